/*
 * Binds the list item's child views into the fields of a ProjectAdapterYouZhi.ViewHolder and later
 * clears them. The constructor looks up every view by id inside the given item view. unbind sets
 * the same fields back to null so the holder no longer refers to them, and it may run only once
 * per binding.
 */
package com.jalsalio.bestla.main_banglink;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.jalsalio.bestla.R;
import com.jalsalio.bestla.utils.CustomImageView;
import com.jalsalio.bestla.utils.flowlayout.TagFlowLayout;

public class ProjectAdapterYouZhi$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Holder whose fields are filled here; unbind sets it to null, which is how a second unbind is
   * detected.
   */
  private ProjectAdapterYouZhi.ViewHolder target;

  /**
   * Each required lookup searches source by id and throws an exception naming the field if the
   * view is absent or of another type. viewBouttom is typed as a plain View, so it needs no cast.
   */
  public ProjectAdapterYouZhi$ViewHolder_ViewBinding(ProjectAdapterYouZhi.ViewHolder target,
      View source) {
    this.target = target;

    target.cus_image = Utils.findRequiredViewAsType(source, R.id.cus_image, "field 'cus_image'", CustomImageView.class);
    target.tfFlowlayout = Utils.findRequiredViewAsType(source, R.id.tf_flowlayout, "field 'tfFlowlayout'", TagFlowLayout.class);
    target.llAddTags = Utils.findRequiredViewAsType(source, R.id.ll_add_tags, "field 'llAddTags'", LinearLayout.class);
    target.tv_bp = Utils.findRequiredViewAsType(source, R.id.tv_bp, "field 'tv_bp'", TextView.class);
    target.tv_finance_small_content = Utils.findRequiredViewAsType(source, R.id.tv_finance_small_content, "field 'tv_finance_small_content'", TextView.class);
    target.ll_finance_small_bg = Utils.findRequiredViewAsType(source, R.id.ll_finance_small_bg, "field 'll_finance_small_bg'", LinearLayout.class);
    target.tvFinanceTitle = Utils.findRequiredViewAsType(source, R.id.tv_finance_title, "field 'tvFinanceTitle'", TextView.class);
    target.tvSlogan = Utils.findRequiredViewAsType(source, R.id.tv_slogan, "field 'tvSlogan'", TextView.class);
    target.viewBouttom = Utils.findRequiredView(source, R.id.view_bouttom, "field 'viewBouttom'");
    target.llPrjectItem = Utils.findRequiredViewAsType(source, R.id.ll_prject_item, "field 'llPrjectItem'", LinearLayout.class);
    target.tv_funding_amount_total = Utils.findRequiredViewAsType(source, R.id.tv_funding_amount_total, "field 'tv_funding_amount_total'", TextView.class);
    target.tv_tv_funding_amount_name = Utils.findRequiredViewAsType(source, R.id.tv_tv_funding_amount_name, "field 'tv_tv_funding_amount_name'", TextView.class);
  }

  @Override
  public void unbind() {
    // Copy to a local before clearing this.target so the fields below can still be nulled after
    // the binding is marked cleared.
    ProjectAdapterYouZhi.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.cus_image = null;
    target.tfFlowlayout = null;
    target.llAddTags = null;
    target.tv_bp = null;
    target.tv_finance_small_content = null;
    target.ll_finance_small_bg = null;
    target.tvFinanceTitle = null;
    target.tvSlogan = null;
    target.viewBouttom = null;
    target.llPrjectItem = null;
    target.tv_funding_amount_total = null;
    target.tv_tv_funding_amount_name = null;
  }
}
