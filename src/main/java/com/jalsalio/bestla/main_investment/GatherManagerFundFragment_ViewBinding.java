/*
 * Connects a GatherManagerFundFragment to the views of its inflated layout, in the ButterKnife
 * Unbinder style. The constructor looks up each required id under source, casts it to the type of
 * the matching field and stores it on the fragment. For nine views it also installs a debounced
 * click listener that calls a no-argument method on the fragment. Those nine views are also kept
 * in this object's own fields so that unbind can later detach their listeners. The constructor
 * must run after the layout is inflated, and unbind must be called once, after which the
 * fragment's view fields are all null.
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
import com.jalsalio.bestla.utils.CalculateHeightScrollView;
import com.jalsalio.bestla.weight.AutoResizeLinearLayout;
import com.jalsalio.bestla.weight.FolderTextView;

/**
 * Holds the bound fragment plus one reference per clicked view; target also serves as the bound or
 * unbound flag that unbind checks.
 */
public class GatherManagerFundFragment_ViewBinding implements Unbinder {
  private GatherManagerFundFragment target;

  /**
   * Kept only so unbind can remove the click listener from this view; the fragment's own field for
   * the same view is nulled separately.
   */
  private View tvFundMoreView;

  private View tvEventSeeAllView;

  private View tvTeamZaizhiView;

  private View tvTeamLizhiView;

  private View tvLookMoreTeamListView;

  /**
   * No fragment field is bound for this view or the three after it, so these fields are the only
   * references the binding keeps to them.
   */
  private View llInfoMoreView;

  private View ivAuthCapital2View;

  private View ivAuthCapitalView;

  private View ivAuthCapital3View;

  /**
   * source is the root that is searched for every id. Any id not found under source makes Utils
   * throw an IllegalStateException whose message includes the quoted description string. A layout
   * missing even one of these ids therefore fails here rather than later with a
   * NullPointerException, and a view of the wrong class fails the same way through the cast.
   */
  public GatherManagerFundFragment_ViewBinding(final GatherManagerFundFragment target,
      View source) {
    this.target = target;

    // Reused for each clickable view to hold the raw View between lookup, cast, storage and
    // listener setup.
    View view;
    // ns_layout is bound as CalculateHeightScrollView and the three auth_capital layouts as
    // AutoResizeLinearLayout, so the layout must use exactly those classes at these ids or the
    // cast throws.
    target.ns_layout = Utils.findRequiredViewAsType(source, R.id.ns_layout, "field 'ns_layout'", CalculateHeightScrollView.class);
    target.tv_info_more = Utils.findRequiredViewAsType(source, R.id.tv_info_more, "field 'tv_info_more'", ImageView.class);
    target.tv_info_more_title = Utils.findRequiredViewAsType(source, R.id.tv_info_more_title, "field 'tv_info_more_title'", TextView.class);
    target.ll_more = Utils.findRequiredViewAsType(source, R.id.ll_more, "field 'll_more'", LinearLayout.class);
    target.rvManagedFundsList = Utils.findRequiredViewAsType(source, R.id.rv_managed_funds_list, "field 'rvManagedFundsList'", RecyclerView.class);
    // findRequiredView followed by castView is used here instead of findRequiredViewAsType because
    // the uncast View is also needed for the listener and for tvFundMoreView.
    view = Utils.findRequiredView(source, R.id.tv_fund_more, "field 'tv_fund_more' and method 'tv_fund_moreClick'");
    target.tv_fund_more = Utils.castView(view, R.id.tv_fund_more, "field 'tv_fund_more'", TextView.class);
    tvFundMoreView = view;
    // The listener captures the final target parameter, so the view keeps the fragment reachable
    // until unbind removes it. DebouncingOnClickListener drops a second click that arrives before
    // the main thread re-enables clicks, so a fast double tap on this text calls tv_fund_moreClick
    // once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.tv_fund_moreClick();
      }
    });
    target.ll_fund = Utils.findRequiredViewAsType(source, R.id.ll_fund, "field 'll_fund'", LinearLayout.class);
    target.tv_fund_title_count = Utils.findRequiredViewAsType(source, R.id.tv_fund_title_count, "field 'tv_fund_title_count'", TextView.class);
    target.ll_auth_capital2 = Utils.findRequiredViewAsType(source, R.id.ll_auth_capital2, "field 'll_auth_capital2'", AutoResizeLinearLayout.class);
    target.mRvEventList = Utils.findRequiredViewAsType(source, R.id.rv_event_list, "field 'mRvEventList'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.tv_event_see_all, "field 'mTvEventSeeAll' and method 'tv_event_see_allClick'");
    target.mTvEventSeeAll = Utils.castView(view, R.id.tv_event_see_all, "field 'mTvEventSeeAll'", TextView.class);
    tvEventSeeAllView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.tv_event_see_allClick();
      }
    });
    target.mTvEventCount = Utils.findRequiredViewAsType(source, R.id.tv_event_count, "field 'mTvEventCount'", TextView.class);
    target.ll_event = Utils.findRequiredViewAsType(source, R.id.ll_event, "field 'll_event'", LinearLayout.class);
    target.ll_auth_capital = Utils.findRequiredViewAsType(source, R.id.ll_auth_capital, "field 'll_auth_capital'", AutoResizeLinearLayout.class);
    target.ll_zhaizhi_lizhi = Utils.findRequiredViewAsType(source, R.id.ll_zhaizhi_lizhi, "field 'll_zhaizhi_lizhi'", LinearLayout.class);
    // The handler called is tema_zaizhi, spelled as the fragment declares it; the description
    // string names the same method so a lookup failure points at it.
    view = Utils.findRequiredView(source, R.id.tv_team_zaizhi, "field 'tv_team_zaizhi' and method 'tema_zaizhi'");
    target.tv_team_zaizhi = Utils.castView(view, R.id.tv_team_zaizhi, "field 'tv_team_zaizhi'", TextView.class);
    tvTeamZaizhiView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.tema_zaizhi();
      }
    });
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
    target.rvCapitalTeamList = Utils.findRequiredViewAsType(source, R.id.rv_capital_team_list, "field 'rvCapitalTeamList'", RecyclerView.class);
    target.rl_team = Utils.findRequiredViewAsType(source, R.id.rl_team, "field 'rl_team'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_look_more_team_list, "field 'tvLookMoreTeamList' and method 'tv_look_more_team_listClick'");
    target.tvLookMoreTeamList = Utils.castView(view, R.id.tv_look_more_team_list, "field 'tvLookMoreTeamList'", TextView.class);
    tvLookMoreTeamListView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.tv_look_more_team_listClick();
      }
    });
    target.ll_auth_capital3 = Utils.findRequiredViewAsType(source, R.id.ll_auth_capital3, "field 'll_auth_capital3'", AutoResizeLinearLayout.class);
    target.tv_records_code = Utils.findRequiredViewAsType(source, R.id.tv_records_code, "field 'tv_records_code'", TextView.class);
    target.tv_manage_type_name = Utils.findRequiredViewAsType(source, R.id.tv_manage_type_name, "field 'tv_manage_type_name'", TextView.class);
    target.tv_register_capital_paied = Utils.findRequiredViewAsType(source, R.id.tv_register_capital_paied, "field 'tv_register_capital_paied'", TextView.class);
    target.tv_register_capital = Utils.findRequiredViewAsType(source, R.id.tv_register_capital, "field 'tv_register_capital'", TextView.class);
    target.tv_registration_province_data = Utils.findRequiredViewAsType(source, R.id.tv_registration_province_data, "field 'tv_registration_province_data'", TextView.class);
    target.tv_optional_industry = Utils.findRequiredViewAsType(source, R.id.tv_optional_industry, "field 'tv_optional_industry'", TextView.class);
    target.tv_practical_stage_arr = Utils.findRequiredViewAsType(source, R.id.tv_practical_stage_arr, "field 'tv_practical_stage_arr'", TextView.class);
    target.tv_address = Utils.findRequiredViewAsType(source, R.id.tv_address, "field 'tv_address'", TextView.class);
    target.tv_custodian_name = Utils.findRequiredViewAsType(source, R.id.tv_custodian_name, "field 'tv_custodian_name'", TextView.class);
    target.tv_establish_date = Utils.findRequiredViewAsType(source, R.id.tv_establish_date, "field 'tv_establish_date'", TextView.class);
    target.tv_fund_status_string = Utils.findRequiredViewAsType(source, R.id.tv_fund_status_string, "field 'tv_fund_status_string'", TextView.class);
    target.tv_vc_lp = Utils.findRequiredViewAsType(source, R.id.tv_vc_lp, "field 'tv_vc_lp'", TextView.class);
    target.tv_vc_type_data = Utils.findRequiredViewAsType(source, R.id.tv_vc_type_data, "field 'tv_vc_type_data'", TextView.class);
    // mTvDetailContent is typed as FolderTextView, so tv_detail_content must be that class in the
    // layout or the cast throws.
    target.mTvDetailContent = Utils.findRequiredViewAsType(source, R.id.tv_detail_content, "field 'mTvDetailContent'", FolderTextView.class);
    target.llJianjie = Utils.findRequiredViewAsType(source, R.id.ll_jianjie, "field 'llJianjie'", LinearLayout.class);
    target.tv_business_type_name = Utils.findRequiredViewAsType(source, R.id.tv_business_type_name, "field 'tv_business_type_name'", TextView.class);
    target.tv_target_displayed = Utils.findRequiredViewAsType(source, R.id.tv_target_displayed, "field 'tv_target_displayed'", TextView.class);
    target.tv_records_at = Utils.findRequiredViewAsType(source, R.id.tv_records_at, "field 'tv_records_at'", TextView.class);
    target.tv_optional_stage_arr = Utils.findRequiredViewAsType(source, R.id.tv_optional_stage_arr, "field 'tv_optional_stage_arr'", TextView.class);
    target.tv_practical_industry = Utils.findRequiredViewAsType(source, R.id.tv_practical_industry, "field 'tv_practical_industry'", TextView.class);
    // Only the method is named in the description because ll_info_more is clickable but has no
    // fragment field; the same holds for the three iv_auth_capital views below.
    view = Utils.findRequiredView(source, R.id.ll_info_more, "method 'll_info_moreClick'");
    llInfoMoreView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.ll_info_moreClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_auth_capital2, "method 'tv_Click_iv_auth_capital2'");
    ivAuthCapital2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.tv_Click_iv_auth_capital2();
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_auth_capital, "method 'tv_Click_iv_auth_capital'");
    ivAuthCapitalView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.tv_Click_iv_auth_capital();
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_auth_capital3, "method 'tv_Click_iv_auth_capital3'");
    ivAuthCapital3View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.tv_Click_iv_auth_capital3();
      }
    });
  }

  /**
   * Callable at most once per binding: a second call finds target already null and throws
   * IllegalStateException.
   */
  @Override
  public void unbind() {
    GatherManagerFundFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared first so this binding drops its fragment reference and any later call to unbind hits
    // the check above.
    this.target = null;

    // Nulls every view field the constructor set, 42 in all, so the fragment does not keep views
    // from a layout it no longer shows; fragment code that reads these fields after unbind sees
    // null.
    target.ns_layout = null;
    target.tv_info_more = null;
    target.tv_info_more_title = null;
    target.ll_more = null;
    target.rvManagedFundsList = null;
    target.tv_fund_more = null;
    target.ll_fund = null;
    target.tv_fund_title_count = null;
    target.ll_auth_capital2 = null;
    target.mRvEventList = null;
    target.mTvEventSeeAll = null;
    target.mTvEventCount = null;
    target.ll_event = null;
    target.ll_auth_capital = null;
    target.ll_zhaizhi_lizhi = null;
    target.tv_team_zaizhi = null;
    target.tv_team_lizhi = null;
    target.llCapitalTeamList = null;
    target.rvCapitalTeamList = null;
    target.rl_team = null;
    target.tvLookMoreTeamList = null;
    target.ll_auth_capital3 = null;
    target.tv_records_code = null;
    target.tv_manage_type_name = null;
    target.tv_register_capital_paied = null;
    target.tv_register_capital = null;
    target.tv_registration_province_data = null;
    target.tv_optional_industry = null;
    target.tv_practical_stage_arr = null;
    target.tv_address = null;
    target.tv_custodian_name = null;
    target.tv_establish_date = null;
    target.tv_fund_status_string = null;
    target.tv_vc_lp = null;
    target.tv_vc_type_data = null;
    target.mTvDetailContent = null;
    target.llJianjie = null;
    target.tv_business_type_name = null;
    target.tv_target_displayed = null;
    target.tv_records_at = null;
    target.tv_optional_stage_arr = null;
    target.tv_practical_industry = null;

    // Removing each listener breaks the path from the view back to the fragment through the
    // captured target, and nulling the stored view then drops this binding's last reference to it.
    // All nine stored views are non-null here because the constructor either set each one or
    // threw.
    tvFundMoreView.setOnClickListener(null);
    tvFundMoreView = null;
    tvEventSeeAllView.setOnClickListener(null);
    tvEventSeeAllView = null;
    tvTeamZaizhiView.setOnClickListener(null);
    tvTeamZaizhiView = null;
    tvTeamLizhiView.setOnClickListener(null);
    tvTeamLizhiView = null;
    tvLookMoreTeamListView.setOnClickListener(null);
    tvLookMoreTeamListView = null;
    llInfoMoreView.setOnClickListener(null);
    llInfoMoreView = null;
    ivAuthCapital2View.setOnClickListener(null);
    ivAuthCapital2View = null;
    ivAuthCapitalView.setOnClickListener(null);
    ivAuthCapitalView = null;
    ivAuthCapital3View.setOnClickListener(null);
    ivAuthCapital3View = null;
  }
}
