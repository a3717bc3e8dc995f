/*
 * Binds each view field of a fundraising row holder to its layout view by id, and clears those
 * fields again. The constructor looks up sixteen typed fields (TextView or LinearLayout) and one
 * plain View in the given row view. unbind nulls the same seventeen fields so the holder stops
 * referring to the row's views.
 */
package com.jalsalio.bestla.main_market.adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.jalsalio.bestla.R;

public class FundFundraisingAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Holder being filled. unbind sets this to null, and that null also marks the binding as already
   * cleared.
   */
  private FundFundraisingAdapter.ViewHolder target;

  /**
   * Every lookup here is required: Utils.findRequiredViewAsType fails, naming the quoted field, if
   * the id is missing from source or the view is not of the given class. The row layout must
   * therefore contain every id below, including the whole English block.
   */
  public FundFundraisingAdapter$ViewHolder_ViewBinding(FundFundraisingAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    target.tv_records_code = Utils.findRequiredViewAsType(source, R.id.tv_records_code, "field 'tv_records_code'", TextView.class);
    target.tv_records_at_for_display = Utils.findRequiredViewAsType(source, R.id.tv_records_at_for_display, "field 'tv_records_at_for_display'", TextView.class);
    target.tv_target_displayed = Utils.findRequiredViewAsType(source, R.id.tv_target_displayed, "field 'tv_target_displayed'", TextView.class);
    target.tv_records_create_for_display = Utils.findRequiredViewAsType(source, R.id.tv_records_create_for_display, "field 'tv_records_create_for_display'", TextView.class);
    target.tv_business_type_name = Utils.findRequiredViewAsType(source, R.id.tv_business_type_name, "field 'tv_business_type_name'", TextView.class);
    target.tv_bili = Utils.findRequiredViewAsType(source, R.id.tv_bili, "field 'tv_bili'", TextView.class);
    target.tv_type_name = Utils.findRequiredViewAsType(source, R.id.tv_type_name, "field 'tv_type_name'", TextView.class);
    target.ll_zh = Utils.findRequiredViewAsType(source, R.id.ll_zh, "field 'll_zh'", LinearLayout.class);
    target.ll_en = Utils.findRequiredViewAsType(source, R.id.ll_en, "field 'll_en'", LinearLayout.class);
    // Bound as a plain View, so a view of any type with this id is accepted.
    target.view_line = Utils.findRequiredView(source, R.id.view_line, "field 'view_line'");
    target.tv_records_code_en = Utils.findRequiredViewAsType(source, R.id.tv_records_code_en, "field 'tv_records_code_en'", TextView.class);
    target.tv_records_at_for_display_en = Utils.findRequiredViewAsType(source, R.id.tv_records_at_for_display_en, "field 'tv_records_at_for_display_en'", TextView.class);
    target.tv_target_displayed_en = Utils.findRequiredViewAsType(source, R.id.tv_target_displayed_en, "field 'tv_target_displayed_en'", TextView.class);
    target.tv_records_create_for_display_en = Utils.findRequiredViewAsType(source, R.id.tv_records_create_for_display_en, "field 'tv_records_create_for_display_en'", TextView.class);
    target.tv_business_type_name_en = Utils.findRequiredViewAsType(source, R.id.tv_business_type_name_en, "field 'tv_business_type_name_en'", TextView.class);
    target.tv_bili_en = Utils.findRequiredViewAsType(source, R.id.tv_bili_en, "field 'tv_bili_en'", TextView.class);
  }

  @Override
  public void unbind() {
    FundFundraisingAdapter.ViewHolder target = this.target;
    // A second call throws instead of doing nothing, because the first call already cleared
    // target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields are nulled, so any later call trips the guard above.
    this.target = null;

    target.tv_title = null;
    target.tv_records_code = null;
    target.tv_records_at_for_display = null;
    target.tv_target_displayed = null;
    target.tv_records_create_for_display = null;
    target.tv_business_type_name = null;
    target.tv_bili = null;
    target.tv_type_name = null;
    target.ll_zh = null;
    target.ll_en = null;
    target.view_line = null;
    target.tv_records_code_en = null;
    target.tv_records_at_for_display_en = null;
    target.tv_target_displayed_en = null;
    target.tv_records_create_for_display_en = null;
    target.tv_business_type_name_en = null;
    target.tv_bili_en = null;
  }
}
