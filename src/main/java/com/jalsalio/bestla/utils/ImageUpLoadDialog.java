/*
 * A bottom-sheet dialog for choosing a video upload, an image upload or cancel. onCreate sets the
 * layout and places the window. The two upload rows pass the tap to the listener from
 * setConfirmListener and leave the dialog open, and cancel closes it.
 */
package com.jalsalio.bestla.utils;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;

import com.jalsalio.bestla.R;

/**
 * 选择上传图片或视频的底部弹窗
 * The two choices go to the listener, which also decides when to dismiss; cancel only closes.
 */
public class ImageUpLoadDialog extends Dialog {

    /**
     * Read at click time, so it can be set before or after show(); when it is null, the upload
     * rows do nothing.
     */
    private IConfirmListener mListener;

    public ImageUpLoadDialog(Context context) {
        super(context, R.style.ActionBottomDialogStyle);
    }

    public interface IConfirmListener {
        void user_up_video();

        void user_up_image();
    }

    public void setConfirmListener(IConfirmListener listener) {
        this.mListener = listener;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_image_upload);
        // Setting the window attributes after setContentView pins the dialog to the bottom edge at
        // full screen width.
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        lp.gravity = Gravity.BOTTOM;
        lp.width = ViewGroup.LayoutParams.MATCH_PARENT;
        getWindow().setAttributes(lp);
        findViewById(R.id.tv_up_video).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mListener != null) {
                    mListener.user_up_video();
                }
            }
        });
        findViewById(R.id.tv_up_image).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mListener != null) {
                    mListener.user_up_image();
                }
            }
        });
        findViewById(R.id.tv_cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
    }
}
