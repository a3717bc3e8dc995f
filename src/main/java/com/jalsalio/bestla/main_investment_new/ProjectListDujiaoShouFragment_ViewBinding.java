/*
 * Wires a ProjectListDujiaoShouFragment to its inflated layout. The constructor looks up required
 * views in source and stores them in the fragment's fields. It sends clicks on three CheckBox tabs
 * and on a confirm button to the fragment's single click(View) method. The four clicked views are
 * also kept here, so unbind can later detach their listeners and null every bound field. Each
 * binding can be unbound only once.
 */
package com.jalsalio.bestla.main_investment_new;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jalsalio.bestla.R;
import com.jalsalio.bestla.weight.MarketFilterView;

public class ProjectListDujiaoShouFragment_ViewBinding implements Unbinder {
    /**
     * Cleared by unbind; a null value afterwards marks this binding as already released.
     */
    private ProjectListDujiaoShouFragment target;

    /**
     * These hold the views that got a click listener in the constructor, so unbind can remove
     * those listeners; the last one is the confirm button, which has no field in the fragment.
     */
    private View view7f090bf2;
    private View view7f090bf5;
    private View view7f090bf3;
    private View view7f090b35;

    public ProjectListDujiaoShouFragment_ViewBinding(final ProjectListDujiaoShouFragment target, View source) {
        this.target = target;

        // findRequiredViewAsType throws if the id is absent from source or the view has another
        // type, so a layout without these views fails here at bind time rather than later with a
        // null field.
        target.mMarketFilterView = Utils.findRequiredViewAsType(source, R.id.market_filter_view, "field 'mMarketFilterView'", MarketFilterView.class);
        target.iv_prime_code = Utils.findRequiredViewAsType(source, R.id.iv_prime_code, "field 'iv_prime_code'", ImageView.class);
        target.rl_no_quanxian = Utils.findRequiredViewAsType(source, R.id.rl_no_quanxian, "field 'rl_no_quanxian'", RelativeLayout.class);
        View view;
        // Each tab is fetched once as a plain View, cast into the fragment field, and reused for
        // the listener; the description string only appears in the error raised when the lookup
        // fails.
        view = Utils.findRequiredView(source, R.id.tv_event_order, "field 'tv_event_order' and method 'click'");
        target.tv_event_order = Utils.castView(view, R.id.tv_event_order, "field 'tv_event_order'", CheckBox.class);
        view7f090bf2 = view;
        // DebouncingOnClickListener drops taps that arrive while a previous one is still pending,
        // then hands the view to click, which tells the tabs apart by id.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.click(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_event_stage, "field 'tv_event_stage' and method 'click'");
        target.tv_event_stage = Utils.castView(view, R.id.tv_event_stage, "field 'tv_event_stage'", CheckBox.class);
        view7f090bf5 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.click(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_event_sector, "field 'tv_event_sector' and method 'click'");
        target.tv_event_sector = Utils.castView(view, R.id.tv_event_sector, "field 'tv_event_sector'", CheckBox.class);
        view7f090bf3 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.click(p0);
            }
        });
        // The confirm button is bound for its click only; nothing in the fragment keeps a
        // reference to it.
        view = Utils.findRequiredView(source, R.id.tv_confirm, "method 'click'");
        view7f090b35 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.click(p0);
            }
        });
    }

    @Override
    public void unbind() {
        ProjectListDujiaoShouFragment target = this.target;
        // A second unbind finds target already null and throws instead of silently doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mMarketFilterView = null;
        target.iv_prime_code = null;
        target.rl_no_quanxian = null;
        target.tv_event_order = null;
        target.tv_event_stage = null;
        target.tv_event_sector = null;

        // Listeners are removed so later taps on these views no longer reach target.click.
        view7f090bf2.setOnClickListener(null);
        view7f090bf2 = null;
        view7f090bf5.setOnClickListener(null);
        view7f090bf5 = null;
        view7f090bf3.setOnClickListener(null);
        view7f090bf3 = null;
        view7f090b35.setOnClickListener(null);
        view7f090b35 = null;
    }
}
