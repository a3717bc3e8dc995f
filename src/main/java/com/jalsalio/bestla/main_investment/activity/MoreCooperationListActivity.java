/*
 * Shows a paged, pull-to-refresh list of cooperating entries for one content id. intentTo puts the
 * id on the Intent, and initView reads it back and sets the title. The adapter also receives that
 * id, and getListData sends it with the page number to cooperationV2, passing the reply to the
 * base list. A null reply empties the list on page 1 and ends the load-more on later pages.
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
import com.jalsalio.bestla.bean.LpCooperationBean;
import com.jalsalio.bestla.bean.LpCooperationItemBean;
import com.jalsalio.bestla.http_manager.RequestManager;
import com.jalsalio.bestla.http_manager.subscribers.NormalSubscriber;
import com.jalsalio.bestla.main_focus.adapter.LPCooperationAdapter;

import java.util.List;

public class MoreCooperationListActivity extends BaseRefreshActivity<LpCooperationItemBean> {

    String content_id;
    @BindView(R.id.tv_title_commond)
    TextView tvTitleCommond;

    public static void  intentTo(Context context,  String content_id){
        Intent intent = new Intent(context, MoreCooperationListActivity.class);
        Bundle bundle = new Bundle();
        // The extra is set directly on the Intent; the Bundle added after it is empty.
        intent.putExtra("content_id", content_id);
        intent.putExtras(bundle);
        context.startActivity(intent);
    }

    @Override
    protected void initView() {
        content_id = getIntent().getStringExtra("content_id");
        tvTitleCommond.setText(mContext.getString(R.string.合作LP));
    }

    @Override
    protected RecyclerView.Adapter createAdapter(List<LpCooperationItemBean> mData) {
        // The adapter gets the shared data list plus the constant 1 and the content id read in
        // initView.
        return new LPCooperationAdapter(mContext, mData, 1, content_id);
    }


    @Override
    protected void getListData(final int pageNo) {
        // Only the id and the page number are sent; the page size is left to the service.
        RequestManager.setSchedulers(RequestManager.getInstanceRx().getServiceRx()
                .cooperationV2(content_id, pageNo))
                .subscribe(new NormalSubscriber<LpCooperationBean>(this) {
                    @Override
                    public void onSuccess(LpCooperationBean lpCooperationBean) {
                        super.onSuccess(lpCooperationBean);
                        // A null body on page 1 clears the list and shows the empty state; on
                        // later pages it only ends the load-more.
                        if (lpCooperationBean != null) {
                            onRequestSuccess(lpCooperationBean.getData());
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
                        onRequestFail();
                    }
                });
    }

    /**
     * isLoadMore returns this, so paging stays on unless it is set to false.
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
