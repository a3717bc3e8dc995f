/*
 * Binds JiaoYiShuoActivity's view fields and click handlers to views found under a root view, and
 * clears them again on unbind. The one-argument constructor uses the window's decor view as that
 * root. The two-argument constructor looks up each required view by id and casts it to the field's
 * type. The back, announcement-filter and IPO-more views get debouncing listeners that all forward
 * to target.click, and this binding keeps references to those views so unbind can detach the
 * listeners. Bindings can be cleared once; a second unbind throws.
 */
package com.jalsalio.bestla.main_market.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.aspsine.swipetoloadlayout.SwipeToLoadLayout2;
import com.jalsalio.bestla.R;
import com.jalsalio.bestla.pagerslidingtabstrip.PagerSlidingTabStrip2;
import com.jalsalio.bestla.utils.HorizontalBarView;
import com.jalsalio.bestla.view.EchartArea2;
import com.jalsalio.bestla.view.EchartHView;
import com.jalsalio.bestla.view.EchartHView2;
import com.jalsalio.bestla.view.EchartPicEmptyView;
import com.jalsalio.bestla.view.EchartScrollBarBourse;
import com.jalsalio.bestla.weight.EmptySupportedRecyclerView;
import com.jalsalio.bestla.weight.focus.RectangleRadioButtonView;

public class JiaoYiShuoActivity_ViewBinding implements Unbinder {
    /**
     * Holds the activity until unbind; null marks the bindings as already cleared.
     */
    private JiaoYiShuoActivity target;

    public JiaoYiShuoActivity_ViewBinding(JiaoYiShuoActivity target) {
        // The decor view is the root of the whole window, so every view inflated by setContentView
        // can be found from it; this must run after the layout is set, or the lookups below fail.
        this(target, target.getWindow().getDecorView());
    }

    public JiaoYiShuoActivity_ViewBinding(final JiaoYiShuoActivity target, View source) {
        this.target = target;

        // findRequiredViewAsType throws if the id is absent or the view is of another class; the
        // quoted text names the field in that error message.
        target.tvTitleCommond = Utils.findRequiredViewAsType(source, R.id.tv_title_commond, "field 'tvTitleCommond'", TextView.class);
        target.rlGif = Utils.findRequiredViewAsType(source, R.id.rl_gif, "field 'rlGif'", RelativeLayout.class);
        target.rlErrorPage = Utils.findRequiredViewAsType(source, R.id.rl_error_page, "field 'rlErrorPage'", RelativeLayout.class);
        target.rv_statistics = Utils.findRequiredViewAsType(source, R.id.rv_statistics, "field 'rv_statistics'", RecyclerView.class);
        target.rv_xingu_list = Utils.findRequiredViewAsType(source, R.id.rv_xingu_list, "field 'rv_xingu_list'", RecyclerView.class);
        target.recyclerClassifyInvest = Utils.findRequiredViewAsType(source, R.id.recycler_classify_invest, "field 'recyclerClassifyInvest'", RecyclerView.class);
        target.llRingViewInvest = Utils.findRequiredViewAsType(source, R.id.ll_ringView_invest, "field 'llRingViewInvest'", LinearLayout.class);
        target.rv_jiaoyishuogonggao = Utils.findRequiredViewAsType(source, R.id.rv_jiaoyishuogonggao, "field 'rv_jiaoyishuogonggao'", EmptySupportedRecyclerView.class);
        target.indicator_shagnzheng = Utils.findRequiredViewAsType(source, R.id.indicator_shagnzheng, "field 'indicator_shagnzheng'", PagerSlidingTabStrip2.class);
        // Field names do not always follow the ids: rb_xingu fills mRadioButton, rb_dubi fills
        // mRadioDuiBiButton, and below swipe_target fills mNestedScrollView.
        target.mRadioButton = Utils.findRequiredViewAsType(source, R.id.rb_xingu, "field 'mRadioButton'", RectangleRadioButtonView.class);
        target.mRadioDuiBiButton = Utils.findRequiredViewAsType(source, R.id.rb_dubi, "field 'mRadioDuiBiButton'", RectangleRadioButtonView.class);
        target.echart_view = Utils.findRequiredViewAsType(source, R.id.echart_view, "field 'echart_view'", EchartHView.class);
        target.echart_view2 = Utils.findRequiredViewAsType(source, R.id.echart_view2, "field 'echart_view2'", EchartHView2.class);
        target.mLlEmpty = Utils.findRequiredViewAsType(source, R.id.ll_empty, "field 'mLlEmpty'", RelativeLayout.class);
        target.iv_error_image = Utils.findRequiredViewAsType(source, R.id.iv_error_image, "field 'iv_error_image'", ImageView.class);
        target.no_data_sms = Utils.findRequiredViewAsType(source, R.id.no_data_sms, "field 'no_data_sms'", TextView.class);
        target.swipeToLoadLayout = Utils.findRequiredViewAsType(source, R.id.swipeToLoadLayout, "field 'swipeToLoadLayout'", SwipeToLoadLayout2.class);
        target.mNestedScrollView = Utils.findRequiredViewAsType(source, R.id.swipe_target, "field 'mNestedScrollView'", NestedScrollView.class);
        target.ll_quanxian = Utils.findRequiredViewAsType(source, R.id.ll_quanxian, "field 'll_quanxian'", LinearLayout.class);
        target.horizontal_bar_chart = Utils.findRequiredViewAsType(source, R.id.horizontal_bar_chart, "field 'horizontal_bar_chart'", HorizontalBarView.class);
        target.ll_hangye = Utils.findRequiredViewAsType(source, R.id.ll_hangye, "field 'll_hangye'", LinearLayout.class);
        target.echart_view3 = Utils.findRequiredViewAsType(source, R.id.echart_view3, "field 'echart_view3'", EchartArea2.class);
        target.iv_no_data = Utils.findRequiredViewAsType(source, R.id.iv_no_data, "field 'iv_no_data'", ImageView.class);
        target.echart_view_jiner = Utils.findRequiredViewAsType(source, R.id.echart_view_jiner, "field 'echart_view_jiner'", EchartPicEmptyView.class);
        target.zview_large = Utils.findRequiredViewAsType(source, R.id.zview_large, "field 'zview_large'", EchartScrollBarBourse.class);
        // One local is reused for each clickable view; its value is copied into a private field
        // before the next lookup overwrites it.
        View view;
        view = Utils.findRequiredView(source, R.id.rl_back, "method 'click'");
        // Kept so unbind can remove the listener, because the anonymous listener holds a reference
        // to target.
        rlBackView = view;
        // The debouncing listener drops a second click that arrives before the first one has been
        // handled.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // All three views share one handler, so JiaoYiShuoActivity.click must tell them
                // apart by view id.
                target.click(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_gonggao_filter, "method 'click'");
        tvGonggaoFilterView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.click(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_ipo_more, "method 'click'");
        tvIpoMoreView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.click(p0);
            }
        });
    }

    @Override
    public void unbind() {
        JiaoYiShuoActivity target = this.target;
        // Reading target into a local and nulling the field first makes any later unbind fail at
        // this check.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvTitleCommond = null;
        target.rlGif = null;
        target.rlErrorPage = null;
        target.rv_statistics = null;
        target.rv_xingu_list = null;
        target.recyclerClassifyInvest = null;
        target.llRingViewInvest = null;
        target.rv_jiaoyishuogonggao = null;
        target.indicator_shagnzheng = null;
        target.mRadioButton = null;
        target.mRadioDuiBiButton = null;
        target.echart_view = null;
        target.echart_view2 = null;
        target.mLlEmpty = null;
        target.iv_error_image = null;
        target.no_data_sms = null;
        target.swipeToLoadLayout = null;
        target.mNestedScrollView = null;
        target.ll_quanxian = null;
        target.horizontal_bar_chart = null;
        target.ll_hangye = null;
        target.echart_view3 = null;
        target.iv_no_data = null;
        target.echart_view_jiner = null;
        target.zview_large = null;

        // Removing the listeners breaks the link from each view back to the activity through the
        // anonymous class.
        rlBackView.setOnClickListener(null);
        rlBackView = null;
        tvGonggaoFilterView.setOnClickListener(null);
        tvGonggaoFilterView = null;
        tvIpoMoreView.setOnClickListener(null);
        tvIpoMoreView = null;
    }

    /**
     * These hold only the views that got click listeners, since the activity has no fields for
     * them.
     */
    private View rlBackView;
    private View tvGonggaoFilterView;
    private View tvIpoMoreView;
}
