/*
 * Shows a paged report list for either an industry chain or a track. onAttach reads defaultState
 * and a TrackDetailBean from the arguments and keeps the bean's id in one of two fields.
 * getListData then calls one of two report endpoints with that id. On the first page it pads the
 * result to at least four rows, using beans flagged by setAddData(true), before handing it to the
 * base class. setCanRefresh and setDisableRefresh toggle the swipe layout for callers and do
 * nothing before it is bound.
 */
package com.jalsalio.bestla.main_industry;

import android.content.Context;
import android.os.Bundle;

import androidx.recyclerview.widget.RecyclerView;

import com.jalsalio.bestla.R;
import com.jalsalio.bestla.base.BaseRefreshRecyclerViewFragment;
import com.jalsalio.bestla.http_manager.RequestManager;
import com.jalsalio.bestla.http_manager.subscribers.BackGroundSubscriber;
import com.jalsalio.bestla.main_industry.bean.TrackDetailBean;
import com.jalsalio.bestla.main_market.adapter.FinanceMartketReportAdapter;
import com.jalsalio.bestla.main_market.bean.WeekReportListBean;
import com.jalsalio.bestla.utils.ArrayListUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class TrackReportFragment extends BaseRefreshRecyclerViewFragment<WeekReportListBean> {

    /**
     * Assigned only when defaultState is 1, while track_id is assigned only otherwise, so onAttach
     * sets just one of the two.
     */
    String industry_chain_id;
    String track_id;
    private TrackDetailBean trackDetailBean;
    private int defaultState;

    public static TrackReportFragment newInstance(int defaultState, TrackDetailBean trackDetailBean) {
        TrackReportFragment caseShowFragment = new TrackReportFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("defaultState", defaultState);
        bundle.putSerializable("trackDetailBean", trackDetailBean);
        caseShowFragment.setArguments(bundle);
        return caseShowFragment;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);

        if (getArguments() != null) {
            Bundle bundle = getArguments();
            // A missing state defaults to 1. The bean must be present, because getId is called on
            // it without a check.
            defaultState = bundle.getInt("defaultState", 1);
            trackDetailBean = (TrackDetailBean) bundle.getSerializable("trackDetailBean");
            if (defaultState == 1) {
                industry_chain_id = trackDetailBean.getId();
            } else {
                track_id = trackDetailBean.getId();
            }

        }

    }

    @Override
    protected RecyclerView.Adapter createAdapter(List<WeekReportListBean> datas) {
        FinanceMartketReportAdapter adapter = new FinanceMartketReportAdapter(context, datas, 11);
        return adapter;
    }

    @Override
    protected void getListData(final int pageNo) {
        Map<String, Object> map = new HashMap<>();
        if (defaultState == 1) {
            map.clear();
            // The same id is sent under both chain_id and industry_chain_id.
            map.put("chain_id", industry_chain_id);
            map.put("industry_chain_id", industry_chain_id);
            map = ArrayListUtils.removeNullMap(map);
            RequestManager.setSchedulers(RequestManager.getInstanceRx().getServiceRx().reportLists(map, pageNo))
                    .subscribe(new BackGroundSubscriber<List<WeekReportListBean>>(context) {
                        @Override
                        public void onSuccess(List<WeekReportListBean> data) {
                            super.onSuccess(data);
                            // Padding applies only to page 1. Later pages pass through unchanged,
                            // so flagged beans only appear among the first page's rows.
                            if (pageNo == 1) {
                                // A null body becomes an empty list so the first page still gets
                                // padded.
                                if (data == null) {
                                    data = new ArrayList<>();
                                }
                                // Tops the list up to four entries. One real report gives dValue 3
                                // and three flagged beans, zero gives four, and four or more adds
                                // none.
                                if (data.size() < 4) {
                                    int dValue = 4 - data.size();
                                    for (int i = 0; i < dValue; i++) {
                                        WeekReportListBean bean = new WeekReportListBean();
                                        bean.setAddData(true);
                                        data.add(bean);
                                    }
                                }
                            }
                            // The list passed here has at least four entries on page 1, so this
                            // path never sends an empty first page.
                            onRequestSuccess(data, context.getString(R.string.暂无相关数据), R.drawable.kb_wuneirong);
                        }

                        @Override
                        public void onError(Throwable e) {
                            super.onError(e);
                            onRequestFail(e, context.getString(R.string.内容加载失败_请检查网络), R.drawable.kb_wuwangluo);
                        }
                    });
        } else {
            map.clear();
            // Track mode sends only track_id and calls reportListTrack. The padding below is the
            // same as in the chain branch.
            map.put("track_id", track_id);
            map = ArrayListUtils.removeNullMap(map);
            RequestManager.setSchedulers(RequestManager.getInstanceRx().getServiceRx().reportListTrack(map, pageNo))
                    .subscribe(new BackGroundSubscriber<List<WeekReportListBean>>(context) {
                        @Override
                        public void onSuccess(List<WeekReportListBean> data) {
                            super.onSuccess(data);
                            if (pageNo == 1) {
                                if (data == null) {
                                    data = new ArrayList<>();
                                }
                                if (data.size() < 4) {
                                    int dValue = 4 - data.size();
                                    for (int i = 0; i < dValue; i++) {
                                        WeekReportListBean bean = new WeekReportListBean();
                                        bean.setAddData(true);
                                        data.add(bean);
                                    }
                                }
                            }
                            onRequestSuccess(data, context.getString(R.string.暂无相关数据), R.drawable.kb_wuneirong);
                        }

                        @Override
                        public void onFailure(Throwable e) {
                            super.onFailure(e);
                        }

                        @Override
                        public void onError(Throwable e) {
                            super.onError(e);
                            onRequestFail(e, context.getString(R.string.内容加载失败_请检查网络), R.drawable.kb_wuwangluo);
                        }
                    });
        }

    }

    public void setCanRefresh() {
        // Returns early while the layout is unbound, so callers may invoke this at any point in
        // the lifecycle.
        if (this.swipeToLoadLayout == null) {
            return;
        }
        // Turns the layout, load-more and pull-to-refresh all on.
        swipeToLoadLayout.setEnabled(true);
        swipeToLoadLayout.setLoadMoreEnabled(true);
        swipeToLoadLayout.setRefreshEnabled(true);
    }

    public void setDisableRefresh() {
        if (this.swipeToLoadLayout == null) {
            return;
        }
        // First ends any running load-more and refresh. It then keeps load-more on and switches
        // pull-to-refresh off.
        swipeToLoadLayout.setLoadingMore(false, true);
        swipeToLoadLayout.setRefreshing(false);
        swipeToLoadLayout.setEnabled(true);
        swipeToLoadLayout.setLoadMoreEnabled(true);
        swipeToLoadLayout.setRefreshEnabled(false);
    }
}
