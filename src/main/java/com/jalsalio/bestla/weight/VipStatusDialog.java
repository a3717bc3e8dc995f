/*
 * A two-button VIP notice whose heading and body come from the tips and content strings, with type
 * choosing the header image and the confirm button's label. Cancel only closes the dialog, while
 * confirm calls the listener's confirm and then closes it.
 */
package com.jalsalio.bestla.weight;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.jalsalio.bestla.R;

public class VipStatusDialog extends Dialog {

    private TextView mCancelBtn, mConfirmBtn;
    private ImageView iv_top_bg;
    Context context;
    IConfirmListener iConfirmListener;
    private String tips, content;
    private TextView tv_tips,tv_content;
    /**
     * Only types 1 and 2 change the header image and button label; any other value passed in keeps
     * what the layout defines.
     */
    int type = -1;


    public VipStatusDialog(Context context, int type, String tips, String content, IConfirmListener confirmListener) {
        super(context, R.style.dialogStyle);
        this.context = context;
        this.tips = tips;
        this.content = content;
        this.iConfirmListener = confirmListener;
        // confirmListener must be non-null because the confirm click calls it without a check.
        this.type = type;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.kn_dialog_vipstatus);
        initView();
        initListener();
    }

    private void initView() {
        iv_top_bg = (ImageView) findViewById(R.id.iv_top_bg);
        tv_tips = (TextView) findViewById(R.id.tv_tips);
        tv_content = (TextView) findViewById(R.id.tv_content);
        mCancelBtn = (TextView) findViewById(R.id.tv_cancelBtn_vipdialog);
        mConfirmBtn = (TextView) findViewById(R.id.tv_confirmBtn_vipdialog);
        // The texts are applied only after the views are found in onCreate, so tips and content
        // have to be supplied at construction, and they are shown as given.
        tv_tips.setText(tips);
        tv_content.setText(content);
        if (type == 1){
            iv_top_bg.setBackgroundResource(R.drawable.kn_bg_vip_tipdialog1);
            mConfirmBtn.setText("立即续费");
        }else if (type == 2){
            iv_top_bg.setBackgroundResource(R.drawable.kn_bg_vip_tipdialog2);
            mConfirmBtn.setText("马上完善");
        }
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
                iConfirmListener.confirm();
                dismiss();
            }
        });
    }

    public interface IConfirmListener {
        void confirm();
    }
}
