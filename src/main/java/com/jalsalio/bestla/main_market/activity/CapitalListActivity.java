/*
 * Shows investor lists as four swipeable tabs, each one a CapitalListFragment with its own filter
 * argument, under a collapsing app bar. onCreate binds the views, sets the title and search hint,
 * registers for app bar offsets and builds the tabs. The back view finishes the screen, and both
 * search views open the search screen. A right-hand search button is hidden while the app bar is
 * fully expanded and shown at any other offset.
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
import com.jalsalio.bestla.main_investment_new.CapitalListFragment;
import com.jalsalio.bestla.pagerslidingtabstrip.PagerSlidingTabStrip;
import com.jalsalio.bestla.weight.SearchLayout;
import com.google.android.material.appbar.AppBarLayout;

import java.util.ArrayList;
import java.util.List;

@Deprecated
public class CapitalListActivity extends BaseActivity implements AppBarLayout.OnOffsetChangedListener {

    @BindView(R.id.indicator)
    public PagerSlidingTabStrip indicator;
    @BindView(R.id.viewpager)
    public ViewPager mViewPager;
    /**
     * Kept only so initFragmentData can fill fragmentList; the pager reads fragmentList.
     */
    private Fragment fragment1, fragment2, fragment3, fragment4;
    private ArrayList<String> titleList = new ArrayList<>();
    private List<Fragment> fragmentList = new ArrayList<>();
    @BindView(R.id.tv_title_commond)
    TextView tvTitleCommond;
    @BindView(R.id.btn_search)
    SearchLayout btn_search;
    @BindView(R.id.rl_right_search)
    RelativeLayout rl_right_search;
    @BindView(R.id.appbar_layout)
    AppBarLayout appBarLayout;

    public static void intentTo(Context context) {
        Intent intent = new Intent(context, CapitalListActivity.class);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.layout_activity_project_list);
        ButterKnife.bind(this);
        tvTitleCommond.setText(mContext.getString(R.string.机构));
        btn_search.setBtnText(mContext.getString(R.string.搜机构));
        appBarLayout.addOnOffsetChangedListener(this);
        initFragmentData();

    }

    /**
     * Both lists are cleared first so a repeat call rebuilds four tabs instead of adding more.
     * titleList and fragmentList must stay equal in length and order, because the adapter reads
     * both by the same position.
     */
    public void initFragmentData() {
        fragmentList.clear();
        titleList.clear();
        titleList.add(mContext.getString(R.string.全部投资机构));
        titleList.add("VC/PE");
        titleList.add(mContext.getString(R.string.大企业创投));
        titleList.add(mContext.getString(R.string.其他));
        // Each tab's fragment gets a different first argument: null for the first tab, then "2",
        // "1" and "0" in tab order. The second argument is empty for all four.
        fragment1 = CapitalListFragment.newInstance(null, "");
        fragment2 = CapitalListFragment.newInstance("2", "");
        fragment3 = CapitalListFragment.newInstance("1", "");
        fragment4 = CapitalListFragment.newInstance("0", "");
        fragmentList.add(fragment1);
        fragmentList.add(fragment2);
        fragmentList.add(fragment3);
        fragmentList.add(fragment4);
        // getItem returns the prebuilt fragments instead of creating new ones, and getCount
        // follows the list size, currently four.
        FragmentPagerAdapter adapter = new FragmentPagerAdapter(this.getSupportFragmentManager()) {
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
        // The adapter is set before the strip is attached, so the strip can read the page count
        // and titles from it.
        mViewPager.setAdapter(adapter);
        indicator.setViewPager(mViewPager);
    }

    @OnClick({R.id.rl_back, R.id.rl_right_search, R.id.btn_search})
    public void onViewClicked(View view) {
        // rl_right_search and btn_search share one branch, so both open the search screen with the
        // same argument, 3.
        switch (view.getId()) {
            case R.id.rl_back:
                finish();
                break;
            case R.id.rl_right_search:
            case R.id.btn_search:
                SearchHomeActivity.intentTo(mContext, 3);

                break;
        }
    }


    @Override
    public void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {
        if (verticalOffset == 0) {
            rl_right_search.setVisibility(View.GONE);
        } else if (appBarLayout.getTotalScrollRange() + verticalOffset == 0) {
            rl_right_search.setVisibility(View.VISIBLE);
        } else {
            rl_right_search.setVisibility(View.VISIBLE);
        }
    }
}
