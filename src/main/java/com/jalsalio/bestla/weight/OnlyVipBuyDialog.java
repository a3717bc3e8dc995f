/*
 * A two-button prompt on the kn_dialog_only_vip_buy layout. Cancel just closes it, while confirm
 * calls the listener's confirm and then closes it. This class doesn't change any of the layout's
 * text.
 */
package com.jalsalio.bestla.weight;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.jalsalio.bestla.R;

public class OnlyVipBuyDialog extends Dialog {

    private TextView mCancelBtn, mConfirmBtn;
    private ImageView iv_top_bg;
    Context context;
    IConfirmListener iConfirmListener;
    private TextView tv_tips,tv_content;


    public OnlyVipBuyDialog(Context context, IConfirmListener confirmListener) {
        super(context, R.style.dialogStyle);
        this.context = context;
        // The listener must be non-null, since the confirm button calls it without a check.
        this.iConfirmListener = confirmListener;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.kn_dialog_only_vip_buy);
        initView();
        initListener();
    }

    private void initView() {
        mCancelBtn = (TextView) findViewById(R.id.tv_cancelBtn_vipdialog);
        mConfirmBtn = (TextView) findViewById(R.id.tv_confirmBtn_vipdialog);

    }


    private void initListener() {
        mCancelBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        mConfirmBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // confirm runs before dismiss, so the listener acts while the dialog is still on
                // screen.
                iConfirmListener.confirm();
                dismiss();
            }
        });
    }

    public interface IConfirmListener {
        void confirm();
    }
}
