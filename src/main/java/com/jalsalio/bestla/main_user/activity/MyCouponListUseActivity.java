/*
 * Lets the user pick at most one coupon for an order of a given price and returns that choice to
 * the launching screen. The launch intent carries productType, price, an optional skuId and the
 * coupon chosen earlier. onCreate reads these values and fetches the coupon list. getHangye then
 * sorts each coupon into a selectable list when price reaches its meet value, or into a second,
 * non-selectable list when it does not. Taps in the selectable adapter toggle the single coupon
 * held in goodsCouponBean, and each of the three exit handlers puts that field into the result
 * intent. A referesh_youhuiqu broadcast reloads the list, and tv_duihuan refreshes the user record
 * before opening CardDuiHunaActivity.
 */
package com.jalsalio.bestla.main_user.activity;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.PorterDuff;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.OrientationHelper;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.aspsine.swipetoloadlayout.OnRefreshListener;
import com.aspsine.swipetoloadlayout.SwipeToLoadLayout2;
import com.jalsalio.bestla.R;
import com.jalsalio.bestla.base.BaseActivity;
import com.jalsalio.bestla.db.UserDb;
import com.jalsalio.bestla.http_manager.RequestManager;
import com.jalsalio.bestla.http_manager.subscribers.NormalSubscriber;
import com.jalsalio.bestla.http_manager.subscribers.ProgressSubscriberBackGround;
import com.jalsalio.bestla.main_investment.adapter.CouponListUseAdapter;
import com.jalsalio.bestla.main_market.bean.GoodsCouponBean;
import com.jalsalio.bestla.main_user.bean.ApiUserResultMenberBean;

import java.util.ArrayList;
import java.util.List;

/**
 * As the OnRefreshListener, a pull on swipeToLoadLayout calls onRefresh, which resets mPageNo and
 * refetches.
 */
public class MyCouponListUseActivity extends BaseActivity implements OnRefreshListener {


    @BindView(R.id.swipeToLoadLayout)
    SwipeToLoadLayout2 swipeToLoadLayout;
    @BindView(R.id.iv_new_back)
    ImageView iv_new_back;
    @BindView(R.id.tv_title_commond)
    TextView tvTitleCommond;
    @BindView(R.id.tv_finish)
    TextView tvFinish;
    @BindView(R.id.ll_no_data)
    LinearLayout ll_no_data;
    @BindView(R.id.rv_list_canuser)
    RecyclerView rv_list_canuser;
    @BindView(R.id.rv_list_nouse)
    RecyclerView rv_list_nouse;
    CouponListUseAdapter newsAdapterCanUse, newsAdapterNoUse;
    List<GoodsCouponBean> goodsCouponBeansCanUse = new ArrayList<>();
    List<GoodsCouponBean> goodsCouponBeansNoUse = new ArrayList<>();
    @BindView(R.id.tv_canuser)
    TextView tv_canuser;
    @BindView(R.id.tv_nouse)
    TextView tv_nouse;
    @BindView(R.id.rl_error_image)
    RelativeLayout rl_error_image;
    /**
     * Null when the activity is launched through the five-argument intentTo, because
     * getStringExtra returns null for an absent extra; it is then passed to couponUsableList as
     * null.
     */
    private String skuId = null;
    /**
     * The chosen coupon, or null for none; it is seeded from the launch extra, replaced or cleared
     * by taps, and returned on exit.
     */
    GoodsCouponBean goodsCouponBean;
    private String productType;
    /**
     * Order amount compared with each coupon's meet value; it defaults to 0 when the extra is
     * absent, which sends every coupon with a positive meet to the second list.
     */
    private int price;

    /**
     * The context is cast to Activity, so a non-activity caller throws ClassCastException; the
     * result reaches the caller's onActivityResult with this requestCode and result code 1.
     */
    public static void intentTo(Context context, String type, GoodsCouponBean goodsCouponBean, int price, int requestCode) {
        Intent intent = new Intent(context, MyCouponListUseActivity.class);
        intent.putExtra("productType", type);
        intent.putExtra("price", price);
        intent.putExtra("requestCode", requestCode);
        intent.putExtra("goodsCouponBean", goodsCouponBean);
        ((Activity) context).startActivityForResult(intent, requestCode);
    }

    /**
     * Same as the other intentTo, except that skuId is also put into the intent and later
     * forwarded to couponUsableList.
     */
    public static void intentTo(Context context, String type, GoodsCouponBean goodsCouponBean, int price, String skuId, int requestCode) {
        Intent intent = new Intent(context, MyCouponListUseActivity.class);
        intent.putExtra("productType", type);
        intent.putExtra("price", price);
        intent.putExtra("skuId", skuId);
        intent.putExtra("requestCode", requestCode);
        intent.putExtra("goodsCouponBean", goodsCouponBean);
        ((Activity) context).startActivityForResult(intent, requestCode);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_base_refresh_list_my_coupon_use);
        ButterKnife.bind(this);
        tvFinish.setVisibility(View.VISIBLE);
        tvFinish.setTextColor(getResources().getColor(R.color.color_3b39ff));
        tvFinish.setText(mContext.getString(R.string.完成));
        productType = getIntent().getStringExtra("productType");
        skuId = getIntent().getStringExtra("skuId");
        price = getIntent().getIntExtra("price", 0);
        goodsCouponBean = (GoodsCouponBean) getIntent().getSerializableExtra("goodsCouponBean");
        // A result is set before any interaction, so the caller gets the incoming coupon back even
        // if the screen closes before an exit handler sets a new result.
        Intent intentR = new Intent();
        intentR.putExtra("goodsCouponBean", goodsCouponBean);
        setResult(1, intentR);
        iv_new_back.setColorFilter(getResources().getColor(R.color.color_745519), PorterDuff.Mode.MULTIPLY);
        tvTitleCommond.setText(mContext.getString(R.string.我的优惠券));
        swipeToLoadLayout.setOnRefreshListener(this);
        // couponUsableList takes no page number, so load-more is turned off and only
        // pull-to-refresh remains.
        swipeToLoadLayout.setLoadMoreEnabled(false);
        rv_list_canuser.setNestedScrollingEnabled(false);
        //适配器设置
        LinearLayoutManager mLayoutManager = new LinearLayoutManager(context);
        mLayoutManager.setOrientation(OrientationHelper.VERTICAL);
        rv_list_canuser.setLayoutManager(mLayoutManager);
        // 创建适配器
        newsAdapterCanUse = new CouponListUseAdapter(context, goodsCouponBeansCanUse, 1, price);
        //监听
        newsAdapterCanUse.setShareOnClickListener(new CouponListUseAdapter.ShareOnClickListener() {
            @Override
            public void shareFlashOnClick(GoodsCouponBean goodsCouponBean2) {
                // Toggle: tapping an unchecked coupon checks it and unchecks every other entry in
                // useData, while tapping the checked one clears all entries and the selection.
                // Example: with A checked, a tap on B leaves only B checked and goodsCouponBean
                // set to B; a second tap on B leaves none checked and goodsCouponBean null.
                if (!goodsCouponBean2.isChecked()) {
                    if (useData != null && useData.size() > 0) {
                        for (int k = 0; k < useData.size(); k++) {
                            // Entries are matched by couponNum rather than by object identity.
                            if (goodsCouponBean2 != null && goodsCouponBean2.getCouponNum().equals(useData.get(k).getCouponNum())) {
                                useData.get(k).setChecked(true);
                            } else {
                                useData.get(k).setChecked(false);
                            }
                        }
                    }
                    MyCouponListUseActivity.this.goodsCouponBean = goodsCouponBean2;
                } else {
                    if (useData != null && useData.size() > 0) {
                        for (int k = 0; k < useData.size(); k++) {
                            useData.get(k).setChecked(false);
                        }
                    }
                    MyCouponListUseActivity.this.goodsCouponBean = null;
                }
                // useData and goodsCouponBeansCanUse hold the same objects, so the flags set above
                // appear once the adapter is notified.
                newsAdapterCanUse.notifyDataSetChanged();
            }
        });
        rv_list_canuser.setAdapter(newsAdapterCanUse);


        rv_list_nouse.setNestedScrollingEnabled(false);
        //适配器设置
        LinearLayoutManager mLayoutButtomManager = new LinearLayoutManager(context);
        mLayoutButtomManager.setOrientation(OrientationHelper.VERTICAL);
        rv_list_nouse.setLayoutManager(mLayoutButtomManager);
        // 创建适配器
        newsAdapterNoUse = new CouponListUseAdapter(context, goodsCouponBeansNoUse, 2, price);
        rv_list_nouse.setAdapter(newsAdapterNoUse);
        mPageNo = 1;
        requestData();
        // Registered in onCreate and unregistered in onDestroy; this pairing must stay balanced,
        // because unregisterReceiver throws IllegalArgumentException for a receiver that is not
        // registered.
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction("referesh_youhuiqu");
        context.registerReceiver(broadcastReceiver, intentFilter);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        context.unregisterReceiver(broadcastReceiver);
    }

    //广播接收器
    public BroadcastReceiver broadcastReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            String action = intent.getAction();
            if (action.equals("referesh_youhuiqu")) {
                // Reloads the whole list; the selection in goodsCouponBean survives and is checked
                // again by couponNum in getHangye.
                getHangye();
            }
        }
    };

    private void requestData() {
        // Shared load entry used by onCreate and onRefresh; the broadcast receiver calls getHangye
        // directly.
        getHangye();
    }

    /**
     * Set to 1 by onCreate and onRefresh; getHangye reads it to choose which loading indicator to
     * stop.
     */
    public int mPageNo = 1;

    /**
     * Working lists rebuilt on every response before their contents are copied into the adapter
     * lists; the tap listener also walks useData to set check flags.
     */
    List<GoodsCouponBean> useData = new ArrayList<>();
    List<GoodsCouponBean> expireData = new ArrayList<>();

    public void getHangye() {
        RequestManager.setSchedulers(RequestManager.getInstanceRx().getServiceRx().couponUsableList("COUPON", productType, null, skuId)).subscribe(new NormalSubscriber<List<GoodsCouponBean>>(context) {
            @Override
            public void onSuccess(List<GoodsCouponBean> data) {
                super.onSuccess(data);

                // Cleared first, so repeated loads from a refresh or a broadcast never add
                // duplicates.
                useData.clear();
                expireData.clear();
                if (data != null && data.size() > 0) {
                    for (int i = 0; i < data.size(); i++) {
                        // A coupon is usable when price is at least its meet value. Example: with
                        // price 100 and meet values 50, 100 and 150, the first two go to useData
                        // and the third goes to expireData.
                        if (price >= data.get(i).getMeet()) {
                            // The response holds new objects, so the earlier choice is marked
                            // again by matching couponNum.
                            if (goodsCouponBean != null && goodsCouponBean.getCouponNum().equals(data.get(i).getCouponNum())) {
                                data.get(i).setChecked(true);
                            }
                            useData.add(data.get(i));
                        } else {
                            expireData.add(data.get(i));
                        }
                    }


                }
                // With no usable coupons, the adapter list is emptied, and the count label and the
                // empty image change.
                if (useData != null && useData.size() > 0) {
                    goodsCouponBeansCanUse.clear();
                    goodsCouponBeansCanUse.addAll(useData);
                    newsAdapterCanUse.notifyDataSetChanged();
                    // The label is the resource text followed by the count and a closing
                    // parenthesis; for example, three usable coupons append "3)".
                    tv_canuser.setText(mContext.getString(R.string.可用优惠券_) + useData.size() + ")");
                    rl_error_image.setVisibility(View.GONE);
                } else {
                    goodsCouponBeansCanUse.clear();
                    newsAdapterCanUse.notifyDataSetChanged();
                    tv_canuser.setText(mContext.getString(R.string.可用优惠券_) + "0)");
                    rl_error_image.setVisibility(View.VISIBLE);
                }
                if (expireData != null && expireData.size() > 0) {
                    goodsCouponBeansNoUse.clear();
                    goodsCouponBeansNoUse.addAll(expireData);
                    newsAdapterNoUse.notifyDataSetChanged();
                    tv_nouse.setText(mContext.getString(R.string.不可用优惠券_) + expireData.size() + ")");
                    // The second list's label is hidden when that list is empty, whereas the
                    // usable label stays visible with a 0 count.
                    tv_nouse.setVisibility(View.VISIBLE);
                } else {
                    goodsCouponBeansNoUse.clear();
                    newsAdapterNoUse.notifyDataSetChanged();
                    tv_nouse.setText(mContext.getString(R.string.不可用优惠券_) + "0)");
                    tv_nouse.setVisibility(View.GONE);
                }
                // mPageNo chooses which indicator to stop; the isRefreshing check after it stops
                // the refresh spinner in either branch.
                if (mPageNo <= 1) {
                    onRefreshComplete();
                } else {
                    onLoadMoreComplete();
                }
                if (swipeToLoadLayout.isRefreshing()) {
                    swipeToLoadLayout.setRefreshing(false);
                }
            }


            @Override
            public void onError(Throwable e) {
                // On error both lists keep their previous contents; the spinner is stopped and
                // ll_no_data is hidden.
                super.onError(e);
                if (swipeToLoadLayout.isRefreshing()) {
                    swipeToLoadLayout.setRefreshing(false);
                }
                ll_no_data.setVisibility(View.GONE);
            }
        });
    }

    @Override
    public void onRefresh() {
        mPageNo = 1;
        requestData();
    }

    private void onRefreshComplete() {
        swipeToLoadLayout.setRefreshing(false);
    }

    /**
     * 加载更多完毕
     */
    protected void onLoadMoreComplete() {
        swipeToLoadLayout.setLoadingMore(false, true);
    }

    @OnClick(R.id.rl_finish)
    public void ontv_rl_finishClicked() {
        // Returns the current selection, which is null if the user unchecked it, and closes the
        // screen.
        Intent intentR = new Intent();
        intentR.putExtra("goodsCouponBean", goodsCouponBean);
        setResult(1, intentR);
        finish();
    }

    @Override
    public void onBackPressed() {
        // The result is set before super.onBackPressed finishes the activity, so the system back
        // key returns the same selection as the other exits.
        Intent intentR = new Intent();
        intentR.putExtra("goodsCouponBean", goodsCouponBean);
        setResult(1, intentR);
        super.onBackPressed();
    }

    @OnClick({R.id.rl_back})
    public void click(View view) {
        // The handler acts only for rl_back, the single id bound to it.
        if (view.getId() == R.id.rl_back) {
            Intent intentR = new Intent();
            intentR.putExtra("goodsCouponBean", goodsCouponBean);
            setResult(1, intentR);
            finish();
        }
    }

    @OnClick(R.id.tv_duihuan)
    public void ontv_duihuanClicked() {
        // Fetches the user's details first; on success the local user record is updated before
        // CardDuiHunaActivity opens, and on failure the login screen opens instead.
        RequestManager.setSchedulers(RequestManager.getInstanceRx().getServiceRx().getDetail()).subscribe(new ProgressSubscriberBackGround<ApiUserResultMenberBean>(context) {

            @Override
            public void onSuccess(ApiUserResultMenberBean data) {
                super.onSuccess(data);
                UserDb.updateUserMsg(data);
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
