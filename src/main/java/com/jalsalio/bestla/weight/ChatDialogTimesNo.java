/*
 * Same flow as the chat action dialog, on the dialog_chat_times_no layout, plus a count passed to
 * the constructor and shown in tv_times. Confirm and the tv_dis action each notify the listener
 * and then dismiss; the close icon only dismisses.
 */
package com.jalsalio.bestla.weight;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.jalsalio.bestla.R;

public class ChatDialogTimesNo extends Dialog implements View.OnClickListener{

    private TextView mConfirmBtn;
    Context context;
    IConfirmListener cbCheckedListener;
    private ImageView iv_close;
    private TextView tv_dis;
    private TextView tv_times;
    /**
     * Kept from construction until onCreate, when the views exist to display it.
     */
    private int mTimes;


    public ChatDialogTimesNo(Context context, int times, IConfirmListener cbCheckedListener) {
        super(context, R.style.dialogStyle);
        this.context = context;
        this.cbCheckedListener = cbCheckedListener;
        mTimes = times;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.setContentView(R.layout.dialog_chat_times_no);
        initView();
        initListener();
    }

    private void initView() {
        mConfirmBtn = findViewById(R.id.tv_confirm);
        iv_close = findViewById(R.id.iv_close);
        tv_dis = findViewById(R.id.tv_dis);
        tv_times = findViewById(R.id.tv_times);
        // String.valueOf is needed because TextView.setText(int) treats an int as a string
        // resource id, so a count of 3 would be looked up as resource 3 instead of being shown.
        tv_times.setText(String.valueOf(mTimes));
    }

    private void initListener() {
        mConfirmBtn.setOnClickListener(this);
        iv_close.setOnClickListener(this);
        tv_dis.setOnClickListener(this);
    }


    /**
     * The listener runs before dismiss in both action branches, and the dialog still closes when
     * the listener is null.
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

    public  interface IConfirmListener {
        void myConfirm();
        void myDis();
    }
}
