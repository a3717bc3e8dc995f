/*
 * Searches tracks by keyword through the searchTrack service and lists them in a
 * SearchTrackListAdapter, leaving refresh and the empty and error screens to
 * BaseRefreshRecyclerViewFragment. searchString carries the term and the "searchText" argument
 * mirrors it: newInstance writes it, onAttach restores it and setSearchString updates both.
 * refreshData is the way in for a new term; it updates the adapter and, once the view exists,
 * reloads the list; newInstance also copies the current UserBean into a static field.
 */
package com.jalsalio.bestla.search.fragment;

import android.content.Context;
import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.jalsalio.bestla.R;
import com.jalsalio.bestla.base.BaseRefreshRecyclerViewFragment;
import com.jalsalio.bestla.bean.UserBean;
import com.jalsalio.bestla.http_manager.RequestManager;
import com.jalsalio.bestla.http_manager.subscribers.BackGroundSubscriber;
import com.jalsalio.bestla.main_industry.adapter.SearchTrackListAdapter;
import com.jalsalio.bestla.main_investment.bean.ProjectDataItemBean;
import com.jalsalio.bestla.main_market.bean.HomeTrackBean;
import com.jalsalio.bestla.main_market.bean.HomeTrackListBean;
import com.jalsalio.bestla.utils.InstanceBean;

import java.util.ArrayList;
import java.util.List;

public class SearchTrackFragment extends BaseRefreshRecyclerViewFragment<HomeTrackListBean> {

    /**
     * Static, so every instance sees the same value, replaced on each newInstance call.
     */
    private static UserBean userBean;

    private String searchString = "";


    private List<ProjectDataItemBean> oldList = new ArrayList<>();

    /**
     * The term goes into the arguments, which onAttach reads back, also when the fragment is
     * recreated from them.
     */
    public static Fragment newInstance(String string) {
        userBean= InstanceBean.getInstanceBean().getUserBean();
        Fragment newsFragment = new SearchTrackFragment();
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
    protected RecyclerView.Adapter createAdapter(List<HomeTrackListBean> data) {
        // The adapter starts with the term current at creation; refreshData later forwards new
        // terms through refreshSearchStr.
        return new SearchTrackListAdapter(context,data,searchString);
    }

    @Override
    protected RecyclerView.ItemDecoration createItemDecoration(Context context) {
        // No item decoration is supplied.
        return null;
    }

    /**
     * Keeping the argument in step stops onAttach from restoring an older term.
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
        // The term is read when the request is built, so each page uses the latest value;
        // mPageSize comes from the base class.
        RequestManager.setSchedulers(RequestManager.getInstanceRx().getServiceRx().
                searchTrack(pageIndex, mPageSize, this.searchString)).subscribe(new BackGroundSubscriber<HomeTrackBean>(context) {
            @Override
            public void onSuccess(final HomeTrackBean financeCapitalListBean) {
                super.onSuccess(financeCapitalListBean);
                // The empty-state message is passed as a literal string here, not through
                // getString on a resource.
                onRequestSuccess(financeCapitalListBean.getData(), "抱歉，没有找到相关内容", R.drawable.kb_sousuo);
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                // Failures show the load-failure message, also a literal string, with the
                // no-network icon.
                onRequestFail(e, "内容加载失败，请检查网络", R.drawable.kb_wuwangluo);
            }
        });
    }

    public void refreshData(String condition, boolean isRefresh)
    {
        setSearchString(condition);
        // Skipped while no SearchTrackListAdapter exists yet.
        if(adapter instanceof SearchTrackListAdapter){
            ((SearchTrackListAdapter)adapter).refreshSearchStr(searchString);
        }

        // Before the view exists only the term is stored; no request is sent from here.
        if (mview == null) {
            return;
        }
        // true reloads through the base onRefreshClick; false calls getListData(1) to load page 1
        // directly.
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
