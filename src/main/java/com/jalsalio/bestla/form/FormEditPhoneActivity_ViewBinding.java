/*
 * Connects the views of FormEditPhoneActivity's layout to the activity's @BindView fields and
 * sends clicks from five views to its onViewClicked method. The constructor finds each view by id
 * under a root view and assigns it. For clickable views it also keeps a private reference and
 * installs a debouncing listener that forwards the click. unbind may run once; it nulls the
 * activity's view fields and removes those listeners.
 */
package com.jalsalio.bestla.form;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jalsalio.bestla.R;

public class FormEditPhoneActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, and a null here makes a second unbind call throw.
   */
  private FormEditPhoneActivity target;

  /**
   * Each private View field keeps a clickable view only so that unbind can clear its listener.
   */
  private View sendMsgCodeClick;

  private View messageSuccessClick;

  private View sendMsgCode2Click;

  private View backClick;

  private View finishClick;

  /**
   * Searches the window's decor view, so this works only after setContentView, which the
   * activity's onCreate calls before ButterKnife.bind.
   */
  public FormEditPhoneActivity_ViewBinding(FormEditPhoneActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Each id must exist and be of the stated class, or the lookup throws with a message naming the
   * field. No optional views are bound here.
   */
  public FormEditPhoneActivity_ViewBinding(final FormEditPhoneActivity target, View source) {
    this.target = target;

    target.tvTitleCommond = Utils.findRequiredViewAsType(source, R.id.tv_title_commond, "field 'tvTitleCommond'", TextView.class);
    target.tvFinish = Utils.findRequiredViewAsType(source, R.id.tv_finish, "field 'tvFinish'", TextView.class);
    target.etContent = Utils.findRequiredViewAsType(source, R.id.et_content, "field 'etContent'", EditText.class);
    target.et_msg_code = Utils.findRequiredViewAsType(source, R.id.et_msg_code, "field 'et_msg_code'", EditText.class);
    View view;
    // tv_send_msg_code is both a field and a click target, so the view is found once and then cast
    // for the field.
    view = Utils.findRequiredView(source, R.id.tv_send_msg_code, "field 'tvSendMsgCode' and method 'onViewClicked'");
    target.tvSendMsgCode = Utils.castView(view, R.id.tv_send_msg_code, "field 'tvSendMsgCode'", TextView.class);
    sendMsgCodeClick = view;
    // The forwarded click reaches onViewClicked, which branches on the view id. Debouncing keeps
    // quick repeat taps from being forwarded as separate clicks.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_message_sucess, "field 'tv_message_sucess' and method 'onViewClicked'");
    target.tv_message_sucess = Utils.castView(view, R.id.tv_message_sucess, "field 'tv_message_sucess'", TextView.class);
    messageSuccessClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tv_tishi = Utils.findRequiredViewAsType(source, R.id.tv_tishi, "field 'tv_tishi'", TextView.class);
    target.ll_step_1 = Utils.findRequiredViewAsType(source, R.id.ll_step_1, "field 'll_step_1'", LinearLayout.class);
    target.ll_step_2 = Utils.findRequiredViewAsType(source, R.id.ll_step_2, "field 'll_step_2'", LinearLayout.class);
    target.ll_step_3 = Utils.findRequiredViewAsType(source, R.id.ll_step_3, "field 'll_step_3'", LinearLayout.class);
    target.tv_email_old2 = Utils.findRequiredViewAsType(source, R.id.tv_email_old2, "field 'tv_email_old2'", TextView.class);
    target.tv_email_old = Utils.findRequiredViewAsType(source, R.id.tv_email_old, "field 'tv_email_old'", TextView.class);
    target.et_msg_code_2 = Utils.findRequiredViewAsType(source, R.id.et_msg_code_2, "field 'et_msg_code_2'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_send_msg_code_2, "field 'tv_send_msg_code_2' and method 'onViewClicked'");
    target.tv_send_msg_code_2 = Utils.castView(view, R.id.tv_send_msg_code_2, "field 'tv_send_msg_code_2'", TextView.class);
    sendMsgCode2Click = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // rl_back and rl_finish have no activity field and are bound for clicks only.
    view = Utils.findRequiredView(source, R.id.rl_back, "method 'onViewClicked'");
    backClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_finish, "method 'onViewClicked'");
    finishClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    // target is copied to a local and cleared first, so a repeated call fails fast while this call
    // can still reach the activity.
    FormEditPhoneActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields drops the activity's references into the view hierarchy.
    target.tvTitleCommond = null;
    target.tvFinish = null;
    target.etContent = null;
    target.et_msg_code = null;
    target.tvSendMsgCode = null;
    target.tv_message_sucess = null;
    target.tv_tishi = null;
    target.ll_step_1 = null;
    target.ll_step_2 = null;
    target.ll_step_3 = null;
    target.tv_email_old2 = null;
    target.tv_email_old = null;
    target.et_msg_code_2 = null;
    target.tv_send_msg_code_2 = null;

    // Listeners are removed before the references are cleared, so a late click cannot reach the
    // activity after unbinding.
    sendMsgCodeClick.setOnClickListener(null);
    sendMsgCodeClick = null;
    messageSuccessClick.setOnClickListener(null);
    messageSuccessClick = null;
    sendMsgCode2Click.setOnClickListener(null);
    sendMsgCode2Click = null;
    backClick.setOnClickListener(null);
    backClick = null;
    finishClick.setOnClickListener(null);
    finishClick = null;
  }
}
