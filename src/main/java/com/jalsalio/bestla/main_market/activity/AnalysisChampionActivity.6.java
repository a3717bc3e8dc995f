package com.jalsalio.bestla.main_market.activity;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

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
import com.jalsalio.bestla.utils.DataUtils;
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
 * Screen with two analysis sections, area and stage. Each sends the same set of filter fields and
 * fills a group of CustomEchart WebViews from the response.
 */
public class AnalysisChampionActivity extends BaseActivity {

    @BindView(R.id.radio_button_jieduan) RectangleRadioButtonView radio_button_jieduan;

    @BindView(R.id.focus_view_area) EventAnalysisFilterView focus_view_area;
    @BindView(R.id.echart_area_qushi) CustomEchart echart_area_qushi;
    @BindView(R.id.echart_area_qushi_2) CustomEchart echart_area_qushi_2;
    @BindView(R.id.echart_area_jingrongqushi) CustomEchart echart_area_jingrongqushi;
    @BindView(R.id.echart_area_jingrongqushi_1) CustomEchart echart_area_jingrongqushi_1;
    @BindView(R.id.rv_area_jinrong) RecyclerView rv_area_jinrong;
    @BindView(R.id.empty_area) AutoResizeHeightImageView empty_area;
    @BindView(R.id.ll_content_area) LinearLayout ll_content_area;

    @BindView(R.id.echart_qushi_jieduan_1) CustomEchart echart_qushi_jieduan_1;
    @BindView(R.id.echart_qushi_jieduan_2) CustomEchart echart_qushi_jieduan_2;
    @BindView(R.id.rv_jieduan) RecyclerView rv_jieduan;
    @BindView(R.id.ll_content_jieduan) LinearLayout ll_content_jieduan;
    @BindView(R.id.empty_jieduan) AutoResizeHeightImageView empty_jieduan;
    @BindView(R.id.tv_download_jieduan) TextView tv_download_jieduan;


    /**
     * Filter fields start null when unset. They are sent as request parameters through
     * ArrayListUtils.removeNullMap in both request methods.
     */
    private String industry_id = null;
    private String approve_batch;
    private String stage_id = null;
    private String district_type;
    private String province_id;
    private String city_id;
    private String funding_at;
    private String establish_at;

    //地区
    private int areaFirstIndex = 0;
    private int areaSecondIndex = 0;
    private EventChartBean areaDataBar1, areaDataBar2;
    private EventChartBean areaDataTree;
    /**
     * Each flag records whether that WebView's chart page has finished loading. Data is pushed to
     * a chart only when its flag is true; otherwise it waits in the matching bean field.
     */
    private boolean loadFinishedAreaQuShi = false;
    private boolean loadFinishedAreaQuShi2 = false;
    private boolean loadFinishedAreaTree = false;
    private boolean loadFinishedAreaTree1 = false;
    /**
     * Builds three chart beans from one response: a bar chart by count, a bar chart by amount, and
     * a top-10 tree chart. A null model, null data or an empty list shows the empty view and hides
     * download.
     */
    public void requestAreaAllData() {

        Map<String, Object> mMapInfo = new HashMap<>();
        mMapInfo.clear();
        mMapInfo.put("industry_id", industry_id);
        mMapInfo.put("approve_batch", approve_batch);
        mMapInfo.put("stage_id", stage_id);
        mMapInfo.put("district_type", district_type);
        mMapInfo.put("province_id", province_id);
        mMapInfo.put("city_id", city_id);
        mMapInfo.put("funding_at", funding_at);
        mMapInfo.put("establish_at", establish_at);
        // The map returned here, not mMapInfo, is what goes into the request.
        Map<String, Object> params = ArrayListUtils.removeNullMap(mMapInfo);

        RequestManager.setSchedulers(RequestManager.getInstanceRx().getServiceRx().championsDistrictAnalysis(params)).subscribe(new BackGroundSubscriber<ProjectAnalysisOverallBean>(context) {

            @Override
            public void onSuccess(ProjectAnalysisOverallBean model) {
                super.onSuccess(model);

                // An empty list counts as no data, the same as a null model.
                if (model != null && model.getData() != null && model.getData().size() > 0) {
                    ll_content_area.setVisibility(View.VISIBLE);
                    empty_area.setVisibility(View.GONE);
                    if (focus_view_area != null) {
                        focus_view_area.setDownloadVisibility();
                    }

                    ArrayList<EventAnalysisOverallItemBean> areaList = model.getData();
                    //地区分析-区域分布
                    EventChartBean eventChartBeanAreaQushi = new EventChartBean();
                    List<GraphDataBean> chartAreaQushi = new ArrayList<>();
                    if (areaList != null && areaList.size() > 0) {
                        for (int i = 0; i < areaList.size(); i++) {
                            GraphDataBean chartItem = new GraphDataBean();
                            chartItem.setName(areaList.get(i).getName());
                            chartItem.setNumber(areaList.get(i).getCount());
                            // This bar chart's amount label is the count as a string. The second
                            // bar chart uses amount_display instead.
                            chartItem.setAmount("" + areaList.get(i).getCount());
                            chartAreaQushi.add(chartItem);
                        }
                    }
                    eventChartBeanAreaQushi.setChart(chartAreaQushi);
                    eventChartBeanAreaQushi.setTitleName1(mContext.getString(R.string.公司数_家_));
                    eventChartBeanAreaQushi.setTitleName2(mContext.getString(R.string.公司数_家_));
                    eventChartBeanAreaQushi.setFirstLever(true);
                    // The max is computed after the chart list is set, so it reflects every entry.
                    NumberUtils.setChartMaxNumber(eventChartBeanAreaQushi);
                    areaDataBar1 = eventChartBeanAreaQushi;
                    // If the page has not loaded yet, only areaDataBar1 is updated and nothing is
                    // drawn now.
                    if (loadFinishedAreaQuShi && areaDataBar1 != null) {
                        echart_area_qushi.refreshEchartsWithOption(JSON.toJSONString(areaDataBar1));
                    }

                    EventChartBean eventChartBeanAreaQushi2 = new EventChartBean();
                    List<GraphDataBean> chartAreaQushi2 = new ArrayList<>();
                    if (areaList != null && areaList.size() > 0) {
                        for (int i = 0; i < areaList.size(); i++) {
                            GraphDataBean chartItem = new GraphDataBean();
                            chartItem.setName(areaList.get(i).getName());
                            chartItem.setNumber(areaList.get(i).getCount());
                            chartItem.setAmount("" + areaList.get(i).getAmount_display());
                            chartAreaQushi2.add(chartItem);
                        }
                    }
                    eventChartBeanAreaQushi2.setChart(chartAreaQushi2);
                    eventChartBeanAreaQushi2.setTitleName1(mContext.getString(R.string.注资总额_亿元_));
                    eventChartBeanAreaQushi2.setTitleName2(mContext.getString(R.string.注资总额_亿元_));
                    eventChartBeanAreaQushi2.setFirstLever(true);
                    // Only the amount chart is sorted. Sorting comes before setChartMaxNumber and
                    // before the bean is stored, so both work on the final order.
                    ArrayListUtils.sortForAmountList(chartAreaQushi2);
                    NumberUtils.setChartMaxNumber(eventChartBeanAreaQushi2);
                    areaDataBar2 = eventChartBeanAreaQushi2;
                    if (loadFinishedAreaQuShi2 && areaDataBar2 != null) {
                        echart_area_qushi_2.refreshEchartsWithOption(JSON.toJSONString(areaDataBar2));
                    }

                    //地区分析-投资占比
                    EventChartBean eventChartBeanAreaTree = new EventChartBean();
                    List<GraphDataBean> chartAreaTree = new ArrayList<>();
                    if (areaList != null && areaList.size() > 0) {
                        for (int i = 0; i < areaList.size(); i++) {
                            GraphDataBean chartItem = new GraphDataBean();
                            chartItem.setName(areaList.get(i).getName());
                            chartItem.setNumber(areaList.get(i).getCount());
                            chartItem.setCount(areaList.get(i).getCount());
                            chartItem.setValue(areaList.get(i).getCount());
                            chartItem.setCount_rate(areaList.get(i).getCount_rate());
                            chartItem.setAmount_rate(areaList.get(i).getAmount_rate());
                            chartItem.setId(areaList.get(i).getId());
                            chartItem.setAmount("" + areaList.get(i).getAmount_display());
                            chartAreaTree.add(chartItem);
                        }
                    }
                    eventChartBeanAreaTree.setTitleName1(mContext.getString(R.string.公司数_家_));
                    eventChartBeanAreaTree.setTitleName2(mContext.getString(R.string.金额_亿元_));
                    eventChartBeanAreaTree.setTitleZhanbi(mContext.getString(R.string.比例));
                    eventChartBeanAreaTree.setGoBackTitle(mContext.getString(R.string.返回上一步));
                    eventChartBeanAreaTree.setCurrent_time(mContext.getString(R.string.数据更新于_) + DataUtils.getCurrentTime(mContext));
                    eventChartBeanAreaTree.setFirstLever(true);
                    // The tree chart gets at most 10 entries. setChartMaxNumber runs after this,
                    // so its max comes from the truncated list, not the full response.
                    eventChartBeanAreaTree.setChart(ArrayListUtils.subArrayList(chartAreaTree, 10));
                    NumberUtils.setChartMaxNumber(eventChartBeanAreaTree);
                    areaDataTree = eventChartBeanAreaTree;
                    // One bean feeds two WebViews. Each is refreshed on its own load flag, so
                    // either may be drawn before the other.
                    if (loadFinishedAreaTree && areaDataTree != null) {
                        echart_area_jingrongqushi.refreshEchartsWithOption(JSON.toJSONString(areaDataTree));

                    }
                    if (loadFinishedAreaTree1 && areaDataTree != null) {
                        echart_area_jingrongqushi_1.refreshEchartsWithOption(JSON.toJSONString(areaDataTree));
                    }

                } else {
                    // Hiding the download control here keeps users from exporting an empty chart.
                    ll_content_area.setVisibility(View.GONE);
                    empty_area.setVisibility(View.VISIBLE);

                    if (focus_view_area != null) {
                        focus_view_area.setDownloadGone();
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
     * Shows exactly one area chart for the current index pair. 0/0 is the count bar, 0/1 the tree,
     * 1/0 the amount bar, 1/1 the second tree. rv_area_jinrong is visible only with the tree
     * charts. Index values outside 0 and 1 change nothing. The shown chart is reloaded after its
     * visibility is set.
     */
    private void loadWebviewArea() {
        if (areaFirstIndex == 0) {
            if (areaSecondIndex == 0) {
                echart_area_qushi.setVisibility(View.VISIBLE);
                echart_area_qushi_2.setVisibility(View.GONE);
                echart_area_jingrongqushi.setVisibility(View.GONE);
                echart_area_jingrongqushi_1.setVisibility(View.GONE);
                rv_area_jinrong.setVisibility(View.GONE);
                echart_area_qushi.reload();
            } else if (areaSecondIndex == 1) {
                echart_area_qushi.setVisibility(View.GONE);
                echart_area_qushi_2.setVisibility(View.GONE);
                echart_area_jingrongqushi.setVisibility(View.VISIBLE);
                echart_area_jingrongqushi_1.setVisibility(View.GONE);
                rv_area_jinrong.setVisibility(View.VISIBLE);
                echart_area_jingrongqushi.reload();
            }
        } else if (areaFirstIndex == 1) {
            if (areaSecondIndex == 0) {
                echart_area_qushi.setVisibility(View.GONE);
                echart_area_qushi_2.setVisibility(View.VISIBLE);
                echart_area_jingrongqushi.setVisibility(View.GONE);
                echart_area_jingrongqushi_1.setVisibility(View.GONE);
                rv_area_jinrong.setVisibility(View.GONE);
                echart_area_qushi_2.reload();
            } else if (areaSecondIndex == 1) {
                echart_area_qushi.setVisibility(View.GONE);
                echart_area_qushi_2.setVisibility(View.GONE);
                echart_area_jingrongqushi.setVisibility(View.GONE);
                echart_area_jingrongqushi_1.setVisibility(View.VISIBLE);
                rv_area_jinrong.setVisibility(View.VISIBLE);
                echart_area_jingrongqushi_1.reload();
            }
        }


    }

    public void downLoadEchartsArea() {
        // Returns without exporting when the download privilege check fails.
        if (!FocusDialog.getUserAuthClickAnalysis(mContext, AnalysisUtils.privilege_download_champions_analysis)) {
            return;
        }
        // The title is set before the capture starts so the export can read it.
        InstanceBean.getInstanceBean().setAnalysis_title(mContext.getString(R.string.地区分析));
        // WebView calls must run on the UI thread. The capture uses the same index mapping as
        // loadWebviewArea, so it exports the chart currently shown.
        runOnUiThread(new Runnable() {
            @Override
            public void run() {

                if (areaFirstIndex == 0) {
                    if (areaSecondIndex == 0) {
                        echart_area_qushi.getBase64Image();
                    } else if (areaSecondIndex == 1) {
                        echart_area_jingrongqushi.getBase64Image();
                    }
                } else if (areaFirstIndex == 1) {
                    if (areaSecondIndex == 0) {
                        echart_area_qushi_2.getBase64Image();
                    } else if (areaSecondIndex == 1) {
                        echart_area_jingrongqushi_1.getBase64Image();
                    }
                }
            }
        });
    }

    //阶段
    private EventChartBean echartDataQuShiJieduan, echartDataQuShiJieduan2;
    /**
     * Same load-flag handshake as the area charts. onPageFinished and the response handler both
     * try to draw, and whichever runs second finds both the flag and the data ready.
     */
    private boolean loadFinishedQuShiJieduan1 = false;
    private boolean loadFinishedQuShiJieduan2 = false;
    private CicleEchartsAdapter jieDuanEchartsAdapter;
    private int indexQushiFirstJieduan = 0;
    private List<GraphDataBean> rvJieduanData = new ArrayList<>();

    /**
     * Wires the two stage charts and the selector. It must run before requestAllJieduanData's
     * response arrives, because that response calls jieDuanEchartsAdapter, which is created here.
     */
    private void initEchartsJieduan() {
        echart_qushi_jieduan_1.setEchartType(1031);
        echart_qushi_jieduan_1.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                // The flag is set before the check so that data that arrived before the page
                // loaded is drawn now.
                loadFinishedQuShiJieduan1 = true;
                if (loadFinishedQuShiJieduan1 && echartDataQuShiJieduan != null) {
                    echart_qushi_jieduan_1.refreshEchartsWithOption(JSON.toJSONString(echartDataQuShiJieduan));
                }
            }
        });
        echart_qushi_jieduan_2.setEchartType(5000);
        echart_qushi_jieduan_2.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                loadFinishedQuShiJieduan2 = true;
                if (loadFinishedQuShiJieduan2 && echartDataQuShiJieduan2 != null) {
                    echart_qushi_jieduan_2.refreshEchartsWithOption(JSON.toJSONString(echartDataQuShiJieduan2));
                }
            }
        });
        List<String> listJieDuan = new ArrayList<>();
        listJieDuan.add(mContext.getString(R.string.数量分布));
        listJieDuan.add(mContext.getString(R.string.占比分布));
        // The order of these labels matches the index passed to onSelect.
        radio_button_jieduan.setData(listJieDuan);
        radio_button_jieduan.setOnSelectListener(new RectangleRadioButtonView.OnSelectListener() {
            @Override
            public void onSelect(int index) {
                // The index is stored before loadWebviewJieduan runs, since that method reads it.
                indexQushiFirstJieduan = index;
                loadWebviewJieduan();
            }
        });

        // Three columns per row for the per-stage items.
        rv_jieduan.setLayoutManager(new GridLayoutManager(mContext, 3));
        // The adapter holds rvJieduanData itself. Items are added to that list later and announced
        // with notifyDataSetChanged.
        jieDuanEchartsAdapter = new CicleEchartsAdapter(mContext, rvJieduanData);
        rv_jieduan.setAdapter(jieDuanEchartsAdapter);
    }

    /**
     * Builds the stage distribution chart and the stage share chart from one response. It also
     * fills the grid list from the same items.
     */
    public void requestAllJieduanData() {
        Map<String, Object> mMapInfo = new HashMap<>();
        mMapInfo.clear();
        mMapInfo.put("industry_id", industry_id);
        mMapInfo.put("approve_batch", approve_batch);
        mMapInfo.put("stage_id", stage_id);
        mMapInfo.put("district_type", district_type);
        mMapInfo.put("province_id", province_id);
        mMapInfo.put("city_id", city_id);
        mMapInfo.put("funding_at", funding_at);
        mMapInfo.put("establish_at", establish_at);
        Map<String, Object> params = ArrayListUtils.removeNullMap(mMapInfo);

        RequestManager.setSchedulers(RequestManager.getInstanceRx().getServiceRx().championsStageChart(params)).subscribe(new BackGroundSubscriber<ProjectAnalysisOverallBean>(context) {

            @Override
            public void onSuccess(ProjectAnalysisOverallBean model) {
                super.onSuccess(model);

                if (model != null && model.getData() != null && model.getData().size() > 0) {
                    ll_content_jieduan.setVisibility(View.VISIBLE);
                    empty_jieduan.setVisibility(View.GONE);
                    tv_download_jieduan.setVisibility(View.VISIBLE);

                    ArrayList<EventAnalysisOverallItemBean> jieduanList = model.getData();
                    //阶段分析-阶段分布
                    EventChartBean eventChartBeanJieduan = new EventChartBean();
                    List<GraphDataBean> chartJieduan = new ArrayList<>();
                    if (jieduanList != null && jieduanList.size() > 0) {
                        for (int i = 0; i < jieduanList.size(); i++) {
                            GraphDataBean chartItem = new GraphDataBean();
                            chartItem.setName(jieduanList.get(i).getName());
                            chartItem.setNumber(jieduanList.get(i).getCount());
                            chartItem.setAmount("" + jieduanList.get(i).getAmount_display());
                            chartItem.setCount(jieduanList.get(i).getCount());
                            chartItem.setValue(jieduanList.get(i).getCount());
                            chartItem.setAmount_display("" + jieduanList.get(i).getAmount_display());
                            chartItem.setCount_rate(jieduanList.get(i).getCount_rate());
                            chartJieduan.add(chartItem);
                        }
                    }
                    // Sorting happens before setChart and setChartMaxNumber, so the chart and its
                    // max use the sorted order.
                    ArrayListUtils.sortArray(chartJieduan);
                    eventChartBeanJieduan.setChart(chartJieduan);
                    eventChartBeanJieduan.setTitleName1(mContext.getString(R.string.公司数_家_));
                    eventChartBeanJieduan.setTitleName2(mContext.getString(R.string.注册资本_亿元_));
                    NumberUtils.setChartMaxNumber(eventChartBeanJieduan);
                    echartDataQuShiJieduan = eventChartBeanJieduan;
                    if (loadFinishedQuShiJieduan1 && echartDataQuShiJieduan != null) {
                        echart_qushi_jieduan_1.refreshEchartsWithOption(JSON.toJSONString(echartDataQuShiJieduan));
                    }

                    //阶段分析-阶段占比
                    EventChartBean eventChartBeanJieduan2 = new EventChartBean();
                    List<GraphDataBean> chartJieduan2 = new ArrayList<>();
                    if (jieduanList != null && jieduanList.size() > 0) {
                        for (int i = 0; i < jieduanList.size(); i++) {
                            GraphDataBean chartItem = new GraphDataBean();
                            chartItem.setName(jieduanList.get(i).getName());
                            // The share chart uses only name and value, where value is the count.
                            chartItem.setValue(jieduanList.get(i).getCount());
                            chartJieduan2.add(chartItem);

                            // The same GraphDataBean instance is in both chartJieduan2 and
                            // rvJieduanData, so changing one item affects both the chart and the
                            // grid.
                            rvJieduanData.add(chartItem);
                        }
                    }
                    eventChartBeanJieduan2.setChart(chartJieduan2);
                    eventChartBeanJieduan2.setCicleName1(mContext.getString(R.string.公司数_家_));
                    eventChartBeanJieduan2.setCicleName2(mContext.getString(R.string.占比));
                    NumberUtils.setChartMaxNumber(eventChartBeanJieduan2);
                    echartDataQuShiJieduan2 = eventChartBeanJieduan2;
                    if (loadFinishedQuShiJieduan2 && echartDataQuShiJieduan2 != null) {
                        echart_qushi_jieduan_2.refreshEchartsWithOption(JSON.toJSONString(echartDataQuShiJieduan2));
                    }
                    // The grid does not show the added items until this call.
                    jieDuanEchartsAdapter.notifyDataSetChanged();
                } else {
                    ll_content_jieduan.setVisibility(View.GONE);
                    empty_jieduan.setVisibility(View.VISIBLE);
                    // INVISIBLE rather than GONE keeps the download control's layout space while
                    // it is hidden.
                    tv_download_jieduan.setVisibility(View.INVISIBLE);
                }

            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);

            }
        });

    }

}
