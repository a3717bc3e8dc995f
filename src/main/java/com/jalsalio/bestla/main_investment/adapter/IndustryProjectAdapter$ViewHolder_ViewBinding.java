/*
 * Connects the twelve view fields of the industry row holder to their views by id. These are six
 * TextViews for the name and count of three levels, three ShadowLayout cards that wrap those
 * levels, and three LinearLayout click areas. unbind nulls every field and can run only once,
 * since the first call clears the target that later calls check.
 */
package com.jalsalio.bestla.main_investment.adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.jalsalio.bestla.R;
import com.lihang.ShadowLayout;

public class IndustryProjectAdapter$ViewHolder_ViewBinding implements Unbinder {
    /**
     * The holder being filled. Nulling it on unbind is what makes a repeated unbind throw
     * IllegalStateException.
     */
    private IndustryProjectAdapter.ViewHolder target;

    public IndustryProjectAdapter$ViewHolder_ViewBinding(IndustryProjectAdapter.ViewHolder target, View source) {
        this.target = target;

        target.tv_first_name = Utils.findRequiredViewAsType(source, R.id.tv_first_name, "field 'tv_first_name'", TextView.class);
        target.tv_first_count = Utils.findRequiredViewAsType(source, R.id.tv_first_count, "field 'tv_first_count'", TextView.class);
        target.tv_second_name = Utils.findRequiredViewAsType(source, R.id.tv_second_name, "field 'tv_second_name'", TextView.class);
        target.tv_second_count = Utils.findRequiredViewAsType(source, R.id.tv_second_count, "field 'tv_second_count'", TextView.class);
        target.tv_three_name = Utils.findRequiredViewAsType(source, R.id.tv_three_name, "field 'tv_three_name'", TextView.class);
        target.tv_three_count = Utils.findRequiredViewAsType(source, R.id.tv_three_count, "field 'tv_three_count'", TextView.class);
        target.mShadowLayout1 = Utils.findRequiredViewAsType(source, R.id.mShadowLayout1, "field 'mShadowLayout1'", ShadowLayout.class);
        target.mShadowLayout2 = Utils.findRequiredViewAsType(source, R.id.mShadowLayout2, "field 'mShadowLayout2'", ShadowLayout.class);
        target.mShadowLayout3 = Utils.findRequiredViewAsType(source, R.id.mShadowLayout3, "field 'mShadowLayout3'", ShadowLayout.class);
        // The click areas are looked up in the order 1, 3, 2. This order does not affect the
        // result, because each uses its own id.
        target.ll_click1 = Utils.findRequiredViewAsType(source, R.id.ll_click1, "field 'll_click1'", LinearLayout.class);
        target.ll_click3 = Utils.findRequiredViewAsType(source, R.id.ll_click3, "field 'll_click3'", LinearLayout.class);
        target.ll_click2 = Utils.findRequiredViewAsType(source, R.id.ll_click2, "field 'll_click2'", LinearLayout.class);
    }

    @Override
    public void unbind() {
        IndustryProjectAdapter.ViewHolder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tv_first_name = null;
        target.tv_first_count = null;
        target.tv_second_name = null;
        target.tv_second_count = null;
        target.tv_three_name = null;
        target.tv_three_count = null;
        target.mShadowLayout1 = null;
        target.mShadowLayout2 = null;
        target.mShadowLayout3 = null;
        target.ll_click1 = null;
        target.ll_click3 = null;
        target.ll_click2 = null;
    }
}
