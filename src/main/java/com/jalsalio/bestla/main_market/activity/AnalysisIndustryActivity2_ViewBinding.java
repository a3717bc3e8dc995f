/*
 * Binds the industry analysis screen's views by id from a root view into the fields of an
 * AnalysisIndustryActivity2. Taps on the back and finish controls go to the activity's click
 * method through debouncing listeners. The two clickable views are kept here so unbind can remove
 * their listeners after clearing the activity's fields, and unbind may run only once.
 */
package com.jalsalio.bestla.main_market.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;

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

public class AnalysisIndustryActivity2_ViewBinding implements Unbinder {
  /**
   * Cleared in unbind; null here means the binding is already released.
   */
  private AnalysisIndustryActivity2 target;

  private View rlBackView;
  private View rlFinishView;

  /**
   * Searches the window's decor view, so the content view must already be set or the first
   * required lookup throws.
   */
  public AnalysisIndustryActivity2_ViewBinding(AnalysisIndustryActivity2 target) {
    this(target, target.getWindow().getDecorView());
  }

  public AnalysisIndustryActivity2_ViewBinding(final AnalysisIndustryActivity2 target, View source) {
    this.target = target;

    // Each typed lookup fails at construction if the id is absent or the view has another class,
    // for example if the view with id market_filter_view is not a MarketFilterView.
    target.tvTitleCommond = Utils.findRequiredViewAsType(source, R.id.tv_title_commond, "field 'tvTitleCommond'", TextView.class);
    target.rlGif = Utils.findRequiredViewAsType(source, R.id.rl_gif, "field 'rlGif'", RelativeLayout.class);
    target.ns_layout = Utils.findRequiredViewAsType(source, R.id.ns_layout, "field 'ns_layout'", NestedScrollView.class);
    target.mMarketFilterView = Utils.findRequiredViewAsType(source, R.id.market_filter_view, "field 'mMarketFilterView'", MarketFilterView.class);
    target.banner_analysis_captial = Utils.findRequiredViewAsType(source, R.id.banner_analysis_captial, "field 'banner_analysis_captial'", BannerAnalysisProject.class);
    // The lookup id and the field name differ here: the view with id ll_land_price is stored in
    // ll_land_supply, so renaming one does not affect the other.
    target.ll_land_supply = Utils.findRequiredViewAsType(source, R.id.ll_land_price, "field 'll_land_supply'", LinearLayout.class);
    target.empty_land_supply = Utils.findRequiredViewAsType(source, R.id.empty_land_supply, "field 'empty_land_supply'", AutoResizeHeightImageView.class);
    target.radio_land_supply = Utils.findRequiredViewAsType(source, R.id.radio_land_supply, "field 'radio_land_supply'", RectangleRadioButtonView.class);
    target.focus_land_supply = Utils.findRequiredViewAsType(source, R.id.focus_land_supply, "field 'focus_land_supply'", EventAnalysisFilterView.class);
    // The four charts with suffixes 11 to 22 are found by echart_land_price ids, while those with
    // suffixes 31 and 32 use echart_land_supply ids.
    target.echart_land_supply_11 = Utils.findRequiredViewAsType(source, R.id.echart_land_price_11, "field 'echart_land_supply_11'", CustomEchart.class);
    target.echart_land_supply_12 = Utils.findRequiredViewAsType(source, R.id.echart_land_price_12, "field 'echart_land_supply_12'", CustomEchart.class);
    target.echart_land_supply_21 = Utils.findRequiredViewAsType(source, R.id.echart_land_price_21, "field 'echart_land_supply_21'", CustomEchart.class);
    target.echart_land_supply_22 = Utils.findRequiredViewAsType(source, R.id.echart_land_price_22, "field 'echart_land_supply_22'", CustomEchart.class);
    target.echart_land_supply_31 = Utils.findRequiredViewAsType(source, R.id.echart_land_supply_31, "field 'echart_land_supply_31'", CustomEchart.class);
    target.echart_land_supply_32 = Utils.findRequiredViewAsType(source, R.id.echart_land_supply_32, "field 'echart_land_supply_32'", CustomEchart.class);
    View view;
    // rl_back and rl_finish have no activity field; rlBackView and rlFinishView are the only
    // references, kept to detach the listeners later.
    view = Utils.findRequiredView(source, R.id.rl_back, "method 'click'");
    rlBackView = view;
    // Both listeners call the same click method, so the activity tells back from finish by the
    // view's id; debouncing collapses rapid repeated taps into one call.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_finish, "method 'click'");
    rlFinishView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
  }

  @Override
  public void unbind() {
    AnalysisIndustryActivity2 target = this.target;
    // Throws on a second call rather than touching released views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clears the fifteen view references so activity code that runs after unbind sees null instead
    // of stale views.
    target.tvTitleCommond = null;
    target.rlGif = null;
    target.ns_layout = null;
    target.mMarketFilterView = null;
    target.banner_analysis_captial = null;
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

    // Detaching the listeners drops their hold on the activity from views that may outlive it.
    rlBackView.setOnClickListener(null);
    rlBackView = null;
    rlFinishView.setOnClickListener(null);
    rlFinishView = null;
  }
}
