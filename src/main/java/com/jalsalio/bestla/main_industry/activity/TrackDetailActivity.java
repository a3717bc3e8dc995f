/*
 * Shows the detail screen for one track, identified by an id passed in the launching Intent. The
 * static intentTo methods first request track statistics. They open the screen only when that
 * request returns data and the login check passes; otherwise they show a permission dialog.
 * onCreate sizes the top bar and reads the extras, then initData loads the track detail, fills the
 * header and builds six tabbed fragments through initFragmentData. The selected tab index mPositon
 * is shared with onOffsetChanged, which toggles the collapsed title, the top bar colour and
 * load-more on the unlisted-company list fragment as the app bar scrolls.
 */
package com.jalsalio.bestla.main_industry.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Parcelable;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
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
import com.jalsalio.bestla.base.BaseActivity;
import com.jalsalio.bestla.http_manager.RequestManager;
import com.jalsalio.bestla.http_manager.subscribers.BackGroundSubscriber;
import com.jalsalio.bestla.http_manager.subscribers.ProgressSubscriberBackGround;
import com.jalsalio.bestla.main_focus.FocusPatentTrackFragment;
import com.jalsalio.bestla.main_focus.bean.FocusListBean;
import com.jalsalio.bestla.main_industry.TrackCapitalFragment;
import com.jalsalio.bestla.main_industry.TrackNewsFragment;
import com.jalsalio.bestla.main_industry.TrackNoStockListFragment;
import com.jalsalio.bestla.main_industry.TrackReportFragment;
import com.jalsalio.bestla.main_industry.TrackStockFragment;
import com.jalsalio.bestla.main_industry.bean.TrackDetailBean;
import com.jalsalio.bestla.main_market.bean.TrackStatistics;
import com.jalsalio.bestla.pagerslidingtabstrip.MyViewPagerWebView;
import com.jalsalio.bestla.pagerslidingtabstrip.PagerSlidingTabStrip;
import com.jalsalio.bestla.utils.DeviceInfoUtil;
import com.jalsalio.bestla.utils.LoginUtils;
import com.jalsalio.bestla.utils.StatusBarUtil;
import com.jalsalio.bestla.utils.dialog.ShareSDKDialog;
import com.jalsalio.bestla.utils.image.ImageLoad;
import com.jalsalio.bestla.utils_new.FocusDialog;
import com.google.android.material.appbar.AppBarLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * Implements OnOffsetChangedListener so the AppBarLayout reports its scroll offset to
 * onOffsetChanged; the listener is registered in onCreate.
 */
public class TrackDetailActivity extends BaseActivity implements AppBarLayout.OnOffsetChangedListener  {

    @BindView(R.id.indicator)
    public PagerSlidingTabStrip indicator;
    @BindView(R.id.viewpager)
    public MyViewPagerWebView mViewPager;
    @BindView(R.id.ll_root)
    RelativeLayout ll_root;
    @BindView(R.id.tv_title)
    TextView tv_title;
    @BindView(R.id.tv_jianjie_content)
    TextView tv_jianjie_content;
    /**
     * Read from the "id" extra in onCreate; used for the detail request, the patent and capital
     * fragments, and the focus action.
     */
    private String id;
    /**
     * Set only by the three-argument intentTo; when it is empty, initData skips loading the header
     * image.
     */
    private String logo_full_path;
    @BindView(R.id.rl_gif)
    RelativeLayout rlGif;
    @BindView(R.id.iv_share)
    ImageView ivShare;
    @BindView(R.id.iv_top_track_detail)
    ImageView iv_top_track_detail;
    @BindView(R.id.iv_track_top)
    ImageView ivTrackTop;
    @BindView(R.id.rl_top)
    RelativeLayout rl_top;
    @BindView(R.id.appbar_layout)
    AppBarLayout appBarLayout;
    @BindView(R.id.tv_title_commond)
    TextView tvTitleCommond;
    List<FocusListBean> detailDataBeans_hangye;
    List<FocusListBean> detailDataBeans_chanye;

    /**
     * titleList and fragmentList are index-aligned (tab i shows titleList[i] over
     * fragmentList[i]); both are cleared and refilled on every initFragmentData call.
     */
    private final ArrayList<String> titleList = new ArrayList<>();
    private final List<Fragment> fragmentList = new ArrayList<>();
    private Fragment fragment1, fragment2,fragment3, fragment4, fragment5,fragment6,fragment7;

    /**
     * Stays null until the detail request succeeds; share clicks are ignored while it is null.
     */
    private TrackDetailBean trackDetailBean;

    /**
     * Index of the selected page, starting at 0 to match the first tab; written by the page-change
     * listener and read by onOffsetChanged.
     */
    public int mPositon = 0;

    /**
     * Passes id as both of the first two statistics arguments and null as the third, and opens the
     * screen only from the success callback, so nothing opens until the request returns.
     */
    public static void intentTo(final Context mContext, final String id, final String logo_full_path) {
        RequestManager.setSchedulers(RequestManager.getInstanceRx().getServiceRx().track_pcStatistics(id, id, null))
                .subscribe(new ProgressSubscriberBackGround<TrackStatistics>(mContext) {
                    @Override
                    public void onSuccess(TrackStatistics data) {
                        super.onSuccess(data);
                        // When the login check returns false, nothing else happens here.
                        if (LoginUtils.checkLoginAndJump(mContext)) {
                            if (data!=null){
                                Intent intent = new Intent(context, TrackDetailActivity.class);
                                intent.putExtra("id", id);
                                intent.putExtra("logo_full_path", logo_full_path);
                                context.startActivity(intent);
                            }else{

                                // A null result gets the same dialog as a failed request.
                                FocusDialog.hasAuthDialog(mContext, 2);
                            }
                        }

                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        // Any request error leaves the user on the current screen and shows the
                        // dialog.
                        FocusDialog.hasAuthDialog(mContext, 2);
                    }
                });

    }

    /**
     * Same flow as the overload above, but no logo extra is put, so the header image is not
     * loaded.
     */
    public static void intentTo(final Context mContext, final String id) {

        RequestManager.setSchedulers(RequestManager.getInstanceRx().getServiceRx().track_pcStatistics(id, id, null))
                .subscribe(new ProgressSubscriberBackGround<TrackStatistics>(mContext) {
                    @Override
                    public void onSuccess(TrackStatistics data) {
                        super.onSuccess(data);
                        if (LoginUtils.checkLoginAndJump(mContext)) {
                            if (data != null) {
                                Intent intent = new Intent(context, TrackDetailActivity.class);
                                intent.putExtra("id", id);
                                context.startActivity(intent);
                            } else {
                                FocusDialog.hasAuthDialog(mContext, 2);
                            }
                        }

                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        FocusDialog.hasAuthDialog(mContext, 2);
                    }
                });

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_track_detail);
        ButterKnife.bind(this);
        StatusBarUtil.setTranslucentForImageView(this, 0, null);
        // The top bar height becomes the status bar height plus 40dp in pixels; e.g. a 72px status
        // bar and dp2px(40)=120 at density 3 give 192px.
        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) rl_top.getLayoutParams();
        int statusBarHeight = StatusBarUtil.getStatusBarHeight(context);
        layoutParams.height = statusBarHeight + DeviceInfoUtil.dp2px(40);
        rl_top.setLayoutParams(layoutParams);
        StatusBarUtil.StatusBarLightModeForImageview(this);
        ivShare.setVisibility(View.VISIBLE);
        ivShare.setBackground(context.getResources().getDrawable(R.drawable.icon_share_hei));
        // Hidden at start; onOffsetChanged shows it once the app bar has scrolled more than 150px.
        tvTitleCommond.setVisibility(View.GONE);


        appBarLayout.addOnOffsetChangedListener(this);

        // The extras must be read before initData, which uses id for the request.
        id = getIntent().getStringExtra("id");
        logo_full_path = getIntent().getStringExtra("logo_full_path");

        initData();
    }

    public void initData() {
        // Loading overlay; it is hidden on error, or 4 seconds after the fragments are built.
        rlGif.setVisibility(View.VISIBLE);
        if (!TextUtils.isEmpty(logo_full_path)){
            ImageLoad.loadImageDefault(mContext,iv_top_track_detail,logo_full_path);
        }
        RequestManager.setSchedulers(RequestManager.getInstanceRx().getServiceRx().track_detail(id))
                .subscribe(new BackGroundSubscriber<TrackDetailBean>(context) {
                    @Override
                    public void onSuccess(TrackDetailBean data) {
                        super.onSuccess(data);
                        tv_title.setText(data.getName());
                        tvTitleCommond.setText(data.getName());
                        String  info = data.getInfo();
                        // The info text is set only when non-empty, so the layout's own text stays
                        // otherwise.
                        if (!TextUtils.isEmpty(info)){
                            tv_jianjie_content.setText(info);
                        }
                        // Stored before the fragments are built; the share click depends on it.
                        trackDetailBean = data;
                        initFragmentData(data);

                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);

                        // On error only the overlay is hidden; no tabs or adapter are created.
                        rlGif.setVisibility(View.GONE);
                    }
                });
    }

    public void initFragmentData(TrackDetailBean data) {
        fragmentList.clear();
        titleList.clear();
        // The title order must match the fragment order added below: unlisted, listed, capital,
        // report, patent, news. Reordering one list without the other mislabels the tabs.
        titleList.add(mContext.getString(R.string.未上市公司));
        titleList.add(mContext.getString(R.string.上市公司));
        titleList.add(mContext.getString(R.string.机构));
        titleList.add(mContext.getString(R.string.研报));
        titleList.add(mContext.getString(R.string.专利));
        titleList.add(mContext.getString(R.string.新闻));

        // Four fragments take the int 2 and the detail bean; the patent and capital fragments take
        // the string "2" and the id.
        fragment1 = TrackNoStockListFragment.newInstance(2, data);
        fragment2 = TrackStockFragment.newInstance(2, data);
        fragment3 = FocusPatentTrackFragment.newInstance("2", id);
        fragment5 = TrackNewsFragment.newInstance(2, data);
        fragment6 = TrackReportFragment.newInstance(2, data);
        fragment7 = TrackCapitalFragment.newInstance("2", id);

        fragmentList.add(fragment1);
        fragmentList.add(fragment2);
        fragmentList.add(fragment7);
        fragmentList.add(fragment6);
        fragmentList.add(fragment3);
        fragmentList.add(fragment5);

        // getItem hands back the pre-built instances from fragmentList rather than creating new
        // ones.
        final FragmentPagerAdapter pagerAdapter = new FragmentPagerAdapter(getSupportFragmentManager()) {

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

        // Posting defers the read until after layout, so getY() returns the strip's laid-out
        // position; ivTrackTop's height is set to it so the image ends where the tab strip begins.
        indicator.post(new Runnable() {
            @Override
            public void run() {
                int y = (int) indicator.getY();// 此处可以获取控件实时的坐标（x,y,z,width,height）
                ViewGroup.LayoutParams layoutParams = ivTrackTop.getLayoutParams();
                layoutParams.height = y;
                ivTrackTop.setLayoutParams(layoutParams);

            }
        });

        mViewPager.setAdapter(pagerAdapter);
        indicator.setViewPager(mViewPager);

        // The offscreen limit equals the page count, six here, so every tab stays alive and
        // switching pages does not recreate fragments.
        if (fragmentList != null && fragmentList.size() > 0) {
            mViewPager.setOffscreenPageLimit(fragmentList.size());
        }

        //记录当前选中的页
        indicator.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // Read by onOffsetChanged to choose which fragment's load-more to toggle.
                mPositon = position;
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });

        // The overlay is hidden after a fixed 4000 ms on the main thread, regardless of whether
        // the fragments have loaded.
        new Handler(Looper.getMainLooper()).postDelayed(() -> rlGif.setVisibility(View.GONE),4000);

    }


    @OnClick({R.id.tv_focus, R.id.rl_back, R.id.rl_finish})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_focus:
                // Focuses this track's id with the type "track".
                FocusDialog.foucusProject(mContext, id, null, "track");
                break;
            case R.id.rl_back:
                finish();
                break;
            case R.id.rl_finish:
                // Does nothing until the detail has loaded, because the share dialog needs its
                // name, info, logo path and share URL.
                if (trackDetailBean == null) {
                    return;
                }else{
                    String name = trackDetailBean.getName();
                    String info = trackDetailBean.getInfo();
                    String graph_detail_logo_full_path = trackDetailBean.getGraph_detail_logo_full_path();
                    String share_url = trackDetailBean.getShare_url();
                    new ShareSDKDialog(mContext,name,info,graph_detail_logo_full_path,share_url).show();
                }

                break;
            default:
                break;
        }
    }

    /**
     * verticalOffset is 0 when fully expanded and -getTotalScrollRange() when fully collapsed.
     * With a range of 500: at -100 the title stays hidden and the middle branch runs; at -200 the
     * title shows but the middle branch still runs; at -500 the collapsed branch turns the bar
     * white and enables load-more.
     */
    @Override
    public void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {

        // The -150px threshold is independent of the scroll range, so the title can appear well
        // before full collapse.
        if (verticalOffset > -150) {//展开状态
            tvTitleCommond.setVisibility(View.GONE);
        } else {//折叠状态
            tvTitleCommond.setVisibility(View.VISIBLE);

        }

        if (verticalOffset == 0) {//展开
            rl_top.setBackgroundColor(Color.TRANSPARENT);
            // The size check keeps mPositon in range while fragmentList is still empty before the
            // detail loads; only a TrackNoStockListFragment page is affected.
            if (fragmentList != null && fragmentList.size() > mPositon && fragmentList.get(mPositon) instanceof TrackNoStockListFragment) {
                ((TrackNoStockListFragment) fragmentList.get(mPositon)).setNotCanLoadMore();
            }

        } else if ((appBarLayout.getTotalScrollRange() + verticalOffset) == 0) {//折叠
            // Load-more on the unlisted list is enabled only in the fully collapsed state; both
            // other states disable it.
            rl_top.setBackgroundColor(mContext.getColor(R.color.color_ffffff));
            if (fragmentList != null && fragmentList.size() > mPositon && fragmentList.get(mPositon) instanceof TrackNoStockListFragment) {
                ((TrackNoStockListFragment) fragmentList.get(mPositon)).setCanLoadMore();
            }
        } else {//中间状态
            rl_top.setBackgroundColor(Color.TRANSPARENT);
            if (fragmentList != null && fragmentList.size() > mPositon && fragmentList.get(mPositon) instanceof TrackNoStockListFragment) {
                ((TrackNoStockListFragment) fragmentList.get(mPositon)).setNotCanLoadMore();
            }
        }

    }
}
