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

public class AnalysisCompanyActivity extends BaseActivity {

    //region 地域趋势分析
    @BindView(R.id.empty_area)
    AutoResizeHeightImageView empty_area;
    @BindView(R.id.ll_content_area)
    LinearLayout ll_content_area;
    @BindView(R.id.focus_view_area)
    EventAnalysisFilterView focus_view_area;
    @BindView(R.id.echart_area_qushi)
    CustomEchart echart_area_qushi;
    @BindView(R.id.echart_area_qushi_2)
    CustomEchart echart_area_qushi_2;
    @BindView(R.id.echart_area_jingrongqushi)
    CustomEchart echart_area_jingrongqushi;
    @BindView(R.id.echart_area_jingrongqushi_1)
    CustomEchart echart_area_jingrongqushi_1;
    @BindView(R.id.rv_area_jinrong)
    RecyclerView rv_area_jinrong;

    /**
     * Each bean is shared by a pair of charts: areaDataBar1 by both trend charts, and areaDataTree
     * by both tree charts.
     */
    private EventChartBean areaDataBar1;
    private EventChartBean areaDataTree;

    /**
     * There is one flag per chart page. A chart is refreshed with data only once its flag is true.
     */
    private boolean loadFinishedAreaQuShi = false;
    private boolean loadFinishedAreaQuShi2 = false;
    private boolean loadFinishedAreaTree = false;
    private boolean loadFinishedAreaTree1 = false;

    /**
     * Only 0 and 1 are handled for either index.
     */
    private int areaFirstIndex = 0;
    private int areaSecondIndex = 0;


    private String industry_id = null;
    private String stage_id = null;

    private String district_type;
    String country_id;
    private String province_id;
    private String city_id;
    private String funding_at;
    private String establish_at;

    public void requestAreaAllData() {
        Map<String, Object> params = new HashMap<>();
        params.clear();
        params.put("industry_id", industry_id);
        params.put("stage_id", stage_id);
        params.put("district_type", district_type);
        params.put("country_id", country_id);
        params.put("province_id", province_id);
        params.put("city_id", city_id);
        params.put("funding_at", funding_at);
        params.put("establish_at", establish_at);

        params.put("type", "district");
        // This put replaces the country_id added above, so the district request always sends this
        // fixed value and the country_id field has no effect here. Keep it after the field's put,
        // or the field value would win.
        params.put("country_id", "7066");

        params.put("vc_district_type", vc_district_type);
        params.put("vc_head_office_province_id", vc_head_office_province_id);
        params.put("vc_head_office_city_id", vc_head_office_city_id);
        params.put("vc_head_office_country_id", vc_head_office_country_id);

        // params now points to the map returned here, so every key must be added before this line.
        // A put on the map afterwards would not be part of the request.
        params = ArrayListUtils.removeNullMap(params);
        RequestManager.setSchedulers(RequestManager.getInstanceRx().getServiceRx().projectAnalysisChart(params)).subscribe(new BackGroundSubscriber<ProjectAnalysisOverallBean>(context) {
            @Override
            public void onSuccess(ProjectAnalysisOverallBean eventAnalysisBeanArrayList) {
                super.onSuccess(eventAnalysisBeanArrayList);
                // On an empty or missing chart list, the content is hidden and the empty image is
                // shown. The method returns before the stored beans are replaced, so the previous
                // data stays in areaDataBar1 and areaDataTree.
                if (eventAnalysisBeanArrayList == null || eventAnalysisBeanArrayList.getChart() == null || eventAnalysisBeanArrayList.getChart().size() <= 0) {
                    ll_content_area.setVisibility(View.GONE);
                    empty_area.setVisibility(View.VISIBLE);
                    if (focus_view_area != null) {
                        focus_view_area.setDownloadGone();
                    }
                    return;
                }

                ll_content_area.setVisibility(View.VISIBLE);
                empty_area.setVisibility(View.GONE);
                if (focus_view_area != null) {
                    focus_view_area.setDownloadVisibility();
                }

                //region 第一个，echart_area_qushi
                EventChartBean vcMoneyEchartBean = new EventChartBean();
                List<GraphDataBean> vcMoneyList = new ArrayList<>();
                if (eventAnalysisBeanArrayList != null && eventAnalysisBeanArrayList.getChart() != null && eventAnalysisBeanArrayList.getChart().size() > 0) {

                    for (int i = 0; i < eventAnalysisBeanArrayList.getChart().size(); i++) {
                        GraphDataBean tempData = new GraphDataBean();
                        tempData.setName(eventAnalysisBeanArrayList.getChart().get(i).getName());
                        tempData.setNumber(eventAnalysisBeanArrayList.getChart().get(i).getCount());
                        // The amount is turned into a String here, while the tree beans below
                        // store the value from getAmount as returned.
                        tempData.setAmount(eventAnalysisBeanArrayList.getChart().get(i).getAmount() + "");
                        vcMoneyList.add(tempData);
                    }
                }
                vcMoneyEchartBean.setChart(vcMoneyList);
                vcMoneyEchartBean.setTitleName1(mContext.getString(R.string.公司数_家_));
                vcMoneyEchartBean.setTitleName2(mContext.getString(R.string.注资总额_亿元_));
                NumberUtils.setChartMaxNumber(vcMoneyEchartBean);
                areaDataBar1 = vcMoneyEchartBean;
                // Both trend charts render the same bean. If a page has not finished loading, the
                // refresh is skipped and the bean stays in areaDataBar1 for later.
                if (loadFinishedAreaQuShi && areaDataBar1 != null) {
                    echart_area_qushi.refreshEchartsWithOption(JSON.toJSONString(areaDataBar1));
                }
                if (loadFinishedAreaQuShi2 && areaDataBar1 != null) {
                    echart_area_qushi_2.refreshEchartsWithOption(JSON.toJSONString(areaDataBar1));
                }
                //endregion

                EventChartBean vcMoneyEchartBean11 = new EventChartBean();
                List<GraphDataBean> vcMoneyList11 = new ArrayList<>();
                if (eventAnalysisBeanArrayList != null && eventAnalysisBeanArrayList.getChart() != null && eventAnalysisBeanArrayList.getChart().size() > 0) {

                    for (int i = 0; i < eventAnalysisBeanArrayList.getChart().size(); i++) {
                        GraphDataBean tempData = new GraphDataBean();
                        tempData.setName(eventAnalysisBeanArrayList.getChart().get(i).getName());
                        tempData.setNumber(eventAnalysisBeanArrayList.getChart().get(i).getCount());
                        tempData.setCount(eventAnalysisBeanArrayList.getChart().get(i).getCount());
                        tempData.setValue(eventAnalysisBeanArrayList.getChart().get(i).getCount());
                        // count_rate and amount_rate come from getBiaFenBiDelete, and count_ratio
                        // and amount_ratio come from getBiaFenBi. Both are computed from the same
                        // source ratio.
                        tempData.setCount_rate(NumberUtils.getBiaFenBiDelete(eventAnalysisBeanArrayList.getChart().get(i).getCount_ratio()));
                        tempData.setAmount_rate(NumberUtils.getBiaFenBiDelete(eventAnalysisBeanArrayList.getChart().get(i).getAmount_ratio()));
                        tempData.setCount_ratio(NumberUtils.getBiaFenBi(eventAnalysisBeanArrayList.getChart().get(i).getCount_ratio()));
                        tempData.setAmount_ratio(NumberUtils.getBiaFenBi(eventAnalysisBeanArrayList.getChart().get(i).getAmount_ratio()));
                        tempData.setId(eventAnalysisBeanArrayList.getChart().get(i).getId());
                        tempData.setAmount(eventAnalysisBeanArrayList.getChart().get(i).getAmount());
                        vcMoneyList11.add(tempData);
                    }
                }
                vcMoneyEchartBean11.setTitleName1(mContext.getString(R.string.公司数_家_));
                vcMoneyEchartBean11.setTitleName2(mContext.getString(R.string.金额_亿元_));
                vcMoneyEchartBean11.setTitleZhanbi(mContext.getString(R.string.比例));
                vcMoneyEchartBean11.setGoBackTitle(mContext.getString(R.string.返回上一步));
                // The update time is taken when the response is handled, not when the request was
                // sent.
                vcMoneyEchartBean11.setCurrent_time(mContext.getString(R.string.数据更新于_) + DataUtils.getCurrentTime(mContext));
                vcMoneyEchartBean11.setFirstLever(true);
                // The bar charts get every entry, while the tree charts get only the list returned
                // by subArrayList with a limit of 10. For example, 25 regions all appear in the
                // bar charts, but the tree charts get that shortened list.
                List<GraphDataBean> listSubBbb = ArrayListUtils.subArrayList(vcMoneyList11, 10);
                vcMoneyEchartBean11.setChart(listSubBbb);
                // This runs after setChart, so it works on the shortened list the tree charts will
                // show, not on the full one.
                NumberUtils.setChartMaxNumber(vcMoneyEchartBean11);
                areaDataTree = vcMoneyEchartBean11;
                if (loadFinishedAreaTree && areaDataTree != null) {
                    echart_area_jingrongqushi.refreshEchartsWithOption(JSON.toJSONString(areaDataTree));
                }
                if (loadFinishedAreaTree1 && areaDataTree != null) {
                    echart_area_jingrongqushi_1.refreshEchartsWithOption(JSON.toJSONString(areaDataTree));
                }

            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
            }
        });
    }

    /**
     * areaFirstIndex picks the chart pair, and areaSecondIndex picks trend (0) or tree (1). Only
     * one chart is left visible, and the grid shows only with a tree chart. Any index other than 0
     * or 1 leaves visibility as it was and reloads nothing.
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

    /**
     * Without the download privilege this returns before anything is set. The view chosen below
     * must follow the same index mapping as loadWebviewArea, or the saved image would not match
     * the chart on screen.
     */
    public void downLoadEchartsArea() {
        if (!FocusDialog.getUserAuthClickAnalysis(mContext, AnalysisUtils.privilege_download_image_company_analysis)) {
            return;
        }

        // The title is stored before the capture starts, so it is in place when the image is
        // produced.
        InstanceBean.getInstanceBean().setAnalysis_title(mContext.getString(R.string.地区趋势分析));
        // WebView methods must be called on the UI thread, and this method may be reached from
        // elsewhere.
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

    //endregion


    //region 各阶段分析

    @BindView(R.id.ll_content_jieduan)
    LinearLayout ll_content_jieduan;
    @BindView(R.id.empty_jieduan)
    AutoResizeHeightImageView empty_jieduan;
    @BindView(R.id.tv_download_jieduan)
    TextView tv_download_jieduan;
    @BindView(R.id.echart_qushi_jieduan_1)
    CustomEchart echart_qushi_jieduan_1;
    @BindView(R.id.echart_qushi_jieduan_2)
    CustomEchart echart_qushi_jieduan_2;
    @BindView(R.id.radio_button_jieduan)
    RectangleRadioButtonView radio_button_jieduan;
    @BindView(R.id.rv_jieduan)
    RecyclerView rv_jieduan;

    private EventChartBean echartDataQuShiJieduan;
    private boolean loadFinishedQuShiJieduan1 = false;
    private boolean loadFinishedQuShiJieduan2 = false;
    private int indexQushiFirstJieduan = 0;
    private CicleEchartsAdapter jieDuanEchartsAdapter;
    private List<GraphDataBean> rvJieduanData = new ArrayList<>();

    private void initEchartsJieduan() {
        echart_qushi_jieduan_1.setEchartType(1046);
        echart_qushi_jieduan_1.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                // Data and page load can finish in either order. The flag is set here, and the
                // request callback checks it, so whichever side finishes last pushes the option
                // into the page.
                loadFinishedQuShiJieduan1 = true;
                if (loadFinishedQuShiJieduan1 && echartDataQuShiJieduan != null) {
                    echart_qushi_jieduan_1.refreshEchartsWithOption(JSON.toJSONString(echartDataQuShiJieduan));
                }
            }
        });

        echart_qushi_jieduan_2.setEchartType(5003);
        echart_qushi_jieduan_2.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                loadFinishedQuShiJieduan2 = true;
                if (loadFinishedQuShiJieduan2 && echartDataQuShiJieduan != null) {
                    echart_qushi_jieduan_2.refreshEchartsWithOption(JSON.toJSONString(echartDataQuShiJieduan));
                }
            }
        });

        List<String> list = new ArrayList<>();
        list.add(mContext.getString(R.string.数量分布));
        list.add(mContext.getString(R.string.占比分布));
        // The label order sets the index passed to onSelect: 0 is the first label and 1 is the
        // second.
        radio_button_jieduan.setData(list);
        radio_button_jieduan.setOnSelectListener(new RectangleRadioButtonView.OnSelectListener() {
            @Override
            public void onSelect(int index) {
                indexQushiFirstJieduan = index;
                loadWebviewJieduan();

            }
        });

        // The stage grid lays its items out three per row.
        rv_jieduan.setLayoutManager(new GridLayoutManager(mContext, 3));
        // The adapter is built on rvJieduanData itself, so the request fills and sorts that list
        // in place and then calls notifyDataSetChanged. Assigning a new list to the field would
        // leave the grid showing the old one.
        jieDuanEchartsAdapter = new CicleEchartsAdapter(mContext, rvJieduanData);
        rv_jieduan.setAdapter(jieDuanEchartsAdapter);
    }

    /**
     * These filters start as null and are also sent by requestAreaAllData.
     */
    private String vc_district_type = null;
    private String vc_head_office_province_id = null;
    private String vc_head_office_city_id = null;
    private String vc_head_office_country_id = null;

    public void requestAllJieduanData() {
        Map<String, Object> params = new HashMap<>();
        params.clear();
        params.put("industry_id", industry_id);
        params.put("stage_id", stage_id);
        params.put("district_type", district_type);
        params.put("country_id", country_id);
        params.put("province_id", province_id);
        params.put("city_id", city_id);
        params.put("funding_at", funding_at);
        params.put("establish_at", establish_at);

        params.put("type", "stage");

        params.put("vc_district_type", vc_district_type);
        params.put("vc_head_office_province_id", vc_head_office_province_id);
        params.put("vc_head_office_city_id", vc_head_office_city_id);
        params.put("vc_head_office_country_id", vc_head_office_country_id);

        params = ArrayListUtils.removeNullMap(params);
        RequestManager.setSchedulers(RequestManager.getInstanceRx().getServiceRx().projectAnalysisChart(params)).subscribe(new BackGroundSubscriber<ProjectAnalysisOverallBean>(context) {
            @Override
            public void onSuccess(ProjectAnalysisOverallBean eventAnalysisBeanArrayList) {
                super.onSuccess(eventAnalysisBeanArrayList);
                if (eventAnalysisBeanArrayList == null || eventAnalysisBeanArrayList.getChart() == null || eventAnalysisBeanArrayList.getChart().size() <= 0) {
                    ll_content_jieduan.setVisibility(View.GONE);
                    empty_jieduan.setVisibility(View.VISIBLE);
                    // INVISIBLE keeps the download button's space in the layout, while GONE on the
                    // content removes it entirely.
                    tv_download_jieduan.setVisibility(View.INVISIBLE);
                    return;
                }
                ll_content_jieduan.setVisibility(View.VISIBLE);
                empty_jieduan.setVisibility(View.GONE);
                tv_download_jieduan.setVisibility(View.VISIBLE);

                //region 第一个
                EventChartBean vcMoneyEchartBean = new EventChartBean();
                List<GraphDataBean> vcMoneyList = new ArrayList<>();
                if (eventAnalysisBeanArrayList != null && eventAnalysisBeanArrayList.getPeriod_chart() != null && eventAnalysisBeanArrayList.getPeriod_chart().size() > 0) {

                    for (int i = 0; i < eventAnalysisBeanArrayList.getPeriod_chart().size(); i++) {
                        GraphDataBean tempData = new GraphDataBean();
                        tempData.setName(eventAnalysisBeanArrayList.getPeriod_chart().get(i).getName());
                        tempData.setNumber(eventAnalysisBeanArrayList.getPeriod_chart().get(i).getCount());
                        tempData.setAmount(eventAnalysisBeanArrayList.getPeriod_chart().get(i).getAmount_display() + "");
                        tempData.setCount(eventAnalysisBeanArrayList.getPeriod_chart().get(i).getCount());
                        tempData.setValue(eventAnalysisBeanArrayList.getPeriod_chart().get(i).getCount());
                        tempData.setCount_rate(eventAnalysisBeanArrayList.getPeriod_chart().get(i).getCount_rate());
                        vcMoneyList.add(tempData);
                        // The same GraphDataBean object goes into both lists. Each list is sorted
                        // on its own below, but any change to an item shows in both the chart bean
                        // and the grid.
                        rvJieduanData.add(tempData);
                    }
                }
                // The two lists hold the same items but are separate lists, so each one needs its
                // own sort.
                ArrayListUtils.sortArray(vcMoneyList);
                ArrayListUtils.sortArray(rvJieduanData);
                vcMoneyEchartBean.setChart(vcMoneyList);
                vcMoneyEchartBean.setTitleName1(mContext.getString(R.string.公司数_家_));
                vcMoneyEchartBean.setCicleName1(mContext.getString(R.string.公司数_家_));
                vcMoneyEchartBean.setCicleName2(mContext.getString(R.string.比例));
                NumberUtils.setChartMaxNumber(vcMoneyEchartBean);
                echartDataQuShiJieduan = vcMoneyEchartBean;
                if (loadFinishedQuShiJieduan1 && echartDataQuShiJieduan != null) {
                    echart_qushi_jieduan_1.refreshEchartsWithOption(JSON.toJSONString(echartDataQuShiJieduan));
                }
                if (loadFinishedQuShiJieduan2 && echartDataQuShiJieduan != null) {
                    echart_qushi_jieduan_2.refreshEchartsWithOption(JSON.toJSONString(echartDataQuShiJieduan));
                }
                // This is called only after rvJieduanData has been filled and sorted, so the grid
                // binds the final order.
                jieDuanEchartsAdapter.notifyDataSetChanged();
                //endregion

            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
            }
        });
    }

    //endregion
}
