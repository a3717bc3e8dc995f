/*
 * Drives the login screen through asynchronous requests whose success callbacks carry the flow
 * forward. A tap on the send view checks the number and asks getGeeSetting whether a captcha is
 * due. It then requests the SMS code and starts a 60-second resend countdown. Fields hold the
 * state those callbacks share: global_phone_code, which the area picker and the stored value set
 * and the code and login requests send; captcha, which the dialog fills; and type and id, read at
 * start and acted on after login. onDestroy undoes the close receiver and the countdown.
 */
package com.jalsalio.bestla.main_user.activity;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.jalsalio.bestla.R;
import com.jalsalio.bestla.base.BaseActivity;
import com.jalsalio.bestla.db.UserDb;
import com.jalsalio.bestla.http_manager.RequestManager;
import com.jalsalio.bestla.http_manager.subscribers.ProgressSubscriber;
import com.jalsalio.bestla.main_investment.activity.FinanceLookPdfNewActivity;
import com.jalsalio.bestla.main_market.activity.ReportWebviewActivity;
import com.jalsalio.bestla.main_user.bean.ApiUserResultMenberBean;
import com.jalsalio.bestla.main_user.bean.EmptyResultDataBean;
import com.jalsalio.bestla.main_user.bean.SelectTelAreaBean;
import com.jalsalio.bestla.manager_utils.BroadcastManager;
import com.jalsalio.bestla.utils.Constant;
import com.jalsalio.bestla.utils.MyToastUtils;
import com.jalsalio.bestla.utils.ProtocolUtils;
import com.jalsalio.bestla.utils.jiyan.CaptchaDialog;

import java.util.ArrayList;

/**
 * 验证码登录
 * Phone number + SMS code login. The code is sent by sendSmsVerify; when getGeeSetting answers
 * auth "1" for the number, the CaptchaDialog runs first and its result travels as captcha with the
 * code request and the login. A successful login stores the user (UserDb), sends the "logined"
 * broadcast, answers RESULT_OK to a caller that asked for a result, opens the report the caller
 * wanted (intentTo with "report" / "pdf_report" and an id) and closes.
 */
public class LoginActivity extends BaseActivity {
    /**
     * Filled by LoginActivity_ViewBinding when ButterKnife.bind(this) runs in onCreate; null
     * before that.
     */
    @BindView(R.id.tv_title_commond)
    TextView tvTitleCommond;
    @BindView(R.id.tv_area_code)
    TextView tv_area_code;
    @BindView(R.id.et_phone)
    EditText et_phone;
    @BindView(R.id.et_msg_code)
    EditText et_msg_code;
    @BindView(R.id.tv_send_msg_code)
    TextView tvSendMsgCode;
    @BindView(R.id.tv_login)
    TextView tv_login;
    @BindView(R.id.tv_protocol_content)
    TextView tv_protocol_content;

    /**
     * sendSmsVerify type of a login code (4 binds a phone, 14 verifies by the login phone).
     */
    public static final int SMS_TYPE_LOGIN = 1;
    /**
     * Sent as the client type to both getGeeSetting and sendSmsVerify.
     */
    public static final String CLIENT_TYPE = "Android";

    /**
     * Country calling code without the plus sign, shown as "+86" and sent with the code and login
     * requests; onCreate replaces it with the stored code when one is saved.
     */
    private String global_phone_code = "86";
    /**
     * Result text of the last CaptchaDialog; null until the dialog has answered once, then reused
     * by later code requests and by the login.
     */
    private String captcha;
    /**
     * Extras from intentTo(context, type, id); null when the screen was opened another way, in
     * which case no report opens after the login.
     */
    private String type;
    private String id;
    /**
     * Counts the resend wait; built once in onCreate and restarted after each successful code
     * request.
     */
    private TimeCount mTimeCount;

    public static void intentTo(Context context) {
        Intent intent = new Intent(context, LoginActivity.class);
        // Starting an activity from a context that is not an Activity, such as the application
        // context, requires FLAG_ACTIVITY_NEW_TASK.
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    /**
     * The caller's onActivityResult gets requestCode once the screen closes; RESULT_OK after a
     * login.
     */
    public static void intentTo(Activity activity, int requestCode) {
        Intent intent = new Intent(activity, LoginActivity.class);
        activity.startActivityForResult(intent, requestCode);
    }

    /**
     * type "report" opens ReportWebviewActivity, "pdf_report" FinanceLookPdfNewActivity with id
     * after the login.
     */
    public static void intentTo(Context context, String type, String id) {
        Intent intent = new Intent(context, LoginActivity.class);
        intent.putExtra("type", type);
        intent.putExtra("id", id);
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    /**
     * BroadcastManager.closeLoginPage closes this screen.
     */
    public BroadcastReceiver closeReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            finish();
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_login);
        ButterKnife.bind(this);
        type = getIntent().getStringExtra("type");
        id = getIntent().getStringExtra("id");
        tvTitleCommond.setText(mContext.getString(R.string.验证码登录));
        et_phone.setHint(mContext.getString(R.string.请输入手机号));
        et_msg_code.setHint(mContext.getString(R.string.请输入验证码));
        tvSendMsgCode.setText(mContext.getString(R.string.获取验证码));
        tv_login.setText(mContext.getString(R.string.登录));
        // An empty stored code keeps the default "86", so the shown prefix is never just "+".
        if (!TextUtils.isEmpty(UserDb.getGlobalPhoneCode(mContext))) {
            global_phone_code = UserDb.getGlobalPhoneCode(mContext);
        }
        tv_area_code.setText("+" + global_phone_code);
        // Pre-fills the number saved by savePhone after a login.
        et_phone.setText(UserDb.getPhone(mContext));
        ProtocolUtils.loginProtocol(mContext, tv_protocol_content);
        // 60000 ms with 1000 ms ticks: the send view stays unclickable and shows the seconds left
        // until onFinish restores it.
        mTimeCount = new TimeCount(60000, 1000);
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction(Constant.CLOSE_LOGIN_PAGE);
        // Unregistered in onDestroy, which must pair with this call.
        registerReceiver(closeReceiver, intentFilter);
    }

    @OnClick({R.id.rl_back, R.id.tv_area_code, R.id.tv_send_msg_code, R.id.tv_login})
    public void onViewClicked(View view) {
        // Read once before the switch, so the send and login branches see the same trimmed number.
        String phone = et_phone.getText().toString().trim();
        switch (view.getId()) {
            case R.id.rl_back:
                finish();
                break;
            case R.id.tv_area_code:
                selectAreaCode();
                break;
            case R.id.tv_send_msg_code:
                if (TextUtils.isEmpty(phone)) {
                    MyToastUtils.show(mContext, mContext.getString(R.string.请输入手机号));
                    return;
                }
                // The answer decides the path: auth "1" shows the captcha first, while any other
                // value or a null body requests the code at once.
                RequestManager.setSchedulers(RequestManager.getInstanceRx().getServiceRx().getGeeSetting(phone, CLIENT_TYPE))
                        .subscribe(new ProgressSubscriber<EmptyResultDataBean>(mContext) {
                            @Override
                            public void onSuccess(EmptyResultDataBean data) {
                                super.onSuccess(data);
                                if (data != null && "1".equals(data.getAuth())) {
                                    showCaptcha(phone);
                                } else {
                                    sendMsgCode(phone);
                                }
                            }
                        });
                break;
            case R.id.tv_login:
                // Both fields are checked before any request, phone first, so an empty number is
                // reported even when the code is empty too.
                String code = et_msg_code.getText().toString().trim();
                if (TextUtils.isEmpty(phone)) {
                    MyToastUtils.show(mContext, mContext.getString(R.string.请输入手机号));
                    return;
                }
                if (TextUtils.isEmpty(code)) {
                    MyToastUtils.show(mContext, mContext.getString(R.string.请输入验证码));
                    return;
                }
                login(phone, code);
                break;
        }
    }

    /**
     * Nothing is sent until the dialog reports a result; the callback dismisses it, stores the
     * result in captcha and only then requests the code.
     */
    private void showCaptcha(final String phone) {
        final CaptchaDialog captchaDialog = new CaptchaDialog(mContext);
        captchaDialog.setShareOnClickListener(new CaptchaDialog.ShareOnClickListener() {
            @Override
            public void shareFlashOnClick(String data) {
                captchaDialog.dismiss();
                captcha = data;
                sendMsgCode(phone);
            }
        });
        captchaDialog.show();
    }

    /**
     * Uses SMS_TYPE_LOGIN and the current area code; the four null arguments stay unset for a
     * login code.
     */
    private void sendMsgCode(String phone) {
        RequestManager.setSchedulers(RequestManager.getInstanceRx().getServiceRx().sendSmsVerify(global_phone_code, phone, SMS_TYPE_LOGIN,
                captcha, null, null, null, CLIENT_TYPE, null))
                .subscribe(new ProgressSubscriber<EmptyResultDataBean>(mContext) {
                    @Override
                    public void onSuccess(EmptyResultDataBean resultBean) {
                        super.onSuccess(resultBean);
                        // The countdown starts only after the request succeeded, so a failed send
                        // leaves the button usable.
                        mTimeCount.start();
                        // When the response carries the code itself, it is written into the input
                        // so the user can log in without typing it.
                        if (resultBean != null && !TextUtils.isEmpty(resultBean.getCode())) {
                            et_msg_code.setText(resultBean.getCode());
                        }
                    }
                });
    }

    private void login(final String phone, String code) {
        // loginByCode gets the same area code and captcha that the code request used.
        RequestManager.setSchedulers(RequestManager.getInstanceRx().getServiceRx().loginByCode(global_phone_code, phone, code, captcha, 1))
                .subscribe(new ProgressSubscriber<ApiUserResultMenberBean>(mContext) {
                    @Override
                    public void onSuccess(ApiUserResultMenberBean data) {
                        super.onSuccess(data);
                        // Keeps session_id and member_remme of the member with the user.
                        UserDb.updateUserMsg(data);
                        UserDb.savePhone(mContext, phone);
                        UserDb.saveGlobalPhoneCode(mContext, global_phone_code);
                        BroadcastManager.loginSuccess(mContext);
                        // setResult must come before finish() for a caller of intentTo(activity,
                        // requestCode) to receive RESULT_OK.
                        setResult(RESULT_OK);
                        finish();
                        // The report opens after finish() through mContext. Example: intentTo(ctx,
                        // "pdf_report", "12") ends in FinanceLookPdfNewActivity with id "12". A
                        // null type or any other value opens nothing.
                        if ("report".equals(type)) {
                            ReportWebviewActivity.intentTo(mContext, id);
                        } else if ("pdf_report".equals(type)) {
                            FinanceLookPdfNewActivity.intentTo(mContext, id);
                        }
                    }
                });
    }

    /**
     * Lists the country codes of globalPhoneCode; the picked one is sent with the number.
     */
    private void selectAreaCode() {
        RequestManager.setSchedulers(RequestManager.getInstanceRx().getServiceRx().globalPhoneCode(null))
                .subscribe(new ProgressSubscriber<ArrayList<SelectTelAreaBean>>(mContext) {
                    @Override
                    public void onSuccess(final ArrayList<SelectTelAreaBean> list) {
                        super.onSuccess(list);
                        // An empty or null list shows no dialog and leaves the current code
                        // unchanged.
                        if (list == null || list.size() == 0) {
                            return;
                        }
                        // Item i of the dialog is entry i of list, so which maps straight back; an
                        // entry with code 86 reads as its name followed by " +86".
                        String[] items = new String[list.size()];
                        for (int i = 0; i < list.size(); i++) {
                            items[i] = list.get(i).getName() + " +" + list.get(i).getGlobal_phone_code();
                        }
                        new AlertDialog.Builder(mContext).setItems(items, new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                // Only the code changes here; the next code or login request picks
                                // it up.
                                global_phone_code = list.get(which).getGlobal_phone_code();
                                tv_area_code.setText("+" + global_phone_code);
                            }
                        }).show();
                    }
                });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Cancelling stops onTick and onFinish from touching the views of a destroyed screen.
        mTimeCount.cancel();
        unregisterReceiver(closeReceiver);
    }

    /**
     * Switches the send view between its waiting and ready states, setting clickability, text and
     * colour together in each.
     */
    private class TimeCount extends CountDownTimer {
        public TimeCount(long millisInFuture, long countDownInterval) {
            super(millisInFuture, countDownInterval);
        }

        @Override
        public void onFinish() {
            tvSendMsgCode.setClickable(true);
            tvSendMsgCode.setText(mContext.getString(R.string.获取验证码));
            tvSendMsgCode.setTextColor(getResources().getColor(R.color.color_3b39ff));
        }

        @Override
        public void onTick(long millisUntilFinished) {
            tvSendMsgCode.setClickable(false);
            // Integer division drops the fraction: 59400 ms left reads as 59 followed by the s后重发
            // text.
            tvSendMsgCode.setText(millisUntilFinished / 1000 + mContext.getString(R.string.s后重发));
            tvSendMsgCode.setTextColor(getResources().getColor(R.color.color_999999));
        }
    }
}
