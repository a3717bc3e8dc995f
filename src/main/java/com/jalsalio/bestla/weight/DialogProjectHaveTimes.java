/*
 * Shows how many edit submissions remain, inserting a caller-supplied count into a string
 * resource, and lets the user confirm or decline through a listener. onCreate inflates
 * dialog_project_have_time, binds the views, builds the text in initView and wires the clicks.
 * Confirm calls myConfirm and tv_dis calls myDis, each followed by dismiss. The close icon
 * dismisses without a callback.
 */
package com.jalsalio.bestla.weight;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.jalsalio.bestla.R;
import com.jalsalio.bestla.utils.TextViewUtils;

public class DialogProjectHaveTimes extends Dialog implements View.OnClickListener {
    Context context;
    IConfirmListener cbCheckedListener;
    private TextView mConfirmBtn;
    private ImageView iv_close;
    private TextView tv_dis;
    private TextView tv_times;
    /**
     * Kept as a string; it is both the format argument for the message and the text handed to
     * TextViewUtils.
     */
    private String mTimes;

    public DialogProjectHaveTimes(Context context, String times, IConfirmListener cbCheckedListener) {
        super(context, R.style.dialogStyle);
        this.context = context;
        this.cbCheckedListener = cbCheckedListener;
        mTimes = times;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_project_have_time);
        initView();
        initListener();
    }

    private void initView() {
        mConfirmBtn = findViewById(R.id.tv_confirm);
        iv_close = findViewById(R.id.iv_close);
        tv_dis = findViewById(R.id.tv_dis);
        tv_times = findViewById(R.id.tv_times);

        // getString substitutes mTimes as the format argument of the 本周您剩余0次提交修改的机会_请确认是否使用
        // resource.
        String str = getContext().getString(R.string.本周您剩余0次提交修改的机会_请确认是否使用, mTimes);
        tv_times.setText(str);
        // The full message and the count as text are both passed to TextViewUtils.setTextviewColor
        // after the plain text is set, so its result replaces the plain setText.
        TextViewUtils.setTextviewColor(tv_times, str, "" + mTimes);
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
