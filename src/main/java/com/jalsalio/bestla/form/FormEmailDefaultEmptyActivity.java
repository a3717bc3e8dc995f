/*
 * Collects an email address, sends a verification code to it and confirms that code, then returns
 * the address to the caller. intentTo packs the prefilled address, title, hint and request code
 * into extras, and onCreate reads them into the views. check_capital stays null here for every
 * request code. onViewClicked handles each tap. The send button checks the address, calls
 * sendEmailVerify and, on success, starts a one-minute TimeCount that locks the button.
 * tv_message_sucess submits address and code via bindBPEmail and returns the address with result
 * code 1. The header action shows a CustomerServiceDialog after toolVersion answers.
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

public class FormEmailDefaultEmptyActivity extends BaseActivity {
    @BindView(R.id.tv_title_commond)
    TextView tvTitleCommond;
    @BindView(R.id.tv_finish)
    TextView tvFinish;

    /**
     * Read from the extras in onCreate but not used to choose check_capital, which is null
     * regardless.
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
     * Passed as the third argument to sendEmailVerify; it is assigned only null.
     */
    private String check_capital;

    @BindView(R.id.tv_send_msg_code)
    TextView tvSendMsgCode;

    /**
     * Launches this screen for a result. The request code is stored under "page" and "requestCode"
     * and also passed to startActivityForResult, so the caller receives the same value back.
     */
    public static void intentTo(Activity context, String one_con_str, int requestCode) {
        Intent intent = new Intent(context, FormEmailDefaultEmptyActivity.class);
        Bundle bundle = new Bundle();
        bundle.putString("one_con_str", one_con_str);
        bundle.putInt("page", requestCode);
        bundle.putString("name", context.getString(R.string.验证邮箱));
        bundle.putString("hintname", context.getString(R.string.填写邮箱));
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
        requestCode = getIntent().getIntExtra("requestCode", 0);

        // Null for every request code, so sendEmailVerify always receives null as its third
        // argument.
        check_capital = null;
        name = getIntent().getStringExtra("name");
        hintname = getIntent().getStringExtra("hintname");
        one_say_str = getIntent().getStringExtra("one_con_str");
        type = getIntent().getIntExtra("type", 0);
        etContent.setInputType(InputType.TYPE_CLASS_TEXT);
        // Limits the address to 1000 characters; setFilters replaces any filters from the layout.
        InputFilter[] filters = {new InputFilter.LengthFilter(1000)};
        etContent.setFilters(filters);

        if (!TextUtils.isEmpty(hintname)) {
            etContent.setHint(hintname);
        }
        // A missing or empty title blanks the header and stores "" in name instead of null.
        if (!TextUtils.isEmpty(name)) {
            tvTitleCommond.setText(name);
        } else {
            tvTitleCommond.setText("");
            name = "";
        }

        // Shows the address passed to intentTo, or an empty field when none was given.
        if (!TextUtils.isEmpty(one_say_str)) {
            etContent.setText(one_say_str);
        } else {
            etContent.setText("");
        }
        // 60000 ms with 1000 ms ticks gives about a minute of lockout. The timer is only created
        // here and starts after a successful send.
        mTimeCount = new TimeCount(60000, 1000);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Opens the soft keyboard on the address field on every resume.
        OpenKeyboardUtils.openKeyboard(etContent);
    }

    @OnClick({R.id.rl_back, R.id.rl_finish, R.id.tv_message_sucess, R.id.tv_send_msg_code})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.rl_back:
                finish();
                break;
            case R.id.tv_message_sucess:

                // Trimmed first, so a code made only of spaces is rejected here with no request.
                String message_str = et_msg_code.getText().toString().trim();
                if (TextUtils.isEmpty(message_str)) {
                    MyToastUtils.show(this, mContext.getString(R.string.验证码不能为空));
                    return;
                }
                // The address is sent as typed, without trimming, with the trimmed code and "10";
                // the first argument is null.
                RequestManager.setSchedulers(RequestManager.getInstanceRx().getServiceRx().bindBPEmail(null, etContent.getText().toString(), message_str, "10"))
                        .subscribe(new ProgressSubscriber<Object>(mContext) {
                            @Override
                            public void onSuccess(Object com_mytime_investor_bean) {
                                super.onSuccess(com_mytime_investor_bean);

                                // The address comes back under "one_con_str", the key intentTo
                                // uses for the prefill. The result code is 1, which the caller
                                // must match.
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
                // mobile holds the address from etContent, untrimmed, so surrounding spaces go
                // into isEmail.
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

                // Sends "10", like the confirm request, and a null check_capital.
                RequestManager.setSchedulers(RequestManager.getInstanceRx().getServiceRx().sendEmailVerify(mobile, "10", check_capital))
                        .subscribe(new ProgressSubscriber<Object>(mContext) {
                            @Override
                            public void onSuccess(Object com_mytime_investor_bean) {
                                super.onSuccess(com_mytime_investor_bean);
                                // The lockout begins only after the request succeeds; after an
                                // error the button stays usable.
                                mTimeCount.start();
                            }

                            @Override
                            public void onError(Throwable e) {
                                super.onError(e);

                            }
                        });
                break;
            case R.id.rl_finish:
                // The contact dialog needs the toolVersion response, so nothing is shown when that
                // request fails.
                RequestManager.setSchedulers(RequestManager.getInstanceRx().getServiceRx().toolVersion())
                        .subscribe(new NormalSubscriber<AndroidVersionBean>(mContext) {
                            @Override
                            public void onSuccess(final AndroidVersionBean response) {
                                super.onSuccess(response);
                                // The check-box callback does nothing, so the dialog's check state
                                // is ignored here.
                                CustomerServiceDialog addChooseEduDialog = new CustomerServiceDialog(1, FormEmailDefaultEmptyActivity.this.mContext, response, new CustomerServiceDialog.ICbCheckedListener() {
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
     * Counts down the resend lockout on tvSendMsgCode and writes to views, which is why onDestroy
     * cancels it.
     */
    private class TimeCount extends CountDownTimer {
        public TimeCount(long millisInFuture, long countDownInterval) {
            super(millisInFuture, countDownInterval);
        }

        @Override
        public void onTick(long l) {
            // Applied on every tick, so the button cannot be clicked while the countdown runs.
            tvSendMsgCode.setClickable(false);
            // Integer division gives whole seconds: 59400 ms remaining shows 59.
            tvSendMsgCode.setText(mContext.getString(R.string.获取验证码_) + l / 1000 + "S）");
        }

        @Override
        public void onFinish() {
            // At the end of the countdown the button becomes clickable again and shows the resend
            // label.
            tvSendMsgCode.setClickable(true);
            tvSendMsgCode.setText(mContext.getString(R.string.重发验证码));
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Cancels pending ticks so none reach the views after the activity is destroyed.
        mTimeCount.cancel();
    }
}
