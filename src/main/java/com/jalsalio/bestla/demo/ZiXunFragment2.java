/*
 * Shows a tab strip over a pager of two DemoScrollViewFragment pages, below a spacer sized to the
 * status bar. initView inflates the layout, binds the views and sets the spacer height. initData
 * then registers a receiver for the "logined" action and builds the page and title lists together,
 * so position i in one matches position i in the other. receiverRegistered keeps the receiver
 * registered at most once until onDestroy unregisters it. When the fragment is shown again, the
 * status bar switches to light mode.
 */
package com.jalsalio.bestla.demo;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.os.Parcelable;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.RelativeLayout;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentPagerAdapter;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.jalsalio.bestla.R;
import com.jalsalio.bestla.base.BaseFragment;
import com.jalsalio.bestla.pagerslidingtabstrip.MyViewPager;
import com.jalsalio.bestla.pagerslidingtabstrip.PagerSlidingTabStrip;
import com.jalsalio.bestla.utils.StatusBarUtil;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

/**
 *  新闻资讯首页
 */
public class ZiXunFragment2 extends BaseFragment {

    /**
     * Kept in step with fragmentList, because the adapter reads a title by the same position as
     * its page.
     */
    private ArrayList<String> titleList = new ArrayList<>();
    private List<Fragment> fragmentList = new ArrayList<>();

    @BindView(R.id.indicator)
    public PagerSlidingTabStrip indicator;
    @BindView(R.id.pager)
    public MyViewPager mViewPager;

    @BindView(R.id.view_status_bar_layer)
    public View view_status_bar_layer;

    private DisplayMetrics dm;

    /**
     * The bundle is empty and only gives the fragment an arguments object.
     */
    public static ZiXunFragment2 newInstance() {
        ZiXunFragment2 fragment = new ZiXunFragment2();
        Bundle bundle = new Bundle();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public View initView() {
        mview = View.inflate(context, R.layout.activity_home_news, null);
        ButterKnife.bind(this, mview);

        // Expects the spacer's parent to be a RelativeLayout; with any other parent this cast
        // throws ClassCastException.
        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) view_status_bar_layer.getLayoutParams();
        layoutParams.height = StatusBarUtil.getStatusBarHeight(context);
        view_status_bar_layer.setLayoutParams(layoutParams);

        return mview;
    }

    @Override
    public void initData() {
        initFragmentData();
    }

    public void initFragmentData() {
        // 注册广播
        registBroadCast();

        // Clearing both lists first lets this run again without doubling the tabs.
        fragmentList.clear();
        titleList.clear();
        titleList.add(context.getString(R.string.一级市场));
        DemoScrollViewFragment fragment1_1 = DemoScrollViewFragment.newInstance();
        fragmentList.add(fragment1_1);

        titleList.add(context.getString(R.string.二级市场));
        DemoScrollViewFragment fragment1_2 = DemoScrollViewFragment.newInstance();
        fragmentList.add(fragment1_2);

        // Show the "overflow items"in the actionbar
        setOverflowShowingAlways();

        dm = getResources().getDisplayMetrics();// 获取屏幕尺寸，像素数
        // 使用适配器将ViewPager与Fragment绑定在一起
        FragmentPagerAdapter mPagerAdapter = new FragmentPagerAdapter(getChildFragmentManager()) {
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
            public void restoreState(Parcelable state, ClassLoader loader) {
                super.restoreState(state, loader);
            }
        };
        mViewPager.setAdapter(mPagerAdapter);
        // The strip is attached after the adapter is set, so it can read the page titles.
        indicator.setViewPager(mViewPager);

    }

    /**
     * Set the "overflow items"to be always shown in the actionbar
     */
    private void setOverflowShowingAlways() {
        // Uses reflection to set ViewConfiguration's private sHasPermanentMenuKey to false, so the
        // device is treated as having no hardware menu key. If the field is missing or access is
        // refused, the exception is printed and nothing changes.
        try {
            // true if a permanent menu key is present, false otherwise.
            ViewConfiguration config = ViewConfiguration.get(context);
            Field menuKeyField = ViewConfiguration.class.getDeclaredField("sHasPermanentMenuKey");
            menuKeyField.setAccessible(true);
            menuKeyField.setBoolean(config, false);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /**
     * Receives the "logined" broadcast; its onReceive body is empty.
     */
    public BroadcastReceiver myReceiver = new BroadcastReceiver() {

        @Override
        public void onReceive(Context context, Intent intent) {

        }
    };
    private boolean receiverRegistered;

    private void registBroadCast() {
        // Prevents a second registration when initFragmentData runs again.
        if (receiverRegistered) {
            return;
        }
        IntentFilter filter;
        filter = new IntentFilter();
        filter.addAction("logined");
        // Registers with context once; the registration is released in onDestroy.
        context.registerReceiver(myReceiver, filter);
        receiverRegistered = true;
    }

    @Override
    public void onDestroy() {
        if (receiverRegistered) {
            // Unregisters with the same context that registered the receiver.
            context.unregisterReceiver(myReceiver);
            receiverRegistered = false;
        }
        super.onDestroy();
    }

    /**
     * resume-show
     * pause-hidden
     * @param hidden
     */
    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // Reapplies the light status bar only when the fragment becomes visible.
        if (!hidden) {
            StatusBarUtil.StatusBarLightModeForImageview(getActivity());
        }
    }
}
