/*
 * Lets the user enter an email address, request a verification code for it and confirm that code,
 * then hands the address back to the caller. A caller starts the screen with intentTo, which packs
 * the prefilled address, title, hint and request code into extras; onCreate reads them back, fixes
 * check_capital and fills the views. All taps go through onViewClicked. The send button checks the
 * address, calls sendEmailVerify and, on success, starts the 60-second TimeCount that locks the
 * button. The tv_message_sucess view posts address and code through bindBPEmail and returns the
 * address with result code 1. The header action opens a CustomerServiceDialog built from
 * toolVersion.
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
import com.jalsalio.bestla.utils.MyToastUtils;
import com.jalsalio.bestla.utils.OpenKeyboardUtils;
import com.jalsalio.bestla.utils.StringUtils;
import com.jalsalio.bestla.utils_new.CustomerServiceDialog;

/**
 * 邮箱填写类
 */

public class FormEmailActivity extends BaseActivity {
    @BindView(R.id.tv_title_commond)
    TextView tvTitleCommond;
    @BindView(R.id.tv_finish)
    TextView tvFinish;

    /**
     * Filled from the "requestCode" extra in onCreate; its value is used only to choose
     * check_capital.
     */
    private int requestCode;
    private String name;
    private String hintname;
    private String one_say_str;
    private int type;
    private TimeCount mTimeCount;
    @BindView(R.id.et_content)
    EditText etContent;
    @BindView(R.id.et_msg_code)
    EditText et_msg_code;
    /**
     * Third argument to sendEmailVerify, set once in onCreate: null when requestCode is 9005,
     * otherwise "1".
     */
    private String check_capital;

    @BindView(R.id.tv_send_msg_code)
    TextView tvSendMsgCode;

    /**
     * Starts this screen for a result. The request code goes into both "page" and "requestCode"
     * and is also passed to startActivityForResult, so the caller's onActivityResult sees the same
     * value. Title and hint are resolved from the calling activity's string resources.
     */
    public static void intentTo(Activity context, String one_con_str, int requestCode) {
        Intent intent = new Intent(context, FormEmailActivity.class);
        Bundle bundle = new Bundle();
        bundle.putString("one_con_str", one_con_str);
        bundle.putInt("page", requestCode);
        bundle.putString("name", context.getString(R.string.验证企业邮箱));
        bundle.putString("hintname", context.getString(R.string.填写企业邮箱));
        bundle.putInt("type", 2);
        bundle.putInt("requestCode", requestCode);
        intent.putExtras(bundle);
        context.startActivityForResult(intent, requestCode);// 跳转
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_form_email_bp);
        ButterKnife.bind(this);
        tvFinish.setVisibility(View.VISIBLE);
        tvFinish.setTextColor(getResources().getColor(R.color.color_3b39ff));
        tvFinish.setText(mContext.getString(R.string.联系我们));
        // Defaults to 0 when the extra is absent; 0 takes the else branch below, so check_capital
        // becomes "1".
        requestCode = getIntent().getIntExtra("requestCode", 0);

        if (requestCode == 9005) {
            check_capital = null;
        } else {
            check_capital = "1";
        }
        name = getIntent().getStringExtra("name");
        hintname = getIntent().getStringExtra("hintname");
        one_say_str = getIntent().getStringExtra("one_con_str");
        type = getIntent().getIntExtra("type", 0);
        etContent.setInputType(InputType.TYPE_CLASS_TEXT);
        // Caps the address field at 1000 characters; setFilters replaces any filters declared in
        // the layout.
        InputFilter[] filters = {new InputFilter.LengthFilter(1000)};
        etContent.setFilters(filters);

        if (!TextUtils.isEmpty(hintname)) {
            etContent.setHint(hintname);
        }
        // With a missing or empty title the header is blanked and name becomes "" rather than
        // staying null.
        if (!TextUtils.isEmpty(name)) {
            tvTitleCommond.setText(name);
        } else {
            tvTitleCommond.setText("");
            name = "";
        }

        // Prefills the field with the address passed to intentTo, or clears it when none was
        // given.
        if (!TextUtils.isEmpty(one_say_str)) {
            etContent.setText(one_say_str);
        } else {
            etContent.setText("");
        }
        // 60000 ms in total with 1000 ms ticks, so the button stays locked for about a minute. The
        // timer is only created here; it starts after a code has been sent successfully.
        mTimeCount = new TimeCount(60000, 1000);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Requests the soft keyboard for the address field each time the screen returns to the
        // foreground.
        OpenKeyboardUtils.openKeyboard(etContent);
    }

    @OnClick({R.id.rl_back, R.id.rl_finish, R.id.tv_message_sucess, R.id.tv_send_msg_code})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.rl_back:
                finish();
                break;
            case R.id.tv_message_sucess:

                // The code is trimmed, so input made only of spaces counts as empty and stops here
                // without any request.
                String message_str = et_msg_code.getText().toString().trim();
                if (TextUtils.isEmpty(message_str)) {
                    MyToastUtils.show(this, mContext.getString(R.string.验证码不能为空));
                    return;
                }
                // Sends the address exactly as typed, untrimmed, together with the trimmed code
                // and "10"; the first argument is null.
                RequestManager.setSchedulers(RequestManager.getInstanceRx().getServiceRx().bindBPEmail(null, etContent.getText().toString(), message_str, "10"))
                        .subscribe(new ProgressSubscriber<Object>(mContext) {
                            @Override
                            public void onSuccess(Object com_mytime_investor_bean) {
                                super.onSuccess(com_mytime_investor_bean);

                                // Returns the confirmed address under "one_con_str", the same key
                                // intentTo uses for the prefill. The result code is 1, so the
                                // caller must test for 1.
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

                break;
            case R.id.tv_send_msg_code:
                // mobile holds the address typed into etContent, untrimmed, so any surrounding
                // spaces reach isEmail.
                String mobile = etContent.getText().toString();

                if (TextUtils.isEmpty(mobile)) {
                    MyToastUtils.show(this, mContext.getString(R.string.邮箱不能为空));
                    return;
                }
                //判断邮箱是否合规
                if (!StringUtils.isEmail(mobile)) {
                    MyToastUtils.show(this, mContext.getString(R.string.请填写正确的邮箱));
                    return;
                }

                // Uses the same "10" as the confirm step, plus check_capital as fixed in onCreate.
                RequestManager.setSchedulers(RequestManager.getInstanceRx().getServiceRx().sendEmailVerify(mobile, "10", check_capital))
                        .subscribe(new ProgressSubscriber<Object>(mContext) {
                            @Override
                            public void onSuccess(Object com_mytime_investor_bean) {
                                super.onSuccess(com_mytime_investor_bean);
                                // The countdown starts only after the request succeeds, so a
                                // failed send leaves the button clickable for another try.
                                mTimeCount.start();
                            }

                            @Override
                            public void onError(Throwable e) {
                                super.onError(e);

                            }
                        });
                break;
            case R.id.rl_finish:
                // The contact action first fetches toolVersion and passes the resulting
                // AndroidVersionBean to the dialog; if the request fails, no dialog appears.
                RequestManager.setSchedulers(RequestManager.getInstanceRx().getServiceRx().toolVersion())
                        .subscribe(new NormalSubscriber<AndroidVersionBean>(mContext) {
                            @Override
                            public void onSuccess(final AndroidVersionBean response) {
                                super.onSuccess(response);
                                // The check-box callback is empty, so the dialog's check state has
                                // no effect on this screen.
                                CustomerServiceDialog addChooseEduDialog = new CustomerServiceDialog(1, FormEmailActivity.this.mContext, response, new CustomerServiceDialog.ICbCheckedListener() {
                                    @Override
                                    public void cbCheckStatus(boolean cbCheckStatus) {

                                    }
                                });
                                addChooseEduDialog.setCanceledOnTouchOutside(true);  //点击dialog以外的地方可关闭
                                addChooseEduDialog.setCancelable(true);
                                addChooseEduDialog.show();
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
     * Drives the resend cooldown on tvSendMsgCode. It writes to views, so it must not outlive
     * them; onDestroy cancels it for that reason.
     */
    private class TimeCount extends CountDownTimer {
        public TimeCount(long millisInFuture, long countDownInterval) {
            super(millisInFuture, countDownInterval);
        }

        @Override
        public void onTick(long l) {
            // Set again on every tick, so the button stays unclickable for the whole countdown.
            tvSendMsgCode.setClickable(false);
            // Shows whole seconds by integer division: a tick with 59400 ms remaining shows 59.
            tvSendMsgCode.setText(mContext.getString(R.string.获取验证码_) + l / 1000 + "S）");
        }

        @Override
        public void onFinish() {
            // Once the minute has run out, the button unlocks and shows the resend label.
            tvSendMsgCode.setClickable(true);
            tvSendMsgCode.setText(mContext.getString(R.string.重发验证码));
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Stops any pending ticks so no callback writes to the views after the activity is gone.
        mTimeCount.cancel();
    }
}
