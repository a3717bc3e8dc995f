/*
 * Renders the user-center tab: the profile header, identity badges, VIP card, unread-message and
 * feedback badges, and a promotional banner, plus a grid of entries that open other screens.
 * onResume drives each refresh. It first paints from the cached user in InstanceBean, then
 * re-renders after a background profile request saves its result through UserDb. It also reloads
 * the banner and, for a logged-in user, the two badge counts. Clicks mostly pass through a login
 * check before opening a screen. The language icon can switch the app language and restart it from
 * SplashActivity.
 */
package com.jalsalio.bestla.main_user;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.jalsalio.bestla.MyApplication;
import com.jalsalio.bestla.R;
import com.jalsalio.bestla.SplashActivity;
import com.jalsalio.bestla.activity.AdsWebviewActivity;
import com.jalsalio.bestla.activity.SimpleActivity;
import com.jalsalio.bestla.base.BaseFragment;
import com.jalsalio.bestla.bean.UserBean;
import com.jalsalio.bestla.db.UserDb;
import com.jalsalio.bestla.http_manager.RequestManager;
import com.jalsalio.bestla.http_manager.subscribers.BackGroundSubscriber;
import com.jalsalio.bestla.http_manager.subscribers.NormalSubscriber;
import com.jalsalio.bestla.http_manager.subscribers.ProgressSubscriber;
import com.jalsalio.bestla.main_focus.DailyHelpActivity;
import com.jalsalio.bestla.main_investment.activity.BpManagerActivity;
import com.jalsalio.bestla.main_investment.activity.MySubscribeActivity;
import com.jalsalio.bestla.main_user.activity.DebugActivity;
import com.jalsalio.bestla.main_user.activity.FeedBackHelpActivity;
import com.jalsalio.bestla.main_user.activity.IdentityAuthenticationActivity;
import com.jalsalio.bestla.main_user.activity.JiFengActivity;
import com.jalsalio.bestla.main_user.activity.LoginActivity;
import com.jalsalio.bestla.main_user.activity.MessageCenterActivity;
import com.jalsalio.bestla.main_user.activity.MyCardListActivity;
import com.jalsalio.bestla.main_user.activity.MyCouponListActivity;
import com.jalsalio.bestla.main_user.activity.MyDeliveryActivity;
import com.jalsalio.bestla.main_user.activity.MyEntrustListActivity;
import com.jalsalio.bestla.main_user.activity.MyExportListActivity;
import com.jalsalio.bestla.main_user.activity.MyFocusListActivity;
import com.jalsalio.bestla.main_user.activity.MyOrderActivity;
import com.jalsalio.bestla.main_user.activity.MyProjectlListActivity;
import com.jalsalio.bestla.main_user.activity.SettingsActivity;
import com.jalsalio.bestla.main_user.activity.UserHomePageActivity;
import com.jalsalio.bestla.main_user.activity.UserNormalMsgActivity;
import com.jalsalio.bestla.main_user.bean.ApiUserResultMenberBean;
import com.jalsalio.bestla.main_user.bean.BannerBeen;
import com.jalsalio.bestla.main_user.bean.BannerListBeen;
import com.jalsalio.bestla.main_user.bean.EmptyResultDataBean;
import com.jalsalio.bestla.main_user.bean.FeedBackCountBean;
import com.jalsalio.bestla.main_user.bean.PeopleCareerBean;
import com.jalsalio.bestla.main_user.bean.UnReadMsgBean;
import com.jalsalio.bestla.utils.DataUtils;
import com.jalsalio.bestla.utils.InstanceBean;
import com.jalsalio.bestla.utils.LocaleHelper;
import com.jalsalio.bestla.utils.LoginUtils;
import com.jalsalio.bestla.utils.SpUtil;
import com.jalsalio.bestla.utils.StatusBarUtil;
import com.jalsalio.bestla.utils.StringUtils;
import com.jalsalio.bestla.utils.UrlUtils;
import com.jalsalio.bestla.utils.banner.Banner;
import com.jalsalio.bestla.utils.banner.ImageLoaderInterface;
import com.jalsalio.bestla.utils.banner.OnBannerListener;
import com.jalsalio.bestla.utils.dialog.DialogForEn;
import com.jalsalio.bestla.utils.image.ImageLoad;
import com.jalsalio.bestla.utils_new.FocusDialog;
import com.jalsalio.bestla.utils_new.IntentToUtils;
import com.jalsalio.bestla.weight.image_textview.TextUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * 个人中心
 */
public class UserCenterFragment extends BaseFragment {
    /**
     * Carousel filled by initBannerZaiRong; onDestroy releases it.
     */
    @BindView(R.id.banner_view)
    Banner bannerNew;
    /**
     * Set by setUserData: true when the first VIP group has an end_at that is neither empty nor
     * "0".
     */
    private boolean isHaveVip = false;
    @BindView(R.id.iv_header)
    ImageView iv_header;
    @BindView(R.id.ll_vip_image)
    LinearLayout ll_vip_image;
    @BindView(R.id.tv_no_login)
    TextView tv_no_login;
    @BindView(R.id.tv_nickname)
    TextView tv_nickname;
    @BindView(R.id.iv_touziren)
    ImageView iv_touziren;
    @BindView(R.id.iv_chuangyezhe)
    ImageView iv_chuangyezhe;
    @BindView(R.id.iv_renzheng)
    ImageView iv_renzheng;
    @BindView(R.id.tv_buy_or_watch_vip)
    TextView tv_buy_or_watch_vip;
    @BindView(R.id.tv_vip_name)
    TextView tv_vip_name;
    @BindView(R.id.tv_vip_welfare)
    TextView tv_vip_welfare;
    @BindView(R.id.tv_un_read_msg)
    TextView tv_un_read_msg;
    @BindView(R.id.ll_version)
    LinearLayout ll_version;
    @BindView(R.id.view_status_bar_layer)
    View view_status_bar_layer;
    @BindView(R.id.verationCode)
    TextView verationCode;
    @BindView(R.id.iv_langeage)
    ImageView iv_langeage;
    @BindView(R.id.tv_feed_num)
    TextView tv_feed_num;
    /**
     * Keeps the last non-zero feedback count string shown in tv_feed_num; it is not cleared when
     * the badge is hidden.
     */
    String feed_num;

    /**
     * Mirror of the "languageType" preference, reread on every onResume; 0 selects the
     * icon_usercengter_language_en drawable, any other value the _cn one.
     */
    int languageType = 0;
    /**
     * Image URLs and titles for the banner, cleared and rebuilt together on each load so that both
     * lists always have the same length and order as the server list.
     */
    public List<String> imgUrlListNew = new ArrayList<>();
    public List<String> titleListNew = new ArrayList<>();

    @BindView(R.id.ll_banner_layout)
    LinearLayout ll_banner_layout;

    /**
     * Lazily creates one shared fragment and hands it back on every later call, until onDestroy
     * clears the static reference.
     */
    public static UserCenterFragment newInstance() {
        if (instance == null) {
            instance = new UserCenterFragment();
        }
        return instance;
    }

    /**
     * Shared instance behind newInstance; it is reset only by onDestroy of that same object.
     */
    private static UserCenterFragment instance;
    /**
     * Logged-in user from InstanceBean, or null when nobody is logged in; it is reloaded in
     * onResume, after the profile request and in several click cases.
     */
    private UserBean userBean;
    /**
     * Both flags are written by initHuiYuan from the "2" status values; the tv_no_login click
     * reads them to decide whether to open identity authentication.
     */
    boolean ishaveInvestor = false;//判断是否为投资人
    boolean ishaveFounder = false;

    /**
     * Captures the current user and registers the logout receiver against the base class context;
     * the matching unregisterReceiver call is in onDestroy.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        userBean = InstanceBean.getInstanceBean().getUserBean();
        unLoginedBroadCaset = new NoLoginedBroadCaset();
        IntentFilter intentfilter = new IntentFilter();
        // The receiver reacts only to the plain action string "unlogined", so any sender must use
        // exactly this action.
        intentfilter.addAction("unlogined");
        context.registerReceiver(unLoginedBroadCaset, intentfilter);
    }

    @Override
    public View initView() {
        StatusBarUtil.StatusBarLightModeForImageview(getActivity());
        mview = View.inflate(context, R.layout.activity_usercenter, null);
        ButterKnife.bind(this, mview);
        StatusBarUtil.setTranslucentForImageView(getActivity(), 0, null);
        return mview;
    }

    /**
     * Runs after initView, so the bound views exist here.
     */
    @Override
    public void initData() {
        // Builds the version label as the R.string.正式_ text followed by name and code, e.g.
        // version name "1.2.0" and code 12 give "…1.2.0(12)".
        verationCode.setText(mContext.getString(R.string.正式_) + MyApplication.getVersionName() + "(" + MyApplication.getVersionCode() + ")");

        // The version row starts hidden; its click case opens DebugActivity only once something
        // makes it visible again.
        ll_version.setVisibility(View.GONE);
    }

    /**
     * Turns the server banner list into carousel data and starts it; a null list returns at once
     * and leaves the previous banner untouched.
     */
    public void initBannerZaiRong(List<BannerListBeen> bangList) {
        if (bangList == null) {
            return;
        }
        // Clearing before the loop stops a second onResume from appending duplicates to the
        // earlier images.
        imgUrlListNew.clear();
        titleListNew.clear();
        for (int i = 0; i < bangList.size(); i++) {
            imgUrlListNew.add(bangList.get(i).getLogo_full_path());
            // One empty title per image keeps the titles list aligned index-for-index with the
            // image list.
            titleListNew.add("");
        }
        bannerNew
                .setImages(imgUrlListNew)
                .setBannerTitles(titleListNew)
                .setTitleGravity(8)
                .setIndicatorGravity(7)
                .setHasMarginNoScale()
                .setDelayTime(5000)
                .setViewPagerMargin(12)
                .setTitleColor(context.getResources().getColor(R.color.color_ffffff))
                .setBannerStyle(4)//自定义图和文字穿插
                .setImageLoader(new ImageLoaderInterface() {
                    @Override
                    public void displayImage(Context context, Object path, View imageView) {
                        // Each page is loaded as a rounded image with corner value 8, using the
                        // placeholder drawable until the URL loads.
                        ImageLoad.loadCicleRadiusImage(context, (ImageView) imageView, (String) path,
                                R.drawable.zhanwei_img_16_10_8, 8, ImageView.ScaleType.CENTER_CROP);
                    }
                })
                .setOnBannerListener(new OnBannerListener() {
                    @Override
                    public void OnBannerClick(int position) {
                        // A click opens the page only when logged in; position indexes the
                        // captured bangList, which is in the same order as imgUrlListNew.
                        if (LoginUtils.checkLoginAndJump(getContext())) {
                            IntentToUtils.webPageIntentTo(UserCenterFragment.this.getContext(),
                                    bangList.get(position).getUrl());
                        }
                    }
                });
        // Size parameters must be set before start() so that the first layout already uses them.
        bannerNew.setBannerParams(351, 75);
        bannerNew.start();
    }

    /**
     * Stops the carousel and drops the receiver registered in onCreate; the null check covers a
     * destroy before initView bound the banner.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        if (bannerNew != null) {
            bannerNew.releaseBanner();
        }
        context.unregisterReceiver(unLoginedBroadCaset);
        // The static reference is cleared only when it still points at this object, so a newer
        // instance created by newInstance is not dropped.
        if (instance == this) {
            instance = null;
        }
    }

    /**
     * Refreshes everything on each return to the tab, because the login state, language and
     * profile can change in other screens.
     */
    @Override
    public void onResume() {
        super.onResume();
        userBean = InstanceBean.getInstanceBean().getUserBean();

        // Reading the preference here makes a language change saved elsewhere show on the icon at
        // the next resume.
        languageType = SpUtil.getInt(mContext, "languageType", 0);
        if (languageType == 0) {
            iv_langeage.setImageResource(R.drawable.icon_usercengter_language_en);
        } else {
            iv_langeage.setImageResource(R.drawable.icon_usercengter_language_cn);
        }
        // Logged-out path: resets the header, hides the badges and VIP image, and shows the
        // default VIP texts; no user-specific requests are sent.
        if (userBean == null) {//未登录用户显示的初始化的数据
            iv_renzheng.setVisibility(View.INVISIBLE);
            tv_no_login.setText(mContext.getString(R.string.登录后开启深度数据服务));
            ll_vip_image.setVisibility(View.GONE);
            tv_un_read_msg.setVisibility(View.GONE);
            ImageLoad.loadCicleImage(context, iv_header, "", R.drawable.zhanwei_img_cicle_investor, ImageView.ScaleType.CENTER_CROP);
            String nickname = mContext.getString(R.string.点击登录);
            tv_nickname.setText(nickname);
            iv_chuangyezhe.setVisibility(View.GONE);
            iv_touziren.setVisibility(View.GONE);
            initNOHuiYuan();
            tv_vip_name.setText(mContext.getString(R.string.睿兽分析VIP));
            tv_vip_welfare.setText(mContext.getString(R.string.洞见创新趋势_寻找创新机会));
            tv_buy_or_watch_vip.setBackgroundResource(R.drawable.btn_vip_lijikaitong);
        } else {
            iv_renzheng.setVisibility(View.VISIBLE);
            ll_vip_image.setVisibility(View.VISIBLE);
            // Logged-in path: paints from cached data at once, then the detail request below
            // repaints with fresh data.
            userBean = InstanceBean.getInstanceBean().getUserBean();
            setUserData();
            // Runs on a background subscriber; on success the profile is saved through UserDb and
            // the user is reread from InstanceBean, so setUserData runs a second time with the
            // updated values.
            RequestManager.setSchedulers(RequestManager.getInstanceRx().getServiceRx().getDetail()).subscribe(new BackGroundSubscriber<ApiUserResultMenberBean>(context) {
                @Override
                public void onSuccess(ApiUserResultMenberBean resultBean) {
                    super.onSuccess(resultBean);
                    // The response can arrive after the fragment is detached; returning here
                    // avoids touching views and mContext that are no longer attached.
                    if (!isAdded()) {
                        return;
                    }
                    //需生成职业信息字符串
                    UserDb.updateUserMsg(resultBean);
                    userBean = InstanceBean.getInstanceBean().getUserBean();
                    setUserData();
                }

                @Override
                public void onFailure(Throwable e) {
                    super.onFailure(e);
                }
            });
            // Unread and feedback badges are fetched only for a logged-in user; logged out, the
            // unread badge was already hidden above.
            isHasUnReadMsg();
        }
        // The banner is requested for every user; an empty, null or failed result hides the whole
        // banner block, so it appears only when there is at least one entry.
        RequestManager.setSchedulers(RequestManager.getInstanceRx().getServiceRx().bannerLists("4", "2"))
                .subscribe(new NormalSubscriber<BannerBeen>(context) {
                    @Override
                    public void onSuccess(BannerBeen bannerBeen) {
                        super.onSuccess(bannerBeen);
                        if (bannerBeen != null && bannerBeen.getData() != null && bannerBeen.getData().size() > 0) {
                            initBannerZaiRong(bannerBeen.getData());
                            ll_banner_layout.setVisibility(View.VISIBLE);
                        } else {
                            ll_banner_layout.setVisibility(View.GONE);
                        }
                    }

                    @Override
                    public void onFailure(Throwable e) {
                        super.onFailure(e);
                        ll_banner_layout.setVisibility(View.GONE);
                    }
                });
    }

    /**
     * Profile parsed from the stored JSON in setUserData; if the stored string is empty, this
     * field keeps whatever it held from an earlier call.
     */
    ApiUserResultMenberBean apiUserResultMenberBean;

    /**
     * Builds the subtitle as company, job title and location joined by "·" and picks the avatar
     * and name. For each value it prefers the stored full profile and falls back to userBean. It
     * then calls initHuiYuan, which may overwrite the subtitle, and finally sets the VIP card from
     * the first VIP group.
     */
    public void setUserData() {
        String job = "";//工作单位
        String title = "";//职位

        // Reads the full profile JSON saved under "USER_BEAN_NEW_STR_ALL"; only the first career
        // entry is used for company and job title.
        String apiBeanForCareerJson = SpUtil.getStr(MyApplication.getContext(), "USER_BEAN_NEW_STR_ALL", "");
        if (!StringUtils.isEmpty(apiBeanForCareerJson)) {
            apiUserResultMenberBean = JSON.parseObject(apiBeanForCareerJson, ApiUserResultMenberBean.class);
            List<PeopleCareerBean> career_data = apiUserResultMenberBean.getCareer_data();
            if (career_data != null && career_data.size() > 0) {
                PeopleCareerBean careerBean = career_data.get(0);

                if (careerBean != null) {
                    PeopleCareerBean.CompanyDataBean company_data = careerBean.getCompany_data();
                    if (company_data != null) {
                        job = company_data.getName();
                    }
                }
                title = careerBean.getJob_title();
            }

        }
        // The title is appended even when no company was found, e.g. company "" and title "Mgr"
        // give "·Mgr", while company "Co" and title "Mgr" give "Co·Mgr".
        if (!TextUtil.isEmpty(title)) {
            job = job + "·" + title;
        }

        String sheng = "";//省
        // The province comes from the stored profile when it has province data; otherwise it comes
        // from userBean, and stays empty if neither has it.
        if (apiUserResultMenberBean != null && apiUserResultMenberBean.getLocation_province_data() != null) {
            sheng = apiUserResultMenberBean.getLocation_province_data().getName();
        } else {
            if (userBean != null && !TextUtils.isEmpty(userBean.getProvince())) {
                sheng = userBean.getProvince();
            }
        }
        // A province equal to the localized R.string.未知 text is treated as missing; the same
        // applies to the city below.
        if (!TextUtils.isEmpty(sheng) && sheng.equals(mContext.getString(R.string.未知))) {
            sheng = "";
        }

        String city = "";//市
        if (apiUserResultMenberBean != null && apiUserResultMenberBean.getLocation_city_data() != null) {
            city = apiUserResultMenberBean.getLocation_city_data().getName();
        } else {
            if (userBean != null && !TextUtils.isEmpty(userBean.getCity())) {
                city = userBean.getCity();
            }
        }
        if (!TextUtils.isEmpty(city) && city.equals(mContext.getString(R.string.未知))) {
            city = "";
        }
        String s = sheng + city;

        // Location is appended after any job text, e.g. job "Co·Mgr", province "P" and city "C"
        // give "Co·Mgr·PC"; with no job text the subtitle is just "PC".
        if (!TextUtils.isEmpty(s)) {
            if (!TextUtils.isEmpty(job)) {
                job = job + "·" + sheng + city;
            } else {
                job = sheng + city;
            }
        }

        // This text is final only when the user holds at least one identity; otherwise initHuiYuan
        // replaces it with the authentication prompt.
        tv_no_login.setText(job);
        // Avatar precedence: a non-empty profile avatar path, else a non-empty userBean avatar;
        // with neither, the header keeps whatever image it already shows.
        if (apiUserResultMenberBean != null && !TextUtil.isEmpty(apiUserResultMenberBean.getAvatar_image_full_path())) {
            ImageLoad.loadCicleImage(context, iv_header, apiUserResultMenberBean.getAvatar_image_full_path(), R.drawable.zhanwei_img_cicle_investor, ImageView.ScaleType.CENTER_CROP);
        } else {
            if (userBean != null && !TextUtils.isEmpty(userBean.getAvatar())) {
                ImageLoad.loadCicleImage(context, iv_header, userBean.getAvatar(), R.drawable.zhanwei_img_cicle_investor, ImageView.ScaleType.CENTER_CROP);
            }
        }

        if (apiUserResultMenberBean != null && !TextUtil.isEmpty(apiUserResultMenberBean.getFull_name())) {
            tv_nickname.setText(apiUserResultMenberBean.getFull_name());
        } else {
            if (userBean != null && !TextUtils.isEmpty(userBean.getNickname())) {
                tv_nickname.setText(userBean.getNickname());
            }
        }
        // Must run after tv_no_login is set above, because it overwrites that text when neither
        // identity is held.
        initHuiYuan();

        // Only the first VIP group counts; an empty end_at or "0" means not opened, and any other
        // value is shown as the expiry through DataUtils.getDateSimple3.
        ArrayList<UserBean.VipGroup> group = userBean.getGroup();
        if (group != null && group.size() > 0) {
            UserBean.VipGroup vipGroup = group.get(0);
            if (TextUtils.isEmpty(vipGroup.getEnd_at()) || vipGroup.getEnd_at().equals("0")) {//未开通
                isHaveVip = false;
                tv_buy_or_watch_vip.setBackgroundResource(R.drawable.btn_vip_lijikaitong);
                tv_vip_name.setText(mContext.getString(R.string.睿兽分析VIP));
                tv_vip_welfare.setText(mContext.getString(R.string.洞见创新趋势_寻找创新机会));
            } else {
                isHaveVip = true;
                tv_buy_or_watch_vip.setBackgroundResource(R.drawable.btn_vip_chakan);
                tv_vip_name.setText(vipGroup.getName());
                tv_vip_welfare.setText(mContext.getString(R.string.到期时间_) + DataUtils.getDateSimple3(vipGroup.getEnd_at()));
            }

        } else {//游客
            isHaveVip = false;
            tv_buy_or_watch_vip.setBackgroundResource(R.drawable.btn_vip_lijikaitong);
            tv_vip_name.setText(mContext.getString(R.string.睿兽分析VIP));
            tv_vip_welfare.setText(mContext.getString(R.string.洞见创新趋势_寻找创新机会));
        }
    }


    /**
     * Hides the investor and founder badges only; the flags and the subtitle are left as they are.
     */
    private void initNOHuiYuan() {
        iv_chuangyezhe.setVisibility(View.GONE);
        iv_touziren.setVisibility(View.GONE);

    }

    /**
     * Sets the badges and the two identity flags from the statuses. Only the exact status "2"
     * counts, so null, empty or any other value hides the badge.
     */
    private void initHuiYuan() {
        //显示身份
        if (!TextUtil.isEmpty(userBean.getInvestor_status()) && userBean.getInvestor_status().equals("2")) {
            iv_touziren.setVisibility(View.VISIBLE);//认证成功就显示
            ishaveInvestor = true;
        }else {
            iv_touziren.setVisibility(View.GONE);
            ishaveInvestor = false;
        }
        if (!TextUtil.isEmpty(userBean.getFounder_status()) && userBean.getFounder_status().equals("2")) {
            iv_chuangyezhe.setVisibility(View.VISIBLE);
            ishaveFounder = true;
        } else {
            iv_chuangyezhe.setVisibility(View.GONE);
            ishaveFounder = false;
        }
        // With neither identity, the subtitle becomes the authentication prompt and the VIP image
        // row is hidden, even though onResume showed it for a logged-in user.
        if (!ishaveInvestor && !ishaveFounder) {
            tv_no_login.setText(mContext.getString(R.string.认证身份获取专属权益));
            tv_no_login.setVisibility(View.VISIBLE);
            ll_vip_image.setVisibility(View.GONE);
        }
    }

    Intent intent = new Intent();

    /**
     * Single handler for all bound entries. Most of them go through LoginUtils.checkLoginAndJump
     * and open their screen only when it returns true. Some instead reread userBean and open
     * LoginActivity directly when it is null.
     */
    @OnClick({R.id.tv_no_login, R.id.rl_user, R.id.ll_my_renzheng, R.id.tv_buy_or_watch_vip, R.id.ll_setting,
            R.id.ll_my_subscribe, R.id.ll_my_daily, R.id.ll_my_shouche
            , R.id.ll_my_xiangmuguanli, R.id.ll_my_toudi, R.id.ll_my_qingdan, R.id.ll_my_jifen, R.id.ll_my_dingdan, R.id.ll_my_shoudao_bp
            , R.id.ll_my_shujudaochu, R.id.rl_message, R.id.ll_feedback, R.id.ll_my_weituolianxi, R.id.ll_lianxiwomen, R.id.ll_my_card, R.id.ll_version, R.id.iv_langeage, R.id.ll_my_coupon
    })
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.ll_lianxiwomen:
                SimpleActivity.intentTo(context, 4);
                break;
            case R.id.ll_setting://设置
                SettingsActivity.intentTo(context);
                break;
            case R.id.ll_my_coupon:
                if (LoginUtils.checkLoginAndJump(getContext())) {
                    MyCouponListActivity.intentTo(mContext);
                }
                break;
            case R.id.ll_my_renzheng://实名认证
                if (LoginUtils.checkLoginAndJump(getContext())) {
                    IdentityAuthenticationActivity.intentTo(context);
                }
                break;
            case R.id.ll_my_card:
                if (LoginUtils.checkLoginAndJump(getContext())) {
                    MyCardListActivity.intentTo(mContext);
                }
                break;
            case R.id.tv_no_login://已登陆
                // The subtitle is clickable only while the user holds no identity, the same case
                // in which initHuiYuan shows the authentication prompt there.
                if (!ishaveInvestor && !ishaveFounder) {
                    if (LoginUtils.checkLoginAndJump(getContext())) {
                        IdentityAuthenticationActivity.intentTo(context);
                    }
                }
                break;
            case R.id.tv_buy_or_watch_vip:
                // The dark flag is cleared before the login check, so it is reset even when the
                // user is sent to log in instead.
                InstanceBean.getInstanceBean().setHaveDark(false);
                if (LoginUtils.checkLoginAndJump(getContext())) {
                    AdsWebviewActivity.intentToDefault(mContext, UrlUtils.web_vip);
                }
                break;
            case R.id.ll_my_subscribe://订阅
                if (!LoginUtils.checkLoginAndJump(getContext())) {
                    return;
                }
                MySubscribeActivity.intentTo(mContext, 0);
                break;
            case R.id.ll_my_shouche://收车区
                if (LoginUtils.checkLoginAndJump(getContext())) {
                    AdsWebviewActivity.intentToDefault(context, UrlUtils.webview_shouche);
                }
                break;
            case R.id.ll_my_daily://日报
                if (LoginUtils.checkLoginAndJump(getContext())) {
                    DailyHelpActivity.intentTo(mContext);
                }
                break;
            case R.id.ll_my_dingdan://商城订单
                // These cases reread the shared user instead of trusting the field, so a logout
                // since the last resume sends the user to LoginActivity.
                userBean = InstanceBean.getInstanceBean().getUserBean();
                if (userBean == null) {
                    LoginActivity.intentTo(context);
                    return;
                }

                MyOrderActivity.intentTo(mContext);
                break;
            case R.id.ll_my_jifen://我的积分
                userBean = InstanceBean.getInstanceBean().getUserBean();
                if (userBean == null) {
                    LoginActivity.intentTo(context);
                    return;
                }

                JiFengActivity.intentTo(mContext);
                break;
            case R.id.ll_my_xiangmuguanli://项目管理
                // Project management and deliveries need founder status and open the auth dialog
                // with type 6 otherwise; the investor-only entries below use type 7.
                if (!LoginUtils.checkLoginAndJump(mContext)) {
                    return;
                }
                if (UserDb.isFounder()) {
                    MyProjectlListActivity.intentTo(mContext);
                } else {
                    FocusDialog.hasAuthDialog(mContext, 6);
                }
                break;
            case R.id.ll_my_toudi://我的投递
                if (!LoginUtils.checkLoginAndJump(mContext)) {
                    return;
                }
                if (UserDb.isFounder()) {
                    MyDeliveryActivity.intentTo(mContext);
                } else {
                    FocusDialog.hasAuthDialog(mContext, 6);
                }
                break;
            case R.id.ll_my_weituolianxi://委托联系
                if (!LoginUtils.checkLoginAndJump(mContext)) {
                    return;
                }
                if (UserDb.isInvestor()) {
                    MyEntrustListActivity.intentTo(mContext);
                } else {
                    FocusDialog.hasAuthDialog(mContext, 7);
                }
                break;
            case R.id.ll_my_shoudao_bp://收到bp
                if (!LoginUtils.checkLoginAndJump(mContext)) {
                    return;
                }

                if (UserDb.isInvestor()) {
                    BpManagerActivity.intentTo(mContext, 0);
                } else {
                    FocusDialog.hasAuthDialog(mContext, 7);
                }
                break;
            case R.id.ll_my_shujudaochu://数据导出
                userBean = InstanceBean.getInstanceBean().getUserBean();
                if (userBean == null) {
                    LoginActivity.intentTo(context);
                    return;
                }

                MyExportListActivity.intentTo(mContext);
                break;
            case R.id.ll_my_qingdan://关注清单
                userBean = InstanceBean.getInstanceBean().getUserBean();
                if (userBean == null) {
                    LoginActivity.intentTo(context);
                    return;
                }

                MyFocusListActivity.intentTo(mContext);
                break;
            case R.id.rl_user://点击用户信息
                if (!LoginUtils.checkLoginAndJump(getContext())) {
                    return;
                }
                // Fetches the latest profile with a progress subscriber before navigating, and
                // replaces the userBean field with the returned member.
                RequestManager.setSchedulers(RequestManager.getInstanceRx().getServiceRx().getDetail()).subscribe(new ProgressSubscriber<ApiUserResultMenberBean>(context) {
                    @Override
                    public void onSuccess(ApiUserResultMenberBean data) {
                        super.onSuccess(data);
                        if (data != null) {
                            userBean = data.getMember();
                            // The identity test repeats the status "2" rule of initHuiYuan, with
                            // null checks, on the fresh member rather than the cached one.
                            boolean isInvestor = userBean != null && userBean.getInvestor_status() != null && userBean.getInvestor_status().equals("2");
                            boolean isFounder = userBean != null && userBean.getFounder_status() != null && userBean.getFounder_status().equals("2");

                            // With no identity, the member goes to UserNormalMsgActivity with
                            // request code 6002; otherwise the full response goes to
                            // UserHomePageActivity.
                            if (!isInvestor && !isFounder) {
                                //身份为空出现 没有身份
                                UserNormalMsgActivity.intentTo(mContext, userBean, 6002);
                            } else {
                                //首页
                                UserHomePageActivity.intentTo(mContext, data);
                            }
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                    }
                });
                break;
            case R.id.rl_message://消息通知
                if (!LoginUtils.checkLoginAndJump(getContext())) {
                    return;
                }

                // An empty bundle is passed, and the request code is 3001; onActivityResult here
                // only forwards to the base class.
                Bundle bundle = new Bundle();
                MessageCenterActivity.intentTo(getActivity(), bundle, 3001);
                break;

            case R.id.ll_feedback://问题反馈
                if (LoginUtils.checkLoginAndJump(mContext)) {
                    FeedBackHelpActivity.intentTo(mContext);
                }
                break;
            case R.id.ll_version:
                //跳转到debugActivity
                DebugActivity.intentTo(mContext);
                break;
            case R.id.iv_langeage:
                // The language switch needs a login; setLanguageType also returns early when the
                // cached user is null.
                if (LoginUtils.checkLoginAndJump(getContext())) {
                    setLanguageType();
                }
                break;
            default:
                break;
        }
    }

    /**
     * Sends two independent background requests, one for the unread message badge and one for the
     * feedback badge; they can finish in either order because each updates only its own view.
     */
    public void isHasUnReadMsg() {
        RequestManager.setSchedulers(RequestManager.getInstanceRx().getServiceRx().getUnReadCount()).subscribe(new BackGroundSubscriber<UnReadMsgBean>(context) {
            @Override
            public void onSuccess(UnReadMsgBean resultBean) {
                super.onSuccess(resultBean);
                // Skips view updates once the fragment is detached.
                if (!isAdded()) {
                    return;
                }
                // The server count sets the badge first; the local InstanceBean unread count can
                // then turn it on and replace the text with the sum.
                if (StringUtils.strToInt(resultBean.getCount()) > 0) {
                    tv_un_read_msg.setVisibility(View.VISIBLE);//显示红点
                    tv_un_read_msg.setText(resultBean.getCount());
                } else {
                    tv_un_read_msg.setVisibility(View.GONE);//隐藏红点
                }
                // Example: server count "3" and local count 2 show "5"; server count "0" and local
                // count 2 still show "2".
                if (InstanceBean.getInstanceBean().getUnReadCount() > 0) {
                    tv_un_read_msg.setVisibility(View.VISIBLE);
                    tv_un_read_msg.setText((StringUtils.strToInt(resultBean.getCount()) + InstanceBean.getInstanceBean().getUnReadCount()) + "");
                }
            }

            @Override
            public void onFailure(Throwable e) {
                super.onFailure(e);
                tv_un_read_msg.setVisibility(View.GONE);//隐藏红点
            }
        });
        //添加反馈气泡是否显示
        RequestManager.setSchedulers(RequestManager.getInstanceRx().getServiceRx().feedbackGroupList("1")).
                subscribe(new BackGroundSubscriber<ArrayList<FeedBackCountBean>>(context) {
                    @Override
                    public void onSuccess(ArrayList<FeedBackCountBean> data) {
                        super.onSuccess(data);
                        FeedBackCountBean feedBackCountBean = null;
                        // The loop does not stop at the first match, so when several entries have
                        // status "1" the last one wins.
                        if (data != null && data.size() > 0) {
                            for (int i = 0; i < data.size(); i++) {
                                if (data.get(i).getStatus().equals("1")) {
                                    feedBackCountBean = data.get(i);
                                }
                            }
                        }
                        // The badge shows only for a non-empty count other than "0"; otherwise it
                        // is hidden and feed_num keeps its older value.
                        if (feedBackCountBean != null && !TextUtils.isEmpty(feedBackCountBean.getNo_show_number()) && !feedBackCountBean.getNo_show_number().equals("0")) {
                            tv_feed_num.setText(feedBackCountBean.getNo_show_number());
                            tv_feed_num.setVisibility(View.VISIBLE);
                            feed_num = feedBackCountBean.getNo_show_number();
                        } else {
                            tv_feed_num.setVisibility(View.GONE);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                    }
                });
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }


    /**
     * Reacts to the "unlogined" broadcast by resetting the header image, the nickname and the
     * identity badges. The subtitle, VIP card and message badge stay until the next onResume.
     */
    public class NoLoginedBroadCaset extends BroadcastReceiver {

        @Override
        public void onReceive(Context context1, Intent intent) {
            if (intent.getAction().equals("unlogined")) {
                ImageLoad.loadCicleImage(context1, iv_header, "", R.drawable.zhanwei_img_cicle_investor, ImageView.ScaleType.CENTER_CROP);
                // Uses the outer fragment's mContext for the string and the receiver's context1
                // for the image load.
                String nickname = mContext.getString(R.string.点击登录);
                tv_nickname.setText(nickname);
                initNOHuiYuan();
            }
        }
    }

    /**
     * Created and registered in onCreate and unregistered in onDestroy, so it lives as long as the
     * fragment object does.
     */
    NoLoginedBroadCaset unLoginedBroadCaset;

    /**
     * Re-applies the light status-bar mode each time the tab is shown again, since initView
     * applies it only once at inflation.
     */
    @Override
    public void onHiddenChanged(boolean hidden) {
        if (!hidden) {
            StatusBarUtil.StatusBarLightModeForImageview(getActivity());
        }
        super.onHiddenChanged(hidden);

    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    /**
     * 设置语言
     */
    public void setLanguageType() {
        // Reads the shared user directly, so the check does not depend on the fragment's userBean
        // field.
        UserBean userBean = InstanceBean.getInstanceBean().getUserBean();
        if (userBean == null) {

            return;
        }
        // When the current locale is already "en", the switch back happens without asking the
        // server; any other locale first needs the preview permission.
        if (LocaleHelper.getLocaleLanguage().equals("en")) {
            getCheckPreviewEnglishClientAuth(true);
        } else {
            RequestManager.setSchedulers(RequestManager.getInstanceRx().getServiceRx().checkPreviewEnglishClientAuth()).subscribe(new ProgressSubscriber<EmptyResultDataBean>(context) {
                @Override
                public void onSuccess(EmptyResultDataBean emptyResultDataBean) {
                    super.onSuccess(emptyResultDataBean);
                    // Only an auth value of exactly "1" allows the switch; null, empty, any other
                    // value or a failed request all lead to the dialog.
                    if (emptyResultDataBean != null && emptyResultDataBean.getAuth() != null && !TextUtils.isEmpty(emptyResultDataBean.getAuth())) {
                        if (emptyResultDataBean.getAuth().equals("1")) {
                            getCheckPreviewEnglishClientAuth(true);
                        } else {
                            getCheckPreviewEnglishClientAuth(false);
                        }
                    } else {
                        getCheckPreviewEnglishClientAuth(false);
                    }
                }

                @Override
                public void onFailure(Throwable e) {
                    super.onFailure(e);
                    getCheckPreviewEnglishClientAuth(false);
                }
            });
        }
    }

    /**
     * 有权限时切换语言并重启程序，否则弹出提示
     */
    public void getCheckPreviewEnglishClientAuth(boolean state) {
        // On permission, flips the stored language between 0 and 1, where any non-zero value
        // becomes 0. It then resets the request service and restarts the app from SplashActivity.
        // Without permission it only shows DialogForEn.
        if (state) {
            if (SpUtil.getInt(mContext, "languageType", 0) == 0) {
                SpUtil.putInt(mContext,"languageType",1);
            } else {
                SpUtil.putInt(mContext,"languageType",0);
            }
            // The service is reset before the restart so that later requests are built again after
            // the language change.
            RequestManager.resetService();
            Intent intent = new Intent(mContext, SplashActivity.class);
            // NEW_TASK with CLEAR_TASK finishes the existing activities, so every screen is
            // rebuilt with the new language setting.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
            mContext.startActivity(intent);
        } else {
            new DialogForEn(context).show();
        }
    }

}
