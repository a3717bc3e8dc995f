/*
 * Pages through searchVc results for a keyword in a
 * BaseRefreshRecyclerViewFragment<CapitalListBean>, showing them with a FinanceCapitalListAdapter.
 * newInstance keeps the keyword in the arguments under "searchText", and onAttach copies it into
 * searchString. getListData sends searchString with the page number and mPageSize. refreshData
 * replaces the keyword, forwards it to an existing adapter, and reloads.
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
import com.jalsalio.bestla.main_investment.adapter.FinanceCapitalListAdapter;
import com.jalsalio.bestla.main_investment.bean.BangCapitalListDataBean;
import com.jalsalio.bestla.main_investment.bean.CapitalListBean;

import java.util.ArrayList;
import java.util.List;

public class SearchJiGouFragment extends BaseRefreshRecyclerViewFragment<CapitalListBean> {


    private List<CapitalListBean> oldList = new ArrayList<>();
    private String searchString = "";


    public static Fragment newInstance(String searchStr) {
        SearchJiGouFragment fragment = new SearchJiGouFragment();
        Bundle args = new Bundle();
        args.putString("searchText", searchStr);
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Reads "searchText" from the arguments into searchString, using "" when it is missing.
     */
    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        if (getArguments() != null) {
            searchString = getArguments().getString("searchText", "");
        }
    }

    /**
     * The adapter takes the keyword at creation and the constant 6. Later keywords arrive through
     * refreshSearchStr.
     */
    @Override
    protected RecyclerView.Adapter createAdapter(List<CapitalListBean> itemData) {
        return new FinanceCapitalListAdapter(context, itemData, searchString, 6);
    }

    /**
     * Storing the keyword in the arguments keeps a later onAttach from bringing back an older
     * value.
     */
    public void setSearchString(String searchString) {
        this.searchString = searchString;
        if (getArguments() != null) {
            getArguments().putString("searchText", searchString);
        }
    }

    /**
     * Requests page pageNo of mPageSize capital entries for searchString. Success forwards
     * getData() with the empty-result message and search drawable. Errors go to onRequestFail with
     * the load-failure message.
     */
    @Override
    protected void getListData(final int pageNo) {
        RequestManager.setSchedulers(RequestManager.getInstanceRx().getServiceRx().searchVc(pageNo, mPageSize, searchString)).subscribe(new BackGroundSubscriber<BangCapitalListDataBean>(context) {
            @Override
            public void onSuccess(BangCapitalListDataBean responseBean) {
                super.onSuccess(responseBean);
                onRequestSuccess(responseBean.getData(), "抱歉，没有找到相关内容",R.drawable.kb_sousuo);
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                onRequestFail(e, "内容加载失败，请检查网络",R.drawable.kb_wuwangluo);
            }
        });
    }

    /**
     * The keyword is saved before reloading so the request uses it. The instanceof test skips the
     * adapter while it is null. No request is made without a view. isMainRefresh chooses between
     * onRefreshClick and a direct page-1 load.
     */
    public void refreshData(String searchString, boolean isMainRefresh) {
        setSearchString(searchString);
        if (adapter instanceof FinanceCapitalListAdapter) {
            ((FinanceCapitalListAdapter) adapter).refreshSearchStr(searchString);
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
