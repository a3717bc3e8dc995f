/*
 * Binds LpDetailManagerFundActivity to its layout. The constructor finds twelve required views and
 * assigns them to the activity's @BindView fields. It then attaches debounced click listeners that
 * route the delete icon to onDelMessageClicked and the back area to click. unbind clears those
 * fields and listeners and may run only once, after which the activity's view fields are null.
 */
package com.jalsalio.bestla.main_investment.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.aspsine.swipetoloadlayout.SwipeToLoadLayout2;
import com.jalsalio.bestla.R;

public class LpDetailManagerFundActivity_ViewBinding implements Unbinder {
  private LpDetailManagerFundActivity target;

  private View view2131297413;

  private View view2131298444;

  public LpDetailManagerFundActivity_ViewBinding(LpDetailManagerFundActivity target) {
    // Uses the window's decor view as the lookup root, so it must run after setContentView, as
    // onCreate does before ButterKnife.bind.
    this(target, target.getWindow().getDecorView());
  }

  public LpDetailManagerFundActivity_ViewBinding(final LpDetailManagerFundActivity target,
      View source) {
    this.target = target;

    // Each lookup throws with the quoted field name if the id is missing or the view has another
    // type, so a layout lacking any of these ids fails when it is bound.
    target.swipeToLoadLayout = Utils.findRequiredViewAsType(source, R.id.swipeToLoadLayout, "field 'swipeToLoadLayout'", SwipeToLoadLayout2.class);
    target.rv_list = Utils.findRequiredViewAsType(source, R.id.rv_list, "field 'rv_list'", RecyclerView.class);
    target.tvTitleCommond = Utils.findRequiredViewAsType(source, R.id.tv_title_commond, "field 'tvTitleCommond'", TextView.class);
    target.ll_empty = Utils.findRequiredViewAsType(source, R.id.ll_empty, "field 'll_empty'", RelativeLayout.class);
    target.iv_error_image = Utils.findRequiredViewAsType(source, R.id.iv_error_image, "field 'iv_error_image'", ImageView.class);
    target.no_data_sms = Utils.findRequiredViewAsType(source, R.id.no_data_sms, "field 'no_data_sms'", TextView.class);
    target.radio_group_fund = Utils.findRequiredViewAsType(source, R.id.radio_group_fund, "field 'radio_group_fund'", RadioGroup.class);
    target.etSearch = Utils.findRequiredViewAsType(source, R.id.et_search, "field 'etSearch'", EditText.class);
    target.radio_group_fund1 = Utils.findRequiredViewAsType(source, R.id.radio_group_fund1, "field 'radio_group_fund1'", RadioButton.class);
    target.radio_group_fund2 = Utils.findRequiredViewAsType(source, R.id.radio_group_fund2, "field 'radio_group_fund2'", RadioButton.class);
    target.radio_group_fund3 = Utils.findRequiredViewAsType(source, R.id.radio_group_fund3, "field 'radio_group_fund3'", RadioButton.class);
    target.radio_group_fund4 = Utils.findRequiredViewAsType(source, R.id.radio_group_fund4, "field 'radio_group_fund4'", RadioButton.class);
    view2131297413 = Utils.findRequiredView(source, R.id.iv_del_message, "method 'onDelMessageClicked'");
    view2131297413.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The delete icon calls its handler with no arguments, so the clicked view is not passed
        // on.
        target.onDelMessageClicked();
      }
    });
    // The back area calls click with the clicked view, and click's switch on the id handles
    // rl_back.
    view2131298444 = Utils.findRequiredView(source, R.id.rl_back, "method 'click'");
    view2131298444.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
  }

  @Override
  public void unbind() {
    LpDetailManagerFundActivity target = this.target;
    // A second unbind finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Every field set in the constructor is nulled here, so the activity must not touch these
    // views after unbind.
    target.swipeToLoadLayout = null;
    target.rv_list = null;
    target.tvTitleCommond = null;
    target.ll_empty = null;
    target.iv_error_image = null;
    target.no_data_sms = null;
    target.radio_group_fund = null;
    target.etSearch = null;
    target.radio_group_fund1 = null;
    target.radio_group_fund2 = null;
    target.radio_group_fund3 = null;
    target.radio_group_fund4 = null;

    // Detaching the listeners stops the views from holding the activity through the anonymous
    // classes.
    view2131297413.setOnClickListener(null);
    view2131297413 = null;
    view2131298444.setOnClickListener(null);
    view2131298444 = null;
  }
}
