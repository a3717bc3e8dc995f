/*
 * Shows a dialog with a title, a message from string resources and an image loaded from the URL
 * given at construction. onCreate sets the layout, initView then finds the views, and initListener
 * wires the clicks and fills in the content, so the view fields can be used only after onCreate.
 * The confirm button, the close icon and the message text each report true to the optional
 * listener and then dismiss. Before that, confirm saves the shown image through FileUtils, and the
 * message text copies the URL through CopyUtils.
 */
package com.jalsalio.bestla.utils;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.jalsalio.bestla.R;
import com.jalsalio.bestla.utils.image.ImageLoad;

public class CustomerWeChatDialogFa extends Dialog implements View.OnClickListener {
    /**
     * Kept for string lookups, image loading and the save and copy calls made after construction.
     */
    Context context;

    private TextView  mConfirmBtn;

    ICbCheckedListener cbCheckedListener;

    public interface ICbCheckedListener {
        public void cbCheckStatus(boolean isClose);
    }

    private ImageView iv_prime_code;
    private ImageView iv_close;
    private String image_url;
    private TextView tv_weixing;
    private TextView tv_title;

    public CustomerWeChatDialogFa(Context context, String image_url, ICbCheckedListener cbCheckedListener) {
        super(context, R.style.dialogStyle);
        this.context = context;
        this.cbCheckedListener = cbCheckedListener;
        this.image_url = image_url;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must come before initView, because findViewById looks up the views in this layout.
        setContentView(R.layout.dialog_select_prime_mode);
        initView();

        initListener();
    }

    private void initView() {
        mConfirmBtn = findViewById(R.id.tv_confirm);
        iv_prime_code = findViewById(R.id.iv_prime_code);
        iv_close = findViewById(R.id.iv_close);
        tv_weixing = findViewById(R.id.tv_weixing);
        tv_title = findViewById(R.id.tv_title);
    }

    private void initListener() {
        mConfirmBtn.setOnClickListener(this);
        iv_close.setOnClickListener(this);
        tv_weixing.setOnClickListener(this);
        tv_title.setOnClickListener(this);
        tv_title.setText(context.getString(R.string.提交成功));
        tv_weixing.setText(context.getString(R.string.您的发票申请已提交_请您耐心等待_如有疑问请联系客服_));//您的发票申请已提交，请您耐心等待，如有疑问请联系客服：
        ImageLoad.loadImageDefault(context, iv_prime_code, image_url);
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_confirm:
                // The file name is a string resource followed by the current epoch milliseconds,
                // so saves made at different milliseconds get different names.
                FileUtils.saveBmp2Gallery(context, getWindowBitmap(iv_prime_code), context.getString(R.string.保存图片) + System.currentTimeMillis());
                if (cbCheckedListener != null) {
                    cbCheckedListener.cbCheckStatus(true);
                }
                dismiss();
                break;
            case R.id.iv_close:
                if (cbCheckedListener != null) {
                    cbCheckedListener.cbCheckStatus(true);
                }
                dismiss();
                break;
            case R.id.tv_weixing:
                CopyUtils.copyText(image_url, context);
                if (cbCheckedListener != null) {
                    cbCheckedListener.cbCheckStatus(true);
                }
                dismiss();
                break;
            default:
        }
    }

    /**
     * 得到View当前显示内容的Bitmap
     */
    private Bitmap getWindowBitmap(View mView) {
        // The drawing cache is turned on first so getDrawingCache builds an image of the view. The
        // view must already be laid out with a non-zero measured size, because createBitmap
        // rejects a zero width or height.
        mView.setDrawingCacheEnabled(true);
        Bitmap bitmap = Bitmap.createBitmap(mView.getDrawingCache(), 0, 0,
                mView.getMeasuredWidth(), mView.getMeasuredHeight());
        mView.setDrawingCacheEnabled(false);
        return bitmap;
    }
}
