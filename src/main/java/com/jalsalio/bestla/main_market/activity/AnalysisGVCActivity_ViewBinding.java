/*
 * Binds an AnalysisGVCActivity to the views in its layout. The constructor looks up each view by
 * resource id, casts it to the declared type and stores it in the matching field of the activity.
 * It also attaches click listeners that forward to the activity's handler methods. The views form
 * repeated sections, most made of a clickable TextView, a RectangleRadioButtonView, an
 * EventAnalysisFilterView, several CustomEchart charts, optional RecyclerViews, a LinearLayout
 * holder and an AutoResizeHeightImageView. The binder keeps the activity and the fourteen views
 * that got listeners, so that unbind can null the activity's fields, detach those listeners and
 * drop its own references.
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
 * Implements Unbinder, so the owner holds one object whose unbind undoes what the constructor
 * attached. Each instance is single-use, because unbind clears target and rejects a second call.
 */
public class AnalysisGVCActivity_ViewBinding implements Unbinder {
  /**
   * The activity whose fields this binder writes. It is non-null from construction until unbind,
   * and its null value is what marks the bindings as cleared.
   */
  private AnalysisGVCActivity target;

  /**
   * The qushi download view, kept only so unbind can remove its click listener. The activity's own
   * tv_download_qushi field is cleared separately.
   */
  private View tvDownloadQushiView;

  /**
   * The huoyue download view. Its listener passes the clicked view to the handler, unlike the
   * other TextView listeners here.
   */
  private View tvDownloadGvcHuoyueView;

  /**
   * Holds tv_gvc_hangye, which is bound after the industry section's other views instead of before
   * them.
   */
  private View tvGvcHangyeView;

  private View tvGvcGuimoView;

  /**
   * This field and the ones after it, down to tvGvcVcPeCvcView, each hold the one clickable
   * TextView of a section. They pair with the activity's tv_gvc_* fields, which unbind also
   * clears.
   */
  private View tvGvcCurrencyView;

  private View tvGvcJieduanView;

  private View tvGvcLunciView;

  private View tvGvcDistrictView;

  private View tvGvcTimeView;

  private View tvGvcRecordView;

  private View tvGvcHeadView;

  private View tvGvcVcPeCvcView;

  /**
   * rl_back has no field in the activity, so this reference is the only handle unbind has to
   * detach its listener.
   */
  private View rlBackView;

  /**
   * Same as rlBackView for rl_finish, which also routes to the activity's click method.
   */
  private View rlFinishView;

  /**
   * Convenience constructor that binds against the whole window. The decor view is the root
   * searched for every id, so setContentView must already have run, or the first required lookup
   * throws.
   */
  public AnalysisGVCActivity_ViewBinding(AnalysisGVCActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Looks up each view in source, in order. A missing id or a wrong type makes Utils throw
   * IllegalStateException and stops construction part-way. In that case the earlier fields of
   * target stay set and the earlier listeners stay attached, and no binder is returned that could
   * undo them.
   */
  public AnalysisGVCActivity_ViewBinding(final AnalysisGVCActivity target, View source) {
    // Stored before any lookup because unbind reads only this field. The listeners below capture
    // the final target parameter instead.
    this.target = target;

    // findRequiredViewAsType does the lookup and the cast in one step. The quoted description is
    // used only in the exception message: if rl_gif were absent, the error would name field
    // 'rlGif'.
    target.tvTitleCommond = Utils.findRequiredViewAsType(source, R.id.tv_title_commond, "field 'tvTitleCommond'", TextView.class);
    target.rlGif = Utils.findRequiredViewAsType(source, R.id.rl_gif, "field 'rlGif'", RelativeLayout.class);
    target.ns_layout = Utils.findRequiredViewAsType(source, R.id.ns_layout, "field 'ns_layout'", NestedScrollView.class);
    target.mMarketFilterView = Utils.findRequiredViewAsType(source, R.id.market_filter_view, "field 'mMarketFilterView'", MarketFilterView.class);
    target.rv_statistics = Utils.findRequiredViewAsType(source, R.id.rv_statistics, "field 'rv_statistics'", RecyclerView.class);
    target.rv_statistics2 = Utils.findRequiredViewAsType(source, R.id.rv_statistics2, "field 'rv_statistics2'", RecyclerView.class);
    // One scratch variable is reused for every view that also gets a listener. Each value is
    // copied into its own binder field before the next lookup overwrites it, because unbind needs
    // all fourteen.
    View view;
    // The two-step form is used where a view is both assigned to a field and given a click
    // handler. It finds the view as a plain View so the same reference can be kept for removing
    // the listener, then casts it for the typed field. The description names both the field and
    // the method, so a missing tv_download_qushi reports both.
    view = Utils.findRequiredView(source, R.id.tv_download_qushi, "field 'tv_download_qushi' and method 'on_tv_download_qushi'");
    // castView throws IllegalStateException naming field 'tv_download_qushi' if the found view is
    // not a TextView.
    target.tv_download_qushi = Utils.castView(view, R.id.tv_download_qushi, "field 'tv_download_qushi'", TextView.class);
    tvDownloadQushiView = view;
    // DebouncingOnClickListener drops a repeated tap that arrives before the main thread
    // re-enables clicks. A fast double tap therefore reaches on_tv_download_qushi once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // on_tv_download_qushi takes no argument, so the clicked view p0 is discarded here.
        target.on_tv_download_qushi();
      }
    });
    // The rest of the qushi section needs no listener and is stored only in activity fields: a
    // radio button, a filter view, six charts, one RecyclerView, the container and the empty
    // image.
    target.radio_button_qushi = Utils.findRequiredViewAsType(source, R.id.radio_button_qushi, "field 'radio_button_qushi'", RectangleRadioButtonView.class);
    target.focus_view_qushi = Utils.findRequiredViewAsType(source, R.id.focus_view_qushi, "field 'focus_view_qushi'", EventAnalysisFilterView.class);
    target.echart_all_qushi_11 = Utils.findRequiredViewAsType(source, R.id.echart_all_qushi_11, "field 'echart_all_qushi_11'", CustomEchart.class);
    target.echart_all_qushi_21 = Utils.findRequiredViewAsType(source, R.id.echart_all_qushi_21, "field 'echart_all_qushi_21'", CustomEchart.class);
    target.echart_all_qushi_12 = Utils.findRequiredViewAsType(source, R.id.echart_all_qushi_12, "field 'echart_all_qushi_12'", CustomEchart.class);
    target.echart_all_qushi_22 = Utils.findRequiredViewAsType(source, R.id.echart_all_qushi_22, "field 'echart_all_qushi_22'", CustomEchart.class);
    target.echart_all_qushi_31 = Utils.findRequiredViewAsType(source, R.id.echart_all_qushi_31, "field 'echart_all_qushi_31'", CustomEchart.class);
    target.echart_all_qushi_32 = Utils.findRequiredViewAsType(source, R.id.echart_all_qushi_32, "field 'echart_all_qushi_32'", CustomEchart.class);
    target.rv_all_qushi12 = Utils.findRequiredViewAsType(source, R.id.rv_all_qushi12, "field 'rv_all_qushi12'", RecyclerView.class);
    target.ll_all_qushi = Utils.findRequiredViewAsType(source, R.id.ll_all_qushi, "field 'll_all_qushi'", LinearLayout.class);
    // Like the other empty_* views, this image is bound next to its section's content
    // LinearLayout. Nothing in this binder sets the visibility of either one.
    target.empty_all_qushi = Utils.findRequiredViewAsType(source, R.id.empty_all_qushi, "field 'empty_all_qushi'", AutoResizeHeightImageView.class);
    // The huoyue section starts with its radio button and has no EventAnalysisFilterView, unlike
    // every later section.
    target.radio_button_gvc_huoyue = Utils.findRequiredViewAsType(source, R.id.radio_button_gvc_huoyue, "field 'radio_button_gvc_huoyue'", RectangleRadioButtonView.class);
    target.echart_gvc_huoyue_1 = Utils.findRequiredViewAsType(source, R.id.echart_gvc_huoyue_1, "field 'echart_gvc_huoyue_1'", CustomEchart.class);
    target.echart_gvc_huoyue_2 = Utils.findRequiredViewAsType(source, R.id.echart_gvc_huoyue_2, "field 'echart_gvc_huoyue_2'", CustomEchart.class);
    target.ll_content_gvc_huoyue = Utils.findRequiredViewAsType(source, R.id.ll_content_gvc_huoyue, "field 'll_content_gvc_huoyue'", LinearLayout.class);
    target.empty_gvc_huoyue = Utils.findRequiredViewAsType(source, R.id.empty_gvc_huoyue, "field 'empty_gvc_huoyue'", AutoResizeHeightImageView.class);
    // Unlike the qushi download view, this one is bound after its section's content. The order has
    // no effect on the result, because each lookup reads only source.
    view = Utils.findRequiredView(source, R.id.tv_download_gvc_huoyue, "field 'tv_download_gvc_huoyue' and method 'tv_tv_download_gvc_huoyue'");
    target.tv_download_gvc_huoyue = Utils.castView(view, R.id.tv_download_gvc_huoyue, "field 'tv_download_gvc_huoyue'", TextView.class);
    tvDownloadGvcHuoyueView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // This handler receives the clicked view, so the activity's tv_tv_download_gvc_huoyue must
        // accept a View. Changing the parameter list on one side alone stops the build.
        target.tv_tv_download_gvc_huoyue(p0);
      }
    });
    // Industry section: a radio button, a filter view, four charts, two RecyclerViews, the
    // container and the empty image. Its clickable TextView follows it.
    target.radio_gvc_industry = Utils.findRequiredViewAsType(source, R.id.radio_gvc_industry, "field 'radio_gvc_industry'", RectangleRadioButtonView.class);
    target.focus_gvc_industry = Utils.findRequiredViewAsType(source, R.id.focus_gvc_industry, "field 'focus_gvc_industry'", EventAnalysisFilterView.class);
    target.echart_gvc_industry11 = Utils.findRequiredViewAsType(source, R.id.echart_gvc_industry11, "field 'echart_gvc_industry11'", CustomEchart.class);
    target.echart_gvc_industry21 = Utils.findRequiredViewAsType(source, R.id.echart_gvc_industry12, "field 'echart_gvc_industry21'", CustomEchart.class);
    target.echart_gvc_industry12 = Utils.findRequiredViewAsType(source, R.id.echart_gvc_industry21, "field 'echart_gvc_industry12'", CustomEchart.class);
    target.echart_gvc_industry22 = Utils.findRequiredViewAsType(source, R.id.echart_gvc_industry22, "field 'echart_gvc_industry22'", CustomEchart.class);
    target.rv_gvc_industry12 = Utils.findRequiredViewAsType(source, R.id.rv_gvc_industry12, "field 'rv_gvc_industry12'", RecyclerView.class);
    target.rv_gvc_industry22 = Utils.findRequiredViewAsType(source, R.id.rv_gvc_industry22, "field 'rv_gvc_industry22'", RecyclerView.class);
    target.ll_content_gvc_industry = Utils.findRequiredViewAsType(source, R.id.ll_content_gvc_industry, "field 'll_content_gvc_industry'", LinearLayout.class);
    target.empty_gvc_industry = Utils.findRequiredViewAsType(source, R.id.empty_gvc_industry, "field 'empty_gvc_industry'", AutoResizeHeightImageView.class);
    // tv_gvc_hangye is bound after the industry views. The guimo TextView comes straight after it,
    // before the guimo radio and charts.
    view = Utils.findRequiredView(source, R.id.tv_gvc_hangye, "field 'tv_gvc_hangye' and method 'on_tv_gvc_hangye'");
    target.tv_gvc_hangye = Utils.castView(view, R.id.tv_gvc_hangye, "field 'tv_gvc_hangye'", TextView.class);
    tvGvcHangyeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Like most handlers here, on_tv_gvc_hangye takes no argument, so nothing about the click
        // reaches it.
        target.on_tv_gvc_hangye();
      }
    });
    // The guimo TextView and its listener are set up before the rest of its section, which begins
    // with the radio below.
    view = Utils.findRequiredView(source, R.id.tv_gvc_guimo, "field 'tv_gvc_guimo' and method 'on_tv_gvc_guimo'");
    target.tv_gvc_guimo = Utils.castView(view, R.id.tv_gvc_guimo, "field 'tv_gvc_guimo'", TextView.class);
    tvGvcGuimoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.on_tv_gvc_guimo();
      }
    });
    // Guimo section: three charts, with one RecyclerView numbered after the third chart.
    target.radio_gvc_guimo = Utils.findRequiredViewAsType(source, R.id.radio_gvc_guimo, "field 'radio_gvc_guimo'", RectangleRadioButtonView.class);
    target.focus_gvc_guimo = Utils.findRequiredViewAsType(source, R.id.focus_gvc_guimo, "field 'focus_gvc_guimo'", EventAnalysisFilterView.class);
    target.echart_gvc_guimo1 = Utils.findRequiredViewAsType(source, R.id.echart_gvc_guimo1, "field 'echart_gvc_guimo1'", CustomEchart.class);
    target.echart_gvc_guimo2 = Utils.findRequiredViewAsType(source, R.id.echart_gvc_guimo2, "field 'echart_gvc_guimo2'", CustomEchart.class);
    target.echart_gvc_guimo3 = Utils.findRequiredViewAsType(source, R.id.echart_gvc_guimo3, "field 'echart_gvc_guimo3'", CustomEchart.class);
    target.rv_gvc_guimo3 = Utils.findRequiredViewAsType(source, R.id.rv_gvc_guimo3, "field 'rv_gvc_guimo3'", RecyclerView.class);
    target.ll_content_gvc_guimo = Utils.findRequiredViewAsType(source, R.id.ll_content_gvc_guimo, "field 'll_content_gvc_guimo'", LinearLayout.class);
    target.empty_gvc_guimo = Utils.findRequiredViewAsType(source, R.id.empty_gvc_guimo, "field 'empty_gvc_guimo'", AutoResizeHeightImageView.class);
    // From here on, every section follows the same order: clickable TextView and its listener,
    // radio, filter view, charts, optional RecyclerViews, content LinearLayout, empty image.
    view = Utils.findRequiredView(source, R.id.tv_gvc_currency, "field 'tv_gvc_currency' and method 'on_tv_gvc_currency'");
    target.tv_gvc_currency = Utils.castView(view, R.id.tv_gvc_currency, "field 'tv_gvc_currency'", TextView.class);
    tvGvcCurrencyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.on_tv_gvc_currency();
      }
    });
    // Currency section: four charts in a two-by-two numbering and no RecyclerView.
    target.radio_gvc_currency = Utils.findRequiredViewAsType(source, R.id.radio_gvc_currency, "field 'radio_gvc_currency'", RectangleRadioButtonView.class);
    target.focus_gvc_currency = Utils.findRequiredViewAsType(source, R.id.focus_gvc_currency, "field 'focus_gvc_currency'", EventAnalysisFilterView.class);
    target.echart_gvc_currency11 = Utils.findRequiredViewAsType(source, R.id.echart_gvc_currency11, "field 'echart_gvc_currency11'", CustomEchart.class);
    target.echart_gvc_currency21 = Utils.findRequiredViewAsType(source, R.id.echart_gvc_currency21, "field 'echart_gvc_currency21'", CustomEchart.class);
    target.echart_gvc_currency12 = Utils.findRequiredViewAsType(source, R.id.echart_gvc_currency12, "field 'echart_gvc_currency12'", CustomEchart.class);
    target.echart_gvc_currency22 = Utils.findRequiredViewAsType(source, R.id.echart_gvc_currency22, "field 'echart_gvc_currency22'", CustomEchart.class);
    target.ll_content_gvc_currency = Utils.findRequiredViewAsType(source, R.id.ll_content_gvc_currency, "field 'll_content_gvc_currency'", LinearLayout.class);
    target.empty_gvc_currency = Utils.findRequiredViewAsType(source, R.id.empty_gvc_currency, "field 'empty_gvc_currency'", AutoResizeHeightImageView.class);
    // Each TextView listener calls a separate no-argument handler, so each section's click logic
    // lives in its own activity method.
    view = Utils.findRequiredView(source, R.id.tv_gvc_jieduan, "field 'tv_gvc_jieduan' and method 'on_tv_gvc_jieduan'");
    target.tv_gvc_jieduan = Utils.castView(view, R.id.tv_gvc_jieduan, "field 'tv_gvc_jieduan'", TextView.class);
    tvGvcJieduanView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.on_tv_gvc_jieduan();
      }
    });
    // Jieduan section: six charts, then two RecyclerViews numbered after its 31 and 32 charts.
    target.radio_gvc_jieduan = Utils.findRequiredViewAsType(source, R.id.radio_gvc_jieduan, "field 'radio_gvc_jieduan'", RectangleRadioButtonView.class);
    target.focus_gvc_jieduan = Utils.findRequiredViewAsType(source, R.id.focus_gvc_jieduan, "field 'focus_gvc_jieduan'", EventAnalysisFilterView.class);
    target.echart_gvc_jieduan11 = Utils.findRequiredViewAsType(source, R.id.echart_gvc_jieduan11, "field 'echart_gvc_jieduan11'", CustomEchart.class);
    target.echart_gvc_jieduan12 = Utils.findRequiredViewAsType(source, R.id.echart_gvc_jieduan12, "field 'echart_gvc_jieduan12'", CustomEchart.class);
    target.echart_gvc_jieduan13 = Utils.findRequiredViewAsType(source, R.id.echart_gvc_jieduan13, "field 'echart_gvc_jieduan13'", CustomEchart.class);
    target.echart_gvc_jieduan21 = Utils.findRequiredViewAsType(source, R.id.echart_gvc_jieduan21, "field 'echart_gvc_jieduan21'", CustomEchart.class);
    target.echart_gvc_jieduan31 = Utils.findRequiredViewAsType(source, R.id.echart_gvc_jieduan31, "field 'echart_gvc_jieduan31'", CustomEchart.class);
    target.echart_gvc_jieduan32 = Utils.findRequiredViewAsType(source, R.id.echart_gvc_jieduan32, "field 'echart_gvc_jieduan32'", CustomEchart.class);
    target.rv_gvc_jieduan31 = Utils.findRequiredViewAsType(source, R.id.rv_gvc_jieduan31, "field 'rv_gvc_jieduan31'", RecyclerView.class);
    target.rv_gvc_jieduan32 = Utils.findRequiredViewAsType(source, R.id.rv_gvc_jieduan32, "field 'rv_gvc_jieduan32'", RecyclerView.class);
    target.ll_content_gvc_jieduan = Utils.findRequiredViewAsType(source, R.id.ll_content_gvc_jieduan, "field 'll_content_gvc_jieduan'", LinearLayout.class);
    target.empty_gvc_jieduan = Utils.findRequiredViewAsType(source, R.id.empty_gvc_jieduan, "field 'empty_gvc_jieduan'", AutoResizeHeightImageView.class);
    // Lunci TextView. A missing id here throws with a description naming both tv_gvc_lunci and
    // on_tv_gvc_lunci.
    view = Utils.findRequiredView(source, R.id.tv_gvc_lunci, "field 'tv_gvc_lunci' and method 'on_tv_gvc_lunci'");
    target.tv_gvc_lunci = Utils.castView(view, R.id.tv_gvc_lunci, "field 'tv_gvc_lunci'", TextView.class);
    tvGvcLunciView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.on_tv_gvc_lunci();
      }
    });
    // Lunci section: five charts and two RecyclerViews paired by number with the 31 and 32 charts.
    target.radio_gvc_lunci = Utils.findRequiredViewAsType(source, R.id.radio_gvc_lunci, "field 'radio_gvc_lunci'", RectangleRadioButtonView.class);
    target.focus_gvc_lunci = Utils.findRequiredViewAsType(source, R.id.focus_gvc_lunci, "field 'focus_gvc_lunci'", EventAnalysisFilterView.class);
    target.echart_gvc_lunci11 = Utils.findRequiredViewAsType(source, R.id.echart_gvc_lunci11, "field 'echart_gvc_lunci11'", CustomEchart.class);
    target.echart_gvc_lunci12 = Utils.findRequiredViewAsType(source, R.id.echart_gvc_lunci12, "field 'echart_gvc_lunci12'", CustomEchart.class);
    target.echart_gvc_lunci21 = Utils.findRequiredViewAsType(source, R.id.echart_gvc_lunci21, "field 'echart_gvc_lunci21'", CustomEchart.class);
    target.echart_gvc_lunci31 = Utils.findRequiredViewAsType(source, R.id.echart_gvc_lunci31, "field 'echart_gvc_lunci31'", CustomEchart.class);
    target.echart_gvc_lunci32 = Utils.findRequiredViewAsType(source, R.id.echart_gvc_lunci32, "field 'echart_gvc_lunci32'", CustomEchart.class);
    target.rv_gvc_lunci31 = Utils.findRequiredViewAsType(source, R.id.rv_gvc_lunci31, "field 'rv_gvc_lunci31'", RecyclerView.class);
    target.rv_gvc_lunci32 = Utils.findRequiredViewAsType(source, R.id.rv_gvc_lunci32, "field 'rv_gvc_lunci32'", RecyclerView.class);
    target.ll_content_gvc_lunci = Utils.findRequiredViewAsType(source, R.id.ll_content_gvc_lunci, "field 'll_content_gvc_lunci'", LinearLayout.class);
    target.empty_gvc_lunci = Utils.findRequiredViewAsType(source, R.id.empty_gvc_lunci, "field 'empty_gvc_lunci'", AutoResizeHeightImageView.class);
    // District TextView and handler, set up in the same way as the sections before it.
    view = Utils.findRequiredView(source, R.id.tv_gvc_district, "field 'tv_gvc_district' and method 'on_tv_gvc_district'");
    target.tv_gvc_district = Utils.castView(view, R.id.tv_gvc_district, "field 'tv_gvc_district'", TextView.class);
    tvGvcDistrictView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.on_tv_gvc_district();
      }
    });
    // District section: the smallest here, with one chart beside the radio, filter, container and
    // empty image.
    target.radio_gvc_district = Utils.findRequiredViewAsType(source, R.id.radio_gvc_district, "field 'radio_gvc_district'", RectangleRadioButtonView.class);
    target.focus_gvc_district = Utils.findRequiredViewAsType(source, R.id.focus_gvc_district, "field 'focus_gvc_district'", EventAnalysisFilterView.class);
    target.echart_gvc_district11 = Utils.findRequiredViewAsType(source, R.id.echart_gvc_district11, "field 'echart_gvc_district11'", CustomEchart.class);
    target.ll_content_gvc_district = Utils.findRequiredViewAsType(source, R.id.ll_content_gvc_district, "field 'll_content_gvc_district'", LinearLayout.class);
    target.empty_gvc_district = Utils.findRequiredViewAsType(source, R.id.empty_gvc_district, "field 'empty_gvc_district'", AutoResizeHeightImageView.class);
    // Time TextView. Its listener forwards to on_tv_gvc_time with no argument.
    view = Utils.findRequiredView(source, R.id.tv_gvc_time, "field 'tv_gvc_time' and method 'on_tv_gvc_time'");
    target.tv_gvc_time = Utils.castView(view, R.id.tv_gvc_time, "field 'tv_gvc_time'", TextView.class);
    tvGvcTimeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.on_tv_gvc_time();
      }
    });
    // Time section: two charts and no RecyclerView.
    target.radio_gvc_time = Utils.findRequiredViewAsType(source, R.id.radio_gvc_time, "field 'radio_gvc_time'", RectangleRadioButtonView.class);
    target.focus_gvc_time = Utils.findRequiredViewAsType(source, R.id.focus_gvc_time, "field 'focus_gvc_time'", EventAnalysisFilterView.class);
    target.echart_gvc_time11 = Utils.findRequiredViewAsType(source, R.id.echart_gvc_time11, "field 'echart_gvc_time11'", CustomEchart.class);
    target.echart_gvc_time12 = Utils.findRequiredViewAsType(source, R.id.echart_gvc_time12, "field 'echart_gvc_time12'", CustomEchart.class);
    target.ll_content_gvc_time = Utils.findRequiredViewAsType(source, R.id.ll_content_gvc_time, "field 'll_content_gvc_time'", LinearLayout.class);
    target.empty_gvc_time = Utils.findRequiredViewAsType(source, R.id.empty_gvc_time, "field 'empty_gvc_time'", AutoResizeHeightImageView.class);
    // Record TextView. Its listener forwards to on_tv_gvc_record with no argument.
    view = Utils.findRequiredView(source, R.id.tv_gvc_record, "field 'tv_gvc_record' and method 'on_tv_gvc_record'");
    target.tv_gvc_record = Utils.castView(view, R.id.tv_gvc_record, "field 'tv_gvc_record'", TextView.class);
    tvGvcRecordView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.on_tv_gvc_record();
      }
    });
    // Record section: two charts and no RecyclerView, like the time section.
    target.radio_gvc_record = Utils.findRequiredViewAsType(source, R.id.radio_gvc_record, "field 'radio_gvc_record'", RectangleRadioButtonView.class);
    target.focus_gvc_record = Utils.findRequiredViewAsType(source, R.id.focus_gvc_record, "field 'focus_gvc_record'", EventAnalysisFilterView.class);
    target.echart_gvc_record11 = Utils.findRequiredViewAsType(source, R.id.echart_gvc_record11, "field 'echart_gvc_record11'", CustomEchart.class);
    target.echart_gvc_record12 = Utils.findRequiredViewAsType(source, R.id.echart_gvc_record12, "field 'echart_gvc_record12'", CustomEchart.class);
    target.ll_content_gvc_record = Utils.findRequiredViewAsType(source, R.id.ll_content_gvc_record, "field 'll_content_gvc_record'", LinearLayout.class);
    target.empty_gvc_record = Utils.findRequiredViewAsType(source, R.id.empty_gvc_record, "field 'empty_gvc_record'", AutoResizeHeightImageView.class);
    // Head TextView. Its listener forwards to on_tv_gvc_head with no argument.
    view = Utils.findRequiredView(source, R.id.tv_gvc_head, "field 'tv_gvc_head' and method 'on_tv_gvc_head'");
    target.tv_gvc_head = Utils.castView(view, R.id.tv_gvc_head, "field 'tv_gvc_head'", TextView.class);
    tvGvcHeadView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.on_tv_gvc_head();
      }
    });
    // Head section: five charts numbered 11 to 15 and no RecyclerView.
    target.radio_gvc_head = Utils.findRequiredViewAsType(source, R.id.radio_gvc_head, "field 'radio_gvc_head'", RectangleRadioButtonView.class);
    target.focus_gvc_head = Utils.findRequiredViewAsType(source, R.id.focus_gvc_head, "field 'focus_gvc_head'", EventAnalysisFilterView.class);
    target.echart_gvc_head11 = Utils.findRequiredViewAsType(source, R.id.echart_gvc_head11, "field 'echart_gvc_head11'", CustomEchart.class);
    target.echart_gvc_head12 = Utils.findRequiredViewAsType(source, R.id.echart_gvc_head12, "field 'echart_gvc_head12'", CustomEchart.class);
    target.echart_gvc_head13 = Utils.findRequiredViewAsType(source, R.id.echart_gvc_head13, "field 'echart_gvc_head13'", CustomEchart.class);
    target.echart_gvc_head14 = Utils.findRequiredViewAsType(source, R.id.echart_gvc_head14, "field 'echart_gvc_head14'", CustomEchart.class);
    target.echart_gvc_head15 = Utils.findRequiredViewAsType(source, R.id.echart_gvc_head15, "field 'echart_gvc_head15'", CustomEchart.class);
    target.ll_content_gvc_head = Utils.findRequiredViewAsType(source, R.id.ll_content_gvc_head, "field 'll_content_gvc_head'", LinearLayout.class);
    target.empty_gvc_head = Utils.findRequiredViewAsType(source, R.id.empty_gvc_head, "field 'empty_gvc_head'", AutoResizeHeightImageView.class);
    // Vc_pe_cvc TextView, the last section-level click handler before the two shared navigation
    // views.
    view = Utils.findRequiredView(source, R.id.tv_gvc_vc_pe_cvc, "field 'tv_gvc_vc_pe_cvc' and method 'on_tv_gvc_vc_pe_cvc'");
    target.tv_gvc_vc_pe_cvc = Utils.castView(view, R.id.tv_gvc_vc_pe_cvc, "field 'tv_gvc_vc_pe_cvc'", TextView.class);
    tvGvcVcPeCvcView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.on_tv_gvc_vc_pe_cvc();
      }
    });
    // Vc_pe_cvc section: the largest, with 27 charts in groups numbered 1x, 21x to 23x, 3x, 41x to
    // 43x and 5x, plus six RecyclerViews.
    target.radio_gvc_vc_pe_cvc = Utils.findRequiredViewAsType(source, R.id.radio_gvc_vc_pe_cvc, "field 'radio_gvc_vc_pe_cvc'", RectangleRadioButtonView.class);
    target.focus_gvc_vc_pe_cvc = Utils.findRequiredViewAsType(source, R.id.focus_gvc_vc_pe_cvc, "field 'focus_gvc_vc_pe_cvc'", EventAnalysisFilterView.class);
    target.echart_gvc_vc_pe_cvc_11 = Utils.findRequiredViewAsType(source, R.id.echart_gvc_vc_pe_cvc_11, "field 'echart_gvc_vc_pe_cvc_11'", CustomEchart.class);
    target.echart_gvc_vc_pe_cvc_12 = Utils.findRequiredViewAsType(source, R.id.echart_gvc_vc_pe_cvc_12, "field 'echart_gvc_vc_pe_cvc_12'", CustomEchart.class);
    target.echart_gvc_vc_pe_cvc_13 = Utils.findRequiredViewAsType(source, R.id.echart_gvc_vc_pe_cvc_13, "field 'echart_gvc_vc_pe_cvc_13'", CustomEchart.class);
    target.echart_gvc_vc_pe_cvc_211 = Utils.findRequiredViewAsType(source, R.id.echart_gvc_vc_pe_cvc_211, "field 'echart_gvc_vc_pe_cvc_211'", CustomEchart.class);
    target.echart_gvc_vc_pe_cvc_212 = Utils.findRequiredViewAsType(source, R.id.echart_gvc_vc_pe_cvc_212, "field 'echart_gvc_vc_pe_cvc_212'", CustomEchart.class);
    target.echart_gvc_vc_pe_cvc_213 = Utils.findRequiredViewAsType(source, R.id.echart_gvc_vc_pe_cvc_213, "field 'echart_gvc_vc_pe_cvc_213'", CustomEchart.class);
    target.echart_gvc_vc_pe_cvc_221 = Utils.findRequiredViewAsType(source, R.id.echart_gvc_vc_pe_cvc_221, "field 'echart_gvc_vc_pe_cvc_221'", CustomEchart.class);
    target.echart_gvc_vc_pe_cvc_222 = Utils.findRequiredViewAsType(source, R.id.echart_gvc_vc_pe_cvc_222, "field 'echart_gvc_vc_pe_cvc_222'", CustomEchart.class);
    target.echart_gvc_vc_pe_cvc_223 = Utils.findRequiredViewAsType(source, R.id.echart_gvc_vc_pe_cvc_223, "field 'echart_gvc_vc_pe_cvc_223'", CustomEchart.class);
    target.echart_gvc_vc_pe_cvc_231 = Utils.findRequiredViewAsType(source, R.id.echart_gvc_vc_pe_cvc_231, "field 'echart_gvc_vc_pe_cvc_231'", CustomEchart.class);
    target.echart_gvc_vc_pe_cvc_232 = Utils.findRequiredViewAsType(source, R.id.echart_gvc_vc_pe_cvc_232, "field 'echart_gvc_vc_pe_cvc_232'", CustomEchart.class);
    target.echart_gvc_vc_pe_cvc_233 = Utils.findRequiredViewAsType(source, R.id.echart_gvc_vc_pe_cvc_233, "field 'echart_gvc_vc_pe_cvc_233'", CustomEchart.class);
    // These three RecyclerViews share the numbers 231 to 233 with the charts just above them.
    target.rv_gvc_vc_pe_cvc_231 = Utils.findRequiredViewAsType(source, R.id.rv_gvc_vc_pe_cvc_231, "field 'rv_gvc_vc_pe_cvc_231'", RecyclerView.class);
    target.rv_gvc_vc_pe_cvc_232 = Utils.findRequiredViewAsType(source, R.id.rv_gvc_vc_pe_cvc_232, "field 'rv_gvc_vc_pe_cvc_232'", RecyclerView.class);
    target.rv_gvc_vc_pe_cvc_233 = Utils.findRequiredViewAsType(source, R.id.rv_gvc_vc_pe_cvc_233, "field 'rv_gvc_vc_pe_cvc_233'", RecyclerView.class);
    target.echart_gvc_vc_pe_cvc_31 = Utils.findRequiredViewAsType(source, R.id.echart_gvc_vc_pe_cvc_31, "field 'echart_gvc_vc_pe_cvc_31'", CustomEchart.class);
    target.echart_gvc_vc_pe_cvc_32 = Utils.findRequiredViewAsType(source, R.id.echart_gvc_vc_pe_cvc_32, "field 'echart_gvc_vc_pe_cvc_32'", CustomEchart.class);
    target.echart_gvc_vc_pe_cvc_33 = Utils.findRequiredViewAsType(source, R.id.echart_gvc_vc_pe_cvc_33, "field 'echart_gvc_vc_pe_cvc_33'", CustomEchart.class);
    target.echart_gvc_vc_pe_cvc_411 = Utils.findRequiredViewAsType(source, R.id.echart_gvc_vc_pe_cvc_411, "field 'echart_gvc_vc_pe_cvc_411'", CustomEchart.class);
    target.echart_gvc_vc_pe_cvc_412 = Utils.findRequiredViewAsType(source, R.id.echart_gvc_vc_pe_cvc_412, "field 'echart_gvc_vc_pe_cvc_412'", CustomEchart.class);
    target.echart_gvc_vc_pe_cvc_413 = Utils.findRequiredViewAsType(source, R.id.echart_gvc_vc_pe_cvc_413, "field 'echart_gvc_vc_pe_cvc_413'", CustomEchart.class);
    target.echart_gvc_vc_pe_cvc_421 = Utils.findRequiredViewAsType(source, R.id.echart_gvc_vc_pe_cvc_421, "field 'echart_gvc_vc_pe_cvc_421'", CustomEchart.class);
    target.echart_gvc_vc_pe_cvc_422 = Utils.findRequiredViewAsType(source, R.id.echart_gvc_vc_pe_cvc_422, "field 'echart_gvc_vc_pe_cvc_422'", CustomEchart.class);
    target.echart_gvc_vc_pe_cvc_423 = Utils.findRequiredViewAsType(source, R.id.echart_gvc_vc_pe_cvc_423, "field 'echart_gvc_vc_pe_cvc_423'", CustomEchart.class);
    target.echart_gvc_vc_pe_cvc_431 = Utils.findRequiredViewAsType(source, R.id.echart_gvc_vc_pe_cvc_431, "field 'echart_gvc_vc_pe_cvc_431'", CustomEchart.class);
    target.echart_gvc_vc_pe_cvc_432 = Utils.findRequiredViewAsType(source, R.id.echart_gvc_vc_pe_cvc_432, "field 'echart_gvc_vc_pe_cvc_432'", CustomEchart.class);
    target.echart_gvc_vc_pe_cvc_433 = Utils.findRequiredViewAsType(source, R.id.echart_gvc_vc_pe_cvc_433, "field 'echart_gvc_vc_pe_cvc_433'", CustomEchart.class);
    // These three RecyclerViews share the numbers 431 to 433 with the charts just above them.
    target.rv_gvc_vc_pe_cvc_431 = Utils.findRequiredViewAsType(source, R.id.rv_gvc_vc_pe_cvc_431, "field 'rv_gvc_vc_pe_cvc_431'", RecyclerView.class);
    target.rv_gvc_vc_pe_cvc_432 = Utils.findRequiredViewAsType(source, R.id.rv_gvc_vc_pe_cvc_432, "field 'rv_gvc_vc_pe_cvc_432'", RecyclerView.class);
    target.rv_gvc_vc_pe_cvc_433 = Utils.findRequiredViewAsType(source, R.id.rv_gvc_vc_pe_cvc_433, "field 'rv_gvc_vc_pe_cvc_433'", RecyclerView.class);
    target.echart_gvc_vc_pe_cvc_51 = Utils.findRequiredViewAsType(source, R.id.echart_gvc_vc_pe_cvc_51, "field 'echart_gvc_vc_pe_cvc_51'", CustomEchart.class);
    target.echart_gvc_vc_pe_cvc_52 = Utils.findRequiredViewAsType(source, R.id.echart_gvc_vc_pe_cvc_52, "field 'echart_gvc_vc_pe_cvc_52'", CustomEchart.class);
    target.echart_gvc_vc_pe_cvc_53 = Utils.findRequiredViewAsType(source, R.id.echart_gvc_vc_pe_cvc_53, "field 'echart_gvc_vc_pe_cvc_53'", CustomEchart.class);
    // The vc_pe_cvc container and empty image close the last section. Every view after this is a
    // navigation control without an activity field.
    target.ll_content_gvc_vc_pe_cvc = Utils.findRequiredViewAsType(source, R.id.ll_content_gvc_vc_pe_cvc, "field 'll_content_gvc_vc_pe_cvc'", LinearLayout.class);
    target.empty_gvc_vc_pe_cvc = Utils.findRequiredViewAsType(source, R.id.empty_gvc_vc_pe_cvc, "field 'empty_gvc_vc_pe_cvc'", AutoResizeHeightImageView.class);
    // rl_back has no activity field, so only findRequiredView is used, with no castView. The
    // description names only the method 'click'.
    view = Utils.findRequiredView(source, R.id.rl_back, "method 'click'");
    rlBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // rl_back and rl_finish both call the same click method. The passed view is the only thing
        // that tells the two sources apart.
        target.click(p0);
      }
    });
    // rl_finish is bound the same way as rl_back, and its reference is kept in rlFinishView for
    // unbind.
    view = Utils.findRequiredView(source, R.id.rl_finish, "method 'click'");
    rlFinishView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Forwards p0 so that click receives the rl_finish view itself rather than rl_back.
        target.click(p0);
      }
    });
  }

  /**
   * Undoes the constructor: it clears the binder's target, sets every activity field it wrote back
   * to null, and removes all fourteen listeners. It must run at most once per binder.
   */
  @Override
  public void unbind() {
    // Copied to a local because the field is nulled next, while the rest of the method still needs
    // the activity.
    AnalysisGVCActivity target = this.target;
    // A second call finds the field already null and throws, so a binder cannot be unbound twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the field resets, so a repeated call fails at the check above rather than
    // repeating the work.
    this.target = null;

    // Each field the constructor assigned is reset in the same order, including the twelve typed
    // clickable TextViews. Activity code that reads any of them after this gets null.
    target.tvTitleCommond = null;
    target.rlGif = null;
    target.ns_layout = null;
    target.mMarketFilterView = null;
    target.rv_statistics = null;
    target.rv_statistics2 = null;
    target.tv_download_qushi = null;
    target.radio_button_qushi = null;
    target.focus_view_qushi = null;
    target.echart_all_qushi_11 = null;
    target.echart_all_qushi_21 = null;
    target.echart_all_qushi_12 = null;
    target.echart_all_qushi_22 = null;
    target.echart_all_qushi_31 = null;
    target.echart_all_qushi_32 = null;
    target.rv_all_qushi12 = null;
    target.ll_all_qushi = null;
    target.empty_all_qushi = null;
    target.radio_button_gvc_huoyue = null;
    target.echart_gvc_huoyue_1 = null;
    target.echart_gvc_huoyue_2 = null;
    target.ll_content_gvc_huoyue = null;
    target.empty_gvc_huoyue = null;
    target.tv_download_gvc_huoyue = null;
    target.radio_gvc_industry = null;
    target.focus_gvc_industry = null;
    target.echart_gvc_industry11 = null;
    target.echart_gvc_industry21 = null;
    target.echart_gvc_industry12 = null;
    target.echart_gvc_industry22 = null;
    target.rv_gvc_industry12 = null;
    target.rv_gvc_industry22 = null;
    target.ll_content_gvc_industry = null;
    target.empty_gvc_industry = null;
    target.tv_gvc_hangye = null;
    target.tv_gvc_guimo = null;
    target.radio_gvc_guimo = null;
    target.focus_gvc_guimo = null;
    target.echart_gvc_guimo1 = null;
    target.echart_gvc_guimo2 = null;
    target.echart_gvc_guimo3 = null;
    target.rv_gvc_guimo3 = null;
    target.ll_content_gvc_guimo = null;
    target.empty_gvc_guimo = null;
    target.tv_gvc_currency = null;
    target.radio_gvc_currency = null;
    target.focus_gvc_currency = null;
    target.echart_gvc_currency11 = null;
    target.echart_gvc_currency21 = null;
    target.echart_gvc_currency12 = null;
    target.echart_gvc_currency22 = null;
    target.ll_content_gvc_currency = null;
    target.empty_gvc_currency = null;
    target.tv_gvc_jieduan = null;
    target.radio_gvc_jieduan = null;
    target.focus_gvc_jieduan = null;
    target.echart_gvc_jieduan11 = null;
    target.echart_gvc_jieduan12 = null;
    target.echart_gvc_jieduan13 = null;
    target.echart_gvc_jieduan21 = null;
    target.echart_gvc_jieduan31 = null;
    target.echart_gvc_jieduan32 = null;
    target.rv_gvc_jieduan31 = null;
    target.rv_gvc_jieduan32 = null;
    target.ll_content_gvc_jieduan = null;
    target.empty_gvc_jieduan = null;
    target.tv_gvc_lunci = null;
    target.radio_gvc_lunci = null;
    target.focus_gvc_lunci = null;
    target.echart_gvc_lunci11 = null;
    target.echart_gvc_lunci12 = null;
    target.echart_gvc_lunci21 = null;
    target.echart_gvc_lunci31 = null;
    target.echart_gvc_lunci32 = null;
    target.rv_gvc_lunci31 = null;
    target.rv_gvc_lunci32 = null;
    target.ll_content_gvc_lunci = null;
    target.empty_gvc_lunci = null;
    target.tv_gvc_district = null;
    target.radio_gvc_district = null;
    target.focus_gvc_district = null;
    target.echart_gvc_district11 = null;
    target.ll_content_gvc_district = null;
    target.empty_gvc_district = null;
    target.tv_gvc_time = null;
    target.radio_gvc_time = null;
    target.focus_gvc_time = null;
    target.echart_gvc_time11 = null;
    target.echart_gvc_time12 = null;
    target.ll_content_gvc_time = null;
    target.empty_gvc_time = null;
    target.tv_gvc_record = null;
    target.radio_gvc_record = null;
    target.focus_gvc_record = null;
    target.echart_gvc_record11 = null;
    target.echart_gvc_record12 = null;
    target.ll_content_gvc_record = null;
    target.empty_gvc_record = null;
    target.tv_gvc_head = null;
    target.radio_gvc_head = null;
    target.focus_gvc_head = null;
    target.echart_gvc_head11 = null;
    target.echart_gvc_head12 = null;
    target.echart_gvc_head13 = null;
    target.echart_gvc_head14 = null;
    target.echart_gvc_head15 = null;
    target.ll_content_gvc_head = null;
    target.empty_gvc_head = null;
    target.tv_gvc_vc_pe_cvc = null;
    target.radio_gvc_vc_pe_cvc = null;
    target.focus_gvc_vc_pe_cvc = null;
    target.echart_gvc_vc_pe_cvc_11 = null;
    target.echart_gvc_vc_pe_cvc_12 = null;
    target.echart_gvc_vc_pe_cvc_13 = null;
    target.echart_gvc_vc_pe_cvc_211 = null;
    target.echart_gvc_vc_pe_cvc_212 = null;
    target.echart_gvc_vc_pe_cvc_213 = null;
    target.echart_gvc_vc_pe_cvc_221 = null;
    target.echart_gvc_vc_pe_cvc_222 = null;
    target.echart_gvc_vc_pe_cvc_223 = null;
    target.echart_gvc_vc_pe_cvc_231 = null;
    target.echart_gvc_vc_pe_cvc_232 = null;
    target.echart_gvc_vc_pe_cvc_233 = null;
    target.rv_gvc_vc_pe_cvc_231 = null;
    target.rv_gvc_vc_pe_cvc_232 = null;
    target.rv_gvc_vc_pe_cvc_233 = null;
    target.echart_gvc_vc_pe_cvc_31 = null;
    target.echart_gvc_vc_pe_cvc_32 = null;
    target.echart_gvc_vc_pe_cvc_33 = null;
    target.echart_gvc_vc_pe_cvc_411 = null;
    target.echart_gvc_vc_pe_cvc_412 = null;
    target.echart_gvc_vc_pe_cvc_413 = null;
    target.echart_gvc_vc_pe_cvc_421 = null;
    target.echart_gvc_vc_pe_cvc_422 = null;
    target.echart_gvc_vc_pe_cvc_423 = null;
    target.echart_gvc_vc_pe_cvc_431 = null;
    target.echart_gvc_vc_pe_cvc_432 = null;
    target.echart_gvc_vc_pe_cvc_433 = null;
    target.rv_gvc_vc_pe_cvc_431 = null;
    target.rv_gvc_vc_pe_cvc_432 = null;
    target.rv_gvc_vc_pe_cvc_433 = null;
    target.echart_gvc_vc_pe_cvc_51 = null;
    target.echart_gvc_vc_pe_cvc_52 = null;
    target.echart_gvc_vc_pe_cvc_53 = null;
    target.ll_content_gvc_vc_pe_cvc = null;
    // The last activity field reset. Only the binder's own listener references remain after it.
    target.empty_gvc_vc_pe_cvc = null;

    // Each listener is removed from the view itself, because the anonymous listener holds the
    // activity through the captured target parameter. Without this, the view would keep forwarding
    // clicks to it. The binder's reference is nulled next.
    tvDownloadQushiView.setOnClickListener(null);
    tvDownloadQushiView = null;
    tvDownloadGvcHuoyueView.setOnClickListener(null);
    tvDownloadGvcHuoyueView = null;
    tvGvcHangyeView.setOnClickListener(null);
    tvGvcHangyeView = null;
    tvGvcGuimoView.setOnClickListener(null);
    tvGvcGuimoView = null;
    tvGvcCurrencyView.setOnClickListener(null);
    tvGvcCurrencyView = null;
    tvGvcJieduanView.setOnClickListener(null);
    tvGvcJieduanView = null;
    tvGvcLunciView.setOnClickListener(null);
    tvGvcLunciView = null;
    tvGvcDistrictView.setOnClickListener(null);
    tvGvcDistrictView = null;
    tvGvcTimeView.setOnClickListener(null);
    tvGvcTimeView = null;
    tvGvcRecordView.setOnClickListener(null);
    tvGvcRecordView = null;
    tvGvcHeadView.setOnClickListener(null);
    tvGvcHeadView = null;
    tvGvcVcPeCvcView.setOnClickListener(null);
    tvGvcVcPeCvcView = null;
    // rl_back and rl_finish exist only in this binder, so these lines are their whole cleanup.
    rlBackView.setOnClickListener(null);
    rlBackView = null;
    // Both navigation listeners called the same click method. Removing them ends every route from
    // this binder into the activity.
    rlFinishView.setOnClickListener(null);
    rlFinishView = null;
  }
}
