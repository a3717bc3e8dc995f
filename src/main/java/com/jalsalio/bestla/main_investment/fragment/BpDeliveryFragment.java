/*
 * Shows three child list pages in a swipeable pager with a tab strip above it. The mode passed to
 * newInstance is stored in the arguments and read back in onAttach. initFragmentData then uses it
 * to choose which list fragment type backs each tab and which filter string each tab receives.
 * initFragmentData uses mViewPager and indicator, which initView assigns, so it must run after
 * initView.
 */
package com.jalsalio.bestla.main_investment.fragment;

import android.content.Context;
import android.os.Bundle;
import android.os.Parcelable;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.ViewConfiguration;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentPagerAdapter;

import com.jalsalio.bestla.R;
import com.jalsalio.bestla.base.BaseFragment;
import com.jalsalio.bestla.main_user.fragment.DeliveryManagementFragment;
import com.jalsalio.bestla.main_user.fragment.DeliveryManagementMesageFragment;
import com.jalsalio.bestla.pagerslidingtabstrip.MyViewPager;
import com.jalsalio.bestla.pagerslidingtabstrip.PagerSlidingTabStrip;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

/**
 * 功 能： BP投递
 */
public class BpDeliveryFragment extends BaseFragment {

    public MyViewPager mViewPager;
    public PagerSlidingTabStrip indicator;
    private ArrayList<String> titleList = new ArrayList<>();
    private List<Fragment> fragmentList = new ArrayList<>();
    private Fragment fragment1;
    private Fragment fragment2;
    private Fragment fragment3;
    private DisplayMetrics dm;
    /**
     * Mode read from the arguments: 0 gives the plain list pages and any other value gives the
     * message pages. It stays 0 when no arguments were set.
     */
    private int defaultState;

    /**
     * @param defaultState 0普通状态1投递给我消息
     */
    public static Fragment newInstance(int defaultState) {
        Fragment fragment = new BpDeliveryFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("defaultState", defaultState);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        Bundle bundle = getArguments();
        if (bundle != null) {
            defaultState = bundle.getInt("defaultState", 0);
        }
    }

    @Override
    public View initView() {
        mview = View.inflate(context, R.layout.fragment_with_view_pager_bp, null);
        mViewPager = (MyViewPager) mview.findViewById(R.id.viewpager);
        indicator = (PagerSlidingTabStrip) mview.findViewById(R.id.indicator_notouch1);

        return mview;
    }

    @Override
    public void initData() {
        initFragmentData();
    }

    public void initFragmentData() {
        // Both lists are cleared first, so calling this again rebuilds three tabs instead of
        // growing to six.
        fragmentList.clear();
        titleList.clear();
        titleList.add(mContext.getString(R.string.投递给我));
        titleList.add(mContext.getString(R.string.感兴趣));
        titleList.add(mContext.getString(R.string.暂不跟进));
        // Example: with defaultState 0 the third tab is a DeliveryManagementFragment filtered by
        // "2,3". With 1, or any nonzero value, it is a DeliveryManagementMesageFragment filtered
        // by "2" only.
        if (defaultState == 0) {  //普通情况
            fragment1 = DeliveryManagementFragment.newInstance("0");
            fragment2 = DeliveryManagementFragment.newInstance("1");
            fragment3 = DeliveryManagementFragment.newInstance("2,3");
        } else {  //投递给我消息
            fragment1 = DeliveryManagementMesageFragment.newInstance("0");
            fragment2 = DeliveryManagementMesageFragment.newInstance("1");
            fragment3 = DeliveryManagementMesageFragment.newInstance("2");
        }
        // The order here must match titleList, because the adapter pairs position i of both lists
        // for each page and its title.
        fragmentList.add(fragment1);
        fragmentList.add(fragment2);
        fragmentList.add(fragment3);

        setOverflowShowingAlways();
        dm = getResources().getDisplayMetrics();
        // The child fragment manager nests the pages inside this fragment. The adapter reads both
        // lists live, so its count and titles follow whatever they hold when the pager asks.
        final FragmentPagerAdapter adapter = new FragmentPagerAdapter(getChildFragmentManager()) {

            @Override
            public void restoreState(Parcelable arg0, ClassLoader arg1) {
                super.restoreState(arg0, arg1);
            }

            @Override
            public int getCount() {
                return fragmentList.size();
            }

            @Override
            public Fragment getItem(int arg0) {
                return fragmentList.get(arg0);
            }

            @Override
            public CharSequence getPageTitle(int position) {
                return titleList.get(position);
            }
        };
        mViewPager.setAdapter(adapter);
        // Bound last, after the pager already has its adapter with pages and titles.
        indicator.setViewPager(mViewPager);


    }

    /**
     * Uses reflection to set ViewConfiguration's private sHasPermanentMenuKey field to false on
     * the instance for this context. Any exception, such as the field not being found, is printed
     * and ignored.
     */
    private void setOverflowShowingAlways() {
        try {
            ViewConfiguration config = ViewConfiguration.get(context);
            Field menuKeyField = ViewConfiguration.class.getDeclaredField("sHasPermanentMenuKey");
            menuKeyField.setAccessible(true);
            menuKeyField.setBoolean(config, false);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
