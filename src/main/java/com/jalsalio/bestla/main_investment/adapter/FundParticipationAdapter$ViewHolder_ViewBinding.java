/*
 * Looks up each view field of a FundParticipationAdapter.ViewHolder in a row's view tree by
 * resource ID and assigns it, then sets those same fields back to null in unbind. The constructor
 * must run first, and unbind may run only once: the second call finds target null and throws.
 */
package com.jalsalio.bestla.main_investment.adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.jalsalio.bestla.R;

public class FundParticipationAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Holder whose fields are filled; nulled by unbind, which is how a later unbind call knows the
   * bindings are already cleared.
   */
  private FundParticipationAdapter.ViewHolder target;

  /**
   * Each lookup is required: the call fails when source has no view with that ID or, for the typed
   * calls, when the view is not of the given class; the quoted string names the field in that
   * error.
   */
  public FundParticipationAdapter$ViewHolder_ViewBinding(FundParticipationAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    target.tv_records_code = Utils.findRequiredViewAsType(source, R.id.tv_records_code, "field 'tv_records_code'", TextView.class);
    target.tv_records_at_for_display = Utils.findRequiredViewAsType(source, R.id.tv_records_at_for_display, "field 'tv_records_at_for_display'", TextView.class);
    target.tv_business_type_name = Utils.findRequiredViewAsType(source, R.id.tv_business_type_name, "field 'tv_business_type_name'", TextView.class);
    target.tv_bili = Utils.findRequiredViewAsType(source, R.id.tv_bili, "field 'tv_bili'", TextView.class);
    // view_line is fetched as a plain View, so no class check is made for it.
    target.view_line = Utils.findRequiredView(source, R.id.view_line, "field 'view_line'");
    target.ll_content = Utils.findRequiredViewAsType(source, R.id.ll_content, "field 'll_content'", LinearLayout.class);
    target.tv_title2 = Utils.findRequiredViewAsType(source, R.id.tv_title2, "field 'tv_title2'", TextView.class);
    target.tv_title3 = Utils.findRequiredViewAsType(source, R.id.tv_title3, "field 'tv_title3'", TextView.class);
    target.tv_title4 = Utils.findRequiredViewAsType(source, R.id.tv_title4, "field 'tv_title4'", TextView.class);
    target.tv_content1 = Utils.findRequiredViewAsType(source, R.id.tv_content1, "field 'tv_content1'", TextView.class);
    target.tv_content2 = Utils.findRequiredViewAsType(source, R.id.tv_content2, "field 'tv_content2'", TextView.class);
  }

  @Override
  public void unbind() {
    FundParticipationAdapter.ViewHolder target = this.target;
    // Reading into a local and then nulling the field lets the field clearing below still reach
    // the holder while marking this binding as spent.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling every field drops the holder's references to the row's views once the binding is
    // released.
    target.tv_title = null;
    target.tv_records_code = null;
    target.tv_records_at_for_display = null;
    target.tv_business_type_name = null;
    target.tv_bili = null;
    target.view_line = null;
    target.ll_content = null;
    target.tv_title2 = null;
    target.tv_title3 = null;
    target.tv_title4 = null;
    target.tv_content1 = null;
    target.tv_content2 = null;
  }
}
