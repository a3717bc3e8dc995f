/*
 * Connects a MySubscribeReportActivity to its layout: the title text, the PagerSlidingTabStrip and
 * the ViewPager are found by id, and the back view forwards taps to onViewClicked(). The
 * one-argument constructor looks them up in the window's decor view, so it works only once the
 * activity's content view is set.
 */
package com.jalsalio.bestla.main_user.activity;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jalsalio.bestla.R;
import com.jalsalio.bestla.pagerslidingtabstrip.PagerSlidingTabStrip;

/**
 * Binds the views of MySubscribeReportActivity into its 3 fields and routes the click of one view
 * to onViewClicked(). unbind() undoes both and may run only once.
 */
public class MySubscribeReportActivity_ViewBinding implements Unbinder {
  private MySubscribeReportActivity target;

  /**
   * Held so unbind() can detach the back view's listener.
   */
  private View rlBackView;

  @UiThread
  public MySubscribeReportActivity_ViewBinding(MySubscribeReportActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MySubscribeReportActivity_ViewBinding(final MySubscribeReportActivity target, View source) {
    this.target = target;

    View view;
    target.tvTitleCommond = Utils.findRequiredViewAsType(source, R.id.tv_title_commond, "field 'tvTitleCommond'", TextView.class);
    target.indicator = Utils.findRequiredViewAsType(source, R.id.indicator, "field 'indicator'", PagerSlidingTabStrip.class);
    target.mViewPager = Utils.findRequiredViewAsType(source, R.id.viewpager, "field 'mViewPager'", ViewPager.class);
    view = Utils.findRequiredView(source, R.id.rl_back, "method 'onViewClicked'");
    rlBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    MySubscribeReportActivity target = this.target;
    // Reading target into a local first lets the method clear this.target before nulling the
    // activity's fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitleCommond = null;
    target.indicator = null;
    target.mViewPager = null;

    rlBackView.setOnClickListener(null);
    rlBackView = null;
  }
}
