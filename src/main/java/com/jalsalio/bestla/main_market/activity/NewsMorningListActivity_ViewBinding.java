/*
 * Connects a NewsMorningListActivity to its views. The constructor looks up ten views in a source
 * view and stores each one in the activity's matching field. It then attaches a debounced click
 * handler on rl_back that forwards to target.click. unbind reverses this by clearing the fields
 * and the click listener, so it must run once, after binding and before the activity's views are
 * discarded.
 */
package com.jalsalio.bestla.main_market.activity;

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
import com.jalsalio.bestla.utils.CalculateHeightScrollView;

public class NewsMorningListActivity_ViewBinding implements Unbinder {
    private NewsMorningListActivity target;

    private View view7f09088c;

    /**
     * Uses the window's decor view as the search root, so the activity must already have set its
     * content view before this constructor runs; otherwise the required lookups fail.
     */
    public NewsMorningListActivity_ViewBinding(NewsMorningListActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public NewsMorningListActivity_ViewBinding(final NewsMorningListActivity target, View source) {
        this.target = target;

        View view;
        // Each findRequiredViewAsType call throws if the id is absent or the view has another
        // type; the quoted text only names the field in that error message.
        target.swipeToLoadLayout = Utils.findRequiredViewAsType(source, R.id.swipeToLoadLayout, "field 'swipeToLoadLayout'", SwipeToLoadLayout2.class);
        target.rv_list = Utils.findRequiredViewAsType(source, R.id.rv_list, "field 'rv_list'", RecyclerView.class);
        target.ns_read = Utils.findRequiredViewAsType(source, R.id.ns_read, "field 'ns_read'", CalculateHeightScrollView.class);
        target.tvTitleCommond = Utils.findRequiredViewAsType(source, R.id.tv_title_commond, "field 'tvTitleCommond'", TextView.class);
        target.ll_no_data = Utils.findRequiredViewAsType(source, R.id.ll_no_data, "field 'll_no_data'", LinearLayout.class);
        target.iv_back = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'iv_back'", ImageView.class);
        target.iv_back_white = Utils.findRequiredViewAsType(source, R.id.iv_back_white, "field 'iv_back_white'", ImageView.class);
        target.iv_1 = Utils.findRequiredViewAsType(source, R.id.iv_1, "field 'iv_1'", ImageView.class);
        target.rl_top_alpha = Utils.findRequiredViewAsType(source, R.id.rl_top_alpha, "field 'rl_top_alpha'", RelativeLayout.class);
        target.rl_top = Utils.findRequiredViewAsType(source, R.id.rl_top, "field 'rl_top'", RelativeLayout.class);
        // rl_back is looked up only for its click handler and is kept in a field so unbind can
        // detach the listener.
        view = Utils.findRequiredView(source, R.id.rl_back, "method 'click'");
        view7f09088c = view;
        // DebouncingOnClickListener ignores further clicks until the main thread has handled the
        // current one, so a quick double tap calls click once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.click(p0);
            }
        });
    }

    @Override
    public void unbind() {
        NewsMorningListActivity target = this.target;
        // A null target means unbind already ran, so a second call throws instead of touching
        // cleared state.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.swipeToLoadLayout = null;
        target.rv_list = null;
        target.ns_read = null;
        target.tvTitleCommond = null;
        target.ll_no_data = null;
        target.iv_back = null;
        target.iv_back_white = null;
        target.iv_1 = null;
        target.rl_top_alpha = null;
        target.rl_top = null;

        // Detaching the listener drops the anonymous handler, which holds a reference to the
        // activity.
        view7f09088c.setOnClickListener(null);
        view7f09088c = null;
    }
}
