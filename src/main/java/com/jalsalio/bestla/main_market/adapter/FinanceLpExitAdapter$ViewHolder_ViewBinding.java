/*
 * Attaches the `FinanceLpExitAdapter` row holder's view fields to the children of one inflated
 * item view, and detaches them again. The constructor resolves each id under `source` into the
 * matching holder field, cast to that field's type. `unbind` nulls every field and the stored
 * target, so each binding can be released once.
 */
package com.jalsalio.bestla.main_market.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.jalsalio.bestla.R;
import com.jalsalio.bestla.utils.flowlayout.FlowLayout;
import com.jalsalio.bestla.utils.flowlayout.TagFlowLayout;

public class FinanceLpExitAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Holder filled by the constructor; set to null by `unbind`, and a null value marks the binding
   * as already released.
   */
  private FinanceLpExitAdapter.ViewHolder target;

  public FinanceLpExitAdapter$ViewHolder_ViewBinding(FinanceLpExitAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // A missing id or a view of the wrong class makes `findRequiredViewAsType` throw, naming the
    // field in its message. So every id listed here must exist in the item layout.
    target.tvFinanceTitle = Utils.findRequiredViewAsType(source, R.id.tv_finance_title, "field 'tvFinanceTitle'", TextView.class);
    target.tfFlowlayout = Utils.findRequiredViewAsType(source, R.id.tf_flowlayout, "field 'tfFlowlayout'", TagFlowLayout.class);
    target.llAddTags = Utils.findRequiredViewAsType(source, R.id.ll_add_tags, "field 'llAddTags'", LinearLayout.class);
    target.ivFinanceOnrongzi = Utils.findRequiredViewAsType(source, R.id.iv_finance_onrongzi, "field 'ivFinanceOnrongzi'", ImageView.class);
    target.tvFinanceOnrongzi = Utils.findRequiredViewAsType(source, R.id.tv_finance_onrongzi, "field 'tvFinanceOnrongzi'", TextView.class);
    target.tv_stock_class = Utils.findRequiredViewAsType(source, R.id.tv_stock_class, "field 'tv_stock_class'", TextView.class);
    // Looked up as a plain `View` because the divider field is declared as `View`.
    target.viewBouttom = Utils.findRequiredView(source, R.id.view_bouttom, "field 'viewBouttom'");
    target.llPrjectItem = Utils.findRequiredViewAsType(source, R.id.ll_prject_item, "field 'llPrjectItem'", LinearLayout.class);
    // Looked up as `FlowLayout`, a different class from the `TagFlowLayout` above, though both
    // come from the same package.
    target.flowlayoutPgc = Utils.findRequiredViewAsType(source, R.id.flowlayout_pgc, "field 'flowlayoutPgc'", FlowLayout.class);
    target.ll_item = Utils.findRequiredViewAsType(source, R.id.ll_item, "field 'll_item'", LinearLayout.class);
    target.tv_stock_jijing = Utils.findRequiredViewAsType(source, R.id.tv_stock_jijing, "field 'tv_stock_jijing'", TextView.class);
    target.tv_quit_type = Utils.findRequiredViewAsType(source, R.id.tv_quit_type, "field 'tv_quit_type'", TextView.class);
    target.tv_quit_state = Utils.findRequiredViewAsType(source, R.id.tv_quit_state, "field 'tv_quit_state'", TextView.class);
    // The `ll_*` containers and their `tv_*` texts are resolved separately, because `bindTo`
    // toggles the containers and writes the texts.
    target.ll_cantou = Utils.findRequiredViewAsType(source, R.id.ll_cantou, "field 'll_cantou'", LinearLayout.class);
    target.tv_churangfang = Utils.findRequiredViewAsType(source, R.id.tv_churangfang, "field 'tv_churangfang'", TextView.class);
    target.ll_churangfang = Utils.findRequiredViewAsType(source, R.id.ll_churangfang, "field 'll_churangfang'", LinearLayout.class);
    target.tv_jingmaifang = Utils.findRequiredViewAsType(source, R.id.tv_jingmaifang, "field 'tv_jingmaifang'", TextView.class);
    target.ll_jingmaifang = Utils.findRequiredViewAsType(source, R.id.ll_jingmaifang, "field 'll_jingmaifang'", LinearLayout.class);
    target.ll_touzifang = Utils.findRequiredViewAsType(source, R.id.ll_touzifang, "field 'll_touzifang'", LinearLayout.class);
    target.tv_touzifang = Utils.findRequiredViewAsType(source, R.id.tv_touzifang, "field 'tv_touzifang'", TextView.class);
    target.tv_price = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tv_price'", TextView.class);
    target.tv_state = Utils.findRequiredViewAsType(source, R.id.tv_state, "field 'tv_state'", TextView.class);
  }

  @Override
  public void unbind() {
    // The target is read into a local and `this.target` is nulled before the fields are cleared,
    // so a second call throws instead of repeating the work.
    FinanceLpExitAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulls each of the 22 fields assigned in the constructor, dropping the holder's references to
    // the item view's children.
    target.tvFinanceTitle = null;
    target.tfFlowlayout = null;
    target.llAddTags = null;
    target.ivFinanceOnrongzi = null;
    target.tvFinanceOnrongzi = null;
    target.tv_stock_class = null;
    target.viewBouttom = null;
    target.llPrjectItem = null;
    target.flowlayoutPgc = null;
    target.ll_item = null;
    target.tv_stock_jijing = null;
    target.tv_quit_type = null;
    target.tv_quit_state = null;
    target.ll_cantou = null;
    target.tv_churangfang = null;
    target.ll_churangfang = null;
    target.tv_jingmaifang = null;
    target.ll_jingmaifang = null;
    target.ll_touzifang = null;
    target.tv_touzifang = null;
    target.tv_price = null;
    target.tv_state = null;
  }
}
