/*
 * Shows three fund-list fragments as tabs in a ViewPager under a collapsing AppBarLayout. onCreate
 * binds views, reads the page index and optional action_url from the launching intent, and then
 * calls initFragmentData. That method builds the fragments, the adapter and the tab strip, and
 * opens the requested page. A page-change listener keeps mPosition current, and onViewClicked uses
 * it to choose how SearchHomeActivity is opened. onOffsetChanged shows the right-hand search view
 * once the app bar has left its fully expanded position.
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
import com.jalsalio.bestla.main_investment_new.FundListFragmentNew;
import com.jalsalio.bestla.main_investment_new.FundPeopleListFragmentNew;
import com.jalsalio.bestla.main_investment_new.FundSListFragmentNew;
import com.jalsalio.bestla.pagerslidingtabstrip.PagerSlidingTabStrip;
import com.jalsalio.bestla.weight.SearchLayout;
import com.jalsalio.bestla.weight.image_textview.TextUtil;
import com.google.android.material.appbar.AppBarLayout;

import java.util.ArrayList;
import java.util.List;

public class FundListActivityNew extends BaseActivity implements AppBarLayout.OnOffsetChangedListener {
    @BindView(R.id.tv_title_commond)
    TextView tvTitleCommond;
    @BindView(R.id.indicator)
    public PagerSlidingTabStrip indicator;
    @BindView(R.id.viewpager)
    public ViewPager mViewPager;
    @BindView(R.id.btn_search)
    SearchLayout btn_search;
    @BindView(R.id.appbar_layout)
    AppBarLayout appBarLayout;
    @BindView(R.id.rl_right_search)
    RelativeLayout rl_right_search;

    /**
     * Tab index to open first, 0 to 2; it also decides which tab receives action_url.
     */
    private int mPage = 0;

    private Fragment peopleFragment;
    private Fragment fundFragment;
    private Fragment sFundFragment;

    /**
     * Optional extra from the three-argument intentTo; it is null when another intentTo was used.
     */
    String action_url;

    /**
     * Index of the selected tab, updated by the page listener and read by onViewClicked; it starts
     * at 0 to match the pager's first page.
     */
    int mPosition;
    /**
     * titleList and fragmentList are parallel: entry i of each describes tab i, and the adapter
     * reads both lists directly.
     */
    private ArrayList<String> titleList = new ArrayList<>();

    private List<Fragment> fragmentList = new ArrayList<>();

    public static void intentTo(Context context) {
        Intent intent = new Intent(context, FundListActivityNew.class);
        context.startActivity(intent);
    }

    public static void intentTo(Context context, int page) {
        Intent intent = new Intent(context, FundListActivityNew.class);
        intent.putExtra("page", page);
        context.startActivity(intent);
    }

    public static void intentTo(Context context, int page, String action_url) {
        Intent intent = new Intent(context, FundListActivityNew.class);
        intent.putExtra("page", page);
        intent.putExtra("action_url", action_url);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.layout_activity_project_list);
        // Must come before any use of the annotated fields, which stay null until bound; binding
        // throws if a required view is missing from the layout.
        ButterKnife.bind(this);
        tvTitleCommond.setText(mContext.getString(R.string.基金));
        btn_search.setBtnText(mContext.getString(R.string.搜基金));
        mPage = getIntent().getIntExtra("page", 0);
        action_url = getIntent().getStringExtra("action_url");
        // Starts hidden to match an expanded app bar; from here on onOffsetChanged toggles it.
        rl_right_search.setVisibility(View.GONE);
        appBarLayout.addOnOffsetChangedListener(this);
        initFragmentData();

    }

    public void initFragmentData() {
        // Clearing first lets this method be called again to rebuild the tabs without duplicating
        // entries.
        fragmentList.clear();
        titleList.clear();

        // When a URL is given, only the tab at mPage receives it and the others get an empty
        // string; for example page 1 with URL u passes "", u and "" to the three fragments in
        // order.
        if (!TextUtil.isEmpty(action_url)) {
            titleList.add(mContext.getString(R.string.基金管理人));
            peopleFragment = FundPeopleListFragmentNew.newInstance("4", mPage == 0 ? action_url : "");
            fragmentList.add(peopleFragment);
            titleList.add(mContext.getString(R.string.基金));
            fundFragment = FundListFragmentNew.newInstance("18", mPage == 1 ? action_url : "");
            fragmentList.add(fundFragment);
            titleList.add(mContext.getString(R.string.S基金));
            sFundFragment = FundSListFragmentNew.newInstance("8", mPage == 2 ? action_url : "");
            fragmentList.add(sFundFragment);
        } else {
            // Without a URL every fragment is passed action_url unchanged, null or empty as it
            // came from the intent.
            titleList.add(mContext.getString(R.string.基金管理人));
            peopleFragment = FundPeopleListFragmentNew.newInstance("4", action_url);
            fragmentList.add(peopleFragment);
            titleList.add(mContext.getString(R.string.基金));
            fundFragment = FundListFragmentNew.newInstance("18", action_url);
            fragmentList.add(fundFragment);
            titleList.add(mContext.getString(R.string.S基金));
            sFundFragment = FundSListFragmentNew.newInstance("8", action_url);
            fragmentList.add(sFundFragment);
        }

        // The adapter keeps no copies: count, items and titles are read from the two lists at call
        // time.
        FragmentPagerAdapter adapter = new FragmentPagerAdapter(getSupportFragmentManager()) {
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
        mViewPager.setAdapter(adapter);

        indicator.setViewPager(mViewPager);

        // Registered before setCurrentItem below, so the jump to mPage fires onPageSelected and
        // sets mPosition to the opened tab.
        mViewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                mPosition = position;
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });

        // Page 0 is already showing after setAdapter, so only later pages need a jump; ViewPager
        // clamps an index past the last tab to the last tab.
        if (mPage > 0) {
            mViewPager.setCurrentItem(mPage);
        }
    }



    @OnClick({R.id.btn_search, R.id.iv_search, R.id.rl_back})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_search:
            case R.id.iv_search:
                if (mPosition == 0) {
                    SearchHomeActivity.intentTo(mContext, 6);
                } else if (mPosition == 1) {
                    SearchHomeActivity.intentTo(mContext, 5);
                } else {
                    SearchHomeActivity.intentTo(mContext, 5);
                }
                break;
            case R.id.rl_back:
                finish();
                break;
        }
    }

    @Override
    public void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {
        if (verticalOffset == 0) {
            rl_right_search.setVisibility(View.GONE);
        } else if ((appBarLayout.getTotalScrollRange() + verticalOffset) == 0) {
            rl_right_search.setVisibility(View.VISIBLE);
        } else {
            rl_right_search.setVisibility(View.VISIBLE);
        }
    }
}
