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
 * Stock analysis screen. In the part shown here, a scale section holds five metric rows of three
 * charts each. One selector picks the metric, a filter picks the analysis mode, and both trigger
 * loadWebviewStockGuiMo.
 */
public class AnalysisStockActivity extends BaseActivity {

    /**
     * Metric selector for the scale section. Its five titles are set in initEchartsStockGuiMo.
     */
    @BindView(R.id.radio_button_stock_guimo)
    RectangleRadioButtonView radio_button_stock_guimo;

    /**
     * Analysis mode filter for the scale section, with three sort entries. It also carries a
     * download action.
     */
    @BindView(R.id.focus_view_stock_guimo)
    EventAnalysisFilterView focus_view_stock_guimo;

    //规模
    private EventChartBean stockGuiMoData11;
    private EventChartBean stockGuiMoData12;
    private EventChartBean stockGuiMoData13;
    private EventChartBean stockGuiMoData21;
    private EventChartBean stockGuiMoData22;
    private EventChartBean stockGuiMoData23;
    private EventChartBean stockGuiMoData31;
    private EventChartBean stockGuiMoData32;
    private EventChartBean stockGuiMoData33;
    private EventChartBean stockGuiMoData41;
    private EventChartBean stockGuiMoData42;
    private EventChartBean stockGuiMoData43;
    private EventChartBean stockGuiMoData51;
    private EventChartBean stockGuiMoData52;
    private EventChartBean stockGuiMoData53;

    /**
     * One flag per chart, set only by that chart's onPageFinished and never cleared in this class.
     * refreshEchartsWithOption is only called once the matching page has finished loading.
     */
    private boolean loadFinishedStockGuiMo11 = false;
    private boolean loadFinishedStockGuiMo12 = false;
    private boolean loadFinishedStockGuiMo13 = false;
    private boolean loadFinishedStockGuiMo21 = false;
    private boolean loadFinishedStockGuiMo22 = false;
    private boolean loadFinishedStockGuiMo23 = false;
    private boolean loadFinishedStockGuiMo31 = false;
    private boolean loadFinishedStockGuiMo32 = false;
    private boolean loadFinishedStockGuiMo33 = false;
    private boolean loadFinishedStockGuiMo41 = false;
    private boolean loadFinishedStockGuiMo42 = false;
    private boolean loadFinishedStockGuiMo43 = false;
    private boolean loadFinishedStockGuiMo51 = false;
    private boolean loadFinishedStockGuiMo52 = false;
    private boolean loadFinishedStockGuiMo53 = false;

    /**
     * stockGuiMoFirstIndex takes the selector position, 0 to 4. stockGuiMoSecondIndex takes the
     * filter position, 0 to 2. Both start at 0, so the first entry of each list counts as selected
     * before any click.
     */
    private int stockGuiMoFirstIndex = 0;
    private int stockGuiMoSecondIndex = 0;

    @BindView(R.id.echart_stock_guimo_11)
    CustomEchart echart_stock_guimo_11;

    @BindView(R.id.echart_stock_guimo_12)
    CustomEchart echart_stock_guimo_12;
    //规模_圆形列表
    @BindView(R.id.rv_stock_guimo_12)
    RecyclerView rv_stock_guimo_12;
    /**
     * Created in initEchartsStockGuiMo, so it is null before that method runs.
     */
    private CicleEchartsAdapter stockGuiMoAdapter12;
    private List<GraphDataBean> stockGuiMo_array12 = new ArrayList<>();
    @BindView(R.id.echart_stock_guimo_13)
    CustomEchart echart_stock_guimo_13;

    @BindView(R.id.echart_stock_guimo_21)
    CustomEchart echart_stock_guimo_21;

    @BindView(R.id.echart_stock_guimo_22)
    CustomEchart echart_stock_guimo_22;
    //规模_圆形列表
    @BindView(R.id.rv_stock_guimo_22)
    RecyclerView rv_stock_guimo_22;
    private CicleEchartsAdapter stockGuiMoAdapter22;
    private List<GraphDataBean> stockGuiMo_array22 = new ArrayList<>();
    @BindView(R.id.echart_stock_guimo_23)
    CustomEchart echart_stock_guimo_23;

    @BindView(R.id.echart_stock_guimo_31)
    CustomEchart echart_stock_guimo_31;

    @BindView(R.id.echart_stock_guimo_32)
    CustomEchart echart_stock_guimo_32;
    //规模_圆形列表
    @BindView(R.id.rv_stock_guimo_32)
    RecyclerView rv_stock_guimo_32;
    private CicleEchartsAdapter stockGuiMoAdapter32;
    private List<GraphDataBean> stockGuiMo_array32 = new ArrayList<>();
    @BindView(R.id.echart_stock_guimo_33)
    CustomEchart echart_stock_guimo_33;

    @BindView(R.id.echart_stock_guimo_41)
    CustomEchart echart_stock_guimo_41;

    @BindView(R.id.echart_stock_guimo_42)
    CustomEchart echart_stock_guimo_42;
    //规模_圆形列表
    @BindView(R.id.rv_stock_guimo_42)
    RecyclerView rv_stock_guimo_42;
    private CicleEchartsAdapter stockGuiMoAdapter42;
    private List<GraphDataBean> stockGuiMo_array42 = new ArrayList<>();
    @BindView(R.id.echart_stock_guimo_43)
    CustomEchart echart_stock_guimo_43;

    @BindView(R.id.echart_stock_guimo_51)
    CustomEchart echart_stock_guimo_51;

    @BindView(R.id.echart_stock_guimo_52)
    CustomEchart echart_stock_guimo_52;
    //规模_圆形列表
    @BindView(R.id.rv_stock_guimo_52)
    RecyclerView rv_stock_guimo_52;
    private CicleEchartsAdapter stockGuiMoAdapter52;
    private List<GraphDataBean> stockGuiMo_array52 = new ArrayList<>();
    @BindView(R.id.echart_stock_guimo_53)
    CustomEchart echart_stock_guimo_53;
    
    /**
     * Wires all fifteen charts, the five circle lists and both selectors. It must run after view
     * binding, because every field it touches is a bound view. A chart whose client is set after
     * its page has already finished never gets the callback, so its data would not be drawn by it.
     */
    private void initEchartsStockGuiMo() {
        // Every row uses the same three chart types in the same order: 1047 for the first chart,
        // 5000 for the second and 1048 for the third.
        echart_stock_guimo_11.setEchartType(1047);
        echart_stock_guimo_11.setWebViewClient(new WebViewClient(){
            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);

                // The flag is set before the check so that whatever fills stockGuiMoData11 later
                // can see the page is ready. If the data is still null here, nothing is drawn now,
                // and the code that sets the data must draw it itself once this flag is true. The
                // same pattern repeats for the other fourteen charts below.
                loadFinishedStockGuiMo11 = true;
                if (loadFinishedStockGuiMo11 && stockGuiMoData11 != null) {
                    echart_stock_guimo_11.refreshEchartsWithOption(JSON.toJSONString(stockGuiMoData11));
                }
            }
        });

        // The middle chart of each row also has a circle list beside it, set up right after its
        // client.
        echart_stock_guimo_12.setEchartType(5000);
        echart_stock_guimo_12.setWebViewClient(new WebViewClient(){
            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);

                loadFinishedStockGuiMo12 = true;
                if (loadFinishedStockGuiMo12 && stockGuiMoData12 != null) {
                    echart_stock_guimo_12.refreshEchartsWithOption(JSON.toJSONString(stockGuiMoData12));
                }
            }
        });
        // Three circle items per grid row. The adapter is built on stockGuiMo_array12, so the
        // items shown come from that list.
        rv_stock_guimo_12.setLayoutManager(new GridLayoutManager(mContext, 3));
        // The adapter is replaced each time this method runs. Call it once per bound view set.
        stockGuiMoAdapter12 = new CicleEchartsAdapter(mContext, stockGuiMo_array12);
        rv_stock_guimo_12.setAdapter(stockGuiMoAdapter12);

        echart_stock_guimo_13.setEchartType(1048);
        echart_stock_guimo_13.setWebViewClient(new WebViewClient(){
            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);

                loadFinishedStockGuiMo13 = true;
                if (loadFinishedStockGuiMo13 && stockGuiMoData13 != null) {
                    echart_stock_guimo_13.refreshEchartsWithOption(JSON.toJSONString(stockGuiMoData13));
                }
            }
        });

        echart_stock_guimo_21.setEchartType(1047);
        echart_stock_guimo_21.setWebViewClient(new WebViewClient(){
            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);

                loadFinishedStockGuiMo21 = true;
                if (loadFinishedStockGuiMo21 && stockGuiMoData21 != null) {
                    echart_stock_guimo_21.refreshEchartsWithOption(JSON.toJSONString(stockGuiMoData21));
                }
            }
        });

        echart_stock_guimo_22.setEchartType(5000);
        echart_stock_guimo_22.setWebViewClient(new WebViewClient(){
            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);

                loadFinishedStockGuiMo22 = true;
                if (loadFinishedStockGuiMo22 && stockGuiMoData22 != null) {
                    echart_stock_guimo_22.refreshEchartsWithOption(JSON.toJSONString(stockGuiMoData22));
                }
            }
        });
        rv_stock_guimo_22.setLayoutManager(new GridLayoutManager(mContext, 3));
        stockGuiMoAdapter22 = new CicleEchartsAdapter(mContext, stockGuiMo_array22);
        rv_stock_guimo_22.setAdapter(stockGuiMoAdapter22);

        echart_stock_guimo_23.setEchartType(1048);
        echart_stock_guimo_23.setWebViewClient(new WebViewClient(){
            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);

                loadFinishedStockGuiMo23 = true;
                if (loadFinishedStockGuiMo23 && stockGuiMoData23 != null) {
                    echart_stock_guimo_23.refreshEchartsWithOption(JSON.toJSONString(stockGuiMoData23));
                }
            }
        });

        echart_stock_guimo_31.setEchartType(1047);
        echart_stock_guimo_31.setWebViewClient(new WebViewClient(){
            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);

                loadFinishedStockGuiMo31 = true;
                if (loadFinishedStockGuiMo31 && stockGuiMoData31 != null) {
                    echart_stock_guimo_31.refreshEchartsWithOption(JSON.toJSONString(stockGuiMoData31));
                }
            }
        });

        echart_stock_guimo_32.setEchartType(5000);
        echart_stock_guimo_32.setWebViewClient(new WebViewClient(){
            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);

                loadFinishedStockGuiMo32 = true;
                if (loadFinishedStockGuiMo32 && stockGuiMoData32 != null) {
                    echart_stock_guimo_32.refreshEchartsWithOption(JSON.toJSONString(stockGuiMoData32));
                }
            }
        });
        rv_stock_guimo_32.setLayoutManager(new GridLayoutManager(mContext, 3));
        stockGuiMoAdapter32 = new CicleEchartsAdapter(mContext, stockGuiMo_array32);
        rv_stock_guimo_32.setAdapter(stockGuiMoAdapter32);

        echart_stock_guimo_33.setEchartType(1048);
        echart_stock_guimo_33.setWebViewClient(new WebViewClient(){
            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);

                loadFinishedStockGuiMo33 = true;
                if (loadFinishedStockGuiMo33 && stockGuiMoData33 != null) {
                    echart_stock_guimo_33.refreshEchartsWithOption(JSON.toJSONString(stockGuiMoData33));
                }
            }
        });

        echart_stock_guimo_41.setEchartType(1047);
        echart_stock_guimo_41.setWebViewClient(new WebViewClient(){
            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);

                loadFinishedStockGuiMo41 = true;
                if (loadFinishedStockGuiMo41 && stockGuiMoData41 != null) {
                    echart_stock_guimo_41.refreshEchartsWithOption(JSON.toJSONString(stockGuiMoData41));
                }
            }
        });

        echart_stock_guimo_42.setEchartType(5000);
        echart_stock_guimo_42.setWebViewClient(new WebViewClient(){
            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);

                loadFinishedStockGuiMo42 = true;
                if (loadFinishedStockGuiMo42 && stockGuiMoData42 != null) {
                    echart_stock_guimo_42.refreshEchartsWithOption(JSON.toJSONString(stockGuiMoData42));
                }
            }
        });
        rv_stock_guimo_42.setLayoutManager(new GridLayoutManager(mContext, 3));
        stockGuiMoAdapter42 = new CicleEchartsAdapter(mContext, stockGuiMo_array42);
        rv_stock_guimo_42.setAdapter(stockGuiMoAdapter42);

        echart_stock_guimo_43.setEchartType(1048);
        echart_stock_guimo_43.setWebViewClient(new WebViewClient(){
            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);

                loadFinishedStockGuiMo43 = true;
                if (loadFinishedStockGuiMo43 && stockGuiMoData43 != null) {
                    echart_stock_guimo_43.refreshEchartsWithOption(JSON.toJSONString(stockGuiMoData43));
                }
            }
        });

        echart_stock_guimo_51.setEchartType(1047);
        echart_stock_guimo_51.setWebViewClient(new WebViewClient(){
            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);

                loadFinishedStockGuiMo51 = true;
                if (loadFinishedStockGuiMo51 && stockGuiMoData51 != null) {
                    echart_stock_guimo_51.refreshEchartsWithOption(JSON.toJSONString(stockGuiMoData51));
                }
            }
        });

        echart_stock_guimo_52.setEchartType(5000);
        echart_stock_guimo_52.setWebViewClient(new WebViewClient(){
            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);

                loadFinishedStockGuiMo52 = true;
                if (loadFinishedStockGuiMo52 && stockGuiMoData52 != null) {
                    echart_stock_guimo_52.refreshEchartsWithOption(JSON.toJSONString(stockGuiMoData52));
                }
            }
        });
        rv_stock_guimo_52.setLayoutManager(new GridLayoutManager(mContext, 3));
        stockGuiMoAdapter52 = new CicleEchartsAdapter(mContext, stockGuiMo_array52);
        rv_stock_guimo_52.setAdapter(stockGuiMoAdapter52);

        echart_stock_guimo_53.setEchartType(1048);
        echart_stock_guimo_53.setWebViewClient(new WebViewClient(){
            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);

                loadFinishedStockGuiMo53 = true;
                if (loadFinishedStockGuiMo53 && stockGuiMoData53 != null) {
                    echart_stock_guimo_53.refreshEchartsWithOption(JSON.toJSONString(stockGuiMoData53));
                }
            }
        });

        //图表规模选择器
        List<String> title_stock_guimo_list = new ArrayList<>();
        // The order of these titles fixes the meaning of each position passed to onSelect.
        // Reordering them changes which data a position stands for in loadWebviewStockGuiMo.
        title_stock_guimo_list.add(mContext.getString(R.string.营业规模));
        title_stock_guimo_list.add(mContext.getString(R.string.总资产));
        title_stock_guimo_list.add(mContext.getString(R.string.净资产));
        title_stock_guimo_list.add(mContext.getString(R.string.净资产收益率));
        title_stock_guimo_list.add(mContext.getString(R.string.净利润));
        radio_button_stock_guimo.setData(title_stock_guimo_list);
        // The listener is set after setData, so the titles are in place before any selection can
        // reach it.
        radio_button_stock_guimo.setOnSelectListener(new RectangleRadioButtonView.OnSelectListener() {
            @Override
            public void onSelect(int position) {
                // The position is stored before reloading, so loadWebviewStockGuiMo reads the new
                // metric together with the current analysis mode.
                stockGuiMoFirstIndex = position;
                loadWebviewStockGuiMo();
            }
        });

        ArrayList<IdNameBean> idNameBeanArrayGui = new ArrayList<>();
        // The ids "0" to "2" equal the list positions. The listener uses the position, not the id,
        // so keep these in the same order.
        idNameBeanArrayGui.add(new IdNameBean("0", mContext.getString(R.string.数值分析)));
        idNameBeanArrayGui.add(new IdNameBean("1", mContext.getString(R.string.占比分析)));
        idNameBeanArrayGui.add(new IdNameBean("2", mContext.getString(R.string.排行分析)));
        focus_view_stock_guimo.setSortList(idNameBeanArrayGui);
        // onClickFilter and downloadClick are separate actions. Only the filter click changes
        // stockGuiMoSecondIndex.
        focus_view_stock_guimo.setOnClickSortListener(new EventAnalysisFilterView.OnClickSortListener() {
            @Override
            public void onClickFilter(int position) {
                // The same rule as the metric selector: store the mode first, then reload with the
                // stored metric.
                stockGuiMoSecondIndex = position;
                loadWebviewStockGuiMo();
            }

            @Override
            public void downloadClick() {
                downLoadEchartsStockGuiMo();
            }
        });
    }

    /**
     * A second entry point for downloading the scale charts. It does the same as the filter view's
     * download click.
     */
    @OnClick(R.id.tv_download_guimo)
    void on_tv_download_guimo() {
        downLoadEchartsStockGuiMo();
    }




}
