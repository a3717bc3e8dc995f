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

public class AnalysisCompanyActivity extends BaseActivity {

    @BindView(R.id.echart_area_jingrongqushi)
    CustomEchart echart_area_jingrongqushi;
    @BindView(R.id.echart_area_jingrongqushi_1)
    CustomEchart echart_area_jingrongqushi_1;
    @BindView(R.id.echart_area_qushi)
    CustomEchart echart_area_qushi;
    @BindView(R.id.echart_area_qushi_2)
    CustomEchart echart_area_qushi_2;
    @BindView(R.id.radio_button_area)
    RectangleRadioButtonView radio_button_area;
    @BindView(R.id.focus_view_area)
    EventAnalysisFilterView focus_view_area;

    @BindView(R.id.rv_area_jinrong)
    RecyclerView rv_area_jinrong;

    private String funding_at;
    private String establish_at;

    private String industry_id = null;
    private String stage_id = null;
    private String district_type;
    String country_id;
    private String city_id;

    private boolean loadFinishedAreaQuShi = false;
    private boolean loadFinishedAreaQuShi2 = false;
    private boolean loadFinishedAreaTree = false;
    private boolean loadFinishedAreaTree1 = false;

    private List<GraphDataBean> areaJinRong = new ArrayList<>();

    private EventChartBean areaDataBar1;
    private EventChartBean areaDataTree;

    private int areaFirstIndex = 0;//区域分析（0：数量分布，1：注资分布）
    private int areaSecondIndex = 0;//区域分析（0：数值分析，1：占比分析）

    private CicleEchartsAdapter cicleEchartsAdapter;

    private String vc_district_type = null;
    private String vc_head_office_province_id = null;
    private String vc_head_office_city_id = null;
    private String vc_head_office_country_id = null;

    // 初始化区域分析的图表、筛选控件和列表
    private void initEchartsArea() {

        echart_area_qushi.setEchartType(1007);
        echart_area_qushi.setWebViewClient(new WebViewClient() {

            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                // The page and the chart data load independently. This flag lets the data path
                // know the page can take an option. Here, drawing happens only if the data already
                // arrived.
                loadFinishedAreaQuShi = true;

                if (loadFinishedAreaQuShi && areaDataBar1 != null) {
                    // Both bar charts are filled from the same areaDataBar1.
                    echart_area_qushi.refreshEchartsWithOption(JSON.toJSONString(areaDataBar1));
                }
            }
        });

        echart_area_qushi_2.setEchartType(1008);
        echart_area_qushi_2.setWebViewClient(new WebViewClient() {

            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                loadFinishedAreaQuShi2 = true;

                if (loadFinishedAreaQuShi2 && areaDataBar1 != null) {
                    echart_area_qushi_2.refreshEchartsWithOption(JSON.toJSONString(areaDataBar1));
                }
            }
        });

        echart_area_jingrongqushi.setEchartType(7002);
        echart_area_jingrongqushi.setWebViewClient(new WebViewClient() {

            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                loadFinishedAreaTree = true;

                // Both tree charts start from the same areaDataTree, but each one keeps its own
                // page-loaded flag.
                if (loadFinishedAreaTree && areaDataTree != null) {
                    echart_area_jingrongqushi.refreshEchartsWithOption(JSON.toJSONString(areaDataTree));
                }
            }

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                try {
                    // This uses contains, not startsWith, so the marker matches anywhere in the
                    // URL.
                    if (url.contains("bestla://changeArea")) {

                        // 拦截到切换地区消息，加载该省份的数据
                        if (url.split("=").length >= 2) {
                            String id = url.split("=")[1];
                            Map<String, Object> maps = new HashMap<>();
                            maps.clear();
                            maps.put("industry_id", industry_id);
                            maps.put("stage_id", stage_id);
                            maps.put("district_type", district_type);
                            maps.put("country_id", country_id);
                            maps.put("province_id", id);
                            maps.put("city_id", city_id);
                            maps.put("funding_at", funding_at);
                            maps.put("establish_at", establish_at);
                            maps.put("type", "district");
                            // This second put replaces the country_id from the field, so the
                            // request always sends "7066"; province_id is also put twice, with the
                            // same id both times.
                            maps.put("country_id", "7066");
                            maps.put("province_id", id);
                            maps.put("vc_district_type", vc_district_type);
                            maps.put("vc_head_office_province_id", vc_head_office_province_id);
                            maps.put("vc_head_office_city_id", vc_head_office_city_id);
                            maps.put("vc_head_office_country_id", vc_head_office_country_id);
                            // The request takes maps1, the result of removeNullMap, not maps
                            // itself.
                            Map<String, Object> maps1 = ArrayListUtils.removeNullMap(maps);

                            RequestManager.setSchedulers(RequestManager.getInstanceRx()
                                    .getServiceRx().projectAnalysisChart(maps1)
                            ).subscribe(new BackGroundSubscriber<ProjectAnalysisOverallBean>(context) {
                                @Override
                                public void onSuccess(ProjectAnalysisOverallBean t) {
                                    super.onSuccess(t);

                                    EventChartBean eventChartBean = new EventChartBean();
                                    List<GraphDataBean> employees = new ArrayList<>();
                                    // A null or empty chart still leads to a refresh. The titles
                                    // are drawn with an empty series.
                                    if (t != null && t.getChart() != null && t.getChart().size() > 0) {
                                        for (int i = 0; i < t.getChart().size(); i++) {
                                            GraphDataBean graphDataBean = new GraphDataBean();
                                            graphDataBean.setName(t.getChart().get(i).getName());
                                            // The count is copied into number, count and value, so
                                            // whichever field the chart script reads gets the same
                                            // figure.
                                            graphDataBean.setNumber(t.getChart().get(i).getCount());
                                            graphDataBean.setCount(t.getChart().get(i).getCount());
                                            graphDataBean.setValue(t.getChart().get(i).getCount());
                                            // Each ratio is stored twice, once through
                                            // getBiaFenBiDelete as *_rate and once through
                                            // getBiaFenBi as *_ratio.
                                            graphDataBean.setCount_rate(NumberUtils.getBiaFenBiDelete(t.getChart().get(i).getCount_ratio()));
                                            graphDataBean.setAmount_rate(NumberUtils.getBiaFenBiDelete(t.getChart().get(i).getAmount_ratio()));
                                            graphDataBean.setCount_ratio(NumberUtils.getBiaFenBi(t.getChart().get(i).getCount_ratio()));
                                            graphDataBean.setAmount_ratio(NumberUtils.getBiaFenBi(t.getChart().get(i).getAmount_ratio()));
                                            graphDataBean.setId(t.getChart().get(i).getId());
                                            graphDataBean.setAmount(t.getChart().get(i).getAmount());
                                            employees.add(graphDataBean);
                                        }
                                    }
                                    eventChartBean.setTitleName1(AnalysisCompanyActivity.this.mContext.getString(R.string.公司数_家_));
                                    eventChartBean.setTitleName2(AnalysisCompanyActivity.this.mContext.getString(R.string.金额_亿元_));
                                    eventChartBean.setTitleZhanbi(AnalysisCompanyActivity.this.mContext.getString(R.string.比例));
                                    eventChartBean.setGoBackTitle(AnalysisCompanyActivity.this.mContext.getString(R.string.返回上一步));
                                    eventChartBean.setCurrent_time(AnalysisCompanyActivity.this.mContext.getString(R.string.数据更新于_) + DataUtils.getCurrentTime(AnalysisCompanyActivity.this.mContext));
                                    // This marks the data as a lower drill-down level. A backArea
                                    // message restores the top level by redrawing areaDataTree.
                                    eventChartBean.setFirstLever(false);
                                    eventChartBean.setChart(ArrayListUtils.subArrayList(employees, 10));
                                    NumberUtils.setChartMaxNumber(eventChartBean);
                                    // The drill-down data is held only in this local bean. If the
                                    // page has not finished loading, this response is dropped
                                    // rather than drawn later.
                                    if (loadFinishedAreaTree) {
                                        echart_area_jingrongqushi.refreshEchartsWithOption(JSON.toJSONString(eventChartBean));
                                    }
                                }

                                // The error path only delegates. The chart keeps whatever it
                                // showed before.
                                @Override
                                public void onError(Throwable e) {
                                    super.onError(e);
                                }
                            });

                        }

                    } else if (url.contains("bestla://backArea")) {
                        // 拦截到返回消息
                        if (loadFinishedAreaTree && areaDataTree != null) {
                            echart_area_jingrongqushi.refreshEchartsWithOption(JSON.toJSONString(areaDataTree));
                        }
                    } else {
                        // Non-web schemes fall through here and are swallowed by the true returned
                        // below.
                        if (url.startsWith("http:") || url.startsWith("https:")) {
                            view.loadUrl(url);
                        }
                    }

                    // Returning true keeps the WebView from navigating on its own. The chart
                    // messages are handled here, http and https links reload in this same WebView,
                    // and any other scheme is dropped.
                    return true;
                } catch (Exception e) {
                    // If handling throws, false hands the URL back to the WebView to load
                    // normally.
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

                if (loadFinishedAreaTree1 && areaDataTree != null) {
                    echart_area_jingrongqushi_1.refreshEchartsWithOption(JSON.toJSONString(areaDataTree));
                }
            }

            // This uses the same changeArea and backArea handling as the first tree chart, but it
            // draws into echart_area_jingrongqushi_1.
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                try {
                    if (url.contains("bestla://changeArea")) {

                        // 拦截到切换地区消息，加载该省份的数据
                        if (url.split("=").length >= 2) {
                            String id = url.split("=")[1];
                            Map<String, Object> maps = new HashMap<>();
                            maps.clear();
                            maps.put("industry_id", industry_id);
                            maps.put("stage_id", stage_id);
                            maps.put("district_type", district_type);
                            maps.put("country_id", country_id);
                            maps.put("province_id", id);
                            maps.put("city_id", city_id);
                            maps.put("funding_at", funding_at);
                            maps.put("establish_at", establish_at);
                            maps.put("type", "district");
                            // As in the other chart, this put replaces the field's country_id, so
                            // "7066" is what gets sent.
                            maps.put("country_id", "7066");
                            maps.put("province_id", id);
                            maps.put("vc_district_type", vc_district_type);
                            maps.put("vc_head_office_province_id", vc_head_office_province_id);
                            maps.put("vc_head_office_city_id", vc_head_office_city_id);
                            maps.put("vc_head_office_country_id", vc_head_office_country_id);
                            Map<String, Object> maps1 = ArrayListUtils.removeNullMap(maps);

                            RequestManager.setSchedulers(RequestManager.getInstanceRx()
                                    .getServiceRx().projectAnalysisChart(maps1)
                            ).subscribe(new BackGroundSubscriber<ProjectAnalysisOverallBean>(context) {
                                @Override
                                public void onSuccess(ProjectAnalysisOverallBean t) {
                                    super.onSuccess(t);
                                    EventChartBean eventChartBean = new EventChartBean();
                                    List<GraphDataBean> employees = new ArrayList<>();
                                    if (t != null && t.getChart() != null && t.getChart().size() > 0) {
                                        for (int i = 0; i < t.getChart().size(); i++) {
                                            GraphDataBean graphDataBean = new GraphDataBean();
                                            graphDataBean.setName(t.getChart().get(i).getName());
                                            graphDataBean.setNumber(t.getChart().get(i).getCount());
                                            graphDataBean.setCount(t.getChart().get(i).getCount());
                                            graphDataBean.setValue(t.getChart().get(i).getCount());
                                            graphDataBean.setCount_rate(NumberUtils.getBiaFenBiDelete(t.getChart().get(i).getCount_ratio()));
                                            graphDataBean.setAmount_rate(NumberUtils.getBiaFenBiDelete(t.getChart().get(i).getAmount_ratio()));
                                            graphDataBean.setCount_ratio(NumberUtils.getBiaFenBi(t.getChart().get(i).getCount_ratio()));
                                            graphDataBean.setAmount_ratio(NumberUtils.getBiaFenBi(t.getChart().get(i).getAmount_ratio()));
                                            graphDataBean.setId(t.getChart().get(i).getId());
                                            graphDataBean.setAmount(t.getChart().get(i).getAmount());
                                            employees.add(graphDataBean);
                                        }
                                    }
                                    eventChartBean.setTitleName1(AnalysisCompanyActivity.this.mContext.getString(R.string.公司数_家_));
                                    eventChartBean.setTitleName2(AnalysisCompanyActivity.this.mContext.getString(R.string.金额_亿元_));
                                    eventChartBean.setTitleZhanbi(AnalysisCompanyActivity.this.mContext.getString(R.string.比例));
                                    eventChartBean.setGoBackTitle(AnalysisCompanyActivity.this.mContext.getString(R.string.返回上一步));
                                    eventChartBean.setCurrent_time(AnalysisCompanyActivity.this.mContext.getString(R.string.数据更新于_) + DataUtils.getCurrentTime(AnalysisCompanyActivity.this.mContext));
                                    eventChartBean.setFirstLever(false);
                                    eventChartBean.setChart(ArrayListUtils.subArrayList(employees, 10));
                                    NumberUtils.setChartMaxNumber(eventChartBean);
                                    // This shares the rule of the first tree chart: a response
                                    // that arrives before the page has finished is dropped.
                                    if (loadFinishedAreaTree1) {
                                        echart_area_jingrongqushi_1.refreshEchartsWithOption(JSON.toJSONString(eventChartBean));
                                    }
                                }

                                @Override
                                public void onError(Throwable e) {
                                    super.onError(e);
                                }
                            });
                        }

                    } else if (url.contains("bestla://backArea")) {
                        // 拦截到返回消息
                        if (loadFinishedAreaTree1 && areaDataTree != null) {
                            echart_area_jingrongqushi_1.refreshEchartsWithOption(JSON.toJSONString(areaDataTree));
                        }
                    } else {
                        if (url.startsWith("http:") || url.startsWith("https:")) {
                            view.loadUrl(url);
                        }
                    }

                    return true;
                } catch (Exception e) {
                    return false;
                }
            }
        });

        // The list order sets the positions: 0 is count distribution and 1 is funding
        // distribution, matching areaFirstIndex.
        List<String> stringList = new ArrayList<>();
        stringList.add(mContext.getString(R.string.数量分布));
        stringList.add(mContext.getString(R.string.注资分布));
        radio_button_area.setData(stringList);
        radio_button_area.setOnSelectListener(new RectangleRadioButtonView.OnSelectListener() {
            @Override
            public void onSelect(int position) {
                areaFirstIndex = position;
                loadWebviewArea();
            }
        });

        // The ids "0" and "1" line up with areaSecondIndex: 0 is numeric and 1 is proportion.
        ArrayList<IdNameBean> secondList = new ArrayList<>();
        secondList.add(new IdNameBean("0", mContext.getString(R.string.数值分析)));
        secondList.add(new IdNameBean("1", mContext.getString(R.string.占比分析)));
        focus_view_area.setSortList(secondList);
        focus_view_area.setOnClickSortListener(new EventAnalysisFilterView.OnClickSortListener() {
            @Override
            public void onClickFilter(int position) {
                // Changing either filter redraws through loadWebviewArea with both current
                // indexes.
                areaSecondIndex = position;
                loadWebviewArea();
            }

            @Override
            public void downloadClick() {
                downLoadEchartsArea();
            }
        });

        rv_area_jinrong.setLayoutManager(new GridLayoutManager(mContext, 4));
        // The adapter is handed the areaJinRong field list itself.
        cicleEchartsAdapter = new CicleEchartsAdapter(mContext, areaJinRong);
        rv_area_jinrong.setAdapter(cicleEchartsAdapter);
    }

    /**
     * This button and the filter view's download action both go to downLoadEchartsArea.
     */
    @OnClick(R.id.tv_download_diqu)
    void on_tv_download_diqu() {
        downLoadEchartsArea();
    }
}
