/*
 * Wires the views of an AnalysisCapitalActivity layout into the activity's fields and sends clicks
 * on its download, back and finish views to activity methods, using Butterknife's binder helpers.
 * The two-argument constructor looks up each view under a source root by resource id, casts it to
 * the field's declared type, and attaches a debouncing click listener where a handler is needed.
 * Views that carry a listener are also kept in private fields of this binder so that unbind can
 * later detach those listeners. unbind runs once, after binding; it clears the activity's view
 * fields and the listeners, and drops the reference to the activity.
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

/**
 * Holds the activity and the clickable views between construction and unbind; an instance can be
 * unbound once, since unbind refuses to run a second time.
 */
public class AnalysisCapitalActivity_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and nulled by unbind; a null value here is what marks the bindings as
   * cleared.
   */
  private AnalysisCapitalActivity target;

  /**
   * Kept so unbind can remove the download listener from this view; the activity's
   * tv_download_huoyue field points at the same view but is nulled separately. The other Click
   * fields below follow the same pattern for their own views.
   */
  private View huoyueDownloadClick;

  private View zhanjiDownloadClick;

  private View zhanjiTopDownloadClick;

  private View areaTreeDownloadClick;

  private View timeDownloadClick;

  private View currencyDownloadClick;

  /**
   * Unlike the other download views, this one has no matching activity field, so this reference is
   * the binder's only handle on it when its listener is cleared.
   */
  private View jigoutouziDownloadClick;

  private View backClick;

  private View finishClick;

  /**
   * Binds against the window's decor view, so every id looked up below must exist somewhere in the
   * activity's whole view tree; the activity's content view has to be set before this runs.
   */
  public AnalysisCapitalActivity_ViewBinding(AnalysisCapitalActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Each lookup needs source to already contain the view; a missing id stops binding at that point
   * with an exception from the lookup, leaving later fields and listeners unset. The quoted
   * strings are used only to build that error message.
   */
  public AnalysisCapitalActivity_ViewBinding(final AnalysisCapitalActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType both fails on a missing id and casts the view to the given class, so
    // a layout where tv_title_commond is not a TextView fails here rather than later at first use.
    target.tvTitleCommond = Utils.findRequiredViewAsType(source, R.id.tv_title_commond, "field 'tvTitleCommond'", TextView.class);
    target.rlGif = Utils.findRequiredViewAsType(source, R.id.rl_gif, "field 'rlGif'", RelativeLayout.class);
    target.ns_layout = Utils.findRequiredViewAsType(source, R.id.ns_layout, "field 'ns_layout'", NestedScrollView.class);
    target.mMarketFilterView = Utils.findRequiredViewAsType(source, R.id.market_filter_view, "field 'mMarketFilterView'", MarketFilterView.class);
    target.banner_analysis_captial = Utils.findRequiredViewAsType(source, R.id.banner_analysis_captial, "field 'banner_analysis_captial'", BannerAnalysisProject.class);
    target.radio_button_huoyue = Utils.findRequiredViewAsType(source, R.id.radio_button_huoyue, "field 'radio_button_huoyue'", RectangleRadioButtonView.class);
    target.echart_qushi_huoyue = Utils.findRequiredViewAsType(source, R.id.echart_qushi_huoyue, "field 'echart_qushi_huoyue'", CustomEchart.class);
    target.echart_qushi_huoyue_1 = Utils.findRequiredViewAsType(source, R.id.echart_qushi_huoyue_1, "field 'echart_qushi_huoyue_1'", CustomEchart.class);
    target.ll_content_huoyue = Utils.findRequiredViewAsType(source, R.id.ll_content_huoyue, "field 'll_content_huoyue'", LinearLayout.class);
    target.empty_huoyue = Utils.findRequiredViewAsType(source, R.id.empty_huoyue, "field 'empty_huoyue'", AutoResizeHeightImageView.class);
    // Views that need both a field and a click handler are looked up once with findRequiredView
    // into the shared local and then cast separately, so one View object backs the field, the
    // listener and the private reference kept for unbind.
    view = Utils.findRequiredView(source, R.id.tv_download_huoyue, "field 'tv_download_huoyue' and method 'downLoadEchartsHuoyue'");
    // castView reuses the id and description only for its error message, which it raises if the
    // found view is not a TextView.
    target.tv_download_huoyue = Utils.castView(view, R.id.tv_download_huoyue, "field 'tv_download_huoyue'", TextView.class);
    // Stored right after the lookup; unbind relies on this reference, not on the activity field,
    // to detach the listener.
    huoyueDownloadClick = view;
    // DebouncingOnClickListener forwards a click to doClick and drops further clicks that arrive
    // before its reset has run on the main thread, so a fast double tap triggers one download
    // rather than two. The clicked view is passed on to the activity method unchanged.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.downLoadEchartsHuoyue(p0);
      }
    });
    // Views with no handler are bound directly with findRequiredViewAsType; the castView path is
    // used just where a listener is attached as well.
    target.radio_button_industry = Utils.findRequiredViewAsType(source, R.id.radio_button_industry, "field 'radio_button_industry'", RectangleRadioButtonView.class);
    target.focus_view_industry = Utils.findRequiredViewAsType(source, R.id.focus_view_industry, "field 'focus_view_industry'", EventAnalysisFilterView.class);
    target.echart_industry_qushi = Utils.findRequiredViewAsType(source, R.id.echart_industry_qushi, "field 'echart_industry_qushi'", CustomEchart.class);
    target.echart_industry_qushi_1 = Utils.findRequiredViewAsType(source, R.id.echart_industry_qushi_1, "field 'echart_industry_qushi_1'", CustomEchart.class);
    target.echart_industry_jingrongqushi = Utils.findRequiredViewAsType(source, R.id.echart_industry_jingrongqushi, "field 'echart_industry_jingrongqushi'", CustomEchart.class);
    target.echart_industry_jingrongqushi_1 = Utils.findRequiredViewAsType(source, R.id.echart_industry_jingrongqushi_1, "field 'echart_industry_jingrongqushi_1'", CustomEchart.class);
    target.rv_industry_jinrong = Utils.findRequiredViewAsType(source, R.id.rv_industry_jinrong, "field 'rv_industry_jinrong'", RecyclerView.class);
    target.ll_content_jinrong = Utils.findRequiredViewAsType(source, R.id.ll_content_jinrong, "field 'll_content_jinrong'", LinearLayout.class);
    target.empty_jinrong = Utils.findRequiredViewAsType(source, R.id.empty_jinrong, "field 'empty_jinrong'", AutoResizeHeightImageView.class);
    target.radio_button_zhanji = Utils.findRequiredViewAsType(source, R.id.radio_button_zhanji, "field 'radio_button_zhanji'", RectangleRadioButtonView.class);
    target.echart_zhanji_qushi = Utils.findRequiredViewAsType(source, R.id.echart_zhanji_qushi, "field 'echart_zhanji_qushi'", CustomEchart.class);
    target.echart_zhanji_qushi_2 = Utils.findRequiredViewAsType(source, R.id.echart_zhanji_qushi_2, "field 'echart_zhanji_qushi_2'", CustomEchart.class);
    target.ll_content_zhanji = Utils.findRequiredViewAsType(source, R.id.ll_content_zhanji, "field 'll_content_zhanji'", LinearLayout.class);
    target.empty_zhanji = Utils.findRequiredViewAsType(source, R.id.empty_zhanji, "field 'empty_zhanji'", AutoResizeHeightImageView.class);
    view = Utils.findRequiredView(source, R.id.tv_download_zhanji, "field 'tv_download_zhanji' and method 'downLoadEchartsZhanji'");
    target.tv_download_zhanji = Utils.castView(view, R.id.tv_download_zhanji, "field 'tv_download_zhanji'", TextView.class);
    zhanjiDownloadClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.downLoadEchartsZhanji(p0);
      }
    });
    target.radio_button_zhanji_top = Utils.findRequiredViewAsType(source, R.id.radio_button_zhanji_top, "field 'radio_button_zhanji_top'", RectangleRadioButtonView.class);
    target.echart_zhanji_top_qushi = Utils.findRequiredViewAsType(source, R.id.echart_zhanji_top_qushi, "field 'echart_zhanji_top_qushi'", CustomEchart.class);
    target.empty_top_qushi = Utils.findRequiredViewAsType(source, R.id.empty_top_qushi, "field 'empty_top_qushi'", AutoResizeHeightImageView.class);
    view = Utils.findRequiredView(source, R.id.tv_download_zhanji_top, "field 'tv_download_zhanji_top' and method 'downLoadEchartsZhanjiTop'");
    target.tv_download_zhanji_top = Utils.castView(view, R.id.tv_download_zhanji_top, "field 'tv_download_zhanji_top'", TextView.class);
    zhanjiTopDownloadClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.downLoadEchartsZhanjiTop(p0);
      }
    });
    target.echart_area_tree = Utils.findRequiredViewAsType(source, R.id.echart_area_tree, "field 'echart_area_tree'", CustomEchart.class);
    target.ll_content_area_tree = Utils.findRequiredViewAsType(source, R.id.ll_content_area_tree, "field 'll_content_area_tree'", LinearLayout.class);
    target.empty_area_tree = Utils.findRequiredViewAsType(source, R.id.empty_area_tree, "field 'empty_area_tree'", AutoResizeHeightImageView.class);
    view = Utils.findRequiredView(source, R.id.tv_download_area_tree, "field 'tv_download_area_tree' and method 'downLoadEchartsArea'");
    target.tv_download_area_tree = Utils.castView(view, R.id.tv_download_area_tree, "field 'tv_download_area_tree'", TextView.class);
    areaTreeDownloadClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.downLoadEchartsArea(p0);
      }
    });
    target.echart_time_qushi = Utils.findRequiredViewAsType(source, R.id.echart_time_qushi, "field 'echart_time_qushi'", CustomEchart.class);
    target.ll_content_time = Utils.findRequiredViewAsType(source, R.id.ll_content_time, "field 'll_content_time'", LinearLayout.class);
    target.empty_time = Utils.findRequiredViewAsType(source, R.id.empty_time, "field 'empty_time'", AutoResizeHeightImageView.class);
    view = Utils.findRequiredView(source, R.id.tv_download_time, "field 'tv_download_time' and method 'downLoadEchartsTime'");
    target.tv_download_time = Utils.castView(view, R.id.tv_download_time, "field 'tv_download_time'", TextView.class);
    timeDownloadClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.downLoadEchartsTime(p0);
      }
    });
    target.radio_button_currency = Utils.findRequiredViewAsType(source, R.id.radio_button_currency, "field 'radio_button_currency'", RectangleRadioButtonView.class);
    target.echart_qushi_currency_1 = Utils.findRequiredViewAsType(source, R.id.echart_qushi_currency_1, "field 'echart_qushi_currency_1'", CustomEchart.class);
    target.echart_qushi_currency_2 = Utils.findRequiredViewAsType(source, R.id.echart_qushi_currency_2, "field 'echart_qushi_currency_2'", CustomEchart.class);
    target.echart_qushi_currency_3 = Utils.findRequiredViewAsType(source, R.id.echart_qushi_currency_3, "field 'echart_qushi_currency_3'", CustomEchart.class);
    target.rv_currency = Utils.findRequiredViewAsType(source, R.id.rv_currency, "field 'rv_currency'", RecyclerView.class);
    target.ll_content_currency = Utils.findRequiredViewAsType(source, R.id.ll_content_currency, "field 'll_content_currency'", LinearLayout.class);
    target.empty_currency = Utils.findRequiredViewAsType(source, R.id.empty_currency, "field 'empty_currency'", AutoResizeHeightImageView.class);
    view = Utils.findRequiredView(source, R.id.tv_download_currency, "field 'tv_download_currency' and method 'downLoadEchartscurrency'");
    target.tv_download_currency = Utils.castView(view, R.id.tv_download_currency, "field 'tv_download_currency'", TextView.class);
    currencyDownloadClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.downLoadEchartscurrency(p0);
      }
    });
    // Bound for its click alone: the handler takes no arguments, so the clicked view is not
    // forwarded, and the activity receives no field for this view.
    view = Utils.findRequiredView(source, R.id.tv_download_jigoutouzi, "method 'on_tv_download_jigoutouzi'");
    jigoutouziDownloadClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.on_tv_download_jigoutouzi();
      }
    });
    // rl_back and rl_finish both go to the same click method with the clicked view, so that method
    // has to tell the two apart from the view it receives.
    view = Utils.findRequiredView(source, R.id.rl_back, "method 'click'");
    backClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_finish, "method 'click'");
    finishClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
  }

  /**
   * Calling this a second time throws IllegalStateException, because the first call nulls target.
   */
  @Override
  public void unbind() {
    AnalysisCapitalActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the remaining work so that a second call fails on the check above, while the
    // lines below keep using the local copy.
    this.target = null;

    // Nulling the activity's fields stops it from holding views of a layout that is being torn
    // down; code in the activity that reads these fields after unbind sees null.
    target.tvTitleCommond = null;
    target.rlGif = null;
    target.ns_layout = null;
    target.mMarketFilterView = null;
    target.banner_analysis_captial = null;
    target.radio_button_huoyue = null;
    target.echart_qushi_huoyue = null;
    target.echart_qushi_huoyue_1 = null;
    target.ll_content_huoyue = null;
    target.empty_huoyue = null;
    target.tv_download_huoyue = null;
    target.radio_button_industry = null;
    target.focus_view_industry = null;
    target.echart_industry_qushi = null;
    target.echart_industry_qushi_1 = null;
    target.echart_industry_jingrongqushi = null;
    target.echart_industry_jingrongqushi_1 = null;
    target.rv_industry_jinrong = null;
    target.ll_content_jinrong = null;
    target.empty_jinrong = null;
    target.radio_button_zhanji = null;
    target.echart_zhanji_qushi = null;
    target.echart_zhanji_qushi_2 = null;
    target.ll_content_zhanji = null;
    target.empty_zhanji = null;
    target.tv_download_zhanji = null;
    target.radio_button_zhanji_top = null;
    target.echart_zhanji_top_qushi = null;
    target.empty_top_qushi = null;
    target.tv_download_zhanji_top = null;
    target.echart_area_tree = null;
    target.ll_content_area_tree = null;
    target.empty_area_tree = null;
    target.tv_download_area_tree = null;
    target.echart_time_qushi = null;
    target.ll_content_time = null;
    target.empty_time = null;
    target.tv_download_time = null;
    target.radio_button_currency = null;
    target.echart_qushi_currency_1 = null;
    target.echart_qushi_currency_2 = null;
    target.echart_qushi_currency_3 = null;
    target.rv_currency = null;
    target.ll_content_currency = null;
    target.empty_currency = null;
    target.tv_download_currency = null;

    // Listeners are removed before the references are dropped, because the anonymous listeners
    // capture target and would otherwise keep the activity reachable through the views.
    huoyueDownloadClick.setOnClickListener(null);
    huoyueDownloadClick = null;
    zhanjiDownloadClick.setOnClickListener(null);
    zhanjiDownloadClick = null;
    zhanjiTopDownloadClick.setOnClickListener(null);
    zhanjiTopDownloadClick = null;
    areaTreeDownloadClick.setOnClickListener(null);
    areaTreeDownloadClick = null;
    timeDownloadClick.setOnClickListener(null);
    timeDownloadClick = null;
    currencyDownloadClick.setOnClickListener(null);
    currencyDownloadClick = null;
    jigoutouziDownloadClick.setOnClickListener(null);
    jigoutouziDownloadClick = null;
    // The back and finish views are cleared the same way as the download views even though they
    // share one handler on the activity.
    backClick.setOnClickListener(null);
    backClick = null;
    finishClick.setOnClickListener(null);
    finishClick = null;
  }
}
