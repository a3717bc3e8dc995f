/*
 * Connects an analysis activity's layout to that activity's fields and click handlers. The
 * constructor looks up each required view by resource id and stores it into the matching activity
 * field. It then attaches click listeners that forward to the activity's download and navigation
 * methods. Views that only carry a handler are kept in this object's private fields so that unbind
 * can later detach their listeners. Use follows a fixed order: construct once after the content
 * view exists, then call unbind once. After unbind, every field listed here on the activity is
 * null.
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

public class AnalysisDuJiaoShouActivity_ViewBinding implements Unbinder {
  /**
   * The activity being bound. A null value marks this binding as already released, and unbind
   * relies on that to reject a second call.
   */
  private AnalysisDuJiaoShouActivity target;

  /**
   * One reference per view that received a click listener, whether or not the activity also has a
   * field for it. Eight of these nine views are stored nowhere on the activity, so unbind can
   * reach them only through these fields when it clears their listeners.
   */
  private View viewTvDownloadVcRank;
  private View viewTvDownloadDujiaoshou;
  private View viewTvDownloadHangye;
  private View viewTvDownloadDiqu;
  private View viewTvDownloadDjsEvent;
  private View viewTvDownloadDjsjg;
  private View viewRlBack;
  private View viewRlFinish;
  private View viewIvVcQuitTishi;

  /**
   * Uses the activity's decor view as the search root, so every lookup covers the whole window,
   * including whatever was set with setContentView. Calling this before the content view is in
   * place makes the first required lookup fail.
   */
  public AnalysisDuJiaoShouActivity_ViewBinding(AnalysisDuJiaoShouActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Lookups run top to bottom, and the first missing or mistyped view aborts the constructor.
   * Fields assigned before that point stay set. Listeners are attached only after every plain
   * field lookup has succeeded, so a failure in that part leaves no handler wired.
   */
  public AnalysisDuJiaoShouActivity_ViewBinding(final AnalysisDuJiaoShouActivity target, View source) {
    this.target = target;

    // Each call finds the view under source and checks it against the given class before assigning
    // it. The quoted description names the field and serves only to label the error when the view
    // is absent or of another class, so it should change together with a renamed field.
    target.tvTitleCommond = Utils.findRequiredViewAsType(source, R.id.tv_title_commond, "field 'tvTitleCommond'", TextView.class);
    target.rlGif = Utils.findRequiredViewAsType(source, R.id.rl_gif, "field 'rlGif'", RelativeLayout.class);
    target.ns_layout = Utils.findRequiredViewAsType(source, R.id.ns_layout, "field 'ns_layout'", NestedScrollView.class);
    target.mMarketFilterView = Utils.findRequiredViewAsType(source, R.id.market_filter_view, "field 'mMarketFilterView'", MarketFilterView.class);
    target.banner_analysis_captial = Utils.findRequiredViewAsType(source, R.id.banner_analysis_captial, "field 'banner_analysis_captial'", BannerAnalysisProject.class);
    // The bindings come in groups that share a name stem. Most groups have a radio-button view, a
    // filter view, several chart views and, for some, a recycler list, plus a container and an
    // AutoResizeHeightImageView placeholder. The activity can swap between the container and the
    // placeholder within a group.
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
    target.rv_dujiaoshou_qushi_32 = Utils.findRequiredViewAsType(source, R.id.rv_dujiaoshou_qushi_32, "field 'rv_dujiaoshou_qushi_32'", RecyclerView.class);
    target.echart_dujiaoshou_qushi_41 = Utils.findRequiredViewAsType(source, R.id.echart_dujiaoshou_qushi_41, "field 'echart_dujiaoshou_qushi_41'", CustomEchart.class);
    target.echart_dujiaoshou_qushi_42 = Utils.findRequiredViewAsType(source, R.id.echart_dujiaoshou_qushi_42, "field 'echart_dujiaoshou_qushi_42'", CustomEchart.class);
    target.radio_button_register = Utils.findRequiredViewAsType(source, R.id.radio_button_register, "field 'radio_button_register'", RectangleRadioButtonView.class);
    target.focus_view_register = Utils.findRequiredViewAsType(source, R.id.focus_view_register, "field 'focus_view_register'", EventAnalysisFilterView.class);
    target.echart_register_11 = Utils.findRequiredViewAsType(source, R.id.echart_register_11, "field 'echart_register_11'", CustomEchart.class);
    target.echart_register_12 = Utils.findRequiredViewAsType(source, R.id.echart_register_12, "field 'echart_register_12'", CustomEchart.class);
    target.rv_register_12 = Utils.findRequiredViewAsType(source, R.id.rv_register_12, "field 'rv_register_12'", RecyclerView.class);
    target.echart_register_21 = Utils.findRequiredViewAsType(source, R.id.echart_register_21, "field 'echart_register_21'", CustomEchart.class);
    target.echart_register_22 = Utils.findRequiredViewAsType(source, R.id.echart_register_22, "field 'echart_register_22'", CustomEchart.class);
    target.rv_register_22 = Utils.findRequiredViewAsType(source, R.id.rv_register_22, "field 'rv_register_22'", RecyclerView.class);
    target.echart_register_3 = Utils.findRequiredViewAsType(source, R.id.echart_register_3, "field 'echart_register_3'", CustomEchart.class);
    target.ll_all_register = Utils.findRequiredViewAsType(source, R.id.ll_all_register, "field 'll_all_register'", LinearLayout.class);
    target.empty_register = Utils.findRequiredViewAsType(source, R.id.empty_register, "field 'empty_register'", AutoResizeHeightImageView.class);
    target.radio_button_dujiaoshou_area = Utils.findRequiredViewAsType(source, R.id.radio_button_dujiaoshou_area, "field 'radio_button_dujiaoshou_area'", RectangleRadioButtonView.class);
    target.focus_view_dujiaoshou_area = Utils.findRequiredViewAsType(source, R.id.focus_view_dujiaoshou_area, "field 'focus_view_dujiaoshou_area'", EventAnalysisFilterView.class);
    target.echart_dujiaoshou_area_11 = Utils.findRequiredViewAsType(source, R.id.echart_dujiaoshou_area_11, "field 'echart_dujiaoshou_area_11'", CustomEchart.class);
    target.echart_dujiaoshou_area_12 = Utils.findRequiredViewAsType(source, R.id.echart_dujiaoshou_area_12, "field 'echart_dujiaoshou_area_12'", CustomEchart.class);
    target.echart_dujiaoshou_area_21 = Utils.findRequiredViewAsType(source, R.id.echart_dujiaoshou_area_21, "field 'echart_dujiaoshou_area_21'", CustomEchart.class);
    target.echart_dujiaoshou_area_22 = Utils.findRequiredViewAsType(source, R.id.echart_dujiaoshou_area_22, "field 'echart_dujiaoshou_area_22'", CustomEchart.class);
    target.echart_dujiaoshou_area_3 = Utils.findRequiredViewAsType(source, R.id.echart_dujiaoshou_area_3, "field 'echart_dujiaoshou_area_3'", CustomEchart.class);
    target.ll_dujiaoshou_area_area = Utils.findRequiredViewAsType(source, R.id.ll_dujiaoshou_area_area, "field 'll_dujiaoshou_area_area'", LinearLayout.class);
    target.empty_dujiaoshou_area = Utils.findRequiredViewAsType(source, R.id.empty_dujiaoshou_area, "field 'empty_dujiaoshou_area'", AutoResizeHeightImageView.class);
    target.radio_button_event_rongzi = Utils.findRequiredViewAsType(source, R.id.radio_button_event_rongzi, "field 'radio_button_event_rongzi'", RectangleRadioButtonView.class);
    // This field is looked up under the focus_view_industry id rather than an id formed from its
    // own name. The layout must therefore keep that id for this filter view to bind at all.
    target.focus_event_rongzi = Utils.findRequiredViewAsType(source, R.id.focus_view_industry, "field 'focus_event_rongzi'", EventAnalysisFilterView.class);
    target.echart_event_rongzi_11 = Utils.findRequiredViewAsType(source, R.id.echart_event_rongzi_11, "field 'echart_event_rongzi_11'", CustomEchart.class);
    target.echart_event_rongzi_21 = Utils.findRequiredViewAsType(source, R.id.echart_event_rongzi_21, "field 'echart_event_rongzi_21'", CustomEchart.class);
    target.echart_event_rongzi_12 = Utils.findRequiredViewAsType(source, R.id.echart_event_rongzi_12, "field 'echart_event_rongzi_12'", CustomEchart.class);
    target.echart_event_rongzi_22 = Utils.findRequiredViewAsType(source, R.id.echart_event_rongzi_22, "field 'echart_event_rongzi_22'", CustomEchart.class);
    target.ll_content_event_rongzi = Utils.findRequiredViewAsType(source, R.id.ll_content_event_rongzi, "field 'll_content_event_rongzi'", LinearLayout.class);
    target.empty_event_rongzi = Utils.findRequiredViewAsType(source, R.id.empty_event_rongzi, "field 'empty_event_rongzi'", AutoResizeHeightImageView.class);
    target.ll_dujigou = Utils.findRequiredViewAsType(source, R.id.ll_dujigou, "field 'll_dujigou'", LinearLayout.class);
    target.empty_dujigou = Utils.findRequiredViewAsType(source, R.id.empty_dujigou, "field 'empty_dujigou'", AutoResizeHeightImageView.class);
    target.radio_button_dujigou = Utils.findRequiredViewAsType(source, R.id.radio_button_dujigou, "field 'radio_button_dujigou'", RectangleRadioButtonView.class);
    target.focus_dujigou = Utils.findRequiredViewAsType(source, R.id.focus_dujigou, "field 'focus_dujigou'", EventAnalysisFilterView.class);
    target.echart_dujigou_11 = Utils.findRequiredViewAsType(source, R.id.echart_dujigou_11, "field 'echart_dujigou_11'", CustomEchart.class);
    target.echart_dujigou_12 = Utils.findRequiredViewAsType(source, R.id.echart_dujigou_12, "field 'echart_dujigou_12'", CustomEchart.class);
    target.echart_dujigou_31 = Utils.findRequiredViewAsType(source, R.id.echart_dujigou_31, "field 'echart_dujigou_31'", CustomEchart.class);
    target.echart_dujigou_41 = Utils.findRequiredViewAsType(source, R.id.echart_dujigou_41, "field 'echart_dujigou_41'", CustomEchart.class);
    target.echart_dujigou_42 = Utils.findRequiredViewAsType(source, R.id.echart_dujigou_42, "field 'echart_dujigou_42'", CustomEchart.class);
    target.echart_dujigou_51 = Utils.findRequiredViewAsType(source, R.id.echart_dujigou_51, "field 'echart_dujigou_51'", CustomEchart.class);
    target.echart_dujigou_52 = Utils.findRequiredViewAsType(source, R.id.echart_dujigou_52, "field 'echart_dujigou_52'", CustomEchart.class);
    target.echart_dujigou_22 = Utils.findRequiredViewAsType(source, R.id.echart_dujigou_22, "field 'echart_dujigou_22'", CustomEchart.class);
    target.rv_dujigou_22 = Utils.findRequiredViewAsType(source, R.id.rv_dujigou_22, "field 'rv_dujigou_22'", RecyclerView.class);
    target.radio_button_vc_rank = Utils.findRequiredViewAsType(source, R.id.radio_button_vc_rank, "field 'radio_button_vc_rank'", RectangleRadioButtonView.class);
    // The vc-rank group has a radio-button view, one chart and a placeholder image, but no filter
    // view or container. Its download text follows as a separate case below.
    target.echart_vc_rank = Utils.findRequiredViewAsType(source, R.id.echart_vc_rank, "field 'echart_vc_rank'", CustomEchart.class);
    target.empty_vc_rank = Utils.findRequiredViewAsType(source, R.id.empty_vc_rank, "field 'empty_vc_rank'", AutoResizeHeightImageView.class);
    // The vc-rank download text is both an activity field and a click target. It is therefore
    // found once as a plain View, cast for the field, and reused for the listener. Its description
    // mentions both the field and downLoadEchartsVcRank, so either name appears when the lookup
    // fails.
    View view = Utils.findRequiredView(source, R.id.tv_download_vc_rank, "field 'tv_download_vc_rank' and method 'downLoadEchartsVcRank'");
    target.tv_download_vc_rank = Utils.castView(view, R.id.tv_download_vc_rank, "field 'tv_download_vc_rank'", TextView.class);
    // Kept here as well as on the activity because unbind nulls the activity field before it
    // removes listeners. Without this copy, the reference needed to detach the listener would
    // already be gone.
    viewTvDownloadVcRank = view;
    // The debouncing listener suppresses rapid repeated taps before calling doClick, so a quick
    // double tap on a download text yields a single handler call. The anonymous class captures the
    // final target parameter, which is why unbind must later remove it.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Passes the clicked view on, unlike the other download handlers, which take no argument.
        target.downLoadEchartsVcRank(p0);
      }
    });
    // The remaining download handlers take no arguments, so the clicked view is discarded and each
    // id maps to exactly one method. These views have no activity field, and this binding is the
    // only holder of their references.
    view = Utils.findRequiredView(source, R.id.tv_download_dujiaoshou, "method 'on_tv_download_dujiaoshou'");
    viewTvDownloadDujiaoshou = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.on_tv_download_dujiaoshou();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_download_hangye, "method 'on_tv_download_hangye'");
    viewTvDownloadHangye = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.on_tv_download_hangye();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_download_diqu, "method 'on_tv_download_diqu'");
    viewTvDownloadDiqu = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.on_tv_download_diqu();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_download_djs_event, "method 'on_tv_download_djs_event'");
    viewTvDownloadDjsEvent = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.on_tv_download_djs_event();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_download_djsjg, "method 'on_tv_download_djsjg'");
    viewTvDownloadDjsjg = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.on_tv_download_djsjg();
      }
    });
    // The back, finish and hint-close views all forward to the same click method together with the
    // clicked view. That method can tell them apart only by the view it receives, for example by
    // its id. Adding another view to this group means that method receives one more id.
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
    // The last lookup in the constructor. Because it runs after the download and navigation views,
    // a missing hint-close view leaves those earlier listeners already attached.
    view = Utils.findRequiredView(source, R.id.iv_vc_quit_tishi, "method 'click'");
    viewIvVcQuitTishi = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
  }

  /**
   * Releases the binding in three stages. First it moves target into a local and rejects a
   * repeated call. Then it clears every activity field bound above. Last, it detaches each
   * listener and drops the stored view. The activity is read through the local, so the cleared
   * this.target does not stop the field work.
   */
  @Override
  public void unbind() {
    AnalysisDuJiaoShouActivity target = this.target;
    // A second call lands here because the first call set target to null. Callers must therefore
    // unbind at most once per binding.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before any field work, so from this point the binding counts as released even if a
    // later step throws.
    this.target = null;

    // Drops the activity's hold on each bound view in the same order the constructor assigned
    // them. Any use of these fields after unbind sees null and fails with a NullPointerException
    // rather than touching a view from the torn-down window.
    target.tvTitleCommond = null;
    target.rlGif = null;
    target.ns_layout = null;
    target.mMarketFilterView = null;
    target.banner_analysis_captial = null;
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
    target.rv_dujiaoshou_qushi_32 = null;
    target.echart_dujiaoshou_qushi_41 = null;
    target.echart_dujiaoshou_qushi_42 = null;
    target.radio_button_register = null;
    target.focus_view_register = null;
    target.echart_register_11 = null;
    target.echart_register_12 = null;
    target.rv_register_12 = null;
    target.echart_register_21 = null;
    target.echart_register_22 = null;
    target.rv_register_22 = null;
    target.echart_register_3 = null;
    target.ll_all_register = null;
    target.empty_register = null;
    target.radio_button_dujiaoshou_area = null;
    target.focus_view_dujiaoshou_area = null;
    target.echart_dujiaoshou_area_11 = null;
    target.echart_dujiaoshou_area_12 = null;
    target.echart_dujiaoshou_area_21 = null;
    target.echart_dujiaoshou_area_22 = null;
    target.echart_dujiaoshou_area_3 = null;
    target.ll_dujiaoshou_area_area = null;
    target.empty_dujiaoshou_area = null;
    target.radio_button_event_rongzi = null;
    target.focus_event_rongzi = null;
    target.echart_event_rongzi_11 = null;
    target.echart_event_rongzi_21 = null;
    target.echart_event_rongzi_12 = null;
    target.echart_event_rongzi_22 = null;
    target.ll_content_event_rongzi = null;
    target.empty_event_rongzi = null;
    target.ll_dujigou = null;
    target.empty_dujigou = null;
    target.radio_button_dujigou = null;
    target.focus_dujigou = null;
    target.echart_dujigou_11 = null;
    target.echart_dujigou_12 = null;
    target.echart_dujigou_31 = null;
    target.echart_dujigou_41 = null;
    target.echart_dujigou_42 = null;
    target.echart_dujigou_51 = null;
    target.echart_dujigou_52 = null;
    target.echart_dujigou_22 = null;
    target.rv_dujigou_22 = null;
    target.radio_button_vc_rank = null;
    target.echart_vc_rank = null;
    target.empty_vc_rank = null;
    // Only this download text has an activity field. The other eight clickable views are cleared
    // solely through the private fields below.
    target.tv_download_vc_rank = null;

    // Removing the listener breaks the reference from the view to the anonymous listener, and
    // through it to the activity. The view then no longer keeps the activity reachable. The
    // private field is nulled afterwards so this binding holds no view either.
    viewTvDownloadVcRank.setOnClickListener(null);
    viewTvDownloadVcRank = null;
    viewTvDownloadDujiaoshou.setOnClickListener(null);
    viewTvDownloadDujiaoshou = null;
    viewTvDownloadHangye.setOnClickListener(null);
    viewTvDownloadHangye = null;
    viewTvDownloadDiqu.setOnClickListener(null);
    viewTvDownloadDiqu = null;
    viewTvDownloadDjsEvent.setOnClickListener(null);
    viewTvDownloadDjsEvent = null;
    viewTvDownloadDjsjg.setOnClickListener(null);
    viewTvDownloadDjsjg = null;
    // The three views sharing the click method each hold their own listener instance, so each must
    // be detached separately even though they call the same method.
    viewRlBack.setOnClickListener(null);
    viewRlBack = null;
    viewRlFinish.setOnClickListener(null);
    viewRlFinish = null;
    viewIvVcQuitTishi.setOnClickListener(null);
    viewIvVcQuitTishi = null;
  }
}
