/*
 * Binds an LpDetailEventActivity to its layout. The constructor looks up five required views and
 * stores them in the activity's fields, then attaches two debounced click listeners that forward
 * to the activity's handlers. unbind undoes all of it and may run only once.
 */
package com.jalsalio.bestla.main_investment.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jalsalio.bestla.R;
import com.jalsalio.bestla.pagerslidingtabstrip.MyViewPagerNoH;
import com.jalsalio.bestla.pagerslidingtabstrip.PagerSlidingTabStrip;

public class LpDetailEventActivity_ViewBinding implements Unbinder {
  private LpDetailEventActivity target;

  private View view2131298444;

  private View view2131297413;

  public LpDetailEventActivity_ViewBinding(LpDetailEventActivity target) {
    // Searches from the window's decor view, so the layout must already be set on the window or
    // the lookups below throw.
    this(target, target.getWindow().getDecorView());
  }

  public LpDetailEventActivity_ViewBinding(final LpDetailEventActivity target, View source) {
    this.target = target;

    // Each lookup throws if the id is absent or the view has another type, and the quoted text
    // names the field in that error.
    target.tvTitleCommond = Utils.findRequiredViewAsType(source, R.id.tv_title_commond, "field 'tvTitleCommond'", TextView.class);
    target.indicator = Utils.findRequiredViewAsType(source, R.id.indicator, "field 'indicator'", PagerSlidingTabStrip.class);
    target.mViewPager = Utils.findRequiredViewAsType(source, R.id.viewpager, "field 'mViewPager'", MyViewPagerNoH.class);
    target.etSearch = Utils.findRequiredViewAsType(source, R.id.et_search, "field 'etSearch'", EditText.class);
    target.radio_group_event = Utils.findRequiredViewAsType(source, R.id.radio_group_event, "field 'radio_group_event'", RadioGroup.class);
    view2131298444 = Utils.findRequiredView(source, R.id.rl_back, "method 'onViewClicked'");
    view2131298444.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The back area passes the clicked view on, while the delete icon below calls its handler
        // with no arguments.
        target.onViewClicked(p0);
      }
    });
    view2131297413 = Utils.findRequiredView(source, R.id.iv_del_message, "method 'onDelMessageClicked'");
    view2131297413.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onDelMessageClicked();
      }
    });
  }

  @Override
  public void unbind() {
    LpDetailEventActivity target = this.target;
    // A second call finds target already null and throws, so the owner must call unbind exactly
    // once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitleCommond = null;
    target.indicator = null;
    target.mViewPager = null;
    target.etSearch = null;
    target.radio_group_event = null;

    // Detaching the listeners stops the views from holding the activity through the anonymous
    // classes.
    view2131298444.setOnClickListener(null);
    view2131298444 = null;
    view2131297413.setOnClickListener(null);
    view2131297413 = null;
  }
}
