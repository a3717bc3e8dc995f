package com.jalsalio.bestla.main_market.activity;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.alibaba.fastjson.JSON;
import com.jalsalio.bestla.R;
import com.jalsalio.bestla.base.BaseActivity;
import com.jalsalio.bestla.http_manager.RequestManager;
import com.jalsalio.bestla.http_manager.subscribers.BackGroundSubscriber;
import com.jalsalio.bestla.main_investment.adapter.CicleEchartsAdapter;
import com.jalsalio.bestla.main_market.AnalysisUtils;
import com.jalsalio.bestla.main_market.bean.EventAnalysisOverallItemBean;
import com.jalsalio.bestla.main_market.bean.EventChartBean;
import com.jalsalio.bestla.main_market.bean.GraphDataBean;
import com.jalsalio.bestla.main_market.bean.ProjectAnalysisOverallBean;
import com.jalsalio.bestla.utils.ArrayListUtils;
import com.jalsalio.bestla.utils.AutoResizeHeightImageView;
import com.jalsalio.bestla.utils.DataUtils;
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
 * Screen with two sections, region and stage. Each section sends the same filter fields as a
 * request and turns the reply into JSON options for CustomEchart views.
 */
public class AnalysisGiantActivity extends BaseActivity {


    @BindView(R.id.echart_area_qushi)
    CustomEchart echart_area_qushi;
    @BindView(R.id.echart_area_qushi_2)
    CustomEchart echart_area_qushi_2;
    @BindView(R.id.echart_area_jingrongqushi)
    CustomEchart echart_area_jingrongqushi;
    @BindView(R.id.echart_area_jingrongqushi_1)
    CustomEchart echart_area_jingrongqushi_1;
    @BindView(R.id.rv_area_jinrong)
    RecyclerView rv_area_jinrong;
    @BindView(R.id.ll_content_area)
    LinearLayout ll_content_area;
    @BindView(R.id.focus_view_area)
    EventAnalysisFilterView focus_view_area;
    /**
     * Every filter field from here down is sent as a request parameter by both requestAreaAllData
     * and requestAllJieduanData. Fields left null go through removeNullMap before the request.
     */
    String isSw = null;
    String sw_industry_id = null;
    String industry_code = null;
    String reportIndustryTag = null;
    String industry_id = null;
    private String industry_type = null;
    private String stage_id = null;
    private EventChartBean areaDataBar1;
    private EventChartBean areaDataBar2;
    private EventChartBean areaDataTree;
    /**
     * The loadFinished flags gate every refresh. Data is only pushed into a chart once its flag is
     * true; until then the built bean waits in its field.
     */
    private boolean loadFinishedAreaQuShi = false;
    private boolean loadFinishedAreaQuShi2 = false;
    private boolean loadFinishedAreaTree = false;
    private boolean loadFinishedAreaTree1 = false;
    private int areaFirstIndex = 0;
    private int areaSecondIndex = 0;
    private String district_type;
    private String province_id;
    private String city_id;
    private String funding_at;
    private String establish_at;
    private String approve_batch;

    @BindView(R.id.ll_content_jieduan)
    LinearLayout ll_content_jieduan;
    @BindView(R.id.tv_download_jieduan)
    TextView tv_download_jieduan;
    @BindView(R.id.radio_button_jieduan)
    RectangleRadioButtonView radio_button_jieduan;
    @BindView(R.id.rv_jieduan)
    RecyclerView rv_jieduan;
    @BindView(R.id.echart_qushi_jieduan_1)
    CustomEchart echart_qushi_jieduan_1;
    @BindView(R.id.echart_qushi_jieduan_2)
    CustomEchart echart_qushi_jieduan_2;
    private EventChartBean echartDataQuShiJieduan;
    private EventChartBean echartDataQuShiJieduan2;
    private boolean loadFinishedQuShiJieduan1 = false;
    private boolean loadFinishedQuShiJieduan2 = false;
    private int indexQushiFirstJieduan = 0;
    @BindView(R.id.empty_area)
    AutoResizeHeightImageView empty_area;
    @BindView(R.id.empty_jieduan)
    AutoResizeHeightImageView empty_jieduan;
    private List<GraphDataBean> rvJieduanData = new ArrayList<>();
    private CicleEchartsAdapter jieDuanEchartsAdapter;

    /**
     * Loads the region section. One reply feeds three beans: a count bar, an amount bar and a tree
     * bean. The tree bean is shared by both jingrongqushi charts.
     */
    public void requestAreaAllData() {
        Map<String, Object> parameter = new HashMap<>();
        parameter.clear();
        parameter.put("industry_type", industry_type);
        parameter.put("stage_id", stage_id);
        parameter.put("district_type", district_type);
        parameter.put("province_id", province_id);
        parameter.put("city_id", city_id);
        parameter.put("funding_at", funding_at);
        parameter.put("establish_at", establish_at);
        parameter.put("approve_batch", approve_batch);
        parameter.put("isSw", isSw);
        parameter.put("sw_industry_id", sw_industry_id);
        parameter.put("industry_code", industry_code);
        parameter.put("reportIndustryTag", reportIndustryTag);
        parameter.put("industry_id", industry_id);

        // The request is built from p, not from parameter, so adding a filter means a put above
        // this line.
        Map<String, Object> p = ArrayListUtils.removeNullMap(parameter);

        RequestManager.setSchedulers(RequestManager.getInstanceRx().getServiceRx().giantDistrictAnalysis(p)).subscribe(new BackGroundSubscriber<ProjectAnalysisOverallBean>(context) {
            @Override
            public void onSuccess(ProjectAnalysisOverallBean bean) {
                super.onSuccess(bean);
                // A null bean returns before any view changes, so whatever the section showed
                // before stays on screen.
                if (bean == null) return;
                ArrayList<EventAnalysisOverallItemBean> data = bean.getData();

                // Null or empty data shows the empty image, hides download and returns early. The
                // chart beans then keep their earlier values, not an empty chart.
                if (bean != null && data != null && data.size() > 0) {
                    ll_content_area.setVisibility(View.VISIBLE);
                    empty_area.setVisibility(View.GONE);
                    if (focus_view_area != null)
                        focus_view_area.setDownloadVisibility();
                } else {
                    ll_content_area.setVisibility(View.GONE);
                    empty_area.setVisibility(View.VISIBLE);
                    if (focus_view_area != null)
                        focus_view_area.setDownloadGone();
                    return;
                }

                {
                    EventChartBean dataRuChangTouZhuMentou = new EventChartBean();
                    List<GraphDataBean> arrayRuChangTouZhuMentou = new ArrayList<>();
                    if (data != null && data.size() > 0) {
                        for (int i = 0; i < data.size(); i++) {
                            GraphDataBean graphDataBean = new GraphDataBean();
                            graphDataBean.setName(data.get(i).getName());
                            graphDataBean.setNumber(data.get(i).getCount());
                            // In the count bar, amount holds the count as text, for example count
                            // 12 gives amount "12". The amount bar below uses amount_display
                            // instead.
                            graphDataBean.setAmount(data.get(i).getCount() + "");
                            arrayRuChangTouZhuMentou.add(graphDataBean);
                        }
                    }
                    dataRuChangTouZhuMentou.setChart(arrayRuChangTouZhuMentou);
                    dataRuChangTouZhuMentou.setTitleName1(mContext.getString(R.string.公司数_家_));
                    dataRuChangTouZhuMentou.setFirstLever(true);
                    NumberUtils.setChartMaxNumber(dataRuChangTouZhuMentou);
                    areaDataBar1 = dataRuChangTouZhuMentou;
                    // Covers the case where data arrives after the page has loaded. If the page is
                    // not ready, areaDataBar1 holds the data.
                    if (loadFinishedAreaQuShi) {
                        if (areaDataBar1 != null) {
                            //加载地域分布-总数
                            echart_area_qushi.refreshEchartsWithOption(JSON.toJSONString(areaDataBar1));
                        }
                    }
                }

                {
                    EventChartBean dataRuChangTouZhuMentou = new EventChartBean();
                    List<GraphDataBean> arrayRuChangTouZhuMentou = new ArrayList<>();
                    if (data != null && data.size() > 0) {
                        for (int i = 0; i < data.size(); i++) {
                            GraphDataBean graphDataBean = new GraphDataBean();
                            graphDataBean.setName(data.get(i).getName());
                            graphDataBean.setNumber(data.get(i).getCount());
                            graphDataBean.setAmount(data.get(i).getAmount_display() + "");
                            arrayRuChangTouZhuMentou.add(graphDataBean);
                        }
                    }
                    dataRuChangTouZhuMentou.setChart(arrayRuChangTouZhuMentou);
                    dataRuChangTouZhuMentou.setTitleName1(mContext.getString(R.string.注册总额_亿元_));
                    dataRuChangTouZhuMentou.setFirstLever(true);
                    // Only the amount bar is re-sorted; the count bar keeps the order the server
                    // sent.
                    ArrayListUtils.sortForAmountList(arrayRuChangTouZhuMentou);
                    // In every block, setChartMaxNumber runs after setChart and after any sort.
                    NumberUtils.setChartMaxNumber(dataRuChangTouZhuMentou);
                    areaDataBar2 = dataRuChangTouZhuMentou;
                    if (loadFinishedAreaQuShi2) {
                        if (areaDataBar2 != null) {
                            //加载地域分布-金额
                            echart_area_qushi_2.refreshEchartsWithOption(JSON.toJSONString(areaDataBar2));
                        }
                    }
                }

                {
                    EventChartBean dataEventAnalysisOverAllXingYe = new EventChartBean();
                    List<GraphDataBean> arrayEventAnalysisOverAllXingYe = new ArrayList<>();
                    if (data != null && data.size() > 0) {
                        for (int i = 0; i < data.size(); i++) {
                            GraphDataBean graphDataBean = new GraphDataBean();
                            graphDataBean.setName(data.get(i).getName());
                            graphDataBean.setNumber(data.get(i).getCount());
                            graphDataBean.setCount(data.get(i).getCount());
                            graphDataBean.setValue(data.get(i).getCount());
                            graphDataBean.setCount_rate(data.get(i).getCount_rate());
                            graphDataBean.setAmount_rate(data.get(i).getAmount_rate());
                            graphDataBean.setId(data.get(i).getId());
                            graphDataBean.setAmount(data.get(i).getAmount_display() + "");
                            arrayEventAnalysisOverAllXingYe.add(graphDataBean);
                        }
                    }
                    dataEventAnalysisOverAllXingYe.setTitleName1(mContext.getString(R.string.公司数_家_));
                    dataEventAnalysisOverAllXingYe.setTitleName2(mContext.getString(R.string.金额_亿元_));
                    dataEventAnalysisOverAllXingYe.setTitleZhanbi(mContext.getString(R.string.比例));
                    dataEventAnalysisOverAllXingYe.setGoBackTitle(mContext.getString(R.string.返回上一步));
                    dataEventAnalysisOverAllXingYe.setCurrent_time(mContext.getString(R.string.数据更新于_) + DataUtils.getCurrentTime(mContext));
                    dataEventAnalysisOverAllXingYe.setFirstLever(true);
                    // Only the first 10 entries reach the tree charts. count_rate and amount_rate
                    // come from the server as they are and are not recomputed for the 10 kept.
                    dataEventAnalysisOverAllXingYe.setChart(ArrayListUtils.subArrayList(arrayEventAnalysisOverAllXingYe, 10));//截取 - 只需要前10个
                    NumberUtils.setChartMaxNumber(dataEventAnalysisOverAllXingYe);
                    areaDataTree = dataEventAnalysisOverAllXingYe;

                    if (loadFinishedAreaTree) {
                        if (areaDataTree != null) {
                            echart_area_jingrongqushi.refreshEchartsWithOption(JSON.toJSONString(areaDataTree));
                        }
                    }
                    // Both tree charts receive the same areaDataTree JSON, each only when its own
                    // flag is set.
                    if (loadFinishedAreaTree1) {
                        if (areaDataTree != null) {
                            echart_area_jingrongqushi_1.refreshEchartsWithOption(JSON.toJSONString(areaDataTree));
                        }
                    }
                }

            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);

            }
        });
    }

    //加载地域分布WebView
    private void loadWebviewArea() {
        // areaFirstIndex picks count (0) or amount (1). areaSecondIndex picks the bar chart (0) or
        // a tree chart with the grid (1). Each pair shows exactly one chart and reloads only that
        // one. Any other index value leaves visibility unchanged.
        if (areaFirstIndex == 0) {
            if (areaSecondIndex == 0) {
                echart_area_qushi.setVisibility(View.VISIBLE);
                echart_area_qushi_2.setVisibility(View.GONE);

                echart_area_jingrongqushi.setVisibility(View.GONE);
                echart_area_jingrongqushi_1.setVisibility(View.GONE);
                rv_area_jinrong.setVisibility(View.GONE);

                echart_area_qushi.reload();
            } else if (areaSecondIndex == 1) {
                echart_area_qushi.setVisibility(View.GONE);
                echart_area_qushi_2.setVisibility(View.GONE);

                echart_area_jingrongqushi.setVisibility(View.VISIBLE);
                echart_area_jingrongqushi_1.setVisibility(View.GONE);
                rv_area_jinrong.setVisibility(View.VISIBLE);

                echart_area_jingrongqushi.reload();
            }
        } else if (areaFirstIndex == 1) {
            if (areaSecondIndex == 0) {
                echart_area_qushi.setVisibility(View.GONE);
                echart_area_qushi_2.setVisibility(View.VISIBLE);

                echart_area_jingrongqushi.setVisibility(View.GONE);
                echart_area_jingrongqushi_1.setVisibility(View.GONE);
                rv_area_jinrong.setVisibility(View.GONE);

                echart_area_qushi_2.reload();
            } else if (areaSecondIndex == 1) {
                echart_area_qushi.setVisibility(View.GONE);
                echart_area_qushi_2.setVisibility(View.GONE);

                echart_area_jingrongqushi.setVisibility(View.GONE);
                echart_area_jingrongqushi_1.setVisibility(View.VISIBLE);
                rv_area_jinrong.setVisibility(View.VISIBLE);

                echart_area_jingrongqushi_1.reload();
            }
        }

    }

    /**
     * Exports the visible region chart. The index mapping must stay the same as in
     * loadWebviewArea, or the image will not match what is shown.
     */
    public void downLoadEchartsArea() {
        // Without the download privilege the method returns before any title or image work.
        if (!FocusDialog.getUserAuthClickAnalysis(mContext, AnalysisUtils.privilege_download_giant_analysis))
            return;
        // The title is set before the capture is started, so it is in place when the image comes
        // back.
        InstanceBean.getInstanceBean().setAnalysis_title(mContext.getString(R.string.地区分析));
        // WebView methods must run on the UI thread, so the capture is posted there.
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if (areaFirstIndex == 0) {
                    if (areaSecondIndex == 0) {
                        echart_area_qushi.getBase64Image();
                    } else if (areaSecondIndex == 1) {
                        echart_area_jingrongqushi.getBase64Image();
                    }
                } else if (areaFirstIndex == 1) {
                    if (areaSecondIndex == 0) {
                        echart_area_qushi_2.getBase64Image();
                    } else if (areaSecondIndex == 1) {
                        echart_area_jingrongqushi_1.getBase64Image();
                    }
                }
            }
        });
    }

    /**
     * Sets up the stage section: two charts that fill themselves once their page loads, a
     * two-option switch, and a 3-column grid.
     */
    private void initEchartsJieduan() {
        echart_qushi_jieduan_1.setEchartType(1031);
        echart_qushi_jieduan_1.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                // The flag is set before the refresh. A reply that arrives later then refreshes
                // directly in requestAllJieduanData instead of waiting for another page load.
                loadFinishedQuShiJieduan1 = true;
                if (loadFinishedQuShiJieduan1) {
                    // Covers the case where the page finishes after the data arrived. A null bean
                    // means no reply yet, and nothing is drawn.
                    if (echartDataQuShiJieduan != null) {
                        echart_qushi_jieduan_1.refreshEchartsWithOption(JSON.toJSONString(echartDataQuShiJieduan));
                    }
                }

            }
        });

        echart_qushi_jieduan_2.setEchartType(5000);
        echart_qushi_jieduan_2.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                loadFinishedQuShiJieduan2 = true;
                if (loadFinishedQuShiJieduan2) {
                    if (echartDataQuShiJieduan2 != null) {
                        echart_qushi_jieduan_2.refreshEchartsWithOption(JSON.toJSONString(echartDataQuShiJieduan2));
                    }
                }

            }
        });

        // The list order fixes the index given to onSelect: 0 is 数量分布, 1 is 占比分布.
        List<String> list = new ArrayList<>();
        list.add(mContext.getString(R.string.数量分布));
        list.add(mContext.getString(R.string.占比分布));
        radio_button_jieduan.setData(list);
        radio_button_jieduan.setOnSelectListener(new RectangleRadioButtonView.OnSelectListener() {
            @Override
            public void onSelect(int index) {
                indexQushiFirstJieduan = index;
                loadWebviewJieduan();

            }
        });

        rv_jieduan.setLayoutManager(new GridLayoutManager(mContext, 3));
        // The adapter is given rvJieduanData, the list requestAllJieduanData appends to. It is
        // shown only after notifyDataSetChanged.
        jieDuanEchartsAdapter = new CicleEchartsAdapter(mContext, rvJieduanData);
        rv_jieduan.setAdapter(jieDuanEchartsAdapter);

    }

    /**
     * Loads the stage section. One reply feeds a sorted bar bean, a circle bean and the grid list.
     */
    public void requestAllJieduanData() {
        Map<String, Object> parameter = new HashMap<>();
        parameter.clear();
        parameter.put("industry_type", industry_type);
        parameter.put("stage_id", stage_id);
        parameter.put("district_type", district_type);
        parameter.put("province_id", province_id);
        parameter.put("city_id", city_id);
        parameter.put("funding_at", funding_at);
        parameter.put("establish_at", establish_at);
        parameter.put("approve_batch", approve_batch);
        parameter.put("isSw", isSw);
        parameter.put("sw_industry_id", sw_industry_id);
        parameter.put("industry_code", industry_code);
        parameter.put("reportIndustryTag", reportIndustryTag);
        parameter.put("industry_id", industry_id);
        Map<String, Object> p = ArrayListUtils.removeNullMap(parameter);

        RequestManager.setSchedulers(RequestManager.getInstanceRx().getServiceRx().giantStageChart(p)).subscribe(new BackGroundSubscriber<ProjectAnalysisOverallBean>(context) {
            @Override
            public void onSuccess(ProjectAnalysisOverallBean bean) {
                super.onSuccess(bean);
                if (bean == null) return;
                ArrayList<EventAnalysisOverallItemBean> data = bean.getData();

                if (data != null && data.size() > 0) {
                    ll_content_jieduan.setVisibility(View.VISIBLE);
                    empty_jieduan.setVisibility(View.GONE);
                    tv_download_jieduan.setVisibility(View.VISIBLE);
                } else {
                    ll_content_jieduan.setVisibility(View.GONE);
                    empty_jieduan.setVisibility(View.VISIBLE);
                    // INVISIBLE rather than GONE keeps the download label's space, so the header
                    // layout does not shift when there is no data.
                    tv_download_jieduan.setVisibility(View.INVISIBLE);
                    return;
                }

                {
                    EventChartBean dataEventChart = new EventChartBean();
                    List<GraphDataBean> arrayEventChart = new ArrayList<>();
                    if (data != null && data.size() > 0) {
                        for (int i = 0; i < data.size(); i++) {
                            GraphDataBean graphDataBean = new GraphDataBean();
                            graphDataBean.setName(data.get(i).getName());
                            graphDataBean.setNumber(data.get(i).getCount());
                            graphDataBean.setAmount(data.get(i).getAmount_display() + "");
                            graphDataBean.setCount(data.get(i).getCount());
                            graphDataBean.setValue(data.get(i).getCount());
                            graphDataBean.setAmount_display(data.get(i).getAmount_display() + "");
                            graphDataBean.setCount_rate(data.get(i).getCount_rate());
                            arrayEventChart.add(graphDataBean);
                        }
                    }
                    // Sorting happens before setChart and setChartMaxNumber. The circle chart
                    // below is built from the unsorted data.
                    ArrayListUtils.sortArray(arrayEventChart);
                    dataEventChart.setChart(arrayEventChart);
                    dataEventChart.setTitleName1(mContext.getString(R.string.公司数_家_));
                    dataEventChart.setTitleName2(mContext.getString(R.string.注册资本_亿元_));
                    NumberUtils.setChartMaxNumber(dataEventChart);
                    echartDataQuShiJieduan = dataEventChart;
                    if (loadFinishedQuShiJieduan1) {
                        if (echartDataQuShiJieduan != null) {
                            echart_qushi_jieduan_1.refreshEchartsWithOption(JSON.toJSONString(echartDataQuShiJieduan));
                        }
                    }
                }

                {
                    EventChartBean dataRuChangTouZhuMentou = new EventChartBean();
                    List<GraphDataBean> arrayRuChangTouZhuMentou = new ArrayList<>();
                    if (data != null && data.size() > 0) {
                        for (int i = 0; i < data.size(); i++) {
                            GraphDataBean graphDataBean = new GraphDataBean();
                            graphDataBean.setName(data.get(i).getName());
                            graphDataBean.setValue(data.get(i).getCount());
                            arrayRuChangTouZhuMentou.add(graphDataBean);
                            // The same GraphDataBean objects go into both the circle chart list
                            // and the grid list, so both show one set of entries.
                            rvJieduanData.add(graphDataBean);
                        }
                    }
                    dataRuChangTouZhuMentou.setChart(arrayRuChangTouZhuMentou);
                    dataRuChangTouZhuMentou.setCicleName1(mContext.getString(R.string.公司数_家_));
                    dataRuChangTouZhuMentou.setCicleName2(mContext.getString(R.string.占比));
                    NumberUtils.setChartMaxNumber(dataRuChangTouZhuMentou);
                    echartDataQuShiJieduan2 = dataRuChangTouZhuMentou;
                    // Mirrors the onPageFinished handler: whichever of page load and reply comes
                    // second does the refresh.
                    if (loadFinishedQuShiJieduan2) {
                        if (echartDataQuShiJieduan2 != null) {
                            echart_qushi_jieduan_2.refreshEchartsWithOption(JSON.toJSONString(echartDataQuShiJieduan2));
                        }
                    }
                }

                // Must run after the loop has filled rvJieduanData, or the grid keeps showing its
                // old rows.
                jieDuanEchartsAdapter.notifyDataSetChanged();
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);

            }
        });
    }


}
