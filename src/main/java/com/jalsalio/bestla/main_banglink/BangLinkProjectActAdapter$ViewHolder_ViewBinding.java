/*
 * Looks up six views inside a project-set card and stores them in the ViewHolder's fields. unbind
 * nulls all six fields. Each lookup is required, so a missing id or a view of the wrong type fails
 * while binding rather than leaving a null field.
 */
package com.jalsalio.bestla.main_banglink;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.jalsalio.bestla.R;
import com.jalsalio.bestla.utils.AutoResizeHeightImageView;

public class BangLinkProjectActAdapter$ViewHolder_ViewBinding implements Unbinder {
  private BangLinkProjectActAdapter.ViewHolder target;

  /**
   * source is the item's root view; every id below must exist inside it.
   */
  public BangLinkProjectActAdapter$ViewHolder_ViewBinding(BangLinkProjectActAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.root_item_view = Utils.findRequiredViewAsType(source, R.id.root_item_view, "field 'root_item_view'", LinearLayout.class);
    target.iv_project_set = Utils.findRequiredViewAsType(source, R.id.iv_project_set, "field 'iv_project_set'", AutoResizeHeightImageView.class);
    target.rv_project_index = Utils.findRequiredViewAsType(source, R.id.rv_project_index, "field 'rv_project_index'", RecyclerView.class);
    target.tv_more = Utils.findRequiredViewAsType(source, R.id.tv_more, "field 'tv_more'", TextView.class);
    target.ll_more = Utils.findRequiredViewAsType(source, R.id.ll_more, "field 'll_more'", LinearLayout.class);
    target.iv_right_jiantou = Utils.findRequiredViewAsType(source, R.id.iv_right_jiantou, "field 'iv_right_jiantou'", ImageView.class);
  }

  @Override
  public void unbind() {
    BangLinkProjectActAdapter.ViewHolder target = this.target;
    // Clearing target before the fields means a repeated unbind throws instead of nulling the
    // fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.root_item_view = null;
    target.iv_project_set = null;
    target.rv_project_index = null;
    target.tv_more = null;
    target.ll_more = null;
    target.iv_right_jiantou = null;
  }
}
