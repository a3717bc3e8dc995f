package com.jalsalio.bestla.main_market.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.alibaba.fastjson.JSON;
import com.jalsalio.bestla.R;
import com.jalsalio.bestla.base.BaseActivity;
import com.jalsalio.bestla.http_manager.RequestManager;
import com.jalsalio.bestla.http_manager.subscribers.BackGroundSubscriber;
import com.jalsalio.bestla.main_market.AnalysisUtils;
import com.jalsalio.bestla.main_market.ChartDataUtils;
import com.jalsalio.bestla.main_market.bean.EventChartBean;
import com.jalsalio.bestla.main_market.bean.ProjectAnalysisOverallBean;
import com.jalsalio.bestla.utils.ArrayListUtils;
import com.jalsalio.bestla.utils.AutoResizeHeightImageView;
import com.jalsalio.bestla.utils.InstanceBean;
import com.jalsalio.bestla.utils_new.FocusDialog;
import com.jalsalio.bestla.view.CustomEchart;
import com.jalsalio.bestla.weight.focus.EventAnalysisFilterView;
import java.util.HashMap;
import java.util.Map;

/**
 * Screen for the GVC head section. It has five charts, one per type, and only one is visible at a
 * time. They share one content layout, title, filter view and empty image.
 */
public class AnalysisGVCActivity extends BaseActivity {

    /**
     * GVC 业务
     * 头部
     */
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
    /**
     * These four views are shared by all five charts. Only the company request and
     * loadWebviewGvcHead change their visibility.
     */
    @BindView(R.id.ll_content_gvc_head)
    LinearLayout ll_content_gvc_head;
    @BindView(R.id.focus_gvc_head)
    EventAnalysisFilterView focus_gvc_head;
    @BindView(R.id.tv_gvc_head)
    TextView tv_gvc_head;
    @BindView(R.id.empty_gvc_head)
    AutoResizeHeightImageView empty_gvc_head;

    /**
     * Slot N holds the last successful result for the Nth type. A slot stays null until that
     * type's first response arrives.
     */
    private EventChartBean gvcHeadData11, gvcHeadData12, gvcHeadData13, gvcHeadData14, gvcHeadData15;
    /**
     * These flags decide whether a response is drawn as soon as it arrives. They start false, so
     * responses that come before a flag is set are only stored.
     */
    private boolean loadFinishedGvcHead11 = false, loadFinishedGvcHead12 = false, loadFinishedGvcHead13 = false, loadFinishedGvcHead14 = false, loadFinishedGvcHead15 = false;

    /**
     * Sends five independent requests with the same filters. They differ only in "type": company,
     * refinancing, merge_acquire, bestla and ipo. Results go to gvcHeadData11 to gvcHeadData15 and
     * echart_gvc_head11 to echart_gvc_head15, in that order. Responses can arrive in any order,
     * and each callback writes only its own slot.
     */
    public void requestGvcHeadAllData() {
        Map<String, Object> params11 = new HashMap<>();
        params11.clear();
        params11.put("gz_type", gz_type);
        params11.put("stage_id", stage_id);
        params11.put("industry_id", industry_id);
        params11.put("district_type", district_type);
        params11.put("province_id", province_id);
        params11.put("city_id", city_id);
        params11.put("country_id", country_id);
        params11.put("invest_at", invest_at);
        params11.put("establish_at", establish_at);
        params11.put("period_id", period_id);
        params11.put("type", "company");
        // The map returned by removeNullMap is what gets sent, not params11 itself.
        Map<String, Object> map = ArrayListUtils.removeNullMap(params11);
        RequestManager.setSchedulers(
                RequestManager.getInstanceRx().getServiceRx().get_gvc_gz_type(map))
                .subscribe(new BackGroundSubscriber<ProjectAnalysisOverallBean>(context) {
                    @Override
                    public void onSuccess(ProjectAnalysisOverallBean eventAnalysisBeanArrayList) {
                        super.onSuccess(eventAnalysisBeanArrayList);
                        // Only this first ("company") response decides whether the shared content
                        // layout, title and download action are shown. The other four types never
                        // touch these views, so an empty company result hides the section even
                        // when other types return data.
                        if (eventAnalysisBeanArrayList != null && eventAnalysisBeanArrayList.getChart() != null && eventAnalysisBeanArrayList.getChart().size() > 0) {
                            ll_content_gvc_head.setVisibility(View.VISIBLE);
                            empty_gvc_head.setVisibility(View.GONE);
                            tv_gvc_head.setVisibility(View.VISIBLE);
                            if (focus_gvc_head != null)
                                focus_gvc_head.setDownloadVisibility();
                        } else {
                            ll_content_gvc_head.setVisibility(View.GONE);
                            empty_gvc_head.setVisibility(View.VISIBLE);
                            tv_gvc_head.setVisibility(View.GONE);
                            if (focus_gvc_head != null)
                                focus_gvc_head.setDownloadGone();
                        }
                        // Every response builds a fresh bean that replaces gvcHeadData11. A later
                        // request overwrites the earlier result completely instead of merging into
                        // it.
                        EventChartBean eventChartBean = new EventChartBean();
                        eventChartBean.setChart(ChartDataUtils.getEventChartDataEventSort(mContext, eventAnalysisBeanArrayList.getChart()));
                        gvcHeadData11 = eventChartBean;
                        // All five types use the same two title names: investment events (count)
                        // and investment amount (100 million yuan).
                        gvcHeadData11.setTitleName1(mContext.getString(R.string.投资事件_个_));
                        gvcHeadData11.setTitleName2(mContext.getString(R.string.投资金额_亿元_));
                        gvcHeadData11.setFirstLever(true);
                        // The chart is redrawn here only if its load flag is already true.
                        // Otherwise the data waits in gvcHeadData11, and this callback never
                        // pushes it to the chart.
                        if (loadFinishedGvcHead11 && gvcHeadData11 != null)
                            echart_gvc_head11.refreshEchartsWithOption(JSON.toJSONString(gvcHeadData11));
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        // On failure the section falls back to the empty image and the download
                        // action is hidden. tv_gvc_head keeps whatever visibility it had before.
                        ll_content_gvc_head.setVisibility(View.GONE);
                        empty_gvc_head.setVisibility(View.VISIBLE);
                        if (focus_gvc_head != null)
                            focus_gvc_head.setDownloadGone();
                    }
                });
        Map<String, Object> params12 = new HashMap<>();
        params12.clear();
        params12.put("gz_type", gz_type);
        params12.put("stage_id", stage_id);
        params12.put("industry_id", industry_id);
        params12.put("district_type", district_type);
        params12.put("province_id", province_id);
        params12.put("city_id", city_id);
        params12.put("country_id", country_id);
        params12.put("invest_at", invest_at);
        params12.put("establish_at", establish_at);
        params12.put("period_id", period_id);
        params12.put("type", "refinancing");
        Map<String, Object> map12 = ArrayListUtils.removeNullMap(params12);
        RequestManager.setSchedulers(
                RequestManager.getInstanceRx().getServiceRx().get_gvc_gz_type(map12))
                .subscribe(new BackGroundSubscriber<ProjectAnalysisOverallBean>(context) {
                    @Override
                    public void onSuccess(ProjectAnalysisOverallBean eventAnalysisBeanArrayList) {
                        super.onSuccess(eventAnalysisBeanArrayList);
                        EventChartBean eventChartBean = new EventChartBean();
                        eventChartBean.setChart(ChartDataUtils.getEventChartDataEventSort(mContext, eventAnalysisBeanArrayList.getChart()));
                        gvcHeadData12 = eventChartBean;
                        gvcHeadData12.setTitleName1(mContext.getString(R.string.投资事件_个_));
                        gvcHeadData12.setTitleName2(mContext.getString(R.string.投资金额_亿元_));
                        gvcHeadData12.setFirstLever(true);
                        if (loadFinishedGvcHead12 && gvcHeadData12 != null)
                            echart_gvc_head12.refreshEchartsWithOption(JSON.toJSONString(gvcHeadData12));
                    }

                    @Override
                    public void onError(Throwable e) {
                        // A failed refinancing request only goes through the base handler, so
                        // gvcHeadData12 and its chart keep whatever they held before. The same
                        // holds for the three types below.
                        super.onError(e);
                    }
                });
        Map<String, Object> params13 = new HashMap<>();
        params13.clear();
        params13.put("gz_type", gz_type);
        params13.put("stage_id", stage_id);
        params13.put("industry_id", industry_id);
        params13.put("district_type", district_type);
        params13.put("province_id", province_id);
        params13.put("city_id", city_id);
        params13.put("country_id", country_id);
        params13.put("invest_at", invest_at);
        params13.put("establish_at", establish_at);
        params13.put("period_id", period_id);
        params13.put("type", "merge_acquire");
        Map<String, Object> map13 = ArrayListUtils.removeNullMap(params13);
        RequestManager.setSchedulers(
                RequestManager.getInstanceRx().getServiceRx().get_gvc_gz_type(map13))
                .subscribe(new BackGroundSubscriber<ProjectAnalysisOverallBean>(context) {
                    @Override
                    public void onSuccess(ProjectAnalysisOverallBean eventAnalysisBeanArrayList) {
                        super.onSuccess(eventAnalysisBeanArrayList);
                        EventChartBean eventChartBean = new EventChartBean();
                        eventChartBean.setChart(ChartDataUtils.getEventChartDataEventSort(mContext, eventAnalysisBeanArrayList.getChart()));
                        gvcHeadData13 = eventChartBean;
                        gvcHeadData13.setTitleName1(mContext.getString(R.string.投资事件_个_));
                        gvcHeadData13.setTitleName2(mContext.getString(R.string.投资金额_亿元_));
                        gvcHeadData13.setFirstLever(true);
                        if (loadFinishedGvcHead13 && gvcHeadData13 != null)
                            echart_gvc_head13.refreshEchartsWithOption(JSON.toJSONString(gvcHeadData13));
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                    }
                });
        Map<String, Object> params14 = new HashMap<>();
        params14.clear();
        params14.put("gz_type", gz_type);
        params14.put("stage_id", stage_id);
        params14.put("industry_id", industry_id);
        params14.put("district_type", district_type);
        params14.put("province_id", province_id);
        params14.put("city_id", city_id);
        params14.put("country_id", country_id);
        params14.put("invest_at", invest_at);
        params14.put("establish_at", establish_at);
        params14.put("period_id", period_id);
        params14.put("type", "bestla");
        Map<String, Object> map14 = ArrayListUtils.removeNullMap(params14);
        RequestManager.setSchedulers(
                RequestManager.getInstanceRx().getServiceRx().get_gvc_gz_type(map14))
                .subscribe(new BackGroundSubscriber<ProjectAnalysisOverallBean>(context) {
                    @Override
                    public void onSuccess(ProjectAnalysisOverallBean eventAnalysisBeanArrayList) {
                        super.onSuccess(eventAnalysisBeanArrayList);
                        EventChartBean eventChartBean = new EventChartBean();
                        eventChartBean.setChart(ChartDataUtils.getEventChartDataEventSort(mContext, eventAnalysisBeanArrayList.getChart()));
                        gvcHeadData14 = eventChartBean;
                        gvcHeadData14.setTitleName1(mContext.getString(R.string.投资事件_个_));
                        gvcHeadData14.setTitleName2(mContext.getString(R.string.投资金额_亿元_));
                        gvcHeadData14.setFirstLever(true);
                        if (loadFinishedGvcHead14 && gvcHeadData14 != null)
                            echart_gvc_head14.refreshEchartsWithOption(JSON.toJSONString(gvcHeadData14));
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                    }
                });
        Map<String, Object> params15 = new HashMap<>();
        params15.clear();
        params15.put("gz_type", gz_type);
        params15.put("stage_id", stage_id);
        params15.put("industry_id", industry_id);
        params15.put("district_type", district_type);
        params15.put("province_id", province_id);
        params15.put("city_id", city_id);
        params15.put("country_id", country_id);
        params15.put("invest_at", invest_at);
        params15.put("establish_at", establish_at);
        params15.put("period_id", period_id);
        params15.put("type", "ipo");
        Map<String, Object> map15 = ArrayListUtils.removeNullMap(params15);
        RequestManager.setSchedulers(
                RequestManager.getInstanceRx().getServiceRx().get_gvc_gz_type(map15))
                .subscribe(new BackGroundSubscriber<ProjectAnalysisOverallBean>(context) {
                    @Override
                    public void onSuccess(ProjectAnalysisOverallBean eventAnalysisBeanArrayList) {
                        super.onSuccess(eventAnalysisBeanArrayList);
                        EventChartBean eventChartBean = new EventChartBean();
                        eventChartBean.setChart(ChartDataUtils.getEventChartDataEventSort(mContext, eventAnalysisBeanArrayList.getChart()));
                        gvcHeadData15 = eventChartBean;
                        gvcHeadData15.setTitleName1(mContext.getString(R.string.投资事件_个_));
                        gvcHeadData15.setTitleName2(mContext.getString(R.string.投资金额_亿元_));
                        gvcHeadData15.setFirstLever(true);
                        if (loadFinishedGvcHead15 && gvcHeadData15 != null)
                            echart_gvc_head15.refreshEchartsWithOption(JSON.toJSONString(gvcHeadData15));
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                    }
                });
    }

    /**
     * Starts at 0, so the company chart is the one shown and downloaded until the index changes.
     */
    private int headGvcFirstIndex = 0;
    /**
     * Shows only the chart chosen by headGvcFirstIndex (0 company, 1 refinancing, 2 merge_acquire,
     * 3 bestla, 4 ipo) and hides the other four. Any other index changes nothing. The one empty
     * image is shared, so it is set again from the selected type's data on every call.
     */
    private void loadWebviewGvcHead() {
        if (headGvcFirstIndex == 0) {
            echart_gvc_head11.setVisibility(View.VISIBLE);
            echart_gvc_head12.setVisibility(View.GONE);
            echart_gvc_head13.setVisibility(View.GONE);
            echart_gvc_head14.setVisibility(View.GONE);
            echart_gvc_head15.setVisibility(View.GONE);
            // reload() runs before the data check, so the chart is reloaded even when it is then
            // hidden for lack of data.
            echart_gvc_head11.reload();
            if (gvcHeadData11 != null && gvcHeadData11.getChart() != null && gvcHeadData11.getChart().size() > 0) {
                echart_gvc_head11.setVisibility(View.VISIBLE);
                empty_gvc_head.setVisibility(View.GONE);
            } else {
                echart_gvc_head11.setVisibility(View.GONE);
                empty_gvc_head.setVisibility(View.VISIBLE);
            }
        } else if (headGvcFirstIndex == 1) {
            echart_gvc_head11.setVisibility(View.GONE);
            echart_gvc_head12.setVisibility(View.VISIBLE);
            echart_gvc_head13.setVisibility(View.GONE);
            echart_gvc_head14.setVisibility(View.GONE);
            echart_gvc_head15.setVisibility(View.GONE);
            echart_gvc_head12.reload();
            if (gvcHeadData12 != null && gvcHeadData12.getChart() != null && gvcHeadData12.getChart().size() > 0) {
                echart_gvc_head12.setVisibility(View.VISIBLE);
                empty_gvc_head.setVisibility(View.GONE);
            } else {
                echart_gvc_head12.setVisibility(View.GONE);
                empty_gvc_head.setVisibility(View.VISIBLE);
            }
        } else if (headGvcFirstIndex == 2) {
            echart_gvc_head11.setVisibility(View.GONE);
            echart_gvc_head12.setVisibility(View.GONE);
            echart_gvc_head13.setVisibility(View.VISIBLE);
            echart_gvc_head14.setVisibility(View.GONE);
            echart_gvc_head15.setVisibility(View.GONE);
            echart_gvc_head13.reload();
            if (gvcHeadData13 != null && gvcHeadData13.getChart() != null && gvcHeadData13.getChart().size() > 0) {
                echart_gvc_head13.setVisibility(View.VISIBLE);
                empty_gvc_head.setVisibility(View.GONE);
            } else {
                echart_gvc_head13.setVisibility(View.GONE);
                empty_gvc_head.setVisibility(View.VISIBLE);
            }
        } else if (headGvcFirstIndex == 3) {
            echart_gvc_head11.setVisibility(View.GONE);
            echart_gvc_head12.setVisibility(View.GONE);
            echart_gvc_head13.setVisibility(View.GONE);
            echart_gvc_head14.setVisibility(View.VISIBLE);
            echart_gvc_head15.setVisibility(View.GONE);
            echart_gvc_head14.reload();
            if (gvcHeadData14 != null && gvcHeadData14.getChart() != null && gvcHeadData14.getChart().size() > 0) {
                echart_gvc_head14.setVisibility(View.VISIBLE);
                empty_gvc_head.setVisibility(View.GONE);
            } else {
                echart_gvc_head14.setVisibility(View.GONE);
                empty_gvc_head.setVisibility(View.VISIBLE);
            }
        } else if (headGvcFirstIndex == 4) {
            echart_gvc_head11.setVisibility(View.GONE);
            echart_gvc_head12.setVisibility(View.GONE);
            echart_gvc_head13.setVisibility(View.GONE);
            echart_gvc_head14.setVisibility(View.GONE);
            echart_gvc_head15.setVisibility(View.VISIBLE);
            echart_gvc_head15.reload();
            if (gvcHeadData15 != null && gvcHeadData15.getChart() != null && gvcHeadData15.getChart().size() > 0) {
                echart_gvc_head15.setVisibility(View.VISIBLE);
                empty_gvc_head.setVisibility(View.GONE);
            } else {
                echart_gvc_head15.setVisibility(View.GONE);
                empty_gvc_head.setVisibility(View.VISIBLE);
            }
        }
    }

    /**
     * Each request reads these filters when requestGvcHeadAllData runs. A changed filter therefore
     * takes effect only on the next call.
     */
    private String stage_id, industry_id, district_type, province_id, city_id, invest_at, establish_at, gz_type, period_id;
    String country_id;

    /**
     * 下载图片
     */
    public void downLoadEchartsGvcHead() {
        // Returns without exporting anything when the check for privilege_download_gz_vc_analysis
        // fails.
        if (!FocusDialog.getUserAuthClickAnalysis(mContext, AnalysisUtils.privilege_download_gz_vc_analysis))
            return;
        // The title goes on the shared InstanceBean before the image is requested, so it is
        // already set when the chart's image is produced.
        InstanceBean.getInstanceBean().setAnalysis_title(mContext.getString(R.string.GVC投资战绩头部机构));
        // The capture is posted to the UI thread, so this method may be called from another
        // thread. headGvcFirstIndex is read when the Runnable runs, not when the download was
        // requested. An index outside 0 to 4 exports nothing.
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if (headGvcFirstIndex == 0) {
                    echart_gvc_head11.getBase64Image();
                } else if (headGvcFirstIndex == 1) {
                    echart_gvc_head12.getBase64Image();
                } else if (headGvcFirstIndex == 2) {
                    echart_gvc_head13.getBase64Image();
                } else if (headGvcFirstIndex == 3) {
                    echart_gvc_head14.getBase64Image();
                } else if (headGvcFirstIndex == 4) {
                    echart_gvc_head15.getBase64Image();
                }
            }
        });
    }

}
