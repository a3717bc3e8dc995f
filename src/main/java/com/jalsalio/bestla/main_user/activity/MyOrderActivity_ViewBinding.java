/*
 * Binds MyOrderActivity's title, tab strip, pager and right-hand text views. Taps on rl_finish and
 * rl_back go through debouncing listeners to onViewClicked, which switches on the view id. There
 * is no base binding here, so the class implements Unbinder directly and unbind ends without a
 * parent call.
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

public class MyOrderActivity_ViewBinding implements Unbinder {
  private MyOrderActivity target;

  private View view7f0908ac;

  private View view7f09088c;

  public MyOrderActivity_ViewBinding(MyOrderActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public MyOrderActivity_ViewBinding(final MyOrderActivity target, View source) {
    this.target = target;

    target.tvTitleCommond = Utils.findRequiredViewAsType(source, R.id.tv_title_commond, "field 'tvTitleCommond'", TextView.class);
    target.indicator = Utils.findRequiredViewAsType(source, R.id.indicator, "field 'indicator'", PagerSlidingTabStrip.class);
    target.mViewPager = Utils.findRequiredViewAsType(source, R.id.viewpager, "field 'mViewPager'", ViewPager.class);
    target.tv_right_text = Utils.findRequiredViewAsType(source, R.id.tv_right_text, "field 'tv_right_text'", TextView.class);
    View view;
    // rl_finish is both a field and a click target, so it is found once and then cast to
    // RelativeLayout.
    view = Utils.findRequiredView(source, R.id.rl_finish, "field 'rl_finish' and method 'onViewClicked'");
    target.rl_finish = Utils.castView(view, R.id.rl_finish, "field 'rl_finish'", RelativeLayout.class);
    view7f0908ac = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // rl_back has no activity field. It is kept only so unbind can remove its listener.
    view = Utils.findRequiredView(source, R.id.rl_back, "method 'onViewClicked'");
    view7f09088c = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    MyOrderActivity target = this.target;
    // target is nulled before any field is cleared, so a second unbind throws instead of clearing
    // again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitleCommond = null;
    target.indicator = null;
    target.mViewPager = null;
    target.tv_right_text = null;
    target.rl_finish = null;

    view7f0908ac.setOnClickListener(null);
    view7f0908ac = null;
    view7f09088c.setOnClickListener(null);
    view7f09088c = null;
  }
}
