/*
 * Searches news by keyword through the searchNews service and lists the results in a
 * FocusNewsAdapter, with refresh and the empty and error screens handled by
 * BaseRefreshRecyclerViewFragment. searchString holds the term and the "searchText" argument
 * mirrors it: newInstance sets it, onAttach restores it, and setSearchString updates both.
 * refreshData takes a new term, hands it to the existing adapter and reloads once the view exists.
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
import com.jalsalio.bestla.main_focus.bean.FocusNewsListBean;
import com.jalsalio.bestla.main_focus.bean.FocusNewsListItemBean;

import java.util.List;

public class SearchNewsFragment extends BaseRefreshRecyclerViewFragment<FocusNewsListItemBean> {


    private String searchString = "";

    /**
     * The term goes into the arguments so onAttach can restore it, including after the fragment is
     * recreated from them.
     */
    public static Fragment newInstance(String string) {
        Fragment newsFragment = new SearchNewsFragment();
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
    protected RecyclerView.Adapter createAdapter(List<FocusNewsListItemBean> data) {
        // Only the term current at creation is passed; refreshData forwards later terms through
        // refreshSearchStr.
        return new FocusNewsAdapter(context,data,searchString,3);
    }

    @Override
    protected RecyclerView.ItemDecoration createItemDecoration(Context context) {
        // No item decoration is supplied.
        return null;
    }

    /**
     * Updating the arguments too stops onAttach from bringing back an older term.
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
        // searchString is read when the request is built, so each page request uses the latest
        // term; mPageSize is inherited from the base class.
        RequestManager.setSchedulers(RequestManager.getInstanceRx().getServiceRx().
                searchNews(pageIndex, mPageSize, searchString)).subscribe(new BackGroundSubscriber<FocusNewsListBean>(context) {
            @Override
            public void onSuccess(final FocusNewsListBean financeCapitalListBean) {
                super.onSuccess(financeCapitalListBean);
                // The superclass handler runs first, then the base class receives the data with
                // the no-results message and search icon for its empty state.
                onRequestSuccess(financeCapitalListBean.getData(), context.getString(R.string.抱歉_没有找到相关内容), R.drawable.kb_sousuo);
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                // Errors produce the load-failure message and the no-network icon.
                onRequestFail(e, context.getString(R.string.内容加载失败_请检查网络), R.drawable.kb_wuwangluo);
            }
        });
    }

    public void refreshData(String condition, boolean isRefresh)
    {
        setSearchString(condition);

        // The check skips the update while no adapter of this type exists yet.
        if(adapter instanceof FocusNewsAdapter){
            ((FocusNewsAdapter)adapter).refreshSearchStr(searchString);
        }
        // Without a view only the term is stored; no request is made from here.
        if (mview == null) {
            return;
        }
        // true reloads through the base onRefreshClick; false requests page 1 directly.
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
