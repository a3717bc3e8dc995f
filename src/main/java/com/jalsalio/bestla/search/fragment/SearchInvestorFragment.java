/*
 * Finds investors by name in pages, using BaseRefreshRecyclerViewFragment<InvestorListBean> and a
 * PeopleInvestorListAdapter. The keyword travels from newInstance through the "searchText"
 * argument into searchString in onAttach. getListData sends it as the "name" parameter of
 * investorList along with the page number. Unlike the other search fragments, the adapter never
 * receives the keyword, so refreshData only stores it and reloads.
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
import com.jalsalio.bestla.main_investment.bean.BangInvestorListDataBean;
import com.jalsalio.bestla.main_investment.bean.InvestorListBean;
import com.jalsalio.bestla.main_investment_new.adapter.PeopleInvestorListAdapter;
import com.jalsalio.bestla.utils.ArrayListUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class SearchInvestorFragment extends BaseRefreshRecyclerViewFragment<InvestorListBean> {


    private List<InvestorListBean> oldList = new ArrayList<>();
    private String searchString = "";


    public static Fragment newInstance(String searchStr) {
        SearchInvestorFragment fragment = new SearchInvestorFragment();
        Bundle args = new Bundle();
        args.putString("searchText", searchStr);
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Loads searchString from the arguments, defaulting to an empty string when no keyword was
     * stored.
     */
    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        if (getArguments() != null) {
            searchString = getArguments().getString("searchText", "");
        }
    }

    /**
     * The adapter is given the constant 1 and no keyword, so matches are not passed to it from
     * this fragment.
     */
    @Override
    protected RecyclerView.Adapter createAdapter(List<InvestorListBean> itemData) {
        return new PeopleInvestorListAdapter(context, itemData, 1);
    }

    /**
     * Writes the keyword to both the field and the arguments so the two stay in step for onAttach.
     */
    public void setSearchString(String searchString) {
        this.searchString = searchString;
        if (getArguments() != null) {
            getArguments().putString("searchText", searchString);
        }
    }

    /**
     * A fresh map per call holds only "name" set to searchString. The map returned by
     * removeNullMap is sent with pageNo, and no page size is passed. Success gives getData() to
     * onRequestSuccess with the empty-result message. Failure gives the error to onRequestFail
     * with the load-failure message.
     */
    @Override
    protected void getListData(final int pageNo) {
        Map<String, Object> map = new HashMap<String, Object>();
        map.clear();
        map.put("name", searchString);
        Map<String, Object> map1 = ArrayListUtils.removeNullMap(map);
        RequestManager.setSchedulers(RequestManager.getInstanceRx().getServiceRx().investorList(map1, pageNo)).subscribe(new BackGroundSubscriber<BangInvestorListDataBean>(context) {
            @Override
            public void onSuccess(BangInvestorListDataBean responseBean) {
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
     * There is no adapter step here; only the stored keyword changes. Without a view it stops
     * after storing. Otherwise it reloads through onRefreshClick or by fetching page 1.
     */
    public void refreshData(String searchString, boolean isMainRefresh) {
        setSearchString(searchString);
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
