/*
 * Runs the app's main screen. Bottom tabs swap fragments in one content container, showing the
 * chosen one and hiding the rest, and a left drawer holds a selection fragment. onCreate reuses
 * fragments the system restored, opens the market tab, offers an app update, and starts the
 * third-party SDKs only after privacy consent. It then routes the launch intent (splash ad, push
 * payload, deep link) and hides or shows the AI tab from remote config. A broadcast receiver lives
 * from onCreate to onDestroy and reacts to login, payment and navigation actions. onNewIntent
 * routes later deep links, some through network checks that fall back to the industry tab.
 */
package com.jalsalio.bestla;

import android.animation.Animator;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Typeface;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.airbnb.lottie.LottieAnimationView;
import com.jalsalio.bestla.activity.AdsWebviewActivity;
import com.jalsalio.bestla.activity.AdsWebviewActivityAi;
import com.jalsalio.bestla.base.BaseActivity;
import com.jalsalio.bestla.bean.AndroidVersionBean;
import com.jalsalio.bestla.bean.PushByServerBean;
import com.jalsalio.bestla.bean.UserBean;
import com.jalsalio.bestla.http_manager.BackRequestUtils;
import com.jalsalio.bestla.http_manager.RequestManager;
import com.jalsalio.bestla.http_manager.subscribers.BackGroundSubscriber;
import com.jalsalio.bestla.http_manager.subscribers.ProgressSubscriberBackGround;
import com.jalsalio.bestla.main_focus.DailyHelpActivity;
import com.jalsalio.bestla.main_focus.FocusFragment;
import com.jalsalio.bestla.main_focus.SelectFragment;
import com.jalsalio.bestla.main_focus.bean.FocusListBean;
import com.jalsalio.bestla.main_industry.AnalysFragmentNew;
import com.jalsalio.bestla.main_industry.ChatFragment;
import com.jalsalio.bestla.main_industry.IndustryFragment;
import com.jalsalio.bestla.main_industry.activity.ChainDetailActivity;
import com.jalsalio.bestla.main_industry.activity.TrackDetailActivity;
import com.jalsalio.bestla.main_industry.bean.TrackDetailBean;
import com.jalsalio.bestla.main_investment.activity.FinanceLookPdfNewActivity;
import com.jalsalio.bestla.main_investment.activity.GatherDetailActivity;
import com.jalsalio.bestla.main_investment.bean.LinkSelectBean;
import com.jalsalio.bestla.main_market.HomeMarketFragment;
import com.jalsalio.bestla.main_market.activity.ReportListActivity;
import com.jalsalio.bestla.main_market.activity.ReportWebviewActivity;
import com.jalsalio.bestla.main_market.bean.TrackStatistics;
import com.jalsalio.bestla.main_user.UserCenterFragment;
import com.jalsalio.bestla.main_user.activity.MyCouponListActivity;
import com.jalsalio.bestla.main_user.activity.UserHomePageActivity;
import com.jalsalio.bestla.main_user.bean.BannerListBeen;
import com.jalsalio.bestla.utils.DeviceInfoUtil;
import com.jalsalio.bestla.utils.GrowingIOUtils;
import com.jalsalio.bestla.utils.InputMethodUtils;
import com.jalsalio.bestla.utils.InstanceBean;
import com.jalsalio.bestla.utils.LoginUtils;
import com.jalsalio.bestla.utils.PrivacyProtocolDialog;
import com.jalsalio.bestla.utils.SpUtil;
import com.jalsalio.bestla.utils.dialog.HomeMailGetDialog;
import com.jalsalio.bestla.utils_new.IntentToUtils;
import com.google.gson.Gson;
import com.igexin.sdk.PushManager;
import com.microquation.linkedme.android.LinkedME;
import com.tencent.smtt.sdk.QbSdk;
import com.umeng.commonsdk.UMConfigure;
import com.umeng.socialize.PlatformConfig;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.UMShareConfig;

import java.util.HashMap;
import java.util.List;

import pub.devrel.easypermissions.EasyPermissions;

/**
 * The EasyPermissions callbacks receive results that onRequestPermissionsResult forwards. The
 * OnSelectListener callbacks, closeDraw and onGetData, are how the drawer's SelectFragment reaches
 * back into this activity.
 */
public class MainActivity extends BaseActivity implements EasyPermissions.PermissionCallbacks, SelectFragment.OnSelectListener {

    /**
     * Extra keys read by onNewIntent. When the attention-success flag is true, the drawer opens
     * using the operate id and type. Only when that flag is false is the LinkedME flag checked, so
     * the first flag takes precedence.
     */
    public static final String EXTRA_CREATE_ATTENTION_SUCCESS = "isCreateAttentionSuccess";
    public static final String EXTRA_OPERATE_ID = "extra_create_id";
    public static final String EXTRA_OPERATE_TYPE = "extra_operate_type";
    public static final String EXTRA_LINKEDME = "EXTRA_LinkedMe";

    // 每个选项页面对应的索引
    private int currentPageIndex = 0;

    @BindView(R.id.checkbox_focus)
    CheckBox checkbox_focus;
    @BindView(R.id.checkbox_market)
    CheckBox checkbox_market;
    @BindView(R.id.checkbox_user)
    CheckBox checkbox_user;
    /**
     * The AI entry and its placeholder copy get their visibility at the end of onCreate, from the
     * remote channel and version config.
     */
    @BindView(R.id.ll_ai_copy)
    LinearLayout ll_ai_copy;
    @BindView(R.id.rl_ai)
    LinearLayout rl_ai;
    @BindView(R.id.ll_bottom_bg)
    LinearLayout ll_bottom_bg;
    @BindView(R.id.checkbox_chat)
    CheckBox checkbox_chat;
    @BindView(R.id.text_market)
    TextView text_market;
    @BindView(R.id.text_user)
    TextView text_user;
    @BindView(R.id.rl_chat)
    RelativeLayout rl_chat;

    /**
     * selectChainTab calls performClick on this view, which runs the industry branch of myClick
     * and its animation.
     */
    @BindView(R.id.rl_industry)
    LinearLayout rlIndustry;
    @BindView(R.id.checkbox_industry)
    CheckBox checkbox_industry;
    @BindView(R.id.text_industry)
    TextView text_industry;

    @BindView(R.id.rl_market)
    LinearLayout rl_market;

    /**
     * Fund tab label and checkbox; its page index is 5 even though it comes before the user tab on
     * screen.
     */
    @BindView(R.id.text_fund)
    TextView text_fund;
    @BindView(R.id.checkbox_analysis_fund)
    CheckBox checkbox_analysis_fund;

    //Fragment
    FragmentManager fragmentManager;
    /**
     * Replaced by a new transaction on every myClick, because a transaction that has been
     * committed cannot be reused.
     */
    FragmentTransaction fragmentTransaction;
    /**
     * Each page fragment field is null until its tab is first opened, or until onCreate picks it
     * up from the fragments the system restored. A non-null value means the fragment is already in
     * the container and only needs show or hide.
     */
    FocusFragment focusFragment;// 关注页
    ChatFragment chatFragment;//问答页
    /**
     * Filled from the intentTo extras. When isAdsPage is true, the splash banner's URL is opened
     * on top of this screen.
     */
    private BannerListBeen splashBean;
    private boolean isAdsPage;

    HomeMarketFragment homeMarketFragment;//市场页
    IndustryFragment industryFragment;
    UserCenterFragment userCenterFragment;// 用户中心页
    AnalysFragmentNew analysisFundFragment;//基金页

    private UserBean userBean;

    @BindView(R.id.lottie_view1)
    LottieAnimationView lottie_view1;
    @BindView(R.id.lottie_view2)
    LottieAnimationView lottie_view2;
    @BindView(R.id.lottie_view3)
    LottieAnimationView lottie_view3;
    @BindView(R.id.lottie_view4)
    LottieAnimationView lottie_view4;

    /**
     * Snapshot taken in onCreate. updataApp reads it again later, for example after permissions
     * are granted.
     */
    private AndroidVersionBean androidVersionBean;
    @BindView(R.id.drawerlayout)
    public DrawerLayout drawerLayout;
    /**
     * Drawer content fragment, either restored in onCreate or created in initRightDrawer. The
     * drawer open and refresh methods act on it.
     */
    private SelectFragment mSelectFragment;
    /**
     * Kept in a field so onDestroy can remove the same listener instance.
     */
    DrawerLayout.DrawerListener mDrawerListener;
    /**
     * Latest focus list from onGetData. It is applied to the focus page when that tab opens and
     * cleared on the logout broadcast, so a logged-out user never sees a stale title.
     */
    private FocusListBean mFocusListBean;

    /**
     * Starts this screen with the splash ad flag and banner. BannerListBeen goes through putExtra
     * as a Serializable, which is how onCreate reads it back.
     */
    public static void intentTo(Context context, boolean isAdsPage, BannerListBeen splashBean) {
        Intent intent = new Intent(context, MainActivity.class);
        intent.putExtra("isAdsPage", isAdsPage);
        intent.putExtra("splashBean", splashBean);
        context.startActivity(intent);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The bind must come before registBroadCast and before any use of the bound views. The
        // receiver and later steps reach the checkboxes and drawerLayout.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        ButterKnife.bind(MainActivity.this);
        registBroadCast();
        fragmentManager = getSupportFragmentManager();
        // 重建时沿用系统已恢复的页面，不再重复添加
        for (Fragment fragment : fragmentManager.getFragments()) {
            // After recreation the FragmentManager has already re-added every fragment. Adopting
            // them here keeps myClick and initRightDrawer from adding a second copy on top in the
            // same container.
            if (fragment instanceof HomeMarketFragment) {
                homeMarketFragment = (HomeMarketFragment) fragment;
            } else if (fragment instanceof IndustryFragment) {
                industryFragment = (IndustryFragment) fragment;
            } else if (fragment instanceof UserCenterFragment) {
                userCenterFragment = (UserCenterFragment) fragment;
            } else if (fragment instanceof FocusFragment) {
                focusFragment = (FocusFragment) fragment;
            } else if (fragment instanceof ChatFragment) {
                chatFragment = (ChatFragment) fragment;
            } else if (fragment instanceof AnalysFragmentNew) {
                analysisFundFragment = (AnalysFragmentNew) fragment;
            } else if (fragment instanceof SelectFragment) {
                mSelectFragment = (SelectFragment) fragment;
                // A restored SelectFragment is a new object without this activity as its listener.
                // Setting the listener again lets closeDraw and onGetData reach this instance.
                mSelectFragment.setOnSelectListener(this);
            }
        }
        Intent intent = getIntent();
        userBean = InstanceBean.getInstanceBean().getUserBean();
        // performClick runs myClick's market branch. That branch adds or shows HomeMarketFragment
        // and plays its tab animation, so the market page is always the starting page.
        checkbox_market.setChecked(true);
        rl_market.performClick();
        text_market.setTextColor(mContext.getColor(R.color.color_000000));
        text_market.setTypeface(Typeface.create(text_market.getTypeface(), Typeface.BOLD));
        //强制升级
        androidVersionBean = InstanceBean.getInstanceBean().getAndroidVersionBean();
        // The update check here mirrors updataApp. A true isHaveLastUpdate, or a forced value of
        // "1" or "2" with a non-empty download path and a true isUpdate, calls selectPh. Any other
        // forced value, or missing fields, shows nothing. updataApp repeats these checks to choose
        // between the forced and the normal dialog.
        if(isHaveLastUpdate(androidVersionBean)){
            selectPh();
        }else{
            if (androidVersionBean != null && !TextUtils.isEmpty(androidVersionBean.getForced())
                    && !TextUtils.isEmpty(androidVersionBean.getDownload_path_full_path())) {
                if (isUpdate(androidVersionBean)) {
                    if(androidVersionBean.getForced().equals("1")){
                        selectPh();
                    }else if(androidVersionBean.getForced().equals("2")){
                        selectPh();
                    }
                }
            }
        }
        // While the stored consent flag is false, the privacy dialog is shown and the SDK setup
        // runs only in its confirm callback. This method never writes the flag itself. When the
        // flag is already true, only GrowingIO and the push SDK start here, and the push SDK
        // starts only in this branch.
        if (!SpUtil.getBoolean(mContext,"protocol_is_allow",false)){
            PrivacyProtocolDialog dialog = new PrivacyProtocolDialog(mContext);
            dialog.setCanceledOnTouchOutside(false);
            dialog.setCancelable(true);
            dialog.setOnMyClickListener(new PrivacyProtocolDialog.OnMyClickListener() {
                @Override
                public void okMyClick() {
                    // 初始化 Growing IO
                    GrowingIOUtils.getInstanceBean().setmFirebaseAnalytics(MainActivity.this);
                    // 隐私政策状态更新接口（必填!!!）setPrivacyStatus
                    LinkedME.getInstance().setPrivacyStatus(true);
                    // Share config with isNeedAuthOnGetUserInfo(false). It is set on the
                    // UMShareAPI instance before the platform keys and UMConfigure.init.
                    UMShareConfig config = new UMShareConfig();
                    config.isNeedAuthOnGetUserInfo(false);
                    UMShareAPI.get(MainActivity.this).setShareConfig(config);
                    // 微信id和对应的secret
                    PlatformConfig.setWeixin("YOUR_WEIXIN_APP_ID", "YOUR_WEIXIN_APP_SECRET");
                    PlatformConfig.setWXFileProvider("com.jalsalio.bestla.FileProvider");
                    // Umeng init with a fixed "umeng" channel and phone device type. The log
                    // switch is turned off right after.
                    UMConfigure.init(MainActivity.this, "YOUR_UMENG_APP_KEY",
                            "umeng",
                            UMConfigure.DEVICE_TYPE_PHONE, "");//第三个参数是channel
                    UMConfigure.setLogEnabled(false);//是否在logcat中打印日志
                    // 初始化X5 高效引擎
                    QbSdk.initX5Environment(MainActivity.this, new QbSdk.PreInitCallback() {
                        @Override
                        public void onCoreInitFinished() {
                        }

                        @Override
                        public void onViewInitFinished(boolean b) {
                        }
                    });
                    // 在调用TBS初始化、创建WebView之前进行如下配置
                    HashMap<String, Object> map = new HashMap<>();
                    // TBS options passed through QbSdk.initTbsSettings as a key-to-value map.
                    map.put("use_speedy_classloader", true);
                    map.put("use_dexloader_service", true);
                    QbSdk.initTbsSettings(map);
                }
            });
            dialog.show();
        }else{
            // 初始化 Growing IO
            GrowingIOUtils.getInstanceBean().setmFirebaseAnalytics(MainActivity.this);
            //个推sdk
            PushManager.getInstance().initialize(this);
        }
        // Launch routing. The splash URL opens first, then push or deep-link data, then any
        // external action URL. onNewIntent runs the last two again for later intents.
        if(getIntent()!=null){
            isAdsPage = getIntent().getBooleanExtra("isAdsPage",false);
            if(isAdsPage){
                // The banner is read back only when isAdsPage is true. A missing banner or an
                // empty URL opens nothing.
                splashBean = (BannerListBeen) getIntent().getSerializableExtra("splashBean");
                if(splashBean!=null){
                    String url = splashBean.getUrl();
                    if (!TextUtils.isEmpty(url)) {
                        IntentToUtils.webPageIntentTo(mContext,url);
                    }
                }
            }
            getPush(getIntent());
            getOtherAppData(getIntent());
        }
        // Runs after the restore loop, so initRightDrawer can tell whether a SelectFragment
        // already exists and skip adding a new one.
        initRightDrawer();
        initLottieView();
        // 未标记过时，已登录用户弹出 HomeMailGetDialog
        boolean isFirstShow = SpUtil.getBoolean(mContext, "protocol_is_shouce", false);
        // userBean is read again just before the check. The dialog is shown only while the stored
        // flag is false and a user object exists.
        userBean = InstanceBean.getInstanceBean().getUserBean();
        if (!isFirstShow && userBean != null) {
            HomeMailGetDialog dialog = new HomeMailGetDialog(mContext);
            dialog.setCanceledOnTouchOutside(false);
            dialog.setCancelable(true);
            dialog.show();
        }
        // The AI tab is hidden from the first app_explain entry's param. If the channel field
        // equals one fixed channel string, it is hidden. Otherwise it is hidden when the version
        // field equals this app's versionName. Example: version field "3.2.0" and versionName
        // "3.2.0" hides it; "3.1.0" keeps it. Missing config, an empty list or a null param leaves
        // it visible.
        LinkSelectBean linkSelectBean;
        linkSelectBean = InstanceBean.getInstanceBean().getLinkSelectBean();
        String versionName = MyApplication.getVersionName();
        boolean isAdsHidden = false;
        if(linkSelectBean!=null&&versionName!=null){
            List<LinkSelectBean.AppExplainBean> app_explain = linkSelectBean.getApp_explain();
            if(app_explain!=null&&app_explain.size()>0){
                LinkSelectBean.AppExplainBean appExplainBean = app_explain.get(0);
                LinkSelectBean.AppExplainBean.ParamBeanXXXX paramBeanXXXX = appExplainBean.getParam();
                if(paramBeanXXXX!=null){
                    String andriod_bestla_channel = paramBeanXXXX.getAndriod_bestla_channel();
                    if(!TextUtils.isEmpty(andriod_bestla_channel) && andriod_bestla_channel.equals("huawei")){
                        isAdsHidden = true;//隐藏AI
                    }else{
                        String andriod_bestla_version = paramBeanXXXX.getAndriod_bestla_version();
                        if ( !TextUtils.isEmpty(andriod_bestla_version) && andriod_bestla_version.equals(versionName)) {
                            isAdsHidden = true;
                        }
                    }
                }
            }
        }
        // When hidden, both AI views are GONE and the bar uses the background without the AI slot.
        // When shown, the copy view is INVISIBLE, so it still takes up layout space.
        if (isAdsHidden == true){
            rl_ai.setVisibility(View.GONE);
            ll_ai_copy.setVisibility(View.GONE);
            //底部栏背景
            ll_bottom_bg.setBackgroundResource(R.drawable.bottom_tabbar_bg_dis);
        }else{
            rl_ai.setVisibility(View.VISIBLE);
            ll_ai_copy.setVisibility(View.INVISIBLE);
            //底部栏背景
            ll_bottom_bg.setBackgroundResource(R.drawable.bottom_tabbar_bg);
        }
    }

    @OnClick({R.id.rl_industry,
            R.id.rl_focus,
            R.id.rl_market,
            R.id.rl_chat,
            R.id.rl_user,
            R.id.rl_ai,
            R.id.rl_analysis_fund})
    public void myClick(View view) {
        // Each page branch follows the same order. initCheckBox clears every tab's style and
        // hideFragments hides every existing page. Then the target is added on first use or shown,
        // and the transaction is committed with commitAllowingStateLoss, which does not throw when
        // a click arrives after the state is saved.
        fragmentTransaction = fragmentManager.beginTransaction();
        switch (view.getId()) {
            case R.id.rl_market:
                // Page index values are market 0, focus 1, chat 2, industry 3, user 4 and fund 5.
                // Only the chat branch reads the index.
                currentPageIndex = 0;
                initCheckBox();
                hideFragments(fragmentTransaction);
                //动画
                lottie_view1.setVisibility(View.VISIBLE);
                lottie_view2.cancelAnimation();
                lottie_view3.cancelAnimation();
                lottie_view4.cancelAnimation();
                lottie_view1.playAnimation();

                text_market.setTextColor(mContext.getColor(R.color.color_000000));
                text_market.setTypeface(Typeface.create(text_market.getTypeface(), Typeface.BOLD));
                // The same null check decides add versus show in every branch. Adding a second
                // time would stack two copies in the container.
                if (homeMarketFragment == null) {
                    homeMarketFragment = HomeMarketFragment.newInstance();
                    fragmentTransaction.add(R.id.content_fragment, homeMarketFragment);
                } else {
                    fragmentTransaction.show(homeMarketFragment);
                }
                fragmentTransaction.commitAllowingStateLoss();
                break;
            case R.id.rl_focus:
                currentPageIndex = 1;
                initCheckBox();
                hideFragments(fragmentTransaction);
                // The focus tab has no animation, so its checkbox is checked directly. The cached
                // focus list is pushed to the page after the commit.
                checkbox_focus.setChecked(true);
                if (focusFragment == null) {
                    focusFragment = FocusFragment.newInstance();
                    fragmentTransaction.add(R.id.content_fragment, focusFragment);
                } else {
                    fragmentTransaction.show(focusFragment);
                }
                fragmentTransaction.commitAllowingStateLoss();
                if (mFocusListBean != null) {
                    focusFragment.setTitle(mFocusListBean);
                }
                break;
            case R.id.rl_chat:
                // The index is compared before it is updated, so reloadWv runs only when chat is
                // tapped while chat is already the current page. From market (index 0) the first
                // tap only shows the page, and a second tap (index now 2) reloads it. This branch
                // leaves the lottie views and labels alone.
                initCheckBox();
                hideFragments(fragmentTransaction);
                checkbox_chat.setChecked(true);
                if (chatFragment == null) {
                    chatFragment = ChatFragment.newInstance();
                    fragmentTransaction.add(R.id.content_fragment, chatFragment);
                } else {
                    fragmentTransaction.show(chatFragment);
                }
                fragmentTransaction.commitAllowingStateLoss();
                if (currentPageIndex == 2) {
                    chatFragment.reloadWv();
                }
                currentPageIndex = 2;
                break;
            case R.id.rl_industry:
                currentPageIndex = 3;
                initCheckBox();
                hideFragments(fragmentTransaction);
                //动画
                lottie_view2.setVisibility(View.VISIBLE);
                lottie_view1.cancelAnimation();
                lottie_view3.cancelAnimation();
                lottie_view4.cancelAnimation();
                lottie_view2.playAnimation();

                text_industry.setTextColor(ContextCompat.getColorStateList(this, R.color.color_000000));
                text_industry.setTypeface(Typeface.create(text_industry.getTypeface(), Typeface.BOLD));
                if (industryFragment == null) {
                    // Opening from the tab always starts the industry page on check 0.
                    // selectIndustry passes a caller-chosen check instead.
                    industryFragment = IndustryFragment.newInstance(0);
                    fragmentTransaction.add(R.id.content_fragment, industryFragment);
                } else {
                    fragmentTransaction.show(industryFragment);
                }
                fragmentTransaction.commitAllowingStateLoss();
                break;
            case R.id.rl_analysis_fund:
                currentPageIndex = 5;
                initCheckBox();
                hideFragments(fragmentTransaction);
                //动画
                lottie_view3.setVisibility(View.VISIBLE);
                lottie_view1.cancelAnimation();
                lottie_view2.cancelAnimation();
                lottie_view4.cancelAnimation();
                lottie_view3.playAnimation();

                text_fund.setTextColor(ContextCompat.getColorStateList(this, R.color.color_000000));
                text_fund.setTypeface(Typeface.create(text_fund.getTypeface(), Typeface.BOLD));
                if (analysisFundFragment == null) {
                    analysisFundFragment = AnalysFragmentNew.newInstance(0);
                    fragmentTransaction.add(R.id.content_fragment, analysisFundFragment);
                } else {
                    fragmentTransaction.show(analysisFundFragment);
                }
                fragmentTransaction.commitAllowingStateLoss();
                break;
            case R.id.rl_user:
                currentPageIndex = 4;
                initCheckBox();
                hideFragments(fragmentTransaction);
                //动画
                lottie_view4.setVisibility(View.VISIBLE);
                lottie_view1.cancelAnimation();
                lottie_view2.cancelAnimation();
                lottie_view3.cancelAnimation();
                lottie_view4.playAnimation();

                text_user.setTextColor(ContextCompat.getColorStateList(this, R.color.color_000000));
                text_user.setTypeface(Typeface.create(text_user.getTypeface(), Typeface.BOLD));
                if (userCenterFragment == null) {
                    userCenterFragment = UserCenterFragment.newInstance();
                    fragmentTransaction.add(R.id.content_fragment, userCenterFragment);
                } else {
                    fragmentTransaction.show(userCenterFragment);
                }
                fragmentTransaction.commitAllowingStateLoss();
                break;
            // The AI entry opens a separate activity only when checkLoginAndJump returns true. It
            // touches no fragments or tab styles.
            case R.id.rl_ai:
                if (LoginUtils.checkLoginAndJump(mContext)) {
                    String ggurl = RequestManager.get_BASE_bestlaApiWeb() + "ai/";
                    Intent intent = new Intent(context, AdsWebviewActivityAi.class);// 打开 AI 页面
                    if (!TextUtils.isEmpty(ggurl)) {
                        String defaultHttpUrl;
                        if (ggurl.startsWith("https")) {
                            defaultHttpUrl = "https://";
                        } else {
                            defaultHttpUrl = "http://";
                        }
                        // 去除固定的 https://   http://  再统一补上协议头
                        String cleanUrl = ggurl.trim().replaceAll("http://", "").trim().replaceAll("https://", "").trim().replaceAll("//", "/");
                        ggurl = defaultHttpUrl + cleanUrl;
                    }
                    // Extras read by AdsWebviewActivityAi. The activity then slides in from the
                    // bottom while this screen stays still.
                    intent.putExtra("targetPage", 1);// 1 代表要进入的页面是 AI
                    intent.putExtra("ggurl", ggurl);// 对应页面的链接
                    intent.putExtra("articles", "articles");
                    context.startActivity(intent);
                    overridePendingTransition(R.anim.ai_slide_in_bottom, R.anim.ai_no_anim);
                }
                break;
        }
    }

    //控制首页viewpage的滚动
    public void setPagingEnabled(boolean isUPDATE){
        // Forwards only to the market page. Before that page exists the call does nothing.
        if(homeMarketFragment!=null){
            homeMarketFragment.setPagingEnabled(isUPDATE);
        }
    }

    @Override
    public void onBackPressed() {
        // Back is handled by exit from BaseActivity, not by the default finish.
        exit();
    }

    /**
     * Only fragments that have been created are hidden. The drawer's SelectFragment sits in its
     * own container and is never part of this.
     */
    private void hideFragments(FragmentTransaction transaction) {
        if (homeMarketFragment != null) {
            transaction.hide(homeMarketFragment);
        }
        if (industryFragment != null) {
            transaction.hide(industryFragment);
        }
        if (userCenterFragment != null) {
            transaction.hide(userCenterFragment);
        }
        if (focusFragment != null) {
            transaction.hide(focusFragment);
        }
        if (chatFragment != null) {
            transaction.hide(chatFragment);
        }
        if (analysisFundFragment != null) {
            transaction.hide(analysisFundFragment);
        }
    }

    /**
     * Unchecks all six tab checkboxes and returns the four labelled tabs to normal weight and
     * grey. The chat and focus tabs have no label to reset.
     */
    public void initCheckBox() {
        checkbox_chat.setChecked(false);
        checkbox_market.setChecked(false);
        checkbox_user.setChecked(false);
        checkbox_industry.setChecked(false);
        checkbox_focus.setChecked(false);
        checkbox_analysis_fund.setChecked(false);
        text_market.setTextColor(mContext.getColor(R.color.color_333333));
        text_industry.setTextColor(ContextCompat.getColorStateList(this, R.color.color_333333));
        text_fund.setTextColor(ContextCompat.getColorStateList(this, R.color.color_333333));
        text_user.setTextColor(ContextCompat.getColorStateList(this, R.color.color_333333));
        text_market.setTypeface(Typeface.create(text_market.getTypeface(), Typeface.NORMAL));
        text_industry.setTypeface(Typeface.create(text_industry.getTypeface(), Typeface.NORMAL));
        text_fund.setTypeface(Typeface.create(text_fund.getTypeface(), Typeface.NORMAL));
        text_user.setTypeface(Typeface.create(text_user.getTypeface(), Typeface.NORMAL));
    }

    // 权限通过后检查升级
    @Override
    public void onPermissionsGranted(int requestCode, List<String> perms) {
        // Granting permissions re-runs the update check. Denial does nothing, so no dialog is
        // shown in that case.
        updataApp();
    }

    @Override
    public void onPermissionsDenied(int requestCode, List<String> perms) {

    }

    /**
     * Delegates straight to updataApp and requests no permissions itself.
     */
    private void selectPh() {
        updataApp();
    }

    /**
     * Picks the dialog type: 2 for forced, 1 for normal. A true isHaveLastUpdate forces mode 2.
     * Otherwise forced "1" gives mode 2 and "2" gives mode 1, but only with a non-empty download
     * path and a true isUpdate. Example: forced "2", a path and a newer version shows "新版本升级" with
     * mode 1. Forced "3" shows nothing.
     */
    public void updataApp() {
      if (androidVersionBean == null) {
            return;
        }
        if (isHaveLastUpdate(androidVersionBean)) {//是否强制升级
            showNoticeDialog2_base(2, "强制升级", androidVersionBean.getVersion(), androidVersionBean.getContent(), androidVersionBean.getDownload_path_full_path());
        } else {
            if (androidVersionBean != null && !TextUtils.isEmpty(androidVersionBean.getForced())
                    && !TextUtils.isEmpty(androidVersionBean.getDownload_path_full_path())) {
                if (isUpdate(androidVersionBean)) {
                    if(androidVersionBean.getForced().equals("1")){//强制升级
                        showNoticeDialog2_base(2, "强制升级", androidVersionBean.getVersion(), androidVersionBean.getContent(), androidVersionBean.getDownload_path_full_path());
                    }else if(androidVersionBean.getForced().equals("2")){//普通升级
                        showNoticeDialog2_base(1, "新版本升级", androidVersionBean.getVersion(), androidVersionBean.getContent(), androidVersionBean.getDownload_path_full_path());
                    }
                }
            }
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        //将结果转发给 EasyPermissions
        EasyPermissions.onRequestPermissionsResult(requestCode, permissions, grantResults, this);
    }

    /**
     * Switches to the industry page at a given check. The page is created with it, or setCheck is
     * applied to an existing page. Unlike the tab click, it plays no animation, does not bold the
     * label and leaves currentPageIndex as it was. The broadcast and deep-link fallbacks use it
     * with 0 or 1.
     */
    public void selectIndustry(int check) {
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        initCheckBox();
        hideFragments(transaction);
        checkbox_industry.setChecked(true);
        if (industryFragment == null) {
            industryFragment = IndustryFragment.newInstance(check);
            transaction.add(R.id.content_fragment, industryFragment);
        } else {
            transaction.show(industryFragment);
            industryFragment.setCheck(check);
        }
        transaction.commitAllowingStateLoss();
    }

    private void registBroadCast() {
        // Actions this screen listens for. The receiver is registered on the activity and
        // unregistered in onDestroy.
        IntentFilter myIntentFilter = new IntentFilter();
        myIntentFilter.addAction("unlogined");
        myIntentFilter.addAction("logined");
        myIntentFilter.addAction("checkChain");
        myIntentFilter.addAction("paysucess_zhifubao");
        myIntentFilter.addAction("paysucess_weixin");
        myIntentFilter.addAction("open_chain_page");
        myIntentFilter.addAction("pushStringAction");
        registerReceiver(broadcastReceiver, myIntentFilter);
    }

    /**
     * Reacts to app-wide broadcasts by action name. On login the drawer data is refreshed. On
     * logout the cached focus list is dropped. Either payment action reloads the user details.
     * checkChain closes the drawer, then opens the industry tab. open_chain_page selects industry
     * check 0.
     */
    public BroadcastReceiver broadcastReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            if (intent.getAction().equals("logined")) {
                if (mSelectFragment != null) {
                    mSelectFragment.refreshData();
                }
            } else if (intent.getAction().equals("unlogined")) {
                mFocusListBean = null;
            } else if (intent.getAction().equals("paysucess_zhifubao")) {
                BackRequestUtils.getUserDetail(context);
            } else if (intent.getAction().equals("paysucess_weixin")) {
                BackRequestUtils.getUserDetail(context);
            } else if (intent.getAction().equals("checkChain")) {
                userDrawerClose();
                selectChainTab();
            } else if (intent.getAction().equals("pushStringAction")) {
                // The push JSON is parsed with Gson and logged only when
                // isApplicationBroughtToBackground returns false. An empty payload is ignored.
                String result_data = intent.getStringExtra("pushStringData");
                if (!TextUtils.isEmpty(result_data)) {
                    PushByServerBean pushByServerBean = new Gson().fromJson(result_data, PushByServerBean.class);
                    if (!DeviceInfoUtil.isApplicationBroughtToBackground(context)) {
                        Log.e("xxxxxx", result_data);
                    }
                }
            } else if (intent.getAction().equals("open_chain_page")) {
                selectIndustry(0);
            }
        }
    };

    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        getPush(getIntent());
        getOtherAppData(getIntent());
        // The attention-success extra opens the drawer and refreshes it with the operate type
        // (default 0) and id.
        if (intent.getBooleanExtra(EXTRA_CREATE_ATTENTION_SUCCESS, false)) {// 关注成功
            String operate_id = intent.getStringExtra(EXTRA_OPERATE_ID);
            int type = intent.getIntExtra(EXTRA_OPERATE_TYPE, 0);
            userDrawerOpen(type, operate_id);
        } else if (intent.getBooleanExtra(EXTRA_LINKEDME, false)) {
            String linkedmeView = intent.getStringExtra("linkedme_view");
            String linkedme_id = intent.getStringExtra("linkedme_id");
            String linkedme_company_id = intent.getStringExtra("company_id");
            // A deep link is routed only when both the view name and the id are non-empty. The
            // capital and company routes use company_id instead of the link id. Every route
            // continues only if checkLoginAndJump returns true.
            if (linkedmeView != null && linkedme_id != null && linkedmeView.length() > 0 && linkedme_id.length() > 0) {
                if (linkedmeView.equals("person")) {// 该路由需登录
                    if (LoginUtils.checkLoginAndJump(mContext)) {
                        //人物
                        UserHomePageActivity.intentToOtherUser(mContext, linkedme_id, null, 4);
                    }

                } else if (linkedmeView.equals("capital")) {// 该路由需登录
                    if (LoginUtils.checkLoginAndJump(mContext)) {
                        // 机构 || 融资详情
                        IntentToUtils.intentToDetail(mContext, linkedme_company_id, null, GatherDetailActivity.gather_type_vc);
                    }
                } else if (linkedmeView.equals("company")) {// 该路由需登录
                    if (LoginUtils.checkLoginAndJump(mContext)) {
                        // 公司详情
                        IntentToUtils.intentToDetail(mContext, linkedme_company_id, null, GatherDetailActivity.gather_type_project);

                    }
                } else if (linkedmeView.equals("landscape")) {// 该路由需登录
                    // 如果已经登录，查看是否有权限
                    if (LoginUtils.checkLoginAndJump(mContext)) {
                        // The landscape route checks access first. A have_permission of "1" opens
                        // the chain detail. Any other value, a null result or a request error
                        // falls back to industry check 0.
                        RequestManager.setSchedulers(RequestManager.getInstanceRx().getServiceRx().chainDetail(linkedme_id))
                                .subscribe(new BackGroundSubscriber<TrackDetailBean>(context) {
                                    @Override
                                    public void onSuccess(TrackDetailBean data) {
                                        super.onSuccess(data);
                                        if (data != null && !TextUtils.isEmpty(data.getHave_permission()) && data.getHave_permission().equals("1")) {
                                            ChainDetailActivity.intentTo(MainActivity.this.mContext, linkedme_id);
                                        } else {
                                            selectIndustry(0);
                                        }
                                    }

                                    @Override
                                    public void onError(Throwable e) {
                                        super.onError(e);

                                        selectIndustry(0);
                                    }
                                });
                    }
                } else if (linkedmeView.equals("track")) {// 该路由需登录
                    // 如果已经登录，查看是否有权限
                    if (LoginUtils.checkLoginAndJump(mContext)) {
                        // The track route sends the link id as both of the first two arguments. A
                        // non-null result opens the track detail. A null result or an error falls
                        // back to industry check 1.
                        RequestManager.setSchedulers(RequestManager.getInstanceRx().getServiceRx().track_pcStatistics(linkedme_id, linkedme_id, null))
                                .subscribe(new ProgressSubscriberBackGround<TrackStatistics>(mContext) {
                                    @Override
                                    public void onSuccess(TrackStatistics data) {
                                        super.onSuccess(data);
                                        if (data != null) {
                                            // This local intent shadows the onNewIntent parameter.
                                            // It only carries the track id to TrackDetailActivity.
                                            Intent intent = new Intent(context, TrackDetailActivity.class);
                                            intent.putExtra("id", linkedme_id);
                                            context.startActivity(intent);
                                        } else {
                                            selectIndustry(1);
                                        }
                                    }

                                    @Override
                                    public void onError(Throwable e) {
                                        super.onError(e);

                                        selectIndustry(1);
                                    }
                                });
                    }
                } else if (linkedmeView.equals("daily")) {// 该路由需登录
                    if (LoginUtils.checkLoginAndJump(mContext)) {
                        DailyHelpActivity.intentTo(mContext);
                    }
                } else if (linkedmeView.equals("atlas")) {// 该路由需登录
                    if (LoginUtils.checkLoginAndJump(mContext)) {
                        // 跳转行业
                        selectIndustry(0);
                    }
                } else if (linkedmeView.equals("research")) {// 该路由需登录
                    if (LoginUtils.checkLoginAndJump(mContext)) {
                        // 研报
                        ReportListActivity.intentTo(mContext);
                    }
                }
            }
        }
    }

    public void getOtherAppData(Intent intent){
        // The my_action_url extra is passed on as read, which includes null when the extra is
        // absent.
        if(intent!=null){
            String my_action_url = intent.getStringExtra("my_action_url");
            IntentToUtils.webPageIntentTo(mContext,my_action_url);
        }
    }

    public void getPush(Intent intent) {
        // cydata, when non-empty, replaces pushStringData as the push payload.
        String cydata = intent.getStringExtra("cydata");
        String pushStringData = intent.getStringExtra("pushStringData");
        if (!TextUtils.isEmpty(cydata)) {
            pushStringData = cydata;
        }
        DeviceInfoUtil.isApplicationBroughtToBackground(context);
        String linkedmeId = intent.getStringExtra("linkedme_id");//研报id
        String linkedmeView = intent.getStringExtra("linkedme_view");//跳转类型
        intent.getStringExtra("company_id");
        // The checks run in order: a report or pdf_report link with an id that is neither empty
        // nor "0", then coupon (which needs login), then the push payload. Example: view "report"
        // with id "0" skips both report routes and falls through to the payload check.
        if (!TextUtils.isEmpty(linkedmeView) && linkedmeView.equals("report") && !TextUtils.isEmpty(linkedmeId) && !linkedmeId.equals("0")) {// 研报详情
            ReportWebviewActivity.intentTo(mContext, linkedmeId);
        } else if (!TextUtils.isEmpty(linkedmeView) && linkedmeView.equals("pdf_report") && !TextUtils.isEmpty(linkedmeId) && !linkedmeId.equals("0")) {// pdf研报详情
            FinanceLookPdfNewActivity.intentTo(mContext, linkedmeId);
        } else if (!TextUtils.isEmpty(linkedmeView) && linkedmeView.equals("coupon")) {//跳转优惠券
            if (LoginUtils.checkLoginAndJump(mContext)) {
                MyCouponListActivity.intentTo(mContext);
            }
        } else if (!TextUtils.isEmpty(pushStringData)) {//个推服务器推送
            // Malformed JSON makes Gson throw, and nothing here catches it. The type field then
            // picks the target page.
            PushByServerBean pushByServerBean = new Gson().fromJson(pushStringData, PushByServerBean.class);
            Log.e("xxxxxx", pushStringData);
            String type = pushByServerBean.getType();//跳转类型
            String id = pushByServerBean.getId();
            String url = pushByServerBean.getUrl();
            // Type mapping: "1" report, "2" company, "3" capital, "4" person, "5" web page by URL,
            // "6" PDF report. Other types open nothing.
            if (!TextUtils.isEmpty(type) && type.equals("1")) {// 研报详情
                ReportWebviewActivity.intentTo(mContext, id);
            } else if (!TextUtils.isEmpty(type) && type.equals("2")) {// 公司详情
                IntentToUtils.intentToDetail(mContext, id, "", GatherDetailActivity.gather_type_project);
            } else if (!TextUtils.isEmpty(type) && type.equals("3")) {// 资本详情
                IntentToUtils.intentToDetail(mContext, id, "", GatherDetailActivity.gather_type_vc);
            } else if (!TextUtils.isEmpty(type) && type.equals("4")) {// 人物详情
                UserHomePageActivity.intentToOtherUser(context, id, null, 3);
            } else if (!TextUtils.isEmpty(type) && type.equals("5")) {// web页面的跳转方式
                AdsWebviewActivity.intentToDefault(mContext, url);
            } else if (!TextUtils.isEmpty(type) && type.equals("6")) {// pdf研报详情
                FinanceLookPdfNewActivity.intentTo(mContext, id);
            }
        }
    }

    public void userDrawerOpen(int operateType, String operateId) {
        // Opens the left drawer only when a SelectFragment exists. openDrawer still works while
        // the lock mode blocks swipes. The refresh then carries the operate type and id.
        if (mSelectFragment != null) {
            if (!drawerLayout.isDrawerOpen(Gravity.LEFT)) {
                drawerLayout.openDrawer(Gravity.LEFT);
            }
        }
        mSelectFragment.refreshData(operateType, operateId);
    }

    public void userDrawerOpen() {
        // Same as the two-argument version, but refreshes with false instead of an operate target.
        if (mSelectFragment != null) {
            if (!drawerLayout.isDrawerOpen(Gravity.LEFT)) {
                drawerLayout.openDrawer(Gravity.LEFT);
            }
        }
        mSelectFragment.refreshData(false);
    }

    @Override
    public void closeDraw() {
        // Callback from SelectFragment, which closes the drawer the same way the broadcast and
        // outside taps do.
        userDrawerClose();
    }

    public void userDrawerClose() {
        // Closes only when the drawer is open, so repeated calls are harmless.
        if (drawerLayout.isDrawerOpen(Gravity.LEFT)) {
            drawerLayout.closeDrawer(Gravity.LEFT);
        }
    }

    @Override
    public void onGetData(FocusListBean mFocusListBean) {
        // The list is cached even when the focus page does not exist yet, so myClick can apply it
        // later. setDefaultPage runs only for a non-null list.
        this.mFocusListBean = mFocusListBean;
        if (focusFragment != null) {
            focusFragment.setTitle(mFocusListBean);
            if (mFocusListBean != null) {
                focusFragment.setDefaultPage();
            }
        }
    }

    public void selectChainTab() {
        // performClick runs the full industry branch of myClick. The check and colour set here
        // repeat what that branch already does.
        checkbox_industry.setChecked(true);
        rlIndustry.performClick();
        text_industry.setTextColor(ContextCompat.getColorStateList(this, R.color.color_000000));
    }

    /**
     * 初始化侧边抽屉
     */
    private void initRightDrawer() {
        // The root frame takes the full screen width, and tapping it closes the drawer. The drawer
        // takes 312/375 of the width. Example: 1080 px gives 1080*312/375 = 898 px. Multiplying
        // first keeps integer division from rounding the ratio down to 0.
        FrameLayout frameLayout = (FrameLayout) findViewById(R.id.fl_root);
        ViewGroup.LayoutParams layoutParams = frameLayout.getLayoutParams();
        layoutParams.width = DeviceInfoUtil.getScreenWidth();
        frameLayout.setOnClickListener(v -> userDrawerClose());
        frameLayout.setLayoutParams(layoutParams);
        FrameLayout frameLayoutDrawer = (FrameLayout) findViewById(R.id.fl_drawer);
        ViewGroup.LayoutParams layoutParamsDrawer = frameLayoutDrawer.getLayoutParams();
        layoutParamsDrawer.width = DeviceInfoUtil.getScreenWidth() * 312 / 375;
        frameLayoutDrawer.setLayoutParams(layoutParamsDrawer);
        // A new SelectFragment is added under the tag "fragment" only when none was restored. This
        // keeps a single drawer fragment across recreation.
        if (mSelectFragment == null) {
            mSelectFragment = SelectFragment.newInstance(0L);
            mSelectFragment.setOnSelectListener(this);
            FragmentManager fragmentManager = getSupportFragmentManager();
            FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
            fragmentTransaction.add(R.id.fl_drawer, mSelectFragment, "fragment");
            fragmentTransaction.commitAllowingStateLoss();
        }
        // Hides the soft keyboard whenever the drawer closes, so input opened inside it does not
        // stay on screen.
        mDrawerListener = new DrawerLayout.SimpleDrawerListener() {
            @Override
            public void onDrawerClosed(View drawerView) {
                super.onDrawerClosed(drawerView);
                InputMethodUtils.hideInputMethod(drawerView.getContext(), drawerView);
            }
        };
        drawerLayout.addDrawerListener(mDrawerListener);
        // Locked closed: the user cannot swipe the drawer open, and only userDrawerOpen and
        // userDrawerClose move it.
        drawerLayout.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED);
    }

    /**
     * 初始化底部栏动画
     */
    private void initLottieView() {
        //动画
        lottie_view1.setAnimation("data1.json");
        // While the market animation plays, the static checkbox is hidden and every tab is
        // unchecked. When it ends, the checkbox comes back checked and the animation view is
        // hidden. The net result is that the tab appears selected only once the animation
        // finishes.
        lottie_view1.addAnimatorListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animator) {
                checkbox_market.setVisibility(View.GONE);
                initAnimationCheckBoxFalse();
            }

            @Override
            public void onAnimationEnd(Animator animator) {
                checkbox_market.setVisibility(View.VISIBLE);
                lottie_view1.setVisibility(View.GONE);
                checkbox_market.setChecked(true);
            }

            @Override
            public void onAnimationCancel(Animator animator) {

            }

            @Override
            public void onAnimationRepeat(Animator animator) {

            }
        });
        // Same start and end handling for the industry tab icon.
        lottie_view2.setAnimation("data2.json");
        lottie_view2.addAnimatorListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animator) {
                checkbox_industry.setVisibility(View.GONE);
                initAnimationCheckBoxFalse();
            }

            @Override
            public void onAnimationEnd(Animator animator) {
                checkbox_industry.setVisibility(View.VISIBLE);
                lottie_view2.setVisibility(View.GONE);
                checkbox_industry.setChecked(true);
            }

            @Override
            public void onAnimationCancel(Animator animator) {

            }

            @Override
            public void onAnimationRepeat(Animator animator) {

            }
        });
        // Same start and end handling for the fund tab icon.
        lottie_view3.setAnimation("data3.json");
        lottie_view3.addAnimatorListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animator) {
                checkbox_analysis_fund.setVisibility(View.GONE);
                initAnimationCheckBoxFalse();
            }

            @Override
            public void onAnimationEnd(Animator animator) {
                checkbox_analysis_fund.setVisibility(View.VISIBLE);
                lottie_view3.setVisibility(View.GONE);
                checkbox_analysis_fund.setChecked(true);
            }

            @Override
            public void onAnimationCancel(Animator animator) {

            }

            @Override
            public void onAnimationRepeat(Animator animator) {

            }
        });
        // Same start and end handling for the user tab icon.
        lottie_view4.setAnimation("data4.json");
        lottie_view4.addAnimatorListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animator) {
                checkbox_user.setVisibility(View.GONE);
                initAnimationCheckBoxFalse();
            }

            @Override
            public void onAnimationEnd(Animator animator) {
                checkbox_user.setVisibility(View.VISIBLE);
                lottie_view4.setVisibility(View.GONE);
                checkbox_user.setChecked(true);
            }

            @Override
            public void onAnimationCancel(Animator animator) {

            }

            @Override
            public void onAnimationRepeat(Animator animator) {

            }
        });
    }

    /**
     * Unchecks all six tab checkboxes without touching the label colours or weights. That keeps
     * the label styling from myClick while an animation stands in for the icon.
     */
    private void initAnimationCheckBoxFalse() {
        checkbox_chat.setChecked(false);
        checkbox_market.setChecked(false);
        checkbox_user.setChecked(false);
        checkbox_industry.setChecked(false);
        checkbox_focus.setChecked(false);
        checkbox_analysis_fund.setChecked(false);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The listener removed here is the same instance initRightDrawer added. The receiver
        // registered in registBroadCast is unregistered through the context field.
        if(drawerLayout!=null){
            drawerLayout.removeDrawerListener(mDrawerListener);
        }
        if(broadcastReceiver!=null){
            context.unregisterReceiver(broadcastReceiver);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Sets immediate mode on LinkedME each time the screen resumes.
        LinkedME.getInstance().setImmediate(true);
    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only request code 1010 with non-null data updates the market page's tag, and only if
        // that page exists.
        if (requestCode == 1010 && data != null) {
            if(homeMarketFragment!=null){
                homeMarketFragment.setHomeTag();
            }
        }
    }

}
