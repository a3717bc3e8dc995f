/*
 * Prompt whose body text and confirm label come from the caller, with the same confirm, tv_dis and
 * close handling as DialogDo. The constructor stores the two strings and the listener. initView
 * applies the strings after the views are bound, and onClick calls myConfirm or myDis before
 * dismissing. The close icon only dismisses.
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

public class DialogDoButton extends Dialog implements View.OnClickListener {
    Context context;
    IConfirmListener cbCheckedListener;
    private TextView mConfirmBtn;
    private ImageView iv_close;
    private TextView tv_dis;
    private TextView tv_times;
    private String mContentString;
    private String mDoString;

    public DialogDoButton(Context context, String contentString, String doString, IConfirmListener cbCheckedListener) {
        super(context, R.style.dialogStyle);
        this.context = context;
        this.cbCheckedListener = cbCheckedListener;
        mContentString = contentString;
        mDoString = doString;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_do_button);
        initView();
        initListener();
    }

    private void initView() {
        mConfirmBtn = findViewById(R.id.tv_confirm);
        iv_close = findViewById(R.id.iv_close);
        tv_dis = findViewById(R.id.tv_dis);
        tv_times = findViewById(R.id.tv_times);

        // A null or empty content string sets the body to empty text rather than keeping the
        // layout's own text.
        if (!TextUtils.isEmpty(mContentString)) {
            tv_times.setText(mContentString);
        } else {
            tv_times.setText("");
        }

        // A missing label falls back to the 确定 string resource, so the button does not end up
        // blank when no label is given.
        if (!TextUtils.isEmpty(mDoString)) {
            mConfirmBtn.setText(mDoString);
        } else {
            mConfirmBtn.setText(getContext().getString(R.string.确定));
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
                // The listener may be null; each of the three branches still dismisses, except
                // that close never calls the listener.
                if (cbCheckedListener != null) {
                    cbCheckedListener.myConfirm();
                }
                dismiss();
                break;
            case R.id.iv_close:
                dismiss();
                break;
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
