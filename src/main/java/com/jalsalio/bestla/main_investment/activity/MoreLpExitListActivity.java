/*
 * Lists exit events as LpExitListItemDataBean rows for one content_id, in pages, using the
 * activity_ipo_list_more layout. initView stores the id and builds a three-part MarketFilterView.
 * The filter listener copies the chosen values into string fields and triggers a manual refresh.
 * getListData(page) puts the id and those fields into a map, passes it through
 * ArrayListUtils.removeNullMap and calls lp_detail_exit. The filter fields are therefore the state
 * shared between the listener and each request. The reply goes to the same success, empty,
 * load-more and failure callbacks as the other list screens.
 */
package com.jalsalio.bestla.main_investment.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.jalsalio.bestla.R;
import com.jalsalio.bestla.base.BaseRefreshActivity;
import com.jalsalio.bestla.bean.FilterTypeBean;
import com.jalsalio.bestla.http_manager.RequestManager;
import com.jalsalio.bestla.http_manager.subscribers.NormalSubscriber;
import com.jalsalio.bestla.main_investment.bean.LpExitListDataBean;
import com.jalsalio.bestla.main_investment.bean.LpExitListItemDataBean;
import com.jalsalio.bestla.main_investment_new.bean.IdNameBean;
import com.jalsalio.bestla.main_market.adapter.FinanceLpExitAdapter;
import com.jalsalio.bestla.utils.ArrayListUtils;
import com.jalsalio.bestla.weight.MarketFilterView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class MoreLpExitListActivity extends BaseRefreshActivity<LpExitListItemDataBean> {
    @BindView(R.id.tv_title_commond)
    TextView tvTitleCommond;
    @BindView(R.id.market_filter_view)
    MarketFilterView mMarketFilterView;

    String content_id;
    /**
     * Backs isLoadMore; load-more is enabled while this is true.
     */
    public boolean isfresh = true;
    /**
     * The five fields from exit_type to funding_at hold the current filter choice; they start as
     * null and are only set by the filter listener.
     */
    String exit_type;
    String type;
    String industry_id;
    String date_published;
    String funding_at;

    public static void intentTo(Context context, String content_id) {
        Intent intent = new Intent(context, MoreLpExitListActivity.class);
        Bundle bundle = new Bundle();
        intent.putExtra("content_id", content_id);
        intent.putExtras(bundle);
        context.startActivity(intent);
    }

    @Override
    protected void initView() {
        content_id = getIntent().getStringExtra("content_id");
        tvTitleCommond.setText(mContext.getString(R.string.全部退出_股权转让事件));
        // The filter view is hidden at start, yet it is still fully configured below.
        mMarketFilterView.setVisibility(View.GONE);

        List<FilterTypeBean> filterTypeBeans = new ArrayList<>();

        mMarketFilterView.setNeedPermission(false);
        List<IdNameBean> list2 = new ArrayList<>();
        // The first option has a null id, while every other option carries a fixed numeric string
        // id.
        list2.add(new IdNameBean(null, context.getString(R.string.全部)));
        list2.add(new IdNameBean("999", mContext.getString(R.string.上市)));
        list2.add(new IdNameBean("402", mContext.getString(R.string.二次上市)));
        list2.add(new IdNameBean("170", mContext.getString(R.string.上市_非IPO_)));
        list2.add(new IdNameBean("143", mContext.getString(R.string.收购)));
        list2.add(new IdNameBean("24", mContext.getString(R.string.并购)));
        // The filter kinds are given as the codes 5, 1 and 6; only the exit-type filter gets an
        // explicit option list.
        filterTypeBeans.add(new FilterTypeBean(5, mContext.getString(R.string.退出类型), list2));
        filterTypeBeans.add(new FilterTypeBean(1, context.getString(R.string.行业)));
        filterTypeBeans.add(new FilterTypeBean(6, mContext.getString(R.string.发布时间), ""));
        mMarketFilterView.setFilterType(filterTypeBeans);
        mMarketFilterView.setOnClickSortListener(new MarketFilterView.OnSelectChangeListener() {
            @Override
            public void onSelectChang(Map<Integer, String> selectMap) {
                // Key 0 fills both exit_type and type, and key 2 fills both date_published and
                // funding_at, so each pair is always sent with equal values.
                exit_type = selectMap.get(0);
                type = selectMap.get(0);
                industry_id = selectMap.get(1);
                date_published = selectMap.get(2);
                funding_at = selectMap.get(2);
                // Null when the refresh layout is not available; in that case the new filters wait
                // for the next refresh.
                if (swipeToLoadLayout != null) {
                    swipeToLoadLayout.manualRefresh();
                }
            }

            @Override
            public void onLabelSelectChange(boolean isSelect, int position) {

            }
        });
    }

    @Override
    protected boolean isLoadMore() {
        return isfresh;
    }

    @Override
    protected boolean isRefreshEnable() {
        return true;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_ipo_list_more;
    }


    @Override
    protected RecyclerView.Adapter createAdapter(List<LpExitListItemDataBean> mData) {
        return new FinanceLpExitAdapter(mContext, mData);
    }


    @Override
    protected void getListData(final int page) {
        // Built fresh on every call, so each page request carries the filter values current at
        // that moment. Fields that were never selected go in as null before removeNullMap.
        Map<String, Object> map = new HashMap<>();
        map.clear();
        map.put("unique_id", content_id);
        map.put("exit_type", exit_type);
        map.put("type", type);
        map.put("industry_id", industry_id);
        map.put("date_published", date_published);
        map.put("funding_at", funding_at);
        Map<String, Object> stringObjectMap = ArrayListUtils.removeNullMap(map);
        RequestManager.setSchedulers(RequestManager.getInstanceRx().getServiceRx().lp_detail_exit( stringObjectMap, page))
                .subscribe(new NormalSubscriber<LpExitListDataBean>(MoreLpExitListActivity.this) {
                    @Override
                    public void onSuccess(LpExitListDataBean lpCooperationBean) {
                        super.onSuccess(lpCooperationBean);
                        if (lpCooperationBean != null) {
                            onRequestSuccess(lpCooperationBean.getData());
                        } else {
                            if (page == 1) {
                                mData.clear();
                                onRequestDataNull();
                            } else {
                                onLoadMoreComplete();
                            }
                        }
                    }

                    @Override
                    public void onFailure(Throwable e) {
                        super.onFailure(e);
                        onRequestFail();
                    }
                });
    }
}
