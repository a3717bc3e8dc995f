package com.jalsalio.bestla.main_market.activity;

import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.LinearLayout;
import android.widget.TextView;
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
import com.jalsalio.bestla.main_market.AnalysisUtils;
import com.jalsalio.bestla.main_market.bean.ChartAnalysisBean;
import com.jalsalio.bestla.main_market.bean.EventChartBean;
import com.jalsalio.bestla.main_market.bean.GraphDataBean;
import com.jalsalio.bestla.utils.ArrayListUtils;
import com.jalsalio.bestla.utils.AutoResizeHeightImageView;
import com.jalsalio.bestla.utils.InstanceBean;
import com.jalsalio.bestla.utils.NumberUtils;
import com.jalsalio.bestla.utils_new.FocusDialog;
import com.jalsalio.bestla.view.CustomEchart;
import com.jalsalio.bestla.weight.focus.EventAnalysisFilterView;
import com.jalsalio.bestla.weight.focus.RectangleRadioButtonView;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

// Currency analysis of the merger analysis screen: setting up its charts and web views,
// switching which chart is visible, loading its data, and exporting chart images.
public class AnalysisMergerActivity extends BaseActivity {


    private String progress_stage;
    private String industry_id;
    private String district_type;
    private String province_id;
    private String city_id;
    String country_id;
    private String funding_stage_subset;
    private String funding_at;

    private boolean loadFinishedQuShiCurrency = false;
    private boolean loadFinishedQuShiCurrency_1 = false;
    private boolean loadFinishedLineSingleCurrency = false;
    private boolean loadFinishedLineSingleCurrency_1 = false;
    private int indexQushiFirstCurrency = 0;//0 事件趋势 1 金额趋势 2 分布
    private int indexQushiSecondCurrency = 0;//0 数值分析 1增速分析
    private boolean loadFinishedCurrency1 = false;
    private ChartAnalysisBean echartDataQuShiCurrency;
    private List<GraphDataBean> currencyData = new ArrayList<>();
    private EventChartBean currencyData2;
    private CicleEchartsAdapter currencyAdapter;

    @BindView(R.id.echart_qushi_currency)
    CustomEchart echart_qushi_currency;
    @BindView(R.id.echart_qushi_currency_1)
    CustomEchart echart_qushi_currency_1;
    @BindView(R.id.echart_line_currency_currency)
    CustomEchart echart_line_currency_currency;
    @BindView(R.id.echart_line_single_currency_1)
    CustomEchart echart_line_single_currency_1;
    @BindView(R.id.echart_currency)
    CustomEchart echart_currency;
    @BindView(R.id.rv_currency)
    RecyclerView rv_currency;
    @BindView(R.id.filter_view_currency)
    EventAnalysisFilterView filter_view_currency;
    @BindView(R.id.radio_button_currency)
    RectangleRadioButtonView radio_button_currency;
    @BindView(R.id.empty_currency)
    AutoResizeHeightImageView empty_currency;
    @BindView(R.id.ll_content_currency)
    LinearLayout ll_content_currency;
    @BindView(R.id.tv_download_bizhong)
    TextView tv_download_bizhong;


    /**
     * 图表下载
     */
    @OnClick(R.id.tv_download_bizhong)
    void on_tv_download_bizhong() {
        downLoadEchartsCurrency();
    }


    /**
     * Set up the web charts, the tab and filter listeners, and the grid. The WebViewClients must
     * be in place before any page load, or data could arrive with nothing to push it.
     */
    private void initEchartsCurrency() {

        //***********   图表配置   **************//
        echart_qushi_currency.setEchartType(8001);
        // All four trend views share echartDataQuShiCurrency and differ only in the type code each
        // one is given. Any change to the bean's shape affects all four.
        echart_qushi_currency.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                loadFinishedQuShiCurrency = true;
                // The chart is filled by whichever comes second, page load or data. If data is
                // already stored, the page load pushes it. Otherwise the request callback pushes
                // it once the matching load flag is set. The flag is never reset, so later reloads
                // re-push stored data here.
                if (loadFinishedQuShiCurrency && echartDataQuShiCurrency != null) {
                    echart_qushi_currency.refreshEchartsWithOption(JSON.toJSONString(echartDataQuShiCurrency));
                }
            }
        });
        echart_qushi_currency_1.setEchartType(8002);
        echart_qushi_currency_1.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                loadFinishedQuShiCurrency_1 = true;
                if (loadFinishedQuShiCurrency_1 && echartDataQuShiCurrency != null) {
                    echart_qushi_currency_1.refreshEchartsWithOption(JSON.toJSONString(echartDataQuShiCurrency));
                }
            }
        });

        echart_line_currency_currency.setEchartType(9010);
        echart_line_currency_currency.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                loadFinishedLineSingleCurrency = true;
                if (loadFinishedLineSingleCurrency && echartDataQuShiCurrency != null) {
                    echart_line_currency_currency.refreshEchartsWithOption(JSON.toJSONString(echartDataQuShiCurrency));
                }
            }
        });

        echart_line_single_currency_1.setEchartType(9011);
        echart_line_single_currency_1.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                loadFinishedLineSingleCurrency_1 = true;
                if (loadFinishedLineSingleCurrency_1 && echartDataQuShiCurrency != null) {
                    echart_line_single_currency_1.refreshEchartsWithOption(JSON.toJSONString(echartDataQuShiCurrency));
                }
            }
        });

        echart_currency.setEchartType(5000);
        echart_currency.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                loadFinishedCurrency1 = true;
                if (loadFinishedCurrency1 && currencyData2 != null) {
                    echart_currency.refreshEchartsWithOption(JSON.toJSONString(currencyData2));
                }
            }
        });

        List<String> list = new ArrayList<>();
        // The order of these entries sets the positions stored in indexQushiFirstCurrency: 0 event
        // trend, 1 amount trend, 2 overall share.
        list.add(mContext.getString(R.string.事件趋势));
        list.add(mContext.getString(R.string.金额趋势));
        list.add(mContext.getString(R.string.总体占比));
        radio_button_currency.setData(list);
        radio_button_currency.setOnSelectListener(new RectangleRadioButtonView.OnSelectListener() {
            @Override
            public void onSelect(int position) {
                indexQushiFirstCurrency = position;
                loadWebviewCurrency();
            }
        });
        // 增速分析和数值分析的切换
        ArrayList<IdNameBean> sortListTitle = new ArrayList<>();
        // The list order gives the positions stored in indexQushiSecondCurrency: 0 numeric
        // analysis, 1 growth analysis. The listener reports the position, not the ids.
        sortListTitle.add(new IdNameBean("0", mContext.getString(R.string.数值分析)));
        sortListTitle.add(new IdNameBean("1", mContext.getString(R.string.增速分析)));
        filter_view_currency.setSortList(sortListTitle);
        filter_view_currency.setTishiVisibility();
        filter_view_currency.setOnClickSortListener(new EventAnalysisFilterView.OnClickSortListener() {
            @Override
            public void onClickFilter(int position) {
                indexQushiSecondCurrency = position;
                loadWebviewCurrency();
            }

            @Override
            public void downloadClick() {
                downLoadEchartsCurrency();
            }
        });
        //***********   recy   **************//
        rv_currency.setLayoutManager(new GridLayoutManager(mContext, 3));
        currencyAdapter = new CicleEchartsAdapter(mContext, currencyData);
        rv_currency.setAdapter(currencyAdapter);

    }


    /**
     * Loads currency data for the current filter fields. Only the charts whose pages have already
     * loaded are refreshed right away.
     */
    public void requestCurrencyAllData() {
        Map<String, Object> map = new HashMap<>();
        map.clear();
        map.put("progress_stage", progress_stage);
        map.put("industry_id", industry_id);
        map.put("district_type", district_type);
        map.put("province_id", province_id);
        map.put("city_id", city_id);
        map.put("country_id", country_id);
        map.put("funding_stage_subset", funding_stage_subset);
        map.put("funding_at", funding_at);
        // The filtered map is what gets sent, not the original.
        Map<String, Object> map1 = ArrayListUtils.removeNullMap(map);

        // 并购列表-并购事件交易币种分布
        RequestManager.setSchedulers(RequestManager.getInstanceRx().getServiceRx().merger_currencyAnalysis(map1)).subscribe(new BackGroundSubscriber<ChartAnalysisBean>(context) {
            @Override
            public void onSuccess(ChartAnalysisBean b) {
                super.onSuccess(b);
                // Only a non-empty year list counts as data. A null bean, a null list or an empty
                // list all show the empty image and turn downloading off.
                if (b != null && b.getYear() != null && b.getYear().size() > 0) {
                    ll_content_currency.setVisibility(View.VISIBLE);
                    empty_currency.setVisibility(View.GONE);
                    if (filter_view_currency != null) {
                        filter_view_currency.setDownloadVisibility();
                    }

                    tv_download_bizhong.setClickable(true);

                    // This runs on the bean before it is stored and serialized, so whatever it
                    // sets reaches every trend chart.
                    NumberUtils.setChartMaxNumber(b);
                    echartDataQuShiCurrency = b;
                    // These series names are set on the bean itself and go into the chart JSON.
                    // They must be set before any refresh below.
                    echartDataQuShiCurrency.setTitleName1(mContext.getString(R.string.人民币));
                    echartDataQuShiCurrency.setTitleName2(mContext.getString(R.string.美元));
                    echartDataQuShiCurrency.setTitleName3(mContext.getString(R.string.其他));

                    // This mirrors the page-load callbacks. A chart whose page has not finished
                    // yet is skipped now and filled by its own onPageFinished instead.
                    if (loadFinishedQuShiCurrency && echartDataQuShiCurrency != null) {
                        echart_qushi_currency.refreshEchartsWithOption(JSON.toJSONString(echartDataQuShiCurrency));
                    }
                    if (loadFinishedQuShiCurrency_1 && echartDataQuShiCurrency != null) {
                        echart_qushi_currency_1.refreshEchartsWithOption(JSON.toJSONString(echartDataQuShiCurrency));
                    }
                    if (loadFinishedLineSingleCurrency && echartDataQuShiCurrency != null) {
                        echart_line_currency_currency.refreshEchartsWithOption(JSON.toJSONString(echartDataQuShiCurrency));
                    }
                    if (loadFinishedLineSingleCurrency_1 && echartDataQuShiCurrency != null) {
                        echart_line_single_currency_1.refreshEchartsWithOption(JSON.toJSONString(echartDataQuShiCurrency));
                    }

                    EventChartBean eventChartBean = new EventChartBean();
                    List<ChartAnalysisBean.OverviewBean> overview = b.getOverview();
                    List<GraphDataBean> list = new ArrayList<>();
                    if (overview != null && overview.size() > 0) {
                        for (int i = 0; i < overview.size(); i++) {
                            GraphDataBean graphDataBean = new GraphDataBean();
                            graphDataBean.setName(overview.get(i).getName());
                            graphDataBean.setValue(new BigDecimal(overview.get(i).getCount()).floatValue());
                            list.add(graphDataBean);
                        }
                    }
                    // Both the pie chart and the grid use the list returned here, not the raw
                    // overview list.
                    List<GraphDataBean> newBeanList = ArrayListUtils.subArrayListAddOther(mContext, list, 10);
                    eventChartBean.setChart(newBeanList);
                    // The list is refilled in place rather than replaced, because the adapter was
                    // built with this same list object. The same trimmed list feeds both the pie
                    // chart and the grid, so grid rows match the slices.
                    currencyData.clear();
                    currencyData.addAll(newBeanList);
                    currencyData2 = eventChartBean;
                    currencyData2.setCicleName1(mContext.getString(R.string.事件数_个_));
                    currencyData2.setCicleName2(mContext.getString(R.string.占比));

                    if (loadFinishedCurrency1 && currencyData2 != null) {
                        echart_currency.refreshEchartsWithOption(JSON.toJSONString(currencyData2));
                    }
                    currencyAdapter.notifyDataSetChanged();
                } else {
                    ll_content_currency.setVisibility(View.GONE);
                    empty_currency.setVisibility(View.VISIBLE);
                    if (filter_view_currency != null) {
                        filter_view_currency.setDownloadGone();
                    }
                    tv_download_bizhong.setClickable(false);
                }
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                // An error shows the empty state and hides the filter's download entry. The
                // clickable state of tv_download_bizhong is left as it was.
                ll_content_currency.setVisibility(View.GONE);
                empty_currency.setVisibility(View.VISIBLE);
                if (filter_view_currency != null) {
                    filter_view_currency.setDownloadGone();
                }
            }
        });
    }

    /**
     * Shows exactly one chart for the current pair of indexes and hides the rest. The filter is
     * hidden for the overall-share tab, where the second index has no effect. A second index other
     * than 0 or 1 leaves visibility unchanged.
     */
    private void loadWebviewCurrency() {
        if (indexQushiFirstCurrency == 0) {//事件趋势
            filter_view_currency.setVisibility(View.VISIBLE);
            if (indexQushiSecondCurrency == 0) {//数值分析
                echart_qushi_currency.setVisibility(View.VISIBLE);
                echart_qushi_currency_1.setVisibility(View.GONE);
                echart_line_currency_currency.setVisibility(View.GONE);
                echart_line_single_currency_1.setVisibility(View.GONE);

                echart_currency.setVisibility(View.GONE);
                rv_currency.setVisibility(View.GONE);
                // Reloading re-fires onPageFinished, which pushes the stored data again. This
                // redraws a chart that was laid out while hidden.
                echart_qushi_currency.reload();
            } else if (indexQushiSecondCurrency == 1) {//增速分析
                echart_qushi_currency.setVisibility(View.GONE);
                echart_qushi_currency_1.setVisibility(View.GONE);
                echart_line_currency_currency.setVisibility(View.VISIBLE);
                echart_line_single_currency_1.setVisibility(View.GONE);
                echart_currency.setVisibility(View.GONE);
                rv_currency.setVisibility(View.GONE);
                echart_line_currency_currency.reload();
            }
        } else if (indexQushiFirstCurrency == 1) {//金额趋势
            filter_view_currency.setVisibility(View.VISIBLE);
            if (indexQushiSecondCurrency == 0) {//数值分析
                echart_qushi_currency.setVisibility(View.GONE);
                echart_qushi_currency_1.setVisibility(View.VISIBLE);
                echart_line_currency_currency.setVisibility(View.GONE);
                echart_line_single_currency_1.setVisibility(View.GONE);
                echart_currency.setVisibility(View.GONE);
                rv_currency.setVisibility(View.GONE);
                echart_qushi_currency_1.reload();
            } else if (indexQushiSecondCurrency == 1) {//增速分析
                echart_qushi_currency.setVisibility(View.GONE);
                echart_qushi_currency_1.setVisibility(View.GONE);
                echart_line_currency_currency.setVisibility(View.GONE);
                echart_line_single_currency_1.setVisibility(View.VISIBLE);
                echart_currency.setVisibility(View.GONE);
                rv_currency.setVisibility(View.GONE);
                echart_line_single_currency_1.reload();
            }

        } else {//总体占比
            // Any first index other than 0 or 1 ends up here, showing the pie chart and its grid.
            filter_view_currency.setVisibility(View.GONE);
            echart_qushi_currency.setVisibility(View.GONE);
            echart_qushi_currency_1.setVisibility(View.GONE);
            echart_line_currency_currency.setVisibility(View.GONE);
            echart_line_single_currency_1.setVisibility(View.GONE);
            echart_currency.setVisibility(View.VISIBLE);
            rv_currency.setVisibility(View.VISIBLE);
            echart_currency.reload();
        }
    }

    /**
     * 图表截图
     */
    public void downLoadEchartsCurrency() {
        // Without the download privilege the method stops here, and no title or capture happens.
        if (!FocusDialog.getUserAuthClickAnalysis(mContext, AnalysisUtils.privilege_download_ma_analysis)) {
            return;
        }
        // The title goes on the shared singleton before the capture starts, so the export can read
        // it.
        InstanceBean.getInstanceBean().setAnalysis_title(mContext.getString(R.string.并购事件交易币种分布));
        // WebView methods must be called on the UI thread. Posting here keeps that true whichever
        // thread calls this method.
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // This branch must match loadWebviewCurrency, so the captured image is always the
                // chart currently on screen. A second index other than 0 or 1 captures nothing.
                if (indexQushiFirstCurrency == 0) {
                    if (indexQushiSecondCurrency == 0) {
                        echart_qushi_currency.getBase64Image();
                    } else if (indexQushiSecondCurrency == 1) {
                        echart_line_currency_currency.getBase64Image();
                    }
                } else if (indexQushiFirstCurrency == 1) {
                    if (indexQushiSecondCurrency == 0) {
                        echart_qushi_currency_1.getBase64Image();
                    } else if (indexQushiSecondCurrency == 1) {
                        echart_line_single_currency_1.getBase64Image();
                    }
                } else {
                    echart_currency.getBase64Image();
                }
            }
        });
    }

}
