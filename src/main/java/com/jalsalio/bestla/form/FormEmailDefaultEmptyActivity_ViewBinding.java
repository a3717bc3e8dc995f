/*
 * Binds FormEmailDefaultEmptyActivity's views to its fields and wires its click handler. The
 * constructor looks up each required view by id, assigns it to the target and routes taps from
 * four views to onViewClicked; unbind clears the fields and detaches every listener. Creating the
 * binding before setContentView fails, because each required lookup throws when its id is absent
 * from the layout.
 */
package com.jalsalio.bestla.form;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jalsalio.bestla.R;

public class FormEmailDefaultEmptyActivity_ViewBinding implements Unbinder {
  private FormEmailDefaultEmptyActivity target;

  /**
   * Held only so unbind can remove the listeners; rl_back, rl_finish and tv_message_sucess have no
   * target field.
   */
  private View tvSendMsgCodeView;
  private View rlBackView;
  private View rlFinishView;
  private View tvMessageSucessView;

  public FormEmailDefaultEmptyActivity_ViewBinding(FormEmailDefaultEmptyActivity target) {
    // Uses the window's decor view as the root, so the whole activity layout is searched.
    this(target, target.getWindow().getDecorView());
  }

  public FormEmailDefaultEmptyActivity_ViewBinding(final FormEmailDefaultEmptyActivity target,
      View source) {
    this.target = target;

    // The quoted description only appears in the exception raised for a missing id or a mismatched
    // view type.
    target.tvTitleCommond = Utils.findRequiredViewAsType(source, R.id.tv_title_commond, "field 'tvTitleCommond'", TextView.class);
    target.tvFinish = Utils.findRequiredViewAsType(source, R.id.tv_finish, "field 'tvFinish'", TextView.class);
    target.etContent = Utils.findRequiredViewAsType(source, R.id.et_content, "field 'etContent'", EditText.class);
    target.et_msg_code = Utils.findRequiredViewAsType(source, R.id.et_msg_code, "field 'et_msg_code'", EditText.class);
    View view;
    // tv_send_msg_code is both a field and a click source, so one lookup serves both and the view
    // is then cast.
    view = Utils.findRequiredView(source, R.id.tv_send_msg_code, "field 'tvSendMsgCode' and method 'onViewClicked'");
    target.tvSendMsgCode = Utils.castView(view, R.id.tv_send_msg_code, "field 'tvSendMsgCode'", TextView.class);
    tvSendMsgCodeView = view;
    // Each listener passes the tapped view to onViewClicked, which switches on its id. Debouncing
    // drops rapid repeat taps.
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
    FormEmailDefaultEmptyActivity target = this.target;
    // Calling unbind twice throws, because the first call has already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitleCommond = null;
    target.tvFinish = null;
    target.etContent = null;
    target.et_msg_code = null;
    target.tvSendMsgCode = null;

    // Listeners are detached before the references are cleared, so the views stop holding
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
