/*
 * Connects BanKuaiAdapter.ViewHolder to its row views. The constructor looks up six views by id
 * and assigns them to the holder's fields, and unbind clears those fields again.
 */
package com.jalsalio.bestla.utils.banner;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.jalsalio.bestla.R;

public class BanKuaiAdapter$ViewHolder_ViewBinding implements Unbinder {
  private BanKuaiAdapter.ViewHolder target;

  /**
   * findRequiredViewAsType throws if an id is absent from source or the view has another type, and
   * the quoted field name goes into the message.
   */
  public BanKuaiAdapter$ViewHolder_ViewBinding(BanKuaiAdapter.ViewHolder target, View source) {
    this.target = target;

    target.tv_name = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tv_name'", TextView.class);
    target.tv_project_number = Utils.findRequiredViewAsType(source, R.id.tv_project_number, "field 'tv_project_number'", TextView.class);
    target.tv_mv = Utils.findRequiredViewAsType(source, R.id.tv_mv, "field 'tv_mv'", TextView.class);
    target.tv_jiaozhuori = Utils.findRequiredViewAsType(source, R.id.tv_jiaozhuori, "field 'tv_jiaozhuori'", TextView.class);
    target.tv_rate = Utils.findRequiredViewAsType(source, R.id.tv_rate, "field 'tv_rate'", TextView.class);
    target.llItem = Utils.findRequiredViewAsType(source, R.id.ll_item, "field 'llItem'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    BanKuaiAdapter.ViewHolder target = this.target;
    // Unbinding is allowed only once, because target is nulled first and a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_name = null;
    target.tv_project_number = null;
    target.tv_mv = null;
    target.tv_jiaozhuori = null;
    target.tv_rate = null;
    target.llItem = null;
  }
}
