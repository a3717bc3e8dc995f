/*
 * Shows the detail page of one industry chain. onCreate reads the chain id passed by intentTo,
 * styles the header and calls initData. initData requests the chain detail and, on success, fills
 * the title and introduction and hands the result to initFragmentData. That method loads the two
 * chart images and builds six tab pages, paired by index with six titles, for the ViewPager and
 * tab strip. The tab strip's page listener keeps the selected index in mPositon, and
 * onOffsetChanged uses it to let the current list load or refresh only while the app bar is fully
 * collapsed; click handlers open the chart screen, share or follow the chain, or close the page.
 */
package com.jalsalio.bestla.main_industry.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Parcelable;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.jalsalio.bestla.R;
import com.jalsalio.bestla.base.BaseActivity;
import com.jalsalio.bestla.http_manager.RequestManager;
import com.jalsalio.bestla.http_manager.subscribers.BackGroundSubscriber;
import com.jalsalio.bestla.main_focus.FocusPatentChainFragment;
import com.jalsalio.bestla.main_industry.ChainCapitalFragment;
import com.jalsalio.bestla.main_industry.ChainNoStockListFragment;
import com.jalsalio.bestla.main_industry.ChainStockFragment;
import com.jalsalio.bestla.main_industry.TrackNewsFragment;
import com.jalsalio.bestla.main_industry.TrackReportFragment;
import com.jalsalio.bestla.main_industry.bean.TrackDetailBean;
import com.jalsalio.bestla.pagerslidingtabstrip.MyViewPagerWebView;
import com.jalsalio.bestla.pagerslidingtabstrip.PagerSlidingTabStrip;
import com.jalsalio.bestla.utils.dialog.ShareSDKDialog;
import com.jalsalio.bestla.utils.image.ImageLoad;
import com.jalsalio.bestla.utils_new.FocusDialog;
import com.jalsalio.bestla.weight.AutoResizeRelativeLayout;
import com.google.android.material.appbar.AppBarLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * 产业链详情
 */

public class ChainDetailActivity extends BaseActivity implements AppBarLayout.OnOffsetChangedListener {

    @BindView(R.id.indicator)
    public PagerSlidingTabStrip indicator;
    @BindView(R.id.viewpager)
    public MyViewPagerWebView mViewPager;
    @BindView(R.id.ll_root)
    LinearLayout ll_root;
    /**
     * Chain id from the "id" extra; it is used for the detail request, two of the tabs and the
     * follow action.
     */
    private String id;
    /**
     * Stays null until the detail request succeeds; the share click returns early while it is
     * still null.
     */
    private TrackDetailBean trackDetailBean;
    /**
     * titleList and fragmentList are paired by index: the adapter takes page i's title and
     * fragment from the same position, so both must be filled in the same order and to the same
     * length.
     */
    private final ArrayList<String> titleList = new ArrayList<>();
    private final List<Fragment> fragmentList = new ArrayList<>();
    @BindView(R.id.tv_title)
    TextView tv_title;
    @BindView(R.id.ll_title)
    LinearLayout ll_title;
    @BindView(R.id.iv_new_back)
    ImageView ivNewBack;
    @BindView(R.id.tv_jianjie_content)
    TextView tv_jianjie_content;
    @BindView(R.id.ll_search)
    LinearLayout ll_search;
    @BindView(R.id.rl_gif)
    RelativeLayout rlGif;
    @BindView(R.id.iv_share)
    ImageView ivShare;
    @BindView(R.id.al_tupu)
    AutoResizeRelativeLayout al_tupu;
    @BindView(R.id.iv_image1)
    ImageView iv_image1;
    @BindView(R.id.iv_image2)
    ImageView iv_image2;
    @BindView(R.id.appbar_layout)
    AppBarLayout appBarLayout;
    @BindView(R.id.tv_title_commond)
    TextView tvTitleCommond;
    private Fragment fragment1;
    private Fragment fragment2;
    private Fragment fragment3;
    private Fragment fragment4;
    private Fragment fragment5;
    private Fragment fragment6;
    private Fragment fragment7;
    /**
     * Index of the selected page, starting at 0 for the first tab; onOffsetChanged reads it to
     * find which fragment to enable or disable.
     */
    public int mPositon = 0;//当前的位置。

    /**
     * The id goes under the "id" key that onCreate reads back.
     */
    public static void intentTo(Context mContext, String id) {
        Intent intent = new Intent(mContext, ChainDetailActivity.class);
        intent.putExtra("id", id);
        mContext.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_chain_detail);
        ButterKnife.bind(this);//绑定
        settingStatusBar(R.color.color_f8f8f8);
        ll_title.setBackgroundResource(R.color.color_f8f8f8);
        rlGif.setBackgroundResource(R.color.color_f8f8f8);
        ivShare.setVisibility(View.VISIBLE);
        ivShare.setBackground(context.getResources().getDrawable(R.drawable.icon_share_hei));
        tvTitleCommond.setVisibility(View.GONE);
        // Registered before any data arrives; onOffsetChanged copes with the still-empty fragment
        // list through its size checks.
        appBarLayout.addOnOffsetChangedListener(this);

        id = getIntent().getStringExtra("id");
        initData();
    }

    /**
     * 获取数据
     */
    public void initData() {
        // Shows the loading overlay; it is hidden at once on error, or four seconds after the tabs
        // are built on success.
        rlGif.setVisibility(View.VISIBLE);
        RequestManager.setSchedulers(RequestManager.getInstanceRx().getServiceRx().chainDetail(id)).subscribe(new BackGroundSubscriber<TrackDetailBean>(context) {
            @Override
            public void onSuccess(TrackDetailBean data) {
                super.onSuccess(data);

                tv_title.setText(data.getValue());
                tvTitleCommond.setText(data.getValue());


                String info = data.getInfo();
                if (!TextUtils.isEmpty(info)) {
                    tv_jianjie_content.setText(info);
                }
                // Must be stored before initFragmentData runs, because that method reads the image
                // paths from this field rather than from its argument.
                trackDetailBean = data;

                initFragmentData(data);
            }


            @Override
            public void onError(Throwable e) {
                super.onError(e);
                rlGif.setVisibility(View.GONE);

            }
        });

    }

    /**
     * 加载图谱图片并创建各个标签页
     */
    public void initFragmentData(TrackDetailBean data) {
        al_tupu.setVisibility(View.VISIBLE);
        ImageLoad.loadCicleRadiusImage(context, iv_image1, trackDetailBean.getGraph_detail_logo_full_path(), R.drawable.zhanwei_img_16_10_8, 8, ImageView.ScaleType.CENTER_CROP);
        ImageLoad.loadCicleRadiusImage(context, iv_image2, trackDetailBean.getLogo_for_app_download_full_path(), R.drawable.zhanwei_img_16_10_8, 8, ImageView.ScaleType.CENTER_CROP);

        // Clearing first keeps both lists at six entries each if another successful request runs
        // this again.
        fragmentList.clear();
        titleList.clear();
        titleList.add(mContext.getString(R.string.未上市公司));
        titleList.add(mContext.getString(R.string.上市公司));
        titleList.add(mContext.getString(R.string.机构));
        titleList.add(mContext.getString(R.string.研报));
        titleList.add(mContext.getString(R.string.专利));
        titleList.add(mContext.getString(R.string.新闻));
        fragment1 = ChainNoStockListFragment.newInstance(1, data);
        fragment2 = ChainStockFragment.newInstance(1, data);
        fragment3 = FocusPatentChainFragment.newInstance("1", id);
        fragment5 = TrackNewsFragment.newInstance(1, data);
        fragment6 = ChainCapitalFragment.newInstance("1", id);
        fragment7 = TrackReportFragment.newInstance(1, data);
        // Pages go in as ChainNoStockListFragment, ChainStockFragment, ChainCapitalFragment,
        // TrackReportFragment, FocusPatentChainFragment, TrackNewsFragment to line up with the six
        // titles above; reordering one list without the other mislabels the tabs.
        fragmentList.add(fragment1);
        fragmentList.add(fragment2);
        fragmentList.add(fragment6);
        fragmentList.add(fragment7);

        fragmentList.add(fragment3);
        fragmentList.add(fragment5);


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
                // Works only while titleList has at least as many entries as fragmentList, which
                // getCount reports.
                return titleList.get(position);
            }

            @Override
            public void restoreState(Parcelable state, ClassLoader loader) {
                super.restoreState(state, loader);
            }
        };
        mViewPager.setAdapter(pagerAdapter);
        indicator.setViewPager(mViewPager);
        // The limit equals the page count (six), so the pager keeps every page loaded instead of
        // releasing those far from the current one.
        if (fragmentList != null && fragmentList.size() > 0) {
            mViewPager.setOffscreenPageLimit(fragmentList.size());
        }



        indicator.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // Only the selected index is tracked; scroll progress and state changes are
                // ignored.
                mPositon = position;
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });

        // Hides the overlay 4000 ms after the tabs are set up, whether or not the pages have
        // finished loading their own data.
        new Handler(Looper.getMainLooper()).postDelayed(() -> rlGif.setVisibility(View.GONE), 4000);
    }

    @OnClick(R.id.rl_image1)
    public void ontupu_rl_image1(View view) {
        // Passes index 0 for the first image area; the handler below passes 1 for the second, each
        // with the last stored detail.
        ChainTuPuActivity.intentTo(mContext, trackDetailBean, 0);
    }

    @OnClick(R.id.rl_image2)
    public void ontupu_rl_image2(View view) {
        ChainTuPuActivity.intentTo(mContext, trackDetailBean, 1);
    }

    @OnClick({R.id.rl_finish, R.id.tv_focus, R.id.rl_back})
    public void onViewClicked(View view) {
        // One handler serves three views, and the view id picks the action.
        switch (view.getId()) {
            case R.id.rl_back:
                finish();
                break;
            case R.id.rl_finish:
                //分享
                if (trackDetailBean == null) return;
                String value = trackDetailBean.getValue();
                String content = trackDetailBean.getInfo();
                String logo = trackDetailBean.getGraph_detail_logo_full_path();
                String share_url = trackDetailBean.getShare_url();

                new ShareSDKDialog(mContext, value, content, logo, share_url).show();
                break;
            case R.id.tv_focus:
                // Follows the chain by id with the type "industry_chain"; null goes in the third
                // argument.
                FocusDialog.foucusProject(this.mContext, id, null, "industry_chain");
                break;
        }
    }

    /**
     * 监听滚动,切换标题显示及当前列表的加载/刷新状态
     */
    @Override
    public void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {
        // The offset is 0 when fully expanded and turns negative as the bar collapses. The compact
        // title appears once the bar has moved 150 px or more: -200 shows it, -100 hides it.
        if (verticalOffset > -150) {
            tvTitleCommond.setVisibility(View.GONE);
        } else {
            tvTitleCommond.setVisibility(View.VISIBLE);
        }

        // Fully expanded: the current list's load-more or refresh is switched off.
        if (verticalOffset == 0) { //展开状态
            // The size check against mPositon keeps the lookup in range, including before data
            // arrives, when the list is empty.
            if (fragmentList != null && fragmentList.size() > mPositon && fragmentList.get(mPositon) instanceof ChainNoStockListFragment) {
                ((ChainNoStockListFragment) fragmentList.get(mPositon)).setNotCanLoadMore();
            } else if (fragmentList != null && fragmentList.size() > mPositon && fragmentList.get(mPositon) instanceof TrackReportFragment) {
                ((TrackReportFragment) fragmentList.get(mPositon)).setDisableRefresh();
            }
        } else if (appBarLayout.getTotalScrollRange() + verticalOffset == 0) {  //折叠状态
            // Fully collapsed means the offset equals minus the total scroll range, e.g. a range
            // of 600 and an offset of -600 give 600 + (-600) = 0. Only in this state may the
            // current list load more (ChainNoStockListFragment) or refresh (TrackReportFragment).
            if (fragmentList != null && fragmentList.size() > mPositon && fragmentList.get(mPositon) instanceof ChainNoStockListFragment) {
                ((ChainNoStockListFragment) fragmentList.get(mPositon)).setCanLoadMore();
            } else if (fragmentList != null && fragmentList.size() > mPositon && fragmentList.get(mPositon) instanceof TrackReportFragment) {
                ((TrackReportFragment) fragmentList.get(mPositon)).setCanRefresh();
            }
        } else { //中间状态
            // Partly collapsed is treated like expanded, so both are switched off again; other tab
            // types are left untouched in every state.
            if (fragmentList != null && fragmentList.size() > mPositon && fragmentList.get(mPositon) instanceof ChainNoStockListFragment) {
                ((ChainNoStockListFragment) fragmentList.get(mPositon)).setNotCanLoadMore();
            } else if (fragmentList != null && fragmentList.size() > mPositon && fragmentList.get(mPositon) instanceof TrackReportFragment) {
                ((TrackReportFragment) fragmentList.get(mPositon)).setDisableRefresh();
            }
        }
    }
}
