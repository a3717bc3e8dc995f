/*
 * Shows a paged list of newly listed stocks for one market, under a header with market-wide
 * statistics, a filter view and a sort toggle. createAdapter inflates the header, binds its views
 * into fields and starts the statistics request. initSelectorView then wires the filter and sort
 * controls, which write industry_id and order and call manualRefresh. getListData reads those two
 * fields, plus market_type from the arguments, on every page request and passes the result to the
 * base class through onRequestSuccess or onRequestFail. initSelectorView dereferences fields that
 * only initHeaderView assigns, so createAdapter must run before it.
 */
package com.jalsalio.bestla.main_market.fragment;

import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.jalsalio.bestla.R;
import com.jalsalio.bestla.base.BaseRefreshRecyclerViewFragment;
import com.jalsalio.bestla.base.header.HeaderAndFooterWrapperAdapter;
import com.jalsalio.bestla.bean.FilterTypeBean;
import com.jalsalio.bestla.http_manager.RequestManager;
import com.jalsalio.bestla.http_manager.subscribers.NormalSubscriber;
import com.jalsalio.bestla.main_investment_new.bean.IdNameBean;
import com.jalsalio.bestla.main_market.bean.JiaoYIShuoStatistics;
import com.jalsalio.bestla.main_market.bean.StockBean;
import com.jalsalio.bestla.main_market.bean.StockListBean;
import com.jalsalio.bestla.stock.NewStockShangShiAdapter;
import com.jalsalio.bestla.utils.ArrayListUtils;
import com.jalsalio.bestla.utils.DeviceInfoUtil;
import com.jalsalio.bestla.utils.LocaleHelper;
import com.jalsalio.bestla.utils.PriceUtils;
import com.jalsalio.bestla.utils.ToastUtil;
import com.jalsalio.bestla.utils_new.StockUtils;
import com.jalsalio.bestla.weight.MarketFilterView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class NewStockListFragment extends BaseRefreshRecyclerViewFragment<StockListBean> {

    /**
     * These three sort views, like mMarketFilterView below, live in the list header and stay null
     * until initHeaderView assigns them.
     */
    TextView mTvSort;
    ImageView mIvSort;
    LinearLayout mLlSort;

    /**
     * Market code read from the arguments in onAttach; it is null if the fragment was built
     * without newInstance arguments.
     */
    private String market_type;
    /**
     * Holds 0 or 1 and flips on each tap of the sort view to choose the next market value
     * direction.
     */
    private int mSortType = 0;
    /**
     * Sort key sent as the order param, in field|direction form. It starts as newest listing date
     * first until the filter or the sort toggle replaces it.
     */
    private String order = "ipo_date|desc";
    /**
     * Null until the filter view reports a selection, so the first request goes out with a null
     * industry_id.
     */
    private String industry_id;
    MarketFilterView mMarketFilterView;

    public NewStockListFragment() {

    }

    /**
     * market_type goes into the arguments Bundle so Android restores it when the fragment is
     * recreated, and onAttach reads it back.
     */
    public static NewStockListFragment newInstance(String market_type) {
        NewStockListFragment fragment = new NewStockListFragment();
        Bundle args = new Bundle();
        args.putString("market_type", market_type);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onAttach(Context activity) {
        super.onAttach(activity);
        if (getArguments() != null) {
            market_type = getArguments().getString("market_type");
        }
    }

    @Override
    protected void initUI() {
        super.initUI();
        initSelectorView();
    }

    private void initSelectorView() {

        List<FilterTypeBean> list = new ArrayList<>();
        // 行业筛选器
        mMarketFilterView.setNeedPermission(true);
        // The industry filter is added first and the sort menu second. The listener reads key 0 of
        // the selection map as the industry id and key 1 as the order.
        list.add(new FilterTypeBean(1, context.getString(R.string.行业)));

        // 排序器
        List<IdNameBean> sortList = new ArrayList<>();
        // Each id is the literal order value sent to the server, so a new option needs a
        // field|direction key the list request accepts.
        sortList.add(new IdNameBean("market_value|desc", context.getString(R.string.总市值从高到低)));
        sortList.add(new IdNameBean("market_value|asc", context.getString(R.string.总市值从低到高)));
        sortList.add(new IdNameBean("ipo_date|asc", context.getString(R.string.上市日期从远到近)));
        sortList.add(new IdNameBean("ipo_date|desc", context.getString(R.string.上市日期从近到远)));
        sortList.add(new IdNameBean("pe_lyr|desc", context.getString(R.string.市盈率从高到低)));
        sortList.add(new IdNameBean("pe_lyr|asc", context.getString(R.string.市盈率从低到高)));
        FilterTypeBean filterTypeBean = new FilterTypeBean(5, context.getString(R.string.排序), sortList, 3);
        list.add(filterTypeBean);
        mMarketFilterView.setFilterType(list);
        mMarketFilterView.setOnClickSortListener(new MarketFilterView.OnSelectChangeListener() {
            @Override
            public void onSelectChang(Map<Integer, String> mapSelect) {
                // A selection replaces both fields, overriding whatever the sort toggle set last.
                // A key missing from the map sets its field to null. manualRefresh runs only after
                // both fields are written, so it sees both new values.
                industry_id = mapSelect.get(0);
                order = mapSelect.get(1);
                manualRefresh();
            }

            @Override
            public void onLabelSelectChange(boolean isSelect, int position) {
                // Shows the position joined to the flag, for example "2true" for position 2
                // selected. The request params are not changed.
                ToastUtil.showMessage(getContext(), position + "" + isSelect);
            }
        });

        mLlSort.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Starting from 0, the first tap sets 1 and market_value|desc with a down arrow;
                // the next tap sets 0 and market_value|asc with an up arrow. industry_id is left
                // unchanged.
                if (mSortType == 0) {
                    mSortType = 1;
                    mIvSort.setImageResource(R.drawable.ic_sort_drawable_down);
                    mTvSort.setText(context.getString(R.string.总市值倒序));
                    order = "market_value|desc";
                } else {
                    mSortType = 0;
                    mIvSort.setImageResource(R.drawable.ic_sort_drawable_up);
                    mTvSort.setText(context.getString(R.string.总市值正序));
                    order = "market_value|asc";
                }
                manualRefresh();
            }
        });
    }

    @Override
    protected RecyclerView.Adapter createAdapter(List<StockListBean> mList) {
        // NewStockShangShiAdapter gets the list the base class passes in, and the wrapper places
        // the header in front of its rows.
        HeaderAndFooterWrapperAdapter wrapperAdapter = new HeaderAndFooterWrapperAdapter(new NewStockShangShiAdapter(context, mList));

        View headerView = null;
        // English gets its own header layout. Both layouts must contain every id looked up in
        // initHeaderView, or the setters there fail on null. Passing mRecyclerView with
        // attachToRoot false gives the header the list's layout params without adding it to the
        // list.
        if (LocaleHelper.getLocaleLanguage().equals("en"))
            headerView = LayoutInflater.from(getActivity()).inflate(R.layout.fragment_new_stock_list_header_en, mRecyclerView, false);
        else
            headerView = LayoutInflater.from(getActivity()).inflate(R.layout.fragment_new_stock_list_header, mRecyclerView, false);

        wrapperAdapter.addHeaderView(headerView);
        // The header fields are rebound each time createAdapter runs, so they always point into
        // the newest header.
        initHeaderView(headerView);

        return wrapperAdapter;
    }

    private void initHeaderView(View mHeaderView) {
        LinearLayout ll_head1 = mHeaderView.findViewById(R.id.ll_head1);
        LinearLayout ll_head2 = mHeaderView.findViewById(R.id.ll_head2);
        LinearLayout ll_head3 = mHeaderView.findViewById(R.id.ll_head3);
        LinearLayout ll_head4 = mHeaderView.findViewById(R.id.ll_head4);
        LinearLayout ll_head5 = mHeaderView.findViewById(R.id.ll_head5);
        LinearLayout ll_head6 = mHeaderView.findViewById(R.id.ll_head6);
        mMarketFilterView = mHeaderView.findViewById(R.id.market_filter_view);
        mTvSort = mHeaderView.findViewById(R.id.tv_sort);
        mIvSort = mHeaderView.findViewById(R.id.iv_sort);
        mLlSort = mHeaderView.findViewById(R.id.ll_sort);

        // English uses two columns and other languages three, matching the two header layouts.
        int column = LocaleHelper.getLocaleLanguage().equals("en") ? 2 : 3;
        // Each cell width is the screen width minus 24dp, minus 12dp for each gap between columns,
        // split evenly. On a 1080px screen at 3px per dp, three columns give (1080 - 72 - 72) / 3
        // = 312px and two give (1080 - 72 - 36) / 2 = 486px. Integer division drops any remainder.
        int itemWidth = (DeviceInfoUtil.getScreenWidth(context) - DeviceInfoUtil.dp2px(context, 24) - (DeviceInfoUtil.dp2px(context, 12 * (column - 1)))) / column;
        // All six cells share this one LayoutParams instance, so changing it later for one cell
        // changes every cell.
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(itemWidth, ViewGroup.LayoutParams.WRAP_CONTENT);
        layoutParams.gravity = Gravity.CENTER_VERTICAL;
        layoutParams.rightMargin = DeviceInfoUtil.dp2px(context, 12);
        ll_head1.setLayoutParams(layoutParams);
        ll_head2.setLayoutParams(layoutParams);
        ll_head3.setLayoutParams(layoutParams);
        ll_head4.setLayoutParams(layoutParams);
        ll_head5.setLayoutParams(layoutParams);
        ll_head6.setLayoutParams(layoutParams);

        TextView tv_shanghsi_num = mHeaderView.findViewById(R.id.tv_shanghsi_num);
        TextView tv_zongguben = mHeaderView.findViewById(R.id.tv_zongguben);
        TextView tv_zhongshizhi = mHeaderView.findViewById(R.id.tv_zhongshizhi);
        TextView tv_liuzhong_shizhi = mHeaderView.findViewById(R.id.tv_liuzhong_shizhi);
        TextView tv_shiyinlv = mHeaderView.findViewById(R.id.tv_shiyinlv);
        TextView tv_company_num = mHeaderView.findViewById(R.id.tv_company_num);

        // Statistics are fetched once per header inflation, independent of paging, filter and
        // sort.
        RequestManager.setSchedulers(RequestManager.getInstanceRx().getServiceRx().marketStatistical()).subscribe(new NormalSubscriber<ArrayList<JiaoYIShuoStatistics>>(context) {
            @Override
            public void onSuccess(ArrayList<JiaoYIShuoStatistics> baseBean) {
                super.onSuccess(baseBean);
                // The response can arrive after the fragment is detached; returning early then
                // avoids touching a header and context no longer in use.
                if (!isAdded()) {
                    return;
                }
                if (baseBean != null && baseBean.size() > 0) {
                    for (int i = 0; i < baseBean.size(); i++) {
                        JiaoYIShuoStatistics jiaoYIShuoStatistics = baseBean.get(i);
                        // Only an entry whose market equals market_type is shown, and if several
                        // match, the last one wins. With no match, or a null market_type, the
                        // header texts stay as the layout set them.
                        if (jiaoYIShuoStatistics.getMarket().equals(market_type)) {
                            // The number and the lyr value are set as returned, while the other
                            // four values pass through PriceUtils.getPrice first.
                            tv_shanghsi_num.setText(jiaoYIShuoStatistics.getNumber());
                            tv_zongguben.setText(PriceUtils.getPrice(jiaoYIShuoStatistics.getShare_display()));
                            tv_zhongshizhi.setText(PriceUtils.getPrice(jiaoYIShuoStatistics.getMv_display()));
                            tv_liuzhong_shizhi.setText(PriceUtils.getPrice(jiaoYIShuoStatistics.getLc_shares_display()));
                            tv_shiyinlv.setText(PriceUtils.getPrice(jiaoYIShuoStatistics.getLc_mv_display()));
                            tv_company_num.setText(jiaoYIShuoStatistics.getLyr_display());
                        }
                    }
                }
            }

            @Override
            public void onFailure(Throwable e) {
                // Failure only reaches the base subscriber, so the header keeps its layout texts.
                super.onFailure(e);
            }
        });

    }

    @Override
    protected void getListData(final int currPage) {
        Map<String, Object> params = new HashMap<>();
        // is_ipo 1 and is_delist 0 are fixed, and industry_id and order come from the filter and
        // sort state. StockUtils.getMarketType returns the map used from here on, built from these
        // params and market_type.
        params.put("is_ipo", "1");
        params.put("industry_id", industry_id);
        params.put("order", order);
        params.put("is_delist", "0");
        params = StockUtils.getMarketType(params, market_type);

        // The filter map passes through ArrayListUtils.removeNullMap before it is sent with the
        // currPage the base class supplies.
        RequestManager.setSchedulers(RequestManager.getInstanceRx().getServiceRx().stockList(ArrayListUtils.removeNullMap(params), currPage)).subscribe(new NormalSubscriber<StockBean>(context) {
            @Override
            public void onSuccess(StockBean baseListModel) {
                super.onSuccess(baseListModel);
                ArrayList<StockListBean> stockListBeanArrayList = baseListModel.getData();
                // A null data list becomes empty so onRequestSuccess always gets a list, together
                // with the no-data text and image to show when there are no rows.
                if (stockListBeanArrayList == null) stockListBeanArrayList = new ArrayList<>();
                onRequestSuccess(stockListBeanArrayList, context.getString(R.string.没有数据), R.drawable.kb_wuneirong);
            }

            @Override
            public void onError(Throwable throwable) {
                super.onError(throwable);
                // Errors go to onRequestFail with the load-failed message and the no-network
                // image.
                onRequestFail(throwable, context.getString(R.string.内容加载失败_请检查网络), R.drawable.kb_wuwangluo);
            }
        });

    }

}
