/*
 * Lists the related news articles that come inside a serialized investor detail bean passed in the
 * intent. getListData hands the bean's news list to the base class on every call, and refresh and
 * load-more are both turned off.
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
import com.jalsalio.bestla.main_investment.adapter.NewsForInvestorAdapter;
import com.jalsalio.bestla.main_investment.bean.FinanceProjectInvestorDetailBean;

import java.util.List;

public class NewsForInvestorListActivity extends BaseRefreshActivity<FinanceProjectInvestorDetailBean.ArticleUrlsBean> {

    //标题
    @BindView(R.id.tv_title_commond)
    TextView tvTitleCommond;
    /**
     * While false, getListData delivers the bean's news and isLoadMore turns off paging.
     */
    public boolean isfresh = false;
    private FinanceProjectInvestorDetailBean financeProjectInvestorDetailBean;

    /**
     * The whole bean goes into the bundle by serialization, so it must implement Serializable.
     */
    public static void intentTo(Context context, FinanceProjectInvestorDetailBean financeProjectInvestorDetailBean) {
        Intent intent = new Intent(context, NewsForInvestorListActivity.class);
        Bundle bundle = new Bundle();
        bundle.putSerializable("financeProjectInvestorDetailBean", financeProjectInvestorDetailBean);
        intent.putExtras(bundle);
        context.startActivity(intent);
    }

    @Override
    protected void initView() {
        tvTitleCommond.setText(mContext.getString(R.string.相关新闻));
        // getListData dereferences this bean, so the screen must be started with the extra, as
        // intentTo does.
        financeProjectInvestorDetailBean = (FinanceProjectInvestorDetailBean) getIntent().getSerializableExtra("financeProjectInvestorDetailBean");
    }

    @Override
    protected RecyclerView.Adapter createAdapter(List<FinanceProjectInvestorDetailBean.ArticleUrlsBean> mData) {
        return new NewsForInvestorAdapter(mContext, mData);
    }

    @Override
    protected void getListData(final int pageNo) {
        // news come with the passed-in bean, no request is made
        if (!isfresh) {
            // The same full list is delivered whatever pageNo is.
            onRequestSuccess(financeProjectInvestorDetailBean.getNews_data());
        }
    }

    @Override
    protected boolean isLoadMore() {
        return isfresh;
    }


    @Override
    protected boolean isRefreshEnable() {
        // With refresh off, the list is shown once from the intent data.
        return false;
    }

}
