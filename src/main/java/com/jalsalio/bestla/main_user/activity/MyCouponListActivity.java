/*
 * Shows the user's COUPON entries in two lists inside a pull-to-refresh layout with load-more
 * turned off: usable ones from getUse and others from getExpire, each under its own count header.
 * onCreate binds the views, builds both lists with adapters over field-owned lists, sends the
 * first request and registers a receiver for referesh_youhuiqu. getHangye fills both lists from
 * one response by clearing and refilling the backing lists and then notifying the adapters. It
 * runs from onCreate, on every resume, on pull-to-refresh and when the broadcast arrives. Tapping
 * a usable entry routes by product type to another screen, a broadcast or a chooser dialog.
 */
package com.jalsalio.bestla.main_user.activity;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.PorterDuff;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.aspsine.swipetoloadlayout.OnRefreshListener;
import com.aspsine.swipetoloadlayout.SwipeToLoadLayout2;
import com.jalsalio.bestla.R;
import com.jalsalio.bestla.activity.AdsWebviewActivity;
import com.jalsalio.bestla.base.BaseActivity;
import com.jalsalio.bestla.db.UserDb;
import com.jalsalio.bestla.http_manager.RequestManager;
import com.jalsalio.bestla.http_manager.subscribers.NormalSubscriber;
import com.jalsalio.bestla.http_manager.subscribers.ProgressSubscriberBackGround;
import com.jalsalio.bestla.main_focus.DailyHelpActivity;
import com.jalsalio.bestla.main_investment.adapter.CouponListAdapter;
import com.jalsalio.bestla.main_market.activity.ReportListActivity;
import com.jalsalio.bestla.main_market.bean.GoodsCouponBean;
import com.jalsalio.bestla.main_market.bean.GoodsObjCouponBean;
import com.jalsalio.bestla.main_user.bean.ApiUserResultMenberBean;
import com.jalsalio.bestla.utils.UrlUtils;
import com.jalsalio.bestla.utils_new.DialogCheckCoupon;
import com.jalsalio.bestla.utils_new.OrderUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * Implements OnRefreshListener so that the pull gesture on swipeToLoadLayout calls onRefresh.
 */
public class MyCouponListActivity extends BaseActivity implements OnRefreshListener {


    @BindView(R.id.tv_title_commond)
    TextView tvTitleCommond;
    @BindView(R.id.iv_new_back)
    ImageView iv_new_back;
    @BindView(R.id.rv_list_canuser)
    RecyclerView rv_list_canuser;
    @BindView(R.id.rv_list_nouse)
    RecyclerView rv_list_nouse;
    @BindView(R.id.swipeToLoadLayout)
    SwipeToLoadLayout2 swipeToLoadLayout;
    @BindView(R.id.tv_canuser)
    TextView tv_canuser;
    @BindView(R.id.tv_nouse)
    TextView tv_nouse;
    @BindView(R.id.ll_no_data)
    LinearLayout ll_no_data;

    /**
     * Each adapter keeps its own list below, which getHangye changes in place with clear and
     * addAll rather than replacing it, so the adapter always sees the current content.
     */
    CouponListAdapter newsAdapterCanUse;
    CouponListAdapter newsAdapterNoUse;
    List<GoodsCouponBean> goodsCouponBeansCanUse = new ArrayList<>();
    List<GoodsCouponBean> goodsCouponBeansNoUse = new ArrayList<>();
    /**
     * Within this class mPageNo is only ever set to 1, so getHangye asks for the first page of 20
     * entries.
     */
    public int mPageNo = 1;

    public static void intentTo(Context context) {
        Intent intent = new Intent(context, MyCouponListActivity.class);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_base_refresh_list_my_coupon);
        // Binding has to come after setContentView, because the views are found in the content
        // view.
        ButterKnife.bind(this);
        iv_new_back.setColorFilter(getResources().getColor(R.color.color_745519), PorterDuff.Mode.MULTIPLY);
        tvTitleCommond.setText(mContext.getString(R.string.我的优惠券));
        swipeToLoadLayout.setOnRefreshListener(this);
        swipeToLoadLayout.setLoadMoreEnabled(false);
        // Nested scrolling is turned off for both lists, so they do not pass scroll events on to a
        // nesting parent.
        rv_list_canuser.setNestedScrollingEnabled(false);
        LinearLayoutManager mLayoutManager1 = new LinearLayoutManager(context);
        mLayoutManager1.setOrientation(RecyclerView.VERTICAL);
        rv_list_canuser.setLayoutManager(mLayoutManager1);
        // The two adapters differ only in the third argument, 1 here and 2 for the other list;
        // only this adapter gets a click listener.
        newsAdapterCanUse = new CouponListAdapter(context, goodsCouponBeansCanUse, 1);
        newsAdapterCanUse.setShareOnClickListener(new CouponListAdapter.ShareOnClickListener() {
            @Override
            public void shareFlashOnClick(GoodsCouponBean goodsCouponBean) {
                // Product type is compared against four OrderUtils constants in turn. Each test
                // checks for null first, so equals is never called on null, and a null type falls
                // through to the dialog.
                if (goodsCouponBean.getProductType() != null && goodsCouponBean.getProductType().equals(OrderUtils.orderType_daily)) {
                    DailyHelpActivity.intentTo(mContext);
                } else if (goodsCouponBean.getProductType() != null && goodsCouponBean.getProductType().equals(OrderUtils.orderType_productType)) {
                    ReportListActivity.intentTo(mContext);
                } else if (goodsCouponBean.getProductType() != null && goodsCouponBean.getProductType().equals(OrderUtils.orderType_atlas)) {
                    Intent intent = new Intent();
                    // Sends open_chain_page for receivers outside this screen and finishes this
                    // activity; dialog status 2 does the same.
                    intent.setAction("open_chain_page");
                    context.sendBroadcast(intent);
                    finish();
                } else if (goodsCouponBean.getProductType() != null && goodsCouponBean.getProductType().equals(OrderUtils.orderType_member)) {
                    AdsWebviewActivity.intentToDefault(mContext, UrlUtils.web_vip);
                } else {
                    // Types that match none of the constants open DialogCheckCoupon. Status 1
                    // opens ReportListActivity, 2 broadcasts open_chain_page and finishes, 3 opens
                    // DailyHelpActivity, and any other status does nothing.
                    DialogCheckCoupon mDialogCheckCoupon = new DialogCheckCoupon(mContext);
                    mDialogCheckCoupon.setClickCheck(new DialogCheckCoupon.ICbCheckedListener() {
                        @Override
                        public void cbCheckStatus(int status) {
                            if (status == 1) {
                                ReportListActivity.intentTo(mContext);
                            } else if (status == 2) {
                                Intent intent = new Intent();
                                intent.setAction("open_chain_page");
                                context.sendBroadcast(intent);
                                finish();
                            } else if (status == 3) {
                                DailyHelpActivity.intentTo(mContext);
                            }
                        }
                    });
                    // Touching outside the dialog does not close it, but the back key does.
                    mDialogCheckCoupon.setCanceledOnTouchOutside(false);
                    mDialogCheckCoupon.setCancelable(true);
                    mDialogCheckCoupon.show();
                }
            }
        });
        rv_list_canuser.setAdapter(newsAdapterCanUse);
        rv_list_nouse.setNestedScrollingEnabled(false);
        LinearLayoutManager mLayoutManager = new LinearLayoutManager(context);
        mLayoutManager.setOrientation(RecyclerView.VERTICAL);
        rv_list_nouse.setLayoutManager(mLayoutManager);
        newsAdapterNoUse = new CouponListAdapter(context, goodsCouponBeansNoUse, 2);
        rv_list_nouse.setAdapter(newsAdapterNoUse);
        mPageNo = 1;
        // onResume also calls getHangye, so a fresh start sends two requests.
        requestData();
        IntentFilter filter = new IntentFilter();
        filter.addAction("referesh_youhuiqu");
        // Registered on context here and unregistered on the same context in onDestroy; the two
        // must stay paired.
        context.registerReceiver(broadcastReceiver, filter);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        context.unregisterReceiver(broadcastReceiver);
    }

    private void requestData() {
        getHangye();
    }

    @Override
    protected void onResume() {
        super.onResume();
        getHangye();
    }

    public void getHangye() {
        RequestManager.setSchedulers(RequestManager.getInstanceRx().getServiceRx().couponList("COUPON", mPageNo, 20))
                .subscribe(new NormalSubscriber<GoodsObjCouponBean>(context) {
                    @Override
                    public void onSuccess(GoodsObjCouponBean goodsCouponBeanMyBuy) {
                        super.onSuccess(goodsCouponBeanMyBuy);
                        // A null or empty getUse both clear the list and show a count of 0; for
                        // example, three usable entries give the 可用优惠券_ string followed by "3)".
                        if (goodsCouponBeanMyBuy.getUse() != null && goodsCouponBeanMyBuy.getUse().size() > 0) {
                            goodsCouponBeansCanUse.clear();
                            goodsCouponBeansCanUse.addAll(goodsCouponBeanMyBuy.getUse());
                            newsAdapterCanUse.notifyDataSetChanged();
                            tv_canuser.setText(mContext.getString(R.string.可用优惠券_) + goodsCouponBeanMyBuy.getUse().size() + ")");
                        } else {
                            goodsCouponBeansCanUse.clear();
                            newsAdapterCanUse.notifyDataSetChanged();
                            tv_canuser.setText(mContext.getString(R.string.可用优惠券_) + "0)");
                        }
                        // The other header is hidden when getExpire is null or empty, and shown
                        // with its count otherwise.
                        if (goodsCouponBeanMyBuy.getExpire() != null && goodsCouponBeanMyBuy.getExpire().size() > 0) {
                            goodsCouponBeansNoUse.clear();
                            goodsCouponBeansNoUse.addAll(goodsCouponBeanMyBuy.getExpire());
                            newsAdapterNoUse.notifyDataSetChanged();
                            tv_nouse.setText(mContext.getString(R.string.不可用优惠券_) + goodsCouponBeanMyBuy.getExpire().size() + ")");
                            tv_nouse.setVisibility(View.VISIBLE);
                        } else {
                            goodsCouponBeansNoUse.clear();
                            newsAdapterNoUse.notifyDataSetChanged();
                            tv_nouse.setText(mContext.getString(R.string.不可用优惠券_) + "0)");
                            tv_nouse.setVisibility(View.GONE);
                        }
                        // mPageNo at or below 1 chooses the refresh completion; with mPageNo
                        // always 1 here, the load-more completion is not reached.
                        if (mPageNo <= 1) {
                            onRefreshComplete();
                        } else {
                            onLoadMoreComplete();
                        }
                        // Stops the refresh spinner only if it is still showing after the
                        // completion call above.
                        if (swipeToLoadLayout.isRefreshing()) swipeToLoadLayout.setRefreshing(false);
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        // On error both lists keep their previous content; only the spinner is
                        // stopped and ll_no_data is hidden.
                        if (swipeToLoadLayout.isRefreshing()) swipeToLoadLayout.setRefreshing(false);
                        ll_no_data.setVisibility(View.GONE);
                    }
                });
    }

    @OnClick({R.id.rl_back})
    public void click(View view) {
        switch (view.getId()) {
            //返回
            case R.id.rl_back:
                onBackPressed();
                break;
        }
    }

    @Override
    public void onRefresh() {
        // Resets to page 1 before reloading, matching the refresh branch in getHangye.
        mPageNo = 1;
        requestData();
    }

    private void onRefreshComplete() {
        swipeToLoadLayout.setRefreshing(false);
    }

    protected void onLoadMoreComplete() {
        swipeToLoadLayout.setLoadingMore(false, true);
    }

    public BroadcastReceiver broadcastReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            // The filter admits only referesh_youhuiqu, so every delivered broadcast reloads both
            // lists.
            if (intent.getAction().equals("referesh_youhuiqu")) {
                MyCouponListActivity.this.getHangye();
            }
        }
    };

    @OnClick(R.id.tv_duihuan)
    public void ontv_duihuanClicked() {
        // getDetail refreshes UserDb before CardDuiHunaActivity opens; any failure opens
        // LoginActivity instead.
        RequestManager.setSchedulers(RequestManager.getInstanceRx().getServiceRx().getDetail())
                .subscribe(new ProgressSubscriberBackGround<ApiUserResultMenberBean>(context) {
                    @Override
                    public void onSuccess(ApiUserResultMenberBean apiUserResultMenberBean) {
                        super.onSuccess(apiUserResultMenberBean);
                        UserDb.updateUserMsg(apiUserResultMenberBean);
                        CardDuiHunaActivity.intentTo(mContext);
                    }

                    @Override
                    public void onFailure(Throwable e) {
                        super.onFailure(e);
                        LoginActivity.intentTo(mContext);
                    }
                });
    }
}
