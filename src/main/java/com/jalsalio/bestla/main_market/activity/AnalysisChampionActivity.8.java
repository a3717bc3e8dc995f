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
 * Sets up the giant-event charts, their web view clients, the recycler adapters and the filter controls.
 */
public class AnalysisChampionActivity extends BaseActivity {

    /**
     * Current filter values. They are sent with the changeArea request from chart 32.
     */
    private String approve_batch;
    private String city_id;
    private String district_type;
    private String establish_at;
    private String funding_at;
    private String industry_id = null;
    private String stage_id = null;

    /**
     * Options for each chart: giantEventDataN feeds chart N1 and giantEventDataN2 feeds chart N2.
     * Chart 12 is the exception and reuses giantEventData1. giantEventData32 holds the top-level
     * area data that backArea restores.
     */
    private EventChartBean giantEventData1;
    private EventChartBean giantEventData2;
    private EventChartBean giantEventData22;
    private EventChartBean giantEventData3;
    private EventChartBean giantEventData32;
    private EventChartBean giantEventData4;
    private EventChartBean giantEventData42;
    private EventChartBean giantEventData5;
    private EventChartBean giantEventData52;
    private EventChartBean giantEventData6;
    private EventChartBean giantEventData62;
    private EventChartBean giantEventData7;
    private EventChartBean giantEventData72;
    /**
     * Each flag is set true once the matching chart's page finishes loading. Every
     * refreshEchartsWithOption call here checks it first or runs in onPageFinished.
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

    @BindView(R.id.focus_view_giant_event)
    EventAnalysisFilterView focus_view_giant_event;//页面公用的tab筛选
    @BindView(R.id.radio_button_giant_event)
    RectangleRadioButtonView radio_button_giant_event;

    /**
     * Holds the position in the radio list built in initEchartsGiantEvent; index 0 is the overall
     * view.
     */
    private int eventFirstIndex = 0;//页面第一个滚动条的选中角标
    private int eventSecondIndex = 0;//筛选排序的选中角标

    private CicleEchartsAdapter cicleEventAdapter22;
    private CicleEchartsAdapter cicleEventAdapter42;
    private CicleEchartsAdapter cicleEventAdapter52;
    private CicleEchartsAdapter cicleEventAdapter62;
    private CicleEchartsAdapter cicleEventAdapter72;

    /**
     * These lists are handed to the adapters at setup. They are created with the field, so the
     * adapters never receive null.
     */
    private List<GraphDataBean> arrayEvent22 = new ArrayList<>();
    private List<GraphDataBean> arrayEvent42 = new ArrayList<>();
    private List<GraphDataBean> arrayEvent52 = new ArrayList<>();
    private List<GraphDataBean> arrayEvent62 = new ArrayList<>();
    private List<GraphDataBean> arrayEvent72 = new ArrayList<>();

    @BindView(R.id.rv_event_22)
    RecyclerView rv_event_22;
    @BindView(R.id.rv_event_42)
    RecyclerView rv_event_42;
    @BindView(R.id.rv_event_52)
    RecyclerView rv_event_52;
    @BindView(R.id.rv_event_62)
    RecyclerView rv_event_62;
    @BindView(R.id.rv_event_72)
    RecyclerView rv_event_72;

    @BindView(R.id.echart_event_qushi_11)
    CustomEchart echart_event_qushi_11;
    @BindView(R.id.echart_event_qushi_12)
    CustomEchart echart_event_qushi_12;
    @BindView(R.id.echart_event_qushi_21)
    CustomEchart echart_event_qushi_21;
    @BindView(R.id.echart_event_qushi_22)
    CustomEchart echart_event_qushi_22;
    @BindView(R.id.echart_event_qushi_31)
    CustomEchart echart_event_qushi_31;
    @BindView(R.id.echart_event_qushi_32)
    CustomEchart echart_event_qushi_32;
    @BindView(R.id.echart_event_qushi_41)
    CustomEchart echart_event_qushi_41;
    @BindView(R.id.echart_event_qushi_42)
    CustomEchart echart_event_qushi_42;
    @BindView(R.id.echart_event_qushi_51)
    CustomEchart echart_event_qushi_51;
    @BindView(R.id.echart_event_qushi_52)
    CustomEchart echart_event_qushi_52;
    @BindView(R.id.echart_event_qushi_61)
    CustomEchart echart_event_qushi_61;
    @BindView(R.id.echart_event_qushi_62)
    CustomEchart echart_event_qushi_62;
    @BindView(R.id.echart_event_qushi_71)
    CustomEchart echart_event_qushi_71;
    @BindView(R.id.echart_event_qushi_72)
    CustomEchart echart_event_qushi_72;

    /**
     * Wires each chart's WebViewClient, the four-column grids beside the type-5000 charts, and the
     * two filter controls. Each chart has a loaded flag, so options are only pushed into a page
     * that has finished loading.
     */
    private void initEchartsGiantEvent() {
        echart_event_qushi_11.setEchartType(1007);
        echart_event_qushi_11.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                // The flag marks the page as ready for options. If the data was stored before the
                // page finished, it is drawn now. Otherwise the chart stays empty until
                // refreshEchartsWithOption is called with data.
                loadFinishedEvent11 = true;
                if (loadFinishedEvent11) {
                    if (giantEventData1 != null) {
                        echart_event_qushi_11.refreshEchartsWithOption(JSON.toJSONString(giantEventData1));
                    }
                }
            }
        });
        echart_event_qushi_12.setEchartType(2003);
        echart_event_qushi_12.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                loadFinishedEvent12 = true;
                if (loadFinishedEvent12) {
                    // Chart 12 draws the same giantEventData1 as chart 11, but with echart type
                    // 2003.
                    if (giantEventData1 != null) {
                        echart_event_qushi_12.refreshEchartsWithOption(JSON.toJSONString(giantEventData1));
                    }
                }
            }
        });
        echart_event_qushi_21.setEchartType(1007);
        echart_event_qushi_21.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                loadFinishedEvent21 = true;
                if (loadFinishedEvent21) {
                    if (giantEventData2 != null) {
                        echart_event_qushi_21.refreshEchartsWithOption(JSON.toJSONString(giantEventData2));
                    }
                }
            }
        });
        echart_event_qushi_22.setEchartType(5000);
        echart_event_qushi_22.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                loadFinishedEvent22 = true;
                if (loadFinishedEvent22) {
                    if (giantEventData22 != null) {
                        echart_event_qushi_22.refreshEchartsWithOption(JSON.toJSONString(giantEventData22));
                    }
                }
            }
        });
        // The adapter is given arrayEvent22, the list created with the field, so it starts empty
        // rather than null.
        rv_event_22.setLayoutManager(new GridLayoutManager(mContext, 4));
        cicleEventAdapter22 = new CicleEchartsAdapter(mContext, arrayEvent22);
        rv_event_22.setAdapter(cicleEventAdapter22);

        echart_event_qushi_31.setEchartType(1007);
        echart_event_qushi_31.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                loadFinishedEvent31 = true;
                if (loadFinishedEvent31) {
                    if (giantEventData3 != null) {
                        echart_event_qushi_31.refreshEchartsWithOption(JSON.toJSONString(giantEventData3));
                    }
                }
            }
        });
        // Only this chart handles changeArea and backArea URLs, so area drill-down is limited to
        // chart 32.
        echart_event_qushi_32.setEchartType(7002);
        echart_event_qushi_32.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                loadFinishedEvent32 = true;
                if (loadFinishedEvent32) {
                    if (giantEventData32 != null) {
                        echart_event_qushi_32.refreshEchartsWithOption(JSON.toJSONString(giantEventData32));
                    }
                }
            }

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                try {
                    if (url.contains("bestla://changeArea")) {
                        if (url.split("=").length >= 2) {
                            String areaId = url.split("=")[1];
                            Map<String, Object> maps = new HashMap<>();
                            maps.clear();
                            // The current filters go along with the selected province. industry_id
                            // and stage_id start as null, and the request is sent with maps1, the
                            // map returned by removeNullMap, not with maps.
                            maps.put("industry_id", industry_id);
                            maps.put("approve_batch", approve_batch);
                            maps.put("stage_id", stage_id);
                            maps.put("district_type", district_type);
                            maps.put("province_id", areaId);
                            maps.put("city_id", city_id);//城市ID
                            maps.put("funding_at", funding_at);//融资时间
                            maps.put("establish_at", establish_at);//成立时间

                            //选中地图区域
                            maps.put("type", "district");
                            maps.put("country_id", "7066");
                            maps.put("province_id", areaId);
                            Map<String, Object> maps1 = ArrayListUtils.removeNullMap(maps);
                            RequestManager.setSchedulers(RequestManager.getInstanceRx().getServiceRx().giantEventAnalysis(maps1))
                                    .subscribe(new BackGroundSubscriber<ProjectAnalysisOverallBean>(context) {
                                        @Override
                                        public void onSuccess(ProjectAnalysisOverallBean projectAnalysisOverallBean) {
                                            super.onSuccess(projectAnalysisOverallBean);
                                            // A missing or empty data list leaves the chart as it
                                            // was, still showing the previous level.
                                            if (projectAnalysisOverallBean != null && projectAnalysisOverallBean.getData() != null && projectAnalysisOverallBean.getData().size() != 0) {
                                                ArrayList<EventAnalysisOverallItemBean> listOverall = projectAnalysisOverallBean.getData();
                                                EventChartBean overallData = new EventChartBean();
                                                List<GraphDataBean> listZong = new ArrayList<>();
                                                for (int i = 0; i < listOverall.size(); i++) {
                                                    GraphDataBean dataItem = new GraphDataBean();

                                                    dataItem.setName(listOverall.get(i).getName());
                                                    dataItem.setNumber(listOverall.get(i).getCount());
                                                    dataItem.setAmount(listOverall.get(i).getAmount_display() + "");
                                                    dataItem.setCount_rate(listOverall.get(i).getCount_rate());
                                                    dataItem.setId(listOverall.get(i).getId());
                                                    listZong.add(dataItem);
                                                }

                                                overallData.setTitleName1(mContext.getString(R.string.公司数_家_));
                                                overallData.setTitleName2(mContext.getString(R.string.金额_亿元_));
                                                overallData.setTitleZhanbi(mContext.getString(R.string.比例));
                                                overallData.setGoBackTitle(mContext.getString(R.string.返回上一步));
                                                overallData.setCurrent_time(mContext.getString(R.string.数据更新于_) + DataUtils.getCurrentTime(mContext));
                                                // The result is a lower level. The back title is set
                                                // so the user can return, and the backArea branch
                                                // then redraws giantEventData32.
                                                overallData.setFirstLever(false);
                                                // 10 is the limit passed to subArrayList for the
                                                // drill-down items.
                                                overallData.setChart(ArrayListUtils.subArrayList(listZong, 10));
                                                // Runs after setChart, because it is given the bean
                                                // whose chart list has just been filled.
                                                NumberUtils.setChartMaxNumber(overallData);
                                                // The response can arrive at any time. It is drawn
                                                // only if this chart's page has finished loading;
                                                // otherwise the result is dropped.
                                                if (loadFinishedEvent32) {
                                                    echart_event_qushi_32.refreshEchartsWithOption(JSON.toJSONString(overallData));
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
                        // Going back redraws the top-level data in giantEventData32, not the last
                        // drill-down result.
                        if (loadFinishedEvent32) {
                            if (giantEventData32 != null) {
                                echart_event_qushi_32.refreshEchartsWithOption(JSON.toJSONString(giantEventData32));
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

        echart_event_qushi_41.setEchartType(1007);
        echart_event_qushi_41.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                loadFinishedEvent41 = true;
                if (loadFinishedEvent41) {
                    if (giantEventData4 != null) {
                        echart_event_qushi_41.refreshEchartsWithOption(JSON.toJSONString(giantEventData4));
                    }
                }
            }
        });
        echart_event_qushi_42.setEchartType(5000);
        echart_event_qushi_42.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                loadFinishedEvent42 = true;
                if (loadFinishedEvent42) {
                    if (giantEventData42 != null) {
                        echart_event_qushi_42.refreshEchartsWithOption(JSON.toJSONString(giantEventData42));
                    }
                }
            }
        });
        rv_event_42.setLayoutManager(new GridLayoutManager(mContext, 4));
        cicleEventAdapter42 = new CicleEchartsAdapter(mContext, arrayEvent42);
        rv_event_42.setAdapter(cicleEventAdapter42);

        echart_event_qushi_51.setEchartType(1049);
        echart_event_qushi_51.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                loadFinishedEvent51 = true;
                if (loadFinishedEvent51) {
                    if (giantEventData5 != null) {
                        echart_event_qushi_51.refreshEchartsWithOption(JSON.toJSONString(giantEventData5));
                    }
                }
            }
        });
        echart_event_qushi_52.setEchartType(5000);
        echart_event_qushi_52.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                loadFinishedEvent52 = true;
                if (loadFinishedEvent52) {
                    if (giantEventData52 != null) {
                        echart_event_qushi_52.refreshEchartsWithOption(JSON.toJSONString(giantEventData52));
                    }
                }
            }
        });
        rv_event_52.setLayoutManager(new GridLayoutManager(mContext, 4));
        cicleEventAdapter52 = new CicleEchartsAdapter(mContext, arrayEvent52);
        rv_event_52.setAdapter(cicleEventAdapter52);

        echart_event_qushi_61.setEchartType(1007);
        echart_event_qushi_61.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                loadFinishedEvent61 = true;
                if (loadFinishedEvent61) {
                    if (giantEventData6 != null) {
                        echart_event_qushi_61.refreshEchartsWithOption(JSON.toJSONString(giantEventData6));
                    }
                }
            }
        });
        echart_event_qushi_62.setEchartType(5000);
        echart_event_qushi_62.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                loadFinishedEvent62 = true;
                if (loadFinishedEvent62) {
                    if (giantEventData62 != null) {
                        echart_event_qushi_62.refreshEchartsWithOption(JSON.toJSONString(giantEventData62));
                    }
                }
            }
        });
        rv_event_62.setLayoutManager(new GridLayoutManager(mContext, 4));
        cicleEventAdapter62 = new CicleEchartsAdapter(mContext, arrayEvent62);
        rv_event_62.setAdapter(cicleEventAdapter62);

        echart_event_qushi_71.setEchartType(1007);
        echart_event_qushi_71.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                loadFinishedEvent71 = true;
                if (loadFinishedEvent71) {
                    if (giantEventData7 != null) {
                        echart_event_qushi_71.refreshEchartsWithOption(JSON.toJSONString(giantEventData7));
                    }
                }
            }
        });
        echart_event_qushi_72.setEchartType(5000);
        echart_event_qushi_72.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                loadFinishedEvent72 = true;
                if (loadFinishedEvent72) {
                    if (giantEventData72 != null) {
                        echart_event_qushi_72.refreshEchartsWithOption(JSON.toJSONString(giantEventData72));
                    }
                }
            }
        });
        rv_event_72.setLayoutManager(new GridLayoutManager(mContext, 4));
        cicleEventAdapter72 = new CicleEchartsAdapter(mContext, arrayEvent72);
        rv_event_72.setAdapter(cicleEventAdapter72);

        // The order of this list sets the index passed to onSelect. Index 0 is the overall
        // distribution and switches the second title to growth; every other index switches it to
        // share.
        List<String> strings = new ArrayList<>();
        strings.add(mContext.getString(R.string.整体分布));
        strings.add(mContext.getString(R.string.行业分布));
        strings.add(mContext.getString(R.string.地区分布));
        strings.add(mContext.getString(R.string.轮次分布));
        strings.add(mContext.getString(R.string.融资次数));
        strings.add(mContext.getString(R.string.金额分布));
        strings.add(mContext.getString(R.string.币种分布));
        radio_button_giant_event.setData(strings);
        radio_button_giant_event.setOnSelectListener(new RectangleRadioButtonView.OnSelectListener() {
            @Override
            public void onSelect(int index) {
                eventFirstIndex = index;
                if (index == 0) {//整体分布显示增速标题
                    if (focus_view_giant_event != null) {
                        focus_view_giant_event.setSecondTitleZengSu();
                    }
                } else {
                    if (focus_view_giant_event != null) {
                        focus_view_giant_event.setSecondTitleZhanBi();
                    }
                }
                // eventFirstIndex is set before this call, so the reload runs with the new
                // selection already held in the field.
                loadWebviewGiantEvent();
            }
        });

        // The sort ids are "0" for value analysis and "1" for growth analysis. onClickFilter
        // stores the chosen position in eventSecondIndex before reloading.
        ArrayList<IdNameBean> eventSorts = new ArrayList<>();
        eventSorts.add(new IdNameBean("0", mContext.getString(R.string.数值分析)));
        eventSorts.add(new IdNameBean("1", mContext.getString(R.string.增速分析)));
        focus_view_giant_event.setSortList(eventSorts);
        focus_view_giant_event.setOnClickSortListener(new EventAnalysisFilterView.OnClickSortListener() {
            @Override
            public void onClickFilter(int index) {
                eventSecondIndex = index;
                loadWebviewGiantEvent();
            }

            @Override
            public void downloadClick() {
                // Download can be reached from the filter view and from tv_download_rongzi; both
                // call downLoadEchartsGiantEvent.
                downLoadEchartsGiantEvent();
            }
        });
    }

    @OnClick(R.id.tv_download_rongzi)
    void on_tv_download_rongzi() {
        downLoadEchartsGiantEvent();
    }
}
