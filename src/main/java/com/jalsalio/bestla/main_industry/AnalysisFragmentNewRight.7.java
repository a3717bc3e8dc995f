package com.jalsalio.bestla.main_industry;

import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.alibaba.fastjson.JSON;
import com.jalsalio.bestla.R;
import com.jalsalio.bestla.base.BaseFragment;
import com.jalsalio.bestla.http_manager.RequestManager;
import com.jalsalio.bestla.http_manager.subscribers.BackGroundSubscriber;
import com.jalsalio.bestla.main_investment.adapter.CicleEchartsAdapter;
import com.jalsalio.bestla.main_market.ChartDataUtils;
import com.jalsalio.bestla.main_market.bean.ChartAnalysisBean;
import com.jalsalio.bestla.main_market.bean.EventAnalysisOverallItemBean;
import com.jalsalio.bestla.main_market.bean.EventChartBean;
import com.jalsalio.bestla.main_market.bean.GraphDataBean;
import com.jalsalio.bestla.main_market.bean.ProjectAnalysisOverallBean;
import com.jalsalio.bestla.utils.ArrayListUtils;
import com.jalsalio.bestla.utils.NumberUtils;
import com.jalsalio.bestla.view.CustomEchart;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

// Fund and stock analysis charts: each chart gets its echart type, a web view
// client that renders its data once loaded, and a request whose result fills
// the chart data and refreshes the view.
public class AnalysisFragmentNewRight extends BaseFragment {

    /**
     * ButterKnife binds these fields from the fragment layout. They are null until binding has
     * run.
     */
    @BindView(R.id.echart_jijing_type)
    CustomEchart echart_jijing_type;

    @BindView(R.id.echart_jijing_area)
    CustomEchart echart_jijing_area;

    @BindView(R.id.echart_jijing_paihang)
    CustomEchart echart_jijing_paihang;

    @BindView(R.id.echart_jijing_lp)
    CustomEchart echart_jijing_lp;

    @BindView(R.id.echart_jijing_manager)
    CustomEchart echart_jijing_manager;

    /**
     * This grid shows the same fund manager response as echart_jijing_manager, as a list of
     * entries.
     */
    @BindView(R.id.rv_jijing_manager)
    RecyclerView rv_jijing_manager;

    @BindView(R.id.echart_jijing_zhanbi)
    CustomEchart echart_jijing_zhanbi;


    @BindView(R.id.echart_stock_sector)
    CustomEchart echart_stock_sector;
    @BindView(R.id.echart_stock_ipo)
    CustomEchart echart_stock_ipo;

    /**
     * This grid shows the same issue_mv response as echart_stock_ipo and is filled from the same
     * handler.
     */
    @BindView(R.id.rv_stock_ipo)
    RecyclerView rv_stock_ipo;
    @BindView(R.id.echart_stock_guimo)
    CustomEchart echart_stock_guimo;

    @BindView(R.id.echart_stock_area)
    CustomEchart echart_stock_area;
    @BindView(R.id.echart_stock_industry)
    CustomEchart echart_stock_industry;

    @BindView(R.id.echart_stock_paihang)
    CustomEchart echart_stock_paihang;

    @BindView(R.id.echart_jijing_guimo)
    CustomEchart echart_jijing_guimo;
    private CicleEchartsAdapter stockIpoAdapter;
    /**
     * province_id, city_id and area_id go into every request below. city_id and area_id start as
     * null, and each map passes through ArrayListUtils.removeNullMap before it is sent.
     */
    private String province_id = "1";
    private String area_id = null;
    private String city_id = null;
    /**
     * This is one range string in the form "start ~ end", used as the time filter for every chart.
     * Each endpoint takes it under its own key: establish_date, funding_at, invest_at or time.
     */
    private String time = "1704038400 ~ 1735660799";
    /**
     * Each chart keeps a load flag and a data field. The flag becomes true only in the chart's
     * onPageFinished, and the data field is set only in the request's onSuccess. Both callbacks
     * check both values, so whichever finishes second draws the chart. If the page loads first,
     * the data arrives later; if the data arrives first, the page draws it when it finishes.
     * Neither callback may drop its own check.
     */
    private boolean loadJijingArea = false;
    private EventChartBean dataJijingArea;

    private boolean loadJijingType = false;
    private ChartAnalysisBean dataJijingType;

    private boolean loadJijing_paihang = false;
    private EventChartBean dataJijing_paihang;

    private boolean loadJijing_lp = false;
    private EventChartBean dataJijing_lp;

    private boolean loadJijingManager = false;
    private EventChartBean dataJijingManager;
    /**
     * The adapter keeps this same list object. The success handler clears and refills it in place
     * and never assigns a new list, because a new list would not reach the adapter.
     */
    private List<GraphDataBean> jijingManagerList = new ArrayList<>();
    private CicleEchartsAdapter jijingManagerAdapter;

    private boolean loadJijing_zhanbi = false;
    private EventChartBean dataJijing_zhanbi;

    private boolean loadStockSector = false;
    private EventChartBean dataStockSector;
    private List<GraphDataBean> stockIpoList = new ArrayList<>();
    private EventChartBean dataStockIpo;
    private boolean loadStockIpo = false;
    private boolean loadStockGuimo = false;
    private EventChartBean dataStockGuimo;
    private boolean loadStockArea = false;
    private EventChartBean dataStockArea;

    private boolean loadStockIndustry = false;
    private EventChartBean dataStockIndustry;
    private boolean loadStockPaihang = false;
    private EventChartBean dataStockPaihang;

    private boolean loadJijingGuimo = false;
    private EventChartBean dataJijingGuimo;


    private void initJiJing() {

        // The chart type is set before the page listener and the request, so the first drawn
        // option uses this type.
        echart_jijing_guimo.setEchartType(1208);
        // The client is set before the request is sent, so a response that arrives at any point
        // finds either the flag or the cached data in place.
        echart_jijing_guimo.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                // The page has finished loading, so the chart can take an option now. If data is
                // already cached, draw it here; otherwise the request's onSuccess will draw it. If
                // the page loads again, this sends the cached option again.
                loadJijingGuimo = true;

                if (loadJijingGuimo && dataJijingGuimo != null) {
                    echart_jijing_guimo.refreshEchartsWithOption((JSON.toJSONString(dataJijingGuimo)));
                }
            }
        });
        Map<String, Object> map8 = new HashMap<>();
        map8.clear();
        map8.put("province_id", province_id);
        map8.put("city_id", city_id);
        map8.put("area_id", area_id);
        map8.put("establish_date", time);
        // Every request sends its map through removeNullMap, so the null city_id and area_id
        // defaults are handled in one place.
        RequestManager.setSchedulers(RequestManager.getInstanceRx().getServiceRx().fundEstablishDateAnalysis(ArrayListUtils.removeNullMap(map8)))
                .subscribe(new BackGroundSubscriber<ArrayList<EventAnalysisOverallItemBean>>(context) {
                    @Override
                    public void onSuccess(ArrayList<EventAnalysisOverallItemBean> eventAnalysisBeanArrayList) {
                        super.onSuccess(eventAnalysisBeanArrayList);
                        // A null or empty response leaves dataJijingGuimo unchanged. On the first
                        // load it stays null and the chart stays blank even after its page has
                        // loaded. The same guard applies in every handler below.
                        if (eventAnalysisBeanArrayList != null && eventAnalysisBeanArrayList.size() > 0) {


                            EventChartBean eventChartBean = new EventChartBean();

                            List<GraphDataBean> chart = new ArrayList<GraphDataBean>();
                            if (eventAnalysisBeanArrayList != null && eventAnalysisBeanArrayList != null && eventAnalysisBeanArrayList.size() > 0) {
                                for (int i = 0; i < eventAnalysisBeanArrayList.size(); i++) {
                                    GraphDataBean bean = new GraphDataBean();
                                    bean.setName(eventAnalysisBeanArrayList.get(i).getName());
                                    bean.setNumber(eventAnalysisBeanArrayList.get(i).getCount());
                                    // Amount is filled with text here: the fund scale is
                                    // concatenated with "" and not converted by any NumberUtils
                                    // helper.
                                    bean.setAmount(eventAnalysisBeanArrayList.get(i).getFund_scale() + "");
                                    chart.add(bean);
                                }
                            }
                            eventChartBean.setChart(chart);
                            eventChartBean.setTitleName1(mContext.getString(R.string.基金数_家_));
                            eventChartBean.setTitleName2(mContext.getString(R.string.基金规模_亿元_));

                            // This runs after setChart, so it works from the list just built.
                            NumberUtils.setChartMaxNumber(eventChartBean);

                            dataJijingGuimo = eventChartBean;
                            // dataJijingGuimo and eventChartBean are the same object, so the flag
                            // lands on the bean being drawn. It must be set before the refresh,
                            // because JSON.toJSONString turns the bean into text at the moment of
                            // that call.
                            dataJijingGuimo.setFirstLever(true);

                            // This covers the case where the page finished before the response
                            // arrived. If the page is still loading, nothing is drawn here and
                            // onPageFinished draws it later.
                            if (loadJijingGuimo && dataJijingGuimo != null) {
                                echart_jijing_guimo.refreshEchartsWithOption((JSON.toJSONString(dataJijingGuimo)));
                            }
                        }
                    }


                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                    }
                });

        echart_jijing_area.setEchartType(7002);
        echart_jijing_area.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                loadJijingArea = true;

                if (loadJijingArea && dataJijingArea != null) {
                    echart_jijing_area.refreshEchartsWithOption((JSON.toJSONString(dataJijingArea)));
                }
            }

            // Returning true tells the WebView not to load the URL itself. Nothing else here loads
            // it, so a link tapped inside this chart never leaves the chart page. Only the two
            // area charts do this.
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                return true;
            }

        });

        Map<String, Object> map = new HashMap<>();
        map.clear();
        map.put("province_id", province_id);
        map.put("city_id", city_id);
        map.put("area_id", area_id);
        // The district endpoint reads the time range under funding_at.
        map.put("funding_at", time);
        RequestManager.setSchedulers(RequestManager.getInstanceRx().getServiceRx().popular_fundDistrictAnalysis(ArrayListUtils.removeNullMap(map)))
                .subscribe(new BackGroundSubscriber<ArrayList<EventAnalysisOverallItemBean>>(context) {
                    @Override
                    public void onSuccess(ArrayList<EventAnalysisOverallItemBean> eventAnalysisBeanArrayList) {
                        super.onSuccess(eventAnalysisBeanArrayList);
                        if (eventAnalysisBeanArrayList != null && eventAnalysisBeanArrayList.size() > 0) {


                            EventChartBean eventChartBean = new EventChartBean();

                            List<GraphDataBean> chart = new ArrayList<GraphDataBean>();
                            if (eventAnalysisBeanArrayList != null && eventAnalysisBeanArrayList != null && eventAnalysisBeanArrayList.size() > 0) {
                                for (int i = 0; i < eventAnalysisBeanArrayList.size(); i++) {
                                    GraphDataBean bean = new GraphDataBean();
                                    bean.setName(eventAnalysisBeanArrayList.get(i).getName());
                                    bean.setNumber(eventAnalysisBeanArrayList.get(i).getCount());
                                    // Number, count and value all hold the same count. count_rate
                                    // and count_ratio both come from getCount_rate without
                                    // conversion. amount_rate and amount_ratio come from the same
                                    // amount ratio but go through two different NumberUtils
                                    // helpers, so the two fields can differ.
                                    bean.setCount(eventAnalysisBeanArrayList.get(i).getCount());
                                    bean.setValue(eventAnalysisBeanArrayList.get(i).getCount());
                                    bean.setCount_rate(eventAnalysisBeanArrayList.get(i).getCount_rate());
                                    bean.setAmount_rate(NumberUtils.getBiaFenBiDelete(eventAnalysisBeanArrayList.get(i).getAmount_ratio()));
                                    bean.setCount_ratio(eventAnalysisBeanArrayList.get(i).getCount_rate());
                                    bean.setAmount_ratio(NumberUtils.getBiaFenBi(eventAnalysisBeanArrayList.get(i).getAmount_ratio()));
                                    bean.setId(eventAnalysisBeanArrayList.get(i).getId());
                                    bean.setAmount(eventAnalysisBeanArrayList.get(i).getAmount());
                                    chart.add(bean);
                                }
                            }
                            eventChartBean.setTitleName1(mContext.getString(R.string.基金数_家_));
                            eventChartBean.setTitleName2(mContext.getString(R.string.金额_亿元_));
                            eventChartBean.setTitleZhanbi(mContext.getString(R.string.比例));
                            eventChartBean.setGoBackTitle(mContext.getString(R.string.返回上一步));

                            // The area charts are the only ones set to false, and they also carry
                            // a go-back title and a ratio label; every other chart here sets true.
                            eventChartBean.setFirstLever(false);

                            // The list is cut with subArrayList(chart, 10) before
                            // setChartMaxNumber runs, so the maximum is taken only over the
                            // entries kept in the option.
                            eventChartBean.setChart(ArrayListUtils.subArrayList(chart, 10));
                            NumberUtils.setChartMaxNumber(eventChartBean);
                            dataJijingArea = eventChartBean;

                            if (loadJijingArea && dataJijingArea != null) {
                                echart_jijing_area.refreshEchartsWithOption((JSON.toJSONString(dataJijingArea)));
                            }
                        }
                    }


                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                    }
                });


        // This chart calls the same district endpoint as the area chart but builds a two-series
        // ChartAnalysisBean from it. Its request also sends the time range under "time" as well as
        // "funding_at".
        echart_jijing_type.setEchartType(1016);
        echart_jijing_type.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                loadJijingType = true;

                if (loadJijingType && dataJijingType != null) {
                    echart_jijing_type.refreshEchartsWithOption((JSON.toJSONString(dataJijingType)));
                }
            }
        });

        Map<String, Object> map1 = new HashMap<>();
        map1.clear();
        map1.put("province_id", province_id);
        map1.put("city_id", city_id);
        map1.put("area_id", area_id);
        map1.put("time", time);
        map1.put("funding_at", time);
        RequestManager.setSchedulers(RequestManager.getInstanceRx().getServiceRx().popular_fundDistrictAnalysis(ArrayListUtils.removeNullMap(map1)))
                .subscribe(new BackGroundSubscriber<ArrayList<EventAnalysisOverallItemBean>>(context) {
                    @Override
                    public void onSuccess(ArrayList<EventAnalysisOverallItemBean> dataList) {
                        super.onSuccess(dataList);
                        if (dataList != null && dataList.size() > 0) {

                            ChartAnalysisBean chartAnalysisBean = new ChartAnalysisBean();

                            List<ChartAnalysisBean.YearBean> year_list = new ArrayList<ChartAnalysisBean.YearBean>();

                            for (int i = 0; i < dataList.size(); i++) {
                                ChartAnalysisBean.YearBean yearBean = new ChartAnalysisBean.YearBean();
                                yearBean.setName(dataList.get(i).getName());
                                List<ChartAnalysisBean.YearBean.ValueBean> valueList = new ArrayList<>();

                                // Every response item becomes one YearBean with exactly two
                                // values. Index 0 is fund_count under the fund label, and index 1
                                // is fund_manage_count under the manager label. For example, 3
                                // items give 3 YearBeans and 6 ValueBeans.
                                for (int j = 0; j < 2; j++) {
                                    ChartAnalysisBean.YearBean.ValueBean valueBean = new ChartAnalysisBean.YearBean.ValueBean();

                                    if (j == 0) {
                                        valueBean.setName(mContext.getString(R.string.基金));
                                        valueBean.setShowData(dataList.get(i).getFund_count());
                                        // showRatio gets the same raw count as showData, not a
                                        // value computed here.
                                        valueBean.setShowRatio(dataList.get(i).getFund_count());

                                    } else {
                                        valueBean.setName(mContext.getString(R.string.基金管理人));
                                        valueBean.setShowData(dataList.get(i).getFund_manage_count());
                                        valueBean.setShowRatio(dataList.get(i).getFund_manage_count());
                                    }

                                    valueList.add(valueBean);
                                }
                                yearBean.setValue(valueList);

                                year_list.add(yearBean);
                            }
                            chartAnalysisBean.setYear(year_list);

                            chartAnalysisBean.setFirstLever(true);

                            // The maximum is computed over the full year list; this chart is not
                            // cut to 10 entries.
                            NumberUtils.setChartMaxNumber(chartAnalysisBean);

                            dataJijingType = chartAnalysisBean;

                            if (loadJijingType && dataJijingType != null) {
                                echart_jijing_type.refreshEchartsWithOption((JSON.toJSONString(dataJijingType)));
                            }
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                    }
                });


        echart_jijing_paihang.setEchartType(1011);
        echart_jijing_paihang.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                loadJijing_paihang = true;

                if (loadJijing_paihang && dataJijing_paihang != null) {
                    echart_jijing_paihang.refreshEchartsWithOption((JSON.toJSONString(dataJijing_paihang)));
                }
            }
        });

        Map<String, Object> map4 = new HashMap<>();
        map4.clear();
        map4.put("province_id", province_id);
        map4.put("city_id", city_id);
        map4.put("area_id", area_id);
        // The fund ranking endpoints read the time range under invest_at.
        map4.put("invest_at", time);
        RequestManager.setSchedulers(RequestManager.getInstanceRx().getServiceRx().popular_fundVcRankAnalysis(ArrayListUtils.removeNullMap(map4)))
                .subscribe(new BackGroundSubscriber<ArrayList<EventAnalysisOverallItemBean>>(context) {
                    @Override
                    public void onSuccess(ArrayList<EventAnalysisOverallItemBean> dataList) {
                        super.onSuccess(dataList);

                        if (dataList != null && dataList.size() > 0) {


                            EventChartBean eventChartBean = new EventChartBean();


                            List<GraphDataBean> chart = new ArrayList<GraphDataBean>();
                            if (dataList != null && dataList.size() > 0) {
                                for (int i = 0; i < dataList.size(); i++) {
                                    GraphDataBean bean = new GraphDataBean();
                                    bean.setName(dataList.get(i).getName());
                                    // Only the name and count are copied. No setChartMaxNumber
                                    // runs for this chart, and its option carries only these
                                    // values, one title and the level flag.
                                    bean.setNumber(dataList.get(i).getCount());
                                    chart.add(bean);
                                }
                            }
                            eventChartBean.setChart(chart);
                            eventChartBean.setTitleName1(mContext.getString(R.string.基金数_家_));
                            dataJijing_paihang = eventChartBean;
                            dataJijing_paihang.setFirstLever(true);

                            if (loadJijing_paihang && dataJijing_paihang != null) {
                                echart_jijing_paihang.refreshEchartsWithOption((JSON.toJSONString(dataJijing_paihang)));
                            }
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                    }
                });


        echart_jijing_lp.setEchartType(1011);
        echart_jijing_lp.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                loadJijing_lp = true;

                if (loadJijing_lp && dataJijing_lp != null) {
                    echart_jijing_lp.refreshEchartsWithOption((JSON.toJSONString(dataJijing_lp)));
                }
            }
        });

        Map<String, Object> map5 = new HashMap<>();
        map5.clear();
        map5.put("province_id", province_id);
        map5.put("city_id", city_id);
        map5.put("area_id", area_id);
        map5.put("invest_at", time);
        RequestManager.setSchedulers(RequestManager.getInstanceRx().getServiceRx().popular_fundLpRankAnalysis(ArrayListUtils.removeNullMap(map5)))
                .subscribe(new BackGroundSubscriber<ArrayList<EventAnalysisOverallItemBean>>(context) {
                    @Override
                    public void onSuccess(ArrayList<EventAnalysisOverallItemBean> dataList) {
                        super.onSuccess(dataList);
                        if (dataList != null && dataList.size() > 0) {


                            EventChartBean eventChartBean = new EventChartBean();


                            List<GraphDataBean> chart = new ArrayList<GraphDataBean>();
                            if (dataList != null && dataList.size() > 0) {
                                for (int i = 0; i < dataList.size(); i++) {
                                    GraphDataBean bean = new GraphDataBean();
                                    bean.setName(dataList.get(i).getName());
                                    bean.setNumber(dataList.get(i).getCount());
                                    chart.add(bean);
                                }
                            }
                            eventChartBean.setChart(chart);
                            eventChartBean.setTitleName1(mContext.getString(R.string.基金数_家_));
                            dataJijing_lp = eventChartBean;
                            dataJijing_lp.setFirstLever(true);

                            if (loadJijing_lp && dataJijing_lp != null) {
                                echart_jijing_lp.refreshEchartsWithOption((JSON.toJSONString(dataJijing_lp)));
                            }
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                    }
                });


        echart_jijing_manager.setEchartType(5001);
        echart_jijing_manager.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                loadJijingManager = true;

                if (loadJijingManager && dataJijingManager != null) {
                    echart_jijing_manager.refreshEchartsWithOption((JSON.toJSONString(dataJijingManager)));
                }
            }
        });

        // The adapter is built before the request is sent, so onSuccess always has an adapter to
        // notify. The grid shows three columns and starts empty.
        rv_jijing_manager.setLayoutManager(new GridLayoutManager(mContext, 3));
        jijingManagerAdapter = new CicleEchartsAdapter(mContext, jijingManagerList);
        rv_jijing_manager.setAdapter(jijingManagerAdapter);

        Map<String, Object> map6 = new HashMap<>();
        map6.clear();
        map6.put("province_id", province_id);
        map6.put("city_id", city_id);
        map6.put("area_id", area_id);
        map6.put("funding_at", time);
        // fund_type and fund_category_type are fixed at 1 and are sent exactly as written.
        map6.put("fund_type", 1);
        map6.put("fund_category_type", 1);
        RequestManager.setSchedulers(RequestManager.getInstanceRx().getServiceRx().fundVcTypeAnalysis(ArrayListUtils.removeNullMap(map6)))
                .subscribe(new BackGroundSubscriber<ArrayList<EventAnalysisOverallItemBean>>(context) {
                    @Override
                    public void onSuccess(ArrayList<EventAnalysisOverallItemBean> eventAnalysisBeanArrayList) {
                        super.onSuccess(eventAnalysisBeanArrayList);
                        if (eventAnalysisBeanArrayList != null && eventAnalysisBeanArrayList.size() > 0) {


                            // getCicleAllData builds the ring chart option. The label is set after
                            // the bean is built and before the refresh, so the serialized option
                            // includes it.
                            dataJijingManager = ChartDataUtils.getCicleAllData(mContext, eventAnalysisBeanArrayList);
                            dataJijingManager.setCicleName1(mContext.getString(R.string.基金数_家_));
                            if (loadJijingManager && dataJijingManager != null) {
                                echart_jijing_manager.refreshEchartsWithOption((JSON.toJSONString(dataJijingManager)));
                            }


                            // The list is refilled in place and notifyDataSetChanged follows. The
                            // adapter created in initJiJing holds this exact list, so the grid
                            // only updates if the same object is changed.
                            List<GraphDataBean> cicleData = ChartDataUtils.getCicleData(mContext, eventAnalysisBeanArrayList);
                            jijingManagerList.clear();
                            jijingManagerList.addAll(cicleData);
                            jijingManagerAdapter.notifyDataSetChanged();
                        }
                    }


                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                    }
                });


        echart_jijing_zhanbi.setEchartType(1011);
        echart_jijing_zhanbi.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                loadJijing_zhanbi = true;

                if (loadJijing_zhanbi && dataJijing_zhanbi != null) {
                    echart_jijing_zhanbi.refreshEchartsWithOption((JSON.toJSONString(dataJijing_zhanbi)));
                }
            }
        });

        Map<String, Object> map7 = new HashMap<>();
        map7.clear();
        map7.put("province_id", province_id);
        map7.put("city_id", city_id);
        map7.put("area_id", area_id);
        map7.put("invest_at", time);
        RequestManager.setSchedulers(RequestManager.getInstanceRx().getServiceRx().popular_fundTypeAnalysis(ArrayListUtils.removeNullMap(map7)))
                .subscribe(new BackGroundSubscriber<ArrayList<EventAnalysisOverallItemBean>>(context) {
                    @Override
                    public void onSuccess(ArrayList<EventAnalysisOverallItemBean> dataList) {
                        super.onSuccess(dataList);

                        if (dataList != null && dataList.size() > 0) {


                            EventChartBean eventChartBean = new EventChartBean();


                            List<GraphDataBean> chart = new ArrayList<GraphDataBean>();
                            if (dataList != null && dataList.size() > 0) {
                                for (int i = 0; i < dataList.size(); i++) {
                                    GraphDataBean bean = new GraphDataBean();
                                    bean.setName(dataList.get(i).getName());
                                    bean.setNumber(dataList.get(i).getCount());
                                    bean.setCount(dataList.get(i).getCount());
                                    chart.add(bean);
                                }
                            }
                            // The sort reorders this list in place before it is stored in the
                            // bean, so the chart receives entries in sorted order.
                            ArrayListUtils.sortForCountList(chart);
                            eventChartBean.setChart(chart);
                            eventChartBean.setTitleName1(mContext.getString(R.string.基金数_家_));
                            dataJijing_zhanbi = eventChartBean;
                            dataJijing_zhanbi.setFirstLever(true);

                            if (loadJijing_zhanbi && dataJijing_zhanbi != null) {
                                echart_jijing_zhanbi.refreshEchartsWithOption((JSON.toJSONString(dataJijing_zhanbi)));
                            }
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                    }
                });


        echart_stock_sector.setEchartType(1047);
        echart_stock_sector.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                loadStockSector = true;

                if (loadStockSector && dataStockSector != null) {
                    echart_stock_sector.refreshEchartsWithOption((JSON.toJSONString(dataStockSector)));
                }
            }
        });

        Map<String, Object> map9 = new HashMap<>();
        map9.clear();
        map9.put("province_id", province_id);
        map9.put("city_id", city_id);
        map9.put("area_id", area_id);
        map9.put("funding_at", time);
        // All stock charts call marketChart. The "type" value chooses the dataset (sector,
        // issue_mv, revenue, district, industry, vc_list_company), and every one also sends
        // stock_type 128.
        map9.put("type", "sector");
        map9.put("stock_type", 128);
        RequestManager.setSchedulers(RequestManager.getInstanceRx().getServiceRx().marketChart(ArrayListUtils.removeNullMap(map9)))
                .subscribe(new BackGroundSubscriber<ProjectAnalysisOverallBean>(context) {
                    @Override
                    public void onSuccess(ProjectAnalysisOverallBean eventAnalysisBeanArrayList) {
                        super.onSuccess(eventAnalysisBeanArrayList);
                        // marketChart returns a single object whose list comes from getChart().
                        // The guard checks that the object and its list are non-null and non-empty
                        // before any bean is built.
                        if (eventAnalysisBeanArrayList != null
                                && eventAnalysisBeanArrayList.getChart() != null
                                && eventAnalysisBeanArrayList.getChart().size() > 0) {

                            EventChartBean eventChartBean = new EventChartBean();

                            List<GraphDataBean> chart = new ArrayList<GraphDataBean>();
                            if (eventAnalysisBeanArrayList != null
                                    && eventAnalysisBeanArrayList.getChart() != null
                                    && eventAnalysisBeanArrayList.getChart().size() > 0) {

                                for (int i = 0; i < eventAnalysisBeanArrayList.getChart().size(); i++) {
                                    GraphDataBean bean = new GraphDataBean();
                                    bean.setName(eventAnalysisBeanArrayList.getChart().get(i).getName());
                                    bean.setNumber(eventAnalysisBeanArrayList.getChart().get(i).getCount());
                                    chart.add(bean);
                                }
                            }
                            // The sort runs on the built list before setChart, so the bean holds
                            // the sorted order.
                            ArrayListUtils.sortForCountList(chart);

                            eventChartBean.setChart(chart);
                            // The axis title and the tooltip use the same label.
                            eventChartBean.setTitleName1(mContext.getString(R.string.公司数_家_));
                            eventChartBean.setTooltipName(mContext.getString(R.string.公司数_家_));

                            dataStockSector = eventChartBean;
                            dataStockSector.setFirstLever(true);

                            if (loadStockSector && dataStockSector != null) {
                                echart_stock_sector.refreshEchartsWithOption((JSON.toJSONString(dataStockSector)));
                            }
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                    }
                });

        echart_stock_ipo.setEchartType(5001);
        echart_stock_ipo.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                loadStockIpo = true;

                if (loadStockIpo && dataStockIpo != null) {
                    echart_stock_ipo.refreshEchartsWithOption((JSON.toJSONString(dataStockIpo)));
                }
            }
        });

        rv_stock_ipo.setLayoutManager(new GridLayoutManager(mContext, 3));
        stockIpoAdapter = new CicleEchartsAdapter(mContext, stockIpoList);
        rv_stock_ipo.setAdapter(stockIpoAdapter);

        Map<String, Object> map10 = new HashMap<>();
        map10.clear();
        map10.put("province_id", province_id);
        map10.put("city_id", city_id);
        map10.put("area_id", area_id);
        map10.put("funding_at", time);
        map10.put("type", "issue_mv");
        map10.put("stock_type", 128);
        RequestManager.setSchedulers(RequestManager.getInstanceRx().getServiceRx().marketChart(ArrayListUtils.removeNullMap(map10)))
                .subscribe(new BackGroundSubscriber<ProjectAnalysisOverallBean>(context) {
                    @Override
                    public void onSuccess(ProjectAnalysisOverallBean eventAnalysisBeanArrayList) {
                        super.onSuccess(eventAnalysisBeanArrayList);
                        if (eventAnalysisBeanArrayList != null
                                && eventAnalysisBeanArrayList.getChart() != null
                                && eventAnalysisBeanArrayList.getChart().size() > 0) {


                            // This follows the same pattern as the fund manager ring chart. It
                            // reads getChart() from the marketChart response, feeds the echart
                            // first, and then refills the grid list.
                            dataStockIpo = ChartDataUtils.getCicleAllData(mContext, eventAnalysisBeanArrayList.getChart());
                            dataStockIpo.setCicleName1(mContext.getString(R.string.公司数_家_));
                            if (loadStockIpo && dataStockIpo != null) {
                                echart_stock_ipo.refreshEchartsWithOption((JSON.toJSONString(dataStockIpo)));
                            }


                            List<GraphDataBean> cicleData = ChartDataUtils.getCicleData(mContext, eventAnalysisBeanArrayList.getChart());
                            stockIpoList.clear();
                            stockIpoList.addAll(cicleData);
                            stockIpoAdapter.notifyDataSetChanged();
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                    }
                });


        echart_stock_guimo.setEchartType(1047);
        echart_stock_guimo.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                loadStockGuimo = true;

                if (loadStockGuimo && dataStockGuimo != null) {
                    echart_stock_guimo.refreshEchartsWithOption((JSON.toJSONString(dataStockGuimo)));
                }
            }
        });

        Map<String, Object> map11 = new HashMap<>();
        map11.clear();
        map11.put("province_id", province_id);
        map11.put("city_id", city_id);
        map11.put("area_id", area_id);
        map11.put("funding_at", time);
        map11.put("type", "revenue");
        map11.put("stock_type", 128);
        RequestManager.setSchedulers(RequestManager.getInstanceRx().getServiceRx().marketChart(ArrayListUtils.removeNullMap(map11)))
                .subscribe(new BackGroundSubscriber<ProjectAnalysisOverallBean>(context) {
                    @Override
                    public void onSuccess(ProjectAnalysisOverallBean eventAnalysisBeanArrayList) {
                        super.onSuccess(eventAnalysisBeanArrayList);
                        if (eventAnalysisBeanArrayList != null
                                && eventAnalysisBeanArrayList.getChart() != null
                                && eventAnalysisBeanArrayList.getChart().size() > 0) {


                            EventChartBean eventChartBean = new EventChartBean();

                            List<GraphDataBean> chart = new ArrayList<GraphDataBean>();
                            if (eventAnalysisBeanArrayList != null
                                    && eventAnalysisBeanArrayList.getChart() != null
                                    && eventAnalysisBeanArrayList.getChart().size() > 0) {

                                for (int i = 0; i < eventAnalysisBeanArrayList.getChart().size(); i++) {
                                    GraphDataBean bean = new GraphDataBean();
                                    bean.setName(eventAnalysisBeanArrayList.getChart().get(i).getName());
                                    bean.setNumber(eventAnalysisBeanArrayList.getChart().get(i).getCount());
                                    chart.add(bean);
                                }
                            }
                            ArrayListUtils.sortForCountList(chart);

                            eventChartBean.setChart(chart);
                            eventChartBean.setTitleName1(mContext.getString(R.string.公司数_家_));
                            eventChartBean.setTooltipName(mContext.getString(R.string.公司数_家_));

                            dataStockGuimo = eventChartBean;
                            dataStockGuimo.setFirstLever(true);

                            if (loadStockGuimo && dataStockGuimo != null) {
                                echart_stock_guimo.refreshEchartsWithOption((JSON.toJSONString(dataStockGuimo)));
                            }
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                    }
                });


        echart_stock_area.setEchartType(7002);
        echart_stock_area.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                loadStockArea = true;

                if (loadStockArea && dataStockArea != null) {
                    echart_stock_area.refreshEchartsWithOption((JSON.toJSONString(dataStockArea)));
                }
            }

            // As with the fund area chart, tapped URLs are not loaded, so the page that holds the
            // chart data stays in place.
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                return true;
            }


        });

        Map<String, Object> map12 = new HashMap<>();
        map12.clear();
        map12.put("province_id", province_id);
        map12.put("city_id", city_id);
        map12.put("area_id", area_id);
        map12.put("funding_at", time);
        map12.put("type", "district");
        map12.put("stock_type", 128);
        RequestManager.setSchedulers(RequestManager.getInstanceRx().getServiceRx().marketChart(ArrayListUtils.removeNullMap(map12)))
                .subscribe(new BackGroundSubscriber<ProjectAnalysisOverallBean>(context) {
                    @Override
                    public void onSuccess(ProjectAnalysisOverallBean eventAnalysisBeanArrayList) {
                        super.onSuccess(eventAnalysisBeanArrayList);
                        if (eventAnalysisBeanArrayList != null
                                && eventAnalysisBeanArrayList.getChart() != null
                                && eventAnalysisBeanArrayList.getChart().size() > 0) {


                            EventChartBean eventChartBean = new EventChartBean();

                            List<GraphDataBean> chart = new ArrayList<GraphDataBean>();
                            if (eventAnalysisBeanArrayList != null
                                    && eventAnalysisBeanArrayList.getChart() != null
                                    && eventAnalysisBeanArrayList.getChart().size() > 0) {
                                for (int i = 0; i < eventAnalysisBeanArrayList.getChart().size(); i++) {
                                    GraphDataBean bean = new GraphDataBean();
                                    bean.setName(eventAnalysisBeanArrayList.getChart().get(i).getName());
                                    bean.setNumber(eventAnalysisBeanArrayList.getChart().get(i).getCount());
                                    bean.setCount(eventAnalysisBeanArrayList.getChart().get(i).getCount());
                                    bean.setValue(eventAnalysisBeanArrayList.getChart().get(i).getCount());
                                    // Unlike the fund area chart, all four rate fields here go
                                    // through getBiaFenBiDelete, and the count fields read
                                    // getCount_ratio rather than a count_rate value.
                                    bean.setCount_rate(NumberUtils.getBiaFenBiDelete(eventAnalysisBeanArrayList.getChart().get(i).getCount_ratio()));
                                    bean.setAmount_rate(NumberUtils.getBiaFenBiDelete(eventAnalysisBeanArrayList.getChart().get(i).getAmount_ratio()));
                                    bean.setCount_ratio(NumberUtils.getBiaFenBiDelete(eventAnalysisBeanArrayList.getChart().get(i).getCount_ratio()));
                                    bean.setAmount_ratio(NumberUtils.getBiaFenBiDelete(eventAnalysisBeanArrayList.getChart().get(i).getAmount_ratio()));
                                    bean.setId(eventAnalysisBeanArrayList.getChart().get(i).getId());
                                    bean.setAmount(eventAnalysisBeanArrayList.getChart().get(i).getAmount());
                                    chart.add(bean);
                                }
                            }
                            eventChartBean.setTitleName1(mContext.getString(R.string.公司数_家_));
                            eventChartBean.setTitleName2(mContext.getString(R.string.金额_亿元_));
                            eventChartBean.setTitleZhanbi(mContext.getString(R.string.比例));
                            eventChartBean.setGoBackTitle(mContext.getString(R.string.返回上一步));

                            // This chart is set to false and has a go-back title, the same as the
                            // fund area chart.
                            eventChartBean.setFirstLever(false);

                            // The list is cut before the maximum is computed, as in the fund area
                            // chart, so the maximum matches the entries that are shown.
                            eventChartBean.setChart(ArrayListUtils.subArrayList(chart, 10));
                            NumberUtils.setChartMaxNumber(eventChartBean);
                            dataStockArea = eventChartBean;

                            if (loadStockArea && dataStockArea != null) {
                                echart_stock_area.refreshEchartsWithOption((JSON.toJSONString(dataStockArea)));
                            }
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                    }
                });

        echart_stock_industry.setEchartType(1011);
        echart_stock_industry.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                loadStockIndustry = true;

                if (loadStockIndustry && dataStockIndustry != null) {
                    echart_stock_industry.refreshEchartsWithOption((JSON.toJSONString(dataStockIndustry)));
                }
            }
        });


        Map<String, Object> map13 = new HashMap<>();
        map13.clear();
        map13.put("province_id", province_id);
        map13.put("city_id", city_id);
        map13.put("area_id", area_id);
        // The industry and ranking stock requests send the range under invest_at, while the other
        // marketChart requests use funding_at.
        map13.put("invest_at", time);
        map13.put("type", "industry");
        map13.put("stock_type", 128);
        RequestManager.setSchedulers(RequestManager.getInstanceRx().getServiceRx().marketChart(ArrayListUtils.removeNullMap(map13)))
                .subscribe(new BackGroundSubscriber<ProjectAnalysisOverallBean>(context) {
                    @Override
                    public void onSuccess(ProjectAnalysisOverallBean eventAnalysisBeanArrayList) {
                        super.onSuccess(eventAnalysisBeanArrayList);
                        if (eventAnalysisBeanArrayList != null
                                && eventAnalysisBeanArrayList.getChart() != null
                                && eventAnalysisBeanArrayList.getChart().size() > 0) {


                            EventChartBean eventChartBean = new EventChartBean();

                            List<GraphDataBean> chart = new ArrayList<GraphDataBean>();
                            // The outer guard has already ruled out a null or empty getChart(), so
                            // this check only repeats the size test.
                            if (eventAnalysisBeanArrayList != null && eventAnalysisBeanArrayList.getChart().size() > 0) {
                                for (int i = 0; i < eventAnalysisBeanArrayList.getChart().size(); i++) {
                                    GraphDataBean bean = new GraphDataBean();
                                    bean.setName(eventAnalysisBeanArrayList.getChart().get(i).getName());
                                    bean.setNumber(eventAnalysisBeanArrayList.getChart().get(i).getCount());
                                    bean.setCount(eventAnalysisBeanArrayList.getChart().get(i).getCount());
                                    chart.add(bean);
                                }
                            }
                            ArrayListUtils.sortForCountList(chart);
                            eventChartBean.setChart(chart);
                            eventChartBean.setTitleName1(mContext.getString(R.string.上市公司_家_));
                            dataStockIndustry = eventChartBean;
                            dataStockIndustry.setFirstLever(true);

                            if (loadStockIndustry && dataStockIndustry != null) {
                                echart_stock_industry.refreshEchartsWithOption((JSON.toJSONString(dataStockIndustry)));
                            }
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                    }
                });


        echart_stock_paihang.setEchartType(1011);
        echart_stock_paihang.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                loadStockPaihang = true;

                if (loadStockPaihang && dataStockPaihang != null) {
                    echart_stock_paihang.refreshEchartsWithOption((JSON.toJSONString(dataStockPaihang)));
                }
            }
        });


        Map<String, Object> map14 = new HashMap<>();
        map14.clear();
        map14.put("province_id", province_id);
        map14.put("city_id", city_id);
        map14.put("area_id", area_id);
        map14.put("invest_at", time);
        map14.put("type", "vc_list_company");
        map14.put("stock_type", 128);
        RequestManager.setSchedulers(RequestManager.getInstanceRx().getServiceRx().marketChart(ArrayListUtils.removeNullMap(map14)))
                .subscribe(new BackGroundSubscriber<ProjectAnalysisOverallBean>(context) {
                    @Override
                    public void onSuccess(ProjectAnalysisOverallBean eventAnalysisBeanArrayList) {
                        super.onSuccess(eventAnalysisBeanArrayList);
                        if (eventAnalysisBeanArrayList != null
                                && eventAnalysisBeanArrayList.getChart() != null
                                && eventAnalysisBeanArrayList.getChart().size() > 0) {


                            EventChartBean eventChartBean = new EventChartBean();

                            List<GraphDataBean> chart = new ArrayList<GraphDataBean>();
                            if (eventAnalysisBeanArrayList != null && eventAnalysisBeanArrayList.getChart().size() > 0) {
                                for (int i = 0; i < eventAnalysisBeanArrayList.getChart().size(); i++) {
                                    GraphDataBean bean = new GraphDataBean();
                                    bean.setName(eventAnalysisBeanArrayList.getChart().get(i).getName());
                                    bean.setNumber(eventAnalysisBeanArrayList.getChart().get(i).getCount());
                                    bean.setCount(eventAnalysisBeanArrayList.getChart().get(i).getCount());
                                    chart.add(bean);
                                }
                            }
                            ArrayListUtils.sortForCountList(chart);
                            eventChartBean.setChart(chart);
                            // This chart uses its own axis title; the rest of the build matches
                            // the industry chart.
                            eventChartBean.setTitleName1(mContext.getString(R.string.投出IPO公司数_家_));
                            dataStockPaihang = eventChartBean;
                            dataStockPaihang.setFirstLever(true);

                            if (loadStockPaihang && dataStockPaihang != null) {
                                echart_stock_paihang.refreshEchartsWithOption((JSON.toJSONString(dataStockPaihang)));
                            }
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                    }
                });

    }


}
