/*
 * Fills the menu view's two RecyclerView fields from recycler_one and recycler_two under a source
 * view, and Utils fails when either view is absent or has the wrong type. unbind clears the fields
 * again.
 */
package com.jalsalio.bestla.weight;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.jalsalio.bestla.R;

public class IndustryMultiLevelMenuView2_ViewBinding implements Unbinder {
  private IndustryMultiLevelMenuView2 target;

  public IndustryMultiLevelMenuView2_ViewBinding(IndustryMultiLevelMenuView2 target) {
    // With one argument, the target view itself is searched for both RecyclerViews.
    this(target, target);
  }

  public IndustryMultiLevelMenuView2_ViewBinding(IndustryMultiLevelMenuView2 target, View source) {
    this.target = target;

    target.mRecyclerOne = Utils.findRequiredViewAsType(source, R.id.recycler_one, "field 'mRecyclerOne'", RecyclerView.class);
    target.mRecyclerTwo = Utils.findRequiredViewAsType(source, R.id.recycler_two, "field 'mRecyclerTwo'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    IndustryMultiLevelMenuView2 target = this.target;
    // Works only once: a second unbind finds target already cleared and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecyclerOne = null;
    target.mRecyclerTwo = null;
  }
}
