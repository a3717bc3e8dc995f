/*
 * Shows a paged, pull-to-refresh list of feedback items for one product type. onAttach reads
 * productType from the arguments. getListData sends productType and the base class's mode to
 * feedbackList and passes the items to onRequestSuccess, or passes the error to onRequestFail. The
 * list background is white.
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
import com.jalsalio.bestla.main_user.adapter.FeedBackListAdapter;
import com.jalsalio.bestla.main_user.bean.FeedBackListBean;

import java.util.List;

public class FeedBackFragment extends BaseRefreshRecyclerViewFragment<FeedBackListBean.FeedBackListItemBean> {

    /**
     * Set only from arguments in onAttach and sent with every list request.
     */
    private String productType;

    public static Fragment newInstance(String productType) {
        Fragment fragment = new FeedBackFragment();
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

    @Override
    protected RecyclerView.Adapter createAdapter(List<FeedBackListBean.FeedBackListItemBean> data) {
        return new FeedBackListAdapter(context, data);
    }

    /**
     * The mode comes from the base class and is forwarded unchanged to feedbackList.
     */
    @Override
    protected void getListData(final int mode) {

        RequestManager.setSchedulers(RequestManager.getInstanceRx().getServiceRx().feedbackList(productType,mode))
                .subscribe(new NormalSubscriber<FeedBackListBean>(context) {
            @Override
            public void onSuccess(FeedBackListBean data) {
                super.onSuccess(data);
                List<FeedBackListBean.FeedBackListItemBean> dataBeanList = data.getData();
                // The empty-state text and image are used when the returned list has no items.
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
