/*
 * Generated ButterKnife binding for the investor-rank ViewHolder. The constructor resolves six
 * views by id into the holder's fields, and `unbind` nulls them and its holder reference.
 */
package com.jalsalio.bestla.main_banglink;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.jalsalio.bestla.R;
import com.jalsalio.bestla.utils.CustomImageView;

public class HomeRankInnerVcAdapter$ViewHolder_ViewBinding implements Unbinder {
    private HomeRankInnerVcAdapter.ViewHolder target;

    /**
     * A lookup throws if its id is missing from `source` or its view is not the stated class, so
     * the layout must contain all six views.
     */
    public HomeRankInnerVcAdapter$ViewHolder_ViewBinding(HomeRankInnerVcAdapter.ViewHolder target, View source) {
        this.target = target;

        target.tv_finance_title = Utils.findRequiredViewAsType(source, R.id.tv_finance_title, "field 'tv_finance_title'", TextView.class);
        target.llPrjectItem = Utils.findRequiredViewAsType(source, R.id.ll_prject_item, "field 'llPrjectItem'", LinearLayout.class);
        target.tv_postion = Utils.findRequiredViewAsType(source, R.id.tv_postion, "field 'tv_postion'", TextView.class);
        target.iv_position = Utils.findRequiredViewAsType(source, R.id.iv_position, "field 'iv_position'", ImageView.class);
        target.civ_cv_bg = Utils.findRequiredViewAsType(source, R.id.civ_cv_bg, "field 'civ_cv_bg'", CustomImageView.class);
        target.tv_touzishu = Utils.findRequiredViewAsType(source, R.id.tv_touzishu, "field 'tv_touzishu'", TextView.class);
    }

    @Override
    public void unbind() {
        HomeRankInnerVcAdapter.ViewHolder target = this.target;
        // Once cleared, the binding cannot be reused; calling `unbind` again raises this
        // exception.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tv_finance_title = null;
        target.llPrjectItem = null;
        target.tv_postion = null;
        target.iv_position = null;
        target.civ_cv_bg = null;
        target.tv_touzishu = null;
    }
}
