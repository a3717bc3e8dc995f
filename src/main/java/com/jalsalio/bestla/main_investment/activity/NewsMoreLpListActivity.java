/*
 * Shows a paged, refreshable list of news items for one content id, opened through intentTo with
 * an initial list and the id as intent extras. It overrides the base refresh activity's hooks:
 * createAdapter supplies an LPNewsAdapter, getListData fetches one page from the lpNewList
 * service, and isLoadMore and isRefreshEnable switch paging and pull-to-refresh. Each response is
 * passed back through the base's onRequestSuccess, onRequestDataNull, onLoadMoreComplete or
 * onRequestFail.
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
import com.jalsalio.bestla.bean.LpNewsBean;
import com.jalsalio.bestla.bean.LpNewsItemBean;
import com.jalsalio.bestla.http_manager.RequestManager;
import com.jalsalio.bestla.http_manager.subscribers.NormalSubscriber;
import com.jalsalio.bestla.main_focus.adapter.LPNewsAdapter;

import java.util.ArrayList;
import java.util.List;

public class NewsMoreLpListActivity extends BaseRefreshActivity<LpNewsItemBean> {
    /**
     * List the caller passes under the "companyListBeans" extra; it is read back in initView.
     */
    private ArrayList<LpNewsItemBean> financeFounderTeamBeans;
    /**
     * Returned by isLoadMore; it is public and starts true, so load-more stays on unless other
     * code sets it false.
     */
    public boolean isfresh = true;
    String content_id;
    @BindView(R.id.tv_title_commond)
    TextView tvTitleCommond;

    /**
     * The list goes into a Bundle as a Serializable and the id is set as a string extra; putExtras
     * merges the bundle into the same intent, so initView reads both back by key.
     */
    public static void intentTo(Context context, ArrayList<LpNewsItemBean> companyListBeans,String content_id) {
        Intent intent = new Intent(context, NewsMoreLpListActivity.class);
        Bundle bundle = new Bundle();
        bundle.putSerializable("companyListBeans", companyListBeans);
        intent.putExtra("content_id", content_id);
        intent.putExtras(bundle);
        context.startActivity(intent);
    }

    @Override
    protected void initView() {
        // Unchecked cast to the ArrayList that intentTo stored; if the activity is started without
        // that extra, the result is null.
        financeFounderTeamBeans = (ArrayList<LpNewsItemBean>) getIntent().getSerializableExtra("companyListBeans");
        content_id = getIntent().getStringExtra("content_id");
        tvTitleCommond.setText(mContext.getString(R.string.相关新闻));
    }

    @Override
    protected RecyclerView.Adapter createAdapter(List<LpNewsItemBean> mData) {
        return new LPNewsAdapter(mContext, mData,1);
    }

    @Override
    protected void getListData(final int pageNo) {
        // The lpNewList call for content_id and pageNo is wrapped by RequestManager.setSchedulers
        // before the subscriber is attached.
        RequestManager.setSchedulers(RequestManager.getInstanceRx().getServiceRx().lpNewList(content_id,pageNo))
                .subscribe(new NormalSubscriber<LpNewsBean>(this) {
                    @Override
                    public void onSuccess(LpNewsBean anliAllListBean) {
                        super.onSuccess(anliAllListBean);
                        // A null response counts as no data. On page 1 the old rows are cleared
                        // and the empty state is shown. On a later page, such as page 3, only
                        // load-more is ended, so rows already loaded stay.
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
                        // Every failure goes to onRequestFail, whatever the page number.
                        onRequestFail();
                    }
                });
    }

    @Override
    protected boolean isLoadMore() {
        return isfresh;
    }

    /**
     * Always true, so pull-to-refresh stays on whatever isfresh is.
     */
    @Override
    protected boolean isRefreshEnable() {
        return true;
    }
}
