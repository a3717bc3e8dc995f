/*
 * Connects ReportOrderTypeActivity's annotated fields and click methods to views under a root
 * view, and undoes that in unbind. The one-argument constructor uses the activity window's decor
 * view as that root. Each field is looked up by id and type; the three click targets get
 * debouncing listeners that call startNewPage or OnPreStepClick. The click views are kept in
 * fields so unbind can detach their listeners afterwards.
 */
package com.jalsalio.bestla.main_news;

import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jalsalio.bestla.R;
import com.jalsalio.bestla.main_focus.utils.AddShopLayout;
import com.jalsalio.bestla.utils.flowlayout.TagFlowLayout;

public class ReportOrderTypeActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which is how a second unbind call is detected.
   */
  private ReportOrderTypeActivity target;

  /**
   * Kept only so unbind can remove the click listener from this view.
   */
  private View rlBackView;

  private View llNextStepView;

  private View tvPreStepView;

  /**
   * Binds against the whole window, so every id must exist somewhere in the activity's decor view.
   */
  public ReportOrderTypeActivity_ViewBinding(ReportOrderTypeActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public ReportOrderTypeActivity_ViewBinding(final ReportOrderTypeActivity target, View source) {
    this.target = target;

    // Reused for each of the three click targets in turn before its listener is set.
    View view;
    // Throws when the id is absent or the view has another type; the quoted text names the field
    // in the message.
    target.tvTitleCommond = Utils.findRequiredViewAsType(source, R.id.tv_title_commond, "field 'tvTitleCommond'", TextView.class);
    target.choose_month = Utils.findRequiredViewAsType(source, R.id.choose_month, "field 'choose_month'", CheckBox.class);
    target.cb_month = Utils.findRequiredViewAsType(source, R.id.cb_month, "field 'cb_month'", CheckBox.class);
    target.add_shop_layout_month = Utils.findRequiredViewAsType(source, R.id.add_shop_layout_month, "field 'add_shop_layout_month'", AddShopLayout.class);
    target.tv_select_total_month = Utils.findRequiredViewAsType(source, R.id.tv_select_total_month, "field 'tv_select_total_month'", TextView.class);
    target.tv_month_name = Utils.findRequiredViewAsType(source, R.id.tv_month_name, "field 'tv_month_name'", TextView.class);
    target.choose_quarter = Utils.findRequiredViewAsType(source, R.id.choose_quarter, "field 'choose_quarter'", CheckBox.class);
    target.cb_quarter = Utils.findRequiredViewAsType(source, R.id.cb_quarter, "field 'cb_quarter'", CheckBox.class);
    target.add_shop_layout_quarter = Utils.findRequiredViewAsType(source, R.id.add_shop_layout_quarter, "field 'add_shop_layout_quarter'", AddShopLayout.class);
    target.tv_select_total_quarter = Utils.findRequiredViewAsType(source, R.id.tv_select_total_quarter, "field 'tv_select_total_quarter'", TextView.class);
    target.tv_quarter_name = Utils.findRequiredViewAsType(source, R.id.tv_quarter_name, "field 'tv_quarter_name'", TextView.class);
    target.choose_half_year = Utils.findRequiredViewAsType(source, R.id.choose_half_year, "field 'choose_half_year'", CheckBox.class);
    target.cb_half_year = Utils.findRequiredViewAsType(source, R.id.cb_half_year, "field 'cb_half_year'", CheckBox.class);
    target.add_shop_layout_half_year = Utils.findRequiredViewAsType(source, R.id.add_shop_layout_half_year, "field 'add_shop_layout_half_year'", AddShopLayout.class);
    target.tv_select_total_half_year = Utils.findRequiredViewAsType(source, R.id.tv_select_total_half_year, "field 'tv_select_total_half_year'", TextView.class);
    target.tv_half_year_name = Utils.findRequiredViewAsType(source, R.id.tv_half_year_name, "field 'tv_half_year_name'", TextView.class);
    target.choose_year = Utils.findRequiredViewAsType(source, R.id.choose_year, "field 'choose_year'", CheckBox.class);
    target.cb_year = Utils.findRequiredViewAsType(source, R.id.cb_year, "field 'cb_year'", CheckBox.class);
    target.add_shop_layout_year = Utils.findRequiredViewAsType(source, R.id.add_shop_layout_year, "field 'add_shop_layout_year'", AddShopLayout.class);
    target.tv_select_total_year = Utils.findRequiredViewAsType(source, R.id.tv_select_total_year, "field 'tv_select_total_year'", TextView.class);
    target.tv_year_name = Utils.findRequiredViewAsType(source, R.id.tv_year_name, "field 'tv_year_name'", TextView.class);
    target.tf_flowlayout = Utils.findRequiredViewAsType(source, R.id.tf_flowlayout, "field 'tf_flowlayout'", TagFlowLayout.class);
    target.ll_flowlayout = Utils.findRequiredViewAsType(source, R.id.ll_flowlayout, "field 'll_flowlayout'", LinearLayout.class);
    target.mTvCount = Utils.findRequiredViewAsType(source, R.id.tv_count, "field 'mTvCount'", TextView.class);
    target.tv_month_des = Utils.findRequiredViewAsType(source, R.id.tv_month_des, "field 'tv_month_des'", TextView.class);
    target.tv_quarter_des = Utils.findRequiredViewAsType(source, R.id.tv_quarter_des, "field 'tv_quarter_des'", TextView.class);
    target.tv_half_year_des = Utils.findRequiredViewAsType(source, R.id.tv_half_year_des, "field 'tv_half_year_des'", TextView.class);
    target.tv_year_des = Utils.findRequiredViewAsType(source, R.id.tv_year_des, "field 'tv_year_des'", TextView.class);
    // rl_back and ll_next_step both call startNewPage, which tells them apart by view id.
    view = Utils.findRequiredView(source, R.id.rl_back, "method 'startNewPage'");
    rlBackView = view;
    // Drops clicks that follow one another in quick succession, so a double tap does not run the
    // handler twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.startNewPage(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_next_step, "method 'startNewPage'");
    llNextStepView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.startNewPage(p0);
      }
    });
    // tv_pre_step calls the no-argument OnPreStepClick, so the clicked view is not passed on.
    view = Utils.findRequiredView(source, R.id.tv_pre_step, "method 'OnPreStepClick'");
    tvPreStepView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnPreStepClick();
      }
    });
  }

  /**
   * Clears target first, so a second call throws IllegalStateException. It then nulls every bound
   * field on the activity and detaches the three listeners.
   */
  @Override
  public void unbind() {
    ReportOrderTypeActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitleCommond = null;
    target.choose_month = null;
    target.cb_month = null;
    target.add_shop_layout_month = null;
    target.tv_select_total_month = null;
    target.tv_month_name = null;
    target.choose_quarter = null;
    target.cb_quarter = null;
    target.add_shop_layout_quarter = null;
    target.tv_select_total_quarter = null;
    target.tv_quarter_name = null;
    target.choose_half_year = null;
    target.cb_half_year = null;
    target.add_shop_layout_half_year = null;
    target.tv_select_total_half_year = null;
    target.tv_half_year_name = null;
    target.choose_year = null;
    target.cb_year = null;
    target.add_shop_layout_year = null;
    target.tv_select_total_year = null;
    target.tv_year_name = null;
    target.tf_flowlayout = null;
    target.ll_flowlayout = null;
    target.mTvCount = null;
    target.tv_month_des = null;
    target.tv_quarter_des = null;
    target.tv_half_year_des = null;
    target.tv_year_des = null;

    // Removing the listeners drops each view's reference to the activity, and nulling the fields
    // drops this object's references to the views.
    rlBackView.setOnClickListener(null);
    rlBackView = null;
    llNextStepView.setOnClickListener(null);
    llNextStepView = null;
    tvPreStepView.setOnClickListener(null);
    tvPreStepView = null;
  }
}
