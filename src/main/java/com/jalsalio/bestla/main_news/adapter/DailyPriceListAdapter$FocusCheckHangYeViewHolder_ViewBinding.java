/*
 * Wires the row holder's view fields to views inside an inflated item layout and later clears
 * them. The constructor keeps the holder as its target and fills each field by looking up its id
 * under the source view. unbind nulls those same fields and drops the target, so it can only run
 * once per binding.
 */
package com.jalsalio.bestla.main_news.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.jalsalio.bestla.R;

public class DailyPriceListAdapter$FocusCheckHangYeViewHolder_ViewBinding implements Unbinder {
  private DailyPriceListAdapter.FocusCheckHangYeViewHolder target;

  public DailyPriceListAdapter$FocusCheckHangYeViewHolder_ViewBinding(
      DailyPriceListAdapter.FocusCheckHangYeViewHolder target, View source) {
    this.target = target;

    // Each lookup fails at once if the id is missing from the layout or the view has another type;
    // the quoted field name is used in that error message.
    target.tv_select_total_month = Utils.findRequiredViewAsType(source, R.id.tv_select_total_month, "field 'tv_select_total_month'", TextView.class);
    target.tv_select_total_month_old = Utils.findRequiredViewAsType(source, R.id.tv_select_total_month_old, "field 'tv_select_total_month_old'", TextView.class);
    target.tv_month_name = Utils.findRequiredViewAsType(source, R.id.tv_month_name, "field 'tv_month_name'", TextView.class);
    target.tv_month_des = Utils.findRequiredViewAsType(source, R.id.tv_month_des, "field 'tv_month_des'", TextView.class);
    target.ll_item = Utils.findRequiredViewAsType(source, R.id.ll_item, "field 'll_item'", LinearLayout.class);
    target.iv_daily_changxian = Utils.findRequiredViewAsType(source, R.id.iv_daily_changxian, "field 'iv_daily_changxian'", ImageView.class);
    target.tv_activity_price_title = Utils.findRequiredViewAsType(source, R.id.tv_activity_price_title, "field 'tv_activity_price_title'", TextView.class);
    target.tv_price_old = Utils.findRequiredViewAsType(source, R.id.tv_price_old, "field 'tv_price_old'", TextView.class);
  }

  @Override
  public void unbind() {
    DailyPriceListAdapter.FocusCheckHangYeViewHolder target = this.target;
    // Reading target into a local first and then clearing the field makes a second unbind throw
    // IllegalStateException instead of quietly nulling fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_select_total_month = null;
    target.tv_select_total_month_old = null;
    target.tv_month_name = null;
    target.tv_month_des = null;
    target.ll_item = null;
    target.iv_daily_changxian = null;
    target.tv_activity_price_title = null;
    target.tv_price_old = null;
  }
}
