/*
 * Connects and disconnects the three view fields of the adapter's tile holder: the constructor
 * finds each view by id under source and casts it to its field type, failing if one is absent, and
 * unbind sets those fields to null.
 */
package com.jalsalio.bestla.main_market.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.jalsalio.bestla.R;

public class AnalysisTopIndexHAdapter$ViewHolder_ViewBinding implements Unbinder {
  private AnalysisTopIndexHAdapter.ViewHolder target;

  public AnalysisTopIndexHAdapter$ViewHolder_ViewBinding(AnalysisTopIndexHAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.iv_fm_bg = Utils.findRequiredViewAsType(source, R.id.iv_fm_bg, "field 'iv_fm_bg'", ImageView.class);
    target.tvFmName = Utils.findRequiredViewAsType(source, R.id.tv_fm_name, "field 'tvFmName'", TextView.class);
    target.llFm = Utils.findRequiredViewAsType(source, R.id.ll_fm, "field 'llFm'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    AnalysisTopIndexHAdapter.ViewHolder target = this.target;
    // A second unbind finds target already null and throws, so each binding can be cleared only
    // once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.iv_fm_bg = null;
    target.tvFmName = null;
    target.llFm = null;
  }
}
