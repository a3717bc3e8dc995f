/*
 * Runs a screen for changing or first verifying a phone number. The caller passes the current
 * number, and the user types a new one, asks the server to send an SMS code, and submits the
 * number with the code; on success the new number is returned to the caller. The int field step
 * picks which of three step containers is visible, and onViewClicked branches on both the clicked
 * view id and that step. A 60-second countdown locks the send-code button after each accepted
 * request. It is created in onCreate and cancelled in onDestroy, and ButterKnife.bind must run
 * before any bound view is touched.
 */
package com.jalsalio.bestla.form;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.InputFilter;
import android.text.InputType;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.jalsalio.bestla.R;
import com.jalsalio.bestla.base.BaseActivity;
import com.jalsalio.bestla.bean.AndroidVersionBean;
import com.jalsalio.bestla.http_manager.RequestManager;
import com.jalsalio.bestla.http_manager.subscribers.NormalSubscriber;
import com.jalsalio.bestla.http_manager.subscribers.ProgressSubscriber;
import com.jalsalio.bestla.main_user.bean.EmptyResultDataBean;
import com.jalsalio.bestla.utils.MyToastUtils;
import com.jalsalio.bestla.utils.OpenKeyboardUtils;
import com.jalsalio.bestla.utils.RegexUtils;
import com.jalsalio.bestla.utils_new.CustomerServiceDialog;

public class FormEditPhoneActivity extends BaseActivity {
    @BindView(R.id.tv_title_commond)
    TextView tvTitleCommond;
    @BindView(R.id.tv_finish)
    TextView tvFinish;
    @BindView(R.id.et_content)
    EditText etContent;
    @BindView(R.id.tv_send_msg_code)
    TextView tvSendMsgCode;
    @BindView(R.id.et_msg_code)
    EditText et_msg_code;
    @BindView(R.id.tv_message_sucess)
    TextView tv_message_sucess;
    @BindView(R.id.tv_tishi)
    TextView tv_tishi;

    private String name;
    private String hintname;

    /**
     * Holds the text of etContent, read again at the start of every click so each branch sees what
     * is typed right now.
     */
    String emailString;

    /**
     * Current number passed by the caller under one_con_str. A missing or empty value is turned
     * into an empty string, and the flow starts at step 3.
     */
    private String one_say_str;

    /**
     * Value 1 shows ll_step_1, 2 shows ll_step_2, 3 shows ll_step_3. The confirm button and the
     * countdown both read it to decide what to do and which button to update.
     */
    private int step = 1;// 步骤
    @BindView(R.id.ll_step_1)
    LinearLayout ll_step_1;
    @BindView(R.id.ll_step_2)
    LinearLayout ll_step_2;
    @BindView(R.id.ll_step_3)
    LinearLayout ll_step_3;
    @BindView(R.id.tv_email_old2)
    TextView tv_email_old2;
    @BindView(R.id.tv_email_old)
    TextView tv_email_old;
    @BindView(R.id.et_msg_code_2)
    EditText et_msg_code_2;
    @BindView(R.id.tv_send_msg_code_2)
    TextView tv_send_msg_code_2;


    //自定义 CountDownTimer
    private TimeCount mTimeCount;

    /**
     * The int is stored under "page" and also used as the request code, so the caller's
     * onActivityResult sees that code, with result code 1 and the new number under one_con_str, on
     * success. A null or empty one_con_str opens the screen straight at the verification step.
     */
    public static void intentTo(final Activity activity, String one_con_str, int update_msg_code_phone) {
        Intent intent = new Intent(activity, FormEditPhoneActivity.class);
        Bundle bundle = new Bundle();
        bundle.putString("one_con_str", one_con_str);
        bundle.putInt("page", update_msg_code_phone);
        bundle.putString("name", activity.getString(R.string.验证手机号));
        bundle.putString("hintname", activity.getString(R.string.填写手机号));
        intent.putExtras(bundle);
        activity.startActivityForResult(intent, update_msg_code_phone);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_form_phone_edit);
        ButterKnife.bind(this);
        // The title bar's finish text is made visible, recoloured and given the R.string.联系我们
        // label; taps on rl_finish open the contact dialog in onViewClicked.
        tvFinish.setVisibility(View.VISIBLE);
        tvFinish.setTextColor(getResources().getColor(R.color.color_3b39ff));
        tvFinish.setText( mContext.getString(R.string.联系我们));
        name = getIntent().getStringExtra("name");
        hintname = getIntent().getStringExtra("hintname");
        one_say_str = getIntent().getStringExtra("one_con_str");
        // With no current number there is nothing to show or replace, so only ll_step_3, the entry
        // and code step, is made visible and the button gets the R.string.确定 label.
        if (TextUtils.isEmpty(one_say_str)) {
            one_say_str = "";
            step = 3;
            ll_step_1.setVisibility(View.GONE);
            ll_step_2.setVisibility(View.GONE);
            ll_step_3.setVisibility(View.VISIBLE);
            tv_message_sucess.setText( mContext.getString(R.string.确定));
            tvTitleCommond.setText( mContext.getString(R.string.验证手机号));
        } else {
            // With a current number, step 1 shows it in both old-number views, and the button
            // label offers to change it.
            step = 1;
            tv_message_sucess.setText( mContext.getString(R.string.更换手机号));
            tv_email_old.setText(one_say_str);
            tv_email_old2.setText(one_say_str);
            ll_step_1.setVisibility(View.VISIBLE);
        }
        etContent.setInputType(InputType.TYPE_CLASS_TEXT);
        // Caps typed input at 1000 characters. The real phone-number checks happen when a code is
        // requested.
        InputFilter[] filtersWork = {new InputFilter.LengthFilter(1000)};
        etContent.setFilters(filtersWork);

        // Set after the branch above, so this is the title shown on open in both cases.
        tvTitleCommond.setText( mContext.getString(R.string.我的手机号));
        // 60000 ms in total with a tick every 1000 ms gives the send-code button a one-minute
        // lock.
        mTimeCount = new FormEditPhoneActivity.TimeCount(60000, 1000);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Opens the keyboard on the number field each time the screen returns to the foreground.
        OpenKeyboardUtils.openKeyboard(etContent);
    }

    /**
     * One handler serves every listed id, and the switch picks the branch by view id.
     */
    @OnClick({R.id.rl_back, R.id.rl_finish, R.id.tv_send_msg_code, R.id.tv_message_sucess, R.id.tv_send_msg_code_2})
    public void onViewClicked(View view) {
        emailString = etContent.getText().toString();
        switch (view.getId()) {
            case R.id.rl_back:
                finish();
                break;
            case R.id.tv_send_msg_code:
                // Checks run in order: the field must not be empty, must pass RegexUtils.isNumeric
                // and isMobileNO86, and must differ from the current number. The first failure
                // shows a toast and returns without any request.
                if (TextUtils.isEmpty(emailString)) {
                    MyToastUtils.show(FormEditPhoneActivity.this,  mContext.getString(R.string.请输入手机号));
                    return;
                }
                if (!RegexUtils.isNumeric(emailString) || !RegexUtils.isMobileNO86(emailString)) {
                    MyToastUtils.show(FormEditPhoneActivity.this, mContext.getString(R.string.请输入正确的手机号));
                    return;
                }
                // Requesting a code for the number already held is refused, so a change always
                // targets a different number.
                if (!TextUtils.isEmpty(one_say_str)) {
                    if (one_say_str.equals(emailString)) {
                        MyToastUtils.show(mContext.getString(R.string.手机号重复_请更换新手机号进行绑定校验));
                        return;
                    }
                }
                // Asks the server to send an SMS code to the typed number, passing 4 as the third
                // argument and null for the rest. ProgressSubscriber receives this activity as its
                // context.
                RequestManager.setSchedulers(RequestManager.getInstanceRx().getServiceRx().sendSmsVerify(null, emailString, 4, null, null, null, null, null,null))
                        .subscribe(new ProgressSubscriber<EmptyResultDataBean>(this) {
                            @Override
                            public void onSuccess(EmptyResultDataBean resultBean) {
                                super.onSuccess(resultBean);
                                // The countdown starts only once the server accepts, so a failed
                                // send leaves the button clickable.
                                mTimeCount.start();
                                if (resultBean != null) {
                                    // When the response carries a code, it is put into the code
                                    // field, and the user can submit without typing it.
                                    et_msg_code.setText(resultBean.getCode());
                                }
                            }

                            @Override
                            public void onError(Throwable e) {
                                super.onError(e);
                            }
                        });
                break;
            case R.id.rl_finish:
                // Fetches version data first, because CustomerServiceDialog is built from that
                // response. If the request fails, no dialog is shown.
                RequestManager.setSchedulers(RequestManager.getInstanceRx().getServiceRx().toolVersion())
                        .subscribe(new NormalSubscriber<AndroidVersionBean>(mContext) {
                            @Override
                            public void onSuccess(AndroidVersionBean dataBean) {
                                super.onSuccess(dataBean);
                                // The checkbox callback is empty, so toggling it has no effect
                                // here. The dialog can be dismissed by touching outside it or by
                                // pressing back.
                                CustomerServiceDialog dialog = new CustomerServiceDialog(1, FormEditPhoneActivity.this.mContext, dataBean, new CustomerServiceDialog.ICbCheckedListener() {
                                    @Override
                                    public void cbCheckStatus(boolean isChecked) {

                                    }
                                });
                                dialog.setCanceledOnTouchOutside(true);
                                dialog.setCancelable(true);
                                dialog.show();
                            }

                            @Override
                            public void onError(Throwable e) {
                                super.onError(e);
                            }
                        });
                break;
            case R.id.tv_message_sucess:
                // From step 1, one tap moves straight to step 3, updating the visible container,
                // button label and title. No request is made on this tap.
                if (step == 1) {
                    step = 3;
                    ll_step_1.setVisibility(View.GONE);
                    ll_step_2.setVisibility(View.GONE);
                    ll_step_3.setVisibility(View.VISIBLE);
                    tv_message_sucess.setText( mContext.getString(R.string.确定));
                    tvTitleCommond.setText( mContext.getString(R.string.验证手机号));
                } else if (step == 3) {
                    // At step 3 the number and the trimmed code must both be non-empty. Only
                    // emptiness is checked at this point.
                    if (TextUtils.isEmpty(emailString)) {
                        MyToastUtils.show(FormEditPhoneActivity.this,  mContext.getString(R.string.请输入手机号));
                        return;
                    }
                    String msg_code = et_msg_code.getText().toString().trim();
                    if (TextUtils.isEmpty(msg_code)) {
                        MyToastUtils.show(FormEditPhoneActivity.this,  mContext.getString(R.string.请输入验证码));
                        return;
                    }
                    //校验验证码
                    RequestManager.setSchedulers(RequestManager.getInstanceRx().getServiceRx().bindBPEmail(etContent.getText().toString(), null, msg_code, "4"))
                            .subscribe(new ProgressSubscriber<Object>(mContext) {
                                @Override
                                public void onSuccess(Object o) {
                                    super.onSuccess(o);
                                    // On a successful bindBPEmail call, the number in etContent is
                                    // sent back under one_con_str with result code 1, and the
                                    // screen closes. On error the screen stays open so the user
                                    // can try again.
                                    Intent intent = new Intent();
                                    intent.putExtra("one_con_str", etContent.getText().toString());
                                   setResult(1, intent);
                                    finish();
                                }

                                @Override
                                public void onError(Throwable e) {
                                    super.onError(e);
                                }
                            });
                }
                break;
        }
    }

    /**
     * Advances step one stage at a time, 1 to 2 and 2 to 3, showing only that stage's container
     * and changing the button label. At step 3 it changes only the label.
     */
    public void setStepView() {
        if (step == 1) {
            step = 2;
            ll_step_1.setVisibility(View.GONE);
            ll_step_2.setVisibility(View.VISIBLE);
            ll_step_3.setVisibility(View.GONE);
            tv_message_sucess.setText( mContext.getString(R.string.下一步));
        } else if (step == 2) {
            step = 3;
            ll_step_1.setVisibility(View.GONE);
            ll_step_2.setVisibility(View.GONE);
            ll_step_3.setVisibility(View.VISIBLE);
            tv_message_sucess.setText( mContext.getString(R.string.确认));
        } else if (step == 3) {
            tv_message_sucess.setText( mContext.getString(R.string.更换手机号码));
        }
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Cancelling stops pending ticks, which would otherwise keep updating views of a destroyed
        // activity for up to a minute.
        mTimeCount.cancel();
    }

    /**
     * Drives the resend label. It reads step on every tick, so if step changes mid-countdown,
     * later ticks update the other send-code button.
     */
    private class TimeCount extends CountDownTimer {
        public TimeCount(long millisInFuture, long countDownInterval) {
            super(millisInFuture, countDownInterval);//millisInFuture总共有的时间，每隔 countDownInterval 毫秒 onTick()会被调用一次
        }

        @Override
        public void onFinish() {//计时完毕时触发
            // When the countdown ends, both send-code buttons are made clickable and relabelled,
            // whichever one was counting.
            tvSendMsgCode.setClickable(true);
            tvSendMsgCode.setText(mContext.getString(R.string.获取验证码));
            tvSendMsgCode.setTextColor(getResources().getColor(R.color.color_3b39ff));
            tv_send_msg_code_2.setClickable(true);
            tv_send_msg_code_2.setText(mContext.getString(R.string.获取验证码));
            tv_send_msg_code_2.setTextColor(getResources().getColor(R.color.color_3b39ff));
        }

        @Override
        public void onTick(long millisUntilFinished) {//计时过程显示
            // Integer division gives whole seconds left; for example, 42350 ms shows 42 followed
            // by the R.string.s后重发 text. The button is set unclickable on every tick, so it stays
            // locked for the full minute.
            if (step == 2) {
                tv_send_msg_code_2.setClickable(false);
                tv_send_msg_code_2.setText(millisUntilFinished / 1000 + mContext.getString(R.string.s后重发));
                tv_send_msg_code_2.setTextColor(getResources().getColor(R.color.color_999999));
            } else {
                tvSendMsgCode.setClickable(false);
                tvSendMsgCode.setText(millisUntilFinished / 1000 + mContext.getString(R.string.s后重发));
                tvSendMsgCode.setTextColor(getResources().getColor(R.color.color_999999));
            }
        }
    }
}
