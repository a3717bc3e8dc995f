/*
 * Shows an update prompt that the user cannot cancel. The constructor stores the title, version,
 * info text, flag and listener, and onCreate reads them to fill the layout, so all of them must be
 * set before the dialog is shown. The flag picks which of two button groups is visible. The "no
 * update" button saves the offered version with SpUtil under "shengjiVer" and closes. The update
 * button or the rl_up area calls the listener's clickDialog and then closes.
 */
package com.jalsalio.bestla.utils;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.jalsalio.bestla.R;

public class CustomEditTextDialog extends Dialog implements View.OnClickListener {
    TextView tv_up_title,tv_up_banben,tv_up_content,tv_up_noupdata,tv_up_updata;
    RelativeLayout rl_do_up,rl_up;

    int flag;

    public OnMyListener onListener;
    String apptitle,appver,versioninfo;
    Context context;

    @Override
    protected void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.upapp_layout);
        // Back and outside taps cannot close the dialog, so it closes only through the click
        // handlers below.
        setCanceledOnTouchOutside(false);
        setCancelable(false);

        tv_up_title=(TextView)findViewById(R.id.tv_up_title);
        tv_up_banben=(TextView)findViewById(R.id.tv_up_banben);
        tv_up_content=(TextView)findViewById(R.id.tv_up_content);
        rl_do_up=(RelativeLayout)findViewById(R.id.rl_do_up);
        tv_up_noupdata=(TextView)findViewById(R.id.tv_up_noupdata);
        tv_up_updata=(TextView)findViewById(R.id.tv_up_updata);
        rl_up=(RelativeLayout)findViewById(R.id.rl_up);


        // An empty or null title falls back to a string resource; an empty version shows blank.
        if (TextUtils.isEmpty(apptitle)) {
            tv_up_title.setText(context.getString(R.string.更新));
        }else {
            tv_up_title.setText(apptitle);
        }
        if (TextUtils.isEmpty(appver)) {
            tv_up_banben.setText("");
        }else {
            tv_up_banben.setText(appver);
        }
        // flag 1 shows rl_do_up and hides rl_up; any other value does the reverse.
        if (flag == 1) {
            rl_do_up.setVisibility(View.VISIBLE);
            rl_up.setVisibility(View.GONE);
        }else {
            rl_do_up.setVisibility(View.GONE);
            rl_up.setVisibility(View.VISIBLE);
        }
        tv_up_content.setText(versioninfo);


        tv_up_noupdata.setOnClickListener(this);
        tv_up_updata.setOnClickListener(this);
        // rl_up gets its listener even when hidden, so it reacts to taps only when flag is not 1.
        rl_up.setOnClickListener(this);



    }





    public CustomEditTextDialog(Context context, int flag, String apptitle, String appver, String versioninfo, OnMyListener onMyListener) {
        super(context, R.style.DialogStyle);
        this.flag=flag;
        this.apptitle=apptitle;
        this.appver=appver;
        this.versioninfo=versioninfo;
        this.onListener=onMyListener;
        this.context=context;
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.tv_up_noupdata) {
            // The offered version is saved under "shengjiVer" before closing, so other code can
            // read which version was declined.
            SpUtil.putStr(context,"shengjiVer",appver);
            this.dismiss();
        } else if (id == R.id.tv_up_updata) {
            // onListener must be non-null here and in the rl_up branch, or the click throws before
            // dismiss.
            onListener.clickDialog();
            this.dismiss();
        } else if (id == R.id.rl_up) {
            onListener.clickDialog();
            this.dismiss();
        }
    }
    //点击确定的监听
    public interface OnMyListener {

        /**
         * Called only for the update choices, never for the "no update" choice.
         */
        void clickDialog();
    }
}
