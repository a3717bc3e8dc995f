/*
 * Connects the activity's fields and click handlers to its layout. The constructor finds each
 * required view by id, assigns it to the matching activity field, and gives rl_back and tv_save
 * debouncing listeners that forward to startNewPage. unbind undoes this by clearing the fields,
 * removing both listeners and nulling target, so a second unbind throws.
 */
package com.jalsalio.bestla.main_news;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jalsalio.bestla.R;
import com.jalsalio.bestla.utils.AutoResizeHeightImageView;

public class OrderSucessReportActivity_ViewBinding implements Unbinder {
    private OrderSucessReportActivity target;

    private View rlBackView;
    private View tvSaveView;

    /**
     * Uses the window's decor view as the root for every id lookup.
     */
    public OrderSucessReportActivity_ViewBinding(OrderSucessReportActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public OrderSucessReportActivity_ViewBinding(final OrderSucessReportActivity target, View source) {
        this.target = target;

        // Each lookup fails if the id is absent or the view has another type, and the quoted field
        // name appears in the error message.
        target.tvTitleCommond = Utils.findRequiredViewAsType(source, R.id.tv_title_commond, "field 'tvTitleCommond'", TextView.class);
        target.tv_type = Utils.findRequiredViewAsType(source, R.id.tv_type, "field 'tv_type'", TextView.class);
        target.tv_crides = Utils.findRequiredViewAsType(source, R.id.tv_crides, "field 'tv_crides'", TextView.class);
        target.tv_order = Utils.findRequiredViewAsType(source, R.id.tv_order, "field 'tv_order'", TextView.class);
        target.tv_time = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tv_time'", TextView.class);
        target.tv_type_tupu = Utils.findRequiredViewAsType(source, R.id.tv_type_tupu, "field 'tv_type_tupu'", TextView.class);
        target.tv_time_tupu = Utils.findRequiredViewAsType(source, R.id.tv_time_tupu, "field 'tv_time_tupu'", TextView.class);
        target.tv_crides_tupu = Utils.findRequiredViewAsType(source, R.id.tv_crides_tupu, "field 'tv_crides_tupu'", TextView.class);
        target.tv_order_tupu = Utils.findRequiredViewAsType(source, R.id.tv_order_tupu, "field 'tv_order_tupu'", TextView.class);
        target.iv_daily_bg_showdow = Utils.findRequiredViewAsType(source, R.id.iv_daily_bg_showdow, "field 'iv_daily_bg_showdow'", AutoResizeHeightImageView.class);
        target.ll_tupu = Utils.findRequiredViewAsType(source, R.id.ll_tupu, "field 'll_tupu'", LinearLayout.class);
        target.ll_report = Utils.findRequiredViewAsType(source, R.id.ll_report, "field 'll_report'", LinearLayout.class);
        target.tv_name = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tv_name'", TextView.class);

        // One local variable is reused for both clickable views; each is also kept in a field so
        // unbind can detach its listener later.
        View view = Utils.findRequiredView(source, R.id.rl_back, "method 'startNewPage'");
        this.rlBackView = view;
        // The debouncing listener filters rapid repeated clicks before calling doClick, which
        // passes the clicked view on so startNewPage can switch on its id.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.startNewPage(p0);
            }
        });

        view = Utils.findRequiredView(source, R.id.tv_save, "method 'startNewPage'");
        this.tvSaveView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.startNewPage(p0);
            }
        });
    }

    @Override
    public void unbind() {
        OrderSucessReportActivity target = this.target;
        // A null target means unbind has already run, so calling it twice is reported as an error.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        // Cleared before the fields, so the binding object no longer references the activity.
        this.target = null;

        target.tvTitleCommond = null;
        target.tv_type = null;
        target.tv_crides = null;
        target.tv_order = null;
        target.tv_time = null;
        target.tv_type_tupu = null;
        target.tv_time_tupu = null;
        target.tv_crides_tupu = null;
        target.tv_order_tupu = null;
        target.iv_daily_bg_showdow = null;
        target.ll_tupu = null;
        target.ll_report = null;
        target.tv_name = null;

        // Removing the listeners drops the anonymous instances that capture target, so the views
        // no longer reach the activity through them.
        rlBackView.setOnClickListener(null);
        this.rlBackView = null;

        tvSaveView.setOnClickListener(null);
        this.tvSaveView = null;
    }
}
