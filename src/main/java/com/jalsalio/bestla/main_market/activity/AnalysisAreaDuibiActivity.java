/*
 * Shows a side-by-side comparison of two regions, a summary row plus eight chart panels each fed
 * by its own network request. Two request beans hold the chosen regions and time range, and every
 * request serializes both of them as the "contrast" and "contrast_param" parameters. A chart draws
 * only after two things have both happened: its web page has finished loading and its response has
 * arrived. Each path that finishes first stores its flag or data, and whichever finishes second
 * pushes the JSON payload. Changing the filter updates the beans and labels, then calls getAllData
 * to repeat every request; download clicks check a privilege and then capture the visible chart.
 */
package com.jalsalio.bestla.main_market.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.jalsalio.bestla.R;
import com.jalsalio.bestla.base.BaseActivity;
import com.jalsalio.bestla.bean.FilterTypeBean;
import com.jalsalio.bestla.http_manager.RequestManager;
import com.jalsalio.bestla.http_manager.subscribers.BackGroundSubscriber;
import com.jalsalio.bestla.main_investment_new.bean.IdNameBean;
import com.jalsalio.bestla.main_market.AnalysisUtils;
import com.jalsalio.bestla.main_market.bean.AnalysisAreaInstroyBean;
import com.jalsalio.bestla.main_market.bean.AnalysisAreaRequestBean;
import com.jalsalio.bestla.main_market.bean.AnalysisAreaTopBean;
import com.jalsalio.bestla.main_market.bean.GraphDataBean;
import com.jalsalio.bestla.utils.ArrayListUtils;
import com.jalsalio.bestla.utils.AutoResizeHeightImageView;
import com.jalsalio.bestla.utils.InstanceBean;
import com.jalsalio.bestla.utils_new.FocusDialog;
import com.jalsalio.bestla.view.CustomEchart;
import com.jalsalio.bestla.weight.MarketFilterView;
import com.jalsalio.bestla.weight.focus.EventAnalysisFilterView;
import com.jalsalio.bestla.weight.focus.RectangleRadioButtonView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 地区分析-地区对比
 */

public class AnalysisAreaDuibiActivity extends BaseActivity {

    @BindView(R.id.tv_title_commond)
    TextView tvTitleCommond;

    /**
     * Drives every request: its selection callback, set up in initSelectorView, rewrites both
     * request beans and then reloads all panels.
     */
    @BindView(R.id.market_filter_view)
    MarketFilterView mMarketFilterView;

    private String establish_at;
    private String funding_at;

    /**
     * Label for the first region. Each chart payload receives it through setTitleName, and
     * tv_top_address_1 shows it. onCreate replaces it with a localized resource, and the filter
     * callback replaces it again.
     */
    String contrastTitle = "北京";
    /**
     * Label for the second region, used the same way through setTitleName1 and tv_top_address_2.
     */
    String contrast_paramTitle = "上海";


    /**
     * Panel for the invested-company record comparison. requestComputer_zhanji's result toggles
     * the download button, the content container and the empty image together.
     */
    @BindView(R.id.tv_download_computer_zhanji)
    TextView tv_download_computer_zhanji;
    @BindView(R.id.ll_content_computer_zhanji)
    LinearLayout ll_content_computer_zhanji;
    @BindView(R.id.echart_computer_zhanji)
    CustomEchart echart_computer_zhanji;
    @BindView(R.id.empty_computer_zhanji)
    AutoResizeHeightImageView empty_computer_zhanji;

    /**
     * Stage/round panel: this filter view picks event count or amount, radio_button_industry picks
     * stage or round, and together they choose one of the four qushi charts below.
     */
    @BindView(R.id.focus_view_industry)
    EventAnalysisFilterView focus_view_industry;
    @BindView(R.id.tv_download_industry)
    TextView tv_download_industry;
    @BindView(R.id.ll_content_industry)
    LinearLayout ll_content_industry;
    @BindView(R.id.echart_industry)
    CustomEchart echart_industry;
    /**
     * The qushi suffix digits encode the selection: the first digit is the radio index plus one,
     * and the second is the filter index plus one.
     */
    @BindView(R.id.echart_industry_qushi11)
    CustomEchart echart_industry_qushi11;
    @BindView(R.id.echart_industry_qushi21)
    CustomEchart echart_industry_qushi21;
    @BindView(R.id.radio_button_industry)
    RectangleRadioButtonView radio_button_industry;
    @BindView(R.id.echart_industry_qushi12)
    CustomEchart echart_industry_qushi12;
    @BindView(R.id.echart_industry_qushi22)
    CustomEchart echart_industry_qushi22;
    @BindView(R.id.empty_industry)
    AutoResizeHeightImageView empty_industry;


    /**
     * Currency panel: the filter view picks numeric or share analysis, the radio button picks
     * event or amount, and together they choose one of the four currency charts.
     */
    @BindView(R.id.focus_event_currency)
    EventAnalysisFilterView focus_event_currency;
    @BindView(R.id.empty_event_currency)
    AutoResizeHeightImageView empty_event_currency;
    @BindView(R.id.ll_content_event_currency)
    LinearLayout ll_content_event_currency;
    @BindView(R.id.echart_event_currency11)
    CustomEchart echart_event_currency11;
    @BindView(R.id.radio_button_event_currency)
    RectangleRadioButtonView radio_button_event_currency;
    @BindView(R.id.echart_event_currency12)
    CustomEchart echart_event_currency12;
    @BindView(R.id.echart_event_currency22)
    CustomEchart echart_event_currency22;
    @BindView(R.id.echart_event_currency21)
    CustomEchart echart_event_currency21;


    /**
     * Financing scale panel, toggled by requestEvent_guimo.
     */
    @BindView(R.id.empty_event_guimo)
    AutoResizeHeightImageView empty_event_guimo;
    @BindView(R.id.tv_download_event_guimo)
    TextView tv_download_event_guimo;
    @BindView(R.id.ll_content_event_guimo)
    LinearLayout ll_content_event_guimo;
    @BindView(R.id.echart_event_guimo)
    CustomEchart echart_event_guimo;


    /**
     * Investment institution comparison panel, toggled by requestVcDuibiData.
     */
    @BindView(R.id.empty_vc_duibi)
    AutoResizeHeightImageView empty_vc_duibi;
    @BindView(R.id.tv_download_vc_duibi)
    TextView tv_download_vc_duibi;
    @BindView(R.id.ll_content_vc_duibi)
    LinearLayout ll_content_vc_duibi;
    @BindView(R.id.echart_vc_duibi)
    CustomEchart echart_vc_duibi;


    /**
     * Typical tech company panel, toggled by requestEnterprisesData.
     */
    @BindView(R.id.empty_enterprises)
    AutoResizeHeightImageView empty_enterprises;
    @BindView(R.id.tv_download_enterprises)
    TextView tv_download_enterprises;
    @BindView(R.id.ll_content_enterprises)
    LinearLayout ll_content_enterprises;
    @BindView(R.id.echart_enterprises)
    CustomEchart echart_enterprises;

    /**
     * Despite the name, requestIndustryAllData toggles this container and empty image, because
     * they wrap the stage/round charts.
     */
    @BindView(R.id.empty_jinrong)
    AutoResizeHeightImageView empty_jinrong;
    @BindView(R.id.ll_content_jinrong)
    LinearLayout ll_content_jinrong;
    /**
     * Registration-date chart; requestTimeData toggles it through ll_content_time, empty_time and
     * tv_download_time.
     */
    @BindView(R.id.echart_time_qushi)
    CustomEchart echart_time_qushi;
    @BindView(R.id.empty_time)
    AutoResizeHeightImageView empty_time;
    @BindView(R.id.tv_download_time)
    TextView tv_download_time;
    @BindView(R.id.ll_content_time)
    LinearLayout ll_content_time;


    /**
     * Summary row for the first region, filled by getTopData; the filter callback also updates its
     * address label at once.
     */
    @BindView(R.id.tv_top_address_1)
    TextView tv_top_address_1;
    @BindView(R.id.tv_top_event_1)
    TextView tv_top_event_1;
    @BindView(R.id.tv_top_company_number_1)
    TextView tv_top_company_number_1;
    @BindView(R.id.tv_top_vc_number_1)
    TextView tv_top_vc_number_1;
    @BindView(R.id.tv_top_amount_1)
    TextView tv_top_amount_1;
    /**
     * Summary row for the second region, filled the same way from the contrast_param half of the
     * response.
     */
    @BindView(R.id.tv_top_address_2)
    TextView tv_top_address_2;
    @BindView(R.id.tv_top_event_2)
    TextView tv_top_event_2;
    @BindView(R.id.tv_top_company_number_2)
    TextView tv_top_company_number_2;
    @BindView(R.id.tv_top_vc_number_2)
    TextView tv_top_vc_number_2;
    @BindView(R.id.tv_top_amount_2)
    TextView tv_top_amount_2;


    @BindView(R.id.ns_layout)
    NestedScrollView ns_layout;

    /**
     * Loading overlay: getAllData shows it, and only getTopData's success or error hides it, so
     * the other eight requests do not affect it.
     */
    @BindView(R.id.rl_gif)
    RelativeLayout rlGif;

    /**
     * Starts the screen with no extras, so all starting state comes from field defaults and
     * onCreate.
     */
    public static void intentTo(Context context) {
        Intent intent = new Intent(context, AnalysisAreaDuibiActivity.class);
        context.startActivity(intent);
    }

    private String province_id;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_analysis_area);
        // Views must be bound before any of the init methods below touch them.
        ButterKnife.bind(this);
        tvTitleCommond.setText(mContext.getString(R.string.地区分析));
        // The localized labels are set before the first requests so that the first payloads carry
        // them.
        contrastTitle = mContext.getString(R.string.北京);
        contrast_paramTitle = mContext.getString(R.string.上海);
        // Creates the two request beans; it must run before getAllData, which serializes them.
        initSelectorView();
        // Each init method attaches a WebViewClient whose onPageFinished sets that chart's loaded
        // flag. If a page finished before its client was attached, the flag would stay false and
        // the chart would never draw.
        initEchartsJieduan();
        initEcharts_computer_zhanji();
        initEcharts_event_currency();
        initEchartsEvent_guimo();
        initEchartsIndustry();
        initEchartsEnterprises();
        initEchartsVcDuiBi();
        initEchartsTime();
        // Fires the first round of requests using the default beans.
        getAllData();
    }

    /**
     * Issues nine independent requests whose responses may arrive in any order; each updates only
     * its own panel and fields. The summary request is the one that clears the overlay.
     */
    public void getAllData() {
        rlGif.setVisibility(View.VISIBLE);
        getTopData();
        requestAllJieduanData();
        request_computer_zhanji();
        request_event_currency();
        requestEvent_guimo();
        requestIndustryAllData();
        requestEnterprisesData();
        requestVcDuibiData();
        requestTimeData();
    }


    /**
     * Shared mutable request state: bean1 is sent as "contrast" and bean2 as "contrast_param" on
     * every request. The filter callback mutates them in place before getAllData.
     */
    AnalysisAreaRequestBean analysisAreaRequestBean1;
    AnalysisAreaRequestBean analysisAreaRequestBean2;

    /**
     * Sets up default regions and filters, and wires the filter callback that turns a selection
     * into new bean values and a full reload.
     */
    private void initSelectorView() {

        // Starts with province ids "1" and "3". The filter entries below show the R.string.北京 and
        // R.string.上海 labels as their defaults.
        analysisAreaRequestBean1 = new AnalysisAreaRequestBean();
        analysisAreaRequestBean1.setProvince_id("1");
        analysisAreaRequestBean2 = new AnalysisAreaRequestBean();
        analysisAreaRequestBean2.setProvince_id("3");
        List<FilterTypeBean> filterTypeBeans = new ArrayList<>();

        // Marks the filter as needing the district-analysis filter privilege, which is passed in
        // as AnalysisUtils.privilege_filter_andistrict_analysis.
        mMarketFilterView.setNeedPermissionAnalysis(true, AnalysisUtils.privilege_filter_andistrict_analysis);
        // Two region filters followed by one time filter. The callback reads map keys 0 and 1 as
        // the two regions and key 2 as the time filter.
        filterTypeBeans.add(new FilterTypeBean(mContext.getString(R.string.对比地区1), 27, mContext.getString(R.string.北京)));
        filterTypeBeans.add(new FilterTypeBean(mContext.getString(R.string.对比地区2), 27, mContext.getString(R.string.上海)));
        filterTypeBeans.add(new FilterTypeBean(6, mContext.getString(R.string.对比时间), mContext.getString(R.string.对比时间)));


        // The filter list must be set before the listener so that the view has its entries before
        // any selection can fire.
        mMarketFilterView.setFilterType(filterTypeBeans);
        // Each selection change rebuilds the beans from the whole current selection map and then
        // re-requests everything.
        mMarketFilterView.setOnClickSortListener(new MarketFilterView.OnSelectChangeListener() {
            @Override
            public void onSelectChang(Map<Integer, String> stringStringMap) {
                // A region value is a comma-separated string. Index 1 is the province id, index 2
                // the city id, and the optional index 3 the display name; index 0 is not read.
                String filter0 = stringStringMap.get(0);
                if (!TextUtils.isEmpty(filter0)) {
                    // With fewer than three parts the bean and the label are left as they were.
                    // For example, a null or empty value, or "a,b", changes nothing for region 1.
                    String[] FilterIds = filter0.split(",");
                    if (FilterIds.length >= 3) {
                        String province_idStr = FilterIds[1];
                        String city_idStr = FilterIds[2];
                        // "-1" means no value, so it becomes null. fastjson omits null fields by
                        // default, so that id is absent from the serialized "contrast" JSON. For
                        // example, "x,12,-1" gives province "12" and no city.
                        String province_id = province_idStr.equals("-1") ? null : province_idStr;
                        String city_id = city_idStr.equals("-1") ? null : city_idStr;

                        // Both ids are overwritten together, so picking a province after a city
                        // clears the old city when the new city part is "-1".
                        analysisAreaRequestBean1.setProvince_id(province_id);
                        analysisAreaRequestBean1.setCity_id(city_id);
                        // The label changes only when a fourth part exists; otherwise the previous
                        // contrastTitle stays.
                        if (FilterIds.length >= 4) {
                            contrastTitle = FilterIds[3];
                            if (!TextUtils.isEmpty(contrastTitle)) {
                                // replaceAll treats the R.string.中国_ text as a regular expression
                                // and strips each match. For example, "x,12,-1,Name" sets
                                // contrastTitle to "Name" when no match is present.
                                contrastTitle = contrastTitle.replaceAll(mContext.getString(R.string.中国_), "");
                            }

                        }
                        // Updates the summary label at once, before getTopData answers and sets it
                        // again.
                        tv_top_address_1.setText(contrastTitle);
                    }
                }

                // Same parsing for region 2. Its results go into bean2, contrast_paramTitle and
                // tv_top_address_2.
                String filter1 = stringStringMap.get(1);
                if (!TextUtils.isEmpty(filter1)) {
                    String[] FilterIds = filter1.split(",");
                    if (FilterIds.length >= 3) {
                        String province_idStr = FilterIds[1];
                        String city_idStr = FilterIds[2];
                        String province_id = province_idStr.equals("-1") ? null : province_idStr;
                        String city_id = city_idStr.equals("-1") ? null : city_idStr;

                        analysisAreaRequestBean2.setProvince_id(province_id);
                        analysisAreaRequestBean2.setCity_id(city_id);

                        if (FilterIds.length >= 4) {
                            contrast_paramTitle = FilterIds[3];
                            if (!TextUtils.isEmpty(contrast_paramTitle)) {
                                contrast_paramTitle = contrast_paramTitle.replaceAll(mContext.getString(R.string.中国_), "");
                            }

                        }
                        tv_top_address_2.setText(contrast_paramTitle);
                    }
                }

                // Unlike the regions, the time value is applied without checks, so a null or empty
                // value is written into both beans as is.
                String filter2 = stringStringMap.get(2);
                Log.e("province_id1 = ", filter2 + " ");
                // Both beans get the same funding_at, so the two regions are always compared over
                // one time range.
                analysisAreaRequestBean1.setFunding_at(filter2);
                analysisAreaRequestBean2.setFunding_at(filter2);
                // Labels and beans are updated before this call, so the new responses are stamped
                // with the new titles.
                getAllData();
            }

            // Label selection changes are received but have no effect on this screen.
            @Override
            public void onLabelSelectChange(boolean b, int i) {

            }
        });

    }

    /**
     * Loaded flag and cached payload for echart_industry, the industry distribution chart;
     * initEchartsJieduan and requestAllJieduanData use them.
     */
    private boolean loadFinishedQuShiJieduan1 = false;
    private AnalysisAreaInstroyBean echartDataQuShiJieduan;

    /**
     * Prepares the tech company chart. The page-finished half of the handshake works like this: if
     * the page finishes first, the flag turns true and data is still null, so nothing draws until
     * the response stores data and sees the flag. If the response comes first, it stores data and
     * skips drawing, and this callback then draws it.
     */
    private void initEchartsEnterprises() {
        echart_enterprises.setEchartType(1032);
        echart_enterprises.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                // The flag is set before the check, so the check reduces to whether a response has
                // already been cached.
                loadFinishedEnterprises = true;
                if (loadFinishedEnterprises && enterprisesdata != null) {
                    echart_enterprises.refreshEchartsWithOption(JSON.toJSONString(enterprisesdata));
                }
            }
        });

    }

    /**
     * Page-loaded flag for echart_enterprises. It is never reset, so later responses draw
     * directly.
     */
    private boolean loadFinishedEnterprises = false;

    /**
     * 技术性企业
     */
    public void requestEnterprisesData() {
        // Every request method builds the same two-entry map from the current beans. This one
        // calls typicalTechCompanyAnalysis.
        Map<String, Object> params = new HashMap<>();
        params.clear();
        params.put("contrast", JSON.toJSONString(analysisAreaRequestBean1));
        params.put("contrast_param", JSON.toJSONString(analysisAreaRequestBean2));

        // The map returned by ArrayListUtils.removeNullMap is the one sent, not params itself.
        Map<String, Object> map = ArrayListUtils.removeNullMap(params);
        RequestManager.setSchedulers(RequestManager.getInstanceRx().getServiceRx().typicalTechCompanyAnalysis(map))
                .subscribe(new BackGroundSubscriber<AnalysisAreaInstroyBean>(context) {
                    @Override
                    public void onSuccess(AnalysisAreaInstroyBean data) {
                        super.onSuccess(data);
                        // Content shows only when both regions returned a non-null, non-empty data
                        // list. One empty side, for example contrast with 3 items and
                        // contrast_param with 0, shows the empty image.
                        if (data != null && data.getContrast() != null && data.getContrast().getData() != null && data.getContrast().getData().size() > 0 && data.getContrast_param() != null && data.getContrast_param().getData() != null && data.getContrast_param().getData().size() > 0) {
                            ll_content_enterprises.setVisibility(View.VISIBLE);
                            empty_enterprises.setVisibility(View.GONE);
                            tv_download_enterprises.setVisibility(View.VISIBLE);

                            // Titles are stamped onto the response object before caching, so the
                            // chart JSON carries the labels current when it arrived.
                            data.setTitleName(contrastTitle);
                            data.setTitleName1(contrast_paramTitle);

                            // The response half of the handshake: store first, then draw only if
                            // the page has already loaded.
                            enterprisesdata = data;
                            if (loadFinishedEnterprises && enterprisesdata != null) {
                                echart_enterprises.refreshEchartsWithOption(JSON.toJSONString(enterprisesdata));
                            }
                        } else {
                            // INVISIBLE rather than GONE keeps the download button's space in the
                            // layout while hiding it. The previously cached data field is left
                            // unchanged.
                            ll_content_enterprises.setVisibility(View.GONE);
                            empty_enterprises.setVisibility(View.VISIBLE);
                            tv_download_enterprises.setVisibility(View.INVISIBLE);
                        }

                    }

                    // On a failed request the panel keeps whatever visibility and data it already
                    // had.
                    @Override
                    public void onError(Throwable cause) {
                        super.onError(cause);
                    }
                });
    }

    /**
     * Last non-empty tech company response; onPageFinished and requestEnterprisesData read it.
     */
    private AnalysisAreaInstroyBean enterprisesdata;

    /**
     * Download for the tech company chart. It returns silently when
     * FocusDialog.getUserAuthClickAnalysis denies the district download privilege.
     */
    @OnClick(R.id.tv_download_enterprises)
    public void downLoadEchartsEnterprises(View view) {
        if (!FocusDialog.getUserAuthClickAnalysis(mContext, AnalysisUtils.privilege_download_district_analysis))
            return;
        // The title goes into the shared InstanceBean singleton before capture, so the image
        // export reads the title of the chart just clicked.
        InstanceBean.getInstanceBean().setAnalysis_title(mContext.getString(R.string.典型科技企业对比));

        // runOnUiThread runs the capture on the UI thread, and runs it immediately when the click
        // is already on that thread.
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                echart_enterprises.getBase64Image();
            }
        });
    }


    /**
     * Cached payload and page-loaded flag for the institution chart, using the same handshake as
     * the tech company chart.
     */
    private AnalysisAreaInstroyBean vcDuiBidata;
    private boolean loadFinishedVcDuibi = false;

    /**
     * Attaches the page-finished half of the handshake for echart_vc_duibi.
     */
    private void initEchartsVcDuiBi() {
        echart_vc_duibi.setEchartType(1032);
        echart_vc_duibi.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                loadFinishedVcDuibi = true;
                if (loadFinishedVcDuibi && vcDuiBidata != null) {
                    echart_vc_duibi.refreshEchartsWithOption(JSON.toJSONString(vcDuiBidata));
                }
            }
        });

    }

    /**
     * 投资机构对比
     */
    public void requestVcDuibiData() {
        // Same parameter map as the other panels, sent to agencyTypeAnalysis.
        Map<String, Object> params = new HashMap<>();
        params.clear();
        params.put("contrast", JSON.toJSONString(analysisAreaRequestBean1));
        params.put("contrast_param", JSON.toJSONString(analysisAreaRequestBean2));
        Map<String, Object> map = ArrayListUtils.removeNullMap(params);
        RequestManager.setSchedulers(RequestManager.getInstanceRx().getServiceRx().agencyTypeAnalysis(map))
                .subscribe(new BackGroundSubscriber<AnalysisAreaInstroyBean>(context) {
                    @Override
                    public void onSuccess(AnalysisAreaInstroyBean data) {
                        super.onSuccess(data);
                        // Requires non-empty data lists for both regions before showing content;
                        // otherwise it shows the empty image and hides the download button.
                        if (data != null && data.getContrast() != null && data.getContrast().getData() != null && data.getContrast().getData().size() > 0 && data.getContrast_param() != null && data.getContrast_param().getData() != null && data.getContrast_param().getData().size() > 0) {
                            ll_content_vc_duibi.setVisibility(View.VISIBLE);
                            empty_vc_duibi.setVisibility(View.GONE);
                            tv_download_vc_duibi.setVisibility(View.VISIBLE);

                            data.setTitleName(contrastTitle);
                            data.setTitleName1(contrast_paramTitle);

                            vcDuiBidata = data;
                            if (loadFinishedVcDuibi && vcDuiBidata != null) {
                                echart_vc_duibi.refreshEchartsWithOption(JSON.toJSONString(vcDuiBidata));
                            }
                        } else {
                            ll_content_vc_duibi.setVisibility(View.GONE);
                            empty_vc_duibi.setVisibility(View.VISIBLE);
                            tv_download_vc_duibi.setVisibility(View.INVISIBLE);
                        }
                    }

                    @Override
                    public void onError(Throwable cause) {
                        super.onError(cause);
                    }
                });
    }

    /**
     * Privilege check, then the shared title, then capture of echart_vc_duibi on the UI thread.
     */
    @OnClick(R.id.tv_download_vc_duibi)
    public void downLoadEchartsVcDuibi1(View view) {
        if (!FocusDialog.getUserAuthClickAnalysis(mContext, AnalysisUtils.privilege_download_district_analysis))
            return;
        InstanceBean.getInstanceBean().setAnalysis_title(mContext.getString(R.string.投资机构对比));

        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                echart_vc_duibi.getBase64Image();
            }
        });
    }


    /**
     * Cached payload and page-loaded flag for the registration-date chart.
     */
    private AnalysisAreaInstroyBean timeDataBar;
    private boolean loadFinishedTimeQuShi = false;

    /**
     * This chart's type comes from the named constant CustomEchart.line_two_num instead of a
     * number.
     */
    private void initEchartsTime() {
        echart_time_qushi.setEchartType(CustomEchart.line_two_num);
        echart_time_qushi.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                loadFinishedTimeQuShi = true;
                if (loadFinishedTimeQuShi && timeDataBar != null) {
                    echart_time_qushi.refreshEchartsWithOption(JSON.toJSONString(timeDataBar));
                }
            }
        });

    }

    /**
     * 机构注册日期区间分析
     */
    public void requestTimeData() {
        // Same parameter map, sent to agencyRegDateAnalysis.
        Map<String, Object> params = new HashMap<>();
        params.clear();
        params.put("contrast", JSON.toJSONString(analysisAreaRequestBean1));
        params.put("contrast_param", JSON.toJSONString(analysisAreaRequestBean2));
        Map<String, Object> map = ArrayListUtils.removeNullMap(params);
        RequestManager.setSchedulers(RequestManager.getInstanceRx().getServiceRx().agencyRegDateAnalysis(map))
                .subscribe(new BackGroundSubscriber<AnalysisAreaInstroyBean>(context) {
                    @Override
                    public void onSuccess(AnalysisAreaInstroyBean data) {
                        super.onSuccess(data);
                        // Both sides must have data, as in the other panels; the result toggles
                        // ll_content_time, empty_time and tv_download_time.
                        if (data != null && data.getContrast() != null && data.getContrast().getData() != null && data.getContrast().getData().size() > 0 && data.getContrast_param() != null && data.getContrast_param().getData() != null && data.getContrast_param().getData().size() > 0) {
                            ll_content_time.setVisibility(View.VISIBLE);
                            empty_time.setVisibility(View.GONE);
                            tv_download_time.setVisibility(View.VISIBLE);

                            data.setTitleName(contrastTitle);
                            data.setTitleName1(contrast_paramTitle);

                            timeDataBar = data;
                            if (loadFinishedTimeQuShi && timeDataBar != null) {
                                echart_time_qushi.refreshEchartsWithOption(JSON.toJSONString(timeDataBar));
                            }
                        } else {
                            ll_content_time.setVisibility(View.GONE);
                            empty_time.setVisibility(View.VISIBLE);
                            tv_download_time.setVisibility(View.INVISIBLE);
                        }
                    }

                    @Override
                    public void onError(Throwable cause) {
                        super.onError(cause);
                    }
                });
    }

    /**
     * Download for the registration-date chart, gated by the same district download privilege.
     */
    @OnClick(R.id.tv_download_time)
    public void tv_download_time11(View view) {
        if (!FocusDialog.getUserAuthClickAnalysis(mContext, AnalysisUtils.privilege_download_district_analysis))
            return;
        InstanceBean.getInstanceBean().setAnalysis_title(mContext.getString(R.string.机构成立时间分析对比));
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                echart_time_qushi.getBase64Image();
            }
        });
    }


    /**
     * Fetches the summary figures for both regions from area_contrast_analysis and fills the two
     * summary rows. It is the only request that hides the loading overlay.
     */
    public void getTopData() {
        Map<String, Object> params = new HashMap<>();
        params.clear();
        params.put("contrast", JSON.toJSONString(analysisAreaRequestBean1));
        params.put("contrast_param", JSON.toJSONString(analysisAreaRequestBean2));
        Map<String, Object> map = ArrayListUtils.removeNullMap(params);
        // Uses the same contrast/contrast_param map as the chart requests, so the summary and the
        // charts always describe the same selection.
        RequestManager.setSchedulers(RequestManager.getInstanceRx().getServiceRx().area_contrast_analysis(map))
                .subscribe(new BackGroundSubscriber<AnalysisAreaTopBean>(context) {
                    @Override
                    public void onSuccess(AnalysisAreaTopBean data) {
                        super.onSuccess(data);
                        // The overlay is hidden before the null checks, so an empty response still
                        // clears it.
                        rlGif.setVisibility(View.GONE);
                        // If either half is missing, neither summary row is touched and the
                        // previous figures stay.
                        if (data == null || data.getContrast() == null || data.getContrast_param() == null) {
                            return;
                        }

                        AnalysisAreaTopBean.ContrastBean contrast = data.getContrast();
                        AnalysisAreaTopBean.ContrastBean contrast_param = data.getContrast_param();

                        // Region labels come from the local titles, not the response; the counts
                        // and amounts come from the response.
                        tv_top_address_1.setText(contrastTitle);
                        tv_top_event_1.setText(contrast.getNumber());
                        tv_top_company_number_1.setText(contrast.getCompany_number());
                        tv_top_vc_number_1.setText(contrast.getVc_number());
                        tv_top_amount_1.setText(contrast.getAmount());


                        // The second row reads the contrast_param half, matching bean2.
                        tv_top_address_2.setText(contrast_paramTitle);
                        tv_top_event_2.setText(contrast_param.getNumber());
                        tv_top_company_number_2.setText(contrast_param.getCompany_number());
                        tv_top_vc_number_2.setText(contrast_param.getVc_number());
                        tv_top_amount_2.setText(contrast_param.getAmount());

                    }

                    // Errors also hide the overlay, so it never stays up after the summary request
                    // ends.
                    @Override
                    public void onError(Throwable cause) {
                        super.onError(cause);
                        rlGif.setVisibility(View.GONE);
                    }
                });
    }


    /**
     * Page-loaded flag and cached payload for the invested-company record chart.
     */
    private boolean loadFinished_computer_zhanji = false;
    private AnalysisAreaInstroyBean computer_zhanji_data;

    /**
     * Attaches the page-finished half of the handshake for echart_computer_zhanji.
     */
    private void initEcharts_computer_zhanji() {
        echart_computer_zhanji.setEchartType(1051);
        echart_computer_zhanji.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                loadFinished_computer_zhanji = true;
                if (loadFinished_computer_zhanji && computer_zhanji_data != null) {
                    echart_computer_zhanji.refreshEchartsWithOption(JSON.toJSONString(computer_zhanji_data));
                }
            }
        });

    }

    /**
     * 被投公司战绩对比
     */
    public void request_computer_zhanji() {
        // Same parameter map, sent to companyEventRecords.
        Map<String, Object> params = new HashMap<>();
        params.clear();
        params.put("contrast", JSON.toJSONString(analysisAreaRequestBean1));
        params.put("contrast_param", JSON.toJSONString(analysisAreaRequestBean2));
        Map<String, Object> map = ArrayListUtils.removeNullMap(params);
        RequestManager.setSchedulers(RequestManager.getInstanceRx().getServiceRx().companyEventRecords(map))
                .subscribe(new BackGroundSubscriber<AnalysisAreaInstroyBean>(context) {
                    @Override
                    public void onSuccess(AnalysisAreaInstroyBean data) {
                        super.onSuccess(data);
                        // Shows content only when both regions have non-empty data lists.
                        if (data != null && data.getContrast() != null && data.getContrast().getData() != null && data.getContrast().getData().size() > 0 && data.getContrast_param() != null && data.getContrast_param().getData() != null && data.getContrast_param().getData().size() > 0) {
                            ll_content_computer_zhanji.setVisibility(View.VISIBLE);
                            empty_computer_zhanji.setVisibility(View.GONE);
                            tv_download_computer_zhanji.setVisibility(View.VISIBLE);

                            data.setTitleName(contrastTitle);
                            data.setTitleName1(contrast_paramTitle);

                            computer_zhanji_data = data;
                            if (loadFinished_computer_zhanji && computer_zhanji_data != null) {
                                echart_computer_zhanji.refreshEchartsWithOption(JSON.toJSONString(computer_zhanji_data));
                            }
                        } else {
                            ll_content_computer_zhanji.setVisibility(View.GONE);
                            empty_computer_zhanji.setVisibility(View.VISIBLE);
                            tv_download_computer_zhanji.setVisibility(View.INVISIBLE);
                        }

                    }

                    @Override
                    public void onError(Throwable cause) {
                        super.onError(cause);
                    }
                });
    }

    /**
     * Download for the company record chart, gated by the district download privilege.
     */
    @OnClick(R.id.tv_download_computer_zhanji)
    public void downLoadEcharts_computer_zhanji1(View view) {
        if (!FocusDialog.getUserAuthClickAnalysis(mContext, AnalysisUtils.privilege_download_district_analysis))
            return;
        InstanceBean.getInstanceBean().setAnalysis_title(mContext.getString(R.string.被投公司战绩对比));

        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                echart_computer_zhanji.getBase64Image();
            }
        });
    }

    /**
     * The four currency charts share one response object: requestEvent_currency assigns the same
     * instance to all four fields, and each chart draws it with its own chart type.
     */
    private AnalysisAreaInstroyBean event_currencyData11;
    private AnalysisAreaInstroyBean event_currencyData21;
    private AnalysisAreaInstroyBean event_currencyData12;
    private AnalysisAreaInstroyBean event_currencyData22;
    /**
     * One page-loaded flag per currency chart, since each page loads and reloads on its own.
     */
    private boolean loadFinishedEvent_currency11 = false;
    private boolean loadFinishedEvent_currency21 = false;
    private boolean loadFinishedEvent_currency12 = false;
    private boolean loadFinishedEvent_currency22 = false;
    /**
     * The radio index (0 event, 1 amount) and the filter index (0 numeric, 1 share) together
     * select the visible currency chart; both start at 0.
     */
    private int event_currencyFirstIndex = 0;
    private int event_currencySecondIndex = 0;

    /**
     * Sets a type and a handshake client on each of the four currency charts, then wires the two
     * selectors to re-pick and reload the visible chart.
     */
    private void initEcharts_event_currency() {
        // Chart 11 is shown for event with numeric analysis, and chart 12 for event with share
        // analysis.
        echart_event_currency11.setEchartType(1036);
        echart_event_currency11.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                loadFinishedEvent_currency11 = true;
                if (loadFinishedEvent_currency11 && event_currencyData11 != null) {
                    echart_event_currency11.refreshEchartsWithOption(JSON.toJSONString(event_currencyData11));
                }
            }
        });
        echart_event_currency12.setEchartType(1035);
        echart_event_currency12.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                loadFinishedEvent_currency12 = true;
                if (loadFinishedEvent_currency12 && event_currencyData12 != null) {
                    echart_event_currency12.refreshEchartsWithOption(JSON.toJSONString(event_currencyData12));
                }
            }
        });
        // Chart 21 is shown for amount with numeric analysis, and chart 22 for amount with share
        // analysis.
        echart_event_currency21.setEchartType(1034);
        echart_event_currency21.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                loadFinishedEvent_currency21 = true;
                if (loadFinishedEvent_currency21 && event_currencyData21 != null) {
                    echart_event_currency21.refreshEchartsWithOption(JSON.toJSONString(event_currencyData21));
                }
            }
        });
        echart_event_currency22.setEchartType(1033);
        echart_event_currency22.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                loadFinishedEvent_currency22 = true;
                if (loadFinishedEvent_currency22 && event_currencyData22 != null) {
                    echart_event_currency22.refreshEchartsWithOption(JSON.toJSONString(event_currencyData22));
                }
            }
        });


        // The order of this list sets the indices: position 0 is R.string.按事件 and position 1 is
        // R.string.按金额, as loadWebview_event_currency expects.
        List<String> rightList = new ArrayList<>();
        rightList.add(mContext.getString(R.string.按事件));
        rightList.add(mContext.getString(R.string.按金额));
        radio_button_event_currency.setData(rightList);
        radio_button_event_currency.setOnSelectListener(new RectangleRadioButtonView.OnSelectListener() {
            @Override
            public void onSelect(int pos) {
                // Only the first index changes here; the current second index is kept, so
                // switching to amount while share analysis is chosen shows chart 22.
                event_currencyFirstIndex = pos;
                loadWebview_event_currency();
            }
        });

        // The ids "0" and "1" match the indices that onClickFilter reports and that
        // loadWebview_event_currency checks.
        ArrayList<IdNameBean> beans = new ArrayList<>();
        beans.add(new IdNameBean("0", mContext.getString(R.string.数值分析)));
        beans.add(new IdNameBean("1", mContext.getString(R.string.占比分析)));
        focus_event_currency.setSortList(beans);
        focus_event_currency.setOnClickSortListener(new EventAnalysisFilterView.OnClickSortListener() {
            @Override
            public void onClickFilter(int index) {
                event_currencySecondIndex = index;
                loadWebview_event_currency();
            }

            // The filter view's own download button goes through the same privilege-checked
            // download method as the text button below.
            @Override
            public void downloadClick() {
                downLoadEcharts_event_currency();
            }
        });

    }

    /**
     * Text button alternative to the filter view's download button for the currency panel.
     */
    @OnClick(R.id.tv_download_event_currency)
    void on_tv_download_event() {
        downLoadEcharts_event_currency();
    }

    /**
     * 融资事件币种分布
     */
    public void request_event_currency() {
        // Same parameter map, sent to contrast_currencyAnalysis.
        Map<String, Object> params = new HashMap<>();
        params.clear();
        params.put("contrast", JSON.toJSONString(analysisAreaRequestBean1));
        params.put("contrast_param", JSON.toJSONString(analysisAreaRequestBean2));
        Map<String, Object> map = ArrayListUtils.removeNullMap(params);
        RequestManager.setSchedulers(RequestManager.getInstanceRx().getServiceRx().contrast_currencyAnalysis(map))
                .subscribe(new BackGroundSubscriber<AnalysisAreaInstroyBean>(context) {
                    @Override
                    public void onSuccess(AnalysisAreaInstroyBean data) {
                        super.onSuccess(data);
                        // Unlike the other panels, this one checks only for a non-null body, so a
                        // body with empty lists still shows the content charts.
                        if (data != null) {
                            ll_content_event_currency.setVisibility(View.VISIBLE);
                            empty_event_currency.setVisibility(View.GONE);

                            // The filter view's download control is null-checked before it is
                            // toggled.
                            if (focus_event_currency != null) {
                                focus_event_currency.setDownloadVisibility();
                            }

                            data.setTitleName(contrastTitle);
                            data.setTitleName1(contrast_paramTitle);

                            // All four fields get the same stamped instance, so each chart renders
                            // identical JSON under its own chart type.
                            event_currencyData11 = data;
                            event_currencyData21 = data;
                            event_currencyData12 = data;
                            event_currencyData22 = data;
                            // Each chart draws only if its own page has loaded; charts still
                            // loading draw later from their onPageFinished.
                            if (loadFinishedEvent_currency11 && event_currencyData11 != null) {
                                echart_event_currency11.refreshEchartsWithOption(JSON.toJSONString(event_currencyData11));
                            }
                            if (loadFinishedEvent_currency21 && event_currencyData21 != null) {
                                echart_event_currency21.refreshEchartsWithOption(JSON.toJSONString(event_currencyData21));
                            }
                            if (loadFinishedEvent_currency12 && event_currencyData12 != null) {
                                echart_event_currency12.refreshEchartsWithOption(JSON.toJSONString(event_currencyData12));
                            }
                            if (loadFinishedEvent_currency22 && event_currencyData22 != null) {
                                echart_event_currency22.refreshEchartsWithOption(JSON.toJSONString(event_currencyData22));
                            }

                        } else {
                            // Hides the content and the filter view's download control. The cached
                            // fields keep their previous values.
                            ll_content_event_currency.setVisibility(View.GONE);
                            empty_event_currency.setVisibility(View.VISIBLE);
                            if (focus_event_currency != null) {
                                focus_event_currency.setDownloadGone();
                            }
                        }
                    }

                    @Override
                    public void onError(Throwable cause) {
                        super.onError(cause);
                    }
                });
    }

    /**
     * Shows exactly one currency chart, chosen by the two indices. Any other index pair leaves all
     * four hidden.
     */
    private void loadWebview_event_currency() {
        // All four are hidden first, so the previous selection never stays visible next to the new
        // one.
        echart_event_currency11.setVisibility(View.GONE);
        echart_event_currency21.setVisibility(View.GONE);
        echart_event_currency12.setVisibility(View.GONE);
        echart_event_currency22.setVisibility(View.GONE);

        // Worked case: indices 0 and 1 skip chart 11 and show chart 12; indices 1 and 0 show chart
        // 21.
        if (event_currencyFirstIndex == 0) {//按事件
            if (event_currencySecondIndex == 0) {//数值分析
                echart_event_currency11.setVisibility(View.VISIBLE);
                // reload() reloads the chart page, so its onPageFinished runs again and pushes the
                // cached payload into the fresh page.
                echart_event_currency11.reload();
            } else if (event_currencySecondIndex == 1) {//占比分析
                echart_event_currency12.setVisibility(View.VISIBLE);
                echart_event_currency12.reload();
            }
        } else if (event_currencyFirstIndex == 1) {//按金额
            if (event_currencySecondIndex == 0) {//数值分析
                echart_event_currency21.setVisibility(View.VISIBLE);
                echart_event_currency21.reload();
            } else if (event_currencySecondIndex == 1) {//占比分析
                echart_event_currency22.setVisibility(View.VISIBLE);
                echart_event_currency22.reload();
            }
        }
    }

    /**
     * Downloads whichever currency chart the two indices currently select, after the privilege
     * check and title setup.
     */
    public void downLoadEcharts_event_currency() {
        if (!FocusDialog.getUserAuthClickAnalysis(mContext, AnalysisUtils.privilege_download_district_analysis))
            return;
        InstanceBean.getInstanceBean().setAnalysis_title(mContext.getString(R.string.融资事件币种分布));

        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // Uses the same index mapping as loadWebview_event_currency, so the captured chart
                // is the visible one.
                if (event_currencyFirstIndex == 0) {//按事件
                    if (event_currencySecondIndex == 0) {//数值分析
                        echart_event_currency11.getBase64Image();
                    } else if (event_currencySecondIndex == 1) {//占比分析
                        echart_event_currency12.getBase64Image();
                    }
                } else if (event_currencyFirstIndex == 1) {//按金额
                    if (event_currencySecondIndex == 0) {//数值分析
                        echart_event_currency21.getBase64Image();
                    } else if (event_currencySecondIndex == 1) {//占比分析
                        echart_event_currency22.getBase64Image();
                    }
                }
            }
        });
    }

    /**
     * Page-loaded flag and cached payload for the financing scale chart.
     */
    private boolean loadFinishedEvent_guimo = false;
    private AnalysisAreaInstroyBean event_guimodata;

    /**
     * Attaches the page-finished half of the handshake for echart_event_guimo.
     */
    private void initEchartsEvent_guimo() {
        echart_event_guimo.setEchartType(1051);
        echart_event_guimo.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                loadFinishedEvent_guimo = true;
                if (loadFinishedEvent_guimo && event_guimodata != null) {
                    echart_event_guimo.refreshEchartsWithOption(JSON.toJSONString(event_guimodata));
                }
            }
        });

    }

    /**
     * 融资事件规模对比
     */
    public void requestEvent_guimo() {
        // Same parameter map, sent to contrast_amountScaleAnalysis.
        Map<String, Object> params = new HashMap<>();
        params.clear();
        params.put("contrast", JSON.toJSONString(analysisAreaRequestBean1));
        params.put("contrast_param", JSON.toJSONString(analysisAreaRequestBean2));
        Map<String, Object> map = ArrayListUtils.removeNullMap(params);
        RequestManager.setSchedulers(RequestManager.getInstanceRx().getServiceRx().contrast_amountScaleAnalysis(map))
                .subscribe(new BackGroundSubscriber<AnalysisAreaInstroyBean>(context) {
                    @Override
                    public void onSuccess(AnalysisAreaInstroyBean data) {
                        super.onSuccess(data);
                        // Requires non-empty data lists for both regions before showing the scale
                        // chart.
                        if (data != null && data.getContrast() != null && data.getContrast().getData() != null && data.getContrast().getData().size() > 0 && data.getContrast_param() != null && data.getContrast_param().getData() != null && data.getContrast_param().getData().size() > 0) {
                            ll_content_event_guimo.setVisibility(View.VISIBLE);
                            empty_event_guimo.setVisibility(View.GONE);
                            tv_download_event_guimo.setVisibility(View.VISIBLE);

                            data.setTitleName(contrastTitle);
                            data.setTitleName1(contrast_paramTitle);

                            event_guimodata = data;
                            if (loadFinishedEvent_guimo && event_guimodata != null) {
                                echart_event_guimo.refreshEchartsWithOption(JSON.toJSONString(event_guimodata));
                            }
                        } else {
                            ll_content_event_guimo.setVisibility(View.GONE);
                            empty_event_guimo.setVisibility(View.VISIBLE);
                            tv_download_event_guimo.setVisibility(View.INVISIBLE);
                        }

                    }

                    @Override
                    public void onError(Throwable cause) {
                        super.onError(cause);
                    }
                });
    }

    /**
     * Download for the scale chart, gated by the district download privilege.
     */
    @OnClick(R.id.tv_download_event_guimo)
    public void downLoadEchartsEvent_guimo11(View view) {
        if (!FocusDialog.getUserAuthClickAnalysis(mContext, AnalysisUtils.privilege_download_district_analysis))
            return;
        InstanceBean.getInstanceBean().setAnalysis_title(mContext.getString(R.string.融资事件规模对比));

        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                echart_event_guimo.getBase64Image();
            }
        });
    }

    /**
     * The four stage/round charts also share one response instance; the suffix digits follow
     * industryFirstIndex and industrySecondIndex plus one.
     */
    private AnalysisAreaInstroyBean industryData11, industryData21;
    private AnalysisAreaInstroyBean industryData12, industryData22;
    /**
     * Per-chart page-loaded flags, set independently as each page finishes or reloads.
     */
    private boolean loadFinishedIndustryQuShi11 = false, loadFinishedIndustryQuShi21 = false;
    private boolean loadFinishedIndustryQuShi12 = false, loadFinishedIndustryQuShi22 = false;
    /**
     * List handed to InstanceBean in the amount branches of downLoadEchartsIndustry. In the shown
     * code it is created empty and never filled.
     */
    private List<GraphDataBean> industryJinRong = new ArrayList<>();
    /**
     * The radio index (0 stage, 1 round) and the filter index (0 event, 1 amount) select one of
     * the four charts; both start at 0.
     */
    private int industryFirstIndex = 0;
    private int industrySecondIndex = 0;

    private String industry_id = null;
    private String stage_id = null;

    /**
     * Sets a type and a handshake client on each stage/round chart, then wires both selectors to
     * loadWebviewIndustry.
     */
    private void initEchartsIndustry() {
        echart_industry_qushi11.setEchartType(1032);
        echart_industry_qushi11.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                loadFinishedIndustryQuShi11 = true;
                if (loadFinishedIndustryQuShi11 && industryData11 != null) {
                    echart_industry_qushi11.refreshEchartsWithOption(JSON.toJSONString(industryData11));
                }
            }
        });
        echart_industry_qushi12.setEchartType(1037);
        echart_industry_qushi12.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                loadFinishedIndustryQuShi12 = true;
                if (loadFinishedIndustryQuShi12 && industryData12 != null) {
                    echart_industry_qushi12.refreshEchartsWithOption(JSON.toJSONString(industryData12));
                }
            }
        });
        echart_industry_qushi21.setEchartType(1020);
        echart_industry_qushi21.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                loadFinishedIndustryQuShi21 = true;
                if (loadFinishedIndustryQuShi21 && industryData21 != null) {
                    echart_industry_qushi21.refreshEchartsWithOption(JSON.toJSONString(industryData21));
                }
            }
        });
        echart_industry_qushi22.setEchartType(1021);
        echart_industry_qushi22.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                loadFinishedIndustryQuShi22 = true;
                if (loadFinishedIndustryQuShi22 && industryData22 != null) {
                    echart_industry_qushi22.refreshEchartsWithOption(JSON.toJSONString(industryData22));
                }
            }
        });

        // List order sets the indices: 0 is R.string.阶段 and 1 is R.string.轮次, matching the
        // branches in loadWebviewIndustry.
        List<String> rightList = new ArrayList<>();
        rightList.add(mContext.getString(R.string.阶段));
        rightList.add(mContext.getString(R.string.轮次));
        radio_button_industry.setData(rightList);
        radio_button_industry.setOnSelectListener(new RectangleRadioButtonView.OnSelectListener() {
            @Override
            public void onSelect(int pos) {
                industryFirstIndex = pos;
                loadWebviewIndustry();
            }
        });

        // The ids "0" and "1" are the indices that onClickFilter reports, 0 for event count and 1
        // for amount.
        ArrayList<IdNameBean> beans = new ArrayList<>();
        beans.add(new IdNameBean("0", mContext.getString(R.string.按事件)));
        beans.add(new IdNameBean("1", mContext.getString(R.string.按金额)));
        focus_view_industry.setSortList(beans);
        focus_view_industry.setOnClickSortListener(new EventAnalysisFilterView.OnClickSortListener() {
            @Override
            public void onClickFilter(int index) {
                // Only the second index changes; the stage/round choice is kept.
                industrySecondIndex = index;
                loadWebviewIndustry();
            }

            @Override
            public void downloadClick() {
                downLoadEchartsIndustry();
            }
        });

    }

    /**
     * 融资事件阶段与轮次
     */
    @OnClick(R.id.tv_download_rongzi_industry)
    void on_tv_download_rongzi_industry() {
        // Text button alternative to the filter view's download button for the stage/round panel.
        downLoadEchartsIndustry();
    }

    /**
     * 融资事件阶段与轮次
     */
    public void requestIndustryAllData() {
        // Same parameter map, sent to contrast_stageAnalysis.
        Map<String, Object> params = new HashMap<>();
        params.clear();
        params.put("contrast", JSON.toJSONString(analysisAreaRequestBean1));
        params.put("contrast_param", JSON.toJSONString(analysisAreaRequestBean2));
        Map<String, Object> map = ArrayListUtils.removeNullMap(params);
        RequestManager.setSchedulers(RequestManager.getInstanceRx().getServiceRx().contrast_stageAnalysis(map))
                .subscribe(new BackGroundSubscriber<AnalysisAreaInstroyBean>(context) {
                    @Override
                    public void onSuccess(AnalysisAreaInstroyBean data) {
                        super.onSuccess(data);
                        // Requires non-empty data lists for both regions, unlike the currency
                        // panel, which checks only for a non-null body.
                        if (data != null && data.getContrast() != null && data.getContrast().getData() != null && data.getContrast().getData().size() > 0 && data.getContrast_param() != null && data.getContrast_param().getData() != null && data.getContrast_param().getData().size() > 0) {
                            // This response toggles the jinrong container and empty image, and the
                            // filter view's download control.
                            ll_content_jinrong.setVisibility(View.VISIBLE);
                            empty_jinrong.setVisibility(View.GONE);

                            if (focus_view_industry != null) {
                                focus_view_industry.setDownloadVisibility();
                            }

                            data.setTitleName(contrastTitle);
                            data.setTitleName1(contrast_paramTitle);

                            // All four fields point to one stamped instance, and each chart
                            // renders it with its own type.
                            industryData12 = data;
                            industryData22 = data;
                            industryData11 = data;
                            industryData21 = data;

                            // Draws each chart whose page has already loaded; the rest draw from
                            // onPageFinished later.
                            if (loadFinishedIndustryQuShi11 && industryData11 != null) {
                                echart_industry_qushi11.refreshEchartsWithOption(JSON.toJSONString(industryData11));
                            }
                            if (loadFinishedIndustryQuShi21 && industryData21 != null) {
                                echart_industry_qushi21.refreshEchartsWithOption(JSON.toJSONString(industryData21));
                            }
                            if (loadFinishedIndustryQuShi12 && industryData12 != null) {
                                echart_industry_qushi12.refreshEchartsWithOption(JSON.toJSONString(industryData12));
                            }
                            if (loadFinishedIndustryQuShi22 && industryData22 != null) {
                                echart_industry_qushi22.refreshEchartsWithOption(JSON.toJSONString(industryData22));
                            }
                        } else {
                            // Hides the content and the download control. The cached fields keep
                            // their previous values, so a later reload of a chart draws the older
                            // payload.
                            ll_content_jinrong.setVisibility(View.GONE);
                            empty_jinrong.setVisibility(View.VISIBLE);
                            if (focus_view_industry != null) {
                                focus_view_industry.setDownloadGone();
                            }
                        }

                    }

                    @Override
                    public void onError(Throwable cause) {
                        super.onError(cause);
                    }
                });
    }

    /**
     * Shows one stage/round chart for the current index pair and reloads it so that it redraws
     * from its cached data.
     */
    private void loadWebviewIndustry() {
        echart_industry_qushi11.setVisibility(View.GONE);
        echart_industry_qushi21.setVisibility(View.GONE);
        echart_industry_qushi12.setVisibility(View.GONE);
        echart_industry_qushi22.setVisibility(View.GONE);
        // Worked case: stage plus amount (0, 1) shows chart 12; round plus event (1, 0) shows
        // chart 21.
        if (industryFirstIndex == 0) {//阶段
            if (industrySecondIndex == 0) {//按事件
                echart_industry_qushi11.setVisibility(View.VISIBLE);
                // Reloading restarts the page-finished handshake for this chart only.
                echart_industry_qushi11.reload();
            } else if (industrySecondIndex == 1) {//按金额
                echart_industry_qushi12.setVisibility(View.VISIBLE);
                echart_industry_qushi12.reload();
            }
        } else if (industryFirstIndex == 1) {//轮次
            if (industrySecondIndex == 0) {//按事件
                echart_industry_qushi21.setVisibility(View.VISIBLE);
                echart_industry_qushi21.reload();
            } else if (industrySecondIndex == 1) {//按金额
                echart_industry_qushi22.setVisibility(View.VISIBLE);
                echart_industry_qushi22.reload();
            }
        }
    }

    /**
     * Downloads the visible stage/round chart after the privilege check; the title is shared by
     * all four variants.
     */
    public void downLoadEchartsIndustry() {
        if (!FocusDialog.getUserAuthClickAnalysis(mContext, AnalysisUtils.privilege_download_district_analysis))
            return;
        InstanceBean.getInstanceBean().setAnalysis_title(mContext.getString(R.string.融资事件阶段与轮次分布));

        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if (industryFirstIndex == 0) {//阶段
                    if (industrySecondIndex == 0) {//按事件
                        echart_industry_qushi11.getBase64Image();
                    } else if (industrySecondIndex == 1) {//按金额
                        // Only the amount variants hand industryJinRong to InstanceBean before
                        // capture; the event variants do not.
                        InstanceBean.getInstanceBean().setSaveImageIndustry(industryJinRong);
                        echart_industry_qushi12.getBase64Image();
                    }
                } else if (industryFirstIndex == 1) {//轮次
                    if (industrySecondIndex == 0) {//按事件
                        echart_industry_qushi21.getBase64Image();
                    } else if (industrySecondIndex == 1) {//按金额
                        InstanceBean.getInstanceBean().setSaveImageIndustry(industryJinRong);
                        echart_industry_qushi22.getBase64Image();
                    }
                }
            }
        });
    }

    /**
     * Prepares echart_industry, the industry distribution chart, using the
     * loadFinishedQuShiJieduan1 and echartDataQuShiJieduan fields.
     */
    private void initEchartsJieduan() {
        echart_industry.setEchartType(1019);
        echart_industry.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                loadFinishedQuShiJieduan1 = true;
                if (loadFinishedQuShiJieduan1 && echartDataQuShiJieduan != null) {
                    echart_industry.refreshEchartsWithOption(JSON.toJSONString(echartDataQuShiJieduan));
                }
            }
        });

    }

    /**
     * 领域趋势
     */
    public void requestAllJieduanData() {
        // Same parameter map, sent to contrast_industryGraph_v1.
        Map<String, Object> params = new HashMap<>();
        params.clear();
        params.put("contrast", JSON.toJSONString(analysisAreaRequestBean1));
        params.put("contrast_param", JSON.toJSONString(analysisAreaRequestBean2));
        Map<String, Object> map = ArrayListUtils.removeNullMap(params);
        RequestManager.setSchedulers(RequestManager.getInstanceRx().getServiceRx().contrast_industryGraph_v1(map))
                .subscribe(new BackGroundSubscriber<AnalysisAreaInstroyBean>(context) {
                    @Override
                    public void onSuccess(AnalysisAreaInstroyBean data) {
                        super.onSuccess(data);
                        // Both regions must have data; the result toggles ll_content_industry,
                        // empty_industry and tv_download_industry.
                        if (data != null && data.getContrast() != null && data.getContrast().getData() != null && data.getContrast().getData().size() > 0 && data.getContrast_param() != null && data.getContrast_param().getData() != null && data.getContrast_param().getData().size() > 0) {
                            ll_content_industry.setVisibility(View.VISIBLE);
                            empty_industry.setVisibility(View.GONE);
                            tv_download_industry.setVisibility(View.VISIBLE);

                            data.setTitleName(contrastTitle);
                            data.setTitleName1(contrast_paramTitle);

                            echartDataQuShiJieduan = data;

                            if (loadFinishedQuShiJieduan1 && echartDataQuShiJieduan != null) {
                                echart_industry.refreshEchartsWithOption(JSON.toJSONString(echartDataQuShiJieduan));
                            }
                        } else {
                            ll_content_industry.setVisibility(View.GONE);
                            empty_industry.setVisibility(View.VISIBLE);
                            tv_download_industry.setVisibility(View.INVISIBLE);
                        }
                    }

                    @Override
                    public void onError(Throwable cause) {
                        super.onError(cause);
                    }
                });
    }

    /**
     * Download for the industry distribution chart, gated by the district download privilege.
     */
    @OnClick(R.id.tv_download_industry)
    public void downLoadEchartsJieduan1(View view) {
        if (!FocusDialog.getUserAuthClickAnalysis(mContext, AnalysisUtils.privilege_download_district_analysis))
            return;
        InstanceBean.getInstanceBean().setAnalysis_title(mContext.getString(R.string.投资事件行业分布对比));
        // This is the only download here that also sets analysis_list_num on InstanceBean; it is
        // set to 3.
        InstanceBean.getInstanceBean().setAnalysis_list_num(3);

        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                echart_industry.getBase64Image();
            }
        });
    }


    /**
     * Both back ids are bound to this handler.
     */
    @OnClick({R.id.rl_back, R.id.iv_back})
    public void click(View view) {
        // Only the rl_back id calls onBackPressed; any other id matches no case and does nothing.
        switch (view.getId()) {
            case R.id.rl_back:
                onBackPressed();
                break;

        }
    }


}
