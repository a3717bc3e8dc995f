/*
 * Shows the result screen after a submission. It reads a type code and optional strings from the
 * launching intent, and for types 1 to 3 it sets a matching message and a success icon. It then
 * shows the first layout and starts a 3-second countdown that updates a label once per second and
 * closes the screen when it ends. The back, finish and re-confirm taps also close it. On destroy
 * it sends two broadcasts so other screens can react, and it stops the timer.
 */
package com.jalsalio.bestla.main_investment.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.jalsalio.bestla.R;
import com.jalsalio.bestla.base.BaseActivity;

public class EditDefaultResultActivity extends BaseActivity {

    @BindView(R.id.tv_title_commond)
    TextView tvTitle;
    @BindView(R.id.ll_type_1)
    LinearLayout llType1;
    @BindView(R.id.tv_goback_after_3s)
    TextView tv_goback_after_3s;
    @BindView(R.id.ll_type_2)
    LinearLayout llType2;
    @BindView(R.id.tv_user_email)
    TextView tv_user_email;
    @BindView(R.id.tv_send_email_again)
    TextView tv_send_email_again;
    @BindView(R.id.tv_finish)
    TextView tvFinish;
    @BindView(R.id.iv_result)
    ImageView iv_result;
    @BindView(R.id.tv_message)
    TextView tvMessage;
    @BindView(R.id.tv_second_content)
    TextView tv_second_content;
    private int type;
    /**
     * Holds the countdown currently running so onDestroy can cancel it; each init method replaces
     * it with a new timer.
     */
    private TimeCount mTimeCount;

    //email 提示再次发送邮件的邮箱
    private String email;
    private String msg;
    private String emailId;


    /**
     * Puts only the type extra, so when the screen is started this way the email, msg and emailId
     * values read in initView stay null.
     */
    public static void intentTo(Context context, int type) {
        Intent intent = new Intent(context, EditDefaultResultActivity.class);
        intent.putExtra("type", type);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_submit_default);
        ButterKnife.bind(this);
        initView();
        // This runs after initView so the finish button is always visible with its label, whatever
        // the type was.
        tvFinish.setVisibility(View.VISIBLE);
        tvFinish.setText(mContext.getString(R.string.完成));
        tv_second_content.setVisibility(View.GONE);
    }

    private void initView() {
        if (getIntent() != null) {
            // A missing extra gives -1, which falls to default: no message or icon is set, but the
            // countdown layout is still shown.
            type = getIntent().getIntExtra("type", -1);
            email = getIntent().getStringExtra("email");
            msg = getIntent().getStringExtra("msg");
            emailId = getIntent().getStringExtra("emailId");
        }
        switch (type) {
            case 1:
                tvMessage.setText(mContext.getString(R.string.您已成功提交项目认证_请您耐心等待工作人员审核));
                iv_result.setBackgroundResource(R.drawable.icon_submit_success);
                break;
            case 2:
                tvMessage.setText(mContext.getString(R.string.您已成功提交投资人认证_请您耐心等待工作人员审核));
                iv_result.setBackgroundResource(R.drawable.icon_submit_success);
                break;
            case 3:
                tvMessage.setText(mContext.getString(R.string.您已成功提交项目认领_工作人员会在3个工作日内_以邮箱或短信形式通知审核结果_请耐心等待_));
                iv_result.setBackgroundResource(R.drawable.icon_submit_success);
            case 4:
                break;
            default:
                break;
        }
        initTypeOne();
    }

    private void initTypeOne() {
        tvTitle.setText(mContext.getString(R.string.提交审核));
        // The timer runs for 3000 ms in total and ticks every 1000 ms, so the label counts down
        // about once a second before onFinish closes the screen.
        mTimeCount = new TimeCount(3000, 1000);
        llType1.setVisibility(View.VISIBLE);
        llType2.setVisibility(View.GONE);
        mTimeCount.start();
    }


    private void initTypeTwo() {
        tvTitle.setText(mContext.getString(R.string.急速通道));
        // The timer runs for 60 seconds in total, with one tick per second.
        mTimeCount = new TimeCount(1000 * 60, 1000);
        llType2.setVisibility(View.VISIBLE);
        llType1.setVisibility(View.GONE);
        tv_user_email.setText(email);
        mTimeCount.start();
    }


    /**
     * An inner class, so its callbacks can write to the activity's label and call its finish
     * method.
     */
    private class TimeCount extends CountDownTimer {
        public TimeCount(long millisInFuture, long countDownInterval) {
            super(millisInFuture, countDownInterval);//参数依次为总时长,和计时的时间间隔
        }

        @Override
        public void onTick(long millisUntilFinished) {//计时过程显示

            // Integer division turns the remaining milliseconds into whole seconds: 2950 ms shows
            // "(2)".
            tv_goback_after_3s.setText(mContext.getString(R.string._3s后返回首页) + "（" + (millisUntilFinished / 1000) + "）");
        }

        @Override
        public void onFinish() {//计时完毕时触发
            tv_goback_after_3s.setText(mContext.getString(R.string._3s后返回首页));
            // Closing here leads into onDestroy, so the broadcasts are sent after the timer ends
            // too.
            finish();
        }
    }


    /**
     * The three ids handled below each just close the screen; any other bound id falls to default
     * and does nothing.
     */
    @OnClick({R.id.rl_back, R.id.tv_finish, R.id.tv_send_email_again, R.id.tv_re_confirm})
    public void click(View view) {
        switch (view.getId()) {
            case R.id.rl_back:
                finish();
                break;
            case R.id.tv_finish:
                finish();
                break;
            case R.id.tv_re_confirm:
                finish();
                break;
            default:
                break;
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Both broadcasts go out on every destroy, whatever the type was, so receivers must not
        // assume a given submission kind.
        Intent intent = new Intent();
        intent.setAction("INVESTOR_AUTH_SUCESS");
        EditDefaultResultActivity.this.sendBroadcast(intent);
        Intent intent1 = new Intent();
        intent1.setAction("claimProject");
        EditDefaultResultActivity.this.sendBroadcast(intent1);
        // Cancelling stops onTick and onFinish from touching views or calling finish again after
        // the activity is gone.
        if (mTimeCount!=null){
            mTimeCount.cancel();
        }
    }
}
