/*
 * Shows a fixed list of investment cases passed in through the Intent, with no network paging.
 * intentTo puts the list into the extras and initView reads it back. getListData hands it to the
 * base class's onRequestSuccess, and createAdapter supplies a ProjectForCaseAdapter for the items.
 * Refresh is switched off, and load-more follows isfresh.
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
import com.jalsalio.bestla.main_market.adapter.ProjectForCaseAdapter;
import com.jalsalio.bestla.main_user.bean.PeopleProjectCaseBean;

import java.io.Serializable;
import java.util.List;

/**
 * 投资案例
 */
public class ProjectForCaseActivity extends BaseRefreshActivity<PeopleProjectCaseBean> {

    @BindView(R.id.tv_title_commond)
    TextView tvTitleCommond;

    /**
     * List read from the Intent in initView; it is null when the extra is missing.
     */
    private List<PeopleProjectCaseBean> financeProjectCompanyDetailBean;

    /**
     * Not assigned anywhere in this class, so it stays false here and load-more stays off.
     */
    public boolean isfresh = false;

    public static void intentTo(Context context, List<PeopleProjectCaseBean> financeProjectCapitalDetailBean) {
        Intent starter = new Intent(context, ProjectForCaseActivity.class);
        Bundle bundle = new Bundle();
        // The parameter is stored under the key "financeProjectCompanyDetailBean", which initView
        // reads. The List must be Serializable or the cast throws.
        bundle.putSerializable("financeProjectCompanyDetailBean", (Serializable) financeProjectCapitalDetailBean);
        starter.putExtras(bundle);
        context.startActivity(starter);
    }

    @Override
    protected void initView() {
        tvTitleCommond.setText(mContext.getString(R.string.全部投资案例));
        // Unchecked cast back to the list type that intentTo stored.
        financeProjectCompanyDetailBean = (List<PeopleProjectCaseBean>) getIntent().getSerializableExtra("financeProjectCompanyDetailBean");
    }

    @Override
    protected RecyclerView.Adapter createAdapter(List<PeopleProjectCaseBean> ts) {
        return new ProjectForCaseAdapter(mContext, ts);
    }

    @Override
    protected void getListData(final int pageNo) {
        // pageNo is ignored: each call delivers the same full list.
        if (!isfresh) {
            onRequestSuccess(financeProjectCompanyDetailBean);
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
