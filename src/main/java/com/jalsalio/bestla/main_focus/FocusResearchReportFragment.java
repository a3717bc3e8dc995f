/*
 * Shows a paged list of report items for the focus id kept in preferences, under a header that
 * holds a category filter bar. The base refresh fragment calls getListData for each page, and each
 * request sends the current stored focus id, the chosen category and the page number. The result
 * goes to onRequestSuccess or onRequestFail. Category choices come from a JSON list cached in
 * preferences, or from a network call whose non-empty result is then cached. On refresh, a change
 * of stored focus id since the last successful load resets the filter before reloading.
 */
package com.jalsalio.bestla.main_focus;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSON;
import com.jalsalio.bestla.R;
import com.jalsalio.bestla.base.BaseRefreshRecyclerViewFragmentBottom;
import com.jalsalio.bestla.base.header.HeaderAndFooterWrapperAdapter;
import com.jalsalio.bestla.http_manager.BackRequestUtils;
import com.jalsalio.bestla.http_manager.RequestManager;
import com.jalsalio.bestla.http_manager.subscribers.BackGroundSubscriber;
import com.jalsalio.bestla.main_focus.bean.FocusReportListDataBean;
import com.jalsalio.bestla.main_investment_new.bean.CategoryBean;
import com.jalsalio.bestla.main_investment_new.bean.IdNameBean;
import com.jalsalio.bestla.main_market.adapter.FinanceMartketReportAdapter;
import com.jalsalio.bestla.main_market.bean.WeekReportListBean;
import com.jalsalio.bestla.utils.SpUtil;
import com.jalsalio.bestla.weight.focus.TitleSortView;

import java.util.ArrayList;
import java.util.List;

public class FocusResearchReportFragment extends BaseRefreshRecyclerViewFragmentBottom<WeekReportListBean> {

    private TitleSortView mTitleSortView;
    /**
     * Category sent with every list request; null means no category filter and matches the first
     * bar entry that initSortView adds.
     */
    private String mCategory = null;
    /**
     * Focus id of the last successful load; stays null until the first success, and while it is
     * empty onRefresh skips the reset check.
     */
    private String lastRequestId;
    /**
     * Taken from the "tag_id" argument in onAttach, or replaced by setId.
     */
    private String tag_id;

    /**
     * The id travels in the arguments bundle so that onAttach can read it back, including after
     * the system recreates the fragment.
     */
    public static Fragment newInstance(String tag_id) {
        Fragment fragment = new FocusResearchReportFragment();
        Bundle bundle = new Bundle();
        bundle.putString("tag_id", tag_id);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected RecyclerView.ItemDecoration createItemDecoration(Context context) {
        return null;
    }

    @Override
    protected RecyclerView.Adapter createAdapter(List<WeekReportListBean> data) {
        // The report adapter is wrapped so a header can sit above the rows. Inflating with attach
        // set to false lets the wrapper place the header itself. initHeaderView runs here, so
        // mTitleSortView exists only after the adapter has been built.
        HeaderAndFooterWrapperAdapter headerAndFooterWrapperAdapter = new HeaderAndFooterWrapperAdapter(new FinanceMartketReportAdapter(context, data,1));

        View mHeaderView = LayoutInflater.from(getActivity()).inflate(R.layout.fragment_focus_report_header, mRecyclerView, false);
        headerAndFooterWrapperAdapter.addHeaderView(mHeaderView);
        initHeaderView(mHeaderView);
        return headerAndFooterWrapperAdapter;
    }

    private void initHeaderView(View mHeaderView) {
        mTitleSortView = (TitleSortView) mHeaderView.findViewById(R.id.title_sort_view);
        initSortView();
    }

    @Override
    public void onRefresh() {
        // Example: lastRequestId is "A" and the stored id is now "B", so setDefaultOrder clears
        // mCategory and selects entry 0 before super.onRefresh reloads. If nothing has loaded yet,
        // the check is skipped.
        if (!TextUtils.isEmpty(lastRequestId) && !lastRequestId.equals(FocusUtils.getDefaultFocusId(getContext()))) {
            setDefaultOrder();
        }
        super.onRefresh();
    }

    private void setDefaultOrder() {
        mCategory = null;
        // mTitleSortView is set only once createAdapter has inflated the header, so this guards a
        // refresh that comes before that.
        if (mTitleSortView != null) {
            mTitleSortView.setCurrentSelector(0);
        }
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        if (getArguments() != null) {
            tag_id = getArguments().getString("tag_id");
        }
    }

    public void setId(String tag_id) {
        this.tag_id = tag_id;
    }

    @Override
    protected void getListData(final int page_no) {
        // Done only for page 1, a full reload, and not when later pages are appended.
        if (page_no == 1) {
            BackRequestUtils.getCategoryBean(context);
        }
        // The id is read once and captured, so onSuccess records the id that was actually
        // requested even if the stored one changes while the call is pending.
        final String requestId = FocusUtils.getDefaultFocusId(getContext());
        RequestManager.setSchedulers(RequestManager.getInstanceRx().getServiceRx().focusReportList(requestId, mCategory, page_no)).subscribe(new BackGroundSubscriber<FocusReportListDataBean>(context) {
            @Override
            public void onSuccess(FocusReportListDataBean data) {
                super.onSuccess(data);
                // The id sent with the request is stored only on success, so a failed
                // load keeps the previous id for the next refresh check.
                lastRequestId = requestId;
                // The string and drawable are what the base class shows for an empty list.
                onRequestSuccess(data.getData(), context.getString(R.string.没有数据), R.drawable.kb_wuneirong);
                // A null or empty list also forces the empty-state display.
                if (data.getData() == null || data.getData().size() <= 0) {
                    forceShowEmptyInfo(true, 0);
                }
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                onRequestFail(e, context.getString(R.string.内容加载失败_请检查网络), R.drawable.kb_wuwangluo);
            }
        });
    }

    private void initSortView() {
        // An empty default means nothing has been cached yet, which sends control to the network
        // branch.
        String categoryBeanString = SpUtil.getStr(context, "categoryBeanString", "");
        if (!TextUtils.isEmpty(categoryBeanString)) {
           List<CategoryBean> categoryBeans = JSON.parseArray(categoryBeanString, CategoryBean.class);
            ArrayList<IdNameBean> source = new ArrayList<>();
            // The first entry has a null id, so choosing it sets mCategory back to null and
            // removes the filter.
            source.add(new IdNameBean(null, context.getString(R.string.全部)));
            for (int i = 0; i < categoryBeans.size(); i++) {
                source.add(new IdNameBean(categoryBeans.get(i).getCategory(), categoryBeans.get(i).getCategory_name()));
            }
            mTitleSortView.setSortList(source);
        } else {
            // The cache key does not include the focus id, so a list cached here is reused
            // whatever focus id is stored later.
            RequestManager.setSchedulers(RequestManager.getInstanceRx().getServiceRx().report_source_list(FocusUtils.getDefaultFocusId(getContext())))
                    .subscribe(new BackGroundSubscriber<List<CategoryBean>>(context) {
                        @Override
                        public void onSuccess(List<CategoryBean> categoryBeans) {
                            super.onSuccess(categoryBeans);
                            // Only a non-empty result is cached, so an empty response leads to a
                            // new request the next time the header is built.
                            if (categoryBeans != null && categoryBeans.size() > 0) {
                                SpUtil.putStr(context, "categoryBeanString", JSON.toJSONString(categoryBeans));
                            }
                            ArrayList<IdNameBean> source = new ArrayList<>();
                            source.add(new IdNameBean(null, context.getString(R.string.全部)));
                            // The loop condition also covers a null list, and in that case the bar
                            // gets only the first entry.
                            for (int i = 0; categoryBeans != null && i < categoryBeans.size(); i++) {
                                source.add(new IdNameBean(categoryBeans.get(i).getCategory(), categoryBeans.get(i).getCategory_name()));
                            }
                            mTitleSortView.setSortList(source);

                        }

                        @Override
                        public void onError(Throwable e) {
                            // On failure no sort list is set on the bar.
                            super.onError(e);
                        }
                    });
        }
        // The listener is registered at once, even while the category request is still pending. A
        // click stores the chosen id and reloads through manualRefresh.
        mTitleSortView.setOnClickSortListener(new TitleSortView.OnClickSortListener() {
            @Override
            public void onClickSort(IdNameBean idNameBean) {
                mCategory = idNameBean.getId();
                manualRefresh();
            }
        });
    }


}
