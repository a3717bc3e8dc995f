/*
 * Connects the activity's views to its fields when constructed and lets unbind() release them. The
 * constructor looks up each id under the root view `source`. Seven of the views also get a
 * debouncing listener that forwards the tapped view to the single handler `target.click(View)`.
 * Those seven are also kept in this binding's own fields, so unbind can still reach them after it
 * has nulled the activity's fields. `target` is the state both halves share; unbind treats a null
 * `target` as "already cleared".
 */
package com.jalsalio.bestla.main_investment.activity;

import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jalsalio.bestla.R;

/**
 * Binds the views of FinanceProjectDetailEditFundingRequireActivity into its 16 fields and routes
 * the clicks of 7 views to click(). unbind() undoes both and may run only once.
 */
public class FinanceProjectDetailEditFundingRequireActivity_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and reset to null by unbind, which checks for null before doing
   * anything else.
   */
  private FinanceProjectDetailEditFundingRequireActivity target;

  /**
   * This and the six View fields below are copies of the clickable views. They are needed because
   * unbind nulls the activity's fields before it detaches the listeners.
   */
  private View llBpView;

  private View tvUploadView;

  private View tvStageView;

  private View tvSelectCurrencyView;

  private View ivPublicView;

  private View ivShowBpView;

  private View tvSaveView;

  @UiThread
  public FinanceProjectDetailEditFundingRequireActivity_ViewBinding(FinanceProjectDetailEditFundingRequireActivity target) {
    // With no explicit root, the lookups search the whole window. Every id below must therefore be
    // somewhere under the activity's decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public FinanceProjectDetailEditFundingRequireActivity_ViewBinding(final FinanceProjectDetailEditFundingRequireActivity target, View source) {
    this.target = target;

    View view;
    // `findRequiredViewAsType` throws if the id is missing or the view is not of the given class.
    // The quoted text is used only to build that error message.
    target.tvTitleCommond = Utils.findRequiredViewAsType(source, R.id.tv_title_commond, "field 'tvTitleCommond'", TextView.class);
    target.llPublic = Utils.findRequiredViewAsType(source, R.id.ll_public, "field 'llPublic'", LinearLayout.class);
    target.rlFounder = Utils.findRequiredViewAsType(source, R.id.rl_founder, "field 'rlFounder'", RelativeLayout.class);
    target.llStage = Utils.findRequiredViewAsType(source, R.id.ll_stage, "field 'llStage'", LinearLayout.class);
    // A view that is both a field and a click source is first found as a plain View. It is then
    // cast into the field, and the same object is kept for unbind.
    view = Utils.findRequiredView(source, R.id.ll_bp, "field 'llBp' and method 'click'");
    target.llBp = Utils.castView(view, R.id.ll_bp, "field 'llBp'", LinearLayout.class);
    llBpView = view;
    // Every listener in this constructor passes the tapped view itself. That lets one
    // `click(View)` method serve all seven views and receive which one fired.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    target.ll_shouquanshu = Utils.findRequiredViewAsType(source, R.id.ll_shouquanshu, "field 'll_shouquanshu'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_upload, "field 'tvUpload' and method 'click'");
    target.tvUpload = Utils.castView(view, R.id.tv_upload, "field 'tvUpload'", TextView.class);
    tvUploadView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    // `tvMoney` and `tvPositon` are bound as EditText. If the layout has a plain TextView at
    // either id, the cast throws and binding stops.
    target.tvMoney = Utils.findRequiredViewAsType(source, R.id.tv_money, "field 'tvMoney'", EditText.class);
    target.tvPositon = Utils.findRequiredViewAsType(source, R.id.tv_positon, "field 'tvPositon'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_stage, "field 'tvStage' and method 'click'");
    target.tvStage = Utils.castView(view, R.id.tv_stage, "field 'tvStage'", TextView.class);
    tvStageView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_select_currency, "field 'tvSelectCurrency' and method 'click'");
    target.tvSelectCurrency = Utils.castView(view, R.id.tv_select_currency, "field 'tvSelectCurrency'", TextView.class);
    tvSelectCurrencyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_public, "field 'ivPublic' and method 'click'");
    target.ivPublic = Utils.castView(view, R.id.iv_public, "field 'ivPublic'", ImageView.class);
    ivPublicView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_show_bp, "field 'ivShowBp' and method 'click'");
    target.ivShowBp = Utils.castView(view, R.id.iv_show_bp, "field 'ivShowBp'", ImageView.class);
    ivShowBpView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_save, "field 'tvSave' and method 'click'");
    target.tvSave = Utils.castView(view, R.id.tv_save, "field 'tvSave'", TextView.class);
    tvSaveView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    // `cb_protocol` and `tv_xieyi` get no listener here, so this binding routes no events from
    // them.
    target.cb_protocol = Utils.findRequiredViewAsType(source, R.id.cb_protocol, "field 'cb_protocol'", CheckBox.class);
    target.tv_xieyi = Utils.findRequiredViewAsType(source, R.id.tv_xieyi, "field 'tv_xieyi'", TextView.class);
  }

  @Override
  public void unbind() {
    FinanceProjectDetailEditFundingRequireActivity target = this.target;
    // The null check comes before the reset, so a second call fails at once instead of running
    // into the null View fields below.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Drops the activity's references to its views. The activity object itself is not released by
    // this step.
    target.tvTitleCommond = null;
    target.llPublic = null;
    target.rlFounder = null;
    target.llStage = null;
    target.llBp = null;
    target.ll_shouquanshu = null;
    target.tvUpload = null;
    target.tvMoney = null;
    target.tvPositon = null;
    target.tvStage = null;
    target.tvSelectCurrency = null;
    target.ivPublic = null;
    target.ivShowBp = null;
    target.tvSave = null;
    target.cb_protocol = null;
    target.tv_xieyi = null;

    // Each anonymous listener captures `target`. Removing it from the view breaks the
    // view-to-activity link before this binding's own reference is dropped.
    llBpView.setOnClickListener(null);
    llBpView = null;
    tvUploadView.setOnClickListener(null);
    tvUploadView = null;
    tvStageView.setOnClickListener(null);
    tvStageView = null;
    tvSelectCurrencyView.setOnClickListener(null);
    tvSelectCurrencyView = null;
    ivPublicView.setOnClickListener(null);
    ivPublicView = null;
    ivShowBpView.setOnClickListener(null);
    ivShowBpView = null;
    tvSaveView.setOnClickListener(null);
    tvSaveView = null;
  }
}
