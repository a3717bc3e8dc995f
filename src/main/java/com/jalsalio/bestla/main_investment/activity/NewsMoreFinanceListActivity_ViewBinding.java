/*
 * Connects the news list screen's title text to its view in the layout and clears it on unbind.
 * The base refresh binding covers the list views.
 */
package com.jalsalio.bestla.main_investment.activity;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.internal.Utils;

import com.jalsalio.bestla.R;
import com.jalsalio.bestla.base.BaseRefreshActivity_ViewBinding;

public class NewsMoreFinanceListActivity_ViewBinding extends BaseRefreshActivity_ViewBinding {
  private NewsMoreFinanceListActivity target;

  @UiThread
  public NewsMoreFinanceListActivity_ViewBinding(NewsMoreFinanceListActivity target) {
    // The decor view becomes the lookup root when no view is given.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public NewsMoreFinanceListActivity_ViewBinding(NewsMoreFinanceListActivity target, View source) {
    super(target, source);

    this.target = target;

    // Fails with an exception if the id is missing or the view is not a TextView.
    target.tvTitleCommond = Utils.findRequiredViewAsType(source, R.id.tv_title_commond, "field 'tvTitleCommond'", TextView.class);
  }

  @Override
  public void unbind() {
    NewsMoreFinanceListActivity target = this.target;
    // A second unbind throws, because target is nulled on the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitleCommond = null;

    super.unbind();
  }
}
