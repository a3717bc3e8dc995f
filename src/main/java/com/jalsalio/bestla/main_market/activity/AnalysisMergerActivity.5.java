package com.jalsalio.bestla.main_market.activity;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.jalsalio.bestla.R;
import com.jalsalio.bestla.base.BaseActivity;
import com.jalsalio.bestla.http_manager.RequestManager;
import com.jalsalio.bestla.http_manager.subscribers.BackGroundSubscriber;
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
 * Filter values sent with merger_districtAnalysis. Null ones are dropped from the request map, so
 * null means "no filter" for that key.
 */
public class AnalysisMergerActivity extends BaseActivity {

    private String city_id;
    String country_id;
    private String district_type;
    private String funding_at;
    private String funding_stage_subset;
    private String industry_id;
    private String progress_stage;
    private String province_id;

    /**
     * areaFirstIndex follows the radio list order (0 count trend, 1 amount trend). areaSecondIndex
     * follows the filter sort list (0 numeric analysis, 1 share analysis). Both start at 0.
     */
    private int areaFirstIndex = 0;
    private int areaSecondIndex = 0;

    /**************************************************地区分析**********************************************************/
    @BindView(R.id.radio_button_area)
    RectangleRadioButtonView radio_button_area;

    @BindView(R.id.focus_view_area)
    EventAnalysisFilterView focus_view_area;

    @BindView(R.id.echart_area_qushi)//数量趋势
    CustomEchart echart_area_qushi;

    @BindView(R.id.echart_area_qushi_2)//金额趋势
    CustomEchart echart_area_qushi_2;

    @BindView(R.id.echart_area_jingrongqushi)
    CustomEchart echart_area_jingrongqushi;

    @BindView(R.id.echart_area_jingrongqushi_1)
    CustomEchart echart_area_jingrongqushi_1;

    /**
     * Each flag is set in its chart's onPageFinished and never cleared here. Until it is true,
     * chart data can be kept in the fields below and pushed once the page reports finished.
     */
    private boolean loadFinishedAreaQuShi = false;
    private boolean loadFinishedAreaQuShi2 = false;
    private boolean loadFinishedAreaTree = false;
    private boolean loadFinishedAreaTree1 = false;

    private EventChartBean areaDataBar1;// 数量趋势
    private EventChartBean areaDataBar2;// 金额趋势
    /**
     * Top-level area tree, drawn by both tree charts. Drill-down results are never stored here, so
     * it stays the state that backArea returns to.
     */
    private EventChartBean areaDataTree;

    @BindView(R.id.echart_industry_qushi)
    CustomEchart echart_industry_qushi;

    @BindView(R.id.echart_industry_qushi_1)
    CustomEchart echart_industry_qushi_1;

    @BindView(R.id.echart_industry_jingrongqushi)
    CustomEchart echart_industry_jingrongqushi;

    @BindView(R.id.echart_industry_jingrongqushi_1)
    CustomEchart echart_industry_jingrongqushi_1;

    @BindView(R.id.rv_industry_jinrong)
    RecyclerView rv_industry_jinrong;

    /**
     * Handed to InstanceBean before a share chart is captured, so the saved image has this list
     * alongside it.
     */
    private List<GraphDataBean> industryJinRong = new ArrayList<>();
    private int industryFirstIndex = 0;
    private int industrySecondIndex = 0;

    // Shows the industry chart that matches the selected tab and filter, and reloads it
    private void loadWebviewIndustry() {
        // Index pairs outside 0/1 change no visibility and reload nothing.
        if (industryFirstIndex == 0) {
            if (industrySecondIndex == 0) {
                echart_industry_qushi.setVisibility(View.VISIBLE);
                echart_industry_qushi_1.setVisibility(View.GONE);
                echart_industry_jingrongqushi.setVisibility(View.GONE);
                echart_industry_jingrongqushi_1.setVisibility(View.GONE);
                rv_industry_jinrong.setVisibility(View.GONE);
                echart_industry_qushi.reload();
            } else if (industrySecondIndex == 1) {
                echart_industry_qushi.setVisibility(View.GONE);
                echart_industry_qushi_1.setVisibility(View.GONE);
                echart_industry_jingrongqushi.setVisibility(View.VISIBLE);
                echart_industry_jingrongqushi_1.setVisibility(View.GONE);
                rv_industry_jinrong.setVisibility(View.VISIBLE);
                echart_industry_jingrongqushi.reload();
            }
        } else if (industryFirstIndex == 1) {
            if (industrySecondIndex == 0) {
                echart_industry_qushi.setVisibility(View.GONE);
                echart_industry_qushi_1.setVisibility(View.VISIBLE);
                echart_industry_jingrongqushi.setVisibility(View.GONE);
                echart_industry_jingrongqushi_1.setVisibility(View.GONE);
                rv_industry_jinrong.setVisibility(View.GONE);
                echart_industry_qushi_1.reload();
            } else if (industrySecondIndex == 1) {
                echart_industry_qushi.setVisibility(View.GONE);
                echart_industry_qushi_1.setVisibility(View.GONE);
                echart_industry_jingrongqushi.setVisibility(View.GONE);
                echart_industry_jingrongqushi_1.setVisibility(View.VISIBLE);
                rv_industry_jinrong.setVisibility(View.VISIBLE);
                echart_industry_jingrongqushi_1.reload();
            }
        }
    }

    public void downLoadEchartsIndustry() {

        // Stops here when the user lacks the merger analysis download privilege.
        if (!FocusDialog.getUserAuthClickAnalysis(mContext, AnalysisUtils.privilege_download_ma_analysis)) {
            return;
        }

        // The title goes onto the shared InstanceBean before any capture is started.
        InstanceBean.getInstanceBean().setAnalysis_title(mContext.getString(R.string.并购事件行业分析));

        // WebView methods must run on the UI thread, so the capture call is posted there.
        runOnUiThread(new Runnable() {

            @Override
            public void run() {
                if (industryFirstIndex == 0) {
                    if (industrySecondIndex == 0) {
                        echart_industry_qushi.getBase64Image();
                    } else if (industrySecondIndex == 1) {
                        // Only the share views get the list; count trend captures leave
                        // InstanceBean's industry data as it was.
                        InstanceBean.getInstanceBean().setSaveImageIndustry(industryJinRong);
                        echart_industry_jingrongqushi.getBase64Image();
                    }
                } else if (industryFirstIndex == 1) {
                    if (industrySecondIndex == 0) {
                        echart_industry_qushi_1.getBase64Image();
                    } else if (industrySecondIndex == 1) {
                        InstanceBean.getInstanceBean().setSaveImageIndustry(industryJinRong);
                        echart_industry_jingrongqushi_1.getBase64Image();
                    }
                }
            }
        });

    }


    @OnClick(R.id.tv_download_diqu)
    void on_tv_download_diqu() {
        downLoadEchartsArea();
    }

    private void initEchartsArea() {
        // Each chart gets its own client so its own ready flag and data are used.
        echart_area_qushi.setEchartType(1007);
        echart_area_qushi.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                loadFinishedAreaQuShi = true;
                if (loadFinishedAreaQuShi) {
                    // If the data has not arrived yet, nothing is drawn at this point.
                    if (areaDataBar1 != null) {
                        echart_area_qushi.refreshEchartsWithOption(JSON.toJSONString(areaDataBar1));
                    }
                }
            }
        });


        echart_area_qushi_2.setEchartType(1008);
        echart_area_qushi_2.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                loadFinishedAreaQuShi2 = true;
                if (loadFinishedAreaQuShi2) {
                    if (areaDataBar2 != null) {
                        echart_area_qushi_2.refreshEchartsWithOption(JSON.toJSONString(areaDataBar2));
                    }
                }
            }
        });


        echart_area_jingrongqushi.setEchartType(7002);
        echart_area_jingrongqushi.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                loadFinishedAreaTree = true;
                if (loadFinishedAreaTree) {
                    if (areaDataTree != null) {
                        echart_area_jingrongqushi.refreshEchartsWithOption(JSON.toJSONString(areaDataTree));
                    }
                }
            }

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                try {
                    if (url.contains("bestla://changeArea")) {
                        if (url.split("=").length >= 2) {
                            String area = url.split("=")[1];
                            // Drilling in replaces the country and clears district, province and
                            // city. These field changes persist and apply to later requests that
                            // read them.
                            country_id = area;
                            district_type = null;
                            province_id = null;
                            city_id = null;
                            Map<String, Object> map = new HashMap<>();
                            map.clear();
                            map.put("progress_stage", progress_stage);
                            map.put("industry_id", industry_id);
                            map.put("district_type", district_type);
                            map.put("province_id", province_id);
                            map.put("city_id", city_id);
                            map.put("country_id", country_id);

                            map.put("funding_stage_subset", funding_stage_subset);
                            map.put("funding_at", funding_at);

                            // Strips the null entries, so the cleared location keys are not sent
                            // at all.
                            Map<String, Object> m = ArrayListUtils.removeNullMap(map);
                            RequestManager.setSchedulers(RequestManager.getInstanceRx().getServiceRx().merger_districtAnalysis(m)).subscribe(new BackGroundSubscriber<ProjectAnalysisOverallBean>(context) {

                                @Override
                                public void onSuccess(ProjectAnalysisOverallBean response) {
                                    super.onSuccess(response);
                                    // A null response leaves the chart as it was.
                                    if (response == null) {
                                        return;
                                    }
                                    ArrayList<EventAnalysisOverallItemBean> data = response.getData();

                                    EventChartBean eventAnalysisBean = new EventChartBean();
                                    List<GraphDataBean> chart = new ArrayList<>();
                                    // Null or empty data still draws a chart with an empty list.
                                    if (data != null && data.size() > 0) {
                                        for (int i = 0; i < data.size(); i++) {
                                            GraphDataBean domesticGroup = new GraphDataBean();
                                            domesticGroup.setName(data.get(i).getName());
                                            domesticGroup.setNumber(data.get(i).getCount());
                                            domesticGroup.setCount(data.get(i).getCount());
                                            // Count feeds number, count and value, so the tree is
                                            // sized by deal count.
                                            domesticGroup.setValue(data.get(i).getCount());
                                            domesticGroup.setCount_rate(data.get(i).getCount_rate());
                                            // This tree takes both rate fields from count_rate and
                                            // amount from getAmount.
                                            domesticGroup.setAmount_rate(data.get(i).getCount_rate());
                                            domesticGroup.setId(data.get(i).getId());
                                            domesticGroup.setAmount(data.get(i).getAmount() + "");
                                            chart.add(domesticGroup);
                                        }
                                    }
                                    eventAnalysisBean.setTitleName1(mContext.getString(R.string.并购事件_个_));
                                    eventAnalysisBean.setTitleName2(mContext.getString(R.string.并购金额_亿元_));
                                    eventAnalysisBean.setTitleZhanbi(mContext.getString(R.string.占比));
                                    eventAnalysisBean.setGoBackTitle(mContext.getString(R.string.返回上一步));
                                    eventAnalysisBean.setCurrent_time(mContext.getString(R.string.数据更新于_) + DataUtils.getCurrentTime(mContext));
                                    // false marks a drill-down level. goBackTitle above gives the
                                    // label for going back.
                                    eventAnalysisBean.setFirstLever(false);
                                    eventAnalysisBean.setTitleName(mContext.getString(R.string.上市公司数_家_));
                                    // subArrayList is applied with 10 to the full chart list
                                    // before drawing.
                                    eventAnalysisBean.setChart(ArrayListUtils.subArrayList(chart, 10));
                                    NumberUtils.setChartMaxNumber(eventAnalysisBean);
                                    // The result is drawn only if the page has finished. It is not
                                    // kept, so a later reload or backArea shows areaDataTree
                                    // again.
                                    if (loadFinishedAreaTree) {
                                        echart_area_jingrongqushi.refreshEchartsWithOption(JSON.toJSONString(eventAnalysisBean));
                                    }
                                }

                                @Override
                                public void onError(Throwable e) {
                                    super.onError(e);
                                }
                            });


                        }
                    } else if (url.contains("bestla://backArea")) {
                        // Returns to the top-level tree saved in areaDataTree.
                        if (loadFinishedAreaTree) {
                            if (areaDataTree != null) {
                                echart_area_jingrongqushi.refreshEchartsWithOption(JSON.toJSONString(areaDataTree));
                            }
                        }
                    } else if (url.startsWith("http:") || url.startsWith("https:")) {
                        view.loadUrl(url);
                    }
                    // Every URL reaching this point is claimed, so the WebView never navigates on
                    // its own. Schemes other than the ones above are dropped.
                    return true;
                } catch (Exception e) {
                    // On any exception, false leaves the URL to the WebView's default handling.
                    return false;
                }
            }
        });


        echart_area_jingrongqushi_1.setEchartType(7003);
        echart_area_jingrongqushi_1.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                loadFinishedAreaTree1 = true;
                if (loadFinishedAreaTree1) {
                    if (areaDataTree != null) {
                        // Draws the same top-level areaDataTree as the 7002 chart.
                        echart_area_jingrongqushi_1.refreshEchartsWithOption(JSON.toJSONString(areaDataTree));
                    }
                }
            }

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                try {
                    if (url.contains("bestla://changeArea")) {
                        if (url.split("=").length >= 2) {
                            String area = url.split("=")[1];
                            country_id = area;
                            district_type = null;
                            province_id = null;
                            city_id = null;
                            Map<String, Object> map = new HashMap<>();
                            map.clear();
                            map.put("progress_stage", progress_stage);
                            map.put("industry_id", industry_id);
                            map.put("district_type", district_type);
                            map.put("province_id", province_id);
                            map.put("city_id", city_id);
                            map.put("country_id", country_id);

                            map.put("funding_stage_subset", funding_stage_subset);
                            map.put("funding_at", funding_at);

                            Map<String, Object> m = ArrayListUtils.removeNullMap(map);
                            RequestManager.setSchedulers(RequestManager.getInstanceRx().getServiceRx().merger_districtAnalysis(m)).subscribe(new BackGroundSubscriber<ProjectAnalysisOverallBean>(context) {

                                @Override
                                public void onSuccess(ProjectAnalysisOverallBean response) {
                                    super.onSuccess(response);
                                    if (response == null) {
                                        return;
                                    }
                                    ArrayList<EventAnalysisOverallItemBean> data = response.getData();

                                    EventChartBean eventAnalysisBean = new EventChartBean();
                                    List<GraphDataBean> chart = new ArrayList<>();
                                    if (data != null && data.size() > 0) {
                                        for (int i = 0; i < data.size(); i++) {
                                            GraphDataBean domesticGroup = new GraphDataBean();
                                            domesticGroup.setName(data.get(i).getName());
                                            domesticGroup.setNumber(data.get(i).getCount());
                                            domesticGroup.setCount(data.get(i).getCount());
                                            domesticGroup.setValue(data.get(i).getCount());
                                            // Unlike the 7002 tree, both rate fields come from
                                            // amount_rate and amount from getAmount_display.
                                            domesticGroup.setCount_rate(data.get(i).getAmount_rate());
                                            domesticGroup.setAmount_rate(data.get(i).getAmount_rate());
                                            domesticGroup.setId(data.get(i).getId());
                                            domesticGroup.setAmount(data.get(i).getAmount_display() + "");
                                            chart.add(domesticGroup);
                                        }
                                    }
                                    eventAnalysisBean.setTitleName1(mContext.getString(R.string.并购事件_个_));
                                    eventAnalysisBean.setTitleName2(mContext.getString(R.string.并购金额_亿元_));
                                    eventAnalysisBean.setTitleZhanbi(mContext.getString(R.string.占比));
                                    eventAnalysisBean.setGoBackTitle(mContext.getString(R.string.返回上一步));
                                    eventAnalysisBean.setCurrent_time(mContext.getString(R.string.数据更新于_) + DataUtils.getCurrentTime(mContext));
                                    eventAnalysisBean.setFirstLever(false);
                                    eventAnalysisBean.setTitleName(mContext.getString(R.string.上市公司数_家_));
                                    eventAnalysisBean.setChart(ArrayListUtils.subArrayList(chart, 10));
                                    NumberUtils.setChartMaxNumber(eventAnalysisBean);
                                    // Uses this chart's own flag, so a 7002 page load does not
                                    // affect whether this one draws.
                                    if (loadFinishedAreaTree1) {
                                        echart_area_jingrongqushi_1.refreshEchartsWithOption(JSON.toJSONString(eventAnalysisBean));
                                    }
                                }

                                @Override
                                public void onError(Throwable e) {
                                    super.onError(e);
                                }
                            });


                        }
                    } else if (url.contains("bestla://backArea")) {
                        if (loadFinishedAreaTree1) {
                            if (areaDataTree != null) {
                                echart_area_jingrongqushi_1.refreshEchartsWithOption(JSON.toJSONString(areaDataTree));
                            }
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


        // The order of this list defines areaFirstIndex: 0 count trend, 1 amount trend.
        List<String> list = new ArrayList<>();
        list.add(mContext.getString(R.string.数量趋势));
        list.add(mContext.getString(R.string.金额趋势));
        radio_button_area.setData(list);
        radio_button_area.setOnSelectListener(new RectangleRadioButtonView.OnSelectListener() {
            @Override
            public void onSelect(int pos) {
                areaFirstIndex = pos;
                loadWebviewArea();
            }
        });


        // The pos passed to onClickFilter is stored as areaSecondIndex, matching this order (0
        // numeric, 1 share).
        ArrayList<IdNameBean> lb = new ArrayList<>();
        lb.add(new IdNameBean("0", mContext.getString(R.string.数值分析)));
        lb.add(new IdNameBean("1", mContext.getString(R.string.占比分析)));
        focus_view_area.setSortList(lb);
        focus_view_area.setOnClickSortListener(new EventAnalysisFilterView.OnClickSortListener() {
            @Override
            public void onClickFilter(int pos) {
                areaSecondIndex = pos;
                loadWebviewArea();
            }


            // The filter view's download button runs the same area download as the
            // tv_download_diqu click.
            @Override
            public void downloadClick() {
                downLoadEchartsArea();
            }
        });
    }

}
