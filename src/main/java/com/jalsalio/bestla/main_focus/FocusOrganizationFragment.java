/*
 * Shows a paged, sortable list of investment organizations for the current default focus id, under
 * a header with four count tiles and a sort selector. getListData fetches each page with the
 * chosen mOrder and, on page 1, also calls getStat, which fills the tiles with current totals and
 * their change against yesterday. Choosing a sort entry stores its id in mOrder and reloads the
 * list through manualRefresh. The focus id of the last successful list request lets onRefresh
 * reset the sort when the default focus id has changed.
 */
package com.jalsalio.bestla.main_focus;

import android.content.Context;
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
import com.jalsalio.bestla.main_focus.bean.FocusVcStatBean;
import com.jalsalio.bestla.main_investment.adapter.FinanceCapitalListAdapter;
import com.jalsalio.bestla.main_investment.bean.BangCapitalListDataBean;
import com.jalsalio.bestla.main_investment.bean.CapitalListBean;
import com.jalsalio.bestla.main_investment_new.bean.IdNameBean;
import com.jalsalio.bestla.utils.LocaleHelper;
import com.jalsalio.bestla.utils.StringUtils;
import com.jalsalio.bestla.weight.focus.FocusCountView;
import com.jalsalio.bestla.weight.focus.TitleSortView;

import java.util.ArrayList;
import java.util.List;

/**
 * 机构
 */
public class FocusOrganizationFragment extends BaseRefreshRecyclerViewFragmentBottom<CapitalListBean> {
    private FocusCountView focus_view_canyujigou;
    private FocusCountView focus_view_vc;
    private FocusCountView focus_view_daqiyechuangtou;
    private FocusCountView focus_view_rongzie;
    private TitleSortView mTitleSortView;

    /**
     * Focus id of the last successful list request; it stays null until the first one succeeds.
     */
    private String lastRequestId;
    /**
     * Sort key sent with the list request, in the form "field|asc" or "field|desc"; it is null for
     * the plain sort entry.
     */
    private String mOrder;
    TextView tv_jiaozuori;
    public static Fragment newInstance() {
        return new FocusOrganizationFragment();

    }

    @Override
    public void onRefresh() {
        // Resets the sort only when the list was last loaded for another focus id, then reloads
        // the list and the header counts.
        if (!TextUtils.isEmpty(lastRequestId) && !lastRequestId.equals(FocusUtils.getDefaultFocusId(getContext()))) {
            setDefaultOrder();
        }
        super.onRefresh();
        getStat();

    }


    /**
     * Drops the sort key and resets the sort view's label; the null check covers calls made before
     * the header has been inflated.
     */
    private void setDefaultOrder() {
        mOrder = null;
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
    protected RecyclerView.Adapter createAdapter(List<CapitalListBean> list) {
        // Wraps the organization adapter with the header; the header views are bound here, the
        // only place their fields are set, so getStat needs this to have run first.
        HeaderAndFooterWrapperAdapter mHeaderAdapter = new HeaderAndFooterWrapperAdapter(new FinanceCapitalListAdapter(context, list, 3, 1));
        View mHeaderView = LayoutInflater.from(getActivity()).inflate(R.layout.fragment_focus_organization_header, mRecyclerView, false);
        mHeaderAdapter.addHeaderView(mHeaderView);
        initHeaderView(mHeaderView);
        return mHeaderAdapter;
    }

    protected RecyclerView.ItemDecoration createItemDecoration(Context context) {
        return null;
    }

    private void initHeaderView(View mHeaderView) {
        focus_view_canyujigou = (FocusCountView) mHeaderView.findViewById(R.id.focus_view_canyujigou);
        focus_view_vc = (FocusCountView) mHeaderView.findViewById(R.id.focus_view_vc);
        focus_view_daqiyechuangtou = (FocusCountView) mHeaderView.findViewById(R.id.focus_view_daqiyechuangtou);
        focus_view_rongzie = (FocusCountView) mHeaderView.findViewById(R.id.focus_view_rongzie);
        mTitleSortView              = (TitleSortView) mHeaderView.findViewById(R.id.title_sort_view);
        tv_jiaozuori=(TextView) mHeaderView.findViewById(R.id.tv_jiaozuori);

        initSortView();
    }

    @Override
    protected void getListData(final int pageNo) {
        // Only page 1 refreshes the header counts.
        if (pageNo == 1) {
            getStat();
        }

        // Captured before the request so lastRequestId matches the id this page actually used.
        final String requestId = FocusUtils.getDefaultFocusId(getContext());
        RequestManager.setSchedulers(RequestManager.getInstanceRx().getServiceRx().focusOrganizationList(requestId,mOrder, pageNo))
                .subscribe(new BackGroundSubscriber<BangCapitalListDataBean>(context) {
                    @Override
                    public void onSuccess(BangCapitalListDataBean bangCapitalListDataBean) {
                        super.onSuccess(bangCapitalListDataBean);
                        lastRequestId = requestId;
                        onRequestSuccess(bangCapitalListDataBean.getData(), context.getString(R.string.没有数据), R.drawable.kb_wuneirong);
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        onRequestFail(e, context.getString(R.string.内容加载失败_请检查网络), R.drawable.kb_wuwangluo);
                    }
                });
    }

    protected void getStat() {
        RequestManager.setSchedulers(RequestManager.getInstanceRx().getServiceRx().getVcStat(FocusUtils.getDefaultFocusId(getContext())))
                .subscribe(new BackGroundSubscriber<FocusVcStatBean>(context) {
                    @Override
                    public void onSuccess(FocusVcStatBean resultData) {
                        super.onSuccess(resultData);
                        // A null result leaves the tiles as they were.
                        if (resultData == null) return;
                        // The tv_jiaozuori label is shown only when the app locale is "en" and
                        // hidden for every other language.
                        if(LocaleHelper.getLocaleLanguage(context).equals("en")){
                            tv_jiaozuori.setVisibility(View.VISIBLE);
                        }else {
                            tv_jiaozuori.setVisibility(View.GONE);
                        }
                        focus_view_canyujigou.setFocusCount(resultData.getProject_count());
                        // The change is today minus yesterday, e.g. 120 and 115 give "5"; both
                        // strings must parse as longs, otherwise Long.valueOf throws
                        // NumberFormatException.
                        focus_view_canyujigou.setChange(String.valueOf(Long.valueOf(resultData.getProject_count()) - Long.valueOf(resultData.getYesterday_project_count())));
                        focus_view_vc.setFocusCount(resultData.getVc_num());
                        focus_view_vc.setChange(String.valueOf(Long.valueOf(resultData.getVc_num()) - Long.valueOf(resultData.getYesterday_vc_num())));
                        focus_view_daqiyechuangtou.setFocusCount(resultData.getCvc_num());
                        focus_view_daqiyechuangtou.setChange(String.valueOf(Long.valueOf(resultData.getCvc_num()) - Long.valueOf(resultData.getYesterday_cvc_num())));
                        // Money totals are parsed as doubles and formatted with
                        // StringUtils.doubleToString, and the change is the difference between
                        // today's and yesterday's totals.
                        focus_view_rongzie.setFocusCount(StringUtils.doubleToString(Double.parseDouble(resultData.getTotal_money())));
                        focus_view_rongzie.setChange(StringUtils.doubleToString(Double.valueOf(resultData.getTotal_money()) - Double.valueOf(resultData.getYesterday_total_money())));
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                    }
                });
    }

    private void initSortView() {
        ArrayList<IdNameBean> list = new ArrayList<>();
        // The first entry has a null id, so choosing it clears mOrder and no sort key is set.
        list.add(new IdNameBean(null, context.getString(R.string.排序)));
        list.add(new IdNameBean("vc_company_num|desc", context.getString(R.string.已投公司数从多到少)));
        list.add(new IdNameBean("vc_company_num|asc", context.getString(R.string.已投公司数从少到多)));
        list.add(new IdNameBean("invest_ipo_num|desc", context.getString(R.string.IPO公司从多到少)));
        list.add(new IdNameBean("invest_ipo_num|asc", context.getString(R.string.IPO公司从少到多)));
        list.add(new IdNameBean("recent_year_invest_count|desc", context.getString(R.string.今年投资事件从多到少)));
        list.add(new IdNameBean("recent_year_invest_count|asc", context.getString(R.string.今年投资事件从少到多)));

        mTitleSortView.setSortList(list);
        mTitleSortView.setOnClickSortListener(new TitleSortView.OnClickSortListener() {
            @Override
            public void onClickSort(IdNameBean idNameBean) {
                // A new sort key takes effect by reloading the list through manualRefresh.
                mOrder = idNameBean.getId();
                manualRefresh();
            }
        });
    }


}
