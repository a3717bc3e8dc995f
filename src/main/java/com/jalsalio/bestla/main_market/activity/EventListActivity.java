/*
 * Lists events in five ViewPager tabs under a collapsing app bar. Each tab is a fragment built
 * with a type code from "1" to "5" and the action_url extra, titled by the string resource at the
 * same index. onCreate binds the views, reads action_url, sets the title and search hint, listens
 * for app-bar offset changes and builds the pager. The search button and the right-hand search
 * icon both open SearchHomeActivity with argument 1, and the icon's visibility follows the app
 * bar's scroll offset.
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
import com.jalsalio.bestla.main_market.fragment.EventListChainFragment;
import com.jalsalio.bestla.main_market.fragment.EventListFragment;
import com.jalsalio.bestla.pagerslidingtabstrip.PagerSlidingTabStrip;
import com.jalsalio.bestla.weight.SearchLayout;
import com.google.android.material.appbar.AppBarLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * 事件列表
 */

public class EventListActivity extends BaseActivity implements AppBarLayout.OnOffsetChangedListener {

    /**
     * Starts empty, but onCreate overwrites it with getStringExtra, which returns null when the
     * activity was opened by intentTo(Context).
     */
    String action_url = "";

    @BindView(R.id.tv_title_commond)
    TextView tvTitleCommond;

    @BindView(R.id.appbar_layout)
    AppBarLayout appBarLayout;

    @BindView(R.id.indicator)
    public PagerSlidingTabStrip indicator;

    @BindView(R.id.viewpager)
    public ViewPager mViewPager;

    @BindView(R.id.btn_search)
    SearchLayout btn_search;

    @BindView(R.id.rl_right_search)
    RelativeLayout rl_right_search;

    /**
     * The adapter takes its count from fragmentList and its titles from titleList by position, so
     * the two lists must keep the same length and order.
     */
    private ArrayList<String> titleList = new ArrayList<>();
    private List<Fragment> fragmentList = new ArrayList<>();

    private Fragment fragment1;
    private Fragment fragment2;
    private Fragment fragment3;
    private Fragment fragment4;
    private Fragment fragment5;

    public static void intentTo(Context context) {
        Intent intent = new Intent(context, EventListActivity.class);
        context.startActivity(intent);
    }

    public static void intentTo(Context context, String action_url) {
        Intent intent = new Intent(context, EventListActivity.class);
        intent.putExtra("action_url", action_url);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // This layout must contain every id bound above, or ButterKnife.bind throws on the first
        // missing one.
        setContentView(R.layout.layout_activity_project_list);
        ButterKnife.bind(this);

        if (getIntent() != null) {
            action_url = getIntent().getStringExtra("action_url");
        }

        tvTitleCommond.setText(mContext.getString(R.string.事件));
        btn_search.setBtnText(mContext.getString(R.string.搜事件));

        // The activity is its own listener, so onOffsetChanged runs on each app-bar scroll.
        appBarLayout.addOnOffsetChangedListener(this);

        initFragmentData();
    }

    public void initFragmentData() {
        // Clearing first makes a repeated call rebuild five pages instead of appending five more.
        fragmentList.clear();
        titleList.clear();
        titleList.add(mContext.getString(R.string.全部事件));
        titleList.add(mContext.getString(R.string.国内事件));
        titleList.add(mContext.getString(R.string.海外事件));
        titleList.add(mContext.getString(R.string.并购事件));
        titleList.add(mContext.getString(R.string.上市_挂牌和定增));

        fragment1 = EventListFragment.newInstance("1", action_url);//全部事件
        // Only the second tab uses EventListChainFragment; the other four use EventListFragment
        // with different type codes.
        fragment2 = EventListChainFragment.newInstance("2", action_url);//国内事件
        fragment3 = EventListFragment.newInstance("3", action_url);//海外事件
        fragment4 = EventListFragment.newInstance("4", action_url);//并购事件
        fragment5 = EventListFragment.newInstance("5", action_url);//上市_挂牌和定增

        fragmentList.add(fragment1);
        fragmentList.add(fragment2);
        fragmentList.add(fragment3);
        fragmentList.add(fragment4);
        fragmentList.add(fragment5);

        // FragmentPagerAdapter calls getItem only when the FragmentManager holds no fragment for
        // that position, so a fragment already attached there is reused.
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
    }


    @OnClick({R.id.rl_back, R.id.btn_search, R.id.rl_right_search})
    public void onViewClicked(View view) {
        // The three ids share this handler; the view id chooses the action.
        switch (view.getId()) {
            case R.id.rl_back:
                finish();
                break;
            case R.id.btn_search:
            case R.id.rl_right_search:
                // Both search controls run the same search screen with the same argument.
                SearchHomeActivity.intentTo(mContext, 1);
                break;
        }
    }

    @Override
    public void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {
        // An offset of 0 means the app bar is fully expanded, so the icon is hidden; with a scroll
        // range of 300, offsets of -300 (collapsed) and -120 (partly scrolled) both show it.
        if (verticalOffset == 0) {
            rl_right_search.setVisibility(View.GONE);
        } else {
            if (appBarLayout.getTotalScrollRange() + verticalOffset == 0) {
                rl_right_search.setVisibility(View.VISIBLE);
            } else {
                rl_right_search.setVisibility(View.VISIBLE);
            }
        }
    }
}
