/*
 * Project list screen built on the refresh-list base class. getListData fetches the list in a
 * single request that does not use pageIndex, and load-more is turned off. initView registers a
 * broadcast receiver for "projectListRefresh", and onDestroy unregisters it. On that broadcast the
 * receiver puts the swipe layout into its refreshing state, if the layout exists. A bottom image
 * opens a web page.
 */
package com.jalsalio.bestla.main_user.activity;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.jalsalio.bestla.R;
import com.jalsalio.bestla.activity.AdsWebviewActivity;
import com.jalsalio.bestla.base.BaseRefreshActivity;
import com.jalsalio.bestla.bean.UserBean;
import com.jalsalio.bestla.http_manager.RequestManager;
import com.jalsalio.bestla.http_manager.subscribers.NormalSubscriber;
import com.jalsalio.bestla.main_investment.adapter.FinanceMyProjectAdapter;
import com.jalsalio.bestla.main_investment.bean.FinanceMyProjectBeanBean;

import java.util.ArrayList;
import java.util.List;

/**
 * 我的项目
 */
public class MyProjectlListActivity extends BaseRefreshActivity<FinanceMyProjectBeanBean> {
    @BindView(R.id.tv_title_commond)
    TextView tvTitleCommond;
    UserBean userBean;

    public static void intentTo(Context context) {
        Intent intent = new Intent(context, MyProjectlListActivity.class);
        context.startActivity(intent);
    }

    @Override
    protected boolean isLoadMore() {
        return false;
    }


    @Override
    protected RecyclerView.Adapter createAdapter(List<FinanceMyProjectBeanBean> datas) {
        return new FinanceMyProjectAdapter(this, datas);
    }

    @Override
    protected int getLayoutId() {
        // This layout has to contain every view that the base binding and this class look up,
        // including iv_xianmuguanli.
        return R.layout.activity_my_demolive_refresh_list;
    }

    @Override
    protected void initListener() {
        super.initListener();

    }


    @OnClick({R.id.iv_xianmuguanli})
    public void onBottomViewClicked() {
        AdsWebviewActivity.intentToDefault(mContext, "https://promo.example/special/index/init?special_id=2048");
    }

    /**
     * 获取数据
     */
    @Override
    protected void getListData(int pageIndex) {
        RequestManager.setSchedulers(RequestManager.getInstanceRx().getServiceRx()
                .bangMyProjectList()).subscribe(new NormalSubscriber<ArrayList<FinanceMyProjectBeanBean>>(context) {
            @Override
            public void onSuccess(ArrayList<FinanceMyProjectBeanBean> carts) {
                super.onSuccess(carts);
                onRequestSuccess(carts, mContext.getString(R.string.没有我的项目_), R.drawable.kb_wuneirong);
            }

            @Override
            public void onFailure(Throwable e) {
                super.onFailure(e);
                onRequestFail(e, mContext.getString(R.string.内容加载失败_请检查网络), R.drawable.kb_wuwangluo);
            }
        });
    }


    @Override
    protected void initView() {
        tvTitleCommond.setText(mContext.getString(R.string.项目管理));
        // The receiver is registered here and unregistered in onDestroy. Unregistering a receiver
        // that was never registered throws IllegalArgumentException, so initView must run before
        // onDestroy.
        registBroadCast();
    }

    private void registBroadCast() {
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction("projectListRefresh");
        context.registerReceiver(myReceiver, intentFilter);
    }

    public BroadcastReceiver myReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context arg0, Intent intent) {
            if (intent.getAction().equals("projectListRefresh")) {
                // swipeToLoadLayout can be null, so the check avoids a crash when the broadcast
                // arrives without it.
                if (swipeToLoadLayout != null)
                    swipeToLoadLayout.setRefreshing(true);
            }
        }
    };

    @Override
    public void onDestroy() {
        super.onDestroy();
        context.unregisterReceiver(myReceiver);

    }
}
