/*
 * Prompt whose body text comes from the caller, with confirm, tv_dis and close actions reported
 * like DialogDo. Only the body is set from code; the confirm button keeps the layout's label.
 * onCreate inflates dialog_do_purpose_button, binds the views, applies the text and wires the
 * clicks. Confirm calls myConfirm and tv_dis calls myDis, each before dismissing. Close dismisses
 * silently.
 */
package com.jalsalio.bestla.weight;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.jalsalio.bestla.R;

public class DialogDoPurposeButton extends Dialog implements View.OnClickListener {
    Context context;
    IConfirmListener cbCheckedListener;
    private TextView mConfirmBtn;
    private ImageView iv_close;
    private TextView tv_dis;
    private TextView tv_times;
    /**
     * Despite the name, this text goes into the body view tv_times, not onto the confirm button.
     */
    private String mDoString;

    public DialogDoPurposeButton(Context context, String doString, IConfirmListener cbCheckedListener) {
        super(context, R.style.dialogStyle);
        this.context = context;
        this.cbCheckedListener = cbCheckedListener;
        mDoString = doString;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_do_purpose_button);
        initView();
        initListener();
    }

    private void initView() {
        mConfirmBtn = findViewById(R.id.tv_confirm);
        iv_close = findViewById(R.id.iv_close);
        tv_dis = findViewById(R.id.tv_dis);
        tv_times = findViewById(R.id.tv_times);

        // A null or empty string shows the 内容 string resource instead, so the body is never left
        // with the layout's text.
        if (!TextUtils.isEmpty(mDoString)) {
            tv_times.setText(mDoString);
        } else {
            tv_times.setText(getContext().getString(R.string.内容));
        }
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
                if (cbCheckedListener != null) {
                    cbCheckedListener.myConfirm();
                }
                dismiss();
                break;
            case R.id.iv_close:
                dismiss();
                break;
            // myDis runs before dismiss, so the listener sees the dialog still showing.
            case R.id.tv_dis:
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
