/*
 * Builds the subscribed-reports screen from one reportSubscribeLog call and keeps its switches in
 * step with the server and the system. initData fills subscribeList in place, switches between the
 * content and empty layouts, and copies the member's e-mail push flag and address into two fields
 * that setEmailView turns into the switch icon, address row and text. onResume re-reads the system
 * notification setting for the push switch. onViewClicked flips the e-mail flag on the server,
 * opens the address form, or opens the subscribe and WeChat screens.
 */
package com.jalsalio.bestla.main_user.fragment;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.app.NotificationManagerCompat;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.jalsalio.bestla.R;
import com.jalsalio.bestla.base.BaseFragment;
import com.jalsalio.bestla.base.BaseRecyclerViewAdapter;
import com.jalsalio.bestla.base.BaseRecyclerViewHolder;
import com.jalsalio.bestla.form.FormEditEmailActivity;
import com.jalsalio.bestla.form.FormEmailActivity;
import com.jalsalio.bestla.http_manager.RequestManager;
import com.jalsalio.bestla.http_manager.subscribers.NormalSubscriber;
import com.jalsalio.bestla.http_manager.subscribers.ProgressSubscriber;
import com.jalsalio.bestla.main_market.bean.MyReportListBean;
import com.jalsalio.bestla.main_market.bean.WeekReportListBean;
import com.jalsalio.bestla.main_news.SubscribeTypeActivity;
import com.jalsalio.bestla.main_user.NotificationUtils;
import com.jalsalio.bestla.main_user.activity.MySubscribeReportActivity;
import com.jalsalio.bestla.main_user.activity.MySubscribeWeChatActivity;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 已订阅报告: the report kinds I subscribe to (reportSubscribeLog), whether the system lets the
 * app notify, and the e-mail push of reports with its address (request 9000 of the host answers
 * setEmail).
 */
public class MySubscribeFragment extends BaseFragment {
    @BindView(R.id.ll_content)
    LinearLayout ll_content;
    @BindView(R.id.switch_tuisong)
    ImageView switch_tuisong;
    @BindView(R.id.switch_email)
    ImageView switch_email;
    @BindView(R.id.rv_dingyue)
    RecyclerView rv_dingyue;
    @BindView(R.id.ll_bg_empty)
    LinearLayout ll_bg_empty;
    @BindView(R.id.tv_email)
    TextView tv_email;
    @BindView(R.id.ll_investor_email)
    LinearLayout ll_investor_email;

    /**
     * E-mail push flag as the server sends it; only "1" means on, and it stays null until a
     * response with a member arrives.
     */
    private String user_email_push_report;
    /**
     * Address for report e-mails; whether it is empty decides which form a tap on the address
     * opens.
     */
    private String push_report_email;
    /**
     * Shared with subscribeAdapter, which holds this same list object; it must be cleared and
     * refilled in place, not reassigned, or the adapter would keep showing the old list.
     */
    private List<WeekReportListBean> subscribeList = new ArrayList<>();
    private SubscribeAdapter subscribeAdapter;

    public static Fragment newInstance(String type) {
        MySubscribeFragment fragment = new MySubscribeFragment();
        Bundle bundle = new Bundle();
        bundle.putString("type", type);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public View initView() {
        // Inflated without a parent; ButterKnife then fills the @BindView fields, which are null
        // until this runs.
        mview = View.inflate(getActivity(), R.layout.fragment_my_subscribe, null);
        ButterKnife.bind(this, mview);
        return mview;
    }

    @Override
    public void initData() {
        rv_dingyue.setNestedScrollingEnabled(false);
        rv_dingyue.setLayoutManager(new LinearLayoutManager(context));
        // The adapter is attached before the request, so the list view has an adapter even when
        // the response is empty or never arrives.
        subscribeAdapter = new SubscribeAdapter(context, subscribeList);
        rv_dingyue.setAdapter(subscribeAdapter);
        RequestManager.setSchedulers(RequestManager.getInstanceRx().getServiceRx().reportSubscribeLog()).subscribe(new NormalSubscriber<MyReportListBean>(context) {
            @Override
            public void onSuccess(MyReportListBean data) {
                super.onSuccess(data);
                // Cleared first, so a repeat load replaces rows instead of appending; a null
                // response or null log leaves the list empty and shows the empty layout.
                subscribeList.clear();
                if (data != null && data.getSubscribe_log() != null) {
                    subscribeList.addAll(data.getSubscribe_log());
                }
                subscribeAdapter.notifyDataSetChanged();
                ll_content.setVisibility(subscribeList.size() > 0 ? View.VISIBLE : View.GONE);
                ll_bg_empty.setVisibility(subscribeList.size() > 0 ? View.GONE : View.VISIBLE);
                // A missing member keeps the previous e-mail values, and setEmailView still runs
                // so the views match them.
                MyReportListBean.Memberbean member = data == null ? null : data.getMember();
                if (member != null) {
                    user_email_push_report = member.getUser_email_push_report();
                    push_report_email = member.getPush_report_email();
                }
                setEmailView();
            }
        });
    }

    @Override
    public void onResume() {
        super.onResume();
        // Checked on every resume, not once, because the user can change the setting in the system
        // screen opened from rl_tuisong_xitong and then come back.
        boolean enabled = NotificationManagerCompat.from(context).areNotificationsEnabled();
        switch_tuisong.setBackgroundResource(enabled ? R.drawable.set_btn_kai : R.drawable.set_btn_guan);
    }

    /**
     * Only "1" counts as e-mail push on; the address line shows only then.
     */
    private void setEmailView() {
        // Example: null or "0" gives the off icon and hides the address row; the text is still
        // set, so the row is up to date when it shows again.
        boolean on = "1".equals(user_email_push_report);
        switch_email.setBackgroundResource(on ? R.drawable.set_btn_kai : R.drawable.set_btn_guan);
        ll_investor_email.setVisibility(on ? View.VISIBLE : View.GONE);
        tv_email.setText(push_report_email);
    }

    /**
     * The address bound by the e-mail screen the host opened with request 9000.
     */
    public void setEmail(String email) {
        // Only the local field and views change; no request is sent from here.
        push_report_email = email;
        setEmailView();
    }

    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.rl_tuisong_xitong:
                NotificationUtils.openNotificationSetting(context);
                break;
            case R.id.ll_switch_email:
                // Computed from the current value: "1" becomes "0", and "0", null or anything else
                // becomes "1"; the field changes only after the server accepts it, so a failed
                // call leaves the switch as it was.
                final String newState = "1".equals(user_email_push_report) ? "0" : "1";
                Map<String, Object> map = new HashMap<>();
                map.put("user_email_push_report", newState);
                RequestManager.setSchedulers(RequestManager.getInstanceRx().getServiceRx().updateMemberInformation(map)).subscribe(new ProgressSubscriber<Object>(context) {
                    @Override
                    public void onSuccess(Object o) {
                        super.onSuccess(o);
                        user_email_push_report = newState;
                        setEmailView();
                    }
                });
                break;
            case R.id.tv_email:
                // With no address yet the blank form opens; with one, the edit form opens
                // prefilled; both report back to the host under 9000.
                if (TextUtils.isEmpty(push_report_email)) {
                    FormEmailActivity.intentTo(getActivity(), "", 9000);
                } else {
                    FormEditEmailActivity.intentTo(getActivity(), push_report_email, 9000);
                }
                break;
            // tv_subscribe and tv_subscribe_empty both open the same subscribe type screen.
            case R.id.tv_subscribe:
            case R.id.tv_subscribe_empty:
                SubscribeTypeActivity.intentTo(context);
                break;
            case R.id.tv_wechat:
                MySubscribeWeChatActivity.intentTo(context);
                break;
        }
    }

    /**
     * One row per subscribed report kind; a tap opens the reports of that data_type.
     */
    class SubscribeAdapter extends BaseRecyclerViewAdapter<WeekReportListBean> {

        SubscribeAdapter(android.content.Context context, List<WeekReportListBean> data) {
            super(context, data);
        }

        @Override
        protected int getItemLayoutRes(int viewType) {
            return R.layout.item_my_subscribe;
        }

        @Override
        protected BaseRecyclerViewHolder<WeekReportListBean> createViewHolder(View itemView) {
            return new BaseRecyclerViewHolder<WeekReportListBean>(itemView) {
                @Override
                public void bindTo(final WeekReportListBean bean, int position) {
                    super.bindTo(bean, position);
                    ((TextView) itemView.findViewById(R.id.tv_title)).setText(bean.getTitle());
                    itemView.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // data_type arrives as text; parseInt throws NumberFormatException for
                            // null and for non-numeric text, and both fall back to 0, e.g. "3"
                            // opens type 3 and "" opens type 0.
                            int dataType = 0;
                            try {
                                dataType = Integer.parseInt(bean.getData_type());
                            } catch (NumberFormatException e) {
                                dataType = 0;
                            }
                            MySubscribeReportActivity.intentTo(mContext, dataType);
                        }
                    });
                }
            };
        }
    }
}
