/*
 * Shows a paged list of funding events for the current default focus, under a header with summary
 * counts and a sort selector. The base class drives paging through getListData(offset) and
 * receives results through onRequestSuccess or onRequestFail. createAdapter wraps the list adapter
 * with a header and stores that header's views in fields, and getEventStat fills them with totals
 * and day-over-day changes. The sort key chosen in the header is sent with each list request, and
 * it resets when the focus id differs from the one that last loaded successfully.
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
import com.jalsalio.bestla.main_focus.adapter.FocusEventListAdapter;
import com.jalsalio.bestla.main_focus.bean.FocusEventDataBean;
import com.jalsalio.bestla.main_focus.bean.FocusEventItemBean;
import com.jalsalio.bestla.main_focus.bean.FocusEventStatBean;
import com.jalsalio.bestla.main_investment_new.bean.IdNameBean;
import com.jalsalio.bestla.utils.LocaleHelper;
import com.jalsalio.bestla.utils.StringUtils;
import com.jalsalio.bestla.weight.focus.FocusCountView;
import com.jalsalio.bestla.weight.focus.TitleSortView;

import java.util.ArrayList;
import java.util.List;

public class FocusEventFragment extends BaseRefreshRecyclerViewFragmentBottom<FocusEventItemBean> {

    /**
     * Focus id of the last list request that succeeded. onRefresh compares it with the current
     * default focus to detect a change.
     */
    private String lastRequestId;
    private String group_type;
    private TitleSortView mTitleSortView;
    /**
     * Sort key sent with list requests, for example "date_published|desc". Null stands for the
     * plain "sort" entry.
     */
    private String mOrder;
    FocusCountView focus_view_rongzishijian;
    FocusCountView focus_view_rongzie;
    TextView tv_jiaozuori;

    public static Fragment newInstance() {
        // The arguments bundle is empty, because the focus id is read from FocusUtils on each
        // request.
        Fragment fragment = new FocusEventFragment();
        Bundle bundle = new Bundle();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
    }

    @Override
    public void onRefresh() {
        // Resets the sort only when a different focus is now the default. Before the first success
        // lastRequestId is empty, so the chosen order is kept.
        if (!TextUtils.isEmpty(lastRequestId) && !lastRequestId.equals(FocusUtils.getDefaultFocusId(getContext()))) {
            setDefaultOrder();
        }
        super.onRefresh();
        // Statistics are fetched on every refresh. getListData also fetches them for offset 1.
        getEventStat();


    }

    private void setDefaultOrder() {
        mOrder = null;
        // mTitleSortView is null until createAdapter has inflated the header.
        if (mTitleSortView != null) {
            mTitleSortView.reSetSortName();
        }
    }

    @Override
    protected RecyclerView.Adapter createAdapter(List<FocusEventItemBean> dataList) {
        HeaderAndFooterWrapperAdapter headerAndFooterWrapperAdapter = new HeaderAndFooterWrapperAdapter(new FocusEventListAdapter(context, dataList,1));
        //添加头部
        View headView = LayoutInflater.from(getActivity()).inflate(R.layout.fragment_focus_event_header, mRecyclerView, false);
        headerAndFooterWrapperAdapter.addHeaderView(headView);
        initHeaderView(headView);

        return headerAndFooterWrapperAdapter;
    }

    private void initHeaderView(View mHeaderView) {
        focus_view_rongzishijian = mHeaderView.findViewById(R.id.focus_view_rongzishijian);
        mTitleSortView = mHeaderView.findViewById(R.id.title_sort_view);
        focus_view_rongzie = mHeaderView.findViewById(R.id.focus_view_rongzie);
        tv_jiaozuori = mHeaderView.findViewById(R.id.tv_jiaozuori);
        initSortView();
    }

    private void initSortView() {
        ArrayList<IdNameBean> arrayList = new ArrayList<>();
        // The first entry has a null id, so picking it clears the order. The other ids are
        // field|direction pairs passed unchanged to the request.
        arrayList.add(new IdNameBean(null, context.getString(R.string.排序)));
        arrayList.add(new IdNameBean("date_published|desc", context.getString(R.string.融资时间从近到远)));
        arrayList.add(new IdNameBean("date_published|asc", context.getString(R.string.融资时间从远到近)));
        arrayList.add(new IdNameBean("amount_displayed|desc", context.getString(R.string.融资金额从高到低)));
        arrayList.add(new IdNameBean("amount_displayed|asc", context.getString(R.string.融资金额从低到高)));
        mTitleSortView.setSortList(arrayList);
        mTitleSortView.setOnClickSortListener(new TitleSortView.OnClickSortListener() {
            @Override
            public void onClickSort(IdNameBean idNameBean) {
                mOrder = idNameBean.getId();
                // Reloads the list with the new mOrder.
                manualRefresh();
            }
        });
    }

    @Override
    protected void getListData(final int offset) {
        // Turns an empty sort id into null, so the request never carries an empty order.
        if (TextUtils.isEmpty(mOrder)) {
            mOrder = null;
        }

        if (offset == 1) {
            getEventStat();
        }

        // The id is captured now and saved only on success, so a later focus change is caught by
        // the next refresh.
        final String requestId = FocusUtils.getDefaultFocusId(getContext());
        RequestManager.setSchedulers(RequestManager.getInstanceRx().getServiceRx().getEventLists(requestId, mOrder, offset))
                .subscribe(new BackGroundSubscriber<FocusEventDataBean>(context) {
                    @Override
                    public void onSuccess(FocusEventDataBean focusEventDataBean) {
                        super.onSuccess(focusEventDataBean);
                        // The id sent with the request is stored, and only on success.
                        lastRequestId = requestId;
                        // Passes the text and image shown when the page has no items. onError
                        // passes the network-failure pair instead.
                        onRequestSuccess(focusEventDataBean.getData(), context.getString(R.string.没有数据), R.drawable.kb_wuneirong);
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        onRequestFail(e, context.getString(R.string.内容加载失败_请检查网络), R.drawable.kb_wuwangluo);
                    }
                });
    }

    protected void getEventStat() {
        RequestManager.setSchedulers(RequestManager.getInstanceRx().getServiceRx().getEventStat(FocusUtils.getDefaultFocusId(getContext())))
                .subscribe(new BackGroundSubscriber<FocusEventStatBean>(context) {
                    @Override
                    public void onSuccess(FocusEventStatBean focusEventStatBean) {
                        super.onSuccess(focusEventStatBean);
                        // A null body leaves the header as it was.
                        if(focusEventStatBean==null){
                            return;
                        }
                        // tv_jiaozuori is shown only when the app locale language is "en".
                        if (LocaleHelper.getLocaleLanguage(context).equals("en")) {
                            tv_jiaozuori.setVisibility(View.VISIBLE);
                        }else {
                            tv_jiaozuori.setVisibility(View.GONE);
                        }
                        focus_view_rongzishijian.setFocusCount(focusEventStatBean.getTotal_count());
                        // The change is total minus yesterday's total, parsed as Long; for
                        // example, 120 and 115 give "5".
                        focus_view_rongzishijian.setChange(String.valueOf(Long.valueOf(focusEventStatBean.getTotal_count()) - Long.valueOf(focusEventStatBean.getYesterday_total_count())));
                        focus_view_rongzie.setFocusCount(StringUtils.doubleToString(Double.parseDouble(focusEventStatBean.getTotal_money())));
                        // The money change is computed in doubles, for example 300.5 − 200.0 =
                        // 100.5, then formatted by StringUtils.doubleToString like the total.
                        focus_view_rongzie.setChange(StringUtils.doubleToString(Double.valueOf(focusEventStatBean.getTotal_money()) - Double.valueOf(focusEventStatBean.getYesterday_total_money())));
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Errors get only the subscriber's default handling, so the header keeps
                        // its earlier values.
                        super.onError(e);
                    }
                });
    }

    @Override
    protected RecyclerView.ItemDecoration createItemDecoration(Context context) {
        return null;
    }

    @Override
    protected boolean setFirstFlag() {
        return true;
    }
}
