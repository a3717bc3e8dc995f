/*
 * Code-entry screen of account cancellation. onCreate reads the stored user's mobile and
 * global_phone_code from InstanceBean and shows the number masked. Tapping send requests an SMS of
 * the cancellation type and starts a 60-second countdown on the button. Tapping cancel first
 * verifies the typed code and, only on success, calls cancellation. The mobile and
 * global_phone_code fields feed both requests, so the code is checked against the number it was
 * sent to.
 */
package com.jalsalio.bestla.main_user.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.jalsalio.bestla.R;
import com.jalsalio.bestla.base.BaseActivity;
import com.jalsalio.bestla.bean.UserBean;
import com.jalsalio.bestla.http_manager.LoginManager;
import com.jalsalio.bestla.http_manager.RequestManager;
import com.jalsalio.bestla.http_manager.subscribers.ProgressSubscriber;
import com.jalsalio.bestla.main_user.bean.CurrentWxMsgBeen;
import com.jalsalio.bestla.main_user.bean.EmptyResultDataBean;
import com.jalsalio.bestla.manager_utils.BroadcastManager;
import com.jalsalio.bestla.utils.Constant;
import com.jalsalio.bestla.utils.InstanceBean;
import com.jalsalio.bestla.utils.MyToastUtils;

/**
 * Second step of account cancellation: an SMS code to the bound phone is checked by
 * cancellationCheck, then cancellation closes the account. The user is logged out here and the
 * "cancellation_xiangxiang" broadcast closes the settings and cancellation screens.
 */
public class CancellationCodeActivity extends BaseActivity implements View.OnClickListener {
    /**
     * sendSmsVerify type of the cancellation code.
     */
    public static final int SMS_TYPE_CANCELLATION = 5;

    TextView tv_phone;
    EditText et_msg_code;
    TextView tvSendMsgCode;
    /**
     * Empty when no user is stored; the send step then stops with a toast instead of requesting a
     * code.
     */
    private String mobile;
    private String global_phone_code;
    /**
     * Created once in onCreate, started on each successful send, and cancelled in onDestroy.
     */
    private TimeCount mTimeCount;

    public static void intentTo(Context context) {
        Intent intent = new Intent(context, CancellationCodeActivity.class);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.user_cancellation_code);
        ((TextView) findViewById(R.id.tv_title_commond)).setText(mContext.getString(R.string.账号注销));
        tv_phone = findViewById(R.id.tv_phone);
        et_msg_code = findViewById(R.id.et_msg_code);
        tvSendMsgCode = findViewById(R.id.tv_send_msg_code);
        findViewById(R.id.rl_back).setOnClickListener(this);
        findViewById(R.id.tv_cancelation).setOnClickListener(this);
        tvSendMsgCode.setOnClickListener(this);
        UserBean userBean = InstanceBean.getInstanceBean().getUserBean();
        mobile = userBean == null ? "" : userBean.getMobile();
        global_phone_code = InstanceBean.getInstanceBean().getUserGlobalPhoneCode();
        // The pattern masks the middle four digits of any eleven-digit run: 12345678901 becomes
        // 123****8901. A string with no such run is shown unchanged.
        tv_phone.setText(mobile.replaceAll("(\\d{3})\\d{4}(\\d{4})", "$1****$2"));
        tvSendMsgCode.setText(mContext.getString(R.string.获取验证码));
        et_msg_code.setHint(mContext.getString(R.string.请输入验证码));
        // 60 000 ms total with a tick every 1 000 ms, so the label shows the remaining seconds
        // counting down until onFinish restores it.
        mTimeCount = new TimeCount(60000, 1000);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.rl_back:
                finish();
                break;
            case R.id.tv_send_msg_code:
                if (TextUtils.isEmpty(mobile)) {
                    MyToastUtils.show(mContext, mContext.getString(R.string.未绑定));
                    return;
                }
                // The request goes out on every tap while the button is clickable, and the
                // countdown disables the button between tap and finish only after success.
                RequestManager.setSchedulers(RequestManager.getInstanceRx().getServiceRx().sendSmsVerify(global_phone_code, mobile, SMS_TYPE_CANCELLATION,
                        null, null, null, null, LoginActivity.CLIENT_TYPE, null))
                        .subscribe(new ProgressSubscriber<EmptyResultDataBean>(mContext) {
                            @Override
                            public void onSuccess(EmptyResultDataBean resultBean) {
                                super.onSuccess(resultBean);
                                // The countdown starts only when the server accepts the request,
                                // so a failed send leaves the button clickable for a retry.
                                mTimeCount.start();
                                // When the response carries a code, it is filled into the input. A
                                // null response or an empty code leaves the field as it was.
                                if (resultBean != null && !TextUtils.isEmpty(resultBean.getCode())) {
                                    et_msg_code.setText(resultBean.getCode());
                                }
                            }
                        });
                break;
            case R.id.tv_cancelation:
                // Surrounding spaces are trimmed; an empty result stops with a toast and sends
                // nothing.
                String code = et_msg_code.getText().toString().trim();
                if (TextUtils.isEmpty(code)) {
                    MyToastUtils.show(mContext, mContext.getString(R.string.验证码不能为空));
                    return;
                }
                RequestManager.setSchedulers(RequestManager.getInstanceRx().getServiceRx().cancellationCheck(global_phone_code, mobile, code))
                        .subscribe(new ProgressSubscriber<CurrentWxMsgBeen>(mContext) {
                            @Override
                            public void onSuccess(CurrentWxMsgBeen data) {
                                super.onSuccess(data);
                                // Cancellation is chained inside onSuccess, so a failed check
                                // never reaches it.
                                cancellation();
                            }
                        });
                break;
        }
    }

    private void cancellation() {
        RequestManager.setSchedulers(RequestManager.getInstanceRx().getServiceRx().cancellation())
                .subscribe(new ProgressSubscriber<CurrentWxMsgBeen>(mContext) {
                    @Override
                    public void onSuccess(CurrentWxMsgBeen data) {
                        super.onSuccess(data);
                        // Runs only when the server confirms cancellation: the logout broadcast is
                        // sent, local login data is cleared, the close broadcast goes out, and
                        // then this screen finishes.
                        BroadcastManager.logoutSuccess(mContext);
                        LoginManager.cleanLoginInfo(mContext);
                        Intent intent = new Intent();
                        intent.setAction(Constant.cancellation_xiangxiang);
                        sendBroadcast(intent);
                        finish();
                    }
                });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Stops pending ticks, which would otherwise keep writing to tvSendMsgCode after the
        // activity is destroyed.
        mTimeCount.cancel();
    }

    /**
     * Non-static inner class, so it can reach tvSendMsgCode and mContext. It keeps the button
     * unclickable while counting and makes it clickable again at the end.
     */
    private class TimeCount extends CountDownTimer {
        public TimeCount(long millisInFuture, long countDownInterval) {
            super(millisInFuture, countDownInterval);
        }

        @Override
        public void onFinish() {
            tvSendMsgCode.setClickable(true);
            tvSendMsgCode.setText(mContext.getString(R.string.获取验证码));
        }

        @Override
        public void onTick(long millisUntilFinished) {
            tvSendMsgCode.setClickable(false);
            // Integer division drops the fraction, so 42 600 ms left shows 42 followed by
            // R.string.s后重发.
            tvSendMsgCode.setText(millisUntilFinished / 1000 + mContext.getString(R.string.s后重发));
        }
    }
}
