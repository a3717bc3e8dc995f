/*
 * Binds the coupon picker's views by id onto the activity's fields and routes clicks on rl_finish,
 * rl_back and tv_duihuan, each through a debouncing listener, to ontv_rl_finishClicked, click and
 * ontv_duihuanClicked. The constructor must run after setContentView, since a missing id or a view
 * of the wrong type throws immediately. unbind nulls every bound field, detaches all three
 * listeners and throws if it is called twice.
 */
package com.jalsalio.bestla.main_user.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.aspsine.swipetoloadlayout.SwipeToLoadLayout2;
import com.jalsalio.bestla.R;

public class MyCouponListUseActivity_ViewBinding implements Unbinder {
    private MyCouponListUseActivity target;

    /**
     * One field per clicked view, kept so unbind can detach its listener; view633 and view12a0
     * serve rl_back and tv_duihuan.
     */
    private View view8df;
    private View view633;
    private View view12a0;

    public MyCouponListUseActivity_ViewBinding(MyCouponListUseActivity target) {
        // Searches for each id under the window's decor view, which covers the whole activity.
        this(target, target.getWindow().getDecorView());
    }

    public MyCouponListUseActivity_ViewBinding(final MyCouponListUseActivity target, View source) {
        this.target = target;

        View view;
        target.swipeToLoadLayout = Utils.findRequiredViewAsType(source, R.id.swipeToLoadLayout, "field 'swipeToLoadLayout'", SwipeToLoadLayout2.class);
        target.iv_new_back = Utils.findRequiredViewAsType(source, R.id.iv_new_back, "field 'iv_new_back'", ImageView.class);
        target.tvTitleCommond = Utils.findRequiredViewAsType(source, R.id.tv_title_commond, "field 'tvTitleCommond'", TextView.class);
        target.ll_no_data = Utils.findRequiredViewAsType(source, R.id.ll_no_data, "field 'll_no_data'", LinearLayout.class);
        target.rv_list_canuser = Utils.findRequiredViewAsType(source, R.id.rv_list_canuser, "field 'rv_list_canuser'", RecyclerView.class);
        target.rv_list_nouse = Utils.findRequiredViewAsType(source, R.id.rv_list_nouse, "field 'rv_list_nouse'", RecyclerView.class);
        target.tv_canuser = Utils.findRequiredViewAsType(source, R.id.tv_canuser, "field 'tv_canuser'", TextView.class);
        target.tv_nouse = Utils.findRequiredViewAsType(source, R.id.tv_nouse, "field 'tv_nouse'", TextView.class);
        // onCreate configures tvFinish right after ButterKnife.bind returns, so this lookup has to
        // succeed before that code runs.
        target.tvFinish = Utils.findRequiredViewAsType(source, R.id.tv_finish, "field 'tvFinish'", TextView.class);
        // rl_error_image is shown or hidden by getHangye to match whether any usable coupons
        // exist.
        target.rl_error_image = Utils.findRequiredViewAsType(source, R.id.rl_error_image, "field 'rl_error_image'", RelativeLayout.class);
        view = Utils.findRequiredView(source, R.id.rl_finish, "method 'ontv_rl_finishClicked'");
        view8df = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.ontv_rl_finishClicked();
            }
        });
        view = Utils.findRequiredView(source, R.id.rl_back, "method 'click'");
        view633 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // The clicked view is passed on so that click can compare its id.
                target.click(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_duihuan, "method 'ontv_duihuanClicked'");
        view12a0 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.ontv_duihuanClicked();
            }
        });
    }

    @Override
    public void unbind() {
        MyCouponListUseActivity target = this.target;
        // The target is cleared before the fields, so a second call throws instead of touching an
        // activity that is already released.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.swipeToLoadLayout = null;
        target.iv_new_back = null;
        target.tvTitleCommond = null;
        target.ll_no_data = null;
        target.rv_list_canuser = null;
        target.rv_list_nouse = null;
        target.tv_canuser = null;
        target.tv_nouse = null;
        target.tvFinish = null;
        target.rl_error_image = null;

        // Each listener is removed before its view reference is dropped, so the views stop calling
        // into the finished activity.
        view8df.setOnClickListener(null);
        view8df = null;
        view633.setOnClickListener(null);
        view633 = null;
        view12a0.setOnClickListener(null);
        view12a0 = null;
    }
}
