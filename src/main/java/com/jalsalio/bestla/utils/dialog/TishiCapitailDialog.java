package com.jalsalio.bestla.utils.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.jalsalio.bestla.R;

/**
 * Hint dialog: a title, a text and one button that closes it. The other one-button notes of this
 * package (explanations, notices) extend it with their own title and text.
 */
public class TishiCapitailDialog extends Dialog {
    private final String mTitle;
    private final String mContent;

    public TishiCapitailDialog(Context context, String content) {
        this(context, context.getString(R.string.提示), content);
    }

    protected TishiCapitailDialog(Context context, String title, String content) {
        super(context, R.style.dialogStyle);
        this.mTitle = title;
        this.mContent = content;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_tishi);
        ((TextView) findViewById(R.id.tv_title)).setText(mTitle);
        ((TextView) findViewById(R.id.tv_content)).setText(mContent);
        findViewById(R.id.tv_confirm).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onConfirm();
            }
        });
    }

    /** The button's action; closes the dialog. */
    protected void onConfirm() {
        dismiss();
    }
}
