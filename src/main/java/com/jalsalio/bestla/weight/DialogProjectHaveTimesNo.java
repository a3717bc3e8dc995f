/*
 * Same count prompt as DialogProjectHaveTimes but built from dialog_project_have_time_no and the
 * 本周您剩余0次提交修改的机会_抱歉无法编辑 resource. onCreate inflates the layout, initView formats mTimes into the
 * message, and initListener wires confirm, tv_dis and close. Confirm calls myConfirm and tv_dis
 * calls myDis, each then dismissing. Close dismisses without a callback.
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

public class DialogProjectHaveTimesNo extends Dialog implements View.OnClickListener {
    Context context;
    IConfirmListener cbCheckedListener;
    private TextView mConfirmBtn;
    private ImageView iv_close;
    private TextView tv_dis;
    private TextView tv_times;
    /**
     * Count string used both as the format argument and as the text given to TextViewUtils.
     */
    private String mTimes;

    public DialogProjectHaveTimesNo(Context context, String times, IConfirmListener cbCheckedListener) {
        super(context, R.style.dialogStyle);
        this.context = context;
        this.cbCheckedListener = cbCheckedListener;
        mTimes = times;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_project_have_time_no);
        initView();
        initListener();
    }

    private void initView() {
        mConfirmBtn = findViewById(R.id.tv_confirm);
        iv_close = findViewById(R.id.iv_close);
        tv_dis = findViewById(R.id.tv_dis);
        tv_times = findViewById(R.id.tv_times);

        // mTimes fills the resource's format argument; the message differs from
        // DialogProjectHaveTimes only through the resource chosen.
        String str = getContext().getString(R.string.本周您剩余0次提交修改的机会_抱歉无法编辑, mTimes);
        tv_times.setText(str);
        // setTextviewColor is given the formatted message and the count as text, and runs after
        // setText so it acts on the final message.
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
