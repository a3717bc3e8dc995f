/*
 * Builds the credits screen from two independent requests, one for the balance and one for the
 * packages, plus a horizontal list of three recommendation items. The packages of each goods entry
 * that has a sku list are flattened into one grid, with a parallel list holding each package's
 * merchant, so a single index identifies both. The selection lives in selectIndex: a tap or the
 * preselect rule sets it, and the pay button reads it. Paying sends a one-item booking and hands
 * the result to the payment screen.
 */
package com.jalsalio.bestla.main_user.activity;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSON;
import com.jalsalio.bestla.R;
import com.jalsalio.bestla.base.BaseActivity;
import com.jalsalio.bestla.base.BaseRecyclerViewAdapter;
import com.jalsalio.bestla.base.BaseRecyclerViewHolder;
import com.jalsalio.bestla.http_manager.RequestManager;
import com.jalsalio.bestla.http_manager.subscribers.NormalSubscriber;
import com.jalsalio.bestla.http_manager.subscribers.ProgressSubscriber;
import com.jalsalio.bestla.main_market.bean.CreditsBean;
import com.jalsalio.bestla.main_market.bean.GoodsBean;
import com.jalsalio.bestla.main_market.bean.SkuListBean;
import com.jalsalio.bestla.main_user.JiFengBeen;
import com.jalsalio.bestla.main_user.adapter.JiFengTuiJianListAdapter;
import com.jalsalio.bestla.main_user.bean.ShopBean;
import com.jalsalio.bestla.main_user.bean.ShopInitBean;
import com.jalsalio.bestla.utils.MyToastUtils;
import com.jalsalio.bestla.utils_new.OrderUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 我的积分: the credits I have (querySurplusCredits), the top-up packages (jiFengList of
 * "CREDITS") and what credits buy. A picked package is booked (addBooking) and paid in
 * PaymentActivity as a credits top-up (pageType 2); a payment broadcast reloads the balance.
 * intentTo(context, need) preselects the first package giving at least the credits still needed.
 */
public class JiFengActivity extends BaseActivity implements View.OnClickListener {

    /**
     * Balance text; loadCredits rewrites it on start and after each payment broadcast.
     */
    private TextView tv_my_jifeng;
    private TextView tv_need_jifeng;
    /**
     * Credits still needed, from the "needCredits" extra; 0 when absent, which hides the hint and
     * turns off preselection.
     */
    private int needCredits;
    /**
     * skuList and merchantNos are cleared and filled together, so entry i of one belongs to entry
     * i of the other.
     */
    private List<SkuListBean> skuList = new ArrayList<>();
    private List<String> merchantNos = new ArrayList<>();
    /**
     * -1 means nothing is picked; the pay button refuses any index outside skuList.
     */
    private int selectIndex = -1;
    private SkuAdapter skuAdapter;

    public static void intentTo(Context context) {
        Intent intent = new Intent(context, JiFengActivity.class);
        context.startActivity(intent);
    }

    public static void intentTo(Context context, int needCredits) {
        Intent intent = new Intent(context, JiFengActivity.class);
        intent.putExtra("needCredits", needCredits);
        context.startActivity(intent);
    }

    /**
     * Registered in onCreate for the two payment-success actions and unregistered in onDestroy; it
     * reloads only the balance, not the packages.
     */
    public BroadcastReceiver payReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            loadCredits();
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_ji_feng);
        needCredits = getIntent().getIntExtra("needCredits", 0);
        ((TextView) findViewById(R.id.tv_title_commond)).setText(mContext.getString(R.string.我的积分));
        TextView tv_right_text = findViewById(R.id.tv_right_text);
        tv_right_text.setVisibility(View.VISIBLE);
        tv_right_text.setText(mContext.getString(R.string.明细));
        ((TextView) findViewById(R.id.tv_pay)).setText(mContext.getString(R.string.积分充值));
        tv_my_jifeng = findViewById(R.id.tv_my_jifeng);
        tv_need_jifeng = findViewById(R.id.tv_need_jifeng);
        // A positive need shows the 还需积分_ text followed by the number, e.g. 150; zero or less
        // hides the view.
        if (needCredits > 0) {
            tv_need_jifeng.setVisibility(View.VISIBLE);
            tv_need_jifeng.setText(mContext.getString(R.string.还需积分_) + needCredits);
        } else {
            tv_need_jifeng.setVisibility(View.GONE);
        }
        findViewById(R.id.rl_back).setOnClickListener(this);
        findViewById(R.id.rl_finish).setOnClickListener(this);
        findViewById(R.id.tv_pay).setOnClickListener(this);

        RecyclerView rv_price = findViewById(R.id.rv_price);
        rv_price.setNestedScrollingEnabled(false);
        // Three packages per row.
        rv_price.setLayoutManager(new GridLayoutManager(mContext, 3));
        skuAdapter = new SkuAdapter(mContext, skuList);
        rv_price.setAdapter(skuAdapter);

        // Three default-constructed JiFengBeen items fill the horizontal recommendation list.
        List<JiFengBeen> tuiJian = new ArrayList<>();
        for (int i = 0; i < 3; i++) {
            tuiJian.add(new JiFengBeen());
        }
        RecyclerView rv_tuijian = findViewById(R.id.rv_tuijian);
        rv_tuijian.setNestedScrollingEnabled(false);
        rv_tuijian.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false));
        rv_tuijian.setAdapter(new JiFengTuiJianListAdapter(mContext, tuiJian));

        IntentFilter filter = new IntentFilter();
        filter.addAction("paysucess_zhifubao");
        filter.addAction("paysucess_weixin");
        // Either action reloads the balance through payReceiver.
        registerReceiver(payReceiver, filter);

        // Balance and packages load in parallel; neither waits for the other.
        loadCredits();
        loadPackages();
    }

    private void loadCredits() {
        RequestManager.setSchedulers(RequestManager.getInstanceRx().getServiceRx().querySurplusCredits()).subscribe(new NormalSubscriber<CreditsBean>(mContext) {
            @Override
            public void onSuccess(CreditsBean data) {
                super.onSuccess(data);
                // A null body shows 0.
                tv_my_jifeng.setText(String.valueOf(data == null ? 0 : data.getCredits()));
            }
        });
    }

    private void loadPackages() {
        RequestManager.setSchedulers(RequestManager.getInstanceRx().getServiceRx().jiFengList(OrderUtils.orderType_credits)).subscribe(new NormalSubscriber<ArrayList<GoodsBean>>(mContext) {
            @Override
            public void onSuccess(ArrayList<GoodsBean> data) {
                super.onSuccess(data);
                // Both lists and the selection are reset on each load, so a reload never keeps an
                // index into the previous list.
                skuList.clear();
                merchantNos.clear();
                selectIndex = -1;
                if (data != null) {
                    for (GoodsBean goodsBean : data) {
                        // Goods without a sku list add nothing.
                        if (goodsBean.getSkuList() == null) {
                            continue;
                        }
                        for (SkuListBean sku : goodsBean.getSkuList()) {
                            skuList.add(sku);
                            merchantNos.add(goodsBean.getMerchantNo());
                            // Preselects the first package, in response order, whose credits cover
                            // the need. Example: needCredits 150 and packages of 100, 200 and 500
                            // credits give selectIndex 1, the 200 pack. With no package of at
                            // least 150, nothing is selected.
                            if (selectIndex == -1 && needCredits > 0 && sku.getCredits() >= needCredits) {
                                selectIndex = skuList.size() - 1;
                            }
                        }
                    }
                }
                // Redraws the grid so the preselected package shows as checked.
                skuAdapter.notifyDataSetChanged();
            }
        });
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.rl_back:
                finish();
                break;
            case R.id.rl_finish:
                MyMingxiListActivity.intentTo(mContext);
                break;
            case R.id.tv_pay:
                // Covers both the unselected -1 and any index beyond the current list.
                if (selectIndex < 0 || selectIndex >= skuList.size()) {
                    MyToastUtils.show(mContext, mContext.getString(R.string.请选择充值金额));
                    return;
                }
                pay(skuList.get(selectIndex), merchantNos.get(selectIndex));
                break;
        }
    }

    /**
     * Builds a ShopInitBean with one order for merchantNo. That order holds one goods line with
     * the sku, its activity id and a count of 1. The JSON of that bean is the addBooking body, and
     * the returned booking goes on to PaymentActivity.
     */
    private void pay(SkuListBean sku, String merchantNo) {
        ShopInitBean shopInitBean = new ShopInitBean();
        ArrayList<ShopInitBean.OrderListBean> orderListBeans = new ArrayList<>();
        ShopInitBean.OrderListBean orderListBean = new ShopInitBean.OrderListBean();
        ArrayList<ShopInitBean.OrderListBean.GoodsListBean> goodsListBeans = new ArrayList<>();
        ShopInitBean.OrderListBean.GoodsListBean goodsListBean = new ShopInitBean.OrderListBean.GoodsListBean();
        goodsListBean.setSkuId(sku.getSkuId());
        goodsListBean.setActivityId(sku.getActivityId());
        goodsListBean.setSkuCount(1);
        goodsListBeans.add(goodsListBean);
        orderListBean.setGoodsList(goodsListBeans);
        orderListBean.setMerchantNo(merchantNo);
        orderListBeans.add(orderListBean);
        shopInitBean.setOrderList(orderListBeans);
        RequestManager.setSchedulers(RequestManager.getInstanceRx().getServiceRx().addBooking(JSON.toJSONString(shopInitBean))).subscribe(new ProgressSubscriber<ShopBean>(mContext) {
            @Override
            public void onSuccess(ShopBean data) {
                super.onSuccess(data);
                PaymentActivity.intentTo(mContext, data, 2);
            }
        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Pairs with the registerReceiver in onCreate; without it the receiver would outlive the
        // screen and Android reports it as leaked.
        unregisterReceiver(payReceiver);
    }

    /**
     * Top-up packages: credits and price; a tap picks the package.
     */
    class SkuAdapter extends BaseRecyclerViewAdapter<SkuListBean> {

        SkuAdapter(Context context, List<SkuListBean> data) {
            super(context, data);
        }

        @Override
        protected int getItemLayoutRes(int viewType) {
            return R.layout.item_ji_feng_price;
        }

        @Override
        protected BaseRecyclerViewHolder<SkuListBean> createViewHolder(View itemView) {
            return new BaseRecyclerViewHolder<SkuListBean>(itemView) {
                @Override
                public void bindTo(SkuListBean bean, final int position) {
                    super.bindTo(bean, position);
                    ((TextView) itemView.findViewById(R.id.tv_name)).setText(bean.getCredits() + mContext.getString(R.string.积分));
                    ((TextView) itemView.findViewById(R.id.tv_price)).setText("￥" + bean.getSellPrice());
                    CheckBox check_box = itemView.findViewById(R.id.check_box);
                    // The box only shows state and is not clickable itself, so taps on it are
                    // handled by the row's listener.
                    check_box.setClickable(false);
                    // Checked when this row's position is the selected index.
                    check_box.setChecked(position == selectIndex);
                    itemView.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // A tap moves the selection and redraws every row, which unchecks the
                            // previous one.
                            selectIndex = position;
                            notifyDataSetChanged();
                        }
                    });
                }
            };
        }
    }
}
