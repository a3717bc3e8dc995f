/*
 * Shows a detail page for one fund manager, identified by an id passed in when the fragment is
 * created. newInstance stores the id in the arguments, onAttach reads it back, and initData sets
 * up two RecyclerViews and then starts three requests that run on their own: a profile request, a
 * managed-funds request and a managed-events request. Each callback fills or hides only its own
 * section, so they can finish in any order. Investor and LP names become tappable links through
 * joinClickableArray. Two tap handlers fetch a WeChat id from a version request and copy it.
 */
package com.jalsalio.bestla.main_investment;

import android.content.Context;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.OrientationHelper;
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
import com.jalsalio.bestla.main_investment.activity.GatherDetailActivity;
import com.jalsalio.bestla.main_investment.activity.ManageEventListActivity;
import com.jalsalio.bestla.main_investment.activity.MoreFundManagerPeopleListActivity;
import com.jalsalio.bestla.main_investment.bean.CapitalListBean;
import com.jalsalio.bestla.main_investment_new.bean.FundManagerPeopleBean;
import com.jalsalio.bestla.main_investment_new.bean.FundManagerPeopleDataBean;
import com.jalsalio.bestla.main_market.adapter.FinanceEventCaptitaPeoplelAdapter;
import com.jalsalio.bestla.main_market.adapter.FundManagedPeopleAdapter;
import com.jalsalio.bestla.main_market.bean.FinanceEventItemBean;
import com.jalsalio.bestla.utils.ArrayListUtils;
import com.jalsalio.bestla.utils.CalculateHeightScrollView;
import com.jalsalio.bestla.utils.CopyUtils;
import com.jalsalio.bestla.utils.DataUtils;
import com.jalsalio.bestla.utils.TextViewUtils;
import com.jalsalio.bestla.weight.AutoResizeLinearLayout;
import com.jalsalio.bestla.weight.FolderTextView;

import java.util.ArrayList;

public class GatherManagerPeopleFragment extends LazyFragment {

    @BindView(R.id.rv_managed_funds_list)
    RecyclerView rvManagedFundsList;
    @BindView(R.id.tv_member_type)
    TextView tv_member_type;
    @BindView(R.id.tv_vc_type_data)
    TextView tv_vc_type_data;
    @BindView(R.id.tv_registration_province_data)
    TextView tv_registration_province_data;
    @BindView(R.id.ll_auth_capital)
    AutoResizeLinearLayout ll_auth_capital;
    @BindView(R.id.tv_records_code)
    TextView tv_records_code;
    @BindView(R.id.tv_capital_amount)
    TextView tv_capital_amount;
    @BindView(R.id.tv_register_capital)
    TextView tv_register_capital;
    @BindView(R.id.tv_register_capital_paied)
    TextView tv_register_capital_paied;
    @BindView(R.id.tv_created_at)
    TextView tv_created_at;
    @BindView(R.id.tv_establish_date)
    TextView tv_establish_date;
    @BindView(R.id.tv_legal_person)
    TextView tv_legal_person;
    @BindView(R.id.tv_actual_owner)
    TextView tv_actual_owner;
    @BindView(R.id.tv_managefund_num)
    TextView tv_managefund_num;
    @BindView(R.id.tv_fund_more)
    TextView tv_fund_more;
    @BindView(R.id.tv_manager_count)
    TextView tv_manager_count;
    @BindView(R.id.ll_jianjie)
    LinearLayout llJianjie;
    @BindView(R.id.ll_fund)
    LinearLayout ll_fund;
    @BindView(R.id.rv_managed_event_list)
    RecyclerView rv_managed_event_list;
    @BindView(R.id.tv_event_count)
    TextView tv_event_count;
    @BindView(R.id.tv_event_more)
    TextView tv_event_more;
    @BindView(R.id.ll_auth_event)
    AutoResizeLinearLayout ll_auth_event;
    @BindView(R.id.ll_event)
    LinearLayout ll_event;
    @BindView(R.id.tv_detail_content)
    FolderTextView mTvDetailContent;
    @BindView(R.id.tv_vc_lp)
    TextView tv_vc_lp;
    @BindView(R.id.ns_layout)
    CalculateHeightScrollView ns_layout;
    /**
     * Both context fields are assigned together in initData and stay null until then; callbacks
     * and click handlers use one or the other.
     */
    private Context context;
    private Context mContext;
    /**
     * The adapters keep these list instances, so the lists are changed in place and then notified
     * rather than replaced.
     */
    ArrayList<FundManagerPeopleBean> fundManagerPeopleBeans = new ArrayList<>();
    FundManagedPeopleAdapter fundManagedPeopleAdapter;
    ArrayList<FinanceEventItemBean> fundEventBeans = new ArrayList<>();
    FinanceEventCaptitaPeoplelAdapter financeEventCaptitaPeoplelAdapter;
    String content_id;

    /**
     * The id goes under the "unique_id" key, and onAttach reads that same key, so the two strings
     * must match.
     */
    public static GatherManagerPeopleFragment newInstance(String content_id) {
        GatherManagerPeopleFragment fragmentWithToolbar = new GatherManagerPeopleFragment();
        Bundle bundle = new Bundle();
        bundle.putString("unique_id", content_id);
        fragmentWithToolbar.setArguments(bundle);
        return fragmentWithToolbar;
    }

    //fragment依附的Activity
    @Override
    public void onAttach(Context activity) {
        super.onAttach(activity);
        // If no arguments were set, content_id stays null and the requests below are sent with a
        // null id.
        Bundle mBundle = getArguments();
        if (mBundle != null) {
            content_id = mBundle.getString("unique_id");
        }
    }

    @Override
    protected View setContentView() {
        // The view is inflated with no parent and bound right away, so every @BindView field is
        // set once this returns.
        View view = LayoutInflater.from(getActivity()).inflate(R.layout.fragment_gather_manager_people, null);
        ButterKnife.bind(this, view);
        return view;
    }

    /**
     * Sets up both lists before any request starts, so the callbacks always find an adapter to
     * notify.
     */
    @Override
    protected void initData() {
        context = getContext();
        mContext = getContext();
        // Nested scrolling is turned off so the enclosing ns_layout scroll view does all the
        // scrolling and the lists lay out at full height inside it.
        rvManagedFundsList.setNestedScrollingEnabled(false);
        LinearLayoutManager mLayoutManager = new LinearLayoutManager(context);
        mLayoutManager.setOrientation(OrientationHelper.VERTICAL);
        rvManagedFundsList.setLayoutManager(mLayoutManager);
        fundManagedPeopleAdapter = new FundManagedPeopleAdapter(context, fundManagerPeopleBeans);
        rvManagedFundsList.setAdapter(fundManagedPeopleAdapter);

        rv_managed_event_list.setNestedScrollingEnabled(false);
        LinearLayoutManager mLayoutManager3 = new LinearLayoutManager(context);
        mLayoutManager3.setOrientation(OrientationHelper.VERTICAL);
        rv_managed_event_list.setLayoutManager(mLayoutManager3);
        financeEventCaptitaPeoplelAdapter = new FinanceEventCaptitaPeoplelAdapter(context, fundEventBeans);
        rv_managed_event_list.setAdapter(financeEventCaptitaPeoplelAdapter);
        // Everything shown on the page comes from requests started here; initData itself fills in
        // no values.
        requestData(content_id);
    }

    private void requestData(final String content_id) {
        getCompanyData(content_id);
    }

    /**
     * Sends all three requests at once with no ordering between them; each subscriber updates only
     * its own views.
     */
    private void getCompanyData(String content_id) {
        RequestManager.setSchedulers(RequestManager.getInstanceRx().getServiceRx().fund_detail(content_id)).subscribe(new BackGroundSubscriber<FundManagerPeopleBean>(context) {
            @Override
            public void onSuccess(FundManagerPeopleBean segmentDetailBean) {
                super.onSuccess(segmentDetailBean);
                // The scroll container is shown on both success and failure of this request, so
                // the page is never left hidden.
                ns_layout.setVisibility(View.VISIBLE);

                // An intro that is empty after trimming hides the whole intro block instead of
                // showing an empty folded text.
                String intro = segmentDetailBean.getInfo().trim();
                if (!TextUtils.isEmpty(intro)) {
                    // The intro is folded to six lines, and the FolderTextView handles expanding
                    // it.
                    mTvDetailContent.setFoldLine(6);
                    mTvDetailContent.setText(intro);
                    llJianjie.setVisibility(View.VISIBLE);
                } else {
                    llJianjie.setVisibility(View.GONE);
                }

                // A missing type object is passed on as an empty string, so the nested getValue
                // call is never made on null.
                if (segmentDetailBean.getVc_type_data() != null) {
                    TextViewUtils.setTextWithNoData(tv_vc_type_data, segmentDetailBean.getVc_type_data().getValue(), context);
                } else {
                    TextViewUtils.setTextWithNoData(tv_vc_type_data, "", context);
                }
                TextViewUtils.setTextWithNoData(tv_records_code, segmentDetailBean.getRecords_code(), context);
                TextViewUtils.setTextWithNoData(tv_capital_amount, segmentDetailBean.getCapital_amount(), context);
                TextViewUtils.setTextWithNoData(tv_register_capital_paied, segmentDetailBean.getRegister_capital_paied_for_app(), context);
                TextViewUtils.setTextWithNoData(tv_register_capital, segmentDetailBean.getRegister_capital_for_app(), context);
                TextViewUtils.setTextWithNoData(tv_member_type, segmentDetailBean.getMember_type(), context);
                // When the province object is null, this view keeps whatever text the layout gives
                // it, because no placeholder is set here.
                if (segmentDetailBean.getRegistration_province_data() != null) {
                    TextViewUtils.setTextWithNoData(tv_registration_province_data, segmentDetailBean.getRegistration_province_data().getName(), context);
                }
                TextViewUtils.setTextWithNoData(tv_managefund_num, segmentDetailBean.getFund_num(), context);
                // Both date fields go through DataUtils.getTime before display, and the helper
                // receives the formatted result.
                TextViewUtils.setTextWithNoData(tv_establish_date, DataUtils.getTime(segmentDetailBean.getEstablish_date()), context);
                TextViewUtils.setTextWithNoData(tv_created_at, DataUtils.getTime(segmentDetailBean.getRecords_at()), context);
                TextViewUtils.setTextWithNoData(tv_legal_person, segmentDetailBean.getLegal_person(), context);
                TextViewUtils.setTextWithNoData(tv_actual_owner, segmentDetailBean.getActual_owner(), context);

                // 投资人或LP
                CapitalListBean vc_data = segmentDetailBean.getVc_data();
                CapitalListBean lp_data = segmentDetailBean.getLp_data();
                // Uses mContext, which initData set to the same value as context, to build the
                // linked VC/LP line.
                joinClickableArray(mContext, tv_vc_lp, vc_data, lp_data);
            }

            @Override
            public void onFailure(Throwable e) {
                super.onFailure(e);
                ns_layout.setVisibility(View.VISIBLE);
            }
        });

        // Asks for the first page of managed funds; the count and the "more" link are driven by
        // the total the server reports, not by how many items came back.
        RequestManager.setSchedulers(RequestManager.getInstanceRx().getServiceRx().regulateFundLists(content_id, "2,3", 1)).subscribe(new BackGroundSubscriber<FundManagerPeopleDataBean>(context) {
            @Override
            public void onSuccess(FundManagerPeopleDataBean data) {
                super.onSuccess(data);
                // The section is shown only when at least one item came back; a null body, null
                // list or empty list all hide it.
                if (data != null && data.getData() != null && data.getData().size() != 0) {
                    ll_fund.setVisibility(View.VISIBLE);
                    // Example: a total of 5 shows the "more" link and a count of "5"; a total of 3
                    // hides the link, since all three fit in the preview.
                    if (data.getTotal() > 3) {
                        tv_fund_more.setVisibility(View.VISIBLE);
                    } else {
                        tv_fund_more.setVisibility(View.GONE);
                    }
                    tv_manager_count.setText(String.valueOf(data.getTotal()));
                    // The list is cut by subArrayList with limit 3, matching the threshold used
                    // for the "more" link.
                    fundManagerPeopleBeans.addAll(ArrayListUtils.subArrayList(data.getData(), 3));
                    fundManagedPeopleAdapter.notifyDataSetChanged();
                } else {
                    ll_fund.setVisibility(View.GONE);
                }
            }

            @Override
            public void onFailure(Throwable e) {
                super.onFailure(e);
                // On failure the section stays visible, but the list and "more" link are hidden
                // and ll_auth_capital is shown in their place.
                ll_fund.setVisibility(View.VISIBLE);
                tv_fund_more.setVisibility(View.GONE);
                rvManagedFundsList.setVisibility(View.GONE);
                ll_auth_capital.setVisibility(View.VISIBLE);
            }
        });

        // Fetches managed events with the same preview rules as the fund list: a count, a "more"
        // link above 3, and a three-item preview.
        RequestManager.setSchedulers(RequestManager.getInstanceRx().getServiceRx().manageEventLists(content_id, 1, 20)).subscribe(new BackGroundSubscriber<EventDataBean>(context) {
            @Override
            public void onSuccess(EventDataBean data) {
                super.onSuccess(data);
                if (data != null && data.getData() != null && data.getData().size() != 0) {
                    ll_event.setVisibility(View.VISIBLE);
                    if (data.getTotal() > 3) {
                        tv_event_more.setVisibility(View.VISIBLE);
                    } else {
                        tv_event_more.setVisibility(View.GONE);
                    }
                    tv_event_count.setText(String.valueOf(data.getTotal()));
                    // Clearing first means a repeated success replaces the preview instead of
                    // adding to it.
                    fundEventBeans.clear();
                    fundEventBeans.addAll(ArrayListUtils.subArrayList(data.getData(), 3));
                    financeEventCaptitaPeoplelAdapter.notifyDataSetChanged();
                } else {
                    ll_event.setVisibility(View.GONE);
                }
            }

            @Override
            public void onFailure(Throwable e) {
                super.onFailure(e);
                // As with funds, a failure keeps the section and swaps the list for the
                // ll_auth_event layout instead of hiding everything.
                ll_event.setVisibility(View.VISIBLE);
                rv_managed_event_list.setVisibility(View.GONE);
                ll_auth_event.setVisibility(View.VISIBLE);
            }
        });

    }

    @OnClick(R.id.tv_fund_more)
    public void tv_fund_moreClick() {
        // Opens the full fund list for the same id used by the requests above.
        MoreFundManagerPeopleListActivity.intentTo(mContext, content_id);
    }

    @OnClick(R.id.tv_event_more)
    public void tv_event_moreClick() {
        // Opens the full event list for the same manager id.
        ManageEventListActivity.intentTo(mContext, content_id);
    }

    /**
     * 添加超链接点击的文本（VC、LP）
     */
    public static void joinClickableArray(final Context mContext, TextView textView, final CapitalListBean vc_data, final CapitalListBean lp_data) {
        SpannableStringBuilder span = new SpannableStringBuilder();
        boolean vc = false;
        // Resolved once and used to grey both type labels, while the names get their own link
        // color in updateDrawState.
        int color = mContext.getColor(R.color.color_333333);
        if (vc_data != null && !TextUtils.isEmpty(vc_data.getName()) && vc_data.getCompany_data() != null && !TextUtils.isEmpty(vc_data.getCompany_data().getUnique_id())) {
            vc = true;
            String name = vc_data.getName();
            SpannableString clickableSpan = new SpannableString(name);
            // The span covers exactly the name's characters, so only the name opens the VC detail
            // screen, and the label after it does not.
            clickableSpan.setSpan(new ClickableSpan() {//点击事件
                @Override
                public void onClick(@NonNull View widget) {
                    GatherDetailActivity.intentTo(mContext, vc_data.getCompany_data().getUnique_id(), "", GatherDetailActivity.gather_type_vc);
                }

                @Override
                public void updateDrawState(TextPaint ds) {
                    // The super call applies the default link style first; then the color is
                    // replaced and the underline removed.
                    super.updateDrawState(ds);
                    ds.setColor(mContext.getColor(R.color.color_3b39ff));
                    ds.setUnderlineText(false);
                }
            }, 0, name.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            String type = mContext.getString(R.string._机构_);
            // The LP check is repeated here only to choose between two label strings, so the VC
            // label changes when an LP name will follow.
            if (lp_data != null && !TextUtils.isEmpty(lp_data.getName()) && lp_data.getCompany_data() != null && !TextUtils.isEmpty(lp_data.getCompany_data().getUnique_id())) {
                type = mContext.getString(R.string._机构__);
            }
            SpannableString type_grey = new SpannableString(type);
            ForegroundColorSpan what2 = new ForegroundColorSpan(color);
            type_grey.setSpan(what2, 0, type_grey.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

            span.append(clickableSpan).append(type_grey);
            // The text is set after each part, and the builder keeps adding to the same span, so
            // the LP block later sets the combined text.
            textView.setText(span);
            // LinkMovementMethod is needed for ClickableSpan.onClick to get touch events at all;
            // without it the names look like links but do nothing.
            textView.setMovementMethod((LinkMovementMethod.getInstance()));
        }

        boolean lp = false;
        if (lp_data != null && !TextUtils.isEmpty(lp_data.getName()) && lp_data.getCompany_data() != null && !TextUtils.isEmpty(lp_data.getCompany_data().getUnique_id())) {
            lp = true;
            String name = lp_data.getName();
            SpannableString clickableSpan = new SpannableString(name);
            clickableSpan.setSpan(new ClickableSpan() {//点击事件
                @Override
                public void onClick(@NonNull View widget) {
                    // Same screen as the VC link, but opened with the LP gather type and the LP
                    // company id.
                    GatherDetailActivity.intentTo(mContext, lp_data.getCompany_data().getUnique_id(), "", GatherDetailActivity.gather_type_lp);
                }

                @Override
                public void updateDrawState(TextPaint ds) {
                    super.updateDrawState(ds);
                    ds.setColor(mContext.getColor(R.color.color_3b39ff));
                    ds.setUnderlineText(false);
                }
            }, 0, name.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            // The LP suffix is a fixed literal, unlike the VC label, which comes from string
            // resources.
            String type = "(LP)";
            SpannableString type_grey = new SpannableString(type);
            ForegroundColorSpan what2 = new ForegroundColorSpan(color);
            type_grey.setSpan(what2, 0, type_grey.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

            span.append(clickableSpan).append(type_grey);
            textView.setText(span);
            textView.setMovementMethod((LinkMovementMethod.getInstance()));
        }
        // The "--" fallback is set only when neither side qualified, so valid text set above is
        // never replaced.
        if (!vc && !lp) {
            textView.setText("--");
        }
    }

    /*
     * 复制微信号
     * */
    @OnClick(R.id.iv_auth_capital)
    public void tv_Click_iv_auth_capital() {
        RequestManager.setSchedulers(RequestManager.getInstanceRx().getServiceRx().toolVersion())
                .subscribe(new BackGroundSubscriber<AndroidVersionBean>(mContext) {
                    @Override
                    public void onSuccess(AndroidVersionBean versionBean) {
                        super.onSuccess(versionBean);
                        // A null body or null id just returns, so nothing is copied and no message
                        // is shown here.
                        if (versionBean == null || versionBean.getLp_wechat() == null) {
                            return;
                        }
                        CopyUtils.copyText(versionBean.getLp_wechat(), mContext);
                    }

                    @Override
                    public void onError(Throwable e) {
                        // The override only calls super, so error handling is left entirely to
                        // BackGroundSubscriber.
                        super.onError(e);
                    }
                });
    }

    /**
     * 复制微信号
     */
    @OnClick(R.id.iv_auth_capital3)
    public void tv_Click_iv_auth_capital3() {
        RequestManager.setSchedulers(RequestManager.getInstanceRx().getServiceRx().toolVersion())
                .subscribe(new BackGroundSubscriber<AndroidVersionBean>(mContext) {
                    @Override
                    public void onSuccess(AndroidVersionBean versionBean) {
                        super.onSuccess(versionBean);
                        // Same guard as the other copy handler: the clipboard is touched only when
                        // an id is present.
                        if (versionBean == null || versionBean.getLp_wechat() == null) {
                            return;
                        }
                        CopyUtils.copyText(versionBean.getLp_wechat(), mContext);
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                    }
                });
    }

}
