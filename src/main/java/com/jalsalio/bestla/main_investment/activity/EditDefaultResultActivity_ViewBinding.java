/*
 * Looks up each view of the result screen by id under a root view and stores it in the activity's
 * fields. Four of those views get click listeners that forward to the activity's click method.
 * Each view with a listener is also kept here so unbind can detach its listener later. Bind once
 * through a constructor and unbind once; a second unbind throws.
 */
package com.jalsalio.bestla.main_investment.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jalsalio.bestla.R;

public class EditDefaultResultActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind; this is also how a second unbind is detected.
   */
  private EditDefaultResultActivity target;

  private View tvSendEmailAgainView;
  private View tvFinishView;
  private View rlBackView;
  private View tvReConfirmView;

  /**
   * Uses the window's decor view as the search root, so every id must be somewhere in the
   * activity's content.
   */
  public EditDefaultResultActivity_ViewBinding(EditDefaultResultActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public EditDefaultResultActivity_ViewBinding(final EditDefaultResultActivity target,
      View source) {
    this.target = target;

    View view;
    // Throws if the id is absent or the view is not a TextView; the quoted text names the field in
    // that error message.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title_commond, "field 'tvTitle'", TextView.class);
    target.llType1 = Utils.findRequiredViewAsType(source, R.id.ll_type_1, "field 'llType1'", LinearLayout.class);
    target.tv_goback_after_3s = Utils.findRequiredViewAsType(source, R.id.tv_goback_after_3s, "field 'tv_goback_after_3s'", TextView.class);
    target.llType2 = Utils.findRequiredViewAsType(source, R.id.ll_type_2, "field 'llType2'", LinearLayout.class);
    target.tv_user_email = Utils.findRequiredViewAsType(source, R.id.tv_user_email, "field 'tv_user_email'", TextView.class);
    // A plain lookup followed by a cast, because this view both fills a field and needs a listener
    // attached.
    view = Utils.findRequiredView(source, R.id.tv_send_email_again, "field 'tv_send_email_again' and method 'click'");
    target.tv_send_email_again = Utils.castView(view, R.id.tv_send_email_again, "field 'tv_send_email_again'", TextView.class);
    tvSendEmailAgainView = view;
    // The debouncing listener forwards to click but swallows rapid repeat taps, so a quick double
    // tap calls click once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_finish, "field 'tvFinish' and method 'click'");
    target.tvFinish = Utils.castView(view, R.id.tv_finish, "field 'tvFinish'", TextView.class);
    tvFinishView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    target.iv_result = Utils.findRequiredViewAsType(source, R.id.iv_result, "field 'iv_result'", ImageView.class);
    target.tvMessage = Utils.findRequiredViewAsType(source, R.id.tv_message, "field 'tvMessage'", TextView.class);
    target.tv_second_content = Utils.findRequiredViewAsType(source, R.id.tv_second_content, "field 'tv_second_content'", TextView.class);
    // This view has no field in the activity; it is looked up only to receive the click listener.
    view = Utils.findRequiredView(source, R.id.rl_back, "method 'click'");
    rlBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_re_confirm, "method 'click'");
    tvReConfirmView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
  }

  @Override
  public void unbind() {
    EditDefaultResultActivity target = this.target;
    // Calling unbind again after bindings are cleared fails fast instead of dereferencing null
    // views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.llType1 = null;
    target.tv_goback_after_3s = null;
    target.llType2 = null;
    target.tv_user_email = null;
    target.tv_send_email_again = null;
    target.tvFinish = null;
    target.iv_result = null;
    target.tvMessage = null;
    target.tv_second_content = null;

    // The anonymous listeners capture the activity, so removing them keeps the views from holding
    // it after unbind.
    tvSendEmailAgainView.setOnClickListener(null);
    tvSendEmailAgainView = null;
    tvFinishView.setOnClickListener(null);
    tvFinishView = null;
    rlBackView.setOnClickListener(null);
    rlBackView = null;
    tvReConfirmView.setOnClickListener(null);
    tvReConfirmView = null;
  }
}
