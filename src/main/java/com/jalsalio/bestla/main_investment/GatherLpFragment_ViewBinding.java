/*
 * Binds the views of the fragment's layout to GatherLpFragment's fields and routes their taps to
 * the fragment, then undoes both in unbind(). The constructor takes the fragment and the root view
 * of its layout. It looks up each id with Butter Knife's Utils, checks the view against the
 * field's declared type and assigns it to the fragment. Thirty of the ids also get a
 * DebouncingOnClickListener that calls either click(View) or one of three no-argument handlers.
 * Those thirty views are also kept in this object's own fields, so unbind() can detach their
 * listeners later without asking the fragment. unbind() works only once per binding, and only
 * after the constructor has finished.
 */
package com.jalsalio.bestla.main_investment;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jalsalio.bestla.R;
import com.jalsalio.bestla.utils.AutoResizeHeightImageView;
import com.jalsalio.bestla.utils.CalculateHeightScrollView;
import com.jalsalio.bestla.utils.HorizontalBarView;
import com.jalsalio.bestla.view.CustomEchart;
import com.jalsalio.bestla.view.EchartPicEmptyView;
import com.jalsalio.bestla.view.EchartScrollBarLineLP;
import com.jalsalio.bestla.weight.AutoResizeLinearLayout;
import com.jalsalio.bestla.weight.FolderTextView;
import com.jalsalio.bestla.weight.focus.EventAnalysisFilterView;
import com.jalsalio.bestla.weight.focus.RectangleRadioButtonView;

/**
 * Holds the two halves of the binding. The fragment's fields get the views, while this object
 * keeps the clicked views that need their listeners removed. Everything here refers to one
 * inflated layout, so a new binding is needed each time the fragment's view is created again.
 */
public class GatherLpFragment_ViewBinding implements Unbinder {
    /**
     * This is the only link back to the fragment. unbind() sets it to null, and the null tells a
     * second unbind() call that the bindings are already gone.
     */
    private GatherLpFragment target;

    /**
     * These twelve views are stored both in the fragment's fields and here. The copies here let
     * unbind() call setOnClickListener(null) even after the fragment's fields have been cleared a
     * few lines earlier.
     */
    private View tvCompanyWebView;
    private View tvLpEventView;
    private View tvLookMoreManagedFundsView;
    private View tvLookMoreParticipationView;
    private View tvLookMoreEventView;
    private View tvIpoCompanyMoreView;
    private View tvLookMoreExitView;
    private View tvLookMoreCooperationView;
    private View tvTeamZaizhiView;
    private View tvLookMoreTeamListView;
    private View tvTeamLizhiView;
    private View tvNewsSeeAllView;
    /**
     * These eighteen views exist here only. The fragment has no fields for them; it sees them only
     * as the View argument passed to click(). They come in nine apply-for / copy pairs, one pair
     * for each section.
     */
    private View tvApplyForManagedFenxiView;
    private View tvCopyManagedFenxiView;
    private View tvApplyForManagedFundsView;
    private View tvCopyManagedFundsView;
    private View tvApplyForParticipationView;
    private View tvCopyParticipationView;
    private View tvApplyForEventListView;
    private View tvCopyEventListView;
    private View tvApplyForIpoView;
    private View tvCopyIpoView;
    private View tvApplyForExitView;
    private View tvCopyExitView;
    private View tvApplyForCooperationView;
    private View tvCopyCooperationView;
    private View tvApplyForTeamListView;
    private View tvCopyTeamListView;
    private View tvApplyForNewsListView;
    private View tvCopyNewsListView;

    /**
     * Runs every lookup in source order. Each Utils.findRequiredView* call throws
     * IllegalStateException when the id is absent from source, or when the view is not of the
     * requested class. That error stops the constructor partway, but the fields and listeners set
     * before the failing id stay in place. The quoted description strings only feed the text of
     * those error messages.
     */
    public GatherLpFragment_ViewBinding(final GatherLpFragment target, View source) {
        this.target = target;

        // findRequiredViewAsType does the lookup and the cast in one step. The layout must
        // therefore hold a CalculateHeightScrollView, or a subclass of it, under R.id.cs_view; any
        // other type fails binding at this line.
        target.cs_view = Utils.findRequiredViewAsType(source, R.id.cs_view, "field 'cs_view'", CalculateHeightScrollView.class);
        target.tv_first_title = Utils.findRequiredViewAsType(source, R.id.tv_first_title, "field 'tv_first_title'", TextView.class);
        target.iv_capital_bg = Utils.findRequiredViewAsType(source, R.id.iv_capital_bg, "field 'iv_capital_bg'", ImageView.class);
        target.ivUserName = Utils.findRequiredViewAsType(source, R.id.iv_user_name, "field 'ivUserName'", TextView.class);
        target.tvZongbu = Utils.findRequiredViewAsType(source, R.id.tv_zongbu, "field 'tvZongbu'", TextView.class);
        target.tvCreateTime = Utils.findRequiredViewAsType(source, R.id.tv_create_time, "field 'tvCreateTime'", TextView.class);
        // Views that take both a field and a click handler follow a three-step pattern. There is
        // one untyped lookup, then castView for the field, then the listener on the same View
        // object. The local variable view is reused by every later block of this kind, so each
        // block must finish with it before the next lookup overwrites it.
        View view = Utils.findRequiredView(source, R.id.tv_company_web, "field 'tvCompanyWeb' and method 'click'");
        // castView checks the type of the view that was already found, instead of searching a
        // second time. The field and the listener therefore always point at the same instance.
        target.tvCompanyWeb = Utils.castView(view, R.id.tv_company_web, "field 'tvCompanyWeb'", TextView.class);
        // This keeps the untyped reference so unbind() can detach the listener. The fragment's
        // tvCompanyWeb field has already been set to null by the time the listeners are removed.
        tvCompanyWebView = view;
        // Butter Knife's DebouncingOnClickListener shares one enabled flag among all its
        // instances. After one tap is taken, the flag stays off until a posted reset runs on the
        // main thread. Two near-simultaneous taps on any of the thirty wired views therefore reach
        // the fragment only once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // Passes the tapped view along. Because one click(View) method serves all 27
                // listeners that call it, any behaviour that differs per button has to come from
                // looking at this argument, for example its id.
                target.click(p0);
            }
        });
        // FolderTextView is a TextView subtype from the app's own weight package. The layout must
        // declare exactly that class, or a subclass of it, for this id.
        target.tv_jianjie_content = Utils.findRequiredViewAsType(source, R.id.tv_jianjie_content, "field 'tv_jianjie_content'", FolderTextView.class);
        target.tv_capital_type_data = Utils.findRequiredViewAsType(source, R.id.tv_capital_type_data, "field 'tv_capital_type_data'", TextView.class);
        target.tv_lp_type_data = Utils.findRequiredViewAsType(source, R.id.tv_lp_type_data, "field 'tv_lp_type_data'", TextView.class);
        target.tv_lp_address = Utils.findRequiredViewAsType(source, R.id.tv_lp_address, "field 'tv_lp_address'", TextView.class);
        // Unlike the blocks around it, this id is routed to a handler of its own rather than to
        // the shared click(View).
        view = Utils.findRequiredView(source, R.id.tv_lp_event, "field 'tv_lp_event' and method 'tv_lp_eventClick'");
        target.tv_lp_event = Utils.castView(view, R.id.tv_lp_event, "field 'tv_lp_event'", TextView.class);
        tvLpEventView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // The handler takes no argument, so the tapped view is dropped here. Only this one
                // view is wired to tv_lp_eventClick, so no argument is needed to tell buttons
                // apart.
                target.tv_lp_eventClick();
            }
        });
        // This lookup asks for no particular class. The fragment's view3 field receives a plain
        // View, so any widget type under R.id.view3 passes.
        target.view3 = Utils.findRequiredView(source, R.id.view3, "field 'view3'");
        target.tv_lp_time = Utils.findRequiredViewAsType(source, R.id.tv_lp_time, "field 'tv_lp_time'", TextView.class);
        // Both radio_button_time and radio_button_style must be RectangleRadioButtonView instances
        // from the focus package. A plain RadioButton under these ids would fail the type check.
        target.radio_button_time = Utils.findRequiredViewAsType(source, R.id.radio_button_time, "field 'radio_button_time'", RectangleRadioButtonView.class);
        target.radio_button_style = Utils.findRequiredViewAsType(source, R.id.radio_button_style, "field 'radio_button_style'", RectangleRadioButtonView.class);
        target.tv_money_num = Utils.findRequiredViewAsType(source, R.id.tv_money_num, "field 'tv_money_num'", TextView.class);
        target.tv_company_count_num = Utils.findRequiredViewAsType(source, R.id.tv_company_count_num, "field 'tv_company_count_num'", TextView.class);
        // Here the id must resolve to a RadioGroup. Further down, radio_group_fund1 through
        // radio_group_fund4 are checked as RadioButton, so names with the same prefix map to
        // different widget types.
        target.radio_group_fund = Utils.findRequiredViewAsType(source, R.id.radio_group_fund, "field 'radio_group_fund'", RadioGroup.class);
        target.rvManagedFundsList = Utils.findRequiredViewAsType(source, R.id.rv_managed_funds_list, "field 'rvManagedFundsList'", RecyclerView.class);
        // This starts the first of several look-more links, one per list section. Each one shares
        // click(View) with the company web link.
        view = Utils.findRequiredView(source, R.id.tv_look_more_managed_funds, "field 'tvLookMoreManagedFunds' and method 'click'");
        target.tvLookMoreManagedFunds = Utils.castView(view, R.id.tv_look_more_managed_funds, "field 'tvLookMoreManagedFunds'", TextView.class);
        tvLookMoreManagedFundsView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.click(p0);
            }
        });
        // Each list section below repeats the same layout. It has a LinearLayout container, a
        // RecyclerView, usually a count TextView and a look-more link. All of these are required
        // ids, so a layout variant that leaves a section out cannot use this binding.
        target.ll_participation = Utils.findRequiredViewAsType(source, R.id.ll_participation, "field 'll_participation'", LinearLayout.class);
        target.rv_participation = Utils.findRequiredViewAsType(source, R.id.rv_participation, "field 'rv_participation'", RecyclerView.class);
        target.tv_participation_count = Utils.findRequiredViewAsType(source, R.id.tv_participation_count, "field 'tv_participation_count'", TextView.class);
        // This is the participation section's look-more link, routed to click(View) like the other
        // look-more links.
        view = Utils.findRequiredView(source, R.id.tv_look_more_participation, "field 'tv_look_more_participation' and method 'click'");
        target.tv_look_more_participation = Utils.castView(view, R.id.tv_look_more_participation, "field 'tv_look_more_participation'", TextView.class);
        tvLookMoreParticipationView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.click(p0);
            }
        });
        // The event section binds two RecyclerViews, rv_event_list and rv_event_list_company, next
        // to the radio_group_event RadioGroup. All three must be present in the layout.
        target.ll_event = Utils.findRequiredViewAsType(source, R.id.ll_event, "field 'll_event'", LinearLayout.class);
        target.radio_group_event = Utils.findRequiredViewAsType(source, R.id.radio_group_event, "field 'radio_group_event'", RadioGroup.class);
        target.rv_event_list = Utils.findRequiredViewAsType(source, R.id.rv_event_list, "field 'rv_event_list'", RecyclerView.class);
        target.rv_event_list_company = Utils.findRequiredViewAsType(source, R.id.rv_event_list_company, "field 'rv_event_list_company'", RecyclerView.class);
        // This is the event section's look-more link, again sent to the shared click(View).
        view = Utils.findRequiredView(source, R.id.tv_look_more_event, "field 'tv_look_more_event' and method 'click'");
        target.tv_look_more_event = Utils.castView(view, R.id.tv_look_more_event, "field 'tv_look_more_event'", TextView.class);
        tvLookMoreEventView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.click(p0);
            }
        });
        // In the IPO block the title and the count are bound before the more link, and the list
        // comes after it. The order only matters for which lookup fails first when the layout is
        // incomplete.
        target.ll_ipo = Utils.findRequiredViewAsType(source, R.id.ll_ipo, "field 'll_ipo'", LinearLayout.class);
        target.tv_ipo_company_title = Utils.findRequiredViewAsType(source, R.id.tv_ipo_company_title, "field 'tv_ipo_company_title'", TextView.class);
        target.tv_ipo_company_count = Utils.findRequiredViewAsType(source, R.id.tv_ipo_company_count, "field 'tv_ipo_company_count'", TextView.class);
        // The field tv_ipo_company_more and the id R.id.tv_ipo_company_more share one name. The
        // listener stored for it is tvIpoCompanyMoreView.
        view = Utils.findRequiredView(source, R.id.tv_ipo_company_more, "field 'tv_ipo_company_more' and method 'click'");
        target.tv_ipo_company_more = Utils.castView(view, R.id.tv_ipo_company_more, "field 'tv_ipo_company_more'", TextView.class);
        tvIpoCompanyMoreView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.click(p0);
            }
        });
        // The IPO list RecyclerView is bound after its more link, and the exit section starts on
        // the next line.
        target.rv_ipo_company_list = Utils.findRequiredViewAsType(source, R.id.rv_ipo_company_list, "field 'rv_ipo_company_list'", RecyclerView.class);
        target.ll_exit = Utils.findRequiredViewAsType(source, R.id.ll_exit, "field 'll_exit'", LinearLayout.class);
        target.rv_exit_list = Utils.findRequiredViewAsType(source, R.id.rv_exit_list, "field 'rv_exit_list'", RecyclerView.class);
        // This is the exit section's look-more link.
        view = Utils.findRequiredView(source, R.id.tv_look_more_exit, "field 'tv_look_more_exit' and method 'click'");
        target.tv_look_more_exit = Utils.castView(view, R.id.tv_look_more_exit, "field 'tv_look_more_exit'", TextView.class);
        tvLookMoreExitView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.click(p0);
            }
        });
        // Two plain lookups follow. tv_exit_count must be a TextView and iv_vc_quit_tishi must be
        // an ImageView; neither gets a listener.
        target.tv_exit_count = Utils.findRequiredViewAsType(source, R.id.tv_exit_count, "field 'tv_exit_count'", TextView.class);
        target.iv_vc_quit_tishi = Utils.findRequiredViewAsType(source, R.id.iv_vc_quit_tishi, "field 'iv_vc_quit_tishi'", ImageView.class);
        target.ll_cooperation = Utils.findRequiredViewAsType(source, R.id.ll_cooperation, "field 'll_cooperation'", LinearLayout.class);
        target.rv_cooperation_list = Utils.findRequiredViewAsType(source, R.id.rv_cooperation_list, "field 'rv_cooperation_list'", RecyclerView.class);
        // This is the cooperation section's look-more link, the last look-more link before the
        // team block.
        view = Utils.findRequiredView(source, R.id.tv_look_more_cooperation, "field 'tv_look_more_cooperation' and method 'click'");
        target.tv_look_more_cooperation = Utils.castView(view, R.id.tv_look_more_cooperation, "field 'tv_look_more_cooperation'", TextView.class);
        tvLookMoreCooperationView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.click(p0);
            }
        });
        target.tv_cooperation_count = Utils.findRequiredViewAsType(source, R.id.tv_cooperation_count, "field 'tv_cooperation_count'", TextView.class);
        // The team block mixes handlers. tv_team_zaizhi and tv_team_lizhi each call a no-argument
        // method of their own, while tvLookMoreTeamList goes to click(View).
        target.rvCapitalTeamList = Utils.findRequiredViewAsType(source, R.id.rv_capital_team_list, "field 'rvCapitalTeamList'", RecyclerView.class);
        // Its description string names the method tema_zaizhi, and the fragment must offer a
        // public or package-visible tema_zaizhi() for this call to compile.
        view = Utils.findRequiredView(source, R.id.tv_team_zaizhi, "field 'tv_team_zaizhi' and method 'tema_zaizhi'");
        target.tv_team_zaizhi = Utils.castView(view, R.id.tv_team_zaizhi, "field 'tv_team_zaizhi'", TextView.class);
        tvTeamZaizhiView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.tema_zaizhi();
            }
        });
        // This team look-more link calls the shared click(View), not either of the two team
        // handlers around it.
        view = Utils.findRequiredView(source, R.id.tv_look_more_team_list, "field 'tvLookMoreTeamList' and method 'click'");
        target.tvLookMoreTeamList = Utils.castView(view, R.id.tv_look_more_team_list, "field 'tvLookMoreTeamList'", TextView.class);
        tvLookMoreTeamListView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.click(p0);
            }
        });
        // This is the third and last id routed to a no-argument handler. The fragment must declare
        // team_lizhi() taking no parameters.
        view = Utils.findRequiredView(source, R.id.tv_team_lizhi, "field 'tv_team_lizhi' and method 'team_lizhi'");
        target.tv_team_lizhi = Utils.castView(view, R.id.tv_team_lizhi, "field 'tv_team_lizhi'", TextView.class);
        tvTeamLizhiView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.team_lizhi();
            }
        });
        target.llCapitalTeamList = Utils.findRequiredViewAsType(source, R.id.ll_capital_team_list, "field 'llCapitalTeamList'", LinearLayout.class);
        // Despite its rl_ prefix, the field is typed and checked as LinearLayout. The view under
        // R.id.rl_team must be a LinearLayout, or a subclass, or binding throws here.
        target.rl_team = Utils.findRequiredViewAsType(source, R.id.rl_team, "field 'rl_team'", LinearLayout.class);
        target.ll_news_funds = Utils.findRequiredViewAsType(source, R.id.ll_news_funds, "field 'll_news_funds'", LinearLayout.class);
        target.mRvNewsList = Utils.findRequiredViewAsType(source, R.id.rv_news_list, "field 'mRvNewsList'", RecyclerView.class);
        // The field is named mTvNewsSeeAll while the stored listener view is tvNewsSeeAllView.
        // unbind() clears each one through its own name.
        view = Utils.findRequiredView(source, R.id.tv_news_see_all, "field 'mTvNewsSeeAll' and method 'click'");
        target.mTvNewsSeeAll = Utils.castView(view, R.id.tv_news_see_all, "field 'mTvNewsSeeAll'", TextView.class);
        tvNewsSeeAllView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.click(p0);
            }
        });
        target.mTvNewsCount = Utils.findRequiredViewAsType(source, R.id.tv_news_count, "field 'mTvNewsCount'", TextView.class);
        // From here down to ll_pianhao, every lookup only assigns a fragment field and attaches no
        // listener. These are the chart, filter, empty-state and auth container views.
        target.radio_button_lunci = Utils.findRequiredViewAsType(source, R.id.radio_button_lunci, "field 'radio_button_lunci'", RectangleRadioButtonView.class);
        // CustomEchart is used for four ids in this file: echart_lp_hangye, echart_lp_amount and
        // the two echart_area_jingrongqushi views. Each must be that class in the layout.
        target.echart_lp_hangye = Utils.findRequiredViewAsType(source, R.id.echart_lp_hangye, "field 'echart_lp_hangye'", CustomEchart.class);
        target.echart_lp_amount = Utils.findRequiredViewAsType(source, R.id.echart_lp_amount, "field 'echart_lp_amount'", CustomEchart.class);
        target.rv_lunci = Utils.findRequiredViewAsType(source, R.id.rv_lunci, "field 'rv_lunci'", RecyclerView.class);
        target.ll_content_lunci = Utils.findRequiredViewAsType(source, R.id.ll_content_lunci, "field 'll_content_lunci'", LinearLayout.class);
        // The two AutoResizeHeightImageView fields are empty_lunci and iv_no_data. They are plain
        // fields with no listeners.
        target.empty_lunci = Utils.findRequiredViewAsType(source, R.id.empty_lunci, "field 'empty_lunci'", AutoResizeHeightImageView.class);
        // The two EventAnalysisFilterView instances are bound to separate fields,
        // filter_view_event and filter_view_event2. Each has its own id, and both ids are
        // required.
        target.filter_view_event = Utils.findRequiredViewAsType(source, R.id.filter_view_event, "field 'filter_view_event'", EventAnalysisFilterView.class);
        target.filter_view_event2 = Utils.findRequiredViewAsType(source, R.id.filter_view_event2, "field 'filter_view_event2'", EventAnalysisFilterView.class);
        target.echart_area_jingrongqushi = Utils.findRequiredViewAsType(source, R.id.echart_area_jingrongqushi, "field 'echart_area_jingrongqushi'", CustomEchart.class);
        target.echart_area_jingrongqushi2 = Utils.findRequiredViewAsType(source, R.id.echart_area_jingrongqushi2, "field 'echart_area_jingrongqushi2'", CustomEchart.class);
        // These four fields are checked as RadioButton, not RadioGroup. Each must be a
        // RadioButton, or a subclass, in the layout.
        target.radio_group_fund1 = Utils.findRequiredViewAsType(source, R.id.radio_group_fund1, "field 'radio_group_fund1'", RadioButton.class);
        target.radio_group_fund2 = Utils.findRequiredViewAsType(source, R.id.radio_group_fund2, "field 'radio_group_fund2'", RadioButton.class);
        target.radio_group_fund3 = Utils.findRequiredViewAsType(source, R.id.radio_group_fund3, "field 'radio_group_fund3'", RadioButton.class);
        target.radio_group_fund4 = Utils.findRequiredViewAsType(source, R.id.radio_group_fund4, "field 'radio_group_fund4'", RadioButton.class);
        target.ll_auth_fenxi = Utils.findRequiredViewAsType(source, R.id.ll_auth_fenxi, "field 'll_auth_fenxi'", LinearLayout.class);
        target.ll_fenxi = Utils.findRequiredViewAsType(source, R.id.ll_fenxi, "field 'll_fenxi'", LinearLayout.class);
        // Eight AutoResizeLinearLayout containers follow, one per list section. They are bound as
        // fields only. The apply-for and copy buttons that likely sit inside them are wired
        // further down through their own ids.
        target.ll_auth_managed_funds = Utils.findRequiredViewAsType(source, R.id.ll_auth_managed_funds, "field 'll_auth_managed_funds'", AutoResizeLinearLayout.class);
        target.ll_auth_participation = Utils.findRequiredViewAsType(source, R.id.ll_auth_participation, "field 'll_auth_participation'", AutoResizeLinearLayout.class);
        target.ll_auth_event_list = Utils.findRequiredViewAsType(source, R.id.ll_auth_event_list, "field 'll_auth_event_list'", AutoResizeLinearLayout.class);
        target.ll_auth_ipo = Utils.findRequiredViewAsType(source, R.id.ll_auth_ipo, "field 'll_auth_ipo'", AutoResizeLinearLayout.class);
        target.ll_auth_exit = Utils.findRequiredViewAsType(source, R.id.ll_auth_exit, "field 'll_auth_exit'", AutoResizeLinearLayout.class);
        target.ll_auth_cooperation = Utils.findRequiredViewAsType(source, R.id.ll_auth_cooperation, "field 'll_auth_cooperation'", AutoResizeLinearLayout.class);
        target.ll_auth_team_list = Utils.findRequiredViewAsType(source, R.id.ll_auth_team_list, "field 'll_auth_team_list'", AutoResizeLinearLayout.class);
        target.ll_auth_news_list = Utils.findRequiredViewAsType(source, R.id.ll_auth_news_list, "field 'll_auth_news_list'", AutoResizeLinearLayout.class);
        target.ll_hangye = Utils.findRequiredViewAsType(source, R.id.ll_hangye, "field 'll_hangye'", LinearLayout.class);
        // HorizontalBarView, EchartPicEmptyView and EchartScrollBarLineLP come from the app's own
        // utils and view packages. The type check makes each id here require exactly these
        // classes.
        target.horizontal_bar_chart = Utils.findRequiredViewAsType(source, R.id.horizontal_bar_chart, "field 'horizontal_bar_chart'", HorizontalBarView.class);
        target.ll_chart_jiner = Utils.findRequiredViewAsType(source, R.id.ll_chart_jiner, "field 'll_chart_jiner'", LinearLayout.class);
        target.recycler_chart_jiner = Utils.findRequiredViewAsType(source, R.id.recycler_chart_jiner, "field 'recycler_chart_jiner'", RecyclerView.class);
        target.echart_view_jiner = Utils.findRequiredViewAsType(source, R.id.echart_view_jiner, "field 'echart_view_jiner'", EchartPicEmptyView.class);
        // The two trend views, echart_view_qushi and echart_view_qushi2, share the
        // EchartScrollBarLineLP type but are bound to separate fields.
        target.echart_view_qushi = Utils.findRequiredViewAsType(source, R.id.echart_view_qushi, "field 'echart_view_qushi'", EchartScrollBarLineLP.class);
        target.echart_view_qushi2 = Utils.findRequiredViewAsType(source, R.id.echart_view_qushi2, "field 'echart_view_qushi2'", EchartScrollBarLineLP.class);
        // This is the last field-only lookup. Together with ll_pianhao it closes the list of views
        // the fragment reads directly.
        target.iv_no_data = Utils.findRequiredViewAsType(source, R.id.iv_no_data, "field 'iv_no_data'", AutoResizeHeightImageView.class);
        target.ll_pianhao = Utils.findRequiredViewAsType(source, R.id.ll_pianhao, "field 'll_pianhao'", LinearLayout.class);
        // From here on each block only looks up a view and wires it to click(View). There is no
        // castView and no fragment field, which is why the description string names just the
        // method.
        view = Utils.findRequiredView(source, R.id.tv_apply_for_managed_fenxi, "method 'click'");
        tvApplyForManagedFenxiView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.click(p0);
            }
        });
        // Every copy id is paired with the apply-for id just above it. Both call the same
        // click(View), which receives each view separately.
        view = Utils.findRequiredView(source, R.id.tv_copy_managed_fenxi, "method 'click'");
        tvCopyManagedFenxiView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.click(p0);
            }
        });
        // This apply-for / copy pair belongs to the managed funds section. It follows the same
        // pattern as the pair before it.
        view = Utils.findRequiredView(source, R.id.tv_apply_for_managed_funds, "method 'click'");
        tvApplyForManagedFundsView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.click(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_copy_managed_funds, "method 'click'");
        tvCopyManagedFundsView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.click(p0);
            }
        });
        // This is the participation pair.
        view = Utils.findRequiredView(source, R.id.tv_apply_for_participation, "method 'click'");
        tvApplyForParticipationView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.click(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_copy_participation, "method 'click'");
        tvCopyParticipationView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.click(p0);
            }
        });
        // This is the event list pair, with the same field-less wiring.
        view = Utils.findRequiredView(source, R.id.tv_apply_for_event_list, "method 'click'");
        tvApplyForEventListView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.click(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_copy_event_list, "method 'click'");
        tvCopyEventListView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.click(p0);
            }
        });
        // The IPO pair follows. Its stored views are tvApplyForIpoView and tvCopyIpoView.
        view = Utils.findRequiredView(source, R.id.tv_apply_for_ipo, "method 'click'");
        tvApplyForIpoView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.click(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_copy_ipo, "method 'click'");
        tvCopyIpoView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.click(p0);
            }
        });
        // This is the exit pair.
        view = Utils.findRequiredView(source, R.id.tv_apply_for_exit, "method 'click'");
        tvApplyForExitView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.click(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_copy_exit, "method 'click'");
        tvCopyExitView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.click(p0);
            }
        });
        // This is the cooperation pair.
        view = Utils.findRequiredView(source, R.id.tv_apply_for_cooperation, "method 'click'");
        tvApplyForCooperationView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.click(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_copy_cooperation, "method 'click'");
        tvCopyCooperationView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.click(p0);
            }
        });
        // This is the team list pair.
        view = Utils.findRequiredView(source, R.id.tv_apply_for_team_list, "method 'click'");
        tvApplyForTeamListView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.click(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_copy_team_list, "method 'click'");
        tvCopyTeamListView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.click(p0);
            }
        });
        // The news list pair comes last. Its copy button is the final lookup, so a missing
        // tv_copy_news_list still fails only after everything else has been bound.
        view = Utils.findRequiredView(source, R.id.tv_apply_for_news_list, "method 'click'");
        tvApplyForNewsListView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.click(p0);
            }
        });
        // This is the final binding. Once it returns, all thirty listener fields in this object
        // are non-null, which unbind() relies on when it calls setOnClickListener on each one.
        view = Utils.findRequiredView(source, R.id.tv_copy_news_list, "method 'click'");
        tvCopyNewsListView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.click(p0);
            }
        });
    }

    /**
     * Undoes the constructor in two passes. The first pass clears the fragment's view fields; the
     * second detaches and drops the thirty stored listener views. The anonymous listeners capture
     * target, so until they are removed each view keeps a path back to the fragment.
     */
    @Override
    public void unbind() {
        // The local copy lets this.target be cleared straight away while the field assignments
        // below still reach the fragment.
        GatherLpFragment target = this.target;
        // A second call sees the null written by the first and throws. Calling unbind() twice on
        // the same binding is an error, not a no-op.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // This is cleared before any other work. Even if a later statement throws, the binding is
        // already marked as spent and cannot be unbound again.
        this.target = null;

        // Clears the fragment's view fields so it no longer refers to this layout. Fragment code
        // that reads these fields after unbind() will find null.
        target.cs_view = null;
        target.tv_first_title = null;
        target.iv_capital_bg = null;
        target.ivUserName = null;
        target.tvZongbu = null;
        target.tvCreateTime = null;
        target.tvCompanyWeb = null;
        target.tv_jianjie_content = null;
        target.tv_capital_type_data = null;
        target.tv_lp_type_data = null;
        target.tv_lp_address = null;
        target.tv_lp_event = null;
        target.view3 = null;
        target.tv_lp_time = null;
        target.radio_button_time = null;
        target.radio_button_style = null;
        target.tv_money_num = null;
        target.tv_company_count_num = null;
        target.radio_group_fund = null;
        target.rvManagedFundsList = null;
        target.tvLookMoreManagedFunds = null;
        target.ll_participation = null;
        target.rv_participation = null;
        target.tv_participation_count = null;
        target.tv_look_more_participation = null;
        target.ll_event = null;
        target.radio_group_event = null;
        target.rv_event_list = null;
        target.rv_event_list_company = null;
        target.tv_look_more_event = null;
        target.ll_ipo = null;
        target.tv_ipo_company_title = null;
        target.tv_ipo_company_count = null;
        target.tv_ipo_company_more = null;
        target.rv_ipo_company_list = null;
        target.ll_exit = null;
        target.rv_exit_list = null;
        target.tv_look_more_exit = null;
        target.tv_exit_count = null;
        target.iv_vc_quit_tishi = null;
        target.ll_cooperation = null;
        target.rv_cooperation_list = null;
        target.tv_look_more_cooperation = null;
        target.tv_cooperation_count = null;
        target.rvCapitalTeamList = null;
        target.tv_team_zaizhi = null;
        target.tvLookMoreTeamList = null;
        target.tv_team_lizhi = null;
        target.llCapitalTeamList = null;
        target.rl_team = null;
        target.ll_news_funds = null;
        target.mRvNewsList = null;
        target.mTvNewsSeeAll = null;
        target.mTvNewsCount = null;
        target.radio_button_lunci = null;
        target.echart_lp_hangye = null;
        target.echart_lp_amount = null;
        target.rv_lunci = null;
        target.ll_content_lunci = null;
        target.empty_lunci = null;
        target.filter_view_event = null;
        target.filter_view_event2 = null;
        target.echart_area_jingrongqushi = null;
        target.echart_area_jingrongqushi2 = null;
        target.radio_group_fund1 = null;
        target.radio_group_fund2 = null;
        target.radio_group_fund3 = null;
        target.radio_group_fund4 = null;
        target.ll_auth_fenxi = null;
        target.ll_fenxi = null;
        target.ll_auth_managed_funds = null;
        target.ll_auth_participation = null;
        target.ll_auth_event_list = null;
        target.ll_auth_ipo = null;
        target.ll_auth_exit = null;
        target.ll_auth_cooperation = null;
        target.ll_auth_team_list = null;
        target.ll_auth_news_list = null;
        target.ll_hangye = null;
        target.horizontal_bar_chart = null;
        target.ll_chart_jiner = null;
        target.recycler_chart_jiner = null;
        target.echart_view_jiner = null;
        target.echart_view_qushi = null;
        target.echart_view_qushi2 = null;
        target.iv_no_data = null;
        target.ll_pianhao = null;

        // Removing each listener breaks the link from the view to the anonymous
        // DebouncingOnClickListener, and so to the fragment. This object's field is then set to
        // null. The calls assume the constructor finished, since a field left null by a failed
        // binding would throw here.
        tvCompanyWebView.setOnClickListener(null);
        tvCompanyWebView = null;
        tvLpEventView.setOnClickListener(null);
        tvLpEventView = null;
        tvLookMoreManagedFundsView.setOnClickListener(null);
        tvLookMoreManagedFundsView = null;
        tvLookMoreParticipationView.setOnClickListener(null);
        tvLookMoreParticipationView = null;
        tvLookMoreEventView.setOnClickListener(null);
        tvLookMoreEventView = null;
        tvIpoCompanyMoreView.setOnClickListener(null);
        tvIpoCompanyMoreView = null;
        tvLookMoreExitView.setOnClickListener(null);
        tvLookMoreExitView = null;
        tvLookMoreCooperationView.setOnClickListener(null);
        tvLookMoreCooperationView = null;
        // The two team handlers with no argument are detached like all the others. The handler a
        // listener calls makes no difference to removal.
        tvTeamZaizhiView.setOnClickListener(null);
        tvTeamZaizhiView = null;
        tvLookMoreTeamListView.setOnClickListener(null);
        tvLookMoreTeamListView = null;
        tvTeamLizhiView.setOnClickListener(null);
        tvTeamLizhiView = null;
        tvNewsSeeAllView.setOnClickListener(null);
        tvNewsSeeAllView = null;
        // The eighteen apply-for and copy views are released in the same pair order they were
        // wired in. Any order would work, since each listener is independent.
        tvApplyForManagedFenxiView.setOnClickListener(null);
        tvApplyForManagedFenxiView = null;
        tvCopyManagedFenxiView.setOnClickListener(null);
        tvCopyManagedFenxiView = null;
        tvApplyForManagedFundsView.setOnClickListener(null);
        tvApplyForManagedFundsView = null;
        tvCopyManagedFundsView.setOnClickListener(null);
        tvCopyManagedFundsView = null;
        tvApplyForParticipationView.setOnClickListener(null);
        tvApplyForParticipationView = null;
        tvCopyParticipationView.setOnClickListener(null);
        tvCopyParticipationView = null;
        tvApplyForEventListView.setOnClickListener(null);
        tvApplyForEventListView = null;
        tvCopyEventListView.setOnClickListener(null);
        tvCopyEventListView = null;
        tvApplyForIpoView.setOnClickListener(null);
        tvApplyForIpoView = null;
        tvCopyIpoView.setOnClickListener(null);
        tvCopyIpoView = null;
        tvApplyForExitView.setOnClickListener(null);
        tvApplyForExitView = null;
        tvCopyExitView.setOnClickListener(null);
        tvCopyExitView = null;
        tvApplyForCooperationView.setOnClickListener(null);
        tvApplyForCooperationView = null;
        tvCopyCooperationView.setOnClickListener(null);
        tvCopyCooperationView = null;
        tvApplyForTeamListView.setOnClickListener(null);
        tvApplyForTeamListView = null;
        tvCopyTeamListView.setOnClickListener(null);
        tvCopyTeamListView = null;
        tvApplyForNewsListView.setOnClickListener(null);
        tvApplyForNewsListView = null;
        // This is the last listener view. After this line the binding holds no references, and
        // only a new binding on a new layout can wire these ids again.
        tvCopyNewsListView.setOnClickListener(null);
        tvCopyNewsListView = null;
    }
}
