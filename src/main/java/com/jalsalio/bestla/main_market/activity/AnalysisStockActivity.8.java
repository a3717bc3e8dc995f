package com.jalsalio.bestla.main_market.activity;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.alibaba.fastjson.JSON;
import com.jalsalio.bestla.R;
import com.jalsalio.bestla.base.BaseActivity;
import com.jalsalio.bestla.http_manager.RequestManager;
import com.jalsalio.bestla.http_manager.subscribers.BackGroundSubscriber;
import com.jalsalio.bestla.main_investment.adapter.CicleEchartsAdapter;
import com.jalsalio.bestla.main_market.bean.EventAnalysisOverallItemBean;
import com.jalsalio.bestla.main_market.bean.EventChartBean;
import com.jalsalio.bestla.main_market.bean.GraphDataBean;
import com.jalsalio.bestla.main_market.bean.ProjectAnalysisOverallBean;
import com.jalsalio.bestla.utils.ArrayListUtils;
import com.jalsalio.bestla.utils.DataUtils;
import com.jalsalio.bestla.utils.NumberUtils;
import com.jalsalio.bestla.view.CustomEchart;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Screen of stock event charts. Each chart is drawn in a CustomEchart WebView from an
 * EventChartBean serialised with fastjson, and some charts have a grid below them.
 */
public class AnalysisStockActivity extends BaseActivity {
    /**
     * city_id, country_id, pick_date and is_delist go into the district drill-down request of
     * charts 16, 26 and 36, together with the other filter fields.
     */
    private String city_id;
    String country_id;
    private String pick_date;
    private String is_delist;

    @BindView(R.id.echart_stock_event_11)
    CustomEchart echart_stock_event_11;
    @BindView(R.id.echart_stock_event_12)
    CustomEchart echart_stock_event_12;
    @BindView(R.id.echart_stock_event_13)
    CustomEchart echart_stock_event_13;
    @BindView(R.id.echart_stock_event_14)
    CustomEchart echart_stock_event_14;
    @BindView(R.id.echart_stock_event_15)
    CustomEchart echart_stock_event_15;
    @BindView(R.id.echart_stock_event_16)
    CustomEchart echart_stock_event_16;
    @BindView(R.id.echart_stock_event_17)
    CustomEchart echart_stock_event_17;
    @BindView(R.id.echart_stock_event_18)
    CustomEchart echart_stock_event_18;
    @BindView(R.id.echart_stock_event_19)
    CustomEchart echart_stock_event_19;
    @BindView(R.id.echart_stock_event_20)
    CustomEchart echart_stock_event_20;
    @BindView(R.id.echart_stock_event_21)
    CustomEchart echart_stock_event_21;
    @BindView(R.id.echart_stock_event_22)
    CustomEchart echart_stock_event_22;
    @BindView(R.id.echart_stock_event_23)
    CustomEchart echart_stock_event_23;
    @BindView(R.id.echart_stock_event_24)
    CustomEchart echart_stock_event_24;
    @BindView(R.id.echart_stock_event_25)
    CustomEchart echart_stock_event_25;
    @BindView(R.id.echart_stock_event_26)
    CustomEchart echart_stock_event_26;
    @BindView(R.id.echart_stock_event_27)
    CustomEchart echart_stock_event_27;
    @BindView(R.id.echart_stock_event_28)
    CustomEchart echart_stock_event_28;
    @BindView(R.id.echart_stock_event_31)
    CustomEchart echart_stock_event_31;
    @BindView(R.id.echart_stock_event_32)
    CustomEchart echart_stock_event_32;
    @BindView(R.id.echart_stock_event_33)
    CustomEchart echart_stock_event_33;
    @BindView(R.id.echart_stock_event_34)
    CustomEchart echart_stock_event_34;
    @BindView(R.id.echart_stock_event_35)
    CustomEchart echart_stock_event_35;
    @BindView(R.id.echart_stock_event_36)
    CustomEchart echart_stock_event_36;
    @BindView(R.id.echart_stock_event_37)
    CustomEchart echart_stock_event_37;
    @BindView(R.id.echart_stock_event_38)
    CustomEchart echart_stock_event_38;
    @BindView(R.id.echart_stock_event_39)
    CustomEchart echart_stock_event_39;
    @BindView(R.id.echart_stock_event_310)
    CustomEchart echart_stock_event_310;

    @BindView(R.id.rv_stock_event_14)
    RecyclerView rv_stock_event_14;
    @BindView(R.id.rv_stock_event_18)
    RecyclerView rv_stock_event_18;
    @BindView(R.id.rv_stock_event_20)
    RecyclerView rv_stock_event_20;
    @BindView(R.id.rv_stock_event_24)
    RecyclerView rv_stock_event_24;
    @BindView(R.id.rv_stock_event_28)
    RecyclerView rv_stock_event_28;
    @BindView(R.id.rv_stock_event_34)
    RecyclerView rv_stock_event_34;
    @BindView(R.id.rv_stock_event_38)
    RecyclerView rv_stock_event_38;
    @BindView(R.id.rv_stock_event_310)
    RecyclerView rv_stock_event_310;

    /**
     * One adapter per chart that has a grid; each is created in initEchartsRound.
     */
    private CicleEchartsAdapter stockEventAdapter14, stockEventAdapter18, stockEventAdapter20, stockEventAdapter24, stockEventAdapter34, stockEventAdapter38, stockEventAdapter28, stockEventAdapter310;
    /**
     * Top-level data for each chart. onPageFinished and the back link draw from these fields, and
     * a null bean means nothing is drawn.
     */
    private EventChartBean stockEventChartBean11;
    private EventChartBean stockEventChartBean12;
    private EventChartBean stockEventChartBean13;
    private EventChartBean stockEventChartBean14;
    private EventChartBean stockEventChartBean15;
    private EventChartBean stockEventChartBean16;
    private EventChartBean stockEventChartBean17;
    private EventChartBean stockEventChartBean18;
    private EventChartBean stockEventChartBean19;
    private EventChartBean stockEventChartBean20;
    private EventChartBean stockEventChartBean21;
    private EventChartBean stockEventChartBean22;
    private EventChartBean stockEventChartBean23;
    private EventChartBean stockEventChartBean24;
    private EventChartBean stockEventChartBean25;
    private EventChartBean stockEventChartBean26;
    private EventChartBean stockEventChartBean27;
    private EventChartBean stockEventChartBean28;
    private EventChartBean stockEventChartBean31;

    /**
     * Sets up every chart WebView and the grids under some of the charts. Each chart has a load
     * flag and a bean, and onPageFinished sets the flag and draws the bean if it is already there.
     * This must run after ButterKnife binding, because every bound view is used here. It must also
     * run before a chart page finishes loading: a page that finishes under the default client
     * never sets its flag, so its bean is never drawn from here.
     */
    private void initEchartsRound() {


        echart_stock_event_11.setEchartType(1007);
        echart_stock_event_11.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                // The flag is set just before the test, so only the bean's null check decides
                // whether anything is drawn. onPageFinished fires on every page load in this view,
                // so each load pushes the bean again.
                loadFinishedStockEvent11 = true;
                // With no bean yet, nothing is drawn at this point.
                if (loadFinishedStockEvent11 && stockEventChartBean11 != null) {
                    echart_stock_event_11.refreshEchartsWithOption(JSON.toJSONString(stockEventChartBean11));
                }
            }
        });

        echart_stock_event_12.setEchartType(2004);
        echart_stock_event_12.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                loadFinishedStockEvent12 = true;
                if (loadFinishedStockEvent12 && stockEventChartBean12 != null) {
                    echart_stock_event_12.refreshEchartsWithOption(JSON.toJSONString(stockEventChartBean12));
                }
            }
        });


        echart_stock_event_13.setEchartType(1007);
        echart_stock_event_13.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                loadFinishedStockEvent13 = true;
                if (loadFinishedStockEvent13 && stockEventChartBean13 != null) {
                    echart_stock_event_13.refreshEchartsWithOption(JSON.toJSONString(stockEventChartBean13));
                }
            }
        });


        // The charts set to type 5000 are the ones with a four-column grid below them: 14, 18, 20,
        // 24, 28, 34, 38 and 310.
        echart_stock_event_14.setEchartType(5000);
        echart_stock_event_14.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                loadFinishedStockEvent14 = true;
                if (loadFinishedStockEvent14 && stockEventChartBean14 != null) {
                    echart_stock_event_14.refreshEchartsWithOption(JSON.toJSONString(stockEventChartBean14));
                }
            }
        });

        // Four columns per row, so six items lay out as a row of four and a row of two.
        rv_stock_event_14.setLayoutManager(new GridLayoutManager(mContext, 4));
        // The adapter is handed the list object that stockEvent_array14 holds at this moment.
        // Pointing that field at a new list later does not change what was passed here.
        stockEventAdapter14 = new CicleEchartsAdapter(mContext, stockEvent_array14);
        rv_stock_event_14.setAdapter(stockEventAdapter14);


        echart_stock_event_15.setEchartType(1007);
        echart_stock_event_15.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                loadFinishedStockEvent15 = true;
                if (loadFinishedStockEvent15 && stockEventChartBean15 != null) {
                    echart_stock_event_15.refreshEchartsWithOption(JSON.toJSONString(stockEventChartBean15));
                }
            }
        });


        // Charts 16, 26 and 36 use type 7002 and are the only ones with a drill-down handler. All
        // the others only redraw when their page finishes loading.
        echart_stock_event_16.setEchartType(7002);
        echart_stock_event_16.setWebViewClient(new WebViewClient() {


            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                loadFinishedStockEvent16 = true;
                if (loadFinishedStockEvent16 && stockEventChartBean16 != null) {
                    echart_stock_event_16.refreshEchartsWithOption(JSON.toJSONString(stockEventChartBean16));
                }
            }

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                try {
                    // Matched with contains, not startsWith, and tested before the other branches.
                    // Any URL holding this text anywhere, an http one included, takes this branch.
                    if (url.contains("bestla://changeArea")) {
                        if (url.split("=").length >= 2) {
                            String provinceid = url.split("=")[1];
                            Map<String, Object> map = new HashMap<>();
                            map.clear();
                            map.put("province_id", provinceid);
                            map.put("type", "event_district");
                            map.put("stock_type", stock_type);
                            map.put("district_type", district_type);
                            // This is the only filter value that differs among charts 16, 26 and
                            // 36: before_ipo here, ipo in 26 and after_ipo in 36. The three
                            // handlers are otherwise the same, so a change to one has to be copied
                            // to the other two.
                            map.put("time_type", "before_ipo");
                            map.put("country_id", "7066");
                            // Runs after the fixed entries above. Since HashMap.put overwrites,
                            // any key this call sets, country_id included, replaces the value put
                            // earlier.
                            ArrayListUtils.addStockFilterMap(map, stock_type, market_type, stock_sector, industry_id, district_type, provinceid, city_id, time_range, is_delist, stage_id, pick_date, country_id);
                            RequestManager.setSchedulers(RequestManager.getInstanceRx().getServiceRx().giantDistrictAnalysis(ArrayListUtils.removeNullMap(map))).subscribe(new BackGroundSubscriber<ProjectAnalysisOverallBean>(context) {
                                public void onSuccess(ProjectAnalysisOverallBean bean) {
                                    super.onSuccess(bean);
                                    // A null or empty reply leaves the chart showing what it
                                    // showed before; no empty state is drawn.
                                    if (bean != null && bean.getData() != null && bean.getData().size() != 0) {
                                        ArrayList<EventAnalysisOverallItemBean> dataArray = bean.getData();
                                        EventChartBean entity = new EventChartBean();
                                        List<GraphDataBean> list1 = new ArrayList<>();
                                        // Always true here, because the check above already
                                        // required a non-empty list.
                                        if (dataArray != null && dataArray.size() > 0) {
                                            for (int i = 0; i < dataArray.size(); i++) {
                                                GraphDataBean bean1 = new GraphDataBean();
                                                bean1.setName(dataArray.get(i).getName());
                                                // Number, count and value all get the same count. If
                                                // the source of one changes without the others, they
                                                // stop agreeing.
                                                bean1.setNumber(dataArray.get(i).getCount());//动态的下级几个省份
                                                bean1.setCount(dataArray.get(i).getCount());
                                                bean1.setValue(dataArray.get(i).getCount());//barchart
                                                bean1.setCount_rate(NumberUtils.getBiaFenBiDelete(dataArray.get(i).getCount_ratio()));
                                                bean1.setAmount_rate(NumberUtils.getBiaFenBiDelete(dataArray.get(i).getAmount_ratio()));
                                                bean1.setId(dataArray.get(i).getId());//需要上级id
                                                // Amount is stored as text, built by string
                                                // concatenation.
                                                bean1.setAmount("" + dataArray.get(i).getAmount());//sum
                                                list1.add(bean1);
                                            }
                                        }
                                        // Titles are read from string resources on each reply, so
                                        // they follow the current locale.
                                        entity.setTitleName1(mContext.getString(R.string.上市公司数_家_));
                                        entity.setTitleName2(mContext.getString(R.string.金额_亿元_));
                                        entity.setTitleZhanbi(mContext.getString(R.string.比例));
                                        entity.setGoBackTitle(mContext.getString(R.string.返回上一步));
                                        entity.setCurrent_time(mContext.getString(R.string.数据更新于_) + DataUtils.getCurrentTime(mContext));
                                        // False marks this entity as below the first level, and it
                                        // goes with the go-back title set above. The back link
                                        // then restores stockEventChartBean16.
                                        entity.setFirstLever(false);
                                        // Only the list passed through subArrayList with a limit
                                        // of 10 reaches the chart. The full list1 is not kept
                                        // anywhere.
                                        entity.setChart(ArrayListUtils.subArrayList(list1, 10));
                                        // Called after setChart, on the entity holding the limited
                                        // list.
                                        NumberUtils.setChartMaxNumber(entity);
                                        // If the page has not finished loading, this drilled
                                        // entity is dropped, not stored. It is never shown later,
                                        // because onPageFinished only pushes
                                        // stockEventChartBean16.
                                        if (loadFinishedStockEvent16) {
                                            echart_stock_event_16.refreshEchartsWithOption(JSON.toJSONString(entity));
                                        }
                                    }

                                }

                                // Errors go only to the subscriber base class; the chart keeps its
                                // current view.
                                @Override
                                public void onError(Throwable e) {
                                    super.onError(e);
                                }
                            });
                        }

                    } else if (url.contains("bestla://backArea")) {
                        // The drilled entity is never kept, so going back always redraws
                        // stockEventChartBean16, never an earlier drill level. With no stored bean
                        // nothing is redrawn and the drilled view stays.
                        if (loadFinishedStockEvent16 && stockEventChartBean16 != null) {
                            echart_stock_event_16.refreshEchartsWithOption(JSON.toJSONString(stockEventChartBean16));
                        }
                    } else if (url.startsWith("http:") || url.startsWith("https:")) {
                        // Loads into the chart's own WebView, replacing the chart page.
                        // onPageFinished then runs again for that page, sets the flag and pushes
                        // the stored bean.
                        view.loadUrl(url);
                    }
                    // True for every branch, unknown schemes included, so the WebView never
                    // navigates on its own from this page.
                    return true;
                } catch (Exception e) {
                    // Any exception returns false, and the WebView then loads the URL itself. A
                    // null url is one example, since it fails on contains.
                    return false;
                }
            }

        });


        echart_stock_event_17.setEchartType(1007);
        echart_stock_event_17.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                loadFinishedStockEvent17 = true;
                if (loadFinishedStockEvent17 && stockEventChartBean17 != null) {
                    echart_stock_event_17.refreshEchartsWithOption(JSON.toJSONString(stockEventChartBean17));
                }
            }
        });


        echart_stock_event_18.setEchartType(5000);
        echart_stock_event_18.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                loadFinishedStockEvent18 = true;
                if (loadFinishedStockEvent18 && stockEventChartBean18 != null) {
                    echart_stock_event_18.refreshEchartsWithOption(JSON.toJSONString(stockEventChartBean18));
                }
            }
        });

        rv_stock_event_18.setLayoutManager(new GridLayoutManager(mContext, 4));
        stockEventAdapter18 = new CicleEchartsAdapter(mContext, stockEvent_array18);
        rv_stock_event_18.setAdapter(stockEventAdapter18);

        echart_stock_event_19.setEchartType(1007);
        echart_stock_event_19.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                loadFinishedStockEvent19 = true;
                if (loadFinishedStockEvent19 && stockEventChartBean19 != null) {
                    echart_stock_event_19.refreshEchartsWithOption(JSON.toJSONString(stockEventChartBean19));
                }
            }
        });


        echart_stock_event_20.setEchartType(5000);
        echart_stock_event_20.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                loadFinishedStockEvent20 = true;
                if (loadFinishedStockEvent20 && stockEventChartBean20 != null) {
                    echart_stock_event_20.refreshEchartsWithOption(JSON.toJSONString(stockEventChartBean20));
                }
            }
        });

        rv_stock_event_20.setLayoutManager(new GridLayoutManager(mContext, 4));
        stockEventAdapter20 = new CicleEchartsAdapter(mContext, stockEvent_array20);
        rv_stock_event_20.setAdapter(stockEventAdapter20);


        echart_stock_event_21.setEchartType(1007);
        echart_stock_event_21.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                loadFinishedStockEvent21 = true;
                if (loadFinishedStockEvent21 && stockEventChartBean21 != null) {
                    echart_stock_event_21.refreshEchartsWithOption(JSON.toJSONString(stockEventChartBean21));
                }
            }
        });


        echart_stock_event_22.setEchartType(2004);
        echart_stock_event_22.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                loadFinishedStockEvent22 = true;
                if (loadFinishedStockEvent22 && stockEventChartBean22 != null) {
                    echart_stock_event_22.refreshEchartsWithOption(JSON.toJSONString(stockEventChartBean22));
                }
            }
        });


        echart_stock_event_23.setEchartType(1007);
        echart_stock_event_23.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                loadFinishedStockEvent23 = true;
                if (loadFinishedStockEvent23 && stockEventChartBean23 != null) {
                    echart_stock_event_23.refreshEchartsWithOption(JSON.toJSONString(stockEventChartBean23));
                }
            }
        });


        echart_stock_event_24.setEchartType(5000);
        echart_stock_event_24.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                loadFinishedStockEvent24 = true;
                if (loadFinishedStockEvent24 && stockEventChartBean24 != null) {
                    echart_stock_event_24.refreshEchartsWithOption(JSON.toJSONString(stockEventChartBean24));
                }
            }
        });

        rv_stock_event_24.setLayoutManager(new GridLayoutManager(mContext, 4));
        stockEventAdapter24 = new CicleEchartsAdapter(mContext, stockEvent_array24);
        rv_stock_event_24.setAdapter(stockEventAdapter24);


        echart_stock_event_25.setEchartType(1007);
        echart_stock_event_25.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                loadFinishedStockEvent25 = true;
                if (loadFinishedStockEvent25 && stockEventChartBean25 != null) {
                    echart_stock_event_25.refreshEchartsWithOption(JSON.toJSONString(stockEventChartBean25));
                }
            }
        });


        echart_stock_event_26.setEchartType(7002);
        echart_stock_event_26.setWebViewClient(new WebViewClient() {


            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                loadFinishedStockEvent26 = true;
                if (loadFinishedStockEvent26 && stockEventChartBean26 != null) {
                    echart_stock_event_26.refreshEchartsWithOption(JSON.toJSONString(stockEventChartBean26));
                }
            }

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                try {
                    // Same handling as chart 16. The only difference in the request is the
                    // time_type below.
                    if (url.contains("bestla://changeArea")) {
                        //切换视图显示，链接跳转不执行
                        if (url.split("=").length >= 2) {
                            String provinceid = url.split("=")[1];
                            Map<String, Object> map = new HashMap<>();
                            map.clear();
                            map.put("province_id", provinceid);
                            map.put("type", "event_district");
                            map.put("stock_type", stock_type);
                            map.put("district_type", district_type);
                            // ipo here. before_ipo in chart 16 and after_ipo in chart 36 are the
                            // only differences among the three requests.
                            map.put("time_type", "ipo");
                            map.put("country_id", "7066");
                            ArrayListUtils.addStockFilterMap(map, stock_type, market_type, stock_sector, industry_id, district_type, provinceid, city_id, time_range, is_delist, stage_id, pick_date, country_id);
                            RequestManager.setSchedulers(RequestManager.getInstanceRx().getServiceRx().giantDistrictAnalysis(ArrayListUtils.removeNullMap(map))).subscribe(new BackGroundSubscriber<ProjectAnalysisOverallBean>(context) {
                                public void onSuccess(ProjectAnalysisOverallBean bean) {
                                    super.onSuccess(bean);
                                    if (bean != null && bean.getData() != null && bean.getData().size() != 0) {
                                        ArrayList<EventAnalysisOverallItemBean> dataArray = bean.getData();
                                        EventChartBean entity = new EventChartBean();
                                        List<GraphDataBean> list1 = new ArrayList<>();
                                        if (dataArray != null && dataArray.size() > 0) {
                                            for (int i = 0; i < dataArray.size(); i++) {
                                                GraphDataBean bean1 = new GraphDataBean();
                                                bean1.setName(dataArray.get(i).getName());
                                                bean1.setNumber(dataArray.get(i).getCount());//动态的下级几个省份
                                                bean1.setCount(dataArray.get(i).getCount());
                                                bean1.setValue(dataArray.get(i).getCount());//barchart
                                                bean1.setCount_rate(NumberUtils.getBiaFenBiDelete(dataArray.get(i).getCount_ratio()));
                                                bean1.setAmount_rate(NumberUtils.getBiaFenBiDelete(dataArray.get(i).getAmount_ratio()));
                                                bean1.setId(dataArray.get(i).getId());//需要上级id
                                                bean1.setAmount("" + dataArray.get(i).getAmount());//sum
                                                list1.add(bean1);
                                            }
                                        }
                                        entity.setTitleName1(mContext.getString(R.string.上市公司数_家_));
                                        entity.setTitleName2(mContext.getString(R.string.金额_亿元_));
                                        entity.setTitleZhanbi(mContext.getString(R.string.比例));
                                        entity.setGoBackTitle(mContext.getString(R.string.返回上一步));
                                        entity.setCurrent_time(mContext.getString(R.string.数据更新于_) + DataUtils.getCurrentTime(mContext));
                                        entity.setFirstLever(false);
                                        entity.setChart(ArrayListUtils.subArrayList(list1, 10));
                                        NumberUtils.setChartMaxNumber(entity);
                                        // As in chart 16, a drilled entity that arrives before the
                                        // page has loaded is dropped and never shown.
                                        if (loadFinishedStockEvent26) {
                                            echart_stock_event_26.refreshEchartsWithOption(JSON.toJSONString(entity));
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
                        //切换视图显示，链接跳转不执行
                        if (loadFinishedStockEvent26 && stockEventChartBean26 != null) {
                            // Always restores stockEventChartBean26, never an earlier drill level.
                            echart_stock_event_26.refreshEchartsWithOption(JSON.toJSONString(stockEventChartBean26));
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


        echart_stock_event_27.setEchartType(1007);
        echart_stock_event_27.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                loadFinishedStockEvent27 = true;
                if (loadFinishedStockEvent27 && stockEventChartBean27 != null) {
                    echart_stock_event_27.refreshEchartsWithOption(JSON.toJSONString(stockEventChartBean27));
                }
            }
        });


        echart_stock_event_28.setEchartType(5000);
        echart_stock_event_28.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                loadFinishedStockEvent28 = true;
                if (loadFinishedStockEvent28 && stockEventChartBean28 != null) {
                    echart_stock_event_28.refreshEchartsWithOption(JSON.toJSONString(stockEventChartBean28));
                }
            }
        });

        rv_stock_event_28.setLayoutManager(new GridLayoutManager(mContext, 4));
        stockEventAdapter28 = new CicleEchartsAdapter(mContext, stockEvent_array28);
        rv_stock_event_28.setAdapter(stockEventAdapter28);


        echart_stock_event_31.setEchartType(1007);
        echart_stock_event_31.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                loadFinishedStockEvent31 = true;
                if (loadFinishedStockEvent31 && stockEventChartBean31 != null) {
                    echart_stock_event_31.refreshEchartsWithOption(JSON.toJSONString(stockEventChartBean31));
                }
            }
        });


        echart_stock_event_32.setEchartType(2004);
        echart_stock_event_32.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                loadFinishedStockEvent32 = true;
                if (loadFinishedStockEvent32 && stockEventChartBean32 != null) {
                    echart_stock_event_32.refreshEchartsWithOption(JSON.toJSONString(stockEventChartBean32));
                }
            }
        });


        echart_stock_event_33.setEchartType(1007);
        echart_stock_event_33.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                loadFinishedStockEvent33 = true;
                if (loadFinishedStockEvent33 && stockEventChartBean33 != null) {
                    echart_stock_event_33.refreshEchartsWithOption(JSON.toJSONString(stockEventChartBean33));
                }
            }
        });


        echart_stock_event_34.setEchartType(5000);
        echart_stock_event_34.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                loadFinishedStockEvent34 = true;
                if (loadFinishedStockEvent34 && stockEventChartBean34 != null) {
                    echart_stock_event_34.refreshEchartsWithOption(JSON.toJSONString(stockEventChartBean34));
                }
            }
        });

        rv_stock_event_34.setLayoutManager(new GridLayoutManager(mContext, 4));
        stockEventAdapter34 = new CicleEchartsAdapter(mContext, stockEvent_array34);
        rv_stock_event_34.setAdapter(stockEventAdapter34);


        echart_stock_event_35.setEchartType(1007);
        echart_stock_event_35.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                loadFinishedStockEvent35 = true;
                if (loadFinishedStockEvent35 && stockEventChartBean35 != null) {
                    echart_stock_event_35.refreshEchartsWithOption(JSON.toJSONString(stockEventChartBean35));
                }
            }
        });


        echart_stock_event_36.setEchartType(7002);
        echart_stock_event_36.setWebViewClient(new WebViewClient() {


            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                loadFinishedStockEvent36 = true;
                if (loadFinishedStockEvent36 && stockEventChartBean36 != null) {
                    echart_stock_event_36.refreshEchartsWithOption(JSON.toJSONString(stockEventChartBean36));
                }
            }

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                try {
                    // Same handling as chart 16, except for time_type and the extra amount_display
                    // field.
                    if (url.contains("bestla://changeArea")) {
                        //切换视图显示，链接跳转不执行
                        if (url.split("=").length >= 2) {
                            String provinceid = url.split("=")[1];
                            Map<String, Object> map = new HashMap<>();
                            map.clear();
                            map.put("province_id", provinceid);
                            map.put("type", "event_district");
                            map.put("stock_type", stock_type);
                            map.put("district_type", district_type);
                            // after_ipo here, matched by before_ipo in chart 16 and ipo in chart
                            // 26.
                            map.put("time_type", "after_ipo");
                            map.put("country_id", "7066");
                            ArrayListUtils.addStockFilterMap(map, stock_type, market_type, stock_sector, industry_id, district_type, provinceid, city_id, time_range, is_delist, stage_id, pick_date, country_id);
                            RequestManager.setSchedulers(RequestManager.getInstanceRx().getServiceRx().giantDistrictAnalysis(ArrayListUtils.removeNullMap(map))).subscribe(new BackGroundSubscriber<ProjectAnalysisOverallBean>(context) {
                                public void onSuccess(ProjectAnalysisOverallBean bean) {
                                    super.onSuccess(bean);
                                    if (bean != null && bean.getData() != null && bean.getData().size() != 0) {
                                        ArrayList<EventAnalysisOverallItemBean> dataArray = bean.getData();
                                        EventChartBean entity = new EventChartBean();
                                        List<GraphDataBean> list1 = new ArrayList<>();
                                        if (dataArray != null && dataArray.size() > 0) {
                                            for (int i = 0; i < dataArray.size(); i++) {
                                                GraphDataBean bean1 = new GraphDataBean();
                                                bean1.setName(dataArray.get(i).getName());
                                                bean1.setNumber(dataArray.get(i).getCount());//动态的下级几个省份
                                                bean1.setCount(dataArray.get(i).getCount());
                                                bean1.setValue(dataArray.get(i).getCount());//barchart
                                                bean1.setCount_rate(NumberUtils.getBiaFenBiDelete(dataArray.get(i).getCount_ratio()));
                                                bean1.setAmount_rate(NumberUtils.getBiaFenBiDelete(dataArray.get(i).getAmount_ratio()));
                                                bean1.setId(dataArray.get(i).getId());//需要上级id
                                                // Only chart 36 also sets amount_display, to the
                                                // same text as amount.
                                                bean1.setAmount_display("" + dataArray.get(i).getAmount());//sum
                                                bean1.setAmount("" + dataArray.get(i).getAmount());//sum
                                                list1.add(bean1);
                                            }
                                        }
                                        entity.setTitleName1(mContext.getString(R.string.上市公司数_家_));
                                        entity.setTitleName2(mContext.getString(R.string.金额_亿元_));
                                        entity.setTitleZhanbi(mContext.getString(R.string.比例));
                                        entity.setGoBackTitle(mContext.getString(R.string.返回上一步));
                                        entity.setCurrent_time(mContext.getString(R.string.数据更新于_) + DataUtils.getCurrentTime(mContext));
                                        entity.setFirstLever(false);
                                        entity.setChart(ArrayListUtils.subArrayList(list1, 10));
                                        NumberUtils.setChartMaxNumber(entity);
                                        // A drilled entity that arrives before the page has loaded
                                        // is dropped and never shown.
                                        if (loadFinishedStockEvent36) {
                                            echart_stock_event_36.refreshEchartsWithOption(JSON.toJSONString(entity));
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
                        //切换视图显示，链接跳转不执行
                        if (loadFinishedStockEvent36 && stockEventChartBean36 != null) {
                            // Always restores stockEventChartBean36, never an earlier drill level.
                            echart_stock_event_36.refreshEchartsWithOption(JSON.toJSONString(stockEventChartBean36));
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


        echart_stock_event_37.setEchartType(1007);
        echart_stock_event_37.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                loadFinishedStockEvent37 = true;
                if (loadFinishedStockEvent37 && stockEventChartBean37 != null) {
                    echart_stock_event_37.refreshEchartsWithOption(JSON.toJSONString(stockEventChartBean37));
                }
            }
        });


        echart_stock_event_38.setEchartType(5000);
        echart_stock_event_38.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                loadFinishedStockEvent38 = true;
                if (loadFinishedStockEvent38 && stockEventChartBean38 != null) {
                    echart_stock_event_38.refreshEchartsWithOption(JSON.toJSONString(stockEventChartBean38));
                }
            }
        });

        rv_stock_event_38.setLayoutManager(new GridLayoutManager(mContext, 4));
        stockEventAdapter38 = new CicleEchartsAdapter(mContext, stockEvent_array38);
        rv_stock_event_38.setAdapter(stockEventAdapter38);


        echart_stock_event_39.setEchartType(1007);
        echart_stock_event_39.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                loadFinishedStockEvent39 = true;
                if (loadFinishedStockEvent39 && stockEventChartBean39 != null) {
                    echart_stock_event_39.refreshEchartsWithOption(JSON.toJSONString(stockEventChartBean39));
                }
            }
        });


        echart_stock_event_310.setEchartType(5000);
        echart_stock_event_310.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                loadFinishedStockEvent310 = true;
                if (loadFinishedStockEvent310 && stockEventChartBean310 != null) {
                    echart_stock_event_310.refreshEchartsWithOption(JSON.toJSONString(stockEventChartBean310));
                }
            }
        });

        rv_stock_event_310.setLayoutManager(new GridLayoutManager(mContext, 4));
        stockEventAdapter310 = new CicleEchartsAdapter(mContext, stockEvent_array310);
        rv_stock_event_310.setAdapter(stockEventAdapter310);

    }


}
