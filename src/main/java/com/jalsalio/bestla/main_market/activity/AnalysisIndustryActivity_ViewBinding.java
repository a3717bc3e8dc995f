/*
 * Connects AnalysisIndustryActivity's view fields to the views in its layout and routes two click
 * targets to the activity's click method. The one-argument constructor searches the activity's
 * window decor view, and the two-argument one searches any given root, filling every field in one
 * pass. The two clickable views are also kept here, because unbind needs them. unbind reverses the
 * binding: it nulls every field, detaches both listeners and clears the target. A second call to
 * unbind throws, so each binding may be unbound once.
 */
package com.jalsalio.bestla.main_market.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jalsalio.bestla.R;
import com.jalsalio.bestla.utils.AutoResizeHeightImageView;
import com.jalsalio.bestla.utils.banner.BannerAnalysisProject;
import com.jalsalio.bestla.view.CustomEchart;
import com.jalsalio.bestla.weight.MarketFilterView;
import com.jalsalio.bestla.weight.focus.EventAnalysisFilterView;
import com.jalsalio.bestla.weight.focus.RectangleRadioButtonView;

public class AnalysisIndustryActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind; unbind checks it to catch a second call.
   */
  private AnalysisIndustryActivity target;

  /**
   * Kept only so unbind can remove the listener installed on this view.
   */
  private View viewRlBack;

  private View viewRlFinish;

  /**
   * The decor view is the window's root, so every id inside the activity's content can be found
   * from it.
   */
  public AnalysisIndustryActivity_ViewBinding(AnalysisIndustryActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public AnalysisIndustryActivity_ViewBinding(final AnalysisIndustryActivity target, View source) {
    this.target = target;

    // Reused for the two click targets, one after the other.
    View view;
    // Each lookup throws IllegalStateException if the id is absent or the view has another type;
    // the quoted text names the field in that message, so a layout change breaks the screen at
    // bind time, not later.
    target.tvTitleCommond = Utils.findRequiredViewAsType(source, R.id.tv_title_commond, "field 'tvTitleCommond'", TextView.class);
    target.rlGif = Utils.findRequiredViewAsType(source, R.id.rl_gif, "field 'rlGif'", RelativeLayout.class);
    target.ns_layout = Utils.findRequiredViewAsType(source, R.id.ns_layout, "field 'ns_layout'", NestedScrollView.class);
    target.mMarketFilterView = Utils.findRequiredViewAsType(source, R.id.market_filter_view, "field 'mMarketFilterView'", MarketFilterView.class);
    target.banner_analysis_captial = Utils.findRequiredViewAsType(source, R.id.banner_analysis_captial, "field 'banner_analysis_captial'", BannerAnalysisProject.class);
    target.ll_land_business = Utils.findRequiredViewAsType(source, R.id.ll_land_business, "field 'll_land_business'", LinearLayout.class);
    target.empty_land_business = Utils.findRequiredViewAsType(source, R.id.empty_land_business, "field 'empty_land_business'", AutoResizeHeightImageView.class);
    target.radio_land_business = Utils.findRequiredViewAsType(source, R.id.radio_land_business, "field 'radio_land_business'", RectangleRadioButtonView.class);
    target.focus_land_business = Utils.findRequiredViewAsType(source, R.id.focus_land_business, "field 'focus_land_business'", EventAnalysisFilterView.class);
    target.echart_land_business_11 = Utils.findRequiredViewAsType(source, R.id.echart_land_business_11, "field 'echart_land_business_11'", CustomEchart.class);
    target.echart_land_business_12 = Utils.findRequiredViewAsType(source, R.id.echart_land_business_12, "field 'echart_land_business_12'", CustomEchart.class);
    target.echart_land_business_21 = Utils.findRequiredViewAsType(source, R.id.echart_land_business_21, "field 'echart_land_business_21'", CustomEchart.class);
    target.echart_land_business_22 = Utils.findRequiredViewAsType(source, R.id.echart_land_business_22, "field 'echart_land_business_22'", CustomEchart.class);
    target.echart_land_business_32 = Utils.findRequiredViewAsType(source, R.id.echart_land_business_32, "field 'echart_land_business_32'", CustomEchart.class);
    target.rv_land_business_32 = Utils.findRequiredViewAsType(source, R.id.rv_land_business_32, "field 'rv_land_business_32'", RecyclerView.class);
    target.ll_land_supply = Utils.findRequiredViewAsType(source, R.id.ll_land_supply, "field 'll_land_supply'", LinearLayout.class);
    target.empty_land_supply = Utils.findRequiredViewAsType(source, R.id.empty_land_supply, "field 'empty_land_supply'", AutoResizeHeightImageView.class);
    target.radio_land_supply = Utils.findRequiredViewAsType(source, R.id.radio_land_supply, "field 'radio_land_supply'", RectangleRadioButtonView.class);
    target.focus_land_supply = Utils.findRequiredViewAsType(source, R.id.focus_land_supply, "field 'focus_land_supply'", EventAnalysisFilterView.class);
    target.echart_land_supply_11 = Utils.findRequiredViewAsType(source, R.id.echart_land_supply_11, "field 'echart_land_supply_11'", CustomEchart.class);
    target.echart_land_supply_12 = Utils.findRequiredViewAsType(source, R.id.echart_land_supply_12, "field 'echart_land_supply_12'", CustomEchart.class);
    target.echart_land_supply_21 = Utils.findRequiredViewAsType(source, R.id.echart_land_supply_21, "field 'echart_land_supply_21'", CustomEchart.class);
    target.echart_land_supply_22 = Utils.findRequiredViewAsType(source, R.id.echart_land_supply_22, "field 'echart_land_supply_22'", CustomEchart.class);
    target.echart_land_supply_31 = Utils.findRequiredViewAsType(source, R.id.echart_land_supply_31, "field 'echart_land_supply_31'", CustomEchart.class);
    target.echart_land_supply_32 = Utils.findRequiredViewAsType(source, R.id.echart_land_supply_32, "field 'echart_land_supply_32'", CustomEchart.class);
    // Both rl_back and rl_finish call the same target.click, so that method has to tell them apart
    // by the view it receives. The debouncing listener drops clicks that arrive before its
    // previous click has been reset, so a quick double tap calls click once.
    view = Utils.findRequiredView(source, R.id.rl_back, "method 'click'");
    viewRlBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_finish, "method 'click'");
    viewRlFinish = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
  }

  @Override
  public void unbind() {
    AnalysisIndustryActivity target = this.target;
    // Clearing twice is treated as a programming error, not ignored.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The field is cleared before the views, so the guard above already holds even while the rest
    // of the method runs.
    this.target = null;

    target.tvTitleCommond = null;
    target.rlGif = null;
    target.ns_layout = null;
    target.mMarketFilterView = null;
    target.banner_analysis_captial = null;
    target.ll_land_business = null;
    target.empty_land_business = null;
    target.radio_land_business = null;
    target.focus_land_business = null;
    target.echart_land_business_11 = null;
    target.echart_land_business_12 = null;
    target.echart_land_business_21 = null;
    target.echart_land_business_22 = null;
    target.echart_land_business_32 = null;
    target.rv_land_business_32 = null;
    target.ll_land_supply = null;
    target.empty_land_supply = null;
    target.radio_land_supply = null;
    target.focus_land_supply = null;
    target.echart_land_supply_11 = null;
    target.echart_land_supply_12 = null;
    target.echart_land_supply_21 = null;
    target.echart_land_supply_22 = null;
    target.echart_land_supply_31 = null;
    target.echart_land_supply_32 = null;

    // Removing the listener breaks the view's reference to the anonymous listener, which holds the
    // activity.
    viewRlBack.setOnClickListener(null);
    viewRlBack = null;
    viewRlFinish.setOnClickListener(null);
    viewRlFinish = null;
  }
}
