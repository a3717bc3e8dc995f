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

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Merger analysis screen. Each trend chart is a web page that can finish loading before or after
 * its data arrives, so every chart is drawn from two places: its page-finished callback and the
 * request callback.
 */
public class AnalysisMergerActivity extends BaseActivity {

    @BindView(R.id.echart_fund_guimo_11)
    CustomEchart echart_fund_guimo_11;
    @BindView(R.id.echart_fund_guimo_12)
    CustomEchart echart_fund_guimo_12;

    @BindView(R.id.echart_fund_guimo_21)
    CustomEchart echart_fund_guimo_21;
    @BindView(R.id.echart_fund_guimo_22)
    CustomEchart echart_fund_guimo_22;

    @BindView(R.id.tv_download_qushi)
    TextView tv_download_qushi;

    /**
     * 筛选 请求参数
     */
    private String progress_stage;
    private String industry_id;
    private String district_type;
    private String province_id;
    private String city_id;
    String country_id;
    private String funding_stage_subset;
    private String funding_at;

    /**
     * 融资规模
     */
    private int fundGuimoFirstIndex = 0;
    private int fundGuimoSecondIndex = 0;

    /**
     * Captures the funding-scale chart picked by the two fundGuimo indices. The first index
     * chooses the 1x or 2x row and the second chooses the x1 or x2 chart. With both at 0 chart 11
     * is captured, and any other value captures nothing. Returns without capturing when the
     * download privilege check fails.
     */
    public void downLoadEchartsFundGuimo() {
        if (!FocusDialog.getUserAuthClickAnalysis(mContext, AnalysisUtils.privilege_download_ma_analysis)) {
            return;
        }

        // Set before the capture is queued, so the title is already in place when the capture
        // runs.
        InstanceBean.getInstanceBean().setAnalysis_title(mContext.getString(R.string.并购事件趋势分析));

        // The charts take a WebViewClient and are reloaded like WebViews, and WebView calls must
        // run on the UI thread.
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // 融资规模
                if (fundGuimoFirstIndex == 0) {
                    if (fundGuimoSecondIndex == 0) {
                        echart_fund_guimo_11.getBase64Image();
                    } else if (fundGuimoSecondIndex == 1) {
                        echart_fund_guimo_12.getBase64Image();
                    }
                } else if (fundGuimoFirstIndex == 1) {
                    if (fundGuimoSecondIndex == 0) {
                        echart_fund_guimo_21.getBase64Image();
                    } else if (fundGuimoSecondIndex == 1) {
                        echart_fund_guimo_22.getBase64Image();
                    }
                }
            }
        });

    }

    @BindView(R.id.echart_all_qushi_1)
    CustomEchart echart_all_qushi_1;
    @BindView(R.id.echart_all_qushi_2)
    CustomEchart echart_all_qushi_2;
    @BindView(R.id.echart_all_qushi_3)
    CustomEchart echart_all_qushi_3;
    @BindView(R.id.echart_all_qushi_4)
    CustomEchart echart_all_qushi_4;
    @BindView(R.id.rv_all_qushi)
    RecyclerView rv_all_qushi;
    @BindView(R.id.ll_all_qushi)
    LinearLayout ll_all_qushi;
    @BindView(R.id.empty_all_qushi)
    AutoResizeHeightImageView empty_all_qushi;
    /**
     * 趋势 图表 选中项
     */
    private int allQuShiFirstIndex = 0;
    /**
     * First index: 0 is the count trend and 1 the amount trend, in the order of the radio buttons.
     * Second index: 0 is values and 1 the ratio, in the order of the sort list. Both start at 0,
     * so chart 1 is the default view.
     */
    private int allQuShiSecondIndex = 0;

    @BindView(R.id.radio_button_qushi)
    RectangleRadioButtonView radio_button_qushi;
    @BindView(R.id.focus_view_qushi)
    EventAnalysisFilterView focus_view_qushi;

    private CicleEchartsAdapter cicleAllQuShiAdapter;

    /**
     * 加载完成
     */
    private boolean loadFinishedAllQuShi1 = false;
    /**
     * Set once a chart page reports it finished loading and never reset. After a reload, the new
     * page-finished callback redraws with whatever data is current.
     */
    private boolean loadFinishedAllQuShi2 = false;
    private boolean loadFinishedAllQuShi3 = false;
    private boolean loadFinishedAllQuShi4 = false;


    /**
     * 趋势 图表 对应的数据
     */
    private EventChartBean allQuShiData1;
    /**
     * Data for chart 1 (count line), chart 2 (amount line), chart 3 (count ring) and chart 4
     * (amount ring). Each stays null until the first successful response, and a chart is drawn
     * only when its data is non-null.
     */
    private EventChartBean allQuShiData11;

    private EventChartBean allQuShiData2;
    private EventChartBean allQuShiData3;

    /**
     *  环形图 列表 数据
     */
    private List<GraphDataBean> allQuShiDataArrayList = new ArrayList<>();

    /**
     *  趋势 图表 初始化
     */
    private void initEchartsAllQuShi() {
        echart_all_qushi_1.setEchartType(1047);
        echart_all_qushi_1.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                // Marks the page ready and draws at once if the response already came in.
                // Otherwise the request callback draws it later. The other three charts follow the
                // same pattern.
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

        echart_all_qushi_3.setEchartType(5001);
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

        echart_all_qushi_4.setEchartType(5002);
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

        List<String> datas_stage = new ArrayList<>();
        // Order must stay count then amount. The selected position becomes allQuShiFirstIndex,
        // which loadWebviewAllQuShi reads as 0 for count and 1 for amount.
        datas_stage.add(mContext.getString(R.string.数量趋势));
        datas_stage.add(mContext.getString(R.string.金额趋势));

        radio_button_qushi.setData(datas_stage);
        radio_button_qushi.setOnSelectListener(new RectangleRadioButtonView.OnSelectListener() {
            @Override
            public void onSelect(int index) {
                allQuShiFirstIndex = index;
                loadWebviewAllQuShi();
            }
        });

        /**
         * 0  数值分析
         * 1 占比分析
         */
        ArrayList<IdNameBean> sortChartType = new ArrayList<>();
        // Position 0 must stay the values view and 1 the ratio view, since the clicked index is
        // stored as allQuShiSecondIndex.
        sortChartType.add(new IdNameBean("0", mContext.getString(R.string.数值分析)));
        sortChartType.add(new IdNameBean("1", mContext.getString(R.string.占比分析)));


        focus_view_qushi.setSortList(sortChartType);
        focus_view_qushi.setOnClickSortListener(new EventAnalysisFilterView.OnClickSortListener() {
            @Override
            public void onClickFilter(int index) {
                // 切换 第二个 数据 样式
                allQuShiSecondIndex = index;
                loadWebviewAllQuShi();
            }

            @Override
            public void downloadClick() {
                downLoadEchartsAllQuShi();
            }
        });

        rv_all_qushi.setLayoutManager(new GridLayoutManager(mContext, 4));
        // 环形图 列表
        cicleAllQuShiAdapter = new CicleEchartsAdapter(mContext, allQuShiDataArrayList);
        rv_all_qushi.setAdapter(cicleAllQuShiAdapter);
    }

    @OnClick(R.id.tv_download_qushi)
    void on_tv_download_qushi() {
        downLoadEchartsAllQuShi();
    }

    /**
     * 并购 趋势  数据
     */
    public void requestAllQuShiData() {

        Map<String,Object> map = new HashMap<>();

        map.clear();

        // Every filter is put even when unset. The map then goes through
        // ArrayListUtils.removeNullMap, and only the result is sent.
        map.put("progress_stage",progress_stage);
        map.put("industry_id",industry_id);
        map.put("district_type",district_type);
        map.put("province_id",province_id);
        map.put("city_id",city_id);
        map.put("country_id",country_id);
        map.put("funding_stage_subset",funding_stage_subset);
        map.put("funding_at",funding_at);


        Map<String, Object> args = ArrayListUtils.removeNullMap(map);

        RequestManager.setSchedulers(RequestManager.getInstanceRx().getServiceRx().merger_progressStageAnalysis(args))
                .subscribe(new BackGroundSubscriber<ProjectAnalysisOverallBean>(context) {
                    @Override public void onSuccess(ProjectAnalysisOverallBean bean) {
                        super.onSuccess(bean);
                        // A null bean, null data or an empty list all take the empty branch:
                        // charts hidden, placeholder shown, download turned off.
                        if (bean != null && bean.getData() != null && bean.getData().size() > 0) {
                            ll_all_qushi.setVisibility(View.VISIBLE);
                            empty_all_qushi.setVisibility(View.GONE);
                            if (focus_view_qushi != null) {
                                focus_view_qushi.setDownloadVisibility();
                            }
                            tv_download_qushi.setClickable(true);

                            /**
                             * 1. 并购事件数
                             */
                              allQuShiData1 = new EventChartBean();
                             List<GraphDataBean> base_line = new ArrayList<>();

                            if (bean != null && (bean.getData() != null && bean.getData().size() > 0)) {
                                for (int i = 0; i < bean.getData().size(); i++) {
                                    GraphDataBean graphBean = new GraphDataBean();
                                    // The casts assume every data entry is an
                                    // EventAnalysisOverallItemBean.
                                    graphBean.setName(((EventAnalysisOverallItemBean) bean.getData().get(i)).getName());
                                    graphBean.setNumber(((EventAnalysisOverallItemBean) bean.getData().get(i)).getCount());
                                    base_line.add(graphBean);
                                }
                            }
                            ArrayListUtils.sortArray(base_line);

                            allQuShiData1.setChart(base_line);
                            allQuShiData1.setTitleName1(mContext.getString(R.string.并购事件_个_));
                            allQuShiData1.setTooltipName(mContext.getString(R.string.并购事件_个_));
                            NumberUtils.setChartMaxNumber(allQuShiData1);

                            // Draws now only if the page already finished. Otherwise
                            // onPageFinished picks up allQuShiData1.
                            if (loadFinishedAllQuShi1 && allQuShiData1 != null) {
                                echart_all_qushi_1.refreshEchartsWithOption(JSON.toJSONString(allQuShiData1));
                            }

                            /**
                             * 2. 并购金额
                             */
                            allQuShiData11 = new EventChartBean();
                            List<GraphDataBean> base_line11 = new ArrayList<>();

                            if (bean != null && (bean.getData() != null && bean.getData().size() > 0)) {
                                for (int i = 0; i < bean.getData().size(); i++) {
                                    GraphDataBean graphBean = new GraphDataBean();
                                    graphBean.setName(((EventAnalysisOverallItemBean) bean.getData().get(i)).getName());
                                    // The line chart takes the amount as text, while the ring data
                                    // below turns the same amount into a float through BigDecimal.
                                    graphBean.setAmount("" + ((EventAnalysisOverallItemBean) bean.getData().get(i)).getAmount());
                                    base_line11.add(graphBean);
                                }
                            }
                            ArrayListUtils.sortArray(base_line11);

                            allQuShiData11.setChart(base_line11);
                            allQuShiData11.setTitleName1(mContext.getString(R.string.并购金额_亿元_));
                            allQuShiData11.setTooltipName(mContext.getString(R.string.并购金额_亿元_));
                            NumberUtils.setChartMaxNumber(allQuShiData11);

                            if (loadFinishedAllQuShi2 && allQuShiData11 != null) {
                                echart_all_qushi_2.refreshEchartsWithOption(JSON.toJSONString(allQuShiData11));
                            }

                            allQuShiData2 = new EventChartBean();
                            List<GraphDataBean> graph_row = new ArrayList<>();

                            allQuShiData3 = new EventChartBean();
                            List<GraphDataBean> graph_cicle = new ArrayList<>();

                            if (bean != null && (bean.getData() != null && bean.getData().size() > 0)) {
                                for (int i = 0; i < bean.getData().size(); i++) {
                                    // One item feeds two rows. graph_row uses the event count as
                                    // the value for the count ring, and graph_cicle uses the
                                    // amount as the value for the amount ring. Both carry the same
                                    // count and ratio fields.
                                    EventAnalysisOverallItemBean item = (EventAnalysisOverallItemBean) bean.getData().get(i);
                                    GraphDataBean graphBean = new GraphDataBean();

                                    graphBean.setName(item.getName());
                                    graphBean.setNumber(item.getCount());
                                    graphBean.setCount(item.getCount());
                                    graphBean.setValue(item.getCount());
                                    graphBean.setCount_rate(NumberUtils.getBiaFenBi(item.getCount_ratio()));
                                    graphBean.setAmount_rate(NumberUtils.getBiaFenBi(item.getAmount_ratio()));
                                    graph_row.add(graphBean);

                                    GraphDataBean graphBean1 = new GraphDataBean();
                                    graphBean1.setName(item.getName());
                                    graphBean1.setNumber(item.getCount());
                                    graphBean1.setCount(item.getCount());
                                    // If the amount is not a valid number, the BigDecimal
                                    // constructor throws here, and the rings and list are not
                                    // refreshed for this response.
                                    graphBean1.setValue(new BigDecimal(item.getAmount()).floatValue());
                                    graphBean1.setCount_rate(NumberUtils.getBiaFenBi(item.getCount_ratio()));
                                    graphBean1.setAmount_rate(NumberUtils.getBiaFenBi(item.getAmount_ratio()));
                                    graph_cicle.add(graphBean1);
                                }
                            }

                            // Both ring lists go through the same helper with the same argument of
                            // 10, so the count and amount rings are built alike.
                            List<GraphDataBean> graphCountdatas = ArrayListUtils.subArrayListAddOther(mContext, graph_row, 10);
                            List<GraphDataBean> graphAmountdatas = ArrayListUtils.subArrayListAddOther(mContext, graph_cicle, 10);
                            // Kept as the same list object that was handed to the adapter. It is
                            // cleared and refilled here and the adapter is notified below. It
                            // holds the amount-based entries.
                            allQuShiDataArrayList.clear();
                            allQuShiDataArrayList.addAll(graphAmountdatas);

                            allQuShiData2.setChart(graphCountdatas);
                            allQuShiData3.setChart(graphAmountdatas);

                            NumberUtils.setChartMaxNumber(allQuShiData2);
                            NumberUtils.setChartMaxNumber(allQuShiData3);

                            allQuShiData2.setCicleName1(mContext.getString(R.string.事件数_个_));
                            allQuShiData2.setCicleName2(mContext.getString(R.string.占比));

                            if (loadFinishedAllQuShi3 && allQuShiData2 != null) {
                                echart_all_qushi_3.refreshEchartsWithOption(JSON.toJSONString(allQuShiData2));
                            }

                            allQuShiData3.setCicleName1(mContext.getString(R.string.金额_亿元_));
                            allQuShiData3.setCicleName2(mContext.getString(R.string.占比));

                            if (loadFinishedAllQuShi4 && allQuShiData3 != null) {
                                echart_all_qushi_4.refreshEchartsWithOption(JSON.toJSONString(allQuShiData3));
                            }

                            // 环状 数据
                            cicleAllQuShiAdapter.notifyDataSetChanged();
                        } else {
                            // Empty response: hide the charts, show the placeholder, and disable
                            // both download entries.
                            ll_all_qushi.setVisibility(View.GONE);
                            empty_all_qushi.setVisibility(View.VISIBLE);
                            if (focus_view_qushi != null) {
                                focus_view_qushi.setDownloadGone();
                            }
                            tv_download_qushi.setClickable(false);

                        }
                    }

                    @Override public void onError(Throwable e) {
                        super.onError(e);
                        // Same state as an empty response, so a failed request leaves nothing to
                        // download.
                        ll_all_qushi.setVisibility(View.GONE);
                        empty_all_qushi.setVisibility(View.VISIBLE);
                        if (focus_view_qushi != null) {
                            focus_view_qushi.setDownloadGone();
                        }
                        tv_download_qushi.setClickable(false);
                    }
                });

    }

    /**
     * Shows exactly one chart for the current index pair, plus the ring list for the ratio views,
     * and reloads that chart. The reload fires its onPageFinished, which redraws it from the
     * stored data. Index values other than 0 or 1 leave the views unchanged.
     */
    private void loadWebviewAllQuShi() {
        if (allQuShiFirstIndex == 0) {
            // 数量
            if (allQuShiSecondIndex == 0) {
                // 数值
                echart_all_qushi_1.setVisibility(View.VISIBLE);
                echart_all_qushi_2.setVisibility(View.GONE);

                echart_all_qushi_3.setVisibility(View.GONE);
                echart_all_qushi_4.setVisibility(View.GONE);
                rv_all_qushi.setVisibility(View.GONE);
                echart_all_qushi_1.reload();
            } else if (allQuShiSecondIndex == 1) {
                //占比
                echart_all_qushi_1.setVisibility(View.GONE);
                echart_all_qushi_2.setVisibility(View.GONE);

                echart_all_qushi_3.setVisibility(View.VISIBLE);
                echart_all_qushi_4.setVisibility(View.GONE);
                rv_all_qushi.setVisibility(View.VISIBLE);
                echart_all_qushi_3.reload();
            }
        } else if (allQuShiFirstIndex == 1) {
            // 金额
            if (allQuShiSecondIndex == 0) {
                // 数值
                echart_all_qushi_1.setVisibility(View.GONE);
                echart_all_qushi_2.setVisibility(View.VISIBLE);

                echart_all_qushi_3.setVisibility(View.GONE);
                echart_all_qushi_4.setVisibility(View.GONE);
                rv_all_qushi.setVisibility(View.GONE);
                echart_all_qushi_2.reload();

            } else if (allQuShiSecondIndex == 1) {
                //占比
                echart_all_qushi_1.setVisibility(View.GONE);
                echart_all_qushi_2.setVisibility(View.GONE);

                echart_all_qushi_3.setVisibility(View.GONE);
                echart_all_qushi_4.setVisibility(View.VISIBLE);
                rv_all_qushi.setVisibility(View.VISIBLE);
                echart_all_qushi_4.reload();
            }
        }
    }

}
