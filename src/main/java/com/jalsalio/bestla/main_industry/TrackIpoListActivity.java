/*
 * Shows a pager of three event lists for one track. A static launcher packs a TrackDetailBean and
 * a from-type into the intent, onCreate reads them back to set the title and the id, and
 * initFragmentData builds three ChainEventFragment pages that all share that id and type. Page
 * titles and fragments sit in two parallel lists whose indices must stay aligned, because the
 * adapter reads both by position. The tab strip is linked to the pager once the adapter is set,
 * and the back button closes the screen.
 */
package com.jalsalio.bestla.main_industry;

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
import com.jalsalio.bestla.main_industry.bean.TrackDetailBean;
import com.jalsalio.bestla.main_investment_new.ChainEventFragment;
import com.jalsalio.bestla.pagerslidingtabstrip.PagerSlidingTabStrip;

import java.util.ArrayList;
import java.util.List;

public class TrackIpoListActivity extends BaseActivity {
    @BindView(R.id.tv_title_commond)
    TextView tvTitleCommond;
    @BindView(R.id.indicator)
    public PagerSlidingTabStrip indicator;
    @BindView(R.id.viewpager)
    public ViewPager mViewPager;

    /**
     * Id taken from the intent bean. It stays null when no bean arrived, and is then passed as
     * null to every page.
     */
    private String id;
    /**
     * A value of 1 shows the bean's value as the title, and any other number shows its name. The
     * same number is forwarded to each page.
     */
    private int mFromType;
    private ArrayList<String> titleList = new ArrayList<String>();
    private List<Fragment> fragmentList = new ArrayList<Fragment>();
    private Fragment fragment1, fragment2, fragment3, fragment4;
    TrackDetailBean trackDetailBean;

    /**
     * onCreate reads both extras back under these same keys, so the key strings must match there.
     */
    public static void intentTo(Context context, TrackDetailBean trackDetailBean, int type) {
        Intent intent = new Intent(context, TrackIpoListActivity.class);
        Bundle bundle = new Bundle();
        bundle.putSerializable("trackDetailBean", trackDetailBean);
        bundle.putInt("from_type", type);
        intent.putExtras(bundle);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.layout_activity_new_stock_ipo);
        ButterKnife.bind(this);
        trackDetailBean = (TrackDetailBean) getIntent().getSerializableExtra("trackDetailBean");
        // When from_type is missing it defaults to 1, which takes the value-as-title branch.
        mFromType = getIntent().getIntExtra("from_type", 1);
        if (trackDetailBean != null) {
            id = trackDetailBean.getId();
            if (mFromType == 1) {
                tvTitleCommond.setText(trackDetailBean.getValue());
            } else {
                tvTitleCommond.setText(trackDetailBean.getName());
            }
        }
        // Runs after the id and type are set, because each page is created with their current
        // values.
        initFragmentData();
    }


    public void initFragmentData() {
        // Clearing first keeps both lists at three entries if this method runs again, instead of
        // appending a second set.
        fragmentList.clear();
        titleList.clear();
        titleList.add(mContext.getString(R.string.IPO事件));
        titleList.add(mContext.getString(R.string.定增事件));
        titleList.add(mContext.getString(R.string.收并购事件));
        // The first argument 1, 2 or 3 picks the page's event kind. It follows the order of the
        // three titles above, so page 0 gets the first title.
        fragment1 = ChainEventFragment.newInstance(1, mFromType, id);
        fragment2 = ChainEventFragment.newInstance(2, mFromType, id);
        fragment4 = ChainEventFragment.newInstance(3, mFromType, id);

        fragmentList.add(fragment1);
        fragmentList.add(fragment2);
        fragmentList.add(fragment4);
        FragmentPagerAdapter pagerAdapter = new FragmentPagerAdapter(getSupportFragmentManager()) {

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
        // The strip is linked after setAdapter, so by then the pager already holds the adapter
        // with its three pages and titles.
        mViewPager.setAdapter(pagerAdapter);
        indicator.setViewPager(mViewPager);
    }

    @OnClick(R.id.rl_back)
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.rl_back:
                finish();
                break;
        }
    }
}
