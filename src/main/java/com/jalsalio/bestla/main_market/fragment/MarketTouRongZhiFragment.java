/*
 * Shows a scrolling page of statistics: four summary figures and six chart sections drawn in web
 * views, filtered by industry_id, stage_id and province_id. initView binds the views and registers
 * scroll handling. initData then attaches a WebViewClient to each chart view, builds the filter
 * bar and two tab strips, and calls manualRefresh, which runs again on every filter change. Each
 * chart pairs a data field with a page-finished flag: the success handler stores the data and
 * draws if the page is ready, and onPageFinished raises the flag and draws if data is already
 * stored, so drawing works whichever arrives first. The two tab strips, one inline and one shown
 * after scrolling, follow the scroll position and scroll to a section when tapped.
 */
package com.jalsalio.bestla.main_market.fragment;

import android.content.Context;
import android.os.Bundle;
import android.util.Log;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alibaba.fastjson.JSON;
import com.jalsalio.bestla.R;
import com.jalsalio.bestla.base.BaseFragment;
import com.jalsalio.bestla.bean.FilterTypeBean;
import com.jalsalio.bestla.http_manager.RequestManager;
import com.jalsalio.bestla.http_manager.subscribers.BackGroundSubscriber;
import com.jalsalio.bestla.main_investment.adapter.JingErAdapter;
import com.jalsalio.bestla.main_investment.adapter.LunCiListAdapter;
import com.jalsalio.bestla.main_investment.piePage.PieView;
import com.jalsalio.bestla.main_market.ZViewUtils;
import com.jalsalio.bestla.main_market.adapter.FinanceMartketReportAnalysisAdapter;
import com.jalsalio.bestla.main_market.bean.ChartAnalysisBean;
import com.jalsalio.bestla.main_market.bean.EventAnalysisOverallBean;
import com.jalsalio.bestla.main_market.bean.EventAnalysisOverallItemBean;
import com.jalsalio.bestla.main_market.bean.EventAnalysisV1Bean;
import com.jalsalio.bestla.main_market.bean.EventChartBean;
import com.jalsalio.bestla.main_market.bean.GraphDataBean;
import com.jalsalio.bestla.main_market.bean.GraphRateDataBean;
import com.jalsalio.bestla.pagerslidingtabstrip.PagerSlidingTabStrip2;
import com.jalsalio.bestla.utils.ArrayListUtils;
import com.jalsalio.bestla.utils.BigDecimalUtils;
import com.jalsalio.bestla.utils.ChartUtil;
import com.jalsalio.bestla.utils.DataUtils;
import com.jalsalio.bestla.utils.DeviceInfoUtil;
import com.jalsalio.bestla.utils.HorizontalBarView;
import com.jalsalio.bestla.utils.NumberUtils;
import com.jalsalio.bestla.utils.ToastUtil;
import com.jalsalio.bestla.view.CustomEchart;
import com.jalsalio.bestla.view.EchartArea;
import com.jalsalio.bestla.view.EchartEventView;
import com.jalsalio.bestla.view.EchartPicEmptyView;
import com.jalsalio.bestla.view.EchartPicView;
import com.jalsalio.bestla.weight.CustomScrollView;
import com.jalsalio.bestla.weight.MarketFilterView;
import com.jalsalio.bestla.weight.image_textview.TextUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Holds the view bindings, the filter ids sent with each request, and the per-chart data fields
 * and page-ready flags that meet in the WebViewClient callbacks and the manualRefresh success
 * handlers.
 */
public class MarketTouRongZhiFragment extends BaseFragment {
    /**
     * Read from the arguments in onAttach. When it is 1, stage_id is pinned to "24,143" at attach
     * time and again after every filter change, and initData builds the stage filter entry with
     * the other FilterTypeBean constructor.
     */
    private int defaultState;//默认0，为1时轮次筛选固定


    @BindView(R.id.rv_finance_event_analysis)
    RecyclerView rv_finance_event_analysis;
    @BindView(R.id.chart_pic)
    PieView chart_pic;
    @BindView(R.id.recycler_chart_pic)
    RecyclerView recycler_chart_pic;
    @BindView(R.id.echart_view_hangye)
    EchartEventView echart_view_hangye;

    @BindView(R.id.echart_view_diqu)
    EchartArea echart_view_diqu;
    @BindView(R.id.echart_view_qushi)
    EchartEventView echart_view_qushi;
    @BindView(R.id.echart_view_lunci)
    EchartPicView echart_view_lunci;
    @BindView(R.id.echart_view_jiner)
    EchartPicEmptyView echart_view_jiner;


    @BindView(R.id.recycler_chart_jiner)
    RecyclerView recycler_chart_jiner;

    @BindView(R.id.horizontal_bar_chart)
    HorizontalBarView horizontal_bar_chart;
    @BindView(R.id.tv_shanghsi_num)
    TextView tv_shanghsi_num;
    @BindView(R.id.tv_zongguben)
    TextView tv_zongguben;
    @BindView(R.id.tv_liuzhong_shizhi)
    TextView tv_liuzhong_shizhi;
    @BindView(R.id.tv_shiyinlv)
    TextView tv_shiyinlv;

    @BindView(R.id.market_filter_view)
    MarketFilterView mMarketFilterView;

    @BindView(R.id.zview)
    ZViewUtils zView;

    /**
     * Each placeholder image pairs with a content view. The manualRefresh handlers show one and
     * hide the other depending on whether the response has data.
     */
    @BindView(R.id.iv_all_qushi_empty)//融资趋势
            ImageView iv_all_qushi_empty;

    @BindView(R.id.iv_all_lunci_empty)//轮次
            ImageView iv_all_lunci_empty;

    @BindView(R.id.iv_all_hangye_empty)//行业
            ImageView iv_all_hangye_empty;

    @BindView(R.id.iv_all_diqu_empty)//地区
            ImageView iv_all_diqu_empty;

    @BindView(R.id.iv_all_bizhong_empty)//币种
            ImageView iv_all_bizhong_empty;

    @BindView(R.id.iv_all_jiner_empty)//金额
            ImageView iv_all_jiner_empty;

    @BindView(R.id.ll_echart_view)
    LinearLayout ll_echart_view; //地区页面

    @BindView(R.id.ll_hangye)
    LinearLayout ll_hangye;//行业

    @BindView(R.id.ll_chart_pic)
    LinearLayout ll_chart_pic;//轮次

    /**
     * Filter values sent with every request in manualRefresh. industry_id, stage_id and
     * province_id are overwritten from the selection in onSelectChang. Each parameter map passes
     * through ArrayListUtils.removeNullMap before it is sent.
     */
    private String industry_id, stage_id, province_id, city_id;
    /**
     * Latest response for each chart. The Load methods edit these beans in place, cutting lists to
     * ten entries and rewriting amounts, so drawing the same bean again works on the already
     * reduced data. mEventChartBean holds the top-level district data that the backArea link
     * redraws.
     */
    EventChartBean mEventChartBean, echartDataHangye, echartDataQuShi, echartDataJinEr, echartDataLunCi;
    private ChartAnalysisBean echartDataQuShiCurrency;
    @BindView(R.id.echart_qushi_currency)
    CustomEchart echart_qushi_currency;

    /**
     * Raised by the district web view's onPageFinished. The district success handler draws only
     * when it is true, and onPageFinished draws when data is already present.
     */
    boolean echartPageFinished = false;

    /**
     * Four header blocks whose layout params are replaced in initData so that two of them fit side
     * by side.
     */
    @BindView(R.id.ll_head1)
    LinearLayout ll_head1;
    @BindView(R.id.ll_head2)
    LinearLayout ll_head2;

    @BindView(R.id.ll_head4)
    LinearLayout ll_head4;
    @BindView(R.id.ll_head5)
    LinearLayout ll_head5;
    @BindView(R.id.container)
    LinearLayout container;

    @BindView(R.id.ll_qushi)
    LinearLayout ll_qushi;

    @BindView(R.id.ll_chart_jiner)
    LinearLayout ll_chart_jiner;

    /**
     * Both strips show the same six titles. indicator_shagnzheng is visible only past a scroll
     * threshold, and indicator_shagnzheng1 only below it. A click on either moves the other to the
     * same index.
     */
    @BindView(R.id.indicator_shagnzheng)
    public PagerSlidingTabStrip2 indicator_shagnzheng;
    @BindView(R.id.indicator_shagnzheng1)
    public PagerSlidingTabStrip2 indicator_shagnzheng1;

    @BindView(R.id.custom_scroll_view)
    CustomScrollView mCustomScrollView;

    /**
     * Tab titles in section order. Its size bounds the scroll loop, so only the first six entries
     * of mViewList can select a tab.
     */
    private ArrayList<String> titleList_shangzheng = new ArrayList<>();

    /**
     * Kept in a field so the callback can remove itself after the first global layout.
     */
    private ViewTreeObserver.OnGlobalLayoutListener listener;
    /**
     * Section containers in tab order, matching the order setCurrentSelect uses, so passing entry
     * i selects tab i. The seventh entry, ll_chart_jiner, is the one checked and padded to a
     * screen height after the first layout.
     */
    List<View> mViewList = new ArrayList<>();


    //融资趋势
    @BindView(R.id.ll_all_qushi)
    LinearLayout ll_all_qushi;
    //轮次分布
    @BindView(R.id.ll_all_lunci)
    LinearLayout ll_all_lunci;
    // 行业分布
    @BindView(R.id.ll_all_hangye)
    LinearLayout ll_all_hangye;
    //地区分布
    @BindView(R.id.ll_all_diqu)
    LinearLayout ll_all_diqu;
    //币种分布
    @BindView(R.id.ll_all_bizhong)
    LinearLayout ll_all_bizhong;
    //金额分布
    @BindView(R.id.ll_all_jiner)
    LinearLayout ll_all_jiner;
    /**
     * Starts false, so scroll changes before the first touch do not move the indicators. The touch
     * listener sets it to true on ACTION_DOWN, and no shown code sets it back.
     */
    private boolean isScroll;
    /**
     * Index last passed to setScrollPos. Starting at 0 means that reaching the first tab causes no
     * repositioning.
     */
    private int lastPos;

    /**
     * Stores defaultState in the arguments Bundle. Fragment arguments survive recreation, and
     * onAttach reads the value back.
     */
    public static MarketTouRongZhiFragment newInstance(int defaultState) {
        MarketTouRongZhiFragment mtvc = new MarketTouRongZhiFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("defaultState", defaultState);
        mtvc.setArguments(bundle);
        return mtvc;

    }

    /**
     * Restores defaultState and sets the initial stage_id from it. Without arguments, both keep
     * their defaults of 0 and null.
     */
    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        if (getArguments() != null) {
            defaultState = getArguments().getInt("defaultState", 0);
            if (defaultState == 1) {
                stage_id = "24,143";
            } else {
                stage_id = null;
            }
        }
    }

    /**
     * Inflates the layout into the inherited mview, binds the annotated fields, then records the
     * section containers in mViewList. The list must be filled before setScrollViewListener, whose
     * callbacks index into it.
     */
    @Override
    public View initView() {
        mview = View.inflate(context, R.layout.fragment_touzirongzi, null);
        ButterKnife.bind(this, mview);

        mViewList.add(ll_all_qushi);
        mViewList.add(ll_all_lunci);
        mViewList.add(ll_all_hangye);
        mViewList.add(ll_all_diqu);
        mViewList.add(ll_all_bizhong);
        mViewList.add(ll_all_jiner);
        mViewList.add(ll_chart_jiner);
        setScrollViewListener();
        // The sticky strip starts hidden. From then on, onScrollChanged switches between the two
        // strips.
        indicator_shagnzheng.setVisibility(View.GONE);
        return mview;
    }

    /**
     * Installs three listeners: a one-shot layout pass that pads the last section, a touch
     * listener that turns on scroll syncing, and scroll callbacks that pick the visible strip and
     * the selected tab.
     */
    private void setScrollViewListener() {
        listener = new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                // Height left below the fixed bars: screen height minus the status bar, the sticky
                // strip, 48 pixels and the filter view. With a 1920 screen, a 72 status bar, a 120
                // strip and a 150 filter view, it is 1920 - 72 - 120 - 48 - 150 = 1530.
                int height = DeviceInfoUtil.getScreenHeight() - DeviceInfoUtil.getStatusBarHeight(getContext()) - indicator_shagnzheng.getHeight() - 48 - mMarketFilterView.getHeight();
                // Only the last entry is checked. If it is shorter than that height, it is
                // stretched to it, giving the scroll view room to bring it up under the bars.
                View mview = mViewList.get(mViewList.size() - 1);
                if (mview.getHeight() < height) {
                    // A fresh LayoutParams replaces whatever params the view had, so any margins
                    // set on it earlier are dropped.
                    LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                    params.height = height;
                    mview.setLayoutParams(params);
                }
                // Removing the listener makes the padding happen once, on the first layout.
                // Sections that change size later do not trigger it again.
                container.getViewTreeObserver().removeOnGlobalLayoutListener(listener);
            }
        };
        container.getViewTreeObserver().addOnGlobalLayoutListener(listener);
        mCustomScrollView.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // Returning false leaves the event to the scroll view, so this listener only
                // records that the user has touched it.
                if (event.getAction() == MotionEvent.ACTION_DOWN) {
                    isScroll = true;
                }
                return false;
            }
        });
        mCustomScrollView.setCallbacks(new CustomScrollView.Callbacks() {
            @Override
            public void onScrollChanged(int x, int y, int oldx, int oldy) {
                //根据滑动位置，判断显示哪个Tab
                if (y > mMarketFilterView.getBottom() + indicator_shagnzheng.getBottom() + DeviceInfoUtil.dp2px(40.0F)) {
                    // Once y is past the filter bottom plus the strip bottom plus 40dp, the sticky
                    // strip replaces the inline one. Above that point, the inline strip shows.
                    indicator_shagnzheng.setVisibility(View.VISIBLE);
                    indicator_shagnzheng1.setVisibility(View.GONE);
                } else {
                    indicator_shagnzheng.setVisibility(View.GONE);
                    indicator_shagnzheng1.setVisibility(View.VISIBLE);
                }
                //手动滑动时才同步指示器位置
                if (isScroll) {
                    //主动切换指示器位置
                    for (int i = titleList_shangzheng.size() - 1; i >= 0; i--) {
                        // Scanning from the last tab down, the first section whose top minus 10
                        // plus the bar offsets lies above y wins, so the deepest section already
                        // passed is selected. setCurrentSelect scrolls to the same offset without
                        // the minus 10, so a scroll ending there still selects the clicked
                        // section. Example: if y has passed the thresholds of sections 0, 1 and 2,
                        // i = 2 is chosen.
                        if (y > mViewList.get(i).getTop() - 10 + indicator_shagnzheng.getBottom() + indicator_shagnzheng1.getHeight() + DeviceInfoUtil.dp2px(40.0F) + mMarketFilterView.getHeight()) {
                            setScrollPos(i);
                            break;
                        }
                    }
                }

            }
        });

    }

    /**
     * Runs only when the index changed, so repeated scroll events at one position do no work. It
     * moves the sticky strip at once and the inline strip 100 ms later. lastPos is updated in
     * either case.
     */
    private void setScrollPos(final int newPos) {
        if (lastPos != newPos) {
            indicator_shagnzheng.reSetIndicatorPosition(newPos);
            indicator_shagnzheng1.postDelayed(new Runnable() {
                @Override
                public void run() {
                    indicator_shagnzheng1.reSetIndicatorPosition(newPos);
                }
            }, 100);
        }
        lastPos = newPos;
    }

    /**
     * Raised when the amount web view finishes a page. It pairs with echartDataJinEr the same way
     * the other flags pair with their beans.
     */
    boolean echartFinishedJinEr = false;

    //融资趋势
    private void LoadWEventQuShi() {
        // Prepares echartDataQuShi for its chart. It keeps the first ten points, normalises each
        // amount, copies values into the *_app fields, computes rounded maxima, then sends the
        // bean as JSON. It returns early when there is no bean or no chart list.
        if (echartDataQuShi == null || echartDataQuShi.getChart() == null) {
            return;
        }
        // The truncated list shares its point objects with the full list, so the edits in the loop
        // below also reach the ten points kept.
        List<GraphDataBean> new_event_list = new ArrayList<>();
        if (echartDataQuShi.getChart().size() > 10) {
            for (int i = 0; i < 10; i++) {
                new_event_list.add(echartDataQuShi.getChart().get(i));
            }
        } else {
            new_event_list.addAll(echartDataQuShi.getChart());
        }
        long maxLeve = 0;
        float maxamount_app = 0;
        String current_time = DataUtils.getCurrentTime(mContext);
        // The loop covers every point, not only the first ten, so both maxima come from the whole
        // series even though only ten are drawn.
        for (int i = 0; i < echartDataQuShi.getChart().size(); i++) {
            if (maxLeve < echartDataQuShi.getChart().get(i).getNumber()) {
                maxLeve = echartDataQuShi.getChart().get(i).getNumber();
            }
            // A value with neither unit is kept as it is and must parse as a float. Otherwise
            // Float.parseFloat below throws NumberFormatException out of this method.
            if (!TextUtil.isEmpty(echartDataQuShi.getChart().get(i).getAmount_display())) {
                // Normalises every amount to units of 亿. A 亿 value just loses its suffix. A 万
                // value loses its suffix and is divided by 10000, so "5000万" becomes "0.5". An
                // empty amount becomes "0", and "0万" becomes "0".
                if (echartDataQuShi.getChart().get(i).getAmount_display().contains(mContext.getString(R.string.亿))) {
                    echartDataQuShi.getChart().get(i).setAmount_display(echartDataQuShi.getChart().get(i).getAmount_display().replace(mContext.getString(R.string.亿), ""));
                } else if (echartDataQuShi.getChart().get(i).getAmount_display().contains(mContext.getString(R.string.万))) {
                    String remove = echartDataQuShi.getChart().get(i).getAmount_display().replace(mContext.getString(R.string.万), "");
                    if (remove != null && !remove.equals("0")) {
                        echartDataQuShi.getChart().get(i).setAmount_display((Float.parseFloat(remove) / 10000) + "");
                    } else {
                        echartDataQuShi.getChart().get(i).setAmount_display(remove);
                    }
                }
            } else {
                echartDataQuShi.getChart().get(i).setAmount_display("0");
            }
            echartDataQuShi.getChart().get(i).setAmount_app(Float.parseFloat(echartDataQuShi.getChart().get(i).getAmount_display()));
            if (maxamount_app < Float.parseFloat(echartDataQuShi.getChart().get(i).getAmount_display())) {
                maxamount_app = Float.parseFloat(echartDataQuShi.getChart().get(i).getAmount_display());
            }
            // Copies the name and count into the *_app fields that are serialised with the bean.
            echartDataQuShi.getChart().get(i).setApp_time(echartDataQuShi.getChart().get(i).getName());
            echartDataQuShi.getChart().get(i).setNumber_app(echartDataQuShi.getChart().get(i).getNumber());

            echartDataQuShi.getChart().get(i).setAmount_app(Float.parseFloat(echartDataQuShi.getChart().get(i).getAmount_display()));
        }
        // getMax rounds each maximum up to its leading digit plus one. A largest count of 37 gives
        // 40.
        echartDataQuShi.setMax_event(getMax(maxLeve));
        echartDataQuShi.setMax_amount(getMax(maxamount_app));
        echartDataQuShi.setCurrent_time(current_time);
        // Replacing the chart list after the loop means a later call sees only these ten points,
        // with amounts already stripped of their unit.
        echartDataQuShi.setChart(new_event_list);
        // The whole bean, including the maxima and current_time, is serialised with fastjson and
        // handed to the web chart.
        echart_view_qushi.refreshEchartsWithOption(JSON.toJSONString(echartDataQuShi));

    }

    //轮次分布
    private void LoadChartDataLunCi() {
        // Prepares echartDataLunCi. It keeps the first ten rate entries, sets each entry's value
        // to its event count, computes rounded count and amount maxima, and serialises the bean
        // for echart_view_lunci.
        if (echartDataLunCi == null || echartDataLunCi.getRate_result() == null) {
            return;
        }
        List<GraphRateDataBean> mrate_result = new ArrayList<>();
        if (echartDataLunCi.getRate_result().size() > 10) {
            for (int i = 0; i < 10; i++) {
                mrate_result.add(echartDataLunCi.getRate_result().get(i));
            }
        } else {
            mrate_result.addAll(echartDataLunCi.getRate_result());
        }
        long maxLeve = 0;
        float maxamount_app = 0;
        String current_time = DataUtils.getCurrentTime(mContext);

        for (int i = 0; i < mrate_result.size(); i++) {
            if (maxLeve < mrate_result.get(i).getNumber()) {
                maxLeve = mrate_result.get(i).getNumber();
            }
            // The amount is divided by 100000000 through BigDecimalUtils.divide and raised to at
            // least 1, so the amount maximum is 1 or more whenever the list is non-empty. An empty
            // list leaves both maxima at 0, which getMax turns into 1.
            double item_amount_app = BigDecimalUtils.divide(Double.valueOf(mrate_result.get(i).getAmount()), 100000000d, 0);

            if (item_amount_app < 1) {
                item_amount_app = 1;
            }
            if (maxamount_app < item_amount_app) {
                maxamount_app = (float) item_amount_app;
            }
            mrate_result.get(i).setValue(mrate_result.get(i).getNumber());
        }
        echartDataLunCi.setMax_event(getMax(maxLeve));
        echartDataLunCi.setMax_amount(getMax(maxamount_app));
        echartDataLunCi.setCurrent_time(current_time);
        echartDataLunCi.setRate_result(mrate_result);
        // Logs the full JSON at error level on every draw.
        Log.e("taLunCi = ", JSON.toJSONString(echartDataLunCi));

        echart_view_lunci.refreshEchartsWithOption(JSON.toJSONString(echartDataLunCi));
    }

    //行业分布
    private void LoadChartDataHangye() {
        // Same steps as the LunCi chart but for echartDataHangye's chart list. The first ten
        // points get number_app, amount_app (amount_value over 100000000, at least 1) and
        // app_time, and the loop runs only over those ten.
        if (echartDataHangye == null || echartDataHangye.getChart() == null) {
            return;
        }
        List<GraphDataBean> new_event_list = new ArrayList<>();
        if (echartDataHangye.getChart().size() > 10) {
            for (int i = 0; i < 10; i++) {
                new_event_list.add(echartDataHangye.getChart().get(i));
            }
        } else {
            new_event_list.addAll(echartDataHangye.getChart());
        }
        long maxLeve = 0;
        float maxamount_app = 0;
        String current_time = DataUtils.getCurrentTime(mContext);
        for (int i = 0; i < new_event_list.size(); i++) {
            if (maxLeve < new_event_list.get(i).getNumber()) {
                maxLeve = new_event_list.get(i).getNumber();
            }
            double item_amount_app = BigDecimalUtils.divide(Double.valueOf(new_event_list.get(i).getAmount_value()), 100000000d, 0);
            if (item_amount_app < 1) {
                item_amount_app = 1;
            }
            if (maxamount_app < item_amount_app) {
                maxamount_app = (float) item_amount_app;
            }
            new_event_list.get(i).setNumber_app(new_event_list.get(i).getNumber());
            new_event_list.get(i).setAmount_app((float) item_amount_app);
            new_event_list.get(i).setApp_time(new_event_list.get(i).getName());
        }
        echartDataHangye.setMax_event(getMax(maxLeve));
        echartDataHangye.setMax_amount(getMax(maxamount_app));
        echartDataHangye.setCurrent_time(current_time);
        echartDataHangye.setChart(new_event_list);
        Log.e("echartDataHangye = ", JSON.toJSONString(echartDataHangye));
        echart_view_hangye.refreshEchartsWithOption(JSON.toJSONString(echartDataHangye));
    }

    /*
        数据
        确定范围
     */
    public float getMax(float mAmount) {
        // Rounds a positive value up to a coarse axis limit: (leading digit + 1) times 10 to the
        // power of floor(log10). For 37, log10 is 1.57, so mult is 10, the leading digit is 3 and
        // the result is 40. 4200 gives 5 × 1000 = 5000, 5 gives 6, and 0.5 gives 1 because its
        // string starts with 0. A value of 0 also gives 1: the cast of negative infinity leaves
        // the loop unrun and "0.0" starts with 0.
        float max = 0f;

        String amount = mAmount + "";
        int mult = 1;
        int amount_len = (int) Math.log10(mAmount);

        for (int i = 0; i < amount_len; i++) {
            mult = mult * 10;
        }

        // Float.toString switches to E notation from 10^7 upward, as in 1.2345678E7, but its first
        // character is still the leading digit.
        max = (Integer.parseInt(amount.substring(0, 1)) + 1) * mult;

        return max;
    }

    /**
     * Prepares echartDataJinEr like the LunCi chart but keeps every entry instead of only the
     * first ten. The value of each entry becomes its count.
     */
    private void LoadChartDataJinEr() {
        if (echartDataJinEr == null || echartDataJinEr.getRate_result() == null) {
            return;
        }
        List<GraphRateDataBean> mrate_result = new ArrayList<GraphRateDataBean>();
        mrate_result.addAll(echartDataJinEr.getRate_result());
        long maxLeve = 0;
        float maxamount_app = 0;
        String current_time = DataUtils.getCurrentTime(mContext);

        for (int i = 0; i < mrate_result.size(); i++) {
            if (maxLeve < mrate_result.get(i).getNumber()) {
                maxLeve = mrate_result.get(i).getNumber();
            }
            double item_amount_app = BigDecimalUtils.divide(Double.valueOf(mrate_result.get(i).getAmount()), 100000000d, 0);

            if (item_amount_app < 1) {
                item_amount_app = 1;
            }
            if (maxamount_app < item_amount_app) {
                maxamount_app = (float) item_amount_app;
            }
            mrate_result.get(i).setValue(mrate_result.get(i).getNumber());
        }
        echartDataJinEr.setMax_event(getMax(maxLeve));
        echartDataJinEr.setMax_amount(getMax(maxamount_app));
        echartDataJinEr.setCurrent_time(current_time);
        echartDataJinEr.setRate_result(mrate_result);
        Log.e("taLunCi = ", JSON.toJSONString(echartDataJinEr));

        echart_view_jiner.refreshEchartsWithOption(JSON.toJSONString(echartDataJinEr));
    }

    /**
     * 绘制地图数据
     */
    private void LoadChartDiQu() {
        // Cuts the stored top-level district data to its first ten entries and draws it. The cut
        // is stored back into mEventChartBean, so the backArea link later redraws the same ten. An
        // empty or missing list draws nothing.
        if (mEventChartBean != null && mEventChartBean.getChart() != null) {
            List<GraphDataBean> list = mEventChartBean.getChart();
            List<GraphDataBean> new_list_data = new ArrayList<>();
            if (list != null && list.size() > 0) {
                if (list.size() > 10) {
                    for (int j = 0; j < 10; j++) {
                        new_list_data.add(list.get(j));
                    }
                } else {
                    new_list_data.addAll(list);
                }
                mEventChartBean.setChart(new_list_data);
                echart_view_diqu.refreshEchartsWithOption(JSON.toJSONString(mEventChartBean));
            }

        }
    }

    /**
     * Wires one WebViewClient per chart view, builds the filter bar, sizes the header blocks, sets
     * up both tab strips, makes the sections visible and starts the first manualRefresh. Each
     * page-finished flag is raised only in these clients.
     */
    @Override
    public void initData() {
        echart_view_qushi.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                // Once the flag is set, a later success handler can draw at once. If the data came
                // first, it is drawn here instead.
                echartFinishedQuShi = true;
                if (echartDataQuShi != null) {
                    LoadWEventQuShi();
                }
            }
        });
        echart_view_lunci.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                echartFinishedLunCi = true;
                if (echartDataLunCi != null) {
                    LoadChartDataLunCi();
                }
            }
        });
        echart_view_hangye.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                echartFinishedHangYe = true;
                if (echartDataHangye != null) {
                    LoadChartDataHangye();
                }
            }
        });
        echart_view_diqu.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                try {
                    // A changeArea link drills into one province. The text after the first '='
                    // becomes the province id, so a link ending in =12 requests the district graph
                    // for 12.
                    if (url.contains("bestla://changeArea")) {
                        String[] url_list = url.split("=");
                        if (url_list.length >= 2) {
                            // This local province_id shadows the field, so the drill-down does not
                            // change the filter that manualRefresh sends.
                            String province_id = url.split("=")[1];

                            Map<String, Object> map = new HashMap();
                            map.clear();
                            map.put("funding_at", DataUtils.getFunding_at_month_6());
                            map.put("industry_id", industry_id);
                            map.put("stage_id", stage_id);
                            map.put("province_id", province_id);
                            map.put("city_id", city_id);
                            map.put("country_id", 7066);
                            // The other filters come from the fields as they stand.
                            map = ArrayListUtils.removeNullMap(map);
                            RequestManager.setSchedulers(RequestManager.getInstanceRx().getServiceRx().districtGraph(map))
                                    .subscribe(new BackGroundSubscriber<EventChartBean>(context) {
                                                   @Override
                                                   public void onSuccess(EventChartBean dataList) {
                                                       super.onSuccess(dataList);
                                                       if (dataList != null) {
                                                           // The drill-down result is marked with
                                                           // setFirstLever(false) and drawn directly, without
                                                           // the ten-entry cut. It is not stored, so
                                                           // mEventChartBean keeps the top level.
                                                           dataList.setCurrent_time(mContext.getString(R.string.数据更新于_) + DataUtils.getCurrentTime(mContext));
                                                           dataList.setFirstLever(false);
                                                       }
                                                       if (dataList != null && dataList.getChart() != null && dataList.getChart().size() > 0) {
                                                           echart_view_diqu.refreshEchartsWithOption(JSON.toJSONString(dataList));
                                                       }
                                                   }

                                                   @Override
                                                   public void onError(Throwable e) {
                                                       super.onError(e);

                                                   }
                                               }
                                    );
                        }


                    } else if (url.contains("bestla://backArea")) {
                        // backArea redraws the stored top-level data without a new request.
                        if (mEventChartBean != null) {
                            echart_view_diqu.refreshEchartsWithOption(JSON.toJSONString(mEventChartBean));
                        }
                    } else if (url.startsWith("http:") || url.startsWith("https:")) {
                        // Web links load in this same view. Any other URL is consumed, because
                        // true is returned.
                        view.loadUrl(url);
                    }
                    return true;
                } catch (Exception e) {
                    return false;
                }
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                // onPageFinished runs for each page load, so a web link opened in this view also
                // ends in a redraw of the stored district data.
                echartPageFinished = true;
                if (mEventChartBean != null) {
                    LoadChartDiQu();
                }
            }
        });
        echart_qushi_currency.setEchartType(8001);
        echart_qushi_currency.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                loadFinishedQuShiCurrency = true;
                if (loadFinishedQuShiCurrency && echartDataQuShiCurrency != null) {
                    // The currency data is serialised as received, after
                    // NumberUtils.setChartMaxNumber has run in the success handler.
                    echart_qushi_currency.refreshEchartsWithOption(JSON.toJSONString(echartDataQuShiCurrency));
                }
            }
        });
        echart_view_jiner.setWebViewClient(new WebViewClient() {//金额分布
            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);

                echartFinishedJinEr = true;
                if (echartDataJinEr != null) {

                    LoadChartDataJinEr();
                }
            }
        });

        // Three filter entries. onSelectChang reads keys 0, 1 and 2 into industry_id, stage_id and
        // province_id, the same order in which the entries are added here.
        List<FilterTypeBean> typeBeans = new ArrayList<>();
        typeBeans.add(new FilterTypeBean(2, context.getString(R.string.行业)));

        if (defaultState == 1) {
            // With defaultState 1, the stage entry is built with the three-argument constructor.
            typeBeans.add(new FilterTypeBean(11, 4, context.getString(R.string.轮次)));
        } else {
            typeBeans.add(new FilterTypeBean(3, 0, context.getString(R.string.轮次)));
        }

        typeBeans.add(new FilterTypeBean(10, context.getString(R.string.地区)));
        mMarketFilterView.setFilterType(typeBeans);
        mMarketFilterView.setOnClickSortListener(new MarketFilterView.OnSelectChangeListener() {
            @Override
            public void onSelectChang(Map<Integer, String> selectMap) {
                // Map.get returns null for a missing key, which clears that filter before the
                // refresh.
                industry_id = selectMap.get(0);
                stage_id = selectMap.get(1);
                // The fixed stage overrides whatever the user picked.
                if (defaultState == 1) {
                    stage_id = "24,143";
                }
                province_id = selectMap.get(2);

                // Every section is requested again with the new filters.
                manualRefresh();

            }

            @Override
            public void onLabelSelectChange(boolean isSelect, int index) {
                // Shows the index and the flag joined as text, such as 2true.
                ToastUtil.showMessage(getContext(), String.valueOf(index) + isSelect);
            }
        });
        /*
            设置控件宽度

         */
        int width = (DeviceInfoUtil.getScreenWidth(context) - DeviceInfoUtil.dp2px(context, 24) - DeviceInfoUtil.dp2px(context, 12)) / 2;
        // Half of the screen width left after 24dp of padding and the 12dp gap, so two blocks
        // share a row. If dp2px gives 72 and 36 on a 1080-pixel screen, the width is (1080 - 72 -
        // 36) / 2 = 486.
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(width, ViewGroup.LayoutParams.WRAP_CONTENT);
        params.gravity = Gravity.CENTER_VERTICAL;
        params.rightMargin = DeviceInfoUtil.dp2px(context, 12);
        // One params object is shared by all four blocks, so each gets the same width, vertical
        // centering and 12dp right margin.
        ll_head1.setLayoutParams(params);
        ll_head2.setLayoutParams(params);
        ll_head4.setLayoutParams(params);
        ll_head5.setLayoutParams(params);

        // Clearing first keeps the titles at six if initData runs again.
        titleList_shangzheng.clear();
        titleList_shangzheng.add(mContext.getString(R.string.融资趋势));
        titleList_shangzheng.add(mContext.getString(R.string.轮次分布));
        titleList_shangzheng.add(mContext.getString(R.string.行业分布));
        titleList_shangzheng.add(mContext.getString(R.string.地区分布));
        titleList_shangzheng.add(mContext.getString(R.string.币种分布));
        titleList_shangzheng.add(mContext.getString(R.string.金额分布));
        indicator_shagnzheng.setTabsContent(titleList_shangzheng);
        indicator_shagnzheng.setListener(new PagerSlidingTabStrip2.Listener() {
            @Override
            public void onClickTabListener(int currentPosition) {
                // A tap on either strip moves the other strip to the same tab and scrolls to that
                // section.
                indicator_shagnzheng1.reSetIndicatorPosition(currentPosition);
                setCurrentSelect(currentPosition);
            }

            @Override
            public TextView createTextTab(Context context) {
                return null;
            }
        });
        indicator_shagnzheng1.setTabsContent(titleList_shangzheng);
        indicator_shagnzheng1.setListener(new PagerSlidingTabStrip2.Listener() {
            @Override
            public void onClickTabListener(int currentPosition) {
                indicator_shagnzheng.reSetIndicatorPosition(currentPosition);
                setCurrentSelect(currentPosition);
            }

            @Override
            public TextView createTextTab(Context context) {
                return null;
            }
        });

        // All sections start visible. The handlers in manualRefresh hide those whose data comes
        // back empty or fails.
        ll_chart_pic.setVisibility(View.VISIBLE);//轮次
        ll_hangye.setVisibility(View.VISIBLE);//行业
        ll_echart_view.setVisibility(View.VISIBLE);//地区
        echart_qushi_currency.setVisibility(View.VISIBLE);
        ll_chart_jiner.setVisibility(View.VISIBLE);
        manualRefresh();

    }

    /**
     * Scrolls so that the chosen section's top plus the strip bottom, the inline strip height,
     * 40dp and the filter height is the new scroll position. This is the offset the scroll
     * callback compares against, less its minus 10, so the scroll lands on the clicked tab.
     */
    private void setCurrentSelect(int currentPosition) {
        if (currentPosition == 0) {
            int top = ll_all_qushi.getTop();
            mCustomScrollView.smoothScrollTo(0, top + indicator_shagnzheng.getBottom() + indicator_shagnzheng1.getHeight() + DeviceInfoUtil.dp2px(40.0F) + mMarketFilterView.getHeight());
        } else if (currentPosition == 1) {
            int top = ll_all_lunci.getTop();
            mCustomScrollView.smoothScrollTo(0, top + indicator_shagnzheng.getBottom() + indicator_shagnzheng1.getHeight() + DeviceInfoUtil.dp2px(40.0F) + mMarketFilterView.getHeight());
        } else if (currentPosition == 2) {
            int top = ll_all_hangye.getTop();
            mCustomScrollView.smoothScrollTo(0, top + indicator_shagnzheng.getBottom() + indicator_shagnzheng1.getHeight() + DeviceInfoUtil.dp2px(40.0F) + mMarketFilterView.getHeight());
        } else if (currentPosition == 3) {
            int top = ll_all_diqu.getTop();
            mCustomScrollView.smoothScrollTo(0, top + indicator_shagnzheng.getBottom() + indicator_shagnzheng1.getHeight() + DeviceInfoUtil.dp2px(40.0F) + mMarketFilterView.getHeight());
        } else if (currentPosition == 4) {
            int top = ll_all_bizhong.getTop();
            mCustomScrollView.smoothScrollTo(0, top + indicator_shagnzheng.getBottom() + indicator_shagnzheng1.getHeight() + DeviceInfoUtil.dp2px(40.0F) + mMarketFilterView.getHeight());
        } else if (currentPosition == 5) {
            int top = ll_all_jiner.getTop();
            mCustomScrollView.smoothScrollTo(0, top + indicator_shagnzheng.getBottom() + indicator_shagnzheng1.getHeight() + DeviceInfoUtil.dp2px(40.0F) + mMarketFilterView.getHeight());
        } else if (currentPosition == 6) {
            int top = ll_chart_jiner.getTop();
            mCustomScrollView.smoothScrollTo(0, top + indicator_shagnzheng.getBottom() + indicator_shagnzheng1.getHeight() + DeviceInfoUtil.dp2px(40.0F) + mMarketFilterView.getHeight());
        }
    }

    /**
     * Page-ready flags for echart_view_qushi, echart_view_hangye, echart_view_lunci and
     * echart_qushi_currency. Each turns true in its onPageFinished and is not reset.
     */
    boolean echartFinishedQuShi = false;
    boolean echartFinishedHangYe = false;
    boolean echartFinishedLunCi = false;
    private boolean loadFinishedQuShiCurrency = false;

    /**
     * Sends seven independent requests, one per chart section plus the summary figures, each built
     * from the current filter fields. Responses can come back in any order. Each handler updates
     * only its own section, and the chart handlers draw only once their page has finished.
     */
    public void manualRefresh() {
        {// 获取事件数量对比
            Map<String, Object> params = new HashMap<>();
            params.clear();
            params.put("district_type", "1");
            params.put("time_type", "2");
            params.put("funding_at", DataUtils.getFunding_at_month_6());
            params.put("industry_id", industry_id);
            params.put("stage_id", stage_id);
            params.put("province_id", province_id);
            params.put("city_id", city_id);
            // The map returned by removeNullMap is the one sent.
            params = ArrayListUtils.removeNullMap(params);
            RequestManager.setSchedulers(RequestManager.getInstanceRx().getServiceRx().eventAnalysis(params))
                    .subscribe(new BackGroundSubscriber<EventAnalysisV1Bean>(context) {
                                   @Override
                                   public void onSuccess(EventAnalysisV1Bean dataList) {
                                       super.onSuccess(dataList);
                                       // Fills the four summary figures. A null response leaves
                                       // the previous text in place.
                                       if (dataList != null) {
                                           tv_shanghsi_num.setText(dataList.getNumber());
                                           tv_zongguben.setText(dataList.getAmount());
                                           tv_liuzhong_shizhi.setText(dataList.getCompany_number());
                                           tv_shiyinlv.setText(dataList.getVc_number());
                                       }
                                   }

                                   @Override
                                   public void onError(Throwable e) {
                                       super.onError(e);
                                   }
                               }
                    );
        }
        {// 融资趋势
            Map<String, Object> params = new HashMap<>();
            params.clear();
            params.put("district_type", "1");
            params.put("time_type", "2");
            params.put("funding_at", DataUtils.getFunding_at_month_6());
            params.put("industry_id", industry_id);
            params.put("stage_id", stage_id);
            params.put("province_id", province_id);
            params.put("city_id", city_id);

            params = ArrayListUtils.removeNullMap(params);
            RequestManager.setSchedulers(RequestManager.getInstanceRx().getServiceRx().eventGraph(params))
                    .subscribe(new BackGroundSubscriber<EventChartBean>(context) {
                                   @Override
                                   public void onSuccess(EventChartBean dataList) {
                                       super.onSuccess(dataList);
                                       // Only a non-empty chart is stored and drawn. An empty
                                       // result shows the placeholder and leaves echartDataQuShi
                                       // holding the previous data.
                                       if (dataList != null && dataList.getChart() != null && dataList.getChart().size() > 0) {

                                           echartDataQuShi = dataList;
                                           if (echartFinishedQuShi) {
                                               LoadWEventQuShi();
                                           }
                                           iv_all_qushi_empty.setVisibility(View.GONE);
                                           ll_qushi.setVisibility(View.VISIBLE);
                                       } else {
                                            iv_all_qushi_empty.setVisibility(View.VISIBLE);
                                           ll_qushi.setVisibility(View.GONE);
                                       }
                                       // The grid adapter gets whatever list the bean holds at
                                       // this point. If the page had finished, LoadWEventQuShi
                                       // above has already cut it to ten points with normalised
                                       // amounts; otherwise it is the full list as received.
                                       FinanceMartketReportAnalysisAdapter financeMartketReportAnalysisAdapter = new FinanceMartketReportAnalysisAdapter(context, dataList.getChart());
                                       rv_finance_event_analysis.setNestedScrollingEnabled(false);
                                       GridLayoutManager layoutManager = new GridLayoutManager(context, 2);

                                       rv_finance_event_analysis.setLayoutManager(layoutManager);
                                       rv_finance_event_analysis.setAdapter(financeMartketReportAnalysisAdapter);

                                   }

                                   @Override
                                   public void onError(Throwable e) {
                                       super.onError(e);
                                   }
                               }
                    );
        }
        {//融资轮次
            Map<String, Object> params = new HashMap<>();
            params.clear();
            params.put("funding_at", DataUtils.getFunding_at_month_6());
            params.put("district_type", "1");
            params.put("industry_id", industry_id);
            params.put("stage_id", stage_id);
            params.put("province_id", province_id);
            params.put("city_id", city_id);

            params = ArrayListUtils.removeNullMap(params);
            RequestManager.setSchedulers(RequestManager.getInstanceRx().getServiceRx().circleGraph(params))
                    .subscribe(new BackGroundSubscriber<EventChartBean>(context) {
                                   @Override
                                   public void onSuccess(EventChartBean dataList) {
                                       super.onSuccess(dataList);
                                       // The legend adapter is given the full rate list, with one
                                       // color per entry, before LoadChartDataLunCi swaps the
                                       // bean's list for its first ten.
                                       List<GraphRateDataBean> rate_result = dataList.getRate_result();
                                       if (rate_result != null && rate_result.size() > 0) {
                                           iv_all_lunci_empty.setVisibility(View.GONE);
                                           ll_chart_pic.setVisibility(View.VISIBLE);
                                           List<Integer> colors = ChartUtil.getColors(rate_result.size());
                                           if (rate_result != null && rate_result.size() > 0) {
                                               LunCiListAdapter picPKListAdapter = new LunCiListAdapter(mContext, colors, dataList.getRate_result());
                                               recycler_chart_pic.setNestedScrollingEnabled(false);
                                               GridLayoutManager layoutManager = new GridLayoutManager(context, 2);
                                               recycler_chart_pic.setLayoutManager(layoutManager);
                                               recycler_chart_pic.setAdapter(picPKListAdapter);
                                           } else {
                                               recycler_chart_pic.setVisibility(View.GONE);
                                           }
                                           // Stored after the legend is built, and drawn now only
                                           // if echart_view_lunci has finished its page.
                                           echartDataLunCi = dataList;
                                           if (echartFinishedLunCi) {
                                               LoadChartDataLunCi();
                                           }
                                       } else {
                                           iv_all_lunci_empty.setVisibility(View.VISIBLE);
                                           ll_chart_pic.setVisibility(View.GONE);
                                       }
                                   }

                                   @Override
                                   public void onError(Throwable e) {
                                       super.onError(e);
                                       // A failed request shows the placeholder instead of the
                                       // chart and legend.
                                       iv_all_lunci_empty.setVisibility(View.VISIBLE);
                                       ll_chart_pic.setVisibility(View.GONE);
                                   }


                               }
                    );
        }
        {// 行业分布
            Map<String, Object> params = new HashMap<>();
            params.clear();
            params.put("funding_at", DataUtils.getFunding_at_month_6());
            params.put("district_type", "1");
            params.put("industry_id", industry_id);
            params.put("stage_id", stage_id);
            params.put("province_id", province_id);
            params.put("city_id", city_id);
            params = ArrayListUtils.removeNullMap(params);
            RequestManager.setSchedulers(RequestManager.getInstanceRx().getServiceRx().industryGraph(params))
                    .subscribe(new BackGroundSubscriber<EventChartBean>(context) {
                                   @Override
                                   public void onSuccess(EventChartBean dataList) {
                                       super.onSuccess(dataList);
                                       List<GraphDataBean> chart = dataList.getChart();
                                       // Non-empty data is stored and drawn once the page is
                                       // ready. Otherwise the placeholder replaces the section.
                                       if (chart != null && chart.size() > 0) {
                                           iv_all_hangye_empty.setVisibility(View.GONE);
                                           ll_hangye.setVisibility(View.VISIBLE);
                                           echartDataHangye = dataList;
                                           if (echartFinishedHangYe) {
                                               LoadChartDataHangye();
                                           }
                                       } else {
                                           iv_all_hangye_empty.setVisibility(View.VISIBLE);
                                           ll_hangye.setVisibility(View.GONE);
                                       }

                                   }

                                   @Override
                                   public void onError(Throwable e) {
                                       super.onError(e);
                                   }


                               }
                    );
        }
        {// 地区分布
            Map<String, Object> params = new HashMap<>();
            params.clear();
            params.put("funding_at", DataUtils.getFunding_at_month_6());
            params.put("industry_id", industry_id);
            params.put("stage_id", stage_id);
            params.put("province_id", province_id);
            params.put("city_id", city_id);
            params.put("country_id", 7066);
            params = ArrayListUtils.removeNullMap(params);
            RequestManager.setSchedulers(RequestManager.getInstanceRx().getServiceRx().districtGraph(params))
                    .subscribe(new BackGroundSubscriber<EventChartBean>(context) {
                                   @Override
                                   public void onSuccess(EventChartBean dataList) {
                                       super.onSuccess(dataList);
                                       // The response is stored even when empty. LoadChartDiQu
                                       // checks for a non-empty list before drawing.
                                       mEventChartBean = dataList;
                                       if (dataList != null && dataList.getChart() != null && dataList.getChart().size() > 0) {
                                           iv_all_diqu_empty.setVisibility(View.GONE);
                                           ll_echart_view.setVisibility(View.VISIBLE);
                                           mEventChartBean = dataList;
                                           // Unlike the other charts, current_time here carries
                                           // the prefix text. setFirstLever(true) marks the top
                                           // level that backArea returns to.
                                           mEventChartBean.setCurrent_time(mContext.getString(R.string.数据更新于_) + com.jalsalio.bestla.utils.DataUtils.getCurrentTime(mContext));
                                           mEventChartBean.setFirstLever(true);
                                           if (echartPageFinished) {
                                               LoadChartDiQu();
                                           }
                                       } else {
                                           iv_all_diqu_empty.setVisibility(View.VISIBLE);
                                           ll_echart_view.setVisibility(View.GONE);
                                       }
                                   }

                                   @Override
                                   public void onError(Throwable e) {
                                       super.onError(e);
                                   }


                               }
                    );
        }

        {// 查询币种分布
            Map<String, Object> params = new HashMap<>();
            params.clear();
            params.put("funding_at", DataUtils.getFunding_at_month_6());
            params.put("district_type", "1");
            params.put("time_type", "1");
            params.put("industry_id", industry_id);
            params.put("stage_id", stage_id);
            params.put("province_id", province_id);
            params.put("city_id", city_id);
            params = ArrayListUtils.removeNullMap(params);
            RequestManager.setSchedulers(RequestManager.getInstanceRx().getServiceRx().currencyAnalysis(params))
                    .subscribe(new BackGroundSubscriber<ChartAnalysisBean>(context) {
                                   @Override
                                   public void onSuccess(ChartAnalysisBean result) {
                                       super.onSuccess(result);
                                       // Any successful response hides the placeholder and shows
                                       // the chart. Drawing waits for the currency page, as with
                                       // the other charts.
                                       NumberUtils.setChartMaxNumber(result);
                                       echartDataQuShiCurrency = result;
                                       iv_all_bizhong_empty.setVisibility(View.GONE);
                                       echart_qushi_currency.setVisibility(View.VISIBLE);
                                       if (loadFinishedQuShiCurrency && echartDataQuShiCurrency != null) {
                                           echart_qushi_currency.refreshEchartsWithOption(JSON.toJSONString(echartDataQuShiCurrency));
                                       }
                                   }

                                   @Override
                                   public void onError(Throwable e) {
                                       super.onError(e);
                                       iv_all_bizhong_empty.setVisibility(View.VISIBLE);
                                       echart_qushi_currency.setVisibility(View.GONE);

                                   }


                               }
                    );
        }

        {// 查询金额区间分布
            Map<String, Object> params = new HashMap<>();
            params.clear();
            params.put("funding_at", DataUtils.getFunding_at_month_6());
            params.put("circle_group_type", "amount");
            params.put("time_type", "1");
            params.put("district_type", "1");
            params.put("industry_id", industry_id);
            params.put("stage_id", stage_id);
            params.put("province_id", province_id);
            params.put("city_id", city_id);
            params = ArrayListUtils.removeNullMap(params);
            RequestManager.setSchedulers(RequestManager.getInstanceRx().getServiceRx().amountScaleAnalysis(params))
                    .subscribe(new BackGroundSubscriber<EventAnalysisOverallBean>(context) {
                                   @Override
                                   public void onSuccess(EventAnalysisOverallBean dataList) {
                                       super.onSuccess(dataList);
                                       // Each amount item becomes two beans with the same name and
                                       // count: a GraphRateDataBean for the chart and a
                                       // GraphDataBean for the list adapter.
                                       List<EventAnalysisOverallItemBean> result = dataList.getData();
                                       // This local bean shadows the field and is assigned to it
                                       // only after the list is set up.
                                       EventChartBean echartDataJinEr = new EventChartBean();
                                       List<GraphDataBean> r = new ArrayList<>();

                                       if (result != null && result.size() > 0) {
                                           iv_all_jiner_empty.setVisibility(View.GONE);
                                           ll_chart_jiner.setVisibility(View.VISIBLE);
                                           List<GraphRateDataBean> r2 = new ArrayList<>();
                                           if (result != null && result.size() > 0) {
                                               for (int i = 0; i < result.size(); i++) {
                                                   GraphRateDataBean a1 = new GraphRateDataBean();
                                                   a1.setName(result.get(i).getName());
                                                   a1.setNumber(result.get(i).getCount());
                                                   r2.add(a1);

                                                   GraphDataBean a2 = new GraphDataBean();
                                                   a2.setName(result.get(i).getName());
                                                   a2.setNumber(result.get(i).getCount());

                                                   r.add(a2);
                                               }
                                           }
                                            echartDataJinEr.setChart(r);
                                           echartDataJinEr.setRate_result(r2);


                                           echartDataJinEr.setRate_result(r2);
                                           // One color is generated per item, in item order, for
                                           // the list rows.
                                           List<Integer> colors = ChartUtil.getColors(result.size());




                                           recycler_chart_jiner.setNestedScrollingEnabled(false);
                                           LinearLayoutManager manager = new LinearLayoutManager(mContext);
                                           manager.setOrientation(LinearLayoutManager.VERTICAL);
                                           recycler_chart_jiner.setLayoutManager(manager);
                                           recycler_chart_jiner.setAdapter(new JingErAdapter(mContext, colors, r));

                                           // Publishing the bean lets the amount view's
                                           // onPageFinished draw it if the page finishes later.
                                           MarketTouRongZhiFragment.this.echartDataJinEr = echartDataJinEr;

                                           if (echartFinishedJinEr) {
                                               LoadChartDataJinEr();
                                           }
                                       } else {
                                            iv_all_jiner_empty.setVisibility(View.VISIBLE);
                                           ll_chart_jiner.setVisibility(View.GONE);
                                       }

                                   }

                                   @Override
                                   public void onError(Throwable e) {
                                       super.onError(e);
                                       // A failed request hides the whole amount section behind
                                       // the placeholder.
                                       iv_all_jiner_empty.setVisibility(View.VISIBLE);
                                       ll_chart_jiner.setVisibility(View.GONE);

                                   }


                               }
                    );
        }


    }




}
