/*
 * Generated ButterKnife binding that fills the city-rank ViewHolder's view fields from an inflated
 * item layout and clears them again. The constructor looks up each view by id in `source` and
 * stores it on `target`. `unbind` reverses this exactly once, dropping both the holder reference
 * and every view field.
 */
package com.jalsalio.bestla.main_banglink;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.jalsalio.bestla.R;

public class HomeRankInnerCityAdapter$ViewHolder_ViewBinding implements Unbinder {
    private HomeRankInnerCityAdapter.ViewHolder target;

    /**
     * Each lookup is required: if an id is absent from `source`, or its view is not of the stated
     * class, ButterKnife throws an exception naming the field in the quoted string.
     */
    public HomeRankInnerCityAdapter$ViewHolder_ViewBinding(HomeRankInnerCityAdapter.ViewHolder target, View source) {
        this.target = target;

        target.tv_finance_title = Utils.findRequiredViewAsType(source, R.id.tv_finance_title, "field 'tv_finance_title'", TextView.class);
        target.llPrjectItem = Utils.findRequiredViewAsType(source, R.id.ll_prject_item, "field 'llPrjectItem'", LinearLayout.class);
        target.tv_postion = Utils.findRequiredViewAsType(source, R.id.tv_postion, "field 'tv_postion'", TextView.class);
        target.iv_position = Utils.findRequiredViewAsType(source, R.id.iv_position, "field 'iv_position'", ImageView.class);
        target.tv_sort = Utils.findRequiredViewAsType(source, R.id.tv_sort, "field 'tv_sort'", TextView.class);
        target.tv_touzishu = Utils.findRequiredViewAsType(source, R.id.tv_touzishu, "field 'tv_touzishu'", TextView.class);
    }

    @Override
    public void unbind() {
        HomeRankInnerCityAdapter.ViewHolder target = this.target;
        // A second `unbind` call finds `target` already null and fails here, so unbinding is
        // one-shot.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tv_finance_title = null;
        target.llPrjectItem = null;
        target.tv_postion = null;
        target.iv_position = null;
        target.tv_sort = null;
        target.tv_touzishu = null;
    }
}
