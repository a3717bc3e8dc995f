/*
 * ButterKnife binding for BaseSearchViewPagerFragment. The constructor finds both title views,
 * casts them to TextView and stores them in the target. It gives each a debounced click listener
 * that forwards to startWindow, then finds the pager and the three header rows. The title views
 * are also kept in tvTitle1Bound and tvTitle2Bound, so unbind can remove their listeners after
 * nulling the target's fields. unbind works once.
 */
package com.jalsalio.bestla.base;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jalsalio.bestla.R;
import com.jalsalio.bestla.pagerslidingtabstrip.MyViewPager;

public class BaseSearchViewPagerFragment_ViewBinding implements Unbinder {
  private BaseSearchViewPagerFragment target;

  private View tvTitle1Bound;
  private View tvTitle2Bound;

  public BaseSearchViewPagerFragment_ViewBinding(final BaseSearchViewPagerFragment target,
      View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is missing. The description names both the field and the
    // click method for that error.
    view = Utils.findRequiredView(source, R.id.tv_title_1, "field \'mTvTitle1\' and method \'startWindow\'");
    target.mTvTitle1 = Utils.castView(view, R.id.tv_title_1, "field \'mTvTitle1\'", TextView.class);
    tvTitle1Bound = view;
    // ButterKnife's debouncing listener drops rapid repeat clicks before forwarding to
    // startWindow.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.startWindow(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_title_2, "field \'mTvTitle2\' and method \'startWindow\'");
    target.mTvTitle2 = Utils.castView(view, R.id.tv_title_2, "field \'mTvTitle2\'", TextView.class);
    tvTitle2Bound = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.startWindow(p0);
      }
    });
    // The pager and the three header rows are looked up and type-checked in one step, since they
    // have no click handlers.
    target.mViewPager = Utils.findRequiredViewAsType(source, R.id.pager, "field \'mViewPager\'", MyViewPager.class);
    target.rl_knowledge_title = Utils.findRequiredViewAsType(source, R.id.rl_knowledge_title, "field \'rl_knowledge_title\'", RelativeLayout.class);
    target.rl_search = Utils.findRequiredViewAsType(source, R.id.rl_search, "field \'rl_search\'", RelativeLayout.class);
    target.rl_pst_title = Utils.findRequiredViewAsType(source, R.id.rl_pst_title, "field \'rl_pst_title\'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    BaseSearchViewPagerFragment target = this.target;
    // The target is nulled on the first unbind, so a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvTitle1 = null;
    target.mTvTitle2 = null;
    target.mViewPager = null;
    target.rl_knowledge_title = null;
    target.rl_search = null;
    target.rl_pst_title = null;

    // Listeners are removed through the saved views because the target's fields were already
    // cleared above.
    tvTitle1Bound.setOnClickListener(null);
    tvTitle1Bound = null;
    tvTitle2Bound.setOnClickListener(null);
    tvTitle2Bound = null;
  }
}
