/*
 * Shows a feature-restricted dialog with a customer-service QR code that the user can save to the
 * gallery. initListener picks the title and body from mPage, and also from mPermissionType when
 * mPage is 12. It then loads the QR image from the cached preference service_wechat_thumb. When
 * that preference is empty, it fetches the image through toolVersion, caches the result and loads
 * it. Confirm copies the QR ImageView into a bitmap and saves it; close only dismisses the dialog.
 */
package com.jalsalio.bestla.utils_new;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.jalsalio.bestla.R;
import com.jalsalio.bestla.bean.AndroidVersionBean;
import com.jalsalio.bestla.http_manager.RequestManager;
import com.jalsalio.bestla.http_manager.subscribers.NormalSubscriber;
import com.jalsalio.bestla.utils.FileUtils;
import com.jalsalio.bestla.utils.SpUtil;
import com.jalsalio.bestla.utils.image.ImageLoad;

public class AuthDialogLpList extends Dialog implements View.OnClickListener {

    Context mContext;
    private TextView mConfirmBtn;
    private ImageView iv_prime_code;
    private ImageView iv_close;
    private TextView tv_title;
    private TextView tv_title_content;
    private String prime_qr_code;
    /**
     * Read only when mPage is 12: 1 selects the fund-module text, 2 the fund-manager text, and
     * anything else the filter text. Constructors without this argument leave it 0.
     */
    private int mPermissionType;
    // 决定弹框标题和提示内容
    private int mPage = 1;
    ICbCheckedListener cbCheckedListener;

    public AuthDialogLpList(int mPage, int mPermissionType, Context context, ICbCheckedListener cbCheckedListener) {
        super(context, R.style.dialogStyle);
        this.mContext = context;
        this.cbCheckedListener = cbCheckedListener;
        this.mPage = mPage;
        this.mPermissionType = mPermissionType;
    }
    public AuthDialogLpList(int mPage, Context context, ICbCheckedListener cbCheckedListener) {
        super(context, R.style.dialogStyle);
        this.mContext = context;
        this.cbCheckedListener = cbCheckedListener;
        this.mPage = mPage;
    }

    public AuthDialogLpList(Context context, AndroidVersionBean versionBean, ICbCheckedListener cbCheckedListener) {
        super(context, R.style.dialogStyle);
        this.mContext = context;
        this.cbCheckedListener = cbCheckedListener;
        // Page 0 matches no specific branch, so this constructor always gets the LP data-view
        // texts.
        this.mPage = 0;
    }

    public interface ICbCheckedListener {
        void cbCheckStatus(boolean isCbChecked);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_bestla_lp_list);
        initView();
        initListener();
    }

    private void initView() {
        mConfirmBtn = findViewById(R.id.tv_confirm);
        iv_prime_code = findViewById(R.id.iv_prime_code);
        iv_close = findViewById(R.id.iv_close);
        tv_title = findViewById(R.id.tv_title);
        tv_title_content = findViewById(R.id.tv_title_content);

    }

    private void initListener() {
        mConfirmBtn.setOnClickListener(this);
        iv_close.setOnClickListener(this);
        tv_title.setOnClickListener(this);

        // Page mapping: 11 gives LP filtering, 15 to 17 give analysis data, 12 depends on
        // mPermissionType, 13 gives image download, and any other value, such as 0 or 1, gives LP
        // data viewing.
        if (mPage == 11){
            tv_title.setText(mContext.getString(R.string.筛选功能受限));
            tv_title_content.setText(mContext.getString(R.string.您当前无法筛选_微信扫码联系客服_获取_LP模块_筛选功能使用权限));
        }else if (mPage == 15||mPage == 16||mPage == 17){
            tv_title.setText(mContext.getString(R.string.查看数据功能受限));
            tv_title_content.setText(mContext.getString(R.string.您当前权限无法查看数据_微信扫码联系客服_获取_分析模块_分析数据查看权限));
        }else if (mPage == 12){
            if (mPermissionType == 1){
                tv_title.setText(mContext.getString(R.string.查看数据功能受限));
                tv_title_content.setText(mContext.getString(R.string.您当前权限无法查看数据_微信扫码联系客服_获取_基金模块_分析数据查看权限));
            }else if (mPermissionType == 2){
                tv_title.setText(mContext.getString(R.string.查看数据功能受限));
                tv_title_content.setText(mContext.getString(R.string.您当前权限无法查看数据_微信扫码联系客服_获取_基金管理人模块_分析数据查看权限));
            }else {
                tv_title.setText(mContext.getString(R.string.筛选功能受限));
                tv_title_content.setText(mContext.getString(R.string.您当前无法筛选_微信扫码联系客服_获取_分析模块_筛选功能使用权限));
            }

        }else if (mPage == 13){
            tv_title.setText(mContext.getString(R.string.图片下载功能受限));
            tv_title_content.setText(mContext.getString(R.string.您当前权限无法下载图片文件_开通VIP会员_解锁_分析模块_图片下载功能));
        }else {
            tv_title.setText(mContext.getString(R.string.查看数据功能受限));
            tv_title_content.setText(mContext.getString(R.string.您当前权限无法查看数据_微信扫码联系客服_获取_LP模块_数据查看权限));
        }

        // 优先使用缓存的客服二维码，没有时从接口获取
        if (!TextUtils.isEmpty(prime_qr_code = SpUtil.getStr(mContext, "service_wechat_thumb", ""))) {
            // A cached image URL loads without any network call.
            ImageLoad.loadImageDefault(mContext, iv_prime_code, prime_qr_code);
        } else {
            // Runs only while the cache is empty. A successful response with a non-null bean
            // stores the URL, so later dialogs take the cached branch.
            RequestManager.setSchedulers(RequestManager.getInstanceRx().getServiceRx().toolVersion())
                    .subscribe(new NormalSubscriber<AndroidVersionBean>(mContext) {

                @Override
                public void onSuccess(AndroidVersionBean mVersionBean) {
                    super.onSuccess(mVersionBean);
                    // A null response leaves the QR view unset and writes nothing to the cache.
                    if (mVersionBean != null) {
                        prime_qr_code = mVersionBean.getService_wechat_thumb();
                        SpUtil.putStr(context, "service_wechat_thumb", prime_qr_code);
                        ImageLoad.loadImageDefault(mContext, iv_prime_code, prime_qr_code);
                    }
                }

                @Override
                public void onError(Throwable e) {
                    super.onError(e);
                }
            });
        }
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.tv_confirm) {
            // 保存二维码
            Bitmap bitmap = getWindowBitmap(iv_prime_code);
            // The millisecond timestamp appended to the string resource gives each saved image its
            // own name.
            FileUtils.saveBmp2Gallery(mContext, bitmap, mContext.getString(R.string.保存图片) + System.currentTimeMillis());
            dismiss();
        } else if (id == R.id.iv_close) {
            dismiss();
        }
    }

    /**
     * Enables the drawing cache, copies it into a new bitmap of the view's measured width and
     * height, and only then turns caching off. The view must have been laid out with a nonzero
     * size, because createBitmap rejects a zero width or height.
     */
    private Bitmap getWindowBitmap(View view) {
        //设置缓存
        view.setDrawingCacheEnabled(true);
        //从缓存中获取视图的图片
        Bitmap bitmap = Bitmap.createBitmap(view.getDrawingCache(), 0, 0,
                view.getMeasuredWidth(), view.getMeasuredHeight());
        //最后关闭视图缓存
        view.setDrawingCacheEnabled(false);
        return bitmap;
    }
}
