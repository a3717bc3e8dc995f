/*
 * Connects the UserAgreementCenterActivity layout to its activity. The constructor looks up the
 * title TextView and six clickable views: the back row and five agreement rows. It stores each
 * clickable view in its own field and sends every click, through a debouncing listener, to the
 * activity's single click(View) method. unbind must run after binding. It drops the title
 * reference and removes and forgets all six listeners. A second call throws IllegalStateException
 * because target is already null.
 */
package com.jalsalio.bestla.main_user.activity;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jalsalio.bestla.R;

public class UserAgreementCenterActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind; unbind treats null here as a repeated call.
   */
  private UserAgreementCenterActivity target;

  private View view7f090865;

  private View view7f0905df;

  private View view7f0905e0;

  private View view7f0905e1;

  private View view7f0905e2;

  private View view7f0905e3;

  /**
   * Binds against the window's decor view, so the activity's content view must already be set or
   * the required-view lookups fail.
   */
  public UserAgreementCenterActivity_ViewBinding(UserAgreementCenterActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public UserAgreementCenterActivity_ViewBinding(final UserAgreementCenterActivity target, View source) {
    this.target = target;

    target.tv_title_commond = Utils.findRequiredViewAsType(source, R.id.tv_title_commond, "field 'tv_title_commond'", TextView.class);
    // findRequiredView fails if rl_back is absent from source; the description string names what
    // was being bound in that error.
    View view = Utils.findRequiredView(source, R.id.rl_back, "method 'click'");
    view7f090865 = view;
    // DebouncingOnClickListener suppresses clicks that arrive in quick succession. All six rows
    // share one handler, so click must tell them apart by the id of the view it is passed.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_agreement_1, "method 'click'");
    view7f0905df = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_agreement_2, "method 'click'");
    view7f0905e0 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_agreement_3, "method 'click'");
    view7f0905e1 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_agreement_4, "method 'click'");
    view7f0905e2 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_agreement_5, "method 'click'");
    view7f0905e3 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
  }

  @Override
  public void unbind() {
    // Copies target to a local before nulling the field, so the activity's view field can still be
    // cleared.
    UserAgreementCenterActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_title_commond = null;

    // Listeners are removed before the views are dropped, because each anonymous listener holds
    // the activity and would otherwise keep it reachable through the view.
    view7f090865.setOnClickListener(null);
    view7f090865 = null;
    view7f0905df.setOnClickListener(null);
    view7f0905df = null;
    view7f0905e0.setOnClickListener(null);
    view7f0905e0 = null;
    view7f0905e1.setOnClickListener(null);
    view7f0905e1 = null;
    view7f0905e2.setOnClickListener(null);
    view7f0905e2 = null;
    view7f0905e3.setOnClickListener(null);
    view7f0905e3 = null;
  }
}
