package com.jalsalio.bestla.main_market.activity;
import android.webkit.WebView;
import android.webkit.WebViewClient;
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
import com.jalsalio.bestla.utils.DataUtils;
import com.jalsalio.bestla.utils.NumberUtils;
import com.jalsalio.bestla.view.CustomEchart;
import com.jalsalio.bestla.weight.focus.EventAnalysisFilterView;
import com.jalsalio.bestla.weight.focus.RectangleRadioButtonView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Screen with several ECharts WebViews over one set of filter fields, plus a grid of circle
 * charts. Each WebView must finish loading its page before any option JSON is pushed into it, so
 * every chart has a loadFinished flag.
 */
public class AnalysisChampionActivity extends BaseActivity {

    @BindView(R.id.radio_button_area)
    RectangleRadioButtonView radio_button_area;
    @BindView(R.id.echart_area_qushi)
    CustomEchart echart_area_qushi;
    @BindView(R.id.echart_area_qushi_2)
    CustomEchart echart_area_qushi_2;
    @BindView(R.id.focus_view_area)
    EventAnalysisFilterView focus_view_area;
    @BindView(R.id.echart_area_jingrongqushi)
    CustomEchart echart_area_jingrongqushi;
    @BindView(R.id.echart_area_jingrongqushi_1)
    CustomEchart echart_area_jingrongqushi_1;
    @BindView(R.id.rv_area_jinrong)
    RecyclerView rv_area_jinrong;
    /**
     * Filter values sent with a drill-down request. A null value is passed through
     * ArrayListUtils.removeNullMap before the request is made.
     */
    private String industry_id = null;
    private String stage_id = null;
    private String district_type;
    private String funding_at;
    private String establish_at;
    /**
     * Top-level data shared by both tree charts. A drill-down result is never stored here, so a
     * backArea link can always restore the first level from it.
     */
    private EventChartBean areaDataTree;
    private int areaFirstIndex = 0;

    private int areaSecondIndex = 0;
    /**
     * Each flag is set only in its own WebView's onPageFinished and is never reset here.
     */
    private boolean loadFinishedAreaQuShi = false;
    private boolean loadFinishedAreaQuShi2 = false;
    private boolean loadFinishedAreaTree = false;
    private boolean loadFinishedAreaTree1 = false;
    private EventChartBean areaDataBar1;
    private EventChartBean areaDataBar2;

    private CicleEchartsAdapter cicleChanyeAdapter;
    private List<GraphDataBean> areaJinRong = new ArrayList<>();
    private String approve_batch;
    private String city_id;

    private void initEchartsArea() {
        echart_area_qushi.setEchartType(1013);
        echart_area_qushi.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                // Handles the case where data arrived before the page finished loading. When data
                // arrives later, whatever stores areaDataBar1 has to check this flag and push the
                // chart itself.
                loadFinishedAreaQuShi = true;

                if (loadFinishedAreaQuShi && areaDataBar1 != null) {
                    echart_area_qushi.refreshEchartsWithOption(JSON.toJSONString(areaDataBar1));
                }
            }

        });

        echart_area_qushi_2.setEchartType(1013);
        echart_area_qushi_2.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                loadFinishedAreaQuShi2 = true;

                if (loadFinishedAreaQuShi2 && areaDataBar2 != null) {
                    echart_area_qushi_2.refreshEchartsWithOption(JSON.toJSONString(areaDataBar2));
                }
            }

        });


        // 7002 and 7003 are two renderings of the same areaDataTree, and both have the same
        // drill-down and back handling.
        echart_area_jingrongqushi.setEchartType(7002);
        echart_area_jingrongqushi.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);

                loadFinishedAreaTree = true;

                if (loadFinishedAreaTree && areaDataTree != null) {
                    echart_area_jingrongqushi.refreshEchartsWithOption(JSON.toJSONString(areaDataTree));
                }
            }

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, final String url) {
                try {
                    if (url.contains("bestla://changeArea")) {
                        if (url.split("=").length >= 2) {
                            final String provinceName = url.split("=")[1];

                            Map<String, Object> params = new HashMap<>();
                            params.clear();
                            params.put("industry_id", industry_id);
                            params.put("approve_batch", approve_batch );
                            params.put("stage_id", stage_id);
                            params.put("district_type", district_type);
                            // The clicked value is sent as province_id along with the current
                            // filters. Type "district" and the fixed country_id are always added.
                            params.put("province_id", provinceName);
                            params.put("city_id", city_id);
                            params.put("funding_at", funding_at);
                            params.put("establish_at", establish_at);

                            params.put("type", "district");
                            params.put("country_id", "7066");
                            params.put("province_id", provinceName);

                            Map<String, Object> map = ArrayListUtils.removeNullMap(params);

                            // The response only redraws this one chart and is not kept anywhere.
                            // If the page has not finished loading yet, the drill-down result is
                            // dropped.
                            BackGroundSubscriber<ProjectAnalysisOverallBean> proportionSubscriber = new BackGroundSubscriber<ProjectAnalysisOverallBean>(context) {
                                @Override
                                public void onSuccess(ProjectAnalysisOverallBean bean) {
                                    super.onSuccess(bean);
                                    ProjectAnalysisOverallBean msg = bean;
                                    // A null response leaves the current chart as it is. A
                                    // non-null response with empty data still redraws, showing an
                                    // empty chart.
                                    if (msg == null) {
                                        return;
                                    }
                                    ArrayList<EventAnalysisOverallItemBean> data = msg.getData();

                                    EventChartBean eventChartBean = new EventChartBean();
                                    List<GraphDataBean> chart = new ArrayList<>();
                                    if (data != null && data.size() > 0) {
                                        for (int i = 0; i < data.size(); i++) {
                                            GraphDataBean graphDataBean = new GraphDataBean();
                                            graphDataBean.setName(data.get(i).getName());
                                            // Number, count and value all take the same count.
                                            // Different chart series seem to read different
                                            // fields.
                                            graphDataBean.setNumber(data.get(i).getCount());
                                            graphDataBean.setCount(data.get(i).getCount());
                                            graphDataBean.setValue(data.get(i).getCount());
                                            graphDataBean.setCount_rate(data.get(i).getCount_rate());
                                            graphDataBean.setAmount_rate(data.get(i).getAmount_rate());
                                            graphDataBean.setId(data.get(i).getId());
                                            // Concatenating with "" turns the display amount into
                                            // a String.
                                            graphDataBean.setAmount(data.get(i).getAmount_display() + "");
                                            chart.add(graphDataBean);
                                        }
                                    }
                                    eventChartBean.setTitleName1(mContext.getString(R.string.公司数_家_));
                                    eventChartBean.setTitleName2(mContext.getString(R.string.金额_亿元_));
                                    eventChartBean.setTitleZhanbi(mContext.getString(R.string.比例));

                                    eventChartBean.setGoBackTitle(mContext.getString(R.string.返回上一步));
                                    eventChartBean.setCurrent_time(mContext.getString(R.string.数据更新于_) + DataUtils.getCurrentTime(mContext));
                                    eventChartBean.setFirstLever(false);
                                    // Only a slice of the list is passed, with 10 as its limit.
                                    eventChartBean.setChart(ArrayListUtils.subArrayList(chart, 10));

                                    // Runs after setChart so it works on the final, trimmed list.
                                    NumberUtils.setChartMaxNumber(eventChartBean);

                                    if (loadFinishedAreaTree) {
                                        echart_area_jingrongqushi.refreshEchartsWithOption(JSON.toJSONString(eventChartBean));
                                    }

                                }

                                @Override
                                public void onError(Throwable e) {
                                    // Errors leave the chart unchanged and nothing is shown to the
                                    // user.
                                    super.onError(e);

                                }
                            };
                            // A new request is sent on every click, with no cancellation of an
                            // earlier one. Whichever response comes back last is what the chart
                            // shows.
                            RequestManager.setSchedulers(RequestManager.getInstanceRx().getServiceRx().championsDistrictAnalysis(map)).subscribe(proportionSubscriber);
                        }
                    } else if (url.contains("bestla://backArea")) {
                        // Restores the first level without a network call. It needs both the page
                        // to have loaded and the top-level data to have arrived.
                        if (loadFinishedAreaTree && areaDataTree != null) {
                            echart_area_jingrongqushi.refreshEchartsWithOption(JSON.toJSONString(areaDataTree));
                        }
                    } else if (url.startsWith("http:") || url.startsWith("https:")) {
                        // Plain web links are loaded inside the same chart WebView.
                        view.loadUrl(url);
                    }
                    return true;
                } catch (Exception e) {

                }
                return false;
            }
        });


        echart_area_jingrongqushi_1.setEchartType(7003);
        echart_area_jingrongqushi_1.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);

                loadFinishedAreaTree1 = true;

                if (loadFinishedAreaTree1 && areaDataTree != null) {
                    echart_area_jingrongqushi_1.refreshEchartsWithOption(JSON.toJSONString(areaDataTree));
                }
            }

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, final String url) {
                try {
                    if (url.contains("bestla://changeArea")) {
                        if (url.split("=").length >= 2) {
                            final String provinceName = url.split("=")[1];
                            Map<String, Object> params = new HashMap<>();
                            params.clear();
                            params.put("industry_id", industry_id);
                            params.put("approve_batch",  approve_batch);
                            params.put("stage_id", stage_id);
                            params.put("district_type", district_type);
                            params.put("province_id", provinceName);
                            params.put("city_id", city_id);
                            params.put("funding_at", funding_at);
                            params.put("establish_at", establish_at);
                            params.put("type", "district");
                            params.put("country_id", "7066");
                            params.put("province_id", provinceName);

                            Map<String, Object> map = ArrayListUtils.removeNullMap(params);

                            BackGroundSubscriber<ProjectAnalysisOverallBean> proportionSubscriber = new BackGroundSubscriber<ProjectAnalysisOverallBean>(context) {
                                @Override
                                public void onSuccess(ProjectAnalysisOverallBean bean) {
                                    super.onSuccess(bean);
                                    ProjectAnalysisOverallBean msg = bean;
                                    if (msg == null) {
                                        return;
                                    }
                                    ArrayList<EventAnalysisOverallItemBean> data = msg.getData();

                                    EventChartBean eventChartBean = new EventChartBean();
                                    List<GraphDataBean> chart = new ArrayList<>();
                                    if (data != null && data.size() > 0) {
                                        for (int i = 0; i < data.size(); i++) {
                                            GraphDataBean graphDataBean = new GraphDataBean();
                                            graphDataBean.setName(data.get(i).getName());
                                            graphDataBean.setNumber(data.get(i).getCount());
                                            graphDataBean.setCount(data.get(i).getCount());
                                            graphDataBean.setValue(data.get(i).getCount());
                                            graphDataBean.setCount_rate(data.get(i).getCount_rate());
                                            graphDataBean.setAmount_rate(data.get(i).getAmount_rate());
                                            graphDataBean.setId(data.get(i).getId());
                                            graphDataBean.setAmount(data.get(i).getAmount_display() + "");
                                            chart.add(graphDataBean);
                                        }
                                    }
                                    eventChartBean.setTitleName1(mContext.getString(R.string.公司数_家_));
                                    eventChartBean.setTitleName2(mContext.getString(R.string.金额_亿元_));
                                    eventChartBean.setTitleZhanbi(mContext.getString(R.string.比例));

                                    eventChartBean.setGoBackTitle(mContext.getString(R.string.返回上一步));
                                    eventChartBean.setCurrent_time(mContext.getString(R.string.数据更新于_) + DataUtils.getCurrentTime(mContext));
                                    eventChartBean.setFirstLever(false);
                                    eventChartBean.setChart(ArrayListUtils.subArrayList(chart, 10));

                                    NumberUtils.setChartMaxNumber(eventChartBean);

                                    if (loadFinishedAreaTree1) {
                                        echart_area_jingrongqushi_1.refreshEchartsWithOption(JSON.toJSONString(eventChartBean));
                                    }

                                }

                                @Override
                                public void onError(Throwable e) {
                                    super.onError(e);

                                }
                            };
                            RequestManager.setSchedulers(RequestManager.getInstanceRx().getServiceRx().championsDistrictAnalysis(map)).subscribe(proportionSubscriber);
                        }
                    } else if (url.contains("bestla://backArea")) {
                        if (loadFinishedAreaTree1 && areaDataTree != null) {
                            echart_area_jingrongqushi_1.refreshEchartsWithOption(JSON.toJSONString(areaDataTree));
                        }
                    } else if (url.startsWith("http:") || url.startsWith("https:")) {
                        view.loadUrl(url);
                    }
                    return true;
                } catch (Exception e) {

                }

                return false;
            }
        });

        List<String> strings = new ArrayList<>();
        strings.add(mContext.getString(R.string.数量分布));
        strings.add(mContext.getString(R.string.注资分布));
        // The position reported by onSelect is the index in this list: 0 is the count distribution
        // and 1 is the funding distribution.
        radio_button_area.setData(strings);
        radio_button_area.setOnSelectListener(new RectangleRadioButtonView.OnSelectListener() {
            @Override
            public void onSelect(int position) {
                // Together with areaSecondIndex, this decides what loadWebviewArea shows. The
                // value is kept so that each selector's change reuses the other's current choice.
                areaFirstIndex = position;
                loadWebviewArea();
            }
        });


        ArrayList<IdNameBean> filterList = new ArrayList<>();
        // The ids "0" and "1" match the positions given to onClickFilter.
        IdNameBean bean21 = new IdNameBean("0", mContext.getString(R.string.数值分析));
        IdNameBean bean22 = new IdNameBean("1", mContext.getString(R.string.占比分析));
        filterList.add(bean21);
        filterList.add(bean22);
        focus_view_area.setSortList(filterList);
        focus_view_area.setOnClickSortListener(new EventAnalysisFilterView.OnClickSortListener() {

            @Override
            public void onClickFilter(int position) {
                areaSecondIndex = position;
                loadWebviewArea();
            }

            @Override
            public void downloadClick() {
                // The download button inside the filter view and the tv_download_diqu click both
                // call the same download.
                downLoadEchartsArea();
            }
        });


        // 创建一个网格布局管理器
        GridLayoutManager mLayoutManager = new GridLayoutManager(mContext, 4);
        // 设置布局管理器
        rv_area_jinrong.setLayoutManager(mLayoutManager);
        // 设置Adapter
        cicleChanyeAdapter = new CicleEchartsAdapter(mContext, areaJinRong);
        // The adapter is given the areaJinRong field itself. Later changes must modify that same
        // list, not assign a new one, or the grid will not see them.
        rv_area_jinrong.setAdapter(cicleChanyeAdapter);

    }


    @OnClick(R.id.tv_download_diqu)
    void on_tv_download_diqu() {
        downLoadEchartsArea();
    }

}
