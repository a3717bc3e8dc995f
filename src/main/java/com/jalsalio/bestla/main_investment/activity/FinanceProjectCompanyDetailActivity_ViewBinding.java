/*
 * Connects a company-detail activity to its layout: each text field is filled from a required
 * lookup under the given root. The back view gets a debounced listener that forwards to the
 * activity's click method. unbind nulls every field, detaches that listener and marks the binding
 * cleared, so it can run once per construction.
 */
package com.jalsalio.bestla.main_investment.activity;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jalsalio.bestla.R;

/**
 * Binds the views of FinanceProjectCompanyDetailActivity into its 22 fields and routes the click of
 * one view to click(). unbind() undoes both and may run only once.
 */
public class FinanceProjectCompanyDetailActivity_ViewBinding implements Unbinder {
  /**
   * Bound activity. It is null after unbind, which is what the guard in unbind checks.
   */
  private FinanceProjectCompanyDetailActivity target;

  /**
   * Only reference to the back view, since the activity has no field for it. unbind needs it to
   * remove the listener.
   */
  private View rlBackView;

  @UiThread
  public FinanceProjectCompanyDetailActivity_ViewBinding(FinanceProjectCompanyDetailActivity target) {
    // The decor view is the root for all lookups here, so the activity must have called
    // setContentView before this constructor.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public FinanceProjectCompanyDetailActivity_ViewBinding(final FinanceProjectCompanyDetailActivity target, View source) {
    this.target = target;

    View view;
    // Each lookup throws IllegalStateException naming the quoted field if the id is missing or the
    // view is not a TextView. Binding stops at the first failure, and later fields stay unset.
    target.tvTitleCommond = Utils.findRequiredViewAsType(source, R.id.tv_title_commond, "field 'tvTitleCommond'", TextView.class);
    target.tv_full_name = Utils.findRequiredViewAsType(source, R.id.tv_full_name, "field 'tv_full_name'", TextView.class);
    target.tv_legal_person = Utils.findRequiredViewAsType(source, R.id.tv_legal_person, "field 'tv_legal_person'", TextView.class);
    target.tv_date_of_registration = Utils.findRequiredViewAsType(source, R.id.tv_date_of_registration, "field 'tv_date_of_registration'", TextView.class);
    target.tv_registration_status = Utils.findRequiredViewAsType(source, R.id.tv_registration_status, "field 'tv_registration_status'", TextView.class);
    target.tv_registered_capital = Utils.findRequiredViewAsType(source, R.id.tv_registered_capital, "field 'tv_registered_capital'", TextView.class);
    target.tv_paid_in_capital = Utils.findRequiredViewAsType(source, R.id.tv_paid_in_capital, "field 'tv_paid_in_capital'", TextView.class);
    target.tv_staff_size = Utils.findRequiredViewAsType(source, R.id.tv_staff_size, "field 'tv_staff_size'", TextView.class);
    target.tv_insured_num = Utils.findRequiredViewAsType(source, R.id.tv_insured_num, "field 'tv_insured_num'", TextView.class);
    target.tv_company_industry = Utils.findRequiredViewAsType(source, R.id.tv_company_industry, "field 'tv_company_industry'", TextView.class);
    target.tv_company_unique_code = Utils.findRequiredViewAsType(source, R.id.tv_company_unique_code, "field 'tv_company_unique_code'", TextView.class);
    target.tv_address_of_registration = Utils.findRequiredViewAsType(source, R.id.tv_address_of_registration, "field 'tv_address_of_registration'", TextView.class);
    target.tv_business_scope = Utils.findRequiredViewAsType(source, R.id.tv_business_scope, "field 'tv_business_scope'", TextView.class);
    target.tv_register_org = Utils.findRequiredViewAsType(source, R.id.tv_register_org, "field 'tv_register_org'", TextView.class);
    target.tv_province_name = Utils.findRequiredViewAsType(source, R.id.tv_province_name, "field 'tv_province_name'", TextView.class);
    target.tv_operation_period = Utils.findRequiredViewAsType(source, R.id.tv_operation_period, "field 'tv_operation_period'", TextView.class);
    target.tv_company_type = Utils.findRequiredViewAsType(source, R.id.tv_company_type, "field 'tv_company_type'", TextView.class);
    target.tv_industry = Utils.findRequiredViewAsType(source, R.id.tv_industry, "field 'tv_industry'", TextView.class);
    target.tv_registration_number = Utils.findRequiredViewAsType(source, R.id.tv_registration_number, "field 'tv_registration_number'", TextView.class);
    target.tv_taxpayer_number = Utils.findRequiredViewAsType(source, R.id.tv_taxpayer_number, "field 'tv_taxpayer_number'", TextView.class);
    target.tv_import_export_enterprise_code = Utils.findRequiredViewAsType(source, R.id.tv_import_export_enterprise_code, "field 'tv_import_export_enterprise_code'", TextView.class);
    target.tv_approval_date = Utils.findRequiredViewAsType(source, R.id.tv_approval_date, "field 'tv_approval_date'", TextView.class);
    // The description names only the method because no field receives this view. A missing rl_back
    // still throws.
    view = Utils.findRequiredView(source, R.id.rl_back, "method 'click'");
    rlBackView = view;
    // Debounced: extra taps are ignored until the listener's re-enable task runs on the main
    // thread. The listener captures target, keeping the activity reachable while it is attached.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // click(View) receives the back view itself, so the activity can branch on its id.
        target.click(p0);
      }
    });
  }

  @Override
  public void unbind() {
    FinanceProjectCompanyDetailActivity target = this.target;
    // Guards against a second unbind, since the first call leaves target null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // All 22 fields are nulled, so the activity no longer holds its views after unbind.
    target.tvTitleCommond = null;
    target.tv_full_name = null;
    target.tv_legal_person = null;
    target.tv_date_of_registration = null;
    target.tv_registration_status = null;
    target.tv_registered_capital = null;
    target.tv_paid_in_capital = null;
    target.tv_staff_size = null;
    target.tv_insured_num = null;
    target.tv_company_industry = null;
    target.tv_company_unique_code = null;
    target.tv_address_of_registration = null;
    target.tv_business_scope = null;
    target.tv_register_org = null;
    target.tv_province_name = null;
    target.tv_operation_period = null;
    target.tv_company_type = null;
    target.tv_industry = null;
    target.tv_registration_number = null;
    target.tv_taxpayer_number = null;
    target.tv_import_export_enterprise_code = null;
    target.tv_approval_date = null;

    // Detaching the listener releases the activity it captured. rlBackView is nulled on the next
    // line, so this call must come first.
    rlBackView.setOnClickListener(null);
    rlBackView = null;
  }
}
