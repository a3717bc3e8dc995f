/*
 * Binds JiaoYiShuoGongGaoFilterActivity's title and menu fields and its three click handlers, and
 * clears them on unbind. Each required view is looked up under the root view, and the back, reset
 * and commit views get debouncing listeners that all forward to target.click. References to those
 * three views are kept so unbind can detach their listeners.
 */
package com.jalsalio.bestla.main_market.activity;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jalsalio.bestla.R;
import com.jalsalio.bestla.weight.MultiLevelMenuSingleCheckView;

public class JiaoYiShuoGongGaoFilterActivity_ViewBinding implements Unbinder {
    private JiaoYiShuoGongGaoFilterActivity target;

    public JiaoYiShuoGongGaoFilterActivity_ViewBinding(JiaoYiShuoGongGaoFilterActivity target) {
        // Uses the window's decor view as the root, so it must run after setContentView, as in the
        // activity's onCreate.
        this(target, target.getWindow().getDecorView());
    }

    public JiaoYiShuoGongGaoFilterActivity_ViewBinding(final JiaoYiShuoGongGaoFilterActivity target, View source) {
        this.target = target;

        // Throws if the id is missing or the view is not of the given class; the quoted text names
        // the field in the error.
        target.tvTitleCommond = Utils.findRequiredViewAsType(source, R.id.tv_title_commond, "field 'tvTitleCommond'", TextView.class);
        target.mMenuSingleCheckView = Utils.findRequiredViewAsType(source, R.id.multi_level_menu, "field 'mMenuSingleCheckView'", MultiLevelMenuSingleCheckView.class);
        View view;
        // The back, reset and commit views share one handler, so click must switch on the view id.
        view = Utils.findRequiredView(source, R.id.rl_back, "method 'click'");
        rlBackView = view;
        // A second click arriving before the first is handled is dropped by the debouncing
        // listener.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.click(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.btn_reset, "method 'click'");
        btnResetView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.click(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.btn_commit, "method 'click'");
        btnCommitView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.click(p0);
            }
        });
    }

    @Override
    public void unbind() {
        JiaoYiShuoGongGaoFilterActivity target = this.target;
        // Nulling target right after this check makes a second unbind throw here.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvTitleCommond = null;
        target.mMenuSingleCheckView = null;

        // Detaching each listener drops the view's reference back to the activity through the
        // anonymous class.
        rlBackView.setOnClickListener(null);
        rlBackView = null;
        btnResetView.setOnClickListener(null);
        btnResetView = null;
        btnCommitView.setOnClickListener(null);
        btnCommitView = null;
    }

    private View rlBackView;
    private View btnResetView;
    private View btnCommitView;
}
