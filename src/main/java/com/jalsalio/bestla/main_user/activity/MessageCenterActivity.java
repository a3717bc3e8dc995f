/*
 * Shows a paged list of message entries in a pull-to-refresh list run by
 * BaseRefreshRecyclerViewActivity, with a header icon that sends the markAllRead request. The base
 * class calls getListData with a page number, and each response goes to onRequestSuccess together
 * with the empty-state text and image. createAdapter supplies the adapter that draws the base
 * class's data list. A successful markAllRead call then calls manualRefresh, so the list reloads
 * from the server.
 */
package com.jalsalio.bestla.main_user.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.jalsalio.bestla.R;
import com.jalsalio.bestla.base.BaseRefreshRecyclerViewActivity;
import com.jalsalio.bestla.http_manager.RequestManager;
import com.jalsalio.bestla.http_manager.subscribers.BackGroundSubscriber;
import com.jalsalio.bestla.http_manager.subscribers.NormalSubscriber;
import com.jalsalio.bestla.main_user.adapter.MessageCenterItemAdapter;
import com.jalsalio.bestla.main_user.bean.MessageCenterBean;

import java.util.ArrayList;
import java.util.List;

public class MessageCenterActivity extends BaseRefreshRecyclerViewActivity<MessageCenterBean.MessageBean> {

    @BindView(R.id.tv_title_commond)
    TextView mTvTitle;
    @BindView(R.id.ll_right_icon)
    LinearLayout ll_right_icon;

    /**
     * Starts the screen with no extras and without expecting a result.
     */
    public static void intentTo(Context context) {
        Intent intent = new Intent(context, MessageCenterActivity.class);
        context.startActivity(intent);
    }

    /**
     * Copies the bundle's entries into the intent and starts for a result, so the caller's
     * onActivityResult receives requestCode when this screen finishes.
     */
    public static void intentTo(Activity activity, Bundle bundle, int requestCode) {
        Intent intent = new Intent(activity, MessageCenterActivity.class);
        intent.putExtras(bundle);
        activity.startActivityForResult(intent, requestCode);
    }

    @Override
    protected void initView() {
        mTvTitle.setText(mContext.getString(R.string.消息));
        // The right header icon triggers the markAllRead request in click, so it is made visible
        // here.
        ll_right_icon.setVisibility(View.VISIBLE);
    }

    @OnClick({R.id.rl_back, R.id.ll_right_icon})
    public void click(View view) {
        switch (view.getId()) {
            //返回
            case R.id.rl_back:
                finish();
                break;
            case R.id.ll_right_icon:
                // Only onSuccess calls manualRefresh, so a failed markAllRead leaves the displayed
                // items as they were.
                RequestManager.setSchedulers(RequestManager.getInstanceRx().getServiceRx().markAllRead()).subscribe(new BackGroundSubscriber<Object>(context) {
                    @Override
                    public void onSuccess(Object resultBean) {
                        super.onSuccess(resultBean);
                        manualRefresh();
                    }

                    @Override
                    public void onFailure(Throwable e) {
                        super.onFailure(e);

                    }
                });
                break;
        }
    }

    @Override
    protected void initListener() {
        super.initListener();
    }

    @Override
    protected RecyclerView.Adapter createAdapter(List<MessageCenterBean.MessageBean> data) {
        // The adapter receives the base class's data list and renders whatever the base class puts
        // into it.
        return new MessageCenterItemAdapter(this, data);
    }

    @Override
    protected void getListData(final int pageNo) {
        // pageNo comes from the base class and mPageSize sets how many items each page asks for.
        RequestManager.setSchedulers(RequestManager.getInstanceRx().getServiceRx().messageCenter(pageNo, mPageSize))
                .subscribe(new NormalSubscriber<MessageCenterBean>(context) {
                    @Override
                    public void onSuccess(MessageCenterBean messageCenterBean) {
                        super.onSuccess(messageCenterBean);
                        // A null body or null data list takes the else branch, which passes an
                        // empty list. This way the base class still completes the request and can
                        // show the 还没有收到消息 text with the kb_wuxiaoxi image.
                        if (messageCenterBean != null && messageCenterBean.getData() != null && messageCenterBean.getData() != null) {
                            ArrayList<MessageCenterBean.MessageBean> data = messageCenterBean.getData();
                            onRequestSuccess(data, mContext.getString(R.string.还没有收到消息), R.drawable.kb_wuxiaoxi);
                        } else {
                            onRequestSuccess(new ArrayList(), mContext.getString(R.string.还没有收到消息), R.drawable.kb_wuxiaoxi);
                        }
                    }

                    @Override
                    public void onFailure(Throwable e) {
                        super.onFailure(e);
                    }
                });
    }

    @Override
    protected int getLayoutId() {
        // The kn_activity_select_coupon layout must contain tv_title_commond, ll_right_icon and
        // rl_back, because the binding looks up each of them as required.
        return R.layout.kn_activity_select_coupon;
    }
}
