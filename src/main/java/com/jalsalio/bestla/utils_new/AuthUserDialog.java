/*
 * Asks the user to verify an identity: the constructor's auth type picks the title, description,
 * button text and background, and the confirm button opens IdentityAuthenticationActivity. Only
 * types 6 and 7 change the views or start the activity; any other type shows the layout as
 * inflated, and confirm then just closes the dialog. Every click dismisses.
 */
package com.jalsalio.bestla.utils_new;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.jalsalio.bestla.R;
import com.jalsalio.bestla.main_user.activity.IdentityAuthenticationActivity;

public class AuthUserDialog extends Dialog implements View.OnClickListener{

    private TextView mConfirmBtn;
    private ImageView ivCancel;
    /**
     * Overwritten by the constructor; the default 1 matches neither handled type.
     */
    private int mAuthType = 1;
    Context context;
    private TextView tv_title1;
    private TextView tv_title3;
    private RelativeLayout rl_auth_bg;


    public AuthUserDialog(Context context,int authType) {
        super(context, R.style.dialogStyle);
        this.context = context;
        this.mAuthType = authType;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Uses its own layout, and unlike the report dialogs no tv_pay view is wired here.
        setContentView(R.layout.dialog_bestla_user);
        initView();
        initListener();
    }

    private void initView() {
        mConfirmBtn = (TextView) findViewById(R.id.tv_confirm);
        ivCancel = (ImageView) findViewById(R.id.iv_close);
        tv_title1 = (TextView) findViewById(R.id.tv_title1);
        tv_title3 = (TextView) findViewById(R.id.tv_title3);
        rl_auth_bg = (RelativeLayout) findViewById(R.id.rl_auth_bg);
        // Types 6 and 7 share the button text and background and differ only in the two texts.
        if (mAuthType == 6) {
            tv_title1.setText(context.getString(R.string.认证创业者));
            tv_title3.setText(context.getString(R.string.一键投递BP_发布融资需求_顶级投资大咖快速对接_获取最新创业动态数据));
            mConfirmBtn.setText(context.getString(R.string.认证身份));
            rl_auth_bg.setBackgroundResource(R.drawable.auth_pop_img_2);
        }else if (mAuthType == 7) {
            tv_title1.setText(context.getString(R.string.认证投资人));
            tv_title3.setText(context.getString(R.string.在线查看BP_挖掘明星创业者_精英创业者即刻对接_第一时间捕捉未来独角兽));
            mConfirmBtn.setText(context.getString(R.string.认证身份));
            rl_auth_bg.setBackgroundResource(R.drawable.auth_pop_img_2);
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

            case R.id.tv_confirm:
                // Both handled types open the same activity, and the type is not passed on.
                if (mAuthType == 6) {
                    IdentityAuthenticationActivity.intentTo(context);
                }else if (mAuthType == 7) {
                    IdentityAuthenticationActivity.intentTo(context);
                }
                dismiss();
                break;
        }
    }

}
