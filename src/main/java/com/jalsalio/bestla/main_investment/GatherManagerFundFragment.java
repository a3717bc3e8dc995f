/*
 * Shows the detail page for one fund, keyed by the unique_id string that newInstance stores and
 * onAttach reads back into content_id. initData uses the views bound in setContentView, so it must
 * run after them. It attaches three vertical lists to adapters over lists this fragment owns, then
 * getCompanyData sends the requests whose callbacks fill the page: basic info, a fundraising
 * preview, an event preview and a two-tab participation preview. Each preview shows at most three
 * rows. The two participation tabs share position_current, the cached tab lists and the totals,
 * which the tab handlers, the tab-1 fallback and the see-more link all read. joinClickableArray
 * turns the related VC and LP records into one line of linked text.
 */
package com.jalsalio.bestla.main_investment;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.jalsalio.bestla.R;
import com.jalsalio.bestla.base.LazyFragment;
import com.jalsalio.bestla.bean.AndroidVersionBean;
import com.jalsalio.bestla.http_manager.RequestManager;
import com.jalsalio.bestla.http_manager.subscribers.BackGroundSubscriber;
import com.jalsalio.bestla.main_focus.bean.EventDataBean;
import com.jalsalio.bestla.main_investment.activity.FundEventListActivity;
import com.jalsalio.bestla.main_investment.activity.FundFundraisingListActivity;
import com.jalsalio.bestla.main_investment.activity.GatherDetailActivity;
import com.jalsalio.bestla.main_investment.activity.ParticipationListsActivity;
import com.jalsalio.bestla.main_investment.adapter.FundParticipationAdapter;
import com.jalsalio.bestla.main_investment.bean.CapitalListBean;
import com.jalsalio.bestla.main_investment_new.bean.FundManagerPeopleBean;
import com.jalsalio.bestla.main_investment_new.bean.FundraisingListsBean;
import com.jalsalio.bestla.main_investment_new.bean.FundraisingListsDataBean;
import com.jalsalio.bestla.main_investment_new.bean.IdNameBean;
import com.jalsalio.bestla.main_market.adapter.FinanceEventFundAdapter;
import com.jalsalio.bestla.main_market.adapter.FundFundraisingAdapter;
import com.jalsalio.bestla.main_market.bean.FinanceEventItemBean;
import com.jalsalio.bestla.utils.ArrayListUtils;
import com.jalsalio.bestla.utils.CalculateHeightScrollView;
import com.jalsalio.bestla.utils.CopyUtils;
import com.jalsalio.bestla.utils.DataUtils;
import com.jalsalio.bestla.utils.TextViewUtils;
import com.jalsalio.bestla.utils_new.AddressUtils;
import com.jalsalio.bestla.weight.AutoResizeLinearLayout;
import com.jalsalio.bestla.weight.FolderTextView;

import java.util.ArrayList;

public class GatherManagerFundFragment extends LazyFragment {

    /**
     * tv_vc_lp is only written by joinClickableArray, which puts in either linked names or "--".
     */
    @BindView(R.id.tv_vc_lp)
    TextView tv_vc_lp;
    @BindView(R.id.rv_managed_funds_list)
    RecyclerView rvManagedFundsList;
    @BindView(R.id.rv_event_list)
    RecyclerView mRvEventList;
    @BindView(R.id.rv_capital_team_list)
    RecyclerView rvCapitalTeamList;
    @BindView(R.id.tv_detail_content)
    FolderTextView mTvDetailContent;
    @BindView(R.id.tv_team_zaizhi)
    TextView tv_team_zaizhi;
    @BindView(R.id.tv_team_lizhi)
    TextView tv_team_lizhi;
    @BindView(R.id.tv_fund_more)
    TextView tv_fund_more;
    @BindView(R.id.tv_event_see_all)
    TextView mTvEventSeeAll;
    @BindView(R.id.tv_look_more_team_list)
    TextView tvLookMoreTeamList;
    @BindView(R.id.ll_auth_capital)
    AutoResizeLinearLayout ll_auth_capital;
    @BindView(R.id.ll_auth_capital2)
    AutoResizeLinearLayout ll_auth_capital2;
    @BindView(R.id.ll_auth_capital3)
    AutoResizeLinearLayout ll_auth_capital3;
    @BindView(R.id.tv_fund_title_count)
    TextView tv_fund_title_count;
    @BindView(R.id.tv_event_count)
    TextView mTvEventCount;
    @BindView(R.id.ll_jianjie)
    LinearLayout llJianjie;
    @BindView(R.id.ll_fund)
    LinearLayout ll_fund;
    @BindView(R.id.ll_event)
    LinearLayout ll_event;
    @BindView(R.id.ll_zhaizhi_lizhi)
    LinearLayout ll_zhaizhi_lizhi;
    @BindView(R.id.ll_capital_team_list)
    LinearLayout llCapitalTeamList;
    @BindView(R.id.ns_layout)
    CalculateHeightScrollView ns_layout;
    @BindView(R.id.rl_team)
    RelativeLayout rl_team;
    @BindView(R.id.tv_info_more)
    ImageView tv_info_more;
    @BindView(R.id.tv_info_more_title)
    TextView tv_info_more_title;
    @BindView(R.id.ll_more)
    LinearLayout ll_more;
    @BindView(R.id.tv_vc_type_data)
    TextView tv_vc_type_data;
    @BindView(R.id.tv_business_type_name)
    TextView tv_business_type_name;
    @BindView(R.id.tv_records_code)
    TextView tv_records_code;
    @BindView(R.id.tv_manage_type_name)
    TextView tv_manage_type_name;
    @BindView(R.id.tv_register_capital)
    TextView tv_register_capital;
    @BindView(R.id.tv_register_capital_paied)
    TextView tv_register_capital_paied;
    @BindView(R.id.tv_address)
    TextView tv_address;
    @BindView(R.id.tv_registration_province_data)
    TextView tv_registration_province_data;
    @BindView(R.id.tv_custodian_name)
    TextView tv_custodian_name;
    @BindView(R.id.tv_establish_date)
    TextView tv_establish_date;
    @BindView(R.id.tv_fund_status_string)
    TextView tv_fund_status_string;
    @BindView(R.id.tv_target_displayed)
    TextView tv_target_displayed;
    @BindView(R.id.tv_records_at)
    TextView tv_records_at;
    @BindView(R.id.tv_practical_stage_arr)
    TextView tv_practical_stage_arr;
    @BindView(R.id.tv_optional_stage_arr)
    TextView tv_optional_stage_arr;
    @BindView(R.id.tv_optional_industry)
    TextView tv_optional_industry;
    @BindView(R.id.tv_practical_industry)
    TextView tv_practical_industry;
    /**
     * Copied from the unique_id argument in onAttach. Every request and every list screen opened
     * from here uses it, and it stays null when no argument bundle was set.
     */
    String content_id;
    /**
     * Both context fields get the same getContext() value in initData, and callbacks and click
     * handlers use them interchangeably.
     */
    private Context mContext;
    private Context context;
    FundFundraisingAdapter fundManagedPeopleAdapter;
    FinanceEventFundAdapter mEventAdapter;
    /**
     * Backing list of the managed-funds adapter. The fundraising callback adds at most three rows
     * to it in place and then notifies the adapter.
     */
    ArrayList<FundraisingListsBean> fundManagerPeopleBeans = new ArrayList<>();
    /**
     * Backing list of the event adapter. The event callback clears it and adds back at most three
     * items.
     */
    private ArrayList<FinanceEventItemBean> eventList = new ArrayList<>();
    FundParticipationAdapter financeDemoAdapter;
    /**
     * The list the participation adapter shows. It is cleared and refilled with at most three rows
     * from one of the two cached tab lists below whenever the active tab's data is applied.
     */
    ArrayList<FundraisingListsBean> financeFounderTeamBeans = new ArrayList<>();
    /**
     * Cached full responses for participation tab 0 (status "0", ordered by pay_at desc) and tab 1
     * (status "1", ordered by exit_at desc). The callbacks replace these references with the
     * response lists, which may be null.
     */
    ArrayList<FundraisingListsBean> financeFounderTeamBeansSub_zaizhi = new ArrayList<>();
    ArrayList<FundraisingListsBean> financeFounderTeamBeansSub_lizhi = new ArrayList<>();

    /**
     * Active participation tab, 0 or 1. It is handed to the adapter through setmPage and to
     * ParticipationListsActivity, so the full list opens on the same tab.
     */
    int position_current = 0;
    /**
     * Server totals of the two participation requests kept as strings for
     * ParticipationListsActivity. Each stays empty until its request succeeds.
     */
    String total_zaizhi = "";
    String total_lizhi = "";

    /**
     * Expanded state of the extra-info block ll_more: 0 means collapsed and 1 means expanded. Only
     * ll_info_moreClick flips it.
     */
    int isZhanKai = 0;

    /**
     * Puts params into the argument bundle under unique_id rather than a field, so the framework
     * can restore it with the fragment, and onAttach reads it back from there.
     */
    public static GatherManagerFundFragment newInstance(String params) {
        GatherManagerFundFragment fragment = new GatherManagerFundFragment();
        Bundle args = new Bundle();
        args.putString("unique_id", params);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Read at attach time, before any view exists, so content_id is ready when initData sends
        // the requests. Without arguments it stays null.
        Bundle bundle = getArguments();
        if (null != bundle) {
            content_id = bundle.getString("unique_id");
        }
    }

    @Override
    protected View setContentView() {
        // Inflated without a parent view. ButterKnife.bind has to run here because every @BindView
        // field and every @OnClick handler below depends on this binding.
        View contentView = LayoutInflater.from(getActivity()).inflate(R.layout.fragment_gather_manager_fund, null);
        ButterKnife.bind(this, contentView);
        return contentView;
    }

    @Override
    protected void initData() {
        context = getContext();
        mContext = getContext();
        // Nested scrolling is turned off on all three lists so they move with the enclosing
        // ns_layout instead of scrolling on their own.
        rvManagedFundsList.setNestedScrollingEnabled(false);
        LinearLayoutManager managerSave = new LinearLayoutManager(context);
        managerSave.setOrientation(RecyclerView.VERTICAL);
        rvManagedFundsList.setLayoutManager(managerSave);
        // The adapter is built over the fundManagerPeopleBeans field. The callbacks change that
        // same list in place and then call notifyDataSetChanged.
        fundManagedPeopleAdapter = new FundFundraisingAdapter(context, fundManagerPeopleBeans);
        rvManagedFundsList.setAdapter(fundManagedPeopleAdapter);

        mRvEventList.setNestedScrollingEnabled(false);
        LinearLayoutManager managerEvent = new LinearLayoutManager(context);
        managerEvent.setOrientation(RecyclerView.VERTICAL);
        mRvEventList.setLayoutManager(managerEvent);
        mEventAdapter = new FinanceEventFundAdapter(context, eventList);
        mRvEventList.setAdapter(mEventAdapter);

        rvCapitalTeamList.setNestedScrollingEnabled(false);
        LinearLayoutManager managerTeam = new LinearLayoutManager(context);
        managerTeam.setOrientation(RecyclerView.VERTICAL);
        rvCapitalTeamList.setLayoutManager(managerTeam);
        // The adapter starts on page 0; the tab handlers and the historical fallback pass later
        // changes through setmPage.
        financeDemoAdapter = new FundParticipationAdapter(context, financeFounderTeamBeans, position_current);
        rvCapitalTeamList.setAdapter(financeDemoAdapter);
        // The requests start only after all three adapters exist, because success callbacks call
        // notifyDataSetChanged on them.
        requestData(content_id);
    }


    /**
     * Single entry point for loading; it just forwards the id to getCompanyData.
     */
    private void requestData(String content_id) {
        getCompanyData(content_id);
    }

    private void getCompanyData(String content_id) {
        // fund_detail fills the intro and info fields. ns_layout is made visible in both onSuccess
        // and onFailure, so the scroll container appears whatever the outcome.
        RequestManager.setSchedulers(RequestManager.getInstanceRx().getServiceRx().fund_detail(content_id))
                .subscribe(new BackGroundSubscriber<FundManagerPeopleBean>(context) {
                    @Override
                    public void onSuccess(FundManagerPeopleBean bean) {
                        super.onSuccess(bean);
                        ns_layout.setVisibility(View.VISIBLE);

                        // The intro block shows only when the trimmed info text is not empty.
                        // Non-empty text is shown folded with a limit of 6 lines.
                        String info = bean.getInfo().trim();
                        if (!TextUtils.isEmpty(info)) {
                            mTvDetailContent.setFoldLine(6);
                            mTvDetailContent.setText(info);
                            llJianjie.setVisibility(View.VISIBLE);
                        } else {
                            llJianjie.setVisibility(View.GONE);
                        }
                        // The manager name is drawn in link colour only when company data is
                        // present, and the click listener checks the same condition. Example:
                        // manage data with a name but no company_data shows the name in
                        // color_333333, and tapping it does nothing.
                        if (bean.getFund_manage_data() != null && bean.getFund_manage_data().getCompany_data() != null) {
                            TextViewUtils.setTextWithNoData(tv_vc_type_data, bean.getFund_manage_data().getName(), context);
                            tv_vc_type_data.setTextColor(mContext.getColor(R.color.color_3b39ff));
                        } else {
                            // When getFund_manage_data() is null, an empty string is passed to
                            // setTextWithNoData in place of the name.
                            TextViewUtils.setTextWithNoData(tv_vc_type_data, bean.getFund_manage_data() != null ? bean.getFund_manage_data().getName() : "", context);
                            tv_vc_type_data.setTextColor(mContext.getColor(R.color.color_333333));
                        }

                        // The listener reads the captured bean at click time and opens
                        // GatherDetailActivity with the company unique id and the
                        // gather_fund_people type.
                        tv_vc_type_data.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                if (bean.getFund_manage_data() != null && bean.getFund_manage_data().getCompany_data() != null) {
                                    GatherDetailActivity.intentTo(mContext, bean.getFund_manage_data().getCompany_data().getCompany_unique_id(), "", GatherDetailActivity.gather_fund_people);
                                }
                            }
                        });

                        // Each setTextWithNoData call writes one response field into its view,
                        // using context for whatever it shows when the value is missing.
                        TextViewUtils.setTextWithNoData(tv_business_type_name, bean.getBusiness_type_name(), context);
                        TextViewUtils.setTextWithNoData(tv_records_code, bean.getRecords_code(), context);
                        TextViewUtils.setTextWithNoData(tv_manage_type_name, bean.getManage_type_name(), context);
                        TextViewUtils.setTextWithNoData(tv_register_capital_paied, bean.getPractical_displayed(), context);
                        TextViewUtils.setTextWithNoData(tv_register_capital, bean.getFund_filing_stage_string(), context);

                        IdNameBean city = bean.getRegistration_city_data();

                        IdNameBean province = bean.getRegistration_province_data();

                        // Province and city are joined by AddressUtils.getAddressNames with null
                        // as the third part. tv_registration_province_data gets the registration
                        // address string instead.
                        TextViewUtils.setTextWithNoData(tv_address, AddressUtils.getAddressNames(province, city, null), context);
                        TextViewUtils.setTextWithNoData(tv_registration_province_data, bean.getAddress_of_registration(), context);
                        // The optional industry comes as a list of id/value beans and is flattened
                        // to a name string by ArrayListUtils. The practical industry and both
                        // stage fields are used as returned.
                        TextViewUtils.setTextWithNoData(tv_optional_industry, ArrayListUtils.getIdValueBeanArrayStringNames(bean.getOptional_industry()), context);
                        TextViewUtils.setTextWithNoData(tv_practical_stage_arr, bean.getPractical_stage_arr(), context);
                        TextViewUtils.setTextWithNoData(tv_custodian_name, bean.getCustodian_name(), context);
                        // Both date fields go through DataUtils.getTime before display.
                        TextViewUtils.setTextWithNoData(tv_establish_date, DataUtils.getTime(bean.getEstablish_date()), context);
                        TextViewUtils.setTextWithNoData(tv_fund_status_string, bean.getFund_status_string(), context);
                        TextViewUtils.setTextWithNoData(tv_target_displayed, bean.getTarget_displayed(), context);
                        TextViewUtils.setTextWithNoData(tv_records_at, DataUtils.getTime(bean.getRecords_at()), context);
                        TextViewUtils.setTextWithNoData(tv_optional_stage_arr, bean.getOptional_stage_arr(), context);
                        TextViewUtils.setTextWithNoData(tv_practical_industry, bean.getPractical_industry(), context);

                        CapitalListBean vc_data = bean.getVc_data();
                        CapitalListBean lp_data = bean.getLp_data();
                        // joinClickableArray writes tv_vc_lp itself, including the "--" text when
                        // neither record qualifies.
                        joinClickableArray(mContext, tv_vc_lp, vc_data, lp_data);

                    }

                    @Override
                    public void onFailure(Throwable e) {
                        super.onFailure(e);
                        ns_layout.setVisibility(View.VISIBLE);
                    }
                });


        // Page 1 of the fund's fundraising records, ordered by pay_at desc. For a non-empty result
        // the title shows the server total, at most three rows are added, and tv_fund_more appears
        // only when the total is above three. Example: total 7 with ten rows returned shows 7,
        // three rows and the more link. Total 3 shows three rows and no link.
        RequestManager.setSchedulers(RequestManager.getInstanceRx().getServiceRx().fundraisingLists(content_id, "pay_at|desc", 1))
                .subscribe(new BackGroundSubscriber<FundraisingListsDataBean>(context) {
                    @Override
                    public void onSuccess(FundraisingListsDataBean fundraisingListsDataBean) {
                        super.onSuccess(fundraisingListsDataBean);
                        if (fundraisingListsDataBean != null && fundraisingListsDataBean.getData() != null && fundraisingListsDataBean.getData().size() != 0) {
                            tv_fund_title_count.setText(fundraisingListsDataBean.getTotal() + "");
                            ll_fund.setVisibility(View.VISIBLE);
                            rvManagedFundsList.setVisibility(View.VISIBLE);

                            if (fundraisingListsDataBean.getTotal() > 3) {
                                tv_fund_more.setVisibility(View.VISIBLE);
                            } else {
                                tv_fund_more.setVisibility(View.GONE);
                            }
                            // subArrayList caps the added rows at three, whatever the page size.
                            fundManagerPeopleBeans.addAll(ArrayListUtils.subArrayList(fundraisingListsDataBean.getData(), 3));
                            fundManagedPeopleAdapter.notifyDataSetChanged();
                        } else {
                            ll_fund.setVisibility(View.GONE);
                            rvManagedFundsList.setVisibility(View.GONE);
                        }
                    }

                    @Override
                    public void onFailure(Throwable e) {
                        super.onFailure(e);
                        // On failure the fundraising section stays visible, the list is hidden and
                        // ll_auth_capital2 is shown in its place.
                        ll_fund.setVisibility(View.VISIBLE);
                        rvManagedFundsList.setVisibility(View.GONE);
                        ll_auth_capital2.setVisibility(View.VISIBLE);
                    }
                });


        //资本事件
        RequestManager.setSchedulers(RequestManager.getInstanceRx().getServiceRx().fund_detail_event(content_id, 1))
                .subscribe(new BackGroundSubscriber<EventDataBean>(context) {
                    @Override
                    public void onSuccess(EventDataBean data) {
                        super.onSuccess(data);

                        // Event preview for page 1 of fund_detail_event. The section shows only
                        // for a non-empty data list. eventList is cleared and refilled with up to
                        // three items, and the see-all link appears when the server total is above
                        // three. Example: total 12 shows three items and the link.
                        if (data != null && data.getData() != null && data.getData().size() > 0) {
                            ll_event.setVisibility(View.VISIBLE);
                            mRvEventList.setVisibility(View.VISIBLE);
                            eventList.clear();
                            if (data.getTotal() > 3) {
                                mTvEventSeeAll.setVisibility(View.VISIBLE);
                            } else {
                                mTvEventSeeAll.setVisibility(View.GONE);
                            }
                            eventList.addAll(ArrayListUtils.subArrayList(data.getData(), 3));
                        } else {
                            ll_event.setVisibility(View.GONE);
                            mRvEventList.setVisibility(View.GONE);
                        }
                        // The count is written whenever the response object exists, even if its
                        // list is empty, and the adapter is notified on every success, so a
                        // cleared list is redrawn too.
                        if (data != null) {
                            mTvEventCount.setText(String.valueOf(data.getTotal()));
                        }
                        mEventAdapter.notifyDataSetChanged();
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        // On error the event header stays, the list is hidden and ll_auth_capital
                        // is shown in its place.
                        ll_event.setVisibility(View.VISIBLE);
                        mRvEventList.setVisibility(View.GONE);
                        ll_auth_capital.setVisibility(View.VISIBLE);
                    }
                });


        // Participation tab 0. Its success callback starts the tab-1 request, so tab 1 is fetched
        // only after tab 0 succeeds and passes the finishing check. That order lets the tab-1
        // callback decide on its fallback by looking at the stored tab-0 list.
        RequestManager.setSchedulers(RequestManager.getInstanceRx().getServiceRx().participationLists(content_id, "pay_at|desc", "0", 1))
                .subscribe(new BackGroundSubscriber<FundraisingListsDataBean>(mContext) {
                    @Override

                    public void onSuccess(FundraisingListsDataBean bangCapitalTeamBeanZaiZhi) {
                        super.onSuccess(bangCapitalTeamBeanZaiZhi);

                        // All work is skipped when context is null or is an Activity that is
                        // finishing, so views of a closing page are not updated and the tab-1
                        // request is not sent.
                        if (context != null) {
                            //判断当前页面是否需要显示
                            boolean isRun = true;
                            if (context instanceof Activity) {
                                if (((Activity) context).isFinishing()) {
                                    isRun = false;
                                }
                            }
                            if (isRun) {
                                // The full response list is cached, not the three-row slice, so
                                // the tab handlers can refill from it later and decide on the
                                // see-more link.
                                financeFounderTeamBeansSub_zaizhi = bangCapitalTeamBeanZaiZhi.getData();
                                if (financeFounderTeamBeansSub_zaizhi != null && financeFounderTeamBeansSub_zaizhi.size() > 0) {
                                    position_current = 0;
                                    // The tab-0 label gets the server total appended, and
                                    // total_zaizhi keeps the same number for
                                    // ParticipationListsActivity.
                                    tv_team_zaizhi.setText(mContext.getString(R.string.投资基金_) + bangCapitalTeamBeanZaiZhi.getTotal());
                                    total_zaizhi = bangCapitalTeamBeanZaiZhi.getTotal() + "";
                                    tv_team_zaizhi.setVisibility(View.VISIBLE);
                                    // The see-more link depends on the number of rows returned,
                                    // not on the total. Five returned rows show it and three do
                                    // not.
                                    if (financeFounderTeamBeansSub_zaizhi.size() > 3) {
                                        tvLookMoreTeamList.setVisibility(View.VISIBLE);
                                    } else {
                                        tvLookMoreTeamList.setVisibility(View.GONE);
                                    }
                                    financeFounderTeamBeans.clear();
                                    financeFounderTeamBeans.addAll(ArrayListUtils.subArrayList(financeFounderTeamBeansSub_zaizhi, 3));
                                    financeDemoAdapter.notifyDataSetChanged();
                                } else {
                                    tvLookMoreTeamList.setVisibility(View.GONE);
                                    tv_team_zaizhi.setVisibility(View.GONE);
                                }
                                // Participation tab 1, status "1", ordered by exit_at desc.
                                RequestManager.setSchedulers(RequestManager.getInstanceRx().getServiceRx().participationLists(content_id, "exit_at|desc", "1", 1))
                                        .subscribe(new BackGroundSubscriber<FundraisingListsDataBean>(mContext) {
                                            @Override

                                            public void onSuccess(FundraisingListsDataBean beans) {
                                                super.onSuccess(beans);
                                                // The label and total_lizhi are written before the
                                                // emptiness check, so tv_team_lizhi holds the count
                                                // even when it ends up hidden.
                                                financeFounderTeamBeansSub_lizhi = beans.getData();
                                                tv_team_lizhi.setText(mContext.getString(R.string.历史投资基金_) + beans.getTotal());
                                                total_lizhi = beans.getTotal() + "";
                                                if (financeFounderTeamBeansSub_lizhi != null && financeFounderTeamBeansSub_lizhi.size() != 0) {

                                                    tv_team_lizhi.setVisibility(View.VISIBLE);
                                                } else {
                                                    tv_team_lizhi.setVisibility(View.GONE);
                                                }
                                                // Fallback when tab 0 had no rows: tab 1 becomes
                                                // active with the same style swap team_lizhi does.
                                                // The adapter gets the new page through setmPage
                                                // before it is notified, and the shown list is
                                                // refilled from the tab-1 cache.
                                                if (financeFounderTeamBeansSub_zaizhi == null || financeFounderTeamBeansSub_zaizhi.size() == 0) {
                                                    position_current = 1;
                                                    tv_team_zaizhi.setBackgroundResource(R.drawable.shape_corner_f7f8fa_13);
                                                    tv_team_zaizhi.setTextColor(getResources().getColor(R.color.color_666666));
                                                    tv_team_lizhi.setBackgroundResource(R.drawable.shape_corner_6563f4_13);
                                                    tv_team_lizhi.setTextColor(getResources().getColor(R.color.color_3b39ff));
                                                    if (financeFounderTeamBeansSub_lizhi.size() > 3) {
                                                        tvLookMoreTeamList.setVisibility(View.VISIBLE);
                                                    } else {
                                                        tvLookMoreTeamList.setVisibility(View.GONE);
                                                    }
                                                    financeFounderTeamBeans.clear();
                                                    financeFounderTeamBeans.addAll(ArrayListUtils.subArrayList(financeFounderTeamBeansSub_lizhi, 3));
                                                    financeDemoAdapter.setmPage(position_current);
                                                    financeDemoAdapter.notifyDataSetChanged();
                                                }
                                                // The tab bar and team header show when either tab
                                                // has rows and are hidden when both are empty.
                                                if ((financeFounderTeamBeansSub_zaizhi != null && financeFounderTeamBeansSub_zaizhi.size() > 0)
                                                        || financeFounderTeamBeansSub_lizhi != null && financeFounderTeamBeansSub_lizhi.size() > 0) {
                                                    ll_zhaizhi_lizhi.setVisibility(View.VISIBLE);
                                                    rl_team.setVisibility(View.VISIBLE);
                                                } else {
                                                    ll_zhaizhi_lizhi.setVisibility(View.GONE);
                                                    rl_team.setVisibility(View.GONE);
                                                }
                                            }

                                            @Override
                                            public void onFailure(Throwable e) {
                                                super.onFailure(e);
                                            }
                                        });
                            }
                        }
                    }

                    @Override
                    public void onFailure(Throwable e) {
                        // If tab 0 fails, tab 1 is never requested. Both tabs and the header are
                        // shown, the list is hidden, ll_auth_capital3 takes its place and the
                        // see-more link is hidden.
                        super.onFailure(e);
                        ll_zhaizhi_lizhi.setVisibility(View.VISIBLE);
                        rl_team.setVisibility(View.VISIBLE);
                        tv_team_zaizhi.setVisibility(View.VISIBLE);
                        tv_team_lizhi.setVisibility(View.VISIBLE);
                        llCapitalTeamList.setVisibility(View.GONE);
                        ll_auth_capital3.setVisibility(View.VISIBLE);
                        tvLookMoreTeamList.setVisibility(View.GONE);
                    }
                });
    }


    /**
     * Switches to tab 0. Styles are applied first. Only when the tab-0 cache has rows is the shown
     * list replaced with its first three and the adapter page set to 0. Otherwise just the
     * see-more link is hidden.
     */
    @OnClick(R.id.tv_team_zaizhi)
    public void tema_zaizhi() {
        position_current = 0;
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
            financeDemoAdapter.setmPage(position_current);
            financeDemoAdapter.notifyDataSetChanged();
        } else {
            tvLookMoreTeamList.setVisibility(View.GONE);
        }
    }

    /**
     * Same as tema_zaizhi for tab 1, reading the tab-1 cache and swapping the styles the other
     * way. Example: eight cached rows show three and the see-more link, two cached rows show two
     * and no link.
     */
    @OnClick(R.id.tv_team_lizhi)
    public void team_lizhi() {
        position_current = 1;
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
            financeDemoAdapter.setmPage(position_current);
            financeDemoAdapter.notifyDataSetChanged();
        } else {
            tvLookMoreTeamList.setVisibility(View.GONE);
        }
    }


    /**
     * Flips the extra-info block. The arrow drawable, the title text and isZhanKai change
     * together, so the next tap undoes this one.
     */
    @OnClick(R.id.ll_info_more)
    public void ll_info_moreClick() {
        if (isZhanKai == 0) {
            ll_more.setVisibility(View.VISIBLE);
            tv_info_more.setBackgroundResource(R.drawable.arrow_right_up5);
            isZhanKai = 1;
            tv_info_more_title.setText(mContext.getString(R.string.收起));
        } else {
            ll_more.setVisibility(View.GONE);
            tv_info_more.setBackgroundResource(R.drawable.arrow_right5);
            isZhanKai = 0;
            tv_info_more_title.setText(mContext.getString(R.string.展开));
        }
    }

    /**
     * Opens the full fundraising list for the same fund id.
     */
    @OnClick(R.id.tv_fund_more)
    public void tv_fund_moreClick() {
        // 基金
        FundFundraisingListActivity.intentTo(mContext, content_id);
    }

    /**
     * Opens the full event list for the same fund id.
     */
    @OnClick(R.id.tv_event_see_all)
    public void tv_event_see_allClick() {
        FundEventListActivity.intentTo(mContext, content_id);
    }


    /**
     * Passes the active tab and both totals. A total string is still empty if its request has not
     * succeeded yet.
     */
    @OnClick(R.id.tv_look_more_team_list)
    public void tv_look_more_team_listClick() {
        ParticipationListsActivity.intentTo(mContext, position_current, total_zaizhi, total_lizhi, null, content_id);
    }

    /**
     * Each of the three auth_capital images runs the same toolVersion request. When the
     * getLp_wechat value is non-null it is passed to CopyUtils.copyText, and on error nothing is
     * copied.
     */
    @OnClick(R.id.iv_auth_capital2)
    public void tv_Click_iv_auth_capital2() {

        RequestManager.setSchedulers(RequestManager.getInstanceRx()
                .getServiceRx()
                .toolVersion())
                .subscribe(new BackGroundSubscriber<AndroidVersionBean>(mContext) {
                    @Override
                    public void onSuccess(AndroidVersionBean versionBean) {
                        super.onSuccess(versionBean);

                        if (versionBean != null && versionBean.getLp_wechat() != null) {
                            CopyUtils.copyText(versionBean.getLp_wechat(), mContext);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                    }
                });
    }

    /**
     * Same request and copy step as tv_Click_iv_auth_capital2, started from iv_auth_capital.
     */
    @OnClick(R.id.iv_auth_capital)
    public void tv_Click_iv_auth_capital() {
        RequestManager.setSchedulers(RequestManager.getInstanceRx()
                .getServiceRx()
                .toolVersion())
                .subscribe(new BackGroundSubscriber<AndroidVersionBean>(mContext) {
                    @Override
                    public void onSuccess(AndroidVersionBean versionBean) {
                        super.onSuccess(versionBean);

                        if (versionBean != null && versionBean.getLp_wechat() != null) {
                            CopyUtils.copyText(versionBean.getLp_wechat(), mContext);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                    }
                });

    }

    /**
     * Same request and copy step again, started from iv_auth_capital3.
     */
    @OnClick(R.id.iv_auth_capital3)
    public void tv_Click_iv_auth_capital3() {
        RequestManager.setSchedulers(RequestManager.getInstanceRx()
                .getServiceRx()
                .toolVersion())
                .subscribe(new BackGroundSubscriber<AndroidVersionBean>(mContext) {
                    @Override
                    public void onSuccess(AndroidVersionBean versionBean) {
                        super.onSuccess(versionBean);

                        if (versionBean != null && versionBean.getLp_wechat() != null) {
                            CopyUtils.copyText(versionBean.getLp_wechat(), mContext);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                    }
                });
    }

    /**
     * Builds one line from up to two linked names: the VC name, then a suffix, then the LP name,
     * then "(LP)". A record counts only if it has a non-empty name and company_data with a
     * non-empty unique_id. Example: a valid VC and LP give the VC name, the _机构__ text, the LP
     * name and "(LP)". A valid VC alone gives its name and _机构_. Neither gives "--".
     */
    public static void joinClickableArray(Context mContext, TextView textView, CapitalListBean vc_data, CapitalListBean lp_data) {

        SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder();

        int count = 0;
        // color_normal is used for the plain suffix text. The linked names get their colour in
        // updateDrawState.
        int color_normal = mContext.getColor(R.color.color_333333);

        if (vc_data != null && !TextUtils.isEmpty(vc_data.getName()) && vc_data.getCompany_data() != null && !TextUtils.isEmpty(vc_data.getCompany_data().getUnique_id())) {
            count++;
            String str = vc_data.getName();
            SpannableString clickString = new SpannableString(str);
            // The ClickableSpan covers the whole VC name and opens GatherDetailActivity with the
            // company unique id and the gather_type_vc type. updateDrawState paints it
            // color_3b39ff.
            clickString.setSpan(new ClickableSpan() {
                @Override
                public void onClick(@NonNull View widget) {
                    GatherDetailActivity.intentTo(mContext, vc_data.getCompany_data().getUnique_id(), "", GatherDetailActivity.gather_type_vc);
                }

                @Override
                public void updateDrawState(@NonNull TextPaint ds) {
                    super.updateDrawState(ds);
                    ds.setColor(mContext.getColor(R.color.color_3b39ff));
                    //去掉下划线
                    ds.setUnderlineText(false);
                }
            }, 0, str.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

            String strNoLink = mContext.getString(R.string._机构_);
            // The suffix after the VC name depends on whether an LP segment will follow. It uses
            // the same validity test the LP block applies below.
            if (lp_data != null && !TextUtils.isEmpty(lp_data.getName()) && lp_data.getCompany_data() != null && !TextUtils.isEmpty(lp_data.getCompany_data().getUnique_id())) {
                strNoLink = mContext.getString(R.string._机构__);
            }

            SpannableString contentSpan = new SpannableString(strNoLink);
            contentSpan.setSpan(new ForegroundColorSpan(color_normal), 0, contentSpan.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

            spannableStringBuilder.append(clickString).append(contentSpan);

            // setText runs after each segment, and the later call replaces the text with the
            // builder's whole contents, so the final text holds both parts. LinkMovementMethod is
            // what lets the ClickableSpans receive taps.
            textView.setText(spannableStringBuilder);

            //开始响应点击事件
            textView.setMovementMethod(LinkMovementMethod.getInstance());
        }

        if (lp_data != null && !TextUtils.isEmpty(lp_data.getName()) && lp_data.getCompany_data() != null && !TextUtils.isEmpty(lp_data.getCompany_data().getUnique_id())) {
            count++;
            String str = lp_data.getName();
            SpannableString span2 = new SpannableString(str);
            span2.setSpan(new ClickableSpan() {
                @Override
                public void onClick(@NonNull View widget) {
                    // Same as the VC span but with the LP company id and the gather_type_lp type.
                    GatherDetailActivity.intentTo(mContext, lp_data.getCompany_data().getUnique_id(), "", GatherDetailActivity.gather_type_lp);
                }

                @Override
                public void updateDrawState(@NonNull TextPaint ds) {
                    super.updateDrawState(ds);
                    ds.setColor(mContext.getColor(R.color.color_3b39ff));
                    //去掉下划线
                    ds.setUnderlineText(false);
                }
            }, 0, str.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

            // The LP suffix is a literal rather than a string resource and is drawn in
            // color_normal.
            str = "(LP)";
            SpannableString contentSpan_ = new SpannableString(str);
            contentSpan_.setSpan(new ForegroundColorSpan(color_normal), 0, contentSpan_.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            spannableStringBuilder.append(span2).append(contentSpan_);
            textView.setText(spannableStringBuilder);
            //开始响应点击事件
            textView.setMovementMethod(LinkMovementMethod.getInstance());
        }
        // count is 0 only when neither record qualified. The text then becomes "--", and no
        // movement method is set by this call.
        if (count == 0) {
            textView.setText("--");
        }
    }
}
