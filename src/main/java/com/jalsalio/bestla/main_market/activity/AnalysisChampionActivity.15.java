package com.jalsalio.bestla.main_market.activity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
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
import com.jalsalio.bestla.main_market.bean.AnalysiChampionsV1Bean;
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
import com.jalsalio.bestla.weight.focus.EventAnalysisFilterView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 冠军分析
 */
public class AnalysisChampionActivity extends BaseActivity {

    //region 冠军

    @BindView(R.id.rl_gif)
    RelativeLayout rlGif;

    @BindView(R.id.banner_analysis_captial)
    BannerAnalysisProject banner_analysis_captial;


    @BindView(R.id.focus_view_register)
    EventAnalysisFilterView focus_view_register;
    @BindView(R.id.empty_register)
    AutoResizeHeightImageView empty_register;
    @BindView(R.id.ll_all_register)
    LinearLayout ll_all_register;

    @BindView(R.id.echart_register_11)
    CustomEchart echart_register_11;
    @BindView(R.id.echart_register_12)
    CustomEchart echart_register_12;
    @BindView(R.id.echart_register_13)
    CustomEchart echart_register_13;

    @BindView(R.id.echart_register_21)
    CustomEchart echart_register_21;
    @BindView(R.id.echart_register_22)
    CustomEchart echart_register_22;

    @BindView(R.id.rv_register_12)
    RecyclerView rv_register_12;
    @BindView(R.id.rv_register_22)
    RecyclerView rv_register_22;

    private CicleEchartsAdapter cicleAdapterRegister12, cicleAdapterRegister22;

    /**
     * These filters are shared by all three requests and are sent the same way each time. A field
     * still null is passed to removeNullMap as a null value.
     */
    private String industry_id = null;
    private String approve_batch;
    private String stage_id = null;
    private String district_type;
    private String province_id;
    private String city_id;
    private String funding_at;
    private String establish_at;

    /**
     * Each flag tells whether the matching chart may be drawn right away. Each one is read only at
     * the moment its data arrives.
     */
    private boolean loadFinishedRegister11 = false,
            loadFinishedRegister12 = false,
            loadFinishedRegister13 = false,
            loadFinishedRegister21 = false,
            loadFinishedRegister22 = false;


    private List<GraphDataBean> registerArrayList12 = new ArrayList<>();
    private List<GraphDataBean> registerArrayList22 = new ArrayList<>();

    /**
     * These hold the last built chart data for each view. They are replaced whole on every
     * successful response.
     */
    private EventChartBean registerData11, registerData12, registerData13, registerData21, registerData22;
    /**
     * The first index picks the registration or capital group. The second index picks a chart
     * within that group.
     */
    private int registerFirstIndex = 0;
    private int registerSecondIndex = 0;


    /**
     * This fires two independent requests with the same filters. Their responses may arrive in
     * either order, and each one updates only its own charts.
     */
    public void requestRegisterData() {

        // 公司注册

        Map<String, Object> mapOverall = new HashMap<>();
        mapOverall.clear();
        mapOverall.put("industry_id", industry_id);
        mapOverall.put("approve_batch", approve_batch);
        mapOverall.put("stage_id", stage_id);
        mapOverall.put("district_type", district_type);
        mapOverall.put("province_id", province_id);
        mapOverall.put("city_id", city_id);
        mapOverall.put("funding_at", funding_at);
        mapOverall.put("establish_at", establish_at);
        // The overview, capital and top-data maps are built the same way. A new filter has to be
        // added to all three.
        Map<String, Object> resultOverall = ArrayListUtils.removeNullMap(mapOverall);
        RequestManager.setSchedulers(RequestManager.getInstanceRx().getServiceRx().championsRegistrationAnalysis(resultOverall)).subscribe(new BackGroundSubscriber<ProjectAnalysisOverallBean>(context) {

            @Override
            public void onSuccess(ProjectAnalysisOverallBean data) {
                super.onSuccess(data);

                if (data != null && data.getData() != null && data.getData().size() > 0) {
                    ll_all_register.setVisibility(View.VISIBLE);
                    empty_register.setVisibility(View.GONE);
                    if (focus_view_register != null) {
                        focus_view_register.setDownloadVisibility();
                    }
                    ArrayList<EventAnalysisOverallItemBean> listEchartData = data.getData();

                    EventChartBean echartBean11 = new EventChartBean();
                    List<GraphDataBean> list11 = new ArrayList<>();
                    for (int i = 0; i < listEchartData.size(); i++) {
                        GraphDataBean bean = new GraphDataBean();
                        bean.setName(listEchartData.get(i).getName());
                        bean.setNumber(listEchartData.get(i).getCount());
                        // String concatenation turns a null amount into the text "null" instead of
                        // failing.
                        bean.setAmount("" + listEchartData.get(i).getAmount_display());
                        list11.add(bean);
                    }

                    echartBean11.setChart(list11);
                    echartBean11.setTitleName1(mContext.getString(R.string.公司数_家_));
                    echartBean11.setTitleName2(mContext.getString(R.string.注资金额_亿元_));
                    NumberUtils.setChartMaxNumber(echartBean11);
                    registerData11 = echartBean11;

                    // The chart is drawn only after its page has been flagged as loaded. Otherwise
                    // the bean is only stored in registerData11, and nothing is drawn from it in
                    // this method. Blocks 12, 13, 21 and 22 work the same way.
                    if (loadFinishedRegister11 && registerData11 != null) {
                        echart_register_11.refreshEchartsWithOption(JSON.toJSONString(registerData11));
                    }


                    EventChartBean echartBean12 = new EventChartBean();
                    List<GraphDataBean> list12 = new ArrayList<>();
                    for (int i = 0; i < listEchartData.size(); i++) {
                        GraphDataBean bean = new GraphDataBean();
                        bean.setName(listEchartData.get(i).getName());
                        bean.setValue(listEchartData.get(i).getCount());
                        bean.setCount(listEchartData.get(i).getCount());
                        list12.add(bean);
                    }
                    // This list is ordered with sortArray, while list22 uses sortForCountList.
                    // Both are then cut with a limit of 10.
                    ArrayListUtils.sortArray(list12);
                    // The same trimmed list goes to the pie chart and to the adapter list below.
                    List<GraphDataBean> listArray12 = ArrayListUtils.subArrayListAddOther(mContext, list12, 10);
                    echartBean12.setChart(listArray12);
                    echartBean12.setCicleName1(mContext.getString(R.string.公司数_家_));
                    echartBean12.setCicleName2(mContext.getString(R.string.占比));
                    registerData12 = echartBean12;

                    if (loadFinishedRegister12 && registerData12 != null) {
                        echart_register_12.refreshEchartsWithOption(JSON.toJSONString(registerData12));
                    }

                    // The adapter list is filled from listArray12, the same trimmed list the pie
                    // chart gets, so the legend rows and the slices stay in step.
                    registerArrayList12.clear();
                    registerArrayList12.addAll(listArray12);
                    // This assumes cicleAdapterRegister12 was created before this response
                    // arrives. A null adapter throws here, after the charts were already updated.
                    cicleAdapterRegister12.notifyDataSetChanged();


                    EventChartBean echartBean13 = new EventChartBean();
                    List<GraphDataBean> list13 = new ArrayList<>();

                    // data was already checked by the outer condition, so this loop always runs
                    // here.
                    if (data != null && data.getData() != null && data.getData().size() > 0) {
                        for (int i = 0; i < data.getData().size(); i++) {
                            GraphDataBean bean = new GraphDataBean();
                            bean.setName(data.getData().get(i).getName());
                            bean.setCount_rate(data.getData().get(i).getCount_rate());
                            list13.add(bean);
                        }
                    }

                    echartBean13.setChart(list13);
                    echartBean13.setTitleName1(mContext.getString(R.string.公司数增速));
                    NumberUtils.setChartMaxNumber(echartBean13);
                    registerData13 = echartBean13;

                    if (loadFinishedRegister13 && registerData13 != null) {
                        echart_register_13.refreshEchartsWithOption(JSON.toJSONString(registerData13));
                    }
                } else {
                    // An empty or null overview response hides the whole block, shows the empty
                    // image and hides the download action. The second request has no such branch.
                    ll_all_register.setVisibility(View.GONE);
                    empty_register.setVisibility(View.VISIBLE);
                    if (focus_view_register != null) {
                        focus_view_register.setDownloadGone();
                    }
                }


            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);

            }
        });


        Map<String, Object> mapIndustry = new HashMap<>();
        mapIndustry.clear();
        mapIndustry.put("industry_id", industry_id);
        mapIndustry.put("approve_batch", approve_batch);
        mapIndustry.put("stage_id", stage_id);
        mapIndustry.put("district_type", district_type);
        mapIndustry.put("province_id", province_id);
        mapIndustry.put("city_id", city_id);
        mapIndustry.put("funding_at", funding_at);
        mapIndustry.put("establish_at", establish_at);
        Map<String, Object> resultIndustry = ArrayListUtils.removeNullMap(mapIndustry);
        RequestManager.setSchedulers(RequestManager.getInstanceRx().getServiceRx().championsRegistrationCapitalAnalysis(resultIndustry)).subscribe(new BackGroundSubscriber<ProjectAnalysisOverallBean>(context) {

            @Override
            public void onSuccess(ProjectAnalysisOverallBean data) {
                super.onSuccess(data);

                // An empty capital response returns early. Charts 21 and 22 and
                // registerArrayList22 keep whatever they last held.
                if (data == null || data.getData() == null || data.getData().size() == 0) {
                    return;
                }

                ArrayList<EventAnalysisOverallItemBean> listEchartData = data.getData();

                EventChartBean echartBean21 = new EventChartBean();
                List<GraphDataBean> list21 = new ArrayList<>();
                for (int i = 0; i < listEchartData.size(); i++) {
                    GraphDataBean bean = new GraphDataBean();
                    bean.setName(listEchartData.get(i).getName());
                    bean.setNumber(listEchartData.get(i).getCount());
                    bean.setAmount("" + listEchartData.get(i).getAmount_display());
                    list21.add(bean);
                }

                echartBean21.setChart(list21);
                echartBean21.setTitleName1(mContext.getString(R.string.公司数_家_));
                echartBean21.setTitleName2(mContext.getString(R.string.注资总额_亿元_));
                NumberUtils.setChartMaxNumber(echartBean21);
                registerData21 = echartBean21;

                if (loadFinishedRegister21 && registerData21 != null) {
                    echart_register_21.refreshEchartsWithOption(JSON.toJSONString(registerData21));
                }


                EventChartBean echartBean22 = new EventChartBean();
                List<GraphDataBean> list22 = new ArrayList<>();
                for (int i = 0; i < listEchartData.size(); i++) {
                    GraphDataBean bean = new GraphDataBean();
                    bean.setName(listEchartData.get(i).getName());
                    bean.setValue(listEchartData.get(i).getCount());
                    bean.setCount(listEchartData.get(i).getCount());
                    list22.add(bean);
                }
                // This ordering differs from the one used for list12. The trimmed result feeds
                // chart 22 and rv_register_22 alike.
                ArrayListUtils.sortForCountList(list22);
                List<GraphDataBean> listArray22 = ArrayListUtils.subArrayListAddOther(mContext, list22, 10);
                echartBean22.setChart(listArray22);
                echartBean22.setCicleName1(mContext.getString(R.string.公司数_家_));
                echartBean22.setCicleName2(mContext.getString(R.string.占比));
                registerData22 = echartBean22;

                if (loadFinishedRegister22 && registerData22 != null) {
                    echart_register_22.refreshEchartsWithOption(JSON.toJSONString(registerData22));
                }

                // registerArrayList22 is cleared and refilled in place rather than replaced, which
                // keeps the list object the adapter was given.
                registerArrayList22.clear();
                registerArrayList22.addAll(listArray22);
                cicleAdapterRegister22.notifyDataSetChanged();

            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);

            }
        });


    }


    /**
     * Every chart and list is hidden first, then only the selected one is shown and reloaded, so
     * exactly one view ends up visible.
     */
    private void loadWebviewRegister() {
        echart_register_11.setVisibility(View.GONE);
        echart_register_12.setVisibility(View.GONE);
        rv_register_12.setVisibility(View.GONE);
        echart_register_13.setVisibility(View.GONE);

        echart_register_21.setVisibility(View.GONE);
        echart_register_22.setVisibility(View.GONE);
        rv_register_22.setVisibility(View.GONE);

        // The two indices choose exactly one of five views: (0,0)=11, (0,1)=12 plus its list,
        // (0,2)=13, (1,0)=21, (1,1)=22 plus its list. Any other pair leaves every chart hidden,
        // because all of them are set to GONE first.
        if (registerFirstIndex == 0 && registerSecondIndex == 0) {
            echart_register_11.setVisibility(View.VISIBLE);
            echart_register_11.reload();
        } else if (registerFirstIndex == 0 && registerSecondIndex == 1) {
            echart_register_12.setVisibility(View.VISIBLE);
            echart_register_12.reload();
            rv_register_12.setVisibility(View.VISIBLE);
        } else if (registerFirstIndex == 0 && registerSecondIndex == 2) {
            echart_register_13.setVisibility(View.VISIBLE);
            echart_register_13.reload();
        } else if (registerFirstIndex == 1 && registerSecondIndex == 0) {
            echart_register_21.setVisibility(View.VISIBLE);
            echart_register_21.reload();
        } else if (registerFirstIndex == 1 && registerSecondIndex == 1) {
            echart_register_22.setVisibility(View.VISIBLE);
            echart_register_22.reload();
            rv_register_22.setVisibility(View.VISIBLE);
        }
    }

    public void downLoadEchartsRegister() {
        // Without the download privilege nothing happens. The title is set and a capture runs only
        // after this check passes.
        boolean res = FocusDialog.getUserAuthClickAnalysis(mContext, AnalysisUtils.privilege_download_champions_analysis);
        if (!res) return;

        InstanceBean.getInstanceBean().setAnalysis_title(mContext.getString(R.string.公司注册分析));

        // The chart views are touched only on the UI thread, whatever thread calls this method.
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // This uses the same index-to-chart mapping as loadWebviewRegister. The two must
                // change together, or the exported image will not match the chart on screen.
                if (registerFirstIndex == 0 && registerSecondIndex == 0) {
                    echart_register_11.getBase64Image();
                } else if (registerFirstIndex == 0 && registerSecondIndex == 1) {
                    echart_register_12.getBase64Image();
                    // Only the pie charts also pass their legend rows along with the image. The
                    // rows come from the same list the adapter shows.
                    InstanceBean.getInstanceBean().setSaveImageIndustry(registerArrayList12);
                } else if (registerFirstIndex == 0 && registerSecondIndex == 2) {
                    echart_register_13.getBase64Image();
                } else if (registerFirstIndex == 1 && registerSecondIndex == 0) {
                    echart_register_21.getBase64Image();
                } else if (registerFirstIndex == 1 && registerSecondIndex == 1) {
                    echart_register_22.getBase64Image();
                    InstanceBean.getInstanceBean().setSaveImageIndustry(registerArrayList22);
                }
            }
        });
    }


    // 冠军概览

    public void getTopData() {
        // These are the same filters as the registration requests, and null entries are handled
        // the same way.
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
        Map<String, Object> result = ArrayListUtils.removeNullMap(map);

        RequestManager.setSchedulers(RequestManager.getInstanceRx().getServiceRx().championsOverView(result)).subscribe(new BackGroundSubscriber<AnalysiChampionsV1Bean>(context) {

            @Override
            public void onSuccess(AnalysiChampionsV1Bean data) {
                super.onSuccess(data);
                // The loading overlay is hidden before the null check, so it also goes away when
                // the response has no data. onError hides it too.
                rlGif.setVisibility(View.GONE);

                if (data == null || data.getData() == null) {
                    return;
                }

                // At most 10 items are copied and then split into groups of 6 for the banner
                // pages.
                List<EventAnalysisV1Bean> list = BeanUtilsBean.copyObjectSize(data.getData(), 10);
                List<List<EventAnalysisV1Bean>> listSort = ArrayListUtils.fixedGrouping(list, 6);
                // The banner is rebuilt only when grouping gives at least one group. An empty
                // result leaves the old banner running.
                if (listSort != null && listSort.size() > 0) {
                    for (int i = 0; i < listSort.size(); i++) {
                        List<EventAnalysisV1Bean> item = listSort.get(i);
                        for (int j = 0; j < item.size(); j++) {
                            // Each item records the index of its group within listSort, so an item
                            // carries the banner page it belongs to.
                            item.get(j).setMyListPape(i);
                        }
                    }
                    initBannerZaiRong(listSort);
                }

            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                rlGif.setVisibility(View.GONE);
            }
        });
    }

    /**
     * A null list is ignored, and the existing banner stays as it is.
     */
    public void initBannerZaiRong(List<List<EventAnalysisV1Bean>> listSort) {
        if (listSort == null)
            return;
        // The current banner state is released before new pages are bound and playback restarts.
        banner_analysis_captial.releaseBanner();

        banner_analysis_captial.setData(listSort, 11).setDelayTime(5000).setPagemargin(10)
                .isAutoPlay(true)
                .setOnBannerListener(new OnBannerListener() {
                    @Override
                    public void OnBannerClick(int position) {
                    }
                })
                .setIPushViewPointListener(new BannerAnalysisProject.IPushViewPointListener() {
                    @Override
                    public void clickToPushViewPoint(List<EventAnalysisV1Bean> listEventStageAnalysisItemBeans) {

                    }
                });
        banner_analysis_captial.start();
    }

    @OnClick({R.id.rl_back, R.id.rl_share})
    public void click(View v) {
        switch (v.getId()) {
            case R.id.rl_back:
                onBackPressed();
                break;
        }
    }

    //endregion

}
