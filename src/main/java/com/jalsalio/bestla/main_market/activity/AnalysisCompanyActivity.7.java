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
 * 企业分析
 */

public class AnalysisCompanyActivity extends BaseActivity {

    String country_id;


    @BindView(R.id.echart_qushi_rongzi_1)
    CustomEchart echart_qushi_rongzi_1;
    @BindView(R.id.echart_qushi_rongzi_2)
    CustomEchart echart_qushi_rongzi_2;
    private EventChartBean echartDataQuShiJiGou;
    private EventChartBean echartDataQuShiJiGou2;
    private EventChartBean echartDataQuShiJiGou3;


    @BindView(R.id.empty_jigou)
    AutoResizeHeightImageView empty_jigou;
    @BindView(R.id.echart_qushi_jigou_1)
    CustomEchart echart_qushi_jigou_1;
    @BindView(R.id.echart_qushi_jigou_2)
    CustomEchart echart_qushi_jigou_2;
    @BindView(R.id.echart_qushi_jigou_3)
    CustomEchart echart_qushi_jigou_3;
    @BindView(R.id.radio_button_jigou)
    RectangleRadioButtonView radio_button_jigou;

    @BindView(R.id.rv_jigou)
    RecyclerView rv_jigou;
    private CicleEchartsAdapter jigouEchartsAdapter;

    @BindView(R.id.tv_download_jigou)
    TextView tv_download_jigou;
    @BindView(R.id.ll_content_jigou)
    LinearLayout ll_content_jigou;

    private String industry_id = null;
    private String stage_id = null;
    private String district_type;
    private String province_id;
    private String city_id;
    private String funding_at;
    private String establish_at;


    /**
     * 0 selects the first financing chart, 1 the second chart with its grid.
     */
    private int indexQushiFirstRongZi = 0;
    @BindView(R.id.rv_rongzi)
    RecyclerView rv_rongzi;
    private List<GraphDataBean> rvRongZiData = new ArrayList<>();


    /**
     * Each flag is set once its page has loaded. Together with the matching bean field it gates
     * every refresh.
     */
    private boolean loadFinishedQuShiJigou1 = false;
    private boolean loadFinishedQuShiJigou2 = false;
    private boolean loadFinishedQuShiJigou3 = false;

    /**
     * 0 is count, 1 is type, 2 is stage, following the tab list in initEchartsJigou.
     */
    private int indexQushiFirstJiGou = 0;

    /**
     * These filters are sent with all three investor requests.
     */
    private String vc_district_type = null;//投资机构城市筛选
    private String vc_head_office_province_id = null;
    private String vc_head_office_city_id = null;
    private String vc_head_office_country_id = null;
    private List<GraphDataBean> rvJiGouData = new ArrayList<>();



    /**
     * Index 0 shows the first chart alone. Index 1 shows the second chart together with its grid.
     * Any other value leaves the views as they are.
     */
    private void loadWebviewRongZi() {
        if (indexQushiFirstRongZi == 0) {
            echart_qushi_rongzi_1.setVisibility(View.VISIBLE);
            echart_qushi_rongzi_2.setVisibility(View.GONE);
            rv_rongzi.setVisibility(View.GONE);
            echart_qushi_rongzi_1.reload();
        } else if (indexQushiFirstRongZi == 1) {
            echart_qushi_rongzi_1.setVisibility(View.GONE);
            echart_qushi_rongzi_2.setVisibility(View.VISIBLE);
            rv_rongzi.setVisibility(View.VISIBLE);
            echart_qushi_rongzi_2.reload();
        }
    }

    @OnClick(R.id.tv_download_rongzi)
    public void downLoadEchartsRongzi(View view) {
        // Without the privilege, nothing is recorded and nothing is captured.
        if (!FocusDialog.getUserAuthClickAnalysis(mContext, AnalysisUtils.privilege_download_image_company_analysis))
            return;
        InstanceBean.getInstanceBean().setAnalysis_title(mContext.getString(R.string.融资次数分布));
        InstanceBean.getInstanceBean().setAnalysis_list_num(4);
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if (indexQushiFirstRongZi == 0) {
                    echart_qushi_rongzi_1.getBase64Image();
                } else if (indexQushiFirstRongZi == 1) {
                    // Grid rows are handed over only for the second chart, the one shown with
                    // rv_rongzi.
                    InstanceBean.getInstanceBean().setSaveImageIndustry(rvRongZiData);
                    echart_qushi_rongzi_2.getBase64Image();
                }
            }
        });
    }

    /**
     * Each chart is drawn only once both its page has finished loading and its data has arrived.
     * Whichever happens second does the refresh, so page load and network response may come in
     * either order.
     */
    private void initEchartsJigou() {
        // echart_qushi_jigou_3 is paired with the vc_type data and echart_qushi_jigou_2 with the
        // vc_stage data, so the view numbers do not follow the tab order.
        echart_qushi_jigou_1.setEchartType(3003);
        echart_qushi_jigou_1.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                // The flag is set before the check so a bean that arrived while the page was still
                // loading is applied here.
                loadFinishedQuShiJigou1 = true;
                if (loadFinishedQuShiJigou1 && echartDataQuShiJiGou != null) {
                    echart_qushi_jigou_1.refreshEchartsWithOption(JSON.toJSONString(echartDataQuShiJiGou));
                }
            }
        });
        echart_qushi_jigou_3.setEchartType(5004);
        echart_qushi_jigou_3.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                loadFinishedQuShiJigou3 = true;
                if (loadFinishedQuShiJigou3 && echartDataQuShiJiGou3 != null) {
                    echart_qushi_jigou_3.refreshEchartsWithOption(JSON.toJSONString(echartDataQuShiJiGou3));
                }
            }
        });
        echart_qushi_jigou_2.setEchartType(1011);
        echart_qushi_jigou_2.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                loadFinishedQuShiJigou2 = true;
                if (loadFinishedQuShiJigou2 && echartDataQuShiJiGou2 != null) {
                    echart_qushi_jigou_2.refreshEchartsWithOption(JSON.toJSONString(echartDataQuShiJiGou2));
                }
            }
        });
        // The tab order fixes indexQushiFirstJiGou: 0 is count, 1 is type and 2 is stage.
        // loadWebviewJigou and downLoadEchartsJigou must keep the same mapping.
        List<String> list = new ArrayList<>();
        list.add(mContext.getString(R.string.数量分布));
        list.add(mContext.getString(R.string.类型分布));
        list.add(mContext.getString(R.string.投资阶段分布));
        radio_button_jigou.setData(list);
        radio_button_jigou.setOnSelectListener(new RectangleRadioButtonView.OnSelectListener() {
            @Override
            public void onSelect(int index) {
                indexQushiFirstJiGou = index;
                loadWebviewJigou();
            }
        });
        // The grid has two columns. The adapter holds rvJiGouData itself, so rows added to that
        // list appear only after notifyDataSetChanged.
        rv_jigou.setLayoutManager(new GridLayoutManager(mContext, 2));
        jigouEchartsAdapter = new CicleEchartsAdapter(mContext, rvJiGouData);
        rv_jigou.setAdapter(jigouEchartsAdapter);
    }

    /**
     * This fires three separate chart requests with the same filters, differing only in "type".
     * Responses may arrive in any order, but each one writes only its own bean and chart, so none
     * depends on another.
     */
    public void requestAllJigouData() {
        //1 投资机构分布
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

        map.put("type", "vc_number");//1 数量分布  vc_number 2 类型分布   vc_type 3 投资阶段   vc_stage

        map.put("vc_district_type", vc_district_type);
        map.put("vc_head_office_province_id", vc_head_office_province_id);
        map.put("vc_head_office_city_id", vc_head_office_city_id);
        map.put("vc_head_office_country_id", vc_head_office_country_id);
        // The map returned here, not map itself, is what gets sent.
        Map<String, Object> infoMap = ArrayListUtils.removeNullMap(map);
        RequestManager.setSchedulers(RequestManager.getInstanceRx().getServiceRx().projectAnalysisChart(infoMap)).subscribe(new BackGroundSubscriber<ProjectAnalysisOverallBean>(context) {
            @Override
            public void onSuccess(ProjectAnalysisOverallBean eventAnalysisBeanArrayList) {
                super.onSuccess(eventAnalysisBeanArrayList);

                // Only this count response decides the empty state. A missing or empty chart hides
                // the content and the download button for the whole section, even if the other two
                // responses have rows.
                if (eventAnalysisBeanArrayList != null && eventAnalysisBeanArrayList.getChart() != null && eventAnalysisBeanArrayList.getChart().size() > 0) {
                    ll_content_jigou.setVisibility(View.VISIBLE);
                    empty_jigou.setVisibility(View.GONE);
                    tv_download_jigou.setVisibility(View.VISIBLE);
                    EventChartBean bean = new EventChartBean();
                    List<GraphDataBean> list = new ArrayList<>();
                    // Always true at this point, given the outer check.
                    if (eventAnalysisBeanArrayList != null && eventAnalysisBeanArrayList.getChart() != null && eventAnalysisBeanArrayList.getChart().size() > 0) {

                        for (int i = 0; i < eventAnalysisBeanArrayList.getChart().size(); i++) {
                            GraphDataBean bean1 = new GraphDataBean();
                            bean1.setName(eventAnalysisBeanArrayList.getChart().get(i).getName());
                            bean1.setNumber(eventAnalysisBeanArrayList.getChart().get(i).getCount());
                            bean1.setAmount(eventAnalysisBeanArrayList.getChart().get(i).getAmount_display() + "");
                            bean1.setCount(eventAnalysisBeanArrayList.getChart().get(i).getCount());
                            bean1.setValue(eventAnalysisBeanArrayList.getChart().get(i).getCount());
                            bean1.setCount_rate(eventAnalysisBeanArrayList.getChart().get(i).getCount_rate());
                            list.add(bean1);
                        }
                    }
                    bean.setChart(list);
                    bean.setTitleName1(mContext.getString(R.string.投资机构数_家_));
                    NumberUtils.setChartMaxNumber(bean);
                    // The bean is kept so a later onPageFinished, from the first load or from a
                    // reload on tab switch, can draw it again.
                    echartDataQuShiJiGou = bean;
                    if (loadFinishedQuShiJigou1 && echartDataQuShiJiGou != null) {
                        echart_qushi_jigou_1.refreshEchartsWithOption(JSON.toJSONString(echartDataQuShiJiGou));
                    }
                } else {
                    ll_content_jigou.setVisibility(View.GONE);
                    empty_jigou.setVisibility(View.VISIBLE);
                    // INVISIBLE keeps the button's space in the layout, while the content above
                    // uses GONE.
                    tv_download_jigou.setVisibility(View.INVISIBLE);
                }

            }

            @Override
            public void onError(Throwable e) {
                // On error the chart, its stored bean and the empty state stay as they were.
                super.onError(e);

            }
        });

        //2 投资机构类型
        Map<String, Object> map2 = new HashMap<>();
        map2.clear();
        map2.put("industry_id", industry_id);
        map2.put("stage_id", stage_id);
        map2.put("district_type", district_type);
        map2.put("country_id", country_id);
        map2.put("province_id", province_id);
        map2.put("city_id", city_id);
        map2.put("funding_at", funding_at);
        map2.put("establish_at", establish_at);

        map2.put("type", "vc_type");//1 数量分布  vc_number 2 类型分布   vc_type 3 投资阶段   vc_stage

        map2.put("vc_district_type", vc_district_type);
        map2.put("vc_head_office_province_id", vc_head_office_province_id);
        map2.put("vc_head_office_city_id", vc_head_office_city_id);
        map2.put("vc_head_office_country_id", vc_head_office_country_id);
        Map<String, Object> infoMap2 = ArrayListUtils.removeNullMap(map2);
        RequestManager.setSchedulers(RequestManager.getInstanceRx().getServiceRx().projectAnalysisChart(infoMap2)).subscribe(new BackGroundSubscriber<ProjectAnalysisOverallBean>(context) {
            @Override
            public void onSuccess(ProjectAnalysisOverallBean eventAnalysisBeanArrayList) {
                super.onSuccess(eventAnalysisBeanArrayList);


                // An absent or empty response still produces a bean with an empty list, and that
                // bean is pushed to the chart.
                EventChartBean bean = new EventChartBean();
                List<GraphDataBean> list = new ArrayList<>();
                if (eventAnalysisBeanArrayList != null && eventAnalysisBeanArrayList.getChart() != null && eventAnalysisBeanArrayList.getChart().size() > 0) {

                    for (int i = 0; i < eventAnalysisBeanArrayList.getChart().size(); i++) {
                        GraphDataBean bean1 = new GraphDataBean();
                        bean1.setName(eventAnalysisBeanArrayList.getChart().get(i).getName());
                        bean1.setNumber(eventAnalysisBeanArrayList.getChart().get(i).getCount());
                        bean1.setAmount(eventAnalysisBeanArrayList.getChart().get(i).getAmount_display() + "");
                        bean1.setCount(eventAnalysisBeanArrayList.getChart().get(i).getCount());
                        bean1.setValue(eventAnalysisBeanArrayList.getChart().get(i).getCount());
                        bean1.setCount_rate(eventAnalysisBeanArrayList.getChart().get(i).getCount_rate());
                        list.add(bean1);
                        // Each row goes into both the pie chart list and rvJiGouData. On every
                        // call rvJiGouData is appended to, not replaced.
                        rvJiGouData.add(bean1);
                    }
                }
                bean.setChart(list);
                bean.setTitleName1(mContext.getString(R.string.投资机构数_家_));
                NumberUtils.setChartMaxNumber(bean);
                echartDataQuShiJiGou3 = bean;
                echartDataQuShiJiGou3.setCicleName1(mContext.getString(R.string.投资机构数_个_));
                echartDataQuShiJiGou3.setCicleName2(mContext.getString(R.string.比例));
                if (loadFinishedQuShiJigou3 && echartDataQuShiJiGou3 != null) {
                    echart_qushi_jigou_3.refreshEchartsWithOption(JSON.toJSONString(echartDataQuShiJiGou3));
                }
                jigouEchartsAdapter.notifyDataSetChanged();
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);

            }
        });

        //3投资阶段
        Map<String, Object> map3 = new HashMap<>();
        map3.clear();
        map3.put("industry_id", industry_id);
        map3.put("stage_id", stage_id);
        map3.put("district_type", district_type);
        map3.put("country_id", country_id);
        map3.put("province_id", province_id);
        map3.put("city_id", city_id);
        map3.put("funding_at", funding_at);
        map3.put("establish_at", establish_at);

        map3.put("type", "vc_stage");//1 数量分布  vc_number 2 类型分布   vc_type 3 投资阶段   vc_stage

        map3.put("vc_district_type", vc_district_type);
        map3.put("vc_head_office_province_id", vc_head_office_province_id);
        map3.put("vc_head_office_city_id", vc_head_office_city_id);
        map3.put("vc_head_office_country_id", vc_head_office_country_id);
        Map<String, Object> infoMap3 = ArrayListUtils.removeNullMap(map3);
        RequestManager.setSchedulers(RequestManager.getInstanceRx().getServiceRx().projectAnalysisChart(infoMap3)).subscribe(new BackGroundSubscriber<ProjectAnalysisOverallBean>(context) {
            @Override
            public void onSuccess(ProjectAnalysisOverallBean eventAnalysisBeanArrayList) {
                super.onSuccess(eventAnalysisBeanArrayList);
                EventChartBean bean = new EventChartBean();
                List<GraphDataBean> list = new ArrayList<>();
                if (eventAnalysisBeanArrayList != null && eventAnalysisBeanArrayList.getChart() != null && eventAnalysisBeanArrayList.getChart().size() > 0) {

                    for (int i = 0; i < eventAnalysisBeanArrayList.getChart().size(); i++) {
                        GraphDataBean bean1 = new GraphDataBean();
                        bean1.setName(eventAnalysisBeanArrayList.getChart().get(i).getName());
                        bean1.setNumber(eventAnalysisBeanArrayList.getChart().get(i).getCount());
                        // Here the amount carries the count, not an amount display value.
                        bean1.setAmount(eventAnalysisBeanArrayList.getChart().get(i).getCount() + "");
                        bean1.setCount(eventAnalysisBeanArrayList.getChart().get(i).getCount());
                        bean1.setValue(eventAnalysisBeanArrayList.getChart().get(i).getCount());
                        bean1.setCount_rate(eventAnalysisBeanArrayList.getChart().get(i).getCount_rate());
                        list.add(bean1);
                    }
                }
                bean.setChart(list);
                bean.setTitleName1(mContext.getString(R.string.投资机构数_家_));
                NumberUtils.setChartMaxNumber(bean);
                echartDataQuShiJiGou2 = bean;
                echartDataQuShiJiGou2.setTitleName1(mContext.getString(R.string.投资机构数_家_));
                if (loadFinishedQuShiJigou2 && echartDataQuShiJiGou2 != null) {
                    echart_qushi_jigou_2.refreshEchartsWithOption(JSON.toJSONString(echartDataQuShiJiGou2));
                }
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);

            }
        });
    }

    /**
     * Shows one chart per tab, and the grid only with the type chart. The reload runs
     * onPageFinished again, which redraws from the stored bean. Any other index changes nothing.
     */
    private void loadWebviewJigou() {
        if (indexQushiFirstJiGou == 0) {
            echart_qushi_jigou_1.setVisibility(View.VISIBLE);
            echart_qushi_jigou_2.setVisibility(View.GONE);
            echart_qushi_jigou_3.setVisibility(View.GONE);
            rv_jigou.setVisibility(View.GONE);
            echart_qushi_jigou_1.reload();
        } else if (indexQushiFirstJiGou == 1) {
            echart_qushi_jigou_1.setVisibility(View.GONE);
            echart_qushi_jigou_2.setVisibility(View.GONE);
            echart_qushi_jigou_3.setVisibility(View.VISIBLE);
            rv_jigou.setVisibility(View.VISIBLE);
            echart_qushi_jigou_3.reload();
        } else if (indexQushiFirstJiGou == 2) {
            echart_qushi_jigou_1.setVisibility(View.GONE);
            echart_qushi_jigou_2.setVisibility(View.VISIBLE);
            echart_qushi_jigou_3.setVisibility(View.GONE);
            rv_jigou.setVisibility(View.GONE);
            echart_qushi_jigou_2.reload();
        }
    }


    @OnClick(R.id.tv_download_jigou)
    public void downLoadEchartsJigou(View view) {
        // Without the privilege, nothing is recorded and nothing is captured.
        if (!FocusDialog.getUserAuthClickAnalysis(mContext, AnalysisUtils.privilege_download_image_company_analysis))
            return;
        InstanceBean.getInstanceBean().setAnalysis_title(mContext.getString(R.string.投资机构分析));
        InstanceBean.getInstanceBean().setAnalysis_list_num(2);
        // Capture follows the same index mapping as loadWebviewJigou.
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if (indexQushiFirstJiGou == 0) {
                    echart_qushi_jigou_1.getBase64Image();
                } else if (indexQushiFirstJiGou == 1) {
                    // Grid rows are handed over only for the tab where the grid is visible.
                    InstanceBean.getInstanceBean().setSaveImageIndustry(rvJiGouData);
                    echart_qushi_jigou_3.getBase64Image();
                } else if (indexQushiFirstJiGou == 2) {
                    echart_qushi_jigou_2.getBase64Image();
                }
            }
        });
    }
}
