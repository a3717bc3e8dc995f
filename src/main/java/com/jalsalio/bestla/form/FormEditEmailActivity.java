/*
 * Walks the user through replacing a bound email address: a code is sent to the current email and
 * verified, then a new email is entered, sent its own code and bound. A single integer step
 * decides which request the main action button (tv_message_sucess) sends and which stage layout is
 * visible. Network callbacks advance step only in onSuccess, so a failed request leaves the screen
 * where it was. If the current email cannot be used, the user can verify the login phone number
 * instead, which leads to the same final stage. One shared 60-second TimeCount drives the resend
 * buttons, and the new address goes back to the caller through setResult.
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
import com.jalsalio.bestla.db.UserDb;
import com.jalsalio.bestla.http_manager.RequestManager;
import com.jalsalio.bestla.http_manager.subscribers.NormalSubscriber;
import com.jalsalio.bestla.http_manager.subscribers.ProgressSubscriber;
import com.jalsalio.bestla.main_user.bean.EmptyResultDataBean;
import com.jalsalio.bestla.utils.LocaleHelper;
import com.jalsalio.bestla.utils.MyToastUtils;
import com.jalsalio.bestla.utils.OpenKeyboardUtils;
import com.jalsalio.bestla.utils.StringUtils;
import com.jalsalio.bestla.utils.TextViewUtils;
import com.jalsalio.bestla.utils_new.CustomerServiceDialog;

/**
 * 编辑邮箱
 */

public class FormEditEmailActivity extends BaseActivity {
    /**
     * Holds the new email address. It is validated when its code is requested and read again when
     * the final bind request is sent, so edits made between those two clicks change what gets
     * bound.
     */
    @BindView(R.id.et_content)
    EditText etContent;
    /**
     * Main action button. Its label and the request it fires depend on step; the code-verifying
     * stages submit only through this click.
     */
    @BindView(R.id.tv_message_sucess)
    TextView tv_message_sucess;
    /**
     * tv_tishi is shown or hidden as stages change; tv_tishi2 is the clickable hint that switches
     * from old-email to phone verification.
     */
    @BindView(R.id.tv_tishi)
    TextView tv_tishi;
    @BindView(R.id.tv_tishi2)
    TextView tv_tishi2;

    /**
     * Stage containers whose visibility the click handlers toggle; ll_step_2_phone takes the place
     * of ll_step_2 on the phone path.
     */
    @BindView(R.id.ll_step_1)
    LinearLayout ll_step_1;
    @BindView(R.id.ll_step_2)
    LinearLayout ll_step_2;
    @BindView(R.id.ll_step_2_phone)
    LinearLayout ll_step_2_phone;
    @BindView(R.id.ll_step_3)
    LinearLayout ll_step_3;

    /**
     * Display copies of the current email and the login phone; the phone view's text is read back
     * later as the number the SMS code goes to.
     */
    @BindView(R.id.tv_email_old)
    TextView tv_email_old;
    @BindView(R.id.tv_email_old2)
    TextView tv_email_old2;
    @BindView(R.id.tv_email_old2_phone)
    TextView tv_email_old2_phone;


    /**
     * Code inputs, in order: old-email code, SMS code for the login phone, new-email code.
     */
    @BindView(R.id.et_msg_code_2)
    EditText et_msg_code_2;
    @BindView(R.id.et_msg_code_2_phone)
    EditText et_msg_code_2_phone;
    @BindView(R.id.et_msg_code)
    EditText et_msg_code;
    /**
     * Resend buttons paired with those inputs; TimeCount disables them and shows a countdown while
     * it runs.
     */
    @BindView(R.id.tv_send_msg_code_2)
    TextView tv_send_msg_code_2;
    @BindView(R.id.tv_send_msg_code_2_phone)
    TextView tv_send_msg_code_2_phone;
    @BindView(R.id.tv_send_msg_code)
    TextView tvSendMsgCode;

    @BindView(R.id.tv_finish)
    TextView tvFinish;
    @BindView(R.id.tv_title_commond)
    TextView tvTitleCommond;


    /**
     * Read from the launching intent's extras.
     */
    private String name;
    private String hintname;
    /**
     * Current email passed in by the caller. Old-email code requests go to it, and the new address
     * must differ from it.
     */
    private String one_say_str;
    /**
     * Values used here: 1 request old-email code, 2 verify old email, 3 bind new email, 12 phone
     * path chosen but no SMS sent yet, 22 SMS sent and awaiting its code.
     */
    private int step = 1;      //步骤条

    String client_type = "Android";
    /**
     * Shared by every stage; onTick picks which buttons to update from the current step.
     */
    private TimeCount mTimeCount;

    /**
     * The caller's request code is both the startActivityForResult code and the "page" extra. On
     * success the caller receives result code 1 with the new address under "one_con_str".
     */
    public static void intentTo(Activity activity, String one_say_str, int REQUEST_CODE_ONE_SAY) {
        Intent intent = new Intent(activity, FormEditEmailActivity.class);
        Bundle bundle = new Bundle();
        bundle = new Bundle();
        bundle.putString("one_con_str", one_say_str);
        bundle.putInt("page", REQUEST_CODE_ONE_SAY);
        // Resolved with the caller's context before launch, so the extras carry finished text
        // rather than resource ids.
        bundle.putString("name", activity.getString(R.string.验证企业邮箱));
        bundle.putString("hintname", activity.getString(R.string.填写企业邮箱));

        intent.putExtras(bundle);
        activity.startActivityForResult(intent, REQUEST_CODE_ONE_SAY);
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_form_email_edit);
        ButterKnife.bind(this);
        // Reuses the header's right-hand slot as a contact link; its click arrives as rl_finish.
        tvFinish.setVisibility(View.VISIBLE);
        tvFinish.setTextColor(getResources().getColor(R.color.color_3b39ff));
        tvFinish.setText(mContext.getString(R.string.联系我们));
        name = getIntent().getStringExtra("name");
        hintname = getIntent().getStringExtra("hintname");
        one_say_str = getIntent().getStringExtra("one_con_str");


        // The flow always starts at stage 1 on creation.
        step = 1;
        tv_message_sucess.setText(mContext.getString(R.string._更换邮箱));
        tv_email_old.setText(one_say_str);
        tv_email_old2.setText(one_say_str);
        ll_step_1.setVisibility(View.VISIBLE);

        // Plain text input capped at 1000 characters by the length filter.
        etContent.setInputType(InputType.TYPE_CLASS_TEXT);
        InputFilter[] filters = {new InputFilter.LengthFilter(1000)};
        etContent.setFilters(filters);

        tvTitleCommond.setText(mContext.getString(R.string.我的企业邮箱));
        // 60000 ms total with 1000 ms ticks, giving a countdown of roughly sixty one-second steps.
        mTimeCount = new TimeCount(60000, 1000);

        // Picks which phrase inside the hint text is coloured. Only the language code "en" gets
        // the English phrase; every other locale gets the Chinese one.
        if (LocaleHelper.getLocaleLanguage(mContext).equals("en")){
            TextViewUtils.setTextviewColor(tv_tishi2, mContext.getString(R.string._提示_旧邮箱无法使用),"Login Mobile Phone Number Verification");
        }else{
            TextViewUtils.setTextviewColor(tv_tishi2, mContext.getString(R.string._提示_旧邮箱无法使用),"登录手机号验证");
        }
        // Stored login phone, shown on the phone stage and later read from this view to request
        // the SMS code.
        String phone = UserDb.getPhone(mContext);
        tv_email_old2_phone.setText(phone);// 登录手机号

    }

    @Override
    public void onResume() {
        super.onResume();
        // Opens the soft keyboard on etContent every time the activity resumes, including returns
        // from other screens.
        OpenKeyboardUtils.openKeyboard(etContent);
    }

    /**
     * Single handler for every clickable view. Branches that return early skip the network call
     * entirely.
     */
    @OnClick({R.id.rl_back, R.id.tv_send_msg_code,R.id.rl_finish, R.id.tv_message_sucess, R.id.tv_send_msg_code_2, R.id.tv_send_msg_code_2_phone, R.id.tv_tishi2})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.rl_back:   //返回
                finish();
                break;
            case R.id.tv_message_sucess:     // 按当前步骤执行下一步
                // Stage 1 sends a code to the current email; the third argument is null here,
                // while the resend button passes "1".
                if (step == 1) {
                    RequestManager.setSchedulers(RequestManager.getInstanceRx().getServiceRx().sendEmailVerify(one_say_str, "10", null)).subscribe(new ProgressSubscriber<Object>(mContext) {
                        @Override
                        public void onSuccess(Object resultBean) {
                            super.onSuccess(resultBean);
                            // Only a successful send moves to stage 2; errors are left to
                            // ProgressSubscriber and step stays 1.
                            step = 2;
                            ll_step_1.setVisibility(View.GONE);
                            ll_step_2.setVisibility(View.VISIBLE);
                            ll_step_3.setVisibility(View.GONE);
                            tv_message_sucess.setText(mContext.getString(R.string.下一步));
                            tv_tishi.setVisibility(View.GONE);
                            tv_tishi2.setVisibility(View.VISIBLE);
                            tvTitleCommond.setText(mContext.getString(R.string.验证企业邮箱));
                            // With step now 2, each tick counts down tv_send_msg_code_2.
                            mTimeCount.start();
                        }

                        @Override
                        public void onError(Throwable e) {
                            super.onError(e);
                        }
                    });
                }else if(step == 2){       // 验证旧邮箱
                    String code_new_str = et_msg_code_2.getText().toString().trim();
                    // An empty code shows a toast and sends nothing, keeping the user on stage 2.
                    if (TextUtils.isEmpty(code_new_str)) {
                        MyToastUtils.show(this, mContext.getString(R.string.验证码不能为空));
                        return;
                    }
                    // Submits the old email with its code; the first argument is null on this path
                    // and the phone path fills it instead.
                    RequestManager.setSchedulers(RequestManager.getInstanceRx().getServiceRx().bindBPEmail(null, one_say_str, code_new_str, "10")).subscribe(new ProgressSubscriber<Object>(mContext) {
                        @Override
                        public void onSuccess(Object resultBean) {
                            super.onSuccess(resultBean);
                            // CountDownTimer.cancel does not call onFinish, so the old-email
                            // button is reset by hand. A fresh timer is created so stage 3 starts
                            // its own full 60 seconds.
                            if (mTimeCount != null) {
                                mTimeCount.cancel();
                                mTimeCount = new TimeCount(60000, 1000);
                                tv_send_msg_code_2.setClickable(true);
                                tv_send_msg_code_2.setText(mContext.getString(R.string.获取验证码));
                                tv_send_msg_code_2.setTextColor(getResources().getColor(R.color.color_3b39ff));
                                et_msg_code_2.setText("");
                                tvTitleCommond.setText(mContext.getString(R.string.输入新的企业邮箱));
                            }
                            // Moves to the new-email stage only after the server accepted the
                            // old-email code.
                            step = 3;
                            ll_step_1.setVisibility(View.GONE);
                            ll_step_2.setVisibility(View.GONE);
                            ll_step_3.setVisibility(View.VISIBLE);
                            tv_message_sucess.setText(mContext.getString(R.string.确认));
                            tv_tishi.setVisibility(View.VISIBLE);
                            tv_tishi2.setVisibility(View.GONE);
                        }
                        @Override
                        public void onError(Throwable e) {
                            super.onError(e);
                        }
                    });
                }else if (step == 3) {  // 绑定新邮箱

                    String code_new_str = et_msg_code.getText().toString().trim();
                    if (TextUtils.isEmpty(code_new_str)) {
                        MyToastUtils.show(this, mContext.getString(R.string.验证码不能为空));
                        return;
                    }
                    // Uses etContent's text at submission time together with the code from
                    // et_msg_code.
                    RequestManager.setSchedulers(RequestManager.getInstanceRx().getServiceRx().bindBPEmail(null, etContent.getText().toString(), code_new_str, "10")).subscribe(new ProgressSubscriber<Object>(mContext) {
                        @Override
                        public void onSuccess(Object resultBean) {
                            super.onSuccess(resultBean);
                            Intent intent = new Intent();
                            intent.putExtra("one_con_str", etContent.getText().toString());
                            // Result code 1 plus the new address; the caller reads "one_con_str"
                            // to update its display.
                            setResult(1, intent);
                            finish();
                        }

                        @Override
                        public void onError(Throwable e) {
                            super.onError(e);
                        }
                    });


                }else if (step == 22) {  // 验证登录手机号

                    // Reached only after the SMS request succeeds and sets step 22. At step 12 no
                    // branch matches, so the main button does nothing until then.
                    String code_new_str = et_msg_code_2_phone.getText().toString().trim();
                    if (TextUtils.isEmpty(code_new_str)) {
                        MyToastUtils.show(this, mContext.getString(R.string.验证码不能为空));
                        return;
                    }
                    // The phone number goes in the first argument with the email null, using type
                    // "14" instead of "10".
                    RequestManager.setSchedulers(RequestManager.getInstanceRx().getServiceRx().bindBPEmail(tv_email_old2_phone.getText().toString(), null, code_new_str, "14")).subscribe(new ProgressSubscriber<Object>(mContext) {
                        @Override
                        public void onSuccess(Object resultBean) {
                            super.onSuccess(resultBean);
                            // In step 22 onTick also counts down tvSendMsgCode, so that button is
                            // reset here before the new-email stage uses it.
                            if (mTimeCount != null) {
                                mTimeCount.cancel();
                                mTimeCount = new TimeCount(60000, 1000);
                                tvSendMsgCode.setClickable(true);
                                tvSendMsgCode.setText(mContext.getString(R.string.获取验证码));
                                tvSendMsgCode.setTextColor(getResources().getColor(R.color.color_3b39ff));
                                et_msg_code_2_phone.setText("");
                                tvTitleCommond.setText(mContext.getString(R.string.输入新的企业邮箱));
                            }
                            // Joins the same stage 3 as the old-email path, so the final bind is
                            // identical for both.
                            step = 3;
                            ll_step_1.setVisibility(View.GONE);
                            ll_step_2.setVisibility(View.GONE);
                            ll_step_2_phone.setVisibility(View.GONE);
                            ll_step_3.setVisibility(View.VISIBLE);
                            tv_message_sucess.setText(mContext.getString(R.string.确认));
                            tv_tishi.setVisibility(View.VISIBLE);
                        }

                        @Override
                        public void onError(Throwable e) {
                            super.onError(e);
                        }
                    });
                }
                break;
            case R.id.tv_send_msg_code:  // 给新邮箱发送验证码

                // Checked in order: empty, email format, then identical to the current address;
                // each failure shows a toast and sends nothing.
                String email = etContent.getText().toString();
                if (TextUtils.isEmpty(email)) {
                    MyToastUtils.show(this, mContext.getString(R.string.邮箱不能为空));
                    return;
                }
                if (!StringUtils.isEmail(email)) {
                    MyToastUtils.show(this, mContext.getString(R.string.请填写正确的邮箱));
                    return;
                }else if(!TextUtils.isEmpty(one_say_str) && one_say_str.equals(email)){  // 如果和之前的数据一样，提示需要换新的邮箱
                    MyToastUtils.show(mContext.getString(R.string.邮箱重复_请更换新邮箱进行绑定校验));
                    return;
                }
                RequestManager.setSchedulers(RequestManager.getInstanceRx().getServiceRx().sendEmailVerify(email, "10", "1")).subscribe(new ProgressSubscriber<Object>(mContext) {
                    @Override
                    public void onSuccess(Object resultBean) {
                        super.onSuccess(resultBean);
                        // At step 3 onTick takes its last branch, so this countdown shows on
                        // tvSendMsgCode.
                        mTimeCount.start();
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                    }
                });
                break;
            case R.id.tv_send_msg_code_2:  // 给旧邮箱发验证码
                // Resends the old-email code and also forces step 2 with its layout, whichever
                // stage was showing.
                RequestManager.setSchedulers(RequestManager.getInstanceRx().getServiceRx().sendEmailVerify(one_say_str, "10", "1")).subscribe(new ProgressSubscriber<Object>(mContext) {
                    @Override
                    public void onSuccess(Object resultBean) {
                        super.onSuccess(resultBean);
                        step = 2;
                        ll_step_1.setVisibility(View.GONE);
                        ll_step_2.setVisibility(View.VISIBLE);
                        ll_step_3.setVisibility(View.GONE);
                        tv_message_sucess.setText(mContext.getString(R.string.下一步));
                        tv_tishi.setVisibility(View.VISIBLE);
                        tvTitleCommond.setText(mContext.getString(R.string.验证企业邮箱));
                        mTimeCount.start();
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                    }
                });
                break;
            case R.id.tv_tishi2:   // 旧邮箱无法使用，改用登录手机号验证
                // Shows the phone stage without sending anything; step 12 waits for the SMS
                // button.
                step = 12;
                ll_step_1.setVisibility(View.GONE);
                ll_step_2.setVisibility(View.GONE);
                ll_step_2_phone.setVisibility(View.VISIBLE);
                ll_step_3.setVisibility(View.GONE);
                tv_message_sucess.setText(mContext.getString(R.string.下一步));
                tv_tishi2.setVisibility(View.GONE);
                tv_tishi.setVisibility(View.VISIBLE);
                tvTitleCommond.setText(mContext.getString(R.string.验证企业邮箱));
                break;

            case R.id.tv_send_msg_code_2_phone://移动验证码
                String phone = tv_email_old2_phone.getText().toString();
                // With no stored phone number the click is ignored without a message.
                if (TextUtils.isEmpty(phone)) {
                    return;
                }
                // The phone goes in the second argument with type 14; the other arguments are
                // null.
                RequestManager.setSchedulers(RequestManager.getInstanceRx().getServiceRx().sendSmsVerify(null, phone, 14, null, null, null, null, null, null)).subscribe(new ProgressSubscriber<EmptyResultDataBean>(this) {
                    @Override
                    public void onSuccess(EmptyResultDataBean resultBean) {
                        super.onSuccess(resultBean);
                        // Step 22 is what lets the main button submit the SMS code.
                        step = 22;
                        ll_step_1.setVisibility(View.GONE);
                        ll_step_2.setVisibility(View.GONE);
                        ll_step_2_phone.setVisibility(View.VISIBLE);
                        ll_step_3.setVisibility(View.GONE);
                        tv_message_sucess.setText(mContext.getString(R.string.下一步));
                        tv_tishi.setVisibility(View.VISIBLE);
                        tvTitleCommond.setText(mContext.getString(R.string.验证企业邮箱));
                        mTimeCount.start();

                        // If the server's response carries a code, it is pre-filled so the user
                        // need not type it.
                        if (resultBean != null && !TextUtils.isEmpty(resultBean.getCode())) {
                            et_msg_code_2_phone.setText(resultBean.getCode());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                    }
                });
                break;
            case R.id.rl_finish:          // 联系我们
                // Fetches version information first because the contact dialog is built from that
                // response; no dialog appears if the request fails.
                RequestManager.setSchedulers(RequestManager.getInstanceRx().getServiceRx().toolVersion()).subscribe(new NormalSubscriber<AndroidVersionBean>(mContext) {
                    @Override
                    public void onSuccess(AndroidVersionBean resultBean) {
                        super.onSuccess(resultBean);

                        // The checkbox callback is empty, so the dialog's check state has no
                        // effect here.
                        CustomerServiceDialog customerServiceDialog = new CustomerServiceDialog(mContext, resultBean, new CustomerServiceDialog.ICbCheckedListener() {
                            @Override
                            public void cbCheckStatus(boolean ischecked) {
                            }
                        });
                        customerServiceDialog.setCanceledOnTouchOutside(true);
                        customerServiceDialog.setCancelable(true);
                        customerServiceDialog.show();
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                    }
                });
                break;

        }
    }

    /**
     * Applies the 1 to 2 and 2 to 3 transitions locally with no network request; at step 3 it only
     * resets the button label and hides tv_tishi.
     */
    public void setStepView() {
        if (step == 1) {
            step = 2;
            ll_step_1.setVisibility(View.GONE);
            ll_step_2.setVisibility(View.VISIBLE);
            ll_step_3.setVisibility(View.GONE);
            tv_message_sucess.setText(mContext.getString(R.string.下一步));
            tv_tishi.setVisibility(View.VISIBLE);
        } else if (step == 2) {
            step = 3;
            ll_step_1.setVisibility(View.GONE);
            ll_step_2.setVisibility(View.GONE);
            ll_step_3.setVisibility(View.VISIBLE);
            tv_message_sucess.setText(mContext.getString(R.string.确认));
            tv_tishi.setVisibility(View.VISIBLE);
        } else if (step == 3) {
            tv_message_sucess.setText(mContext.getString(R.string._更换邮箱));
            tv_tishi.setVisibility(View.GONE);
        }
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Stops pending ticks so they do not update views after the activity is destroyed.
        mTimeCount.cancel();
    }


    /**
     * 自定义倒计时类，中有回调方法
     */
    private class TimeCount extends CountDownTimer {
        /**
         * Same arguments as CountDownTimer; each instance here gets 60000 and 1000.
         */
        public TimeCount(long millisInFuture, long countDownInterval) {
            super(millisInFuture, countDownInterval);//参数依次为总时长,和计时的时间间隔
        }

        @Override
        public void onTick(long millisUntilFinished) { //计时过程显示
            // Integer division gives whole seconds: 42500 ms remaining shows as 42 followed by the
            // resource suffix.
            if (step == 2) {
                tv_send_msg_code_2.setClickable(false);
                tv_send_msg_code_2.setText(millisUntilFinished / 1000 + mContext.getString(R.string.s后重发));
                tv_send_msg_code_2.setTextColor(getResources().getColor(R.color.color_999999));


            } else if (step == 22) {
                // Step 22 counts down both the SMS button and the new-email button.
                tv_send_msg_code_2_phone.setClickable(false);
                tv_send_msg_code_2_phone.setText(millisUntilFinished / 1000 + mContext.getString(R.string.s后重发));
                tv_send_msg_code_2_phone.setTextColor(getResources().getColor(R.color.color_999999));

                tvSendMsgCode.setClickable(false);
                tvSendMsgCode.setText(millisUntilFinished / 1000 + mContext.getString(R.string.s后重发));
                tvSendMsgCode.setTextColor(getResources().getColor(R.color.color_999999));
            } else {
                // Covers steps 1, 3 and 12, where only the new-email send button counts down.
                tvSendMsgCode.setClickable(false);
                tvSendMsgCode.setText(millisUntilFinished / 1000 + mContext.getString(R.string.s后重发));
                tvSendMsgCode.setTextColor(getResources().getColor(R.color.color_999999));
            }
        }

        @Override
        public void onFinish() {//计时完毕时触发
            // Resets all three send buttons whatever the step, since any of them may have been
            // counting down.
            tvSendMsgCode.setClickable(true);
            tvSendMsgCode.setText(mContext.getString(R.string.获取验证码));
            tvSendMsgCode.setTextColor(getResources().getColor(R.color.color_3b39ff));

            tv_send_msg_code_2.setClickable(true);
            tv_send_msg_code_2.setText(mContext.getString(R.string.获取验证码));
            tv_send_msg_code_2.setTextColor(getResources().getColor(R.color.color_3b39ff));

            tv_send_msg_code_2_phone.setClickable(true);
            tv_send_msg_code_2_phone.setText(mContext.getString(R.string.获取验证码));
            tv_send_msg_code_2_phone.setTextColor(getResources().getColor(R.color.color_3b39ff));
        }
    }

}
