/*
 * Runs a paged event search for one keyword in a
 * BaseRefreshRecyclerViewFragment<FocusEventItemBean>. The keyword arrives through the
 * "searchText" argument, is copied into searchString in onAttach, and is sent with each
 * searchEvent page request. Unlike its sibling search fragments, it keeps its own reference to the
 * SearchEventListAdapter it creates and reloads through manualRefresh. Its result callbacks come
 * from a NormalSubscriber, and its messages come from string resources.
 */
package com.jalsalio.bestla.search.fragment;

import android.content.Context;
import android.os.Bundle;
import android.util.Log;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.jalsalio.bestla.R;
import com.jalsalio.bestla.base.BaseRefreshRecyclerViewFragment;
import com.jalsalio.bestla.http_manager.RequestManager;
import com.jalsalio.bestla.http_manager.subscribers.NormalSubscriber;
import com.jalsalio.bestla.main_focus.adapter.SearchEventListAdapter;
import com.jalsalio.bestla.main_focus.bean.FocusEventDataBean;
import com.jalsalio.bestla.main_focus.bean.FocusEventItemBean;

import java.util.List;

public class SearchEventFragment extends BaseRefreshRecyclerViewFragment<FocusEventItemBean> {

    private String searchString = "";
    /**
     * Set only in createAdapter, so it stays null until the base class builds the adapter.
     */
    private SearchEventListAdapter articleSearchAdapter;


    public static Fragment newInstance(String searchStr) {
        SearchEventFragment fragment = new SearchEventFragment();
        Bundle args = new Bundle();
        args.putString("searchText", searchStr);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        if (getArguments() != null) {
            searchString = getArguments().getString("searchText", "");
        }
    }

    @Override
    protected RecyclerView.Adapter createAdapter(List<FocusEventItemBean> itemData) {
        // Keeps the adapter in a field as well as returning it, so refreshData and refresh can
        // call its search-specific methods without a cast.
        articleSearchAdapter = new SearchEventListAdapter(context, itemData, searchString, 6);
        return articleSearchAdapter;
    }

    /**
     * Mirrors the keyword into the arguments so onAttach reads the newest value if run again.
     */
    public void setSearchString(String searchString) {
        this.searchString = searchString;
        if (getArguments() != null) {
            getArguments().putString("searchText", searchString);
        }
    }

    /**
     * Requests page pageNo of mPageSize events for searchString. Success feeds getData() to
     * onRequestSuccess with the localized empty-result text; failure feeds the throwable to
     * onRequestFail with the localized load-failure text and a different drawable.
     */
    @Override
    protected void getListData(final int pageNo) {
        RequestManager.setSchedulers(RequestManager.getInstanceRx().getServiceRx().searchEvent(pageNo, mPageSize, searchString)).subscribe(new NormalSubscriber<FocusEventDataBean>(context) {
            @Override
            public void onSuccess(FocusEventDataBean responseBean) {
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
     * Stores the keyword, updates an existing adapter's search string, then delegates to refresh.
     * A not-yet-created adapter gets the keyword in createAdapter instead.
     */
    public void refreshData(String searchString) {
        setSearchString(searchString);
        if (articleSearchAdapter != null) {
            articleSearchAdapter.refreshSearchStr(this.searchString);
        }
        refresh();
    }

    /**
     * Does nothing before the view exists. Otherwise it expects articleSearchAdapter to be set,
     * since it is used here without a null check. It updates the adapter's title with the keyword
     * and then starts the base manualRefresh.
     */
    private void refresh() {
        if (mview == null) {
            return;
        }
        articleSearchAdapter.setRefreshTitle(searchString);
        manualRefresh();
    }



    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        try {
            if (getUserVisibleHint()) {
                Log.e("55555555", "seeevent");
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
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
