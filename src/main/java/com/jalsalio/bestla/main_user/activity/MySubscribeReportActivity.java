/*
 * Reads an integer data_type from the launching intent and uses it to choose a title prefix placed
 * before the report title string. It then builds a two-tab pager of MySubscribeTuiSongFragment
 * instances that receive the same data_type as a string. The two fragments differ only in their
 * last argument, "1" or "0". The back view closes the screen.
 */
package com.jalsalio.bestla.main_user.activity;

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
import com.jalsalio.bestla.main_user.fragment.MySubscribeTuiSongFragment;
import com.jalsalio.bestla.pagerslidingtabstrip.PagerSlidingTabStrip;

import java.util.ArrayList;
import java.util.List;

public class MySubscribeReportActivity extends BaseActivity {

    @BindView(R.id.tv_title_commond)
    TextView tvTitleCommond;
    @BindView(R.id.indicator)
    public PagerSlidingTabStrip indicator;
    @BindView(R.id.viewpager)
    public ViewPager mViewPager;
    private ArrayList<String> titleList = new ArrayList<String>();
    private List<Fragment> fragmentList = new ArrayList<Fragment>();

    private Fragment fragment1;
    private Fragment fragment2;

    /**
     * data_type travels as an int extra, and onCreate reads it back with a default of 0.
     */
    public static void intentTo(Context context, int data_type) {
        Intent intent = new Intent(context, MySubscribeReportActivity.class);
        intent.putExtra("data_type", data_type);
        context.startActivity(intent);
    }
    int data_type;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.layout_mysubscribe_report);
        ButterKnife.bind(this);
        // If there is no intent or no extra, data_type stays 0, which picks the empty prefix.
        if (getIntent() != null) {
            data_type = getIntent().getIntExtra("data_type", 0);
        }
        String title = "";
        // Values 1 to 4 select a prefix string. Any other value, such as 0 or 7, leaves the prefix
        // empty, so the title is just the report string.
        if (data_type == 1) {
            title = mContext.getString(R.string.地区);
        } else if (data_type == 2) {
            title = context.getString(R.string.行业);
        } else if (data_type == 3) {
            title = mContext.getString(R.string.产业);
        } else if (data_type == 4) {
            title = mContext.getString(R.string.综合);
        } else {
            title ="";
        }
        tvTitleCommond.setText(title + mContext.getString(R.string.投融资报告));
        // Has to run after data_type is read, because every fragment receives it. For example,
        // data_type 3 gives the arguments ("2", "3", "1") and ("2", "3", "0").
        initFragmentData();
    }

    public void initFragmentData() {
        // Clearing first means a repeat call rebuilds the two tabs instead of appending more.
        fragmentList.clear();
        titleList.clear();
        titleList.add(mContext.getString(R.string.已推送报告));
        titleList.add(mContext.getString(R.string.待推送报告));
        fragment1 = MySubscribeTuiSongFragment.newInstance("2", data_type + "", "1");
        fragment2 = MySubscribeTuiSongFragment.newInstance("2", data_type + "", "0");
        // Added in the same order as titleList, so position 0 pairs fragment1 with the first title
        // and position 1 pairs fragment2 with the second.
        fragmentList.add(fragment1);
        fragmentList.add(fragment2);
        FragmentPagerAdapter mAdapter = new FragmentPagerAdapter(getSupportFragmentManager()) {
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
        mViewPager.setAdapter(mAdapter);
        indicator.setViewPager(mViewPager);
    }

    @OnClick({R.id.rl_back})
    public void onViewClicked(View view) {
        // Only rl_back is handled; any other id falls through the switch with no effect.
        switch (view.getId()) {
            case R.id.rl_back:
                finish();
                break;
        }
    }
}
