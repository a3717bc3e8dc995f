/*
 * Shows a paged list of daily reports by filling in the hooks of BaseRefreshActivity: the layout,
 * the adapter, the title and a page loader, with load-more turned on. getListData fetches the
 * requested page from daily_pushList and passes either its items or the error to the base class,
 * together with the text and image for the empty or failed state.
 */
package com.jalsalio.bestla.main_user.activity;

import android.content.Context;
import android.content.Intent;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.jalsalio.bestla.R;
import com.jalsalio.bestla.base.BaseRefreshActivity;
import com.jalsalio.bestla.http_manager.RequestManager;
import com.jalsalio.bestla.http_manager.subscribers.NormalSubscriber;
import com.jalsalio.bestla.main_investment.bean.FinanceMyDailyBean;
import com.jalsalio.bestla.main_user.adapter.MySubscribePayDailyAdapter;

import java.util.List;

public class MyDailyListActivity extends BaseRefreshActivity<FinanceMyDailyBean.DataDTO> {

    @BindView(R.id.tv_title_commond)
    TextView tvTitleCommond;

    public static void intentTo(Context context) {
        Intent intent = new Intent(context, MyDailyListActivity.class);
        context.startActivity(intent);
    }

    @Override
    protected RecyclerView.Adapter createAdapter(List<FinanceMyDailyBean.DataDTO> dataDTO) {
        // The adapter is built over the list that the base class passes in.
        return new MySubscribePayDailyAdapter(this,dataDTO);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_my_demolive_refresh_list;
    }

    @Override
    protected boolean isLoadMore() {
        return true;
    }

    @Override
    protected void initListener() {
        super.initListener();
        // mRecyclerView belongs to the base class, so it is checked for null before its background
        // is set.
        if (mRecyclerView != null) {
            mRecyclerView.setBackgroundResource(R.color.color_f8f8f8);
        }
    }

    @Override
    protected void getListData(int mPageNo) {
        //请求数据
        RequestManager.setSchedulers(RequestManager.getInstanceRx().getServiceRx().daily_pushList(mPageNo)).subscribe(new NormalSubscriber<FinanceMyDailyBean>(context) {
            @Override
            public void onSuccess(FinanceMyDailyBean commentBean) {
                super.onSuccess(commentBean);
                // Only getData() is passed on, together with the no-data text and the kb_wuneirong
                // image.
                onRequestSuccess(commentBean.getData(), mContext.getString(R.string.没有数据), R.drawable.kb_wuneirong);
            }

            @Override
            public void onFailure(Throwable e) {
                super.onFailure(e);
                // On failure the error is passed on with the network-failure text and the
                // kb_wuwangluo image.
                onRequestFail(e, mContext.getString(R.string.内容加载失败_请检查网络), R.drawable.kb_wuwangluo);
            }
        });
    }

    @Override
    protected void initView() {
        // The title is set from a string resource through the shared title view tv_title_commond.
        tvTitleCommond.setText(mContext.getString(R.string.产业动态日报));
    }
}
