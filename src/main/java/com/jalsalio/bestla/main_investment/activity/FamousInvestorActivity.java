/*
 * Shows a two-column grid of investors so the user can pick one, and hands the choice back to the
 * activity that started it. Callers use intentTo, which passes an optional preloaded list and a
 * name; initView reads both back from the intent. getListData serves page 1 from the preloaded
 * list when there is one, and otherwise asks the server for investors matching the name with
 * is_claimed "0". Back, skip and submit each finish with result code 1 and an investor_id extra:
 * "-1" for back, "-2" for skip, or the selected investor's guid plus real_name on submit.
 */
package com.jalsalio.bestla.main_investment.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SimpleItemAnimator;

import butterknife.BindView;
import butterknife.OnClick;

import com.jalsalio.bestla.R;
import com.jalsalio.bestla.base.BaseRefreshRecyclerViewActivity;
import com.jalsalio.bestla.http_manager.RequestManager;
import com.jalsalio.bestla.http_manager.subscribers.NormalSubscriber;
import com.jalsalio.bestla.main_investment.adapter.FamousInvestorAdapter;
import com.jalsalio.bestla.main_investment.bean.BangInvestorListDataBean;
import com.jalsalio.bestla.main_investment.bean.InvestorListBean;
import com.jalsalio.bestla.main_knowledge.weight.SpaceItemDecoration;
import com.jalsalio.bestla.utils.ArrayListUtils;
import com.jalsalio.bestla.utils.DeviceInfoUtil;
import com.jalsalio.bestla.utils.MyToastUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 知名投资人
 */

public class FamousInvestorActivity extends BaseRefreshRecyclerViewActivity<InvestorListBean> {

    @BindView(R.id.tv_title_commond)
    TextView tvTitle;//标题

    String name;

    ArrayList<InvestorListBean> investorListBeans;

    /**
     * The context must be an Activity, because it is cast in order to call startActivityForResult;
     * the caller receives the result under request code 300. The list may be null, which makes the
     * screen load from the server.
     */
    public static void intentTo(Context context, ArrayList<InvestorListBean> investorListBeans, String name) {
        Bundle bundle = new Bundle();
        bundle.putSerializable("investorListBeans", investorListBeans);

        Intent intent = new Intent(context, FamousInvestorActivity.class);
        intent.putExtra("name", name);
        intent.putExtras(bundle);
        ((Activity) context).startActivityForResult(intent, 300);
    }

    @Override
    protected RecyclerView.Adapter createAdapter(List<InvestorListBean> list) {
        // The adapter is kept in the field so that click can read the current selection on submit.
        mAdapter = new FamousInvestorAdapter(this, list);
        mAdapter.setHasStableIds(true);
        ((SimpleItemAnimator) mRecyclerView.getItemAnimator()).setSupportsChangeAnimations(false);
        return mAdapter;
    }

    @Override
    protected RecyclerView.LayoutManager createLayoutManager(Context context) {
        return new GridLayoutManager(this, 2);
    }


    @Override
    protected RecyclerView.ItemDecoration createItemDecoration(Context context) {
        // The 15dp gap is converted to pixels for the current screen before it reaches the
        // decoration.
        return new SpaceItemDecoration(DeviceInfoUtil.dp2px(context, 15.0f), 0, true, 1);
    }

    @Override
    protected void getListData(int pageNo) {

        // With a preloaded list, page 1 makes no network call and shows that list even when it is
        // empty; any later page, or a missing list, goes to the server.
        if (pageNo == 1 && investorListBeans != null) {
            onRequestSuccess(investorListBeans, "没有投资人数据~", R.drawable.kb_wuneirong);
        } else {
            Map<String, Object> map = new HashMap<>();
            map.clear();
            map.put("name", name);
            // name is null when the intent carried no "name" extra; the map goes through
            // ArrayListUtils.removeNullMap before it is sent.
            map.put("is_claimed", "0");

            Map<String, Object> map1 = ArrayListUtils.removeNullMap(map);

            NormalSubscriber<BangInvestorListDataBean> rxSubscriber = new NormalSubscriber<BangInvestorListDataBean>(context) {
                @Override
                public void onSuccess(BangInvestorListDataBean data) {
                    super.onSuccess(data);

                    // The server's list goes to the base class together with the text and image
                    // shown when the result is empty.
                    onRequestSuccess(data.getData(), "没有投资人数据~", R.drawable.kb_wuneirong);
                }

                @Override
                public void onError(Throwable throwable) {
                    super.onError(throwable);

                    // A failed request shows the network-error text and image in place of the
                    // list.
                    onRequestFail(throwable, "内容加载失败，请检查网络", R.drawable.kb_wuwangluo);
                }
            };

            RequestManager.setSchedulers(RequestManager.getInstanceRx().getServiceRx().investorList(map1, mPageNo)).subscribe(rxSubscriber);
        }

    }

    FamousInvestorAdapter mAdapter;

    @Override
    protected void initView() {
        tvTitle.setText("知名投资人");

        // investorListBeans stays null when the extra is missing, so every page, page 1 included,
        // is then requested from the server.
        if (getIntent() != null) {
            name = getIntent().getStringExtra("name");
            investorListBeans = (ArrayList<InvestorListBean>) getIntent().getSerializableExtra("investorListBeans");
        }
    }


    @OnClick({R.id.rl_back, R.id.tv_skip, R.id.tv_submit})
    public void click(View view) {
        Intent intent = new Intent();
        switch (view.getId()) {
            case R.id.rl_back:
                // "-1" tells the caller the user backed out without choosing.
                intent.putExtra("investor_id", "-1");
                setResult(1, intent);
                finish();
                break;
            case R.id.tv_skip:
                // "-2" tells the caller the user chose to skip picking an investor.
                intent.putExtra("investor_id", "-2");
                setResult(1, intent);
                finish();
                break;
            case R.id.tv_submit:
                // With nothing selected, a toast asks the user to choose and the screen stays
                // open; if the adapter was never created, the tap does nothing.
                if (mAdapter != null) {
                    InvestorListBean investorListBean = mAdapter.getSelectInvestor();
                    if (investorListBean != null) {
                        intent.putExtra("investor_id", investorListBean.getGuid());
                        intent.putExtra("real_name", investorListBean.getFull_name());
                        setResult(1, intent);
                        finish();
                    } else {
                        MyToastUtils.show("请选择投资人");
                    }
                }
                break;
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_famous_investor;
    }

}
