/*
 * Does the same wiring for HomeRankAllAdapter.ViewHolder3: six views found by id under source are
 * cast and stored in the holder, and unbind clears them again. The fields and ids match
 * ViewHolder2's, so both the city and the institution card layouts must supply every one of these
 * ids.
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

public class HomeRankAllAdapter$ViewHolder3_ViewBinding implements Unbinder {
  /**
   * Set once in the constructor and cleared by unbind.
   */
  private HomeRankAllAdapter.ViewHolder3 target;

  public HomeRankAllAdapter$ViewHolder3_ViewBinding(HomeRankAllAdapter.ViewHolder3 target,
      View source) {
    this.target = target;

    // Each lookup throws if its id is absent or its view has another class, so a layout missing
    // any of these views fails when the holder is bound.
    target.root_item_view = Utils.findRequiredViewAsType(source, R.id.root_item_view, "field 'root_item_view'", LinearLayout.class);
    target.rv_project_index = Utils.findRequiredViewAsType(source, R.id.rv_project_index, "field 'rv_project_index'", RecyclerView.class);
    target.tv_more = Utils.findRequiredViewAsType(source, R.id.tv_more, "field 'tv_more'", TextView.class);
    target.ll_more = Utils.findRequiredViewAsType(source, R.id.ll_more, "field 'll_more'", LinearLayout.class);
    target.bg_home_rank_title = Utils.findRequiredViewAsType(source, R.id.bg_home_rank_title, "field 'bg_home_rank_title'", ImageView.class);
    target.tv_year = Utils.findRequiredViewAsType(source, R.id.tv_year, "field 'tv_year'", TextView.class);
  }

  @Override
  public void unbind() {
    HomeRankAllAdapter.ViewHolder3 target = this.target;
    // A second unbind finds target already null and throws here rather than clearing the fields
    // twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.root_item_view = null;
    target.rv_project_index = null;
    target.tv_more = null;
    target.ll_more = null;
    target.bg_home_rank_title = null;
    target.tv_year = null;
  }
}
