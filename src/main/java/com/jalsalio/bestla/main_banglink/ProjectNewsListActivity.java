/*
 * Screen listing news articles tagged "Bang Link", paged through BaseRefreshActivity. intentTo
 * starts it, initView sets the title, and createAdapter supplies a NewsBangLinkTagAdapter.
 * getListData fetches one page for the current user id and reports the articles or the error back
 * to the base class.
 */
package com.jalsalio.bestla.main_banglink;

import android.content.Context;
import android.content.Intent;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.jalsalio.bestla.R;
import com.jalsalio.bestla.base.BaseRefreshActivity;
import com.jalsalio.bestla.bean.NewItemBean;
import com.jalsalio.bestla.http_manager.RequestManager;
import com.jalsalio.bestla.http_manager.subscribers.NormalSubscriber;
import com.jalsalio.bestla.utils.InstanceBean;

import java.util.List;

public class ProjectNewsListActivity extends BaseRefreshActivity<NewItemBean> {

    @BindView(R.id.tv_title_commond) TextView tvTitleCommond;

    public static void intentTo(Context context) {
        Intent intent = new Intent(context, ProjectNewsListActivity.class);
        context.startActivity(intent);
    }

    @Override
    protected void initView() {

        tvTitleCommond.setText(mContext.getString(R.string.相关新闻));

    }

    @Override
    protected RecyclerView.Adapter createAdapter(List<NewItemBean> mData) {
        // The adapter is built over the list the base class passes in.
        return new NewsBangLinkTagAdapter(context, mData);
    }

    @Override
    protected void getListData(int page) {
        // The tag list request passes null as its third argument. On success, getArticle goes to
        // onRequestSuccess with the empty-state text and image; on failure, the error goes to
        // onRequestFail with the network-failure text and image.
        RequestManager.setSchedulers(RequestManager.getInstanceRx().getServiceRx().tagList(InstanceBean.getInstanceBean().getUserId(), "Bang Link", null, page))
                .subscribe(new NormalSubscriber<ZhuTiNewsListBean>(mContext) {
                    @Override
                    public void onSuccess(ZhuTiNewsListBean resultBean) {
                        super.onSuccess(resultBean);
                        onRequestSuccess(resultBean.getArticle(), mContext.getString(R.string.没有数据), R.drawable.kb_wuneirong);
                    }

                    @Override
                    public void onFailure(Throwable e) {
                        super.onFailure(e);
                        onRequestFail(e, mContext.getString(R.string.内容加载失败_请检查网络), R.drawable.kb_wuwangluo);
                    }
                });
    }
}
