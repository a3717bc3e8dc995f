/*
 * Fills a market overview screen from several independent network requests: summary tiles, up to
 * three IPO stocks, two exchange comparison charts, four per-exchange distribution panels and a
 * paged bulletin list. Charts are drawn in WebView-based views, so each chart pairs a
 * page-finished flag with stored data, and whichever of page load or network reply ends last
 * pushes the data. The exchange tab strip sets market_type and reruns getPic, which refetches the
 * four distribution requests. Bulletins are paged by pageNo, grow on load-more, and restart at
 * page one when the filter screen returns a result.
 */
package com.jalsalio.bestla.main_market.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.aspsine.swipetoloadlayout.OnLoadMoreListener;
import com.aspsine.swipetoloadlayout.SwipeToLoadLayout2;
import com.jalsalio.bestla.R;
import com.jalsalio.bestla.base.BaseActivity;
import com.jalsalio.bestla.http_manager.RequestManager;
import com.jalsalio.bestla.http_manager.error.ApiException;
import com.jalsalio.bestla.http_manager.subscribers.BackGroundSubscriber;
import com.jalsalio.bestla.main_knowledge.weight.SpaceItemDecoration;
import com.jalsalio.bestla.main_market.adapter.JiaoYiShuoGongGaoAdapter;
import com.jalsalio.bestla.main_market.adapter.JiaoYiShuoTopAdapter;
import com.jalsalio.bestla.main_market.bean.AmountStatisticalBean;
import com.jalsalio.bestla.main_market.bean.BulletinBean;
import com.jalsalio.bestla.main_market.bean.BulletinListBean;
import com.jalsalio.bestla.main_market.bean.EventChartBean;
import com.jalsalio.bestla.main_market.bean.GraphDataBean;
import com.jalsalio.bestla.main_market.bean.GraphRateDataBean;
import com.jalsalio.bestla.main_market.bean.JiaoYIShuoStatistics;
import com.jalsalio.bestla.main_market.bean.JiaoYiShuoStatisticalDataBean;
import com.jalsalio.bestla.main_market.bean.JiaoYiShuoTuBean;
import com.jalsalio.bestla.main_market.bean.StockBean;
import com.jalsalio.bestla.main_market.bean.StockContrastShuZhiBean;
import com.jalsalio.bestla.main_market.bean.StockListBean;
import com.jalsalio.bestla.pagerslidingtabstrip.PagerSlidingTabStrip2;
import com.jalsalio.bestla.stock.StockIpoAdapter;
import com.jalsalio.bestla.utils.ArrayListUtils;
import com.jalsalio.bestla.utils.BigDecimalUtils;
import com.jalsalio.bestla.utils.DataUtils;
import com.jalsalio.bestla.utils.DeviceInfoUtil;
import com.jalsalio.bestla.utils.HorizontalBarView;
import com.jalsalio.bestla.utils.NumberUtils;
import com.jalsalio.bestla.utils_new.FocusDialog;
import com.jalsalio.bestla.view.EchartArea2;
import com.jalsalio.bestla.view.EchartHView;
import com.jalsalio.bestla.view.EchartHView2;
import com.jalsalio.bestla.view.EchartPicEmptyView;
import com.jalsalio.bestla.view.EchartScrollBarBourse;
import com.jalsalio.bestla.weight.EmptySupportedRecyclerView;
import com.jalsalio.bestla.weight.focus.RectangleRadioButtonView;
import com.jalsalio.bestla.weight.image_textview.TextUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Implements OnLoadMoreListener so the swipe layout's load-more gesture reaches onLoadMore, which
 * requests the next bulletin page.
 */
public class JiaoYiShuoActivity extends BaseActivity implements OnLoadMoreListener {

    @BindView(R.id.swipeToLoadLayout)
    SwipeToLoadLayout2 swipeToLoadLayout;
    @BindView(R.id.swipe_target)
    NestedScrollView mNestedScrollView;
    @BindView(R.id.echart_view)
    EchartHView echart_view;
    @BindView(R.id.echart_view2)
    EchartHView2 echart_view2;
    @BindView(R.id.echart_view3)
    EchartArea2 echart_view3;
    @BindView(R.id.zview_large)
    EchartScrollBarBourse zview_large;
    @BindView(R.id.rv_statistics)
    RecyclerView rv_statistics;
    @BindView(R.id.ll_ringView_invest)
    LinearLayout llRingViewInvest;
    @BindView(R.id.ll_hangye)
    LinearLayout ll_hangye;
    @BindView(R.id.ll_quanxian)
    LinearLayout ll_quanxian;
    @BindView(R.id.no_data_sms)
    TextView no_data_sms;
    @BindView(R.id.echart_view_jiner)
    EchartPicEmptyView echart_view_jiner;
    @BindView(R.id.iv_error_image)
    ImageView iv_error_image;
    @BindView(R.id.indicator_shagnzheng)
    public PagerSlidingTabStrip2 indicator_shagnzheng;
    @BindView(R.id.rv_xingu_list)
    RecyclerView rv_xingu_list;
    @BindView(R.id.rv_jiaoyishuogonggao)
    EmptySupportedRecyclerView rv_jiaoyishuogonggao;
    @BindView(R.id.ll_empty)
    RelativeLayout mLlEmpty;
    @BindView(R.id.rb_dubi)
    public RectangleRadioButtonView mRadioDuiBiButton;
    @BindView(R.id.rb_xingu)
    public RectangleRadioButtonView mRadioButton;
    @BindView(R.id.rl_gif)
    RelativeLayout rlGif;
    @BindView(R.id.rl_error_page)
    RelativeLayout rlErrorPage;
    @BindView(R.id.iv_no_data)
    ImageView iv_no_data;
    @BindView(R.id.recycler_classify_invest)
    RecyclerView recyclerClassifyInvest;
    @BindView(R.id.horizontal_bar_chart)
    HorizontalBarView horizontal_bar_chart;

    @BindView(R.id.tv_title_commond)
    TextView tvTitleCommond;

    /**
     * Bulletin page last requested. Load-more increments it before requesting, a failed request
     * steps it back, and a filter result resets it to 1.
     */
    private int pageNo = 1;
    private JiaoYiShuoGongGaoAdapter jiaoYiShuoGongGaoAdapter;
    StockIpoAdapter stockXinGuShangShiAdapter;
    /**
     * Backing list of the IPO adapter. The stock-list reply refills this same instance and then
     * notifies the adapter.
     */
    List<StockListBean> stockList = new ArrayList<>();
    private List<BulletinListBean> mBulletinListBeans = new ArrayList<>();

    public static void intentTo(Context mContext) {
        mContext.startActivity(new Intent(mContext, JiaoYiShuoActivity.class));
    }

    /**
     * Exchange code sent with every getPic request. It starts at the code the first tab sets, so
     * the initial load matches the tab shown first.
     */
    String market_type = "131";
    int mCurrentPosition = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_market_second_jiaoyishuo);
        ButterKnife.bind(this);
        tvTitleCommond.setText(mContext.getString(R.string.交易所));
        rv_jiaoyishuogonggao.setEmptyView(mLlEmpty);
        iv_error_image.setVisibility(View.VISIBLE);
        no_data_sms.setText(mContext.getString(R.string.暂无数据));
        // Load-more gestures call onLoadMore, which advances pageNo and calls getGongGao.
        swipeToLoadLayout.setOnLoadMoreListener(this);
        rv_jiaoyishuogonggao.setNestedScrollingEnabled(false);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(context);
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        rv_jiaoyishuogonggao.setLayoutManager(linearLayoutManager);
        // The adapter keeps a reference to mBulletinListBeans, so getGongGao changes that list
        // rather than replacing it.
        jiaoYiShuoGongGaoAdapter = new JiaoYiShuoGongGaoAdapter(context, mBulletinListBeans);
        rv_jiaoyishuogonggao.setAdapter(jiaoYiShuoGongGaoAdapter);
        // The loading indicator is hidden only by the summary statistics request, on success or on
        // error.
        rlGif.setVisibility(View.VISIBLE);
        // Runs after the bulletin adapter exists, because the bulletin reply started inside
        // requestData notifies that adapter.
        requestData();
    }

    /**
     * Each flag turns true once its chart page has finished loading. Together with the data fields
     * below, they let either the page load or the network reply trigger the draw, whichever comes
     * second.
     */
    boolean echartPageFinished = false;
    boolean echartPageFinished2 = false;
    boolean echartPageFinished3 = false;
    boolean echartPage_bar_bourse = false;
    boolean echartFinishedJinEr = false;
    /**
     * Serialized chart options. An empty string means no reply yet, and the LoadWebChart methods
     * skip empty strings.
     */
    String echartString1 = "";
    String echartString2 = "";
    String echartString_bourse = "";
    /**
     * Amount chart data stored by getPic. It is pushed only once echartFinishedJinEr is also true.
     */
    EventChartBean echartDataJinEr;

    private void requestData() {
        // Page-finished handlers are set before any request starts, so a reply that arrives before
        // its page is ready is stored and drawn from these handlers later.
        echart_view_jiner.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                echartFinishedJinEr = true;
                if (echartDataJinEr != null) {
                    LoadChartDataJinEr();
                }
            }
        });
        echart_view.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                echartPageFinished = true;
                // Called whether or not data has arrived. LoadWebChart1 does nothing while
                // echartString1 is still empty.
                LoadWebChart1();
            }
        });
        // echart_view2 stays visible while its page loads and is hidden once loading finishes. The
        // comparison toggle shows it again at index 1.
        echart_view2.setVisibility(View.VISIBLE);
        echart_view2.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                echartPageFinished2 = true;
                LoadWebChart2();
                echart_view2.setVisibility(View.GONE);
            }
        });
        echart_view3.setVisibility(View.VISIBLE);
        echart_view3.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                boolean javascriptResult = false;
                try {
                    if (!url.contains("bestla://changeArea") && !url.contains("bestla://backArea")) {
                        if (url.startsWith("http:") || url.startsWith("https:")) {
                            view.loadUrl(url);
                        }
                    }
                    javascriptResult = true;
                    return javascriptResult;
                } catch (Exception e) {
                    // let the WebView handle the URL itself
                }
                return javascriptResult;
            }

            @Override
            public void onPageFinished(WebView webView, String s) {
                super.onPageFinished(webView, s);
                echartPageFinished3 = true;
                echart_view3.setVisibility(View.GONE);
                // The district reply may already be stored. If it is not, that reply's handler
                // draws once it arrives, because this flag is now true.
                if (mEventChartBean != null) {
                    LoadWebChart3();
                }
            }
        });
        zview_large.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                echartPage_bar_bourse = true;
                // LoadWebChart_bourse checks this flag and its string itself. It therefore also
                // redraws after buttonSelect reloads zview_large.
                LoadWebChart_bourse();
            }
        });
        // The industry panel is shown for 500 ms and then hidden, leaving the market value panel,
        // shown below, as the visible default.
        ll_hangye.setVisibility(View.VISIBLE);
        ll_hangye.postDelayed(new Runnable() {
            @Override
            public void run() {
                ll_hangye.setVisibility(View.GONE);
            }
        }, 500);
        // Tab order must match the position-to-code chain in onClickTabListener. Reordering titles
        // without changing that chain sends the wrong exchange code.
        ArrayList<String> titleData = new ArrayList<>();
        titleData.clear();
        titleData.add(mContext.getString(R.string.上交所));
        titleData.add(mContext.getString(R.string.深交所));
        titleData.add(mContext.getString(R.string.北交所));
        titleData.add(mContext.getString(R.string.港交所));
        titleData.add(mContext.getString(R.string.纽交所));
        titleData.add(mContext.getString(R.string.纳斯达克));

        indicator_shagnzheng.setTabsContent(titleData);
        indicator_shagnzheng.setListener(new PagerSlidingTabStrip2.Listener() {
            @Override
            public void onClickTabListener(int currentPosition) {
                mCurrentPosition = currentPosition;
                // Positions 0 to 5 follow the title order above. Any other position keeps the
                // previous market_type but still refetches.
                if (currentPosition == 0) {
                    market_type = "131";
                } else if (currentPosition == 1) {
                    market_type = "132";
                } else if (currentPosition == 2) {
                    market_type = "450";
                } else if (currentPosition == 3) {
                    market_type = "138";
                } else if (currentPosition == 4) {
                    market_type = "141";
                } else if (currentPosition == 5) {
                    market_type = "142";
                }
                // Refetches the four distribution requests for the chosen exchange. Their replies
                // overwrite echartDataJinEr, mEventChartBean and echartString_bourse.
                getPic();
            }

            @Override
            public TextView createTextTab(Context context) {
                return null;
            }
        });
        // Initial fetch with the default exchange code, before any tab is clicked.
        getPic();


        llRingViewInvest.setVisibility(View.VISIBLE);
        List<String> titleDatas = new ArrayList<>();
        titleDatas.add(mContext.getString(R.string.市值分布));
        titleDatas.add(mContext.getString(R.string.行业分布));
        titleDatas.add(mContext.getString(R.string.地区分布));
        titleDatas.add(mContext.getString(R.string.上市时间分布));
        // Indices 0 to 3 of these titles select the four panels switched in buttonSelect.
        mRadioButton.setData(titleDatas);
        mRadioButton.setOnSelectListener(new RectangleRadioButtonView.OnSelectListener() {
            @Override
            public void onSelect(int index) {
                mIndex = index;
                buttonSelect();
            }
        });


        List<String> titleDatas2 = new ArrayList<>();
        titleDatas2.add(mContext.getString(R.string.上市公司数对比));
        titleDatas2.add(mContext.getString(R.string.市值分布对比));
        mRadioDuiBiButton.setData(titleDatas2);
        // Index 0 shows the company count comparison chart and index 1 the market value comparison
        // chart. Each toggle hides the other chart.
        mRadioDuiBiButton.setOnSelectListener(new RectangleRadioButtonView.OnSelectListener() {
            @Override
            public void onSelect(int index) {
                if (index == 0) {
                    echart_view.setVisibility(View.VISIBLE);
                    echart_view2.setVisibility(View.GONE);
                } else if (index == 1) {
                    echart_view.setVisibility(View.GONE);
                    echart_view2.setVisibility(View.VISIBLE);

                }
            }
        });

        // Summary tiles are laid out three per row with 12 dp horizontal spacing. Both outcomes
        // hide the loading indicator shown in onCreate.
        RequestManager.setSchedulers(RequestManager.getInstanceRx().getServiceRx().marketStatistical()).subscribe(new BackGroundSubscriber<ArrayList<JiaoYIShuoStatistics>>(context) {
            @Override
            public void onSuccess(ArrayList<JiaoYIShuoStatistics> datas) {
                super.onSuccess(datas);
                rlGif.setVisibility(View.GONE);
                rv_statistics.setNestedScrollingEnabled(false);
                GridLayoutManager mLinearLayoutManager = new GridLayoutManager(context, 3);
                rv_statistics.setLayoutManager(mLinearLayoutManager);
                int spacing = DeviceInfoUtil.dp2px(context, 12);
                SpaceItemDecoration itemDecoration = new SpaceItemDecoration(spacing, 0, false, 1);//设置Item之间的横向间距为12dp
                rv_statistics.addItemDecoration(itemDecoration);
                JiaoYiShuoTopAdapter adapter = new JiaoYiShuoTopAdapter(context, datas);
                rv_statistics.setAdapter(adapter);

            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                rlGif.setVisibility(View.GONE);
            }
        });
        rv_xingu_list.setNestedScrollingEnabled(false);
        LinearLayoutManager linearLayoutManager2 = new LinearLayoutManager(context);
        linearLayoutManager2.setOrientation(LinearLayoutManager.VERTICAL);
        rv_xingu_list.setLayoutManager(linearLayoutManager2);
        stockXinGuShangShiAdapter = new StockIpoAdapter(context, stockList, true);
        rv_xingu_list.setAdapter(stockXinGuShangShiAdapter);


        // Requests page 1 of stocks flagged is_ipo. The adapter is built first, so the reply can
        // refill stockList in place.
        Map<String, Object> parmas = new HashMap<>();
        parmas.put("is_ipo", "1");
        RequestManager.setSchedulers(RequestManager.getInstanceRx().getServiceRx().stockList(ArrayListUtils.removeNullMap(parmas), 1)).subscribe(new BackGroundSubscriber<StockBean>(context) {
            @Override
            public void onSuccess(StockBean datas) {
                super.onSuccess(datas);
                // Clearing before adding keeps a repeated reply from duplicating rows. A null or
                // empty data list leaves the IPO list empty.
                stockList.clear();
                List<StockListBean> data = new ArrayList<>();

                // only the first three IPO stocks are shown
                if (datas.getData() != null && datas.getData().size() > 0) {
                    if (datas.getData().size() > 3) {
                        for (int i = 0; i < 3; i++) {
                            data.add(datas.getData().get(i));
                        }
                    } else {
                        data.addAll(datas.getData());
                    }
                }
                stockList.addAll(data);
                stockXinGuShangShiAdapter.notifyDataSetChanged();
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
            }
        });

        // Company count comparison reply, serialized unchanged. If it arrives before echart_view
        // finishes loading, the page-finished handler draws it instead.
        RequestManager.setSchedulers(RequestManager.getInstanceRx().getServiceRx().stockContrast()).subscribe(new BackGroundSubscriber<ArrayList<StockContrastShuZhiBean>>(context) {
            @Override
            public void onSuccess(ArrayList<StockContrastShuZhiBean> datas) {
                super.onSuccess(datas);
                if (datas != null) {
                    echartString1 = JSON.toJSONString(datas);
                }
                if (echartPageFinished) {
                    LoadWebChart1();
                }
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);

            }
        });

        RequestManager.setSchedulers(RequestManager.getInstanceRx().getServiceRx().mvContrast()).subscribe(new BackGroundSubscriber<ArrayList<StockContrastShuZhiBean>>(context) {
            @Override
            public void onSuccess(ArrayList<StockContrastShuZhiBean> datas) {
                super.onSuccess(datas);
                if (datas != null) {
                    // map market codes to exchange names
                    for (int i = 0; i < datas.size(); i++) {
                        for (int i1 = 0; i1 < datas.get(i).getData().size(); i1++) {
                            // Codes 1 to 5 and 7 get an exchange label; any other code leaves
                            // market_name unchanged. For example, an entry with market "7" gets
                            // the same label as the third tab.
                            if (datas.get(i).getData().get(i1).getMarket().equals("1")) {
                                datas.get(i).getData().get(i1).setMarket_name(mContext.getString(R.string.上交所));
                            } else if (datas.get(i).getData().get(i1).getMarket().equals("2")) {
                                datas.get(i).getData().get(i1).setMarket_name(mContext.getString(R.string.深交所));
                            } else if (datas.get(i).getData().get(i1).getMarket().equals("3")) {
                                datas.get(i).getData().get(i1).setMarket_name(mContext.getString(R.string.港交所));
                            } else if (datas.get(i).getData().get(i1).getMarket().equals("4")) {
                                datas.get(i).getData().get(i1).setMarket_name(mContext.getString(R.string.纽交所));
                            } else if (datas.get(i).getData().get(i1).getMarket().equals("5")) {
                                datas.get(i).getData().get(i1).setMarket_name(mContext.getString(R.string.纳斯达克));
                            } else if (datas.get(i).getData().get(i1).getMarket().equals("7")) {
                                datas.get(i).getData().get(i1).setMarket_name(mContext.getString(R.string.北交所));
                            }

                        }
                    }

                    echartString2 = JSON.toJSONString(datas);
                }
                // Draws now only if echart_view2's page is ready. Otherwise its page-finished
                // handler draws the stored string.
                if (echartPageFinished2) {
                    LoadWebChart2();
                }
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
            }
        });
        // First bulletin page with no filter, since both filter ids are still null here.
        getGongGao();
    }

    /**
     * Selected distribution panel, 0 to 3. Set by the radio button and read by buttonSelect and
     * LoadWebChart3.
     */
    public int mIndex;

    /**
     * Shows one distribution panel and hides the others according to mIndex. Values outside 0 to 3
     * leave visibility unchanged.
     */
    public void buttonSelect() {
        if (mIndex == 0) {
            llRingViewInvest.setVisibility(View.VISIBLE);
            ll_hangye.setVisibility(View.GONE);
            echart_view3.setVisibility(View.GONE);
            zview_large.setVisibility(View.GONE);
            iv_no_data.setVisibility(View.GONE);

        } else if (mIndex == 1) {
            llRingViewInvest.setVisibility(View.GONE);
            ll_hangye.setVisibility(View.VISIBLE);
            echart_view3.setVisibility(View.GONE);
            zview_large.setVisibility(View.GONE);
            iv_no_data.setVisibility(View.GONE);
        } else if (mIndex == 2) {
            llRingViewInvest.setVisibility(View.GONE);
            ll_hangye.setVisibility(View.GONE);
            echart_view3.setVisibility(View.VISIBLE);
            zview_large.setVisibility(View.GONE);
            if (mEventChartBean != null && mEventChartBean.getChart() != null && mEventChartBean.getChart().size() > 0) {
                iv_no_data.setVisibility(View.GONE);
            } else {
                iv_no_data.setVisibility(View.GONE);
            }
        } else if (mIndex == 3) {
            llRingViewInvest.setVisibility(View.GONE);
            ll_hangye.setVisibility(View.GONE);
            echart_view3.setVisibility(View.GONE);
            zview_large.setVisibility(View.VISIBLE);
            iv_no_data.setVisibility(View.GONE);
            // Reloading reruns zview_large's page load. Its page-finished handler then calls
            // LoadWebChart_bourse, which redraws from echartString_bourse.
            zview_large.reload();
        }
    }

    /**
     * Ensures echart_view_jiner is reloaded only after the first data push.
     */
    private boolean isFirstLoadJine = false;

    /**
     * Computes both axis maxima from the stored amount data and pushes the result to
     * echart_view_jiner. It does nothing until getPic has stored echartDataJinEr with a rate list.
     */
    private void LoadChartDataJinEr() {

        if (echartDataJinEr != null && echartDataJinEr.getRate_result() != null) {
            List<GraphRateDataBean> datas = new ArrayList<>();
            datas.addAll(echartDataJinEr.getRate_result());
            long xvalue = 0;
            float yvalue = 0;
            String current_time = DataUtils.getCurrentTime(mContext);
            for (int i = 0; i < datas.size(); i++) {
                // xvalue keeps the largest company count. For example, counts 12 and 350 give 350,
                // which getMax turns into 400.
                if (xvalue < datas.get(i).getNumber()) {
                    xvalue = datas.get(i).getNumber();
                }
                // amount in units of 100 million, at least 1
                double amount1 = BigDecimalUtils.divide(Double.valueOf(datas.get(i).getAmount()), (double) 100000000, 0);
                if (amount1 < 1) {
                    amount1 = 1;
                }
                // yvalue keeps the largest clamped amount. An amount of 30,000,000,000 divides to
                // 300, so max_amount becomes 400.
                if (yvalue < amount1) {
                    yvalue = (float) amount1;
                }

                // Copies the count into value, so the chart plots company counts, while the amount
                // only feeds the axis maximum.
                datas.get(i).setValue(datas.get(i).getNumber());
            }
            // The long maximum widens to float for getMax. With no entries, both maxima start at
            // 0, and getMax(0) returns 1.
            echartDataJinEr.setMax_event(getMax(xvalue));
            echartDataJinEr.setMax_amount(getMax(yvalue));
            echartDataJinEr.setCurrent_time(current_time);
            echartDataJinEr.setRate_result(datas);

            Log.e("taLunCi = ", JSON.toJSONString(echartDataJinEr));
            echartDataJinEr.setCicleName1(mContext.getString(R.string.公司数_家_));
            echartDataJinEr.setCicleName2(mContext.getString(R.string.比例));
            echart_view_jiner.refreshEchartsWithOption(JSON.toJSONString(echartDataJinEr));
            // The first push reloads the page. The reload fires onPageFinished again, which calls
            // this method a second time with isFirstLoadJine already true, so the reload happens
            // only once.
            if (!isFirstLoadJine) {
                isFirstLoadJine = true;
                echart_view_jiner.reload();
            }

        }
    }

    // rounds up to the next leading digit at the same order of magnitude
    public float getMax(float max) {
        // Example: 350.0 gives log10 2.54, truncated to 2, so count is 100 and the leading digit 3
        // gives 400. For 0 the log is negative infinity, the loop never runs and "0.0" gives 1.
        // 0.5 also gives 1.
        String numMax = max + "";
        int count = 1;
        for (int i = 0; i < (int) Math.log10(max); i++) {
            count *= 10;
        }
        int maxNUm = Integer.parseInt(numMax.substring(0, 1));
        return (maxNUm + 1) * count;

    }


    /**
     * Bulletin filter ids. They are null until a filter result sets them, and the map goes through
     * ArrayListUtils.removeNullMap before the request.
     */
    String subtype_id, extra_type_id;
    /**
     * District chart data set by the district reply. LoadWebChart3 trims and draws it, and
     * buttonSelect reads it.
     */
    private EventChartBean mEventChartBean;

    /**
     * Fires four requests for the current market_type. Each reply stores its data and draws only
     * when its chart page is ready; the quarter chart is left to LoadWebChart_bourse to check.
     */
    public void getPic() {
        RequestManager.setSchedulers(RequestManager.getInstanceRx().getServiceRx().amountStatistical(market_type)).subscribe(new BackGroundSubscriber<ArrayList<AmountStatisticalBean>>(context) {
            @Override
            public void onSuccess(ArrayList<AmountStatisticalBean> datas) {
                super.onSuccess(datas);
                // A successful reply shows the amount panel, and an ApiException with code 130108
                // hides it. Other errors leave its visibility as it was.
                ll_quanxian.setVisibility(View.VISIBLE);
                EventChartBean content = new EventChartBean();
                List<GraphRateDataBean> rate_result = new ArrayList<>();
                if (datas != null && datas.size() > 0) {
                    for (int i = 0; i < datas.size(); i++) {
                        GraphRateDataBean rateDataBean = new GraphRateDataBean();
                        rateDataBean.setName(datas.get(i).getGroups());
                        rateDataBean.setNumber(datas.get(i).getNum());
                        rate_result.add(rateDataBean);
                    }
                }
                content.setTooltipName(mContext.getString(R.string.公司数_家_));
                content.setRate_result(rate_result);
                // Stored so that echart_view_jiner's page-finished handler can push it if the page
                // is not ready yet.
                echartDataJinEr = content;
                if (echartFinishedJinEr) {
                    LoadChartDataJinEr();
                }
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                if (e instanceof ApiException) {
                    if (((ApiException) e).getCode() == 130108) {
                        ll_quanxian.setVisibility(View.GONE);
                    }
                }
            }
        });
        RequestManager.setSchedulers(RequestManager.getInstanceRx().getServiceRx().sectorStatistical(market_type)).subscribe(new BackGroundSubscriber<ArrayList<JiaoYiShuoStatisticalDataBean>>(context) {
            @Override
            public void onSuccess(ArrayList<JiaoYiShuoStatisticalDataBean> jiaoYiShuoStatisticalDataBeans) {
                super.onSuccess(jiaoYiShuoStatisticalDataBeans);
                if (jiaoYiShuoStatisticalDataBeans != null) {
                    // The sector list is cut with a limit of 10 before the bars are built. Each
                    // total is turned into text and parsed, so that text must be a plain integer.
                    List<JiaoYiShuoStatisticalDataBean> lists = ArrayListUtils.subArrayList(jiaoYiShuoStatisticalDataBeans, 10);
                    ArrayList<HorizontalBarView.HoBarEntity> mHoBarDataList = new ArrayList<>();
                    for (int i = 0; i < lists.size(); i++) {
                        HorizontalBarView.HoBarEntity mHoBarData = new HorizontalBarView.HoBarEntity();
                        mHoBarData.content = lists.get(i).getName();
                        mHoBarData.count = Integer.parseInt(lists.get(i).getTotal() + "");
                        mHoBarDataList.add(mHoBarData);
                    }
                    horizontal_bar_chart.setHoBarData(mHoBarDataList);
                }
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
            }
        });
        RequestManager.setSchedulers(RequestManager.getInstanceRx().getServiceRx().districtStatistical(market_type)).subscribe(new BackGroundSubscriber<ArrayList<JiaoYiShuoTuBean>>(context) {
            @Override
            public void onSuccess(ArrayList<JiaoYiShuoTuBean> eventAnalysisBeanArrayList) {
                super.onSuccess(eventAnalysisBeanArrayList);

                // This local bean hides the field of the same name. It is assigned to the field
                // explicitly after it is built.
                EventChartBean mEventChartBean = new EventChartBean();
                List<GraphDataBean> chart = new ArrayList<>();
                if (eventAnalysisBeanArrayList != null) {
                    GraphDataBean allBean = new GraphDataBean();
                    for (int i = 0; i < eventAnalysisBeanArrayList.size(); i++) {
                        GraphDataBean graphDataBean = new GraphDataBean();
                        graphDataBean.setName(eventAnalysisBeanArrayList.get(i).getName());
                        graphDataBean.setNumber(eventAnalysisBeanArrayList.get(i).getCompany_number());
                        graphDataBean.setId(eventAnalysisBeanArrayList.get(i).getId());
                        chart.add(graphDataBean);
                    }
                    // The time label is the update prefix string followed by the current time. The
                    // chart is passed through subArrayList with limit 10.
                    mEventChartBean.setCurrent_time(mContext.getString(R.string.数据更新于_) + DataUtils.getCurrentTime(mContext));
                    mEventChartBean.setFirstLever(true);
                    mEventChartBean.setChart(ArrayListUtils.subArrayList(chart, 10));
                }

                JiaoYiShuoActivity.this.mEventChartBean = mEventChartBean;
                // Draws now only if echart_view3's page has finished. Otherwise that page's
                // handler draws the stored bean.
                if (echartPageFinished3) {
                    LoadWebChart3();
                }
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
            }
        });
        RequestManager.setSchedulers(RequestManager.getInstanceRx().getServiceRx().quarterStatistical(market_type)).subscribe(new BackGroundSubscriber<ArrayList<GraphDataBean>>(context) {
            @Override
            public void onSuccess(ArrayList<GraphDataBean> eventAnalysisBeanArrayList) {
                super.onSuccess(eventAnalysisBeanArrayList);

                EventChartBean mEventChartBean = new EventChartBean();
                List<GraphDataBean> chart = new ArrayList<>();
                if (eventAnalysisBeanArrayList != null && eventAnalysisBeanArrayList.size() > 0) {
                    for (int i = 0; i < eventAnalysisBeanArrayList.size(); i++) {
                        GraphDataBean graphDataBean = new GraphDataBean();
                        // Each quarter's time becomes the category name and its company count the
                        // value.
                        graphDataBean.setName(eventAnalysisBeanArrayList.get(i).getTime());
                        graphDataBean.setNumber(eventAnalysisBeanArrayList.get(i).getNumber());
                        chart.add(graphDataBean);
                    }
                }
                mEventChartBean.setChart(chart);
                NumberUtils.setChartMaxNumber(mEventChartBean);
                mEventChartBean.setTitleName1(mContext.getString(R.string.公司数_家_));

                echartString_bourse = JSON.toJSONString(mEventChartBean);
                // Called right away. LoadWebChart_bourse skips the draw until zview_large's page
                // has finished, and then that page's handler draws the stored string.
                LoadWebChart_bourse();
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
            }
        });
    }

    /**
     * Requests bulletin page pageNo with the current filter ids. Callers set pageNo first:
     * onLoadMore increments it and onActivityResult resets it to 1.
     */
    public void getGongGao() {
        Map<String, Object> parmas = new HashMap<>();
        parmas.clear();
        parmas.put("subtype_id", subtype_id);
        parmas.put("extra_type_id", extra_type_id);
        RequestManager.setSchedulers(RequestManager.getInstanceRx().getServiceRx().bulletinListsNew(ArrayListUtils.removeNullMap(parmas), pageNo)).subscribe(new BackGroundSubscriber<BulletinBean>(context) {
            @Override
            public void onSuccess(BulletinBean datas) {
                super.onSuccess(datas);
                if (datas != null) {
                    if (datas.getData() != null) {
                        if (pageNo <= 1) {
                            // Page 1 replaces the list and later pages append to it.
                            // mBulletinListBeans is the list handed to the adapter in onCreate, so
                            // it must be changed in place. On success, the load-more indicator is stopped only
                            // when data is non-null.
                            mBulletinListBeans.clear();
                        }
                        mBulletinListBeans.addAll(datas.getData());
                        jiaoYiShuoGongGaoAdapter.notifyDataSetChanged();
                        swipeToLoadLayout.setLoadingMore(false, true, mNestedScrollView);
                    }
                }
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                // Steps back so the next load-more asks for the same page again. For example, a
                // failure on page 3 leaves pageNo at 2; a failure on page 1 keeps it at 1.
                if (pageNo > 1) {
                    pageNo--;
                }
                // Stops the load-more indicator on every error, whatever the page.
                swipeToLoadLayout.setLoadingMore(false, true, mNestedScrollView);
            }
        });
    }

    @OnClick({R.id.rl_back, R.id.tv_gonggao_filter, R.id.tv_ipo_more})
    public void click(View view) {
        switch (view.getId()) {
            case R.id.rl_back:
                onBackPressed();
                break;
            case R.id.tv_gonggao_filter:
                // The filter screen opens only when FocusDialog.getUserAuthClick returns true. A
                // RESULT_OK result returned to this activity is handled in onActivityResult.
                if (FocusDialog.getUserAuthClick(mContext)) {
                    JiaoYiShuoGongGaoFilterActivity.intentTo(this);
                }
                break;
            case R.id.tv_ipo_more:
                NearIpoListActivity.intentTo(mContext);
                break;
            default:
                break;
        }
    }

    /**
     * Pushes the company count comparison once both its page and echartString1 are ready. Callers
     * check the page flag beforehand.
     */
    public void LoadWebChart1() {
        if (!TextUtil.isEmpty(echartString1)) {
            echart_view.refreshEchartsWithOption(echartString1);
        }
    }

    /**
     * Same pattern as LoadWebChart1, for the market value comparison chart on echart_view2.
     */
    public void LoadWebChart2() {
        if (!TextUtil.isEmpty(echartString2)) {
            echart_view2.refreshEchartsWithOption(echartString2);
        }
    }

    /**
     * The only LoadWebChart method that checks its own page flag, so the quarter reply can call it
     * unconditionally.
     */
    public void LoadWebChart_bourse() {
        if (echartPage_bar_bourse) {
            if (!TextUtil.isEmpty(echartString_bourse)) {
                zview_large.refreshEchartsWithOption(echartString_bourse);
            }
        }
    }

    /**
     * Trims the stored district chart to ten entries in place and redraws. Repeated calls from the
     * page load and the reply therefore leave the same list.
     */
    public void LoadWebChart3() {
        if (mEventChartBean != null && mEventChartBean.getChart() != null) {
            List<GraphDataBean> datas = mEventChartBean.getChart();
            List<GraphDataBean> datas2 = new ArrayList<>();
            // keep at most ten regions
            if (datas != null && datas.size() > 0) {
                if (datas.size() > 10) {
                    for (int i = 0; i < 10; i++) {
                        datas2.add(datas.get(i));
                    }
                } else {
                    datas2.addAll(datas);
                }
            }
            mEventChartBean.setChart(datas2);
            // The title is set on every draw, since the district reply builds a fresh bean without
            // one.
            mEventChartBean.setTitleName1(mContext.getString(R.string.公司数_家_));
            echart_view3.refreshEchartsWithOption(JSON.toJSONString(mEventChartBean));
            if (mIndex == 2) {
                if (datas2.size() == 0) {
                    iv_no_data.setVisibility(View.GONE);
                } else {
                    iv_no_data.setVisibility(View.GONE);
                }

            } else {
                iv_no_data.setVisibility(View.GONE);
            }
        } else {
            if (mIndex == 2) {
                iv_no_data.setVisibility(View.GONE);
            } else {
                iv_no_data.setVisibility(View.GONE);
            }
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Any request code is accepted. Only RESULT_OK changes the filter and reloads the
        // bulletins.
        if (resultCode == RESULT_OK) {

            // "selectId" holds "extra_type_id,subtype_id"
            String selectId = data.getStringExtra("selectId");
            if (!TextUtil.isEmpty(selectId)) {
                // Example: "12,34" gives extra_type_id 12 and subtype_id 34. Any other number of
                // parts keeps the previous ids but still reloads page 1, and an empty value clears
                // both ids.
                String[] selectIds = selectId.split(",");
                if (selectIds.length == 2) {
                    extra_type_id = selectIds[0];
                    subtype_id = selectIds[1];
                }
            } else {
                extra_type_id = null;
                subtype_id = null;
            }
            // Resetting to page 1 makes getGongGao replace the list instead of appending the
            // filtered results.
            pageNo = 1;
            getGongGao();
        }
    }

    @Override
    public void onLoadMore() {
        // Advances before requesting. If the request fails, getGongGao's error handler steps
        // pageNo back.
        pageNo++;
        getGongGao();
    }
}
