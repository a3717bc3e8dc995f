/*
 * Shows an authentication prompt whose background artwork is picked by an integer type, with a
 * close icon and a confirm button. Closing dismisses the dialog. Confirming hands the type back to
 * the listener and leaves the dialog open, so the listener decides whether to dismiss it.
 */
package com.jalsalio.bestla.weight;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.jalsalio.bestla.R;

public class AuthenticationDialog extends Dialog implements View.OnClickListener{

    private TextView mConfirmBtn;
    Context context;
    IconfirmListener iconfirmListener;
    private RelativeLayout rlRoot;

    private ImageView ivCancel;
    private int type;
    public AuthenticationDialog(Context context, int type, IconfirmListener iconfirmListener) {
        super(context, R.style.dialogStyle);
        this.context = context;
        this.iconfirmListener = iconfirmListener;
        this.type = type;
    }
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.setContentView(R.layout.dialog_authentication);
        initView();
        initListener();
    }

    private void initView() {
        mConfirmBtn = findViewById(R.id.tv_confirm);

        ivCancel = findViewById(R.id.iv_close);
        rlRoot = findViewById(R.id.rl_rooot);
        // Only 1 and 2 change the background; any other type keeps the background from the
        // dialog_authentication layout.
        if (type == 1){
            rlRoot.setBackgroundResource(R.drawable.pop_img_touziren);
        }else if (type == 2){
            rlRoot.setBackgroundResource(R.drawable.pop_img_chuangyezhen);
        }

    }

    private void initListener() {
        mConfirmBtn.setOnClickListener(this);
        ivCancel.setOnClickListener(this);
    }


    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_close:
                dismiss();
                break;
            // No dismiss here: the dialog stays visible after confirm unless the listener closes
            // it, and with a null listener the button does nothing.
            case R.id.tv_confirm:
                if (iconfirmListener != null) {
                    iconfirmListener.confirm(type);
                }
                break;
        }
    }


    public  interface IconfirmListener {
        void confirm(int type);
    }
}
