/*
 * Searches people by keyword through the searchPeople service and shows them in a
 * SearchFounderListAdapter2, leaving refresh and the empty and error screens to
 * BaseRefreshRecyclerViewFragment. The term sits in searchString and in the "searchText" argument:
 * newInstance writes the argument, onAttach copies it into the field, and setSearchString keeps
 * both equal. refreshData is how a new term arrives; it updates the adapter's term and, once the
 * view exists, reloads the list.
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
import com.jalsalio.bestla.search.adapter.SearchFounderListAdapter2;
import com.jalsalio.bestla.search.bean.SearchFounderBean;
import com.jalsalio.bestla.search.bean.SearchFounderBean2;

import java.util.ArrayList;
import java.util.List;

public class SearchPeopleFragment extends BaseRefreshRecyclerViewFragment<SearchFounderBean.DataBean.PeopleBean> {


    private String searchString = "";



    private List<SearchFounderBean.DataBean> oldList = new ArrayList<>();

    /**
     * The argument is what onAttach reads back, so the term survives recreation of the fragment
     * from its arguments.
     */
    public static Fragment newInstance(String string) {
        Fragment newsFragment = new SearchPeopleFragment();
        Bundle bundle = new Bundle();
        bundle.putString("searchText", string);
        newsFragment.setArguments(bundle);
        return newsFragment;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        if (getArguments() != null) {
            // This runs on each attach; setSearchString and refreshData keep the stored entry
            // current. A missing or null entry becomes "".
            searchString = getArguments().getString("searchText", "");
        }
    }

    @Override
    protected RecyclerView.Adapter createAdapter(List<SearchFounderBean.DataBean.PeopleBean> data) {
        // The adapter starts with the term current at creation; refreshData later pushes new terms
        // via refreshSearchStr.
        return new SearchFounderListAdapter2(context,data,searchString);
    }

    @Override
    protected RecyclerView.ItemDecoration createItemDecoration(Context context) {
        // No item decoration is supplied for this list.
        return null;
    }

    /**
     * Both the field and the argument change, so a later onAttach restores this term rather than
     * an older one.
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
        // The page index comes from the caller and mPageSize from the base class; the term is read
        // at call time.
        RequestManager.setSchedulers(RequestManager.getInstanceRx().getServiceRx().
                searchPeople(pageIndex, mPageSize, this.searchString)).subscribe(new BackGroundSubscriber<SearchFounderBean2>(context) {
            @Override
            public void onSuccess(final SearchFounderBean2 financeCapitalListBean) {
                super.onSuccess(financeCapitalListBean);
                // After the superclass handler, the data goes to the base class together with the
                // no-results message and search icon.
                onRequestSuccess(financeCapitalListBean.getData(), context.getString(R.string.抱歉_没有找到相关内容), R.drawable.kb_sousuo);
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                // A failed request shows the load-failure message and the no-network icon.
                onRequestFail(e, context.getString(R.string.内容加载失败_请检查网络), R.drawable.kb_wuwangluo);
            }
        });
    }

    public void refreshData(String condition, boolean isRefresh)
    {
        setSearchString(condition);

        // Skipped while no SearchFounderListAdapter2 exists yet, so calling this early is
        // harmless.
        if(adapter instanceof SearchFounderListAdapter2){
            ((SearchFounderListAdapter2)adapter).refreshSearchStr(searchString);
        }
        // Before the view exists, the new term is only stored; nothing is requested from here.
        if (mview == null) {
            return;
        }
        // true goes through onRefreshClick in the base class; false calls getListData(1) to load
        // page 1 directly.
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
