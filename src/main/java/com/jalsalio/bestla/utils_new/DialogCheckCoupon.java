/*
 * Lets the user pick one of three options (daily, tupu, yanbao) and reports the choice as an int.
 * Tapping a row switches the three check icons so that exactly the tapped one uses the selected
 * drawable, and it records an index. Confirm passes the stored index to the listener set through
 * setClickCheck and then dismisses, while close and tv_dis dismiss without reporting. The listener
 * must be set before confirm is tapped, or the choice is dropped.
 */
package com.jalsalio.bestla.utils_new;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.jalsalio.bestla.R;

public class DialogCheckCoupon extends Dialog implements View.OnClickListener {

    private TextView tv_confirm;
    private TextView tv_dis;
    private ImageView ivCancel;
    private TextView tv_yanbao;
    private TextView tv_tupu;
    private TextView tv_daily;
    private LinearLayout ll_daily;
    private ImageView iv_select_daily;
    private LinearLayout ll_tupu;
    private ImageView iv_select_tupu;
    private LinearLayout ll_yanbao;
    private ImageView iv_select_yanbao;

    /**
     * The index codes are 3 for daily, 2 for tupu and 1 for yanbao. Starting at 3 means that
     * confirming without tapping a row reports daily.
     */
    private int selectIndex = 3;

    public interface ICbCheckedListener {
        void cbCheckStatus(int index);
    }

    /**
     * This stays null until setClickCheck is called; onClick checks for null before calling it.
     */
    ICbCheckedListener mICbCheckedListener;

    Context context;

    public DialogCheckCoupon(Context context) {
        super(context, R.style.dialogStyle);
        this.context = context;
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_coupon);
        initView();
        initListener();
    }

    private void initView() {
        ivCancel = (ImageView) findViewById(R.id.iv_close);
        tv_confirm = (TextView) findViewById(R.id.tv_confirm);
        tv_dis = (TextView) findViewById(R.id.tv_dis);

        tv_yanbao = (TextView) findViewById(R.id.tv_yanbao);
        tv_tupu = (TextView) findViewById(R.id.tv_tupu);
        tv_daily = (TextView) findViewById(R.id.tv_daily);

        ll_daily = (LinearLayout) findViewById(R.id.ll_daily);
        iv_select_daily = (ImageView) findViewById(R.id.iv_select_daily);
        ll_tupu = (LinearLayout) findViewById(R.id.ll_tupu);
        iv_select_tupu = (ImageView) findViewById(R.id.iv_select_tupu);
        ll_yanbao = (LinearLayout) findViewById(R.id.ll_yanbao);
        iv_select_yanbao = (ImageView) findViewById(R.id.iv_select_yanbao);
    }

    /**
     * Clicks are set on the LinearLayout rows, not on the TextViews inside them.
     */
    private void initListener() {
        ivCancel.setOnClickListener(this);
        ll_daily.setOnClickListener(this);
        ll_tupu.setOnClickListener(this);
        ll_yanbao.setOnClickListener(this);
        tv_confirm.setOnClickListener(this);
        tv_dis.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_close:
                dismiss();
                break;
            // Each row case sets all three icons, not just the tapped one, so only one can appear
            // selected. For example, tapping tupu after daily clears daily's icon and sets
            // selectIndex to 2.
            case R.id.ll_daily:
                iv_select_daily.setBackgroundResource(R.drawable.check_btu_select);
                iv_select_tupu.setBackgroundResource(R.drawable.check_btu_select_no);
                iv_select_yanbao.setBackgroundResource(R.drawable.check_btu_select_no);
                selectIndex = 3;
                break;
            case R.id.ll_tupu:
                iv_select_daily.setBackgroundResource(R.drawable.check_btu_select_no);
                iv_select_tupu.setBackgroundResource(R.drawable.check_btu_select);
                iv_select_yanbao.setBackgroundResource(R.drawable.check_btu_select_no);
                selectIndex = 2;
                break;
            case R.id.ll_yanbao:
                iv_select_daily.setBackgroundResource(R.drawable.check_btu_select_no);
                iv_select_tupu.setBackgroundResource(R.drawable.check_btu_select_no);
                iv_select_yanbao.setBackgroundResource(R.drawable.check_btu_select);
                selectIndex = 1;
                break;
            // Only the last row tapped counts; the value is reported once and the dialog then
            // closes.
            case R.id.tv_confirm:
                if (mICbCheckedListener != null) {
                    mICbCheckedListener.cbCheckStatus(selectIndex);
                }
                dismiss();
                break;
            case R.id.tv_dis:
                dismiss();
                break;
        }
    }

    /**
     * This can be called before or after show, as long as it happens before confirm is tapped.
     */
    public void setClickCheck(ICbCheckedListener listener) {
        mICbCheckedListener = listener;
    }
}
