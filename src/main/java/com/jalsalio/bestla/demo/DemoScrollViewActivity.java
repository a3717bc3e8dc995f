/*
 * A screen that shows a banner, a two-column grid of reports and a vertical paged report list, all
 * under one swipe-to-load layout. onCreate binds the views, registers this activity for refresh
 * and load-more, sets up both lists with their own backing lists and then requests page 1. Each
 * call to requestData sends three independent requests: the banners, which show or hide the banner
 * block; a report page that fills the grid only when mPageNo is 1; and the same report page for
 * the vertical list, which is replaced on page 1 and extended otherwise. Both report callbacks
 * read the shared mPageNo when their responses arrive.
 */
package com.jalsalio.bestla.demo;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.aspsine.swipetoloadlayout.OnLoadMoreListener;
import com.aspsine.swipetoloadlayout.OnRefreshListener;
import com.aspsine.swipetoloadlayout.SwipeToLoadLayout2;
import com.jalsalio.bestla.R;
import com.jalsalio.bestla.activity.AdsWebviewActivity;
import com.jalsalio.bestla.base.BaseActivity;
import com.jalsalio.bestla.http_manager.RequestManager;
import com.jalsalio.bestla.http_manager.subscribers.BackGroundSubscriber;
import com.jalsalio.bestla.http_manager.subscribers.NormalSubscriber;
import com.jalsalio.bestla.main_knowledge.weight.SpaceItemDecoration;
import com.jalsalio.bestla.main_market.adapter.FinanceMartketReportAdapter;
import com.jalsalio.bestla.main_market.adapter.FinanceMartketReportBestlaAdapter;
import com.jalsalio.bestla.main_market.bean.WeekReportListBean;
import com.jalsalio.bestla.main_user.bean.BannerBeen;
import com.jalsalio.bestla.main_user.bean.BannerListBeen;
import com.jalsalio.bestla.utils.DeviceInfoUtil;
import com.jalsalio.bestla.utils.banner.Banner;
import com.jalsalio.bestla.utils.banner.ImageLoaderInterface;
import com.jalsalio.bestla.utils.banner.OnBannerListener;
import com.jalsalio.bestla.utils.image.ImageLoad;

import java.util.ArrayList;
import java.util.List;

/**
 * <pre>
 *     demo : scroll view
 * </pre>
 */
public class DemoScrollViewActivity extends BaseActivity implements OnRefreshListener, OnLoadMoreListener {

    /**
     * Starts this activity with no extras.
     */
    public static void intentTo(Context context) {
        Intent intent = new Intent(context, DemoScrollViewActivity.class);
        context.startActivity(intent);
    }
    @BindView(R.id.swipeToLoadLayout)
    SwipeToLoadLayout2 swipeToLoadLayout;

    @BindView(R.id.rv_list)
    RecyclerView rv_list;
    @BindView(R.id.rv_bestla)
    RecyclerView rv_bestla;

    FinanceMartketReportAdapter newsAdapter;
    FinanceMartketReportBestlaAdapter newsAdapterBestla;
    /**
     * The grid and the vertical list each have their own backing list, so replacing one never
     * changes the other.
     */
    List<WeekReportListBean> weekReportListBeans = new ArrayList<WeekReportListBean>();
    List<WeekReportListBean> weekReportListBeansBestla = new ArrayList<WeekReportListBean>();

    /**
     * The current page, counted from 1, shared by both report requests and their callbacks.
     */
    public int mPageNo = 1;

    /*************************************************************************************** Banner *************************************************************************************/
    @BindView(R.id.banner_view)
    Banner bannerNew;
    @BindView(R.id.ll_banner_layout)
    LinearLayout ll_banner_layout;

    /**
     * Rebuilt on each banner load: one image URL and one blank title per banner, at the same
     * indexes as the banner data.
     */
    public List<String> imgUrlListNew = new ArrayList<>();
    public List<String> titleListNew = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_scrollview_demo);
        ButterKnife.bind(this);

        // This activity receives both gestures, and onRefresh and onLoadMore below drive the
        // paging through mPageNo.
        swipeToLoadLayout.setOnRefreshListener(this);
        swipeToLoadLayout.setOnLoadMoreListener(this);

        // Turning off nested scrolling leaves the scrolling to the enclosing scroll container for
        // both lists.
        rv_list.setNestedScrollingEnabled(false);
        // 竖向的RecyclerView
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(context);
        linearLayoutManager.setOrientation(RecyclerView.VERTICAL);
        rv_list.setLayoutManager(linearLayoutManager);
        newsAdapter = new FinanceMartketReportAdapter(context, weekReportListBeans, 31);
        // Each adapter reads its list instance directly, so in-place changes appear after
        // notifyDataSetChanged.
        rv_list.setAdapter(newsAdapter);

        rv_bestla.setNestedScrollingEnabled(false);

        GridLayoutManager gridLayoutManager = new GridLayoutManager(context, 2);  // 网格两列

        rv_bestla.setLayoutManager(gridLayoutManager);
        SpaceItemDecoration spaceItemDecoration = new SpaceItemDecoration(DeviceInfoUtil.dp2px(context, 12.0F), 0, true, 1);
        rv_bestla.addItemDecoration(spaceItemDecoration);

        newsAdapterBestla = new FinanceMartketReportBestlaAdapter(context, weekReportListBeansBestla);
        rv_bestla.setAdapter(newsAdapterBestla);

        // The first load always starts from page 1, whatever value mPageNo held before.
        mPageNo = 1;
        requestData();
    }

    private void requestData() {
        RequestManager.setSchedulers(RequestManager.getInstanceRx().getServiceRx().bannerLists("4", "2"))
                .subscribe(new NormalSubscriber<BannerBeen>(context) {
                    @Override
                    public void onSuccess(BannerBeen bannerBeen) {
                        super.onSuccess(bannerBeen);
                        // The banner block is shown only when at least one banner is returned. A
                        // null body, null data or an empty list hides it, and so does a failure.
                        if (bannerBeen != null && bannerBeen.getData() != null && bannerBeen.getData().size() > 0) {
                            initBannerZaiRong(bannerBeen.getData());
                            ll_banner_layout.setVisibility(View.VISIBLE);
                        } else {
                            ll_banner_layout.setVisibility(View.GONE);
                        }
                    }

                    @Override
                    public void onFailure(Throwable e) {
                        super.onFailure(e);
                        ll_banner_layout.setVisibility(View.GONE);
                    }
                });
        // This grid request uses the same page as the list, but its result is applied only when
        // mPageNo is 1 at the time the response arrives. For example, after onLoadMore sets
        // mPageNo to 2, this response is dropped while the list callback below appends page 2. A
        // failed request leaves the grid unchanged.
        RequestManager.setSchedulers(RequestManager.getInstanceRx().getServiceRx().reportList(null, null, null, null, mPageNo)).subscribe(new BackGroundSubscriber<List<WeekReportListBean>>(context) {
            @Override
            public void onSuccess(List<WeekReportListBean> data) {
                super.onSuccess(data);
                if (mPageNo == 1) {
                    weekReportListBeansBestla.clear();
                    weekReportListBeansBestla.addAll(data);
                    newsAdapterBestla.notifyDataSetChanged();
                }
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
            }
        });
        RequestManager.setSchedulers(RequestManager.getInstanceRx().getServiceRx().reportList(null, null, null, null, mPageNo)).subscribe(new BackGroundSubscriber<List<WeekReportListBean>>(context) {
            @Override
            public void onSuccess(List<WeekReportListBean> data) {
                super.onSuccess(data);
                // On page 1 the list is emptied and then refilled. On a later page the new items
                // are appended, so a load-more of page 2 adds its items after the items from page
                // 1.
                if (mPageNo == 1) {
                    weekReportListBeans.clear();
                }
                weekReportListBeans.addAll(data);
                newsAdapter.notifyDataSetChanged();
                if (mPageNo <= 1) {
                    onRefreshComplete();
                } else {
                    onLoadMoreComplete();
                }

                // This also stops a refresh indicator that is still running when a load-more
                // response arrives.
                if (swipeToLoadLayout.isRefreshing()) {
                    swipeToLoadLayout.setRefreshing(false);
                }
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                if (swipeToLoadLayout.isRefreshing()) {
                    swipeToLoadLayout.setRefreshing(false);
                }
                // A failed load-more steps the page back, for example from 3 to 2, so the next
                // attempt asks for the same page again. A failed refresh stays on page 1.
                if (mPageNo > 1) {
                    mPageNo--;
                    onLoadMoreComplete();
                }

            }
        });

    }

    /**
     * Rebuilds the image and title lists from the banner data, then configures and starts the
     * banner. A null list returns with the banner unchanged; the caller passes only non-empty
     * lists.
     */
    public void initBannerZaiRong(List<BannerListBeen> bangList) {
        if (bangList == null) {
            return;
        }
        imgUrlListNew.clear();
        titleListNew.clear();
        for (int index = 0; index < bangList.size(); index++) {
            imgUrlListNew.add(bangList.get(index).getLogo_full_path());
            // One empty title is added per image so the title list stays the same length as the
            // image list.
            titleListNew.add("");
        }
        bannerNew.setImages(imgUrlListNew)
                .setBannerTitles(titleListNew)
                .setTitleGravity(8)
                .setIndicatorGravity(7)
                .setHasMarginNoScale()
                .setDelayTime(5000)
                .setViewPagerMargin(12)
                .setTitleColor(context.getResources().getColor(R.color.color_ffffff))
                .setBannerStyle(4)
                .setImageLoader(new ImageLoaderInterface() {
                    @Override
                    public void displayImage(Context context, Object path, View imageView) {
                        // path is cast to String and the view to ImageView; the entries come from
                        // imgUrlListNew, which holds Strings.
                        ImageLoad.loadCicleRadiusImage(context, (ImageView) imageView, (String) path, R.drawable.zhanwei_img_16_10_8, 8, ImageView.ScaleType.CENTER_CROP);
                    }
                })
                .setOnBannerListener(new OnBannerListener() {
                    @Override
                    public void OnBannerClick(int position) {
                        // The listener captures bangList, so a click opens the URL of the banner
                        // at that position from this load. Positions outside the list are ignored.
                        if (position < bangList.size()) {
                            BannerListBeen info = bangList.get(position);
                            AdsWebviewActivity.intentToDefault(context, info.getUrl());
                        }
                    }
                });
        bannerNew.setBannerParams((351), (75));
        bannerNew.start();
    }


    /**
     * tv_report_more and tv_look_detail are routed here too, but only rl_back has a case, so
     * clicks on those two do nothing.
     */
    @OnClick({R.id.rl_back, R.id.tv_report_more, R.id.tv_look_detail,
    })
    public void click(View view) {
        switch (view.getId()) {
            case R.id.rl_back:
                onBackPressed();
                break;
        }
    }

    @Override
    public void onRefresh() {
        // A refresh resets to page 1, which reloads the banners and the grid as well as the list.
        mPageNo = 1;
        requestData();
    }

    @Override
    public void onLoadMore() {
        // A load-more also requests the banners and the grid page again, but the grid result is
        // dropped because mPageNo is now above 1.
        ++mPageNo;
        requestData();
    }

    private void onRefreshComplete() {
        swipeToLoadLayout.setRefreshing(false);
    }


    protected void onLoadMoreComplete() {
        swipeToLoadLayout.setLoadingMore(false, true);
    }
}
