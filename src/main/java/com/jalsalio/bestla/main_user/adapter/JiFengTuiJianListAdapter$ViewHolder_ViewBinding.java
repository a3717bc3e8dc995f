/*
 * Fills the three view fields of JiFengTuiJianListAdapter.ViewHolder from an item view and clears
 * them again through the Unbinder contract. The constructor must run before unbind, and unbind
 * works only once for each binding instance.
 */
package com.jalsalio.bestla.main_user.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.jalsalio.bestla.R;

public class JiFengTuiJianListAdapter$ViewHolder_ViewBinding implements Unbinder {
  private JiFengTuiJianListAdapter.ViewHolder target;

  public JiFengTuiJianListAdapter$ViewHolder_ViewBinding(JiFengTuiJianListAdapter.ViewHolder target, View source) {
    this.target = target;

    // Each lookup fails with an exception if the id is missing from source or the found view has
    // another class, so the item layout must contain all three ids.
    target.iv_fm_bg = Utils.findRequiredViewAsType(source, R.id.iv_fm_bg, "field 'iv_fm_bg'", ImageView.class);
    target.tvFmName = Utils.findRequiredViewAsType(source, R.id.tv_fm_name, "field 'tvFmName'", TextView.class);
    target.llFm = Utils.findRequiredViewAsType(source, R.id.ll_fm, "field 'llFm'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    JiFengTuiJianListAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.iv_fm_bg = null;
    target.tvFmName = null;
    target.llFm = null;
  }
}
