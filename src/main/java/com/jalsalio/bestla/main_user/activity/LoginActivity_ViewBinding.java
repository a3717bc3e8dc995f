/*
 * Wires a LoginActivity to its layout: seven views go into the activity's fields, and four views
 * share one click handler, onViewClicked(View), which tells them apart by id. Three of those four
 * are also fields, so each is found once with findRequiredView and then cast, while rl_back only
 * takes clicks. The four clickable views are kept so unbind() can take their listeners off.
 * unbind() also nulls the fields and can run only once, because a second call meets a null target
 * and throws.
 */
package com.jalsalio.bestla.main_user.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jalsalio.bestla.R;

/**
 * Binder for LoginActivity. It fills the title, inputs and protocol text and routes the back,
 * area code, get-code and login views to onViewClicked(View).
 */
public class LoginActivity_ViewBinding implements Unbinder {
  private LoginActivity target;

  private View viewRlBack;

  private View viewTvAreaCode;

  private View viewTvSendMsgCode;

  private View viewTvLogin;

  /**
   * Looks the views up in the window's decor view, so the content view must already be set or the
   * required lookups throw.
   */
  public LoginActivity_ViewBinding(LoginActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public LoginActivity_ViewBinding(final LoginActivity target, View source) {
    this.target = target;

    View view;
    target.tvTitleCommond = Utils.findRequiredViewAsType(source, R.id.tv_title_commond, "field 'tvTitleCommond'", TextView.class);
    // One lookup serves both the field and the click; castView checks the type under the same id
    // and names the field in its error.
    view = Utils.findRequiredView(source, R.id.tv_area_code, "field 'tv_area_code' and method 'onViewClicked'");
    target.tv_area_code = Utils.castView(view, R.id.tv_area_code, "field 'tv_area_code'", TextView.class);
    viewTvAreaCode = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.et_phone = Utils.findRequiredViewAsType(source, R.id.et_phone, "field 'et_phone'", EditText.class);
    target.et_msg_code = Utils.findRequiredViewAsType(source, R.id.et_msg_code, "field 'et_msg_code'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_send_msg_code, "field 'tvSendMsgCode' and method 'onViewClicked'");
    target.tvSendMsgCode = Utils.castView(view, R.id.tv_send_msg_code, "field 'tvSendMsgCode'", TextView.class);
    viewTvSendMsgCode = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_login, "field 'tv_login' and method 'onViewClicked'");
    target.tv_login = Utils.castView(view, R.id.tv_login, "field 'tv_login'", TextView.class);
    viewTvLogin = view;
    // Each listener calls through the final target captured here, not this.target, so clearing
    // this.target alone would not stop clicks; unbind() therefore also removes the listeners.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tv_protocol_content = Utils.findRequiredViewAsType(source, R.id.tv_protocol_content, "field 'tv_protocol_content'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rl_back, "method 'onViewClicked'");
    viewRlBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    LoginActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitleCommond = null;
    target.tv_area_code = null;
    target.et_phone = null;
    target.et_msg_code = null;
    target.tvSendMsgCode = null;
    target.tv_login = null;
    target.tv_protocol_content = null;

    // Listeners come off before the references are dropped; once nulled, the views could no longer
    // be reached to detach them.
    viewRlBack.setOnClickListener(null);
    viewRlBack = null;
    viewTvAreaCode.setOnClickListener(null);
    viewTvAreaCode = null;
    viewTvSendMsgCode.setOnClickListener(null);
    viewTvSendMsgCode = null;
    viewTvLogin.setOnClickListener(null);
    viewTvLogin = null;
  }
}
