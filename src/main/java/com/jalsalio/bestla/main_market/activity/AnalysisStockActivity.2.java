package com.jalsalio.bestla.main_market.activity;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.LinearLayout;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.jalsalio.bestla.R;
import com.jalsalio.bestla.base.BaseActivity;
import com.jalsalio.bestla.bean.FilterTypeBean;
import com.jalsalio.bestla.db.LocalDbDataUtils;
import com.jalsalio.bestla.http_manager.RequestManager;
import com.jalsalio.bestla.http_manager.subscribers.BackGroundSubscriber;
import com.jalsalio.bestla.main_investment.adapter.CicleEchartsAdapter;
import com.jalsalio.bestla.main_investment_new.bean.IdNameBean;
import com.jalsalio.bestla.main_market.AnalysisUtils;
import com.jalsalio.bestla.main_market.bean.EventAnalysisOverallItemBean;
import com.jalsalio.bestla.main_market.bean.EventChartBean;
import com.jalsalio.bestla.main_market.bean.GraphDataBean;
import com.jalsalio.bestla.main_market.bean.ProjectAnalysisOverallBean;
import com.jalsalio.bestla.utils.ArrayListUtils;
import com.jalsalio.bestla.utils.AutoResizeHeightImageView;
import com.jalsalio.bestla.utils.NumberUtils;
import com.jalsalio.bestla.utils_new.AddressUtils;
import com.jalsalio.bestla.view.CustomEchart;
import com.jalsalio.bestla.weight.MarketFilterView;
import com.jalsalio.bestla.weight.focus.EventAnalysisFilterView;
import com.jalsalio.bestla.weight.focus.RectangleRadioButtonView;
import com.jalsalio.bestla.weight.image_textview.TextUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class AnalysisStockActivity extends BaseActivity {

    @BindView(R.id.market_filter_view)
    MarketFilterView mMarketFilterView;

    private String time_range, industry_id = null, district_type = "1", province_id, city_id, stage_id = null;
    String country_id;

    private String is_delist, pick_date;//成为上市公司的状态参数 成为上市公司的时间参数
    private String stock_type = "128", market_type = null, stock_sector = null;

    @BindView(R.id.echart_stock_rongzi_11)
    CustomEchart echart_stock_rongzi_11;//上市公司数量/市值
    @BindView(R.id.echart_stock_rongzi_12)
    CustomEchart echart_stock_rongzi_12;//上市公司数量/市值增速
    @BindView(R.id.echart_stock_rongzi_21)
    CustomEchart echart_stock_rongzi_21;

    @BindView(R.id.echart_stock_rongzi_22)
    CustomEchart echart_stock_rongzi_22;//占比饼状图
    @BindView(R.id.rv_stock_22)
    RecyclerView rv_stock_22;
    private CicleEchartsAdapter stockQuShiAdapter22;

    @BindView(R.id.echart_stock_rongzi_23)
    CustomEchart echart_stock_rongzi_23;//数量/市值增速图

    @BindView(R.id.ll_content_stock_rongzi)
    LinearLayout ll_content_stock_rongzi;
    @BindView(R.id.empty_stock_rongzi)
    AutoResizeHeightImageView empty_stock_rongzi;
    @BindView(R.id.radio_button_stock_rongzi)
    RectangleRadioButtonView radio_button_stock_rongzi;
    @BindView(R.id.focus_view_stock)
    EventAnalysisFilterView focus_view_stock;

    private boolean loadFinishedStockRongzi11 = false;
    private boolean loadFinishedStockRongzi21 = false;
    private boolean loadFinishedStockRongzi12 = false;
    private boolean loadFinishedStockRongzi23 = false;
    private boolean loadFinishedStockRongzi22 = false;

    private EventChartBean stockRongZiData;//列表图数据
    private EventChartBean stockRongZiData2;//列表增速图数据
    private EventChartBean stockRongZiData22;//饼状图数据
    private EventChartBean stockRongZiData23;//增速图数据

    private int stockRongZiFirstIndex = 0;//分布图第一个选择器索引
    private int stockRongZiSecondIndex = 0;//分布图第二个选择器索引


    private List<GraphDataBean> stockQuShi_array22 = new ArrayList<>();//饼状图列表数据

    /**
     * Builds the market filter bar from stored stock type data and re-queries all charts whenever
     * the selection changes.
     */
    private void initSelectorView() {
        LocalDbDataUtils.getInstance().getStockTypeData(mContext, new LocalDbDataUtils.OnGetStockTypeListener() {
            @Override
            public void onIndustryDataResult(ArrayList<IdNameBean> industryBeans) {
                // The filter bar is only configured when stock type data exists. With a null or
                // empty list, no filter types are set and no selection listener is attached.
                if (industryBeans != null && industryBeans.size() > 0) {
                    List<FilterTypeBean> mFilterType = new ArrayList<>();
                    mMarketFilterView.setNeedPermissionAnalysis(true, AnalysisUtils.privilege_filter_market_analysis_v2);//设置需要权限
                    mFilterType.add(new FilterTypeBean(15,
                            mContext.getString(R.string.股票类型), industryBeans,mContext.getString( R.string.A股)));
                    mFilterType.add(new FilterTypeBean(28, context.getString(R.string.行业)));
                    mFilterType.add(new FilterTypeBean(mContext.getString(R.string.地区), 4, mContext.getString(R.string.中国)));
                    mFilterType.add(new FilterTypeBean(6, mContext.getString(R.string.时间), mContext.getString(R.string.成为独角兽时间)));
                    mFilterType.add(new FilterTypeBean(26, context.getString(R.string.更多)));
                    mMarketFilterView.setFilterType(mFilterType);
                    mMarketFilterView.setOnClickSortListener(new MarketFilterView.OnSelectChangeListener() {
                        @Override
                        public void onSelectChang(Map<Integer, String> mSelectMap) {
                            // 选择结果按筛选项顺序存放：0股票类型 1行业 2地区 3时间 4更多
                            String stockTypeStr = mSelectMap.get(0);
                            if (!TextUtils.isEmpty(stockTypeStr)) {
                                // Comma-separated parts map in order to stock type, market type
                                // and stock sector. For example, "128,a,b" sets all three, and any
                                // parts after the third are ignored.
                                String[] stockTypes = stockTypeStr.split(",");
                                if (stockTypes.length == 1) {
                                    stock_type = stockTypes[0];
                                } else if (stockTypes.length == 2) {
                                    stock_type = stockTypes[0];
                                    market_type = stockTypes[1];
                                } else if (stockTypes.length >= 3) {
                                    stock_type = stockTypes[0];
                                    market_type = stockTypes[1];
                                    stock_sector = stockTypes[2];
                                }
                            } else {
                                // With no stock type chosen, the filter falls back to the default
                                // type and clears market type and sector.
                                stock_type = "128";
                                market_type = null;
                                stock_sector = null;
                            }
                            industry_id = mSelectMap.get(1);
                            Log.e("industry_id = ", "" + industry_id);
                            String address = mSelectMap.get(2);
                            // The address result is read by position: 0 district type, 1 province,
                            // 2 city, 3 country.
                            district_type = (String) AddressUtils.getCheckProvinceCity(address).get(0);
                            province_id = (String) AddressUtils.getCheckProvinceCity(address).get(1);
                            city_id = (String) AddressUtils.getCheckProvinceCity(address).get(2);
                            country_id = (String) AddressUtils.getCheckProvinceCity(address).get(3);

                            time_range = mSelectMap.get(3);

                            String moreStr = mSelectMap.get(4);
                            if (!TextUtil.isEmpty(moreStr)) {
                                // The "more" value must split into exactly three parts: delist
                                // state, stage and pick date. Java's split drops trailing empty
                                // parts, so "1&&2&&" gives two parts and clears all three fields.
                                String[] split = moreStr.split("&&");
                                if (split.length == 3) {
                                    is_delist = split[0];
                                    stage_id = split[1];
                                    pick_date = split[2];
                                    // An empty part or "-1" means that option is unset, and null
                                    // keeps it out of the request.
                                    if (TextUtil.isEmpty(is_delist) || is_delist.equals("-1")) {
                                        is_delist = null;
                                    }
                                    if (TextUtil.isEmpty(stage_id) || stage_id.equals("-1")) {
                                        stage_id = null;
                                    }
                                    if (TextUtil.isEmpty(pick_date) || pick_date.equals("-1")) {
                                        pick_date = null;
                                    }
                                } else {
                                    is_delist = null;
                                    stage_id = null;
                                    pick_date = null;
                                }
                            } else {
                                is_delist = null;
                                stage_id = null;
                                pick_date = null;
                            }
                            // Every filter change reloads all charts with the full set of current
                            // values.
                            getAllData();
                        }

                        @Override
                        public void onLabelSelectChange(boolean isSelect, int key) {

                        }
                    });
                }
            }
        });
    }

    /**
     * This binds every chart's page-load callback and the two selectors. It must run before data
     * arrives for the load flags to be set.
     */
    private void initEchartsStockRongzi() {
        echart_stock_rongzi_11.setEchartType(1007);
        echart_stock_rongzi_11.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                loadFinishedStockRongzi11 = true;
                // Each chart draws only once both its page has finished loading and its data has
                // arrived. This callback covers data that came first, and the request callback
                // covers a page that finished first. Dropping either path leaves the chart blank
                // for that ordering.
                if (loadFinishedStockRongzi11 && stockRongZiData != null) {
                    echart_stock_rongzi_11.refreshEchartsWithOption(JSON.toJSONString(stockRongZiData));
                }
            }
        });
        echart_stock_rongzi_21.setEchartType(1008);
        echart_stock_rongzi_21.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                loadFinishedStockRongzi21 = true;
                // This chart is fed the same bean as chart 11, so both always show the same count
                // and market value series.
                if (loadFinishedStockRongzi21 && stockRongZiData != null) {
                    echart_stock_rongzi_21.refreshEchartsWithOption(JSON.toJSONString(stockRongZiData));
                }
            }
        });
        echart_stock_rongzi_12.setEchartType(2004);
        echart_stock_rongzi_12.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                loadFinishedStockRongzi12 = true;
                if (loadFinishedStockRongzi12 && stockRongZiData2 != null) {
                    echart_stock_rongzi_12.refreshEchartsWithOption(JSON.toJSONString(stockRongZiData2));
                }
            }
        });
        echart_stock_rongzi_22.setEchartType(5000);
        echart_stock_rongzi_22.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                loadFinishedStockRongzi22 = true;
                if (loadFinishedStockRongzi22 && stockRongZiData22 != null) {
                    echart_stock_rongzi_22.refreshEchartsWithOption(JSON.toJSONString(stockRongZiData22));
                }
            }
        });

        // The pie chart's legend list is laid out four items per row.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(mContext, 4);
        rv_stock_22.setLayoutManager(gridLayoutManager);
        stockQuShiAdapter22 = new CicleEchartsAdapter(mContext, stockQuShi_array22);
        rv_stock_22.setAdapter(stockQuShiAdapter22);

        echart_stock_rongzi_23.setEchartType(2005);
        echart_stock_rongzi_23.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                loadFinishedStockRongzi23 = true;
                if (loadFinishedStockRongzi23 && stockRongZiData23 != null) {
                    echart_stock_rongzi_23.refreshEchartsWithOption(JSON.toJSONString(stockRongZiData23));
                }
            }
        });

        List<String> names = new ArrayList<>();
        names.add(mContext.getString(R.string.数量分布));
        names.add(mContext.getString(R.string.市值分布));

        radio_button_stock_rongzi.setData(names);
        radio_button_stock_rongzi.setOnSelectListener(new RectangleRadioButtonView.OnSelectListener() {
            @Override
            public void onSelect(int index) {
                // Index 0 is count distribution and index 1 is market value distribution, in the
                // order of names above.
                stockRongZiFirstIndex = index;
                if (index == 0) {
                    if (focus_view_stock != null) focus_view_stock.setHidden_2();
                } else {
                    if (focus_view_stock != null) focus_view_stock.setShow_123();
                }

                loadWebviewStockRongzi();
            }
        });

        ArrayList<IdNameBean> sortList = new ArrayList<>();
        sortList.add(new IdNameBean("0", mContext.getString( R.string.数值分析)));
        sortList.add(new IdNameBean("1", mContext.getString(R.string.占比分析)));
        sortList.add(new IdNameBean("2", mContext.getString( R.string.增速分析)));
        focus_view_stock.setSortList(sortList);
        // This matches the initial first index of 0, which hides the same way onSelect does for
        // index 0.
        focus_view_stock.setHidden_2();

        focus_view_stock.setOnClickSortListener(new EventAnalysisFilterView.OnClickSortListener() {
            @Override
            public void onClickFilter(int index) {
                // The index follows sortList order: 0 numeric, 1 share, 2 growth analysis.
                stockRongZiSecondIndex = index;
                loadWebviewStockRongzi();
            }

            @Override
            public void downloadClick() {
                // The filter view's download action and the tv_download_event button share one
                // download path.
                downLoadEchartsStockRongzi();
            }
        });
    }

    @OnClick(R.id.tv_download_event)
    void on_tv_download_event() {
        downLoadEchartsStockRongzi();
    }

    /**
     * This sends two independent requests with the same filters, differing only in "type".
     * ipo_count feeds the bar and growth charts, and market_value feeds the pie chart and its
     * list. The two may complete in either order.
     */
    public void requestStockRongziData() {
        Map<String, Object> maps = new HashMap<>();
        maps.clear();
        maps.put("stock_type", stock_type);
        maps.put("district_type", district_type);
        maps.put("type", "ipo_count");
        //添加通用过滤参数
        ArrayListUtils.addStockFilterMap(maps, stock_type, market_type, stock_sector, industry_id, district_type
                , province_id, city_id, time_range, is_delist, stage_id, pick_date, country_id);
        // Null filter values are set into the map before this step, and the map is passed through
        // removeNullMap before it is sent.
        Map<String, Object> requestBody = ArrayListUtils.removeNullMap(maps);
        RequestManager.setSchedulers(RequestManager.getInstanceRx().getServiceRx().stockAnalysisChart(requestBody)).subscribe(new BackGroundSubscriber<ProjectAnalysisOverallBean>(context) {
                    @Override
                    public void onSuccess(ProjectAnalysisOverallBean resultBean) {
                        super.onSuccess(resultBean);
                        // Only the ipo_count response decides whether the content block or the
                        // empty image is shown, and whether download is offered.
                        if (resultBean == null || resultBean.getChart() == null || resultBean.getChart().size() == 0) {
                            ll_content_stock_rongzi.setVisibility(View.GONE);
                            empty_stock_rongzi.setVisibility(View.VISIBLE);
                            if (focus_view_stock != null) focus_view_stock.setDownloadGone();
                        } else {
                            ll_content_stock_rongzi.setVisibility(View.VISIBLE);
                            empty_stock_rongzi.setVisibility(View.GONE);
                            if (focus_view_stock != null) focus_view_stock.setDownloadVisibility();

                            ArrayList<EventAnalysisOverallItemBean> stockRongziData = resultBean.getChart();
                            // These locals shadow the fields of the same name, so the fields are
                            // assigned through AnalysisStockActivity.this further down.
                            EventChartBean stockRongZiData = new EventChartBean();
                            EventChartBean stockRongZiData2 = new EventChartBean();
                            List<GraphDataBean> nums = new ArrayList<>();
                            for (int i = 0; i < stockRongziData.size(); i++) {
                                GraphDataBean tmp_data = new GraphDataBean();
                                tmp_data.setName(stockRongziData.get(i).getName());
                                tmp_data.setNumber(stockRongziData.get(i).getCount());
                                tmp_data.setAmount(stockRongziData.get(i).getAmount() + "");
                                // Both growth rates go through the same NumberUtils conversion
                                // before they are charted.
                                tmp_data.setCount_growth_rate(NumberUtils.getBiaFenBiDelete(stockRongziData.get(i).getCount_growth_rate()));
                                tmp_data.setAmount_growth_rate(NumberUtils.getBiaFenBiDelete(stockRongziData.get(i).getAmount_growth_rate()));
                                nums.add(tmp_data);
                            }
                            stockRongZiData.setChart(nums);
                            stockRongZiData.setTitleName1(mContext.getString(R.string.上市公司_家_));
                            stockRongZiData.setTitleName2(mContext.getString(R.string.总市值_亿元_));
                            // This runs after the chart list and titles are set, since it works on
                            // the finished bean.
                            NumberUtils.setChartMaxNumber(stockRongZiData);

                            AnalysisStockActivity.this.stockRongZiData = stockRongZiData;
                            if (loadFinishedStockRongzi11 && AnalysisStockActivity.this.stockRongZiData != null) {
                                echart_stock_rongzi_11.refreshEchartsWithOption(JSON.toJSONString(AnalysisStockActivity.this.stockRongZiData));
                            }
                            if (loadFinishedStockRongzi21 && AnalysisStockActivity.this.stockRongZiData != null) {
                                echart_stock_rongzi_21.refreshEchartsWithOption(JSON.toJSONString(AnalysisStockActivity.this.stockRongZiData));
                            }

                            stockRongZiData2.setChart(nums);
                            stockRongZiData2.setTitleName1(mContext.getString(R.string.上市公司增速));
                            stockRongZiData2.setTitleName2(mContext.getString(R.string.总市值增速));
                            AnalysisStockActivity.this.stockRongZiData2 = stockRongZiData2;
                            // Chart 23 shares the very same bean as chart 12, and both beans share
                            // the nums list with stockRongZiData. Changing one chart's data object
                            // therefore changes the others.
                            stockRongZiData23 = stockRongZiData2;

                            if (loadFinishedStockRongzi12 && AnalysisStockActivity.this.stockRongZiData2 != null) {
                                echart_stock_rongzi_12.refreshEchartsWithOption(JSON.toJSONString(AnalysisStockActivity.this.stockRongZiData2));
                            }

                            if (loadFinishedStockRongzi23 && AnalysisStockActivity.this.stockRongZiData23 != null) {
                                echart_stock_rongzi_23.refreshEchartsWithOption(JSON.toJSONString(AnalysisStockActivity.this.stockRongZiData23));
                            }
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                    }
                }
        );

        Map<String, Object> maps1 = new HashMap<>();
        maps1.clear();
        maps1.put("stock_type", stock_type);
        maps1.put("district_type", district_type);
        maps1.put("type", "market_value");
        //添加通用过滤参数
        ArrayListUtils.addStockFilterMap(maps1, stock_type, market_type, stock_sector, industry_id, district_type
                , province_id, city_id, time_range, is_delist, stage_id, pick_date, country_id);
        Map<String, Object> requestBody1 = ArrayListUtils.removeNullMap(maps1);
        RequestManager.setSchedulers(RequestManager.getInstanceRx().getServiceRx().stockAnalysisChart(requestBody1)).subscribe(new BackGroundSubscriber<ProjectAnalysisOverallBean>(context) {
                    @Override
                    public void onSuccess(ProjectAnalysisOverallBean resultBean) {
                        super.onSuccess(resultBean);
                        // An empty or null market_value response leaves the pie chart and its list
                        // holding the previous result.
                        if (resultBean != null && resultBean.getChart() != null && resultBean.getChart().size() != 0) {
                            ArrayList<EventAnalysisOverallItemBean> stockRongziData = resultBean.getChart();
                            EventChartBean stockRongZiData22 = new EventChartBean();
                            List<GraphDataBean> nums = new ArrayList<>();
                            for (int i = 0; i < stockRongziData.size(); i++) {
                                GraphDataBean tmp_data = new GraphDataBean();
                                tmp_data.setName(stockRongziData.get(i).getName());
                                // The pie uses the count from the market_value response as each
                                // slice's value.
                                tmp_data.setValue(stockRongziData.get(i).getCount());
                                nums.add(tmp_data);
                            }
                            // The trimmed list feeds both the pie chart and the grid below it, so
                            // the two always list the same entries.
                            List<GraphDataBean> tmp_nums = ArrayListUtils.subArrayListAddOther(mContext, nums, 10);
                            stockRongZiData22.setChart(tmp_nums);
                            stockRongZiData22.setCicleName1(mContext.getString(R.string.数量_个_));
                            stockRongZiData22.setCicleName2(mContext.getString(R.string.占比));

                            AnalysisStockActivity.this.stockRongZiData22 = stockRongZiData22;

                            if (loadFinishedStockRongzi22 && AnalysisStockActivity.this.stockRongZiData22 != null) {
                                echart_stock_rongzi_22.refreshEchartsWithOption(JSON.toJSONString(AnalysisStockActivity.this.stockRongZiData22));
                            }

                            // The list the adapter was built with is refilled in place and then
                            // the adapter is notified.
                            stockQuShi_array22.clear();
                            stockQuShi_array22.addAll(tmp_nums);
                            stockQuShiAdapter22.notifyDataSetChanged();
                        }

                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                    }
                }
        );
    }

}
