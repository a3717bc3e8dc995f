package com.jalsalio.bestla.main_market.activity;

import android.view.View;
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
import com.jalsalio.bestla.main_market.bean.EventAnalysisOverallBean;
import com.jalsalio.bestla.main_market.bean.EventChartBean;
import com.jalsalio.bestla.main_market.bean.GraphDataBean;
import com.jalsalio.bestla.view.CustomEchart;
import com.jalsalio.bestla.weight.focus.EventAnalysisFilterView;
import com.jalsalio.bestla.weight.focus.RectangleRadioButtonView;

import java.util.ArrayList;
import java.util.List;

public class AnalysisGVCActivity extends BaseActivity {

    //GVC分析 阶段分布 start
    @BindView(R.id.radio_gvc_jieduan)
    RectangleRadioButtonView radio_gvc_jieduan;//第一个radio按钮
    @BindView(R.id.rv_gvc_jieduan31)
    RecyclerView rv_gvc_jieduan31;
    @BindView(R.id.rv_gvc_jieduan32)
    RecyclerView rv_gvc_jieduan32;
    @BindView(R.id.echart_gvc_jieduan11)
    CustomEchart echart_gvc_jieduan11;
    @BindView(R.id.echart_gvc_jieduan12)
    CustomEchart echart_gvc_jieduan12;
    @BindView(R.id.echart_gvc_jieduan13)
    CustomEchart echart_gvc_jieduan13;
    @BindView(R.id.echart_gvc_jieduan21)
    CustomEchart echart_gvc_jieduan21;
    @BindView(R.id.echart_gvc_jieduan31)
    CustomEchart echart_gvc_jieduan31;
    @BindView(R.id.echart_gvc_jieduan32)
    CustomEchart echart_gvc_jieduan32;
    @BindView(R.id.focus_gvc_jieduan)
    EventAnalysisFilterView focus_gvc_jieduan;//第二个radio按钮
    /**
     * Each flag turns true once its chart page has finished loading, and nothing here sets it back
     * to false. It lets code that arrives with data later tell whether the page can take an option
     * yet.
     */
    private boolean loadFinishedGvcJieduan11 = false;
    private boolean loadFinishedGvcJieduan12 = false;
    private boolean loadFinishedGvcJieduan13 = false;
    private boolean loadFinishedGvcJieduan21 = false;
    private boolean loadFinishedGvcJieduan31 = false;
    private boolean loadFinishedGvcJieduan32 = false;
    /**
     * A null value means no data yet, so the matching onPageFinished draws nothing.
     */
    private EventAnalysisOverallBean gvcJieduanData11;
    private EventChartBean gvcJieduanData12;
    private EventChartBean gvcJieduanData13;
    private EventChartBean gvcJieduanData21;
    private EventChartBean gvcJieduanData31;
    private EventChartBean gvcJieduanData32;
    /**
     * This is the index of the top radio, 0 to 2, in the order of the list built in
     * initEchartsGvcJieduan.
     */
    private int jueduanGvcFirstIndex = 0;
    /**
     * This is the filter index inside the current tab, and every tab change resets it to 0.
     */
    private int jueduanGvcSecondIndex = 0;
    private List<GraphDataBean> gvcJieduanList31 = new ArrayList<>();
    private CicleEchartsAdapter gvcJieduanAdapter31;
    private List<GraphDataBean> gvcJieduanList32 = new ArrayList<>();
    private CicleEchartsAdapter gvcJieduanAdapter32;

    //GVC分析 阶段分布 end

    // Once a chart page has loaded, draws the chart if its data is already there
    private void initEchartsGvcJieduan() {
        //GVC阶段分布 start
        echart_gvc_jieduan11.setEchartType(1030);
        echart_gvc_jieduan11.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                loadFinishedGvcJieduan11 = true;
                // This flag was set just above, so the check is always true here; only the data
                // decides whether to draw. When no data has arrived yet, the page stays empty
                // until something else calls refreshEchartsWithOption.
                if (loadFinishedGvcJieduan11 && gvcJieduanData11 != null) {
                    echart_gvc_jieduan11.refreshEchartsWithOption(JSON.toJSONString(gvcJieduanData11));
                }
            }
        });
        echart_gvc_jieduan12.setEchartType(1047);
        echart_gvc_jieduan12.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                loadFinishedGvcJieduan12 = true;
                if (loadFinishedGvcJieduan12 && gvcJieduanData12 != null) {
                    echart_gvc_jieduan12.refreshEchartsWithOption(JSON.toJSONString(gvcJieduanData12));
                }
            }
        });
        echart_gvc_jieduan13.setEchartType(1048);
        echart_gvc_jieduan13.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                loadFinishedGvcJieduan13 = true;
                if (loadFinishedGvcJieduan13 && gvcJieduanData13 != null) {
                    echart_gvc_jieduan13.refreshEchartsWithOption(JSON.toJSONString(gvcJieduanData13));
                }
            }
        });
        // This uses the same chart type as echart_gvc_jieduan13 (1048). Only the view and the data
        // field differ.
        echart_gvc_jieduan21.setEchartType(1048);
        echart_gvc_jieduan21.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                loadFinishedGvcJieduan21 = true;
                if (loadFinishedGvcJieduan21 && gvcJieduanData21 != null) {
                    echart_gvc_jieduan21.refreshEchartsWithOption(JSON.toJSONString(gvcJieduanData21));
                }
            }
        });
        echart_gvc_jieduan31.setEchartType(5001);
        echart_gvc_jieduan31.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                loadFinishedGvcJieduan31 = true;
                if (loadFinishedGvcJieduan31 && gvcJieduanData31 != null) {
                    echart_gvc_jieduan31.refreshEchartsWithOption(JSON.toJSONString(gvcJieduanData31));
                }
            }
        });
        echart_gvc_jieduan32.setEchartType(5002);
        echart_gvc_jieduan32.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                loadFinishedGvcJieduan32 = true;
                if (loadFinishedGvcJieduan32 && gvcJieduanData32 != null) {
                    echart_gvc_jieduan32.refreshEchartsWithOption(JSON.toJSONString(gvcJieduanData32));
                }
            }
        });

        List<String> list = new ArrayList<>();
        list.add(mContext.getString(R.string.阶段分布));
        list.add(mContext.getString(R.string.阶段平均投资额分析));
        list.add(mContext.getString(R.string.占比分布));
        radio_gvc_jieduan.setData(list);
        radio_gvc_jieduan.setOnSelectListener(new RectangleRadioButtonView.OnSelectListener() {
            @Override
            public void onSelect(int index) {
                // Every branch checks the first filter radio and resets the second index to 0
                // before the reload. Without that, a filter index left over from another tab could
                // point past this tab's options, since tab 2 shows only two.
                jueduanGvcFirstIndex = index;
                if (jueduanGvcFirstIndex == 0) {
                    focus_gvc_jieduan.setVisibility(View.VISIBLE);
                    focus_gvc_jieduan.setFirstTitle(mContext.getString(R.string.整体分布));
                    focus_gvc_jieduan.setSecondTitle(mContext.getString(R.string.数量分布));
                    focus_gvc_jieduan.setThreeTitle(mContext.getString(R.string.金额分布));
                    focus_gvc_jieduan.setFirstRadioCheck(true);
                    jueduanGvcSecondIndex = 0;
                } else if (jueduanGvcFirstIndex == 1) {
                    // Tab 1 has no filter, so the view is hidden. Its state is still reset so
                    // returning to another tab starts from the first option.
                    focus_gvc_jieduan.setVisibility(View.GONE);
                    focus_gvc_jieduan.setFirstRadioCheck(true);
                    jueduanGvcSecondIndex = 0;
                } else {
                    focus_gvc_jieduan.setVisibility(View.VISIBLE);
                    focus_gvc_jieduan.setFirstTitle(mContext.getString(R.string.数量分布));
                    focus_gvc_jieduan.setSecondTitle(mContext.getString(R.string.金额分布));
                    // Tab 2 has only two filter options, so the third is hidden after the first
                    // two are renamed.
                    focus_gvc_jieduan.setHidden_3();
                    focus_gvc_jieduan.setFirstRadioCheck(true);
                    jueduanGvcSecondIndex = 0;
                }
                loadWebviewGvcJieduan();
            }
        });
        // Tab 0's three options are set as the starting filter list, with the same titles the tab
        // 0 branch of onSelect sets again.
        ArrayList<IdNameBean> list1 = new ArrayList<>();
        list1.add(new IdNameBean("0", mContext.getString(R.string.整体分布)));
        list1.add(new IdNameBean("1", mContext.getString(R.string.数量分布)));
        list1.add(new IdNameBean("2", mContext.getString(R.string.金额分布)));
        focus_gvc_jieduan.setSortList(list1);
        focus_gvc_jieduan.setOnClickSortListener(new EventAnalysisFilterView.OnClickSortListener() {
            @Override
            public void onClickFilter(int index) {
                // Only the filter index changes here. The top tab stays as it was before the chart
                // reloads.
                jueduanGvcSecondIndex = index;
                //筛选
                loadWebviewGvcJieduan();
            }

            @Override
            public void downloadClick() {
                downLoadEchartsGvcJieduan();
            }
        });

        // Both grids use four columns and share one adapter class, each bound to its own list
        // field.
        rv_gvc_jieduan31.setLayoutManager(new GridLayoutManager(mContext, 4));
        gvcJieduanAdapter31 = new CicleEchartsAdapter(mContext, gvcJieduanList31);
        rv_gvc_jieduan31.setAdapter(gvcJieduanAdapter31);
        rv_gvc_jieduan32.setLayoutManager(new GridLayoutManager(mContext, 4));
        gvcJieduanAdapter32 = new CicleEchartsAdapter(mContext, gvcJieduanList32);
        rv_gvc_jieduan32.setAdapter(gvcJieduanAdapter32);
        //GVC阶段分布 end
    }

    /**
     * This button triggers the same download as the filter view's downloadClick.
     */
    @OnClick(R.id.tv_gvc_jieduan)
    void on_tv_gvc_jieduan() {
        downLoadEchartsGvcJieduan();

    }

}
