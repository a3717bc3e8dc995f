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

/**
 * Screen of investment-institution analysis charts. Every request sends the same filter fields and
 * differs only in "type". Each chart is drawn only once both its page has finished loading and its
 * data has arrived, whichever comes second.
 */
public class AnalysisChampionActivity extends BaseActivity {

    @BindView(R.id.rv_vc2)
    RecyclerView rv_vc2;
    @BindView(R.id.giant_vc1)
    CustomEchart giant_vc1;
    @BindView(R.id.giant_vc2)
    CustomEchart giant_vc2;
    @BindView(R.id.giant_vc3)
    CustomEchart giant_vc3;
    @BindView(R.id.tv_download_giant_vc)
    TextView tv_download_giant_vc;
    @BindView(R.id.ll_content_vc)
    LinearLayout ll_content_vc;
    @BindView(R.id.empty_vc)
    AutoResizeHeightImageView empty_vc;

    private CicleEchartsAdapter vcEchartsAdapter;
    private EventChartBean echartDataVC1;
    private EventChartBean echartDataVC2;
    private EventChartBean echartDataVC3;
    private String industry_id = null;
    private String approve_batch;
    private String stage_id = null;
    private String district_type;
    private String province_id;
    private String city_id;
    private String funding_at;
    private String establish_at;

    /**
     * Fires three independent requests: "number", "vc_type" and "stage". Their replies may arrive
     * in any order, and each one fills only its own chart.
     */
    public void requestVcData() {
        //机构概况
        Map<String, Object> fields = new HashMap<>();
        fields.clear();
        fields.put("industry_id", industry_id);
        fields.put("approve_batch", approve_batch);
        fields.put("stage_id", stage_id);
        fields.put("district_type", district_type);
        fields.put("province_id", province_id);
        fields.put("city_id", city_id);
        fields.put("funding_at", funding_at);
        fields.put("establish_at", establish_at);
        fields.put("type", "number");
        // The request is built from the map returned here, not from the one filled above.
        fields = ArrayListUtils.removeNullMap(fields);
        RequestManager.setSchedulers(RequestManager.getInstanceRx().getServiceRx().championsVcAnalysis(fields)).subscribe(new BackGroundSubscriber<ProjectAnalysisOverallBean>(context) {
            @Override
            public void onSuccess(ProjectAnalysisOverallBean bean) {
                super.onSuccess(bean);
                // Only this first request switches the whole section between content and the empty
                // image. The other two leave visibility as it is when their data is empty.
                if (bean != null && bean.getData() != null && bean.getData().size() != 0) {
                    ll_content_vc.setVisibility(View.VISIBLE);
                    empty_vc.setVisibility(View.GONE);
                    tv_download_giant_vc.setVisibility(View.VISIBLE);
                    ArrayList<EventAnalysisOverallItemBean> listbean = bean.getData();
                    EventChartBean eventChartBean = new EventChartBean();
                    List<GraphDataBean> dataBeanList = new ArrayList<>();
                    int listSize = listbean.size();
                    for (int i = 0; i < listSize; i++) {
                        GraphDataBean graphDataBean = new GraphDataBean();
                        graphDataBean.setName(listbean.get(i).getName());
                        // The bar chart reads number and amount, while the pie chart for "vc_type"
                        // reads value instead.
                        graphDataBean.setNumber(listbean.get(i).getCount());
                        graphDataBean.setAmount("" + listbean.get(i).getAmount_display());
                        dataBeanList.add(graphDataBean);
                    }
                    eventChartBean.setChart(dataBeanList);
                    eventChartBean.setTitleName1(mContext.getString(R.string.机构数_家_));
                    eventChartBean.setTitleName2(mContext.getString(R.string.投资额_亿元_));
                    // Called after the chart list is set, so it works on the full list.
                    NumberUtils.setChartMaxNumber(eventChartBean);
                    // Kept even when the page is not ready yet, so it can be pushed once loading
                    // finishes.
                    echartDataVC1 = eventChartBean;
                    // Draws now only if the page has already loaded. Otherwise the stored data
                    // waits for the page.
                    if (loadFinishedVC1 && echartDataVC1 != null)
                        giant_vc1.refreshEchartsWithOption(JSON.toJSONString(echartDataVC1));
                } else {
                    ll_content_vc.setVisibility(View.GONE);
                    empty_vc.setVisibility(View.VISIBLE);
                    tv_download_giant_vc.setVisibility(View.INVISIBLE);

                }
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
            }

        });

        //机构类型
        Map<String, Object> fields1 = new HashMap<>();
        fields1.clear();
        fields1.put("industry_id", industry_id);
        fields1.put("approve_batch", approve_batch);
        fields1.put("stage_id", stage_id);
        fields1.put("district_type", district_type);
        fields1.put("province_id", province_id);
        fields1.put("city_id", city_id);
        fields1.put("funding_at", funding_at);
        fields1.put("establish_at", establish_at);
        fields1.put("type", "vc_type");
        fields1 = ArrayListUtils.removeNullMap(fields1);
        RequestManager.setSchedulers(RequestManager.getInstanceRx().getServiceRx().championsVcAnalysis(fields1)).subscribe(new BackGroundSubscriber<ProjectAnalysisOverallBean>(context) {
            @Override
            public void onSuccess(ProjectAnalysisOverallBean bean) {
                super.onSuccess(bean);
                // On an empty reply, the previous chart and list stay as they were.
                if (bean != null && bean.getData() != null && bean.getData().size() != 0) {
                    ArrayList<EventAnalysisOverallItemBean> listbean = bean.getData();
                    EventChartBean eventChartBean2 = new EventChartBean();
                    List<GraphDataBean> dataBeanList = new ArrayList<>();
                    // Cleared before refilling, so a repeated request does not append to the old
                    // rows.
                    rvVCData2.clear();
                    int listSize = listbean.size();
                    for (int i = 0; i < listSize; i++) {
                        GraphDataBean graphDataBean = new GraphDataBean();
                        graphDataBean.setName(listbean.get(i).getName());
                        graphDataBean.setValue(listbean.get(i).getCount());
                        dataBeanList.add(graphDataBean);
                        // The list rows and the chart slices are the same objects. This list is
                        // also the one handed over for saving the image at index 1.
                        rvVCData2.add(graphDataBean);
                    }
                    eventChartBean2.setChart(dataBeanList);
                    eventChartBean2.setCicleName1(mContext.getString(R.string.公司数_家_));
                    eventChartBean2.setCicleName2(mContext.getString(R.string.占比));
                    NumberUtils.setChartMaxNumber(eventChartBean2);
                    echartDataVC2 = eventChartBean2;
                    if (loadFinishedVC2 && echartDataVC2 != null)
                        giant_vc2.refreshEchartsWithOption(JSON.toJSONString(echartDataVC2));
                    // The adapter is refreshed only after the list has been fully rebuilt.
                    vcEchartsAdapter.notifyDataSetChanged();

                }
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
            }
        });

        //机构阶段
        Map<String, Object> fields3 = new HashMap<>();
        fields3.clear();
        fields3.put("industry_id", industry_id);
        fields3.put("approve_batch", approve_batch);
        fields3.put("stage_id", stage_id);
        fields3.put("district_type", district_type);
        fields3.put("province_id", province_id);
        fields3.put("city_id", city_id);
        fields3.put("funding_at", funding_at);
        fields3.put("establish_at", establish_at);
        fields3.put("type", "stage");
        fields3 = ArrayListUtils.removeNullMap(fields3);
        RequestManager.setSchedulers(RequestManager.getInstanceRx().getServiceRx().championsVcAnalysis(fields3)).subscribe(new BackGroundSubscriber<ProjectAnalysisOverallBean>(context) {
            @Override
            public void onSuccess(ProjectAnalysisOverallBean bean) {
                super.onSuccess(bean);
                if (bean != null && bean.getData() != null && bean.getData().size() != 0) {
                    ArrayList<EventAnalysisOverallItemBean> listbean = bean.getData();
                    EventChartBean eventChartBean = new EventChartBean();
                    List<GraphDataBean> dataBeanList = new ArrayList<>();
                    int listSize = listbean.size();
                    for (int i = 0; i < listSize; i++) {
                        GraphDataBean graphDataBean = new GraphDataBean();
                        graphDataBean.setName(listbean.get(i).getName());
                        graphDataBean.setNumber(listbean.get(i).getCount());
                        // Count is set as well as number, so the sort below has a field to order
                        // by.
                        graphDataBean.setCount(listbean.get(i).getCount());
                        graphDataBean.setAmount("" + listbean.get(i).getAmount_display());
                        dataBeanList.add(graphDataBean);
                    }
                    // Sorted before the chart and its maximum are set, so both see the final
                    // order.
                    ArrayListUtils.sortForCountList(dataBeanList);
                    eventChartBean.setChart(dataBeanList);
                    eventChartBean.setTitleName1(mContext.getString(R.string.机构数_家_));
                    eventChartBean.setTitleName2(mContext.getString(R.string.金额_亿元_));
                    NumberUtils.setChartMaxNumber(eventChartBean);
                    echartDataVC3 = eventChartBean;
                    if (loadFinishedVC3 && echartDataVC3 != null)
                        giant_vc3.refreshEchartsWithOption(JSON.toJSONString(echartDataVC3));

                }
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
            }
        });

    }

    private boolean loadFinishedVC1 = false;
    private boolean loadFinishedVC2 = false;
    private boolean loadFinishedVC3 = false;

    private int indexFirstVC = 0;

    /**
     * Shows only the chart for indexFirstVC: 0, 1 or 2. Any other value leaves all of them hidden.
     */
    private void loadWebviewVc() {
        giant_vc1.setVisibility(View.GONE);
        giant_vc2.setVisibility(View.GONE);
        // The list belongs to the second chart, so it is hidden and shown together with it.
        rv_vc2.setVisibility(View.GONE);
        giant_vc3.setVisibility(View.GONE);

        if (indexFirstVC == 0) {
            giant_vc1.setVisibility(View.VISIBLE);
            // The page is loaded again, so the chart is drawn anew when it is shown.
            giant_vc1.reload();

        } else if (indexFirstVC == 1) {
            giant_vc2.setVisibility(View.VISIBLE);
            rv_vc2.setVisibility(View.VISIBLE);
            giant_vc2.reload();

        } else if (indexFirstVC == 2) {
            giant_vc3.setVisibility(View.VISIBLE);
            giant_vc3.reload();

        }
    }

    private List<GraphDataBean> rvVCData2 = new ArrayList<>();

    @OnClick(R.id.tv_download_giant_vc)
    public void downLoadEchartsVc(View view) {
        // Without the download privilege, nothing is set and no image is taken.
        if (!FocusDialog.getUserAuthClickAnalysis(mContext,AnalysisUtils.privilege_download_champions_analysis)) {
            return;
        }
        InstanceBean.getInstanceBean().setAnalysis_title(mContext.getString(R.string.投资机构分析));
        // The title and count are stored before the capture, so they are already in place when the
        // image comes back.
        InstanceBean.getInstanceBean().setAnalysis_list_num(3);
        // WebView calls must run on the main thread. From a click handler this already is the main
        // thread, so the task runs at once.
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if (indexFirstVC == 0) {
                    giant_vc1.getBase64Image();

                } else if (indexFirstVC == 1) {
                    // The list rows are stored before the capture, so they go with the pie chart
                    // image.
                    InstanceBean.getInstanceBean().setSaveImageIndustry(rvVCData2);
                    giant_vc2.getBase64Image();

                } else if (indexFirstVC == 2) {
                    giant_vc3.getBase64Image();

                }
            }
        });

    }

    @BindView(R.id.echart_vc_rank)
    CustomEchart echart_vc_rank;
    @BindView(R.id.radio_button_vc_rank)
    RectangleRadioButtonView radio_button_vc_rank;
    @BindView(R.id.empty_vc_rank)
    AutoResizeHeightImageView empty_vc_rank;
    @BindView(R.id.tv_download_vc_rank)
    TextView tv_download_vc_rank;
    private boolean loadFinishedVcRank = false;
    private int vcRankFirstIndex = 0;
    private EventChartBean vcRankDataMaxEvent;
    private EventChartBean vcRankDataMaxAmount;
    private EventChartBean vcRankDataCompany;

    /**
     * Sets up the ranking chart and the switch between its three rankings. The order of the radio
     * labels gives the indices: 0 is companies, 1 is events, 2 is amount.
     */
    private void initEchartsVcRank() {

        echart_vc_rank.setEchartType(1048);
        echart_vc_rank.setWebViewClient(new WebViewClient() {

            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);

                // This is the second half of the wait. Once the page is ready, any company ranking
                // that arrived earlier is drawn.
                loadFinishedVcRank = true;
                if (loadFinishedVcRank && vcRankDataCompany != null) {
                    // Only the company ranking is drawn here, matching the default
                    // vcRankFirstIndex of 0.
                    echart_vc_rank.refreshEchartsWithOption(JSON.toJSONString(vcRankDataCompany));
                }

            }
        });

        List<String> list = new ArrayList<>();
        list.add(mContext.getString(R.string.投资公司最多的机构));
        list.add(mContext.getString(R.string.投资事件最多的机构));
        list.add(mContext.getString(R.string.投资金额最多的机构));
        radio_button_vc_rank.setData(list);
        radio_button_vc_rank.setOnSelectListener(new RectangleRadioButtonView.OnSelectListener() {
            @Override
            public void onSelect(int index) {
                // The index is stored before loading, so the load step sees the new choice.
                vcRankFirstIndex = index;
                loadWebviewVcRank();
            }
        });
    }

    /**
     * Fires the three ranking requests: "max_company", "max_event" and "max_amount". Only the
     * company ranking is drawn when it arrives. The other two are stored for when their tab is
     * chosen.
     */
    public void requestVcRankData() {
        //投资机构排行
        Map<String, Object> fields = new HashMap<>();
        fields.clear();
        fields.put("industry_id", industry_id);
        fields.put("approve_batch", approve_batch);
        fields.put("stage_id", stage_id);
        fields.put("district_type", district_type);
        fields.put("province_id", province_id);
        fields.put("city_id", city_id);
        fields.put("funding_at", funding_at);
        fields.put("establish_at", establish_at);
        fields.put("type", "max_company");
        fields = ArrayListUtils.removeNullMap(fields);
        RequestManager.setSchedulers(RequestManager.getInstanceRx().getServiceRx().championsVcAnalysis(fields)).subscribe(new BackGroundSubscriber<ProjectAnalysisOverallBean>(context) {
            @Override
            public void onSuccess(ProjectAnalysisOverallBean bean) {
                super.onSuccess(bean);
                // Only this request switches the ranking area between the chart and the empty
                // image.
                if (bean != null && bean.getData() != null && bean.getData().size() != 0) {
                    echart_vc_rank.setVisibility(View.VISIBLE);
                    empty_vc_rank.setVisibility(View.GONE);
                    tv_download_vc_rank.setVisibility(View.VISIBLE);
                    ArrayList<EventAnalysisOverallItemBean> listbean = bean.getData();
                    EventChartBean eventChartBean = new EventChartBean();
                    List<GraphDataBean> dataBeanList = new ArrayList<>();
                    int listSize = listbean.size();
                    for (int i = 0; i < listSize; i++) {
                        GraphDataBean graphDataBean = new GraphDataBean();
                        graphDataBean.setName(listbean.get(i).getName());
                        // The count is carried in the amount field as text, because the ranking
                        // chart reads amount.
                        graphDataBean.setAmount("" + listbean.get(i).getCount());
                        dataBeanList.add(graphDataBean);
                    }
                    // Cut to the first 10 rows in the order the server sent them, and sorted only
                    // after that. Sorting first would pick a different ten.
                    dataBeanList = ArrayListUtils.subArrayList(dataBeanList, 10);
                    ArrayListUtils.sortArray(dataBeanList);
                    eventChartBean.setChart(dataBeanList);
                    eventChartBean.setTitleName1(mContext.getString(R.string.投资公司数_家_));
                    eventChartBean.setTooltipName(mContext.getString(R.string.投资公司数_家_));
                    NumberUtils.setChartMaxNumber(eventChartBean);
                    vcRankDataCompany = eventChartBean;
                    // Pushed only if the page has already finished. Otherwise onPageFinished
                    // pushes it.
                    if (loadFinishedVcRank && vcRankDataCompany != null)
                        echart_vc_rank.refreshEchartsWithOption(JSON.toJSONString(vcRankDataCompany));
                } else {
                    echart_vc_rank.setVisibility(View.GONE);
                    empty_vc_rank.setVisibility(View.VISIBLE);
                    tv_download_vc_rank.setVisibility(View.INVISIBLE);
                }
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
            }
        });

        //投资机构排行
        Map<String, Object> fields2 = new HashMap<>();
        fields2.clear();
        fields2.put("industry_id", industry_id);
        fields2.put("approve_batch", approve_batch);
        fields2.put("stage_id", stage_id);
        fields2.put("district_type", district_type);
        fields2.put("province_id", province_id);
        fields2.put("city_id", city_id);
        fields2.put("funding_at", funding_at);
        fields2.put("establish_at", establish_at);
        fields2.put("type", "max_event");
        fields2 = ArrayListUtils.removeNullMap(fields2);
        RequestManager.setSchedulers(RequestManager.getInstanceRx().getServiceRx().championsVcAnalysis(fields2)).subscribe(new BackGroundSubscriber<ProjectAnalysisOverallBean>(context) {
            @Override
            public void onSuccess(ProjectAnalysisOverallBean bean) {
                super.onSuccess(bean);
                // An empty reply leaves any earlier event ranking in place.
                if (bean != null && bean.getData() != null && bean.getData().size() != 0) {
                    ArrayList<EventAnalysisOverallItemBean> listbean = bean.getData();
                    EventChartBean eventChartBean = new EventChartBean();
                    List<GraphDataBean> dataBeanList = new ArrayList<>();
                    int listSize = listbean.size();
                    for (int i = 0; i < listSize; i++) {
                        GraphDataBean graphDataBean = new GraphDataBean();
                        graphDataBean.setName(listbean.get(i).getName());
                        graphDataBean.setAmount("" + listbean.get(i).getCount());
                        dataBeanList.add(graphDataBean);
                    }
                    dataBeanList = ArrayListUtils.subArrayList(dataBeanList, 10);
                    ArrayListUtils.sortArray(dataBeanList);
                    eventChartBean.setChart(dataBeanList);
                    eventChartBean.setTitleName1(mContext.getString(R.string.投资事件数_个_));
                    eventChartBean.setTooltipName(mContext.getString(R.string.投资事件数_个_));
                    NumberUtils.setChartMaxNumber(eventChartBean);
                    // Stored without drawing, since only the company ranking is drawn on arrival.
                    vcRankDataMaxEvent = eventChartBean;
                }
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
            }
        });

        // 投资金额最多的机构
        Map<String, Object> fields3 = new HashMap<>();
        fields3.clear();
        fields3.put("industry_id", industry_id);
        fields3.put("approve_batch", approve_batch);
        fields3.put("stage_id", stage_id);
        fields3.put("district_type", district_type);
        fields3.put("province_id", province_id);
        fields3.put("city_id", city_id);
        fields3.put("funding_at", funding_at);
        fields3.put("establish_at", establish_at);
        fields3.put("type", "max_amount");
        fields3 = ArrayListUtils.removeNullMap(fields3);
        RequestManager.setSchedulers(RequestManager.getInstanceRx().getServiceRx().championsVcAnalysis(fields3)).subscribe(new BackGroundSubscriber<ProjectAnalysisOverallBean>(context) {
            @Override
            public void onSuccess(ProjectAnalysisOverallBean bean) {
                super.onSuccess(bean);
                if (bean != null && bean.getData() != null && bean.getData().size() != 0) {
                    ArrayList<EventAnalysisOverallItemBean> listbean = bean.getData();
                    EventChartBean eventChartBean = new EventChartBean();
                    List<GraphDataBean> dataBeanList = new ArrayList<>();
                    int listSize = listbean.size();
                    for (int i = 0; i < listSize; i++) {
                        GraphDataBean graphDataBean = new GraphDataBean();
                        graphDataBean.setName(listbean.get(i).getName());
                        // Unlike the other two rankings, this one carries the display amount
                        // instead of the count.
                        graphDataBean.setAmount("" + listbean.get(i).getAmount_display());
                        dataBeanList.add(graphDataBean);
                    }
                    // Same order as the other rankings: keep the first 10 rows, then sort them.
                    dataBeanList = ArrayListUtils.subArrayList(dataBeanList, 10);
                    ArrayListUtils.sortArray(dataBeanList);
                    eventChartBean.setChart(dataBeanList);

                    eventChartBean.setTitleName1(mContext.getString(R.string.投资金额_亿元_));
                    eventChartBean.setTooltipName(mContext.getString(R.string.投资金额_亿元_));
                    NumberUtils.setChartMaxNumber(eventChartBean);
                    // Stored without drawing. It is shown only when its tab is chosen.
                    vcRankDataMaxAmount = eventChartBean;

                }
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
            }
        });
    }
}
