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
import com.jalsalio.bestla.main_market.bean.EventChartBean;
import com.jalsalio.bestla.main_market.bean.GraphDataBean;
import com.jalsalio.bestla.main_market.bean.ProjectAnalysisOverallBean;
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
 * Company analysis screen. Each section pairs two CustomEchart views with a radio control: index 0
 * shows view 1 alone, index 1 shows view 2 plus a three-column grid. Each chart draws only after
 * both its page has loaded and the request has returned, so the data and the load flag are both
 * kept in fields.
 */
public class AnalysisCompanyActivity extends BaseActivity {

    private String establish_at;
    private String province_id;
    private String city_id;
    String country_id;
    private String district_type;
    private String funding_at;
    private String industry_id = null;
    private String stage_id = null;
    private EventChartBean echartDataQuShiLunci;
    /**
     * Set only by onPageFinished and never reset. A reload() that has not finished yet still
     * counts as loaded.
     */
    private boolean loadFinishedQuShiLunci1 = false;
    private boolean loadFinishedQuShiLunci2 = false;
    private int indexQushiFirstLunci = 0;
    private CicleEchartsAdapter lunciEchartsAdapter;
    private List<GraphDataBean> rvLunciData = new ArrayList<>();
    private EventChartBean echartDataQuShiLunci2;
    private EventChartBean echartDataQuShiRongZi;
    private int indexQushiFirstRongZi = 0;
    private boolean loadFinishedQuShiRongZi1 = false;
    private boolean loadFinishedQuShiRongZi2 = false;
    private List<GraphDataBean> rvRongZiData = new ArrayList<>();
    private CicleEchartsAdapter rongZiEchartsAdapter;
    private String vc_district_type = null;
    private String vc_head_office_province_id = null;
    private String vc_head_office_city_id = null;
    private String vc_head_office_country_id = null;
    @BindView(R.id.echart_qushi_jieduan_1)
    CustomEchart echart_qushi_jieduan_1;
    @BindView(R.id.echart_qushi_jieduan_2)
    CustomEchart echart_qushi_jieduan_2;
    @BindView(R.id.rv_jieduan)
    RecyclerView rv_jieduan;
    @BindView(R.id.ll_content_lunci)
    LinearLayout ll_content_lunci;
    @BindView(R.id.empty_lunci)
    AutoResizeHeightImageView empty_lunci;
    @BindView(R.id.echart_qushi_lunci_1)
    CustomEchart echart_qushi_lunci_1;
    @BindView(R.id.echart_qushi_lunci_2)
    CustomEchart echart_qushi_lunci_2;
    @BindView(R.id.rv_lunci)
    RecyclerView rv_lunci;
    @BindView(R.id.radio_button_lunci)
    RectangleRadioButtonView radio_button_lunci;
    @BindView(R.id.tv_download_lunci)
    TextView tv_download_lunci;
    private int indexQushiFirstJieduan = 0;
    private List<GraphDataBean> rvJieduanData = new ArrayList<>();

    /**
     * reload() fires onPageFinished again, so switching tabs redraws from the stored chart data
     * without a new request. Indexes other than 0 and 1 leave visibility unchanged.
     */
    private void loadWebviewJieduan() {
        if (indexQushiFirstJieduan == 0) {
            echart_qushi_jieduan_1.setVisibility(View.VISIBLE);
            echart_qushi_jieduan_2.setVisibility(View.GONE);
            rv_jieduan.setVisibility(View.GONE);
            echart_qushi_jieduan_1.reload();
        } else if (indexQushiFirstJieduan == 1) {
            echart_qushi_jieduan_1.setVisibility(View.GONE);
            echart_qushi_jieduan_2.setVisibility(View.VISIBLE);
            rv_jieduan.setVisibility(View.VISIBLE);
            echart_qushi_jieduan_2.reload();
        }
    }

    /**
     * Returns without doing anything when FocusDialog denies the download privilege.
     */
    @OnClick({R.id.tv_download_jieduan})
    public void downLoadEchartsJieduan(View view) {
        if (!FocusDialog.getUserAuthClickAnalysis(mContext, AnalysisUtils.privilege_download_image_company_analysis))
            return;
        InstanceBean.getInstanceBean().setAnalysis_title(mContext.getString(R.string.阶段分布));
        InstanceBean.getInstanceBean().setAnalysis_list_num(3);
        AnalysisCompanyActivity.this.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if (indexQushiFirstJieduan == 0) {
                    echart_qushi_jieduan_1.getBase64Image();
                } else if (indexQushiFirstJieduan == 1) {
                    // Must run before getBase64Image, so the grid data is already in InstanceBean
                    // when the image is built.
                    InstanceBean.getInstanceBean().setSaveImageIndustry(rvJieduanData);
                    echart_qushi_jieduan_2.getBase64Image();
                }
            }
        });

    }

    /**
     * Sets up both lunci chart views, the tab switch and the grid adapter. The adapter is bound to
     * rvLunciData itself, so later updates must change that list in place.
     */
    private void initEchartsLunci() {
        echart_qushi_lunci_1.setEchartType(1011);
        echart_qushi_lunci_1.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                // The flag is set before the check, so data that arrived first is drawn here. Data
                // that arrives later is drawn by the request callback instead.
                super.onPageFinished(view, url);
                loadFinishedQuShiLunci1 = true;
                if (loadFinishedQuShiLunci1 && echartDataQuShiLunci != null) {
                    echart_qushi_lunci_1.refreshEchartsWithOption(JSON.toJSONString(echartDataQuShiLunci));
                }
            }
        });
        echart_qushi_lunci_2.setEchartType(5001);
        echart_qushi_lunci_2.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                loadFinishedQuShiLunci2 = true;
                if (loadFinishedQuShiLunci2 && echartDataQuShiLunci2 != null) {
                    echart_qushi_lunci_2.refreshEchartsWithOption(JSON.toJSONString(echartDataQuShiLunci2));
                }
            }
        });

        // The order of these labels matches the index checks in loadWebviewLunci: 0 for 数量分布, 1
        // for 占比分布.
        List<String> list = new ArrayList<>();
        list.add(mContext.getString(R.string.数量分布));
        list.add(mContext.getString(R.string.占比分布));
        radio_button_lunci.setData(list);
        radio_button_lunci.setOnSelectListener(new RectangleRadioButtonView.OnSelectListener() {
            @Override
            public void onSelect(int index) {
                indexQushiFirstLunci = index;
                loadWebviewLunci();
            }
        });
        rv_lunci.setLayoutManager(new GridLayoutManager(mContext, 3));
        lunciEchartsAdapter = new CicleEchartsAdapter(mContext, rvLunciData);
        rv_lunci.setAdapter(lunciEchartsAdapter);
    }

    /**
     * Sends every filter field, then uses removeNullMap to build the map that is actually sent.
     * "type" selects which chart the server returns for this section.
     */
    public void requestAllLunciData() {
        Map<String, Object> map = new HashMap<>();
        map.clear();
        map.put("industry_id", industry_id);
        map.put("stage_id", stage_id);
        map.put("district_type", district_type);
        map.put("country_id", country_id);
        map.put("province_id", province_id);
        map.put("city_id", city_id);
        map.put("funding_at", funding_at);
        map.put("establish_at", establish_at);
        //  echarts 类型 type
        map.put("type", "stage");
        map.put("vc_district_type", vc_district_type);
        map.put("vc_head_office_province_id", vc_head_office_province_id);
        map.put("vc_head_office_city_id", vc_head_office_city_id);
        map.put("vc_head_office_country_id", vc_head_office_country_id);
        Map<String, Object> map1 = ArrayListUtils.removeNullMap(map);
        RequestManager.setSchedulers(RequestManager.getInstanceRx().getServiceRx().projectAnalysisChart(map1)).
                subscribe(new BackGroundSubscriber<ProjectAnalysisOverallBean>(context) {
                    @Override
                    public void onSuccess(ProjectAnalysisOverallBean eventAnalysisBeanArrayList) {
                        super.onSuccess(eventAnalysisBeanArrayList);
                        // A null response or an empty chart list shows the empty image instead of
                        // the content. INVISIBLE keeps the download button's layout space, unlike
                        // GONE. The chart fields keep their earlier values.
                        if (eventAnalysisBeanArrayList != null && eventAnalysisBeanArrayList.getChart() != null && eventAnalysisBeanArrayList.getChart().size() > 0) {
                            ll_content_lunci.setVisibility(View.VISIBLE);
                            empty_lunci.setVisibility(View.GONE);
                            tv_download_lunci.setVisibility(View.VISIBLE);
                            EventChartBean chartBean = new EventChartBean();
                            EventChartBean chartBean2 = new EventChartBean();
                            // Both lists hold the same GraphDataBean instances, so a change to a
                            // bean through one list shows through the other.
                            List<GraphDataBean> listData = new ArrayList<>();
                            List<GraphDataBean> listData2 = new ArrayList<>();

                            if (eventAnalysisBeanArrayList != null && eventAnalysisBeanArrayList.getChart() != null && eventAnalysisBeanArrayList.getChart().size() > 0) {
                                for (int i = 0; i < eventAnalysisBeanArrayList.getChart().size(); i++) {
                                    GraphDataBean dataBean = new GraphDataBean();
                                    dataBean.setName(eventAnalysisBeanArrayList.getChart().get(i).getName());
                                    dataBean.setNumber(eventAnalysisBeanArrayList.getChart().get(i).getCount());
                                    // In this section, amount is the count as text. Number, count
                                    // and value all hold the same count as well.
                                    dataBean.setAmount(eventAnalysisBeanArrayList.getChart().get(i).getCount() + "");
                                    dataBean.setCount(eventAnalysisBeanArrayList.getChart().get(i).getCount());
                                    dataBean.setValue(eventAnalysisBeanArrayList.getChart().get(i).getCount());
                                    dataBean.setCount_rate(eventAnalysisBeanArrayList.getChart().get(i).getCount_rate());
                                    listData.add(dataBean);
                                    listData2.add(dataBean);
                                }
                            }
                            chartBean.setChart(listData);
                            //筛选最多的数
                            NumberUtils.setChartMaxNumber(chartBean);
                            echartDataQuShiLunci = chartBean;
                            echartDataQuShiLunci.setTitleName1(mContext.getString(R.string.公司数_家_));
                            // Draws now only if the page is already loaded. Otherwise
                            // onPageFinished draws from echartDataQuShiLunci later.
                            if (loadFinishedQuShiLunci1 && echartDataQuShiLunci != null) {

                                echart_qushi_lunci_1.refreshEchartsWithOption(JSON.toJSONString(echartDataQuShiLunci));
                            }
                            // Builds the list for view 2 and its grid from listData2, with 10 as
                            // the size argument. listData, shown in view 1, is not passed in.
                            List<GraphDataBean> saveData = ArrayListUtils.subArrayListAddOther(mContext, listData2, 10);

                            //筛选最多的数
                            NumberUtils.setChartMaxNumber(chartBean2);
                            // Cleared and refilled in place, not replaced, because
                            // lunciEchartsAdapter holds this exact list.
                            rvLunciData.clear();
                            rvLunciData.addAll(saveData);
                            chartBean2.setChart(saveData);

                            echartDataQuShiLunci2 = chartBean2;
                            // Only chartBean2 gets the circle labels. View 2 reads them from
                            // echartDataQuShiLunci2.
                            echartDataQuShiLunci2.setCicleName1(mContext.getString(R.string.公司数_家_));
                            echartDataQuShiLunci2.setCicleName2(mContext.getString(R.string.占比));
                            if (loadFinishedQuShiLunci2 && echartDataQuShiLunci2 != null) {
                                echart_qushi_lunci_2.refreshEchartsWithOption(JSON.toJSONString(echartDataQuShiLunci2));
                            }
                            lunciEchartsAdapter.notifyDataSetChanged();
                        } else {
                            ll_content_lunci.setVisibility(View.GONE);
                            empty_lunci.setVisibility(View.VISIBLE);
                            tv_download_lunci.setVisibility(View.INVISIBLE);
                        }
                    }

                    // Only delegates to BackGroundSubscriber, so after an error the section keeps
                    // whatever it showed before.
                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                    }
                });

    }

    private void loadWebviewLunci() {
        if (indexQushiFirstLunci == 0) {
            echart_qushi_lunci_1.setVisibility(View.VISIBLE);
            echart_qushi_lunci_2.setVisibility(View.GONE);
            rv_lunci.setVisibility(View.GONE);
            echart_qushi_lunci_1.reload();
        } else if (indexQushiFirstLunci == 1) {
            echart_qushi_lunci_1.setVisibility(View.GONE);
            echart_qushi_lunci_2.setVisibility(View.VISIBLE);
            rv_lunci.setVisibility(View.VISIBLE);
            echart_qushi_lunci_2.reload();
        }
    }

    /**
     * Same flow as downLoadEchartsJieduan, but without setAnalysis_list_num. Whatever value was
     * stored last in InstanceBean stays.
     */
    @OnClick({R.id.tv_download_lunci})
    public void downLoadEchartsLunci(View view) {
        if (!FocusDialog.getUserAuthClickAnalysis(mContext, AnalysisUtils.privilege_download_image_company_analysis))
            return;
        InstanceBean.getInstanceBean().setAnalysis_title(mContext.getString(R.string.轮次分析));
        AnalysisCompanyActivity.this.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if (indexQushiFirstLunci == 0) {
                    echart_qushi_lunci_1.getBase64Image();
                } else if (indexQushiFirstLunci == 1) {
                    InstanceBean.getInstanceBean().setSaveImageIndustry(rvLunciData);
                    echart_qushi_lunci_2.getBase64Image();
                }
            }
        });
    }

    @BindView(R.id.ll_content_rongzi)
    LinearLayout ll_content_rongzi;
    @BindView(R.id.empty_rongzi)
    AutoResizeHeightImageView empty_rongzi;
    @BindView(R.id.echart_qushi_rongzi_1)
    CustomEchart echart_qushi_rongzi_1;
    @BindView(R.id.echart_qushi_rongzi_2)
    CustomEchart echart_qushi_rongzi_2;
    @BindView(R.id.rv_rongzi)
    RecyclerView rv_rongzi;
    @BindView(R.id.radio_button_rongzi)
    RectangleRadioButtonView radio_button_rongzi;
    @BindView(R.id.tv_download_rongzi)
    TextView tv_download_rongzi;
    /**
     * Same setup as initEchartsLunci. Here, though, both views draw from the single
     * echartDataQuShiRongZi.
     */
    private void initEchartsRongZi() {
        echart_qushi_rongzi_1.setEchartType(1046);
        echart_qushi_rongzi_1.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                loadFinishedQuShiRongZi1 = true;
                if (loadFinishedQuShiRongZi1 && echartDataQuShiRongZi != null) {
                    echart_qushi_rongzi_1.refreshEchartsWithOption(JSON.toJSONString(echartDataQuShiRongZi));
                }
            }
        });
        echart_qushi_rongzi_2.setEchartType(5001);
        echart_qushi_rongzi_2.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                loadFinishedQuShiRongZi2 = true;
                // View 2 also draws echartDataQuShiRongZi, so it depends on the circle names added
                // in requestAllRongZiData.
                if (loadFinishedQuShiRongZi2 && echartDataQuShiRongZi != null) {
                    echart_qushi_rongzi_2.refreshEchartsWithOption(JSON.toJSONString(echartDataQuShiRongZi));
                }
            }
        });

        List<String> list = new ArrayList<>();
        list.add(mContext.getString(R.string.数量分布));
        list.add(mContext.getString(R.string.占比分布));
        radio_button_rongzi.setData(list);
        radio_button_rongzi.setOnSelectListener(new RectangleRadioButtonView.OnSelectListener() {
            @Override
            public void onSelect(int index) {
                indexQushiFirstRongZi = index;
                loadWebviewRongZi();
            }
        });
        rv_rongzi.setLayoutManager(new GridLayoutManager(mContext, 3));
        rongZiEchartsAdapter = new CicleEchartsAdapter(mContext, rvRongZiData);
        rv_rongzi.setAdapter(rongZiEchartsAdapter);
    }


    /**
     * Same request as requestAllLunciData, with "type" set to "event_number".
     */
    public void requestAllRongZiData() {
        Map<String, Object> map = new HashMap<>();
        map.clear();
        map.put("industry_id", industry_id);
        map.put("stage_id", stage_id);
        map.put("district_type", district_type);
        map.put("country_id", country_id);
        map.put("province_id", province_id);
        map.put("city_id", city_id);
        map.put("funding_at", funding_at);
        map.put("establish_at", establish_at);
        // echarts 类型 type
        map.put("type", "event_number");
        map.put("vc_district_type", vc_district_type);
        map.put("vc_head_office_province_id", vc_head_office_province_id);
        map.put("vc_head_office_city_id", vc_head_office_city_id);
        map.put("vc_head_office_country_id", vc_head_office_country_id);
        Map<String, Object> map1 = ArrayListUtils.removeNullMap(map);

        RequestManager.setSchedulers(RequestManager.getInstanceRx().getServiceRx().projectAnalysisChart(map1)).
                subscribe(new BackGroundSubscriber<ProjectAnalysisOverallBean>(context) {
                    @Override
                    public void onSuccess(ProjectAnalysisOverallBean eventAnalysisBeanArrayList) {
                        super.onSuccess(eventAnalysisBeanArrayList);
                        if (eventAnalysisBeanArrayList != null && eventAnalysisBeanArrayList.getChart() != null && eventAnalysisBeanArrayList.getChart().size() > 0) {
                            ll_content_rongzi.setVisibility(View.VISIBLE);
                            empty_rongzi.setVisibility(View.GONE);
                            tv_download_rongzi.setVisibility(View.VISIBLE);
                            EventChartBean chartBean = new EventChartBean();
                            List<GraphDataBean> listData = new ArrayList<>();
                            if (eventAnalysisBeanArrayList != null && eventAnalysisBeanArrayList.getChart() != null && eventAnalysisBeanArrayList.getChart().size() > 0) {
                                for (int i = 0; i < eventAnalysisBeanArrayList.getChart().size(); i++) {
                                    GraphDataBean dataBean = new GraphDataBean();
                                    dataBean.setName(eventAnalysisBeanArrayList.getChart().get(i).getName());
                                    dataBean.setNumber(eventAnalysisBeanArrayList.getChart().get(i).getCount());
                                    // Unlike the lunci section, amount here comes from
                                    // getAmount_display rather than the count.
                                    dataBean.setAmount(eventAnalysisBeanArrayList.getChart().get(i).getAmount_display() + "");
                                    dataBean.setCount(eventAnalysisBeanArrayList.getChart().get(i).getCount());
                                    dataBean.setValue(eventAnalysisBeanArrayList.getChart().get(i).getCount());
                                    dataBean.setCount_rate(eventAnalysisBeanArrayList.getChart().get(i).getCount_rate());

                                    listData.add(dataBean);
                                    // The beans are appended to the list rongZiEchartsAdapter
                                    // holds, so the grid and the charts share the same instances.
                                    rvRongZiData.add(dataBean);
                                }
                            }

                            // Both lists are sorted by the same call so that the grid order and
                            // the chart order match.
                            ArrayListUtils.sortArray(rvRongZiData);
                            ArrayListUtils.sortArray(listData);
                            chartBean.setChart(listData);
                            //筛选最多的数
                            NumberUtils.setChartMaxNumber(chartBean);

                            echartDataQuShiRongZi = chartBean;
                            echartDataQuShiRongZi.setTitleName1(mContext.getString(R.string.公司数_家_));
                            // If the page is already loaded, view 1 is drawn here, before the
                            // circle names below are set. If it loads later, view 1 draws from the
                            // bean with those names included.
                            if (loadFinishedQuShiRongZi1 && echartDataQuShiRongZi != null) {
                                echart_qushi_rongzi_1.refreshEchartsWithOption(JSON.toJSONString(echartDataQuShiRongZi));
                            }

                            // Set on the same bean view 1 uses, so view 2's output from here on
                            // includes these labels.
                            echartDataQuShiRongZi.setCicleName1(mContext.getString(R.string.公司数_家_));
                            echartDataQuShiRongZi.setCicleName2(mContext.getString(R.string.比例));
                            if (loadFinishedQuShiRongZi2 && echartDataQuShiRongZi != null) {
                                echart_qushi_rongzi_2.refreshEchartsWithOption(JSON.toJSONString(echartDataQuShiRongZi));
                            }
                            rongZiEchartsAdapter.notifyDataSetChanged();
                        } else {
                            // Same empty-state handling as the lunci section: the content is
                            // hidden, the empty image is shown, and the download button keeps its
                            // space.
                            ll_content_rongzi.setVisibility(View.GONE);
                            empty_rongzi.setVisibility(View.VISIBLE);
                            tv_download_rongzi.setVisibility(View.INVISIBLE);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                    }
                });

    }

}
