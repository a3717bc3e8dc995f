package com.jalsalio.bestla.main_market.activity;

import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.jalsalio.bestla.R;
import com.jalsalio.bestla.base.BaseActivity;
import com.jalsalio.bestla.http_manager.RequestManager;
import com.jalsalio.bestla.http_manager.subscribers.BackGroundSubscriber;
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

/**
 * Screen with one funding-event analysis block. It has four chart WebViews, and only one is shown
 * at a time, chosen by the radio button and the sort entry together.
 */
public class AnalysisDuJiaoShouActivity extends BaseActivity {

    private String industry_id = null;
    private String stage_id = null;
    private String status = "all";

    @BindView(R.id.focus_view_industry)
    EventAnalysisFilterView focus_event_rongzi;
    @BindView(R.id.ll_content_event_rongzi)
    LinearLayout ll_content_event_rongzi;
    @BindView(R.id.empty_event_rongzi)
    AutoResizeHeightImageView empty_event_rongzi;

    String is_cvc = null;
    String country_id;
    private String province_id;
    private String city_id;
    private String district_type;
    private String time_range;
    private String funding_at;
    private String establish_at;
    @BindView(R.id.echart_event_rongzi_11)
    CustomEchart echart_event_rongzi_11;
    @BindView(R.id.echart_event_rongzi_21)
    CustomEchart echart_event_rongzi_21;
    @BindView(R.id.echart_event_rongzi_12)
    CustomEchart echart_event_rongzi_12;
    @BindView(R.id.echart_event_rongzi_22)
    CustomEchart echart_event_rongzi_22;
    @BindView(R.id.radio_button_event_rongzi)
    RectangleRadioButtonView radio_button_event_rongzi;
    /**
     * Each flag turns true once its chart page has finished loading. Data that arrives later can
     * then be pushed straight into the chart.
     */
    private boolean loadFinishedEventRongzi11 = false;
    private boolean loadFinishedEventRongzi21 = false;
    private boolean loadFinishedEventRongzi12 = false;
    private boolean loadFinishedEventRongzi22 = false;
    /**
     * These stay null until the first response with a non-empty chart. After that, all three
     * fields refer to the same EventChartBean instance.
     */
    private EventChartBean eventRongZiData;
    private EventChartBean eventRongZiData2;
    private EventChartBean eventRongZiData3;
    // selected radio button: 0 = event count, 1 = funding amount
    private int eventRongZiFirstIndex = 0;
    // selected sort entry: 0 = value analysis, 1 = growth analysis
    private int eventRongZiSecondIndex = 0;

    /**
     * Page load and data response can finish in either order. Each chart draws from onPageFinished
     * if data is already there, and requestEventRongziData draws if the page is already loaded.
     */
    private void initEchartsEventRongzi() {
        echart_event_rongzi_11.setEchartType(1007);
        echart_event_rongzi_11.setWebViewClient(new WebViewClient() {
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                // Set before rendering, so a response that arrives after this point draws the
                // chart directly instead of waiting for another page load.
                loadFinishedEventRongzi11 = true;

                if (loadFinishedEventRongzi11) {
                    // Null means no response has arrived yet. The chart stays empty until
                    // requestEventRongziData fills the field.
                    if (eventRongZiData != null) {
                        echart_event_rongzi_11.refreshEchartsWithOption(JSON.toJSONString(eventRongZiData));

                    }
                }

            }
        });
        echart_event_rongzi_21.setEchartType(1008);
        echart_event_rongzi_21.setWebViewClient(new WebViewClient() {
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                loadFinishedEventRongzi21 = true;
                if (loadFinishedEventRongzi21) {
                    if (eventRongZiData != null) {
                        echart_event_rongzi_21.refreshEchartsWithOption(JSON.toJSONString(eventRongZiData));
                    }
                }
            }
        });

        echart_event_rongzi_12.setEchartType(2004);
        echart_event_rongzi_12.setWebViewClient(new WebViewClient() {
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                loadFinishedEventRongzi12 = true;
                if (loadFinishedEventRongzi12) {
                    if (eventRongZiData2 != null) {
                        echart_event_rongzi_12.refreshEchartsWithOption(JSON.toJSONString(eventRongZiData2));
                    }
                }
            }
        });
        echart_event_rongzi_22.setEchartType(2005);
        echart_event_rongzi_22.setWebViewClient(new WebViewClient() {
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                loadFinishedEventRongzi22 = true;
                if (loadFinishedEventRongzi22) {
                    if (eventRongZiData3 != null) {
                        echart_event_rongzi_22.refreshEchartsWithOption(JSON.toJSONString(eventRongZiData3));
                    }
                }

            }
        });

        List<String> data = new ArrayList<>();
        data.add(mContext.getString(R.string.融资事件));
        data.add(mContext.getString(R.string.融资金额));
        radio_button_event_rongzi.setData(data);
        // pos 0 is event count and 1 is funding amount, matching the order the labels are added
        // above.
        radio_button_event_rongzi.setOnSelectListener(new RectangleRadioButtonView.OnSelectListener() {

            @Override
            public void onSelect(int pos) {
                eventRongZiFirstIndex = pos;
                loadWebviewEventRongzi();
            }
        });
        ArrayList<IdNameBean> list1 = new ArrayList<>();
        list1.add(new IdNameBean("0", mContext.getString(R.string.数值分析)));
        list1.add(new IdNameBean("1", mContext.getString(R.string.增速分析)));
        focus_event_rongzi.setSortList(list1);
        // filter 0 is value analysis and 1 is growth analysis, matching the ids in list1.
        focus_event_rongzi.setOnClickSortListener(new EventAnalysisFilterView.OnClickSortListener() {
            @Override
            public void onClickFilter(int filter) {
                eventRongZiSecondIndex = filter;
                loadWebviewEventRongzi();
            }

            @Override
            public void downloadClick() {
                downLoadEchartsEventRongzi();
            }
        });

    }

    @OnClick(R.id.tv_download_djs_event)
        // 点击下载图表
    void on_tv_download_djs_event() {
        downLoadEchartsEventRongzi();
    }

    /**
     * Sends the current filters with type fixed to "event". A null or empty chart hides the
     * content and the download button and shows the empty image.
     */
    public void requestEventRongziData() {
        Map<String, Object> params = new HashMap<>();
        params.clear();
        params.put("industry_id", industry_id);
        params.put("stage_id", stage_id);
        params.put("is_cvc", is_cvc);
        params.put("district_type", district_type);
        params.put("country_id", country_id);
        params.put("province_id", province_id);
        params.put("city_id", city_id);
        params.put("time_range", time_range);
        params.put("funding_at", funding_at);
        params.put("establish_at", establish_at);
        params.put("status", status);
        params.put("type", "event");
        // Unset filters are still null in params at this point. Only the map returned here is
        // sent. status always starts as "all", and type is always "event".
        final Map<String, Object> analysisParams = ArrayListUtils.removeNullMap(params);

        RequestManager.setSchedulers(RequestManager.getInstanceRx().getServiceRx().bestlaAnalysisChart(analysisParams))
                .subscribe(new BackGroundSubscriber<ProjectAnalysisOverallBean>(context) {
                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                    }

                    @Override
                    public void onSuccess(ProjectAnalysisOverallBean response) {
                        super.onSuccess(response);
                        if (response != null && response.getChart() != null && response.getChart().size() != 0) {
                            ll_content_event_rongzi.setVisibility(View.VISIBLE);
                            empty_event_rongzi.setVisibility(View.GONE);
                            if (focus_event_rongzi != null) {
                                focus_event_rongzi.setDownloadVisibility();
                            }
                            // Each server item becomes one GraphDataBean. The amount is converted
                            // to a string, and both growth rates go through
                            // NumberUtils.getBiaFenBiDelete.
                            ArrayList<EventAnalysisOverallItemBean> chart = response.getChart();
                            EventChartBean newEventChartBean = new EventChartBean();
                            List<GraphDataBean> data = new ArrayList<>();
                            for (int i = 0; i < chart.size(); i++) {
                                GraphDataBean itemBean = new GraphDataBean();
                                itemBean.setName(chart.get(i).getName());
                                itemBean.setNumber(chart.get(i).getCount());
                                itemBean.setAmount(chart.get(i).getAmount() + "");
                                itemBean.setCount_growth_rate(NumberUtils.getBiaFenBiDelete(chart.get(i).getCount_growth_rate()));
                                itemBean.setAmount_growth_rate(NumberUtils.getBiaFenBiDelete(chart.get(i).getAmount_growth_rate()));
                                data.add(itemBean);
                            }

                            newEventChartBean.setChart(data);
                            newEventChartBean.setTitleName1(mContext.getString(R.string.事件数_个_));
                            newEventChartBean.setTitleName2(mContext.getString(R.string.融资总额_亿元_));
                            NumberUtils.setChartMaxNumber(newEventChartBean);
                            eventRongZiData = newEventChartBean;
                            // If the page has not loaded yet, nothing is drawn here.
                            // onPageFinished draws it later from eventRongZiData.
                            if (loadFinishedEventRongzi11 && eventRongZiData != null) {
                                echart_event_rongzi_11.refreshEchartsWithOption(JSON.toJSONString(eventRongZiData));
                            }
                            if (loadFinishedEventRongzi21 && eventRongZiData != null) {
                                echart_event_rongzi_21.refreshEchartsWithOption(JSON.toJSONString(eventRongZiData));
                            }

                            // newEventChartBean is the same object as eventRongZiData. Charts 11
                            // and 21 must be serialized before these titles are overwritten, or
                            // they would get the growth titles.
                            newEventChartBean.setTitleName1(mContext.getString(R.string.事件数增速));
                            newEventChartBean.setTitleName2(mContext.getString(R.string.融资金额增速));
                            // Both growth charts share one bean. Chart 12 and chart 22 differ only
                            // by their echart type, not by their data.
                            eventRongZiData2 = newEventChartBean;
                            eventRongZiData3 = newEventChartBean;
                            if (loadFinishedEventRongzi12 && eventRongZiData2 != null) {
                                echart_event_rongzi_12.refreshEchartsWithOption(JSON.toJSONString(eventRongZiData2));
                            }
                            if (loadFinishedEventRongzi22 && eventRongZiData3 != null) {
                                echart_event_rongzi_22.refreshEchartsWithOption(JSON.toJSONString(eventRongZiData3));
                            }
                        } else {
                            ll_content_event_rongzi.setVisibility(View.GONE);
                            empty_event_rongzi.setVisibility(View.VISIBLE);
                            if (focus_event_rongzi != null) {
                                focus_event_rongzi.setDownloadGone();
                            }
                        }

                    }
                });
    }

    /**
     * Selection map, as (first index, second index) to chart: (0,0) to 11, (0,1) to 12, (1,0) to
     * 21, (1,1) to 22. Any other index pair leaves visibility unchanged.
     */
    private void loadWebviewEventRongzi() {
        if (eventRongZiFirstIndex == 0) {
            if (eventRongZiSecondIndex == 0) {
                echart_event_rongzi_11.setVisibility(View.VISIBLE);
                echart_event_rongzi_21.setVisibility(View.GONE);
                echart_event_rongzi_12.setVisibility(View.GONE);
                echart_event_rongzi_22.setVisibility(View.GONE);
                // reload() fires onPageFinished again, which redraws the newly visible chart from
                // the data already held.
                echart_event_rongzi_11.reload();
            } else if (eventRongZiSecondIndex == 1) {
                echart_event_rongzi_11.setVisibility(View.GONE);
                echart_event_rongzi_21.setVisibility(View.GONE);
                echart_event_rongzi_12.setVisibility(View.VISIBLE);
                echart_event_rongzi_22.setVisibility(View.GONE);
                echart_event_rongzi_12.reload();
            }
        } else if (eventRongZiFirstIndex == 1) {
            if (eventRongZiSecondIndex == 0) {
                echart_event_rongzi_11.setVisibility(View.GONE);
                echart_event_rongzi_21.setVisibility(View.VISIBLE);
                echart_event_rongzi_12.setVisibility(View.GONE);
                echart_event_rongzi_22.setVisibility(View.GONE);
                echart_event_rongzi_21.reload();
            } else if (eventRongZiSecondIndex == 1) {
                echart_event_rongzi_11.setVisibility(View.GONE);
                echart_event_rongzi_21.setVisibility(View.GONE);
                echart_event_rongzi_12.setVisibility(View.GONE);
                echart_event_rongzi_22.setVisibility(View.VISIBLE);
                echart_event_rongzi_22.reload();

            }
        }
    }

    /**
     * Exports the chart currently selected by the same index map as loadWebviewEventRongzi. If the
     * user lacks the download privilege, it returns and exports nothing.
     */
    public void downLoadEchartsEventRongzi() {
        boolean getUserAuthClickAnalysis = FocusDialog.getUserAuthClickAnalysis(mContext, AnalysisUtils.privilege_download_bestla_analysis);
        if (!getUserAuthClickAnalysis) {
            return;
        }
        // The title is stored before the capture is started.
        InstanceBean.getInstanceBean().setAnalysis_title(mContext.getString(R.string.全部独角兽融资事件分析));
        // WebView calls must run on the UI thread, and this method is also reached from the filter
        // view's download callback.
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if (eventRongZiFirstIndex == 0) {
                    if (eventRongZiSecondIndex == 0) {
                        echart_event_rongzi_11.getBase64Image();
                    } else if (eventRongZiSecondIndex == 1) {
                        echart_event_rongzi_12.getBase64Image();
                    }
                } else if (eventRongZiFirstIndex == 1) {
                    if (eventRongZiSecondIndex == 0) {
                        echart_event_rongzi_21.getBase64Image();
                    } else if (eventRongZiSecondIndex == 1) {
                        echart_event_rongzi_22.getBase64Image();
                    }
                }
            }
        });
    }

}
