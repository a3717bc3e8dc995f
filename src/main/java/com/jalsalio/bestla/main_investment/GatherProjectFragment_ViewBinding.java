/*
 * Connects a GatherProjectFragment to the views of its inflated layout, and later disconnects it.
 * The constructor looks up each required view under the given root and stores it into the matching
 * fragment field. It also attaches debounced click listeners that forward taps to the fragment's
 * handler methods. The binding keeps two pieces of state, the fragment and every view that got a
 * listener, and unbind uses both to reverse the work. The constructor must run once the layout
 * exists. Unbind may then run only once, because a second call throws.
 */
package com.jalsalio.bestla.main_investment;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jalsalio.bestla.R;
import com.jalsalio.bestla.pagerslidingtabstrip.PagerSlidingTabStrip2;
import com.jalsalio.bestla.utils.CalculateHeightScrollView;
import com.jalsalio.bestla.utils.flow.LineFlowTagLayout;
import com.jalsalio.bestla.utils.flowlayout.FlowLayout;
import com.jalsalio.bestla.weight.AutoResizeLinearLayout;
import com.jalsalio.bestla.weight.FolderTextView;
import com.jalsalio.bestla.weight.GradientTextView;
import com.jalsalio.bestla.weight.MyWebView;

/**
 * Implements the ButterKnife Unbinder contract, so the owner can hold this object only as an
 * Unbinder and call unbind when the views should be released.
 */
public class GatherProjectFragment_ViewBinding implements Unbinder {
    /**
     * The fragment whose fields get filled. The constructor sets it and unbind clears it first,
     * and unbind treats a null value here as proof that it already ran.
     */
    private GatherProjectFragment target;

    /**
     * Each of these fields keeps one view that was given a click listener in the constructor, so
     * that unbind can detach exactly those listeners. The constructor assigns all 21 and unbind
     * reads all 21. Adding a click binding therefore means adding a field here, an assignment in
     * the constructor and a cleanup pair in unbind.
     */
    private View view7f090b2d;
    private View view7f090dc8;
    private View view7f090901;
    private View view7f090cb4;
    private View view7f090cb0;
    private View view7f090cae;
    private View view7f090cba;
    private View view7f090dfa;
    private View view7f090dfc;
    private View view7f090dfb;
    private View view7f090452;
    private View view7f0908df;
    private View view7f090e75;
    private View view7f090add;
    private View view7f09053b;
    private View view7f0906f1;
    private View view7f090bca;
    private View view7f090ade;
    private View view7f090adf;
    private View view7f090c9f;
    private View view7f09045a;

    /**
     * Every lookup searches under source, which must already contain each id used here. A missing
     * id or a view of the wrong class makes the lookup throw, so binding fails at once instead of
     * leaving a field null. Any fields assigned before the throw stay assigned.
     */
    public GatherProjectFragment_ViewBinding(final GatherProjectFragment target, View source) {
        // Stored before any lookup so that unbind can reach the fragment later. The listeners
        // below do not use this field; they capture the constructor parameter directly.
        this.target = target;

        // findRequiredViewAsType finds the view and casts it in one step. The quoted string is
        // only used in the exception message: for example, a layout without indicator_shagnzheng
        // fails with text naming field 'indicator_shagnzheng'.
        target.indicator_shagnzheng = Utils.findRequiredViewAsType(source, R.id.indicator_shagnzheng, "field 'indicator_shagnzheng'", PagerSlidingTabStrip2.class);
        target.tv_jianjie_content = Utils.findRequiredViewAsType(source, R.id.tv_jianjie_content, "field 'tv_jianjie_content'", FolderTextView.class);
        target.ll_service_all = Utils.findRequiredViewAsType(source, R.id.ll_service_all, "field 'll_service_all'", LinearLayout.class);
        target.ll_service = Utils.findRequiredViewAsType(source, R.id.ll_service, "field 'll_service'", LinearLayout.class);
        // Seven of the text sections in this block are cast to MyWebView rather than TextView. The
        // views at those ids must be MyWebView instances or subclasses, or the cast throws while
        // binding.
        target.tv_service = Utils.findRequiredViewAsType(source, R.id.tv_service, "field 'tv_service'", MyWebView.class);
        target.ll_business_model = Utils.findRequiredViewAsType(source, R.id.ll_business_model, "field 'll_business_model'", LinearLayout.class);
        target.ll_industrial_chain_position = Utils.findRequiredViewAsType(source, R.id.ll_industrial_chain_position, "field 'll_industrial_chain_position'", LinearLayout.class);
        target.tv_business_model = Utils.findRequiredViewAsType(source, R.id.tv_business_model, "field 'tv_business_model'", MyWebView.class);
        target.tv_industrial_chain_position = Utils.findRequiredViewAsType(source, R.id.tv_industrial_chain_position, "field 'tv_industrial_chain_position'", MyWebView.class);
        target.ll_audience = Utils.findRequiredViewAsType(source, R.id.ll_audience, "field 'll_audience'", LinearLayout.class);
        target.tv_audience = Utils.findRequiredViewAsType(source, R.id.tv_audience, "field 'tv_audience'", MyWebView.class);
        target.ll_advantage = Utils.findRequiredViewAsType(source, R.id.ll_advantage, "field 'll_advantage'", LinearLayout.class);
        target.tv_advantage = Utils.findRequiredViewAsType(source, R.id.tv_advantage, "field 'tv_advantage'", MyWebView.class);
        target.ll_case = Utils.findRequiredViewAsType(source, R.id.ll_case, "field 'll_case'", LinearLayout.class);
        target.tv_case = Utils.findRequiredViewAsType(source, R.id.tv_case, "field 'tv_case'", MyWebView.class);
        target.ll_operate = Utils.findRequiredViewAsType(source, R.id.ll_operate, "field 'll_operate'", LinearLayout.class);
        target.tv_operate = Utils.findRequiredViewAsType(source, R.id.tv_operate, "field 'tv_operate'", MyWebView.class);
        target.ll_company_address = Utils.findRequiredViewAsType(source, R.id.ll_company_address, "field 'll_company_address'", LinearLayout.class);
        target.rv_company_address_list = Utils.findRequiredViewAsType(source, R.id.rv_company_address_list, "field 'rv_company_address_list'", RecyclerView.class);
        // The class given in each call decides the cast, not the field's name. The layout must use
        // CalculateHeightScrollView, or a subclass of it, at this id.
        target.cs_project = Utils.findRequiredViewAsType(source, R.id.cs_project, "field 'cs_project'", CalculateHeightScrollView.class);
        target.tvStage = Utils.findRequiredViewAsType(source, R.id.tv_stage, "field 'tvStage'", TextView.class);
        target.tv_stage_amount = Utils.findRequiredViewAsType(source, R.id.tv_stage_amount, "field 'tv_stage_amount'", TextView.class);
        target.tvIndustry = Utils.findRequiredViewAsType(source, R.id.tv_industry, "field 'tvIndustry'", TextView.class);
        target.tvAddress = Utils.findRequiredViewAsType(source, R.id.tv_address, "field 'tvAddress'", TextView.class);
        // A view that needs both a field and a click listener takes two steps. findRequiredView
        // returns a plain View, then castView checks its type for the field, and the uncast
        // reference is kept for the listener and for unbind. The message names both the field and
        // the method, so a failure points at whichever binding broke.
        View view = Utils.findRequiredView(source, R.id.tv_company_web, "field 'tvCompanyWeb' and method 'click'");
        target.tvCompanyWeb = Utils.castView(view, R.id.tv_company_web, "field 'tvCompanyWeb'", TextView.class);
        // Kept so that unbind can remove this listener later. The local variable view is reused by
        // every later binding and cannot serve that purpose.
        view7f090b2d = view;
        // DebouncingOnClickListener filters clicks that arrive in quick succession before doClick
        // runs, so rapid repeated taps do not each reach the fragment.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // Passes on the clicked view. That argument is the only way the fragment's single
                // click method can tell this view apart from the fifteen others routed to it.
                target.click(p0);
            }
        });
        // A plain lookup with no listener follows, so nothing about llCompanyWeb needs undoing in
        // unbind beyond nulling the fragment field.
        target.llCompanyWeb = Utils.findRequiredViewAsType(source, R.id.ll_company_web, "field 'llCompanyWeb'", LinearLayout.class);
        target.ll_tag = Utils.findRequiredViewAsType(source, R.id.ll_tag, "field 'll_tag'", LinearLayout.class);
        target.zsz_good_category2 = Utils.findRequiredViewAsType(source, R.id.zsz_good_category2, "field 'zsz_good_category2'", LineFlowTagLayout.class);
        // Same field-plus-click pattern as the company web view. Both end in target.click and
        // differ only in the view they pass.
        view = Utils.findRequiredView(source, R.id.tv_show_all_tags, "field 'mTvShowAllTags' and method 'click'");
        target.mTvShowAllTags = Utils.castView(view, R.id.tv_show_all_tags, "field 'mTvShowAllTags'", TextView.class);
        view7f090dc8 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.click(p0);
            }
        });
        // The funding fields come as a container and a TextView. Both are plain lookups, so a
        // layout change at these ids only needs the cast classes to stay compatible.
        target.llFundingRequired = Utils.findRequiredViewAsType(source, R.id.ll_funding_required, "field 'llFundingRequired'", LinearLayout.class);
        target.tvFundingRequired = Utils.findRequiredViewAsType(source, R.id.tv_funding_required, "field 'tvFundingRequired'", TextView.class);
        target.ll_industry_sector_data = Utils.findRequiredViewAsType(source, R.id.ll_industry_sector_data, "field 'll_industry_sector_data'", LinearLayout.class);
        // The three filter_ sector views are cast to FlowLayout, and each is bound next to an ll_
        // LinearLayout of matching name. Changing any of the six classes in the layout means
        // changing the class named here too.
        target.filter_industry_sector_data = Utils.findRequiredViewAsType(source, R.id.filter_industry_sector_data, "field 'filter_industry_sector_data'", FlowLayout.class);
        target.filter_industry_sw_sector_data = Utils.findRequiredViewAsType(source, R.id.filter_industry_sw_sector_data, "field 'filter_industry_sw_sector_data'", FlowLayout.class);
        target.ll_industry_sw_sector_data = Utils.findRequiredViewAsType(source, R.id.ll_industry_sw_sector_data, "field 'll_industry_sw_sector_data'", LinearLayout.class);
        target.filter_industry_chain_sector_data = Utils.findRequiredViewAsType(source, R.id.filter_industry_chain_sector_data, "field 'filter_industry_chain_sector_data'", FlowLayout.class);
        target.ll_industry_chain_sector_data = Utils.findRequiredViewAsType(source, R.id.ll_industry_chain_sector_data, "field 'll_industry_chain_sector_data'", LinearLayout.class);
        target.tvProjectName = Utils.findRequiredViewAsType(source, R.id.tv_project_name, "field 'tvProjectName'", TextView.class);
        // ivFinanceLabelBp and iv_status_name are cast to TextView, whatever their prefix
        // suggests. Code in the fragment can only use them through the TextView type given here.
        target.ivFinanceLabelBp = Utils.findRequiredViewAsType(source, R.id.iv_finance_label_bp, "field 'ivFinanceLabelBp'", TextView.class);
        target.iv_status_name = Utils.findRequiredViewAsType(source, R.id.iv_status_name, "field 'iv_status_name'", TextView.class);
        target.tvProjectLongName = Utils.findRequiredViewAsType(source, R.id.tv_project_long_name, "field 'tvProjectLongName'", TextView.class);
        target.ivBtnRenling = Utils.findRequiredViewAsType(source, R.id.iv_btn_renling, "field 'ivBtnRenling'", ImageView.class);
        target.ivProjectBg = Utils.findRequiredViewAsType(source, R.id.iv_project_bg, "field 'ivProjectBg'", ImageView.class);
        target.tvProjectBg = Utils.findRequiredViewAsType(source, R.id.tv_project_bg, "field 'tvProjectBg'", TextView.class);
        // ll_auth_value_1 is cast to RelativeLayout while ll_auth_value_2 is cast to
        // AutoResizeLinearLayout. Changing the layout class of either one makes its cast throw at
        // bind time.
        target.ll_auth_value_1 = Utils.findRequiredViewAsType(source, R.id.ll_auth_value_1, "field 'll_auth_value_1'", RelativeLayout.class);
        target.ll_auth_value_2 = Utils.findRequiredViewAsType(source, R.id.ll_auth_value_2, "field 'll_auth_value_2'", AutoResizeLinearLayout.class);
        target.gtv_title = Utils.findRequiredViewAsType(source, R.id.gtv_title, "field 'gtv_title'", GradientTextView.class);
        target.tv_thishi_content2 = Utils.findRequiredViewAsType(source, R.id.tv_thishi_content2, "field 'tv_thishi_content2'", TextView.class);
        target.tv_thishi_content = Utils.findRequiredViewAsType(source, R.id.tv_thishi_content, "field 'tv_thishi_content'", TextView.class);
        target.tv_weixing_save = Utils.findRequiredViewAsType(source, R.id.tv_weixing_save, "field 'tv_weixing_save'", TextView.class);
        target.tv_thishi_queren = Utils.findRequiredViewAsType(source, R.id.tv_thishi_queren, "field 'tv_thishi_queren'", TextView.class);
        target.iv_prime_code = Utils.findRequiredViewAsType(source, R.id.iv_prime_code, "field 'iv_prime_code'", ImageView.class);
        target.ll_dujiaoshou = Utils.findRequiredViewAsType(source, R.id.ll_dujiaoshou, "field 'll_dujiaoshou'", LinearLayout.class);
        target.tv_more_dujiaoshou = Utils.findRequiredViewAsType(source, R.id.tv_more_dujiaoshou, "field 'tv_more_dujiaoshou'", TextView.class);
        // The field rv_value_list is filled from the id rv_dujiaoshou_list. Renaming one of them
        // does not rename the other, and searching the layout for rv_value_list finds nothing.
        target.rv_value_list = Utils.findRequiredViewAsType(source, R.id.rv_dujiaoshou_list, "field 'rv_value_list'", RecyclerView.class);
        target.ll_industry = Utils.findRequiredViewAsType(source, R.id.ll_industry, "field 'll_industry'", LinearLayout.class);
        target.rv_industry = Utils.findRequiredViewAsType(source, R.id.rv_industry, "field 'rv_industry'", RecyclerView.class);
        // rl_zhankai_industry is cast to RelativeLayout and also routed to click, so the fragment
        // gets it both as a field and as a click argument.
        view = Utils.findRequiredView(source, R.id.rl_zhankai_industry, "field 'rl_zhankai_industry' and method 'click'");
        target.rl_zhankai_industry = Utils.castView(view, R.id.rl_zhankai_industry, "field 'rl_zhankai_industry'", RelativeLayout.class);
        view7f090901 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.click(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_look_industry_more, "field 'tv_look_industry_more' and method 'click'");
        // tv_look_industry_more is cast to RelativeLayout, so the view at that id must be a
        // RelativeLayout or a subclass despite its tv_ prefix.
        target.tv_look_industry_more = Utils.castView(view, R.id.tv_look_industry_more, "field 'tv_look_industry_more'", RelativeLayout.class);
        view7f090cb4 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.click(p0);
            }
        });
        // The compete list binds its RecyclerView first and its more link second. The order does
        // not matter to the lookups, since each one searches source on its own.
        target.rvCompeteList = Utils.findRequiredViewAsType(source, R.id.rv_compete_list, "field 'rvCompeteList'", RecyclerView.class);
        view = Utils.findRequiredView(source, R.id.tv_look_compete_more, "field 'tvLookCompeteMore' and method 'click'");
        target.tvLookCompeteMore = Utils.castView(view, R.id.tv_look_compete_more, "field 'tvLookCompeteMore'", TextView.class);
        view7f090cb0 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.click(p0);
            }
        });
        target.llCompete = Utils.findRequiredViewAsType(source, R.id.ll_compete, "field 'llCompete'", LinearLayout.class);
        target.rv_benchmark_list = Utils.findRequiredViewAsType(source, R.id.rv_benchmark_list, "field 'rv_benchmark_list'", RecyclerView.class);
        // This binding calls a method that takes no argument, rather than click. The handler gets
        // no view and relies on having a listener of its own; the method name is spelled exactly
        // as the fragment declares it.
        view = Utils.findRequiredView(source, R.id.tv_look_benchmark_more, "field 'tv_look_benchmark_more' and method 'tv_tv_look_benchmark_more'");
        target.tv_look_benchmark_more = Utils.castView(view, R.id.tv_look_benchmark_more, "field 'tv_look_benchmark_more'", TextView.class);
        view7f090cae = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.tv_tv_look_benchmark_more();
            }
        });
        // ll_benchmark and the news views below are plain lookups, with the news more link again
        // going through click.
        target.ll_benchmark = Utils.findRequiredViewAsType(source, R.id.ll_benchmark, "field 'll_benchmark'", LinearLayout.class);
        target.rvNewsInfoList = Utils.findRequiredViewAsType(source, R.id.rv_news_info_list, "field 'rvNewsInfoList'", RecyclerView.class);
        view = Utils.findRequiredView(source, R.id.tv_look_more_news, "field 'tvLookMoreNews' and method 'click'");
        target.tvLookMoreNews = Utils.castView(view, R.id.tv_look_more_news, "field 'tvLookMoreNews'", TextView.class);
        view7f090cba = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.click(p0);
            }
        });
        target.llNewInfo = Utils.findRequiredViewAsType(source, R.id.ll_new_info, "field 'llNewInfo'", LinearLayout.class);
        target.rvTeamList = Utils.findRequiredViewAsType(source, R.id.rv_team_list, "field 'rvTeamList'", RecyclerView.class);
        target.llTeam = Utils.findRequiredViewAsType(source, R.id.ll_team, "field 'llTeam'", LinearLayout.class);
        // The team section's see-more, tv_team_zaizhi and tv_team_lizhi views each call their own
        // no-argument method on the fragment. None of these three ever reaches click.
        view = Utils.findRequiredView(source, R.id.tv_team_list_see_more, "field 'tvLookMoreTeamList' and method 'OnTeamListSeeMore'");
        target.tvLookMoreTeamList = Utils.castView(view, R.id.tv_team_list_see_more, "field 'tvLookMoreTeamList'", TextView.class);
        view7f090dfa = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.OnTeamListSeeMore();
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_team_zaizhi, "field 'tv_team_zaizhi' and method 'tema_zaizhi'");
        target.tv_team_zaizhi = Utils.castView(view, R.id.tv_team_zaizhi, "field 'tv_team_zaizhi'", TextView.class);
        view7f090dfc = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.tema_zaizhi();
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_team_lizhi, "field 'tv_team_lizhi' and method 'team_lizhi'");
        target.tv_team_lizhi = Utils.castView(view, R.id.tv_team_lizhi, "field 'tv_team_lizhi'", TextView.class);
        view7f090dfb = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.team_lizhi();
            }
        });
        // iv_auth_capital is cast to AutoResizeLinearLayout and is also a click target routed
        // through click.
        view = Utils.findRequiredView(source, R.id.iv_auth_capital, "field 'iv_auth_capital' and method 'click'");
        target.iv_auth_capital = Utils.castView(view, R.id.iv_auth_capital, "field 'iv_auth_capital'", AutoResizeLinearLayout.class);
        view7f090452 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.click(p0);
            }
        });
        // iv_auth_value shares the AutoResizeLinearLayout class with iv_auth_capital but gets no
        // listener. Taps on it reach the fragment only if some other code sets a listener.
        target.iv_auth_value = Utils.findRequiredViewAsType(source, R.id.iv_auth_value, "field 'iv_auth_value'", AutoResizeLinearLayout.class);
        target.rl_qiyehuaxiang = Utils.findRequiredViewAsType(source, R.id.rl_qiyehuaxiang, "field 'rl_qiyehuaxiang'", RelativeLayout.class);
        target.rl_industry = Utils.findRequiredViewAsType(source, R.id.rl_industry, "field 'rl_industry'", RelativeLayout.class);
        view = Utils.findRequiredView(source, R.id.rl_show_all_tags2, "field 'rl_show_all_tags2' and method 'click'");
        target.rl_show_all_tags2 = Utils.castView(view, R.id.rl_show_all_tags2, "field 'rl_show_all_tags2'", RelativeLayout.class);
        view7f0908df = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.click(p0);
            }
        });
        target.rl_zhankai = Utils.findRequiredViewAsType(source, R.id.rl_zhankai, "field 'rl_zhankai'", RelativeLayout.class);
        // The remaining nine views get listeners only, and this binding assigns no fragment field
        // for them. Their descriptions therefore mention only the method, and the field kept here
        // is the only reference this class holds for unbind.
        view = Utils.findRequiredView(source, R.id.tv_valuation, "method 'team_tv_valuation'");
        view7f090e75 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // team_tv_valuation is the fifth and last no-argument handler. All eight listeners
                // after it go to click with the tapped view.
                target.team_tv_valuation();
            }
        });
        // The bottom attention, bottom BP and bottom mobile views, the tip icon and the others
        // below all share click. The fragment must tell them apart from the view argument alone.
        view = Utils.findRequiredView(source, R.id.tv_bottom_attention, "method 'click'");
        view7f090add = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.click(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_tishi, "method 'click'");
        view7f09053b = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.click(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_renling, "method 'click'");
        view7f0906f1 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.click(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_duibi_company, "method 'click'");
        view7f090bca = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.click(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_bottom_look_bp, "method 'click'");
        view7f090ade = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.click(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_bottom_look_mobile, "method 'click'");
        view7f090adf = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.click(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_kaitong_year_vip, "method 'click'");
        view7f090c9f = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.click(p0);
            }
        });
        // Final binding. Any binding added after this line needs its own field and its own cleanup
        // pair in unbind, or its listener will outlive the binding.
        view = Utils.findRequiredView(source, R.id.iv_auth_value_bestla, "method 'click'");
        view7f09045a = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.click(p0);
            }
        });
    }

    /**
     * Undoes what the constructor set up. It may be called at most once: the first call clears
     * target, and a second call finds it null and throws IllegalStateException.
     */
    @Override
    public void unbind() {
        // Copied to a local first, so the field can be cleared right away while the writes below
        // still reach the fragment.
        GatherProjectFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Cleared before any other step, so the null check above is what blocks a repeated unbind
        // from running the rest of this method.
        this.target = null;

        // Every fragment field the constructor assigned is reset to null here, in the same order,
        // so the fragment stops holding views of a layout that is going away. Fragment code that
        // reads these fields after unbind sees null.
        target.indicator_shagnzheng = null;
        target.tv_jianjie_content = null;
        target.ll_service_all = null;
        target.ll_service = null;
        target.tv_service = null;
        target.ll_business_model = null;
        target.ll_industrial_chain_position = null;
        target.tv_business_model = null;
        target.tv_industrial_chain_position = null;
        target.ll_audience = null;
        target.tv_audience = null;
        target.ll_advantage = null;
        target.tv_advantage = null;
        target.ll_case = null;
        target.tv_case = null;
        target.ll_operate = null;
        target.tv_operate = null;
        target.ll_company_address = null;
        target.rv_company_address_list = null;
        target.cs_project = null;
        target.tvStage = null;
        target.tv_stage_amount = null;
        target.tvIndustry = null;
        target.tvAddress = null;
        target.tvCompanyWeb = null;
        target.llCompanyWeb = null;
        target.ll_tag = null;
        target.zsz_good_category2 = null;
        target.mTvShowAllTags = null;
        target.llFundingRequired = null;
        target.tvFundingRequired = null;
        target.ll_industry_sector_data = null;
        target.filter_industry_sector_data = null;
        target.filter_industry_sw_sector_data = null;
        target.ll_industry_sw_sector_data = null;
        target.filter_industry_chain_sector_data = null;
        target.ll_industry_chain_sector_data = null;
        target.tvProjectName = null;
        target.ivFinanceLabelBp = null;
        target.iv_status_name = null;
        target.tvProjectLongName = null;
        target.ivBtnRenling = null;
        target.ivProjectBg = null;
        target.tvProjectBg = null;
        target.ll_auth_value_1 = null;
        target.ll_auth_value_2 = null;
        target.gtv_title = null;
        target.tv_thishi_content2 = null;
        target.tv_thishi_content = null;
        target.tv_weixing_save = null;
        target.tv_thishi_queren = null;
        target.iv_prime_code = null;
        target.ll_dujiaoshou = null;
        target.tv_more_dujiaoshou = null;
        target.rv_value_list = null;
        target.ll_industry = null;
        target.rv_industry = null;
        target.rl_zhankai_industry = null;
        target.tv_look_industry_more = null;
        target.rvCompeteList = null;
        target.tvLookCompeteMore = null;
        target.llCompete = null;
        target.rv_benchmark_list = null;
        target.tv_look_benchmark_more = null;
        target.ll_benchmark = null;
        target.rvNewsInfoList = null;
        target.tvLookMoreNews = null;
        target.llNewInfo = null;
        target.rvTeamList = null;
        target.llTeam = null;
        target.tvLookMoreTeamList = null;
        target.tv_team_zaizhi = null;
        target.tv_team_lizhi = null;
        target.iv_auth_capital = null;
        target.iv_auth_value = null;
        target.rl_qiyehuaxiang = null;
        target.rl_industry = null;
        target.rl_show_all_tags2 = null;
        target.rl_zhankai = null;

        // Each listener captured the fragment through the constructor's target parameter, not
        // through the field cleared above. Only removing the listener breaks that link. Nulling
        // the field afterwards means this binding no longer holds the view either.
        view7f090b2d.setOnClickListener(null);
        // Nulling must come after the setOnClickListener call on the same field. In the reverse
        // order, the call would dereference null and throw.
        view7f090b2d = null;
        view7f090dc8.setOnClickListener(null);
        view7f090dc8 = null;
        view7f090901.setOnClickListener(null);
        view7f090901 = null;
        view7f090cb4.setOnClickListener(null);
        view7f090cb4 = null;
        view7f090cb0.setOnClickListener(null);
        view7f090cb0 = null;
        view7f090cae.setOnClickListener(null);
        view7f090cae = null;
        view7f090cba.setOnClickListener(null);
        view7f090cba = null;
        view7f090dfa.setOnClickListener(null);
        view7f090dfa = null;
        view7f090dfc.setOnClickListener(null);
        view7f090dfc = null;
        view7f090dfb.setOnClickListener(null);
        view7f090dfb = null;
        view7f090452.setOnClickListener(null);
        view7f090452 = null;
        view7f0908df.setOnClickListener(null);
        view7f0908df = null;
        view7f090e75.setOnClickListener(null);
        view7f090e75 = null;
        view7f090add.setOnClickListener(null);
        view7f090add = null;
        view7f09053b.setOnClickListener(null);
        view7f09053b = null;
        view7f0906f1.setOnClickListener(null);
        view7f0906f1 = null;
        view7f090bca.setOnClickListener(null);
        view7f090bca = null;
        view7f090ade.setOnClickListener(null);
        view7f090ade = null;
        view7f090adf.setOnClickListener(null);
        view7f090adf = null;
        view7f090c9f.setOnClickListener(null);
        view7f090c9f = null;
        // Last of the 21 remove-then-null pairs, which match the 21 view fields declared above one
        // for one.
        view7f09045a.setOnClickListener(null);
        view7f09045a = null;
    }
}
