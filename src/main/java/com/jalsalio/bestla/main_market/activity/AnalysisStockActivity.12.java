package com.jalsalio.bestla.main_market.activity;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.BindView;

import com.alibaba.fastjson.JSON;
import com.jalsalio.bestla.R;
import com.jalsalio.bestla.base.BaseActivity;
import com.jalsalio.bestla.http_manager.RequestManager;
import com.jalsalio.bestla.http_manager.subscribers.BackGroundSubscriber;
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

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

// 点击下载时，将标题传到公共类当中
public class AnalysisStockActivity extends BaseActivity {

    @BindView(R.id.ll_content_event_rongzi)
    LinearLayout ll_content_event_rongzi;
    @BindView(R.id.empty_event_rongzi)
    AutoResizeHeightImageView empty_event_rongzi;

    @BindView(R.id.focus_view_industry)
    EventAnalysisFilterView focus_event_rongzi;

    @BindView(R.id.echart_event_rongzi_11)
    CustomEchart echart_event_rongzi_11;
    @BindView(R.id.echart_event_rongzi_12)
    CustomEchart echart_event_rongzi_12;
    @BindView(R.id.echart_event_rongzi_21)
    CustomEchart echart_event_rongzi_21;
    @BindView(R.id.echart_event_rongzi_22)
    CustomEchart echart_event_rongzi_22;

    private String industry_id = null;
    private String district_type = "1";
    private String stage_id = null;
    private String time_range;
    private String stock_type = "128";
    private String market_type = null;
    private String stock_sector = null;
    String country_id;
    private String province_id;
    private String city_id;
    private String is_delist;
    private String pick_date;

    private boolean loadFinishedEventRongzi11 = false;
    private boolean loadFinishedEventRongzi21 = false;
    private boolean loadFinishedEventRongzi12 = false;
    private boolean loadFinishedEventRongzi22 = false;

    /**
     * Sends two chart requests with the same filters, differing only in is_cvc. The "2" response
     * fills charts 11 and 12, and the "1" response fills charts 21 and 22. The second request is
     * subscribed right after the first, without waiting for its result.
     */
    public void requestEventRongziData() {
        Map<String, Object> map = new HashMap<String, Object>();
        map.clear();
        map.put("type", "vc_event");
        map.put("stock_type", stock_type);
        map.put("district_type", district_type);
        map.put("is_cvc", "2");
        ArrayListUtils.addStockFilterMap(map, stock_type, market_type, stock_sector, industry_id, district_type, province_id, city_id, time_range, is_delist, stage_id, pick_date, country_id);
        RequestManager.setSchedulers(RequestManager.getInstanceRx().getServiceRx().stockAnalysisChart(ArrayListUtils.removeNullMap(map)))
                .subscribe(new BackGroundSubscriber<ProjectAnalysisOverallBean>(context) {
                    @Override
                    public void onSuccess(ProjectAnalysisOverallBean bean) {
                        super.onSuccess(bean);

                        // Only this first response decides between the content layout and the
                        // empty image, and whether download is offered. A null or empty chart list
                        // hides the container of all four charts.
                        if (null != bean && null != bean.getChart() && bean.getChart().size() != 0) {
                            ll_content_event_rongzi.setVisibility(View.VISIBLE);
                            empty_event_rongzi.setVisibility(View.GONE);
                            if (focus_event_rongzi != null)
                                focus_event_rongzi.setDownloadVisibility();

                            ArrayList<EventAnalysisOverallItemBean> chart = bean.getChart();

                            EventChartBean eventChartBean1 = new EventChartBean();
                            List<GraphDataBean> dataBeans1 = new ArrayList<>();
                            if (null != chart && chart.size() > 0) {
                                for (int i = 0; i < chart.size(); i++) {
                                    GraphDataBean dataBean1 = new GraphDataBean();
                                    dataBean1.setName(chart.get(i).getName());
                                    dataBean1.setNumber(chart.get(i).getCount());
                                    // Chart 11 pairs each item's count with its amount passed
                                    // through getBiaFenBiDelete. These are shown under the two
                                    // title strings set below.
                                    dataBean1.setCount_rate(NumberUtils.getBiaFenBiDelete(chart.get(i).getAmount()));

                                    dataBeans1.add(dataBean1);
                                }
                            }
                            eventChartBean1.setChart(dataBeans1);
                            eventChartBean1.setTitleName1(mContext.getString(R.string.上市公司_家_));
                            eventChartBean1.setTitleName2(mContext.getString(R.string.渗透率));
                            eventRongZiData1 = eventChartBean1;
                            // The bean is kept in the field even when the chart has not finished
                            // loading. The refresh here only happens once
                            // loadFinishedEventRongzi11 is true.
                            if (loadFinishedEventRongzi11 && eventRongZiData1 != null)
                                echart_event_rongzi_11.refreshEchartsWithOption(JSON.toJSONString(eventRongZiData1));

                            EventChartBean eventChartBean2 = new EventChartBean();
                            List<GraphDataBean> dataBeans2 = new ArrayList<>();
                            // chart is non-null and non-empty here because of the outer check, so
                            // this loop needs no guard of its own.
                            for (int i = 0; i < chart.size(); i++) {
                                GraphDataBean dataBean2 = new GraphDataBean();
                                dataBean2.setName(chart.get(i).getName());
                                dataBean2.setNumber(chart.get(i).getCount());
                                // Chart 12 keeps the raw amount as a string and converts both
                                // growth rates with getBiaFenBiDelete.
                                dataBean2.setAmount("" + chart.get(i).getAmount());
                                dataBean2.setCount_growth_rate(NumberUtils.getBiaFenBiDelete(chart.get(i).getCount_growth_rate()));
                                dataBean2.setAmount_growth_rate(NumberUtils.getBiaFenBiDelete(chart.get(i).getAmount_growth_rate()));

                                dataBeans2.add(dataBean2);
                            }
                            eventChartBean2.setChart(dataBeans2);
                            eventChartBean2.setTitleName1(mContext.getString(R.string.上市公司增速));
                            eventChartBean2.setTitleName2(mContext.getString(R.string.渗透率增速));
                            eventRongZiData12 = eventChartBean2;
                            // As with chart 11, the bean is stored first and drawn only if chart
                            // 12 has finished loading.
                            if (loadFinishedEventRongzi12 && eventRongZiData12 != null)
                                echart_event_rongzi_12.refreshEchartsWithOption(JSON.toJSONString(eventRongZiData12));
                        } else {
                            // The beans from an earlier successful response are left in their
                            // fields; only visibility and the download control change.
                            ll_content_event_rongzi.setVisibility(View.GONE);
                            empty_event_rongzi.setVisibility(View.VISIBLE);
                            if (focus_event_rongzi != null)
                                focus_event_rongzi.setDownloadGone();
                        }
                    }

                    // On failure nothing in the view changes, so earlier charts and visibility
                    // remain as they were.
                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                    }
                });

        Map<String, Object> map2 = new HashMap<String, Object>();
        map2.clear();
        map2.put("type", "vc_event");
        map2.put("stock_type", stock_type);
        map2.put("district_type", district_type);
        map2.put("is_cvc", "1");
        ArrayListUtils.addStockFilterMap(map2, stock_type, market_type, stock_sector, industry_id, district_type, province_id, city_id, time_range, is_delist, stage_id, pick_date, country_id);
        RequestManager.setSchedulers(RequestManager.getInstanceRx().getServiceRx().stockAnalysisChart(ArrayListUtils.removeNullMap(map2)))
                .subscribe(new BackGroundSubscriber<ProjectAnalysisOverallBean>(context) {
                    @Override
                    public void onSuccess(ProjectAnalysisOverallBean bean) {
                        super.onSuccess(bean);

                        // A null or empty result here leaves eventRongZiData21, eventRongZiData22
                        // and all visibility untouched. This request has no empty-state branch;
                        // the first request alone controls that.
                        if (null != bean && null != bean.getChart() && bean.getChart().size() != 0) {
                            ArrayList<EventAnalysisOverallItemBean> chart = bean.getChart();

                            EventChartBean eventChartBean1 = new EventChartBean();
                            List<GraphDataBean> dataBeans1 = new ArrayList<>();
                            if (null != chart && chart.size() > 0) {
                                for (int i = 0; i < chart.size(); i++) {
                                    GraphDataBean dataBean1 = new GraphDataBean();
                                    dataBean1.setName(chart.get(i).getName());
                                    dataBean1.setNumber(chart.get(i).getCount());
                                    // Same mapping as chart 11, but stored for chart 21 and drawn
                                    // only once loadFinishedEventRongzi21 is true.
                                    dataBean1.setCount_rate(NumberUtils.getBiaFenBiDelete(chart.get(i).getAmount()));

                                    dataBeans1.add(dataBean1);
                                }
                            }
                            eventChartBean1.setChart(dataBeans1);
                            eventChartBean1.setTitleName1(mContext.getString(R.string.上市公司_家_));
                            eventChartBean1.setTitleName2(mContext.getString(R.string.渗透率));
                            eventRongZiData21 = eventChartBean1;
                            if (loadFinishedEventRongzi21 && eventRongZiData21 != null)
                                echart_event_rongzi_21.refreshEchartsWithOption(JSON.toJSONString(eventRongZiData21));

                            EventChartBean eventChartBean2 = new EventChartBean();
                            List<GraphDataBean> dataBeans2 = new ArrayList<>();
                            for (int i = 0; i < chart.size(); i++) {
                                GraphDataBean dataBean2 = new GraphDataBean();
                                dataBean2.setName(chart.get(i).getName());
                                dataBean2.setNumber(chart.get(i).getCount());
                                // Same mapping as chart 12, but stored for chart 22 and drawn only
                                // once loadFinishedEventRongzi22 is true.
                                dataBean2.setAmount("" + chart.get(i).getAmount());
                                dataBean2.setCount_growth_rate(NumberUtils.getBiaFenBiDelete(chart.get(i).getCount_growth_rate()));
                                dataBean2.setAmount_growth_rate(NumberUtils.getBiaFenBiDelete(chart.get(i).getAmount_growth_rate()));

                                dataBeans2.add(dataBean2);
                            }
                            eventChartBean2.setChart(dataBeans2);
                            eventChartBean2.setTitleName1(mContext.getString(R.string.上市公司增速));
                            eventChartBean2.setTitleName2(mContext.getString(R.string.渗透率增速));
                            eventRongZiData22 = eventChartBean2;
                            if (loadFinishedEventRongzi22 && eventRongZiData22 != null)
                                echart_event_rongzi_22.refreshEchartsWithOption(JSON.toJSONString(eventRongZiData22));
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                    }
                });
    }

    /**
     * The shown branches handle only 0 and 1 for each index. Any other value makes both the loader
     * and the download do nothing.
     */
    private int eventRongZiFirstIndex = 0;
    private int eventRongZiSecondIndex = 0;
    private EventChartBean eventRongZiData1;
    private EventChartBean eventRongZiData12;
    private EventChartBean eventRongZiData21;
    private EventChartBean eventRongZiData22;

    // The first index picks the chart row (1x or 2x), the second the chart within that row.
    private void loadWebviewEventRongzi() {
        // Exactly one of the four charts is visible afterwards, and only that one is reloaded. For
        // example, first 1 and second 0 shows chart 21.
        if (eventRongZiFirstIndex == 0) {
            if (eventRongZiSecondIndex == 0) {
                echart_event_rongzi_11.setVisibility(View.VISIBLE);
                echart_event_rongzi_21.setVisibility(View.GONE);
                echart_event_rongzi_12.setVisibility(View.GONE);
                echart_event_rongzi_22.setVisibility(View.GONE);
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

    public void downLoadEchartsEventRongzi() {
        // Returns before the title is set when the user lacks the download privilege, so the
        // shared title stays as it was.
        if (!FocusDialog.getUserAuthClickAnalysis(mContext, AnalysisUtils.privilege_download_market_analysis_v2))
            return;
        // Set on the shared bean before any image is requested, so the download picks up this
        // title.
        InstanceBean.getInstanceBean().setAnalysis_title(mContext.getString(R.string.上市公司VC_PE渗透分析));
        // The chart views are touched on the main thread, whichever thread calls this method.
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // Uses the same index mapping as loadWebviewEventRongzi, so the image taken is the
                // chart currently shown.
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
