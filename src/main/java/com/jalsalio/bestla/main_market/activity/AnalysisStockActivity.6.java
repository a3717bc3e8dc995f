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
 * Screen of area (district) distribution charts for listed companies, each drawn in a CustomEchart
 * web view. Most fields feed the filter map sent with each area drill-down request.
 */
public class AnalysisStockActivity extends BaseActivity {

    @BindView(R.id.echart_area_qushi)
    CustomEchart echart_area_qushi;
    @BindView(R.id.echart_area_jingrongqushi)
    CustomEchart echart_area_jingrongqushi;
    @BindView(R.id.echart_area_qushi_2)
    CustomEchart echart_area_qushi_2;
    @BindView(R.id.echart_area_jingrongqushi_1)
    CustomEchart echart_area_jingrongqushi_1;
    String country_id;
    @BindView(R.id.radio_button_area)
    RectangleRadioButtonView radio_button_area;

    @BindView(R.id.focus_view_area)
    EventAnalysisFilterView focus_view_area;

    private EventChartBean areaDataBar1;
    private EventChartBean areaDataBar2;
    private EventChartBean areaDataTree;

    private String city_id;

    private String time_range;
    private String pick_date;
    private String is_delist;
    private String industry_id = null;
    private String district_type = "1";
    private String stage_id = null;
    private String stock_type = "128";
    private String market_type = null;
    private String stock_sector = null;

    /**
     * One flag per chart web view, set when its page finishes loading. A chart is drawn only once
     * its page has loaded; data that arrives earlier waits in the matching areaData field until
     * onPageFinished draws it.
     */
    private boolean loadFinishedAreaQuShi = false;
    private boolean loadFinishedAreaQuShi2 = false;
    private boolean loadFinishedAreaTree = false;
    private boolean loadFinishedAreaTree1 = false;
    private int areaFirstIndex = 0;
    private int areaSecondIndex = 0;


    /**
     * Sets the chart type of each web view and installs clients that draw stored data on page
     * load. Also wires the two selectors and the download button. The two tree charts share
     * areaDataTree as their top level.
     */
    private void initEchartsArea() {
        echart_area_qushi.setEchartType(1007);
        echart_area_qushi.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView webView, String s) {
                super.onPageFinished(webView, s);
                loadFinishedAreaQuShi = true;
                // Covers data that arrived before the page finished; if data is still null here,
                // it is drawn later by whatever code sets it.
                if (loadFinishedAreaQuShi && areaDataBar1 != null) {
                    echart_area_qushi.refreshEchartsWithOption(JSON.toJSONString(areaDataBar1));
                }
            }
        });
        echart_area_qushi_2.setEchartType(1008);
        echart_area_qushi_2.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView webView, String s) {
                super.onPageFinished(webView, s);
                loadFinishedAreaQuShi2 = true;
                if (loadFinishedAreaQuShi2 && areaDataBar2 != null) {
                    echart_area_qushi_2.refreshEchartsWithOption(JSON.toJSONString(areaDataBar2));
                }
            }
        });
        echart_area_jingrongqushi.setEchartType(7002);
        echart_area_jingrongqushi.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView webView, String s) {
                super.onPageFinished(webView, s);
                loadFinishedAreaTree = true;
                if (loadFinishedAreaTree && areaDataTree != null) {
                    echart_area_jingrongqushi.refreshEchartsWithOption(JSON.toJSONString(areaDataTree));
                }
            }

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String s) {
                try {
                    // Drill-down link: the province id is the text after the first '='. Any
                    // further "=" segments are ignored. A link without '=' sends no request but is
                    // still consumed.
                    if (s.contains("bestla://changeArea")) {
                        if (s.split("=").length >= 2) {
                            String id = s.split("=")[1];

                            // Builds the request from the current screen filters, with the clicked
                            // id as province_id.
                            Map<String, Object> data = new HashMap<>();
                            data.clear();
                            data.put("type", "district");
                            data.put("district_type", district_type);
                            data.put("stock_type", stock_type);
                            data.put("country_id", "7066");
                            data.put("province_id", id);
                            ArrayListUtils.addStockFilterMap(data, stock_type, market_type, stock_sector, industry_id, district_type, id, city_id, time_range, is_delist, stage_id, pick_date, country_id);
                            Map<String, Object> maps = ArrayListUtils.removeNullMap(data);
                            RequestManager.setSchedulers(RequestManager.getInstanceRx().getServiceRx().stockAnalysisChart(maps))
                                    .subscribe(new BackGroundSubscriber<ProjectAnalysisOverallBean>(context) {
                                        @Override
                                        public void onSuccess(ProjectAnalysisOverallBean projectAnalysisOverallBean) {
                                            super.onSuccess(projectAnalysisOverallBean);
                                            // A null body leaves the chart unchanged. A null or
                                            // empty chart list still redraws, with titles and no
                                            // entries.
                                            if (projectAnalysisOverallBean == null) {
                                                return;
                                            }
                                            List<EventAnalysisOverallItemBean> chart = projectAnalysisOverallBean.getChart();
                                            EventChartBean areaChartBean = new EventChartBean(); //树形图

                                            List<GraphDataBean> chartListArea = new ArrayList<>();
                                            if (chart != null && chart.size() > 0) {
                                                for (int i = 0; i < chart.size(); i++) {
                                                    GraphDataBean graphDataBean = new GraphDataBean();
                                                    graphDataBean.setName(chart.get(i).getName());
                                                    // Count fills number, count and value alike.
                                                    // count_ratio fills both count_rate and amount_rate,
                                                    // so the share shown is always the count share.
                                                    graphDataBean.setNumber(chart.get(i).getCount());
                                                    graphDataBean.setCount(chart.get(i).getCount());
                                                    graphDataBean.setValue(chart.get(i).getCount());
                                                    graphDataBean.setCount_rate(NumberUtils.getBiaFenBiDelete(chart.get(i).getCount_ratio()));
                                                    graphDataBean.setAmount_rate(NumberUtils.getBiaFenBiDelete(chart.get(i).getCount_ratio()));
                                                    graphDataBean.setId(chart.get(i).getId());
                                                    graphDataBean.setAmount(chart.get(i).getAmount() + "");
                                                    chartListArea.add(graphDataBean);
                                                }
                                            }
                                            areaChartBean.setTitleName1(mContext.getString(R.string.上市公司数_家_));
                                            areaChartBean.setTitleName2(mContext.getString(R.string.金额_亿元_));
                                            areaChartBean.setTitleZhanbi(mContext.getString(R.string.比例));
                                            areaChartBean.setGoBackTitle(mContext.getString(R.string.返回上一步));
                                            areaChartBean.setCurrent_time(mContext.getString(R.string.数据更新于_) + DataUtils.getCurrentTime(mContext));
                                            // false marks this as the drill-down level, not the
                                            // top level held in areaDataTree.
                                            areaChartBean.setFirstLever(false);
                                            areaChartBean.setTitleName(mContext.getString(R.string.上市公司数_家_));
                                            // At most 10 entries are passed to the chart.
                                            areaChartBean.setChart(ArrayListUtils.subArrayList(chartListArea, 10));
                                            NumberUtils.setChartMaxNumber(areaChartBean);
                                            // The drill-down result is not stored. If the page has
                                            // not finished loading, it is dropped rather than
                                            // drawn later.
                                            if (loadFinishedAreaTree) {
                                                echart_area_jingrongqushi.refreshEchartsWithOption(JSON.toJSONString(areaChartBean));
                                            }
                                        }

                                        @Override
                                        public void onError(Throwable e) {
                                            // Errors only go to the base subscriber; the chart
                                            // keeps its current view.
                                            super.onError(e);
                                        }
                                    });
                        }
                    } else if (s.contains("bestla://backArea")) {
                        if (loadFinishedAreaTree && areaDataTree != null) {
                            echart_area_jingrongqushi.refreshEchartsWithOption(JSON.toJSONString(areaDataTree));
                        }
                    } else if (s.startsWith("http:") || s.startsWith("https:")) {
                        view.loadUrl(s);
                    }
                    return true;
                } catch (Exception e) {
                    return false;
                }
            }
        });
        echart_area_jingrongqushi_1.setEchartType(7003);
        // Same load and drill-down handling as the first tree chart, but it draws into
        // echart_area_jingrongqushi_1 and is gated by loadFinishedAreaTree1.
        echart_area_jingrongqushi_1.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView webView, String s) {
                super.onPageFinished(webView, s);
                loadFinishedAreaTree1 = true;
                if (loadFinishedAreaTree1 && areaDataTree != null) {
                    echart_area_jingrongqushi_1.refreshEchartsWithOption(JSON.toJSONString(areaDataTree));
                }
            }

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String s) {
                try {
                    // Same parsing as the first tree chart: the id after the first '=' becomes
                    // province_id, and a link without '=' is consumed with no request.
                    if (s.contains("bestla://changeArea")) {
                        if (s.split("=").length >= 2) {
                            String id = s.split("=")[1];

                            Map<String, Object> data = new HashMap<>();
                            data.clear();
                            data.put("type", "district");
                            data.put("district_type", district_type);
                            data.put("stock_type", stock_type);
                            data.put("country_id", "7066");
                            data.put("province_id", id);
                            ArrayListUtils.addStockFilterMap(data, stock_type, market_type, stock_sector, industry_id, district_type, id, city_id, time_range, is_delist, stage_id, pick_date, country_id);
                            Map<String, Object> maps = ArrayListUtils.removeNullMap(data);
                            RequestManager.setSchedulers(RequestManager.getInstanceRx().getServiceRx().stockAnalysisChart(maps))
                                    .subscribe(new BackGroundSubscriber<ProjectAnalysisOverallBean>(context) {
                                        @Override
                                        public void onSuccess(ProjectAnalysisOverallBean projectAnalysisOverallBean) {
                                            super.onSuccess(projectAnalysisOverallBean);
                                            if (projectAnalysisOverallBean == null) {
                                                return;
                                            }
                                            List<EventAnalysisOverallItemBean> chart = projectAnalysisOverallBean.getChart();
                                            EventChartBean areaChartBean = new EventChartBean(); //树形图

                                            List<GraphDataBean> chartListArea = new ArrayList<>();
                                            if (chart != null && chart.size() > 0) {
                                                for (int i = 0; i < chart.size(); i++) {
                                                    GraphDataBean graphDataBean = new GraphDataBean();
                                                    graphDataBean.setName(chart.get(i).getName());
                                                    graphDataBean.setNumber(chart.get(i).getCount());
                                                    graphDataBean.setCount(chart.get(i).getCount());
                                                    graphDataBean.setValue(chart.get(i).getCount());
                                                    graphDataBean.setCount_rate(NumberUtils.getBiaFenBiDelete(chart.get(i).getCount_ratio()));
                                                    graphDataBean.setAmount_rate(NumberUtils.getBiaFenBiDelete(chart.get(i).getCount_ratio()));
                                                    graphDataBean.setId(chart.get(i).getId());
                                                    graphDataBean.setAmount(chart.get(i).getAmount() + "");
                                                    chartListArea.add(graphDataBean);
                                                }
                                            }
                                            areaChartBean.setTitleName1(mContext.getString(R.string.上市公司数_家_));
                                            areaChartBean.setTitleName2(mContext.getString(R.string.金额_亿元_));
                                            areaChartBean.setTitleZhanbi(mContext.getString(R.string.比例));
                                            areaChartBean.setGoBackTitle(mContext.getString(R.string.返回上一步));
                                            areaChartBean.setCurrent_time(mContext.getString(R.string.数据更新于_) + DataUtils.getCurrentTime(mContext));
                                            areaChartBean.setFirstLever(false);
                                            areaChartBean.setTitleName(mContext.getString(R.string.上市公司数_家_));
                                            areaChartBean.setChart(ArrayListUtils.subArrayList(chartListArea, 10));
                                            NumberUtils.setChartMaxNumber(areaChartBean);
                                            // As above, a result that arrives before this page
                                            // loads is discarded, not cached.
                                            if (loadFinishedAreaTree1) {
                                                echart_area_jingrongqushi_1.refreshEchartsWithOption(JSON.toJSONString(areaChartBean));
                                            }
                                        }

                                        @Override
                                        public void onError(Throwable e) {
                                            super.onError(e);
                                        }
                                    });
                        }
                    } else if (s.contains("bestla://backArea")) {
                        // Restores the shared areaDataTree, so both tree charts go back to the
                        // same top level.
                        if (loadFinishedAreaTree1 && areaDataTree != null) {
                            echart_area_jingrongqushi_1.refreshEchartsWithOption(JSON.toJSONString(areaDataTree));
                        }
                    } else if (s.startsWith("http:") || s.startsWith("https:")) {
                        view.loadUrl(s);
                    }
                    return true;
                } catch (Exception e) {
                    return false;
                }
            }
        });

        // The list order fixes the positions: 0 is quantity distribution, 1 is capital
        // distribution. These positions are stored in areaFirstIndex.
        List<String> blockList = new ArrayList<>();
        blockList.add(mContext.getString(R.string.数量分布));
        blockList.add(mContext.getString(R.string.注资分布));
        radio_button_area.setData(blockList);

        radio_button_area.setOnSelectListener(new RectangleRadioButtonView.OnSelectListener() {
            @Override
            public void onSelect(int position) {
                // Store the choice before the reload so that loadWebviewArea reads the new index.
                areaFirstIndex = position;
                loadWebviewArea();
            }
        });

        ArrayList<IdNameBean> areaSecondList = new ArrayList<>();
        // The ids "0" and "1" line up with the positions reported to onClickFilter and stored in
        // areaSecondIndex.
        areaSecondList.add(new IdNameBean("0", mContext.getString(R.string.数值分析)));
        areaSecondList.add(new IdNameBean("1", mContext.getString(R.string.占比分析)));
        focus_view_area.setSortList(areaSecondList);
        focus_view_area.setOnClickSortListener(new EventAnalysisFilterView.OnClickSortListener() {
            @Override
            public void onClickFilter(int position) {
                areaSecondIndex = position;
                loadWebviewArea();
            }

            @Override
            public void downloadClick() {
                // The filter view's download action and the on_tv_download_diqu button both export
                // the area charts through the same method.
                downLoadEchartsArea();
            }
        });
    }
    @OnClick(R.id.on_tv_download_diqu)
    void on_tv_download_diqu(){
        downLoadEchartsArea();
    }

}
