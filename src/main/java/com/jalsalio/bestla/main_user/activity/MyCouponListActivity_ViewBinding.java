/*
 * Binds the coupon list screen's views by id onto the activity's fields and routes clicks on
 * rl_back and tv_duihuan, each through a debouncing listener, to the activity's click and
 * ontv_duihuanClicked methods. The constructor must run after the layout is inflated, because a
 * missing id or a view of the wrong type makes the ButterKnife lookup throw at once. unbind later
 * nulls every bound field and detaches both listeners, and a second unbind throws.
 */
package com.jalsalio.bestla.main_user.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.aspsine.swipetoloadlayout.SwipeToLoadLayout2;
import com.jalsalio.bestla.R;

public class MyCouponListActivity_ViewBinding implements Unbinder {
    private MyCouponListActivity target;

    /**
     * Kept so that unbind can detach the rl_back listener; view12a0 does the same for tv_duihuan.
     */
    private View view633;
    private View view12a0;

    public MyCouponListActivity_ViewBinding(MyCouponListActivity target) {
        // Uses the window's decor view, so each id is searched across the whole activity
        // hierarchy.
        this(target, target.getWindow().getDecorView());
    }

    public MyCouponListActivity_ViewBinding(final MyCouponListActivity target, View source) {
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
        // The quoted text names the bound method in the exception message if rl_back is missing
        // from the layout.
        view = Utils.findRequiredView(source, R.id.rl_back, "method 'click'");
        view633 = view;
        // ButterKnife's debouncing listener ignores further clicks on debounced views until the
        // main thread has handled the current one, so a double tap runs click once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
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
        MyCouponListActivity target = this.target;
        // The target is read and cleared first, so a repeated unbind fails fast instead of nulling
        // fields twice.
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

        // Listeners are removed before the references are dropped, so the views no longer hold
        // callbacks into the finished activity.
        view633.setOnClickListener(null);
        view633 = null;
        view12a0.setOnClickListener(null);
        view12a0 = null;
    }
}
