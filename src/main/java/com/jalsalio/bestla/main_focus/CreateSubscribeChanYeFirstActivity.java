/*
 * Lets the user pick industry graphs from a three-column grid before the order-type step. onCreate
 * builds SubscribeCheckAdapter over the shared mData list, so requestData only needs to refill
 * mData and notify the adapter. The checked state lives on each GoodsBean. The adapter's select
 * callback recounts it for the label, and onNextStepClick collects it into the list handed to
 * ReportOrderTypeActivity. A receiver for the payment broadcast, registered in onCreate and
 * removed in onDestroy, closes the screen.
 */
package com.jalsalio.bestla.main_focus;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.jalsalio.bestla.R;
import com.jalsalio.bestla.base.BaseActivity;
import com.jalsalio.bestla.http_manager.RequestManager;
import com.jalsalio.bestla.http_manager.subscribers.BackGroundSubscriber;
import com.jalsalio.bestla.main_market.bean.GoodsBean;
import com.jalsalio.bestla.main_news.ReportOrderTypeActivity;
import com.jalsalio.bestla.main_news.adapter.SubscribeCheckAdapter;
import com.jalsalio.bestla.utils.ToastUtil;
import com.jalsalio.bestla.utils_new.OrderUtils;

import java.util.ArrayList;
import java.util.List;

public class CreateSubscribeChanYeFirstActivity extends BaseActivity {
    @BindView(R.id.rv_industry)
    RecyclerView mRvIndustry;
    @BindView(R.id.tv_count)
    TextView mTvCount;

    //点击进来的位置
    private int pageType;
    /**
     * selectIds is never filled in this class and reaches the next screen as an empty list;
     * selectNames is rebuilt on each next-step click.
     */
    private List<String> selectIds = new ArrayList<>();
    private List<String> selectNames = new ArrayList<>();
    @BindView(R.id.tv_page_title)
    TextView tv_page_title;

    public static void intentTo(Context context, int pageType) {
        Intent intent = new Intent(context, CreateSubscribeChanYeFirstActivity.class);
        intent.putExtra("pageType", pageType);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_subscribe_check_hangye_first);
        ButterKnife.bind(this);
        tv_page_title.setText(mContext.getString(R.string.选择订阅的产业图谱));
        // Falls back to 0 when the starting intent carries no pageType extra.
        pageType = getIntent().getIntExtra("pageType", 0);
        mRvIndustry.setLayoutManager(new GridLayoutManager(this, 3));
        // The adapter receives this same mData instance, so requestData must clear and refill it
        // rather than assign a new list, or the grid would keep the old rows.
        mAdapter = new SubscribeCheckAdapter(this, mData, pageType);
        mRvIndustry.setAdapter(mAdapter);

        mAdapter.setOnSelectListener(new SubscribeCheckAdapter.OnSelectListener() {
            @Override
            public void onSelectChange() {
                if (mData == null) {
                    return;
                }
                // Recounts from scratch on every change; for example, 2 checked out of 5 products
                // shows 2.
                List<GoodsBean> mDataChecked = new ArrayList<>();
                for (GoodsBean listBean : mData) {
                    if (listBean.isChecked()) {
                        mDataChecked.add(listBean);
                    }
                }
                mTvCount.setText(mContext.getString(R.string.已选择0个图谱, mDataChecked.size()));
            }
        });
        mTvCount.setText(mContext.getString(R.string.已选择0个图谱, 0));
        requestData();
        IntentFilter filter = new IntentFilter();
        filter.addAction("paysucess_report");
        // Registered here and unregistered in onDestroy; the two calls must stay paired, since
        // unregistering a receiver that was never registered throws.
        context.registerReceiver(broadcastReceiver, filter);

    }

    public BroadcastReceiver broadcastReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            if (intent.getAction().equals("paysucess_report")) {
                finish();
            }
        }
    };

    @Override
    public void onDestroy() {
        super.onDestroy();
        context.unregisterReceiver(broadcastReceiver);
    }

    SubscribeCheckAdapter mAdapter;
    List<GoodsBean> mData = new ArrayList<>();

    private void requestData() {
        // Uses the same request as the region screen: the OrderUtils product type and buy type
        // with this screen's pageType.
        RequestManager.setSchedulers(RequestManager.getInstanceRx().getServiceRx().noPagingList(OrderUtils.orderType_productType, pageType, null, OrderUtils.orderType_report_buyType, null))
                .subscribe(new BackGroundSubscriber<ArrayList<GoodsBean>>(context) {
                    @Override
                    public void onSuccess(ArrayList<GoodsBean> goodsBeans) {
                        super.onSuccess(goodsBeans);
                        // A null body leaves the grid as it was; a non-null list, even an empty
                        // one, replaces its contents.
                        if (goodsBeans != null) {
                            mData.clear();
                            mData.addAll(goodsBeans);
                            mAdapter.notifyDataSetChanged();
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                    }
                });
    }

    @OnClick(R.id.ll_next_step)
    void onNextStepClick(View view) {
        selectNames.clear();
        List<GoodsBean> mDataChecked = new ArrayList<>();
        // Collects checked products in list order, so selectNames lines up index by index with
        // mDataChecked.
        for (GoodsBean listBean : mData) {
            if (listBean.isChecked()) {
                mDataChecked.add(listBean);
                selectNames.add(listBean.getName());
            }
        }
        // When nothing is checked, the user gets a toast and stays on this screen.
        if (mDataChecked.size() > 0)
            ReportOrderTypeActivity.intentTo(mContext, selectIds, selectNames, mDataChecked);
        else ToastUtil.showMessage(this, mContext.getString(R.string.你还没有选择产业图谱_));

    }

    @OnClick(R.id.tv_pre_step)
    void OnPreStepClick() {
        finish();
    }

    @OnClick(R.id.rl_back)
    void OnBackClick() {
        finish();
    }
}
