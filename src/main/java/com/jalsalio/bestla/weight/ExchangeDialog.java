/*
 * A dialog that shows a per-use price in 邦币 and a quantity picker, and hands the picked quantity
 * to an INumberChangeListener on confirm. page picks the heading: 1 and 2 set their own text, and
 * any other value keeps the layout's. Confirm does not dismiss the dialog, so the listener or
 * caller has to close it. The close icon only dismisses.
 */
package com.jalsalio.bestla.weight;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.jalsalio.bestla.R;
import com.jalsalio.bestla.main_knowledge.weight.PlusAndReduceView;

public class ExchangeDialog extends Dialog {

    private TextView mConfirmBtn, tvMoney;
    private ImageView ivCancel;
    Context context;
    int money;
    INumberChangeListener numberChangeListener;
    int page;
    private PlusAndReduceView plusAndReduceView;
    private TextView tv_name;

    public ExchangeDialog(Context context, int money, int page, INumberChangeListener numberChangeListener) {
        super(context, R.style.dialogStyle);
        this.context = context;
        this.numberChangeListener = numberChangeListener;
        this.money = money;
        this.page = page;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_exchange);
        initView();
        initListener();
    }

    private void initView() {
        mConfirmBtn = (TextView) findViewById(R.id.tv_confirm);
        tvMoney = (TextView) findViewById(R.id.tv_money);
        ivCancel = (ImageView) findViewById(R.id.iv_close);
        plusAndReduceView = (PlusAndReduceView) findViewById(R.id.view_puls_reduce);
        tv_name = (TextView) findViewById(R.id.tv_name);
        if (page == 1) {
            tv_name.setText("查看BP");
        } else if (page == 2) {
            tv_name.setText("查看联系方式/委托联系");
        }
        // For money 5 this shows 5邦币/每次.
        tvMoney.setText(money + "邦币/每次");
    }

    private void initListener() {
        mConfirmBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(numberChangeListener != null){
                    // The picker's count is read at click time, so it reflects every press made
                    // before confirming; with a null listener, confirm does nothing.
                    numberChangeListener.numberChanged(plusAndReduceView.getCurrentCount());
                }
            }
        });
        ivCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
    }
    public interface INumberChangeListener {
        void numberChanged(int number);
    }
}
