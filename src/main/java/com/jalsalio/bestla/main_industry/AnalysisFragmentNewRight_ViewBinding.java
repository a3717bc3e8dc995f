/*
 * Connects AnalysisFragmentNewRight to its inflated layout through ButterKnife. The constructor
 * finds each view by id in source, checks its type, writes it into the matching field of the
 * target, and wires two click handlers. The binding keeps the target and the two clickable views
 * so that unbind can later null the target's view fields and detach those listeners. The binding
 * must be built after the layout exists, and unbind may be called only once, because a second call
 * throws.
 */
package com.jalsalio.bestla.main_industry;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jalsalio.bestla.R;
import com.jalsalio.bestla.pagerslidingtabstrip.PagerSlidingTabStrip2;
import com.jalsalio.bestla.pagerslidingtabstrip.PagerSlidingTabStrip3;
import com.jalsalio.bestla.rank.AnalysisCityPopView;
import com.jalsalio.bestla.utils.AutoResizeHeightImageView;
import com.jalsalio.bestla.utils.CalculateHeightScrollView;
import com.jalsalio.bestla.utils.ManageFundsRadioGroupViewYear2;
import com.jalsalio.bestla.utils.banner.BannerAnalysisProject;
import com.jalsalio.bestla.view.CustomEchart;

/**
 * Implements Unbinder so the owner can release these view references through a single call when
 * its view goes away.
 */
public class AnalysisFragmentNewRight_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind. unbind uses a null here to detect a repeated call.
   */
  private AnalysisFragmentNewRight target;

  /**
   * Held only so unbind can remove the click listener set on the province name view.
   */
  private View tvProvinceNameView;

  /**
   * Kept for the same reason. The check view has no field on the target, so this is the only
   * reference to it.
   */
  private View tvCheckView;

  /**
   * Expects source to be the root of the fragment's inflated layout. If a lookup finds no view
   * with the id, or a view of another type, Utils throws IllegalStateException using the quoted
   * description. A layout missing one of these ids therefore fails here rather than later with a
   * NullPointerException.
   */
  public AnalysisFragmentNewRight_ViewBinding(final AnalysisFragmentNewRight target, View source) {
    this.target = target;

    // Reused for the two views that also get click handlers, holding each one while its listener
    // is attached.
    View view;
    // Lookups run in order and stop at the first failure. Fields assigned before that point stay
    // set on the target, and no binding is returned to unbind them.
    target.tv_jieshao_3 = Utils.findRequiredViewAsType(source, R.id.tv_jieshao_3, "field 'tv_jieshao_3'", TextView.class);
    target.tv_lainxiwomen = Utils.findRequiredViewAsType(source, R.id.tv_lainxiwomen, "field 'tv_lainxiwomen'", TextView.class);
    // Looked up without a type argument, so any View subclass in the layout satisfies this field.
    target.view_status_bar_layer = Utils.findRequiredView(source, R.id.view_status_bar_layer, "field 'view_status_bar_layer'");
    target.rlGif = Utils.findRequiredViewAsType(source, R.id.rl_gif, "field 'rlGif'", RelativeLayout.class);
    target.banner_analysis_captial = Utils.findRequiredViewAsType(source, R.id.banner_analysis_captial, "field 'banner_analysis_captial'", BannerAnalysisProject.class);
    // Custom view classes go through the same check. The layout must declare the view with this
    // class, or a subclass of it, for the type check to pass.
    target.mTitleSortView = Utils.findRequiredViewAsType(source, R.id.title_sort_view, "field 'mTitleSortView'", AnalysisCityPopView.class);
    target.manage_radio_year = Utils.findRequiredViewAsType(source, R.id.manage_radio_year, "field 'manage_radio_year'", ManageFundsRadioGroupViewYear2.class);
    target.rv_tishi = Utils.findRequiredViewAsType(source, R.id.rv_tishi, "field 'rv_tishi'", RecyclerView.class);
    target.echart_map = Utils.findRequiredViewAsType(source, R.id.echart_map, "field 'echart_map'", CustomEchart.class);
    // The two tab strips are different classes, so swapping their ids in the layout would fail the
    // type check.
    target.indicator_shagnzheng = Utils.findRequiredViewAsType(source, R.id.indicator_shagnzheng, "field 'indicator_shagnzheng'", PagerSlidingTabStrip3.class);
    target.indicator_rongzi = Utils.findRequiredViewAsType(source, R.id.indicator_rongzi, "field 'indicator_rongzi'", PagerSlidingTabStrip2.class);
    target.ns_read = Utils.findRequiredViewAsType(source, R.id.ns_read, "field 'ns_read'", CalculateHeightScrollView.class);
    target.index_list_title_contain_fixed = Utils.findRequiredViewAsType(source, R.id.index_list_title_contain_fixed, "field 'index_list_title_contain_fixed'", RelativeLayout.class);
    target.index_list_title_contain = Utils.findRequiredViewAsType(source, R.id.index_list_title_contain, "field 'index_list_title_contain'", RelativeLayout.class);
    target.rl_check = Utils.findRequiredViewAsType(source, R.id.rl_check, "field 'rl_check'", RelativeLayout.class);
    target.tv_title_beianjijing = Utils.findRequiredViewAsType(source, R.id.tv_title_beianjijing, "field 'tv_title_beianjijing'", TextView.class);
    target.tv_title_rongzishijian = Utils.findRequiredViewAsType(source, R.id.tv_title_rongzishijian, "field 'tv_title_rongzishijian'", TextView.class);
    target.tv_fenxi_title = Utils.findRequiredViewAsType(source, R.id.tv_fenxi_title, "field 'tv_fenxi_title'", TextView.class);
    // Found as a plain View first so the same instance can serve both the field and the click
    // handler. The description names both uses, so an error message points at either one.
    view = Utils.findRequiredView(source, R.id.tv_province_name, "field 'tv_province_name' and method 'onClick_tv_province_name'");
    // castView does the TextView type check that findRequiredViewAsType would otherwise do in the
    // same step as the lookup.
    target.tv_province_name = Utils.castView(view, R.id.tv_province_name, "field 'tv_province_name'", TextView.class);
    tvProvinceNameView = view;
    // DebouncingOnClickListener drops clicks that arrive before its re-enable is posted back to
    // the main thread, so a quick double tap reaches the handler once. The guard is shared across
    // debounced listeners, so taps on both clickable views within that window also count as one.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // target here is the final constructor parameter captured by the listener, so the call
        // does not depend on this.target, which unbind sets to null.
        target.onClick_tv_province_name();
      }
    });
    // Bound as a field only, with no click handler.
    target.tv_city_name = Utils.findRequiredViewAsType(source, R.id.tv_city_name, "field 'tv_city_name'", TextView.class);
    target.echart_funds_event = Utils.findRequiredViewAsType(source, R.id.echart_funds_event, "field 'echart_funds_event'", CustomEchart.class);
    target.echart_funds_industry = Utils.findRequiredViewAsType(source, R.id.echart_funds_industry, "field 'echart_funds_industry'", CustomEchart.class);
    target.echart_funds_area = Utils.findRequiredViewAsType(source, R.id.echart_funds_area, "field 'echart_funds_area'", CustomEchart.class);
    target.echart_funds_amount_scale = Utils.findRequiredViewAsType(source, R.id.echart_funds_amount_scale, "field 'echart_funds_amount_scale'", CustomEchart.class);
    target.echart_funds_stage = Utils.findRequiredViewAsType(source, R.id.echart_funds_stage, "field 'echart_funds_stage'", CustomEchart.class);
    target.echart_funds_lunci = Utils.findRequiredViewAsType(source, R.id.echart_funds_lunci, "field 'echart_funds_lunci'", CustomEchart.class);
    target.echart_funds_currency = Utils.findRequiredViewAsType(source, R.id.echart_funds_currency, "field 'echart_funds_currency'", CustomEchart.class);
    // This binding sets no adapter or layout manager on the RecyclerViews it finds; it only
    // assigns them.
    target.rv_funds_currency = Utils.findRequiredViewAsType(source, R.id.rv_funds_currency, "field 'rv_funds_currency'", RecyclerView.class);
    target.ll_content_event = Utils.findRequiredViewAsType(source, R.id.ll_content_event, "field 'll_content_event'", LinearLayout.class);
    target.empty_event = Utils.findRequiredViewAsType(source, R.id.empty_event, "field 'empty_event'", AutoResizeHeightImageView.class);
    target.tv_merger_title = Utils.findRequiredViewAsType(source, R.id.tv_merger_title, "field 'tv_merger_title'", TextView.class);
    target.tv_vc_title = Utils.findRequiredViewAsType(source, R.id.tv_vc_title, "field 'tv_vc_title'", TextView.class);
    target.tv_jijing_title = Utils.findRequiredViewAsType(source, R.id.tv_jijing_title, "field 'tv_jijing_title'", TextView.class);
    target.tv_stock_title = Utils.findRequiredViewAsType(source, R.id.tv_stock_title, "field 'tv_stock_title'", TextView.class);
    target.tv_technology_title = Utils.findRequiredViewAsType(source, R.id.tv_technology_title, "field 'tv_technology_title'", TextView.class);
    target.echart_merger_event = Utils.findRequiredViewAsType(source, R.id.echart_merger_event, "field 'echart_merger_event'", CustomEchart.class);
    target.echart_merger_currency = Utils.findRequiredViewAsType(source, R.id.echart_merger_currency, "field 'echart_merger_currency'", CustomEchart.class);
    target.rv_merger_currency = Utils.findRequiredViewAsType(source, R.id.rv_merger_currency, "field 'rv_merger_currency'", RecyclerView.class);
    target.echart_merger_industry = Utils.findRequiredViewAsType(source, R.id.echart_merger_industry, "field 'echart_merger_industry'", CustomEchart.class);
    target.echart_merger_area = Utils.findRequiredViewAsType(source, R.id.echart_merger_area, "field 'echart_merger_area'", CustomEchart.class);
    target.echart_merger_hangye = Utils.findRequiredViewAsType(source, R.id.echart_merger_hangye, "field 'echart_merger_hangye'", CustomEchart.class);
    target.echart_merger_jiaoyi = Utils.findRequiredViewAsType(source, R.id.echart_merger_jiaoyi, "field 'echart_merger_jiaoyi'", CustomEchart.class);
    target.echart_vc_popular = Utils.findRequiredViewAsType(source, R.id.echart_vc_popular, "field 'echart_vc_popular'", CustomEchart.class);
    target.echart_vc_record = Utils.findRequiredViewAsType(source, R.id.echart_vc_record, "field 'echart_vc_record'", CustomEchart.class);
    target.echart_vc_hangye = Utils.findRequiredViewAsType(source, R.id.echart_vc_hangye, "field 'echart_vc_hangye'", CustomEchart.class);
    target.echart_vc_currency = Utils.findRequiredViewAsType(source, R.id.echart_vc_currency, "field 'echart_vc_currency'", CustomEchart.class);
    target.rv_vc_currency = Utils.findRequiredViewAsType(source, R.id.rv_vc_currency, "field 'rv_vc_currency'", RecyclerView.class);
    target.echart_vc_zairongzipaihang = Utils.findRequiredViewAsType(source, R.id.echart_vc_zairongzipaihang, "field 'echart_vc_zairongzipaihang'", CustomEchart.class);
    target.echart_vc_bestla = Utils.findRequiredViewAsType(source, R.id.echart_vc_bestla, "field 'echart_vc_bestla'", CustomEchart.class);
    target.echart_jijing_guimo = Utils.findRequiredViewAsType(source, R.id.echart_jijing_guimo, "field 'echart_jijing_guimo'", CustomEchart.class);
    target.echart_jijing_area = Utils.findRequiredViewAsType(source, R.id.echart_jijing_area, "field 'echart_jijing_area'", CustomEchart.class);
    target.echart_jijing_type = Utils.findRequiredViewAsType(source, R.id.echart_jijing_type, "field 'echart_jijing_type'", CustomEchart.class);
    target.echart_jijing_paihang = Utils.findRequiredViewAsType(source, R.id.echart_jijing_paihang, "field 'echart_jijing_paihang'", CustomEchart.class);
    target.echart_jijing_lp = Utils.findRequiredViewAsType(source, R.id.echart_jijing_lp, "field 'echart_jijing_lp'", CustomEchart.class);
    target.echart_jijing_manager = Utils.findRequiredViewAsType(source, R.id.echart_jijing_manager, "field 'echart_jijing_manager'", CustomEchart.class);
    target.rv_jijing_manager = Utils.findRequiredViewAsType(source, R.id.rv_jijing_manager, "field 'rv_jijing_manager'", RecyclerView.class);
    target.echart_jijing_zhanbi = Utils.findRequiredViewAsType(source, R.id.echart_jijing_zhanbi, "field 'echart_jijing_zhanbi'", CustomEchart.class);
    target.echart_stock_sector = Utils.findRequiredViewAsType(source, R.id.echart_stock_sector, "field 'echart_stock_sector'", CustomEchart.class);
    target.echart_stock_ipo = Utils.findRequiredViewAsType(source, R.id.echart_stock_ipo, "field 'echart_stock_ipo'", CustomEchart.class);
    target.rv_stock_ipo = Utils.findRequiredViewAsType(source, R.id.rv_stock_ipo, "field 'rv_stock_ipo'", RecyclerView.class);
    target.echart_stock_guimo = Utils.findRequiredViewAsType(source, R.id.echart_stock_guimo, "field 'echart_stock_guimo'", CustomEchart.class);
    target.echart_stock_area = Utils.findRequiredViewAsType(source, R.id.echart_stock_area, "field 'echart_stock_area'", CustomEchart.class);
    target.echart_stock_industry = Utils.findRequiredViewAsType(source, R.id.echart_stock_industry, "field 'echart_stock_industry'", CustomEchart.class);
    target.echart_stock_paihang = Utils.findRequiredViewAsType(source, R.id.echart_stock_paihang, "field 'echart_stock_paihang'", CustomEchart.class);
    target.echart_stock_technology = Utils.findRequiredViewAsType(source, R.id.echart_stock_technology, "field 'echart_stock_technology'", CustomEchart.class);
    target.rv_stock_technology = Utils.findRequiredViewAsType(source, R.id.rv_stock_technology, "field 'rv_stock_technology'", RecyclerView.class);
    target.echart_technology_area = Utils.findRequiredViewAsType(source, R.id.echart_technology_area, "field 'echart_technology_area'", CustomEchart.class);
    target.echart_technology_rongzi = Utils.findRequiredViewAsType(source, R.id.echart_technology_rongzi, "field 'echart_technology_rongzi'", CustomEchart.class);
    target.echart_technology_stage = Utils.findRequiredViewAsType(source, R.id.echart_technology_stage, "field 'echart_technology_stage'", CustomEchart.class);
    target.echart_technology_cishu = Utils.findRequiredViewAsType(source, R.id.echart_technology_cishu, "field 'echart_technology_cishu'", CustomEchart.class);
    target.echart_technology_stock = Utils.findRequiredViewAsType(source, R.id.echart_technology_stock, "field 'echart_technology_stock'", CustomEchart.class);
    target.rv_technology_stock = Utils.findRequiredViewAsType(source, R.id.rv_technology_stock, "field 'rv_technology_stock'", RecyclerView.class);
    target.rv_finance_event = Utils.findRequiredViewAsType(source, R.id.rv_finance_event, "field 'rv_finance_event'", RecyclerView.class);
    target.tv_event_more = Utils.findRequiredViewAsType(source, R.id.tv_event_more, "field 'tv_event_more'", TextView.class);
    target.rv_finance_event_fund = Utils.findRequiredViewAsType(source, R.id.rv_finance_event_fund, "field 'rv_finance_event_fund'", RecyclerView.class);
    target.tv_fund_more = Utils.findRequiredViewAsType(source, R.id.tv_fund_more, "field 'tv_fund_more'", TextView.class);
    // Each lookup is independent of the others, so reordering these lines changes only which
    // missing id is reported first.
    target.ll_funds = Utils.findRequiredViewAsType(source, R.id.ll_funds, "field 'll_funds'", LinearLayout.class);
    target.ll_merger = Utils.findRequiredViewAsType(source, R.id.ll_merger, "field 'll_merger'", LinearLayout.class);
    target.ll_vc = Utils.findRequiredViewAsType(source, R.id.ll_vc, "field 'll_vc'", LinearLayout.class);
    target.ll_jijing = Utils.findRequiredViewAsType(source, R.id.ll_jijing, "field 'll_jijing'", LinearLayout.class);
    target.ll_stock = Utils.findRequiredViewAsType(source, R.id.ll_stock, "field 'll_stock'", LinearLayout.class);
    target.ll_technology = Utils.findRequiredViewAsType(source, R.id.ll_technology, "field 'll_technology'", LinearLayout.class);
    // Bound for its click only, so the description mentions just the method, and no target field
    // receives this view.
    view = Utils.findRequiredView(source, R.id.tv_check, "method 'onClick_tv_check'");
    tvCheckView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Same captured-parameter call as the province name handler, going through the shared
        // debounce guard.
        target.onClick_tv_check();
      }
    });
  }

  @Override
  public void unbind() {
    // Copies the field into a local so the nulling below can continue after this.target is
    // cleared.
    AnalysisFragmentNewRight target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the target's fields lets the views, and the layout they belong to, be collected even
    // if the fragment object outlives its view.
    target.tv_jieshao_3 = null;
    target.tv_lainxiwomen = null;
    target.view_status_bar_layer = null;
    target.rlGif = null;
    target.banner_analysis_captial = null;
    target.mTitleSortView = null;
    target.manage_radio_year = null;
    target.rv_tishi = null;
    target.echart_map = null;
    target.indicator_shagnzheng = null;
    target.indicator_rongzi = null;
    target.ns_read = null;
    target.index_list_title_contain_fixed = null;
    target.index_list_title_contain = null;
    target.rl_check = null;
    target.tv_title_beianjijing = null;
    target.tv_title_rongzishijian = null;
    target.tv_fenxi_title = null;
    // Only the field is cleared here. The listener on the same view is removed separately below
    // through tvProvinceNameView.
    target.tv_province_name = null;
    target.tv_city_name = null;
    target.echart_funds_event = null;
    target.echart_funds_industry = null;
    target.echart_funds_area = null;
    target.echart_funds_amount_scale = null;
    target.echart_funds_stage = null;
    target.echart_funds_lunci = null;
    target.echart_funds_currency = null;
    target.rv_funds_currency = null;
    target.ll_content_event = null;
    target.empty_event = null;
    target.tv_merger_title = null;
    target.tv_vc_title = null;
    target.tv_jijing_title = null;
    target.tv_stock_title = null;
    target.tv_technology_title = null;
    target.echart_merger_event = null;
    target.echart_merger_currency = null;
    target.rv_merger_currency = null;
    target.echart_merger_industry = null;
    target.echart_merger_area = null;
    target.echart_merger_hangye = null;
    target.echart_merger_jiaoyi = null;
    target.echart_vc_popular = null;
    target.echart_vc_record = null;
    target.echart_vc_hangye = null;
    target.echart_vc_currency = null;
    target.rv_vc_currency = null;
    target.echart_vc_zairongzipaihang = null;
    target.echart_vc_bestla = null;
    target.echart_jijing_guimo = null;
    target.echart_jijing_area = null;
    target.echart_jijing_type = null;
    target.echart_jijing_paihang = null;
    target.echart_jijing_lp = null;
    target.echart_jijing_manager = null;
    target.rv_jijing_manager = null;
    target.echart_jijing_zhanbi = null;
    target.echart_stock_sector = null;
    target.echart_stock_ipo = null;
    target.rv_stock_ipo = null;
    target.echart_stock_guimo = null;
    target.echart_stock_area = null;
    target.echart_stock_industry = null;
    target.echart_stock_paihang = null;
    target.echart_stock_technology = null;
    target.rv_stock_technology = null;
    target.echart_technology_area = null;
    target.echart_technology_rongzi = null;
    target.echart_technology_stage = null;
    target.echart_technology_cishu = null;
    target.echart_technology_stock = null;
    target.rv_technology_stock = null;
    target.rv_finance_event = null;
    target.tv_event_more = null;
    target.rv_finance_event_fund = null;
    target.tv_fund_more = null;
    target.ll_funds = null;
    target.ll_merger = null;
    target.ll_vc = null;
    target.ll_jijing = null;
    target.ll_stock = null;
    target.ll_technology = null;

    // Removing the listeners breaks the reference from each view back to its anonymous listener,
    // which captures the target, so the views no longer keep the fragment reachable.
    tvProvinceNameView.setOnClickListener(null);
    tvProvinceNameView = null;
    // The check view is reached only through this saved reference, since the target holds no field
    // for it.
    tvCheckView.setOnClickListener(null);
    tvCheckView = null;
  }
}
