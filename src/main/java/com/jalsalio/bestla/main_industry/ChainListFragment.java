/*
 * Shows a paged list of chain items below a header that holds either an auto-playing banner or a
 * dismissible description panel. getListData drives both parts. On page 1 it also fetches the
 * expiry list, whose result decides whether the banner or the panel is visible. On every page it
 * fetches chain items and hands them to the inherited onRequestSuccess. The header views are
 * looked up inside createAdapter, so the callbacks that show or hide them rely on createAdapter
 * having run first. A receiver registered in initUI and unregistered in onDestroy reloads the list
 * after payment or login broadcasts, and tapping a banner item places a one-item order and opens
 * the payment screen.
 */
package com.jalsalio.bestla.main_industry;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSON;
import com.jalsalio.bestla.R;
import com.jalsalio.bestla.activity.AdsWebviewActivity;
import com.jalsalio.bestla.base.BaseRefreshRecyclerViewFragmentBottom;
import com.jalsalio.bestla.base.header.HeaderAndFooterWrapperAdapter;
import com.jalsalio.bestla.http_manager.RequestManager;
import com.jalsalio.bestla.http_manager.subscribers.BackGroundSubscriber;
import com.jalsalio.bestla.http_manager.subscribers.NormalSubscriber;
import com.jalsalio.bestla.http_manager.subscribers.ProgressSubscriber;
import com.jalsalio.bestla.main_industry.adapter.ChainListAdapter;
import com.jalsalio.bestla.main_market.bean.ChainBean;
import com.jalsalio.bestla.main_market.bean.ChainExpireBean;
import com.jalsalio.bestla.main_market.bean.ChainListBean;
import com.jalsalio.bestla.main_market.bean.GoodsBean;
import com.jalsalio.bestla.main_user.activity.PaymentActivity;
import com.jalsalio.bestla.main_user.bean.ShopBean;
import com.jalsalio.bestla.main_user.bean.ShopInitBean;
import com.jalsalio.bestla.utils.SpUtil;
import com.jalsalio.bestla.utils.banner.BannerForChainPay;
import com.jalsalio.bestla.utils.banner.OnBannerListener;

import java.util.ArrayList;
import java.util.List;

public class ChainListFragment extends BaseRefreshRecyclerViewFragmentBottom<ChainListBean> {


    /**
     * Filled from the "status" argument in onAttach, under the same key that newInstance writes.
     */
    private String status;
    RelativeLayout rl_look_detail;
    TextView tv_look_detail;
    ImageView iv_close_detail;

    /**
     * Every action added to the filter in initUI leads to the same manualRefresh call. A payment
     * completion and a login-state change both reload the list. An action string that is not in
     * the filter never arrives here, so a new action must be added in both places.
     */
    public BroadcastReceiver broadcastReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {

            if (intent.getAction().equals("paysucess_zhifubao")
                    || intent.getAction().equals("paysucess_weixin")
                    || intent.getAction().equals("paysucess_permission")
                    || intent.getAction().equals("paysucess_credits")) {
                manualRefresh();
            } else if (intent.getAction().equals("logined")) {

                manualRefresh();

            } else if (intent.getAction().equals("unlogined")) {
                manualRefresh();
            }
        }
    };

    /**
     * Stores the type in the arguments Bundle rather than in a field, because the arguments
     * survive when the system recreates the fragment and onAttach reads them back.
     */
    public static Fragment newInstance(String type) {

        Fragment fragment = new ChainListFragment();
        Bundle bundle = new Bundle();
        bundle.putString("status", type);
        fragment.setArguments(bundle);

        return fragment;
    }


    @Override
    protected void initUI() {
        super.initUI();

        // These action strings must match the ones compared in onReceive. The receiver is
        // registered on the host context, so onDestroy has to unregister it.
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction("paysucess_zhifubao");
        intentFilter.addAction("paysucess_weixin");
        intentFilter.addAction("paysucess_credits");
        intentFilter.addAction("paysucess_permission");

        intentFilter.addAction("logined");
        intentFilter.addAction("unlogined");
        context.registerReceiver(broadcastReceiver, intentFilter);

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Pairs with the registration in initUI. Releasing the banner stops its auto-play once the
        // fragment is gone; it is null-checked because it exists only after createAdapter has
        // inflated the header.
        context.unregisterReceiver(broadcastReceiver);
        if (bannerForZaiRong != null)
            bannerForZaiRong.releaseBanner();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        if (getArguments() != null) {
            status = getArguments().getString("status");
        }
    }

    @Override
    protected RecyclerView.ItemDecoration createItemDecoration(Context context) {
        // Returning null means the list has no item divider.
        return null;
    }

    @Override
    protected RecyclerView.Adapter createAdapter(List<ChainListBean> data) {

        // The list adapter is wrapped so that the chain-pay header scrolls as the first row. The
        // header is inflated against mRecyclerView with attach set to false, so it gets that
        // parent's layout params but is added only through the wrapper.
        HeaderAndFooterWrapperAdapter headerAndFooterWrapperAdapter = new HeaderAndFooterWrapperAdapter(new ChainListAdapter(context, data, 1));
        View mHeaderView = LayoutInflater.from(getActivity()).inflate(R.layout.fragment_header_chain_vip_pay, mRecyclerView, false);
        headerAndFooterWrapperAdapter.addHeaderView(mHeaderView);
        initHeaderView(mHeaderView);

        return headerAndFooterWrapperAdapter;
    }

    BannerForChainPay bannerForZaiRong;

    /**
     * Assigns the header fields that the getListData callbacks and initBannerZaiRong later touch.
     */
    private void initHeaderView(View mHeaderView) {
        rl_look_detail = (RelativeLayout) mHeaderView.findViewById(R.id.rl_look_detail);
        tv_look_detail = (TextView) mHeaderView.findViewById(R.id.tv_look_detail);
        iv_close_detail = (ImageView) mHeaderView.findViewById(R.id.iv_close_detail);
        bannerForZaiRong = mHeaderView.findViewById(R.id.banner_view_vip_pay);


        iv_close_detail.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                rl_look_detail.setVisibility(View.GONE);
                // Saving false under "chain_top_des" keeps the panel hidden on later page-1 loads,
                // because getListData shows it only while that flag reads true (default true).
                SpUtil.putBoolean(context, "chain_top_des", false);
            }
        });

        tv_look_detail.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                AdsWebviewActivity.intentToDefault(context, "https://special.portal.example/special/index/init?special_id=2097");
            }
        });

    }


    /**
     * Does nothing on a null list. Releasing the banner before setData keeps repeated page-1 loads
     * from running a second auto-play on top of the first. Items advance every 3000 ms.
     */
    public void initBannerZaiRong(List<ChainExpireBean> bangList) {

        if (bangList == null) {
            return;
        }

        bannerForZaiRong.releaseBanner();


        bannerForZaiRong.setData(bangList);
        bannerForZaiRong.setDelayTime(3000)
                .setPagemargin(0)
                .isAutoPlay(true)
                .setOnBannerListener(new OnBannerListener() {
                    @Override
                    public void OnBannerClick(int position) {

                    }
                })
                .setIPushViewPointListener(new BannerForChainPay.IPushViewPointListener() {
                    @Override
                    public void clickToPushViewPoint(ChainExpireBean goodsBean) {


                        // Pushing a banner item fetches its goods by id with the "ATLAS" type. A
                        // ProgressSubscriber is used, so a progress indicator covers the request.
                        RequestManager.setSchedulers(RequestManager.getInstanceRx().getServiceRx().getOne("ATLAS", goodsBean.getId()))
                                .subscribe(new ProgressSubscriber<GoodsBean>(context) {

                                    @Override
                                    public void onSuccess(GoodsBean bean) {
                                        super.onSuccess(bean);
                                        // Only the first SKU is ordered. If the goods have no
                                        // SKUs, the request ends here and no order is placed.
                                        if (bean != null && bean.getSkuList() != null && bean.getSkuList().size() > 0) {
                                            ShopInitBean shopInitBean = new ShopInitBean();

                                            ArrayList<ShopInitBean.OrderListBean> orderList = new ArrayList<>();
                                            ShopInitBean.OrderListBean orderListBean = new ShopInitBean.OrderListBean();

                                            ArrayList<ShopInitBean.OrderListBean.GoodsListBean> goodsList = new ArrayList<>();
                                            ShopInitBean.OrderListBean.GoodsListBean goodsListBean = new ShopInitBean.OrderListBean.GoodsListBean();
                                            goodsListBean.setSkuId(bean.getSkuList().get(0).getSkuId());
                                            goodsListBean.setActivityId(bean.getSkuList().get(0).getActivityId());

                                            // The order always holds exactly one merchant entry
                                            // with one goods line of count 1.
                                            goodsListBean.setSkuCount(1);
                                            goodsList.add(goodsListBean);
                                            orderListBean.setGoodsList(goodsList);

                                            orderListBean.setMerchantNo(bean.getMerchantNo());
                                            orderList.add(orderListBean);

                                            shopInitBean.setOrderList(orderList);

                                            // The order is sent as a JSON string made by fastjson,
                                            // and the returned ShopBean is passed straight to the
                                            // payment screen.
                                            RequestManager.setSchedulers(RequestManager.getInstanceRx().getServiceRx().addBooking(JSON.toJSONString(shopInitBean)))
                                                    .subscribe(new ProgressSubscriber<ShopBean>(context) {

                                                        @Override
                                                        public void onSuccess(ShopBean data) {
                                                            super.onSuccess(data);
                                                            PaymentActivity.intentTo(context, data);

                                                        }

                                                        @Override
                                                        public void onError(Throwable e) {
                                                            super.onError(e);
                                                        }
                                                    });
                                        }
                                    }

                                    @Override
                                    public void onError(Throwable e) {
                                        super.onError(e);
                                    }
                                });
                    }
                });
        //  放在最后

        bannerForZaiRong.start();

    }

    @Override
    protected void getListData(final int page) {

        // The expiry list only affects the header, so it is fetched only on the first page and not
        // on each load-more.
        if (page == 1) {
            RequestManager.setSchedulers(RequestManager.getInstanceRx().getServiceRx().expireDateList())
                    .subscribe(new BackGroundSubscriber<ArrayList<ChainExpireBean>>(context) {
                        @Override
                        public void onSuccess(ArrayList<ChainExpireBean> data) {
                            super.onSuccess(data);
                            // A non-empty list shows the banner and hides the description panel.
                            // An empty or null list falls through to the panel logic.
                            if (data != null && data.size() > 0) {
                                initBannerZaiRong(data);
                                bannerForZaiRong.setVisibility(View.VISIBLE);
                                rl_look_detail.setVisibility(View.GONE);
                            } else {
                                bannerForZaiRong.setVisibility(View.GONE);
                                if (SpUtil.getBoolean(context, "chain_top_des", true)) {
                                    rl_look_detail.setVisibility(View.VISIBLE);
                                } else {
                                    rl_look_detail.setVisibility(View.GONE);
                                }

                            }
                        }

                        @Override
                        public void onError(Throwable e) {
                            super.onError(e);
                            bannerForZaiRong.setVisibility(View.GONE);
                            // A failure handles the header the same way as an empty result: the
                            // banner is hidden and the panel follows the saved flag.
                            if (SpUtil.getBoolean(context, "chain_top_des", true)) {
                                rl_look_detail.setVisibility(View.VISIBLE);
                            } else {
                                rl_look_detail.setVisibility(View.GONE);
                            }

                        }
                    });
        }


        // Runs for every page, including page 1, and in parallel with the expiry request. Only
        // data.getData() reaches the inherited paging logic.
        RequestManager.setSchedulers(RequestManager.getInstanceRx().getServiceRx().chainLists(page))
                .subscribe(new NormalSubscriber<ChainBean>(context) {

                    @Override
                    public void onSuccess(ChainBean data) {
                        super.onSuccess(data);
                        onRequestSuccess(data.getData());
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        // On failure, the inherited error state shows the network-failure text
                        // with its image.
                        onRequestFail(e, context.getString(R.string.内容加载失败_请检查网络), R.drawable.kb_wuwangluo);
                    }
                });
    }
}
