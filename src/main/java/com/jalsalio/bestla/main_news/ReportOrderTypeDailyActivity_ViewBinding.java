/*
 * Wires ReportOrderTypeDailyActivity's view fields and click handling to an inflated layout, and
 * undoes that wiring later. The constructor looks up each required view by id under the root view
 * and assigns it to the activity's fields. It then attaches debouncing listeners to three views,
 * and all three forward to the activity's startNewPage. unbind may be called once; afterwards the
 * activity's view fields are null and the three listener views are released, and a second call
 * throws.
 */
package com.jalsalio.bestla.main_news;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jalsalio.bestla.R;
import com.jalsalio.bestla.utils.AutoResizeHeightImageView;
import com.jalsalio.bestla.utils.CalculateHeightScrollView;
import com.jalsalio.bestla.utils.banner.BannerForReceiveList;

/**
 * Holds the target and the three clickable views so unbind can detach exactly the listeners set
 * here.
 */
public class ReportOrderTypeDailyActivity_ViewBinding implements Unbinder {
    private ReportOrderTypeDailyActivity target;
    private View view7f0906b6;
    private View view7f09076c;
    private View view7f090539;

    /**
     * Uses the window's decor view as the search root, so the activity must already have called
     * setContentView or the required lookups fail.
     */
    public ReportOrderTypeDailyActivity_ViewBinding(ReportOrderTypeDailyActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    /**
     * Each required lookup throws if the id is absent under source or the view has another type;
     * the quoted string names the field or method in that error message.
     */
    public ReportOrderTypeDailyActivity_ViewBinding(final ReportOrderTypeDailyActivity target, View source) {
        this.target = target;

        target.tvTitleCommond = Utils.findRequiredViewAsType(source, R.id.tv_title_commond, "field 'tvTitleCommond'", TextView.class);
        target.mTvCount = Utils.findRequiredViewAsType(source, R.id.tv_count, "field 'mTvCount'", TextView.class);
        target.tv_select_total = Utils.findRequiredViewAsType(source, R.id.tv_select_total, "field 'tv_select_total'", TextView.class);
        target.tv_price = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tv_price'", TextView.class);
        target.tv_price_coupon = Utils.findRequiredViewAsType(source, R.id.tv_price_coupon, "field 'tv_price_coupon'", TextView.class);
        target.ll_zhekou = Utils.findRequiredViewAsType(source, R.id.ll_zhekou, "field 'll_zhekou'", LinearLayout.class);
        target.rl_top = Utils.findRequiredViewAsType(source, R.id.rl_top, "field 'rl_top'", RelativeLayout.class);
        target.rl_top_alpha = Utils.findRequiredViewAsType(source, R.id.rl_top_alpha, "field 'rl_top_alpha'", RelativeLayout.class);
        target.ns_read = Utils.findRequiredViewAsType(source, R.id.ns_read, "field 'ns_read'", CalculateHeightScrollView.class);
        target.iv_back = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'iv_back'", ImageView.class);
        target.iv_back_white = Utils.findRequiredViewAsType(source, R.id.iv_back_white, "field 'iv_back_white'", ImageView.class);
        target.iv_prime_code = Utils.findRequiredViewAsType(source, R.id.iv_prime_code, "field 'iv_prime_code'", ImageView.class);
        target.aiv_daily_bg = Utils.findRequiredViewAsType(source, R.id.aiv_daily_bg, "field 'aiv_daily_bg'", AutoResizeHeightImageView.class);
        target.tv_top_des = Utils.findRequiredViewAsType(source, R.id.tv_top_des, "field 'tv_top_des'", TextView.class);
        target.banner_view = Utils.findRequiredViewAsType(source, R.id.banner_view, "field 'banner_view'", BannerForReceiveList.class);
        target.ll_banner_layout = Utils.findRequiredViewAsType(source, R.id.ll_banner_layout, "field 'll_banner_layout'", LinearLayout.class);
        target.tv_vip_user2 = Utils.findRequiredViewAsType(source, R.id.tv_vip_user2, "field 'tv_vip_user2'", TextView.class);
        target.rv_price = Utils.findRequiredViewAsType(source, R.id.rv_price, "field 'rv_price'", RecyclerView.class);

        // The three clickable views share one handler, so startNewPage must tell them apart by the
        // view it receives, which is the clicked view itself.
        View view;
        view = Utils.findRequiredView(source, R.id.rl_back, "method 'startNewPage'");
        view7f0906b6 = view;
        // The debouncing listener drops a click that arrives before it has re-enabled itself on
        // the main thread, so a fast double tap runs startNewPage once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.startNewPage(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_next_step, "method 'startNewPage'");
        view7f090539 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.startNewPage(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.aiv_daily_btu, "method 'startNewPage'");
        view7f09076c = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.startNewPage(p0);
            }
        });
    }

    /**
     * Clearing target first makes a second call fail fast with IllegalStateException instead of
     * working on views that are already null.
     */
    @Override
    public void unbind() {
        ReportOrderTypeDailyActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulls every field set in the constructor, one for one, so the activity holds no views
        // after unbinding.
        target.tvTitleCommond = null;
        target.mTvCount = null;
        target.tv_select_total = null;
        target.tv_price = null;
        target.tv_price_coupon = null;
        target.ll_zhekou = null;
        target.rl_top = null;
        target.rl_top_alpha = null;
        target.ns_read = null;
        target.iv_back = null;
        target.iv_back_white = null;
        target.iv_prime_code = null;
        target.aiv_daily_bg = null;
        target.tv_top_des = null;
        target.banner_view = null;
        target.ll_banner_layout = null;
        target.tv_vip_user2 = null;

        target.rv_price = null;

        // Removing the listeners drops the anonymous classes that capture target, so these views
        // no longer reference the activity.
        view7f0906b6.setOnClickListener(null);
        view7f0906b6 = null;
        view7f090539.setOnClickListener(null);
        view7f090539 = null;
        view7f09076c.setOnClickListener(null);
        view7f09076c = null;
    }
}
