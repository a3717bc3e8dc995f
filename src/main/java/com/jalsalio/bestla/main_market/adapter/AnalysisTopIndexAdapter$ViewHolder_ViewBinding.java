/*
 * Looks up the six views that the ViewHolder needs inside one item view by resource id, casts each
 * one, and stores it in the holder's fields. unbind() later drops the holder and sets those fields
 * back to null, and it may run only once.
 */
package com.jalsalio.bestla.main_market.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.jalsalio.bestla.R;
import com.lihang.ShadowLayout;

public class AnalysisTopIndexAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Holds the bound ViewHolder until unbind(). Null afterwards means the bindings are already
   * cleared.
   */
  private AnalysisTopIndexAdapter.ViewHolder target;

  /**
   * If an id is missing from source or has another view type, findRequiredViewAsType throws, and
   * the error names the quoted field.
   */
  public AnalysisTopIndexAdapter$ViewHolder_ViewBinding(AnalysisTopIndexAdapter.ViewHolder target, View source) {
    this.target = target;

    target.iv_fm_bg = Utils.findRequiredViewAsType(source, R.id.iv_fm_bg, "field 'iv_fm_bg'", ImageView.class);
    target.tvFmName = Utils.findRequiredViewAsType(source, R.id.tv_fm_name, "field 'tvFmName'", TextView.class);
    target.llFm = Utils.findRequiredViewAsType(source, R.id.ll_fm, "field 'llFm'", LinearLayout.class);
    target.iv_tag_new = Utils.findRequiredViewAsType(source, R.id.iv_tag_new, "field 'iv_tag_new'", ImageView.class);
    target.shadowLayout = Utils.findRequiredViewAsType(source, R.id.mShadowLayout, "field 'shadowLayout'", ShadowLayout.class);
    target.rl_root = Utils.findRequiredViewAsType(source, R.id.rl_root, "field 'rl_root'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    AnalysisTopIndexAdapter.ViewHolder target = this.target;
    // A second call throws here instead of clearing the fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.iv_fm_bg = null;
    target.tvFmName = null;
    target.llFm = null;
    target.iv_tag_new = null;
    target.shadowLayout = null;
    target.rl_root = null;
  }
}
