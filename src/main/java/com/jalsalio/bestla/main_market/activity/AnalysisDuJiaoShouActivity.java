package com.jalsalio.bestla.main_market.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import com.jalsalio.bestla.R;
import com.jalsalio.bestla.base.BaseActivity;
import com.jalsalio.bestla.bean.FilterTypeBean;
import com.jalsalio.bestla.main_investment.adapter.CicleEchartsAdapter;
import com.jalsalio.bestla.main_market.AnalysisUtils;
import com.jalsalio.bestla.main_market.adapter.EventAnalysisV1Adapter;
import com.jalsalio.bestla.main_market.bean.ChartAnalysisBean;
import com.jalsalio.bestla.main_market.bean.EventAnalysisV1Bean;
import com.jalsalio.bestla.main_market.bean.EventChartBean;
import com.jalsalio.bestla.main_market.bean.GraphDataBean;
import com.jalsalio.bestla.utils.AutoResizeHeightImageView;
import com.jalsalio.bestla.utils.banner.BannerAnalysisProject;
import com.jalsalio.bestla.utils_new.AddressUtils;
import com.jalsalio.bestla.view.CustomEchart;
import com.jalsalio.bestla.weight.MarketFilterView;
import com.jalsalio.bestla.weight.focus.EventAnalysisFilterView;
import com.jalsalio.bestla.weight.focus.RectangleRadioButtonView;
import com.jalsalio.bestla.weight.image_textview.TextUtil;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * Screen with one filter bar above six chart sections (register, dujiaoshou_qushi,
 * dujiaoshou_area, event_rongzi, dujigou, vc_rank); every filter change reloads all of them
 * through getAllData.
 */
public class AnalysisDuJiaoShouActivity extends BaseActivity {

    @BindView(R.id.tv_title_commond)
    TextView tvTitleCommond;
    @BindView(R.id.ns_layout)
    NestedScrollView ns_layout;
    @BindView(R.id.market_filter_view)
    MarketFilterView mMarketFilterView;
    @BindView(R.id.rl_gif)
    RelativeLayout rlGif;

    @BindView(R.id.focus_view_register)
    EventAnalysisFilterView focus_view_register;
    @BindView(R.id.radio_button_register)
    RectangleRadioButtonView radio_button_register;
    @BindView(R.id.ll_all_register)
    LinearLayout ll_all_register;
    @BindView(R.id.echart_register_11)
    CustomEchart echart_register_11;
    @BindView(R.id.echart_register_12)
    CustomEchart echart_register_12;
    @BindView(R.id.rv_register_12)
    RecyclerView rv_register_12;
    @BindView(R.id.echart_register_21)
    CustomEchart echart_register_21;
    @BindView(R.id.echart_register_22)
    CustomEchart echart_register_22;
    @BindView(R.id.rv_register_22)
    RecyclerView rv_register_22;
    @BindView(R.id.echart_register_3)
    CustomEchart echart_register_3;
    @BindView(R.id.empty_register)
    AutoResizeHeightImageView empty_register;

    @BindView(R.id.focus_view_dujiaoshou_qushi)
    EventAnalysisFilterView focus_view_dujiaoshou_qushi;
    @BindView(R.id.radio_button_dujiaoshou_qushi)
    RectangleRadioButtonView radio_button_dujiaoshou_qushi;
    @BindView(R.id.ll_dujiaoshou_qushi)
    LinearLayout ll_dujiaoshou_qushi;
    @BindView(R.id.echart_dujiaoshou_qushi_11)
    CustomEchart echart_dujiaoshou_qushi_11;
    @BindView(R.id.echart_dujiaoshou_qushi_12)
    CustomEchart echart_dujiaoshou_qushi_12;
    @BindView(R.id.echart_dujiaoshou_qushi_21)
    CustomEchart echart_dujiaoshou_qushi_21;
    @BindView(R.id.echart_dujiaoshou_qushi_22)
    CustomEchart echart_dujiaoshou_qushi_22;
    @BindView(R.id.rv_dujiaoshou_qushi_22)
    RecyclerView rv_dujiaoshou_qushi_22;
    @BindView(R.id.echart_dujiaoshou_qushi_31)
    CustomEchart echart_dujiaoshou_qushi_31;
    @BindView(R.id.echart_dujiaoshou_qushi_32)
    CustomEchart echart_dujiaoshou_qushi_32;
    @BindView(R.id.rv_dujiaoshou_qushi_32)
    RecyclerView rv_dujiaoshou_qushi_32;
    @BindView(R.id.echart_dujiaoshou_qushi_41)
    CustomEchart echart_dujiaoshou_qushi_41;
    @BindView(R.id.echart_dujiaoshou_qushi_42)
    CustomEchart echart_dujiaoshou_qushi_42;
    @BindView(R.id.empty_dujiaoshou_qushi)
    AutoResizeHeightImageView empty_dujiaoshou_qushi;

    @BindView(R.id.focus_view_dujiaoshou_area)
    EventAnalysisFilterView focus_view_dujiaoshou_area;
    @BindView(R.id.radio_button_dujiaoshou_area)
    RectangleRadioButtonView radio_button_dujiaoshou_area;
    @BindView(R.id.ll_dujiaoshou_area_area)
    LinearLayout ll_dujiaoshou_area_area;
    @BindView(R.id.echart_dujiaoshou_area_11)
    CustomEchart echart_dujiaoshou_area_11;
    @BindView(R.id.echart_dujiaoshou_area_12)
    CustomEchart echart_dujiaoshou_area_12;
    @BindView(R.id.echart_dujiaoshou_area_21)
    CustomEchart echart_dujiaoshou_area_21;
    @BindView(R.id.echart_dujiaoshou_area_22)
    CustomEchart echart_dujiaoshou_area_22;
    @BindView(R.id.echart_dujiaoshou_area_3)
    CustomEchart echart_dujiaoshou_area_3;
    @BindView(R.id.empty_dujiaoshou_area)
    AutoResizeHeightImageView empty_dujiaoshou_area;

    /**
     * The field name differs from its id: it is bound to focus_view_industry, so search by that id
     * when editing the layout.
     */
    @BindView(R.id.focus_view_industry)
    EventAnalysisFilterView focus_event_rongzi;
    @BindView(R.id.radio_button_event_rongzi)
    RectangleRadioButtonView radio_button_event_rongzi;
    @BindView(R.id.ll_content_event_rongzi)
    LinearLayout ll_content_event_rongzi;
    @BindView(R.id.echart_event_rongzi_11)
    CustomEchart echart_event_rongzi_11;
    @BindView(R.id.echart_event_rongzi_12)
    CustomEchart echart_event_rongzi_12;
    @BindView(R.id.echart_event_rongzi_21)
    CustomEchart echart_event_rongzi_21;
    @BindView(R.id.echart_event_rongzi_22)
    CustomEchart echart_event_rongzi_22;
    @BindView(R.id.empty_event_rongzi)
    AutoResizeHeightImageView empty_event_rongzi;

    @BindView(R.id.focus_dujigou)
    EventAnalysisFilterView focus_dujigou;
    @BindView(R.id.radio_button_dujigou)
    RectangleRadioButtonView radio_button_dujigou;
    @BindView(R.id.ll_dujigou)
    LinearLayout ll_dujigou;
    @BindView(R.id.echart_dujigou_11)
    CustomEchart echart_dujigou_11;
    @BindView(R.id.echart_dujigou_12)
    CustomEchart echart_dujigou_12;
    @BindView(R.id.echart_dujigou_22)
    CustomEchart echart_dujigou_22;
    @BindView(R.id.rv_dujigou_22)
    RecyclerView rv_dujigou_22;
    @BindView(R.id.echart_dujigou_31)
    CustomEchart echart_dujigou_31;
    @BindView(R.id.echart_dujigou_41)
    CustomEchart echart_dujigou_41;
    @BindView(R.id.echart_dujigou_42)
    CustomEchart echart_dujigou_42;
    @BindView(R.id.echart_dujigou_51)
    CustomEchart echart_dujigou_51;
    @BindView(R.id.echart_dujigou_52)
    CustomEchart echart_dujigou_52;
    @BindView(R.id.empty_dujigou)
    AutoResizeHeightImageView empty_dujigou;

    @BindView(R.id.radio_button_vc_rank)
    RectangleRadioButtonView radio_button_vc_rank;
    @BindView(R.id.echart_vc_rank)
    CustomEchart echart_vc_rank;
    @BindView(R.id.empty_vc_rank)
    AutoResizeHeightImageView empty_vc_rank;
    @BindView(R.id.tv_download_vc_rank)
    TextView tv_download_vc_rank;

    @BindView(R.id.banner_analysis_captial)
    BannerAnalysisProject banner_analysis_captial;

    EventAnalysisV1Adapter financeDemoLiveAdapterProduct;

    List<EventAnalysisV1Bean> navigation = new ArrayList<>();

    String mContentString;
    private String district_type;
    private String city_id;
    String country_id;
    private String province_id;
    /**
     * A null filter field means no filter for that dimension; status is the exception and falls
     * back to "all" instead.
     */
    private String industry_id = null;
    private String stage_id = null;
    private String status = "all";
    String is_cvc = null;
    private String time_range;

    private String funding_at;
    private String establish_at;


    /**
     * Starts the screen with no extras, so every filter begins at its field default. Starting it
     * from a non-Activity context needs FLAG_ACTIVITY_NEW_TASK on the intent.
     */
    public static void intentTo(Context context) {
        Intent intent = new Intent(context, AnalysisDuJiaoShouActivity.class);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_analysis_dujiaoshou);
        // Must run after setContentView and before any bound view is touched, or the @BindView
        // fields are still null.
        ButterKnife.bind(this);

        tvTitleCommond.setText(mContext.getString(R.string.独角兽公司分析));
        // All setup runs before the first getAllData call; the listener registered here calls
        // getAllData again on each filter change.
        initSelectorView();
        initEchartsDuJiaoShouQushi();
        initEchartsRegister();
        initEchartsDujiaoshouArea();
        initEchartsEventRongzi();
        initEchartsDujigou();
        initEchartsVcRank();
        // 获取所有数据
        getAllData();


    }

    // 获取所有数据
    public void getAllData() {
        // Shown before the requests start, so it reappears on every filter-driven reload as well
        // as on the first load.
        rlGif.setVisibility(View.VISIBLE);
        getTopData();
        requestDuJiaoShouQushiData();
        requestRegisterData();
        requestDujiaoshouArea();
        requestEventRongziData();
        requestDujigouData();
        requestVcRankData();
    }

    private void initSelectorView() {
        List<FilterTypeBean> list = new ArrayList<>();
        mMarketFilterView.setNeedPermissionAnalysis(true, AnalysisUtils.privilege_filter_status_unicorn_company_lists);
        // The order of this list fixes the keys of selectMap in the listener: 0 status, 1
        // industry, 2 stage, 3 address, 4 more.
        list.add(new FilterTypeBean(47, 6, context.getString(R.string.状态)));
        list.add(new FilterTypeBean(2, context.getString(R.string.行业)));
        list.add(new FilterTypeBean(11, 0, context.getString(R.string.轮次)));
        list.add(new FilterTypeBean(4, context.getString(R.string.地区)));
        list.add(new FilterTypeBean(46, context.getString(R.string.更多), context.getString(R.string.分析)));
        mMarketFilterView.setFilterType(list);

        mMarketFilterView.setOnClickSortListener(new MarketFilterView.OnSelectChangeListener() {
            @Override
            public void onSelectChang(Map<Integer/*filter position*/, String/*filter content id string*/> selectMap) {
                // A missing or empty status entry becomes "all", so status is never null or empty
                // after a change.
                status = selectMap.get(0);
                if (TextUtil.isEmpty(status)) {
                    status = "all";
                }
                industry_id = selectMap.get(1);

                stage_id = selectMap.get(2);

                String com_address = selectMap.get(3);
                // The address result is read by position: 0 district type, 1 province, 2 city, 3
                // country.
                district_type = (String) AddressUtils.getCheckProvinceCity(com_address).get(0);
                province_id = (String) AddressUtils.getCheckProvinceCity(com_address).get(1);
                city_id = (String) AddressUtils.getCheckProvinceCity(com_address).get(2);
                country_id = (String) AddressUtils.getCheckProvinceCity(com_address).get(3);
                String more = selectMap.get(4);
                // An empty "more" entry clears all four fields, so values from an earlier
                // selection do not carry over.
                if (!TextUtil.isEmpty(more)) {
                    // split takes a regex, but "&&" has no special characters. Trailing empty
                    // parts are dropped, so "1&&2&&3&&4&&" yields only 4 parts and takes the reset
                    // branch.
                    String[] split = more.split("&&");
                    // Only a 5-part string is used; any other count clears all four fields. For
                    // example, "1&&-1&&&&x&&y" gives is_cvc "1", time_range null, funding_at null
                    // and establish_at "y".
                    if (split.length == 5) {
                        is_cvc = split[0];
                        time_range = split[1];
                        funding_at = split[2];
                        establish_at = split[4];

                        // Both "-1" and empty mean unset, and become null so the filter is left
                        // out.
                        if (TextUtil.isEmpty(is_cvc) || is_cvc.equals("-1")) {
                            is_cvc = null;
                        }
                        if (TextUtil.isEmpty(time_range) || time_range.equals("-1")) {
                            time_range = null;
                        }
                        if (TextUtil.isEmpty(establish_at) || establish_at.equals("-1")) {
                            establish_at = null;
                        }
                        if (TextUtil.isEmpty(funding_at) || funding_at.equals("-1")) {
                            funding_at = null;
                        }
                    } else {
                        is_cvc = null;
                        time_range = null;
                        establish_at = null;
                        funding_at = null;
                    }
                } else {
                    is_cvc = null;
                    time_range = null;
                    establish_at = null;
                    funding_at = null;
                }


                // Every field above is assigned before this call, so all sections reload with the
                // same filter values.
                getAllData();
            }

            @Override
            public void onLabelSelectChange(boolean isAllSelect, int itemSelect) {

            }
        });
    }


    /**
     * State for the dujiaoshou_qushi section: chart data, load flags, and the two index fields for
     * that section.
     */
    private CicleEchartsAdapter cicleDujiaoshou_qushiAdapter22;
    private CicleEchartsAdapter cicleDujiaoshou_qushiAdapter32;
    private EventChartBean duJiaoShouData1;
    private EventChartBean duJiaoShouData2;
    private EventChartBean duJiaoShouData22;
    private EventChartBean duJiaoShouData3;
    private EventChartBean duJiaoShouData32;
    private EventChartBean duJiaoShouData4;
    private EventChartBean duJiaoShouData42;
    private boolean loadFinishedDuJiaoShou11 = false;
    private boolean loadFinishedDuJiaoShou21 = false;
    private boolean loadFinishedDuJiaoShou31 = false;
    private boolean loadFinishedDuJiaoShou41 = false;
    private boolean loadFinishedDuJiaoShou12 = false;
    private boolean loadFinishedDuJiaoShou22 = false;
    private boolean loadFinishedDuJiaoShou32 = false;
    private boolean loadFinishedDuJiaoShou42 = false;

    private int duJiaoShouFirstIndex = 0;
    private int duJiaoShouSecondIndex = 0;

    private List<GraphDataBean> arrayDujiaoshou22 = new ArrayList<>();
    private List<GraphDataBean> arrayDujiaoshou32 = new ArrayList<>();


    /**
     * State for the register section views.
     */
    private CicleEchartsAdapter cicleAdapterRegister12;
    private CicleEchartsAdapter cicleAdapterRegister22;
    private EventChartBean registerData11;
    private EventChartBean registerData12;
    private EventChartBean registerData13;
    private EventChartBean registerData21;
    private EventChartBean registerData22;
    private EventChartBean registerData3;
    private boolean loadFinishedRegister11 = false;
    private boolean loadFinishedRegister12 = false;
    private boolean loadFinishedRegister13 = false;
    private boolean loadFinishedRegister21 = false;
    private boolean loadFinishedRegister22 = false;
    private boolean loadFinishedRegister3 = false;
    private List<GraphDataBean> registerArrayList12 = new ArrayList<>();
    private List<GraphDataBean> registerArrayList22 = new ArrayList<>();
    private int registerFirstIndex = 0;
    private int registerSecondIndex = 0;


    /**
     * State for the dujiaoshou_area section views.
     */
    private EventChartBean areaData11_dujiaoshou;
    private EventChartBean areaData12_dujiaoshou;
    private EventChartBean areaData21_dujiaoshou;
    private EventChartBean areaData22_dujiaoshou;
    private EventChartBean areaData3_dujiaoshou;
    private boolean loadFinishedArea11_dujiaoshou = false;
    private boolean loadFinishedArea12_dujiaoshou = false;
    private boolean loadFinishedArea21_dujiaoshou = false;
    private boolean loadFinishedArea22_dujiaoshou = false;
    private boolean loadFinishedArea3_dujiaoshou = false;
    private int areaFirstIndex_dujiaoshou = 0;
    private int areaSecondIndex_dujiaoshou = 0;

    /**
     * State for the event_rongzi section views.
     */
    private EventChartBean eventRongZiData;
    private EventChartBean eventRongZiData2;
    private EventChartBean eventRongZiData3;
    private boolean loadFinishedEventRongzi11 = false;
    private boolean loadFinishedEventRongzi21 = false;
    private boolean loadFinishedEventRongzi12 = false;
    private boolean loadFinishedEventRongzi22 = false;
    private int eventRongZiFirstIndex = 0;
    private int eventRongZiSecondIndex = 0;

    /**
     * State for the dujigou section; data 5 and 52 use ChartAnalysisBean, while the rest use
     * EventChartBean.
     */
    private EventChartBean dujigouData1;
    private EventChartBean dujigouData3;
    private EventChartBean dujigouData4;
    private ChartAnalysisBean dujigouData5;

    private EventChartBean dujigouData12;
    private EventChartBean dujigouData22;
    private EventChartBean dujigouData42;
    private ChartAnalysisBean dujigouData52;
    private boolean loadFinishedDujigou11 = false;
    private boolean loadFinishedDujigou31 = false;
    private boolean loadFinishedDujigou41 = false;
    private boolean loadFinishedDujigou51 = false;
    private boolean loadFinishedDujigou12 = false;
    private boolean loadFinishedDujigou22 = false;
    private boolean loadFinishedDujigou42 = false;
    private boolean loadFinishedDujigou52 = false;
    private int dujigouFirstIndex = 0;
    private int dujigouSecondIndex = 0;

    private List<GraphDataBean> dujigou_array22 = new ArrayList<>();
    private CicleEchartsAdapter dujigoucicleAdapter22;


    /**
     * State for the vc_rank section, which has a single chart and one index field.
     */
    private EventChartBean vcRankDataMaxEvent;
    private EventChartBean vcRankDataMaxAmount;
    private EventChartBean vcRankDataCompany;
    private boolean loadFinishedVcRank = false;
    private int vcRankFirstIndex = 0;
}
