/*
 * Shows a paged list of chain search results for one keyword, on top of
 * BaseRefreshRecyclerViewFragment<ChainListBean>. The keyword goes from newInstance into the
 * argument Bundle under "searchText", is read back in onAttach, and lives in searchString.
 * getListData sends searchString with each page request, and createAdapter hands it to
 * SearchChainListAdapter. A parent changes the keyword through refreshData, which updates the
 * field, the arguments and the adapter before reloading.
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
import com.jalsalio.bestla.main_industry.adapter.SearchChainListAdapter;
import com.jalsalio.bestla.main_investment.bean.ProjectDataItemBean;
import com.jalsalio.bestla.main_market.bean.ChainBean;
import com.jalsalio.bestla.main_market.bean.ChainListBean;
import com.jalsalio.bestla.utils.InstanceBean;

import java.util.ArrayList;
import java.util.List;

public class SearchChainFragment extends BaseRefreshRecyclerViewFragment<ChainListBean> {


    private List<ProjectDataItemBean> oldList = new ArrayList<>();
    private String searchString = "";
    private static UserBean userBean;


    public static Fragment newInstance(String searchStr) {
        userBean = InstanceBean.getInstanceBean().getUserBean();
        SearchChainFragment fragment = new SearchChainFragment();
        Bundle args = new Bundle();
        args.putString("searchText", searchStr);
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Reads the keyword back from the arguments and falls back to an empty string when the key is
     * absent. Without arguments, searchString keeps its initial empty value.
     */
    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        if (getArguments() != null) {
            searchString = getArguments().getString("searchText", "");
        }
    }

    /**
     * The adapter gets the keyword current at creation time. Later changes reach it only through
     * refreshSearchStr in refreshData.
     */
    @Override
    protected RecyclerView.Adapter createAdapter(List<ChainListBean> itemData) {
        return new SearchChainListAdapter(context, itemData,searchString);
    }

    /**
     * Also writing the keyword into the arguments keeps onAttach in step with it if the fragment
     * is attached again.
     */
    public void setSearchString(String searchString) {
        this.searchString = searchString;
        if (getArguments() != null) {
            getArguments().putString("searchText", searchString);
        }
    }

    /**
     * Asks searchChain for page pageNo of mPageSize items matching searchString. On success the
     * response data goes to onRequestSuccess with the empty-result message and search drawable. On
     * error the throwable goes to onRequestFail with the load-failure message and its drawable.
     */
    @Override
    protected void getListData(final int pageNo) {
        RequestManager.setSchedulers(RequestManager.getInstanceRx().getServiceRx().searchChain(pageNo, mPageSize, searchString)).subscribe(new BackGroundSubscriber<ChainBean>(context) {
            @Override
            public void onSuccess(ChainBean responseBean) {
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
     * The instanceof check also skips the adapter update while adapter is still null. With no view
     * yet (mview null) only the keyword is stored, and the next getListData reads it. Otherwise,
     * true routes through the base onRefreshClick and false reloads page 1 directly.
     */
    public void refreshData(String searchString, boolean isMainRefresh) {
        setSearchString(searchString);
        if (adapter instanceof SearchChainListAdapter) {
            ((SearchChainListAdapter) adapter).refreshSearchStr(searchString);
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
