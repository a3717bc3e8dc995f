/*
 * Shows a pager of track-list fragments whose tab order puts the DaiShangShi list first, under the
 * same title and layout as the listing screen. Its only launcher passes pageIndex, id and
 * chainTrackPage. onCreate reads those and come_resource, which that launcher never sets, so
 * screens opened through it get two tabs. initFragmentData fills titleList and fragmentList in
 * matching order, hands them to an anonymous adapter, links the tab strip, and selects pageIndex
 * unless it is -1.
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
import com.jalsalio.bestla.main_investment_new.NewStockListYiShangHuiFragment;
import com.jalsalio.bestla.main_investment_new.NewStockTrackDaiShangShiFragment;
import com.jalsalio.bestla.main_investment_new.NewStockTrackYiShangShiFragment;
import com.jalsalio.bestla.pagerslidingtabstrip.PagerSlidingTabStrip;

import java.util.ArrayList;
import java.util.List;

public class NewStockTrackActivity extends BaseActivity {

    @BindView(R.id.tv_title_commond)
    TextView tvTitleCommond;
    private Fragment daiShangShiFragment;
    private Fragment yiShangShiFragment;
    private Fragment yiShangHuiFragment;
    /**
     * Null unless the launching Intent carries an "id" string; forwarded to both track fragments.
     */
    private String id = null;
    private int pageIndex;
    /**
     * Read from the Intent with a default of 0; the value 1 adds the third tab.
     */
    private int come_resource;
    private ArrayList<String> titleList = new ArrayList<>();
    private List<Fragment> fragmentList = new ArrayList<>();
    @BindView(R.id.viewpager)
    public ViewPager mViewPager;
    @BindView(R.id.indicator)
    public PagerSlidingTabStrip indicator;

    /**
     * This is the only launcher, and it sets no come_resource, so screens started here show two
     * tabs.
     */
    public static void intentTo(Context context, int pageIndex, String id,int chainTrackPage) {
        Intent intent = new Intent(context, NewStockTrackActivity.class);
        intent.putExtra("pageIndex", pageIndex);
        intent.putExtra("id", id);
        intent.putExtra("chainTrackPage", chainTrackPage);
        context.startActivity(intent);
    }

    /**
     * Forwarded together with id to both track fragments' newInstance.
     */
    private int chainTrackPage;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.layout_activity_new_stock_ca);
        ButterKnife.bind(this);
        tvTitleCommond.setText(mContext.getString(R.string.新股日历));
        // Extras are read before initFragmentData because the fragment factories and the initial
        // tab use them.
        pageIndex = getIntent().getIntExtra("pageIndex", 0);
        come_resource = getIntent().getIntExtra("come_resource", 0);
        chainTrackPage = getIntent().getIntExtra("chainTrackPage",0);
        id = getIntent().getStringExtra("id");
        initFragmentData();
    }

    public void initFragmentData() {
        fragmentList.clear();
        titleList.clear();
        // The title order must match the fragment order below: index 0 is DaiShangShi and index 1
        // is YiShangShi, the reverse of NewStockActivity.
        titleList.add(mContext.getString(R.string.待上市));
        titleList.add(mContext.getString(R.string.已上市));
        daiShangShiFragment = NewStockTrackDaiShangShiFragment.newInstance(id,chainTrackPage);
        yiShangShiFragment = NewStockTrackYiShangShiFragment.newInstance(id,chainTrackPage);
        fragmentList.add(daiShangShiFragment);
        fragmentList.add(yiShangShiFragment);
        // The third title and fragment are added together, so both lists keep the same length.
        if (come_resource == 1) {
            titleList.add(mContext.getString(R.string.新股上会));
            yiShangHuiFragment = NewStockListYiShangHuiFragment.newInstance();
            fragmentList.add(yiShangHuiFragment);
        }

        // Every callback indexes fragmentList or titleList by position, so both lists must hold
        // the same number of entries.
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

        // ViewPager clamps an index past the last tab. A pageIndex of 1 opens the YiShangShi track
        // list, and -1 skips selection, leaving the first tab.
        if (pageIndex != -1) {
            mViewPager.setCurrentItem(pageIndex);
        }
    }

    @OnClick(R.id.rl_back)
    public void onViewClicked(View view) {
        // Only the back row is bound, and it finishes the activity.
        switch (view.getId()) {
            case R.id.rl_back:
                finish();
                break;
        }
    }

}
