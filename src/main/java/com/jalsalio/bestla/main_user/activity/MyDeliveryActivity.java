/*
 * Shows a list of FounderBpMailsBeen.DataBean items inside the BaseRefreshActivity framework. The
 * base calls getListData with a page number, and memberFounderBpMails fetches that page. A success
 * hands the page's data to onRequestSuccess, and an error goes to onRequestFail. Each call passes
 * the message and drawable for its empty or failed state. createAdapter wraps the base's list in a
 * MyDeliveryAdapter, and initView sets the title and hides the share icon.
 */
package com.jalsalio.bestla.main_user.activity;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.jalsalio.bestla.R;
import com.jalsalio.bestla.base.BaseRefreshActivity;
import com.jalsalio.bestla.http_manager.RequestManager;
import com.jalsalio.bestla.http_manager.subscribers.NormalSubscriber;
import com.jalsalio.bestla.main_user.adapter.MyDeliveryAdapter;
import com.jalsalio.bestla.main_user.bean.FounderBpMailsBeen;

import java.util.List;

public class MyDeliveryActivity extends BaseRefreshActivity<FounderBpMailsBeen.DataBean> {

    @BindView(R.id.tv_title_commond)
    TextView tvTitleCommond;
    @BindView(R.id.iv_share_zhuanti)
    ImageView ivShareZhuanti;

    public static void intentTo(Context mContext) {
        Intent intent = new Intent(mContext, MyDeliveryActivity.class);
        mContext.startActivity(intent);
    }

    @Override
    protected void initView() {
        tvTitleCommond.setText(mContext.getString(R.string.BP投递));
        // INVISIBLE rather than GONE keeps the icon's space in the title bar, so the layout does
        // not shift.
        ivShareZhuanti.setVisibility(View.INVISIBLE);

    }

    @Override
    protected RecyclerView.ItemDecoration createItemDecoration(Context context) {
        // Supplies no item decoration for this list.
        return null;
    }

    @Override
    protected void initListener() {
        super.initListener();

        // mRecyclerView belongs to the base class and is used only after super.initListener has
        // run. The null check skips the background colour if no list view is present.
        if (mRecyclerView != null) {
            mRecyclerView.setBackgroundColor(getResources().getColor(R.color.color_f5f6fa));
        }

    }

    @Override
    protected RecyclerView.Adapter createAdapter(List<FounderBpMailsBeen.DataBean> dataList) {
        MyDeliveryAdapter mAdapter = new MyDeliveryAdapter(context, dataList);
        return mAdapter;
    }


    @Override
    protected void getListData(final int pageNo) { //我的投递接口
        RequestManager.setSchedulers(
                RequestManager.getInstanceRx().getServiceRx()
                        .memberFounderBpMails(pageNo))
                .subscribe(new NormalSubscriber<FounderBpMailsBeen>(context) {
                    @Override
                    public void onSuccess(FounderBpMailsBeen founderBpMailsBeen) {
                        super.onSuccess(founderBpMailsBeen);
                        // The super call runs first, then the page's data is passed on with the
                        // empty-state string and the kb_wuneirong drawable.
                        onRequestSuccess(founderBpMailsBeen.getData(), mContext.getString(R.string.没有数据), R.drawable.kb_wuneirong);

                    }

                    @Override
                    public void onError(Throwable throwable) {
                        super.onError(throwable);
                        // A failure shows the network-failure string with the kb_wuwangluo
                        // drawable instead of a list.
                        onRequestFail(throwable, mContext.getString(R.string.内容加载失败_请检查网络), R.drawable.kb_wuwangluo);
                    }
                });
    }
}
