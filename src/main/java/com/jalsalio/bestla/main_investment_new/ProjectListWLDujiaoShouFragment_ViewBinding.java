/*
 * Connects the views of ProjectListWLDujiaoShouFragment from an inflated layout to its fields, and
 * sends four clicks to its click method. The constructor looks each view up by id. The three
 * CheckBoxes are stored on the fragment and also kept here with a debounced listener; the confirm
 * view is kept only here. unbind reverses this and may run only once after construction, because a
 * second call throws IllegalStateException.
 */
package com.jalsalio.bestla.main_investment_new;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jalsalio.bestla.R;
import com.jalsalio.bestla.weight.MarketFilterView;

public class ProjectListWLDujiaoShouFragment_ViewBinding implements Unbinder {
  private ProjectListWLDujiaoShouFragment target;

  /**
   * Kept only so unbind can detach the listeners; tvConfirmView has no matching field on the
   * fragment.
   */
  private View tvEventOrderView;
  private View tvEventStageView;
  private View tvEventSectorView;
  private View tvConfirmView;

  public ProjectListWLDujiaoShouFragment_ViewBinding(final ProjectListWLDujiaoShouFragment target,
      View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the layout lacks the id or the view is not the given class,
    // and puts the quoted description in the message.
    target.mMarketFilterView = Utils.findRequiredViewAsType(source, R.id.market_filter_view, "field 'mMarketFilterView'", MarketFilterView.class);
    target.mTvExclamationMark = Utils.findRequiredViewAsType(source, R.id.tv_exclamation_mark, "field 'mTvExclamationMark'", TextView.class);
    target.iv_prime_code = Utils.findRequiredViewAsType(source, R.id.iv_prime_code, "field 'iv_prime_code'", ImageView.class);
    target.rl_no_quanxian = Utils.findRequiredViewAsType(source, R.id.rl_no_quanxian, "field 'rl_no_quanxian'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_event_order, "field 'tv_event_order' and method 'click'");
    target.tv_event_order = Utils.castView(view, R.id.tv_event_order, "field 'tv_event_order'", CheckBox.class);
    tvEventOrderView = view;
    // All four listeners call the same target.click with the clicked view. ButterKnife's
    // debouncing drops a second tap that arrives before the first one's re-enable runs on the main
    // thread.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_event_stage, "field 'tv_event_stage' and method 'click'");
    target.tv_event_stage = Utils.castView(view, R.id.tv_event_stage, "field 'tv_event_stage'", CheckBox.class);
    tvEventStageView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_event_sector, "field 'tv_event_sector' and method 'click'");
    target.tv_event_sector = Utils.castView(view, R.id.tv_event_sector, "field 'tv_event_sector'", CheckBox.class);
    tvEventSectorView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    // The confirm button is looked up only to attach the listener, so its description names just
    // the method.
    view = Utils.findRequiredView(source, R.id.tv_confirm, "method 'click'");
    tvConfirmView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
  }

  @Override
  public void unbind() {
    ProjectListWLDujiaoShouFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mMarketFilterView = null;
    target.mTvExclamationMark = null;
    target.iv_prime_code = null;
    target.rl_no_quanxian = null;
    target.tv_event_order = null;
    target.tv_event_stage = null;
    target.tv_event_sector = null;

    // Clearing each listener drops the anonymous classes' hold on the old target, so the fragment
    // is not reachable through these views after unbind.
    tvEventOrderView.setOnClickListener(null);
    tvEventOrderView = null;
    tvEventStageView.setOnClickListener(null);
    tvEventStageView = null;
    tvEventSectorView.setOnClickListener(null);
    tvEventSectorView = null;
    tvConfirmView.setOnClickListener(null);
    tvConfirmView = null;
  }
}
