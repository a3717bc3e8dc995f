/*
 * Shows a paged list of WeekReportListBean entries fetched from the subscribeDetail request,
 * filtered by the buy_type, data_type and is_push strings given to newInstance. Those strings
 * travel in the fragment's argument Bundle and are read back in onAttach, which runs before the
 * fragment's view is created. BaseRefreshRecyclerViewFragment asks for each page through
 * getListData. Each reply is handed back through onRequestNoDataClickSuccess or onRequestFail. An
 * empty result shows an action that opens ReportListActivity.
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
import com.jalsalio.bestla.main_market.activity.ReportListActivity;
import com.jalsalio.bestla.main_market.bean.WeekReportBean;
import com.jalsalio.bestla.main_market.bean.WeekReportListBean;
import com.jalsalio.bestla.main_user.adapter.MySubscribePayReportAdapter;

import java.util.List;

public class MySubscribePayFragment extends BaseRefreshRecyclerViewFragment<WeekReportListBean> {
    private String data_type;
    private String buy_type;
    private String is_push;

    /**
     * The Bundle keys, not the parameter order, tie each value to its field, so callers must pass
     * buy_type first even though data_type is stored first.
     */
    public static Fragment newInstance(String buy_type, String data_type, String is_push) {
        MySubscribePayFragment fragment = new MySubscribePayFragment();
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
        // Without arguments, as when created through the plain constructor, all three fields stay
        // null and go to the request and adapter as null.
        if (getArguments() != null) {
            data_type = getArguments().getString("data_type");
            buy_type = getArguments().getString("buy_type");
            is_push = getArguments().getString("is_push");
        }
    }

    @Override
    protected View setRefreshLayout() {
        return View.inflate(context, R.layout.activity_base_refresh_my_subscribe_pay, null);
    }

    @Override
    protected RecyclerView.Adapter createAdapter(List<WeekReportListBean> list) {
        // Only data_type reaches this adapter; is_push is used solely for the request.
        return new MySubscribePayReportAdapter(context, list, data_type);
    }

    @Override
    protected void initUI() {
        super.initUI();
        // Guarded because mRecyclerView comes from the base class and may be absent in the
        // inflated layout.
        if (mRecyclerView != null) {
            mRecyclerView.setBackgroundResource(R.color.color_f8f8f8);
        }
    }

    @Override
    protected void getListData(int pageNo) {
        // pageNo is passed unchanged to the request, so paging depends entirely on the numbers the
        // base class supplies.
        RequestManager.setSchedulers(RequestManager.getInstanceRx().getServiceRx().subscribeDetail(buy_type, data_type, is_push, pageNo)).subscribe(new NormalSubscriber<WeekReportBean>(context) {
            @Override
            public void onSuccess(WeekReportBean result) {
                super.onSuccess(result);
                // The empty-state listener is set again on every successful reply, just before the
                // data is handed over, so the action is in place whenever an empty list is shown.
                setOnNoDataClickListener(new OnNoDataClickListener() {
                    @Override
                    public void noDataClick() {
                        ReportListActivity.intentTo(context);
                    }
                });
                // Unlike the plain success path, this variant also takes a button label, which
                // pairs with the listener above.
                onRequestNoDataClickSuccess(result.getData(), context.getString(R.string.没有购买记录), R.drawable.kb_wuneirong, context.getString(R.string.去查看研报));
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                // Any request error shows the network-failure message with its image, whatever the
                // cause of the error.
                onRequestFail(e, context.getString(R.string.内容加载失败_请检查网络), R.drawable.kb_wuwangluo);
            }
        });
    }

    @Override
    protected RecyclerView.ItemDecoration createItemDecoration(Context context) {
        // No divider is supplied; rows are separated only by the layout and the background colour
        // set in initUI.
        return null;
    }

}
