/*
 * Shows two analysis pages in a ViewPager with a tab strip and opens on the page the caller chose.
 * newInstance stores the start index in the arguments, onAttach copies it into position, and
 * initFragmentData, run from initData, builds the pages and selects that index. initView must run
 * first, because it binds the pager and tab strip that initFragmentData uses. It also sizes a
 * spacer view to the status bar height.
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

public class AnalysFragmentNew extends BaseFragment {

    private ArrayList<String> titleList = new ArrayList<>();
    private List<Fragment> fragmentList = new ArrayList<>();

    private Fragment fragment1, fragment2;
    private int position = 0;
    @BindView(R.id.indicator)
    public PagerSlidingTabStrip indicator;
    @BindView(R.id.viewpager)
    public ViewPager mViewPager;

    public int mPositon;
    @BindView(R.id.view_status_bar_layer)
    View view_status_bar_layer;

    /**
     * Stores the start page under the key "position". onAttach reads it back, so the index only
     * takes effect once the fragment is attached.
     */
    public static AnalysFragmentNew newInstance(int position) {
        AnalysFragmentNew fragment = new AnalysFragmentNew();
        Bundle args = new Bundle();
        args.putInt("position", position);
        fragment.setArguments(args);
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
        mview = View.inflate(context, R.layout.fragment_main_fund, null);
        ButterKnife.bind(this, mview);

        // The cast assumes the spacer's parent is a LinearLayout; with another parent type this
        // line throws ClassCastException.
        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) view_status_bar_layer.getLayoutParams();
        layoutParams.height = StatusBarUtil.getStatusBarHeight(context);
        view_status_bar_layer.setLayoutParams(layoutParams);
        return mview;
    }

    @Override
    public void initData() {
        initFragmentData();
    }

    public void setCheck(int positon) {
        // The pager is bound only in initView, so a call made before that is ignored instead of
        // throwing.
        if (mViewPager != null) {
            mViewPager.setCurrentItem(positon);
        }
    }

    public void initFragmentData() {
        // Clearing both lists first keeps a repeated call from appending a second copy of each
        // page and title.
        fragmentList.clear();
        titleList.clear();

        // The adapter reads titleList and fragmentList by the same index, so entries must be added
        // in pairs and in the same order.
        titleList.add(mContext.getString(R.string.科创数据分析));
        fragment1 = AnalysisFundFragment.newInstance("0");
        fragmentList.add(fragment1);

        titleList.add(mContext.getString(R.string.热门城市分析));
        fragment2 = AnalysisFragmentNewRight.newInstance("0");
        fragmentList.add(fragment2);

        // Using the child fragment manager ties the pages to this fragment rather than to the
        // activity.
        FragmentPagerAdapter mFragementPagerAdapter = new FragmentPagerAdapter(getChildFragmentManager()) {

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
        mViewPager.setAdapter(mFragementPagerAdapter);
        indicator.setViewPager(mViewPager);
        // ViewPager clamps the index to the page range, so a stored position of 5 opens the second
        // page and a negative one opens the first.
        mViewPager.setCurrentItem(position);
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // Reapplies the status bar mode set in initView each time the fragment is shown again
        // after being hidden.
        if (!hidden) {
            StatusBarUtil.StatusBarLightModeForImageview(getActivity());
        }
    }

}
