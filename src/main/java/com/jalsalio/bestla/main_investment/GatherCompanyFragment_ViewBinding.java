/*
 * Binds GatherCompanyFragment's views. The constructor looks up each view by id under the source
 * view, casts it to the expected type, and stores it in the matching fragment field. It also
 * attaches a debounced click listener to iv_auth_capital2 that forwards to target.click. unbind
 * nulls every one of those fields and removes that listener. The constructor must run before the
 * fragment reads the fields, and unbind may run only once, because a second call throws
 * IllegalStateException.
 */
package com.jalsalio.bestla.main_investment;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jalsalio.bestla.R;
import com.jalsalio.bestla.utils.CalculateHeightScrollView;
import com.jalsalio.bestla.weight.AutoResizeLinearLayout;

public class GatherCompanyFragment_ViewBinding implements Unbinder {
    /**
     * Kept so that unbind can clear the fragment's fields. Setting it to null in unbind also marks
     * the binding as already cleared.
     */
    private GatherCompanyFragment target;

    /**
     * Holds the clickable view on its own because unbind nulls target.iv_auth_capital2 before it
     * removes the listener, so the listener can only be reached through this reference.
     */
    private View view7f090453;

    /**
     * ButterKnife's findRequiredView and findRequiredViewAsType throw IllegalStateException when
     * an id is missing from the source view or has the wrong type. The quoted description names
     * the field in that error message.
     */
    public GatherCompanyFragment_ViewBinding(final GatherCompanyFragment target, View source) {
        this.target = target;

        target.ns_layout = Utils.findRequiredViewAsType(source, R.id.ns_layout, "field 'ns_layout'", CalculateHeightScrollView.class);
        target.tv_company_more = Utils.findRequiredViewAsType(source, R.id.tv_company_more, "field 'tv_company_more'", TextView.class);
        target.tv_full_name = Utils.findRequiredViewAsType(source, R.id.tv_full_name, "field 'tv_full_name'", TextView.class);
        target.ll_company_info = Utils.findRequiredViewAsType(source, R.id.ll_company_info, "field 'll_company_info'", LinearLayout.class);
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
        target.llHistory = Utils.findRequiredViewAsType(source, R.id.ll_history, "field 'llHistory'", LinearLayout.class);
        target.rvHistoryList = Utils.findRequiredViewAsType(source, R.id.rv_history_list, "field 'rvHistoryList'", RecyclerView.class);
        // Found once as a plain View so that the same object can be cast into the field, saved for
        // unbind, and given the listener. The description names both the field and the method so a
        // missing view points to both.
        View view = Utils.findRequiredView(source, R.id.iv_auth_capital2, "field 'iv_auth_capital2' and method 'click'");
        target.iv_auth_capital2 = Utils.castView(view, R.id.iv_auth_capital2, "field 'iv_auth_capital2'", AutoResizeLinearLayout.class);
        view7f090453 = view;
        // ButterKnife's debouncing listener ignores a click that arrives while an earlier click is
        // still being handled, so a quick double tap calls target.click only once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // Passes the clicked view through, so click can tell which view fired.
                target.click(p0);
            }
        });
        // Looked up without a type cast, so any kind of view with this id is accepted.
        target.line_history_list = Utils.findRequiredView(source, R.id.line_history_list, "field 'line_history_list'");
        target.rv_company_partner = Utils.findRequiredViewAsType(source, R.id.rv_company_partner, "field 'rv_company_partner'", RecyclerView.class);
        target.tv_company_partner_more = Utils.findRequiredViewAsType(source, R.id.tv_company_partner_more, "field 'tv_company_partner_more'", TextView.class);
        target.partner_info = Utils.findRequiredViewAsType(source, R.id.partner_info, "field 'partner_info'", LinearLayout.class);
        target.rv_company_patent = Utils.findRequiredViewAsType(source, R.id.rv_company_patent, "field 'rv_company_patent'", RecyclerView.class);
        target.tv_company_patent_more = Utils.findRequiredViewAsType(source, R.id.tv_company_patent_more, "field 'tv_company_patent_more'", TextView.class);
        target.patent_info = Utils.findRequiredViewAsType(source, R.id.patent_info, "field 'patent_info'", LinearLayout.class);
        target.ll_duiwai = Utils.findRequiredViewAsType(source, R.id.ll_duiwai, "field 'll_duiwai'", LinearLayout.class);
        target.mRvEventList = Utils.findRequiredViewAsType(source, R.id.rv_event_list, "field 'mRvEventList'", RecyclerView.class);
        target.mTvEventSeeAll = Utils.findRequiredViewAsType(source, R.id.tv_event_see_all, "field 'mTvEventSeeAll'", TextView.class);
        target.mTvEventCount = Utils.findRequiredViewAsType(source, R.id.tv_event_count, "field 'mTvEventCount'", TextView.class);
        target.ll_empyt_data = Utils.findRequiredViewAsType(source, R.id.ll_empyt_data, "field 'll_empyt_data'", LinearLayout.class);
        target.ll_second_enterprise = Utils.findRequiredViewAsType(source, R.id.ll_second_enterprise, "field 'll_second_enterprise'", LinearLayout.class);
        target.llEnterpriseInfo = Utils.findRequiredViewAsType(source, R.id.ll_enterprise_info, "field 'llEnterpriseInfo'", LinearLayout.class);
    }

    @Override
    public void unbind() {
        // Copies the target locally before nulling the field. The field then marks the binding as
        // cleared, while the local copy is still used to reset the views.
        GatherCompanyFragment target = this.target;
        // Reaching here with a null target means unbind was already called once.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.ns_layout = null;
        target.tv_company_more = null;
        target.tv_full_name = null;
        target.ll_company_info = null;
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
        target.llHistory = null;
        target.rvHistoryList = null;
        target.iv_auth_capital2 = null;
        target.line_history_list = null;
        target.rv_company_partner = null;
        target.tv_company_partner_more = null;
        target.partner_info = null;
        target.rv_company_patent = null;
        target.tv_company_patent_more = null;
        target.patent_info = null;
        target.ll_duiwai = null;
        target.mRvEventList = null;
        target.mTvEventSeeAll = null;
        target.mTvEventCount = null;
        target.ll_empyt_data = null;
        target.ll_second_enterprise = null;
        target.llEnterpriseInfo = null;

        // Removes the listener last, using the saved reference. This drops the listener's
        // reference to the fragment, which the anonymous listener holds through target.
        view7f090453.setOnClickListener(null);
        view7f090453 = null;
    }
}
