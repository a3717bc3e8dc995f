/*
 * Opens a tabbed pager of stock list fragments, configured by extras that the static intentTo
 * launchers put on the Intent. onCreate reads pageIndex, come_resource, chainTrackPage and id from
 * the launching Intent, then initFragmentData builds fragmentList and titleList side by side so
 * that index i of each describes the same tab. The anonymous adapter reads both lists by position,
 * so they must stay equal in length and order. A come_resource of 1 adds a third tab, and
 * pageIndex then chooses which tab is shown first.
 */
package com.jalsalio.bestla.main_market.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Parcelable;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.jalsalio.bestla.R;
import com.jalsalio.bestla.base.BaseActivity;
import com.jalsalio.bestla.main_investment_new.NewStockListDaiShangShiFragment;
import com.jalsalio.bestla.main_investment_new.NewStockListYiShangHuiFragment;
import com.jalsalio.bestla.main_investment_new.NewStockListYiShangShiFragment;
import com.jalsalio.bestla.pagerslidingtabstrip.PagerSlidingTabStrip;

import java.util.ArrayList;
import java.util.List;

public class NewStockActivity extends BaseActivity {

    @BindView(R.id.tv_title_commond)
    TextView tvTitleCommond;
    private Fragment daiShangShiFragment;
    private Fragment yiShangShiFragment;
    private Fragment yiShangHuiFragment;
    /**
     * Passed unchanged to the first two fragments' factories; stays null when the launcher
     * supplied no "id" extra.
     */
    private String id = null;
    private int pageIndex;
    /**
     * Only the value 1 has an effect, adding the third tab; only the three-argument intentTo sets
     * it, and other launchers leave it at the default 0.
     */
    private int come_resource;
    private ArrayList<String> titleList = new ArrayList<>();
    private List<Fragment> fragmentList = new ArrayList<>();
    @BindView(R.id.viewpager)
    public ViewPager mViewPager;
    @BindView(R.id.indicator)
    public PagerSlidingTabStrip indicator;

    /**
     * Launches with no extras, so onCreate reads pageIndex 0, come_resource 0, chainTrackPage 0
     * and a null id, giving two tabs with the first one selected.
     */
    public static void intentTo(Context context) {
        Intent intent = new Intent(context, NewStockActivity.class);
        context.startActivity(intent);
    }

    /**
     * This launcher never sets come_resource, so a screen started this way always has exactly two
     * tabs.
     */
    public static void intentTo(Context context, int pageIndex, String id,int chainTrackPage) {
        Intent intent = new Intent(context, NewStockActivity.class);
        intent.putExtra("pageIndex", pageIndex);
        intent.putExtra("id", id);
        intent.putExtra("chainTrackPage", chainTrackPage);
        context.startActivity(intent);
    }

    public static void intentTo(Context context, int pageIndex, int come_resource) {
        Intent intent = new Intent(context, NewStockActivity.class);
        intent.putExtra("pageIndex", pageIndex);
        intent.putExtra("come_resource", come_resource);
        context.startActivity(intent);
    }

    /**
     * Forwarded together with id to the first two fragments; defaults to 0 when the Intent lacks
     * it.
     */
    private int chainTrackPage;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.layout_activity_new_stock_ca);
        ButterKnife.bind(this);
        tvTitleCommond.setText(mContext.getString(R.string.新股日历));
        // All extras are read before initFragmentData, because the fragment factories and the tab
        // choice depend on them.
        pageIndex = getIntent().getIntExtra("pageIndex", 0);
        come_resource = getIntent().getIntExtra("come_resource", 0);
        chainTrackPage = getIntent().getIntExtra("chainTrackPage",0);
        id = getIntent().getStringExtra("id");
        initFragmentData();
    }

    public void initFragmentData() {
        // Clearing first keeps the lists from growing if this method runs again on the same
        // instance.
        fragmentList.clear();
        titleList.clear();
        // Titles are added in the same order as the fragments below: index 0 pairs with the
        // YiShangShi list and index 1 with the DaiShangShi list.
        titleList.add(mContext.getString(R.string.已上市));
        titleList.add(mContext.getString(R.string.待上市));
        daiShangShiFragment = NewStockListDaiShangShiFragment.newInstance(id,chainTrackPage);
        yiShangShiFragment = NewStockListYiShangShiFragment.newInstance(id,chainTrackPage);
        fragmentList.add(yiShangShiFragment);
        fragmentList.add(daiShangShiFragment);
        if (come_resource == 1) {
            titleList.add(mContext.getString(R.string.新股上会));
            yiShangHuiFragment = NewStockListYiShangHuiFragment.newInstance();
            fragmentList.add(yiShangHuiFragment);
        }

        // getCount, getItem and getPageTitle all index the same two lists, so a title added
        // without a matching fragment would misalign the labels or make getItem throw.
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

        if (pageIndex != -1) {
            mViewPager.setCurrentItem(pageIndex);
        }
    }

    @OnClick(R.id.rl_back)
    public void onViewClicked(View view) {
        // Only the back row is bound, so the switch has a single case, which closes the screen.
        switch (view.getId()) {
            case R.id.rl_back:
                finish();
                break;
        }
    }

}
