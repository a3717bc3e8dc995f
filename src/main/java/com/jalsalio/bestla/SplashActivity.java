/*
 * First-launch guide screen. On the first run it shows six full-screen images in a ViewPager,
 * reveals a start button on the last page that records the guide as seen and opens MainActivity,
 * and shows a privacy dialog whose acceptance sets up the tracking, sharing and X5 SDKs. On later
 * launches it opens AdvertisementActivity and finishes at once. The 'first_startup_app' preference
 * picks the path, and because it defaults to true a fresh install gets the guide. On both paths it
 * also requests link settings with argument 1 and stores the result in InstanceBean.
 */
package com.jalsalio.bestla;

import android.app.ActivityManager;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.jalsalio.bestla.base.BaseActivity;
import com.jalsalio.bestla.http_manager.LoginManager;
import com.jalsalio.bestla.http_manager.RequestManager;
import com.jalsalio.bestla.http_manager.subscribers.NormalSubscriber;
import com.jalsalio.bestla.main_investment.bean.LinkSelectBean;
import com.jalsalio.bestla.utils.DeviceInfoUtil;
import com.jalsalio.bestla.utils.GrowingIOUtils;
import com.jalsalio.bestla.utils.InstanceBean;
import com.jalsalio.bestla.utils.PrivacyProtocolDialog;
import com.jalsalio.bestla.utils.SpUtil;
import com.jalsalio.bestla.utils.StatusBarUtil;
import com.jalsalio.bestla.utils.image.ImageLoad;
import com.microquation.linkedme.android.LinkedME;
import com.tencent.smtt.sdk.QbSdk;
import com.umeng.commonsdk.UMConfigure;
import com.umeng.socialize.PlatformConfig;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.UMShareConfig;

import java.util.ArrayList;
import java.util.HashMap;

public class SplashActivity extends BaseActivity {
    private ViewPager splash_viewpager;
    /**
     * Filled once in onCreate with six ImageViews; both the adapter and the page listener read it,
     * so it must be filled before setAdapter is called.
     */
    private ArrayList<ImageView> imageList;
    SplashAdapter splashAdapter;
    ImageView iv_startup_click, iv_startup_but;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_splash);
        StatusBarUtil.setTranslucentForImageView(this, 0, null);
        splash_viewpager = findViewById(R.id.splash_viewpager);
        iv_startup_click = findViewById(R.id.iv_startup_click);
        iv_startup_but = findViewById(R.id.iv_startup_but);
        // A missing or true flag shows the guide; the start button writes it false, which sends
        // every later launch to the else branch.
        if (SpUtil.getBoolean(this, "first_startup_app", true)) {

            // Picks the image set: a screen exactly 1080 wide and taller than 2100, for example
            // 1080 x 2340, gets app_startup1 to 6, while any other size, such as 1080 x 1920 or
            // 1440 x 2560, gets the _1920 set.
            double screen_Height = DeviceInfoUtil.getScreenHeight();
            double screen_Width = DeviceInfoUtil.getScreenWidth();
            DeviceInfoUtil.getWHScale();
            if (screen_Width == 1080 && screen_Height > 2100) {
                imageList = new ArrayList<>();
                ImageView imageView_01 = new ImageView(this);
                // The same drawable serves as placeholder and image, and CENTER_CROP scales each
                // image to fill its page.
                new ImageLoad(context, imageView_01, R.drawable.app_startup1)
                        .setPlaceholder(R.drawable.app_startup1).setScaleType(ImageView.ScaleType.CENTER_CROP).load();
                ImageView imageView_02 = new ImageView(this);
                new ImageLoad(context, imageView_02, R.drawable.app_startup2)
                        .setPlaceholder(R.drawable.app_startup2).setScaleType(ImageView.ScaleType.CENTER_CROP).load();
                ImageView imageView_03 = new ImageView(this);
                new ImageLoad(context, imageView_03, R.drawable.app_startup3)
                        .setPlaceholder(R.drawable.app_startup3).setScaleType(ImageView.ScaleType.CENTER_CROP).load();
                ImageView imageView_04 = new ImageView(this);
                new ImageLoad(context, imageView_04, R.drawable.app_startup4)
                        .setPlaceholder(R.drawable.app_startup4).setScaleType(ImageView.ScaleType.CENTER_CROP).load();
                ImageView imageView_05 = new ImageView(this);
                new ImageLoad(context, imageView_05, R.drawable.app_startup5)
                        .setPlaceholder(R.drawable.app_startup5).setScaleType(ImageView.ScaleType.CENTER_CROP).load();
                ImageView imageView_06 = new ImageView(this);
                new ImageLoad(context, imageView_06, R.drawable.app_startup6)
                        .setPlaceholder(R.drawable.app_startup6).setScaleType(ImageView.ScaleType.CENTER_CROP).load();
                // The order of adding sets the page order, and the last view added is the page
                // that shows the start button.
                imageList.add(imageView_01);
                imageList.add(imageView_02);
                imageList.add(imageView_03);
                imageList.add(imageView_04);
                imageList.add(imageView_05);
                imageList.add(imageView_06);

            } else {
                // Same six pages as above, loaded from the _1920 drawables.
                imageList = new ArrayList<>();
                ImageView imageView_01 = new ImageView(this);
                new ImageLoad(context, imageView_01, R.drawable.app_startup1_1920)
                        .setPlaceholder(R.drawable.app_startup1_1920).setScaleType(ImageView.ScaleType.CENTER_CROP).load();
                ImageView imageView_02 = new ImageView(this);
                new ImageLoad(context, imageView_02, R.drawable.app_startup2_1920)
                        .setPlaceholder(R.drawable.app_startup2_1920).setScaleType(ImageView.ScaleType.CENTER_CROP).load();
                ImageView imageView_03 = new ImageView(this);
                new ImageLoad(context, imageView_03, R.drawable.app_startup3_1920)
                        .setPlaceholder(R.drawable.app_startup3_1920).setScaleType(ImageView.ScaleType.CENTER_CROP).load();
                ImageView imageView_04 = new ImageView(this);
                new ImageLoad(context, imageView_04, R.drawable.app_startup4_1920)
                        .setPlaceholder(R.drawable.app_startup4_1920).setScaleType(ImageView.ScaleType.CENTER_CROP).load();
                ImageView imageView_05 = new ImageView(this);
                new ImageLoad(context, imageView_05, R.drawable.app_startup5_1920)
                        .setPlaceholder(R.drawable.app_startup5_1920).setScaleType(ImageView.ScaleType.CENTER_CROP).load();
                ImageView imageView_06 = new ImageView(this);
                new ImageLoad(context, imageView_06, R.drawable.app_startup6_1920)
                        .setPlaceholder(R.drawable.app_startup6_1920).setScaleType(ImageView.ScaleType.CENTER_CROP).load();
                imageList.add(imageView_01);
                imageList.add(imageView_02);
                imageList.add(imageView_03);
                imageList.add(imageView_04);
                imageList.add(imageView_05);
                imageList.add(imageView_06);

            }
            //设置适配器
            splashAdapter = new SplashAdapter();
            splash_viewpager.setAdapter(splashAdapter);
            splash_viewpager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {

                @Override
                public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

                }

                @Override
                public void onPageSelected(int position) {
                    // With six pages this is position 5; moving back to any earlier page hides the
                    // button again.
                    if (position == (imageList.size() - 1)) {
                        // 显示开始体验的按钮
                        iv_startup_click.setVisibility(View.VISIBLE);
                    } else {
                        iv_startup_click.setVisibility(View.GONE);
                    }
                }

                @Override
                public void onPageScrollStateChanged(int state) {

                }
            });
            // The dialog appears only while 'protocol_is_allow' is not true; back can dismiss it,
            // but touching outside cannot.
            if (!SpUtil.getBoolean(mContext, "protocol_is_allow", false)) {
                PrivacyProtocolDialog privacyProtocolPop = new PrivacyProtocolDialog(mContext);
                privacyProtocolPop.setCanceledOnTouchOutside(false);
                privacyProtocolPop.setCancelable(true);
                privacyProtocolPop.setOnMyClickListener(new PrivacyProtocolDialog.OnMyClickListener() {
                    @Override
                    public void okMyClick() {
                        // Consent handler: performs much of the SDK setup that
                        // MyApplication.onCreate runs only when the flag is already true, so a
                        // first acceptance takes effect in this process without a restart.
                        GrowingIOUtils.getInstanceBean().setmFirebaseAnalytics(SplashActivity.this);
                        LinkedME.getInstance().setPrivacyStatus(true);
                        //友盟
                        UMShareConfig config = new UMShareConfig();
                        // 获取用户信息时是否需要重新授权
                        config.isNeedAuthOnGetUserInfo(false);
                        UMShareAPI.get(SplashActivity.this).setShareConfig(config);
                        //微信设置AppID
                        PlatformConfig.setWeixin("YOUR_WECHAT_APP_ID", "YOUR_WECHAT_APP_SECRET");
                        PlatformConfig.setWXFileProvider("com.jalsalio.bestla.FileProvider");
                        //参数1Context上下文，参数2友盟Appkey
                        //参数3UMConfigure.DEVICE_TYPE_PHONE，填写 UMConfigure.DEVICE_TYPE_PHONE;
                        UMConfigure.init(SplashActivity.this, "YOUR_UMENG_APP_KEY", "umeng",
                                UMConfigure.DEVICE_TYPE_PHONE, "");
                        //设置组件化的Log开关
                        UMConfigure.setLogEnabled(false);

                        //X5内核初始化
                        QbSdk.initX5Environment(SplashActivity.this, new QbSdk.PreInitCallback() {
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

                );
                privacyProtocolPop.show();
            }
            // Runs on the first-run path whether or not the dialog was shown or accepted.
            LoginManager.startApp(this);
        } else {
            // Later launches skip the guide; the flag is already false on this path, so writing it
            // again leaves it unchanged.
            startActivity(new Intent(this, AdvertisementActivity.class));
            SpUtil.putBoolean(this, "first_startup_app", false);
            finish();
        }
        iv_startup_click.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Writing the flag before leaving means the next launch takes the
                // AdvertisementActivity branch.
                SpUtil.putBoolean(SplashActivity.this, "first_startup_app", false);
                Intent intent = new Intent(SplashActivity.this, MainActivity.class);
                startActivity(intent);
                finish();
            }
        });
        // Runs on every launch, including after finish() on the later-launch path; on success the
        // LinkSelectBean is stored in the InstanceBean singleton, and a failure only gets
        // NormalSubscriber's default handling.
        RequestManager.setSchedulers(RequestManager.getInstanceRx().getServiceRx().linkSetSelect(1))
                .subscribe(new NormalSubscriber<LinkSelectBean>(this) {
            @Override
            public void onSuccess(LinkSelectBean futureBean) {
                super.onSuccess(futureBean);
                InstanceBean.getInstanceBean().setLinkSelectBean(futureBean);
            }

            @Override
            public void onFailure(Throwable e) {
                super.onFailure(e);
            }
        });
    }

    // 引导页面ViewPager的适配器
    public class SplashAdapter extends PagerAdapter {
        /**
         * Adds the prebuilt view for this position instead of inflating one, so the same six
         * ImageViews are reused as pages are destroyed and created again.
         */
        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            // 给container添加一下内容
            ImageView imageView = imageList.get(position);
            container.addView(imageView);
            return imageView;
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            // Only detaches the view; it stays in imageList for when the page comes back.
            container.removeView((View) object);
        }

        @Override
        public int getCount() {
            return imageList.size();
        }

        @Override
        public boolean isViewFromObject(View arg0, Object arg1) {
            // instantiateItem returns the view itself as the page key, so an identity check is
            // enough.
            return arg0 == arg1;
        }
    }

    /**
     * Same lookup as MyApplication.getProcessName: finds this process's name by matching its pid
     * among the running processes, and returns null for a null context or when nothing matches.
     */
    public static String getProcessName(Context ctx) {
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
}
