/*
 * Shows the companies in the current default focus as a paged, refreshable list, under a header
 * with four summary counters and a sort selector. `createAdapter` wraps a
 * `FocusListCompanyAdapter` in a header adapter and inflates the header. `initHeaderView` then
 * binds the header views and installs the sort options. `getListData` loads a page for the default
 * focus id and the current `order`; page 1 also calls `getStat`, which fills the counters with
 * current totals and their change since yesterday. `order` is shared by the sort listener,
 * `setDefaultOrder` and every list request, and `lastRequestId` lets `onRefresh` reset sorting
 * when the default focus has changed.
 */
package com.jalsalio.bestla.main_focus;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.jalsalio.bestla.R;
import com.jalsalio.bestla.base.BaseRefreshRecyclerViewFragmentBottom;
import com.jalsalio.bestla.base.header.HeaderAndFooterWrapperAdapter;
import com.jalsalio.bestla.http_manager.RequestManager;
import com.jalsalio.bestla.http_manager.subscribers.BackGroundSubscriber;
import com.jalsalio.bestla.main_focus.adapter.FocusListCompanyAdapter;
import com.jalsalio.bestla.main_focus.bean.FocusListedStatBean;
import com.jalsalio.bestla.main_investment_new.bean.IdNameBean;
import com.jalsalio.bestla.main_market.bean.StockBean;
import com.jalsalio.bestla.main_market.bean.StockListBean;
import com.jalsalio.bestla.utils.LocaleHelper;
import com.jalsalio.bestla.utils.StringUtils;
import com.jalsalio.bestla.weight.focus.FocusCountView;
import com.jalsalio.bestla.weight.focus.TitleSortView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Description  关注--公司
 */
public class FocusListFragment extends BaseRefreshRecyclerViewFragmentBottom<StockListBean> {

    /**
     * Header views, assigned in `initHeaderView` and so null until `createAdapter` has run;
     * `getStat`'s callback writes into them.
     */
    TextView tv_jiaozuori;
    FocusCountView focus_view_shangshigongsi, focus_view_zongshizhi, focus_view_zongshouru, focus_view_zongjinglirun;

    private TitleSortView mTitleSortView;
    /**
     * Filled from the "tag_id" argument in `onAttach`, or directly through `setId`.
     */
    private String tag_id;
    /**
     * Sort key such as "mv|desc" sent with each list request; null leaves the order to the server.
     * It is set by the sort listener and cleared by `setDefaultOrder`.
     */
    private String order;
    /**
     * Focus id that the last successful list response was requested for; it stays null until the
     * first success.
     */
    private String lastRequestId;

    public FocusListFragment() {
    }

    /**
     * Storing tag_id in the arguments bundle lets it survive fragment recreation; `onAttach` reads
     * it back.
     */
    public static Fragment newInstance(String tag_id) {
        Fragment fragment = new FocusListFragment();
        Bundle bundle = new Bundle();
        bundle.putString("tag_id", tag_id);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);

        // Arguments are null when the fragment is built with the bare constructor; tag_id then
        // keeps whatever `setId` gave it.
        if (getArguments() != null) {
            tag_id = getArguments().getString("tag_id");
        }
    }

    public void setId(String tag_id) {
        this.tag_id = tag_id;
    }

    @Override
    public void onRefresh() {
        // Reset the sort order when the default focus changed since the last request
        if (!TextUtils.isEmpty(lastRequestId) && !lastRequestId.equals(FocusUtils.getDefaultFocusId(getContext()))) {
            // Skipped while `lastRequestId` is empty, i.e. before any load succeeded. Example: the
            // last success used focus "A" and the default is now "B", so the sort is reset before
            // reloading.
            setDefaultOrder();
        }

        // The order reset must come first, because the reload started here reads `order`.
        super.onRefresh();

        // Refreshes the header counters on pull-to-refresh.
        getStat();
    }

    private void setDefaultOrder() {
        order = null;
        if (mTitleSortView != null) {
            mTitleSortView.reSetSortName();
        }
    }

    @Override
    protected RecyclerView.ItemDecoration createItemDecoration(Context context) {
        // No item decoration, so rows are drawn without dividers.
        return null;
    }

    @Override
    protected RecyclerView.Adapter createAdapter(List<StockListBean> mDatas) {
        // The wrapper puts the header row ahead of the company rows. The header is inflated
        // against `mRecyclerView` for its layout params but not attached, because the adapter adds
        // it.
        HeaderAndFooterWrapperAdapter adapter = new HeaderAndFooterWrapperAdapter<>(new FocusListCompanyAdapter(context, mDatas, "3", 1));
        View mHeaderView = LayoutInflater.from(getActivity()).inflate(R.layout.fragment_focus_list_header, mRecyclerView, false);
        adapter.addHeaderView(mHeaderView);
        // Must run right after inflation: the header views and the sort view exist only from this
        // point.
        initHeaderView(mHeaderView);
        return adapter;
    }

    private void initHeaderView(View mHeaderView) {
        focus_view_shangshigongsi = (FocusCountView) mHeaderView.findViewById(R.id.focus_view_shangshigongsi);
        focus_view_zongshizhi = (FocusCountView) mHeaderView.findViewById(R.id.focus_view_zongshizhi);
        focus_view_zongshouru = (FocusCountView) mHeaderView.findViewById(R.id.focus_view_zongshouru);
        focus_view_zongjinglirun = (FocusCountView) mHeaderView.findViewById(R.id.focus_view_zongjinglirun);
        mTitleSortView = (TitleSortView) mHeaderView.findViewById(R.id.title_sort_view);
        tv_jiaozuori = (TextView) mHeaderView.findViewById(R.id.tv_jiaozuori);

        initSortView();
    }

    @Override
    protected boolean setFirstFlag() {
        return true;
    }

    @Override
    protected void getListData(final int pageNo) {
        // Page 1 means a first load or a refresh, so the counters are refetched then and not for
        // every further page.
        if (pageNo == 1) {
            getStat();
        }

        Map<String, String> params = new HashMap<>();
        params.put("is_ipo", "1");
        params.put("is_delist", "0");
        params.put("model", "1");
        // Captured when the request is sent, so `lastRequestId` records the focus this response
        // belongs to even if the default changes while the request is in flight.
        final String requestId = FocusUtils.getDefaultFocusId(getContext());
        RequestManager.setSchedulers(RequestManager.getInstanceRx().getServiceRx().getListCompany(requestId, order, pageNo))
                .subscribe(new BackGroundSubscriber<StockBean>(context) {
                    @Override
                    public void onSuccess(final StockBean data) {
                        super.onSuccess(data);

                        lastRequestId = requestId;
                        // The base class shows the given text and image when the page comes back
                        // empty.
                        onRequestSuccess(data.getData(), context.getString(R.string.没有数据), R.drawable.kb_wuneirong);
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        // A failed load shows the network-error text and image.
                        onRequestFail(e, context.getString(R.string.内容加载失败_请检查网络), R.drawable.kb_wuwangluo);
                    }
                });
    }

    /**
     * Fetches the summary statistics for the current default focus, independent of paging and
     * `order`.
     */
    protected void getStat() {
        RequestManager.setSchedulers(RequestManager.getInstanceRx().getServiceRx().getListCompanyStat(FocusUtils.getDefaultFocusId(getContext())))
                .subscribe(new BackGroundSubscriber<FocusListedStatBean>(context) {
                    @Override
                    public void onSuccess(FocusListedStatBean data) {
                        super.onSuccess(data);

                        // A null response leaves the counters showing their previous values.
                        if(data == null){
                            return;
                        }
                        // `tv_jiaozuori` is shown only when the app locale is English.
                        if (LocaleHelper.getLocaleLanguage(context).equals("en")) {
                            tv_jiaozuori.setVisibility(View.VISIBLE);
                        } else {
                            tv_jiaozuori.setVisibility(View.GONE);
                        }
                        focus_view_shangshigongsi.setFocusCount(data.getTotal_count());
                        // Change is today's count minus yesterday's, parsed as whole numbers; for
                        // example, totals "120" and "115" give "5".
                        focus_view_shangshigongsi.setChange(String.valueOf(Long.valueOf(data.getTotal_count()) - Long.valueOf(data.getYesterday_total_count())));
                        // The other three counters parse as doubles and format through
                        // `StringUtils.doubleToString`. For example, mv 10.5 and yesterday_mv 10.0
                        // give a change of 0.5 before formatting.
                        focus_view_zongshizhi.setFocusCount(StringUtils.doubleToString(Double.parseDouble(data.getMv())));
                        focus_view_zongshizhi.setChange(StringUtils.doubleToString(Double.valueOf(data.getMv()) - Double.valueOf(data.getYesterday_mv())));
                        focus_view_zongshouru.setFocusCount(StringUtils.doubleToString(Double.parseDouble(data.getIncome())));
                        focus_view_zongshouru.setChange(StringUtils.doubleToString(Double.valueOf(data.getIncome()) - Double.valueOf(data.getYesterday_income())));
                        // This counter takes the pe_lyr values, both current and yesterday's.
                        focus_view_zongjinglirun.setFocusCount(StringUtils.doubleToString(Double.parseDouble(data.getPe_lyr())));
                        focus_view_zongjinglirun.setChange(StringUtils.doubleToString(Double.valueOf(data.getPe_lyr()) - Double.valueOf(data.getYesterday_pe_lyr())));
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Errors are left to the base subscriber; the counters keep their old
                        // values.
                        super.onError(e);
                    }
                });
    }

    private void initSortView() {
        ArrayList<IdNameBean> sortList = new ArrayList<>();
        // The first entry has a null id, so picking it sets `order` back to the server default.
        sortList.add(new IdNameBean(null, context.getString(R.string.排序)));
        // Ids take the form "field|direction" and are sent unchanged as the order parameter.
        sortList.add(new IdNameBean("ipo_date|desc", context.getString(R.string.上市时间从近到远)));
        sortList.add(new IdNameBean("ipo_date|asc", context.getString(R.string.上市时间从远到近)));
        sortList.add(new IdNameBean("mv|desc", context.getString(R.string.市值从高到低)));
        sortList.add(new IdNameBean("mv|asc", context.getString(R.string.市值从低到高)));

        mTitleSortView.setSortList(sortList);
        mTitleSortView.setOnClickSortListener(new TitleSortView.OnClickSortListener() {
            @Override
            public void onClickSort(IdNameBean idNameBean) {
                // The chosen id becomes `order`, and `manualRefresh` reloads the list so the next
                // `getListData` uses it.
                order = idNameBean.getId();
                manualRefresh();
            }
        });
    }

}
