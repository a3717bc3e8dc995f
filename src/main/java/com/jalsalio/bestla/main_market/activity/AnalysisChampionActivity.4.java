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

/**
 * Shows the industry breakdown of the champions analysis in four chart views plus a grid list. The
 * views are bar charts of company count and of invested amount, and pie charts of each. One of
 * them is visible at a time.
 */
public class AnalysisChampionActivity extends BaseActivity {

    @BindView(R.id.echart_all_chanye_1)
    CustomEchart echart_all_chanye_1;
    @BindView(R.id.echart_all_chanye_2)
    CustomEchart echart_all_chanye_2;
    @BindView(R.id.echart_all_chanye_3)
    CustomEchart echart_all_chanye_3;
    @BindView(R.id.echart_all_chanye_4)
    CustomEchart echart_all_chanye_4;
    @BindView(R.id.ll_chanye)
    LinearLayout ll_chanye;
    @BindView(R.id.radio_button_chanye)
    RectangleRadioButtonView radio_button_chanye;
    @BindView(R.id.focus_view_chanye)
    EventAnalysisFilterView focus_view_chanye;
    @BindView(R.id.empty_chanye)
    AutoResizeHeightImageView empty_chanye;
    @BindView(R.id.rv_chanye)
    RecyclerView rv_chanye;

    private CicleEchartsAdapter cicleChanyeAdapter;

    private String industry_id = null;
    private String stage_id = null;
    private String approve_batch;
    private String district_type;
    private String province_id;
    private String city_id;
    private String funding_at;
    private String establish_at;

    /**
     * Each flag is set once the chart's page has loaded, and it is never reset.
     */
    private boolean loadFinishedChanye1 = false;
    private boolean loadFinishedChanye2 = false;
    private boolean loadFinishedChanye3 = false;
    private boolean loadFinishedChanye4 = false;

    /**
     * Chart options from the latest non-empty response. They stay null until the first such
     * response arrives.
     */
    private EventChartBean chanyeData1;
    private EventChartBean chanyeData2;
    private EventChartBean chanyeData3;
    private EventChartBean chanyeData4;

    private List<GraphDataBean> chanyeDataArrayList = new ArrayList<>();

    /**
     * Current radio option (0 or 1) and current sort filter (0 or 1). Together they choose the
     * visible chart.
     */
    private int chanyeFirstIndex = 0;
    private int chanyeSecondIndex = 0;

    /**
     * Each chart is filled by whichever event comes second: its page finishing loading here, or
     * the request's onSuccess storing its data. The loaded flag is set before the check, so this
     * callback pushes the data only when the response has already arrived. If the data is still
     * null, onSuccess does the push later.
     */
    private void initEchartsChanYe() {
        // Charts 1 and 2 share one chart type. Charts 3 and 4 each use their own.
        echart_all_chanye_1.setEchartType(1013);
        echart_all_chanye_1.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView webView, String s) {
                super.onPageFinished(webView, s);
                loadFinishedChanye1 = true;
                if (loadFinishedChanye1 && chanyeData1 != null) {
                    echart_all_chanye_1.refreshEchartsWithOption(JSON.toJSONString(chanyeData1));
                }
            }
        });

        echart_all_chanye_2.setEchartType(1013);
        echart_all_chanye_2.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView webView, String s) {
                super.onPageFinished(webView, s);
                loadFinishedChanye2 = true;
                if (loadFinishedChanye2 && chanyeData2 != null) {
                    echart_all_chanye_2.refreshEchartsWithOption(JSON.toJSONString(chanyeData2));
                }
            }
        });

        echart_all_chanye_3.setEchartType(5001);
        echart_all_chanye_3.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView webView, String s) {
                super.onPageFinished(webView, s);
                loadFinishedChanye3 = true;
                if (loadFinishedChanye3 && chanyeData3 != null) {
                    echart_all_chanye_3.refreshEchartsWithOption(JSON.toJSONString(chanyeData3));
                }
            }
        });

        echart_all_chanye_4.setEchartType(5002);
        echart_all_chanye_4.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView webView, String s) {
                super.onPageFinished(webView, s);
                loadFinishedChanye4 = true;
                if (loadFinishedChanye4 && chanyeData4 != null) {
                    echart_all_chanye_4.refreshEchartsWithOption(JSON.toJSONString(chanyeData4));
                }
            }
        });

        List<String> list = new ArrayList<>();
        list.add(mContext.getString(R.string.数量分布));
        list.add(mContext.getString(R.string.注资分布));
        radio_button_chanye.setData(list);
        // A new radio option only switches which chart is visible and reloads it. No new request
        // is made.
        radio_button_chanye.setOnSelectListener(new RectangleRadioButtonView.OnSelectListener() {
            @Override
            public void onSelect(int position) {
                chanyeFirstIndex = position;
                loadWebviewChanYe();
            }
        });

        ArrayList<IdNameBean> idNameBeanArrayList = new ArrayList<>();
        idNameBeanArrayList.add(new IdNameBean("0", mContext.getString(R.string.数值分析)));
        idNameBeanArrayList.add(new IdNameBean("1", mContext.getString(R.string.占比分析)));

        focus_view_chanye.setSortList(idNameBeanArrayList);
        focus_view_chanye.setOnClickSortListener(new EventAnalysisFilterView.OnClickSortListener() {
            @Override
            public void onClickFilter(int index) {
                chanyeSecondIndex = index;
                loadWebviewChanYe();
            }

            @Override
            public void downloadClick() {
                downLoadEchartsChanYe();
            }
        });

        // The list below the pie charts is laid out in three columns.
        rv_chanye.setLayoutManager(new GridLayoutManager(mContext, 3));
        cicleChanyeAdapter = new CicleEchartsAdapter(mContext, chanyeDataArrayList);
        rv_chanye.setAdapter(cicleChanyeAdapter);
    }

    @OnClick(R.id.tv_download_erjihangye)
    void on_tv_download_erjihangye() {
        downLoadEchartsChanYe();
    }


    /**
     * Filters left null are passed through removeNullMap before the request is sent. The type is
     * always "industry".
     */
    public void requestChanYeData() {
        Map<String, Object> map = new HashMap<>();
        map.clear();
        map.put("industry_id", industry_id);
        map.put("approve_batch", approve_batch);
        map.put("stage_id", stage_id);
        map.put("district_type", district_type);
        map.put("province_id", province_id);
        map.put("city_id", city_id);
        map.put("funding_at", funding_at);
        map.put("establish_at", establish_at);
        map.put("type", "industry");

        Map<String, Object> mapFinal = ArrayListUtils.removeNullMap(map);

        RequestManager.setSchedulers(RequestManager.getInstanceRx().getServiceRx().championsStockAnalysis(mapFinal))
                .subscribe(new BackGroundSubscriber<ProjectAnalysisOverallBean>(context) {
                    @Override
                    public void onSuccess(ProjectAnalysisOverallBean bean) {
                        super.onSuccess(bean);
                        if (bean != null && bean.getData() != null && bean.getData().size() > 0) {
                            ll_chanye.setVisibility(View.VISIBLE);
                            empty_chanye.setVisibility(View.GONE);
                            if (focus_view_chanye != null) {
                                focus_view_chanye.setDownloadVisibility();
                            }
                        } else {
                            ll_chanye.setVisibility(View.GONE);
                            empty_chanye.setVisibility(View.VISIBLE);
                            if (focus_view_chanye != null) {
                                focus_view_chanye.setDownloadGone();
                            }
                            // On an empty or null response this returns before any chart data is
                            // rebuilt. chanyeData1 to chanyeData4 and chanyeDataArrayList keep
                            // whatever an earlier response stored in them.
                            return;
                        }

                        // 数量统计
                        {
                            EventChartBean eventChartBean = new EventChartBean();
                            // 条形图数据
                            List<GraphDataBean> listBarchart = new ArrayList<>();
                            {
                                if (bean != null && bean.getData() != null && bean.getData().size() > 0) {
                                    for (int i = 0; i < bean.getData().size(); i++) {
                                        GraphDataBean dataBean1 = new GraphDataBean();
                                        dataBean1.setName(bean.getData().get(i).getName());
                                        dataBean1.setNumber(bean.getData().get(i).getCount());
                                        // For the count chart the amount field carries the count
                                        // as a string. For example, a count of 12 gives "12".
                                        dataBean1.setAmount(bean.getData().get(i).getCount() + "");
                                        listBarchart.add(dataBean1);
                                    }
                                }
                                ArrayListUtils.sortArray(listBarchart);
                            }

                            eventChartBean.setChart(listBarchart);
                            eventChartBean.setTitleName1(mContext.getString(R.string.公司数_家_));
                            eventChartBean.setTooltipName(mContext.getString(R.string.公司数_家_));
                            NumberUtils.setChartMaxNumber(eventChartBean);
                            chanyeData1 = eventChartBean;
                            // This is the other half of the page-load/data handshake set up in
                            // initEchartsChanYe. The data is pushed here only if the page has
                            // already finished loading; otherwise onPageFinished pushes it.
                            if (loadFinishedChanye1 && chanyeData1 != null) {
                                echart_all_chanye_1.refreshEchartsWithOption(JSON.toJSONString(chanyeData1));
                            }
                        }

                        // 注资金额统计
                        {
                            EventChartBean eventChartBean = new EventChartBean();
                            // 条形图数据
                            List<GraphDataBean> listBarchart = new ArrayList<>();
                            {
                                if (bean != null && bean.getData() != null && bean.getData().size() > 0) {
                                    for (int i = 0; i < bean.getData().size(); i++) {
                                        GraphDataBean dataBean1 = new GraphDataBean();
                                        dataBean1.setName(bean.getData().get(i).getName());
                                        dataBean1.setNumber(bean.getData().get(i).getCount());
                                        // Here only the amount field changes, to the display
                                        // amount. Number still holds the company count.
                                        dataBean1.setAmount(bean.getData().get(i).getAmount_display() + "");
                                        listBarchart.add(dataBean1);
                                    }
                                }
                                ArrayListUtils.sortArray(listBarchart);
                            }

                            eventChartBean.setChart(listBarchart);
                            eventChartBean.setTitleName1(mContext.getString(R.string.注资金额_亿元_));
                            eventChartBean.setTooltipName(mContext.getString(R.string.注资金额_亿元_));
                            NumberUtils.setChartMaxNumber(eventChartBean);
                            chanyeData2 = eventChartBean;
                            if (loadFinishedChanye2 && chanyeData2 != null) {
                                echart_all_chanye_2.refreshEchartsWithOption(JSON.toJSONString(chanyeData2));
                            }
                        }

                        // 行业分布统计
                        {
                            // Two pie series are built from the same rows. The first is valued by
                            // company count and the second by the converted display amount. Both
                            // carry the same count and amount ratios, converted through
                            // getBiaFenBi.
                            EventChartBean eventChartBean3 = new EventChartBean();
                            // 饼状图数据
                            List<GraphDataBean> listPiechart1 = new ArrayList<>();
                            EventChartBean eventChartBean4 = new EventChartBean();
                            // 饼状图数据
                            List<GraphDataBean> listPiechart2 = new ArrayList<>();
                            {
                                if (bean != null && bean.getData() != null && bean.getData().size() > 0) {
                                    for (int i = 0; i < bean.getData().size(); i++) {
                                        GraphDataBean dataBean1 = new GraphDataBean();
                                        dataBean1.setName(bean.getData().get(i).getName());
                                        dataBean1.setNumber(bean.getData().get(i).getCount());
                                        dataBean1.setCount(bean.getData().get(i).getCount());
                                        dataBean1.setValue(bean.getData().get(i).getCount());
                                        dataBean1.setCount_rate(NumberUtils.getBiaFenBi(bean.getData().get(i).getCount_ratio()));
                                        dataBean1.setAmount_rate(NumberUtils.getBiaFenBi(bean.getData().get(i).getAmount_ratio()));
                                        listPiechart1.add(dataBean1);

                                        GraphDataBean dataBean2 = new GraphDataBean();
                                        dataBean2.setName(bean.getData().get(i).getName());
                                        dataBean2.setNumber(bean.getData().get(i).getCount());
                                        dataBean2.setCount(bean.getData().get(i).getCount());
                                        dataBean2.setValue(NumberUtils.getAmountDisplay(bean.getData().get(i).getAmount_display()));
                                        dataBean2.setCount_rate(NumberUtils.getBiaFenBi(bean.getData().get(i).getCount_ratio()));
                                        dataBean2.setAmount_rate(NumberUtils.getBiaFenBi(bean.getData().get(i).getAmount_ratio()));
                                        listPiechart2.add(dataBean2);
                                    }
                                }
                            }
                            // Both pie series go through subArrayListAddOther with the same
                            // argument of 10, so the two charts are built alike.
                            List<GraphDataBean> listPiechart1Final = ArrayListUtils.subArrayListAddOther(mContext, listPiechart1, 10);
                            List<GraphDataBean> listPiechart2Final = ArrayListUtils.subArrayListAddOther(mContext, listPiechart2, 10);

                            // The same list object handed to the adapter in initEchartsChanYe is
                            // cleared and refilled rather than replaced. notifyDataSetChanged then
                            // redraws the list from it. It holds the amount-based pie entries
                            // (listPiechart2Final), which are shown under both pie charts.
                            chanyeDataArrayList.clear();
                            chanyeDataArrayList.addAll(listPiechart2Final);

                            eventChartBean3.setChart(listPiechart1Final);
                            eventChartBean4.setChart(listPiechart2Final);
                            NumberUtils.setChartMaxNumber(eventChartBean3);
                            NumberUtils.setChartMaxNumber(eventChartBean4);
                            chanyeData3 = eventChartBean3;
                            chanyeData4 = eventChartBean4;

                            {
                                chanyeData3.setCicleName1(mContext.getString(R.string.公司数_家_));
                                chanyeData3.setCicleName2(mContext.getString(R.string.占比));
                                chanyeData4.setCicleName1(mContext.getString(R.string.金额_亿元_));
                                chanyeData4.setCicleName2(mContext.getString(R.string.占比));
                            }

                            if (loadFinishedChanye3 && chanyeData3 != null) {
                                echart_all_chanye_3.refreshEchartsWithOption(JSON.toJSONString(chanyeData3));
                            }
                            if (loadFinishedChanye4 && chanyeData4 != null) {
                                echart_all_chanye_4.refreshEchartsWithOption(JSON.toJSONString(chanyeData4));
                            }

                            // Runs after chanyeDataArrayList has been refilled, so the list shows
                            // the entries of this response.
                            cicleChanyeAdapter.notifyDataSetChanged();
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                    }
                });
    }

    /**
     * The two selectors pick one of four charts. The first radio option (index 0) with sort id "0"
     * shows chart 1, and with "1" shows chart 3. The second radio option (index 1) with "0" shows
     * chart 2, and with "1" shows chart 4. The list below the chart is visible only for charts 3
     * and 4. Any index other than 0 or 1 changes nothing.
     */
    private void loadWebviewChanYe() {
        if (chanyeFirstIndex == 0) {
            if (chanyeSecondIndex == 0) {
                echart_all_chanye_1.setVisibility(View.VISIBLE);
                echart_all_chanye_2.setVisibility(View.GONE);
                echart_all_chanye_3.setVisibility(View.GONE);
                echart_all_chanye_4.setVisibility(View.GONE);
                rv_chanye.setVisibility(View.GONE);
                // Reloading fires onPageFinished again, which pushes the stored data into the page
                // once more. Before the first response that data is still null, so nothing is
                // drawn.
                echart_all_chanye_1.reload();
            } else if (chanyeSecondIndex == 1) {
                echart_all_chanye_1.setVisibility(View.GONE);
                echart_all_chanye_2.setVisibility(View.GONE);
                echart_all_chanye_3.setVisibility(View.VISIBLE);
                echart_all_chanye_4.setVisibility(View.GONE);
                rv_chanye.setVisibility(View.VISIBLE);
                echart_all_chanye_3.reload();
            }
        } else if (chanyeFirstIndex == 1) {
            if (chanyeSecondIndex == 0) {
                echart_all_chanye_1.setVisibility(View.GONE);
                echart_all_chanye_2.setVisibility(View.VISIBLE);
                echart_all_chanye_3.setVisibility(View.GONE);
                echart_all_chanye_4.setVisibility(View.GONE);
                rv_chanye.setVisibility(View.GONE);
                echart_all_chanye_2.reload();
            } else if (chanyeSecondIndex == 1) {
                echart_all_chanye_1.setVisibility(View.GONE);
                echart_all_chanye_2.setVisibility(View.GONE);
                echart_all_chanye_3.setVisibility(View.GONE);
                echart_all_chanye_4.setVisibility(View.VISIBLE);
                rv_chanye.setVisibility(View.VISIBLE);
                echart_all_chanye_4.reload();
            }
        }
    }

    public void downLoadEchartsChanYe() {
        // Nothing is saved unless this privilege check passes. The title is stored in InstanceBean
        // before any image is requested.
        if (!FocusDialog.getUserAuthClickAnalysis(mContext, AnalysisUtils.privilege_download_champions_analysis)) {
            return;
        }

        InstanceBean.getInstanceBean().setAnalysis_title(mContext.getString(R.string.二级市场行业板块分析));

        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // Uses the same index-to-chart mapping as loadWebviewChanYe, so the image saved is
                // the chart currently shown. For the pie charts the list entries are stored in
                // InstanceBean before the image is requested.
                if (chanyeFirstIndex == 0) {
                    if (chanyeSecondIndex == 0) {
                        echart_all_chanye_1.getBase64Image();
                    } else if (chanyeSecondIndex == 1) {
                        InstanceBean.getInstanceBean().setSaveImageIndustry(chanyeDataArrayList);
                        echart_all_chanye_3.getBase64Image();
                    }
                } else if (chanyeFirstIndex == 1) {
                    if (chanyeSecondIndex == 0) {
                        echart_all_chanye_2.getBase64Image();
                    } else if (chanyeSecondIndex == 1) {
                        InstanceBean.getInstanceBean().setSaveImageIndustry(chanyeDataArrayList);
                        echart_all_chanye_4.getBase64Image();
                    }
                }
            }
        });
    }

}
