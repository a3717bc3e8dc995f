/*
 * Binds the ten views of a finance calendar activity row to fields of
 * FinanceCalendarActivitysAdapter.ViewHolder, and nulls them on unbind. Nine lookups check the
 * view's class. viewLine uses findRequiredView because its field is a plain View. The holder is
 * kept only so that unbind can clear the same fields, and a second unbind throws.
 */
package com.jalsalio.bestla.main_investment.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.jalsalio.bestla.R;

public class FinanceCalendarActivitysAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Holder being bound. Null after unbind, which marks the bindings as cleared.
   */
  private FinanceCalendarActivitysAdapter.ViewHolder target;

  public FinanceCalendarActivitysAdapter$ViewHolder_ViewBinding(FinanceCalendarActivitysAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.ivZhuantiBg = Utils.findRequiredViewAsType(source, R.id.iv_zhuanti_bg, "field 'ivZhuantiBg'", ImageView.class);
    target.ivHuodongStatusYijieshu = Utils.findRequiredViewAsType(source, R.id.iv_huodong_status_yijieshu, "field 'ivHuodongStatusYijieshu'", ImageView.class);
    target.ivHuodongStatusWeikaishi = Utils.findRequiredViewAsType(source, R.id.iv_huodong_status_weikaishi, "field 'ivHuodongStatusWeikaishi'", ImageView.class);
    target.ivHuodongStatusJinxingzhong = Utils.findRequiredViewAsType(source, R.id.iv_huodong_status_jinxingzhong, "field 'ivHuodongStatusJinxingzhong'", ImageView.class);
    target.rlContentImage = Utils.findRequiredViewAsType(source, R.id.rl_content_image, "field 'rlContentImage'", RelativeLayout.class);
    target.tvReadContent = Utils.findRequiredViewAsType(source, R.id.tv_read_content, "field 'tvReadContent'", TextView.class);
    target.tvHuodongTime = Utils.findRequiredViewAsType(source, R.id.tv_huodong_time, "field 'tvHuodongTime'", TextView.class);
    target.tvAddress = Utils.findRequiredViewAsType(source, R.id.tv_address, "field 'tvAddress'", TextView.class);
    target.ivHuodongAddress = Utils.findRequiredViewAsType(source, R.id.iv_huodong_address, "field 'ivHuodongAddress'", ImageView.class);
    // No class check is needed here, since any view can be stored in a View field.
    target.viewLine = Utils.findRequiredView(source, R.id.view_line, "field 'viewLine'");
  }

  @Override
  public void unbind() {
    FinanceCalendarActivitysAdapter.ViewHolder target = this.target;
    // Reading the holder into a local before resetting the field lets the clearing below go ahead.
    // A repeated call throws instead.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivZhuantiBg = null;
    target.ivHuodongStatusYijieshu = null;
    target.ivHuodongStatusWeikaishi = null;
    target.ivHuodongStatusJinxingzhong = null;
    target.rlContentImage = null;
    target.tvReadContent = null;
    target.tvHuodongTime = null;
    target.tvAddress = null;
    target.ivHuodongAddress = null;
    target.viewLine = null;
  }
}
