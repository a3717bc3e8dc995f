/*
 * Lists orders that can be invoiced and lets the user pick one to open the invoice form.
 * BaseRefreshActivity drives paging: getListData sends the request and passes the result to
 * onRequestSuccess or onRequestFail, and createAdapter builds the list. The adapter reports the
 * chosen order through its listener, which stores it in orderListBeen, and the invoice button
 * opens the detail screen with it or shows a toast. A "kaifapiao" broadcast resets the adapter's
 * selection and the stored order, then refreshes. The receiver is registered in initListener and
 * must be unregistered in onDestroy.
 */
package com.jalsalio.bestla.main_user.activity;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.jalsalio.bestla.R;
import com.jalsalio.bestla.base.BaseRefreshActivity;
import com.jalsalio.bestla.http_manager.RequestManager;
import com.jalsalio.bestla.http_manager.subscribers.NormalSubscriber;
import com.jalsalio.bestla.main_user.adapter.MyOpenFaPiaoAdapter;
import com.jalsalio.bestla.main_user.bean.OrderBeen;
import com.jalsalio.bestla.main_user.bean.OrderListBeen;
import com.jalsalio.bestla.utils.MyToastUtils;

import java.util.ArrayList;
import java.util.List;

public class OpenPiaoActivity extends BaseRefreshActivity<OrderListBeen> {

    @BindView(R.id.rl_finish)
    RelativeLayout rl_finish;
    @BindView(R.id.tv_title_commond)
    TextView tvTitleCommond;
    @BindView(R.id.tv_right_text)
    TextView tv_right_text;
    MyOpenFaPiaoAdapter myOpenFaPiaoAdapter;
    OrderListBeen orderListBeen;

    /**
     * Triggered only by the "kaifapiao" action registered in initListener.
     */
    public BroadcastReceiver broadcastReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            String action = intent.getAction();
            if (action.equals("kaifapiao")) {
                if (myOpenFaPiaoAdapter != null) {
                    myOpenFaPiaoAdapter.setInitPostion(-1);//更新开票之后需要还原
                    // The stored order is only ever set through the adapter's listener, so when
                    // there is no adapter yet it is already null and the reset can be skipped.
                    orderListBeen = null;
                }
                // The reload runs even without an adapter, so the list is fetched again in either
                // case.
                manualRefresh();
            }
        }
    };

    @Override
    protected void initView() {
        tvTitleCommond.setText(mContext.getString(R.string.待开发票));
        tv_right_text.setVisibility(View.VISIBLE);
        // rl_finish holds the header's right-hand text, and its click opens the invoice history.
        rl_finish.setVisibility(View.VISIBLE);
        tv_right_text.setText(mContext.getString(R.string.开票历史));
        tv_right_text.setTextColor(mContext.getResources().getColor(R.color.color_3b39ff));
    }

    @Override
    protected void initListener() {
        super.initListener();
        if (mRecyclerView != null) {
            // Guarded because the base class may not have created the list view.
            mRecyclerView.setBackgroundColor(getResources().getColor(R.color.color_f8f8f8));
        }
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction("kaifapiao");
        // Registered on context, the same object onDestroy unregisters from. unregisterReceiver
        // throws if this registration never happened.
        context.registerReceiver(broadcastReceiver, intentFilter);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        context.unregisterReceiver(broadcastReceiver);
    }

    public static void intentTo(Context context) {
        Intent intent = new Intent(context, OpenPiaoActivity.class);
        context.startActivity(intent);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_base_refresh_list_kaipiao;
    }

    @Override
    protected RecyclerView.Adapter createAdapter(List<OrderListBeen> datas) {
        myOpenFaPiaoAdapter = new MyOpenFaPiaoAdapter(this, datas);
        myOpenFaPiaoAdapter.setShareOnClickListener(new MyOpenFaPiaoAdapter.ShareOnClickListener() {
            @Override
            public void shareFlashOnClick(OrderListBeen orderListBeen) {
                // Each selection replaces the previous one, so only the most recently chosen order
                // is opened.
                OpenPiaoActivity.this.orderListBeen = orderListBeen;
            }
        });
        return myOpenFaPiaoAdapter;
    }

    @Override
    protected void getListData(int pageNo) {
        // Sends the literal filters "COMPLETED" and "0" together with the page number supplied by
        // the base class.
        RequestManager.setSchedulers(RequestManager.getInstanceRx().getServiceRx().myOrderBillList("COMPLETED", "0", pageNo)).subscribe(new NormalSubscriber<OrderBeen>(context) {
            @Override
            public void onSuccess(OrderBeen orderBeen) {
                super.onSuccess(orderBeen);
                ArrayList<OrderListBeen> list = orderBeen.getList();
                // Passes the page's list to the base class along with the empty-state text and
                // image for when nothing is returned.
                OpenPiaoActivity.this.onRequestSuccess(list, OpenPiaoActivity.this.mContext.getString(R.string.没有数据), R.drawable.kb_wuneirong);
            }

            @Override
            public void onFailure(Throwable e) {
                super.onFailure(e);
                // The base class shows the network-failure text and image.
                OpenPiaoActivity.this.onRequestFail(e, OpenPiaoActivity.this.mContext.getString(R.string.内容加载失败_请检查网络), R.drawable.kb_wuwangluo);
            }
        });
    }

    @OnClick({R.id.rl_finish, R.id.tv_kaifapiao})
    public void clickFapiao(View v) {
        switch (v.getId()) {
            case R.id.rl_finish:
                OpenPiaoHistoryActivity.intentTo(mContext);
                break;
            case R.id.tv_kaifapiao:
                // The detail screen opens only after an order has been selected, and otherwise the
                // user is asked to choose one.
                if (null != orderListBeen) {
                    OpenPiaoDetailActivity.intentTo(mContext, orderListBeen);
                } else {
                    MyToastUtils.show(mContext.getString(R.string.请选择发票));
                }

                break;

        }
    }
}
