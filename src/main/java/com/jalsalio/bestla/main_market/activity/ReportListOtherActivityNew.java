/*
 * Builds a tabbed report list in which each pager page is a ReportListOtherFragment created from a
 * data type code. Tab titles and codes come from a JSON config string stored in shared preferences
 * under "bestla_config_report". When that string is empty, or its list_for_display is null or
 * empty, a fixed set of four tabs with codes "3", "2", "1" and "0" is used instead. The title list
 * and the fragment list are filled side by side, so index i in both describes the same page. Only
 * after both lists are filled is the adapter attached to the ViewPager and the tab strip bound to
 * it.
 */
package com.jalsalio.bestla.main_market.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Parcelable;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.jalsalio.bestla.R;
import com.jalsalio.bestla.base.BaseActivity;
import com.jalsalio.bestla.main_market.bean.ConfigReportBean;
import com.jalsalio.bestla.main_market.fragment.ReportListOtherFragment;
import com.jalsalio.bestla.pagerslidingtabstrip.PagerSlidingTabStrip;
import com.jalsalio.bestla.utils.SpUtil;

import java.util.ArrayList;
import java.util.List;

public class ReportListOtherActivityNew extends BaseActivity {

    @BindView(R.id.tv_title_commond)
    TextView tvTitleCommond;

    //fragment
    private ArrayList<String> titleList = new ArrayList<String>();
    /**
     * Must stay the same length as titleList, because getCount uses this list's size while
     * getPageTitle indexes titleList with the same position.
     */
    private List<Fragment> fragmentList = new ArrayList<Fragment>();
    /**
     * Each field only holds the most recently created instance; the pager reads pages from
     * fragmentList alone.
     */
    private Fragment fragment1, fragment2, fragment3, fragment4;

    @BindView(R.id.indicator)
    public PagerSlidingTabStrip indicator;

    @BindView(R.id.viewpager)
    public ViewPager mViewPager;

    /**
     * Starts the screen with no extras, because all of its content comes from the stored config or
     * from the fallback tabs.
     */
    public static void intentTo(Context mContext) {
        Intent intent = new Intent(mContext, ReportListOtherActivityNew.class);
        mContext.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.layout_activity_report_other);
        ButterKnife.bind(this);
        tvTitleCommond.setText(mContext.getString(R.string.睿兽精选报告));
        // Runs after ButterKnife.bind, since it uses mViewPager and indicator.
        initFragmentData();
    }

    public void initFragmentData() {
        // Clearing both lists first makes a repeat call rebuild the tabs instead of appending
        // duplicates.
        fragmentList.clear();
        titleList.clear();
        String initData = SpUtil.getStr(mContext, "bestla_config_report", "");
        if (!TextUtils.isEmpty(initData)) {
            // For example, a config with two entries whose data_type values are "5" and "6" yields
            // two tabs, showing those entries' titles, whose fragments receive "5" and "6".
            ConfigReportBean configReportBean = JSON.parseObject(initData, ConfigReportBean.class);
            List<ConfigReportBean.ListBean> list_for_display = configReportBean.getList_for_display();
            if (list_for_display != null && list_for_display.size() > 0) {
                for (int i = 0; i < list_for_display.size(); i++) {
                    titleList.add(list_for_display.get(i).getTitle());
                    fragment1 = ReportListOtherFragment.newInstance(list_for_display.get(i).getData_type());
                    fragmentList.add(fragment1);
                }
            } else {
                extracted();
            }
        } else {
            extracted();
        }

        // The adapter reads both lists live, so they should not change after setAdapter.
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
        // Runs after setAdapter, so the tab strip is given a pager that already has its pages.
        indicator.setViewPager(mViewPager);
    }

    /**
     * Fallback tabs, matched by position: the first title gets code "3", the second "2", the third
     * "1" and the fourth "0".
     */
    private void extracted() {
        titleList.add(mContext.getString(R.string.产业));
        titleList.add(context.getString(R.string.行业));
        titleList.add(mContext.getString(R.string.地区));
        titleList.add(mContext.getString(R.string.综合));
        fragment1 = ReportListOtherFragment.newInstance("3");
        fragment2 = ReportListOtherFragment.newInstance("2");
        fragment3 = ReportListOtherFragment.newInstance("1");
        fragment4 = ReportListOtherFragment.newInstance("0");
        fragmentList.add(fragment1);
        fragmentList.add(fragment2);
        fragmentList.add(fragment3);
        fragmentList.add(fragment4);
    }

    @OnClick({R.id.rl_back})
    public void onViewClicked(View view) {
        // Only the back button is wired here, and it closes the screen.
        switch (view.getId()) {
            case R.id.rl_back:
                finish();
                break;
        }
    }
}
