package com.jalsalio.bestla.main_industry;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.alibaba.fastjson.JSON;
import com.jalsalio.bestla.R;
import com.jalsalio.bestla.base.BaseFragment;
import com.jalsalio.bestla.http_manager.RequestManager;
import com.jalsalio.bestla.http_manager.subscribers.BackGroundSubscriber;
import com.jalsalio.bestla.main_investment.adapter.CicleEchartsAdapter;
import com.jalsalio.bestla.main_market.ChartDataUtils;
import com.jalsalio.bestla.main_market.bean.EventChartBean;
import com.jalsalio.bestla.main_market.bean.GraphDataBean;
import com.jalsalio.bestla.main_market.bean.ProjectAnalysisOverallBean;
import com.jalsalio.bestla.utils.ArrayListUtils;
import com.jalsalio.bestla.utils.NumberUtils;
import com.jalsalio.bestla.view.CustomEchart;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Shows six VC charts for one region and period. Every chart is filled from
 * popular_city_analysis_vcChart, and the requests differ only in their "type" parameter.
 */
public class AnalysisFragmentNewRight extends BaseFragment {

    // Each VC chart gets its echart type, a page-load hook, and a data request;
    // the chart is refreshed once both the page and the data are ready.
    public void initVC() {
        // Each chart owns one view, one load flag, one data field and one params map. When copying
        // a block, rename all four, or two charts will render each other's data.
        echart_vc_popular.setEchartType(1208);
        echart_vc_popular.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                // This flag is never set back to false. Once the page has loaded, any later
                // response renders straight from onSuccess.
                loadVcPopular = true;
                if (loadVcPopular && dataVcPopular != null) {
                    echart_vc_popular.refreshEchartsWithOption(JSON.toJSONString(dataVcPopular));
                }
            }
        });
        // All six requests send the same four filters and differ only in "type". city_id and
        // area_id are null unless assigned elsewhere, so the map goes through removeNullMap before
        // the call.
        Map<String, Object> paramsNumber = new HashMap<>();
        paramsNumber.clear();
        paramsNumber.put("province_id", province_id);
        paramsNumber.put("city_id", city_id);
        paramsNumber.put("area_id", area_id);
        paramsNumber.put("invest_at", time);
        paramsNumber.put("type", "event");
        RequestManager.setSchedulers(RequestManager.getInstanceRx().getServiceRx().popular_city_analysis_vcChart(ArrayListUtils.removeNullMap(paramsNumber)))
                .subscribe(new BackGroundSubscriber<ProjectAnalysisOverallBean>(context) {
                    @Override
                    public void onSuccess(ProjectAnalysisOverallBean eventAnalysisBeanArrayList) {
                        super.onSuccess(eventAnalysisBeanArrayList);
                        // A null response, a null chart or an empty chart leaves dataVcPopular
                        // untouched. The view then keeps its previous option, or stays blank if it
                        // never had one.
                        if (eventAnalysisBeanArrayList != null && eventAnalysisBeanArrayList.getChart() != null && eventAnalysisBeanArrayList.getChart().size() > 0) {
                            EventChartBean data = new EventChartBean();
                            List<GraphDataBean> chart = new ArrayList<>();

                            if (eventAnalysisBeanArrayList != null && eventAnalysisBeanArrayList.getChart() != null && eventAnalysisBeanArrayList.getChart().size() > 0) {
                                for (int i = 0; i < eventAnalysisBeanArrayList.getChart().size(); i++) {
                                    GraphDataBean bean = new GraphDataBean();
                                    bean.setName(eventAnalysisBeanArrayList.getChart().get(i).getName());
                                    bean.setNumber(eventAnalysisBeanArrayList.getChart().get(i).getCount());
                                    // The amount is turned into a String with + "", while the
                                    // count goes into number as it is.
                                    bean.setAmount(eventAnalysisBeanArrayList.getChart().get(i).getAmount() + "");
                                    chart.add(bean);
                                }
                            }
                            data.setChart(chart);
                            data.setTitleName1(AnalysisFragmentNewRight.this.mContext.getString(R.string.投资次数));
                            data.setTitleName2(AnalysisFragmentNewRight.this.mContext.getString(R.string.投资金额_亿元_));
                            // This is called only after the chart list and titles are attached,
                            // because it is handed the finished bean.
                            NumberUtils.setChartMaxNumber(data);
                            dataVcPopular = data;
                            // This is set before the JSON below is built, so the option sent to
                            // the page carries it on both render paths.
                            dataVcPopular.setFirstLever(true);
                            if (loadVcPopular && dataVcPopular != null) {
                                echart_vc_popular.refreshEchartsWithOption(JSON.toJSONString(dataVcPopular));
                            }
                        }
                    }

                    // Only the base handling runs here. The chart is neither cleared nor retried.
                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                    }
                });

        echart_vc_record.setEchartType(1047);
        echart_vc_record.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                loadVcRecord = true;
                if (loadVcRecord && dataVcRecord != null) {
                    echart_vc_record.refreshEchartsWithOption(JSON.toJSONString(dataVcRecord));
                }
            }
        });
        Map<String, Object> paramsVcRecord = new HashMap<>();
        paramsVcRecord.clear();
        paramsVcRecord.put("province_id", province_id);
        paramsVcRecord.put("city_id", city_id);
        paramsVcRecord.put("area_id", area_id);
        paramsVcRecord.put("invest_at", time);
        paramsVcRecord.put("type", "investment_record");
        RequestManager.setSchedulers(RequestManager.getInstanceRx().getServiceRx().popular_city_analysis_vcChart(ArrayListUtils.removeNullMap(paramsVcRecord)))
                .subscribe(new BackGroundSubscriber<ProjectAnalysisOverallBean>(context) {
                    @Override
                    public void onSuccess(ProjectAnalysisOverallBean eventAnalysisBeanArrayList) {
                        super.onSuccess(eventAnalysisBeanArrayList);
                        if (eventAnalysisBeanArrayList != null && eventAnalysisBeanArrayList.getChart() != null && eventAnalysisBeanArrayList.getChart().size() > 0) {
                            EventChartBean data = new EventChartBean();
                            List<GraphDataBean> chart = new ArrayList<>();

                            if (eventAnalysisBeanArrayList != null && eventAnalysisBeanArrayList.getChart() != null && eventAnalysisBeanArrayList.getChart().size() > 0) {
                                for (int i = 0; i < eventAnalysisBeanArrayList.getChart().size(); i++) {
                                    GraphDataBean bean = new GraphDataBean();
                                    bean.setName(eventAnalysisBeanArrayList.getChart().get(i).getName());
                                    // This chart has no amount series, so only number is filled.
                                    bean.setNumber(eventAnalysisBeanArrayList.getChart().get(i).getCount());
                                    chart.add(bean);
                                }
                            }
                            // Only this chart is sorted before it is attached. The other charts
                            // keep the order the response gives.
                            ArrayListUtils.sortForCountList(chart);
                            data.setChart(chart);
                            data.setTitleName1(AnalysisFragmentNewRight.this.mContext.getString(R.string.公司数_家_));
                            // With no second series, the chart gets a tooltip name instead of a
                            // second title.
                            data.setTooltipName(AnalysisFragmentNewRight.this.mContext.getString(R.string.公司数_家_));
                            dataVcRecord = data;
                            dataVcRecord.setFirstLever(true);
                            if (loadVcRecord && dataVcRecord != null) {
                                echart_vc_record.refreshEchartsWithOption(JSON.toJSONString(dataVcRecord));
                            }
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                    }
                });

        echart_vc_hangye.setEchartType(1007);
        echart_vc_hangye.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                loadVcHangye = true;
                if (loadVcHangye && dataVcHangye != null) {
                    echart_vc_hangye.refreshEchartsWithOption(JSON.toJSONString(dataVcHangye));
                }
            }
        });
        Map<String, Object> paramsVcHangye = new HashMap<>();
        paramsVcHangye.clear();
        paramsVcHangye.put("province_id", province_id);
        paramsVcHangye.put("city_id", city_id);
        paramsVcHangye.put("area_id", area_id);
        paramsVcHangye.put("invest_at", time);
        paramsVcHangye.put("type", "industry");
        RequestManager.setSchedulers(RequestManager.getInstanceRx().getServiceRx().popular_city_analysis_vcChart(ArrayListUtils.removeNullMap(paramsVcHangye)))
                .subscribe(new BackGroundSubscriber<ProjectAnalysisOverallBean>(context) {
                    @Override
                    public void onSuccess(ProjectAnalysisOverallBean eventAnalysisBeanArrayList) {
                        super.onSuccess(eventAnalysisBeanArrayList);
                        if (eventAnalysisBeanArrayList != null && eventAnalysisBeanArrayList.getChart() != null && eventAnalysisBeanArrayList.getChart().size() > 0) {
                            EventChartBean data = new EventChartBean();
                            List<GraphDataBean> chart = new ArrayList<>();

                            if (eventAnalysisBeanArrayList != null && eventAnalysisBeanArrayList.getChart() != null && eventAnalysisBeanArrayList.getChart().size() > 0) {
                                for (int i = 0; i < eventAnalysisBeanArrayList.getChart().size(); i++) {
                                    GraphDataBean bean = new GraphDataBean();
                                    bean.setName(eventAnalysisBeanArrayList.getChart().get(i).getName());
                                    bean.setNumber(eventAnalysisBeanArrayList.getChart().get(i).getCount());
                                    bean.setAmount(eventAnalysisBeanArrayList.getChart().get(i).getAmount() + "");
                                    chart.add(bean);
                                }
                            }
                            data.setChart(chart);
                            data.setTitleName1(AnalysisFragmentNewRight.this.mContext.getString(R.string.投资次数));
                            data.setTitleName2(AnalysisFragmentNewRight.this.mContext.getString(R.string.金额_亿元_));
                            NumberUtils.setChartMaxNumber(data);
                            dataVcHangye = data;
                            dataVcHangye.setFirstLever(true);
                            if (loadVcHangye && dataVcHangye != null) {
                                echart_vc_hangye.refreshEchartsWithOption(JSON.toJSONString(dataVcHangye));
                            }
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                    }
                });

        // The currency chart reads getOverall rather than getChart. The same response feeds both
        // the ring chart and a three-column grid under it.
        echart_vc_currency.setEchartType(5001);
        echart_vc_currency.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                loadVcCurrency = true;
                if (loadVcCurrency && dataVcCurrency != null) {
                    echart_vc_currency.refreshEchartsWithOption(JSON.toJSONString(dataVcCurrency));
                }
            }
        });
        rv_vc_currency.setLayoutManager(new GridLayoutManager(mContext, 3));
        // The adapter is built over vcCurrencyList, and onSuccess refills that same list object.
        vcCurrencyAdapter = new CicleEchartsAdapter(mContext, vcCurrencyList);
        rv_vc_currency.setAdapter(vcCurrencyAdapter);
        Map<String, Object> paramsVcCurrency = new HashMap<>();
        paramsVcCurrency.clear();
        paramsVcCurrency.put("province_id", province_id);
        paramsVcCurrency.put("city_id", city_id);
        paramsVcCurrency.put("area_id", area_id);
        paramsVcCurrency.put("invest_at", time);
        paramsVcCurrency.put("type", "currency");
        RequestManager.setSchedulers(RequestManager.getInstanceRx().getServiceRx().popular_city_analysis_vcChart(ArrayListUtils.removeNullMap(paramsVcCurrency)))
                .subscribe(new BackGroundSubscriber<ProjectAnalysisOverallBean>(context) {
                    @Override
                    public void onSuccess(ProjectAnalysisOverallBean eventAnalysisBeanArrayList) {
                        super.onSuccess(eventAnalysisBeanArrayList);
                        // If overall is null or empty, both the ring chart and the grid keep their
                        // earlier contents.
                        if (eventAnalysisBeanArrayList != null && eventAnalysisBeanArrayList.getOverall() != null && eventAnalysisBeanArrayList.getOverall().size() > 0) {
                            // This replaces the field with a new bean from ChartDataUtils, and the
                            // ring's first name is set on it before rendering.
                            dataVcCurrency = ChartDataUtils.getCicleAllData(AnalysisFragmentNewRight.this.mContext, eventAnalysisBeanArrayList.getOverall());
                            dataVcCurrency.setCicleName1(AnalysisFragmentNewRight.this.mContext.getString(R.string.数量));
                            if (loadVcCurrency && dataVcCurrency != null) {
                                echart_vc_currency.refreshEchartsWithOption(JSON.toJSONString(dataVcCurrency));
                            }

                            List<GraphDataBean> data = ChartDataUtils.getCicleData(AnalysisFragmentNewRight.this.mContext, eventAnalysisBeanArrayList.getOverall());
                            // The list is cleared and refilled rather than reassigned, so the
                            // object handed to the adapter's constructor is the one that changes.
                            // notifyDataSetChanged then redraws the grid.
                            vcCurrencyList.clear();
                            vcCurrencyList.addAll(data);
                            vcCurrencyAdapter.notifyDataSetChanged();
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                    }
                });

        // This chart shares echart type 1011 with echart_vc_bestla. The two differ in request
        // type, name cleaning and the extra count field.
        echart_vc_zairongzipaihang.setEchartType(1011);
        echart_vc_zairongzipaihang.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                loadVcZairongzipaihang = true;
                if (loadVcZairongzipaihang && dataVcZairongzipaihang != null) {
                    echart_vc_zairongzipaihang.refreshEchartsWithOption(JSON.toJSONString(dataVcZairongzipaihang));
                }
            }
        });
        Map<String, Object> paramsVcZairongzipaihang = new HashMap<>();
        paramsVcZairongzipaihang.clear();
        paramsVcZairongzipaihang.put("province_id", province_id);
        paramsVcZairongzipaihang.put("city_id", city_id);
        paramsVcZairongzipaihang.put("area_id", area_id);
        paramsVcZairongzipaihang.put("invest_at", time);
        paramsVcZairongzipaihang.put("type", "refinancing");
        RequestManager.setSchedulers(RequestManager.getInstanceRx().getServiceRx().popular_city_analysis_vcChart(ArrayListUtils.removeNullMap(paramsVcZairongzipaihang)))
                .subscribe(new BackGroundSubscriber<ProjectAnalysisOverallBean>(context) {
                    @Override
                    public void onSuccess(ProjectAnalysisOverallBean eventAnalysisBeanArrayList) {
                        super.onSuccess(eventAnalysisBeanArrayList);
                        if (eventAnalysisBeanArrayList != null && eventAnalysisBeanArrayList.getChart() != null && eventAnalysisBeanArrayList.getChart().size() > 0) {
                            EventChartBean data = new EventChartBean();
                            List<GraphDataBean> chart = new ArrayList<>();

                            if (eventAnalysisBeanArrayList != null && eventAnalysisBeanArrayList.getChart() != null && eventAnalysisBeanArrayList.getChart().size() > 0) {
                                for (int i = 0; i < eventAnalysisBeanArrayList.getChart().size(); i++) {
                                    GraphDataBean bean = new GraphDataBean();
                                    bean.setName(eventAnalysisBeanArrayList.getChart().get(i).getName());
                                    bean.setNumber(eventAnalysisBeanArrayList.getChart().get(i).getCount());
                                    chart.add(bean);
                                }
                            }
                            data.setChart(chart);
                            data.setTitleName1(AnalysisFragmentNewRight.this.mContext.getString(R.string.公司数_家_));
                            dataVcZairongzipaihang = data;
                            dataVcZairongzipaihang.setFirstLever(true);
                            if (loadVcZairongzipaihang && dataVcZairongzipaihang != null) {
                                echart_vc_zairongzipaihang.refreshEchartsWithOption(JSON.toJSONString(dataVcZairongzipaihang));
                            }
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                    }
                });

        echart_vc_bestla.setEchartType(1011);
        echart_vc_bestla.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                loadVcBestla = true;
                if (loadVcBestla && dataVcBestla != null) {
                    echart_vc_bestla.refreshEchartsWithOption(JSON.toJSONString(dataVcBestla));
                }
            }
        });
        Map<String, Object> paramsVcBestla = new HashMap<>();
        paramsVcBestla.clear();
        paramsVcBestla.put("province_id", province_id);
        paramsVcBestla.put("city_id", city_id);
        paramsVcBestla.put("area_id", area_id);
        paramsVcBestla.put("invest_at", time);
        paramsVcBestla.put("type", "bestla");
        RequestManager.setSchedulers(RequestManager.getInstanceRx().getServiceRx().popular_city_analysis_vcChart(ArrayListUtils.removeNullMap(paramsVcBestla)))
                .subscribe(new BackGroundSubscriber<ProjectAnalysisOverallBean>(context) {
                    @Override
                    public void onSuccess(ProjectAnalysisOverallBean eventAnalysisBeanArrayList) {
                        super.onSuccess(eventAnalysisBeanArrayList);
                        if (eventAnalysisBeanArrayList != null && eventAnalysisBeanArrayList.getChart() != null && eventAnalysisBeanArrayList.getChart().size() > 0) {
                            EventChartBean data = new EventChartBean();
                            List<GraphDataBean> chart = new ArrayList<>();

                            if (eventAnalysisBeanArrayList != null && eventAnalysisBeanArrayList.getChart() != null && eventAnalysisBeanArrayList.getChart().size() > 0) {
                                for (int i = 0; i < eventAnalysisBeanArrayList.getChart().size(); i++) {
                                    GraphDataBean bean = new GraphDataBean();
                                    // Names in the "bestla" response pass through cleanName. The
                                    // count is copied into both number and count.
                                    bean.setName(cleanName(eventAnalysisBeanArrayList.getChart().get(i).getName()));
                                    bean.setNumber(eventAnalysisBeanArrayList.getChart().get(i).getCount());
                                    bean.setCount(eventAnalysisBeanArrayList.getChart().get(i).getCount());
                                    chart.add(bean);
                                }
                            }
                            data.setChart(chart);
                            data.setTitleName1(AnalysisFragmentNewRight.this.mContext.getString(R.string.公司数_家_));
                            dataVcBestla = data;
                            dataVcBestla.setFirstLever(true);
                            if (loadVcBestla && dataVcBestla != null) {
                                echart_vc_bestla.refreshEchartsWithOption(JSON.toJSONString(dataVcBestla));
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
     * Removes every carriage return, line feed and tab anywhere in the name, then trims the ends.
     * Null gives "". For example, " A\nB\t " becomes " AB " and then "AB".
     */
    public static String cleanName(String name) {
        if (name != null) {
            String res = name.replaceAll("[\\r\\n\\t]", "");
            return res.trim();
        } else {
            return "";
        }
    }
    /**
     * Each CustomEchart is paired with the bean last built for it. A bean stays null until a
     * non-empty response arrives.
     */
    @BindView(R.id.echart_vc_record)
    CustomEchart echart_vc_record;
    private EventChartBean dataVcRecord;

    @BindView(R.id.echart_vc_bestla)
    CustomEchart echart_vc_bestla;
    private EventChartBean dataVcBestla;

    @BindView(R.id.echart_vc_hangye)
    CustomEchart echart_vc_hangye;
    private EventChartBean dataVcHangye;

    @BindView(R.id.echart_vc_currency)
    CustomEchart echart_vc_currency;
    private EventChartBean dataVcCurrency;

    @BindView(R.id.rv_vc_currency)
    RecyclerView rv_vc_currency;
    private CicleEchartsAdapter vcCurrencyAdapter;
    /**
     * The grid's adapter keeps working on this one instance for the fragment's life, so it is
     * never reassigned.
     */
    private List<GraphDataBean> vcCurrencyList = new ArrayList<>();

    @BindView(R.id.echart_vc_zairongzipaihang)
    CustomEchart echart_vc_zairongzipaihang;
    private EventChartBean dataVcZairongzipaihang;


    @BindView(R.id.echart_vc_popular)
    CustomEchart echart_vc_popular;
    private EventChartBean dataVcPopular;
    /**
     * These flags are set true only in onPageFinished. Together with the data fields, they decide
     * whether the page load or the response triggers the render.
     */
    private boolean loadVcPopular = false;
    private boolean loadVcRecord = false;
    private boolean loadVcHangye = false;
    private boolean loadVcCurrency = false;
    private boolean loadVcZairongzipaihang = false;
    private boolean loadVcBestla = false;

    /**
     * These are the default filters for every request. province_id starts as "1" and the other two
     * ids start as null. time goes out unchanged as invest_at in all six requests.
     */
    private String province_id = "1";
    private String area_id = null;
    private String city_id = null;
    private String time = "1704038400 ~ 1735660799";
}
