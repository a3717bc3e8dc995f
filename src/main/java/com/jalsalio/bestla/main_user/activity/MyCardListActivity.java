/*
 * Lists entries requested with the EXCHANGE type in a paged refresh list run by
 * BaseRefreshActivity, with a total count shown above the list. getListData fetches page pageNo
 * with 20 items per page. It writes the total only for page 1, passes the items to
 * onRequestSuccess, and sends errors to onRequestFail with a network message. A receiver
 * registered in initView for the close_lipingka action reloads the list through manualRefresh, and
 * onDestroy unregisters it. The tv_duihuan button first reloads the stored user details and then
 * opens CardDuiHunaActivity, or opens LoginActivity if that request fails.
 */
package com.jalsalio.bestla.main_user.activity;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.PorterDuff;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.jalsalio.bestla.R;
import com.jalsalio.bestla.base.BaseRefreshActivity;
import com.jalsalio.bestla.db.UserDb;
import com.jalsalio.bestla.http_manager.RequestManager;
import com.jalsalio.bestla.http_manager.subscribers.NormalSubscriber;
import com.jalsalio.bestla.http_manager.subscribers.ProgressSubscriberBackGround;
import com.jalsalio.bestla.main_investment.adapter.BestlaMyCardAdapter;
import com.jalsalio.bestla.main_market.bean.GoodsCouponBean;
import com.jalsalio.bestla.main_market.bean.GoodsObjCouponBean;
import com.jalsalio.bestla.main_user.bean.ApiUserResultMenberBean;
import com.jalsalio.bestla.utils.StatusBarUtil;

import java.util.List;

public class MyCardListActivity extends BaseRefreshActivity<GoodsCouponBean> {

    @BindView(R.id.tv_title_commond)
    TextView tvTitleCommond;
    @BindView(R.id.tv_card_num)
    TextView tv_card_num;
    @BindView(R.id.iv_back_white)
    ImageView iv_back_white;

    public static void intentTo(Context context) {
        Intent intent = new Intent(context, MyCardListActivity.class);
        context.startActivity(intent);
    }

    @Override
    protected void initView() {
        tvTitleCommond.setText(mContext.getString(R.string.我的礼品卡));
        // The title text and the back arrow share the color_745519 tint; MULTIPLY mode colors the
        // icon's pixels while keeping its transparent areas.
        tvTitleCommond.setTextColor(getResources().getColor(R.color.color_745519));
        iv_back_white.setColorFilter(getResources().getColor(R.color.color_745519), PorterDuff.Mode.MULTIPLY);
        StatusBarUtil.StatusBarLightModeForImageview((Activity) context);
        IntentFilter filter = new IntentFilter();
        filter.addAction("close_lipingka");
        // Registered here and unregistered in onDestroy; the two calls must stay paired, because
        // unregistering a receiver that was never registered throws IllegalArgumentException.
        registerReceiver(broadcastReceiver, filter);
    }

    @Override
    protected RecyclerView.Adapter createAdapter(List<GoodsCouponBean> data) {
        return new BestlaMyCardAdapter(context, data);
    }

    @Override
    protected void initListener() {
        super.initListener();
        // The null check means the color_f8f8f8 background is applied only when the base class has
        // provided a list view.
        if (mRecyclerView != null)
            mRecyclerView.setBackgroundColor(getResources().getColor(R.color.color_f8f8f8));
    }

    public BroadcastReceiver broadcastReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            // The filter admits only close_lipingka, so every delivered broadcast passes this
            // check and triggers manualRefresh.
            if (intent.getAction().equals("close_lipingka")) {
                MyCardListActivity.this.manualRefresh();
            }
        }
    };

    @Override
    protected void getListData(final int pageNo) {
        // The page size here is fixed at 20 rather than taken from a field.
        RequestManager.setSchedulers(RequestManager.getInstanceRx().getServiceRx().couponMyCoupon("EXCHANGE", pageNo, 20))
                .subscribe(new NormalSubscriber<GoodsObjCouponBean>(context) {
                    @Override
                    public void onSuccess(GoodsObjCouponBean goodsObjCouponBean) {
                        super.onSuccess(goodsObjCouponBean);
                        // Only page 1 rewrites the header, so loading later pages keeps the count;
                        // for example, a total of 35 shows the 已兑换礼品卡_ string followed by "35)".
                        if (pageNo == 1) {
                            tv_card_num.setText(mContext.getString(R.string.已兑换礼品卡_) + goodsObjCouponBean.getTotal() + ")");
                        }
                        // getList() is passed on as it is, and the base class uses the 没有数据 text
                        // and the kb_wuneirong image for its empty state.
                        onRequestSuccess(goodsObjCouponBean.getList(), mContext.getString(R.string.没有数据), R.drawable.kb_wuneirong);
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        // The failure path hands the error to the base class with the 内容加载失败_请检查网络
                        // text and the kb_wuwangluo image.
                        onRequestFail(e, mContext.getString(R.string.内容加载失败_请检查网络), R.drawable.kb_wuwangluo);
                    }
                });
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_base_refresh_list_my_card;
    }

    @OnClick(R.id.tv_duihuan)
    public void ontv_duihuanClicked() {
        // getDetail runs first so that UserDb holds fresh user data before CardDuiHunaActivity
        // opens; any failure opens LoginActivity instead.
        RequestManager.setSchedulers(RequestManager.getInstanceRx().getServiceRx().getDetail())
                .subscribe(new ProgressSubscriberBackGround<ApiUserResultMenberBean>(context) {
                    @Override
                    public void onSuccess(ApiUserResultMenberBean apiUserResultMenberBean) {
                        super.onSuccess(apiUserResultMenberBean);
                        UserDb.updateUserMsg(apiUserResultMenberBean);
                        CardDuiHunaActivity.intentTo(mContext);
                    }

                    @Override
                    public void onFailure(Throwable e) {
                        super.onFailure(e);
                        LoginActivity.intentTo(mContext);
                    }
                });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // broadcastReceiver is set when the object is created, so this check only matters if the
        // public field is later set to null.
        if (broadcastReceiver != null) {
            context.unregisterReceiver(broadcastReceiver);
        }
    }
}
