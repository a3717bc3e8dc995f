/*
 * Shows the confirmation screen after an unlock order and fills one of two result panels, picked
 * by the order type passed in the intent. intentTo packs the order type, the beans and the total
 * price into the intent. onCreate binds the views, reads the type and calls initData, which fills
 * the atlas panel or the report panel and then broadcasts "paysucess_report". Leaving through
 * rl_back or the system back key sends a second broadcast whose action depends on the type. The
 * save button checks the storage permission and then writes a snapshot of the image view to the
 * gallery.
 */
package com.jalsalio.bestla.main_news;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.jalsalio.bestla.R;
import com.jalsalio.bestla.base.BaseActivity;
import com.jalsalio.bestla.main_user.bean.ShopBean;
import com.jalsalio.bestla.main_user.bean.ShopInitBean;
import com.jalsalio.bestla.utils.AutoResizeHeightImageView;
import com.jalsalio.bestla.utils.FileUtils;
import com.jalsalio.bestla.utils.InstanceBean;
import com.jalsalio.bestla.utils.dialog.DialogTwoButtonCamera;
import com.jalsalio.bestla.utils_new.OrderUtils;

import java.util.List;

import pub.devrel.easypermissions.EasyPermissions;

public class OrderSucessReportActivity extends BaseActivity implements EasyPermissions.PermissionCallbacks {


    @BindView(R.id.tv_title_commond)
    TextView tvTitleCommond;
    @BindView(R.id.tv_type)
    TextView tv_type;
    @BindView(R.id.tv_crides)
    TextView tv_crides;
    @BindView(R.id.tv_order)
    TextView tv_order;
    @BindView(R.id.tv_time)
    TextView tv_time;
    @BindView(R.id.tv_type_tupu)
    TextView tv_type_tupu;
    @BindView(R.id.tv_time_tupu)
    TextView tv_time_tupu;
    @BindView(R.id.tv_crides_tupu)
    TextView tv_crides_tupu;
    @BindView(R.id.tv_order_tupu)
    TextView tv_order_tupu;
    @BindView(R.id.iv_daily_bg_showdow)
    AutoResizeHeightImageView iv_daily_bg_showdow;
    @BindView(R.id.ll_tupu)
    LinearLayout ll_tupu;
    @BindView(R.id.ll_report)
    LinearLayout ll_report;
    @BindView(R.id.tv_name)
    TextView tv_name;

    /**
     * Read once in onCreate and compared with the OrderUtils constants; if it is null or matches
     * neither constant, no panel is filled and only the initData broadcast fires.
     */
    String orderType;
    /**
     * The order type travels as a plain string extra, while the beans and the price go in a Bundle
     * merged into the same intent, so initData reads all of them back from getIntent() with these
     * exact keys.
     */
    public static void intentTo(Context context, ShopInitBean mShopInitBean, ShopBean shopBean, int mTotalPrice, String orderType) {

        Intent intent = new Intent(context, OrderSucessReportActivity.class);
        intent.putExtra("orderType", orderType);
        Bundle bundle = new Bundle();
        bundle.putSerializable("mShopInitBean", mShopInitBean);
        bundle.putSerializable("shopBean", shopBean);
        bundle.putInt("mTotalPrice", mTotalPrice);
        intent.putExtras(bundle);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_order_sucess_report);
        // Binding has to happen before initData, because initData writes to the bound view fields.
        ButterKnife.bind(this);
        // Must be set before initData runs, since both panel branches test it.
        orderType = getIntent().getStringExtra("orderType");
        initData();
    }

    public void initData() {
        ShopInitBean mShopInitBean = (ShopInitBean) getIntent().getSerializableExtra("mShopInitBean");
        ShopBean shopBean = (ShopBean) getIntent().getSerializableExtra("shopBean");
        // Falls back to 0 when the extra is absent.
        int mTotalPrice = getIntent().getIntExtra("mTotalPrice", 0);
        String daily_name = InstanceBean.getInstanceBean().getDaily_name();
        String time = InstanceBean.getInstanceBean().getDaily_time();
        // Negative totals are clamped before display, so -5 is shown as "0" followed by the points
        // label.
        if (mTotalPrice < 0) {
            mTotalPrice = 0;
        }
        // Atlas order: the tupu panel is shown and the report panel hidden, and its fields take
        // the name and time held by the shared InstanceBean singleton.
        if (orderType != null && orderType.equals(OrderUtils.orderType_atlas)) {
            tv_name.setText(mContext.getString(R.string.产业图谱解锁成功_));
            ll_tupu.setVisibility(View.VISIBLE);
            ll_report.setVisibility(View.GONE);
            // TextUtils.isEmpty is true for both null and "", so either case writes an empty
            // string and clears the field.
            if (!TextUtils.isEmpty(time)) {
                tv_time_tupu.setText(time);
            } else {
                tv_time_tupu.setText("");
            }
            if (!TextUtils.isEmpty(daily_name)) {
                tv_type_tupu.setText(daily_name);
            } else {
                tv_type_tupu.setText("");
            }
            // With a total of 30, the text is "30" followed by the localized points label.
            tv_crides_tupu.setText(mTotalPrice + mContext.getString(R.string.积分));
            // Only the first sub-order number is shown; a null bean, null list or empty list
            // leaves the view as the layout defines it.
            if (shopBean != null && shopBean.getSubOrderNo() != null && shopBean.getSubOrderNo().size() > 0) {
                tv_order_tupu.setText(shopBean.getSubOrderNo().get(0));
            }
        } else if (orderType != null && orderType.equals(OrderUtils.orderType_productType)) {
            tv_name.setText(mContext.getString(R.string.研报解锁成功_));
            ll_tupu.setVisibility(View.GONE);
            ll_report.setVisibility(View.VISIBLE);
            if (!TextUtils.isEmpty(time)) {
                tv_time.setText(time);
            } else {
                tv_time.setText("");
            }
            if (!TextUtils.isEmpty(daily_name)) {
                tv_type.setText(daily_name);
            } else {
                tv_type.setText("");
            }
            tv_crides.setText(mTotalPrice + mContext.getString(R.string.积分));
            if (shopBean != null && shopBean.getSubOrderNo() != null && shopBean.getSubOrderNo().size() > 0) {
                tv_order.setText(shopBean.getSubOrderNo().get(0));
            }
        }
        // Sent on every initData call, whether or not either branch matched.
        Intent intent = new Intent();
        intent.setAction("paysucess_report");
        context.sendBroadcast(intent);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }


    /**
     * Both ids are wired to this method by the generated binding class, which routes each click
     * here.
     */
    @OnClick({R.id.tv_save, R.id.rl_back})
    public void startNewPage(View view) {
        switch (view.getId()) {
            case R.id.tv_save:
                // When the permission is missing, a dialog comes first; its confirm callback
                // dismisses it and requests the permission with code 102, and the outcome arrives
                // in onPermissionsGranted or onPermissionsDenied.
                String[] perms = {"android.permission.WRITE_EXTERNAL_STORAGE"};
                if (EasyPermissions.hasPermissions(this, perms)) {
                    downAndLookPlan();
                } else {
                    final DialogTwoButtonCamera dialog = new DialogTwoButtonCamera(mContext, 1);
                    dialog.setOnMyClickListener(() -> {
                        dialog.dismiss();
                        EasyPermissions.requestPermissions(OrderSucessReportActivity.this, getString(R.string.update_head),
                                102, perms);
                    });
                    dialog.show();
                }
                break;
            case R.id.rl_back:
                // finish() does not stop this method, so the broadcast below is still sent:
                // "paysucess_credits" for atlas orders and "paysucess_report" for report orders.
                finish();
                if (orderType != null && orderType.equals(OrderUtils.orderType_atlas)) {
                    Intent intent = new Intent();
                    intent.setAction("paysucess_credits");
                    context.sendBroadcast(intent);
                } else if (orderType != null && orderType.equals(OrderUtils.orderType_productType)) {
                    Intent intent = new Intent();
                    intent.setAction("paysucess_report");
                    context.sendBroadcast(intent);
                }
                break;
        }
    }

    /**
     * Sends the same per-type broadcast as the rl_back button, so both ways of leaving notify
     * listeners alike.
     */
    @Override
    public void onBackPressed() {
        super.onBackPressed();
        if (orderType != null && orderType.equals(OrderUtils.orderType_atlas)) {
            Intent intent = new Intent();
            intent.setAction("paysucess_credits");
            context.sendBroadcast(intent);
        } else if (orderType != null && orderType.equals(OrderUtils.orderType_productType)) {
            Intent intent = new Intent();
            intent.setAction("paysucess_report");
            context.sendBroadcast(intent);
        }
    }

    /**
     * 将指定的view对象先设置为绘图缓存，就可用得到对应的Bitmap对象
     *
     */
    private Bitmap getWindowBitmap(View view) {
        // Crops the cache from (0,0) to the measured width and height, so the view must already be
        // measured; the cache is turned off again once the bitmap is made.
        view.setDrawingCacheEnabled(true);
        Bitmap bitmap = Bitmap.createBitmap(view.getDrawingCache(), 0, 0, view.getMeasuredWidth(), view.getMeasuredHeight());
        view.setDrawingCacheEnabled(false);
        return bitmap;
    }

    /**
     * The file name is the localized save label followed by the current millisecond count, so
     * repeated saves get distinct names.
     */
    public void downAndLookPlan() {
        Bitmap bitmap = getWindowBitmap(iv_daily_bg_showdow);
        //保存图片到本地
        FileUtils.saveBmp2Gallery(mContext, bitmap, mContext.getString(R.string.保存图片) + System.currentTimeMillis());
    }

    /**
     * The request code is not checked, so any grant starts the save.
     */
    @Override
    public void onPermissionsGranted(int requestCode, List<String> perms) {
        downAndLookPlan();
    }

    /**
     * A denial opens the settings dialog from the base activity, with the save-image explanation
     * text.
     */
    @Override
    public void onPermissionsDenied(int requestCode, List<String> perms) {
        showSettingDialog(this, mContext.getResources().getString(R.string.string_save_image), perms);
    }
}
