/*
 * Shows a paged, pull-to-refresh list of feedback items for one product type and reloads it when a
 * "feedBack" broadcast arrives. initUI registers the receiver with the context and onDestroy
 * unregisters it, so initUI must run before onDestroy. getListData sends productType and mode to
 * feedbackList, and the items fill a FeedBackListAdapter2 that createAdapter builds and keeps in a
 * field.
 */
package com.jalsalio.bestla.main_market.fragment;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.jalsalio.bestla.R;
import com.jalsalio.bestla.base.BaseRefreshRecyclerViewFragment;
import com.jalsalio.bestla.http_manager.RequestManager;
import com.jalsalio.bestla.http_manager.subscribers.NormalSubscriber;
import com.jalsalio.bestla.main_user.adapter.FeedBackListAdapter2;
import com.jalsalio.bestla.main_user.bean.FeedBackListBean;

import java.util.List;

public class FeedBackFragment2 extends BaseRefreshRecyclerViewFragment<FeedBackListBean.FeedBackListItemBean> {

    /**
     * Read from arguments in onAttach and sent with every list request.
     */
    private String productType;

    public static Fragment newInstance(String productType) {
        Fragment fragment = new FeedBackFragment2();
        Bundle bundle = new Bundle();
        bundle.putString("productType", productType);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        if (getArguments() != null) {
            Bundle bundle = getArguments();
            productType = bundle.getString("productType");
        }
    }

    /**
     * Set in createAdapter, so it stays null until the base class builds the adapter.
     */
    FeedBackListAdapter2 feedBackListAdapter2;

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Unregistering requires the registration done in initUI; Android throws for a receiver
        // that was never registered.
        context.unregisterReceiver(broadcastReceiver);
    }

    @Override
    protected void initUI() {
        super.initUI();
        //动态注册反馈广播接收者
        IntentFilter intentFilter = new IntentFilter();
        // The filter admits only the "feedBack" action, and the receiver reacts by calling
        // manualRefresh.
        intentFilter.addAction("feedBack");
        context.registerReceiver(broadcastReceiver, intentFilter);
    }

    /**
     * Registered on context rather than on the fragment, so it is removed explicitly in onDestroy.
     */
    public BroadcastReceiver broadcastReceiver = new BroadcastReceiver() {

        @Override
        public void onReceive(Context context, Intent intent) {
            String action = intent.getAction();
            // This check repeats what the filter already admits.
            if (action.equals("feedBack")) {
                manualRefresh();
            }
        }
    };

    @Override
    protected RecyclerView.Adapter createAdapter(List<FeedBackListBean.FeedBackListItemBean> data) {
        feedBackListAdapter2 = new FeedBackListAdapter2(context, data);
        feedBackListAdapter2.setShareOnClickListener(new FeedBackListAdapter2.ShareOnClickListener() {
            // The share callback is left empty, so tapping share in an item has no effect here.
            @Override
            public void shareFlashOnClick() {
            }
        });
        return feedBackListAdapter2;
    }

    @Override
    protected void getListData(final int mode) {

        // Same request and result handling as FeedBackFragment; only the adapter and the broadcast
        // refresh differ.
        RequestManager.setSchedulers(RequestManager.getInstanceRx().getServiceRx().feedbackList(productType, mode))
                .subscribe(new NormalSubscriber<FeedBackListBean>(context) {
            @Override
            public void onSuccess(FeedBackListBean data) {
                super.onSuccess(data);
                List<FeedBackListBean.FeedBackListItemBean> dataBeanList = data.getData();
                onRequestSuccess(dataBeanList, context.getString(R.string.暂无相关数据),R.drawable.kb_wuneirong);
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                onRequestFail(e, context.getString(R.string.内容加载失败_请检查网络),R.drawable.kb_wuwangluo);
            }
        });
    }

    @Override
    protected int setRefreshBg() {
        // White background for the refresh area.
        return R.color.color_ffffff;
    }
}
