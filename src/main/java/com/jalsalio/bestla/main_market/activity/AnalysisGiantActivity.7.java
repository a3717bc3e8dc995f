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
import com.jalsalio.bestla.weight.focus.RectangleRadioButtonView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class AnalysisGiantActivity extends BaseActivity {

    @BindView(R.id.echart_qushi_jieduan_1)
    CustomEchart echart_qushi_jieduan_1;

    @BindView(R.id.echart_qushi_jieduan_2)
    CustomEchart echart_qushi_jieduan_2;

    @BindView(R.id.rv_jieduan)
    RecyclerView rv_jieduan;

    @BindView(R.id.echart_qushi_lunci_1)
    CustomEchart echart_qushi_lunci_1;

    @BindView(R.id.radio_button_lunci)
    RectangleRadioButtonView radio_button_lunci;

    @BindView(R.id.rv_lunci)
    RecyclerView rv_lunci;

    @BindView(R.id.echart_qushi_lunci_2)
    CustomEchart echart_qushi_lunci_2;


    @BindView(R.id.tv_download_lunci)
    TextView tv_download_lunci;

    @BindView(R.id.ll_content_lunci)
    LinearLayout ll_content_lunci;

    @BindView(R.id.empty_lunci)
    AutoResizeHeightImageView empty_lunci;

    String isSw = null;
    String sw_industry_id = null;
    String industry_code = null;
    String reportIndustryTag = null;
    String industry_id = null;

    private String industry_type = null;
    private String stage_id = null;
    private String district_type;   // 洲的类型 筛选
    private String province_id;     // 省的id 筛选
    private String city_id;         // 市的id 筛选
    private String funding_at;      // 融资时间 筛选
    private String establish_at;    // 成立时间 筛选
    private String approve_batch;   // 所属批次 筛选

    private int indexQushiFirstJieduan = 0;
    private List<GraphDataBean> rvJieduanData = new ArrayList<>();

    private EventChartBean echartDataQuShiLunci;            // 轮次分布 投资事件趋势图
    private EventChartBean echartDataQuShiLunci2;            // 轮次分布 投资事件趋势图
    private int indexQushiFirstLunci = 0;
    private List<GraphDataBean> rvLunciData = new ArrayList<>();
    private boolean loadFinishedQuShiLunci1 = false;
    private boolean loadFinishedQuShiLunci2 = false;
    private CicleEchartsAdapter lunciEchartsAdapter;

    /**
     * Index 0 shows only the first chart. Index 1 shows the second chart with its circle grid. Any
     * other index changes nothing. The shown chart is reloaded so its onPageFinished redraws it.
     */
    private void loadWebviewJieduan() {
        if (indexQushiFirstJieduan == 0) {
            echart_qushi_jieduan_1.setVisibility(View.VISIBLE);
            echart_qushi_jieduan_2.setVisibility(View.GONE);
            rv_jieduan.setVisibility(View.GONE);
            echart_qushi_jieduan_1.reload();
        } else if (indexQushiFirstJieduan == 1) {
            echart_qushi_jieduan_1.setVisibility(View.GONE);
            echart_qushi_jieduan_2.setVisibility(View.VISIBLE);
            rv_jieduan.setVisibility(View.VISIBLE);
            echart_qushi_jieduan_2.reload();
        }
    }

    @OnClick(2131299239)
    public void downLoadEchartsJieduan(View view) {
        // Without the download privilege the click does nothing; any prompt comes from
        // FocusDialog.
        if (!FocusDialog.getUserAuthClickAnalysis(mContext, AnalysisUtils.privilege_download_giant_analysis)) {
            return;
        }
        InstanceBean.getInstanceBean().setAnalysis_title(mContext.getString(R.string.阶段分布));
        InstanceBean.getInstanceBean().setAnalysis_list_num(3);
        // Clicks arrive on the UI thread, so the Runnable runs at once. The title is set before
        // the image is requested.
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if (indexQushiFirstJieduan == 0) {
                    echart_qushi_jieduan_1.getBase64Image();
                } else if (indexQushiFirstJieduan == 1) {
                    // Only the second view also hands the grid items to InstanceBean along with
                    // the chart image.
                    InstanceBean.getInstanceBean().setSaveImageIndustry(rvJieduanData);
                    echart_qushi_jieduan_2.getBase64Image();
                }
            }
        });
    }

    @OnClick(R.id.tv_download_lunci)
    public void downLoadEchartsLunci(View view) {
        if (!FocusDialog.getUserAuthClickAnalysis(mContext, AnalysisUtils.privilege_download_giant_analysis)) {
            return;
        }
        InstanceBean.getInstanceBean().setAnalysis_title(mContext.getString(R.string.轮次分布));
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // Index 0 exports the first chart alone. Index 1 also stores rvLunciData for the
                // saved image.
                if (indexQushiFirstLunci == 0) {
                    echart_qushi_lunci_1.getBase64Image();
                } else if (indexQushiFirstLunci == 1) {
                    InstanceBean.getInstanceBean().setSaveImageIndustry(rvLunciData);
                    echart_qushi_lunci_2.getBase64Image();
                }
            }
        });
    }

    /**
     * 初始化轮次分布echarts图
     */
    private void initEchartsLunci() {
        // Both charts are set up before any data request, so the WebViewClient is in place to set
        // the load flags.
        echart_qushi_lunci_1.setEchartType(1007);
        echart_qushi_lunci_1.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                loadFinishedQuShiLunci1 = true;
                // Either order works: whichever of page load and data arrival finishes second
                // draws the chart. reload() fires this again, so switching views redraws from the
                // stored data.
                if (loadFinishedQuShiLunci1 && echartDataQuShiLunci != null) {
                    echart_qushi_lunci_1.refreshEchartsWithOption(JSON.toJSONString(echartDataQuShiLunci));
                }
            }
        });
        echart_qushi_lunci_2.setEchartType(5000);
        echart_qushi_lunci_2.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                // Same handshake as the first chart, with echartDataQuShiLunci2 drawn into the
                // second WebView.
                loadFinishedQuShiLunci2 = true;
                if (loadFinishedQuShiLunci2 && echartDataQuShiLunci2 != null) {
                    echart_qushi_lunci_2.refreshEchartsWithOption(JSON.toJSONString(echartDataQuShiLunci2));
                }
            }
        });
        List<String> list = new ArrayList<>();
        list.add(mContext.getString(R.string.数量分布));
        list.add(mContext.getString(R.string.占比分布));
        // The option order fixes the index meaning used by loadWebviewLunci and
        // downLoadEchartsLunci: first option gives 0, second gives 1.
        radio_button_lunci.setData(list);
        radio_button_lunci.setOnSelectListener(new RectangleRadioButtonView.OnSelectListener() {
            @Override
            public void onSelect(int index) {
                indexQushiFirstLunci = index;
                loadWebviewLunci();
            }
        });
        // Three circle items per row.
        rv_lunci.setLayoutManager(new GridLayoutManager(mContext, 3));
        lunciEchartsAdapter = new CicleEchartsAdapter(mContext, rvLunciData);
        rv_lunci.setAdapter(lunciEchartsAdapter);
    }

    /**
     * Builds the filter map from the current field values, fetches the stage breakdown and fills
     * both charts and the grid.
     */
    public void requestAllLunciData() {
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

        // Filters still null are removed with removeNullMap before the map goes into the request.
        map = ArrayListUtils.removeNullMap(map);

        RequestManager.setSchedulers(RequestManager.getInstanceRx().getServiceRx().giantStageChart(map)).subscribe(new BackGroundSubscriber<ProjectAnalysisOverallBean>(context) {
            @Override
            public void onSuccess(ProjectAnalysisOverallBean data) {
                super.onSuccess(data);
                // A null body leaves the previous charts and visibility as they were.
                if (data == null)
                    return;
                List<EventAnalysisOverallItemBean> data_lunci = data.getStage();
                if (data_lunci != null && data_lunci.size() > 0) {
                    ll_content_lunci.setVisibility(View.VISIBLE);
                    empty_lunci.setVisibility(View.GONE);
                    tv_download_lunci.setVisibility(View.VISIBLE);
                    EventChartBean echartBean2 = new EventChartBean();
                    EventChartBean rvBean = new EventChartBean();
                    List<GraphDataBean> chartData1 = new ArrayList<>();
                    List<GraphDataBean> chartData2 = new ArrayList<>();
                    if (data_lunci != null && data_lunci.size() > 0) {
                        for (int i = 0; i < data_lunci.size(); i++) {
                            GraphDataBean graphDataBean1 = new GraphDataBean();
                            graphDataBean1.setName(data_lunci.get(i).getName());
                            // Number, count and value all carry the same count. Only the amount
                            // fields and count_rate differ.
                            graphDataBean1.setNumber(data_lunci.get(i).getCount());
                            graphDataBean1.setAmount("" + data_lunci.get(i).getAmount_display());
                            graphDataBean1.setCount(data_lunci.get(i).getCount());
                            graphDataBean1.setValue(data_lunci.get(i).getCount());
                            graphDataBean1.setAmount_display("" + data_lunci.get(i).getAmount_display());
                            graphDataBean1.setCount_rate(data_lunci.get(i).getCount_rate());
                            chartData1.add(graphDataBean1);
                            // Both lists hold the same bean objects, so a change made to a bean
                            // through chartData2 also shows in the first chart's data.
                            chartData2.add(graphDataBean1);
                        }
                    }
                    echartBean2.setChart(chartData1);
                    echartBean2.setTitleName1(mContext.getString(R.string.公司数_家_));
                    echartBean2.setTitleName2(mContext.getString(R.string.注资总额_亿元_));
                    // The first chart's maximum is set before the bean is stored for drawing.
                    NumberUtils.setChartMaxNumber(echartBean2);
                    echartDataQuShiLunci = echartBean2;
                    // If the page has not loaded yet, onPageFinished draws this data once it does.
                    if (loadFinishedQuShiLunci1 && echartDataQuShiLunci != null) {
                        echart_qushi_lunci_1.refreshEchartsWithOption(JSON.toJSONString(echartDataQuShiLunci));
                    }

                    // The grid, the saved image and the second chart all use the list returned
                    // here with a limit of 10, which may differ from chartData1.
                    chartData2 = ArrayListUtils.subArrayListAddOther(mContext, chartData2, 10);
                    NumberUtils.setChartMaxNumber(rvBean);
                    // Cleared and refilled in place because the adapter was built on this list
                    // object; assigning a new list would leave the grid showing old items.
                    rvLunciData.clear();
                    rvLunciData.addAll(chartData2);
                    rvBean.setChart(chartData2);
                    rvBean.setCicleName1(mContext.getString(R.string.公司数_家_));
                    rvBean.setCicleName2(mContext.getString(R.string.占比));
                    echartDataQuShiLunci2 = rvBean;
                    NumberUtils.setChartMaxNumber(rvBean);
                    if (loadFinishedQuShiLunci2 && echartDataQuShiLunci2 != null) {
                        echart_qushi_lunci_2.refreshEchartsWithOption(JSON.toJSONString(echartDataQuShiLunci2));
                    }
                    lunciEchartsAdapter.notifyDataSetChanged();
                } else {
                    ll_content_lunci.setVisibility(View.GONE);
                    empty_lunci.setVisibility(View.VISIBLE);
                    tv_download_lunci.setVisibility(View.INVISIBLE);
                }
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
            }

        });

    }

    /**
     * Index 0 matches the first radio option and index 1 the second. The views switch the same way
     * as in loadWebviewJieduan.
     */
    private void loadWebviewLunci() {
        if (indexQushiFirstLunci == 0) {
            echart_qushi_lunci_1.setVisibility(View.VISIBLE);
            echart_qushi_lunci_2.setVisibility(View.GONE);
            rv_lunci.setVisibility(View.GONE);
            echart_qushi_lunci_1.reload();
        } else if (indexQushiFirstLunci == 1) {
            echart_qushi_lunci_1.setVisibility(View.GONE);
            echart_qushi_lunci_2.setVisibility(View.VISIBLE);
            rv_lunci.setVisibility(View.VISIBLE);
            echart_qushi_lunci_2.reload();
        }
    }

}
