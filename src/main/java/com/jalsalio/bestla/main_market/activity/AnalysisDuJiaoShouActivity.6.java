package com.jalsalio.bestla.main_market.activity;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.jalsalio.bestla.R;
import com.jalsalio.bestla.base.BaseActivity;
import com.jalsalio.bestla.http_manager.RequestManager;
import com.jalsalio.bestla.http_manager.subscribers.BackGroundSubscriber;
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
 * 内容摘要：独角兽分析页面
 */

public class AnalysisDuJiaoShouActivity extends BaseActivity {


    @BindView(R.id.echart_dujiaoshou_area_11)
    CustomEchart echart_dujiaoshou_area_11;
    @BindView(R.id.echart_dujiaoshou_area_12)
    CustomEchart echart_dujiaoshou_area_12;
    @BindView(R.id.radio_button_dujiaoshou_area)
    RectangleRadioButtonView radio_button_dujiaoshou_area;
    @BindView(R.id.focus_view_dujiaoshou_area)
    EventAnalysisFilterView focus_view_dujiaoshou_area;
    @BindView(R.id.echart_dujiaoshou_area_21)
    CustomEchart echart_dujiaoshou_area_21;
    @BindView(R.id.echart_dujiaoshou_area_22)
    CustomEchart echart_dujiaoshou_area_22;
    @BindView(R.id.echart_dujiaoshou_area_3)
    CustomEchart echart_dujiaoshou_area_3;


    String country_id;
    private String city_id;
    private String district_type;
    private String industry_id = null;
    private String stage_id = null;
    /**
     * The default "all" means the status filter is always sent, unlike the filters that start as
     * null.
     */
    private String status = "all";
    String is_cvc = null;


    private String time_range;//时间范围
    private String funding_at;//融资日期
    private String establish_at;//成立时间


    private EventChartBean areaData11_dujiaoshou;
    private EventChartBean areaData12_dujiaoshou;
    private EventChartBean areaData21_dujiaoshou;
    private EventChartBean areaData22_dujiaoshou;
    private EventChartBean areaData3_dujiaoshou;

    /**
     * Each chart has its own flag, so one page loading never lets another chart be drawn early.
     */
    private boolean loadFinishedArea11_dujiaoshou = false;//是否加载完成
    private boolean loadFinishedArea12_dujiaoshou = false;//是否加载完成
    private boolean loadFinishedArea21_dujiaoshou = false;//是否加载完成
    private boolean loadFinishedArea22_dujiaoshou = false;//是否加载完成
    private boolean loadFinishedArea3_dujiaoshou = false;//是否加载完成


    /**
     * 0 matches the first radio label and the first filter entry.
     */
    private int areaFirstIndex_dujiaoshou = 0;
    private int areaSecondIndex_dujiaoshou = 0;


    /**
     * Sets up the five region charts, the tab buttons and the filter for the unicorn region
     * section. This must run after the views are bound, because it dereferences them directly.
     */
    private void initEchartsDujiaoshouArea() {//独角兽
        echart_dujiaoshou_area_11.setEchartType(1013);
        echart_dujiaoshou_area_11.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                // The flag is set before the check so that data arriving later can be drawn at
                // once. If the data is already here, it is drawn now; otherwise nothing is drawn
                // until the data comes.
                loadFinishedArea11_dujiaoshou = true;
                if (loadFinishedArea11_dujiaoshou && areaData11_dujiaoshou != null) {
                    echart_dujiaoshou_area_11.refreshEchartsWithOption(JSON.toJSONString(areaData11_dujiaoshou));
                }
            }
        });

        echart_dujiaoshou_area_12.setEchartType(7002);
        echart_dujiaoshou_area_12.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                loadFinishedArea12_dujiaoshou = true;
                if (loadFinishedArea12_dujiaoshou && areaData12_dujiaoshou != null) {
                    echart_dujiaoshou_area_12.refreshEchartsWithOption(JSON.toJSONString(areaData12_dujiaoshou));
                }
            }

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                try {
                    // The chart page signals a province drill-down by navigating to this custom
                    // scheme instead of a real URL. Any URL that matches no branch is still
                    // consumed by the final return true, so it never loads.
                    if (url.contains("bestla://changeArea")) {
                        if (url.split("=").length >= 2) {
                            String provinceId = url.split("=")[1];

                            Map<String, Object> map = new HashMap<>();
                            map.clear();
                            map.put("industry_id", industry_id);
                            map.put("stage_id", stage_id);
                            map.put("is_cvc", is_cvc);
                            map.put("district_type", district_type);
                            map.put("country_id", country_id);

                            // province_id is put twice with the same value. The later put at the
                            // end wins, which gives the same result.
                            map.put("province_id", provinceId);
                            map.put("city_id", city_id);
                            map.put("time_range", time_range);
                            map.put("funding_at", funding_at);
                            map.put("establish_at", establish_at);
                            map.put("status", status);
                            // type "district" together with province_id asks for the breakdown
                            // inside the tapped province rather than the top-level overview.
                            map.put("type", "district");
                            map.put("province_id", provinceId);
                            // Several filters start as null (industry_id, stage_id, is_cvc), so
                            // the map is passed through removeNullMap before it becomes request
                            // parameters.
                            Map<String, Object> params = ArrayListUtils.removeNullMap(map);

                            RequestManager.setSchedulers(RequestManager.getInstanceRx().getServiceRx().giantDistrictAnalysis(params)).subscribe(new BackGroundSubscriber<ProjectAnalysisOverallBean>(context) {
                                @Override
                                public void onSuccess(ProjectAnalysisOverallBean response) {
                                    super.onSuccess(response);
                                    // An empty or missing result leaves the chart as it was, so
                                    // the user stays on the previous level.
                                    if (response != null && response.getData() != null && response.getData().size() != 0) {
                                        ArrayList<EventAnalysisOverallItemBean> data = response.getData();
                                        // The drill-down chart lives only in this local object and
                                        // is never stored in areaData12_dujiaoshou. That stored
                                        // top-level data is what the backArea branch redraws.
                                        EventChartBean chart_dujiaoshou_area_12 = new EventChartBean();
                                        List<GraphDataBean> chart_data = new ArrayList<>();
                                        if (data != null && data.size() > 0) {
                                            for (int i = 0; i < data.size(); i++) {
                                                GraphDataBean bean = new GraphDataBean();
                                                bean.setName(data.get(i).getName());
                                                // One count feeds number, count and value, so every
                                                // chart mode plots the same event count for a
                                                // region.
                                                bean.setNumber(data.get(i).getCount());
                                                bean.setCount(data.get(i).getCount());

                                                bean.setValue(data.get(i).getCount());
                                                bean.setCount_rate(NumberUtils.getBiaFenBiDelete(data.get(i).getCount_ratio()));
                                                bean.setAmount_rate(NumberUtils.getBiaFenBiDelete(data.get(i).getAmount_ratio()));
                                                bean.setId(data.get(i).getId());
                                                // The amount is turned into a string by
                                                // concatenation, so a null amount becomes the text
                                                // "null".
                                                bean.setAmount(data.get(i).getAmount() + "");
                                                chart_data.add(bean);
                                            }
                                        }
                                        chart_dujiaoshou_area_12.setTitleName1(mContext.getString(R.string.事件数_个_));
                                        chart_dujiaoshou_area_12.setTitleName2(mContext.getString(R.string.金额_亿元_));
                                        chart_dujiaoshou_area_12.setTitleZhanbi(mContext.getString(R.string.比例));
                                        chart_dujiaoshou_area_12.setGoBackTitle(mContext.getString(R.string.返回上一步));
                                        chart_dujiaoshou_area_12.setCurrent_time(mContext.getString(R.string.数据更新于_) + DataUtils.getCurrentTime(mContext));
                                        // Marks this as a lower level, so the chart can show the
                                        // go-back title set above and send backArea.
                                        chart_dujiaoshou_area_12.setFirstLever(false);
                                        // The chart is fed through subArrayList with a limit of
                                        // 10, applied after all rows are converted.
                                        chart_dujiaoshou_area_12.setChart(ArrayListUtils.subArrayList(chart_data, 10));
                                        // The axis maximum is taken from the final, shortened
                                        // chart list, so it must run after setChart.
                                        NumberUtils.setChartMaxNumber(chart_dujiaoshou_area_12);
                                        // Drawing needs the page to be loaded. If the page is not
                                        // ready yet, this drill-down result is dropped rather than
                                        // kept for onPageFinished.
                                        if (loadFinishedArea12_dujiaoshou) {
                                            echart_dujiaoshou_area_12.refreshEchartsWithOption(JSON.toJSONString(chart_dujiaoshou_area_12));
                                        }
                                    }
                                }

                                @Override
                                public void onError(Throwable e) {
                                    super.onError(e);
                                }
                            });
                        }
                    } else if (url.contains("bestla://backArea")) {
                        // Going back redraws the stored top-level data. This is skipped when that
                        // data has not arrived or the page has not finished loading.
                        if (loadFinishedArea12_dujiaoshou && areaData12_dujiaoshou != null) {
                            echart_dujiaoshou_area_12.refreshEchartsWithOption(JSON.toJSONString(areaData12_dujiaoshou));
                        }
                    } else if (url.startsWith("http:") || url.startsWith("https:")) {
                        // Ordinary web links open inside this same chart view.
                        view.loadUrl(url);
                    }
                } catch (Exception ex) {
                    return false;
                }
                return true;
            }
        });

        echart_dujiaoshou_area_21.setEchartType(1013);
        echart_dujiaoshou_area_21.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                loadFinishedArea21_dujiaoshou = true;
                if (loadFinishedArea21_dujiaoshou && areaData21_dujiaoshou != null) {
                    echart_dujiaoshou_area_21.refreshEchartsWithOption(JSON.toJSONString(areaData21_dujiaoshou));
                }
            }
        });


        echart_dujiaoshou_area_22.setEchartType(7003);
        echart_dujiaoshou_area_22.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                loadFinishedArea22_dujiaoshou = true;
                if (loadFinishedArea22_dujiaoshou && areaData22_dujiaoshou != null) {
                    echart_dujiaoshou_area_22.refreshEchartsWithOption(JSON.toJSONString(areaData22_dujiaoshou));
                }
            }

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                try {
                    // Same drill-down protocol as the handler for echart_dujiaoshou_area_12, but
                    // it draws into echart_dujiaoshou_area_22 and checks that chart's own load
                    // flag.
                    if (url.contains("bestla://changeArea")) {
                        if (url.split("=").length >= 2) {
                            String provinceId = url.split("=")[1];

                            Map<String, Object> map = new HashMap<>();
                            map.clear();
                            map.put("industry_id", industry_id);
                            map.put("stage_id", stage_id);
                            map.put("is_cvc", is_cvc);
                            map.put("district_type", district_type);
                            map.put("country_id", country_id);

                            map.put("province_id", provinceId);
                            map.put("city_id", city_id);
                            map.put("time_range", time_range);
                            map.put("funding_at", funding_at);
                            map.put("establish_at", establish_at);
                            map.put("status", status);
                            map.put("type", "district");
                            map.put("province_id", provinceId);
                            Map<String, Object> params = ArrayListUtils.removeNullMap(map);

                            RequestManager.setSchedulers(RequestManager.getInstanceRx().getServiceRx().giantDistrictAnalysis(params)).subscribe(new BackGroundSubscriber<ProjectAnalysisOverallBean>(context) {
                                @Override
                                public void onSuccess(ProjectAnalysisOverallBean response) {
                                    super.onSuccess(response);
                                    if (response != null && response.getData() != null && response.getData().size() != 0) {
                                        ArrayList<EventAnalysisOverallItemBean> data = response.getData();
                                        EventChartBean chart_dujiaoshou_area_22 = new EventChartBean();
                                        List<GraphDataBean> chart_data = new ArrayList<>();
                                        if (data != null && data.size() > 0) {
                                            for (int i = 0; i < data.size(); i++) {
                                                GraphDataBean bean = new GraphDataBean();
                                                bean.setName(data.get(i).getName());
                                                bean.setNumber(data.get(i).getCount());
                                                bean.setCount(data.get(i).getCount());

                                                bean.setValue(data.get(i).getCount());
                                                bean.setCount_rate(NumberUtils.getBiaFenBiDelete(data.get(i).getCount_ratio()));
                                                bean.setAmount_rate(NumberUtils.getBiaFenBiDelete(data.get(i).getAmount_ratio()));
                                                bean.setId(data.get(i).getId());
                                                bean.setAmount(data.get(i).getAmount() + "");
                                                chart_data.add(bean);
                                            }
                                        }
                                        chart_dujiaoshou_area_22.setTitleName1(mContext.getString(R.string.事件数_个_));
                                        chart_dujiaoshou_area_22.setTitleName2(mContext.getString(R.string.金额_亿元_));
                                        chart_dujiaoshou_area_22.setTitleZhanbi(mContext.getString(R.string.比例));
                                        chart_dujiaoshou_area_22.setGoBackTitle(mContext.getString(R.string.返回上一步));
                                        chart_dujiaoshou_area_22.setCurrent_time(mContext.getString(R.string.数据更新于_) + DataUtils.getCurrentTime(mContext));

                                        chart_dujiaoshou_area_22.setFirstLever(false);

                                        chart_dujiaoshou_area_22.setChart(ArrayListUtils.subArrayList(chart_data, 10));
                                        NumberUtils.setChartMaxNumber(chart_dujiaoshou_area_22);

                                        // A result that arrives before this page has loaded is
                                        // dropped; onPageFinished only redraws
                                        // areaData22_dujiaoshou.
                                        if (loadFinishedArea22_dujiaoshou) {
                                            echart_dujiaoshou_area_22.refreshEchartsWithOption(JSON.toJSONString(chart_dujiaoshou_area_22));
                                        }
                                    }
                                }

                                @Override
                                public void onError(Throwable e) {
                                    super.onError(e);
                                }
                            });
                        }
                    } else if (url.contains("bestla://backArea")) {
                        // Returns this chart to its stored top-level data, the same way as the
                        // backArea branch for area 12.
                        if (loadFinishedArea22_dujiaoshou && areaData22_dujiaoshou != null) {
                            echart_dujiaoshou_area_22.refreshEchartsWithOption(JSON.toJSONString(areaData22_dujiaoshou));
                        }
                    } else if (url.startsWith("http:") || url.startsWith("https:")) {
                        view.loadUrl(url);
                    }
                } catch (Exception ex) {
                    return false;
                }
                return true;
            }
        });

        echart_dujiaoshou_area_3.setEchartType(1013);
        echart_dujiaoshou_area_3.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                loadFinishedArea3_dujiaoshou = true;
                if (loadFinishedArea3_dujiaoshou && areaData3_dujiaoshou != null) {
                    echart_dujiaoshou_area_3.refreshEchartsWithOption(JSON.toJSONString(areaData3_dujiaoshou));
                }
            }
        });


        // The order of these three labels fixes the radio indexes 0, 1 and 2 that onSelect checks.
        List<String> typeList_area_dujiaoshou = new ArrayList<>();
        typeList_area_dujiaoshou.add(mContext.getString(R.string.数量分布));
        typeList_area_dujiaoshou.add(mContext.getString(R.string.估值分布));
        typeList_area_dujiaoshou.add(mContext.getString(R.string.平均估值分布));

        radio_button_dujiaoshou_area.setData(typeList_area_dujiaoshou);
        radio_button_dujiaoshou_area.setOnSelectListener(new RectangleRadioButtonView.OnSelectListener() {
            @Override
            public void onSelect(int selectIndex) {
                // Stored before reloading, so loadWebviewDujiaoshouArea sees the new tab. It
                // defaults to 0, the first label.
                areaFirstIndex_dujiaoshou = selectIndex;
                // Index 2 is the average valuation tab. It hides the numeric and ratio choice in
                // the filter view; the other two tabs show it again.
                if (selectIndex == 2) {
                    // The null check guards the callback in case the bound filter view is not
                    // present.
                    if (focus_view_dujiaoshou_area != null) {
                        focus_view_dujiaoshou_area.setHidden_123();//隐藏地区分析里面的数值分析，占比分析
                    }
                } else {
                    if (focus_view_dujiaoshou_area != null) {
                        focus_view_dujiaoshou_area.setShow_12();//显示地区分析里面的数值分析，占比分析
                    }
                }
                loadWebviewDujiaoshouArea();
            }
        });


        // The ids "0" and "1" follow the list order, matching the selectIndex that onClickFilter
        // receives.
        ArrayList<IdNameBean> mFilterList = new ArrayList<>();//排序条件列表
        mFilterList.add(new IdNameBean("0", mContext.getString(R.string.数值分析)));
        mFilterList.add(new IdNameBean("1", mContext.getString(R.string.占比分析)));

        focus_view_dujiaoshou_area.setSortList(mFilterList);
        focus_view_dujiaoshou_area.setOnClickSortListener(new EventAnalysisFilterView.OnClickSortListener() {

            @Override
            public void onClickFilter(int selectIndex) {
                // Kept alongside areaFirstIndex_dujiaoshou, so a reload uses both the tab and the
                // numeric or ratio choice.
                areaSecondIndex_dujiaoshou = selectIndex;
                loadWebviewDujiaoshouArea();
            }

            @Override
            public void downloadClick() {
                downLoadEchartsDujiaoshouArea();
            }
        });
    }

    @OnClick(R.id.tv_download_diqu)
    void on_tv_download_diqu() {//下载地区分析图表
        downLoadEchartsDujiaoshouArea();
    }
}
