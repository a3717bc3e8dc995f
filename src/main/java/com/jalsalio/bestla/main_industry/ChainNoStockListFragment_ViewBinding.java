/*
 * Connects ChainNoStockListFragment to its layout in the ButterKnife style. The constructor looks
 * up each view in the source hierarchy by id, checks it against the field's declared type and
 * stores it in the matching field of the target. unbind reverses this by nulling the same fields,
 * so the fragment stops holding views after its layout is torn down. Each field set in the
 * constructor is cleared in unbind. A view added to one list has to be added to the other, or it
 * stays referenced or is never bound.
 */
package com.jalsalio.bestla.main_industry;

import android.view.View;
import android.widget.LinearLayout;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.aspsine.swipetoloadlayout.SwipeToLoadLayout2;
import com.jalsalio.bestla.R;
import com.jalsalio.bestla.main_investment.piePage.PieView;
import com.jalsalio.bestla.pagerslidingtabstrip.PagerSlidingTabStrip2;
import com.jalsalio.bestla.utils.HorizontalBarView;
import com.jalsalio.bestla.view.EchartArea;
import com.jalsalio.bestla.view.EchartEventView;
import com.jalsalio.bestla.view.EchartPicView;
import com.jalsalio.bestla.weight.focus.FocusCountView;
import com.jalsalio.bestla.weight.focus.RectangleRadioButtonView;
import com.jalsalio.bestla.weight.focus.TitleSortChainTrackView2;

public class ChainNoStockListFragment_ViewBinding implements Unbinder {
  /**
   * Holds the fragment whose fields are filled. unbind sets it to null to mark the binding as
   * cleared.
   */
  private ChainNoStockListFragment target;

  /**
   * The fragment's view fields are usable only after this constructor returns. Any of these
   * lookups fails at once if the layout lacks the id or the view has a different class.
   */
  public ChainNoStockListFragment_ViewBinding(ChainNoStockListFragment target, View source) {
    this.target = target;

    // The quoted text names the target field and appears only in the error raised when the lookup
    // fails.
    target.indicator_shagnzheng = Utils.findRequiredViewAsType(source, R.id.indicator_shagnzheng, "field 'indicator_shagnzheng'", PagerSlidingTabStrip2.class);
    // This field name differs from its id, so the field is found by the id rb_xingu and not by a
    // name match.
    target.mRadioButton = Utils.findRequiredViewAsType(source, R.id.rb_xingu, "field 'mRadioButton'", RectangleRadioButtonView.class);
    target.rv_finance_event_analysis = Utils.findRequiredViewAsType(source, R.id.rv_finance_event_analysis, "field 'rv_finance_event_analysis'", RecyclerView.class);
    target.rv_finance_event = Utils.findRequiredViewAsType(source, R.id.rv_finance_event, "field 'rv_finance_event'", RecyclerView.class);
    target.rv_project = Utils.findRequiredViewAsType(source, R.id.rv_project, "field 'rv_project'", RecyclerView.class);
    target.rv_news = Utils.findRequiredViewAsType(source, R.id.rv_news, "field 'rv_news'", RecyclerView.class);
    target.focus_view_shijian = Utils.findRequiredViewAsType(source, R.id.focus_view_shijian, "field 'focus_view_shijian'", FocusCountView.class);
    target.focus_view_shejigongsi = Utils.findRequiredViewAsType(source, R.id.focus_view_shejigongsi, "field 'focus_view_shejigongsi'", FocusCountView.class);
    target.focus_view_rongzizonge = Utils.findRequiredViewAsType(source, R.id.focus_view_rongzizonge, "field 'focus_view_rongzizonge'", FocusCountView.class);
    target.focus_view_shejijigou = Utils.findRequiredViewAsType(source, R.id.focus_view_shejijigou, "field 'focus_view_shejijigou'", FocusCountView.class);
    target.horizontal_bar_chart = Utils.findRequiredViewAsType(source, R.id.horizontal_bar_chart, "field 'horizontal_bar_chart'", HorizontalBarView.class);
    target.chart_pic = Utils.findRequiredViewAsType(source, R.id.chart_pic, "field 'chart_pic'", PieView.class);
    target.ll_qushi = Utils.findRequiredViewAsType(source, R.id.ll_qushi, "field 'll_qushi'", LinearLayout.class);
    target.ll_chart_pic = Utils.findRequiredViewAsType(source, R.id.ll_chart_pic, "field 'll_chart_pic'", LinearLayout.class);
    target.ll_hangye = Utils.findRequiredViewAsType(source, R.id.ll_hangye, "field 'll_hangye'", LinearLayout.class);
    target.ll_echart_view = Utils.findRequiredViewAsType(source, R.id.ll_echart_view, "field 'll_echart_view'", LinearLayout.class);
    target.ll_event_fenxi = Utils.findRequiredViewAsType(source, R.id.ll_event_fenxi, "field 'll_event_fenxi'", LinearLayout.class);
    target.swipeToLoadLayout = Utils.findRequiredViewAsType(source, R.id.swipeToLoadLayout, "field 'swipeToLoadLayout'", SwipeToLoadLayout2.class);
    // The scroll container is bound separately from the refresh layout that wraps it, and both are
    // looked up from the same source.
    target.swipe_target = Utils.findRequiredViewAsType(source, R.id.swipe_target, "field 'swipe_target'", NestedScrollView.class);
    // This is bound by the id title_sort_view, which again does not match the field name.
    target.mTitleSortView = Utils.findRequiredViewAsType(source, R.id.title_sort_view, "field 'mTitleSortView'", TitleSortChainTrackView2.class);
    target.echart_view_diqu = Utils.findRequiredViewAsType(source, R.id.echart_view_diqu, "field 'echart_view_diqu'", EchartArea.class);
    target.echart_view_qushi = Utils.findRequiredViewAsType(source, R.id.echart_view_qushi, "field 'echart_view_qushi'", EchartEventView.class);
    target.echart_view_hangye = Utils.findRequiredViewAsType(source, R.id.echart_view_hangye, "field 'echart_view_hangye'", EchartEventView.class);
    target.echart_view_lunci = Utils.findRequiredViewAsType(source, R.id.echart_view_lunci, "field 'echart_view_lunci'", EchartPicView.class);
    // This is the last lookup. The fields are filled in the order listed, and nothing here depends
    // on that order.
    target.recycler_chart_pic = Utils.findRequiredViewAsType(source, R.id.recycler_chart_pic, "field 'recycler_chart_pic'", RecyclerView.class);
  }

  /**
   * Safe to call only once per binding. The target is read into a local before the field is
   * cleared, so the views can still be released.
   */
  @Override
  public void unbind() {
    ChainNoStockListFragment target = this.target;
    // A second call finds the target already null and throws, instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling each view field lets the views be collected even while the fragment instance itself
    // stays alive.
    target.indicator_shagnzheng = null;
    target.mRadioButton = null;
    target.rv_finance_event_analysis = null;
    target.rv_finance_event = null;
    target.rv_project = null;
    target.rv_news = null;
    target.focus_view_shijian = null;
    target.focus_view_shejigongsi = null;
    target.focus_view_rongzizonge = null;
    target.focus_view_shejijigou = null;
    target.horizontal_bar_chart = null;
    target.chart_pic = null;
    target.ll_qushi = null;
    target.ll_chart_pic = null;
    target.ll_hangye = null;
    target.ll_echart_view = null;
    target.ll_event_fenxi = null;
    target.swipeToLoadLayout = null;
    target.swipe_target = null;
    target.mTitleSortView = null;
    target.echart_view_diqu = null;
    target.echart_view_qushi = null;
    target.echart_view_hangye = null;
    target.echart_view_lunci = null;
    target.recycler_chart_pic = null;
  }
}
