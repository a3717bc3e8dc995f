package com.jalsalio.bestla.main_market.activity;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;
import com.jalsalio.bestla.R;
import com.jalsalio.bestla.base.BaseActivity;
import com.jalsalio.bestla.http_manager.RequestManager;
import com.jalsalio.bestla.http_manager.subscribers.BackGroundSubscriber;
import com.jalsalio.bestla.main_investment_new.bean.IdNameBean;
import com.jalsalio.bestla.main_market.AnalysisUtils;
import com.jalsalio.bestla.main_market.bean.EventAnalysisV1Bean;
import com.jalsalio.bestla.main_market.bean.GraphDataBean;
import com.jalsalio.bestla.utils.ArrayListUtils;
import com.jalsalio.bestla.utils.InstanceBean;
import com.jalsalio.bestla.utils.banner.BannerAnalysisMergerAdapter;
import com.jalsalio.bestla.utils.dialog.MergerEventAnalysisDialog;
import com.jalsalio.bestla.utils_new.FocusDialog;
import com.jalsalio.bestla.view.CustomEchart;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class AnalysisMergerActivity extends BaseActivity {

    String country_id;
    List<EventAnalysisV1Bean> navigation = new ArrayList<>();
    @BindView(R.id.echart_merger_bottom1)
    CustomEchart echart_merger_bottom1;
    @BindView(R.id.echart_merger_bottom2)
    CustomEchart echart_merger_bottom2;
    @BindView(R.id.echart_merger_bottom3)
    CustomEchart echart_merger_bottom3;
    @BindView(R.id.echart_merger_bottom4)
    CustomEchart echart_merger_bottom4;
    @BindView(R.id.echart_merger_bottom5)
    CustomEchart echart_merger_bottom5;
    @BindView(R.id.echart_merger_bottom6)
    CustomEchart echart_merger_bottom6;
    @BindView(R.id.echart_merger_bottom7)
    CustomEchart echart_merger_bottom7;
    @BindView(R.id.echart_merger_bottom8)
    CustomEchart echart_merger_bottom8;
    @BindView(R.id.rv_merger_bottom4)
    RecyclerView rv_merger_bottom4;
    @BindView(R.id.rv_merger_bottom8)
    RecyclerView rv_merger_bottom8;
    @BindView(R.id.ns_layout)
    NestedScrollView ns_layout;
    @BindView(R.id.tv_round_click)
    TextView tv_round_click;
    /**
     * Rows shown under charts 4 and 8. They are handed over with the image when those charts are
     * downloaded.
     */
    private List<GraphDataBean> rvRoundData4 = new ArrayList<>();
    private List<GraphDataBean> rvRoundData8 = new ArrayList<>();
    /**
     * Index of the chart on screen, 0 to 7, in the order of the items in
     * MergerEventAnalysisDialog. It starts at 0, so the first chart shows before any choice is
     * made.
     */
    private int indexQushiFirstRound = 0;
    /**
     * Filter values for the statistics request. Any left null are dropped from the query map
     * before sending.
     */
    private String progress_stage;
    private String funding_stage_subset;
    private String industry_id;
    private String province_id;
    private String district_type;
    private String city_id;
    private String funding_at;
    /**
     * Shows exactly one of the eight charts, chosen by indexQushiFirstRound (0 to 7), and reloads
     * it. Any other index changes nothing. Charts 4 and 8 (index 3 and 7) also show their list
     * below the chart.
     */
    private void loadWebviewRound() {
        if (indexQushiFirstRound == 0) {
            echart_merger_bottom1.setVisibility(View.VISIBLE);
            echart_merger_bottom1.reload();
            echart_merger_bottom2.setVisibility(View.GONE);
            echart_merger_bottom3.setVisibility(View.GONE);
            echart_merger_bottom4.setVisibility(View.GONE);
            rv_merger_bottom4.setVisibility(View.GONE);
            echart_merger_bottom5.setVisibility(View.GONE);
            echart_merger_bottom6.setVisibility(View.GONE);
            echart_merger_bottom7.setVisibility(View.GONE);
            echart_merger_bottom8.setVisibility(View.GONE);
            rv_merger_bottom8.setVisibility(View.GONE);
        } else if (indexQushiFirstRound == 1) {
            echart_merger_bottom2.setVisibility(View.VISIBLE);
            echart_merger_bottom2.reload();
            echart_merger_bottom1.setVisibility(View.GONE);
            echart_merger_bottom3.setVisibility(View.GONE);
            echart_merger_bottom4.setVisibility(View.GONE);
            rv_merger_bottom4.setVisibility(View.GONE);
            echart_merger_bottom5.setVisibility(View.GONE);
            echart_merger_bottom6.setVisibility(View.GONE);
            echart_merger_bottom7.setVisibility(View.GONE);
            echart_merger_bottom8.setVisibility(View.GONE);
            rv_merger_bottom8.setVisibility(View.GONE);
        } else if (indexQushiFirstRound == 2) {
            echart_merger_bottom3.setVisibility(View.VISIBLE);
            echart_merger_bottom3.reload();
            echart_merger_bottom1.setVisibility(View.GONE);
            echart_merger_bottom2.setVisibility(View.GONE);
            echart_merger_bottom4.setVisibility(View.GONE);
            rv_merger_bottom4.setVisibility(View.GONE);
            echart_merger_bottom5.setVisibility(View.GONE);
            echart_merger_bottom6.setVisibility(View.GONE);
            echart_merger_bottom7.setVisibility(View.GONE);
            echart_merger_bottom8.setVisibility(View.GONE);
            rv_merger_bottom8.setVisibility(View.GONE);
        } else if (indexQushiFirstRound == 3) {
            echart_merger_bottom4.setVisibility(View.VISIBLE);
            rv_merger_bottom4.setVisibility(View.VISIBLE);
            echart_merger_bottom4.reload();
            echart_merger_bottom1.setVisibility(View.GONE);
            echart_merger_bottom2.setVisibility(View.GONE);
            echart_merger_bottom3.setVisibility(View.GONE);
            echart_merger_bottom5.setVisibility(View.GONE);
            echart_merger_bottom6.setVisibility(View.GONE);
            echart_merger_bottom7.setVisibility(View.GONE);
            echart_merger_bottom8.setVisibility(View.GONE);
            rv_merger_bottom8.setVisibility(View.GONE);
            // Posted rather than run at once, so the bottom of the scroll content is read on a
            // later pass of the UI queue, after the list just made visible has had a chance to lay
            // out.
            ns_layout.post(() -> ns_layout.smoothScrollTo(0, ns_layout.getChildAt(0).getBottom()));
        } else if (indexQushiFirstRound == 4) {
            echart_merger_bottom5.setVisibility(View.VISIBLE);
            echart_merger_bottom5.reload();
            echart_merger_bottom1.setVisibility(View.GONE);
            echart_merger_bottom2.setVisibility(View.GONE);
            echart_merger_bottom3.setVisibility(View.GONE);
            echart_merger_bottom4.setVisibility(View.GONE);
            rv_merger_bottom4.setVisibility(View.GONE);
            echart_merger_bottom6.setVisibility(View.GONE);
            echart_merger_bottom7.setVisibility(View.GONE);
            echart_merger_bottom8.setVisibility(View.GONE);
            rv_merger_bottom8.setVisibility(View.GONE);
        } else if (indexQushiFirstRound == 5) {
            echart_merger_bottom6.setVisibility(View.VISIBLE);
            echart_merger_bottom6.reload();
            echart_merger_bottom1.setVisibility(View.GONE);
            echart_merger_bottom2.setVisibility(View.GONE);
            echart_merger_bottom3.setVisibility(View.GONE);
            echart_merger_bottom4.setVisibility(View.GONE);
            rv_merger_bottom4.setVisibility(View.GONE);
            echart_merger_bottom5.setVisibility(View.GONE);
            echart_merger_bottom7.setVisibility(View.GONE);
            echart_merger_bottom8.setVisibility(View.GONE);
            rv_merger_bottom8.setVisibility(View.GONE);
        } else if (indexQushiFirstRound == 6) {
            echart_merger_bottom7.setVisibility(View.VISIBLE);
            echart_merger_bottom7.reload();
            echart_merger_bottom1.setVisibility(View.GONE);
            echart_merger_bottom2.setVisibility(View.GONE);
            echart_merger_bottom3.setVisibility(View.GONE);
            echart_merger_bottom4.setVisibility(View.GONE);
            rv_merger_bottom4.setVisibility(View.GONE);
            echart_merger_bottom5.setVisibility(View.GONE);
            echart_merger_bottom6.setVisibility(View.GONE);
            echart_merger_bottom8.setVisibility(View.GONE);
            rv_merger_bottom8.setVisibility(View.GONE);
        } else if (indexQushiFirstRound == 7) {
            echart_merger_bottom8.setVisibility(View.VISIBLE);
            echart_merger_bottom8.reload();
            rv_merger_bottom8.setVisibility(View.VISIBLE);

            echart_merger_bottom1.setVisibility(View.GONE);
            echart_merger_bottom2.setVisibility(View.GONE);
            echart_merger_bottom3.setVisibility(View.GONE);
            echart_merger_bottom4.setVisibility(View.GONE);
            rv_merger_bottom4.setVisibility(View.GONE);
            echart_merger_bottom5.setVisibility(View.GONE);
            echart_merger_bottom6.setVisibility(View.GONE);
            echart_merger_bottom7.setVisibility(View.GONE);
            // Same posted scroll as index 3, because this chart also shows a list under it.
            ns_layout.post(() -> ns_layout.smoothScrollTo(0, ns_layout.getChildAt(0).getBottom()));
        }
    }
    @OnClick(R.id.iv_download)
    public void downLoadEchartsRound(View view) {
        // Stops here when the privilege check for the merger analysis download fails, so no title
        // or data is set.
        if (!FocusDialog.getUserAuthClickAnalysis(mContext, AnalysisUtils.privilege_download_ma_analysis)) {
            return;
        }
        // The title is set before the capture starts, so the saved image goes with this screen's
        // title.
        InstanceBean.getInstanceBean().setAnalysis_title(mContext.getString(R.string.并购事件的VC_PE分析));
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if (indexQushiFirstRound == 0) {
                    echart_merger_bottom1.getBase64Image();
                } else if (indexQushiFirstRound == 1) {
                    echart_merger_bottom2.getBase64Image();
                } else if (indexQushiFirstRound == 2) {
                    echart_merger_bottom3.getBase64Image();
                } else if (indexQushiFirstRound == 3) {
                    echart_merger_bottom4.getBase64Image();
                    // For the two charts that have a list, the rows go with the image. Other
                    // indexes leave the previously stored rows in place.
                    InstanceBean.getInstanceBean().setSaveImageIndustry(rvRoundData4);
                }
                else if (indexQushiFirstRound == 4) {
                    echart_merger_bottom5.getBase64Image();
                }
                else if (indexQushiFirstRound == 5) {
                    echart_merger_bottom6.getBase64Image();
                }
                else if (indexQushiFirstRound == 6) {
                    echart_merger_bottom7.getBase64Image();
                }
                else if (indexQushiFirstRound == 7) {
                    echart_merger_bottom8.getBase64Image();
                    InstanceBean.getInstanceBean().setSaveImageIndustry(rvRoundData8);
                }
            }
        });
    }
    /**
     * 弹出选择切换
     */
    @OnClick(R.id.tv_round_click)
    public void round_click(View view) {
        // The dialog gets the current index so it can open on the chart already shown.
        MergerEventAnalysisDialog shareSDKDialog = new MergerEventAnalysisDialog(mContext, indexQushiFirstRound);
        shareSDKDialog.setStartSortListener(new MergerEventAnalysisDialog.StartSortListener() {
            @Override
            public void sort(IdNameBean content, int selectPosition) {
                // The index must be set before loadWebviewRound, which reads it to pick the chart.
                indexQushiFirstRound = selectPosition;
                tv_round_click.setText(content.getName());
                loadWebviewRound();
                // The dialog closes only after the chart has switched.
                shareSDKDialog.dismiss();
            }
        });
        shareSDKDialog.show();
    }
    /**
     * Must be assigned before a getTopData response arrives, because onSuccess calls
     * notifyDataSetChanged on it.
     */
    BannerAnalysisMergerAdapter financeDemoLiveAdapterProduct;
    @BindView(R.id.rl_gif)
    RelativeLayout rlGif;
    /**
     * Both views are bound, but only the back button has an action here.
     */
    @OnClick({R.id.rl_back, R.id.rl_more})
    public void click(View view) {
        if (view.getId() == R.id.rl_back) {
            onBackPressed();
        }
    }
    /**
     * Requests merger statistics for the current filters and feeds the banner adapter.
     */
    public void getTopData() {
        Map<String, Object> map = new HashMap<>();
        map.put("progress_stage", progress_stage);
        map.put("industry_id", industry_id);
        map.put("district_type", district_type);
        map.put("province_id", province_id);
        map.put("city_id", city_id);
        map.put("country_id", country_id);
        map.put("funding_stage_subset", funding_stage_subset);
        map.put("funding_at", funding_at);
        // Null filters are removed so only the filters that were set go into the request.
        RequestManager.setSchedulers(RequestManager.getInstanceRx().getServiceRx()
                .mergerAnalysisStatistical(ArrayListUtils.removeNullMap(map)))
                .subscribe(new BackGroundSubscriber<EventAnalysisV1Bean>(context) {
                    @Override
                    public void onSuccess(EventAnalysisV1Bean data) {
                        super.onSuccess(data);
                        rlGif.setVisibility(View.GONE);
                        // Clearing first keeps the list at five entries however many times data
                        // loads.
                        navigation.clear();
                        // All five entries are the same response object. The adapter gets five
                        // pages built from one result.
                        navigation.add(data);
                        navigation.add(data);
                        navigation.add(data);
                        navigation.add(data);
                        navigation.add(data);
                        financeDemoLiveAdapterProduct.notifyDataSetChanged();
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        // The loading GIF is hidden on error too, so a failed request does not
                        // leave it spinning. The banner keeps whatever it showed before.
                        rlGif.setVisibility(View.GONE);
                    }
                });
    }
}
