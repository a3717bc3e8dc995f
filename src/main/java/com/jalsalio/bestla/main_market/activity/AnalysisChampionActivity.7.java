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

public class AnalysisChampionActivity extends BaseActivity {


    @BindView(R.id.echart_qushi_jieduan_1)
    CustomEchart echart_qushi_jieduan_1;
    @BindView(R.id.echart_qushi_jieduan_2)
    CustomEchart echart_qushi_jieduan_2;

    @BindView(R.id.rv_jieduan)
    RecyclerView rv_jieduan;

    @BindView(R.id.echart_qushi_lunci_1)
    CustomEchart echart_qushi_lunci_1;
    @BindView(R.id.echart_qushi_lunci_2)
    CustomEchart echart_qushi_lunci_2;

    @BindView(R.id.ll_content_lunci)
    LinearLayout ll_content_lunci;
    @BindView(R.id.empty_lunci)
    AutoResizeHeightImageView empty_lunci;


    @BindView(R.id.rv_lunci)
    RecyclerView rv_lunci;
    private CicleEchartsAdapter lunciEchartsAdapter;
    @BindView(R.id.radio_button_lunci)
    RectangleRadioButtonView radio_button_lunci;

    @BindView(R.id.tv_download_lunci)
    TextView tv_download_lunci;

    private String industry_id = null;
    private String approve_batch;
    private String stage_id = null;
    private String district_type;
    private String province_id;
    private String city_id;
    private String funding_at;
    private String establish_at;

    private int indexQushiFirstJieduan = 0;
    /**
     * These stay null until the first successful response. A reload of either chart redraws from
     * these stored values.
     */
    private EventChartBean echartDataQuShiLunci;
    private EventChartBean echartDataQuShiLunci2;

    private List<GraphDataBean> rvJieduanData = new ArrayList<>();

    /**
     * These stay false until the matching WebView fires onPageFinished. The lunci charts must not
     * receive options before then.
     */
    private boolean loadFinishedQuShiLunci1 = false;
    private boolean loadFinishedQuShiLunci2 = false;

    private int indexQushiFirstLunci = 0;
    private List<GraphDataBean> rvLunciData = new ArrayList<>();


    /**
     * Index 0 shows the first chart alone. Index 1 shows the second chart with its grid. Any other
     * index leaves visibility unchanged.
     */
    private void loadWebviewJieduan() {
        if (indexQushiFirstJieduan == 0) {
            echart_qushi_jieduan_1.setVisibility(View.VISIBLE);
            echart_qushi_jieduan_2.setVisibility(View.GONE);
            rv_jieduan.setVisibility(View.GONE);
            // reload() runs the WebView's page load again, and its onPageFinished is what redraws
            // the chart.
            echart_qushi_jieduan_1.reload();
        } else if (indexQushiFirstJieduan == 1) {
            echart_qushi_jieduan_1.setVisibility(View.GONE);
            echart_qushi_jieduan_2.setVisibility(View.VISIBLE);
            rv_jieduan.setVisibility(View.VISIBLE);
            echart_qushi_jieduan_2.reload();
        }
    }

    /**
     * 下载当前阶段的图片
     *
     * @param view
     */
    @OnClick(R.id.tv_download_jieduan)
    public void downLoadEchartsJieduan(View view) {
        // A user without the champions download privilege gets no image. The method returns before
        // any shared state is changed.
        if (!FocusDialog.getUserAuthClickAnalysis(mContext, AnalysisUtils.privilege_download_champions_analysis)) {
            return;
        }
        // The title and list number are written to the shared InstanceBean before the image is
        // captured, so the save step reads the values for this section.
        InstanceBean.getInstanceBean().setAnalysis_title(mContext.getString(R.string.阶段分布));
        InstanceBean.getInstanceBean().setAnalysis_list_num(3);
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if (indexQushiFirstJieduan == 0) {
                    echart_qushi_jieduan_1.getBase64Image();
                } else if (indexQushiFirstJieduan == 1) {
                    // The grid rows are stored before capture only for the second chart, because
                    // that is the only view that shows a grid.
                    InstanceBean.getInstanceBean().setSaveImageIndustry(rvJieduanData);
                    echart_qushi_jieduan_2.getBase64Image();
                }
            }
        });

    }


    /**
     * 加载轮次
     */
    private void initEchartsLunci() {
        echart_qushi_lunci_1.setEchartType(1007);
        echart_qushi_lunci_1.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                loadFinishedQuShiLunci1 = true;
                // The page load and the network response can finish in either order. Both this
                // callback and the response handler check the loaded flag and the stored data, so
                // the chart is drawn by whichever finishes second.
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
                loadFinishedQuShiLunci2 = true;
                if (loadFinishedQuShiLunci2 && echartDataQuShiLunci2 != null) {
                    echart_qushi_lunci_2.refreshEchartsWithOption(JSON.toJSONString(echartDataQuShiLunci2));
                }
            }
        });


        List<String> list = new ArrayList<>();
        list.add(mContext.getString(R.string.数量分布));
        list.add(mContext.getString(R.string.占比分布));
        radio_button_lunci.setData(list);
        // The selected index drives loadWebviewLunci: 0 means count distribution and 1 means share
        // distribution, matching the order of the list above.
        radio_button_lunci.setOnSelectListener(new RectangleRadioButtonView.OnSelectListener() {
            @Override
            public void onSelect(int index) {
                indexQushiFirstLunci = index;
                loadWebviewLunci();
            }
        });


        // The grid has three columns, and the adapter shares rvLunciData with the second chart.
        rv_lunci.setLayoutManager(new GridLayoutManager(mContext, 3));
        lunciEchartsAdapter = new CicleEchartsAdapter(mContext, rvLunciData);
        rv_lunci.setAdapter(lunciEchartsAdapter);
    }


    /**
     * Requests the stage chart with the current filters, then fills both lunci charts and the
     * grid.
     */
    public void requestAllLunciData() {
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
        // Null filter values are stripped, so unset filters are not sent as parameters.
        Map<String, Object> stringObjectMap = ArrayListUtils.removeNullMap(map);
        RequestManager.setSchedulers(RequestManager.getInstanceRx().getServiceRx().championsStageChart(stringObjectMap))
                .subscribe(new BackGroundSubscriber<ProjectAnalysisOverallBean>(context) {
                    @Override
                    public void onSuccess(ProjectAnalysisOverallBean result) {
                        super.onSuccess(result);

                        // A null result, a null stage list or an empty stage list shows the empty
                        // image instead of the charts.
                        if (result != null && result.getStage() != null && result.getStage().size() > 0) {
                            ll_content_lunci.setVisibility(View.VISIBLE);
                            empty_lunci.setVisibility(View.GONE);
                            tv_download_lunci.setVisibility(View.VISIBLE);

                            List<EventAnalysisOverallItemBean> stage = result.getStage();
                            EventChartBean bean1 = new EventChartBean();
                            EventChartBean bean2 = new EventChartBean();
                            List<GraphDataBean> beanList1 = new ArrayList<>();
                            List<GraphDataBean> beanList2 = new ArrayList<>();
                            if (stage != null && stage.size() > 0) {
                                for (int i = 0; i < stage.size(); i++) {
                                    GraphDataBean bean = new GraphDataBean();
                                    bean.setName(stage.get(i).getName());
                                    bean.setNumber(stage.get(i).getCount());
                                    bean.setAmount("" + stage.get(i).getAmount_display());
                                    bean.setCount(stage.get(i).getCount());
                                    // The count is copied into number, count and value, so every
                                    // chart field that reads one of these shows the company count.
                                    bean.setValue(stage.get(i).getCount());
                                    bean.setAmount_display("" + stage.get(i).getAmount_display());  //注资总额
                                    bean.setCount_rate(stage.get(i).getCount_rate());

                                    beanList1.add(bean);
                                    // The same bean instance goes into both lists. Sorting
                                    // beanList2 changes only its order, but any change to a bean's
                                    // fields shows up in both charts.
                                    beanList2.add(bean);
                                }
                            }
                            bean1.setChart(beanList1);


                            bean1.setTitleName1(mContext.getString(R.string.公司数_家_));
                            bean1.setTitleName2(mContext.getString(R.string.注资总额_亿元_));

                            //最多的数
                            NumberUtils.setChartMaxNumber(bean1);

                            //趋势分析

                            echartDataQuShiLunci = bean1;
                            // If the page has not finished loading yet, nothing is drawn here, and
                            // onPageFinished draws from echartDataQuShiLunci once loading
                            // completes.
                            if (loadFinishedQuShiLunci1 && echartDataQuShiLunci != null) {
                                echart_qushi_lunci_1.refreshEchartsWithOption(JSON.toJSONString(echartDataQuShiLunci));
                            }
                            ArrayListUtils.sortForCountList(beanList2);
                            // The list is sorted first, so the limit of 10 is applied to the
                            // highest counts.
                            List<GraphDataBean> finalList1 = ArrayListUtils.subArrayListAddOther(mContext, beanList2, 10);
                            //最多的数
                            NumberUtils.setChartMaxNumber(bean2);


                            // The list is refilled in place because lunciEchartsAdapter holds this
                            // same list instance. Assigning a new list would leave the grid
                            // showing old rows.
                            rvLunciData.clear();
                            rvLunciData.addAll(finalList1);

                            //环形图
                            bean2.setChart(finalList1);


                            bean2.setCicleName1(mContext.getString(R.string.公司数_家_));
                            bean2.setCicleName2(mContext.getString(R.string.占比));

                            echartDataQuShiLunci2 = bean2;

                            //最多的数
                            NumberUtils.setChartMaxNumber(bean2);

                            if (loadFinishedQuShiLunci2 && echartDataQuShiLunci2 != null) {
                                echart_qushi_lunci_2.refreshEchartsWithOption(JSON.toJSONString(echartDataQuShiLunci2));
                            }

                            lunciEchartsAdapter.notifyDataSetChanged();


                        } else {
                            ll_content_lunci.setVisibility(View.GONE);
                            empty_lunci.setVisibility(View.VISIBLE);
                            // INVISIBLE hides the download button but keeps its layout space.
                            tv_download_lunci.setVisibility(View.INVISIBLE);
                        }


                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        // A failed request gives the same empty state as an empty response.
                        ll_content_lunci.setVisibility(View.GONE);
                        empty_lunci.setVisibility(View.VISIBLE);
                        tv_download_lunci.setVisibility(View.INVISIBLE);

                    }
                });
    }


    private void loadWebviewLunci() {
        if (indexQushiFirstLunci == 0) {
            echart_qushi_lunci_1.setVisibility(View.VISIBLE);
            echart_qushi_lunci_2.setVisibility(View.GONE);
            rv_lunci.setVisibility(View.GONE);
            // Reloading fires onPageFinished again, which redraws the chart from the stored
            // echartDataQuShiLunci.
            echart_qushi_lunci_1.reload();
        } else if (indexQushiFirstLunci == 1) {
            echart_qushi_lunci_1.setVisibility(View.GONE);
            echart_qushi_lunci_2.setVisibility(View.VISIBLE);
            rv_lunci.setVisibility(View.VISIBLE);
            // Reloading fires onPageFinished again, which redraws the chart from the stored
            // echartDataQuShiLunci2.
            echart_qushi_lunci_2.reload();
        }


    }


    /**
     * 下载当前轮次的图片
     *
     * @param view
     */
    @OnClick(R.id.tv_download_lunci)
    public void downLoadEchartsLunci(View view) {
        if (!FocusDialog.getUserAuthClickAnalysis(mContext,AnalysisUtils.privilege_download_champions_analysis))
            return;
        InstanceBean.getInstanceBean().setAnalysis_title(mContext.getString(R.string.轮次分布));
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if (indexQushiFirstLunci == 0) {
                    echart_qushi_lunci_1.getBase64Image();
                } else if (indexQushiFirstLunci == 1) {
                    // The grid rows are handed over before capture so the saved image can include
                    // them alongside the second chart.
                    InstanceBean.getInstanceBean().setSaveImageIndustry(rvLunciData);
                    echart_qushi_lunci_2.getBase64Image();
                }
            }
        });


    }
}
