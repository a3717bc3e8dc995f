package com.jalsalio.bestla.utils.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.jalsalio.bestla.R;

/**
 * Explains a permission request before the system prompt: type 0 for camera and photos, type 1
 * for the other requests. Cancel closes it; confirm calls the listener, which asks the system.
 */
public class DialogTwoButtonCamera extends Dialog {
    private final int mType;
    private OnMyClickListener mListener;

    public DialogTwoButtonCamera(Context context) {
        this(context, 0);
    }

    public DialogTwoButtonCamera(Context context, int type) {
        super(context, R.style.dialogStyle);
        this.mType = type;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_two_button);
        ((TextView) findViewById(R.id.tv_title)).setText(getContext().getString(R.string.权限申请));
        ((TextView) findViewById(R.id.tv_content)).setText(getContext().getString(mType == 1
                ? R.string.需要获取相关权限_以便正常使用此功能 : R.string.需要获取相机和存储权限_用于拍照和选择图片));
        TextView tvLeft = findViewById(R.id.tv_left);
        TextView tvRight = findViewById(R.id.tv_right);
        tvLeft.setText(getContext().getString(R.string.取消));
        tvRight.setText(getContext().getString(R.string.确定));
        tvLeft.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        tvRight.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mListener != null) {
                    mListener.okClick();
                } else {
                    dismiss();
                }
            }
        });
    }

    public void setOnMyClickListener(OnMyClickListener listener) {
        this.mListener = listener;
    }

    public interface OnMyClickListener {
        void okClick();
    }
}
