/*
 * Shows an order confirmation for one product passed in through intentTo, filling in the investor
 * name, product name, a fixed quantity of one and the product price. Views are bound in onCreate
 * before initView fills them, so that order matters. Submitting copies the product id into a new
 * goods entry and appends it to the price-calculation bean from KnowledgeManager, with coupon id
 * "-1", then closes the screen. Back just closes it.
 */
package com.jalsalio.bestla.main_investment.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.jalsalio.bestla.R;
import com.jalsalio.bestla.base.BaseActivity;
import com.jalsalio.bestla.main_investment.bean.BpProductListBean;
import com.jalsalio.bestla.main_knowledge.bean.CalcPriceBean;
import com.jalsalio.bestla.main_knowledge.bean.KnowledgeDetailBeen;
import com.jalsalio.bestla.main_knowledge.utils.KnowledgeManager;

public class ConfirmOrderActivity extends BaseActivity {

    @BindView(R.id.tv_title_commond)
    TextView tvTitle;
    @BindView(R.id.tv_investor_name)
    TextView tvInvestorName;
    @BindView(R.id.tv_investor_order_name)
    TextView tvInvestorOrderName;
    @BindView(R.id.tv_buy_count)
    TextView tv_buy_count;
    @BindView(R.id.tv_investor_order_price)
    TextView tvInvestorOrderPrice;
    @BindView(R.id.tv_all_price)
    TextView tvAllPrice;
    BpProductListBean bpProductListBean;

    private String invetorName;

    /**
     * The extra keys "bpProductListBean" and "invetorName" must match the reads in onCreate
     * exactly, spelling included.
     */
    public static void intentTo(Context context, BpProductListBean bean, String investorName) {
        Intent intent = new Intent(context, ConfirmOrderActivity.class);
        Bundle bundle = new Bundle();
        bundle.putSerializable("bpProductListBean", bean);
        intent.putExtra("invetorName", investorName);
        intent.putExtras(bundle);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_confirm_order);
        ButterKnife.bind(this);
        // Either extra may be absent and read as null. A null name leaves the name view empty. A
        // null product skips the product fields and makes submit do nothing.
        invetorName = getIntent().getStringExtra("invetorName");
        bpProductListBean = (BpProductListBean) getIntent().getSerializableExtra("bpProductListBean");
        initView();

    }

    private void initView() {
        tvTitle.setText(mContext.getString(R.string.确认订单));
        tvInvestorName.setText(invetorName);
        if (bpProductListBean != null) {
            tvInvestorOrderName.setText(bpProductListBean.getName());
            // Quantity is fixed at one, so the total shows the unit price unchanged: a price of 25
            // shows "￥25" in both views.
            tv_buy_count.setText("1");
            tvInvestorOrderPrice.setText("￥" + bpProductListBean.getPrice());
            tvAllPrice.setText("￥" + bpProductListBean.getPrice());
        }

    }

    @OnClick({R.id.rl_back, R.id.tv_order_submit})
    public void click(View view) {
        switch (view.getId()) {
            case R.id.rl_back:
                finish();
                break;
            case R.id.tv_order_submit:
                //产品没有传递过来
                if (bpProductListBean == null)
                    return;

                KnowledgeDetailBeen bean = new KnowledgeDetailBeen();
                bean.setId(bpProductListBean.getId());
                bean.setPrice(bpProductListBean.getPrice());

                // The coupon receive id is set to "-1". A new goods entry with buy type "0" is
                // appended to the order_goods list of the bean returned by KnowledgeManager. The
                // screen then finishes without setting a result.
                CalcPriceBean calcPriceBean = KnowledgeManager.getCalculatePriceBean();
                // 优惠券
                calcPriceBean.getOrder().setCoupon_receive_id("-1");
                CalcPriceBean.OrderGoodsBean orderGoodsBean = new CalcPriceBean.OrderGoodsBean();
                orderGoodsBean.setGoods_id(bean.getId());
                orderGoodsBean.setBuy_type("0");
                calcPriceBean.getOrder_goods().add(orderGoodsBean);
                finish();
                break;
            default:
                break;
        }
    }


}
