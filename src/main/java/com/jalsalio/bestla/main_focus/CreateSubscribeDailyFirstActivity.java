/*
 * Lets the user pick daily-report products from a vertical list before going to the daily
 * order-type step. Unlike the other two screens, requestData calls dailyProduct and flattens each
 * GoodsDailyItemBean into a GoodsBean, using a placeholder for items without a product so that
 * every response item still gets a row. DailyListAdapter shares mData with this screen. Its select
 * callback recounts the checked beans for the label, and onNextStepClick hands them to
 * ReportOrderTypeDailyActivity. A payment-broadcast receiver, registered in onCreate and removed
 * in onDestroy, closes the screen.
 */
package com.jalsalio.bestla.main_focus;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.jalsalio.bestla.R;
import com.jalsalio.bestla.base.BaseActivity;
import com.jalsalio.bestla.http_manager.RequestManager;
import com.jalsalio.bestla.http_manager.subscribers.BackGroundSubscriber;
import com.jalsalio.bestla.main_market.bean.GoodsBean;
import com.jalsalio.bestla.main_market.bean.GoodsDailyItemBean;
import com.jalsalio.bestla.main_news.ReportOrderTypeDailyActivity;
import com.jalsalio.bestla.main_news.adapter.DailyListAdapter;
import com.jalsalio.bestla.utils.ToastUtil;

import java.util.ArrayList;
import java.util.List;

public class CreateSubscribeDailyFirstActivity extends BaseActivity {
    @BindView(R.id.rv_industry)
    RecyclerView mRvIndustry;
    @BindView(R.id.tv_count)
    TextView mTvCount;

    //点击进来的位置
    private int pageType;
    /**
     * selectIds is never filled in this class and reaches the next screen as an empty list.
     */
    private List<String> selectIds = new ArrayList<>();
    private List<String> selectNames = new ArrayList<>();
    @BindView(R.id.tv_page_title)
    TextView tv_page_title;

    public static void intentTo(Context context, int pageType) {
        Intent intent = new Intent(context, CreateSubscribeDailyFirstActivity.class);
        intent.putExtra("pageType", pageType);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_subscribe_check_daily_first);
        ButterKnife.bind(this);
        // Falls back to 0 when the starting intent carries no pageType extra; the value goes only
        // to the adapter here.
        pageType = getIntent().getIntExtra("pageType", 0);
        mRvIndustry.setLayoutManager(new LinearLayoutManager(this));
        // The adapter holds this same mData instance, so requestData refills it in place and then
        // notifies.
        mAdapter = new DailyListAdapter(this, mData, pageType);
        mRvIndustry.setAdapter(mAdapter);

        mAdapter.setOnSelectListener(new DailyListAdapter.OnSelectListener() {
            @Override
            public void onSelectChange() {
                if (mData == null) {
                    return;
                }
                // Recounts the checked beans from scratch on every change, so unchecking a row
                // lowers the number too.
                List<GoodsBean> mDataChecked = new ArrayList<>();
                for (GoodsBean listBean : mData) {
                    if (listBean.isChecked()) {
                        mDataChecked.add(listBean);
                    }
                }
                mTvCount.setText(mContext.getString(R.string.已选择0个产业, mDataChecked.size()));
            }
        });
        mTvCount.setText(mContext.getString(R.string.已选择0个产业, 0));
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

    DailyListAdapter mAdapter;
    List<GoodsBean> mData = new ArrayList<>();

    private void requestData() {
        // Each returned item exposes an optional product and optional daily content, and both are
        // read below.
        RequestManager.setSchedulers(RequestManager.getInstanceRx().getServiceRx().dailyProduct(false))
                .subscribe(new BackGroundSubscriber<ArrayList<GoodsDailyItemBean>>(context) {
                    @Override
                    public void onSuccess(ArrayList<GoodsDailyItemBean> goodsBeans) {
                        super.onSuccess(goodsBeans);
                        if (goodsBeans != null) {
                            // A null body keeps the previous rows, while an empty list clears
                            // them.
                            mData.clear();
                            for (int i = 0; i < goodsBeans.size(); i++) {
                                GoodsBean goodsBean = goodsBeans.get(i).getProduct();
                                // A missing product becomes an empty GoodsBean flagged noData, so
                                // the row count matches the response. For example, [{P, D}, {null,
                                // null}] gives [P with noData false and D attached, a new bean
                                // with noData true].
                                if (goodsBean == null) {
                                    goodsBean = new GoodsBean();
                                    goodsBean.setNoData(true);
                                } else {
                                    goodsBean.setNoData(false);
                                }
                                // Daily content is attached only when the item carries it.
                                if (goodsBeans.get(i).getDaily() != null) {//获取日报内容
                                    goodsBean.setGoodsDailyItemBean(goodsBeans.get(i).getDaily());
                                }
                                mData.add(goodsBean);
                            }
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
        // Collects checked rows in list order, so selectNames lines up index by index with
        // mDataChecked.
        for (GoodsBean listBean : mData) {
            if (listBean.isChecked()) {
                mDataChecked.add(listBean);
                selectNames.add(listBean.getName());
            }
        }
        // When nothing is checked, the user gets a toast and stays on this screen.
        if (mDataChecked.size() > 0)
            ReportOrderTypeDailyActivity.intentTo(mContext, selectIds, selectNames, mDataChecked);
        else ToastUtil.showMessage(this, mContext.getString(R.string.你还没有选择产业_));

    }

    /**
     * The previous-step and back controls both simply close this screen.
     */
    @OnClick(R.id.tv_pre_step)
    void OnPreStepClick() {
        finish();
    }

    @OnClick(R.id.rl_back)
    void OnBackClick() {
        finish();
    }
}
