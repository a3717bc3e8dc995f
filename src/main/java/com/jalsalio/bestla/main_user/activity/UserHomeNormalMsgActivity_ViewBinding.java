/*
 * Binds UserHomeNormalMsgActivity's annotated fields to views inside the given source view and
 * sends clicks on eight views to onViewClicked through debouncing listeners. btn_submit and
 * switch_weituo are both fields and click targets, so each is looked up once, cast to its type,
 * stored, then given a listener. The other six click targets are kept only in private fields so
 * unbind can reach them. unbind nulls every activity view field, removes and forgets each
 * listener, and throws IllegalStateException if called a second time.
 */
package com.jalsalio.bestla.main_user.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jalsalio.bestla.R;

public class UserHomeNormalMsgActivity_ViewBinding implements Unbinder {
  /**
   * Non-null until unbind runs; unbind uses null here to reject a second call.
   */
  private UserHomeNormalMsgActivity target;

  private View view7f0903de;

  private View view7f0905d3;

  private View view7f090658;

  private View view7f090677;

  private View view7f0906fb;

  private View view7f090725;

  private View view7f090732;

  private View view7f090718;

  /**
   * Uses the window's decor view as the source, so setContentView must run before this
   * constructor.
   */
  public UserHomeNormalMsgActivity_ViewBinding(UserHomeNormalMsgActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public UserHomeNormalMsgActivity_ViewBinding(final UserHomeNormalMsgActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType fails if the id is absent or the view is not of the given class; the
    // description string names the field in that error.
    target.llActivity = Utils.findRequiredViewAsType(source, R.id.ll_activity, "field 'llActivity'", LinearLayout.class);
    target.tvTitleCommond = Utils.findRequiredViewAsType(source, R.id.tv_title_commond, "field 'tvTitleCommond'", TextView.class);
    target.iv_header = Utils.findRequiredViewAsType(source, R.id.iv_header, "field 'iv_header'", ImageView.class);
    target.tv_name = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tv_name'", TextView.class);
    target.tv_phone = Utils.findRequiredViewAsType(source, R.id.tv_phone, "field 'tv_phone'", TextView.class);
    target.tv_email = Utils.findRequiredViewAsType(source, R.id.tv_email, "field 'tv_email'", TextView.class);
    // The lookup message names both the field and the method. castView then checks the view is a
    // TextView before it is stored and wired.
    View view = Utils.findRequiredView(source, R.id.btn_submit, "field 'btn_submit' and method 'onViewClicked'");
    target.btn_submit = Utils.castView(view, R.id.btn_submit, "field 'btn_submit'", TextView.class);
    view7f090718 = view;
    // Debouncing suppresses clicks that arrive in quick succession, so a fast double tap on submit
    // reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.switch_weituo, "field 'switch_weituo' and method 'onViewClicked'");
    target.switch_weituo = Utils.castView(view, R.id.switch_weituo, "field 'switch_weituo'", ImageView.class);
    view7f090732 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // linv_yunxutoudi is bound as a plain View, so no cast is applied.
    target.ll_yunxutoudi = Utils.findRequiredViewAsType(source, R.id.ll_yunxutoudi, "field 'll_yunxutoudi'", LinearLayout.class);
    target.linv_yunxutoudi = Utils.findRequiredView(source, R.id.linv_yunxutoudi, "field 'linv_yunxutoudi'");
    target.iv_jiantou_phone = Utils.findRequiredViewAsType(source, R.id.iv_jiantou_phone, "field 'iv_jiantou_phone'", ImageView.class);
    target.iv_jiantou = Utils.findRequiredViewAsType(source, R.id.iv_jiantou, "field 'iv_jiantou'", ImageView.class);
    target.tv_right_text = Utils.findRequiredViewAsType(source, R.id.tv_right_text, "field 'tv_right_text'", TextView.class);
    // From here on the views are click targets only: each is stored in a private field, not on the
    // activity, for unbind to reach.
    view = Utils.findRequiredView(source, R.id.rl_back, "method 'onViewClicked'");
    view7f090725 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_header, "method 'onViewClicked'");
    view7f0906fb = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // ll_user_name gets a listener here; what a click on it does is decided entirely by
    // onViewClicked's switch.
    view = Utils.findRequiredView(source, R.id.ll_user_name, "method 'onViewClicked'");
    view7f0903de = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_investor_email, "method 'onViewClicked'");
    view7f090677 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_finish, "method 'onViewClicked'");
    view7f090658 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_phone, "method 'onViewClicked'");
    view7f0905d3 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    // The local copy lets the activity's fields be cleared after the target field is nulled to
    // mark the binding released.
    UserHomeNormalMsgActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.llActivity = null;
    target.tvTitleCommond = null;
    target.iv_header = null;
    target.tv_name = null;
    target.tv_phone = null;
    target.tv_email = null;
    target.btn_submit = null;
    target.switch_weituo = null;
    target.ll_yunxutoudi = null;
    target.linv_yunxutoudi = null;
    target.iv_jiantou_phone = null;
    target.iv_jiantou = null;
    target.tv_right_text = null;

    // Listeners are removed before the views are dropped, because each anonymous listener holds
    // the activity and would otherwise keep it reachable.
    view7f090718.setOnClickListener(null);
    view7f090718 = null;
    view7f090732.setOnClickListener(null);
    view7f090732 = null;
    view7f090725.setOnClickListener(null);
    view7f090725 = null;
    view7f0906fb.setOnClickListener(null);
    view7f0906fb = null;
    view7f0903de.setOnClickListener(null);
    view7f0903de = null;
    view7f090677.setOnClickListener(null);
    view7f090677 = null;
    view7f090658.setOnClickListener(null);
    view7f090658 = null;
    view7f0905d3.setOnClickListener(null);
    view7f0905d3 = null;
  }
}
