/*
 * Shows a message dialog built from the dialog_tishi layout. The constructors only store the two
 * texts. onCreate runs when the dialog is first shown: it puts the texts into the views, labels
 * the button with the 我知道了 string and makes the button dismiss the dialog.
 */
package com.jalsalio.bestla.weight;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.jalsalio.bestla.R;

/**
 * Hint dialog: a title, an explanation and a button that closes it. Without a title it is
 * titled "提示".
 */
public class TiShiDialog extends Dialog {
    private String mTitle;
    private String mContent;

    public TiShiDialog(Context context, String content) {
        // The short form reads its default title from the context, so context must not be null
        // here.
        this(context, context.getString(R.string.提示), content);
    }

    public TiShiDialog(Context context, String title, String content) {
        super(context, R.style.dialogStyle);
        mTitle = title;
        mContent = content;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // findViewById finds these views only after setContentView, so the lookups must come after
        // it.
        setContentView(R.layout.dialog_tishi);
        TextView tv_title = findViewById(R.id.tv_title);
        TextView tv_content = findViewById(R.id.tv_content);
        TextView tv_confirm = findViewById(R.id.tv_confirm);
        tv_title.setText(mTitle);
        tv_content.setText(mContent);
        tv_confirm.setText(getContext().getString(R.string.我知道了));
        tv_confirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
    }
}
