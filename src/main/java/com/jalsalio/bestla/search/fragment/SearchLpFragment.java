/*
 * Runs a keyword search against the lplList service and shows the paged results in a
 * FinanceCapitalLpListAdapter, leaving refresh and the empty and error screens to
 * BaseRefreshRecyclerViewFragment. The term lives in searchString and is mirrored in the
 * "searchText" argument: newInstance writes it, onAttach reads it back, and setSearchString
 * updates both. refreshData is the entry point for a new term; it stores the term and, once the
 * view exists, reloads either through the base refresh or by asking for page 1 directly.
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
import com.jalsalio.bestla.main_focus.adapter.FocusNewsAdapter;
import com.jalsalio.bestla.main_investment.adapter.FinanceCapitalLpListAdapter;
import com.jalsalio.bestla.main_investment.bean.BangCapitalListDataBean;
import com.jalsalio.bestla.main_investment.bean.CapitalListBean;
import com.jalsalio.bestla.utils.ArrayListUtils;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class SearchLpFragment extends BaseRefreshRecyclerViewFragment<CapitalListBean> {


    /**
     * Starts as "" so the keyword sent is not null unless a caller passes null to setSearchString.
     */
    private String searchString = "";

    /**
     * Putting the term in the arguments lets onAttach restore it, also when the system recreates
     * the fragment from its saved arguments.
     */
    public static Fragment newInstance(String string) {
        Fragment newsFragment = new SearchLpFragment();
        Bundle bundle = new Bundle();
        bundle.putString("searchText", string);
        newsFragment.setArguments(bundle);
        return newsFragment;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        if (getArguments() != null) {
            // This runs on every attach; setSearchString and refreshData keep the stored entry
            // current. A missing or null entry becomes "".
            searchString = getArguments().getString("searchText", "");
        }
    }

    @Override
    protected RecyclerView.Adapter createAdapter(List<CapitalListBean> data) {
        // The adapter receives the term as it stands when the adapter is built.
        return new FinanceCapitalLpListAdapter(context,data,searchString);
    }

    @Override
    protected RecyclerView.ItemDecoration createItemDecoration(Context context) {
        // No item decoration is supplied for this list.
        return null;
    }

    /**
     * Writing the term into the arguments as well keeps a later onAttach from restoring an older
     * term over the new one.
     */
    public void setSearchString(String string){
        this.searchString = string;
        if (getArguments() != null) {
            getArguments().putString("searchText", string);
        }
    }

    @Override
    protected boolean setFirstFlag() {
        return true;
    }

    @Override
    protected void getListData(int pageIndex) {
        Map<String, Object> params = new HashMap<>();
        params.clear();
        // Results are ordered by fund_number, descending, and the page size is fixed at 20 and
        // sent as a string; the page index travels as a separate argument to lplList.
        params.put("order", "fund_number|desc");
        params.put("page_size", "20");
        params.put("keyword", searchString);

        // The map actually sent is the copy returned by ArrayListUtils.removeNullMap, not params
        // itself.
        Map<String, Object> params_new = ArrayListUtils.removeNullMap(params);
        RequestManager.setSchedulers(RequestManager.getInstanceRx().getServiceRx().lplList(
                params_new, pageIndex)).subscribe(new BackGroundSubscriber<BangCapitalListDataBean>(context) {
            @Override
            public void onSuccess(final BangCapitalListDataBean capitalListBean) {
                // The superclass handler runs before the list is touched; the data then goes to
                // the base class with the no-results message and search icon for its empty state.
                super.onSuccess(capitalListBean);

                onRequestSuccess(capitalListBean.getData(), context.getString(R.string.抱歉_没有找到相关内容), R.drawable.kb_sousuo);
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);

                // A failed request shows the load-failure message with the no-network icon.
                onRequestFail(e, context.getString(R.string.内容加载失败_请检查网络), R.drawable.kb_wuwangluo);
            }
        });
    }

    public void refreshData(String condition, boolean isRefresh)
    {
        setSearchString(condition);
        if(adapter instanceof FocusNewsAdapter){
            ((FocusNewsAdapter)adapter).refreshSearchStr(searchString);
        }
        // Before the view exists, only the stored term changes and no request is sent from here.
        if (mview == null) {
            return;
        }
        // For example, refreshData("abc", false) stores "abc" and calls getListData(1), while true
        // goes through the base onRefreshClick instead.
        if (isRefresh) {
            onRefreshClick();
        } else {
            getListData(1);
        }
    }

    @Override
    protected boolean requestFirstData() {
        return true;
    }

}
