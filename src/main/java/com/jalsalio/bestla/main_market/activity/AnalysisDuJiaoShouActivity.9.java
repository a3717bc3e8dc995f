package com.jalsalio.bestla.main_market.activity;

import android.webkit.WebView;
import android.webkit.WebViewClient;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.jalsalio.bestla.R;
import com.jalsalio.bestla.base.BaseActivity;
import com.jalsalio.bestla.main_investment.adapter.CicleEchartsAdapter;
import com.jalsalio.bestla.main_investment_new.bean.IdNameBean;
import com.jalsalio.bestla.main_market.bean.ChartAnalysisBean;
import com.jalsalio.bestla.main_market.bean.EventChartBean;
import com.jalsalio.bestla.main_market.bean.GraphDataBean;
import com.jalsalio.bestla.view.CustomEchart;
import com.jalsalio.bestla.weight.focus.EventAnalysisFilterView;
import com.jalsalio.bestla.weight.focus.RectangleRadioButtonView;
import java.util.ArrayList;
import java.util.List;

/**
 * Activity that fills several CustomEchart web views and a four-column grid of ring charts for one
 * analysis screen. The tab bar and the sort filter drive the reloads.
 */
public class AnalysisDuJiaoShouActivity extends BaseActivity {

    @BindView(R.id.focus_dujigou)
    EventAnalysisFilterView focus_dujigou;
    @BindView(R.id.radio_button_dujigou)
    RectangleRadioButtonView radio_button_dujigou;
    @BindView(R.id.echart_dujigou_11)
    CustomEchart echart_dujigou_11;
    @BindView(R.id.echart_dujigou_12)
    CustomEchart echart_dujigou_12;
    @BindView(R.id.echart_dujigou_31)
    CustomEchart echart_dujigou_31;
    @BindView(R.id.echart_dujigou_41)
    CustomEchart echart_dujigou_41;
    @BindView(R.id.echart_dujigou_42)
    CustomEchart echart_dujigou_42;
    @BindView(R.id.echart_dujigou_22)
    CustomEchart echart_dujigou_22;
    @BindView(R.id.echart_dujigou_51)
    CustomEchart echart_dujigou_51;
    @BindView(R.id.echart_dujigou_52)
    CustomEchart echart_dujigou_52;


    @BindView(R.id.rv_dujigou_22)
    RecyclerView rv_dujigou_22;

    /**
     * Each flag turns true once its chart page has finished loading. It never turns back to false
     * in this class.
     */
    private boolean loadFinishedDujigou11 = false;
    private boolean loadFinishedDujigou31 = false;
    private boolean loadFinishedDujigou41 = false;
    private boolean loadFinishedDujigou51 = false;

    private boolean loadFinishedDujigou12 = false;
    private boolean loadFinishedDujigou22 = false;
    private boolean loadFinishedDujigou42 = false;
    private boolean loadFinishedDujigou52 = false;

    /**
     * Chart data per view. A null value means that chart has nothing to draw yet.
     */
    private EventChartBean dujigouData1;
    private EventChartBean dujigouData12;
    private EventChartBean dujigouData22;
    private EventChartBean dujigouData3;
    private EventChartBean dujigouData4;
    private EventChartBean dujigouData42;
    private ChartAnalysisBean dujigouData5;
    private ChartAnalysisBean dujigouData52;

    //选中的分析标签下标
    private int dujigouFirstIndex = 0;
    private int dujigouSecondIndex = 0; // 0数值 1增速

    private CicleEchartsAdapter dujigoucicleAdapter22;
    private List<GraphDataBean> dujigou_array22 = new ArrayList<>();

    /**
     * Gives each chart its type and a page-finished hook, then builds the grid, the tab list and
     * the sort filter. The bound views must already be bound when this runs.
     */
    private void initEchartsDujigou() {
        echart_dujigou_11.setEchartType(1007);
        echart_dujigou_11.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView webView, String s) {
                super.onPageFinished(webView, s);
                loadFinishedDujigou11 = true;
                // The data may arrive before or after the page finishes loading. If the data is
                // already here, it is drawn now; otherwise the raised flag lets whatever loads the
                // data later draw it. The flag test is always true at this point, so only the null
                // check decides.
                if (loadFinishedDujigou11 && dujigouData1 != null) {
                    echart_dujigou_11.refreshEchartsWithOption(JSON.toJSONString(dujigouData1));
                }
            }
        });
        echart_dujigou_12.setEchartType(2004);
        echart_dujigou_12.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView webView, String s) {
                super.onPageFinished(webView, s);
                loadFinishedDujigou12 = true;
                if (loadFinishedDujigou12 && dujigouData12 != null) {
                    echart_dujigou_12.refreshEchartsWithOption(JSON.toJSONString(dujigouData12));
                }
            }
        });
        echart_dujigou_22.setEchartType(5000);
        echart_dujigou_22.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView webView, String s) {
                super.onPageFinished(webView, s);
                loadFinishedDujigou22 = true;
                if (loadFinishedDujigou22 && dujigouData22 != null) {
                    echart_dujigou_22.refreshEchartsWithOption(JSON.toJSONString(dujigouData22));
                }
            }
        });

        // Four ring charts per row, backed by dujigou_array22.
        rv_dujigou_22.setLayoutManager(new GridLayoutManager(mContext, 4));
        dujigoucicleAdapter22 = new CicleEchartsAdapter(mContext, dujigou_array22);
        rv_dujigou_22.setAdapter(dujigoucicleAdapter22);

        echart_dujigou_31.setEchartType(1049);
        echart_dujigou_31.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView webView, String s) {
                super.onPageFinished(webView, s);
                loadFinishedDujigou31 = true;
                if (loadFinishedDujigou31 && dujigouData3 != null) {
                    echart_dujigou_31.refreshEchartsWithOption(JSON.toJSONString(dujigouData3));
                }
            }
        });
        echart_dujigou_41.setEchartType(1008);
        echart_dujigou_41.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView webView, String s) {
                super.onPageFinished(webView, s);
                loadFinishedDujigou41 = true;
                if (loadFinishedDujigou41 && dujigouData4 != null)
                    echart_dujigou_41.refreshEchartsWithOption(JSON.toJSONString(dujigouData4));
            }
        });
        echart_dujigou_42.setEchartType(2005);
        echart_dujigou_42.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView webView, String s) {
                super.onPageFinished(webView, s);
                loadFinishedDujigou42 = true;
                if (loadFinishedDujigou42 && dujigouData42 != null) {
                    echart_dujigou_42.refreshEchartsWithOption(JSON.toJSONString(dujigouData42));
                }
            }
        });
        echart_dujigou_51.setEchartType(8005);
        echart_dujigou_51.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView webView, String s) {
                super.onPageFinished(webView, s);
                loadFinishedDujigou51 = true;

                if (loadFinishedDujigou51 && dujigouData5 != null) {
                    echart_dujigou_51.refreshEchartsWithOption(JSON.toJSONString(dujigouData5));
                }
            }
        });
        echart_dujigou_52.setEchartType(2007);
        echart_dujigou_52.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView webView, String s) {
                super.onPageFinished(webView, s);
                loadFinishedDujigou52 = true;
                if (loadFinishedDujigou52 && dujigouData52 != null) {
                    echart_dujigou_52.refreshEchartsWithOption(JSON.toJSONString(dujigouData52));
                }
            }
        });

        // The order of these tabs fixes the positions seen in onSelect, so inserting or reordering
        // entries changes which tabs hide the filter.
        List<String> list = new ArrayList<>();
        list.add(mContext.getString(R.string.出手分析));
        list.add(mContext.getString(R.string.类型分布));
        list.add(mContext.getString(R.string.投资阶段分布));
        list.add(mContext.getString(R.string.金额分布));
        list.add(mContext.getString(R.string.币种分布));

        radio_button_dujigou.setData(list);
        radio_button_dujigou.setOnSelectListener(new RectangleRadioButtonView.OnSelectListener() {
            @Override
            public void onSelect(int position) {
                // The index is stored before the reload is triggered.
                dujigouFirstIndex = position;
                // Tabs 1 and 2 use setHidden_123 and every other tab uses setShow_12, which
                // changes what the filter view shows for those tabs.
                if (position == 1 || position == 2) {
                    if (focus_dujigou != null)
                        focus_dujigou.setHidden_123();
                } else {
                    if (focus_dujigou != null)
                        focus_dujigou.setShow_12();
                }
                loadWebviewDujigou();
            }
        });

        // The ids "0" and "1" match the meaning of dujigouSecondIndex, where 0 is the value view
        // and 1 is the growth view.
        ArrayList<IdNameBean> list1 = new ArrayList<>();
        IdNameBean idNameBean1 = new IdNameBean("0", mContext.getString(R.string.数值分析));
        IdNameBean idNameBean2 = new IdNameBean("1", mContext.getString(R.string.增速分析));
        list1.add(idNameBean1);
        list1.add(idNameBean2);
        focus_dujigou.setSortList(list1);
        // The filter's download action and the tv_download_djsjg button both end in the same
        // download call.
        focus_dujigou.setOnClickSortListener(new EventAnalysisFilterView.OnClickSortListener() {
            @Override
            public void onClickFilter(int index) {
                // The sort index is stored before the reload, as in the tab listener.
                dujigouSecondIndex = index;
                loadWebviewDujigou();
            }

            @Override
            public void downloadClick() {
                downLoadEchartsDujigou();
            }
        });
    }

    @OnClick(R.id.tv_download_djsjg)
    void on_tv_download_djsjg() {
        downLoadEchartsDujigou();
    }
}
