/*
 * Connects ParticipationListsActivity to its layout. After the base binding runs, it looks up the
 * title and the two tab TextViews, stores them in the activity's fields and makes clicks on the
 * tabs call tema_zaizhi and team_lizhi through debounced listeners. unbind reverses this and may
 * run only once.
 */
package com.jalsalio.bestla.main_investment.activity;

import android.view.View;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jalsalio.bestla.R;
import com.jalsalio.bestla.base.BaseRefreshActivity_ViewBinding;

public class ParticipationListsActivity_ViewBinding extends BaseRefreshActivity_ViewBinding {
  private ParticipationListsActivity target;

  private View viewTeamZaizhi;
  private View viewTeamLizhi;

  public ParticipationListsActivity_ViewBinding(ParticipationListsActivity target) {
    // Uses the window's decor view as the search root, so the layout must already be set on the
    // activity.
    this(target, target.getWindow().getDecorView());
  }

  public ParticipationListsActivity_ViewBinding(final ParticipationListsActivity target,
      View source) {
    super(target, source);

    this.target = target;

    target.tvTitleCommond = Utils.findRequiredViewAsType(source, R.id.tv_title_commond, "field 'tvTitleCommond'", TextView.class);
    View view;
    // One lookup serves both the field and the click handler; the description string names both in
    // the error raised when the view is missing.
    target.tv_team_zaizhi = Utils.castView(view = Utils.findRequiredView(source, R.id.tv_team_zaizhi, "field 'tv_team_zaizhi' and method 'tema_zaizhi'"), R.id.tv_team_zaizhi, "field 'tv_team_zaizhi'", TextView.class);
    viewTeamZaizhi = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.tema_zaizhi();
      }
    });
    target.tv_team_lizhi = Utils.castView(view = Utils.findRequiredView(source, R.id.tv_team_lizhi, "field 'tv_team_lizhi' and method 'team_lizhi'"), R.id.tv_team_lizhi, "field 'tv_team_lizhi'", TextView.class);
    viewTeamLizhi = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.team_lizhi();
      }
    });
  }

  @Override
  public void unbind() {
    ParticipationListsActivity target = this.target;
    // A second unbind finds target null and throws instead of clearing again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitleCommond = null;
    target.tv_team_zaizhi = null;
    target.tv_team_lizhi = null;

    viewTeamZaizhi.setOnClickListener(null);
    viewTeamZaizhi = null;
    viewTeamLizhi.setOnClickListener(null);
    viewTeamLizhi = null;

    // The base bindings are cleared last, after this class's own fields and listeners.
    super.unbind();
  }
}
