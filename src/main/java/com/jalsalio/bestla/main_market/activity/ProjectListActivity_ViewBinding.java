/*
 * Connects ProjectListActivity's annotated fields and its click handler to the views in the
 * activity's layout. The constructor looks up each required view by id and assigns the eight view
 * fields. It also puts a debouncing click listener on five views, each of which calls
 * onViewClicked. unbind then clears those fields and listeners. Construction must happen after the
 * content view is set, because any lookup that finds no view fails.
 */
package com.jalsalio.bestla.main_market.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jalsalio.bestla.R;
import com.jalsalio.bestla.pagerslidingtabstrip.PagerSlidingTabStrip;
import com.jalsalio.bestla.weight.SearchLayout;
import com.google.android.material.appbar.AppBarLayout;

public class ProjectListActivity_ViewBinding implements Unbinder {
  private ProjectListActivity target;

  /**
   * Views that carry click listeners, kept so unbind can detach them; rlBackView and ivSearchView
   * have no activity field and are reachable only through these fields.
   */
  private View btnSearchView;
  private View tvDuibiView;
  private View ivDuibiView;
  private View rlBackView;
  private View ivSearchView;

  /**
   * Uses the window's decor view as the lookup root, so the activity's layout must already be set.
   */
  public ProjectListActivity_ViewBinding(ProjectListActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public ProjectListActivity_ViewBinding(final ProjectListActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType fails when the id is missing or the view has another type, and the
    // quoted field name goes into the error message.
    target.tvTitleCommond = Utils.findRequiredViewAsType(source, R.id.tv_title_commond, "field 'tvTitleCommond'", TextView.class);
    target.indicator = Utils.findRequiredViewAsType(source, R.id.indicator, "field 'indicator'", PagerSlidingTabStrip.class);
    target.mViewPager = Utils.findRequiredViewAsType(source, R.id.viewpager, "field 'mViewPager'", ViewPager.class);
    target.rl_right_search = Utils.findRequiredViewAsType(source, R.id.rl_right_search, "field 'rl_right_search'", RelativeLayout.class);
    target.appBarLayout = Utils.findRequiredViewAsType(source, R.id.appbar_layout, "field 'appBarLayout'", AppBarLayout.class);
    View view;
    // For views that are both fields and click targets, the view is looked up once, cast for the
    // field and reused for the listener.
    view = Utils.findRequiredView(source, R.id.btn_search, "field 'btn_search' and method 'onViewClicked'");
    target.btn_search = Utils.castView(view, R.id.btn_search, "field 'btn_search'", SearchLayout.class);
    btnSearchView = view;
    // DebouncingOnClickListener ignores further clicks until the current one has been handled, so
    // a quick double tap does not run onViewClicked twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_duibi, "field 'tv_duibi' and method 'onViewClicked'");
    target.tv_duibi = Utils.castView(view, R.id.tv_duibi, "field 'tv_duibi'", TextView.class);
    tvDuibiView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_duibi, "field 'iv_duibi' and method 'onViewClicked'");
    target.iv_duibi = Utils.castView(view, R.id.iv_duibi, "field 'iv_duibi'", ImageView.class);
    ivDuibiView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // rl_back is only a click target, so it gets a listener but no field.
    view = Utils.findRequiredView(source, R.id.rl_back, "method 'onViewClicked'");
    rlBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_search, "method 'onViewClicked'");
    ivSearchView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  /**
   * May run only once: a second call finds target null and throws. Nulling the fields and removing
   * the listeners means the views no longer point back to the activity.
   */
  @Override
  public void unbind() {
    ProjectListActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitleCommond = null;
    target.indicator = null;
    target.mViewPager = null;
    target.rl_right_search = null;
    target.appBarLayout = null;
    target.btn_search = null;
    target.tv_duibi = null;
    target.iv_duibi = null;

    btnSearchView.setOnClickListener(null);
    btnSearchView = null;
    tvDuibiView.setOnClickListener(null);
    tvDuibiView = null;
    ivDuibiView.setOnClickListener(null);
    ivDuibiView = null;
    rlBackView.setOnClickListener(null);
    rlBackView = null;
    ivSearchView.setOnClickListener(null);
    ivSearchView = null;
  }
}
