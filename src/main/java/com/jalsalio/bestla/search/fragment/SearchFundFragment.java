/*
 * Searches funds by keyword in pages through the fundPeoplelList endpoint, showing
 * FundItemListBean rows with a FundListAdapter. The keyword flows from newInstance's "searchText"
 * argument into searchString during onAttach. getListData rebuilds a shared parameter map each
 * call with the keyword, type "2,3" and a page size of 20. It passes the page number as a separate
 * argument. refreshData swaps the keyword, tells the adapter, and reloads.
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

public class SearchFundFragment extends BaseRefreshRecyclerViewFragment<FundItemListBean> {


    private List<SearchFounderBean.DataBean> oldList = new ArrayList<>();
    private String searchString = "";
    /**
     * Reused across requests and cleared at the start of each getListData, so parameters from an
     * earlier page never carry over.
     */
    Map<String, Object> requestMap_capital = new HashMap<String, Object>();

    public static Fragment newInstance(String searchStr) {
        SearchFundFragment fragment = new SearchFundFragment();
        Bundle args = new Bundle();
        args.putString("searchText", searchStr);
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Copies the "searchText" argument into searchString, using "" when the key is missing.
     */
    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        if (getArguments() != null) {
            searchString = getArguments().getString("searchText", "");
        }
    }

    /**
     * The adapter receives the keyword from creation time; refreshData later updates it through
     * refreshSearchStr.
     */
    @Override
    protected RecyclerView.Adapter createAdapter(List<FundItemListBean> itemData) {
        return new FundListAdapter(context, itemData, searchString);
    }

    /**
     * Updating the arguments too keeps the stored keyword consistent with the field for a later
     * onAttach.
     */
    public void setSearchString(String searchString) {
        this.searchString = searchString;
        if (getArguments() != null) {
            getArguments().putString("searchText", searchString);
        }
    }

    /**
     * Builds the query map: keyword from searchString, type "2,3", and page_size fixed at 20
     * rather than mPageSize. The result of ArrayListUtils.removeNullMap is sent with pageNo.
     * Success passes getData() and the empty-result resource string to onRequestSuccess, while
     * errors go to onRequestFail with the load-failure string.
     */
    @Override
    protected void getListData(final int pageNo) {
        requestMap_capital.clear();
        requestMap_capital.put("keyword", searchString);
        requestMap_capital.put("type", "2,3");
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
     * The keyword is saved before any request so the reload uses it. The adapter is updated only
     * if it already exists. With mview null the method stops after storing. isMainRefresh picks
     * between the base onRefreshClick and a direct page-1 fetch.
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
