/*
 * Shows a paged, pull-to-refresh list of investment events for one content id. intentTo puts the
 * id on the Intent; initView reads it back and sets the title. getListData requests page pageNo
 * using the base class's page size and passes the reply to the base list. A null reply empties the
 * list on the first page and ends the load-more on later pages.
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
import com.jalsalio.bestla.http_manager.subscribers.NormalSubscriber;
import com.jalsalio.bestla.main_focus.bean.EventDataBean;
import com.jalsalio.bestla.main_market.adapter.FinanceEventCaptitaPeoplelAdapter;
import com.jalsalio.bestla.main_market.bean.FinanceEventItemBean;

import java.util.ArrayList;
import java.util.List;

public class ManageEventListActivity extends BaseRefreshActivity<FinanceEventItemBean> {
    String content_id;
    @BindView(R.id.tv_title_commond)
    TextView tvTitleCommond;
    private ArrayList<FinanceEventItemBean> financeFounderTeamBeans;

    public static void  intentTo(Context context,  String content_id){
        Intent intent = new Intent(context, ManageEventListActivity.class);
        Bundle bundle = new Bundle();
        // The extra is set directly on the Intent; the empty Bundle added next changes nothing.
        intent.putExtra("content_id", content_id);
        intent.putExtras(bundle);
        context.startActivity(intent);
    }

    @Override
    protected void initView() {

        tvTitleCommond.setText(mContext.getString(R.string.投资事件));
        content_id = getIntent().getStringExtra("content_id");
    }

    @Override
    protected RecyclerView.Adapter createAdapter(List<FinanceEventItemBean> mData) {
        return new FinanceEventCaptitaPeoplelAdapter(mContext, mData);
    }

    @Override
    protected void getListData(final int pageNo) {

        // Unlike the other lists in this package, this request also sends mPageSize from the base
        // class along with the page number.
        RequestManager.setSchedulers(RequestManager.getInstanceRx().getServiceRx()
                .manageEventLists(content_id,pageNo,mPageSize))
                .subscribe(new NormalSubscriber<EventDataBean>(this) {
                    @Override
                    public void onSuccess(EventDataBean anliAllListBean) {
                        super.onSuccess(anliAllListBean);
                        // A null body on page 1 clears the list and shows the empty state; on a
                        // later page it only stops the load-more spinner.
                        if (anliAllListBean != null) {
                            onRequestSuccess(anliAllListBean.getData());
                        } else {
                            if (pageNo == 1) {
                                mData.clear();
                                onRequestDataNull();
                            } else {
                                onLoadMoreComplete();
                            }
                        }
                    }

                    @Override
                    public void onFailure(Throwable e) {
                        super.onFailure(e);
                        // The subscriber's own failure handling runs first, then the base list is
                        // told that the request failed.
                        onRequestFail();
                    }
                });
    }
    /**
     * Returned by isLoadMore, so paging stays on while it is true.
     */
    public boolean isfresh = true;

    @Override
    protected boolean isLoadMore() {
        return isfresh;
    }

    @Override
    protected boolean isRefreshEnable() {
        return true;
    }

}
