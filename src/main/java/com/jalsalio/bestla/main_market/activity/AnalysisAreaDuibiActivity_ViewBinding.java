/*
 * Binds the layout of AnalysisAreaDuibiActivity to the activity's fields and routes ten clickable
 * views to its methods. The layout is split into sections, and each one holds one or more chart
 * views, a content container, an empty-state image and often a download button. The constructor
 * looks up every view by id, casts it and assigns it, then attaches debounced listeners that
 * forward clicks to the activity. unbind nulls the 54 view fields, then detaches and drops the ten
 * listener views in turn, and it throws if it runs twice.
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
import com.jalsalio.bestla.weight.focus.EventAnalysisFilterView;
import com.jalsalio.bestla.weight.focus.RectangleRadioButtonView;

/**
 * One binding per activity instance; it holds the activity strongly until unbind, so the activity
 * must call unbind when its views are torn down.
 */
public class AnalysisAreaDuibiActivity_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and nulled by unbind; a null here means the binding is spent.
   */
  private AnalysisAreaDuibiActivity target;

  /**
   * Ten listener views are held: eight download triggers plus rl_back and rl_finish. unbind needs
   * each one to remove its listener, since two of the downloads and both navigation views have no
   * field on the activity.
   */
  private View tvDownloadIndustryView;
  private View tvDownloadComputerZhanjiView;
  private View tvDownloadEventGuimoView;
  private View tvDownloadEnterprisesView;
  private View tvDownloadVcDuibiView;
  private View tvDownloadTimeView;
  private View tvDownloadEventView;
  private View tvDownloadRongziIndustryView;
  private View rlBackView;
  private View rlFinishView;

  /**
   * Searches the whole window through the decor view, so setContentView must already have run;
   * otherwise the first required lookup fails.
   */
  public AnalysisAreaDuibiActivity_ViewBinding(AnalysisAreaDuibiActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Binding order follows the layout sections, and each lookup throws IllegalStateException on a
   * missing id or a wrong type, so a layout change must keep every id listed here or the activity
   * cannot start.
   */
  public AnalysisAreaDuibiActivity_ViewBinding(final AnalysisAreaDuibiActivity target,
      View source) {
    this.target = target;

    // A single scratch variable is reused for each view that gets a listener, and every one is
    // copied into its own field before the next lookup overwrites it.
    View view;
    // Casts through the expected class, so swapping a view's type in the layout without updating
    // the activity field fails here rather than later.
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
    // The same view is bound to the field and to the click method, so it is fetched untyped first,
    // cast for the field, then given the listener.
    view = Utils.findRequiredView(source, R.id.tv_download_industry, "field 'tv_download_industry' and method 'downLoadEchartsJieduan1'");
    target.tv_download_industry = Utils.castView(view, R.id.tv_download_industry, "field 'tv_download_industry'", TextView.class);
    tvDownloadIndustryView = view;
    // Debounced clicks: after one click, others are ignored until the main thread re-enables them,
    // so a fast double tap starts one download, not two.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.downLoadEchartsJieduan1(p0);
      }
    });
    // Each chart section has its own chart, container, empty image and download button, and all
    // must exist together in the layout.
    target.echart_computer_zhanji = Utils.findRequiredViewAsType(source, R.id.echart_computer_zhanji, "field 'echart_computer_zhanji'", CustomEchart.class);
    target.ll_content_computer_zhanji = Utils.findRequiredViewAsType(source, R.id.ll_content_computer_zhanji, "field 'll_content_computer_zhanji'", LinearLayout.class);
    target.empty_computer_zhanji = Utils.findRequiredViewAsType(source, R.id.empty_computer_zhanji, "field 'empty_computer_zhanji'", AutoResizeHeightImageView.class);
    view = Utils.findRequiredView(source, R.id.tv_download_computer_zhanji, "field 'tv_download_computer_zhanji' and method 'downLoadEcharts_computer_zhanji1'");
    target.tv_download_computer_zhanji = Utils.castView(view, R.id.tv_download_computer_zhanji, "field 'tv_download_computer_zhanji'", TextView.class);
    tvDownloadComputerZhanjiView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.downLoadEcharts_computer_zhanji1(p0);
      }
    });
    // This section has a radio button and a filter view but no download button, so no listener
    // view is stored for it.
    target.radio_button_event_currency = Utils.findRequiredViewAsType(source, R.id.radio_button_event_currency, "field 'radio_button_event_currency'", RectangleRadioButtonView.class);
    target.focus_event_currency = Utils.findRequiredViewAsType(source, R.id.focus_event_currency, "field 'focus_event_currency'", EventAnalysisFilterView.class);
    // The four charts in this section and the four in the industry section further down each bind
    // separately; dropping one id from the layout makes the whole bind fail.
    target.echart_event_currency11 = Utils.findRequiredViewAsType(source, R.id.echart_event_currency11, "field 'echart_event_currency11'", CustomEchart.class);
    target.echart_event_currency21 = Utils.findRequiredViewAsType(source, R.id.echart_event_currency21, "field 'echart_event_currency21'", CustomEchart.class);
    target.echart_event_currency12 = Utils.findRequiredViewAsType(source, R.id.echart_event_currency12, "field 'echart_event_currency12'", CustomEchart.class);
    target.echart_event_currency22 = Utils.findRequiredViewAsType(source, R.id.echart_event_currency22, "field 'echart_event_currency22'", CustomEchart.class);
    target.ll_content_event_currency = Utils.findRequiredViewAsType(source, R.id.ll_content_event_currency, "field 'll_content_event_currency'", LinearLayout.class);
    target.empty_event_currency = Utils.findRequiredViewAsType(source, R.id.empty_event_currency, "field 'empty_event_currency'", AutoResizeHeightImageView.class);
    target.echart_event_guimo = Utils.findRequiredViewAsType(source, R.id.echart_event_guimo, "field 'echart_event_guimo'", CustomEchart.class);
    target.ll_content_event_guimo = Utils.findRequiredViewAsType(source, R.id.ll_content_event_guimo, "field 'll_content_event_guimo'", LinearLayout.class);
    target.empty_event_guimo = Utils.findRequiredViewAsType(source, R.id.empty_event_guimo, "field 'empty_event_guimo'", AutoResizeHeightImageView.class);
    // The description strings name the activity method, so a failed lookup reports which handler
    // was left unwired.
    view = Utils.findRequiredView(source, R.id.tv_download_event_guimo, "field 'tv_download_event_guimo' and method 'downLoadEchartsEvent_guimo11'");
    target.tv_download_event_guimo = Utils.castView(view, R.id.tv_download_event_guimo, "field 'tv_download_event_guimo'", TextView.class);
    tvDownloadEventGuimoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.downLoadEchartsEvent_guimo11(p0);
      }
    });
    target.radio_button_industry = Utils.findRequiredViewAsType(source, R.id.radio_button_industry, "field 'radio_button_industry'", RectangleRadioButtonView.class);
    target.focus_view_industry = Utils.findRequiredViewAsType(source, R.id.focus_view_industry, "field 'focus_view_industry'", EventAnalysisFilterView.class);
    target.echart_industry_qushi11 = Utils.findRequiredViewAsType(source, R.id.echart_industry_qushi11, "field 'echart_industry_qushi11'", CustomEchart.class);
    target.echart_industry_qushi21 = Utils.findRequiredViewAsType(source, R.id.echart_industry_qushi21, "field 'echart_industry_qushi21'", CustomEchart.class);
    target.echart_industry_qushi12 = Utils.findRequiredViewAsType(source, R.id.echart_industry_qushi12, "field 'echart_industry_qushi12'", CustomEchart.class);
    target.echart_industry_qushi22 = Utils.findRequiredViewAsType(source, R.id.echart_industry_qushi22, "field 'echart_industry_qushi22'", CustomEchart.class);
    target.ll_content_jinrong = Utils.findRequiredViewAsType(source, R.id.ll_content_jinrong, "field 'll_content_jinrong'", LinearLayout.class);
    target.empty_jinrong = Utils.findRequiredViewAsType(source, R.id.empty_jinrong, "field 'empty_jinrong'", AutoResizeHeightImageView.class);
    target.echart_enterprises = Utils.findRequiredViewAsType(source, R.id.echart_enterprises, "field 'echart_enterprises'", CustomEchart.class);
    target.ll_content_enterprises = Utils.findRequiredViewAsType(source, R.id.ll_content_enterprises, "field 'll_content_enterprises'", LinearLayout.class);
    target.empty_enterprises = Utils.findRequiredViewAsType(source, R.id.empty_enterprises, "field 'empty_enterprises'", AutoResizeHeightImageView.class);
    view = Utils.findRequiredView(source, R.id.tv_download_enterprises, "field 'tv_download_enterprises' and method 'downLoadEchartsEnterprises'");
    target.tv_download_enterprises = Utils.castView(view, R.id.tv_download_enterprises, "field 'tv_download_enterprises'", TextView.class);
    tvDownloadEnterprisesView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.downLoadEchartsEnterprises(p0);
      }
    });
    target.echart_vc_duibi = Utils.findRequiredViewAsType(source, R.id.echart_vc_duibi, "field 'echart_vc_duibi'", CustomEchart.class);
    target.ll_content_vc_duibi = Utils.findRequiredViewAsType(source, R.id.ll_content_vc_duibi, "field 'll_content_vc_duibi'", LinearLayout.class);
    target.empty_vc_duibi = Utils.findRequiredViewAsType(source, R.id.empty_vc_duibi, "field 'empty_vc_duibi'", AutoResizeHeightImageView.class);
    view = Utils.findRequiredView(source, R.id.tv_download_vc_duibi, "field 'tv_download_vc_duibi' and method 'downLoadEchartsVcDuibi1'");
    target.tv_download_vc_duibi = Utils.castView(view, R.id.tv_download_vc_duibi, "field 'tv_download_vc_duibi'", TextView.class);
    tvDownloadVcDuibiView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.downLoadEchartsVcDuibi1(p0);
      }
    });
    target.echart_time_qushi = Utils.findRequiredViewAsType(source, R.id.echart_time_qushi, "field 'echart_time_qushi'", CustomEchart.class);
    target.ll_content_time = Utils.findRequiredViewAsType(source, R.id.ll_content_time, "field 'll_content_time'", LinearLayout.class);
    target.empty_time = Utils.findRequiredViewAsType(source, R.id.empty_time, "field 'empty_time'", AutoResizeHeightImageView.class);
    // The field and the handler have different names, so both must be kept in step when either one
    // is renamed in the activity.
    view = Utils.findRequiredView(source, R.id.tv_download_time, "field 'tv_download_time' and method 'tv_download_time11'");
    target.tv_download_time = Utils.castView(view, R.id.tv_download_time, "field 'tv_download_time'", TextView.class);
    tvDownloadTimeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.tv_download_time11(p0);
      }
    });
    // Listener-only binding with no field, and the handler takes no view, so the activity cannot
    // see which view was tapped.
    view = Utils.findRequiredView(source, R.id.tv_download_event, "method 'on_tv_download_event'");
    tvDownloadEventView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Called with no arguments, unlike the other handlers here, which receive the clicked
        // view.
        target.on_tv_download_event();
      }
    });
    // Bound like tv_download_event, with no field and a no-argument handler.
    view = Utils.findRequiredView(source, R.id.tv_download_rongzi_industry, "method 'on_tv_download_rongzi_industry'");
    tvDownloadRongziIndustryView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.on_tv_download_rongzi_industry();
      }
    });
    // rl_back and rl_finish share click and pass the tapped view, so click must branch on it to
    // tell the two apart.
    view = Utils.findRequiredView(source, R.id.rl_back, "method 'click'");
    rlBackView = view;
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
    // A local copy lets the field be nulled first while the views are still cleared through the
    // old reference.
    AnalysisAreaDuibiActivity target = this.target;
    // Calling unbind twice throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the 54 fields lets the views be collected while the activity object still exists.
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
    target.echart_computer_zhanji = null;
    target.ll_content_computer_zhanji = null;
    target.empty_computer_zhanji = null;
    target.tv_download_computer_zhanji = null;
    target.radio_button_event_currency = null;
    target.focus_event_currency = null;
    target.echart_event_currency11 = null;
    target.echart_event_currency21 = null;
    target.echart_event_currency12 = null;
    target.echart_event_currency22 = null;
    target.ll_content_event_currency = null;
    target.empty_event_currency = null;
    target.echart_event_guimo = null;
    target.ll_content_event_guimo = null;
    target.empty_event_guimo = null;
    target.tv_download_event_guimo = null;
    target.radio_button_industry = null;
    target.focus_view_industry = null;
    target.echart_industry_qushi11 = null;
    target.echart_industry_qushi21 = null;
    target.echart_industry_qushi12 = null;
    target.echart_industry_qushi22 = null;
    target.ll_content_jinrong = null;
    target.empty_jinrong = null;
    target.echart_enterprises = null;
    target.ll_content_enterprises = null;
    target.empty_enterprises = null;
    target.tv_download_enterprises = null;
    target.echart_vc_duibi = null;
    target.ll_content_vc_duibi = null;
    target.empty_vc_duibi = null;
    target.tv_download_vc_duibi = null;
    target.echart_time_qushi = null;
    target.ll_content_time = null;
    target.empty_time = null;
    target.tv_download_time = null;

    // Each listener captures the activity, so it must be removed; a view that outlived the
    // activity would keep the activity reachable.
    tvDownloadIndustryView.setOnClickListener(null);
    tvDownloadIndustryView = null;
    tvDownloadComputerZhanjiView.setOnClickListener(null);
    tvDownloadComputerZhanjiView = null;
    tvDownloadEventGuimoView.setOnClickListener(null);
    tvDownloadEventGuimoView = null;
    tvDownloadEnterprisesView.setOnClickListener(null);
    tvDownloadEnterprisesView = null;
    tvDownloadVcDuibiView.setOnClickListener(null);
    tvDownloadVcDuibiView = null;
    tvDownloadTimeView.setOnClickListener(null);
    tvDownloadTimeView = null;
    // tv_download_event has no field on the activity, so this stored reference is the only way to
    // detach its listener.
    tvDownloadEventView.setOnClickListener(null);
    tvDownloadEventView = null;
    tvDownloadRongziIndustryView.setOnClickListener(null);
    tvDownloadRongziIndustryView = null;
    rlBackView.setOnClickListener(null);
    rlBackView = null;
    // rl_finish is detached last, after which no listener views are held and all ten handles are
    // null.
    rlFinishView.setOnClickListener(null);
    rlFinishView = null;
  }
}
