/*
 * Runs the settings screen. On creation and on every resume, initData fills the account rows from
 * the shared user bean held by InstanceBean, and it hides the account-only rows when no user is
 * present. The screen also shows the cache size, the version and two notification toggles. A
 * single click handler sends each row tap to another screen, a preference flip, the cache-clear
 * dialog, logout or an update check. The preference keys anhei_mode and yinyongnei_message are
 * read in onCreate, onResume and the click handler, so their defaults must stay the same in all
 * three. The update check continues into a storage permission request through EasyPermissions
 * before checkUpdate runs, and a receiver registered in onCreate and released in onDestroy closes
 * the screen when a cancellation broadcast arrives.
 */
package com.jalsalio.bestla.main_user.activity;

import android.Manifest;
import android.app.AlertDialog;
import android.app.AppOpsManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.ApplicationInfo;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.webkit.CookieManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatDelegate;
import androidx.core.app.ActivityCompat;
import androidx.core.app.NotificationManagerCompat;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.jalsalio.bestla.MyApplication;
import com.jalsalio.bestla.R;
import com.jalsalio.bestla.SplashActivity;
import com.jalsalio.bestla.activity.AdsWebviewActivity;
import com.jalsalio.bestla.activity.SimpleActivity;
import com.jalsalio.bestla.base.BaseActivity;
import com.jalsalio.bestla.bean.AndroidVersionBean;
import com.jalsalio.bestla.bean.EmptyBean;
import com.jalsalio.bestla.bean.UserBean;
import com.jalsalio.bestla.http_manager.BackRequestUtils;
import com.jalsalio.bestla.http_manager.LoginManager;
import com.jalsalio.bestla.http_manager.RequestManager;
import com.jalsalio.bestla.http_manager.subscribers.NormalSubscriber;
import com.jalsalio.bestla.http_manager.subscribers.ProgressSubscriber;
import com.jalsalio.bestla.main_user.NotificationUtils;
import com.jalsalio.bestla.manager_utils.BroadcastManager;
import com.jalsalio.bestla.utils.FileUtils;
import com.jalsalio.bestla.utils.InstanceBean;
import com.jalsalio.bestla.utils.LocaleHelper;
import com.jalsalio.bestla.utils.MyToastUtils;
import com.jalsalio.bestla.utils.SpUtil;
import com.jalsalio.bestla.utils.StringUtils;
import com.jalsalio.bestla.utils.dialog.DialogTwoButton;
import com.jalsalio.bestla.utils.dialog.DialogTwoButtonCamera;
import com.jalsalio.bestla.utils.image.ImageLoad;

import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.List;

import pub.devrel.easypermissions.EasyPermissions;

/**
 * Implements the EasyPermissions callbacks so that the storage grant for the update check comes
 * back here through onPermissionsGranted.
 */
public class SettingsActivity extends BaseActivity implements EasyPermissions.PermissionCallbacks {

    @BindView(R.id.tv_user_id)
    TextView tv_user_id;
    @BindView(R.id.tv_phone)
    TextView tv_phone;
    @BindView(R.id.tv_psw_status)
    TextView tv_psw_status;
    @BindView(R.id.bt_log_out)
    TextView bt_log_out;
    @BindView(R.id.ll_zhanghao)
    LinearLayout ll_zhanghao;
    @BindView(R.id.ll_about_zhuxiao)
    LinearLayout ll_about_zhuxiao;
    @BindView(R.id.tv_setting_cache_ok)
    TextView tv_setting_cache_ok;
    @BindView(R.id.switch_tuisong_app)
    ImageView switch_tuisong_app;
    @BindView(R.id.switch_tuisong)
    ImageView switch_tuisong;
    @BindView(R.id.ll_phone)
    LinearLayout ll_phone;
    @BindView(R.id.ll_phone_w)
    LinearLayout ll_phone_w;
    @BindView(R.id.ll_revise_setting)
    LinearLayout ll_revise_setting;
    @BindView(R.id.tv_title_commond)
    TextView tv_title_commond;
    @BindView(R.id.tv_languger)
    TextView tv_languger;
    @BindView(R.id.ll_language)
    LinearLayout ll_language;
    @BindView(R.id.iv_anhei)
    ImageView iv_anhei;
    @BindView(R.id.tv_setting_version_code)
    TextView tv_versin_code;
    @BindView(R.id.tv_setting_cache)
    TextView tv_setting_cache;

    Intent intent = new Intent();

    /**
     * Null when no user is logged in. initData reloads it on every call, and onActivityResult with
     * request code 1 reloads it as well.
     */
    UserBean userBean;

    public static void intentTo(Context context) {
        Intent intent = new Intent(context, SettingsActivity.class);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_mine_setting);
        ButterKnife.bind(this);
        initData();
        registBroadCast();
        getFileSize();
        // The default 1 means dark mode is off, and 2 is the only other value written, in the
        // ll_anhei case. That case reads the same key with the same default, so an unset value
        // shows the off icon here and turns dark mode on at the first tap.
        int screenmode = SpUtil.getInt(mContext, "anhei_mode", 1);
        if (screenmode == 1) {
            iv_anhei.setBackgroundResource(R.drawable.set_btn_guan);
        } else {
            iv_anhei.setBackgroundResource(R.drawable.set_btn_kai);

        }
    }

    public void initData() {
        tv_title_commond.setText(mContext.getString(R.string.设置));
        userBean = InstanceBean.getInstanceBean().getUserBean();
        if (userBean == null) {
            bt_log_out.setVisibility(View.GONE);
            ll_revise_setting.setVisibility(View.GONE);
            ll_phone_w.setVisibility(View.GONE);
            ll_zhanghao.setVisibility(View.GONE);
            ll_about_zhuxiao.setVisibility(View.GONE);
            ll_language.setVisibility(View.GONE);
        } else {
            ll_zhanghao.setVisibility(View.VISIBLE);
            ll_about_zhuxiao.setVisibility(View.VISIBLE);
            // An empty or null mobile shows the not-bound text instead of a masked number.
            if (TextUtils.isEmpty(userBean.getMobile())) {
                tv_phone.setText(mContext.getString(R.string.未绑定));
            } else {
                // Masks the middle four digits of any run of eleven digits. For example,
                // 13812345678 becomes 138****5678, and a number with no such run is shown
                // unchanged.
                tv_phone.setText(userBean.getMobile().replaceAll("(\\d{3})\\d{4}(\\d{4})", "$1****$2"));
            }
            // Only the exact string 1 counts as set. Empty, null or any other value shows the
            // not-set text.
            if (TextUtils.isEmpty(userBean.getHave_passwd())) {
                tv_psw_status.setText(mContext.getString(R.string.未设置));
            } else {
                String haveSetPsw = userBean.getHave_passwd();
                if (haveSetPsw.equals("1")) {
                    tv_psw_status.setText(mContext.getString(R.string.已设置));
                } else {
                    tv_psw_status.setText(mContext.getString(R.string.未设置));
                }
            }
            tv_user_id.setText(userBean.getUser_id());
            ll_language.setVisibility(View.VISIBLE);
        }
        // For example, version name 2.1 and version code 21 display as V2.1(21).
        tv_versin_code.setText("V" + MyApplication.getVersionName() + "(" + MyApplication.getVersionCode() + ")");
    }

    public void getFileSize() {

        double size = 0;
        // Adds the file cache and the image cache into one total, which is labelled with the M
        // suffix below.
        size += FileUtils.getTotalCacheSize(this) + ImageLoad.getCacheSize(this);
        // Totals below 0.01, such as 0.004, leave the label empty. clearCacheMethod treats an
        // empty label as nothing to clear, so this threshold and that check must change together.
        if (size < 0.01) {
            tv_setting_cache_ok.setText("");
        } else {

            String fileSize = StringUtils.doubleToString(size);
            tv_setting_cache_ok.setText(fileSize + "M");
        }
    }

    /**
     * These ids must list exactly the views handled in the switch below. A view whose id is
     * missing here never reaches this method.
     */
    @OnClick({R.id.rl_back, R.id.ll_phone, R.id.ll_revise_detail, R.id.bt_log_out, R.id.tv_setting_cache, R.id.ll_check_updata, R.id.ll_about_mianze, R.id.ll_about_yinsi,
            R.id.ll_about_yonghuxieyi, R.id.ll_about_zhuxiao, R.id.ll_zhanghao, R.id.rl_tuisong_xitong, R.id.rl_tuisong_xitong_app, R.id.ll_anhei, R.id.ll_language, R.id.tv_beian})
    public void startNewPage(View view) {

        switch (view.getId()) {
            case R.id.rl_tuisong_xitong:
                NotificationUtils.openNotificationSetting(this);
                break;
            case R.id.rl_back:
                finish();
                break;
            case R.id.rl_tuisong_xitong_app:
                // Flips the in-app toggle. The default true matches onResume, so a value that was
                // never stored reads as on and the first tap turns it off.
                boolean notifications = SpUtil.getBoolean(mContext, "yinyongnei_message", true);
                if (notifications) {
                    switch_tuisong_app.setBackgroundResource(R.drawable.set_btn_guan);
                    SpUtil.putBoolean(mContext, "yinyongnei_message", false);
                } else {
                    switch_tuisong_app.setBackgroundResource(R.drawable.set_btn_kai);
                    SpUtil.putBoolean(mContext, "yinyongnei_message", true);
                }
                break;

            case R.id.ll_zhanghao:
                SettingsDetailActivity.intentTo(context);
                break;
            case R.id.ll_about_yonghuxieyi:
                SimpleActivity.intentTo(context, 2);
                break;
            case R.id.ll_about_mianze:
                SimpleActivity.intentTo(context, 3);
                break;
            case R.id.ll_about_yinsi:
                AdsWebviewActivity.intentToDefault(context, mContext.getString(R.string.睿兽分析隐私协议链接), true);
                break;
            case R.id.ll_about_zhuxiao:
                CancellationActivity.intentTo(context);
                break;
            case R.id.tv_setting_cache:
                clearCacheMethod();
                break;
            case R.id.ll_language:
                SettingsLanguageActivity.intentTo(mContext);
                break;
            case R.id.ll_anhei:
                int screenmode = SpUtil.getInt(mContext, "anhei_mode", 1);
                if (screenmode == 1) {
                    iv_anhei.setBackgroundResource(R.drawable.set_btn_kai);
                    SpUtil.putInt(mContext, "anhei_mode", 2);
                    AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_YES);
                } else {
                    iv_anhei.setBackgroundResource(R.drawable.set_btn_guan);
                    SpUtil.putInt(mContext, "anhei_mode", 1);
                    AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_NO);
                }
                // The screen is recreated only on API 23 and above, so it redraws under the new
                // night mode; on lower releases only the icon and the stored value change here.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    ActivityCompat.recreate(this);
                }
                break;
            case R.id.tv_beian:
                AdsWebviewActivity.intentToDefault(context, "https://beian.miit.gov.cn", true);
                break;
            case R.id.bt_log_out: {
                // The right button confirms and starts logout. The left button only closes the
                // dialog.
                DialogTwoButton topLoginDialog = new DialogTwoButton(context, mContext.getString(R.string.您确定退出登录吗_), "", mContext.getString(R.string.确定), mContext.getString(R.string.取消));
                topLoginDialog.setOnMyClickListener(new DialogTwoButton.OnMyClickListener() {
                    @Override
                    public void okLeftClick() {
                        topLoginDialog.dismiss();
                    }

                    @Override
                    public void okRightClick() {
                        topLoginDialog.dismiss();
                        logout();
                    }
                });
                topLoginDialog.show();

            }
            break;
            case R.id.ll_check_updata:
                // A null reply, a reply with an empty version and any request failure all show the
                // already-latest toast. Only a reply that isUpdate accepts goes on to the
                // permission step in selectPh.
                RequestManager.setSchedulers(RequestManager.getInstanceRx().getServiceRx().toolVersion()).subscribe(new NormalSubscriber<AndroidVersionBean>(context) {
                    @Override
                    public void onSuccess(AndroidVersionBean infoStatus) {
                        super.onSuccess(infoStatus);
                        try {
                            if (infoStatus == null || TextUtils.isEmpty(infoStatus.getVersion())) {
                                MyToastUtils.show(mContext.getString(R.string.你已经是最新版本_));
                            } else {
                                if (isUpdate(infoStatus)) {
                                    selectPh();
                                } else {
                                    MyToastUtils.show(mContext.getString(R.string.你已经是最新版本_));
                                }
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onFailure(Throwable e) {
                        super.onFailure(e);
                        MyToastUtils.show(mContext.getString(R.string.你已经是最新版本_));
                    }
                });
                break;
        }
    }

    private void clearCacheMethod() {
        // Nothing is cleared until the positive button is pressed. The negative button has no
        // listener and only closes the dialog.
        new AlertDialog.Builder(context)
                .setMessage(mContext.getString(R.string.您确定清除本地缓存_))
                .setPositiveButton(mContext.getString(R.string.确定), new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        //清除所有cookie
                        CookieManager instance = CookieManager.getInstance();
                        // Cookies and the two per-user reminder flags are cleared on every
                        // confirm, even when the cache label is empty.
                        instance.setAcceptCookie(true);
                        instance.removeSessionCookie();

                        instance.removeAllCookie();
                        //清除保存在本地的提醒弹窗开关状态
                        SpUtil.putBoolean(context, BackRequestUtils.bangdingUser("isshowProLocal"), false);
                        SpUtil.putBoolean(context, BackRequestUtils.bangdingUser("tzrshowLocal"), false);
                        // Relies on getFileSize having emptied the label for totals under 0.01. An
                        // empty label skips the file, image and audio cleanup and shows the
                        // no-cache toast.
                        if (tv_setting_cache_ok.getText().toString().trim().isEmpty()) {
                            MyToastUtils.show(SettingsActivity.this, mContext.getString(R.string.亲_暂无缓存_));
                        } else {
                            FileUtils.clearDataCache(SettingsActivity.this);
                            ImageLoad.clearImageAllCache(SettingsActivity.this);
                            MyToastUtils.show(SettingsActivity.this, mContext.getString(R.string.缓存清理成功));
                            tv_setting_cache_ok.setText("");
                            //清除音频缓存
                            FileUtils.clelenAllMp3(SettingsActivity.this);
                            //发送音频缓存已清除的广播
                            Intent intent = new Intent();
                            // Components that listen for the cleanAudioCache action are told that
                            // stored audio was removed, so this action string must match theirs.
                            intent.setAction("cleanAudioCache");
                            context.sendBroadcast(intent);
                        }
                    }
                }).setNegativeButton(context.getString(R.string.取消), null).show();

    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only request code 1 is handled here. onResume runs after this method and calls initData,
        // which rewrites the label in masked form.
        if (requestCode == 1) {
            //绑定手机后
            userBean = InstanceBean.getInstanceBean().getUserBean();
            if (userBean != null && !TextUtils.isEmpty(userBean.getMobile())) {
                tv_phone.setText(userBean.getMobile());
            }
        }
    }

    private void logout() {
        // The button is hidden first so it cannot start a second request while this one runs;
        // onFailure shows it again.
        bt_log_out.setVisibility(View.GONE);
        RequestManager.setSchedulers(RequestManager.getInstanceRx().getServiceRx().center_logout()).subscribe(new ProgressSubscriber<EmptyBean>(context) {
            @Override
            public void onSuccess(EmptyBean resultBean) {
                super.onSuccess(resultBean);
                // With the English locale, the service is reset and the app restarts at
                // SplashActivity in a new task that clears the back stack. Other locales only send
                // the logout broadcast, clear the login info and close this screen.
                if (LocaleHelper.getLocaleLanguage().equals("en")) {
                    RequestManager.resetService();
                    BroadcastManager.logoutSuccess(SettingsActivity.this);
                    LoginManager.cleanLoginInfo(context);
                    Intent intent = new Intent(mContext, SplashActivity.class);
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                    mContext.startActivity(intent);
                    finish();

                } else {
                    BroadcastManager.logoutSuccess(SettingsActivity.this);
                    LoginManager.cleanLoginInfo(context);
                    finish();
                }

            }

            @Override
            public void onFailure(Throwable e) {
                super.onFailure(e);
                bt_log_out.setVisibility(View.VISIBLE);
            }
        });
    }

    /**
     * Names looked up by reflection on AppOpsManager in isNotificationEnabled. They must match the
     * platform's member names exactly, or the lookup fails and the result falls back to true.
     */
    private static final String CHECK_OP_NO_THROW = "checkOpNoThrow";
    private static final String OP_POST_NOTIFICATION = "OP_POST_NOTIFICATION";

    /**
     * 检测是否允许通知
     *
     * @return true允许 false禁止
     */
    public boolean isNotificationEnabled() {
        // API 24 and above asks NotificationManagerCompat directly. API 19 to 23 looks up the op
        // check method and the notification op constant by reflection, then compares the returned
        // mode with MODE_ALLOWED.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            return NotificationManagerCompat.from(context).areNotificationsEnabled();
        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            AppOpsManager mAppOps = (AppOpsManager) context.getSystemService(Context.APP_OPS_SERVICE);
            ApplicationInfo appInfo = context.getApplicationInfo();
            String pkg = context.getApplicationContext().getPackageName();
            int uid = appInfo.uid;
            try {
                Class appOpsClass = Class.forName(AppOpsManager.class.getName());
                Method checkOpNoThrowMethod = appOpsClass.getMethod(CHECK_OP_NO_THROW, Integer.TYPE, Integer.TYPE, String.class);
                Field opPostNotificationValue = appOpsClass.getDeclaredField(OP_POST_NOTIFICATION);
                // The field is static, so the object passed to get is ignored.
                int value = (int) opPostNotificationValue.get(Integer.class);
                return ((int) checkOpNoThrowMethod.invoke(mAppOps, value, uid, pkg) == AppOpsManager.MODE_ALLOWED);
            } catch (Exception e) {
                // Any reflection failure is printed and treated as enabled, and so is any release
                // below API 19.
                e.printStackTrace();
            }
            return true;
        } else {
            return true;
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Read on every resume because the system setting can change outside the app, for example
        // after the rl_tuisong_xitong row opens the notification settings.
        if (!isNotificationEnabled()) {
            switch_tuisong.setBackgroundResource(R.drawable.set_btn_guan);
        } else {
            switch_tuisong.setBackgroundResource(R.drawable.set_btn_kai);
        }
        //默认应用内推送是开启的
        boolean otherNotifications = SpUtil.getBoolean(mContext, "yinyongnei_message", true);
        if (otherNotifications) {
            switch_tuisong_app.setBackgroundResource(R.drawable.set_btn_kai);
        } else {
            switch_tuisong_app.setBackgroundResource(R.drawable.set_btn_guan);
        }
        // Refreshes the account rows and the version label after returning from other screens,
        // such as account details or the language screen.
        initData();
    }

    private void registBroadCast() {
        IntentFilter filter = new IntentFilter();
        filter.addAction("cancellation_xiangxiang");
        // onDestroy unregisters this receiver, and unregisterReceiver throws if the receiver is
        // not registered, so these two calls must stay paired.
        registerReceiver(myReceiver_xiangxinag, filter);
    }

    //注销后关闭自身的广播
    public BroadcastReceiver myReceiver_xiangxinag = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            // Closes the screen for any intent carrying the cancellation_xiangxiang action,
            // without reading extras.
            finish();
        }
    };

    @Override
    protected void onDestroy() {
        super.onDestroy();
        unregisterReceiver(myReceiver_xiangxinag);
    }

    /*******************************************************************
     * 关于适配高版本手机文件读取权限
     **********************************************************************/

    private void selectPh() {

        // Both storage permissions must be held before checkUpdate runs.
        String[] perms = {
                Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.READ_EXTERNAL_STORAGE
        };
        if (EasyPermissions.hasPermissions(this, perms)) {
            checkUpdate();
        } else {
            // Shows an explanation dialog first. The system request with code 102 starts only when
            // this dialog's listener runs.
            DialogTwoButtonCamera dialog = new DialogTwoButtonCamera(mContext, 1);
            dialog.setOnMyClickListener(() -> {
                dialog.dismiss();
                EasyPermissions.requestPermissions(this, getString(R.string.update_head), 102, perms);
            });
            dialog.show();
        }
    }

    @Override
    public void onPermissionsGranted(int requestCode, List<String> perms) {
        // Does not check requestCode, so every grant reported here starts checkUpdate.
        checkUpdate();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        // Forwards the system result to EasyPermissions, which calls onPermissionsGranted or
        // onPermissionsDenied on this activity.
        EasyPermissions.onRequestPermissionsResult(requestCode, permissions, grantResults, this);
    }

    /**
     * A denial leaves the update flow stopped, with no message to the user.
     */
    @Override
    public void onPermissionsDenied(int requestCode, List<String> perms) {

    }

}
