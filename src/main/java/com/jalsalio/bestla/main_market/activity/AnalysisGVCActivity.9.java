package com.jalsalio.bestla.main_market.activity;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.LinearLayout;
import android.widget.TextView;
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
import com.jalsalio.bestla.main_market.ChartDataUtils;
import com.jalsalio.bestla.main_market.bean.EventChartBean;
import com.jalsalio.bestla.main_market.bean.GraphDataBean;
import com.jalsalio.bestla.main_market.bean.ProjectAnalysisOverallBean;
import com.jalsalio.bestla.utils.ArrayListUtils;
import com.jalsalio.bestla.utils.AutoResizeHeightImageView;
import com.jalsalio.bestla.utils.NumberUtils;
import com.jalsalio.bestla.view.CustomEchart;
import com.jalsalio.bestla.weight.focus.EventAnalysisFilterView;
import com.jalsalio.bestla.weight.focus.RectangleRadioButtonView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Shows round-based investment charts in five WebView-backed echarts, of which loadWebviewGvcLunCi
 * leaves exactly one visible. Each chart pairs a page-loaded flag with a stored option bean, and
 * the option is rendered only when both are present.
 */
public class AnalysisGVCActivity extends BaseActivity {
    @BindView(R.id.echart_gvc_lunci11)
    CustomEchart echart_gvc_lunci11;
    @BindView(R.id.echart_gvc_lunci12)
    CustomEchart echart_gvc_lunci12;
    @BindView(R.id.echart_gvc_lunci21)
    CustomEchart echart_gvc_lunci21;
    @BindView(R.id.echart_gvc_lunci31)
    CustomEchart echart_gvc_lunci31;
    @BindView(R.id.echart_gvc_lunci32)
    CustomEchart echart_gvc_lunci32;
    @BindView(R.id.rv_gvc_lunci31)
    RecyclerView rv_gvc_lunci31;
    @BindView(R.id.rv_gvc_lunci32)
    RecyclerView rv_gvc_lunci32;
    @BindView(R.id.radio_gvc_lunci)
    RectangleRadioButtonView radio_gvc_lunci;
    @BindView(R.id.focus_gvc_lunci)
    EventAnalysisFilterView focus_gvc_lunci;
    @BindView(R.id.ll_content_gvc_lunci)
    LinearLayout ll_content_gvc_lunci;
    @BindView(R.id.empty_gvc_lunci)
    AutoResizeHeightImageView empty_gvc_lunci;
    @BindView(R.id.tv_gvc_lunci)
    TextView tv_gvc_lunci;

    private String gz_type;
    String country_id;
    private String stage_id;
    private String industry_id;
    private String district_type;
    private String province_id;
    private String city_id;
    private String invest_at;
    private String establish_at;
    private String period_id;

    private boolean loadFinishedGvcLunCi11 = false;
    private boolean loadFinishedGvcLunCi12 = false;
    private boolean loadFinishedGvcLunCi21 = false;
    private boolean loadFinishedGvcLunCi31 = false;
    private boolean loadFinishedGvcLunCi32 = false;
    private List<GraphDataBean> gvcLunCiList31 = new ArrayList<>();
    private CicleEchartsAdapter gvcLunCiAdapter31;
    private List<GraphDataBean> gvcLunCiList32 = new ArrayList<>();
    private CicleEchartsAdapter gvcLunCiAdapter32;
    private EventChartBean gvcLunCiData11;
    private EventChartBean gvcLunCiData12;
    private EventChartBean gvcLunCiData21;
    private EventChartBean gvcLunCiData31;
    private EventChartBean gvcLunCiData32;
    private int lunCiGvcFirstIndex = 0;// 0为轮次分析  1为轮次平均投资额分析  2为占比分布
    private int lunCiGvcSecondIndex = 0;// 0为数量分布  1为金额分布

    /**
     * echarts轮次分布
     */
    private void initEchartsGvcLunCi() {
        echart_gvc_lunci11.setEchartType(1007);
        echart_gvc_lunci11.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                // The flag is set before the check so that whichever comes last renders the chart:
                // the page finishing here, or the data arriving in requestGvcLunCiAllData. The
                // flag is never reset to false, so each reload() from loadWebviewGvcLunCi runs
                // this again and pushes the stored option onto the freshly loaded page.
                loadFinishedGvcLunCi11 = true;
                if (loadFinishedGvcLunCi11) {
                    if (gvcLunCiData11 != null) {
                        echart_gvc_lunci11.refreshEchartsWithOption(JSON.toJSONString(gvcLunCiData11));
                    }
                }
            }
        });
        echart_gvc_lunci12.setEchartType(1008);
        echart_gvc_lunci12.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                loadFinishedGvcLunCi12 = true;
                if (loadFinishedGvcLunCi12) {
                    if (gvcLunCiData12 != null) {
                        echart_gvc_lunci12.refreshEchartsWithOption(JSON.toJSONString(gvcLunCiData12));
                    }
                }
            }
        });

        echart_gvc_lunci21.setEchartType(1013);
        echart_gvc_lunci21.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                loadFinishedGvcLunCi21 = true;
                if (loadFinishedGvcLunCi21) {
                    if (gvcLunCiData21 != null) {
                        echart_gvc_lunci21.refreshEchartsWithOption(JSON.toJSONString(gvcLunCiData21));
                    }
                }
            }
        });
        echart_gvc_lunci31.setEchartType(5001);
        echart_gvc_lunci31.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                loadFinishedGvcLunCi31 = true;
                if (loadFinishedGvcLunCi31) {
                    if (gvcLunCiData31 != null) {
                        echart_gvc_lunci31.refreshEchartsWithOption(JSON.toJSONString(gvcLunCiData31));
                    }
                }
            }
        });
        echart_gvc_lunci32.setEchartType(5002);
        echart_gvc_lunci32.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                loadFinishedGvcLunCi32 = true;
                if (loadFinishedGvcLunCi32) {
                    if (gvcLunCiData32 != null) {
                        echart_gvc_lunci32.refreshEchartsWithOption(JSON.toJSONString(gvcLunCiData32));
                    }
                }
            }
        });
        List<String> radioList = new ArrayList<>();
        radioList.add(mContext.getString(R.string.轮次分析));
        radioList.add(mContext.getString(R.string.轮次平均投资额分析));
        radioList.add(mContext.getString(R.string.占比分布));
        radio_gvc_lunci.setData(radioList);
        radio_gvc_lunci.setOnSelectListener(new RectangleRadioButtonView.OnSelectListener() {
            @Override
            public void onSelect(int index) {
                // Every tab switch resets the second index to 0 and checks the first sort radio,
                // so the filter view and lunCiGvcSecondIndex always agree. Tab 1 hides the filter
                // because its single chart has no count/amount variant.
                lunCiGvcFirstIndex = index;
                if (lunCiGvcFirstIndex == 0) {
                    focus_gvc_lunci.setVisibility(View.VISIBLE);
                    focus_gvc_lunci.setFirstRadioCheck(true);
                    lunCiGvcSecondIndex = 0;
                } else if (lunCiGvcFirstIndex == 1) {
                    focus_gvc_lunci.setVisibility(View.GONE);
                    focus_gvc_lunci.setFirstRadioCheck(true);
                    lunCiGvcSecondIndex = 0;
                } else {
                    focus_gvc_lunci.setVisibility(View.VISIBLE);
                    focus_gvc_lunci.setFirstRadioCheck(true);
                    lunCiGvcSecondIndex = 0;
                }
                loadWebviewGvcLunCi();
            }
        });

        ArrayList<IdNameBean> lunCiSortList = new ArrayList<>();
        lunCiSortList.add(new IdNameBean("0", mContext.getString(R.string.数量分布)));
        lunCiSortList.add(new IdNameBean("1", mContext.getString(R.string.金额分布)));
        // Sort ids "0" and "1" line up with lunCiGvcSecondIndex values 0 (count) and 1 (amount)
        // that loadWebviewGvcLunCi checks.
        focus_gvc_lunci.setSortList(lunCiSortList);
        focus_gvc_lunci.setOnClickSortListener(new EventAnalysisFilterView.OnClickSortListener() {
            @Override
            public void onClickFilter(int i) {
                // i is used directly as the second index, so it must stay 0 or 1 to select a
                // chart.
                lunCiGvcSecondIndex = i;
                loadWebviewGvcLunCi();
            }

            @Override
            public void downloadClick() {
                downLoadEchartsGvcLunCi();
            }
        });

        // Both legend grids use four columns. Their adapters keep the list fields, which the
        // response handler later refills.
        rv_gvc_lunci31.setLayoutManager(new GridLayoutManager(mContext, 4));
        gvcLunCiAdapter31 = new CicleEchartsAdapter(mContext, gvcLunCiList31);
        rv_gvc_lunci31.setAdapter(gvcLunCiAdapter31);

        rv_gvc_lunci32.setLayoutManager(new GridLayoutManager(mContext, 4));
        gvcLunCiAdapter32 = new CicleEchartsAdapter(mContext, gvcLunCiList32);
        rv_gvc_lunci32.setAdapter(gvcLunCiAdapter32);
    }

    /**
     * The text button and the filter view's download callback lead to the same export.
     */
    @OnClick({R.id.tv_gvc_lunci})
    void on_tv_gvc_lunci() {
        downLoadEchartsGvcLunCi();
    }

    /**
     * 请求轮次分析数据
     */
    public void requestGvcLunCiAllData() {
        // Filter fields that were never set are still null at this point. The map goes through
        // ArrayListUtils.removeNullMap, and only the result is sent.
        Map<String, Object> maps = new HashMap<String, Object>();
        maps.clear();
        maps.put("gz_type", gz_type);
        maps.put("stage_id", stage_id);
        maps.put("industry_id", industry_id);
        maps.put("district_type", district_type);
        maps.put("province_id", province_id);
        maps.put("city_id", city_id);
        maps.put("country_id", country_id);
        maps.put("invest_at", invest_at);
        maps.put("establish_at", establish_at);
        maps.put("period_id", period_id);
        // This request always asks for the stage breakdown, whatever filters are set.
        maps.put("type", "stage");
        Map<String, Object> maps1 = ArrayListUtils.removeNullMap(maps);
        RequestManager.setSchedulers(RequestManager.getInstanceRx()
                .getServiceRx()
                .get_gvc_gz_type(maps1))
                .subscribe(new BackGroundSubscriber<ProjectAnalysisOverallBean>(context) {
                    @Override
                    public void onSuccess(ProjectAnalysisOverallBean eventAnalysisBeanArrayList) {
                        super.onSuccess(eventAnalysisBeanArrayList);
                        // A null bean or an empty chart list shows the empty image and hides both
                        // download entries. The stored chart beans keep their earlier values, so a
                        // later reload can still render stale data inside the hidden content.
                        if (eventAnalysisBeanArrayList == null || eventAnalysisBeanArrayList.getChart() == null || eventAnalysisBeanArrayList.getChart().size() <= 0) {
                            ll_content_gvc_lunci.setVisibility(View.GONE);
                            empty_gvc_lunci.setVisibility(View.VISIBLE);
                            tv_gvc_lunci.setVisibility(View.GONE);
                            if (focus_gvc_lunci != null) {
                                focus_gvc_lunci.setDownloadGone();
                            }
                        } else {
                            ll_content_gvc_lunci.setVisibility(View.VISIBLE);
                            empty_gvc_lunci.setVisibility(View.GONE);
                            tv_gvc_lunci.setVisibility(View.VISIBLE);
                            if (focus_gvc_lunci != null) {
                                focus_gvc_lunci.setDownloadVisibility();
                            }
                            EventChartBean gvcLunCiData = new EventChartBean();
                            gvcLunCiData.setChart(ChartDataUtils.getEventChartDataEventSort(mContext, eventAnalysisBeanArrayList.getChart(), false));
                            // The field points at the same object that is then titled, and all of
                            // this runs in one callback before any refresh. The render therefore
                            // always sees the finished bean.
                            gvcLunCiData11 = gvcLunCiData;
                            gvcLunCiData11.setTitleName1(mContext.getString(R.string.投资事件_个_));
                            gvcLunCiData11.setTitleName2(mContext.getString(R.string.投资金额_亿元_));
                            gvcLunCiData11.setFirstLever(true);
                            // If the page has not finished loading yet, the bean stays in
                            // gvcLunCiData11 and the WebViewClient's onPageFinished renders it
                            // later.
                            if (loadFinishedGvcLunCi11) {
                                if (gvcLunCiData11 != null) {
                                    echart_gvc_lunci11.refreshEchartsWithOption(JSON.toJSONString(gvcLunCiData11));
                                }
                            }
                            EventChartBean gvcLunCiData2 = new EventChartBean();
                            gvcLunCiData2.setChart(ChartDataUtils.getEventChartDataAmountSort(mContext, eventAnalysisBeanArrayList.getChart(), false));
                            gvcLunCiData12 = gvcLunCiData2;
                            gvcLunCiData12.setTitleName1(mContext.getString(R.string.投资事件_个_));
                            gvcLunCiData12.setTitleName2(mContext.getString(R.string.投资金额_亿元_));
                            gvcLunCiData12.setFirstLever(true);
                            if (loadFinishedGvcLunCi12) {
                                if (gvcLunCiData12 != null) {
                                    echart_gvc_lunci12.refreshEchartsWithOption(JSON.toJSONString(gvcLunCiData12));
                                }
                            }
                            List<GraphDataBean> chartDtbz = new ArrayList<>();
                            if (eventAnalysisBeanArrayList != null && eventAnalysisBeanArrayList.getChart() != null && eventAnalysisBeanArrayList.getChart().size() > 0) {
                                for (int i = 0; i < eventAnalysisBeanArrayList.getChart().size(); i++) {
                                    GraphDataBean dataBean = new GraphDataBean();
                                    dataBean.setName(eventAnalysisBeanArrayList.getChart().get(i).getName());
                                    // Number and count are both filled from getCount. Amount
                                    // carries the average amount as a string, for example 12.5
                                    // becomes "12.5". This is what gives chart 21 its
                                    // average-amount view.
                                    dataBean.setNumber(eventAnalysisBeanArrayList.getChart().get(i).getCount());
                                    dataBean.setCount(eventAnalysisBeanArrayList.getChart().get(i).getCount());
                                    dataBean.setAmount(eventAnalysisBeanArrayList.getChart().get(i).getAvg_amount() + "");
                                    chartDtbz.add(dataBean);
                                }
                            }
                            EventChartBean eventChartBean = new EventChartBean();
                            eventChartBean.setChart(chartDtbz);
                            // This runs after setChart so it sees the complete list built above.
                            NumberUtils.setChartMaxNumber(eventChartBean);

                            gvcLunCiData21 = eventChartBean;
                            gvcLunCiData21.setTitleName1(mContext.getString(R.string.投资金额_亿元_));
                            gvcLunCiData21.setTooltipName(mContext.getString(R.string.投资金额_亿元_));
                            gvcLunCiData21.setFirstLever(true);
                            if (loadFinishedGvcLunCi21) {
                                if (gvcLunCiData21 != null) {
                                    echart_gvc_lunci21.refreshEchartsWithOption(JSON.toJSONString(gvcLunCiData21));
                                }
                            }

                            // The grid under chart 31 and the chart itself are built from the same
                            // source list. One feeds the adapter rows and the other is the echarts
                            // option.
                            List<GraphDataBean> data31 = ChartDataUtils.getCicleData(mContext, eventAnalysisBeanArrayList.getChart());
                            // The list is cleared and refilled in place because the adapter was
                            // built on this exact list instance. Assigning a new list would leave
                            // the adapter showing the old one.
                            gvcLunCiList31.clear();
                            gvcLunCiList31.addAll(data31);
                            gvcLunCiAdapter31.notifyDataSetChanged();
                            gvcLunCiData31 = ChartDataUtils.getCicleAllData(mContext, eventAnalysisBeanArrayList.getChart());
                            if (loadFinishedGvcLunCi31) {
                                if (gvcLunCiData31 != null) {
                                    echart_gvc_lunci31.refreshEchartsWithOption(JSON.toJSONString(gvcLunCiData31));
                                }
                            }

                            // This is the amount-based counterpart of the 31 pair and is shown
                            // only for tab 2 with the second index at 1.
                            List<GraphDataBean> data32 = ChartDataUtils.getCicleDataAmount(mContext, eventAnalysisBeanArrayList.getChart());
                            gvcLunCiList32.clear();
                            gvcLunCiList32.addAll(data32);
                            gvcLunCiAdapter32.notifyDataSetChanged();
                            gvcLunCiData32 = ChartDataUtils.getCicleAllDataAmount(mContext, eventAnalysisBeanArrayList.getChart());
                            if (loadFinishedGvcLunCi32) {
                                if (gvcLunCiData32 != null) {
                                    echart_gvc_lunci32.refreshEchartsWithOption(JSON.toJSONString(gvcLunCiData32));
                                }
                            }
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // On failure the content is hidden and the filter's download entry is
                        // removed. The stored beans from any earlier success are left as they
                        // were.
                        super.onError(e);
                        ll_content_gvc_lunci.setVisibility(View.GONE);
                        empty_gvc_lunci.setVisibility(View.VISIBLE);
                        if (focus_gvc_lunci != null) {
                            focus_gvc_lunci.setDownloadGone();
                        }
                    }

                });
    }

    /**
     * Maps the two selector indexes to a single visible chart: (0,0) shows 11, (0,1) shows 12, 1
     * shows 21 whatever the second index is, (2,0) shows 31 with its grid, and (2,1) shows 32 with
     * its grid. A second index other than 0 or 1 under tabs 0 or 2 changes nothing. reload() makes
     * onPageFinished run again, which re-renders the stored option.
     */
    private void loadWebviewGvcLunCi() {
        if (lunCiGvcFirstIndex == 0) {// 轮次分析
            if (lunCiGvcSecondIndex == 0) {// 数量分布
                echart_gvc_lunci11.setVisibility(View.VISIBLE);
                echart_gvc_lunci12.setVisibility(View.GONE);
                echart_gvc_lunci21.setVisibility(View.GONE);
                echart_gvc_lunci31.setVisibility(View.GONE);
                echart_gvc_lunci32.setVisibility(View.GONE);
                rv_gvc_lunci31.setVisibility(View.GONE);
                rv_gvc_lunci32.setVisibility(View.GONE);
                echart_gvc_lunci11.reload();
            } else if (lunCiGvcSecondIndex == 1) {// 金额分布
                echart_gvc_lunci11.setVisibility(View.GONE);
                echart_gvc_lunci12.setVisibility(View.VISIBLE);
                echart_gvc_lunci21.setVisibility(View.GONE);
                echart_gvc_lunci31.setVisibility(View.GONE);
                echart_gvc_lunci32.setVisibility(View.GONE);
                rv_gvc_lunci31.setVisibility(View.GONE);
                rv_gvc_lunci32.setVisibility(View.GONE);
                echart_gvc_lunci12.reload();
            }
        } else if (lunCiGvcFirstIndex == 1) {// 轮次平均投资额分析
            echart_gvc_lunci11.setVisibility(View.GONE);
            echart_gvc_lunci12.setVisibility(View.GONE);
            echart_gvc_lunci21.setVisibility(View.VISIBLE);
            echart_gvc_lunci31.setVisibility(View.GONE);
            echart_gvc_lunci32.setVisibility(View.GONE);
            rv_gvc_lunci31.setVisibility(View.GONE);
            rv_gvc_lunci32.setVisibility(View.GONE);
            echart_gvc_lunci21.reload();
        } else if (lunCiGvcFirstIndex == 2) {// 占比分布
            if (lunCiGvcSecondIndex == 0) {// 数量分布
                echart_gvc_lunci11.setVisibility(View.GONE);
                echart_gvc_lunci12.setVisibility(View.GONE);
                echart_gvc_lunci21.setVisibility(View.GONE);
                echart_gvc_lunci31.setVisibility(View.VISIBLE);
                echart_gvc_lunci32.setVisibility(View.GONE);
                rv_gvc_lunci31.setVisibility(View.VISIBLE);
                rv_gvc_lunci32.setVisibility(View.GONE);
                echart_gvc_lunci31.reload();
            } else if (lunCiGvcSecondIndex == 1) {// 金额分布
                echart_gvc_lunci11.setVisibility(View.GONE);
                echart_gvc_lunci12.setVisibility(View.GONE);
                echart_gvc_lunci21.setVisibility(View.GONE);
                echart_gvc_lunci31.setVisibility(View.GONE);
                echart_gvc_lunci32.setVisibility(View.VISIBLE);
                rv_gvc_lunci31.setVisibility(View.GONE);
                rv_gvc_lunci32.setVisibility(View.VISIBLE);
                echart_gvc_lunci32.reload();
            }
        }
    }

}
