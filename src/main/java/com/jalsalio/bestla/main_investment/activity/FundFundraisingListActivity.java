/*
 * Shows a paged, refreshable list of fundraising records for one identifier that the caller passes
 * in. intentTo puts the identifier on the launch Intent, and initView reads it into id and sets
 * the title. The base class then asks getListData for pages and renders the items with the adapter
 * from createAdapter. id must be set before the first request, because every request sends it.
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
import com.jalsalio.bestla.main_investment_new.bean.FundraisingListsBean;
import com.jalsalio.bestla.main_investment_new.bean.FundraisingListsDataBean;
import com.jalsalio.bestla.main_market.adapter.FundFundraisingAdapter;

import java.util.List;

public class FundFundraisingListActivity extends BaseRefreshActivity<FundraisingListsBean> {

    @BindView(R.id.tv_title_commond)
    TextView tvTitleCommond;
    public boolean isfresh = false;
    private String id;

    /**
     * The String is stored with putSerializable under the key "financeProjectInvestorDetailBean".
     * initView can read it back with getStringExtra under the same key because the stored value is
     * a String.
     */
    public static void intentTo(Context context, String financeProjectInvestorDetailBean) {
        Intent intent = new Intent(context, FundFundraisingListActivity.class);
        Bundle bundle = new Bundle();
        bundle.putSerializable("financeProjectInvestorDetailBean", financeProjectInvestorDetailBean);
        intent.putExtras(bundle);
        context.startActivity(intent);
    }

    @Override
    protected void initView() {
        tvTitleCommond.setText(mContext.getString(R.string.募集信息));
        id = getIntent().getStringExtra("financeProjectInvestorDetailBean");
    }

    @Override
    protected RecyclerView.Adapter createAdapter(List<FundraisingListsBean> dataList) {
        return new FundFundraisingAdapter(mContext, dataList);
    }

    @Override
    protected void getListData(final int page) {
        // Requests one page for id, passing the literal sort argument "pay_at|desc" alongside it.
        // On success, the data list goes to onRequestSuccess with one message and drawable; on
        // error, the Throwable goes to onRequestFail with a different pair.
        RequestManager.setSchedulers(RequestManager.getInstanceRx().getServiceRx().fundraisingLists(id, "pay_at|desc", page)).subscribe(new BackGroundSubscriber<FundraisingListsDataBean>(context) {
            @Override
            public void onSuccess(final FundraisingListsDataBean finance) {
                super.onSuccess(finance);
                onRequestSuccess(finance.getData(), mContext.getString(R.string.抱歉_没有相关数据), R.drawable.kb_wuneirong);
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                onRequestFail(e, mContext.getString(R.string.内容加载失败_请检查网络), R.drawable.kb_wuwangluo);
            }
        });
    }


}
