/*
 * Shows the subscription-success message and, when the app cannot post notifications, offers to
 * open the notification settings. initView picks the texts by calling isNotificationEnabled, so
 * the confirm button's text records which branch was taken, and onClick reads that text back. The
 * pay and confirm buttons both send a "paysucess_report" broadcast through the Context before
 * closing. The close icon only dismisses.
 */
package com.jalsalio.bestla.utils_new;

import android.app.AppOpsManager;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.app.NotificationManagerCompat;

import com.jalsalio.bestla.R;
import com.jalsalio.bestla.main_user.NotificationUtils;

import java.lang.reflect.Field;
import java.lang.reflect.Method;

public class AuthDialogReportSucess extends Dialog implements View.OnClickListener{

    /**
     * Reflection names used on API 19 to 23 to read the notification app-op.
     */
    private static final String CHECK_OP_NO_THROW = "checkOpNoThrow";
    private static final String OP_POST_NOTIFICATION = "OP_POST_NOTIFICATION";

    private TextView mConfirmBtn;
    private ImageView ivCancel;
    Context context;
    private TextView tv_title1;
    private TextView tv_title3;
    private RelativeLayout rl_auth_bg;
    private TextView tv_pay;


    public AuthDialogReportSucess(Context context) {
        super(context, R.style.dialogStyle);
        this.context = context;
    }
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_bestla_report);
        initView();
        initListener();
    }

    private void initView() {
        mConfirmBtn = (TextView) findViewById(R.id.tv_confirm);
        ivCancel = (ImageView) findViewById(R.id.iv_close);
        tv_title1 = (TextView) findViewById(R.id.tv_title1);
        tv_title3 = (TextView) findViewById(R.id.tv_title3);
        rl_auth_bg = (RelativeLayout) findViewById(R.id.rl_auth_bg);
        tv_pay = (TextView) findViewById(R.id.tv_pay);


        tv_title1.setText(context.getString(R.string.订阅成功_));
        rl_auth_bg.setBackgroundResource(R.drawable.pop_img_dingyuechenggong);

        // tv_pay is hidden in both branches; its text is still set in this one.
        if (!isNotificationEnabled()){
            mConfirmBtn.setText(context.getString(R.string.打开系统通知));
            tv_title3.setText(context.getString(R.string.打开系统通知_我们将第一时间为你推送最新研究报告));
            tv_pay.setVisibility(View.GONE);
            tv_pay.setText(context.getString(R.string.我再想想));
        }else {
            tv_pay.setVisibility(View.GONE);
            mConfirmBtn.setText(context.getString(R.string.知道了));
            tv_title3.setText(context.getString(R.string.我们将实时为你推送最新研究报告));
        }
    }

    private void initListener() {
        mConfirmBtn.setOnClickListener(this);
        ivCancel.setOnClickListener(this);
        tv_pay.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_close:
                dismiss();
                break;
            case R.id.tv_pay:
                Intent intent = new Intent();
                intent.setAction("paysucess_report");
                context.sendBroadcast(intent);
                dismiss();
                break;
            case R.id.tv_confirm:
                // The button text decides the action, so this comparison must use the same string
                // resource that initView set.
                if (mConfirmBtn.getText().toString().equals(context.getString(R.string.打开系统通知))){
                    NotificationUtils.openNotificationSetting(context);
                }
                // Sent for either button text, after the settings screen has been opened when it
                // was.
                Intent intent2 = new Intent();
                intent2.setAction("paysucess_report");
                context.sendBroadcast(intent2);
                dismiss();
                break;
        }
    }

    /**
     * 判断通知权限是否开启
     */
    public boolean isNotificationEnabled() {
        // API 24 and later ask NotificationManagerCompat directly.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            NotificationManagerCompat notificationManagerCompat = NotificationManagerCompat.from(context);
            boolean isOpened = notificationManagerCompat.areNotificationsEnabled();
            return isOpened;
        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            // API 19 to 23 call AppOpsManager.checkOpNoThrow through reflection with the
            // post-notification op, this app's uid and package, and compare the result with
            // MODE_ALLOWED.
            AppOpsManager mAppOps = (AppOpsManager) context.getSystemService(Context.APP_OPS_SERVICE);
            ApplicationInfo appInfo = context.getApplicationInfo();
            String pkg = context.getApplicationContext().getPackageName();
            int uid = appInfo.uid;
            Class appOpsClass = null;
            try {
                appOpsClass = Class.forName(AppOpsManager.class.getName());
                Method checkOpNoThrowMethod = appOpsClass.getMethod(CHECK_OP_NO_THROW,
                        Integer.TYPE, Integer.TYPE, String.class);
                Field opPostNotificationValue = appOpsClass.getDeclaredField(OP_POST_NOTIFICATION);
                // The field is static, so the object passed to get is ignored; the boxed Integer
                // is cast to int.
                int value = (int) opPostNotificationValue.get(Integer.class);
                return ((int) checkOpNoThrowMethod.invoke(mAppOps, value, uid, pkg) == AppOpsManager.MODE_ALLOWED);
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else {
            // Below API 19 there is no check, and the result is true.
            return true;
        }
        return true;
    }
}
