/*
 * Lists a founder's projects, taken from the FinanceProjectFounderDetailBean passed in the Intent
 * rather than loaded page by page. Both intentTo overloads store the bean; the second one also
 * stores an isSelfProject flag. initView reads both back, and getListData hands the bean's
 * project_data to the base class's onRequestSuccess. createAdapter shows the items with a
 * FinanceProjectAdapter. Refresh is disabled, and load-more follows isfresh.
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
import com.jalsalio.bestla.main_investment.adapter.FinanceProjectAdapter;
import com.jalsalio.bestla.main_investment.bean.FinanceProjectFounderDetailBean;
import com.jalsalio.bestla.main_investment.bean.ProjectDataItemBean;

import java.util.List;

/**
 * 创业者项目列表
 */
public class ProjectForFounderListActivity extends BaseRefreshActivity<ProjectDataItemBean> {

    @BindView(R.id.tv_title_commond)
    TextView tvTitleCommond;

    /**
     * Bean read in initView. getListData needs it to be non-null.
     */
    private FinanceProjectFounderDetailBean founderDetailBean;
    private boolean isSelfProject;
    /**
     * Not assigned in this class, so it stays false here: the list loads once and load-more stays
     * off.
     */
    public boolean isfresh = false;

    public static void intentTo(Context context, FinanceProjectFounderDetailBean founderDetailBean) {
        Intent starter = new Intent(context, ProjectForFounderListActivity.class);
        //新建Bundle
        Bundle bundle = new Bundle();
        // The bean goes into the extras under "founderDetailBean", the same key initView reads.
        bundle.putSerializable("founderDetailBean", founderDetailBean);
        //绑定Bundle
        starter.putExtras(bundle);
        context.startActivity(starter);
    }

    public static void intentTo(Context context, FinanceProjectFounderDetailBean founderDetailBean, boolean isSelfProject) {
        Intent starter = new Intent(context, ProjectForFounderListActivity.class);
        //新建Bundle
        Bundle bundle = new Bundle();
        bundle.putSerializable("founderDetailBean", founderDetailBean);
        // Only this overload writes isSelfProject.
        bundle.putBoolean("isSelfProject", isSelfProject);
        //绑定Bundle
        starter.putExtras(bundle);
        context.startActivity(starter);
    }

    @Override
    protected void initView() {
        tvTitleCommond.setText(mContext.getString(R.string.创业项目));
        founderDetailBean = (FinanceProjectFounderDetailBean) getIntent().getSerializableExtra("founderDetailBean");
        // Defaults to false when the first intentTo started the screen, because that overload
        // writes no such key.
        isSelfProject = getIntent().getBooleanExtra("isSelfProject", false);
    }

    @Override
    protected RecyclerView.Adapter createAdapter(List<ProjectDataItemBean> ts) {
        return new FinanceProjectAdapter(mContext, ts);
    }

    @Override
    protected void getListData(final int pageNo) {
        if (!isfresh) {
            // getProject_data is called on the bean directly, so starting without the
            // founderDetailBean extra throws here. pageNo is ignored.
            onRequestSuccess(founderDetailBean.getProject_data());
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
