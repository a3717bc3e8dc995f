/*
 * Looks up the three RecyclerViews by id in a source view and assigns them to MultiCityView's
 * fields through Utils.findRequiredViewAsType, which fails on a missing or mistyped view. unbind
 * sets those fields to null.
 */
package com.jalsalio.bestla.weight;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.jalsalio.bestla.R;

public class MultiCityView_ViewBinding implements Unbinder {
  private MultiCityView target;

  public MultiCityView_ViewBinding(MultiCityView target) {
    // With one argument, the target view itself is searched.
    this(target, target);
  }

  public MultiCityView_ViewBinding(MultiCityView target, View source) {
    this.target = target;

    target.mRecyclerRoot = Utils.findRequiredViewAsType(source, R.id.recycler_one, "field 'mRecyclerRoot'", RecyclerView.class);
    target.mRecyclerProvince = Utils.findRequiredViewAsType(source, R.id.recycler_two, "field 'mRecyclerProvince'", RecyclerView.class);
    target.mRecyclerCity = Utils.findRequiredViewAsType(source, R.id.recycler_three, "field 'mRecyclerCity'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    MultiCityView target = this.target;
    // A second unbind throws, because the first one clears target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecyclerRoot = null;
    target.mRecyclerProvince = null;
    target.mRecyclerCity = null;
  }
}
