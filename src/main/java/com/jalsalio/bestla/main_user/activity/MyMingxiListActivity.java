/*
 * Shows a paged list of credit records on top of the refresh-list base class. The base calls
 * getListData with a page index, and the response's list goes back through onRequestSuccess. The
 * base then hands the items to the adapter that createAdapter builds. Failures go to onRequestFail
 * with a network-error message and image, and initView sets the title.
 */
package com.jalsalio.bestla.main_user.activity;

import android.content.Context;
import android.content.Intent;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.jalsalio.bestla.R;
import com.jalsalio.bestla.base.BaseRefreshActivity;
import com.jalsalio.bestla.http_manager.RequestManager;
import com.jalsalio.bestla.http_manager.subscribers.NormalSubscriber;
import com.jalsalio.bestla.main_user.adapter.MyOrderDetailListAdapter;
import com.jalsalio.bestla.main_user.bean.OrderBeen;
import com.jalsalio.bestla.main_user.bean.OrderListBeen;

import java.util.ArrayList;
import java.util.List;

public class MyMingxiListActivity extends BaseRefreshActivity<OrderListBeen> {


    @BindView(R.id.tv_title_commond)
    TextView tvTitleCommond;

    public static void intentTo(Context context) {
        Intent intent = new Intent(context, MyMingxiListActivity.class);
        context.startActivity(intent);
    }

    @Override
    protected RecyclerView.Adapter createAdapter(List<OrderListBeen> datas) {
        // The adapter receives the base class's data list, which onRequestSuccess fills.
        return new MyOrderDetailListAdapter(this, datas);
    }

    @Override
    protected void initListener() {
        super.initListener();
        // The list view belongs to the base class, so the background is applied only when it
        // exists.
        if (mRecyclerView != null)
            mRecyclerView.setBackgroundColor(getResources().getColor(R.color.color_f8f8f8));
    }


    /**
     * 获取数据
     */
    @Override
    protected void getListData(int pageIndex) {
        RequestManager.setSchedulers(RequestManager.getInstanceRx().getServiceRx()
                .queryCreditsList(pageIndex)).subscribe(new NormalSubscriber<OrderBeen>(context) {
            @Override
            public void onSuccess(OrderBeen orderBeen) {
                super.onSuccess(orderBeen);
                // Passes the page's items to the base class unchanged, together with an
                // empty-state message and image.
                ArrayList<OrderListBeen> carts = orderBeen.getList();
                onRequestSuccess(carts, mContext.getString(R.string.您还没有充值过睿兽积分), R.drawable.kb_wuneirong);
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                onRequestFail(e, context.getString(R.string.内容加载失败_请检查网络), R.drawable.kb_wuwangluo);
            }
        });
    }

    @Override
    protected void initView() {
        tvTitleCommond.setText(mContext.getString(R.string.明细));
    }
}
