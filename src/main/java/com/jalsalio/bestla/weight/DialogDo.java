/*
 * Shows the fixed prompt from the dialog_do layout and tells a listener which of its two actions
 * was chosen. onCreate inflates the layout, binds the confirm text, the tv_dis text and the close
 * icon, and routes their clicks to onClick. Confirm calls myConfirm and tv_dis calls myDis, and
 * each then dismisses. The close icon dismisses without calling the listener, so a close reports
 * nothing.
 */
package com.jalsalio.bestla.weight;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.jalsalio.bestla.R;

public class DialogDo extends Dialog implements View.OnClickListener {
    Context context;
    IConfirmListener cbCheckedListener;
    private TextView mConfirmBtn;
    private ImageView iv_close;
    private TextView tv_dis;
    private String prime_qr_code;
    private String prime_wx;

    public DialogDo(Context context, IConfirmListener cbCheckedListener) {
        super(context, R.style.dialogStyle);
        this.context = context;
        this.cbCheckedListener = cbCheckedListener;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_do);
        initView();
        initListener();
    }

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

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_confirm:
                // A null listener is allowed; the click then only closes the dialog.
                if (cbCheckedListener != null) {
                    cbCheckedListener.myConfirm();
                }
                dismiss();
                break;
            case R.id.iv_close:
                dismiss();
                break;
            case R.id.tv_dis:
                // The listener is called before dismiss, so its code runs while the dialog is
                // still showing.
                if (cbCheckedListener != null) {
                    cbCheckedListener.myDis();
                }
                dismiss();
                break;
            default:
                break;
        }
    }

    public interface IConfirmListener {
        void myDis();

        void myConfirm();

    }
}
