package com.jalsalio.bestla.main_market.activity;
import android.view.View;
import android.widget.RelativeLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;
import com.jalsalio.bestla.R;
import com.jalsalio.bestla.base.BaseActivity;
import com.jalsalio.bestla.http_manager.RequestManager;
import com.jalsalio.bestla.http_manager.subscribers.BackGroundSubscriber;
import com.jalsalio.bestla.main_market.AnalysisUtils;
import com.jalsalio.bestla.main_market.bean.EventAnalysisV1Bean;
import com.jalsalio.bestla.main_market.bean.GraphDataBean;
import com.jalsalio.bestla.utils.ArrayListUtils;
import com.jalsalio.bestla.utils.BeanUtilsBean;
import com.jalsalio.bestla.utils.InstanceBean;
import com.jalsalio.bestla.utils.banner.BannerAnalysisProject;
import com.jalsalio.bestla.utils.banner.OnBannerListener;
import com.jalsalio.bestla.utils_new.FocusDialog;
import com.jalsalio.bestla.view.CustomEchart;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class AnalysisCompanyActivity extends BaseActivity {
    @BindView(R.id.echart_industry_destroy_11)
    CustomEchart echart_industry_destroy_11;
    @BindView(R.id.echart_industry_destroy_21)
    CustomEchart echart_industry_destroy_21;
    @BindView(R.id.echart_industry_destroy_31)
    CustomEchart echart_industry_destroy_31;
    @BindView(R.id.echart_industry_destroy_41)
    CustomEchart echart_industry_destroy_41;
    @BindView(R.id.echart_industry_destroy_12)
    CustomEchart echart_industry_destroy_12;
    @BindView(R.id.echart_industry_destroy_22)
    CustomEchart echart_industry_destroy_22;
    @BindView(R.id.echart_industry_destroy_32)
    CustomEchart echart_industry_destroy_32;
    @BindView(R.id.echart_industry_destroy_42)
    CustomEchart echart_industry_destroy_42;

    @BindView(R.id.rv_destroy_12)
    RecyclerView rv_destroy_12;
    @BindView(R.id.rv_destroy_22)
    RecyclerView rv_destroy_22;
    @BindView(R.id.rv_destroy_32)
    RecyclerView rv_destroy_32;
    @BindView(R.id.rv_destroy_42)
    RecyclerView rv_destroy_42;

    private String industry_id = null;
    private String stage_id = null;
    private String district_type;
    private String province_id;
    private String city_id;
    private String funding_at;
    private String establish_at;//成立时间
    private int destroyFirstIndex = 0;
    private int destroySecondIndex = 0;
    private String vc_district_type = null;//投资机构注册地
    private String vc_head_office_province_id = null;
    private String vc_head_office_city_id = null;
    private String vc_head_office_country_id = null;


    /**
     * Hides every chart and list first, so that at most one chart is left showing afterwards. Any
     * index outside the handled values leaves everything hidden.
     */
    private void loadWebviewDestroy() {
        echart_industry_destroy_11.setVisibility(View.GONE);
        echart_industry_destroy_21.setVisibility(View.GONE);
        echart_industry_destroy_31.setVisibility(View.GONE);
        echart_industry_destroy_41.setVisibility(View.GONE);
        echart_industry_destroy_12.setVisibility(View.GONE);
        echart_industry_destroy_22.setVisibility(View.GONE);
        echart_industry_destroy_32.setVisibility(View.GONE);
        echart_industry_destroy_42.setVisibility(View.GONE);
        rv_destroy_12.setVisibility(View.GONE);
        rv_destroy_22.setVisibility(View.GONE);
        rv_destroy_32.setVisibility(View.GONE);
        rv_destroy_42.setVisibility(View.GONE);

        // destroyFirstIndex (0-3) picks the row and destroySecondIndex (0 or 1) picks the column.
        // For example, first 2 and second 1 shows echart_industry_destroy_32 together with
        // rv_destroy_32.
        if (destroySecondIndex == 0) {
            if (destroyFirstIndex == 0) {
                echart_industry_destroy_11.setVisibility(View.VISIBLE);
                echart_industry_destroy_11.reload();
            } else if (destroyFirstIndex == 1) {
                echart_industry_destroy_21.setVisibility(View.VISIBLE);
                echart_industry_destroy_21.reload();
            } else if (destroyFirstIndex == 2) {
                echart_industry_destroy_31.setVisibility(View.VISIBLE);
                echart_industry_destroy_31.reload();
            } else if (destroyFirstIndex == 3) {
                echart_industry_destroy_41.setVisibility(View.VISIBLE);
                echart_industry_destroy_41.reload();
            }
        } else if (destroySecondIndex == 1) {
            // Only the second-column charts have a companion RecyclerView, so it is shown only in
            // this branch.
            if (destroyFirstIndex == 0) {
                echart_industry_destroy_12.setVisibility(View.VISIBLE);
                echart_industry_destroy_12.reload();
                rv_destroy_12.setVisibility(View.VISIBLE);
            } else if (destroyFirstIndex == 1) {
                echart_industry_destroy_22.setVisibility(View.VISIBLE);
                echart_industry_destroy_22.reload();
                rv_destroy_22.setVisibility(View.VISIBLE);
            } else if (destroyFirstIndex == 2) {
                echart_industry_destroy_32.setVisibility(View.VISIBLE);
                echart_industry_destroy_32.reload();
                rv_destroy_32.setVisibility(View.VISIBLE);
            } else if (destroyFirstIndex == 3) {
                echart_industry_destroy_42.setVisibility(View.VISIBLE);
                echart_industry_destroy_42.reload();
                rv_destroy_42.setVisibility(View.VISIBLE);
            }
        }
    }


    private List<GraphDataBean> destroy_data_1 = new ArrayList<GraphDataBean>();
    private List<GraphDataBean> destroy_data_2 = new ArrayList<GraphDataBean>();
    private List<GraphDataBean> destroy_data_3 = new ArrayList<GraphDataBean>();
    private List<GraphDataBean> destroy_data_4 = new ArrayList<GraphDataBean>();

    /**
     * 图片下载
     */
    public void downLoadEchartsDestroy() {
        // Returns without exporting anything when FocusDialog denies the image-download privilege.
        if (!FocusDialog.getUserAuthClickAnalysis(mContext, AnalysisUtils.privilege_download_image_company_analysis))
            return;
        // The title is stored before any chart is asked for its image.
        InstanceBean.getInstanceBean().setAnalysis_title(mContext.getString(R.string.公司注销分析));
        // The chart views are touched here, so the work is posted to the UI thread.
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if (destroySecondIndex == 0) {
                    if (destroyFirstIndex == 0) {
                        echart_industry_destroy_11.getBase64Image();
                    } else if (destroyFirstIndex == 1) {
                        echart_industry_destroy_21.getBase64Image();
                    } else if (destroyFirstIndex == 2) {
                        echart_industry_destroy_31.getBase64Image();
                    } else if (destroyFirstIndex == 3) {
                        echart_industry_destroy_41.getBase64Image();
                    }
                } else if (destroySecondIndex == 1) {
                    // Second-column exports also store the matching destroy_data list, chosen by
                    // the same row index as the chart.
                    if (destroyFirstIndex == 0) {
                        echart_industry_destroy_12.getBase64Image();
                        InstanceBean.getInstanceBean().setSaveImageIndustry(destroy_data_1);
                    } else if (destroyFirstIndex == 1) {
                        echart_industry_destroy_22.getBase64Image();
                        InstanceBean.getInstanceBean().setSaveImageIndustry(destroy_data_2);
                    } else if (destroyFirstIndex == 2) {
                        echart_industry_destroy_32.getBase64Image();
                        InstanceBean.getInstanceBean().setSaveImageIndustry(destroy_data_3);
                    } else if (destroyFirstIndex == 3) {
                        echart_industry_destroy_42.getBase64Image();
                        InstanceBean.getInstanceBean().setSaveImageIndustry(destroy_data_4);
                    }
                }

            }
        });

    }
    @BindView(R.id.banner_analysis_captial)
    BannerAnalysisProject banner_analysis_captial;//项目榜


    /**
     * 获取项目top数据
     */
    public void getTopData() {
        //获取参数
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
        map.put("vc_district_type", vc_district_type);
        map.put("vc_head_office_province_id", vc_head_office_province_id);
        map.put("vc_head_office_city_id", vc_head_office_city_id);
        map.put("vc_head_office_country_id", vc_head_office_country_id);

        Map<String, Object> map1 = ArrayListUtils.removeNullMap(map);
        // Only the map returned by removeNullMap is sent, not the raw map of filter fields.
        RequestManager.setSchedulers(RequestManager.getInstanceRx().getServiceRx().projectTopAnalysis(map1)).subscribe(new BackGroundSubscriber<EventAnalysisV1Bean>(context) {

            @Override
            public void onSuccess(EventAnalysisV1Bean data) {
                super.onSuccess(data);
                // The loading view is hidden on both success and error, so it never stays on
                // screen after the request ends.
                rlGif.setVisibility(View.GONE);
                List<EventAnalysisV1Bean> bannerList = BeanUtilsBean.copyObjectSize(data, 10);
                List<List<EventAnalysisV1Bean>> mlist = ArrayListUtils.fixedGrouping(bannerList, 6);
                // With no groups, the banner keeps whatever it showed before.
                if (mlist != null && mlist.size() > 0) {
                    // Each item is tagged with the index of the group that holds it. Items in the
                    // first group get 0, items in the second get 1, and so on.
                    for (int i = 0; i < mlist.size(); i++) {
                        List<EventAnalysisV1Bean> list = mlist.get(i);
                        for (int m = 0; m < list.size(); m++) {
                            list.get(m).setMyListPape(i);
                        }
                    }
                    initBannerZaiRong(mlist);
                }
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                rlGif.setVisibility(View.GONE);
            }
        });
    }

    @BindView(R.id.rl_gif)
    RelativeLayout rlGif;


    String country_id;

    /**
     * 项目指标排行榜
     */
    public void initBannerZaiRong(List<List<EventAnalysisV1Bean>> bannerList) {
        // A null list leaves the current banner running untouched.
        if (bannerList == null) {
            return;
        }
        // The running banner is released before new data is set, so repeated loads restart it
        // cleanly instead of stacking playback.
        banner_analysis_captial.releaseBanner();
        // Pages advance automatically every 5000 ms with a page margin of 10. The click and
        // push-view-point listeners do nothing.
        banner_analysis_captial.setData(bannerList).setDelayTime(5000).setPagemargin(10).isAutoPlay(true).setOnBannerListener(new OnBannerListener() {
            @Override
            public void OnBannerClick(int i) {

            }
        }).setIPushViewPointListener(new BannerAnalysisProject.IPushViewPointListener() {
            @Override
            public void clickToPushViewPoint(final List<EventAnalysisV1Bean> question) {

            }
        });
        banner_analysis_captial.start();
    }

    @OnClick({2131298444, 2131298476
    })
    public void click(View view) {
        // Only rl_back has an action. Any other bound id falls through with no effect.
        switch (view.getId()) {
            case R.id.rl_back:
                onBackPressed();
                break;
        }
    }
}
