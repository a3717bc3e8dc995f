/*
 * Wires the four view fields of HomeTopIndexAdapter.ViewHolder to views found by id in a row
 * layout, and unbind clears them again.
 */
package com.jalsalio.bestla.main_market.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.jalsalio.bestla.R;

public class HomeTopIndexAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Holds the holder so unbind can reach it; null means the bindings have already been cleared.
   */
  private HomeTopIndexAdapter.ViewHolder target;

  public HomeTopIndexAdapter$ViewHolder_ViewBinding(HomeTopIndexAdapter.ViewHolder target,
      View source) {
    // Assigns the holder's package-private fields directly, so those fields must stay visible
    // within this package.
    this.target = target;

    // Each lookup throws, naming the field, when the id is missing from the layout or the view has
    // another type, so a layout change fails at bind time rather than as a later null.
    target.iv_fm_bg = Utils.findRequiredViewAsType(source, R.id.iv_fm_bg, "field 'iv_fm_bg'", ImageView.class);
    target.tvFmName = Utils.findRequiredViewAsType(source, R.id.tv_fm_name, "field 'tvFmName'", TextView.class);
    target.llFm = Utils.findRequiredViewAsType(source, R.id.ll_fm, "field 'llFm'", LinearLayout.class);
    target.iv_tag_new = Utils.findRequiredViewAsType(source, R.id.iv_tag_new, "field 'iv_tag_new'", ImageView.class);
  }

  @Override
  public void unbind() {
    HomeTopIndexAdapter.ViewHolder target = this.target;
    // A second unbind throws instead of doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The reference is dropped before the fields are nulled, so the instance cannot be unbound
    // again.
    this.target = null;

    target.iv_fm_bg = null;
    target.tvFmName = null;
    target.llFm = null;
    target.iv_tag_new = null;
  }
}
