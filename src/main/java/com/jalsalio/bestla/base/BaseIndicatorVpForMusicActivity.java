/*
 * Same tab-strip-and-ViewPager scaffold, but built on the music base activity and with the strip
 * styled from overridable getters. onCreate binds views and reads display metrics, then calls
 * initIntentData, initLayout, initData, setLeftRight and initDefaultPage in that order. initLayout
 * takes titles from getRadioButtonTextArray and pages from createAdapterData, builds the adapter,
 * attaches the strip, then applies colours, heights, text size and padding from the hook methods.
 * If no titles are returned, the whole pager setup is skipped.
 */
package com.jalsalio.bestla.base;

import android.graphics.Color;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.util.TypedValue;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import butterknife.ButterKnife;

import com.jalsalio.bestla.R;
import com.jalsalio.bestla.pagerslidingtabstrip.MyViewPager;
import com.jalsalio.bestla.pagerslidingtabstrip.PagerSlidingTabStrip;

import java.util.List;

/**
 * SlidingTabStrip + 音乐控制Activity
 */
public abstract class BaseIndicatorVpForMusicActivity<T> extends BaseMusicActivity implements ViewPager.OnPageChangeListener {
    public MyViewPager mViewPager;
    PagerSlidingTabStrip mIndicator;
    public View view_left_empty;
    public View view_right_empty;
    protected PagerAdapter mAdapter;
    protected List<T> mData;
    protected String[] mRadioButtonTextArray;

    private DisplayMetrics dm;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(setLayout());
        ButterKnife.bind(this);

        mIndicator = (PagerSlidingTabStrip) findViewById(R.id.indicator_viewpager);
        mViewPager = (MyViewPager) findViewById(R.id.viewpager);
        view_left_empty = findViewById(R.id.view_left_empty);
        view_right_empty = findViewById(R.id.view_right_empty);
        // Must be read before initLayout, because the dp and sp conversions there and in
        // setIndicatorTextSize use it.
        dm = getResources().getDisplayMetrics();
        initIntentData();
        initLayout();
        initData();
        setLeftRight();
        initDefaultPage();
    }

    protected void initIntentData() {

    }

    //设置layout,因为使用了butterknife
    public abstract View setLayout();

    /**
     * 子类可以覆写这里完成数据初始化
     */
    protected abstract void initData();

    protected void initDefaultPage() {

    }

    protected abstract void setLeftRight();

    protected boolean bottomWidthverage() {
        return false;
    }

    protected void initLayout() {
        // A null array makes initLayout return before the adapter, listener and styling are set,
        // leaving mData and mAdapter null.
        mRadioButtonTextArray = getRadioButtonTextArray();
        if (mRadioButtonTextArray == null) {
            return;
        }

        mViewPager = (MyViewPager) findViewById(R.id.viewpager);
        // The returned list is held by reference in both mData and the adapter.
        mData = createAdapterData();
        mAdapter = createPagerAdapter();
        mViewPager.setAdapter(mAdapter);

        if (setOffscreenPageLimitSize()) {// 默认是false,但是如果true的话就是需要预加载
            mViewPager.setOffscreenPageLimit(mData.size());
        }

        mViewPager.setOnPageChangeListener(this);

        mIndicator.setViewPager(mViewPager);

        mIndicator.setShouldExpand(shouldExpand());//设置是否铺满
        // A fully transparent divider colour.
        mIndicator.setDividerColor(0x00000000);
        // Hook values are in dp; with the default 1 on a density of 3.0 this gives 3 px, and the
        // int cast truncates any fraction.
        mIndicator.setUnderlineHeight((int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, setUnderlineHeight(), dm));
        // The default of 3 dp becomes 9 px on a density of 3.0.
        mIndicator.setIndicatorHeight((int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, setIndicatorHeight(), dm));
        // setIndicatorTextSize already returns pixels, so no further conversion is applied.
        mIndicator.setTextSize(setIndicatorTextSize());
        mIndicator.setIndicatorColor(getIndicatorNormalColor());
        mIndicator.setSelectedTextColor(getSelectTextNormalColor());
        mIndicator.setUnderlineColor(getUnderLineNormalColor());
        mIndicator.setBackgroundColor(setBackgroundColor());
        mIndicator.setTextColor(getTextNormalColor());
        // The hook value goes to the strip as is, with no dp conversion.
        mIndicator.setTabPaddingLeftRight(setTabPaddingLeftRight());
        mIndicator.setTabBackground(0);

        intCheckPage();
    }

    //设置是否package
    public void setShouldExpand(boolean isExpand) {
        if (mIndicator != null) {
            mIndicator.setShouldExpand(isExpand);
        }
    }

    public void setPadding() {
        if (mIndicator != null) {
            setPadding(20);
        }
    }

    public void setPadding(int padingValue) {
        if (mIndicator != null) {
            mIndicator.setTabPaddingLeftRight(padingValue);
        }
    }

    /**
     * Empty hook; it has no effect unless a subclass overrides it.
     */
    public void setRightPadding(int padingValue) {

    }

    protected boolean shouldExpand() {
        return true;
    }

    protected int setUnderlineHeight() {
        return 1;
    }

    protected int setIndicatorHeight() {
        return 3;
    }


    protected int setTabPaddingLeftRight() {
        return 0;
    }

    protected int setBackgroundColor() {
        return Color.parseColor("#f5f5f5");
    }

    protected int getTextNormalColor() {
        return Color.parseColor("#666666");
    }

    protected int getSelectTextNormalColor() {
        return Color.parseColor("#ff6600");
    }

    protected int getIndicatorNormalColor() {
        return Color.parseColor("#fd7400");
    }

    protected int getUnderLineNormalColor() {
        return Color.parseColor("#f5f5f5");
    }


    protected int setIndicatorTextSize() {
        // 15 sp converted with the current metrics; with a scaled density of 3.0 this returns 45.
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 15, dm);
    }


    protected void intCheckPage() {

    }

    protected PagerAdapter createPagerAdapter() {
        return new MyPagerAdapter(getSupportFragmentManager(), mRadioButtonTextArray, mData);
    }


    public void setCurrentItem(int page) {
        mViewPager.setCurrentItem(page);
    }


    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

    }

    /**
     * Empty here and pageSelected is not called from it, so selection handling needs an override
     * of this method itself.
     */
    @Override
    public void onPageSelected(int position) {

    }

    protected void pageSelected(int position) {

    }


    @Override
    public void onPageScrollStateChanged(int state) {

    }

    /**
     * 子类必须覆写这里 添加到mData里
     */
    protected abstract List<T> createAdapterData();

    /**
     * Must return one title per page from createAdapterData, since getPageTitle indexes this array
     * by page position.
     */
    protected abstract String[] getRadioButtonTextArray();


    /**
     * 是否设置缓存数,传true后，则设置为fragment的长度
     */
    protected boolean setOffscreenPageLimitSize() {
        return false;
    }

    class MyPagerAdapter extends FragmentPagerAdapter {
        private String[] titles;
        List<T> fragments;

        public MyPagerAdapter(FragmentManager fm, String[] titles, List<T> fragments) {
            super(fm);
            this.titles = titles;
            this.fragments = fragments;
        }

        @Override
        public CharSequence getPageTitle(int position) {
            // Throws ArrayIndexOutOfBoundsException when there are more pages than titles.
            return titles[position];
        }

        @Override
        public Fragment getItem(int position) {
            return (Fragment) fragments.get(position);
        }

        @Override
        public int getCount() {
            return fragments.size();
        }
    }

}
