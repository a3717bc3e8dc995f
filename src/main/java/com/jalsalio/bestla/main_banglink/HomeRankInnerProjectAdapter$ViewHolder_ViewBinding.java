/*
 * Generated ButterKnife binding for the project-rank ViewHolder. It copies seven views from the
 * item layout into the holder's fields, and `unbind` nulls them all along with the stored holder.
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

public class HomeRankInnerProjectAdapter$ViewHolder_ViewBinding implements Unbinder {
    private HomeRankInnerProjectAdapter.ViewHolder target;

    /**
     * Every lookup is required and type-checked. A layout missing one of these ids, or using a
     * different view class for it, throws while the holder is being built.
     */
    public HomeRankInnerProjectAdapter$ViewHolder_ViewBinding(HomeRankInnerProjectAdapter.ViewHolder target,
                                                              View source) {
        this.target = target;

        target.llPrjectItem = Utils.findRequiredViewAsType(source, R.id.ll_prject_item, "field 'llPrjectItem'", LinearLayout.class);
        target.tv_postion = Utils.findRequiredViewAsType(source, R.id.tv_postion, "field 'tv_postion'", TextView.class);
        target.iv_position = Utils.findRequiredViewAsType(source, R.id.iv_position, "field 'iv_position'", ImageView.class);
        target.tvFinanceContent = Utils.findRequiredViewAsType(source, R.id.tv_finance_content, "field 'tvFinanceContent'", TextView.class);

        target.civ_title = Utils.findRequiredViewAsType(source, R.id.civ_title, "field 'civ_title'", CustomImageView.class);
        target.tv_finance_title = Utils.findRequiredViewAsType(source, R.id.tv_finance_title, "field 'tv_finance_title'", TextView.class);
        target.tvPrice = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tvPrice'", TextView.class);
    }

    @Override
    public void unbind() {
        HomeRankInnerProjectAdapter.ViewHolder target = this.target;
        // Clearing `this.target` first makes any later `unbind` throw instead of touching the
        // holder again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.llPrjectItem = null;
        target.tv_postion = null;
        target.iv_position = null;
        target.tvFinanceContent = null;

        target.civ_title = null;
        target.tv_finance_title = null;
        target.tvPrice = null;
    }
}
