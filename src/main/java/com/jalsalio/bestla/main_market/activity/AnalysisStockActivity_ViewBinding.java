/*
 * Connects an AnalysisStockActivity to the views in its layout and forwards taps on some of those
 * views to the activity. The constructor looks up each view by resource id, type-checks it, and
 * stores it in a field of the activity. For the views that take taps, it attaches a debouncing
 * click listener that calls one of the activity's handler methods. The binder keeps its own
 * reference to each of those 18 tappable views, because most have no field on the activity. unbind
 * reverses the work: it clears the activity's view fields and detaches every listener. It may run
 * only once, and a second call throws.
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
import com.jalsalio.bestla.view.CustomEchart;
import com.jalsalio.bestla.weight.MarketFilterView;
import com.jalsalio.bestla.weight.focus.EventAnalysisFilterView;
import com.jalsalio.bestla.weight.focus.RectangleRadioButtonView;

/**
 * Holds the binding state for one activity instance. A new binder is needed each time the layout
 * is bound, because unbind clears the target and cannot be undone.
 */
public class AnalysisStockActivity_ViewBinding implements Unbinder {
  /**
   * The activity being bound. It is set in the constructor and cleared in unbind. A null value is
   * how unbind detects that the bindings were already cleared.
   */
  private AnalysisStockActivity target;

  /**
   * The view for tv_round_click. The same object is also stored in target.tv_round_click, but this
   * copy lets unbind remove its listener after the activity field has been nulled.
   */
  private View tvRoundClickView;

  /**
   * Kept only so unbind can detach the listener that forwards taps to downLoadEchartsLunci.
   */
  private View tvDownloadLunciView;

  /**
   * The view for tv_download_round, whose listener calls downLoadEchartsRound. It is kept here for
   * the same reason as tvRoundClickView.
   */
  private View tvDownloadRoundView;

  /**
   * Kept only so unbind can detach the listener that forwards taps to downLoadEchartsTime.
   */
  private View tvDownloadTimeView;

  /**
   * The activity has no field for this view. This reference is the only way unbind can reach it to
   * remove the listener that calls on_tv_download_event.
   */
  private View tvDownloadShangshiqushiView;

  /**
   * Method-only binding. Without this reference, its listener to on_tv_download_shangshibankuai
   * could not be removed.
   */
  private View tvDownloadShangshibankuaiView;

  /**
   * Method-only binding for on_tv_download_zhuangtai. The reference is held until unbind.
   */
  private View tvDownloadZhuangtaiView;

  /**
   * Method-only binding for on_tv_download_hangye. The reference is held until unbind.
   */
  private View tvDownloadHangyeView;

  /**
   * Method-only binding for on_tv_download_diqu. The reference is held until unbind.
   */
  private View tvDownloadDiquView;

  /**
   * Method-only binding for on_tv_download_shentou. The reference is held until unbind.
   */
  private View tvDownloadShentouView;

  /**
   * Method-only binding for on_tv_download_shanghui. The reference is held until unbind.
   */
  private View tvDownloadShanghuiView;

  /**
   * Method-only binding for on_tv_download_ipo. The reference is held until unbind.
   */
  private View tvDownloadIpoView;

  /**
   * Method-only binding for on_tv_download_guimo. The reference is held until unbind.
   */
  private View tvDownloadGuimoView;

  /**
   * Method-only binding for on_tv_download_yunyin. The reference is held until unbind.
   */
  private View tvDownloadYunyinView;

  /**
   * Method-only binding for on_tv_download_keyan. The reference is held until unbind.
   */
  private View tvDownloadKeyanView;

  /**
   * Method-only binding for on_tv_download_tuishi. The reference is held until unbind.
   */
  private View tvDownloadTuishiView;

  /**
   * The rl_back view. Its taps go to target.click, the same handler that rlFinishView uses.
   */
  private View rlBackView;

  /**
   * The rl_finish view. Its taps also go to target.click, so the tapped view passed to click is
   * the only thing that tells the two apart.
   */
  private View rlFinishView;

  /**
   * Binds against the window's decor view, so every id below is searched across the whole window.
   * The activity's content view must already be set when this runs. Otherwise the first lookup
   * throws IllegalStateException, because the layout's ids are not yet in the view tree.
   */
  public AnalysisStockActivity_ViewBinding(AnalysisStockActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Binds against an explicit root view. Lookups run in the order written, and each one throws
   * IllegalStateException if its id is missing or has the wrong type. A failure part-way leaves
   * the fields assigned before it set on the activity, and no binder is returned to unbind them.
   */
  public AnalysisStockActivity_ViewBinding(final AnalysisStockActivity target, View source) {
    this.target = target;

    // A scratch reference reused for each view that needs both a field and a listener, or only a
    // listener. It always holds the view bound most recently.
    View view;
    // findRequiredViewAsType searches source for the id and casts the result to the given class.
    // The quoted text is used only to build the exception message when the view is absent or of
    // another type.
    target.tvTitleCommond = Utils.findRequiredViewAsType(source, R.id.tv_title_commond, "field 'tvTitleCommond'", TextView.class);
    target.rlGif = Utils.findRequiredViewAsType(source, R.id.rl_gif, "field 'rlGif'", RelativeLayout.class);
    target.ns_layout = Utils.findRequiredViewAsType(source, R.id.ns_layout, "field 'ns_layout'", NestedScrollView.class);
    // The market filter view is bound as MarketFilterView. A layout element of any other type here
    // fails the cast and aborts binding.
    target.mMarketFilterView = Utils.findRequiredViewAsType(source, R.id.market_filter_view, "field 'mMarketFilterView'", MarketFilterView.class);
    // Binds the first section: a RectangleRadioButtonView, an EventAnalysisFilterView, five
    // CustomEchart charts, one RecyclerView, its LinearLayout container and an
    // AutoResizeHeightImageView. The later sections repeat this shape with different counts.
    target.radio_button_stock_rongzi = Utils.findRequiredViewAsType(source, R.id.radio_button_stock_rongzi, "field 'radio_button_stock_rongzi'", RectangleRadioButtonView.class);
    target.focus_view_stock = Utils.findRequiredViewAsType(source, R.id.focus_view_stock, "field 'focus_view_stock'", EventAnalysisFilterView.class);
    target.echart_stock_rongzi_11 = Utils.findRequiredViewAsType(source, R.id.echart_stock_rongzi_11, "field 'echart_stock_rongzi_11'", CustomEchart.class);
    target.echart_stock_rongzi_21 = Utils.findRequiredViewAsType(source, R.id.echart_stock_rongzi_21, "field 'echart_stock_rongzi_21'", CustomEchart.class);
    target.echart_stock_rongzi_12 = Utils.findRequiredViewAsType(source, R.id.echart_stock_rongzi_12, "field 'echart_stock_rongzi_12'", CustomEchart.class);
    target.echart_stock_rongzi_22 = Utils.findRequiredViewAsType(source, R.id.echart_stock_rongzi_22, "field 'echart_stock_rongzi_22'", CustomEchart.class);
    // This RecyclerView sits between chart 22 and chart 23 in binding order. Only its field name
    // ties it to this section.
    target.rv_stock_22 = Utils.findRequiredViewAsType(source, R.id.rv_stock_22, "field 'rv_stock_22'", RecyclerView.class);
    target.echart_stock_rongzi_23 = Utils.findRequiredViewAsType(source, R.id.echart_stock_rongzi_23, "field 'echart_stock_rongzi_23'", CustomEchart.class);
    target.ll_content_stock_rongzi = Utils.findRequiredViewAsType(source, R.id.ll_content_stock_rongzi, "field 'll_content_stock_rongzi'", LinearLayout.class);
    target.empty_stock_rongzi = Utils.findRequiredViewAsType(source, R.id.empty_stock_rongzi, "field 'empty_stock_rongzi'", AutoResizeHeightImageView.class);
    // The next section has four charts and a list. The numeric suffixes here are single digits,
    // not the row-column pairs used in the first section.
    target.radio_button_qushi = Utils.findRequiredViewAsType(source, R.id.radio_button_qushi, "field 'radio_button_qushi'", RectangleRadioButtonView.class);
    target.focus_view_qushi = Utils.findRequiredViewAsType(source, R.id.focus_view_qushi, "field 'focus_view_qushi'", EventAnalysisFilterView.class);
    target.echart_all_qushi_1 = Utils.findRequiredViewAsType(source, R.id.echart_all_qushi_1, "field 'echart_all_qushi_1'", CustomEchart.class);
    target.echart_all_qushi_2 = Utils.findRequiredViewAsType(source, R.id.echart_all_qushi_2, "field 'echart_all_qushi_2'", CustomEchart.class);
    target.echart_all_qushi_3 = Utils.findRequiredViewAsType(source, R.id.echart_all_qushi_3, "field 'echart_all_qushi_3'", CustomEchart.class);
    target.echart_all_qushi_4 = Utils.findRequiredViewAsType(source, R.id.echart_all_qushi_4, "field 'echart_all_qushi_4'", CustomEchart.class);
    target.rv_all_qushi = Utils.findRequiredViewAsType(source, R.id.rv_all_qushi, "field 'rv_all_qushi'", RecyclerView.class);
    target.ll_all_qushi = Utils.findRequiredViewAsType(source, R.id.ll_all_qushi, "field 'll_all_qushi'", LinearLayout.class);
    target.empty_all_qushi = Utils.findRequiredViewAsType(source, R.id.empty_all_qushi, "field 'empty_all_qushi'", AutoResizeHeightImageView.class);
    // This section binds radio_stock_status and focus_stock_status. The names differ from the
    // radio_button_/focus_view_ pattern, but they are used as they stand.
    target.radio_stock_status = Utils.findRequiredViewAsType(source, R.id.radio_stock_status, "field 'radio_stock_status'", RectangleRadioButtonView.class);
    target.focus_stock_status = Utils.findRequiredViewAsType(source, R.id.focus_stock_status, "field 'focus_stock_status'", EventAnalysisFilterView.class);
    target.echart_stock_status_1 = Utils.findRequiredViewAsType(source, R.id.echart_stock_status_1, "field 'echart_stock_status_1'", CustomEchart.class);
    target.echart_stock_status_2 = Utils.findRequiredViewAsType(source, R.id.echart_stock_status_2, "field 'echart_stock_status_2'", CustomEchart.class);
    target.echart_stock_status_3 = Utils.findRequiredViewAsType(source, R.id.echart_stock_status_3, "field 'echart_stock_status_3'", CustomEchart.class);
    target.echart_stock_status_4 = Utils.findRequiredViewAsType(source, R.id.echart_stock_status_4, "field 'echart_stock_status_4'", CustomEchart.class);
    target.rv_stock_status = Utils.findRequiredViewAsType(source, R.id.rv_stock_status, "field 'rv_stock_status'", RecyclerView.class);
    target.ll_stock_status = Utils.findRequiredViewAsType(source, R.id.ll_stock_status, "field 'll_stock_status'", LinearLayout.class);
    target.empty_stock_status = Utils.findRequiredViewAsType(source, R.id.empty_stock_status, "field 'empty_stock_status'", AutoResizeHeightImageView.class);
    // The area section mixes two trend charts and two more charts with a RecyclerView named
    // rv_area_jinrong. All of them are required.
    target.radio_button_area = Utils.findRequiredViewAsType(source, R.id.radio_button_area, "field 'radio_button_area'", RectangleRadioButtonView.class);
    target.focus_view_area = Utils.findRequiredViewAsType(source, R.id.focus_view_area, "field 'focus_view_area'", EventAnalysisFilterView.class);
    target.echart_area_qushi = Utils.findRequiredViewAsType(source, R.id.echart_area_qushi, "field 'echart_area_qushi'", CustomEchart.class);
    target.echart_area_qushi_2 = Utils.findRequiredViewAsType(source, R.id.echart_area_qushi_2, "field 'echart_area_qushi_2'", CustomEchart.class);
    target.echart_area_jingrongqushi = Utils.findRequiredViewAsType(source, R.id.echart_area_jingrongqushi, "field 'echart_area_jingrongqushi'", CustomEchart.class);
    target.echart_area_jingrongqushi_1 = Utils.findRequiredViewAsType(source, R.id.echart_area_jingrongqushi_1, "field 'echart_area_jingrongqushi_1'", CustomEchart.class);
    target.rv_area_jinrong = Utils.findRequiredViewAsType(source, R.id.rv_area_jinrong, "field 'rv_area_jinrong'", RecyclerView.class);
    target.ll_content_area = Utils.findRequiredViewAsType(source, R.id.ll_content_area, "field 'll_content_area'", LinearLayout.class);
    target.empty_area = Utils.findRequiredViewAsType(source, R.id.empty_area, "field 'empty_area'", AutoResizeHeightImageView.class);
    // The industry section binds two RecyclerViews, rv_stock_industry_12 and rv_stock_industry_22,
    // alongside its four charts.
    target.radio_stock_industry = Utils.findRequiredViewAsType(source, R.id.radio_stock_industry, "field 'radio_stock_industry'", RectangleRadioButtonView.class);
    target.focus_stock_industry = Utils.findRequiredViewAsType(source, R.id.focus_stock_industry, "field 'focus_stock_industry'", EventAnalysisFilterView.class);
    target.echart_stock_industry_11 = Utils.findRequiredViewAsType(source, R.id.echart_stock_industry_11, "field 'echart_stock_industry_11'", CustomEchart.class);
    target.echart_stock_industry_21 = Utils.findRequiredViewAsType(source, R.id.echart_stock_industry_21, "field 'echart_stock_industry_21'", CustomEchart.class);
    target.echart_stock_industry_12 = Utils.findRequiredViewAsType(source, R.id.echart_stock_industry_12, "field 'echart_stock_industry_12'", CustomEchart.class);
    target.echart_stock_industry_22 = Utils.findRequiredViewAsType(source, R.id.echart_stock_industry_22, "field 'echart_stock_industry_22'", CustomEchart.class);
    target.rv_stock_industry_12 = Utils.findRequiredViewAsType(source, R.id.rv_stock_industry_12, "field 'rv_stock_industry_12'", RecyclerView.class);
    target.rv_stock_industry_22 = Utils.findRequiredViewAsType(source, R.id.rv_stock_industry_22, "field 'rv_stock_industry_22'", RecyclerView.class);
    target.ll_stock_industry = Utils.findRequiredViewAsType(source, R.id.ll_stock_industry, "field 'll_stock_industry'", LinearLayout.class);
    target.empty_stock_industry = Utils.findRequiredViewAsType(source, R.id.empty_stock_industry, "field 'empty_stock_industry'", AutoResizeHeightImageView.class);
    // findRequiredView returns an untyped View, so the same object can be stored both in the
    // activity field, after castView, and in this binder for the listener. The message names both
    // the field and the method that depend on it.
    view = Utils.findRequiredView(source, R.id.tv_round_click, "field 'tv_round_click' and method 'round_click'");
    // castView throws IllegalStateException if the element with this id is not a TextView.
    // Changing its type in the layout therefore breaks binding at runtime, not at compile time.
    target.tv_round_click = Utils.castView(view, R.id.tv_round_click, "field 'tv_round_click'", TextView.class);
    // Stored before the listener is attached, so unbind can always reach the view even after
    // target.tv_round_click has been nulled.
    tvRoundClickView = view;
    // ButterKnife's DebouncingOnClickListener drops a tap that arrives while an earlier one is
    // still being handled. Its enabled flag is shared by all such listeners, so near-simultaneous
    // taps on two different buttons on this screen collapse to one.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The anonymous listener captures the final target, so the view keeps the activity
        // reachable until unbind removes the listener. round_click receives the tapped view.
        target.round_click(p0);
      }
    });
    // The container and image for the overall section are bound here, after the round control and
    // before that section's download control.
    target.ll_content_zhengti = Utils.findRequiredViewAsType(source, R.id.ll_content_zhengti, "field 'll_content_zhengti'", LinearLayout.class);
    target.empty_zhengti = Utils.findRequiredViewAsType(source, R.id.empty_zhengti, "field 'empty_zhengti'", AutoResizeHeightImageView.class);
    // tv_download_round follows the same field-plus-method pattern as tv_round_click: it is looked
    // up once, cast, stored, and then given a listener.
    view = Utils.findRequiredView(source, R.id.tv_download_round, "field 'tv_download_round' and method 'downLoadEchartsRound'");
    target.tv_download_round = Utils.castView(view, R.id.tv_download_round, "field 'tv_download_round'", TextView.class);
    tvDownloadRoundView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // downLoadEchartsRound receives the tapped view, like round_click. It is the activity's
        // entry point for this download control.
        target.downLoadEchartsRound(p0);
      }
    });
    // Binds the event chart block. Charts 11 to 28 and 31 to 310 are interleaved with
    // RecyclerViews that reuse a chart's number, for example rv_stock_event_14 after
    // echart_stock_event_14.
    target.echart_stock_event_11 = Utils.findRequiredViewAsType(source, R.id.echart_stock_event_11, "field 'echart_stock_event_11'", CustomEchart.class);
    target.echart_stock_event_12 = Utils.findRequiredViewAsType(source, R.id.echart_stock_event_12, "field 'echart_stock_event_12'", CustomEchart.class);
    target.echart_stock_event_13 = Utils.findRequiredViewAsType(source, R.id.echart_stock_event_13, "field 'echart_stock_event_13'", CustomEchart.class);
    target.echart_stock_event_14 = Utils.findRequiredViewAsType(source, R.id.echart_stock_event_14, "field 'echart_stock_event_14'", CustomEchart.class);
    target.rv_stock_event_14 = Utils.findRequiredViewAsType(source, R.id.rv_stock_event_14, "field 'rv_stock_event_14'", RecyclerView.class);
    target.echart_stock_event_15 = Utils.findRequiredViewAsType(source, R.id.echart_stock_event_15, "field 'echart_stock_event_15'", CustomEchart.class);
    target.echart_stock_event_16 = Utils.findRequiredViewAsType(source, R.id.echart_stock_event_16, "field 'echart_stock_event_16'", CustomEchart.class);
    target.echart_stock_event_17 = Utils.findRequiredViewAsType(source, R.id.echart_stock_event_17, "field 'echart_stock_event_17'", CustomEchart.class);
    target.echart_stock_event_18 = Utils.findRequiredViewAsType(source, R.id.echart_stock_event_18, "field 'echart_stock_event_18'", CustomEchart.class);
    target.rv_stock_event_18 = Utils.findRequiredViewAsType(source, R.id.rv_stock_event_18, "field 'rv_stock_event_18'", RecyclerView.class);
    target.echart_stock_event_19 = Utils.findRequiredViewAsType(source, R.id.echart_stock_event_19, "field 'echart_stock_event_19'", CustomEchart.class);
    target.echart_stock_event_20 = Utils.findRequiredViewAsType(source, R.id.echart_stock_event_20, "field 'echart_stock_event_20'", CustomEchart.class);
    target.rv_stock_event_20 = Utils.findRequiredViewAsType(source, R.id.rv_stock_event_20, "field 'rv_stock_event_20'", RecyclerView.class);
    target.echart_stock_event_21 = Utils.findRequiredViewAsType(source, R.id.echart_stock_event_21, "field 'echart_stock_event_21'", CustomEchart.class);
    target.echart_stock_event_22 = Utils.findRequiredViewAsType(source, R.id.echart_stock_event_22, "field 'echart_stock_event_22'", CustomEchart.class);
    target.echart_stock_event_23 = Utils.findRequiredViewAsType(source, R.id.echart_stock_event_23, "field 'echart_stock_event_23'", CustomEchart.class);
    target.echart_stock_event_24 = Utils.findRequiredViewAsType(source, R.id.echart_stock_event_24, "field 'echart_stock_event_24'", CustomEchart.class);
    target.rv_stock_event_24 = Utils.findRequiredViewAsType(source, R.id.rv_stock_event_24, "field 'rv_stock_event_24'", RecyclerView.class);
    target.echart_stock_event_25 = Utils.findRequiredViewAsType(source, R.id.echart_stock_event_25, "field 'echart_stock_event_25'", CustomEchart.class);
    target.echart_stock_event_26 = Utils.findRequiredViewAsType(source, R.id.echart_stock_event_26, "field 'echart_stock_event_26'", CustomEchart.class);
    target.echart_stock_event_27 = Utils.findRequiredViewAsType(source, R.id.echart_stock_event_27, "field 'echart_stock_event_27'", CustomEchart.class);
    target.echart_stock_event_28 = Utils.findRequiredViewAsType(source, R.id.echart_stock_event_28, "field 'echart_stock_event_28'", CustomEchart.class);
    target.rv_stock_event_28 = Utils.findRequiredViewAsType(source, R.id.rv_stock_event_28, "field 'rv_stock_event_28'", RecyclerView.class);
    target.echart_stock_event_31 = Utils.findRequiredViewAsType(source, R.id.echart_stock_event_31, "field 'echart_stock_event_31'", CustomEchart.class);
    target.echart_stock_event_32 = Utils.findRequiredViewAsType(source, R.id.echart_stock_event_32, "field 'echart_stock_event_32'", CustomEchart.class);
    target.echart_stock_event_33 = Utils.findRequiredViewAsType(source, R.id.echart_stock_event_33, "field 'echart_stock_event_33'", CustomEchart.class);
    target.echart_stock_event_34 = Utils.findRequiredViewAsType(source, R.id.echart_stock_event_34, "field 'echart_stock_event_34'", CustomEchart.class);
    target.rv_stock_event_34 = Utils.findRequiredViewAsType(source, R.id.rv_stock_event_34, "field 'rv_stock_event_34'", RecyclerView.class);
    target.echart_stock_event_35 = Utils.findRequiredViewAsType(source, R.id.echart_stock_event_35, "field 'echart_stock_event_35'", CustomEchart.class);
    target.echart_stock_event_36 = Utils.findRequiredViewAsType(source, R.id.echart_stock_event_36, "field 'echart_stock_event_36'", CustomEchart.class);
    target.echart_stock_event_37 = Utils.findRequiredViewAsType(source, R.id.echart_stock_event_37, "field 'echart_stock_event_37'", CustomEchart.class);
    target.echart_stock_event_38 = Utils.findRequiredViewAsType(source, R.id.echart_stock_event_38, "field 'echart_stock_event_38'", CustomEchart.class);
    target.rv_stock_event_38 = Utils.findRequiredViewAsType(source, R.id.rv_stock_event_38, "field 'rv_stock_event_38'", RecyclerView.class);
    target.echart_stock_event_39 = Utils.findRequiredViewAsType(source, R.id.echart_stock_event_39, "field 'echart_stock_event_39'", CustomEchart.class);
    // The suffix 310 follows 39 and is used as it stands. Its chart and list are the last two
    // views of this block.
    target.echart_stock_event_310 = Utils.findRequiredViewAsType(source, R.id.echart_stock_event_310, "field 'echart_stock_event_310'", CustomEchart.class);
    target.rv_stock_event_310 = Utils.findRequiredViewAsType(source, R.id.rv_stock_event_310, "field 'rv_stock_event_310'", RecyclerView.class);
    // The round section has a radio button but no filter view bound. Only three charts, a list, a
    // container and an image accompany it.
    target.radio_button_lunci = Utils.findRequiredViewAsType(source, R.id.radio_button_lunci, "field 'radio_button_lunci'", RectangleRadioButtonView.class);
    target.echart_qushi_lunci_1 = Utils.findRequiredViewAsType(source, R.id.echart_qushi_lunci_1, "field 'echart_qushi_lunci_1'", CustomEchart.class);
    target.echart_qushi_lunci_2 = Utils.findRequiredViewAsType(source, R.id.echart_qushi_lunci_2, "field 'echart_qushi_lunci_2'", CustomEchart.class);
    target.echart_qushi_lunci_3 = Utils.findRequiredViewAsType(source, R.id.echart_qushi_lunci_3, "field 'echart_qushi_lunci_3'", CustomEchart.class);
    target.rv_lunci = Utils.findRequiredViewAsType(source, R.id.rv_lunci, "field 'rv_lunci'", RecyclerView.class);
    target.ll_content_lunci = Utils.findRequiredViewAsType(source, R.id.ll_content_lunci, "field 'll_content_lunci'", LinearLayout.class);
    target.empty_lunci = Utils.findRequiredViewAsType(source, R.id.empty_lunci, "field 'empty_lunci'", AutoResizeHeightImageView.class);
    // The round download control is bound after its section's views. It uses a field, a cast, this
    // binder's reference and a listener calling downLoadEchartsLunci.
    view = Utils.findRequiredView(source, R.id.tv_download_lunci, "field 'tv_download_lunci' and method 'downLoadEchartsLunci'");
    target.tv_download_lunci = Utils.castView(view, R.id.tv_download_lunci, "field 'tv_download_lunci'", TextView.class);
    tvDownloadLunciView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The tapped view is passed through to downLoadEchartsLunci.
        target.downLoadEchartsLunci(p0);
      }
    });
    // The time section binds a single chart, its container and its image.
    target.echart_time_qushi = Utils.findRequiredViewAsType(source, R.id.echart_time_qushi, "field 'echart_time_qushi'", CustomEchart.class);
    target.ll_content_time = Utils.findRequiredViewAsType(source, R.id.ll_content_time, "field 'll_content_time'", LinearLayout.class);
    target.empty_time = Utils.findRequiredViewAsType(source, R.id.empty_time, "field 'empty_time'", AutoResizeHeightImageView.class);
    // This control follows the same four steps as the other field-plus-method bindings, with a
    // listener that calls downLoadEchartsTime.
    view = Utils.findRequiredView(source, R.id.tv_download_time, "field 'tv_download_time' and method 'downLoadEchartsTime'");
    target.tv_download_time = Utils.castView(view, R.id.tv_download_time, "field 'tv_download_time'", TextView.class);
    tvDownloadTimeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // downLoadEchartsTime receives the tapped view.
        target.downLoadEchartsTime(p0);
      }
    });
    target.radio_button_event_rongzi = Utils.findRequiredViewAsType(source, R.id.radio_button_event_rongzi, "field 'radio_button_event_rongzi'", RectangleRadioButtonView.class);
    target.focus_event_rongzi = Utils.findRequiredViewAsType(source, R.id.focus_view_industry, "field 'focus_event_rongzi'", EventAnalysisFilterView.class);
    // The event financing section binds four charts and no RecyclerView.
    target.echart_event_rongzi_11 = Utils.findRequiredViewAsType(source, R.id.echart_event_rongzi_11, "field 'echart_event_rongzi_11'", CustomEchart.class);
    target.echart_event_rongzi_21 = Utils.findRequiredViewAsType(source, R.id.echart_event_rongzi_21, "field 'echart_event_rongzi_21'", CustomEchart.class);
    target.echart_event_rongzi_12 = Utils.findRequiredViewAsType(source, R.id.echart_event_rongzi_12, "field 'echart_event_rongzi_12'", CustomEchart.class);
    target.echart_event_rongzi_22 = Utils.findRequiredViewAsType(source, R.id.echart_event_rongzi_22, "field 'echart_event_rongzi_22'", CustomEchart.class);
    target.ll_content_event_rongzi = Utils.findRequiredViewAsType(source, R.id.ll_content_event_rongzi, "field 'll_content_event_rongzi'", LinearLayout.class);
    target.empty_event_rongzi = Utils.findRequiredViewAsType(source, R.id.empty_event_rongzi, "field 'empty_event_rongzi'", AutoResizeHeightImageView.class);
    // In this section the container and image are bound before the radio button and filter, which
    // is the reverse of the earlier sections. The order of lookups does not affect the result
    // unless one of them fails.
    target.ll_dujiaoshou_qushi = Utils.findRequiredViewAsType(source, R.id.ll_dujiaoshou_qushi, "field 'll_dujiaoshou_qushi'", LinearLayout.class);
    target.empty_dujiaoshou_qushi = Utils.findRequiredViewAsType(source, R.id.empty_dujiaoshou_qushi, "field 'empty_dujiaoshou_qushi'", AutoResizeHeightImageView.class);
    target.radio_button_dujiaoshou_qushi = Utils.findRequiredViewAsType(source, R.id.radio_button_dujiaoshou_qushi, "field 'radio_button_dujiaoshou_qushi'", RectangleRadioButtonView.class);
    target.focus_view_dujiaoshou_qushi = Utils.findRequiredViewAsType(source, R.id.focus_view_dujiaoshou_qushi, "field 'focus_view_dujiaoshou_qushi'", EventAnalysisFilterView.class);
    target.echart_dujiaoshou_qushi_11 = Utils.findRequiredViewAsType(source, R.id.echart_dujiaoshou_qushi_11, "field 'echart_dujiaoshou_qushi_11'", CustomEchart.class);
    target.echart_dujiaoshou_qushi_12 = Utils.findRequiredViewAsType(source, R.id.echart_dujiaoshou_qushi_12, "field 'echart_dujiaoshou_qushi_12'", CustomEchart.class);
    target.echart_dujiaoshou_qushi_21 = Utils.findRequiredViewAsType(source, R.id.echart_dujiaoshou_qushi_21, "field 'echart_dujiaoshou_qushi_21'", CustomEchart.class);
    target.echart_dujiaoshou_qushi_22 = Utils.findRequiredViewAsType(source, R.id.echart_dujiaoshou_qushi_22, "field 'echart_dujiaoshou_qushi_22'", CustomEchart.class);
    target.rv_dujiaoshou_qushi_22 = Utils.findRequiredViewAsType(source, R.id.rv_dujiaoshou_qushi_22, "field 'rv_dujiaoshou_qushi_22'", RecyclerView.class);
    target.echart_dujiaoshou_qushi_31 = Utils.findRequiredViewAsType(source, R.id.echart_dujiaoshou_qushi_31, "field 'echart_dujiaoshou_qushi_31'", CustomEchart.class);
    target.echart_dujiaoshou_qushi_32 = Utils.findRequiredViewAsType(source, R.id.echart_dujiaoshou_qushi_32, "field 'echart_dujiaoshou_qushi_32'", CustomEchart.class);
    // The IPO section binds eight charts and three RecyclerViews. Each list carries the number of
    // the chart bound just before it.
    target.radio_button_stock_ipo = Utils.findRequiredViewAsType(source, R.id.radio_button_stock_ipo, "field 'radio_button_stock_ipo'", RectangleRadioButtonView.class);
    target.focus_view_stock_ipo = Utils.findRequiredViewAsType(source, R.id.focus_view_stock_ipo, "field 'focus_view_stock_ipo'", EventAnalysisFilterView.class);
    target.echart_stock_ipo_11 = Utils.findRequiredViewAsType(source, R.id.echart_stock_ipo_11, "field 'echart_stock_ipo_11'", CustomEchart.class);
    target.echart_stock_ipo_12 = Utils.findRequiredViewAsType(source, R.id.echart_stock_ipo_12, "field 'echart_stock_ipo_12'", CustomEchart.class);
    target.rv_stock_ipo_12 = Utils.findRequiredViewAsType(source, R.id.rv_stock_ipo_12, "field 'rv_stock_ipo_12'", RecyclerView.class);
    target.echart_stock_ipo_21 = Utils.findRequiredViewAsType(source, R.id.echart_stock_ipo_21, "field 'echart_stock_ipo_21'", CustomEchart.class);
    target.echart_stock_ipo_22 = Utils.findRequiredViewAsType(source, R.id.echart_stock_ipo_22, "field 'echart_stock_ipo_22'", CustomEchart.class);
    target.echart_stock_ipo_31 = Utils.findRequiredViewAsType(source, R.id.echart_stock_ipo_31, "field 'echart_stock_ipo_31'", CustomEchart.class);
    target.echart_stock_ipo_32 = Utils.findRequiredViewAsType(source, R.id.echart_stock_ipo_32, "field 'echart_stock_ipo_32'", CustomEchart.class);
    target.echart_stock_ipo_41 = Utils.findRequiredViewAsType(source, R.id.echart_stock_ipo_41, "field 'echart_stock_ipo_41'", CustomEchart.class);
    target.echart_stock_ipo_42 = Utils.findRequiredViewAsType(source, R.id.echart_stock_ipo_42, "field 'echart_stock_ipo_42'", CustomEchart.class);
    target.rv_stock_ipo_42 = Utils.findRequiredViewAsType(source, R.id.rv_stock_ipo_42, "field 'rv_stock_ipo_42'", RecyclerView.class);
    target.echart_stock_ipo_51 = Utils.findRequiredViewAsType(source, R.id.echart_stock_ipo_51, "field 'echart_stock_ipo_51'", CustomEchart.class);
    target.echart_stock_ipo_52 = Utils.findRequiredViewAsType(source, R.id.echart_stock_ipo_52, "field 'echart_stock_ipo_52'", CustomEchart.class);
    target.rv_stock_ipo_52 = Utils.findRequiredViewAsType(source, R.id.rv_stock_ipo_52, "field 'rv_stock_ipo_52'", RecyclerView.class);
    target.ll_content_stock_ipo = Utils.findRequiredViewAsType(source, R.id.ll_content_stock_ipo, "field 'll_content_stock_ipo'", LinearLayout.class);
    target.empty_stock_ipo = Utils.findRequiredViewAsType(source, R.id.empty_stock_ipo, "field 'empty_stock_ipo'", AutoResizeHeightImageView.class);
    // The scale section places its container and image first, then five rows of three charts. A
    // RecyclerView sits after the second chart of each row.
    target.radio_button_stock_guimo = Utils.findRequiredViewAsType(source, R.id.radio_button_stock_guimo, "field 'radio_button_stock_guimo'", RectangleRadioButtonView.class);
    target.focus_view_stock_guimo = Utils.findRequiredViewAsType(source, R.id.focus_view_stock_guimo, "field 'focus_view_stock_guimo'", EventAnalysisFilterView.class);
    target.ll_content_stock_guimo = Utils.findRequiredViewAsType(source, R.id.ll_content_stock_guimo, "field 'll_content_stock_guimo'", LinearLayout.class);
    target.empty_stock_guimo = Utils.findRequiredViewAsType(source, R.id.empty_stock_guimo, "field 'empty_stock_guimo'", AutoResizeHeightImageView.class);
    target.echart_stock_guimo_11 = Utils.findRequiredViewAsType(source, R.id.echart_stock_guimo_11, "field 'echart_stock_guimo_11'", CustomEchart.class);
    target.echart_stock_guimo_12 = Utils.findRequiredViewAsType(source, R.id.echart_stock_guimo_12, "field 'echart_stock_guimo_12'", CustomEchart.class);
    target.rv_stock_guimo_12 = Utils.findRequiredViewAsType(source, R.id.rv_stock_guimo_12, "field 'rv_stock_guimo_12'", RecyclerView.class);
    target.echart_stock_guimo_13 = Utils.findRequiredViewAsType(source, R.id.echart_stock_guimo_13, "field 'echart_stock_guimo_13'", CustomEchart.class);
    target.echart_stock_guimo_21 = Utils.findRequiredViewAsType(source, R.id.echart_stock_guimo_21, "field 'echart_stock_guimo_21'", CustomEchart.class);
    target.echart_stock_guimo_22 = Utils.findRequiredViewAsType(source, R.id.echart_stock_guimo_22, "field 'echart_stock_guimo_22'", CustomEchart.class);
    target.rv_stock_guimo_22 = Utils.findRequiredViewAsType(source, R.id.rv_stock_guimo_22, "field 'rv_stock_guimo_22'", RecyclerView.class);
    target.echart_stock_guimo_23 = Utils.findRequiredViewAsType(source, R.id.echart_stock_guimo_23, "field 'echart_stock_guimo_23'", CustomEchart.class);
    target.echart_stock_guimo_31 = Utils.findRequiredViewAsType(source, R.id.echart_stock_guimo_31, "field 'echart_stock_guimo_31'", CustomEchart.class);
    target.echart_stock_guimo_32 = Utils.findRequiredViewAsType(source, R.id.echart_stock_guimo_32, "field 'echart_stock_guimo_32'", CustomEchart.class);
    target.rv_stock_guimo_32 = Utils.findRequiredViewAsType(source, R.id.rv_stock_guimo_32, "field 'rv_stock_guimo_32'", RecyclerView.class);
    target.echart_stock_guimo_33 = Utils.findRequiredViewAsType(source, R.id.echart_stock_guimo_33, "field 'echart_stock_guimo_33'", CustomEchart.class);
    target.echart_stock_guimo_41 = Utils.findRequiredViewAsType(source, R.id.echart_stock_guimo_41, "field 'echart_stock_guimo_41'", CustomEchart.class);
    target.echart_stock_guimo_42 = Utils.findRequiredViewAsType(source, R.id.echart_stock_guimo_42, "field 'echart_stock_guimo_42'", CustomEchart.class);
    target.rv_stock_guimo_42 = Utils.findRequiredViewAsType(source, R.id.rv_stock_guimo_42, "field 'rv_stock_guimo_42'", RecyclerView.class);
    target.echart_stock_guimo_43 = Utils.findRequiredViewAsType(source, R.id.echart_stock_guimo_43, "field 'echart_stock_guimo_43'", CustomEchart.class);
    target.echart_stock_guimo_51 = Utils.findRequiredViewAsType(source, R.id.echart_stock_guimo_51, "field 'echart_stock_guimo_51'", CustomEchart.class);
    target.echart_stock_guimo_52 = Utils.findRequiredViewAsType(source, R.id.echart_stock_guimo_52, "field 'echart_stock_guimo_52'", CustomEchart.class);
    target.rv_stock_guimo_52 = Utils.findRequiredViewAsType(source, R.id.rv_stock_guimo_52, "field 'rv_stock_guimo_52'", RecyclerView.class);
    target.echart_stock_guimo_53 = Utils.findRequiredViewAsType(source, R.id.echart_stock_guimo_53, "field 'echart_stock_guimo_53'", CustomEchart.class);
    // The operations section binds six charts with no RecyclerView.
    target.radio_button_stock_yunying = Utils.findRequiredViewAsType(source, R.id.radio_button_stock_yunying, "field 'radio_button_stock_yunying'", RectangleRadioButtonView.class);
    target.focus_view_stock_yunying = Utils.findRequiredViewAsType(source, R.id.focus_view_stock_yunying, "field 'focus_view_stock_yunying'", EventAnalysisFilterView.class);
    target.ll_content_stock_yunying = Utils.findRequiredViewAsType(source, R.id.ll_content_stock_yunying, "field 'll_content_stock_yunying'", LinearLayout.class);
    target.empty_stock_yunying = Utils.findRequiredViewAsType(source, R.id.empty_stock_yunying, "field 'empty_stock_yunying'", AutoResizeHeightImageView.class);
    target.echart_stock_yunying_11 = Utils.findRequiredViewAsType(source, R.id.echart_stock_yunying_11, "field 'echart_stock_yunying_11'", CustomEchart.class);
    target.echart_stock_yunying_12 = Utils.findRequiredViewAsType(source, R.id.echart_stock_yunying_12, "field 'echart_stock_yunying_12'", CustomEchart.class);
    target.echart_stock_yunying_13 = Utils.findRequiredViewAsType(source, R.id.echart_stock_yunying_13, "field 'echart_stock_yunying_13'", CustomEchart.class);
    target.echart_stock_yunying_21 = Utils.findRequiredViewAsType(source, R.id.echart_stock_yunying_21, "field 'echart_stock_yunying_21'", CustomEchart.class);
    target.echart_stock_yunying_22 = Utils.findRequiredViewAsType(source, R.id.echart_stock_yunying_22, "field 'echart_stock_yunying_22'", CustomEchart.class);
    target.echart_stock_yunying_23 = Utils.findRequiredViewAsType(source, R.id.echart_stock_yunying_23, "field 'echart_stock_yunying_23'", CustomEchart.class);
    // The research section binds eight charts and one RecyclerView, rv_stock_research_32.
    target.ll_stock_research = Utils.findRequiredViewAsType(source, R.id.ll_stock_research, "field 'll_stock_research'", LinearLayout.class);
    target.empty_stock_research = Utils.findRequiredViewAsType(source, R.id.empty_stock_research, "field 'empty_stock_research'", AutoResizeHeightImageView.class);
    target.radio_button_stock_research = Utils.findRequiredViewAsType(source, R.id.radio_button_stock_research, "field 'radio_button_stock_research'", RectangleRadioButtonView.class);
    target.focus_stock_research = Utils.findRequiredViewAsType(source, R.id.focus_stock_research, "field 'focus_stock_research'", EventAnalysisFilterView.class);
    target.echart_stock_research_11 = Utils.findRequiredViewAsType(source, R.id.echart_stock_research_11, "field 'echart_stock_research_11'", CustomEchart.class);
    target.echart_stock_research_12 = Utils.findRequiredViewAsType(source, R.id.echart_stock_research_12, "field 'echart_stock_research_12'", CustomEchart.class);
    target.echart_stock_research_13 = Utils.findRequiredViewAsType(source, R.id.echart_stock_research_13, "field 'echart_stock_research_13'", CustomEchart.class);
    target.echart_stock_research_21 = Utils.findRequiredViewAsType(source, R.id.echart_stock_research_21, "field 'echart_stock_research_21'", CustomEchart.class);
    target.echart_stock_research_22 = Utils.findRequiredViewAsType(source, R.id.echart_stock_research_22, "field 'echart_stock_research_22'", CustomEchart.class);
    target.echart_stock_research_23 = Utils.findRequiredViewAsType(source, R.id.echart_stock_research_23, "field 'echart_stock_research_23'", CustomEchart.class);
    target.echart_stock_research_31 = Utils.findRequiredViewAsType(source, R.id.echart_stock_research_31, "field 'echart_stock_research_31'", CustomEchart.class);
    target.echart_stock_research_32 = Utils.findRequiredViewAsType(source, R.id.echart_stock_research_32, "field 'echart_stock_research_32'", CustomEchart.class);
    target.rv_stock_research_32 = Utils.findRequiredViewAsType(source, R.id.rv_stock_research_32, "field 'rv_stock_research_32'", RecyclerView.class);
    // The exit section binds six charts and two RecyclerViews.
    target.radio_button_stock_exit = Utils.findRequiredViewAsType(source, R.id.radio_button_stock_exit, "field 'radio_button_stock_exit'", RectangleRadioButtonView.class);
    target.focus_view_stock_exit = Utils.findRequiredViewAsType(source, R.id.focus_view_stock_exit, "field 'focus_view_stock_exit'", EventAnalysisFilterView.class);
    target.ll_content_stock_exit = Utils.findRequiredViewAsType(source, R.id.ll_content_stock_exit, "field 'll_content_stock_exit'", LinearLayout.class);
    target.empty_stock_exit = Utils.findRequiredViewAsType(source, R.id.empty_stock_exit, "field 'empty_stock_exit'", AutoResizeHeightImageView.class);
    target.echart_stock_exit_11 = Utils.findRequiredViewAsType(source, R.id.echart_stock_exit_11, "field 'echart_stock_exit_11'", CustomEchart.class);
    target.echart_stock_exit_12 = Utils.findRequiredViewAsType(source, R.id.echart_stock_exit_12, "field 'echart_stock_exit_12'", CustomEchart.class);
    target.echart_stock_exit_21 = Utils.findRequiredViewAsType(source, R.id.echart_stock_exit_21, "field 'echart_stock_exit_21'", CustomEchart.class);
    target.echart_stock_exit_22 = Utils.findRequiredViewAsType(source, R.id.echart_stock_exit_22, "field 'echart_stock_exit_22'", CustomEchart.class);
    target.rv_stock_exit_22 = Utils.findRequiredViewAsType(source, R.id.rv_stock_exit_22, "field 'rv_stock_exit_22'", RecyclerView.class);
    target.echart_stock_exit_31 = Utils.findRequiredViewAsType(source, R.id.echart_stock_exit_31, "field 'echart_stock_exit_31'", CustomEchart.class);
    target.echart_stock_exit_32 = Utils.findRequiredViewAsType(source, R.id.echart_stock_exit_32, "field 'echart_stock_exit_32'", CustomEchart.class);
    target.rv_stock_exit_32 = Utils.findRequiredViewAsType(source, R.id.rv_stock_exit_32, "field 'rv_stock_exit_32'", RecyclerView.class);
    // rv_statistics is the last field bound. It belongs to none of the radio-button sections.
    target.rv_statistics = Utils.findRequiredViewAsType(source, R.id.rv_statistics, "field 'rv_statistics'", RecyclerView.class);
    // A method-only binding: the activity has no field for this view, so the message names only
    // the method. tvDownloadShangshiqushiView is the sole reference to it outside the view tree.
    view = Utils.findRequiredView(source, R.id.tv_download_shangshiqushi, "method 'on_tv_download_event'");
    tvDownloadShangshiqushiView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Handlers bound this way take no argument, so the tapped view is not passed. The handler
        // name on_tv_download_event does not follow the id's suffix.
        target.on_tv_download_event();
      }
    });
    // Method-only binding. Taps on tv_download_shangshibankuai call on_tv_download_shangshibankuai
    // with no arguments.
    view = Utils.findRequiredView(source, R.id.tv_download_shangshibankuai, "method 'on_tv_download_shangshibankuai'");
    tvDownloadShangshibankuaiView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.on_tv_download_shangshibankuai();
      }
    });
    // Method-only binding. Taps on tv_download_zhuangtai call on_tv_download_zhuangtai.
    view = Utils.findRequiredView(source, R.id.tv_download_zhuangtai, "method 'on_tv_download_zhuangtai'");
    tvDownloadZhuangtaiView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.on_tv_download_zhuangtai();
      }
    });
    // Method-only binding. Taps on tv_download_hangye call on_tv_download_hangye.
    view = Utils.findRequiredView(source, R.id.tv_download_hangye, "method 'on_tv_download_hangye'");
    tvDownloadHangyeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.on_tv_download_hangye();
      }
    });
    // Method-only binding. Taps on tv_download_diqu call on_tv_download_diqu.
    view = Utils.findRequiredView(source, R.id.tv_download_diqu, "method 'on_tv_download_diqu'");
    tvDownloadDiquView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.on_tv_download_diqu();
      }
    });
    // Method-only binding. Taps on tv_download_shentou call on_tv_download_shentou.
    view = Utils.findRequiredView(source, R.id.tv_download_shentou, "method 'on_tv_download_shentou'");
    tvDownloadShentouView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.on_tv_download_shentou();
      }
    });
    // Method-only binding. Taps on tv_download_shanghui call on_tv_download_shanghui.
    view = Utils.findRequiredView(source, R.id.tv_download_shanghui, "method 'on_tv_download_shanghui'");
    tvDownloadShanghuiView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.on_tv_download_shanghui();
      }
    });
    // Method-only binding. Taps on tv_download_ipo call on_tv_download_ipo.
    view = Utils.findRequiredView(source, R.id.tv_download_ipo, "method 'on_tv_download_ipo'");
    tvDownloadIpoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.on_tv_download_ipo();
      }
    });
    // Method-only binding. Taps on tv_download_guimo call on_tv_download_guimo.
    view = Utils.findRequiredView(source, R.id.tv_download_guimo, "method 'on_tv_download_guimo'");
    tvDownloadGuimoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.on_tv_download_guimo();
      }
    });
    // Method-only binding. Taps on tv_download_yunyin call on_tv_download_yunyin; the id and the
    // method name both end in yunyin.
    view = Utils.findRequiredView(source, R.id.tv_download_yunyin, "method 'on_tv_download_yunyin'");
    tvDownloadYunyinView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.on_tv_download_yunyin();
      }
    });
    // Method-only binding. Taps on tv_download_keyan call on_tv_download_keyan.
    view = Utils.findRequiredView(source, R.id.tv_download_keyan, "method 'on_tv_download_keyan'");
    tvDownloadKeyanView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.on_tv_download_keyan();
      }
    });
    // Method-only binding. Taps on tv_download_tuishi call on_tv_download_tuishi.
    view = Utils.findRequiredView(source, R.id.tv_download_tuishi, "method 'on_tv_download_tuishi'");
    tvDownloadTuishiView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.on_tv_download_tuishi();
      }
    });
    // rl_back is required like every other view here, so a layout without it fails binding.
    view = Utils.findRequiredView(source, R.id.rl_back, "method 'click'");
    rlBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // click receives the tapped view. Taps on rl_back and rl_finish both arrive here, and the
        // view's id is what separates them.
        target.click(p0);
      }
    });
    // rl_finish shares the handler click with rl_back but gets its own listener instance and its
    // own stored reference.
    view = Utils.findRequiredView(source, R.id.rl_finish, "method 'click'");
    rlFinishView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Same call as the rl_back listener. Because debouncing is shared, a tap on rl_back
        // followed at once by a tap on rl_finish may invoke click only once.
        target.click(p0);
      }
    });
  }

  /**
   * Releases everything the constructor set up. After it returns, the activity's bound fields are
   * null and none of the 18 views forwards taps.
   */
  @Override
  public void unbind() {
    // The activity is copied to a local before the field is cleared, so the nulling below can
    // still reach it.
    AnalysisStockActivity target = this.target;
    // A null target means unbind already ran on this binder. Calling it twice throws instead of
    // repeating the work.
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    // Cleared first, so the binder is marked spent before any field is touched.
    this.target = null;

    // Every field assigned in the constructor is nulled here, in the same order. Activity code
    // that touches one of these views after unbind, such as a late chart update, will find null.
    target.tvTitleCommond = null;
    target.rlGif = null;
    target.ns_layout = null;
    target.mMarketFilterView = null;
    target.radio_button_stock_rongzi = null;
    target.focus_view_stock = null;
    target.echart_stock_rongzi_11 = null;
    target.echart_stock_rongzi_21 = null;
    target.echart_stock_rongzi_12 = null;
    target.echart_stock_rongzi_22 = null;
    target.rv_stock_22 = null;
    target.echart_stock_rongzi_23 = null;
    target.ll_content_stock_rongzi = null;
    target.empty_stock_rongzi = null;
    target.radio_button_qushi = null;
    target.focus_view_qushi = null;
    target.echart_all_qushi_1 = null;
    target.echart_all_qushi_2 = null;
    target.echart_all_qushi_3 = null;
    target.echart_all_qushi_4 = null;
    target.rv_all_qushi = null;
    target.ll_all_qushi = null;
    target.empty_all_qushi = null;
    target.radio_stock_status = null;
    target.focus_stock_status = null;
    target.echart_stock_status_1 = null;
    target.echart_stock_status_2 = null;
    target.echart_stock_status_3 = null;
    target.echart_stock_status_4 = null;
    target.rv_stock_status = null;
    target.ll_stock_status = null;
    target.empty_stock_status = null;
    target.radio_button_area = null;
    target.focus_view_area = null;
    target.echart_area_qushi = null;
    target.echart_area_qushi_2 = null;
    target.echart_area_jingrongqushi = null;
    target.echart_area_jingrongqushi_1 = null;
    target.rv_area_jinrong = null;
    target.ll_content_area = null;
    target.empty_area = null;
    target.radio_stock_industry = null;
    target.focus_stock_industry = null;
    target.echart_stock_industry_11 = null;
    target.echart_stock_industry_21 = null;
    target.echart_stock_industry_12 = null;
    target.echart_stock_industry_22 = null;
    target.rv_stock_industry_12 = null;
    target.rv_stock_industry_22 = null;
    target.ll_stock_industry = null;
    target.empty_stock_industry = null;
    // tv_round_click and tv_download_round are nulled here as activity fields. Their listeners are
    // removed below through this binder's own references.
    target.tv_round_click = null;
    target.ll_content_zhengti = null;
    target.empty_zhengti = null;
    target.tv_download_round = null;
    target.echart_stock_event_11 = null;
    target.echart_stock_event_12 = null;
    target.echart_stock_event_13 = null;
    target.echart_stock_event_14 = null;
    target.rv_stock_event_14 = null;
    target.echart_stock_event_15 = null;
    target.echart_stock_event_16 = null;
    target.echart_stock_event_17 = null;
    target.echart_stock_event_18 = null;
    target.rv_stock_event_18 = null;
    target.echart_stock_event_19 = null;
    target.echart_stock_event_20 = null;
    target.rv_stock_event_20 = null;
    target.echart_stock_event_21 = null;
    target.echart_stock_event_22 = null;
    target.echart_stock_event_23 = null;
    target.echart_stock_event_24 = null;
    target.rv_stock_event_24 = null;
    target.echart_stock_event_25 = null;
    target.echart_stock_event_26 = null;
    target.echart_stock_event_27 = null;
    target.echart_stock_event_28 = null;
    target.rv_stock_event_28 = null;
    target.echart_stock_event_31 = null;
    target.echart_stock_event_32 = null;
    target.echart_stock_event_33 = null;
    target.echart_stock_event_34 = null;
    target.rv_stock_event_34 = null;
    target.echart_stock_event_35 = null;
    target.echart_stock_event_36 = null;
    target.echart_stock_event_37 = null;
    target.echart_stock_event_38 = null;
    target.rv_stock_event_38 = null;
    target.echart_stock_event_39 = null;
    target.echart_stock_event_310 = null;
    target.rv_stock_event_310 = null;
    target.radio_button_lunci = null;
    target.echart_qushi_lunci_1 = null;
    target.echart_qushi_lunci_2 = null;
    target.echart_qushi_lunci_3 = null;
    target.rv_lunci = null;
    target.ll_content_lunci = null;
    target.empty_lunci = null;
    target.tv_download_lunci = null;
    target.echart_time_qushi = null;
    target.ll_content_time = null;
    target.empty_time = null;
    target.tv_download_time = null;
    target.radio_button_event_rongzi = null;
    // focus_event_rongzi is nulled like the others, whatever id it was found under.
    target.focus_event_rongzi = null;
    target.echart_event_rongzi_11 = null;
    target.echart_event_rongzi_21 = null;
    target.echart_event_rongzi_12 = null;
    target.echart_event_rongzi_22 = null;
    target.ll_content_event_rongzi = null;
    target.empty_event_rongzi = null;
    target.ll_dujiaoshou_qushi = null;
    target.empty_dujiaoshou_qushi = null;
    target.radio_button_dujiaoshou_qushi = null;
    target.focus_view_dujiaoshou_qushi = null;
    target.echart_dujiaoshou_qushi_11 = null;
    target.echart_dujiaoshou_qushi_12 = null;
    target.echart_dujiaoshou_qushi_21 = null;
    target.echart_dujiaoshou_qushi_22 = null;
    target.rv_dujiaoshou_qushi_22 = null;
    target.echart_dujiaoshou_qushi_31 = null;
    target.echart_dujiaoshou_qushi_32 = null;
    target.radio_button_stock_ipo = null;
    target.focus_view_stock_ipo = null;
    target.echart_stock_ipo_11 = null;
    target.echart_stock_ipo_12 = null;
    target.rv_stock_ipo_12 = null;
    target.echart_stock_ipo_21 = null;
    target.echart_stock_ipo_22 = null;
    target.echart_stock_ipo_31 = null;
    target.echart_stock_ipo_32 = null;
    target.echart_stock_ipo_41 = null;
    target.echart_stock_ipo_42 = null;
    target.rv_stock_ipo_42 = null;
    target.echart_stock_ipo_51 = null;
    target.echart_stock_ipo_52 = null;
    target.rv_stock_ipo_52 = null;
    target.ll_content_stock_ipo = null;
    target.empty_stock_ipo = null;
    target.radio_button_stock_guimo = null;
    target.focus_view_stock_guimo = null;
    target.ll_content_stock_guimo = null;
    target.empty_stock_guimo = null;
    target.echart_stock_guimo_11 = null;
    target.echart_stock_guimo_12 = null;
    target.rv_stock_guimo_12 = null;
    target.echart_stock_guimo_13 = null;
    target.echart_stock_guimo_21 = null;
    target.echart_stock_guimo_22 = null;
    target.rv_stock_guimo_22 = null;
    target.echart_stock_guimo_23 = null;
    target.echart_stock_guimo_31 = null;
    target.echart_stock_guimo_32 = null;
    target.rv_stock_guimo_32 = null;
    target.echart_stock_guimo_33 = null;
    target.echart_stock_guimo_41 = null;
    target.echart_stock_guimo_42 = null;
    target.rv_stock_guimo_42 = null;
    target.echart_stock_guimo_43 = null;
    target.echart_stock_guimo_51 = null;
    target.echart_stock_guimo_52 = null;
    target.rv_stock_guimo_52 = null;
    target.echart_stock_guimo_53 = null;
    target.radio_button_stock_yunying = null;
    target.focus_view_stock_yunying = null;
    target.ll_content_stock_yunying = null;
    target.empty_stock_yunying = null;
    target.echart_stock_yunying_11 = null;
    target.echart_stock_yunying_12 = null;
    target.echart_stock_yunying_13 = null;
    target.echart_stock_yunying_21 = null;
    target.echart_stock_yunying_22 = null;
    target.echart_stock_yunying_23 = null;
    target.ll_stock_research = null;
    target.empty_stock_research = null;
    target.radio_button_stock_research = null;
    target.focus_stock_research = null;
    target.echart_stock_research_11 = null;
    target.echart_stock_research_12 = null;
    target.echart_stock_research_13 = null;
    target.echart_stock_research_21 = null;
    target.echart_stock_research_22 = null;
    target.echart_stock_research_23 = null;
    target.echart_stock_research_31 = null;
    target.echart_stock_research_32 = null;
    target.rv_stock_research_32 = null;
    target.radio_button_stock_exit = null;
    target.focus_view_stock_exit = null;
    target.ll_content_stock_exit = null;
    target.empty_stock_exit = null;
    target.echart_stock_exit_11 = null;
    target.echart_stock_exit_12 = null;
    target.echart_stock_exit_21 = null;
    target.echart_stock_exit_22 = null;
    target.rv_stock_exit_22 = null;
    target.echart_stock_exit_31 = null;
    target.echart_stock_exit_32 = null;
    target.rv_stock_exit_32 = null;
    // rv_statistics is the last activity field cleared. What follows deals only with this binder's
    // listener views.
    target.rv_statistics = null;

    // Removing the listener breaks the chain from the view to the anonymous listener to the
    // captured activity. Nulling the field then drops this binder's own hold on the view.
    tvRoundClickView.setOnClickListener(null);
    tvRoundClickView = null;
    tvDownloadRoundView.setOnClickListener(null);
    tvDownloadRoundView = null;
    // The listener views are released in field-declaration order, which differs from the order
    // they were bound in. The two orders do not depend on each other.
    tvDownloadLunciView.setOnClickListener(null);
    tvDownloadLunciView = null;
    tvDownloadTimeView.setOnClickListener(null);
    tvDownloadTimeView = null;
    // From here on, these views exist only in this binder, so this is the only place their
    // listeners can be removed.
    tvDownloadShangshiqushiView.setOnClickListener(null);
    tvDownloadShangshiqushiView = null;
    tvDownloadShangshibankuaiView.setOnClickListener(null);
    tvDownloadShangshibankuaiView = null;
    tvDownloadZhuangtaiView.setOnClickListener(null);
    tvDownloadZhuangtaiView = null;
    tvDownloadHangyeView.setOnClickListener(null);
    tvDownloadHangyeView = null;
    tvDownloadDiquView.setOnClickListener(null);
    tvDownloadDiquView = null;
    tvDownloadShentouView.setOnClickListener(null);
    tvDownloadShentouView = null;
    tvDownloadShanghuiView.setOnClickListener(null);
    tvDownloadShanghuiView = null;
    tvDownloadIpoView.setOnClickListener(null);
    tvDownloadIpoView = null;
    tvDownloadGuimoView.setOnClickListener(null);
    tvDownloadGuimoView = null;
    tvDownloadYunyinView.setOnClickListener(null);
    tvDownloadYunyinView = null;
    tvDownloadKeyanView.setOnClickListener(null);
    tvDownloadKeyanView = null;
    tvDownloadTuishiView.setOnClickListener(null);
    tvDownloadTuishiView = null;
    // rl_back and rl_finish are released last. After this, no view bound here can call into the
    // activity.
    rlBackView.setOnClickListener(null);
    rlBackView = null;
    rlFinishView.setOnClickListener(null);
    rlFinishView = null;
  }
}
