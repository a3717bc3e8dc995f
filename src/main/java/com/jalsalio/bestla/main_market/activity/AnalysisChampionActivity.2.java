package com.jalsalio.bestla.main_market.activity;

import android.text.TextUtils;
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
import com.jalsalio.bestla.view.CustomEchart;
import com.jalsalio.bestla.weight.MarketFilterView;
import com.jalsalio.bestla.weight.focus.EventAnalysisFilterView;
import com.jalsalio.bestla.weight.focus.RectangleRadioButtonView;
import com.jalsalio.bestla.weight.image_textview.TextUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Champion-arrival analysis screen. A filter bar feeds one request whose result is drawn four ways
 * (count or amount, value or share), and only one chart is visible at a time.
 */
public class AnalysisChampionActivity extends BaseActivity {

    @BindView(R.id.ll_all_qushi)
    LinearLayout ll_all_qushi;
    @BindView(R.id.empty_all_qushi)
    AutoResizeHeightImageView empty_all_qushi;
    @BindView(R.id.echart_all_qushi_1)
    CustomEchart echart_all_qushi_1;
    @BindView(R.id.echart_all_qushi_2)
    CustomEchart echart_all_qushi_2;
    @BindView(R.id.echart_all_qushi_3)
    CustomEchart echart_all_qushi_3;
    @BindView(R.id.echart_all_qushi_4)
    CustomEchart echart_all_qushi_4;
    @BindView(R.id.radio_button_qushi)
    RectangleRadioButtonView radio_button_qushi;
    @BindView(R.id.rv_all_qushi)
    RecyclerView rv_all_qushi;
    @BindView(R.id.focus_view_qushi)
    EventAnalysisFilterView focus_view_qushi;
    @BindView(R.id.market_filter_view)
    MarketFilterView mMarketFilterView;

    /**
     * allQuShiData1 feeds chart 1, allQuShiData11 feeds chart 2, allQuShiData2 feeds chart 3 and
     * allQuShiData3 feeds chart 4; the suffixes do not match the chart numbers.
     */
    private EventChartBean allQuShiData1, allQuShiData2, allQuShiData3, allQuShiData11;
    private String industry_id = null;
    private String stage_id = null;
    private String approve_batch, province_id, city_id, district_type, funding_at, establish_at;
    /**
     * Each flag turns true once its chart's page has finished loading. Data arriving before that
     * is kept and drawn from onPageFinished instead.
     */
    private boolean loadFinishedAllQuShi1 = false;
    private boolean loadFinishedAllQuShi2 = false;
    private boolean loadFinishedAllQuShi3 = false;
    private boolean loadFinishedAllQuShi4 = false;
    private List<GraphDataBean> allQuShiDataArrayList = new ArrayList<>();
    private CicleEchartsAdapter cicleAllQuShiAdapter;
    private int allQuShiFirstIndex = 0;
    private int allQuShiSecondIndex = 0;


    /**
     * 筛选按钮视图
     */
    private void initSelectorView() {

        // The order of these filters fixes the selectMap keys read in the listener: 0 industry, 1
        // batch, 2 round, 3 region, 4 more.
        final List<FilterTypeBean> resultList = new ArrayList<>();

        mMarketFilterView.setNeedPermissionAnalysis(true, AnalysisUtils.privilege_filter_champions_analysis);
        resultList.add(new FilterTypeBean(2, context.getString(R.string.行业)));
        resultList.add(new FilterTypeBean(24, mContext.getString(R.string.批次)));
        resultList.add(new FilterTypeBean(11, 0, context.getString(R.string.轮次)));
        resultList.add(new FilterTypeBean(7, context.getString(R.string.地区)));
        resultList.add(new FilterTypeBean(23, context.getString(R.string.更多)));
        mMarketFilterView.setFilterType(resultList);
        mMarketFilterView.setOnClickSortListener(new MarketFilterView.OnSelectChangeListener() {
            @Override
            public void onSelectChang(Map<Integer, String> selectMap) {
                // keys are the positions of the filters added above
                industry_id = selectMap.get(0);
                approve_batch = selectMap.get(1);
                stage_id = selectMap.get(2);
                // The region value is comma separated, with the province at index 1 and the city
                // at index 2; "-1" in either slot means no choice and becomes null.
                String districtValue = selectMap.get(3);
                if (!TextUtils.isEmpty(districtValue)) {
                    String[] strings = districtValue.split(",");
                    // With fewer than three parts, province_id and city_id keep their previous
                    // values. Only an empty value clears them.
                    if (strings.length >= 3) {
                        province_id = strings[1];
                        city_id = strings[2];
                        if (province_id.equals("-1"))
                            province_id = null;

                        if (city_id.equals("-1"))
                            city_id = null;

                    }
                } else {
                    district_type = null;
                    province_id = null;
                    city_id = null;
                }
                // The "more" value is "funding&&establish", for example "x&&-1" gives funding_at
                // "x" and establish_at null. String.split drops trailing empty parts, so "x&&"
                // yields one part and clears both.
                String moreValue = selectMap.get(4);
                if (!TextUtil.isEmpty(moreValue)) {
                    String[] split = moreValue.split("&&");
                    if (split.length==2) {
                        funding_at = split[0];
                        establish_at = split[1];
                        if (TextUtil.isEmpty(funding_at) || funding_at.equals("-1"))
                            funding_at = null;
                        if (TextUtil.isEmpty(establish_at) || establish_at.equals("-1"))
                            establish_at = null;
                    }else {
                        funding_at = null;
                        establish_at = null;
                    }
                } else {
                    funding_at = null;
                    establish_at = null;
                }
                getAllData();
            }

            @Override
            public void onLabelSelectChange(boolean isSelect, int position) {

            }
        });
    }

    /**
     * 趋势分析
     */
    private void initEchartsAllQuShi() {
        // Each chart renders whichever of page load and data arrival comes last. Both this
        // callback and onSuccess check the flag and the stored bean, so neither order leaves the
        // chart blank.
        echart_all_qushi_1.setEchartType(1047);
        echart_all_qushi_1.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                loadFinishedAllQuShi1 = true;
                if (loadFinishedAllQuShi1 && allQuShiData1 != null) {
                    echart_all_qushi_1.refreshEchartsWithOption(JSON.toJSONString(allQuShiData1));
                }
            }
        });

        echart_all_qushi_2.setEchartType(1048);
        echart_all_qushi_2.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                loadFinishedAllQuShi2 = true;
                if (loadFinishedAllQuShi2 && allQuShiData11 != null) {
                    echart_all_qushi_2.refreshEchartsWithOption(JSON.toJSONString(allQuShiData11));
                }
            }
        });

        // Charts 3 and 4 share a chart type and differ only in the data given to them.
        echart_all_qushi_3.setEchartType(5000);
        echart_all_qushi_3.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                loadFinishedAllQuShi3 = true;
                if (loadFinishedAllQuShi3 && allQuShiData2 != null) {
                    echart_all_qushi_3.refreshEchartsWithOption(JSON.toJSONString(allQuShiData2));
                }
            }
        });

        echart_all_qushi_4.setEchartType(5000);
        echart_all_qushi_4.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                loadFinishedAllQuShi4 = true;
                if (loadFinishedAllQuShi4 && allQuShiData3 != null) {
                    echart_all_qushi_4.refreshEchartsWithOption(JSON.toJSONString(allQuShiData3));
                }
            }
        });

        // Radio index 0 is the count distribution and 1 the amount distribution. It becomes
        // allQuShiFirstIndex in loadWebviewAllQuShi.
        List<String> radioData = new ArrayList<>();
        radioData.add(mContext.getString(R.string.数量分布));
        radioData.add(mContext.getString(R.string.注资分布));
        radio_button_qushi.setData(radioData);
        radio_button_qushi.setOnSelectListener(new RectangleRadioButtonView.OnSelectListener() {
            @Override
            public void onSelect(int index) {
                allQuShiFirstIndex = index;
                loadWebviewAllQuShi();
            }
        });

        // Sort index 0 is the value view and 1 the share view. It becomes allQuShiSecondIndex.
        ArrayList<IdNameBean> arrayList = new ArrayList<>();
        arrayList.add(new IdNameBean("0", mContext.getString(R.string.数值分析)));
        arrayList.add(new IdNameBean("1", mContext.getString(R.string.占比分析)));
        focus_view_qushi.setSortList(arrayList);
        focus_view_qushi.setOnClickSortListener(new EventAnalysisFilterView.OnClickSortListener() {
            @Override
            public void onClickFilter(int index) {
                allQuShiSecondIndex = index;
                loadWebviewAllQuShi();
            }

            // The filter view's download button and tv_download_qushi share one download path.
            @Override
            public void downloadClick() {
                downLoadEchartsAllQuShi();
            }
        });

        // Two-column grid shown beside the share charts.
        rv_all_qushi.setLayoutManager(new GridLayoutManager(mContext, 2));
        cicleAllQuShiAdapter = new CicleEchartsAdapter(mContext, allQuShiDataArrayList);
        rv_all_qushi.setAdapter(cicleAllQuShiAdapter);
    }

    @OnClick(R.id.tv_download_qushi)
    void on_tv_download_qushi() {
        downLoadEchartsAllQuShi();
    }


    /**
     * 冠军到达分析总体
     */
    public void requestAllQuShiData() {
        // Every filter key is put even when its value is null; the map then goes through
        // ArrayListUtils.removeNullMap before the request.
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
        Map<String, Object> filterData = ArrayListUtils.removeNullMap(map);
        RequestManager.setSchedulers(RequestManager.getInstanceRx().getServiceRx().championsBatch(filterData))
                .subscribe(new BackGroundSubscriber<ProjectAnalysisOverallBean>(context) {
                    @Override
                    public void onSuccess(ProjectAnalysisOverallBean data) {
                        super.onSuccess(data);


                        // On an empty or missing result the chart area and download button are
                        // hidden and the method returns. The stored chart beans from an earlier
                        // result are left as they were.
                        if (data != null && data.getData() != null && data.getData().size() > 0) {//有数据
                            ll_all_qushi.setVisibility(View.VISIBLE);
                            empty_all_qushi.setVisibility(View.GONE);
                            if (focus_view_qushi != null) {
                                focus_view_qushi.setDownloadVisibility();
                            }
                        } else {//无数据
                            ll_all_qushi.setVisibility(View.GONE);
                            empty_all_qushi.setVisibility(View.VISIBLE);
                            if (focus_view_qushi != null) {
                                focus_view_qushi.setDownloadGone();
                            }
                            return;
                        }
                        //数量
                        EventChartBean bean1 = new EventChartBean();
                        List<GraphDataBean> beans1 = new ArrayList<>();
                        if (data != null && data.getData() != null && data.getData().size() > 0) {
                            for (int i = 0; i < data.getData().size(); i++) {
                                GraphDataBean bean = new GraphDataBean();
                                bean.setName(data.getData().get(i).getName());
                                bean.setNumber(data.getData().get(i).getCount());
                                beans1.add(bean);
                            }
                        }
                        ArrayListUtils.sortArray(beans1);
                        bean1.setChart(beans1);
                        bean1.setTitleName1(mContext.getString(R.string.公司数_家_));
                        bean1.setTooltipName(mContext.getString(R.string.公司数_家_));
                        NumberUtils.setChartMaxNumber(bean1);
                        allQuShiData1 = bean1;

                        // The page has already loaded, so nothing else will draw this data. Render
                        // now.
                        if (loadFinishedAllQuShi1 && allQuShiData1 != null) {
                            echart_all_qushi_1.refreshEchartsWithOption(JSON.toJSONString(allQuShiData1));
                        }


                        //金额
                        EventChartBean bean2 = new EventChartBean();
                        List<GraphDataBean> beans2 = new ArrayList<>();
                        if (data != null && data.getData() != null && data.getData().size() > 0) {
                            for (int i = 0; i < data.getData().size(); i++) {
                                GraphDataBean bean = new GraphDataBean();
                                bean.setName(data.getData().get(i).getName());
                                bean.setAmount(data.getData().get(i).getAmount_display()+"");
                                beans2.add(bean);
                            }
                        }
                        ArrayListUtils.sortArray(beans2);
                        bean2.setChart(beans2);
                        bean2.setTitleName1(mContext.getString(R.string.金额_亿元_));
                        bean2.setTooltipName(mContext.getString(R.string.金额_亿元_));
                        NumberUtils.setChartMaxNumber(bean2);
                        allQuShiData11 = bean2;
                        if (loadFinishedAllQuShi2 && allQuShiData11 != null) {
                            echart_all_qushi_2.refreshEchartsWithOption(JSON.toJSONString(allQuShiData11));
                        }

                        // One pass builds both share datasets. In beans3 the value is the count;
                        // in beans4 it is NumberUtils.getAmountDisplay of the amount. Both carry
                        // the count and amount ratios.
                        EventChartBean bean3 = new EventChartBean();
                        List<GraphDataBean> beans3 = new ArrayList<>();
                        EventChartBean bean4 = new EventChartBean();
                        List<GraphDataBean> beans4 = new ArrayList<>();
                        if (data != null && data.getData() != null && data.getData().size() > 0) {
                            for (int i = 0; i < data.getData().size(); i++) {
                                // 数量分布
                                GraphDataBean bean = new GraphDataBean();
                                bean.setName(data.getData().get(i).getName());
                                bean.setNumber(data.getData().get(i).getCount());
                                bean.setCount(data.getData().get(i).getCount());
                                bean.setValue(data.getData().get(i).getCount());
                                bean.setCount_rate(NumberUtils.getBiaFenBi(data.getData().get(i).getCount_ratio()));
                                bean.setAmount_rate(NumberUtils.getBiaFenBi(data.getData().get(i).getAmount_ratio()));
                                beans3.add(bean);
                                // 金额分布
                                GraphDataBean bean22 = new GraphDataBean();
                                bean22.setName(data.getData().get(i).getName());
                                bean22.setNumber(data.getData().get(i).getCount());
                                bean22.setCount(data.getData().get(i).getCount());
                                bean22.setValue(NumberUtils.getAmountDisplay(data.getData().get(i).getAmount_display()));
                                bean22.setCount_rate(NumberUtils.getBiaFenBi(data.getData().get(i).getCount_ratio()));
                                bean22.setAmount_rate(NumberUtils.getBiaFenBi(data.getData().get(i).getAmount_ratio()));
                                beans4.add(bean22);
                            }
                        }
                        // Both lists pass through the same call with a limit of 10.
                        List<GraphDataBean> allQuShiDataBeans1 = ArrayListUtils.subArrayListAddOther(AnalysisChampionActivity.this.mContext, beans3, 10);
                        List<GraphDataBean> allQuShiDataBeans2 = ArrayListUtils.subArrayListAddOther(AnalysisChampionActivity.this.mContext, beans4, 10);

                        // The grid shows the amount-distribution list, the same list object set on
                        // bean4 for chart 4.
                        allQuShiDataArrayList.clear();
                        ArrayListUtils.sortArray(allQuShiDataBeans2);
                        allQuShiDataArrayList.addAll(allQuShiDataBeans2);

                        bean3.setChart(allQuShiDataBeans1);
                        bean4.setChart(allQuShiDataBeans2);
                        bean3.setCicleName1(mContext.getString(R.string.公司数_家_));
                        bean3.setCicleName2(mContext.getString(R.string.占比));
                        bean4.setCicleName1(mContext.getString(R.string.金额_亿人民币_));
                        bean4.setCicleName2(mContext.getString(R.string.占比));
                        NumberUtils.setChartMaxNumber(bean3);
                        NumberUtils.setChartMaxNumber(bean4);
                        allQuShiData2 = bean3;
                        allQuShiData3 = bean4;

                        if (loadFinishedAllQuShi3 && allQuShiData2 != null) {
                            echart_all_qushi_3.refreshEchartsWithOption(JSON.toJSONString(allQuShiData2));
                        }

                        if (loadFinishedAllQuShi4 && allQuShiData3 != null) {
                            echart_all_qushi_4.refreshEchartsWithOption(JSON.toJSONString(allQuShiData3));
                        }
                        // The grid is refreshed only after allQuShiDataArrayList has been
                        // refilled.
                        cicleAllQuShiAdapter.notifyDataSetChanged();


                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);

                    }
                });
    }


    /**
     * The two indexes pick exactly one chart: (0,0) chart 1, (0,1) chart 3, (1,0) chart 2, (1,1)
     * chart 4. The grid shows only with the share charts. An index other than 0 or 1 changes
     * nothing.
     */
    private void loadWebviewAllQuShi() {
        if (allQuShiFirstIndex == 0) {
            if (allQuShiSecondIndex == 0) {
                echart_all_qushi_1.setVisibility(View.VISIBLE);
                echart_all_qushi_2.setVisibility(View.GONE);
                echart_all_qushi_3.setVisibility(View.GONE);
                echart_all_qushi_4.setVisibility(View.GONE);
                rv_all_qushi.setVisibility(View.GONE);
                // reload() fires onPageFinished again, which redraws the chart from its stored
                // bean.
                echart_all_qushi_1.reload();
            } else if (allQuShiSecondIndex == 1) {
                echart_all_qushi_1.setVisibility(View.GONE);
                echart_all_qushi_2.setVisibility(View.GONE);
                echart_all_qushi_3.setVisibility(View.VISIBLE);
                echart_all_qushi_4.setVisibility(View.GONE);
                rv_all_qushi.setVisibility(View.VISIBLE);
                echart_all_qushi_3.reload();
            }
        } else if (allQuShiFirstIndex == 1) {
            if (allQuShiSecondIndex == 0) {
                echart_all_qushi_1.setVisibility(View.GONE);
                echart_all_qushi_2.setVisibility(View.VISIBLE);
                echart_all_qushi_3.setVisibility(View.GONE);
                echart_all_qushi_4.setVisibility(View.GONE);
                rv_all_qushi.setVisibility(View.GONE);
                echart_all_qushi_2.reload();
            } else if (allQuShiSecondIndex == 1) {
                echart_all_qushi_1.setVisibility(View.GONE);
                echart_all_qushi_2.setVisibility(View.GONE);
                echart_all_qushi_3.setVisibility(View.GONE);
                echart_all_qushi_4.setVisibility(View.VISIBLE);
                rv_all_qushi.setVisibility(View.VISIBLE);
                echart_all_qushi_4.reload();
            }
        }
    }


}
