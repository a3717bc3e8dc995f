/*
 * Shows the similar projects carried in by the starting Intent, without making any request.
 * `intentTo` serializes the whole detail bean into the extras, and `initView` reads it back.
 * `getListData` then passes the bean's list to `onRequestSuccess` for whatever page number the
 * base class asks for.
 */
package com.jalsalio.bestla.main_investment.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.recyclerview.widget.RecyclerView;

import com.jalsalio.bestla.R;
import com.jalsalio.bestla.base.BaseRefreshActivity;
import com.jalsalio.bestla.main_investment.adapter.FinanceProjectAdapter;
import com.jalsalio.bestla.main_investment.bean.BangProjectDetailBean;
import com.jalsalio.bestla.main_investment.bean.ProjectDataItemBean;

import java.util.List;

/**
 * 同类竞品列表, like ProjectForFounderListActivity: every similar project the project page loaded
 * (projectDetailBean's similar_project_data) as one page, without refresh or paging.
 */
public class SimilarForProjectListActivity extends BaseRefreshActivity<ProjectDataItemBean> {

    private BangProjectDetailBean projectDetailBean;

    /**
     * `projectDetailBean` must not be null, because `getListData` calls a method on it.
     */
    public static void intentTo(Context context, BangProjectDetailBean projectDetailBean) {
        Intent starter = new Intent(context, SimilarForProjectListActivity.class);
        Bundle bundle = new Bundle();
        bundle.putSerializable("projectDetailBean", projectDetailBean);
        starter.putExtras(bundle);
        context.startActivity(starter);
    }

    @Override
    protected void initView() {
        mTitle.setText(mContext.getString(R.string.同类竞品));
        // The bean is restored from the extras here. `getListData` reads this field.
        projectDetailBean = (BangProjectDetailBean) getIntent().getSerializableExtra("projectDetailBean");
    }

    @Override
    protected RecyclerView.Adapter createAdapter(List<ProjectDataItemBean> ts) {
        return new FinanceProjectAdapter(mContext, ts);
    }

    @Override
    protected void getListData(int pageNo) {
        // `pageNo` is ignored: every call delivers the same list.
        onRequestSuccess(projectDetailBean.getSimilar_project_data());
    }

    @Override
    protected boolean isLoadMore() {
        return false;
    }

    @Override
    protected boolean isRefreshEnable() {
        return false;
    }
}
