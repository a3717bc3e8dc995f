package com.jalsalio.bestla.main_market.activity;

import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.jalsalio.bestla.R;
import com.jalsalio.bestla.base.BaseActivity;
import com.jalsalio.bestla.http_manager.RequestManager;
import com.jalsalio.bestla.http_manager.subscribers.BackGroundSubscriber;
import com.jalsalio.bestla.main_investment_new.bean.IdNameBean;
import com.jalsalio.bestla.main_market.AnalysisUtils;
import com.jalsalio.bestla.main_market.bean.ChartAnalysisBean;
import com.jalsalio.bestla.main_market.bean.ProjectAnalysisOverallBean;
import com.jalsalio.bestla.utils.ArrayListUtils;
import com.jalsalio.bestla.utils.AutoResizeHeightImageView;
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
 * Screen section showing the investment currency split as four WebView-based charts. The charts
 * are the 2×2 choice of investment count or amount, and plain values or growth rates. Only one
 * chart is visible at a time.
 */
public class AnalysisGVCActivity extends BaseActivity {

    @BindView(R.id.echart_gvc_currency11)
    CustomEchart echart_gvc_currency11;
    @BindView(R.id.echart_gvc_currency12)
    CustomEchart echart_gvc_currency12;
    @BindView(R.id.echart_gvc_currency21)
    CustomEchart echart_gvc_currency21;
    @BindView(R.id.echart_gvc_currency22)
    CustomEchart echart_gvc_currency22;
    @BindView(R.id.radio_gvc_currency)
    RectangleRadioButtonView radio_gvc_currency;
    @BindView(R.id.focus_gvc_currency)
    EventAnalysisFilterView focus_gvc_currency;
    @BindView(R.id.empty_gvc_currency)
    AutoResizeHeightImageView empty_gvc_currency;
    @BindView(R.id.ll_content_gvc_currency)
    LinearLayout ll_content_gvc_currency;
    @BindView(R.id.tv_gvc_currency)
    TextView tv_gvc_currency;

    private ChartAnalysisBean gvcCurrencyData11;
    private ChartAnalysisBean gvcCurrencyData21;
    private ChartAnalysisBean gvcCurrencyData12;
    private ChartAnalysisBean gvcCurrencyData22;
    /**
     * Each flag turns true on its chart's first page load, and nothing here sets it back to false.
     */
    private boolean loadFinishedGvcCurrency11 = false;
    private boolean loadFinishedGvcCurrency21 = false;
    private boolean loadFinishedGvcCurrency12 = false;
    private boolean loadFinishedGvcCurrency22 = false;

    private String gz_type;
    private String stage_id;
    private String industry_id;
    private String district_type;
    private String city_id;
    private String province_id;
    String country_id;
    private String invest_at;
    private String establish_at;
    private String period_id;

    /**
     * Index 0 of the radio selects investment count and 1 selects amount. Index 0 of the filter
     * selects value analysis and 1 selects growth-rate analysis. Both default to the count / value
     * chart (11).
     */
    private int industryCurrencyFirstIndex = 0;
    private int industryCurrencySecondIndex = 0;


    /**
     * 初始化 币种分布图表
     */
    private void initEchartsGvcCurrency() {
        echart_gvc_currency11.setEchartType(8001);
        echart_gvc_currency11.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                loadFinishedGvcCurrency11 = true;
                // Page load and the network reply can finish in either order. Whichever comes
                // second draws the chart: this callback handles data that came first, and
                // onSuccess handles a page that loaded first.
                if (loadFinishedGvcCurrency11 && gvcCurrencyData11 != null) {
                    echart_gvc_currency11.refreshEchartsWithOption(JSON.toJSONString(gvcCurrencyData11));
                }
            }
        });
        echart_gvc_currency21.setEchartType(8002);
        echart_gvc_currency21.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                loadFinishedGvcCurrency21 = true;
                if (loadFinishedGvcCurrency21 && gvcCurrencyData21 != null) {
                    echart_gvc_currency21.refreshEchartsWithOption(JSON.toJSONString(gvcCurrencyData21));
                }
            }
        });

        echart_gvc_currency12.setEchartType(9010);
        echart_gvc_currency12.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                loadFinishedGvcCurrency12 = true;
                if (loadFinishedGvcCurrency12 && gvcCurrencyData12 != null) {
                    echart_gvc_currency12.refreshEchartsWithOption(JSON.toJSONString(gvcCurrencyData12));
                }
            }
        });
        echart_gvc_currency22.setEchartType(9011);
        echart_gvc_currency22.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                loadFinishedGvcCurrency22 = true;
                if (loadFinishedGvcCurrency22 && gvcCurrencyData22 != null) {
                    echart_gvc_currency22.refreshEchartsWithOption(JSON.toJSONString(gvcCurrencyData22));
                }
            }
        });

        List<String> list = new ArrayList<>();
        list.add(mContext.getString(R.string.投资次数));
        list.add(mContext.getString(R.string.投资金额));
        radio_gvc_currency.setData(list);
        radio_gvc_currency.setOnSelectListener(new RectangleRadioButtonView.OnSelectListener() {
            @Override
            public void onSelect(int position) {
                // The position follows the order of the list above.
                industryCurrencyFirstIndex = position;
                loadWebviewGvcCurrency();
            }
        });

        ArrayList<IdNameBean> list1 = new ArrayList<>();
        list1.add(new IdNameBean("0", mContext.getString(R.string.数值分析)));
        list1.add(new IdNameBean("1", mContext.getString(R.string.增速分析)));
        focus_gvc_currency.setSortList(list1);
        focus_gvc_currency.setOnClickSortListener(new EventAnalysisFilterView.OnClickSortListener() {
            @Override
            public void onClickFilter(int position) {
                industryCurrencySecondIndex = position;
                loadWebviewGvcCurrency();
            }

            @Override
            public void downloadClick() {
                downLoadEchartsGvcCurrency();
            }
        });
    }

    /**
     * Same export as the download button in the filter view.
     */
    @OnClick(R.id.tv_gvc_currency)
    void on_tv_gvc_currency() {
        downLoadEchartsGvcCurrency();
    }


    public void requestGvcCurrencyAllData() {
        Map<String, Object> map = new HashMap<>();
        map.clear();
        map.put("gz_type", gz_type);
        map.put("stage_id", stage_id);
        map.put("industry_id", industry_id);
        map.put("district_type", district_type);
        map.put("province_id", province_id);
        map.put("city_id", city_id);
        map.put("country_id", country_id);
        map.put("invest_at", invest_at);
        map.put("establish_at", establish_at);
        map.put("period_id", period_id);
        // The type parameter selects the currency breakdown from this shared endpoint.
        map.put("type", "currency");

        // The filtered map, not the raw one, is the one sent.
        Map<String, Object> map1 = ArrayListUtils.removeNullMap(map);
        RequestManager.setSchedulers(RequestManager.getInstanceRx().getServiceRx().get_gvc_gz_type(map1)).subscribe(new BackGroundSubscriber<ProjectAnalysisOverallBean>(context) {
            @Override
            public void onSuccess(ProjectAnalysisOverallBean eventAnalysisBeanArrayList) {
                super.onSuccess(eventAnalysisBeanArrayList);
                // A null reply, a null chart list or an empty chart list shows the empty image and
                // hides the download actions.
                if (eventAnalysisBeanArrayList != null && eventAnalysisBeanArrayList.getChart() != null && eventAnalysisBeanArrayList.getChart().size() > 0) {
                    ll_content_gvc_currency.setVisibility(View.VISIBLE);
                    empty_gvc_currency.setVisibility(View.GONE);
                    tv_gvc_currency.setVisibility(View.VISIBLE);
                    // Guarded because the filter view is used only when present.
                    if (focus_gvc_currency != null) {
                        focus_gvc_currency.setDownloadVisibility();
                    }
                    ChartAnalysisBean chartAnalysisBean = new ChartAnalysisBean();
                    List<ChartAnalysisBean.YearBean> yearBeans = new ArrayList<>();
                    for (int i = 0; i < eventAnalysisBeanArrayList.getChart().size(); i++) {
                        ChartAnalysisBean.YearBean yearBean = new ChartAnalysisBean.YearBean();
                        yearBean.setName(eventAnalysisBeanArrayList.getChart().get(i).getName());
                        List<ChartAnalysisBean.YearBean.ValueBean> values = new ArrayList<>();
                        for (int i1 = 0; i1 < eventAnalysisBeanArrayList.getChart().get(i).getList().size(); i1++) {
                            ChartAnalysisBean.YearBean.ValueBean valueBean = new ChartAnalysisBean.YearBean.ValueBean();
                            // The percent sign is stripped so the chart gets a bare number, e.g.
                            // "12.5%" becomes "12.5".
                            valueBean.setCount_rate(eventAnalysisBeanArrayList.getChart().get(i).getList().get(i1).getCount_growth_rate().replace("%", ""));
                            valueBean.setAmount_rate(eventAnalysisBeanArrayList.getChart().get(i).getList().get(i1).getAmount_growth_rate().replace("%", ""));
                            valueBean.setCount(eventAnalysisBeanArrayList.getChart().get(i).getList().get(i1).getCount());
                            // The amount is stored as its string form in the display field.
                            valueBean.setAmount_display(eventAnalysisBeanArrayList.getChart().get(i).getList().get(i1).getAmount() + "");
                            values.add(valueBean);
                        }
                        yearBean.setValue(values);
                        yearBeans.add(yearBean);
                    }
                    chartAnalysisBean.setYear(yearBeans);
                    // This runs before the bean is shared, so all four charts receive the same
                    // processed bean.
                    NumberUtils.setChartMaxNumber(chartAnalysisBean);
                    gvcCurrencyData11 = chartAnalysisBean;
                    gvcCurrencyData11.setTitleName1(mContext.getString(R.string.人民币));
                    gvcCurrencyData11.setTitleName2(mContext.getString(R.string.美元));
                    gvcCurrencyData11.setTitleName3(mContext.getString(R.string.其他));
                    // All four chart fields point to this one bean, so the titles set above, and
                    // any later change to one of them, apply to every chart. The four charts
                    // differ only in which view renders the bean.
                    gvcCurrencyData12 = gvcCurrencyData11;
                    gvcCurrencyData22 = gvcCurrencyData11;
                    gvcCurrencyData21 = gvcCurrencyData11;

                    if (loadFinishedGvcCurrency11 && gvcCurrencyData11 != null) {
                        echart_gvc_currency11.refreshEchartsWithOption(JSON.toJSONString(gvcCurrencyData11));
                    }
                    if (loadFinishedGvcCurrency21 && gvcCurrencyData21 != null) {
                        echart_gvc_currency21.refreshEchartsWithOption(JSON.toJSONString(gvcCurrencyData21));
                    }
                    if (loadFinishedGvcCurrency12 && gvcCurrencyData12 != null) {
                        echart_gvc_currency12.refreshEchartsWithOption(JSON.toJSONString(gvcCurrencyData12));
                    }
                    if (loadFinishedGvcCurrency22 && gvcCurrencyData22 != null) {
                        echart_gvc_currency22.refreshEchartsWithOption(JSON.toJSONString(gvcCurrencyData22));
                    }
                } else {
                    ll_content_gvc_currency.setVisibility(View.GONE);
                    empty_gvc_currency.setVisibility(View.VISIBLE);
                    tv_gvc_currency.setVisibility(View.GONE);
                    if (focus_gvc_currency != null) {
                        focus_gvc_currency.setDownloadGone();
                    }
                }
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                // On failure the content is hidden and the empty image is shown, as for an empty
                // reply.
                ll_content_gvc_currency.setVisibility(View.GONE);
                empty_gvc_currency.setVisibility(View.VISIBLE);
                if (focus_gvc_currency != null) {
                    focus_gvc_currency.setDownloadGone();
                }
            }
        });
    }

    /**
     * Shows exactly one of the four charts. Its digits are the radio index plus one, then the
     * filter index plus one: radio 1 with filter 0 shows chart 21. Indices other than 0 or 1
     * change nothing.
     */
    private void loadWebviewGvcCurrency() {
        if (industryCurrencyFirstIndex == 0) {
            if (industryCurrencySecondIndex == 0) {
                echart_gvc_currency11.setVisibility(View.VISIBLE);
                echart_gvc_currency12.setVisibility(View.GONE);
                echart_gvc_currency21.setVisibility(View.GONE);
                echart_gvc_currency22.setVisibility(View.GONE);
                // Reloading makes onPageFinished run again, which redraws the newly shown chart
                // with the stored bean. Without it, a chart that was hidden would not be redrawn
                // with the current data.
                echart_gvc_currency11.reload();
            } else if (industryCurrencySecondIndex == 1) {
                echart_gvc_currency11.setVisibility(View.GONE);
                echart_gvc_currency21.setVisibility(View.GONE);
                echart_gvc_currency12.setVisibility(View.VISIBLE);
                echart_gvc_currency22.setVisibility(View.GONE);
                echart_gvc_currency12.reload();
            }
        } else if (industryCurrencyFirstIndex == 1) {
            if (industryCurrencySecondIndex == 0) {
                echart_gvc_currency11.setVisibility(View.GONE);
                echart_gvc_currency21.setVisibility(View.VISIBLE);
                echart_gvc_currency12.setVisibility(View.GONE);
                echart_gvc_currency22.setVisibility(View.GONE);
                echart_gvc_currency21.reload();
            } else if (industryCurrencySecondIndex == 1) {
                echart_gvc_currency11.setVisibility(View.GONE);
                echart_gvc_currency21.setVisibility(View.GONE);
                echart_gvc_currency12.setVisibility(View.GONE);
                echart_gvc_currency22.setVisibility(View.VISIBLE);
                echart_gvc_currency22.reload();
            }
        }
    }

    public void downLoadEchartsGvcCurrency() {
        // Without the download privilege this returns before the title is set or any image is
        // requested.
        if (!FocusDialog.getUserAuthClickAnalysis(mContext, AnalysisUtils.privilege_download_gz_vc_analysis)) {
            return;
        }
        // The title is stored in the shared singleton before the capture starts, so the export
        // carries this section's name.
        InstanceBean.getInstanceBean().setAnalysis_title(mContext.getString(R.string.GVC投资币种分布));
        // Posted to the UI thread so the chart views are touched from the main thread, whichever
        // thread calls this.
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // Captures only the chart currently visible, using the same index mapping as
                // loadWebviewGvcCurrency.
                if (industryCurrencyFirstIndex == 0) {
                    if (industryCurrencySecondIndex == 0) {
                        echart_gvc_currency11.getBase64Image();
                    } else if (industryCurrencySecondIndex == 1) {
                        echart_gvc_currency12.getBase64Image();
                    }
                } else if (industryCurrencyFirstIndex == 1) {
                    if (industryCurrencySecondIndex == 0) {
                        echart_gvc_currency21.getBase64Image();
                    } else if (industryCurrencySecondIndex == 1) {
                        echart_gvc_currency22.getBase64Image();
                    }
                }
            }
        });
    }

}
