/*
 * Builds a market home screen with three tabbed child pages: a focus page, a primary-market page
 * and a secondary-market page. They sit in a NoSwipeViewPager driven by a PagerSlidingTabStrip,
 * and the screen opens on the middle page. initView must run first, because it inflates the layout
 * and binds mViewPager and indicator, which initFragmentData then uses. initFragmentData registers
 * a receiver for the "logined" action, which onDestroy unregisters. The fragment keeps a reference
 * to the live primary-market page so that setHomeTag can forward to it. The search button opens
 * the search screen only after a login check.
 */
package com.jalsalio.bestla.main_market;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.os.Parcelable;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentPagerAdapter;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.jalsalio.bestla.MyApplication;
import com.jalsalio.bestla.R;
import com.jalsalio.bestla.activity.SearchHomeActivity;
import com.jalsalio.bestla.base.BaseFragment;
import com.jalsalio.bestla.main_focus.FocusFragment;
import com.jalsalio.bestla.main_investment.bean.LinkSelectBean;
import com.jalsalio.bestla.pagerslidingtabstrip.PagerSlidingTabStrip;
import com.jalsalio.bestla.utils.InstanceBean;
import com.jalsalio.bestla.utils.LoginUtils;
import com.jalsalio.bestla.utils.StatusBarUtil;

import java.util.ArrayList;
import java.util.List;

public class HomeMarketFragment extends BaseFragment {
    @BindView(R.id.pager)
    public NoSwipeViewPager mViewPager;
    @BindView(R.id.indicator)
    public PagerSlidingTabStrip indicator;
    @BindView(R.id.view_status_bar_layer)
    public View view_status_bar_layer;

    /**
     * titleList and fragmentList run in parallel: the entry at index i of titleList is the tab
     * title for the page at index i of fragmentList, so both must always be changed together.
     */
    private ArrayList<String> titleList = new ArrayList<>();
    private List<Fragment> fragmentList = new ArrayList<>();
    /**
     * Starts as the newly created page and is then replaced in instantiateItem by the instance the
     * child FragmentManager actually shows, which after a state restore can be an existing
     * fragment.
     */
    MarketPrimaryFragment marketPrimaryFragment;

    public static HomeMarketFragment newInstance() {
        HomeMarketFragment fragment = new HomeMarketFragment();
        Bundle args = new Bundle();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View initView() {
        // Applied each time the view is built; onHiddenChanged applies it again when the fragment
        // is shown again.
        StatusBarUtil.StatusBarLightModeForImageview(getActivity());

        mview = View.inflate(context, R.layout.activity_home_news, null);
        // ButterKnife fills the @BindView fields from mview here, so indicator, mViewPager and
        // view_status_bar_layer are null before this line.
        ButterKnife.bind(this, mview);
        /**
         * 状态栏占位高度设为状态栏高度
         */
        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) view_status_bar_layer.getLayoutParams();
        // The cast above only works while the placeholder's parent in the layout is a
        // RelativeLayout; any other parent throws ClassCastException.
        layoutParams.height = StatusBarUtil.getStatusBarHeight(context);
        view_status_bar_layer.setLayoutParams(layoutParams);
        return mview;
    }

    /**
     * 控制是否可以左右滑动
     */
    public void setPagingEnabled(boolean enabled) {
        // Calls made before initView has bound the pager are silently dropped.
        if (mViewPager != null) {
            mViewPager.setPagingEnabled(enabled);
        }
    }

    @Override
    public void initData() {
        initFragmentData();
    }

    public void initFragmentData() {
        /**
         * 注册广播logined
         */
        registBroadCast();
        /**
         * fragmentList：关注Fragment、一级市场Fragment、二级市场Fragment
         * titleList：关注、一级市场、二级市场
         */
        fragmentList.clear();
        // Clearing both lists first means a repeated call rebuilds the three pages instead of
        // growing to six entries.
        titleList.clear();

        titleList.add(context.getString(R.string.关注));
        FocusFragment focusFragment = FocusFragment.newInstance();
        fragmentList.add(focusFragment);

        titleList.add(context.getString(R.string.一级市场));

        marketPrimaryFragment = MarketPrimaryFragment.newInstance();
        fragmentList.add(marketPrimaryFragment);
        LinkSelectBean linkSelectBean = InstanceBean.getInstanceBean().getLinkSelectBean();
        String versionName = MyApplication.getVersionName();
        if (linkSelectBean != null && versionName != null) {
            List<LinkSelectBean.AppExplainBean> app_explain = linkSelectBean.getApp_explain();
            if (app_explain != null && app_explain.size() > 0) {
                LinkSelectBean.AppExplainBean.ParamBeanXXXX param = app_explain.get(0).getParam();
                if (param != null) {
                    String andriod_bestla_version = param.getAndriod_bestla_version();
                    if (!TextUtils.isEmpty(andriod_bestla_version)) {
                        andriod_bestla_version.equals(versionName);
                    }
                }
            }
        }


        titleList.add(context.getString(R.string.二级市场));
        MarketSecondaryFragment marketSecondaryFragment = MarketSecondaryFragment.newInstance();
        fragmentList.add(marketSecondaryFragment);

        /**
         * 设置缓存
         */
        mViewPager.setOffscreenPageLimit(3);


        // Uses the child fragment manager because the pages are nested inside this fragment.
        FragmentPagerAdapter adapter = new FragmentPagerAdapter(getChildFragmentManager()) {
            @Override
            public int getCount() {
                return fragmentList.size();
            }

            @Override
            public Fragment getItem(int position) {
                return fragmentList.get(position);
            }

            @Override
            public CharSequence getPageTitle(int position) {
                return titleList.get(position);
            }

            @Override
            public Object instantiateItem(ViewGroup container, int position) {
                // The superclass either reuses a fragment already attached under this position's
                // tag or adds getItem's one; storing the result keeps fragmentList and
                // marketPrimaryFragment pointing at the instance on screen.
                Fragment fragment = (Fragment) super.instantiateItem(container, position);
                fragmentList.set(position, fragment);
                if (fragment instanceof MarketPrimaryFragment) {
                    marketPrimaryFragment = (MarketPrimaryFragment) fragment;
                }
                return fragment;
            }

            @Override
            public void restoreState(Parcelable state, ClassLoader loader) {
                super.restoreState(state, loader);
            }
        };
        // The tab strip gets the titles before the pager is attached, so its tabs match titleList.
        indicator.notifyDataSetChanged(titleList);
        mViewPager.setAdapter(adapter);
        indicator.setViewPager(mViewPager);
        // Index 1 of the order 0 focus, 1 primary market, 2 secondary market, so the
        // primary-market page is shown first.
        mViewPager.setCurrentItem(1);
    }

    /**
     * 设置搜索按钮点击事件
     */
    @OnClick({R.id.ll_search_right})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_search_right:
                // The search screen opens only when checkLoginAndJump returns true.
                if (LoginUtils.checkLoginAndJump(mContext)) {
                    SearchHomeActivity.intentTo(getContext());
                }
                break;
            default:
                break;
        }
    }

    /**
     * 注册logined广播
     */
    private void registBroadCast() {
        IntentFilter filter = new IntentFilter();
        filter.addAction("logined");
        // Registered on context, the same object onDestroy uses to unregister myReceiver.
        context.registerReceiver(myReceiver, filter);
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (!hidden) {
            StatusBarUtil.StatusBarLightModeForImageview(getActivity());
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        //注销广播接收者
        context.unregisterReceiver(myReceiver);
    }

    /**
     * A field initializer, so the receiver already exists when registBroadCast runs during
     * initData.
     */
    public BroadcastReceiver myReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {

        }
    };

    /**
     * Does nothing until initFragmentData has created the primary-market page.
     */
    public void setHomeTag() {
        if (marketPrimaryFragment != null) {
            marketPrimaryFragment.setHomeTag();
        }
    }
}
