/*
 * Shows one fund or LP list, chosen by an integer "page" extra, as a single page in a ViewPager
 * under a collapsing app bar. Either intentTo overload starts the screen, and onCreate reads the
 * extra into mPage, defaulting to 0. onCreate then hides the right search row and the duibi views,
 * listens for app bar offsets and calls initFragmentData. initFragmentData fills titleList and
 * fragmentList together for the matching page and hands both lists to an adapter. onOffsetChanged
 * shows the right search row once the bar leaves its expanded position, and onViewClicked handles
 * the back and search clicks.
 */
package com.jalsalio.bestla.main_market.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Parcelable;
import android.view.View;
import android.widget.ImageView;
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
import com.jalsalio.bestla.main_investment_new.FundActivityCompanyListFragment;
import com.jalsalio.bestla.main_investment_new.FundActivityLPListFragment;
import com.jalsalio.bestla.main_investment_new.FundCvcListFragment;
import com.jalsalio.bestla.main_investment_new.FundRaisingListFragment;
import com.jalsalio.bestla.pagerslidingtabstrip.PagerSlidingTabStrip;
import com.jalsalio.bestla.weight.SearchLayout;
import com.google.android.material.appbar.AppBarLayout;

import java.util.ArrayList;
import java.util.List;

public class RaisingFundListActivity extends BaseActivity implements AppBarLayout.OnOffsetChangedListener {

    @BindView(R.id.tv_title_commond)
    TextView tvTitleCommond;
    @BindView(R.id.indicator)
    public PagerSlidingTabStrip indicator;
    @BindView(R.id.viewpager)
    public ViewPager mViewPager;
    @BindView(R.id.rl_right_search)
    RelativeLayout rl_right_search;
    @BindView(R.id.appbar_layout)
    AppBarLayout appBarLayout;
    @BindView(R.id.btn_search)
    SearchLayout btn_search;
    @BindView(R.id.tv_duibi)
    TextView tv_duibi;
    @BindView(R.id.iv_duibi)
    ImageView iv_duibi;

    //page :页面 0是正在募集基金 1是活跃CVC 2是活跃LP 3是活跃上市公司LP

    private int mPage = 0;
    /**
     * Starts the screen without a page extra, so onCreate falls back to page 0.
     */
    public static void intentTo(Context context) {
        Intent intent = new Intent(context, RaisingFundListActivity.class);
        context.startActivity(intent);
    }

    /**
     * onCreate reads page back under the same "page" key; a value outside 0 to 3 matches no branch
     * in initFragmentData, so no fragment is added.
     */
    public static void intentTo(Context context, int page) {
        Intent intent = new Intent(context, RaisingFundListActivity.class);
        intent.putExtra("page", page);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.layout_activity_project_list);
        // Binding has to happen before any bound view is touched below, because it is what fills
        // the @BindView fields.
        ButterKnife.bind(this);
        // A missing extra gives 0, which is the same result as the first intentTo overload.
        mPage = getIntent().getIntExtra("page", 0);
        rl_right_search.setVisibility(View.GONE);
        tv_duibi.setVisibility(View.GONE);
        iv_duibi.setVisibility(View.GONE);
        // The activity is its own listener, so onOffsetChanged starts toggling rl_right_search as
        // soon as the bar moves.
        appBarLayout.addOnOffsetChangedListener(this);
        initFragmentData();
    }

    /**
     * titleList and fragmentList are parallel lists, and the adapter reads both with the same
     * position, so entry i of one pairs with entry i of the other.
     */
    private ArrayList<String> titleList = new ArrayList<String>();
    private List<Fragment> fragmentList = new ArrayList<Fragment>();

    /**
     * 加载子fragment
     */
    public void initFragmentData() {
        // Clearing first lets this method run again without keeping entries from an earlier call.
        fragmentList.clear();
        titleList.clear();

        // Each branch sets the title and the search hint, then adds exactly one title and one
        // fragment. For example, mPage 2 leaves both lists with size 1, holding the R.string.活跃LP
        // text and a FundActivityLPListFragment.
        if(mPage==0){
            //正在募集的基金
            tvTitleCommond.setText(mContext.getString(R.string.正在募集基金));
            btn_search.setBtnText(mContext.getString(R.string.搜正在募集基金));
            titleList.add(mContext.getString(R.string.正在募集基金));
            // Every list fragment in these branches is created with the same argument, "1".
            Fragment fragment = FundRaisingListFragment.newInstance("1");

            fragmentList.add(fragment);
        }else if(mPage==1){
            //活跃CVC
            tvTitleCommond.setText(mContext.getString(R.string.活跃CVC));
            btn_search.setBtnText(mContext.getString(R.string.活跃CVC));
            titleList.add(mContext.getString(R.string.活跃CVC));
            Fragment fragment = FundCvcListFragment.newInstance("1");

            fragmentList.add(fragment);
        }else if(mPage==2){
            tvTitleCommond.setText(mContext.getString(R.string.活跃LP));
            btn_search.setBtnText(mContext.getString(R.string.活跃LP));
            titleList.add(mContext.getString(R.string.活跃LP));
            Fragment fragment = FundActivityLPListFragment.newInstance("1");

            fragmentList.add(fragment);
        }else if(mPage==3){
            tvTitleCommond.setText(mContext.getString(R.string.活跃上市公司LP));
            btn_search.setBtnText(mContext.getString(R.string.活跃上市公司LP));
            titleList.add(mContext.getString(R.string.活跃上市公司LP));
            Fragment fragment = FundActivityCompanyListFragment.newInstance("1");
            fragmentList.add(fragment);
        }

        // The adapter does not copy the lists; getCount, getItem and getPageTitle read them by
        // position each time they are called.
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
        if (mPage > 0) {
            mViewPager.setCurrentItem(mPage);
        }
        // The strip is still attached to the pager, but it stays hidden because at most one page
        // is ever added.
        indicator.setVisibility(View.GONE);
    }


    /**
     * Bound to these ids through RaisingFundListActivity_ViewBinding. rl_back closes the screen,
     * and both search controls open SearchHomeActivity with an integer chosen from mPage.
     */
    @OnClick({R.id.rl_back, R.id.iv_search, R.id.btn_search, R.id.iv_duibi})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.rl_back:
                finish();
                break;
            case R.id.iv_search:
            case R.id.btn_search:
                // Page 2 passes 4 to SearchHomeActivity, and every other page passes 5.
                if(mPage == 2){
                    SearchHomeActivity.intentTo(mContext, 4);
                }else{
                    SearchHomeActivity.intentTo(mContext, 5);
                }
                break;
        }
    }

    @Override
    public void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {
        //verticalOffset就是AppBarLayout子view滑动的距离
        if (verticalOffset == 0) {// 展开
            rl_right_search.setVisibility(View.GONE);
        } else if (appBarLayout.getTotalScrollRange() + verticalOffset == 0) {
            rl_right_search.setVisibility(View.VISIBLE);
        } else {
            rl_right_search.setVisibility(View.VISIBLE);
        }
    }
}
