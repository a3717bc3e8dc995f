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
    @BindView(R.id.ll_content_lunci)
    LinearLayout ll_content_lunci;

    private CicleEchartsAdapter lunciEchartsAdapter;
    @BindView(R.id.empty_lunci)
    AutoResizeHeightImageView empty_lunci;
    @BindView(R.id.tv_download_lunci)
    TextView tv_download_lunci;
    @BindView(R.id.echart_qushi_lunci_1)
    CustomEchart echart_qushi_lunci_1;
    @BindView(R.id.echart_qushi_lunci_2)
    CustomEchart echart_qushi_lunci_2;
    @BindView(R.id.echart_qushi_lunci_3)
    CustomEchart echart_qushi_lunci_3;
    @BindView(R.id.rv_lunci)
    RecyclerView rv_lunci;

    @BindView(R.id.ll_content_time)
    LinearLayout ll_content_time;
    @BindView(R.id.empty_time)
    AutoResizeHeightImageView empty_time;
    private String industry_id = null;
    private String district_type = "1";
    private String stage_id = null;
    private String stock_type = "128";

    private String market_type = null;
    private String stock_sector = null;
    private String province_id;

    private String city_id;
    private String time_range;
    String country_id;
    private String is_delist;
    private String pick_date;

    private EventChartBean timeDataBar;
    private EventChartBean eventRongZiData1;
    private EventChartBean eventRongZiData12;
    private EventChartBean eventRongZiData21;
    private EventChartBean eventRongZiData22;
    @BindView(R.id.radio_button_event_rongzi)
    RectangleRadioButtonView radio_button_event_rongzi;
    @BindView(R.id.focus_view_industry)
    EventAnalysisFilterView focus_event_rongzi;
    @BindView(R.id.echart_event_rongzi_11)
    CustomEchart echart_event_rongzi_11;
    @BindView(R.id.echart_event_rongzi_21)
    CustomEchart echart_event_rongzi_21;
    @BindView(R.id.echart_event_rongzi_12)
    CustomEchart echart_event_rongzi_12;
    @BindView(R.id.echart_event_rongzi_22)
    CustomEchart echart_event_rongzi_22;
    @BindView(R.id.echart_time_qushi)
    CustomEchart echart_time_qushi; // 时间走势
    @BindView(R.id.tv_download_time)
    TextView tv_download_time;

    /**
     * Fires three independent chart requests ("vc_number", "vc_type", "vc_stage") with the same
     * filter fields. Their callbacks can arrive in any order, and each one updates only its own
     * chart.
     */
    public void requestAllLunciData() {
        Map<String, Object> param_quShi_lunCi_1 = new HashMap<>();
        param_quShi_lunCi_1.clear();
        param_quShi_lunCi_1.put("type", "vc_number");
        param_quShi_lunCi_1.put("stock_type", stock_type);
        param_quShi_lunCi_1.put("district_type", district_type);
        // The type, stock_type and district_type are put first. The shared filter helper then adds
        // the rest of the current filter fields, so all lunci and time requests use the same
        // filter set.
        ArrayListUtils.addStockFilterMap(param_quShi_lunCi_1, stock_type, market_type, stock_sector, industry_id, district_type, province_id, city_id, time_range, is_delist, stage_id, pick_date, country_id);

        RequestManager.setSchedulers(RequestManager.getInstanceRx().getServiceRx().stockAnalysisChart(ArrayListUtils.removeNullMap(param_quShi_lunCi_1))).
                subscribe(new BackGroundSubscriber<ProjectAnalysisOverallBean>(context) {
                    @Override
                    public void onSuccess(ProjectAnalysisOverallBean bean) {
                        super.onSuccess(bean);
                        // Only this first request switches the whole lunci block between content
                        // and the empty image. A null bean, a null chart or a zero-length chart
                        // all count as empty.
                        if (bean != null && bean.getChart() != null && bean.getChart().size() > 0) {
                            ll_content_lunci.setVisibility(View.VISIBLE);
                            empty_lunci.setVisibility(View.GONE);
                            tv_download_lunci.setVisibility(View.VISIBLE);
                            ArrayList<EventAnalysisOverallItemBean> chart = bean.getChart();
                            EventChartBean eventChartBean = new EventChartBean();
                            List<GraphDataBean> chartDatas = new ArrayList<>();
                            if (chart != null && chart.size() > 0) {
                                for (int i = 0; i < chart.size(); i++) {
                                    GraphDataBean data = new GraphDataBean();
                                    data.setName(chart.get(i).getName());
                                    data.setNumber(chart.get(i).getCount());
                                    // The growth rate is passed through NumberUtils before it goes
                                    // into count_rate. The raw count goes into number.
                                    data.setCount_rate(NumberUtils.getBiaFenBiDelete(chart.get(i).getCount_growth_rate()));
                                    chartDatas.add(data);
                                }
                            }
                            eventChartBean.setChart(chartDatas);
                            eventChartBean.setTitleName1(mContext.getString(R.string.投资机构_家_));
                            eventChartBean.setTitleName2(mContext.getString(R.string.投资机构增速));
                            echartDataQuShiLunci1 = eventChartBean;
                            // Draws immediately only if this chart's page has already finished
                            // loading. Otherwise the bean stays in echartDataQuShiLunci1 so it can
                            // be drawn later.
                            if (loadFinishedQuShiLunci1 && echartDataQuShiLunci1 != null) {
                                echart_qushi_lunci_1.refreshEchartsWithOption(JSON.toJSONString(echartDataQuShiLunci1));
                            }
                        } else {
                            ll_content_lunci.setVisibility(View.GONE);
                            empty_lunci.setVisibility(View.VISIBLE);
                            tv_download_lunci.setVisibility(View.INVISIBLE);
                        }
                    }

                    // A failed first request hides the lunci content and the download button, just
                    // like an empty response.
                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        ll_content_lunci.setVisibility(View.GONE);
                        empty_lunci.setVisibility(View.VISIBLE);
                        tv_download_lunci.setVisibility(View.INVISIBLE);
                    }
                });

        Map<String, Object> param_quShi_lunCi_2 = new HashMap<>();
        param_quShi_lunCi_2.clear();
        param_quShi_lunCi_2.put("type", "vc_type");
        param_quShi_lunCi_2.put("stock_type", stock_type);
        param_quShi_lunCi_2.put("district_type", district_type);
        ArrayListUtils.addStockFilterMap(param_quShi_lunCi_2, stock_type, market_type, stock_sector, industry_id, district_type, province_id, city_id, time_range, is_delist, stage_id, pick_date, country_id);

        RequestManager.setSchedulers(RequestManager.getInstanceRx().getServiceRx().stockAnalysisChart(ArrayListUtils.removeNullMap(param_quShi_lunCi_2))).
                subscribe(new BackGroundSubscriber<ProjectAnalysisOverallBean>(context) {
                    @Override
                    public void onSuccess(ProjectAnalysisOverallBean bean) {
                        super.onSuccess(bean);
                        // An empty or failed response to this request leaves the previous chart
                        // and list as they were. Only the first request toggles the empty state.
                        if (bean != null && bean.getChart() != null && bean.getChart().size() > 0) {
                            ArrayList<EventAnalysisOverallItemBean> chart = bean.getChart();
                            EventChartBean eventChartBean = new EventChartBean();
                            List<GraphDataBean> chartDatas = new ArrayList<>();
                            if (chart != null && chart.size() > 0) {
                                for (int i = 0; i < chart.size(); i++) {
                                    GraphDataBean data = new GraphDataBean();
                                    data.setName(chart.get(i).getName());
                                    data.setValue(chart.get(i).getCount());
                                    chartDatas.add(data);
                                }
                            }
                            eventChartBean.setChart(chartDatas);
                            eventChartBean.setCicleName1(mContext.getString(R.string.数量_家_));
                            eventChartBean.setCicleName2(mContext.getString(R.string.占比));
                            // Runs after setChart, on the bean that already holds this list.
                            NumberUtils.setChartMaxNumber(eventChartBean);
                            echartDataQuShiLunci2 = eventChartBean;
                            if (loadFinishedQuShiLunci2 && echartDataQuShiLunci2 != null) {
                                echart_qushi_lunci_2.refreshEchartsWithOption(JSON.toJSONString(echartDataQuShiLunci2));
                            }
                            // The list is replaced in place rather than reassigned.
                            // lunciEchartsAdapter and the download path both use this same
                            // rvLunciData instance. lunciEchartsAdapter must already be set when
                            // this response arrives.
                            rvLunciData.clear();
                            rvLunciData.addAll(chartDatas);
                            lunciEchartsAdapter.notifyDataSetChanged();
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                    }
                });

        Map<String, Object> param_quShi_lunCi_3 = new HashMap<>();
        param_quShi_lunCi_3.clear();
        param_quShi_lunCi_3.put("type", "vc_stage");
        param_quShi_lunCi_3.put("stock_type", stock_type);
        param_quShi_lunCi_3.put("district_type", district_type);
        ArrayListUtils.addStockFilterMap(param_quShi_lunCi_3, stock_type, market_type, stock_sector, industry_id, district_type, province_id, city_id, time_range, is_delist, stage_id, pick_date, country_id);

        RequestManager.setSchedulers(RequestManager.getInstanceRx().getServiceRx().stockAnalysisChart(ArrayListUtils.removeNullMap(param_quShi_lunCi_3))).
                subscribe(new BackGroundSubscriber<ProjectAnalysisOverallBean>(context) {
                    @Override
                    public void onSuccess(ProjectAnalysisOverallBean bean) {
                        super.onSuccess(bean);
                        if (bean != null && bean.getChart() != null && bean.getChart().size() > 0) {
                            ArrayList<EventAnalysisOverallItemBean> chart = bean.getChart();
                            EventChartBean eventChartBean = new EventChartBean();
                            List<GraphDataBean> chartDatas = new ArrayList<>();
                            for (int i = 0; i < chart.size(); i++) {
                                GraphDataBean data = new GraphDataBean();
                                data.setName(chart.get(i).getName());
                                data.setNumber(chart.get(i).getCount());
                                data.setAmount("" + chart.get(i).getAmount_display());
                                chartDatas.add(data);
                            }
                            // The items are sorted before they are stored in the bean and before
                            // the max is computed. The chart therefore shows them in sorted order.
                            ArrayListUtils.sortArray(chartDatas);
                            eventChartBean.setChart(chartDatas);
                            eventChartBean.setTitleName1(mContext.getString(R.string.投资机构_家_));
                            eventChartBean.setTooltipName(mContext.getString(R.string.投资机构_家_));
                            // The title and tooltip share the same string resource.
                            eventChartBean.setFirstLever(true);
                            NumberUtils.setChartMaxNumber(eventChartBean);
                            echartDataQuShiLunci3 = eventChartBean;
                            if (loadFinishedQuShiLunci3 && echartDataQuShiLunci3 != null) {
                                echart_qushi_lunci_3.refreshEchartsWithOption(JSON.toJSONString(echartDataQuShiLunci3));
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
     * Each flag is paired with the bean of the same number. A chart is refreshed only when both
     * the flag is true and the bean is non-null.
     */
    private boolean loadFinishedQuShiLunci1 = false;
    private boolean loadFinishedQuShiLunci2 = false;
    private boolean loadFinishedQuShiLunci3 = false;

    private EventChartBean echartDataQuShiLunci1;
    private EventChartBean echartDataQuShiLunci2;
    private EventChartBean echartDataQuShiLunci3;

    /**
     * Selects which lunci chart is shown and exported: 0, 1 or 2. Any other value leaves all three
     * charts hidden, and the download does nothing.
     */
    private int indexQushiFirstLunci = 0;
    /**
     * Mirrors the "vc_type" chart items. It backs rv_lunci and is handed to InstanceBean when
     * chart 1 is downloaded.
     */
    private List<GraphDataBean> rvLunciData = new ArrayList<>();

    /**
     * Hides every lunci chart first, then shows and reloads only the selected one. rv_lunci is
     * visible only together with chart 1.
     */
    private void loadWebviewLunci() {
        echart_qushi_lunci_1.setVisibility(View.GONE);
        echart_qushi_lunci_2.setVisibility(View.GONE);
        rv_lunci.setVisibility(View.GONE);
        echart_qushi_lunci_3.setVisibility(View.GONE);
        if (indexQushiFirstLunci == 0) {
            echart_qushi_lunci_1.setVisibility(View.VISIBLE);
            echart_qushi_lunci_1.reload();
        } else if (indexQushiFirstLunci == 1) {
            echart_qushi_lunci_2.setVisibility(View.VISIBLE);
            rv_lunci.setVisibility(View.VISIBLE);
            echart_qushi_lunci_2.reload();
        } else if (indexQushiFirstLunci == 2) {
            echart_qushi_lunci_3.setVisibility(View.VISIBLE);
            echart_qushi_lunci_3.reload();
        }
    }

    @OnClick(R.id.tv_download_lunci)
    public void downLoadEchartsLunci(View view) {
        // Stops here unless the user is authorised for the analysis download privilege.
        if (!FocusDialog.getUserAuthClickAnalysis(mContext, AnalysisUtils.privilege_download_market_analysis_v2)) {
            return;
        }
        // The title is stored in the shared InstanceBean before capture starts, so it must be set
        // before getBase64Image is called.
        InstanceBean.getInstanceBean().setAnalysis_title(mContext.getString(R.string.上市公司的投资机构分析));
        // The capture calls go through runOnUiThread because WebView methods must be called on the
        // UI thread.
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if (indexQushiFirstLunci == 0) {
                    echart_qushi_lunci_1.getBase64Image();
                } else if (indexQushiFirstLunci == 1) {
                    // The list is made visible and its data stored alongside the image, so the
                    // export of chart 1 includes the rv_lunci items.
                    rv_lunci.setVisibility(View.VISIBLE);
                    echart_qushi_lunci_2.getBase64Image();
                    InstanceBean.getInstanceBean().setSaveImageIndustry(rvLunciData);
                } else if (indexQushiFirstLunci == 2) {
                    echart_qushi_lunci_3.getBase64Image();
                }
            }
        });
    }

    // -------------------------------------- 时间走势 --------------------------------------
    private void initEchartsTime() {
        echart_time_qushi.setEchartType(1013);
        // The chart can take data only after its page has loaded. This callback sets the flag and
        // draws timeDataBar if the response already arrived. requestTimeData covers the opposite
        // order.
        echart_time_qushi.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                loadFinishedTimeQuShi = true;
                if (loadFinishedTimeQuShi && timeDataBar != null) {
                    echart_time_qushi.refreshEchartsWithOption(JSON.toJSONString(timeDataBar));
                }
            }
        });
    }

    /**
     * Requests the "vc_list_company" series for the time trend chart. Both number and amount are
     * set from the same count.
     */
    public void requestTimeData() {
        Map<String, Object> param_quShi_time = new HashMap<>();
        param_quShi_time.clear();
        param_quShi_time.put("type", "vc_list_company");
        param_quShi_time.put("stock_type", stock_type);
        param_quShi_time.put("district_type", district_type);
        ArrayListUtils.addStockFilterMap(param_quShi_time, stock_type, market_type, stock_sector, industry_id, district_type, province_id, city_id, time_range, is_delist, stage_id, pick_date, country_id);

        RequestManager.setSchedulers(RequestManager.getInstanceRx().getServiceRx().stockAnalysisChart(ArrayListUtils.removeNullMap(param_quShi_time))).
                subscribe(new BackGroundSubscriber<ProjectAnalysisOverallBean>(context) {
                    @Override
                    public void onSuccess(ProjectAnalysisOverallBean bean) {
                        super.onSuccess(bean);
                        // An empty response shows the empty image and makes the download button
                        // invisible. A failed request leaves the visibility as it was.
                        if (bean != null && bean.getChart() != null && bean.getChart().size() > 0) {
                            ll_content_time.setVisibility(View.VISIBLE);
                            empty_time.setVisibility(View.GONE);
                            tv_download_time.setVisibility(View.VISIBLE);
                            ArrayList<EventAnalysisOverallItemBean> chart = bean.getChart();
                            EventChartBean eventChartBean = new EventChartBean();
                            List<GraphDataBean> chartDatas = new ArrayList<>();
                            if (chart != null && chart.size() > 0) {
                                for (int i = 0; i < chart.size(); i++) {
                                    GraphDataBean data = new GraphDataBean();
                                    data.setName(chart.get(i).getName());
                                    data.setNumber(chart.get(i).getCount());
                                    data.setAmount("" + chart.get(i).getCount());
                                    chartDatas.add(data);
                                }
                            }
                            eventChartBean.setChart(chartDatas);
                            eventChartBean.setTitleName1(mContext.getString(R.string.投资公司数_家_));
                            eventChartBean.setFirstLever(true);
                            NumberUtils.setChartMaxNumber(eventChartBean);
                            timeDataBar = eventChartBean;
                            // Draws now only if the page already finished loading. Otherwise
                            // onPageFinished draws timeDataBar later.
                            if (loadFinishedTimeQuShi && timeDataBar != null) {
                                echart_time_qushi.refreshEchartsWithOption(JSON.toJSONString(timeDataBar));
                            }
                        } else {
                            ll_content_time.setVisibility(View.GONE);
                            empty_time.setVisibility(View.VISIBLE);
                            tv_download_time.setVisibility(View.INVISIBLE);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                    }
                });
    }

    @OnClick(R.id.tv_download_time)
    public void downLoadEchartsTime(View view) {
        // Requires the same download privilege as the lunci export.
        if (!FocusDialog.getUserAuthClickAnalysis(mContext, AnalysisUtils.privilege_download_market_analysis_v2)) {
            return;
        }
        InstanceBean.getInstanceBean().setAnalysis_title(mContext.getString(R.string.机构成立时间分布));
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                echart_time_qushi.getBase64Image();
            }
        });
    }

    private boolean loadFinishedTimeQuShi = false;
    private boolean loadFinishedEventRongzi11 = false;
    private boolean loadFinishedEventRongzi21 = false;
    private boolean loadFinishedEventRongzi12 = false;
    private boolean loadFinishedEventRongzi22 = false;

    /**
     * eventRongZiFirstIndex follows the radio button (0 = "VC/PE", 1 = the second option).
     * eventRongZiSecondIndex follows the sort filter (0 = value analysis, 1 = growth analysis).
     */
    private int eventRongZiFirstIndex = 0;
    private int eventRongZiSecondIndex = 0;

    /**
     * Sets up four charts: 11 and 21 share one echart type, and 12 and 22 share another. Each one
     * draws its bean as soon as its page loads, if that bean is already set.
     */
    private void initEchartsEventRongzi() {
        echart_event_rongzi_11.setEchartType(1015);
        echart_event_rongzi_11.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                loadFinishedEventRongzi11 = true;
                // Chart 11 is drawn from eventRongZiData1, not from a field numbered 11.
                if (loadFinishedEventRongzi11 && eventRongZiData1 != null) {
                    echart_event_rongzi_11.refreshEchartsWithOption(JSON.toJSONString(eventRongZiData1));
                }
            }
        });

        echart_event_rongzi_21.setEchartType(1015);
        echart_event_rongzi_21.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                loadFinishedEventRongzi21 = true;
                if (loadFinishedEventRongzi21 && eventRongZiData21 != null) {
                    echart_event_rongzi_21.refreshEchartsWithOption(JSON.toJSONString(eventRongZiData21));
                }
            }
        });


        echart_event_rongzi_12.setEchartType(2004);
        echart_event_rongzi_12.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                loadFinishedEventRongzi12 = true;
                if (loadFinishedEventRongzi12 && eventRongZiData12 != null) {
                    echart_event_rongzi_12.refreshEchartsWithOption(JSON.toJSONString(eventRongZiData12));
                }
            }
        });

        echart_event_rongzi_22.setEchartType(2004);
        echart_event_rongzi_22.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                loadFinishedEventRongzi22 = true;
                if (loadFinishedEventRongzi22 && eventRongZiData22 != null) {
                    echart_event_rongzi_22.refreshEchartsWithOption(JSON.toJSONString(eventRongZiData22));
                }
            }
        });

        List<String> data = new ArrayList<>();
        data.add("VC/PE");
        data.add(context.getString(R.string.大企业创投));
        // The positions in this list are the indices passed to onSelect.
        radio_button_event_rongzi.setData(data);
        radio_button_event_rongzi.setOnSelectListener(new RectangleRadioButtonView.OnSelectListener() {
            @Override
            public void onSelect(int index) {
                eventRongZiFirstIndex = index;
                loadWebviewEventRongzi();
            }
        });

        ArrayList<IdNameBean> idNameBeans = new ArrayList<>();
        // The list position, not the id string, is what onClickFilter receives and stores.
        idNameBeans.add(new IdNameBean("0", mContext.getString(R.string.数值分析)));
        idNameBeans.add(new IdNameBean("1", mContext.getString(R.string.增速分析)));
        focus_event_rongzi.setSortList(idNameBeans);
        focus_event_rongzi.setOnClickSortListener(new EventAnalysisFilterView.OnClickSortListener() {

            @Override
            public void onClickFilter(int index) {
                eventRongZiSecondIndex = index;
                loadWebviewEventRongzi();
            }

            // The filter view's own download button and on_tv_download_shentou both lead to the
            // same export.
            @Override
            public void downloadClick() {
                downLoadEchartsEventRongzi();
            }
        });
    }

    /**
     * Shares the export handler with the filter view's downloadClick.
     */
    @OnClick(2131299260)
    void on_tv_download_shentou() {
        downLoadEchartsEventRongzi();
    }

}
