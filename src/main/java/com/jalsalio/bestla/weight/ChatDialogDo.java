/*
 * Shows the dialog_chat_do layout with a close icon and two actions, and routes the actions to the
 * two methods of its listener. Each action notifies the listener before dismissing, while the
 * close icon dismisses without any callback.
 */
package com.jalsalio.bestla.weight;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.jalsalio.bestla.R;

public class ChatDialogDo extends Dialog implements View.OnClickListener{

    private TextView mConfirmBtn;
    Context context;
    IConfirmListener cbCheckedListener;
    private ImageView iv_close;
    private TextView tv_dis;
    private String prime_wx;
    private String prime_qr_code;


    public ChatDialogDo(Context context, IConfirmListener cbCheckedListener) {
        super(context, R.style.dialogStyle);
        this.context = context;
        this.cbCheckedListener = cbCheckedListener;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.setContentView(R.layout.dialog_chat_do);
        initView();
        initListener();
    }

    /**
     * Only the three clickable views are looked up, and they exist only after onCreate has run.
     */
    private void initView() {
        mConfirmBtn = findViewById(R.id.tv_confirm);
        iv_close = findViewById(R.id.iv_close);
        tv_dis = findViewById(R.id.tv_dis);

    }

    private void initListener() {
        mConfirmBtn.setOnClickListener(this);
        iv_close.setOnClickListener(this);
        tv_dis.setOnClickListener(this);
    }


    /**
     * The callback runs while the dialog is still showing, and dismiss follows even when the
     * listener is null.
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_close:
                dismiss();
                break;
            case R.id.tv_confirm:
                if (cbCheckedListener != null) {
                    cbCheckedListener.myConfirm();
                }
                dismiss();
                break;
            case R.id.tv_dis:
                if (cbCheckedListener != null) {
                    cbCheckedListener.myDis();
                }
                dismiss();
                break;
        }
    }


    /**
     * myConfirm is tied to tv_confirm and myDis to tv_dis; neither is called for the close icon.
     */
    public  interface IConfirmListener {
        void myConfirm();
        void myDis();
    }
}
