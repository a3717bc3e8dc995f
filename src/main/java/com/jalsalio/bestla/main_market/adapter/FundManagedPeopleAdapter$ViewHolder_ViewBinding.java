/*
 * Binds each view field of a fund manager row holder to its layout view by id and clears them
 * again. The constructor requires six TextViews and one plain View in the source view, and unbind
 * nulls those same seven fields.
 */
package com.jalsalio.bestla.main_market.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.jalsalio.bestla.R;

public class FundManagedPeopleAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Holder being filled. unbind sets this to null, and that null also marks the binding as
   * cleared.
   */
  private FundManagedPeopleAdapter.ViewHolder target;

  /**
   * Each lookup fails, naming the quoted field, when the id is missing from source or has the
   * wrong type.
   */
  public FundManagedPeopleAdapter$ViewHolder_ViewBinding(FundManagedPeopleAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    target.tv_records_code = Utils.findRequiredViewAsType(source, R.id.tv_records_code, "field 'tv_records_code'", TextView.class);
    target.tv_records_at_for_display = Utils.findRequiredViewAsType(source, R.id.tv_records_at_for_display, "field 'tv_records_at_for_display'", TextView.class);
    target.tv_target_displayed = Utils.findRequiredViewAsType(source, R.id.tv_target_displayed, "field 'tv_target_displayed'", TextView.class);
    target.tv_records_create_for_display = Utils.findRequiredViewAsType(source, R.id.tv_records_create_for_display, "field 'tv_records_create_for_display'", TextView.class);
    target.tv_business_type_name = Utils.findRequiredViewAsType(source, R.id.tv_business_type_name, "field 'tv_business_type_name'", TextView.class);
    // Accepts a view of any type for the divider id.
    target.view_line = Utils.findRequiredView(source, R.id.view_line, "field 'view_line'");
  }

  @Override
  public void unbind() {
    FundManagedPeopleAdapter.ViewHolder target = this.target;
    // Rejects a second unbind, since the first one already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_title = null;
    target.tv_records_code = null;
    target.tv_records_at_for_display = null;
    target.tv_target_displayed = null;
    target.tv_records_create_for_display = null;
    target.tv_business_type_name = null;
    target.view_line = null;
  }
}
