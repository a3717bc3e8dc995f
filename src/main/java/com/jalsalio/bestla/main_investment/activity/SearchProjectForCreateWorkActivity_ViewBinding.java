/*
 * ButterKnife binding that finds the search activity's four bound views under a root view and
 * attaches debounced click listeners that forward taps on the no-project text and the delete icon
 * to the activity's handlers. The constructor fills the fields; unbind nulls them, detaches both
 * listeners and can run only once.
 */
package com.jalsalio.bestla.main_investment.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jalsalio.bestla.R;
import com.jalsalio.bestla.base.BaseRefreshActivity_ViewBinding;

public class SearchProjectForCreateWorkActivity_ViewBinding extends BaseRefreshActivity_ViewBinding {
  private SearchProjectForCreateWorkActivity target;

  private View view7f090d04;

  private View view7f090485;

  @UiThread
  public SearchProjectForCreateWorkActivity_ViewBinding(
      SearchProjectForCreateWorkActivity target) {
    // Uses the window's decor view as the root, so every bound id must be inside the activity's
    // content.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SearchProjectForCreateWorkActivity_ViewBinding(final SearchProjectForCreateWorkActivity target,
      View source) {
    super(target, source);

    this.target = target;

    View view;
    target.tvTitleCommond = Utils.findRequiredViewAsType(source, R.id.tv_title_commond, "field 'tvTitleCommond'", TextView.class);
    target.etSearch = Utils.findRequiredViewAsType(source, R.id.et_search, "field 'etSearch'", EditText.class);
    // This view is both a bound field and a click target, so it is found once, cast to TextView
    // and kept so unbind can detach its listener.
    view = Utils.findRequiredView(source, R.id.tv_no_project, "field 'tv_no_project' and method 'onNoProjectClicked'");
    target.tv_no_project = Utils.castView(view, R.id.tv_no_project, "field 'tv_no_project'", TextView.class);
    view7f090d04 = view;
    // DebouncingOnClickListener ignores a rapid repeat click, so the handler does not fire twice
    // for one double tap.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onNoProjectClicked();
      }
    });
    target.rl_add_capital = Utils.findRequiredViewAsType(source, R.id.rl_add_capital, "field 'rl_add_capital'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.iv_del_message, "method 'oniv_del_message'");
    view7f090485 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.oniv_del_message();
      }
    });
  }

  @Override
  public void unbind() {
    SearchProjectForCreateWorkActivity target = this.target;
    // target is nulled on the first call, so a second unbind throws instead of passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitleCommond = null;
    target.etSearch = null;
    target.tv_no_project = null;
    target.rl_add_capital = null;

    view7f090d04.setOnClickListener(null);
    view7f090d04 = null;
    view7f090485.setOnClickListener(null);
    view7f090485 = null;

    super.unbind();
  }
}
