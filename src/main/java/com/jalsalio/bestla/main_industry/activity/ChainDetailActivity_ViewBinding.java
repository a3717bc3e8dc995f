/*
 * Connects ChainDetailActivity's annotated fields and click handlers to views in its layout, and
 * undoes that link in unbind. The constructor looks up each view by id, stores fifteen of them in
 * the activity's fields and attaches click listeners to five clickable views. It keeps those five
 * views so that unbind can detach their listeners, and unbind may run only once.
 */
package com.jalsalio.bestla.main_industry.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jalsalio.bestla.R;
import com.jalsalio.bestla.pagerslidingtabstrip.MyViewPagerWebView;
import com.jalsalio.bestla.pagerslidingtabstrip.PagerSlidingTabStrip;
import com.jalsalio.bestla.weight.AutoResizeRelativeLayout;
import com.google.android.material.appbar.AppBarLayout;

public class ChainDetailActivity_ViewBinding implements Unbinder {
  /**
   * The activity being bound; unbind sets it to null, which is how a second call is detected.
   */
  private ChainDetailActivity target;

  /**
   * Kept only so that unbind can remove the listener set on this view; the same holds for the four
   * fields below.
   */
  private View rlImage1View;

  private View rlImage2View;

  private View focusView;

  private View rlBackView;

  private View rlFinishView;

  public ChainDetailActivity_ViewBinding(ChainDetailActivity target) {
    // Uses the window's decor view as the root, so lookups cover everything set by setContentView;
    // this must run after setContentView, or the required lookups fail.
    this(target, target.getWindow().getDecorView());
  }

  public ChainDetailActivity_ViewBinding(final ChainDetailActivity target, View source) {
    this.target = target;

    // Each lookup throws an exception naming the field when the id is missing or the view has a
    // different type, instead of leaving the field null.
    target.indicator = Utils.findRequiredViewAsType(source, R.id.indicator, "field 'indicator'", PagerSlidingTabStrip.class);
    target.mViewPager = Utils.findRequiredViewAsType(source, R.id.viewpager, "field 'mViewPager'", MyViewPagerWebView.class);
    target.ll_root = Utils.findRequiredViewAsType(source, R.id.ll_root, "field 'll_root'", LinearLayout.class);
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    target.ll_title = Utils.findRequiredViewAsType(source, R.id.ll_title, "field 'll_title'", LinearLayout.class);
    target.ivNewBack = Utils.findRequiredViewAsType(source, R.id.iv_new_back, "field 'ivNewBack'", ImageView.class);
    target.tv_jianjie_content = Utils.findRequiredViewAsType(source, R.id.tv_jianjie_content, "field 'tv_jianjie_content'", TextView.class);
    target.ll_search = Utils.findRequiredViewAsType(source, R.id.ll_search, "field 'll_search'", LinearLayout.class);
    target.rlGif = Utils.findRequiredViewAsType(source, R.id.rl_gif, "field 'rlGif'", RelativeLayout.class);
    target.ivShare = Utils.findRequiredViewAsType(source, R.id.iv_share, "field 'ivShare'", ImageView.class);
    target.al_tupu = Utils.findRequiredViewAsType(source, R.id.al_tupu, "field 'al_tupu'", AutoResizeRelativeLayout.class);
    target.iv_image1 = Utils.findRequiredViewAsType(source, R.id.iv_image1, "field 'iv_image1'", ImageView.class);
    target.iv_image2 = Utils.findRequiredViewAsType(source, R.id.iv_image2, "field 'iv_image2'", ImageView.class);
    target.appBarLayout = Utils.findRequiredViewAsType(source, R.id.appbar_layout, "field 'appBarLayout'", AppBarLayout.class);
    target.tvTitleCommond = Utils.findRequiredViewAsType(source, R.id.tv_title_commond, "field 'tvTitleCommond'", TextView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.rl_image1, "method 'ontupu_rl_image1'");
    rlImage1View = view;
    // The debouncing listener ignores further clicks until the current one has been handled, so a
    // quick double tap opens the chart screen once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.ontupu_rl_image1(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_image2, "method 'ontupu_rl_image2'");
    rlImage2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.ontupu_rl_image2(p0);
      }
    });
    // tv_focus, rl_back and rl_finish all route to onViewClicked, which tells them apart by view
    // id.
    view = Utils.findRequiredView(source, R.id.tv_focus, "method 'onViewClicked'");
    focusView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_back, "method 'onViewClicked'");
    rlBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_finish, "method 'onViewClicked'");
    rlFinishView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    ChainDetailActivity target = this.target;
    // A second call throws, because the first one has already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing these fields, and below the click listeners, drops the references between the views
    // and the activity after unbinding.
    target.indicator = null;
    target.mViewPager = null;
    target.ll_root = null;
    target.tv_title = null;
    target.ll_title = null;
    target.ivNewBack = null;
    target.tv_jianjie_content = null;
    target.ll_search = null;
    target.rlGif = null;
    target.ivShare = null;
    target.al_tupu = null;
    target.iv_image1 = null;
    target.iv_image2 = null;
    target.appBarLayout = null;
    target.tvTitleCommond = null;

    rlImage1View.setOnClickListener(null);
    rlImage1View = null;
    rlImage2View.setOnClickListener(null);
    rlImage2View = null;
    focusView.setOnClickListener(null);
    focusView = null;
    rlBackView.setOnClickListener(null);
    rlBackView = null;
    rlFinishView.setOnClickListener(null);
    rlFinishView = null;
  }
}
