/*
 * Binds the six view fields of a FocusCheckHangYeViewHolder to the views with matching ids under a
 * source view, and clears those fields again. The constructor does all the lookups at once. unbind
 * may run only once on each binding object, because a second call throws.
 */
package com.jalsalio.bestla.main_focus.adapter;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.jalsalio.bestla.R;
import com.jalsalio.bestla.weight.AutoResizeRelativeLayout;

public class FocusCheckHangYeAdapter$FocusCheckHangYeViewHolder_ViewBinding implements Unbinder {
    private FocusCheckHangYeAdapter.FocusCheckHangYeViewHolder target;

    public FocusCheckHangYeAdapter$FocusCheckHangYeViewHolder_ViewBinding(FocusCheckHangYeAdapter.FocusCheckHangYeViewHolder target, View source) {
        this.target = target;

        // findRequiredViewAsType throws if the id is not found under source or if the view is not
        // of the given class. The quoted text names the field in that error.
        target.mIvBg = Utils.findRequiredViewAsType(source, R.id.iv_bg, "field 'mIvBg'", ImageView.class);
        target.mCheckBox = Utils.findRequiredViewAsType(source, R.id.check_box, "field 'mCheckBox'", CheckBox.class);
        target.mTvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'mTvName'", TextView.class);
        target.mRootView = Utils.findRequiredViewAsType(source, R.id.root_view, "field 'mRootView'", AutoResizeRelativeLayout.class);
        target.mIvSelectorBg = Utils.findRequiredViewAsType(source, R.id.iv_selector_bg, "field 'mIvSelectorBg'", ImageView.class);
        target.iv_selector_status = Utils.findRequiredViewAsType(source, R.id.iv_selector_status, "field 'iv_selector_status'", ImageView.class);
    }

    @Override
    public void unbind() {
        FocusCheckHangYeAdapter.FocusCheckHangYeViewHolder target = this.target;
        // Reading target and then nulling it makes unbind one-shot: a repeated call sees null and
        // fails here instead of silently nulling fields again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mIvBg = null;
        target.mCheckBox = null;
        target.mTvName = null;
        target.mRootView = null;
        target.mIvSelectorBg = null;
        target.iv_selector_status = null;
    }
}
