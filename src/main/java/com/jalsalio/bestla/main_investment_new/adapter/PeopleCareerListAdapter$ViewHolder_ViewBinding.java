/*
 * Connects the twelve views in a PeopleCareerListAdapter row to the fields of its ViewHolder, and
 * later clears them. Most fields are looked up by id with Utils.findRequiredViewAsType, which
 * checks the view type and fails with the quoted field name if the view is missing. unbind clears
 * the holder reference and then nulls each field, and it throws if called twice.
 */
package com.jalsalio.bestla.main_investment_new.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.jalsalio.bestla.R;

public class PeopleCareerListAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Holder being bound; set to null by unbind, which lets a second call be detected.
   */
  private PeopleCareerListAdapter.ViewHolder target;

  public PeopleCareerListAdapter$ViewHolder_ViewBinding(PeopleCareerListAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.iv_people_bg = Utils.findRequiredViewAsType(source, R.id.iv_people_bg, "field 'iv_people_bg'", ImageView.class);
    target.tv_first_title = Utils.findRequiredViewAsType(source, R.id.tv_first_title, "field 'tv_first_title'", TextView.class);
    target.tv_name = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tv_name'", TextView.class);
    target.tv_work = Utils.findRequiredViewAsType(source, R.id.tv_work, "field 'tv_work'", TextView.class);
    // Found with findRequiredView, without a type check, because the field is a plain View; line1
    // below is handled the same way.
    target.view1 = Utils.findRequiredView(source, R.id.view1, "field 'view1'");
    target.tv_position = Utils.findRequiredViewAsType(source, R.id.tv_position, "field 'tv_position'", TextView.class);
    target.ll_item = Utils.findRequiredViewAsType(source, R.id.ll_item, "field 'll_item'", LinearLayout.class);
    target.rv_edu = Utils.findRequiredViewAsType(source, R.id.rv_edu, "field 'rv_edu'", RecyclerView.class);
    target.ll_edu = Utils.findRequiredViewAsType(source, R.id.ll_edu, "field 'll_edu'", LinearLayout.class);
    target.tv_is_investor = Utils.findRequiredViewAsType(source, R.id.tv_is_investor, "field 'tv_is_investor'", TextView.class);
    target.tv_is_entrepreneur = Utils.findRequiredViewAsType(source, R.id.tv_is_entrepreneur, "field 'tv_is_entrepreneur'", TextView.class);
    target.line1 = Utils.findRequiredView(source, R.id.line1, "field 'line1'");
  }

  @Override
  public void unbind() {
    PeopleCareerListAdapter.ViewHolder target = this.target;
    // A second unbind throws here instead of running the reset again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling every bound field lets the holder drop its references to the row's views.
    target.iv_people_bg = null;
    target.tv_first_title = null;
    target.tv_name = null;
    target.tv_work = null;
    target.view1 = null;
    target.tv_position = null;
    target.ll_item = null;
    target.rv_edu = null;
    target.ll_edu = null;
    target.tv_is_investor = null;
    target.tv_is_entrepreneur = null;
    target.line1 = null;
  }
}
