/*
 * Hosts a tab strip bound to a ViewPager whose pages are fragments kept in a list. onCreate
 * inflates the subclass layout, binds views, then runs initIntentData, initLayout, initData and
 * initDefaultPage in that order. initLayout creates empty mData and mRadioButtonTextArray lists
 * and has the subclass fill them through initTitleAndFragmet before the adapter is built, so both
 * must be complete by then. The adapter holds those same list objects, and page-selection events
 * are forwarded to the pageSelected hook.
 */
package com.jalsalio.bestla.base;

import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import butterknife.ButterKnife;

import com.jalsalio.bestla.R;
import com.jalsalio.bestla.pagerslidingtabstrip.PagerSlidingTabStrip;

import java.util.ArrayList;
import java.util.List;

/**
 * T is the page element type; each element is cast to Fragment when the adapter asks for a page,
 * so a T that is not a Fragment fails there with a ClassCastException.
 */
public abstract class BaseIndicatorViewPagerActivity<T> extends BaseActivity implements ViewPager.OnPageChangeListener {
    public ViewPager mViewPager;

    public BaseIndicatorViewPagerActivity<T>.MyPagerAdapter myPagerAdapter;
    public PagerSlidingTabStrip mIndicator;
    public View view_left_empty;
    public View view_right_empty;
    protected PagerAdapter mAdapter;
    protected List<T> mData;
    protected ArrayList<String> mRadioButtonTextArray;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(setLayout());
        ButterKnife.bind(this);

        // These views are looked up before initLayout because it calls mIndicator.setViewPager; a
        // layout without R.id.indicator leaves mIndicator null and that call throws.
        mIndicator = findViewById(R.id.indicator);
        view_left_empty = findViewById(R.id.view_left_empty);
        view_right_empty = findViewById(R.id.view_right_empty);

        initIntentData();
        initLayout();
        initData();
        initDefaultPage();
    }

    protected void initIntentData() {

    }

    public abstract View setLayout();

    /**
     * 子类可以覆写这里完成数据初始化
     */
    protected abstract void initData();

    protected void initDefaultPage() {

    }

    protected void initLayout() {
        mViewPager = findViewById(R.id.viewpager);
        // Fresh lists are created here, so anything put into mData before initLayout is discarded.
        mData = new ArrayList<>();
        mRadioButtonTextArray = new ArrayList<>();
        // Must add one title per fragment; getPageTitle indexes titles by page position, so fewer
        // titles than fragments throws IndexOutOfBoundsException for the extra pages.
        initTitleAndFragmet();
        mAdapter = createPagerAdapter();
        mViewPager.setAdapter(mAdapter);

        if (setOffscreenPageLimitSize()) {// 默认是false,但是如果true的话就是需要预加载
            // With three fragments the limit becomes 3, so every page is kept alive once created.
            mViewPager.setOffscreenPageLimit(mData.size());
        }

        mViewPager.setOnPageChangeListener(this);
        // The strip is attached only after the adapter is set, since it reads the pages from the
        // pager.
        mIndicator.setViewPager(mViewPager);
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
            // Delegates to the overload with a fixed 20, passed unchanged to the tab strip.
            setPadding(20);
        }
    }

    public void setPadding(int padingValue) {
        if (mIndicator != null) {
            mIndicator.setTabPaddingLeftRight(padingValue);
        }
    }

    protected void intCheckPage() {

    }

    protected PagerAdapter createPagerAdapter() {
        // Also kept in myPagerAdapter for typed access; an override of this method that does not
        // call it leaves that field null.
        myPagerAdapter = new MyPagerAdapter(getSupportFragmentManager(), mRadioButtonTextArray, mData);
        return myPagerAdapter;
    }


    public void setCurrentItem(int page) {
        // Throws if called before initLayout has set mViewPager.
        mViewPager.setCurrentItem(page);
    }


    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

    }

    @Override
    public void onPageSelected(int position) {
        pageSelected(position);
    }

    protected void pageSelected(int position) {

    }


    @Override
    public void onPageScrollStateChanged(int state) {

    }

    /**
     * 子类必须覆写这里 添加到mData里
     */
    protected abstract void initTitleAndFragmet();


    /**
     * 是否设置缓存数,传true后，则设置为fragment的长度
     */
    protected boolean setOffscreenPageLimitSize() {
        return false;
    }

    /**
     * A non-static inner class, so it can use the activity's type parameter T.
     */
    class MyPagerAdapter extends FragmentPagerAdapter {
        private ArrayList<String> titles;
        List<T> fragments;

        public MyPagerAdapter(FragmentManager fm, ArrayList<String> titles, List<T> fragments) {
            super(fm);
            this.titles = titles;
            this.fragments = fragments;
        }


        @Override
        public CharSequence getPageTitle(int position) {
            return titles.get(position);
        }

        @Override
        public Fragment getItem(int position) {
            return (Fragment) fragments.get(position);
        }

        @Override
        public int getCount() {
            // The count follows the fragment list, not the titles.
            return fragments.size();
        }
    }

}
