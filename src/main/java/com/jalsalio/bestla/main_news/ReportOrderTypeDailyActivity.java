/*
 * Shows the subscription plans (SKUs) of the first good passed in, preselects the first plan, and
 * lets the user switch plans. It then asks the server for usable coupons for the chosen SKU,
 * applies the one with the largest reduction, and shows the discounted total and per-day price.
 * The fields price, totalPrice, skuIdCop, skuName, memberTime, selectIndex, useData and
 * goodsCouponBean are written by initData and the plan listener, and read by getSkuIdCop and
 * setCouponShow. The screen also loads a QR image that can be saved to the gallery on long press,
 * shows a coupon banner, and forwards checked SKUs to the checkout screen. A receiver registered
 * in onCreate and unregistered in onDestroy closes the screen when the "paysucess_report"
 * broadcast arrives.
 */
package com.jalsalio.bestla.main_news;

import android.Manifest;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.jalsalio.bestla.R;
import com.jalsalio.bestla.base.BaseActivity;
import com.jalsalio.bestla.bean.AndroidVersionBean;
import com.jalsalio.bestla.http_manager.RequestManager;
import com.jalsalio.bestla.http_manager.subscribers.NormalSubscriber;
import com.jalsalio.bestla.main_market.bean.GoodsBean;
import com.jalsalio.bestla.main_market.bean.GoodsCouponBean;
import com.jalsalio.bestla.main_market.bean.GoodsReceiveListBean;
import com.jalsalio.bestla.main_market.bean.GoodsReceiveListItemBean;
import com.jalsalio.bestla.main_market.bean.SkuListBean;
import com.jalsalio.bestla.main_news.adapter.DailyPriceListAdapter;
import com.jalsalio.bestla.utils.AutoResizeHeightImageView;
import com.jalsalio.bestla.utils.CalculateHeightScrollView;
import com.jalsalio.bestla.utils.DeviceInfoUtil;
import com.jalsalio.bestla.utils.FileUtils;
import com.jalsalio.bestla.utils.PriceUtils;
import com.jalsalio.bestla.utils.StatusBarUtil;
import com.jalsalio.bestla.utils.ToastUtil;
import com.jalsalio.bestla.utils.UrlUtils;
import com.jalsalio.bestla.utils.banner.BannerForReceiveList;
import com.jalsalio.bestla.utils.banner.OnBannerListener;
import com.jalsalio.bestla.utils.dialog.DialogTwoButtonCamera;
import com.jalsalio.bestla.utils.image.EGlideCornerType;
import com.jalsalio.bestla.utils.image.ImageLoad;
import com.jalsalio.bestla.utils_new.IntentToUtils;
import com.jalsalio.bestla.utils_new.OrderUtils;
import com.jalsalio.bestla.weight.image_textview.TextClickUtils;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import pub.devrel.easypermissions.EasyPermissions;

/**
 * 功能描述：选择报告类型
 * 下单页面
 */

public class ReportOrderTypeDailyActivity extends BaseActivity implements EasyPermissions.PermissionCallbacks {
    /**
     * Horizontal list of the first good's SKUs, filled by DailyPriceListAdapter in initData.
     */
    @BindView(R.id.rv_price)
    RecyclerView rv_price;
    /**
     * Created only in initData when the first good has a SKU list. setCouponShow uses it, and that
     * holds because coupon requests run only after skuIdCop is set in that same branch.
     */
    DailyPriceListAdapter mAdapter;
    @BindView(R.id.tv_top_des)
    TextView tv_top_des;
    @BindView(R.id.aiv_daily_bg)
    AutoResizeHeightImageView aiv_daily_bg;
    @BindView(R.id.tv_price)
    TextView tv_price;
    @BindView(R.id.tv_price_coupon)
    TextView tv_price_coupon;
    @BindView(R.id.iv_prime_code)
    ImageView iv_prime_code;
    @BindView(R.id.banner_view)
    BannerForReceiveList banner_view;
    @BindView(R.id.ll_banner_layout)
    LinearLayout ll_banner_layout;
    @BindView(R.id.rl_top)
    RelativeLayout rl_top;
    @BindView(R.id.rl_top_alpha)
    RelativeLayout rl_top_alpha;
    @BindView(R.id.ns_read)
    CalculateHeightScrollView ns_read;
    @BindView(R.id.iv_back)
    ImageView iv_back;

    @BindView(R.id.tv_count)
    TextView mTvCount;

    @BindView(R.id.ll_zhekou)
    LinearLayout ll_zhekou;

    @BindView(R.id.tv_title_commond)
    TextView tvTitleCommond;

    @BindView(R.id.iv_back_white)
    ImageView iv_back_white;

    @BindView(R.id.tv_select_total)
    TextView tv_select_total;

    /**
     * totalPrice is the cost of the one checked SKU, not a sum, and is passed on at checkout.
     * price is the cost before any coupon: activity credits, or plain credits when activity
     * credits are 0.
     */
    public int totalPrice = 0;
    public int price = 0;

    /**
     * The casts need the runtime lists to implement Serializable (ArrayList does); any other list
     * type throws ClassCastException here. onCreate reads back only "selectGoods".
     */
    public static void intentTo(Context context, List<String> ids, List<String> names, List<GoodsBean> goods) {
        Intent intent = new Intent(context, ReportOrderTypeDailyActivity.class);
        Bundle bundle = new Bundle();
        bundle.putSerializable("selectIds", (Serializable) ids);
        bundle.putSerializable("selectNames", (Serializable) names);
        bundle.putSerializable("selectGoods", (Serializable) goods);
        intent.putExtras(bundle);
        context.startActivity(intent);
    }

    @BindView(R.id.tv_vip_user2)
    TextView tv_vip_user2;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_report_type_daily);
        ButterKnife.bind(this);
        tvTitleCommond.setText("");

        // Null when the extra is missing; initData checks for null before using it.
        selectGoods = (List<GoodsBean>) getIntent().getSerializableExtra("selectGoods");
        initData();

        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction("paysucess_report");
        // Registered on the base class's context, and onDestroy unregisters it on the same object;
        // the two must stay paired.
        context.registerReceiver(broadcastReceiver, intentFilter);

        StatusBarUtil.setTranslucentForImageView(this, 0, null);
        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) rl_top.getLayoutParams();
        // The bar height is the status bar height plus 40dp, so it reaches down under the
        // translucent status bar set just above.
        layoutParams.height = StatusBarUtil.getStatusBarHeight(context) + DeviceInfoUtil.dp2px(40f);
        rl_top.setLayoutParams(layoutParams);
        // The overlay starts fully transparent and the scroll listener below fades it in.
        rl_top_alpha.setAlpha(0f);
        StatusBarUtil.StatusBarLightModeForImageview(this);

        ns_read.setScanScrollChangedListener(new CalculateHeightScrollView.ISmartScrollChangedListener() {
            @Override
            public void getScrollPercentRate(int percentRate) {
                Log.e("ll_first 111==", "" + percentRate);
            }

            @Override
            public void getScrollYLinstener(int lastY, int y) {
                // Fade threshold of 80dp. For example, at 3x density bottom is 240px, so a scroll
                // of y=120 gives alpha 0.5 and y=240 gives 1.
                int bottom = DeviceInfoUtil.dp2px(ReportOrderTypeDailyActivity.this.context, 80);

                // Within the threshold, the white back icon and white title are shown over the
                // image. Past it, the overlay is opaque and the dark icon and black title are
                // used.
                if (y <= bottom) {
                    float percent = (float) y / bottom;
                    rl_top_alpha.setAlpha(percent);
                    iv_back.setAlpha(percent);
                    //隐藏iv_back，显示白色的返回
                    iv_back.setVisibility(View.GONE);
                    iv_back_white.setVisibility(View.VISIBLE);
                    tvTitleCommond.setTextColor(mContext.getResources().getColor(R.color.color_ffffff));
                } else {
                    rl_top_alpha.setAlpha(1f);
                    iv_back.setVisibility(View.VISIBLE);
                    iv_back_white.setVisibility(View.GONE);
                    tvTitleCommond.setTextColor(mContext.getResources().getColor(R.color.color_000000));
                }
            }

            @Override
            public void onScrolledToBottom() {

            }

            @Override
            public void onScrolledToTop() {
            }

        });

        TextClickUtils.tv_protocol3(ReportOrderTypeDailyActivity.this, tv_vip_user2);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The receiver must be unregistered here to match the registration in onCreate; the banner
        // is released only when the view was bound.
        context.unregisterReceiver(broadcastReceiver);
        if (banner_view != null)
            banner_view.releaseBanner();
    }

    /**
     * Only index 0 feeds the display. The next-step handler scans every good's SKUs.
     */
    private List<GoodsBean> selectGoods = new ArrayList<>();
    List<SkuListBean> skuList;

    public void initData() {
        // If any part of this guard fails, the plan UI and coupon lookup are skipped, but the QR
        // and banner requests below still run.
        if (selectGoods != null && selectGoods.size() > 0 && selectGoods.get(0) != null && selectGoods.get(0).getSkuList() != null) {

            //设置top信息
            tv_top_des.setText(selectGoods.get(0).getGoodsDailyItemBean().getName() + mContext.getString(R.string.产业动态日报订阅));
            ImageLoad.loadCicleRadiusImage(mContext, aiv_daily_bg, selectGoods.get(0).getGoodsDailyItemBean().getLogo(), R.drawable.zhanwei_img_16_10_4, 4, ImageView.ScaleType.CENTER_CROP, EGlideCornerType.TOP);

            //设置sku数据
            skuList = selectGoods.get(0).getSkuList();
            // This return also skips the QR and coupon-banner requests further down, so an empty
            // SKU list leaves both unloaded.
            if (skuList == null || skuList.size() == 0) return;
            skuList.get(0).setSkuChecked(true);
            skuIdCop = skuList.get(0).getSkuId();
            // Activity credits win unless they are 0. For example, credits 300 and activity 0 give
            // 300; credits 300 and activity 200 give 200.
            price = skuList.get(0).getActivityCredits() == 0 ? skuList.get(0).getCredits() : skuList.get(0).getActivityCredits();
            skuName = skuList.get(0).getSkuName();
            memberTime=skuList.get(0).getMemberTime();
            totalPrice=price;
            tv_select_total.setText(""+totalPrice);

            productName=selectGoods.get(0).getGoodsDailyItemBean().getName();
            mTvCount.setText(mContext.getString(R.string.已选aigc产业日报30天订阅,productName,skuName));
            rv_price.setNestedScrollingEnabled(false);
            rv_price.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false));
            mAdapter = new DailyPriceListAdapter(mContext, skuList);
            rv_price.setAdapter(mAdapter);


            // Reads the checked flags from the SKU beans rather than from position. When several
            // are checked, the last one decides price, name and duration, and getSkuIdCop runs
            // once per checked SKU. If none are checked, only the label changes, and price and
            // totalPrice keep their earlier values.
            mAdapter.setOnSelectListener(position -> {
                if (skuList == null) return;
                // Kept so that setCouponShow puts the coupon label on the tapped row.
                selectIndex=position;

                List<SkuListBean> selectSkuId = new ArrayList<>();
                for (SkuListBean skuListBean : skuList) {
                    if (skuListBean.isSkuChecked()) {
                        int price = skuListBean.getActivityCredits() == 0 ? skuListBean.getCredits() : skuListBean.getActivityCredits();
                        totalPrice=price;
                        this.price =price;
                        skuName=skuListBean.getSkuName();
                        memberTime=skuListBean.getMemberTime();

                        selectSkuId.add(skuListBean);
                        skuIdCop = skuListBean.getSkuId();
                        getSkuIdCop();
                    }
                }
                if (selectSkuId.size()==0){
                    mTvCount.setText(mContext.getString(R.string.未选择报告套餐));
                }else {
                    tv_select_total.setText(""+totalPrice);
                    mTvCount.setText(mContext.getString(R.string.已选aigc产业日报30天订阅,productName,skuName));

                }

            });
            mAdapter.notifyDataSetChanged();

            // Fetches coupons for the preselected first SKU.
            getSkuIdCop();
        }

        //获取查看是否有二维码
        RequestManager.setSchedulers(RequestManager.getInstanceRx().getServiceRx().toolVersion())
                .subscribe(new NormalSubscriber<AndroidVersionBean>(mContext) {
                    @Override
                    public void onSuccess(AndroidVersionBean versionBean) {
                        super.onSuccess(versionBean);
                        // Loads the QR image from the version response. A long press saves it, but
                        // only after the storage permission is held.
                        ImageLoad.loadImageDefault(context, iv_prime_code, versionBean.getService_wechat_thumb());
                        iv_prime_code.setOnLongClickListener(new View.OnLongClickListener() {
                            @Override
                            public boolean onLongClick(View v) {
                                String[] perms = {Manifest.permission.WRITE_EXTERNAL_STORAGE};
                                if (EasyPermissions.hasPermissions(mContext, perms)) {
                                    downAndLookPlan();
                                } else {
                                    // Shows an explanation dialog first. Its button then asks for
                                    // the permission with request code 102, and EasyPermissions
                                    // reports the outcome through onPermissionsGranted or
                                    // onPermissionsDenied below.
                                    DialogTwoButtonCamera dialogTwoButtonCamera = new DialogTwoButtonCamera(mContext, 1);

                                    dialogTwoButtonCamera.setOnMyClickListener(() -> {
                                        dialogTwoButtonCamera.dismiss();


                                        // Do not have permissions, request them now
                                        EasyPermissions.requestPermissions(ReportOrderTypeDailyActivity.this, getString(R.string.update_head),
                                                102, perms);
                                    });
                                    dialogTwoButtonCamera.show();
                                }
                                // Returning false leaves the long press unconsumed.
                                return false;
                            }
                        });
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                    }
                });

        //获取优惠信息
        RequestManager.setSchedulers(RequestManager.getInstanceRx()
                .getServiceRx()
                .couponGroupReceiveList("COUPON", OrderUtils.orderType_daily))
                .subscribe(new NormalSubscriber<GoodsReceiveListBean>(context) {
                    @Override
                    public void onSuccess(GoodsReceiveListBean bannerBeen) {
                        super.onSuccess(bannerBeen);
                        // The banner row is hidden when the response, its list, or the list
                        // contents are missing, and also on failure below.
                        if (bannerBeen == null || bannerBeen.getReceiveCouponList() == null || bannerBeen.getReceiveCouponList().size() <= 0) {
                            ll_banner_layout.setVisibility(View.GONE);
                            return;
                        }
                        initBannerZaiRong(bannerBeen.getReceiveCouponList());
                        ll_banner_layout.setVisibility(View.VISIBLE);
                    }

                    @Override
                    public void onFailure(Throwable e) {
                        super.onFailure(e);
                        ll_banner_layout.setVisibility(View.GONE);
                    }
                });

    }

    public String skuName;
    public String productName;
    String skuIdCop = null;
    private int selectIndex =0;
    public BroadcastReceiver broadcastReceiver = new BroadcastReceiver() {

        @Override
        public void onReceive(Context context, Intent intent) {
            String action = intent.getAction();

            // The filter registered in onCreate admits only this action, and a match closes the
            // screen.
            if (action.equals("paysucess_report")) {
                ReportOrderTypeDailyActivity.this.finish();
            }
        }
    };

    /**
     * Coupons from the latest accepted response whose minimum spend (meet) is no more than price.
     */
    List<GoodsCouponBean> useData = new ArrayList<>();

    /**
     * 获取优惠券列表
     */
    public void getSkuIdCop() {
        // Skips the request when no SKU id is set, for example when a banner click arrives before
        // any SKU was chosen.
        if (TextUtils.isEmpty(skuIdCop)) {
            return;
        }
        // Captures the SKU this request is for. If the user picks A and then B, and A's reply
        // arrives late, skuIdCop is B by then and A's reply is dropped instead of overwriting B's
        // coupons.
        final String requestSkuId = skuIdCop;
        RequestManager.setSchedulers(RequestManager.getInstanceRx()
                .getServiceRx()
                .couponUsableList("COUPON", OrderUtils.orderType_daily, null, skuIdCop))
                .subscribe(new NormalSubscriber<List<GoodsCouponBean>>(context) {
                    @Override
                    public void onSuccess(List<GoodsCouponBean> been) {
                        super.onSuccess(been);
                        if (!TextUtils.equals(requestSkuId, skuIdCop)) {
                            return;
                        }
                        useData.clear();
                        if (been != null && been.size() > 0) {
                            for (int i = 0; i < been.size(); i++) {
                                // Keeps a coupon only if price reaches its threshold. With price
                                // 300, a coupon with meet 300 is kept and one with meet 500 is
                                // dropped.
                                if (price >= been.get(i).getMeet()) {
                                    useData.add(been.get(i));
                                }
                            }
                        }
                        // goodsCouponBean is replaced only when coupons remain. When none remain
                        // it keeps its old value, but setCouponShow checks the empty useData
                        // first, so that stale coupon is not shown.
                        if (useData != null && useData.size() > 0) {
                            goodsCouponBean = getMaxReducedItem(useData);
                        }
                        setCouponShow();
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);

                    }
                });
    }

    /**
     * Plan duration, used as the divisor for the per-day price.
     */
    private int memberTime;
    /**
     * 显示优惠券信息
     */
    public void setCouponShow() {
        // No usable coupons: the coupon text is cleared and hidden. INVISIBLE keeps the discount
        // row's space in the layout, where GONE would collapse it.
        if (useData == null || useData.size() == 0) {
            tv_price_coupon.setVisibility(View.GONE);
            mAdapter.setCopPrice("",selectIndex);
            ll_zhekou.setVisibility(View.INVISIBLE);
            return;
        }
        if (goodsCouponBean != null) {
            // Clamps at zero. For example, price 300 with reduce 50 gives 250, while reduce 400
            // gives 0. The per-day text then divides by memberTime as divide("250", "30", 2) for a
            // 30-day plan.
            int price = this.price - goodsCouponBean.getReduce();
            if (price < 0) {
                price = 0;
            }

            String format = PriceUtils.divide(price + "", memberTime + "", 2);

            tv_price.setText(format + mContext.getString(R.string.元_天));
            // The same "about x credits after coupon" text goes both on the selected adapter row
            // and under the total.
            mAdapter.setCopPrice(mContext.getString(R.string.券后约x积分, price),selectIndex);

            tv_price_coupon.setText(mContext.getString(R.string.券后约x积分, price));
            tv_price_coupon.setVisibility(View.VISIBLE);
            ll_zhekou.setVisibility(View.VISIBLE);
        } else {
            mAdapter.setCopPrice("",selectIndex);
            tv_price_coupon.setText("");
            tv_price_coupon.setVisibility(View.GONE);
            ll_zhekou.setVisibility(View.INVISIBLE);
        }
    }

    GoodsCouponBean goodsCouponBean;

    /**
     * Returns null for a null or empty list. The strict > means ties keep the earliest coupon:
     * reduces 20, 50, 50 return the first 50.
     */
    public GoodsCouponBean getMaxReducedItem(List<GoodsCouponBean> goodsCouponBeens) {
        if (goodsCouponBeens == null || goodsCouponBeens.isEmpty()) {
            return null; // 如果列表为空，则返回null
        }
        GoodsCouponBean maxReducedItem = goodsCouponBeens.get(0); // 假设第一个是最大的
        for (GoodsCouponBean item : goodsCouponBeens) {
            if (item.getReduce() > maxReducedItem.getReduce()) {
                maxReducedItem = item; // 更新最大值
            }
        }
        return maxReducedItem;
    }

    //初始化专栏banner
    public void initBannerZaiRong(List<GoodsReceiveListItemBean> bangList) {
        // The banner is released before setData so a repeated load does not keep the old playback
        // running; autoplay is off.
        if (bangList == null) return;
        banner_view.releaseBanner();

        banner_view.setData(bangList)
                .setDelayTime(5000)
                .setPagemargin(0)
                .isAutoPlay(false)
                .setOnBannerListener(new OnBannerListener() {
                    @Override
                    public void OnBannerClick(int position) {
                    }
                }).setIPushViewPointListener(new BannerForReceiveList.IPushViewPointListener() {
            @Override
            public void clickToPushViewPoint(GoodsReceiveListItemBean viewPointBean) {
                // A click inside a banner item re-runs getSkuIdCop for the current SKU, so the
                // applied discount is recomputed from a fresh coupon list.
                getSkuIdCop();
            }
        });
        banner_view.start();
    }

    @OnClick({R.id.aiv_daily_btu, R.id.ll_next_step, R.id.rl_back})
    public void startNewPage(View view) {
        switch (view.getId()) {
            case R.id.rl_back:
                finish();
                break;
            case R.id.aiv_daily_btu:
                IntentToUtils.webPageIntentTo(mContext, UrlUtils.daily_dayexample);
                break;
            // Scans every passed good and sets num to 1 on each checked SKU. Checkout opens only
            // when at least one SKU is checked, and it receives the whole selectGoods list with
            // totalPrice.
            case R.id.ll_next_step:
                boolean isSkuCheck = false;
                for (int i = 0; i < selectGoods.size(); i++) {
                    List<SkuListBean> skuBeans = selectGoods.get(i).getSkuList();
                    if (skuBeans == null) continue;
                    for (int j = 0; j < skuBeans.size(); j++) {
                        if (skuBeans.get(j).isSkuChecked()) {
                            skuBeans.get(j).setSkuChecked(true);
                            skuBeans.get(j).setNum(1);
                            isSkuCheck = true;
                        }
                    }
                }
                if (isSkuCheck) {
                    ReportCheckResultDailyActivity.intentTo(mContext, selectGoods,totalPrice);
                } else {
                    ToastUtil.showMessage(this, mContext.getString(R.string.你还没有选择报告套餐_));
                }
                break;
        }
    }

    @Override
    public void onPermissionsGranted(int requestCode, List<String> perms) {
        // Reached after the request made from the QR long press; it performs the save that was
        // deferred.
        downAndLookPlan();
    }

    @Override
    public void onPermissionsDenied(int requestCode, List<String> perms) {
        String rationale = mContext.getResources().getString(R.string.string_save_image);
        // Shows a dialog, using the save-image rationale text, that directs the user to the
        // permission settings.
        showSettingDialog(this, rationale, perms);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }

    public void downAndLookPlan() {
        // Saves a snapshot of the QR view. The file title gets the current millisecond time
        // appended, so repeated saves get different titles.
        FileUtils.saveBmp2Gallery(mContext, getWindowBitmap(iv_prime_code), mContext.getString(R.string.保存图片) + System.currentTimeMillis());
    }

    private Bitmap getWindowBitmap(View content) {
        // Turns on the drawing cache only for this capture and turns it off after. The crop uses
        // the measured size, so the view must already have been laid out.
        content.setDrawingCacheEnabled(true);
        //获取截图
        Bitmap bitmap = Bitmap.createBitmap(content.getDrawingCache(), 0, 0, content.getMeasuredWidth(), content.getMeasuredHeight());
        content.setDrawingCacheEnabled(false);
        return bitmap;
    }
}
