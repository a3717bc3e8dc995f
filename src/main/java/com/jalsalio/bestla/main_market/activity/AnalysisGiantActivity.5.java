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
import com.jalsalio.bestla.main_market.AnalysisUtils;
import com.jalsalio.bestla.main_market.bean.EventAnalysisOverallItemBean;
import com.jalsalio.bestla.main_market.bean.EventChartBean;
import com.jalsalio.bestla.main_market.bean.GraphDataBean;
import com.jalsalio.bestla.main_market.bean.ProjectAnalysisOverallBean;
import com.jalsalio.bestla.utils.ArrayListUtils;
import com.jalsalio.bestla.utils.DataUtils;
import com.jalsalio.bestla.utils.InstanceBean;
import com.jalsalio.bestla.utils.NumberUtils;
import com.jalsalio.bestla.utils_new.FocusDialog;
import com.jalsalio.bestla.view.CustomEchart;
import com.jalsalio.bestla.weight.focus.EventAnalysisFilterView;
import com.jalsalio.bestla.weight.focus.RectangleRadioButtonView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Screen of analysis charts drawn in WebView-based CustomEchart views. Each chart is refreshed
 * with data only after its page has finished loading, tracked by one loadFinished flag per chart.
 */
public class AnalysisGiantActivity extends BaseActivity {

    @BindView(R.id.echart_all_chanye_1)
    CustomEchart echart_all_chanye_1;

    @BindView(R.id.echart_all_chanye_2)
    CustomEchart echart_all_chanye_2;

    @BindView(R.id.echart_all_chanye_3)
    CustomEchart echart_all_chanye_3;

    @BindView(R.id.echart_all_chanye_4)
    CustomEchart echart_all_chanye_4;

    @BindView(R.id.echart_area_qushi)
    CustomEchart echart_area_qushi;
    @BindView(R.id.echart_area_qushi_2)
    CustomEchart echart_area_qushi_2;
    @BindView(R.id.echart_area_jingrongqushi)
    CustomEchart echart_area_jingrongqushi;
    @BindView(R.id.echart_area_jingrongqushi_1)
    CustomEchart echart_area_jingrongqushi_1;


    String isSw = null;
    String sw_industry_id = null;
    String industry_code = null;
    String reportIndustryTag = null;
    String industry_id = null;
    private String industry_type = null;
    private String stage_id = null;
    private List<GraphDataBean> chanyeDataArrayList = new ArrayList<>();
    private int chanyeFirstIndex = 0;
    private int chanyeSecondIndex = 0;

    /**
     * Captures the industry chart that matches the current index pair: (0,0) uses chart 1, (0,1)
     * chart 3, (1,0) chart 2 and (1,1) chart 4. Any other pair captures nothing. Nothing happens
     * if the privilege check fails.
     */
    public void downLoadEchartsChanYe() {
        if (!FocusDialog.getUserAuthClickAnalysis(mContext, AnalysisUtils.privilege_download_giant_analysis)) {
            return;
        }
        InstanceBean.getInstanceBean().setAnalysis_title(mContext.getString(R.string.产业分析));
        // WebView calls must run on the UI thread, hence runOnUiThread even when this is reached
        // from a click.
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if (chanyeFirstIndex == 0) {
                    if (chanyeSecondIndex == 0) {
                        echart_all_chanye_1.getBase64Image();
                    } else if (chanyeSecondIndex == 1) {
                        // For second index 1, the industry list is stored in InstanceBean before
                        // the capture is started.
                        InstanceBean.getInstanceBean().setSaveImageIndustry(chanyeDataArrayList);
                        echart_all_chanye_3.getBase64Image();
                    }
                } else if (chanyeFirstIndex == 1) {
                    if (chanyeSecondIndex == 0) {
                        echart_all_chanye_2.getBase64Image();
                    } else if (chanyeSecondIndex == 1) {
                        InstanceBean.getInstanceBean().setSaveImageIndustry(chanyeDataArrayList);
                        echart_all_chanye_4.getBase64Image();
                    }
                }
            }
        });
    }

    //地区分析------start

    @BindView(R.id.radio_button_area)
    RectangleRadioButtonView radio_button_area;
    @BindView(R.id.focus_view_area)
    EventAnalysisFilterView focus_view_area;

    private CicleEchartsAdapter cicleChanyeAdapter;

    @BindView(R.id.rv_area_jinrong)
    RecyclerView rv_area_jinrong;

    private List<GraphDataBean> areaJinRong = new ArrayList<>();
    private int areaFirstIndex = 0;
    private int areaSecondIndex = 0;
    private EventChartBean areaDataBar1, areaDataBar2, areaDataTree;

    private String district_type, city_id, funding_at, establish_at, approve_batch;

    private boolean loadFinishedAreaQuShi;
    private boolean loadFinishedAreaQuShi2;
    private boolean loadFinishedAreaTree;
    private boolean loadFinishedAreaTree1;


    /**
     * Wires the area charts: chart types, page-load handling, drill-down links on the two tree
     * charts, and the tab, sort and download controls.
     */
    private void initEchartsArea() {
        echart_area_qushi.setEchartType(1013);
        echart_area_qushi.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                // Page load and data can finish in either order. Here, data that is already
                // present is drawn once the page is ready, and later refreshes can rely on this
                // flag.
                loadFinishedAreaQuShi = true;
                if (loadFinishedAreaQuShi && areaDataBar1 != null)
                    echart_area_qushi.refreshEchartsWithOption(JSON.toJSONString(areaDataBar1));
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

            //拦截url请求
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                try {
                    if (url.contains("bestla://changeArea")) {
                        if (url.split("=").length >= 2) {
                            // Only the text between the first and second "=" is taken as the
                            // province id. A changeArea URL with no "=" makes no request at all.
                            String provinces_id = url.split("=")[1];
                            Map<String, Object> map = new HashMap<>();
                            map.clear();
                            map.put("industry_type", industry_type);
                            map.put("stage_id", stage_id);
                            map.put("district_type", district_type);
                            map.put("city_id", city_id);
                            map.put("funding_at", funding_at);
                            map.put("establish_at", establish_at);
                            map.put("approve_batch", approve_batch);
                            map.put("type", "district");
                            // country_id is fixed here and does not follow any filter field.
                            map.put("country_id", "7066");
                            map.put("province_id", provinces_id);
                            map.put("isSw", isSw);
                            map.put("sw_industry_id", sw_industry_id);
                            map.put("industry_code", industry_code);
                            map.put("reportIndustryTag", reportIndustryTag);
                            map.put("industry_id", industry_id);

                            // Filters still null are put into the map as null. The map returned by
                            // removeNullMap is what gets sent, not the raw one.
                            Map<String, Object> map1 = ArrayListUtils.removeNullMap(map);

                            RequestManager.setSchedulers(RequestManager.getInstanceRx().getServiceRx().giantDistrictAnalysis(map1))
                                    .subscribe(new BackGroundSubscriber<ProjectAnalysisOverallBean>(AnalysisGiantActivity.this.context) {
                                        @Override
                                        public void onSuccess(ProjectAnalysisOverallBean t) {
                                            super.onSuccess(t);
                                            if (t == null) return;
                                            ArrayList<EventAnalysisOverallItemBean> data = t.getData();
                                            EventChartBean event = new EventChartBean();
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
                                            event.setTitleName1(mContext.getString(R.string.公司数_家_));
                                            event.setTitleName2(mContext.getString(R.string.金额_亿元_));
                                            event.setTitleZhanbi(mContext.getString(R.string.比例));
                                            event.setGoBackTitle(mContext.getString(R.string.返回上一步));
                                            event.setCurrent_time(mContext.getString(R.string.数据更新于_) + DataUtils.getCurrentTime(mContext));//设置时间
                                            // Marks this chart as a drill-down level rather than
                                            // the first level.
                                            event.setFirstLever(false);
                                            event.setChart(ArrayListUtils.subArrayList(chart, 10));
                                            // This runs after setChart, so the maximum is taken
                                            // from the list that will actually be drawn.
                                            NumberUtils.setChartMaxNumber(event);
                                            // The drill-down result is kept in no field. If the
                                            // page has not finished loading it is dropped, and
                                            // onPageFinished will later draw the top-level
                                            // areaDataTree instead.
                                            if (loadFinishedAreaTree) {
                                                echart_area_jingrongqushi.refreshEchartsWithOption(JSON.toJSONString(event));
                                            }
                                        }

                                        @Override
                                        public void onError(Throwable e) {
                                            // Errors go only to the base subscriber, and the chart
                                            // keeps showing the level it had before.
                                            super.onError(e);
                                        }
                                    });
                        }
                    } else if (url.contains("bestla://backArea")) {
                        // Going back redraws areaDataTree, which still holds the top level because
                        // drill-down results are never written into it.
                        if (loadFinishedAreaTree && areaDataTree != null) {
                            echart_area_jingrongqushi.refreshEchartsWithOption(JSON.toJSONString(areaDataTree));
                        }
                    } else if (url.startsWith("http:") || url.startsWith("https:")) {
                        // http and https links load inside this same WebView.
                        view.loadUrl(url);
                    }
                    return true;
                } catch (Exception e) {
                    return false;
                }
            }
        });

        // This mirrors the 7002 chart above with its own load flag. Both share areaDataTree as the
        // top level and send the same drill-down request.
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

            //拦截url请求
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                try {
                    if (url.contains("bestla://changeArea")) {
                        if (url.split("=").length >= 2) {
                            String provinces_id = url.split("=")[1];
                            Map<String, Object> map = new HashMap<>();
                            map.clear();
                            map.put("industry_type", industry_type);
                            map.put("stage_id", stage_id);
                            map.put("district_type", district_type);
                            map.put("city_id", city_id);
                            map.put("funding_at", funding_at);
                            map.put("establish_at", establish_at);
                            map.put("approve_batch", approve_batch);
                            map.put("type", "district");
                            map.put("country_id", "7066");
                            map.put("province_id", provinces_id);
                            map.put("isSw", isSw);
                            map.put("sw_industry_id", sw_industry_id);
                            map.put("industry_code", industry_code);
                            map.put("reportIndustryTag", reportIndustryTag);
                            map.put("industry_id", industry_id);

                            Map<String, Object> map1 = ArrayListUtils.removeNullMap(map);

                            RequestManager.setSchedulers(RequestManager.getInstanceRx().getServiceRx().giantDistrictAnalysis(map1))
                                    .subscribe(new BackGroundSubscriber<ProjectAnalysisOverallBean>(AnalysisGiantActivity.this.context) {
                                        @Override
                                        public void onSuccess(ProjectAnalysisOverallBean t) {
                                            super.onSuccess(t);
                                            if (t == null) return;
                                            ArrayList<EventAnalysisOverallItemBean> data = t.getData();
                                            EventChartBean event = new EventChartBean();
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
                                            event.setTitleName1(mContext.getString(R.string.公司数_家_));
                                            event.setTitleName2(mContext.getString(R.string.金额_亿元_));
                                            event.setTitleZhanbi(mContext.getString(R.string.比例));
                                            event.setGoBackTitle(mContext.getString(R.string.返回上一步));
                                            event.setCurrent_time(mContext.getString(R.string.数据更新于_) + DataUtils.getCurrentTime(mContext));//设置时间
                                            event.setFirstLever(false);
                                            event.setChart(ArrayListUtils.subArrayList(chart, 10));
                                            NumberUtils.setChartMaxNumber(event);
                                            if (loadFinishedAreaTree1) {
                                                echart_area_jingrongqushi_1.refreshEchartsWithOption(JSON.toJSONString(event));
                                            }
                                        }

                                        @Override
                                        public void onError(Throwable e) {
                                            super.onError(e);
                                        }
                                    });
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
                    return false;
                }
            }
        });

        List<String> topList = new ArrayList<>();
        topList.add(mContext.getString(R.string.数量分布));
        topList.add(mContext.getString(R.string.注资分布));
        radio_button_area.setData(topList);
        radio_button_area.setOnSelectListener(new RectangleRadioButtonView.OnSelectListener() {
            @Override
            public void onSelect(int first) {
                // first follows topList order, with 0 for the first label and 1 for the second.
                areaFirstIndex = first;
                loadWebviewArea();
            }
        });
        ArrayList<IdNameBean> sortList = new ArrayList<>();
        sortList.add(new IdNameBean("0", mContext.getString(R.string.数值分析)));
        sortList.add(new IdNameBean("1", mContext.getString(R.string.占比分析)));
        focus_view_area.setSortList(sortList);
        focus_view_area.setOnClickSortListener(new EventAnalysisFilterView.OnClickSortListener() {
            @Override
            public void onClickFilter(int first) {
                // Sort ids "0" and "1" match their positions in sortList, and the position becomes
                // the second index.
                areaSecondIndex = first;
                loadWebviewArea();
            }

            @Override
            public void downloadClick() {
                downLoadEchartsArea();
            }
        });

        rv_area_jinrong.setLayoutManager(new GridLayoutManager(mContext, 4));
        // The adapter is built over this exact list instance, so areaJinRong must be changed in
        // place rather than reassigned.
        cicleChanyeAdapter = new CicleEchartsAdapter(mContext, areaJinRong);
        rv_area_jinrong.setAdapter(cicleChanyeAdapter);
    }

    @OnClick({R.id.tv_download_diqu})
    void on_tv_download_diqu() {
        downLoadEchartsArea();
    }

}
