/*
 * Shows the user's investor, founder and service-organisation verification statuses and sends them
 * into the right follow-up flow. onCreate shows a loading overlay and fetches the member detail;
 * on success initAuthStatus saves the contact email and sets the three action labels from their
 * status codes, and on error the error page is shown. Taps on the labels open
 * ClaimProjectActivity, EditInvestorMsgActivity or a customer-service dialog. A receiver
 * registered in onCreate and unregistered in onDestroy closes the screen when either of two
 * broadcast actions arrives. The shared InstanceBean source flag is set to "1" when the founder
 * flow starts and reset to "0" on destroy.
 */
package com.jalsalio.bestla.main_user.activity;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.jalsalio.bestla.R;
import com.jalsalio.bestla.base.BaseActivity;
import com.jalsalio.bestla.bean.AndroidVersionBean;
import com.jalsalio.bestla.bean.UserBean;
import com.jalsalio.bestla.db.UserDb;
import com.jalsalio.bestla.http_manager.RequestManager;
import com.jalsalio.bestla.http_manager.subscribers.NormalSubscriber;
import com.jalsalio.bestla.main_investment.activity.ClaimProjectActivity;
import com.jalsalio.bestla.main_user.bean.ApiUserResultMenberBean;
import com.jalsalio.bestla.utils.InstanceBean;
import com.jalsalio.bestla.utils.MyToastUtils;
import com.jalsalio.bestla.utils_new.CustomerServiceCapitalDialog;
import com.jalsalio.bestla.weight.image_textview.TextUtil;

public class IdentityAuthenticationActivity extends BaseActivity {


    @BindView(R.id.tv_title_commond)
    TextView tvTitleCommond;
    /**
     * Server response; it stays null until requestData succeeds, so initAuthStatus returns early
     * when it is missing.
     */
    ApiUserResultMenberBean userIndentifyStatusBean;
    /**
     * Assigned only in initAuthStatus, so taps on the founder or investor label before the
     * response arrives do nothing because of the null checks in click.
     */
    UserBean userBean;
    @BindView(R.id.tv_touziren_renzheng)
    TextView tv_touziren_renzheng;
    @BindView(R.id.tv_cyz_renzheng)
    TextView tv_cyz_renzheng;
    @BindView(R.id.rl_gif)
    RelativeLayout rlGif;
    @BindView(R.id.rl_error_page)
    RelativeLayout rlErrorPage;
    @BindView(R.id.ll_title)
    LinearLayout ll_title;
    @BindView(R.id.tv_cyz_capital)
    TextView tv_cyz_capital;

    /**
     * Starts the screen with no extras, since everything it shows comes from the network request.
     */
    public static void intentTo(Context context) {
        Intent intent = new Intent(context, IdentityAuthenticationActivity.class);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_identity_authentication);
        ButterKnife.bind(this);
        tvTitleCommond.setText(mContext.getString(R.string.身份认证));
        // The overlay stays up until the request finishes, and both the success and the error
        // callback hide it.
        rlGif.setVisibility(View.VISIBLE);
        setF8f8F8();
        ll_title.setBackgroundResource(R.color.color_f8f8f8);
        requestData();
        // The registration must stay paired with unregisterReceiver in onDestroy; unregistering a
        // receiver that was never registered throws.
        registBroadCast();
    }

    private void registBroadCast() {
        // 注册一个接受广播的类
        IntentFilter filter = new IntentFilter();
        // Either action just closes this screen, so the strings must match the senders' actions
        // exactly, including their spelling.
        filter.addAction("INVESTOR_AUTH_SUCESS");
        filter.addAction("claimProject");
        registerReceiver(authReceiver, filter);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        unregisterReceiver(authReceiver);
        // Clears the source marker that the founder click sets to "1", so later screens do not see
        // a stale value after this one is gone.
        InstanceBean.getInstanceBean().setRenzheng_source("0");
    }

    public BroadcastReceiver authReceiver = new BroadcastReceiver() {

        @Override
        public void onReceive(Context context, Intent intent) {
            if (intent.getAction().equals("INVESTOR_AUTH_SUCESS")) {
                finish();
            } else if (intent.getAction().equals("claimProject")) {
                finish();
            }
        }
    };

    private void requestData() {
        // setSchedulers wraps the getDetail call before subscribing, and NormalSubscriber delivers
        // the result to the two callbacks below.
        RequestManager.setSchedulers(RequestManager.getInstanceRx().getServiceRx().getDetail()).subscribe(new NormalSubscriber<ApiUserResultMenberBean>(context) {
            @Override
            public void onSuccess(ApiUserResultMenberBean data) {
                super.onSuccess(data);
                rlGif.setVisibility(View.GONE);
                userIndentifyStatusBean = data;
                initAuthStatus();
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                rlGif.setVisibility(View.GONE);
                // The error page replaces the content, and nothing in this class retries the
                // request.
                rlErrorPage.setVisibility(View.VISIBLE);
            }
        });
    }

    public void initAuthStatus() {
        if (userIndentifyStatusBean == null || userIndentifyStatusBean.getMember() == null) {
            return;
        }
        // The contact email is saved on every successful load, before any status is checked.
        UserDb.saveEmail(mContext, userIndentifyStatusBean.getContact_email());
        userBean = userIndentifyStatusBean.getMember();
        // Status codes map the same way for investor and founder: "1" shows the under-review text
        // in grey, "2" hides the label, and anything else, including null or empty, shows "go
        // verify". For example, investor "2" with founder null hides the investor label and shows
        // "go verify" on the founder label.
        if (!TextUtil.isEmpty(userBean.getInvestor_status()) && userBean.getInvestor_status().equals("1")) {
            tv_touziren_renzheng.setText(mContext.getString(R.string.审核中));
            tv_touziren_renzheng.setVisibility(View.VISIBLE);
            tv_touziren_renzheng.setBackgroundResource(R.drawable.shape_corner_bg_f4f4f4_14);
            tv_touziren_renzheng.setTextColor(mContext.getResources().getColor(R.color.color_999999));
        } else if (!TextUtil.isEmpty(userBean.getInvestor_status()) && userBean.getInvestor_status().equals("2")) {
            // INVISIBLE rather than GONE keeps the label's space, so the row layout does not
            // shift.
            tv_touziren_renzheng.setVisibility(View.INVISIBLE);
        } else {
            tv_touziren_renzheng.setText(mContext.getString(R.string.去认证));
            tv_touziren_renzheng.setVisibility(View.VISIBLE);
        }
        if (!TextUtil.isEmpty(userBean.getFounder_status()) && userBean.getFounder_status().equals("1")) {
            tv_cyz_renzheng.setText(mContext.getString(R.string.审核中));
            tv_cyz_renzheng.setVisibility(View.VISIBLE);
            tv_cyz_renzheng.setBackgroundResource(R.drawable.shape_corner_bg_f4f4f4_14);
            tv_cyz_renzheng.setTextColor(mContext.getResources().getColor(R.color.color_999999));
        } else if (!TextUtil.isEmpty(userBean.getFounder_status()) && userBean.getFounder_status().equals("2")) {
            tv_cyz_renzheng.setVisibility(View.INVISIBLE);
        } else {
            tv_cyz_renzheng.setText(mContext.getString(R.string.去认证));
            tv_cyz_renzheng.setVisibility(View.VISIBLE);
        }
        // Service organisation has only two outcomes: "1" hides the label, and any other value
        // shows "go verify".
        if (!TextUtil.isEmpty(userBean.getService_org_status()) && userBean.getService_org_status().equals("1")) {
            tv_cyz_capital.setVisibility(View.INVISIBLE);
        } else {
            tv_cyz_capital.setText(mContext.getString(R.string.去认证));
            tv_cyz_capital.setVisibility(View.VISIBLE);
        }
    }

    /**
     * All four views route to this one handler through the generated binding, and the switch tells
     * them apart by view id.
     */
    @OnClick({R.id.rl_back, R.id.tv_touziren_renzheng, R.id.tv_cyz_renzheng, R.id.tv_cyz_capital})
    public void click(View v) {
        switch (v.getId()) {
            case R.id.rl_back:
                onBackPressed();
                break;
            case R.id.tv_cyz_capital:
                //客服
                RequestManager.setSchedulers(RequestManager.getInstanceRx().getServiceRx().toolVersion()).subscribe(new NormalSubscriber<AndroidVersionBean>(mContext) {
                    @Override
                    public void onSuccess(AndroidVersionBean versionBean) {
                        super.onSuccess(versionBean);
                        CustomerServiceCapitalDialog customerServiceCapitalDialog = new CustomerServiceCapitalDialog(1, mContext, versionBean, new CustomerServiceCapitalDialog.ICbCheckedListener() {
                            @Override
                            public void cbCheckStatus(boolean isCheck) {

                            }
                        });
                        customerServiceCapitalDialog.setCanceledOnTouchOutside(true);
                        customerServiceCapitalDialog.setCancelable(true);
                        customerServiceCapitalDialog.show();
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                    }
                });
                break;
            case R.id.tv_cyz_renzheng:
                //点击领取项目的  认证页面
                if (userBean == null) {
                    break;
                }
                // The marker is set before the status branch, so it is "1" even when the status is
                // "1" and no new screen opens.
                InstanceBean.getInstanceBean().setRenzheng_source("1");
                // Only status "1" keeps the user here and re-applies the under-review text; "2"
                // and every other value open the same claim screen with null and false.
                if (!TextUtil.isEmpty(userBean.getFounder_status()) && userBean.getFounder_status().equals("1")) {
                    tv_cyz_renzheng.setText(mContext.getString(R.string.审核中));
                    tv_cyz_renzheng.setVisibility(View.VISIBLE);
                } else if (!TextUtil.isEmpty(userBean.getFounder_status()) && userBean.getFounder_status().equals("2")) {
                    ClaimProjectActivity.intentTo(mContext, null, false);
                } else {
                    ClaimProjectActivity.intentTo(mContext, null, false);
                }
                break;
            case R.id.tv_touziren_renzheng:
                // An approved service organisation blocks the investor flow with a toast. The null
                // check comes first in the condition, so this runs safely before the userBean
                // guard below.
                if (userBean != null && !TextUtil.isEmpty(userBean.getService_org_status()) && userBean.getService_org_status().equals("1")) {
                    //更替身份,请联系客服取消
                    MyToastUtils.show(mContext.getString(R.string.您已认证服务机构身份_若更替身份_请联系客服取消));
                    return;
                }
                if (userBean == null) {
                    break;
                }
                // While the investor review is pending ("1") the tap does nothing; every other
                // status opens the investor edit screen with empty strings.
                if (!TextUtil.isEmpty(userBean.getInvestor_status()) && userBean.getInvestor_status().equals("1")) {

                } else if (!TextUtil.isEmpty(userBean.getInvestor_status()) && userBean.getInvestor_status().equals("2")) {
                    EditInvestorMsgActivity.intentTo(mContext, "", "", null);
                } else {
                    EditInvestorMsgActivity.intentTo(mContext, "", "", null);
                }
                break;
        }
    }
}
