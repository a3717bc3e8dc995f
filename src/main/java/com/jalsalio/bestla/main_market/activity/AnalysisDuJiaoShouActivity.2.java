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
import com.jalsalio.bestla.main_market.bean.EventChartBean;
import com.jalsalio.bestla.main_market.bean.GraphDataBean;
import com.jalsalio.bestla.view.CustomEchart;
import com.jalsalio.bestla.weight.focus.EventAnalysisFilterView;
import com.jalsalio.bestla.weight.focus.RectangleRadioButtonView;
import java.util.ArrayList;
import java.util.List;

/**
 * Screen of eight chart web views in pairs of rows 1 to 4, columns 1 and 2, plus two legend grids.
 * It is driven by a four-way distribution selector and a value-or-growth filter.
 */
public class AnalysisDuJiaoShouActivity extends BaseActivity {

        @BindView(R.id.echart_dujiaoshou_qushi_41)
        CustomEchart echart_dujiaoshou_qushi_41;
        @BindView(R.id.echart_dujiaoshou_qushi_42)
        CustomEchart echart_dujiaoshou_qushi_42;
        @BindView(R.id.echart_dujiaoshou_qushi_32)
        CustomEchart echart_dujiaoshou_qushi_32;
        @BindView(R.id.echart_dujiaoshou_qushi_31)
        CustomEchart echart_dujiaoshou_qushi_31;
        @BindView(R.id.echart_dujiaoshou_qushi_22)
        CustomEchart echart_dujiaoshou_qushi_22;
        @BindView(R.id.echart_dujiaoshou_qushi_21)
        CustomEchart echart_dujiaoshou_qushi_21;
        @BindView(R.id.echart_dujiaoshou_qushi_12)
        CustomEchart echart_dujiaoshou_qushi_12;
        @BindView(R.id.echart_dujiaoshou_qushi_11)
        CustomEchart echart_dujiaoshou_qushi_11;

        @BindView(R.id.focus_view_dujiaoshou_qushi)
        EventAnalysisFilterView focus_view_dujiaoshou_qushi;

        @BindView(R.id.radio_button_dujiaoshou_qushi)
        RectangleRadioButtonView radio_button_dujiaoshou_qushi;

        @BindView(R.id.rv_dujiaoshou_qushi_22)
        RecyclerView rv_dujiaoshou_qushi_22;
        @BindView(R.id.rv_dujiaoshou_qushi_32)
        RecyclerView rv_dujiaoshou_qushi_32;

        /**
         * Chart data, null until set. A chart is drawn only once both its page has loaded and its
         * data is non-null. Data1 feeds both charts 11 and 12.
         */
        private EventChartBean duJiaoShouData1;
        private EventChartBean duJiaoShouData2;
        private EventChartBean duJiaoShouData3;
        private EventChartBean duJiaoShouData4;
        private EventChartBean duJiaoShouData22;
        private EventChartBean duJiaoShouData32;
        private EventChartBean duJiaoShouData42;

        /**
         * Positions picked in the radio selector (0 to 3) and in the filter (0 or 1). Zero means
         * the first option, which is also the initial selection.
         */
        private int duJiaoShouFirstIndex = 0;
        private int duJiaoShouSecondIndex = 0;

        /**
         * Set by each chart's onPageFinished. Data that arrives before its page has loaded must
         * wait until this flag is true. WebViewClient callbacks run on the main thread, so plain
         * booleans are enough.
         */
        private boolean loadFinishedDuJiaoShou11 = false;
        private boolean loadFinishedDuJiaoShou21 = false;
        private boolean loadFinishedDuJiaoShou31 = false;
        private boolean loadFinishedDuJiaoShou41 = false;
        private boolean loadFinishedDuJiaoShou12 = false;
        private boolean loadFinishedDuJiaoShou22 = false;
        private boolean loadFinishedDuJiaoShou32 = false;
        private boolean loadFinishedDuJiaoShou42 = false;

        /**
         * Backing lists for the two legend grids, created at declaration so they are non-null when
         * handed to the adapters.
         */
        private List<GraphDataBean> arrayDujiaoshou22 = new ArrayList<>();
        private List<GraphDataBean> arrayDujiaoshou32 = new ArrayList<>();

        private CicleEchartsAdapter cicleDujiaoshou_qushiAdapter22;
        private CicleEchartsAdapter cicleDujiaoshou_qushiAdapter32;

        /**
         * Gives each chart its type code and a client that draws any data already present when the
         * page finishes. It also builds the legend grids and wires both selectors.
         */
        private void initEchartsDuJiaoShouQushi() {

                echart_dujiaoshou_qushi_11.setEchartType(1013);
                echart_dujiaoshou_qushi_11.setWebViewClient(new WebViewClient() {

                        @Override
                        public void onPageFinished(WebView view, String url) {
                                super.onPageFinished(view, url);

                                // Mark this page ready first. Data set later can then be drawn
                                // straight away instead of waiting for another page load.
                                loadFinishedDuJiaoShou11 = true;
                                // The flag was just set, so only the data check decides. When the
                                // data is still null nothing is drawn here.
                                if (loadFinishedDuJiaoShou11 && duJiaoShouData1 != null) {
                                        echart_dujiaoshou_qushi_11.refreshEchartsWithOption(JSON.toJSONString(duJiaoShouData1));
                                }
                        }
                });

                // Same data as chart 11, drawn with a different chart type.
                echart_dujiaoshou_qushi_12.setEchartType(2003);
                echart_dujiaoshou_qushi_12.setWebViewClient(new WebViewClient() {

                        @Override
                        public void onPageFinished(WebView view, String url) {
                                super.onPageFinished(view, url);

                                loadFinishedDuJiaoShou12 = true;
                                if (loadFinishedDuJiaoShou12 && duJiaoShouData1 != null) {
                                        echart_dujiaoshou_qushi_12.refreshEchartsWithOption(JSON.toJSONString(duJiaoShouData1));
                                }
                        }
                });

                echart_dujiaoshou_qushi_21.setEchartType(1047);
                echart_dujiaoshou_qushi_21.setWebViewClient(new WebViewClient() {

                        @Override
                        public void onPageFinished(WebView view, String url) {
                                super.onPageFinished(view, url);

                                loadFinishedDuJiaoShou21 = true;
                                if (loadFinishedDuJiaoShou21 && duJiaoShouData2 != null) {
                                        echart_dujiaoshou_qushi_21.refreshEchartsWithOption(JSON.toJSONString(duJiaoShouData2));
                                }
                        }
                });

                // Charts 22 and 32 share a type code, and each has a four-column legend grid below
                // it.
                echart_dujiaoshou_qushi_22.setEchartType(5007);
                echart_dujiaoshou_qushi_22.setWebViewClient(new WebViewClient() {

                        @Override
                        public void onPageFinished(WebView view, String url) {
                                super.onPageFinished(view, url);

                                loadFinishedDuJiaoShou22 = true;
                                if (loadFinishedDuJiaoShou22 && duJiaoShouData22 != null) {
                                        echart_dujiaoshou_qushi_22.refreshEchartsWithOption(JSON.toJSONString(duJiaoShouData22));
                                }
                        }
                });

                // Four columns per row, so eight legend entries take two rows.
                rv_dujiaoshou_qushi_22.setLayoutManager(new GridLayoutManager(mContext, 4));
                cicleDujiaoshou_qushiAdapter22 = new CicleEchartsAdapter(mContext, arrayDujiaoshou22);
                rv_dujiaoshou_qushi_22.setAdapter(cicleDujiaoshou_qushiAdapter22);

                echart_dujiaoshou_qushi_31.setEchartType(1011);
                echart_dujiaoshou_qushi_31.setWebViewClient(new WebViewClient() {

                        @Override
                        public void onPageFinished(WebView view, String url) {
                                super.onPageFinished(view, url);

                                loadFinishedDuJiaoShou31 = true;
                                if (loadFinishedDuJiaoShou31 && duJiaoShouData3 != null) {
                                        echart_dujiaoshou_qushi_31.refreshEchartsWithOption(JSON.toJSONString(duJiaoShouData3));
                                }
                        }
                });

                // Uses its own data object and legend list, separate from chart 22.
                echart_dujiaoshou_qushi_32.setEchartType(5007);
                echart_dujiaoshou_qushi_32.setWebViewClient(new WebViewClient() {

                        @Override
                        public void onPageFinished(WebView view, String url) {
                                super.onPageFinished(view, url);

                                loadFinishedDuJiaoShou32 = true;
                                if (loadFinishedDuJiaoShou32 && duJiaoShouData32 != null) {
                                        echart_dujiaoshou_qushi_32.refreshEchartsWithOption(JSON.toJSONString(duJiaoShouData32));
                                }
                        }
                });

                rv_dujiaoshou_qushi_32.setLayoutManager(new GridLayoutManager(mContext, 4));
                cicleDujiaoshou_qushiAdapter32 = new CicleEchartsAdapter(mContext, arrayDujiaoshou32);
                rv_dujiaoshou_qushi_32.setAdapter(cicleDujiaoshou_qushiAdapter32);

                echart_dujiaoshou_qushi_41.setEchartType(1011);
                echart_dujiaoshou_qushi_41.setWebViewClient(new WebViewClient() {

                        @Override
                        public void onPageFinished(WebView view, String url) {
                                super.onPageFinished(view, url);

                                loadFinishedDuJiaoShou41 = true;
                                if (loadFinishedDuJiaoShou41 && duJiaoShouData4 != null) {
                                        echart_dujiaoshou_qushi_41.refreshEchartsWithOption(JSON.toJSONString(duJiaoShouData4));
                                }
                        }
                });

                echart_dujiaoshou_qushi_42.setEchartType(2003);
                echart_dujiaoshou_qushi_42.setWebViewClient(new WebViewClient() {

                        @Override
                        public void onPageFinished(WebView view, String url) {
                                super.onPageFinished(view, url);

                                loadFinishedDuJiaoShou42 = true;
                                if (loadFinishedDuJiaoShou42 && duJiaoShouData42 != null) {
                                        echart_dujiaoshou_qushi_42.refreshEchartsWithOption(JSON.toJSONString(duJiaoShouData42));
                                }
                        }
                });

                // 第一个 radio 选择分布类型
                List<String> stringList1 = new ArrayList<String>();
                // Order matters: the selected position is stored as the index, so 0 is count
                // distribution and 3 is registration time distribution.
                stringList1.add(mContext.getString(R.string.数量分布));
                stringList1.add(mContext.getString(R.string.估值分布));
                stringList1.add(mContext.getString(R.string.成为独角兽时长));
                stringList1.add(mContext.getString(R.string.注册时间分布));

                radio_button_dujiaoshou_qushi.setData(stringList1);
                radio_button_dujiaoshou_qushi.setOnSelectListener(new RectangleRadioButtonView.OnSelectListener() {
                        @Override
                        public void onSelect(int position) {
                                // Store the index before reloading so the reload reads the new
                                // choice.
                                duJiaoShouFirstIndex = position;

                                // 第一项时副标题为增速， 否则为占比
                                if (position == 0) {
                                        // Only the first option (count) uses a growth subtitle.
                                        // All others use a share subtitle.
                                        if (focus_view_dujiaoshou_qushi != null) {
                                                focus_view_dujiaoshou_qushi.setSecondTitleZengSu();
                                        }
                                } else {
                                        if (focus_view_dujiaoshou_qushi != null) {
                                                focus_view_dujiaoshou_qushi.setSecondTitleZhanBi();
                                        }
                                }

                                // Every change of either selector redraws the whole section.
                                loadWebviewDuJiaoShouQushi();
                        }
                });

                // 第二个 filter 选择数值分析或增速分析
                ArrayList<IdNameBean> sortBeans = new ArrayList<>();
                // Ids run in step with positions, but the listener stores the position, not the
                // id.
                sortBeans.add(new IdNameBean("0", mContext.getString(R.string.数值分析)));
                sortBeans.add(new IdNameBean("1", mContext.getString(R.string.增速分析)));
                focus_view_dujiaoshou_qushi.setSortList(sortBeans);
                focus_view_dujiaoshou_qushi.setOnClickSortListener(new EventAnalysisFilterView.OnClickSortListener() {
                        @Override
                        public void onClickFilter(int position) {
                                // Position 0 is value analysis and 1 is growth analysis.
                                duJiaoShouSecondIndex = position;

                                loadWebviewDuJiaoShouQushi();
                        }

                        @Override
                        public void downloadClick() {
                                // The filter's download action and the separate download button
                                // both go through the same method.
                                downLoadEchartsGiantEvent();
                        }
                });
        }

        @OnClick(2131299227)
        void on_tv_download_dujiaoshou() {
                downLoadEchartsGiantEvent();
        }

}
