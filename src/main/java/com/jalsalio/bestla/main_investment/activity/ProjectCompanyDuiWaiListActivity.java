/*
 * Lists investment projects handed over in the Intent and draws them with
 * FinanceEventCaptitalAdapter, without any network request. intentTo puts the list into the
 * extras, initView reads it back, and getListData passes it to the base class's onRequestSuccess.
 * Pull-to-refresh is off, and load-more follows isfresh, which starts false.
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
import com.jalsalio.bestla.main_market.adapter.FinanceEventCaptitalAdapter;
import com.jalsalio.bestla.main_market.bean.FinanceEventItemBean;

import java.io.Serializable;
import java.util.List;

/**
 * 投资的项目列表 这边数据是对接口的二次渲染 样式复用 融资事件的样式
 */
public class ProjectCompanyDuiWaiListActivity extends BaseRefreshActivity<FinanceEventItemBean> {

    @BindView(R.id.tv_title_commond)
    TextView tvTitleCommond;

    /**
     * While this is false, load-more is off and getListData delivers the passed list.
     */
    public boolean isfresh = false;

    public static void intentTo(Context context, List<FinanceEventItemBean> financeProject) {
        Intent intent = new Intent(context, ProjectCompanyDuiWaiListActivity.class);
        Bundle bundle = new Bundle();
        // Because of this cast, the list handed in must itself be Serializable, or intentTo throws
        // ClassCastException.
        bundle.putSerializable("financeProjectInvestorDetailBean", (Serializable) financeProject);
        intent.putExtras(bundle);
        context.startActivity(intent);
    }


    @Override
    protected boolean isRefreshEnable() {
        return false;
    }

    @Override
    protected boolean isLoadMore() {
        return isfresh;
    }

    private List<FinanceEventItemBean> financeProjectInvestorDetailBean;

    @Override
    protected void initView() {
        tvTitleCommond.setText(mContext.getString(R.string.对外投资));
        financeProjectInvestorDetailBean = (List<FinanceEventItemBean>) getIntent().getSerializableExtra("financeProjectInvestorDetailBean");

    }

    @Override
    protected RecyclerView.Adapter createAdapter(List<FinanceEventItemBean> mData) {
        return new FinanceEventCaptitalAdapter(mContext, mData);
    }

    @Override
    protected void getListData(final int pageNo) {
        // pageNo is ignored: every call while isfresh is false delivers the same whole list.
        if (!isfresh) {
            onRequestSuccess(financeProjectInvestorDetailBean);
        }
    }


}
