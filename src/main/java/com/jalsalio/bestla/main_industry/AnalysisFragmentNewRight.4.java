package com.jalsalio.bestla.main_industry;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.LinearLayout;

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
import com.jalsalio.bestla.main_market.bean.AnalysisAreaInstroyBean;
import com.jalsalio.bestla.main_market.bean.EventAnalysisOverallBean;
import com.jalsalio.bestla.main_market.bean.EventAnalysisOverallItemBean;
import com.jalsalio.bestla.main_market.bean.EventChartBean;
import com.jalsalio.bestla.main_market.bean.GraphDataBean;
import com.jalsalio.bestla.main_market.bean.ProjectAnalysisOverallBean;
import com.jalsalio.bestla.utils.ArrayListUtils;
import com.jalsalio.bestla.utils.AutoResizeHeightImageView;
import com.jalsalio.bestla.utils.NumberUtils;
import com.jalsalio.bestla.view.CustomEchart;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Funding analysis page with seven WebView-based charts and one grid, all filtered by province_id,
 * city_id, area_id and time. Each chart has a load flag and a data field, and it renders only when
 * both are set.
 */
public class AnalysisFragmentNewRight extends BaseFragment {
    @BindView(R.id.echart_funds_area)
    CustomEchart echart_funds_area;
    @BindView(R.id.echart_funds_amount_scale)
    CustomEchart echart_funds_amount_scale;
    @BindView(R.id.echart_funds_stage)
    CustomEchart echart_funds_stage;
    @BindView(R.id.echart_funds_lunci)
    CustomEchart echart_funds_lunci;
    @BindView(R.id.echart_funds_currency)
    CustomEchart echart_funds_currency;
    @BindView(R.id.echart_funds_event)
    CustomEchart echart_funds_event;
    @BindView(R.id.echart_funds_industry)
    CustomEchart echart_funds_industry;
    @BindView(R.id.rv_funds_currency)
    RecyclerView rv_funds_currency;
    @BindView(R.id.ll_content_event)
    LinearLayout ll_content_event;
    @BindView(R.id.empty_event)
    AutoResizeHeightImageView empty_event;


    /**
     * Every request in initFunds sends these as filters. province_id always has a value. city_id
     * and area_id start as null and go through removeNullMap before sending.
     */
    private String province_id = "1";
    private String area_id = null;
    private String city_id = null;
    /**
     * The range is two Unix timestamps in seconds joined by " ~ ". Every request in initFunds
     * sends it unchanged as funding_at.
     */
    private String time = "1704038400 ~ 1735660799";


    /**
     * Each load flag becomes true when its chart page finishes loading. It is never reset, so data
     * that arrives later renders at once.
     */
    private boolean loadFundsAmountScale = false;
    private AnalysisAreaInstroyBean dataFundsAmountScale;//投融资趋势    1051

    /**
     * This instance is handed to CicleEchartsAdapter in initFunds. Replace only its contents,
     * never the field itself.
     */
    private List<GraphDataBean> fundsCurrencyList = new ArrayList<>();
    private CicleEchartsAdapter fundsCurrencyAdapter;
    private EventChartBean dataFundsEvent;


    /**
     * The stage chart shares its request with the round chart below.
     */
    private boolean loadFundsStage = false; //            1030
    private EventAnalysisOverallBean dataFundsStage;


    private boolean loadFundsLunCi = false; //            1007
    private EventChartBean dataFundsLunCi;

    private boolean loadFundsCurrency = false;//            5001
    private EventChartBean dataFundsCurrency;

    private boolean loadFundsEvent = false;//          1007
    private boolean loadFundsIndustry = false;     //1011
    private boolean loadFundsArea = false;         //7002


    private EventChartBean dataFundsIndustry;
    private EventChartBean dataFundsArea;


    // Sets up the funds charts: wires their page-load callbacks and requests their data.
    private void initFunds() {

        //************************************************ 投资事件                *************************

        echart_funds_event.setEchartType(1007);
        echart_funds_event.setDisallowInterceptTouch(true, false);
        // Each chart renders only after two things have happened: its page has finished loading
        // and its data has arrived. Whichever comes second does the refresh, here or in onSuccess,
        // so the order of the two does not matter. Both sides must keep the check, or a chart
        // whose data arrives first is never drawn.
        echart_funds_event.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                loadFundsEvent = true;
                // The flag was set true on the line above, so in practice this only tests whether
                // the data is already there.
                if (loadFundsEvent && dataFundsEvent != null) {
                    echart_funds_event.refreshEchartsWithOption(JSON.toJSONString(dataFundsEvent));
                }
            }
        });
        Map<String, Object> map00 = new HashMap<>();
        map00.clear();
        map00.put("province_id", province_id);
        map00.put("city_id", city_id);
        map00.put("area_id", area_id);
        map00.put("time", time);
        map00.put("funding_at", time);
        // city_id and area_id are null by default, so they are presumably dropped here. The query
        // then carries only province_id and the time range. The event request is the only one that
        // sends the range under both "time" and "funding_at".
        Map<String, Object> finalmap00 = ArrayListUtils.removeNullMap(map00);

        RequestManager.setSchedulers(RequestManager.getInstanceRx().getServiceRx().eventOverallAnalysis(finalmap00))
                .subscribe(new BackGroundSubscriber<ProjectAnalysisOverallBean>(context) {
                    @Override
                    public void onSuccess(ProjectAnalysisOverallBean eventAnalysisBeanArrayList) {
                        super.onSuccess(eventAnalysisBeanArrayList);
                        // The event chart is the only one that switches to the empty image when
                        // the list is null or empty. The other charts just return and keep
                        // whatever they showed before.
                        if (eventAnalysisBeanArrayList != null && eventAnalysisBeanArrayList.getData() != null && eventAnalysisBeanArrayList.getData().size() > 0) {
                            ll_content_event.setVisibility(View.VISIBLE);
                            empty_event.setVisibility(View.GONE);
                        } else {
                            ll_content_event.setVisibility(View.GONE);
                            empty_event.setVisibility(View.VISIBLE);
                            return;
                        }
                        EventChartBean dataItem = new EventChartBean();
                        List<GraphDataBean> dataarr = new ArrayList<>();
                        // This check repeats the early return above, so here it is always true.
                        if (eventAnalysisBeanArrayList != null && eventAnalysisBeanArrayList.getData() != null && eventAnalysisBeanArrayList.getData().size() > 0) {
                            for (int j = 0; j < eventAnalysisBeanArrayList.getData().size(); j++) {
                                GraphDataBean graphDataBean = new GraphDataBean();
                                graphDataBean.setName(eventAnalysisBeanArrayList.getData().get(j).getName());
                                graphDataBean.setNumber(eventAnalysisBeanArrayList.getData().get(j).getCount());
                                // "" + value turns the amount into a String. A null amount_display
                                // becomes the text "null".
                                graphDataBean.setAmount("" + eventAnalysisBeanArrayList.getData().get(j).getAmount_display());
                                dataarr.add(graphDataBean);
                            }
                        }
                        dataItem.setChart(dataarr);
                        dataItem.setTitleName1(mContext.getString(R.string.融资事件_个_));
                        dataItem.setTitleName2(mContext.getString(R.string.金额_亿元_));
                        // Call this after setChart, because it is given only dataItem and can read
                        // nothing but the chart list already set on it.
                        NumberUtils.setChartMaxNumber(dataItem);
                        dataFundsEvent = dataItem;
                        // The flag is set on the stored object before it is serialized, so the
                        // JSON sent below includes it.
                        dataFundsEvent.setFirstLever(true);
                        if (loadFundsEvent && dataFundsEvent != null) {
                            echart_funds_event.refreshEchartsWithOption(JSON.toJSONString(dataFundsEvent));
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // On error nothing is stored, so the chart keeps earlier data. If no data
                        // came before, it never renders.
                        super.onError(e);
                    }
                });


        echart_funds_industry.setEchartType(1011);
        echart_funds_industry.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                loadFundsIndustry = true;
                if (loadFundsIndustry && dataFundsIndustry != null) {
                    echart_funds_industry.refreshEchartsWithOption(JSON.toJSONString(dataFundsIndustry));
                }
            }
        });


        Map<String, Object> map02 = new HashMap<>();
        map02.clear();
        map02.put("province_id", province_id);
        map02.put("city_id", city_id);
        map02.put("area_id", area_id);
        map02.put("funding_at", time);
        Map<String, Object> finalmap02 = ArrayListUtils.removeNullMap(map02);
        RequestManager.setSchedulers(RequestManager.getInstanceRx().getServiceRx().eventIndustryAnalysis(finalmap02))
                .subscribe(new BackGroundSubscriber<ProjectAnalysisOverallBean>(context) {
                    @Override
                    public void onSuccess(ProjectAnalysisOverallBean eventAnalysisBeanArrayList) {
                        super.onSuccess(eventAnalysisBeanArrayList);
                        // An empty or missing list leaves dataFundsIndustry unchanged, so an
                        // earlier result, or nothing, stays on screen.
                        if (eventAnalysisBeanArrayList != null && eventAnalysisBeanArrayList.getData() != null && eventAnalysisBeanArrayList.getData().size() > 0) {
                        } else {
                            return;
                        }
                        EventChartBean dataItem = new EventChartBean();
                        List<GraphDataBean> dataarr = new ArrayList<>();
                        if (eventAnalysisBeanArrayList != null && eventAnalysisBeanArrayList.getData() != null && eventAnalysisBeanArrayList.getData().size() > 0) {
                            for (int j = 0; j < eventAnalysisBeanArrayList.getData().size(); j++) {
                                GraphDataBean graphDataBean = new GraphDataBean();
                                graphDataBean.setName(eventAnalysisBeanArrayList.getData().get(j).getName());
                                graphDataBean.setNumber(eventAnalysisBeanArrayList.getData().get(j).getCount());
                                dataarr.add(graphDataBean);
                            }
                        }
                        // Unlike the other charts, the industry chart sets only a count title. It
                        // never calls setChartMaxNumber.
                        dataItem.setChart(dataarr);
                        dataItem.setTitleName1(mContext.getString(R.string.融资事件_个_));
                        dataFundsIndustry = dataItem;
                        dataFundsIndustry.setFirstLever(true);
                        if (loadFundsIndustry && dataFundsIndustry != null) {
                            echart_funds_industry.refreshEchartsWithOption(JSON.toJSONString(dataFundsIndustry));
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                    }
                });


        //*************************************************** 行政区域        *************************************************

        echart_funds_area.setEchartType(7002);
        echart_funds_area.setWebViewClient(new WebViewClient() {

            // Returning true stops any link clicked inside the area chart from navigating the
            // WebView. The chart page stays loaded, and so do the page-finished flag and the data.
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                return true;
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                loadFundsArea = true;
                if (loadFundsArea && dataFundsArea != null) {
                    echart_funds_area.refreshEchartsWithOption(JSON.toJSONString(dataFundsArea));
                }
            }
        });


        Map<String, Object> map2 = new HashMap<>();
        map2.clear();
        map2.put("province_id", province_id);
        map2.put("city_id", city_id);
        map2.put("area_id", area_id);
        map2.put("funding_at", time);
        Map<String, Object> finalmap2 = ArrayListUtils.removeNullMap(map2);
        RequestManager.setSchedulers(RequestManager.getInstanceRx().getServiceRx().eventDistrictAnalysis(finalmap2))
                .subscribe(new BackGroundSubscriber<ProjectAnalysisOverallBean>(context) {
                    @Override
                    public void onSuccess(ProjectAnalysisOverallBean eventAnalysisBeanArrayList) {
                        super.onSuccess(eventAnalysisBeanArrayList);
                        if (eventAnalysisBeanArrayList != null && eventAnalysisBeanArrayList.getData() != null && eventAnalysisBeanArrayList.getData().size() > 0) {
                        } else {
                            return;
                        }
                        EventChartBean dataItem = new EventChartBean();
                        List<GraphDataBean> dataarr = new ArrayList<>();
                        if (eventAnalysisBeanArrayList != null && eventAnalysisBeanArrayList.getData() != null && eventAnalysisBeanArrayList.getData().size() > 0) {
                            for (int j = 0; j < eventAnalysisBeanArrayList.getData().size(); j++) {
                                GraphDataBean graphDataBean = new GraphDataBean();
                                // Name and suffix are joined with no separator. A null suffix adds
                                // the text "null".
                                graphDataBean.setName(eventAnalysisBeanArrayList.getData().get(j).getName() + eventAnalysisBeanArrayList.getData().get(j).getSuffix());
                                graphDataBean.setNumber(eventAnalysisBeanArrayList.getData().get(j).getCount());
                                // Count goes into number, count and value. Count_rate goes into
                                // both count_rate and count_ratio, so the page can read whichever
                                // key it uses.
                                graphDataBean.setCount(eventAnalysisBeanArrayList.getData().get(j).getCount());
                                graphDataBean.setValue(eventAnalysisBeanArrayList.getData().get(j).getCount());
                                graphDataBean.setCount_rate(eventAnalysisBeanArrayList.getData().get(j).getCount_rate());
                                // amount_ratio is stored twice, once through getBiaFenBiDelete as
                                // amount_rate and once through getBiaFenBi as amount_ratio.
                                graphDataBean.setAmount_rate(NumberUtils.getBiaFenBiDelete(eventAnalysisBeanArrayList.getData().get(j).getAmount_ratio()));
                                graphDataBean.setCount_ratio(eventAnalysisBeanArrayList.getData().get(j).getCount_rate());
                                graphDataBean.setAmount_ratio(NumberUtils.getBiaFenBi(eventAnalysisBeanArrayList.getData().get(j).getAmount_ratio()));
                                graphDataBean.setId(eventAnalysisBeanArrayList.getData().get(j).getId());
                                graphDataBean.setAmount(eventAnalysisBeanArrayList.getData().get(j).getAmount());
                                dataarr.add(graphDataBean);
                            }
                        }
                        dataItem.setTitleName1(mContext.getString(R.string.事件数));
                        dataItem.setTitleName2(mContext.getString(R.string.金额_亿元_));
                        dataItem.setTitleZhanbi(mContext.getString(R.string.比例));
                        dataItem.setGoBackTitle(mContext.getString(R.string.返回上一步));
                        // The area chart is the only one marked false here and given a go-back
                        // title. Every other EventChartBean in initFunds is marked true.
                        dataItem.setFirstLever(false);
                        // Only the list returned by subArrayList with a bound of 10 is charted.
                        // setChartMaxNumber runs after it, on that reduced list.
                        dataItem.setChart(ArrayListUtils.subArrayList(dataarr, 10));
                        NumberUtils.setChartMaxNumber(dataItem);
                        dataFundsArea = dataItem;
                        if (loadFundsArea && dataFundsArea != null) {
                            echart_funds_area.refreshEchartsWithOption(JSON.toJSONString(dataFundsArea));
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                    }
                });


        //*************************************************** 金额占比        ***************************************

        echart_funds_amount_scale.setEchartType(1051);
        echart_funds_amount_scale.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                loadFundsAmountScale = true;
                if (loadFundsAmountScale && dataFundsAmountScale != null) {
                    echart_funds_amount_scale.refreshEchartsWithOption(JSON.toJSONString(dataFundsAmountScale));
                }
            }
        });
        Map<String, Object> map08 = new HashMap<>();
        map08.clear();
        map08.put("province_id", province_id);
        map08.put("city_id", city_id);
        map08.put("area_id", area_id);
        map08.put("funding_at", time);
        Map<String, Object> finalmap08 = ArrayListUtils.removeNullMap(map08);
        RequestManager.setSchedulers(RequestManager.getInstanceRx().getServiceRx().eventAmountScaleAnalysis(finalmap08))
                .subscribe(new BackGroundSubscriber<ProjectAnalysisOverallBean>(context) {
                    @Override
                    public void onSuccess(ProjectAnalysisOverallBean eventAnalysisBeanArrayList) {
                        super.onSuccess(eventAnalysisBeanArrayList);
                        if (eventAnalysisBeanArrayList != null && eventAnalysisBeanArrayList.getData() != null && eventAnalysisBeanArrayList.getData().size() > 0) {
                        } else {
                            return;
                        }
                        // This chart renders an AnalysisAreaInstroyBean from
                        // ChartDataUtils.getTwoLine2, not an EventChartBean, and the JSON sent to
                        // 1051 has that shape.
                        AnalysisAreaInstroyBean data = ChartDataUtils.getTwoLine2(eventAnalysisBeanArrayList.getData());
                        data.setTitleName(mContext.getString(R.string.投资事件_个_));
                        data.setTitleName1(mContext.getString(R.string.投资金额_亿元_));
                        dataFundsAmountScale = data;
                        if (loadFundsAmountScale && dataFundsAmountScale != null) {
                            echart_funds_amount_scale.refreshEchartsWithOption(JSON.toJSONString(dataFundsAmountScale));
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                    }
                });


        //*********************************************** 融资阶段   *********************************************************************


        echart_funds_stage.setEchartType(1030);
        echart_funds_stage.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                loadFundsStage = true;
                if (loadFundsStage && dataFundsStage != null) {
                    echart_funds_stage.refreshEchartsWithOption(JSON.toJSONString(dataFundsStage));
                }
            }
        });


        //**********************************************   融资轮次        ***************************************************


        echart_funds_lunci.setEchartType(1007);
        // The round chart uses type 1007, the same as the event chart, so both draw the same kind
        // of chart from data of the same shape.
        echart_funds_lunci.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                loadFundsLunCi = true;
                if (loadFundsLunCi && dataFundsLunCi != null) {
                    echart_funds_lunci.refreshEchartsWithOption(JSON.toJSONString(dataFundsLunCi));
                }
            }
        });

        Map<String, Object> map07 = new HashMap<>();
        map07.clear();
        map07.put("province_id", province_id);
        map07.put("city_id", city_id);
        map07.put("area_id", area_id);
        map07.put("funding_at", time);
        Map<String, Object> finalmap07 = ArrayListUtils.removeNullMap(map07);

        // This one response feeds two charts: getData() becomes the stage chart and getStage()
        // becomes the round chart. Neither echart_funds_stage nor echart_funds_lunci makes a
        // request of its own. If this call fails or comes back empty, both stay blank.
        RequestManager.setSchedulers(RequestManager.getInstanceRx().getServiceRx().eventStageAnalysis(finalmap07))
                .subscribe(new BackGroundSubscriber<EventAnalysisOverallBean>(context) {
                    @Override
                    public void onSuccess(EventAnalysisOverallBean eventAnalysisBeanArrayList) {
                        super.onSuccess(eventAnalysisBeanArrayList);
                        if (eventAnalysisBeanArrayList != null && eventAnalysisBeanArrayList.getData() != null && eventAnalysisBeanArrayList.getData().size() > 0) {
                        } else {
                            return;
                        }

                        //融资阶段

                        EventAnalysisOverallBean data2 = new EventAnalysisOverallBean();
                        // This is the response's own list. It is sorted and then stored without
                        // copying, so the sort order is what the stage chart receives.
                        ArrayList<EventAnalysisOverallItemBean> data = eventAnalysisBeanArrayList.getData();
                        //排序

                        ArrayListUtils.sortArray(data);
                        data2.setData(data);

                        dataFundsStage = data2;
                        // The titles are set after dataFundsStage is assigned but before it is
                        // serialized, so they are included in the JSON.
                        dataFundsStage.setTitleName1(mContext.getString(R.string.融资事件数_个_));
                        dataFundsStage.setTitleName2(mContext.getString(R.string.金额_亿元_));
                        if (loadFundsStage && dataFundsStage != null) {
                            echart_funds_stage.refreshEchartsWithOption(JSON.toJSONString(dataFundsStage));
                        }

                        EventChartBean dataItem = new EventChartBean();
                        List<GraphDataBean> dataarr = new ArrayList<>();
                        // The round list is checked on its own. If getStage() is empty, an
                        // EventChartBean with an empty chart is still stored and rendered.
                        if (eventAnalysisBeanArrayList != null && eventAnalysisBeanArrayList.getStage() != null && eventAnalysisBeanArrayList.getStage().size() > 0) {
                            for (int j = 0; j < eventAnalysisBeanArrayList.getStage().size(); j++) {
                                GraphDataBean graphDataBean = new GraphDataBean();
                                graphDataBean.setName(eventAnalysisBeanArrayList.getStage().get(j).getName());
                                graphDataBean.setNumber(eventAnalysisBeanArrayList.getStage().get(j).getCount());
                                graphDataBean.setAmount("" + eventAnalysisBeanArrayList.getStage().get(j).getAmount_display());
                                dataarr.add(graphDataBean);
                            }
                        }
                        dataItem.setChart(dataarr);

                        dataItem.setTitleName1(mContext.getString(R.string.融资事件_个_));
                        dataItem.setTitleName2(mContext.getString(R.string.金额_亿元_));
                        NumberUtils.setChartMaxNumber(dataItem);
                        dataFundsLunCi = dataItem;
                        dataFundsLunCi.setFirstLever(true);
                        if (loadFundsLunCi && dataFundsLunCi != null) {
                            echart_funds_lunci.refreshEchartsWithOption(JSON.toJSONString(dataFundsLunCi));
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                    }
                });

        //****************************************   投资币种   **********************************************************************************

        echart_funds_currency.setEchartType(5001);
        echart_funds_currency.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                loadFundsCurrency = true;
                if (loadFundsCurrency && dataFundsCurrency != null) {
                    echart_funds_currency.refreshEchartsWithOption(JSON.toJSONString(dataFundsCurrency));
                }

            }
        });

        // The currency grid shows three items per row, each built from one entry of
        // fundsCurrencyList.
        rv_funds_currency.setLayoutManager(new GridLayoutManager(mContext, 3));
        fundsCurrencyAdapter = new CicleEchartsAdapter(mContext, fundsCurrencyList);
        rv_funds_currency.setAdapter(fundsCurrencyAdapter);


        Map<String, Object> map09 = new HashMap<>();
        map09.clear();
        map09.put("province_id", province_id);
        map09.put("city_id", city_id);
        map09.put("area_id", area_id);
        map09.put("funding_at", time);
        Map<String, Object> finalmap09 = ArrayListUtils.removeNullMap(map09);
        RequestManager.setSchedulers(RequestManager.getInstanceRx().getServiceRx().
                eventCurrencyAnalysis(finalmap09))
                .subscribe(new BackGroundSubscriber<ProjectAnalysisOverallBean>(context) {
                    @Override
                    public void onSuccess(ProjectAnalysisOverallBean eventAnalysisBeanArrayList) {
                        super.onSuccess(eventAnalysisBeanArrayList);
                        // Currency is checked against getOverview(), not getData(). An empty
                        // overview leaves both the chart and the grid unchanged.
                        if (eventAnalysisBeanArrayList != null && eventAnalysisBeanArrayList.getOverview() != null && eventAnalysisBeanArrayList.getOverview().size() > 0) {
                        } else {
                            return;
                        }
                        // The same overview feeds two views: the whole-set chart built by
                        // getCicleAllData and the grid items built by getCicleData.
                        dataFundsCurrency = ChartDataUtils.getCicleAllData(mContext, eventAnalysisBeanArrayList.getOverview());
                        if (loadFundsCurrency && dataFundsCurrency != null) {
                            echart_funds_currency.refreshEchartsWithOption(JSON.toJSONString(dataFundsCurrency));
                        }

                        List<GraphDataBean> graphDataBeans = ChartDataUtils.getCicleData(mContext, eventAnalysisBeanArrayList.getOverview());
                        // The list is refilled in place rather than reassigned, because the
                        // adapter was built with this same list instance. notifyDataSetChanged
                        // then redraws the grid.
                        fundsCurrencyList.clear();
                        fundsCurrencyList.addAll(graphDataBeans);
                        fundsCurrencyAdapter.notifyDataSetChanged();

                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                    }
                });
    }

}
