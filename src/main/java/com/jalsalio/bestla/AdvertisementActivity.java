/*
 * Shows a launch screen that counts down and may switch to a banner ad before it opens
 * MainActivity. onCreate sizes the views, registers a receiver for the "LinkingMe" action and
 * calls requMenuData, which starts a 3-second MyCount and sends three requests. A banner with an
 * image path posts message 0 to the handler, which shows the ad under a new 5-second count. Near
 * the end of a count, message 1 opens MainActivity unless the broadcast has cleared isLinkingMe;
 * the skip button, a tap on the ad and MyCount.onFinish open it as well.
 */
package com.jalsalio.bestla;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.view.Window;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.jalsalio.bestla.bean.AndroidVersionBean;
import com.jalsalio.bestla.http_manager.LoginManager;
import com.jalsalio.bestla.http_manager.RequestManager;
import com.jalsalio.bestla.http_manager.subscribers.NormalSubscriber;
import com.jalsalio.bestla.main_investment.bean.LinkSelectBean;
import com.jalsalio.bestla.main_user.bean.BannerBeen;
import com.jalsalio.bestla.main_user.bean.BannerListBeen;
import com.jalsalio.bestla.utils.DeviceInfoUtil;
import com.jalsalio.bestla.utils.InstanceBean;
import com.jalsalio.bestla.utils.LoadImageManager;
import com.jalsalio.bestla.utils.SpUtil;
import com.jalsalio.bestla.utils.StatusBarUtil;
import com.jalsalio.bestla.utils.image.ImageLoad;

public class AdvertisementActivity extends AppCompatActivity {
    /**
     * Ad image; it is sized and shown only when handler message 0 arrives with a banner loaded.
     */
    private ImageView guangaopage;
    RelativeLayout.LayoutParams layoutParams;
    RelativeLayout.LayoutParams layoutParams_bottom;
    /**
     * Countdown in use: created at 3 seconds in onCreate and replaced by a 5-second one when the
     * ad appears.
     */
    private MyCount myCount;
    /**
     * First banner from the banner request; it stays null until that request returns at least one
     * item.
     */
    BannerListBeen splashBean;
    private ImageView splash_image;
    private RelativeLayout splash_logo;
    RelativeLayout startup_logo;
    private TextView time;
    private LinearLayout time_finish;
    public Window window;
    private boolean receiverRegistered;
    /**
     * Message 0 shows the loaded banner ad; message 1 moves on to MainActivity when a countdown
     * nears its end.
     */
    Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case 0:
                    // isShow is false while the banner request is pending; in that case no ad is
                    // shown and message 1 is posted three seconds later.
                    if (AdvertisementActivity.this.isShow) {
                        if (AdvertisementActivity.this.splashBean == null) {
                            return;
                        }
                        int width = DeviceInfoUtil.getScreenWidth(AdvertisementActivity.this);
                        DeviceInfoUtil.getScreenHeight(AdvertisementActivity.this);
                        DeviceInfoUtil.dp2px(AdvertisementActivity.this, 65.0f);
                        // The ad height is 1.5 times the screen width, so a 1080-pixel-wide screen
                        // gives 1080 * 1200 / 800 = 1620 pixels.
                        AdvertisementActivity.this.layoutParams = new RelativeLayout.LayoutParams(width, (width * 1200) / 800);
                        AdvertisementActivity.this.guangaopage.setLayoutParams(AdvertisementActivity.this.layoutParams);
                        ImageLoad.loadImage(AdvertisementActivity.this, AdvertisementActivity.this.splashBean.getLogo_full_path(), AdvertisementActivity.this.guangaopage);
                        AdvertisementActivity.this.time_finish.setVisibility(View.VISIBLE);
                        // Drops the launch count and any pending hand-off so that the ad gets its
                        // own 5-second count from this point.
                        AdvertisementActivity.this.myCount.cancel();
                        AdvertisementActivity.this.handler.removeMessages(1);
                        AdvertisementActivity.this.myCount = new MyCount(5000L, 1000L);
                        AdvertisementActivity.this.myCount.start();
                        AdvertisementActivity.this.guangaopage.setVisibility(View.VISIBLE);
                        AdvertisementActivity.this.guangaopage.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                // A tap passes the banner to MainActivity and stops the timer and
                                // the pending hand-off, so MainActivity is not opened a second
                                // time.
                                MainActivity.intentTo(AdvertisementActivity.this, true, AdvertisementActivity.this.splashBean);
                                AdvertisementActivity.this.finishPage();
                                AdvertisementActivity.this.myCount.cancel();
                                AdvertisementActivity.this.handler.removeMessages(1);
                            }
                        });
                        return;
                    }
                    AdvertisementActivity.this.handler.sendEmptyMessageDelayed(1, 3000L);
                    return;
                case 1:
                    // The LinkingMe broadcast clears isLinkingMe after the page has closed itself;
                    // in that case MainActivity must not be opened.
                    if (AdvertisementActivity.this.isLinkingMe) {
                        Intent intent = new Intent(AdvertisementActivity.this, MainActivity.class);
                        AdvertisementActivity.this.startActivity(intent);
                        AdvertisementActivity.this.finishPage();
                        return;
                    }
                    return;
                default:
                    return;
            }
        }
    };
    boolean isLinkingMe = true;
    private boolean isShow = true;
    /**
     * On the LinkingMe action, cancels the countdown and both handler messages, then closes the
     * page without opening MainActivity.
     */
    private BroadcastReceiver mFinishReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            if ("LinkingMe".equals(intent.getAction())) {
                AdvertisementActivity.this.isLinkingMe = false;
                if (AdvertisementActivity.this.myCount != null) {
                    AdvertisementActivity.this.myCount.cancel();
                }
                if (AdvertisementActivity.this.handler != null) {
                    AdvertisementActivity.this.handler.removeMessages(0);
                    AdvertisementActivity.this.handler.removeMessages(1);
                }
                AdvertisementActivity.this.finishPage();
            }
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_advertisement);
        StatusBarUtil.setTranslucentForImageView(this, 0, null);
        // Closes at once when this bit is set in the incoming intent's flags, before the receiver
        // is registered or any request is sent.
        if ((getIntent().getFlags() & 4194304) != 0) {
            finish();
            return;
        }
        IntentFilter filter = new IntentFilter();
        filter.addAction("LinkingMe");
        registerReceiver(this.mFinishReceiver, filter);
        // The flag lets onDestroy unregister only a receiver that was registered; the early return
        // above skips both steps.
        this.receiverRegistered = true;
        if ((getIntent().getFlags() & 4194304) != 0) {
            finish();
            return;
        }
        // When a user is loaded, stores the current version code under mybuildedate; each branch
        // writes the same value.
        if (InstanceBean.getInstanceBean().getUserBean() != null) {
            int buildno = SpUtil.getInt(this, "mybuildedate", 0);
            if (buildno == 0) {
                SpUtil.putInt(this, "mybuildedate", DeviceInfoUtil.getVersionCode(this));
            } else if (buildno < DeviceInfoUtil.getVersionCode(this)) {
                SpUtil.putInt(this, "mybuildedate", DeviceInfoUtil.getVersionCode(this));
            } else {
                SpUtil.putInt(this, "mybuildedate", DeviceInfoUtil.getVersionCode(this));
            }
        }
        this.splash_image = (ImageView) findViewById(R.id.splash_image);
        this.guangaopage = (ImageView) findViewById(R.id.guangaopage);
        this.time_finish = (LinearLayout) findViewById(R.id.time_finish);
        this.splash_logo = (RelativeLayout) findViewById(R.id.splash_logo);
        this.time = (TextView) findViewById(R.id.time);
        this.splash_image.setVisibility(View.VISIBLE);
        // Created here but started in requMenuData, so the 3-second count begins together with the
        // requests.
        this.myCount = new MyCount(3000L, 1000L);
        this.startup_logo = (RelativeLayout) findViewById(R.id.startup_logo);
        int width = DeviceInfoUtil.getScreenWidth(this);
        int height = DeviceInfoUtil.getScreenHeight(this);
        DeviceInfoUtil.dp2px(this, 65.0f);
        int titlehigh = (width * 1200) / 800;
        // The bottom logo area takes the height left below the ad area, so a 1080 by 2340 screen
        // gives 2340 - 1620 = 720 pixels; a layout rule places it.
        this.layoutParams_bottom = new RelativeLayout.LayoutParams(width, height - titlehigh);
        this.layoutParams_bottom.addRule(12);
        this.startup_logo.setLayoutParams(this.layoutParams_bottom);
        requMenuData();
        // Skip button: opens MainActivity without checking isLinkingMe, then cancels the timer and
        // the pending hand-off.
        this.time_finish.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(AdvertisementActivity.this, MainActivity.class);
                AdvertisementActivity.this.startActivity(intent);
                AdvertisementActivity.this.myCount.cancel();
                AdvertisementActivity.this.handler.removeMessages(1);
                AdvertisementActivity.this.finishPage();
            }
        });
        // Clears the first-login mark on the first launch that finds it set.
        if (LoadImageManager.getInstance().isFirstLogin(this)) {
            LoadImageManager.getInstance().setFirstLogin(this, false);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (this.receiverRegistered) {
            unregisterReceiver(this.mFinishReceiver);
            this.receiverRegistered = false;
        }
    }

    public void finishPage() {
        finish();
    }

    /**
     * Starts the launch count and marks the ad as unavailable before it sends the link-settings,
     * banner and version requests; the banner callback can set isShow back to true.
     */
    public void requMenuData() {
        this.myCount.start();
        this.isShow = false;
        RequestManager.setSchedulers(RequestManager.getInstanceRx().getServiceRx().linkSetSelect(1)).subscribe(new NormalSubscriber<LinkSelectBean>(this) {
            @Override
            public void onSuccess(LinkSelectBean translateListBeen) {
                super.onSuccess(translateListBeen);
                // Stores the link settings in the shared InstanceBean for other screens to read.
                InstanceBean.getInstanceBean().setLinkSelectBean(translateListBeen);
            }

            @Override
            public void onFailure(Throwable t) {
                super.onFailure(t);
            }
        });
        RequestManager.setSchedulers(RequestManager.getInstanceRx().getServiceRx().bannerLists("3", "2")).subscribe(new NormalSubscriber<BannerBeen>(this) {
            @Override
            public void onSuccess(BannerBeen topBannerListBeen) {
                super.onSuccess(topBannerListBeen);
                // Only the first banner is used, and message 0 is posted only when that banner has
                // a non-empty image path; otherwise the launch count runs on as usual.
                if (topBannerListBeen != null && topBannerListBeen.getData() != null && topBannerListBeen.getData().size() > 0) {
                    AdvertisementActivity.this.splashBean = topBannerListBeen.getData().get(0);
                    AdvertisementActivity.this.isShow = true;
                    if (!TextUtils.isEmpty(AdvertisementActivity.this.splashBean.getLogo_full_path())) {
                        AdvertisementActivity.this.handler.sendEmptyMessage(0);
                    }
                }
            }

            @Override
            public void onFailure(Throwable t) {
                super.onFailure(t);
            }
        });
        RequestManager.setSchedulers(RequestManager.getInstanceRx().getServiceRx().toolVersion()).subscribe(new NormalSubscriber<AndroidVersionBean>(this) {
            @Override
            public void onSuccess(AndroidVersionBean version) {
                super.onSuccess(version);
                // The claim email is saved to preferences even after the page has begun finishing,
                // but the version bean is published only while the page is still open.
                if (version != null) {
                    SpUtil.putStr(this.context, "project_claim_email", version.getProject_claim_email());
                }
                if (version != null && !AdvertisementActivity.this.isFinishing()) {
                    InstanceBean.getInstanceBean().setAndroidVersionBean(version);
                }
            }

            @Override
            public void onFailure(Throwable t) {
                super.onFailure(t);
            }
        });
        LoginManager.startApp(this);
    }

    /**
     * Countdown that writes the remaining whole seconds into the time label and then hands off to
     * MainActivity.
     */
    class MyCount extends CountDownTimer {
        public MyCount(long millisInFuture, long countDownInterval) {
            super(millisInFuture, countDownInterval);
        }

        @Override
        public void onFinish() {
            // Opens MainActivity without checking isLinkingMe; this runs only when the count ends
            // without the cancel in onTick.
            Intent intent = new Intent(AdvertisementActivity.this, MainActivity.class);
            AdvertisementActivity.this.startActivity(intent);
            AdvertisementActivity.this.finishPage();
        }

        @Override
        public void onTick(long millisUntilFinished) {
            AdvertisementActivity.this.time.setText((millisUntilFinished / 1000) + "");
            // Integer division shows 1 for anything from 1000 to 1999 ms left; at that point the
            // timer cancels itself and posts message 1 one second later, so the hand-off passes
            // through the isLinkingMe check instead of onFinish.
            if (((int) (millisUntilFinished / 1000)) == 1) {
                AdvertisementActivity.this.myCount.cancel();
                AdvertisementActivity.this.handler.sendEmptyMessageDelayed(1, 1000L);
            }
        }
    }
}
