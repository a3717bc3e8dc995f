/*
 * Copies view references from an inflated layout into fields of a MarketTouRongZhiFragment, then
 * clears them later, following ButterKnife's Unbinder contract. The constructor finds each view by
 * resource id under the given root, checks its type and assigns it straight into the fragment's
 * field, so those fields cannot be private. unbind nulls every field the constructor set and drops
 * its own reference to the fragment. That makes the object single use: a second unbind throws. A
 * binding added to or removed from one method must be mirrored in the other to keep the two lists
 * in step.
 */
package com.jalsalio.bestla.main_market.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.jalsalio.bestla.R;
import com.jalsalio.bestla.main_investment.piePage.PieView;
import com.jalsalio.bestla.main_market.ZViewUtils;
import com.jalsalio.bestla.pagerslidingtabstrip.PagerSlidingTabStrip2;
import com.jalsalio.bestla.utils.HorizontalBarView;
import com.jalsalio.bestla.view.CustomEchart;
import com.jalsalio.bestla.view.EchartArea;
import com.jalsalio.bestla.view.EchartEventView;
import com.jalsalio.bestla.view.EchartPicEmptyView;
import com.jalsalio.bestla.view.EchartPicView;
import com.jalsalio.bestla.weight.CustomScrollView;
import com.jalsalio.bestla.weight.MarketFilterView;

/**
 * Implementing Unbinder lets whoever holds this object release all bound views with one call,
 * without knowing which fields exist.
 */
public class MarketTouRongZhiFragment_ViewBinding implements Unbinder {
  /**
   * The fragment being bound. It is set in the constructor and becomes null on unbind, and that
   * null is how a repeated unbind is detected.
   */
  private MarketTouRongZhiFragment target;

  /**
   * source must be the root of a view tree that already contains every id below, so this can only
   * run after the layout is inflated.
   */
  public MarketTouRongZhiFragment_ViewBinding(MarketTouRongZhiFragment target, View source) {
    this.target = target;

    // Each lookup searches source for the id and casts the result to the given class. If the view
    // is absent or of another type it throws an IllegalStateException whose message uses the
    // quoted field description. A layout missing any one of these ids therefore fails here at bind
    // time, not later with a NullPointerException.
    target.ll_head1 = Utils.findRequiredViewAsType(source, R.id.ll_head1, "field 'll_head1'", LinearLayout.class);
    target.ll_head2 = Utils.findRequiredViewAsType(source, R.id.ll_head2, "field 'll_head2'", LinearLayout.class);
    target.ll_head4 = Utils.findRequiredViewAsType(source, R.id.ll_head4, "field 'll_head4'", LinearLayout.class);
    target.ll_head5 = Utils.findRequiredViewAsType(source, R.id.ll_head5, "field 'll_head5'", LinearLayout.class);
    target.tv_shanghsi_num = Utils.findRequiredViewAsType(source, R.id.tv_shanghsi_num, "field 'tv_shanghsi_num'", TextView.class);
    target.tv_zongguben = Utils.findRequiredViewAsType(source, R.id.tv_zongguben, "field 'tv_zongguben'", TextView.class);
    target.tv_liuzhong_shizhi = Utils.findRequiredViewAsType(source, R.id.tv_liuzhong_shizhi, "field 'tv_liuzhong_shizhi'", TextView.class);
    target.tv_shiyinlv = Utils.findRequiredViewAsType(source, R.id.tv_shiyinlv, "field 'tv_shiyinlv'", TextView.class);
    target.horizontal_bar_chart = Utils.findRequiredViewAsType(source, R.id.horizontal_bar_chart, "field 'horizontal_bar_chart'", HorizontalBarView.class);
    target.chart_pic = Utils.findRequiredViewAsType(source, R.id.chart_pic, "field 'chart_pic'", PieView.class);
    target.recycler_chart_pic = Utils.findRequiredViewAsType(source, R.id.recycler_chart_pic, "field 'recycler_chart_pic'", RecyclerView.class);
    target.ll_qushi = Utils.findRequiredViewAsType(source, R.id.ll_qushi, "field 'll_qushi'", LinearLayout.class);
    target.ll_chart_pic = Utils.findRequiredViewAsType(source, R.id.ll_chart_pic, "field 'll_chart_pic'", LinearLayout.class);
    target.ll_hangye = Utils.findRequiredViewAsType(source, R.id.ll_hangye, "field 'll_hangye'", LinearLayout.class);
    target.ll_echart_view = Utils.findRequiredViewAsType(source, R.id.ll_echart_view, "field 'll_echart_view'", LinearLayout.class);
    target.rv_finance_event_analysis = Utils.findRequiredViewAsType(source, R.id.rv_finance_event_analysis, "field 'rv_finance_event_analysis'", RecyclerView.class);
    // The id is zview while the field is zView; the names differ only in case, so a rename on
    // either side must be matched here by hand.
    target.zView = Utils.findRequiredViewAsType(source, R.id.zview, "field 'zView'", ZViewUtils.class);
    target.ll_chart_jiner = Utils.findRequiredViewAsType(source, R.id.ll_chart_jiner, "field 'll_chart_jiner'", LinearLayout.class);
    target.echart_view_jiner = Utils.findRequiredViewAsType(source, R.id.echart_view_jiner, "field 'echart_view_jiner'", EchartPicEmptyView.class);
    target.recycler_chart_jiner = Utils.findRequiredViewAsType(source, R.id.recycler_chart_jiner, "field 'recycler_chart_jiner'", RecyclerView.class);
    target.echart_qushi_currency = Utils.findRequiredViewAsType(source, R.id.echart_qushi_currency, "field 'echart_qushi_currency'", CustomEchart.class);
    target.indicator_shagnzheng = Utils.findRequiredViewAsType(source, R.id.indicator_shagnzheng, "field 'indicator_shagnzheng'", PagerSlidingTabStrip2.class);
    target.indicator_shagnzheng1 = Utils.findRequiredViewAsType(source, R.id.indicator_shagnzheng1, "field 'indicator_shagnzheng1'", PagerSlidingTabStrip2.class);
    target.ll_all_qushi = Utils.findRequiredViewAsType(source, R.id.ll_all_qushi, "field 'll_all_qushi'", LinearLayout.class);
    target.ll_all_lunci = Utils.findRequiredViewAsType(source, R.id.ll_all_lunci, "field 'll_all_lunci'", LinearLayout.class);
    target.ll_all_hangye = Utils.findRequiredViewAsType(source, R.id.ll_all_hangye, "field 'll_all_hangye'", LinearLayout.class);
    target.ll_all_diqu = Utils.findRequiredViewAsType(source, R.id.ll_all_diqu, "field 'll_all_diqu'", LinearLayout.class);
    target.ll_all_bizhong = Utils.findRequiredViewAsType(source, R.id.ll_all_bizhong, "field 'll_all_bizhong'", LinearLayout.class);
    target.ll_all_jiner = Utils.findRequiredViewAsType(source, R.id.ll_all_jiner, "field 'll_all_jiner'", LinearLayout.class);
    // The ids market_filter_view and custom_scroll_view do not match their field names, so
    // searching the layout for mMarketFilterView or mCustomScrollView will not find them.
    target.mMarketFilterView = Utils.findRequiredViewAsType(source, R.id.market_filter_view, "field 'mMarketFilterView'", MarketFilterView.class);
    target.mCustomScrollView = Utils.findRequiredViewAsType(source, R.id.custom_scroll_view, "field 'mCustomScrollView'", CustomScrollView.class);
    target.container = Utils.findRequiredViewAsType(source, R.id.container, "field 'container'", LinearLayout.class);
    // These are bound as plain ImageView, so any ImageView subclass in the layout also passes the
    // type check.
    target.iv_all_qushi_empty = Utils.findRequiredViewAsType(source, R.id.iv_all_qushi_empty, "field 'iv_all_qushi_empty'", ImageView.class);
    target.iv_all_lunci_empty = Utils.findRequiredViewAsType(source, R.id.iv_all_lunci_empty, "field 'iv_all_lunci_empty'", ImageView.class);
    target.iv_all_hangye_empty = Utils.findRequiredViewAsType(source, R.id.iv_all_hangye_empty, "field 'iv_all_hangye_empty'", ImageView.class);
    target.iv_all_diqu_empty = Utils.findRequiredViewAsType(source, R.id.iv_all_diqu_empty, "field 'iv_all_diqu_empty'", ImageView.class);
    target.iv_all_jiner_empty = Utils.findRequiredViewAsType(source, R.id.iv_all_jiner_empty, "field 'iv_all_jiner_empty'", ImageView.class);
    target.iv_all_bizhong_empty = Utils.findRequiredViewAsType(source, R.id.iv_all_bizhong_empty, "field 'iv_all_bizhong_empty'", ImageView.class);
    // The four chart fields use three different view classes. Each id must point at the class
    // named here or a subclass of it, or the cast in the lookup fails.
    target.echart_view_diqu = Utils.findRequiredViewAsType(source, R.id.echart_view_diqu, "field 'echart_view_diqu'", EchartArea.class);
    target.echart_view_qushi = Utils.findRequiredViewAsType(source, R.id.echart_view_qushi, "field 'echart_view_qushi'", EchartEventView.class);
    target.echart_view_hangye = Utils.findRequiredViewAsType(source, R.id.echart_view_hangye, "field 'echart_view_hangye'", EchartEventView.class);
    target.echart_view_lunci = Utils.findRequiredViewAsType(source, R.id.echart_view_lunci, "field 'echart_view_lunci'", EchartPicView.class);
  }

  @Override
  public void unbind() {
    // Copying target into a local first lets the field be cleared while the local still reaches
    // the fragment for the nulling below.
    MarketTouRongZhiFragment target = this.target;
    // A second call finds target already null and throws, so each binding may be unbound only
    // once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling each field means the fragment no longer keeps the old view tree reachable through
    // these fields; any later access to them from the fragment sees null.
    target.ll_head1 = null;
    target.ll_head2 = null;
    target.ll_head4 = null;
    target.ll_head5 = null;
    target.tv_shanghsi_num = null;
    target.tv_zongguben = null;
    target.tv_liuzhong_shizhi = null;
    target.tv_shiyinlv = null;
    target.horizontal_bar_chart = null;
    target.chart_pic = null;
    target.recycler_chart_pic = null;
    target.ll_qushi = null;
    target.ll_chart_pic = null;
    target.ll_hangye = null;
    target.ll_echart_view = null;
    target.rv_finance_event_analysis = null;
    target.zView = null;
    target.ll_chart_jiner = null;
    target.echart_view_jiner = null;
    target.recycler_chart_jiner = null;
    target.echart_qushi_currency = null;
    target.indicator_shagnzheng = null;
    target.indicator_shagnzheng1 = null;
    target.ll_all_qushi = null;
    target.ll_all_lunci = null;
    target.ll_all_hangye = null;
    target.ll_all_diqu = null;
    target.ll_all_bizhong = null;
    target.ll_all_jiner = null;
    target.mMarketFilterView = null;
    target.mCustomScrollView = null;
    target.container = null;
    target.iv_all_qushi_empty = null;
    target.iv_all_lunci_empty = null;
    target.iv_all_hangye_empty = null;
    target.iv_all_diqu_empty = null;
    target.iv_all_jiner_empty = null;
    target.iv_all_bizhong_empty = null;
    target.echart_view_diqu = null;
    target.echart_view_qushi = null;
    target.echart_view_hangye = null;
    target.echart_view_lunci = null;
  }
}
