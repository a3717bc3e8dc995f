/*
 * Binds the views of GatherVcFragment's layout to the fragment's fields and wires their click
 * handlers, then undoes both on request, through ButterKnife's Unbinder contract. The constructor
 * looks up each view by resource id inside the source view, casts it to the field's declared type
 * and assigns it directly into the fragment, so those fragment fields must stay non-private and
 * visible from this package. Views that also get a handler are remembered in this class's own
 * fields, because unbind needs them to detach the listeners after the fragment fields are nulled.
 * The target reference doubles as the bound-state flag: the constructor sets it and unbind clears
 * it exactly once.
 */
package com.jalsalio.bestla.main_investment;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jalsalio.bestla.R;
import com.jalsalio.bestla.utils.AutoResizeHeightImageView;
import com.jalsalio.bestla.utils.CalculateHeightScrollView;
import com.jalsalio.bestla.view.CustomEchart;
import com.jalsalio.bestla.weight.AutoResizeLinearLayout;
import com.jalsalio.bestla.weight.FolderTextView;
import com.jalsalio.bestla.weight.focus.RectangleRadioButtonView;

/**
 * Implements Unbinder so whoever created it can release every field binding and every listener
 * with a single unbind call.
 */
public class GatherVcFragment_ViewBinding implements Unbinder {
  /**
   * Fragment whose fields are filled; while non-null the bindings are live, and unbind sets it to
   * null so a second unbind throws instead of repeating the work.
   */
  private GatherVcFragment target;

  /**
   * Kept only so unbind can remove the listener installed in the constructor; the matching
   * fragment field is nulled separately.
   */
  private View companyWebView;

  private View teamZaizhiView;

  private View teamLizhiView;

  private View lookMoreTeamListView;

  private View eventSeeAllView;

  private View lookMoreQuitListView;

  private View ipoCompanySeeAllView;

  private View authCapital3View;

  private View authCapital4View;

  private View authManagedFundsView;

  private View dujiaoshouCompanySeeAllView;

  private View newsSeeAllView;

  private View valuationCompanySeeAllView;

  private View authValuationCompanyView;

  private View authCapitalView;

  private View authCapital2View;

  private View authCapital5View;

  /**
   * tv_attention and tv_tishi get a click handler but no fragment field, so these two references
   * are the only handles to them that survive the constructor.
   */
  private View attentionView;

  private View tishiView;

  /**
   * source must contain every id listed below; each findRequired call throws IllegalStateException
   * naming the quoted field or method when the id is absent, and the cast variants also throw when
   * the found view is not of the requested class. Lookups run in the written order, so if one
   * throws, the fields and listeners assigned before it remain set and no binder is returned.
   */
  public GatherVcFragment_ViewBinding(final GatherVcFragment target, View source) {
    // Stored first so unbind can later reach the fragment; the anonymous listeners below capture
    // the final parameter, not this field.
    this.target = target;

    // findRequiredViewAsType does lookup and cast in one step, used for views that need a field
    // but no handler.
    target.cs_vc = Utils.findRequiredViewAsType(source, R.id.cs_vc, "field 'cs_vc'", CalculateHeightScrollView.class);
    target.iv_capital_bg = Utils.findRequiredViewAsType(source, R.id.iv_capital_bg, "field 'iv_capital_bg'", ImageView.class);
    target.tv_first_title = Utils.findRequiredViewAsType(source, R.id.tv_first_title, "field 'tv_first_title'", TextView.class);
    target.ivUserName = Utils.findRequiredViewAsType(source, R.id.iv_user_name, "field 'ivUserName'", TextView.class);
    target.tvCreateTime = Utils.findRequiredViewAsType(source, R.id.tv_create_time, "field 'tvCreateTime'", TextView.class);
    target.tvZongbu = Utils.findRequiredViewAsType(source, R.id.tv_zongbu, "field 'tvZongbu'", TextView.class);
    // Scratch variable reused for every view that needs both a field and a listener: looked up
    // once, cast for the fragment field, then remembered here for unbind.
    View view;
    // The description string names the click method too, so an error for a missing view reports
    // both bindings that depend on it.
    view = Utils.findRequiredView(source, R.id.tv_company_web, "field 'tvCompanyWeb' and method 'click'");
    target.tvCompanyWeb = Utils.castView(view, R.id.tv_company_web, "field 'tvCompanyWeb'", TextView.class);
    companyWebView = view;
    // DebouncingOnClickListener runs doClick only while its shared enabled flag is set, then
    // clears the flag until a posted runnable restores it, so a second tap on this or any other
    // debounced view before that runnable runs is dropped.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The tapped view is forwarded so the single click method, shared by most handlers here,
        // receives which view fired.
        target.click(p0);
      }
    });
    target.rvCapitalTeamList = Utils.findRequiredViewAsType(source, R.id.rv_capital_team_list, "field 'rvCapitalTeamList'", RecyclerView.class);
    target.llCapitalTeamList = Utils.findRequiredViewAsType(source, R.id.ll_capital_team_list, "field 'llCapitalTeamList'", LinearLayout.class);
    target.rl_team = Utils.findRequiredViewAsType(source, R.id.rl_team, "field 'rl_team'", RelativeLayout.class);
    // Unlike click, tema_zaizhi takes no argument, so this handler discards the view; the method
    // name is used exactly as declared on the fragment.
    view = Utils.findRequiredView(source, R.id.tv_team_zaizhi, "field 'tv_team_zaizhi' and method 'tema_zaizhi'");
    target.tv_team_zaizhi = Utils.castView(view, R.id.tv_team_zaizhi, "field 'tv_team_zaizhi'", TextView.class);
    teamZaizhiView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.tema_zaizhi();
      }
    });
    // Same pattern for the other team tab, routed to team_lizhi, again without passing the view.
    view = Utils.findRequiredView(source, R.id.tv_team_lizhi, "field 'tv_team_lizhi' and method 'team_lizhi'");
    target.tv_team_lizhi = Utils.castView(view, R.id.tv_team_lizhi, "field 'tv_team_lizhi'", TextView.class);
    teamLizhiView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.team_lizhi();
      }
    });
    // Follows the four-step shape repeated for each clickable field: find, cast into the fragment
    // field, remember in a binder field, attach a debounced listener.
    view = Utils.findRequiredView(source, R.id.tv_look_more_team_list, "field 'tvLookMoreTeamList' and method 'click'");
    target.tvLookMoreTeamList = Utils.castView(view, R.id.tv_look_more_team_list, "field 'tvLookMoreTeamList'", TextView.class);
    lookMoreTeamListView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    // Fields bound with findRequiredViewAsType get no listener and no binder-side reference;
    // unbind only nulls them on the fragment.
    target.llManagedFunds = Utils.findRequiredViewAsType(source, R.id.ll_managed_funds, "field 'llManagedFunds'", LinearLayout.class);
    target.rvManagedFundsList = Utils.findRequiredViewAsType(source, R.id.rv_managed_funds_list, "field 'rvManagedFundsList'", RecyclerView.class);
    // tvLookMoreManagedFunds is bound as a field only; no click handler is installed for it here,
    // unlike the other look-more and see-all views.
    target.tvLookMoreManagedFunds = Utils.findRequiredViewAsType(source, R.id.tv_look_more_managed_funds, "field 'tvLookMoreManagedFunds'", TextView.class);
    target.radio_group_managed_funds = Utils.findRequiredViewAsType(source, R.id.radio_group_managed_funds, "field 'radio_group_managed_funds'", RadioGroup.class);
    target.tv_pianhao_title = Utils.findRequiredViewAsType(source, R.id.tv_pianhao_title, "field 'tv_pianhao_title'", TextView.class);
    // The id R.id.radio_button maps to the field mRadioButtonView; the two names differ, so search
    // by the id when tracing this view in the layout.
    target.mRadioButtonView = Utils.findRequiredViewAsType(source, R.id.radio_button, "field 'mRadioButtonView'", RectangleRadioButtonView.class);
    target.mRvEventList = Utils.findRequiredViewAsType(source, R.id.rv_event_list, "field 'mRvEventList'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.tv_event_see_all, "field 'mTvEventSeeAll' and method 'click'");
    target.mTvEventSeeAll = Utils.castView(view, R.id.tv_event_see_all, "field 'mTvEventSeeAll'", TextView.class);
    eventSeeAllView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    target.mTvEventCount = Utils.findRequiredViewAsType(source, R.id.tv_event_count, "field 'mTvEventCount'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_look_more_quit_list, "field 'tv_look_more_quit_list' and method 'click'");
    target.tv_look_more_quit_list = Utils.castView(view, R.id.tv_look_more_quit_list, "field 'tv_look_more_quit_list'", TextView.class);
    lookMoreQuitListView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    target.tv_quit_count = Utils.findRequiredViewAsType(source, R.id.tv_quit_count, "field 'tv_quit_count'", TextView.class);
    target.rv_capital_quit_list = Utils.findRequiredViewAsType(source, R.id.rv_capital_quit_list, "field 'rv_capital_quit_list'", RecyclerView.class);
    target.ll_capital_quit_list = Utils.findRequiredViewAsType(source, R.id.ll_capital_quit_list, "field 'll_capital_quit_list'", LinearLayout.class);
    target.iv_vc_quit_tishi = Utils.findRequiredViewAsType(source, R.id.iv_vc_quit_tishi, "field 'iv_vc_quit_tishi'", ImageView.class);
    target.mRvIpoCompanyList = Utils.findRequiredViewAsType(source, R.id.rv_ipo_company_list, "field 'mRvIpoCompanyList'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.tv_ipo_company_see_all, "field 'mTvIpoCompanySeeAll' and method 'click'");
    target.mTvIpoCompanySeeAll = Utils.castView(view, R.id.tv_ipo_company_see_all, "field 'mTvIpoCompanySeeAll'", TextView.class);
    ipoCompanySeeAllView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    target.mTvIpoCompanyCount = Utils.findRequiredViewAsType(source, R.id.tv_ipo_company_count, "field 'mTvIpoCompanyCount'", TextView.class);
    target.ll_ipo = Utils.findRequiredViewAsType(source, R.id.ll_ipo, "field 'll_ipo'", LinearLayout.class);
    // castView checks the found view against AutoResizeLinearLayout, so the layout element for
    // iv_auth_capital3 must be that class or a subclass despite the iv prefix; a mismatch throws
    // IllegalStateException.
    view = Utils.findRequiredView(source, R.id.iv_auth_capital3, "field 'iv_auth_capital3' and method 'click'");
    target.iv_auth_capital3 = Utils.castView(view, R.id.iv_auth_capital3, "field 'iv_auth_capital3'", AutoResizeLinearLayout.class);
    authCapital3View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    // findRequiredView without a cast leaves view_line typed as plain View, so any view with that
    // id satisfies it.
    target.view_line = Utils.findRequiredView(source, R.id.view_line, "field 'view_line'");
    view = Utils.findRequiredView(source, R.id.iv_auth_capital4, "field 'iv_auth_capital4' and method 'click'");
    target.iv_auth_capital4 = Utils.castView(view, R.id.iv_auth_capital4, "field 'iv_auth_capital4'", AutoResizeLinearLayout.class);
    authCapital4View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_auth_managed_funds, "field 'iv_auth_managed_funds' and method 'click'");
    target.iv_auth_managed_funds = Utils.castView(view, R.id.iv_auth_managed_funds, "field 'iv_auth_managed_funds'", AutoResizeLinearLayout.class);
    authManagedFundsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    target.ll_dujiaoshou = Utils.findRequiredViewAsType(source, R.id.ll_dujiaoshou, "field 'll_dujiaoshou'", LinearLayout.class);
    target.mRvDujiaoshouCompanyList = Utils.findRequiredViewAsType(source, R.id.rv_dujiaoshou_company_list, "field 'mRvDujiaoshouCompanyList'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.tv_dujiaoshou_company_see_all, "field 'mTvDujiaoshouCompanySeeAll' and method 'click'");
    target.mTvDujiaoshouCompanySeeAll = Utils.castView(view, R.id.tv_dujiaoshou_company_see_all, "field 'mTvDujiaoshouCompanySeeAll'", TextView.class);
    dujiaoshouCompanySeeAllView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    target.mTvDujiaoshouCompanyCount = Utils.findRequiredViewAsType(source, R.id.tv_dujiaoshou_company_count, "field 'mTvDujiaoshouCompanyCount'", TextView.class);
    target.ll_news_funds = Utils.findRequiredViewAsType(source, R.id.ll_news_funds, "field 'll_news_funds'", LinearLayout.class);
    target.mRvNewsList = Utils.findRequiredViewAsType(source, R.id.rv_news_list, "field 'mRvNewsList'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.tv_news_see_all, "field 'mTvNewsSeeAll' and method 'click'");
    target.mTvNewsSeeAll = Utils.castView(view, R.id.tv_news_see_all, "field 'mTvNewsSeeAll'", TextView.class);
    newsSeeAllView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    target.mTvNewsCount = Utils.findRequiredViewAsType(source, R.id.tv_news_count, "field 'mTvNewsCount'", TextView.class);
    target.ll_guzhi = Utils.findRequiredViewAsType(source, R.id.ll_guzhi, "field 'll_guzhi'", LinearLayout.class);
    target.ll_valuation_company = Utils.findRequiredViewAsType(source, R.id.ll_valuation_company, "field 'll_valuation_company'", LinearLayout.class);
    target.rv_valuation_company_list = Utils.findRequiredViewAsType(source, R.id.rv_valuation_company_list, "field 'rv_valuation_company_list'", RecyclerView.class);
    target.tv_valuation_company_title = Utils.findRequiredViewAsType(source, R.id.tv_valuation_company_title, "field 'tv_valuation_company_title'", TextView.class);
    target.tv_valuation_company_count = Utils.findRequiredViewAsType(source, R.id.tv_valuation_company_count, "field 'tv_valuation_company_count'", TextView.class);
    // The only handler routed to click_tv_valuation_company_see_all; that method takes no
    // argument, so the tapped view is not forwarded.
    view = Utils.findRequiredView(source, R.id.tv_valuation_company_see_all, "field 'tv_valuation_company_see_all' and method 'click_tv_valuation_company_see_all'");
    target.tv_valuation_company_see_all = Utils.castView(view, R.id.tv_valuation_company_see_all, "field 'tv_valuation_company_see_all'", TextView.class);
    valuationCompanySeeAllView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click_tv_valuation_company_see_all();
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_auth_valuation_company, "field 'iv_auth_valuation_company' and method 'click'");
    // Cast to AutoResizeHeightImageView, a different class from the AutoResizeLinearLayout used
    // for most other auth entries, so the layout element for this id must match that type.
    target.iv_auth_valuation_company = Utils.castView(view, R.id.iv_auth_valuation_company, "field 'iv_auth_valuation_company'", AutoResizeHeightImageView.class);
    authValuationCompanyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    // From here through tv_valuation_scale every entry is a plain TextView lookup with no handler.
    target.mTvEventCountNum = Utils.findRequiredViewAsType(source, R.id.tv_event_count_num, "field 'mTvEventCountNum'", TextView.class);
    target.mTvCompanyCountNum = Utils.findRequiredViewAsType(source, R.id.tv_company_count_num, "field 'mTvCompanyCountNum'", TextView.class);
    target.mTvMoneyNum = Utils.findRequiredViewAsType(source, R.id.tv_money_num, "field 'mTvMoneyNum'", TextView.class);
    target.mTvHangyeNum = Utils.findRequiredViewAsType(source, R.id.tv_hangye_num, "field 'mTvHangyeNum'", TextView.class);
    target.mTvIpo = Utils.findRequiredViewAsType(source, R.id.tv_ipo, "field 'mTvIpo'", TextView.class);
    target.mTvTouchuDujiaoshou = Utils.findRequiredViewAsType(source, R.id.tv_touchu_dujiaoshou, "field 'mTvTouchuDujiaoshou'", TextView.class);
    target.mTvTouchuBeishougou = Utils.findRequiredViewAsType(source, R.id.tv_touchu_beishougou, "field 'mTvTouchuBeishougou'", TextView.class);
    target.mTvNextRound = Utils.findRequiredViewAsType(source, R.id.tv_next_round, "field 'mTvNextRound'", TextView.class);
    target.mTvTotalCompanyCount = Utils.findRequiredViewAsType(source, R.id.tv_total_company_count, "field 'mTvTotalCompanyCount'", TextView.class);
    target.tv_company_total = Utils.findRequiredViewAsType(source, R.id.tv_company_total, "field 'tv_company_total'", TextView.class);
    target.tv_valuation = Utils.findRequiredViewAsType(source, R.id.tv_valuation, "field 'tv_valuation'", TextView.class);
    target.tv_valuation_scale = Utils.findRequiredViewAsType(source, R.id.tv_valuation_scale, "field 'tv_valuation_scale'", TextView.class);
    target.mRadioGroupType = Utils.findRequiredViewAsType(source, R.id.radio_group_type, "field 'mRadioGroupType'", RadioGroup.class);
    target.ll_touzifenxi = Utils.findRequiredViewAsType(source, R.id.ll_touzifenxi, "field 'll_touzifenxi'", LinearLayout.class);
    target.recycler_chart_pic = Utils.findRequiredViewAsType(source, R.id.recycler_chart_pic, "field 'recycler_chart_pic'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.iv_auth_capital, "field 'iv_auth_capital' and method 'click'");
    target.iv_auth_capital = Utils.castView(view, R.id.iv_auth_capital, "field 'iv_auth_capital'", AutoResizeLinearLayout.class);
    authCapitalView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_auth_capital2, "field 'iv_auth_capital2' and method 'click'");
    target.iv_auth_capital2 = Utils.castView(view, R.id.iv_auth_capital2, "field 'iv_auth_capital2'", AutoResizeLinearLayout.class);
    authCapital2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_auth_capital5, "field 'iv_auth_capital5' and method 'click'");
    // iv_auth_capital5 is also cast to AutoResizeHeightImageView, unlike iv_auth_capital through
    // iv_auth_capital4.
    target.iv_auth_capital5 = Utils.castView(view, R.id.iv_auth_capital5, "field 'iv_auth_capital5'", AutoResizeHeightImageView.class);
    authCapital5View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    target.tv_jijin_count = Utils.findRequiredViewAsType(source, R.id.tv_jijin_count, "field 'tv_jijin_count'", TextView.class);
    // Container fields keep one rule throughout: ll_ entries are cast to LinearLayout and rl_
    // entries to RelativeLayout, each checked the same way as the views.
    target.ll_zhaizhi_lizhi = Utils.findRequiredViewAsType(source, R.id.ll_zhaizhi_lizhi, "field 'll_zhaizhi_lizhi'", LinearLayout.class);
    target.rl_vc_quit = Utils.findRequiredViewAsType(source, R.id.rl_vc_quit, "field 'rl_vc_quit'", RelativeLayout.class);
    // Each echart_ field is looked up as CustomEchart, so every such id must name that class or a
    // subclass in the layout.
    target.echart_view_diqu = Utils.findRequiredViewAsType(source, R.id.echart_view_diqu, "field 'echart_view_diqu'", CustomEchart.class);
    target.echart_view_lunci = Utils.findRequiredViewAsType(source, R.id.echart_view_lunci, "field 'echart_view_lunci'", CustomEchart.class);
    target.echart_view_jieduan = Utils.findRequiredViewAsType(source, R.id.echart_view_jieduan, "field 'echart_view_jieduan'", CustomEchart.class);
    target.rv_jieduan = Utils.findRequiredViewAsType(source, R.id.rv_jieduan, "field 'rv_jieduan'", RecyclerView.class);
    target.echart_industry_qushi = Utils.findRequiredViewAsType(source, R.id.echart_industry_qushi, "field 'echart_industry_qushi'", CustomEchart.class);
    target.echart_shandianfenbu = Utils.findRequiredViewAsType(source, R.id.echart_shandianfenbu, "field 'echart_shandianfenbu'", CustomEchart.class);
    target.echart_shuzhifenbu = Utils.findRequiredViewAsType(source, R.id.echart_shuzhifenbu, "field 'echart_shuzhifenbu'", CustomEchart.class);
    // tv_jianjie_content is cast to FolderTextView rather than TextView, so a plain TextView at
    // this id would fail the cast.
    target.tv_jianjie_content = Utils.findRequiredViewAsType(source, R.id.tv_jianjie_content, "field 'tv_jianjie_content'", FolderTextView.class);
    target.echart_view_state_ipo = Utils.findRequiredViewAsType(source, R.id.echart_view_state_ipo, "field 'echart_view_state_ipo'", CustomEchart.class);
    target.recycler_classify_state_ipo = Utils.findRequiredViewAsType(source, R.id.recycler_classify_state_ipo, "field 'recycler_classify_state_ipo'", RecyclerView.class);
    target.tv_ipo_name = Utils.findRequiredViewAsType(source, R.id.tv_ipo_name, "field 'tv_ipo_name'", TextView.class);
    target.tv_qushi_name = Utils.findRequiredViewAsType(source, R.id.tv_qushi_name, "field 'tv_qushi_name'", TextView.class);
    target.tv_ipo_company_title = Utils.findRequiredViewAsType(source, R.id.tv_ipo_company_title, "field 'tv_ipo_company_title'", TextView.class);
    target.id_empty_qushi = Utils.findRequiredViewAsType(source, R.id.id_empty_qushi, "field 'id_empty_qushi'", ImageView.class);
    target.ll_touzizhanji = Utils.findRequiredViewAsType(source, R.id.ll_touzizhanji, "field 'll_touzizhanji'", LinearLayout.class);
    target.echart_touchuqushi = Utils.findRequiredViewAsType(source, R.id.echart_touchuqushi, "field 'echart_touchuqushi'", CustomEchart.class);
    target.echart_qushi_lunci_1 = Utils.findRequiredViewAsType(source, R.id.echart_qushi_lunci_1, "field 'echart_qushi_lunci_1'", CustomEchart.class);
    target.ll_chengwei_time = Utils.findRequiredViewAsType(source, R.id.ll_chengwei_time, "field 'll_chengwei_time'", LinearLayout.class);
    target.echart_industry_jingrongqushi_1 = Utils.findRequiredViewAsType(source, R.id.echart_industry_jingrongqushi_1, "field 'echart_industry_jingrongqushi_1'", CustomEchart.class);
    target.ll_ringView_state_fenbu = Utils.findRequiredViewAsType(source, R.id.ll_ringView_state_fenbu, "field 'll_ringView_state_fenbu'", LinearLayout.class);
    target.recyclerClassifyStateFenbu = Utils.findRequiredViewAsType(source, R.id.recycler_classify_state_fenbu, "field 'recyclerClassifyStateFenbu'", RecyclerView.class);
    // Method-only binding: the view is found but never cast or stored on the fragment, so an
    // uncast View lookup is enough.
    view = Utils.findRequiredView(source, R.id.tv_attention, "method 'click'");
    attentionView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    // Also routed to the shared click method; together with tv_attention these are the last two
    // listeners the constructor attaches.
    view = Utils.findRequiredView(source, R.id.tv_tishi, "method 'click'");
    tishiView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
  }

  /**
   * May succeed only once, after the constructor completed; a second call finds target null and
   * throws IllegalStateException.
   */
  @Override
  public void unbind() {
    // Copied to a local before the field is cleared, so the nulling below still reaches the
    // fragment while this binder already reports itself unbound.
    GatherVcFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before any other work, so even if a later step throws, a repeat call fails at the
    // check above rather than running again.
    this.target = null;

    // Nulling every bound field lets the fragment drop its references to the view hierarchy;
    // fragment code that reads these fields after unbind sees null.
    target.cs_vc = null;
    target.iv_capital_bg = null;
    target.tv_first_title = null;
    target.ivUserName = null;
    target.tvCreateTime = null;
    target.tvZongbu = null;
    target.tvCompanyWeb = null;
    target.rvCapitalTeamList = null;
    target.llCapitalTeamList = null;
    target.rl_team = null;
    target.tv_team_zaizhi = null;
    target.tv_team_lizhi = null;
    target.tvLookMoreTeamList = null;
    target.llManagedFunds = null;
    target.rvManagedFundsList = null;
    target.tvLookMoreManagedFunds = null;
    target.radio_group_managed_funds = null;
    target.tv_pianhao_title = null;
    target.mRadioButtonView = null;
    target.mRvEventList = null;
    target.mTvEventSeeAll = null;
    target.mTvEventCount = null;
    target.tv_look_more_quit_list = null;
    target.tv_quit_count = null;
    target.rv_capital_quit_list = null;
    target.ll_capital_quit_list = null;
    target.iv_vc_quit_tishi = null;
    target.mRvIpoCompanyList = null;
    target.mTvIpoCompanySeeAll = null;
    target.mTvIpoCompanyCount = null;
    target.ll_ipo = null;
    target.iv_auth_capital3 = null;
    target.view_line = null;
    target.iv_auth_capital4 = null;
    target.iv_auth_managed_funds = null;
    target.ll_dujiaoshou = null;
    target.mRvDujiaoshouCompanyList = null;
    target.mTvDujiaoshouCompanySeeAll = null;
    target.mTvDujiaoshouCompanyCount = null;
    target.ll_news_funds = null;
    target.mRvNewsList = null;
    target.mTvNewsSeeAll = null;
    target.mTvNewsCount = null;
    target.ll_guzhi = null;
    target.ll_valuation_company = null;
    target.rv_valuation_company_list = null;
    target.tv_valuation_company_title = null;
    target.tv_valuation_company_count = null;
    target.tv_valuation_company_see_all = null;
    target.iv_auth_valuation_company = null;
    target.mTvEventCountNum = null;
    target.mTvCompanyCountNum = null;
    target.mTvMoneyNum = null;
    target.mTvHangyeNum = null;
    target.mTvIpo = null;
    target.mTvTouchuDujiaoshou = null;
    target.mTvTouchuBeishougou = null;
    target.mTvNextRound = null;
    target.mTvTotalCompanyCount = null;
    target.tv_company_total = null;
    target.tv_valuation = null;
    target.tv_valuation_scale = null;
    target.mRadioGroupType = null;
    target.ll_touzifenxi = null;
    target.recycler_chart_pic = null;
    target.iv_auth_capital = null;
    target.iv_auth_capital2 = null;
    target.iv_auth_capital5 = null;
    target.tv_jijin_count = null;
    target.ll_zhaizhi_lizhi = null;
    target.rl_vc_quit = null;
    target.echart_view_diqu = null;
    target.echart_view_lunci = null;
    target.echart_view_jieduan = null;
    target.rv_jieduan = null;
    target.echart_industry_qushi = null;
    target.echart_shandianfenbu = null;
    target.echart_shuzhifenbu = null;
    target.tv_jianjie_content = null;
    target.echart_view_state_ipo = null;
    target.recycler_classify_state_ipo = null;
    target.tv_ipo_name = null;
    target.tv_qushi_name = null;
    target.tv_ipo_company_title = null;
    target.id_empty_qushi = null;
    target.ll_touzizhanji = null;
    target.echart_touchuqushi = null;
    target.echart_qushi_lunci_1 = null;
    target.ll_chengwei_time = null;
    target.echart_industry_jingrongqushi_1 = null;
    target.ll_ringView_state_fenbu = null;
    target.recyclerClassifyStateFenbu = null;

    // Each remembered view has its listener removed because the anonymous listeners capture the
    // fragment, so leaving them attached would keep the fragment reachable from the views; the
    // binder's own reference is then dropped too.
    companyWebView.setOnClickListener(null);
    companyWebView = null;
    teamZaizhiView.setOnClickListener(null);
    teamZaizhiView = null;
    teamLizhiView.setOnClickListener(null);
    teamLizhiView = null;
    lookMoreTeamListView.setOnClickListener(null);
    lookMoreTeamListView = null;
    eventSeeAllView.setOnClickListener(null);
    eventSeeAllView = null;
    lookMoreQuitListView.setOnClickListener(null);
    lookMoreQuitListView = null;
    ipoCompanySeeAllView.setOnClickListener(null);
    ipoCompanySeeAllView = null;
    authCapital3View.setOnClickListener(null);
    authCapital3View = null;
    authCapital4View.setOnClickListener(null);
    authCapital4View = null;
    authManagedFundsView.setOnClickListener(null);
    authManagedFundsView = null;
    dujiaoshouCompanySeeAllView.setOnClickListener(null);
    dujiaoshouCompanySeeAllView = null;
    newsSeeAllView.setOnClickListener(null);
    newsSeeAllView = null;
    valuationCompanySeeAllView.setOnClickListener(null);
    valuationCompanySeeAllView = null;
    authValuationCompanyView.setOnClickListener(null);
    authValuationCompanyView = null;
    authCapitalView.setOnClickListener(null);
    authCapitalView = null;
    authCapital2View.setOnClickListener(null);
    authCapital2View = null;
    authCapital5View.setOnClickListener(null);
    authCapital5View = null;
    // The two method-only bindings are detached here as well, even though the fragment never held
    // fields for them.
    attentionView.setOnClickListener(null);
    attentionView = null;
    tishiView.setOnClickListener(null);
    tishiView = null;
  }
}
