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
import com.jalsalio.bestla.utils.DataUtils;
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

public class AnalysisMergerActivity extends BaseActivity {

    @BindView(R.id.echart_area_qushi)
    CustomEchart echart_area_qushi;
    @BindView(R.id.echart_area_qushi_2)
    CustomEchart echart_area_qushi_2;
    @BindView(R.id.echart_area_jingrongqushi)
    CustomEchart echart_area_jingrongqushi;
    @BindView(R.id.echart_area_jingrongqushi_1)
    CustomEchart echart_area_jingrongqushi_1;

    @BindView(R.id.empty_area)
    AutoResizeHeightImageView empty_area;
    @BindView(R.id.ll_content_area)
    LinearLayout ll_content_area;
    @BindView(R.id.focus_view_area)
    EventAnalysisFilterView focus_view_area;

    private String city_id;
    private String industry_id;
    private String province_id;
    private String district_type;
    String country_id;
    private String progress_stage;
    private String funding_at;
    private String funding_stage_subset;
    private EventChartBean areaDataBar1;
    private EventChartBean areaDataBar2;
    private EventChartBean areaDataTree;
    /**
     * Each flag records that its chart page has finished loading; refreshing before that point has
     * nowhere to render.
     */
    private boolean loadFinishedAreaQuShi = false;
    private boolean loadFinishedAreaQuShi2 = false;
    private boolean loadFinishedAreaTree = false;
    private boolean loadFinishedAreaTree1 = false;
    /**
     * 0 or 1, set from the filter controls; together the two indexes select one of four area
     * charts.
     */
    private int areaFirstIndex = 0;
    private int areaSecondIndex = 0;

    @BindView(R.id.echart_merger_jingwai_1)
    CustomEchart echart_merger_jingwai_1;
    @BindView(R.id.echart_merger_jingwai_2)
    CustomEchart echart_merger_jingwai_2;
    @BindView(R.id.echart_merger_jingwai_3)
    CustomEchart echart_merger_jingwai_3;
    @BindView(R.id.echart_merger_jingwai_4)
    CustomEchart echart_merger_jingwai_4;
    @BindView(R.id.radio_button_merger_jingwai)
    RectangleRadioButtonView radio_button_merger_jingwai;
    @BindView(R.id.focus_view_merger_jingwai)
    EventAnalysisFilterView focus_view_merger_jingwai;
    @BindView(R.id.rv_merger_jingwai)
    RecyclerView rv_merger_jingwai;
    private EventChartBean allMergerJingWaiData1;
    private EventChartBean allMergerJingWai11;
    private EventChartBean allMergerJingWai2;
    private EventChartBean allMergerJingWai3;
    private boolean loadFinishedMergerJingWai1 = false;
    private boolean loadFinishedMergerJingWai2 = false;
    private boolean loadFinishedMergerJingWai3 = false;
    private boolean loadFinishedMergerJingWai4 = false;
    /**
     * The adapter is built on this list instance, so updates must change its contents; assigning a
     * new list would leave the adapter showing the old one.
     */
    private List<GraphDataBean> allMergerJingWaiArrayList = new ArrayList<>();
    private CicleEchartsAdapter cicleMergerJingWaiAdapter;
    /**
     * 0 is the count trend and 1 the amount trend, matching the order of the radio button labels.
     */
    private int allMergerJingWaiFirstIndex = 0;
    /**
     * 0 is value analysis and 1 is share analysis, matching the order of the sort list entries.
     */
    private int allMergerJingWaiSecondIndex = 0;


    @BindView((R.id.rv_area_jinrong))
    RecyclerView rv_area_jinrong;
    @BindView((R.id.tv_download_diqu))
    TextView tv_download_diqu;

    /**
     * Builds the filter map from the current selections and fills the area bar and tree beans from
     * the response.
     */
    public void requestAreaAllData() {
        Map<String, Object> map = new HashMap<>();
        map.clear();
        map.put("progress_stage", progress_stage);
        map.put("industry_id", industry_id);
        map.put("district_type", district_type);
        map.put("province_id", province_id);
        map.put("city_id", city_id);
        map.put("country_id", country_id);
        map.put("funding_stage_subset", funding_stage_subset);
        map.put("funding_at", funding_at);
        // The map is replaced by what removeNullMap returns, so the request must use the
        // reassigned map.
        map = ArrayListUtils.removeNullMap(map);
        RequestManager.setSchedulers(RequestManager.getInstanceRx().getServiceRx().merger_districtAnalysis(map)).subscribe(new BackGroundSubscriber<ProjectAnalysisOverallBean>(context) {
            @Override
            public void onSuccess(ProjectAnalysisOverallBean mData) {
                super.onSuccess(mData);
                // A null response, null data or an empty list all fall through to the empty state,
                // which also hides and disables download.
                if (mData != null && mData.getData() != null && mData.getData().size() > 0) {
                    ll_content_area.setVisibility(View.VISIBLE);
                    empty_area.setVisibility(View.GONE);
                    if (focus_view_area != null) {
                        focus_view_area.setDownloadVisibility();
                    }
                    // Download is made clickable only once there is data to export.
                    tv_download_diqu.setClickable(true);
                    ArrayList<EventAnalysisOverallItemBean> data = mData.getData();

                    EventChartBean mEventChartBean = new EventChartBean();
                    List<GraphDataBean> amountArrayList = new ArrayList<>();
                    if (data != null && data.size() > 0) {
                        for (int i = 0; i < data.size(); i++) {
                            GraphDataBean graphDataBean = new GraphDataBean();
                            graphDataBean.setName(data.get(i).getName());
                            graphDataBean.setNumber(data.get(i).getCount());
                            graphDataBean.setAmount("" + data.get(i).getAmount_display());
                            amountArrayList.add(graphDataBean);
                        }
                    }
                    mEventChartBean.setChart(amountArrayList);
                    // Both trend beans use the same titles; only the item order differs between
                    // them.
                    mEventChartBean.setTitleName1(mContext.getString(R.string.并购事件_个_));
                    mEventChartBean.setTitleName2(mContext.getString(R.string.并购金额_亿元_));
                    mEventChartBean.setFirstLever(true);
                    NumberUtils.setChartMaxNumber(mEventChartBean);

                    areaDataBar1 = mEventChartBean;
                    // The bean is kept in a field either way; it is pushed to the chart now only
                    // if that chart's page has already finished loading.
                    if (loadFinishedAreaQuShi && areaDataBar1 != null) {
                        echart_area_qushi.refreshEchartsWithOption(JSON.toJSONString(areaDataBar1));
                    }

                    EventChartBean mEventChartBean2 = new EventChartBean();
                    List<GraphDataBean> countArrayList = new ArrayList<>();
                    if (data != null && data.size() > 0) {
                        for (int i = 0; i < data.size(); i++) {
                            GraphDataBean graphDataBean = new GraphDataBean();
                            graphDataBean.setName(data.get(i).getName());
                            graphDataBean.setNumber(data.get(i).getCount());
                            graphDataBean.setAmount("" + data.get(i).getAmount_display());
                            countArrayList.add(graphDataBean);
                        }
                    }
                    mEventChartBean2.setChart(countArrayList);
                    mEventChartBean2.setTitleName1(mContext.getString(R.string.并购事件_个_));
                    mEventChartBean2.setTitleName2(mContext.getString(R.string.并购金额_亿元_));
                    mEventChartBean2.setFirstLever(true);

                    // Same items as the first trend chart, sorted by sortForAmountList before
                    // setChartMaxNumber runs, so the maximum is computed on the final order.
                    ArrayListUtils.sortForAmountList(countArrayList);
                    NumberUtils.setChartMaxNumber(mEventChartBean2);

                    areaDataBar2 = mEventChartBean2;
                    if (loadFinishedAreaQuShi2 && areaDataBar2 != null) {
                        echart_area_qushi_2.refreshEchartsWithOption(JSON.toJSONString(areaDataBar2));
                    }


                    EventChartBean mEventChartBean3 = new EventChartBean();
                    List<GraphDataBean> treeList1 = new ArrayList<>();
                    if (data != null && data.size() > 0) {
                        for (int i = 0; i < data.size(); i++) {
                            GraphDataBean graphDataBean = new GraphDataBean();
                            graphDataBean.setName(data.get(i).getName());
                            graphDataBean.setNumber(data.get(i).getCount());
                            graphDataBean.setCount(data.get(i).getCount());
                            graphDataBean.setValue(data.get(i).getCount());
                            // The count rate goes through getBiaFenBiDelete, and the amount rate
                            // is converted through BigDecimal to a float.
                            graphDataBean.setCount_rate(NumberUtils.getBiaFenBiDelete("" + data.get(i).getCount_rate()));
                            graphDataBean.setAmount_rate(new BigDecimal(data.get(i).getAmount_rate()).floatValue());
                            graphDataBean.setId(data.get(i).getId());
                            graphDataBean.setAmount("" + data.get(i).getAmount_display());
                            treeList1.add(graphDataBean);
                        }
                    }
                    mEventChartBean3.setTitleName1(mContext.getString(R.string.并购事件_个_));
                    mEventChartBean3.setTitleName2(mContext.getString(R.string.并购金额_亿元_));
                    mEventChartBean3.setTitleZhanbi(mContext.getString(R.string.占比));
                    mEventChartBean3.setGoBackTitle(mContext.getString(R.string.返回上一步));
                    mEventChartBean3.setCurrent_time(mContext.getString(R.string.数据更新于_) + DataUtils.getCurrentTime(mContext));
                    mEventChartBean3.setFirstLever(true);
                    mEventChartBean3.setTitleName(mContext.getString(R.string.上市公司数_家_));
                    // The tree chart is given only the list cut by subArrayList with a limit of
                    // 10, while the trend charts get every returned item.
                    mEventChartBean3.setChart(ArrayListUtils.subArrayList(treeList1, 10));

                    NumberUtils.setChartMaxNumber(mEventChartBean3);
                    areaDataTree = mEventChartBean3;
                    // One tree bean feeds both tree charts; areaFirstIndex decides which of them
                    // is visible.
                    if (loadFinishedAreaTree && areaDataTree != null) {
                        echart_area_jingrongqushi.refreshEchartsWithOption(JSON.toJSONString(areaDataTree));
                    }
                    if (loadFinishedAreaTree1 && areaDataTree != null) {
                        echart_area_jingrongqushi_1.refreshEchartsWithOption(JSON.toJSONString(areaDataTree));
                    }

                } else {
                    ll_content_area.setVisibility(View.GONE);
                    empty_area.setVisibility(View.VISIBLE);
                    if (focus_view_area != null) {
                        focus_view_area.setDownloadGone();
                    }
                    tv_download_diqu.setClickable(false);
                }
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                // A failed request shows the same empty state as an empty result, so download
                // stays disabled.
                ll_content_area.setVisibility(View.GONE);
                empty_area.setVisibility(View.VISIBLE);
                if (focus_view_area != null) {
                    focus_view_area.setDownloadGone();
                }
                tv_download_diqu.setClickable(false);
            }
        });
    }

    /**
     * areaFirstIndex picks the chart pair and areaSecondIndex picks bar (0) or tree plus legend
     * list (1); any other value leaves visibility unchanged and reloads nothing.
     */
    private void loadWebviewArea() {
        if (areaFirstIndex == 0) {
            if (areaSecondIndex == 0) {
                echart_area_qushi.setVisibility(View.VISIBLE);
                echart_area_qushi_2.setVisibility(View.GONE);
                echart_area_jingrongqushi.setVisibility(View.GONE);
                echart_area_jingrongqushi_1.setVisibility(View.GONE);
                rv_area_jinrong.setVisibility(View.GONE);
                // Reloading the visible chart page makes it render again with its current data.
                echart_area_qushi.reload();
            } else if (areaSecondIndex == 1) {
                echart_area_qushi.setVisibility(View.GONE);
                echart_area_qushi_2.setVisibility(View.GONE);
                echart_area_jingrongqushi.setVisibility(View.VISIBLE);
                echart_area_jingrongqushi_1.setVisibility(View.GONE);
                rv_area_jinrong.setVisibility(View.VISIBLE);
                echart_area_jingrongqushi.reload();
            }
        } else if (areaFirstIndex == 1) {
            if (areaSecondIndex == 0) {
                echart_area_qushi.setVisibility(View.GONE);
                echart_area_qushi_2.setVisibility(View.VISIBLE);
                echart_area_jingrongqushi.setVisibility(View.GONE);
                echart_area_jingrongqushi_1.setVisibility(View.GONE);
                rv_area_jinrong.setVisibility(View.GONE);
                echart_area_qushi_2.reload();
            } else if (areaSecondIndex == 1) {
                echart_area_qushi.setVisibility(View.GONE);
                echart_area_qushi_2.setVisibility(View.GONE);
                echart_area_jingrongqushi.setVisibility(View.GONE);
                echart_area_jingrongqushi_1.setVisibility(View.VISIBLE);
                rv_area_jinrong.setVisibility(View.VISIBLE);
                echart_area_jingrongqushi_1.reload();
            }
        }
    }


    /**
     * Export is skipped entirely when the download privilege check fails.
     */
    public void downLoadEchartsArea() {
        if (!FocusDialog.getUserAuthClickAnalysis(mContext, AnalysisUtils.privilege_download_ma_analysis)) {
            return;
        }
        // The title is stored before the image is requested, so the export carries this section's
        // title.
        InstanceBean.getInstanceBean().setAnalysis_title(mContext.getString(R.string.并购事件地区分析));
        // WebView calls must run on the UI thread; the index mapping here has to stay in step with
        // loadWebviewArea so the exported image is the visible chart.
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if (areaFirstIndex == 0) {
                    if (areaSecondIndex == 0) {
                        echart_area_qushi.getBase64Image();
                    } else if (areaSecondIndex == 1) {
                        echart_area_jingrongqushi.getBase64Image();
                    }
                } else if (areaFirstIndex == 1) {
                    if (areaSecondIndex == 0) {
                        echart_area_qushi_2.getBase64Image();
                    } else if (areaSecondIndex == 1) {
                        echart_area_jingrongqushi_1.getBase64Image();
                    }
                }
            }
        });
    }


    /**
     * Each chart gets its type and a client that marks its page loaded and pushes any bean already
     * fetched.
     */
    private void initEchartsMergerJingWai() {
        echart_merger_jingwai_1.setEchartType(1047);
        echart_merger_jingwai_1.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                // The flag is set before the check so data that arrived before the page loaded is
                // pushed here; data arriving later is pushed by whoever sets the bean.
                loadFinishedMergerJingWai1 = true;
                if (loadFinishedMergerJingWai1 && allMergerJingWaiData1 != null) {
                    echart_merger_jingwai_1.refreshEchartsWithOption(JSON.toJSONString(allMergerJingWaiData1));
                }
            }
        });
        echart_merger_jingwai_2.setEchartType(1048);
        echart_merger_jingwai_2.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                loadFinishedMergerJingWai2 = true;
                if (loadFinishedMergerJingWai2 && allMergerJingWai11 != null) {
                    echart_merger_jingwai_2.refreshEchartsWithOption(JSON.toJSONString(allMergerJingWai11));
                }
            }
        });
        echart_merger_jingwai_3.setEchartType(5001);
        echart_merger_jingwai_3.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                loadFinishedMergerJingWai3 = true;
                if (loadFinishedMergerJingWai3 && allMergerJingWai2 != null) {
                    echart_merger_jingwai_3.refreshEchartsWithOption(JSON.toJSONString(allMergerJingWai2));
                }
            }
        });
        echart_merger_jingwai_4.setEchartType(5002);
        echart_merger_jingwai_4.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                loadFinishedMergerJingWai4 = true;
                if (loadFinishedMergerJingWai4 && allMergerJingWai3 != null) {
                    echart_merger_jingwai_4.refreshEchartsWithOption(JSON.toJSONString(allMergerJingWai3));
                }
            }
        });

        // The label order fixes the index passed to onSelect, so reordering it changes which chart
        // each index shows.
        List<String> data = new ArrayList<>();
        data.add(mContext.getString(R.string.数量趋势));
        data.add(mContext.getString(R.string.金额趋势));
        radio_button_merger_jingwai.setData(data);
        radio_button_merger_jingwai.setOnSelectListener(new RectangleRadioButtonView.OnSelectListener() {
            @Override
            public void onSelect(int index) {
                allMergerJingWaiFirstIndex = index;
                loadWebviewMergerJingWai();
            }
        });

        ArrayList<IdNameBean> topList = new ArrayList<>();
        // The position in this list, not the string id, is what onClickFilter receives as the
        // index.
        topList.add(new IdNameBean("0", mContext.getString(R.string.数值分析)));
        topList.add(new IdNameBean("1", mContext.getString(R.string.占比分析)));
        focus_view_merger_jingwai.setSortList(topList);
        focus_view_merger_jingwai.setOnClickSortListener(new EventAnalysisFilterView.OnClickSortListener() {
            @Override
            public void onClickFilter(int index) {
                allMergerJingWaiSecondIndex = index;
                loadWebviewMergerJingWai();
            }

            @Override
            public void downloadClick() {
                downLoadEchartsMergerJingWai();
            }
        });

        // Four columns per row in the legend grid.
        rv_merger_jingwai.setLayoutManager(new GridLayoutManager(mContext, 4));
        cicleMergerJingWaiAdapter = new CicleEchartsAdapter(mContext, allMergerJingWaiArrayList);
        rv_merger_jingwai.setAdapter(cicleMergerJingWaiAdapter);
    }

    /**
     * Bound by a raw resource id; it runs the same export as the filter view's download action.
     */
    @OnClick(2131299247)
    void on_tv_download_merger_jingwai() {
        downLoadEchartsMergerJingWai();
    }

}
