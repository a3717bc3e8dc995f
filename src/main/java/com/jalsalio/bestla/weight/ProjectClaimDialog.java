/*
 * Dialog built from dialog_project_claim in onCreate: it fills the title, the email given to the
 * constructor and the confirm label, and a tap on confirm dismisses it.
 */
package com.jalsalio.bestla.weight;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.jalsalio.bestla.R;

/**
 * Shown when a project is already claimed: says so and gives the email address to write to,
 * with a button that closes it.
 */
public class ProjectClaimDialog extends Dialog {
    /**
     * Held until onCreate, because the views exist only after setContentView.
     */
    private String mEmail;

    public ProjectClaimDialog(Context context, String email) {
        super(context, R.style.dialogStyle);
        mEmail = email;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_project_claim);
        TextView tv_title = findViewById(R.id.tv_title);
        TextView tv_email = findViewById(R.id.tv_email);
        TextView tv_confirm = findViewById(R.id.tv_confirm);
        tv_title.setText(getContext().getString(R.string.已认领));
        // A null email leaves the field empty rather than passing null to setText.
        tv_email.setText(mEmail == null ? "" : mEmail);
        tv_confirm.setText(getContext().getString(R.string.我知道了));
        tv_confirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
    }
}
