/*
 * Fills the three RecyclerView fields of MultiSingleCheckCityView from the views with ids
 * recycler_one, recycler_two and recycler_three inside a source view, and clears them in unbind.
 * The one-argument constructor uses the target itself as the source, and findRequiredViewAsType
 * throws if a view is missing or of another type.
 */
package com.jalsalio.bestla.weight;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.jalsalio.bestla.R;

public class MultiSingleCheckCityView_ViewBinding implements Unbinder {
  private MultiSingleCheckCityView target;

  public MultiSingleCheckCityView_ViewBinding(MultiSingleCheckCityView target) {
    this(target, target);
  }

  public MultiSingleCheckCityView_ViewBinding(MultiSingleCheckCityView target, View source) {
    this.target = target;

    target.mRecyclerRoot = Utils.findRequiredViewAsType(source, R.id.recycler_one, "field 'mRecyclerRoot'", RecyclerView.class);
    target.mRecyclerProvince = Utils.findRequiredViewAsType(source, R.id.recycler_two, "field 'mRecyclerProvince'", RecyclerView.class);
    target.mRecyclerCity = Utils.findRequiredViewAsType(source, R.id.recycler_three, "field 'mRecyclerCity'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    MultiSingleCheckCityView target = this.target;
    // A second unbind call throws, since the target field is nulled on the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecyclerRoot = null;
    target.mRecyclerProvince = null;
    target.mRecyclerCity = null;
  }
}
