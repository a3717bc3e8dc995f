/*
 * Shows a fixed list of job postings that the caller passes in through the Intent, with no network
 * paging. intentTo puts the list into the extras and initView reads it back. getListData hands
 * that whole list to the base class's onRequestSuccess, and createAdapter supplies a
 * ProjectCompanyJobAdapter for the items. Pull-to-refresh is switched off, and load-more follows
 * isfresh.
 */
package com.jalsalio.bestla.main_investment.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.jalsalio.bestla.R;
import com.jalsalio.bestla.base.BaseRefreshActivity;
import com.jalsalio.bestla.main_investment.bean.CompanyLibraryJobBean;
import com.jalsalio.bestla.main_investment_new.adapter.ProjectCompanyJobAdapter;

import java.io.Serializable;
import java.util.List;

/**
 * 招聘职位列表
 */
public class ProjectCompanyJobListActivity extends BaseRefreshActivity<CompanyLibraryJobBean> {

    @BindView(R.id.tv_title_commond)
    TextView tvTitleCommond;

    /**
     * Holds the list read from the Intent in initView; it is null if the extra was absent.
     */
    private List<CompanyLibraryJobBean> financeProjectInvestorDetailBean;

    /**
     * Not set anywhere in this class, so it stays false here: getListData delivers the list and
     * isLoadMore reports no further pages.
     */
    public boolean isfresh = false;

    public static void intentTo(Context context, List<CompanyLibraryJobBean> financeProjectInvestorDetailBean) {
        Intent starter = new Intent(context, ProjectCompanyJobListActivity.class);
        //新建Bundle
        Bundle bundle = new Bundle();
        // The cast requires a List implementation that is Serializable; any other List throws
        // ClassCastException here.
        bundle.putSerializable("financeProjectInvestorDetailBean", (Serializable) financeProjectInvestorDetailBean);
        //绑定Bundle
        starter.putExtras(bundle);
        context.startActivity(starter);
    }

    @Override
    protected void initView() {
        tvTitleCommond.setText(mContext.getString(R.string.全部招聘));
        // Unchecked cast of the extra stored under the same key that intentTo wrote.
        financeProjectInvestorDetailBean = (List<CompanyLibraryJobBean>) getIntent().getSerializableExtra("financeProjectInvestorDetailBean");
    }

    @Override
    protected RecyclerView.Adapter createAdapter(List<CompanyLibraryJobBean> ts) {
        return new ProjectCompanyJobAdapter(mContext, ts);
    }

    @Override
    protected void getListData(final int pageNo) {
        // pageNo is not used: while isfresh is false, every call delivers the same full list
        // whatever page is asked for.
        if (!isfresh) {
            onRequestSuccess(financeProjectInvestorDetailBean);
        }
    }

    @Override
    protected boolean isLoadMore() {
        return isfresh;
    }

    @Override
    protected boolean isRefreshEnable() {
        return false;
    }
}
