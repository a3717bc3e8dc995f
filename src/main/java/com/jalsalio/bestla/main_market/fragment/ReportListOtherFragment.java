/*
 * Shows a paged, refreshable list of report items whose query depends on a data_type passed in
 * through the fragment arguments. newInstance stores data_type in the arguments bundle, onAttach
 * reads it back, and initSelectorView uses it to decide which filter columns MarketFilterView
 * offers. Each filter change stores province_id and type and calls manualRefresh, which reloads
 * the list through getListData using those fields. A "paysucess_report" broadcast triggers the
 * same refresh. The receiver registered in initUI is unregistered in onDestroy.
 */
package com.jalsalio.bestla.main_market.fragment;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.jalsalio.bestla.R;
import com.jalsalio.bestla.base.BaseRefreshRecyclerViewFragment;
import com.jalsalio.bestla.bean.FilterTypeBean;
import com.jalsalio.bestla.http_manager.RequestManager;
import com.jalsalio.bestla.http_manager.error.ApiException;
import com.jalsalio.bestla.http_manager.subscribers.NormalSubscriber;
import com.jalsalio.bestla.main_market.adapter.MarketJianBaoAdapter;
import com.jalsalio.bestla.main_market.bean.WeekReportBean;
import com.jalsalio.bestla.main_market.bean.WeekReportListBean;
import com.jalsalio.bestla.utils.ToastUtil;
import com.jalsalio.bestla.utils_new.FocusDialog;
import com.jalsalio.bestla.weight.MarketFilterView;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class ReportListOtherFragment extends BaseRefreshRecyclerViewFragment<WeekReportListBean> {

    /**
     * Read in onAttach. Only the values "1" and "2" add a leading filter column; any other value,
     * including null, leaves only the report-type filter.
     */
    String data_type;

    @BindView(R.id.market_filter_view)
    MarketFilterView mMarketFilterView;

    String province_id;
    String type;

    @Override
    protected View setRefreshLayout() {
        // Inflates with a null parent, then binds the @BindView fields into this view.
        // mMarketFilterView is filled here and must be bound before initSelectorView dereferences
        // it.
        View view = View.inflate(context, R.layout.activity_report_list_other, null);

        ButterKnife.bind(this, view);

        return view;
    }

    /**
     * The arguments bundle keeps data_type when the fragment is recreated; onAttach reads it back
     * with the same "data_type" key.
     */
    public static Fragment newInstance(String data_type) {
        Fragment fragment = new ReportListOtherFragment();
        Bundle bundle = new Bundle();
        bundle.putString("data_type", data_type);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        if (getArguments() != null) {
            data_type = getArguments().getString("data_type");
        }
    }

    @Override
    protected RecyclerView.Adapter createAdapter(List<WeekReportListBean> data) {
        return new MarketJianBaoAdapter(context, data);
    }

    @Override
    protected void initUI() {
        super.initUI();
        initSelectorView();
        IntentFilter intentFilter = new IntentFilter();
        // This action string must match the one checked in onReceive. The registration is paired
        // with unregisterReceiver in onDestroy.
        intentFilter.addAction("paysucess_report");
        context.registerReceiver(broadcastReceiver, intentFilter);
    }

    private void initSelectorView() {
        List<FilterTypeBean> mData = new ArrayList<>();
        mMarketFilterView.setNeedPermission(true);// false 代表不需要 true 代表需要

        // Example: data_type "2" yields filter beans with first argument 1 then 16, "1" yields 10
        // then 16, and any other value yields only 16.
        if (data_type != null && data_type.equals("2")) {
            mData.add(new FilterTypeBean(1, context.getString(R.string.行业类型)));
        } else if (data_type != null && data_type.equals("1")) {
            mData.add(new FilterTypeBean(10, context.getString(R.string.地区类型)));
        }

        mData.add(new FilterTypeBean(16, 2, context.getString(R.string.报告类型)));

        mMarketFilterView.setFilterType(mData);

        mMarketFilterView.setOnClickSortListener(new MarketFilterView.OnSelectChangeListener() {
            @Override
            public void onSelectChang(Map<Integer, String> type) {
                // 有前置筛选项时报告类型在第二位，否则在第一位
                if (data_type != null && data_type.equals("2")) {
                    // Both branches read the same keys, so province_id takes position 0 and type
                    // takes position 1 whenever a leading column exists. Without a leading column,
                    // province_id keeps its previous value, which is null at first.
                    province_id = type.get(0);
                    ReportListOtherFragment.this.type = type.get(1);
                } else if (data_type != null && data_type.equals("1")) {
                    province_id = type.get(0);
                    ReportListOtherFragment.this.type = type.get(1);
                } else {
                    ReportListOtherFragment.this.type = type.get(0);
                }

                // getListData reads province_id and type at request time, so the refresh uses the
                // values just stored.
                manualRefresh();
            }

            @Override
            public void onLabelSelectChange(boolean tag, int position) {
                // Concatenates position and tag without a separator; for example, position 2 with
                // tag true shows "2true".
                ToastUtil.showMessage(getContext(), position + "" + tag);
            }
        });
    }

    @Override
    protected void getListData(final int pageNo) {
        // type, data_type and province_id may each be null, for example before any filter is
        // chosen, and are passed to the request as they are.
        RequestManager.setSchedulers(RequestManager.getInstanceRx().getServiceRx().comprehensive_reportList(
                type,
                data_type,
                province_id,
                pageNo
        )).subscribe(new NormalSubscriber<WeekReportBean>(context) {
            @Override
            public void onSuccess(WeekReportBean weekReportBean) {
                super.onSuccess(weekReportBean);
                // Hands the page of items to the base class along with the empty-state text and
                // image.
                onRequestSuccess(weekReportBean.getData(), context.getString(R.string.没有数据), R.drawable.kb_wuneirong);

            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                onRequestFail(e, context.getString(R.string.内容加载失败_请检查网络), R.drawable.kb_wuwangluo);
                // On top of the generic failure state, an ApiException whose code equals
                // FocusDialog.authErrorCode opens an auth dialog. The dialog gets argument 4 on
                // the first page and 5 on later pages.
                if (e instanceof ApiException) {
                    if (((ApiException) e).getCode() == FocusDialog.authErrorCode) {
                        if (pageNo == 1) {
                            FocusDialog.hasAuthDialog(context, 4);
                        } else {
                            FocusDialog.hasAuthDialog(context, 5);
                        }
                    }
                }
            }
        });
    }

    public BroadcastReceiver broadcastReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            // Reacts only to the action it was registered for; a match reloads the list the same
            // way a filter change does.
            if (intent.getAction().equals("paysucess_report")) {
                manualRefresh();
            }
        }
    };

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Must stay paired with the registerReceiver call in initUI on the same context.
        context.unregisterReceiver(broadcastReceiver);
    }
}
