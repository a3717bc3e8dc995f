/*
 * Connects a TrackNoStockListFragment to the views of its inflated layout. The constructor looks
 * up each required view by id under the given root and writes it into the matching field of the
 * fragment, and unbind later sets all those fields back to null. The two methods must cover the
 * same set of fields, so adding a bound view means adding a lookup in the constructor and a null
 * assignment in unbind. The fragment reference is held until unbind, which may run only once.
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

public class TrackNoStockListFragment_ViewBinding implements Unbinder {
    /**
     * The bound fragment. It becomes null after unbind, which is how a second call to unbind is
     * detected.
     */
    private TrackNoStockListFragment target;

    public TrackNoStockListFragment_ViewBinding(TrackNoStockListFragment target, View source) {
        // Each lookup uses Utils.findRequiredViewAsType, which throws an exception naming the
        // field when the id is missing from the layout or the view has a different type. The
        // layout must therefore contain every one of these ids with the declared view class.
        this.target = target;

        // The radio button is stored as mRadioButton but found under rb_xingu. Field names and ids
        // differ in places, so search by the id when tracing a view.
        target.indicator_shagnzheng = Utils.findRequiredViewAsType(source, R.id.indicator_shagnzheng, "field 'indicator_shagnzheng'", PagerSlidingTabStrip2.class);
        target.mRadioButton = Utils.findRequiredViewAsType(source, R.id.rb_xingu, "field 'mRadioButton'", RectangleRadioButtonView.class);
        // Four RecyclerViews, each stored in the field named like its id.
        target.rv_finance_event_analysis = Utils.findRequiredViewAsType(source, R.id.rv_finance_event_analysis, "field 'rv_finance_event_analysis'", RecyclerView.class);
        target.rv_finance_event = Utils.findRequiredViewAsType(source, R.id.rv_finance_event, "field 'rv_finance_event'", RecyclerView.class);
        target.rv_project = Utils.findRequiredViewAsType(source, R.id.rv_project, "field 'rv_project'", RecyclerView.class);
        target.rv_news = Utils.findRequiredViewAsType(source, R.id.rv_news, "field 'rv_news'", RecyclerView.class);
        // Four FocusCountView counters, again one field per id.
        target.focus_view_shijian = Utils.findRequiredViewAsType(source, R.id.focus_view_shijian, "field 'focus_view_shijian'", FocusCountView.class);
        target.focus_view_shejigongsi = Utils.findRequiredViewAsType(source, R.id.focus_view_shejigongsi, "field 'focus_view_shejigongsi'", FocusCountView.class);
        target.focus_view_rongzizonge = Utils.findRequiredViewAsType(source, R.id.focus_view_rongzizonge, "field 'focus_view_rongzizonge'", FocusCountView.class);
        target.focus_view_shejijigou = Utils.findRequiredViewAsType(source, R.id.focus_view_shejijigou, "field 'focus_view_shejijigou'", FocusCountView.class);
        // A HorizontalBarView and a PieView are bound here, and the Echart views further down.
        target.horizontal_bar_chart = Utils.findRequiredViewAsType(source, R.id.horizontal_bar_chart, "field 'horizontal_bar_chart'", HorizontalBarView.class);
        target.chart_pic = Utils.findRequiredViewAsType(source, R.id.chart_pic, "field 'chart_pic'", PieView.class);
        // Five LinearLayout containers, each bound to the field of the same name.
        target.ll_qushi = Utils.findRequiredViewAsType(source, R.id.ll_qushi, "field 'll_qushi'", LinearLayout.class);
        target.ll_chart_pic = Utils.findRequiredViewAsType(source, R.id.ll_chart_pic, "field 'll_chart_pic'", LinearLayout.class);
        target.ll_hangye = Utils.findRequiredViewAsType(source, R.id.ll_hangye, "field 'll_hangye'", LinearLayout.class);
        target.ll_echart_view = Utils.findRequiredViewAsType(source, R.id.ll_echart_view, "field 'll_echart_view'", LinearLayout.class);
        target.ll_event_fenxi = Utils.findRequiredViewAsType(source, R.id.ll_event_fenxi, "field 'll_event_fenxi'", LinearLayout.class);
        // The swipe layout and its child with id swipe_target, which is typed as NestedScrollView.
        // Changing that child's class in the layout makes this lookup throw.
        target.swipeToLoadLayout = Utils.findRequiredViewAsType(source, R.id.swipeToLoadLayout, "field 'swipeToLoadLayout'", SwipeToLoadLayout2.class);
        target.swipe_target = Utils.findRequiredViewAsType(source, R.id.swipe_target, "field 'swipe_target'", NestedScrollView.class);
        // mTitleSortView is found under title_sort_view, so the field name and id differ here too.
        target.mTitleSortView = Utils.findRequiredViewAsType(source, R.id.title_sort_view, "field 'mTitleSortView'", TitleSortChainTrackView2.class);
        target.echart_view_diqu = Utils.findRequiredViewAsType(source, R.id.echart_view_diqu, "field 'echart_view_diqu'", EchartArea.class);
        target.echart_view_qushi = Utils.findRequiredViewAsType(source, R.id.echart_view_qushi, "field 'echart_view_qushi'", EchartEventView.class);
        target.echart_view_hangye = Utils.findRequiredViewAsType(source, R.id.echart_view_hangye, "field 'echart_view_hangye'", EchartEventView.class);
        target.echart_view_lunci = Utils.findRequiredViewAsType(source, R.id.echart_view_lunci, "field 'echart_view_lunci'", EchartPicView.class);
        target.recycler_chart_pic = Utils.findRequiredViewAsType(source, R.id.recycler_chart_pic, "field 'recycler_chart_pic'", RecyclerView.class);
    }

    @Override
    public void unbind() {
        // Copied into a local so the field can be cleared before the views are released.
        TrackNoStockListFragment target = this.target;
        // A second call finds the field already null and throws instead of clearing again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling each view field drops the fragment's references to the view tree. None of these
        // fields may be used after unbind.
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
