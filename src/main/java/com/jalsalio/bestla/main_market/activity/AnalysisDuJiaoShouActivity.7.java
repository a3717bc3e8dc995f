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
import com.jalsalio.bestla.utils.DataUtils;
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
 * District analysis of unicorns: three requests fill five charts, and one index pair picks which
 * chart is shown and which one is exported.
 */
public class AnalysisDuJiaoShouActivity extends BaseActivity {
    /**
     * Each flag gates the refresh of its own chart. While a flag is false, the built data waits in
     * the matching areaData field.
     */
    private boolean loadFinishedArea11_dujiaoshou = false, loadFinishedArea12_dujiaoshou = false;
    private boolean loadFinishedArea21_dujiaoshou = false, loadFinishedArea3_dujiaoshou = false;
    /**
     * Index pair to chart: (0,0) is 11, (0,1) is 12, (1,0) is 21, (1,1) is 22. A first index of 2
     * selects chart 3 whatever the second index is. Any other pair shows and exports nothing.
     */
    private int areaFirstIndex_dujiaoshou = 0, areaSecondIndex_dujiaoshou = 0;
    /**
     * These hold the last built data per chart so it can be pushed once the chart is ready. A
     * response with no rows leaves the previous value in place.
     */
    private EventChartBean areaData11_dujiaoshou, areaData12_dujiaoshou, areaData21_dujiaoshou, areaData22_dujiaoshou, areaData3_dujiaoshou;

    @BindView(R.id.empty_dujiaoshou_area)
    AutoResizeHeightImageView empty_dujiaoshou_area;
    @BindView(R.id.echart_dujiaoshou_area_11)
    CustomEchart echart_dujiaoshou_area_11;
    @BindView(R.id.echart_dujiaoshou_area_12)
    CustomEchart echart_dujiaoshou_area_12;
    @BindView(R.id.echart_dujiaoshou_area_21)
    CustomEchart echart_dujiaoshou_area_21;
    @BindView(R.id.echart_dujiaoshou_area_22)
    CustomEchart echart_dujiaoshou_area_22;
    @BindView(R.id.echart_dujiaoshou_area_3)
    CustomEchart echart_dujiaoshou_area_3;

    @BindView(R.id.ll_dujiaoshou_area_area)
    LinearLayout ll_dujiaoshou_area_area;

    @BindView(R.id.focus_view_dujiaoshou_area)
    EventAnalysisFilterView focus_view_dujiaoshou_area;

    private String time_range;
    private String funding_at;
    private String district_type;
    private String establish_at;

    private String industry_id = null, stage_id = null;
    String country_id;
    private String province_id;
    private String city_id;
    /**
     * Sent as "all" on every request unless it is reassigned.
     */
    private String status = "all";
    String is_cvc = null;

    /**
     * Starts three independent requests whose answers may come back in any order. Each one writes
     * only its own charts. Only the first request switches between the chart area and the empty
     * image, and toggles the download action. The other two return with nothing changed when they
     * get no rows.
     */
    public void requestDujiaoshouArea() {
        Map<String, Object> params = new HashMap<>();
        params.clear();
        params.put("industry_id", industry_id);
        params.put("stage_id", stage_id);
        params.put("is_cvc", is_cvc);
        params.put("district_type", district_type);
        params.put("country_id", country_id);
        params.put("province_id", province_id);
        params.put("city_id", city_id);
        params.put("time_range", time_range);
        params.put("funding_at", funding_at);
        params.put("establish_at", establish_at);
        params.put("status", status);
        params.put("type", "district");
        // The reassigned map, not the one filled above, is what gets sent.
        params = ArrayListUtils.removeNullMap(params);
        RequestManager.setSchedulers(RequestManager.getInstanceRx().getServiceRx().bestlaAnalysisChart(params)).subscribe(new BackGroundSubscriber<ProjectAnalysisOverallBean>(context) {
            @Override
            public void onSuccess(ProjectAnalysisOverallBean t) {
                super.onSuccess(t);
                // A null bean, a null chart list or zero rows all count as "no data". The whole
                // chart area is hidden, not just chart 11 and 12.
                if (t == null || t.getChart() == null || t.getChart().size() <= 0) {// 没数据
                    ll_dujiaoshou_area_area.setVisibility(View.GONE);
                    empty_dujiaoshou_area.setVisibility(View.VISIBLE);
                    // Guarded because the filter view can be null here, unlike the two views
                    // changed just above.
                    if (focus_view_dujiaoshou_area != null) {
                        focus_view_dujiaoshou_area.setDownloadGone();
                    }
                } else {// 有数据
                    ll_dujiaoshou_area_area.setVisibility(View.VISIBLE);
                    empty_dujiaoshou_area.setVisibility(View.GONE);

                    if (focus_view_dujiaoshou_area != null) {
                        focus_view_dujiaoshou_area.setDownloadVisibility();
                    }

                    final ArrayList<EventAnalysisOverallItemBean> beans = t.getChart();

                    final EventChartBean data11 = new EventChartBean();
                    final List<GraphDataBean> data_list_11 = new ArrayList<>();
                    for (int i = 0; i < beans.size(); i++) {
                        GraphDataBean bean = new GraphDataBean();
                        bean.setName(beans.get(i).getName());
                        bean.setNumber(beans.get(i).getCount());
                        // In chart 11 the amount field carries the count as text, so both values
                        // per row come from getCount.
                        bean.setAmount("" + beans.get(i).getCount());

                        data_list_11.add(bean);
                    }

                    data11.setChart(data_list_11);
                    data11.setTitleName1(mContext.getString(R.string.独角兽数量_家_));
                    data11.setTitleName2(mContext.getString(R.string.独角兽数量_亿元_));
                    data11.setFirstLever(true);

                    // This runs after setChart, so the bean already holds the list it will draw.
                    NumberUtils.setChartMaxNumber(data11);
                    areaData11_dujiaoshou = data11;
                    // Refresh only when the chart is ready. Otherwise the stored data is used
                    // later.
                    if (loadFinishedArea11_dujiaoshou && areaData11_dujiaoshou != null) {
                        echart_dujiaoshou_area_11.refreshEchartsWithOption(JSON.toJSONString(areaData11_dujiaoshou));
                    }

                    final EventChartBean data12 = new EventChartBean();
                    final List<GraphDataBean> data_list_12 = new ArrayList<>();
                    for (int i = 0; i < beans.size(); i++) {
                        GraphDataBean bean = new GraphDataBean();
                        bean.setName(beans.get(i).getName());
                        bean.setNumber(beans.get(i).getCount());
                        bean.setCount(beans.get(i).getCount());
                        bean.setValue(beans.get(i).getCount());
                        bean.setCount_rate(NumberUtils.getBiaFenBiDelete(beans.get(i).getCount_ratio()));
                        bean.setAmount_rate(NumberUtils.getBiaFenBiDelete(beans.get(i).getAmount_ratio()));
                        bean.setId(beans.get(i).getId());
                        bean.setAmount_display("" + beans.get(i).getAmount());
                        bean.setAmount("" + beans.get(i).getAmount());

                        data_list_12.add(bean);
                    }
                    data12.setTitleName1(mContext.getString(R.string.事件数_个_));
                    data12.setTitleName2(mContext.getString(R.string.金额_亿元_));
                    data12.setTitleZhanbi(mContext.getString(R.string.比例));
                    data12.setGoBackTitle(mContext.getString(R.string.返回上一步));
                    // The "updated at" text uses the time the response is handled, not a value
                    // from the server.
                    data12.setCurrent_time(mContext.getString(R.string.数据更新于_) + DataUtils.getCurrentTime(mContext));
                    data12.setFirstLever(true);

                    // Chart 12 gets the list cut by subArrayList with limit 10, while chart 11
                    // keeps every row. With 25 districts, chart 11 has 25 entries and chart 12 is
                    // built from the cut list.
                    data12.setChart(ArrayListUtils.subArrayList(data_list_12, 10));

                    // This runs after the cut, so it sees the same list the chart receives.
                    NumberUtils.setChartMaxNumber(data12);
                    areaData12_dujiaoshou = data12;
                    if (loadFinishedArea12_dujiaoshou && areaData12_dujiaoshou != null) {
                        echart_dujiaoshou_area_12.refreshEchartsWithOption(JSON.toJSONString(areaData12_dujiaoshou));
                    }

                }
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
            }
        });

        Map<String, Object> params2 = new HashMap<>();
        params2.clear();
        params2.put("industry_id", industry_id);
        params2.put("stage_id", stage_id);
        params2.put("is_cvc", is_cvc);
        params2.put("district_type", district_type);
        params2.put("country_id", country_id);
        params2.put("province_id", province_id);
        params2.put("city_id", city_id);
        params2.put("time_range", time_range);
        params2.put("funding_at", funding_at);
        params2.put("establish_at", establish_at);
        params2.put("status", status);
        params2.put("type", "district");
        params2 = ArrayListUtils.removeNullMap(params2);
        RequestManager.setSchedulers(RequestManager.getInstanceRx().getServiceRx().bestlaAnalysisChart(params2)).subscribe(new BackGroundSubscriber<ProjectAnalysisOverallBean>(context) {
            @Override
            public void onSuccess(ProjectAnalysisOverallBean t) {
                super.onSuccess(t);
                // No rows: charts 21 and 22 keep whatever they showed before. Visibility is left
                // to the first request.
                if (t == null || t.getChart() == null || t.getChart().size() == 0) {// 没数据
                } else {// 有数据
                    final ArrayList<EventAnalysisOverallItemBean> beans = t.getChart();

                    final EventChartBean data2 = new EventChartBean();
                    final List<GraphDataBean> data_list_2 = new ArrayList<>();
                    for (int i = 0; i < beans.size(); i++) {
                        GraphDataBean bean = new GraphDataBean();
                        bean.setName(beans.get(i).getName());
                        bean.setNumber(beans.get(i).getCount());
                        // Unlike chart 11, chart 21 uses the amount, not the count, for its amount
                        // field.
                        bean.setAmount("" + beans.get(i).getAmount());

                        data_list_2.add(bean);
                    }

                    // The sort runs before setChart, so chart 21 shows the sorted order rather
                    // than the server order.
                    ArrayListUtils.sortForAmountList(data_list_2);
                    data2.setChart(data_list_2);
                    data2.setTitleName1(mContext.getString(R.string.独角兽估值_亿元_));
                    data2.setTitleName2(mContext.getString(R.string.独角兽估值_亿元_));
                    data2.setFirstLever(true);

                    NumberUtils.setChartMaxNumber(data2);
                    areaData21_dujiaoshou = data2;
                    if (loadFinishedArea21_dujiaoshou && areaData21_dujiaoshou != null) {
                        echart_dujiaoshou_area_21.refreshEchartsWithOption(JSON.toJSONString(areaData21_dujiaoshou));
                    }

                    final EventChartBean data22 = new EventChartBean();
                    // Built again from beans, not from the sorted list, so chart 22 follows the
                    // server order.
                    final List<GraphDataBean> data_list_22 = new ArrayList<>();
                    for (int i = 0; i < beans.size(); i++) {
                        GraphDataBean bean = new GraphDataBean();
                        bean.setName(beans.get(i).getName());
                        bean.setNumber(beans.get(i).getCount());
                        bean.setCount(beans.get(i).getCount());
                        bean.setValue(beans.get(i).getCount());
                        bean.setCount_rate(NumberUtils.getBiaFenBiDelete(beans.get(i).getCount_ratio()));
                        bean.setAmount_rate(NumberUtils.getBiaFenBiDelete(beans.get(i).getAmount_ratio()));
                        bean.setId(beans.get(i).getId());
                        bean.setAmount_display("" + beans.get(i).getAmount());
                        bean.setAmount("" + beans.get(i).getAmount());

                        data_list_22.add(bean);
                    }
                    data22.setTitleName1(mContext.getString(R.string.事件数_个_));
                    data22.setTitleName2(mContext.getString(R.string.金额_亿元_));
                    data22.setTitleZhanbi(mContext.getString(R.string.比例));
                    data22.setGoBackTitle(mContext.getString(R.string.返回上一步));
                    data22.setCurrent_time(mContext.getString(R.string.数据更新于_) + DataUtils.getCurrentTime(mContext));
                    data22.setFirstLever(true);

                    // Same cut as chart 12: limit 10 from the full row list.
                    data22.setChart(ArrayListUtils.subArrayList(data_list_22, 10));

                    NumberUtils.setChartMaxNumber(data22);
                    areaData22_dujiaoshou = data22;
                    if (loadFinishedArea12_dujiaoshou && areaData22_dujiaoshou != null) {
                        echart_dujiaoshou_area_22.refreshEchartsWithOption(JSON.toJSONString(areaData22_dujiaoshou));
                    }
                }
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
            }
        });


        Map<String, Object> params3 = new HashMap<>();
        params3.clear();
        params3.put("industry_id", industry_id);
        params3.put("stage_id", stage_id);
        params3.put("is_cvc", is_cvc);
        params3.put("district_type", district_type);
        params3.put("country_id", country_id);
        params3.put("province_id", province_id);
        params3.put("city_id", city_id);
        params3.put("time_range", time_range);
        params3.put("funding_at", funding_at);
        params3.put("establish_at", establish_at);
        params3.put("status", status);
        // Only this request asks for "district_avg_valuation". The two above both send "district".
        params3.put("type", "district_avg_valuation");
        params3 = ArrayListUtils.removeNullMap(params3);
        RequestManager.setSchedulers(RequestManager.getInstanceRx().getServiceRx().bestlaAnalysisChart(params3)).subscribe(new BackGroundSubscriber<ProjectAnalysisOverallBean>(context) {
            @Override
            public void onSuccess(ProjectAnalysisOverallBean t) {
                super.onSuccess(t);
                if (t == null || t.getChart() == null || t.getChart().size() == 0) {// 没数据
                } else {// 有数据
                    final ArrayList<EventAnalysisOverallItemBean> beans = t.getChart();

                    final EventChartBean data3 = new EventChartBean();
                    final List<GraphDataBean> data_list_3 = new ArrayList<>();
                    for (int i = 0; i < beans.size(); i++) {
                        GraphDataBean bean = new GraphDataBean();
                        bean.setName(beans.get(i).getName());
                        bean.setNumber(beans.get(i).getCount());
                        bean.setAmount("" + beans.get(i).getAmount());

                        data_list_3.add(bean);
                    }

                    // Sorted before setChart, as for chart 21.
                    ArrayListUtils.sortForAmountList(data_list_3);
                    data3.setChart(data_list_3);
                    data3.setTitleName1(mContext.getString(R.string.独角兽估值_亿元_));
                    data3.setTitleName2(mContext.getString(R.string.独角兽估值_亿元_));
                    data3.setFirstLever(true);

                    NumberUtils.setChartMaxNumber(data3);
                    areaData3_dujiaoshou = data3;
                    if (loadFinishedArea3_dujiaoshou && areaData3_dujiaoshou != null) {
                        echart_dujiaoshou_area_3.refreshEchartsWithOption(JSON.toJSONString(areaData3_dujiaoshou));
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
     * Hides all five charts first, so at most one stays visible. Only the chart that matches the
     * index pair is reloaded.
     */
    private void loadWebviewDujiaoshouArea() {
        echart_dujiaoshou_area_11.setVisibility(View.GONE);
        echart_dujiaoshou_area_12.setVisibility(View.GONE);
        echart_dujiaoshou_area_21.setVisibility(View.GONE);
        echart_dujiaoshou_area_22.setVisibility(View.GONE);
        echart_dujiaoshou_area_3.setVisibility(View.GONE);

        if (areaFirstIndex_dujiaoshou == 0 && areaSecondIndex_dujiaoshou == 0) {
            echart_dujiaoshou_area_11.setVisibility(View.VISIBLE);
            echart_dujiaoshou_area_11.reload();
        } else if (areaFirstIndex_dujiaoshou == 0 && areaSecondIndex_dujiaoshou == 1) {
            echart_dujiaoshou_area_12.setVisibility(View.VISIBLE);
            echart_dujiaoshou_area_12.reload();
        } else if (areaFirstIndex_dujiaoshou == 1 && areaSecondIndex_dujiaoshou == 0) {
            echart_dujiaoshou_area_21.setVisibility(View.VISIBLE);
            echart_dujiaoshou_area_21.reload();
        } else if (areaFirstIndex_dujiaoshou == 1 && areaSecondIndex_dujiaoshou == 1) {
            echart_dujiaoshou_area_22.setVisibility(View.VISIBLE);
            echart_dujiaoshou_area_22.reload();
        } else if (areaFirstIndex_dujiaoshou == 2) {
            echart_dujiaoshou_area_3.setVisibility(View.VISIBLE);
            echart_dujiaoshou_area_3.reload();
        }
    }

    /**
     * Exports the currently selected chart as an image. It does nothing unless the user has the
     * download privilege.
     */
    public void downLoadEchartsDujiaoshouArea() {
        if (!FocusDialog.getUserAuthClickAnalysis(mContext, AnalysisUtils.privilege_download_bestla_analysis)) {
            return;
        }
        // The title is set on the shared instance before the capture starts, so the export picks
        // up this title.
        InstanceBean.getInstanceBean().setAnalysis_title(mContext.getString(R.string.全部独角兽地区分析));
        // The capture is posted to the UI thread because it works on the chart views.
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // This must stay in step with the mapping in loadWebviewDujiaoshouArea, so the
                // exported chart is the one on screen.
                if (areaFirstIndex_dujiaoshou == 0 && areaSecondIndex_dujiaoshou == 0) {
                    echart_dujiaoshou_area_11.getBase64Image();
                } else if (areaFirstIndex_dujiaoshou == 0 && areaSecondIndex_dujiaoshou == 1) {
                    echart_dujiaoshou_area_12.getBase64Image();
                } else if (areaFirstIndex_dujiaoshou == 1 && areaSecondIndex_dujiaoshou == 0) {
                    echart_dujiaoshou_area_21.getBase64Image();
                } else if (areaFirstIndex_dujiaoshou == 1 && areaSecondIndex_dujiaoshou == 1) {
                    echart_dujiaoshou_area_22.getBase64Image();
                } else if (areaFirstIndex_dujiaoshou == 2) {
                    echart_dujiaoshou_area_3.getBase64Image();
                }
            }
        });
    }
}
