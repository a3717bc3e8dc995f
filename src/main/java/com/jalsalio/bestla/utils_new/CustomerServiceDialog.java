/*
 * Shows a customer-service dialog with a QR image and text from an AndroidVersionBean, worded by a
 * page number and built from the dialog_select_prime_mode layout. onCreate runs initView before
 * initListener, because initListener wires clicks on and writes into views that initView finds.
 * Confirm captures the QR image view and saves it to the gallery, tv_weixing copies the
 * service_wechat value, and close just dismisses.
 */
package com.jalsalio.bestla.utils_new;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.jalsalio.bestla.R;
import com.jalsalio.bestla.bean.AndroidVersionBean;
import com.jalsalio.bestla.utils.CopyUtils;
import com.jalsalio.bestla.utils.FileUtils;
import com.jalsalio.bestla.utils.image.ImageLoad;

public class CustomerServiceDialog extends Dialog implements View.OnClickListener {

    private TextView mConfirmBtn;


    /**
     * The default of 3 is always replaced by a constructor; the value chooses the wording branch
     * in initListener.
     */
    private int mPage = 3;

    Context context;
    ICbCheckedListener cbCheckedListener;

    public interface ICbCheckedListener {
        void cbCheckStatus(boolean cbIsChecked);
    }

    AndroidVersionBean mVersionBean;
    private ImageView iv_prime_code;
    private TextView tv_weixing;
    private TextView tv_title;
    private TextView tv_title_content;
    private ImageView iv_close;
    /**
     * Both values are filled only when a bean is present; otherwise prime_wx stays null for the
     * copy action.
     */
    private String prime_qr_code;
    private String prime_wx;

    /**
     * Pages 1 to 4 each have their own wording, and any other number uses the default branch.
     */
    public CustomerServiceDialog(int page, Context context, AndroidVersionBean versionBean, ICbCheckedListener listener) {
        super(context, R.style.dialogStyle);
        this.context = context;
        cbCheckedListener = listener;
        mVersionBean = versionBean;
        mPage = page;
    }

    /**
     * The page is set to 0, which reaches the default branch in initListener.
     */
    public CustomerServiceDialog(Context context, AndroidVersionBean versionBean, ICbCheckedListener listener) {
        super(context, R.style.dialogStyle);
        this.context = context;
        cbCheckedListener = listener;
        mVersionBean = versionBean;
        mPage = 0;
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_select_prime_mode);
        initView();
        initListener();
    }

    private void initView() {
        mConfirmBtn = (TextView) findViewById(R.id.tv_confirm);
        iv_prime_code = (ImageView) findViewById(R.id.iv_prime_code);
        iv_close = (ImageView) findViewById(R.id.iv_close);
        tv_weixing = (TextView) findViewById(R.id.tv_weixing);
        tv_title = (TextView) findViewById(R.id.tv_title);
        tv_title_content = (TextView) findViewById(R.id.tv_title_content);

    }

    private void initListener() {

        mConfirmBtn.setOnClickListener(this);
        iv_close.setOnClickListener(this);
        tv_weixing.setOnClickListener(this);
        tv_title.setOnClickListener(this);
        // With no bean, the views keep their layout text and no image is loaded.
        if (mVersionBean != null) {
            prime_wx = mVersionBean.getService_wechat();
            prime_qr_code = mVersionBean.getService_wechat_thumb();
            // This is a fallback that every branch below replaces. Page 2 also sets the title, and
            // page 4 also sets tv_title_content, so for example page 4 changes two views while
            // page 3 changes only tv_weixing.
            tv_weixing.setText(prime_wx);
            if (mPage == 1) {
                tv_weixing.setText(context.getString(R.string.若无法收取验证码_请添加客服微信进行咨询));
            } else if (mPage == 2) {
                tv_title.setText(context.getString(R.string.睿兽分析专属客服));
                tv_weixing.setText(context.getString(R.string.解决方案_需求对接_n) + context.getString(R.string.功能建议_专项服务));
            } else if (mPage == 3) {
                tv_weixing.setText(context.getString(R.string.添加官方客服微信进行专项沟通));
            } else if (mPage == 4) {
                tv_title_content.setText(context.getString(R.string.如您有更深入的城市数据分析或定制化报告需求));
                tv_weixing.setText(context.getString(R.string.添加官方客服微信进行专项沟通));
            } else {
                tv_weixing.setText(context.getString(R.string.解决方案_需求对接_n) + context.getString(R.string.功能建议_专项服务));
            }
            // The image is loaded for every page, after the text is chosen.
            ImageLoad.loadImageDefault(context, iv_prime_code, prime_qr_code);
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_close:
                dismiss();
                break;
            case R.id.tv_confirm: {
                // The bitmap comes from what the image view currently draws. The millisecond
                // suffix keeps each saved file name distinct.
                Bitmap bitmap = getWindowBitmap(iv_prime_code);
                FileUtils.saveBmp2Gallery(context, bitmap, context.getString(R.string.保存图片) + System.currentTimeMillis());
                dismiss();
                break;
            }
            case R.id.tv_weixing: {//复制微信号到粘贴板
                CopyUtils.copyText(prime_wx, context);
                dismiss();
                break;
            }
        }
    }

    /**
     * The drawing cache is enabled, a copy of its 0,0 region at the measured size is taken, and
     * the cache is then disabled. The copy must be made while the cache is still enabled.
     */
    private Bitmap getWindowBitmap(View view) {
        Bitmap bitmap;
        view.setDrawingCacheEnabled(true);
        bitmap = Bitmap.createBitmap(view.getDrawingCache(),
                0, 0, view.getMeasuredWidth(), view.getMeasuredHeight());
        view.setDrawingCacheEnabled(false);
        return bitmap;
    }
}
