/*
 * Connects the funding-event editing activity to its layout: typed lookups fill its fields. Ten
 * views get debounced listeners that all forward to the activity's single click method; three of
 * these views have no field. Each clickable view is also kept here, so unbind can remove its
 * listener before every field and kept view is set to null. The activity's content view must exist
 * before the one-argument constructor runs.
 */
package com.jalsalio.bestla.main_investment.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jalsalio.bestla.R;
import com.jalsalio.bestla.utils.flowlayout.FlowLayout;

/**
 * Binds the views of FinanceProjectDetailEditFundingItemActivity into its 18 fields and routes the
 * clicks of 10 views to click(). unbind() undoes both and may run only once.
 */
public class FinanceProjectDetailEditFundingItemActivity_ViewBinding implements Unbinder {
  /**
   * Bound activity. unbind sets it to null and uses that to refuse a second call.
   */
  private FinanceProjectDetailEditFundingItemActivity target;

  /**
   * Each of the following View fields exists only so unbind can detach that view's click listener.
   */
  private View tvStageTimeView;

  private View tvStageView;

  private View tvSelectCurrencyView;

  private View tvSelectCurrencyValueView;

  private View tvSaveView;

  private View tvStageChurangfangView;

  private View tvStageJingmaifangView;

  /**
   * rlBackView, tvStageTouzifangView and tvStageLingtouView are the only references to those
   * views, because the activity has no field for them.
   */
  private View rlBackView;

  private View tvStageTouzifangView;

  private View tvStageLingtouView;

  @UiThread
  public FinanceProjectDetailEditFundingItemActivity_ViewBinding(FinanceProjectDetailEditFundingItemActivity target) {
    // Lookups start from the window's decor view, so every id in the window can be found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public FinanceProjectDetailEditFundingItemActivity_ViewBinding(final FinanceProjectDetailEditFundingItemActivity target, View source) {
    this.target = target;

    View view;
    // A missing id or wrong view type throws IllegalStateException with the quoted field name.
    // Fields after the failing one are not assigned.
    target.tvTitleCommond = Utils.findRequiredViewAsType(source, R.id.tv_title_commond, "field 'tvTitleCommond'", TextView.class);
    // Fetched untyped first, so the same view can be cast into the field and also kept for its
    // listener.
    view = Utils.findRequiredView(source, R.id.tv_stage_time, "field 'tvStageTime' and method 'click'");
    target.tvStageTime = Utils.castView(view, R.id.tv_stage_time, "field 'tvStageTime'", TextView.class);
    tvStageTimeView = view;
    // The listener captures target, so the activity stays reachable from this view until unbind
    // removes it. DebouncingOnClickListener ignores repeat taps until it re-enables on the main
    // thread.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Every clickable view calls the same click(View), so the activity must branch on the view
        // it is passed.
        target.click(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_stage, "field 'tvStage' and method 'click'");
    target.tvStage = Utils.castView(view, R.id.tv_stage, "field 'tvStage'", TextView.class);
    tvStageView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    // Bound as EditText, so a view of another type with this id fails the cast.
    target.tvMoney = Utils.findRequiredViewAsType(source, R.id.tv_money, "field 'tvMoney'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_select_currency, "field 'tvSelectCurrency' and method 'click'");
    target.tvSelectCurrency = Utils.castView(view, R.id.tv_select_currency, "field 'tvSelectCurrency'", TextView.class);
    tvSelectCurrencyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_select_currency_value, "field 'tvSelectCurrencyValue' and method 'click'");
    target.tvSelectCurrencyValue = Utils.castView(view, R.id.tv_select_currency_value, "field 'tvSelectCurrencyValue'", TextView.class);
    tvSelectCurrencyValueView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    target.tvPrice = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tvPrice'", EditText.class);
    target.shareDiluted = Utils.findRequiredViewAsType(source, R.id.share_diluted, "field 'shareDiluted'", EditText.class);
    // FlowLayout is the app's own layout class. Its lookup checks the type the same way as for
    // platform views.
    target.tf_flowlayout_lingtoufang = Utils.findRequiredViewAsType(source, R.id.tf_flowlayout_lingtoufang, "field 'tf_flowlayout_lingtoufang'", FlowLayout.class);
    target.tf_flowlayout_touzifang = Utils.findRequiredViewAsType(source, R.id.tf_flowlayout_touzifang, "field 'tf_flowlayout_touzifang'", FlowLayout.class);
    // view_touzifang and view_lingtoufang are kept as plain View, with no cast.
    target.view_touzifang = Utils.findRequiredView(source, R.id.view_touzifang, "field 'view_touzifang'");
    target.view_lingtoufang = Utils.findRequiredView(source, R.id.view_lingtoufang, "field 'view_lingtoufang'");
    view = Utils.findRequiredView(source, R.id.tv_save, "field 'tvSave' and method 'click'");
    target.tvSave = Utils.castView(view, R.id.tv_save, "field 'tvSave'", TextView.class);
    tvSaveView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    target.ll_jiaoyifang = Utils.findRequiredViewAsType(source, R.id.ll_jiaoyifang, "field 'll_jiaoyifang'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_stage_churangfang, "field 'tv_stage_churangfang' and method 'click'");
    target.tv_stage_churangfang = Utils.castView(view, R.id.tv_stage_churangfang, "field 'tv_stage_churangfang'", TextView.class);
    tvStageChurangfangView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_stage_jingmaifang, "field 'tv_stage_jingmaifang' and method 'click'");
    target.tv_stage_jingmaifang = Utils.castView(view, R.id.tv_stage_jingmaifang, "field 'tv_stage_jingmaifang'", TextView.class);
    tvStageJingmaifangView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    target.ll_lingtou_touzifang = Utils.findRequiredViewAsType(source, R.id.ll_lingtou_touzifang, "field 'll_lingtou_touzifang'", LinearLayout.class);
    target.ll_diluted = Utils.findRequiredViewAsType(source, R.id.ll_diluted, "field 'll_diluted'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.rl_back, "method 'click'");
    rlBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    // Click-only binding: the view is looked up and given a listener, but it is not stored in the
    // activity.
    view = Utils.findRequiredView(source, R.id.tv_stage_touzifang, "method 'click'");
    tvStageTouzifangView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_stage_lingtou, "method 'click'");
    tvStageLingtouView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
  }

  @Override
  public void unbind() {
    FinanceProjectDetailEditFundingItemActivity target = this.target;
    // A second call throws because the first left target null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // All 18 fields are cleared; the activity must not use them after unbind.
    target.tvTitleCommond = null;
    target.tvStageTime = null;
    target.tvStage = null;
    target.tvMoney = null;
    target.tvSelectCurrency = null;
    target.tvSelectCurrencyValue = null;
    target.tvPrice = null;
    target.shareDiluted = null;
    target.tf_flowlayout_lingtoufang = null;
    target.tf_flowlayout_touzifang = null;
    target.view_touzifang = null;
    target.view_lingtoufang = null;
    target.tvSave = null;
    target.ll_jiaoyifang = null;
    target.tv_stage_churangfang = null;
    target.tv_stage_jingmaifang = null;
    target.ll_lingtou_touzifang = null;
    target.ll_diluted = null;

    // Each listener is removed before its reference is nulled. Reversing the two lines would throw
    // a NullPointerException.
    tvStageTimeView.setOnClickListener(null);
    tvStageTimeView = null;
    tvStageView.setOnClickListener(null);
    tvStageView = null;
    tvSelectCurrencyView.setOnClickListener(null);
    tvSelectCurrencyView = null;
    tvSelectCurrencyValueView.setOnClickListener(null);
    tvSelectCurrencyValueView = null;
    tvSaveView.setOnClickListener(null);
    tvSaveView = null;
    tvStageChurangfangView.setOnClickListener(null);
    tvStageChurangfangView = null;
    tvStageJingmaifangView.setOnClickListener(null);
    tvStageJingmaifangView = null;
    rlBackView.setOnClickListener(null);
    rlBackView = null;
    tvStageTouzifangView.setOnClickListener(null);
    tvStageTouzifangView = null;
    tvStageLingtouView.setOnClickListener(null);
    tvStageLingtouView = null;
  }
}
