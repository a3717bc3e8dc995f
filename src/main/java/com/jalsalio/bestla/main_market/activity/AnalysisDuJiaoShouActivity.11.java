package com.jalsalio.bestla.main_market.activity;

import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.jalsalio.bestla.R;
import com.jalsalio.bestla.base.BaseActivity;
import com.jalsalio.bestla.http_manager.RequestManager;
import com.jalsalio.bestla.http_manager.subscribers.BackGroundSubscriber;
import com.jalsalio.bestla.main_market.AnalysisUtils;
import com.jalsalio.bestla.main_market.bean.EventAnalysisOverallItemBean;
import com.jalsalio.bestla.main_market.bean.EventAnalysisV1Bean;
import com.jalsalio.bestla.main_market.bean.EventChartBean;
import com.jalsalio.bestla.main_market.bean.GraphDataBean;
import com.jalsalio.bestla.main_market.bean.ProjectAnalysisOverallBean;
import com.jalsalio.bestla.utils.ArrayListUtils;
import com.jalsalio.bestla.utils.AutoResizeHeightImageView;
import com.jalsalio.bestla.utils.BeanUtilsBean;
import com.jalsalio.bestla.utils.InstanceBean;
import com.jalsalio.bestla.utils.NumberUtils;
import com.jalsalio.bestla.utils.banner.BannerAnalysisProject;
import com.jalsalio.bestla.utils.banner.OnBannerListener;
import com.jalsalio.bestla.utils_new.FocusDialog;
import com.jalsalio.bestla.view.CustomEchart;
import com.jalsalio.bestla.weight.TiShiDialog;
import com.jalsalio.bestla.weight.focus.RectangleRadioButtonView;
import com.jalsalio.bestla.weight.image_textview.TextUtil;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class AnalysisDuJiaoShouActivity extends BaseActivity {
    @BindView(R.id.banner_analysis_captial)
    BannerAnalysisProject banner_analysis_captial;

    @BindView(R.id.rl_gif)
    RelativeLayout rlGif;

    @BindView(R.id.echart_dujigou_11)
    CustomEchart echart_dujigou_11;
    @BindView(R.id.echart_dujigou_12)
    CustomEchart echart_dujigou_12;
    @BindView(R.id.echart_dujigou_22)
    CustomEchart echart_dujigou_22;
    @BindView(R.id.rv_dujigou_22)
    RecyclerView rv_dujigou_22;
    @BindView(R.id.echart_dujigou_31)
    CustomEchart echart_dujigou_31;
    @BindView(R.id.echart_dujigou_41)
    CustomEchart echart_dujigou_41;
    @BindView(R.id.echart_dujigou_42)
    CustomEchart echart_dujigou_42;
    @BindView(R.id.echart_dujigou_51)
    CustomEchart echart_dujigou_51;
    @BindView(R.id.echart_dujigou_52)
    CustomEchart echart_dujigou_52;

    @BindView(R.id.echart_vc_rank)
    CustomEchart echart_vc_rank;
    @BindView(R.id.radio_button_vc_rank)
    RectangleRadioButtonView radio_button_vc_rank;
    @BindView(R.id.empty_vc_rank)
    AutoResizeHeightImageView empty_vc_rank;
    @BindView(R.id.tv_download_vc_rank)
    TextView tv_download_vc_rank;

    private int dujigouFirstIndex = 0;
    private int dujigouSecondIndex = 0;

    String country_id;
    private String province_id;
    private String city_id;
    private String district_type;
    private String time_range;
    private String establish_at;
    private String funding_at;
    private String industry_id = null;
    private String stage_id = null;

    /**
     * The default "all" is always sent as the status filter, since removeNullMap only drops null
     * values.
     */
    private String status = "all"; //默认查询获取全部独角兽。
    String is_cvc = null;

    private List<GraphDataBean> dujigou_array22 = new ArrayList<>();

    /**
     * Hides every chart first, so exactly one chart (plus its list for first index 1) is visible
     * afterwards. For first index 1 or 2 the second index is ignored. Any pair not listed, such as
     * first index 5, leaves everything hidden.
     */
    private void loadWebviewDujigou() {
        echart_dujigou_11.setVisibility(View.GONE);
        echart_dujigou_12.setVisibility(View.GONE);
        echart_dujigou_22.setVisibility(View.GONE);
        rv_dujigou_22.setVisibility(View.GONE);
        echart_dujigou_31.setVisibility(View.GONE);
        echart_dujigou_41.setVisibility(View.GONE);
        echart_dujigou_42.setVisibility(View.GONE);
        echart_dujigou_51.setVisibility(View.GONE);
        echart_dujigou_52.setVisibility(View.GONE);

        if (dujigouFirstIndex == 0 && dujigouSecondIndex == 0) {
            echart_dujigou_11.setVisibility(View.VISIBLE);
            echart_dujigou_11.reload();
        } else if (dujigouFirstIndex == 0 && dujigouSecondIndex == 1) {
            echart_dujigou_12.setVisibility(View.VISIBLE);
            echart_dujigou_12.reload();
        } else if (dujigouFirstIndex == 1) {
            echart_dujigou_22.setVisibility(View.VISIBLE);
            echart_dujigou_22.reload();
            rv_dujigou_22.setVisibility(View.VISIBLE);
        } else if (dujigouFirstIndex == 2) {
            echart_dujigou_31.setVisibility(View.VISIBLE);
            echart_dujigou_31.reload();
        } else if (dujigouFirstIndex == 3 && dujigouSecondIndex == 0) {
            echart_dujigou_41.setVisibility(View.VISIBLE);
            echart_dujigou_41.reload();
        } else if (dujigouFirstIndex == 3 && dujigouSecondIndex == 1) {
            echart_dujigou_42.setVisibility(View.VISIBLE);
            echart_dujigou_42.reload();
        } else if (dujigouFirstIndex == 4 && dujigouSecondIndex == 0) {
            echart_dujigou_51.setVisibility(View.VISIBLE);
            echart_dujigou_51.reload();
        } else if (dujigouFirstIndex == 4 && dujigouSecondIndex == 1) {
            echart_dujigou_52.setVisibility(View.VISIBLE);
            echart_dujigou_52.reload();
        }
    }

    /**
     * 下载独角兽机构分析里当前显示的一个图（+列表）
     */
    public void downLoadEchartsDujigou() {
        // Returns without exporting when the user lacks the download privilege.
        if (!FocusDialog.getUserAuthClickAnalysis(mContext, AnalysisUtils.privilege_download_bestla_analysis)) {
            return;
        }
        // The title is stored in the shared InstanceBean before the capture starts, so the export
        // carries this title.
        InstanceBean.getInstanceBean().setAnalysis_title(mContext.getString(R.string.投资全部独角兽机构分析));
        // WebView methods must be called on the UI thread, so the capture is posted there even
        // when the caller is already on it.
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if (dujigouFirstIndex == 0 && dujigouSecondIndex == 0) {
                    echart_dujigou_11.getBase64Image();
                } else if (dujigouFirstIndex == 0 && dujigouSecondIndex == 1) {
                    echart_dujigou_12.getBase64Image();
                } else if (dujigouFirstIndex == 1) {
                    echart_dujigou_22.getBase64Image();
                    // Only the first-index-1 chart also stores its list data alongside the
                    // captured image.
                    InstanceBean.getInstanceBean().setSaveImageIndustry(dujigou_array22);
                } else if (dujigouFirstIndex == 2) {
                    echart_dujigou_31.getBase64Image();
                } else if (dujigouFirstIndex == 3 && dujigouSecondIndex == 0) {
                    echart_dujigou_41.getBase64Image();
                } else if (dujigouFirstIndex == 3 && dujigouSecondIndex == 1) {
                    echart_dujigou_42.getBase64Image();
                } else if (dujigouFirstIndex == 4 && dujigouSecondIndex == 0) {
                    echart_dujigou_51.getBase64Image();
                } else if (dujigouFirstIndex == 4 && dujigouSecondIndex == 1) {
                    echart_dujigou_52.getBase64Image();
                }
            }
        });
    }

    /**
     * Set once the chart page has finished loading; refreshEchartsWithOption is only called after
     * that.
     */
    private boolean loadFinishedVcRank = false;

    private void initEchartsVcRank() {
        echart_vc_rank.setEchartType(1048);
        echart_vc_rank.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                loadFinishedVcRank = true;
                // The page and the data arrive in either order, so both this callback and the
                // company request's success handler push the chart; whichever runs last draws it.
                // Only the company series is pushed here because index 0 is the selection on first
                // show.
                if (loadFinishedVcRank && vcRankDataCompany != null) {
                    echart_vc_rank.refreshEchartsWithOption(JSON.toJSONString(vcRankDataCompany));
                }
            }
        });

        List<String> list = new ArrayList<>();
        list.add(mContext.getString(R.string.独角兽捕手榜));
        list.add(mContext.getString(R.string.投资事件数最多的机构));
        list.add(mContext.getString(R.string.投资金额最多的机构));
        radio_button_vc_rank.setData(list);
        radio_button_vc_rank.setOnSelectListener(new RectangleRadioButtonView.OnSelectListener() {
            @Override
            public void onSelect(int index) {
                vcRankFirstIndex = index;
                loadWebviewVcRank();
            }
        });
    }

    private int vcRankFirstIndex = 0;
    private EventChartBean vcRankDataCompany;
    private EventChartBean vcRankDataMaxEvent;
    private EventChartBean vcRankDataMaxAmount;

    /**
     * Sends three independent requests with the same filters, differing only in "type". Each
     * result lands in its own field, and the three may complete in any order.
     */
    public void requestVcRankData() {
        Map<String, Object> map = new HashMap<>();
        map.clear();
        map.put("industry_id", industry_id);
        map.put("stage_id", stage_id);
        map.put("is_cvc", is_cvc);
        map.put("district_type", district_type);
        map.put("country_id", country_id);
        map.put("province_id", province_id);
        map.put("city_id", city_id);
        map.put("time_range", time_range);
        map.put("funding_at", funding_at);
        map.put("establish_at", establish_at);
        map.put("status", status);
        map.put("type", "vc_list_company");
        //过滤map，移除空参数
        RequestManager.setSchedulers(RequestManager.getInstanceRx().getServiceRx().bestlaAnalysisChart(ArrayListUtils.removeNullMap(map))).subscribe(new BackGroundSubscriber<ProjectAnalysisOverallBean>(context) {
            @Override
            public void onSuccess(ProjectAnalysisOverallBean bean) {
                super.onSuccess(bean);
                // Only the company request controls the empty state. The event and amount requests
                // return silently on empty data, leaving their fields at their previous value
                // (null at first), so their tabs draw nothing.
                if (bean == null || bean.getChart() == null || bean.getChart().size() == 0) {
                    echart_vc_rank.setVisibility(View.GONE);
                    empty_vc_rank.setVisibility(View.VISIBLE);
                    // INVISIBLE rather than GONE keeps the download button's layout space, so the
                    // surrounding views do not shift.
                    tv_download_vc_rank.setVisibility(View.INVISIBLE);
                    return;
                }
                echart_vc_rank.setVisibility(View.VISIBLE);
                empty_vc_rank.setVisibility(View.GONE);
                tv_download_vc_rank.setVisibility(View.VISIBLE);
                ArrayList chart = bean.getChart();
                EventChartBean data = new EventChartBean();
                List<GraphDataBean> arr = new ArrayList<>();
                for (int i = 0; i < chart.size(); i++) {
                    GraphDataBean graphDataBean = new GraphDataBean();
                    graphDataBean.setName(((EventAnalysisOverallItemBean) chart.get(i)).getName());
                    graphDataBean.setAmount("" + ((EventAnalysisOverallItemBean) chart.get(i)).getCount());
                    arr.add(graphDataBean);
                }
                // The list is cut to the first 10 items before sorting, so the ranking covers the
                // first 10 in server order, not the top 10 of all results.
                arr = ArrayListUtils.subArrayList(arr, 10);
                ArrayListUtils.sortArray(arr);
                data.setChart(arr);
                data.setTitleName1(mContext.getString(R.string.公司数_家_));
                data.setTooltipName(mContext.getString(R.string.公司数_家_));
                NumberUtils.setChartMaxNumber(data);
                vcRankDataCompany = data;
                // Only the company series is drawn on arrival. If the user has already switched
                // tabs, this still replaces the chart with company data while the radio button
                // shows another tab.
                if (loadFinishedVcRank && vcRankDataCompany != null) {
                    echart_vc_rank.refreshEchartsWithOption(JSON.toJSONString(vcRankDataCompany));
                }
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
            }
        });


        Map<String, Object> map1 = new HashMap<>();
        map1.clear();
        map1.put("industry_id", industry_id);
        map1.put("stage_id", stage_id);
        map1.put("is_cvc", is_cvc);
        map1.put("district_type", district_type);
        map1.put("country_id", country_id);
        map1.put("province_id", province_id);
        map1.put("city_id", city_id);
        map1.put("time_range", time_range);
        map1.put("funding_at", funding_at);
        map1.put("establish_at", establish_at);
        map1.put("status", status);
        map1.put("type", "vc_list_event");
        //过滤map，移除空参数
        RequestManager.setSchedulers(RequestManager.getInstanceRx().getServiceRx().bestlaAnalysisChart(ArrayListUtils.removeNullMap(map1))).subscribe(new BackGroundSubscriber<ProjectAnalysisOverallBean>(context) {
            @Override
            public void onSuccess(ProjectAnalysisOverallBean bean) {
                super.onSuccess(bean);
                if (bean == null || bean.getChart() == null || bean.getChart().size() == 0) {
                    return;
                }
                ArrayList chart = bean.getChart();
                EventChartBean data = new EventChartBean();
                List<GraphDataBean> arr = new ArrayList<>();
                for (int i = 0; i < chart.size(); i++) {
                    GraphDataBean graphDataBean = new GraphDataBean();
                    graphDataBean.setName(((EventAnalysisOverallItemBean) chart.get(i)).getName());
                    graphDataBean.setAmount("" + ((EventAnalysisOverallItemBean) chart.get(i)).getCount());
                    arr.add(graphDataBean);
                }
                arr = ArrayListUtils.subArrayList(arr, 10);
                ArrayListUtils.sortArray(arr);
                data.setChart(arr);
                data.setTitleName1(mContext.getString(R.string.事件数_个_));
                data.setTooltipName(mContext.getString(R.string.事件数_个_));
                NumberUtils.setChartMaxNumber(data);
                vcRankDataMaxEvent = data;
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
            }
        });

        Map<String, Object> map2 = new HashMap<>();
        map2.clear();
        map2.put("industry_id", industry_id);
        map2.put("stage_id", stage_id);
        map2.put("is_cvc", is_cvc);
        map2.put("district_type", district_type);
        map2.put("country_id", country_id);
        map2.put("province_id", province_id);
        map2.put("city_id", city_id);
        map2.put("time_range", time_range);
        map2.put("funding_at", funding_at);
        map2.put("establish_at", establish_at);
        map2.put("status", status);
        map2.put("type", "vc_list_amount");
        //过滤map，移除空参数
        RequestManager.setSchedulers(RequestManager.getInstanceRx().getServiceRx().bestlaAnalysisChart(ArrayListUtils.removeNullMap(map2))).subscribe(new BackGroundSubscriber<ProjectAnalysisOverallBean>(context) {
            @Override
            public void onSuccess(ProjectAnalysisOverallBean bean) {
                super.onSuccess(bean);
                if (bean == null || bean.getChart() == null || bean.getChart().size() == 0) {
                    return;
                }
                ArrayList chart = bean.getChart();
                EventChartBean data = new EventChartBean();
                List<GraphDataBean> arr = new ArrayList<>();
                for (int i = 0; i < chart.size(); i++) {
                    GraphDataBean graphDataBean = new GraphDataBean();
                    graphDataBean.setName(((EventAnalysisOverallItemBean) chart.get(i)).getName());
                    // This series takes getAmount instead of getCount; the other two requests use
                    // counts.
                    graphDataBean.setAmount("" + ((EventAnalysisOverallItemBean) chart.get(i)).getAmount());
                    arr.add(graphDataBean);
                }
                arr = ArrayListUtils.subArrayList(arr, 10);
                ArrayListUtils.sortArray(arr);
                data.setChart(arr);
                data.setTitleName1(mContext.getString(R.string.金额_亿元_));
                data.setTooltipName(mContext.getString(R.string.金额_亿元_));
                NumberUtils.setChartMaxNumber(data);
                vcRankDataMaxAmount = data;
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
            }
        });
    }


    /**
     * Selection indices follow the label order set in initEchartsVcRank: 0 company, 1 event, 2
     * amount. If the selected series has not arrived or the page has not finished loading, nothing
     * is redrawn and the previous chart stays.
     */
    private void loadWebviewVcRank() {
        if (vcRankFirstIndex == 0) {
            if (loadFinishedVcRank && vcRankDataCompany != null) {
                echart_vc_rank.refreshEchartsWithOption(JSON.toJSONString(vcRankDataCompany));
            }
        } else if (vcRankFirstIndex == 1) {
            if (loadFinishedVcRank && vcRankDataMaxEvent != null) {
                echart_vc_rank.refreshEchartsWithOption(JSON.toJSONString(vcRankDataMaxEvent));
            }
        } else if (vcRankFirstIndex == 2) {
            if (loadFinishedVcRank && vcRankDataMaxAmount != null) {
                echart_vc_rank.refreshEchartsWithOption(JSON.toJSONString(vcRankDataMaxAmount));
            }
        }
    }

    @OnClick(R.id.tv_download_vc_rank)
    public void downLoadEchartsVcRank(View view) {
        if (!FocusDialog.getUserAuthClickAnalysis(mContext, AnalysisUtils.privilege_download_bestla_analysis)) {
            return;
        }
        InstanceBean.getInstanceBean().setAnalysis_title(mContext.getString(R.string.投资全部独角兽榜单));
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // Captures whichever series is currently drawn, but the stored title is the same
                // for all three tabs.
                echart_vc_rank.getBase64Image();
            }
        });
    }


    public void getTopData() {
        Map<String, Object> map = new HashMap<String, Object>();
        map.clear();
        map.put("industry_id", industry_id);
        map.put("stage_id", stage_id);
        map.put("is_cvc", is_cvc);
        map.put("district_type", district_type);
        map.put("country_id", country_id);
        map.put("province_id", province_id);
        map.put("city_id", city_id);
        map.put("time_range", time_range);
        map.put("funding_at", funding_at);
        map.put("establish_at", establish_at);
        map.put("status", status);
        Map<String, Object> requestMap = ArrayListUtils.removeNullMap(map);
        RequestManager.setSchedulers(RequestManager.getInstanceRx().getServiceRx().bestlaAnalysis(requestMap)).subscribe(new BackGroundSubscriber<EventAnalysisV1Bean>(context) {
            @Override
            public void onSuccess(EventAnalysisV1Bean data) {
                super.onSuccess(data);
                // The loading animation is hidden on both success and error, so it never stays up
                // after a finished request.
                rlGif.setVisibility(View.GONE);
                // Each item is tagged with the index of the group holding it. For example, every
                // item in list.get(1) gets setMyListPape(1).
                List<EventAnalysisV1Bean> arr = BeanUtilsBean.copyObjectSize(data, 6);
                List<List<EventAnalysisV1Bean>> list = ArrayListUtils.fixedGrouping(arr, 6);
                // An empty or null grouping leaves the banner as it was.
                if (list != null && list.size() > 0) {
                    for (int i = 0; i < list.size(); i++) {
                        List<EventAnalysisV1Bean> temp = list.get(i);
                        for (int j = 0; j < temp.size(); j++) {
                            temp.get(j).setMyListPape(i);
                        }
                    }
                    initBannerZaiRong(list);
                }
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                rlGif.setVisibility(View.GONE);
            }
        });
    }

    public void initBannerZaiRong(List<List<EventAnalysisV1Bean>> entity) {
        if (entity == null) {
            return;
        }
        // Releases the previous banner before new data is set, so a reload does not leave the old
        // banner running alongside the new one.
        banner_analysis_captial.releaseBanner();
        // Pages switch every 5000 ms with auto-play on.
        banner_analysis_captial.setData(entity, 13).setDelayTime(5000).setPagemargin(10).isAutoPlay(true).setOnBannerListener(new OnBannerListener() {
            @Override
            public void OnBannerClick(int position) {

            }
        }).setIPushViewPointListener(new BannerAnalysisProject.IPushViewPointListener() {

            @Override
            public void clickToPushViewPoint(List<EventAnalysisV1Bean> list) {
            }
        });
        banner_analysis_captial.start();
    }


    //判断当前筛选条件的提示文字
    String mContentString;

    @OnClick({R.id.rl_back, R.id.iv_vc_quit_tishi, R.id.rl_screen})
    public void click(View view) {
        switch (view.getId()) {
            case R.id.rl_back:
               onBackPressed();
                break;
            case R.id.iv_vc_quit_tishi:
                // Status is matched against fixed strings. Null, empty, "all" or any other value
                // falls through to the all-unicorns text.
                if (!TextUtil.isEmpty(status) && status.equals("current")) {
                    mContentString = mContext.getString(R.string.当前独角兽_选择时间范围的截止时间状态为独角兽);
                } else if (!TextUtil.isEmpty(status) && status.equals("exist")) {
                    mContentString = mContext.getString(R.string.历史存量独角兽_在选择时间范围的_初始点_之前成为独角兽_且选择时间范围的_结束点_依然为独角兽_);
                } else if (!TextUtil.isEmpty(status) && status.equals("new")) {
                    mContentString = mContext.getString(R.string.新晋独角兽_在时间范围内_通过单次融资事件成为独角兽_);
                } else if (!TextUtil.isEmpty(status) && status.equals("quit")) {
                    mContentString = mContext.getString(R.string.退出独角兽_时间范围内_存量和新晋独角兽因为某种类型原因不再是独角兽_);
                } else {
                    mContentString = mContext.getString(R.string.全部独角兽_所有经历独角兽生命周期的独角兽_且包含已退出的独角兽_);
                }
                TiShiDialog dialog = new TiShiDialog(mContext, mContext.getString(R.string.提示), mContentString);
                // Touching outside does not close the hint, but the back key still does.
                dialog.setCanceledOnTouchOutside(false);
                dialog.setCancelable(true);
                dialog.show();
                break;
        }
    }
}
