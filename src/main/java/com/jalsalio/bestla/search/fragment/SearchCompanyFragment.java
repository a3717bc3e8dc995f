/*
 * Lists project search results for a keyword in pages, using
 * BaseRefreshRecyclerViewFragment<ProjectDataItemBean> and a ProjectIpoAdapter. newInstance stores
 * the keyword in the arguments under "searchText", and onAttach copies it into searchString.
 * getListData reads searchString for every searchProject page request. refreshData lets a parent
 * swap the keyword, push it to the adapter and reload, either through the base refresh or by
 * fetching page 1.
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
import com.jalsalio.bestla.main_investment.bean.BangProjectListDataBean;
import com.jalsalio.bestla.main_investment.bean.ProjectDataItemBean;
import com.jalsalio.bestla.main_market.adapter.ProjectIpoAdapter;
import com.jalsalio.bestla.utils.InstanceBean;

import java.util.ArrayList;
import java.util.List;

public class SearchCompanyFragment extends BaseRefreshRecyclerViewFragment<ProjectDataItemBean> {


    private List<ProjectDataItemBean> oldList = new ArrayList<>();
    private String searchString = "";
    private static UserBean userBean;


    public static Fragment newInstance(String searchStr) {
        userBean = InstanceBean.getInstanceBean().getUserBean();
        SearchCompanyFragment fragment = new SearchCompanyFragment();
        Bundle args = new Bundle();
        args.putString("searchText", searchStr);
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Restores searchString from the arguments; a missing key yields an empty string rather than
     * null.
     */
    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        if (getArguments() != null) {
            searchString = getArguments().getString("searchText", "");
        }
    }

    /**
     * Passes the fixed mode value 6 and the keyword as it stands now. The adapter is not rebuilt
     * when the keyword changes.
     */
    @Override
    protected RecyclerView.Adapter createAdapter(List<ProjectDataItemBean> itemData) {
        return new ProjectIpoAdapter(context, itemData, 6, searchString);
    }

    /**
     * Keeps the arguments equal to the field so a later onAttach reads the latest keyword instead
     * of the first one.
     */
    public void setSearchString(String searchString) {
        this.searchString = searchString;
        if (getArguments() != null) {
            getArguments().putString("searchText", searchString);
        }
    }

    /**
     * Each call fetches one page (pageNo, mPageSize) for the current searchString. The result's
     * getData() list, or the error, is handed to the base class together with an empty-result or
     * load-failure message and drawable.
     */
    @Override
    protected void getListData(final int pageNo) {
        RequestManager.setSchedulers(RequestManager.getInstanceRx().getServiceRx().searchProject(pageNo, mPageSize, searchString)).subscribe(new BackGroundSubscriber<BangProjectListDataBean>(context) {
            @Override
            public void onSuccess(BangProjectListDataBean responseBean) {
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
     * Order matters: the keyword is saved first so the reload below sends it. The adapter is told
     * only when one exists. If mview is null nothing is requested. A main refresh uses
     * onRefreshClick, and any other call requests page 1 straight away.
     */
    public void refreshData(String searchString, boolean isMainRefresh) {
        setSearchString(searchString);
        if (adapter instanceof ProjectIpoAdapter) {
            ((ProjectIpoAdapter) adapter).refreshSearchStr(searchString);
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
