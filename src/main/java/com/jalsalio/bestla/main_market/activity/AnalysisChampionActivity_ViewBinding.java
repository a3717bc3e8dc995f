/*
 * Attaches the views of AnalysisChampionActivity's layout to the activity's fields and click
 * handlers, and later detaches them. The second constructor looks up each view by resource id
 * under a root view, casts it to the field's type and writes it straight into the activity. For
 * eleven download buttons and the back and finish views, it also installs a debouncing click
 * listener that forwards to a method on the activity, and keeps those thirteen views in its own
 * fields. unbind() may be called once: it nulls every field it set on the activity, then removes
 * each listener it installed and forgets the view.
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
 * Implements Butter Knife's Unbinder, so whoever holds this object can later release every
 * reference the binding created.
 */
public class AnalysisChampionActivity_ViewBinding implements Unbinder {
  /**
   * The activity being bound. It is non-null from construction until unbind(), which sets it to
   * null and uses that null to reject a second call.
   */
  private AnalysisChampionActivity target;

  /**
   * Each of these thirteen View fields holds a view that received a click listener in the
   * constructor, so unbind() can remove that listener. Four of them are also held in typed fields
   * on the activity; the other nine exist only here.
   */
  private View tvDownloadJieduanView;

  private View tvDownloadLunciView;

  private View tvDownloadGiantVcView;

  private View tvDownloadVcRankView;

  private View tvDownloadQushiView;

  private View tvDownloadHangyeView;

  private View tvDownloadErjihangyeView;

  private View tvDownloadDiquView;

  private View tvDownloadRongziView;

  private View tvDownloadShangshiView;

  private View tvDownloadZhuceView;

  /**
   * The back and finish views both forward to the activity's single click(View) method, so the
   * view passed in is the only thing that tells the two apart.
   */
  private View rlBackView;

  private View rlFinishView;

  /**
   * Binds against the activity's window decor view, so views anywhere in the window's hierarchy
   * are found. The layout must already be in place under that view, or the required-view lookups
   * below throw.
   */
  public AnalysisChampionActivity_ViewBinding(AnalysisChampionActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Lets a caller supply another root to search. Every lookup below is relative to source, so
   * views outside it are not found, even if they exist elsewhere in the window.
   */
  public AnalysisChampionActivity_ViewBinding(final AnalysisChampionActivity target,
      View source) {
    // Stored before any lookup. If a lookup below throws, the constructor fails and no Unbinder is
    // returned, so the fields already assigned stay set on the activity and their listeners stay
    // attached with nothing to remove them.
    this.target = target;

    // Each findRequiredViewAsType call finds the view by id under source and casts it to the given
    // class. Butter Knife throws IllegalStateException if the id is absent or the view is of
    // another type, and the quoted description names the field in that message. So every id bound
    // here must exist in the layout with a matching view class.
    target.tvTitleCommond = Utils.findRequiredViewAsType(source, R.id.tv_title_commond, "field 'tvTitleCommond'", TextView.class);
    target.rlGif = Utils.findRequiredViewAsType(source, R.id.rl_gif, "field 'rlGif'", RelativeLayout.class);
    target.ns_layout = Utils.findRequiredViewAsType(source, R.id.ns_layout, "field 'ns_layout'", NestedScrollView.class);
    target.mMarketFilterView = Utils.findRequiredViewAsType(source, R.id.market_filter_view, "field 'mMarketFilterView'", MarketFilterView.class);
    target.banner_analysis_captial = Utils.findRequiredViewAsType(source, R.id.banner_analysis_captial, "field 'banner_analysis_captial'", BannerAnalysisProject.class);
    target.radio_button_qushi = Utils.findRequiredViewAsType(source, R.id.radio_button_qushi, "field 'radio_button_qushi'", RectangleRadioButtonView.class);
    target.focus_view_qushi = Utils.findRequiredViewAsType(source, R.id.focus_view_qushi, "field 'focus_view_qushi'", EventAnalysisFilterView.class);
    target.echart_all_qushi_1 = Utils.findRequiredViewAsType(source, R.id.echart_all_qushi_1, "field 'echart_all_qushi_1'", CustomEchart.class);
    target.echart_all_qushi_2 = Utils.findRequiredViewAsType(source, R.id.echart_all_qushi_2, "field 'echart_all_qushi_2'", CustomEchart.class);
    target.echart_all_qushi_3 = Utils.findRequiredViewAsType(source, R.id.echart_all_qushi_3, "field 'echart_all_qushi_3'", CustomEchart.class);
    target.echart_all_qushi_4 = Utils.findRequiredViewAsType(source, R.id.echart_all_qushi_4, "field 'echart_all_qushi_4'", CustomEchart.class);
    target.rv_all_qushi = Utils.findRequiredViewAsType(source, R.id.rv_all_qushi, "field 'rv_all_qushi'", RecyclerView.class);
    target.ll_all_qushi = Utils.findRequiredViewAsType(source, R.id.ll_all_qushi, "field 'll_all_qushi'", LinearLayout.class);
    target.empty_all_qushi = Utils.findRequiredViewAsType(source, R.id.empty_all_qushi, "field 'empty_all_qushi'", AutoResizeHeightImageView.class);
    target.radio_button_industry = Utils.findRequiredViewAsType(source, R.id.radio_button_industry, "field 'radio_button_industry'", RectangleRadioButtonView.class);
    target.focus_view_industry = Utils.findRequiredViewAsType(source, R.id.focus_view_industry, "field 'focus_view_industry'", EventAnalysisFilterView.class);
    target.echart_industry_qushi = Utils.findRequiredViewAsType(source, R.id.echart_industry_qushi, "field 'echart_industry_qushi'", CustomEchart.class);
    target.echart_industry_qushi_1 = Utils.findRequiredViewAsType(source, R.id.echart_industry_qushi_1, "field 'echart_industry_qushi_1'", CustomEchart.class);
    target.echart_industry_jingrongqushi = Utils.findRequiredViewAsType(source, R.id.echart_industry_jingrongqushi, "field 'echart_industry_jingrongqushi'", CustomEchart.class);
    target.echart_industry_jingrongqushi_1 = Utils.findRequiredViewAsType(source, R.id.echart_industry_jingrongqushi_1, "field 'echart_industry_jingrongqushi_1'", CustomEchart.class);
    target.rv_industry_jinrong = Utils.findRequiredViewAsType(source, R.id.rv_industry_jinrong, "field 'rv_industry_jinrong'", RecyclerView.class);
    target.ll_content_industry = Utils.findRequiredViewAsType(source, R.id.ll_content_industry, "field 'll_content_industry'", LinearLayout.class);
    target.empty_industry = Utils.findRequiredViewAsType(source, R.id.empty_industry, "field 'empty_industry'", AutoResizeHeightImageView.class);
    target.radio_button_chanye = Utils.findRequiredViewAsType(source, R.id.radio_button_chanye, "field 'radio_button_chanye'", RectangleRadioButtonView.class);
    target.focus_view_chanye = Utils.findRequiredViewAsType(source, R.id.focus_view_chanye, "field 'focus_view_chanye'", EventAnalysisFilterView.class);
    target.ll_chanye = Utils.findRequiredViewAsType(source, R.id.ll_chanye, "field 'll_chanye'", LinearLayout.class);
    target.echart_all_chanye_1 = Utils.findRequiredViewAsType(source, R.id.echart_all_chanye_1, "field 'echart_all_chanye_1'", CustomEchart.class);
    target.echart_all_chanye_2 = Utils.findRequiredViewAsType(source, R.id.echart_all_chanye_2, "field 'echart_all_chanye_2'", CustomEchart.class);
    target.echart_all_chanye_3 = Utils.findRequiredViewAsType(source, R.id.echart_all_chanye_3, "field 'echart_all_chanye_3'", CustomEchart.class);
    target.echart_all_chanye_4 = Utils.findRequiredViewAsType(source, R.id.echart_all_chanye_4, "field 'echart_all_chanye_4'", CustomEchart.class);
    target.rv_chanye = Utils.findRequiredViewAsType(source, R.id.rv_chanye, "field 'rv_chanye'", RecyclerView.class);
    target.empty_chanye = Utils.findRequiredViewAsType(source, R.id.empty_chanye, "field 'empty_chanye'", AutoResizeHeightImageView.class);
    target.radio_button_area = Utils.findRequiredViewAsType(source, R.id.radio_button_area, "field 'radio_button_area'", RectangleRadioButtonView.class);
    target.focus_view_area = Utils.findRequiredViewAsType(source, R.id.focus_view_area, "field 'focus_view_area'", EventAnalysisFilterView.class);
    target.echart_area_qushi = Utils.findRequiredViewAsType(source, R.id.echart_area_qushi, "field 'echart_area_qushi'", CustomEchart.class);
    target.echart_area_qushi_2 = Utils.findRequiredViewAsType(source, R.id.echart_area_qushi_2, "field 'echart_area_qushi_2'", CustomEchart.class);
    target.echart_area_jingrongqushi = Utils.findRequiredViewAsType(source, R.id.echart_area_jingrongqushi, "field 'echart_area_jingrongqushi'", CustomEchart.class);
    target.echart_area_jingrongqushi_1 = Utils.findRequiredViewAsType(source, R.id.echart_area_jingrongqushi_1, "field 'echart_area_jingrongqushi_1'", CustomEchart.class);
    target.rv_area_jinrong = Utils.findRequiredViewAsType(source, R.id.rv_area_jinrong, "field 'rv_area_jinrong'", RecyclerView.class);
    target.ll_content_area = Utils.findRequiredViewAsType(source, R.id.ll_content_area, "field 'll_content_area'", LinearLayout.class);
    target.empty_area = Utils.findRequiredViewAsType(source, R.id.empty_area, "field 'empty_area'", AutoResizeHeightImageView.class);
    target.radio_button_jieduan = Utils.findRequiredViewAsType(source, R.id.radio_button_jieduan, "field 'radio_button_jieduan'", RectangleRadioButtonView.class);
    target.echart_qushi_jieduan_1 = Utils.findRequiredViewAsType(source, R.id.echart_qushi_jieduan_1, "field 'echart_qushi_jieduan_1'", CustomEchart.class);
    target.echart_qushi_jieduan_2 = Utils.findRequiredViewAsType(source, R.id.echart_qushi_jieduan_2, "field 'echart_qushi_jieduan_2'", CustomEchart.class);
    target.rv_jieduan = Utils.findRequiredViewAsType(source, R.id.rv_jieduan, "field 'rv_jieduan'", RecyclerView.class);
    target.ll_content_jieduan = Utils.findRequiredViewAsType(source, R.id.ll_content_jieduan, "field 'll_content_jieduan'", LinearLayout.class);
    target.empty_jieduan = Utils.findRequiredViewAsType(source, R.id.empty_jieduan, "field 'empty_jieduan'", AutoResizeHeightImageView.class);
    // For a view bound both to a field and to a handler, findRequiredView fetches the untyped view
    // once and castView checks its type for the field. The same object is kept in
    // tvDownloadJieduanView for unbind(). The description names both uses, so an error for a
    // missing id reports both.
    View view = Utils.findRequiredView(source, R.id.tv_download_jieduan, "field 'tv_download_jieduan' and method 'downLoadEchartsJieduan'");
    target.tv_download_jieduan = Utils.castView(view, R.id.tv_download_jieduan, "field 'tv_download_jieduan'", TextView.class);
    tvDownloadJieduanView = view;
    // DebouncingOnClickListener clears an enabled flag shared by every instance, posts a task that
    // sets it again, and only then calls doClick. A second tap on this view or any other debounced
    // view is dropped until that task runs on the main thread.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The clicked view is passed through, so the handler receives the same object that was
        // stored in tv_download_jieduan.
        target.downLoadEchartsJieduan(p0);
      }
    });
    // Plain field lookups resume. If any of them throws, binding stops there, and the jieduan
    // listener installed above stays attached with no Unbinder to remove it.
    target.radio_button_lunci = Utils.findRequiredViewAsType(source, R.id.radio_button_lunci, "field 'radio_button_lunci'", RectangleRadioButtonView.class);
    target.echart_qushi_lunci_1 = Utils.findRequiredViewAsType(source, R.id.echart_qushi_lunci_1, "field 'echart_qushi_lunci_1'", CustomEchart.class);
    target.echart_qushi_lunci_2 = Utils.findRequiredViewAsType(source, R.id.echart_qushi_lunci_2, "field 'echart_qushi_lunci_2'", CustomEchart.class);
    target.rv_lunci = Utils.findRequiredViewAsType(source, R.id.rv_lunci, "field 'rv_lunci'", RecyclerView.class);
    target.ll_content_lunci = Utils.findRequiredViewAsType(source, R.id.ll_content_lunci, "field 'll_content_lunci'", LinearLayout.class);
    target.empty_lunci = Utils.findRequiredViewAsType(source, R.id.empty_lunci, "field 'empty_lunci'", AutoResizeHeightImageView.class);
    // The local variable view is reused for each listener view. Each value is copied into its own
    // field before the next reassignment, and unbind() relies on those copies; a missing copy
    // would make its setOnClickListener(null) call throw a NullPointerException.
    view = Utils.findRequiredView(source, R.id.tv_download_lunci, "field 'tv_download_lunci' and method 'downLoadEchartsLunci'");
    target.tv_download_lunci = Utils.castView(view, R.id.tv_download_lunci, "field 'tv_download_lunci'", TextView.class);
    tvDownloadLunciView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.downLoadEchartsLunci(p0);
      }
    });
    target.ll_giant_event = Utils.findRequiredViewAsType(source, R.id.ll_giant_event, "field 'll_giant_event'", LinearLayout.class);
    target.empty_giant_event = Utils.findRequiredViewAsType(source, R.id.empty_giant_event, "field 'empty_giant_event'", AutoResizeHeightImageView.class);
    target.radio_button_giant_event = Utils.findRequiredViewAsType(source, R.id.radio_button_giant_event, "field 'radio_button_giant_event'", RectangleRadioButtonView.class);
    target.focus_view_giant_event = Utils.findRequiredViewAsType(source, R.id.focus_view_giant_event, "field 'focus_view_giant_event'", EventAnalysisFilterView.class);
    // The lookup order here does not change the result, because each call writes a distinct field.
    // The ids can be listed in any sequence, as long as each one is present in the layout.
    target.echart_event_qushi_11 = Utils.findRequiredViewAsType(source, R.id.echart_event_qushi_11, "field 'echart_event_qushi_11'", CustomEchart.class);
    target.echart_event_qushi_21 = Utils.findRequiredViewAsType(source, R.id.echart_event_qushi_21, "field 'echart_event_qushi_21'", CustomEchart.class);
    target.echart_event_qushi_31 = Utils.findRequiredViewAsType(source, R.id.echart_event_qushi_31, "field 'echart_event_qushi_31'", CustomEchart.class);
    target.echart_event_qushi_41 = Utils.findRequiredViewAsType(source, R.id.echart_event_qushi_41, "field 'echart_event_qushi_41'", CustomEchart.class);
    target.echart_event_qushi_42 = Utils.findRequiredViewAsType(source, R.id.echart_event_qushi_42, "field 'echart_event_qushi_42'", CustomEchart.class);
    target.echart_event_qushi_51 = Utils.findRequiredViewAsType(source, R.id.echart_event_qushi_51, "field 'echart_event_qushi_51'", CustomEchart.class);
    target.echart_event_qushi_52 = Utils.findRequiredViewAsType(source, R.id.echart_event_qushi_52, "field 'echart_event_qushi_52'", CustomEchart.class);
    target.echart_event_qushi_61 = Utils.findRequiredViewAsType(source, R.id.echart_event_qushi_61, "field 'echart_event_qushi_61'", CustomEchart.class);
    target.echart_event_qushi_62 = Utils.findRequiredViewAsType(source, R.id.echart_event_qushi_62, "field 'echart_event_qushi_62'", CustomEchart.class);
    target.echart_event_qushi_71 = Utils.findRequiredViewAsType(source, R.id.echart_event_qushi_71, "field 'echart_event_qushi_71'", CustomEchart.class);
    target.echart_event_qushi_72 = Utils.findRequiredViewAsType(source, R.id.echart_event_qushi_72, "field 'echart_event_qushi_72'", CustomEchart.class);
    target.echart_event_qushi_12 = Utils.findRequiredViewAsType(source, R.id.echart_event_qushi_12, "field 'echart_event_qushi_12'", CustomEchart.class);
    target.echart_event_qushi_22 = Utils.findRequiredViewAsType(source, R.id.echart_event_qushi_22, "field 'echart_event_qushi_22'", CustomEchart.class);
    target.echart_event_qushi_32 = Utils.findRequiredViewAsType(source, R.id.echart_event_qushi_32, "field 'echart_event_qushi_32'", CustomEchart.class);
    target.rv_event_22 = Utils.findRequiredViewAsType(source, R.id.rv_event_22, "field 'rv_event_22'", RecyclerView.class);
    target.rv_event_42 = Utils.findRequiredViewAsType(source, R.id.rv_event_42, "field 'rv_event_42'", RecyclerView.class);
    target.rv_event_52 = Utils.findRequiredViewAsType(source, R.id.rv_event_52, "field 'rv_event_52'", RecyclerView.class);
    target.rv_event_62 = Utils.findRequiredViewAsType(source, R.id.rv_event_62, "field 'rv_event_62'", RecyclerView.class);
    target.rv_event_72 = Utils.findRequiredViewAsType(source, R.id.rv_event_72, "field 'rv_event_72'", RecyclerView.class);
    target.radio_giant_vc = Utils.findRequiredViewAsType(source, R.id.radio_giant_vc, "field 'radio_giant_vc'", RectangleRadioButtonView.class);
    target.giant_vc1 = Utils.findRequiredViewAsType(source, R.id.giant_vc1, "field 'giant_vc1'", CustomEchart.class);
    target.giant_vc2 = Utils.findRequiredViewAsType(source, R.id.giant_vc2, "field 'giant_vc2'", CustomEchart.class);
    target.rv_vc2 = Utils.findRequiredViewAsType(source, R.id.rv_vc2, "field 'rv_vc2'", RecyclerView.class);
    target.giant_vc3 = Utils.findRequiredViewAsType(source, R.id.giant_vc3, "field 'giant_vc3'", CustomEchart.class);
    target.ll_content_vc = Utils.findRequiredViewAsType(source, R.id.ll_content_vc, "field 'll_content_vc'", LinearLayout.class);
    target.empty_vc = Utils.findRequiredViewAsType(source, R.id.empty_vc, "field 'empty_vc'", AutoResizeHeightImageView.class);
    // Same pattern as the jieduan button: a typed field, a saved view and a listener. The listener
    // forwards to downLoadEchartsVc, whose name differs from the view id, so search by method name
    // when tracing this button.
    view = Utils.findRequiredView(source, R.id.tv_download_giant_vc, "field 'tv_download_giant_vc' and method 'downLoadEchartsVc'");
    target.tv_download_giant_vc = Utils.castView(view, R.id.tv_download_giant_vc, "field 'tv_download_giant_vc'", TextView.class);
    tvDownloadGiantVcView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.downLoadEchartsVc(p0);
      }
    });
    target.radio_button_vc_rank = Utils.findRequiredViewAsType(source, R.id.radio_button_vc_rank, "field 'radio_button_vc_rank'", RectangleRadioButtonView.class);
    target.echart_vc_rank = Utils.findRequiredViewAsType(source, R.id.echart_vc_rank, "field 'echart_vc_rank'", CustomEchart.class);
    target.empty_vc_rank = Utils.findRequiredViewAsType(source, R.id.empty_vc_rank, "field 'empty_vc_rank'", AutoResizeHeightImageView.class);
    // Fourth and last button that is kept both as a typed field on the activity and as a saved
    // view here. Its handler also receives the clicked view.
    view = Utils.findRequiredView(source, R.id.tv_download_vc_rank, "field 'tv_download_vc_rank' and method 'downLoadEchartsVcRank'");
    target.tv_download_vc_rank = Utils.castView(view, R.id.tv_download_vc_rank, "field 'tv_download_vc_rank'", TextView.class);
    tvDownloadVcRankView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.downLoadEchartsVcRank(p0);
      }
    });
    target.ll_giant_stock = Utils.findRequiredViewAsType(source, R.id.ll_giant_stock, "field 'll_giant_stock'", LinearLayout.class);
    target.empty_giant_stock = Utils.findRequiredViewAsType(source, R.id.empty_giant_stock, "field 'empty_giant_stock'", AutoResizeHeightImageView.class);
    target.radio_button_giant_stock = Utils.findRequiredViewAsType(source, R.id.radio_button_giant_stock, "field 'radio_button_giant_stock'", RectangleRadioButtonView.class);
    target.focus_view_giant_stock = Utils.findRequiredViewAsType(source, R.id.focus_view_giant_stock, "field 'focus_view_giant_stock'", EventAnalysisFilterView.class);
    target.echart_stock_11 = Utils.findRequiredViewAsType(source, R.id.echart_stock_11, "field 'echart_stock_11'", CustomEchart.class);
    target.echart_stock_12 = Utils.findRequiredViewAsType(source, R.id.echart_stock_12, "field 'echart_stock_12'", CustomEchart.class);
    target.echart_stock_21 = Utils.findRequiredViewAsType(source, R.id.echart_stock_21, "field 'echart_stock_21'", CustomEchart.class);
    target.echart_stock_22 = Utils.findRequiredViewAsType(source, R.id.echart_stock_22, "field 'echart_stock_22'", CustomEchart.class);
    target.echart_stock_31 = Utils.findRequiredViewAsType(source, R.id.echart_stock_31, "field 'echart_stock_31'", CustomEchart.class);
    target.echart_stock_32 = Utils.findRequiredViewAsType(source, R.id.echart_stock_32, "field 'echart_stock_32'", CustomEchart.class);
    target.rv_stock_32 = Utils.findRequiredViewAsType(source, R.id.rv_stock_32, "field 'rv_stock_32'", RecyclerView.class);
    target.echart_stock_41 = Utils.findRequiredViewAsType(source, R.id.echart_stock_41, "field 'echart_stock_41'", CustomEchart.class);
    target.echart_stock_42 = Utils.findRequiredViewAsType(source, R.id.echart_stock_42, "field 'echart_stock_42'", CustomEchart.class);
    target.rv_stock_42 = Utils.findRequiredViewAsType(source, R.id.rv_stock_42, "field 'rv_stock_42'", RecyclerView.class);
    target.echart_stock_51 = Utils.findRequiredViewAsType(source, R.id.echart_stock_51, "field 'echart_stock_51'", CustomEchart.class);
    target.echart_stock_52 = Utils.findRequiredViewAsType(source, R.id.echart_stock_52, "field 'echart_stock_52'", CustomEchart.class);
    target.radio_button_register = Utils.findRequiredViewAsType(source, R.id.radio_button_register, "field 'radio_button_register'", RectangleRadioButtonView.class);
    target.focus_view_register = Utils.findRequiredViewAsType(source, R.id.focus_view_register, "field 'focus_view_register'", EventAnalysisFilterView.class);
    target.echart_register_11 = Utils.findRequiredViewAsType(source, R.id.echart_register_11, "field 'echart_register_11'", CustomEchart.class);
    target.echart_register_12 = Utils.findRequiredViewAsType(source, R.id.echart_register_12, "field 'echart_register_12'", CustomEchart.class);
    target.rv_register_12 = Utils.findRequiredViewAsType(source, R.id.rv_register_12, "field 'rv_register_12'", RecyclerView.class);
    target.echart_register_13 = Utils.findRequiredViewAsType(source, R.id.echart_register_13, "field 'echart_register_13'", CustomEchart.class);
    target.echart_register_21 = Utils.findRequiredViewAsType(source, R.id.echart_register_21, "field 'echart_register_21'", CustomEchart.class);
    target.echart_register_22 = Utils.findRequiredViewAsType(source, R.id.echart_register_22, "field 'echart_register_22'", CustomEchart.class);
    target.rv_register_22 = Utils.findRequiredViewAsType(source, R.id.rv_register_22, "field 'rv_register_22'", RecyclerView.class);
    target.ll_all_register = Utils.findRequiredViewAsType(source, R.id.ll_all_register, "field 'll_all_register'", LinearLayout.class);
    target.empty_register = Utils.findRequiredViewAsType(source, R.id.empty_register, "field 'empty_register'", AutoResizeHeightImageView.class);
    // The views from here on are bound to a handler only, with no field on the activity. The
    // description therefore names only the method, and no castView type check is made. These
    // handlers take no argument, so the clicked view p0 is not passed on.
    view = Utils.findRequiredView(source, R.id.tv_download_qushi, "method 'on_tv_download_qushi'");
    tvDownloadQushiView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.on_tv_download_qushi();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_download_hangye, "method 'on_tv_download_hangye'");
    tvDownloadHangyeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.on_tv_download_hangye();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_download_erjihangye, "method 'on_tv_download_erjihangye'");
    tvDownloadErjihangyeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.on_tv_download_erjihangye();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_download_diqu, "method 'on_tv_download_diqu'");
    tvDownloadDiquView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.on_tv_download_diqu();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_download_rongzi, "method 'on_tv_download_rongzi'");
    tvDownloadRongziView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.on_tv_download_rongzi();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_download_shangshi, "method 'on_tv_download_shangshi'");
    tvDownloadShangshiView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.on_tv_download_shangshi();
      }
    });
    // Last of the eleven download buttons. Like the six before it, it has no field on the
    // activity, so unbind() touches it only through the listener removal below.
    view = Utils.findRequiredView(source, R.id.tv_download_zhuce, "method 'on_tv_download_zhuce'");
    tvDownloadZhuceView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.on_tv_download_zhuce();
      }
    });
    // rl_back and rl_finish get two separate listener objects that call the same handler. Any
    // difference in behaviour between the two views has to be decided inside click by inspecting
    // the view it receives.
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

  /**
   * Releases the binding in three steps. It claims the target and marks itself cleared, nulls
   * every view field it set on the activity, then detaches its own listeners and drops the views
   * it saved.
   */
  @Override
  public void unbind() {
    // Read into a local variable so the instance field can be cleared first while the activity's
    // fields are still reachable below.
    AnalysisChampionActivity target = this.target;
    // A repeated call finds target already null and fails fast with IllegalStateException instead
    // of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing the field before the rest of the work means a second call is rejected even if a
    // step below throws part-way through.
    this.target = null;

    // Every field assigned in the constructor is set to null here, including the four typed
    // download buttons, so the activity holds no references to these views after unbinding. Each
    // binding added to the constructor needs a matching line here.
    target.tvTitleCommond = null;
    target.rlGif = null;
    target.ns_layout = null;
    target.mMarketFilterView = null;
    target.banner_analysis_captial = null;
    target.radio_button_qushi = null;
    target.focus_view_qushi = null;
    target.echart_all_qushi_1 = null;
    target.echart_all_qushi_2 = null;
    target.echart_all_qushi_3 = null;
    target.echart_all_qushi_4 = null;
    target.rv_all_qushi = null;
    target.ll_all_qushi = null;
    target.empty_all_qushi = null;
    target.radio_button_industry = null;
    target.focus_view_industry = null;
    target.echart_industry_qushi = null;
    target.echart_industry_qushi_1 = null;
    target.echart_industry_jingrongqushi = null;
    target.echart_industry_jingrongqushi_1 = null;
    target.rv_industry_jinrong = null;
    target.ll_content_industry = null;
    target.empty_industry = null;
    target.radio_button_chanye = null;
    target.focus_view_chanye = null;
    target.ll_chanye = null;
    target.echart_all_chanye_1 = null;
    target.echart_all_chanye_2 = null;
    target.echart_all_chanye_3 = null;
    target.echart_all_chanye_4 = null;
    target.rv_chanye = null;
    target.empty_chanye = null;
    target.radio_button_area = null;
    target.focus_view_area = null;
    target.echart_area_qushi = null;
    target.echart_area_qushi_2 = null;
    target.echart_area_jingrongqushi = null;
    target.echart_area_jingrongqushi_1 = null;
    target.rv_area_jinrong = null;
    target.ll_content_area = null;
    target.empty_area = null;
    target.radio_button_jieduan = null;
    target.echart_qushi_jieduan_1 = null;
    target.echart_qushi_jieduan_2 = null;
    target.rv_jieduan = null;
    target.ll_content_jieduan = null;
    target.empty_jieduan = null;
    target.tv_download_jieduan = null;
    target.radio_button_lunci = null;
    target.echart_qushi_lunci_1 = null;
    target.echart_qushi_lunci_2 = null;
    target.rv_lunci = null;
    target.ll_content_lunci = null;
    target.empty_lunci = null;
    target.tv_download_lunci = null;
    target.ll_giant_event = null;
    target.empty_giant_event = null;
    target.radio_button_giant_event = null;
    target.focus_view_giant_event = null;
    target.echart_event_qushi_11 = null;
    target.echart_event_qushi_21 = null;
    target.echart_event_qushi_31 = null;
    target.echart_event_qushi_41 = null;
    target.echart_event_qushi_42 = null;
    target.echart_event_qushi_51 = null;
    target.echart_event_qushi_52 = null;
    target.echart_event_qushi_61 = null;
    target.echart_event_qushi_62 = null;
    target.echart_event_qushi_71 = null;
    target.echart_event_qushi_72 = null;
    target.echart_event_qushi_12 = null;
    target.echart_event_qushi_22 = null;
    target.echart_event_qushi_32 = null;
    target.rv_event_22 = null;
    target.rv_event_42 = null;
    target.rv_event_52 = null;
    target.rv_event_62 = null;
    target.rv_event_72 = null;
    target.radio_giant_vc = null;
    target.giant_vc1 = null;
    target.giant_vc2 = null;
    target.rv_vc2 = null;
    target.giant_vc3 = null;
    target.ll_content_vc = null;
    target.empty_vc = null;
    target.tv_download_giant_vc = null;
    target.radio_button_vc_rank = null;
    target.echart_vc_rank = null;
    target.empty_vc_rank = null;
    target.tv_download_vc_rank = null;
    target.ll_giant_stock = null;
    target.empty_giant_stock = null;
    target.radio_button_giant_stock = null;
    target.focus_view_giant_stock = null;
    target.echart_stock_11 = null;
    target.echart_stock_12 = null;
    target.echart_stock_21 = null;
    target.echart_stock_22 = null;
    target.echart_stock_31 = null;
    target.echart_stock_32 = null;
    target.rv_stock_32 = null;
    target.echart_stock_41 = null;
    target.echart_stock_42 = null;
    target.rv_stock_42 = null;
    target.echart_stock_51 = null;
    target.echart_stock_52 = null;
    target.radio_button_register = null;
    target.focus_view_register = null;
    target.echart_register_11 = null;
    target.echart_register_12 = null;
    target.rv_register_12 = null;
    target.echart_register_13 = null;
    target.echart_register_21 = null;
    target.echart_register_22 = null;
    target.rv_register_22 = null;
    target.ll_all_register = null;
    target.empty_register = null;

    // Removing each listener matters because every anonymous listener captures the final target
    // parameter. While a view keeps its listener, the activity stays reachable even though
    // this.target is null. Each saved view is non-null at this point because the constructor
    // either assigned all thirteen or threw.
    tvDownloadJieduanView.setOnClickListener(null);
    tvDownloadJieduanView = null;
    tvDownloadLunciView.setOnClickListener(null);
    tvDownloadLunciView = null;
    tvDownloadGiantVcView.setOnClickListener(null);
    tvDownloadGiantVcView = null;
    tvDownloadVcRankView.setOnClickListener(null);
    tvDownloadVcRankView = null;
    tvDownloadQushiView.setOnClickListener(null);
    tvDownloadQushiView = null;
    tvDownloadHangyeView.setOnClickListener(null);
    tvDownloadHangyeView = null;
    tvDownloadErjihangyeView.setOnClickListener(null);
    tvDownloadErjihangyeView = null;
    tvDownloadDiquView.setOnClickListener(null);
    tvDownloadDiquView = null;
    tvDownloadRongziView.setOnClickListener(null);
    tvDownloadRongziView = null;
    tvDownloadShangshiView.setOnClickListener(null);
    tvDownloadShangshiView = null;
    tvDownloadZhuceView.setOnClickListener(null);
    tvDownloadZhuceView = null;
    // The back and finish listeners are removed separately. They are distinct listener objects,
    // even though both call the same click method.
    rlBackView.setOnClickListener(null);
    rlBackView = null;
    rlFinishView.setOnClickListener(null);
    rlFinishView = null;
  }
}
