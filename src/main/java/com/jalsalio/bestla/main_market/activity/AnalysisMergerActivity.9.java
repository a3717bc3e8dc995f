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
import com.jalsalio.bestla.main_market.AnalysisUtils;
import com.jalsalio.bestla.main_market.bean.EventAnalysisOverallBean;
import com.jalsalio.bestla.main_market.bean.EventChartBean;
import com.jalsalio.bestla.main_market.bean.GraphDataBean;
import com.jalsalio.bestla.utils.ArrayListUtils;
import com.jalsalio.bestla.utils.AutoResizeHeightImageView;
import com.jalsalio.bestla.utils.InstanceBean;
import com.jalsalio.bestla.utils.NumberUtils;
import com.jalsalio.bestla.utils_new.FocusDialog;
import com.jalsalio.bestla.view.CustomEchart;
import com.jalsalio.bestla.weight.focus.RectangleRadioButtonView;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Merger analysis page. Each chart section keeps its own selection index and reloads only the
 * CustomEchart that becomes visible when the selection changes.
 */
public class AnalysisMergerActivity extends BaseActivity {

    /**
     * These rows go to InstanceBean when an amount-trend chart is downloaded. The first list goes
     * with the vertical chart and the second with the horizontal one.
     */
    private List<GraphDataBean> mergerXiJieJinRong = new ArrayList<>();
    private List<GraphDataBean> mergerXiJieJinRong2 = new ArrayList<>();
    /**
     * 并购交易细节：事件趋势、金额趋势
     */
    private void loadWebviewMergerXiJie() {
        // The first index picks vertical (0) or horizontal (1). The second picks event trend (0)
        // or amount trend (1). Exactly one of the four charts ends up visible, and the
        // amount-trend charts also show their grid. Any other index value leaves visibility as it
        // was and reloads nothing.
        if (mergerXiJieFirstIndex == 0) {
            if (mergerXiJieSecondIndex == 0) {
                echart_merger_xijie.setVisibility(View.VISIBLE);
                echart_merger_xijie_1.setVisibility(View.GONE);

                echart_merger_xijie_jingrongqushi.setVisibility(View.GONE);
                echart_merger_xijie_jingrongqushi_1.setVisibility(View.GONE);
                rv_merger_xijie_jinrong.setVisibility(View.GONE);
                rv_merger_xijie_jinrong2.setVisibility(View.GONE);
                echart_merger_xijie.reload();
            } else if (mergerXiJieSecondIndex == 1) {
                echart_merger_xijie.setVisibility(View.GONE);
                echart_merger_xijie_1.setVisibility(View.GONE);

                echart_merger_xijie_jingrongqushi.setVisibility(View.VISIBLE);
                echart_merger_xijie_jingrongqushi_1.setVisibility(View.GONE);
                rv_merger_xijie_jinrong.setVisibility(View.VISIBLE);
                rv_merger_xijie_jinrong2.setVisibility(View.GONE);
                echart_merger_xijie_jingrongqushi.reload();
            }
        } else if (mergerXiJieFirstIndex == 1) {
            if (mergerXiJieSecondIndex == 0) {
                echart_merger_xijie.setVisibility(View.GONE);
                echart_merger_xijie_1.setVisibility(View.VISIBLE);

                echart_merger_xijie_jingrongqushi.setVisibility(View.GONE);
                echart_merger_xijie_jingrongqushi_1.setVisibility(View.GONE);
                rv_merger_xijie_jinrong.setVisibility(View.GONE);
                rv_merger_xijie_jinrong2.setVisibility(View.GONE);
                echart_merger_xijie_1.reload();
            } else if (mergerXiJieSecondIndex == 1) {
                echart_merger_xijie.setVisibility(View.GONE);
                echart_merger_xijie_1.setVisibility(View.GONE);

                echart_merger_xijie_jingrongqushi.setVisibility(View.GONE);
                echart_merger_xijie_jingrongqushi_1.setVisibility(View.VISIBLE);
                rv_merger_xijie_jinrong.setVisibility(View.GONE);
                rv_merger_xijie_jinrong2.setVisibility(View.VISIBLE);
                echart_merger_xijie_jingrongqushi_1.reload();
            }
        }
    }

    /**
     * Both start at 0, so the vertical event-trend chart is the first view.
     */
    private int mergerXiJieFirstIndex = 0;
    private int mergerXiJieSecondIndex = 0;
    /**
     * 下载图表
     */
    public void downLoadEchartsMergerXiJie() {
        // Without the download privilege the method returns before setting the shared title, so
        // any earlier title in InstanceBean stays as it was.
        if (!FocusDialog.getUserAuthClickAnalysis(mContext, AnalysisUtils.privilege_download_ma_analysis)) {
            return;
        }

        InstanceBean.getInstanceBean().setAnalysis_title(mContext.getString(R.string.并购事件交易细节分析));
        // Capture calls go through runOnUiThread, so they run on the UI thread like the
        // WebViewClient callbacks that draw the charts, even though this method is public.
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if (mergerXiJieFirstIndex == 0) {
                    if (mergerXiJieSecondIndex == 0) {
                        echart_merger_xijie.getBase64Image();
                    } else if (mergerXiJieSecondIndex == 1) {
                        // The amount-trend image is saved together with its rows, so the list must
                        // be stored in InstanceBean before the capture starts.
                        InstanceBean.getInstanceBean().setSaveImageIndustry(mergerXiJieJinRong);
                        echart_merger_xijie_jingrongqushi.getBase64Image();
                    }
                } else if (mergerXiJieFirstIndex == 1) {
                    if (mergerXiJieSecondIndex == 0) {
                        echart_merger_xijie_1.getBase64Image();
                    } else if (mergerXiJieSecondIndex == 1) {
                        InstanceBean.getInstanceBean().setSaveImageIndustry(mergerXiJieJinRong2);
                        echart_merger_xijie_jingrongqushi_1.getBase64Image();
                    }
                }
            }
        });
    }

    // 交易规模
    private EventChartBean echartDataAmountScale;
    /**
     * Each flag is set once its page has finished loading. Page load and data can arrive in either
     * order, and whichever comes second draws the chart.
     */
    private boolean loadFinishedAmountScale = false;
    private boolean loadFinishedAmountScale2 = false;
    private boolean loadFinishedAmountScale3 = false;

    private void initEchartsAmountScale() {

        echart_amount_scale_1.setEchartType(1007);
        echart_amount_scale_1.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                loadFinishedAmountScale = true;
                // The bean is serialized at drawing time, so a reload after the request has
                // finished picks up every field set on it by then.
                if (loadFinishedAmountScale && null != echartDataAmountScale) {
                    echart_amount_scale_1.refreshEchartsWithOption(JSON.toJSONString(echartDataAmountScale));
                }
            }
        });

        echart_amount_scale_2.setEchartType(1008);
        echart_amount_scale_2.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                loadFinishedAmountScale2 = true;
                if (loadFinishedAmountScale2 && null != echartDataAmountScale) {
                    echart_amount_scale_2.refreshEchartsWithOption(JSON.toJSONString(echartDataAmountScale));
                }
            }
        });

        echart_amount_scale_3.setEchartType(5000);

        echart_amount_scale_3.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                loadFinishedAmountScale3 = true;
                if (loadFinishedAmountScale3 && null != echartDataAmountScale) {
                    echart_amount_scale_3.refreshEchartsWithOption(JSON.toJSONString(echartDataAmountScale));
                }
            }
        });

        // The order of these labels has to match indices 0, 1 and 2 in loadWebviewAmountScale.
        List<String> list = new ArrayList<>();
        list.add(mContext.getString(R.string.事件趋势));
        list.add(mContext.getString(R.string.金额趋势));
        list.add(mContext.getString(R.string.总体占比));
        radio_button_amount_scale.setData(list);
        radio_button_amount_scale.setOnSelectListener(new RectangleRadioButtonView.OnSelectListener() {
            @Override
            public void onSelect(int pos) {
                indexAmountFirstScale = pos;
                loadWebviewAmountScale();
            }
        });
        rv_amount_scale.setLayoutManager(new GridLayoutManager(mContext, 2));
        // The adapter holds rvAmountScaleData itself. The list is refilled in place, so assigning
        // a new list to the field would leave the grid showing the old rows.
        amountScaleEchartsAdapter = new CicleEchartsAdapter(mContext, rvAmountScaleData);
        rv_amount_scale.setAdapter(amountScaleEchartsAdapter);
    }

    private int indexAmountFirstScale = 0;
    private List<GraphDataBean> rvAmountScaleData = new ArrayList<>();

    /**
     * reload() fires onPageFinished again, which redraws the selected chart from
     * echartDataAmountScale. Index 2 also shows the grid of rows beside the third chart.
     */
    private void loadWebviewAmountScale() {
        if (indexAmountFirstScale == 0) {
            echart_amount_scale_1.setVisibility(View.VISIBLE);
            echart_amount_scale_2.setVisibility(View.GONE);
            echart_amount_scale_3.setVisibility(View.GONE);
            rv_amount_scale.setVisibility(View.GONE);
            echart_amount_scale_1.reload();
        } else if (indexAmountFirstScale == 1) {
            echart_amount_scale_1.setVisibility(View.GONE);
            echart_amount_scale_2.setVisibility(View.VISIBLE);
            echart_amount_scale_3.setVisibility(View.GONE);
            rv_amount_scale.setVisibility(View.GONE);
            echart_amount_scale_2.reload();
        } else if (indexAmountFirstScale == 2) {
            echart_amount_scale_1.setVisibility(View.GONE);
            echart_amount_scale_2.setVisibility(View.GONE);
            echart_amount_scale_3.setVisibility(View.VISIBLE);
            rv_amount_scale.setVisibility(View.VISIBLE);
            echart_amount_scale_3.reload();
        }
    }

    private CicleEchartsAdapter amountScaleEchartsAdapter;

    private String progress_stage;
    private String industry_id;//行业id
    private String district_type;//行政区类型
    private String province_id;//省id
    private String city_id;//市id
    String country_id;//区id
    private String funding_stage_subset;//融资轮次
    private String funding_at;//融资时间

    public void requestAmountScaleData() {
        Map<String, Object> map = new HashMap<>();
        map.clear();
        map.put("progress_stage", progress_stage);
        map.put("industry_id", industry_id);//行业id
        map.put("district_type", district_type);//行政区类型
        map.put("province_id", province_id);//省id
        map.put("city_id", city_id);//市id
        map.put("country_id", country_id);//区id
        map.put("funding_stage_subset", funding_stage_subset);//融资轮次
        map.put("funding_at", funding_at);//融资时间
        // The map is replaced by whatever removeNullMap returns, so that returned map is what goes
        // into the request.
        map = ArrayListUtils.removeNullMap(map);
        RequestManager.setSchedulers(RequestManager.getInstanceRx().getServiceRx().merger_amountScaleAnalysis(map))
                .subscribe(new BackGroundSubscriber<EventAnalysisOverallBean>(context) {
                    @Override
                    public void onSuccess(EventAnalysisOverallBean eventAnalysisBeanArrayList) {
                        super.onSuccess(eventAnalysisBeanArrayList);
                        // A null body, null data or an empty list all count as no result. The
                        // content is hidden, the placeholder image is shown, and the download link
                        // is hidden and made unclickable.
                        if (eventAnalysisBeanArrayList == null || eventAnalysisBeanArrayList.getData() == null || eventAnalysisBeanArrayList.getData().size() <= 0) {
                            ll_content_amount_scale.setVisibility(View.GONE);
                            empty_amount_scale.setVisibility(View.VISIBLE);
                            tv_download_amount_scale.setVisibility(View.INVISIBLE);
                            tv_download_amount_scale.setClickable(false);
                            return;
                        }
                        ll_content_amount_scale.setVisibility(View.VISIBLE);
                        empty_amount_scale.setVisibility(View.GONE);
                        tv_download_amount_scale.setVisibility(View.VISIBLE);
                        tv_download_amount_scale.setClickable(true);
                        EventChartBean eventChartBean = new EventChartBean();
                        List<GraphDataBean> urlList = new ArrayList<>();

                        // Cleared before refilling so that repeated requests don't append to the
                        // previous rows.
                        rvAmountScaleData.clear();
                                    if (eventAnalysisBeanArrayList != null && eventAnalysisBeanArrayList.getData() != null && eventAnalysisBeanArrayList.getData().size() > 0) {
                                    for (int i = 0; i < eventAnalysisBeanArrayList.getData().size(); i++) {
                                        GraphDataBean graphDataBean = new GraphDataBean();
                                        graphDataBean.setName(eventAnalysisBeanArrayList.getData().get(i).getName());
                                        graphDataBean.setNumber(eventAnalysisBeanArrayList.getData().get(i).getCount());
                                        // Concatenating with "" turns a null amount_display into
                                        // the text "null".
                                        graphDataBean.setAmount(eventAnalysisBeanArrayList.getData().get(i).getAmount_display() + "");
                                        // count is copied into number, count and value. The same
                                        // bean object goes into both the chart list and the grid
                                        // list, so the chart and the grid share these rows.
                                        graphDataBean.setCount(eventAnalysisBeanArrayList.getData().get(i).getCount());
                                        graphDataBean.setValue(eventAnalysisBeanArrayList.getData().get(i).getCount());
                                        graphDataBean.setCount_rate(eventAnalysisBeanArrayList.getData().get(i).getCount_rate());
                                        urlList.add(graphDataBean);
                                        rvAmountScaleData.add(graphDataBean);
                                    }
                                    }
                        eventChartBean.setChart(urlList);
                        // This runs on the chart before the bean is stored in the field that the
                        // page callbacks read.
                        NumberUtils.setChartMaxNumber(eventChartBean);
                        echartDataAmountScale = eventChartBean;
                        echartDataAmountScale.setTitleName1(mContext.getString(R.string.并购事件_个_));//并购事件（个）
                        echartDataAmountScale.setTitleName2(mContext.getString(R.string.并购金额_亿元_));//并购金额（亿元）
                        echartDataAmountScale.setFirstLever(true);
                        // The first two charts are drawn here, before the cicle names below are
                        // set. They only receive those names after a later reload, because the
                        // same bean object is serialized again.
                        if (loadFinishedAmountScale && null != echartDataAmountScale) {
                            echart_amount_scale_1.refreshEchartsWithOption(JSON.toJSONString(echartDataAmountScale));
                        }
                        if (loadFinishedAmountScale2 && null != echartDataAmountScale) {
                            echart_amount_scale_2.refreshEchartsWithOption(JSON.toJSONString(echartDataAmountScale));
                        }

                        // Chart three is drawn only after these names are set.
                        echartDataAmountScale.setCicleName1(mContext.getString(R.string.事件数_个_));//事件数（个）
                        echartDataAmountScale.setCicleName2(mContext.getString(R.string.比例));//比例
                        if (loadFinishedAmountScale3 && null != echartDataAmountScale) {
                            echart_amount_scale_3.refreshEchartsWithOption(JSON.toJSONString(echartDataAmountScale));
                        }
                        amountScaleEchartsAdapter.notifyDataSetChanged();
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        ll_content_amount_scale.setVisibility(View.GONE);
                        empty_amount_scale.setVisibility(View.VISIBLE);
                        tv_download_amount_scale.setVisibility(View.INVISIBLE);

                    }
                });
    }

    @OnClick(R.id.tv_download_amount_scale)
    public void tv_tv_download_amount_scale(View view) {
        if (!FocusDialog.getUserAuthClickAnalysis(mContext, AnalysisUtils.privilege_download_ma_analysis)) {
            return;
        }
        InstanceBean.getInstanceBean().setAnalysis_title(mContext.getString(R.string.并购事件交易规模分布));
        InstanceBean.getInstanceBean().setAnalysis_list_num(2);
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if (indexAmountFirstScale == 0) {
                    echart_amount_scale_1.getBase64Image();
                } else if (indexAmountFirstScale == 1) {
                    echart_amount_scale_2.getBase64Image();
                } else if (indexAmountFirstScale == 2) {
                    // As with the amount-trend download, the grid rows are stored before the index
                    // 2 chart is captured.
                    InstanceBean.getInstanceBean().setSaveImageIndustry(rvAmountScaleData);
                    echart_amount_scale_3.getBase64Image();
                }
            }
        });


    }

    @BindView(R.id.ll_content_amount_scale)
    LinearLayout ll_content_amount_scale;// 交易规模-内容
    @BindView(R.id.radio_button_amount_scale)
    RectangleRadioButtonView radio_button_amount_scale;// 交易规模-顶部筛选器
    @BindView(R.id.echart_amount_scale_1)
    CustomEchart echart_amount_scale_1;// 交易规模上
    @BindView(R.id.echart_amount_scale_2)
    CustomEchart echart_amount_scale_2;// 交易规模上
    @BindView(R.id.echart_amount_scale_3)
    CustomEchart echart_amount_scale_3;// 交易规模上
    @BindView(R.id.rv_amount_scale)
    RecyclerView rv_amount_scale;//交易规模：excel
    @BindView(R.id.empty_amount_scale)
    AutoResizeHeightImageView empty_amount_scale;
    @BindView(R.id.tv_download_amount_scale)
    TextView tv_download_amount_scale;//下载交易规模

    // 并购交易细节
    @BindView(R.id.echart_merger_xijie)
    CustomEchart echart_merger_xijie;// 事件趋势 —— 竖
    @BindView(R.id.echart_merger_xijie_1)
    CustomEchart echart_merger_xijie_1;// 事件趋势 —— 横
    @BindView(R.id.echart_merger_xijie_jingrongqushi)
    CustomEchart echart_merger_xijie_jingrongqushi;// 金额趋势 —— 竖
    @BindView(R.id.echart_merger_xijie_jingrongqushi_1)
    CustomEchart echart_merger_xijie_jingrongqushi_1;// 金额趋势 —— 横
    @BindView(R.id.rv_merger_xijie_jinrong)
    RecyclerView rv_merger_xijie_jinrong;
    @BindView(R.id.rv_merger_xijie_jinrong2)
    RecyclerView rv_merger_xijie_jinrong2;
}
