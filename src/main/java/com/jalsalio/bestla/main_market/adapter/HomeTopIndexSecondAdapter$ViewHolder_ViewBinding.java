/*
 * Binds the three views of a HomeTopIndexSecondAdapter.ViewHolder when it is constructed and
 * clears them again in unbind. Each view is looked up by id in the item view with
 * Utils.findRequiredViewAsType, which throws if the id is missing or the view has another type.
 * unbind may run only once per binding.
 */
package com.jalsalio.bestla.main_market.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.jalsalio.bestla.R;

public class HomeTopIndexSecondAdapter$ViewHolder_ViewBinding implements Unbinder {
  private HomeTopIndexSecondAdapter.ViewHolder target;

  public HomeTopIndexSecondAdapter$ViewHolder_ViewBinding(HomeTopIndexSecondAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.iv_fm_bg = Utils.findRequiredViewAsType(source, R.id.iv_fm_bg, "field 'iv_fm_bg'", ImageView.class);
    target.tvFmName = Utils.findRequiredViewAsType(source, R.id.tv_fm_name, "field 'tvFmName'", TextView.class);
    target.llFm = Utils.findRequiredViewAsType(source, R.id.ll_fm, "field 'llFm'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    HomeTopIndexSecondAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before the fields means a second unbind sees null and throws, instead of
    // silently clearing again.
    this.target = null;

    target.iv_fm_bg = null;
    target.tvFmName = null;
    target.llFm = null;
  }
}
