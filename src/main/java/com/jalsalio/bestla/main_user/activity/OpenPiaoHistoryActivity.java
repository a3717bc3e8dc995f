/*
 * Fills a paged, refreshable list with the user's invoiced orders, drawn by the same adapter as
 * the order list. The base class calls getListData with a page number and takes the outcome back
 * through onRequestSuccess or onRequestFail, which choose the data, empty or error page.
 */
package com.jalsalio.bestla.main_user.activity;

import android.content.Context;
import android.content.Intent;

import androidx.recyclerview.widget.RecyclerView;

import com.jalsalio.bestla.R;
import com.jalsalio.bestla.base.BaseRefreshActivity;
import com.jalsalio.bestla.http_manager.RequestManager;
import com.jalsalio.bestla.http_manager.subscribers.NormalSubscriber;
import com.jalsalio.bestla.main_user.adapter.MyOrderAdapter;
import com.jalsalio.bestla.main_user.bean.OrderBeen;
import com.jalsalio.bestla.main_user.bean.OrderListBeen;

import java.util.List;

/**
 * 开票历史: completed orders already invoiced (invoiceFlag "1"), paged.
 */
public class OpenPiaoHistoryActivity extends BaseRefreshActivity<OrderListBeen> {

    public static void intentTo(Context context) {
        Intent intent = new Intent(context, OpenPiaoHistoryActivity.class);
        context.startActivity(intent);
    }

    @Override
    protected void initView() {
        mTitle.setText(mContext.getString(R.string.开票历史));
    }

    @Override
    protected RecyclerView.Adapter createAdapter(List<OrderListBeen> datas) {
        return new MyOrderAdapter(this, datas);
    }

    @Override
    protected void getListData(int pageNo) {
        // Only pageNo varies between calls; the status and flag arguments are fixed, so a refresh
        // and a load-more differ just in the page asked for.
        RequestManager.setSchedulers(RequestManager.getInstanceRx().getServiceRx().myOrderBillList("COMPLETED", "1", pageNo)).subscribe(new NormalSubscriber<OrderBeen>(context) {
            @Override
            public void onSuccess(OrderBeen orderBeen) {
                super.onSuccess(orderBeen);
                // Only the inner list is passed on, together with the text and image for the base
                // to show when no data comes back.
                onRequestSuccess(orderBeen.getList(), mContext.getString(R.string.没有数据), R.drawable.kb_wuneirong);
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                onRequestFail(e, mContext.getString(R.string.内容加载失败_请检查网络), R.drawable.kb_wuwangluo);
            }
        });
    }
}
