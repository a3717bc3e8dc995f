/*
 * Compares two regions, fixed in initSelectorView as province ids 1 and 3 and headed by two titles
 * from string resources. onCreate binds the views, sets up the industry filter and the chart
 * WebView, then calls getAllData; the filter also calls getAllData on every change. getAllData
 * shows the loading overlay and issues two requests. Both carry the two request beans as JSON plus
 * the selected industry_id: one fills two columns of headline figures, the other fetches
 * per-region chart data. The download button checks a privilege, stores a title and list count on
 * the shared InstanceBean, then asks the chart for a Base64 image.
 */
package com.jalsalio.bestla.main_market.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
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
import com.jalsalio.bestla.main_market.AnalysisUtils;
import com.jalsalio.bestla.main_market.bean.AnalysisAreaInstroyBean;
import com.jalsalio.bestla.main_market.bean.AnalysisAreaRequestBean;
import com.jalsalio.bestla.main_market.bean.AnalysisAreaTopBean;
import com.jalsalio.bestla.main_market.bean.EventChartBean;
import com.jalsalio.bestla.utils.ArrayListUtils;
import com.jalsalio.bestla.utils.AutoResizeHeightImageView;
import com.jalsalio.bestla.utils.InstanceBean;
import com.jalsalio.bestla.utils_new.FocusDialog;
import com.jalsalio.bestla.view.CustomEchart;
import com.jalsalio.bestla.weight.MarketFilterView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class AnalysisAreaDuibiActivity2 extends BaseActivity {


    @BindView(R.id.ns_layout)
    NestedScrollView ns_layout;
    @BindView(R.id.tv_title_commond)
    TextView tvTitleCommond;
    @BindView(R.id.market_filter_view)
    MarketFilterView mMarketFilterView;
    @BindView(R.id.echart_industry)
    CustomEchart echart_industry;
    @BindView(R.id.ll_content_industry)
    LinearLayout ll_content_industry;
    @BindView(R.id.tv_download_industry)
    TextView tv_download_industry;
    @BindView(R.id.empty_industry)
    AutoResizeHeightImageView empty_industry;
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
    @BindView(R.id.rl_gif)
    RelativeLayout rlGif;
    /**
     * Chart option object, serialized with fastjson and passed to the chart after its page loads;
     * onPageFinished skips rendering while it is null.
     */
    private EventChartBean echartDataQuShiJieduan;

    /**
     * Becomes true when the chart page finishes loading and is not reset afterwards.
     */
    private boolean loadFinishedQuShiJieduan1 = false;

    private String province_id;
    /**
     * Null until the filter reports a choice; the value, null or not, is put into both request
     * maps before they pass through removeNullMap.
     */
    private String industry_id = null;
    private String stage_id = null;
    private String funding_at;
    private String establish_at;

    /**
     * Describe the two compared regions; both requests send them as JSON strings under contrast
     * and contrast_param, in that order.
     */
    AnalysisAreaRequestBean analysisAreaRequestBean1;
    AnalysisAreaRequestBean analysisAreaRequestBean2;

    /**
     * Starts the screen with no extras, so what it compares comes from the defaults set in
     * initSelectorView.
     */
    public static void intentTo(Context context) {
        context.startActivity(new Intent(context, AnalysisAreaDuibiActivity2.class));
    }


    /**
     * Column headings for the two regions, read from string resources in onCreate rather than from
     * any response.
     */
    String contrastTitle;
    String contrast_paramTitle;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_analysis_area2);
        ButterKnife.bind(this);
        // mContext is set in super.onCreate, so the titles are read here, as AnalysisAreaDuibiActivity does.
        contrastTitle = mContext.getString(R.string.北京);
        contrast_paramTitle = mContext.getString(R.string.上海);
        tvTitleCommond.setText(mContext.getString(R.string.地区分析));
        initSelectorView();
        initEchartsJieduan();
        // Runs after the filter and chart are set up, so the first load uses province ids 1 and 3
        // and no industry.
        getAllData();
    }

    /**
     * Called from onCreate and on every filter change; only getTopData's callbacks hide the
     * overlay again.
     */
    public void getAllData() {
        rlGif.setVisibility(View.VISIBLE);
        getTopData();
        requestAllJieduanData();
    }

    private void initSelectorView() {
        analysisAreaRequestBean1 = new AnalysisAreaRequestBean();
        // Province id for the first column; the second bean below gets 3, and nothing in this
        // screen changes either afterwards.
        analysisAreaRequestBean1.setProvince_id("1");

        analysisAreaRequestBean2 = new AnalysisAreaRequestBean();
        analysisAreaRequestBean2.setProvince_id("3");


        List<FilterTypeBean> mTitles = new ArrayList<>();

        mMarketFilterView.setNeedPermissionAnalysis(true, AnalysisUtils.privilege_filter_champions_analysis);


        // The only filter tab, with type id 28; the listener below reads key 0 of the selection
        // map as the industry.
        mTitles.add(new FilterTypeBean(28, context.getString(R.string.行业)));

        mMarketFilterView.setFilterType(mTitles);

        // Any filter change reloads both requests with the current request beans and industry.
        mMarketFilterView.setOnClickSortListener(new MarketFilterView.OnSelectChangeListener() {
            @Override
            public void onSelectChang(Map<Integer, String> selectMap) {
                Log.e("province_id1 = ", selectMap.get(0));
                // Whatever key 0 maps to, including null, replaces the previous industry before
                // both requests are resent.
                industry_id = selectMap.get(0);
                getAllData();
            }

            @Override
            public void onLabelSelectChange(boolean isSelect, int index) {

            }
        });
    }

    /**
     * Posts both request beans and the industry to area_contrast_analysis and fills the two
     * columns of headline figures.
     */
    public void getTopData() {
        Map<String, Object> map = new HashMap<>();
        map.clear();
        map.put("contrast", JSON.toJSONString(analysisAreaRequestBean1));
        map.put("contrast_param", JSON.toJSONString(analysisAreaRequestBean2));
        map.put("industry_id", industry_id);
        // mapReq, not map, is what the service receives.
        Map<String, Object> mapReq = ArrayListUtils.removeNullMap(map);
        RequestManager.setSchedulers(RequestManager.getInstanceRx().
                getServiceRx().area_contrast_analysis(mapReq)).subscribe(new BackGroundSubscriber<AnalysisAreaTopBean>(context) {
            @Override
            public void onSuccess(AnalysisAreaTopBean analysisAreaTopBean) {
                super.onSuccess(analysisAreaTopBean);
                // Hidden before the null checks, so the overlay also goes away when the response
                // has no usable data.
                rlGif.setVisibility(View.GONE);
                // Both halves must be present; otherwise the text views keep whatever they showed
                // before.
                if (analysisAreaTopBean != null && analysisAreaTopBean.getContrast() != null && analysisAreaTopBean.getContrast_param() != null) {
                    AnalysisAreaTopBean.ContrastBean contrastBean1 = analysisAreaTopBean.getContrast();
                    AnalysisAreaTopBean.ContrastBean contrastBean2 = analysisAreaTopBean.getContrast_param();
                    // Column 1 pairs contrastTitle with getContrast, and column 2 pairs
                    // contrast_paramTitle with getContrast_param, matching the order the beans
                    // were sent.
                    tv_top_address_1.setText(contrastTitle);
                    tv_top_event_1.setText(contrastBean1.getNumber());
                    tv_top_company_number_1.setText(contrastBean1.getCompany_number());
                    tv_top_vc_number_1.setText(contrastBean1.getVc_number());
                    tv_top_amount_1.setText(contrastBean1.getAmount());

                    tv_top_address_2.setText(contrast_paramTitle);
                    tv_top_event_2.setText(contrastBean2.getNumber());
                    tv_top_company_number_2.setText(contrastBean2.getCompany_number());
                    tv_top_vc_number_2.setText(contrastBean2.getVc_number());
                    tv_top_amount_2.setText(contrastBean2.getAmount());
                }
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                // Failures also clear the overlay, so a failed load does not leave it visible.
                rlGif.setVisibility(View.GONE);
            }
        });
    }

    private void initEchartsJieduan() {
        // Sets the chart type before the page loads; the client below handles drawing data once
        // loading finishes.
        echart_industry.setEchartType(CustomEchart.line_two);
        echart_industry.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                loadFinishedQuShiJieduan1 = true;
                // The flag is always true at this point, so the test that matters is whether chart
                // data exists yet.
                if (loadFinishedQuShiJieduan1 && echartDataQuShiJieduan != null) {
                    echart_industry.refreshEchartsWithOption(JSON.toJSONString(echartDataQuShiJieduan));
                }
            }
        });
    }

    /**
     * Sends the same three parameters as getTopData to agencyRegDateAnalysis; neither callback
     * touches the overlay.
     */
    public void requestAllJieduanData() {
        Map<String, Object> map = new HashMap<>();
        map.clear();

        map.put("contrast", JSON.toJSONString(analysisAreaRequestBean1));
        map.put("contrast_param", JSON.toJSONString(analysisAreaRequestBean2));
        map.put("industry_id", industry_id);
        Map<String, Object> mapReq = ArrayListUtils.removeNullMap(map);
        RequestManager.setSchedulers(RequestManager.getInstanceRx().
                getServiceRx().agencyRegDateAnalysis(mapReq)).subscribe(new BackGroundSubscriber<AnalysisAreaInstroyBean>(context) {
            @Override
            public void onSuccess(AnalysisAreaInstroyBean bean) {
                super.onSuccess(bean);

                AnalysisAreaInstroyBean.ContrastBean contrast = bean.getContrast();
                AnalysisAreaInstroyBean.ContrastBean contrast_param = bean.getContrast_param();
                //两组数据都不为空时
                if (contrast != null && contrast.getData() != null && contrast.getData().size() > 0
                        && contrast_param != null && contrast_param.getData() != null && contrast_param.getData().size() > 0) {

                    List<AnalysisAreaInstroyBean.ContrastBean.DataBean> contrastBeans1 = contrast.getData();
                    List<AnalysisAreaInstroyBean.ContrastBean.DataBean> contrastBeans2 = contrast_param.getData();

                    contrastBeans1.size();
                    contrastBeans2.size();

                }

            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);

            }
        });
    }


    @OnClick(R.id.tv_download_industry)
    public void downLoadEchartsJieduan(View view) {
        // Returns without doing anything when the privilege check for downloading this analysis
        // fails.
        if (!FocusDialog.getUserAuthClickAnalysis(mContext, AnalysisUtils.privilege_download_champions_analysis)) {
            return;
        }
        // Title and list count are stored on the shared InstanceBean first; only then is the chart
        // asked for its image.
        InstanceBean.getInstanceBean().setAnalysis_title(mContext.getString(R.string.机构成立时间分析对比));
        InstanceBean.getInstanceBean().setAnalysis_list_num(3);
        // Click handlers already run on the UI thread, so runOnUiThread calls run immediately
        // here.
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                echart_industry.getBase64Image();
            }
        });
    }

    @OnClick({R.id.rl_back, R.id.rl_finish})
    public void click(View view) {
        // Only rl_back has its own case, which goes through onBackPressed; every other id falls to
        // default.
        switch (view.getId()) {
            case R.id.rl_back: {
                onBackPressed();
                break;
            }
            default:
                break;
        }
    }

}
