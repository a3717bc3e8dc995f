package com.jalsalio.bestla.main_market.activity;

import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.LinearLayout;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.jalsalio.bestla.R;
import com.jalsalio.bestla.base.BaseActivity;
import com.jalsalio.bestla.http_manager.RequestManager;
import com.jalsalio.bestla.http_manager.subscribers.BackGroundSubscriber;
import com.jalsalio.bestla.main_investment.adapter.CicleEchartsAdapter;
import com.jalsalio.bestla.main_investment_new.bean.IdNameBean;
import com.jalsalio.bestla.main_market.bean.EventAnalysisOverallItemBean;
import com.jalsalio.bestla.main_market.bean.EventChartBean;
import com.jalsalio.bestla.main_market.bean.GraphDataBean;
import com.jalsalio.bestla.main_market.bean.ProjectAnalysisOverallBean;
import com.jalsalio.bestla.utils.ArrayListUtils;
import com.jalsalio.bestla.utils.AutoResizeHeightImageView;
import com.jalsalio.bestla.utils.NumberUtils;
import com.jalsalio.bestla.view.CustomEchart;
import com.jalsalio.bestla.weight.focus.EventAnalysisFilterView;
import com.jalsalio.bestla.weight.focus.RectangleRadioButtonView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Activity showing stock listing charts. One set of filter fields feeds three requests whose
 * results fill six web charts.
 */
public class AnalysisStockActivity extends BaseActivity {

    private String industry_id = null;
    private String city_id;
    /**
     * District_type and stock_type start with these values and are sent with every request until
     * changed.
     */
    private String district_type = "1";
    private String stage_id = null;
    private String stock_type = "128";
    private String market_type = null;
    private String stock_sector = null;
    private String pick_date;
    String country_id;

    /**
     * One flag per chart, set once its page has finished loading. Data is pushed into a chart only
     * after its flag is true.
     */
    private boolean loadFinishedDuJiaoShou11 = false;
    private boolean loadFinishedDuJiaoShou21 = false;
    private boolean loadFinishedDuJiaoShou31 = false;
    private boolean loadFinishedDuJiaoShou12 = false;
    private boolean loadFinishedDuJiaoShou22 = false;
    private boolean loadFinishedDuJiaoShou32 = false;

    /**
     * Current selections of the radio row and the sort filter. Both reload paths read them.
     */
    private int duJiaoShouFirstIndex = 0;
    private int duJiaoShouSecondIndex = 0;

    @BindView(R.id.echart_dujiaoshou_qushi_11)
    CustomEchart echart_dujiaoshou_qushi_11;
    @BindView(R.id.echart_dujiaoshou_qushi_12)
    CustomEchart echart_dujiaoshou_qushi_12;
    @BindView(R.id.echart_dujiaoshou_qushi_21)
    CustomEchart echart_dujiaoshou_qushi_21;
    @BindView(R.id.echart_dujiaoshou_qushi_22)
    CustomEchart echart_dujiaoshou_qushi_22;
    @BindView(R.id.echart_dujiaoshou_qushi_31)
    CustomEchart echart_dujiaoshou_qushi_31;
    @BindView(R.id.echart_dujiaoshou_qushi_32)
    CustomEchart echart_dujiaoshou_qushi_32;
    @BindView(R.id.ll_dujiaoshou_qushi)
    LinearLayout ll_dujiaoshou_qushi;
    @BindView(R.id.empty_dujiaoshou_qushi)
    AutoResizeHeightImageView empty_dujiaoshou_qushi;
    @BindView(R.id.rv_dujiaoshou_qushi_22)
    RecyclerView rv_dujiaoshou_qushi_22;
    private CicleEchartsAdapter cicleDujiaoshou_qushiAdapter22;
    private List<GraphDataBean> arrayDujiaoshou22 = new ArrayList<>();
    @BindView(R.id.radio_button_dujiaoshou_qushi)
    RectangleRadioButtonView radio_button_dujiaoshou_qushi;
    @BindView(R.id.focus_view_dujiaoshou_qushi)
    EventAnalysisFilterView focus_view_dujiaoshou_qushi;
    /**
     * The latest data for each chart is kept here so a page that finishes loading later can still
     * draw it.
     */
    private EventChartBean duJiaoShouData1, duJiaoShouData2, duJiaoShouData3, duJiaoShouData22, duJiaoShouData32;
    private String time_range;
    private String is_delist;
    private String province_id;


    /**
     * Sets each chart's type and load callback, binds chart 22's legend grid and wires the two
     * selectors. Charts 12, 31 and 32 share type 2003. This must run before any request result
     * arrives, because the callbacks set the load flags that the result handlers check.
     */
    private void initEchartsDuJiaoShouQushi() {
        echart_dujiaoshou_qushi_11.setEchartType(1013);
        echart_dujiaoshou_qushi_11.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                loadFinishedDuJiaoShou11 = true;
                // The page and the data can arrive in either order. Whichever comes second draws
                // the chart, so both this callback and the request callback check the load flag
                // and the data together. The flag is never reset, so later data is drawn as soon
                // as it arrives.
                if (loadFinishedDuJiaoShou11 && duJiaoShouData1 != null) {
                    echart_dujiaoshou_qushi_11.refreshEchartsWithOption(JSON.toJSONString(duJiaoShouData1));
                }
            }
        });

        echart_dujiaoshou_qushi_12.setEchartType(2003);
        echart_dujiaoshou_qushi_12.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                loadFinishedDuJiaoShou12 = true;
                if (loadFinishedDuJiaoShou12 && duJiaoShouData1 != null) {
                    echart_dujiaoshou_qushi_12.refreshEchartsWithOption(JSON.toJSONString(duJiaoShouData1));
                }
            }
        });

        echart_dujiaoshou_qushi_21.setEchartType(1047);
        echart_dujiaoshou_qushi_21.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                loadFinishedDuJiaoShou21 = true;
                if (loadFinishedDuJiaoShou21 && duJiaoShouData2 != null) {
                    echart_dujiaoshou_qushi_21.refreshEchartsWithOption(JSON.toJSONString(duJiaoShouData2));
                }
            }
        });

        echart_dujiaoshou_qushi_22.setEchartType(5000);
        echart_dujiaoshou_qushi_22.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                loadFinishedDuJiaoShou22 = true;
                if (loadFinishedDuJiaoShou22 && duJiaoShouData22 != null) {
                    echart_dujiaoshou_qushi_22.refreshEchartsWithOption(JSON.toJSONString(duJiaoShouData22));
                }
            }
        });

        // The legend grid for chart 22 uses four columns.
        rv_dujiaoshou_qushi_22.setLayoutManager(new GridLayoutManager(mContext, 4));
        cicleDujiaoshou_qushiAdapter22 = new CicleEchartsAdapter(mContext, arrayDujiaoshou22);
        rv_dujiaoshou_qushi_22.setAdapter(cicleDujiaoshou_qushiAdapter22);

        echart_dujiaoshou_qushi_31.setEchartType(2003);
        echart_dujiaoshou_qushi_31.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                loadFinishedDuJiaoShou31 = true;
                if (loadFinishedDuJiaoShou31 && duJiaoShouData3 != null) {
                    echart_dujiaoshou_qushi_31.refreshEchartsWithOption(JSON.toJSONString(duJiaoShouData3));
                }
            }
        });

        echart_dujiaoshou_qushi_32.setEchartType(2003);
        echart_dujiaoshou_qushi_32.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                loadFinishedDuJiaoShou32 = true;
                if (loadFinishedDuJiaoShou32 && duJiaoShouData32 != null) {
                    echart_dujiaoshou_qushi_32.refreshEchartsWithOption(JSON.toJSONString(duJiaoShouData32));
                }
            }
        });

        // Order matters: the selected index passed to onSelect is the position in this list.
        List<String> stringList = new ArrayList<>();
        stringList.add(mContext.getString(R.string.上会数量));
        stringList.add(mContext.getString(R.string.上会情况));
        stringList.add(mContext.getString(R.string.IPO上会成功率));
        radio_button_dujiaoshou_qushi.setData(stringList);
        radio_button_dujiaoshou_qushi.setOnSelectListener(new RectangleRadioButtonView.OnSelectListener() {
            @Override
            public void onSelect(int index) {
                // The index is stored before the reload so that loadWebviewDuJiaoShouQushi reads
                // the new selection. Indexes 0 and 2 get the ZengSu second title, and index 1 gets
                // ZhanBi.
                duJiaoShouFirstIndex = index;
                if (index == 0 || index == 2) {
                    if (focus_view_dujiaoshou_qushi != null)
                        focus_view_dujiaoshou_qushi.setSecondTitleZengSu();
                } else {
                    if (focus_view_dujiaoshou_qushi != null)
                        focus_view_dujiaoshou_qushi.setSecondTitleZhanBi();
                }
                loadWebviewDuJiaoShouQushi();
            }
        });

        // The ids "0" and "1" match the positions, and onClickFilter's which is stored as
        // duJiaoShouSecondIndex.
        ArrayList<IdNameBean> sortList = new ArrayList<>();
        sortList.add(new IdNameBean("0", mContext.getString(R.string.数值分析)));
        sortList.add(new IdNameBean("1", mContext.getString(R.string.增速分析)));
        focus_view_dujiaoshou_qushi.setSortList(sortList);
        focus_view_dujiaoshou_qushi.setOnClickSortListener(new EventAnalysisFilterView.OnClickSortListener() {
            @Override
            public void onClickFilter(int which) {
                // Stored before the reload for the same reason as the first index.
                duJiaoShouSecondIndex = which;
                loadWebviewDuJiaoShouQushi();
            }

            @Override
            public void downloadClick() {
                // The filter view's download action and the download button both lead to the same
                // export.
                downLoadEchartsGiantEvent();
            }
        });
    }

    /**
     * 下载图表数据
     */
    @OnClick(R.id.tv_download_shanghui)
    void on_tv_download_shanghui() {
        downLoadEchartsGiantEvent();
    }

    /**
     * Sends three independent chart requests with the same filter fields. Responses may come back
     * in any order, and each one stores and draws only its own charts: count feeds 11 and 12,
     * status feeds 21 and 22, success rate feeds 31 and 32.
     */
    public void requestDuJiaoShouQushiData() {
        Map<String, Object> map = new HashMap<>();
        map.clear();
        map.put("type", "stock_listed_count");
        map.put("stock_type", stock_type);
        map.put("district_type", district_type);
        ArrayListUtils.addStockFilterMap(map, stock_type, market_type, stock_sector, industry_id, district_type, province_id, city_id, time_range, is_delist, stage_id, pick_date, country_id);
        // This runs after addStockFilterMap, so "ipo_at" always carries time_range and replaces
        // any value the helper set. Only this request sends it.
        map.put("ipo_at", time_range);
        // The map goes through removeNullMap because several filter fields start out null.
        RequestManager.setSchedulers(RequestManager.getInstanceRx().getServiceRx().stockAnalysisChart(ArrayListUtils.removeNullMap(map))).subscribe(new BackGroundSubscriber<ProjectAnalysisOverallBean>(context) {
            @Override
            public void onSuccess(ProjectAnalysisOverallBean data) {
                super.onSuccess(data);
                // Only this request switches between the chart block and the empty image. The
                // other two requests return silently on empty data, leaving their charts with
                // whatever they last showed.
                if (data == null || data.getChart() == null || data.getChart().size() <= 0) {
                    ll_dujiaoshou_qushi.setVisibility(View.GONE);
                    empty_dujiaoshou_qushi.setVisibility(View.VISIBLE);
                    if (focus_view_dujiaoshou_qushi != null)
                        focus_view_dujiaoshou_qushi.setDownloadGone();
                    return;
                }
                ll_dujiaoshou_qushi.setVisibility(View.VISIBLE);
                empty_dujiaoshou_qushi.setVisibility(View.GONE);
                if (focus_view_dujiaoshou_qushi != null)
                    focus_view_dujiaoshou_qushi.setDownloadVisibility();

                ArrayList<EventAnalysisOverallItemBean> echartArray = data.getChart();
                EventChartBean echartData = new EventChartBean();
                List<GraphDataBean> chartBeans = new ArrayList<>();
                if (echartArray != null && echartArray.size() > 0) {
                    for (int i = 0; i < echartArray.size(); i++) {
                        GraphDataBean beanItem = new GraphDataBean();
                        beanItem.setName(echartArray.get(i).getName());
                        beanItem.setNumber(echartArray.get(i).getCount());// 个数
                        beanItem.setAmount(echartArray.get(i).getCount() + "");
                        beanItem.setCount_growth_rate(NumberUtils.getBiaFenBiDelete(echartArray.get(i).getCount_growth_rate()));// 百分比
                        chartBeans.add(beanItem);
                    }
                }
                echartData.setChart(chartBeans);
                echartData.setTitleName1(mContext.getString(R.string.上会公司_家_));
                echartData.setTitleName(mContext.getString(R.string.上会公司增速_));
                NumberUtils.setChartMaxNumber(echartData);

                duJiaoShouData1 = echartData;
                // Charts 11 and 12 both draw duJiaoShouData1, so one count response refreshes both
                // once their pages have loaded.
                if (loadFinishedDuJiaoShou11 && duJiaoShouData1 != null) {
                    echart_dujiaoshou_qushi_11.refreshEchartsWithOption(JSON.toJSONString(duJiaoShouData1));
                }
                if (loadFinishedDuJiaoShou12 && duJiaoShouData1 != null) {
                    echart_dujiaoshou_qushi_12.refreshEchartsWithOption(JSON.toJSONString(duJiaoShouData1));
                }
            }

            @Override
            public void onError(Throwable e) {
                // No error handling beyond the base subscriber, so the affected charts keep their
                // previous data.
                super.onError(e);
            }

        });

        Map<String, Object> map2 = new HashMap<>();
        map2.clear();
        map2.put("type", "stock_listed_status");
        map2.put("stock_type", stock_type);
        map2.put("district_type", district_type);
        ArrayListUtils.addStockFilterMap(map2, stock_type, market_type, stock_sector, industry_id, district_type, province_id, city_id, time_range, is_delist, stage_id, pick_date, country_id);
        RequestManager.setSchedulers(RequestManager.getInstanceRx().getServiceRx().stockAnalysisChart(ArrayListUtils.removeNullMap(map2))).subscribe(new BackGroundSubscriber<ProjectAnalysisOverallBean>(context) {
            @Override
            public void onSuccess(ProjectAnalysisOverallBean data) {
                super.onSuccess(data);
                // Empty or missing data leaves charts 21 and 22 and the grid unchanged.
                if (data == null || data.getChart() == null || data.getChart().size() == 0) {
                    return;
                }

                ArrayList<EventAnalysisOverallItemBean> echartArray = data.getChart();
                EventChartBean echartData = new EventChartBean();
                List<GraphDataBean> chartBeans = new ArrayList<>();
                for (int i = 0; i < echartArray.size(); i++) {
                    GraphDataBean beanItem = new GraphDataBean();
                    beanItem.setName(echartArray.get(i).getName());
                    beanItem.setNumber(echartArray.get(i).getCount());// 个数
                    chartBeans.add(beanItem);
                }
                echartData.setChart(chartBeans);
                echartData.setTooltipName(mContext.getString(R.string.上会公司_家_));
                echartData.setTitleName1(mContext.getString(R.string.上会公司_家_));
                echartData.setTitleName2(mContext.getString(R.string.上会公司_家_));
                echartData.setTitleName(mContext.getString(R.string.上会公司_家_));
                NumberUtils.setChartMaxNumber(echartData);

                // duJiaoShouData2 and the pie data are built from the same response in separate
                // passes, so each list holds its own items.
                duJiaoShouData2 = echartData;
                if (loadFinishedDuJiaoShou21 && duJiaoShouData2 != null) {
                    echart_dujiaoshou_qushi_21.refreshEchartsWithOption(JSON.toJSONString(duJiaoShouData2));
                }

                EventChartBean echartData2 = new EventChartBean();
                List<GraphDataBean> chartBeans2 = new ArrayList<>();
                for (int i = 0; i < echartArray.size(); i++) {
                    GraphDataBean beanItem = new GraphDataBean();
                    beanItem.setName(echartArray.get(i).getName());
                    beanItem.setNumber(echartArray.get(i).getCount());// 个数
                    // Value is set here as well as number, unlike the bar-chart items above. The
                    // pie chart takes this list.
                    beanItem.setValue(echartArray.get(i).getCount());// 个数
                    chartBeans2.add(beanItem);
                }
                // The pie and grid data go through subArrayListAddOther with 10 as the limit. The
                // bar chart built above from the same response uses the full list.
                chartBeans2 = ArrayListUtils.subArrayListAddOther(mContext, chartBeans2, 10);
                echartData2.setChart(chartBeans2);
                echartData2.setCicleName1(mContext.getString(R.string.数量_家_));
                echartData2.setCicleName2(mContext.getString(R.string.占比));
                NumberUtils.setChartMaxNumber(echartData2);

                duJiaoShouData22 = echartData2;
                if (loadFinishedDuJiaoShou22 && duJiaoShouData22 != null) {
                    echart_dujiaoshou_qushi_22.refreshEchartsWithOption(JSON.toJSONString(duJiaoShouData22));
                }

                // The adapter was built with this list, so the list is refilled in place rather
                // than reassigned before notifying it. The grid and the pie chart both read
                // chartBeans2, so they show the same entries.
                arrayDujiaoshou22.clear();
                arrayDujiaoshou22.addAll(chartBeans2);
                cicleDujiaoshou_qushiAdapter22.notifyDataSetChanged();

            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
            }

        });


        Map<String, Object> map4 = new HashMap<>();
        map4.clear();
        map4.put("type", "stock_listed_success_rate");
        map4.put("stock_type", stock_type);
        map4.put("district_type", district_type);
        // Only the success-rate request sends time_type.
        map4.put("time_type", "before_ipo");
        ArrayListUtils.addStockFilterMap(map4, stock_type, market_type, stock_sector, industry_id, district_type, province_id, city_id, time_range, is_delist, stage_id, pick_date, country_id);
        RequestManager.setSchedulers(RequestManager.getInstanceRx().getServiceRx().stockAnalysisChart(ArrayListUtils.removeNullMap(map4))).subscribe(new BackGroundSubscriber<ProjectAnalysisOverallBean>(context) {
            @Override
            public void onSuccess(ProjectAnalysisOverallBean data) {
                super.onSuccess(data);
                if (data == null || data.getChart() == null || data.getChart().size() == 0) {
                    return;
                }

                ArrayList<EventAnalysisOverallItemBean> echartArray = data.getChart();
                EventChartBean echartData = new EventChartBean();
                List<GraphDataBean> chartBeans = new ArrayList<>();
                if (echartArray != null && echartArray.size() > 0) {
                    for (int i = 0; i < echartArray.size(); i++) {
                        GraphDataBean beanItem = new GraphDataBean();
                        beanItem.setName(echartArray.get(i).getName());
                        beanItem.setNumber(echartArray.get(i).getCount());// 个数
                        beanItem.setAmount(echartArray.get(i).getCount() + "");
                        // Chart 31 takes its percentage from getAmount, while chart 32 below takes
                        // it from getAmount_growth_rate. Both use the same counts.
                        beanItem.setCount_growth_rate(NumberUtils.getBiaFenBiDelete(echartArray.get(i).getAmount()));// 百分比
                        chartBeans.add(beanItem);
                    }
                }
                echartData.setChart(chartBeans);
                echartData.setTitleName1(mContext.getString(R.string.上市公司成功率));
                echartData.setTitleName(mContext.getString(R.string.上市公司成功率));
                NumberUtils.setChartMaxNumber(echartData);

                duJiaoShouData3 = echartData;
                if (loadFinishedDuJiaoShou31 && duJiaoShouData3 != null) {
                    echart_dujiaoshou_qushi_31.refreshEchartsWithOption(JSON.toJSONString(duJiaoShouData3));
                }


                EventChartBean echartData2 = new EventChartBean();
                List<GraphDataBean> chartBeans2 = new ArrayList<>();
                if (echartArray != null && echartArray.size() > 0) {
                    for (int i = 0; i < echartArray.size(); i++) {
                        GraphDataBean beanItem = new GraphDataBean();
                        beanItem.setName(echartArray.get(i).getName());
                        beanItem.setNumber(echartArray.get(i).getCount());// 个数
                        beanItem.setAmount(echartArray.get(i).getCount() + "");
                        beanItem.setCount_growth_rate(NumberUtils.getBiaFenBiDelete(echartArray.get(i).getAmount_growth_rate()));// 百分比
                        chartBeans2.add(beanItem);
                    }
                }
                echartData2.setChart(chartBeans2);
                echartData2.setTitleName1(mContext.getString(R.string.上市公司成功率增速));
                echartData2.setTitleName(mContext.getString(R.string.上市公司成功率增速));
                NumberUtils.setChartMaxNumber(echartData2);

                duJiaoShouData32 = echartData2;
                if (loadFinishedDuJiaoShou32 && duJiaoShouData32 != null) {
                    echart_dujiaoshou_qushi_32.refreshEchartsWithOption(JSON.toJSONString(duJiaoShouData32));
                }
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
            }

        });
    }

}
