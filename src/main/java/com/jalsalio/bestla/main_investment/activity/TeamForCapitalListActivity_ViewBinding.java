package com.jalsalio.bestla.main_investment.activity;

import android.view.View;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jalsalio.bestla.R;
import com.jalsalio.bestla.base.BaseRefreshActivity_ViewBinding;

/**
 * Binds the title and the two tab views, and routes their clicks to tema_zaizhi and team_lizhi on
 * the activity.
 */
public class TeamForCapitalListActivity_ViewBinding extends BaseRefreshActivity_ViewBinding {
  private TeamForCapitalListActivity target;

  private View zaizhiView;

  private View lizhiView;

  public TeamForCapitalListActivity_ViewBinding(TeamForCapitalListActivity target) {
    // Uses the window's decor view as the root, so every id below must be in the activity's
    // content view.
    this(target, target.getWindow().getDecorView());
  }

  public TeamForCapitalListActivity_ViewBinding(final TeamForCapitalListActivity target, View source) {
    super(target, source);

    this.target = target;

    View view;
    target.tvTitleCommond = Utils.findRequiredViewAsType(source, R.id.tv_title_commond, "field 'tvTitleCommond'", TextView.class);
    // findRequiredView throws if the layout lacks this id. The description text is only used in
    // that error message.
    view = Utils.findRequiredView(source, R.id.tv_team_zaizhi, "field 'tv_team_zaizhi' and method 'tema_zaizhi'");
    target.tv_team_zaizhi = Utils.castView(view, R.id.tv_team_zaizhi, "field 'tv_team_zaizhi'", TextView.class);
    zaizhiView = view;
    // The debouncing listener collapses repeated taps that arrive together into one handler call.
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
    TeamForCapitalListActivity target = this.target;
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    // Clearing target first makes a second unbind throw instead of running twice.
    this.target = null;

    target.tvTitleCommond = null;
    target.tv_team_zaizhi = null;
    target.tv_team_lizhi = null;

    // The listeners are removed because each one captures target, and would otherwise keep the
    // activity reachable from its views.
    zaizhiView.setOnClickListener(null);
    zaizhiView = null;
    lizhiView.setOnClickListener(null);
    lizhiView = null;

    // The subclass fields are cleared before the base class releases its own bindings.
    super.unbind();
  }
}
