/*
 * Builds a screen with a tab strip over a page pager. onCreate inflates the subclass's layout
 * view, binds ButterKnife, finds the tab strip, the pager and two side spacer views, then runs the
 * hooks in a fixed order: initIntentData, initLayout, initData, setLeftRight, initDefaultPage.
 * initLayout asks the subclass for tab titles and page items, wraps them in a FragmentPagerAdapter
 * and links the pager to the tab strip. Titles and items are matched by index, so each tab title
 * belongs to the page at the same position. Color, size and padding hooks return defaults that a
 * subclass may override.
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
 * T is the element type of the page list; the default adapter casts each element to Fragment, so
 * while createPagerAdapter is not overridden mData must hold Fragment instances.
 */
public abstract class BaseAudioIndicatorViewPagerActivity<T> extends BaseMusicActivity implements ViewPager.OnPageChangeListener {
    PagerSlidingTabStrip mIndicator;
    public MyViewPager mViewPager;
    protected PagerAdapter mAdapter;
    protected String[] mRadioButtonTextArray;
    protected List<T> mData;

    public View view_left_empty;
    public View view_right_empty;
    /**
     * Set in onCreate before any hook runs, because setIndicatorTextSize reads it to convert sp to
     * pixels.
     */
    private DisplayMetrics dm;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout is set before ButterKnife.bind and the findViewById calls, since both search
        // the views it contains.
        setContentView(setLayout());
        ButterKnife.bind(this);
        mIndicator = (PagerSlidingTabStrip) findViewById(R.id.indicator_viewpager);
        mViewPager = (MyViewPager) findViewById(R.id.viewpager);
        view_left_empty = findViewById(R.id.view_left_empty);
        view_right_empty = findViewById(R.id.view_right_empty);
        dm = getResources().getDisplayMetrics();
        // Intent data is read first so later hooks can use it; initLayout runs before initData,
        // setLeftRight and initDefaultPage, so those hooks see mAdapter and mData already set
        // unless the title array was null.
        initIntentData();
        initLayout();
        initData();
        setLeftRight();
        initDefaultPage();
    }

    /**
     * 初始化布局数据
     */
    protected void initLayout() {
        mRadioButtonTextArray = getRadioButtonTextArray();
        // A null title array skips all pager setup: no adapter, mData stays null, the tab strip is
        // not linked and intCheckPage is not called. An empty array does not skip it.
        if (null == mRadioButtonTextArray) {
            return;
        }
        mViewPager = (MyViewPager) findViewById(R.id.viewpager);
        mData = createAdapterData();
        mAdapter = createPagerAdapter();
        mViewPager.setAdapter(mAdapter);
        // When the subclass returns true, every page is kept alive; with 4 pages the limit becomes
        // 4 on each side of the current page.
        if (setOffscreenPageLimitSize()) {
            mViewPager.setOffscreenPageLimit(mData.size());
        }
        mViewPager.setOnPageChangeListener(this);
        mIndicator.setViewPager(mViewPager);
        // Called only after the adapter and tab strip are fully set up.
        intCheckPage();
    }

    /**
     * 是否要等比例分开
     */
    public void setShouldExpand(boolean isExpand) {
        if (mIndicator != null)
            mIndicator.setShouldExpand(isExpand);
    }

    /**
     * Passes the fixed value 20 to setPadding(int); nothing happens while the tab strip is null.
     */
    public void setPadding() {
        if (mIndicator != null)
            setPadding(20);
    }

   public void  setRightPadding(int padingValue){}

    public void setPadding(int padingValue) {
        if (mIndicator != null)
            mIndicator.setTabPaddingLeftRight(padingValue);
    }

    protected void intCheckPage() {
    }

    public abstract View setLayout();

    protected abstract List<T> createAdapterData();

    protected abstract void setLeftRight();

    /**
     * tab上的文字数组
     *
     * @return
     */
    protected abstract String[] getRadioButtonTextArray();

    protected void initIntentData() {
    }

    protected void initDefaultPage() {
    }

    protected abstract void initData();

    protected int setBackgroundColor() {
        return Color.parseColor("#f5f5f5");

    }

    ;

    protected int getTextNormalColor() {
        return Color.parseColor("#666666");

    }

    ;

    protected int getSelectTextNormalColor() {
        return Color.parseColor("#ff6600");
    }

    ;

    protected int getIndicatorNormalColor() {
        return Color.parseColor("#fd7400");

    }

    ;

    protected int getUnderLineNormalColor() {
        return Color.parseColor("#f5f5f5");
    }

    ;


    protected int setTabPaddingLeftRight() {
        return 0;
    }

    protected int setUnderlineHeight() {
        return 1;
    }

    protected int setIndicatorHeight() {
        return 3;
    }

    protected int setIndicatorTextSize() {
        // Converts 15sp to pixels with the current display metrics; with a scaled density of 2.0
        // this gives 30, and the int cast drops any fraction.
        return (int) (TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 15, dm));
    }


    protected PagerAdapter createPagerAdapter() {
        // The adapter keeps the same title array and item list objects that this activity holds.
        return new MyPagerAdapter(getSupportFragmentManager(), mRadioButtonTextArray, mData);
    }


    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

    }

    @Override
    public void onPageSelected(int position) {

    }

    protected void pageSelected(int position) {

    }

    @Override
    public void onPageScrollStateChanged(int state) {

    }

    /**
     * getCount comes from the item list and getPageTitle indexes the title array, so the array
     * must be at least as long as the list or a title lookup throws
     * ArrayIndexOutOfBoundsException.
     */
    class MyPagerAdapter extends FragmentPagerAdapter {
        List<T> fragments;
        private String[] titles;


        public MyPagerAdapter(FragmentManager fm, String[] titles, List<T> fragments) {
            super(fm);
            this.titles = titles;
            this.fragments = fragments;

        }

        @Override
        public CharSequence getPageTitle(int position) {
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

    protected boolean setOffscreenPageLimitSize() {
        return false;
    }

    /**
     * 是否展开宽度
     */
    protected boolean shouldExpand() {
        return true;
    }


    /**
     * Needs mViewPager, which onCreate sets before any hook runs.
     */
    public void setCurrentItem(int page) {
        mViewPager.setCurrentItem(page);
    }

    /**
     * 底部平均分宽
     */
    protected boolean bottomWidthverage() {
        return false;
    }

}
