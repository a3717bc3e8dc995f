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
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import com.alibaba.fastjson.JSON;
import com.jalsalio.bestla.R;
import com.jalsalio.bestla.base.BaseActivity;
import com.jalsalio.bestla.bean.FilterTypeBean;
import com.jalsalio.bestla.db.LocalDbDataUtils;
import com.jalsalio.bestla.http_manager.RequestManager;
import com.jalsalio.bestla.http_manager.subscribers.BackGroundSubscriber;
import com.jalsalio.bestla.main_investment.adapter.CicleEchartsAdapter;
import com.jalsalio.bestla.main_investment_new.bean.IdNameBean;
import com.jalsalio.bestla.main_knowledge.weight.SpaceItemDecoration;
import com.jalsalio.bestla.main_market.AnalysisUtils;
import com.jalsalio.bestla.main_market.bean.AnalysisBean;
import com.jalsalio.bestla.main_market.bean.AnalysisChartBean;
import com.jalsalio.bestla.main_market.bean.EventAnalysisOverallItemBean;
import com.jalsalio.bestla.main_market.bean.EventAnalysisV1Bean;
import com.jalsalio.bestla.main_market.bean.EventChartBean;
import com.jalsalio.bestla.main_market.bean.GraphDataBean;
import com.jalsalio.bestla.main_market.bean.ProjectAnalysisOverallBean1;
import com.jalsalio.bestla.main_market.bean.ProjectAnalysisOverallBean;
import com.jalsalio.bestla.utils.ArrayListUtils;
import com.jalsalio.bestla.utils.AutoResizeHeightImageView;
import com.jalsalio.bestla.utils.DataUtils;
import com.jalsalio.bestla.utils.DeviceInfoUtil;
import com.jalsalio.bestla.utils.InstanceBean;
import com.jalsalio.bestla.utils.NumberUtils;
import com.jalsalio.bestla.utils.banner.BannerAnalysisStockAdapter;
import com.jalsalio.bestla.utils.dialog.ShareStockEventAnalysisDialog;
import com.jalsalio.bestla.utils_new.AddressUtils;
import com.jalsalio.bestla.utils_new.FocusDialog;
import com.jalsalio.bestla.view.CustomEchart;
import com.jalsalio.bestla.weight.MarketFilterView;
import com.jalsalio.bestla.weight.focus.EventAnalysisFilterView;
import com.jalsalio.bestla.weight.focus.RectangleRadioButtonView;
import com.jalsalio.bestla.weight.image_textview.TextUtil;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Market analysis screen for stocks: view bindings, chart adapters and chart data.
 */
public class AnalysisStockActivity extends BaseActivity {

    @BindView(R.id.tv_title_commond)
    TextView tvTitleCommond;

    /**
     * No annotation binds this adapter and it has no initial value, so it stays null until code
     * assigns it. Any call on it needs that assignment to have happened first.
     */
    BannerAnalysisStockAdapter financeDemoLiveAdapterProduct;

    /**
     * These filter values start as null, because Java gives reference fields no other default.
     * Code that reads them, for example to build a request, must allow for null.
     */
    /**
     * city_id, country_id, pick_date and is_delist go into the district drill-down request of
     * charts 16, 26 and 36, together with the other filter fields.
     */
    private String city_id;

    /**
     * Unlike the filter strings around it, this field is package-private, so other classes in this
     * package can read or write it directly.
     */
    String country_id;
    private String province_id;

    private String pick_date;//选择日期
    private String is_delist;//成为上市公司的状态参数 成为上市公司的时间参数

    @BindView(R.id.rl_gif)
    RelativeLayout rlGif;

    @BindView(R.id.radio_button_lunci)
    RectangleRadioButtonView radio_button_lunci;
    @BindView(R.id.radio_button_qushi)
    RectangleRadioButtonView radio_button_qushi;//数量分布，市值分布按钮
    @BindView(R.id.ll_content_time)
    LinearLayout ll_content_time;
    @BindView(R.id.rv_all_qushi)
    RecyclerView rv_all_qushi;
    @BindView(R.id.focus_view_qushi)
    EventAnalysisFilterView focus_view_qushi;//筛选类型的按钮，下载的按钮
    @BindView(R.id.ll_all_qushi)
    LinearLayout ll_all_qushi;

    @BindView(R.id.ll_dujiaoshou_qushi)
    LinearLayout ll_dujiaoshou_qushi;
    @BindView(R.id.radio_button_dujiaoshou_qushi)
    RectangleRadioButtonView radio_button_dujiaoshou_qushi;
    @BindView(R.id.focus_view_dujiaoshou_qushi)
    EventAnalysisFilterView focus_view_dujiaoshou_qushi;

    @BindView(R.id.rv_dujiaoshou_qushi_22)
    RecyclerView rv_dujiaoshou_qushi_22;

    /**
     * Each field's declared type must match the class of the view with that id in the layout, such
     * as CustomEchart here. A mismatch compiles but fails when the activity is bound, so change
     * the layout and the field type together.
     */
    @BindView(R.id.echart_time_qushi)
    CustomEchart echart_time_qushi; // 时间走势
    @BindView(R.id.echart_all_qushi_1)
    CustomEchart echart_all_qushi_1;//公司数
    @BindView(R.id.echart_all_qushi_2)
    CustomEchart echart_all_qushi_2;//金额
    @BindView(R.id.echart_all_qushi_3)
    CustomEchart echart_all_qushi_3;//数量占比
    @BindView(R.id.echart_all_qushi_4)
    CustomEchart echart_all_qushi_4;//金额占比
    @BindView(R.id.echart_dujiaoshou_qushi_11)
    CustomEchart echart_dujiaoshou_qushi_11;
    @BindView(R.id.echart_dujiaoshou_qushi_12)
    CustomEchart echart_dujiaoshou_qushi_12;
    @BindView(R.id.echart_dujiaoshou_qushi_21)
    CustomEchart echart_dujiaoshou_qushi_21;
    @BindView(R.id.echart_dujiaoshou_qushi_22)
    CustomEchart echart_dujiaoshou_qushi_22;
    @BindView(R.id.echart_dujiaoshou_qushi_31)
    CustomEchart echart_dujiaoshou_qushi_31;
    @BindView(R.id.echart_dujiaoshou_qushi_32)
    CustomEchart echart_dujiaoshou_qushi_32;
    @BindView(R.id.empty_time)
    AutoResizeHeightImageView empty_time;
    @BindView(R.id.empty_all_qushi)
    AutoResizeHeightImageView empty_all_qushi;
    @BindView(R.id.empty_dujiaoshou_qushi)
    AutoResizeHeightImageView empty_dujiaoshou_qushi;

    @BindView(R.id.ll_content_zhengti)
    LinearLayout ll_content_zhengti;
    @BindView(R.id.echart_qushi_lunci_1)
    CustomEchart echart_qushi_lunci_1;
    @BindView(R.id.echart_qushi_lunci_2)
    CustomEchart echart_qushi_lunci_2;
    @BindView(R.id.echart_qushi_lunci_3)
    CustomEchart echart_qushi_lunci_3;
    @BindView(R.id.empty_zhengti)
    AutoResizeHeightImageView empty_zhengti;

    @BindView(R.id.ns_layout)
    NestedScrollView ns_layout;
    @BindView(R.id.rv_lunci)
    RecyclerView rv_lunci;
    @BindView(R.id.rv_stock_event_14)
    RecyclerView rv_stock_event_14;
    @BindView(R.id.rv_stock_event_18)
    RecyclerView rv_stock_event_18;
    @BindView(R.id.rv_stock_event_20)
    RecyclerView rv_stock_event_20;
    @BindView(R.id.rv_stock_event_24)
    RecyclerView rv_stock_event_24;
    @BindView(R.id.rv_stock_event_28)
    RecyclerView rv_stock_event_28;
    @BindView(R.id.rv_stock_event_34)
    RecyclerView rv_stock_event_34;
    @BindView(R.id.rv_stock_event_38)
    RecyclerView rv_stock_event_38;
    @BindView(R.id.rv_stock_event_310)
    RecyclerView rv_stock_event_310;
    @BindView(R.id.ll_content_lunci)
    LinearLayout ll_content_lunci;
    //规模_圆形列表
    @BindView(R.id.rv_stock_guimo_12)
    RecyclerView rv_stock_guimo_12;
    //规模_圆形列表
    @BindView(R.id.rv_stock_guimo_22)
    RecyclerView rv_stock_guimo_22;
    //规模_圆形列表
    @BindView(R.id.rv_stock_guimo_32)
    RecyclerView rv_stock_guimo_32;
    //规模_圆形列表
    @BindView(R.id.rv_stock_guimo_42)
    RecyclerView rv_stock_guimo_42;
    //规模_圆形列表
    @BindView(R.id.rv_stock_guimo_52)
    RecyclerView rv_stock_guimo_52;

    @BindView(R.id.ll_stock_industry)
    LinearLayout ll_stock_industry;
    @BindView(R.id.radio_stock_industry)
    RectangleRadioButtonView radio_stock_industry;
    @BindView(R.id.focus_stock_industry)
    EventAnalysisFilterView focus_stock_industry;
    @BindView(R.id.rv_stock_industry_12)
    RecyclerView rv_stock_industry_12;
    @BindView(R.id.rv_stock_industry_22)
    RecyclerView rv_stock_industry_22;
    @BindView(R.id.echart_stock_industry_11)
    CustomEchart echart_stock_industry_11;
    @BindView(R.id.echart_stock_industry_12)
    CustomEchart echart_stock_industry_12;

    @BindView(R.id.echart_stock_industry_21)
    CustomEchart echart_stock_industry_21;

    @BindView(R.id.echart_stock_industry_22)
    CustomEchart echart_stock_industry_22;


    @BindView(R.id.ll_stock_status)
    LinearLayout ll_stock_status;
    @BindView(R.id.radio_stock_status)
    RectangleRadioButtonView radio_stock_status;
    @BindView(R.id.focus_stock_status)
    EventAnalysisFilterView focus_stock_status;
    @BindView(R.id.rv_stock_status)
    RecyclerView rv_stock_status;
    @BindView(R.id.echart_stock_status_1)
    CustomEchart echart_stock_status_1;
    @BindView(R.id.echart_stock_status_2)
    CustomEchart echart_stock_status_2;
    @BindView(R.id.echart_stock_status_3)
    CustomEchart echart_stock_status_3;
    @BindView(R.id.echart_stock_status_4)
    CustomEchart echart_stock_status_4;

    @BindView(R.id.ll_stock_research)
    LinearLayout ll_stock_research;
    @BindView(R.id.focus_stock_research)
    EventAnalysisFilterView focus_stock_research;
    @BindView(R.id.rv_stock_research_32)
    RecyclerView rv_stock_research_32;
    /***********************上市科研投入分析**************************/
    @BindView(R.id.echart_stock_research_11)
    CustomEchart echart_stock_research_11;
    @BindView(R.id.echart_stock_research_12)
    CustomEchart echart_stock_research_12;
    @BindView(R.id.echart_stock_research_13)
    CustomEchart echart_stock_research_13;
    @BindView(R.id.echart_stock_research_21)
    CustomEchart echart_stock_research_21;
    @BindView(R.id.echart_stock_research_22)
    CustomEchart echart_stock_research_22;
    @BindView(R.id.echart_stock_research_23)
    CustomEchart echart_stock_research_23;
    @BindView(R.id.echart_stock_research_31)
    CustomEchart echart_stock_research_31;
    @BindView(R.id.echart_stock_research_32)
    CustomEchart echart_stock_research_32;

    @BindView(R.id.focus_view_stock)
    EventAnalysisFilterView focus_view_stock;
    @BindView(R.id.echart_stock_event_11)
    CustomEchart echart_stock_event_11;
    @BindView(R.id.echart_stock_event_12)
    CustomEchart echart_stock_event_12;
    @BindView(R.id.echart_stock_event_13)
    CustomEchart echart_stock_event_13;
    @BindView(R.id.echart_stock_event_14)
    CustomEchart echart_stock_event_14;
    @BindView(R.id.echart_stock_event_15)
    CustomEchart echart_stock_event_15;
    @BindView(R.id.echart_stock_event_16)
    CustomEchart echart_stock_event_16;
    @BindView(R.id.echart_stock_event_17)
    CustomEchart echart_stock_event_17;
    @BindView(R.id.echart_stock_event_18)
    CustomEchart echart_stock_event_18;
    @BindView(R.id.echart_stock_event_19)
    CustomEchart echart_stock_event_19;
    @BindView(R.id.echart_stock_event_20)
    CustomEchart echart_stock_event_20;

    @BindView(R.id.echart_stock_event_21)
    CustomEchart echart_stock_event_21;
    @BindView(R.id.echart_stock_event_22)
    CustomEchart echart_stock_event_22;
    @BindView(R.id.echart_stock_event_23)
    CustomEchart echart_stock_event_23;
    @BindView(R.id.echart_stock_event_24)
    CustomEchart echart_stock_event_24;
    @BindView(R.id.echart_stock_event_25)
    CustomEchart echart_stock_event_25;
    @BindView(R.id.echart_stock_event_26)
    CustomEchart echart_stock_event_26;
    @BindView(R.id.echart_stock_event_27)
    CustomEchart echart_stock_event_27;
    @BindView(R.id.echart_stock_event_28)
    CustomEchart echart_stock_event_28;

    @BindView(R.id.echart_stock_event_31)
    CustomEchart echart_stock_event_31;
    @BindView(R.id.echart_stock_event_32)
    CustomEchart echart_stock_event_32;
    @BindView(R.id.echart_stock_event_33)
    CustomEchart echart_stock_event_33;
    @BindView(R.id.echart_stock_event_310)
    CustomEchart echart_stock_event_310;
    @BindView(R.id.echart_stock_event_34)
    CustomEchart echart_stock_event_34;
    @BindView(R.id.echart_stock_event_35)
    CustomEchart echart_stock_event_35;
    @BindView(R.id.echart_stock_event_36)
    CustomEchart echart_stock_event_36;
    @BindView(R.id.echart_stock_event_37)
    CustomEchart echart_stock_event_37;
    @BindView(R.id.echart_stock_event_38)
    CustomEchart echart_stock_event_38;
    @BindView(R.id.echart_stock_event_39)
    CustomEchart echart_stock_event_39;

    @BindView(R.id.empty_lunci)
    AutoResizeHeightImageView empty_lunci;
    @BindView(R.id.empty_area)
    AutoResizeHeightImageView empty_area;
    @BindView(R.id.empty_stock_exit)
    AutoResizeHeightImageView empty_stock_exit;
    @BindView(R.id.empty_stock_guimo)
    AutoResizeHeightImageView empty_stock_guimo;
    @BindView(R.id.empty_stock_industry)
    AutoResizeHeightImageView empty_stock_industry;
    @BindView(R.id.empty_stock_research)
    AutoResizeHeightImageView empty_stock_research;
    @BindView(R.id.empty_stock_status)
    AutoResizeHeightImageView empty_stock_status;

    @BindView(R.id.market_filter_view)
    MarketFilterView mMarketFilterView;

    @BindView(R.id.ll_content_area)
    LinearLayout ll_content_area;
    @BindView(R.id.focus_view_area)
    EventAnalysisFilterView focus_view_area;
    @BindView(R.id.rv_area_jinrong)
    RecyclerView rv_area_jinrong; // 地区清单
    //地区分析：地区分析_数量  CustomEchart 公司数柱状图
    @BindView(R.id.echart_area_qushi)
    CustomEchart echart_area_qushi;
    //地区分析：地区分析_金额  CustomEchart 金额柱状图
    @BindView(R.id.echart_area_qushi_2)
    CustomEchart echart_area_qushi_2;
    @BindView(R.id.echart_area_jingrongqushi)
    CustomEchart echart_area_jingrongqushi;
    @BindView(R.id.echart_area_jingrongqushi_1)
    CustomEchart echart_area_jingrongqushi_1;
    @BindView(R.id.radio_button_area)
    RectangleRadioButtonView radio_button_area;

    @BindView(R.id.ll_content_event_rongzi)
    LinearLayout ll_content_event_rongzi;
    @BindView(R.id.radio_button_event_rongzi)
    RectangleRadioButtonView radio_button_event_rongzi;
    /**
     * This field is bound to R.id.focus_view_industry, not to an id that matches its own name.
     * Look up this filter view in the layout by that id; renaming the field leaves the binding on
     * focus_view_industry.
     */
    @BindView(R.id.focus_view_industry)
    EventAnalysisFilterView focus_event_rongzi;
    @BindView(R.id.empty_event_rongzi)
    AutoResizeHeightImageView empty_event_rongzi;
    @BindView(R.id.echart_event_rongzi_11)
    CustomEchart echart_event_rongzi_11;
    @BindView(R.id.echart_event_rongzi_12)
    CustomEchart echart_event_rongzi_12;
    @BindView(R.id.echart_event_rongzi_21)
    CustomEchart echart_event_rongzi_21;
    @BindView(R.id.echart_event_rongzi_22)
    CustomEchart echart_event_rongzi_22;

    @BindView(R.id.ll_content_stock_guimo)
    LinearLayout ll_content_stock_guimo;
    /**
     * Metric selector for the scale section. Its five titles are set in initEchartsStockGuiMo.
     */
    @BindView(R.id.radio_button_stock_guimo)
    RectangleRadioButtonView radio_button_stock_guimo;
    /**
     * Analysis mode filter for the scale section, with three sort entries. It also carries a
     * download action.
     */
    @BindView(R.id.focus_view_stock_guimo)
    EventAnalysisFilterView focus_view_stock_guimo;
    @BindView(R.id.echart_stock_guimo_11)
    CustomEchart echart_stock_guimo_11;
    @BindView(R.id.echart_stock_guimo_12)
    CustomEchart echart_stock_guimo_12;
    @BindView(R.id.echart_stock_guimo_13)
    CustomEchart echart_stock_guimo_13;

    @BindView(R.id.echart_stock_guimo_21)
    CustomEchart echart_stock_guimo_21;
    @BindView(R.id.echart_stock_guimo_22)
    CustomEchart echart_stock_guimo_22;
    @BindView(R.id.echart_stock_guimo_23)
    CustomEchart echart_stock_guimo_23;

    @BindView(R.id.echart_stock_guimo_31)
    CustomEchart echart_stock_guimo_31;
    @BindView(R.id.echart_stock_guimo_32)
    CustomEchart echart_stock_guimo_32;
    @BindView(R.id.echart_stock_guimo_33)
    CustomEchart echart_stock_guimo_33;

    @BindView(R.id.echart_stock_guimo_41)
    CustomEchart echart_stock_guimo_41;
    @BindView(R.id.echart_stock_guimo_42)
    CustomEchart echart_stock_guimo_42;
    @BindView(R.id.echart_stock_guimo_43)
    CustomEchart echart_stock_guimo_43;
    @BindView(R.id.echart_stock_guimo_51)
    CustomEchart echart_stock_guimo_51;
    @BindView(R.id.echart_stock_guimo_52)
    CustomEchart echart_stock_guimo_52;
    @BindView(R.id.echart_stock_guimo_53)
    CustomEchart echart_stock_guimo_53;

    @BindView(R.id.ll_content_stock_yunying)
    LinearLayout ll_content_stock_yunying;
    @BindView(R.id.radio_button_stock_yunying)
    RectangleRadioButtonView radio_button_stock_yunying;
    @BindView(R.id.focus_view_stock_yunying)
    EventAnalysisFilterView focus_view_stock_yunying;
    @BindView(R.id.empty_stock_yunying)
    AutoResizeHeightImageView empty_stock_yunying;
    @BindView(R.id.echart_stock_yunying_11)
    CustomEchart echart_stock_yunying_11;
    @BindView(R.id.echart_stock_yunying_12)
    CustomEchart echart_stock_yunying_12;
    @BindView(R.id.echart_stock_yunying_13)
    CustomEchart echart_stock_yunying_13;
    @BindView(R.id.echart_stock_yunying_21)
    CustomEchart echart_stock_yunying_21;
    @BindView(R.id.echart_stock_yunying_22)
    CustomEchart echart_stock_yunying_22;
    @BindView(R.id.echart_stock_yunying_23)
    CustomEchart echart_stock_yunying_23;

    @BindView(R.id.ll_content_stock_ipo)
    LinearLayout ll_content_stock_ipo;//主要内容
    @BindView(R.id.radio_button_stock_ipo)
    RectangleRadioButtonView radio_button_stock_ipo;
    @BindView(R.id.focus_view_stock_ipo)
    EventAnalysisFilterView focus_view_stock_ipo;//筛选条件
    @BindView(R.id.empty_stock_ipo)
    AutoResizeHeightImageView empty_stock_ipo;//没有数据时的提示
    @BindView(R.id.echart_stock_ipo_11)
    CustomEchart echart_stock_ipo_11;
    @BindView(R.id.echart_stock_ipo_12)
    CustomEchart echart_stock_ipo_12;
    @BindView(R.id.echart_stock_ipo_21)
    CustomEchart echart_stock_ipo_21;
    @BindView(R.id.echart_stock_ipo_22)
    CustomEchart echart_stock_ipo_22;
    @BindView(R.id.echart_stock_ipo_31)
    CustomEchart echart_stock_ipo_31;
    @BindView(R.id.echart_stock_ipo_32)
    CustomEchart echart_stock_ipo_32;
    @BindView(R.id.echart_stock_ipo_41)
    CustomEchart echart_stock_ipo_41;
    @BindView(R.id.echart_stock_ipo_42)
    CustomEchart echart_stock_ipo_42;
    @BindView(R.id.echart_stock_ipo_51)
    CustomEchart echart_stock_ipo_51;
    @BindView(R.id.echart_stock_ipo_52)
    CustomEchart echart_stock_ipo_52;
    @BindView(R.id.rv_stock_ipo_12)
    RecyclerView rv_stock_ipo_12;
    @BindView(R.id.rv_stock_ipo_42)
    RecyclerView rv_stock_ipo_42;
    @BindView(R.id.rv_stock_ipo_52)
    RecyclerView rv_stock_ipo_52;

    @BindView(R.id.ll_content_stock_exit)
    LinearLayout ll_content_stock_exit;
    @BindView(R.id.radio_button_stock_exit)
    RectangleRadioButtonView radio_button_stock_exit;
    @BindView(R.id.focus_view_stock_exit)
    EventAnalysisFilterView focus_view_stock_exit;
    /***********************上市退市状况**************************/
    @BindView(R.id.echart_stock_exit_11)
    CustomEchart echart_stock_exit_11;
    @BindView(R.id.echart_stock_exit_12)
    CustomEchart echart_stock_exit_12;
    @BindView(R.id.echart_stock_exit_21)
    CustomEchart echart_stock_exit_21;
    @BindView(R.id.echart_stock_exit_22)
    CustomEchart echart_stock_exit_22;
    @BindView(R.id.echart_stock_exit_31)
    CustomEchart echart_stock_exit_31;
    @BindView(R.id.echart_stock_exit_32)
    CustomEchart echart_stock_exit_32;

    @BindView(R.id.rv_stock_exit_22)
    RecyclerView rv_stock_exit_22;
    @BindView(R.id.rv_stock_exit_32)
    RecyclerView rv_stock_exit_32;

    @BindView(R.id.rv_stock_22)
    RecyclerView rv_stock_22;

    @BindView(R.id.rv_statistics)
    RecyclerView rv_statistics;

    @BindView(R.id.radio_button_stock_research)
    RectangleRadioButtonView radio_button_stock_research;
    @BindView(R.id.radio_button_stock_rongzi)
    RectangleRadioButtonView radio_button_stock_rongzi;

    @BindView(R.id.ll_content_stock_rongzi)
    LinearLayout ll_content_stock_rongzi;
    @BindView(R.id.empty_stock_rongzi)
    AutoResizeHeightImageView empty_stock_rongzi;
    @BindView(R.id.echart_stock_rongzi_11)
    CustomEchart echart_stock_rongzi_11;//上市公司数量/市值
    @BindView(R.id.echart_stock_rongzi_12)
    CustomEchart echart_stock_rongzi_12;//上市公司数量/市值增速
    @BindView(R.id.echart_stock_rongzi_21)
    CustomEchart echart_stock_rongzi_21;
    @BindView(R.id.echart_stock_rongzi_22)
    CustomEchart echart_stock_rongzi_22;//占比饼状图
    @BindView(R.id.echart_stock_rongzi_23)
    CustomEchart echart_stock_rongzi_23;//数量/市值增速图

    /**
     * None of these chart data beans is given a value here, so each one is null until assigned.
     * Anything that reads a bean to draw a chart has to handle the case where it is still unset.
     */
    private EventChartBean areaDataTree;
    /**
     * The latest data for each chart is kept here so a page that finishes loading later can still
     * draw it.
     */
    private EventChartBean duJiaoShouData1;
    /**
     * Last built chart data, kept so it can still be pushed to a chart whose load flag was not set
     * at response time.
     */
    private EventChartBean areaDataBar1;
    private EventChartBean areaDataBar2;

    private EventChartBean duJiaoShouData22;
    private EventChartBean duJiaoShouData2;
    private EventChartBean duJiaoShouData3;
    private EventChartBean duJiaoShouData4;
    private EventChartBean duJiaoShouData32;
    private EventChartBean duJiaoShouData42;

    private EventChartBean eventRongZiData1;
    private EventChartBean eventRongZiData12;
    private EventChartBean eventRongZiData21;
    private EventChartBean eventRongZiData22;


    /**
     * The field names are shifted from the local names in requestAllQuShiData: allQuShiData11
     * holds the amount bars, allQuShiData2 the count pie and allQuShiData3 the amount pie. Each is
     * drawn on echart_all_qushi_1 to _4 in that order.
     */
    private EventChartBean allQuShiData1;//公司数
    private EventChartBean allQuShiData2;//数量占比
    private EventChartBean allQuShiData3;//金额占比
    private EventChartBean allQuShiData11;//金额

    /**
     * These adapter fields also start as null. Calls on an adapter, such as refreshing its data,
     * need the adapter to have been created before the call.
     */
    private CicleEchartsAdapter cicleStockIndustryAdapter12;
    private CicleEchartsAdapter cicleStockStatusAdapter;
    /**
     * Adapter for the list under chart 32. It must exist before the research_expend_industry
     * response arrives, because that callback calls notifyDataSetChanged on it with no null check.
     */
    private CicleEchartsAdapter adapter_StockResearch32;

    private CicleEchartsAdapter cicleAllQuShiAdapter;
    private CicleEchartsAdapter cicleStockIndustryAdapter22;

    /**
     * Stays null until data arrives. onPageFinished renders only when this is already set, so a
     * page that finishes first stays blank at that point.
     */
    private EventChartBean echartDataQuShiLunci1;
    private EventChartBean echartDataQuShiLunci2;
    private EventChartBean echartDataQuShiLunci3;
    private CicleEchartsAdapter lunciEchartsAdapter;

    private CicleEchartsAdapter cicleDujiaoshou_qushiAdapter22;

    /**
     * Adapters exist only for the pie charts: 14, 18, 20, 24, 28, 34, 38 and 310. Each one is
     * refreshed from the same list that feeds its pie bean.
     */
    private CicleEchartsAdapter stockEventAdapter14;
    private CicleEchartsAdapter stockEventAdapter18;
    private CicleEchartsAdapter stockEventAdapter20;
    private CicleEchartsAdapter stockEventAdapter24;
    private CicleEchartsAdapter stockEventAdapter28;


    public static void intentTo(Context context) {
        Intent intent = new Intent(context, AnalysisStockActivity.class);
        context.startActivity(intent);
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_analysis_stock);
        ButterKnife.bind(this);
        tvTitleCommond.setText(mContext.getString(R.string.上市公司分析));

        rv_statistics.setNestedScrollingEnabled(false);
        GridLayoutManager gridLayoutManager = new GridLayoutManager(context, 3);
        rv_statistics.setLayoutManager(gridLayoutManager);
        SpaceItemDecoration spaceItemDecoration = new SpaceItemDecoration(DeviceInfoUtil.dp2px(context, 12.0F), 0, false, 1);
        rv_statistics.addItemDecoration(spaceItemDecoration);
        financeDemoLiveAdapterProduct = new BannerAnalysisStockAdapter(context, navigation);
        rv_statistics.setAdapter(financeDemoLiveAdapterProduct);

        initSelectorView();
        initEchartsStockRongzi();
        initEchartsAllQuShi();
        initEchartsStockStatus();
        initEchartsStockIndustry();
        initEchartsArea();
        initEchartsRound();
        initEchartsLunci();
        initEchartsTime();
        initEchartsEventRongzi();
        initEchartsDuJiaoShouQushi();
        initEchartsStockIpo();
        initEchartsStockGuiMo();
        initEchartsStockYunYing();
        initEchartsStockResearch();
        initEchartsStockExit();
        getAllData();
    }


    public void getAllData() {
        rlGif.setVisibility(View.VISIBLE);
        getTopData();
        requestStockRongziData();
        requestAllQuShiData();
        requestStockStatusData();
        requestStockIndustryData();
        requestAreaAllData();
        requestRoundAllData();
        requestAllLunciData();
        requestTimeData();
        requestEventRongziData();
        requestDuJiaoShouQushiData();
        requestStockIpo();
        requestStockGuiMo();
        requestStockYunYing();
        requestStockResearch();
        requestStockExit();
    }

    /**
     * "1" is the nationwide district, which is sent by default.
     */
    //新三板融资阶段id
    /**
     * The district_type and stock_type defaults are sent both as their own keys and through
     * addStockFilterMap until they are changed.
     */
    /**
     * Filter parameters sent with the area request; fields left null are dropped before sending.
     */
    /**
     * This field and the other filter fields below start out null. They are passed unchanged into
     * every request's filter map, so null values still reach the map.
     */
    /**
     * District_type and stock_type start with these values and are sent with every request until
     * changed.
     */
    /**
     * Filter state shared by all five requests; fields left null here go into the maps as null
     * values before ArrayListUtils.removeNullMap is applied.
     */
    /**
     * Filter values sent with every request. The null defaults mean "no filter on this field" as
     * far as the map is concerned. district_type and stock_type start with fixed values, so those
     * two keys are always present unless reassigned to null.
     */
    /**
     * Filter fields left null are passed through to addStockFilterMap. Each map then goes through
     * ArrayListUtils.removeNullMap before it is sent.
     */
    // 行业
    /**
     * These two defaults are put into every request map directly and are also handed to
     * addStockFilterMap along with the other filters.
     */
    // 区域类型
    // 阶段类型
    private String time_range, industry_id = null, district_type = "1", stage_id = null;//新三板地区：全国1，省，城市
    //沪深类型
    //板块
    // 地区分析参数
    /**
     * stock_type and district_type are put into each map directly and also handed to
     * addStockFilterMap, so both paths see the same values.
     */
    /**
     * Every request puts stock_type into its map and also passes it to addStockFilterMap.
     */
    // 必填
    // 股票类型
    // 上市地类型
    // 综合行业类型
    private String stock_type = "128", market_type = null, stock_sector = null;//上市市场
    private CicleEchartsAdapter stockQuShiAdapter22;

    private boolean loadFinishedStockRongzi11 = false;
    private boolean loadFinishedStockRongzi21 = false;
    private boolean loadFinishedStockRongzi12 = false;
    private boolean loadFinishedStockRongzi23 = false;
    private boolean loadFinishedStockRongzi22 = false;

    private EventChartBean stockRongZiData;//列表图数据
    private EventChartBean stockRongZiData2;//列表增速图数据
    private EventChartBean stockRongZiData22;//饼状图数据
    private EventChartBean stockRongZiData23;//增速图数据

    /**
     * The first index picks the group and the second picks the view within it. Both start at 0,
     * which makes the first chart the default.
     */
    private int stockRongZiFirstIndex = 0;//分布图第一个选择器索引
    private int stockRongZiSecondIndex = 0;//分布图第二个选择器索引


    /**
     * Filled elsewhere and only handed over when saving the (1,1) view.
     */
    private List<GraphDataBean> stockQuShi_array22 = new ArrayList<>();//饼状图列表数据

    /**
     * Builds the market filter bar from stored stock type data and re-queries all charts whenever
     * the selection changes.
     */
    private void initSelectorView() {
        LocalDbDataUtils.getInstance().getStockTypeData(mContext, new LocalDbDataUtils.OnGetStockTypeListener() {
            @Override
            public void onIndustryDataResult(ArrayList<IdNameBean> industryBeans) {
                // The filter bar is only configured when stock type data exists. With a null or
                // empty list, no filter types are set and no selection listener is attached.
                if (industryBeans != null && industryBeans.size() > 0) {
                    List<FilterTypeBean> mFilterType = new ArrayList<>();
                    mMarketFilterView.setNeedPermissionAnalysis(true, AnalysisUtils.privilege_filter_market_analysis_v2);//设置需要权限
                    mFilterType.add(new FilterTypeBean(15,
                            mContext.getString(R.string.股票类型), industryBeans,mContext.getString( R.string.A股)));
                    mFilterType.add(new FilterTypeBean(28, context.getString(R.string.行业)));
                    mFilterType.add(new FilterTypeBean(mContext.getString(R.string.地区), 4, mContext.getString(R.string.中国)));
                    mFilterType.add(new FilterTypeBean(6, mContext.getString(R.string.时间), mContext.getString(R.string.成为独角兽时间)));
                    mFilterType.add(new FilterTypeBean(26, context.getString(R.string.更多)));
                    mMarketFilterView.setFilterType(mFilterType);
                    mMarketFilterView.setOnClickSortListener(new MarketFilterView.OnSelectChangeListener() {
                        @Override
                        public void onSelectChang(Map<Integer, String> mSelectMap) {
                            // 选择结果按筛选项顺序存放：0股票类型 1行业 2地区 3时间 4更多
                            String stockTypeStr = mSelectMap.get(0);
                            if (!TextUtils.isEmpty(stockTypeStr)) {
                                // Comma-separated parts map in order to stock type, market type
                                // and stock sector. For example, "128,a,b" sets all three, and any
                                // parts after the third are ignored.
                                String[] stockTypes = stockTypeStr.split(",");
                                if (stockTypes.length == 1) {
                                    stock_type = stockTypes[0];
                                } else if (stockTypes.length == 2) {
                                    stock_type = stockTypes[0];
                                    market_type = stockTypes[1];
                                } else if (stockTypes.length >= 3) {
                                    stock_type = stockTypes[0];
                                    market_type = stockTypes[1];
                                    stock_sector = stockTypes[2];
                                }
                            } else {
                                // With no stock type chosen, the filter falls back to the default
                                // type and clears market type and sector.
                                stock_type = "128";
                                market_type = null;
                                stock_sector = null;
                            }
                            industry_id = mSelectMap.get(1);
                            Log.e("industry_id = ", "" + industry_id);
                            String address = mSelectMap.get(2);
                            // The address result is read by position: 0 district type, 1 province,
                            // 2 city, 3 country.
                            district_type = AddressUtils.getCheckProvinceCity(address).get(0);
                            province_id = AddressUtils.getCheckProvinceCity(address).get(1);
                            city_id = AddressUtils.getCheckProvinceCity(address).get(2);
                            country_id = AddressUtils.getCheckProvinceCity(address).get(3);

                            time_range = mSelectMap.get(3);

                            String moreStr = mSelectMap.get(4);
                            if (!TextUtil.isEmpty(moreStr)) {
                                // The "more" value must split into exactly three parts: delist
                                // state, stage and pick date. Java's split drops trailing empty
                                // parts, so "1&&2&&" gives two parts and clears all three fields.
                                String[] split = moreStr.split("&&");
                                if (split.length == 3) {
                                    is_delist = split[0];
                                    stage_id = split[1];
                                    pick_date = split[2];
                                    // An empty part or "-1" means that option is unset, and null
                                    // keeps it out of the request.
                                    if (TextUtil.isEmpty(is_delist) || is_delist.equals("-1")) {
                                        is_delist = null;
                                    }
                                    if (TextUtil.isEmpty(stage_id) || stage_id.equals("-1")) {
                                        stage_id = null;
                                    }
                                    if (TextUtil.isEmpty(pick_date) || pick_date.equals("-1")) {
                                        pick_date = null;
                                    }
                                } else {
                                    is_delist = null;
                                    stage_id = null;
                                    pick_date = null;
                                }
                            } else {
                                is_delist = null;
                                stage_id = null;
                                pick_date = null;
                            }
                            // Every filter change reloads all charts with the full set of current
                            // values.
                            getAllData();
                        }

                        @Override
                        public void onLabelSelectChange(boolean isSelect, int key) {

                        }
                    });
                }
            }
        });
    }

    /**
     * This binds every chart's page-load callback and the two selectors. It must run before data
     * arrives for the load flags to be set.
     */
    private void initEchartsStockRongzi() {
        echart_stock_rongzi_11.setEchartType(1007);
        echart_stock_rongzi_11.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                loadFinishedStockRongzi11 = true;
                // Each chart draws only once both its page has finished loading and its data has
                // arrived. This callback covers data that came first, and the request callback
                // covers a page that finished first. Dropping either path leaves the chart blank
                // for that ordering.
                if (loadFinishedStockRongzi11 && stockRongZiData != null) {
                    echart_stock_rongzi_11.refreshEchartsWithOption(JSON.toJSONString(stockRongZiData));
                }
            }
        });
        echart_stock_rongzi_21.setEchartType(1008);
        echart_stock_rongzi_21.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                loadFinishedStockRongzi21 = true;
                // This chart is fed the same bean as chart 11, so both always show the same count
                // and market value series.
                if (loadFinishedStockRongzi21 && stockRongZiData != null) {
                    echart_stock_rongzi_21.refreshEchartsWithOption(JSON.toJSONString(stockRongZiData));
                }
            }
        });
        echart_stock_rongzi_12.setEchartType(2004);
        echart_stock_rongzi_12.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                loadFinishedStockRongzi12 = true;
                if (loadFinishedStockRongzi12 && stockRongZiData2 != null) {
                    echart_stock_rongzi_12.refreshEchartsWithOption(JSON.toJSONString(stockRongZiData2));
                }
            }
        });
        echart_stock_rongzi_22.setEchartType(5000);
        echart_stock_rongzi_22.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                loadFinishedStockRongzi22 = true;
                if (loadFinishedStockRongzi22 && stockRongZiData22 != null) {
                    echart_stock_rongzi_22.refreshEchartsWithOption(JSON.toJSONString(stockRongZiData22));
                }
            }
        });

        // The pie chart's legend list is laid out four items per row.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(mContext, 4);
        rv_stock_22.setLayoutManager(gridLayoutManager);
        stockQuShiAdapter22 = new CicleEchartsAdapter(mContext, stockQuShi_array22);
        rv_stock_22.setAdapter(stockQuShiAdapter22);

        echart_stock_rongzi_23.setEchartType(2005);
        echart_stock_rongzi_23.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                loadFinishedStockRongzi23 = true;
                if (loadFinishedStockRongzi23 && stockRongZiData23 != null) {
                    echart_stock_rongzi_23.refreshEchartsWithOption(JSON.toJSONString(stockRongZiData23));
                }
            }
        });

        List<String> names = new ArrayList<>();
        names.add(mContext.getString(R.string.数量分布));
        names.add(mContext.getString(R.string.市值分布));

        radio_button_stock_rongzi.setData(names);
        radio_button_stock_rongzi.setOnSelectListener(new RectangleRadioButtonView.OnSelectListener() {
            @Override
            public void onSelect(int index) {
                // Index 0 is count distribution and index 1 is market value distribution, in the
                // order of names above.
                stockRongZiFirstIndex = index;
                if (index == 0) {
                    if (focus_view_stock != null) focus_view_stock.setHidden_2();
                } else {
                    if (focus_view_stock != null) focus_view_stock.setShow_123();
                }

                loadWebviewStockRongzi();
            }
        });

        ArrayList<IdNameBean> sortList = new ArrayList<>();
        sortList.add(new IdNameBean("0", mContext.getString( R.string.数值分析)));
        sortList.add(new IdNameBean("1", mContext.getString(R.string.占比分析)));
        sortList.add(new IdNameBean("2", mContext.getString( R.string.增速分析)));
        focus_view_stock.setSortList(sortList);
        // This matches the initial first index of 0, which hides the same way onSelect does for
        // index 0.
        focus_view_stock.setHidden_2();

        focus_view_stock.setOnClickSortListener(new EventAnalysisFilterView.OnClickSortListener() {
            @Override
            public void onClickFilter(int index) {
                // The index follows sortList order: 0 numeric, 1 share, 2 growth analysis.
                stockRongZiSecondIndex = index;
                loadWebviewStockRongzi();
            }

            @Override
            public void downloadClick() {
                // The filter view's download action and the tv_download_event button share one
                // download path.
                downLoadEchartsStockRongzi();
            }
        });
    }

    @OnClick(R.id.tv_download_event)
    void on_tv_download_event() {
        downLoadEchartsStockRongzi();
    }

    /**
     * This sends two independent requests with the same filters, differing only in "type".
     * ipo_count feeds the bar and growth charts, and market_value feeds the pie chart and its
     * list. The two may complete in either order.
     */
    public void requestStockRongziData() {
        Map<String, Object> maps = new HashMap<>();
        maps.clear();
        maps.put("stock_type", stock_type);
        maps.put("district_type", district_type);
        maps.put("type", "ipo_count");
        //添加通用过滤参数
        ArrayListUtils.addStockFilterMap(maps, stock_type, market_type, stock_sector, industry_id, district_type
                , province_id, city_id, time_range, is_delist, stage_id, pick_date, country_id);
        // Null filter values are set into the map before this step, and the map is passed through
        // removeNullMap before it is sent.
        Map<String, Object> requestBody = ArrayListUtils.removeNullMap(maps);
        RequestManager.setSchedulers(RequestManager.getInstanceRx().getServiceRx().stockAnalysisChart(requestBody)).subscribe(new BackGroundSubscriber<ProjectAnalysisOverallBean>(context) {
                    @Override
                    public void onSuccess(ProjectAnalysisOverallBean resultBean) {
                        super.onSuccess(resultBean);
                        // Only the ipo_count response decides whether the content block or the
                        // empty image is shown, and whether download is offered.
                        if (resultBean == null || resultBean.getChart() == null || resultBean.getChart().size() == 0) {
                            ll_content_stock_rongzi.setVisibility(View.GONE);
                            empty_stock_rongzi.setVisibility(View.VISIBLE);
                            if (focus_view_stock != null) focus_view_stock.setDownloadGone();
                        } else {
                            ll_content_stock_rongzi.setVisibility(View.VISIBLE);
                            empty_stock_rongzi.setVisibility(View.GONE);
                            if (focus_view_stock != null) focus_view_stock.setDownloadVisibility();

                            ArrayList<EventAnalysisOverallItemBean> stockRongziData = resultBean.getChart();
                            // These locals shadow the fields of the same name, so the fields are
                            // assigned through AnalysisStockActivity.this further down.
                            EventChartBean stockRongZiData = new EventChartBean();
                            EventChartBean stockRongZiData2 = new EventChartBean();
                            List<GraphDataBean> nums = new ArrayList<>();
                            for (int i = 0; i < stockRongziData.size(); i++) {
                                GraphDataBean tmp_data = new GraphDataBean();
                                tmp_data.setName(stockRongziData.get(i).getName());
                                tmp_data.setNumber(stockRongziData.get(i).getCount());
                                tmp_data.setAmount(stockRongziData.get(i).getAmount() + "");
                                // Both growth rates go through the same NumberUtils conversion
                                // before they are charted.
                                tmp_data.setCount_growth_rate(NumberUtils.getBiaFenBiDelete(stockRongziData.get(i).getCount_growth_rate()));
                                tmp_data.setAmount_growth_rate(NumberUtils.getBiaFenBiDelete(stockRongziData.get(i).getAmount_growth_rate()));
                                nums.add(tmp_data);
                            }
                            stockRongZiData.setChart(nums);
                            stockRongZiData.setTitleName1(mContext.getString(R.string.上市公司_家_));
                            stockRongZiData.setTitleName2(mContext.getString(R.string.总市值_亿元_));
                            // This runs after the chart list and titles are set, since it works on
                            // the finished bean.
                            NumberUtils.setChartMaxNumber(stockRongZiData);

                            AnalysisStockActivity.this.stockRongZiData = stockRongZiData;
                            if (loadFinishedStockRongzi11 && AnalysisStockActivity.this.stockRongZiData != null) {
                                echart_stock_rongzi_11.refreshEchartsWithOption(JSON.toJSONString(AnalysisStockActivity.this.stockRongZiData));
                            }
                            if (loadFinishedStockRongzi21 && AnalysisStockActivity.this.stockRongZiData != null) {
                                echart_stock_rongzi_21.refreshEchartsWithOption(JSON.toJSONString(AnalysisStockActivity.this.stockRongZiData));
                            }

                            stockRongZiData2.setChart(nums);
                            stockRongZiData2.setTitleName1(mContext.getString(R.string.上市公司增速));
                            stockRongZiData2.setTitleName2(mContext.getString(R.string.总市值增速));
                            AnalysisStockActivity.this.stockRongZiData2 = stockRongZiData2;
                            // Chart 23 shares the very same bean as chart 12, and both beans share
                            // the nums list with stockRongZiData. Changing one chart's data object
                            // therefore changes the others.
                            stockRongZiData23 = stockRongZiData2;

                            if (loadFinishedStockRongzi12 && AnalysisStockActivity.this.stockRongZiData2 != null) {
                                echart_stock_rongzi_12.refreshEchartsWithOption(JSON.toJSONString(AnalysisStockActivity.this.stockRongZiData2));
                            }

                            if (loadFinishedStockRongzi23 && AnalysisStockActivity.this.stockRongZiData23 != null) {
                                echart_stock_rongzi_23.refreshEchartsWithOption(JSON.toJSONString(AnalysisStockActivity.this.stockRongZiData23));
                            }
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                    }
                }
        );

        Map<String, Object> maps1 = new HashMap<>();
        maps1.clear();
        maps1.put("stock_type", stock_type);
        maps1.put("district_type", district_type);
        maps1.put("type", "market_value");
        //添加通用过滤参数
        ArrayListUtils.addStockFilterMap(maps1, stock_type, market_type, stock_sector, industry_id, district_type
                , province_id, city_id, time_range, is_delist, stage_id, pick_date, country_id);
        Map<String, Object> requestBody1 = ArrayListUtils.removeNullMap(maps1);
        RequestManager.setSchedulers(RequestManager.getInstanceRx().getServiceRx().stockAnalysisChart(requestBody1)).subscribe(new BackGroundSubscriber<ProjectAnalysisOverallBean>(context) {
                    @Override
                    public void onSuccess(ProjectAnalysisOverallBean resultBean) {
                        super.onSuccess(resultBean);
                        // An empty or null market_value response leaves the pie chart and its list
                        // holding the previous result.
                        if (resultBean != null && resultBean.getChart() != null && resultBean.getChart().size() != 0) {
                            ArrayList<EventAnalysisOverallItemBean> stockRongziData = resultBean.getChart();
                            EventChartBean stockRongZiData22 = new EventChartBean();
                            List<GraphDataBean> nums = new ArrayList<>();
                            for (int i = 0; i < stockRongziData.size(); i++) {
                                GraphDataBean tmp_data = new GraphDataBean();
                                tmp_data.setName(stockRongziData.get(i).getName());
                                // The pie uses the count from the market_value response as each
                                // slice's value.
                                tmp_data.setValue(stockRongziData.get(i).getCount());
                                nums.add(tmp_data);
                            }
                            // The trimmed list feeds both the pie chart and the grid below it, so
                            // the two always list the same entries.
                            List<GraphDataBean> tmp_nums = ArrayListUtils.subArrayListAddOther(mContext, nums, 10);
                            stockRongZiData22.setChart(tmp_nums);
                            stockRongZiData22.setCicleName1(mContext.getString(R.string.数量_个_));
                            stockRongZiData22.setCicleName2(mContext.getString(R.string.占比));

                            AnalysisStockActivity.this.stockRongZiData22 = stockRongZiData22;

                            if (loadFinishedStockRongzi22 && AnalysisStockActivity.this.stockRongZiData22 != null) {
                                echart_stock_rongzi_22.refreshEchartsWithOption(JSON.toJSONString(AnalysisStockActivity.this.stockRongZiData22));
                            }

                            // The list the adapter was built with is refilled in place and then
                            // the adapter is notified.
                            stockQuShi_array22.clear();
                            stockQuShi_array22.addAll(tmp_nums);
                            stockQuShiAdapter22.notifyDataSetChanged();
                        }

                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                    }
                }
        );
    }

    /**
     * Set true by each chart's onPageFinished and never reset, so after the first load any new
     * data is pushed straight away.
     */
    private boolean loadFinishedAllQuShi1 = false;
    private boolean loadFinishedAllQuShi2 = false;
    private boolean loadFinishedAllQuShi3 = false;
    private boolean loadFinishedAllQuShi4 = false;


    /**
     * Shared by reference with cicleAllQuShiAdapter; reassigning it would detach the grid from the
     * data.
     */
    private List<GraphDataBean> allQuShiDataArrayList = new ArrayList<>();
    private int allQuShiFirstIndex = 0, allQuShiSecondIndex = 0;

    /**
     * Everything is hidden first so that at most one chart is visible. Valid pairs are (0,0),
     * (0,2), (1,0), (1,1) and (1,2); any other pair leaves every chart hidden. Only (1,1) also
     * shows the grid.
     */
    private void loadWebviewStockRongzi() {
        echart_stock_rongzi_11.setVisibility(View.GONE);
        echart_stock_rongzi_12.setVisibility(View.GONE);
        echart_stock_rongzi_21.setVisibility(View.GONE);
        echart_stock_rongzi_22.setVisibility(View.GONE);
        rv_stock_22.setVisibility(View.GONE);
        echart_stock_rongzi_23.setVisibility(View.GONE);
        if (stockRongZiFirstIndex == 0 && stockRongZiSecondIndex == 0) {
            echart_stock_rongzi_11.setVisibility(View.VISIBLE);
            echart_stock_rongzi_11.reload();
        } else if (stockRongZiFirstIndex == 0 && stockRongZiSecondIndex == 2) {
            echart_stock_rongzi_12.setVisibility(View.VISIBLE);
            echart_stock_rongzi_12.reload();
        } else if (stockRongZiFirstIndex == 1 && stockRongZiSecondIndex == 0) {
            echart_stock_rongzi_21.setVisibility(View.VISIBLE);
            echart_stock_rongzi_21.reload();
        } else if (stockRongZiFirstIndex == 1 && stockRongZiSecondIndex == 1) {
            echart_stock_rongzi_22.setVisibility(View.VISIBLE);
            echart_stock_rongzi_22.reload();
            rv_stock_22.setVisibility(View.VISIBLE);
        } else if (stockRongZiFirstIndex == 1 && stockRongZiSecondIndex == 2) {
            echart_stock_rongzi_23.setVisibility(View.VISIBLE);
            echart_stock_rongzi_23.reload();
        }
    }

    public void downLoadEchartsStockRongzi() {
        // Without the download privilege nothing is captured and the shared title is left
        // unchanged.
        if (!FocusDialog.getUserAuthClickAnalysis(mContext, AnalysisUtils.privilege_download_market_analysis_v2)){
            return;
        }
        InstanceBean.getInstanceBean().setAnalysis_title(mContext.getString(R.string.整体上市趋势分析));
        // WebView methods must be called on the UI thread, so the capture is posted there even
        // when this is invoked from elsewhere.
        AnalysisStockActivity.this.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if (stockRongZiFirstIndex == 0 && stockRongZiSecondIndex == 0) {
                    echart_stock_rongzi_11.getBase64Image();
                } else if (stockRongZiFirstIndex == 0 && stockRongZiSecondIndex == 2) {
                    echart_stock_rongzi_12.getBase64Image();
                } else if (stockRongZiFirstIndex == 1 && stockRongZiSecondIndex == 0) {
                    echart_stock_rongzi_21.getBase64Image();
                } else if (stockRongZiFirstIndex == 1 && stockRongZiSecondIndex == 1) {
                    echart_stock_rongzi_22.getBase64Image();
                    // The (1,1) view also has a grid below its chart, so its list is stored with
                    // the image for the saved output.
                    InstanceBean.getInstanceBean().setSaveImageIndustry(stockQuShi_array22);
                } else if (stockRongZiFirstIndex == 1 && stockRongZiSecondIndex == 2) {
                    echart_stock_rongzi_23.getBase64Image();
                }
            }
        });
    }

    @OnClick(R.id.tv_download_shangshibankuai)
    void on_tv_download_shangshibankuai(){
        downLoadEchartsAllQuShi();
    }

    /**
     * Wires the four WebView charts, the two selectors and the two-column grid. Data arrives
     * separately through requestAllQuShiData.
     */
    private void initEchartsAllQuShi() {
        echart_all_qushi_1.setEchartType(1047);
        // The page-load callback and the request callback can finish in either order. Each sets
        // its own half of the state and pushes the option only when both halves are ready, so the
        // chart is drawn exactly once it has a loaded page and data. reload() later fires this
        // again and redraws from the stored data.
        echart_all_qushi_1.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                loadFinishedAllQuShi1 = true;
                if (loadFinishedAllQuShi1 && allQuShiData1 != null) {
                    echart_all_qushi_1.refreshEchartsWithOption(JSON.toJSONString(allQuShiData1));
                }
            }
        });
        echart_all_qushi_2.setEchartType(1048);
        echart_all_qushi_2.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                loadFinishedAllQuShi2 = true;
                if (loadFinishedAllQuShi2 && allQuShiData11 != null) {
                    echart_all_qushi_2.refreshEchartsWithOption(JSON.toJSONString(allQuShiData11));
                }
            }
        });
        // The two ratio charts share one chart type and differ only in the data pushed to them.
        echart_all_qushi_3.setEchartType(5000);
        echart_all_qushi_3.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                loadFinishedAllQuShi3 = true;
                if (loadFinishedAllQuShi3 && allQuShiData2 != null) {
                    echart_all_qushi_3.refreshEchartsWithOption(JSON.toJSONString(allQuShiData2));
                }
            }
        });
        echart_all_qushi_4.setEchartType(5000);
        echart_all_qushi_4.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                loadFinishedAllQuShi4 = true;
                if (loadFinishedAllQuShi4 && allQuShiData3 != null) {
                    echart_all_qushi_4.refreshEchartsWithOption(JSON.toJSONString(allQuShiData3));
                }
            }
        });

        List<String> allQushiType = new ArrayList<>();
        allQushiType.add(mContext.getString(R.string.数量分布));
        allQushiType.add(mContext.getString(R.string.市值分布));
        radio_button_qushi.setData(allQushiType);
        // The radio position becomes the first index: 0 is count distribution, 1 is market-value
        // distribution.
        radio_button_qushi.setOnSelectListener(new RectangleRadioButtonView.OnSelectListener() {
            @Override
            public void onSelect(int position) {
                allQuShiFirstIndex = position;
                loadWebviewAllQuShi();
            }
        });
        // The filter position becomes the second index: 0 is numeric analysis, 1 is ratio
        // analysis.
        ArrayList<IdNameBean> filterSortList1 = new ArrayList<>();
        filterSortList1.add(new IdNameBean("0", mContext.getString(R.string.数值分析)));
        filterSortList1.add(new IdNameBean("1", mContext.getString(R.string.占比分析)));
        focus_view_qushi.setSortList(filterSortList1);
        focus_view_qushi.setOnClickSortListener(new EventAnalysisFilterView.OnClickSortListener() {
            @Override
            public void onClickFilter(int positionbean) {
                allQuShiSecondIndex = positionbean;
                loadWebviewAllQuShi();
            }

            @Override
            public void downloadClick() {
                //调用下载
                downLoadEchartsAllQuShi();
            }
        });

        // Two columns for the per-sector legend shown under the ratio pies.
        rv_all_qushi.setLayoutManager(new GridLayoutManager(mContext, 2));
        cicleAllQuShiAdapter = new CicleEchartsAdapter(mContext, allQuShiDataArrayList);
        rv_all_qushi.setAdapter(cicleAllQuShiAdapter);
    }

    //请求上市版块数据
    public void requestAllQuShiData() {
        // The base keys are put first so that addStockFilterMap can add or override the filter
        // keys after them.
        Map<String, Object> paramerts = new HashMap<>();
        paramerts.clear();
        paramerts.put("stock_type", stock_type);
        paramerts.put("district_type", district_type);
        paramerts.put("type", "sector");//sector:上市版块
        ArrayListUtils.addStockFilterMap(paramerts, stock_type, market_type, stock_sector, industry_id, district_type,
                province_id, city_id, time_range, is_delist, stage_id, pick_date, country_id);
        // The returned map replaces the one built above and is the one sent.
        paramerts = ArrayListUtils.removeNullMap(paramerts);
        RequestManager.setSchedulers(RequestManager.getInstanceRx().getServiceRx().stockAnalysisChart(paramerts)).subscribe(new BackGroundSubscriber<ProjectAnalysisOverallBean>(context) {
            @Override
            public void onSuccess(ProjectAnalysisOverallBean projectAnalysisOverallBean) {
                super.onSuccess(projectAnalysisOverallBean);
                // A null bean or a null or empty chart list shows the empty image and hides the
                // download button instead of clearing old charts.
                if (projectAnalysisOverallBean != null && projectAnalysisOverallBean.getChart() != null && projectAnalysisOverallBean.getChart().size() > 0) {
                    ll_all_qushi.setVisibility(View.VISIBLE);
                    empty_all_qushi.setVisibility(View.GONE);
                    if (focus_view_qushi != null) {
                        focus_view_qushi.setDownloadVisibility();
                    }
                    ArrayList<EventAnalysisOverallItemBean> chart = (ArrayList) projectAnalysisOverallBean.getChart();
                    //公司数
                    EventChartBean allQuShiData1 = new EventChartBean();
                    List<GraphDataBean> chartArray11 = new ArrayList<GraphDataBean>();
                    if (projectAnalysisOverallBean != null && chart != null && chart.size() > 0) {
                        for (int i = 0; i < chart.size(); i++) {
                            GraphDataBean companyEchartBean = new GraphDataBean();
                            companyEchartBean.setName(chart.get(i).getName());
                            companyEchartBean.setNumber(chart.get(i).getCount());
                            chartArray11.add(companyEchartBean);
                        }
                    }
                    allQuShiData1.setChart(chartArray11);
                    allQuShiData1.setTitleName1(AnalysisStockActivity.this.mContext.getString(R.string.公司数_家_));
                    allQuShiData1.setTooltipName(AnalysisStockActivity.this.mContext.getString(R.string.公司数_家_));
                    NumberUtils.setChartMaxNumber(allQuShiData1);
                    // The data is stored before the load check so that a page finishing later
                    // still finds it.
                    AnalysisStockActivity.this.allQuShiData1 = allQuShiData1;
                    // Only push now if the page has already loaded; otherwise onPageFinished will
                    // push this stored value when it arrives.
                    if (loadFinishedAllQuShi1 && AnalysisStockActivity.this.allQuShiData1 != null) {
                        echart_all_qushi_1.refreshEchartsWithOption(JSON.toJSONString(AnalysisStockActivity.this.allQuShiData1));
                    }

                    //金额
                    EventChartBean allQuShiData2 = new EventChartBean();

                    List<GraphDataBean> chartArray2 = new ArrayList<GraphDataBean>();
                    if (projectAnalysisOverallBean != null && chart != null && chart.size() > 0) {
                        for (int i = 0; i < chart.size(); i++) {
                            GraphDataBean companyEchartBean = new GraphDataBean();
                            companyEchartBean.setName(chart.get(i).getName());
                            // The amount is copied as text, so a null amount becomes the text
                            // "null".
                            companyEchartBean.setAmount(chart.get(i).getAmount() + "");
                            chartArray2.add(companyEchartBean);
                        }
                    }
                    // Only the amount bars are sorted; the count bars keep the order of the
                    // response.
                    ArrayListUtils.sortArray(chartArray2);
                    allQuShiData2.setChart(chartArray2);
                    allQuShiData2.setTitleName1(AnalysisStockActivity.this.mContext.getString(R.string.金额_亿元_));
                    allQuShiData2.setTooltipName(AnalysisStockActivity.this.mContext.getString(R.string.金额_亿元_));
                    NumberUtils.setChartMaxNumber(allQuShiData2);
                    AnalysisStockActivity.this.allQuShiData11 = allQuShiData2;
                    if (loadFinishedAllQuShi2 && AnalysisStockActivity.this.allQuShiData11 != null) {
                        echart_all_qushi_2.refreshEchartsWithOption(JSON.toJSONString(AnalysisStockActivity.this.allQuShiData11));
                    }

                    //数量占比
                    EventChartBean allQuShiData3 = new EventChartBean();
                    // Both ratio series carry the count and both rates. They differ only in value,
                    // which is the count for the count pie and the amount for the amount pie.
                    List<GraphDataBean> chartArray3 = new ArrayList<GraphDataBean>();
                    EventChartBean allQuShiData4 = new EventChartBean();
                    List<GraphDataBean> chartArray4 = new ArrayList<GraphDataBean>();

                    if (projectAnalysisOverallBean != null && chart != null && chart.size() > 0) {
                        for (int i = 0; i < chart.size(); i++) {
                            GraphDataBean companyEchartBean = new GraphDataBean();
                            companyEchartBean.setName(chart.get(i).getName());
                            companyEchartBean.setNumber(chart.get(i).getCount());
                            companyEchartBean.setCount(chart.get(i).getCount());
                            companyEchartBean.setValue(chart.get(i).getCount());
                            companyEchartBean.setCount_rate(NumberUtils.getBiaFenBi(chart.get(i).getCount_ratio()));
                            companyEchartBean.setAmount_rate(NumberUtils.getBiaFenBi(chart.get(i).getAmount_ratio()));
                            chartArray3.add(companyEchartBean);
                            GraphDataBean companyEchartBean2 = new GraphDataBean();
                            companyEchartBean2.setName(chart.get(i).getName());
                            companyEchartBean2.setNumber(chart.get(i).getCount());
                            companyEchartBean2.setCount(chart.get(i).getCount());
                            // The amount is a string here. A null value throws
                            // NullPointerException and non-numeric text throws
                            // NumberFormatException, and either one aborts the rest of onSuccess.
                            companyEchartBean2.setValue(Float.parseFloat(chart.get(i).getAmount()));
                            companyEchartBean2.setCount_rate(NumberUtils.getBiaFenBi(chart.get(i).getCount_ratio()));
                            companyEchartBean2.setAmount_rate(NumberUtils.getBiaFenBi(chart.get(i).getAmount_ratio()));
                            chartArray4.add(companyEchartBean2);
                        }
                    }
                    // Both pies are cut by the same call with the same limit of 10, so they are
                    // built from lists of the same shape.
                    chartArray3 = ArrayListUtils.subArrayListAddOther(AnalysisStockActivity.this.mContext, chartArray3, 10);
                    chartArray4 = ArrayListUtils.subArrayListAddOther(AnalysisStockActivity.this.mContext, chartArray4, 10);
                    // The adapter holds this exact list, so it is refilled in place rather than
                    // replaced, and it is notified after all charts are set.
                    allQuShiDataArrayList.clear();
                    // This sort runs before the copy, so the grid and the amount pie share one
                    // order.
                    ArrayListUtils.sortArray(chartArray4);
                    allQuShiDataArrayList.addAll(chartArray4);

                    allQuShiData3.setChart(chartArray3);
                    allQuShiData4.setChart(chartArray4);
                    allQuShiData3.setCicleName1(AnalysisStockActivity.this.mContext.getString(R.string.公司数_家_));
                    allQuShiData3.setCicleName2(AnalysisStockActivity.this.mContext.getString(R.string.占比));
                    allQuShiData4.setCicleName1(AnalysisStockActivity.this.mContext.getString(R.string.金额_亿元_));
                    allQuShiData4.setCicleName2(AnalysisStockActivity.this.mContext.getString(R.string.占比));
                    NumberUtils.setChartMaxNumber(allQuShiData3);
                    NumberUtils.setChartMaxNumber(allQuShiData4);
                    AnalysisStockActivity.this.allQuShiData2 = allQuShiData3;
                    AnalysisStockActivity.this.allQuShiData3 = allQuShiData4;
                    if (loadFinishedAllQuShi3 && AnalysisStockActivity.this.allQuShiData2 != null) {
                        echart_all_qushi_3.refreshEchartsWithOption(JSON.toJSONString(AnalysisStockActivity.this.allQuShiData2));
                    }
                    if (loadFinishedAllQuShi4 && AnalysisStockActivity.this.allQuShiData3 != null) {
                        echart_all_qushi_4.refreshEchartsWithOption(JSON.toJSONString(AnalysisStockActivity.this.allQuShiData3));
                    }
                    // This runs after the list was refilled above; without it the grid keeps
                    // showing the old items.
                    cicleAllQuShiAdapter.notifyDataSetChanged();
                } else {
                    // The previous chart data stays in the fields, so if a page reloads it redraws
                    // the old values behind the hidden layout.
                    ll_all_qushi.setVisibility(View.GONE);
                    empty_all_qushi.setVisibility(View.VISIBLE);
                    if (focus_view_qushi != null) {
                        focus_view_qushi.setDownloadGone();
                    }
                }
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
            }
        });

    }


    /**
     * The first index comes from the count/market-value radio, the second from the numeric/ratio
     * filter. Count charts 1 and 3 use first index 0, amount charts 2 and 4 use 1, and only the
     * ratio views show the grid. Reloading fires onPageFinished, which redraws the chart from the
     * stored data.
     */
    private void loadWebviewAllQuShi() {
        if (allQuShiFirstIndex == 0 && allQuShiSecondIndex == 0) {
            //公司数
            echart_all_qushi_1.setVisibility(View.VISIBLE);
            echart_all_qushi_2.setVisibility(View.GONE);
            echart_all_qushi_3.setVisibility(View.GONE);
            echart_all_qushi_4.setVisibility(View.GONE);
            rv_all_qushi.setVisibility(View.GONE);
            echart_all_qushi_1.reload();
        } else if (allQuShiFirstIndex == 0 && allQuShiSecondIndex == 1) {
            //数量占比
            echart_all_qushi_1.setVisibility(View.GONE);
            echart_all_qushi_2.setVisibility(View.GONE);
            echart_all_qushi_3.setVisibility(View.VISIBLE);
            echart_all_qushi_4.setVisibility(View.GONE);
            rv_all_qushi.setVisibility(View.VISIBLE);
            echart_all_qushi_3.reload();
        } else if (allQuShiFirstIndex == 1 && allQuShiSecondIndex == 0) {
            //金额
            echart_all_qushi_1.setVisibility(View.GONE);
            echart_all_qushi_2.setVisibility(View.VISIBLE);
            echart_all_qushi_3.setVisibility(View.GONE);
            echart_all_qushi_4.setVisibility(View.GONE);
            rv_all_qushi.setVisibility(View.GONE);
            echart_all_qushi_2.reload();
        } else if (allQuShiFirstIndex == 1 && allQuShiSecondIndex == 1) {
            //金额占比
            echart_all_qushi_1.setVisibility(View.GONE);
            echart_all_qushi_2.setVisibility(View.GONE);
            echart_all_qushi_3.setVisibility(View.GONE);
            echart_all_qushi_4.setVisibility(View.VISIBLE);
            rv_all_qushi.setVisibility(View.VISIBLE);
            echart_all_qushi_4.reload();
        }
    }

    /**
     * Listed-stock analysis screen. In each section a radio picks the measure and a filter picks a
     * numeric or share view. Together the two indices choose which one of four WebView charts is
     * shown, redrawn and exported.
     */
    /**
     * Each flag is set the first time its stock-status chart page finishes loading and is never
     * cleared. Data that arrives before then waits in the stockStatusData fields and is pushed
     * from onPageFinished.
     */
    private boolean loadFinishedStockStatus1 = false;
    private boolean loadFinishedStockStatus2 = false;
    private boolean loadFinishedStockStatus3 = false;
    private boolean loadFinishedStockStatus4 = false;
    /**
     * Backing list of cicleStockStatusAdapter. It is refilled in place, so the adapter keeps
     * holding the same object.
     */
    private List<GraphDataBean> stockStatusDataArrayList = new ArrayList<>();
    private int stockStatusFirstIndex = 0;
    private int stockStatusSecondIndex = 0;
    /**
     * Latest options for each stock-status chart: stockStatusData1 feeds chart 1,
     * stockStatusData11 chart 2, stockStatusData2 chart 3 and stockStatusData3 chart 4. Each stays
     * null until the first non-empty response.
     */
    private EventChartBean stockStatusData1;
    private EventChartBean stockStatusData11;
    private EventChartBean stockStatusData2;
    private EventChartBean stockStatusData3;

    /**
     * Returns without exporting when the privilege check fails. For second index 1 the legend list
     * is handed to InstanceBean before capture. Index values other than 0 and 1 export nothing.
     */
    public void downLoadEchartsAllQuShi() {
        if (!FocusDialog.getUserAuthClickAnalysis(mContext, AnalysisUtils.privilege_download_market_analysis_v2)) {
            return;
        }
        InstanceBean.getInstanceBean().setAnalysis_title(mContext.getString(R.string.上市板块分布));
        // WebView methods must be called on the UI thread.
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if (allQuShiFirstIndex == 0) {
                    if (allQuShiSecondIndex == 0) {
                        echart_all_qushi_1.getBase64Image();
                    } else if (allQuShiSecondIndex == 1) {
                        InstanceBean.getInstanceBean().setSaveImageIndustry(allQuShiDataArrayList);
                        echart_all_qushi_3.getBase64Image();
                    }
                } else if (allQuShiFirstIndex == 1) {
                    if (allQuShiSecondIndex == 0) {
                        echart_all_qushi_2.getBase64Image();
                    } else if (allQuShiSecondIndex == 1) {
                        InstanceBean.getInstanceBean().setSaveImageIndustry(allQuShiDataArrayList);
                        echart_all_qushi_4.getBase64Image();
                    }
                }
            }
        });
    }

    /**
     * Wires the four stock-status charts, the two selectors and the legend grid. It must run
     * before requestStockStatusData, which uses cicleStockStatusAdapter.
     */
    private void initEchartsStockStatus() {
        echart_stock_status_1.setEchartType(1047);
        // The page load and the data request can finish in either order. This callback pushes
        // stored data once the page is ready, and onSuccess pushes it when the page is already
        // ready. Each reload() in loadWebviewStockStatus comes back here and redraws from the
        // stored options.
        echart_stock_status_1.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                loadFinishedStockStatus1 = true;
                if (loadFinishedStockStatus1) {
                    if (stockStatusData1 != null)
                        echart_stock_status_1.refreshEchartsWithOption(JSON.toJSONString(stockStatusData1));
                }
            }
        });

        echart_stock_status_2.setEchartType(1048);
        echart_stock_status_2.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                loadFinishedStockStatus2 = true;
                if (loadFinishedStockStatus2) {
                    if (stockStatusData11 != null)
                        echart_stock_status_2.refreshEchartsWithOption(JSON.toJSONString(stockStatusData11));
                }
            }
        });

        // Charts 3 and 4 share one chart type and differ only in data: chart 3 uses company
        // counts, chart 4 amounts.
        echart_stock_status_3.setEchartType(5000);
        echart_stock_status_3.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                loadFinishedStockStatus3 = true;
                if (loadFinishedStockStatus3) {
                    if (stockStatusData2 != null)
                        echart_stock_status_3.refreshEchartsWithOption(JSON.toJSONString(stockStatusData2));
                }
            }
        });

        echart_stock_status_4.setEchartType(5000);
        echart_stock_status_4.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                loadFinishedStockStatus4 = true;
                if (loadFinishedStockStatus4) {
                    if (stockStatusData3 != null)
                        echart_stock_status_4.refreshEchartsWithOption(JSON.toJSONString(stockStatusData3));
                }
            }
        });

        // Entry order fixes stockStatusFirstIndex: 0 selects the count charts (1 and 3), 1 the
        // amount charts (2 and 4).
        List<String> list = new ArrayList<>();
        list.add(mContext.getString(R.string.数量分布));
        list.add(mContext.getString(R.string.市值分布));

        radio_stock_status.setData(list);
        radio_stock_status.setOnSelectListener(new RectangleRadioButtonView.OnSelectListener() {
            @Override
            public void onSelect(int index) {
                stockStatusFirstIndex = index;
                loadWebviewStockStatus();
            }
        });

        // Ids "0" and "1" match stockStatusSecondIndex. Only index 1 also shows the two-column
        // legend grid.
        ArrayList<IdNameBean> list1 = new ArrayList<>();
        list1.add(new IdNameBean("0", mContext.getString(R.string.数值分析)));
        list1.add(new IdNameBean("1", mContext.getString(R.string.占比分析)));
        focus_stock_status.setSortList(list1);
        focus_stock_status.setOnClickSortListener(new EventAnalysisFilterView.OnClickSortListener() {
            @Override
            public void onClickFilter(int index) {
                stockStatusSecondIndex = index;
                loadWebviewStockStatus();
            }

            @Override
            public void downloadClick() {
                downLoadEchartsStockStatus();
            }
        });


        rv_stock_status.setLayoutManager(new GridLayoutManager(mContext, 2));
        cicleStockStatusAdapter = new CicleEchartsAdapter(mContext, stockStatusDataArrayList);
        rv_stock_status.setAdapter(cicleStockStatusAdapter);
    }

    @OnClick({R.id.tv_download_zhuangtai})
    void on_tv_download_zhuangtai() {
        downLoadEchartsStockStatus();
    }

    /**
     * A single response fills all four stock-status charts and the legend.
     */
    public void requestStockStatusData() {
        Map<String, Object> map = new HashMap<>();
        map.clear();
        map.put("type", "status");
        map.put("stock_type", stock_type);
        map.put("district_type", district_type);
        // Shared filter fields are added after the fixed keys. The whole map passes through
        // removeNullMap before the request.
        ArrayListUtils.addStockFilterMap(map, stock_type, market_type, stock_sector, industry_id, district_type, province_id, city_id, time_range, is_delist, stage_id, pick_date, country_id);

        RequestManager.setSchedulers(RequestManager.getInstanceRx().getServiceRx().stockAnalysisChart(ArrayListUtils.removeNullMap(map))).subscribe(new BackGroundSubscriber<ProjectAnalysisOverallBean>(context) {
            @Override
            public void onSuccess(ProjectAnalysisOverallBean bean) {
                super.onSuccess(bean);
                // On an empty response the charts and the download button are hidden and the empty
                // image is shown. The stored chart options are left as they were, so a later
                // reload() redraws the previous response.
                if (bean == null || bean.getChart() == null || bean.getChart().size() <= 0) {
                    ll_stock_status.setVisibility(View.GONE);
                    empty_stock_status.setVisibility(View.VISIBLE);
                    if (focus_stock_status != null) {
                        focus_stock_status.setDownloadGone();
                    }
                    return;
                } else {
                    ll_stock_status.setVisibility(View.VISIBLE);
                    empty_stock_status.setVisibility(View.GONE);
                    if (focus_stock_status != null) {
                        focus_stock_status.setDownloadVisibility();
                    }
                }
                ArrayList<EventAnalysisOverallItemBean> chart = bean.getChart();

                {
                    EventChartBean data = new EventChartBean();

                    List<GraphDataBean> graphDataBeanList = new ArrayList<>();
                    if (bean != null && chart != null && chart.size() > 0) {
                        for (int i = 0; i < chart.size(); i++) {
                            GraphDataBean dataItem = new GraphDataBean();
                            dataItem.setName(chart.get(i).getName());
                            dataItem.setNumber(chart.get(i).getCount());
                            graphDataBeanList.add(dataItem);
                        }
                    }

                    ArrayListUtils.sortArray(graphDataBeanList);
                    data.setChart(graphDataBeanList);
                    data.setTitleName1(mContext.getString(R.string.公司数_家_));
                    data.setTooltipName(mContext.getString(R.string.公司数_家_));

                    NumberUtils.setChartMaxNumber(data);

                    // The data is stored before it is pushed, so a page that finishes loading
                    // later still draws it.
                    stockStatusData1 = data;

                    if (loadFinishedStockStatus1) {
                        if (stockStatusData1 != null)
                            echart_stock_status_1.refreshEchartsWithOption(JSON.toJSONString(stockStatusData1));
                    }
                }

                {
                    EventChartBean data = new EventChartBean();

                    List<GraphDataBean> graphDataBeanList = new ArrayList<>();
                    if (bean != null && chart != null && chart.size() > 0) {
                        for (int i = 0; i < chart.size(); i++) {
                            GraphDataBean dataItem = new GraphDataBean();
                            dataItem.setName(chart.get(i).getName());
                            // Chart 2's bars carry the amount as a string instead of a number.
                            dataItem.setAmount(chart.get(i).getAmount() + "");
                            graphDataBeanList.add(dataItem);
                        }
                    }

                    ArrayListUtils.sortArray(graphDataBeanList);
                    data.setChart(graphDataBeanList);
                    data.setTitleName1(mContext.getString(R.string.市值总额_亿元_));
                    data.setTooltipName(mContext.getString(R.string.市值总额_亿元_));

                    NumberUtils.setChartMaxNumber(data);

                    stockStatusData11 = data;

                    if (loadFinishedStockStatus2) {
                        if (stockStatusData11 != null)
                            echart_stock_status_2.refreshEchartsWithOption(JSON.toJSONString(stockStatusData11));
                    }
                }

                {
                    // Two pie series are built from the same rows. data1 uses the count as the
                    // slice value and data2 the parsed amount. Both carry count and amount shares
                    // converted by getBiaFenBi.
                    EventChartBean data1 = new EventChartBean();
                    List<GraphDataBean> graphDataBeanList1 = new ArrayList<>();
                    EventChartBean data2 = new EventChartBean();
                    List<GraphDataBean> graphDataBeanList2 = new ArrayList<>();
                    if (bean != null && chart != null && chart.size() > 0) {
                        for (int i = 0; i < chart.size(); i++) {
                            {
                                GraphDataBean dataItem = new GraphDataBean();
                                dataItem.setName(chart.get(i).getName());
                                dataItem.setNumber(chart.get(i).getCount());
                                dataItem.setCount(chart.get(i).getCount());
                                dataItem.setValue(chart.get(i).getCount());
                                dataItem.setCount_rate(NumberUtils.getBiaFenBi(chart.get(i).getCount_ratio()));
                                dataItem.setAmount_rate(NumberUtils.getBiaFenBi(chart.get(i).getAmount_ratio()));
                                graphDataBeanList1.add(dataItem);
                            }
                            {
                                GraphDataBean dataItem = new GraphDataBean();
                                dataItem.setName(chart.get(i).getName());
                                dataItem.setNumber(chart.get(i).getCount());
                                dataItem.setCount(chart.get(i).getCount());
                                // A null or non-numeric amount throws here. In that case charts 3
                                // and 4 and the legend stay as they were, while charts 1 and 2
                                // have already been updated.
                                dataItem.setValue(Float.parseFloat(chart.get(i).getAmount()));
                                dataItem.setCount_rate(NumberUtils.getBiaFenBi(chart.get(i).getCount_ratio()));
                                dataItem.setAmount_rate(NumberUtils.getBiaFenBi(chart.get(i).getAmount_ratio()));
                                graphDataBeanList2.add(dataItem);
                            }
                        }
                    }

                    // Both pie lists go through subArrayListAddOther with the same 10, so the two
                    // pies are cut the same way.
                    List<GraphDataBean> AddOthergraphDataBeanList1 = ArrayListUtils.subArrayListAddOther(mContext, graphDataBeanList1, 10);
                    List<GraphDataBean> AddOthergraphDataBeanList2 = ArrayListUtils.subArrayListAddOther(mContext, graphDataBeanList2, 10);

                    // clear() plus addAll() keeps the reference the adapter holds. Assigning a new
                    // list would leave the legend showing stale rows after notifyDataSetChanged.
                    stockStatusDataArrayList.clear();
                    // The legend and chart 4 share this list object, so they show the same sorted
                    // order. Chart 3's list is not sorted here.
                    ArrayListUtils.sortArray(AddOthergraphDataBeanList2);
                    stockStatusDataArrayList.addAll(AddOthergraphDataBeanList2);

                    data1.setChart(AddOthergraphDataBeanList1);
                    data2.setChart(AddOthergraphDataBeanList2);
                    data1.setCicleName1(mContext.getString(R.string.公司数_家_));
                    data1.setCicleName2(mContext.getString(R.string.占比));
                    data2.setCicleName1(mContext.getString(R.string.金额_亿元_));
                    data2.setCicleName2(mContext.getString(R.string.占比));

                    NumberUtils.setChartMaxNumber(data1);
                    NumberUtils.setChartMaxNumber(data2);

                    stockStatusData2 = data1;
                    stockStatusData3 = data2;

                    if (loadFinishedStockStatus3) {
                        if (stockStatusData2 != null)
                            echart_stock_status_3.refreshEchartsWithOption(JSON.toJSONString(stockStatusData2));
                    }

                    if (loadFinishedStockStatus4) {
                        if (stockStatusData3 != null)
                            echart_stock_status_4.refreshEchartsWithOption(JSON.toJSONString(stockStatusData3));
                    }

                    cicleStockStatusAdapter.notifyDataSetChanged();
                }


            }


            // On failure nothing is changed, so the charts, empty image and legend keep their
            // previous state.
            @Override
            public void onError(Throwable e) {
                super.onError(e);
            }
        });
    }

    /**
     * Maps the index pair to exactly one visible chart. The legend grid shows only for second
     * index 1. reload() fires onPageFinished again, which redraws that chart from its stored
     * options. Indices outside 0 and 1 leave visibility unchanged.
     */
    private void loadWebviewStockStatus() {
        if (stockStatusFirstIndex == 0) {
            if (stockStatusSecondIndex == 0) {
                echart_stock_status_1.setVisibility(View.VISIBLE);
                echart_stock_status_2.setVisibility(View.GONE);
                echart_stock_status_3.setVisibility(View.GONE);
                echart_stock_status_4.setVisibility(View.GONE);
                rv_stock_status.setVisibility(View.GONE);
                echart_stock_status_1.reload();
            } else if (stockStatusSecondIndex == 1) {
                echart_stock_status_1.setVisibility(View.GONE);
                echart_stock_status_2.setVisibility(View.GONE);
                echart_stock_status_3.setVisibility(View.VISIBLE);
                echart_stock_status_4.setVisibility(View.GONE);
                rv_stock_status.setVisibility(View.VISIBLE);
                echart_stock_status_3.reload();

            }
        } else if (stockStatusFirstIndex == 1) {
            if (stockStatusSecondIndex == 0) {
                echart_stock_status_1.setVisibility(View.GONE);
                echart_stock_status_2.setVisibility(View.VISIBLE);
                echart_stock_status_3.setVisibility(View.GONE);
                echart_stock_status_4.setVisibility(View.GONE);
                rv_stock_status.setVisibility(View.GONE);
                echart_stock_status_2.reload();
            } else if (stockStatusSecondIndex == 1) {
                echart_stock_status_1.setVisibility(View.GONE);
                echart_stock_status_2.setVisibility(View.GONE);
                echart_stock_status_3.setVisibility(View.GONE);
                echart_stock_status_4.setVisibility(View.VISIBLE);
                rv_stock_status.setVisibility(View.VISIBLE);
                echart_stock_status_4.reload();
            }
        }

    }
    /**
     * For second index 1, stockStatusDataArrayList, the amount-based legend list, is handed to
     * InstanceBean for both chart 3 and chart 4 exports. The title is set before capture is posted
     * to the UI thread.
     */
    public void downLoadEchartsStockStatus() {
        if (!FocusDialog.getUserAuthClickAnalysis(mContext, AnalysisUtils.privilege_download_market_analysis_v2)) {
            return;
        }
        InstanceBean.getInstanceBean().setAnalysis_title(mContext.getString(R.string.上市状态分布));
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if (stockStatusFirstIndex == 0) {
                    if (stockStatusSecondIndex == 0) {
                        echart_stock_status_1.getBase64Image();
                    } else if (stockStatusSecondIndex == 1) {
                        InstanceBean.getInstanceBean().setSaveImageIndustry(stockStatusDataArrayList);
                        echart_stock_status_3.getBase64Image();
                    }
                } else if (stockStatusFirstIndex == 1) {
                    if (stockStatusSecondIndex == 0) {
                        echart_stock_status_2.getBase64Image();
                    } else if (stockStatusSecondIndex == 1) {
                        InstanceBean.getInstanceBean().setSaveImageIndustry(stockStatusDataArrayList);
                        echart_stock_status_4.getBase64Image();
                    }
                }
            }
        });
    }

    /**
     * Market analysis screen section for listed companies by industry. One request fills four charts:
     * count or market value, each as a value chart and as a pie with a legend grid. Only one of the
     * four is visible at a time.
     */

    /**
     * These flags only ever go from false to true. After the first load, a later reload() finishes
     * with the flag already set and redraws from the stored option.
     */
    private boolean loadFinishedStockIndustry1 = false;
    private boolean loadFinishedStockIndustry21 = false;
    private boolean loadFinishedStockIndustry12 = false;
    private boolean loadFinishedStockIndustry22 = false;

    private int stockIndustryFirstIndex = 0;
    private int stockIndustrySecondIndex = 0;

    /**
     * These hold the latest option for each chart, so a page that finishes loading after the
     * response can still be drawn. They are not cleared on an empty result.
     */
    private EventChartBean stockIndustryData11;
    private EventChartBean stockIndustryData12;
    private List<GraphDataBean> stockIndustryDataArrayList12 = new ArrayList<>();
    private EventChartBean stockIndustryData2;
    private EventChartBean stockIndustryData22;
    private List<GraphDataBean> stockIndustryDataArrayList22 = new ArrayList<>();

    /**
     * Each chart is a WebView page that can finish loading before or after the data arrives. Both
     * its onPageFinished and requestStockIndustryData push the stored option, whichever comes
     * second, so neither order loses the drawing.
     */
    private void initEchartsStockIndustry() {
        echart_stock_industry_11.setEchartType(1007);
        echart_stock_industry_11.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView webView, String s) {
                super.onPageFinished(webView, s);
                loadFinishedStockIndustry1 = true;
                if (loadFinishedStockIndustry1 && stockIndustryData11 != null) {
                    echart_stock_industry_11.refreshEchartsWithOption(JSON.toJSONString(stockIndustryData11));
                }
            }
        });
        // Both pie charts use the same echart type, 5000.
        echart_stock_industry_12.setEchartType(5000);
        echart_stock_industry_12.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView webView, String s) {
                super.onPageFinished(webView, s);
                loadFinishedStockIndustry12 = true;
                if (loadFinishedStockIndustry12 && stockIndustryData12 != null) {
                    echart_stock_industry_12.refreshEchartsWithOption(JSON.toJSONString(stockIndustryData12));
                }
            }
        });
        // The legend grids under both pie charts use four columns.
        rv_stock_industry_12.setLayoutManager(new GridLayoutManager(mContext, 4));
        cicleStockIndustryAdapter12 = new CicleEchartsAdapter(mContext, stockIndustryDataArrayList12);
        rv_stock_industry_12.setAdapter(cicleStockIndustryAdapter12);


        echart_stock_industry_21.setEchartType(1008);
        echart_stock_industry_21.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView webView, String s) {
                super.onPageFinished(webView, s);
                loadFinishedStockIndustry21 = true;
                if (loadFinishedStockIndustry21 && stockIndustryData2 != null) {
                    echart_stock_industry_21.refreshEchartsWithOption(JSON.toJSONString(stockIndustryData2));
                }
            }
        });
        echart_stock_industry_22.setEchartType(5000);
        echart_stock_industry_22.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView webView, String s) {
                super.onPageFinished(webView, s);
                loadFinishedStockIndustry22 = true;
                if (loadFinishedStockIndustry22 && stockIndustryData22 != null) {
                    echart_stock_industry_22.refreshEchartsWithOption(JSON.toJSONString(stockIndustryData22));
                }
            }
        });
        rv_stock_industry_22.setLayoutManager(new GridLayoutManager(mContext, 4));
        cicleStockIndustryAdapter22 = new CicleEchartsAdapter(mContext, stockIndustryDataArrayList22);
        rv_stock_industry_22.setAdapter(cicleStockIndustryAdapter22);

        // The order of these labels sets stockIndustryFirstIndex: 0 is the count distribution, 1
        // is the market-value distribution.
        List<String> datasFirst = new ArrayList<>();
        datasFirst.add(mContext.getString(R.string.数量分布));
        datasFirst.add(mContext.getString(R.string.市值分布));
        radio_stock_industry.setData(datasFirst);
        radio_stock_industry.setOnSelectListener(new RectangleRadioButtonView.OnSelectListener() {
            @Override
            public void onSelect(int i) {
                stockIndustryFirstIndex = i;
                loadWebviewStockIndustry();
            }
        });

        // The ids "0" and "1" match stockIndustrySecondIndex: 0 selects the value charts (11, 21),
        // 1 selects the pie charts with legends (12, 22).
        ArrayList<IdNameBean> sortList = new ArrayList<>();
        sortList.add(new IdNameBean("0", mContext.getString(R.string.数值分析)));
        sortList.add(new IdNameBean("1", mContext.getString(R.string.占比分析)));
        focus_stock_industry.setSortList(sortList);
        focus_stock_industry.setOnClickSortListener(new EventAnalysisFilterView.OnClickSortListener() {
            @Override
            public void onClickFilter(int index) {
                stockIndustrySecondIndex = index;
                loadWebviewStockIndustry();
            }

            @Override
            public void downloadClick() {
                downLoadEchartsStockIndustry();
            }
        });
    }


    /**
     * Sends the current filter fields to the server. Filters still null, such as industry_id,
     * stage_id, market_type and stock_sector, are left at their defaults.
     */
    public void requestStockIndustryData() {
        Map<String, Object> map = new HashMap<>();
        map.clear();

        map.put("type", "industry");
        map.put("stock_type", stock_type);
        map.put("district_type", district_type);
        ArrayListUtils.addStockFilterMap(map, stock_type, market_type, stock_sector, industry_id, district_type, province_id, city_id, time_range, is_delist, stage_id, pick_date, country_id);
        RequestManager.setSchedulers(RequestManager.getInstanceRx().getServiceRx().stockAnalysisChart(ArrayListUtils.removeNullMap(map)))
                .subscribe(new BackGroundSubscriber<ProjectAnalysisOverallBean>(context) {
                    @Override
                    public void onSuccess(ProjectAnalysisOverallBean projectAnalysisOverallBean) {
                        super.onSuccess(projectAnalysisOverallBean);
                        // A null response or an empty chart list hides the charts, shows the empty
                        // image and hides the download entry.
                        if (projectAnalysisOverallBean != null && projectAnalysisOverallBean.getChart() != null && projectAnalysisOverallBean.getChart().size() > 0) {

                            ll_stock_industry.setVisibility(View.VISIBLE);
                            empty_stock_industry.setVisibility(View.GONE);
                            // The filter view is null-checked here, unlike the other bound views
                            // touched in this callback.
                            if (focus_stock_industry != null) {
                                focus_stock_industry.setDownloadVisibility();
                            }

                            ArrayList<EventAnalysisOverallItemBean> chart11 = projectAnalysisOverallBean.getChart();
                            EventChartBean eventChartBean = new EventChartBean();
                            List<GraphDataBean> graphDataBeans = new ArrayList<>();
                            if (chart11 != null && chart11.size() > 0) {
                                for (int i = 0; i < chart11.size(); i++) {
                                    GraphDataBean graphDataBean = new GraphDataBean();
                                    graphDataBean.setName(chart11.get(i).getName());
                                    graphDataBean.setNumber(chart11.get(i).getCount());
                                    // String concatenation turns a null amount into the text
                                    // "null" instead of null.
                                    graphDataBean.setAmount(chart11.get(i).getAmount() + "");
                                    graphDataBean.setValue(chart11.get(i).getCount());
                                    graphDataBeans.add(graphDataBean);
                                }
                            }
                            eventChartBean.setChart(graphDataBeans);
                            eventChartBean.setTitleName1(mContext.getString(R.string.上市公司_家_));
                            eventChartBean.setTitleName2(mContext.getString(R.string.总市值_亿元_));
                            eventChartBean.setFirstLever(true);
                            stockIndustryData11 = eventChartBean;
                            if (loadFinishedStockIndustry1 && stockIndustryData11 != null) {
                                echart_stock_industry_11.refreshEchartsWithOption(JSON.toJSONString(stockIndustryData11));
                            }

                            EventChartBean pieData = new EventChartBean();
                            List<GraphDataBean> graphDataBeanAPIList = new ArrayList<>();
                            if (chart11 != null && chart11.size() > 0) {
                                for (int i = 0; i < chart11.size(); i++) {
                                    GraphDataBean graphDataBean = new GraphDataBean();
                                    graphDataBean.setName(chart11.get(i).getName());
                                    graphDataBean.setValue(chart11.get(i).getCount());
                                    graphDataBeanAPIList.add(graphDataBean);
                                }
                            }
                            // The same cut-down list feeds both the pie and the legend grid below
                            // it, keeping their entries aligned. The count list keeps the server's
                            // order; only the market-value lists are sorted before this cut.
                            List<GraphDataBean> graphDataBeanData = ArrayListUtils.subArrayListAddOther(mContext, graphDataBeanAPIList, 10);
                            pieData.setChart(graphDataBeanData);
                            pieData.setCicleName1(mContext.getString(R.string.上市公司_家_));
                            pieData.setCicleName2(mContext.getString(R.string.占比));
                            pieData.setFirstLever(true);
                            stockIndustryData12 = pieData;

                            if (loadFinishedStockIndustry12 && stockIndustryData12 != null) {
                                echart_stock_industry_12.refreshEchartsWithOption(JSON.toJSONString(stockIndustryData12));
                            }
                            // The list is refilled in place rather than replaced, because this
                            // field is the instance passed to the adapter in
                            // initEchartsStockIndustry.
                            stockIndustryDataArrayList12.clear();
                            stockIndustryDataArrayList12.addAll(graphDataBeanData);
                            cicleStockIndustryAdapter12.notifyDataSetChanged();

                            EventChartBean eventChartBean21 = new EventChartBean();
                            List<GraphDataBean> graphDataBeans21 = new ArrayList<>();
                            if (chart11 != null && chart11.size() > 0) {
                                for (int i = 0; i < chart11.size(); i++) {
                                    GraphDataBean graphDataBean = new GraphDataBean();
                                    graphDataBean.setName(chart11.get(i).getName());
                                    graphDataBean.setNumber(chart11.get(i).getCount());
                                    graphDataBean.setAmount(chart11.get(i).getAmount() + "");
                                    // Float.parseFloat throws on a null or non-numeric amount.
                                    // That ends this callback, so chart 21 and pie 22 keep their
                                    // previous data while 11 and 12 are already updated.
                                    graphDataBean.setValue(Float.parseFloat(chart11.get(i).getAmount()));
                                    graphDataBeans21.add(graphDataBean);
                                }
                            }
                            ArrayListUtils.sortForAmountList(graphDataBeans21);
                            eventChartBean21.setChart(graphDataBeans21);
                            eventChartBean21.setTitleName1(mContext.getString(R.string.上市公司_家_));
                            eventChartBean21.setTitleName2(mContext.getString(R.string.总市值_亿元_));
                            eventChartBean21.setFirstLever(true);
                            stockIndustryData2 = eventChartBean21;

                            if (loadFinishedStockIndustry21 && stockIndustryData2 != null) {
                                echart_stock_industry_21.refreshEchartsWithOption(JSON.toJSONString(stockIndustryData2));
                            }

                            EventChartBean pieData2 = new EventChartBean();
                            List<GraphDataBean> graphDataBeanAPIList2 = new ArrayList<>();
                            if (chart11 != null && chart11.size() > 0) {
                                for (int i = 0; i < chart11.size(); i++) {
                                    GraphDataBean graphDataBean = new GraphDataBean();
                                    graphDataBean.setName(chart11.get(i).getName());
                                    // Unlike the bar data, the amount is passed as is, so a null
                                    // amount stays null here.
                                    graphDataBean.setAmount(chart11.get(i).getAmount());
                                    graphDataBean.setValue(Float.parseFloat(chart11.get(i).getAmount()));
                                    graphDataBeanAPIList2.add(graphDataBean);
                                }
                            }
                            // Sorting happens before the cut, so the entries kept are chosen by
                            // amount order rather than server order.
                            ArrayListUtils.sortForAmountList(graphDataBeanAPIList2);
                            List<GraphDataBean> graphDataBeanData2 = ArrayListUtils.subArrayListAddOther(mContext, graphDataBeanAPIList2, 10);
                            pieData2.setChart(graphDataBeanData2);
                            pieData2.setCicleName1(mContext.getString(R.string.总市值_亿元_));
                            pieData2.setCicleName2(mContext.getString(R.string.占比));
                            stockIndustryData22 = pieData2;

                            if (loadFinishedStockIndustry22 && stockIndustryData22 != null) {
                                echart_stock_industry_22.refreshEchartsWithOption(JSON.toJSONString(stockIndustryData22));
                            }
                            stockIndustryDataArrayList22.clear();
                            stockIndustryDataArrayList22.addAll(graphDataBeanData2);
                            cicleStockIndustryAdapter22.notifyDataSetChanged();


                        } else {
                            ll_stock_industry.setVisibility(View.GONE);
                            empty_stock_industry.setVisibility(View.VISIBLE);
                            if (focus_stock_industry != null) {
                                focus_stock_industry.setDownloadGone();
                            }
                        }

                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                    }
                });
    }

    // Shows only the chart matching the selected distribution (first index) and analysis mode (second index).
    private void loadWebviewStockIndustry() {
        echart_stock_industry_11.setVisibility(View.GONE);
        echart_stock_industry_12.setVisibility(View.GONE);
        rv_stock_industry_12.setVisibility(View.GONE);
        echart_stock_industry_21.setVisibility(View.GONE);
        echart_stock_industry_22.setVisibility(View.GONE);
        rv_stock_industry_22.setVisibility(View.GONE);

        if (stockIndustryFirstIndex == 0 && stockIndustrySecondIndex == 0) {
            echart_stock_industry_11.setVisibility(View.VISIBLE);
            echart_stock_industry_11.reload();
        } else if (stockIndustryFirstIndex == 0 && stockIndustrySecondIndex == 1) {
            echart_stock_industry_12.setVisibility(View.VISIBLE);
            echart_stock_industry_12.reload();
            rv_stock_industry_12.setVisibility(View.VISIBLE);
        } else if (stockIndustryFirstIndex == 1 && stockIndustrySecondIndex == 0) {
            echart_stock_industry_21.setVisibility(View.VISIBLE);
            echart_stock_industry_21.reload();
        } else if (stockIndustryFirstIndex == 1 && stockIndustrySecondIndex == 1) {
            echart_stock_industry_22.setVisibility(View.VISIBLE);
            echart_stock_industry_22.reload();
            rv_stock_industry_22.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Same export as the download action in the filter view.
     */
    @OnClick({R.id.tv_download_hangye})
    void on_tv_download_hangye() {
        downLoadEchartsStockIndustry();
    }
    /**
     * Exports whichever chart the two indexes currently select. It returns without doing anything
     * when the download privilege check fails.
     */
    public void downLoadEchartsStockIndustry() {
        if (!FocusDialog.getUserAuthClickAnalysis(mContext, AnalysisUtils.privilege_download_market_analysis_v2)){
            return;
        }
        InstanceBean.getInstanceBean().setAnalysis_title(mContext.getString(R.string.上市公司行业分析));
        // WebView calls must run on the UI thread. If this is already the UI thread, runOnUiThread
        // runs the block at once.
        AnalysisStockActivity.this.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if (stockIndustryFirstIndex == 0 && stockIndustrySecondIndex == 0) {
                    echart_stock_industry_11.getBase64Image();
                } else if (stockIndustryFirstIndex == 0 && stockIndustrySecondIndex == 1) {
                    // For the pie variants, the legend list is also handed to InstanceBean
                    // together with the chart image.
                    echart_stock_industry_12.getBase64Image();
                    InstanceBean.getInstanceBean().setSaveImageIndustry(stockIndustryDataArrayList12);
                } else if (stockIndustryFirstIndex == 1 && stockIndustrySecondIndex == 0) {
                    echart_stock_industry_21.getBase64Image();
                } else if (stockIndustryFirstIndex == 1 && stockIndustrySecondIndex == 1) {
                    echart_stock_industry_22.getBase64Image();
                    InstanceBean.getInstanceBean().setSaveImageIndustry(stockIndustryDataArrayList22);
                }
            }
        });
    }

    /**
     * Screen of area (district) distribution charts for listed companies, each drawn in a CustomEchart
     * web view. Most fields feed the filter map sent with each area drill-down request.
     */

    /**
     * One flag per chart web view, set when its page finishes loading. A chart is drawn only once
     * its page has loaded; data that arrives earlier waits in the matching areaData field until
     * onPageFinished draws it.
     */
    /**
     * Each flag decides whether onSuccess pushes new data to its chart at once. The data is kept
     * in the areaData fields either way.
     */
    private boolean loadFinishedAreaQuShi = false;
    private boolean loadFinishedAreaQuShi2 = false;
    private boolean loadFinishedAreaTree = false;
    private boolean loadFinishedAreaTree1 = false;
    /**
     * Selector pair read by loadWebviewArea and downLoadEchartsArea.
     */
    private int areaFirstIndex = 0;
    private int areaSecondIndex = 0;


    /**
     * Sets the chart type of each web view and installs clients that draw stored data on page
     * load. Also wires the two selectors and the download button. The two tree charts share
     * areaDataTree as their top level.
     */
    private void initEchartsArea() {
        echart_area_qushi.setEchartType(1007);
        echart_area_qushi.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView webView, String s) {
                super.onPageFinished(webView, s);
                loadFinishedAreaQuShi = true;
                // Covers data that arrived before the page finished; if data is still null here,
                // it is drawn later by whatever code sets it.
                if (loadFinishedAreaQuShi && areaDataBar1 != null) {
                    echart_area_qushi.refreshEchartsWithOption(JSON.toJSONString(areaDataBar1));
                }
            }
        });
        echart_area_qushi_2.setEchartType(1008);
        echart_area_qushi_2.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView webView, String s) {
                super.onPageFinished(webView, s);
                loadFinishedAreaQuShi2 = true;
                if (loadFinishedAreaQuShi2 && areaDataBar2 != null) {
                    echart_area_qushi_2.refreshEchartsWithOption(JSON.toJSONString(areaDataBar2));
                }
            }
        });
        echart_area_jingrongqushi.setEchartType(7002);
        echart_area_jingrongqushi.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView webView, String s) {
                super.onPageFinished(webView, s);
                loadFinishedAreaTree = true;
                if (loadFinishedAreaTree && areaDataTree != null) {
                    echart_area_jingrongqushi.refreshEchartsWithOption(JSON.toJSONString(areaDataTree));
                }
            }

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String s) {
                try {
                    // Drill-down link: the province id is the text after the first '='. Any
                    // further "=" segments are ignored. A link without '=' sends no request but is
                    // still consumed.
                    if (s.contains("bestla://changeArea")) {
                        if (s.split("=").length >= 2) {
                            String id = s.split("=")[1];

                            // Builds the request from the current screen filters, with the clicked
                            // id as province_id.
                            Map<String, Object> data = new HashMap<>();
                            data.clear();
                            data.put("type", "district");
                            data.put("district_type", district_type);
                            data.put("stock_type", stock_type);
                            data.put("country_id", "7066");
                            data.put("province_id", id);
                            ArrayListUtils.addStockFilterMap(data, stock_type, market_type, stock_sector, industry_id, district_type, id, city_id, time_range, is_delist, stage_id, pick_date, country_id);
                            Map<String, Object> maps = ArrayListUtils.removeNullMap(data);
                            RequestManager.setSchedulers(RequestManager.getInstanceRx().getServiceRx().stockAnalysisChart(maps))
                                    .subscribe(new BackGroundSubscriber<ProjectAnalysisOverallBean>(context) {
                                        @Override
                                        public void onSuccess(ProjectAnalysisOverallBean projectAnalysisOverallBean) {
                                            super.onSuccess(projectAnalysisOverallBean);
                                            // A null body leaves the chart unchanged. A null or
                                            // empty chart list still redraws, with titles and no
                                            // entries.
                                            if (projectAnalysisOverallBean == null) {
                                                return;
                                            }
                                            List<EventAnalysisOverallItemBean> chart = projectAnalysisOverallBean.getChart();
                                            EventChartBean areaChartBean = new EventChartBean(); //树形图

                                            List<GraphDataBean> chartListArea = new ArrayList<>();
                                            if (chart != null && chart.size() > 0) {
                                                for (int i = 0; i < chart.size(); i++) {
                                                    GraphDataBean graphDataBean = new GraphDataBean();
                                                    graphDataBean.setName(chart.get(i).getName());
                                                    // Count fills number, count and value alike.
                                                    // count_ratio fills both count_rate and amount_rate,
                                                    // so the share shown is always the count share.
                                                    graphDataBean.setNumber(chart.get(i).getCount());
                                                    graphDataBean.setCount(chart.get(i).getCount());
                                                    graphDataBean.setValue(chart.get(i).getCount());
                                                    graphDataBean.setCount_rate(NumberUtils.getBiaFenBiDelete(chart.get(i).getCount_ratio()));
                                                    graphDataBean.setAmount_rate(NumberUtils.getBiaFenBiDelete(chart.get(i).getCount_ratio()));
                                                    graphDataBean.setId(chart.get(i).getId());
                                                    graphDataBean.setAmount(chart.get(i).getAmount() + "");
                                                    chartListArea.add(graphDataBean);
                                                }
                                            }
                                            areaChartBean.setTitleName1(mContext.getString(R.string.上市公司数_家_));
                                            areaChartBean.setTitleName2(mContext.getString(R.string.金额_亿元_));
                                            areaChartBean.setTitleZhanbi(mContext.getString(R.string.比例));
                                            areaChartBean.setGoBackTitle(mContext.getString(R.string.返回上一步));
                                            areaChartBean.setCurrent_time(mContext.getString(R.string.数据更新于_) + DataUtils.getCurrentTime(mContext));
                                            // false marks this as the drill-down level, not the
                                            // top level held in areaDataTree.
                                            areaChartBean.setFirstLever(false);
                                            areaChartBean.setTitleName(mContext.getString(R.string.上市公司数_家_));
                                            // At most 10 entries are passed to the chart.
                                            areaChartBean.setChart(ArrayListUtils.subArrayList(chartListArea, 10));
                                            NumberUtils.setChartMaxNumber(areaChartBean);
                                            // The drill-down result is not stored. If the page has
                                            // not finished loading, it is dropped rather than
                                            // drawn later.
                                            if (loadFinishedAreaTree) {
                                                echart_area_jingrongqushi.refreshEchartsWithOption(JSON.toJSONString(areaChartBean));
                                            }
                                        }

                                        @Override
                                        public void onError(Throwable e) {
                                            // Errors only go to the base subscriber; the chart
                                            // keeps its current view.
                                            super.onError(e);
                                        }
                                    });
                        }
                    } else if (s.contains("bestla://backArea")) {
                        if (loadFinishedAreaTree && areaDataTree != null) {
                            echart_area_jingrongqushi.refreshEchartsWithOption(JSON.toJSONString(areaDataTree));
                        }
                    } else if (s.startsWith("http:") || s.startsWith("https:")) {
                        view.loadUrl(s);
                    }
                    return true;
                } catch (Exception e) {
                    return false;
                }
            }
        });
        echart_area_jingrongqushi_1.setEchartType(7003);
        // Same load and drill-down handling as the first tree chart, but it draws into
        // echart_area_jingrongqushi_1 and is gated by loadFinishedAreaTree1.
        echart_area_jingrongqushi_1.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView webView, String s) {
                super.onPageFinished(webView, s);
                loadFinishedAreaTree1 = true;
                if (loadFinishedAreaTree1 && areaDataTree != null) {
                    echart_area_jingrongqushi_1.refreshEchartsWithOption(JSON.toJSONString(areaDataTree));
                }
            }

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String s) {
                try {
                    // Same parsing as the first tree chart: the id after the first '=' becomes
                    // province_id, and a link without '=' is consumed with no request.
                    if (s.contains("bestla://changeArea")) {
                        if (s.split("=").length >= 2) {
                            String id = s.split("=")[1];

                            Map<String, Object> data = new HashMap<>();
                            data.clear();
                            data.put("type", "district");
                            data.put("district_type", district_type);
                            data.put("stock_type", stock_type);
                            data.put("country_id", "7066");
                            data.put("province_id", id);
                            ArrayListUtils.addStockFilterMap(data, stock_type, market_type, stock_sector, industry_id, district_type, id, city_id, time_range, is_delist, stage_id, pick_date, country_id);
                            Map<String, Object> maps = ArrayListUtils.removeNullMap(data);
                            RequestManager.setSchedulers(RequestManager.getInstanceRx().getServiceRx().stockAnalysisChart(maps))
                                    .subscribe(new BackGroundSubscriber<ProjectAnalysisOverallBean>(context) {
                                        @Override
                                        public void onSuccess(ProjectAnalysisOverallBean projectAnalysisOverallBean) {
                                            super.onSuccess(projectAnalysisOverallBean);
                                            if (projectAnalysisOverallBean == null) {
                                                return;
                                            }
                                            List<EventAnalysisOverallItemBean> chart = projectAnalysisOverallBean.getChart();
                                            EventChartBean areaChartBean = new EventChartBean(); //树形图

                                            List<GraphDataBean> chartListArea = new ArrayList<>();
                                            if (chart != null && chart.size() > 0) {
                                                for (int i = 0; i < chart.size(); i++) {
                                                    GraphDataBean graphDataBean = new GraphDataBean();
                                                    graphDataBean.setName(chart.get(i).getName());
                                                    graphDataBean.setNumber(chart.get(i).getCount());
                                                    graphDataBean.setCount(chart.get(i).getCount());
                                                    graphDataBean.setValue(chart.get(i).getCount());
                                                    graphDataBean.setCount_rate(NumberUtils.getBiaFenBiDelete(chart.get(i).getCount_ratio()));
                                                    graphDataBean.setAmount_rate(NumberUtils.getBiaFenBiDelete(chart.get(i).getCount_ratio()));
                                                    graphDataBean.setId(chart.get(i).getId());
                                                    graphDataBean.setAmount(chart.get(i).getAmount() + "");
                                                    chartListArea.add(graphDataBean);
                                                }
                                            }
                                            areaChartBean.setTitleName1(mContext.getString(R.string.上市公司数_家_));
                                            areaChartBean.setTitleName2(mContext.getString(R.string.金额_亿元_));
                                            areaChartBean.setTitleZhanbi(mContext.getString(R.string.比例));
                                            areaChartBean.setGoBackTitle(mContext.getString(R.string.返回上一步));
                                            areaChartBean.setCurrent_time(mContext.getString(R.string.数据更新于_) + DataUtils.getCurrentTime(mContext));
                                            areaChartBean.setFirstLever(false);
                                            areaChartBean.setTitleName(mContext.getString(R.string.上市公司数_家_));
                                            areaChartBean.setChart(ArrayListUtils.subArrayList(chartListArea, 10));
                                            NumberUtils.setChartMaxNumber(areaChartBean);
                                            // As above, a result that arrives before this page
                                            // loads is discarded, not cached.
                                            if (loadFinishedAreaTree1) {
                                                echart_area_jingrongqushi_1.refreshEchartsWithOption(JSON.toJSONString(areaChartBean));
                                            }
                                        }

                                        @Override
                                        public void onError(Throwable e) {
                                            super.onError(e);
                                        }
                                    });
                        }
                    } else if (s.contains("bestla://backArea")) {
                        // Restores the shared areaDataTree, so both tree charts go back to the
                        // same top level.
                        if (loadFinishedAreaTree1 && areaDataTree != null) {
                            echart_area_jingrongqushi_1.refreshEchartsWithOption(JSON.toJSONString(areaDataTree));
                        }
                    } else if (s.startsWith("http:") || s.startsWith("https:")) {
                        view.loadUrl(s);
                    }
                    return true;
                } catch (Exception e) {
                    return false;
                }
            }
        });

        // The list order fixes the positions: 0 is quantity distribution, 1 is capital
        // distribution. These positions are stored in areaFirstIndex.
        List<String> blockList = new ArrayList<>();
        blockList.add(mContext.getString(R.string.数量分布));
        blockList.add(mContext.getString(R.string.注资分布));
        radio_button_area.setData(blockList);

        radio_button_area.setOnSelectListener(new RectangleRadioButtonView.OnSelectListener() {
            @Override
            public void onSelect(int position) {
                // Store the choice before the reload so that loadWebviewArea reads the new index.
                areaFirstIndex = position;
                loadWebviewArea();
            }
        });

        ArrayList<IdNameBean> areaSecondList = new ArrayList<>();
        // The ids "0" and "1" line up with the positions reported to onClickFilter and stored in
        // areaSecondIndex.
        areaSecondList.add(new IdNameBean("0", mContext.getString(R.string.数值分析)));
        areaSecondList.add(new IdNameBean("1", mContext.getString(R.string.占比分析)));
        focus_view_area.setSortList(areaSecondList);
        focus_view_area.setOnClickSortListener(new EventAnalysisFilterView.OnClickSortListener() {
            @Override
            public void onClickFilter(int position) {
                areaSecondIndex = position;
                loadWebviewArea();
            }

            @Override
            public void downloadClick() {
                // The filter view's download action and the on_tv_download_diqu button both export
                // the area charts through the same method.
                downLoadEchartsArea();
            }
        });
    }
    @OnClick(R.id.on_tv_download_diqu)
    void on_tv_download_diqu(){
        downLoadEchartsArea();
    }

    /**
     * Listed-company area analysis screen with count and amount bar charts, two tree charts and a
     * region list. All of them are filled from one stockAnalysisChart request.
     */

    /**
     * 地区分析————————————————————————————————————————————————————————————————————————————————————————
     */

    public void requestAreaAllData() {

        Map<String, Object> map = new HashMap<>();
        map.clear();
        map.put("type", "district");
        map.put("district_type", district_type);
        map.put("stock_type", stock_type);
        map.put("country_id", "7066");
        ArrayListUtils.addStockFilterMap(map, stock_type, market_type, stock_sector, industry_id, district_type, province_id
                , city_id, time_range, is_delist, stage_id, pick_date, country_id);
        // Several filter fields start as null, so the map goes through removeNullMap before it is
        // sent.
        Map<String, Object> map2 = ArrayListUtils.removeNullMap(map);
        RequestManager.setSchedulers(RequestManager.getInstanceRx().getServiceRx().stockAnalysisChart(map2))
                .subscribe(new BackGroundSubscriber<ProjectAnalysisOverallBean>(context) {

                    @Override
                    public void onSuccess(ProjectAnalysisOverallBean bean) {
                        super.onSuccess(bean);

                        // A null bean or an empty chart list shows the empty image and hides the
                        // download action instead of drawing anything.
                        if (bean != null && bean.getChart() != null && bean.getChart().size() > 0) {
                            ll_content_area.setVisibility(View.VISIBLE);
                            empty_area.setVisibility(View.GONE);

                            if (focus_view_area != null) {
                                focus_view_area.setDownloadVisibility();
                            }

                            // Each response row becomes a GraphDataBean. Count becomes number and
                            // amount is stored as text.
                            ArrayList<EventAnalysisOverallItemBean> chart = bean.getChart();
                            EventChartBean eventChartBean = new EventChartBean();
                            List<GraphDataBean> dataBeanList = new ArrayList<>();
                            if (chart != null && chart.size() > 0) {
                                for (int i = 0; i < chart.size(); i++) {
                                    GraphDataBean graphDataBean = new GraphDataBean();
                                    graphDataBean.setName(chart.get(i).getName());
                                    graphDataBean.setNumber(chart.get(i).getCount());
                                    graphDataBean.setAmount(chart.get(i).getAmount() + "");
                                    dataBeanList.add(graphDataBean);
                                }
                            }
                            eventChartBean.setChart(dataBeanList);
                            eventChartBean.setTitleName1(mContext.getString(R.string.上市公司_家_));
                            eventChartBean.setTitleName2(mContext.getString(R.string.总市值_亿元_));
                            eventChartBean.setFirstLever(true);
                            // Called after setChart so it sees the finished list. For the amount
                            // chart it runs after sorting.
                            NumberUtils.setChartMaxNumber(eventChartBean);
                            areaDataBar1 = eventChartBean;
                            if (loadFinishedAreaQuShi && areaDataBar1 != null) {
                                echart_area_qushi.refreshEchartsWithOption
                                        (JSON.toJSONString(areaDataBar1));
                            }
//                            地区-上市公司-金额
                            EventChartBean eventChartBean2 = new EventChartBean();
                            List<GraphDataBean> dataBeanList2 = new ArrayList<>();
                            if (chart != null && chart.size() > 0) {
                                for (int i = 0; i < chart.size(); i++) {
                                    GraphDataBean graphDataBean = new GraphDataBean();
                                    graphDataBean.setName(chart.get(i).getName());
                                    graphDataBean.setNumber(chart.get(i).getCount());
                                    graphDataBean.setAmount(chart.get(i).getAmount() + "");
                                    dataBeanList2.add(graphDataBean);
                                }
                            }
                            eventChartBean2.setChart(dataBeanList2);
                            eventChartBean2.setTitleName1(mContext.getString(R.string.上市公司_家_));
                            eventChartBean2.setTitleName2(mContext.getString(R.string.总市值_亿元_));
                            eventChartBean2.setFirstLever(true);

                            // Only the amount list is sorted, so the first bar chart keeps the
                            // server's order. The lists are built separately so this sort cannot
                            // reorder that one.
                            ArrayListUtils.sortForAmountList(dataBeanList2);
                            NumberUtils.setChartMaxNumber(eventChartBean2);
                            areaDataBar2 = eventChartBean2;

                            if (loadFinishedAreaQuShi2 && areaDataBar2 != null) {
                                echart_area_qushi_2.refreshEchartsWithOption
                                        (JSON.toJSONString(areaDataBar2));
                            }
//                            地区分布，取前10条
                            EventChartBean eventChartBean3 = new EventChartBean();
                            // Unlike the bar lists, these entries also carry count, value, both
                            // ratios and id.
                            List<GraphDataBean> dataBeanList4 = new ArrayList<>();
                            if (chart != null && chart.size() > 0) {
                                for (int i = 0; i < chart.size(); i++) {
                                    GraphDataBean graphDataBean = new GraphDataBean();
                                    graphDataBean.setName(chart.get(i).getName());
                                    graphDataBean.setNumber(chart.get(i).getCount());
                                    graphDataBean.setCount(chart.get(i).getCount());
                                    graphDataBean.setValue(chart.get(i).getCount());
                                    graphDataBean.setCount_rate(NumberUtils.getBiaFenBiDelete(chart.get(i).getCount_ratio()));
                                    graphDataBean.setAmount_rate(NumberUtils.getBiaFenBiDelete(chart.get(i).getAmount_ratio()));
                                    graphDataBean.setId(chart.get(i).getId());
                                    graphDataBean.setAmount(chart.get(i).getAmount() + "");
                                    dataBeanList4.add(graphDataBean);
                                }
                            }
                            eventChartBean3.setTitleName1(mContext.getString(R.string.上市公司数_家_));
                            eventChartBean3.setTitleName2(mContext.getString(R.string.金额_亿元_));
                            eventChartBean3.setTitleZhanbi(mContext.getString(R.string.比例));
                            eventChartBean3.setGoBackTitle(mContext.getString(R.string.返回上一步));
                            eventChartBean3.setCurrent_time(mContext.getString(R.string.数据更新于_) + DataUtils.getCurrentTime(mContext));
                            eventChartBean3.setFirstLever(true);
                            eventChartBean3.setTitleName(mContext.getString(R.string.上市公司数_家_));
                            // The list is mapped in full and then cut to 10 entries. With 25
                            // regions, both tree charts get 10 entries while each bar chart gets
                            // all 25.
                            eventChartBean3.setChart(ArrayListUtils.subArrayList(dataBeanList4, 10));
                            NumberUtils.setChartMaxNumber(eventChartBean3);
                            areaDataTree = eventChartBean3;
                            if (loadFinishedAreaTree && areaDataTree != null) {
                                echart_area_jingrongqushi.refreshEchartsWithOption
                                        (JSON.toJSONString(areaDataTree));
                            }

                            // Both tree charts receive the same areaDataTree. areaFirstIndex in
                            // loadWebviewArea decides which of them is shown.
                            if (loadFinishedAreaTree1 && areaDataTree != null) {
                                echart_area_jingrongqushi_1.refreshEchartsWithOption
                                        (JSON.toJSONString(areaDataTree));
                            }
                        } else {
                            ll_content_area.setVisibility(View.GONE);
                            empty_area.setVisibility(View.VISIBLE);

                            // focus_view_area is null-checked here and in the branch above, while
                            // the other views are used directly.
                            if (focus_view_area != null) {
                                focus_view_area.setDownloadGone();
                            }
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                    }

                });

    }

    /*
     *加载webview地区分析
     */
    private void loadWebviewArea() {
        // areaFirstIndex picks the count charts (0) or the amount charts (1). areaSecondIndex
        // picks the bar chart (0) or the tree chart with the region list (1). Any other value
        // leaves visibility unchanged, and only the chart made visible is reloaded.
        if (areaFirstIndex == 0) {
            if (areaSecondIndex == 0) {
                echart_area_qushi.setVisibility(View.VISIBLE);
                echart_area_qushi_2.setVisibility(View.GONE);
                echart_area_jingrongqushi.setVisibility(View.GONE);
                echart_area_jingrongqushi_1.setVisibility(View.GONE);
                rv_area_jinrong.setVisibility(View.GONE);
                echart_area_qushi.reload();
            } else if (areaSecondIndex == 1) {
                echart_area_qushi.setVisibility(View.GONE);
                echart_area_qushi_2.setVisibility(View.GONE);
                echart_area_jingrongqushi.setVisibility(View.VISIBLE);
                echart_area_jingrongqushi_1.setVisibility(View.GONE);
                rv_area_jinrong.setVisibility(View.VISIBLE);
                echart_area_jingrongqushi.reload();
            }
        } else if (areaFirstIndex == 1) {
            if (areaSecondIndex == 0) {
                echart_area_qushi.setVisibility(View.GONE);
                echart_area_qushi_2.setVisibility(View.VISIBLE);
                echart_area_jingrongqushi.setVisibility(View.GONE);
                echart_area_jingrongqushi_1.setVisibility(View.GONE);
                rv_area_jinrong.setVisibility(View.GONE);
                echart_area_qushi_2.reload();
            } else if (areaSecondIndex == 1) {
                echart_area_qushi.setVisibility(View.GONE);
                echart_area_qushi_2.setVisibility(View.GONE);
                echart_area_jingrongqushi.setVisibility(View.GONE);
                echart_area_jingrongqushi_1.setVisibility(View.VISIBLE);
                rv_area_jinrong.setVisibility(View.VISIBLE);
                echart_area_jingrongqushi_1.reload();
            }
        }
    }

    /**
     * Captures the chart that loadWebviewArea made visible, using the same index pairs.
     */
    public void downLoadEchartsArea() {

        // Nothing is captured, and the title is not set, when the privilege check returns false.
        boolean dialog = FocusDialog.getUserAuthClickAnalysis(mContext, AnalysisUtils.privilege_download_market_analysis_v2);
        if (!dialog) {
            return;
        }

        // The title is set in the shared InstanceBean before the capture starts.
        InstanceBean.getInstanceBean().setAnalysis_title(mContext.getString(R.string.上市公司地区分析));
        // getBase64Image is a call on a view, so it is run on the UI thread.
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if (areaFirstIndex == 0) {
                    if (areaSecondIndex == 0) {
                        echart_area_qushi.getBase64Image();
                    } else if (areaSecondIndex == 1) {
                        echart_area_jingrongqushi.getBase64Image();
                    }
                } else if (areaFirstIndex == 1) {
                    if (areaSecondIndex == 0) {
                        echart_area_qushi_2.getBase64Image();
                    } else if (areaSecondIndex == 1) {
                        echart_area_jingrongqushi_1.getBase64Image();
                    }
                }
            }
        });
    }

    /**
     * Screen of stock event charts. Each chart is drawn in a CustomEchart WebView from an
     * EventChartBean serialised with fastjson, and some charts have a grid below them.
     */

    /**
     * One adapter per chart that has a grid; each is created in initEchartsRound.
     */
    private CicleEchartsAdapter stockEventAdapter34, stockEventAdapter38, stockEventAdapter310;
    /**
     * Top-level data for each chart. onPageFinished and the back link draw from these fields, and
     * a null bean means nothing is drawn.
     */
    /**
     * The suffix ties each bean to the CustomEchart with the same suffix. The first digit is the
     * time_type phase: 11 to 20 before_ipo, 21 to 28 ipo, 31 to 310 after_ipo. Within a phase,
     * pairs follow the request order: event, industry, district, stage, then currency. For
     * example, 16 is the before_ipo district drilldown, 26 the ipo one and 36 the after_ipo one.
     * The ipo phase makes no currency request, so it stops at 28.
     */
    private EventChartBean stockEventChartBean11;
    private EventChartBean stockEventChartBean12;
    private EventChartBean stockEventChartBean13;
    private EventChartBean stockEventChartBean14;
    private EventChartBean stockEventChartBean15;
    private EventChartBean stockEventChartBean16;
    private EventChartBean stockEventChartBean17;
    private EventChartBean stockEventChartBean18;
    private EventChartBean stockEventChartBean19;
    private EventChartBean stockEventChartBean20;
    private EventChartBean stockEventChartBean21;
    private EventChartBean stockEventChartBean22;
    private EventChartBean stockEventChartBean23;
    private EventChartBean stockEventChartBean24;
    private EventChartBean stockEventChartBean25;
    private EventChartBean stockEventChartBean26;
    private EventChartBean stockEventChartBean27;
    private EventChartBean stockEventChartBean28;
    private EventChartBean stockEventChartBean31;

    private boolean loadFinishedStockEvent11 = false;
    private boolean loadFinishedStockEvent12 = false;
    private boolean loadFinishedStockEvent13 = false;
    private boolean loadFinishedStockEvent14 = false;
    private boolean loadFinishedStockEvent15 = false;
    private boolean loadFinishedStockEvent16 = false;
    private boolean loadFinishedStockEvent17 = false;
    private boolean loadFinishedStockEvent18 = false;
    private boolean loadFinishedStockEvent19 = false;
    private boolean loadFinishedStockEvent20 = false;
    private boolean loadFinishedStockEvent21 = false;
    private boolean loadFinishedStockEvent22 = false;
    private boolean loadFinishedStockEvent23 = false;
    private boolean loadFinishedStockEvent24 = false;
    private boolean loadFinishedStockEvent25 = false;
    private boolean loadFinishedStockEvent26 = false;
    private boolean loadFinishedStockEvent27 = false;
    private boolean loadFinishedStockEvent28 = false;
    private boolean loadFinishedStockEvent31 = false;
    private boolean loadFinishedStockEvent32 = false;
    private boolean loadFinishedStockEvent33 = false;
    private boolean loadFinishedStockEvent34 = false;
    private boolean loadFinishedStockEvent35 = false;
    private boolean loadFinishedStockEvent36 = false;
    private boolean loadFinishedStockEvent37 = false;
    private boolean loadFinishedStockEvent38 = false;
    private boolean loadFinishedStockEvent39 = false;
    private boolean loadFinishedStockEvent310 = false;

    private List<GraphDataBean> stockEvent_array14 = new ArrayList<>();
    private List<GraphDataBean> stockEvent_array18 = new ArrayList<>();
    private List<GraphDataBean> stockEvent_array20 = new ArrayList<>();
    private List<GraphDataBean> stockEvent_array24 = new ArrayList<>();
    private List<GraphDataBean> stockEvent_array28 = new ArrayList<>();
    private List<GraphDataBean> stockEvent_array34 = new ArrayList<>();
    private List<GraphDataBean> stockEvent_array38 = new ArrayList<>();
    private List<GraphDataBean> stockEvent_array310 = new ArrayList<>();

    /**
     * Sets up every chart WebView and the grids under some of the charts. Each chart has a load
     * flag and a bean, and onPageFinished sets the flag and draws the bean if it is already there.
     * This must run after ButterKnife binding, because every bound view is used here. It must also
     * run before a chart page finishes loading: a page that finishes under the default client
     * never sets its flag, so its bean is never drawn from here.
     */
    private void initEchartsRound() {


        echart_stock_event_11.setEchartType(1007);
        echart_stock_event_11.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                // The flag is set just before the test, so only the bean's null check decides
                // whether anything is drawn. onPageFinished fires on every page load in this view,
                // so each load pushes the bean again.
                loadFinishedStockEvent11 = true;
                // With no bean yet, nothing is drawn at this point.
                if (loadFinishedStockEvent11 && stockEventChartBean11 != null) {
                    echart_stock_event_11.refreshEchartsWithOption(JSON.toJSONString(stockEventChartBean11));
                }
            }
        });

        echart_stock_event_12.setEchartType(2004);
        echart_stock_event_12.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                loadFinishedStockEvent12 = true;
                if (loadFinishedStockEvent12 && stockEventChartBean12 != null) {
                    echart_stock_event_12.refreshEchartsWithOption(JSON.toJSONString(stockEventChartBean12));
                }
            }
        });


        echart_stock_event_13.setEchartType(1007);
        echart_stock_event_13.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                loadFinishedStockEvent13 = true;
                if (loadFinishedStockEvent13 && stockEventChartBean13 != null) {
                    echart_stock_event_13.refreshEchartsWithOption(JSON.toJSONString(stockEventChartBean13));
                }
            }
        });


        // The charts set to type 5000 are the ones with a four-column grid below them: 14, 18, 20,
        // 24, 28, 34, 38 and 310.
        echart_stock_event_14.setEchartType(5000);
        echart_stock_event_14.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                loadFinishedStockEvent14 = true;
                if (loadFinishedStockEvent14 && stockEventChartBean14 != null) {
                    echart_stock_event_14.refreshEchartsWithOption(JSON.toJSONString(stockEventChartBean14));
                }
            }
        });

        // Four columns per row, so six items lay out as a row of four and a row of two.
        rv_stock_event_14.setLayoutManager(new GridLayoutManager(mContext, 4));
        // The adapter is handed the list object that stockEvent_array14 holds at this moment.
        // Pointing that field at a new list later does not change what was passed here.
        stockEventAdapter14 = new CicleEchartsAdapter(mContext, stockEvent_array14);
        rv_stock_event_14.setAdapter(stockEventAdapter14);


        echart_stock_event_15.setEchartType(1007);
        echart_stock_event_15.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                loadFinishedStockEvent15 = true;
                if (loadFinishedStockEvent15 && stockEventChartBean15 != null) {
                    echart_stock_event_15.refreshEchartsWithOption(JSON.toJSONString(stockEventChartBean15));
                }
            }
        });


        // Charts 16, 26 and 36 use type 7002 and are the only ones with a drill-down handler. All
        // the others only redraw when their page finishes loading.
        echart_stock_event_16.setEchartType(7002);
        echart_stock_event_16.setWebViewClient(new WebViewClient() {


            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                loadFinishedStockEvent16 = true;
                if (loadFinishedStockEvent16 && stockEventChartBean16 != null) {
                    echart_stock_event_16.refreshEchartsWithOption(JSON.toJSONString(stockEventChartBean16));
                }
            }

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                try {
                    // Matched with contains, not startsWith, and tested before the other branches.
                    // Any URL holding this text anywhere, an http one included, takes this branch.
                    if (url.contains("bestla://changeArea")) {
                        if (url.split("=").length >= 2) {
                            String provinceid = url.split("=")[1];
                            Map<String, Object> map = new HashMap<>();
                            map.clear();
                            map.put("province_id", provinceid);
                            map.put("type", "event_district");
                            map.put("stock_type", stock_type);
                            map.put("district_type", district_type);
                            // This is the only filter value that differs among charts 16, 26 and
                            // 36: before_ipo here, ipo in 26 and after_ipo in 36. The three
                            // handlers are otherwise the same, so a change to one has to be copied
                            // to the other two.
                            map.put("time_type", "before_ipo");
                            map.put("country_id", "7066");
                            // Runs after the fixed entries above. Since HashMap.put overwrites,
                            // any key this call sets, country_id included, replaces the value put
                            // earlier.
                            ArrayListUtils.addStockFilterMap(map, stock_type, market_type, stock_sector, industry_id, district_type, provinceid, city_id, time_range, is_delist, stage_id, pick_date, country_id);
                            RequestManager.setSchedulers(RequestManager.getInstanceRx().getServiceRx().giantDistrictAnalysis(ArrayListUtils.removeNullMap(map))).subscribe(new BackGroundSubscriber<ProjectAnalysisOverallBean>(context) {
                                public void onSuccess(ProjectAnalysisOverallBean bean) {
                                    super.onSuccess(bean);
                                    // A null or empty reply leaves the chart showing what it
                                    // showed before; no empty state is drawn.
                                    if (bean != null && bean.getData() != null && bean.getData().size() != 0) {
                                        ArrayList<EventAnalysisOverallItemBean> dataArray = bean.getData();
                                        EventChartBean entity = new EventChartBean();
                                        List<GraphDataBean> list1 = new ArrayList<>();
                                        // Always true here, because the check above already
                                        // required a non-empty list.
                                        if (dataArray != null && dataArray.size() > 0) {
                                            for (int i = 0; i < dataArray.size(); i++) {
                                                GraphDataBean bean1 = new GraphDataBean();
                                                bean1.setName(dataArray.get(i).getName());
                                                // Number, count and value all get the same count. If
                                                // the source of one changes without the others, they
                                                // stop agreeing.
                                                bean1.setNumber(dataArray.get(i).getCount());//动态的下级几个省份
                                                bean1.setCount(dataArray.get(i).getCount());
                                                bean1.setValue(dataArray.get(i).getCount());//barchart
                                                bean1.setCount_rate(NumberUtils.getBiaFenBiDelete(dataArray.get(i).getCount_ratio()));
                                                bean1.setAmount_rate(NumberUtils.getBiaFenBiDelete(dataArray.get(i).getAmount_ratio()));
                                                bean1.setId(dataArray.get(i).getId());//需要上级id
                                                // Amount is stored as text, built by string
                                                // concatenation.
                                                bean1.setAmount("" + dataArray.get(i).getAmount());//sum
                                                list1.add(bean1);
                                            }
                                        }
                                        // Titles are read from string resources on each reply, so
                                        // they follow the current locale.
                                        entity.setTitleName1(mContext.getString(R.string.上市公司数_家_));
                                        entity.setTitleName2(mContext.getString(R.string.金额_亿元_));
                                        entity.setTitleZhanbi(mContext.getString(R.string.比例));
                                        entity.setGoBackTitle(mContext.getString(R.string.返回上一步));
                                        entity.setCurrent_time(mContext.getString(R.string.数据更新于_) + DataUtils.getCurrentTime(mContext));
                                        // False marks this entity as below the first level, and it
                                        // goes with the go-back title set above. The back link
                                        // then restores stockEventChartBean16.
                                        entity.setFirstLever(false);
                                        // Only the list passed through subArrayList with a limit
                                        // of 10 reaches the chart. The full list1 is not kept
                                        // anywhere.
                                        entity.setChart(ArrayListUtils.subArrayList(list1, 10));
                                        // Called after setChart, on the entity holding the limited
                                        // list.
                                        NumberUtils.setChartMaxNumber(entity);
                                        // If the page has not finished loading, this drilled
                                        // entity is dropped, not stored. It is never shown later,
                                        // because onPageFinished only pushes
                                        // stockEventChartBean16.
                                        if (loadFinishedStockEvent16) {
                                            echart_stock_event_16.refreshEchartsWithOption(JSON.toJSONString(entity));
                                        }
                                    }

                                }

                                // Errors go only to the subscriber base class; the chart keeps its
                                // current view.
                                @Override
                                public void onError(Throwable e) {
                                    super.onError(e);
                                }
                            });
                        }

                    } else if (url.contains("bestla://backArea")) {
                        // The drilled entity is never kept, so going back always redraws
                        // stockEventChartBean16, never an earlier drill level. With no stored bean
                        // nothing is redrawn and the drilled view stays.
                        if (loadFinishedStockEvent16 && stockEventChartBean16 != null) {
                            echart_stock_event_16.refreshEchartsWithOption(JSON.toJSONString(stockEventChartBean16));
                        }
                    } else if (url.startsWith("http:") || url.startsWith("https:")) {
                        // Loads into the chart's own WebView, replacing the chart page.
                        // onPageFinished then runs again for that page, sets the flag and pushes
                        // the stored bean.
                        view.loadUrl(url);
                    }
                    // True for every branch, unknown schemes included, so the WebView never
                    // navigates on its own from this page.
                    return true;
                } catch (Exception e) {
                    // Any exception returns false, and the WebView then loads the URL itself. A
                    // null url is one example, since it fails on contains.
                    return false;
                }
            }

        });


        echart_stock_event_17.setEchartType(1007);
        echart_stock_event_17.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                loadFinishedStockEvent17 = true;
                if (loadFinishedStockEvent17 && stockEventChartBean17 != null) {
                    echart_stock_event_17.refreshEchartsWithOption(JSON.toJSONString(stockEventChartBean17));
                }
            }
        });


        echart_stock_event_18.setEchartType(5000);
        echart_stock_event_18.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                loadFinishedStockEvent18 = true;
                if (loadFinishedStockEvent18 && stockEventChartBean18 != null) {
                    echart_stock_event_18.refreshEchartsWithOption(JSON.toJSONString(stockEventChartBean18));
                }
            }
        });

        rv_stock_event_18.setLayoutManager(new GridLayoutManager(mContext, 4));
        stockEventAdapter18 = new CicleEchartsAdapter(mContext, stockEvent_array18);
        rv_stock_event_18.setAdapter(stockEventAdapter18);

        echart_stock_event_19.setEchartType(1007);
        echart_stock_event_19.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                loadFinishedStockEvent19 = true;
                if (loadFinishedStockEvent19 && stockEventChartBean19 != null) {
                    echart_stock_event_19.refreshEchartsWithOption(JSON.toJSONString(stockEventChartBean19));
                }
            }
        });


        echart_stock_event_20.setEchartType(5000);
        echart_stock_event_20.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                loadFinishedStockEvent20 = true;
                if (loadFinishedStockEvent20 && stockEventChartBean20 != null) {
                    echart_stock_event_20.refreshEchartsWithOption(JSON.toJSONString(stockEventChartBean20));
                }
            }
        });

        rv_stock_event_20.setLayoutManager(new GridLayoutManager(mContext, 4));
        stockEventAdapter20 = new CicleEchartsAdapter(mContext, stockEvent_array20);
        rv_stock_event_20.setAdapter(stockEventAdapter20);


        echart_stock_event_21.setEchartType(1007);
        echart_stock_event_21.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                loadFinishedStockEvent21 = true;
                if (loadFinishedStockEvent21 && stockEventChartBean21 != null) {
                    echart_stock_event_21.refreshEchartsWithOption(JSON.toJSONString(stockEventChartBean21));
                }
            }
        });


        echart_stock_event_22.setEchartType(2004);
        echart_stock_event_22.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                loadFinishedStockEvent22 = true;
                if (loadFinishedStockEvent22 && stockEventChartBean22 != null) {
                    echart_stock_event_22.refreshEchartsWithOption(JSON.toJSONString(stockEventChartBean22));
                }
            }
        });


        echart_stock_event_23.setEchartType(1007);
        echart_stock_event_23.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                loadFinishedStockEvent23 = true;
                if (loadFinishedStockEvent23 && stockEventChartBean23 != null) {
                    echart_stock_event_23.refreshEchartsWithOption(JSON.toJSONString(stockEventChartBean23));
                }
            }
        });


        echart_stock_event_24.setEchartType(5000);
        echart_stock_event_24.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                loadFinishedStockEvent24 = true;
                if (loadFinishedStockEvent24 && stockEventChartBean24 != null) {
                    echart_stock_event_24.refreshEchartsWithOption(JSON.toJSONString(stockEventChartBean24));
                }
            }
        });

        rv_stock_event_24.setLayoutManager(new GridLayoutManager(mContext, 4));
        stockEventAdapter24 = new CicleEchartsAdapter(mContext, stockEvent_array24);
        rv_stock_event_24.setAdapter(stockEventAdapter24);


        echart_stock_event_25.setEchartType(1007);
        echart_stock_event_25.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                loadFinishedStockEvent25 = true;
                if (loadFinishedStockEvent25 && stockEventChartBean25 != null) {
                    echart_stock_event_25.refreshEchartsWithOption(JSON.toJSONString(stockEventChartBean25));
                }
            }
        });


        echart_stock_event_26.setEchartType(7002);
        echart_stock_event_26.setWebViewClient(new WebViewClient() {


            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                loadFinishedStockEvent26 = true;
                if (loadFinishedStockEvent26 && stockEventChartBean26 != null) {
                    echart_stock_event_26.refreshEchartsWithOption(JSON.toJSONString(stockEventChartBean26));
                }
            }

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                try {
                    // Same handling as chart 16. The only difference in the request is the
                    // time_type below.
                    if (url.contains("bestla://changeArea")) {
                        //切换视图显示，链接跳转不执行
                        if (url.split("=").length >= 2) {
                            String provinceid = url.split("=")[1];
                            Map<String, Object> map = new HashMap<>();
                            map.clear();
                            map.put("province_id", provinceid);
                            map.put("type", "event_district");
                            map.put("stock_type", stock_type);
                            map.put("district_type", district_type);
                            // ipo here. before_ipo in chart 16 and after_ipo in chart 36 are the
                            // only differences among the three requests.
                            map.put("time_type", "ipo");
                            map.put("country_id", "7066");
                            ArrayListUtils.addStockFilterMap(map, stock_type, market_type, stock_sector, industry_id, district_type, provinceid, city_id, time_range, is_delist, stage_id, pick_date, country_id);
                            RequestManager.setSchedulers(RequestManager.getInstanceRx().getServiceRx().giantDistrictAnalysis(ArrayListUtils.removeNullMap(map))).subscribe(new BackGroundSubscriber<ProjectAnalysisOverallBean>(context) {
                                public void onSuccess(ProjectAnalysisOverallBean bean) {
                                    super.onSuccess(bean);
                                    if (bean != null && bean.getData() != null && bean.getData().size() != 0) {
                                        ArrayList<EventAnalysisOverallItemBean> dataArray = bean.getData();
                                        EventChartBean entity = new EventChartBean();
                                        List<GraphDataBean> list1 = new ArrayList<>();
                                        if (dataArray != null && dataArray.size() > 0) {
                                            for (int i = 0; i < dataArray.size(); i++) {
                                                GraphDataBean bean1 = new GraphDataBean();
                                                bean1.setName(dataArray.get(i).getName());
                                                bean1.setNumber(dataArray.get(i).getCount());//动态的下级几个省份
                                                bean1.setCount(dataArray.get(i).getCount());
                                                bean1.setValue(dataArray.get(i).getCount());//barchart
                                                bean1.setCount_rate(NumberUtils.getBiaFenBiDelete(dataArray.get(i).getCount_ratio()));
                                                bean1.setAmount_rate(NumberUtils.getBiaFenBiDelete(dataArray.get(i).getAmount_ratio()));
                                                bean1.setId(dataArray.get(i).getId());//需要上级id
                                                bean1.setAmount("" + dataArray.get(i).getAmount());//sum
                                                list1.add(bean1);
                                            }
                                        }
                                        entity.setTitleName1(mContext.getString(R.string.上市公司数_家_));
                                        entity.setTitleName2(mContext.getString(R.string.金额_亿元_));
                                        entity.setTitleZhanbi(mContext.getString(R.string.比例));
                                        entity.setGoBackTitle(mContext.getString(R.string.返回上一步));
                                        entity.setCurrent_time(mContext.getString(R.string.数据更新于_) + DataUtils.getCurrentTime(mContext));
                                        entity.setFirstLever(false);
                                        entity.setChart(ArrayListUtils.subArrayList(list1, 10));
                                        NumberUtils.setChartMaxNumber(entity);
                                        // As in chart 16, a drilled entity that arrives before the
                                        // page has loaded is dropped and never shown.
                                        if (loadFinishedStockEvent26) {
                                            echart_stock_event_26.refreshEchartsWithOption(JSON.toJSONString(entity));
                                        }
                                    }

                                }

                                @Override
                                public void onError(Throwable e) {
                                    super.onError(e);
                                }
                            });
                        }

                    } else if (url.contains("bestla://backArea")) {
                        //切换视图显示，链接跳转不执行
                        if (loadFinishedStockEvent26 && stockEventChartBean26 != null) {
                            // Always restores stockEventChartBean26, never an earlier drill level.
                            echart_stock_event_26.refreshEchartsWithOption(JSON.toJSONString(stockEventChartBean26));
                        }
                    } else if (url.startsWith("http:") || url.startsWith("https:")) {
                        view.loadUrl(url);
                    }
                    return true;
                } catch (Exception e) {
                    return false;
                }
            }
        });


        echart_stock_event_27.setEchartType(1007);
        echart_stock_event_27.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                loadFinishedStockEvent27 = true;
                if (loadFinishedStockEvent27 && stockEventChartBean27 != null) {
                    echart_stock_event_27.refreshEchartsWithOption(JSON.toJSONString(stockEventChartBean27));
                }
            }
        });


        echart_stock_event_28.setEchartType(5000);
        echart_stock_event_28.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                loadFinishedStockEvent28 = true;
                if (loadFinishedStockEvent28 && stockEventChartBean28 != null) {
                    echart_stock_event_28.refreshEchartsWithOption(JSON.toJSONString(stockEventChartBean28));
                }
            }
        });

        rv_stock_event_28.setLayoutManager(new GridLayoutManager(mContext, 4));
        stockEventAdapter28 = new CicleEchartsAdapter(mContext, stockEvent_array28);
        rv_stock_event_28.setAdapter(stockEventAdapter28);


        echart_stock_event_31.setEchartType(1007);
        echart_stock_event_31.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                loadFinishedStockEvent31 = true;
                if (loadFinishedStockEvent31 && stockEventChartBean31 != null) {
                    echart_stock_event_31.refreshEchartsWithOption(JSON.toJSONString(stockEventChartBean31));
                }
            }
        });


        echart_stock_event_32.setEchartType(2004);
        echart_stock_event_32.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                loadFinishedStockEvent32 = true;
                if (loadFinishedStockEvent32 && stockEventChartBean32 != null) {
                    echart_stock_event_32.refreshEchartsWithOption(JSON.toJSONString(stockEventChartBean32));
                }
            }
        });


        echart_stock_event_33.setEchartType(1007);
        echart_stock_event_33.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                loadFinishedStockEvent33 = true;
                if (loadFinishedStockEvent33 && stockEventChartBean33 != null) {
                    echart_stock_event_33.refreshEchartsWithOption(JSON.toJSONString(stockEventChartBean33));
                }
            }
        });


        echart_stock_event_34.setEchartType(5000);
        echart_stock_event_34.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                loadFinishedStockEvent34 = true;
                if (loadFinishedStockEvent34 && stockEventChartBean34 != null) {
                    echart_stock_event_34.refreshEchartsWithOption(JSON.toJSONString(stockEventChartBean34));
                }
            }
        });

        rv_stock_event_34.setLayoutManager(new GridLayoutManager(mContext, 4));
        stockEventAdapter34 = new CicleEchartsAdapter(mContext, stockEvent_array34);
        rv_stock_event_34.setAdapter(stockEventAdapter34);


        echart_stock_event_35.setEchartType(1007);
        echart_stock_event_35.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                loadFinishedStockEvent35 = true;
                if (loadFinishedStockEvent35 && stockEventChartBean35 != null) {
                    echart_stock_event_35.refreshEchartsWithOption(JSON.toJSONString(stockEventChartBean35));
                }
            }
        });


        echart_stock_event_36.setEchartType(7002);
        echart_stock_event_36.setWebViewClient(new WebViewClient() {


            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                loadFinishedStockEvent36 = true;
                if (loadFinishedStockEvent36 && stockEventChartBean36 != null) {
                    echart_stock_event_36.refreshEchartsWithOption(JSON.toJSONString(stockEventChartBean36));
                }
            }

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                try {
                    // Same handling as chart 16, except for time_type and the extra amount_display
                    // field.
                    if (url.contains("bestla://changeArea")) {
                        //切换视图显示，链接跳转不执行
                        if (url.split("=").length >= 2) {
                            String provinceid = url.split("=")[1];
                            Map<String, Object> map = new HashMap<>();
                            map.clear();
                            map.put("province_id", provinceid);
                            map.put("type", "event_district");
                            map.put("stock_type", stock_type);
                            map.put("district_type", district_type);
                            // after_ipo here, matched by before_ipo in chart 16 and ipo in chart
                            // 26.
                            map.put("time_type", "after_ipo");
                            map.put("country_id", "7066");
                            ArrayListUtils.addStockFilterMap(map, stock_type, market_type, stock_sector, industry_id, district_type, provinceid, city_id, time_range, is_delist, stage_id, pick_date, country_id);
                            RequestManager.setSchedulers(RequestManager.getInstanceRx().getServiceRx().giantDistrictAnalysis(ArrayListUtils.removeNullMap(map))).subscribe(new BackGroundSubscriber<ProjectAnalysisOverallBean>(context) {
                                public void onSuccess(ProjectAnalysisOverallBean bean) {
                                    super.onSuccess(bean);
                                    if (bean != null && bean.getData() != null && bean.getData().size() != 0) {
                                        ArrayList<EventAnalysisOverallItemBean> dataArray = bean.getData();
                                        EventChartBean entity = new EventChartBean();
                                        List<GraphDataBean> list1 = new ArrayList<>();
                                        if (dataArray != null && dataArray.size() > 0) {
                                            for (int i = 0; i < dataArray.size(); i++) {
                                                GraphDataBean bean1 = new GraphDataBean();
                                                bean1.setName(dataArray.get(i).getName());
                                                bean1.setNumber(dataArray.get(i).getCount());//动态的下级几个省份
                                                bean1.setCount(dataArray.get(i).getCount());
                                                bean1.setValue(dataArray.get(i).getCount());//barchart
                                                bean1.setCount_rate(NumberUtils.getBiaFenBiDelete(dataArray.get(i).getCount_ratio()));
                                                bean1.setAmount_rate(NumberUtils.getBiaFenBiDelete(dataArray.get(i).getAmount_ratio()));
                                                bean1.setId(dataArray.get(i).getId());//需要上级id
                                                // Only chart 36 also sets amount_display, to the
                                                // same text as amount.
                                                bean1.setAmount_display("" + dataArray.get(i).getAmount());//sum
                                                bean1.setAmount("" + dataArray.get(i).getAmount());//sum
                                                list1.add(bean1);
                                            }
                                        }
                                        entity.setTitleName1(mContext.getString(R.string.上市公司数_家_));
                                        entity.setTitleName2(mContext.getString(R.string.金额_亿元_));
                                        entity.setTitleZhanbi(mContext.getString(R.string.比例));
                                        entity.setGoBackTitle(mContext.getString(R.string.返回上一步));
                                        entity.setCurrent_time(mContext.getString(R.string.数据更新于_) + DataUtils.getCurrentTime(mContext));
                                        entity.setFirstLever(false);
                                        entity.setChart(ArrayListUtils.subArrayList(list1, 10));
                                        NumberUtils.setChartMaxNumber(entity);
                                        // A drilled entity that arrives before the page has loaded
                                        // is dropped and never shown.
                                        if (loadFinishedStockEvent36) {
                                            echart_stock_event_36.refreshEchartsWithOption(JSON.toJSONString(entity));
                                        }
                                    }

                                }

                                @Override
                                public void onError(Throwable e) {
                                    super.onError(e);
                                }
                            });
                        }

                    } else if (url.contains("bestla://backArea")) {
                        //切换视图显示，链接跳转不执行
                        if (loadFinishedStockEvent36 && stockEventChartBean36 != null) {
                            // Always restores stockEventChartBean36, never an earlier drill level.
                            echart_stock_event_36.refreshEchartsWithOption(JSON.toJSONString(stockEventChartBean36));
                        }

                    } else if (url.startsWith("http:") || url.startsWith("https:")) {
                        view.loadUrl(url);
                    }
                    return true;
                } catch (Exception e) {
                    return false;
                }
            }
        });


        echart_stock_event_37.setEchartType(1007);
        echart_stock_event_37.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                loadFinishedStockEvent37 = true;
                if (loadFinishedStockEvent37 && stockEventChartBean37 != null) {
                    echart_stock_event_37.refreshEchartsWithOption(JSON.toJSONString(stockEventChartBean37));
                }
            }
        });


        echart_stock_event_38.setEchartType(5000);
        echart_stock_event_38.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                loadFinishedStockEvent38 = true;
                if (loadFinishedStockEvent38 && stockEventChartBean38 != null) {
                    echart_stock_event_38.refreshEchartsWithOption(JSON.toJSONString(stockEventChartBean38));
                }
            }
        });

        rv_stock_event_38.setLayoutManager(new GridLayoutManager(mContext, 4));
        stockEventAdapter38 = new CicleEchartsAdapter(mContext, stockEvent_array38);
        rv_stock_event_38.setAdapter(stockEventAdapter38);


        echart_stock_event_39.setEchartType(1007);
        echart_stock_event_39.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                loadFinishedStockEvent39 = true;
                if (loadFinishedStockEvent39 && stockEventChartBean39 != null) {
                    echart_stock_event_39.refreshEchartsWithOption(JSON.toJSONString(stockEventChartBean39));
                }
            }
        });


        echart_stock_event_310.setEchartType(5000);
        echart_stock_event_310.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                loadFinishedStockEvent310 = true;
                if (loadFinishedStockEvent310 && stockEventChartBean310 != null) {
                    echart_stock_event_310.refreshEchartsWithOption(JSON.toJSONString(stockEventChartBean310));
                }
            }
        });

        rv_stock_event_310.setLayoutManager(new GridLayoutManager(mContext, 4));
        stockEventAdapter310 = new CicleEchartsAdapter(mContext, stockEvent_array310);
        rv_stock_event_310.setAdapter(stockEventAdapter310);

    }
    @BindView(R.id.tv_download_round)
    TextView tv_download_round;
    private EventChartBean stockEventChartBean32;
    private EventChartBean stockEventChartBean33;
    private EventChartBean stockEventChartBean34;
    private EventChartBean stockEventChartBean35;
    private EventChartBean stockEventChartBean36;
    private EventChartBean stockEventChartBean37;
    private EventChartBean stockEventChartBean38;
    private EventChartBean stockEventChartBean39;
    private EventChartBean stockEventChartBean310;


    /**
     * Sends fourteen chart requests, each subscribed on its own: five with time_type "before_ipo",
     * four with "ipo" and five with "after_ipo". No request waits on another, so responses can
     * arrive in any order. Each callback writes only its own bean fields, charts and adapter
     * lists, so the blocks can be reordered or removed without touching the others.
     */
    public void requestRoundAllData() {

        /**
         * IPO前数据接口
         */
        Map<String, Object> params_preipo_event = new HashMap<String, Object>();
        params_preipo_event.clear();
        // These keys are written before addStockFilterMap runs. If that call puts a value under
        // the same key, its value is the one sent.
        params_preipo_event.put("type", "event");
        params_preipo_event.put("stock_type", stock_type);
        params_preipo_event.put("district_type", district_type);
        params_preipo_event.put("time_type", "before_ipo");
        ArrayListUtils.addStockFilterMap(params_preipo_event, stock_type,market_type,stock_sector,industry_id,district_type,province_id,city_id,time_range,is_delist,stage_id,pick_date,country_id);
        // The map goes through ArrayListUtils.removeNullMap as the request is built. Entries added
        // after this line are not sent.
        RequestManager.setSchedulers(RequestManager.getInstanceRx().getServiceRx().stockAnalysisChart(ArrayListUtils.removeNullMap(params_preipo_event)))
                .subscribe(new BackGroundSubscriber<ProjectAnalysisOverallBean>(context) {
                    @Override
                    public void onSuccess(ProjectAnalysisOverallBean bean) {
                        // The base-class handling runs before any view here changes. Keep this
                        // call first.
                        super.onSuccess(bean);
                        // Of the fourteen requests here, only this one switches the whole section
                        // between content and the empty image. When before_ipo has data, every
                        // phase is shown, even if the later phases return nothing.
                        if (bean != null && bean.getChart() != null && bean.getChart().size() > 0) {
                            ll_content_zhengti.setVisibility(View.VISIBLE);
                            empty_zhengti.setVisibility(View.GONE);
                            tv_download_round.setVisibility(View.VISIBLE);

                            ArrayList<EventAnalysisOverallItemBean> itemBeans = bean.getChart();
                            // Each chart gets its own GraphDataBean objects. The growth rates
                            // added for chart 12 then never appear in chart 11's JSON.
                            EventChartBean event_1_bean = new EventChartBean();
                            List<GraphDataBean> event_1_array = new ArrayList<>();
                            for (int i = 0; i < itemBeans.size(); i++) {
                                GraphDataBean graphDataBean = new GraphDataBean();
                                graphDataBean.setName(itemBeans.get(i).getName());
                                graphDataBean.setNumber(itemBeans.get(i).getCount());
                                // Concatenating with "" gives the chart the amount as text,
                                // whatever type getAmount returns.
                                graphDataBean.setAmount("" + itemBeans.get(i).getAmount());

                                event_1_array.add(graphDataBean);
                            }
                            event_1_bean.setChart(event_1_array);
                            // The field and event_1_bean are the same object, so the titles set
                            // through the field still go into the JSON built below. Any setter
                            // must run before JSON.toJSONString, because the chart receives only
                            // the text made at that moment.
                            stockEventChartBean11 = event_1_bean;
                            stockEventChartBean11.setTitleName1(mContext.getString(R.string.事件数_个_));
                            stockEventChartBean11.setTitleName2(mContext.getString(R.string.金额_亿元_));
                            // The chart is drawn now only if its page has already finished
                            // loading. Otherwise nothing is drawn, and the bean stored in the
                            // field is the only copy of this result.
                            if (loadFinishedStockEvent11 && stockEventChartBean11 != null) {
                                echart_stock_event_11.refreshEchartsWithOption(JSON.toJSONString(stockEventChartBean11));
                            }

                            EventChartBean event_2_bean = new EventChartBean();
                            List<GraphDataBean> event_2_array = new ArrayList<>();
                            for (int i = 0; i < itemBeans.size(); i++) {
                                GraphDataBean graphDataBean = new GraphDataBean();
                                graphDataBean.setName(itemBeans.get(i).getName());
                                graphDataBean.setNumber(itemBeans.get(i).getCount());
                                graphDataBean.setAmount("" + itemBeans.get(i).getAmount());
                                //count_growth_rate 	事件数增速
                                //amount_growth_rate 	金额增速
                                graphDataBean.setCount_growth_rate(NumberUtils.getBiaFenBiDelete(itemBeans.get(i).getCount_growth_rate()));
                                graphDataBean.setAmount_growth_rate(NumberUtils.getBiaFenBiDelete(itemBeans.get(i).getAmount_growth_rate()));

                                event_2_array.add(graphDataBean);
                            }
                            event_2_bean.setChart(event_2_array);
                            event_2_bean.setTitleName1(mContext.getString(R.string.事件数增速));
                            event_2_bean.setTitleName2(mContext.getString(R.string.金额增速));
                            stockEventChartBean12 = event_2_bean;
                            if (loadFinishedStockEvent12 && stockEventChartBean12 != null) {
                                echart_stock_event_12.refreshEchartsWithOption(JSON.toJSONString(stockEventChartBean12));
                            }

                        } else {
                            ll_content_zhengti.setVisibility(View.GONE);
                            empty_zhengti.setVisibility(View.VISIBLE);
                            // INVISIBLE keeps the download label's space in the layout, while the
                            // content goes GONE. The header row therefore does not shift when data
                            // disappears.
                            tv_download_round.setVisibility(View.INVISIBLE);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        // A failed request is shown exactly like an empty result, so the user sees
                        // the empty image rather than stale charts.
                        ll_content_zhengti.setVisibility(View.GONE);
                        empty_zhengti.setVisibility(View.VISIBLE);
                        tv_download_round.setVisibility(View.INVISIBLE);
                    }
                });

        Map<String, Object> params_preipo_industry = new HashMap<String, Object>();
        params_preipo_industry.clear();
        params_preipo_industry.put("type", "event_industry");
        params_preipo_industry.put("stock_type", stock_type);
        params_preipo_industry.put("district_type", district_type);
        params_preipo_industry.put("time_type", "before_ipo");
        ArrayListUtils.addStockFilterMap(params_preipo_industry, stock_type,market_type,stock_sector,industry_id,district_type,province_id,city_id,time_range,is_delist,stage_id,pick_date,country_id);

        RequestManager.setSchedulers(RequestManager.getInstanceRx().getServiceRx().stockAnalysisChart(ArrayListUtils.removeNullMap(params_preipo_industry)))
                .subscribe(new BackGroundSubscriber<ProjectAnalysisOverallBean>(context) {
                    @Override
                    public void onSuccess(ProjectAnalysisOverallBean bean) {
                        // The base-class handling runs before the beans are built. Keep this call
                        // first.
                        super.onSuccess(bean);

                        //  股权事件-一级行业-IPO前
                        ArrayList<EventAnalysisOverallItemBean> itemBeans = bean.getChart();

                        EventChartBean event_bean = new EventChartBean();
                        List<GraphDataBean> event_array = new ArrayList<>();
                        for (int i = 0; i < itemBeans.size(); i++) {
                            GraphDataBean graphDataBean = new GraphDataBean();
                            graphDataBean.setName(itemBeans.get(i).getName());
                            graphDataBean.setNumber(itemBeans.get(i).getCount());
                            graphDataBean.setAmount("" + itemBeans.get(i).getAmount());

                            event_array.add(graphDataBean);
                        }
                        // Breakdown charts (industry, district, stage, currency) set FirstLever to
                        // true. The plain event charts 11, 12, 21, 22, 31 and 32 never set it.
                        event_bean.setFirstLever(true);
                        event_bean.setChart(event_array);
                        event_bean.setTitleName1(mContext.getString(R.string.事件数_个_));
                        event_bean.setTitleName2(mContext.getString(R.string.事件金额_亿元_));
                        stockEventChartBean13 = event_bean;
                        if (loadFinishedStockEvent13 && stockEventChartBean13 != null) {
                            echart_stock_event_13.refreshEchartsWithOption(JSON.toJSONString(stockEventChartBean13));
                        }


                        // The pie items carry only name and value, with the count as value. Number
                        // and amount are left unset.
                        EventChartBean chartCircleBean = new EventChartBean();
                        List<GraphDataBean> event_array4circle = new ArrayList<>();
                        for (int i = 0; i < itemBeans.size(); i++) {
                            GraphDataBean graphDataBean = new GraphDataBean();
                            graphDataBean.setName(itemBeans.get(i).getName());
                            graphDataBean.setValue(itemBeans.get(i).getCount());

                            event_array4circle.add(graphDataBean);
                        }
                        // The limit of 10 is passed here. The returned list feeds both the pie
                        // bean and the adapter list below, so the pie and its legend show the same
                        // entries.
                        List<GraphDataBean> event_array_gettop4circle12591012 = ArrayListUtils.subArrayListAddOther(mContext, event_array4circle, 10);
                        chartCircleBean.setChart(event_array_gettop4circle12591012);
                        chartCircleBean.setCicleName1(mContext.getString(R.string.数量_个_));
                        chartCircleBean.setCicleName2(mContext.getString(R.string.占比));
                        stockEventChartBean14 = chartCircleBean;
                        if (loadFinishedStockEvent14 && stockEventChartBean14 != null) {
                            echart_stock_event_14.refreshEchartsWithOption(JSON.toJSONString(stockEventChartBean14));
                        }
                        // Clearing before addAll makes a repeated response replace the adapter's
                        // items instead of appending to them.
                        stockEvent_array14.clear();
                        stockEvent_array14.addAll(event_array_gettop4circle12591012);
                        // The adapter is notified after the list is fully replaced, so it rebinds
                        // against the new contents.
                        stockEventAdapter14.notifyDataSetChanged();

                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);

                    }
                });
        Map<String, Object> params_preipo_district = new HashMap<String, Object>();
        params_preipo_district.clear();
        params_preipo_district.put("type", "event_district");
        params_preipo_district.put("stock_type", stock_type);
        params_preipo_district.put("district_type", district_type);
        params_preipo_district.put("time_type", "before_ipo");
        // Of the requests here, only the three district requests put a fixed country_id. It is
        // written before addStockFilterMap, which also receives the country_id field.
        params_preipo_district.put("country_id", "7066");
        ArrayListUtils.addStockFilterMap(params_preipo_district, stock_type,market_type,stock_sector,industry_id,district_type,province_id,city_id,time_range,is_delist,stage_id,pick_date,country_id);
        RequestManager.setSchedulers(RequestManager.getInstanceRx().getServiceRx().stockAnalysisChart(ArrayListUtils.removeNullMap(params_preipo_district)))
                .subscribe(new BackGroundSubscriber<ProjectAnalysisOverallBean>(context) {
                    @Override
                    public void onSuccess(ProjectAnalysisOverallBean bean) {
                        super.onSuccess(bean);

                        //  股权事件-行政区划-IPO前
                        if (bean == null || bean.getChart() == null || bean.getChart().size() <= 0) {
                            return;
                        }
                        ArrayList<EventAnalysisOverallItemBean> itemBeans = bean.getChart();

                        EventChartBean event_bean = new EventChartBean();
                        List<GraphDataBean> event_array = new ArrayList<>();
                        for (int i = 0; i < itemBeans.size(); i++) {
                            GraphDataBean graphDataBean = new GraphDataBean();
                            graphDataBean.setName(itemBeans.get(i).getName());
                            graphDataBean.setNumber(itemBeans.get(i).getCount());
                            graphDataBean.setAmount("" + itemBeans.get(i).getAmount());

                            event_array.add(graphDataBean);
                        }
                        event_bean.setChart(event_array);
                        event_bean.setFirstLever(true);
                        stockEventChartBean15 = event_bean;
                        stockEventChartBean15.setTitleName1(mContext.getString(R.string.事件数_个_));
                        stockEventChartBean15.setTitleName2(mContext.getString(R.string.事件金额_亿元_));
                        if (loadFinishedStockEvent15 && stockEventChartBean15 != null) {
                            echart_stock_event_15.refreshEchartsWithOption(JSON.toJSONString(stockEventChartBean15));
                        }


                        EventChartBean stockEvent4down_jinetop3down = new EventChartBean();
                        List<GraphDataBean> stockEvent_array_jinetop3down = new ArrayList<>();
                        for (int i = 0; i < itemBeans.size(); i++) {
                            GraphDataBean graphDataBean = new GraphDataBean();
                            graphDataBean.setName(itemBeans.get(i).getName());
                            graphDataBean.setNumber(itemBeans.get(i).getCount());

                            //count_rate 事件数比例 amount_rate 金额比例
                            graphDataBean.setCount(itemBeans.get(i).getCount());
                            graphDataBean.setValue(itemBeans.get(i).getCount());
                            graphDataBean.setCount_rate(NumberUtils.getBiaFenBiDelete(itemBeans.get(i).getCount_ratio()));
                            graphDataBean.setAmount_rate(NumberUtils.getBiaFenBiDelete(itemBeans.get(i).getAmount_ratio()));
                            graphDataBean.setId(itemBeans.get(i).getId());
                            // The amount is stored twice as the same text, in amount_display and
                            // amount.
                            graphDataBean.setAmount_display("" + itemBeans.get(i).getAmount());
                            graphDataBean.setAmount("" + itemBeans.get(i).getAmount());

                            stockEvent_array_jinetop3down.add(graphDataBean);
                        }
                        stockEvent4down_jinetop3down.setTitleName1(mContext.getString(R.string.上市公司数_家_));
                        stockEvent4down_jinetop3down.setTitleName2(mContext.getString(R.string.金额_亿元_));
                        stockEvent4down_jinetop3down.setTitleZhanbi(mContext.getString(R.string.比例));
                        stockEvent4down_jinetop3down.setGoBackTitle(mContext.getString(R.string.返回上一步));
                        // The timestamp is taken when this response is handled, not when the
                        // request was sent.
                        stockEvent4down_jinetop3down.setCurrent_time(mContext.getString(R.string.数据更新于_) + DataUtils.getCurrentTime(mContext));
                        stockEvent4down_jinetop3down.setFirstLever(true);
                        // Chart 15 above gets the full list. This drilldown chart gets only
                        // ArrayListUtils.subArrayList(..., 10).
                        stockEvent4down_jinetop3down.setChart(ArrayListUtils.subArrayList(stockEvent_array_jinetop3down, 10));
                        // This runs after setChart, so it works on the cut-down list this bean
                        // will serialize.
                        NumberUtils.setChartMaxNumber(stockEvent4down_jinetop3down);
                        stockEventChartBean16 = stockEvent4down_jinetop3down;
                        if (loadFinishedStockEvent16 && stockEventChartBean16 != null) {
                            echart_stock_event_16.refreshEchartsWithOption(JSON.toJSONString(stockEventChartBean16));
                        }

                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);

                    }
                });
        Map<String, Object> params_preipo_stageid = new HashMap<String, Object>();
        params_preipo_stageid.clear();
        params_preipo_stageid.put("type", "event_stage");
        params_preipo_stageid.put("stock_type", stock_type);
        params_preipo_stageid.put("district_type", district_type);
        params_preipo_stageid.put("time_type", "before_ipo");
        ArrayListUtils.addStockFilterMap(params_preipo_stageid, stock_type,market_type,stock_sector,industry_id,district_type,province_id,city_id,time_range,is_delist,stage_id,pick_date,country_id);
        RequestManager.setSchedulers(RequestManager.getInstanceRx().getServiceRx().stockAnalysisChart(ArrayListUtils.removeNullMap(params_preipo_stageid)))
                .subscribe(new BackGroundSubscriber<ProjectAnalysisOverallBean>(context) {
                    @Override
                    public void onSuccess(ProjectAnalysisOverallBean bean) {
                        super.onSuccess(bean);

                        //  股权事件-阶段-IPO前
                        ArrayList<EventAnalysisOverallItemBean> itemBeans = bean.getChart();

                        EventChartBean event_bean = new EventChartBean();
                        List<GraphDataBean> event_array = new ArrayList<>();
                        for (int i = 0; i < itemBeans.size(); i++) {
                            GraphDataBean graphDataBean = new GraphDataBean();
                            graphDataBean.setName(itemBeans.get(i).getName());
                            graphDataBean.setNumber(itemBeans.get(i).getCount());
                            graphDataBean.setAmount("" + itemBeans.get(i).getAmount());

                            event_array.add(graphDataBean);
                        }
                        event_bean.setFirstLever(true);
                        event_bean.setChart(event_array);
                        event_bean.setTitleName1(mContext.getString(R.string.事件数_个_));
                        event_bean.setTitleName2(mContext.getString(R.string.事件金额_亿元_));
                        stockEventChartBean17 = event_bean;
                        if (loadFinishedStockEvent17 && stockEventChartBean17 != null) {
                            echart_stock_event_17.refreshEchartsWithOption(JSON.toJSONString(stockEventChartBean17));
                        }


                        // Same pie construction as chart 14, here for stages. The result goes to
                        // both chart 18 and adapter 18.
                        EventChartBean chartCircleBean = new EventChartBean();
                        List<GraphDataBean> event_array4circle = new ArrayList<>();
                        for (int i = 0; i < itemBeans.size(); i++) {
                            GraphDataBean graphDataBean = new GraphDataBean();
                            graphDataBean.setName(itemBeans.get(i).getName());
                            graphDataBean.setValue(itemBeans.get(i).getCount());

                            event_array4circle.add(graphDataBean);
                        }
                        List<GraphDataBean> event_array_gettop4circle12591012 = ArrayListUtils.subArrayListAddOther(mContext, event_array4circle, 10);
                        chartCircleBean.setChart(event_array_gettop4circle12591012);
                        chartCircleBean.setCicleName1(mContext.getString(R.string.数量_个_));
                        chartCircleBean.setCicleName2(mContext.getString(R.string.占比));
                        stockEventChartBean18 = chartCircleBean;
                        if (loadFinishedStockEvent18 && stockEventChartBean18 != null) {
                            echart_stock_event_18.refreshEchartsWithOption(JSON.toJSONString(stockEventChartBean18));
                        }

                        // Clearing first keeps adapter 18 in step with chart 18 on repeated
                        // responses.
                        stockEvent_array18.clear();
                        stockEvent_array18.addAll(event_array_gettop4circle12591012);
                        stockEventAdapter18.notifyDataSetChanged();


                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);

                    }
                });
        Map<String, Object> params_preipo_currency = new HashMap<String, Object>();
        params_preipo_currency.clear();
        params_preipo_currency.put("type", "event_currency");
        params_preipo_currency.put("stock_type", stock_type);
        params_preipo_currency.put("district_type", district_type);
        params_preipo_currency.put("time_type", "before_ipo");
        ArrayListUtils.addStockFilterMap(params_preipo_currency, stock_type,market_type,stock_sector,industry_id,district_type,province_id,city_id,time_range,is_delist,stage_id,pick_date,country_id);
        RequestManager.setSchedulers(RequestManager.getInstanceRx().getServiceRx().stockAnalysisChart(ArrayListUtils.removeNullMap(params_preipo_currency)))
                .subscribe(new BackGroundSubscriber<ProjectAnalysisOverallBean>(context) {
                    @Override
                    public void onSuccess(ProjectAnalysisOverallBean bean) {
                        super.onSuccess(bean);

                        //  股权事件-货币-IPO前
                        ArrayList<EventAnalysisOverallItemBean> itemBeans = bean.getChart();

                        EventChartBean event_bean = new EventChartBean();
                        List<GraphDataBean> event_array = new ArrayList<>();
                        for (int i = 0; i < itemBeans.size(); i++) {
                            GraphDataBean graphDataBean = new GraphDataBean();
                            graphDataBean.setName(itemBeans.get(i).getName());
                            graphDataBean.setNumber(itemBeans.get(i).getCount());
                            graphDataBean.setAmount("" + itemBeans.get(i).getAmount());

                            event_array.add(graphDataBean);
                        }
                        event_bean.setFirstLever(true);
                        event_bean.setChart(event_array);
                        event_bean.setTitleName1(mContext.getString(R.string.事件数_个_));
                        event_bean.setTitleName2(mContext.getString(R.string.事件金额_亿元_));
                        stockEventChartBean19 = event_bean;
                        if (loadFinishedStockEvent19 && stockEventChartBean19 != null) {
                            echart_stock_event_19.refreshEchartsWithOption(JSON.toJSONString(stockEventChartBean19));
                        }


                        // Same pie construction for currencies. Its list feeds chart 20 and
                        // adapter 20.
                        EventChartBean chartCircleBean = new EventChartBean();
                        List<GraphDataBean> event_array4circle = new ArrayList<>();
                        for (int i = 0; i < itemBeans.size(); i++) {
                            GraphDataBean graphDataBean = new GraphDataBean();
                            graphDataBean.setName(itemBeans.get(i).getName());
                            graphDataBean.setValue(itemBeans.get(i).getCount());

                            event_array4circle.add(graphDataBean);
                        }
                        List<GraphDataBean> event_array_gettop4circle20 = ArrayListUtils.subArrayListAddOther(mContext, event_array4circle, 10);
                        chartCircleBean.setChart(event_array_gettop4circle20);
                        chartCircleBean.setCicleName1(mContext.getString(R.string.数量_个_));
                        chartCircleBean.setCicleName2(mContext.getString(R.string.占比));
                        stockEventChartBean20 = chartCircleBean;
                        if (loadFinishedStockEvent20 && stockEventChartBean20 != null) {
                            echart_stock_event_20.refreshEchartsWithOption(JSON.toJSONString(stockEventChartBean20));
                        }
                        // Clearing first keeps adapter 20 in step with chart 20 on repeated
                        // responses.
                        stockEvent_array20.clear();
                        stockEvent_array20.addAll(event_array_gettop4circle20);
                        stockEventAdapter20.notifyDataSetChanged();

                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);

                    }
                });

        /**
         * IPO当年数据接口结构
         */
        Map<String, Object> params_ipo_event = new HashMap<String, Object>();
        params_ipo_event.clear();
        params_ipo_event.put("type", "event");
        params_ipo_event.put("stock_type", stock_type);
        params_ipo_event.put("district_type", district_type);
        params_ipo_event.put("time_type", "ipo");
        ArrayListUtils.addStockFilterMap(params_ipo_event, stock_type,market_type,stock_sector,industry_id,district_type,province_id,city_id,time_range,is_delist,stage_id,pick_date,country_id);
        RequestManager.setSchedulers(RequestManager.getInstanceRx().getServiceRx().stockAnalysisChart(ArrayListUtils.removeNullMap(params_ipo_event)))
                .subscribe(new BackGroundSubscriber<ProjectAnalysisOverallBean>(context) {
                    @Override
                    public void onSuccess(ProjectAnalysisOverallBean bean) {
                        super.onSuccess(bean);
                        // Unlike the before_ipo event request, an empty ipo result changes no
                        // visibility. Charts 21 and 22 keep their previous beans.
                        if (bean != null && bean.getChart() != null && bean.getChart().size() > 0) {

                            ArrayList<EventAnalysisOverallItemBean> itemBeans = bean.getChart();
                            EventChartBean event_1_bean = new EventChartBean();
                            List<GraphDataBean> event_1_array = new ArrayList<>();
                            for (int i = 0; i < itemBeans.size(); i++) {
                                GraphDataBean graphDataBean = new GraphDataBean();
                                graphDataBean.setName(itemBeans.get(i).getName());
                                graphDataBean.setNumber(itemBeans.get(i).getCount());
                                graphDataBean.setAmount("" + itemBeans.get(i).getAmount());

                                event_1_array.add(graphDataBean);
                            }
                            event_1_bean.setChart(event_1_array);
                            // Assigned before the titles are set. The same object is serialized
                            // below, so the titles are included.
                            stockEventChartBean21 = event_1_bean;
                            stockEventChartBean21.setTitleName1(mContext.getString(R.string.事件数_个_));
                            stockEventChartBean21.setTitleName2(mContext.getString(R.string.事件金额_亿元_));
                            if (loadFinishedStockEvent21 && stockEventChartBean21 != null) {
                                echart_stock_event_21.refreshEchartsWithOption(JSON.toJSONString(stockEventChartBean21));
                            }

                            // New item objects again, so the growth-rate fields stay out of chart
                            // 21's data.
                            EventChartBean event_2_bean = new EventChartBean();
                            List<GraphDataBean> event_2_array = new ArrayList<>();
                            for (int i = 0; i < itemBeans.size(); i++) {
                                GraphDataBean graphDataBean = new GraphDataBean();
                                graphDataBean.setName(itemBeans.get(i).getName());
                                graphDataBean.setNumber(itemBeans.get(i).getCount());
                                graphDataBean.setAmount("" + itemBeans.get(i).getAmount());
                                //count_growth_rate 	事件数增速
                                //amount_growth_rate 	金额增速
                                graphDataBean.setCount_growth_rate(NumberUtils.getBiaFenBiDelete(itemBeans.get(i).getCount_growth_rate()));
                                graphDataBean.setAmount_growth_rate(NumberUtils.getBiaFenBiDelete(itemBeans.get(i).getAmount_growth_rate()));

                                event_2_array.add(graphDataBean);
                            }
                            event_2_bean.setChart(event_2_array);
                            event_2_bean.setTitleName1(mContext.getString(R.string.事件数增速));
                            event_2_bean.setTitleName2(mContext.getString(R.string.金额增速));
                            stockEventChartBean22 = event_2_bean;
                            if (loadFinishedStockEvent22 && stockEventChartBean22 != null) {
                                echart_stock_event_22.refreshEchartsWithOption(JSON.toJSONString(stockEventChartBean22));
                            }
                        }


                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);

                    }
                });
        Map<String, Object> params_ipo_industry = new HashMap<String, Object>();
        params_ipo_industry.clear();
        params_ipo_industry.put("type", "event_industry");
        params_ipo_industry.put("stock_type", stock_type);
        params_ipo_industry.put("district_type", district_type);
        params_ipo_industry.put("time_type", "ipo");
        ArrayListUtils.addStockFilterMap(params_ipo_industry, stock_type,market_type,stock_sector,industry_id,district_type,province_id,city_id,time_range,is_delist,stage_id,pick_date,country_id);
        RequestManager.setSchedulers(RequestManager.getInstanceRx().getServiceRx().stockAnalysisChart(ArrayListUtils.removeNullMap(params_ipo_industry)))
                .subscribe(new BackGroundSubscriber<ProjectAnalysisOverallBean>(context) {
                    @Override
                    public void onSuccess(ProjectAnalysisOverallBean bean) {
                        super.onSuccess(bean);

                        //  股权事件-一级行业-IPO当年
                        ArrayList<EventAnalysisOverallItemBean> itemBeans = bean.getChart();

                        EventChartBean event_bean = new EventChartBean();
                        List<GraphDataBean> event_array = new ArrayList<>();
                        for (int i = 0; i < itemBeans.size(); i++) {
                            GraphDataBean graphDataBean = new GraphDataBean();
                            graphDataBean.setName(itemBeans.get(i).getName());
                            graphDataBean.setNumber(itemBeans.get(i).getCount());
                            graphDataBean.setAmount("" + itemBeans.get(i).getAmount());

                            event_array.add(graphDataBean);
                        }
                        event_bean.setFirstLever(true);
                        event_bean.setChart(event_array);
                        event_bean.setTitleName1(mContext.getString(R.string.事件数_个_));
                        event_bean.setTitleName2(mContext.getString(R.string.事件金额_亿元_));
                        stockEventChartBean23 = event_bean;
                        if (loadFinishedStockEvent23 && stockEventChartBean23 != null) {
                            echart_stock_event_23.refreshEchartsWithOption(JSON.toJSONString(stockEventChartBean23));
                        }

                        EventChartBean chartCircleBean = new EventChartBean();
                        List<GraphDataBean> event_array4circle = new ArrayList<>();
                        for (int i = 0; i < itemBeans.size(); i++) {
                            GraphDataBean graphDataBean = new GraphDataBean();
                            graphDataBean.setName(itemBeans.get(i).getName());
                            graphDataBean.setValue(itemBeans.get(i).getCount());

                            event_array4circle.add(graphDataBean);
                        }
                        // Pie for ipo industries. The same list goes to chart 24 and adapter 24.
                        List<GraphDataBean> event_array_gettop4circle24 = ArrayListUtils.subArrayListAddOther(mContext, event_array4circle, 10);
                        chartCircleBean.setChart(event_array_gettop4circle24);
                        chartCircleBean.setCicleName1(mContext.getString(R.string.数量_个_));
                        chartCircleBean.setCicleName2(mContext.getString(R.string.占比));
                        stockEventChartBean24 = chartCircleBean;
                        if (loadFinishedStockEvent24 && stockEventChartBean24 != null) {
                            echart_stock_event_24.refreshEchartsWithOption(JSON.toJSONString(stockEventChartBean24));
                        }
                        // Clearing first keeps adapter 24 in step with chart 24 on repeated
                        // responses.
                        stockEvent_array24.clear();
                        stockEvent_array24.addAll(event_array_gettop4circle24);
                        stockEventAdapter24.notifyDataSetChanged();

                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);

                    }
                });
        Map<String, Object> params_ipo_district = new HashMap<String, Object>();
        params_ipo_district.clear();
        params_ipo_district.put("type", "event_district");
        params_ipo_district.put("stock_type", stock_type);
        params_ipo_district.put("district_type", district_type);
        params_ipo_district.put("time_type", "ipo");
        // The fixed country_id is written before the filter map, as in the before_ipo district
        // request.
        params_ipo_district.put("country_id", "7066");
        ArrayListUtils.addStockFilterMap(params_ipo_district, stock_type,market_type,stock_sector,industry_id,district_type,province_id,city_id,time_range,is_delist,stage_id,pick_date,country_id);
        RequestManager.setSchedulers(RequestManager.getInstanceRx().getServiceRx().stockAnalysisChart(ArrayListUtils.removeNullMap(params_ipo_district)))
                .subscribe(new BackGroundSubscriber<ProjectAnalysisOverallBean>(context) {
                    @Override
                    public void onSuccess(ProjectAnalysisOverallBean bean) {
                        super.onSuccess(bean);

                        //  股权事件-行政区划-IPO当年
                        if (bean == null || bean.getChart() == null || bean.getChart().size() <= 0) {
                            return;
                        }
                        ArrayList<EventAnalysisOverallItemBean> itemBeans = bean.getChart();

                        EventChartBean event_bean = new EventChartBean();
                        List<GraphDataBean> event_array = new ArrayList<>();
                        for (int i = 0; i < itemBeans.size(); i++) {
                            GraphDataBean graphDataBean = new GraphDataBean();
                            graphDataBean.setName(itemBeans.get(i).getName());
                            graphDataBean.setNumber(itemBeans.get(i).getCount());
                            graphDataBean.setAmount("" + itemBeans.get(i).getAmount());

                            event_array.add(graphDataBean);
                        }
                        event_bean.setChart(event_array);
                        event_bean.setFirstLever(true);
                        stockEventChartBean25 = event_bean;
                        stockEventChartBean25.setTitleName1(mContext.getString(R.string.事件数_个_));
                        stockEventChartBean25.setTitleName2(mContext.getString(R.string.金额_亿元_));
                        if (loadFinishedStockEvent25 && stockEventChartBean25 != null) {
                            echart_stock_event_25.refreshEchartsWithOption(JSON.toJSONString(stockEventChartBean25));
                        }


                        EventChartBean stockEvent4down_jinetop3down = new EventChartBean();
                        List<GraphDataBean> stockEvent_array_jinetop3down = new ArrayList<>();
                        for (int i = 0; i < itemBeans.size(); i++) {
                            GraphDataBean graphDataBean = new GraphDataBean();
                            graphDataBean.setName(itemBeans.get(i).getName());
                            graphDataBean.setNumber(itemBeans.get(i).getCount());

                            //count_rate 事件数比例 amount_rate 金额比例
                            graphDataBean.setCount(itemBeans.get(i).getCount());
                            graphDataBean.setValue(itemBeans.get(i).getCount());
                            graphDataBean.setCount_rate(NumberUtils.getBiaFenBiDelete(itemBeans.get(i).getCount_ratio()));
                            graphDataBean.setAmount_rate(NumberUtils.getBiaFenBiDelete(itemBeans.get(i).getAmount_ratio()));
                            graphDataBean.setId(itemBeans.get(i).getId());
                            graphDataBean.setAmount_display("" + itemBeans.get(i).getAmount());
                            graphDataBean.setAmount("" + itemBeans.get(i).getAmount());

                            stockEvent_array_jinetop3down.add(graphDataBean);
                        }
                        stockEvent4down_jinetop3down.setTitleName1(mContext.getString(R.string.上市公司数_家_));
                        stockEvent4down_jinetop3down.setTitleName2(mContext.getString(R.string.金额_亿元_));
                        stockEvent4down_jinetop3down.setTitleZhanbi(mContext.getString(R.string.比例));
                        stockEvent4down_jinetop3down.setGoBackTitle(mContext.getString(R.string.返回上一步));
                        // The timestamp is taken when this response is handled.
                        stockEvent4down_jinetop3down.setCurrent_time(mContext.getString(R.string.数据更新于_) + DataUtils.getCurrentTime(mContext));
                        stockEvent4down_jinetop3down.setFirstLever(true);
                        // Chart 25 keeps the full list. Only this drilldown is cut with a limit of
                        // 10.
                        stockEvent4down_jinetop3down.setChart(ArrayListUtils.subArrayList(stockEvent_array_jinetop3down, 10));
                        // This must follow setChart so it sees the list that will be serialized.
                        NumberUtils.setChartMaxNumber(stockEvent4down_jinetop3down);
                        stockEventChartBean26 = stockEvent4down_jinetop3down;
                        if (loadFinishedStockEvent26 && stockEventChartBean26 != null) {
                            echart_stock_event_26.refreshEchartsWithOption(JSON.toJSONString(stockEventChartBean26));
                        }

                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);

                    }
                });
        Map<String, Object> params_ipo_stageid = new HashMap<String, Object>();
        params_ipo_stageid.clear();
        params_ipo_stageid.put("type", "event_stage");
        params_ipo_stageid.put("stock_type", stock_type);
        params_ipo_stageid.put("district_type", district_type);
        params_ipo_stageid.put("time_type", "ipo");
        ArrayListUtils.addStockFilterMap(params_ipo_stageid, stock_type,market_type,stock_sector,industry_id,district_type,province_id,city_id,time_range,is_delist,stage_id,pick_date,country_id);
        RequestManager.setSchedulers(RequestManager.getInstanceRx().getServiceRx().stockAnalysisChart(ArrayListUtils.removeNullMap(params_ipo_stageid)))
                .subscribe(new BackGroundSubscriber<ProjectAnalysisOverallBean>(context) {
                    @Override
                    public void onSuccess(ProjectAnalysisOverallBean bean) {
                        super.onSuccess(bean);

                        //  股权事件-阶段-IPO当年
                        ArrayList<EventAnalysisOverallItemBean> itemBeans = bean.getChart();

                        EventChartBean event_bean = new EventChartBean();
                        List<GraphDataBean> event_array = new ArrayList<>();
                        for (int i = 0; i < itemBeans.size(); i++) {
                            GraphDataBean graphDataBean = new GraphDataBean();
                            graphDataBean.setName(itemBeans.get(i).getName());
                            graphDataBean.setNumber(itemBeans.get(i).getCount());
                            graphDataBean.setAmount("" + itemBeans.get(i).getAmount());

                            event_array.add(graphDataBean);
                        }
                        event_bean.setFirstLever(true);
                        event_bean.setChart(event_array);
                        event_bean.setTitleName1(mContext.getString(R.string.事件数_个_));
                        event_bean.setTitleName2(mContext.getString(R.string.事件金额_亿元_));
                        stockEventChartBean27 = event_bean;
                        if (loadFinishedStockEvent27 && stockEventChartBean27 != null) {
                            echart_stock_event_27.refreshEchartsWithOption(JSON.toJSONString(stockEventChartBean27));
                        }


                        EventChartBean chartCircleBean = new EventChartBean();
                        List<GraphDataBean> event_array4circle = new ArrayList<>();
                        for (int i = 0; i < itemBeans.size(); i++) {
                            GraphDataBean graphDataBean = new GraphDataBean();
                            graphDataBean.setName(itemBeans.get(i).getName());
                            graphDataBean.setValue(itemBeans.get(i).getCount());

                            event_array4circle.add(graphDataBean);
                        }
                        // Pie for ipo stages. The result feeds both chart 28 and adapter 28.
                        List<GraphDataBean> event_array_gettop4circle28 = ArrayListUtils.subArrayListAddOther(mContext, event_array4circle, 10);
                        chartCircleBean.setChart(event_array_gettop4circle28);
                        chartCircleBean.setCicleName1(mContext.getString(R.string.数量_个_));
                        chartCircleBean.setCicleName2(mContext.getString(R.string.占比));
                        stockEventChartBean28 = chartCircleBean;
                        if (loadFinishedStockEvent28 && stockEventChartBean28 != null) {
                            echart_stock_event_28.refreshEchartsWithOption(JSON.toJSONString(stockEventChartBean28));
                        }
                        // Clearing first keeps adapter 28 in step with chart 28 on repeated
                        // responses.
                        stockEvent_array28.clear();
                        stockEvent_array28.addAll(event_array_gettop4circle28);
                        stockEventAdapter28.notifyDataSetChanged();


                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);

                    }
                });

        /**
         * IPO后数据接口结构
         */
        Map<String, Object> params_afteripo_event = new HashMap<String, Object>();
        params_afteripo_event.clear();
        params_afteripo_event.put("type", "event");
        params_afteripo_event.put("stock_type", stock_type);
        params_afteripo_event.put("district_type", district_type);
        params_afteripo_event.put("time_type", "after_ipo");
        ArrayListUtils.addStockFilterMap(params_afteripo_event, stock_type,market_type,stock_sector,industry_id,district_type,province_id,city_id,time_range,is_delist,stage_id,pick_date,country_id);
        RequestManager.setSchedulers(RequestManager.getInstanceRx().getServiceRx().stockAnalysisChart(ArrayListUtils.removeNullMap(params_afteripo_event)))
                .subscribe(new BackGroundSubscriber<ProjectAnalysisOverallBean>(context) {
                    @Override
                    public void onSuccess(ProjectAnalysisOverallBean bean) {
                        super.onSuccess(bean);
                        // An empty after_ipo result changes no visibility. Charts 31 and 32 keep
                        // their previous beans.
                        if (bean != null && bean.getChart() != null && bean.getChart().size() > 0) {

                            ArrayList<EventAnalysisOverallItemBean> itemBeans = bean.getChart();
                            EventChartBean event_1_bean = new EventChartBean();
                            List<GraphDataBean> event_1_array = new ArrayList<>();
                            for (int i = 0; i < itemBeans.size(); i++) {
                                GraphDataBean graphDataBean = new GraphDataBean();
                                graphDataBean.setName(itemBeans.get(i).getName());
                                graphDataBean.setNumber(itemBeans.get(i).getCount());
                                graphDataBean.setAmount("" + itemBeans.get(i).getAmount());

                                event_1_array.add(graphDataBean);
                            }
                            event_1_bean.setChart(event_1_array);
                            // Assigned before the titles are set. The same object is serialized
                            // below, so the titles are included.
                            stockEventChartBean31 = event_1_bean;
                            stockEventChartBean31.setTitleName1(mContext.getString(R.string.事件数_个_));
                            stockEventChartBean31.setTitleName2(mContext.getString(R.string.金额_亿元_));
                            if (loadFinishedStockEvent31 && stockEventChartBean31 != null) {
                                echart_stock_event_31.refreshEchartsWithOption(JSON.toJSONString(stockEventChartBean31));
                            }

                            // Separate item objects keep chart 32's growth rates out of chart 31.
                            EventChartBean event_2_bean = new EventChartBean();
                            List<GraphDataBean> event_2_array = new ArrayList<>();
                            for (int i = 0; i < itemBeans.size(); i++) {
                                GraphDataBean graphDataBean = new GraphDataBean();
                                graphDataBean.setName(itemBeans.get(i).getName());
                                graphDataBean.setNumber(itemBeans.get(i).getCount());
                                graphDataBean.setAmount("" + itemBeans.get(i).getAmount());
                                //count_growth_rate 	事件数增速
                                //amount_growth_rate 	金额增速
                                graphDataBean.setCount_growth_rate(NumberUtils.getBiaFenBiDelete(itemBeans.get(i).getCount_growth_rate()));
                                graphDataBean.setAmount_growth_rate(NumberUtils.getBiaFenBiDelete(itemBeans.get(i).getAmount_growth_rate()));

                                event_2_array.add(graphDataBean);
                            }
                            event_2_bean.setChart(event_2_array);
                            event_2_bean.setTitleName1(mContext.getString(R.string.事件数增速));
                            event_2_bean.setTitleName2(mContext.getString(R.string.金额增速));
                            stockEventChartBean32 = event_2_bean;
                            if (loadFinishedStockEvent32 && stockEventChartBean32 != null) {
                                echart_stock_event_32.refreshEchartsWithOption(JSON.toJSONString(stockEventChartBean32));
                            }
                        }


                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);

                    }
                });
        Map<String, Object> params_afteripo_industry = new HashMap<String, Object>();
        params_afteripo_industry.clear();
        params_afteripo_industry.put("type", "event_industry");
        params_afteripo_industry.put("stock_type", stock_type);
        params_afteripo_industry.put("district_type", district_type);
        params_afteripo_industry.put("time_type", "after_ipo");
        ArrayListUtils.addStockFilterMap(params_afteripo_industry, stock_type,market_type,stock_sector,industry_id,district_type,province_id,city_id,time_range,is_delist,stage_id,pick_date,country_id);
        RequestManager.setSchedulers(RequestManager.getInstanceRx().getServiceRx().stockAnalysisChart(ArrayListUtils.removeNullMap(params_afteripo_industry)))
                .subscribe(new BackGroundSubscriber<ProjectAnalysisOverallBean>(context) {
                    @Override
                    public void onSuccess(ProjectAnalysisOverallBean bean) {
                        super.onSuccess(bean);

                        //  股权事件-一级行业-IPO后
                        ArrayList<EventAnalysisOverallItemBean> itemBeans = bean.getChart();

                        EventChartBean event_bean = new EventChartBean();
                        List<GraphDataBean> event_array = new ArrayList<>();
                        for (int i = 0; i < itemBeans.size(); i++) {
                            GraphDataBean graphDataBean = new GraphDataBean();
                            graphDataBean.setName(itemBeans.get(i).getName());
                            graphDataBean.setNumber(itemBeans.get(i).getCount());
                            graphDataBean.setAmount("" + itemBeans.get(i).getAmount());

                            event_array.add(graphDataBean);
                        }
                        event_bean.setFirstLever(true);
                        event_bean.setChart(event_array);
                        event_bean.setTitleName1(mContext.getString(R.string.事件数_个_));
                        event_bean.setTitleName2(mContext.getString(R.string.事件金额_亿元_));
                        stockEventChartBean33 = event_bean;
                        if (loadFinishedStockEvent33 && stockEventChartBean33 != null) {
                            echart_stock_event_33.refreshEchartsWithOption(JSON.toJSONString(stockEventChartBean33));
                        }


                        EventChartBean chartCircleBean = new EventChartBean();
                        List<GraphDataBean> event_array4circle = new ArrayList<>();
                        for (int i = 0; i < itemBeans.size(); i++) {
                            GraphDataBean graphDataBean = new GraphDataBean();
                            graphDataBean.setName(itemBeans.get(i).getName());
                            graphDataBean.setValue(itemBeans.get(i).getCount());

                            event_array4circle.add(graphDataBean);
                        }
                        // Pie for after_ipo industries. The same list goes to chart 34 and adapter
                        // 34.
                        List<GraphDataBean> event_array_gettop4circle34 = ArrayListUtils.subArrayListAddOther(mContext, event_array4circle, 10);
                        chartCircleBean.setChart(event_array_gettop4circle34);
                        chartCircleBean.setCicleName1(mContext.getString(R.string.数量_个_));
                        chartCircleBean.setCicleName2(mContext.getString(R.string.占比));
                        stockEventChartBean34 = chartCircleBean;
                        if (loadFinishedStockEvent34 && stockEventChartBean34 != null) {
                            echart_stock_event_34.refreshEchartsWithOption(JSON.toJSONString(stockEventChartBean34));
                        }
                        // Clearing first keeps adapter 34 in step with chart 34 on repeated
                        // responses.
                        stockEvent_array34.clear();
                        stockEvent_array34.addAll(event_array_gettop4circle34);
                        stockEventAdapter34.notifyDataSetChanged();

                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);

                    }
                });
        Map<String, Object> params_afteripo_district = new HashMap<String, Object>();
        params_afteripo_district.clear();
        params_afteripo_district.put("type", "event_district");
        params_afteripo_district.put("stock_type", stock_type);
        params_afteripo_district.put("district_type", district_type);
        params_afteripo_district.put("time_type", "after_ipo");
        // The fixed country_id is written before the filter map, as in the other district
        // requests.
        params_afteripo_district.put("country_id", "7066");
        ArrayListUtils.addStockFilterMap(params_afteripo_district, stock_type,market_type,stock_sector,industry_id,district_type,province_id,city_id,time_range,is_delist,stage_id,pick_date,country_id);
        RequestManager.setSchedulers(RequestManager.getInstanceRx().getServiceRx().stockAnalysisChart(ArrayListUtils.removeNullMap(params_afteripo_district)))
                .subscribe(new BackGroundSubscriber<ProjectAnalysisOverallBean>(context) {
                    @Override
                    public void onSuccess(ProjectAnalysisOverallBean bean) {
                        super.onSuccess(bean);

                        //  股权事件-行政区划-IPO后
                        if (bean == null || bean.getChart() == null || bean.getChart().size() <= 0) {
                            return;
                        }
                        ArrayList<EventAnalysisOverallItemBean> itemBeans = bean.getChart();

                        EventChartBean event_bean = new EventChartBean();
                        List<GraphDataBean> event_array = new ArrayList<>();
                        for (int i = 0; i < itemBeans.size(); i++) {
                            GraphDataBean graphDataBean = new GraphDataBean();
                            graphDataBean.setName(itemBeans.get(i).getName());
                            graphDataBean.setNumber(itemBeans.get(i).getCount());
                            graphDataBean.setAmount("" + itemBeans.get(i).getAmount());

                            event_array.add(graphDataBean);
                        }
                        event_bean.setChart(event_array);
                        event_bean.setFirstLever(true);
                        stockEventChartBean35 = event_bean;
                        stockEventChartBean35.setTitleName1(mContext.getString(R.string.事件数_个_));
                        stockEventChartBean35.setTitleName2(mContext.getString(R.string.金额_亿元_));
                        if (loadFinishedStockEvent35 && stockEventChartBean35 != null) {
                            echart_stock_event_35.refreshEchartsWithOption(JSON.toJSONString(stockEventChartBean35));
                        }


                        EventChartBean stockEvent4down_jinetop3down = new EventChartBean();
                        List<GraphDataBean> stockEvent_array_jinetop3down = new ArrayList<>();
                        for (int i = 0; i < itemBeans.size(); i++) {
                            GraphDataBean graphDataBean = new GraphDataBean();
                            graphDataBean.setName(itemBeans.get(i).getName());
                            graphDataBean.setNumber(itemBeans.get(i).getCount());

                            //count_rate 事件数比例 amount_rate 金额比例
                            graphDataBean.setCount(itemBeans.get(i).getCount());
                            graphDataBean.setValue(itemBeans.get(i).getCount());
                            graphDataBean.setCount_rate(NumberUtils.getBiaFenBiDelete(itemBeans.get(i).getCount_ratio()));
                            graphDataBean.setAmount_rate(NumberUtils.getBiaFenBiDelete(itemBeans.get(i).getAmount_ratio()));
                            graphDataBean.setId(itemBeans.get(i).getId());
                            graphDataBean.setAmount_display("" + itemBeans.get(i).getAmount());
                            graphDataBean.setAmount("" + itemBeans.get(i).getAmount());
                            stockEvent_array_jinetop3down.add(graphDataBean);
                        }
                        stockEvent4down_jinetop3down.setTitleName1(mContext.getString(R.string.上市公司数_家_));
                        stockEvent4down_jinetop3down.setTitleName2(mContext.getString(R.string.金额_亿元_));
                        stockEvent4down_jinetop3down.setTitleZhanbi(mContext.getString(R.string.比例));
                        stockEvent4down_jinetop3down.setGoBackTitle(mContext.getString(R.string.返回上一步));
                        // The timestamp is taken when this response is handled.
                        stockEvent4down_jinetop3down.setCurrent_time(mContext.getString(R.string.数据更新于_) + DataUtils.getCurrentTime(mContext));
                        stockEvent4down_jinetop3down.setFirstLever(true);
                        // Chart 35 keeps the full list. Only this drilldown is cut with a limit of
                        // 10.
                        stockEvent4down_jinetop3down.setChart(ArrayListUtils.subArrayList(stockEvent_array_jinetop3down, 10));
                        // This must follow setChart so it sees the list that will be serialized.
                        NumberUtils.setChartMaxNumber(stockEvent4down_jinetop3down);
                        stockEventChartBean36 = stockEvent4down_jinetop3down;
                        if (loadFinishedStockEvent36 && stockEventChartBean36 != null) {
                            echart_stock_event_36.refreshEchartsWithOption(JSON.toJSONString(stockEventChartBean36));
                        }

                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);

                    }
                });
        Map<String, Object> params_afteripo_stageid = new HashMap<String, Object>();
        params_afteripo_stageid.clear();
        params_afteripo_stageid.put("type", "event_stage");
        params_afteripo_stageid.put("stock_type", stock_type);
        params_afteripo_stageid.put("district_type", district_type);
        params_afteripo_stageid.put("time_type", "after_ipo");
        ArrayListUtils.addStockFilterMap(params_afteripo_stageid, stock_type,market_type,stock_sector,industry_id,district_type,province_id,city_id,time_range,is_delist,stage_id,pick_date,country_id);
        RequestManager.setSchedulers(RequestManager.getInstanceRx().getServiceRx().stockAnalysisChart(ArrayListUtils.removeNullMap(params_afteripo_stageid)))
                .subscribe(new BackGroundSubscriber<ProjectAnalysisOverallBean>(context) {
                    @Override
                    public void onSuccess(ProjectAnalysisOverallBean bean) {
                        super.onSuccess(bean);

                        //  股权事件-阶段-IPO后
                        ArrayList<EventAnalysisOverallItemBean> itemBeans = bean.getChart();

                        EventChartBean event_bean = new EventChartBean();
                        List<GraphDataBean> event_array = new ArrayList<>();
                        for (int i = 0; i < itemBeans.size(); i++) {
                            GraphDataBean graphDataBean = new GraphDataBean();
                            graphDataBean.setName(itemBeans.get(i).getName());
                            graphDataBean.setNumber(itemBeans.get(i).getCount());
                            graphDataBean.setAmount("" + itemBeans.get(i).getAmount());

                            event_array.add(graphDataBean);
                        }
                        event_bean.setFirstLever(true);
                        event_bean.setChart(event_array);
                        event_bean.setTitleName1(mContext.getString(R.string.事件数_个_));
                        event_bean.setTitleName2(mContext.getString(R.string.事件金额_亿元_));
                        stockEventChartBean37 = event_bean;
                        if (loadFinishedStockEvent37 && stockEventChartBean37 != null) {
                            echart_stock_event_37.refreshEchartsWithOption(JSON.toJSONString(stockEventChartBean37));
                        }


                        EventChartBean chartCircleBean = new EventChartBean();
                        List<GraphDataBean> event_array4circle = new ArrayList<>();
                        for (int i = 0; i < itemBeans.size(); i++) {
                            GraphDataBean graphDataBean = new GraphDataBean();
                            graphDataBean.setName(itemBeans.get(i).getName());
                            graphDataBean.setValue(itemBeans.get(i).getCount());

                            event_array4circle.add(graphDataBean);
                        }
                        // Pie for after_ipo stages. The result feeds both chart 38 and adapter 38.
                        List<GraphDataBean> event_array_gettop4circle38 = ArrayListUtils.subArrayListAddOther(mContext, event_array4circle, 10);
                        chartCircleBean.setChart(event_array_gettop4circle38);
                        chartCircleBean.setCicleName1(mContext.getString(R.string.数量_个_));
                        chartCircleBean.setCicleName2(mContext.getString(R.string.占比));
                        stockEventChartBean38 = chartCircleBean;
                        if (loadFinishedStockEvent38 && stockEventChartBean38 != null) {
                            echart_stock_event_38.refreshEchartsWithOption(JSON.toJSONString(stockEventChartBean38));
                        }
                        // Clearing first keeps adapter 38 in step with chart 38 on repeated
                        // responses.
                        stockEvent_array38.clear();
                        stockEvent_array38.addAll(event_array_gettop4circle38);
                        stockEventAdapter38.notifyDataSetChanged();


                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);

                    }
                });
        Map<String, Object> params_afteripo_currency = new HashMap<String, Object>();
        params_afteripo_currency.clear();
        params_afteripo_currency.put("type", "event_currency");
        params_afteripo_currency.put("stock_type", stock_type);
        params_afteripo_currency.put("district_type", district_type);
        params_afteripo_currency.put("time_type", "after_ipo");
        ArrayListUtils.addStockFilterMap(params_afteripo_currency, stock_type,market_type,stock_sector,industry_id,district_type,province_id,city_id,time_range,is_delist,stage_id,pick_date,country_id);
        RequestManager.setSchedulers(RequestManager.getInstanceRx().getServiceRx().stockAnalysisChart(ArrayListUtils.removeNullMap(params_afteripo_currency)))
                .subscribe(new BackGroundSubscriber<ProjectAnalysisOverallBean>(context) {
                    @Override
                    public void onSuccess(ProjectAnalysisOverallBean bean) {
                        super.onSuccess(bean);

                        //  股权事件-货币-IPO后
                        ArrayList<EventAnalysisOverallItemBean> itemBeans = bean.getChart();

                        EventChartBean event_bean = new EventChartBean();
                        List<GraphDataBean> event_array = new ArrayList<>();
                        for (int i = 0; i < itemBeans.size(); i++) {
                            GraphDataBean graphDataBean = new GraphDataBean();
                            graphDataBean.setName(itemBeans.get(i).getName());
                            graphDataBean.setNumber(itemBeans.get(i).getCount());
                            graphDataBean.setAmount("" + itemBeans.get(i).getAmount());

                            event_array.add(graphDataBean);
                        }
                        event_bean.setFirstLever(true);
                        event_bean.setChart(event_array);
                        event_bean.setTitleName1(mContext.getString(R.string.事件数_个_));
                        event_bean.setTitleName2(mContext.getString(R.string.事件金额_亿元_));
                        stockEventChartBean39 = event_bean;
                        if (loadFinishedStockEvent39 && stockEventChartBean39 != null) {
                            echart_stock_event_39.refreshEchartsWithOption(JSON.toJSONString(stockEventChartBean39));
                        }


                        EventChartBean chartCircleBean = new EventChartBean();
                        List<GraphDataBean> event_array4circle = new ArrayList<>();
                        for (int i = 0; i < itemBeans.size(); i++) {
                            GraphDataBean graphDataBean = new GraphDataBean();
                            graphDataBean.setName(itemBeans.get(i).getName());
                            graphDataBean.setValue(itemBeans.get(i).getCount());

                            event_array4circle.add(graphDataBean);
                        }
                        // Pie for after_ipo currencies. The result feeds both chart 310 and
                        // adapter 310.
                        List<GraphDataBean> event_array_gettop4circle310 = ArrayListUtils.subArrayListAddOther(mContext, event_array4circle, 10);
                        chartCircleBean.setChart(event_array_gettop4circle310);
                        chartCircleBean.setCicleName1(mContext.getString(R.string.数量_个_));
                        chartCircleBean.setCicleName2(mContext.getString(R.string.占比));
                        stockEventChartBean310 = chartCircleBean;
                        if (loadFinishedStockEvent310 && stockEventChartBean310 != null) {
                            echart_stock_event_310.refreshEchartsWithOption(JSON.toJSONString(stockEventChartBean310));
                        }
                        // Clearing first keeps adapter 310 in step with chart 310 on repeated
                        // responses.
                        stockEvent_array310.clear();
                        stockEvent_array310.addAll(event_array_gettop4circle310);
                        stockEventAdapter310.notifyDataSetChanged();


                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);

                    }
                });

    }

    /**
     * Screen for financing event analysis of listed companies. A round selector shows one of 28 chart
     * slots at a time, and a second section holds three round charts switched by a radio row.
     */


    @BindView(R.id.tv_round_click)
    TextView tv_round_click;
    /**
     * Selected position in the round dialog, valid from 0 to 27. loadWebviewRound maps it to a
     * chart view, and round_click hands it to the dialog as the current choice.
     */
    private int indexQushiFirstRound = 0;//默认是第一个

    /**
     * Each flag is paired with the bean of the same number. A chart is refreshed only when both
     * the flag is true and the bean is non-null.
     */
    private boolean loadFinishedQuShiLunci1 = false; //是否加载完毕的标志
    private boolean loadFinishedQuShiLunci2 = false; //是否加载完毕的标志
    private boolean loadFinishedQuShiLunci3 = false; //是否加载完毕的标志
    /**
     * Index of the selected label in radio_button_lunci, from 0 to 2.
     */
    /**
     * Selects which lunci chart is shown and exported: 0, 1 or 2. Any other value leaves all three
     * charts hidden, and the download does nothing.
     */
    private int indexQushiFirstLunci = 0;//默认是第一个
    /**
     * Mirrors the "vc_type" chart items. It backs rv_lunci and is handed to InstanceBean when
     * chart 1 is downloaded.
     */
    private List<GraphDataBean> rvLunciData = new ArrayList<>();

    // Hides every round chart, then shows and reloads only the selected one
    private void loadWebviewRound() {
        // The selected chart is in this hide list too, so hiding must come before the branch
        // below. Otherwise the previous chart and its RecyclerView would stay visible next to the
        // new one.
        echart_stock_event_11.setVisibility(View.GONE);
        echart_stock_event_12.setVisibility(View.GONE);
        echart_stock_event_13.setVisibility(View.GONE);
        echart_stock_event_14.setVisibility(View.GONE);
        rv_stock_event_14.setVisibility(View.GONE);
        echart_stock_event_15.setVisibility(View.GONE);
        echart_stock_event_16.setVisibility(View.GONE);
        echart_stock_event_17.setVisibility(View.GONE);
        echart_stock_event_18.setVisibility(View.GONE);
        rv_stock_event_18.setVisibility(View.GONE);
        echart_stock_event_19.setVisibility(View.GONE);
        echart_stock_event_20.setVisibility(View.GONE);
        rv_stock_event_20.setVisibility(View.GONE);
        echart_stock_event_21.setVisibility(View.GONE);
        echart_stock_event_22.setVisibility(View.GONE);
        echart_stock_event_23.setVisibility(View.GONE);
        echart_stock_event_24.setVisibility(View.GONE);
        rv_stock_event_24.setVisibility(View.GONE);
        echart_stock_event_25.setVisibility(View.GONE);
        echart_stock_event_26.setVisibility(View.GONE);
        echart_stock_event_27.setVisibility(View.GONE);
        echart_stock_event_28.setVisibility(View.GONE);
        rv_stock_event_28.setVisibility(View.GONE);

        echart_stock_event_31.setVisibility(View.GONE);
        echart_stock_event_32.setVisibility(View.GONE);
        echart_stock_event_33.setVisibility(View.GONE);
        echart_stock_event_34.setVisibility(View.GONE);
        rv_stock_event_34.setVisibility(View.GONE);
        echart_stock_event_35.setVisibility(View.GONE);
        echart_stock_event_36.setVisibility(View.GONE);
        echart_stock_event_37.setVisibility(View.GONE);
        echart_stock_event_38.setVisibility(View.GONE);
        rv_stock_event_38.setVisibility(View.GONE);

        echart_stock_event_39.setVisibility(View.GONE);
        echart_stock_event_310.setVisibility(View.GONE);
        rv_stock_event_310.setVisibility(View.GONE);

        // Position 0 to 17 selects echart_stock_event_11 to _28 in order, but 18 to 27 jump to
        // _31, _32, _33, _34, _35, _36, _37, _38, _39 and _310. For example, 21 shows
        // echart_stock_event_34 and rv_stock_event_34. Any index outside 0..27 leaves every chart
        // hidden.
        if (indexQushiFirstRound == 0) {
            echart_stock_event_11.setVisibility(View.VISIBLE);
            echart_stock_event_11.reload();
        } else if (indexQushiFirstRound == 1) {
            echart_stock_event_12.setVisibility(View.VISIBLE);
            echart_stock_event_12.reload();
        } else if (indexQushiFirstRound == 2) {
            echart_stock_event_13.setVisibility(View.VISIBLE);
            echart_stock_event_13.reload();
        } else if (indexQushiFirstRound == 3) {
            echart_stock_event_14.setVisibility(View.VISIBLE);
            echart_stock_event_14.reload();
            // Slots 3, 7, 9, 13, 17, 21, 25 and 27 pair the chart with a RecyclerView, which is
            // shown and hidden together with its chart.
            rv_stock_event_14.setVisibility(View.VISIBLE);
        } else if (indexQushiFirstRound == 4) {
            echart_stock_event_15.setVisibility(View.VISIBLE);
            echart_stock_event_15.reload();
        } else if (indexQushiFirstRound == 5) {
            echart_stock_event_16.setVisibility(View.VISIBLE);
            echart_stock_event_16.reload();
        } else if (indexQushiFirstRound == 6) {
            echart_stock_event_17.setVisibility(View.VISIBLE);
            echart_stock_event_17.reload();
        } else if (indexQushiFirstRound == 7) {
            echart_stock_event_18.setVisibility(View.VISIBLE);
            rv_stock_event_18.setVisibility(View.VISIBLE);
            echart_stock_event_18.reload();
        } else if (indexQushiFirstRound == 8) {
            echart_stock_event_19.setVisibility(View.VISIBLE);
            echart_stock_event_19.reload();
        } else if (indexQushiFirstRound == 9) {
            echart_stock_event_20.setVisibility(View.VISIBLE);
            rv_stock_event_20.setVisibility(View.VISIBLE);
            echart_stock_event_20.reload();
        } else if (indexQushiFirstRound == 10) {
            echart_stock_event_21.setVisibility(View.VISIBLE);
            echart_stock_event_21.reload();
        } else if (indexQushiFirstRound == 11) {
            echart_stock_event_22.setVisibility(View.VISIBLE);
            echart_stock_event_22.reload();
        } else if (indexQushiFirstRound == 12) {
            echart_stock_event_23.setVisibility(View.VISIBLE);
            echart_stock_event_23.reload();
        } else if (indexQushiFirstRound == 13) {
            echart_stock_event_24.setVisibility(View.VISIBLE);
            echart_stock_event_24.reload();
            rv_stock_event_24.setVisibility(View.VISIBLE);
        } else if (indexQushiFirstRound == 14) {
            echart_stock_event_25.setVisibility(View.VISIBLE);
            echart_stock_event_25.reload();
        } else if (indexQushiFirstRound == 15) {
            echart_stock_event_26.setVisibility(View.VISIBLE);
            echart_stock_event_26.reload();
        } else if (indexQushiFirstRound == 16) {
            echart_stock_event_27.setVisibility(View.VISIBLE);
            echart_stock_event_27.reload();
        } else if (indexQushiFirstRound == 17) {
            echart_stock_event_28.setVisibility(View.VISIBLE);
            echart_stock_event_28.reload();
            rv_stock_event_28.setVisibility(View.VISIBLE);
        } else if (indexQushiFirstRound == 18) {
            echart_stock_event_31.setVisibility(View.VISIBLE);
            echart_stock_event_31.reload();
        } else if (indexQushiFirstRound == 19) {
            echart_stock_event_32.setVisibility(View.VISIBLE);
            echart_stock_event_32.reload();
        } else if (indexQushiFirstRound == 20) {
            echart_stock_event_33.setVisibility(View.VISIBLE);
            echart_stock_event_33.reload();
        } else if (indexQushiFirstRound == 21) {
            echart_stock_event_34.setVisibility(View.VISIBLE);
            echart_stock_event_34.reload();
            rv_stock_event_34.setVisibility(View.VISIBLE);
        } else if (indexQushiFirstRound == 22) {
            echart_stock_event_35.setVisibility(View.VISIBLE);
            echart_stock_event_35.reload();
        } else if (indexQushiFirstRound == 23) {
            echart_stock_event_36.setVisibility(View.VISIBLE);
            echart_stock_event_36.reload();
        } else if (indexQushiFirstRound == 24) {
            echart_stock_event_37.setVisibility(View.VISIBLE);
            echart_stock_event_37.reload();
        } else if (indexQushiFirstRound == 25) {
            echart_stock_event_38.setVisibility(View.VISIBLE);
            echart_stock_event_38.reload();
            rv_stock_event_38.setVisibility(View.VISIBLE);
        } else if (indexQushiFirstRound == 26) {
            echart_stock_event_39.setVisibility(View.VISIBLE);
            echart_stock_event_39.reload();
        } else if (indexQushiFirstRound == 27) {
            echart_stock_event_310.setVisibility(View.VISIBLE);
            echart_stock_event_310.reload();
            rv_stock_event_310.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Share button. It checks the download privilege, sets the analysis title, then requests the
     * chart image.
     */
    @OnClick({R.id.ll_share})
    public void downLoadEchartsRound(View view) {
        // Returns without sharing when FocusDialog.getUserAuthClickAnalysis reports no access to
        // the market analysis download privilege.
        if (!FocusDialog.getUserAuthClickAnalysis(mContext, AnalysisUtils.privilege_download_market_analysis_v2)) {
            return;
        }

        // The title is stored on the shared InstanceBean before the image is requested, so it is
        // already in place when the request runs.
        InstanceBean.getInstanceBean().setAnalysis_title(mContext.getString(R.string.上市公司融资事件分析));

        // The image request is posted to the UI thread, since WebView calls must be made there.
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if (indexQushiFirstRound == 0) {
                    echart_stock_event_11.getBase64Image();
                } else if (indexQushiFirstRound == 1) {
                    echart_stock_event_12.getBase64Image();
                } else if (indexQushiFirstRound == 2) {
                    echart_stock_event_13.getBase64Image();
                } else if (indexQushiFirstRound == 3) {
                    echart_stock_event_14.getBase64Image();
                    InstanceBean.getInstanceBean().setSaveImageIndustry(stockEvent_array14);
                } else if (indexQushiFirstRound == 4) {
                    echart_stock_event_15.getBase64Image();
                } else if (indexQushiFirstRound == 5) {
                    echart_stock_event_16.getBase64Image();
                } else if (indexQushiFirstRound == 6) {
                    echart_stock_event_17.getBase64Image();
                } else if (indexQushiFirstRound == 7) {
                    echart_stock_event_18.getBase64Image();
                    InstanceBean.getInstanceBean().setSaveImageIndustry(stockEvent_array18);
                } else if (indexQushiFirstRound == 8) {
                    echart_stock_event_19.getBase64Image();
                } else if (indexQushiFirstRound == 9) {
                    echart_stock_event_20.getBase64Image();
                    InstanceBean.getInstanceBean().setSaveImageIndustry(stockEvent_array20);
                } else if (indexQushiFirstRound == 10) {
                    echart_stock_event_21.getBase64Image();
                } else if (indexQushiFirstRound == 11) {
                    echart_stock_event_22.getBase64Image();
                } else if (indexQushiFirstRound == 12) {
                    echart_stock_event_23.getBase64Image();
                } else if (indexQushiFirstRound == 13) {
                    echart_stock_event_24.getBase64Image();
                    InstanceBean.getInstanceBean().setSaveImageIndustry(stockEvent_array24);
                } else if (indexQushiFirstRound == 14) {
                    echart_stock_event_25.getBase64Image();
                } else if (indexQushiFirstRound == 15) {
                    echart_stock_event_26.getBase64Image();
                } else if (indexQushiFirstRound == 16) {
                    echart_stock_event_27.getBase64Image();
                } else if (indexQushiFirstRound == 17) {
                    echart_stock_event_28.getBase64Image();
                    InstanceBean.getInstanceBean().setSaveImageIndustry(stockEvent_array28);
                } else if (indexQushiFirstRound == 18) {
                    echart_stock_event_31.getBase64Image();
                } else if (indexQushiFirstRound == 19) {
                    echart_stock_event_32.getBase64Image();
                } else if (indexQushiFirstRound == 20) {
                    echart_stock_event_33.getBase64Image();
                } else if (indexQushiFirstRound == 21) {
                    echart_stock_event_34.getBase64Image();
                    InstanceBean.getInstanceBean().setSaveImageIndustry(stockEvent_array34);
                } else if (indexQushiFirstRound == 22) {
                    echart_stock_event_35.getBase64Image();
                } else if (indexQushiFirstRound == 23) {
                    echart_stock_event_36.getBase64Image();
                } else if (indexQushiFirstRound == 24) {
                    echart_stock_event_37.getBase64Image();
                } else if (indexQushiFirstRound == 25) {
                    echart_stock_event_38.getBase64Image();
                    InstanceBean.getInstanceBean().setSaveImageIndustry(stockEvent_array38);
                } else if (indexQushiFirstRound == 26) {
                    echart_stock_event_39.getBase64Image();
                } else if (indexQushiFirstRound == 27) {
                    echart_stock_event_310.getBase64Image();
                    InstanceBean.getInstanceBean().setSaveImageIndustry(stockEvent_array310);
                }
            }
        });
    }

    /**
     * Opens the round picker and applies the selected position to the round charts.
     */
    @OnClick({R.id.tv_round_click})
    public void round_click(View view) {
        // The dialog receives the current index, so it opens on the round now shown.
        final ShareStockEventAnalysisDialog shareSDKDialog = new ShareStockEventAnalysisDialog(mContext, indexQushiFirstRound);
        shareSDKDialog.setStartSortListener(new ShareStockEventAnalysisDialog.StartSortListener() {
            @Override
            public void sort(IdNameBean content, int selectPosition) {
                // The index must be stored before loadWebviewRound runs, because that method reads
                // the field and not the callback argument.
                indexQushiFirstRound = selectPosition;
                // The label shows the name of the chosen entry, so it stays in step with
                // indexQushiFirstRound.
                tv_round_click.setText(content.getName());
                loadWebviewRound();
                shareSDKDialog.dismiss();
            }
        });
        shareSDKDialog.show();
    }

    /**
     * Sets up the three round charts, the radio row that switches between them, and the
     * three-column grid below them.
     */
    private void initEchartsLunci() {
        // Each round chart is given its chart type before its WebViewClient is attached.
        echart_qushi_lunci_1.setEchartType(1015);
        echart_qushi_lunci_1.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                // The flag records that the page is ready, so data arriving later can tell whether
                // it is safe to push the option.
                loadFinishedQuShiLunci1 = true;
                if (loadFinishedQuShiLunci1) {
                    if (echartDataQuShiLunci1 != null) {
                        // The bean is serialized with fastjson and passed to the chart as its
                        // option string.
                        echart_qushi_lunci_1.refreshEchartsWithOption(JSON.toJSONString(echartDataQuShiLunci1));
                    }
                }
            }
        });

        echart_qushi_lunci_2.setEchartType(5000);
        echart_qushi_lunci_2.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                loadFinishedQuShiLunci2 = true;
                if (loadFinishedQuShiLunci2) {
                    if (echartDataQuShiLunci2 != null) {
                        echart_qushi_lunci_2.refreshEchartsWithOption(JSON.toJSONString(echartDataQuShiLunci2));
                    }
                }
            }
        });

        echart_qushi_lunci_3.setEchartType(1049);
        echart_qushi_lunci_3.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                loadFinishedQuShiLunci3 = true;
                if (loadFinishedQuShiLunci3) {
                    if (echartDataQuShiLunci3 != null) {
                        echart_qushi_lunci_3.refreshEchartsWithOption(JSON.toJSONString(echartDataQuShiLunci3));
                    }
                }
            }
        });

        // The order of these labels sets the index that onSelect receives (0, 1 or 2). Reordering
        // them changes which chart loadWebviewLunci shows for each label.
        List<String> list = new ArrayList<>();
        list.add(mContext.getString(R.string.数量分布));
        list.add(mContext.getString(R.string.类型分布));
        list.add(mContext.getString(R.string.投资阶段分布));
        radio_button_lunci.setData(list);
        radio_button_lunci.setOnSelectListener(new RectangleRadioButtonView.OnSelectListener() {
            @Override
            public void onSelect(int index) {
                // Stored before loadWebviewLunci runs, so that call sees the new selection.
                indexQushiFirstLunci = index;
                loadWebviewLunci();
            }
        });

        // Three columns per row in the round grid.
        rv_lunci.setLayoutManager(new GridLayoutManager(mContext, 3));
        // The adapter is built over rvLunciData, the list this activity keeps for the grid.
        lunciEchartsAdapter = new CicleEchartsAdapter(mContext, rvLunciData);
        rv_lunci.setAdapter(lunciEchartsAdapter);
    }
    @BindView(R.id.tv_download_lunci)
    TextView tv_download_lunci;

    private EventChartBean timeDataBar;
    @BindView(R.id.tv_download_time)
    TextView tv_download_time;

    /**
     * Fires three independent chart requests ("vc_number", "vc_type", "vc_stage") with the same
     * filter fields. Their callbacks can arrive in any order, and each one updates only its own
     * chart.
     */
    public void requestAllLunciData() {
        Map<String, Object> param_quShi_lunCi_1 = new HashMap<>();
        param_quShi_lunCi_1.clear();
        param_quShi_lunCi_1.put("type", "vc_number");
        param_quShi_lunCi_1.put("stock_type", stock_type);
        param_quShi_lunCi_1.put("district_type", district_type);
        // The type, stock_type and district_type are put first. The shared filter helper then adds
        // the rest of the current filter fields, so all lunci and time requests use the same
        // filter set.
        ArrayListUtils.addStockFilterMap(param_quShi_lunCi_1, stock_type, market_type, stock_sector, industry_id, district_type, province_id, city_id, time_range, is_delist, stage_id, pick_date, country_id);

        RequestManager.setSchedulers(RequestManager.getInstanceRx().getServiceRx().stockAnalysisChart(ArrayListUtils.removeNullMap(param_quShi_lunCi_1))).
                subscribe(new BackGroundSubscriber<ProjectAnalysisOverallBean>(context) {
                    @Override
                    public void onSuccess(ProjectAnalysisOverallBean bean) {
                        super.onSuccess(bean);
                        // Only this first request switches the whole lunci block between content
                        // and the empty image. A null bean, a null chart or a zero-length chart
                        // all count as empty.
                        if (bean != null && bean.getChart() != null && bean.getChart().size() > 0) {
                            ll_content_lunci.setVisibility(View.VISIBLE);
                            empty_lunci.setVisibility(View.GONE);
                            tv_download_lunci.setVisibility(View.VISIBLE);
                            ArrayList<EventAnalysisOverallItemBean> chart = bean.getChart();
                            EventChartBean eventChartBean = new EventChartBean();
                            List<GraphDataBean> chartDatas = new ArrayList<>();
                            if (chart != null && chart.size() > 0) {
                                for (int i = 0; i < chart.size(); i++) {
                                    GraphDataBean data = new GraphDataBean();
                                    data.setName(chart.get(i).getName());
                                    data.setNumber(chart.get(i).getCount());
                                    // The growth rate is passed through NumberUtils before it goes
                                    // into count_rate. The raw count goes into number.
                                    data.setCount_rate(NumberUtils.getBiaFenBiDelete(chart.get(i).getCount_growth_rate()));
                                    chartDatas.add(data);
                                }
                            }
                            eventChartBean.setChart(chartDatas);
                            eventChartBean.setTitleName1(mContext.getString(R.string.投资机构_家_));
                            eventChartBean.setTitleName2(mContext.getString(R.string.投资机构增速));
                            echartDataQuShiLunci1 = eventChartBean;
                            // Draws immediately only if this chart's page has already finished
                            // loading. Otherwise the bean stays in echartDataQuShiLunci1 so it can
                            // be drawn later.
                            if (loadFinishedQuShiLunci1 && echartDataQuShiLunci1 != null) {
                                echart_qushi_lunci_1.refreshEchartsWithOption(JSON.toJSONString(echartDataQuShiLunci1));
                            }
                        } else {
                            ll_content_lunci.setVisibility(View.GONE);
                            empty_lunci.setVisibility(View.VISIBLE);
                            tv_download_lunci.setVisibility(View.INVISIBLE);
                        }
                    }

                    // A failed first request hides the lunci content and the download button, just
                    // like an empty response.
                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        ll_content_lunci.setVisibility(View.GONE);
                        empty_lunci.setVisibility(View.VISIBLE);
                        tv_download_lunci.setVisibility(View.INVISIBLE);
                    }
                });

        Map<String, Object> param_quShi_lunCi_2 = new HashMap<>();
        param_quShi_lunCi_2.clear();
        param_quShi_lunCi_2.put("type", "vc_type");
        param_quShi_lunCi_2.put("stock_type", stock_type);
        param_quShi_lunCi_2.put("district_type", district_type);
        ArrayListUtils.addStockFilterMap(param_quShi_lunCi_2, stock_type, market_type, stock_sector, industry_id, district_type, province_id, city_id, time_range, is_delist, stage_id, pick_date, country_id);

        RequestManager.setSchedulers(RequestManager.getInstanceRx().getServiceRx().stockAnalysisChart(ArrayListUtils.removeNullMap(param_quShi_lunCi_2))).
                subscribe(new BackGroundSubscriber<ProjectAnalysisOverallBean>(context) {
                    @Override
                    public void onSuccess(ProjectAnalysisOverallBean bean) {
                        super.onSuccess(bean);
                        // An empty or failed response to this request leaves the previous chart
                        // and list as they were. Only the first request toggles the empty state.
                        if (bean != null && bean.getChart() != null && bean.getChart().size() > 0) {
                            ArrayList<EventAnalysisOverallItemBean> chart = bean.getChart();
                            EventChartBean eventChartBean = new EventChartBean();
                            List<GraphDataBean> chartDatas = new ArrayList<>();
                            if (chart != null && chart.size() > 0) {
                                for (int i = 0; i < chart.size(); i++) {
                                    GraphDataBean data = new GraphDataBean();
                                    data.setName(chart.get(i).getName());
                                    data.setValue(chart.get(i).getCount());
                                    chartDatas.add(data);
                                }
                            }
                            eventChartBean.setChart(chartDatas);
                            eventChartBean.setCicleName1(mContext.getString(R.string.数量_家_));
                            eventChartBean.setCicleName2(mContext.getString(R.string.占比));
                            // Runs after setChart, on the bean that already holds this list.
                            NumberUtils.setChartMaxNumber(eventChartBean);
                            echartDataQuShiLunci2 = eventChartBean;
                            if (loadFinishedQuShiLunci2 && echartDataQuShiLunci2 != null) {
                                echart_qushi_lunci_2.refreshEchartsWithOption(JSON.toJSONString(echartDataQuShiLunci2));
                            }
                            // The list is replaced in place rather than reassigned.
                            // lunciEchartsAdapter and the download path both use this same
                            // rvLunciData instance. lunciEchartsAdapter must already be set when
                            // this response arrives.
                            rvLunciData.clear();
                            rvLunciData.addAll(chartDatas);
                            lunciEchartsAdapter.notifyDataSetChanged();
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                    }
                });

        Map<String, Object> param_quShi_lunCi_3 = new HashMap<>();
        param_quShi_lunCi_3.clear();
        param_quShi_lunCi_3.put("type", "vc_stage");
        param_quShi_lunCi_3.put("stock_type", stock_type);
        param_quShi_lunCi_3.put("district_type", district_type);
        ArrayListUtils.addStockFilterMap(param_quShi_lunCi_3, stock_type, market_type, stock_sector, industry_id, district_type, province_id, city_id, time_range, is_delist, stage_id, pick_date, country_id);

        RequestManager.setSchedulers(RequestManager.getInstanceRx().getServiceRx().stockAnalysisChart(ArrayListUtils.removeNullMap(param_quShi_lunCi_3))).
                subscribe(new BackGroundSubscriber<ProjectAnalysisOverallBean>(context) {
                    @Override
                    public void onSuccess(ProjectAnalysisOverallBean bean) {
                        super.onSuccess(bean);
                        if (bean != null && bean.getChart() != null && bean.getChart().size() > 0) {
                            ArrayList<EventAnalysisOverallItemBean> chart = bean.getChart();
                            EventChartBean eventChartBean = new EventChartBean();
                            List<GraphDataBean> chartDatas = new ArrayList<>();
                            for (int i = 0; i < chart.size(); i++) {
                                GraphDataBean data = new GraphDataBean();
                                data.setName(chart.get(i).getName());
                                data.setNumber(chart.get(i).getCount());
                                data.setAmount("" + chart.get(i).getAmount_display());
                                chartDatas.add(data);
                            }
                            // The items are sorted before they are stored in the bean and before
                            // the max is computed. The chart therefore shows them in sorted order.
                            ArrayListUtils.sortArray(chartDatas);
                            eventChartBean.setChart(chartDatas);
                            eventChartBean.setTitleName1(mContext.getString(R.string.投资机构_家_));
                            eventChartBean.setTooltipName(mContext.getString(R.string.投资机构_家_));
                            // The title and tooltip share the same string resource.
                            eventChartBean.setFirstLever(true);
                            NumberUtils.setChartMaxNumber(eventChartBean);
                            echartDataQuShiLunci3 = eventChartBean;
                            if (loadFinishedQuShiLunci3 && echartDataQuShiLunci3 != null) {
                                echart_qushi_lunci_3.refreshEchartsWithOption(JSON.toJSONString(echartDataQuShiLunci3));
                            }
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                    }
                });
    }

    /**
     * Hides every lunci chart first, then shows and reloads only the selected one. rv_lunci is
     * visible only together with chart 1.
     */
    private void loadWebviewLunci() {
        echart_qushi_lunci_1.setVisibility(View.GONE);
        echart_qushi_lunci_2.setVisibility(View.GONE);
        rv_lunci.setVisibility(View.GONE);
        echart_qushi_lunci_3.setVisibility(View.GONE);
        if (indexQushiFirstLunci == 0) {
            echart_qushi_lunci_1.setVisibility(View.VISIBLE);
            echart_qushi_lunci_1.reload();
        } else if (indexQushiFirstLunci == 1) {
            echart_qushi_lunci_2.setVisibility(View.VISIBLE);
            rv_lunci.setVisibility(View.VISIBLE);
            echart_qushi_lunci_2.reload();
        } else if (indexQushiFirstLunci == 2) {
            echart_qushi_lunci_3.setVisibility(View.VISIBLE);
            echart_qushi_lunci_3.reload();
        }
    }

    @OnClick(R.id.tv_download_lunci)
    public void downLoadEchartsLunci(View view) {
        // Stops here unless the user is authorised for the analysis download privilege.
        if (!FocusDialog.getUserAuthClickAnalysis(mContext, AnalysisUtils.privilege_download_market_analysis_v2)) {
            return;
        }
        // The title is stored in the shared InstanceBean before capture starts, so it must be set
        // before getBase64Image is called.
        InstanceBean.getInstanceBean().setAnalysis_title(mContext.getString(R.string.上市公司的投资机构分析));
        // The capture calls go through runOnUiThread because WebView methods must be called on the
        // UI thread.
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if (indexQushiFirstLunci == 0) {
                    echart_qushi_lunci_1.getBase64Image();
                } else if (indexQushiFirstLunci == 1) {
                    // The list is made visible and its data stored alongside the image, so the
                    // export of chart 1 includes the rv_lunci items.
                    rv_lunci.setVisibility(View.VISIBLE);
                    echart_qushi_lunci_2.getBase64Image();
                    InstanceBean.getInstanceBean().setSaveImageIndustry(rvLunciData);
                } else if (indexQushiFirstLunci == 2) {
                    echart_qushi_lunci_3.getBase64Image();
                }
            }
        });
    }

    // -------------------------------------- 时间走势 --------------------------------------
    private void initEchartsTime() {
        echart_time_qushi.setEchartType(1013);
        // The chart can take data only after its page has loaded. This callback sets the flag and
        // draws timeDataBar if the response already arrived. requestTimeData covers the opposite
        // order.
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
     * Requests the "vc_list_company" series for the time trend chart. Both number and amount are
     * set from the same count.
     */
    public void requestTimeData() {
        Map<String, Object> param_quShi_time = new HashMap<>();
        param_quShi_time.clear();
        param_quShi_time.put("type", "vc_list_company");
        param_quShi_time.put("stock_type", stock_type);
        param_quShi_time.put("district_type", district_type);
        ArrayListUtils.addStockFilterMap(param_quShi_time, stock_type, market_type, stock_sector, industry_id, district_type, province_id, city_id, time_range, is_delist, stage_id, pick_date, country_id);

        RequestManager.setSchedulers(RequestManager.getInstanceRx().getServiceRx().stockAnalysisChart(ArrayListUtils.removeNullMap(param_quShi_time))).
                subscribe(new BackGroundSubscriber<ProjectAnalysisOverallBean>(context) {
                    @Override
                    public void onSuccess(ProjectAnalysisOverallBean bean) {
                        super.onSuccess(bean);
                        // An empty response shows the empty image and makes the download button
                        // invisible. A failed request leaves the visibility as it was.
                        if (bean != null && bean.getChart() != null && bean.getChart().size() > 0) {
                            ll_content_time.setVisibility(View.VISIBLE);
                            empty_time.setVisibility(View.GONE);
                            tv_download_time.setVisibility(View.VISIBLE);
                            ArrayList<EventAnalysisOverallItemBean> chart = bean.getChart();
                            EventChartBean eventChartBean = new EventChartBean();
                            List<GraphDataBean> chartDatas = new ArrayList<>();
                            if (chart != null && chart.size() > 0) {
                                for (int i = 0; i < chart.size(); i++) {
                                    GraphDataBean data = new GraphDataBean();
                                    data.setName(chart.get(i).getName());
                                    data.setNumber(chart.get(i).getCount());
                                    data.setAmount("" + chart.get(i).getCount());
                                    chartDatas.add(data);
                                }
                            }
                            eventChartBean.setChart(chartDatas);
                            eventChartBean.setTitleName1(mContext.getString(R.string.投资公司数_家_));
                            eventChartBean.setFirstLever(true);
                            NumberUtils.setChartMaxNumber(eventChartBean);
                            timeDataBar = eventChartBean;
                            // Draws now only if the page already finished loading. Otherwise
                            // onPageFinished draws timeDataBar later.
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
                    public void onError(Throwable e) {
                        super.onError(e);
                    }
                });
    }

    @OnClick(R.id.tv_download_time)
    public void downLoadEchartsTime(View view) {
        // Requires the same download privilege as the lunci export.
        if (!FocusDialog.getUserAuthClickAnalysis(mContext, AnalysisUtils.privilege_download_market_analysis_v2)) {
            return;
        }
        InstanceBean.getInstanceBean().setAnalysis_title(mContext.getString(R.string.机构成立时间分布));
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                echart_time_qushi.getBase64Image();
            }
        });
    }

    private boolean loadFinishedTimeQuShi = false;
    private boolean loadFinishedEventRongzi11 = false;
    private boolean loadFinishedEventRongzi21 = false;
    private boolean loadFinishedEventRongzi12 = false;
    private boolean loadFinishedEventRongzi22 = false;

    /**
     * eventRongZiFirstIndex follows the radio button (0 = "VC/PE", 1 = the second option).
     * eventRongZiSecondIndex follows the sort filter (0 = value analysis, 1 = growth analysis).
     */
    /**
     * The shown branches handle only 0 and 1 for each index. Any other value makes both the loader
     * and the download do nothing.
     */
    private int eventRongZiFirstIndex = 0;
    private int eventRongZiSecondIndex = 0;

    /**
     * Sets up four charts: 11 and 21 share one echart type, and 12 and 22 share another. Each one
     * draws its bean as soon as its page loads, if that bean is already set.
     */
    private void initEchartsEventRongzi() {
        echart_event_rongzi_11.setEchartType(1015);
        echart_event_rongzi_11.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                loadFinishedEventRongzi11 = true;
                // Chart 11 is drawn from eventRongZiData1, not from a field numbered 11.
                if (loadFinishedEventRongzi11 && eventRongZiData1 != null) {
                    echart_event_rongzi_11.refreshEchartsWithOption(JSON.toJSONString(eventRongZiData1));
                }
            }
        });

        echart_event_rongzi_21.setEchartType(1015);
        echart_event_rongzi_21.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                loadFinishedEventRongzi21 = true;
                if (loadFinishedEventRongzi21 && eventRongZiData21 != null) {
                    echart_event_rongzi_21.refreshEchartsWithOption(JSON.toJSONString(eventRongZiData21));
                }
            }
        });


        echart_event_rongzi_12.setEchartType(2004);
        echart_event_rongzi_12.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                loadFinishedEventRongzi12 = true;
                if (loadFinishedEventRongzi12 && eventRongZiData12 != null) {
                    echart_event_rongzi_12.refreshEchartsWithOption(JSON.toJSONString(eventRongZiData12));
                }
            }
        });

        echart_event_rongzi_22.setEchartType(2004);
        echart_event_rongzi_22.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                loadFinishedEventRongzi22 = true;
                if (loadFinishedEventRongzi22 && eventRongZiData22 != null) {
                    echart_event_rongzi_22.refreshEchartsWithOption(JSON.toJSONString(eventRongZiData22));
                }
            }
        });

        List<String> data = new ArrayList<>();
        data.add("VC/PE");
        data.add(context.getString(R.string.大企业创投));
        // The positions in this list are the indices passed to onSelect.
        radio_button_event_rongzi.setData(data);
        radio_button_event_rongzi.setOnSelectListener(new RectangleRadioButtonView.OnSelectListener() {
            @Override
            public void onSelect(int index) {
                eventRongZiFirstIndex = index;
                loadWebviewEventRongzi();
            }
        });

        ArrayList<IdNameBean> idNameBeans = new ArrayList<>();
        // The list position, not the id string, is what onClickFilter receives and stores.
        idNameBeans.add(new IdNameBean("0", mContext.getString(R.string.数值分析)));
        idNameBeans.add(new IdNameBean("1", mContext.getString(R.string.增速分析)));
        focus_event_rongzi.setSortList(idNameBeans);
        focus_event_rongzi.setOnClickSortListener(new EventAnalysisFilterView.OnClickSortListener() {

            @Override
            public void onClickFilter(int index) {
                eventRongZiSecondIndex = index;
                loadWebviewEventRongzi();
            }

            // The filter view's own download button and on_tv_download_shentou both lead to the
            // same export.
            @Override
            public void downloadClick() {
                downLoadEchartsEventRongzi();
            }
        });
    }

    /**
     * Shares the export handler with the filter view's downloadClick.
     */
    @OnClick(R.id.tv_download_shentou)
    void on_tv_download_shentou() {
        downLoadEchartsEventRongzi();
    }

    // 点击下载时，将标题传到公共类当中

    /**
     * Sends two chart requests with the same filters, differing only in is_cvc. The "2" response
     * fills charts 11 and 12, and the "1" response fills charts 21 and 22. The second request is
     * subscribed right after the first, without waiting for its result.
     */
    public void requestEventRongziData() {
        Map<String, Object> map = new HashMap<String, Object>();
        map.clear();
        map.put("type", "vc_event");
        map.put("stock_type", stock_type);
        map.put("district_type", district_type);
        map.put("is_cvc", "2");
        ArrayListUtils.addStockFilterMap(map, stock_type, market_type, stock_sector, industry_id, district_type, province_id, city_id, time_range, is_delist, stage_id, pick_date, country_id);
        RequestManager.setSchedulers(RequestManager.getInstanceRx().getServiceRx().stockAnalysisChart(ArrayListUtils.removeNullMap(map)))
                .subscribe(new BackGroundSubscriber<ProjectAnalysisOverallBean>(context) {
                    @Override
                    public void onSuccess(ProjectAnalysisOverallBean bean) {
                        super.onSuccess(bean);

                        // Only this first response decides between the content layout and the
                        // empty image, and whether download is offered. A null or empty chart list
                        // hides the container of all four charts.
                        if (null != bean && null != bean.getChart() && bean.getChart().size() != 0) {
                            ll_content_event_rongzi.setVisibility(View.VISIBLE);
                            empty_event_rongzi.setVisibility(View.GONE);
                            if (focus_event_rongzi != null)
                                focus_event_rongzi.setDownloadVisibility();

                            ArrayList<EventAnalysisOverallItemBean> chart = bean.getChart();

                            EventChartBean eventChartBean1 = new EventChartBean();
                            List<GraphDataBean> dataBeans1 = new ArrayList<>();
                            if (null != chart && chart.size() > 0) {
                                for (int i = 0; i < chart.size(); i++) {
                                    GraphDataBean dataBean1 = new GraphDataBean();
                                    dataBean1.setName(chart.get(i).getName());
                                    dataBean1.setNumber(chart.get(i).getCount());
                                    // Chart 11 pairs each item's count with its amount passed
                                    // through getBiaFenBiDelete. These are shown under the two
                                    // title strings set below.
                                    dataBean1.setCount_rate(NumberUtils.getBiaFenBiDelete(chart.get(i).getAmount()));

                                    dataBeans1.add(dataBean1);
                                }
                            }
                            eventChartBean1.setChart(dataBeans1);
                            eventChartBean1.setTitleName1(mContext.getString(R.string.上市公司_家_));
                            eventChartBean1.setTitleName2(mContext.getString(R.string.渗透率));
                            eventRongZiData1 = eventChartBean1;
                            // The bean is kept in the field even when the chart has not finished
                            // loading. The refresh here only happens once
                            // loadFinishedEventRongzi11 is true.
                            if (loadFinishedEventRongzi11 && eventRongZiData1 != null)
                                echart_event_rongzi_11.refreshEchartsWithOption(JSON.toJSONString(eventRongZiData1));

                            EventChartBean eventChartBean2 = new EventChartBean();
                            List<GraphDataBean> dataBeans2 = new ArrayList<>();
                            // chart is non-null and non-empty here because of the outer check, so
                            // this loop needs no guard of its own.
                            for (int i = 0; i < chart.size(); i++) {
                                GraphDataBean dataBean2 = new GraphDataBean();
                                dataBean2.setName(chart.get(i).getName());
                                dataBean2.setNumber(chart.get(i).getCount());
                                // Chart 12 keeps the raw amount as a string and converts both
                                // growth rates with getBiaFenBiDelete.
                                dataBean2.setAmount("" + chart.get(i).getAmount());
                                dataBean2.setCount_growth_rate(NumberUtils.getBiaFenBiDelete(chart.get(i).getCount_growth_rate()));
                                dataBean2.setAmount_growth_rate(NumberUtils.getBiaFenBiDelete(chart.get(i).getAmount_growth_rate()));

                                dataBeans2.add(dataBean2);
                            }
                            eventChartBean2.setChart(dataBeans2);
                            eventChartBean2.setTitleName1(mContext.getString(R.string.上市公司增速));
                            eventChartBean2.setTitleName2(mContext.getString(R.string.渗透率增速));
                            eventRongZiData12 = eventChartBean2;
                            // As with chart 11, the bean is stored first and drawn only if chart
                            // 12 has finished loading.
                            if (loadFinishedEventRongzi12 && eventRongZiData12 != null)
                                echart_event_rongzi_12.refreshEchartsWithOption(JSON.toJSONString(eventRongZiData12));
                        } else {
                            // The beans from an earlier successful response are left in their
                            // fields; only visibility and the download control change.
                            ll_content_event_rongzi.setVisibility(View.GONE);
                            empty_event_rongzi.setVisibility(View.VISIBLE);
                            if (focus_event_rongzi != null)
                                focus_event_rongzi.setDownloadGone();
                        }
                    }

                    // On failure nothing in the view changes, so earlier charts and visibility
                    // remain as they were.
                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                    }
                });

        Map<String, Object> map2 = new HashMap<String, Object>();
        map2.clear();
        map2.put("type", "vc_event");
        map2.put("stock_type", stock_type);
        map2.put("district_type", district_type);
        map2.put("is_cvc", "1");
        ArrayListUtils.addStockFilterMap(map2, stock_type, market_type, stock_sector, industry_id, district_type, province_id, city_id, time_range, is_delist, stage_id, pick_date, country_id);
        RequestManager.setSchedulers(RequestManager.getInstanceRx().getServiceRx().stockAnalysisChart(ArrayListUtils.removeNullMap(map2)))
                .subscribe(new BackGroundSubscriber<ProjectAnalysisOverallBean>(context) {
                    @Override
                    public void onSuccess(ProjectAnalysisOverallBean bean) {
                        super.onSuccess(bean);

                        // A null or empty result here leaves eventRongZiData21, eventRongZiData22
                        // and all visibility untouched. This request has no empty-state branch;
                        // the first request alone controls that.
                        if (null != bean && null != bean.getChart() && bean.getChart().size() != 0) {
                            ArrayList<EventAnalysisOverallItemBean> chart = bean.getChart();

                            EventChartBean eventChartBean1 = new EventChartBean();
                            List<GraphDataBean> dataBeans1 = new ArrayList<>();
                            if (null != chart && chart.size() > 0) {
                                for (int i = 0; i < chart.size(); i++) {
                                    GraphDataBean dataBean1 = new GraphDataBean();
                                    dataBean1.setName(chart.get(i).getName());
                                    dataBean1.setNumber(chart.get(i).getCount());
                                    // Same mapping as chart 11, but stored for chart 21 and drawn
                                    // only once loadFinishedEventRongzi21 is true.
                                    dataBean1.setCount_rate(NumberUtils.getBiaFenBiDelete(chart.get(i).getAmount()));

                                    dataBeans1.add(dataBean1);
                                }
                            }
                            eventChartBean1.setChart(dataBeans1);
                            eventChartBean1.setTitleName1(mContext.getString(R.string.上市公司_家_));
                            eventChartBean1.setTitleName2(mContext.getString(R.string.渗透率));
                            eventRongZiData21 = eventChartBean1;
                            if (loadFinishedEventRongzi21 && eventRongZiData21 != null)
                                echart_event_rongzi_21.refreshEchartsWithOption(JSON.toJSONString(eventRongZiData21));

                            EventChartBean eventChartBean2 = new EventChartBean();
                            List<GraphDataBean> dataBeans2 = new ArrayList<>();
                            for (int i = 0; i < chart.size(); i++) {
                                GraphDataBean dataBean2 = new GraphDataBean();
                                dataBean2.setName(chart.get(i).getName());
                                dataBean2.setNumber(chart.get(i).getCount());
                                // Same mapping as chart 12, but stored for chart 22 and drawn only
                                // once loadFinishedEventRongzi22 is true.
                                dataBean2.setAmount("" + chart.get(i).getAmount());
                                dataBean2.setCount_growth_rate(NumberUtils.getBiaFenBiDelete(chart.get(i).getCount_growth_rate()));
                                dataBean2.setAmount_growth_rate(NumberUtils.getBiaFenBiDelete(chart.get(i).getAmount_growth_rate()));

                                dataBeans2.add(dataBean2);
                            }
                            eventChartBean2.setChart(dataBeans2);
                            eventChartBean2.setTitleName1(mContext.getString(R.string.上市公司增速));
                            eventChartBean2.setTitleName2(mContext.getString(R.string.渗透率增速));
                            eventRongZiData22 = eventChartBean2;
                            if (loadFinishedEventRongzi22 && eventRongZiData22 != null)
                                echart_event_rongzi_22.refreshEchartsWithOption(JSON.toJSONString(eventRongZiData22));
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                    }
                });
    }

    // The first index picks the chart row (1x or 2x), the second the chart within that row.
    private void loadWebviewEventRongzi() {
        // Exactly one of the four charts is visible afterwards, and only that one is reloaded. For
        // example, first 1 and second 0 shows chart 21.
        if (eventRongZiFirstIndex == 0) {
            if (eventRongZiSecondIndex == 0) {
                echart_event_rongzi_11.setVisibility(View.VISIBLE);
                echart_event_rongzi_21.setVisibility(View.GONE);
                echart_event_rongzi_12.setVisibility(View.GONE);
                echart_event_rongzi_22.setVisibility(View.GONE);
                echart_event_rongzi_11.reload();
            } else if (eventRongZiSecondIndex == 1) {
                echart_event_rongzi_11.setVisibility(View.GONE);
                echart_event_rongzi_21.setVisibility(View.GONE);
                echart_event_rongzi_12.setVisibility(View.VISIBLE);
                echart_event_rongzi_22.setVisibility(View.GONE);
                echart_event_rongzi_12.reload();
            }
        } else if (eventRongZiFirstIndex == 1) {
            if (eventRongZiSecondIndex == 0) {
                echart_event_rongzi_11.setVisibility(View.GONE);
                echart_event_rongzi_21.setVisibility(View.VISIBLE);
                echart_event_rongzi_12.setVisibility(View.GONE);
                echart_event_rongzi_22.setVisibility(View.GONE);
                echart_event_rongzi_21.reload();
            } else if (eventRongZiSecondIndex == 1) {
                echart_event_rongzi_11.setVisibility(View.GONE);
                echart_event_rongzi_21.setVisibility(View.GONE);
                echart_event_rongzi_12.setVisibility(View.GONE);
                echart_event_rongzi_22.setVisibility(View.VISIBLE);
                echart_event_rongzi_22.reload();
            }
        }
    }

    public void downLoadEchartsEventRongzi() {
        // Returns before the title is set when the user lacks the download privilege, so the
        // shared title stays as it was.
        if (!FocusDialog.getUserAuthClickAnalysis(mContext, AnalysisUtils.privilege_download_market_analysis_v2))
            return;
        // Set on the shared bean before any image is requested, so the download picks up this
        // title.
        InstanceBean.getInstanceBean().setAnalysis_title(mContext.getString(R.string.上市公司VC_PE渗透分析));
        // The chart views are touched on the main thread, whichever thread calls this method.
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // Uses the same index mapping as loadWebviewEventRongzi, so the image taken is the
                // chart currently shown.
                if (eventRongZiFirstIndex == 0) {
                    if (eventRongZiSecondIndex == 0) {
                        echart_event_rongzi_11.getBase64Image();
                    } else if (eventRongZiSecondIndex == 1) {
                        echart_event_rongzi_12.getBase64Image();
                    }
                } else if (eventRongZiFirstIndex == 1) {
                    if (eventRongZiSecondIndex == 0) {
                        echart_event_rongzi_21.getBase64Image();
                    } else if (eventRongZiSecondIndex == 1) {
                        echart_event_rongzi_22.getBase64Image();
                    }
                }
            }
        });
    }

    /**
     * Activity showing stock listing charts. One set of filter fields feeds three requests whose
     * results fill six web charts.
     */

    /**
     * One flag per chart, set once its page has finished loading. Data is pushed into a chart only
     * after its flag is true.
     */
    private boolean loadFinishedDuJiaoShou11 = false;
    private boolean loadFinishedDuJiaoShou21 = false;
    private boolean loadFinishedDuJiaoShou31 = false;
    private boolean loadFinishedDuJiaoShou12 = false;
    private boolean loadFinishedDuJiaoShou22 = false;
    private boolean loadFinishedDuJiaoShou32 = false;

    /**
     * Current selections of the radio row and the sort filter. Both reload paths read them.
     */
    /**
     * Together these pick one of six charts: first index 0 to 2, second index 0 or 1.
     */
    private int duJiaoShouFirstIndex = 0;
    private int duJiaoShouSecondIndex = 0;
    private List<GraphDataBean> arrayDujiaoshou22 = new ArrayList<>();


    /**
     * Sets each chart's type and load callback, binds chart 22's legend grid and wires the two
     * selectors. Charts 12, 31 and 32 share type 2003. This must run before any request result
     * arrives, because the callbacks set the load flags that the result handlers check.
     */
    private void initEchartsDuJiaoShouQushi() {
        echart_dujiaoshou_qushi_11.setEchartType(1013);
        echart_dujiaoshou_qushi_11.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                loadFinishedDuJiaoShou11 = true;
                // The page and the data can arrive in either order. Whichever comes second draws
                // the chart, so both this callback and the request callback check the load flag
                // and the data together. The flag is never reset, so later data is drawn as soon
                // as it arrives.
                if (loadFinishedDuJiaoShou11 && duJiaoShouData1 != null) {
                    echart_dujiaoshou_qushi_11.refreshEchartsWithOption(JSON.toJSONString(duJiaoShouData1));
                }
            }
        });

        echart_dujiaoshou_qushi_12.setEchartType(2003);
        echart_dujiaoshou_qushi_12.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                loadFinishedDuJiaoShou12 = true;
                if (loadFinishedDuJiaoShou12 && duJiaoShouData1 != null) {
                    echart_dujiaoshou_qushi_12.refreshEchartsWithOption(JSON.toJSONString(duJiaoShouData1));
                }
            }
        });

        echart_dujiaoshou_qushi_21.setEchartType(1047);
        echart_dujiaoshou_qushi_21.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                loadFinishedDuJiaoShou21 = true;
                if (loadFinishedDuJiaoShou21 && duJiaoShouData2 != null) {
                    echart_dujiaoshou_qushi_21.refreshEchartsWithOption(JSON.toJSONString(duJiaoShouData2));
                }
            }
        });

        echart_dujiaoshou_qushi_22.setEchartType(5000);
        echart_dujiaoshou_qushi_22.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                loadFinishedDuJiaoShou22 = true;
                if (loadFinishedDuJiaoShou22 && duJiaoShouData22 != null) {
                    echart_dujiaoshou_qushi_22.refreshEchartsWithOption(JSON.toJSONString(duJiaoShouData22));
                }
            }
        });

        // The legend grid for chart 22 uses four columns.
        rv_dujiaoshou_qushi_22.setLayoutManager(new GridLayoutManager(mContext, 4));
        cicleDujiaoshou_qushiAdapter22 = new CicleEchartsAdapter(mContext, arrayDujiaoshou22);
        rv_dujiaoshou_qushi_22.setAdapter(cicleDujiaoshou_qushiAdapter22);

        echart_dujiaoshou_qushi_31.setEchartType(2003);
        echart_dujiaoshou_qushi_31.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                loadFinishedDuJiaoShou31 = true;
                if (loadFinishedDuJiaoShou31 && duJiaoShouData3 != null) {
                    echart_dujiaoshou_qushi_31.refreshEchartsWithOption(JSON.toJSONString(duJiaoShouData3));
                }
            }
        });

        echart_dujiaoshou_qushi_32.setEchartType(2003);
        echart_dujiaoshou_qushi_32.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                loadFinishedDuJiaoShou32 = true;
                if (loadFinishedDuJiaoShou32 && duJiaoShouData32 != null) {
                    echart_dujiaoshou_qushi_32.refreshEchartsWithOption(JSON.toJSONString(duJiaoShouData32));
                }
            }
        });

        // Order matters: the selected index passed to onSelect is the position in this list.
        List<String> stringList = new ArrayList<>();
        stringList.add(mContext.getString(R.string.上会数量));
        stringList.add(mContext.getString(R.string.上会情况));
        stringList.add(mContext.getString(R.string.IPO上会成功率));
        radio_button_dujiaoshou_qushi.setData(stringList);
        radio_button_dujiaoshou_qushi.setOnSelectListener(new RectangleRadioButtonView.OnSelectListener() {
            @Override
            public void onSelect(int index) {
                // The index is stored before the reload so that loadWebviewDuJiaoShouQushi reads
                // the new selection. Indexes 0 and 2 get the ZengSu second title, and index 1 gets
                // ZhanBi.
                duJiaoShouFirstIndex = index;
                if (index == 0 || index == 2) {
                    if (focus_view_dujiaoshou_qushi != null)
                        focus_view_dujiaoshou_qushi.setSecondTitleZengSu();
                } else {
                    if (focus_view_dujiaoshou_qushi != null)
                        focus_view_dujiaoshou_qushi.setSecondTitleZhanBi();
                }
                loadWebviewDuJiaoShouQushi();
            }
        });

        // The ids "0" and "1" match the positions, and onClickFilter's which is stored as
        // duJiaoShouSecondIndex.
        ArrayList<IdNameBean> sortList = new ArrayList<>();
        sortList.add(new IdNameBean("0", mContext.getString(R.string.数值分析)));
        sortList.add(new IdNameBean("1", mContext.getString(R.string.增速分析)));
        focus_view_dujiaoshou_qushi.setSortList(sortList);
        focus_view_dujiaoshou_qushi.setOnClickSortListener(new EventAnalysisFilterView.OnClickSortListener() {
            @Override
            public void onClickFilter(int which) {
                // Stored before the reload for the same reason as the first index.
                duJiaoShouSecondIndex = which;
                loadWebviewDuJiaoShouQushi();
            }

            @Override
            public void downloadClick() {
                // The filter view's download action and the download button both lead to the same
                // export.
                downLoadEchartsGiantEvent();
            }
        });
    }

    /**
     * 下载图表数据
     */
    @OnClick(R.id.tv_download_shanghui)
    void on_tv_download_shanghui() {
        downLoadEchartsGiantEvent();
    }

    /**
     * Sends three independent chart requests with the same filter fields. Responses may come back
     * in any order, and each one stores and draws only its own charts: count feeds 11 and 12,
     * status feeds 21 and 22, success rate feeds 31 and 32.
     */
    public void requestDuJiaoShouQushiData() {
        Map<String, Object> map = new HashMap<>();
        map.clear();
        map.put("type", "stock_listed_count");
        map.put("stock_type", stock_type);
        map.put("district_type", district_type);
        ArrayListUtils.addStockFilterMap(map, stock_type, market_type, stock_sector, industry_id, district_type, province_id, city_id, time_range, is_delist, stage_id, pick_date, country_id);
        // This runs after addStockFilterMap, so "ipo_at" always carries time_range and replaces
        // any value the helper set. Only this request sends it.
        map.put("ipo_at", time_range);
        // The map goes through removeNullMap because several filter fields start out null.
        RequestManager.setSchedulers(RequestManager.getInstanceRx().getServiceRx().stockAnalysisChart(ArrayListUtils.removeNullMap(map))).subscribe(new BackGroundSubscriber<ProjectAnalysisOverallBean>(context) {
            @Override
            public void onSuccess(ProjectAnalysisOverallBean data) {
                super.onSuccess(data);
                // Only this request switches between the chart block and the empty image. The
                // other two requests return silently on empty data, leaving their charts with
                // whatever they last showed.
                if (data == null || data.getChart() == null || data.getChart().size() <= 0) {
                    ll_dujiaoshou_qushi.setVisibility(View.GONE);
                    empty_dujiaoshou_qushi.setVisibility(View.VISIBLE);
                    if (focus_view_dujiaoshou_qushi != null)
                        focus_view_dujiaoshou_qushi.setDownloadGone();
                    return;
                }
                ll_dujiaoshou_qushi.setVisibility(View.VISIBLE);
                empty_dujiaoshou_qushi.setVisibility(View.GONE);
                if (focus_view_dujiaoshou_qushi != null)
                    focus_view_dujiaoshou_qushi.setDownloadVisibility();

                ArrayList<EventAnalysisOverallItemBean> echartArray = data.getChart();
                EventChartBean echartData = new EventChartBean();
                List<GraphDataBean> chartBeans = new ArrayList<>();
                if (echartArray != null && echartArray.size() > 0) {
                    for (int i = 0; i < echartArray.size(); i++) {
                        GraphDataBean beanItem = new GraphDataBean();
                        beanItem.setName(echartArray.get(i).getName());
                        beanItem.setNumber(echartArray.get(i).getCount());// 个数
                        beanItem.setAmount(echartArray.get(i).getCount() + "");
                        beanItem.setCount_growth_rate(NumberUtils.getBiaFenBiDelete(echartArray.get(i).getCount_growth_rate()));// 百分比
                        chartBeans.add(beanItem);
                    }
                }
                echartData.setChart(chartBeans);
                echartData.setTitleName1(mContext.getString(R.string.上会公司_家_));
                echartData.setTitleName(mContext.getString(R.string.上会公司增速_));
                NumberUtils.setChartMaxNumber(echartData);

                duJiaoShouData1 = echartData;
                // Charts 11 and 12 both draw duJiaoShouData1, so one count response refreshes both
                // once their pages have loaded.
                if (loadFinishedDuJiaoShou11 && duJiaoShouData1 != null) {
                    echart_dujiaoshou_qushi_11.refreshEchartsWithOption(JSON.toJSONString(duJiaoShouData1));
                }
                if (loadFinishedDuJiaoShou12 && duJiaoShouData1 != null) {
                    echart_dujiaoshou_qushi_12.refreshEchartsWithOption(JSON.toJSONString(duJiaoShouData1));
                }
            }

            @Override
            public void onError(Throwable e) {
                // No error handling beyond the base subscriber, so the affected charts keep their
                // previous data.
                super.onError(e);
            }

        });

        Map<String, Object> map2 = new HashMap<>();
        map2.clear();
        map2.put("type", "stock_listed_status");
        map2.put("stock_type", stock_type);
        map2.put("district_type", district_type);
        ArrayListUtils.addStockFilterMap(map2, stock_type, market_type, stock_sector, industry_id, district_type, province_id, city_id, time_range, is_delist, stage_id, pick_date, country_id);
        RequestManager.setSchedulers(RequestManager.getInstanceRx().getServiceRx().stockAnalysisChart(ArrayListUtils.removeNullMap(map2))).subscribe(new BackGroundSubscriber<ProjectAnalysisOverallBean>(context) {
            @Override
            public void onSuccess(ProjectAnalysisOverallBean data) {
                super.onSuccess(data);
                // Empty or missing data leaves charts 21 and 22 and the grid unchanged.
                if (data == null || data.getChart() == null || data.getChart().size() == 0) {
                    return;
                }

                ArrayList<EventAnalysisOverallItemBean> echartArray = data.getChart();
                EventChartBean echartData = new EventChartBean();
                List<GraphDataBean> chartBeans = new ArrayList<>();
                for (int i = 0; i < echartArray.size(); i++) {
                    GraphDataBean beanItem = new GraphDataBean();
                    beanItem.setName(echartArray.get(i).getName());
                    beanItem.setNumber(echartArray.get(i).getCount());// 个数
                    chartBeans.add(beanItem);
                }
                echartData.setChart(chartBeans);
                echartData.setTooltipName(mContext.getString(R.string.上会公司_家_));
                echartData.setTitleName1(mContext.getString(R.string.上会公司_家_));
                echartData.setTitleName2(mContext.getString(R.string.上会公司_家_));
                echartData.setTitleName(mContext.getString(R.string.上会公司_家_));
                NumberUtils.setChartMaxNumber(echartData);

                // duJiaoShouData2 and the pie data are built from the same response in separate
                // passes, so each list holds its own items.
                duJiaoShouData2 = echartData;
                if (loadFinishedDuJiaoShou21 && duJiaoShouData2 != null) {
                    echart_dujiaoshou_qushi_21.refreshEchartsWithOption(JSON.toJSONString(duJiaoShouData2));
                }

                EventChartBean echartData2 = new EventChartBean();
                List<GraphDataBean> chartBeans2 = new ArrayList<>();
                for (int i = 0; i < echartArray.size(); i++) {
                    GraphDataBean beanItem = new GraphDataBean();
                    beanItem.setName(echartArray.get(i).getName());
                    beanItem.setNumber(echartArray.get(i).getCount());// 个数
                    // Value is set here as well as number, unlike the bar-chart items above. The
                    // pie chart takes this list.
                    beanItem.setValue(echartArray.get(i).getCount());// 个数
                    chartBeans2.add(beanItem);
                }
                // The pie and grid data go through subArrayListAddOther with 10 as the limit. The
                // bar chart built above from the same response uses the full list.
                chartBeans2 = ArrayListUtils.subArrayListAddOther(mContext, chartBeans2, 10);
                echartData2.setChart(chartBeans2);
                echartData2.setCicleName1(mContext.getString(R.string.数量_家_));
                echartData2.setCicleName2(mContext.getString(R.string.占比));
                NumberUtils.setChartMaxNumber(echartData2);

                duJiaoShouData22 = echartData2;
                if (loadFinishedDuJiaoShou22 && duJiaoShouData22 != null) {
                    echart_dujiaoshou_qushi_22.refreshEchartsWithOption(JSON.toJSONString(duJiaoShouData22));
                }

                // The adapter was built with this list, so the list is refilled in place rather
                // than reassigned before notifying it. The grid and the pie chart both read
                // chartBeans2, so they show the same entries.
                arrayDujiaoshou22.clear();
                arrayDujiaoshou22.addAll(chartBeans2);
                cicleDujiaoshou_qushiAdapter22.notifyDataSetChanged();

            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
            }

        });


        Map<String, Object> map4 = new HashMap<>();
        map4.clear();
        map4.put("type", "stock_listed_success_rate");
        map4.put("stock_type", stock_type);
        map4.put("district_type", district_type);
        // Only the success-rate request sends time_type.
        map4.put("time_type", "before_ipo");
        ArrayListUtils.addStockFilterMap(map4, stock_type, market_type, stock_sector, industry_id, district_type, province_id, city_id, time_range, is_delist, stage_id, pick_date, country_id);
        RequestManager.setSchedulers(RequestManager.getInstanceRx().getServiceRx().stockAnalysisChart(ArrayListUtils.removeNullMap(map4))).subscribe(new BackGroundSubscriber<ProjectAnalysisOverallBean>(context) {
            @Override
            public void onSuccess(ProjectAnalysisOverallBean data) {
                super.onSuccess(data);
                if (data == null || data.getChart() == null || data.getChart().size() == 0) {
                    return;
                }

                ArrayList<EventAnalysisOverallItemBean> echartArray = data.getChart();
                EventChartBean echartData = new EventChartBean();
                List<GraphDataBean> chartBeans = new ArrayList<>();
                if (echartArray != null && echartArray.size() > 0) {
                    for (int i = 0; i < echartArray.size(); i++) {
                        GraphDataBean beanItem = new GraphDataBean();
                        beanItem.setName(echartArray.get(i).getName());
                        beanItem.setNumber(echartArray.get(i).getCount());// 个数
                        beanItem.setAmount(echartArray.get(i).getCount() + "");
                        // Chart 31 takes its percentage from getAmount, while chart 32 below takes
                        // it from getAmount_growth_rate. Both use the same counts.
                        beanItem.setCount_growth_rate(NumberUtils.getBiaFenBiDelete(echartArray.get(i).getAmount()));// 百分比
                        chartBeans.add(beanItem);
                    }
                }
                echartData.setChart(chartBeans);
                echartData.setTitleName1(mContext.getString(R.string.上市公司成功率));
                echartData.setTitleName(mContext.getString(R.string.上市公司成功率));
                NumberUtils.setChartMaxNumber(echartData);

                duJiaoShouData3 = echartData;
                if (loadFinishedDuJiaoShou31 && duJiaoShouData3 != null) {
                    echart_dujiaoshou_qushi_31.refreshEchartsWithOption(JSON.toJSONString(duJiaoShouData3));
                }


                EventChartBean echartData2 = new EventChartBean();
                List<GraphDataBean> chartBeans2 = new ArrayList<>();
                if (echartArray != null && echartArray.size() > 0) {
                    for (int i = 0; i < echartArray.size(); i++) {
                        GraphDataBean beanItem = new GraphDataBean();
                        beanItem.setName(echartArray.get(i).getName());
                        beanItem.setNumber(echartArray.get(i).getCount());// 个数
                        beanItem.setAmount(echartArray.get(i).getCount() + "");
                        beanItem.setCount_growth_rate(NumberUtils.getBiaFenBiDelete(echartArray.get(i).getAmount_growth_rate()));// 百分比
                        chartBeans2.add(beanItem);
                    }
                }
                echartData2.setChart(chartBeans2);
                echartData2.setTitleName1(mContext.getString(R.string.上市公司成功率增速));
                echartData2.setTitleName(mContext.getString(R.string.上市公司成功率增速));
                NumberUtils.setChartMaxNumber(echartData2);

                duJiaoShouData32 = echartData2;
                if (loadFinishedDuJiaoShou32 && duJiaoShouData32 != null) {
                    echart_dujiaoshou_qushi_32.refreshEchartsWithOption(JSON.toJSONString(duJiaoShouData32));
                }
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
            }

        });
    }

    /**
     * Screen with two chart groups: a six-chart set picked by
     * duJiaoShouFirstIndex/duJiaoShouSecondIndex, and a ten-chart IPO set picked by
     * stockIpoFirstIndex/stockIpoSecondIndex.
     */

    /**
     * Chart option per IPO chart, serialised to JSON when its page has loaded; null means no data
     * yet, and that chart's page-load callback then draws nothing.
     */
    /**
     * Each chart has a data field and a load-finished flag. A response always stores its data, but
     * only pushes it to the chart when the flag is already true; otherwise the stored field is
     * what is left to draw.
     */
    private EventChartBean stockIpoData11;
    private EventChartBean stockIpoData21;
    private EventChartBean stockIpoData31;//破发率
    private EventChartBean stockIpoData41;
    private EventChartBean stockIpoData51;

    private EventChartBean stockIpoData12;
    private EventChartBean stockIpoData22;
    private EventChartBean stockIpoData32;
    private EventChartBean stockIpoData42;
    private EventChartBean stockIpoData52;

    /**
     * Set to true by each chart's onPageFinished, so a chart's option is only pushed once its page
     * can accept it.
     */
    private boolean loadFinishedStockIpo11 = false;
    private boolean loadFinishedStockIpo21 = false;
    private boolean loadFinishedStockIpo31 = false;
    private boolean loadFinishedStockIpo41 = false;
    private boolean loadFinishedStockIpo51 = false;


    private boolean loadFinishedStockIpo12 = false;
    private boolean loadFinishedStockIpo22 = false;
    private boolean loadFinishedStockIpo32 = false;

    private boolean loadFinishedStockIpo42 = false;
    private boolean loadFinishedStockIpo52 = false;


    /**
     * First index is the selected radio button (0 to 4); second index is the selected sort entry
     * (0 or 1).
     */
    /**
     * The first index picks one of five tab groups (0 to 4), and the second picks one of two
     * charts in that group (0 or 1). At the start, 0/0 selects chart 11.
     */
    private int stockIpoFirstIndex = 0;
    private int stockIpoSecondIndex = 0;
    /**
     * Backing lists for the three-column grids under charts 12, 42 and 52; created at field init
     * so they are non-null when the adapters are built.
     */
    /**
     * These lists stay the same instances for the whole screen; callbacks refill them with clear
     * and addAll instead of reassigning.
     */
    /**
     * These hold the rows for the lists beside charts 12, 42 and 52, and are handed over with the
     * image on export.
     */
    private List<GraphDataBean> stockIpo_array12 = new ArrayList<>();
    private List<GraphDataBean> stockIpo_array42 = new ArrayList<>();
    private List<GraphDataBean> stockIpo_array52 = new ArrayList<>();
    /**
     * Adapters 12, 42 and 52 are dereferenced in the callbacks without a null check, so they must
     * exist before any response arrives.
     */
    private CicleEchartsAdapter stockIpoAdapter12;
    private CicleEchartsAdapter stockIpoAdapter42;
    private CicleEchartsAdapter stockIpoAdapter52;

    /**
     * Hides every chart first so that exactly one stays visible; an index pair outside the six
     * handled below leaves all of them hidden.
     */
    private void loadWebviewDuJiaoShouQushi() {
        echart_dujiaoshou_qushi_11.setVisibility(View.GONE);
        echart_dujiaoshou_qushi_12.setVisibility(View.GONE);
        echart_dujiaoshou_qushi_21.setVisibility(View.GONE);
        echart_dujiaoshou_qushi_22.setVisibility(View.GONE);
        rv_dujiaoshou_qushi_22.setVisibility(View.GONE);
        echart_dujiaoshou_qushi_31.setVisibility(View.GONE);
        echart_dujiaoshou_qushi_32.setVisibility(View.GONE);

        if (duJiaoShouFirstIndex == 0 && duJiaoShouSecondIndex == 0) {
            echart_dujiaoshou_qushi_11.setVisibility(View.VISIBLE);
            // Reloading restarts the page, which fires that chart's page-load callback again.
            echart_dujiaoshou_qushi_11.reload();
        } else if (duJiaoShouFirstIndex == 0 && duJiaoShouSecondIndex == 1) {
            echart_dujiaoshou_qushi_12.setVisibility(View.VISIBLE);
            echart_dujiaoshou_qushi_12.reload();
        } else if (duJiaoShouFirstIndex == 1 && duJiaoShouSecondIndex == 0) {
            echart_dujiaoshou_qushi_21.setVisibility(View.VISIBLE);
            echart_dujiaoshou_qushi_21.reload();
        } else if (duJiaoShouFirstIndex == 1 && duJiaoShouSecondIndex == 1) {
            // Only this pair also has a grid, which is shown alongside its chart.
            echart_dujiaoshou_qushi_22.setVisibility(View.VISIBLE);
            echart_dujiaoshou_qushi_22.reload();
            rv_dujiaoshou_qushi_22.setVisibility(View.VISIBLE);
        } else if (duJiaoShouFirstIndex == 2 && duJiaoShouSecondIndex == 0) {
            echart_dujiaoshou_qushi_31.setVisibility(View.VISIBLE);
            echart_dujiaoshou_qushi_31.reload();
        } else if (duJiaoShouFirstIndex == 2 && duJiaoShouSecondIndex == 1) {
            echart_dujiaoshou_qushi_32.setVisibility(View.VISIBLE);
            echart_dujiaoshou_qushi_32.reload();
        }
    }

    /**
     * Exports the currently selected chart of the six as an image, using the same index mapping as
     * loadWebviewDuJiaoShouQushi.
     */
    public void downLoadEchartsGiantEvent() {
        // Returns without exporting when the user lacks the download privilege.
        if (!FocusDialog.getUserAuthClickAnalysis(mContext, AnalysisUtils.privilege_download_market_analysis_v2)) {
            return;
        }
        // The title is stored on the shared instance before the export starts, so the export
        // carries it.
        InstanceBean.getInstanceBean().setAnalysis_title(mContext.getString(R.string.IPO上会分析));
        // WebView methods must be called on the UI thread, so the export call is posted there.
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if (duJiaoShouFirstIndex == 0 && duJiaoShouSecondIndex == 0) {
                    echart_dujiaoshou_qushi_11.getBase64Image();
                } else if (duJiaoShouFirstIndex == 0 && duJiaoShouSecondIndex == 1) {
                    echart_dujiaoshou_qushi_12.getBase64Image();
                } else if (duJiaoShouFirstIndex == 1 && duJiaoShouSecondIndex == 0) {
                    echart_dujiaoshou_qushi_21.getBase64Image();
                } else if (duJiaoShouFirstIndex == 1 && duJiaoShouSecondIndex == 1) {
                    echart_dujiaoshou_qushi_22.getBase64Image();
                    // This chart's export also needs the grid data, so the list is handed to the
                    // shared instance as well.
                    InstanceBean.getInstanceBean().setSaveImageIndustry(arrayDujiaoshou22);
                } else if (duJiaoShouFirstIndex == 2 && duJiaoShouSecondIndex == 0) {
                    echart_dujiaoshou_qushi_31.getBase64Image();
                } else if (duJiaoShouFirstIndex == 2 && duJiaoShouSecondIndex == 1) {
                    echart_dujiaoshou_qushi_32.getBase64Image();
                }
            }
        });

    }

    /**
     * Sets the chart type and page-load callback for each IPO chart, builds the three grids, and
     * wires the radio buttons and sort filter.
     */
    private void initEchartsStockIpo() {
        echart_stock_ipo_11.setEchartType(1047);
        echart_stock_ipo_11.setWebViewClient(new WebViewClient() {
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                loadFinishedStockIpo11 = true;
                // The option can only be applied after the page has loaded; if data is still null,
                // nothing is drawn here.
                if (loadFinishedStockIpo11 && stockIpoData11 != null) {
                    echart_stock_ipo_11.refreshEchartsWithOption(JSON.toJSONString(stockIpoData11));
                }
            }
        });
        // Charts 12, 42 and 52 share type 5000 and each has a grid below it; 11, 41 and 51 share
        // type 1047.
        echart_stock_ipo_12.setEchartType(5000);
        echart_stock_ipo_12.setWebViewClient(new WebViewClient() {
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                loadFinishedStockIpo12 = true;
                if (loadFinishedStockIpo12 && stockIpoData12 != null) {
                    echart_stock_ipo_12.refreshEchartsWithOption(JSON.toJSONString(stockIpoData12));
                }
            }
        });
        // Three columns per row.
        rv_stock_ipo_12.setLayoutManager(new GridLayoutManager(mContext, 3));
        stockIpoAdapter12 = new CicleEchartsAdapter(mContext, stockIpo_array12);
        rv_stock_ipo_12.setAdapter(stockIpoAdapter12);
        echart_stock_ipo_21.setEchartType(1007);
        echart_stock_ipo_21.setWebViewClient(new WebViewClient() {
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                loadFinishedStockIpo21 = true;
                if (loadFinishedStockIpo21 && stockIpoData21 != null) {
                    echart_stock_ipo_21.refreshEchartsWithOption(JSON.toJSONString(stockIpoData21));
                }
            }
        });

        echart_stock_ipo_22.setEchartType(2004);
        echart_stock_ipo_22.setWebViewClient(new WebViewClient() {
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                loadFinishedStockIpo22 = true;
                if (loadFinishedStockIpo22 && stockIpoData22 != null) {
                    echart_stock_ipo_22.refreshEchartsWithOption(JSON.toJSONString(stockIpoData22));
                }
            }
        });
        echart_stock_ipo_31.setEchartType(1015);
        echart_stock_ipo_31.setWebViewClient(new WebViewClient() {
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                loadFinishedStockIpo31 = true;
                if (loadFinishedStockIpo31 && stockIpoData31 != null) {
                    echart_stock_ipo_31.refreshEchartsWithOption(JSON.toJSONString(stockIpoData31));
                }
            }
        });
        echart_stock_ipo_32.setEchartType(2002);
        echart_stock_ipo_32.setWebViewClient(new WebViewClient() {
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                loadFinishedStockIpo32 = true;
                if (loadFinishedStockIpo32 && stockIpoData32 != null) {
                    echart_stock_ipo_32.refreshEchartsWithOption(JSON.toJSONString(stockIpoData32));
                }
            }
        });

        echart_stock_ipo_41.setEchartType(1047);
        echart_stock_ipo_41.setWebViewClient(new WebViewClient() {
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                loadFinishedStockIpo41 = true;
                if (loadFinishedStockIpo41 && stockIpoData41 != null) {
                    echart_stock_ipo_41.refreshEchartsWithOption(JSON.toJSONString(stockIpoData41));
                }
            }
        });
        echart_stock_ipo_42.setEchartType(5000);
        echart_stock_ipo_42.setWebViewClient(new WebViewClient() {
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                loadFinishedStockIpo42 = true;
                if (loadFinishedStockIpo42 && stockIpoData42 != null) {
                    echart_stock_ipo_42.refreshEchartsWithOption(JSON.toJSONString(stockIpoData42));
                }
            }
        });
        rv_stock_ipo_42.setLayoutManager(new GridLayoutManager(mContext, 3));
        stockIpoAdapter42 = new CicleEchartsAdapter(mContext, stockIpo_array42);
        rv_stock_ipo_42.setAdapter(stockIpoAdapter42);

        echart_stock_ipo_51.setEchartType(1047);
        echart_stock_ipo_51.setWebViewClient(new WebViewClient() {
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                loadFinishedStockIpo51 = true;
                if (loadFinishedStockIpo51 && stockIpoData51 != null) {
                    echart_stock_ipo_51.refreshEchartsWithOption(JSON.toJSONString(stockIpoData51));
                }
            }
        });
        echart_stock_ipo_52.setEchartType(5000);
        echart_stock_ipo_52.setWebViewClient(new WebViewClient() {
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                loadFinishedStockIpo52 = true;
                if (loadFinishedStockIpo52 && stockIpoData52 != null) {
                    echart_stock_ipo_52.refreshEchartsWithOption(JSON.toJSONString(stockIpoData52));
                }
            }
        });
        rv_stock_ipo_52.setLayoutManager(new GridLayoutManager(mContext, 3));
        stockIpoAdapter52 = new CicleEchartsAdapter(mContext, stockIpo_array52);
        rv_stock_ipo_52.setAdapter(stockIpoAdapter52);

        // The order here fixes the index passed to onSelect: 0 to 4, top to bottom.
        List<String> list = new ArrayList<>();
        list.add(mContext.getString(R.string.IPO首发融资额));
        list.add(mContext.getString(R.string.IPO平均融资额));
        list.add(mContext.getString(R.string.上市首日破发率));
        list.add(mContext.getString(R.string.上市首日涨跌幅));
        list.add(mContext.getString(R.string.上市至今涨幅));
        radio_button_stock_ipo.setData(list);
        radio_button_stock_ipo.setOnSelectListener(new RectangleRadioButtonView.OnSelectListener() {
            @Override
            public void onSelect(int index) {
                stockIpoFirstIndex = index;
                // Indices 1 and 2 switch the filter's second title to the ZengSu variant; all
                // other indices use ZhanBi.
                if (index == 1 || index == 2) {
                    if (focus_view_stock_ipo != null) {
                        focus_view_stock_ipo.setSecondTitleZengSu();
                    }
                } else {
                    if (focus_view_stock_ipo != null) {
                        focus_view_stock_ipo.setSecondTitleZhanBi();
                    }
                }

                // Redraws the IPO chart for the new first index with the current second index.
                loadWebviewStockIpo();
            }
        });
        // Sort entries with ids "0" and "1"; the clicked position becomes stockIpoSecondIndex.
        ArrayList<IdNameBean> list1 = new ArrayList<>();
        list1.add(new IdNameBean("0", mContext.getString(R.string.数值分析)));
        list1.add(new IdNameBean("1", mContext.getString(R.string.占比分析)));
        focus_view_stock_ipo.setSortList(list1);
        focus_view_stock_ipo.setOnClickSortListener(new EventAnalysisFilterView.OnClickSortListener() {
            @Override
            public void onClickFilter(int position) {
                stockIpoSecondIndex = position;
                loadWebviewStockIpo();

            }

            @Override
            public void downloadClick() {
                downLoadEchartsStockIpo();
            }
        });
    }

    @OnClick({R.id.tv_download_ipo})
    void on_tv_download_ipo() {
        downLoadEchartsStockIpo();
    }

    /**
     * Screen of IPO stock analysis charts laid out as five rows of two, each row filled by one request
     * built from the same filter fields.
     */


    /**
     * Fires five independent chart requests that differ only in the "type" value. Responses can
     * arrive in any order, and each one writes only its own pair of chart fields.
     */
    public void requestStockIpo() {

        Map<String, Object> params = new HashMap<>();
        params.clear();
        params.put("type", "issue_mv");
        params.put("stock_type", stock_type);
        params.put("district_type", district_type);
        // Runs after the direct puts, so any key it also writes decides the final value sent.
        ArrayListUtils.addStockFilterMap(params, stock_type, market_type, stock_sector, industry_id, district_type, province_id, city_id, time_range, is_delist, stage_id, pick_date, country_id);
        RequestManager.setSchedulers(RequestManager.getInstanceRx().getServiceRx().stockAnalysisChart(ArrayListUtils.removeNullMap(params)))
                .subscribe(new BackGroundSubscriber<ProjectAnalysisOverallBean>(context) {

                    @Override
                    public void onSuccess(ProjectAnalysisOverallBean bean) {
                        super.onSuccess(bean);
                        // Only this first request toggles the empty state. An empty answer here
                        // hides the whole content layout, including rows 2 to 5 even if their own
                        // requests return data.
                        if (bean == null || bean.getChart() == null || bean.getChart().size() == 0) {
                            ll_content_stock_ipo.setVisibility(View.GONE);
                            empty_stock_ipo.setVisibility(View.VISIBLE);
                            // Only the filter view is null-checked; ll_content_stock_ipo and
                            // empty_stock_ipo are assumed to be bound.
                            if (focus_view_stock_ipo != null) {
                                focus_view_stock_ipo.setDownloadGone();
                            }
                        } else {
                            // A non-empty answer shows the content and re-enables the download
                            // action in the filter view.
                            ll_content_stock_ipo.setVisibility(View.VISIBLE);
                            empty_stock_ipo.setVisibility(View.GONE);
                            if (focus_view_stock_ipo != null) {
                                focus_view_stock_ipo.setDownloadVisibility();
                            }

                            ArrayList<EventAnalysisOverallItemBean> chart = bean.getChart();

                            EventChartBean data = new EventChartBean();
                            List<GraphDataBean> chartArray = new ArrayList<>();

                            if (bean != null && chart != null && chart.size() > 0) {
                                for (int i = 0; i < chart.size(); i++) {
                                    GraphDataBean graphDataBean = new GraphDataBean();
                                    graphDataBean.setName(chart.get(i).getName());
                                    // The bar or line series carries the count in number; the ring
                                    // chart built below carries the same count in value.
                                    graphDataBean.setNumber(chart.get(i).getCount());
                                    chartArray.add(graphDataBean);
                                }
                            }
                            data.setChart(chartArray);

                            data.setTitleName1(mContext.getString(R.string.上市公司_家_));
                            data.setTooltipName(mContext.getString(R.string.上市公司_家_));

                            // Assigned before the flag check so the data is kept even when the
                            // chart cannot be refreshed yet.
                            stockIpoData11 = data;
                            if (loadFinishedStockIpo11 && stockIpoData11 != null) {
                                echart_stock_ipo_11.refreshEchartsWithOption(JSON.toJSONString(stockIpoData11));
                            }


                            // Second list built from the same response for chart 12, with setValue
                            // instead of setNumber.
                            EventChartBean stockIpoData13 = new EventChartBean();
                            List<GraphDataBean> stockIpo_array13 = new ArrayList<>();

                            if (bean != null && chart != null && chart.size() > 0) {
                                for (int i = 0; i < chart.size(); i++) {
                                    GraphDataBean graphDataBean = new GraphDataBean();
                                    graphDataBean.setName(chart.get(i).getName());
                                    graphDataBean.setValue(chart.get(i).getCount());
                                    stockIpo_array13.add(graphDataBean);
                                }
                            }
                            stockIpoData13.setChart(stockIpo_array13);
                            stockIpoData13.setCicleName1(mContext.getString(R.string.金额_亿元_));
                            stockIpoData13.setCicleName2(mContext.getString(R.string.占比));
                            stockIpoData12 = stockIpoData13;
                            if (loadFinishedStockIpo12 && stockIpoData12 != null) {
                                echart_stock_ipo_12.refreshEchartsWithOption(JSON.toJSONString(stockIpoData12));
                            }

                            // The adapter list gets the same GraphDataBean objects as
                            // stockIpoData12, not copies, so changing an item affects both.
                            stockIpo_array12.clear();
                            stockIpo_array12.addAll(stockIpo_array13);
                            stockIpoAdapter12.notifyDataSetChanged();

                        }

                    }

                    // Errors only reach the base subscriber. Charts and the empty state keep
                    // whatever the previous response set.
                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                    }
                });


        //IPO融资金额
        Map<String, Object> params_ipo_amount = new HashMap<>();
        params_ipo_amount.clear();
        params_ipo_amount.put("type", "avg_issue_mv");
        params_ipo_amount.put("stock_type", stock_type);
        params_ipo_amount.put("district_type", district_type);
        ArrayListUtils.addStockFilterMap(params_ipo_amount, stock_type, market_type, stock_sector, industry_id, district_type, province_id, city_id, time_range, is_delist, stage_id, pick_date, country_id);
        RequestManager.setSchedulers(RequestManager.getInstanceRx().getServiceRx().stockAnalysisChart(ArrayListUtils.removeNullMap(params_ipo_amount)))
                .subscribe(new BackGroundSubscriber<ProjectAnalysisOverallBean>(context) {
                    @Override
                    public void onSuccess(ProjectAnalysisOverallBean bean) {
                        super.onSuccess(bean);
                        // An empty answer leaves charts 21 and 22 unchanged instead of clearing
                        // them.
                        if (bean == null || bean.getChart() == null || bean.getChart().size() == 0) {
                        } else {
                            ArrayList<EventAnalysisOverallItemBean> chart = bean.getChart();
                            EventChartBean data = new EventChartBean();
                            List<GraphDataBean> chartArray = new ArrayList<>();
                            for (int i = 0; i < chart.size(); i++) {
                                GraphDataBean graphDataBean = new GraphDataBean();
                                graphDataBean.setName(chart.get(i).getName());
                                graphDataBean.setNumber(chart.get(i).getCount());
                                // The amount is turned into text by string concatenation.
                                graphDataBean.setAmount(chart.get(i).getAmount() + "");
                                // Both growth rates pass through NumberUtils.getBiaFenBiDelete
                                // before being stored on the bean.
                                graphDataBean.setCount_growth_rate(NumberUtils.getBiaFenBiDelete(chart.get(i).getCount_growth_rate()));
                                graphDataBean.setAmount_growth_rate(NumberUtils.getBiaFenBiDelete(chart.get(i).getAmount_growth_rate()));
                                chartArray.add(graphDataBean);
                            }
                            data.setChart(chartArray);
                            data.setTitleName1(mContext.getString(R.string.IPO上市公司_家_));
                            data.setTitleName2(mContext.getString(R.string.平均融资额_亿元_));
                            stockIpoData21 = data;
                            if (loadFinishedStockIpo21 && stockIpoData21 != null) {
                                echart_stock_ipo_21.refreshEchartsWithOption(JSON.toJSONString(stockIpoData21));
                            }

                            // Chart 22 reuses chartArray from chart 21, so both serialize the same
                            // item list; changing an item in one changes the other.
                            EventChartBean stockIpoData22 = new EventChartBean();
                            stockIpoData22.setChart(chartArray);

                            stockIpoData22.setTitleName1(mContext.getString(R.string.IPO上市公司增速));
                            stockIpoData22.setTitleName2(mContext.getString(R.string.平均融资额增速));
                            // The local variable shadows the field, so the qualified name is
                            // needed to store into the field; without it the field would stay
                            // null.
                            AnalysisStockActivity.this.stockIpoData22 = stockIpoData22;
                            if (loadFinishedStockIpo22 && AnalysisStockActivity.this.stockIpoData22 != null) {
                                echart_stock_ipo_22.refreshEchartsWithOption(JSON.toJSONString(AnalysisStockActivity.this.stockIpoData22));
                            }

                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                    }
                });


        //IPO破发率
        Map<String, Object> params_ipo_breaking = new HashMap<>();
        params_ipo_breaking.clear();
        params_ipo_breaking.put("type", "first_day_break");
        params_ipo_breaking.put("stock_type", stock_type);
        params_ipo_breaking.put("district_type", district_type);
        ArrayListUtils.addStockFilterMap(params_ipo_breaking, stock_type, market_type, stock_sector, industry_id, district_type, province_id, city_id, time_range, is_delist, stage_id, pick_date, country_id);
        RequestManager.setSchedulers(RequestManager.getInstanceRx().getServiceRx().stockAnalysisChart(ArrayListUtils.removeNullMap(params_ipo_breaking)))
                .subscribe(new BackGroundSubscriber<ProjectAnalysisOverallBean>(context) {
                    @Override
                    public void onSuccess(ProjectAnalysisOverallBean bean) {
                        super.onSuccess(bean);
                        // An empty answer leaves charts 31 and 32 showing their last data.
                        if (bean == null || bean.getChart() == null || bean.getChart().size() == 0) {
                        } else {
                            ArrayList<EventAnalysisOverallItemBean> chart = bean.getChart();
                            EventChartBean data = new EventChartBean();
                            List<GraphDataBean> chartArray = new ArrayList<>();
                            for (int i = 0; i < chart.size(); i++) {
                                GraphDataBean graphDataBean = new GraphDataBean();
                                graphDataBean.setName(chart.get(i).getName());
                                graphDataBean.setNumber(chart.get(i).getCount());
                                graphDataBean.setAmount(chart.get(i).getAmount() + "");
                                graphDataBean.setCount_growth_rate(NumberUtils.getBiaFenBiDelete(chart.get(i).getCount_growth_rate()));
                                graphDataBean.setAmount_growth_rate(NumberUtils.getBiaFenBiDelete(chart.get(i).getAmount_growth_rate()));
                                graphDataBean.setAmount_rate(NumberUtils.getBiaFenBiDelete(chart.get(i).getAmount_growth_rate()));
                                graphDataBean.setCount_rate(NumberUtils.getBiaFenBiDelete(chart.get(i).getAmount()));
                                chartArray.add(graphDataBean);
                            }
                            data.setChart(chartArray);
                            data.setTitleName1(mContext.getString(R.string.IPO上市公司_家_));
                            data.setTitleName2(mContext.getString(R.string.破发率));
                            // Stored before the flag check, as for the other charts.
                            stockIpoData31 = data;
                            if (loadFinishedStockIpo31 && stockIpoData31 != null) {
                                echart_stock_ipo_31.refreshEchartsWithOption(JSON.toJSONString(stockIpoData31));
                            }

                            // Chart 32 shares chartArray with chart 31 and only adds its own
                            // title.
                            EventChartBean stockIpoData33 = new EventChartBean();
                            stockIpoData33.setChart(chartArray);
                            stockIpoData33.setTitleName(mContext.getString(R.string.研发率增速));
                            stockIpoData32 = stockIpoData33;
                            if (loadFinishedStockIpo32 && stockIpoData32 != null) {
                                echart_stock_ipo_32.refreshEchartsWithOption(JSON.toJSONString(stockIpoData32));
                            }

                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                    }
                });


        //新股上市首日涨幅
        Map<String, Object> params_ipo_rise_first_day = new HashMap<>();
        params_ipo_rise_first_day.clear();
        params_ipo_rise_first_day.put("type", "differ_first_day");
        params_ipo_rise_first_day.put("stock_type", stock_type);
        params_ipo_rise_first_day.put("district_type", district_type);
        ArrayListUtils.addStockFilterMap(params_ipo_rise_first_day, stock_type, market_type, stock_sector, industry_id, district_type, province_id, city_id, time_range, is_delist, stage_id, pick_date, country_id);
        RequestManager.setSchedulers(RequestManager.getInstanceRx().getServiceRx().stockAnalysisChart(ArrayListUtils.removeNullMap(params_ipo_rise_first_day)))
                .subscribe(new BackGroundSubscriber<ProjectAnalysisOverallBean>(context) {

                    @Override
                    public void onSuccess(ProjectAnalysisOverallBean bean) {
                        super.onSuccess(bean);
                        // An empty answer leaves charts 41 and 42 and the adapter list unchanged.
                        if (bean == null || bean.getChart() == null || bean.getChart().size() == 0) {
                        } else {

                            ArrayList<EventAnalysisOverallItemBean> chart = bean.getChart();

                            EventChartBean data = new EventChartBean();
                            List<GraphDataBean> chartArray = new ArrayList<>();

                            if (bean != null && chart != null && chart.size() > 0) {
                                for (int i = 0; i < chart.size(); i++) {
                                    GraphDataBean graphDataBean = new GraphDataBean();
                                    graphDataBean.setName(chart.get(i).getName());
                                    graphDataBean.setNumber(chart.get(i).getCount());
                                    chartArray.add(graphDataBean);
                                }
                            }
                            data.setChart(chartArray);

                            data.setTitleName1(mContext.getString(R.string.IPO上市公司_家_));
                            data.setTooltipName(mContext.getString(R.string.IPO上市公司_家_));

                            stockIpoData41 = data;
                            if (loadFinishedStockIpo41 && stockIpoData41 != null) {
                                echart_stock_ipo_41.refreshEchartsWithOption(JSON.toJSONString(stockIpoData41));
                            }


                            // Ring chart data for row 4 uses the count as value, in a list
                            // separate from chart 41.
                            EventChartBean stockIpoData43 = new EventChartBean();
                            List<GraphDataBean> stockIpo_array43 = new ArrayList<>();

                            if (bean != null && chart != null && chart.size() > 0) {
                                for (int i = 0; i < chart.size(); i++) {
                                    GraphDataBean graphDataBean = new GraphDataBean();
                                    graphDataBean.setName(chart.get(i).getName());
                                    graphDataBean.setValue(chart.get(i).getCount());
                                    stockIpo_array43.add(graphDataBean);
                                }
                            }
                            stockIpoData43.setChart(stockIpo_array43);
                            stockIpoData43.setCicleName1(mContext.getString(R.string.金额_亿元_));
                            stockIpoData43.setCicleName2(mContext.getString(R.string.占比));
                            stockIpoData42 = stockIpoData43;
                            if (loadFinishedStockIpo42 && stockIpoData42 != null) {
                                echart_stock_ipo_42.refreshEchartsWithOption(JSON.toJSONString(stockIpoData42));
                            }

                            // Refilled in place so stockIpo_array42 keeps its instance; the
                            // adapter is then told the whole data set changed.
                            stockIpo_array42.clear();
                            stockIpo_array42.addAll(stockIpo_array43);
                            stockIpoAdapter42.notifyDataSetChanged();

                        }

                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                    }
                });


        //新股上市至今涨幅
        Map<String, Object> params_ipo_rise_now = new HashMap<>();
        params_ipo_rise_now.clear();
        params_ipo_rise_now.put("type", "differ_list_now");
        params_ipo_rise_now.put("stock_type", stock_type);
        params_ipo_rise_now.put("district_type", district_type);
        ArrayListUtils.addStockFilterMap(params_ipo_rise_now, stock_type, market_type, stock_sector, industry_id, district_type, province_id, city_id, time_range, is_delist, stage_id, pick_date, country_id);
        RequestManager.setSchedulers(RequestManager.getInstanceRx().getServiceRx().stockAnalysisChart(ArrayListUtils.removeNullMap(params_ipo_rise_now)))
                .subscribe(new BackGroundSubscriber<ProjectAnalysisOverallBean>(context) {

                    @Override
                    public void onSuccess(ProjectAnalysisOverallBean bean) {
                        super.onSuccess(bean);
                        // An empty answer leaves charts 51 and 52 and the adapter list unchanged.
                        if (bean == null || bean.getChart() == null || bean.getChart().size() == 0) {
                        } else {

                            ArrayList<EventAnalysisOverallItemBean> chart = bean.getChart();

                            EventChartBean data = new EventChartBean();
                            List<GraphDataBean> chartArray = new ArrayList<>();

                            if (bean != null && chart != null && chart.size() > 0) {
                                for (int i = 0; i < chart.size(); i++) {
                                    GraphDataBean graphDataBean = new GraphDataBean();
                                    graphDataBean.setName(chart.get(i).getName());
                                    graphDataBean.setNumber(chart.get(i).getCount());
                                    chartArray.add(graphDataBean);
                                }
                            }
                            data.setChart(chartArray);

                            data.setTitleName1(mContext.getString(R.string.IPO上市公司_家_));
                            data.setTooltipName(mContext.getString(R.string.IPO上市公司_家_));

                            stockIpoData51 = data;
                            if (loadFinishedStockIpo51 && stockIpoData51 != null) {
                                echart_stock_ipo_51.refreshEchartsWithOption(JSON.toJSONString(stockIpoData51));
                            }


                            // Ring chart data for row 5 uses the count as value, in a list
                            // separate from chart 51.
                            EventChartBean data53 = new EventChartBean();
                            List<GraphDataBean> stockIpo_array53 = new ArrayList<>();

                            if (bean != null && chart != null && chart.size() > 0) {
                                for (int i = 0; i < chart.size(); i++) {
                                    GraphDataBean graphDataBean = new GraphDataBean();
                                    graphDataBean.setName(chart.get(i).getName());
                                    graphDataBean.setValue(chart.get(i).getCount());
                                    stockIpo_array53.add(graphDataBean);
                                }
                            }
                            data53.setChart(stockIpo_array53);
                            data53.setCicleName1(mContext.getString(R.string.金额_亿元_));
                            data53.setCicleName2(mContext.getString(R.string.占比));
                            stockIpoData52 = data53;
                            if (loadFinishedStockIpo52 && stockIpoData52 != null) {
                                echart_stock_ipo_52.refreshEchartsWithOption(JSON.toJSONString(stockIpoData52));
                            }

                            // Refilled in place as for rows 1 and 4; stockIpoAdapter52 must
                            // already exist or this callback throws.
                            stockIpo_array52.clear();
                            stockIpo_array52.addAll(stockIpo_array53);
                            stockIpoAdapter52.notifyDataSetChanged();

                        }

                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                    }
                });


    }


    // Shows only the IPO chart (and its list, if any) that belongs to the selected tab pair.
    private void loadWebviewStockIpo() {
        // Everything is hidden first so the chart from an earlier selection does not stay on
        // screen. If the index pair matches no branch, all charts and lists stay hidden.
        echart_stock_ipo_11.setVisibility(View.GONE);
        echart_stock_ipo_12.setVisibility(View.GONE);
        rv_stock_ipo_12.setVisibility(View.GONE);
        echart_stock_ipo_21.setVisibility(View.GONE);
        echart_stock_ipo_22.setVisibility(View.GONE);
        echart_stock_ipo_31.setVisibility(View.GONE);
        echart_stock_ipo_32.setVisibility(View.GONE);
        echart_stock_ipo_41.setVisibility(View.GONE);
        echart_stock_ipo_42.setVisibility(View.GONE);
        rv_stock_ipo_42.setVisibility(View.GONE);
        echart_stock_ipo_51.setVisibility(View.GONE);
        echart_stock_ipo_52.setVisibility(View.GONE);
        rv_stock_ipo_52.setVisibility(View.GONE);
        if (stockIpoFirstIndex == 0 && stockIpoSecondIndex == 0) {
            echart_stock_ipo_11.setVisibility(View.VISIBLE);
            // Only the chart being shown is reloaded, so hidden charts are not refreshed on each
            // switch.
            echart_stock_ipo_11.reload();
        } else if (stockIpoFirstIndex == 0 && stockIpoSecondIndex == 1) {
            echart_stock_ipo_12.setVisibility(View.VISIBLE);
            echart_stock_ipo_12.reload();
            rv_stock_ipo_12.setVisibility(View.VISIBLE);
        } else if (stockIpoFirstIndex == 1 && stockIpoSecondIndex == 0) {
            echart_stock_ipo_21.setVisibility(View.VISIBLE);
            echart_stock_ipo_21.reload();
        } else if (stockIpoFirstIndex == 1 && stockIpoSecondIndex == 1) {
            echart_stock_ipo_22.setVisibility(View.VISIBLE);
            echart_stock_ipo_22.reload();
        } else if (stockIpoFirstIndex == 2 && stockIpoSecondIndex == 0) {
            echart_stock_ipo_31.setVisibility(View.VISIBLE);
            echart_stock_ipo_31.reload();
        } else if (stockIpoFirstIndex == 2 && stockIpoSecondIndex == 1) {
            echart_stock_ipo_32.setVisibility(View.VISIBLE);
            echart_stock_ipo_32.reload();
        } else if (stockIpoFirstIndex == 3 && stockIpoSecondIndex == 0) {
            echart_stock_ipo_41.setVisibility(View.VISIBLE);
            echart_stock_ipo_41.reload();
        } else if (stockIpoFirstIndex == 3 && stockIpoSecondIndex == 1) {
            echart_stock_ipo_42.setVisibility(View.VISIBLE);
            echart_stock_ipo_42.reload();
            rv_stock_ipo_42.setVisibility(View.VISIBLE);
        } else if (stockIpoFirstIndex == 4 && stockIpoSecondIndex == 0) {
            echart_stock_ipo_51.setVisibility(View.VISIBLE);
            echart_stock_ipo_51.reload();
        } else if (stockIpoFirstIndex == 4 && stockIpoSecondIndex == 1) {
            echart_stock_ipo_52.setVisibility(View.VISIBLE);
            echart_stock_ipo_52.reload();
            rv_stock_ipo_52.setVisibility(View.VISIBLE);
        }
    }


    public void downLoadEchartsStockIpo() {
        // Without the download privilege the method returns before any title is stored or any
        // image is captured.
        if (!FocusDialog.getUserAuthClickAnalysis(mContext, AnalysisUtils.privilege_download_market_analysis_v2))
            return;
        // The title is stored before the capture is queued, so it is already in place when the
        // image is taken.
        InstanceBean.getInstanceBean().setAnalysis_title(mContext.getString(R.string.IPO分析));
        // The capture touches views, so it is posted to the UI thread. runOnUiThread runs it at
        // once when already on that thread.
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // These index pairs must match the ones in loadWebviewStockIpo so the exported
                // chart is the one on screen. Keep both chains in step when adding a pair.
                if (stockIpoFirstIndex == 0 && stockIpoSecondIndex == 0) {
                    echart_stock_ipo_11.getBase64Image();
                } else if (stockIpoFirstIndex == 0 && stockIpoSecondIndex == 1) {
                    echart_stock_ipo_12.getBase64Image();
                    // Only pairs 0/1, 3/1 and 4/1 have a list beside the chart, so only they hand
                    // list rows over with the image. The other pairs do not set them.
                    InstanceBean.getInstanceBean().setSaveImageIndustry(stockIpo_array12);
                } else if (stockIpoFirstIndex == 1 && stockIpoSecondIndex == 0) {
                    echart_stock_ipo_21.getBase64Image();
                } else if (stockIpoFirstIndex == 1 && stockIpoSecondIndex == 1) {
                    echart_stock_ipo_22.getBase64Image();
                } else if (stockIpoFirstIndex == 2 && stockIpoSecondIndex == 0) {
                    echart_stock_ipo_31.getBase64Image();
                } else if (stockIpoFirstIndex == 2 && stockIpoSecondIndex == 1) {
                    echart_stock_ipo_32.getBase64Image();
                } else if (stockIpoFirstIndex == 3 && stockIpoSecondIndex == 0) {
                    echart_stock_ipo_41.getBase64Image();
                } else if (stockIpoFirstIndex == 3 && stockIpoSecondIndex == 1) {
                    echart_stock_ipo_42.getBase64Image();
                    InstanceBean.getInstanceBean().setSaveImageIndustry(stockIpo_array42);
                } else if (stockIpoFirstIndex == 4 && stockIpoSecondIndex == 0) {
                    echart_stock_ipo_51.getBase64Image();
                } else if (stockIpoFirstIndex == 4 && stockIpoSecondIndex == 1) {
                    echart_stock_ipo_52.getBase64Image();
                    InstanceBean.getInstanceBean().setSaveImageIndustry(stockIpo_array52);
                }
            }
        });
    }

    /**
     * Stock analysis screen. In the part shown here, a scale section holds five metric rows of three
     * charts each. One selector picks the metric, a filter picks the analysis mode, and both trigger
     * loadWebviewStockGuiMo.
     */

    //规模
    /**
     * Last built bean per chart, kept after each successful response whether or not the chart was
     * refreshed.
     */
    private EventChartBean stockGuiMoData11;
    private EventChartBean stockGuiMoData12;
    private EventChartBean stockGuiMoData13;
    private EventChartBean stockGuiMoData21;
    private EventChartBean stockGuiMoData22;
    private EventChartBean stockGuiMoData23;
    private EventChartBean stockGuiMoData31;
    private EventChartBean stockGuiMoData32;
    private EventChartBean stockGuiMoData33;
    private EventChartBean stockGuiMoData41;
    private EventChartBean stockGuiMoData42;
    private EventChartBean stockGuiMoData43;
    private EventChartBean stockGuiMoData51;
    private EventChartBean stockGuiMoData52;
    private EventChartBean stockGuiMoData53;

    /**
     * One flag per chart, set only by that chart's onPageFinished and never cleared in this class.
     * refreshEchartsWithOption is only called once the matching page has finished loading.
     */
    /**
     * Every chart flag starts false. This method only reads them, so charts stay unrefreshed here
     * until something sets the matching flag.
     */
    private boolean loadFinishedStockGuiMo11 = false;
    private boolean loadFinishedStockGuiMo12 = false;
    private boolean loadFinishedStockGuiMo13 = false;
    private boolean loadFinishedStockGuiMo21 = false;
    private boolean loadFinishedStockGuiMo22 = false;
    private boolean loadFinishedStockGuiMo23 = false;
    private boolean loadFinishedStockGuiMo31 = false;
    private boolean loadFinishedStockGuiMo32 = false;
    private boolean loadFinishedStockGuiMo33 = false;
    private boolean loadFinishedStockGuiMo41 = false;
    private boolean loadFinishedStockGuiMo42 = false;
    private boolean loadFinishedStockGuiMo43 = false;
    private boolean loadFinishedStockGuiMo51 = false;
    private boolean loadFinishedStockGuiMo52 = false;
    private boolean loadFinishedStockGuiMo53 = false;

    /**
     * stockGuiMoFirstIndex takes the selector position, 0 to 4. stockGuiMoSecondIndex takes the
     * filter position, 0 to 2. Both start at 0, so the first entry of each list counts as selected
     * before any click.
     */
    /**
     * First level of the scale analysis, 0..4, one value per chart row (suffix first digit minus
     * one).
     */
    private int stockGuiMoFirstIndex = 0;//规模分析一级
    /**
     * Second level, 0..2, one value per chart column (suffix second digit minus one). Only value 1
     * has a list beside the chart.
     */
    private int stockGuiMoSecondIndex = 0;//规模分析二级
    /**
     * Created in initEchartsStockGuiMo, so it is null before that method runs.
     */
    private CicleEchartsAdapter stockGuiMoAdapter12;
    /**
     * The lists are created up front, so clear and addAll in the handlers never meet a null list.
     */
    /**
     * One list per row, used only by the second-index-1 charts. It is handed to InstanceBean on
     * download.
     */
    private List<GraphDataBean> stockGuiMo_array12 = new ArrayList<>();    // 需要下载和保存的通配图
    private CicleEchartsAdapter stockGuiMoAdapter22;
    private List<GraphDataBean> stockGuiMo_array22 = new ArrayList<>();
    private CicleEchartsAdapter stockGuiMoAdapter32;
    private List<GraphDataBean> stockGuiMo_array32 = new ArrayList<>();
    private CicleEchartsAdapter stockGuiMoAdapter42;
    private List<GraphDataBean> stockGuiMo_array42 = new ArrayList<>();
    private CicleEchartsAdapter stockGuiMoAdapter52;
    private List<GraphDataBean> stockGuiMo_array52 = new ArrayList<>();
    
    /**
     * Wires all fifteen charts, the five circle lists and both selectors. It must run after view
     * binding, because every field it touches is a bound view. A chart whose client is set after
     * its page has already finished never gets the callback, so its data would not be drawn by it.
     */
    private void initEchartsStockGuiMo() {
        // Every row uses the same three chart types in the same order: 1047 for the first chart,
        // 5000 for the second and 1048 for the third.
        echart_stock_guimo_11.setEchartType(1047);
        echart_stock_guimo_11.setWebViewClient(new WebViewClient(){
            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);

                // The flag is set before the check so that whatever fills stockGuiMoData11 later
                // can see the page is ready. If the data is still null here, nothing is drawn now,
                // and the code that sets the data must draw it itself once this flag is true. The
                // same pattern repeats for the other fourteen charts below.
                loadFinishedStockGuiMo11 = true;
                if (loadFinishedStockGuiMo11 && stockGuiMoData11 != null) {
                    echart_stock_guimo_11.refreshEchartsWithOption(JSON.toJSONString(stockGuiMoData11));
                }
            }
        });

        // The middle chart of each row also has a circle list beside it, set up right after its
        // client.
        echart_stock_guimo_12.setEchartType(5000);
        echart_stock_guimo_12.setWebViewClient(new WebViewClient(){
            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);

                loadFinishedStockGuiMo12 = true;
                if (loadFinishedStockGuiMo12 && stockGuiMoData12 != null) {
                    echart_stock_guimo_12.refreshEchartsWithOption(JSON.toJSONString(stockGuiMoData12));
                }
            }
        });
        // Three circle items per grid row. The adapter is built on stockGuiMo_array12, so the
        // items shown come from that list.
        rv_stock_guimo_12.setLayoutManager(new GridLayoutManager(mContext, 3));
        // The adapter is replaced each time this method runs. Call it once per bound view set.
        stockGuiMoAdapter12 = new CicleEchartsAdapter(mContext, stockGuiMo_array12);
        rv_stock_guimo_12.setAdapter(stockGuiMoAdapter12);

        echart_stock_guimo_13.setEchartType(1048);
        echart_stock_guimo_13.setWebViewClient(new WebViewClient(){
            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);

                loadFinishedStockGuiMo13 = true;
                if (loadFinishedStockGuiMo13 && stockGuiMoData13 != null) {
                    echart_stock_guimo_13.refreshEchartsWithOption(JSON.toJSONString(stockGuiMoData13));
                }
            }
        });

        echart_stock_guimo_21.setEchartType(1047);
        echart_stock_guimo_21.setWebViewClient(new WebViewClient(){
            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);

                loadFinishedStockGuiMo21 = true;
                if (loadFinishedStockGuiMo21 && stockGuiMoData21 != null) {
                    echart_stock_guimo_21.refreshEchartsWithOption(JSON.toJSONString(stockGuiMoData21));
                }
            }
        });

        echart_stock_guimo_22.setEchartType(5000);
        echart_stock_guimo_22.setWebViewClient(new WebViewClient(){
            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);

                loadFinishedStockGuiMo22 = true;
                if (loadFinishedStockGuiMo22 && stockGuiMoData22 != null) {
                    echart_stock_guimo_22.refreshEchartsWithOption(JSON.toJSONString(stockGuiMoData22));
                }
            }
        });
        rv_stock_guimo_22.setLayoutManager(new GridLayoutManager(mContext, 3));
        stockGuiMoAdapter22 = new CicleEchartsAdapter(mContext, stockGuiMo_array22);
        rv_stock_guimo_22.setAdapter(stockGuiMoAdapter22);

        echart_stock_guimo_23.setEchartType(1048);
        echart_stock_guimo_23.setWebViewClient(new WebViewClient(){
            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);

                loadFinishedStockGuiMo23 = true;
                if (loadFinishedStockGuiMo23 && stockGuiMoData23 != null) {
                    echart_stock_guimo_23.refreshEchartsWithOption(JSON.toJSONString(stockGuiMoData23));
                }
            }
        });

        echart_stock_guimo_31.setEchartType(1047);
        echart_stock_guimo_31.setWebViewClient(new WebViewClient(){
            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);

                loadFinishedStockGuiMo31 = true;
                if (loadFinishedStockGuiMo31 && stockGuiMoData31 != null) {
                    echart_stock_guimo_31.refreshEchartsWithOption(JSON.toJSONString(stockGuiMoData31));
                }
            }
        });

        echart_stock_guimo_32.setEchartType(5000);
        echart_stock_guimo_32.setWebViewClient(new WebViewClient(){
            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);

                loadFinishedStockGuiMo32 = true;
                if (loadFinishedStockGuiMo32 && stockGuiMoData32 != null) {
                    echart_stock_guimo_32.refreshEchartsWithOption(JSON.toJSONString(stockGuiMoData32));
                }
            }
        });
        rv_stock_guimo_32.setLayoutManager(new GridLayoutManager(mContext, 3));
        stockGuiMoAdapter32 = new CicleEchartsAdapter(mContext, stockGuiMo_array32);
        rv_stock_guimo_32.setAdapter(stockGuiMoAdapter32);

        echart_stock_guimo_33.setEchartType(1048);
        echart_stock_guimo_33.setWebViewClient(new WebViewClient(){
            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);

                loadFinishedStockGuiMo33 = true;
                if (loadFinishedStockGuiMo33 && stockGuiMoData33 != null) {
                    echart_stock_guimo_33.refreshEchartsWithOption(JSON.toJSONString(stockGuiMoData33));
                }
            }
        });

        echart_stock_guimo_41.setEchartType(1047);
        echart_stock_guimo_41.setWebViewClient(new WebViewClient(){
            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);

                loadFinishedStockGuiMo41 = true;
                if (loadFinishedStockGuiMo41 && stockGuiMoData41 != null) {
                    echart_stock_guimo_41.refreshEchartsWithOption(JSON.toJSONString(stockGuiMoData41));
                }
            }
        });

        echart_stock_guimo_42.setEchartType(5000);
        echart_stock_guimo_42.setWebViewClient(new WebViewClient(){
            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);

                loadFinishedStockGuiMo42 = true;
                if (loadFinishedStockGuiMo42 && stockGuiMoData42 != null) {
                    echart_stock_guimo_42.refreshEchartsWithOption(JSON.toJSONString(stockGuiMoData42));
                }
            }
        });
        rv_stock_guimo_42.setLayoutManager(new GridLayoutManager(mContext, 3));
        stockGuiMoAdapter42 = new CicleEchartsAdapter(mContext, stockGuiMo_array42);
        rv_stock_guimo_42.setAdapter(stockGuiMoAdapter42);

        echart_stock_guimo_43.setEchartType(1048);
        echart_stock_guimo_43.setWebViewClient(new WebViewClient(){
            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);

                loadFinishedStockGuiMo43 = true;
                if (loadFinishedStockGuiMo43 && stockGuiMoData43 != null) {
                    echart_stock_guimo_43.refreshEchartsWithOption(JSON.toJSONString(stockGuiMoData43));
                }
            }
        });

        echart_stock_guimo_51.setEchartType(1047);
        echart_stock_guimo_51.setWebViewClient(new WebViewClient(){
            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);

                loadFinishedStockGuiMo51 = true;
                if (loadFinishedStockGuiMo51 && stockGuiMoData51 != null) {
                    echart_stock_guimo_51.refreshEchartsWithOption(JSON.toJSONString(stockGuiMoData51));
                }
            }
        });

        echart_stock_guimo_52.setEchartType(5000);
        echart_stock_guimo_52.setWebViewClient(new WebViewClient(){
            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);

                loadFinishedStockGuiMo52 = true;
                if (loadFinishedStockGuiMo52 && stockGuiMoData52 != null) {
                    echart_stock_guimo_52.refreshEchartsWithOption(JSON.toJSONString(stockGuiMoData52));
                }
            }
        });
        rv_stock_guimo_52.setLayoutManager(new GridLayoutManager(mContext, 3));
        stockGuiMoAdapter52 = new CicleEchartsAdapter(mContext, stockGuiMo_array52);
        rv_stock_guimo_52.setAdapter(stockGuiMoAdapter52);

        echart_stock_guimo_53.setEchartType(1048);
        echart_stock_guimo_53.setWebViewClient(new WebViewClient(){
            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);

                loadFinishedStockGuiMo53 = true;
                if (loadFinishedStockGuiMo53 && stockGuiMoData53 != null) {
                    echart_stock_guimo_53.refreshEchartsWithOption(JSON.toJSONString(stockGuiMoData53));
                }
            }
        });

        //图表规模选择器
        List<String> title_stock_guimo_list = new ArrayList<>();
        // The order of these titles fixes the meaning of each position passed to onSelect.
        // Reordering them changes which data a position stands for in loadWebviewStockGuiMo.
        title_stock_guimo_list.add(mContext.getString(R.string.营业规模));
        title_stock_guimo_list.add(mContext.getString(R.string.总资产));
        title_stock_guimo_list.add(mContext.getString(R.string.净资产));
        title_stock_guimo_list.add(mContext.getString(R.string.净资产收益率));
        title_stock_guimo_list.add(mContext.getString(R.string.净利润));
        radio_button_stock_guimo.setData(title_stock_guimo_list);
        // The listener is set after setData, so the titles are in place before any selection can
        // reach it.
        radio_button_stock_guimo.setOnSelectListener(new RectangleRadioButtonView.OnSelectListener() {
            @Override
            public void onSelect(int position) {
                // The position is stored before reloading, so loadWebviewStockGuiMo reads the new
                // metric together with the current analysis mode.
                stockGuiMoFirstIndex = position;
                loadWebviewStockGuiMo();
            }
        });

        ArrayList<IdNameBean> idNameBeanArrayGui = new ArrayList<>();
        // The ids "0" to "2" equal the list positions. The listener uses the position, not the id,
        // so keep these in the same order.
        idNameBeanArrayGui.add(new IdNameBean("0", mContext.getString(R.string.数值分析)));
        idNameBeanArrayGui.add(new IdNameBean("1", mContext.getString(R.string.占比分析)));
        idNameBeanArrayGui.add(new IdNameBean("2", mContext.getString(R.string.排行分析)));
        focus_view_stock_guimo.setSortList(idNameBeanArrayGui);
        // onClickFilter and downloadClick are separate actions. Only the filter click changes
        // stockGuiMoSecondIndex.
        focus_view_stock_guimo.setOnClickSortListener(new EventAnalysisFilterView.OnClickSortListener() {
            @Override
            public void onClickFilter(int position) {
                // The same rule as the metric selector: store the mode first, then reload with the
                // stored metric.
                stockGuiMoSecondIndex = position;
                loadWebviewStockGuiMo();
            }

            @Override
            public void downloadClick() {
                downLoadEchartsStockGuiMo();
            }
        });
    }

    /**
     * A second entry point for downloading the scale charts. It does the same as the filter view's
     * download click.
     */
    @OnClick(R.id.tv_download_guimo)
    void on_tv_download_guimo() {
        downLoadEchartsStockGuiMo();
    }

    /**
     * Screen of stock-scale charts arranged in five rows. Each row has a count bar chart (x1), a share
     * circle chart with a list adapter (x2), and a ranked amount chart (x3). The rows are revenue,
     * total assets, net assets, roe and net profit.
     */

    /**
         * 股票规模数据
         */
        public void requestStockGuiMo() {

            // The ten requests below are started one after another without waiting for each other,
            // so their callbacks can finish in any order. Each handler writes only its own data
            // fields, charts and list. No handler reads another's results, so their order can be
            // changed without affecting what gets drawn.
            Map<String, Object> map11 = new HashMap<>();
            map11.clear();
            map11.put("type", "revenue");
            map11.put("stock_type", stock_type);
            map11.put("district_type", district_type);
            // Every request sends the same filter fields through addStockFilterMap. The "type" key
            // alone selects which figure comes back. stock_type and district_type are put directly
            // and also passed to the helper, so a change to either field reaches both places.
            ArrayListUtils.addStockFilterMap(map11, stock_type, market_type, stock_sector, industry_id, district_type, province_id, city_id, time_range, is_delist, stage_id, pick_date, country_id);
            // Fields such as industry_id, market_type, stock_sector and stage_id start as null, so
            // the map can hold null values before it is passed through removeNullMap.
            RequestManager.setSchedulers(RequestManager.getInstanceRx()
                    .getServiceRx()
                    .stockAnalysisChart(ArrayListUtils.removeNullMap(map11)))
                    .subscribe(new BackGroundSubscriber<ProjectAnalysisOverallBean>(context) {
                        @Override
                        public void onSuccess(ProjectAnalysisOverallBean result) {
                            super.onSuccess(result);
    
                            // Only this first response toggles between the content block and the
                            // empty image, and shows or hides the download action. The nine later
                            // handlers return quietly on an empty result. So after an empty
                            // revenue result, the whole content block stays hidden even if other
                            // requests return data. After a non-empty revenue result, the other
                            // rows keep whatever they showed before.
                            if (result != null && result.getChart() != null && result.getChart().size() != 0) {
                                ll_content_stock_guimo.setVisibility(View.VISIBLE);
                                empty_stock_guimo.setVisibility(View.GONE);
                                if (focus_view_stock_guimo != null) {
                                    focus_view_stock_guimo.setDownloadVisibility();
                                }
                            } else {
                                ll_content_stock_guimo.setVisibility(View.GONE);
                                empty_stock_guimo.setVisibility(View.VISIBLE);
                                if (focus_view_stock_guimo != null) {
                                    focus_view_stock_guimo.setDownloadGone();
                                }
                                return;
                            }
    
                            ArrayList<EventAnalysisOverallItemBean> stockGuiMoCountList = result.getChart();
                            EventChartBean dataBean;
                            List<GraphDataBean> chart;
    
                            // 规模
                            dataBean = new EventChartBean();
                            // Past the guard above, the list holds at least one entry, so this
                            // loop always runs. Example: a chart of [{name "A", count 5}, {name
                            // "B", count 3}] becomes two beans with number 5 and number 3 for the
                            // bar chart.
                            chart = new ArrayList();
                            if (result != null && stockGuiMoCountList != null && stockGuiMoCountList.size() > 0) {
                                for (int i = 0; i < stockGuiMoCountList.size(); i++) {
                                    GraphDataBean dataBean1 = new GraphDataBean();
                                    dataBean1.setName(stockGuiMoCountList.get(i).getName());
                                    dataBean1.setNumber(stockGuiMoCountList.get(i).getCount());
                                    chart.add(dataBean1);
                                }
                            }
                            dataBean.setChart(chart);
                            // The title and tooltip use the same string resource so the axis label
                            // and hover text match.
                            dataBean.setTitleName1(AnalysisStockActivity.this.mContext.getString(R.string.上市公司_家_));
                            dataBean.setTooltipName(AnalysisStockActivity.this.mContext.getString(R.string.上市公司_家_));
                            stockGuiMoData11 = dataBean;
    
                            // A chart is redrawn only when its loadFinished flag is true. The bean
                            // is stored in stockGuiMoData11 in either case, so the built data
                            // remains held in the field when the flag is still false. The null
                            // check always passes here because the bean was just assigned.
                            if (loadFinishedStockGuiMo11 && stockGuiMoData11 != null) {
                                // fastjson serializes the whole bean into the option string, so
                                // the chart sees every non-null getter of EventChartBean,
                                // including the title and tooltip set above.
                                echart_stock_guimo_11.refreshEchartsWithOption(JSON.toJSONString(stockGuiMoData11));
                            }
    
                            // 占比
                            dataBean = new EventChartBean();
                            // A second, separate list of new beans is built from the same counts.
                            // The pie chart and the adapter therefore never share objects with the
                            // chart 11 bean. Example: the same [{A,5},{B,3}] gives beans with
                            // value 5 and value 3, the field the circle chart reads.
                            chart = new ArrayList();
                            if (result != null && stockGuiMoCountList != null && stockGuiMoCountList.size() > 0) {
                                for (int i = 0; i < stockGuiMoCountList.size(); i++) {
                                    GraphDataBean dataBean1 = new GraphDataBean();
                                    dataBean1.setName(stockGuiMoCountList.get(i).getName());
                                    dataBean1.setValue(stockGuiMoCountList.get(i).getCount());
                                    chart.add(dataBean1);
                                }
                            }
                            dataBean.setChart(chart);
                            dataBean.setCicleName1(AnalysisStockActivity.this.mContext.getString(R.string.公司数_家_));
                            dataBean.setCicleName2(AnalysisStockActivity.this.mContext.getString(R.string.占比));
                            stockGuiMoData12 = dataBean;
    
                            if (loadFinishedStockGuiMo12 && stockGuiMoData12 != null) {
                                echart_stock_guimo_12.refreshEchartsWithOption(JSON.toJSONString(stockGuiMoData12));
                            }
                            // The list is cleared and refilled in place, not reassigned. A second
                            // response therefore replaces the rows instead of appending to them,
                            // and anything holding this list reference sees the new rows. The same
                            // bean objects used by the pie chart are shared here.
                            stockGuiMo_array12.clear();
                            stockGuiMo_array12.addAll(chart);
                            // stockGuiMoAdapter12 must already be assigned when a non-empty
                            // revenue response arrives. Nothing in this method creates it, and a
                            // null adapter would throw at this call. The same precondition holds
                            // for adapters 22, 32, 42 and 52.
                            stockGuiMoAdapter12.notifyDataSetChanged();

                        }
    
                        // On a failed request only the base class handling runs. No view
                        // visibility or chart changes here, so the screen keeps its previous
                        // state.
                        @Override
                        public void onError(Throwable e) {
                            super.onError(e);
                        }
                    });


                // This request fills chart 13, not chart 12. Charts 11 and 12 both come from the
                // single "revenue" response above, and this "revenue_rank" response feeds only the
                // third chart of the row. The other rows follow the same pattern: the "xx1" map
                // feeds charts x1 and x2, and the "xx3" map feeds chart x3.
                Map<String, Object> map12 = new HashMap<>();
                map12.clear();
                map12.put("type", "revenue_rank");
                map12.put("stock_type", stock_type);
                map12.put("district_type", district_type);
                ArrayListUtils.addStockFilterMap(map12, stock_type, market_type, stock_sector, industry_id, district_type, province_id, city_id, time_range, is_delist, stage_id, pick_date, country_id);
                // The "_rank" types use stockAnalysisChart1, which returns
                // ProjectAnalysisOverallBean1 with name/value entries. The plain types use
                // stockAnalysisChart, which returns count entries. Swapping the endpoint for a
                // type would change the response class the handler expects.
                RequestManager.setSchedulers(RequestManager.getInstanceRx()
                        .getServiceRx()
                        .stockAnalysisChart1(ArrayListUtils.removeNullMap(map12)))
                        .subscribe(new BackGroundSubscriber<ProjectAnalysisOverallBean1>(context) {
                            @Override
                            public void onSuccess(ProjectAnalysisOverallBean1 result) {
                                super.onSuccess(result);

                                // An empty or null rank response leaves chart 13 and
                                // stockGuiMoData13 untouched, so the previous data stays on
                                // screen. The same holds for the other rank handlers.
                                if (result != null && result.getChart() != null && result.getChart().size() != 0) {
                                } else {
                                    return;
                                }



                                List<ProjectAnalysisOverallBean1.ChartBean> stockGuiMoAmountList = result.getChart();


                                // 规模
                                EventChartBean dataBean = new EventChartBean();
                                List<GraphDataBean> chart = new ArrayList();
                                if (result != null && stockGuiMoAmountList != null && stockGuiMoAmountList.size() > 0) {
                                    for (int i = 0; i < stockGuiMoAmountList.size(); i++) {
                                        GraphDataBean dataBean1 = new GraphDataBean();
                                        dataBean1.setName(stockGuiMoAmountList.get(i).getName());
                                        // The rank value is stored with setAmount rather than
                                        // setNumber or setValue. This is the field the x3 charts
                                        // are built from, and it is titled in units such as 亿元 by
                                        // the string resource below.
                                        dataBean1.setAmount(stockGuiMoAmountList.get(i).getValue());
                                        chart.add(dataBean1);
                                    }
                                }
                                // Rank lists go through ArrayListUtils.sortArray before being
                                // attached, so chart 13 shows rows in that order rather than in
                                // the server's order. The count lists used by the x1 and x2 charts
                                // are never sorted and keep the server's order.
                                ArrayListUtils.sortArray(chart);
                                dataBean.setChart(chart);
                                dataBean.setTitleName1(AnalysisStockActivity.this.mContext.getString(R.string.上市公司规模_亿元_));
                                dataBean.setTooltipName(AnalysisStockActivity.this.mContext.getString(R.string.上市公司规模_亿元_));
                                stockGuiMoData13 = dataBean;

                                if(loadFinishedStockGuiMo13 && stockGuiMoData13 != null) {
                                    echart_stock_guimo_13.refreshEchartsWithOption(JSON.toJSONString(stockGuiMoData13));
                                }

                            }

                            @Override
                            public void onError(Throwable e) {
                                super.onError(e);
                            }
                        });



        // 2. 总资产规模
        Map<String, Object> map21 = new HashMap<>();
        map21.clear();
        map21.put("type", "total_assets");
        map21.put("stock_type", stock_type);
        map21.put("district_type", district_type);
        ArrayListUtils.addStockFilterMap(map21, stock_type, market_type, stock_sector, industry_id, district_type, province_id, city_id, time_range, is_delist, stage_id, pick_date, country_id);
        RequestManager.setSchedulers(RequestManager.getInstanceRx()
                .getServiceRx()
                .stockAnalysisChart(ArrayListUtils.removeNullMap(map21)))
                .subscribe(new BackGroundSubscriber<ProjectAnalysisOverallBean>(context) {
                    @Override
                    public void onSuccess(ProjectAnalysisOverallBean result) {
                        super.onSuccess(result);

                        if (result != null && result.getChart() != null && result.getChart().size() != 0) {
                        } else {
                            return;
                        }

                        ArrayList<EventAnalysisOverallItemBean> stockGuiMoCountList = result.getChart();
                        EventChartBean dataBean;
                        List<GraphDataBean> chart;

                        // 规模
                        dataBean = new EventChartBean();
                        chart = new ArrayList();
                        if (result != null && stockGuiMoCountList != null && stockGuiMoCountList.size() > 0) {
                            for (int i = 0; i < stockGuiMoCountList.size(); i++) {
                                GraphDataBean dataBean1 = new GraphDataBean();
                                dataBean1.setName(stockGuiMoCountList.get(i).getName());
                                dataBean1.setNumber(stockGuiMoCountList.get(i).getCount());
                                chart.add(dataBean1);
                            }
                        }
                        dataBean.setChart(chart);
                        dataBean.setTitleName1(AnalysisStockActivity.this.mContext.getString(R.string.上市公司_家_));
                        dataBean.setTooltipName(AnalysisStockActivity.this.mContext.getString(R.string.上市公司_家_));
                        stockGuiMoData21 = dataBean;

                        if (loadFinishedStockGuiMo21 && stockGuiMoData21 != null) {
                            echart_stock_guimo_21.refreshEchartsWithOption(JSON.toJSONString(stockGuiMoData21));
                        }

                        // 占比
                        dataBean = new EventChartBean();
                        chart = new ArrayList();
                        if (result != null && stockGuiMoCountList != null && stockGuiMoCountList.size() > 0) {
                            for (int i = 0; i < stockGuiMoCountList.size(); i++) {
                                GraphDataBean dataBean1 = new GraphDataBean();
                                dataBean1.setName(stockGuiMoCountList.get(i).getName());
                                dataBean1.setValue(stockGuiMoCountList.get(i).getCount());
                                chart.add(dataBean1);
                            }
                        }
                        dataBean.setChart(chart);
                        dataBean.setCicleName1(AnalysisStockActivity.this.mContext.getString(R.string.公司数_家_));
                        dataBean.setCicleName2(AnalysisStockActivity.this.mContext.getString(R.string.占比));
                        stockGuiMoData22 = dataBean;

                        if (loadFinishedStockGuiMo22 && stockGuiMoData22 != null) {
                            echart_stock_guimo_22.refreshEchartsWithOption(JSON.toJSONString(stockGuiMoData22));
                        }
                        stockGuiMo_array22.clear();
                        stockGuiMo_array22.addAll(chart);
                        stockGuiMoAdapter22.notifyDataSetChanged();

                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                    }
                });

        
        // Fills chart 23 from the "total_assets_rank" response, sorted the same way as chart 13.
        Map<String, Object> map23 = new HashMap<>();
        map23.clear();
        map23.put("type", "total_assets_rank");
        map23.put("stock_type", stock_type);
        map23.put("district_type", district_type);
        ArrayListUtils.addStockFilterMap(map23, stock_type, market_type, stock_sector, industry_id, district_type, province_id, city_id, time_range, is_delist, stage_id, pick_date, country_id);
        RequestManager.setSchedulers(RequestManager.getInstanceRx()
                .getServiceRx()
                .stockAnalysisChart1(ArrayListUtils.removeNullMap(map23)))
                .subscribe(new BackGroundSubscriber<ProjectAnalysisOverallBean1>(context) {
                    @Override
                    public void onSuccess(ProjectAnalysisOverallBean1 result) {
                        super.onSuccess(result);

                        if (result != null && result.getChart() != null && result.getChart().size() != 0) {
                        } else {
                            return;
                        }



                        List<ProjectAnalysisOverallBean1.ChartBean> stockGuiMoAmountList = result.getChart();


                        // 规模
                        EventChartBean dataBean = new EventChartBean();
                        List<GraphDataBean> chart = new ArrayList();
                        if (result != null && stockGuiMoAmountList != null && stockGuiMoAmountList.size() > 0) {
                            for (int i = 0; i < stockGuiMoAmountList.size(); i++) {
                                GraphDataBean dataBean1 = new GraphDataBean();
                                dataBean1.setName(stockGuiMoAmountList.get(i).getName());
                                dataBean1.setAmount(stockGuiMoAmountList.get(i).getValue());
                                chart.add(dataBean1);
                            }
                        }
                        ArrayListUtils.sortArray(chart);
                        dataBean.setChart(chart);
                        dataBean.setTitleName1(AnalysisStockActivity.this.mContext.getString(R.string.净资产_亿元_));
                        dataBean.setTooltipName(AnalysisStockActivity.this.mContext.getString(R.string.净资产_亿元_));
                        stockGuiMoData23 = dataBean;

                        if(loadFinishedStockGuiMo23 && stockGuiMoData23 != null) {
                            echart_stock_guimo_23.refreshEchartsWithOption(JSON.toJSONString(stockGuiMoData23));
                        }

                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                    }
                });


        // Row 3. The "net_assets" counts feed charts 31 and 32, and list 32 through adapter 32.
        Map<String, Object> map31 = new HashMap<>();
        map31.clear();
        map31.put("type", "net_assets");
        map31.put("stock_type", stock_type);
        map31.put("district_type", district_type);
        ArrayListUtils.addStockFilterMap(map31, stock_type, market_type, stock_sector, industry_id, district_type, province_id, city_id, time_range, is_delist, stage_id, pick_date, country_id);
        RequestManager.setSchedulers(RequestManager.getInstanceRx()
                .getServiceRx()
                .stockAnalysisChart(ArrayListUtils.removeNullMap(map31)))
                .subscribe(new BackGroundSubscriber<ProjectAnalysisOverallBean>(context) {
                    @Override
                    public void onSuccess(ProjectAnalysisOverallBean result) {
                        super.onSuccess(result);

                        if (result != null && result.getChart() != null && result.getChart().size() != 0) {
                        } else {
                            return;
                        }

                        ArrayList<EventAnalysisOverallItemBean> stockGuiMoCountList = result.getChart();
                        EventChartBean dataBean;
                        List<GraphDataBean> chart;

                        // 规模
                        dataBean = new EventChartBean();
                        chart = new ArrayList();
                        if (result != null && stockGuiMoCountList != null && stockGuiMoCountList.size() > 0) {
                            for (int i = 0; i < stockGuiMoCountList.size(); i++) {
                                GraphDataBean dataBean1 = new GraphDataBean();
                                dataBean1.setName(stockGuiMoCountList.get(i).getName());
                                dataBean1.setNumber(stockGuiMoCountList.get(i).getCount());
                                chart.add(dataBean1);
                            }
                        }
                        dataBean.setChart(chart);
                        dataBean.setTitleName1(AnalysisStockActivity.this.mContext.getString(R.string.IPO上市公司_家_));
                        dataBean.setTooltipName(AnalysisStockActivity.this.mContext.getString(R.string.IPO上市公司_家_));
                        stockGuiMoData31 = dataBean;

                        if (loadFinishedStockGuiMo31 && stockGuiMoData31 != null) {
                            echart_stock_guimo_31.refreshEchartsWithOption(JSON.toJSONString(stockGuiMoData31));
                        }

                        // 占比
                        dataBean = new EventChartBean();
                        chart = new ArrayList();
                        if (result != null && stockGuiMoCountList != null && stockGuiMoCountList.size() > 0) {
                            for (int i = 0; i < stockGuiMoCountList.size(); i++) {
                                GraphDataBean dataBean1 = new GraphDataBean();
                                dataBean1.setName(stockGuiMoCountList.get(i).getName());
                                dataBean1.setValue(stockGuiMoCountList.get(i).getCount());
                                chart.add(dataBean1);
                            }
                        }
                        dataBean.setChart(chart);
                        dataBean.setCicleName1(AnalysisStockActivity.this.mContext.getString(R.string.公司数_家_));
                        dataBean.setCicleName2(AnalysisStockActivity.this.mContext.getString(R.string.占比));
                        stockGuiMoData32 = dataBean;

                        if (loadFinishedStockGuiMo32 && stockGuiMoData32 != null) {
                            echart_stock_guimo_32.refreshEchartsWithOption(JSON.toJSONString(stockGuiMoData32));
                        }
                        stockGuiMo_array32.clear();
                        stockGuiMo_array32.addAll(chart);
                        stockGuiMoAdapter32.notifyDataSetChanged();

                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                    }
                });


        // Fills chart 33 from the "net_assets_rank" response, sorted before display.
        Map<String, Object> map33 = new HashMap<>();
        map33.clear();
        map33.put("type", "net_assets_rank");
        map33.put("stock_type", stock_type);
        map33.put("district_type", district_type);
        ArrayListUtils.addStockFilterMap(map33, stock_type, market_type, stock_sector, industry_id, district_type, province_id, city_id, time_range, is_delist, stage_id, pick_date, country_id);
        RequestManager.setSchedulers(RequestManager.getInstanceRx()
                .getServiceRx()
                .stockAnalysisChart1(ArrayListUtils.removeNullMap(map33)))
                .subscribe(new BackGroundSubscriber<ProjectAnalysisOverallBean1>(context) {
                    @Override
                    public void onSuccess(ProjectAnalysisOverallBean1 result) {
                        super.onSuccess(result);

                        if (result != null && result.getChart() != null && result.getChart().size() != 0) {
                        } else {
                            return;
                        }



                        List<ProjectAnalysisOverallBean1.ChartBean> stockGuiMoAmountList = result.getChart();


                        // 规模
                        EventChartBean dataBean = new EventChartBean();
                        List<GraphDataBean> chart = new ArrayList();
                        if (result != null && stockGuiMoAmountList != null && stockGuiMoAmountList.size() > 0) {
                            for (int i = 0; i < stockGuiMoAmountList.size(); i++) {
                                GraphDataBean dataBean1 = new GraphDataBean();
                                dataBean1.setName(stockGuiMoAmountList.get(i).getName());
                                dataBean1.setAmount(stockGuiMoAmountList.get(i).getValue());
                                chart.add(dataBean1);
                            }
                        }
                        ArrayListUtils.sortArray(chart);
                        dataBean.setChart(chart);
                        dataBean.setTitleName1(AnalysisStockActivity.this.mContext.getString(R.string.净资产收益));
                        dataBean.setTooltipName(AnalysisStockActivity.this.mContext.getString(R.string.净资产收益));
                        stockGuiMoData33 = dataBean;

                        if(loadFinishedStockGuiMo33 && stockGuiMoData33 != null) {
                            echart_stock_guimo_33.refreshEchartsWithOption(JSON.toJSONString(stockGuiMoData33));
                        }

                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                    }
                });

        // Row 4. The "roe" counts feed charts 41 and 42, and list 42 through adapter 42.
        Map<String, Object> map41 = new HashMap<>();
        map41.clear();
        map41.put("type", "roe");
        map41.put("stock_type", stock_type);
        map41.put("district_type", district_type);
        ArrayListUtils.addStockFilterMap(map41, stock_type, market_type, stock_sector, industry_id, district_type, province_id, city_id, time_range, is_delist, stage_id, pick_date, country_id);
        RequestManager.setSchedulers(RequestManager.getInstanceRx()
                .getServiceRx()
                .stockAnalysisChart(ArrayListUtils.removeNullMap(map41)))
                .subscribe(new BackGroundSubscriber<ProjectAnalysisOverallBean>(context) {
                    @Override
                    public void onSuccess(ProjectAnalysisOverallBean result) {
                        super.onSuccess(result);

                        if (result != null && result.getChart() != null && result.getChart().size() != 0) {
                        } else {
                            return;
                        }

                        ArrayList<EventAnalysisOverallItemBean> stockGuiMoCountList = result.getChart();
                        EventChartBean dataBean;
                        List<GraphDataBean> chart;

                        // 规模
                        dataBean = new EventChartBean();
                        chart = new ArrayList();
                        if (result != null && stockGuiMoCountList != null && stockGuiMoCountList.size() > 0) {
                            for (int i = 0; i < stockGuiMoCountList.size(); i++) {
                                GraphDataBean dataBean1 = new GraphDataBean();
                                dataBean1.setName(stockGuiMoCountList.get(i).getName());
                                dataBean1.setNumber(stockGuiMoCountList.get(i).getCount());
                                chart.add(dataBean1);
                            }
                        }
                        dataBean.setChart(chart);
                        dataBean.setTitleName1(AnalysisStockActivity.this.mContext.getString(R.string.IPO上市公司_家_));
                        dataBean.setTooltipName(AnalysisStockActivity.this.mContext.getString(R.string.IPO上市公司_家_));
                        stockGuiMoData41 = dataBean;

                        if (loadFinishedStockGuiMo41 && stockGuiMoData41 != null) {
                            echart_stock_guimo_41.refreshEchartsWithOption(JSON.toJSONString(stockGuiMoData41));
                        }

                        // 占比
                        dataBean = new EventChartBean();
                        chart = new ArrayList();
                        if (result != null && stockGuiMoCountList != null && stockGuiMoCountList.size() > 0) {
                            for (int i = 0; i < stockGuiMoCountList.size(); i++) {
                                GraphDataBean dataBean1 = new GraphDataBean();
                                dataBean1.setName(stockGuiMoCountList.get(i).getName());
                                dataBean1.setValue(stockGuiMoCountList.get(i).getCount());
                                chart.add(dataBean1);
                            }
                        }
                        dataBean.setChart(chart);
                        dataBean.setCicleName1(AnalysisStockActivity.this.mContext.getString(R.string.公司数_家_));
                        dataBean.setCicleName2(AnalysisStockActivity.this.mContext.getString(R.string.占比));
                        stockGuiMoData42 = dataBean;

                        if (loadFinishedStockGuiMo42 && stockGuiMoData42 != null) {
                            echart_stock_guimo_42.refreshEchartsWithOption(JSON.toJSONString(stockGuiMoData42));
                        }
                        stockGuiMo_array42.clear();
                        stockGuiMo_array42.addAll(chart);
                        stockGuiMoAdapter42.notifyDataSetChanged();

                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                    }
                });


        // Fills chart 43 from the "roe_rank" response, sorted before display.
        Map<String, Object> map43 = new HashMap<>();
        map43.clear();
        map43.put("type", "roe_rank");
        map43.put("stock_type", stock_type);
        map43.put("district_type", district_type);
        ArrayListUtils.addStockFilterMap(map43, stock_type, market_type, stock_sector, industry_id, district_type, province_id, city_id, time_range, is_delist, stage_id, pick_date, country_id);
        RequestManager.setSchedulers(RequestManager.getInstanceRx()
                .getServiceRx()
                .stockAnalysisChart1(ArrayListUtils.removeNullMap(map43)))
                .subscribe(new BackGroundSubscriber<ProjectAnalysisOverallBean1>(context) {
                    @Override
                    public void onSuccess(ProjectAnalysisOverallBean1 result) {
                        super.onSuccess(result);

                        if (result != null && result.getChart() != null && result.getChart().size() != 0) {
                        } else {
                            return;
                        }



                        List<ProjectAnalysisOverallBean1.ChartBean> stockGuiMoAmountList = result.getChart();


                        // 规模
                        EventChartBean dataBean = new EventChartBean();
                        List<GraphDataBean> chart = new ArrayList();
                        if (result != null && stockGuiMoAmountList != null && stockGuiMoAmountList.size() > 0) {
                            for (int i = 0; i < stockGuiMoAmountList.size(); i++) {
                                GraphDataBean dataBean1 = new GraphDataBean();
                                dataBean1.setName(stockGuiMoAmountList.get(i).getName());
                                dataBean1.setAmount(stockGuiMoAmountList.get(i).getValue());
                                chart.add(dataBean1);
                            }
                        }
                        ArrayListUtils.sortArray(chart);
                        dataBean.setChart(chart);
                        dataBean.setTitleName1(AnalysisStockActivity.this.mContext.getString(R.string.净资产收益));
                        dataBean.setTooltipName(AnalysisStockActivity.this.mContext.getString(R.string.净资产收益));
                        stockGuiMoData43 = dataBean;

                        if(loadFinishedStockGuiMo43 && stockGuiMoData43 != null) {
                            echart_stock_guimo_43.refreshEchartsWithOption(JSON.toJSONString(stockGuiMoData43));
                        }

                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                    }
                });

        // Row 5. The "net_profit" counts feed charts 51 and 52, and list 52 through adapter 52.
        Map<String, Object> map51 = new HashMap<>();
        map51.clear();
        map51.put("type", "net_profit");
        map51.put("stock_type", stock_type);
        map51.put("district_type", district_type);
        ArrayListUtils.addStockFilterMap(map51, stock_type, market_type, stock_sector, industry_id, district_type, province_id, city_id, time_range, is_delist, stage_id, pick_date, country_id);
        RequestManager.setSchedulers(RequestManager.getInstanceRx()
                .getServiceRx()
                .stockAnalysisChart(ArrayListUtils.removeNullMap(map51)))
                .subscribe(new BackGroundSubscriber<ProjectAnalysisOverallBean>(context) {
                    @Override
                    public void onSuccess(ProjectAnalysisOverallBean result) {
                        super.onSuccess(result);

                        if (result != null && result.getChart() != null && result.getChart().size() != 0) {
                        } else {
                            return;
                        }

                        ArrayList<EventAnalysisOverallItemBean> stockGuiMoCountList = result.getChart();
                        EventChartBean dataBean;
                        List<GraphDataBean> chart;

                        // 规模
                        dataBean = new EventChartBean();
                        chart = new ArrayList();
                        if (result != null && stockGuiMoCountList != null && stockGuiMoCountList.size() > 0) {
                            for (int i = 0; i < stockGuiMoCountList.size(); i++) {
                                GraphDataBean dataBean1 = new GraphDataBean();
                                dataBean1.setName(stockGuiMoCountList.get(i).getName());
                                dataBean1.setNumber(stockGuiMoCountList.get(i).getCount());
                                chart.add(dataBean1);
                            }
                        }
                        dataBean.setChart(chart);
                        dataBean.setTitleName1(AnalysisStockActivity.this.mContext.getString(R.string.上市公司_家_));
                        dataBean.setTooltipName(AnalysisStockActivity.this.mContext.getString(R.string.上市公司_家_));
                        stockGuiMoData51 = dataBean;

                        if (loadFinishedStockGuiMo51 && stockGuiMoData51 != null) {
                            echart_stock_guimo_51.refreshEchartsWithOption(JSON.toJSONString(stockGuiMoData51));
                        }

                        // 占比
                        dataBean = new EventChartBean();
                        chart = new ArrayList();
                        if (result != null && stockGuiMoCountList != null && stockGuiMoCountList.size() > 0) {
                            for (int i = 0; i < stockGuiMoCountList.size(); i++) {
                                GraphDataBean dataBean1 = new GraphDataBean();
                                dataBean1.setName(stockGuiMoCountList.get(i).getName());
                                dataBean1.setValue(stockGuiMoCountList.get(i).getCount());
                                chart.add(dataBean1);
                            }
                        }
                        dataBean.setChart(chart);
                        dataBean.setCicleName1(AnalysisStockActivity.this.mContext.getString(R.string.公司数_家_));
                        dataBean.setCicleName2(AnalysisStockActivity.this.mContext.getString(R.string.占比));
                        stockGuiMoData52 = dataBean;

                        if (loadFinishedStockGuiMo52 && stockGuiMoData52 != null) {
                            echart_stock_guimo_52.refreshEchartsWithOption(JSON.toJSONString(stockGuiMoData52));
                        }
                        stockGuiMo_array52.clear();
                        stockGuiMo_array52.addAll(chart);
                        stockGuiMoAdapter52.notifyDataSetChanged();

                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                    }
                });


        // Fills chart 53 from the "net_profit_rank" response, sorted before display.
        Map<String, Object> map53 = new HashMap<>();
        map53.clear();
        map53.put("type", "net_profit_rank");
        map53.put("stock_type", stock_type);
        map53.put("district_type", district_type);
        ArrayListUtils.addStockFilterMap(map53, stock_type, market_type, stock_sector, industry_id, district_type, province_id, city_id, time_range, is_delist, stage_id, pick_date, country_id);
        RequestManager.setSchedulers(RequestManager.getInstanceRx()
                .getServiceRx()
                .stockAnalysisChart1(ArrayListUtils.removeNullMap(map53)))
                .subscribe(new BackGroundSubscriber<ProjectAnalysisOverallBean1>(context) {
                    @Override
                    public void onSuccess(ProjectAnalysisOverallBean1 result) {
                        super.onSuccess(result);

                        if (result != null && result.getChart() != null && result.getChart().size() != 0) {
                        } else {
                            return;
                        }



                        List<ProjectAnalysisOverallBean1.ChartBean> stockGuiMoAmountList = result.getChart();


                        // 规模
                        EventChartBean dataBean = new EventChartBean();
                        List<GraphDataBean> chart = new ArrayList();
                        if (result != null && stockGuiMoAmountList != null && stockGuiMoAmountList.size() > 0) {
                            for (int i = 0; i < stockGuiMoAmountList.size(); i++) {
                                GraphDataBean dataBean1 = new GraphDataBean();
                                dataBean1.setName(stockGuiMoAmountList.get(i).getName());
                                dataBean1.setAmount(stockGuiMoAmountList.get(i).getValue());
                                chart.add(dataBean1);
                            }
                        }
                        ArrayListUtils.sortArray(chart);
                        dataBean.setChart(chart);
                        dataBean.setTitleName1(AnalysisStockActivity.this.mContext.getString(R.string.净利润));
                        dataBean.setTooltipName(AnalysisStockActivity.this.mContext.getString(R.string.净利润));
                        stockGuiMoData53 = dataBean;

                        if(loadFinishedStockGuiMo53 && stockGuiMoData53 != null) {
                            echart_stock_guimo_53.refreshEchartsWithOption(JSON.toJSONString(stockGuiMoData53));
                        }

                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                    }
                });
    }

    // This file is an excerpt of the class AnalysisStockActivity. It covers the
    // listed-company scale chart loading and the profitability/solvency chart setup.
    // Members from other parts of the class that this excerpt uses:
    //   private void loadWebviewStockYunYing()
    //   public void downLoadEchartsStockYunYing()

    /**
     * Option data for the six operating-ability charts. It is serialised to JSON with fastjson
     * when a chart is refreshed.
     */
    private AnalysisBean stockYunYingData11, stockYunYingData12, stockYunYingData13;
    private AnalysisBean stockYunYingData21, stockYunYingData22, stockYunYingData23;
    /**
     * Set to true only when the matching WebView page has finished loading. Nothing shown here
     * sets them back to false.
     */
    private boolean loadFinishedStockYunYing11 = false, loadFinishedStockYunYing12 = false, loadFinishedStockYunYing13 = false;
    private boolean loadFinishedStockYunYing21 = false, loadFinishedStockYunYing22 = false, loadFinishedStockYunYing23 = false;
    /**
     * Index into yunyingList: 0 is profitability, 1 is solvency.
     */
    /**
     * The first index picks the row (0 or 1) and the second picks the column (0 to 2). For
     * example, first 1 and second 2 selects echart_stock_yunying_23, both for display and for
     * download.
     */
    private int stockYunYingFirstIndex = 0;//营运能力一级
    /**
     * Selects one of the three analysis columns: numeric, growth or ranking.
     */
    private int stockYunYingSecondIndex = 0;//营运能力二级

    /**
     * Shows exactly one scale chart, picked by the pair (stockGuiMoFirstIndex 0..4,
     * stockGuiMoSecondIndex 0..2). The view suffix is first+1 then second+1, so first=2, second=1
     * shows echart_stock_guimo_32. Everything is hidden first so the previous selection never
     * stays visible; a pair outside these ranges leaves the whole section hidden.
     */
    private void loadWebviewStockGuiMo() {
        echart_stock_guimo_11.setVisibility(View.GONE);
        echart_stock_guimo_12.setVisibility(View.GONE);
        rv_stock_guimo_12.setVisibility(View.GONE);
        echart_stock_guimo_13.setVisibility(View.GONE);
        echart_stock_guimo_21.setVisibility(View.GONE);
        echart_stock_guimo_22.setVisibility(View.GONE);
        rv_stock_guimo_22.setVisibility(View.GONE);
        echart_stock_guimo_23.setVisibility(View.GONE);
        echart_stock_guimo_31.setVisibility(View.GONE);
        echart_stock_guimo_32.setVisibility(View.GONE);
        rv_stock_guimo_32.setVisibility(View.GONE);
        echart_stock_guimo_33.setVisibility(View.GONE);
        echart_stock_guimo_41.setVisibility(View.GONE);
        echart_stock_guimo_42.setVisibility(View.GONE);
        rv_stock_guimo_42.setVisibility(View.GONE);
        echart_stock_guimo_43.setVisibility(View.GONE);
        echart_stock_guimo_51.setVisibility(View.GONE);
        echart_stock_guimo_52.setVisibility(View.GONE);
        rv_stock_guimo_52.setVisibility(View.GONE);
        echart_stock_guimo_53.setVisibility(View.GONE);
        if (stockGuiMoFirstIndex == 0 && stockGuiMoSecondIndex == 0) {
            // Reload only the chart being shown, so hidden charts are not redrawn on every switch.
            echart_stock_guimo_11.setVisibility(View.VISIBLE);
            echart_stock_guimo_11.reload();
        } else if (stockGuiMoFirstIndex == 0 && stockGuiMoSecondIndex == 1) {
            // Second index 1 is the only column with a list under the chart, so its RecyclerView
            // is shown together with it.
            echart_stock_guimo_12.setVisibility(View.VISIBLE);
            echart_stock_guimo_12.reload();
            rv_stock_guimo_12.setVisibility(View.VISIBLE);
        } else if (stockGuiMoFirstIndex == 0 && stockGuiMoSecondIndex == 2) {
            echart_stock_guimo_13.setVisibility(View.VISIBLE);
            echart_stock_guimo_13.reload();
        } else if (stockGuiMoFirstIndex == 1 && stockGuiMoSecondIndex == 0) {
            echart_stock_guimo_21.setVisibility(View.VISIBLE);
            echart_stock_guimo_21.reload();
        } else if (stockGuiMoFirstIndex == 1 && stockGuiMoSecondIndex == 1) {
            echart_stock_guimo_22.setVisibility(View.VISIBLE);
            echart_stock_guimo_22.reload();
            rv_stock_guimo_22.setVisibility(View.VISIBLE);
        } else if (stockGuiMoFirstIndex == 1 && stockGuiMoSecondIndex == 2) {
            echart_stock_guimo_23.setVisibility(View.VISIBLE);
            echart_stock_guimo_23.reload();
        } else if (stockGuiMoFirstIndex == 2 && stockGuiMoSecondIndex == 0) {
            echart_stock_guimo_31.setVisibility(View.VISIBLE);
            echart_stock_guimo_31.reload();
        } else if (stockGuiMoFirstIndex == 2 && stockGuiMoSecondIndex == 1) {
            echart_stock_guimo_32.setVisibility(View.VISIBLE);
            echart_stock_guimo_32.reload();
            rv_stock_guimo_32.setVisibility(View.VISIBLE);
        } else if (stockGuiMoFirstIndex == 2 && stockGuiMoSecondIndex == 2) {
            echart_stock_guimo_33.setVisibility(View.VISIBLE);
            echart_stock_guimo_33.reload();
        } else if (stockGuiMoFirstIndex == 3 && stockGuiMoSecondIndex == 0) {
            echart_stock_guimo_41.setVisibility(View.VISIBLE);
            echart_stock_guimo_41.reload();
        } else if (stockGuiMoFirstIndex == 3 && stockGuiMoSecondIndex == 1) {
            echart_stock_guimo_42.setVisibility(View.VISIBLE);
            echart_stock_guimo_42.reload();
            rv_stock_guimo_42.setVisibility(View.VISIBLE);
        } else if (stockGuiMoFirstIndex == 3 && stockGuiMoSecondIndex == 2) {
            echart_stock_guimo_43.setVisibility(View.VISIBLE);
            echart_stock_guimo_43.reload();
        } else if (stockGuiMoFirstIndex == 4 && stockGuiMoSecondIndex == 0) {
            echart_stock_guimo_51.setVisibility(View.VISIBLE);
            echart_stock_guimo_51.reload();
        } else if (stockGuiMoFirstIndex == 4 && stockGuiMoSecondIndex == 1) {
            echart_stock_guimo_52.setVisibility(View.VISIBLE);
            echart_stock_guimo_52.reload();
            rv_stock_guimo_52.setVisibility(View.VISIBLE);
        } else if (stockGuiMoFirstIndex == 4 && stockGuiMoSecondIndex == 2) {
            echart_stock_guimo_53.setVisibility(View.VISIBLE);
            echart_stock_guimo_53.reload();
        }
    }

    /**
     * 上市公司规模分析下载
     * **/
    public void downLoadEchartsStockGuiMo() {
        // Without the download privilege nothing below runs: no title is set and no image is
        // captured.
        if (!FocusDialog.getUserAuthClickAnalysis(mContext, AnalysisUtils.privilege_download_market_analysis_v2)) {
            return;
        }
        // The title goes into the shared InstanceBean before the capture starts. It is set even
        // when the index pair matches no chart.
        InstanceBean.getInstanceBean().setAnalysis_title(mContext.getString(R.string.上市公司规模分析));

        // The chart captures run on the UI thread because Android WebView methods must be called
        // from it, and this method is public.
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // Captures only the chart that loadWebviewStockGuiMo made visible, using the same
                // index-to-view mapping, so the two chains must be changed together.
                if (stockGuiMoFirstIndex == 0 && stockGuiMoSecondIndex == 0) {
                    echart_stock_guimo_11.getBase64Image();
                } else if (stockGuiMoFirstIndex == 0 && stockGuiMoSecondIndex == 1) {
                    // Second index 1 also hands this row's image list to InstanceBean along with
                    // the chart capture. The other columns pass no list.
                    echart_stock_guimo_12.getBase64Image();
                    InstanceBean.getInstanceBean().setSaveImageIndustry(stockGuiMo_array12);
                } else if (stockGuiMoFirstIndex == 0 && stockGuiMoSecondIndex == 2) {
                    echart_stock_guimo_13.getBase64Image();
                } else if (stockGuiMoFirstIndex == 1 && stockGuiMoSecondIndex == 0) {
                    echart_stock_guimo_21.getBase64Image();
                } else if (stockGuiMoFirstIndex == 1 && stockGuiMoSecondIndex == 1) {
                    echart_stock_guimo_22.getBase64Image();
                    InstanceBean.getInstanceBean().setSaveImageIndustry(stockGuiMo_array22);
                } else if (stockGuiMoFirstIndex == 1 && stockGuiMoSecondIndex == 2) {
                    echart_stock_guimo_23.getBase64Image();
                } else if (stockGuiMoFirstIndex == 2 && stockGuiMoSecondIndex == 0) {
                    echart_stock_guimo_31.getBase64Image();
                } else if (stockGuiMoFirstIndex == 2 && stockGuiMoSecondIndex == 1) {
                    echart_stock_guimo_32.getBase64Image();
                    InstanceBean.getInstanceBean().setSaveImageIndustry(stockGuiMo_array32);
                } else if (stockGuiMoFirstIndex == 2 && stockGuiMoSecondIndex == 2) {
                    echart_stock_guimo_33.getBase64Image();
                } else if (stockGuiMoFirstIndex == 3 && stockGuiMoSecondIndex == 0) {
                    echart_stock_guimo_41.getBase64Image();
                } else if (stockGuiMoFirstIndex == 3 && stockGuiMoSecondIndex == 1) {
                    echart_stock_guimo_42.getBase64Image();
                    InstanceBean.getInstanceBean().setSaveImageIndustry(stockGuiMo_array42);
                } else if (stockGuiMoFirstIndex == 3 && stockGuiMoSecondIndex == 2) {
                    echart_stock_guimo_43.getBase64Image();
                } else if (stockGuiMoFirstIndex == 4 && stockGuiMoSecondIndex == 0) {
                    echart_stock_guimo_51.getBase64Image();
                } else if (stockGuiMoFirstIndex == 4 && stockGuiMoSecondIndex == 1) {
                    echart_stock_guimo_52.getBase64Image();
                    InstanceBean.getInstanceBean().setSaveImageIndustry(stockGuiMo_array52);
                } else if (stockGuiMoFirstIndex == 4 && stockGuiMoSecondIndex == 2) {
                    echart_stock_guimo_53.getBase64Image();
                }
            }
        });
    }

    /**
     * 营运能力分析
     * **/
    private void initEchartsStockYunYing() {
        // Charts ending in 1, 2 and 3 get the same type in both rows, so the second row keeps the
        // first row's chart shape column for column.
        echart_stock_yunying_11.setEchartType(1015);
        echart_stock_yunying_11.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                // The flag records that the page can now accept an option. The chart is drawn here
                // only if its data arrived before the page finished loading; if the data is still
                // null, this callback draws nothing.
                loadFinishedStockYunYing11 = true;
                if (loadFinishedStockYunYing11 && stockYunYingData11 != null) {
                    // The option is passed as a JSON string of the whole AnalysisBean.
                    echart_stock_yunying_11.refreshEchartsWithOption(JSON.toJSONString(stockYunYingData11));
                }
            }
        });
        echart_stock_yunying_12.setEchartType(CustomEchart.line_two);
        echart_stock_yunying_12.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                loadFinishedStockYunYing12 = true;
                if (loadFinishedStockYunYing12 && stockYunYingData12 != null) {
                    echart_stock_yunying_12.refreshEchartsWithOption(JSON.toJSONString(stockYunYingData12));
                }
            }
        });
        echart_stock_yunying_13.setEchartType(CustomEchart.bar_horizontal_sigle);
        echart_stock_yunying_13.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                loadFinishedStockYunYing13 = true;
                if (loadFinishedStockYunYing13 && stockYunYingData13 != null) {
                    echart_stock_yunying_13.refreshEchartsWithOption(JSON.toJSONString(stockYunYingData13));
                }
            }
        });

        echart_stock_yunying_21.setEchartType(1015);
        echart_stock_yunying_21.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                loadFinishedStockYunYing21 = true;
                if (loadFinishedStockYunYing21 && stockYunYingData21 != null) {
                    echart_stock_yunying_21.refreshEchartsWithOption(JSON.toJSONString(stockYunYingData21));
                }
            }
        });
        echart_stock_yunying_22.setEchartType(CustomEchart.line_two);
        echart_stock_yunying_22.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                loadFinishedStockYunYing22 = true;
                if (loadFinishedStockYunYing22 && stockYunYingData22 != null) {
                    echart_stock_yunying_22.refreshEchartsWithOption(JSON.toJSONString(stockYunYingData22));
                }
            }
        });
        echart_stock_yunying_23.setEchartType(CustomEchart.bar_horizontal_sigle);
        echart_stock_yunying_23.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                loadFinishedStockYunYing23 = true;
                if (loadFinishedStockYunYing23 && stockYunYingData23 != null) {
                    echart_stock_yunying_23.refreshEchartsWithOption(JSON.toJSONString(stockYunYingData23));
                }
            }
        });

        // The order of these entries sets the position given to onSelect, and that position is
        // stored directly as stockYunYingFirstIndex. Reordering them swaps which analysis each
        // index means.
        List<String> yunyingList = new ArrayList<>();
        yunyingList.add(mContext.getString(R.string.盈利能力));
        yunyingList.add(mContext.getString(R.string.偿债能力));
        radio_button_stock_yunying.setData(yunyingList);
        radio_button_stock_yunying.setOnSelectListener(new RectangleRadioButtonView.OnSelectListener() {
            @Override
            public void onSelect(int position) {
                // The filter only updates the index; loadWebviewStockYunYing then uses both
                // indexes to switch the visible chart.
                stockYunYingFirstIndex = position;

                loadWebviewStockYunYing();
            }
        });

        // Three entries, one for each chart column, listed in the same numeric, growth, ranking
        // order as the columns.
        ArrayList<IdNameBean> secondItemList = new ArrayList<>();
        secondItemList.add(new IdNameBean("0", mContext.getString(R.string.数值分析)));
        secondItemList.add(new IdNameBean("1", mContext.getString(R.string.增速分析)));
        secondItemList.add(new IdNameBean("2", mContext.getString(R.string.排行分析)));
        focus_view_stock_yunying.setSortList(secondItemList);
        focus_view_stock_yunying.setOnClickSortListener(new EventAnalysisFilterView.OnClickSortListener() {
            @Override
            public void onClickFilter(int key) {
                // The key is stored as the second index without a range check.
                stockYunYingSecondIndex = key;
                loadWebviewStockYunYing();
            }

            @Override
            public void downloadClick() {
                downLoadEchartsStockYunYing();
            }
        });
    }

    @OnClick({R.id.tv_download_yunyin})
    void on_tv_download_yunyin() {
        downLoadEchartsStockYunYing();
    }

    /**
     * Six charts form two rows of three, with each cell filled by one request's response. Only the
     * cell chosen by the two indexes is shown and downloaded.
     */

    // 股票运营能力分析 请求
    public void requestStockYunYing() {
        // 利润 利润率
        Map<String, Object> request_map = new HashMap<>();
        request_map.clear();
        request_map.put("type", "operating_profit_ratio");// 指标类型
        request_map.put("stock_type", stock_type);
        request_map.put("district_type", district_type);
        // The type and base keys are put first, and the shared filters from addStockFilterMap are
        // added afterwards to the same map.
        ArrayListUtils.addStockFilterMap(request_map, stock_type,
                market_type, stock_sector, industry_id, district_type, province_id, city_id, time_range, is_delist, stage_id, pick_date, country_id);

        // Four independent requests start here without waiting for each other, and they may finish
        // in any order. Each callback writes only its own data fields and charts: 11 and 12 from
        // this response, 13, 21 and 22, and 23 from the others. So no ordering between them is
        // needed.
        RequestManager.setSchedulers(RequestManager.getInstanceRx().getServiceRx()
                .stockAnalysisChart(ArrayListUtils.removeNullMap(request_map)))
                .subscribe(new BackGroundSubscriber<ProjectAnalysisOverallBean>(context) {
                    @Override
                    public void onSuccess(ProjectAnalysisOverallBean responseBean) {
                        super.onSuccess(responseBean);
                        // Only this first request switches between the content layout and the
                        // empty image and toggles the download button. The other three requests
                        // never change visibility, so an empty answer from them alone leaves the
                        // content showing. An empty answer here returns before charts 11 and 12
                        // are rebuilt, so they keep any earlier data.
                        if (responseBean != null && responseBean.getChart() != null && responseBean.getChart().size() != 0) {
                            ll_content_stock_yunying.setVisibility(View.VISIBLE);
                            empty_stock_yunying.setVisibility(View.GONE);
                            if (focus_view_stock_yunying != null) {
                                focus_view_stock_yunying.setDownloadVisibility();
                            }
                        } else {
                            ll_content_stock_yunying.setVisibility(View.GONE);
                            empty_stock_yunying.setVisibility(View.VISIBLE);
                            if (focus_view_stock_yunying != null) {
                                focus_view_stock_yunying.setDownloadGone();
                            }
                            return;
                        }

                        // Each response element becomes exactly one chart item, keeping its name,
                        // so charts 11 and 12 have the same length and item order.
                        ArrayList<EventAnalysisOverallItemBean> list_Item2 = responseBean.getChart();

                        // 营业利润
                        AnalysisBean analysisBean8 = new AnalysisBean();
                        List<AnalysisChartBean> analysisCHartList8 = new ArrayList<>();
                        if (list_Item2 != null && list_Item2.size() > 0) {
                            for (int g = 0; g < list_Item2.size(); g++) {
                                AnalysisChartBean analysisChartBean24 = new AnalysisChartBean();
                                analysisChartBean24.setName(list_Item2.get(g).getName());
                                analysisChartBean24.setNumber(list_Item2.get(g).getAmount() + "");
                                // Chart 11 takes the amount as a string in number and the ratio in
                                // count_rate. Both growth rates and the ratio go through
                                // NumberUtils.deleteBiaFenBiString before reaching the chart.
                                analysisChartBean24.setCount_rate(NumberUtils.deleteBiaFenBiString(list_Item2.get(g).getRatio()));
                                analysisCHartList8.add(analysisChartBean24);
                            }
                        }
                        analysisBean8.setChart(analysisCHartList8);
                        analysisBean8.setTitleName1(mContext.getString(R.string.营业利润));
                        analysisBean8.setTitleName2(mContext.getString(R.string.营业利润率));
                        stockYunYingData11 = analysisBean8;

                        // A chart is pushed only when its data is set and its load-finished flag
                        // is true. The data is kept in a field so it can still be applied after
                        // this callback, for the case where the flag is false now.
                        if (loadFinishedStockYunYing11 && stockYunYingData11 != null) {
                            echart_stock_yunying_11.refreshEchartsWithOption(JSON.toJSONString(stockYunYingData11));
                        }

                        // 营业利润增速  营业利润率增速
                        AnalysisBean analysisBean9 = new AnalysisBean();
                        List<AnalysisChartBean> analysisCHartList9 = new ArrayList<>();
                        if (responseBean != null && list_Item2 != null && list_Item2.size() > 0) {
                            for (int g = 0; g < list_Item2.size(); g++) {
                                AnalysisChartBean analysisChartBean25 = new AnalysisChartBean();
                                analysisChartBean25.setName(list_Item2.get(g).getName());
                                // In this growth chart the fields are remapped: amount growth goes
                                // into count_rate and ratio growth goes into amount_rate. So the
                                // same setters carry different meanings than in chart 11.
                                analysisChartBean25.setCount_rate(NumberUtils.deleteBiaFenBiString(list_Item2.get(g).getAmount_growth_rate()));
                                analysisChartBean25.setAmount_rate(NumberUtils.deleteBiaFenBiString(list_Item2.get(g).getRatio_growth_rate()));
                                analysisCHartList9.add(analysisChartBean25);
                            }
                        }
                        analysisBean9.setChart(analysisCHartList9);
                        analysisBean9.setTitleName1(mContext.getString(R.string.营业利润增速));
                        analysisBean9.setTitleName2(mContext.getString(R.string.营业利润率增速));
                        stockYunYingData12 = analysisBean9;

                        if (loadFinishedStockYunYing12 && stockYunYingData12 != null) {
                            echart_stock_yunying_12.refreshEchartsWithOption(JSON.toJSONString(stockYunYingData12));
                        }
                    }

                    // Errors go only to the base subscriber. No chart data or visibility is reset,
                    // so earlier results stay on screen.
                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                    }
                });

        // 营业利润占比
        Map<String, Object> request_map_operating_profit_rank = new HashMap<>();
        request_map_operating_profit_rank.clear();
        request_map_operating_profit_rank.put("type", "operating_profit_rank");// 指标类型
        request_map_operating_profit_rank.put("stock_type", stock_type);
        request_map_operating_profit_rank.put("district_type", district_type);
        ArrayListUtils.addStockFilterMap(request_map_operating_profit_rank, stock_type,
                market_type, stock_sector, industry_id, district_type, province_id, city_id, time_range, is_delist, stage_id, pick_date, country_id);

        RequestManager.setSchedulers(RequestManager.getInstanceRx().getServiceRx()
                .stockAnalysisChart1(ArrayListUtils.removeNullMap(request_map_operating_profit_rank)))
                .subscribe(new BackGroundSubscriber<ProjectAnalysisOverallBean1>(context) {
                    @Override
                    public void onSuccess(ProjectAnalysisOverallBean1 responseBean) {
                        super.onSuccess(responseBean);
                        // An empty or missing chart list returns before stockYunYingData13 is
                        // assigned, so the chart keeps whatever it showed before.
                        if (responseBean == null || responseBean.getChart() == null || responseBean.getChart().size() == 0) {
                            return;
                        }
                        List<ProjectAnalysisOverallBean1.ChartBean> list_Item7 = responseBean.getChart();

                        // 营业利润占比
                        AnalysisBean analysisBean1 = new AnalysisBean();
                        List<AnalysisChartBean> analysisCHartList1 = new ArrayList<>();
                        if (responseBean != null && list_Item7 != null && list_Item7.size() > 0) {
                            for (int g = 0; g < list_Item7.size(); g++) {
                                AnalysisChartBean analysisChartBean = new AnalysisChartBean();
                                analysisChartBean.setName(list_Item7.get(g).getName());
                                analysisChartBean.setNumber(list_Item7.get(g).getValue());
                                analysisCHartList1.add(analysisChartBean);
                            }
                        }
                        // The list is handed to ArrayListUtils.sortArray before being attached, so
                        // the chart receives items in that sorted order, not in response order.
                        // This chart sets only titleName1.
                        ArrayListUtils.sortArray(analysisCHartList1);
                        analysisBean1.setChart(analysisCHartList1);
                        analysisBean1.setTitleName1(mContext.getString(R.string.营业利润));
                        stockYunYingData13 = analysisBean1;
                        if (loadFinishedStockYunYing13 && stockYunYingData13 != null) {
                            echart_stock_yunying_13.refreshEchartsWithOption(JSON.toJSONString(stockYunYingData13));
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                    }
                });

        // 总资产负债率
        Map<String, Object> request_map_asset_liability_ratio = new HashMap<>();
        request_map_asset_liability_ratio.clear();
        request_map_asset_liability_ratio.put("type", "asset_liability_ratio");// 指标类型
        request_map_asset_liability_ratio.put("stock_type", stock_type);
        request_map_asset_liability_ratio.put("district_type", district_type);
        ArrayListUtils.addStockFilterMap(request_map_asset_liability_ratio, stock_type,
                market_type, stock_sector, industry_id, district_type, province_id, city_id, time_range, is_delist, stage_id, pick_date, country_id);

        RequestManager.setSchedulers(RequestManager.getInstanceRx().getServiceRx()
                .stockAnalysisChart(ArrayListUtils.removeNullMap(request_map_asset_liability_ratio)))
                .subscribe(new BackGroundSubscriber<ProjectAnalysisOverallBean>(context) {
                    @Override
                    public void onSuccess(ProjectAnalysisOverallBean responseBean) {
                        super.onSuccess(responseBean);
                        // An empty answer skips both chart 21 and chart 22, which are built from
                        // this one response.
                        if (responseBean == null || responseBean.getChart() == null || responseBean.getChart().size() == 0) {
                            return;
                        }

                        ArrayList<EventAnalysisOverallItemBean> list_Item8 = responseBean.getChart();

                        // 总资产负债率
                        AnalysisBean analysisBean10 = new AnalysisBean();
                        List<AnalysisChartBean> analysisCHartList10 = new ArrayList<>();
                        if (list_Item8 != null && list_Item8.size() > 0) {
                            for (int g = 0; g < list_Item8.size(); g++) {
                                AnalysisChartBean analysisChartBean26 = new AnalysisChartBean();
                                analysisChartBean26.setName(list_Item8.get(g).getName());
                                analysisChartBean26.setNumber(list_Item8.get(g).getAmount() + "");
                                analysisChartBean26.setCount_rate(NumberUtils.deleteBiaFenBiString(list_Item8.get(g).getRatio()));
                                analysisCHartList10.add(analysisChartBean26);
                            }
                        }
                        analysisBean10.setChart(analysisCHartList10);
                        analysisBean10.setTitleName1(mContext.getString(R.string.营业利润));
                        analysisBean10.setTitleName2(mContext.getString(R.string.营业利润率));
                        stockYunYingData21 = analysisBean10;
                        if (loadFinishedStockYunYing21 && stockYunYingData21 != null) {
                            echart_stock_yunying_21.refreshEchartsWithOption(JSON.toJSONString(stockYunYingData21));
                        }

                        // 增速
                        AnalysisBean analysisBean11 = new AnalysisBean();
                        List<AnalysisChartBean> analysisCHartList11 = new ArrayList<>();
                        if (responseBean != null && list_Item8 != null && list_Item8.size() > 0) {
                            for (int g = 0; g < list_Item8.size(); g++) {
                                AnalysisChartBean analysisChartBean27 = new AnalysisChartBean();
                                analysisChartBean27.setName(list_Item8.get(g).getName());
                                analysisChartBean27.setCount_rate(NumberUtils.deleteBiaFenBiString(list_Item8.get(g).getAmount_growth_rate()));
                                analysisChartBean27.setAmount_rate(NumberUtils.deleteBiaFenBiString(list_Item8.get(g).getRatio_growth_rate()));
                                analysisCHartList11.add(analysisChartBean27);
                            }
                        }
                        analysisBean11.setChart(analysisCHartList11);
                        analysisBean11.setTitleName1(mContext.getString(R.string.营业利润增速));
                        analysisBean11.setTitleName2(mContext.getString(R.string.营业利润率增速));
                        stockYunYingData22 = analysisBean11;
                        if (loadFinishedStockYunYing22 && stockYunYingData22 != null) {
                            echart_stock_yunying_22.refreshEchartsWithOption(JSON.toJSONString(stockYunYingData22));
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                    }
                });

        // 总资产规模
        Map<String, Object> request_map_total_assets_rank = new HashMap<>();
        request_map_total_assets_rank.clear();
        request_map_total_assets_rank.put("type", "total_assets_rank");// 指标类型
        request_map_total_assets_rank.put("stock_type", stock_type);
        request_map_total_assets_rank.put("district_type", district_type);
        ArrayListUtils.addStockFilterMap(request_map_total_assets_rank, stock_type,
                market_type, stock_sector, industry_id, district_type, province_id, city_id, time_range, is_delist, stage_id, pick_date, country_id);

        RequestManager.setSchedulers(RequestManager.getInstanceRx().getServiceRx()
                .stockAnalysisChart1(ArrayListUtils.removeNullMap(request_map_total_assets_rank)))
                .subscribe(new BackGroundSubscriber<ProjectAnalysisOverallBean1>(context) {
                    @Override
                    public void onSuccess(ProjectAnalysisOverallBean1 responseBean) {
                        super.onSuccess(responseBean);
                        // An empty answer leaves stockYunYingData23 and its chart unchanged.
                        if (responseBean == null || responseBean.getChart() == null || responseBean.getChart().size() == 0) {
                            return;
                        }
                        List<ProjectAnalysisOverallBean1.ChartBean> list_Item5 = responseBean.getChart();

                        // 总资产规模
                        AnalysisBean analysisBean4 = new AnalysisBean();
                        List<AnalysisChartBean> analysisCHartList4 = new ArrayList<>();
                        if (responseBean != null && list_Item5 != null && list_Item5.size() > 0) {
                            for (int g = 0; g < list_Item5.size(); g++) {
                                AnalysisChartBean analysisChartBean = new AnalysisChartBean();
                                analysisChartBean.setName(list_Item5.get(g).getName());
                                analysisChartBean.setNumber(list_Item5.get(g).getValue());
                                analysisCHartList4.add(analysisChartBean);
                            }
                        }
                        // Same rule as chart 13: the items are sorted before being attached, and
                        // only the first title is set.
                        ArrayListUtils.sortArray(analysisCHartList4);
                        analysisBean4.setChart(analysisCHartList4);
                        analysisBean4.setTitleName1(mContext.getString(R.string.营业利润));
                        stockYunYingData23 = analysisBean4;
                        if (loadFinishedStockYunYing23 && stockYunYingData23 != null) {
                            echart_stock_yunying_23.refreshEchartsWithOption(JSON.toJSONString(stockYunYingData23));
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                    }
                });

    }

    /**
     * All six charts are hidden first, so at most one chart is visible afterwards. If the index
     * pair matches none of the branches, every chart stays hidden.
     */
    private void loadWebviewStockYunYing() {
        echart_stock_yunying_11.setVisibility(View.GONE);
        echart_stock_yunying_12.setVisibility(View.GONE);
        echart_stock_yunying_13.setVisibility(View.GONE);
        echart_stock_yunying_21.setVisibility(View.GONE);
        echart_stock_yunying_22.setVisibility(View.GONE);
        echart_stock_yunying_23.setVisibility(View.GONE);
        // only the chart for the selected first/second index pair is shown and reloaded
        if (stockYunYingFirstIndex == 0 && stockYunYingSecondIndex == 0) {
            echart_stock_yunying_11.setVisibility(View.VISIBLE);
            echart_stock_yunying_11.reload();
        } else if (stockYunYingFirstIndex == 0 && stockYunYingSecondIndex == 1) {
            echart_stock_yunying_12.setVisibility(View.VISIBLE);
            echart_stock_yunying_12.reload();
        } else if (stockYunYingFirstIndex == 0 && stockYunYingSecondIndex == 2) {
            echart_stock_yunying_13.setVisibility(View.VISIBLE);
            echart_stock_yunying_13.reload();
        } else if (stockYunYingFirstIndex == 1 && stockYunYingSecondIndex == 0) {
            echart_stock_yunying_21.setVisibility(View.VISIBLE);
            echart_stock_yunying_21.reload();
        } else if (stockYunYingFirstIndex == 1 && stockYunYingSecondIndex == 1) {
            echart_stock_yunying_22.setVisibility(View.VISIBLE);
            echart_stock_yunying_22.reload();
        } else if (stockYunYingFirstIndex == 1 && stockYunYingSecondIndex == 2) {
            echart_stock_yunying_23.setVisibility(View.VISIBLE);
            echart_stock_yunying_23.reload();
        }
    }

    public void downLoadEchartsStockYunYing() {
        // Without the download privilege the method returns silently. No title is set and no image
        // is captured.
        boolean is_auth = FocusDialog.getUserAuthClickAnalysis(mContext, AnalysisUtils.privilege_download_market_analysis_v2);
        if (!is_auth) {
            return;
        }
        // The shared title is set before the capture is posted, so it is already in place when the
        // image is produced.
        InstanceBean.getInstanceBean().setAnalysis_title(mContext.getString(R.string.上市公司运营能力分析));
        // getBase64Image acts on a view, and Android views may only be touched on the UI thread.
        // That is why it is posted through runOnUiThread rather than called from the current
        // thread.
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // This index-to-chart mapping must match loadWebviewStockYunYing, or the image is
                // taken from a chart other than the visible one. A pair outside the six cases
                // captures nothing, though the title has already been set.
                if (stockYunYingFirstIndex == 0 && stockYunYingSecondIndex == 0) {
                    echart_stock_yunying_11.getBase64Image();
                } else if (stockYunYingFirstIndex == 0 && stockYunYingSecondIndex == 1) {
                    echart_stock_yunying_12.getBase64Image();
                } else if (stockYunYingFirstIndex == 0 && stockYunYingSecondIndex == 2) {
                    echart_stock_yunying_13.getBase64Image();
                } else if (stockYunYingFirstIndex == 1 && stockYunYingSecondIndex == 0) {
                    echart_stock_yunying_21.getBase64Image();
                } else if (stockYunYingFirstIndex == 1 && stockYunYingSecondIndex == 1) {
                    echart_stock_yunying_22.getBase64Image();
                } else if (stockYunYingFirstIndex == 1 && stockYunYingSecondIndex == 2) {
                    echart_stock_yunying_23.getBase64Image();
                }
            }
        });

    }

    /**
     * Shows eight CustomEchart charts for stock research. Each chart is drawn from its own bean once
     * its page has loaded. A tab selector and a sort filter choose what loadWebviewStockResearch
     * loads.
     */

    /**
     * Latest bean per chart. 11 and 12 end up pointing at the same object.
     */
    private EventChartBean stockResearch11;
    private EventChartBean stockResearch12;
    private AnalysisBean stockResearch13;

    private EventChartBean stockResearch21;
    private EventChartBean stockResearch22;
    private AnalysisBean stockResearch23;

    private EventChartBean stockResearch31;
    private EventChartBean stockResearch32;

    /**
     * The flags are set to true in onPageFinished and never set back to false in this class. A
     * reloaded page leaves its flag true.
     */
    /**
     * Each flag gates drawing one chart. A response always stores its bean in the matching field,
     * but it calls refreshEchartsWithOption only when the flag is already true.
     */
    private boolean loadFinishedStockResearch11 = false;// 加载完成的标记
    private boolean loadFinishedStockResearch12 = false;// 加载完成的标记
    private boolean loadFinishedStockResearch13 = false;// 加载完成的标记

    private boolean loadFinishedStockResearch21 = false;// 加载完成的标记
    private boolean loadFinishedStockResearch22 = false;// 加载完成的标记
    private boolean loadFinishedStockResearch23 = false;// 加载完成的标记

    private boolean loadFinishedStockResearch31 = false;// 加载完成的标记
    private boolean loadFinishedStockResearch32 = false;// 加载完成的标记

    /**
     * Backing rows for the chart-32 list. They are cleared and refilled in place and never
     * reassigned, so anything holding this reference sees the new rows.
     */
    private List<GraphDataBean> arrayStockResearch32 = new ArrayList<>();// 列表

    /**
     * This is the selected tab of radio_button_stock_research: 0, 1 or 2, in the order the labels
     * are added in initEchartsStockResearch.
     */
    // 研发图表切换的索引
    /**
     * Top-level tab index for the research section; 0 to 2 are handled in downLoadStockResearch.
     */
    private int stockResearchFirstIndex = 0;
    /**
     * This is the selected sort of focus_stock_research, in the order of list1. It is forced back
     * to 0 when the first tab index becomes 2.
     */
    /**
     * Second-level index for the research section; 0 to 2 are handled in downLoadStockResearch.
     */
    private int stockResearchSecondIndex = 0;


    private void initEchartsStockResearch() {


        echart_stock_research_11.setEchartType(1013);
        // The chart is drawn only after its page has loaded and its data is set. If the data is
        // still null here, the flag records that the page is ready, so the chart can be drawn once
        // the data arrives. The other seven charts follow the same pattern with their own flag and
        // data field.
        echart_stock_research_11.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                loadFinishedStockResearch11 = true;
                if (loadFinishedStockResearch11 && stockResearch11 != null) {
                    echart_stock_research_11.refreshEchartsWithOption(JSON.toJSONString(stockResearch11));
                }
            }
        });
        echart_stock_research_12.setEchartType(2003);
        echart_stock_research_12.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                loadFinishedStockResearch12 = true;
                if (loadFinishedStockResearch12 && stockResearch12 != null) {
                    echart_stock_research_12.refreshEchartsWithOption(JSON.toJSONString(stockResearch12));
                }
            }
        });
        echart_stock_research_13.setEchartType(1047);
        echart_stock_research_13.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                loadFinishedStockResearch13 = true;
                if (loadFinishedStockResearch13 && stockResearch13 != null) {
                    echart_stock_research_13.refreshEchartsWithOption(JSON.toJSONString(stockResearch13));
                }
            }
        });

        echart_stock_research_21.setEchartType(2003);
        echart_stock_research_21.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                loadFinishedStockResearch21 = true;
                if (loadFinishedStockResearch21 && stockResearch21 != null) {
                    echart_stock_research_21.refreshEchartsWithOption(JSON.toJSONString(stockResearch21));
                }
            }
        });
        echart_stock_research_22.setEchartType(2003);
        echart_stock_research_22.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                loadFinishedStockResearch22 = true;
                if (loadFinishedStockResearch22 && stockResearch22 != null) {
                    echart_stock_research_22.refreshEchartsWithOption(JSON.toJSONString(stockResearch22));
                }
            }
        });
        echart_stock_research_23.setEchartType(1047);
        echart_stock_research_23.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                loadFinishedStockResearch23 = true;
                if (loadFinishedStockResearch23 && stockResearch23 != null) {
                    echart_stock_research_23.refreshEchartsWithOption(JSON.toJSONString(stockResearch23));
                }
            }
        });

        echart_stock_research_31.setEchartType(1013);
        echart_stock_research_31.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                loadFinishedStockResearch31 = true;
                if (loadFinishedStockResearch31 && stockResearch31 != null) {
                    echart_stock_research_31.refreshEchartsWithOption(JSON.toJSONString(stockResearch31));
                }
            }
        });
        echart_stock_research_32.setEchartType(5000);
        echart_stock_research_32.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                loadFinishedStockResearch32 = true;
                if (loadFinishedStockResearch32 && stockResearch32 != null) {
                    echart_stock_research_32.refreshEchartsWithOption(JSON.toJSONString(stockResearch32));
                }
            }
        });


        // The adapter holds arrayStockResearch32 itself, so filling that list and notifying the
        // adapter updates the grid. The grid has four columns.
        rv_stock_research_32.setLayoutManager(new GridLayoutManager(mContext, 4));
        adapter_StockResearch32 = new CicleEchartsAdapter(mContext, arrayStockResearch32);
        rv_stock_research_32.setAdapter(adapter_StockResearch32);


        List<String> list = new ArrayList<>();
        list.add(mContext.getString(R.string.投入金额));
        list.add(mContext.getString(R.string.投入强度));
        list.add(mContext.getString(R.string.投入行业));
        radio_button_stock_research.setData(list);
        radio_button_stock_research.setOnSelectListener(new RectangleRadioButtonView.OnSelectListener() {
            @Override
            public void onSelect(int position) {
                stockResearchFirstIndex = position;
                // The third tab uses a different second title and hides one option. It also resets
                // the sort to 0 and moves the selector there, so the stored index always matches
                // an option that is still visible.
                if (position == 2) {
                    if (focus_stock_research != null) {
                        focus_stock_research.setSecondTitleZhanBi();
                        focus_stock_research.setHidden_3();
                        stockResearchSecondIndex = 0;
                        focus_stock_research.setCurrentSelector(stockResearchSecondIndex);
                    }
                } else {
                    // Any other tab shows all three options again. The sort index is kept as it
                    // was.
                    if (focus_stock_research != null) {
                        focus_stock_research.setShow_123();
                        focus_stock_research.setSecondTitleZengSu();
                    }
                }
                // Both branches reload, so every tab change loads data for the new index pair.
                loadWebviewStockResearch();
            }
        });

        ArrayList<IdNameBean> list1 = new ArrayList<>();
        // The ids "0" to "2" follow list order, the same positions that onClickFilter receives.
        list1.add(new IdNameBean("0", mContext.getString(R.string.数值分析)));
        list1.add(new IdNameBean("1", mContext.getString(R.string.增速分析)));
        list1.add(new IdNameBean("2", mContext.getString(R.string.排行分析)));
        focus_stock_research.setSortList(list1);
        focus_stock_research.setOnClickSortListener(new EventAnalysisFilterView.OnClickSortListener() {
            @Override
            public void onClickFilter(int position) {
                // A sort change keeps the current tab and reloads with the new pair.
                stockResearchSecondIndex = position;
                loadWebviewStockResearch();
            }

            @Override
            public void downloadClick() {
                downLoadStockResearch();
            }
        });
    }

    /**
     * This click runs the same download as the filter view's download button.
     */
    @OnClick(R.id.on_tv_download_keyan)
    void on_tv_download_keyan() {
        downLoadStockResearch();
    }

    /**
     * Screen for the stock research-spending charts. Eight chart views sit in a selector grid of three
     * rows: the first two rows have three tabs and the last has two. Five filter-driven requests fill
     * them.
     */

    /**
     * Sends five independent requests, one per "type". They can complete in any order, and each
     * fills only its own charts. Only the research_expend response switches between the chart area
     * and the empty image.
     */
    public void requestStockResearch() { // 请求研发投入数据
        Map<String, Object> stockResearchMap = new HashMap<>();
        stockResearchMap.clear();
        // The "type" value selects the series. The rank types go through stockAnalysisChart1
        // because their rows come back as name/value pairs in ProjectAnalysisOverallBean1.
        stockResearchMap.put("type", "research_expend");
        stockResearchMap.put("stock_type", stock_type);// 股票类型
        stockResearchMap.put("district_type", district_type);// 区域类型
        ArrayListUtils.addStockFilterMap(stockResearchMap, stock_type, market_type, stock_sector, industry_id, district_type, province_id, city_id, time_range, is_delist, stage_id, pick_date, country_id);
        RequestManager.setSchedulers(RequestManager.getInstanceRx().getServiceRx().stockAnalysisChart(ArrayListUtils.removeNullMap(stockResearchMap)))
                .subscribe(new BackGroundSubscriber<ProjectAnalysisOverallBean>(context) {
                    @Override
                    public void onSuccess(ProjectAnalysisOverallBean stockBeans) {
                        super.onSuccess(stockBeans);
                        // Missing or empty data hides the whole chart block and the download
                        // action. This is the only callback that does so. The other four just
                        // return and leave whatever their charts last showed.
                        if (stockBeans != null && stockBeans.getChart() != null && stockBeans.getChart().size() > 0) {
                            ll_stock_research.setVisibility(View.VISIBLE);
                            empty_stock_research.setVisibility(View.GONE);
                            if (focus_stock_research != null) {
                                focus_stock_research.setDownloadVisibility();
                            }
                        } else {
                            ll_stock_research.setVisibility(View.GONE);
                            empty_stock_research.setVisibility(View.VISIBLE);
                            if (focus_stock_research != null) {
                                focus_stock_research.setDownloadGone();
                            }
                            return;
                        }

                        ArrayList<EventAnalysisOverallItemBean> stockAnalysisChart = stockBeans.getChart();
                        EventChartBean eventChartBean = new EventChartBean();
                        List<GraphDataBean> arrayList2 = new ArrayList<>();
                        if (stockAnalysisChart != null && stockAnalysisChart.size() > 0) {
                            GraphDataBean graphDataBean;
                            for (int i = 0; i < stockAnalysisChart.size(); i++) {
                                graphDataBean = new GraphDataBean();
                                graphDataBean.setName(stockAnalysisChart.get(i).getName());
                                // Number and amount both take the count here. The growth rate
                                // comes from amount_growth_rate, not from a count rate.
                                graphDataBean.setNumber(stockAnalysisChart.get(i).getCount());
                                graphDataBean.setAmount(stockAnalysisChart.get(i).getCount() + "");
                                graphDataBean.setCount_growth_rate(NumberUtils.getBiaFenBiDelete(stockAnalysisChart.get(i).getAmount_growth_rate()));
                                arrayList2.add(graphDataBean);
                            }
                        }
                        eventChartBean.setChart(arrayList2);
                        eventChartBean.setTitleName1(mContext.getString(R.string.投入金额));
                        eventChartBean.setTitleName(mContext.getString(R.string.投入金额增速));
                        // 11 and 12 share this one instance, so they always carry identical rows
                        // and titles. Giving 12 different content needs a separate bean.
                        stockResearch11 = eventChartBean;
                        if (loadFinishedStockResearch11 && stockResearch11 != null) {
                            echart_stock_research_11.refreshEchartsWithOption(JSON.toJSONString(stockResearch11));
                        }

                        stockResearch12 = eventChartBean;
                        if (loadFinishedStockResearch12 && stockResearch12 != null) {
                            echart_stock_research_12.refreshEchartsWithOption(JSON.toJSONString(stockResearch12));
                        }
                    }

                    @Override
                    public void onError(final Throwable e) {
                        super.onError(e);
                    }
                });

        Map<String, Object> stockResearchMap2 = new HashMap<>();
        stockResearchMap2.clear();
        stockResearchMap2.put("type", "research_expend_rank");
        stockResearchMap2.put("stock_type", stock_type);// 股票类型
        stockResearchMap2.put("district_type", district_type);// 区域类型
        ArrayListUtils.addStockFilterMap(stockResearchMap2, stock_type, market_type, stock_sector, industry_id, district_type, province_id, city_id, time_range, is_delist, stage_id, pick_date, country_id);
        RequestManager.setSchedulers(RequestManager.getInstanceRx().getServiceRx().stockAnalysisChart1(ArrayListUtils.removeNullMap(stockResearchMap2)))
                .subscribe(new BackGroundSubscriber<ProjectAnalysisOverallBean1>(context) {
                    @Override
                    public void onSuccess(ProjectAnalysisOverallBean1 stockBeans) {
                        super.onSuccess(stockBeans);
                        // Empty or missing rank data returns without touching chart 13 or the
                        // visibility of the block.
                        if (stockBeans != null && stockBeans.getChart() != null && stockBeans.getChart().size() != 0) {
                        } else {
                            return;
                        }
                        List<ProjectAnalysisOverallBean1.ChartBean> stockAnalysisChart = stockBeans.getChart();
                        AnalysisBean projectRankingMoneyBean = new AnalysisBean();
                        stockResearch13 = new AnalysisBean();
                        List<AnalysisChartBean> arrayList2 = new ArrayList<>();
                        if (stockAnalysisChart != null && stockAnalysisChart.size() > 0) {
                            AnalysisChartBean paramBean;
                            for (int i = 0; i < stockAnalysisChart.size(); i++) {
                                paramBean = new AnalysisChartBean();
                                paramBean.setName(stockAnalysisChart.get(i).getName());
                                // Rank rows carry a single value, mapped to Number. They have no
                                // amount or growth rate.
                                paramBean.setNumber(stockAnalysisChart.get(i).getValue());
                                arrayList2.add(paramBean);
                            }
                        }
                        projectRankingMoneyBean.setChart(arrayList2);
                        projectRankingMoneyBean.setTitleName1(mContext.getString(R.string.科研投入));
                        stockResearch13 = projectRankingMoneyBean;
                        if (loadFinishedStockResearch13 && stockResearch13 != null) {
                            echart_stock_research_13.refreshEchartsWithOption(JSON.toJSONString(stockResearch13));
                        }
                    }

                    @Override
                    public void onError(final Throwable e) {
                        super.onError(e);
                    }
                });

        Map<String, Object> stockResearchMap4 = new HashMap<>();
        stockResearchMap4.clear();
        stockResearchMap4.put("type", "research_intensity");
        stockResearchMap4.put("stock_type", stock_type);// 股票类型
        stockResearchMap4.put("district_type", district_type);// 区域类型
        ArrayListUtils.addStockFilterMap(stockResearchMap4, stock_type, market_type, stock_sector, industry_id, district_type, province_id, city_id, time_range, is_delist, stage_id, pick_date, country_id);
        RequestManager.setSchedulers(RequestManager.getInstanceRx().getServiceRx().stockAnalysisChart(ArrayListUtils.removeNullMap(stockResearchMap4)))
                .subscribe(new BackGroundSubscriber<ProjectAnalysisOverallBean>(context) {
                    @Override
                    public void onSuccess(ProjectAnalysisOverallBean stockBeans) {
                        super.onSuccess(stockBeans);
                        if (stockBeans != null && stockBeans.getChart() != null && stockBeans.getChart().size() != 0) {
                        } else {
                            return;
                        }

                        // 21 and 22 are built from this same response with the same row mapping.
                        // Only their titles differ, and each gets its own bean and list, so
                        // changing one does not affect the other.
                        ArrayList<EventAnalysisOverallItemBean> stockAnalysisChart = stockBeans.getChart();
                        EventChartBean eventChartBean = new EventChartBean();
                        List<GraphDataBean> arrayList2 = new ArrayList<>();
                        if (stockAnalysisChart != null && stockAnalysisChart.size() > 0) {
                            GraphDataBean graphDataBean;
                            for (int i = 0; i < stockAnalysisChart.size(); i++) {
                                graphDataBean = new GraphDataBean();
                                graphDataBean.setName(stockAnalysisChart.get(i).getName());
                                graphDataBean.setNumber(stockAnalysisChart.get(i).getCount());
                                graphDataBean.setAmount(stockAnalysisChart.get(i).getCount() + "");
                                graphDataBean.setCount_growth_rate(NumberUtils.getBiaFenBiDelete(stockAnalysisChart.get(i).getAmount_growth_rate()));
                                arrayList2.add(graphDataBean);
                            }
                        }
                        eventChartBean.setChart(arrayList2);
                        eventChartBean.setTitleName1(mContext.getString(R.string.公司投入强度));
                        eventChartBean.setTitleName(mContext.getString(R.string.公司投入强度));
                        stockResearch21 = eventChartBean;
                        if (loadFinishedStockResearch21 && stockResearch21 != null) {
                            echart_stock_research_21.refreshEchartsWithOption(JSON.toJSONString(stockResearch21));
                        }

                        EventChartBean eventChartBean2 = new EventChartBean();
                        List<GraphDataBean> arrayList22 = new ArrayList<>();
                        if (stockAnalysisChart != null && stockAnalysisChart.size() > 0) {
                            GraphDataBean graphDataBean2;
                            for (int i = 0; i < stockAnalysisChart.size(); i++) {
                                graphDataBean2 = new GraphDataBean();
                                graphDataBean2.setName(stockAnalysisChart.get(i).getName());
                                graphDataBean2.setNumber(stockAnalysisChart.get(i).getCount());
                                graphDataBean2.setAmount(stockAnalysisChart.get(i).getCount() + "");
                                graphDataBean2.setCount_growth_rate(NumberUtils.getBiaFenBiDelete(stockAnalysisChart.get(i).getAmount_growth_rate()));
                                arrayList22.add(graphDataBean2);
                            }
                        }
                        eventChartBean2.setChart(arrayList22);
                        eventChartBean2.setTitleName1(mContext.getString(R.string.公司投入强度增速));
                        eventChartBean2.setTitleName(mContext.getString(R.string.公司投入强度增速));
                        stockResearch22 = eventChartBean2;
                        if (loadFinishedStockResearch22 && stockResearch22 != null) {
                            echart_stock_research_22.refreshEchartsWithOption(JSON.toJSONString(stockResearch22));
                        }
                    }

                    @Override
                    public void onError(final Throwable e) {
                        super.onError(e);
                    }
                });

        Map<String, Object> stockResearchMap6 = new HashMap<>();
        stockResearchMap6.clear();
        stockResearchMap6.put("type", "research_intensity_rank");
        stockResearchMap6.put("stock_type", stock_type);// 股票类型
        stockResearchMap6.put("district_type", district_type);// 区域类型
        ArrayListUtils.addStockFilterMap(stockResearchMap6, stock_type, market_type, stock_sector, industry_id, district_type, province_id, city_id, time_range, is_delist, stage_id, pick_date, country_id);
        RequestManager.setSchedulers(RequestManager.getInstanceRx().getServiceRx().stockAnalysisChart1(ArrayListUtils.removeNullMap(stockResearchMap6)))
                .subscribe(new BackGroundSubscriber<ProjectAnalysisOverallBean1>(context) {
                    @Override
                    public void onSuccess(ProjectAnalysisOverallBean1 stockBeans) {
                        super.onSuccess(stockBeans);
                        if (stockBeans != null && stockBeans.getChart() != null && stockBeans.getChart().size() != 0) {
                        } else {
                            return;
                        }
                        List<ProjectAnalysisOverallBean1.ChartBean> stockAnalysisChart = stockBeans.getChart();
                        AnalysisBean projectRankingMoneyBean = new AnalysisBean();
                        List<AnalysisChartBean> arrayList2 = new ArrayList<>();
                        if (stockAnalysisChart != null && stockAnalysisChart.size() > 0) {
                            AnalysisChartBean paramBean;
                            for (int i = 0; i < stockAnalysisChart.size(); i++) {
                                paramBean = new AnalysisChartBean();
                                paramBean.setName(stockAnalysisChart.get(i).getName());
                                paramBean.setNumber(stockAnalysisChart.get(i).getValue());
                                arrayList2.add(paramBean);
                            }
                        }
                        projectRankingMoneyBean.setChart(arrayList2);
                        projectRankingMoneyBean.setTitleName1(mContext.getString(R.string.公司投入强度));
                        stockResearch23 = projectRankingMoneyBean;
                        if (loadFinishedStockResearch23 && stockResearch23 != null) {
                            echart_stock_research_23.refreshEchartsWithOption(JSON.toJSONString(stockResearch23));
                        }
                    }

                    @Override
                    public void onError(final Throwable e) {
                        super.onError(e);
                    }
                });


        Map<String, Object> stockResearchMap8 = new HashMap<>();
        stockResearchMap8.clear();
        stockResearchMap8.put("type", "research_expend_industry");
        stockResearchMap8.put("stock_type", stock_type);// 股票类型
        stockResearchMap8.put("district_type", district_type);// 区域类型
        ArrayListUtils.addStockFilterMap(stockResearchMap8, stock_type, market_type, stock_sector, industry_id, district_type, province_id, city_id, time_range, is_delist, stage_id, pick_date, country_id);
        RequestManager.setSchedulers(RequestManager.getInstanceRx().getServiceRx().stockAnalysisChart(ArrayListUtils.removeNullMap(stockResearchMap8)))
                .subscribe(new BackGroundSubscriber<ProjectAnalysisOverallBean>(context) {
                    @Override
                    public void onSuccess(ProjectAnalysisOverallBean stockBeans) {
                        super.onSuccess(stockBeans);
                        if (stockBeans != null && stockBeans.getChart() != null && stockBeans.getChart().size() != 0) {
                        } else {
                            return;
                        }

                        ArrayList<EventAnalysisOverallItemBean> stockAnalysisChart = stockBeans.getChart();
                        EventChartBean eventChartBean = new EventChartBean();
                        List<GraphDataBean> arrayList2 = new ArrayList<>();
                        if (stockAnalysisChart != null && stockAnalysisChart.size() > 0) {
                            GraphDataBean graphDataBean;
                            for (int i = 0; i < stockAnalysisChart.size(); i++) {
                                graphDataBean = new GraphDataBean();
                                graphDataBean.setName(stockAnalysisChart.get(i).getName());
                                // Unlike the rows above, Number is not set here. This chart gets
                                // the amount as a string plus the growth rate.
                                graphDataBean.setAmount(stockAnalysisChart.get(i).getAmount() + "");
                                graphDataBean.setCount_growth_rate(NumberUtils.getBiaFenBiDelete(stockAnalysisChart.get(i).getAmount_growth_rate()));
                                arrayList2.add(graphDataBean);
                            }
                        }
                        eventChartBean.setChart(arrayList2);
                        eventChartBean.setTitleName1(mContext.getString(R.string.投入金额));
                        eventChartBean.setTitleName(mContext.getString(R.string.投入金额));

                        stockResearch31 = eventChartBean;
                        // stockResearch31 is the same object as eventChartBean, so this replaces
                        // the TitleName1 set just above. The serialized chart carries these two
                        // titles.
                        stockResearch31.setTitleName1(mContext.getString(R.string.事件数_个_));
                        stockResearch31.setTitleName2(mContext.getString(R.string.金额_亿元_));
                        if (loadFinishedStockResearch31 && stockResearch31 != null) {
                            echart_stock_research_31.refreshEchartsWithOption(JSON.toJSONString(stockResearch31));
                        }
                        EventChartBean projectType = new EventChartBean();
                        List<GraphDataBean> mProjectTypes = new ArrayList<>();
                        for (int i = 0; i < stockAnalysisChart.size(); i++) {
                            GraphDataBean projectGraphData = new GraphDataBean();
                            projectGraphData.setName(stockAnalysisChart.get(i).getName());
                            // getAmount must be a parseable number string. Null makes
                            // Float.parseFloat throw NullPointerException and other text throws
                            // NumberFormatException. Either ends this callback after chart 31 has
                            // been drawn but before chart 32 and the list are updated.
                            projectGraphData.setValue(Float.parseFloat(stockAnalysisChart.get(i).getAmount()));
                            mProjectTypes.add(projectGraphData);
                        }
                        // One trimmed list feeds both chart 32 and the list below it, so the two
                        // always show the same rows. 10 is the limit handed to
                        // subArrayListAddOther.
                        List<GraphDataBean> mProjectTypes2 = ArrayListUtils.subArrayListAddOther(mContext, mProjectTypes, 10);
                        projectType.setChart(mProjectTypes2);
                        projectType.setCicleName1(mContext.getString(R.string.金额_亿元_));
                        projectType.setCicleName2(mContext.getString(R.string.占比));
                        stockResearch32 = projectType;
                        if (loadFinishedStockResearch32 && stockResearch32 != null) {
                            echart_stock_research_32.refreshEchartsWithOption(JSON.toJSONString(stockResearch32));
                        }
                        // This runs after the chart-32 refresh and regardless of its ready flag,
                        // so the list updates even when chart 32 has not loaded yet.
                        arrayStockResearch32.clear();
                        arrayStockResearch32.addAll(mProjectTypes2);
                        adapter_StockResearch32.notifyDataSetChanged();
                    }

                    @Override
                    public void onError(final Throwable e) {
                        super.onError(e);
                    }
                });

    }

    /**
     * Shows exactly one chart for the current (first, second) index pair and reloads it. Every
     * view is hidden first, so switching never leaves two charts visible. Any pair outside the
     * eight handled ones, for example (2, 2), leaves everything hidden.
     */
    private void loadWebviewStockResearch() {
        echart_stock_research_11.setVisibility(View.GONE);
        echart_stock_research_12.setVisibility(View.GONE);
        echart_stock_research_13.setVisibility(View.GONE);
        echart_stock_research_21.setVisibility(View.GONE);
        echart_stock_research_22.setVisibility(View.GONE);
        echart_stock_research_23.setVisibility(View.GONE);
        echart_stock_research_31.setVisibility(View.GONE);
        echart_stock_research_32.setVisibility(View.GONE);
        // The list belongs to chart 32 and is made visible only together with it.
        rv_stock_research_32.setVisibility(View.GONE);
        if (stockResearchFirstIndex == 0 && stockResearchSecondIndex == 0) {
            echart_stock_research_11.setVisibility(View.VISIBLE);
            echart_stock_research_11.reload();
        } else if (stockResearchFirstIndex == 0 && stockResearchSecondIndex == 1) {
            echart_stock_research_12.setVisibility(View.VISIBLE);
            echart_stock_research_12.reload();
        } else if (stockResearchFirstIndex == 0 && stockResearchSecondIndex == 2) {
            echart_stock_research_13.setVisibility(View.VISIBLE);
            echart_stock_research_13.reload();
        } else if (stockResearchFirstIndex == 1 && stockResearchSecondIndex == 0) {
            echart_stock_research_21.setVisibility(View.VISIBLE);
            echart_stock_research_21.reload();
        } else if (stockResearchFirstIndex == 1 && stockResearchSecondIndex == 1) {
            echart_stock_research_22.setVisibility(View.VISIBLE);
            echart_stock_research_22.reload();
        } else if (stockResearchFirstIndex == 1 && stockResearchSecondIndex == 2) {
            echart_stock_research_23.setVisibility(View.VISIBLE);
            echart_stock_research_23.reload();
        } else if (stockResearchFirstIndex == 2 && stockResearchSecondIndex == 0) {
            echart_stock_research_31.setVisibility(View.VISIBLE);
            echart_stock_research_31.reload();
        } else if (stockResearchFirstIndex == 2 && stockResearchSecondIndex == 1) {
            echart_stock_research_32.setVisibility(View.VISIBLE);
            echart_stock_research_32.reload();
            rv_stock_research_32.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Screen with listed-company research and listing/delisting charts, each drawn in a CustomEchart
     * and selected by a pair of tab and filter indexes.
     */
    private CicleEchartsAdapter stockExitAdapter22;
    private CicleEchartsAdapter stockExitAdapter32;
    private AnalysisBean stockExitData11;
    private AnalysisBean stockExitData12;
    private AnalysisBean stockExitData21;
    private EventChartBean stockExitData22;
    private AnalysisBean stockExitData31;
    private EventChartBean stockExitData32;
    /**
     * Each request pushes its option into a chart only when that chart's flag is true. When the
     * flag is false the built bean is only kept in the matching stockExitData field.
     */
    private boolean loadFinishedStockExit11 = false, loadFinishedStockExit12 = false, loadFinishedStockExit21 = false, loadFinishedStockExit22 = false, loadFinishedStockExit31 = false, loadFinishedStockExit32 = false;
    /**
     * Tab chosen on radio_button_stock_exit: 0, 1 or 2, in the order the labels are added in
     * initEchartsStockExit.
     */
    /**
     * Together with stockExitSecondIndex this picks one of six delisting charts: first index 0, 1
     * or 2 selects the row, second index 0 or 1 the column. So (1, 1) means echart_stock_exit_22.
     * A pair outside this range matches no branch in loadWebviewStockExit or
     * downLoadEchartsStockExit, so no chart is shown or exported.
     */
    private int stockExitFirstIndex = 0;
    /**
     * Filter index passed to onClickFilter from focus_view_stock_exit.
     */
    private int stockExitSecondIndex = 0;
    /**
     * These lists are cleared and refilled in place rather than reassigned. The reference passed
     * to InstanceBean on export therefore always holds the latest entries.
     */
    private List<GraphDataBean> stockExit_array22 = new ArrayList<>();
    private List<GraphDataBean> stockExit_array32 = new ArrayList<>();

    /**
     * 科研
     */
    public void downLoadStockResearch() {
        // Without the download privilege the method returns before the title is set or any chart
        // is captured.
        if (!FocusDialog.getUserAuthClickAnalysis(mContext, AnalysisUtils.privilege_download_market_analysis_v2)) {
            return;
        }
        // The title is stored before the capture is queued, so it is already set when the capture
        // runs.
        InstanceBean.getInstanceBean().setAnalysis_title(mContext.getString(R.string.上市公司科研投入分析));
        // Runs on the UI thread because Android WebView methods must be called from that thread.
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // The pair (stockResearchFirstIndex, stockResearchSecondIndex) picks exactly one
                // chart. Only the eight pairs below are handled, so any other pair, such as (2,
                // 2), captures no image.
                if (stockResearchFirstIndex == 0 && stockResearchSecondIndex == 0) {
                    echart_stock_research_11.getBase64Image();
                } else if (stockResearchFirstIndex == 0 && stockResearchSecondIndex == 1) {
                    echart_stock_research_12.getBase64Image();
                } else if (stockResearchFirstIndex == 0 && stockResearchSecondIndex == 2) {
                    echart_stock_research_13.getBase64Image();
                } else if (stockResearchFirstIndex == 1 && stockResearchSecondIndex == 0) {
                    echart_stock_research_21.getBase64Image();
                } else if (stockResearchFirstIndex == 1 && stockResearchSecondIndex == 1) {
                    echart_stock_research_22.getBase64Image();
                } else if (stockResearchFirstIndex == 1 && stockResearchSecondIndex == 2) {
                    echart_stock_research_23.getBase64Image();
                } else if (stockResearchFirstIndex == 2 && stockResearchSecondIndex == 0) {
                    echart_stock_research_31.getBase64Image();
                } else if (stockResearchFirstIndex == 2 && stockResearchSecondIndex == 1) {
                    echart_stock_research_32.getBase64Image();
                    // Only chart 32 also hands its industry list to InstanceBean along with the
                    // image.
                    InstanceBean.getInstanceBean().setSaveImageIndustry(arrayStockResearch32);
                }
            }
        });
    }

    /**
     * Sets the chart type and load callback for each exit chart, attaches the circle-chart grids,
     * and wires the tab and filter controls so that each change reloads the exit charts.
     */
    private void initEchartsStockExit() {
        echart_stock_exit_11.setEchartType(1007);
        echart_stock_exit_11.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                loadFinishedStockExit11 = true;
                // The chart is redrawn only once its page has loaded and its data is non-null;
                // data that was already stored before the load finished is applied here, and if
                // the data is still null nothing is drawn.
                if (loadFinishedStockExit11 && stockExitData11 != null) {
                    echart_stock_exit_11.refreshEchartsWithOption(JSON.toJSONString(stockExitData11));
                }
            }
        });
        echart_stock_exit_12.setEchartType(CustomEchart.line_two);
        echart_stock_exit_12.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                loadFinishedStockExit12 = true;
                if (loadFinishedStockExit12 && stockExitData12 != null) {
                    echart_stock_exit_12.refreshEchartsWithOption(JSON.toJSONString(stockExitData12));
                }
            }
        });
        echart_stock_exit_21.setEchartType(CustomEchart.bar_horizontal_sigle);
        echart_stock_exit_21.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                loadFinishedStockExit21 = true;
                if (loadFinishedStockExit21 && stockExitData21 != null) {
                    echart_stock_exit_21.refreshEchartsWithOption(JSON.toJSONString(stockExitData21));
                }
            }
        });
        echart_stock_exit_22.setEchartType(5000);
        echart_stock_exit_22.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                loadFinishedStockExit22 = true;
                if (loadFinishedStockExit22 && stockExitData22 != null) {
                    echart_stock_exit_22.refreshEchartsWithOption(JSON.toJSONString(stockExitData22));
                }
            }
        });
        // Three circle charts per row.
        rv_stock_exit_22.setLayoutManager(new GridLayoutManager(mContext, 3));
        stockExitAdapter22 = new CicleEchartsAdapter(mContext, stockExit_array22);
        rv_stock_exit_22.setAdapter(stockExitAdapter22);
        echart_stock_exit_31.setEchartType(CustomEchart.bar_horizontal_sigle);
        echart_stock_exit_31.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                loadFinishedStockExit31 = true;
                if (loadFinishedStockExit31 && stockExitData31 != null) {
                    echart_stock_exit_31.refreshEchartsWithOption(JSON.toJSONString(stockExitData31));
                }
            }
        });
        echart_stock_exit_32.setEchartType(5000);
        echart_stock_exit_32.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                loadFinishedStockExit32 = true;
                if (loadFinishedStockExit32 && stockExitData32 != null) {
                    echart_stock_exit_32.refreshEchartsWithOption(JSON.toJSONString(stockExitData32));
                }
            }
        });
        rv_stock_exit_32.setLayoutManager(new GridLayoutManager(mContext, 3));
        stockExitAdapter32 = new CicleEchartsAdapter(mContext, stockExit_array32);
        rv_stock_exit_32.setAdapter(stockExitAdapter32);

        // The order of these labels fixes the index values that onSelect stores in
        // stockExitFirstIndex.
        List<String> list = new ArrayList<>();
        list.add(mContext.getString(R.string.数量分布));
        list.add(mContext.getString(R.string.退市原因));
        list.add(mContext.getString(R.string.上市年限));
        radio_button_stock_exit.setData(list);

        radio_button_stock_exit.setOnSelectListener(new RectangleRadioButtonView.OnSelectListener() {
            @Override
            public void onSelect(int index) {
                stockExitFirstIndex = index;
                // Tab 0 switches the filter's second title with setSecondTitleZengSu, and every
                // other tab uses setSecondTitleZhanBi. The stored index must be set before
                // loadWebviewStockExit reads it.
                if (index == 0) {
                    if (focus_view_stock_exit != null)
                        focus_view_stock_exit.setSecondTitleZengSu();
                } else {
                    if (focus_view_stock_exit != null)
                        focus_view_stock_exit.setSecondTitleZhanBi();
                }
                loadWebviewStockExit();
            }
        });

        // Entry order here fixes the index delivered to onClickFilter.
        ArrayList<IdNameBean> list1 = new ArrayList<>();
        list1.add(new IdNameBean("0", mContext.getString(R.string.数值分析)));
        list1.add(new IdNameBean("1", mContext.getString(R.string.增速分析)));
        focus_view_stock_exit.setSortList(list1);
        focus_view_stock_exit.setOnClickSortListener(new EventAnalysisFilterView.OnClickSortListener() {
            @Override
            public void onClickFilter(int index) {
                // The index is stored before the reload so loadWebviewStockExit sees the new
                // filter.
                stockExitSecondIndex = index;
                loadWebviewStockExit();
            }

            @Override
            public void downloadClick() {
                downLoadEchartsStockExit();
            }
        });
    }

    @OnClick(R.id.tv_download_tuishi)
    void on_tv_download_tuishi() {
        downLoadEchartsStockExit();
    }

    /**
     * Stock analysis screen. The delisting (stock exit) section requests the delisting charts and
     * top data, shows or reloads the matching chart views, and exports the selected chart as an image.
     */

    /**
     * getTopData fills this list with the same top-data bean six times, so every entry refers to
     * one object.
     */
    List<EventAnalysisV1Bean> navigation = new ArrayList<>();

    @OnClick({R.id.rl_back, R.id.empty_stock_exit})
    public void click(View view) {
        switch (view.getId()) {
            case R.id.rl_back:
                onBackPressed();
                break;
        }
    }

    /**
     * Sends three independent chart requests (ipo_count, delist_type, duration) that may complete
     * in any order. Each callback writes only its own data fields and charts.
     */
    public void requestStockExit() {

        Map<String, Object> maproot = new HashMap<>();
        maproot.clear();
        maproot.put("type", "ipo_count");
        maproot.put("stock_type", stock_type);
        maproot.put("district_type", district_type);
        // Each map first gets stock_type and district_type, then the shared filter values.
        // is_delist is put afterwards, so this section always sends "1" whatever the is_delist
        // field holds.
        ArrayListUtils.addStockFilterMap(maproot, stock_type, market_type, stock_sector, industry_id, district_type, province_id, city_id, time_range, is_delist, stage_id, pick_date, country_id);
        maproot.put("is_delist", "1");
        RequestManager.setSchedulers(RequestManager.getInstanceRx().getServiceRx().stockAnalysisChart(ArrayListUtils.removeNullMap(maproot))).subscribe(new BackGroundSubscriber<ProjectAnalysisOverallBean>(context) {

            @Override
            public void onSuccess(ProjectAnalysisOverallBean data) {
                super.onSuccess(data);

                // Only the ipo_count response switches between content and the empty image and
                // shows or hides the download action. The other two requests return silently on
                // empty data. If this one is empty while they have data, their fields still update
                // but the content stays hidden.
                if (data == null || data.getChart() == null || data.getChart().size() == 0) {
                    ll_content_stock_exit.setVisibility(View.GONE);
                    empty_stock_exit.setVisibility(View.VISIBLE);
                    if (focus_view_stock_exit != null) {
                        focus_view_stock_exit.setDownloadGone();
                    }
                    return;
                } else {
                    ll_content_stock_exit.setVisibility(View.VISIBLE);
                    empty_stock_exit.setVisibility(View.GONE);
                    if (focus_view_stock_exit != null) {
                        focus_view_stock_exit.setDownloadVisibility();
                    }
                }

                ArrayList<EventAnalysisOverallItemBean> ipoList = data.getChart();

                AnalysisBean stockExitData;

                stockExitData = new AnalysisBean();
                AnalysisChartBean industryItem;
                List<AnalysisChartBean> array = new ArrayList<>();
                if (ipoList != null && ipoList.size() > 0) {
                    for (int i = 0; i < ipoList.size(); i++) {
                        industryItem = new AnalysisChartBean();
                        industryItem.setName(ipoList.get(i).getName());
                        // Count and amount are stored as strings by concatenation, so a null boxed
                        // value becomes the text "null".
                        industryItem.setNumber(ipoList.get(i).getCount() + "");
                        industryItem.setAmount(ipoList.get(i).getAmount() + "");
                        array.add(industryItem);
                    }
                }

                stockExitData.setChart(array);
                stockExitData.setTitleName1(mContext.getString(R.string.退市公司_家_));
                stockExitData.setTitleName2(mContext.getString(R.string.退市金额_亿元_));
                AnalysisStockActivity.this.stockExitData11 = stockExitData;
                if (loadFinishedStockExit11 && AnalysisStockActivity.this.stockExitData11 != null) {
                    echart_stock_exit_11.refreshEchartsWithOption(JSON.toJSONString(AnalysisStockActivity.this.stockExitData11));
                }

                // The same ipo_count rows feed a second chart that shows growth rates instead of
                // totals.
                stockExitData = new AnalysisBean();
                array = new ArrayList<>();
                if (data != null && ipoList != null && ipoList.size() > 0) {
                    for (int i = 0; i < ipoList.size(); i++) {
                        industryItem = new AnalysisChartBean();
                        industryItem.setName(ipoList.get(i).getName());
                        // Growth-rate strings go through NumberUtils.deleteBiaFenBiString before
                        // they are stored as rates.
                        industryItem.setCount_rate(NumberUtils.deleteBiaFenBiString(ipoList.get(i).getCount_growth_rate()));
                        industryItem.setAmount_rate(NumberUtils.deleteBiaFenBiString(ipoList.get(i).getAmount_growth_rate()));
                        array.add(industryItem);
                    }
                }
                stockExitData.setChart(array);
                stockExitData.setTitleName1(mContext.getString(R.string.退市公司增速));
                stockExitData.setTitleName2(mContext.getString(R.string.退市公司金额增速));
                AnalysisStockActivity.this.stockExitData12 = stockExitData;

                if (loadFinishedStockExit12 && AnalysisStockActivity.this.stockExitData12 != null) {
                    echart_stock_exit_12.refreshEchartsWithOption(JSON.toJSONString(AnalysisStockActivity.this.stockExitData12));
                }
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
            }
        });
        Map<String, Object> mapIndustry = new HashMap<>();
        mapIndustry.clear();
        mapIndustry.put("type", "delist_type");
        mapIndustry.put("stock_type", stock_type);
        mapIndustry.put("district_type", district_type);
        ArrayListUtils.addStockFilterMap(mapIndustry, stock_type, market_type, stock_sector, industry_id, district_type, province_id, city_id, time_range, is_delist, stage_id, pick_date, country_id);
        mapIndustry.put("is_delist", "1");
        RequestManager.setSchedulers(RequestManager.getInstanceRx().getServiceRx().stockAnalysisChart(ArrayListUtils.removeNullMap(mapIndustry))).subscribe(new BackGroundSubscriber<ProjectAnalysisOverallBean>(context) {

            @Override
            public void onSuccess(ProjectAnalysisOverallBean data) {
                super.onSuccess(data);
                // Empty or null data leaves the previous 21/22 beans, chart contents and list rows
                // in place.
                if (data == null || data.getChart() == null || data.getChart().size() == 0) {
                    return;
                }

                ArrayList<EventAnalysisOverallItemBean> numberList = data.getChart();
                AnalysisBean stockExitData;
                stockExitData = new AnalysisBean();
                AnalysisChartBean industryItem;
                List<AnalysisChartBean> array = new ArrayList<>();
                if (data != null && numberList != null && numberList.size() > 0) {
                    for (int i = 0; i < numberList.size(); i++) {
                        industryItem = new AnalysisChartBean();
                        industryItem.setName(numberList.get(i).getName());
                        industryItem.setNumber(numberList.get(i).getCount() + "");
                        array.add(industryItem);
                    }
                }
                // Only the bar-style list for chart 21 is sorted. array_a below is built from
                // numberList in server order.
                ArrayListUtils.sortArray(array);
                stockExitData.setChart(array);
                stockExitData.setTitleName1(mContext.getString(R.string.退市公司_家_));
                AnalysisStockActivity.this.stockExitData21 = stockExitData;
                if (loadFinishedStockExit21 && AnalysisStockActivity.this.stockExitData21 != null) {
                    echart_stock_exit_21.refreshEchartsWithOption(JSON.toJSONString(AnalysisStockActivity.this.stockExitData21));
                }

                EventChartBean chartdata = new EventChartBean();
                List<GraphDataBean> array_a = new ArrayList<>();

                for (int i = 0; i < numberList.size(); i++) {
                    GraphDataBean bean = new GraphDataBean();
                    bean.setName(numberList.get(i).getName());
                    bean.setValue(numberList.get(i).getCount());
                    array_a.add(bean);
                }
                // One result list feeds both the chart option and the RecyclerView rows, so the
                // two show the same entries.
                List<GraphDataBean> array_sub_add_other = ArrayListUtils.subArrayListAddOther(mContext, array_a, 10);
                chartdata.setChart(array_sub_add_other);
                chartdata.setCicleName1(mContext.getString(R.string.数量_个_));//数量(个)
                chartdata.setCicleName2(mContext.getString(R.string.占比));//占比
                stockExitData22 = chartdata;
                if (loadFinishedStockExit22 && stockExitData22 != null) {
                    echart_stock_exit_22.refreshEchartsWithOption(JSON.toJSONString(stockExitData22));
                }
                stockExit_array22.clear();
                stockExit_array22.addAll(array_sub_add_other);
                // stockExitAdapter22 is used without a null check, so it must exist before this
                // response arrives.
                stockExitAdapter22.notifyDataSetChanged();

            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
            }
        });
        Map<String, Object> mapStage = new HashMap<>();
        mapStage.clear();
        mapStage.put("type", "duration");
        mapStage.put("stock_type", stock_type);
        mapStage.put("district_type", district_type);
        ArrayListUtils.addStockFilterMap(mapStage, stock_type, market_type, stock_sector, industry_id, district_type, province_id, city_id, time_range, is_delist, stage_id, pick_date, country_id);
        mapStage.put("is_delist", "1");

        RequestManager.setSchedulers(RequestManager.getInstanceRx().getServiceRx().stockAnalysisChart(ArrayListUtils.removeNullMap(mapStage))).subscribe(new BackGroundSubscriber<ProjectAnalysisOverallBean>(context) {

            @Override
            public void onSuccess(ProjectAnalysisOverallBean data) {
                super.onSuccess(data);
                // Empty or null data leaves the previous 31/32 beans, chart contents and list rows
                // in place.
                if (data == null || data.getChart() == null || data.getChart().size() == 0) {
                    return;
                }
                ArrayList<EventAnalysisOverallItemBean> numberList = data.getChart();
                AnalysisBean stockExitData;
                stockExitData = new AnalysisBean();
                AnalysisChartBean industryItem;
                List<AnalysisChartBean> array = new ArrayList<>();
                if (data != null && numberList != null && numberList.size() > 0) {
                    for (int i = 0; i < numberList.size(); i++) {
                        industryItem = new AnalysisChartBean();
                        industryItem.setName(numberList.get(i).getName());
                        industryItem.setNumber(numberList.get(i).getCount() + "");
                        array.add(industryItem);
                    }
                }
                // As with chart 21, only this list is sorted. The 32 entries keep server order.
                ArrayListUtils.sortArray(array);
                stockExitData.setChart(array);
                stockExitData.setTitleName1(mContext.getString(R.string.退市公司_家_));
                AnalysisStockActivity.this.stockExitData31 = stockExitData;
                if (loadFinishedStockExit31 && AnalysisStockActivity.this.stockExitData31 != null) {
                    echart_stock_exit_31.refreshEchartsWithOption(JSON.toJSONString(AnalysisStockActivity.this.stockExitData31));
                }

                EventChartBean chartdata = new EventChartBean();
                List<GraphDataBean> array_a = new ArrayList<>();

                for (int i = 0; i < numberList.size(); i++) {
                    GraphDataBean bean = new GraphDataBean();
                    bean.setName(numberList.get(i).getName());
                    bean.setValue(numberList.get(i).getCount());
                    array_a.add(bean);
                }
                List<GraphDataBean> array_sub_add_other = ArrayListUtils.subArrayListAddOther(mContext, array_a, 10);
                chartdata.setChart(array_sub_add_other);
                chartdata.setCicleName1(mContext.getString(R.string.数量_个_));//数量(个)
                chartdata.setCicleName2(mContext.getString(R.string.占比));//占比
                stockExitData32 = chartdata;
                if (loadFinishedStockExit32 && stockExitData32 != null) {
                    echart_stock_exit_32.refreshEchartsWithOption(JSON.toJSONString(stockExitData32));
                }
                stockExit_array32.clear();
                stockExit_array32.addAll(array_sub_add_other);
                // stockExitAdapter32 is used without a null check, so it must exist before this
                // response arrives.
                stockExitAdapter32.notifyDataSetChanged();

            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
            }
        });
    }

    /**
     * Hides every chart and list first, then shows and reloads only the chart for the current
     * index pair. Without the hide step, charts from the previous selection would stay visible.
     */
    private void loadWebviewStockExit() {
        echart_stock_exit_11.setVisibility(View.GONE);
        echart_stock_exit_12.setVisibility(View.GONE);
        echart_stock_exit_21.setVisibility(View.GONE);
        echart_stock_exit_22.setVisibility(View.GONE);
        rv_stock_exit_22.setVisibility(View.GONE);
        echart_stock_exit_31.setVisibility(View.GONE);
        echart_stock_exit_32.setVisibility(View.GONE);
        rv_stock_exit_32.setVisibility(View.GONE);
        if (stockExitFirstIndex == 0 && stockExitSecondIndex == 0) {
            echart_stock_exit_11.setVisibility(View.VISIBLE);
            echart_stock_exit_11.reload();
        } else if (stockExitFirstIndex == 0 && stockExitSecondIndex == 1) {
            echart_stock_exit_12.setVisibility(View.VISIBLE);
            echart_stock_exit_12.reload();
        } else if (stockExitFirstIndex == 1 && stockExitSecondIndex == 0) {
            echart_stock_exit_21.setVisibility(View.VISIBLE);
            echart_stock_exit_21.reload();
        } else if (stockExitFirstIndex == 1 && stockExitSecondIndex == 1) {
            echart_stock_exit_22.setVisibility(View.VISIBLE);
            echart_stock_exit_22.reload();
            // The 22 and 32 charts come with a RecyclerView list of their entries, so the list is
            // shown alongside them.
            rv_stock_exit_22.setVisibility(View.VISIBLE);
        } else if (stockExitFirstIndex == 2 && stockExitSecondIndex == 0) {
            echart_stock_exit_31.setVisibility(View.VISIBLE);
            echart_stock_exit_31.reload();
        } else if (stockExitFirstIndex == 2 && stockExitSecondIndex == 1) {
            echart_stock_exit_32.setVisibility(View.VISIBLE);
            echart_stock_exit_32.reload();
            rv_stock_exit_32.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Exports the chart for the current index pair. The privilege check comes first, so a user
     * without download rights changes no shared state.
     */
    public void downLoadEchartsStockExit() {
        if (!FocusDialog.getUserAuthClickAnalysis(mContext, AnalysisUtils.privilege_download_market_analysis_v2)) {
            return;
        }
        // The title is set on the shared InstanceBean before the capture starts, so the export
        // reads this section's title.
        InstanceBean.getInstanceBean().setAnalysis_title(mContext.getString(R.string.退市分析));
        // The chart views are Android views, and Android allows calls on views only from the UI
        // thread.
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if (stockExitFirstIndex == 0 && stockExitSecondIndex == 0) {
                    echart_stock_exit_11.getBase64Image();
                } else if (stockExitFirstIndex == 0 && stockExitSecondIndex == 1) {
                    echart_stock_exit_12.getBase64Image();
                } else if (stockExitFirstIndex == 1 && stockExitSecondIndex == 0) {
                    echart_stock_exit_21.getBase64Image();
                } else if (stockExitFirstIndex == 1 && stockExitSecondIndex == 1) {
                    echart_stock_exit_22.getBase64Image();
                    // For 22 and 32 the list rows are stored with the image, so the export carries
                    // the same entries the list shows.
                    InstanceBean.getInstanceBean().setSaveImageIndustry(stockExit_array22);
                } else if (stockExitFirstIndex == 2 && stockExitSecondIndex == 0) {
                    echart_stock_exit_31.getBase64Image();
                } else if (stockExitFirstIndex == 2 && stockExitSecondIndex == 1) {
                    echart_stock_exit_32.getBase64Image();
                    InstanceBean.getInstanceBean().setSaveImageIndustry(stockExit_array32);
                }
            }
        });
    }

    /**
     * Unlike the chart requests, this one sends the is_delist field as it is.
     */
    public void getTopData() {
        Map<String, Object> maproot = new HashMap<>();
        maproot.put("stock_type", stock_type);
        maproot.put("district_type", district_type);
        ArrayListUtils.addStockFilterMap(maproot, stock_type, market_type, stock_sector, industry_id, district_type, province_id, city_id, time_range, is_delist, stage_id, pick_date, country_id);
        RequestManager.setSchedulers(RequestManager.getInstanceRx().getServiceRx().stockAnalysisTop(ArrayListUtils.removeNullMap(maproot))).subscribe(new BackGroundSubscriber<EventAnalysisV1Bean>(context) {

            @Override
            public void onSuccess(EventAnalysisV1Bean data) {
                super.onSuccess(data);

                // The loading overlay is hidden on success and on error alike, so a failed request
                // never leaves it on screen.
                rlGif.setVisibility(View.GONE);
                navigation.clear();
                navigation.add(data);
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
                rlGif.setVisibility(View.GONE);
            }

        });
    }


}
