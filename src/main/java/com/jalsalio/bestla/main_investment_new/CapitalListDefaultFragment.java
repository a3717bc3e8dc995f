/*
 * Hosts a tabbed pager of institution lists under a search button. The factory packs the arguments
 * into a Bundle, onAttach reads back the starting tab and action_url, initView inflates and binds
 * the views, and initData labels the search button and builds the tabs. The title list and
 * fragment list are filled in step, so each tab title lines up with its page. The same action_url
 * is handed to the first three pages.
 */
package com.jalsalio.bestla.main_investment_new;

import android.content.Context;
import android.os.Bundle;
import android.os.Parcelable;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentPagerAdapter;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.jalsalio.bestla.R;
import com.jalsalio.bestla.activity.SearchHomeActivity;
import com.jalsalio.bestla.base.BaseFragment;
import com.jalsalio.bestla.pagerslidingtabstrip.MyViewPager;
import com.jalsalio.bestla.pagerslidingtabstrip.PagerSlidingTabStrip;
import com.jalsalio.bestla.weight.SearchLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * 机构列表
 */

public class CapitalListDefaultFragment extends BaseFragment {

    public MyViewPager mViewPager;
    public PagerSlidingTabStrip indicator;
    private ArrayList<String> titleList = new ArrayList<String>();//标题
    private List<Fragment> fragmentList = new ArrayList<Fragment>();
    private Fragment fragment1;
    private Fragment fragment2;
    private Fragment fragment3;
    private Fragment fragment4;
    private Fragment fragment5;
    @BindView(R.id.btn_search)
    SearchLayout btn_search;
    private String action_url;
    /**
     * Tab to open first; it stays 0 when no argument is given, and -1 leaves the pager on its own
     * default page.
     */
    private int mInnerPage = 0;
    public int mPositon;


    /**
     * Arguments go into a Bundle so they come back through getArguments when the fragment is
     * attached.
     */
    public static Fragment newInstance(int defaultState, int mInnerPage, String action_url) {
        Fragment fragment = new CapitalListDefaultFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("defaultState", defaultState);
        bundle.putInt("mInnerPage", mInnerPage);
        bundle.putString("action_url", action_url);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        Bundle bundle = getArguments();
        if (bundle != null) {
            mInnerPage = bundle.getInt("mInnerPage", 0);
            action_url = bundle.getString("action_url");
        }

    }

    @Override
    public View initView() {
        // ButterKnife binds here, so btn_search is only usable after initView, which initData
        // relies on.
        mview = View.inflate(context, R.layout.fragment_with_view_pager_capital, null);
        ButterKnife.bind(this, mview);
        mViewPager = (MyViewPager) mview.findViewById(R.id.viewpager);
        indicator = (PagerSlidingTabStrip) mview.findViewById(R.id.indicator);
        return mview;
    }

    @Override
    public void initData() {

        btn_search.setBtnText(mContext.getString(R.string.搜索机构));
        initFragmentData();

    }


    /**
     * Both lists are cleared first so calling this again rebuilds four tabs instead of appending
     * another four. Tab order is all institutions (is_cvc null), is_cvc "2", is_cvc "1", then the
     * CapitalListFragmentGuoji page, which gets no action_url.
     */
    public void initFragmentData() {
        fragmentList.clear();
        titleList.clear();
        titleList.add(mContext.getString(R.string.全部));
        titleList.add("VC/PE");
        titleList.add(mContext.getString(R.string.大企业创投));
        titleList.add(mContext.getString(R.string.国资投资机构));
        fragment1 = CapitalListFragment.newInstance(null, action_url);
        fragment2 = CapitalListFragment.newInstance("2", action_url);
        fragment3 = CapitalListFragment.newInstance("1", action_url);
        fragment5 = CapitalListFragmentGuoji.newInstance(null);
        fragmentList.add(fragment1);
        fragmentList.add(fragment2);
        fragmentList.add(fragment3);
        fragmentList.add(fragment5);
        // Pages come straight from fragmentList by position and titles from titleList at the same
        // index, so both lists must keep the same length and order.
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
            public void restoreState(Parcelable arg0, ClassLoader arg1) {
                super.restoreState(arg0, arg1);
            }
        };

        mViewPager.setAdapter(adapter);
        indicator.setViewPager(mViewPager);
        // Example: mInnerPage 2 opens the third tab, the is_cvc "1" list.
        if (mInnerPage != -1) {
            mViewPager.setCurrentItem(mInnerPage);
        }

    }

    @OnClick({R.id.btn_search})
    public void click(View view) {
        switch (view.getId()) {
            case R.id.btn_search:
                // Opens the search screen with argument 3.
                SearchHomeActivity.intentTo(mContext, 3);
                break;
        }
    }

}
