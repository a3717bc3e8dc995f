/*
 * Connects a GatherManagerPeopleFragment to its inflated layout. The constructor looks up each
 * required child of the source view, casts it to the fragment field's type and stores it there. It
 * also attaches debounced click listeners that forward taps on four views to the fragment's
 * handler methods. unbind() reverses this by nulling the fragment's view fields and detaching
 * those listeners, and it may run only once per binding. The constructor needs the layout to
 * already exist under source, and the fragment must not read these fields after unbind().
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
import com.jalsalio.bestla.weight.FolderTextView;

public class GatherManagerPeopleFragment_ViewBinding implements Unbinder {
    /**
     * The fragment that receives the views. unbind() sets it to null, which is how a second
     * unbind() call is detected.
     */
    private GatherManagerPeopleFragment target;

    /**
     * Each view that gets a click listener is also held here, apart from the fragment's fields, so
     * unbind() can detach every listener, including on views the fragment keeps no field for.
     */
    private View tvFundMoreView;
    private View tvEventMoreView;
    private View ivAuthCapital3View;
    private View ivAuthCapitalView;

    /**
     * Lookups run one after another. If any id is missing from source, Utils throws an
     * IllegalStateException whose message includes the quoted description, so a layout mismatch
     * fails here rather than leaving a null field.
     */
    public GatherManagerPeopleFragment_ViewBinding(final GatherManagerPeopleFragment target, View source) {
        this.target = target;

        target.ns_layout = Utils.findRequiredViewAsType(source, R.id.ns_layout, "field 'ns_layout'", CalculateHeightScrollView.class);
        target.rvManagedFundsList = Utils.findRequiredViewAsType(source, R.id.rv_managed_funds_list, "field 'rvManagedFundsList'", RecyclerView.class);
        // Shared local for the clickable views, each of which must be both cast into a field and
        // kept for its listener.
        View view;
        view = Utils.findRequiredView(source, R.id.tv_fund_more, "field 'tv_fund_more' and method 'tv_fund_moreClick'");
        target.tv_fund_more = Utils.castView(view, R.id.tv_fund_more, "field 'tv_fund_more'", TextView.class);
        tvFundMoreView = view;
        // The listener captures the final target parameter, not this.target, so it keeps calling
        // the fragment until unbind() removes it. The debouncing base class ignores further clicks
        // on any debounced view until a task it posts to the main thread re-enables them, so a
        // rapid double tap reaches tv_fund_moreClick once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.tv_fund_moreClick();
            }
        });
        target.tv_manager_count = Utils.findRequiredViewAsType(source, R.id.tv_manager_count, "field 'tv_manager_count'", TextView.class);
        target.ll_fund = Utils.findRequiredViewAsType(source, R.id.ll_fund, "field 'll_fund'", LinearLayout.class);
        target.ll_auth_capital = Utils.findRequiredViewAsType(source, R.id.ll_auth_capital, "field 'll_auth_capital'", AutoResizeLinearLayout.class);
        target.ll_event = Utils.findRequiredViewAsType(source, R.id.ll_event, "field 'll_event'", LinearLayout.class);
        target.tv_event_count = Utils.findRequiredViewAsType(source, R.id.tv_event_count, "field 'tv_event_count'", TextView.class);
        view = Utils.findRequiredView(source, R.id.tv_event_more, "field 'tv_event_more' and method 'tv_event_moreClick'");
        target.tv_event_more = Utils.castView(view, R.id.tv_event_more, "field 'tv_event_more'", TextView.class);
        tvEventMoreView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.tv_event_moreClick();
            }
        });
        target.rv_managed_event_list = Utils.findRequiredViewAsType(source, R.id.rv_managed_event_list, "field 'rv_managed_event_list'", RecyclerView.class);
        target.ll_auth_event = Utils.findRequiredViewAsType(source, R.id.ll_auth_event, "field 'll_auth_event'", AutoResizeLinearLayout.class);
        target.tv_records_code = Utils.findRequiredViewAsType(source, R.id.tv_records_code, "field 'tv_records_code'", TextView.class);
        target.tv_capital_amount = Utils.findRequiredViewAsType(source, R.id.tv_capital_amount, "field 'tv_capital_amount'", TextView.class);
        target.tv_register_capital_paied = Utils.findRequiredViewAsType(source, R.id.tv_register_capital_paied, "field 'tv_register_capital_paied'", TextView.class);
        target.tv_register_capital = Utils.findRequiredViewAsType(source, R.id.tv_register_capital, "field 'tv_register_capital'", TextView.class);
        target.tv_member_type = Utils.findRequiredViewAsType(source, R.id.tv_member_type, "field 'tv_member_type'", TextView.class);
        target.tv_registration_province_data = Utils.findRequiredViewAsType(source, R.id.tv_registration_province_data, "field 'tv_registration_province_data'", TextView.class);
        target.tv_managefund_num = Utils.findRequiredViewAsType(source, R.id.tv_managefund_num, "field 'tv_managefund_num'", TextView.class);
        target.tv_establish_date = Utils.findRequiredViewAsType(source, R.id.tv_establish_date, "field 'tv_establish_date'", TextView.class);
        target.tv_created_at = Utils.findRequiredViewAsType(source, R.id.tv_created_at, "field 'tv_created_at'", TextView.class);
        target.tv_legal_person = Utils.findRequiredViewAsType(source, R.id.tv_legal_person, "field 'tv_legal_person'", TextView.class);
        target.tv_actual_owner = Utils.findRequiredViewAsType(source, R.id.tv_actual_owner, "field 'tv_actual_owner'", TextView.class);
        target.tv_vc_lp = Utils.findRequiredViewAsType(source, R.id.tv_vc_lp, "field 'tv_vc_lp'", TextView.class);
        target.tv_vc_type_data = Utils.findRequiredViewAsType(source, R.id.tv_vc_type_data, "field 'tv_vc_type_data'", TextView.class);
        target.mTvDetailContent = Utils.findRequiredViewAsType(source, R.id.tv_detail_content, "field 'mTvDetailContent'", FolderTextView.class);
        target.llJianjie = Utils.findRequiredViewAsType(source, R.id.ll_jianjie, "field 'llJianjie'", LinearLayout.class);
        // This view and iv_auth_capital below are bound only for their click handlers and have no
        // fragment field, so the holder here is the only reference this class must clear.
        view = Utils.findRequiredView(source, R.id.iv_auth_capital3, "method 'tv_Click_iv_auth_capital3'");
        ivAuthCapital3View = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.tv_Click_iv_auth_capital3();
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_auth_capital, "method 'tv_Click_iv_auth_capital'");
        ivAuthCapitalView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.tv_Click_iv_auth_capital();
            }
        });
    }

    @Override
    public void unbind() {
        GatherManagerPeopleFragment target = this.target;
        // Calling unbind() a second time throws instead of silently doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // After this the fragment no longer holds any bound view, and code in it that reads these
        // fields sees null.
        target.ns_layout = null;
        target.rvManagedFundsList = null;
        target.tv_fund_more = null;
        target.tv_manager_count = null;
        target.ll_fund = null;
        target.ll_auth_capital = null;
        target.ll_event = null;
        target.tv_event_count = null;
        target.tv_event_more = null;
        target.rv_managed_event_list = null;
        target.ll_auth_event = null;
        target.tv_records_code = null;
        target.tv_capital_amount = null;
        target.tv_register_capital_paied = null;
        target.tv_register_capital = null;
        target.tv_member_type = null;
        target.tv_registration_province_data = null;
        target.tv_managefund_num = null;
        target.tv_establish_date = null;
        target.tv_created_at = null;
        target.tv_legal_person = null;
        target.tv_actual_owner = null;
        target.tv_vc_lp = null;
        target.tv_vc_type_data = null;
        target.mTvDetailContent = null;
        target.llJianjie = null;
        // Removing each listener breaks the path from the view back to the fragment through the
        // captured target. The holder fields are then cleared too.
        tvFundMoreView.setOnClickListener(null);
        tvFundMoreView = null;
        tvEventMoreView.setOnClickListener(null);
        tvEventMoreView = null;
        ivAuthCapital3View.setOnClickListener(null);
        ivAuthCapital3View = null;
        ivAuthCapitalView.setOnClickListener(null);
        ivAuthCapitalView = null;
    }
}
