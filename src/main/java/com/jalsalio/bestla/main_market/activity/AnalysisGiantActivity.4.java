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
 * Shows the industry and industry-chain analysis charts. Each chart is a WebView page, so the
 * chart data and the page load arrive in either order and are matched up by the loadFinished
 * flags.
 */
public class AnalysisGiantActivity extends BaseActivity {

    private String approve_batch;
    private EventChartBean chanyeData1;
    private EventChartBean chanyeData2;
    private EventChartBean chanyeData3;
    private EventChartBean chanyeData4;
    private String city_id;
    private String district_type;
    private String establish_at;
    private String funding_at;
    private String province_id;
    String isSw = null;
    String sw_industry_id = null;
    String industry_code = null;
    String reportIndustryTag = null;
    String industry_id = null;
    private String industry_type = null;
    private String stage_id = null;
    private List<GraphDataBean> industryJinRong = new ArrayList<>();
    private int industryFirstIndex = 0;
    private int industrySecondIndex = 0;
    /**
     * Each flag becomes true on the chart page's first onPageFinished and is never cleared here.
     * After that, every new response is pushed straight into the chart instead of waiting for the
     * page.
     */
    private boolean loadFinishedChanye1 = false;
    private boolean loadFinishedChanye2 = false;
    private boolean loadFinishedChanye3 = false;
    private boolean loadFinishedChanye4 = false;
    /**
     * This is the adapter's backing list. It is refilled in place with clear() and addAll() and
     * never reassigned, so the adapter keeps pointing at the live data.
     */
    private List<GraphDataBean> chanyeDataArrayList = new ArrayList<>();
    private int chanyeFirstIndex = 0;
    private int chanyeSecondIndex = 0;

    @BindView(R.id.echart_industry_jingrongqushi)
    CustomEchart echart_industry_jingrongqushi;
    @BindView(R.id.echart_industry_jingrongqushi_1)
    CustomEchart echart_industry_jingrongqushi_1;
    @BindView(R.id.echart_industry_qushi)
    CustomEchart echart_industry_qushi;
    @BindView(R.id.echart_industry_qushi_1)
    CustomEchart echart_industry_qushi_1;
    @BindView(R.id.rv_industry_jinrong)
    RecyclerView rv_industry_jinrong;

    @BindView(R.id.focus_view_chanye)
    EventAnalysisFilterView focus_view_chanye;
    @BindView(R.id.radio_button_chanye)
    RectangleRadioButtonView radio_button_chanye;
    @BindView(R.id.echart_all_chanye_1)
    CustomEchart echart_all_chanye_1;
    @BindView(R.id.echart_all_chanye_2)
    CustomEchart echart_all_chanye_2;
    @BindView(R.id.echart_all_chanye_3)
    CustomEchart echart_all_chanye_3;
    @BindView(R.id.echart_all_chanye_4)
    CustomEchart echart_all_chanye_4;
    @BindView(R.id.rv_chanye)
    RecyclerView rv_chanye;
    @BindView(R.id.ll_chanye)
    LinearLayout ll_chanye;
    @BindView(R.id.empty_chanye)
    AutoResizeHeightImageView empty_chanye;

    /**
     * Picks one of four industry charts. industryFirstIndex chooses count or amount, and
     * industrySecondIndex chooses the value or ratio view. The ratio views also show
     * rv_industry_jinrong. Any index other than 0 or 1 changes nothing.
     */
    private void loadWebviewIndustry() {
        if (industryFirstIndex == 0) {
            if (industrySecondIndex == 0) {
                echart_industry_qushi.setVisibility(View.VISIBLE);
                echart_industry_qushi_1.setVisibility(View.GONE);
                echart_industry_jingrongqushi.setVisibility(View.GONE);
                echart_industry_jingrongqushi_1.setVisibility(View.GONE);
                rv_industry_jinrong.setVisibility(View.GONE);
                // reload() fires onPageFinished again, which re-applies the data to the chart just
                // made visible.
                echart_industry_qushi.reload();
            } else if (industrySecondIndex == 1) {
                echart_industry_qushi.setVisibility(View.GONE);
                echart_industry_qushi_1.setVisibility(View.GONE);
                echart_industry_jingrongqushi.setVisibility(View.VISIBLE);
                echart_industry_jingrongqushi_1.setVisibility(View.GONE);
                rv_industry_jinrong.setVisibility(View.VISIBLE);
                echart_industry_jingrongqushi.reload();
            }
        } else if (industryFirstIndex == 1) {
            if (industrySecondIndex == 0) {
                echart_industry_qushi.setVisibility(View.GONE);
                echart_industry_qushi_1.setVisibility(View.VISIBLE);
                echart_industry_jingrongqushi.setVisibility(View.GONE);
                echart_industry_jingrongqushi_1.setVisibility(View.GONE);
                rv_industry_jinrong.setVisibility(View.GONE);
                echart_industry_qushi_1.reload();
            } else if (industrySecondIndex == 1) {
                echart_industry_qushi.setVisibility(View.GONE);
                echart_industry_qushi_1.setVisibility(View.GONE);
                echart_industry_jingrongqushi.setVisibility(View.GONE);
                echart_industry_jingrongqushi_1.setVisibility(View.VISIBLE);
                rv_industry_jinrong.setVisibility(View.VISIBLE);
                echart_industry_jingrongqushi_1.reload();
            }
        }
    }

    public void downLoadEchartsIndustry() {
        // Without the download privilege, nothing is captured and the title is left unchanged.
        if (!FocusDialog.getUserAuthClickAnalysis(mContext, AnalysisUtils.privilege_download_giant_analysis)) {
            return;
        }
        InstanceBean.getInstanceBean().setAnalysis_title(mContext.getString(R.string.行业分析));
        // WebView calls must run on the UI thread, so the capture is posted there.
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if (industryFirstIndex == 0) {
                    if (industrySecondIndex == 0) {
                        echart_industry_qushi.getBase64Image();
                    } else if (industrySecondIndex == 1) {
                        // The ratio view needs the list stored before getBase64Image() starts the
                        // capture.
                        InstanceBean.getInstanceBean().setSaveImageIndustry(industryJinRong);
                        echart_industry_jingrongqushi.getBase64Image();
                    }
                } else if (industryFirstIndex == 1) {
                    if (industrySecondIndex == 0) {
                        echart_industry_qushi_1.getBase64Image();
                    } else if (industrySecondIndex == 1) {
                        InstanceBean.getInstanceBean().setSaveImageIndustry(industryJinRong);
                        echart_industry_jingrongqushi_1.getBase64Image();
                    }
                }
            }
        });
    }

    @OnClick(R.id.tv_download_chanye)
    void  on_tv_download_chanye(){//下载
        downLoadEchartsChanYe();
    }
    private CicleEchartsAdapter cicleChanyeAdapter;

    /**
     * Every filter is put into the map, even when it is null. Only the map returned by
     * removeNullMap is sent.
     */
    public void requestChanYeData() {
        Map<String, Object> map = new HashMap<>();
        map.clear();
        map.put("industry_type", industry_type);
        map.put("stage_id", stage_id);
        map.put("district_type", district_type);
        map.put("province_id", province_id);
        map.put("city_id", city_id);
        map.put("funding_at", funding_at);
        map.put("establish_at", establish_at);
        map.put("approve_batch", approve_batch);
        map.put("isSw", isSw);
        map.put("sw_industry_id", sw_industry_id);
        map.put("industry_code", industry_code);
        map.put("reportIndustryTag", reportIndustryTag);
        map.put("industry_id", industry_id);
        map = ArrayListUtils.removeNullMap(map);
        RequestManager.setSchedulers(RequestManager.getInstanceRx().getServiceRx().strategicEmergingIndustryChainAnalysis(map)).subscribe(new BackGroundSubscriber<ProjectAnalysisOverallBean>(context) {
            @Override
            public void onSuccess(ProjectAnalysisOverallBean projectAnalysisOverallBean) {
                super.onSuccess(projectAnalysisOverallBean);
                // An empty or missing data list switches to the empty image and hides the download
                // button. Otherwise all four charts and the adapter are rebuilt from the same
                // rows.
                if (projectAnalysisOverallBean != null && projectAnalysisOverallBean.getData() != null && projectAnalysisOverallBean.getData().size() > 0) {
                    ll_chanye.setVisibility(View.VISIBLE);
                    empty_chanye.setVisibility(View.GONE);
                    if (focus_view_chanye != null) {
                        focus_view_chanye.setDownloadVisibility();
                    }
                    EventChartBean eventChartBean1 = new EventChartBean();
                    List<GraphDataBean> list1 = new ArrayList<>();
                    if (projectAnalysisOverallBean != null && projectAnalysisOverallBean.getData() != null && projectAnalysisOverallBean.getData().size() > 0) {
                        for (int i = 0; i < projectAnalysisOverallBean.getData().size(); i++) {
                            GraphDataBean graphDataBean1 = new GraphDataBean();

                            graphDataBean1.setName(projectAnalysisOverallBean.getData().get(i).getName());
                            graphDataBean1.setNumber(projectAnalysisOverallBean.getData().get(i).getCount());
                            graphDataBean1.setAmount(projectAnalysisOverallBean.getData().get(i).getAmount_display()+"");
                            list1.add(graphDataBean1);
                        }
                    }
                    // list1 and list2 hold the same rows. The two charts differ only in their axis
                    // and tooltip titles.
                    ArrayListUtils.sortArray(list1);
                    eventChartBean1.setChart(list1);
                    eventChartBean1.setTitleName1(mContext.getString(R.string.公司数_家_));
                    eventChartBean1.setTooltipName(mContext.getString(R.string.公司数_家_));
                    NumberUtils.setChartMaxNumber(eventChartBean1);
                    chanyeData1 = eventChartBean1;

                    // The chart can be filled only once its page has loaded. If the page is not
                    // ready, onPageFinished pushes chanyeData1 later.
                    if (loadFinishedChanye1 && chanyeData1 != null) {
                        echart_all_chanye_1.refreshEchartsWithOption(JSON.toJSONString(chanyeData1));
                    }

                    EventChartBean eventChartBean2 = new EventChartBean();
                    List<GraphDataBean> list2 = new ArrayList<>();
                    if (projectAnalysisOverallBean != null && projectAnalysisOverallBean.getData() != null && projectAnalysisOverallBean.getData().size() > 0) {
                        for (int i = 0; i < projectAnalysisOverallBean.getData().size(); i++) {
                            GraphDataBean graphDataBean1 = new GraphDataBean();

                            graphDataBean1.setName(projectAnalysisOverallBean.getData().get(i).getName());
                            graphDataBean1.setNumber(projectAnalysisOverallBean.getData().get(i).getCount());
                            graphDataBean1.setAmount(projectAnalysisOverallBean.getData().get(i).getAmount_display()+"");
                            list2.add(graphDataBean1);
                        }
                    }
                    ArrayListUtils.sortArray(list2);
                    eventChartBean2.setChart(list2);
                    eventChartBean2.setTitleName1(mContext.getString(R.string.金额_亿元_));
                    eventChartBean2.setTooltipName(mContext.getString(R.string.金额_亿元_));
                    NumberUtils.setChartMaxNumber(eventChartBean2);
                    chanyeData2 = eventChartBean2;
                    if (loadFinishedChanye2 && chanyeData2 != null) {
                        echart_all_chanye_2.refreshEchartsWithOption(JSON.toJSONString(chanyeData2));
                    }
                    EventChartBean eventChartBean3 = new EventChartBean();
                    List<GraphDataBean> list3 = new ArrayList<>();
                    EventChartBean eventChartBean4 = new EventChartBean();
                    List<GraphDataBean> list4 = new ArrayList<>();

                    if (projectAnalysisOverallBean != null && projectAnalysisOverallBean.getData() != null && projectAnalysisOverallBean.getData().size() > 0) {
                        for (int i = 0; i < projectAnalysisOverallBean.getData().size(); i++) {
                            GraphDataBean graphDataBean1 = new GraphDataBean();
                            graphDataBean1.setName(projectAnalysisOverallBean.getData().get(i).getName());
                            graphDataBean1.setNumber(projectAnalysisOverallBean.getData().get(i).getCount());
                            graphDataBean1.setCount(projectAnalysisOverallBean.getData().get(i).getCount());
                            graphDataBean1.setValue(projectAnalysisOverallBean.getData().get(i).getCount());
                            // The count and amount ratios are set on both lists, so each ratio
                            // chart carries both percentages. list3 uses the count as its value
                            // and list4 uses the amount.
                            graphDataBean1.setCount_rate(NumberUtils.getBiaFenBi(projectAnalysisOverallBean.getData().get(i).getCount_ratio()));
                            graphDataBean1.setAmount_rate(NumberUtils.getBiaFenBi(projectAnalysisOverallBean.getData().get(i).getAmount_ratio()));
                            list3.add(graphDataBean1);
                            GraphDataBean graphDataBean2 = new GraphDataBean();
                            graphDataBean2.setName(projectAnalysisOverallBean.getData().get(i).getName());
                            graphDataBean2.setNumber(projectAnalysisOverallBean.getData().get(i).getCount());
                            graphDataBean2.setCount(projectAnalysisOverallBean.getData().get(i).getCount());
                            graphDataBean2.setValue(NumberUtils.getAmountDisplay(projectAnalysisOverallBean.getData().get(i).getAmount_display()));
                            graphDataBean2.setCount_rate(NumberUtils.getBiaFenBi(projectAnalysisOverallBean.getData().get(i).getCount_ratio()));
                            graphDataBean2.setAmount_rate(NumberUtils.getBiaFenBi(projectAnalysisOverallBean.getData().get(i).getAmount_ratio()));
                            list4.add(graphDataBean2);
                        }
                    }
                    // Both lists are passed through subArrayListAddOther with a limit of 10 before
                    // the charts and the adapter see them.
                    list3 = ArrayListUtils.subArrayListAddOther(mContext, list3, 10);
                    list4 = ArrayListUtils.subArrayListAddOther(mContext, list4, 10);
                    chanyeDataArrayList.clear();
                    // The grid adapter always shows list4 rows, whichever ratio chart is visible.
                    chanyeDataArrayList.addAll(list4);
                    eventChartBean3.setChart(list3);
                    eventChartBean4.setChart(list4);
                    NumberUtils.setChartMaxNumber(eventChartBean3);
                    NumberUtils.setChartMaxNumber(eventChartBean4);
                    chanyeData3 = eventChartBean3;
                    chanyeData4 = eventChartBean4;
                    chanyeData3.setCicleName1(mContext.getString(R.string.事件数));
                    chanyeData3.setCicleName2(mContext.getString(R.string.比例));
                    chanyeData4.setCicleName1(mContext.getString(R.string.金额_亿元_));
                    chanyeData4.setCicleName2(mContext.getString(R.string.比例));
                    if (loadFinishedChanye3 && chanyeData3 != null) {
                        echart_all_chanye_3.refreshEchartsWithOption(JSON.toJSONString(chanyeData3));
                    }
                    if (loadFinishedChanye4 && chanyeData4 != null) {
                        echart_all_chanye_4.refreshEchartsWithOption(JSON.toJSONString(chanyeData4));
                    }
                    // cicleChanyeAdapter is created in initEchartsChanYe. That method must run
                    // before a non-empty response arrives, or this call fails on null.
                    cicleChanyeAdapter.notifyDataSetChanged();
                } else {
                    ll_chanye.setVisibility(View.GONE);
                    empty_chanye.setVisibility(View.VISIBLE);
                    if (focus_view_chanye != null) {
                        focus_view_chanye.setDownloadGone();
                    }
                }
            }

            // Errors leave the current charts and visibility as they were.
            @Override
            public void onError(Throwable e) {
                super.onError(e);
            }
        });
    }

    /**
     * Same layout as loadWebviewIndustry. (0,0) shows chart 1, (1,0) chart 2, (0,1) chart 3 and
     * (1,1) chart 4. The grid appears only with the ratio charts 3 and 4.
     */
    private void loadWebviewChanYe() {
        if (chanyeFirstIndex == 0) {
            if (chanyeSecondIndex == 0) {
                echart_all_chanye_1.setVisibility(View.VISIBLE);
                echart_all_chanye_2.setVisibility(View.GONE);
                echart_all_chanye_3.setVisibility(View.GONE);
                echart_all_chanye_4.setVisibility(View.GONE);
                rv_chanye.setVisibility(View.GONE);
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

    /**
     * Each chart gets a WebViewClient, so a page that finishes after the data has arrived still
     * draws it.
     */
    private void initEchartsChanYe() {
        echart_all_chanye_1.setEchartType(1047);
        echart_all_chanye_1.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                // The flag is set before the check so that a response arriving later draws
                // immediately.
                loadFinishedChanye1 = true;
                if (loadFinishedChanye1 && chanyeData1 != null) {
                    echart_all_chanye_1.refreshEchartsWithOption(JSON.toJSONString(chanyeData1));
                }
            }
        });
        echart_all_chanye_2.setEchartType(1048);
        echart_all_chanye_2.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                loadFinishedChanye2 = true;
                if (loadFinishedChanye2 && chanyeData2 != null) {
                    echart_all_chanye_2.refreshEchartsWithOption(JSON.toJSONString(chanyeData2));
                }
            }
        });
        echart_all_chanye_3.setEchartType(5001);
        echart_all_chanye_3.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                loadFinishedChanye3 = true;
                if (loadFinishedChanye3 && chanyeData3 != null) {
                    echart_all_chanye_3.refreshEchartsWithOption(JSON.toJSONString(chanyeData3));
                }
            }
        });
        echart_all_chanye_4.setEchartType(5002);
        echart_all_chanye_4.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                loadFinishedChanye4 = true;
                if (loadFinishedChanye4 && chanyeData4 != null) {
                    echart_all_chanye_4.refreshEchartsWithOption(JSON.toJSONString(chanyeData4));
                }
            }
        });
        List<String> chanyes = new ArrayList<>();
        chanyes.add(mContext.getString(R.string.数量分布));
        chanyes.add(mContext.getString(R.string.注资分布));
        radio_button_chanye.setData(chanyes);
        // postion is the index into chanyes: 0 for quantity distribution and 1 for capital
        // distribution. It becomes chanyeFirstIndex.
        radio_button_chanye.setOnSelectListener(new RectangleRadioButtonView.OnSelectListener() {
            @Override
            public void onSelect(int postion) {
                chanyeFirstIndex = postion;
                loadWebviewChanYe();
            }
        });

        // The ids "0" and "1" line up with the postion handed to onClickFilter, which becomes
        // chanyeSecondIndex: 0 for the value view and 1 for the ratio view.
        ArrayList<IdNameBean> mDropDownList = new ArrayList<>();
        mDropDownList.add(new IdNameBean("0", mContext.getString(R.string.数值分析)));
        mDropDownList.add(new IdNameBean("1", mContext.getString(R.string.占比分析)));
        focus_view_chanye.setSortList(mDropDownList);
        //筛选点击事件
        focus_view_chanye.setOnClickSortListener(new EventAnalysisFilterView.OnClickSortListener() {
            @Override
            public void onClickFilter(int postion) {
                chanyeSecondIndex = postion;
                loadWebviewChanYe();
            }

            @Override
            public void downloadClick() {
                downLoadEchartsChanYe();
            }
        });

        // The grid lists the ratio chart's rows three per line from chanyeDataArrayList.
        rv_chanye.setLayoutManager(new GridLayoutManager(mContext, 3));
        cicleChanyeAdapter = new CicleEchartsAdapter(mContext, chanyeDataArrayList);
        rv_chanye.setAdapter(cicleChanyeAdapter);
    }

}
