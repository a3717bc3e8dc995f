/*
 * Shows a six-tab pager, one NewStockListFragment per market type constant from StockUtils, under
 * a fixed title. onCreate binds the views and calls initFragmentData, which adds each tab's title
 * and fragment together so that titleList and fragmentList stay aligned index by index. The
 * anonymous FragmentPagerAdapter serves tabs directly from those lists, and the
 * PagerSlidingTabStrip is linked to the pager afterwards. The screen takes no launch extras and
 * opens on the first tab.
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
import com.jalsalio.bestla.main_market.fragment.NewStockListFragment;
import com.jalsalio.bestla.pagerslidingtabstrip.PagerSlidingTabStrip;
import com.jalsalio.bestla.utils_new.StockUtils;

import java.util.ArrayList;
import java.util.List;

public class NewStockShangShiActivity extends BaseActivity {

    @BindView(R.id.tv_title_commond)
    TextView tvTitleCommond;
    /**
     * Parallel to fragmentList: position i holds the label for the fragment at position i.
     */
    private ArrayList<String> titleList = new ArrayList<>();
    private List<Fragment> fragmentList = new ArrayList<>();
    @BindView(R.id.viewpager)
    public ViewPager mViewPager;
    @BindView(R.id.indicator)
    public PagerSlidingTabStrip indicator;

    /**
     * Passes no extras, and this activity reads none.
     */
    public static void intentTo(Context context) {
        Intent intent = new Intent(context, NewStockShangShiActivity.class);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.layout_activity_new_stock);
        ButterKnife.bind(this);
        tvTitleCommond.setText(mContext.getString(R.string.上市公司));
        initFragmentData();
    }

    public void initFragmentData() {
        fragmentList.clear();
        titleList.clear();
        // Each title is added just before its fragment to keep the pairs aligned; the tab order is
        // shang, shen, bei, hk, niu, nasi, following the StockUtils constants.
        titleList.add(mContext.getString(R.string.上交所));
        NewStockListFragment shangFragment = NewStockListFragment.newInstance(StockUtils.market_type_shang);
        fragmentList.add(shangFragment);
        titleList.add(mContext.getString(R.string.深交所));
        NewStockListFragment shenFragment = NewStockListFragment.newInstance(StockUtils.market_type_shen);
        fragmentList.add(shenFragment);
        titleList.add(mContext.getString(R.string.北交所));
        NewStockListFragment beiFragment = NewStockListFragment.newInstance(StockUtils.market_type_bei);
        fragmentList.add(beiFragment);
        titleList.add(mContext.getString(R.string.港交所));
        NewStockListFragment hkFragment = NewStockListFragment.newInstance(StockUtils.market_type_hk);
        fragmentList.add(hkFragment);
        titleList.add(mContext.getString(R.string.纽交所));
        NewStockListFragment niuFragment = NewStockListFragment.newInstance(StockUtils.market_type_niu);
        fragmentList.add(niuFragment);
        titleList.add(mContext.getString(R.string.纳斯达克));
        NewStockListFragment nasiFragment = NewStockListFragment.newInstance(StockUtils.market_type_nasi);
        fragmentList.add(nasiFragment);


        // The count, items and titles all come from the two lists built above, so the pager has
        // six pages.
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

        // The strip is linked only after the adapter is set, so the pager already holds its six
        // pages when the tabs are attached.
        mViewPager.setAdapter(adapter);
        indicator.setViewPager(mViewPager);

    }

    @OnClick(R.id.rl_back)
    public void onViewClicked(View view) {
        // Only one view is bound; a click on the back row finishes the activity.
        switch (view.getId()) {
            case R.id.rl_back:
                finish();
                break;
        }
    }
}
