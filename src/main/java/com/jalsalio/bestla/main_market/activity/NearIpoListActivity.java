/*
 * Shows a paged list of recently listed stocks (is_ipo "1"), filtered by industry and sorted by a
 * chosen key. BaseRefreshActivity drives loading: it calls getListData with a page, and the
 * subscriber hands the result to onRequestSuccess or onRequestFail with the empty-state text and
 * image to show. The filter view reports changes through its listener, which replaces industry_id
 * and order and calls manualRefresh. Because getListData reads those fields at call time, each
 * reload uses the latest choice.
 */
package com.jalsalio.bestla.main_market.activity;

import android.content.Context;
import android.content.Intent;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.jalsalio.bestla.R;
import com.jalsalio.bestla.base.BaseRefreshActivity;
import com.jalsalio.bestla.bean.FilterTypeBean;
import com.jalsalio.bestla.http_manager.RequestManager;
import com.jalsalio.bestla.http_manager.subscribers.NormalSubscriber;
import com.jalsalio.bestla.main_investment_new.bean.IdNameBean;
import com.jalsalio.bestla.main_market.bean.StockBean;
import com.jalsalio.bestla.main_market.bean.StockListBean;
import com.jalsalio.bestla.main_market.filter.PopFilterEventIndustry;
import com.jalsalio.bestla.stock.StockIpoAdapter;
import com.jalsalio.bestla.utils.ArrayListUtils;
import com.jalsalio.bestla.utils.ToastUtil;
import com.jalsalio.bestla.weight.MarketFilterView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class NearIpoListActivity extends BaseRefreshActivity<StockListBean> {

    @BindView(R.id.tv_title_commond)
    TextView tvTitleCommond;
    @BindView(R.id.market_filter_view)
    MarketFilterView mMarketFilterView;
    /**
     * Sort keys take the form field|direction; the default, newest listing date first, is one of
     * the options offered in initSelectorView.
     */
    private String order = "ipo_date|desc";
    PopFilterEventIndustry popFilterEventIndustry;
    /**
     * Stays null until an industry is chosen; the request map passes through
     * ArrayListUtils.removeNullMap before it is sent.
     */
    String industry_id = null;
    List<Integer> mCheckedIdustryId = new ArrayList<>();

    public static void intentTo(Context context) {
        Intent intent = new Intent(context, NearIpoListActivity.class);
        context.startActivity(intent);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_near_ipo_list;
    }

    @Override
    protected void initView() {
        tvTitleCommond.setText(mContext.getString(R.string.近期IPO));

        initSelectorView();
    }


    @Override
    protected RecyclerView.Adapter createAdapter(List<StockListBean> mData) {
        return new StockIpoAdapter(this, mData);
    }

    @Override
    protected void getListData(int page) {
        Map<String, Object> maps = new HashMap<>();
        // The flag is sent as the string "1", not as an integer.
        maps.put("is_ipo", "1");
        maps.put("industry_id", industry_id);
        maps.put("order", order);
        NormalSubscriber<StockBean> subscriber = new NormalSubscriber<StockBean>(context) {
            @Override
            public void onSuccess(StockBean data) {
                super.onSuccess(data);
                // On success the page data goes to the base class with the no-data message and
                // image, used when the list is empty.
                onRequestSuccess(data.getData(), mContext.getString(R.string.没有数据), R.drawable.kb_wuneirong);
            }

            @Override
            public void onFailure(Throwable e) {
                super.onFailure(e);
                // On failure the network-error message and image are passed instead.
                onRequestFail(e, mContext.getString(R.string.内容加载失败_请检查网络), R.drawable.kb_wuwangluo);
            }
        };
        RequestManager.setSchedulers(RequestManager.getInstanceRx().getServiceRx()
                .stockList(ArrayListUtils.removeNullMap(maps), page)).subscribe(subscriber);
    }


    private void initSelectorView() {
        List<FilterTypeBean> filterTypeList = new ArrayList<>();
        filterTypeList.add(new FilterTypeBean(2, context.getString(R.string.行业)));

        List<IdNameBean> list = new ArrayList<>();

        // Each option's id is the exact order string sent to the server, paired ascending and
        // descending for listing date, issue price and gain since listing.
        list.add(new IdNameBean("ipo_date|asc", mContext.getString(R.string.上市日期从远到近)));
        list.add(new IdNameBean("ipo_date|desc", mContext.getString(R.string.上市日期从近到远)));

        list.add(new IdNameBean("list_price|desc", mContext.getString(R.string.发行价从高到低)));
        list.add(new IdNameBean("list_price|asc", mContext.getString(R.string.发行价从低到高)));

        list.add(new IdNameBean("differ_range|desc", mContext.getString(R.string.上市至今涨幅从高到低)));
        list.add(new IdNameBean("differ_range|asc", mContext.getString(R.string.上市至今涨幅从低到高)));



        filterTypeList.add(new FilterTypeBean(5, context.getString(R.string.排序), list, 1));
        mMarketFilterView.setFilterType(filterTypeList);
        mMarketFilterView.setOnClickSortListener(new MarketFilterView.OnSelectChangeListener() {
            @Override
            public void onSelectChang(Map<Integer, String> sumMap) {

                // Key 0 of sumMap is taken as the industry id and key 1 as the sort key; both
                // fields must be set before manualRefresh so the next getListData sees them.
                industry_id = sumMap.get(0);
                order = sumMap.get(1);

                manualRefresh();
            }

            @Override
            public void onLabelSelectChange(boolean isSelect, int itemIndex) {
                // Label changes only show a toast with the item index followed by the selection
                // flag, for example "2true".
                ToastUtil.showMessage(NearIpoListActivity.this, String.valueOf(itemIndex) + isSelect);
            }
        });
    }

    /**
     * Builds an industry popup seeded with the ids checked so far; on OK it closes the popup,
     * keeps the ids as a list and as a string, and starts a refresh.
     */
    private void initInstudy() {

        popFilterEventIndustry = new PopFilterEventIndustry(context, -1, -1, mCheckedIdustryId);

        popFilterEventIndustry.setFilterListener(new PopFilterEventIndustry.OnFilterSelectListener() {
            @Override
            public void selectOk(List<Integer> sIndustryId, String sStringIndustryId) {
                if (popFilterEventIndustry != null) {
                    popFilterEventIndustry.dismiss();
                }
                mCheckedIdustryId = sIndustryId;
                industry_id = sStringIndustryId;
                // Refresh is enabled before setRefreshing(true), so the layout is allowed to start
                // a refresh.
                swipeToLoadLayout.setRefreshEnabled(true);
                swipeToLoadLayout.setRefreshing(true);
            }
        });
        popFilterEventIndustry.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
            }
        });
    }


}
