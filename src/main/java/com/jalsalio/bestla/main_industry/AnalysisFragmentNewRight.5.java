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
 * Merger analysis charts, each drawn in a CustomEchart WebView and filled from its own request.
 */
public class AnalysisFragmentNewRight extends BaseFragment {

    private String province_id = "1";
    private String area_id = null;
    private String city_id = null;
    // Unix timestamp range sent as the funding_at filter
    private String time = "1704038400 ~ 1735660799";

    /**
     * Each EventChartBean field stays null until its request succeeds with a non-empty list. After
     * a failed or empty request it stays null, so the page-load callback draws nothing.
     */
    private EventChartBean dataMergerEvent;
    @BindView(R.id.echart_merger_event)
    CustomEchart echart_merger_event;
    private EventChartBean dataMergerCurrency;
    @BindView(R.id.echart_merger_currency)
    CustomEchart echart_merger_currency;
    @BindView(R.id.rv_merger_currency)
    RecyclerView rv_merger_currency;
    private CicleEchartsAdapter mergerCurrencyAdapter;
    private List<GraphDataBean> mergerCurrencyList = new ArrayList<>();
    private EventChartBean dataMergerIndustry;
    @BindView(R.id.echart_merger_industry)
    CustomEchart echart_merger_industry;
    private EventChartBean dataMergerArea;
    @BindView(R.id.echart_merger_area)
    CustomEchart echart_merger_area;
    private EventChartBean dataMergerHangYe;
    @BindView(R.id.echart_merger_hangye)
    CustomEchart echart_merger_hangye;
    private EventChartBean dataMergerJiaoyi;
    @BindView(R.id.echart_merger_jiaoyi)
    CustomEchart echart_merger_jiaoyi;

    /**
     * Each flag is set when its chart page finishes loading and is never reset here. A response
     * that arrives before the page is ready is only stored, and the page-load callback draws it
     * later.
     */
    private boolean loadMergerEvent = false;//是否加载完事件并购
    private boolean loadMergerCurrency = false;//是否加载完币种
    private boolean loadMergerIndustry = false;//是否加载完规模
    private boolean loadMergerArea = false;//是否加载完区域
    private boolean loadMergerHangYe = false;//是否加载完行业
    private boolean loadMergerJiaoyi = false;//是否加载完交易方式

    @BindView(R.id.ll_content_event)
    LinearLayout ll_content_event;
    @BindView(R.id.empty_event)
    AutoResizeHeightImageView empty_event;

    /**
     * Sets up the six merger charts. Each one follows the same pattern: pick a chart type, hook
     * the page-load callback, then send a request with the same region and funding_at filters.
     * Whichever finishes second, the page load or the response, pushes the chart option into the
     * WebView.
     */
    private void initMerger() {

        echart_merger_event.setEchartType(1007);
        echart_merger_event.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView webView, String s) {
                super.onPageFinished(webView, s);
                loadMergerEvent = true;
                // The flag was set just above, so only the data decides here. Data is present only
                // if the response has already arrived.
                if (loadMergerEvent && dataMergerEvent != null) {
                    echart_merger_event.refreshEchartsWithOption(JSON.toJSONString(dataMergerEvent));
                }
            }
        });
        Map<String, Object> map = new HashMap<>();
        map.clear();
        map.put("province_id", province_id);
        map.put("city_id", city_id);
        map.put("area_id", area_id);
        map.put("funding_at", time);

        // city_id and area_id start out null. The map is passed through removeNullMap and
        // reassigned before it is sent.
        map = ArrayListUtils.removeNullMap(map);

        RequestManager.setSchedulers(RequestManager.getInstanceRx().getServiceRx().maOverallAnalysis(map))
                .subscribe(new BackGroundSubscriber<ProjectAnalysisOverallBean>(context) {
                    @Override
                    public void onSuccess(ProjectAnalysisOverallBean t) {
                        super.onSuccess(t);
                        // Only the event chart switches to the empty image on an empty or null
                        // response. The other charts just leave their view as it was.
                        if (t != null && t.getData() != null && t.getData().size() > 0) {
                            ll_content_event.setVisibility(View.VISIBLE);
                            empty_event.setVisibility(View.GONE);
                            EventChartBean data = new EventChartBean();
                            List<GraphDataBean> xueqiuList = new ArrayList<>();
                            if (t != null && t.getData() != null && t.getData().size() > 0) {
                                for (int i = 0; i < t.getData().size(); i++) {
                                    GraphDataBean mData = new GraphDataBean();
                                    mData.setName(t.getData().get(i).getName());
                                    mData.setNumber(t.getData().get(i).getCount());
                                    // Concatenating with "" turns the value into a String. A null
                                    // value would become the text "null".
                                    mData.setAmount(t.getData().get(i).getAmount_display() + "");
                                    xueqiuList.add(mData);
                                }
                            }
                            data.setChart(xueqiuList);
                            data.setTitleName1(mContext.getString(R.string.融资事件_个_));
                            data.setTitleName2(mContext.getString(R.string.金额_亿元_));
                            // This is called after setChart and the titles, so it sees the filled
                            // chart list.
                            NumberUtils.setChartMaxNumber(data);
                            dataMergerEvent = data;
                            // This must be set before the refresh below, because JSON.toJSONString
                            // takes a snapshot of the bean at that moment.
                            dataMergerEvent.setFirstLever(true);
                            // The page may not have loaded yet. In that case the data is only
                            // kept, and onPageFinished renders it.
                            if (loadMergerEvent && dataMergerEvent != null) {
                                echart_merger_event.refreshEchartsWithOption(JSON.toJSONString(dataMergerEvent));
                            }
                        } else {
                            ll_content_event.setVisibility(View.GONE);
                            empty_event.setVisibility(View.VISIBLE);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // A failed request only goes to the base handler. The data field stays
                        // null, so this chart keeps whatever it showed before.
                        super.onError(e);
                    }
                });


        echart_merger_currency.setEchartType(5001);
        echart_merger_currency.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView webView, String s) {
                super.onPageFinished(webView, s);
                loadMergerCurrency = true;
                if (loadMergerCurrency && dataMergerCurrency != null) {
                    echart_merger_currency.refreshEchartsWithOption(JSON.toJSONString(dataMergerCurrency));
                }
            }
        });

        // The grid shows three items per row.
        rv_merger_currency.setLayoutManager(new GridLayoutManager(mContext, 3));
        // The same list instance is given to the adapter and later refilled in place with
        // clear/addAll, never replaced.
        mergerCurrencyAdapter = new CicleEchartsAdapter(mContext, mergerCurrencyList);
        rv_merger_currency.setAdapter(mergerCurrencyAdapter);

        Map<String, Object> mapBizhong = new HashMap<>();
        mapBizhong.clear();
        mapBizhong.put("province_id", province_id);
        mapBizhong.put("city_id", city_id);
        mapBizhong.put("area_id", area_id);
        mapBizhong.put("funding_at", time);
        mapBizhong = ArrayListUtils.removeNullMap(mapBizhong);
        RequestManager.setSchedulers(RequestManager.getInstanceRx().getServiceRx().maProgressStageAnalysis(mapBizhong))
                .subscribe(new BackGroundSubscriber<ProjectAnalysisOverallBean>(context) {
                    @Override
                    public void onSuccess(ProjectAnalysisOverallBean t) {
                        super.onSuccess(t);
                        if (t != null && t.getData() != null && t.getData().size() > 0) {
                            // The same response feeds two outputs: the full chart option for the
                            // WebView and the item list for the grid below it.
                            dataMergerCurrency = ChartDataUtils.getCicleAllData(mContext, t.getData());
                            if (loadMergerCurrency && dataMergerCurrency != null) {
                                echart_merger_currency.refreshEchartsWithOption(JSON.toJSONString(dataMergerCurrency));
                            }
                            List<GraphDataBean> cicleData = ChartDataUtils.getCicleData(mContext, t.getData());
                            // Clearing first keeps a repeated response from appending duplicate
                            // items.
                            mergerCurrencyList.clear();
                            mergerCurrencyList.addAll(cicleData);
                            // Called after the in-place refill, so the grid picks up the new
                            // items.
                            mergerCurrencyAdapter.notifyDataSetChanged();
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                    }
                });


        // This uses the same chart type as echart_merger_jiaoyi.
        echart_merger_industry.setEchartType(1047);
        echart_merger_industry.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView webView, String s) {
                super.onPageFinished(webView, s);
                loadMergerIndustry = true;
                if (loadMergerIndustry && dataMergerIndustry != null) {
                    echart_merger_industry.refreshEchartsWithOption(JSON.toJSONString(dataMergerIndustry));
                }
            }
        });
        Map<String, Object> map3 = new HashMap<>();
        map3.clear();
        map3.put("province_id", province_id);
        map3.put("city_id", city_id);
        map3.put("area_id", area_id);
        map3.put("funding_at", time);

        map3 = ArrayListUtils.removeNullMap(map3);

        RequestManager.setSchedulers(RequestManager.getInstanceRx().getServiceRx().maAmountScaleAnalysis(map3))
                .subscribe(new BackGroundSubscriber<ProjectAnalysisOverallBean>(context) {
                    @Override
                    public void onSuccess(ProjectAnalysisOverallBean t) {
                        super.onSuccess(t);
                        if (t != null && t.getData() != null && t.getData().size() > 0) {
                            EventChartBean data = new EventChartBean();
                            List<GraphDataBean> xueqiuList = new ArrayList<>();
                            if (t != null && t.getData() != null && t.getData().size() > 0) {
                                for (int i = 0; i < t.getData().size(); i++) {
                                    GraphDataBean mData = new GraphDataBean();
                                    mData.setName(t.getData().get(i).getName());
                                    mData.setNumber(t.getData().get(i).getCount());
                                    xueqiuList.add(mData);
                                }
                            }
                            // The list is sorted before it is handed to the chart. The industry
                            // and transaction-method charts sort; the hangye chart keeps the
                            // server order.
                            ArrayListUtils.sortForCountList(xueqiuList);
                            data.setChart(xueqiuList);
                            data.setTitleName1(mContext.getString(R.string.融资事件_个_));
                            dataMergerIndustry = data;
                            dataMergerIndustry.setFirstLever(true);
                            if (loadMergerIndustry && dataMergerIndustry != null) {
                                echart_merger_industry.refreshEchartsWithOption(JSON.toJSONString(dataMergerIndustry));
                            }
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                    }
                });


        echart_merger_area.setEchartType(7002);
        echart_merger_area.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView webView, String s) {
                super.onPageFinished(webView, s);
                loadMergerArea = true;
                if (loadMergerArea && dataMergerArea != null) {
                    echart_merger_area.refreshEchartsWithOption(JSON.toJSONString(dataMergerArea));
                }
            }

            // Returning true tells the WebView the host handles the URL. Since nothing else is
            // done with it, the area chart page never navigates away and keeps showing the chart.
            @Override
            public boolean shouldOverrideUrlLoading(WebView webView, String s) {
                return true;
            }
        });
        Map<String, Object> map4 = new HashMap<>();
        map4.clear();
        map4.put("province_id", province_id);
        map4.put("city_id", city_id);
        map4.put("area_id", area_id);
        map4.put("funding_at", time);
        map4 = ArrayListUtils.removeNullMap(map4);
        RequestManager.setSchedulers(RequestManager.getInstanceRx().getServiceRx().maDistrictAnalysis(map4))
                .subscribe(new BackGroundSubscriber<ProjectAnalysisOverallBean>(context) {
                    @Override
                    public void onSuccess(ProjectAnalysisOverallBean t) {
                        super.onSuccess(t);
                        if (t != null && t.getData() != null && t.getData().size() > 0) {
                            EventChartBean data = new EventChartBean();
                            List<GraphDataBean> xueqiuList = new ArrayList<>();
                            if (t != null && t.getData() != null && t.getData().size() > 0) {
                                for (int i = 0; i < t.getData().size(); i++) {
                                    GraphDataBean mData = new GraphDataBean();
                                    mData.setName(t.getData().get(i).getName());
                                    mData.setNumber(t.getData().get(i).getCount());
                                    // The count is copied into number, count and value alike, so
                                    // every field the chart might read carries the same figure.
                                    mData.setCount(t.getData().get(i).getCount());
                                    mData.setValue(t.getData().get(i).getCount());
                                    mData.setCount_rate(t.getData().get(i).getCount_rate());
                                    // The same amount ratio is formatted two ways: through
                                    // getBiaFenBiDelete for amount_rate and through getBiaFenBi
                                    // for amount_ratio.
                                    mData.setAmount_rate(NumberUtils.getBiaFenBiDelete(t.getData().get(i).getAmount_ratio()));
                                    // count_rate is reused for count_ratio with no conversion.
                                    mData.setCount_ratio(t.getData().get(i).getCount_rate());
                                    mData.setAmount_ratio(NumberUtils.getBiaFenBi(t.getData().get(i).getAmount_ratio()));
                                    mData.setId(t.getData().get(i).getId());
                                    mData.setAmount(t.getData().get(i).getAmount());
                                    xueqiuList.add(mData);
                                }
                            }
                            data.setTitleName1(mContext.getString(R.string.事件数));
                            data.setTitleName2(mContext.getString(R.string.金额_亿元_));
                            data.setTitleZhanbi(mContext.getString(R.string.比例));
                            data.setGoBackTitle(mContext.getString(R.string.返回上一步));
                            // The area chart is the only one marked false here, and the only one
                            // given a go-back title.
                            data.setFirstLever(false);
                            // Only the list passed through subArrayList with a limit of 10 reaches
                            // the chart.
                            data.setChart(ArrayListUtils.subArrayList(xueqiuList, 10));
                            // This runs after setChart, so it works on the list set just above
                            // rather than the full response.
                            NumberUtils.setChartMaxNumber(data);
                            dataMergerArea = data;
                            if (loadMergerArea && dataMergerArea != null) {
                                echart_merger_area.refreshEchartsWithOption(JSON.toJSONString(dataMergerArea));
                            }
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                    }
                });


        echart_merger_hangye.setEchartType(1011);
        echart_merger_hangye.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView webView, String s) {
                super.onPageFinished(webView, s);
                loadMergerHangYe = true;
                if (loadMergerHangYe && dataMergerHangYe != null) {
                    echart_merger_hangye.refreshEchartsWithOption(JSON.toJSONString(dataMergerHangYe));
                }
            }
        });
        // Each request builds its own filter map, so removing null entries from one map never
        // affects another request.
        Map<String, Object> map2 = new HashMap<>();
        map2.clear();
        map2.put("province_id", province_id);
        map2.put("city_id", city_id);
        map2.put("area_id", area_id);
        map2.put("funding_at", time);
        map2 = ArrayListUtils.removeNullMap(map2);
        RequestManager.setSchedulers(RequestManager.getInstanceRx().getServiceRx().maIndustryAnalysis(map2))
                .subscribe(new BackGroundSubscriber<ProjectAnalysisOverallBean>(context) {
                    @Override
                    public void onSuccess(ProjectAnalysisOverallBean t) {
                        super.onSuccess(t);
                        if (t != null && t.getData() != null && t.getData().size() > 0) {
                            EventChartBean data = new EventChartBean();
                            List<GraphDataBean> xueqiuList = new ArrayList<>();
                            if (t != null && t.getData() != null && t.getData().size() > 0) {
                                for (int i = 0; i < t.getData().size(); i++) {
                                    GraphDataBean mData = new GraphDataBean();
                                    mData.setName(t.getData().get(i).getName());
                                    mData.setNumber(t.getData().get(i).getCount());
                                    xueqiuList.add(mData);
                                }
                            }
                            data.setChart(xueqiuList);
                            data.setTitleName1(mContext.getString(R.string.融资事件_个_));
                            dataMergerHangYe = data;
                            dataMergerHangYe.setFirstLever(true);
                            if (loadMergerHangYe && dataMergerHangYe != null) {
                                echart_merger_hangye.refreshEchartsWithOption(JSON.toJSONString(dataMergerHangYe));
                            }
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                    }
                });

        // This uses the same chart type as echart_merger_industry but different data and titles.
        echart_merger_jiaoyi.setEchartType(1047);
        echart_merger_jiaoyi.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView webView, String s) {
                super.onPageFinished(webView, s);
                loadMergerJiaoyi = true;
                if (loadMergerJiaoyi && dataMergerJiaoyi != null) {
                    echart_merger_jiaoyi.refreshEchartsWithOption(JSON.toJSONString(dataMergerJiaoyi));
                }
            }
        });
        Map<String, Object> map5 = new HashMap<>();
        map5.clear();
        map5.put("province_id", province_id);
        map5.put("city_id", city_id);
        map5.put("area_id", area_id);
        map5.put("funding_at", time);
        map5 = ArrayListUtils.removeNullMap(map5);
        RequestManager.setSchedulers(RequestManager.getInstanceRx().getServiceRx().maMergeWayAnalysis(map5))
                .subscribe(new BackGroundSubscriber<ProjectAnalysisOverallBean>(context) {
                    @Override
                    public void onSuccess(ProjectAnalysisOverallBean t) {
                        super.onSuccess(t);
                        if (t != null && t.getData() != null && t.getData().size() > 0) {
                            EventChartBean data = new EventChartBean();
                            List<GraphDataBean> xueqiuList = new ArrayList<>();
                            if (t != null && t.getData() != null && t.getData().size() > 0) {
                                for (int i = 0; i < t.getData().size(); i++) {
                                    GraphDataBean mData = new GraphDataBean();
                                    mData.setName(t.getData().get(i).getName());
                                    mData.setNumber(t.getData().get(i).getCount());
                                    xueqiuList.add(mData);
                                }
                            }
                            ArrayListUtils.sortForCountList(xueqiuList);
                            data.setChart(xueqiuList);
                            data.setTitleName1(mContext.getString(R.string.并购事件_个_));
                            // The tooltip name matches the first title, so hovering shows the same
                            // label as the axis.
                            data.setTooltipName(mContext.getString(R.string.并购事件_个_));
                            dataMergerJiaoyi = data;
                            dataMergerJiaoyi.setFirstLever(true);
                            if (loadMergerJiaoyi && dataMergerJiaoyi != null) {
                                echart_merger_jiaoyi.refreshEchartsWithOption(JSON.toJSONString(dataMergerJiaoyi));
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
