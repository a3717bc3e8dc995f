/*
 * Hosts two tabs, backed by ChainListFragment and TrackListFragment, in a ViewPager linked to a
 * tab strip, opening on the tab index passed to newInstance. onAttach reads that index from the
 * arguments, and initView inflates the layout and sizes the status bar spacer. initData then
 * builds the page lists and the adapter, and setCheck switches tabs once the pager is bound.
 */
package com.jalsalio.bestla.main_industry;

import android.content.Context;
import android.os.Bundle;
import android.os.Parcelable;
import android.view.View;
import android.widget.LinearLayout;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.jalsalio.bestla.R;
import com.jalsalio.bestla.base.BaseFragment;
import com.jalsalio.bestla.pagerslidingtabstrip.PagerSlidingTabStrip;
import com.jalsalio.bestla.utils.StatusBarUtil;

import java.util.ArrayList;
import java.util.List;

public class IndustryFragment extends BaseFragment {

    @BindView(R.id.view_status_bar_layer)
    View view_status_bar_layer;
    @BindView(R.id.indicator)
    public PagerSlidingTabStrip indicator;
    @BindView(R.id.viewpager)
    public ViewPager mViewPager;

    private ArrayList<String> titleList = new ArrayList<>();
    private List<Fragment> fragmentList = new ArrayList<>();
    public int mPositon;

    private Fragment fragment1, fragment2;
    /**
     * Index of the tab shown first, or 0 when no arguments were set. ViewPager.setCurrentItem
     * clamps values beyond the two pages.
     */
    private int position = 0; //页签

    public static IndustryFragment newInstance(int position) {
        IndustryFragment fragment = new IndustryFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("position", position);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        if (getArguments() != null) {
            position = getArguments().getInt("position", 0);
        }
    }

    @Override
    public View initView() {
        StatusBarUtil.StatusBarLightModeForImageview(getActivity());

        mview = View.inflate(context, R.layout.fragment_main_industry, null);
        ButterKnife.bind(this, mview);
        LinearLayout.LayoutParams ll = (LinearLayout.LayoutParams) view_status_bar_layer.getLayoutParams();
        ll.height = StatusBarUtil.getStatusBarHeight(context);
        view_status_bar_layer.setLayoutParams(ll);


        return mview;
    }

    @Override
    public void initData() {
        initFragmentData();
    }

    public void setCheck(int position) {
        // Does nothing before the pager has been bound.
        if (null != mViewPager) {
            mViewPager.setCurrentItem(position);
        }
    }

    public void initFragmentData() {
        // Both lists are cleared first, so a repeated call rebuilds two pages instead of appending
        // more. titleList and fragmentList must keep the same length and order, because the
        // adapter indexes both with the same position.
        fragmentList.clear();
        titleList.clear();
        titleList.add(mContext.getString(R.string.产业图谱));
        titleList.add(mContext.getString(R.string.热门赛道));
        fragment1 = ChainListFragment.newInstance("0");
        fragment2 = TrackListFragment.newInstance("0");
        fragmentList.add(fragment1);
        fragmentList.add(fragment2);
        // Uses the child fragment manager so the pages belong to this fragment.
        // FragmentPagerAdapter calls getItem only for positions that manager does not already
        // hold.
        FragmentPagerAdapter mAdapter = new FragmentPagerAdapter(getChildFragmentManager()) {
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
        mViewPager.setAdapter(mAdapter);
        indicator.setViewPager(mViewPager);
        // setCurrentItem is ignored while there is no adapter, so it comes after setAdapter. For
        // example, newInstance(1) opens on the second tab.
        mViewPager.setCurrentItem(position);
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (!hidden) {
            // Re-applied on each show because the status bar style is set on the activity's
            // window.
            StatusBarUtil.StatusBarLightModeForImageview(getActivity());
        }
    }
}
