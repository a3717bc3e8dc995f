/*
 * Binds a fragment's filter view and three CheckBox views from a root view by id into its fields,
 * and routes clicks on the three CheckBoxes to the fragment's click method through debouncing
 * listeners. The constructor does all lookups, so it fails at once if a required id is absent.
 * unbind reverses both steps, nulling the fragment's fields and detaching each listener.
 */
package com.jalsalio.bestla.main_investment_new;

import android.view.View;
import android.widget.CheckBox;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jalsalio.bestla.R;
import com.jalsalio.bestla.weight.MarketFilterView;

public class ProjectListFragment_ViewBinding implements Unbinder {
  /**
   * Nulled by unbind; a null here marks the binding as already cleared.
   */
  private ProjectListFragment target;

  /**
   * Held only so unbind can remove the click listeners; they point at the same views stored in the
   * CheckBox fields.
   */
  private View tvEventOrderView;
  private View tvEventStageView;
  private View tvEventSectorView;

  public ProjectListFragment_ViewBinding(final ProjectListFragment target, View source) {
    this.target = target;

    target.mMarketFilterView = Utils.findRequiredViewAsType(source, R.id.market_filter_view, "field 'mMarketFilterView'", MarketFilterView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.tv_event_order, "field 'tv_event_order' and method 'click'");
    target.tv_event_order = Utils.castView(view, R.id.tv_event_order, "field 'tv_event_order'", CheckBox.class);
    tvEventOrderView = view;
    // All three CheckBoxes share one click method, so the fragment must tell them apart by the
    // view it receives.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.click(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_event_stage, "field 'tv_event_stage' and method 'click'");
    target.tv_event_stage = Utils.castView(view, R.id.tv_event_stage, "field 'tv_event_stage'", CheckBox.class);
    tvEventStageView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.click(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_event_sector, "field 'tv_event_sector' and method 'click'");
    target.tv_event_sector = Utils.castView(view, R.id.tv_event_sector, "field 'tv_event_sector'", CheckBox.class);
    tvEventSectorView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.click(p0);
      }
    });
  }

  @Override
  public void unbind() {
    ProjectListFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulled before the fields are cleared, so a second unbind throws at the check above instead
    // of clearing again.
    this.target = null;

    target.mMarketFilterView = null;
    target.tv_event_order = null;
    target.tv_event_stage = null;
    target.tv_event_sector = null;

    tvEventOrderView.setOnClickListener(null);
    tvEventOrderView = null;
    tvEventStageView.setOnClickListener(null);
    tvEventStageView = null;
    tvEventSectorView.setOnClickListener(null);
    tvEventSectorView = null;
  }
}
