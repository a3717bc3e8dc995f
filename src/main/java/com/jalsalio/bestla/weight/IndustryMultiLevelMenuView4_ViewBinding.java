/*
 * Looks up four RecyclerViews by the ids recycler_one to recycler_four and stores them in the
 * fields of an IndustryMultiLevelMenuView4. unbind releases those references again.
 */
package com.jalsalio.bestla.weight;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.jalsalio.bestla.R;

public class IndustryMultiLevelMenuView4_ViewBinding implements Unbinder {
    private IndustryMultiLevelMenuView4 target;

    /**
     * Uses the target view itself as the root to search under, so all four ids must sit inside its
     * own hierarchy.
     */
    public IndustryMultiLevelMenuView4_ViewBinding(IndustryMultiLevelMenuView4 target) {
        this(target, target);
    }

    public IndustryMultiLevelMenuView4_ViewBinding(IndustryMultiLevelMenuView4 target, View source) {
        this.target = target;

        // findRequiredViewAsType throws if an id is missing under source or its view is not a
        // RecyclerView. The quoted text names the field in that error message.
        target.mRecyclerOne = Utils.findRequiredViewAsType(source, R.id.recycler_one, "field 'mRecyclerOne'", RecyclerView.class);
        target.mRecyclerTwo = Utils.findRequiredViewAsType(source, R.id.recycler_two, "field 'mRecyclerTwo'", RecyclerView.class);
        target.mRecyclerThree = Utils.findRequiredViewAsType(source, R.id.recycler_three, "field 'mRecyclerThree'", RecyclerView.class);
        target.mRecyclerFour = Utils.findRequiredViewAsType(source, R.id.recycler_four, "field 'mRecyclerFour'", RecyclerView.class);
    }

    @Override
    public void unbind() {
        IndustryMultiLevelMenuView4 target = this.target;
        // A second unbind call fails here, because the first call nulls target before it clears
        // the fields.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mRecyclerOne = null;
        target.mRecyclerTwo = null;
        target.mRecyclerThree = null;
        target.mRecyclerFour = null;
    }
}
