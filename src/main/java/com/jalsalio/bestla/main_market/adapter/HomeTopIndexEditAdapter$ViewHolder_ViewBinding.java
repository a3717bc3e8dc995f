/*
 * Generated ButterKnife binding for HomeTopIndexEditAdapter.ViewHolder: the constructor looks up
 * the four tile views by ID in the item view and stores them on the holder, and unbind later
 * clears them again.
 */
package com.jalsalio.bestla.main_market.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.jalsalio.bestla.R;

public class HomeTopIndexEditAdapter$ViewHolder_ViewBinding implements Unbinder {
    private HomeTopIndexEditAdapter.ViewHolder target;

    public HomeTopIndexEditAdapter$ViewHolder_ViewBinding(HomeTopIndexEditAdapter.ViewHolder target, View source) {
        this.target = target;

        // findRequiredViewAsType throws if the ID is absent from the layout or the view is not of
        // the given class; the quoted field name appears in that error.
        target.iv_fm_bg = Utils.findRequiredViewAsType(source, R.id.iv_fm_bg, "field 'iv_fm_bg'", ImageView.class);
        target.tvFmName = Utils.findRequiredViewAsType(source, R.id.tv_fm_name, "field 'tvFmName'", TextView.class);
        target.llFm = Utils.findRequiredViewAsType(source, R.id.ll_fm, "field 'llFm'", LinearLayout.class);
        target.iv_edit = Utils.findRequiredViewAsType(source, R.id.iv_edit, "field 'iv_edit'", ImageView.class);
    }

    @Override
    public void unbind() {
        HomeTopIndexEditAdapter.ViewHolder target = this.target;
        // A second unbind call fails here because the first one already nulled target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.iv_fm_bg = null;
        target.tvFmName = null;
        target.llFm = null;
        target.iv_edit = null;
    }
}
