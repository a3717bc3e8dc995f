/*
 * Finds the recycler_container LinearLayout under source and stores it in an
 * IndustryMultiLevelMenuViewFour field. ButterKnife.bind in that view's initView supplies the
 * inflated layout as source.
 */
package com.jalsalio.bestla.weight;

import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.jalsalio.bestla.R;

public class IndustryMultiLevelMenuViewFour_ViewBinding implements Unbinder {
    private IndustryMultiLevelMenuViewFour target;

    public IndustryMultiLevelMenuViewFour_ViewBinding(IndustryMultiLevelMenuViewFour target) {
        this(target, target);
    }

    public IndustryMultiLevelMenuViewFour_ViewBinding(IndustryMultiLevelMenuViewFour target, View source) {
        this.target = target;

        // Throws when the id is absent or its view is not a LinearLayout.
        target.recyclerContainer = Utils.findRequiredViewAsType(source, R.id.recycler_container, "field 'recyclerContainer'", LinearLayout.class);
    }

    @Override
    public void unbind() {
        IndustryMultiLevelMenuViewFour target = this.target;
        // The first call nulls target, so only one unbind can succeed.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.recyclerContainer = null;
    }
}
