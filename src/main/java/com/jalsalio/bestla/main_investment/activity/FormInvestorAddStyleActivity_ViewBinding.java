/*
 * Binds the activity's views and click handling for ButterKnife.bind. The constructor looks up
 * each required view in the source view, casts it and stores it in the activity's field. It also
 * attaches a DebouncingOnClickListener that forwards to onViewClicked to six clickable views.
 * Those six views are kept here as well, so that unbind can detach their listeners after nulling
 * the activity's view fields.
 */
package com.jalsalio.bestla.main_investment.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jalsalio.bestla.R;
import com.jalsalio.bestla.main_focus.FilterLayout;

/**
 * Holds the target only between construction and unbind; a second unbind finds it null and throws.
 */
public class FormInvestorAddStyleActivity_ViewBinding implements Unbinder {
  private FormInvestorAddStyleActivity target;

  /**
   * These references exist so unbind can clear their listeners. rl_back and rl_finish have no
   * matching field on the activity.
   */
  private View viewLlField;
  private View viewLlSeries;
  private View viewLlAmountUnits;
  private View viewTvSave;
  private View viewRlBack;
  private View viewRlFinish;

  /**
   * Uses the window's decor view as the search root, so views anywhere in the activity's layout
   * are found.
   */
  public FormInvestorAddStyleActivity_ViewBinding(FormInvestorAddStyleActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Each required lookup throws if the id is absent from source, with the quoted description in
   * its message. A layout lacking any of these ids therefore fails at bind time instead of on
   * first use.
   */
  public FormInvestorAddStyleActivity_ViewBinding(final FormInvestorAddStyleActivity target,
      View source) {
    this.target = target;

    View view;
    target.tvFinish = Utils.findRequiredViewAsType(source, R.id.tv_finish, "field 'tvFinish'", TextView.class);
    target.tvTitleCommond = Utils.findRequiredViewAsType(source, R.id.tv_title_commond, "field 'tvTitleCommond'", TextView.class);
    target.tvField = Utils.findRequiredViewAsType(source, R.id.tv_field, "field 'tvField'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_field, "field 'llField' and method 'onViewClicked'");
    target.llField = Utils.castView(view, R.id.ll_field, "field 'llField'", LinearLayout.class);
    viewLlField = view;
    // DebouncingOnClickListener ignores a repeat click until its re-enable step has run on the
    // main thread, which damps double taps on save and the other buttons.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvSeries = Utils.findRequiredViewAsType(source, R.id.tv_series, "field 'tvSeries'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_series, "field 'llSeries' and method 'onViewClicked'");
    target.llSeries = Utils.castView(view, R.id.ll_series, "field 'llSeries'", LinearLayout.class);
    viewLlSeries = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvAmountUnits = Utils.findRequiredViewAsType(source, R.id.tv_amount_units, "field 'tvAmountUnits'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_amount_units, "field 'llAmountUnits' and method 'onViewClicked'");
    target.llAmountUnits = Utils.castView(view, R.id.ll_amount_units, "field 'llAmountUnits'", LinearLayout.class);
    viewLlAmountUnits = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_save, "field 'tvSave' and method 'onViewClicked'");
    target.tvSave = Utils.castView(view, R.id.tv_save, "field 'tvSave'", TextView.class);
    viewTvSave = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.ll_renmingbi = Utils.findRequiredViewAsType(source, R.id.ll_renmingbi, "field 'll_renmingbi'", LinearLayout.class);
    target.tvAmountStart = Utils.findRequiredViewAsType(source, R.id.tv_amount_start, "field 'tvAmountStart'", EditText.class);
    target.tvAmountEnd = Utils.findRequiredViewAsType(source, R.id.tv_amount_end, "field 'tvAmountEnd'", EditText.class);
    target.ll_meiyuan = Utils.findRequiredViewAsType(source, R.id.ll_meiyuan, "field 'll_meiyuan'", LinearLayout.class);
    target.tv_amount_start_meiyuan = Utils.findRequiredViewAsType(source, R.id.tv_amount_start_meiyuan, "field 'tv_amount_start_meiyuan'", EditText.class);
    target.tv_amount_end_meiyuan = Utils.findRequiredViewAsType(source, R.id.tv_amount_end_meiyuan, "field 'tv_amount_end_meiyuan'", EditText.class);
    target.mFilterLayoutLunci = Utils.findRequiredViewAsType(source, R.id.filter_layout_lunci, "field 'mFilterLayoutLunci'", FilterLayout.class);
    // Bound only for clicks; the activity keeps no field for this view.
    view = Utils.findRequiredView(source, R.id.rl_back, "method 'onViewClicked'");
    viewRlBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_finish, "method 'onViewClicked'");
    viewRlFinish = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  /**
   * Clears the activity's view fields first and then detaches each stored listener. After this
   * call the activity's view fields are null and must not be used.
   */
  @Override
  public void unbind() {
    FormInvestorAddStyleActivity target = this.target;
    // Guards against a second unbind, because target is cleared on the next line.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvFinish = null;
    target.tvTitleCommond = null;
    target.tvField = null;
    target.llField = null;
    target.tvSeries = null;
    target.llSeries = null;
    target.tvAmountUnits = null;
    target.llAmountUnits = null;
    target.tvSave = null;
    target.ll_renmingbi = null;
    target.tvAmountStart = null;
    target.tvAmountEnd = null;
    target.ll_meiyuan = null;
    target.tv_amount_start_meiyuan = null;
    target.tv_amount_end_meiyuan = null;
    target.mFilterLayoutLunci = null;

    viewLlField.setOnClickListener(null);
    viewLlField = null;
    viewLlSeries.setOnClickListener(null);
    viewLlSeries = null;
    viewLlAmountUnits.setOnClickListener(null);
    viewLlAmountUnits = null;
    viewTvSave.setOnClickListener(null);
    viewTvSave = null;
    viewRlBack.setOnClickListener(null);
    viewRlBack = null;
    viewRlFinish.setOnClickListener(null);
    viewRlFinish = null;
  }
}
