/*
 * Binds ten FeedBackListActivity fields to views found by ID under a source view, and wires
 * rl_back, ll_daihuifu and ll_yihuifu to forward clicks to onViewClicked. unbind clears those
 * fields and listeners once and throws if it is called a second time.
 */
package com.jalsalio.bestla.main_user.activity;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jalsalio.bestla.R;
import com.jalsalio.bestla.pagerslidingtabstrip.PagerSlidingTabStrip;

public class FeedBackListActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which then marks the bindings as cleared.
   */
  private FeedBackListActivity target;

  /**
   * This and the two view fields below exist only so that unbind can detach their listeners.
   */
  private View rlBackView;

  private View llDaihuifuView;

  private View llYihuifuView;

  public FeedBackListActivity_ViewBinding(FeedBackListActivity target) {
    // By default the window decor view is searched, so the layout must already be set, as the
    // activity's onCreate does before binding.
    this(target, target.getWindow().getDecorView());
  }

  public FeedBackListActivity_ViewBinding(final FeedBackListActivity target, View source) {
    this.target = target;

    target.tvTitleCommond = Utils.findRequiredViewAsType(source, R.id.tv_title_commond, "field 'tvTitleCommond'", TextView.class);
    target.indicator = Utils.findRequiredViewAsType(source, R.id.indicator, "field 'indicator'", PagerSlidingTabStrip.class);
    target.mViewPager = Utils.findRequiredViewAsType(source, R.id.viewpager, "field 'mViewPager'", ViewPager.class);
    target.tv_right_text = Utils.findRequiredViewAsType(source, R.id.tv_right_text, "field 'tv_right_text'", TextView.class);
    target.rl_finish = Utils.findRequiredViewAsType(source, R.id.rl_finish, "field 'rl_finish'", RelativeLayout.class);
    target.tv_daihuifu = Utils.findRequiredViewAsType(source, R.id.tv_daihuifu, "field 'tv_daihuifu'", TextView.class);
    // These fields are plain View types, so findRequiredView is used without a cast.
    target.view_daihuifu = Utils.findRequiredView(source, R.id.view_daihuifu, "field 'view_daihuifu'");
    target.tv_yihuifu = Utils.findRequiredViewAsType(source, R.id.tv_yihuifu, "field 'tv_yihuifu'", TextView.class);
    target.view_yihuifu = Utils.findRequiredView(source, R.id.view_yihuifu, "field 'view_yihuifu'");
    target.view_yihuifu_cicle = Utils.findRequiredView(source, R.id.view_yihuifu_cicle, "field 'view_yihuifu_cicle'");
    // This local is reused for each of the three click targets, which have no fields of their own.
    View view;
    view = Utils.findRequiredView(source, R.id.rl_back, "method 'onViewClicked'");
    rlBackView = view;
    // The debouncing listener drops rapid repeated clicks before calling onViewClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_daihuifu, "method 'onViewClicked'");
    llDaihuifuView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_yihuifu, "method 'onViewClicked'");
    llYihuifuView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    FeedBackListActivity target = this.target;
    // A second unbind call throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitleCommond = null;
    target.indicator = null;
    target.mViewPager = null;
    target.tv_right_text = null;
    target.rl_finish = null;
    target.tv_daihuifu = null;
    target.view_daihuifu = null;
    target.tv_yihuifu = null;
    target.view_yihuifu = null;
    target.view_yihuifu_cicle = null;

    // Listeners are detached so the header views stop referencing the activity.
    rlBackView.setOnClickListener(null);
    rlBackView = null;
    llDaihuifuView.setOnClickListener(null);
    llDaihuifuView = null;
    llYihuifuView.setOnClickListener(null);
    llYihuifuView = null;
  }
}
