package com.jalsalio.bestla.utils.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.jalsalio.bestla.R;

/**
 * Title, optional message and two buttons. rightText labels the button that calls okRightClick,
 * leftText the one that calls okLeftClick; the listener decides whether to dismiss.
 */
public class DialogTwoButton extends Dialog implements View.OnClickListener {
    private final String mTitle;
    private final String mContent;
    private final String mRightText;
    private final String mLeftText;
    private OnMyClickListener mListener;

    public DialogTwoButton(Context context, String title, String content, String rightText, String leftText) {
        super(context, R.style.dialogStyle);
        this.mTitle = title;
        this.mContent = content;
        this.mRightText = rightText;
        this.mLeftText = leftText;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_two_button);
        TextView tvTitle = findViewById(R.id.tv_title);
        TextView tvContent = findViewById(R.id.tv_content);
        TextView tvLeft = findViewById(R.id.tv_left);
        TextView tvRight = findViewById(R.id.tv_right);
        tvTitle.setText(mTitle);
        tvTitle.setVisibility(TextUtils.isEmpty(mTitle) ? View.GONE : View.VISIBLE);
        tvContent.setText(mContent);
        tvContent.setVisibility(TextUtils.isEmpty(mContent) ? View.GONE : View.VISIBLE);
        tvLeft.setText(mLeftText);
        tvRight.setText(mRightText);
        tvLeft.setOnClickListener(this);
        tvRight.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        if (mListener == null) {
            dismiss();
        } else if (v.getId() == R.id.tv_left) {
            mListener.okLeftClick();
        } else if (v.getId() == R.id.tv_right) {
            mListener.okRightClick();
        }
    }

    public void setOnMyClickListener(OnMyClickListener listener) {
        this.mListener = listener;
    }

    public interface OnMyClickListener {
        void okLeftClick();

        void okRightClick();
    }
}
