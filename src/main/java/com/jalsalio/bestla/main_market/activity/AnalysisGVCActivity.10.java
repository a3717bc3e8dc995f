package com.jalsalio.bestla.main_market.activity;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.jalsalio.bestla.R;
import com.jalsalio.bestla.base.BaseActivity;
import com.jalsalio.bestla.http_manager.RequestManager;
import com.jalsalio.bestla.http_manager.subscribers.BackGroundSubscriber;
import com.jalsalio.bestla.main_investment_new.bean.IdNameBean;
import com.jalsalio.bestla.main_market.AnalysisUtils;
import com.jalsalio.bestla.main_market.bean.EventChartBean;
import com.jalsalio.bestla.main_market.bean.GraphDataBean;
import com.jalsalio.bestla.main_market.bean.ProjectAnalysisOverallBean;
import com.jalsalio.bestla.utils.ArrayListUtils;
import com.jalsalio.bestla.utils.AutoResizeHeightImageView;
import com.jalsalio.bestla.utils.InstanceBean;
import com.jalsalio.bestla.utils_new.FocusDialog;
import com.jalsalio.bestla.view.CustomEchart;
import com.jalsalio.bestla.weight.focus.EventAnalysisFilterView;
import com.jalsalio.bestla.weight.focus.RectangleRadioButtonView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Screen of GVC analysis charts: a time section with two charts, a district section with one
 * chart, and a download handler for five round charts. Every request carries the same filter
 * fields.
 */
public class AnalysisGVCActivity extends BaseActivity {

    String country_id;

    private String gz_type, stage_id, industry_id, district_type, province_id, city_id;

    private String invest_at, establish_at, period_id;

    @BindView(R.id.radio_gvc_time)
    RectangleRadioButtonView radio_gvc_time;
    @BindView(R.id.echart_gvc_time11)
    CustomEchart echart_gvc_time11;
    @BindView(R.id.echart_gvc_time12)
    CustomEchart echart_gvc_time12;
    @BindView(R.id.focus_gvc_time)
    EventAnalysisFilterView focus_gvc_time;
    @BindView(R.id.empty_gvc_time)
    AutoResizeHeightImageView empty_gvc_time;
    @BindView(R.id.ll_content_gvc_time)
    LinearLayout ll_content_gvc_time;
    @BindView(R.id.tv_gvc_time)
    TextView tv_gvc_time;
    /**
     * These flags are set in onPageFinished. The cached beans stay null until a successful,
     * non-empty response.
     */
    private boolean loadFinishedGvcTime11, loadFinishedGvcTime12;
    /**
     * Selection indices start at 0, matching the first label and the first sort entry.
     */
    private int timeGvcFirstIndex = 0;
    private int timeGvcSecondIndex = 0;

    private void initEchartsGvcTime() {
        // 注册
        echart_gvc_time11.setEchartType(3001);
        echart_gvc_time11.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                loadFinishedGvcTime11 = true;
                // The page load and the network response can finish in either order. Whichever
                // comes second pushes the data: here the page is ready and data may already be
                // cached; in onSuccess the data is ready and the page may already be loaded.
                if (loadFinishedGvcTime11 && gvcTimeData11 != null) {
                    echart_gvc_time11.refreshEchartsWithOption(com.alibaba.fastjson.JSON.toJSONString(gvcTimeData11));
                }

            }
        });
        // 成立年限
        echart_gvc_time12.setEchartType(1047);
        echart_gvc_time12.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                loadFinishedGvcTime12 = true;
                if (loadFinishedGvcTime12 && gvcTimeData12 != null) {
                    echart_gvc_time12.refreshEchartsWithOption(com.alibaba.fastjson.JSON.toJSONString(gvcTimeData12));
                }

            }
        });

        // The label order defines the index passed to onSelect: the first label is 0 and the
        // second is 1.
        List<String> data = new ArrayList<>();
        data.add(mContext.getString(R.string.注册分布));
        data.add(mContext.getString(R.string.成立年限分布));
        radio_gvc_time.setData(data);
        radio_gvc_time.setOnSelectListener(new RectangleRadioButtonView.OnSelectListener() {
            @Override
            public void onSelect(int index) {
                timeGvcFirstIndex = index;
                loadWebviewGvcTime();
            }
        });

        // The list order gives positions 0 and 1 to onClickFilter.
        ArrayList<IdNameBean> list1 = new ArrayList<>();
        list1.add(new IdNameBean("0", mContext.getString(R.string.数量分布)));
        list1.add(new IdNameBean("1", mContext.getString(R.string.金额分布)));
        focus_gvc_time.setSortList(list1);

        focus_gvc_time.setOnClickSortListener(new EventAnalysisFilterView.OnClickSortListener() {
            @Override
            public void onClickFilter(int postion) {
                timeGvcSecondIndex = postion;
                loadWebviewGvcTime();
            }


            @Override
            public void downloadClick() {
                downLoadEchartsGvcTime();

            }
        });

        // The filter bar is built but hidden, and its download control is toggled later by the
        // request callbacks.
        focus_gvc_time.setVisibility(View.GONE);

    }


    /**
     * Bound through ButterKnife to the text link shown when the time section has data.
     */
    @OnClick(R.id.tv_gvc_time)
    void on_tv_gvc_time() {
        downLoadEchartsGvcTime();
    }

    @OnClick(R.id.tv_gvc_district)
    void on_tv_gvc_district() {
        downLoadEchartsGvcDistrict();
    }


    /**
     * Cached chart option for the district chart. It is replaced on each non-empty response.
     */
    private EventChartBean gvcDistrictData11;

    private EventChartBean gvcTimeData11, gvcTimeData12;

    /**
     * Starts two independent requests, registration and establish years. Their responses may
     * arrive in any order, and each writes only its own cached bean and chart.
     */
    public void requestGvcTimeAllData() {
        Map<String, Object> params = new HashMap<>();
        params.clear();
        params.put("gz_type", gz_type);
        params.put("stage_id", stage_id);
        params.put("industry_id", industry_id);
        params.put("district_type", district_type);
        params.put("province_id", province_id);
        params.put("city_id", city_id);
        params.put("country_id", country_id);
        params.put("invest_at", invest_at);
        params.put("establish_at", establish_at);
        params.put("period_id", period_id);
        // All three requests use the same endpoint and the same filters; only "type" selects which
        // distribution comes back.
        params.put("type", "establish_at");
        // Every filter field is put in the map even when unset. The map is passed through
        // removeNullMap before it is sent.
        Map<String, Object> paramsMap = ArrayListUtils.removeNullMap(params);
        RequestManager.setSchedulers(RequestManager.getInstanceRx().getServiceRx().get_gvc_gz_type(paramsMap)).subscribe(new BackGroundSubscriber<ProjectAnalysisOverallBean>(context) {
            @Override
            public void onSuccess(ProjectAnalysisOverallBean eventAnalysisBeanArrayList) {
                super.onSuccess(eventAnalysisBeanArrayList);
                if (eventAnalysisBeanArrayList != null && eventAnalysisBeanArrayList.getChart() != null && eventAnalysisBeanArrayList.getChart().size() > 0) {
                    ll_content_gvc_time.setVisibility(View.VISIBLE);
                    empty_gvc_time.setVisibility(View.GONE);
                    tv_gvc_time.setVisibility(View.VISIBLE);
                    if (focus_gvc_time != null) {
                        focus_gvc_time.setDownloadVisibility();
                    }
                } else {
                    ll_content_gvc_time.setVisibility(View.GONE);
                    empty_gvc_time.setVisibility(View.VISIBLE);
                    tv_gvc_time.setVisibility(View.GONE);
                    if (focus_gvc_time != null) {
                        focus_gvc_time.setDownloadGone();
                    }
                    return;
                }

                EventChartBean eventChartBean = new EventChartBean();
                List<GraphDataBean> lists = new ArrayList<>();
                if (eventAnalysisBeanArrayList != null && eventAnalysisBeanArrayList.getChart() != null && eventAnalysisBeanArrayList.getChart().size() > 0) {
                    for (int i = 0; i < eventAnalysisBeanArrayList.getChart().size(); i++) {
                        GraphDataBean data = new GraphDataBean();
                        data.setName(eventAnalysisBeanArrayList.getChart().get(i).getName());
                        data.setNumber(eventAnalysisBeanArrayList.getChart().get(i).getCount());
                        // The time charts take the display form of the amount, appended to an
                        // empty string so null becomes the text "null".
                        data.setAmount(eventAnalysisBeanArrayList.getChart().get(i).getAmount_display() + "");
                        lists.add(data);
                    }
                }

                // The field is assigned before the chart list and title are set, but it holds the
                // same object, so the refresh below still sends the filled-in bean.
                gvcTimeData11 = eventChartBean;
                eventChartBean.setChart(lists);
                eventChartBean.setTitleName1(mContext.getString(R.string.GVC数_家_));

                // If the page has not finished loading yet, the bean waits in gvcTimeData11 and
                // onPageFinished draws it later.
                if (loadFinishedGvcTime11) {
                    if (gvcTimeData11 != null) {
                        echart_gvc_time11.refreshEchartsWithOption(com.alibaba.fastjson.JSON.toJSONString(gvcTimeData11));
                    }
                }

            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                // On error the section shows the empty image and hides the chart content and the
                // download control.
                ll_content_gvc_time.setVisibility(View.GONE);
                empty_gvc_time.setVisibility(View.VISIBLE);
                if (focus_gvc_time != null) {
                    focus_gvc_time.setDownloadGone();
                }
            }
        });


        Map<String, Object> params12 = new HashMap<>();
        params12.clear();
        params12.put("gz_type", gz_type);
        params12.put("stage_id", stage_id);
        params12.put("industry_id", industry_id);
        params12.put("district_type", district_type);
        params12.put("province_id", province_id);
        params12.put("city_id", city_id);
        params12.put("country_id", country_id);
        params12.put("invest_at", invest_at);
        params12.put("establish_at", establish_at);
        params12.put("period_id", period_id);
        params12.put("type", "establish_years");
        Map<String, Object> paramsMap12 = ArrayListUtils.removeNullMap(params12);
        RequestManager.setSchedulers(RequestManager.getInstanceRx().getServiceRx().get_gvc_gz_type(paramsMap12)).subscribe(new BackGroundSubscriber<ProjectAnalysisOverallBean>(context) {
            @Override
            public void onSuccess(ProjectAnalysisOverallBean eventAnalysisBeanArrayList) {
                super.onSuccess(eventAnalysisBeanArrayList);
                // An empty second series returns without touching any visibility. The content,
                // empty image and download link for this section follow only the first request,
                // and gvcTimeData12 keeps whatever it held before.
                if (eventAnalysisBeanArrayList != null && eventAnalysisBeanArrayList.getChart() != null && eventAnalysisBeanArrayList.getChart().size() > 0) {

                } else {
                    return;
                }

                EventChartBean eventChartBean = new EventChartBean();
                List<GraphDataBean> lists = new ArrayList<>();
                if (eventAnalysisBeanArrayList != null && eventAnalysisBeanArrayList.getChart() != null && eventAnalysisBeanArrayList.getChart().size() > 0) {
                    for (int i = 0; i < eventAnalysisBeanArrayList.getChart().size(); i++) {
                        GraphDataBean data = new GraphDataBean();
                        data.setName(eventAnalysisBeanArrayList.getChart().get(i).getName());
                        data.setNumber(eventAnalysisBeanArrayList.getChart().get(i).getCount());
                        data.setAmount(eventAnalysisBeanArrayList.getChart().get(i).getAmount_display() + "");
                        lists.add(data);
                    }
                }
                // Only the establish-years series goes through sortArray. The registration series
                // keeps the order the server returned.
                lists = ArrayListUtils.sortArray(lists);

                eventChartBean.setChart(lists);
                eventChartBean.setTitleName1(mContext.getString(R.string.机构数_家_));
                gvcTimeData12 = eventChartBean;
                if (loadFinishedGvcTime12) {
                    if (gvcTimeData12 != null) {
                        echart_gvc_time12.refreshEchartsWithOption(com.alibaba.fastjson.JSON.toJSONString(gvcTimeData12));
                    }
                }

            }

            @Override
            public void onError(Throwable e) {
                // A failure of the second request leaves the section as the first request set it.
                super.onError(e);
            }
        });
    }

    public void downLoadEchartsGvcLunCi() {
        // Without the download privilege the method returns before the title is changed.
        if (!FocusDialog.getUserAuthClickAnalysis(mContext, AnalysisUtils.privilege_download_gz_vc_analysis)) {
            return;
        }
        // The title goes into a shared singleton, so the last download started decides the title.
        InstanceBean.getInstanceBean().setAnalysis_title(mContext.getString(R.string.GVC投资轮次分布));
        // WebView methods must run on the UI thread, and the permission check may be reached from
        // other callbacks.
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // The first index picks the tab and the second picks the chart within it. Tab 1
                // has a single chart and ignores the second index. Any index outside these
                // branches captures nothing, but the title is still set.
                if (lunCiGvcFirstIndex == 0) {
                    if (lunCiGvcSecondIndex == 0) {
                        echart_gvc_lunci11.getBase64Image();
                    } else if (lunCiGvcSecondIndex == 1) {
                        echart_gvc_lunci12.getBase64Image();
                    }
                } else if (lunCiGvcFirstIndex == 1) {
                    echart_gvc_lunci21.getBase64Image();
                } else if (lunCiGvcFirstIndex == 2) {
                    if (lunCiGvcSecondIndex == 0) {
                        // Only the two tab-2 charts store a list in InstanceBean with the capture.
                        // The other branches leave the value from the previous call in place.
                        InstanceBean.getInstanceBean().setSaveImageIndustry(gvcLunCiList31);
                        echart_gvc_lunci31.getBase64Image();
                    } else if (lunCiGvcSecondIndex == 1) {
                        InstanceBean.getInstanceBean().setSaveImageIndustry(gvcLunCiList32);
                        echart_gvc_lunci32.getBase64Image();
                    }
                }
            }
        });


    }


    @BindView(R.id.echart_gvc_lunci11)
    CustomEchart echart_gvc_lunci11;
    @BindView(R.id.echart_gvc_lunci12)
    CustomEchart echart_gvc_lunci12;
    @BindView(R.id.echart_gvc_lunci21)
    CustomEchart echart_gvc_lunci21;
    @BindView(R.id.echart_gvc_lunci31)
    CustomEchart echart_gvc_lunci31;
    @BindView(R.id.echart_gvc_lunci32)
    CustomEchart echart_gvc_lunci32;

    private List<GraphDataBean> gvcLunCiList31 = new ArrayList<>();
    private List<GraphDataBean> gvcLunCiList32 = new ArrayList<>();

    private int lunCiGvcFirstIndex = 0;
    private int lunCiGvcSecondIndex = 0;

    private boolean loadFinishedGvcDistrict11;
    private int districtGvcFirstIndex = 0;
    private int districtGvcSecondIndex = 0;

    @BindView(R.id.radio_gvc_district)
    RectangleRadioButtonView radio_gvc_district;
    @BindView(R.id.echart_gvc_district11)
    CustomEchart echart_gvc_district11;
    @BindView(R.id.focus_gvc_district)
    EventAnalysisFilterView focus_gvc_district;
    @BindView(R.id.empty_gvc_district)
    AutoResizeHeightImageView empty_gvc_district;
    @BindView(R.id.ll_content_gvc_district)
    LinearLayout ll_content_gvc_district;
    @BindView(R.id.tv_gvc_district)
    TextView tv_gvc_district;

    public void downLoadEchartsGvcDistrict() {
        // The district section has one chart, so no selection index is consulted.
        if (!FocusDialog.getUserAuthClickAnalysis(mContext, AnalysisUtils.privilege_download_gz_vc_analysis)) {
            return;
        }
        InstanceBean.getInstanceBean().setAnalysis_title(mContext.getString(R.string.GVC所在地区分析));
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                echart_gvc_district11.getBase64Image();
            }
        });
    }


    private void initEchartsGvcDistrict() {
        echart_gvc_district11.setEchartType(1007);
        echart_gvc_district11.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                loadFinishedGvcDistrict11 = true;
                if (loadFinishedGvcDistrict11 && gvcDistrictData11 != null) {
                    echart_gvc_district11.refreshEchartsWithOption(com.alibaba.fastjson.JSON.toJSONString(gvcDistrictData11));
                }

            }
        });
        List<String> data = new ArrayList<>();
        data.add(mContext.getString(R.string.数量分布));
        data.add(mContext.getString(R.string.金额分布));
        radio_gvc_district.setData(data);
        radio_gvc_district.setOnSelectListener(new RectangleRadioButtonView.OnSelectListener() {
            @Override
            public void onSelect(int index) {
                districtGvcFirstIndex = index;
                loadWebviewGvcDistrict();
            }
        });
        // The district radio row is filled but hidden, so the district view starts at index 0.
        radio_gvc_district.setVisibility(View.GONE);

        ArrayList<IdNameBean> list1 = new ArrayList<>();
        list1.add(new IdNameBean("0", mContext.getString(R.string.数量分布)));
        list1.add(new IdNameBean("1", mContext.getString(R.string.金额分布)));
        focus_gvc_district.setSortList(list1);

        focus_gvc_district.setOnClickSortListener(new EventAnalysisFilterView.OnClickSortListener() {
            @Override
            public void onClickFilter(int postion) {
                districtGvcSecondIndex = postion;
                loadWebviewGvcDistrict();
            }


            @Override
            public void downloadClick() {
                downLoadEchartsGvcDistrict();

            }
        });
        focus_gvc_district.setVisibility(View.GONE);

    }


    /**
     * Requests the district distribution and fills the single district chart. An empty or failed
     * response shows the empty image instead.
     */
    public void requestGvcDistrictAllData() {
        Map<String, Object> params = new HashMap<>();
        params.clear();
        params.put("gz_type", gz_type);
        params.put("stage_id", stage_id);
        params.put("industry_id", industry_id);
        params.put("district_type", district_type);
        params.put("province_id", province_id);
        params.put("city_id", city_id);
        params.put("country_id", country_id);
        params.put("invest_at", invest_at);
        params.put("establish_at", establish_at);
        params.put("period_id", period_id);
        params.put("type", "district");
        Map<String, Object> paramsMap = ArrayListUtils.removeNullMap(params);
        RequestManager.setSchedulers(RequestManager.getInstanceRx().getServiceRx().get_gvc_gz_type(paramsMap)).subscribe(new BackGroundSubscriber<ProjectAnalysisOverallBean>(context) {
            @Override
            public void onSuccess(ProjectAnalysisOverallBean eventAnalysisBeanArrayList) {
                super.onSuccess(eventAnalysisBeanArrayList);
                if (eventAnalysisBeanArrayList != null && eventAnalysisBeanArrayList.getChart() != null && eventAnalysisBeanArrayList.getChart().size() > 0) {
                    ll_content_gvc_district.setVisibility(View.VISIBLE);
                    empty_gvc_district.setVisibility(View.GONE);
                    tv_gvc_district.setVisibility(View.VISIBLE);
                    if (focus_gvc_district != null) {
                        focus_gvc_district.setDownloadVisibility();
                    }
                } else {
                    ll_content_gvc_district.setVisibility(View.GONE);
                    empty_gvc_district.setVisibility(View.VISIBLE);
                    tv_gvc_district.setVisibility(View.GONE);
                    if (focus_gvc_district != null) {
                        focus_gvc_district.setDownloadGone();
                    }
                    return;
                }

                List<GraphDataBean> lists = new ArrayList<>();
                if (eventAnalysisBeanArrayList != null && eventAnalysisBeanArrayList.getChart() != null && eventAnalysisBeanArrayList.getChart().size() > 0) {
                    for (int i = 0; i < eventAnalysisBeanArrayList.getChart().size(); i++) {
                        GraphDataBean data = new GraphDataBean();
                        data.setName(eventAnalysisBeanArrayList.getChart().get(i).getName());
                        data.setNumber(eventAnalysisBeanArrayList.getChart().get(i).getCount());
                        // Unlike the time charts, the district chart takes the raw amount. It is
                        // labelled by the second title set below.
                        data.setAmount(eventAnalysisBeanArrayList.getChart().get(i).getAmount() + "");
                        lists.add(data);
                    }
                }

                // The district bean carries two titles, count and amount, and setFirstLever(true),
                // which the time beans do not set.
                EventChartBean eventChartBean = new EventChartBean();
                eventChartBean.setChart(lists);
                eventChartBean.setTitleName1(mContext.getString(R.string.机构数_家_));
                eventChartBean.setTitleName2(mContext.getString(R.string.投资金额_亿元_));
                eventChartBean.setFirstLever(true);

                gvcDistrictData11 = eventChartBean;

                if (loadFinishedGvcDistrict11) {
                    if (gvcDistrictData11 != null) {
                        echart_gvc_district11.refreshEchartsWithOption(com.alibaba.fastjson.JSON.toJSONString(gvcDistrictData11));
                    }
                }

            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                ll_content_gvc_district.setVisibility(View.GONE);
                empty_gvc_district.setVisibility(View.VISIBLE);
                if (focus_gvc_district != null) {
                    focus_gvc_district.setDownloadGone();
                }
            }
        });
    }

    private void loadWebviewGvcDistrict() {
        echart_gvc_district11.setVisibility(View.VISIBLE);
        // Reloading fires onPageFinished again, which re-sends the cached gvcDistrictData11. A
        // redraw therefore never needs a new request unless the filters changed.
        echart_gvc_district11.reload();
    }

}
