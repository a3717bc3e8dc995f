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
import com.jalsalio.bestla.bean.FilterTypeBean;
import com.jalsalio.bestla.http_manager.RequestManager;
import com.jalsalio.bestla.http_manager.subscribers.BackGroundSubscriber;
import com.jalsalio.bestla.main_investment.adapter.CicleEchartsAdapter;
import com.jalsalio.bestla.main_investment_new.bean.IdNameBean;
import com.jalsalio.bestla.main_market.AnalysisUtils;
import com.jalsalio.bestla.main_market.bean.EventChartBean;
import com.jalsalio.bestla.main_market.bean.GraphDataBean;
import com.jalsalio.bestla.main_market.bean.ProjectAnalysisOverallBean;
import com.jalsalio.bestla.utils.ArrayListUtils;
import com.jalsalio.bestla.utils.AutoResizeHeightImageView;
import com.jalsalio.bestla.utils.NumberUtils;
import com.jalsalio.bestla.utils_new.AddressUtils;
import com.jalsalio.bestla.view.CustomEchart;
import com.jalsalio.bestla.weight.MarketFilterView;
import com.jalsalio.bestla.weight.focus.EventAnalysisFilterView;
import com.jalsalio.bestla.weight.focus.RectangleRadioButtonView;
import com.jalsalio.bestla.weight.image_textview.TextUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class AnalysisGiantActivity extends BaseActivity {

    private String district_type;
    private String province_id;
    private String city_id;

    /**
     * A null filter value means the parameter is not sent.
     */
    private String funding_at;
    private String establish_at = null;
    private String approve_batch = null;

    @BindView(R.id.market_filter_view)
    MarketFilterView mMarketFilterView;

    @BindView(R.id.radio_button_qushi)
    RectangleRadioButtonView radio_button_qushi;
    @BindView(R.id.echart_all_qushi_3)
    CustomEchart echart_all_qushi_3;
    @BindView(R.id.echart_all_qushi_4)
    CustomEchart echart_all_qushi_4;
    @BindView(R.id.rv_all_qushi)
    RecyclerView rv_all_qushi;
    @BindView(R.id.echart_all_qushi_1)
    CustomEchart echart_all_qushi_1;
    @BindView(R.id.echart_all_qushi_2)
    CustomEchart echart_all_qushi_2;

    @BindView(R.id.empty_all_qushi)
    AutoResizeHeightImageView empty_all_qushi;
    @BindView(R.id.ll_all_qushi)
    LinearLayout ll_all_qushi;
    @BindView(R.id.focus_view_qushi)
    EventAnalysisFilterView focus_view_qushi;

    /**
     * Data for chart 1 (counts), chart 2 (amounts), chart 3 (count pie) and chart 4 (amount pie),
     * in that order. Each is kept until its page has loaded.
     */
    private EventChartBean allQuShiData1;
    private EventChartBean allQuShiData11;

    private EventChartBean allQuShiData2;
    private EventChartBean allQuShiData3;

    /**
     * Each flag turns true when its chart page has loaded and is never reset in this class, so
     * data arriving later goes straight to the chart.
     */
    private boolean loadFinishedAllQuShi1 = false, loadFinishedAllQuShi2 = false, loadFinishedAllQuShi3 = false, loadFinishedAllQuShi4 = false;
    private List<GraphDataBean> allQuShiDataArrayList = new ArrayList<>();
    private int allQuShiFirstIndex = 0;
    private int allQuShiSecondIndex = 0;
    private CicleEchartsAdapter cicleAllQuShiAdapter;

    /**
     * Builds the filter bar. Every change re-reads all filters and reloads the data.
     */
    private void initSelectorView() {
        List<FilterTypeBean> list = new ArrayList<>();
        mMarketFilterView.setNeedPermissionAnalysis(true, AnalysisUtils.privilege_filter_giant_analysis);
        list.add(new FilterTypeBean(49, 2, context.getString(R.string.行业)));
        list.add(new FilterTypeBean(11, 0, context.getString(R.string.轮次)));
        list.add(new FilterTypeBean(10, context.getString(R.string.地区)));
        list.add(new FilterTypeBean(6, mContext.getString(R.string.时间), mContext.getString(R.string.事件分析时间)));
        list.add(new FilterTypeBean(21, context.getString(R.string.更多)));
        mMarketFilterView.setFilterType(list);

        mMarketFilterView.setOnClickSortListener(new MarketFilterView.OnSelectChangeListener() {
            @Override
            public void onSelectChang(Map<Integer, String> selectMap) {
                String industry = selectMap.get(0);
                // The returned list holds the level at index 0 and the value at index 1.
                String industryLevel = (String) AddressUtils.getCheckSWFirst(industry).get(0);
                String industryValue = (String) AddressUtils.getCheckSWFirst(industry).get(1);
                // Every branch sets isSw to "0" and clears sw_industry_id, industry_code and
                // reportIndustryTag. Only industry_id and industry_type differ between them.
                if (!TextUtil.isEmpty(industryLevel) && industryLevel.equals("0")) {
                    // At level "0", industry_type is sent as "1" only when a value was picked;
                    // otherwise it is left out.
                    if (TextUtil.isEmpty(industryValue)) {
                        industry_type = null;
                    } else {
                        industry_type = "1";
                    }
                    isSw = "0";
                    industry_id = industryValue;
                    sw_industry_id = null;
                    industry_code = null;
                    reportIndustryTag = null;
                } else if (!TextUtil.isEmpty(industryLevel) && industryLevel.equals("1")) {
                    isSw = "0";
                    if (industryValue != null && (industryValue.equals(industryLevel)
                            || (industry_id != null && industry_id.contains("-")))) {
                        industry_id = null;
                    } else {
                        industry_id = industryValue;
                    }
                    industry_type = "1";
                    sw_industry_id = null;
                    industry_code = null;
                    reportIndustryTag = null;
                } else if (!TextUtil.isEmpty(industryLevel) && industryLevel.equals("2")) {
                    isSw = "0";
                    industry_id = industryValue;
                    industry_type = industryLevel;
                    sw_industry_id = null;
                    industry_code = null;
                    reportIndustryTag = null;
                } else if (!TextUtil.isEmpty(industryLevel) && industryLevel.equals("-5")) {
                    isSw = "0";
                    industry_id = industryValue;
                    industry_type = "2";
                    sw_industry_id = null;
                    industry_code = null;
                    reportIndustryTag = null;
                } else {
                    isSw = "0";
                    industry_id = null;
                    industry_type = null;
                    sw_industry_id = null;
                    industry_code = null;
                    reportIndustryTag = null;
                }
                // The selectMap keys are positions in the filter list built above: 0 industry, 1
                // round, 2 region, 3 time, 4 more. Reordering that list changes which key each
                // filter uses.
                stage_id = selectMap.get(1);
                province_id = selectMap.get(2);
                funding_at = selectMap.get(3);

                // "more" filter comes as "approve_batch&&establish_at", "-1" means unset
                String more = selectMap.get(4);
                if (!TextUtil.isEmpty(more)) {
                    String[] moreParts = more.split("&&");
                    // String.split drops trailing empty strings, so "3&&" gives one part and
                    // clears both fields, not just establish_at. "&&5" gives two parts, leaving
                    // approve_batch null and establish_at "5".
                    if (moreParts.length == 2) {
                        approve_batch = moreParts[0];
                        establish_at = moreParts[1];
                        // Either part may be empty or "-1"; both mean the filter is not sent.
                        if (TextUtil.isEmpty(approve_batch) || approve_batch.equals("-1")) {
                            approve_batch = null;
                        }
                        if (TextUtil.isEmpty(establish_at) || establish_at.equals("-1")) {
                            establish_at = null;
                        }
                    } else {
                        approve_batch = null;
                        establish_at = null;
                    }
                } else {
                    approve_batch = null;
                    establish_at = null;
                }
                getAllData();
            }

            @Override
            public void onLabelSelectChange(boolean isSelect, int index) {
            }
        });
    }

    /**
     * Sets up the four chart views, the two selectors and the grid. Each chart buffers its data
     * until its own page has finished loading.
     */
    private void initEchartsAllQuShi() {

        echart_all_qushi_1.setEchartType(1046);
        echart_all_qushi_1.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                //加载完成后再放数据
                loadFinishedAllQuShi1 = true;
                // The chart page and the request can finish in either order. Both paths set or
                // check the loaded flag, so whichever finishes second pushes the data.
                if (loadFinishedAllQuShi1 && allQuShiData1 != null) {
                    echart_all_qushi_1.refreshEchartsWithOption(JSON.toJSONString(allQuShiData1));
                }
            }
        });

        echart_all_qushi_2.setEchartType(1050);
        echart_all_qushi_2.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                //加载完成后再放数据
                loadFinishedAllQuShi2 = true;
                if (loadFinishedAllQuShi2 && allQuShiData11 != null) {
                    echart_all_qushi_2.refreshEchartsWithOption(JSON.toJSONString(allQuShiData11));
                }
            }
        });

        echart_all_qushi_3.setEchartType(5001);
        echart_all_qushi_3.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                //加载完成后再放数据
                loadFinishedAllQuShi3 = true;
                if (loadFinishedAllQuShi3 && allQuShiData2 != null) {
                    echart_all_qushi_3.refreshEchartsWithOption(JSON.toJSONString(allQuShiData2));
                }
            }
        });

        echart_all_qushi_4.setEchartType(5002);
        echart_all_qushi_4.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                //加载完成后再放数据
                loadFinishedAllQuShi4 = true;
                if (loadFinishedAllQuShi4 && allQuShiData3 != null) {
                    echart_all_qushi_4.refreshEchartsWithOption(JSON.toJSONString(allQuShiData3));
                }
            }
        });

        List<String> list = new ArrayList<>();
        list.add(mContext.getString(R.string.数量分布));
        list.add(mContext.getString(R.string.注资分布));

        radio_button_qushi.setData(list);
        radio_button_qushi.setOnSelectListener(new RectangleRadioButtonView.OnSelectListener() {
            @Override
            public void onSelect(int index) {
                // The index follows the order of the list above: 0 number distribution, 1 funding
                // distribution.
                allQuShiFirstIndex = index;
                loadWebviewAllQuShi();

            }
        });


        ArrayList<IdNameBean> filterSortList = new ArrayList<>();
        filterSortList.add(new IdNameBean("0", mContext.getString(R.string.数值分析)));
        filterSortList.add(new IdNameBean("1", mContext.getString(R.string.占比分析)));
        focus_view_qushi.setSortList(filterSortList);

        focus_view_qushi.setOnClickSortListener(new EventAnalysisFilterView.OnClickSortListener() {
            @Override
            public void onClickFilter(int sec) {
                // sec matches the ids given above: 0 for value analysis, 1 for share analysis.
                allQuShiSecondIndex = sec;
                loadWebviewAllQuShi();
            }

            @Override
            public void downloadClick() {
                downLoadEchartsAllQuShi();
            }
        });
        // The grid shows the chart-4 items four per row.
        rv_all_qushi.setLayoutManager(new GridLayoutManager(mContext, 4));
        cicleAllQuShiAdapter = new CicleEchartsAdapter(mContext, allQuShiDataArrayList);
        rv_all_qushi.setAdapter(cicleAllQuShiAdapter);

    }

    @OnClick(R.id.tv_download_qushi)
    void on_tv_download_qushi() {
        downLoadEchartsAllQuShi();
    }

    String isSw = null;
    String sw_industry_id = null;
    String industry_code = null;
    String reportIndustryTag = null;
    String industry_id = null;
    private  String industry_type = null;
    private String stage_id = null;
    /**
     * Sends the current filters and fills all four charts and the grid from the result. Null
     * filters go through removeNullMap before the request.
     */
    public void requestAllQuShiData() {
        Map<String, Object> map = new HashMap<>();
        map.clear();

        map.put("industry_type", industry_type);
        map.put("stage_id", stage_id);

        map.put("district_type", district_type);
        map.put("province_id", province_id);
        map.put("city_id", city_id);

        map.put("funding_at", funding_at);
        map.put("establish_at", establish_at);
        map.put("approve_batch", approve_batch);
        map.put("isSw", isSw);
        map.put("sw_industry_id", sw_industry_id);
        map.put("industry_code", industry_code);
        map.put("reportIndustryTag", reportIndustryTag);
        map.put("industry_id", industry_id);
        map.put("isSw", isSw);
        map.put("sw_industry_id", sw_industry_id);
        map.put("industry_code", industry_code);
        map.put("reportIndustryTag", reportIndustryTag);
        map.put("industry_id", industry_id);

        Map<String, Object> recreactMap = ArrayListUtils.removeNullMap(map);

        RequestManager.setSchedulers(RequestManager.getInstanceRx().getServiceRx().giantBatch(recreactMap)).subscribe(new BackGroundSubscriber<ProjectAnalysisOverallBean>(context) {

            @Override
            public void onSuccess(ProjectAnalysisOverallBean bean) {
                super.onSuccess(bean);

                // Null, missing or empty data switches to the empty image and hides the download
                // button. Returning here leaves the earlier chart beans and the adapter list as
                // they were.
                if (bean == null || bean.getData() == null || bean.getData().size() <= 0) {
                    ll_all_qushi.setVisibility(View.GONE);
                    empty_all_qushi.setVisibility(View.VISIBLE);
                    if (focus_view_qushi != null){
                        focus_view_qushi.setDownloadGone();
                    }
                    return;
                }

                ll_all_qushi.setVisibility(View.VISIBLE);
                empty_all_qushi.setVisibility(View.GONE);
                if (focus_view_qushi != null){
                    focus_view_qushi.setDownloadVisibility();
                }

                EventChartBean eventChartBean1 = new EventChartBean();

                List<GraphDataBean> array1 = new ArrayList<>();

                // Each data item becomes one bar with its name and count.
                if (bean != null && bean.getData() != null && bean.getData().size() > 0) {
                    for (int i = 0; i < bean.getData().size(); i++) {
                        GraphDataBean dataBean = new GraphDataBean();
                        dataBean.setName(bean.getData().get(i).getName());
                        dataBean.setNumber(bean.getData().get(i).getCount());
                        array1.add(dataBean);
                    }
                }

                // Chart 1's list is sorted before it is placed in the bean.
                ArrayListUtils.sortArray(array1);
                eventChartBean1.setChart(array1);

                eventChartBean1.setTitleName1(mContext.getString(R.string.公司数_家_));
                eventChartBean1.setTooltipName(mContext.getString(R.string.公司数_家_));

                // Called after setChart, so the bean already holds its list here.
                NumberUtils.setChartMaxNumber(eventChartBean1);

                // Stored in the field so onPageFinished can render it if the page has not loaded
                // yet.
                allQuShiData1 = eventChartBean1;

                //加载完成后再放数据
                if (loadFinishedAllQuShi1 && allQuShiData1 != null) {
                    echart_all_qushi_1.refreshEchartsWithOption(JSON.toJSONString(allQuShiData1));
                }

                EventChartBean eventChartBean11 = new EventChartBean();

                List<GraphDataBean> array11 = new ArrayList<>();

                if (bean != null && bean.getData() != null && bean.getData().size() > 0) {
                    for (int i = 0; i < bean.getData().size(); i++) {
                        GraphDataBean dataBean = new GraphDataBean();
                        dataBean.setName(bean.getData().get(i).getName());
                        // Concatenating with "" turns the amount into its String form for
                        // setAmount.
                        dataBean.setAmount(bean.getData().get(i).getAmount_display() + "");
                        array11.add(dataBean);
                    }
                }

                ArrayListUtils.sortArray(array11);
                eventChartBean11.setChart(array11);

                eventChartBean11.setTitleName1(mContext.getString(R.string.金额_亿元_));
                eventChartBean11.setTooltipName(mContext.getString(R.string.金额_亿元_));

                NumberUtils.setChartMaxNumber(eventChartBean11);

                allQuShiData11 = eventChartBean11;

                //加载完成后再放数据
                if (loadFinishedAllQuShi2 && allQuShiData11 != null) {
                    echart_all_qushi_2.refreshEchartsWithOption(JSON.toJSONString(allQuShiData11));
                }

                EventChartBean eventChartBean2 = new EventChartBean();
                EventChartBean eventChartBean3 = new EventChartBean();

                List<GraphDataBean> array2 = new ArrayList<>();
                List<GraphDataBean> array3 = new ArrayList<>();

                // Each data item produces two entries: one for the count pie and one for the
                // amount pie, each carrying both ratios.
                if (bean != null && bean.getData() != null && bean.getData().size() > 0) {
                    for (int i = 0; i < bean.getData().size(); i++) {
                        GraphDataBean dataBean1 = new GraphDataBean();
                        dataBean1.setName(bean.getData().get(i).getName());
                        dataBean1.setNumber(bean.getData().get(i).getCount());
                        dataBean1.setCount(bean.getData().get(i).getCount());
                        dataBean1.setValue(bean.getData().get(i).getCount());
                        dataBean1.setCount_rate(NumberUtils.getBiaFenBi(bean.getData().get(i).getCount_ratio()));
                        dataBean1.setAmount_rate(NumberUtils.getBiaFenBi(bean.getData().get(i).getAmount_ratio()));
                        array2.add(dataBean1);

                        GraphDataBean dataBean = new GraphDataBean();
                        dataBean.setName(bean.getData().get(i).getName());
                        dataBean.setNumber(bean.getData().get(i).getCount());
                        dataBean.setCount(bean.getData().get(i).getCount());
                        // This pie's value is the amount, while array2 above uses the count. The
                        // two pie charts therefore show the same names weighted differently.
                        dataBean.setValue(NumberUtils.getAmountDisplay(bean.getData().get(i).getAmount_display()));
                        dataBean.setCount_rate(NumberUtils.getBiaFenBi(bean.getData().get(i).getCount_ratio()));
                        dataBean.setAmount_rate(NumberUtils.getBiaFenBi(bean.getData().get(i).getAmount_ratio()));
                        array3.add(dataBean);
                    }
                }

                // Both pie datasets are passed through subArrayListAddOther with the same limit of
                // 10.
                List<GraphDataBean> array2ss = ArrayListUtils.subArrayListAddOther(mContext, array2, 10);
                List<GraphDataBean> array3ss = ArrayListUtils.subArrayListAddOther(mContext, array3, 10);

                // The list is cleared and refilled in place, keeping the same instance that was
                // passed to the adapter at construction. notifyDataSetChanged at the end depends
                // on that.
                allQuShiDataArrayList.clear();
                // array3ss is sorted here, before it goes both into the grid list and into
                // eventChartBean3.
                ArrayListUtils.sortArray(array3ss);
                allQuShiDataArrayList.addAll(array3ss);

                eventChartBean2.setChart(array2ss);
                eventChartBean3.setChart(array3ss);

                NumberUtils.setChartMaxNumber(eventChartBean2);
                NumberUtils.setChartMaxNumber(eventChartBean3);

                allQuShiData2 = eventChartBean2;
                allQuShiData3 = eventChartBean3;

                // The circle labels are set through the field, which holds the same bean as
                // eventChartBean2, and must be set before the JSON below is built.
                allQuShiData2.setCicleName1(mContext.getString(R.string.事件数));
                allQuShiData2.setCicleName2(mContext.getString(R.string.占比));

                //加载完成后再放数据
                if (loadFinishedAllQuShi3 && allQuShiData2 != null) {
                    echart_all_qushi_3.refreshEchartsWithOption(JSON.toJSONString(allQuShiData2));
                }

                // Chart 4 is labelled by amount, matching the values set in array3.
                allQuShiData3.setCicleName1(mContext.getString(R.string.金额_亿元_));
                allQuShiData3.setCicleName2(mContext.getString(R.string.占比));

                //加载完成后再放数据
                if (loadFinishedAllQuShi4 && allQuShiData3 != null) {
                    echart_all_qushi_4.refreshEchartsWithOption(JSON.toJSONString(allQuShiData3));
                }

                // Refreshes the grid after allQuShiDataArrayList was refilled above.
                cicleAllQuShiAdapter.notifyDataSetChanged();
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
            }
        });

    }

}
