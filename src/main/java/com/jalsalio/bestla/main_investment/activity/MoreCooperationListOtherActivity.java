/*
 * Shows a paged, pull-to-refresh list of LPParticipationBean.DataBean rows for the two ids that
 * intentTo puts into the Intent. BaseRefreshActivity drives the screen through the overrides
 * below. initView copies the ids into fields and sets the title, and createAdapter wraps the
 * shared mData list in an LPCooperationAdapterOther. getListData(page) sends both ids and the page
 * to cooperationFundList. It then hands the reply back through onRequestSuccess,
 * onRequestDataNull, onLoadMoreComplete or onRequestFail. The request reads the ids from fields,
 * so it depends on initView having stored them first.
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
import com.jalsalio.bestla.main_focus.adapter.LPCooperationAdapterOther;
import com.jalsalio.bestla.main_investment.bean.LPParticipationBean;

import java.util.List;

public class MoreCooperationListOtherActivity extends BaseRefreshActivity<LPParticipationBean.DataBean> {

    @BindView(R.id.tv_title_commond)
    TextView tvTitleCommond;
    String content_id;
    String other_unique_id;
    /**
     * Backs isLoadMore, so load-more stays enabled while this is true; nothing in this class sets
     * it to false.
     */
    public boolean isfresh = true;

    /**
     * Passes both ids as string extras under the same keys initView reads back; the Bundle is
     * empty, so putExtras adds nothing to the Intent.
     */
    public static void intentTo(Context context, String content_id,String other_unique_id) {
        Intent intent = new Intent(context, MoreCooperationListOtherActivity.class);
        Bundle bundle = new Bundle();
        intent.putExtra("content_id", content_id);
        intent.putExtra("other_unique_id", other_unique_id);
        intent.putExtras(bundle);
        context.startActivity(intent);
    }

    @Override
    protected void initView() {
        content_id = getIntent().getStringExtra("content_id");
        other_unique_id = getIntent().getStringExtra("other_unique_id");
        tvTitleCommond.setText(mContext.getString(R.string.合作参投基金));
    }

    @Override
    protected boolean isLoadMore() {
        return isfresh;
    }

    @Override
    protected boolean isRefreshEnable() {
        return true;
    }

    @Override
    protected RecyclerView.Adapter createAdapter(List<LPParticipationBean.DataBean> mData) {
        return new LPCooperationAdapterOther(mContext, mData, 1);
    }

    @Override
    protected void getListData(final int page) {
        // page is final so the anonymous subscriber can test it. A null body on page 1 clears
        // mData and shows the empty state, while on a later page it only ends the load-more; any
        // error goes to onRequestFail.
        RequestManager.setSchedulers(RequestManager.getInstanceRx().getServiceRx().cooperationFundList(content_id,other_unique_id, page))
                .subscribe(new NormalSubscriber<LPParticipationBean>(MoreCooperationListOtherActivity.this) {
                    @Override
                    public void onSuccess(LPParticipationBean lpCooperationBean) {
                        super.onSuccess(lpCooperationBean);
                        if (lpCooperationBean != null) {
                            onRequestSuccess(lpCooperationBean.getData());
                        } else {
                            if (page == 1) {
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
}
