/*
 * Shows a paged news list for the current default focus id, under a header that holds a filter
 * view and a web-view trend chart. getListData fetches each page and, on page 1, also calls
 * getDataForYear, which asks for news counts grouped by stat_type and limited by date_type and
 * turns them into an EventChartBean. LoadWEventQuShi draws the chart only once the web page has
 * finished loading and chart data exist, so whichever of the two arrives second triggers the draw.
 * The focus id of the last successful list request lets onRefresh reset the filters when the
 * default focus id has changed.
 */
package com.jalsalio.bestla.main_focus;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSON;
import com.jalsalio.bestla.MyApplication;
import com.jalsalio.bestla.R;
import com.jalsalio.bestla.base.BaseRefreshRecyclerViewFragmentBottom;
import com.jalsalio.bestla.base.header.HeaderAndFooterWrapperAdapter;
import com.jalsalio.bestla.http_manager.RequestManager;
import com.jalsalio.bestla.http_manager.subscribers.BackGroundSubscriber;
import com.jalsalio.bestla.main_focus.adapter.FocusNewsAdapter;
import com.jalsalio.bestla.main_focus.bean.FlowYearBean;
import com.jalsalio.bestla.main_focus.bean.FocusNewsListBean;
import com.jalsalio.bestla.main_focus.bean.FocusNewsListItemBean;
import com.jalsalio.bestla.main_investment_new.bean.IdNameBean;
import com.jalsalio.bestla.main_market.bean.EventChartBean;
import com.jalsalio.bestla.main_market.bean.GraphDataBean;
import com.jalsalio.bestla.utils.ArrayListUtils;
import com.jalsalio.bestla.utils.DataUtils;
import com.jalsalio.bestla.view.EchartScrollBarLineNews;
import com.jalsalio.bestla.weight.focus.FocusFilterView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 资讯
 */
public class FocusNewsFragment extends BaseRefreshRecyclerViewFragmentBottom<FocusNewsListItemBean> {
    private FocusFilterView mFocusFilterView;
    private EchartScrollBarLineNews echart_view_qushi;
    /**
     * Focus id used by the most recent successful list request; it stays null until the first
     * success, so onRefresh resets nothing before that.
     */
    private String lastRequestId;

    /**
     * Grouping sent as stat_type to the stats request: "year" for filter position 0, "quarter" for
     * any other position.
     */
    private String stat_type = "year";
    private String stat_type_string = MyApplication.getContext().getString(R.string.按年度);

    /**
     * Range id sent as date_type: null for the "all" entry, otherwise "5", "3" or "1" from the
     * sort list; setDefaultOrder puts it back to null.
     */
    private String date_type = null;
    /**
     * Latest chart data and whether the chart page has finished loading; LoadWEventQuShi runs from
     * onPageFinished or from the stats callback, whichever of them finds both set.
     */
    EventChartBean echartDataQuShi;
    boolean echartFinishedQuShi = false;

    public static Fragment newInstance() {
        return new FocusNewsFragment();

    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
    }

    @Override
    public void onRefresh() {
        // Resets the range filter only when a list was already loaded for a different focus id,
        // e.g. the last request used id A and the default is now B; an empty lastRequestId skips
        // the reset.
        if (!TextUtils.isEmpty(lastRequestId) && !lastRequestId.equals(FocusUtils.getDefaultFocusId(getContext()))) {
            setDefaultOrder();
        }
        super.onRefresh();
    }

    /**
     * Clears date_type and puts the filter view back to selector 1 and its default radio; the null
     * check covers calls made before the header has been inflated.
     */
    private void setDefaultOrder() {
        date_type = null;
        if (mFocusFilterView != null) {
            mFocusFilterView.setCurrentSelector(1);
            mFocusFilterView.setDefaultRadio();
        }
    }

    @Override
    protected void initUI() {
        super.initUI();
        // echart_view_qushi is only assigned in initHeaderView, which is reached from
        // createAdapter, so this relies on super.initUI() having already created the adapter.
        echart_view_qushi.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                // Marks the page as ready, then draws at once if the stats arrived before the page
                // did.
                echartFinishedQuShi = true;
                if (echartDataQuShi != null) {
                    LoadWEventQuShi();
                }
            }
        });
    }

    /**
     * Builds the chart option and pushes it into the web view as JSON. It finds the largest number
     * and amount_value_app over all points, copies each into number_app and amount_app, rounds the
     * maxima up with getMax for the axis limits, and adds the current time and the series title.
     * The list passed to setChart is a new list holding the same point objects, so the per-point
     * changes made in the loop carry over.
     */
    private void LoadWEventQuShi() {
        if (echartDataQuShi != null && echartDataQuShi.getChart() != null) {
            List<GraphDataBean> list = new ArrayList<>();
            list.addAll(echartDataQuShi.getChart());
            long maxNumber = 0L;
            float maxAmount = 0L;
            String currentTime = DataUtils.getCurrentTime(mContext);
            for (int i = 0; i < echartDataQuShi.getChart().size(); i++) {
                if (maxNumber < echartDataQuShi.getChart().get(i).getNumber()) {
                    maxNumber = echartDataQuShi.getChart().get(i).getNumber();
                }
                if (maxAmount < echartDataQuShi.getChart().get(i).getAmount_value_app()) {
                    maxAmount = echartDataQuShi.getChart().get(i).getAmount_value_app();
                }
                echartDataQuShi.getChart().get(i).setNumber_app(echartDataQuShi.getChart().get(i).getNumber());
                echartDataQuShi.getChart().get(i).setAmount_app(echartDataQuShi.getChart().get(i).getAmount_value_app());
            }

            echartDataQuShi.setMax_event(getMax(maxNumber));
            echartDataQuShi.setMax_amount(getMax(maxAmount));

            echartDataQuShi.setCurrent_time(currentTime);
            echartDataQuShi.setChart(list);
            echartDataQuShi.setTitleName1(mContext.getString(R.string.新闻数_个_));
            echart_view_qushi.refreshEchartsWithOption(JSON.toJSONString(echartDataQuShi));
        }
    }

    /**
     * Rounds a positive value up to the next step of its leading digit: 3456 gives log10 of about
     * 3.54, so numLength 3 and temp 1000; the leading digit 3 then gives (3+1)*1000 = 4000.
     */
    public float getMax(float numMax) {
        String numMaxString = numMax + "";
        int numLength = (int) Math.log10(numMax);
        int temp = 1;
        // For 0 the log is negative infinity and the int cast gives a very negative length, so the
        // loop is skipped; values below 1 truncate to 0, which also skips it, leaving temp at 1.
        for (int i = 0; i < numLength; i++) {
            temp = temp * 10;
        }

        // Only the first character of the float's string form is parsed, so "0.0" or "0.5" both
        // lead with 0 and give a result of 1.
        return (Integer.parseInt(numMaxString.substring(0, 1)) + 1) * temp;
    }


    @Override
    protected RecyclerView.Adapter createAdapter(List<FocusNewsListItemBean> list) {
        // Wraps the news adapter so the filter and chart header sit above the items; the header
        // views are looked up here, the only place their fields are set.
        HeaderAndFooterWrapperAdapter mHeaderAdapter = new HeaderAndFooterWrapperAdapter(new FocusNewsAdapter(context, list, 0, 1));
        View mHeaderView = LayoutInflater.from(getActivity()).inflate(R.layout.fragment_focus_news_header, mRecyclerView, false);
        mHeaderAdapter.addHeaderView(mHeaderView);
        initHeaderView(mHeaderView);
        return mHeaderAdapter;
    }


    protected RecyclerView.ItemDecoration createItemDecoration(Context context) {
        return null;
    }


    private void initHeaderView(View mHeaderView) {
        mFocusFilterView = (FocusFilterView) mHeaderView.findViewById(R.id.focus_filter_view);
        echart_view_qushi = (EchartScrollBarLineNews) mHeaderView.findViewById(R.id.echart_view_qushi);

        initSortView();

    }


    @Override
    protected void getListData(final int pageNo) {
        // Only the first page reloads the chart, so loading further pages leaves it untouched.
        if (pageNo == 1) {
            getDataForYear();
        }

        // Captured before the call so lastRequestId records the id this page was fetched with,
        // even if the default changes while the request runs.
        final String requestId = FocusUtils.getDefaultFocusId(getContext());
        RequestManager.setSchedulers(RequestManager.getInstanceRx().getServiceRx().focusCompanyNewsList(requestId, pageNo))
                .subscribe(new BackGroundSubscriber<FocusNewsListBean>(context) {
                    @Override
                    public void onSuccess(FocusNewsListBean data) {
                        super.onSuccess(data);
                        lastRequestId = requestId;
                        // Hands the page to the base class along with the empty-state text and
                        // image; an error shows the network-failure state instead.
                        onRequestSuccess(data.getData(), context.getString(R.string.没有数据), R.drawable.kb_wuneirong);
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        onRequestFail(e, context.getString(R.string.内容加载失败_请检查网络), R.drawable.kb_wuwangluo);
                    }
                });
    }

    private void initSortView() {
        ArrayList<IdNameBean> list = new ArrayList<>();
        // Entry ids become date_type: null sets no range, while "5", "3" and "1" select the recent
        // five, three or one year.
        list.add(new IdNameBean(null, context.getString(R.string.全部)));
        list.add(new IdNameBean("5", context.getString(R.string.近五年)));
        list.add(new IdNameBean("3", context.getString(R.string.近三年)));
        list.add(new IdNameBean("1", context.getString(R.string.近一年)));
        mFocusFilterView.setmLlSortGone();
        mFocusFilterView.setSortList(list);
        mFocusFilterView.setOnClickSortListener(new FocusFilterView.OnClickSortListener() {
            @Override
            public void onClickSort(IdNameBean idNameBean) {
                // Changing the range reloads only the chart, not the news list.
                date_type = idNameBean.getId();
                getDataForYear();
            }

            @Override
            public void onClickFilter(int position) {
                // Reloading the page fires onPageFinished again, which redraws with whatever
                // echartDataQuShi holds at that moment; the null check skips the reload before any
                // data has arrived.
                if (echartDataQuShi != null) {
                    echart_view_qushi.reload();
                }

                if (position == 0) {
                    stat_type = "year";
                    stat_type_string = context.getString(R.string.按年度);
                    getDataForYear();
                } else {
                    stat_type = "quarter";
                    stat_type_string = context.getString(R.string.按季度);
                    getDataForYear();
                }
            }
        });
        // Starts the header from its default range and selector.
        setDefaultOrder();
    }


    /**
     * Builds the stats query from the current focus id, stat_type and date_type, passes it through
     * ArrayListUtils.removeNullMap, and on success replaces the chart data.
     */
    public void getDataForYear() {
        Map<String, Object> map = new HashMap<>();
        map.clear();
        map.put("id", FocusUtils.getDefaultFocusId(getContext()));
        map.put("stat_type", stat_type);
        map.put("date_type", date_type);
        Map<String, Object> treeMap = ArrayListUtils.removeNullMap(map);

        RequestManager.setSchedulers(RequestManager.getInstanceRx().getServiceRx().info_flow_news_stat(treeMap)).subscribe(new BackGroundSubscriber<ArrayList<FlowYearBean>>(context) {
            @Override
            public void onSuccess(ArrayList<FlowYearBean> resultData) {
                super.onSuccess(resultData);
                EventChartBean eventChartBean = new EventChartBean();
                List<GraphDataBean> chartlist = new ArrayList<>();
                // Each FlowYearBean becomes one point named by its year, with its count cast to
                // int; a null or empty result leaves an empty chart that still replaces the old
                // data.
                if (resultData != null && resultData.size() > 0) {
                    for (int i = 0; i < resultData.size(); i++) {
                        GraphDataBean quShiBean = new GraphDataBean();
                        quShiBean.setName(resultData.get(i).getYear());
                        quShiBean.setNumber((int) resultData.get(i).getCount());
                        chartlist.add(quShiBean);
                    }
                }
                eventChartBean.setChart(chartlist);

                echartDataQuShi = eventChartBean;
                // Draws now only if the page is ready; otherwise onPageFinished will draw it
                // later.
                if (echartFinishedQuShi) {
                    LoadWEventQuShi();
                }
            }

            @Override
            public void onError(Throwable e) {
                // A failure leaves the previous chart data in place.
                super.onError(e);
            }
        });
    }


}
