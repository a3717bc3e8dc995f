package com.jalsalio.bestla.utils.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;

import com.jalsalio.bestla.R;
import com.jalsalio.bestla.utils.MyToastUtils;

/**
 * Form for an institution that search did not find: name and contact phone. Confirm needs a name
 * and hands both to the listener, which decides whether to dismiss.
 */
public class AddCapitalDialog extends Dialog {
    private final IconfirmListener mListener;

    public AddCapitalDialog(Context context, IconfirmListener listener) {
        super(context, R.style.dialogStyle);
        this.mListener = listener;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_add_capital);
        final EditText etName = findViewById(R.id.et_name);
        final EditText etPhone = findViewById(R.id.et_phone);
        findViewById(R.id.tv_cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        findViewById(R.id.tv_confirm).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String name = etName.getText().toString().trim();
                if (TextUtils.isEmpty(name)) {
                    MyToastUtils.show(getContext().getString(R.string.请输入机构名称));
                    return;
                }
                if (mListener != null) {
                    mListener.confirm(name, etPhone.getText().toString().trim());
                }
            }
        });
    }

    public interface IconfirmListener {
        void confirm(String name, String phone);
    }
}
