/*
 * Shows the account cancellation notice. It fills the title and shows the bound phone number
 * masked, or a not-bound message. It also builds an agreement line whose trailing part opens the
 * cancellation terms in a web view. Continuing opens the code-verification step, and back or
 * tv_xiangxiang close the screen. A broadcast with action "cancellation_xiangxiang" also finishes
 * it; the receiver is registered in onCreate and removed in onDestroy.
 */
package com.jalsalio.bestla.main_user.activity;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.jalsalio.bestla.R;
import com.jalsalio.bestla.activity.AdsWebviewActivity;
import com.jalsalio.bestla.base.BaseActivity;
import com.jalsalio.bestla.bean.UserBean;
import com.jalsalio.bestla.utils.InstanceBean;

public class CancellationActivity extends BaseActivity {
    @BindView(R.id.tv_title_commond)
    TextView mTvTitle;
    @BindView(R.id.tv_phone)
    TextView tv_phone;
    @BindView(R.id.tv_protocol)
    TextView tv_protocol;
    UserBean userBean;

    public static void intentTo(Context context ) {
           Intent intent = new Intent(context, CancellationActivity.class);
           context.startActivity(intent);
    }

    /**
     * Finishes this screen on any intent it receives; only the action added in registBroadCast()
     * is registered for it.
     */
    public BroadcastReceiver myReceiver_xiangxinag = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            finish();

        }
    };

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView( R.layout.user_cancellation);
        // Views must be bound before initView() and the text setup below touch them.
        ButterKnife.bind(this);
        initView();
        registBroadCast();
        userBean =InstanceBean.getInstanceBean().getUserBean();
        if(TextUtils.isEmpty(userBean.getMobile())){
            tv_phone.setText(mContext.getString(R.string.未绑定));
        }else {
            // The regex masks the middle four digits of an eleven-digit run; for example
            // 13812345678 becomes 138****5678. A string with no eleven-digit run is shown
            // unchanged.
            tv_phone.setText( mContext.getString(R.string.所绑定的账号注销,userBean.getMobile().replaceAll("(\\d{3})\\d{4}(\\d{4})", "$1****$2")));
        }
        tv_protocol.setText("");
        String normal_protocol = mContext.getString(R.string.点击_注销账号_即表示你已同意);
        String link_protocol =mContext. getString(R.string._睿兽分析账号注销须知_);
        String total_protocol = normal_protocol+ link_protocol;
        SpannableString spannableString= new SpannableString(total_protocol);
        ClickableSpan clickableSpan1=new ClickableSpan() {
            @Override
            public void updateDrawState(TextPaint ds) {
                super.updateDrawState(ds);
                ds.setColor(  context.getResources().getColor(R.color.color_3b39ff));
                //去掉超链接的下划线
                ds.setUnderlineText(false);
            }
            @Override
            public void onClick(@NonNull View widget) {
                AdsWebviewActivity.intentToDefault(context,context.getString( R.string.睿兽分析注销协议链接),true);
            }
        };
        // The clickable span covers only the link text, from the end of the normal text to the end
        // of the combined string. For example, a 10-character prefix and a 15-character link give
        // offsets 10 to 25.
        spannableString.setSpan(clickableSpan1, normal_protocol.length(), normal_protocol.length() + link_protocol.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        // A highlight colour of 0 is transparent, so tapping the link leaves no highlight block
        // behind.
        tv_protocol.setHighlightColor(0);
        tv_protocol.append(spannableString);
        tv_protocol.append("");
        // Without LinkMovementMethod the ClickableSpan would not receive taps.
        tv_protocol.setMovementMethod(LinkMovementMethod.getInstance());
    }


    private void registBroadCast() {
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction("cancellation_xiangxiang");
        registerReceiver(myReceiver_xiangxinag, intentFilter);
    }

    private void initView() {
        mTvTitle.setText( mContext.getString(R.string.账号注销));
    }

    @OnClick({R.id.tv_xiangxiang, R.id.tv_cancelation, R.id.rl_back})
    public void click(View v) {
        // Back and tv_xiangxiang both just close the screen; only tv_cancelation moves on to the
        // next step.
        switch (v.getId()) {
            case R.id.rl_back:
            case R.id.tv_xiangxiang:
                finish();
                break;
            case R.id.tv_cancelation:
                CancellationCodeActivity.intentTo(mContext);
                break;
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Pairs with registBroadCast() in onCreate. Unregistering a receiver that was never
        // registered throws, so the two calls must stay matched.
        unregisterReceiver(myReceiver_xiangxinag);
    }
}
