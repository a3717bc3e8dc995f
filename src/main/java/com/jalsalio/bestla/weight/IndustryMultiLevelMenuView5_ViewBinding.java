/*
 * Binds five RecyclerViews, recycler_one to recycler_five, into the matching fields of an
 * IndustryMultiLevelMenuView5. unbind drops them again and may run only once.
 */
package com.jalsalio.bestla.weight;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.jalsalio.bestla.R;

public class IndustryMultiLevelMenuView5_ViewBinding implements Unbinder {
    private IndustryMultiLevelMenuView5 target;

    /**
     * Passing the view as both target and source means the lookups search the view's own children.
     */
    public IndustryMultiLevelMenuView5_ViewBinding(IndustryMultiLevelMenuView5 target) {
        this(target, target);
    }

    public IndustryMultiLevelMenuView5_ViewBinding(IndustryMultiLevelMenuView5 target, View source) {
        this.target = target;

        // Each lookup throws when its id is absent under source or the view found is not a
        // RecyclerView. Any of the five can therefore abort the constructor.
        target.mRecyclerOne = Utils.findRequiredViewAsType(source, R.id.recycler_one, "field 'mRecyclerOne'", RecyclerView.class);
        target.mRecyclerTwo = Utils.findRequiredViewAsType(source, R.id.recycler_two, "field 'mRecyclerTwo'", RecyclerView.class);
        target.mRecyclerThree = Utils.findRequiredViewAsType(source, R.id.recycler_three, "field 'mRecyclerThree'", RecyclerView.class);
        target.mRecyclerFour = Utils.findRequiredViewAsType(source, R.id.recycler_four, "field 'mRecyclerFour'", RecyclerView.class);
        target.mRecyclerFive = Utils.findRequiredViewAsType(source, R.id.recycler_five, "field 'mRecyclerFive'", RecyclerView.class);
    }

    @Override
    public void unbind() {
        IndustryMultiLevelMenuView5 target = this.target;
        // target is nulled before the fields are cleared, so a repeated unbind reaches this check
        // and throws instead of clearing again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mRecyclerOne = null;
        target.mRecyclerTwo = null;
        target.mRecyclerThree = null;
        target.mRecyclerFour = null;
        target.mRecyclerFive = null;
    }
}
