/*
 * Binds the four header TextViews that ChainEventFragment declares with @BindView to tv_first_name
 * through tv_fourth_name in the inflated view, and nulls them again in unbind. The market filter
 * view is not handled here, because the fragment looks it up itself with findViewById.
 */
package com.jalsalio.bestla.main_investment_new;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.jalsalio.bestla.R;

public class ChainEventFragment_ViewBinding implements Unbinder {
    private ChainEventFragment target;

    public ChainEventFragment_ViewBinding(ChainEventFragment target, View source) {
        this.target = target;

        // Each lookup throws if its view is missing or has the wrong type, so the layout must
        // contain all four ids.
        target.mTvFirstName = Utils.findRequiredViewAsType(source, R.id.tv_first_name, "field 'mTvFirstName'", TextView.class);
        target.mTvSecondName = Utils.findRequiredViewAsType(source, R.id.tv_second_name, "field 'mTvSecondName'", TextView.class);
        target.mTvThirdName = Utils.findRequiredViewAsType(source, R.id.tv_third_name, "field 'mTvThirdName'", TextView.class);
        target.mTvFourthName = Utils.findRequiredViewAsType(source, R.id.tv_fourth_name, "field 'mTvFourthName'", TextView.class);
    }

    @Override
    public void unbind() {
        ChainEventFragment target = this.target;
        // target is cleared on the first call, so calling unbind a second time throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mTvFirstName = null;
        target.mTvSecondName = null;
        target.mTvThirdName = null;
        target.mTvFourthName = null;
    }
}
