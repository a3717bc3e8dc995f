/*
 * Connects BestlaBangDanListFragment's @BindView fields and its startNewPage click handler to the
 * views inside a given layout, and undoes that on unbind. The constructor looks up each view by id
 * and assigns it to the fragment. It also gives each of the four type buttons a click listener
 * that calls startNewPage. unbind nulls those fields and removes the listeners, and it can succeed
 * only once per binding.
 */
package com.jalsalio.bestla.bangdan;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jalsalio.bestla.R;
import com.jalsalio.bestla.rank.BangDanYearPopView;
import com.jalsalio.bestla.utils.ManageFundsRadioGroupViewYear;

public class BestlaBangDanListFragment_ViewBinding implements Unbinder {
  private BestlaBangDanListFragment target;

  /**
   * The four button views are kept here so unbind can remove their click listeners even after the
   * fragment's own fields are nulled.
   */
  private View btu1View;

  private View btu2View;

  private View btu3View;

  private View btu4View;

  public BestlaBangDanListFragment_ViewBinding(final BestlaBangDanListFragment target,
      View source) {
    this.target = target;

    View view;
    // Required lookups fail at bind time if the layout lacks the id or the view has another type.
    // The quoted text names the field in that error.
    target.mTitleSortView = Utils.findRequiredViewAsType(source, R.id.title_sort_view, "field 'mTitleSortView'", BangDanYearPopView.class);
    target.manage_radio_year = Utils.findRequiredViewAsType(source, R.id.manage_radio_year, "field 'manage_radio_year'", ManageFundsRadioGroupViewYear.class);
    // Each button is found once as a plain View, so the same reference serves as the TextView
    // field, the stored btu1View and the listener's host.
    view = Utils.findRequiredView(source, R.id.tv_bangdan_btu_1, "field 'tv_bangdan_btu_1' and method 'startNewPage'");
    target.tv_bangdan_btu_1 = Utils.castView(view, R.id.tv_bangdan_btu_1, "field 'tv_bangdan_btu_1'", TextView.class);
    btu1View = view;
    // DebouncingOnClickListener ignores further clicks until the main thread re-enables it after
    // the one just handled. As a result, a fast double tap usually calls startNewPage only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.startNewPage(p0);
      }
    });
    target.tv_bangdan_jiantou_1 = Utils.findRequiredViewAsType(source, R.id.tv_bangdan_jiantou_1, "field 'tv_bangdan_jiantou_1'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.tv_bangdan_btu_2, "field 'tv_bangdan_btu_2' and method 'startNewPage'");
    target.tv_bangdan_btu_2 = Utils.castView(view, R.id.tv_bangdan_btu_2, "field 'tv_bangdan_btu_2'", TextView.class);
    btu2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.startNewPage(p0);
      }
    });
    target.tv_bangdan_jiantou_2 = Utils.findRequiredViewAsType(source, R.id.tv_bangdan_jiantou_2, "field 'tv_bangdan_jiantou_2'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.tv_bangdan_btu_3, "field 'tv_bangdan_btu_3' and method 'startNewPage'");
    target.tv_bangdan_btu_3 = Utils.castView(view, R.id.tv_bangdan_btu_3, "field 'tv_bangdan_btu_3'", TextView.class);
    btu3View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.startNewPage(p0);
      }
    });
    target.tv_bangdan_jiantou_3 = Utils.findRequiredViewAsType(source, R.id.tv_bangdan_jiantou_3, "field 'tv_bangdan_jiantou_3'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.tv_bangdan_btu_4, "field 'tv_bangdan_btu_4' and method 'startNewPage'");
    target.tv_bangdan_btu_4 = Utils.castView(view, R.id.tv_bangdan_btu_4, "field 'tv_bangdan_btu_4'", TextView.class);
    btu4View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.startNewPage(p0);
      }
    });
    target.tv_bangdan_jiantou_4 = Utils.findRequiredViewAsType(source, R.id.tv_bangdan_jiantou_4, "field 'tv_bangdan_jiantou_4'", ImageView.class);
  }

  @Override
  public void unbind() {
    BestlaBangDanListFragment target = this.target;
    // A second call finds target null here and throws, because the next line clears it on the
    // first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTitleSortView = null;
    target.manage_radio_year = null;
    target.tv_bangdan_btu_1 = null;
    target.tv_bangdan_jiantou_1 = null;
    target.tv_bangdan_btu_2 = null;
    target.tv_bangdan_jiantou_2 = null;
    target.tv_bangdan_btu_3 = null;
    target.tv_bangdan_jiantou_3 = null;
    target.tv_bangdan_btu_4 = null;
    target.tv_bangdan_jiantou_4 = null;

    // Removing the listeners drops the views' references to the fragment, which they hold through
    // the anonymous click handlers.
    btu1View.setOnClickListener(null);
    btu1View = null;
    btu2View.setOnClickListener(null);
    btu2View = null;
    btu3View.setOnClickListener(null);
    btu3View = null;
    btu4View.setOnClickListener(null);
    btu4View = null;
  }
}
