/*
 * Shows a paged list of the user's orders for one product type, with MyOrderAdapter rendering the
 * rows. newInstance stores productType in the arguments, onAttach reads it back, and every page
 * request sends it. The base class drives paging and gets the outcome through onRequestSuccess or
 * onRequestFail.
 */
package com.jalsalio.bestla.main_market.fragment;

import android.content.Context;
import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.jalsalio.bestla.R;
import com.jalsalio.bestla.base.BaseRefreshRecyclerViewFragment;
import com.jalsalio.bestla.http_manager.RequestManager;
import com.jalsalio.bestla.http_manager.subscribers.NormalSubscriber;
import com.jalsalio.bestla.main_user.adapter.MyOrderAdapter;
import com.jalsalio.bestla.main_user.bean.OrderBeen;
import com.jalsalio.bestla.main_user.bean.OrderListBeen;

import java.util.ArrayList;
import java.util.List;

public class OrderListFragment extends BaseRefreshRecyclerViewFragment<OrderListBeen> {

    /**
     * Null when the fragment was created without newInstance arguments; it is then sent as null in
     * every request.
     */
    private String productType;

    public static Fragment newInstance(String productType) {
        Fragment fragment = new OrderListFragment();
        Bundle bundle = new Bundle();
        bundle.putString("productType", productType);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        if (getArguments() != null) {
            productType = getArguments().getString("productType");
        }
    }

    @Override
    protected void initUI() {
        super.initUI();
        // The null check skips the background color whenever the base class has left mRecyclerView
        // unset.
        if (mRecyclerView != null) {
            mRecyclerView.setBackgroundColor(getResources().getColor(R.color.color_f8f8f8));
        }
    }

    @Override
    protected RecyclerView.Adapter createAdapter(List<OrderListBeen> mList) {
        return new MyOrderAdapter(context, mList);
    }

    @Override
    protected void getListData(final int currPage) {
        // Every page call sends the same productType with the page index supplied by the base
        // class.
        RequestManager.setSchedulers(RequestManager.getInstanceRx().getServiceRx().myOrderList(productType, currPage)).subscribe(new NormalSubscriber<OrderBeen>(context) {
            @Override
            public void onSuccess(OrderBeen orderBeen) {
                super.onSuccess(orderBeen);
                ArrayList<OrderListBeen> results = orderBeen.getList();
                // orderBeen.getList() is passed on unchanged, together with the no-orders text and
                // image for an empty result.
                onRequestSuccess(results, context.getString(R.string.暂无相关订单数据), R.drawable.kb_wuneirong);
            }

            @Override
            public void onError(Throwable throwable) {
                super.onError(throwable);
                // Load errors show the network-failure text and the no-network image.
                onRequestFail(throwable, context.getString(R.string.内容加载失败_请检查网络), R.drawable.kb_wuwangluo);
            }
        });

    }
}
