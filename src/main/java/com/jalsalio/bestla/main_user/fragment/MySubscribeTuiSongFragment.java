/*
 * Fetches the same subscribeDetail pages as MySubscribePayFragment, from the same three Bundle
 * arguments read in onAttach. It differs in its layout and its adapter, and its empty state offers
 * no action. BaseRefreshRecyclerViewFragment calls getListData for each page, and replies come
 * back through onRequestSuccess or onRequestFail.
 */
package com.jalsalio.bestla.main_user.fragment;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.jalsalio.bestla.R;
import com.jalsalio.bestla.base.BaseRefreshRecyclerViewFragment;
import com.jalsalio.bestla.http_manager.RequestManager;
import com.jalsalio.bestla.http_manager.subscribers.NormalSubscriber;
import com.jalsalio.bestla.main_market.bean.WeekReportBean;
import com.jalsalio.bestla.main_market.bean.WeekReportListBean;
import com.jalsalio.bestla.main_user.adapter.MySubscribePayAdapter;

import java.util.List;

public class MySubscribeTuiSongFragment extends BaseRefreshRecyclerViewFragment<WeekReportListBean> {
    private String data_type;
    private String buy_type;
    private String is_push;

    /**
     * The argument order is buy_type, data_type, is_push; the Bundle keys decide which field
     * receives each value.
     */
    public static Fragment newInstance(String buy_type, String data_type, String is_push) {
        MySubscribeTuiSongFragment fragment = new MySubscribeTuiSongFragment();
        Bundle args = new Bundle();
        args.putString("data_type", data_type);
        args.putString("buy_type", buy_type);
        args.putString("is_push", is_push);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // If no arguments were set, the fields stay null and are sent as null to the request and
        // the adapter.
        if (getArguments() != null) {
            data_type = getArguments().getString("data_type");
            buy_type = getArguments().getString("buy_type");
            is_push = getArguments().getString("is_push");
        }
    }

    @Override
    protected View setRefreshLayout() {
        // This layout resource is distinct from the one the paid-list fragment inflates.
        return View.inflate(context, R.layout.activity_base_refresh_my_subscribe_pay_2, null);
    }

    @Override
    protected RecyclerView.Adapter createAdapter(List<WeekReportListBean> list) {
        // This adapter also receives is_push, unlike the adapter the paid-list fragment builds.
        return new MySubscribePayAdapter(context, list, data_type, is_push);
    }

    @Override
    protected void initUI() {
        super.initUI();
        // The null check keeps the background call from failing if the base class found no
        // RecyclerView in the layout.
        if (mRecyclerView != null) {
            mRecyclerView.setBackgroundResource(R.color.color_f8f8f8);
        }
    }

    @Override
    protected void getListData(int pageNo) {
        RequestManager.setSchedulers(RequestManager.getInstanceRx().getServiceRx().subscribeDetail(buy_type, data_type, is_push, pageNo)).subscribe(new NormalSubscriber<WeekReportBean>(context) {
            @Override
            public void onSuccess(WeekReportBean result) {
                super.onSuccess(result);
                // An empty page shows only a message and image; no click listener is registered
                // here, so nothing opens from the empty view.
                onRequestSuccess(result.getData(), context.getString(R.string.没有数据), R.drawable.kb_wuneirong);
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                // Errors of every kind map to the same network-failure message and image.
                onRequestFail(e, context.getString(R.string.内容加载失败_请检查网络), R.drawable.kb_wuwangluo);
            }
        });
    }

    @Override
    protected RecyclerView.ItemDecoration createItemDecoration(Context context) {
        // Returning null supplies no item decoration for the list.
        return null;
    }
}
