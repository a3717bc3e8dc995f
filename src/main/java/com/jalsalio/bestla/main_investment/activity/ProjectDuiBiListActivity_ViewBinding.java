/*
 * Binds the views of ProjectDuiBiListActivity with ButterKnife and routes clicks on the add, back
 * and compare views to its startNewPage method. It implements Unbinder directly and has no base
 * binding. For that reason it keeps its own references to the clicked views, so that unbind can
 * detach their listeners.
 */
package com.jalsalio.bestla.main_investment.activity;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jalsalio.bestla.R;

public class ProjectDuiBiListActivity_ViewBinding implements Unbinder {
  private ProjectDuiBiListActivity target;

  /**
   * This view and the two below are kept only so that unbind can remove their click listeners.
   */
  private View tvAddCompanyView;

  private View rlBackView;

  private View tvGoDuibiView;

  @UiThread
  public ProjectDuiBiListActivity_ViewBinding(ProjectDuiBiListActivity target) {
    // Searches from the window's decor view, so the content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ProjectDuiBiListActivity_ViewBinding(final ProjectDuiBiListActivity target, View source) {
    this.target = target;

    View view;
    target.tv_title_commond = Utils.findRequiredViewAsType(source, R.id.tv_title_commond, "field 'tv_title_commond'", TextView.class);
    target.rv_duibi = Utils.findRequiredViewAsType(source, R.id.rv_duibi, "field 'rv_duibi'", RecyclerView.class);
    // tv_add_company is both a bound field and a click source, so it is looked up once, cast for
    // the field, and then given a listener.
    view = Utils.findRequiredView(source, R.id.tv_add_company, "field 'tv_add_company' and method 'startNewPage'");
    target.tv_add_company = Utils.castView(view, R.id.tv_add_company, "field 'tv_add_company'", TextView.class);
    tvAddCompanyView = view;
    // ButterKnife's DebouncingOnClickListener ignores repeat clicks that arrive in quick
    // succession before it calls doClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.startNewPage(p0);
      }
    });
    // rl_back has no field on the activity; only its click is wired up.
    view = Utils.findRequiredView(source, R.id.rl_back, "method 'startNewPage'");
    rlBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.startNewPage(p0);
      }
    });
    // The compare view likewise gets only a click listener, which leads to startNewPage.
    view = Utils.findRequiredView(source, R.id.tv_go_duibi, "method 'startNewPage'");
    tvGoDuibiView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.startNewPage(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ProjectDuiBiListActivity target = this.target;
    // Since target is nulled below, calling unbind a second time throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_title_commond = null;
    target.rv_duibi = null;
    target.tv_add_company = null;

    // Removing each listener drops its reference to target, so views that outlive the activity do
    // not keep it alive.
    tvAddCompanyView.setOnClickListener(null);
    tvAddCompanyView = null;
    rlBackView.setOnClickListener(null);
    rlBackView = null;
    tvGoDuibiView.setOnClickListener(null);
    tvGoDuibiView = null;
  }
}
