/*
 * Binds the plain HomeRankAllAdapter.ViewHolder to the views of its item layout and releases them
 * in unbind. This holder has five view fields and no title image. Every lookup runs in the
 * constructor, so the holder's fields are set before any bindTo call uses them.
 */
package com.jalsalio.bestla.main_banglink;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.jalsalio.bestla.R;

public class HomeRankAllAdapter$ViewHolder_ViewBinding implements Unbinder {
  private HomeRankAllAdapter.ViewHolder target;

  public HomeRankAllAdapter$ViewHolder_ViewBinding(HomeRankAllAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // The lookups are independent of each other, and each one throws if its id is missing from
    // source.
    target.root_item_view = Utils.findRequiredViewAsType(source, R.id.root_item_view, "field 'root_item_view'", LinearLayout.class);
    target.rv_project_index = Utils.findRequiredViewAsType(source, R.id.rv_project_index, "field 'rv_project_index'", RecyclerView.class);
    target.tv_more = Utils.findRequiredViewAsType(source, R.id.tv_more, "field 'tv_more'", TextView.class);
    target.ll_more = Utils.findRequiredViewAsType(source, R.id.ll_more, "field 'll_more'", LinearLayout.class);
    target.tv_year = Utils.findRequiredViewAsType(source, R.id.tv_year, "field 'tv_year'", TextView.class);
  }

  @Override
  public void unbind() {
    HomeRankAllAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before the fields makes any later unbind fail at the check above.
    this.target = null;

    target.root_item_view = null;
    target.rv_project_index = null;
    target.tv_more = null;
    target.ll_more = null;
    target.tv_year = null;
  }
}
