/*
 * Shows a paged, pull-to-refresh list of company news for one content id. The intent carries that
 * id and a serialized news list, and initView stores both in fields. Each page comes from
 * getProjectNewsDetail and goes to the base class's result callbacks. Rows are built by the
 * project news adapter over the shared data list.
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
import com.jalsalio.bestla.main_market.adapter.MartketNewsProjectAdapter;
import com.jalsalio.bestla.main_market.bean.MaretNewsBean;
import com.jalsalio.bestla.main_market.bean.MaretNewsListBean;

import java.io.Serializable;
import java.util.List;

public class NewsForProjectListActivity extends BaseRefreshActivity<MaretNewsListBean> {

    //标题
    @BindView(R.id.tv_title_commond)
    TextView tvTitleCommond;
    /**
     * isLoadMore below returns true directly, not this field.
     */
    public boolean isfresh = true;
    private List<MaretNewsListBean> financeProjectCompanyDetailBean;
    String content_id;

    public static void intentTo(Context context, List<MaretNewsListBean> financeProjectCompanyDetailBean, String content_id) {
        Intent intent = new Intent(context, NewsForProjectListActivity.class);
        Bundle bundle = new Bundle();
        // Bundle only accepts Serializable here, so the cast throws if the list type does not
        // implement it. ArrayList, for one, does.
        bundle.putSerializable("financeProjectCompanyDetailBean", (Serializable) financeProjectCompanyDetailBean);
        intent.putExtras(bundle);
        intent.putExtra("content_id", content_id);
        context.startActivity(intent);
    }

    @Override
    protected void initView() {
        tvTitleCommond.setText(mContext.getString(R.string.公司新闻));
        // An unchecked cast; it does not check the element type of the list.
        financeProjectCompanyDetailBean = (List<MaretNewsListBean>) getIntent().getSerializableExtra("financeProjectCompanyDetailBean");
        content_id = getIntent().getStringExtra("content_id");
    }

    @Override
    protected RecyclerView.Adapter createAdapter(List<MaretNewsListBean> mData) {
        return new MartketNewsProjectAdapter(mContext, mData);
    }

    @Override
    protected void getListData(final int pageNo) {
        // Only the content id and page number are sent; no page size is passed.
        RequestManager.setSchedulers(RequestManager.getInstanceRx().getServiceRx().getProjectNewsDetail(content_id, pageNo))
                .subscribe(new BackGroundSubscriber<MaretNewsBean>(context) {
                    @Override
                    public void onSuccess(MaretNewsBean googleAdsBeanListHttpResult) {
                        super.onSuccess(googleAdsBeanListHttpResult);
                        // This branches on the data list. A null list clears the rows and shows
                        // the empty state on page 1, and only ends load-more on later pages.
                        if (googleAdsBeanListHttpResult.getData() != null) {
                            onRequestSuccess(googleAdsBeanListHttpResult.getData());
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
                        // The base class resets its refresh state after the subscriber's own
                        // failure handling.
                        onRequestFail();
                    }
                });

    }

    @Override
    protected boolean isLoadMore() {
        // Paging is always on, whatever isfresh holds.
        return true;
    }


    @Override
    protected boolean isRefreshEnable() {
        return true;
    }


}
