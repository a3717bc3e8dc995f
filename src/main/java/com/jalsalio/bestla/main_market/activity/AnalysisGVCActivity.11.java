package com.jalsalio.bestla.main_market.activity;

import android.view.View;
import android.webkit.WebViewClient;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.jalsalio.bestla.R;
import com.jalsalio.bestla.base.BaseActivity;
import com.jalsalio.bestla.http_manager.RequestManager;
import com.jalsalio.bestla.http_manager.subscribers.BackGroundSubscriber;
import com.jalsalio.bestla.main_investment_new.bean.IdNameBean;
import com.jalsalio.bestla.main_market.AnalysisUtils;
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

/**
 * GVC analysis screen. Each chart is a CustomEchart web page, and the filter fields below are sent
 * as query parameters.
 */
public class AnalysisGVCActivity extends BaseActivity {

    private String gz_type;
    /***
     * 行业ID
     */
    private String industry_id;
    /***
     * 阶段ID
     */
    private String stage_id;
    private String district_type;
    private String province_id;
    private String city_id;
    String country_id;
    /***
     * 投资日期
     */
    private String invest_at;
    /***
     * 成立日期
     */
    private String establish_at;
    /***
     * 投资周期ID
     */
    private String period_id;
    @BindView(R.id.echart_gvc_time11)
    CustomEchart echart_gvc_time11;
    @BindView(R.id.echart_gvc_time12)
    CustomEchart echart_gvc_time12;
    private int timeGvcFirstIndex = 0;

    /**
     * Index 0 shows chart 11 and index 1 shows chart 12. Any other value changes nothing. reload()
     * causes the chart to be drawn again through onPageFinished.
     */
    private void loadWebviewGvcTime() {
        if (timeGvcFirstIndex == 0) {
            echart_gvc_time11.setVisibility(View.VISIBLE);
            echart_gvc_time12.setVisibility(View.GONE);
            echart_gvc_time11.reload();
        } else if (timeGvcFirstIndex == 1) {
            echart_gvc_time11.setVisibility(View.GONE);
            echart_gvc_time12.setVisibility(View.VISIBLE);
            echart_gvc_time12.reload();
        }
    }


    /**
     * Captures whichever founding-time chart is currently visible, as chosen by timeGvcFirstIndex.
     */
    public void downLoadEchartsGvcTime() {

        // Returns without doing anything when the user lacks the GVC download privilege.
        if (!FocusDialog.getUserAuthClickAnalysis(mContext, AnalysisUtils.privilege_download_gz_vc_analysis))
            return;

        // The export title is stored on the shared instance before the capture is started. It is
        // skipped when the privilege check fails.
        InstanceBean.getInstanceBean().setAnalysis_title(mContext.getString(R.string.GVC成立时间分析));
        // WebView calls must run on the main thread, and this method can also be reached from the
        // filter view's download callback.
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if (timeGvcFirstIndex == 0) {
                    echart_gvc_time11.getBase64Image();
                } else if (timeGvcFirstIndex == 1) {
                    echart_gvc_time12.getBase64Image();
                }
            }
        });
    }

    @BindView(R.id.tv_gvc_record)
    TextView tv_gvc_record;

    @BindView(R.id.ll_content_gvc_record)
    LinearLayout ll_content_gvc_record;
    @BindView(R.id.empty_gvc_record)
    AutoResizeHeightImageView empty_gvc_record;
    @BindView(R.id.echart_gvc_record11)
    CustomEchart echart_gvc_record11;
    @BindView(R.id.echart_gvc_record12)
    CustomEchart echart_gvc_record12;
    @BindView(R.id.radio_gvc_record)
    RectangleRadioButtonView radio_gvc_record;
    @BindView(R.id.focus_gvc_record)
    EventAnalysisFilterView focus_gvc_record;

    /**
     * The selected tab of radio_gvc_record. It starts at 0, so the count chart is the default.
     */
    private int recordGvcFirstIndex = 0;
    private int recordGvcSecondIndex = 0;

    /**
     * Each chart has a data slot and a page-loaded flag. The chart is drawn only when both are
     * present.
     */
    private EventChartBean gvcRecordData11;
    private boolean loadFinishedGvcRecord11 = false;
    private EventChartBean gvcRecordData12;
    private boolean loadFinishedGvcRecord12 = false;

    private void initEchartsGvcRecord() {
        echart_gvc_record11.setEchartType(1011);
        echart_gvc_record11.setWebViewClient(new WebViewClient() {
            public void onPageFinished(android.webkit.WebView view, String str) {
                super.onPageFinished(view, str);

                // Set once the page has loaded. Chart data can arrive before or after this point,
                // so both this handler and the request callback push the option, and whichever
                // runs second draws the chart. Each reload() runs this handler again and redraws
                // from the stored data.
                loadFinishedGvcRecord11 = true;

                if (loadFinishedGvcRecord11 && gvcRecordData11 != null) {
                    echart_gvc_record11.refreshEchartsWithOption(JSON.toJSONString(gvcRecordData11));
                }
            }
        });
        echart_gvc_record12.setEchartType(1013);
        echart_gvc_record12.setWebViewClient(new WebViewClient() {
            public void onPageFinished(android.webkit.WebView view, String str) {
                super.onPageFinished(view, str);
                loadFinishedGvcRecord12 = true;

                if (loadFinishedGvcRecord12 && gvcRecordData12 != null) {
                    echart_gvc_record12.refreshEchartsWithOption(JSON.toJSONString(gvcRecordData12));
                }
            }
        });
        // Position 0 selects echart_gvc_record11 (count) and position 1 selects
        // echart_gvc_record12 (amount). This list order must stay in step with
        // loadWebviewGvcRecord and downLoadEchartsGvcRecord.
        List<String> titleList = new ArrayList<>();
        titleList.add(mContext.getString(R.string.数量分布));
        titleList.add(mContext.getString(R.string.金额分布));
        radio_gvc_record.setData(titleList);
        radio_gvc_record.setOnSelectListener(new RectangleRadioButtonView.OnSelectListener() {
            @Override
            public void onSelect(int position) {

                recordGvcFirstIndex = position;
                loadWebviewGvcRecord();
            }
        });

        ArrayList<IdNameBean> filterList = new ArrayList<>();
        filterList.add(new IdNameBean("0", mContext.getString(R.string.数量分布)));
        filterList.add(new IdNameBean("1", mContext.getString(R.string.金额分布)));
        focus_gvc_record.setSortList(filterList);

        focus_gvc_record.setOnClickSortListener(new EventAnalysisFilterView.OnClickSortListener() {
            @Override
            public void onClickFilter(int position) {

                recordGvcSecondIndex = position;
                loadWebviewGvcRecord();
            }

            @Override
            public void downloadClick() {

                downLoadEchartsGvcRecord();
            }
        });

        // The filter view starts hidden, and the request callback only switches its download
        // control. Tapping tv_gvc_record still starts the download.
        focus_gvc_record.setVisibility(View.GONE);
    }


    @OnClick(R.id.tv_gvc_record)
    void on_tv_gvc_record() {

        downLoadEchartsGvcRecord();
    }


    /**
     * Requests investment-record data with the current filters and builds a count chart and an
     * amount chart from that one response.
     */
    public void requestGvcRecordAllData() {

        Map<String, Object> paramsAll = new HashMap<>();
        paramsAll.clear();
        paramsAll.put("gz_type", gz_type);
        paramsAll.put("stage_id", stage_id);
        paramsAll.put("industry_id", industry_id);
        paramsAll.put("district_type", district_type);
        paramsAll.put("province_id", province_id);
        paramsAll.put("city_id", city_id);
        paramsAll.put("country_id", country_id);
        paramsAll.put("invest_at", invest_at);
        paramsAll.put("establish_at", establish_at);
        paramsAll.put("period_id", period_id);
        // A fixed type that selects the investment-record data from the shared get_gvc_gz_type
        // endpoint.
        paramsAll.put("type", "investment_record");

        // The request uses the map returned here, not paramsAll. Filter fields that were never set
        // are still null when they are put into paramsAll.
        Map<String, Object> map = ArrayListUtils.removeNullMap(paramsAll);
        RequestManager.setSchedulers(RequestManager.getInstanceRx().getServiceRx().get_gvc_gz_type(map))
                .subscribe(new BackGroundSubscriber<ProjectAnalysisOverallBean>(context) {
                    @Override
                    public void onSuccess(ProjectAnalysisOverallBean eventAnalysisBeanArrayList) {
                        super.onSuccess(eventAnalysisBeanArrayList);

                        // A null response, a null chart list and an empty chart list all lead to
                        // the empty state. The download text and control are shown only when there
                        // is data.
                        if (eventAnalysisBeanArrayList != null && eventAnalysisBeanArrayList.getChart() != null && eventAnalysisBeanArrayList.getChart().size() > 0) {

                            ll_content_gvc_record.setVisibility(View.VISIBLE);
                            empty_gvc_record.setVisibility(View.GONE);
                            tv_gvc_record.setVisibility(View.VISIBLE);

                            if (focus_gvc_record != null) {
                                focus_gvc_record.setDownloadVisibility();
                            }
                        } else {
                            ll_content_gvc_record.setVisibility(View.GONE);
                            empty_gvc_record.setVisibility(View.VISIBLE);
                            tv_gvc_record.setVisibility(View.GONE);

                            if (focus_gvc_record != null) {
                                focus_gvc_record.setDownloadGone();
                            }

                            // Returns before gvcRecordData11 and gvcRecordData12 are assigned, so
                            // an empty or missing chart list leaves both fields holding whatever
                            // they held before.
                            return;
                        }

                        List<GraphDataBean> chartArrayList = new ArrayList<>();
                        if (eventAnalysisBeanArrayList != null && eventAnalysisBeanArrayList.getChart() != null && eventAnalysisBeanArrayList.getChart().size() > 0) {
                            for (int i = 0; i < eventAnalysisBeanArrayList.getChart().size(); i++) {
                                GraphDataBean dataItem = new GraphDataBean();
                                dataItem.setName(eventAnalysisBeanArrayList.getChart().get(i).getName());
                                dataItem.setNumber(eventAnalysisBeanArrayList.getChart().get(i).getCount());
                                // Concatenating with an empty string turns the amount into the
                                // String form that GraphDataBean takes.
                                dataItem.setAmount(eventAnalysisBeanArrayList.getChart().get(i).getAmount() + "");
                                chartArrayList.add(dataItem);
                            }
                        }
                        // Sorted once, before the list is handed to either chart.
                        ArrayListUtils.sortArray(chartArrayList);
                        EventChartBean item1 = new EventChartBean();

                        // item1 and item2 share one list instance, so the count chart and the
                        // amount chart show the same entries in the same sorted order. Changing
                        // the list afterwards affects both charts.
                        item1.setChart(chartArrayList);
                        item1.setTitleName1(mContext.getString(R.string.投资公司数_家_));
                        item1.setTooltipName(mContext.getString(R.string.投资公司数_家_));


                        // Stored even while the page is still loading, so onPageFinished can draw
                        // it later. It is drawn here only if the page is already loaded.
                        gvcRecordData11 = item1;
                        if (loadFinishedGvcRecord11 && gvcRecordData11 != null) {
                            echart_gvc_record11.refreshEchartsWithOption(JSON.toJSONString(gvcRecordData11));
                        }


                        EventChartBean item2 = new EventChartBean();

                        item2.setChart(chartArrayList);
                        item2.setTitleName1(mContext.getString(R.string.投资金额_亿元_));
                        item2.setTooltipName(mContext.getString(R.string.投资金额_亿元_));


                        gvcRecordData12 = item2;
                        if (loadFinishedGvcRecord12 && gvcRecordData12 != null) {
                            echart_gvc_record12.refreshEchartsWithOption(JSON.toJSONString(gvcRecordData12));
                        }
                    }

                    // On failure the content is hidden and the empty image is shown. tv_gvc_record
                    // keeps its current visibility.
                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);

                        ll_content_gvc_record.setVisibility(View.GONE);
                        empty_gvc_record.setVisibility(View.VISIBLE);
                        if (focus_gvc_record != null) {
                            focus_gvc_record.setDownloadGone();
                        }
                    }
                });
    }


    /**
     * Only recordGvcFirstIndex picks the chart, so 0 means the count chart and 1 means the amount
     * chart, matching the order of titleList. Any other value leaves visibility unchanged.
     */
    private void loadWebviewGvcRecord() {

        if (recordGvcFirstIndex == 0) {
            echart_gvc_record11.setVisibility(View.VISIBLE);
            echart_gvc_record12.setVisibility(View.GONE);
            echart_gvc_record11.reload();
        } else if (recordGvcFirstIndex == 1) {
            echart_gvc_record11.setVisibility(View.GONE);
            echart_gvc_record12.setVisibility(View.VISIBLE);
            echart_gvc_record12.reload();
        }
    }

    /**
     * Captures whichever record chart is currently visible, as chosen by recordGvcFirstIndex.
     */
    public void downLoadEchartsGvcRecord() {

        if (!FocusDialog.getUserAuthClickAnalysis(mContext, AnalysisUtils.privilege_download_gz_vc_analysis))
            return;

        InstanceBean.getInstanceBean().setAnalysis_title(mContext.getString(R.string.GVC投资战绩分析));
        runOnUiThread(new Runnable() {
            @Override
            public void run() {

                if (recordGvcFirstIndex == 0) {
                    echart_gvc_record11.getBase64Image();
                } else if (recordGvcFirstIndex == 1) {
                    echart_gvc_record12.getBase64Image();
                }
            }
        });
    }

    @BindView(R.id.echart_gvc_head11)
    CustomEchart echart_gvc_head11;
    @BindView(R.id.echart_gvc_head12)
    CustomEchart echart_gvc_head12;
    @BindView(R.id.echart_gvc_head13)
    CustomEchart echart_gvc_head13;
    @BindView(R.id.echart_gvc_head14)
    CustomEchart echart_gvc_head14;
    @BindView(R.id.echart_gvc_head15)
    CustomEchart echart_gvc_head15;
    @BindView(R.id.radio_gvc_head)
    RectangleRadioButtonView radio_gvc_head;
    @BindView(R.id.focus_gvc_head)
    EventAnalysisFilterView focus_gvc_head;

    /**
     * The selected tab of radio_gvc_head. It starts at 0, the first tab.
     */
    private int headGvcFirstIndex = 0;
    private int headGvcSecondIndex = 0;

    /**
     * The data slot and page-loaded flag for each of the five head charts, used the same way as in
     * the record section.
     */
    private EventChartBean gvcHeadData11;
    private boolean loadFinishedGvcHead11 = false;
    private EventChartBean gvcHeadData12;
    private boolean loadFinishedGvcHead12 = false;
    private EventChartBean gvcHeadData13;
    private boolean loadFinishedGvcHead13 = false;
    private EventChartBean gvcHeadData14;
    private boolean loadFinishedGvcHead14 = false;
    private EventChartBean gvcHeadData15;
    private boolean loadFinishedGvcHead15 = false;

    private void initEchartsGvcHead() {

        // All five head charts use the same chart type and differ only in the data pushed into
        // them.
        echart_gvc_head11.setEchartType(1007);
        echart_gvc_head11.setWebViewClient(new WebViewClient() {
            public void onPageFinished(android.webkit.WebView view, String str) {
                super.onPageFinished(view, str);

                loadFinishedGvcHead11 = true;
                if (loadFinishedGvcHead11 && gvcHeadData11 != null) {

                    echart_gvc_head11.refreshEchartsWithOption(JSON.toJSONString(gvcHeadData11));
                }
            }
        });
        echart_gvc_head12.setEchartType(1007);
        echart_gvc_head12.setWebViewClient(new WebViewClient() {
            public void onPageFinished(android.webkit.WebView view, String str) {
                super.onPageFinished(view, str);
                loadFinishedGvcHead12 = true;
                if (loadFinishedGvcHead12 && gvcHeadData12 != null) {
                    echart_gvc_head12.refreshEchartsWithOption(JSON.toJSONString(gvcHeadData12));
                }
            }
        });
        echart_gvc_head13.setEchartType(1007);
        echart_gvc_head13.setWebViewClient(new WebViewClient() {
            public void onPageFinished(android.webkit.WebView view, String str) {
                super.onPageFinished(view, str);
                loadFinishedGvcHead13 = true;
                if (loadFinishedGvcHead13 && gvcHeadData13 != null) {
                    echart_gvc_head13.refreshEchartsWithOption(JSON.toJSONString(gvcHeadData13));
                }
            }
        });
        echart_gvc_head14.setEchartType(1007);
        echart_gvc_head14.setWebViewClient(new WebViewClient() {
            public void onPageFinished(android.webkit.WebView view, String str) {
                super.onPageFinished(view, str);
                loadFinishedGvcHead14 = true;
                if (loadFinishedGvcHead14 && gvcHeadData14 != null) {
                    echart_gvc_head14.refreshEchartsWithOption(JSON.toJSONString(gvcHeadData14));
                }
            }
        });
        echart_gvc_head15.setEchartType(1007);
        echart_gvc_head15.setWebViewClient(new WebViewClient() {
            public void onPageFinished(android.webkit.WebView view, String str) {
                super.onPageFinished(view, str);
                loadFinishedGvcHead15 = true;
                if (loadFinishedGvcHead15 && gvcHeadData15 != null) {
                    echart_gvc_head15.refreshEchartsWithOption(JSON.toJSONString(gvcHeadData15));
                }
            }
        });

        // Five tabs, so the selected position runs from 0 to 4 in the order they are added here.
        List<String> titleList = new ArrayList<>();
        titleList.add(mContext.getString(R.string.投资公司));
        titleList.add(mContext.getString(R.string.投后再融资));
        titleList.add(mContext.getString(R.string.投后被并购));
        titleList.add(mContext.getString(R.string.投出独角兽));
        titleList.add(mContext.getString(R.string.投出IPO));
        radio_gvc_head.setData(titleList);

        radio_gvc_head.setOnSelectListener(new RectangleRadioButtonView.OnSelectListener() {
            @Override
            public void onSelect(int position) {

                headGvcFirstIndex = position;
                loadWebviewGvcHead();
            }
        });


        ArrayList<IdNameBean> filterList = new ArrayList<>();
        filterList.add(new IdNameBean("0", mContext.getString(R.string.数量分布)));
        filterList.add(new IdNameBean("1", mContext.getString(R.string.金额分布)));
        focus_gvc_head.setSortList(filterList);

        focus_gvc_head.setOnClickSortListener(new EventAnalysisFilterView.OnClickSortListener() {
            @Override
            public void onClickFilter(int position) {

                headGvcSecondIndex = position;
                loadWebviewGvcHead();
            }

            @Override
            public void downloadClick() {

                downLoadEchartsGvcHead();
            }
        });

        focus_gvc_head.setVisibility(View.GONE);
    }

    @OnClick(R.id.tv_gvc_head)
    void on_tv_gvc_head() {

        downLoadEchartsGvcHead();
    }

}
