/*
 * Shows a paged ranking list for a type_id, optionally headed by a horizontal strip of sub-types.
 * On a first load, getListData fetches the sub-type list, shows or hides the strip, and then calls
 * getData for the ranked items. Once getData succeeds, isFirst turns false and later loads go
 * straight to getData. Choosing a strip entry replaces type_id and reloads page 1 through
 * setRefresh. setCanRefresh and setDisableRefresh let outside code toggle the pull gestures on the
 * swipe layout.
 */
package com.jalsalio.bestla.main_market.fragment;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.jalsalio.bestla.R;
import com.jalsalio.bestla.base.BaseRefreshRecyclerViewFragment;
import com.jalsalio.bestla.http_manager.RequestManager;
import com.jalsalio.bestla.http_manager.subscribers.BackGroundSubscriber;
import com.jalsalio.bestla.http_manager.subscribers.NormalSubscriber;
import com.jalsalio.bestla.main_investment.bean.BangDanItemBean;
import com.jalsalio.bestla.main_market.adapter.BangdanIndicatorAdapter;
import com.jalsalio.bestla.main_market.adapter.RosterListAdapter;
import com.jalsalio.bestla.main_market.bean.BangDanIndexBean;
import com.jalsalio.bestla.main_market.bean.BangDanRunkData;

import java.util.ArrayList;
import java.util.List;

public class RosterAllListFragment extends BaseRefreshRecyclerViewFragment<BangDanItemBean> {

    /**
     * Replaced by the id of the strip entry the user picks, so later rank and sub-type requests
     * use that id instead of the argument value.
     */
    String type_id = null;
    String attribute;
    public LinearLayout llRosterFilter;

    BangdanIndicatorAdapter indicatorAdapter;
    public RecyclerView rv_bagndan_indicator;
    List<BangDanIndexBean> listTypeBeans;

    /**
     * Cleared only after a successful rank request, so if that request fails, the next load
     * fetches the sub-type list again.
     */
    public boolean isFirst = true;

    public static Fragment newInstance(String type_id, String attribute) {
        Fragment fragment = new RosterAllListFragment();
        Bundle bundle = new Bundle();
        bundle.putString("type_id", type_id);
        bundle.putString("attribute", attribute);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        if (getArguments() != null) {
            Bundle bundle = getArguments();
            type_id = bundle.getString("type_id");
            attribute = bundle.getString("attribute");
        }
    }

    @Override
    protected View setRefreshLayout() {
        View view = View.inflate(context, R.layout.activity_base_roster_refresh, null);
        return view;
    }

    @Override
    protected void initRefreshView() {
        super.initRefreshView();
    }

    @Override
    protected RecyclerView.Adapter createAdapter(List<BangDanItemBean> data) {
        return new RosterListAdapter(context, data, type_id);
    }

    /**
     * Returns null rather than a decoration, so this fragment supplies no divider of its own.
     */
    @Override
    protected RecyclerView.ItemDecoration createItemDecoration(Context context) {
        return null;
    }

    @Override
    protected void initUI() {
        super.initUI();

        // Both views come from the layout inflated in setRefreshLayout. The sub-type callback in
        // getListData dereferences them, so these lookups must have run before that callback
        // fires.
        rv_bagndan_indicator = (RecyclerView) mview.findViewById(R.id.rv_bagndan_indicator);
        llRosterFilter = (LinearLayout) mview.findViewById(R.id.ll_roster_filter);

    }

    /**
     * Does nothing until swipeToLoadLayout exists. Otherwise it resets mPageNo to 1 and goes
     * through getListData, so the isFirst check still applies.
     */
    public void setRefresh() {
        if (swipeToLoadLayout != null) {
            mPageNo = 1;
            getListData(mPageNo);
        }
    }

    @Override
    protected void getListData(final int pageNo) {
        if (isFirst) {
            RequestManager.setSchedulers(RequestManager.getInstanceRx().getServiceRx().bangdanlistType(type_id))
                    .subscribe(new BackGroundSubscriber<ArrayList<BangDanIndexBean>>(context) {
                        @Override
                        public void onSuccess(ArrayList<BangDanIndexBean> listBeans) {
                            super.onSuccess(listBeans);
                            // A null or empty list hides the strip and its container; a later
                            // non-empty result shows them again.
                            if (listBeans != null && listBeans.size() > 0) {
                                llRosterFilter.setVisibility(View.VISIBLE);
                                rv_bagndan_indicator.setVisibility(View.VISIBLE);

                                listTypeBeans = listBeans;
                                // The layout manager, adapter and selection listener are set up
                                // once; later results only swap in new data through setNotifyData.
                                if (indicatorAdapter == null) {
                                    LinearLayoutManager layoutManager = new LinearLayoutManager(context);
                                    layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
                                    rv_bagndan_indicator.setLayoutManager(layoutManager);

                                    indicatorAdapter = new BangdanIndicatorAdapter(context, listTypeBeans);
                                    indicatorAdapter.setSelectSpeedListener(new BangdanIndicatorAdapter.SelectSpeedListener() {
                                        @Override
                                        public void changeSpeed(int index) {
                                            // Reads listTypeBeans at click time, so after
                                            // setNotifyData the index refers to the latest list.
                                            type_id = listTypeBeans.get(index).getId();
                                            setRefresh();
                                        }
                                    });
                                    rv_bagndan_indicator.setAdapter(indicatorAdapter);
                                } else {
                                    indicatorAdapter.setNotifyData(listTypeBeans);
                                }
                            } else {
                                llRosterFilter.setVisibility(View.GONE);
                                rv_bagndan_indicator.setVisibility(View.GONE);
                            }
                            // Ranked items load whether or not the strip request succeeded, so a
                            // failure there only leaves the strip as it was.
                            getData(pageNo);
                        }

                        @Override
                        public void onFailure(Throwable e) {
                            super.onFailure(e);
                            getData(pageNo);
                        }
                    });
        } else {
            getData(pageNo);
        }
    }

    public void getData(final int pageNo) {
        RequestManager.setSchedulers(RequestManager.getInstanceRx().getServiceRx().bangdanRank(type_id, null, pageNo))
                .subscribe(new NormalSubscriber<BangDanRunkData>(context) {
                    @Override
                    public void onSuccess(BangDanRunkData data) {
                        super.onSuccess(data);
                        isFirst = false;

                        ArrayList<BangDanItemBean> list = data.getData();
                        // Example: a first page of 2 items gets a third, empty item with
                        // pageTypeCount -1, and an empty first page also gets one. Pages after the
                        // first, and null lists, are passed on unchanged.
                        if (pageNo == 1 && list != null && list.size() < 3){
                             BangDanItemBean bangDanItemBean = new BangDanItemBean();
                            bangDanItemBean.setPageTypeCount(-1);
                            list.add(bangDanItemBean);
                        }
                        onRequestSuccess(list, context.getString(R.string.没有数据), R.drawable.kb_wuneirong);
                    }

                    @Override
                    public void onFailure(Throwable e) {
                        super.onFailure(e);
                        onRequestFail(e, context.getString(R.string.内容加载失败_请检查网络), R.drawable.kb_wuwangluo);
                    }
                });
    }

    /**
     * The body is empty and has no super call, so nothing is written into outState here.
     */
    @Override
    public void onSaveInstanceState(Bundle outState) {

    }

    /**
     * 可以上拉，下拉刷新
     */
    public void setCanRefresh() {
        // Turns on the layout itself as well as both gestures; setDisableRefresh undoes all three.
        if (swipeToLoadLayout == null) return;
        swipeToLoadLayout.setEnabled(true);
        swipeToLoadLayout.setLoadMoreEnabled(true);
        swipeToLoadLayout.setRefreshEnabled(true);
    }

    /**
     * 禁用上拉，下拉刷新
     */
    public void setDisableRefresh() {
        if (swipeToLoadLayout == null) return;
        // Stops any running load-more and refresh indicators before the gestures are switched off.
        swipeToLoadLayout.setLoadingMore(false, true);
        swipeToLoadLayout.setRefreshing(false);
        swipeToLoadLayout.setEnabled(false);
        swipeToLoadLayout.setLoadMoreEnabled(false);
        swipeToLoadLayout.setRefreshEnabled(false);
    }
}
