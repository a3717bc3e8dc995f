/*
 * Connects a TeamPersonListActivity to its layout by finding both tab views, storing them in the
 * activity's fields and routing their clicks to tema_zaizhi and team_lizhi. unbind clears those
 * fields, detaches both listeners and only then calls the base unbind.
 */
package com.jalsalio.bestla.main_investment.activity;

import android.view.View;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jalsalio.bestla.R;
import com.jalsalio.bestla.base.BaseRefreshActivity_ViewBinding;

public class TeamPersonListActivity_ViewBinding extends BaseRefreshActivity_ViewBinding {
  private TeamPersonListActivity target;

  private View zaizhiView;

  private View lizhiView;

  public TeamPersonListActivity_ViewBinding(TeamPersonListActivity target) {
    // Binding against the window's decor view searches every id in the whole window.
    this(target, target.getWindow().getDecorView());
  }

  public TeamPersonListActivity_ViewBinding(final TeamPersonListActivity target, View source) {
    super(target, source);

    this.target = target;

    View view;
    // The lookup throws when the id is missing from source; the string only names the field and
    // method in that error.
    view = Utils.findRequiredView(source, R.id.tv_team_zaizhi, "field 'tv_team_zaizhi' and method 'tema_zaizhi'");
    target.tv_team_zaizhi = Utils.castView(view, R.id.tv_team_zaizhi, "field 'tv_team_zaizhi'", TextView.class);
    zaizhiView = view;
    // The debouncing listener ignores a click that arrives while an earlier one is still pending.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.tema_zaizhi();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_team_lizhi, "field 'tv_team_lizhi' and method 'team_lizhi'");
    target.tv_team_lizhi = Utils.castView(view, R.id.tv_team_lizhi, "field 'tv_team_lizhi'", TextView.class);
    lizhiView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.team_lizhi();
      }
    });
  }

  @Override
  public void unbind() {
    TeamPersonListActivity target = this.target;
    if (target == null) {
      // A second unbind fails here, because the first call set target to null.
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.target = null;

    target.tv_team_zaizhi = null;
    target.tv_team_lizhi = null;

    // The view references are kept only for this step, which removes the listeners that call back
    // into the activity.
    zaizhiView.setOnClickListener(null);
    zaizhiView = null;
    lizhiView.setOnClickListener(null);
    lizhiView = null;

    super.unbind();
  }
}
