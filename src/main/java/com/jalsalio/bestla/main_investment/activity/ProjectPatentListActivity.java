/*
 * Fetches and shows a paged list of patents for one id. intentTo passes the id, and initView reads
 * it back. getListData requests each page by id and page index. It hands the result to
 * onRequestSuccess with a message and image resource, or hands an error to onRequestFail with a
 * different message and image.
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
import com.jalsalio.bestla.http_manager.RequestManager;
import com.jalsalio.bestla.http_manager.subscribers.BackGroundSubscriber;
import com.jalsalio.bestla.main_investment_new.adapter.ProjectCompanyPatentAdapter;
import com.jalsalio.bestla.main_investment_new.bean.CompanyPartnerBean;
import com.jalsalio.bestla.main_investment_new.bean.CompanyPatentBean;
import com.jalsalio.bestla.main_investment_new.bean.CompanyPatentDetailBean;

import java.util.List;

/**
 * 项目专利
 */

public class ProjectPatentListActivity extends BaseRefreshActivity<CompanyPatentBean> {

    public boolean isfresh = false; // 是否底部加载更多
    @BindView(R.id.tv_title_commond)
    TextView tvTitleCommond;
    private List<CompanyPartnerBean> financeProjectInvestorDetailBean;


    private String id;


    /**
     * The id is stored with putSerializable under the key financeProjectInvestorDetailBean.
     * initView reads that same key with getStringExtra, so the two must stay in step.
     */
    public static void intentTo(Context context, String id) {
        Intent intent = new Intent(context, ProjectPatentListActivity.class);
        Bundle bundle = new Bundle();
        bundle.putSerializable("financeProjectInvestorDetailBean", id);
        intent.putExtras(bundle);
        context.startActivity(intent);
    }

    @Override
    protected void initView() {
        tvTitleCommond.setText(mContext.getString(R.string.专利));
        // Null when the extra is missing; that value is passed to the request as is.
        id = getIntent().getStringExtra("financeProjectInvestorDetailBean");
    }

    @Override
    protected RecyclerView.Adapter createAdapter(List<CompanyPatentBean> mData) {
        return new ProjectCompanyPatentAdapter(mContext, mData);
    }

    @Override
    protected void getListData(final int currentPageIndex) {
        // Each page call sends the same id with the page index supplied by the base class.
        RequestManager.setSchedulers(RequestManager.getInstanceRx()
                .getServiceRx().projectPatentData(id, currentPageIndex))
                .subscribe(new BackGroundSubscriber<CompanyPatentDetailBean>(context) {
                    @Override
                    public void onSuccess(final CompanyPatentDetailBean filter) {
                        super.onSuccess(filter);
                        // Passes the data list to the base class together with a message string
                        // and a drawable resource.
                        onRequestSuccess(filter.getData(), mContext.getString(R.string.抱歉_没有相关数据), R.drawable.kb_wuneirong);
                    }

                    @Override
                    public void onError(Throwable e) {
                        // After the superclass handling, onRequestFail receives the error along
                        // with its own message and image.
                        super.onError(e);
                        // 内容加载失败，请检查网络
                        onRequestFail(e, mContext.getString(R.string.内容加载失败_请检查网络), R.drawable.kb_wuwangluo);
                    }
                });
    }
}
