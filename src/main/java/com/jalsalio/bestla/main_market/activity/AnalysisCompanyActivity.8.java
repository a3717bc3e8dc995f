package com.jalsalio.bestla.main_market.activity;

import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.jalsalio.bestla.R;
import com.jalsalio.bestla.base.BaseActivity;
import com.jalsalio.bestla.http_manager.RequestManager;
import com.jalsalio.bestla.http_manager.subscribers.BackGroundSubscriber;
import com.jalsalio.bestla.main_investment.adapter.CicleEchartsAdapter;
import com.jalsalio.bestla.main_investment_new.bean.IdNameBean;
import com.jalsalio.bestla.main_market.bean.EventAnalysisOverallItemBean;
import com.jalsalio.bestla.main_market.bean.EventChartBean;
import com.jalsalio.bestla.main_market.bean.GraphDataBean;
import com.jalsalio.bestla.main_market.bean.ProjectAnalysisOverallBean;
import com.jalsalio.bestla.utils.ArrayListUtils;
import com.jalsalio.bestla.utils.AutoResizeHeightImageView;
import com.jalsalio.bestla.utils.NumberUtils;
import com.jalsalio.bestla.view.CustomEchart;
import com.jalsalio.bestla.weight.focus.EventAnalysisFilterView;
import com.jalsalio.bestla.weight.focus.RectangleRadioButtonView;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 公司分析
 */
public class AnalysisCompanyActivity extends BaseActivity {

    @BindView(R.id.radio_button_registered)
    RectangleRadioButtonView radio_button_registered;
    @BindView(R.id.focus_view_registered)
    EventAnalysisFilterView focus_view_registered;
    @BindView(R.id.ll_content_registered)
    LinearLayout ll_content_registered;
    @BindView(R.id.empty_registered)
    AutoResizeHeightImageView empty_registered;

    @BindView(R.id.echart_registered_11)
    CustomEchart echart_registered_11;
    @BindView(R.id.echart_registered_21)
    CustomEchart echart_registered_21;
    @BindView(R.id.echart_registered_12)
    CustomEchart echart_registered_12;
    @BindView(R.id.echart_registered_22)
    CustomEchart echart_registered_22;


    @BindView(R.id.echart_registered_13)
    CustomEchart echart_registered_13;
    @BindView(R.id.rv_registered_12)
    RecyclerView rv_registered_12;
    @BindView(R.id.rv_registered_22)
    RecyclerView rv_registered_22;

    private EventChartBean cancel_registered_Data1;
    private EventChartBean cancel_registered_Data2;
    String country_id;
    private EventChartBean cancel_registered_Data_cicle_1;
    private EventChartBean cancel_registered_Data_cicle_2;

    private CicleEchartsAdapter registeredEchartsAdapter12;
    private CicleEchartsAdapter registeredEchartsAdapter22;

    private String industry_id = null, stage_id = null, district_type, province_id, city_id;


    /**
     * Wires the five charts of the registered section, the tab switch, the filter row and the two
     * pie legend grids. It has to run before any response of requestRegisteredAllData arrives,
     * because those handlers call notifyDataSetChanged on the adapters created here.
     */
    private void initEchartsRegistered() {
        // Charts 11 and 21 share type 1007, and 12 and 22 share type 5001. Each pair draws the
        // same kind of chart from the two request types.
        echart_registered_11.setEchartType(1007);
        echart_registered_11.setWebViewClient(new WebViewClient() {

            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                // Each chart page may finish loading before or after its data arrives. This flag
                // lets the response handler draw as soon as the page is ready. The cached bean
                // covers the case where the data came first. Either order ends with the chart
                // drawn.
                loadFinishedRegistered_11 = true;
                if (loadFinishedRegistered_11) {
                    if (cancel_registered_Data1 != null) {
                        echart_registered_11.refreshEchartsWithOption(JSON.toJSONString(cancel_registered_Data1));
                    }
                }
            }
        });
        echart_registered_21.setEchartType(1007);
        echart_registered_21.setWebViewClient(new WebViewClient() {

            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                loadFinishedRegistered_21 = true;
                if (loadFinishedRegistered_21) {
                    if (cancel_registered_Data2 != null) {
                        echart_registered_21.refreshEchartsWithOption(JSON.toJSONString(cancel_registered_Data2));
                    }
                }
            }
        });

        echart_registered_13.setEchartType(2003);
        echart_registered_13.setWebViewClient(new WebViewClient() {

            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                loadFinishedRegistered_13 = true;
                if (loadFinishedRegistered_13) {
                    // echart_registered_13 renders the same bean as echart_registered_11, only
                    // with chart type 2003 instead of 1007.
                    if (cancel_registered_Data1 != null) {
                        echart_registered_13.refreshEchartsWithOption(JSON.toJSONString(cancel_registered_Data1));
                    }
                }
            }
        });

        echart_registered_12.setEchartType(5001);
        echart_registered_12.setWebViewClient(new WebViewClient() {

            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                loadFinishedRegistered_12 = true;
                if (loadFinishedRegistered_12) {
                    if (cancel_registered_Data_cicle_1 != null) {
                        echart_registered_12.refreshEchartsWithOption(JSON.toJSONString(cancel_registered_Data_cicle_1));
                    }
                }
            }
        });
        echart_registered_22.setEchartType(5001);
        echart_registered_22.setWebViewClient(new WebViewClient() {

            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                loadFinishedRegistered_22 = true;
                if (loadFinishedRegistered_22) {
                    if (cancel_registered_Data_cicle_2 != null) {
                        echart_registered_22.refreshEchartsWithOption(JSON.toJSONString(cancel_registered_Data_cicle_2));
                    }
                }
            }
        });

        List<String> list = new ArrayList<>();
        list.add(mContext.getString(R.string.时间分布));
        list.add(mContext.getString(R.string.注资分布));
        radio_button_registered.setData(list);
        radio_button_registered.setOnSelectListener(new RectangleRadioButtonView.OnSelectListener() {
            @Override
            public void onSelect(int pos) {
                // Position 1 is the second entry added above (注资分布). It calls setHidden_3, and any
                // other position calls setShow_3.
                if (pos == 1) {
                    if (focus_view_registered != null) {
                        focus_view_registered.setHidden_3();
                    }
                } else {
                    if (focus_view_registered != null) {
                        focus_view_registered.setShow_3();
                    }
                }
                // The index is stored before loadWebviewRegistered is called, so that call sees
                // the new tab.
                registeredFirstIndex = pos;
                loadWebviewRegistered();
            }
        });

        ArrayList<IdNameBean> listFilter = new ArrayList<>();
        listFilter.add(new IdNameBean("0", mContext.getString(R.string.数量分析)));
        listFilter.add(new IdNameBean("1", mContext.getString(R.string.占比分析)));
        listFilter.add(new IdNameBean("2", mContext.getString(R.string.增速分析)));
        focus_view_registered.setSortList(listFilter);
        focus_view_registered.setOnClickSortListener(new EventAnalysisFilterView.OnClickSortListener() {
            @Override
            public void onClickFilter(int pos) {
                // Same order as the tab listener: store the filter position, then reload.
                registeredSecondIndex = pos;
                loadWebviewRegistered();
            }

            @Override
            public void downloadClick() {
                downLoadEchartsRegistered();
            }
        });

        // The register_time legend grid uses four columns; the registered_capital grid uses three.
        rv_registered_12.setLayoutManager(new GridLayoutManager(mContext, 4));
        registeredEchartsAdapter12 = new CicleEchartsAdapter(mContext, registered_data_1);
        rv_registered_12.setAdapter(registeredEchartsAdapter12);

        rv_registered_22.setLayoutManager(new GridLayoutManager(mContext, 3));
        registeredEchartsAdapter22 = new CicleEchartsAdapter(mContext, registered_data_2);
        rv_registered_22.setAdapter(registeredEchartsAdapter22);
    }


    @OnClick(R.id.tv_download_zhuce)
    void on_tv_download_zhuce() {
        downLoadEchartsRegistered();
    }

    /**
     * Each flag is set true by its chart's onPageFinished and is never reset in this class. Until
     * then, the response handlers only cache their beans.
     */
    private boolean loadFinishedRegistered_11 = false, loadFinishedRegistered_21 = false, loadFinishedRegistered_12 = false,
            loadFinishedRegistered_22 = false, loadFinishedRegistered_13 = false;

    /**
     * Initialized at declaration so the lists exist before initEchartsRegistered hands them to the
     * adapters.
     */
    private List<GraphDataBean> registered_data_1 = new ArrayList<>();
    private List<GraphDataBean> registered_data_2 = new ArrayList<>();
    private int registeredFirstIndex = 0, registeredSecondIndex = 0;

    private String funding_at;
    private String establish_at;
    private String vc_district_type=null;
    private String vc_head_office_province_id=null;
    private String vc_head_office_city_id=null;
    private String vc_head_office_country_id=null;
    /**
     * Sends the same filter set twice, differing only in "type": register_time for the time charts
     * and registered_capital for the capital charts.
     */
    public void requestRegisteredAllData() {
        Map<String, Object> mapData = new HashMap<>();
        mapData.clear();
        mapData.put("industry_id", industry_id);
        mapData.put("stage_id", stage_id);
        mapData.put("district_type", district_type);
        mapData.put("country_id", country_id);
        mapData.put("province_id", province_id);
        mapData.put("city_id", city_id);
        mapData.put("funding_at", funding_at);
        mapData.put("establish_at", establish_at);
        mapData.put("type", "register_time");
        mapData.put("vc_district_type", vc_district_type);
        mapData.put("vc_head_office_province_id", vc_head_office_province_id);
        mapData.put("vc_head_office_city_id", vc_head_office_city_id);
        mapData.put("vc_head_office_country_id", vc_head_office_country_id);
        // Any filter field may still be null at this point; the map passes through removeNullMap
        // before it is sent.
        mapData = ArrayListUtils.removeNullMap(mapData);

        // The two requests in this method run independently and may complete in either order. This
        // one feeds charts 11, 13 and 12; the second feeds 21 and 22.
        RequestManager.setSchedulers(RequestManager.getInstanceRx().getServiceRx().projectAnalysisChart(mapData))
                .subscribe(new BackGroundSubscriber<ProjectAnalysisOverallBean>(context) {
            @Override
            public void onSuccess(ProjectAnalysisOverallBean eventAnalysisBeanArrayList) {
                super.onSuccess(eventAnalysisBeanArrayList);
                // Only the register_time response decides whether the whole section shows content
                // or the empty image. It returns before touching any chart, so the previous charts
                // and cached beans stay as they were. The registered_capital response below never
                // changes visibility and renders even an empty chart list.
                if (eventAnalysisBeanArrayList == null || eventAnalysisBeanArrayList.getChart() == null || eventAnalysisBeanArrayList.getChart().size() <= 0) {
                    ll_content_registered.setVisibility(View.GONE);
                    empty_registered.setVisibility(View.VISIBLE);
                    if (focus_view_registered != null) {
                        focus_view_registered.setDownloadGone();
                    }
                    return;
                } else {
                    ll_content_registered.setVisibility(View.VISIBLE);
                    empty_registered.setVisibility(View.GONE);
                    if (focus_view_registered != null) {
                        focus_view_registered.setDownloadVisibility();
                    }
                }

                EventChartBean eventChartBean1 = new EventChartBean();
                List<GraphDataBean> graphDataBeans1 = new ArrayList<>();
                if (eventAnalysisBeanArrayList != null && eventAnalysisBeanArrayList.getChart() != null && eventAnalysisBeanArrayList.getChart().size() > 0) {
                    for (int i = 0; i < eventAnalysisBeanArrayList.getChart().size(); i++) {
                        GraphDataBean graphDataBean = new GraphDataBean();
                        graphDataBean.setName(((EventAnalysisOverallItemBean) eventAnalysisBeanArrayList.getChart().get(i)).getName());
                        graphDataBean.setNumber(((EventAnalysisOverallItemBean) eventAnalysisBeanArrayList.getChart().get(i)).getCount());
                        graphDataBean.setAmount(((EventAnalysisOverallItemBean) eventAnalysisBeanArrayList.getChart().get(i)).getAmount() + "");
                        // Growth rates are scaled by 100 after getBiaFenBi. The count and amount
                        // ratios used by the pies are stored without that factor.
                        graphDataBean.setCount_growth_rate(NumberUtils.getBiaFenBi(((EventAnalysisOverallItemBean) eventAnalysisBeanArrayList.getChart().get(i)).getCount_growth_rate()) * 100);
                        graphDataBean.setAmount_growth_rate(NumberUtils.getBiaFenBi(((EventAnalysisOverallItemBean) eventAnalysisBeanArrayList.getChart().get(i)).getAmount_growth_rate()) * 100);
                        graphDataBeans1.add(graphDataBean);
                    }
                }
                eventChartBean1.setChart(graphDataBeans1);

                eventChartBean1.setTitleName1(mContext.getString(R.string.公司数_家_));
                eventChartBean1.setTitleName2(mContext.getString(R.string.注资总额_亿元_));
                NumberUtils.setChartMaxNumber(eventChartBean1);
                // Kept in a field so that onPageFinished of echart_registered_11 and
                // echart_registered_13 can still draw it if their pages finish after this
                // response.
                cancel_registered_Data1 = eventChartBean1;
                if (loadFinishedRegistered_11) {
                    if (cancel_registered_Data1 != null) {
                        echart_registered_11.refreshEchartsWithOption(JSON.toJSONString(cancel_registered_Data1));
                    }
                }

                if (loadFinishedRegistered_13) {
                    if (cancel_registered_Data1 != null) {
                        // setTitleName changes the bean shared with echart_registered_11, so any
                        // later JSON of cancel_registered_Data1 carries this title too.
                        cancel_registered_Data1.setTitleName(mContext.getString(R.string.公司数增速));
                        echart_registered_13.refreshEchartsWithOption(JSON.toJSONString(cancel_registered_Data1));
                    }
                }

                EventChartBean eventChartBeanCicle1 = new EventChartBean();
                List<GraphDataBean> graphDataBeansCicle1 = new ArrayList<>();
                if (eventAnalysisBeanArrayList != null && eventAnalysisBeanArrayList.getChart() != null && eventAnalysisBeanArrayList.getChart().size() > 0) {
                    for (int i = 0; i < eventAnalysisBeanArrayList.getChart().size(); i++) {
                        GraphDataBean graphDataBean = new GraphDataBean();
                        graphDataBean.setName(((EventAnalysisOverallItemBean) eventAnalysisBeanArrayList.getChart().get(i)).getName());
                        graphDataBean.setNumber(((EventAnalysisOverallItemBean) eventAnalysisBeanArrayList.getChart().get(i)).getCount());
                        graphDataBean.setCount(((EventAnalysisOverallItemBean) eventAnalysisBeanArrayList.getChart().get(i)).getCount());
                        graphDataBean.setValue(((EventAnalysisOverallItemBean) eventAnalysisBeanArrayList.getChart().get(i)).getCount());
                        graphDataBean.setCount_rate(NumberUtils.getBiaFenBi(((EventAnalysisOverallItemBean) eventAnalysisBeanArrayList.getChart().get(i)).getCount_ratio()));
                        graphDataBean.setAmount_rate(NumberUtils.getBiaFenBi(((EventAnalysisOverallItemBean) eventAnalysisBeanArrayList.getChart().get(i)).getAmount_ratio()));
                        graphDataBeansCicle1.add(graphDataBean);
                    }
                }
                // Only the register_time pie is reversed. The reversal happens before
                // subArrayListAddOther, so that call receives the items last-first. The
                // registered_capital pie below keeps the server order.
                Collections.reverse(graphDataBeansCicle1);
                // Both pies pass 10 as the limit. One list feeds both the grid adapter and the
                // chart, so the two show the same entries.
                List<GraphDataBean> chart = ArrayListUtils.subArrayListAddOther(mContext, graphDataBeansCicle1, 10);
                // registeredEchartsAdapter12 was built on this same list object in
                // initEchartsRegistered. The list is refilled in place, not reassigned, so the
                // adapter keeps seeing it, and the adapter is notified at the end.
                registered_data_1.clear();
                registered_data_1.addAll(chart);
                eventChartBeanCicle1.setChart(chart);

                NumberUtils.setChartMaxNumber(eventChartBeanCicle1);

                cancel_registered_Data_cicle_1 = eventChartBeanCicle1;
                if (loadFinishedRegistered_12) {
                    if (cancel_registered_Data_cicle_1 != null) {
                        cancel_registered_Data_cicle_1.setCicleName1(mContext.getString(R.string.公司数_家_));
                        cancel_registered_Data_cicle_1.setCicleName2(mContext.getString(R.string.比例));
                        echart_registered_12.refreshEchartsWithOption(JSON.toJSONString(cancel_registered_Data_cicle_1));
                    }
                }
                registeredEchartsAdapter12.notifyDataSetChanged();
            }

            // On failure nothing is reset, so the charts keep showing the last successful data.
            @Override
            public void onError(Throwable e) {
                super.onError(e);

            }
        });


        Map<String, Object> mapData1 = new HashMap<>();
        mapData1.clear();
        mapData1.put("industry_id", industry_id);
        mapData1.put("stage_id", stage_id);
        mapData1.put("district_type", district_type);
        mapData1.put("country_id", country_id);
        mapData1.put("province_id", province_id);
        mapData1.put("city_id", city_id);
        mapData1.put("funding_at", funding_at);
        mapData1.put("establish_at", establish_at);
        mapData1.put("type", "registered_capital");
        mapData1.put("vc_district_type", vc_district_type);
        mapData1.put("vc_head_office_province_id", vc_head_office_province_id);
        mapData1.put("vc_head_office_city_id", vc_head_office_city_id);
        mapData1.put("vc_head_office_country_id", vc_head_office_country_id);
        mapData1 = ArrayListUtils.removeNullMap(mapData1);

        RequestManager.setSchedulers(RequestManager.getInstanceRx().getServiceRx().projectAnalysisChart(mapData1))
                .subscribe(new BackGroundSubscriber<ProjectAnalysisOverallBean>(context) {
            @Override
            public void onSuccess(ProjectAnalysisOverallBean eventAnalysisBeanArrayList) {
                super.onSuccess(eventAnalysisBeanArrayList);
                EventChartBean eventChartBean2 = new EventChartBean();
                List<GraphDataBean> graphDataBeans2 = new ArrayList<>();
                if (eventAnalysisBeanArrayList != null && eventAnalysisBeanArrayList.getChart() != null && eventAnalysisBeanArrayList.getChart().size() > 0) {
                    for (int i = 0; i < eventAnalysisBeanArrayList.getChart().size(); i++) {
                        GraphDataBean graphDataBean2 = new GraphDataBean();
                        graphDataBean2.setName(((EventAnalysisOverallItemBean) eventAnalysisBeanArrayList.getChart().get(i)).getName());
                        graphDataBean2.setNumber(((EventAnalysisOverallItemBean) eventAnalysisBeanArrayList.getChart().get(i)).getCount());
                        graphDataBean2.setAmount(((EventAnalysisOverallItemBean) eventAnalysisBeanArrayList.getChart().get(i)).getAmount() + "");
                        graphDataBeans2.add(graphDataBean2);
                    }
                }
                eventChartBean2.setChart(graphDataBeans2);

                eventChartBean2.setTitleName1(mContext.getString(R.string.公司数_家_));
                eventChartBean2.setTitleName2(mContext.getString(R.string.注资总额_亿元_));
                NumberUtils.setChartMaxNumber(eventChartBean2);
                cancel_registered_Data2 = eventChartBean2;
                if (loadFinishedRegistered_21) {
                    if (cancel_registered_Data2 != null) {
                        echart_registered_21.refreshEchartsWithOption(JSON.toJSONString(cancel_registered_Data2));
                    }
                }

                EventChartBean eventChartBeanCicle1 = new EventChartBean();
                List<GraphDataBean> graphDataBeansCicle1 = new ArrayList<>();
                if (eventAnalysisBeanArrayList != null && eventAnalysisBeanArrayList.getChart() != null && eventAnalysisBeanArrayList.getChart().size() > 0) {
                    for (int i = 0; i < eventAnalysisBeanArrayList.getChart().size(); i++) {
                        GraphDataBean graphDataBean = new GraphDataBean();
                        graphDataBean.setName(((EventAnalysisOverallItemBean) eventAnalysisBeanArrayList.getChart().get(i)).getName());
                        graphDataBean.setNumber(((EventAnalysisOverallItemBean) eventAnalysisBeanArrayList.getChart().get(i)).getCount());
                        graphDataBean.setCount(((EventAnalysisOverallItemBean) eventAnalysisBeanArrayList.getChart().get(i)).getCount());
                        graphDataBean.setValue(((EventAnalysisOverallItemBean) eventAnalysisBeanArrayList.getChart().get(i)).getCount());
                        graphDataBean.setCount_rate(NumberUtils.getBiaFenBi(((EventAnalysisOverallItemBean) eventAnalysisBeanArrayList.getChart().get(i)).getCount_ratio()));
                        graphDataBean.setAmount_rate(NumberUtils.getBiaFenBi(((EventAnalysisOverallItemBean) eventAnalysisBeanArrayList.getChart().get(i)).getAmount_ratio()));
                        graphDataBeansCicle1.add(graphDataBean);
                    }
                }
                List<GraphDataBean> chart = ArrayListUtils.subArrayListAddOther(mContext, graphDataBeansCicle1, 10);
                // Same in-place refill as registered_data_1, because registeredEchartsAdapter22
                // holds this list object.
                registered_data_2.clear();
                registered_data_2.addAll(chart);
                eventChartBeanCicle1.setChart(chart);

                NumberUtils.setChartMaxNumber(eventChartBeanCicle1);

                cancel_registered_Data_cicle_2 = eventChartBeanCicle1;
                if (loadFinishedRegistered_22) {
                    if (cancel_registered_Data_cicle_2 != null) {
                        // The capital pie's legend heading is 数量_个_, while the time pie uses
                        // 公司数_家_.
                        cancel_registered_Data_cicle_2.setCicleName1(mContext.getString(R.string.数量_个_));
                        cancel_registered_Data_cicle_2.setCicleName2(mContext.getString(R.string.比例));
                        echart_registered_22.refreshEchartsWithOption(JSON.toJSONString(cancel_registered_Data_cicle_2));
                    }
                }

                registeredEchartsAdapter22.notifyDataSetChanged();

            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
            }
        });

    }

}
