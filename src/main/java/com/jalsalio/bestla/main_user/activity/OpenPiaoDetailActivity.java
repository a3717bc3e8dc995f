/*
 * Shows one order's title and paid amount, collects invoice details, and posts them to the server
 * in a single request. The order arrives serialized in the launching intent and is held for the
 * screen's lifetime. The three edit texts are read only when submit is tapped. A successful
 * response is announced by broadcast before the screen closes, while a failed one leaves the
 * screen and its input in place.
 */
package com.jalsalio.bestla.main_user.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.jalsalio.bestla.R;
import com.jalsalio.bestla.base.BaseActivity;
import com.jalsalio.bestla.http_manager.RequestManager;
import com.jalsalio.bestla.http_manager.subscribers.ProgressSubscriber;
import com.jalsalio.bestla.main_user.adapter.MyOrderAdapter;
import com.jalsalio.bestla.main_user.bean.OrderBeen;
import com.jalsalio.bestla.main_user.bean.OrderListBeen;
import com.jalsalio.bestla.utils.Constant;
import com.jalsalio.bestla.utils.MyToastUtils;

import java.util.HashMap;
import java.util.Map;

/**
 * 开发票 for one order: invoice title, tax number and the e-mail the invoice goes to, sent by
 * addInvoice. Success sends the "kaifapiao" broadcast, which reloads the waiting list, and closes.
 */
public class OpenPiaoDetailActivity extends BaseActivity implements View.OnClickListener {

    /**
     * Read in onCreate from the extra that intentTo writes; onCreate dereferences it without a
     * null check, so the screen must be opened through intentTo.
     */
    private OrderListBeen orderListBeen;
    private EditText et_title;
    private EditText et_tax_no;
    private EditText et_email;

    public static void intentTo(Context context, OrderListBeen orderListBeen) {
        Intent intent = new Intent(context, OpenPiaoDetailActivity.class);
        intent.putExtra("orderListBeen", orderListBeen);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_open_piao_detail);
        orderListBeen = (OrderListBeen) getIntent().getSerializableExtra("orderListBeen");
        ((TextView) findViewById(R.id.tv_title_commond)).setText(mContext.getString(R.string.开发票));
        ((TextView) findViewById(R.id.tv_shop_name)).setText(orderListBeen.getOrderTitle());
        ((TextView) findViewById(R.id.tv_shop_price)).setText(MyOrderAdapter.showMoney(orderListBeen.getPayMoney()));
        et_title = findViewById(R.id.et_title);
        et_tax_no = findViewById(R.id.et_tax_no);
        et_email = findViewById(R.id.et_email);
        et_title.setHint(mContext.getString(R.string.发票抬头));
        et_tax_no.setHint(mContext.getString(R.string.税号));
        et_email.setHint(mContext.getString(R.string.邮箱));
        ((TextView) findViewById(R.id.tv_submit)).setText(mContext.getString(R.string.提交));
        findViewById(R.id.rl_back).setOnClickListener(this);
        findViewById(R.id.tv_submit).setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.rl_back:
                finish();
                break;
            case R.id.tv_submit:
                // Both required fields are trimmed first, so input made only of spaces counts as
                // empty and ends with a toast before any request is built.
                String title = et_title.getText().toString().trim();
                String email = et_email.getText().toString().trim();
                if (TextUtils.isEmpty(title)) {
                    MyToastUtils.show(mContext, mContext.getString(R.string.请输入发票抬头));
                    return;
                }
                // Only emptiness is checked; the e-mail goes to the server trimmed but otherwise
                // as typed.
                if (TextUtils.isEmpty(email)) {
                    MyToastUtils.show(mContext, mContext.getString(R.string.请输入邮箱));
                    return;
                }
                Map<String, Object> map = new HashMap<>();
                map.put("orderNo", orderListBeen.getOrderNo());
                map.put("invoiceTitle", title);
                // The tax number is optional: an empty field is sent as an empty string rather
                // than being left out of the map.
                map.put("taxNo", et_tax_no.getText().toString().trim());
                map.put("email", email);
                // Each tap that passes the two checks sends its own addInvoice request.
                RequestManager.setSchedulers(RequestManager.getInstanceRx().getServiceRx().addInvoice(map))
                        .subscribe(new ProgressSubscriber<OrderBeen>(mContext) {
                            @Override
                            public void onSuccess(OrderBeen data) {
                                // The parent subscriber's success handling runs before the
                                // broadcast and the finish.
                                super.onSuccess(data);
                                Intent intent = new Intent();
                                // The broadcast carries no extras, so receivers learn only that an
                                // invoice was filed, not for which order.
                                intent.setAction(Constant.kaifapiao);
                                sendBroadcast(intent);
                                // Because finish happens only here, a failed request keeps the
                                // typed details on screen for another try.
                                finish();
                            }
                        });
                break;
        }
    }
}
