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
import com.jalsalio.bestla.main_market.bean.EventAnalysisOverallBean;
import com.jalsalio.bestla.main_market.bean.EventChartBean;
import com.jalsalio.bestla.main_market.bean.GraphDataBean;
import com.jalsalio.bestla.utils.ArrayListUtils;
import com.jalsalio.bestla.utils.AutoResizeHeightImageView;
import com.jalsalio.bestla.utils.NumberUtils;
import com.jalsalio.bestla.view.CustomEchart;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Screen of eight merger charts. Four requests share the same filters and differ only in endpoint
 * and "type": merger_vcPeAnalysis feeds charts 1/2 (type 1) and 5/6 (type 2), and
 * merger_vcPeIndustryAnalysis feeds charts 3/4 (type 1) and 7/8 (type 2).
 */
public class AnalysisMergerActivity extends BaseActivity {
    @BindView(R.id.empty_zhengti)
    AutoResizeHeightImageView empty_zhengti;

    @BindView(R.id.echart_merger_bottom1)
    CustomEchart echart_merger_bottom1;
    @BindView(R.id.echart_merger_bottom2)
    CustomEchart echart_merger_bottom2;
    @BindView(R.id.echart_merger_bottom3)
    CustomEchart echart_merger_bottom3;
    @BindView(R.id.echart_merger_bottom4)
    CustomEchart echart_merger_bottom4;
    @BindView(R.id.echart_merger_bottom5)
    CustomEchart echart_merger_bottom5;
    @BindView(R.id.echart_merger_bottom6)
    CustomEchart echart_merger_bottom6;
    @BindView(R.id.echart_merger_bottom7)
    CustomEchart echart_merger_bottom7;
    @BindView(R.id.echart_merger_bottom8)
    CustomEchart echart_merger_bottom8;

    /**
     * Each flag gates the refresh of its chart. While a flag is false, a callback only stores the
     * bean in its echartDataMergerBottom field and skips the refresh.
     */
    private boolean loadFinishedMergerBottom1 = false;
    private boolean loadFinishedMergerBottom2 = false;
    private boolean loadFinishedMergerBottom3 = false;
    private boolean loadFinishedMergerBottom4 = false;
    private boolean loadFinishedMergerBottom5 = false;
    private boolean loadFinishedMergerBottom6 = false;
    private boolean loadFinishedMergerBottom7 = false;
    private boolean loadFinishedMergerBottom8 = false;

    String country_id;

    /**
     * Holds the exact list drawn in chart 4, which is the result of subArrayListAddOther and not
     * the raw response. rvRoundData8 plays the same role for chart 8.
     */
    private List<GraphDataBean> rvRoundData4 = new ArrayList<>();

    private List<GraphDataBean> rvRoundData8 = new ArrayList<>();

    /**
     * Beans last built for each chart. Fields 1 and 2 point to one object after the first request,
     * and so do 5 and 6 after the third. A setter called through either name changes both.
     */
    private EventChartBean echartDataMergerBottom1, echartDataMergerBottom2, echartDataMergerBottom3, echartDataMergerBottom4, echartDataMergerBottom5, echartDataMergerBottom6, echartDataMergerBottom7, echartDataMergerBottom8;

    @BindView(R.id.ll_content_zhengti)
    LinearLayout ll_content_zhengti;

    @BindView(R.id.tv_download_round)
    TextView tv_download_round;

    private String progress_stage;
    private String industry_id;
    private String district_type;
    private String province_id;
    private String city_id;
    private String funding_stage_subset;
    private String funding_at;

    /**
     * Sends all four requests at once, with no ordering between their callbacks. Only the first
     * request switches between the content and the empty-state views. The other three only touch
     * their own charts.
     */
    public void requestRoundAllData() {

        Map<String, Object> map = new HashMap<>();
        map.clear();
        map.put("progress_stage", this.progress_stage);
        map.put("industry_id", this.industry_id);
        map.put("district_type", this.district_type);
        map.put("province_id", this.province_id);
        map.put("city_id", this.city_id);
        map.put("country_id", country_id);

        map.put("funding_stage_subset", funding_stage_subset);
        map.put("funding_at", funding_at);

        // "type" is the only value that always reaches the request. It is 1 here and 2 for the
        // third and fourth requests, which reuse the same endpoints.
        map.put("type", 1);
        // Filters the user has not chosen are null at this point. The request uses the map
        // returned by removeNullMap, so the result must be reassigned.
        map = ArrayListUtils.removeNullMap(map);

        RequestManager.setSchedulers(RequestManager.getInstanceRx().getServiceRx().merger_vcPeAnalysis(map)).subscribe(new BackGroundSubscriber<EventAnalysisOverallBean>(context) {
            @Override
            public void onSuccess(EventAnalysisOverallBean eventAnalysisBeanArrayList) {
                super.onSuccess(eventAnalysisBeanArrayList);


                // An empty or missing list shows the empty image and hides the download link.
                // INVISIBLE keeps its space in the layout, and setClickable(false) stops taps
                // while it is hidden.
                if (eventAnalysisBeanArrayList == null || eventAnalysisBeanArrayList.getData() == null || eventAnalysisBeanArrayList.getData().size() <= 0) {
                    ll_content_zhengti.setVisibility(View.GONE);
                    empty_zhengti.setVisibility(View.VISIBLE);
                    tv_download_round.setVisibility(View.INVISIBLE);
                    tv_download_round.setClickable(false);
                    return;
                }
                // Restores the content views, because an earlier empty or failed response may have
                // hidden them.
                ll_content_zhengti.setVisibility(View.VISIBLE);
                empty_zhengti.setVisibility(View.GONE);
                tv_download_round.setVisibility(View.VISIBLE);
                tv_download_round.setClickable(true);

                EventChartBean echartDataEventBean = new EventChartBean();
                List<GraphDataBean> data = new ArrayList<>();
                if (eventAnalysisBeanArrayList != null && eventAnalysisBeanArrayList.getData() != null && eventAnalysisBeanArrayList.getData().size() > 0) {
                    for (int i = 0; i < eventAnalysisBeanArrayList.getData().size(); i++) {
                        GraphDataBean graphDataBean = new GraphDataBean();
                        graphDataBean.setName(eventAnalysisBeanArrayList.getData().get(i).getName());
                        graphDataBean.setNumber(eventAnalysisBeanArrayList.getData().get(i).getCount());
                        graphDataBean.setCount(eventAnalysisBeanArrayList.getData().get(i).getCount());
                        // This value is replaced a few lines down by the amount. The bar series
                        // ends up carrying the amount, not the count.
                        graphDataBean.setValue(eventAnalysisBeanArrayList.getData().get(i).getCount());
                        // Both rates come from count_growth_rate. The industry requests read
                        // count_rate and amount_rate separately. For example, a rate of 0.25
                        // becomes 0.25f.
                        graphDataBean.setCount_rate(new BigDecimal(eventAnalysisBeanArrayList.getData().get(i).getCount_growth_rate()).floatValue());
                        graphDataBean.setAmount_rate(new BigDecimal(eventAnalysisBeanArrayList.getData().get(i).getCount_growth_rate()).floatValue());

                        graphDataBean.setAmount(eventAnalysisBeanArrayList.getData().get(i).getAmount() + "");
                        // The last setValue wins. With count 12 and amount 3.5, value ends as
                        // 3.5f.
                        graphDataBean.setValue(new BigDecimal(eventAnalysisBeanArrayList.getData().get(i).getAmount()).floatValue());
                        graphDataBean.setAmount_display(eventAnalysisBeanArrayList.getData().get(i).getAmount() + "");
                        graphDataBean.setAvg_amount_display(eventAnalysisBeanArrayList.getData().get(i).getAmount());

                        data.add(graphDataBean);
                    }
                }

                echartDataEventBean.setChart(data);
                //这里设置Y轴最大值----------------------------------------------
                NumberUtils.setChartMaxNumber(echartDataEventBean);

                // Both names refer to this one bean, so the title set through
                // echartDataMergerBottom1 below is also what chart 2 serializes.
                echartDataMergerBottom1 = echartDataEventBean;
                echartDataMergerBottom2 = echartDataEventBean;

                echartDataMergerBottom1.setTitleName1(mContext.getString(R.string.并购事件_个_));
                echartDataMergerBottom1.setTitleName2(mContext.getString(R.string.并购金额_亿元_));
                // Chart 1 is serialized before the next setTitleName call, so its JSON carries
                // only the two titles set above.
                if (loadFinishedMergerBottom1 && echartDataMergerBottom1 != null) {
                    echart_merger_bottom1.refreshEchartsWithOption(JSON.toJSONString(echartDataMergerBottom1));
                }

                // Set through the field for chart 1, but it takes effect in chart 2's JSON,
                // because the object is shared.
                echartDataMergerBottom1.setTitleName(mContext.getString(R.string.并购事件增速));
                if (loadFinishedMergerBottom2 && echartDataMergerBottom2 != null) {
                    echart_merger_bottom2.refreshEchartsWithOption(JSON.toJSONString(echartDataMergerBottom2));
                }
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                // A failure shows the same empty state as an empty response. A failure in any of
                // the other three requests leaves their charts as they were.
                ll_content_zhengti.setVisibility(View.GONE);
                empty_zhengti.setVisibility(View.VISIBLE);
                tv_download_round.setVisibility(View.INVISIBLE);
                tv_download_round.setClickable(false);
            }
        });


        Map<String, Object> map2 = new HashMap<>();
        map2.clear();
        map2.put("progress_stage", this.progress_stage);
        map2.put("industry_id", this.industry_id);
        map2.put("district_type", this.district_type);
        map2.put("province_id", this.province_id);
        map2.put("city_id", this.city_id);
        map2.put("country_id", country_id);

        map2.put("funding_stage_subset", funding_stage_subset);
        map2.put("funding_at", funding_at);

        map2.put("type", 1);
        map2 = ArrayListUtils.removeNullMap(map2);

        RequestManager.setSchedulers(RequestManager.getInstanceRx().getServiceRx().merger_vcPeIndustryAnalysis(map2)).subscribe(new BackGroundSubscriber<EventAnalysisOverallBean>(context) {
            @Override
            public void onSuccess(EventAnalysisOverallBean eventAnalysisBeanArrayList) {
                super.onSuccess(eventAnalysisBeanArrayList);

                // An empty response leaves charts 3 and 4 showing their previous data and does not
                // switch to the empty image.
                if (eventAnalysisBeanArrayList == null || eventAnalysisBeanArrayList.getData() == null || eventAnalysisBeanArrayList.getData().size() <= 0) {
                    return;
                }

                EventChartBean echartDataEventBean = new EventChartBean();
                List<GraphDataBean> data = new ArrayList<>();
                if (eventAnalysisBeanArrayList != null && eventAnalysisBeanArrayList.getData() != null && eventAnalysisBeanArrayList.getData().size() > 0) {
                    for (int i = 0; i < eventAnalysisBeanArrayList.getData().size(); i++) {
                        GraphDataBean graphDataBean = new GraphDataBean();
                        graphDataBean.setName(eventAnalysisBeanArrayList.getData().get(i).getName());
                        graphDataBean.setNumber(eventAnalysisBeanArrayList.getData().get(i).getCount());
                        graphDataBean.setCount(eventAnalysisBeanArrayList.getData().get(i).getCount());
                        graphDataBean.setValue(eventAnalysisBeanArrayList.getData().get(i).getCount());
                        // Industry rows carry separate count and amount rates, unlike the overall
                        // rows, which reuse count_growth_rate for both.
                        graphDataBean.setCount_rate(new BigDecimal(eventAnalysisBeanArrayList.getData().get(i).getCount_rate()).floatValue());
                        graphDataBean.setAmount_rate(new BigDecimal(eventAnalysisBeanArrayList.getData().get(i).getAmount_rate()).floatValue());

                        graphDataBean.setAmount(eventAnalysisBeanArrayList.getData().get(i).getAmount() + "");
                        graphDataBean.setValue(new BigDecimal(eventAnalysisBeanArrayList.getData().get(i).getAmount()).floatValue());
                        graphDataBean.setAmount_display(eventAnalysisBeanArrayList.getData().get(i).getAmount() + "");
                        graphDataBean.setAvg_amount_display(eventAnalysisBeanArrayList.getData().get(i).getAmount());

                        data.add(graphDataBean);
                    }
                }

                echartDataEventBean.setChart(data);
                //这里设置Y轴最大值----------------------------------------------
                NumberUtils.setChartMaxNumber(echartDataEventBean);

                echartDataMergerBottom3 = echartDataEventBean;

                echartDataMergerBottom3.setTitleName1(mContext.getString(R.string.并购事件_个_));
                echartDataMergerBottom3.setTitleName2(mContext.getString(R.string.并购金额_亿元_));
                if (loadFinishedMergerBottom3 && echartDataMergerBottom3 != null) {
                    echart_merger_bottom3.refreshEchartsWithOption(JSON.toJSONString(echartDataMergerBottom3));
                }

                // Builds a second series from the same rows for chart 4, which is labelled by the
                // circle names rather than by titles.
                EventChartBean echartDataRoundBean = new EventChartBean();
                List<GraphDataBean> data8 = new ArrayList<>();
                if (eventAnalysisBeanArrayList != null && eventAnalysisBeanArrayList.getData() != null && eventAnalysisBeanArrayList.getData().size() > 0) {
                    for (int i = 0; i < eventAnalysisBeanArrayList.getData().size(); i++) {
                        GraphDataBean graphDataBean = new GraphDataBean();
                        graphDataBean.setName(eventAnalysisBeanArrayList.getData().get(i).getName());
                        graphDataBean.setNumber(eventAnalysisBeanArrayList.getData().get(i).getCount());
                        graphDataBean.setCount(eventAnalysisBeanArrayList.getData().get(i).getCount());
                        graphDataBean.setValue(eventAnalysisBeanArrayList.getData().get(i).getCount());
                        graphDataBean.setCount_rate(new BigDecimal(eventAnalysisBeanArrayList.getData().get(i).getCount_rate()).floatValue());
                        graphDataBean.setAmount_rate(new BigDecimal(eventAnalysisBeanArrayList.getData().get(i).getAmount_rate()).floatValue());

                        graphDataBean.setAmount(eventAnalysisBeanArrayList.getData().get(i).getAmount() + "");
                        // Unlike the bar series, value ends as the count. With count 12 and amount
                        // 3.5, this slice gets 12f.
                        graphDataBean.setValue(new BigDecimal(eventAnalysisBeanArrayList.getData().get(i).getCount()).floatValue());


                        graphDataBean.setAmount_display(eventAnalysisBeanArrayList.getData().get(i).getAmount() + "");
                        graphDataBean.setAvg_amount_display(eventAnalysisBeanArrayList.getData().get(i).getAmount());

                        data8.add(graphDataBean);
                    }
                }
                // Chart 4 and rvRoundData4 both take the list returned for a limit of 10, not
                // data8 itself.
                List<GraphDataBean> data9 = ArrayListUtils.subArrayListAddOther(mContext, data8, 10);
                echartDataRoundBean.setChart(data9);
                NumberUtils.setChartMaxNumber(echartDataRoundBean);
                echartDataMergerBottom4 = echartDataRoundBean;
                // Cleared first so that a repeated request replaces the list instead of appending
                // to it.
                rvRoundData4.clear();
                rvRoundData4.addAll(data9);

                echartDataMergerBottom4.setCicleName1(mContext.getString(R.string.事件数_个_));
                echartDataMergerBottom4.setCicleName2(mContext.getString(R.string.占比));
                if (loadFinishedMergerBottom4 && echartDataMergerBottom4 != null) {
                    echart_merger_bottom4.refreshEchartsWithOption(JSON.toJSONString(echartDataMergerBottom4));
                }
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);

            }
        });


        Map<String, Object> map3 = new HashMap<>();
        map3.clear();
        map3.put("progress_stage", this.progress_stage);
        map3.put("industry_id", this.industry_id);
        map3.put("district_type", this.district_type);
        map3.put("province_id", this.province_id);
        map3.put("city_id", this.city_id);
        map3.put("country_id", country_id);

        map3.put("funding_stage_subset", funding_stage_subset);
        map3.put("funding_at", funding_at);

        map3.put("type", 2);
        map3 = ArrayListUtils.removeNullMap(map3);

        RequestManager.setSchedulers(RequestManager.getInstanceRx().getServiceRx().merger_vcPeAnalysis(map3)).subscribe(new BackGroundSubscriber<EventAnalysisOverallBean>(context) {
            @Override
            public void onSuccess(EventAnalysisOverallBean eventAnalysisBeanArrayList) {
                super.onSuccess(eventAnalysisBeanArrayList);

                // There is no empty check in this callback. A null or empty response still builds
                // a bean with an empty list and refreshes charts 5 and 6 with it.
                EventChartBean echartDataEventBean = new EventChartBean();
                List<GraphDataBean> data = new ArrayList<>();
                if (eventAnalysisBeanArrayList != null && eventAnalysisBeanArrayList.getData() != null && eventAnalysisBeanArrayList.getData().size() > 0) {
                    for (int i = 0; i < eventAnalysisBeanArrayList.getData().size(); i++) {
                        GraphDataBean graphDataBean = new GraphDataBean();
                        graphDataBean.setName(eventAnalysisBeanArrayList.getData().get(i).getName());
                        graphDataBean.setNumber(eventAnalysisBeanArrayList.getData().get(i).getCount());
                        graphDataBean.setCount(eventAnalysisBeanArrayList.getData().get(i).getCount());
                        graphDataBean.setValue(eventAnalysisBeanArrayList.getData().get(i).getCount());
                        graphDataBean.setCount_rate(new BigDecimal(eventAnalysisBeanArrayList.getData().get(i).getCount_growth_rate()).floatValue());
                        graphDataBean.setAmount_rate(new BigDecimal(eventAnalysisBeanArrayList.getData().get(i).getCount_growth_rate()).floatValue());

                        graphDataBean.setAmount(eventAnalysisBeanArrayList.getData().get(i).getAmount() + "");
                        graphDataBean.setValue(new BigDecimal(eventAnalysisBeanArrayList.getData().get(i).getAmount()).floatValue());
                        graphDataBean.setAmount_display(eventAnalysisBeanArrayList.getData().get(i).getAmount() + "");
                        graphDataBean.setAvg_amount_display(eventAnalysisBeanArrayList.getData().get(i).getAmount());

                        data.add(graphDataBean);
                    }
                }

                echartDataEventBean.setChart(data);
                //这里设置Y轴最大值----------------------------------------------
                NumberUtils.setChartMaxNumber(echartDataEventBean);

                // Charts 5 and 6 share this bean. Titles set through either field appear in both
                // JSON strings.
                echartDataMergerBottom5 = echartDataEventBean;
                echartDataMergerBottom6 = echartDataEventBean;


                echartDataMergerBottom5.setTitleName1(mContext.getString(R.string.并购事件_个_));
                // Set through chart 6's field before chart 5 is serialized, so chart 5's JSON also
                // carries this title.
                echartDataMergerBottom6.setTitleName2(mContext.getString(R.string.并购金额_亿元_));

                if (loadFinishedMergerBottom5 && echartDataMergerBottom5 != null) {
                    echart_merger_bottom5.refreshEchartsWithOption(JSON.toJSONString(echartDataMergerBottom5));
                }


                // Applied after chart 5 has been serialized, so in this call only chart 6's JSON
                // includes it.
                echartDataMergerBottom6.setTitleName(mContext.getString(R.string.并购事件增速));
                if (loadFinishedMergerBottom6 && echartDataMergerBottom6 != null) {
                    echart_merger_bottom6.refreshEchartsWithOption(JSON.toJSONString(echartDataMergerBottom6));
                }
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);

            }
        });


        Map<String, Object> map4 = new HashMap<>();
        map4.clear();
        map4.put("progress_stage", this.progress_stage);
        map4.put("industry_id", this.industry_id);
        map4.put("district_type", this.district_type);
        map4.put("province_id", this.province_id);
        map4.put("city_id", this.city_id);
        map4.put("country_id", country_id);

        map4.put("funding_stage_subset", funding_stage_subset);
        map4.put("funding_at", funding_at);

        map4.put("type", 2);
        map4 = ArrayListUtils.removeNullMap(map4);

        RequestManager.setSchedulers(RequestManager.getInstanceRx().getServiceRx().merger_vcPeIndustryAnalysis(map4)).subscribe(new BackGroundSubscriber<EventAnalysisOverallBean>(context) {
            @Override
            public void onSuccess(EventAnalysisOverallBean eventAnalysisBeanArrayList) {
                super.onSuccess(eventAnalysisBeanArrayList);


                // An empty response leaves charts 7 and 8 untouched, as with charts 3 and 4.
                if (eventAnalysisBeanArrayList == null || eventAnalysisBeanArrayList.getData() == null || eventAnalysisBeanArrayList.getData().size() <= 0) {
                    return;
                }

                EventChartBean echartDataEventBean = new EventChartBean();
                List<GraphDataBean> data = new ArrayList<>();
                if (eventAnalysisBeanArrayList != null && eventAnalysisBeanArrayList.getData() != null && eventAnalysisBeanArrayList.getData().size() > 0) {
                    for (int i = 0; i < eventAnalysisBeanArrayList.getData().size(); i++) {
                        GraphDataBean graphDataBean = new GraphDataBean();
                        graphDataBean.setName(eventAnalysisBeanArrayList.getData().get(i).getName());
                        graphDataBean.setNumber(eventAnalysisBeanArrayList.getData().get(i).getCount());
                        graphDataBean.setCount(eventAnalysisBeanArrayList.getData().get(i).getCount());
                        graphDataBean.setValue(eventAnalysisBeanArrayList.getData().get(i).getCount());
                        graphDataBean.setCount_rate(new BigDecimal(eventAnalysisBeanArrayList.getData().get(i).getCount_rate()).floatValue());
                        graphDataBean.setAmount_rate(new BigDecimal(eventAnalysisBeanArrayList.getData().get(i).getAmount_rate()).floatValue());

                        graphDataBean.setAmount(eventAnalysisBeanArrayList.getData().get(i).getAmount() + "");
                        graphDataBean.setValue(new BigDecimal(eventAnalysisBeanArrayList.getData().get(i).getAmount()).floatValue());
                        graphDataBean.setAmount_display(eventAnalysisBeanArrayList.getData().get(i).getAmount() + "");
                        graphDataBean.setAvg_amount_display(eventAnalysisBeanArrayList.getData().get(i).getAmount());

                        data.add(graphDataBean);
                    }
                }

                echartDataEventBean.setChart(data);
                //这里设置Y轴最大值----------------------------------------------
                NumberUtils.setChartMaxNumber(echartDataEventBean);

                echartDataMergerBottom7 = echartDataEventBean;
                echartDataMergerBottom7.setTitleName1(mContext.getString(R.string.并购事件_个_));
                echartDataMergerBottom7.setTitleName2(mContext.getString(R.string.并购金额_亿元_));
                if (loadFinishedMergerBottom7 && echartDataMergerBottom7 != null) {
                    echart_merger_bottom7.refreshEchartsWithOption(JSON.toJSONString(echartDataMergerBottom7));
                }

                EventChartBean echartDataRoundBean = new EventChartBean();
                List<GraphDataBean> data8 = new ArrayList<>();
                if (eventAnalysisBeanArrayList != null && eventAnalysisBeanArrayList.getData() != null && eventAnalysisBeanArrayList.getData().size() > 0) {
                    for (int i = 0; i < eventAnalysisBeanArrayList.getData().size(); i++) {
                        GraphDataBean graphDataBean = new GraphDataBean();
                        graphDataBean.setName(eventAnalysisBeanArrayList.getData().get(i).getName());
                        graphDataBean.setNumber(eventAnalysisBeanArrayList.getData().get(i).getCount());
                        graphDataBean.setCount(eventAnalysisBeanArrayList.getData().get(i).getCount());
                        graphDataBean.setValue(eventAnalysisBeanArrayList.getData().get(i).getCount());
                        graphDataBean.setCount_rate(new BigDecimal(eventAnalysisBeanArrayList.getData().get(i).getCount_rate()).floatValue());
                        graphDataBean.setAmount_rate(new BigDecimal(eventAnalysisBeanArrayList.getData().get(i).getAmount_rate()).floatValue());

                        graphDataBean.setAmount(eventAnalysisBeanArrayList.getData().get(i).getAmount() + "");
                        // As with chart 4, the count overrides the amount here, so the slices of
                        // chart 8 are sized by the number of events.
                        graphDataBean.setValue(new BigDecimal(eventAnalysisBeanArrayList.getData().get(i).getCount()).floatValue());

                        graphDataBean.setAmount_display(eventAnalysisBeanArrayList.getData().get(i).getAmount() + "");
                        graphDataBean.setAvg_amount_display(eventAnalysisBeanArrayList.getData().get(i).getAmount());

                        data8.add(graphDataBean);
                    }
                }
                // Chart 8 and rvRoundData8 take the list returned for a limit of 10.
                List<GraphDataBean> data9 = ArrayListUtils.subArrayListAddOther(mContext, data8, 10);
                echartDataRoundBean.setChart(data9);
                NumberUtils.setChartMaxNumber(echartDataRoundBean);
                echartDataMergerBottom8 = echartDataRoundBean;
                // Cleared before refilling, so that each response replaces the previous content.
                rvRoundData8.clear();
                rvRoundData8.addAll(data9);


                echartDataMergerBottom8.setCicleName1(mContext.getString(R.string.事件数_个_));
                echartDataMergerBottom8.setCicleName2(mContext.getString(R.string.占比));
                if (loadFinishedMergerBottom8 && echartDataMergerBottom8 != null) {
                    echart_merger_bottom8.refreshEchartsWithOption(JSON.toJSONString(echartDataMergerBottom8));
                }
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
            }
        });

    }

}
