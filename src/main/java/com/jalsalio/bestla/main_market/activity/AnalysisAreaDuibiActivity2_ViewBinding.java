/*
 * Wires the views of AnalysisAreaDuibiActivity2's layout into the activity's fields and connects
 * three click targets to its methods. The constructor finds each view by its resource id, casts it
 * to the field's type and stores it on the activity. It attaches debounced click listeners that
 * call back into the activity. unbind reverses this by nulling every field and detaching every
 * listener, and it may be called only once per binding.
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
import com.jalsalio.bestla.view.CustomEchart;
import com.jalsalio.bestla.weight.MarketFilterView;

/**
 * One instance binds one activity; the activity must keep it and call unbind when its views go
 * away.
 */
public class AnalysisAreaDuibiActivity2_ViewBinding implements Unbinder {
  /**
   * Non-null only between construction and unbind; unbind reads it as its guard against a second
   * call.
   */
  private AnalysisAreaDuibiActivity2 target;

  /**
   * Views that carry a listener are kept here so unbind can detach it; rl_back and rl_finish have
   * no field on the activity, so these are the only handles to them.
   */
  private View tvDownloadIndustryView;
  private View rlBackView;
  private View rlFinishView;

  /**
   * Uses the window's decor view as the search root, so the layout must already be set on the
   * activity; otherwise the first required lookup throws.
   */
  public AnalysisAreaDuibiActivity2_ViewBinding(AnalysisAreaDuibiActivity2 target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Each lookup throws IllegalStateException if the id is absent under source or the view is the
   * wrong type, so a partly bound activity never results.
   */
  public AnalysisAreaDuibiActivity2_ViewBinding(final AnalysisAreaDuibiActivity2 target,
      View source) {
    this.target = target;

    View view;
    target.tvTitleCommond = Utils.findRequiredViewAsType(source, R.id.tv_title_commond, "field 'tvTitleCommond'", TextView.class);
    target.rlGif = Utils.findRequiredViewAsType(source, R.id.rl_gif, "field 'rlGif'", RelativeLayout.class);
    target.ns_layout = Utils.findRequiredViewAsType(source, R.id.ns_layout, "field 'ns_layout'", NestedScrollView.class);
    target.mMarketFilterView = Utils.findRequiredViewAsType(source, R.id.market_filter_view, "field 'mMarketFilterView'", MarketFilterView.class);
    target.tv_top_address_1 = Utils.findRequiredViewAsType(source, R.id.tv_top_address_1, "field 'tv_top_address_1'", TextView.class);
    target.tv_top_address_2 = Utils.findRequiredViewAsType(source, R.id.tv_top_address_2, "field 'tv_top_address_2'", TextView.class);
    target.tv_top_event_1 = Utils.findRequiredViewAsType(source, R.id.tv_top_event_1, "field 'tv_top_event_1'", TextView.class);
    target.tv_top_company_number_1 = Utils.findRequiredViewAsType(source, R.id.tv_top_company_number_1, "field 'tv_top_company_number_1'", TextView.class);
    target.tv_top_vc_number_1 = Utils.findRequiredViewAsType(source, R.id.tv_top_vc_number_1, "field 'tv_top_vc_number_1'", TextView.class);
    target.tv_top_amount_1 = Utils.findRequiredViewAsType(source, R.id.tv_top_amount_1, "field 'tv_top_amount_1'", TextView.class);
    target.tv_top_event_2 = Utils.findRequiredViewAsType(source, R.id.tv_top_event_2, "field 'tv_top_event_2'", TextView.class);
    target.tv_top_company_number_2 = Utils.findRequiredViewAsType(source, R.id.tv_top_company_number_2, "field 'tv_top_company_number_2'", TextView.class);
    target.tv_top_vc_number_2 = Utils.findRequiredViewAsType(source, R.id.tv_top_vc_number_2, "field 'tv_top_vc_number_2'", TextView.class);
    target.tv_top_amount_2 = Utils.findRequiredViewAsType(source, R.id.tv_top_amount_2, "field 'tv_top_amount_2'", TextView.class);
    target.echart_industry = Utils.findRequiredViewAsType(source, R.id.echart_industry, "field 'echart_industry'", CustomEchart.class);
    target.ll_content_industry = Utils.findRequiredViewAsType(source, R.id.ll_content_industry, "field 'll_content_industry'", LinearLayout.class);
    target.empty_industry = Utils.findRequiredViewAsType(source, R.id.empty_industry, "field 'empty_industry'", AutoResizeHeightImageView.class);
    // The view serves both a field and a click method, so it is found once and cast separately;
    // the quoted text only feeds the error message.
    view = Utils.findRequiredView(source, R.id.tv_download_industry, "field 'tv_download_industry' and method 'downLoadEchartsJieduan'");
    target.tv_download_industry = Utils.castView(view, R.id.tv_download_industry, "field 'tv_download_industry'", TextView.class);
    tvDownloadIndustryView = view;
    // The debouncing listener drops further clicks until the main thread re-enables it after the
    // current event, which stops a double tap from starting two downloads.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.downLoadEchartsJieduan(p0);
      }
    });
    // Only a listener is bound here, with no field, so the activity keeps no reference to this
    // view.
    view = Utils.findRequiredView(source, R.id.rl_back, "method 'click'");
    rlBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // rl_back and rl_finish both go to click and pass the tapped view, so click has to branch
        // on that view to tell them apart.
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
    AnalysisAreaDuibiActivity2 target = this.target;
    // A second unbind fails fast instead of touching views that are already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields are, so even if a later step throws, this binding counts as spent.
    this.target = null;

    target.tvTitleCommond = null;
    target.rlGif = null;
    target.ns_layout = null;
    target.mMarketFilterView = null;
    target.tv_top_address_1 = null;
    target.tv_top_address_2 = null;
    target.tv_top_event_1 = null;
    target.tv_top_company_number_1 = null;
    target.tv_top_vc_number_1 = null;
    target.tv_top_amount_1 = null;
    target.tv_top_event_2 = null;
    target.tv_top_company_number_2 = null;
    target.tv_top_vc_number_2 = null;
    target.tv_top_amount_2 = null;
    target.echart_industry = null;
    target.ll_content_industry = null;
    target.empty_industry = null;
    target.tv_download_industry = null;

    // Listeners are removed because each one captures the activity; otherwise a view that outlives
    // the activity would keep the activity reachable.
    tvDownloadIndustryView.setOnClickListener(null);
    tvDownloadIndustryView = null;
    rlBackView.setOnClickListener(null);
    rlBackView = null;
    rlFinishView.setOnClickListener(null);
    rlFinishView = null;
  }
}
