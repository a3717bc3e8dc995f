/*
 * Shows a paged FundItemListBean search list driven by a keyword, on
 * BaseRefreshRecyclerViewFragment with a FundListAdapter. newInstance puts the keyword in the
 * arguments as "searchText", and onAttach moves it into searchString. Each getListData call
 * refills a shared request map with the keyword, type "1" and page size 20, then calls
 * fundPeoplelList with the page number. refreshData updates the keyword in the field, the
 * arguments and the adapter, then reloads.
 */
package com.jalsalio.bestla.search.fragment;

import android.content.Context;
import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.jalsalio.bestla.R;
import com.jalsalio.bestla.base.BaseRefreshRecyclerViewFragment;
import com.jalsalio.bestla.http_manager.RequestManager;
import com.jalsalio.bestla.http_manager.subscribers.BackGroundSubscriber;
import com.jalsalio.bestla.main_investment.adapter.FundListAdapter;
import com.jalsalio.bestla.main_investment.bean.FundItemListBean;
import com.jalsalio.bestla.main_investment.bean.FundListDataBean;
import com.jalsalio.bestla.search.bean.SearchFounderBean;
import com.jalsalio.bestla.utils.ArrayListUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class SearchFundPeopleFragment extends BaseRefreshRecyclerViewFragment<FundItemListBean> {


    private List<SearchFounderBean.DataBean> oldList = new ArrayList<>();
    private String searchString = "";
    /**
     * Shared between calls and emptied at the top of getListData, so each request carries only the
     * parameters set there.
     */
    Map<String, Object> requestMap_capital = new HashMap<String, Object>();

    public static Fragment newInstance(String searchStr) {
        SearchFundPeopleFragment fragment = new SearchFundPeopleFragment();
        Bundle args = new Bundle();
        args.putString("searchText", searchStr);
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Takes the keyword from the arguments; if the key is absent, searchString becomes an empty
     * string.
     */
    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        if (getArguments() != null) {
            searchString = getArguments().getString("searchText", "");
        }
    }

    /**
     * The adapter is built with the keyword current at this moment and is not recreated on later
     * keyword changes.
     */
    @Override
    protected RecyclerView.Adapter createAdapter(List<FundItemListBean> itemData) {
        return new FundListAdapter(context, itemData, searchString);
    }

    /**
     * Keeps the arguments' "searchText" equal to the field so onAttach would read the newest
     * keyword.
     */
    public void setSearchString(String searchString) {
        this.searchString = searchString;
        if (getArguments() != null) {
            getArguments().putString("searchText", searchString);
        }
    }

    /**
     * Type "1" is the value that distinguishes this request from the "2,3" fund query on the same
     * endpoint. page_size stays at 20 regardless of mPageSize. The map returned by removeNullMap
     * is sent along with pageNo. Results and errors reach onRequestSuccess and onRequestFail with
     * the resource messages and drawables.
     */
    @Override
    protected void getListData(final int pageNo) {
        requestMap_capital.clear();
        requestMap_capital.put("keyword", searchString);
        requestMap_capital.put("type", "1");
        requestMap_capital.put("page_size", 20);
        Map<String, Object> map = ArrayListUtils.removeNullMap(requestMap_capital);
        RequestManager.setSchedulers(RequestManager.getInstanceRx().getServiceRx().fundPeoplelList(map, pageNo)).subscribe(new BackGroundSubscriber<FundListDataBean>(context) {
            @Override
            public void onSuccess(FundListDataBean responseBean) {
                super.onSuccess(responseBean);
                onRequestSuccess(responseBean.getData(), context.getString(R.string.抱歉_没有找到相关内容), R.drawable.kb_sousuo);
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                onRequestFail(e, context.getString(R.string.内容加载失败_请检查网络), R.drawable.kb_wuwangluo);
            }
        });
    }

    /**
     * Stores the keyword, then refreshes the adapter's search string when an adapter exists. It
     * returns early without a view. A main refresh goes through onRefreshClick, and any other call
     * fetches page 1 directly.
     */
    public void refreshData(String searchString, boolean isMainRefresh) {
        setSearchString(searchString);
        if (adapter instanceof FundListAdapter) {
            ((FundListAdapter) adapter).refreshSearchStr(searchString);
        }
        if (mview == null) {
            return;
        }
        if (isMainRefresh) {
            onRefreshClick();
        }else {
            getListData(1);
        }
    }


    @Override
    protected RecyclerView.ItemDecoration createItemDecoration(Context context) {
        return null;
    }

    @Override
    protected boolean setFirstFlag() {
        return true;
    }

    @Override
    protected boolean requestFirstData() {
        return true;
    }


}
