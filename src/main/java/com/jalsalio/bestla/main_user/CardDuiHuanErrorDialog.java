/*
 * Shows a modal error dialog whose title is the string given to the constructor and whose confirm
 * button text comes from a string resource. The views are looked up and wired in onCreate, so they
 * exist only once the dialog has been created. Both the close icon and the confirm button just
 * dismiss it.
 */
package com.jalsalio.bestla.main_user;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.jalsalio.bestla.R;

public class CardDuiHuanErrorDialog extends Dialog implements View.OnClickListener {
    Context context;
    private TextView tv_title;
    private TextView mConfirmBtn;
    private ImageView ivCancel;
    String mErrorString;
    public CardDuiHuanErrorDialog(Context context, String errorString) {
        super(context, R.style.dialogStyle);
        this.context = context;
        this.mErrorString = errorString;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_bestla_card_duihuan);
        // initView has to run after setContentView, because findViewById finds nothing before the
        // layout is set.
        initView();
        initListener();
    }

    private void initView() {
        mConfirmBtn = findViewById(R.id.tv_confirm);
        ivCancel = findViewById(R.id.iv_close);
        tv_title=findViewById(R.id.tv_title);
        tv_title.setText(mErrorString);
        mConfirmBtn.setText(context.getString(R.string.我知道了));
    }

    private void initListener() {
        mConfirmBtn.setOnClickListener(this);
        ivCancel.setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        // Both ids lead to the same dismiss; clicks from any other view fall through and do
        // nothing.
        switch (view.getId()) {
            case R.id.iv_close:
                dismiss();
                break;
            case R.id.tv_confirm:
             dismiss();
                break;
        }
    }
}
