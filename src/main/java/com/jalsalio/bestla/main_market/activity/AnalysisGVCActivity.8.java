package com.jalsalio.bestla.main_market.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.alibaba.fastjson.JSON;
import com.jalsalio.bestla.R;
import com.jalsalio.bestla.base.BaseActivity;
import com.jalsalio.bestla.http_manager.RequestManager;
import com.jalsalio.bestla.http_manager.subscribers.BackGroundSubscriber;
import com.jalsalio.bestla.main_investment.adapter.CicleEchartsAdapter;
import com.jalsalio.bestla.main_market.AnalysisUtils;
import com.jalsalio.bestla.main_market.ChartDataUtils;
import com.jalsalio.bestla.main_market.bean.EventAnalysisOverallBean;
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

/**
 * GVC analysis screen. Among its sections is the GVC investment-stage section:
 * fetching its data, pushing it into the stage charts and lists,
 * switching which chart is visible, and exporting a chart as an image.
 */
public class AnalysisGVCActivity extends BaseActivity {

    /**
     * Shown when the response has chart data. Hidden, along with the download button, when it is
     * empty or the request fails.
     */
    @BindView(R.id.ll_content_gvc_jieduan)
    LinearLayout ll_content_gvc_jieduan;
    @BindView(R.id.empty_gvc_jieduan)
    AutoResizeHeightImageView empty_gvc_jieduan;
    @BindView(R.id.tv_gvc_jieduan)
    TextView tv_gvc_jieduan;
    @BindView(R.id.focus_gvc_jieduan)
    EventAnalysisFilterView focus_gvc_jieduan;
    @BindView(R.id.echart_gvc_jieduan11)
    CustomEchart echart_gvc_jieduan11;
    @BindView(R.id.echart_gvc_jieduan12)
    CustomEchart echart_gvc_jieduan12;
    @BindView(R.id.echart_gvc_jieduan13)
    CustomEchart echart_gvc_jieduan13;
    @BindView(R.id.echart_gvc_jieduan21)
    CustomEchart echart_gvc_jieduan21;
    @BindView(R.id.echart_gvc_jieduan31)
    CustomEchart echart_gvc_jieduan31;
    @BindView(R.id.echart_gvc_jieduan32)
    CustomEchart echart_gvc_jieduan32;

    @BindView(R.id.rv_gvc_jieduan31)
    RecyclerView rv_gvc_jieduan31;
    @BindView(R.id.rv_gvc_jieduan32)
    RecyclerView rv_gvc_jieduan32;


    /**
     * These adapters are notified on every successful response without a null check. Both must
     * exist before data arrives, or notifyDataSetChanged throws a NullPointerException.
     */
    private CicleEchartsAdapter gvcJieduanAdapter31;
    private CicleEchartsAdapter gvcJieduanAdapter32;

    /**
     * The latest data for each chart is kept even when the chart could not be refreshed. The
     * two-digit suffix matches the chart view and load flag with the same suffix. The first digit
     * is jueduanGvcFirstIndex + 1 and the second is jueduanGvcSecondIndex + 1, so indices 2 and 1
     * select chart 32.
     */
    private EventAnalysisOverallBean gvcJieduanData11;
    private EventChartBean gvcJieduanData12;
    private EventChartBean gvcJieduanData13;
    private EventChartBean gvcJieduanData21;
    private EventChartBean gvcJieduanData31;
    private EventChartBean gvcJieduanData32;

    /**
     * The response handler refreshes a chart only while its flag is true. While the flag is false,
     * the response only stores the data in the matching field.
     */
    private boolean loadFinishedGvcJieduan11 = false;
    private boolean loadFinishedGvcJieduan12 = false;
    private boolean loadFinishedGvcJieduan13 = false;
    private boolean loadFinishedGvcJieduan21 = false;
    private boolean loadFinishedGvcJieduan31 = false;
    private boolean loadFinishedGvcJieduan32 = false;

    /**
     * These lists are filled in place on each response and never replaced. For charts 31 and 32,
     * the same instance is handed to InstanceBean on export.
     */
    private List<GraphDataBean> gvcJieduanList31 = new ArrayList<>();
    private List<GraphDataBean> gvcJieduanList32 = new ArrayList<>();

    /**
     * The first index picks the chart group, from 0 to 2. The second picks the chart within it: 0
     * to 2 for group 0, ignored for group 1, and 0 to 1 for group 2. Any other pair leaves
     * visibility unchanged and exports nothing.
     */
    private int jueduanGvcFirstIndex = 0;
    private int jueduanGvcSecondIndex = 0;

    String country_id;
    private String province_id;
    private String city_id;

    private String invest_at;
    private String establish_at;
    private String gz_type;
    private String industry_id;
    private String stage_id;
    private String period_id;
    private String district_type;

    /**
     * 请求 GVC 投资阶段分布数据
     */
    public void requestGvcJieduanAllData() {

        Map<String, Object> map = new HashMap<>();
        map.clear();
        map.put("gz_type", gz_type); // 国资类型
        map.put("stage_id", stage_id);
        map.put("industry_id", industry_id);

        map.put("district_type", district_type);
        map.put("province_id", province_id);
        map.put("city_id", city_id);
        map.put("country_id", country_id);

        map.put("invest_at", invest_at);
        map.put("establish_at", establish_at);
        map.put("period_id", period_id);
        // This is the only fixed parameter. Every other value comes from a filter field and may be
        // null.
        map.put("type", "stage");

        // map1 is what gets sent, not map.
        Map<String, Object> map1 = ArrayListUtils.removeNullMap(map);

        RequestManager.setSchedulers(RequestManager.getInstanceRx().getServiceRx().get_gvc_gz_type(map1))
                .subscribe(new BackGroundSubscriber<ProjectAnalysisOverallBean>(context) {
                    @Override
                    public void onSuccess(ProjectAnalysisOverallBean eventAnalysisBeanArrayList) {
                        super.onSuccess(eventAnalysisBeanArrayList);
                        // Only getChart() decides between the empty state and the content. Every
                        // chart below is built from getPeriod_chart() instead.
                        if (eventAnalysisBeanArrayList == null || eventAnalysisBeanArrayList.getChart() == null || eventAnalysisBeanArrayList.getChart().size() <= 0) {
                            ll_content_gvc_jieduan.setVisibility(View.GONE);
                            empty_gvc_jieduan.setVisibility(View.VISIBLE);
                            tv_gvc_jieduan.setVisibility(View.GONE);
                            if (focus_gvc_jieduan != null) {
                                focus_gvc_jieduan.setDownloadGone();
                            }
                            // With no chart data, the stored chart fields and lists are left
                            // untouched, so they keep the previous response.
                            return;
                        } else {
                            ll_content_gvc_jieduan.setVisibility(View.VISIBLE);
                            empty_gvc_jieduan.setVisibility(View.GONE);
                            tv_gvc_jieduan.setVisibility(View.VISIBLE);
                            if (focus_gvc_jieduan != null) {
                                focus_gvc_jieduan.setDownloadVisibility();
                            }
                        }

                        // 处理 投资额和投资事件
                        EventAnalysisOverallBean eventAnalysisOverallBean = new EventAnalysisOverallBean();
                        ArrayList<EventAnalysisOverallItemBean> mArrayList = eventAnalysisBeanArrayList.getPeriod_chart();
                        // Sorting and display conversion happen before any of the loops below read
                        // the period list again.
                        ArrayListUtils.sortArray(mArrayList);
                        ArrayListUtils.amountToAmountDisplay(mArrayList);
                        eventAnalysisOverallBean.setData(mArrayList);

                        gvcJieduanData11 = eventAnalysisOverallBean;
                        // Chart 11 puts events in titleName2 and amount in titleName1. Chart 12
                        // below uses the opposite order.
                        gvcJieduanData11.setTitleName2(mContext.getString(R.string.投资事件_个_));
                        gvcJieduanData11.setTitleName1(mContext.getString(R.string.投资金额_亿元_));


                        if (loadFinishedGvcJieduan11 && gvcJieduanData11 != null) {
                            echart_gvc_jieduan11.refreshEchartsWithOption(JSON.toJSONString(gvcJieduanData11));
                        }

                        // 阶段投资金额
                        EventChartBean eventChartBean = new EventChartBean();

                        // Number and count both take the event count. The amount is the display
                        // amount turned into a string.
                        List<GraphDataBean> graphDataBeanList = new ArrayList<>();
                        if (eventAnalysisBeanArrayList != null) {
                            if (eventAnalysisBeanArrayList.getPeriod_chart() != null && eventAnalysisBeanArrayList.getPeriod_chart().size() > 0) {
                                for (int i = 0; i < eventAnalysisBeanArrayList.getPeriod_chart().size(); i++) {
                                    GraphDataBean graphDataBean = new GraphDataBean();
                                    graphDataBean.setName(eventAnalysisBeanArrayList.getPeriod_chart().get(i).getName());
                                    graphDataBean.setNumber(eventAnalysisBeanArrayList.getPeriod_chart().get(i).getCount());
                                    graphDataBean.setCount(eventAnalysisBeanArrayList.getPeriod_chart().get(i).getCount());
                                    graphDataBean.setAmount(eventAnalysisBeanArrayList.getPeriod_chart().get(i).getAmount_display() + "");
                                    graphDataBeanList.add(graphDataBean);
                                }
                            }
                        }
                        eventChartBean.setChart(graphDataBeanList);
                        NumberUtils.setChartMaxNumber(eventChartBean);

                        gvcJieduanData12 = eventChartBean;
                        gvcJieduanData12.setTitleName1(mContext.getString(R.string.投资事件_个_));
                        gvcJieduanData12.setTitleName2(mContext.getString(R.string.投资金额_亿元_));

                        if (loadFinishedGvcJieduan12 && gvcJieduanData12 != null) {
                            echart_gvc_jieduan12.refreshEchartsWithOption(JSON.toJSONString(gvcJieduanData12));
                        }

                        // 阶段投资金额
                        EventChartBean eventChartBean3 = new EventChartBean();
                        // This list is built exactly like the one for chart 12, from the display
                        // amount, but the chart is titled and labelled by amount only.
                        List<GraphDataBean> graphDataBeanList3 = new ArrayList<>();

                        if (eventAnalysisBeanArrayList != null) {
                            if (eventAnalysisBeanArrayList.getPeriod_chart() != null && eventAnalysisBeanArrayList.getPeriod_chart().size() > 0) {
                                for (int i = 0; i < eventAnalysisBeanArrayList.getPeriod_chart().size(); i++) {
                                    GraphDataBean graphDataBean = new GraphDataBean();
                                    graphDataBean.setName(eventAnalysisBeanArrayList.getPeriod_chart().get(i).getName());
                                    graphDataBean.setNumber(eventAnalysisBeanArrayList.getPeriod_chart().get(i).getCount());
                                    graphDataBean.setCount(eventAnalysisBeanArrayList.getPeriod_chart().get(i).getCount());
                                    graphDataBean.setAmount(eventAnalysisBeanArrayList.getPeriod_chart().get(i).getAmount_display() + "");
                                    graphDataBeanList3.add(graphDataBean);
                                }
                            }
                        }
                        eventChartBean3.setChart(graphDataBeanList3);
                        NumberUtils.setChartMaxNumber(eventChartBean3);

                        gvcJieduanData13 = eventChartBean3;
                        gvcJieduanData13.setTitleName1(mContext.getString(R.string.投资金额_亿元_));
                        gvcJieduanData13.setTooltipName(mContext.getString(R.string.投资金额_亿元_));

                        if (loadFinishedGvcJieduan13 && gvcJieduanData13 != null) {
                            echart_gvc_jieduan13.refreshEchartsWithOption(JSON.toJSONString(gvcJieduanData13));
                        }

                        EventChartBean eventChartBean2 = new EventChartBean();
                        // This loop matches the one above, except the amount comes from
                        // getAvg_amount().
                        List<GraphDataBean> graphDataBeanList2 = new ArrayList<>();
                        if (eventAnalysisBeanArrayList != null) {
                            if (eventAnalysisBeanArrayList.getPeriod_chart() != null && eventAnalysisBeanArrayList.getPeriod_chart().size() > 0) {
                                for (int i = 0; i < eventAnalysisBeanArrayList.getPeriod_chart().size(); i++) {
                                    GraphDataBean graphDataBean = new GraphDataBean();
                                    graphDataBean.setName(eventAnalysisBeanArrayList.getPeriod_chart().get(i).getName());
                                    graphDataBean.setNumber(eventAnalysisBeanArrayList.getPeriod_chart().get(i).getCount());
                                    graphDataBean.setCount(eventAnalysisBeanArrayList.getPeriod_chart().get(i).getCount());
                                    graphDataBean.setAmount(eventAnalysisBeanArrayList.getPeriod_chart().get(i).getAvg_amount() + "");
                                    graphDataBeanList2.add(graphDataBean);
                                }
                            }
                        }
                        eventChartBean2.setChart(graphDataBeanList2);
                        NumberUtils.setChartMaxNumber(eventChartBean2);

                        gvcJieduanData21 = eventChartBean2;
                        gvcJieduanData21.setTitleName1(mContext.getString(R.string.投资金额_亿元_));
                        gvcJieduanData21.setTooltipName(mContext.getString(R.string.投资金额_亿元_));

                        if (loadFinishedGvcJieduan21 && gvcJieduanData21 != null) {
                            echart_gvc_jieduan21.refreshEchartsWithOption(JSON.toJSONString(gvcJieduanData21));
                        }

                        // The list is cleared and refilled rather than replaced, so the field
                        // keeps the same instance. Unlike the chart refresh, the list and adapter
                        // update does not wait for a load flag.
                        List<GraphDataBean> list = ChartDataUtils.getCicleData(mContext, eventAnalysisBeanArrayList.getPeriod_chart());
                        gvcJieduanList31.clear();
                        gvcJieduanList31.addAll(list);
                        gvcJieduanAdapter31.notifyDataSetChanged();
                        gvcJieduanData31 = ChartDataUtils.getCicleAllData(mContext, eventAnalysisBeanArrayList.getPeriod_chart());

                        // 分布
                        if (loadFinishedGvcJieduan31 && gvcJieduanData31 != null) {
                            echart_gvc_jieduan31.refreshEchartsWithOption(JSON.toJSONString(gvcJieduanData31));
                        }

                        // Same pattern as above, using the amount-based rows for chart 32.
                        List<GraphDataBean> listAmount = ChartDataUtils.getCicleDataAmount(mContext, eventAnalysisBeanArrayList.getPeriod_chart());
                        gvcJieduanList32.clear();
                        gvcJieduanList32.addAll(listAmount);
                        gvcJieduanAdapter32.notifyDataSetChanged();
                        gvcJieduanData32 = ChartDataUtils.getCicleAllDataAmount(mContext, eventAnalysisBeanArrayList.getPeriod_chart());

                        if (loadFinishedGvcJieduan32 && gvcJieduanData32 != null) {
                            echart_gvc_jieduan32.refreshEchartsWithOption(JSON.toJSONString(gvcJieduanData32));
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);

                        // Unlike the empty-data branch, this leaves tv_gvc_jieduan's visibility
                        // and all stored chart data as they were.
                        ll_content_gvc_jieduan.setVisibility(View.GONE);
                        empty_gvc_jieduan.setVisibility(View.VISIBLE);
                        if (focus_gvc_jieduan != null) {
                            focus_gvc_jieduan.setDownloadGone();
                        }
                    }
                });
    }

    /**
     * Shows only the chart selected by the two indices, hides the rest and reloads the one shown.
     * The lists are visible only in group 2, each alongside chart 31 or 32.
     */
    private void loadWebviewGvcJieduan() {
        if (jueduanGvcFirstIndex == 0) { // 投资金额&投资事件 (亿元)
            if (jueduanGvcSecondIndex == 0) {
                echart_gvc_jieduan11.setVisibility(View.VISIBLE);
                echart_gvc_jieduan12.setVisibility(View.GONE);
                echart_gvc_jieduan13.setVisibility(View.GONE);
                echart_gvc_jieduan21.setVisibility(View.GONE);
                echart_gvc_jieduan31.setVisibility(View.GONE);
                echart_gvc_jieduan32.setVisibility(View.GONE);
                rv_gvc_jieduan31.setVisibility(View.GONE);
                rv_gvc_jieduan32.setVisibility(View.GONE);
                echart_gvc_jieduan11.reload();
            } else if (jueduanGvcSecondIndex == 1) {
                echart_gvc_jieduan11.setVisibility(View.GONE);
                echart_gvc_jieduan12.setVisibility(View.VISIBLE);
                echart_gvc_jieduan13.setVisibility(View.GONE);
                echart_gvc_jieduan21.setVisibility(View.GONE);
                echart_gvc_jieduan31.setVisibility(View.GONE);
                echart_gvc_jieduan32.setVisibility(View.GONE);
                rv_gvc_jieduan31.setVisibility(View.GONE);
                rv_gvc_jieduan32.setVisibility(View.GONE);
                echart_gvc_jieduan12.reload();
            } else if (jueduanGvcSecondIndex == 2) {

                echart_gvc_jieduan11.setVisibility(View.GONE);
                echart_gvc_jieduan12.setVisibility(View.GONE);
                echart_gvc_jieduan13.setVisibility(View.VISIBLE);
                echart_gvc_jieduan21.setVisibility(View.GONE);
                echart_gvc_jieduan31.setVisibility(View.GONE);
                echart_gvc_jieduan32.setVisibility(View.GONE);
                rv_gvc_jieduan31.setVisibility(View.GONE);
                rv_gvc_jieduan32.setVisibility(View.GONE);
                echart_gvc_jieduan13.reload();
            }
        } else if (jueduanGvcFirstIndex == 1) {
            echart_gvc_jieduan11.setVisibility(View.GONE);
            echart_gvc_jieduan12.setVisibility(View.GONE);
            echart_gvc_jieduan13.setVisibility(View.GONE);
            echart_gvc_jieduan21.setVisibility(View.VISIBLE);
            echart_gvc_jieduan31.setVisibility(View.GONE);
            echart_gvc_jieduan32.setVisibility(View.GONE);
            rv_gvc_jieduan31.setVisibility(View.GONE);
            rv_gvc_jieduan32.setVisibility(View.GONE);
            echart_gvc_jieduan21.reload();
        } else if (jueduanGvcFirstIndex == 2) {
            if (jueduanGvcSecondIndex == 0) {
                echart_gvc_jieduan11.setVisibility(View.GONE);
                echart_gvc_jieduan12.setVisibility(View.GONE);
                echart_gvc_jieduan13.setVisibility(View.GONE);
                echart_gvc_jieduan21.setVisibility(View.GONE);
                echart_gvc_jieduan31.setVisibility(View.VISIBLE);
                echart_gvc_jieduan32.setVisibility(View.GONE);
                rv_gvc_jieduan31.setVisibility(View.VISIBLE);
                rv_gvc_jieduan32.setVisibility(View.GONE);
                echart_gvc_jieduan31.reload();
            } else if (jueduanGvcSecondIndex == 1) {
                echart_gvc_jieduan11.setVisibility(View.GONE);
                echart_gvc_jieduan12.setVisibility(View.GONE);
                echart_gvc_jieduan13.setVisibility(View.GONE);
                echart_gvc_jieduan21.setVisibility(View.GONE);
                echart_gvc_jieduan31.setVisibility(View.GONE);
                echart_gvc_jieduan32.setVisibility(View.VISIBLE);
                rv_gvc_jieduan31.setVisibility(View.GONE);
                rv_gvc_jieduan32.setVisibility(View.VISIBLE);
                echart_gvc_jieduan32.reload();
            }
        }
    }

    /**
     * Exports the chart that loadWebviewGvcJieduan shows for the same indices, so the two index
     * mappings must stay in step. Otherwise the exported image differs from the visible chart.
     */
    public void downLoadEchartsGvcJieduan() {
        // Without the download privilege, the method returns before setting the title or starting
        // any capture.
        if (!FocusDialog.getUserAuthClickAnalysis(mContext, AnalysisUtils.privilege_download_gz_vc_analysis)) {
            return;
        }

        // The title is set before the capture starts.
        InstanceBean.getInstanceBean().setAnalysis_title(mContext.getString(R.string.GVC投资阶段分布));

        // The capture is started on the UI thread, where Android requires views to be accessed.
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if (jueduanGvcFirstIndex == 0) {
                    if (jueduanGvcSecondIndex == 0) {
                        echart_gvc_jieduan11.getBase64Image();
                    } else if (jueduanGvcSecondIndex == 1) {
                        echart_gvc_jieduan12.getBase64Image();
                    } else if (jueduanGvcSecondIndex == 2) {
                        echart_gvc_jieduan13.getBase64Image();
                    }
                } else if (jueduanGvcFirstIndex == 1) {
                    echart_gvc_jieduan21.getBase64Image();
                } else if (jueduanGvcFirstIndex == 2) {
                    if (jueduanGvcSecondIndex == 0) {
                        // Only charts 31 and 32 hand a row list to InstanceBean. The other charts
                        // do not set one here.
                        InstanceBean.getInstanceBean().setSaveImageIndustry(gvcJieduanList31);
                        echart_gvc_jieduan31.getBase64Image();
                    } else if (jueduanGvcSecondIndex == 1) {
                        InstanceBean.getInstanceBean().setSaveImageIndustry(gvcJieduanList32);
                        echart_gvc_jieduan32.getBase64Image();
                    }
                }
            }
        });
    }
}
