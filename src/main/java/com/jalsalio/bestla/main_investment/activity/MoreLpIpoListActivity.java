/*
 * Lists IPO entries as StockListBean rows for one content_id, in pages, using the
 * activity_ipo_list_more layout. initView sets the title, then loads the market types from
 * stockMarket. Only after that call succeeds does it build the two filters and attach their
 * listener. The listener splits the market choice into stock_type, market_type and stock_sector,
 * stores industry_id, and forces a refresh. getListData(page) sends the id and these fields to
 * lp_detail_ipo and passes the reply to the base-class callbacks.
 */
package com.jalsalio.bestla.main_investment.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.jalsalio.bestla.R;
import com.jalsalio.bestla.base.BaseRefreshActivity;
import com.jalsalio.bestla.bean.FilterTypeBean;
import com.jalsalio.bestla.http_manager.RequestManager;
import com.jalsalio.bestla.http_manager.subscribers.NormalSubscriber;
import com.jalsalio.bestla.main_investment_new.bean.IdNameBean;
import com.jalsalio.bestla.main_market.adapter.FinanceStockAdapter;
import com.jalsalio.bestla.main_market.bean.StockBean;
import com.jalsalio.bestla.main_market.bean.StockListBean;
import com.jalsalio.bestla.utils.ArrayListUtils;
import com.jalsalio.bestla.weight.MarketFilterView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class MoreLpIpoListActivity extends BaseRefreshActivity<StockListBean> {
    @BindView(R.id.tv_title_commond)
    TextView tvTitleCommond;
    @BindView(R.id.market_filter_view)
    MarketFilterView mMarketFilterView;

    String content_id;
    /**
     * Returned by isLoadMore; load-more stays on while this is true.
     */
    public boolean isfresh = true;
    /**
     * The four filter fields start as null and are changed only by the filter listener.
     */
    String stock_type;
    String market_type;
    String stock_sector;
    String industry_id;

    public static void intentTo(Context context, String content_id) {
        Intent intent = new Intent(context, MoreLpIpoListActivity.class);
        Bundle bundle = new Bundle();
        intent.putExtra("content_id", content_id);
        intent.putExtras(bundle);
        context.startActivity(intent);
    }

    @Override
    protected void initView() {
        content_id = getIntent().getStringExtra("content_id");
        tvTitleCommond.setText(mContext.getString(R.string.全部IPO公司));

        List<FilterTypeBean> filterTypeBeans = new ArrayList<>();
        mMarketFilterView.setNeedPermission(false);
        // If this request fails, the filter view never gets its filter types or its listener, and
        // the list loads with no filters.
        RequestManager.setSchedulers(RequestManager.getInstanceRx().getServiceRx().stockMarket())
                .subscribe(new NormalSubscriber<ArrayList<IdNameBean>>(MoreLpIpoListActivity.this) {
                    @Override
                    public void onSuccess(ArrayList<IdNameBean> stockMarketType) {
                        super.onSuccess(stockMarketType);
                        // The market filter uses the options returned by the server, with code 15;
                        // the industry filter uses code 1.
                        filterTypeBeans.add(new FilterTypeBean(15, "上市模块", stockMarketType));
                        filterTypeBeans.add(new FilterTypeBean(1, context.getString(R.string.行业)));
                        mMarketFilterView.setFilterType(filterTypeBeans);
                        mMarketFilterView.setOnClickSortListener(new MarketFilterView.OnSelectChangeListener() {
                            @Override
                            public void onSelectChang(Map<Integer, String> selectMap) {
                                // Selection is "stock_type[,market_type[,stock_sector]]"
                                String stockSelect = selectMap.get(0);
                                // An empty or null selection leaves the three stock fields at
                                // their previous values; only industry_id below is overwritten
                                // every time.
                                if (!TextUtils.isEmpty(stockSelect)) {
                                    String[] split = stockSelect.split(",");
                                    if (split.length == 1) {
                                        stock_type = split[0];
                                        market_type = null;
                                        stock_sector = null;
                                    } else if (split.length == 2) {
                                        stock_type = split[0];
                                        market_type = split[1];
                                        stock_sector = null;
                                    } else if (split.length >= 3) {
                                        stock_type = split[0];
                                        market_type = split[1];
                                        stock_sector = split[2];
                                    }
                                }
                                industry_id = selectMap.get(1);
                                // Skipped when the refresh layout is null, so the new values wait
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
                    public void onFailure(Throwable e) {
                        super.onFailure(e);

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
    protected RecyclerView.Adapter createAdapter(List<StockListBean> mData) {
        // The adapter is passed the fixed string "3" as it stands.
        return new FinanceStockAdapter(mContext, mData, "3");
    }


    @Override
    protected void getListData(final int page) {
        // The map is rebuilt on each page, so every request uses the current filter fields. Unset
        // fields go in as null before removeNullMap.
        Map<String, Object> map = new HashMap<>();
        map.clear();
        map.put("unique_id", content_id);
        map.put("industry_id", industry_id);
        map.put("stock_type", stock_type);
        // stock_type is sent twice, under both "stock_type" and "type".
        map.put("type", stock_type);
        map.put("market_type", market_type);
        map.put("stock_sector", stock_sector);
        Map<String, Object> stringObjectMap = ArrayListUtils.removeNullMap(map);
        RequestManager.setSchedulers(RequestManager.getInstanceRx().getServiceRx().lp_detail_ipo( stringObjectMap, page))
                .subscribe(new NormalSubscriber<StockBean>(MoreLpIpoListActivity.this) {
                    @Override
                    public void onSuccess(StockBean lpCooperationBean) {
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
