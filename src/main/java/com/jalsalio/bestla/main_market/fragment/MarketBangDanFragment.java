/*
 * Builds a screen with an image banner above a tabbed pager. initData fires two independent
 * network requests, one for banner items and one for the tab list. Banner results become parallel
 * image-URL and title lists fed to bannerView, which is hidden when the response is null or empty.
 * Tab results rebuild titleList and fragmentList in step, one RosterAllListFragment per entry, and
 * initFragmentData then wires them into a FragmentPagerAdapter, the ViewPager and the
 * PagerSlidingTabStrip. Both response callbacks touch the views bound in initView, so that binding
 * has to be in place before they run.
 */
package com.jalsalio.bestla.main_market.fragment;

import android.content.Context;
import android.os.Bundle;
import android.os.Parcelable;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.jalsalio.bestla.R;
import com.jalsalio.bestla.activity.AdsWebviewActivity;
import com.jalsalio.bestla.base.BaseFragment;
import com.jalsalio.bestla.http_manager.RequestManager;
import com.jalsalio.bestla.http_manager.subscribers.BackGroundSubscriber;
import com.jalsalio.bestla.main_investment.bean.RankBannerBean;
import com.jalsalio.bestla.main_market.bean.BangDanIndexBean;
import com.jalsalio.bestla.pagerslidingtabstrip.PagerSlidingTabStrip;
import com.jalsalio.bestla.utils.banner.BannerForBangDan;
import com.jalsalio.bestla.utils.banner.ImageLoaderInterface;
import com.jalsalio.bestla.utils.banner.OnBannerListener;
import com.jalsalio.bestla.utils.image.ImageLoad;
import com.google.android.material.appbar.AppBarLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * The banner and the tab list each keep their data in fields, so the adapter and the banner read
 * the lists filled by the latest successful response.
 */
@Deprecated
public class MarketBangDanFragment extends BaseFragment {
    @BindView(R.id.banner_view)
    public BannerForBangDan bannerView;
    @BindView(R.id.indicator)
    public PagerSlidingTabStrip indicator;
    @BindView(R.id.pager)
    public ViewPager mViewPager;
    @BindView(R.id.appbar_layout)
    public AppBarLayout appBarLayout;

    /**
     * Serves only as a scratch slot in requestData's loop and ends up holding the last tab
     * fragment built.
     */
    Fragment fragment;
    /**
     * titleList and fragmentList stay index-aligned: position i in titleList is the label for the
     * fragment at position i, and the adapter reads both lists with the same position.
     */
    private ArrayList<String> titleList = new ArrayList<>();
    private List<Fragment> fragmentList = new ArrayList<>();
    /**
     * Rebuilt by initBanner on each banner response; titleListNew gets one empty string per image
     * so its length matches imgUrlListNew.
     */
    public List<String> imgUrlListNew = new ArrayList<>();
    public List<String> titleListNew = new ArrayList<>();

    /**
     * Stores tag_id under the key "tag_id" in the arguments Bundle, which goes with the fragment
     * when the framework re-creates it.
     */
    public static Fragment newInstance(String tag_id) {
        Fragment fragment = new MarketBangDanFragment();
        Bundle bundle = new Bundle();
        bundle.putString("tag_id", tag_id);
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * An empty public constructor lets the framework re-create the fragment; values travel in the
     * arguments Bundle instead of constructor parameters.
     */
    public MarketBangDanFragment() {
    }

    @Override
    public View initView() {
        // Inflates with no parent, and the bind call right after it fills the four @BindView
        // fields from this view tree.
        mview = View.inflate(context, R.layout.activity_roster_list, null);
        ButterKnife.bind(this, mview);
        return mview;
    }

    @Override
    public void initData() {
        // The banner request runs on its own, so the banner and the tabs can fill in either order.
        RequestManager.setSchedulers(RequestManager.getInstanceRx().getServiceRx().rankBanner())
                .subscribe(new BackGroundSubscriber<ArrayList<RankBannerBean>>(context) {
                    @Override
                    public void onSuccess(ArrayList<RankBannerBean> newsData) {
                        super.onSuccess(newsData);
                        // A null or empty result hides the banner instead of showing an empty
                        // carousel.
                        if (newsData != null && newsData.size() > 0) {
                            bannerView.setVisibility(View.VISIBLE);
                            initBanner(newsData);
                        } else {
                            bannerView.setVisibility(View.GONE);
                        }
                    }

                    @Override
                    public void onFailure(Throwable e) {
                        super.onFailure(e);
                    }
                });
        // Called right after the banner subscription rather than from its callback, so the tab
        // request does not wait for the banner.
        requestData();
    }

    public void requestData() {
        // Passes null as the request argument and, on success, rebuilds both tab lists from
        // scratch.
        RequestManager.setSchedulers(RequestManager.getInstanceRx().getServiceRx().bangdanlistType(null))
                .subscribe(new BackGroundSubscriber<ArrayList<BangDanIndexBean>>(context) {
                    @Override
                    public void onSuccess(ArrayList<BangDanIndexBean> channelBeans) {
                        super.onSuccess(channelBeans);
                        // A null or empty response leaves the current tabs and adapter untouched.
                        if (channelBeans != null && channelBeans.size() > 0) {
                            // Both lists are cleared before the loop so titles and fragments stay
                            // aligned when this runs again.
                            fragmentList.clear();
                            titleList.clear();
                            for (int i = 0; i < channelBeans.size(); i++) {
                                titleList.add(channelBeans.get(i).getTitle());
                                // Each entry gets its own child fragment keyed by its id and
                                // title; three entries give three tabs at positions 0, 1 and 2.
                                fragment = RosterAllListFragment.newInstance(channelBeans.get(i).getId(), channelBeans.get(i).getTitle());
                                fragmentList.add(fragment);
                            }
                            initFragmentData();
                        }
                    }

                    @Override
                    public void onFailure(Throwable e) {
                        super.onFailure(e);
                    }
                });
    }

    public void initFragmentData() {
        // A new adapter on the child fragment manager is built on each call; it reads the lists
        // live, so its count is fragmentList.size() at the time it is asked.
        FragmentPagerAdapter adapter = new FragmentPagerAdapter(getChildFragmentManager()) {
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
        // The tab strip gets the titles before the pager is attached to it.
        indicator.notifyDataSetChanged(titleList);
        mViewPager.setAdapter(adapter);
        // The offscreen limit equals the tab count, so no tab fragment is destroyed while
        // switching; with 5 tabs the pager keeps up to 5 pages on each side, which covers all of
        // them.
        mViewPager.setOffscreenPageLimit(fragmentList.size());
        indicator.setViewPager(mViewPager);
        // Returns to the first page and moves the strip's indicator to match.
        mViewPager.setCurrentItem(0);
        indicator.reSetIndicatorPosition(0);
    }

    /**
     * Clears the old lists and releases the running banner before loading, so a repeated response
     * replaces the images instead of appending to them.
     */
    private void initBanner(final ArrayList<RankBannerBean> newsBannerBeans) {
        imgUrlListNew.clear();
        titleListNew.clear();
        bannerView.releaseBanner();
        for (int i = 0; i < newsBannerBeans.size(); i++) {
            imgUrlListNew.add(newsBannerBeans.get(i).getThumb_full_path());
            titleListNew.add("");
        }
        // The builder calls set images, blank titles, a loader and a click handler, and start is
        // called only after all of them.
        bannerView.setImages(imgUrlListNew)
                .setBannerStyle(1)
                .setIndicatorGravity(7)
                .setBannerTitles(titleListNew)
                .setImageLoader(new ImageLoaderInterface() {
                    @Override
                    public void displayImage(Context context, Object path, View imageView) {
                        // Each path is cast to String and loaded center-cropped, with a
                        // placeholder drawable.
                        ImageLoad.loadImage(context, (ImageView) imageView, (String) path, R.drawable.zhanwei_img_16_10_8, ImageView.ScaleType.CENTER_CROP);
                    }
                })
                .setOnBannerListener(new OnBannerListener() {
                    @Override
                    public void OnBannerClick(int position) {
                        RankBannerBean bean = newsBannerBeans.get(position);
                        if (position < newsBannerBeans.size()) {
                            // Type ids "1" and "2" both open the item's url in AdsWebviewActivity;
                            // a null, empty or other type id does nothing.
                            if (!TextUtils.isEmpty(bean.getType_id()) && bean.getType_id().equals("1")) {
                                AdsWebviewActivity.intentToDefault(context, bean.getUrl());
                            } else if (!TextUtils.isEmpty(bean.getType_id()) && bean.getType_id().equals("2")) {
                                AdsWebviewActivity.intentToDefault(context, bean.getUrl());
                            } else if (!TextUtils.isEmpty(bean.getType_id())) {
                                if (bean.getType_id().equals("3")) {

                                }
                            }
                        }
                    }
                });
        bannerView.start();

    }

}
