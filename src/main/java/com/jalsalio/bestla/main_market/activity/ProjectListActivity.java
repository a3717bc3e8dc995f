/*
 * Shows one company-list screen chosen by an integer page code carried in the launching intent.
 * onCreate binds views, reads the page code and the optional aiUrl, then initFragmentData fills
 * parallel title and fragment lists. Those lists go to a ViewPager through an adapter that reads
 * them directly. The app bar's collapse offset switches between the comparison text and a compact
 * search entry. The click handler covers back, search and comparison taps; a comparison tap first
 * sends a comparison request and opens the comparison list only when that request succeeds.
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
import com.jalsalio.bestla.http_manager.RequestManager;
import com.jalsalio.bestla.http_manager.error.ApiException;
import com.jalsalio.bestla.http_manager.subscribers.BackGroundSubscriber;
import com.jalsalio.bestla.main_investment.activity.ProjectDuiBiListActivity;
import com.jalsalio.bestla.main_investment_new.ProjectChuangXingListFragment;
import com.jalsalio.bestla.main_investment_new.ProjectGiantListFragment;
import com.jalsalio.bestla.main_investment_new.ProjectHithTechListFragment;
import com.jalsalio.bestla.main_investment_new.ProjectHithTechZhongXiaoListFragment;
import com.jalsalio.bestla.main_investment_new.ProjectJiShuListFragment;
import com.jalsalio.bestla.main_investment_new.ProjectListDujiaoShouFragment;
import com.jalsalio.bestla.main_investment_new.ProjectListFragment;
import com.jalsalio.bestla.main_investment_new.ProjectListStockFragment;
import com.jalsalio.bestla.main_investment_new.ProjectListWLDujiaoShouFragment;
import com.jalsalio.bestla.main_investment_new.ProjectValueListFragment;
import com.jalsalio.bestla.pagerslidingtabstrip.PagerSlidingTabStrip;
import com.jalsalio.bestla.utils.InstanceBean;
import com.jalsalio.bestla.utils.LoginUtils;
import com.jalsalio.bestla.utils_new.FocusDialog;
import com.jalsalio.bestla.weight.SearchLayout;
import com.google.android.material.appbar.AppBarLayout;

import java.util.ArrayList;
import java.util.List;

public class ProjectListActivity extends BaseActivity implements AppBarLayout.OnOffsetChangedListener {

    /**
     * Hold the fragment built for the current page code; only the one matching mPage is set.
     * fragment1 is shared by codes 0 and -1, and the two tabs of code 7 are not kept in any of
     * these fields.
     */
    private Fragment fragment1;
    private Fragment fragment2;
    private Fragment fragment3;
    private Fragment fragment4;
    private Fragment fragment5;
    private Fragment fragment_value;
    private Fragment fragment7;
    private Fragment fragment8;
    private Fragment fragment_weilaidujiaoshou;
    private Fragment fragment30;
    private Fragment fragment31;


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


    /**
     * Page code from the intent, defaulting to 0; it picks which branch of initFragmentData runs.
     */
    private int mPage = 0;
    /**
     * titleList and fragmentList are parallel: index i of one is the tab title for index i of the
     * other. The pager adapter reads both live, so they must always be changed together.
     */
    private ArrayList<String> titleList = new ArrayList<>();
    private List<Fragment> fragmentList = new ArrayList<>();
    /**
     * Passed unchanged to whichever list fragment is created; null when the launching intent did
     * not carry it.
     */
    private String aiUrl;


    /**
     * Opens the screen with no extras, so onCreate falls back to page code 0.
     */
    public static void intentTo(Context context) {
        Intent intent = new Intent(context, ProjectListActivity.class);
        context.startActivity(intent);
    }

    public static void intentTo(Context context, int page) {
        Intent intent = new Intent(context, ProjectListActivity.class);
        intent.putExtra("page", page);
        context.startActivity(intent);
    }

    /**
     * Same as the page variant, but also forwards aiUrl to the fragment created for the chosen
     * page.
     */
    public static void intentTo(Context context, int page, String aiUrl) {
        Intent intent = new Intent(context, ProjectListActivity.class);
        intent.putExtra("page", page);
        intent.putExtra("aiUrl", aiUrl);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.layout_activity_project_list);
        // Views are injected here, so every use of a bound field must come after this call.
        ButterKnife.bind(this);


        btn_search.setBtnText(mContext.getString(R.string.搜公司));
        mPage = getIntent().getIntExtra("page", 0);
        aiUrl = getIntent().getStringExtra("aiUrl");
        // Starts in the fully expanded app bar state, matching what onOffsetChanged sets for an
        // offset of 0.
        rl_right_search.setVisibility(View.GONE);
        tv_duibi.setVisibility(View.VISIBLE);
        iv_duibi.setVisibility(View.VISIBLE);

        // From here on, each movement of the app bar calls onOffsetChanged on this activity.
        appBarLayout.addOnOffsetChangedListener(this);
        initFragmentData();
    }

    /**
     * Rebuilds both lists from scratch for mPage, sets the header title and hides the tab strip
     * unless the page has more than one tab. A code outside 0 to 11 and -1 adds nothing, which
     * leaves an empty pager and the title text unchanged. The string passed to newInstance is not
     * unique per page: codes 3, 6 and 9 all pass "4", and codes 4 and 5 both pass "5".
     */
    public void initFragmentData() {
        // Clearing first keeps the lists from doubling up if this method is called again.
        fragmentList.clear();
        titleList.clear();
        if (mPage == 0) {
            titleList.add(mContext.getString(R.string.未上市公司));
            fragment1 = ProjectListFragment.newInstance("1", aiUrl);
            fragmentList.add(fragment1);
            tvTitleCommond.setText(mContext.getString(R.string.未上市公司));
            indicator.setVisibility(View.GONE);
        } else if (mPage == 1) {
            titleList.add(mContext.getString(R.string.新三板));
            fragment2 = ProjectListStockFragment.newInstance("2", aiUrl);
            fragmentList.add(fragment2);
            tvTitleCommond.setText(mContext.getString(R.string.新三板));
            indicator.setVisibility(View.GONE);
        } else if (mPage == 2) {
            titleList.add(mContext.getString(R.string.上市公司));
            fragment3 = ProjectListStockFragment.newInstance("3", aiUrl);
            fragmentList.add(fragment3);
            tvTitleCommond.setText(mContext.getString(R.string.上市公司));
            indicator.setVisibility(View.GONE);
        } else if (mPage == 3) {
            titleList.add(mContext.getString(R.string.独角兽));
            fragment4 = ProjectListDujiaoShouFragment.newInstance("4", aiUrl);
            fragmentList.add(fragment4);
            tvTitleCommond.setText(mContext.getString(R.string.独角兽));
            indicator.setVisibility(View.GONE);
        } else if (mPage == 4) {
            titleList.add(mContext.getString(R.string.公司估值));
            fragment_value = ProjectValueListFragment.newInstance("5", aiUrl);
            fragmentList.add(fragment_value);
            tvTitleCommond.setText(mContext.getString(R.string.公司估值));
            indicator.setVisibility(View.GONE);
        } else if (mPage == 5) {
            titleList.add(mContext.getString(R.string.邦连接));
            fragment5 = ProjectListFragment.newInstance("5", aiUrl);
            fragmentList.add(fragment5);
            tvTitleCommond.setText(mContext.getString(R.string.邦连接));
            indicator.setVisibility(View.GONE);
        } else if (mPage == 6) {
            titleList.add(mContext.getString(R.string.高新技术企业库));
            fragment7 = ProjectHithTechListFragment.newInstance("4", aiUrl);
            fragmentList.add(fragment7);
            tvTitleCommond.setText(mContext.getString(R.string.高新技术企业库));
            indicator.setVisibility(View.GONE);
        } else if (mPage == 7) {
            titleList.add(mContext.getString(R.string.专精特新小巨人企业));
            // Code 7 is the only page with two tabs (arguments "18" and "19"), so it is also the
            // only one that shows the indicator.
            fragmentList.add(ProjectHithTechListFragment.newInstance("18", aiUrl));
            titleList.add(mContext.getString(R.string.专精特新中小企业));
            fragmentList.add(ProjectHithTechZhongXiaoListFragment.newInstance("19", aiUrl));
            tvTitleCommond.setText(mContext.getString(R.string.专精特新));
            indicator.setVisibility(View.VISIBLE);
        } else if (mPage == 8) {
            titleList.add(mContext.getString(R.string.单项冠军企业库));
            fragment8 = ProjectGiantListFragment.newInstance("8", aiUrl);
            fragmentList.add(fragment8);
            tvTitleCommond.setText(mContext.getString(R.string.单项冠军企业库));
            indicator.setVisibility(View.GONE);
        } else if (mPage == 9) {
            titleList.add(mContext.getString(R.string.未来独角兽));
            fragment_weilaidujiaoshou = ProjectListWLDujiaoShouFragment.newInstance("4", aiUrl);
            fragmentList.add(fragment_weilaidujiaoshou);
            tvTitleCommond.setText(mContext.getString(R.string.未来独角兽));
            indicator.setVisibility(View.GONE);
        } else if (mPage == 10) {
            titleList.add(mContext.getString(R.string.国家技术创新示范企业));
            // Codes 10 and 11 use fragments whose factory takes only aiUrl, with no type string.
            fragment30 = ProjectChuangXingListFragment.newInstance(aiUrl);
            fragmentList.add(fragment30);
            tvTitleCommond.setText(mContext.getString(R.string.国家技术创新示范企业));
            indicator.setVisibility(View.GONE);
        } else if (mPage == 11) {
            titleList.add(mContext.getString(R.string.国家企业技术中心));
            fragment31 = ProjectJiShuListFragment.newInstance(aiUrl);
            fragmentList.add(fragment31);
            tvTitleCommond.setText(mContext.getString(R.string.国家企业技术中心));
            indicator.setVisibility(View.GONE);
        } else if (mPage == -1) {
            titleList.add(mContext.getString(R.string.公司));
            // Code -1 reuses ProjectListFragment and the fragment1 field, with type string "-1".
            fragment1 = ProjectListFragment.newInstance("-1", aiUrl);
            fragmentList.add(fragment1);
            tvTitleCommond.setText(mContext.getString(R.string.公司));
            indicator.setVisibility(View.GONE);
        }

        // The adapter keeps no copy of its own: getCount, getItem and getPageTitle index the two
        // lists directly, so their sizes must match for titles to line up with pages.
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
            public void restoreState(Parcelable arg0, ClassLoader arg1) {
                super.restoreState(arg0, arg1);
            }
        };


        mViewPager.setAdapter(adapter);
        // Bound after the adapter is in place, so the strip can read the titles built above
        // through getPageTitle.
        indicator.setViewPager(mViewPager);

        // Only code 7 reaches this line; it puts the pager on its first tab, the
        // ProjectHithTechListFragment created with "18".
        if (mPage > 0 && mPage == 7) {
            mViewPager.setCurrentItem(0);
        }
    }

    /**
     * verticalOffset is 0 when the app bar is fully expanded and falls to minus
     * getTotalScrollRange when fully collapsed. For example, with a range of 200, an offset of
     * -200 gives 200 + -200 = 0 and takes the collapsed branch, while -80 takes the last branch.
     * Collapsed and partly collapsed behave the same: the compact search is shown and the
     * comparison text is hidden. iv_duibi is not touched here and keeps its visibility.
     */
    @Override
    public void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {
        if (verticalOffset == 0) {
//            完全展开
            rl_right_search.setVisibility(View.GONE);
            tv_duibi.setVisibility(View.VISIBLE);
        } else if ((appBarLayout.getTotalScrollRange() + verticalOffset) == 0) {
//            完全扣紧
            rl_right_search.setVisibility(View.VISIBLE);
            tv_duibi.setVisibility(View.GONE);

        } else {
//            上拉或者下拉的中间状态
            rl_right_search.setVisibility(View.VISIBLE);
            tv_duibi.setVisibility(View.GONE);

        }

    }


    /**
     * All five bound views route here through the binding's click listeners. btn_search and
     * iv_search both open SearchHomeActivity with argument 2.
     */
    @OnClick({R.id.rl_back, R.id.btn_search, R.id.iv_search, R.id.tv_duibi, R.id.iv_duibi})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.rl_back:
                finish();
                break;

            case R.id.btn_search:
            case R.id.iv_search:
                SearchHomeActivity.intentTo(mContext, 2);
                break;

            case R.id.tv_duibi:
            case R.id.iv_duibi:
                // Nothing further happens when checkLoginAndJump returns false.
                if (LoginUtils.checkLoginAndJump(mContext)) {
                    // The comparison request runs first, and the comparison list opens only from
                    // onSuccess; the result object itself is not read.
                    RequestManager.setSchedulers(RequestManager.getInstanceRx().getServiceRx().projectComparison(null))
                            .subscribe(new BackGroundSubscriber<Object>(context) {
                        @Override
                        public void onSuccess(Object o) {
                            super.onSuccess(o);
                            // Sets the search-project source to "1" on the InstanceBean singleton
                            // before the next screen is started.
                            InstanceBean.getInstanceBean().setSearch_project_source("1");
                            ProjectDuiBiListActivity.intentTo(ProjectListActivity.this.mContext);
                        }

                        @Override
                        public void onFailure(Throwable e) {
                            super.onFailure(e);
                            // Only an ApiException with code 130108 shows
                            // FocusDialog.hasAuthDialog with argument 4; any other failure gets
                            // only the base subscriber's handling.
                            if (e instanceof ApiException && ((ApiException) e).getCode() == 130108) {
                                FocusDialog.hasAuthDialog(context, 4);
                            }
                        }
                    });
                }

                break;
        }
    }


}
