/*
 * Shows a tabbed screen of market report lists. onCreate reads a title, a source type and two ids
 * from the launching intent, sets the header, and then calls initFragmentData. That method builds
 * six report-list fragments with their tab titles and attaches them to the ViewPager and tab
 * strip. titleList and fragmentList are parallel lists that the adapter reads at the same
 * position, so they must keep the same length and order. The back button finishes the activity.
 */
package com.jalsalio.bestla.search;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Parcelable;
import android.text.TextUtils;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.jalsalio.bestla.R;
import com.jalsalio.bestla.base.BaseActivity;
import com.jalsalio.bestla.pagerslidingtabstrip.PagerSlidingTabStrip;
import com.jalsalio.bestla.search.fragment.MarketReportListFragment;
import com.jalsalio.bestla.weight.SearchLayout;

import java.util.ArrayList;
import java.util.List;

public class SecuritiesReportActivity extends BaseActivity {
    @BindView(R.id.indicator)
    public PagerSlidingTabStrip indicator;
    @BindView(R.id.tv_title_commond)
    TextView tvTitleCommond;
    @BindView(R.id.btn_search)
    SearchLayout btn_search;
    @BindView(R.id.viewpager)
    public ViewPager mViewPager;
    /**
     * Tab titles, kept at the same index as the fragment each one labels.
     */
    private final ArrayList<String> titleList = new ArrayList<>();
    private final List<Fragment> fragmentList = new ArrayList<>();

    /**
     * Set in onCreate before initFragmentData, which hands both values to every fragment.
     */
    String track_id;
    String industry_chain_id;
    private int fromType;

    /**
     * The context is cast to Activity, so any other kind of context throws ClassCastException
     * here.
     */
    public static void intentTo(Context mContext, String title, int fromType, String track_id, String industry_chain_id) {
        Intent intent = new Intent(mContext, SecuritiesReportActivity.class);
        intent.putExtra("title", title);
        intent.putExtra("fromType", fromType);
        intent.putExtra("track_id", track_id);
        intent.putExtra("industry_chain_id", industry_chain_id);
        ((Activity) mContext).startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_securities_report);
        // Must follow setContentView so the annotated views exist; until then the bound fields are
        // null.
        ButterKnife.bind(this);


        Intent intent = getIntent();

        String title = intent.getStringExtra("title");
        // A missing fromType becomes 0, and missing ids stay null all the way into the fragments.
        fromType = intent.getIntExtra("fromType", 0);
        track_id = intent.getStringExtra("track_id");
        industry_chain_id = intent.getStringExtra("industry_chain_id");

        // A null or empty title falls back to the default string resource.
        if (!TextUtils.isEmpty(title)) {
            tvTitleCommond.setText(title);

        } else {
            tvTitleCommond.setText(mContext.getString(R.string.证券报告));

        }
        btn_search.setBtnText(mContext.getString(R.string.搜索股票名称或股票代码));
        // Runs last because it needs fromType and both ids read above.
        initFragmentData();
    }






    public void initFragmentData() {
        // Clearing both lists first means a repeated call rebuilds six tabs instead of adding six
        // more.
        fragmentList.clear();
        titleList.clear();
        titleList.add(context.getString(R.string.全部));
        titleList.add(mContext.getString(R.string.个股研报));
        titleList.add(mContext.getString(R.string.行业研报));
        titleList.add(mContext.getString(R.string.策略报告));
        titleList.add(mContext.getString(R.string.晨会报告));
        titleList.add(mContext.getString(R.string.宏观研究));


        // report type per tab, in the order of titleList
        fragmentList.add(MarketReportListFragment.newInstance(1, fromType, track_id, industry_chain_id));
        // Tab position p gets report type p + 1; for example, the second tab (index 1) gets type
        // 2.
        fragmentList.add(MarketReportListFragment.newInstance(2, fromType, track_id, industry_chain_id));
        fragmentList.add(MarketReportListFragment.newInstance(3, fromType, track_id, industry_chain_id));
        fragmentList.add(MarketReportListFragment.newInstance(4, fromType, track_id, industry_chain_id));
        fragmentList.add(MarketReportListFragment.newInstance(5, fromType, track_id, industry_chain_id));
        fragmentList.add(MarketReportListFragment.newInstance(6, fromType, track_id, industry_chain_id));


        // The adapter reads the lists live, and getItem returns the stored fragment instances
        // rather than creating new ones.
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
            public void restoreState(Parcelable parcelable, ClassLoader classLoader) {
                super.restoreState(parcelable, classLoader);
            }
        };


        mViewPager.setAdapter(adapter);
        // Attached after setAdapter so the strip can read the page count and titles.
        indicator.setViewPager(mViewPager);
    }


    @OnClick(R.id.rl_back)
    void onBackClick() {
        finish();
    }
}
