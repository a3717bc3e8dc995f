/*
 * Wires the nine views of one market list row into the matching fields of an
 * SZBangDanListAdapter.ViewHolder, and later clears them. The constructor looks up each view id
 * under the row's root view and assigns it to the holder. unbind drops the holder reference and
 * nulls every field, and it may run only once per binding.
 */
package com.jalsalio.bestla.main_market.adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.jalsalio.bestla.R;

public class SZBangDanListAdapter$ViewHolder_ViewBinding implements Unbinder {
  private SZBangDanListAdapter.ViewHolder target;

  /**
   * Each lookup throws an IllegalStateException naming the field if the id is missing from the row
   * layout or the view is not of the requested class, so the layout must contain all nine ids.
   */
  public SZBangDanListAdapter$ViewHolder_ViewBinding(SZBangDanListAdapter.ViewHolder target,
      View source) {
    this.target = target;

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
  public void unbind() {
    SZBangDanListAdapter.ViewHolder target = this.target;
    // A second unbind call finds target already null and throws, so a double release fails loudly
    // instead of passing silently.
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
