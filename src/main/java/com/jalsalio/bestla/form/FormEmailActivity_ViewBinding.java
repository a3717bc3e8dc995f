/*
 * Connects FormEmailActivity's views to its fields and its click handler. The constructor finds
 * each required view by id, stores the view in the target and sends taps on four views to
 * onViewClicked; unbind undoes all of this. The binding must run after setContentView, because
 * each lookup throws when its id is not in the layout.
 */
package com.jalsalio.bestla.form;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jalsalio.bestla.R;

public class FormEmailActivity_ViewBinding implements Unbinder {
  private FormEmailActivity target;

  /**
   * Kept only so unbind can remove each click listener; rl_back, rl_finish and tv_message_sucess
   * have no field on the target.
   */
  private View tvSendMsgCodeView;
  private View rlBackView;
  private View rlFinishView;
  private View tvMessageSucessView;

  public FormEmailActivity_ViewBinding(FormEmailActivity target) {
    // Binds against the window's decor view, so the lookups search the whole activity layout.
    this(target, target.getWindow().getDecorView());
  }

  public FormEmailActivity_ViewBinding(final FormEmailActivity target, View source) {
    this.target = target;

    // The quoted text only labels the exception thrown when the id is missing or the view has the
    // wrong type.
    target.tvTitleCommond = Utils.findRequiredViewAsType(source, R.id.tv_title_commond, "field 'tvTitleCommond'", TextView.class);
    target.tvFinish = Utils.findRequiredViewAsType(source, R.id.tv_finish, "field 'tvFinish'", TextView.class);
    target.etContent = Utils.findRequiredViewAsType(source, R.id.et_content, "field 'etContent'", EditText.class);
    target.et_msg_code = Utils.findRequiredViewAsType(source, R.id.et_msg_code, "field 'et_msg_code'", EditText.class);
    View view;
    // tv_send_msg_code is both a bound field and a click source, so it is found once and then cast
    // instead of being looked up twice.
    view = Utils.findRequiredView(source, R.id.tv_send_msg_code, "field 'tvSendMsgCode' and method 'onViewClicked'");
    target.tvSendMsgCode = Utils.castView(view, R.id.tv_send_msg_code, "field 'tvSendMsgCode'", TextView.class);
    tvSendMsgCodeView = view;
    // Each debounced listener passes the tapped view to onViewClicked, which branches on its id.
    // DebouncingOnClickListener swallows rapid repeat taps.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_back, "method 'onViewClicked'");
    rlBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_finish, "method 'onViewClicked'");
    rlFinishView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_message_sucess, "method 'onViewClicked'");
    tvMessageSucessView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    FormEmailActivity target = this.target;
    // A second unbind fails at once, because the first call has already cleared the target
    // reference.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitleCommond = null;
    target.tvFinish = null;
    target.etContent = null;
    target.et_msg_code = null;
    target.tvSendMsgCode = null;

    // Listeners are removed before the references are dropped, so the views no longer hold
    // listeners that capture the activity.
    tvSendMsgCodeView.setOnClickListener(null);
    tvSendMsgCodeView = null;
    rlBackView.setOnClickListener(null);
    rlBackView = null;
    rlFinishView.setOnClickListener(null);
    rlFinishView = null;
    tvMessageSucessView.setOnClickListener(null);
    tvMessageSucessView = null;
  }
}
