/*
 * Connects SearchMarketNewsListActivity to its views. The constructor looks up the title, the
 * search box and rl_add_capital by id and stores them in the activity's fields. It also routes
 * clicks on the clear icon to onDelMessageClicked through a debouncing listener. unbind undoes
 * each step; the target field is non-null only until unbind runs, which marks whether it has run.
 */
package com.jalsalio.bestla.search;

import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jalsalio.bestla.R;
import com.jalsalio.bestla.base.BaseRefreshActivity_ViewBinding;

public class SearchMarketNewsListActivity_ViewBinding extends BaseRefreshActivity_ViewBinding {
  private SearchMarketNewsListActivity target;

  private View view7f090485;

  public SearchMarketNewsListActivity_ViewBinding(SearchMarketNewsListActivity target) {
    // Without an explicit root view, all lookups search under the activity window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  public SearchMarketNewsListActivity_ViewBinding(final SearchMarketNewsListActivity target,
      View source) {
    super(target, source);

    this.target = target;

    target.tvTitleCommond = Utils.findRequiredViewAsType(source, R.id.tv_title_commond, "field 'tvTitleCommond'", TextView.class);
    target.etSearch = Utils.findRequiredViewAsType(source, R.id.et_search, "field 'etSearch'", EditText.class);
    target.rl_add_capital = Utils.findRequiredViewAsType(source, R.id.rl_add_capital, "field 'rl_add_capital'", RelativeLayout.class);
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
    SearchMarketNewsListActivity target = this.target;
    // A second unbind finds target already null and throws, so unbind must run at most once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitleCommond = null;
    target.etSearch = null;
    target.rl_add_capital = null;

    // Removing the listener drops the clear icon's hold on the activity, which the anonymous
    // listener captured as target.
    view7f090485.setOnClickListener(null);
    view7f090485 = null;

    super.unbind();
  }
}
