/*
 * Looks up each view that FinanceCapitalManagedFundAdapter.ViewHolder needs inside one list item
 * by its resource id and stores it in the holder's fields. It also clears those fields again. The
 * constructor performs every lookup up front, and unbind reverses them. The holder's fields are
 * therefore set between construction and the first unbind call, and null afterwards.
 */
package com.jalsalio.bestla.main_market.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.jalsalio.bestla.R;

public class FinanceCapitalManagedFundAdapter$ViewHolder_ViewBinding implements Unbinder {
    /**
     * This is the holder whose fields are filled. unbind sets it to null, and that null is how a
     * cleared binding is detected.
     */
    private FinanceCapitalManagedFundAdapter.ViewHolder target;

    /**
     * Each lookup searches source for the id and casts the result to the given class. The quoted
     * string names the field in the exception thrown when a view is missing or has another type,
     * so a single absent id in the layout makes construction fail.
     */
    public FinanceCapitalManagedFundAdapter$ViewHolder_ViewBinding(FinanceCapitalManagedFundAdapter.ViewHolder target, View source) {
        this.target = target;

        target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
        target.tv_create_time = Utils.findRequiredViewAsType(source, R.id.tv_create_time, "field 'tv_create_time'", TextView.class);
        target.tv_create_time_name = Utils.findRequiredViewAsType(source, R.id.tv_create_time_name, "field 'tv_create_time_name'", TextView.class);
        target.tv_registered_capital = Utils.findRequiredViewAsType(source, R.id.tv_registered_capital, "field 'tv_registered_capital'", TextView.class);
        target.tv_registered_capital_name = Utils.findRequiredViewAsType(source, R.id.tv_registered_capital_name, "field 'tv_registered_capital_name'", TextView.class);
        target.tv_beian_time = Utils.findRequiredViewAsType(source, R.id.tv_beian_time, "field 'tv_beian_time'", TextView.class);
        target.tv_beian_time_name = Utils.findRequiredViewAsType(source, R.id.tv_beian_time_name, "field 'tv_beian_time_name'", TextView.class);
        target.tv_chengli_time = Utils.findRequiredViewAsType(source, R.id.tv_chengli_time, "field 'tv_chengli_time'", TextView.class);
        target.tv_chengli_time_name = Utils.findRequiredViewAsType(source, R.id.tv_chengli_time_name, "field 'tv_chengli_time_name'", TextView.class);
        target.tv_legal_person = Utils.findRequiredViewAsType(source, R.id.tv_legal_person, "field 'tv_legal_person'", TextView.class);
        target.tv_legal_person_name = Utils.findRequiredViewAsType(source, R.id.tv_legal_person_name, "field 'tv_legal_person_name'", TextView.class);
        target.ll_second = Utils.findRequiredViewAsType(source, R.id.ll_second, "field 'll_second'", LinearLayout.class);
        target.ll_manage_event_num = Utils.findRequiredViewAsType(source, R.id.ll_manage_event_num, "field 'll_manage_event_num'", LinearLayout.class);
        target.ll_event_num = Utils.findRequiredViewAsType(source, R.id.ll_event_num, "field 'll_event_num'", LinearLayout.class);
        target.tv_manage_event_num = Utils.findRequiredViewAsType(source, R.id.tv_manage_event_num, "field 'tv_manage_event_num'", TextView.class);
        // view_line is fetched as a plain View, so only its presence is required and no type check
        // is made.
        target.view_line = Utils.findRequiredView(source, R.id.view_line, "field 'view_line'");
        target.iv_tishi = Utils.findRequiredViewAsType(source, R.id.iv_tishi, "field 'iv_tishi'", ImageView.class);
    }

    @Override
    public void unbind() {
        FinanceCapitalManagedFundAdapter.ViewHolder target = this.target;
        // A second unbind finds target already null and throws, so each binding can be released
        // only once.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling every view field means that, after unbind, the holder no longer keeps its views
        // reachable through these fields.
        target.tv_title = null;
        target.tv_create_time = null;
        target.tv_create_time_name = null;
        target.tv_registered_capital = null;
        target.tv_registered_capital_name = null;
        target.tv_beian_time = null;
        target.tv_beian_time_name = null;
        target.tv_chengli_time = null;
        target.tv_chengli_time_name = null;
        target.tv_legal_person = null;
        target.tv_legal_person_name = null;
        target.ll_second = null;
        target.ll_manage_event_num = null;
        target.ll_event_num = null;
        target.tv_manage_event_num = null;
        target.view_line = null;
        target.iv_tishi = null;
    }
}
