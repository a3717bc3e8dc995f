/*
 * Shows one project's detail page inside a lazily loaded fragment. newInstance packs the project
 * id into the arguments, onAttach unpacks them, and initData starts requestData. requestData loads
 * the project detail and renders it through setInitData. Only after that does it start the
 * follow-up requests for valuation changes, company addresses, similar projects, benchmark
 * companies, team members and news, and each of these fills, shows or hides its own section. The
 * loaded BangProjectDetailBean is shared state that later callbacks, click handlers and the share
 * getters all read, and several lists are handed to adapters once and then refilled in place.
 * Click handlers put member features behind login checks, a user-profile refresh and role checks
 * before they call further services or open other screens.
 */
package com.jalsalio.bestla.main_investment;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Typeface;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.text.style.StyleSpan;
import android.text.style.UnderlineSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.jalsalio.bestla.R;
import com.jalsalio.bestla.activity.AdsWebviewActivity;
import com.jalsalio.bestla.aiApi.ValuationDesActivity;
import com.jalsalio.bestla.base.LazyFragment;
import com.jalsalio.bestla.bean.AndroidVersionBean;
import com.jalsalio.bestla.bean.UserBean;
import com.jalsalio.bestla.db.LocalDbDataUtils;
import com.jalsalio.bestla.db.UserDb;
import com.jalsalio.bestla.http_manager.BackRequestUtils;
import com.jalsalio.bestla.http_manager.RequestManager;
import com.jalsalio.bestla.http_manager.error.ApiException;
import com.jalsalio.bestla.http_manager.subscribers.BackGroundSubscriber;
import com.jalsalio.bestla.http_manager.subscribers.NormalSubscriber;
import com.jalsalio.bestla.http_manager.subscribers.ProgressSubscriber;
import com.jalsalio.bestla.http_manager.subscribers.ProgressSubscriberBackGround;
import com.jalsalio.bestla.main_investment.activity.BenchmarkListActivity;
import com.jalsalio.bestla.main_investment.activity.ClaimProjectActivity;
import com.jalsalio.bestla.main_investment.activity.FinanceLookPdfActivity;
import com.jalsalio.bestla.main_investment.activity.NewsForProjectListActivity;
import com.jalsalio.bestla.main_investment.activity.ProjectDuiBiListActivity;
import com.jalsalio.bestla.main_investment.activity.ProjectForValueListActivity;
import com.jalsalio.bestla.main_investment.activity.SimilarForProjectListActivity;
import com.jalsalio.bestla.main_investment.activity.TeamPersonListActivity;
import com.jalsalio.bestla.main_investment.adapter.BenchmarkProjectAdapter;
import com.jalsalio.bestla.main_investment.adapter.FinanceProjectAdapter;
import com.jalsalio.bestla.main_investment.adapter.IndustryProjectAdapter;
import com.jalsalio.bestla.main_investment.adapter.TeamForProjectAdapter;
import com.jalsalio.bestla.main_investment.bean.BangProjectDetailBean;
import com.jalsalio.bestla.main_investment.bean.BangProjectTeamBean;
import com.jalsalio.bestla.main_investment.bean.ContactBean;
import com.jalsalio.bestla.main_investment.bean.InsideCompanyDataPeopleBean;
import com.jalsalio.bestla.main_investment.bean.ManageFundsTopBean;
import com.jalsalio.bestla.main_investment.bean.ProjectDataItemBean;
import com.jalsalio.bestla.main_investment.bean.ProjectValueBean;
import com.jalsalio.bestla.main_investment.bean.ViewBpBean;
import com.jalsalio.bestla.main_investment_new.ConvertUitls;
import com.jalsalio.bestla.main_investment_new.adapter.ProjectCompanyAddressAdapter;
import com.jalsalio.bestla.main_investment_new.bean.CompanyAddressBean;
import com.jalsalio.bestla.main_investment_new.bean.IdValueBean;
import com.jalsalio.bestla.main_market.adapter.FinanceValueProcessAdapter;
import com.jalsalio.bestla.main_market.adapter.MartketNewsProjectAdapter;
import com.jalsalio.bestla.main_market.bean.GatherBean;
import com.jalsalio.bestla.main_market.bean.MaretNewsBean;
import com.jalsalio.bestla.main_market.bean.MaretNewsListBean;
import com.jalsalio.bestla.main_user.activity.LoginActivity;
import com.jalsalio.bestla.main_user.bean.ApiUserResultMenberBean;
import com.jalsalio.bestla.pagerslidingtabstrip.PagerSlidingTabStrip2;
import com.jalsalio.bestla.utils.ArrayListUtils;
import com.jalsalio.bestla.utils.CalculateHeightScrollView;
import com.jalsalio.bestla.utils.FileUtils;
import com.jalsalio.bestla.utils.InstanceBean;
import com.jalsalio.bestla.utils.LoginUtils;
import com.jalsalio.bestla.utils.MyToastUtils;
import com.jalsalio.bestla.utils.TextViewUtils;
import com.jalsalio.bestla.utils.UrlUtils;
import com.jalsalio.bestla.utils.flow.LineFlowTagLayout;
import com.jalsalio.bestla.utils.flow.LineTagAdapter;
import com.jalsalio.bestla.utils.flow.LinesTagFilterBean;
import com.jalsalio.bestla.utils.flow.OnTagSelectListener;
import com.jalsalio.bestla.utils.flowlayout.FlowLayout;
import com.jalsalio.bestla.utils.flowlayout.TagAdapter;
import com.jalsalio.bestla.utils.image.ImageLoad;
import com.jalsalio.bestla.utils_new.FocusDialog;
import com.jalsalio.bestla.weight.AutoResizeLinearLayout;
import com.jalsalio.bestla.weight.DialogDoPurposeButton;
import com.jalsalio.bestla.weight.FolderTextView;
import com.jalsalio.bestla.weight.GradientTextView;
import com.jalsalio.bestla.weight.MyWebView;
import com.jalsalio.bestla.weight.ProjectClaimDialog;
import com.jalsalio.bestla.weight.image_textview.TextUtil;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class GatherProjectFragment extends LazyFragment {

    /**
     * context and mContext are both set to getContext() in initData and are used interchangeably;
     * both stay null before that, and the request callbacks use context to stop early when the
     * host is not a live Activity.
     */
    private Context context;
    List<GatherBean.DataBean> projectData;
    /**
     * Project unique id from the "content_id" argument; every project request, the valuation
     * unlock call and the list screens opened from here are keyed by it.
     */
    private String content_id;
    private int indexCheckProject;
    /**
     * Read from the "isSelf" argument; newInstance never puts that key, so it stays false unless a
     * caller adds it to the arguments bundle itself.
     */
    private boolean isSelfProject;// 是否是自己的项目
    private Context mContext;
    private String projectType;
    private String myProjectId;
    /**
     * Scroll container of the whole page; requestData makes it visible once the detail request
     * returns, whether it succeeds or fails.
     */
    @BindView(R.id.cs_project)
    CalculateHeightScrollView cs_project;
    @BindView(R.id.indicator_shagnzheng)
    public PagerSlidingTabStrip2 indicator_shagnzheng;
    @BindView(R.id.iv_project_bg)
    ImageView ivProjectBg;
    @BindView(R.id.tv_project_bg)
    TextView tvProjectBg;
    @BindView(R.id.iv_prime_code)
    ImageView iv_prime_code;
    /**
     * Panel shown by setAuthLayout when the first team request fails with ApiException code
     * 130108, and hidden again by setAuthLayoutShow on success; tapping it opens the member page.
     */
    @BindView(R.id.iv_auth_capital)
    AutoResizeLinearLayout iv_auth_capital;
    @BindView(R.id.tv_thishi_content)
    TextView tv_thishi_content;
    @BindView(R.id.tv_thishi_queren)
    TextView tv_thishi_queren;
    @BindView(R.id.ll_auth_value_1)
    RelativeLayout ll_auth_value_1;
    @BindView(R.id.ll_auth_value_2)
    AutoResizeLinearLayout ll_auth_value_2;
    /**
     * Lock panel of the valuation section; setManagedValueBestla hides it first on every call and
     * shows it only in the locked or unlock-offer states.
     */
    @BindView(R.id.iv_auth_value)
    AutoResizeLinearLayout iv_auth_value;
    /**
     * Bound to the rv_dujiaoshou_list view; its adapter is created in requestData over
     * valueDataGet.
     */
    @BindView(R.id.rv_dujiaoshou_list)
    RecyclerView rv_value_list;
    /**
     * Created in requestData before getManagedValue runs, because setManagedValueBestla calls
     * notifyDataSetChanged on it.
     */
    FinanceValueProcessAdapter financeValueProcessAdapter;
    @BindView(R.id.tv_weixing_save)
    TextView tv_weixing_save;
    @BindView(R.id.gtv_title)
    GradientTextView gtv_title;
    @BindView(R.id.tv_thishi_content2)
    TextView tv_thishi_content2;
    @BindView(R.id.tv_project_name)
    TextView tvProjectName;
    @BindView(R.id.tv_project_long_name)
    TextView tvProjectLongName;
    @BindView(R.id.iv_finance_label_bp)
    TextView ivFinanceLabelBp;
    @BindView(R.id.iv_status_name)
    TextView iv_status_name;
    @BindView(R.id.tv_stage)
    TextView tvStage;
    @BindView(R.id.tv_stage_amount)
    TextView tv_stage_amount;
    @BindView(R.id.tv_industry)
    TextView tvIndustry;
    @BindView(R.id.tv_address)
    TextView tvAddress;

    @BindView(R.id.tv_company_web)
    TextView tvCompanyWeb;
    @BindView(R.id.ll_company_web)
    LinearLayout llCompanyWeb;
    @BindView(R.id.ll_funding_required)
    LinearLayout llFundingRequired;
    @BindView(R.id.tv_funding_required)
    TextView tvFundingRequired;

    @BindView(R.id.ll_tag)
    LinearLayout ll_tag;

    @BindView(R.id.tv_jianjie_content)
    FolderTextView tv_jianjie_content;

    @BindView(R.id.ll_service_all)
    LinearLayout ll_service_all;

    @BindView(R.id.ll_service)
    LinearLayout ll_service;
    /**
     * The seven MyWebView sections are filled through TextViewUtils.html_extracted in setInitData,
     * and each sits inside its own LinearLayout that is hidden when its HTML is empty.
     */
    @BindView(R.id.tv_service)
    MyWebView tv_service;
    @BindView(R.id.ll_audience)
    LinearLayout ll_audience;
    @BindView(R.id.tv_audience)
    MyWebView tv_audience;
    @BindView(R.id.ll_business_model)
    LinearLayout ll_business_model;
    @BindView(R.id.tv_business_model)
    MyWebView tv_business_model;
    @BindView(R.id.ll_industrial_chain_position)
    LinearLayout ll_industrial_chain_position;
    @BindView(R.id.tv_industrial_chain_position)
    MyWebView tv_industrial_chain_position;
    @BindView(R.id.ll_advantage)
    LinearLayout ll_advantage;
    @BindView(R.id.tv_advantage)
    MyWebView tv_advantage;
    @BindView(R.id.ll_case)
    LinearLayout ll_case;
    @BindView(R.id.tv_case)
    MyWebView tv_case;
    @BindView(R.id.ll_operate)
    LinearLayout ll_operate;
    @BindView(R.id.tv_operate)
    MyWebView tv_operate;

    @BindView(R.id.ll_industry_sector_data)
    LinearLayout ll_industry_sector_data;
    /**
     * The three FlowLayouts receive one inflated row per sector entry; setInitData removes their
     * children before refilling them.
     */
    @BindView(R.id.filter_industry_sector_data)
    FlowLayout filter_industry_sector_data;
    @BindView(R.id.ll_industry_sw_sector_data)
    LinearLayout ll_industry_sw_sector_data;
    @BindView(R.id.filter_industry_sw_sector_data)
    FlowLayout filter_industry_sw_sector_data;
    @BindView(R.id.ll_industry_chain_sector_data)
    LinearLayout ll_industry_chain_sector_data;
    @BindView(R.id.filter_industry_chain_sector_data)
    FlowLayout filter_industry_chain_sector_data;

    @BindView(R.id.ll_industry)
    LinearLayout ll_industry;
    @BindView(R.id.rv_industry)
    RecyclerView rv_industry;
    @BindView(R.id.tv_look_industry_more)
    RelativeLayout tv_look_industry_more;
    /**
     * Container whose height setHeightTo235dp_industry and setHeightToWrapContent_industry switch
     * between a fixed 235dp and wrap_content.
     */
    @BindView(R.id.rl_industry)
    RelativeLayout rl_industry;
    @BindView(R.id.rl_zhankai_industry)
    RelativeLayout rl_zhankai_industry;

    @BindView(R.id.ll_company_address)
    LinearLayout ll_company_address;
    @BindView(R.id.rv_company_address_list)
    RecyclerView rv_company_address_list;

    @BindView(R.id.ll_new_info)
    LinearLayout llNewInfo;
    @BindView(R.id.tv_look_more_news)
    TextView tvLookMoreNews;
    @BindView(R.id.rv_news_info_list)
    RecyclerView rvNewsInfoList;

    @BindView(R.id.ll_benchmark)
    LinearLayout ll_benchmark;
    @BindView(R.id.tv_look_benchmark_more)
    TextView tv_look_benchmark_more;
    @BindView(R.id.rv_benchmark_list)
    RecyclerView rv_benchmark_list;

    @BindView(R.id.ll_compete)
    LinearLayout llCompete;
    @BindView(R.id.tv_look_compete_more)
    TextView tvLookCompeteMore;
    @BindView(R.id.rv_compete_list)
    RecyclerView rvCompeteList;

    @BindView(R.id.ll_team)
    LinearLayout llTeam;
    @BindView(R.id.tv_team_zaizhi)
    TextView tv_team_zaizhi;
    @BindView(R.id.tv_team_lizhi)
    TextView tv_team_lizhi;


    @BindView(R.id.rv_team_list)
    RecyclerView rvTeamList;
    @BindView(R.id.tv_team_list_see_more)
    TextView tvLookMoreTeamList;

    @BindView(R.id.rl_zhankai)
    RelativeLayout rl_zhankai;
    /**
     * Container for the tag groups; its height is switched the same way by setHeightTo235dp and
     * setHeightToWrapContent.
     */
    @BindView(R.id.rl_qiyehuaxiang)
    RelativeLayout rl_qiyehuaxiang;

    @BindView(R.id.rl_show_all_tags2)
    RelativeLayout rl_show_all_tags2;
    @BindView(R.id.tv_show_all_tags)
    TextView mTvShowAllTags;
    /**
     * Tag names for the project, filled in setInitData from detailBean.getTag() and turned into
     * LineFlowTagLayout items by showAllTag.
     */
    ArrayList<String> tagList;
    TagAdapter tagAdapter;
    @BindView(R.id.zsz_good_category2)
    LineFlowTagLayout zsz_good_category2;
    public boolean isShowAllTag = false;

    TeamForProjectAdapter teamForProjectAdapter;

    private UserBean userBean;
    /**
     * Holds the most recent claim dialog; each showExchangeDialog call replaces it with a new
     * instance.
     */
    ProjectClaimDialog mDialog;
    private ArrayList<String> titleList_shangzheng = new ArrayList<>();

    /**
     * Detail of the loaded project, null until requestData succeeds; the follow-up list callbacks
     * write their full results back into it so the see-more screens opened from the click handler
     * receive every item.
     */
    BangProjectDetailBean projectDetailBean;
    private String status = "100";
    /**
     * Read from the "isAuditFounder" argument, false by default, and passed unchanged to
     * ClaimProjectActivity.
     */
    boolean isAuditFounder = false;
    /**
     * Count of non-empty tag groups: each of the three sector lists and the plain tag list adds
     * one, and setInitData collapses the tag area to 235dp once the count is above 2.
     */
    int havTagNum = 0;

    /**
     * Passed to ProjectForValueListActivity together with mManageFundsTopBean; nothing in this
     * class changes it from 0.
     */
    private int mManageFundsTopBeanChecked = 0;
    /**
     * Header entry for the valuation section; setManagedValueBestla replaces it only when
     * valuation rows are returned, so in every other state the see-more screen receives this empty
     * default.
     */
    ManageFundsTopBean mManageFundsTopBean = new ManageFundsTopBean();

    /**
     * The list goes in through putSerializable after a cast to Serializable, so a List
     * implementation that is not Serializable makes this call throw ClassCastException right away.
     */
    public static GatherProjectFragment newInstance(List<GatherBean.DataBean> projectData, String content_id, int indexCheckProject) {
        GatherProjectFragment damainitemfragment = new GatherProjectFragment();
        Bundle bdle = new Bundle();
        bdle.putString("content_id", content_id);
        bdle.putInt("indexCheckProject", indexCheckProject);
        bdle.putSerializable("projectData", (Serializable) projectData);
        damainitemfragment.setArguments(bdle);
        return damainitemfragment;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Arguments are read on attach; keys missing from the bundle fall back to null, 0 or the
        // false defaults given here.
        Bundle args = getArguments();
        if (args != null) {
            projectData = (List<GatherBean.DataBean>) args.getSerializable("projectData");
            content_id = args.getString("content_id");
            indexCheckProject = args.getInt("indexCheckProject");
            isSelfProject = args.getBoolean("isSelf", false);
            projectType = args.getString("projectType");
            myProjectId = args.getString("myProjectId");
            isAuditFounder = args.getBoolean("isAuditFounder", false);
        }
    }

    @Override
    protected View setContentView() {
        // Inflated with a null parent, so the root layout params of fragment_gather_project are
        // not resolved against a container; the view is handed back to LazyFragment.
        View v = LayoutInflater.from(getActivity()).inflate(R.layout.fragment_gather_project, null);
        // Binding has to happen here, before any callback touches a @BindView field.
        ButterKnife.bind(this, v);
        return v;
    }

    @Override
    protected void initData() {
        // Both context fields are set before requestData, because every subscriber it creates is
        // built with context.
        context = getContext();
        mContext = getContext();
        // Tab titles are cleared so that a repeated initData starts from an empty list.
        titleList_shangzheng.clear();

        requestData();
    }

    public void requestData() {
        // Loads the project detail with getProjectDetail(content_id); every other section depends
        // on this result, so their requests start only from onSuccess.
        RequestManager.setSchedulers(RequestManager.getInstanceRx().getServiceRx().getProjectDetail(content_id)).subscribe(new NormalSubscriber<BangProjectDetailBean>(context) {
            @Override
            public void onSuccess(BangProjectDetailBean data) {
                super.onSuccess(data);
                // The scroll container is revealed before the lifecycle check, so the page does
                // not stay hidden even when the rest of the callback is skipped.
                cs_project.setVisibility(View.VISIBLE);
                // Stops when there is no context or its Activity is finishing, so no views are
                // filled for a screen that is closing.
                if (context == null || !(context instanceof Activity) || ((Activity) context).isFinishing())
                    return;
                // projectDetailBean must be assigned before setInitData, because that method reads
                // bp_status, the industry name and the addresses from the field rather than from
                // its parameter.
                projectDetailBean = data;
                // The requested id is copied onto the bean, so the bean handed to other screens
                // carries the same unique id this page loaded.
                projectDetailBean.setUnique_id(content_id);

                setInitData(data);


                // Nested scrolling is turned off so the list moves with the outer
                // CalculateHeightScrollView; every list on this page is set up the same way.
                rv_value_list.setNestedScrollingEnabled(false);
                LinearLayoutManager layoutManager51 = new LinearLayoutManager(context);
                layoutManager51.setOrientation(RecyclerView.VERTICAL);
                rv_value_list.setLayoutManager(layoutManager51);
                // The adapter is bound to valueDataGet, which setManagedValueBestla refills in
                // place; giving that field a new list would leave the adapter showing the old one.
                financeValueProcessAdapter = new FinanceValueProcessAdapter(context, valueDataGet);
                rv_value_list.setAdapter(financeValueProcessAdapter);

                // All follow-up requests are dispatched now and their callbacks may finish in any
                // order; each touches only its own section, except that the valuation and team
                // callbacks can both change tv_more_dujiaoshou's visibility (the team one through
                // setAuthLayout).
                getManagedValue(content_id);

                // Addresses are looked up by the company's unique id, not by content_id.
                getCompanyAddressData(data.getCompany_unique_id());

                getCompeteListData(content_id);
                getBenchmarkListData(content_id);
                getTeamListData(content_id);

                getNewsListData(content_id);

            }

            @Override
            public void onFailure(Throwable e) {
                super.onFailure(e);
                cs_project.setVisibility(View.VISIBLE);
            }
        });
    }

    /**
     * Fills the header and the static sections from the detail bean, hiding each section whose
     * data is empty so the layout collapses around it.
     */
    private void setInitData(BangProjectDetailBean detailBean) {
        tvProjectName.setText(detailBean.getName());
        tvProjectLongName.setText(detailBean.getSlogan());
        // A logo hides the letter placeholder; without a logo the first character of the name is
        // shown instead, for example "B" for a name starting with B, and an empty name shows
        // neither.
        if (!TextUtils.isEmpty(detailBean.getLogo_full_path())) {
            tvProjectBg.setVisibility(View.GONE);
            ImageLoad.loadCicleRadiusImage(context, ivProjectBg, detailBean.getLogo_full_path(), R.drawable.zhanwei_img_1_1_4, 4, ImageView.ScaleType.CENTER_INSIDE);
        } else {
            if (!TextUtils.isEmpty(detailBean.getName())) {
                tvProjectBg.setText(detailBean.getName().substring(0, 1));
                tvProjectBg.setVisibility(View.VISIBLE);
            } else {
                tvProjectBg.setVisibility(View.GONE);
            }
        }
        // equals is called on the field directly, so getBp_status() is expected to be non-null
        // here; the BP label shows only for exactly "1".
        if (projectDetailBean.getBp_status().equals("1")) {
            ivFinanceLabelBp.setVisibility(View.VISIBLE);
        } else {
            ivFinanceLabelBp.setVisibility(View.GONE);
        }
        if (!TextUtil.isEmpty(detailBean.getStatus_name())) {
            iv_status_name.setText(detailBean.getStatus_name());
            iv_status_name.setVisibility(View.VISIBLE);
        } else {
            iv_status_name.setVisibility(View.GONE);
        }
        // Stage and amount both fall back to the R.string.未披露 text when they are empty or exactly
        // "0"; an amount of "0" therefore shows 未披露, while "0.0" is shown as it is.
        String finance_stage_name = !TextUtil.isEmpty(detailBean.getEvent_stage_name()) ? detailBean.getEvent_stage_name() : "";
        if (TextUtil.isEmpty(finance_stage_name) || finance_stage_name.equals("0")) {
            finance_stage_name = mContext.getString(R.string.未披露);
        }
        String amount = !TextUtil.isEmpty(detailBean.getEvent_amount()) ? detailBean.getEvent_amount() : "";
        if (TextUtil.isEmpty(amount) || amount.equals("0"))
            amount = mContext.getString(R.string.未披露);
        tvStage.setText(finance_stage_name);// 投融阶段
        tv_stage_amount.setText(amount);


        tvIndustry.setText(projectDetailBean.getIndustry_name());


        // Address prefers the head-office province, then the country, then the R.string.未公开 text.
        if (projectDetailBean != null && !TextUtil.isEmpty(projectDetailBean.getHead_office_province_name())) {
            tvAddress.setText(projectDetailBean.getHead_office_province_name());
        } else {
            if (projectDetailBean != null && !TextUtil.isEmpty(projectDetailBean.getHead_office_country_name())) {
                tvAddress.setText(projectDetailBean.getHead_office_country_name());
            } else {
                tvAddress.setText(mContext.getString(R.string.未公开));
            }
        }
        // The website gets an UnderlineSpan over its whole length; the tv_company_web click later
        // reads the URL back from this text.
        if (!TextUtil.isEmpty(detailBean.getWebsite())) {
            llCompanyWeb.setVisibility(View.VISIBLE);
            String htmlString = detailBean.getWebsite();
            SpannableString spannableString = new SpannableString(htmlString);
            UnderlineSpan underlineSpan = new UnderlineSpan();
            spannableString.setSpan(underlineSpan, 0, spannableString.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
            tvCompanyWeb.setText(spannableString);
        } else {
            llCompanyWeb.setVisibility(View.GONE);
        }
        // The funding line appears only when is_next_funding_required is exactly "1", and a "·"
        // separator goes before the amount and the share only when a stage name exists. For
        // example, stage "Pre-A", amount "10M" and share "15" give 在融_ + "Pre-A·10M·" + 出让股权 +
        // "15%", and with all three parts empty the R.string.融资需求_具体细节请联系项目方详谈 text is used.
        if (!TextUtils.isEmpty(detailBean.getIs_next_funding_required()) && detailBean.getIs_next_funding_required().equals("1")) {
            String finance_stage_name_rongzi = "";
            String amount_rongzi = "";
            String diluted_share_rongzi = "";
            int fundingRequiredNum = 0;
            if (!TextUtil.isEmpty(detailBean.getNext_funding_stage_name())) {
                fundingRequiredNum++;
                finance_stage_name_rongzi = detailBean.getNext_funding_stage_name();
            }
            if (!TextUtil.isEmpty(detailBean.getNext_funding_amount_display())) {
                fundingRequiredNum++;
                amount_rongzi = detailBean.getNext_funding_amount_display();
                if (!TextUtil.isEmpty(finance_stage_name_rongzi)) {
                    amount_rongzi = "·" + amount_rongzi;
                }
            }
            // A diluted share of "0" counts as missing and adds nothing to the line.
            if (!TextUtil.isEmpty(detailBean.getNext_funding_diluted_share()) && !detailBean.getNext_funding_diluted_share().equals("0")) {
                fundingRequiredNum++;
                diluted_share_rongzi = detailBean.getNext_funding_diluted_share();
                if (!TextUtil.isEmpty(finance_stage_name_rongzi)) {
                    diluted_share_rongzi = "·" + mContext.getString(R.string.出让股权) + diluted_share_rongzi + "%";
                } else {
                    diluted_share_rongzi = mContext.getString(R.string.出让股权) + diluted_share_rongzi + "%";
                }
            }
            if (fundingRequiredNum > 0) {
                tvFundingRequired.setText(mContext.getString(R.string.在融_) + finance_stage_name_rongzi + amount_rongzi + diluted_share_rongzi);// 求融资
            } else {
                tvFundingRequired.setText(mContext.getString(R.string.融资需求_具体细节请联系项目方详谈));// 求融资
            }

            llFundingRequired.setVisibility(View.VISIBLE);
        } else {
            llFundingRequired.setVisibility(View.GONE);
        }

        /**
         * 所属行业数据显示
         */
        ArrayList<IdValueBean> industry_sector_data = ArrayListUtils.generateCombinations(detailBean.getIndustry_sector_data());
        // generateCombinations turns the sector data into IdValueBean rows; a null or empty result
        // hides the block, and a non-empty one adds one to havTagNum.
        if (industry_sector_data != null && industry_sector_data.size() > 0) {
            havTagNum++;
            ll_industry_sector_data.setVisibility(View.VISIBLE);
            // Old rows are removed first so that calling setInitData again does not duplicate
            // them.
            filter_industry_sector_data.removeAllViews();
            List<View> listViewsSelected = new ArrayList<View>();
            for (int i = 0; i < industry_sector_data.size(); i++) {
                // Each row shows up to three levels: the entry's value, then its first child, then
                // that child's first child. Connector images appear only between levels that
                // exist, and any further children are not shown.
                View inflate = LayoutInflater.from(mContext).inflate(R.layout.item_project_type_1, null);
                TextView tv_name_1 = (TextView) inflate.findViewById(R.id.tv_name_1);
                TextView tv_name_2 = (TextView) inflate.findViewById(R.id.tv_name_2);
                TextView tv_name_3 = (TextView) inflate.findViewById(R.id.tv_name_3);
                ImageView tv_name_lianjie_12 = (ImageView) inflate.findViewById(R.id.tv_name_lianjie_12);
                ImageView tv_name_lianjie_23 = (ImageView) inflate.findViewById(R.id.tv_name_lianjie_23);

                tv_name_1.setText(industry_sector_data.get(i).getValue());
                if (industry_sector_data.get(i).getChildren() != null && industry_sector_data.get(i).getChildren().size() > 0) {
                    tv_name_1.setText(industry_sector_data.get(i).getValue());

                    tv_name_lianjie_12.setVisibility(View.VISIBLE);

                    tv_name_2.setVisibility(View.VISIBLE);
                    tv_name_2.setText(industry_sector_data.get(i).getChildren().get(0).getValue());

                    if (industry_sector_data.get(i).getChildren().get(0).getChildren() != null && industry_sector_data.get(i).getChildren().get(0).getChildren().size() > 0) {
                        tv_name_lianjie_23.setVisibility(View.VISIBLE);
                        tv_name_3.setText(industry_sector_data.get(i).getChildren().get(0).getChildren().get(0).getValue());
                        tv_name_3.setVisibility(View.VISIBLE);
                    } else {
                        tv_name_lianjie_23.setVisibility(View.GONE);
                        tv_name_3.setVisibility(View.GONE);
                    }
                } else {
                    tv_name_1.setText(industry_sector_data.get(i).getValue());
                    tv_name_2.setVisibility(View.GONE);
                    tv_name_3.setVisibility(View.GONE);
                    tv_name_lianjie_12.setVisibility(View.GONE);
                    tv_name_lianjie_23.setVisibility(View.GONE);
                }
                listViewsSelected.add(inflate);
                filter_industry_sector_data.addView(inflate);
            }
            filter_industry_sector_data.setVisibility(View.VISIBLE);
        } else {
            ll_industry_sector_data.setVisibility(View.GONE);
        }
        /**
         * 申万行业数据分类
         */
        ArrayList<IdValueBean> industry_sw_sector_data = ArrayListUtils.generateCombinations(detailBean.getIndustry_sw_sector_data());
        // Same three-level rendering as the block above, using item_project_type_2 for the SW
        // sector list.
        if (industry_sw_sector_data != null && industry_sw_sector_data.size() > 0) {
            havTagNum++;
            ll_industry_sw_sector_data.setVisibility(View.VISIBLE);
            filter_industry_sw_sector_data.removeAllViews();
            List<View> listViewsSelected = new ArrayList<View>();
            for (int i = 0; i < industry_sw_sector_data.size(); i++) {
                View inflate = LayoutInflater.from(mContext).inflate(R.layout.item_project_type_2, null);
                TextView tv_name_1 = (TextView) inflate.findViewById(R.id.tv_name_1);
                TextView tv_name_2 = (TextView) inflate.findViewById(R.id.tv_name_2);
                TextView tv_name_3 = (TextView) inflate.findViewById(R.id.tv_name_3);
                ImageView tv_name_lianjie_12 = (ImageView) inflate.findViewById(R.id.tv_name_lianjie_12);
                ImageView tv_name_lianjie_23 = (ImageView) inflate.findViewById(R.id.tv_name_lianjie_23);

                tv_name_1.setText(industry_sw_sector_data.get(i).getValue());
                if (industry_sw_sector_data.get(i).getChildren() != null && industry_sw_sector_data.get(i).getChildren().size() > 0) {
                    tv_name_1.setText(industry_sw_sector_data.get(i).getValue());

                    tv_name_lianjie_12.setVisibility(View.VISIBLE);

                    tv_name_2.setVisibility(View.VISIBLE);
                    tv_name_2.setText(industry_sw_sector_data.get(i).getChildren().get(0).getValue());

                    if (industry_sw_sector_data.get(i).getChildren().get(0).getChildren() != null && industry_sw_sector_data.get(i).getChildren().get(0).getChildren().size() > 0) {
                        tv_name_lianjie_23.setVisibility(View.VISIBLE);
                        tv_name_3.setText(industry_sw_sector_data.get(i).getChildren().get(0).getChildren().get(0).getValue());
                        tv_name_3.setVisibility(View.VISIBLE);
                    } else {
                        tv_name_lianjie_23.setVisibility(View.GONE);
                        tv_name_3.setVisibility(View.GONE);
                    }
                } else {
                    tv_name_1.setText(industry_sw_sector_data.get(i).getValue());
                    tv_name_2.setVisibility(View.GONE);
                    tv_name_3.setVisibility(View.GONE);
                    tv_name_lianjie_12.setVisibility(View.GONE);
                    tv_name_lianjie_23.setVisibility(View.GONE);
                }
                listViewsSelected.add(inflate);
                filter_industry_sw_sector_data.addView(inflate);
            }
            filter_industry_sw_sector_data.setVisibility(View.VISIBLE);
        } else {
            ll_industry_sw_sector_data.setVisibility(View.GONE);
        }

        /**
         * 行业类目数据展示
         */
        ArrayList<IdValueBean> industry_chain_sector_data = ArrayListUtils.generateCombinations(detailBean.getIndustry_chain_sector_data());
        // Same rendering with item_project_type_3; this list also feeds the ll_industry section
        // below.
        if (industry_chain_sector_data != null && industry_chain_sector_data.size() > 0) {
            havTagNum++;
            ll_industry_chain_sector_data.setVisibility(View.VISIBLE);
            filter_industry_chain_sector_data.removeAllViews();
            List<View> listViewsSelected = new ArrayList<View>();
            for (int i = 0; i < industry_chain_sector_data.size(); i++) {
                View inflate = LayoutInflater.from(mContext).inflate(R.layout.item_project_type_3, null);
                TextView tv_name_1 = (TextView) inflate.findViewById(R.id.tv_name_1);
                TextView tv_name_2 = (TextView) inflate.findViewById(R.id.tv_name_2);
                TextView tv_name_3 = (TextView) inflate.findViewById(R.id.tv_name_3);
                ImageView tv_name_lianjie_12 = (ImageView) inflate.findViewById(R.id.tv_name_lianjie_12);
                ImageView tv_name_lianjie_23 = (ImageView) inflate.findViewById(R.id.tv_name_lianjie_23);

                tv_name_1.setText(industry_chain_sector_data.get(i).getValue());
                if (industry_chain_sector_data.get(i).getChildren() != null && industry_chain_sector_data.get(i).getChildren().size() > 0) {
                    tv_name_1.setText(industry_chain_sector_data.get(i).getValue());

                    tv_name_lianjie_12.setVisibility(View.VISIBLE);

                    tv_name_2.setVisibility(View.VISIBLE);
                    tv_name_2.setText(industry_chain_sector_data.get(i).getChildren().get(0).getValue());

                    if (industry_chain_sector_data.get(i).getChildren().get(0).getChildren() != null && industry_chain_sector_data.get(i).getChildren().get(0).getChildren().size() > 0) {
                        tv_name_lianjie_23.setVisibility(View.VISIBLE);
                        tv_name_3.setText(industry_chain_sector_data.get(i).getChildren().get(0).getChildren().get(0).getValue());
                        tv_name_3.setVisibility(View.VISIBLE);
                    } else {
                        tv_name_lianjie_23.setVisibility(View.GONE);
                        tv_name_3.setVisibility(View.GONE);
                    }
                } else {
                    tv_name_1.setText(industry_chain_sector_data.get(i).getValue());
                    tv_name_2.setVisibility(View.GONE);
                    tv_name_3.setVisibility(View.GONE);
                    tv_name_lianjie_12.setVisibility(View.GONE);
                    tv_name_lianjie_23.setVisibility(View.GONE);
                }
                listViewsSelected.add(inflate);
                filter_industry_chain_sector_data.addView(inflate);
            }
            filter_industry_chain_sector_data.setVisibility(View.VISIBLE);
        } else {
            ll_industry_chain_sector_data.setVisibility(View.GONE);
        }

        // The industry chain list is shown a second time through IndustryProjectAdapter. More than
        // 2 entries start collapsed at 235dp with rl_zhankai_industry visible, while 1 or 2
        // entries use wrap_content with no toggle; for example, 3 entries start collapsed and 2
        // show at full height.
        if (industry_chain_sector_data != null && industry_chain_sector_data.size() > 0) {
            ll_industry.setVisibility(View.VISIBLE);
            if (industry_chain_sector_data.size() > 2) {
                setHeightTo235dp_industry();
                tv_look_industry_more.setVisibility(View.GONE);
                rl_zhankai_industry.setVisibility(View.VISIBLE);
            } else {
                setHeightToWrapContent_industry();
                tv_look_industry_more.setVisibility(View.GONE);
                rl_zhankai_industry.setVisibility(View.GONE);
            }
            rv_industry.setNestedScrollingEnabled(false);
            LinearLayoutManager layoutManager101 = new LinearLayoutManager(context);
            layoutManager101.setOrientation(RecyclerView.VERTICAL);
            rv_industry.setLayoutManager(layoutManager101);
            IndustryProjectAdapter industryProjectAdapter = new IndustryProjectAdapter(context, industry_chain_sector_data);
            rv_industry.setAdapter(industryProjectAdapter);
        } else {
            ll_industry.setVisibility(View.GONE);
            tv_look_industry_more.setVisibility(View.GONE);
        }


        // Tags are converted with every other converter argument null; showAllTag may raise
        // havTagNum, so it has to run before the havTagNum check below.
        tagList = ConvertUitls.arrayToStringArray(detailBean.getTag(), null, null, null, null);
        showAllTag(false);

        // Example: industry sector, SW sector and tags all present give havTagNum 3, so the area
        // starts at 235dp with rl_zhankai shown; with only two groups it stays wrap_content and
        // both toggles are hidden.
        if (havTagNum > 2) {
            setHeightTo235dp();
            rl_show_all_tags2.setVisibility(View.GONE);
            rl_zhankai.setVisibility(View.VISIBLE);
        } else {
            setHeightToWrapContent();
            rl_show_all_tags2.setVisibility(View.GONE);
            rl_zhankai.setVisibility(View.GONE);
        }


        String info = detailBean.getInfo();
        if (!TextUtils.isEmpty(info)) {
            // The intro is folded after 6 lines and is prefixed with the R.string.项目简介_ label.
            tv_jianjie_content.setFoldLine(6);
            tv_jianjie_content.setVisibility(View.VISIBLE);
            String project_intro = detailBean.getInfo();
            tv_jianjie_content.setText(mContext.getString(R.string.项目简介_) + project_intro);
        } else {
            tv_jianjie_content.setVisibility(View.GONE);
        }


        // flag_deliver turns true when any of the seven HTML sections below is shown, and it
        // decides whether their shared container ll_service_all is visible.
        boolean flag_deliver = false;

        // This first section is checked only for emptiness; the six after it also skip the literal
        // "<p></p>".
        if (!TextUtils.isEmpty(detailBean.getService_for_app())) {
            TextViewUtils.html_extracted(tv_service, detailBean.getService_for_app(), 0, 0);
            ll_service.setVisibility(View.VISIBLE);
            flag_deliver = true;
        } else {
            ll_service.setVisibility(View.GONE);
        }
        if (!TextUtils.isEmpty(detailBean.getAudience_for_app()) && !"<p></p>".equals(detailBean.getAudience_for_app())) {
            TextViewUtils.html_extracted(tv_audience, detailBean.getAudience_for_app(), 0, 0);
            ll_audience.setVisibility(View.VISIBLE);
            flag_deliver = true;
        } else {
            ll_audience.setVisibility(View.GONE);
        }

        if (!TextUtils.isEmpty(detailBean.getBusiness_model_for_app()) && !"<p></p>".equals(detailBean.getBusiness_model_for_app())) {
            TextViewUtils.html_extracted(tv_business_model, detailBean.getBusiness_model_for_app(), 0, 0);
            ll_business_model.setVisibility(View.VISIBLE);
            flag_deliver = true;
        } else {
            ll_business_model.setVisibility(View.GONE);
        }
        if (!TextUtils.isEmpty(detailBean.getIndustrial_chain_position()) && !"<p></p>".equals(detailBean.getIndustrial_chain_position())) {
            TextViewUtils.html_extracted(tv_industrial_chain_position, detailBean.getIndustrial_chain_position(), 0, 0);
            ll_industrial_chain_position.setVisibility(View.VISIBLE);
            flag_deliver = true;
        } else {
            ll_industrial_chain_position.setVisibility(View.GONE);
        }

        if (!TextUtils.isEmpty(detailBean.getAdvantage_for_app()) && !"<p></p>".equals(detailBean.getAdvantage_for_app())) {
            TextViewUtils.html_extracted(tv_advantage, detailBean.getAdvantage_for_app(), 0, 0);
            ll_advantage.setVisibility(View.VISIBLE);
            flag_deliver = true;
        } else {
            ll_advantage.setVisibility(View.GONE);
        }
        if (!TextUtils.isEmpty(detailBean.getCase_for_app()) && !"<p></p>".equals(detailBean.getCase_for_app())) {
            TextViewUtils.html_extracted(tv_case, detailBean.getCase_for_app(), 0, 0);
            ll_case.setVisibility(View.VISIBLE);
            flag_deliver = true;
        } else {
            ll_case.setVisibility(View.GONE);
        }
        if (!TextUtils.isEmpty(detailBean.getOperate_for_app()) && !"<p></p>".equals(detailBean.getOperate_for_app())) {
            TextViewUtils.html_extracted(tv_operate, detailBean.getOperate_for_app(), 0, 0);
            ll_operate.setVisibility(View.VISIBLE);
            flag_deliver = true;
        } else {
            ll_operate.setVisibility(View.GONE);
        }
        if (flag_deliver) {
            ll_service_all.setVisibility(View.VISIBLE);
        } else {
            ll_service_all.setVisibility(View.GONE);
        }
    }

    /**
     * 显示标签
     */
    private void showAllTag(boolean isShowAll) {
        // With no tags, the row is hidden and the method returns before havTagNum is raised.
        if (tagList == null || tagList.size() <= 0) {
            ll_tag.setVisibility(View.GONE);
            return;
        }
        // Counts the plain tag list as one tag group for the collapse rule in setInitData.
        havTagNum++;
        ll_tag.setVisibility(View.VISIBLE);

        final LineTagAdapter historyAdapter2 = new LineTagAdapter(context);
        // Shows at most 15 lines of tags with check mode 0; the overflow listener is registered
        // with an empty body.
        zsz_good_category2.setLimitLineCount(15);
        zsz_good_category2.setAdapter(historyAdapter2);
        zsz_good_category2.setTagCheckedMode(0);
        zsz_good_category2.setIsMoreListener(isOverFlow -> {
        });
        final List<LinesTagFilterBean> list2 = new ArrayList<>();
        for (int i = 0; i < tagList.size(); i++) {
            LinesTagFilterBean filterBean = new LinesTagFilterBean();
            // Ids are 1-based positions, so the third tag gets id "3", while the selection
            // callback below works with 0-based indexes.
            filterBean.id = String.valueOf(i + 1);
            filterBean.name = tagList.get(i);
            list2.add(filterBean);
        }

        historyAdapter2.clearAndAddAll(list2);
        mTvShowAllTags.setText(mContext.getString(R.string.展开));


        // On each selection every item's isClicked is cleared and then set for each selected
        // index, so the adapter reflects exactly the current selection.
        zsz_good_category2.setOnTagSelectListener(new OnTagSelectListener() {
            @Override
            public void onItemSelect(LineFlowTagLayout parent, List<Integer> selectedList) {
                for (LinesTagFilterBean item : list2) {
                    item.isClicked = false;
                }
                for (int index : selectedList) {
                    list2.get(index).isClicked = true;
                }
                historyAdapter2.notifyDataSetChanged();
            }
        });
    }


    /**
     * 查询公司地址列表
     */
    public void getCompanyAddressData(String content_id) {
        // Skips the request when the company id is empty, which leaves the address section as the
        // layout declares it.
        if (TextUtil.isEmpty(content_id))
            return;
        // Requests page 1 of the company addresses; a non-empty list shows the section with a
        // ProjectCompanyAddressAdapter and an empty one hides it, while a failure leaves the
        // section unchanged.
        RequestManager.setSchedulers(RequestManager.getInstanceRx().getServiceRx().getCompanyAddress(content_id, 1))
                .subscribe(new BackGroundSubscriber<CompanyAddressBean>(context) {
                    @Override
                    public void onSuccess(CompanyAddressBean arrayListApiResultBean) {
                        super.onSuccess(arrayListApiResultBean);

                        ArrayList<CompanyAddressBean.CompanyAddressItemBean> datas = arrayListApiResultBean.getData();

                        if (datas != null && datas.size() > 0) {
                            ll_company_address.setVisibility(View.VISIBLE);
                            rv_company_address_list.setNestedScrollingEnabled(false);
                            LinearLayoutManager layoutManager1 = new LinearLayoutManager(context);
                            layoutManager1.setOrientation(RecyclerView.VERTICAL);
                            rv_company_address_list.setLayoutManager(layoutManager1);
                            ProjectCompanyAddressAdapter financeProjectAdapter = new ProjectCompanyAddressAdapter(context, datas);
                            rv_company_address_list.setAdapter(financeProjectAdapter);
                        } else {
                            ll_company_address.setVisibility(View.GONE);
                        }

                    }

                    @Override
                    public void onFailure(Throwable e) {
                        super.onFailure(e);
                    }
                });
    }


    /**
     * valueData holds the trimmed rows of the latest response; valueDataGet is the list owned by
     * financeValueProcessAdapter and is refilled from valueData.
     */
    public List<ProjectValueBean.ProjectValueItemBean> valueData = new ArrayList<>();
    public List<ProjectValueBean.ProjectValueItemBean> valueDataGet = new ArrayList<>();
    /**
     * Set to true after a successful unlock request from the tv_thishi_queren handler.
     */
    private boolean isLockClick = false;

    // 估值变更进程
    private void getManagedValue(String content_id) {
        // Loads page 1 of valuation changes; success passes the result with haveAuth true, and any
        // failure passes null with haveAuth false, which setManagedValueBestla treats as the
        // locked state.
        RequestManager.setSchedulers(RequestManager.getInstanceRx().getServiceRx().getValuationLists(content_id, 1)).subscribe(new BackGroundSubscriber<ProjectValueBean>(context) {
            @Override
            public void onSuccess(ProjectValueBean arrayListApiResultBean) {
                super.onSuccess(arrayListApiResultBean);
                setManagedValueBestla(arrayListApiResultBean, true);
            }

            @Override
            public void onFailure(Throwable e) {
                super.onFailure(e);
                setManagedValueBestla(null, false);
            }
        });
    }


    /**
     * Number of valuation rows shown inline; a total above this shows the see-more link
     * tv_more_dujiaoshou.
     */
    int MAX_SIZE = 3;

    /**
     * Chooses among three states for the valuation section: rows returned, request failed, or
     * success with no rows. In the last state is_unlock, course_number and remain_number decide
     * between hiding the panel, offering to spend an unlock, or showing that unlocks are used up.
     * Each call also rebinds the three click listeners below.
     */
    public void setManagedValueBestla(ProjectValueBean arrayListApiResultBean, boolean haveAuth) {
        // The header list is local and captured by the see-more listener set below, so each call
        // gives that listener a fresh list with at most one entry.
        ArrayList<ManageFundsTopBean> manageFundsTopBeanArrayList = new ArrayList<>();
        manageFundsTopBeanArrayList.clear();
        valueDataGet.clear();
        // The lock panel starts hidden; only the branches below that need it make it visible
        // again.
        iv_auth_value.setVisibility(View.GONE);
        boolean isShowMore = false;

        if (arrayListApiResultBean != null && arrayListApiResultBean.getData() != null && arrayListApiResultBean.getData().size() > 0) {
            // Rows are cut to MAX_SIZE with subArrayList while the header count uses getTotal();
            // for example, a total of 8 shows 3 rows here, a header count of 8 and the see-more
            // link.
            this.valueData = ArrayListUtils.subArrayList(arrayListApiResultBean.getData(), MAX_SIZE);
            ManageFundsTopBean manageFundsTopBean = new ManageFundsTopBean();
            manageFundsTopBean.setName(mContext.getString(R.string.估值变更进程));
            manageFundsTopBean.setCount(arrayListApiResultBean.getTotal());
            manageFundsTopBeanArrayList.add(manageFundsTopBean);

            rv_value_list.setVisibility(View.VISIBLE);
            if (arrayListApiResultBean.getTotal() > MAX_SIZE) {
                isShowMore = true;
            }

            mManageFundsTopBean = manageFundsTopBean;
            valueDataGet.clear();
            valueDataGet.addAll(valueData);
            // This depends on financeValueProcessAdapter already existing, which requestData
            // ensures by creating it before it calls getManagedValue.
            financeValueProcessAdapter.notifyDataSetChanged();
        } else {
            // haveAuth false means the valuation request failed; the lock panel is shown and the
            // header gets a count of -1.
            if (!haveAuth) {
                iv_auth_value.setVisibility(View.VISIBLE);
                ManageFundsTopBean manageFundsTopBean = new ManageFundsTopBean();
                manageFundsTopBean.setName(mContext.getString(R.string.估值变更进程));
                manageFundsTopBean.setCount(-1L);
                manageFundsTopBeanArrayList.add(manageFundsTopBean);
            } else {
                // On a successful but empty response, is_unlock hides the panel; otherwise a
                // course_number above 0 shows it with that number as the header count, and 0 hides
                // it.
                if (arrayListApiResultBean.isIs_unlock()) {
                    iv_auth_value.setVisibility(View.GONE);
                } else {
                    if (arrayListApiResultBean.getCourse_number() > 0) {
                        ManageFundsTopBean manageFundsTopBean = new ManageFundsTopBean();
                        manageFundsTopBean.setName(mContext.getString(R.string.估值变更进程));
                        manageFundsTopBean.setCount(arrayListApiResultBean.getCourse_number());
                        manageFundsTopBeanArrayList.add(manageFundsTopBean);
                        iv_auth_value.setVisibility(View.VISIBLE);
                        // With unlocks remaining, the panel shows the message and the confirm
                        // button tv_thishi_queren, and keeps the code image and save button
                        // hidden.
                        if (arrayListApiResultBean.getRemain_number() > 0) {
                            ll_auth_value_1.setVisibility(View.GONE);
                            ll_auth_value_2.setVisibility(View.VISIBLE);
                            tv_thishi_content.setVisibility(View.VISIBLE);
                            tv_thishi_queren.setVisibility(View.VISIBLE);
                            iv_prime_code.setVisibility(View.GONE);
                            tv_weixing_save.setVisibility(View.GONE);
                            userBean = InstanceBean.getInstanceBean().getUserBean();
                            // The styled message is built only for a logged-in user; without one,
                            // tv_thishi_content keeps whatever text it had.
                            if (userBean != null) {
                                String year = mContext.getString(R.string.年会员);
                                String total = String.valueOf(arrayListApiResultBean.getTotal());
                                String remain_number = String.valueOf(arrayListApiResultBean.getRemain_number());
                                // The message is formatted with the year label, the total and the
                                // remaining count. Each of these is found with indexOf (first
                                // occurrence) and spanned from its start to start plus length; for
                                // example, a total "12" found at index 10 is coloured and bolded
                                // over 10 to 12. The remaining count uses color_3b39ff and the
                                // other two use color_333333.
                                String wholeMsg = mContext.getString(R.string.您的会员权限可以解锁x家公司的估值变更进程, year, total, remain_number);
                                SpannableStringBuilder styleString = new SpannableStringBuilder(wholeMsg);
                                int index_year = wholeMsg.indexOf(year);
                                int length_year = year.length();
                                int startIndex_year = index_year + length_year;
                                int index_total = wholeMsg.indexOf(total);
                                int length_total = total.length();
                                int startIndex_total = index_total + length_total;
                                int index_remain_number = wholeMsg.indexOf(remain_number);
                                int length_remain_number = remain_number.length();
                                int startIndex_remain_number = index_remain_number + length_remain_number;

                                StyleSpan style5 = new StyleSpan(Typeface.BOLD);
                                int yourColor1 = ContextCompat.getColor(mContext, R.color.color_333333);
                                int yourColor = ContextCompat.getColor(mContext, R.color.color_3b39ff);
                                styleString.setSpan(new ForegroundColorSpan(yourColor1), index_year, startIndex_year, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                                styleString.setSpan(new StyleSpan(Typeface.BOLD), index_year, startIndex_year, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                                styleString.setSpan(new ForegroundColorSpan(yourColor1), index_total, startIndex_total, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                                styleString.setSpan(new StyleSpan(Typeface.BOLD), index_total, startIndex_total, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                                styleString.setSpan(new ForegroundColorSpan(yourColor), index_remain_number, startIndex_remain_number, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                                styleString.setSpan(style5, index_remain_number, startIndex_remain_number, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                                tv_thishi_content.setText(styleString);
                            }
                        } else {
                            // No unlocks left: the panel switches to the used-up variant with
                            // another background, setWhRate(1.2606838f) and the
                            // R.string.尊敬的x用户_您的会员权限解锁次数已用完 text, and the first message line is
                            // hidden.
                            ll_auth_value_1.setVisibility(View.GONE);
                            ll_auth_value_2.setVisibility(View.VISIBLE);
                            tv_thishi_content.setVisibility(View.VISIBLE);
                            tv_thishi_queren.setVisibility(View.GONE);
                            iv_prime_code.setVisibility(View.VISIBLE);
                            tv_weixing_save.setVisibility(View.VISIBLE);

                            ll_auth_value_2.setBackgroundResource(R.drawable.img_shili_bg_quanxiantishi2);
                            gtv_title.setVisibility(View.GONE);
                            ll_auth_value_2.setWhRate(1.2606838f);
                            tv_thishi_content.setVisibility(View.GONE);
                            tv_thishi_content2.setText(mContext.getString(R.string.尊敬的x用户_您的会员权限解锁次数已用完));
                            // The service image comes from locally stored AndroidVersionBean data
                            // and is loaded into iv_prime_code only when that data exists and a
                            // user is logged in.
                            LocalDbDataUtils.getInstance().getCustomerServiceData(mContext, new LocalDbDataUtils.OnGetCustomerServiceListener() {
                                @Override
                                public void onGetAndroidVersionBean(AndroidVersionBean androidVersionBean1) {
                                    if (androidVersionBean1 != null) {
                                        String service_wechat_thumb = androidVersionBean1.getService_wechat_thumb();
                                        userBean = InstanceBean.getInstanceBean().getUserBean();
                                        if (userBean != null) {
                                            ImageLoad.loadImageDefault(context, iv_prime_code, service_wechat_thumb);
                                        }
                                    }
                                }
                            });

                        }
                    } else {
                        iv_auth_value.setVisibility(View.GONE);
                    }
                }
            }
        }
        // Confirm spends an unlock by calling getValuationPermission with 2; on success it reloads
        // the valuation list, which runs this method again with the new state, and a failure
        // leaves the panel as it is.
        tv_thishi_queren.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                RequestManager.setSchedulers(RequestManager.getInstanceRx().getServiceRx().getValuationPermission(content_id, 2)).subscribe(new BackGroundSubscriber<ProjectValueBean>(context) {
                    @Override
                    public void onSuccess(ProjectValueBean arrayListApiResultBean) {
                        super.onSuccess(arrayListApiResultBean);
                        isLockClick = true;
                        getManagedValue(content_id);
                    }

                    @Override
                    public void onFailure(Throwable e) {
                        super.onFailure(e);
                    }
                });
            }
        });

        // Saves a snapshot of iv_prime_code to the gallery under the R.string.保存图片 text plus the
        // current millisecond time, so saves made at different milliseconds get different names.
        tv_weixing_save.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                FileUtils.saveBmp2Gallery(context, getWindowBitmap(iv_prime_code), context.getString(R.string.保存图片) + System.currentTimeMillis());
            }
        });

        // Opens the full valuation list with the header list captured above, the project id and
        // the current header bean.
        tv_more_dujiaoshou.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ProjectForValueListActivity.intentTo(mContext, manageFundsTopBeanArrayList, content_id, mManageFundsTopBean, mManageFundsTopBeanChecked);
            }
        });

        // After a successful empty response the section shows only if course_number is above 0; in
        // every other case, rows present or request failed, it is shown.
        if (haveAuth && ((arrayListApiResultBean == null || arrayListApiResultBean.getData() == null || arrayListApiResultBean.getData().size() == 0))) {
            if (arrayListApiResultBean.getCourse_number() > 0) {
                ll_dujiaoshou.setVisibility(View.VISIBLE);
            } else {
                ll_dujiaoshou.setVisibility(View.GONE);
            }
        } else {
            ll_dujiaoshou.setVisibility(View.VISIBLE);
        }

        // isShowMore can be true only in the rows-present branch; setAuthLayout may hide this link
        // again later.
        if (isShowMore) {
            tv_more_dujiaoshou.setVisibility(View.VISIBLE);
        } else {
            tv_more_dujiaoshou.setVisibility(View.GONE);
        }
    }

    @OnClick(R.id.team_tv_valuation)
    public void team_tv_valuation() {
        ValuationDesActivity.intentTo(mContext);
    }


    /**
     * 获取控件的截图
     */
    private Bitmap getWindowBitmap(View v) {
        // The drawing cache has to be on before getDrawingCache. The copy is cut to the view's
        // measured size, so the view must already be measured, because a width or height of 0
        // makes createBitmap throw; the cache is switched off once the copy exists.
        v.setDrawingCacheEnabled(true);
        Bitmap bmp = Bitmap.createBitmap(v.getDrawingCache(), 0, 0, v.getMeasuredWidth(),
                v.getMeasuredHeight());
        v.setDrawingCacheEnabled(false);
        return bmp;
    }

    /**
     * Declared down here but used above; ButterKnife binds fields no matter where they are
     * declared.
     */
    @BindView(R.id.tv_more_dujiaoshou)
    TextView tv_more_dujiaoshou;
    @BindView(R.id.ll_dujiaoshou)
    LinearLayout ll_dujiaoshou;

    /**
     * 获取同类竞品
     */
    private void getCompeteListData(String content_id) {
        // Loads page 1 of similar projects; the full list is stored on projectDetailBean before
        // trimming, so the see-more screen receives every item while only the first 3 show here.
        RequestManager.setSchedulers(RequestManager.getInstanceRx().getServiceRx().getProjectCompeteDetail(content_id, 1))
                .subscribe(new BackGroundSubscriber<ArrayList<ProjectDataItemBean>>(context) {
                    @Override
                    public void onSuccess(ArrayList<ProjectDataItemBean> projectDataItemBeans) {
                        super.onSuccess(projectDataItemBeans);
                        projectDetailBean.setSimilar_project_data(projectDataItemBeans);
                        {
                            List<ProjectDataItemBean> listTem = new ArrayList<>();
                            if (projectDataItemBeans != null && projectDataItemBeans.size() > 0) {
                                // More than 3 results: the first 3 are copied and the see-more
                                // link is shown; for example, 5 results show 3 plus the link, and
                                // 3 results show all 3 without it.
                                if (projectDataItemBeans.size() > 3) {
                                    tvLookCompeteMore.setVisibility(View.VISIBLE);
                                    for (int i = 0; i < 3; i++) {
                                        listTem.add(projectDataItemBeans.get(i));
                                    }
                                    // Reassigning the local variable does not change the list
                                    // already stored on projectDetailBean.
                                    projectDataItemBeans = (ArrayList<ProjectDataItemBean>) listTem;
                                } else {
                                    tvLookCompeteMore.setVisibility(View.GONE);
                                }
                                llCompete.setVisibility(View.VISIBLE);
                                rvCompeteList.setNestedScrollingEnabled(false);
                                LinearLayoutManager layoutManager1 = new LinearLayoutManager(context);
                                layoutManager1.setOrientation(RecyclerView.VERTICAL);
                                rvCompeteList.setLayoutManager(layoutManager1);
                                FinanceProjectAdapter financeProjectAdapter = new FinanceProjectAdapter(context, projectDataItemBeans);
                                rvCompeteList.setAdapter(financeProjectAdapter);
                            } else {
                                llCompete.setVisibility(View.GONE);
                            }
                        }

                    }

                    @Override
                    public void onFailure(Throwable e) {
                        super.onFailure(e);
                        // A failure hides the whole similar-projects section.
                        llCompete.setVisibility(View.GONE);
                    }
                });
    }

    /**
     * 获取标杆上市公司
     */
    private void getBenchmarkListData(String content_id) {
        // Same pattern for benchmark listed companies: the full list is saved on the bean, the
        // first 3 are shown, and the section is hidden on an empty result or a failure.
        RequestManager.setSchedulers(RequestManager.getInstanceRx().getServiceRx().benchmarkListedCompany(content_id, 1))
                .subscribe(new BackGroundSubscriber<ArrayList<ProjectDataItemBean>>(context) {
                    @Override
                    public void onSuccess(ArrayList<ProjectDataItemBean> projectDataItemBeans) {
                        super.onSuccess(projectDataItemBeans);
                        projectDetailBean.setBenchmark_project_data(projectDataItemBeans);
                        {
                            List<ProjectDataItemBean> listTem = new ArrayList<>();
                            if (projectDataItemBeans != null && projectDataItemBeans.size() > 0) {
                                if (projectDataItemBeans.size() > 3) {
                                    tv_look_benchmark_more.setVisibility(View.VISIBLE);
                                    for (int i = 0; i < 3; i++) {
                                        listTem.add(projectDataItemBeans.get(i));
                                    }
                                    projectDataItemBeans = (ArrayList<ProjectDataItemBean>) listTem;
                                } else {
                                    tv_look_benchmark_more.setVisibility(View.GONE);
                                }
                                ll_benchmark.setVisibility(View.VISIBLE);
                                rv_benchmark_list.setNestedScrollingEnabled(false);
                                LinearLayoutManager layoutManager1 = new LinearLayoutManager(context);
                                layoutManager1.setOrientation(RecyclerView.VERTICAL);
                                rv_benchmark_list.setLayoutManager(layoutManager1);
                                BenchmarkProjectAdapter benchmarkProjectAdapter = new BenchmarkProjectAdapter(context, projectDataItemBeans);
                                rv_benchmark_list.setAdapter(benchmarkProjectAdapter);
                            } else {
                                ll_benchmark.setVisibility(View.GONE);
                            }
                        }

                    }

                    @Override
                    public void onFailure(Throwable e) {
                        super.onFailure(e);
                        ll_benchmark.setVisibility(View.GONE);
                    }
                });
    }

    @OnClick(R.id.tv_look_benchmark_more)
    public void tv_tv_look_benchmark_more() {
        // The benchmark see-more screen is opened with only the project id, not with the saved
        // list.
        BenchmarkListActivity.intentTo(mContext, content_id);
    }

    /**
     * 资讯
     */
    private void getNewsListData(String content_id) {
        // News: the full list is saved to projectDetailBean only when it is non-empty, then
        // trimmed to 3 for display; tv_look_more_news hands that saved list to
        // NewsForProjectListActivity, and a failure leaves the section untouched.
        RequestManager.setSchedulers(RequestManager.getInstanceRx().getServiceRx().getProjectNewsDetail(content_id, 1))
                .subscribe(new BackGroundSubscriber<MaretNewsBean>(context) {
                    @Override
                    public void onSuccess(MaretNewsBean marketNewsBeanArrayListApiResultBean) {
                        super.onSuccess(marketNewsBeanArrayListApiResultBean);
                        List<MaretNewsListBean> data = marketNewsBeanArrayListApiResultBean.getData();
                        List<MaretNewsListBean> listTem = new ArrayList<>();
                        if (data != null && data.size() > 0) {
                            projectDetailBean.setNews_data(data);
                            if (data.size() > 3) {
                                tvLookMoreNews.setVisibility(View.VISIBLE);
                                for (int i = 0; i < 3; i++) {
                                    listTem.add(data.get(i));
                                }
                                data = listTem;
                            } else {
                                tvLookMoreNews.setVisibility(View.GONE);
                            }
                            llNewInfo.setVisibility(View.VISIBLE);
                            rvNewsInfoList.setNestedScrollingEnabled(false);
                            LinearLayoutManager layoutManager = new LinearLayoutManager(context);
                            layoutManager.setOrientation(RecyclerView.VERTICAL);
                            rvNewsInfoList.setLayoutManager(layoutManager);
                            MartketNewsProjectAdapter financeProjectAdapter = new MartketNewsProjectAdapter(context, data);
                            rvNewsInfoList.setAdapter(financeProjectAdapter);

                        } else {
                            llNewInfo.setVisibility(View.GONE);
                        }
                    }

                    @Override
                    public void onFailure(Throwable e) {
                        super.onFailure(e);
                    }
                });
    }

    /**
     * financeFounderTeamBeans is the list owned by teamForProjectAdapter and is refilled in place
     * with at most 3 people from either the zaizhi or the lizhi list; the two Sub lists keep the
     * full results for switching between tabs.
     */
    ArrayList<InsideCompanyDataPeopleBean> financeFounderTeamBeans = new ArrayList<>();
    ArrayList<InsideCompanyDataPeopleBean> financeFounderTeamBeansSub_zaizhi = new ArrayList<>();
    ArrayList<InsideCompanyDataPeopleBean> financeFounderTeamBeansSub_lizhi = new ArrayList<>();

    /**
     * 核心团队
     */
    private void getTeamListData(String content_id) {
        // The adapter is attached before the requests, so the later callbacks only refill
        // financeFounderTeamBeans and notify.
        llTeam.setVisibility(View.VISIBLE);
        rvTeamList.setNestedScrollingEnabled(false);
        LinearLayoutManager layoutManager2 = new LinearLayoutManager(context);
        layoutManager2.setOrientation(RecyclerView.VERTICAL);
        rvTeamList.setLayoutManager(layoutManager2);
        teamForProjectAdapter = new TeamForProjectAdapter(context, financeFounderTeamBeans);
        rvTeamList.setAdapter(teamForProjectAdapter);


        // The first request passes "1". The "0" request starts only inside its onSuccess, so when
        // this call fails the lizhi list is never requested and setAuthLayout runs instead.
        RequestManager.setSchedulers(RequestManager.getInstanceRx().getServiceRx().getProjectTeamDetail(content_id, "1", 1))
                .subscribe(new BackGroundSubscriber<BangProjectTeamBean>(context) {
                    @Override
                    public void onSuccess(BangProjectTeamBean bangCapitalTeamBeanZaiZhi) {
                        super.onSuccess(bangCapitalTeamBeanZaiZhi);
                        // Called before the lifecycle check, so iv_auth_capital is hidden whenever
                        // this request succeeds.
                        setAuthLayoutShow();
                        if (context == null || !(context instanceof Activity) || ((Activity) context).isFinishing())
                            return;
                        financeFounderTeamBeansSub_zaizhi = bangCapitalTeamBeanZaiZhi.getData();

                        if (financeFounderTeamBeansSub_zaizhi == null || financeFounderTeamBeansSub_zaizhi.size() <= 0) {
                            tvLookMoreTeamList.setVisibility(View.GONE);
                            tv_team_zaizhi.setVisibility(View.GONE);
                        } else {
                            // position_current 1 is what the see-more handler sends while the
                            // zaizhi list fills the adapter.
                            position_current = 1;
                            tv_team_zaizhi.setText(mContext.getString(R.string.在职_) + bangCapitalTeamBeanZaiZhi.getTotal());
                            // The total comes from the response, not from the list size, and the
                            // see-more handler passes it on.
                            total_zaizhi = bangCapitalTeamBeanZaiZhi.getTotal();
                            tv_team_zaizhi.setVisibility(View.VISIBLE);
                            // The list is cut to 3 with subArrayList; for example, 7 people show 3
                            // plus the see-more link, and 3 people show all 3 without it.
                            if (financeFounderTeamBeansSub_zaizhi.size() > 3) {
                                tvLookMoreTeamList.setVisibility(View.VISIBLE);
                            } else {
                                tvLookMoreTeamList.setVisibility(View.GONE);
                            }

                            financeFounderTeamBeans.clear();
                            financeFounderTeamBeans.addAll(ArrayListUtils.subArrayList(financeFounderTeamBeansSub_zaizhi, 3));

                            teamForProjectAdapter.notifyDataSetChanged();

                        }
                        {//离职人员
                            // Nested so that it runs after the zaizhi list is stored, which lets
                            // it fall back to the lizhi list when zaizhi is empty.
                            RequestManager.setSchedulers(RequestManager.getInstanceRx().getServiceRx().getProjectTeamDetail(content_id, "0", 1))
                                    .subscribe(new BackGroundSubscriber<BangProjectTeamBean>(context) {
                                        @Override
                                        public void onSuccess(BangProjectTeamBean bangCapitalTeamBeanZaiZhi) {
                                            super.onSuccess(bangCapitalTeamBeanZaiZhi);
                                            financeFounderTeamBeansSub_lizhi = bangCapitalTeamBeanZaiZhi.getData();
                                            // The lizhi label is set from the response total but
                                            // shown only when the returned list is non-empty.
                                            tv_team_lizhi.setText(mContext.getString(R.string.离职_) + bangCapitalTeamBeanZaiZhi.getTotal());
                                            total_lizhi = bangCapitalTeamBeanZaiZhi.getTotal();
                                            if (financeFounderTeamBeansSub_lizhi == null || financeFounderTeamBeansSub_lizhi.size() == 0) {
                                                tv_team_lizhi.setVisibility(View.GONE);
                                            } else {
                                                tv_team_lizhi.setVisibility(View.VISIBLE);
                                            }

                                            // With no zaizhi people, the lizhi list fills the
                                            // adapter and position_current becomes 0 for the
                                            // see-more handler.
                                            if (financeFounderTeamBeansSub_zaizhi == null || financeFounderTeamBeansSub_zaizhi.size() == 0) {
                                                position_current = 0;
                                                if (financeFounderTeamBeansSub_lizhi.size() > 3) {
                                                    tvLookMoreTeamList.setVisibility(View.VISIBLE);
                                                } else {
                                                    tvLookMoreTeamList.setVisibility(View.GONE);
                                                }

                                                financeFounderTeamBeans.clear();
                                                financeFounderTeamBeans.addAll(ArrayListUtils.subArrayList(financeFounderTeamBeansSub_lizhi, 3));

                                                teamForProjectAdapter.notifyDataSetChanged();
                                            }
                                            // The team section, made visible at the start of
                                            // getTeamListData, is hidden only when both lists are
                                            // empty.
                                            if ((financeFounderTeamBeansSub_zaizhi != null && financeFounderTeamBeansSub_zaizhi.size() > 0) || ((financeFounderTeamBeansSub_lizhi != null && financeFounderTeamBeansSub_lizhi.size() > 0))) {
                                                llTeam.setVisibility(View.VISIBLE);
                                            } else {
                                                llTeam.setVisibility(View.GONE);
                                            }
                                        }

                                        @Override
                                        public void onFailure(Throwable e) {
                                            super.onFailure(e);
                                        }
                                    });
                        }
                    }

                    @Override
                    public void onFailure(Throwable e) {
                        super.onFailure(e);
                        // A failure of the first request goes to setAuthLayout, which reacts only
                        // to ApiException code 130108.
                        setAuthLayout(e);
                    }
                });
    }

    /**
     * Which list fills the adapter: 1 for zaizhi, 0 for lizhi; it is sent to
     * TeamPersonListActivity along with both totals.
     */
    int position_current = 1;
    String total_zaizhi = "";
    String total_lizhi = "";

    @OnClick(R.id.tv_team_zaizhi)
    public void tema_zaizhi() {
        // Switching tabs swaps the highlight styles of the two labels and refills the shared
        // adapter list from the stored full list; an empty stored list only hides the see-more
        // link.
        position_current = 1;
        tv_team_zaizhi.setBackgroundResource(R.drawable.shape_corner_6563f4_13);
        tv_team_zaizhi.setTextColor(getResources().getColor(R.color.color_3b39ff));

        tv_team_lizhi.setBackgroundResource(R.drawable.shape_corner_f7f8fa_13);
        tv_team_lizhi.setTextColor(getResources().getColor(R.color.color_666666));

        if (financeFounderTeamBeansSub_zaizhi != null && financeFounderTeamBeansSub_zaizhi.size() > 0) {
            if (financeFounderTeamBeansSub_zaizhi.size() > 3) {
                tvLookMoreTeamList.setVisibility(View.VISIBLE);
            } else {
                tvLookMoreTeamList.setVisibility(View.GONE);
            }

            financeFounderTeamBeans.clear();
            financeFounderTeamBeans.addAll(ArrayListUtils.subArrayList(financeFounderTeamBeansSub_zaizhi, 3));

            teamForProjectAdapter.notifyDataSetChanged();
        } else {
            tvLookMoreTeamList.setVisibility(View.GONE);
        }

    }

    @OnClick(R.id.tv_team_lizhi)
    public void team_lizhi() {
        // Mirror of tema_zaizhi for the lizhi list, setting position_current to 0.
        position_current = 0;
        tv_team_zaizhi.setBackgroundResource(R.drawable.shape_corner_f7f8fa_13);
        tv_team_zaizhi.setTextColor(getResources().getColor(R.color.color_666666));

        tv_team_lizhi.setBackgroundResource(R.drawable.shape_corner_6563f4_13);
        tv_team_lizhi.setTextColor(getResources().getColor(R.color.color_3b39ff));

        if (financeFounderTeamBeansSub_lizhi != null && financeFounderTeamBeansSub_lizhi.size() > 0) {
            if (financeFounderTeamBeansSub_lizhi.size() > 3) {
                tvLookMoreTeamList.setVisibility(View.VISIBLE);
            } else {
                tvLookMoreTeamList.setVisibility(View.GONE);
            }

            financeFounderTeamBeans.clear();
            financeFounderTeamBeans.addAll(ArrayListUtils.subArrayList(financeFounderTeamBeansSub_lizhi, 3));

            teamForProjectAdapter.notifyDataSetChanged();
        } else {
            tvLookMoreTeamList.setVisibility(View.GONE);
        }
    }

    @OnClick(R.id.tv_team_list_see_more)
    public void OnTeamListSeeMore() {
        // Passes the current tab and both totals; the totals are "" until the team requests
        // succeed.
        TeamPersonListActivity.intentTo(context, content_id, position_current, total_zaizhi, total_lizhi);
    }

    /**
     * 无权限时显示授权开通提示
     */
    public void setAuthLayout(Throwable e) {
        // Only an ApiException with code 130108 changes the layout: the capital auth panel appears
        // and both see-more links, team and valuation, are hidden. Other errors leave the page as
        // it is.
        if (e instanceof ApiException) {
            if (((ApiException) e).getCode() == 130108) {
                iv_auth_capital.setVisibility(View.VISIBLE);
                tvLookMoreTeamList.setVisibility(View.GONE);
                tv_more_dujiaoshou.setVisibility(View.GONE);
            }
        }
    }

    public void setAuthLayoutShow() {
        // Called from a successful first team request to hide the panel again.
        iv_auth_capital.setVisibility(View.GONE);
    }

    @BindView(R.id.iv_btn_renling)
    ImageView ivBtnRenling;

    public void setRenLing() {
        // Needs a loaded project with a guid and a logged-in user, opening LoginActivity
        // otherwise. An already claimed project, with claimed_by non-empty and not "0", shows the
        // claim dialog at once; otherwise the user profile is refreshed first.
        if (projectDetailBean == null || TextUtils.isEmpty(projectDetailBean.getGuid()))
            return;
        if ((userBean = InstanceBean.getInstanceBean().getUserBean()) == null) {
            LoginActivity.intentTo(mContext);
            return;
        }
        if (!TextUtil.isEmpty(projectDetailBean.getClaimed_by()) && !projectDetailBean.getClaimed_by().equals("0")) {
            showExchangeDialog(BackRequestUtils.getProjectClaimEmail(mContext));
        } else {
            RequestManager.setSchedulers(RequestManager.getInstanceRx().getServiceRx().getDetail())
                    .subscribe(new ProgressSubscriber<ApiUserResultMenberBean>(context) {
                        @Override
                        public void onSuccess(ApiUserResultMenberBean obj) {
                            super.onSuccess(obj);
                            // The profile is saved with updateUserMsg before the role checks, so
                            // UserDb.isFounder reads the refreshed data.
                            UserDb.updateUserMsg(obj);
                            // When renzheng_source is "1", any user may go on to the claim screen;
                            // otherwise only founders may, and others get hasAuthDialog type 6.
                            // claimed_by is checked again on both paths before
                            // ClaimProjectActivity opens.
                            if (InstanceBean.getInstanceBean().getRenzheng_source().equals("1")) {
                                if (!TextUtil.isEmpty(projectDetailBean.getClaimed_by()) && !projectDetailBean.getClaimed_by().equals("0")) {
                                    showExchangeDialog(BackRequestUtils.getProjectClaimEmail(mContext));
                                } else {
                                    ClaimProjectActivity.intentTo(mContext, projectDetailBean, isAuditFounder);
                                }

                            } else {
                                if (UserDb.isFounder()) {
                                    if (!TextUtil.isEmpty(projectDetailBean.getClaimed_by()) && !projectDetailBean.getClaimed_by().equals("0")) {
                                        showExchangeDialog(BackRequestUtils.getProjectClaimEmail(mContext));
                                    } else {
                                        ClaimProjectActivity.intentTo(mContext, projectDetailBean, isAuditFounder);
                                    }
                                } else {
                                    FocusDialog.hasAuthDialog(mContext, 6);
                                }
                            }
                        }

                        @Override
                        public void onError(Throwable e) {
                            super.onError(e);
                        }

                    });
        }

    }


    /**
     * 项目已被认领时的弹出框
     */
    public void showExchangeDialog(String email) {
        // The dialog ignores touches outside it but can be dismissed with back.
        mDialog = new ProjectClaimDialog(mContext, email);
        mDialog.setCanceledOnTouchOutside(false);
        mDialog.setCancelable(true);
        mDialog.show();
    }

    /**
     * 点击事件
     */
    @OnClick({R.id.tv_bottom_attention, R.id.iv_auth_capital, R.id.tv_company_web, R.id.iv_auth_value_bestla, R.id.iv_tishi, R.id.tv_bottom_look_bp, R.id.tv_bottom_look_mobile, R.id.ll_renling, R.id.tv_duibi_company, R.id.tv_kaitong_year_vip, R.id.rl_show_all_tags2, R.id.tv_look_industry_more, R.id.rl_zhankai_industry, R.id.tv_look_compete_more, R.id.tv_look_more_news, R.id.tv_show_all_tags})
    public void click(final View v) {
        // One handler for all the listed views, dispatched by id; the early returns in some cases
        // end the handler just as break would.
        switch (v.getId()) {
            case R.id.tv_bottom_attention:
                // Follows the company behind the project; it needs company_data with a guid,
                // otherwise the tap does nothing.
                if (projectDetailBean != null && projectDetailBean.getCompany_data() != null && !TextUtils.isEmpty(projectDetailBean.getCompany_data().getGuid())) {
                    FocusDialog.foucusProject(mContext, null, projectDetailBean.getCompany_data().getGuid(), "1");
                }
                break;
            case R.id.iv_tishi:
                MyToastUtils.show(mContext.getString(R.string.睿兽标签仅仅作为睿兽分析对项目的企业画像划分_不支持点击跳转筛选));
                break;
            case R.id.tv_duibi_company://对比项目
                // The request runs only after checkLoginAndJump passes; a successful
                // projectComparison call opens the comparison screen seeded with this project's
                // logo, name, slogan, id and guid, while code 130108 shows hasAuthDialog type 4.
                if (LoginUtils.checkLoginAndJump(mContext)) {
                    RequestManager.setSchedulers(RequestManager.getInstanceRx().getServiceRx().projectComparison(content_id)).subscribe(new BackGroundSubscriber<Object>(context) {
                        @Override
                        public void onSuccess(Object o) {
                            super.onSuccess(o);
                            ProjectDataItemBean projectDataItemBean = new ProjectDataItemBean();
                            projectDataItemBean.setLogo_full_path(projectDetailBean.getLogo_full_path());
                            projectDataItemBean.setName(projectDetailBean.getName());
                            projectDataItemBean.setSlogan(projectDetailBean.getSlogan());
                            projectDataItemBean.setUnique_id(content_id);
                            projectDataItemBean.setGuid(projectDetailBean.getGuid());
                            ProjectDuiBiListActivity.intentTo(mContext, projectDataItemBean);
                        }

                        @Override
                        public void onFailure(Throwable e) {
                            super.onFailure(e);
                            if (e instanceof ApiException) {
                                if (((ApiException) e).getCode() == 130108) {
                                    FocusDialog.hasAuthDialog(context, 4);
                                }
                            }
                        }
                    });
                }
                break;
            case R.id.iv_auth_capital:
            // Both auth panels open the UrlUtils.web_vip page for logged-in users;
            // tv_kaitong_year_vip adds ?vipYear=1 to the same page.
            case R.id.iv_auth_value_bestla:
                if (LoginUtils.checkLoginAndJump(mContext)) {
                    AdsWebviewActivity.intentToDefault(mContext, UrlUtils.web_vip);
                }
                break;
            case R.id.tv_kaitong_year_vip:
                if (LoginUtils.checkLoginAndJump(mContext)) {
                    AdsWebviewActivity.intentToDefault(mContext, UrlUtils.web_vip + "?vipYear=1");
                }
                break;
            case R.id.tv_bottom_look_bp://查看BP
                // The BP flow needs a loaded project with a guid and a logged-in user, and then
                // calls sendPlan with isShowEmail true.
                if (projectDetailBean == null || TextUtils.isEmpty(projectDetailBean.getGuid()))
                    return;
                if ((userBean = InstanceBean.getInstanceBean().getUserBean()) == null) {
                    LoginActivity.intentTo(mContext);
                    return;
                }
                sendPlan(true);
                break;
            case R.id.tv_bottom_look_mobile:
                if (projectDetailBean == null || TextUtils.isEmpty(projectDetailBean.getGuid()))
                    return;
                if ((userBean = InstanceBean.getInstanceBean().getUserBean()) == null) {
                    LoginActivity.intentTo(mContext);
                    return;
                }
                if (projectDetailBean == null)
                    return;
                // Refreshes the profile, then lets investors or users whose service_org_status is
                // "1" request the contact; everyone else gets showAuthenticationDialog.
                RequestManager.setSchedulers(RequestManager.getInstanceRx().getServiceRx().getDetail())
                        .subscribe(new ProgressSubscriber<ApiUserResultMenberBean>(context) {
                            @Override
                            public void onSuccess(ApiUserResultMenberBean obj) {
                                super.onSuccess(obj);
                                UserDb.updateUserMsg(obj);
                                // flagOrgAuth reads the userBean fetched before this refresh, not
                                // the refreshed profile.
                                boolean flagOrgAuth = userBean != null && !TextUtil.isEmpty(userBean.getService_org_status()) && userBean.getService_org_status().equals("1");
                                if (UserDb.isInvestor() || flagOrgAuth) {
                                    RequestManager.setSchedulers(RequestManager.getInstanceRx().getServiceRx().projectCompanyGetContact(content_id))
                                            .subscribe(new ProgressSubscriberBackGround<ContactBean>(context) {
                                                @Override
                                                public void onSuccess(ContactBean bean) {
                                                    super.onSuccess(bean);
                                                    // Success shows a confirm dialog built from two
                                                    // string resources; confirming opens a promotional
                                                    // web page and dismissing does nothing.
                                                    DialogDoPurposeButton builder = new DialogDoPurposeButton(mContext, mContext.getString(R.string.您已成功发起申请_委托结果会出现在我的委托) + mContext.getString(R.string.中_请耐心等待工作人员处理), new DialogDoPurposeButton.IConfirmListener() {
                                                        @Override
                                                        public void myConfirm() {
                                                            AdsWebviewActivity.intentToDefault(mContext, "https://promo.example/special/index/init?special_id=2080");
                                                        }

                                                        @Override
                                                        public void myDis() {

                                                        }
                                                    });
                                                    builder.setCanceledOnTouchOutside(false);
                                                    builder.setCancelable(true);
                                                    builder.show();
                                                }

                                                @Override
                                                public void onError(Throwable e) {
                                                    super.onError(e);
                                                    // Error codes are handled as follows: 100100 goes to
                                                    // showAuthenticationDialog, 20210609 gets a confirm
                                                    // dialog with the exception's message that opens the
                                                    // same page, and 130108 gets hasAuthDialog type 4.
                                                    // Other errors get only the base handling.
                                                    if (e instanceof ApiException) {
                                                        ApiException s = (ApiException) e;
                                                        if (s.getCode() == 100100) {
                                                            showAuthenticationDialog(1);
                                                            return;
                                                        } else if (s.getCode() == 20210609) {
                                                            DialogDoPurposeButton builder = new DialogDoPurposeButton(mContext, s.getMessage(), new DialogDoPurposeButton.IConfirmListener() {
                                                                @Override
                                                                public void myConfirm() {
                                                                    AdsWebviewActivity.intentToDefault(mContext, "https://promo.example/special/index/init?special_id=2080");
                                                                }

                                                                @Override
                                                                public void myDis() {
                                                                }
                                                            });
                                                            builder.setCanceledOnTouchOutside(false);
                                                            builder.setCancelable(true);
                                                            builder.show();
                                                        } else if (s.getCode() == 130108) {
                                                            FocusDialog.hasAuthDialog(mContext, 4);
                                                            return;
                                                        }
                                                    }
                                                }
                                            });
                                } else {
                                    showAuthenticationDialog(1);
                                }
                            }

                            @Override
                            public void onError(Throwable e) {
                                super.onError(e);
                            }

                        });
                break;
            case R.id.ll_renling:
                setRenLing();
                break;
            case R.id.tv_company_web:
                String htmlString = tvCompanyWeb.getText().toString();
                if (TextUtils.isEmpty(htmlString)) return;
                String web = htmlString;
                if (web.startsWith("www")) {
                    web = "http://" + web;
                }
                AdsWebviewActivity.intentToDefault(mContext, web);
                break;
            case R.id.tv_look_compete_more:
                // Passes the whole projectDetailBean, whose similar-project list was filled by
                // getCompeteListData.
                SimilarForProjectListActivity.intentTo(mContext, projectDetailBean);
                break;
            case R.id.tv_look_industry_more:
                // tv_look_industry_more collapses the industry list to 235dp and shows the
                // rl_zhankai_industry toggle; that toggle restores wrap_content and shows
                // tv_look_industry_more again.
                setHeightTo235dp_industry();
                rl_zhankai_industry.setVisibility(View.VISIBLE);
                tv_look_industry_more.setVisibility(View.GONE);
                break;
            case R.id.rl_zhankai_industry:
                setHeightToWrapContent_industry();
                rl_zhankai_industry.setVisibility(View.GONE);
                tv_look_industry_more.setVisibility(View.VISIBLE);
                break;
            case R.id.tv_look_more_news:
                // Passes the news list saved by getNewsListData, which stays unset until that
                // request succeeds with items.
                NewsForProjectListActivity.intentTo(mContext, projectDetailBean.getNews_data(), content_id);
                break;
            case R.id.rl_show_all_tags2:
                // Same pair for the tag area: rl_show_all_tags2 collapses it to 235dp and shows
                // rl_zhankai, and tv_show_all_tags expands it to wrap_content and shows
                // rl_show_all_tags2.
                setHeightTo235dp();
                rl_show_all_tags2.setVisibility(View.GONE);
                rl_zhankai.setVisibility(View.VISIBLE);
                break;
            case R.id.tv_show_all_tags:
                setHeightToWrapContent();
                rl_show_all_tags2.setVisibility(View.VISIBLE);
                rl_zhankai.setVisibility(View.GONE);
                break;
        }
    }

    /**
     * 授权开通弹出框
     */
    public void showAuthenticationDialog(int type) {

        // Shows hasAuthDialog type 7 only when the user is logged in; otherwise checkLoginAndJump
        // handles the login step.
        if (LoginUtils.checkLoginAndJump(mContext)) {
            FocusDialog.hasAuthDialog(mContext, 7);
        }
    }

    private void sendPlan(final boolean isShowEmail) {
        // Refreshes the profile, then lets only investors request the BP link. A non-empty URL
        // opens FinanceLookPdfActivity with the guid and isShowEmail, an empty one shows the
        // R.string.BP为空 toast, and non-investors get showAuthenticationDialog.
        if ((userBean = InstanceBean.getInstanceBean().getUserBean()) == null) {
            LoginActivity.intentTo(mContext);
            return;
        }
        RequestManager.setSchedulers(RequestManager.getInstanceRx().getServiceRx().getDetail())
                .subscribe(new ProgressSubscriber<ApiUserResultMenberBean>(context) {
                    @Override
                    public void onSuccess(ApiUserResultMenberBean obj) {
                        super.onSuccess(obj);
                        UserDb.updateUserMsg(obj);
                        if (UserDb.isInvestor()) {
                            RequestManager.setSchedulers(RequestManager.getInstanceRx().getServiceRx().projectCompanyViewbp(content_id))
                                    .subscribe(new ProgressSubscriber<ViewBpBean>(context) {
                                        @Override
                                        public void onSuccess(ViewBpBean bean) {
                                            super.onSuccess(bean);
                                            if (!TextUtil.isEmpty(bean.getUrl()))
                                                FinanceLookPdfActivity.intentTo(mContext, bean.getUrl(), projectDetailBean.getGuid(), isShowEmail);
                                            else
                                                MyToastUtils.show(mContext.getString(R.string.BP为空));
                                        }

                                        @Override
                                        public void onError(Throwable e) {
                                            super.onError(e);
                                        }
                                    });
                        } else {
                            showAuthenticationDialog(1);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                    }

                });
    }

    public String getShareTitle() {
        // The share getters return "" until the detail has loaded; after that they return the
        // name, getInfo() and the logo path as they are.
        if (projectDetailBean != null) {
            return projectDetailBean.getName();
        }
        return "";
    }

    public String getShareDes() {
        if (projectDetailBean != null) {
            return projectDetailBean.getInfo();
        }
        return "";
    }

    public String getShareImage() {
        if (projectDetailBean != null) {
            return projectDetailBean.getLogo_full_path();
        }
        return "";
    }

    public BangProjectDetailBean getProjectDetailBean() {
        // Null until requestData succeeds.
        return projectDetailBean;
    }

    private void setHeightTo235dp() {
        // The cast requires rl_qiyehuaxiang to sit directly in a LinearLayout.
        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) rl_qiyehuaxiang.getLayoutParams();//取控件当前的布局参数

        float density = rl_qiyehuaxiang.getContext().getResources().getDisplayMetrics().density;
        float f = 235;//高度为235dp
        // Converts 235dp to pixels with rounding, px = (int)(235 × density + 0.5); for example,
        // density 2.0 gives 470 and density 3.0 gives 705.
        int px = (int) (f * density + 0.5f);
        layoutParams.height = px;

        rl_qiyehuaxiang.setLayoutParams(layoutParams); //使设置好的布局参数应用到控件
    }

    private void setHeightToWrapContent() {
        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) rl_qiyehuaxiang.getLayoutParams();//取控件当前的布局参数
        // Restores wrap_content; setLayoutParams below is what makes the new height take effect.
        layoutParams.height = LinearLayout.LayoutParams.WRAP_CONTENT;
        rl_qiyehuaxiang.setLayoutParams(layoutParams); //使设置好的布局参数应用到控件
    }

    private void setHeightTo235dp_industry() {
        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) rl_industry.getLayoutParams();//取控件当前的布局参数

        float density = rl_industry.getContext().getResources().getDisplayMetrics().density;
        float f = 235;//高度为235dp
        // Same conversion for rl_industry; for example, density 2.75 gives (int)(646.25 + 0.5) =
        // 646.
        int px = (int) (f * density + 0.5f);
        layoutParams.height = px;

        rl_industry.setLayoutParams(layoutParams); //使设置好的布局参数应用到控件
    }

    private void setHeightToWrapContent_industry() {
        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) rl_industry.getLayoutParams();//取控件当前的布局参数
        // wrap_content for rl_industry, used when the industry list is expanded.
        layoutParams.height = LinearLayout.LayoutParams.WRAP_CONTENT;
        rl_industry.setLayoutParams(layoutParams); //使设置好的布局参数应用到控件
    }

}
