package com.jalsalio.bestla.main_market.activity;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.jalsalio.bestla.R;
import com.jalsalio.bestla.base.BaseActivity;
import com.jalsalio.bestla.http_manager.RequestManager;
import com.jalsalio.bestla.http_manager.subscribers.BackGroundSubscriber;
import com.jalsalio.bestla.main_investment.adapter.CicleEchartsAdapter;
import com.jalsalio.bestla.main_market.AnalysisUtils;
import com.jalsalio.bestla.main_market.ChartDataUtils;
import com.jalsalio.bestla.main_market.bean.AnalysisAreaInstroyBean;
import com.jalsalio.bestla.main_market.bean.EventAnalysisOverallBean;
import com.jalsalio.bestla.main_market.bean.EventChartBean;
import com.jalsalio.bestla.main_market.bean.GraphDataBean;
import com.jalsalio.bestla.main_market.bean.ProjectAnalysisOverallBean;
import com.jalsalio.bestla.utils.ArrayListUtils;
import com.jalsalio.bestla.utils.AutoResizeHeightImageView;
import com.jalsalio.bestla.utils.InstanceBean;
import com.jalsalio.bestla.utils_new.FocusDialog;
import com.jalsalio.bestla.view.CustomEchart;
import com.jalsalio.bestla.weight.focus.EventAnalysisFilterView;
import com.jalsalio.bestla.weight.focus.RectangleRadioButtonView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class AnalysisGVCActivity extends BaseActivity {
    @BindView(R.id.echart_gvc_huoyue_1)
    CustomEchart echart_gvc_huoyue_1;
    @BindView(R.id.echart_gvc_huoyue_2)
    CustomEchart echart_gvc_huoyue_2;
    @BindView(R.id.rv_all_qushi12)
    RecyclerView rv_all_qushi12;
    @BindView(R.id.echart_all_qushi_11)
    CustomEchart echart_all_qushi_11;
    @BindView(R.id.echart_all_qushi_12)
    CustomEchart echart_all_qushi_12;
    @BindView(R.id.echart_all_qushi_21)
    CustomEchart echart_all_qushi_21;
    @BindView(R.id.echart_all_qushi_22)
    CustomEchart echart_all_qushi_22;
    @BindView(R.id.echart_all_qushi_31)
    CustomEchart echart_all_qushi_31;
    @BindView(R.id.echart_all_qushi_32)
    CustomEchart echart_all_qushi_32;
    private String city_id;
    String country_id;
    private String district_type;
    private String establish_at;
    private String gz_type;
    private String industry_id;
    private String invest_at;
    private String period_id;
    private String province_id;
    private String stage_id;
    private AnalysisAreaInstroyBean allQuShiData11;
    private EventAnalysisOverallBean allQuShiData21;
    private EventChartBean allQuShiData12; // 环形图数据
    private CicleEchartsAdapter cicleAllQuShiAdapter;
    private EventAnalysisOverallBean allQuShiData22;
    private boolean loadFinishedAllQuShi11 = false;
    private boolean loadFinishedAllQuShi21 = false;
    private boolean loadFinishedAllQuShi12 = false;
    private boolean loadFinishedAllQuShi22 = false;
    private EventAnalysisOverallBean allQuShiData31;
    private EventAnalysisOverallBean allQuShiData32;
    private boolean loadFinishedAllQuShi31 = false;
    private boolean loadFinishedAllQuShi32 = false;
    private List<GraphDataBean> allQuShiDataArrayList = new ArrayList<>();
    private int allQuShiFirstIndex = 0;
    private int allQuShiSecondIndex = 0;
    @BindView(R.id.empty_all_qushi)
    AutoResizeHeightImageView empty_all_qushi;
    @BindView(R.id.focus_view_qushi)
    EventAnalysisFilterView focus_view_qushi;
    @BindView(R.id.ll_all_qushi)
    LinearLayout ll_all_qushi;
    @BindView(R.id.tv_download_qushi)
    TextView tv_download_qushi;
    private EventChartBean echartDataGvcHuoyue;
    private EventChartBean echartDataGvcHuoyue2;
    private boolean loadFinishedGvcHuoyue = false;
    private boolean loadFinishedGvcHuoyue2 = false;
    private int indexGvcHuoyueFirst = 0;
    @BindView(R.id.radio_button_gvc_huoyue)
    RectangleRadioButtonView radio_button_gvc_huoyue;

    @OnClick(R.id.tv_download_qushi)
    void on_tv_download_qushi() {
        downLoadEchartsAllQuShi();
    }

    //请求国资类型与国资事件的趋势数据
    public void requestAllQuShiData() {
        Map<String, Object> paramsPie = new HashMap<>();
        paramsPie.clear();
        paramsPie.put("gz_type", gz_type);
        paramsPie.put("stage_id", stage_id);
        paramsPie.put("industry_id", industry_id);
        paramsPie.put("district_type", district_type);
        paramsPie.put("province_id", province_id);
        paramsPie.put("city_id", city_id);
        paramsPie.put("country_id", country_id);
        paramsPie.put("invest_at", invest_at);
        paramsPie.put("establish_at", establish_at);
        paramsPie.put("period_id", period_id);
        paramsPie.put("type", "gz_type");
        final Map<String, Object> map = ArrayListUtils.removeNullMap(paramsPie);
        // Both requests send the same filter fields and differ only in "type". "gz_type" fills the
        // two-line chart and the ring chart. "gz_event" fills charts 21, 22, 31 and 32.
        RequestManager.setSchedulers(RequestManager.getInstanceRx().getServiceRx().get_gvc_gz_type(map)).subscribe(new BackGroundSubscriber<ProjectAnalysisOverallBean>(context) {
            @Override
            public void onSuccess(ProjectAnalysisOverallBean t) {
                super.onSuccess(t);
                // A null response, a null chart or an empty chart all count as no data. The
                // container is hidden, the empty image is shown, and download is disabled both on
                // the text button and in the filter view.
                if (t == null || t.getChart() == null || t.getChart().size() <= 0) {
                    ll_all_qushi.setVisibility(View.GONE);
                    empty_all_qushi.setVisibility(View.VISIBLE);
                    tv_download_qushi.setVisibility(View.GONE);
                    if (focus_view_qushi != null)
                        focus_view_qushi.setDownloadGone();
                    tv_download_qushi.setClickable(false);
                    return;
                }
                // This undoes every change made by the empty branch, so a later successful request
                // recovers from an earlier empty or failed one.
                ll_all_qushi.setVisibility(View.VISIBLE);
                empty_all_qushi.setVisibility(View.GONE);
                tv_download_qushi.setVisibility(View.VISIBLE);
                if (focus_view_qushi != null)
                    focus_view_qushi.setDownloadVisibility();
                tv_download_qushi.setClickable(true);
                // Two titles are set, one for each line: investment events and investment amount.
                AnalysisAreaInstroyBean allQuShiData = ChartDataUtils.getTwoLine(t.getChart());
                allQuShiData.setTitleName(mContext.getString(R.string.投资事件_个_));
                allQuShiData.setTitleName1(mContext.getString(R.string.投资金额_亿元_));
                allQuShiData11 = allQuShiData;
                // The chart data and the page load can finish in either order. The data is pushed
                // here only if the page has already finished loading. Otherwise the page's
                // onPageFinished handler must push it once the flag is set.
                if (loadFinishedAllQuShi11 && allQuShiData11 != null)
                    echart_all_qushi_11.refreshEchartsWithOption(JSON.toJSONString(allQuShiData11));


                // The ring chart and its list are both built from the same response chart. The
                // list feeds the RecyclerView shown below echart_all_qushi_12.
                List<GraphDataBean> arrayList = ChartDataUtils.getCicleData(mContext, t.getChart());
                allQuShiData12 = ChartDataUtils.getCicleAllData(mContext, t.getChart());
                // The list is refilled in place rather than replaced. The adapter and the export
                // at setSaveImageIndustry keep working on this same reference.
                allQuShiDataArrayList.clear();
                allQuShiDataArrayList.addAll(arrayList);
                cicleAllQuShiAdapter.notifyDataSetChanged();
                if (loadFinishedAllQuShi12 && allQuShiData12 != null)
                    echart_all_qushi_12.refreshEchartsWithOption(JSON.toJSONString(allQuShiData12));

            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                // On error the empty state is shown as for empty data. tv_download_qushi keeps its
                // current visibility and is only made unclickable.
                ll_all_qushi.setVisibility(View.GONE);
                empty_all_qushi.setVisibility(View.VISIBLE);
                if (focus_view_qushi != null)
                    focus_view_qushi.setDownloadGone();
                tv_download_qushi.setClickable(false);
            }
        });

        Map<String, Object> paramsPie2 = new HashMap<>();
        paramsPie2.clear();
        paramsPie2.put("gz_type", gz_type);
        paramsPie2.put("stage_id", stage_id);
        paramsPie2.put("industry_id", industry_id);
        paramsPie2.put("district_type", district_type);
        paramsPie2.put("province_id", province_id);
        paramsPie2.put("city_id", city_id);
        paramsPie2.put("country_id", country_id);
        paramsPie2.put("invest_at", invest_at);
        paramsPie2.put("establish_at", establish_at);
        paramsPie2.put("period_id", period_id);
        paramsPie2.put("type", "gz_event");
        final Map<String, Object> map2 = ArrayListUtils.removeNullMap(paramsPie2);
        RequestManager.setSchedulers(RequestManager.getInstanceRx().getServiceRx().get_gvc_gz_type(map2)).subscribe(new BackGroundSubscriber<ProjectAnalysisOverallBean>(context) {
            @Override
            public void onSuccess(ProjectAnalysisOverallBean t) {
                super.onSuccess(t);
                EventAnalysisOverallBean allQuShiData = new EventAnalysisOverallBean();
                allQuShiData.setChart(t.getChart());
                // allQuShiData21 and allQuShiData22 hold the same instance, so the three title
                // names set next on 21 also appear in the chart drawn for 22.
                allQuShiData21 = allQuShiData;
                allQuShiData22 = allQuShiData;
                allQuShiData21.setTitleName1(mContext.getString(R.string.国资机构));
                allQuShiData21.setTitleName2(mContext.getString(R.string.政府引导基金));
                allQuShiData21.setTitleName3(mContext.getString(R.string.政府投资机构));
                if (loadFinishedAllQuShi21 && allQuShiData21 != null)
                    echart_all_qushi_21.refreshEchartsWithOption(JSON.toJSONString(allQuShiData21));
                if (loadFinishedAllQuShi22 && allQuShiData22 != null)
                    echart_all_qushi_22.refreshEchartsWithOption(JSON.toJSONString(allQuShiData22));


                // A second bean is built from the same response chart with the same three titles.
                EventAnalysisOverallBean allQuShiData2 = new EventAnalysisOverallBean();
                allQuShiData2.setChart(t.getChart());
                allQuShiData2.setTitleName1(mContext.getString(R.string.国资机构));
                allQuShiData2.setTitleName2(mContext.getString(R.string.政府引导基金));
                allQuShiData2.setTitleName3(mContext.getString(R.string.政府投资机构));
                // allQuShiData31 and allQuShiData32 also share one instance, but it is a different
                // object from the one used for 21 and 22. Changing its titles or chart does not
                // affect those two.
                allQuShiData31 = allQuShiData2;
                allQuShiData32 = allQuShiData2;
                if (loadFinishedAllQuShi31 && allQuShiData31 != null)
                    echart_all_qushi_31.refreshEchartsWithOption(JSON.toJSONString(allQuShiData31));
                if (loadFinishedAllQuShi32 && allQuShiData32 != null)
                    echart_all_qushi_32.refreshEchartsWithOption(JSON.toJSONString(allQuShiData32));
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
            }
        });

    }

    //按当前选中的两级索引切换显示的趋势图
    private void loadWebviewAllQuShi() {
        // Each index pair shows exactly one chart and hides the other six. rv_all_qushi12 is
        // visible only together with echart_all_qushi_12. An index pair not listed here leaves
        // visibility unchanged.
        if (allQuShiFirstIndex == 0 && allQuShiSecondIndex == 0) {
            echart_all_qushi_11.setVisibility(View.VISIBLE);
            echart_all_qushi_21.setVisibility(View.GONE);

            echart_all_qushi_12.setVisibility(View.GONE);
            echart_all_qushi_22.setVisibility(View.GONE);
            rv_all_qushi12.setVisibility(View.GONE);

            echart_all_qushi_31.setVisibility(View.GONE);
            echart_all_qushi_32.setVisibility(View.GONE);

            // reload() is called only on the chart that has just been made visible.
            echart_all_qushi_11.reload();
        } else if (allQuShiFirstIndex == 0 && allQuShiSecondIndex == 1) {
            echart_all_qushi_11.setVisibility(View.GONE);
            echart_all_qushi_21.setVisibility(View.GONE);

            echart_all_qushi_12.setVisibility(View.VISIBLE);
            echart_all_qushi_22.setVisibility(View.GONE);
            rv_all_qushi12.setVisibility(View.VISIBLE);

            echart_all_qushi_31.setVisibility(View.GONE);
            echart_all_qushi_32.setVisibility(View.GONE);

            echart_all_qushi_12.reload();
        } else if (allQuShiFirstIndex == 1 && allQuShiSecondIndex == 0) {
            echart_all_qushi_11.setVisibility(View.GONE);
            echart_all_qushi_21.setVisibility(View.VISIBLE);

            echart_all_qushi_12.setVisibility(View.GONE);
            echart_all_qushi_22.setVisibility(View.GONE);
            rv_all_qushi12.setVisibility(View.GONE);

            echart_all_qushi_31.setVisibility(View.GONE);
            echart_all_qushi_32.setVisibility(View.GONE);

            echart_all_qushi_21.reload();
        } else if (allQuShiFirstIndex == 1 && allQuShiSecondIndex == 1) {
            echart_all_qushi_11.setVisibility(View.GONE);
            echart_all_qushi_21.setVisibility(View.GONE);
            echart_all_qushi_12.setVisibility(View.GONE);
            echart_all_qushi_22.setVisibility(View.VISIBLE);
            rv_all_qushi12.setVisibility(View.GONE);

            echart_all_qushi_31.setVisibility(View.GONE);
            echart_all_qushi_32.setVisibility(View.GONE);

            echart_all_qushi_22.reload();
        } else if (allQuShiFirstIndex == 1 && allQuShiSecondIndex == 1) {
            echart_all_qushi_11.setVisibility(View.GONE);
            echart_all_qushi_21.setVisibility(View.GONE);
            echart_all_qushi_12.setVisibility(View.GONE);

            echart_all_qushi_22.setVisibility(View.VISIBLE);
            rv_all_qushi12.setVisibility(View.GONE);

            echart_all_qushi_31.setVisibility(View.GONE);
            echart_all_qushi_32.setVisibility(View.GONE);

            echart_all_qushi_22.reload();
        } else if (allQuShiFirstIndex == 2 && allQuShiSecondIndex == 0) {
            echart_all_qushi_11.setVisibility(View.GONE);
            echart_all_qushi_21.setVisibility(View.GONE);
            echart_all_qushi_12.setVisibility(View.GONE);

            echart_all_qushi_22.setVisibility(View.GONE);
            rv_all_qushi12.setVisibility(View.GONE);

            echart_all_qushi_31.setVisibility(View.VISIBLE);
            echart_all_qushi_32.setVisibility(View.GONE);

            echart_all_qushi_31.reload();
        } else if (allQuShiFirstIndex == 2 && allQuShiSecondIndex == 1) {
            echart_all_qushi_11.setVisibility(View.GONE);
            echart_all_qushi_21.setVisibility(View.GONE);
            echart_all_qushi_12.setVisibility(View.GONE);

            echart_all_qushi_22.setVisibility(View.GONE);
            rv_all_qushi12.setVisibility(View.GONE);

            echart_all_qushi_31.setVisibility(View.GONE);
            echart_all_qushi_32.setVisibility(View.VISIBLE);

            echart_all_qushi_32.reload();
        }
    }

    /**
     * 导出echarts图片
     */
    public void downLoadEchartsAllQuShi() {
        // The download stops here when getUserAuthClickAnalysis returns false for the GVC download
        // privilege.
        if (!FocusDialog.getUserAuthClickAnalysis(mContext, AnalysisUtils.privilege_download_gz_vc_analysis)) {
            return;
        }

        // The title is stored before the image is requested, so the export reads this title.
        InstanceBean.getInstanceBean().setAnalysis_title(mContext.getString(R.string.GVC细节类型分析));

        // All chart calls here run on the UI thread, because the charts are views.
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // The image is taken from the chart selected by the current index pair, the same
                // one loadWebviewAllQuShi makes visible.
                if (allQuShiFirstIndex == 0) {
                    if (allQuShiSecondIndex == 0)
                        echart_all_qushi_11.getBase64Image();
                    else if (allQuShiSecondIndex == 1) {
                        // For the ring chart, the legend list is handed over before the image is
                        // requested, so both are exported together.
                        InstanceBean.getInstanceBean().setSaveImageIndustry(allQuShiDataArrayList);
                        echart_all_qushi_12.getBase64Image();
                    }
                } else if (allQuShiFirstIndex == 1) {
                    if (allQuShiSecondIndex == 0)
                        echart_all_qushi_21.getBase64Image();
                    else if (allQuShiSecondIndex == 1) {
                        InstanceBean.getInstanceBean().setSaveImageIndustry(allQuShiDataArrayList);
                        echart_all_qushi_22.getBase64Image();
                    }
                }
            }
        });
    }

    private void initEchartsGvcHuoyue() {
        // The chart type is set before the WebViewClient is attached, so the page load that
        // triggers onPageFinished uses this type.
        echart_gvc_huoyue_1.setEchartType(1007);
        echart_gvc_huoyue_1.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                // The flag is set before the check so the chart is drawn by whichever finishes
                // last: the page or the request that fills echartDataGvcHuoyue.
                loadFinishedGvcHuoyue = true;
                if (loadFinishedGvcHuoyue && echartDataGvcHuoyue != null)
                    echart_gvc_huoyue_1.refreshEchartsWithOption(JSON.toJSONString(echartDataGvcHuoyue));
            }
        });
        echart_gvc_huoyue_2.setEchartType(1008);
        echart_gvc_huoyue_2.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                loadFinishedGvcHuoyue2 = true;
                if (loadFinishedGvcHuoyue2 && echartDataGvcHuoyue2 != null)
                    echart_gvc_huoyue_2.refreshEchartsWithOption(JSON.toJSONString(echartDataGvcHuoyue2));
            }
        });
        // The order of these labels sets the position passed to onSelect: 0 is investment events
        // and 1 is investment amount.
        List<String> arrayList = new ArrayList<>();
        arrayList.add(mContext.getString(R.string.投资事件));
        arrayList.add(mContext.getString(R.string.投资金额));
        radio_button_gvc_huoyue.setData(arrayList);
        radio_button_gvc_huoyue.setOnSelectListener(new RectangleRadioButtonView.OnSelectListener() {
            @Override
            public void onSelect(int position) {
                // The selected position is stored before loadWebviewGvcHuoyue runs, so the reload
                // uses the new selection.
                indexGvcHuoyueFirst = position;
                loadWebviewGvcHuoyue();
            }
        });
    }
}
