package com.jalsalio.bestla.main_market.activity;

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

public class AnalysisStockActivity extends BaseActivity {

    String country_id;

    private String pick_date;
    private String time_range;
    private String industry_id = null;
    /**
     * "1" is the nationwide district, which is sent by default.
     */
    private String district_type = "1";//新三板地区：全国1，省，城市
    private String stage_id = null;//新三板融资阶段id
    private String stock_type = "128";
    private String market_type = null;//上市市场
    private String stock_sector = null;//沪深类型
    private String province_id;
    private String city_id;
    private String is_delist;

    @BindView(R.id.echart_stock_rongzi_11)
    CustomEchart echart_stock_rongzi_11;
    @BindView(R.id.echart_stock_rongzi_12)
    CustomEchart echart_stock_rongzi_12;
    @BindView(R.id.echart_stock_rongzi_21)
    CustomEchart echart_stock_rongzi_21;
    @BindView(R.id.echart_stock_rongzi_22)
    CustomEchart echart_stock_rongzi_22;
    @BindView(R.id.echart_stock_rongzi_23)
    CustomEchart echart_stock_rongzi_23;
    @BindView(R.id.rv_stock_22)
    RecyclerView rv_stock_22;

    /**
     * The first index picks the group and the second picks the view within it. Both start at 0,
     * which makes the first chart the default.
     */
    private int stockRongZiFirstIndex = 0, stockRongZiSecondIndex = 0;
    /**
     * Filled elsewhere and only handed over when saving the (1,1) view.
     */
    private List<GraphDataBean> stockQuShi_array22 = new ArrayList<>();

    @BindView(R.id.ll_all_qushi)
    LinearLayout ll_all_qushi;
    @BindView(R.id.empty_all_qushi)
    AutoResizeHeightImageView empty_all_qushi;
    @BindView(R.id.focus_view_qushi)
    EventAnalysisFilterView focus_view_qushi;//筛选类型的按钮，下载的按钮
    @BindView(R.id.radio_button_qushi)
    RectangleRadioButtonView radio_button_qushi;//数量分布，市值分布按钮
    @BindView(R.id.echart_all_qushi_1)
    CustomEchart echart_all_qushi_1;//公司数
    @BindView(R.id.echart_all_qushi_2)
    CustomEchart echart_all_qushi_2;//金额
    @BindView(R.id.echart_all_qushi_3)
    CustomEchart echart_all_qushi_3;//数量占比
    @BindView(R.id.echart_all_qushi_4)
    CustomEchart echart_all_qushi_4;//金额占比
    @BindView(R.id.rv_all_qushi)
    RecyclerView rv_all_qushi;

    /**
     * The field names are shifted from the local names in requestAllQuShiData: allQuShiData11
     * holds the amount bars, allQuShiData2 the count pie and allQuShiData3 the amount pie. Each is
     * drawn on echart_all_qushi_1 to _4 in that order.
     */
    private EventChartBean allQuShiData1;//公司数
    private EventChartBean allQuShiData11;//金额
    private EventChartBean allQuShiData2;//数量占比
    private EventChartBean allQuShiData3;//金额占比

    private CicleEchartsAdapter cicleAllQuShiAdapter;

    /**
     * Set true by each chart's onPageFinished and never reset, so after the first load any new
     * data is pushed straight away.
     */
    private boolean loadFinishedAllQuShi1 = false;
    private boolean loadFinishedAllQuShi2 = false;
    private boolean loadFinishedAllQuShi3 = false;
    private boolean loadFinishedAllQuShi4 = false;


    /**
     * Shared by reference with cicleAllQuShiAdapter; reassigning it would detach the grid from the
     * data.
     */
    private List<GraphDataBean> allQuShiDataArrayList = new ArrayList<>();
    private int allQuShiFirstIndex = 0, allQuShiSecondIndex = 0;

    /**
     * Everything is hidden first so that at most one chart is visible. Valid pairs are (0,0),
     * (0,2), (1,0), (1,1) and (1,2); any other pair leaves every chart hidden. Only (1,1) also
     * shows the grid.
     */
    private void loadWebviewStockRongzi() {
        echart_stock_rongzi_11.setVisibility(View.GONE);
        echart_stock_rongzi_12.setVisibility(View.GONE);
        echart_stock_rongzi_21.setVisibility(View.GONE);
        echart_stock_rongzi_22.setVisibility(View.GONE);
        rv_stock_22.setVisibility(View.GONE);
        echart_stock_rongzi_23.setVisibility(View.GONE);
        if (stockRongZiFirstIndex == 0 && stockRongZiSecondIndex == 0) {
            echart_stock_rongzi_11.setVisibility(View.VISIBLE);
            echart_stock_rongzi_11.reload();
        } else if (stockRongZiFirstIndex == 0 && stockRongZiSecondIndex == 2) {
            echart_stock_rongzi_12.setVisibility(View.VISIBLE);
            echart_stock_rongzi_12.reload();
        } else if (stockRongZiFirstIndex == 1 && stockRongZiSecondIndex == 0) {
            echart_stock_rongzi_21.setVisibility(View.VISIBLE);
            echart_stock_rongzi_21.reload();
        } else if (stockRongZiFirstIndex == 1 && stockRongZiSecondIndex == 1) {
            echart_stock_rongzi_22.setVisibility(View.VISIBLE);
            echart_stock_rongzi_22.reload();
            rv_stock_22.setVisibility(View.VISIBLE);
        } else if (stockRongZiFirstIndex == 1 && stockRongZiSecondIndex == 2) {
            echart_stock_rongzi_23.setVisibility(View.VISIBLE);
            echart_stock_rongzi_23.reload();
        }
    }

    public void downLoadEchartsStockRongzi() {
        // Without the download privilege nothing is captured and the shared title is left
        // unchanged.
        if (!FocusDialog.getUserAuthClickAnalysis(mContext, AnalysisUtils.privilege_download_market_analysis_v2)){
            return;
        }
        InstanceBean.getInstanceBean().setAnalysis_title(mContext.getString(R.string.整体上市趋势分析));
        // WebView methods must be called on the UI thread, so the capture is posted there even
        // when this is invoked from elsewhere.
        AnalysisStockActivity.this.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if (stockRongZiFirstIndex == 0 && stockRongZiSecondIndex == 0) {
                    echart_stock_rongzi_11.getBase64Image();
                } else if (stockRongZiFirstIndex == 0 && stockRongZiSecondIndex == 2) {
                    echart_stock_rongzi_12.getBase64Image();
                } else if (stockRongZiFirstIndex == 1 && stockRongZiSecondIndex == 0) {
                    echart_stock_rongzi_21.getBase64Image();
                } else if (stockRongZiFirstIndex == 1 && stockRongZiSecondIndex == 1) {
                    echart_stock_rongzi_22.getBase64Image();
                    // The (1,1) view also has a grid below its chart, so its list is stored with
                    // the image for the saved output.
                    InstanceBean.getInstanceBean().setSaveImageIndustry(stockQuShi_array22);
                } else if (stockRongZiFirstIndex == 1 && stockRongZiSecondIndex == 2) {
                    echart_stock_rongzi_23.getBase64Image();
                }
            }
        });
    }

    @OnClick(R.id.tv_download_shangshibankuai)
    void on_tv_download_shangshibankuai(){
        downLoadEchartsAllQuShi();
    }

    /**
     * Wires the four WebView charts, the two selectors and the two-column grid. Data arrives
     * separately through requestAllQuShiData.
     */
    private void initEchartsAllQuShi() {
        echart_all_qushi_1.setEchartType(1047);
        // The page-load callback and the request callback can finish in either order. Each sets
        // its own half of the state and pushes the option only when both halves are ready, so the
        // chart is drawn exactly once it has a loaded page and data. reload() later fires this
        // again and redraws from the stored data.
        echart_all_qushi_1.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                loadFinishedAllQuShi1 = true;
                if (loadFinishedAllQuShi1 && allQuShiData1 != null) {
                    echart_all_qushi_1.refreshEchartsWithOption(JSON.toJSONString(allQuShiData1));
                }
            }
        });
        echart_all_qushi_2.setEchartType(1048);
        echart_all_qushi_2.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                loadFinishedAllQuShi2 = true;
                if (loadFinishedAllQuShi2 && allQuShiData11 != null) {
                    echart_all_qushi_2.refreshEchartsWithOption(JSON.toJSONString(allQuShiData11));
                }
            }
        });
        // The two ratio charts share one chart type and differ only in the data pushed to them.
        echart_all_qushi_3.setEchartType(5000);
        echart_all_qushi_3.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                loadFinishedAllQuShi3 = true;
                if (loadFinishedAllQuShi3 && allQuShiData2 != null) {
                    echart_all_qushi_3.refreshEchartsWithOption(JSON.toJSONString(allQuShiData2));
                }
            }
        });
        echart_all_qushi_4.setEchartType(5000);
        echart_all_qushi_4.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                loadFinishedAllQuShi4 = true;
                if (loadFinishedAllQuShi4 && allQuShiData3 != null) {
                    echart_all_qushi_4.refreshEchartsWithOption(JSON.toJSONString(allQuShiData3));
                }
            }
        });

        List<String> allQushiType = new ArrayList<>();
        allQushiType.add(mContext.getString(R.string.数量分布));
        allQushiType.add(mContext.getString(R.string.市值分布));
        radio_button_qushi.setData(allQushiType);
        // The radio position becomes the first index: 0 is count distribution, 1 is market-value
        // distribution.
        radio_button_qushi.setOnSelectListener(new RectangleRadioButtonView.OnSelectListener() {
            @Override
            public void onSelect(int position) {
                allQuShiFirstIndex = position;
                loadWebviewAllQuShi();
            }
        });
        // The filter position becomes the second index: 0 is numeric analysis, 1 is ratio
        // analysis.
        ArrayList<IdNameBean> filterSortList1 = new ArrayList<>();
        filterSortList1.add(new IdNameBean("0", mContext.getString(R.string.数值分析)));
        filterSortList1.add(new IdNameBean("1", mContext.getString(R.string.占比分析)));
        focus_view_qushi.setSortList(filterSortList1);
        focus_view_qushi.setOnClickSortListener(new EventAnalysisFilterView.OnClickSortListener() {
            @Override
            public void onClickFilter(int positionbean) {
                allQuShiSecondIndex = positionbean;
                loadWebviewAllQuShi();
            }

            @Override
            public void downloadClick() {
                //调用下载
                downLoadEchartsAllQuShi();
            }
        });

        // Two columns for the per-sector legend shown under the ratio pies.
        rv_all_qushi.setLayoutManager(new GridLayoutManager(mContext, 2));
        cicleAllQuShiAdapter = new CicleEchartsAdapter(mContext, allQuShiDataArrayList);
        rv_all_qushi.setAdapter(cicleAllQuShiAdapter);
    }

    //请求上市版块数据
    public void requestAllQuShiData() {
        // The base keys are put first so that addStockFilterMap can add or override the filter
        // keys after them.
        Map<String, Object> paramerts = new HashMap<>();
        paramerts.clear();
        paramerts.put("stock_type", stock_type);
        paramerts.put("district_type", district_type);
        paramerts.put("type", "sector");//sector:上市版块
        ArrayListUtils.addStockFilterMap(paramerts, stock_type, market_type, stock_sector, industry_id, district_type,
                province_id, city_id, time_range, is_delist, stage_id, pick_date, country_id);
        // The returned map replaces the one built above and is the one sent.
        paramerts = ArrayListUtils.removeNullMap(paramerts);
        RequestManager.setSchedulers(RequestManager.getInstanceRx().getServiceRx().stockAnalysisChart(paramerts)).subscribe(new BackGroundSubscriber<ProjectAnalysisOverallBean>(context) {
            @Override
            public void onSuccess(ProjectAnalysisOverallBean projectAnalysisOverallBean) {
                super.onSuccess(projectAnalysisOverallBean);
                // A null bean or a null or empty chart list shows the empty image and hides the
                // download button instead of clearing old charts.
                if (projectAnalysisOverallBean != null && projectAnalysisOverallBean.getChart() != null && projectAnalysisOverallBean.getChart().size() > 0) {
                    ll_all_qushi.setVisibility(View.VISIBLE);
                    empty_all_qushi.setVisibility(View.GONE);
                    if (focus_view_qushi != null) {
                        focus_view_qushi.setDownloadVisibility();
                    }
                    ArrayList<EventAnalysisOverallItemBean> chart = (ArrayList) projectAnalysisOverallBean.getChart();
                    //公司数
                    EventChartBean allQuShiData1 = new EventChartBean();
                    List<GraphDataBean> chartArray11 = new ArrayList<GraphDataBean>();
                    if (projectAnalysisOverallBean != null && chart != null && chart.size() > 0) {
                        for (int i = 0; i < chart.size(); i++) {
                            GraphDataBean companyEchartBean = new GraphDataBean();
                            companyEchartBean.setName(chart.get(i).getName());
                            companyEchartBean.setNumber(chart.get(i).getCount());
                            chartArray11.add(companyEchartBean);
                        }
                    }
                    allQuShiData1.setChart(chartArray11);
                    allQuShiData1.setTitleName1(AnalysisStockActivity.this.mContext.getString(R.string.公司数_家_));
                    allQuShiData1.setTooltipName(AnalysisStockActivity.this.mContext.getString(R.string.公司数_家_));
                    NumberUtils.setChartMaxNumber(allQuShiData1);
                    // The data is stored before the load check so that a page finishing later
                    // still finds it.
                    AnalysisStockActivity.this.allQuShiData1 = allQuShiData1;
                    // Only push now if the page has already loaded; otherwise onPageFinished will
                    // push this stored value when it arrives.
                    if (loadFinishedAllQuShi1 && AnalysisStockActivity.this.allQuShiData1 != null) {
                        echart_all_qushi_1.refreshEchartsWithOption(JSON.toJSONString(AnalysisStockActivity.this.allQuShiData1));
                    }

                    //金额
                    EventChartBean allQuShiData2 = new EventChartBean();

                    List<GraphDataBean> chartArray2 = new ArrayList<GraphDataBean>();
                    if (projectAnalysisOverallBean != null && chart != null && chart.size() > 0) {
                        for (int i = 0; i < chart.size(); i++) {
                            GraphDataBean companyEchartBean = new GraphDataBean();
                            companyEchartBean.setName(chart.get(i).getName());
                            // The amount is copied as text, so a null amount becomes the text
                            // "null".
                            companyEchartBean.setAmount(chart.get(i).getAmount() + "");
                            chartArray2.add(companyEchartBean);
                        }
                    }
                    // Only the amount bars are sorted; the count bars keep the order of the
                    // response.
                    ArrayListUtils.sortArray(chartArray2);
                    allQuShiData2.setChart(chartArray2);
                    allQuShiData2.setTitleName1(AnalysisStockActivity.this.mContext.getString(R.string.金额_亿元_));
                    allQuShiData2.setTooltipName(AnalysisStockActivity.this.mContext.getString(R.string.金额_亿元_));
                    NumberUtils.setChartMaxNumber(allQuShiData2);
                    AnalysisStockActivity.this.allQuShiData11 = allQuShiData2;
                    if (loadFinishedAllQuShi2 && AnalysisStockActivity.this.allQuShiData11 != null) {
                        echart_all_qushi_2.refreshEchartsWithOption(JSON.toJSONString(AnalysisStockActivity.this.allQuShiData11));
                    }

                    //数量占比
                    EventChartBean allQuShiData3 = new EventChartBean();
                    // Both ratio series carry the count and both rates. They differ only in value,
                    // which is the count for the count pie and the amount for the amount pie.
                    List<GraphDataBean> chartArray3 = new ArrayList<GraphDataBean>();
                    EventChartBean allQuShiData4 = new EventChartBean();
                    List<GraphDataBean> chartArray4 = new ArrayList<GraphDataBean>();

                    if (projectAnalysisOverallBean != null && chart != null && chart.size() > 0) {
                        for (int i = 0; i < chart.size(); i++) {
                            GraphDataBean companyEchartBean = new GraphDataBean();
                            companyEchartBean.setName(chart.get(i).getName());
                            companyEchartBean.setNumber(chart.get(i).getCount());
                            companyEchartBean.setCount(chart.get(i).getCount());
                            companyEchartBean.setValue(chart.get(i).getCount());
                            companyEchartBean.setCount_rate(NumberUtils.getBiaFenBi(chart.get(i).getCount_ratio()));
                            companyEchartBean.setAmount_rate(NumberUtils.getBiaFenBi(chart.get(i).getAmount_ratio()));
                            chartArray3.add(companyEchartBean);
                            GraphDataBean companyEchartBean2 = new GraphDataBean();
                            companyEchartBean2.setName(chart.get(i).getName());
                            companyEchartBean2.setNumber(chart.get(i).getCount());
                            companyEchartBean2.setCount(chart.get(i).getCount());
                            // The amount is a string here. A null value throws
                            // NullPointerException and non-numeric text throws
                            // NumberFormatException, and either one aborts the rest of onSuccess.
                            companyEchartBean2.setValue(Float.parseFloat(chart.get(i).getAmount()));
                            companyEchartBean2.setCount_rate(NumberUtils.getBiaFenBi(chart.get(i).getCount_ratio()));
                            companyEchartBean2.setAmount_rate(NumberUtils.getBiaFenBi(chart.get(i).getAmount_ratio()));
                            chartArray4.add(companyEchartBean2);
                        }
                    }
                    // Both pies are cut by the same call with the same limit of 10, so they are
                    // built from lists of the same shape.
                    chartArray3 = ArrayListUtils.subArrayListAddOther(AnalysisStockActivity.this.mContext, chartArray3, 10);
                    chartArray4 = ArrayListUtils.subArrayListAddOther(AnalysisStockActivity.this.mContext, chartArray4, 10);
                    // The adapter holds this exact list, so it is refilled in place rather than
                    // replaced, and it is notified after all charts are set.
                    allQuShiDataArrayList.clear();
                    // This sort runs before the copy, so the grid and the amount pie share one
                    // order.
                    ArrayListUtils.sortArray(chartArray4);
                    allQuShiDataArrayList.addAll(chartArray4);

                    allQuShiData3.setChart(chartArray3);
                    allQuShiData4.setChart(chartArray4);
                    allQuShiData3.setCicleName1(AnalysisStockActivity.this.mContext.getString(R.string.公司数_家_));
                    allQuShiData3.setCicleName2(AnalysisStockActivity.this.mContext.getString(R.string.占比));
                    allQuShiData4.setCicleName1(AnalysisStockActivity.this.mContext.getString(R.string.金额_亿元_));
                    allQuShiData4.setCicleName2(AnalysisStockActivity.this.mContext.getString(R.string.占比));
                    NumberUtils.setChartMaxNumber(allQuShiData3);
                    NumberUtils.setChartMaxNumber(allQuShiData4);
                    AnalysisStockActivity.this.allQuShiData2 = allQuShiData3;
                    AnalysisStockActivity.this.allQuShiData3 = allQuShiData4;
                    if (loadFinishedAllQuShi3 && AnalysisStockActivity.this.allQuShiData2 != null) {
                        echart_all_qushi_3.refreshEchartsWithOption(JSON.toJSONString(AnalysisStockActivity.this.allQuShiData2));
                    }
                    if (loadFinishedAllQuShi4 && AnalysisStockActivity.this.allQuShiData3 != null) {
                        echart_all_qushi_4.refreshEchartsWithOption(JSON.toJSONString(AnalysisStockActivity.this.allQuShiData3));
                    }
                    // This runs after the list was refilled above; without it the grid keeps
                    // showing the old items.
                    cicleAllQuShiAdapter.notifyDataSetChanged();
                } else {
                    // The previous chart data stays in the fields, so if a page reloads it redraws
                    // the old values behind the hidden layout.
                    ll_all_qushi.setVisibility(View.GONE);
                    empty_all_qushi.setVisibility(View.VISIBLE);
                    if (focus_view_qushi != null) {
                        focus_view_qushi.setDownloadGone();
                    }
                }
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
            }
        });

    }


    /**
     * The first index comes from the count/market-value radio, the second from the numeric/ratio
     * filter. Count charts 1 and 3 use first index 0, amount charts 2 and 4 use 1, and only the
     * ratio views show the grid. Reloading fires onPageFinished, which redraws the chart from the
     * stored data.
     */
    private void loadWebviewAllQuShi() {
        if (allQuShiFirstIndex == 0 && allQuShiSecondIndex == 0) {
            //公司数
            echart_all_qushi_1.setVisibility(View.VISIBLE);
            echart_all_qushi_2.setVisibility(View.GONE);
            echart_all_qushi_3.setVisibility(View.GONE);
            echart_all_qushi_4.setVisibility(View.GONE);
            rv_all_qushi.setVisibility(View.GONE);
            echart_all_qushi_1.reload();
        } else if (allQuShiFirstIndex == 0 && allQuShiSecondIndex == 1) {
            //数量占比
            echart_all_qushi_1.setVisibility(View.GONE);
            echart_all_qushi_2.setVisibility(View.GONE);
            echart_all_qushi_3.setVisibility(View.VISIBLE);
            echart_all_qushi_4.setVisibility(View.GONE);
            rv_all_qushi.setVisibility(View.VISIBLE);
            echart_all_qushi_3.reload();
        } else if (allQuShiFirstIndex == 1 && allQuShiSecondIndex == 0) {
            //金额
            echart_all_qushi_1.setVisibility(View.GONE);
            echart_all_qushi_2.setVisibility(View.VISIBLE);
            echart_all_qushi_3.setVisibility(View.GONE);
            echart_all_qushi_4.setVisibility(View.GONE);
            rv_all_qushi.setVisibility(View.GONE);
            echart_all_qushi_2.reload();
        } else if (allQuShiFirstIndex == 1 && allQuShiSecondIndex == 1) {
            //金额占比
            echart_all_qushi_1.setVisibility(View.GONE);
            echart_all_qushi_2.setVisibility(View.GONE);
            echart_all_qushi_3.setVisibility(View.GONE);
            echart_all_qushi_4.setVisibility(View.VISIBLE);
            rv_all_qushi.setVisibility(View.VISIBLE);
            echart_all_qushi_4.reload();
        }
    }
}
