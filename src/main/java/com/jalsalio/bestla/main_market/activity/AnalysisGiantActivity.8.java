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
 * Screen with seven distribution tabs. Each tab has a pair of chart WebViews, and five of the tabs
 * also have a grid of circle charts. The region chart can drill into one area and come back.
 */
public class AnalysisGiantActivity extends BaseActivity {
    /**
     * Filter values sent with the region drill-down request. Null values are removed by
     * removeNullMap along with the rest.
     */
    String isSw = null;
    String sw_industry_id = null;
    String industry_code = null;
    String reportIndustryTag = null;
    String industry_id = null;
    private String industry_type = null;
    private String stage_id = null;
    private String district_type;
    private String city_id;

    @BindView(R.id.radio_button_giant_event) RectangleRadioButtonView radio_button_giant_event;
    @BindView(R.id.focus_view_giant_event) EventAnalysisFilterView focus_view_giant_event;
    @BindView(R.id.echart_event_qushi_11) CustomEchart echart_event_qushi_11;
    @BindView(R.id.echart_event_qushi_12) CustomEchart echart_event_qushi_12;
    @BindView(R.id.echart_event_qushi_21) CustomEchart echart_event_qushi_21;
    @BindView(R.id.echart_event_qushi_22) CustomEchart echart_event_qushi_22;
    @BindView(R.id.echart_event_qushi_31) CustomEchart echart_event_qushi_31;
    @BindView(R.id.echart_event_qushi_32) CustomEchart echart_event_qushi_32;
    @BindView(R.id.echart_event_qushi_41) CustomEchart echart_event_qushi_41;
    @BindView(R.id.echart_event_qushi_42) CustomEchart echart_event_qushi_42;
    @BindView(R.id.echart_event_qushi_51) CustomEchart echart_event_qushi_51;
    @BindView(R.id.echart_event_qushi_52) CustomEchart echart_event_qushi_52;
    @BindView(R.id.echart_event_qushi_61) CustomEchart echart_event_qushi_61;
    @BindView(R.id.echart_event_qushi_62) CustomEchart echart_event_qushi_62;
    @BindView(R.id.echart_event_qushi_71) CustomEchart echart_event_qushi_71;
    @BindView(R.id.echart_event_qushi_72) CustomEchart echart_event_qushi_72;
    @BindView(R.id.rv_event_22) RecyclerView rv_event_22;
    @BindView(R.id.rv_event_42) RecyclerView rv_event_42;
    @BindView(R.id.rv_event_52) RecyclerView rv_event_52;
    @BindView(R.id.rv_event_62) RecyclerView rv_event_62;
    @BindView(R.id.rv_event_72) RecyclerView rv_event_72;
    /**
     * Each flag turns true in its chart's onPageFinished. Any code that pushes options must check
     * the matching flag first.
     */
    private boolean loadFinishedEvent11 = false;
    private boolean loadFinishedEvent21 = false;
    private boolean loadFinishedEvent31 = false;
    private boolean loadFinishedEvent41 = false;
    private boolean loadFinishedEvent51 = false;
    private boolean loadFinishedEvent61 = false;
    private boolean loadFinishedEvent71 = false;
    private boolean loadFinishedEvent12 = false;
    private boolean loadFinishedEvent22 = false;
    private boolean loadFinishedEvent32 = false;
    private boolean loadFinishedEvent42 = false;
    private boolean loadFinishedEvent52 = false;
    private boolean loadFinishedEvent62 = false;
    private boolean loadFinishedEvent72 = false;
    private CicleEchartsAdapter cicleEventAdapter22;
    private CicleEchartsAdapter cicleEventAdapter42;
    private CicleEchartsAdapter cicleEventAdapter52;
    private CicleEchartsAdapter cicleEventAdapter62;
    private CicleEchartsAdapter cicleEventAdapter72;
    /**
     * Index of the selected tab and of the selected analysis mode. Both are read when
     * loadWebviewGiantEvent reloads the charts.
     */
    private int eventFirstIndex = 0;
    private int eventSecondIndex = 0;
    /**
     * These lists are handed to the circle-chart adapters of the grids under the second chart of
     * each tab.
     */
    private List<GraphDataBean> arrayEvent22 = new ArrayList<>();
    private List<GraphDataBean> arrayEvent42 = new ArrayList<>();
    private List<GraphDataBean> arrayEvent52 = new ArrayList<>();
    private List<GraphDataBean> arrayEvent62 = new ArrayList<>();
    private List<GraphDataBean> arrayEvent72 = new ArrayList<>();
    /**
     * Latest data for each chart, kept so that onPageFinished can draw it when the page finishes
     * after the data has arrived. Null means there is nothing to draw yet. Charts 11 and 12 both
     * read giantEventData1.
     */
    private EventChartBean giantEventData1;
    private EventChartBean giantEventData2;
    private EventChartBean giantEventData3;
    private EventChartBean giantEventData4;
    private EventChartBean giantEventData5;
    private EventChartBean giantEventData6;
    private EventChartBean giantEventData7;
    private EventChartBean giantEventData22;
    private EventChartBean giantEventData32;
    private EventChartBean giantEventData42;
    private EventChartBean giantEventData52;
    private EventChartBean giantEventData62;
    private EventChartBean giantEventData72;
    private String establish_at;
    private String funding_at;
    private String approve_batch;

    /**
     * Sets each chart view to its chart type and hooks a page-load listener that draws any cached
     * data. It also builds the four-column circle grids and wires the tab and mode selectors so
     * that they reload the charts.
     */
    private void initEchartsGiantEvent() {
        // 整体分布
        echart_event_qushi_11.setEchartType(1007);
        // Options can only be pushed once the page has loaded. If the data arrived first, it is
        // drawn here from the cached field. If the data arrives later, the code that delivers it
        // has to check the load flag itself.
        echart_event_qushi_11.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                loadFinishedEvent11 = true;
                if (loadFinishedEvent11) {
                    if (null != giantEventData1) {
                        echart_event_qushi_11.refreshEchartsWithOption(JSON.toJSONString(giantEventData1));
                    }
                }
            }
        });
        // 整体分布
        echart_event_qushi_12.setEchartType(2003);
        // This chart also draws giantEventData1, the same bean as the first overall chart. There
        // is no separate field for it.
        echart_event_qushi_12.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                loadFinishedEvent12 = true;
                if (loadFinishedEvent12) {
                    if (null != giantEventData1) {
                        echart_event_qushi_12.refreshEchartsWithOption(JSON.toJSONString(giantEventData1));
                    }
                }
            }
        });
        // 行业分布
        echart_event_qushi_21.setEchartType(1007);
        echart_event_qushi_21.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                loadFinishedEvent21 = true;
                if (loadFinishedEvent21) {
                    if (null != giantEventData2) {
                        echart_event_qushi_21.refreshEchartsWithOption(JSON.toJSONString(giantEventData2));
                    }
                }
            }
        });
        // 行业分布
        echart_event_qushi_22.setEchartType(5000);
        echart_event_qushi_22.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                loadFinishedEvent22 = true;
                if (loadFinishedEvent22) {
                    if (null != giantEventData22) {
                        echart_event_qushi_22.refreshEchartsWithOption(JSON.toJSONString(giantEventData22));
                    }
                }
            }
        });
        // Four circle charts per row.
        rv_event_22.setLayoutManager(new GridLayoutManager(mContext, 4));
        cicleEventAdapter22 = new CicleEchartsAdapter(mContext, arrayEvent22);
        rv_event_22.setAdapter(cicleEventAdapter22);
        // 地区分布
        echart_event_qushi_31.setEchartType(1007);
        echart_event_qushi_31.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                loadFinishedEvent31 = true;
                if (loadFinishedEvent31) {
                    if (null != giantEventData3) {
                        echart_event_qushi_31.refreshEchartsWithOption(JSON.toJSONString(giantEventData3));
                    }
                }
            }
        });
        // 地区分布
        echart_event_qushi_32.setEchartType(7002);
        echart_event_qushi_32.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                loadFinishedEvent32 = true;
                if (loadFinishedEvent32) {
                    if (null != giantEventData32) {
                        echart_event_qushi_32.refreshEchartsWithOption(JSON.toJSONString(giantEventData32));
                    }
                }
            }

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                try {
                    // Matching uses contains, so any URL that holds this text anywhere counts as a
                    // drill-down.
                    if (url.contains("bestla://changeArea")) {// 下钻请求数据
                        if (url.split("=").length >= 2) {
                            String area_id = url.split("=")[1];

                            // Every current filter goes in even when it is null, and the whole map
                            // then passes through removeNullMap before the request. The drill-down
                            // sends type "district", a fixed country_id and the clicked area as
                            // province_id.
                            Map<String, Object> parameterMap = new HashMap<>();
                            parameterMap.clear();
                            parameterMap.put("industry_type", industry_type);
                            parameterMap.put("stage_id", stage_id);
                            parameterMap.put("district_type", district_type);
                            parameterMap.put("city_id", city_id);
                            parameterMap.put("funding_at", funding_at);
                            parameterMap.put("establish_at", establish_at);
                            parameterMap.put("approve_batch", approve_batch);
                            parameterMap.put("type", "district");
                            parameterMap.put("country_id", "7066");
                            parameterMap.put("province_id", area_id);
                            parameterMap.put("isSw", isSw);
                            parameterMap.put("sw_industry_id", sw_industry_id);
                            parameterMap.put("industry_code", industry_code);
                            parameterMap.put("reportIndustryTag", reportIndustryTag);
                            parameterMap.put("industry_id", industry_id);
                            parameterMap = ArrayListUtils.removeNullMap(parameterMap);
                            // Only success changes anything. onError just calls the superclass, so
                            // a failed drill-down leaves the chart as it was.
                            RequestManager.setSchedulers(RequestManager.getInstanceRx().getServiceRx().giantEventAnalysis(parameterMap)).subscribe(new BackGroundSubscriber<ProjectAnalysisOverallBean>(context) {
                                @Override
                                public void onSuccess(ProjectAnalysisOverallBean t) {
                                    super.onSuccess(t);
                                    // A null or empty response draws nothing, and the chart keeps
                                    // what it showed before.
                                    if (null != t) {
                                        if (t != null && t.getData() != null && t.getData().size() != 0) {
                                            ArrayList<EventAnalysisOverallItemBean> listTemp = t.getData();
                                            EventChartBean bean = new EventChartBean();
                                            List<GraphDataBean> chartListTemp = new ArrayList<>();
                                            for (int i = 0; i < listTemp.size(); i++) {
                                                GraphDataBean dataTemp = new GraphDataBean();
                                                dataTemp.setName(listTemp.get(i).getName());
                                                dataTemp.setNumber(listTemp.get(i).getCount());
                                                dataTemp.setAmount(listTemp.get(i).getAmount_display() + "");
                                                dataTemp.setCount_rate(listTemp.get(i).getCount_rate());
                                                dataTemp.setId(listTemp.get(i).getId());
                                                chartListTemp.add(dataTemp);
                                            }
                                            bean.setTitleName1(mContext.getString(R.string.公司数_家_));
                                            bean.setTitleName2(mContext.getString(R.string.金额_亿元_));
                                            bean.setTitleZhanbi(mContext.getString(R.string.比例));
                                            bean.setGoBackTitle(mContext.getString(R.string.返回上一步));
                                            bean.setCurrent_time(mContext.getString(R.string.数据更新于_) + DataUtils.getCurrentTime(mContext));
                                            // This bean is marked as not first level and carries a
                                            // go-back title, so the chart page can offer a way
                                            // back to the top-level view.
                                            bean.setFirstLever(false);
                                            // subArrayList is given a limit of 10 for the rows.
                                            bean.setChart(ArrayListUtils.subArrayList(chartListTemp, 10));
                                            NumberUtils.setChartMaxNumber(bean);
                                            // The drill-down result is drawn but never stored in
                                            // giantEventData32. A page reload or a backArea link
                                            // therefore brings back the top-level data. If the
                                            // page has not finished loading, the result is
                                            // dropped.
                                            if (loadFinishedEvent32) {
                                                echart_event_qushi_32.refreshEchartsWithOption(JSON.toJSONString(bean));
                                            }
                                        }
                                    }
                                }

                                @Override
                                public void onError(Throwable e) {
                                    super.onError(e);
                                }
                            });
                        }
                    } else if (url.contains("bestla://backArea")) {// 返回上一步
                        // Redraws the cached top-level region data. If that data has not arrived
                        // yet, nothing is drawn.
                        if (loadFinishedEvent32) {
                            if (null != giantEventData32) {
                                echart_event_qushi_32.refreshEchartsWithOption(JSON.toJSONString(giantEventData32));
                            }
                        }
                    } else {
                        // Plain http or https links open inside this same chart view. Any other
                        // scheme is swallowed by the return true below.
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
        // 轮次分布
        echart_event_qushi_41.setEchartType(1007);
        echart_event_qushi_41.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                loadFinishedEvent41 = true;
                if (loadFinishedEvent41) {
                    if (null != giantEventData4) {
                        echart_event_qushi_41.refreshEchartsWithOption(JSON.toJSONString(giantEventData4));
                    }
                }
            }
        });
        // 轮次分布
        echart_event_qushi_42.setEchartType(5000);
        echart_event_qushi_42.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                loadFinishedEvent42 = true;
                if (loadFinishedEvent42) {
                    if (null != giantEventData42) {
                        echart_event_qushi_42.refreshEchartsWithOption(JSON.toJSONString(giantEventData42));
                    }
                }
            }
        });
        rv_event_42.setLayoutManager(new GridLayoutManager(mContext, 4));
        cicleEventAdapter42 = new CicleEchartsAdapter(mContext, arrayEvent42);
        rv_event_42.setAdapter(cicleEventAdapter42);
        // 融资次数
        echart_event_qushi_51.setEchartType(1049);
        echart_event_qushi_51.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                loadFinishedEvent51 = true;
                if (loadFinishedEvent51) {
                    if (null != giantEventData5) {
                        echart_event_qushi_51.refreshEchartsWithOption(JSON.toJSONString(giantEventData5));
                    }
                }
            }
        });
        // 融资次数
        echart_event_qushi_52.setEchartType(5000);
        echart_event_qushi_52.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                loadFinishedEvent52 = true;
                if (loadFinishedEvent52) {
                    if (null != giantEventData52) {
                        echart_event_qushi_52.refreshEchartsWithOption(JSON.toJSONString(giantEventData52));
                    }
                }
            }
        });
        rv_event_52.setLayoutManager(new GridLayoutManager(mContext, 4));
        cicleEventAdapter52 = new CicleEchartsAdapter(mContext, arrayEvent52);
        rv_event_52.setAdapter(cicleEventAdapter52);
        // 金额分布
        echart_event_qushi_61.setEchartType(1007);
        echart_event_qushi_61.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                loadFinishedEvent61 = true;
                if (loadFinishedEvent61) {
                    if (null != giantEventData6) {
                        echart_event_qushi_61.refreshEchartsWithOption(JSON.toJSONString(giantEventData6));
                    }
                }
            }
        });
        // 金额分布
        echart_event_qushi_62.setEchartType(5000);
        echart_event_qushi_62.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                loadFinishedEvent62 = true;
                if (loadFinishedEvent62) {
                    if (null != giantEventData62) {
                        echart_event_qushi_62.refreshEchartsWithOption(JSON.toJSONString(giantEventData62));
                    }
                }
            }
        });
        rv_event_62.setLayoutManager(new GridLayoutManager(mContext, 4));
        cicleEventAdapter62 = new CicleEchartsAdapter(mContext, arrayEvent62);
        rv_event_62.setAdapter(cicleEventAdapter62);
        // 币种分布
        echart_event_qushi_71.setEchartType(1007);
        echart_event_qushi_71.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                loadFinishedEvent71 = true;
                if (loadFinishedEvent71) {
                    if (null != giantEventData7) {
                        echart_event_qushi_71.refreshEchartsWithOption(JSON.toJSONString(giantEventData7));
                    }
                }
            }
        });
        // 币种分布
        echart_event_qushi_72.setEchartType(5000);
        echart_event_qushi_72.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                loadFinishedEvent72 = true;
                if (loadFinishedEvent72) {
                    if (null != giantEventData72) {
                        echart_event_qushi_72.refreshEchartsWithOption(JSON.toJSONString(giantEventData72));
                    }
                }
            }
        });
        rv_event_72.setLayoutManager(new GridLayoutManager(mContext, 4));
        cicleEventAdapter72 = new CicleEchartsAdapter(mContext, arrayEvent72);
        rv_event_72.setAdapter(cicleEventAdapter72);

        // The order of this list fixes which tab each index means. onSelect treats id 0, the first
        // entry, as the only tab that switches the mode titles to ZengSu; every other tab gets
        // ZhanBi.
        List<String> firstTitles = new ArrayList<>();
        firstTitles.add(mContext.getString(R.string.整体分布));
        firstTitles.add(mContext.getString(R.string.行业分布));
        firstTitles.add(mContext.getString(R.string.地区分布));
        firstTitles.add(mContext.getString(R.string.轮次分布));
        firstTitles.add(mContext.getString(R.string.融资次数));
        firstTitles.add(mContext.getString(R.string.金额分布));
        firstTitles.add(mContext.getString(R.string.币种分布));
        radio_button_giant_event.setData(firstTitles);

        radio_button_giant_event.setOnSelectListener(new RectangleRadioButtonView.OnSelectListener() {
            @Override
            public void onSelect(int id) {
                // Stored before the reload so that loadWebviewGiantEvent sees the new tab.
                eventFirstIndex = id;
                if (id == 0) {
                    if (focus_view_giant_event != null) {
                        focus_view_giant_event.setSecondTitleZengSu();
                    }
                } else {
                    if (focus_view_giant_event != null) {
                        focus_view_giant_event.setSecondTitleZhanBi();
                    }
                }
                loadWebviewGiantEvent();
            }
        });

        // Ids "0" and "1" are the two modes that arrive as eventSecondIndex through onClickFilter.
        ArrayList<IdNameBean> titles = new ArrayList<>();
        titles.add(new IdNameBean("0", mContext.getString(R.string.数值分析)));
        titles.add(new IdNameBean("1", mContext.getString(R.string.增速分析)));
        focus_view_giant_event.setSortList(titles);
        focus_view_giant_event.setOnClickSortListener(new EventAnalysisFilterView.OnClickSortListener() {
            @Override
            public void onClickFilter(int id) {
                eventSecondIndex = id;
                loadWebviewGiantEvent();
            }

            // The filter view's download action runs the same export as the tv_download_event
            // click.
            @Override
            public void downloadClick() {
                downLoadEchartsGiantEvent();
            }
        });
    }

    /**
     * Same export as the filter view's downloadClick.
     */
    @OnClick(R.id.tv_download_event)
    void on_tv_download_event() {
        downLoadEchartsGiantEvent();
    }

}
