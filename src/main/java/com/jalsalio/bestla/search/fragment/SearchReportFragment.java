/*
 * Searches reports by keyword through the searchReport service and shows them in a
 * FinanceMartketReportAdapter, with refresh and the empty and error screens left to
 * BaseRefreshRecyclerViewFragment. The term is held in searchString and mirrored in the
 * "searchText" argument, written by newInstance and setSearchString and read back by onAttach.
 * refreshData receives a new term, passes it to the existing adapter and reloads once the view
 * exists; newInstance also copies the current UserBean from InstanceBean into a static field.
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
import com.jalsalio.bestla.main_investment.bean.ProjectDataItemBean;
import com.jalsalio.bestla.main_market.adapter.FinanceMartketReportAdapter;
import com.jalsalio.bestla.main_market.bean.WeekReportListBean;
import com.jalsalio.bestla.utils.InstanceBean;

import java.util.ArrayList;
import java.util.List;

public class SearchReportFragment extends BaseRefreshRecyclerViewFragment<WeekReportListBean> {

    /**
     * Static, so one value is shared by every instance and each newInstance call overwrites it.
     */
    private static UserBean userBean;

    private String searchString = "";



    private List<ProjectDataItemBean> oldList = new ArrayList<>();

    /**
     * The term is stored in the arguments so onAttach can restore it, including after recreation
     * from those arguments.
     */
    public static Fragment newInstance(String string) {
        userBean= InstanceBean.getInstanceBean().getUserBean();
        Fragment newsFragment = new SearchReportFragment();
        Bundle bundle = new Bundle();
        bundle.putString("searchText", string);
        newsFragment.setArguments(bundle);
        return newsFragment;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        if (getArguments() != null) {
            // This runs on every attach; setSearchString and refreshData keep the stored entry
            // current. A missing or null entry becomes "".
            searchString = getArguments().getString("searchText", "");
        }
    }

    @Override
    protected RecyclerView.Adapter createAdapter(List<WeekReportListBean> data) {
        // Only the term current at creation is passed; later terms arrive through refreshSearchStr
        // in refreshData.
        return new FinanceMartketReportAdapter(context,data,searchString);
    }

    @Override
    protected RecyclerView.ItemDecoration createItemDecoration(Context context) {
        // No item decoration is supplied.
        return null;
    }

    /**
     * Updating the argument keeps a later onAttach from restoring an older term.
     */
    public void setSearchString(String string){
        this.searchString = string;
        if (getArguments() != null) {
            getArguments().putString("searchText", string);
        }
    }

    @Override
    protected boolean setFirstFlag() {
        return true;
    }

    @Override
    protected void getListData(int pageIndex) {
        // searchString is read when the request is built; mPageSize is inherited from the base
        // class.
        RequestManager.setSchedulers(RequestManager.getInstanceRx().getServiceRx().
                searchReport(pageIndex, mPageSize, this.searchString)).subscribe(new BackGroundSubscriber<List<WeekReportListBean>>(context) {
            @Override
            public void onSuccess(final List<WeekReportListBean> financeCapitalListBean) {
                super.onSuccess(financeCapitalListBean);
                // The response is the list itself, so it goes to onRequestSuccess unwrapped, with
                // the no-results message and search icon for the empty state.
                onRequestSuccess(financeCapitalListBean, context.getString(R.string.抱歉_没有找到相关内容), R.drawable.kb_sousuo);
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                // Errors show the load-failure message and the no-network icon.
                onRequestFail(e, context.getString(R.string.内容加载失败_请检查网络), R.drawable.kb_wuwangluo);
            }
        });
    }

    public void refreshData(String condition, boolean isRefresh)
    {
        setSearchString(condition);

        // Skipped while no adapter of this type exists yet.
        if(adapter instanceof FinanceMartketReportAdapter){
            ((FinanceMartketReportAdapter)adapter).refreshSearchStr(searchString);
        }
        // Without a view, only the term changes and no request starts here.
        if (mview == null) {
            return;
        }
        // true reloads through onRefreshClick; false fetches page 1 directly, e.g.
        // refreshData("x", false) stores "x" and calls getListData(1).
        if (isRefresh) {
            onRefreshClick();
        } else {
            getListData(1);
        }
    }

    @Override
    protected boolean requestFirstData() {
        return true;
    }

}
