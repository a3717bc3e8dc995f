/*
 * Wires GatherDetailActivity's views and click handlers to its layout and undoes that wiring on
 * unbind. The constructor looks up each view by id and stores it in the activity's fields. Seven
 * clickable views also get a listener that forwards the click to the activity's onViewClicked, and
 * each of those views is kept in a field here so unbind can detach its listener. Unbind nulls
 * every activity field first, then removes the listeners, and it can run only once per binding.
 */
package com.jalsalio.bestla.main_investment.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jalsalio.bestla.R;
import com.jalsalio.bestla.pagerslidingtabstrip.MyViewPagerWebView;
import com.jalsalio.bestla.pagerslidingtabstrip.PagerSlidingTabStrip;
import com.jalsalio.bestla.utils.flow.LineFlowTagLayout;
import com.google.android.material.appbar.AppBarLayout;

public class GatherDetailActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind; unbind uses the null state to reject a second call.
   */
  private GatherDetailActivity target;

  /**
   * These hold the clickable views so that unbind can remove their listeners. Three of them
   * (rl_back, ll_renling, tv_bottom_attention) have no matching field on the activity and are
   * reachable only through these.
   */
  private View rlFinishClick;
  private View tvBottomLookBpClick;
  private View tvBottomLookMobileClick;
  private View tvAttentionClick;
  private View rlBackClick;
  private View llRenlingClick;
  private View tvBottomAttentionClick;

  @UiThread
  public GatherDetailActivity_ViewBinding(GatherDetailActivity target) {
    // With no view given, lookups search the activity window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public GatherDetailActivity_ViewBinding(final GatherDetailActivity target, View source) {
    this.target = target;

    // Each findRequiredViewAsType throws if the id is absent or the view has another type. A
    // layout missing any of these views therefore fails here rather than later with a null field.
    target.tvTitleCommond = Utils.findRequiredViewAsType(source, R.id.tv_title_commond, "field 'tvTitleCommond'", TextView.class);
    target.indicator = Utils.findRequiredViewAsType(source, R.id.indicator, "field 'indicator'", PagerSlidingTabStrip.class);
    target.mViewPager = Utils.findRequiredViewAsType(source, R.id.viewpager, "field 'mViewPager'", MyViewPagerWebView.class);
    target.rlGif = Utils.findRequiredViewAsType(source, R.id.rl_gif, "field 'rlGif'", RelativeLayout.class);
    target.rlErrorPage = Utils.findRequiredViewAsType(source, R.id.rl_error_page, "field 'rlErrorPage'", RelativeLayout.class);
    target.tv_gather_full_name = Utils.findRequiredViewAsType(source, R.id.tv_gather_full_name, "field 'tv_gather_full_name'", TextView.class);
    target.ll_tag = Utils.findRequiredViewAsType(source, R.id.ll_tag, "field 'll_tag'", LinearLayout.class);
    target.zsz_good_category2 = Utils.findRequiredViewAsType(source, R.id.zsz_good_category2, "field 'zsz_good_category2'", LineFlowTagLayout.class);
    target.mTvShowAllTags = Utils.findRequiredViewAsType(source, R.id.tv_show_all_tags, "field 'mTvShowAllTags'", TextView.class);
    target.iv_share = Utils.findRequiredViewAsType(source, R.id.iv_share, "field 'iv_share'", ImageView.class);
    // A view that is both a field and a click target is found once, cast for the field, remembered
    // for unbind and then given a listener. The local variable view is reused for each such block.
    View view = Utils.findRequiredView(source, R.id.rl_finish, "field 'rl_finish' and method 'onViewClicked'");
    target.rl_finish = Utils.castView(view, R.id.rl_finish, "field 'rl_finish'", RelativeLayout.class);
    rlFinishClick = view;
    // DebouncingOnClickListener ignores further clicks until a runnable posted on the view
    // re-enables them, so a quick double tap reaches onViewClicked only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_attention, "field 'tv_attention' and method 'onViewClicked'");
    target.tv_attention = Utils.castView(view, R.id.tv_attention, "field 'tv_attention'", TextView.class);
    tvAttentionClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.appBarLayout = Utils.findRequiredViewAsType(source, R.id.appbar_layout, "field 'appBarLayout'", AppBarLayout.class);
    target.iv_btn_renling_str = Utils.findRequiredViewAsType(source, R.id.iv_btn_renling_str, "field 'iv_btn_renling_str'", TextView.class);
    target.rl_top = Utils.findRequiredViewAsType(source, R.id.rl_top, "field 'rl_top'", RelativeLayout.class);
    target.iv_btn_renling = Utils.findRequiredViewAsType(source, R.id.iv_btn_renling, "field 'iv_btn_renling'", ImageView.class);
    target.llBottom = Utils.findRequiredViewAsType(source, R.id.ll_bottom, "field 'llBottom'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_bottom_look_bp, "field 'tvBottomLookBp' and method 'onViewClicked'");
    target.tvBottomLookBp = Utils.castView(view, R.id.tv_bottom_look_bp, "field 'tvBottomLookBp'", TextView.class);
    tvBottomLookBpClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_bottom_look_mobile, "field 'tvBottomLookMobile' and method 'onViewClicked'");
    target.tvBottomLookMobile = Utils.castView(view, R.id.tv_bottom_look_mobile, "field 'tvBottomLookMobile'", TextView.class);
    tvBottomLookMobileClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // rl_back calls the no-argument onViewClicked, while the others pass the clicked view, so the
    // activity has to declare both overloads.
    view = Utils.findRequiredView(source, R.id.rl_back, "method 'onViewClicked'");
    rlBackClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_renling, "method 'onViewClicked'");
    llRenlingClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_bottom_attention, "method 'onViewClicked'");
    tvBottomAttentionClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    GatherDetailActivity target = this.target;
    // target is copied into a local and the field is nulled before clearing, so a repeated unbind
    // throws IllegalStateException instead of touching the views again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitleCommond = null;
    target.indicator = null;
    target.mViewPager = null;
    target.rlGif = null;
    target.rlErrorPage = null;
    target.tv_gather_full_name = null;
    target.ll_tag = null;
    target.zsz_good_category2 = null;
    target.mTvShowAllTags = null;
    target.iv_share = null;
    target.rl_finish = null;
    target.tv_attention = null;
    target.appBarLayout = null;
    target.iv_btn_renling_str = null;
    target.rl_top = null;
    target.iv_btn_renling = null;
    target.llBottom = null;
    target.tvBottomLookBp = null;
    target.tvBottomLookMobile = null;

    // The anonymous listeners capture target, so removing them from the stored views stops those
    // views from holding the activity.
    rlFinishClick.setOnClickListener(null);
    rlFinishClick = null;
    tvAttentionClick.setOnClickListener(null);
    tvAttentionClick = null;
    tvBottomLookBpClick.setOnClickListener(null);
    tvBottomLookBpClick = null;
    tvBottomLookMobileClick.setOnClickListener(null);
    tvBottomLookMobileClick = null;
    rlBackClick.setOnClickListener(null);
    rlBackClick = null;
    llRenlingClick.setOnClickListener(null);
    llRenlingClick = null;
    tvBottomAttentionClick.setOnClickListener(null);
    tvBottomAttentionClick = null;
  }
}
