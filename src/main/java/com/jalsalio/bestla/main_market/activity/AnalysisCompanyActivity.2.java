package com.jalsalio.bestla.main_market.activity;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.LinearLayout;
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
import com.jalsalio.bestla.main_investment_new.bean.IdNameBean;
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
import com.jalsalio.bestla.weight.focus.EventAnalysisFilterView;
import com.jalsalio.bestla.weight.focus.RectangleRadioButtonView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class AnalysisCompanyActivity extends BaseActivity {


    @BindView(R.id.ll_content_event) LinearLayout ll_content_event;
    @BindView(R.id.radio_button_event) RectangleRadioButtonView radio_button_event;
    @BindView(R.id.filter_view_event) EventAnalysisFilterView filter_view_event;
    @BindView(R.id.echart_qushi_event) CustomEchart echart_qushi_event;
    @BindView(R.id.echart_line_single_event) CustomEchart echart_line_single_event;
    @BindView(R.id.echart_qushi_event_1) CustomEchart echart_qushi_event_1;
    @BindView(R.id.echart_line_single_event_1) CustomEchart echart_line_single_event_1;
    @BindView(R.id.empty_event) AutoResizeHeightImageView empty_event;

    @BindView(R.id.radio_button_industry) RectangleRadioButtonView radio_button_industry;
    @BindView(R.id.focus_view_industry) EventAnalysisFilterView focus_view_industry;
    @BindView(R.id.echart_industry_qushi) CustomEchart echart_industry_qushi;
    @BindView(R.id.echart_industry_qushi_1) CustomEchart echart_industry_qushi_1;
    @BindView(R.id.echart_industry_jingrongqushi) CustomEchart echart_industry_jingrongqushi;
    @BindView(R.id.echart_industry_jingrongqushi_1) CustomEchart echart_industry_jingrongqushi_1;
    @BindView(R.id.rv_industry_jinrong) RecyclerView rv_industry_jinrong;
    private CicleEchartsAdapter cicleEchartsAdapter;

    private EventChartBean echartDataQuShiEvent;
    private EventChartBean echartDataLineEvent;

    private EventChartBean industryData;
    private EventChartBean industryData1;
    private EventChartBean industryData2;

    /**
     * Filter fields left null are omitted from the request by removeNullMap.
     */
    private String industry_id = null;
    private String stage_id = null;
    private String district_type;
    String country_id;
    private String province_id;
    private String city_id;
    private String funding_at;
    private String establish_at;
    private String vc_district_type = null;
    private String vc_head_office_province_id = null;
    private String vc_head_office_city_id = null;
    private String vc_head_office_country_id = null;

    /**
     * The toolbar download buttons take the same path as the filter views' download callbacks.
     */
    @OnClick(R.id.tv_download_event)
    void on_tv_download_event(){
        downLoadEchartsEvent();
    }
    @OnClick(R.id.tv_download_hangye)
    void on_tv_download_hangye(){
        downLoadEchartsIndustry();
    }


    /**
     * Wires the four event charts to their page-load callbacks and sets up the two selectors that
     * switch between them.
     */
    private void initEchartsEvent() {
        echart_qushi_event.setEchartType(1007);
        // Drawing needs both the loaded page and the data, and these can arrive in either order.
        // This callback handles data that came first, and the success handler handles a page that
        // finished first. The flag is set before the check, so only the data test can fail here.
        echart_qushi_event.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                loadFinishedQuShiEvent = true;
                if (loadFinishedQuShiEvent && echartDataQuShiEvent != null) {
                    echart_qushi_event.refreshEchartsWithOption(JSON.toJSONString(echartDataQuShiEvent));
                }
            }
        });
        // Shares echartDataQuShiEvent with echart_qushi_event, and only chart type 1008 versus
        // 1007 makes the two render differently. The line charts below share echartDataLineEvent
        // in the same way.
        echart_qushi_event_1.setEchartType(1008);
        echart_qushi_event_1.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                loadFinishedQuShiEvent1 = true;
                if (loadFinishedQuShiEvent1 && echartDataQuShiEvent != null) {
                    echart_qushi_event_1.refreshEchartsWithOption(JSON.toJSONString(echartDataQuShiEvent));
                }
            }
        });
        echart_line_single_event.setEchartType(2001);
        echart_line_single_event.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                loadFinishedLineSingleEvent = true;
                if (loadFinishedLineSingleEvent && echartDataLineEvent != null) {
                    echart_line_single_event.refreshEchartsWithOption(JSON.toJSONString(echartDataLineEvent));
                }
            }
        });
        echart_line_single_event_1.setEchartType(2002);
        echart_line_single_event_1.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                loadFinishedLineSingleEvent1 = true;
                if (loadFinishedLineSingleEvent1 && echartDataLineEvent != null) {
                    echart_line_single_event_1.refreshEchartsWithOption(JSON.toJSONString(echartDataLineEvent));
                }
            }
        });


        List<String> list = new ArrayList<>();
        list.add(mContext.getString(R.string.公司趋势));
        list.add(mContext.getString(R.string.金额趋势));

        radio_button_event.setData(list);
        radio_button_event.setOnSelectListener(new RectangleRadioButtonView.OnSelectListener() {
            @Override
            public void onSelect(int i) {
                // Only the first index changes here, so the choice made in the filter view
                // survives a tab switch.
                indexQushiFirstEvent = i;
                loadWebviewEvent();

            }
        });


        ArrayList<IdNameBean> list1 = new ArrayList<>();
        list1.add(new IdNameBean("0", mContext.getString(R.string.数值分析)));
        list1.add(new IdNameBean("1", mContext.getString(R.string.增速分析)));
        filter_view_event.setSortList(list1);
        filter_view_event.setTishiVisibility();
        filter_view_event.setOnClickSortListener(new EventAnalysisFilterView.OnClickSortListener() {
            @Override
            public void onClickFilter(int position) {
                // Only the second index changes here, so the selected tab survives a filter
                // change.
                indexQushiSecondEvent = position;
                loadWebviewEvent();
            }

            @Override
            public void downloadClick() {
                downLoadEchartsEvent();
            }
        });


    }

    /**
     * 事件分析总接口(默认全部事件)
     */
    public void requestEventAllData() {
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
        map.put("type", "event");
        map.put("vc_district_type", vc_district_type);
        map.put("vc_head_office_province_id", vc_head_office_province_id);
        map.put("vc_head_office_city_id", vc_head_office_city_id);
        map.put("vc_head_office_country_id", vc_head_office_country_id);

        // Filters that are still null are dropped here and not sent with the request; only "type"
        // is always present.
        Map<String, Object> stringStringMap = ArrayListUtils.removeNullMap(map);
        RequestManager.setSchedulers(RequestManager.getInstanceRx().getServiceRx().projectAnalysisChart(stringStringMap)).subscribe(new BackGroundSubscriber<ProjectAnalysisOverallBean>(context) {
            @Override
            public void onSuccess(ProjectAnalysisOverallBean eventAnalysisBeanArrayList) {
                super.onSuccess(eventAnalysisBeanArrayList);
                // Content, empty image and download button are switched together, so a download is
                // offered only while there is chart data.
                if (eventAnalysisBeanArrayList != null && eventAnalysisBeanArrayList.getChart() != null && eventAnalysisBeanArrayList.getChart().size() > 0) {
                    ll_content_event.setVisibility(View.VISIBLE);
                    empty_event.setVisibility(View.GONE);
                    if (filter_view_event != null) {
                        filter_view_event.setDownloadVisibility();
                    }
                } else {
                    ll_content_event.setVisibility(View.GONE);
                    empty_event.setVisibility(View.VISIBLE);
                    if (filter_view_event != null) {
                        filter_view_event.setDownloadGone();
                    }
                    // Returns before the cached chart data is replaced, so after an empty result
                    // echartDataQuShiEvent and echartDataLineEvent still hold the previous data.
                    return;
                }

                //  公司数趋势折线图 和  公司数趋势柱状图
                EventChartBean eventChartBean = new EventChartBean();
                List<GraphDataBean> chartList = new ArrayList<>();
                // Always true at this point, since the empty case returned above.
                if (eventAnalysisBeanArrayList != null && eventAnalysisBeanArrayList.getChart() != null && eventAnalysisBeanArrayList.getChart().size() > 0) {
                    for (int i = 0; i < eventAnalysisBeanArrayList.getChart().size(); i++) {
                        GraphDataBean graphDataBean = new GraphDataBean();
                        graphDataBean.setName(eventAnalysisBeanArrayList.getChart().get(i).getName());
                        graphDataBean.setNumber(eventAnalysisBeanArrayList.getChart().get(i).getCount());
                        graphDataBean.setAmount(eventAnalysisBeanArrayList.getChart().get(i).getAmount() + "");
                        chartList.add(graphDataBean);
                    }
                }

                eventChartBean.setChart(chartList);
                eventChartBean.setTitleName1(mContext.getString(R.string.公司数_家_));
                eventChartBean.setTitleName2(mContext.getString(R.string.金额_亿元_));
                // Runs after the chart list is set, so the bean carries the axis maximums when it
                // is serialized below.
                NumberUtils.setChartMaxNumber(eventChartBean);
                echartDataQuShiEvent = eventChartBean;
                // Mirrors the page-finished callbacks by drawing only into charts whose page has
                // already loaded. A chart still loading draws this data from its own callback
                // instead.
                if (loadFinishedQuShiEvent && echartDataQuShiEvent != null) {
                    echart_qushi_event.refreshEchartsWithOption(JSON.toJSONString(echartDataQuShiEvent));
                }
                if (loadFinishedQuShiEvent1 && echartDataQuShiEvent != null) {
                    echart_qushi_event_1.refreshEchartsWithOption(JSON.toJSONString(echartDataQuShiEvent));
                }

                //  公司数_与金额增速 双折线图
                EventChartBean eventChartBean1 = new EventChartBean();
                List<GraphDataBean> chartList1 = new ArrayList<>();
                if (eventAnalysisBeanArrayList != null && eventAnalysisBeanArrayList.getChart() != null && eventAnalysisBeanArrayList.getChart().size() > 0) {
                    for (int i = 0; i < eventAnalysisBeanArrayList.getChart().size(); i++) {
                        GraphDataBean graphDataBean = new GraphDataBean();
                        graphDataBean.setName(eventAnalysisBeanArrayList.getChart().get(i).getName());
                        graphDataBean.setNumber(eventAnalysisBeanArrayList.getChart().get(i).getCount());
                        // Rates are scaled by 100 for plotting, so a value of 0.125 from
                        // getBiaFenBi is drawn as 12.5.
                        graphDataBean.setCount_rate(NumberUtils.getBiaFenBi(eventAnalysisBeanArrayList.getChart().get(i).getCount_growth_rate()) * 100.0F);
                        graphDataBean.setAmount_rate(NumberUtils.getBiaFenBi(eventAnalysisBeanArrayList.getChart().get(i).getAmount_growth_rate()) * 100.0F);
                        chartList1.add(graphDataBean);
                    }
                }

                eventChartBean1.setChart(chartList1);
                eventChartBean1.setTitleName1(mContext.getString(R.string.公司数增速));
                eventChartBean1.setTitleName(mContext.getString(R.string.金额增速));
                NumberUtils.setChartMaxNumber(eventChartBean1);
                echartDataLineEvent = eventChartBean1;
                if (loadFinishedLineSingleEvent && echartDataLineEvent != null) {
                    echart_line_single_event.refreshEchartsWithOption(JSON.toJSONString(echartDataLineEvent));
                }
                if (loadFinishedLineSingleEvent1 && echartDataLineEvent != null) {
                    echart_line_single_event_1.refreshEchartsWithOption(JSON.toJSONString(echartDataLineEvent));
                }


            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);

            }
        });

    }

    /**
     * Each flag turns true on its chart's first page load and is never reset here, so later data
     * arrivals draw at once.
     */
    private boolean loadFinishedQuShiEvent = false;
    private boolean loadFinishedQuShiEvent1 = false;
    private boolean loadFinishedLineSingleEvent = false;
    private boolean loadFinishedLineSingleEvent1 = false;

    /**
     * indexQushiFirstEvent: 0 公司趋势, 1 金额趋势
     * indexQushiSecondEvent: 0 数值分析, 1 增速分析
     */
    private int indexQushiFirstEvent = 0;
    private int indexQushiSecondEvent = 0;

    /**
     * Maps the two selectors onto the four charts and shows exactly one of them. The first index
     * picks the count or amount trend, and the second picks value or growth analysis. Index values
     * other than 0 and 1 leave visibility unchanged.
     */
    private void loadWebviewEvent() {
        if (indexQushiFirstEvent == 0) {
            if (indexQushiSecondEvent == 0) {
                echart_qushi_event.setVisibility(View.VISIBLE);
                echart_qushi_event_1.setVisibility(View.GONE);
                echart_line_single_event.setVisibility(View.GONE);
                echart_line_single_event_1.setVisibility(View.GONE);
                // reload() fires onPageFinished again, which redraws the chart from the cached
                // data, so switching tabs sends no new request.
                echart_qushi_event.reload();
            } else if (indexQushiSecondEvent == 1) {
                echart_qushi_event.setVisibility(View.GONE);
                echart_qushi_event_1.setVisibility(View.GONE);
                echart_line_single_event.setVisibility(View.VISIBLE);
                echart_line_single_event_1.setVisibility(View.GONE);
                echart_line_single_event.reload();
            }
        } else if (indexQushiFirstEvent == 1) {
            if (indexQushiSecondEvent == 0) {
                echart_qushi_event.setVisibility(View.GONE);
                echart_qushi_event_1.setVisibility(View.VISIBLE);
                echart_line_single_event.setVisibility(View.GONE);
                echart_line_single_event_1.setVisibility(View.GONE);
                echart_qushi_event_1.reload();
            } else if (indexQushiSecondEvent == 1) {
                echart_qushi_event.setVisibility(View.GONE);
                echart_qushi_event_1.setVisibility(View.GONE);
                echart_line_single_event.setVisibility(View.GONE);
                echart_line_single_event_1.setVisibility(View.VISIBLE);
                echart_line_single_event_1.reload();
            }
        }

    }

    /**
     * 下载融资事件图片
     */
    public void downLoadEchartsEvent() {
        // Download stops here when the user lacks the company-analysis image privilege.
        if (!FocusDialog.getUserAuthClickAnalysis(mContext, AnalysisUtils.privilege_download_image_company_analysis)) {
            return;
        }
        // The title is stored on the shared InstanceBean before the image is requested, so it is
        // already set when the exported image is handled.
        InstanceBean.getInstanceBean().setAnalysis_title(mContext.getString(R.string.融资事件分析));
        // WebView methods must be called on the UI thread. The branch picks the same chart that
        // loadWebviewEvent made visible, so the download matches what is on screen.
        runOnUiThread(new Runnable() {

            @Override
            public void run() {
                if (indexQushiFirstEvent == 0) {
                    if (indexQushiSecondEvent == 0) {
                        echart_qushi_event.getBase64Image();
                    } else if (indexQushiSecondEvent == 1) {
                        echart_line_single_event.getBase64Image();
                    }
                } else if (indexQushiFirstEvent == 1) {
                    if (indexQushiSecondEvent == 0) {
                        echart_qushi_event_1.getBase64Image();
                    } else if (indexQushiSecondEvent == 1) {
                        echart_line_single_event_1.getBase64Image();
                    }
                }
            }
        });
    }

    /**
     * Same wiring as initEchartsEvent for the industry section, plus the four-column grid backed
     * by industryJinRong.
     */
    private void initEchartsIndustry() {
        echart_industry_qushi.setEchartType(1007);
        echart_industry_qushi.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                loadFinishedIndustryQuShi = true;
                if (loadFinishedIndustryQuShi && industryData != null) {
                    echart_industry_qushi.refreshEchartsWithOption(JSON.toJSONString(industryData));
                }
            }
        });
        // As in the event section, both industry trend charts share industryData, while the 5001
        // and 5002 charts each take their own bean.
        echart_industry_qushi_1.setEchartType(1008);
        echart_industry_qushi_1.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                loadFinishedIndustryQuShi1 = true;
                if (loadFinishedIndustryQuShi1 && industryData != null) {
                    echart_industry_qushi_1.refreshEchartsWithOption(JSON.toJSONString(industryData));
                }
            }
        });
        echart_industry_jingrongqushi.setEchartType(5001);
        echart_industry_jingrongqushi.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                loadFinishedLineSingle = true;
                if (loadFinishedLineSingle && industryData1 != null) {
                    echart_industry_jingrongqushi.refreshEchartsWithOption(JSON.toJSONString(industryData1));
                }
            }
        });
        echart_industry_jingrongqushi_1.setEchartType(5002);
        echart_industry_jingrongqushi_1.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                loadFinishedLineSingle1 = true;
                if (loadFinishedLineSingle1 && industryData2 != null) {
                    echart_industry_jingrongqushi_1.refreshEchartsWithOption(JSON.toJSONString(industryData2));
                }
            }
        });

        List<String> list = new ArrayList<>();
        list.add(mContext.getString(R.string.数量趋势));
        list.add(mContext.getString(R.string.金额趋势));

        radio_button_industry.setData(list);
        radio_button_industry.setOnSelectListener(new RectangleRadioButtonView.OnSelectListener() {
            @Override
            public void onSelect(int i) {
                // Records the tab and redraws; industrySecondIndex keeps the filter view's choice.
                industryFirstIndex = i;
                loadWebviewIndustry();

            }
        });


        ArrayList<IdNameBean> list1 = new ArrayList<>();
        list1.add(new IdNameBean("0", mContext.getString(R.string.数值分析)));
        list1.add(new IdNameBean("1", mContext.getString(R.string.占比分析)));
        focus_view_industry.setSortList(list1);
        focus_view_industry.setOnClickSortListener(new EventAnalysisFilterView.OnClickSortListener() {
            @Override
            public void onClickFilter(int position) {
                industrySecondIndex = position;
                loadWebviewIndustry();
            }

            @Override
            public void downloadClick() {
                downLoadEchartsIndustry();
            }
        });

        // Four items per row.
        rv_industry_jinrong.setLayoutManager(new GridLayoutManager(mContext, 4));
        cicleEchartsAdapter = new CicleEchartsAdapter(mContext, industryJinRong);
        rv_industry_jinrong.setAdapter(cicleEchartsAdapter);

    }

    /**
     * Initialized at construction, so the adapter created in initEchartsIndustry always receives a
     * non-null list.
     */
    private List<GraphDataBean> industryJinRong = new ArrayList<>();

    private int industryFirstIndex = 0;
    private int industrySecondIndex = 0;
    private boolean loadFinishedIndustryQuShi = false;
    private boolean loadFinishedIndustryQuShi1 = false;
    private boolean loadFinishedLineSingle = false;
    private boolean loadFinishedLineSingle1 = false;

}
