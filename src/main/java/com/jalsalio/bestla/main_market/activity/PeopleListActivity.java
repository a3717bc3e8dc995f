/*
 * Shows a screen with two swipeable tabs, investors then founders, each backed by its own
 * fragment. It has a search entry in the title and a second search button whose visibility follows
 * the app bar scroll. onCreate reads the requested tab from the intent, binds the views, registers
 * for app bar offset changes and then builds the pager. The tab strip is attached only after the
 * adapter is set. Both search entries open SearchHomeActivity with the same argument, and back
 * finishes the activity.
 */
package com.jalsalio.bestla.main_market.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Parcelable;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.jalsalio.bestla.R;
import com.jalsalio.bestla.activity.SearchHomeActivity;
import com.jalsalio.bestla.base.BaseActivity;
import com.jalsalio.bestla.main_investment_new.PeopleFounderListFragment;
import com.jalsalio.bestla.main_investment_new.PeopleInvestorListFragment;
import com.jalsalio.bestla.pagerslidingtabstrip.PagerSlidingTabStrip;
import com.jalsalio.bestla.weight.SearchLayout;
import com.google.android.material.appbar.AppBarLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * 人物列表
 */
public class PeopleListActivity extends BaseActivity implements AppBarLayout.OnOffsetChangedListener {
    /**
     * Index of the tab to open first; 0 leaves the pager on its default first tab.
     */
    private int mPage = 0;
    @BindView(R.id.appbar_layout)
    AppBarLayout appBarLayout;
    @BindView(R.id.tv_title_commond)
    TextView tvTitleCommond;
    @BindView(R.id.btn_search)
    SearchLayout btn_search;
    @BindView(R.id.rl_right_search)
    RelativeLayout rl_right_search;
    @BindView(R.id.indicator)
    public PagerSlidingTabStrip indicator;
    @BindView(R.id.viewpager)
    public ViewPager mViewPager;
    private ArrayList<String> titleList = new ArrayList<>();
    private List<Fragment> fragmentList = new ArrayList<>();
    private Fragment fragment1;
    private Fragment fragment2;

    /**
     * Starts the activity with no page extra, so onCreate falls back to 0 and the first tab shows.
     */
    public static void intentTo(Context context) {
        Intent intent = new Intent(context, PeopleListActivity.class);
        context.startActivity(intent);
    }

    /**
     * @param context
     * @param page    传进的页面 0：投资方，1：创业者
     */
    public static void intentTo(Context context, int page) {
        Intent intent = new Intent(context, PeopleListActivity.class);
        intent.putExtra("page", page);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.layout_activity_people_list);
        ButterKnife.bind(this);
        // Read before initFragmentData, which uses it to pick the starting tab.
        mPage = getIntent().getIntExtra("page", 0);
        tvTitleCommond.setText(mContext.getString(R.string.人物));
        btn_search.setBtnText(mContext.getString(R.string.搜人物));
        // Registered before the pager is built; the listener only toggles rl_right_search
        // visibility.
        appBarLayout.addOnOffsetChangedListener(this);
        initFragmentData();
    }

    /**
     * 加载头部标签
     */
    public void initFragmentData() {
        //fragment切换初始化
        fragmentList.clear();
        // Both lists are cleared first so a repeated call rebuilds two tabs instead of growing to
        // four. titleList and fragmentList must stay in the same order, since position i pairs
        // title i with fragment i.
        titleList.clear();
        titleList.add(mContext.getString(R.string.投资方));
        titleList.add(mContext.getString(R.string.创业者));
        // New fragment instances are created on each call, and the adapter serves them straight
        // from fragmentList by position.
        fragment1 = PeopleInvestorListFragment.newInstance();
        fragment2 = PeopleFounderListFragment.newInstance();
        fragmentList.add(fragment1);
        fragmentList.add(fragment2);
        FragmentPagerAdapter adapterAllListTitle = new FragmentPagerAdapter(getSupportFragmentManager()) {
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
        mViewPager.setAdapter(adapterAllListTitle);
        // The strip reads its pages and titles from the pager, so it is linked after setAdapter.
        indicator.setViewPager(mViewPager);
        // Only a non-zero page needs a jump. For example, page 1 selects the founders tab, while 0
        // is already the pager's starting item.
        if (mPage > 0) {
            mViewPager.setCurrentItem(mPage);
        }
    }

    @OnClick({R.id.rl_back, R.id.btn_search, R.id.rl_right_search})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.rl_back://返回
                finish();
                break;
            case R.id.rl_right_search://搜人物
            case R.id.btn_search://标题搜人物
                // Both search entries share this branch and pass the same fixed value to
                // SearchHomeActivity.
                SearchHomeActivity.intentTo(mContext, 7);
                break;
        }
    }

    @Override
    public void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {
        // verticalOffset is 0 when the app bar is fully expanded, and only then is the right-hand
        // search hidden. Any scroll shows it, including full collapse, where totalScrollRange plus
        // the offset is 0.
        if (verticalOffset == 0) {
            rl_right_search.setVisibility(View.GONE);
        } else if ((appBarLayout.getTotalScrollRange() + verticalOffset) == 0) {
            rl_right_search.setVisibility(View.VISIBLE);
        } else {
            rl_right_search.setVisibility(View.VISIBLE);
        }
    }
}
