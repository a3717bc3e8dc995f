/*
 * Shows a paged list of project items for the stored focus id, under a header with two count
 * views, a language-dependent text and a sort bar. getListData sends the stored focus id, the
 * chosen sort order and the page number. On the first page it also calls getStat, which fills the
 * count views with totals and the change since yesterday. The sort bar offers fixed order strings
 * shaped "field|direction", with null for no explicit order. As in onRefresh, a change of stored
 * focus id between successful loads clears the sort order before the reload.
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
import com.jalsalio.bestla.main_focus.bean.FocusEventStatBean;
import com.jalsalio.bestla.main_investment.bean.BangProjectListDataBean;
import com.jalsalio.bestla.main_investment.bean.ProjectDataItemBean;
import com.jalsalio.bestla.main_investment_new.bean.IdNameBean;
import com.jalsalio.bestla.main_market.adapter.ProjectFocusIpoAdapter;
import com.jalsalio.bestla.utils.LocaleHelper;
import com.jalsalio.bestla.utils.StringUtils;
import com.jalsalio.bestla.weight.focus.FocusCountView;
import com.jalsalio.bestla.weight.focus.TitleSortView;

import java.util.ArrayList;
import java.util.List;

public class FocusUnlistedFragment extends BaseRefreshRecyclerViewFragmentBottom<ProjectDataItemBean> {

    private FocusCountView focus_view_weishangshigongsi;
    private FocusCountView focus_view_rongzie;
    private TitleSortView mTitleSortView;
    /**
     * Holds one of the ids added in initSortView, e.g. "date_published|desc", or null when the
     * first entry is chosen.
     */
    private String order = null;
    /**
     * Focus id of the last successful load; empty until then, which makes onRefresh skip the
     * reset.
     */
    private String lastRequestId;
    TextView tv_jiaozuori;

    public static Fragment newInstance() {
        Fragment fragment = new FocusUnlistedFragment();
        Bundle bundle = new Bundle();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onRefresh() {
        // Example: the last load used "A" and the stored id is now "B", so order is cleared and
        // the bar label reset before super.onRefresh runs.
        if (!TextUtils.isEmpty(lastRequestId) && !lastRequestId.equals(FocusUtils.getDefaultFocusId(getContext()))) {
            setDefaultOrder();
        }
        super.onRefresh();
    }

    private void setDefaultOrder() {
        order = null;
        // mTitleSortView is set only after createAdapter has inflated the header, so an earlier
        // refresh skips the bar.
        if (mTitleSortView != null) {
            mTitleSortView.reSetSortName();
        }
    }

    @Override
    protected boolean setFirstFlag() {
        return true;
    }


    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
    }

    @Override
    protected RecyclerView.ItemDecoration createItemDecoration(Context context) {
        return null;
    }

    @Override
    protected RecyclerView.Adapter createAdapter(List<ProjectDataItemBean> data) {

        // The project adapter is wrapped so the stats header can sit above the rows.
        // initHeaderView runs here and binds every header view that getStat writes to.
        HeaderAndFooterWrapperAdapter headerAndFooterWrapperAdapter = new HeaderAndFooterWrapperAdapter(new ProjectFocusIpoAdapter(context, data,1));

        View mHeaderView = LayoutInflater.from(getActivity()).inflate(R.layout.fragment_focus_unlisted_header, mRecyclerView, false);
        headerAndFooterWrapperAdapter.addHeaderView(mHeaderView);
        initHeaderView(mHeaderView);
        return headerAndFooterWrapperAdapter;
    }

    private void initHeaderView(View mHeaderView) {
        focus_view_weishangshigongsi = (FocusCountView) mHeaderView.findViewById(R.id.focus_view_weishangshigongsi);
        focus_view_rongzie = (FocusCountView) mHeaderView.findViewById(R.id.focus_view_rongzie);
        mTitleSortView = (TitleSortView) mHeaderView.findViewById(R.id.title_sort_view);
        tv_jiaozuori = (TextView) mHeaderView.findViewById(R.id.tv_jiaozuori);
        initSortView();
    }

    @Override
    protected void getListData(final int page_no) {
        // Stats are fetched only on a full reload, not when later pages are appended.
        if (page_no == 1) {
            getStat();
        }
        // Captured so that a success records the id that was actually sent, even if the stored id
        // changes meanwhile.
        final String requestId = FocusUtils.getDefaultFocusId(getContext());
        RequestManager.setSchedulers(RequestManager.getInstanceRx().getServiceRx().getUnlistedList(requestId, order, page_no)).subscribe(new BackGroundSubscriber<BangProjectListDataBean>(context) {
            @Override
            public void onSuccess(final BangProjectListDataBean bean) {
                super.onSuccess(bean);
                // Recorded only after a successful load, using the id sent with the request.
                lastRequestId = requestId;
                // The string and drawable are the empty-state text and image passed to the base
                // class.
                onRequestSuccess(bean.getData(), context.getString(R.string.没有数据), R.drawable.kb_wuneirong);
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                onRequestFail(e, context.getString(R.string.内容加载失败_请检查网络), R.drawable.kb_wuwangluo);
            }
        });
    }

    protected void getStat() {
        RequestManager.setSchedulers(RequestManager.getInstanceRx().getServiceRx().getCompanyStat(FocusUtils.getDefaultFocusId(getContext()))).subscribe(new BackGroundSubscriber<FocusEventStatBean>(context) {
            @Override
            public void onSuccess(FocusEventStatBean bean) {
                super.onSuccess(bean);
                // A null body leaves the header values as they were.
                if (bean == null) {
                    return;
                }
                // The extra text is visible only when the locale language is "en" and is hidden
                // for every other language.
                if (LocaleHelper.getLocaleLanguage(context).equals("en")) {
                    tv_jiaozuori.setVisibility(View.VISIBLE);
                } else {
                    tv_jiaozuori.setVisibility(View.GONE);
                }
                focus_view_weishangshigongsi.setFocusCount(bean.getTotal_count());
                // The change is the total minus yesterday's total, computed as longs. Example:
                // "120" and "115" give "5", and a drop shows as "-3". Both values must be integer
                // strings, or Long.valueOf throws.
                focus_view_weishangshigongsi.setChange(Long.valueOf(bean.getTotal_count())-Long.valueOf(bean.getYesterday_total_count()) + "");

                // The totals are parsed as doubles and formatted by StringUtils.doubleToString.
                // Example: 10.5 and 8.0 give a change of 2.5 before formatting.
                focus_view_rongzie.setFocusCount(StringUtils.doubleToString(Double.parseDouble(bean.getTotal_money())));
                focus_view_rongzie.setChange(StringUtils.doubleToString(Double.valueOf(bean.getTotal_money()) - Double.valueOf(bean.getYesterday_total_money())));
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
            }
        });
    }

    private void initSortView() {
        ArrayList<IdNameBean> datas = new ArrayList<>();
        // The first entry has a null id, so choosing it sends no explicit order.
        datas.add(new IdNameBean(null, context.getString(R.string.排序)));
        // The ids are sent unchanged as the order parameter, shaped "field|direction".
        datas.add(new IdNameBean("date_published|desc", context.getString(R.string.融资时间从近到远)));
        datas.add(new IdNameBean("date_published|asc", context.getString(R.string.融资时间从远到近)));
        datas.add(new IdNameBean("amount_calculated|desc", context.getString(R.string.融资金额从高到低)));
        datas.add(new IdNameBean("amount_calculated|asc", context.getString(R.string.融资金额从低到高)));
        mTitleSortView.setSortList(datas);
        // A click stores the chosen id and reloads through manualRefresh, which starts again from
        // the first page with the new order.
        mTitleSortView.setOnClickSortListener(new TitleSortView.OnClickSortListener() {
            @Override
            public void onClickSort(IdNameBean idNameBean) {
                order = idNameBean.getId();
                manualRefresh();
            }
        });
    }

}
