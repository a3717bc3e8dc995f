package com.jalsalio.bestla.main_market.activity;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.BindView;

import com.alibaba.fastjson.JSON;
import com.jalsalio.bestla.R;
import com.jalsalio.bestla.base.BaseActivity;
import com.jalsalio.bestla.http_manager.RequestManager;
import com.jalsalio.bestla.http_manager.subscribers.BackGroundSubscriber;
import com.jalsalio.bestla.main_investment.adapter.CicleEchartsAdapter;
import com.jalsalio.bestla.main_market.bean.EventAnalysisOverallItemBean;
import com.jalsalio.bestla.main_market.bean.EventChartBean;
import com.jalsalio.bestla.main_market.bean.GraphDataBean;
import com.jalsalio.bestla.main_market.bean.ProjectAnalysisOverallBean;
import com.jalsalio.bestla.utils.ArrayListUtils;
import com.jalsalio.bestla.utils.AutoResizeHeightImageView;
import com.jalsalio.bestla.utils.NumberUtils;
import com.jalsalio.bestla.view.CustomEchart;
import com.jalsalio.bestla.weight.focus.EventAnalysisFilterView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Screen of IPO stock analysis charts laid out as five rows of two, each row filled by one request
 * built from the same filter fields.
 */
public class AnalysisStockActivity extends BaseActivity {


    @BindView(R.id.echart_stock_ipo_11)
    CustomEchart echart_stock_ipo_11;
    @BindView(R.id.echart_stock_ipo_21)
    CustomEchart echart_stock_ipo_21;
    @BindView(R.id.echart_stock_ipo_12)
    CustomEchart echart_stock_ipo_12;
    @BindView(R.id.echart_stock_ipo_22)
    CustomEchart echart_stock_ipo_22;
    @BindView(R.id.echart_stock_ipo_31)
    CustomEchart echart_stock_ipo_31;
    @BindView(R.id.echart_stock_ipo_32)
    CustomEchart echart_stock_ipo_32;
    @BindView(R.id.echart_stock_ipo_41)
    CustomEchart echart_stock_ipo_41;
    @BindView(R.id.echart_stock_ipo_42)
    CustomEchart echart_stock_ipo_42;
    @BindView(R.id.echart_stock_ipo_51)
    CustomEchart echart_stock_ipo_51;
    @BindView(R.id.echart_stock_ipo_52)
    CustomEchart echart_stock_ipo_52;

    /**
     * Filter state shared by all five requests; fields left null here go into the maps as null
     * values before ArrayListUtils.removeNullMap is applied.
     */
    private String industry_id = null;
    private String district_type = "1";
    private String time_range;
    private String province_id;
    private String city_id;
    private String stage_id = null;
    private String is_delist;
    /**
     * stock_type and district_type are put into each map directly and also handed to
     * addStockFilterMap, so both paths see the same values.
     */
    private String stock_type = "128";
    private String market_type = null;
    private String pick_date;
    String country_id;
    private String stock_sector = null;
    @BindView(R.id.focus_view_stock_ipo)
    EventAnalysisFilterView focus_view_stock_ipo;//筛选条件
    @BindView(R.id.ll_content_stock_ipo)
    LinearLayout ll_content_stock_ipo;//主要内容
    @BindView(R.id.empty_stock_ipo)
    AutoResizeHeightImageView empty_stock_ipo;//没有数据时的提示


    /**
     * Each chart has a data field and a load-finished flag. A response always stores its data, but
     * only pushes it to the chart when the flag is already true; otherwise the stored field is
     * what is left to draw.
     */
    private EventChartBean stockIpoData11;
    private boolean loadFinishedStockIpo11 = false;
    private EventChartBean stockIpoData21;
    private boolean loadFinishedStockIpo21 = false;
    private EventChartBean stockIpoData12;
    private boolean loadFinishedStockIpo12 = false;
    /**
     * Adapters 12, 42 and 52 are dereferenced in the callbacks without a null check, so they must
     * exist before any response arrives.
     */
    private CicleEchartsAdapter stockIpoAdapter12;
    /**
     * These lists stay the same instances for the whole screen; callbacks refill them with clear
     * and addAll instead of reassigning.
     */
    private List<GraphDataBean> stockIpo_array12 = new ArrayList<>();
    private EventChartBean stockIpoData22;
    private boolean loadFinishedStockIpo22 = false;
    private EventChartBean stockIpoData31;//破发率
    private boolean loadFinishedStockIpo31 = false;
    private EventChartBean stockIpoData32;
    private boolean loadFinishedStockIpo32 = false;
    private EventChartBean stockIpoData41;
    private boolean loadFinishedStockIpo41 = false;
    private EventChartBean stockIpoData42;
    private boolean loadFinishedStockIpo42 = false;
    private CicleEchartsAdapter stockIpoAdapter42;
    private List<GraphDataBean> stockIpo_array42 = new ArrayList<>();
    private EventChartBean stockIpoData51;
    private boolean loadFinishedStockIpo51 = false;
    private EventChartBean stockIpoData52;
    private boolean loadFinishedStockIpo52 = false;
    private CicleEchartsAdapter stockIpoAdapter52;
    private List<GraphDataBean> stockIpo_array52 = new ArrayList<>();


    /**
     * Fires five independent chart requests that differ only in the "type" value. Responses can
     * arrive in any order, and each one writes only its own pair of chart fields.
     */
    public void requestStockIpo() {

        Map<String, Object> params = new HashMap<>();
        params.clear();
        params.put("type", "issue_mv");
        params.put("stock_type", stock_type);
        params.put("district_type", district_type);
        // Runs after the direct puts, so any key it also writes decides the final value sent.
        ArrayListUtils.addStockFilterMap(params, stock_type, market_type, stock_sector, industry_id, district_type, province_id, city_id, time_range, is_delist, stage_id, pick_date, country_id);
        RequestManager.setSchedulers(RequestManager.getInstanceRx().getServiceRx().stockAnalysisChart(ArrayListUtils.removeNullMap(params)))
                .subscribe(new BackGroundSubscriber<ProjectAnalysisOverallBean>(context) {

                    @Override
                    public void onSuccess(ProjectAnalysisOverallBean bean) {
                        super.onSuccess(bean);
                        // Only this first request toggles the empty state. An empty answer here
                        // hides the whole content layout, including rows 2 to 5 even if their own
                        // requests return data.
                        if (bean == null || bean.getChart() == null || bean.getChart().size() == 0) {
                            ll_content_stock_ipo.setVisibility(View.GONE);
                            empty_stock_ipo.setVisibility(View.VISIBLE);
                            // Only the filter view is null-checked; ll_content_stock_ipo and
                            // empty_stock_ipo are assumed to be bound.
                            if (focus_view_stock_ipo != null) {
                                focus_view_stock_ipo.setDownloadGone();
                            }
                        } else {
                            // A non-empty answer shows the content and re-enables the download
                            // action in the filter view.
                            ll_content_stock_ipo.setVisibility(View.VISIBLE);
                            empty_stock_ipo.setVisibility(View.GONE);
                            if (focus_view_stock_ipo != null) {
                                focus_view_stock_ipo.setDownloadVisibility();
                            }

                            ArrayList<EventAnalysisOverallItemBean> chart = bean.getChart();

                            EventChartBean data = new EventChartBean();
                            List<GraphDataBean> chartArray = new ArrayList<>();

                            if (bean != null && chart != null && chart.size() > 0) {
                                for (int i = 0; i < chart.size(); i++) {
                                    GraphDataBean graphDataBean = new GraphDataBean();
                                    graphDataBean.setName(chart.get(i).getName());
                                    // The bar or line series carries the count in number; the ring
                                    // chart built below carries the same count in value.
                                    graphDataBean.setNumber(chart.get(i).getCount());
                                    chartArray.add(graphDataBean);
                                }
                            }
                            data.setChart(chartArray);

                            data.setTitleName1(mContext.getString(R.string.上市公司_家_));
                            data.setTooltipName(mContext.getString(R.string.上市公司_家_));

                            // Assigned before the flag check so the data is kept even when the
                            // chart cannot be refreshed yet.
                            stockIpoData11 = data;
                            if (loadFinishedStockIpo11 && stockIpoData11 != null) {
                                echart_stock_ipo_11.refreshEchartsWithOption(JSON.toJSONString(stockIpoData11));
                            }


                            // Second list built from the same response for chart 12, with setValue
                            // instead of setNumber.
                            EventChartBean stockIpoData13 = new EventChartBean();
                            List<GraphDataBean> stockIpo_array13 = new ArrayList<>();

                            if (bean != null && chart != null && chart.size() > 0) {
                                for (int i = 0; i < chart.size(); i++) {
                                    GraphDataBean graphDataBean = new GraphDataBean();
                                    graphDataBean.setName(chart.get(i).getName());
                                    graphDataBean.setValue(chart.get(i).getCount());
                                    stockIpo_array13.add(graphDataBean);
                                }
                            }
                            stockIpoData13.setChart(stockIpo_array13);
                            stockIpoData13.setCicleName1(mContext.getString(R.string.金额_亿元_));
                            stockIpoData13.setCicleName2(mContext.getString(R.string.占比));
                            stockIpoData12 = stockIpoData13;
                            if (loadFinishedStockIpo12 && stockIpoData12 != null) {
                                echart_stock_ipo_12.refreshEchartsWithOption(JSON.toJSONString(stockIpoData12));
                            }

                            // The adapter list gets the same GraphDataBean objects as
                            // stockIpoData12, not copies, so changing an item affects both.
                            stockIpo_array12.clear();
                            stockIpo_array12.addAll(stockIpo_array13);
                            stockIpoAdapter12.notifyDataSetChanged();

                        }

                    }

                    // Errors only reach the base subscriber. Charts and the empty state keep
                    // whatever the previous response set.
                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                    }
                });


        //IPO融资金额
        Map<String, Object> params_ipo_amount = new HashMap<>();
        params_ipo_amount.clear();
        params_ipo_amount.put("type", "avg_issue_mv");
        params_ipo_amount.put("stock_type", stock_type);
        params_ipo_amount.put("district_type", district_type);
        ArrayListUtils.addStockFilterMap(params_ipo_amount, stock_type, market_type, stock_sector, industry_id, district_type, province_id, city_id, time_range, is_delist, stage_id, pick_date, country_id);
        RequestManager.setSchedulers(RequestManager.getInstanceRx().getServiceRx().stockAnalysisChart(ArrayListUtils.removeNullMap(params_ipo_amount)))
                .subscribe(new BackGroundSubscriber<ProjectAnalysisOverallBean>(context) {
                    @Override
                    public void onSuccess(ProjectAnalysisOverallBean bean) {
                        super.onSuccess(bean);
                        // An empty answer leaves charts 21 and 22 unchanged instead of clearing
                        // them.
                        if (bean == null || bean.getChart() == null || bean.getChart().size() == 0) {
                        } else {
                            ArrayList<EventAnalysisOverallItemBean> chart = bean.getChart();
                            EventChartBean data = new EventChartBean();
                            List<GraphDataBean> chartArray = new ArrayList<>();
                            for (int i = 0; i < chart.size(); i++) {
                                GraphDataBean graphDataBean = new GraphDataBean();
                                graphDataBean.setName(chart.get(i).getName());
                                graphDataBean.setNumber(chart.get(i).getCount());
                                // The amount is turned into text by string concatenation.
                                graphDataBean.setAmount(chart.get(i).getAmount() + "");
                                // Both growth rates pass through NumberUtils.getBiaFenBiDelete
                                // before being stored on the bean.
                                graphDataBean.setCount_growth_rate(NumberUtils.getBiaFenBiDelete(chart.get(i).getCount_growth_rate()));
                                graphDataBean.setAmount_growth_rate(NumberUtils.getBiaFenBiDelete(chart.get(i).getAmount_growth_rate()));
                                chartArray.add(graphDataBean);
                            }
                            data.setChart(chartArray);
                            data.setTitleName1(mContext.getString(R.string.IPO上市公司_家_));
                            data.setTitleName2(mContext.getString(R.string.平均融资额_亿元_));
                            stockIpoData21 = data;
                            if (loadFinishedStockIpo21 && stockIpoData21 != null) {
                                echart_stock_ipo_21.refreshEchartsWithOption(JSON.toJSONString(stockIpoData21));
                            }

                            // Chart 22 reuses chartArray from chart 21, so both serialize the same
                            // item list; changing an item in one changes the other.
                            EventChartBean stockIpoData22 = new EventChartBean();
                            stockIpoData22.setChart(chartArray);

                            stockIpoData22.setTitleName1(mContext.getString(R.string.IPO上市公司增速));
                            stockIpoData22.setTitleName2(mContext.getString(R.string.平均融资额增速));
                            // The local variable shadows the field, so the qualified name is
                            // needed to store into the field; without it the field would stay
                            // null.
                            AnalysisStockActivity.this.stockIpoData22 = stockIpoData22;
                            if (loadFinishedStockIpo22 && AnalysisStockActivity.this.stockIpoData22 != null) {
                                echart_stock_ipo_22.refreshEchartsWithOption(JSON.toJSONString(AnalysisStockActivity.this.stockIpoData22));
                            }

                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                    }
                });


        //IPO破发率
        Map<String, Object> params_ipo_breaking = new HashMap<>();
        params_ipo_breaking.clear();
        params_ipo_breaking.put("type", "first_day_break");
        params_ipo_breaking.put("stock_type", stock_type);
        params_ipo_breaking.put("district_type", district_type);
        ArrayListUtils.addStockFilterMap(params_ipo_breaking, stock_type, market_type, stock_sector, industry_id, district_type, province_id, city_id, time_range, is_delist, stage_id, pick_date, country_id);
        RequestManager.setSchedulers(RequestManager.getInstanceRx().getServiceRx().stockAnalysisChart(ArrayListUtils.removeNullMap(params_ipo_breaking)))
                .subscribe(new BackGroundSubscriber<ProjectAnalysisOverallBean>(context) {
                    @Override
                    public void onSuccess(ProjectAnalysisOverallBean bean) {
                        super.onSuccess(bean);
                        // An empty answer leaves charts 31 and 32 showing their last data.
                        if (bean == null || bean.getChart() == null || bean.getChart().size() == 0) {
                        } else {
                            ArrayList<EventAnalysisOverallItemBean> chart = bean.getChart();
                            EventChartBean data = new EventChartBean();
                            List<GraphDataBean> chartArray = new ArrayList<>();
                            for (int i = 0; i < chart.size(); i++) {
                                GraphDataBean graphDataBean = new GraphDataBean();
                                graphDataBean.setName(chart.get(i).getName());
                                graphDataBean.setNumber(chart.get(i).getCount());
                                graphDataBean.setAmount(chart.get(i).getAmount() + "");
                                graphDataBean.setCount_growth_rate(NumberUtils.getBiaFenBiDelete(chart.get(i).getCount_growth_rate()));
                                graphDataBean.setAmount_growth_rate(NumberUtils.getBiaFenBiDelete(chart.get(i).getAmount_growth_rate()));
                                graphDataBean.setAmount_rate(NumberUtils.getBiaFenBiDelete(chart.get(i).getAmount_growth_rate()));
                                graphDataBean.setCount_rate(NumberUtils.getBiaFenBiDelete(chart.get(i).getAmount()));
                                chartArray.add(graphDataBean);
                            }
                            data.setChart(chartArray);
                            data.setTitleName1(mContext.getString(R.string.IPO上市公司_家_));
                            data.setTitleName2(mContext.getString(R.string.破发率));
                            // Stored before the flag check, as for the other charts.
                            stockIpoData31 = data;
                            if (loadFinishedStockIpo31 && stockIpoData31 != null) {
                                echart_stock_ipo_31.refreshEchartsWithOption(JSON.toJSONString(stockIpoData31));
                            }

                            // Chart 32 shares chartArray with chart 31 and only adds its own
                            // title.
                            EventChartBean stockIpoData33 = new EventChartBean();
                            stockIpoData33.setChart(chartArray);
                            stockIpoData33.setTitleName(mContext.getString(R.string.研发率增速));
                            stockIpoData32 = stockIpoData33;
                            if (loadFinishedStockIpo32 && stockIpoData32 != null) {
                                echart_stock_ipo_32.refreshEchartsWithOption(JSON.toJSONString(stockIpoData32));
                            }

                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                    }
                });


        //新股上市首日涨幅
        Map<String, Object> params_ipo_rise_first_day = new HashMap<>();
        params_ipo_rise_first_day.clear();
        params_ipo_rise_first_day.put("type", "differ_first_day");
        params_ipo_rise_first_day.put("stock_type", stock_type);
        params_ipo_rise_first_day.put("district_type", district_type);
        ArrayListUtils.addStockFilterMap(params_ipo_rise_first_day, stock_type, market_type, stock_sector, industry_id, district_type, province_id, city_id, time_range, is_delist, stage_id, pick_date, country_id);
        RequestManager.setSchedulers(RequestManager.getInstanceRx().getServiceRx().stockAnalysisChart(ArrayListUtils.removeNullMap(params_ipo_rise_first_day)))
                .subscribe(new BackGroundSubscriber<ProjectAnalysisOverallBean>(context) {

                    @Override
                    public void onSuccess(ProjectAnalysisOverallBean bean) {
                        super.onSuccess(bean);
                        // An empty answer leaves charts 41 and 42 and the adapter list unchanged.
                        if (bean == null || bean.getChart() == null || bean.getChart().size() == 0) {
                        } else {

                            ArrayList<EventAnalysisOverallItemBean> chart = bean.getChart();

                            EventChartBean data = new EventChartBean();
                            List<GraphDataBean> chartArray = new ArrayList<>();

                            if (bean != null && chart != null && chart.size() > 0) {
                                for (int i = 0; i < chart.size(); i++) {
                                    GraphDataBean graphDataBean = new GraphDataBean();
                                    graphDataBean.setName(chart.get(i).getName());
                                    graphDataBean.setNumber(chart.get(i).getCount());
                                    chartArray.add(graphDataBean);
                                }
                            }
                            data.setChart(chartArray);

                            data.setTitleName1(mContext.getString(R.string.IPO上市公司_家_));
                            data.setTooltipName(mContext.getString(R.string.IPO上市公司_家_));

                            stockIpoData41 = data;
                            if (loadFinishedStockIpo41 && stockIpoData41 != null) {
                                echart_stock_ipo_41.refreshEchartsWithOption(JSON.toJSONString(stockIpoData41));
                            }


                            // Ring chart data for row 4 uses the count as value, in a list
                            // separate from chart 41.
                            EventChartBean stockIpoData43 = new EventChartBean();
                            List<GraphDataBean> stockIpo_array43 = new ArrayList<>();

                            if (bean != null && chart != null && chart.size() > 0) {
                                for (int i = 0; i < chart.size(); i++) {
                                    GraphDataBean graphDataBean = new GraphDataBean();
                                    graphDataBean.setName(chart.get(i).getName());
                                    graphDataBean.setValue(chart.get(i).getCount());
                                    stockIpo_array43.add(graphDataBean);
                                }
                            }
                            stockIpoData43.setChart(stockIpo_array43);
                            stockIpoData43.setCicleName1(mContext.getString(R.string.金额_亿元_));
                            stockIpoData43.setCicleName2(mContext.getString(R.string.占比));
                            stockIpoData42 = stockIpoData43;
                            if (loadFinishedStockIpo42 && stockIpoData42 != null) {
                                echart_stock_ipo_42.refreshEchartsWithOption(JSON.toJSONString(stockIpoData42));
                            }

                            // Refilled in place so stockIpo_array42 keeps its instance; the
                            // adapter is then told the whole data set changed.
                            stockIpo_array42.clear();
                            stockIpo_array42.addAll(stockIpo_array43);
                            stockIpoAdapter42.notifyDataSetChanged();

                        }

                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                    }
                });


        //新股上市至今涨幅
        Map<String, Object> params_ipo_rise_now = new HashMap<>();
        params_ipo_rise_now.clear();
        params_ipo_rise_now.put("type", "differ_list_now");
        params_ipo_rise_now.put("stock_type", stock_type);
        params_ipo_rise_now.put("district_type", district_type);
        ArrayListUtils.addStockFilterMap(params_ipo_rise_now, stock_type, market_type, stock_sector, industry_id, district_type, province_id, city_id, time_range, is_delist, stage_id, pick_date, country_id);
        RequestManager.setSchedulers(RequestManager.getInstanceRx().getServiceRx().stockAnalysisChart(ArrayListUtils.removeNullMap(params_ipo_rise_now)))
                .subscribe(new BackGroundSubscriber<ProjectAnalysisOverallBean>(context) {

                    @Override
                    public void onSuccess(ProjectAnalysisOverallBean bean) {
                        super.onSuccess(bean);
                        // An empty answer leaves charts 51 and 52 and the adapter list unchanged.
                        if (bean == null || bean.getChart() == null || bean.getChart().size() == 0) {
                        } else {

                            ArrayList<EventAnalysisOverallItemBean> chart = bean.getChart();

                            EventChartBean data = new EventChartBean();
                            List<GraphDataBean> chartArray = new ArrayList<>();

                            if (bean != null && chart != null && chart.size() > 0) {
                                for (int i = 0; i < chart.size(); i++) {
                                    GraphDataBean graphDataBean = new GraphDataBean();
                                    graphDataBean.setName(chart.get(i).getName());
                                    graphDataBean.setNumber(chart.get(i).getCount());
                                    chartArray.add(graphDataBean);
                                }
                            }
                            data.setChart(chartArray);

                            data.setTitleName1(mContext.getString(R.string.IPO上市公司_家_));
                            data.setTooltipName(mContext.getString(R.string.IPO上市公司_家_));

                            stockIpoData51 = data;
                            if (loadFinishedStockIpo51 && stockIpoData51 != null) {
                                echart_stock_ipo_51.refreshEchartsWithOption(JSON.toJSONString(stockIpoData51));
                            }


                            // Ring chart data for row 5 uses the count as value, in a list
                            // separate from chart 51.
                            EventChartBean data53 = new EventChartBean();
                            List<GraphDataBean> stockIpo_array53 = new ArrayList<>();

                            if (bean != null && chart != null && chart.size() > 0) {
                                for (int i = 0; i < chart.size(); i++) {
                                    GraphDataBean graphDataBean = new GraphDataBean();
                                    graphDataBean.setName(chart.get(i).getName());
                                    graphDataBean.setValue(chart.get(i).getCount());
                                    stockIpo_array53.add(graphDataBean);
                                }
                            }
                            data53.setChart(stockIpo_array53);
                            data53.setCicleName1(mContext.getString(R.string.金额_亿元_));
                            data53.setCicleName2(mContext.getString(R.string.占比));
                            stockIpoData52 = data53;
                            if (loadFinishedStockIpo52 && stockIpoData52 != null) {
                                echart_stock_ipo_52.refreshEchartsWithOption(JSON.toJSONString(stockIpoData52));
                            }

                            // Refilled in place as for rows 1 and 4; stockIpoAdapter52 must
                            // already exist or this callback throws.
                            stockIpo_array52.clear();
                            stockIpo_array52.addAll(stockIpo_array53);
                            stockIpoAdapter52.notifyDataSetChanged();

                        }

                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                    }
                });


    }

}
