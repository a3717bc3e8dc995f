/*
 * Lets the user pick industries for a report subscription. Products for the given pageType are
 * fetched into mData and shown as a three-column grid. SubscribeCheckAdapter, the select listener,
 * the request callback and the next-step handler all share that one list. Each checkbox change
 * updates a live count, and next step passes the checked items and their names to
 * ReportOrderTypeActivity. A "paysucess_report" broadcast closes the screen.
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

public class CreateSubscribeHangYeFirstActivity extends BaseActivity {
    /**
     * Built in onCreate around the same mData instance that requestData refills in place, so
     * notifyDataSetChanged is enough to show new rows.
     */
    SubscribeCheckAdapter mAdapter;
    @BindView(R.id.rv_industry)
    RecyclerView mRvIndustry;
    @BindView(R.id.tv_count)
    TextView mTvCount;
    @BindView(R.id.tv_page_title)
    TextView tv_page_title;

    private List<String> selectIds = new ArrayList<>();
    /**
     * Rebuilt from scratch on each next-step click from the currently checked items.
     */
    private List<String> selectNames = new ArrayList<>();

    /**
     * Read from the launching intent, defaulting to 0, and passed both to the adapter and as a
     * request parameter.
     */
    private int pageType = 0;

    public static void intentTo(Context context, int pageType) {
        Intent intent = new Intent(context, CreateSubscribeHangYeFirstActivity.class);
        intent.putExtra("pageType", pageType);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_subscribe_check_hangye_first);
        ButterKnife.bind(this);
        pageType = getIntent().getIntExtra("pageType", 0);
        mRvIndustry.setLayoutManager(new GridLayoutManager(this, 3));
        // Field initializers run before onCreate, so mData is already an empty list here, not
        // null, even though it is declared further down.
        mAdapter = new SubscribeCheckAdapter(this, mData, pageType);
        mRvIndustry.setAdapter(mAdapter);

        // Counts by scanning every item rather than keeping a running total, so check and uncheck
        // stay consistent; with 2 of 9 items checked the label is formatted with 2.
        mAdapter.setOnSelectListener(new SubscribeCheckAdapter.OnSelectListener() {
            @Override
            public void onSelectChange() {
                if (mData == null) return;
                List<GoodsBean> isCheckDates = new ArrayList<>();
                for (GoodsBean date : mData) {
                    if (date.isChecked()) {
                        isCheckDates.add(date);
                    }
                }
                mTvCount.setText(mContext.getString(R.string.已选择0个行业, isCheckDates.size()));
            }
        });
        // Shows zero before the first response arrives and before any selection.
        mTvCount.setText(mContext.getString(R.string.已选择0个行业, 0));

        requestData();

        IntentFilter filter = new IntentFilter();
        filter.addAction("paysucess_report");
        // Registered on context and paired with the unregister in onDestroy; this broadcast from
        // the payment flow closes the screen.
        context.registerReceiver(broadcastReceiver, filter);
    }

    public BroadcastReceiver broadcastReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            if (intent.getAction().equals("paysucess_report")) {
                CreateSubscribeHangYeFirstActivity.this.finish();
            }
        }
    };

    @Override
    public void onDestroy() {
        super.onDestroy();
        context.unregisterReceiver(broadcastReceiver);

    }

    List<GoodsBean> mData = new ArrayList<>();

    private void requestData() {
        RequestManager.setSchedulers(RequestManager.getInstanceRx().getServiceRx().noPagingList(OrderUtils.orderType_productType, pageType, null, OrderUtils.orderType_report_buyType, null)).subscribe(new BackGroundSubscriber<ArrayList<GoodsBean>>(context) {
            @Override
            public void onSuccess(ArrayList<GoodsBean> goodsBeans) {
                super.onSuccess(goodsBeans);
                // A null response leaves the current list untouched. Otherwise the list is cleared
                // and refilled in place, never replaced, so the adapter keeps a valid reference.
                if (goodsBeans != null) {
                    mData.clear();
                    mData.addAll(goodsBeans);
                    mAdapter.notifyDataSetChanged();
                }

            }

            @Override
            public void onError(Throwable e) {
                // Failure is only passed to the base subscriber; the grid keeps whatever it
                // showed.
                super.onError(e);
            }
        });
    }

    @OnClick(R.id.ll_next_step)
    void onNextStepClick(View v) {
        // Cleared first so repeated taps do not pile up duplicate names; the checked list itself
        // is rebuilt locally each time.
        selectNames.clear();
        List<GoodsBean> isCheckDates = new ArrayList<>();
        for (GoodsBean date : mData) {
            if (date.isChecked()) {
                isCheckDates.add(date);
                selectNames.add(date.getName());
            }
        }
        // With nothing checked, a toast is shown and the screen stays open.
        if (isCheckDates.size() > 0) {
            ReportOrderTypeActivity.intentTo(mContext, selectIds, selectNames, isCheckDates);
        } else {
            ToastUtil.showMessage(this, mContext.getString(R.string.你还没有选择行业领域_));
        }
    }

    /**
     * Both previous step and back simply close this screen.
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
