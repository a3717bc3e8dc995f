/*
 * Binds and unbinds the view fields of NewStockShangShiAdapter.ViewHolder for ButterKnife. The
 * constructor looks up each field by its resource id in source and checks its type; a missing id
 * makes the lookup throw. unbind clears the target reference and all nine fields so the holder no
 * longer keeps its views. unbind must follow a bind, and a second unbind throws
 * IllegalStateException.
 */
package com.jalsalio.bestla.stock;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.jalsalio.bestla.R;

public class NewStockShangShiAdapter$ViewHolder_ViewBinding implements Unbinder {
  private NewStockShangShiAdapter.ViewHolder target;

  @UiThread
  public NewStockShangShiAdapter$ViewHolder_ViewBinding(NewStockShangShiAdapter.ViewHolder target, View source) {
    this.target = target;

    // Each description string names the field in the exception raised when that id is absent from
    // the row layout.
    target.tv_name = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tv_name'", TextView.class);
    target.tv_code = Utils.findRequiredViewAsType(source, R.id.tv_code, "field 'tv_code'", TextView.class);
    target.tv_vc_agency_number = Utils.findRequiredViewAsType(source, R.id.tv_vc_agency_number, "field 'tv_vc_agency_number'", TextView.class);
    target.tv_market = Utils.findRequiredViewAsType(source, R.id.tv_market, "field 'tv_market'", TextView.class);
    target.ipo_date_for_display = Utils.findRequiredViewAsType(source, R.id.ipo_date_for_display, "field 'ipo_date_for_display'", TextView.class);
    target.tv_danwei = Utils.findRequiredViewAsType(source, R.id.tv_danwei, "field 'tv_danwei'", TextView.class);
    target.tv_differ_range = Utils.findRequiredViewAsType(source, R.id.tv_differ_range, "field 'tv_differ_range'", TextView.class);
    target.tv_mv = Utils.findRequiredViewAsType(source, R.id.tv_mv, "field 'tv_mv'", TextView.class);
    target.ll_item = Utils.findRequiredViewAsType(source, R.id.ll_item, "field 'll_item'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    NewStockShangShiAdapter.ViewHolder target = this.target;
    // A null target marks the bindings as already cleared, which makes unbind single-use.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_name = null;
    target.tv_code = null;
    target.tv_vc_agency_number = null;
    target.tv_market = null;
    target.ipo_date_for_display = null;
    target.tv_danwei = null;
    target.tv_differ_range = null;
    target.tv_mv = null;
    target.ll_item = null;
  }
}
