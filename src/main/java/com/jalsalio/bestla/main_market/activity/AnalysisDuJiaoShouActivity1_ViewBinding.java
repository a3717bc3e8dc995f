/*
 * Connects AnalysisDuJiaoShouActivity1's layout to its fields and to two click handlers, taking
 * the views either from the activity's window or from any root view passed in. The constructor
 * looks up each id, checks its type and stores the view in the activity. The gif and back views
 * forward clicks to click and the download text forwards to downLoadEchartsVcRank, all through
 * debouncing listeners. The fields fall into repeating sections, each built from a radio button,
 * charts and an empty-state image; most sections also have a filter view and a content container,
 * and some have lists. unbind nulls every field and detaches the three listeners, once.
 */
package com.jalsalio.bestla.main_market.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.UiThread;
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
 * Binds the views of AnalysisDuJiaoShouActivity1 into its 62 fields and routes the clicks of 3
 * views to click() and downLoadEchartsVcRank(). unbind() undoes both and may run only once.
 */
public class AnalysisDuJiaoShouActivity1_ViewBinding implements Unbinder {
  /**
   * Nulled by unbind; its being null is what makes a second unbind throw.
   */
  private AnalysisDuJiaoShouActivity1 target;

  /**
   * The three view fields keep the clickable views so that unbind can remove their listeners.
   */
  private View rlGifView;

  private View tvDownloadVcRankView;

  private View rlBackView;

  /**
   * Uses the window's decor view as the root, so it must run after the activity has set its
   * content view, or the first required lookup throws.
   */
  @UiThread
  public AnalysisDuJiaoShouActivity1_ViewBinding(AnalysisDuJiaoShouActivity1 target) {
    // Delegates to the two-argument constructor, which holds all the lookups.
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Any root that contains all the required ids works, which lets the same binding run against a
   * different view tree.
   */
  @UiThread
  public AnalysisDuJiaoShouActivity1_ViewBinding(final AnalysisDuJiaoShouActivity1 target, View source) {
    this.target = target;

    View view;
    // Looked up once for both the RelativeLayout field and the listener. The description string
    // only names the member in the exception if the id is missing.
    view = Utils.findRequiredView(source, R.id.rl_gif, "field 'rlGif' and method 'click'");
    target.rlGif = Utils.castView(view, R.id.rl_gif, "field 'rlGif'", RelativeLayout.class);
    rlGifView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Both rl_gif and rl_back forward to this method, so click can tell them apart only
        // through the view it is given.
        target.click(p0);
      }
    });
    // From here on most views are bound as typed fields only, with no listener. Each cast throws
    // if the layout puts a different type at that id.
    target.tvTitleCommond = Utils.findRequiredViewAsType(source, R.id.tv_title_commond, "field 'tvTitleCommond'", TextView.class);
    // mMarketFilterView and banner_analysis_captial are typed to their own view classes, so the
    // ids must hold those types.
    target.mMarketFilterView = Utils.findRequiredViewAsType(source, R.id.market_filter_view, "field 'mMarketFilterView'", MarketFilterView.class);
    target.banner_analysis_captial = Utils.findRequiredViewAsType(source, R.id.banner_analysis_captial, "field 'banner_analysis_captial'", BannerAnalysisProject.class);
    // Land business section: a radio button, a filter view, six charts, two lists, a content
    // container and an empty-state image.
    target.radio_land_business = Utils.findRequiredViewAsType(source, R.id.radio_land_business, "field 'radio_land_business'", RectangleRadioButtonView.class);
    target.focus_land_business = Utils.findRequiredViewAsType(source, R.id.focus_land_business, "field 'focus_land_business'", EventAnalysisFilterView.class);
    // The six land business charts are numbered 11 through 32 by their ids, and each is a
    // CustomEchart.
    target.echart_land_business_11 = Utils.findRequiredViewAsType(source, R.id.echart_land_business_11, "field 'echart_land_business_11'", CustomEchart.class);
    target.echart_land_business_12 = Utils.findRequiredViewAsType(source, R.id.echart_land_business_12, "field 'echart_land_business_12'", CustomEchart.class);
    target.echart_land_business_21 = Utils.findRequiredViewAsType(source, R.id.echart_land_business_21, "field 'echart_land_business_21'", CustomEchart.class);
    target.echart_land_business_22 = Utils.findRequiredViewAsType(source, R.id.echart_land_business_22, "field 'echart_land_business_22'", CustomEchart.class);
    target.echart_land_business_31 = Utils.findRequiredViewAsType(source, R.id.echart_land_business_31, "field 'echart_land_business_31'", CustomEchart.class);
    target.echart_land_business_32 = Utils.findRequiredViewAsType(source, R.id.echart_land_business_32, "field 'echart_land_business_32'", CustomEchart.class);
    // Two RecyclerViews for this section, bound as fields only; nothing here sets their adapters.
    target.rv_land_business_22 = Utils.findRequiredViewAsType(source, R.id.rv_land_business_22, "field 'rv_land_business_22'", RecyclerView.class);
    target.rv_land_business_32 = Utils.findRequiredViewAsType(source, R.id.rv_land_business_32, "field 'rv_land_business_32'", RecyclerView.class);
    // The field names here differ from their ids: ll_land_business comes from ll_dujiaoshou_qushi
    // and the next field from empty_dujiaoshou_qushi. A search by field name will therefore not
    // find these ids in the layout.
    target.ll_land_business = Utils.findRequiredViewAsType(source, R.id.ll_dujiaoshou_qushi, "field 'll_land_business'", LinearLayout.class);
    target.empty_land_business = Utils.findRequiredViewAsType(source, R.id.empty_dujiaoshou_qushi, "field 'empty_land_business'", AutoResizeHeightImageView.class);
    // Register section, with the same shape: a radio button, a filter view, five charts, two
    // lists, a container and an empty image.
    target.radio_button_register = Utils.findRequiredViewAsType(source, R.id.radio_button_register, "field 'radio_button_register'", RectangleRadioButtonView.class);
    target.focus_view_register = Utils.findRequiredViewAsType(source, R.id.focus_view_register, "field 'focus_view_register'", EventAnalysisFilterView.class);
    target.echart_register_11 = Utils.findRequiredViewAsType(source, R.id.echart_register_11, "field 'echart_register_11'", CustomEchart.class);
    target.echart_register_12 = Utils.findRequiredViewAsType(source, R.id.echart_register_12, "field 'echart_register_12'", CustomEchart.class);
    target.echart_register_21 = Utils.findRequiredViewAsType(source, R.id.echart_register_21, "field 'echart_register_21'", CustomEchart.class);
    target.echart_register_22 = Utils.findRequiredViewAsType(source, R.id.echart_register_22, "field 'echart_register_22'", CustomEchart.class);
    target.echart_register_3 = Utils.findRequiredViewAsType(source, R.id.echart_register_3, "field 'echart_register_3'", CustomEchart.class);
    target.rv_register_12 = Utils.findRequiredViewAsType(source, R.id.rv_register_12, "field 'rv_register_12'", RecyclerView.class);
    target.rv_register_22 = Utils.findRequiredViewAsType(source, R.id.rv_register_22, "field 'rv_register_22'", RecyclerView.class);
    target.ll_all_register = Utils.findRequiredViewAsType(source, R.id.ll_all_register, "field 'll_all_register'", LinearLayout.class);
    target.empty_register = Utils.findRequiredViewAsType(source, R.id.empty_register, "field 'empty_register'", AutoResizeHeightImageView.class);
    // The area section has no lists: a radio button, a filter view, five charts, a container and
    // an empty image.
    target.radio_button_dujiaoshou_area = Utils.findRequiredViewAsType(source, R.id.radio_button_dujiaoshou_area, "field 'radio_button_dujiaoshou_area'", RectangleRadioButtonView.class);
    target.focus_view_dujiaoshou_area = Utils.findRequiredViewAsType(source, R.id.focus_view_dujiaoshou_area, "field 'focus_view_dujiaoshou_area'", EventAnalysisFilterView.class);
    target.echart_dujiaoshou_area_11 = Utils.findRequiredViewAsType(source, R.id.echart_dujiaoshou_area_11, "field 'echart_dujiaoshou_area_11'", CustomEchart.class);
    target.echart_dujiaoshou_area_12 = Utils.findRequiredViewAsType(source, R.id.echart_dujiaoshou_area_12, "field 'echart_dujiaoshou_area_12'", CustomEchart.class);
    target.echart_dujiaoshou_area_21 = Utils.findRequiredViewAsType(source, R.id.echart_dujiaoshou_area_21, "field 'echart_dujiaoshou_area_21'", CustomEchart.class);
    target.echart_dujiaoshou_area_22 = Utils.findRequiredViewAsType(source, R.id.echart_dujiaoshou_area_22, "field 'echart_dujiaoshou_area_22'", CustomEchart.class);
    target.echart_dujiaoshou_area_3 = Utils.findRequiredViewAsType(source, R.id.echart_dujiaoshou_area_3, "field 'echart_dujiaoshou_area_3'", CustomEchart.class);
    target.ll_dujiaoshou_area_area = Utils.findRequiredViewAsType(source, R.id.ll_dujiaoshou_area_area, "field 'll_dujiaoshou_area_area'", LinearLayout.class);
    target.empty_dujiaoshou_area = Utils.findRequiredViewAsType(source, R.id.empty_dujiaoshou_area, "field 'empty_dujiaoshou_area'", AutoResizeHeightImageView.class);
    // Event rongzi section: a radio button, four charts, a container and an empty image, with its
    // filter view on the next line.
    target.radio_button_event_rongzi = Utils.findRequiredViewAsType(source, R.id.radio_button_event_rongzi, "field 'radio_button_event_rongzi'", RectangleRadioButtonView.class);
    // focus_event_rongzi is read from the focus_view_industry id, another field whose name does
    // not match its id.
    target.focus_event_rongzi = Utils.findRequiredViewAsType(source, R.id.focus_view_industry, "field 'focus_event_rongzi'", EventAnalysisFilterView.class);
    target.echart_event_rongzi_11 = Utils.findRequiredViewAsType(source, R.id.echart_event_rongzi_11, "field 'echart_event_rongzi_11'", CustomEchart.class);
    target.echart_event_rongzi_12 = Utils.findRequiredViewAsType(source, R.id.echart_event_rongzi_12, "field 'echart_event_rongzi_12'", CustomEchart.class);
    target.echart_event_rongzi_21 = Utils.findRequiredViewAsType(source, R.id.echart_event_rongzi_21, "field 'echart_event_rongzi_21'", CustomEchart.class);
    target.echart_event_rongzi_22 = Utils.findRequiredViewAsType(source, R.id.echart_event_rongzi_22, "field 'echart_event_rongzi_22'", CustomEchart.class);
    target.ll_content_event_rongzi = Utils.findRequiredViewAsType(source, R.id.ll_content_event_rongzi, "field 'll_content_event_rongzi'", LinearLayout.class);
    target.empty_event_rongzi = Utils.findRequiredViewAsType(source, R.id.empty_event_rongzi, "field 'empty_event_rongzi'", AutoResizeHeightImageView.class);
    // dujigou section: a radio button, a filter view, eight charts, one list, a container and an
    // empty image.
    target.radio_button_dujigou = Utils.findRequiredViewAsType(source, R.id.radio_button_dujigou, "field 'radio_button_dujigou'", RectangleRadioButtonView.class);
    target.focus_dujigou = Utils.findRequiredViewAsType(source, R.id.focus_dujigou, "field 'focus_dujigou'", EventAnalysisFilterView.class);
    // The dujigou chart ids skip 21 and 32; only the eight ids listed here are required.
    target.echart_dujigou_11 = Utils.findRequiredViewAsType(source, R.id.echart_dujigou_11, "field 'echart_dujigou_11'", CustomEchart.class);
    target.echart_dujigou_12 = Utils.findRequiredViewAsType(source, R.id.echart_dujigou_12, "field 'echart_dujigou_12'", CustomEchart.class);
    target.echart_dujigou_22 = Utils.findRequiredViewAsType(source, R.id.echart_dujigou_22, "field 'echart_dujigou_22'", CustomEchart.class);
    target.echart_dujigou_31 = Utils.findRequiredViewAsType(source, R.id.echart_dujigou_31, "field 'echart_dujigou_31'", CustomEchart.class);
    target.echart_dujigou_41 = Utils.findRequiredViewAsType(source, R.id.echart_dujigou_41, "field 'echart_dujigou_41'", CustomEchart.class);
    target.echart_dujigou_42 = Utils.findRequiredViewAsType(source, R.id.echart_dujigou_42, "field 'echart_dujigou_42'", CustomEchart.class);
    target.echart_dujigou_51 = Utils.findRequiredViewAsType(source, R.id.echart_dujigou_51, "field 'echart_dujigou_51'", CustomEchart.class);
    target.echart_dujigou_52 = Utils.findRequiredViewAsType(source, R.id.echart_dujigou_52, "field 'echart_dujigou_52'", CustomEchart.class);
    target.rv_dujigou_22 = Utils.findRequiredViewAsType(source, R.id.rv_dujigou_22, "field 'rv_dujigou_22'", RecyclerView.class);
    target.ll_dujigou = Utils.findRequiredViewAsType(source, R.id.ll_dujigou, "field 'll_dujigou'", LinearLayout.class);
    target.empty_dujigou = Utils.findRequiredViewAsType(source, R.id.empty_dujigou, "field 'empty_dujigou'", AutoResizeHeightImageView.class);
    // The vc_rank section has no filter view and no container: only the radio button, one chart,
    // the empty image and the download text.
    target.radio_button_vc_rank = Utils.findRequiredViewAsType(source, R.id.radio_button_vc_rank, "field 'radio_button_vc_rank'", RectangleRadioButtonView.class);
    target.echart_vc_rank = Utils.findRequiredViewAsType(source, R.id.echart_vc_rank, "field 'echart_vc_rank'", CustomEchart.class);
    target.empty_vc_rank = Utils.findRequiredViewAsType(source, R.id.empty_vc_rank, "field 'empty_vc_rank'", AutoResizeHeightImageView.class);
    // This view forwards to downLoadEchartsVcRank instead of click, so the activity needs that
    // method with a View parameter.
    view = Utils.findRequiredView(source, R.id.tv_download_vc_rank, "field 'tv_download_vc_rank' and method 'downLoadEchartsVcRank'");
    target.tv_download_vc_rank = Utils.castView(view, R.id.tv_download_vc_rank, "field 'tv_download_vc_rank'", TextView.class);
    tvDownloadVcRankView = view;
    // Like the others, this debouncing listener drops extra clicks that follow an accepted one in
    // quick succession, so a double tap makes one call.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.downLoadEchartsVcRank(p0);
      }
    });
    // ns_layout is typed NestedScrollView; any other type at that id fails the cast.
    target.ns_layout = Utils.findRequiredViewAsType(source, R.id.ns_layout, "field 'ns_layout'", NestedScrollView.class);
    // rl_back gets a listener but no field, so rlBackView is the only reference that lets unbind
    // detach it.
    view = Utils.findRequiredView(source, R.id.rl_back, "method 'click'");
    rlBackView = view;
    // The same debouncing forwarder as rl_gif; both end in click.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
  }

  /**
   * Main thread, at most once; afterwards every bound field of the activity reads null.
   */
  @Override
  public void unbind() {
    // Copying to a local and nulling the field first means the binding counts as cleared even
    // while the clearing below is still running.
    AnalysisDuJiaoShouActivity1 target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // All 62 fields are nulled, so activity code that reads any of them after unbind gets null
    // instead of a view.
    target.rlGif = null;
    target.tvTitleCommond = null;
    target.mMarketFilterView = null;
    target.banner_analysis_captial = null;
    target.radio_land_business = null;
    target.focus_land_business = null;
    target.echart_land_business_11 = null;
    target.echart_land_business_12 = null;
    target.echart_land_business_21 = null;
    target.echart_land_business_22 = null;
    target.echart_land_business_31 = null;
    target.echart_land_business_32 = null;
    target.rv_land_business_22 = null;
    target.rv_land_business_32 = null;
    target.ll_land_business = null;
    target.empty_land_business = null;
    target.radio_button_register = null;
    target.focus_view_register = null;
    target.echart_register_11 = null;
    target.echart_register_12 = null;
    target.echart_register_21 = null;
    target.echart_register_22 = null;
    target.echart_register_3 = null;
    target.rv_register_12 = null;
    target.rv_register_22 = null;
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
    target.echart_event_rongzi_12 = null;
    target.echart_event_rongzi_21 = null;
    target.echart_event_rongzi_22 = null;
    target.ll_content_event_rongzi = null;
    target.empty_event_rongzi = null;
    target.radio_button_dujigou = null;
    target.focus_dujigou = null;
    target.echart_dujigou_11 = null;
    target.echart_dujigou_12 = null;
    target.echart_dujigou_22 = null;
    target.echart_dujigou_31 = null;
    target.echart_dujigou_41 = null;
    target.echart_dujigou_42 = null;
    target.echart_dujigou_51 = null;
    target.echart_dujigou_52 = null;
    target.rv_dujigou_22 = null;
    target.ll_dujigou = null;
    target.empty_dujigou = null;
    target.radio_button_vc_rank = null;
    target.echart_vc_rank = null;
    target.empty_vc_rank = null;
    // Nulling tv_download_vc_rank does not detach the download listener; that happens below
    // through tvDownloadVcRankView.
    target.tv_download_vc_rank = null;
    target.ns_layout = null;

    // Each listener captures the activity, so it is removed from its view before the view
    // reference is dropped; otherwise the view would keep the activity reachable.
    rlGifView.setOnClickListener(null);
    rlGifView = null;
    tvDownloadVcRankView.setOnClickListener(null);
    tvDownloadVcRankView = null;
    // rl_back is detached last. It is the view with no activity field, so only this binding can
    // detach it.
    rlBackView.setOnClickListener(null);
    rlBackView = null;
  }
}
