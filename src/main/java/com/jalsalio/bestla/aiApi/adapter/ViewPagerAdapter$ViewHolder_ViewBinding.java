/*
 * Connects a ViewPagerAdapter.ViewHolder to its item view by looking up the required iv_page
 * ImageView, and clears that reference again on unbind.
 */
package com.jalsalio.bestla.aiApi.adapter;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.jalsalio.bestla.R;

public class ViewPagerAdapter$ViewHolder_ViewBinding implements Unbinder {
  private ViewPagerAdapter.ViewHolder target;

  public ViewPagerAdapter$ViewHolder_ViewBinding(ViewPagerAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.iv_page = Utils.findRequiredViewAsType(source, R.id.iv_page, "field 'iv_page'", ImageView.class);
  }

  @Override
  public void unbind() {
    ViewPagerAdapter.ViewHolder target = this.target;
    // A second unbind throws, because the target has already been set to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.iv_page = null;
  }
}
