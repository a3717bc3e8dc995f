/*
 * Shows a list of company partners handed in by the caller, with no network request. intentTo puts
 * the list in the intent, and initView reads it back. getListData then passes the whole list to
 * onRequestSuccess in one go. Paging and pull-to-refresh are both turned off.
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
import com.jalsalio.bestla.main_investment_new.adapter.ProjectCompanyPartnerAdapter;
import com.jalsalio.bestla.main_investment_new.bean.CompanyPartnerBean;

import java.io.Serializable;
import java.util.List;

/**
 * 股东信息列表
 */

public class ProjectPartnerListActivity extends BaseRefreshActivity<CompanyPartnerBean> {

    /**
     * Stays false, so getListData always delivers the stored list and isLoadMore reports no
     * further pages.
     */
    public boolean isfresh = false; // 是否底部加载更多
    @BindView(R.id.tv_title_commond)
    TextView tvTitleCommond;
    private List<CompanyPartnerBean> financeProjectInvestorDetailBean;

    public static void intentTo(Context context, List<CompanyPartnerBean> financeProjectInvestorDetailBean) {
        Intent intent = new Intent(context, ProjectPartnerListActivity.class);
        Bundle bundle = new Bundle();
        // The cast to Serializable throws ClassCastException when the given List implementation is
        // not Serializable.
        bundle.putSerializable("financeProjectInvestorDetailBean", (Serializable) financeProjectInvestorDetailBean);
        intent.putExtras(bundle);
        context.startActivity(intent);
    }

    @Override
    protected void initView() {
        tvTitleCommond.setText(mContext.getString(R.string.全部股东信息));
        // Null if the extra is absent, and that null is then handed to onRequestSuccess as is.
        financeProjectInvestorDetailBean = (List<CompanyPartnerBean>) getIntent().getSerializableExtra("financeProjectInvestorDetailBean");
    }

    @Override
    protected RecyclerView.Adapter createAdapter(List<CompanyPartnerBean> mData) {
        return new ProjectCompanyPartnerAdapter(mContext, mData);
    }

    @Override
    protected void getListData(final int currentPageIndex) {
        if (!isfresh) {
            // Every call delivers the same full list, whatever the page index.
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
