/*
 * Shows the user's focus list from flow_lists in one page with no load-more. Each onResume checks
 * VIP status through check_vip_status. Status "2" shows the upgrade panel ll_vip_state and turns
 * off item clicks, and status "1" shows the remaining-days notice. When exceeded_status is "1" and
 * status is not "2", the delete panel ll_vip_delete opens, and rv_chanye is filled by a second
 * flow_lists call. The user must select at least exceeded_count items there before batch_delete
 * runs. A "checkChain" broadcast closes the screen, and an OK activity result makes later loads
 * save the list and broadcast "change_focus".
 */
package com.jalsalio.bestla.main_user.activity;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.jalsalio.bestla.R;
import com.jalsalio.bestla.activity.AdsWebviewActivity;
import com.jalsalio.bestla.base.BaseRefreshActivity;
import com.jalsalio.bestla.bean.EmptyBean;
import com.jalsalio.bestla.http_manager.BackRequestUtils;
import com.jalsalio.bestla.http_manager.RequestManager;
import com.jalsalio.bestla.http_manager.subscribers.BackGroundSubscriber;
import com.jalsalio.bestla.http_manager.subscribers.ProgressSubscriber;
import com.jalsalio.bestla.http_manager.subscribers.ProgressSubscriberBackGround;
import com.jalsalio.bestla.main_focus.bean.FocusBean;
import com.jalsalio.bestla.main_focus.bean.FocusListBean;
import com.jalsalio.bestla.main_user.bean.CheckVipStatus;
import com.jalsalio.bestla.utils.MyToastUtils;
import com.jalsalio.bestla.utils.SpUtil;
import com.jalsalio.bestla.utils.UrlUtils;
import com.jalsalio.bestla.vip.MyFocusListAdapter;
import com.jalsalio.bestla.vip.SelectTrackDialogAdapter;

import java.util.ArrayList;
import java.util.List;

public class MyFocusListActivity extends BaseRefreshActivity<FocusListBean> {

    /**
     * Minimum number of selected items needed for batch delete. It is 0 until the first VIP check
     * sets it from exceeded_count.
     */
    private int deleteSize;

    /**
     * Set in createAdapter; it stays null until the base asks for the adapter, hence the null
     * checks.
     */
    MyFocusListAdapter newsAdapter;

    @BindView(R.id.tv_title_commond)
    TextView tvTitleCommond;
    @BindView(R.id.ll_vip_state)
    LinearLayout ll_vip_state;
    @BindView(R.id.rv_chanye)
    RecyclerView rv_chanye;
    @BindView(R.id.ll_vip_delete)
    LinearLayout ll_vip_delete;
    @BindView(R.id.tv_title_message)
    TextView tv_title_message;
    @BindView(R.id.tv_tishi_and_fufei)
    TextView tv_tishi_and_fufei;

    /**
     * Adapter of the delete panel's list. detailDataBeans_chanye is its backing list;
     * deleteFocusList empties and refills that same list object, then notifies the adapter.
     */
    SelectTrackDialogAdapter mAdapter_chanye;
    List<FocusListBean> detailDataBeans_chanye = new ArrayList<>();

    public static void intentTo(Context mContext) {
        Intent intent = new Intent(mContext, MyFocusListActivity.class);
        mContext.startActivity(intent);
    }

    @Override
    protected void initView() {
        tvTitleCommond.setText(mContext.getString(R.string.关注清单));
    }

    /**
     * Registered in initListener and unregistered in onDestroy, so each registration has a
     * matching release.
     */
    public BroadcastReceiver broadcastReceiver = new BroadcastReceiver() {

        @Override
        public void onReceive(Context context, Intent intent) {
            // The filter has only the "checkChain" action, so any delivered intent ends this
            // screen.
            if (intent.getAction().equals("checkChain")) {
                finish();
            }
        }
    };
    @Override
    protected void initListener() {
        super.initListener();

        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction("checkChain");
        // Registered with the context, not LocalBroadcastManager. A "checkChain" sent only through
        // LocalBroadcastManager would not reach this receiver.
        context.registerReceiver(broadcastReceiver, intentFilter);

        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mContext);
        linearLayoutManager.setOrientation(RecyclerView.VERTICAL);
        rv_chanye.setLayoutManager(linearLayoutManager);
        // Nested scrolling is turned off for the delete panel's list.
        rv_chanye.setNestedScrollingEnabled(false);
        // The adapter gets detailDataBeans_chanye itself, which is why deleteFocusList refills it
        // in place instead of replacing it.
        mAdapter_chanye = new SelectTrackDialogAdapter(mContext, detailDataBeans_chanye);
        rv_chanye.setAdapter(mAdapter_chanye);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        context.unregisterReceiver(broadcastReceiver);
    }

    /**
     * -1 until a panel is closed. Closing the upgrade panel sets 0, and closing the delete panel
     * sets 1. shareOnClick then reopens the panel of that type. While the value is -1, item taps
     * open neither panel.
     */
    int dialogType = -1;
    /**
     * Only onActivityResult sets it to 1, and no shown code resets it. Every list load after that
     * saves the focus data and broadcasts.
     */
    private int isChangeData = 0; //1：关注数据有变动，刷新后需更新关注列表并发送通知

    @Override
    protected RecyclerView.Adapter createAdapter(List<FocusListBean> dataList) {
        newsAdapter = new MyFocusListAdapter(context, dataList);
        newsAdapter.setOnItemClickListener(new MyFocusListAdapter.OnItemClickListener() {
            @Override
            public void shareOnClick(FocusListBean parentDataBean) {
                if (dialogType == 1) {//会员降级,展示删除按钮
                    ll_vip_delete.setVisibility(View.VISIBLE);
                } else if (dialogType == 0) {//展示升级会员提示按钮
                    ll_vip_state.setVisibility(View.VISIBLE);
                }
            }
        });
        return newsAdapter;
    }

    @Override
    protected RecyclerView.ItemDecoration createItemDecoration(Context context) {
        return null;
    }

    @OnClick({R.id.tv_confirm_delete, R.id.iv_close, R.id.tv_confirm_vip, R.id.iv_close_vip, R.id.tv_tishi_and_fufei})
    public void onViewClickCurrencyRule(View view) {
        switch (view.getId()) {
            case R.id.iv_close_vip:
                // Remembers that the upgrade panel was dismissed, so a list item tap can show it
                // again.
                dialogType = 0;
                ll_vip_state.setVisibility(View.GONE);
                break;
            case R.id.tv_confirm_vip://去续费或开通会员
                AdsWebviewActivity.intentToDefault(context, UrlUtils.web_vip);
                break;
            case R.id.tv_tishi_and_fufei://点击跳转至续费页面
                AdsWebviewActivity.intentToDefault(context, UrlUtils.web_vip);
                break;
            case R.id.tv_confirm_delete://点击删除
                if (mAdapter_chanye != null) {
                    ArrayList<FocusListBean> data = (ArrayList<FocusListBean>) mAdapter_chanye.getData();
                    ArrayList<FocusListBean> selectList = getSelectList(data);
                    // Example: exceeded_count "3" gives deleteSize 3. Selecting 2 items shows the
                    // toast, and selecting 3 or more sends the request. getSelectList never
                    // returns null, so with deleteSize 0 an empty selection also passes and newsId
                    // is empty.
                    if (selectList != null && selectList.size() >= deleteSize) {
                        String newsId = "";
                        // Joins the ids with commas and adds none after the last one. For example,
                        // ids 5, 8 and 12 give "5,8,12".
                        for (int i = 0; i < selectList.size(); i++) {
                            if (i == selectList.size() - 1) {
                                newsId = newsId + selectList.get(i).getId();
                            } else {
                                newsId = newsId + selectList.get(i).getId() + ",";
                            }
                        }
                        //接口：批量删除关注项
                        RequestManager.setSchedulers(
                                RequestManager.getInstanceRx().getServiceRx()
                                        .batch_delete(newsId))
                                .subscribe(new ProgressSubscriberBackGround<EmptyBean>(mContext) {
                                    @Override
                                    public void onSuccess(EmptyBean emptyBean) {
                                        super.onSuccess(emptyBean);
                                        ll_vip_delete.setVisibility(View.GONE);
                                        // Hides the delete panel and tells other screens through a
                                        // local "change_focus" broadcast that the focus set
                                        // changed. manualRefresh then reloads this list.
                                        Intent intent = new Intent("change_focus");
                                        LocalBroadcastManager.getInstance(mContext).sendBroadcast(intent);
                                        manualRefresh();
                                        MyToastUtils.show((mContext.getString(R.string.删除成功)));
                                    }

                                    @Override
                                    public void onError(Throwable e) {
                                        super.onError(e);
                                    }
                                });
                    } else {
                        MyToastUtils.show(mContext.getString(R.string.请选择全部超出当前权限信息流数后_进行删除));
                    }
                }

                break;
            case R.id.iv_close://关闭降级弹窗
                // Remembers that the delete panel was dismissed, so an item tap reopens it.
                dialogType = 1;
                ll_vip_delete.setVisibility(View.GONE);
                break;
        }
    }


    /**
     * Returns a new list of the items whose isSelect is true, in their original order. It is
     * empty, never null, when data is null or nothing is selected.
     */
    private ArrayList<FocusListBean> getSelectList(ArrayList<FocusListBean> data) {
        ArrayList<FocusListBean> selectList = new ArrayList<>();
        if (data != null) {
            for (FocusListBean focusListBean : data) {
                if (!focusListBean.isSelect()) continue;
                selectList.add(focusListBean);
            }
        }
        return selectList;
    }

    @Override
    public void onResume() {
        // Runs on every resume, so the status is checked again after returning, for example from
        // the VIP web page.
        super.onResume();
        RequestManager.setSchedulers(
                RequestManager.getInstanceRx().getServiceRx()
                        .check_vip_status())
                .subscribe(new ProgressSubscriber<CheckVipStatus>(context) {
                    @Override
                    public void onSuccess(CheckVipStatus checkVipStatus) {
                        super.onSuccess(checkVipStatus);
                        if (newsAdapter != null) {
                            // Clicks are turned back on before the status decides; only the
                            // expired branch turns them off again.
                            newsAdapter.setIsClick(true);
                            mAdapter_chanye.notifyDataSetChanged();
                        }

                        if (checkVipStatus != null) {
                            // The whole status object is cached as JSON under "bestla_vip_status"
                            // before any UI decision is made.
                            SpUtil.putStr(context, "bestla_vip_status", JSON.toJSONString(checkVipStatus));
                            String status = checkVipStatus.getStatus();//1：有效期内 2：已过期
                            String countTime = checkVipStatus.getCount();//会员剩余有效时间
                            String exceededStatus = checkVipStatus.getExceeded_status();
                            String exceededCount = checkVipStatus.getExceeded_count();
                            int exceeded_count_int = 0;
                            if (!TextUtils.isEmpty(exceededCount)) {
                                // An empty or null count leaves 0. Integer.parseInt throws
                                // NumberFormatException on non-numeric text.
                                exceeded_count_int = Integer.parseInt(exceededCount);
                            }
                            deleteSize = exceeded_count_int;

                            if (!TextUtils.isEmpty(status) && status.equals("2")) {//已过期
                                tv_tishi_and_fufei.setVisibility(View.GONE);
                                ll_vip_state.setVisibility(View.VISIBLE);
                                if (newsAdapter != null) {
                                    newsAdapter.setIsClick(false);
                                    newsAdapter.notifyDataSetChanged();
                                }
                            } else if (!TextUtils.isEmpty(status) && status.equals("1")) {//有效期内，显示剩余使用时间；如果有降级则显示降级状态
                                tv_tishi_and_fufei.setVisibility(View.VISIBLE);
                                tv_tishi_and_fufei.setText(mContext.getString(R.string.您的会员权限将在x天后过期_过期后将无法使用当前功能_如需继续使用信息流请及时续费_,countTime));
                                ll_vip_state.setVisibility(View.GONE);
                                // The delete panel is considered only when the status is not "2";
                                // an expired membership shows the upgrade panel instead.
                                deleteFocusList(exceededStatus, exceeded_count_int);
                            } else {//其他状态，如果有降级则显示降级状态
                                tv_tishi_and_fufei.setVisibility(View.GONE);
                                ll_vip_state.setVisibility(View.GONE);
                                deleteFocusList(exceededStatus, exceeded_count_int);
                            }
                        }
                    }

                    @Override
                    public void onFailure(Throwable t) {
                        super.onFailure(t);
                    }
                });
    }

    //展示降级删除弹窗
    private void deleteFocusList(String exceededStatus, int exceeded_count_int) {

        // Does nothing unless exceededStatus is "1". Otherwise the panel's visibility is left as
        // it was. When "1", it shows the panel with a message built from the count and loads all
        // focus items for selection.
        if (!TextUtils.isEmpty(exceededStatus) && exceededStatus.equals("1")) {//显示降级状态 -->降级删除信息流数
            ll_vip_delete.setVisibility(View.VISIBLE);
            tv_title_message.setText(mContext.getString(R.string.note1_由于您的会员权限发生了变动,exceeded_count_int));
            RequestManager.setSchedulers(
                    RequestManager.getInstanceRx().getServiceRx()
                            .flow_lists())
                    .subscribe(new BackGroundSubscriber<FocusBean>(mContext) {
                        @Override
                        public void onSuccess(FocusBean focusBean) {
                            super.onSuccess(focusBean);
                            // Clearing and refilling the list in place keeps mAdapter_chanye
                            // attached to the same list object.
                            detailDataBeans_chanye.clear();
                            detailDataBeans_chanye.addAll(focusBean.getData());
                            if (newsAdapter != null) {
                                // Item clicks in the main list are turned off while the delete
                                // panel's list is shown.
                                newsAdapter.setIsClick(false);
                                mAdapter_chanye.notifyDataSetChanged();
                            }

                        }

                        @Override
                        public void onError(Throwable e) {
                            super.onError(e);
                        }
                    });
        }
    }

    @Override
    protected boolean isLoadMore() {
        // Turns off loading more pages; flow_lists takes no page number, so pageNo is not used
        // below.
        return false;
    }

    @Override
    protected int getLayoutId() {
        // Uses a layout that includes the VIP and delete panels bound above, in addition to the
        // list.
        return R.layout.activity_base_refresh_list_qingdan;
    }

    @Override
    protected void getListData(final int pageNo) {
        RequestManager.setSchedulers(
                RequestManager.getInstanceRx().getServiceRx()
                        .flow_lists())
                .subscribe(new BackGroundSubscriber<FocusBean>(context) {
                    @Override
                    public void onSuccess(FocusBean focusBean) {
                        super.onSuccess(focusBean);
                        onRequestSuccess(focusBean.getData(), mContext.getString(R.string.没有数据), R.drawable.kb_wuneirong);

                        // Only after an OK activity result is the fetched list saved through
                        // BackRequestUtils and announced with "change_focus".
                        if (isChangeData == 1) {//有更新此状态，获取数据更新关注状态列表
                            BackRequestUtils.saveFocus(MyFocusListActivity.this, focusBean);
                            //发送通知
                            Intent intent = new Intent("change_focus");
                            LocalBroadcastManager.getInstance(MyFocusListActivity.this).sendBroadcast(intent);
                        }

                    }

                    @Override
                    public void onError(Throwable throwable) {
                        super.onError(throwable);
                        onRequestFail(throwable, mContext.getString(R.string.内容加载失败_请检查网络), R.drawable.kb_wuwangluo);
                    }
                });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // requestCode is not checked, so any activity started from here that returns RESULT_OK
        // causes a refresh and save.
        if (resultCode == Activity.RESULT_OK) {
            isChangeData = 1;
            manualRefresh();
        }
    }
}
