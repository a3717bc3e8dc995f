/*
 * Application subclass that applies the saved locale on process start, keeps itself, its context
 * and a Handler in static fields for app-wide access, and sets up analytics, deep-link, sharing,
 * crash-report, push and X5 web SDKs. Only the Umeng pre-init and the LinkedME setup with privacy
 * status false run unconditionally; the full set-up runs only when the stored 'protocol_is_allow'
 * flag is already true. SplashActivity makes many of the same calls when its privacy dialog is
 * accepted. The static getters wrap DeviceInfoUtil and PackageManager and rely on onCreate having
 * set mCtx first.
 */
package com.jalsalio.bestla;

import android.app.Activity;
import android.app.ActivityManager;
import android.app.Application;
import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.os.Handler;

import androidx.multidex.MultiDexApplication;

import com.jalsalio.bestla.activity.MiddleActivity;
import com.jalsalio.bestla.utils.DeviceInfoUtil;
import com.jalsalio.bestla.utils.LocaleHelper;
import com.jalsalio.bestla.utils.SpUtil;
import com.igexin.sdk.PushManager;
import com.microquation.linkedme.android.LinkedME;
import com.tencent.bugly.crashreport.CrashReport;
import com.tencent.smtt.sdk.QbSdk;
import com.umeng.commonsdk.UMConfigure;
import com.umeng.socialize.PlatformConfig;

import java.util.HashMap;

public class MyApplication extends MultiDexApplication {
    public static Activity mTopActivity;
    //微信AppID:
    public static final String APP_ID = "YOUR_WECHAT_APP_ID";
    //微信AppSecret:
    public static final String AppSecret = "YOUR_WECHAT_APP_SECRET";

    private static Application mApplication;
    private static Context mCtx;
    /**
     * Created in onCreate, which runs on the main thread, so this Handler posts to the main
     * looper.
     */
    private static Handler mHandler;

    @Override
    public void onCreate() {
        super.onCreate();
        LocaleHelper.setLocale(this);

        mCtx = this;
        mApplication = this;
        mHandler = new Handler();

        // LinkedME starts with privacy status false and is switched to true only in the consent
        // branch below or by the splash dialog; deep links are routed to MiddleActivity.
        UMConfigure.preInit(this, "YOUR_UMENG_APP_KEY", "umeng");
        LinkedME.getInstance(this, "YOUR_LINKEDME_KEY");
        LinkedME.getInstance().setImmediate(false);
        LinkedME.getInstance().setPrivacyStatus(false);
        LinkedME.getInstance().setHandleActivity(MiddleActivity.class.getName());

        // The default is false, so a fresh install skips everything in this block until the flag
        // has been stored as true.
        if (SpUtil.getBoolean(this, "protocol_is_allow", false)) {
            //微信设置AppID
            PlatformConfig.setWeixin("YOUR_WECHAT_APP_ID", "YOUR_WECHAT_APP_SECRET");
            PlatformConfig.setWXFileProvider("com.jalsalio.bestla.FileProvider");
            //参数1Context上下文，参数2友盟Appkey
            //参数3UMConfigure.DEVICE_TYPE_PHONE，填写 UMConfigure.DEVICE_TYPE_PHONE;
            //参数4 Push推送业务的secret
            UMConfigure.init(this, "YOUR_UMENG_APP_KEY", "umeng",
                    UMConfigure.DEVICE_TYPE_PHONE, "");
            LinkedME.getInstance().setPrivacyStatus(true);
            //Bugly
            Context context = getApplicationContext();
            // Every strategy setting is made before the strategy is handed to initCrashReport
            // below.
            CrashReport.UserStrategy strategy = new CrashReport.UserStrategy(context);
            // 设置上报过程中的设备标识
            strategy.setDeviceID("userdefinedId");
            // 设置类型标识
            strategy.setDeviceModel("userdefinedModel");
            // 设置渠道
            strategy.setAppChannel("bestla");
            // 设置APP版本
            strategy.setAppVersion(DeviceInfoUtil.getVersionName());
            // 设置APP包名
            strategy.setAppPackageName("com.jalsalio.bestla");
            strategy.setAppReportDelay(20000L);
            CrashReport.initCrashReport(context, "YOUR_BUGLY_APP_ID", false, strategy);

            //个推
            // SDK初始化
            PushManager.getInstance().initialize(this);
            //X5内核初始化
            QbSdk.initX5Environment(this, new QbSdk.PreInitCallback() {
                @Override
                public void onViewInitFinished(boolean arg0) {
                    // x5內核初始化完成的回调，为true表示x5内核加载成功，否则表示x5内核加载失败，会自动切换到系统内核。
                }

                @Override
                public void onCoreInitFinished() {
                }
            });
            //极速模式
            HashMap<String, Object> map = new HashMap<>();
            map.put("use_speedy_classloader", true);
            map.put("use_dexloader_service", true);
            QbSdk.initTbsSettings(map);
        }
    }

    /**
     * Scans the running processes for the one whose pid matches this process and returns its name;
     * returns null for a null context or when no entry matches.
     */
    public static final String getProcessName(Context ctx) {
        if (null == ctx) {
            return null;
        }
        ActivityManager manager = (ActivityManager) ctx
                .getSystemService(Context.ACTIVITY_SERVICE);
        for (ActivityManager.RunningAppProcessInfo processInfo : manager
                .getRunningAppProcesses()) {
            if (processInfo.pid == android.os.Process.myPid()) {
                return processInfo.processName;
            }
        }
        return null;
    }

    public static String getSDKVersion() {
        return DeviceInfoUtil.getSDKVersion();
    }

    public static String getDeviceModel() {
        return DeviceInfoUtil.getDeviceModel();
    }

    public static String getScreenWidth() {
        // Appending "" turns the numeric result into a String, as in the two version getters
        // below.
        return DeviceInfoUtil.getScreenWidth(getContext()) + "";
    }

    public static String getScreenHeight() {
        return DeviceInfoUtil.getScreenHeight(getContext()) + "";
    }

    public static String getVersionCode() {
        return DeviceInfoUtil.getVersionCode(getContext()) + "";
    }

    public static String getVersionName() {
        return DeviceInfoUtil.getVersionName(getContext()) + "";
    }

    /**
     * Reads the UMENG_CHANNEL meta-data from the manifest; returns "" when the package lookup
     * throws, and otherwise whatever getString gives, which is null if the key is absent.
     */
    public static String getApplicationChannel() {
        String channel = "";
        try {
            PackageManager packageManager = getContext().getPackageManager();
            ApplicationInfo applicationInfo = packageManager.getApplicationInfo(getContext().getPackageName(),
                    PackageManager.GET_META_DATA);
            channel = applicationInfo.metaData.getString("UMENG_CHANNEL");
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        return channel;
    }

    /**
     * Null until onCreate has run, and every getter above that calls it depends on that.
     */
    public static Context getContext() {
        return mCtx;
    }

    public static Application getApplication() {
        return mApplication;
    }

    public static Handler getHandler() {
        return mHandler;
    }
}
