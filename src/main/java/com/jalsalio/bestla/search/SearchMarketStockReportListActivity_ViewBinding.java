/*
 * Connects SearchMarketStockReportListActivity to its views. The constructor looks up the title
 * and the search box by id and stores them in the activity's fields. It also sends clicks on the
 * clear icon to onDelMessageClicked through a debouncing listener. unbind reverses these steps,
 * and the target field being null marks that it has already run.
 */
package com.jalsalio.bestla.search;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jalsalio.bestla.R;
import com.jalsalio.bestla.base.BaseRefreshActivity_ViewBinding;

public class SearchMarketStockReportListActivity_ViewBinding extends BaseRefreshActivity_ViewBinding {
  private SearchMarketStockReportListActivity target;

  private View view7f090485;

  public SearchMarketStockReportListActivity_ViewBinding(
      SearchMarketStockReportListActivity target) {
    // With no root view given, all lookups search under the activity window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  public SearchMarketStockReportListActivity_ViewBinding(
      final SearchMarketStockReportListActivity target, View source) {
    super(target, source);

    this.target = target;

    target.tvTitleCommond = Utils.findRequiredViewAsType(source, R.id.tv_title_commond, "field 'tvTitleCommond'", TextView.class);
    target.etSearch = Utils.findRequiredViewAsType(source, R.id.et_search, "field 'etSearch'", EditText.class);
    view7f090485 = Utils.findRequiredView(source, R.id.iv_del_message, "method 'onDelMessageClicked'");
    view7f090485.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onDelMessageClicked();
      }
    });
  }

  @Override
  public void unbind() {
    SearchMarketStockReportListActivity target = this.target;
    // A second unbind sees target already null and throws, so unbind must be called at most once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitleCommond = null;
    target.etSearch = null;

    // Removing the listener drops the clear icon's hold on the activity, which the anonymous
    // listener captured as target.
    view7f090485.setOnClickListener(null);
    view7f090485 = null;

    super.unbind();
  }
}
