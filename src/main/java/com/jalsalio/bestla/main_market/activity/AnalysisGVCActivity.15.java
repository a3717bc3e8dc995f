package com.jalsalio.bestla.main_market.activity;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.jalsalio.bestla.R;
import com.jalsalio.bestla.base.BaseActivity;
import com.jalsalio.bestla.http_manager.RequestManager;
import com.jalsalio.bestla.http_manager.subscribers.BackGroundSubscriber;
import com.jalsalio.bestla.main_market.AnalysisUtils;
import com.jalsalio.bestla.main_market.bean.EventAnalysisV1Bean;
import com.jalsalio.bestla.main_market.bean.GraphDataBean;
import com.jalsalio.bestla.utils.ArrayListUtils;
import com.jalsalio.bestla.utils.InstanceBean;
import com.jalsalio.bestla.utils_new.FocusDialog;
import com.jalsalio.bestla.view.CustomEchart;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import butterknife.BindView;
import butterknife.OnClick;

public class AnalysisGVCActivity extends BaseActivity {

    private String district_type; // 区域类型
    private String city_id; // 城市主键
    String country_id; // 国家主键

    // GVC与VC_PE_CVC投资对比分析S
    @BindView(R.id.echart_gvc_vc_pe_cvc_11)
    CustomEchart echart_gvc_vc_pe_cvc_11;
    @BindView(R.id.echart_gvc_vc_pe_cvc_12)
    CustomEchart echart_gvc_vc_pe_cvc_12;
    @BindView(R.id.echart_gvc_vc_pe_cvc_13)
    CustomEchart echart_gvc_vc_pe_cvc_13;
    @BindView(R.id.echart_gvc_vc_pe_cvc_211)
    CustomEchart echart_gvc_vc_pe_cvc_211;
    @BindView(R.id.echart_gvc_vc_pe_cvc_212)
    CustomEchart echart_gvc_vc_pe_cvc_212;
    @BindView(R.id.echart_gvc_vc_pe_cvc_213)
    CustomEchart echart_gvc_vc_pe_cvc_213;
    @BindView(R.id.echart_gvc_vc_pe_cvc_221)
    CustomEchart echart_gvc_vc_pe_cvc_221;
    @BindView(R.id.echart_gvc_vc_pe_cvc_222)
    CustomEchart echart_gvc_vc_pe_cvc_222;
    @BindView(R.id.echart_gvc_vc_pe_cvc_223)
    CustomEchart echart_gvc_vc_pe_cvc_223;
    @BindView(R.id.echart_gvc_vc_pe_cvc_231)
    CustomEchart echart_gvc_vc_pe_cvc_231;
    @BindView(R.id.echart_gvc_vc_pe_cvc_232)
    CustomEchart echart_gvc_vc_pe_cvc_232;
    @BindView(R.id.echart_gvc_vc_pe_cvc_233)
    CustomEchart echart_gvc_vc_pe_cvc_233;
    @BindView(R.id.echart_gvc_vc_pe_cvc_31)
    CustomEchart echart_gvc_vc_pe_cvc_31;
    @BindView(R.id.echart_gvc_vc_pe_cvc_32)
    CustomEchart echart_gvc_vc_pe_cvc_32;
    @BindView(R.id.echart_gvc_vc_pe_cvc_33)
    CustomEchart echart_gvc_vc_pe_cvc_33;
    @BindView(R.id.echart_gvc_vc_pe_cvc_411)
    CustomEchart echart_gvc_vc_pe_cvc_411;
    @BindView(R.id.echart_gvc_vc_pe_cvc_412)
    CustomEchart echart_gvc_vc_pe_cvc_412;
    @BindView(R.id.echart_gvc_vc_pe_cvc_413)
    CustomEchart echart_gvc_vc_pe_cvc_413;
    @BindView(R.id.echart_gvc_vc_pe_cvc_421)
    CustomEchart echart_gvc_vc_pe_cvc_421;
    @BindView(R.id.echart_gvc_vc_pe_cvc_422)
    CustomEchart echart_gvc_vc_pe_cvc_422;
    @BindView(R.id.echart_gvc_vc_pe_cvc_423)
    CustomEchart echart_gvc_vc_pe_cvc_423;
    @BindView(R.id.echart_gvc_vc_pe_cvc_431)
    CustomEchart echart_gvc_vc_pe_cvc_431;
    @BindView(R.id.echart_gvc_vc_pe_cvc_432)
    CustomEchart echart_gvc_vc_pe_cvc_432;
    @BindView(R.id.echart_gvc_vc_pe_cvc_433)
    CustomEchart echart_gvc_vc_pe_cvc_433;
    @BindView(R.id.echart_gvc_vc_pe_cvc_51)
    CustomEchart echart_gvc_vc_pe_cvc_51;
    @BindView(R.id.echart_gvc_vc_pe_cvc_52)
    CustomEchart echart_gvc_vc_pe_cvc_52;
    @BindView(R.id.echart_gvc_vc_pe_cvc_53)
    CustomEchart echart_gvc_vc_pe_cvc_53;
    @BindView(R.id.rv_gvc_vc_pe_cvc_231)
    RecyclerView rv_gvc_vc_pe_cvc_231;
    @BindView(R.id.rv_gvc_vc_pe_cvc_232)
    RecyclerView rv_gvc_vc_pe_cvc_232;
    @BindView(R.id.rv_gvc_vc_pe_cvc_233)
    RecyclerView rv_gvc_vc_pe_cvc_233;
    @BindView(R.id.rv_gvc_vc_pe_cvc_431)
    RecyclerView rv_gvc_vc_pe_cvc_431;
    @BindView(R.id.rv_gvc_vc_pe_cvc_432)
    RecyclerView rv_gvc_vc_pe_cvc_432;
    @BindView(R.id.rv_gvc_vc_pe_cvc_433)
    RecyclerView rv_gvc_vc_pe_cvc_433;
    /**
     * This list is handed over when the chart in group 1, choice 2 is downloaded.
     */
    private List<GraphDataBean> gvcCvcPeCvcList231 = new ArrayList<>();
    /**
     * The first-level selection, 0-based. The default 0 shows the first group.
     */
    private int cvcPeCvcFirstIndex = 0;
    /**
     * The second-level selection, 0-based, read inside the current first-level group.
     */
    private int cvcPeCvcSecondIndex = 0;

    // GVC与VC_PE_CVC投资对比分析E

    // GVC与VC_PE_CVC投资对比分析S
    public void setGoneCvcPeCvc() {
        // This hides every chart and list in the section, including ones no single selection shows
        // together. It is the common reset before any group is made visible.
        echart_gvc_vc_pe_cvc_11.setVisibility(View.GONE);
        echart_gvc_vc_pe_cvc_12.setVisibility(View.GONE);
        echart_gvc_vc_pe_cvc_13.setVisibility(View.GONE);
        echart_gvc_vc_pe_cvc_211.setVisibility(View.GONE);
        echart_gvc_vc_pe_cvc_212.setVisibility(View.GONE);
        echart_gvc_vc_pe_cvc_213.setVisibility(View.GONE);
        echart_gvc_vc_pe_cvc_221.setVisibility(View.GONE);
        echart_gvc_vc_pe_cvc_222.setVisibility(View.GONE);
        echart_gvc_vc_pe_cvc_223.setVisibility(View.GONE);
        echart_gvc_vc_pe_cvc_231.setVisibility(View.GONE);
        echart_gvc_vc_pe_cvc_232.setVisibility(View.GONE);
        echart_gvc_vc_pe_cvc_233.setVisibility(View.GONE);
        rv_gvc_vc_pe_cvc_231.setVisibility(View.GONE);
        rv_gvc_vc_pe_cvc_232.setVisibility(View.GONE);
        rv_gvc_vc_pe_cvc_233.setVisibility(View.GONE);
        echart_gvc_vc_pe_cvc_31.setVisibility(View.GONE);
        echart_gvc_vc_pe_cvc_32.setVisibility(View.GONE);
        echart_gvc_vc_pe_cvc_33.setVisibility(View.GONE);
        echart_gvc_vc_pe_cvc_411.setVisibility(View.GONE);
        echart_gvc_vc_pe_cvc_412.setVisibility(View.GONE);
        echart_gvc_vc_pe_cvc_413.setVisibility(View.GONE);
        echart_gvc_vc_pe_cvc_421.setVisibility(View.GONE);
        echart_gvc_vc_pe_cvc_422.setVisibility(View.GONE);
        echart_gvc_vc_pe_cvc_423.setVisibility(View.GONE);
        echart_gvc_vc_pe_cvc_431.setVisibility(View.GONE);
        echart_gvc_vc_pe_cvc_432.setVisibility(View.GONE);
        echart_gvc_vc_pe_cvc_433.setVisibility(View.GONE);
        rv_gvc_vc_pe_cvc_431.setVisibility(View.GONE);
        rv_gvc_vc_pe_cvc_432.setVisibility(View.GONE);
        rv_gvc_vc_pe_cvc_433.setVisibility(View.GONE);
        echart_gvc_vc_pe_cvc_51.setVisibility(View.GONE);
        echart_gvc_vc_pe_cvc_52.setVisibility(View.GONE);
        echart_gvc_vc_pe_cvc_53.setVisibility(View.GONE);
    }

    /**
     * 按当前选中的两级索引显示并加载cvcPeCvc图表
     */
    private void loadWebviewCvcPeCvc() {
        // Everything in this section is hidden first so that only the group picked below is left
        // on screen. Without this, charts from an earlier selection would stay visible next to the
        // new ones.
        setGoneCvcPeCvc();


        // The first index is handled for 0 to 4 and the second for 0 to 2. Any other pair leaves
        // every chart hidden and reloads nothing.
        if (cvcPeCvcFirstIndex == 0) {
            if (cvcPeCvcSecondIndex == 0) {
                echart_gvc_vc_pe_cvc_11.setVisibility(View.VISIBLE);
                echart_gvc_vc_pe_cvc_11.reload();
            } else if (cvcPeCvcSecondIndex == 1) {
                echart_gvc_vc_pe_cvc_12.setVisibility(View.VISIBLE);
                echart_gvc_vc_pe_cvc_12.reload();
            } else if (cvcPeCvcSecondIndex == 2) {
                echart_gvc_vc_pe_cvc_13.setVisibility(View.VISIBLE);
                echart_gvc_vc_pe_cvc_13.reload();
            }

        } else if (cvcPeCvcFirstIndex == 1) {
            // Groups 1 and 3 show three charts per choice and reload all three. Groups 0, 2 and 4
            // show and reload one chart.
            if (cvcPeCvcSecondIndex == 0) {
                echart_gvc_vc_pe_cvc_211.setVisibility(View.VISIBLE);
                echart_gvc_vc_pe_cvc_212.setVisibility(View.VISIBLE);
                echart_gvc_vc_pe_cvc_213.setVisibility(View.VISIBLE);
                echart_gvc_vc_pe_cvc_211.reload();
                echart_gvc_vc_pe_cvc_212.reload();
                echart_gvc_vc_pe_cvc_213.reload();
            } else if (cvcPeCvcSecondIndex == 1) {
                echart_gvc_vc_pe_cvc_221.setVisibility(View.VISIBLE);
                echart_gvc_vc_pe_cvc_222.setVisibility(View.VISIBLE);
                echart_gvc_vc_pe_cvc_223.setVisibility(View.VISIBLE);
                echart_gvc_vc_pe_cvc_221.reload();
                echart_gvc_vc_pe_cvc_222.reload();
                echart_gvc_vc_pe_cvc_223.reload();
            } else if (cvcPeCvcSecondIndex == 2) {
                // Only the third choice in groups 1 and 3 shows lists as well as charts. The lists
                // are hidden and shown together with the charts, so they never outlive their
                // selection.
                echart_gvc_vc_pe_cvc_231.setVisibility(View.VISIBLE);
                echart_gvc_vc_pe_cvc_232.setVisibility(View.VISIBLE);
                echart_gvc_vc_pe_cvc_233.setVisibility(View.VISIBLE);
                rv_gvc_vc_pe_cvc_231.setVisibility(View.VISIBLE);
                rv_gvc_vc_pe_cvc_232.setVisibility(View.VISIBLE);
                rv_gvc_vc_pe_cvc_233.setVisibility(View.VISIBLE);
                echart_gvc_vc_pe_cvc_231.reload();
                echart_gvc_vc_pe_cvc_232.reload();
                echart_gvc_vc_pe_cvc_233.reload();

            }
        } else if (cvcPeCvcFirstIndex == 2) {
            if (cvcPeCvcSecondIndex == 0) {
                echart_gvc_vc_pe_cvc_31.setVisibility(View.VISIBLE);
                echart_gvc_vc_pe_cvc_31.reload();
            } else if (cvcPeCvcSecondIndex == 1) {
                echart_gvc_vc_pe_cvc_32.setVisibility(View.VISIBLE);
                echart_gvc_vc_pe_cvc_32.reload();
            } else if (cvcPeCvcSecondIndex == 2) {
                echart_gvc_vc_pe_cvc_33.setVisibility(View.VISIBLE);
                echart_gvc_vc_pe_cvc_33.reload();
            }

        } else if (cvcPeCvcFirstIndex == 3) {
            if (cvcPeCvcSecondIndex == 0) {
                echart_gvc_vc_pe_cvc_411.setVisibility(View.VISIBLE);
                echart_gvc_vc_pe_cvc_412.setVisibility(View.VISIBLE);
                echart_gvc_vc_pe_cvc_413.setVisibility(View.VISIBLE);
                echart_gvc_vc_pe_cvc_411.reload();
                echart_gvc_vc_pe_cvc_412.reload();
                echart_gvc_vc_pe_cvc_413.reload();
            } else if (cvcPeCvcSecondIndex == 1) {
                echart_gvc_vc_pe_cvc_421.setVisibility(View.VISIBLE);
                echart_gvc_vc_pe_cvc_422.setVisibility(View.VISIBLE);
                echart_gvc_vc_pe_cvc_423.setVisibility(View.VISIBLE);
                echart_gvc_vc_pe_cvc_421.reload();
                echart_gvc_vc_pe_cvc_422.reload();
                echart_gvc_vc_pe_cvc_423.reload();
            } else if (cvcPeCvcSecondIndex == 2) {
                echart_gvc_vc_pe_cvc_431.setVisibility(View.VISIBLE);
                echart_gvc_vc_pe_cvc_432.setVisibility(View.VISIBLE);
                echart_gvc_vc_pe_cvc_433.setVisibility(View.VISIBLE);
                rv_gvc_vc_pe_cvc_431.setVisibility(View.VISIBLE);
                rv_gvc_vc_pe_cvc_432.setVisibility(View.VISIBLE);
                rv_gvc_vc_pe_cvc_433.setVisibility(View.VISIBLE);
                echart_gvc_vc_pe_cvc_431.reload();
                echart_gvc_vc_pe_cvc_432.reload();
                echart_gvc_vc_pe_cvc_433.reload();


            }
        } else if (cvcPeCvcFirstIndex == 4) {
            if (cvcPeCvcSecondIndex == 0) {
                echart_gvc_vc_pe_cvc_51.setVisibility(View.VISIBLE);
                echart_gvc_vc_pe_cvc_51.reload();
            } else if (cvcPeCvcSecondIndex == 1) {
                echart_gvc_vc_pe_cvc_52.setVisibility(View.VISIBLE);
                echart_gvc_vc_pe_cvc_52.reload();
            } else if (cvcPeCvcSecondIndex == 2) {
                echart_gvc_vc_pe_cvc_53.setVisibility(View.VISIBLE);
                echart_gvc_vc_pe_cvc_53.reload();
            }
        }
    }

    /**
     * 下载当前选中的cvcPeCvc图表
     */
    public void downLoadEchartsCvcPeCvc() {

        // Without the download privilege this returns before the title is set and before any
        // capture, so a denied click leaves the shared instance untouched.
        if (!FocusDialog.getUserAuthClickAnalysis(mContext, AnalysisUtils.privilege_download_gz_vc_analysis)) {
            return;
        }
        // The title is written to the shared instance before the capture starts, so the capture
        // reads this section's title and not one left by another screen.
        InstanceBean.getInstanceBean().setAnalysis_title(mContext.getString(R.string.GVC与VC_PE_CVC投资对比分析)); // app中的标题
        // The chart views are touched here, so the capture is posted to the UI thread even when
        // this method is called from elsewhere.
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // This uses the same index mapping as loadWebviewCvcPeCvc. Both must change
                // together, or a download captures a chart other than the one on screen.
                if (cvcPeCvcFirstIndex == 0) {
                    if (cvcPeCvcSecondIndex == 0) {
                        echart_gvc_vc_pe_cvc_11.getBase64Image();
                    } else if (cvcPeCvcSecondIndex == 1) {
                        echart_gvc_vc_pe_cvc_12.getBase64Image();
                    } else if (cvcPeCvcSecondIndex == 2) {
                        echart_gvc_vc_pe_cvc_13.getBase64Image();
                    }

                } else if (cvcPeCvcFirstIndex == 1) {
                    // In the three-chart groups only the first chart of the visible row is
                    // captured, for example 211 for choice 0.
                    if (cvcPeCvcSecondIndex == 0) {
                        echart_gvc_vc_pe_cvc_211.getBase64Image();
                    } else if (cvcPeCvcSecondIndex == 1) {
                        echart_gvc_vc_pe_cvc_221.getBase64Image();
                    } else if (cvcPeCvcSecondIndex == 2) {
                        // The list is stored on the shared instance before the image is requested,
                        // so it is already set when the capture runs.
                        InstanceBean.getInstanceBean().setSaveImageIndustry(gvcCvcPeCvcList231);
                        echart_gvc_vc_pe_cvc_231.getBase64Image();
                    }
                } else if (cvcPeCvcFirstIndex == 2) {
                    if (cvcPeCvcSecondIndex == 0) {
                        echart_gvc_vc_pe_cvc_31.getBase64Image();
                    } else if (cvcPeCvcSecondIndex == 1) {
                        echart_gvc_vc_pe_cvc_32.getBase64Image();
                    } else if (cvcPeCvcSecondIndex == 2) {
                        echart_gvc_vc_pe_cvc_33.getBase64Image();
                    }
                } else if (cvcPeCvcFirstIndex == 3) {
                    if (cvcPeCvcSecondIndex == 0) {
                        echart_gvc_vc_pe_cvc_411.getBase64Image();
                    } else if (cvcPeCvcSecondIndex == 1) {
                        echart_gvc_vc_pe_cvc_421.getBase64Image();
                    } else if (cvcPeCvcSecondIndex == 2) {
                        InstanceBean.getInstanceBean().setSaveImageIndustry(gvcCvcPeCvcList431);
                        echart_gvc_vc_pe_cvc_431.getBase64Image();
                    }
                } else if (cvcPeCvcFirstIndex == 4) {
                    if (cvcPeCvcSecondIndex == 0) {
                        echart_gvc_vc_pe_cvc_51.getBase64Image();
                    } else if (cvcPeCvcSecondIndex == 1) {
                        echart_gvc_vc_pe_cvc_52.getBase64Image();
                    } else if (cvcPeCvcSecondIndex == 2) {
                        echart_gvc_vc_pe_cvc_53.getBase64Image();
                    }
                }
            }
        });
    }

    // GVC与VC_PE_CVC投资对比分析E


    /**
     * 按当前筛选条件请求顶部数据
     */
    public void getTopData() {
        // All ten filters are put into the map, including ones that may still be null.
        Map<String, Object> map = new HashMap<>();
        map.put("gz_type", gz_type);
        map.put("stage_id", stage_id);
        map.put("industry_id", industry_id);
        map.put("district_type", district_type);
        map.put("province_id", province_id);
        map.put("city_id", city_id);
        map.put("country_id", country_id);
        map.put("invest_at", invest_at);
        map.put("establish_at", establish_at);
        map.put("period_id", period_id);
        RequestManager.setSchedulers(RequestManager.getInstanceRx().getServiceRx().gvc_DateAnalysis(ArrayListUtils.removeNullMap(map)))
                .subscribe(new BackGroundSubscriber<EventAnalysisV1Bean>(context) {
                    @Override
                    public void onSuccess(EventAnalysisV1Bean data) {
                        super.onSuccess(data);
                        // The loading overlay is hidden on success and on error alike, so a failed
                        // request does not leave it covering the screen.
                        rlGif.setVisibility(View.GONE);

                        // The list is cleared before it is filled, so repeated calls do not add
                        // up. It always ends with exactly five entries, all the same response
                        // object, and both adapters are then refreshed from it.
                        navigation.clear();
                        navigation.add(data);
                        navigation.add(data);
                        navigation.add(data);
                        navigation.add(data);
                        navigation.add(data);
                        financeDemoLiveAdapterProduct.notifyDataSetChanged();
                        financeDemoLiveAdapterProduct2.notifyDataSetChanged();
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        rlGif.setVisibility(View.GONE);
                    }
                });

    }


    /**
     * One handler is bound to both ids, and the view id decides what happens.
     */
    @OnClick({R.id.rl_back, R.id.iv_share})
    public void click(View v) {
        if (v.getId() == R.id.rl_back) {
            onBackPressed();
        }
    }
}
