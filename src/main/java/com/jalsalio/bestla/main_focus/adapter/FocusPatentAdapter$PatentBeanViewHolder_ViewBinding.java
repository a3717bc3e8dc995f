/*
 * Wires a FocusPatentAdapter.PatentBeanViewHolder to its row. The constructor finds eight views by
 * id and stores them in the holder's fields, and unbind sets those same fields back to null.
 * ButterKnife.bind in the holder's initItemView creates this binder, which holds the holder until
 * one unbind call releases it.
 */
package com.jalsalio.bestla.main_focus.adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.jalsalio.bestla.R;
import com.jalsalio.bestla.utils.flowlayout.TagFlowLayout;

public class FocusPatentAdapter$PatentBeanViewHolder_ViewBinding implements Unbinder {
  private FocusPatentAdapter.PatentBeanViewHolder target;

  /**
   * A missing id, or a view of another class, makes the lookup throw with the field name in its
   * message, so the row layout must contain every id used here.
   */
  public FocusPatentAdapter$PatentBeanViewHolder_ViewBinding(
      FocusPatentAdapter.PatentBeanViewHolder target, View source) {
    this.target = target;

    target.mTvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'mTvName'", TextView.class);
    target.mTvApplyTime = Utils.findRequiredViewAsType(source, R.id.tv_apply_time, "field 'mTvApplyTime'", TextView.class);
    target.mTvTvPublishTime = Utils.findRequiredViewAsType(source, R.id.tv_tv_publish_time, "field 'mTvTvPublishTime'", TextView.class);
    target.mTvCompany = Utils.findRequiredViewAsType(source, R.id.tv_company, "field 'mTvCompany'", TextView.class);
    target.mTvExpress = Utils.findRequiredViewAsType(source, R.id.tv_express, "field 'mTvExpress'", TextView.class);
    target.mTfFlowlayout = Utils.findRequiredViewAsType(source, R.id.tf_flowlayout, "field 'mTfFlowlayout'", TagFlowLayout.class);
    target.mLlAddTags = Utils.findRequiredViewAsType(source, R.id.ll_add_tags, "field 'mLlAddTags'", LinearLayout.class);
    target.view_line_bottom = Utils.findRequiredView(source, R.id.view_line_bottom, "field 'view_line_bottom'");
  }

  @Override
  public void unbind() {
    FocusPatentAdapter.PatentBeanViewHolder target = this.target;
    // Because target is nulled before the fields are cleared, any later unbind call fails here
    // with IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvName = null;
    target.mTvApplyTime = null;
    target.mTvTvPublishTime = null;
    target.mTvCompany = null;
    target.mTvExpress = null;
    target.mTfFlowlayout = null;
    target.mLlAddTags = null;
    target.view_line_bottom = null;
  }
}
