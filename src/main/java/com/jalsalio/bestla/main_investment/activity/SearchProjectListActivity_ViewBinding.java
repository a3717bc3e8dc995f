/*
 * Looks up this screen's own views under the same root the base binding searched. Three of them
 * get debouncing listeners that call no-argument handlers on the activity. `iv_del_message` is
 * only a click source: it has no activity field and is held only in `ivDelMessageView`. unbind
 * nulls six activity fields and detaches three listeners before handing over to the base class.
 */
package com.jalsalio.bestla.main_investment.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jalsalio.bestla.R;
import com.jalsalio.bestla.base.BaseRefreshActivity_ViewBinding;

/**
 * Binds the views of SearchProjectListActivity into its 6 fields and routes the clicks of 3 views
 * to its 3 handlers. The base binding of BaseRefreshActivity runs first and its unbind last.
 */
public class SearchProjectListActivity_ViewBinding extends BaseRefreshActivity_ViewBinding {
  /**
   * Typed as the subclass so its fields can be reached. Null marks these bindings as cleared.
   */
  private SearchProjectListActivity target;

  private View tvNoProjectView;

  private View tvFinishView;

  private View ivDelMessageView;

  @UiThread
  public SearchProjectListActivity_ViewBinding(SearchProjectListActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SearchProjectListActivity_ViewBinding(final SearchProjectListActivity target, View source) {
    // Java requires `super` first, so the base binding's lookups run before the ones below.
    super(target, source);

    this.target = target;

    View view;
    target.tvTitleCommond = Utils.findRequiredViewAsType(source, R.id.tv_title_commond, "field 'tvTitleCommond'", TextView.class);
    target.etSearch = Utils.findRequiredViewAsType(source, R.id.et_search, "field 'etSearch'", EditText.class);
    // The description names both the field and the handler, so a missing id says which of the two
    // failed to bind.
    view = Utils.findRequiredView(source, R.id.tv_no_project, "field 'tv_no_project' and method 'onNoProjectClicked'");
    target.tv_no_project = Utils.castView(view, R.id.tv_no_project, "field 'tv_no_project'", TextView.class);
    tvNoProjectView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onNoProjectClicked();
      }
    });
    target.ll_no_project = Utils.findRequiredViewAsType(source, R.id.ll_no_project, "field 'll_no_project'", LinearLayout.class);
    // `tvFinish` is routed to `onKefuClicked`; it is both a field and a click source, like
    // `tv_no_project` above.
    view = Utils.findRequiredView(source, R.id.tv_finish, "field 'tvFinish' and method 'onKefuClicked'");
    target.tvFinish = Utils.castView(view, R.id.tv_finish, "field 'tvFinish'", TextView.class);
    tvFinishView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onKefuClicked();
      }
    });
    target.rl_add_capital = Utils.findRequiredViewAsType(source, R.id.rl_add_capital, "field 'rl_add_capital'", RelativeLayout.class);
    // No `castView` call: only the listener needs this view, so no activity field is set.
    view = Utils.findRequiredView(source, R.id.iv_del_message, "method 'onDelMessageClicked'");
    ivDelMessageView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onDelMessageClicked();
      }
    });
  }

  @Override
  public void unbind() {
    SearchProjectListActivity target = this.target;
    // A second unbind throws here, before any field or listener is touched.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitleCommond = null;
    target.etSearch = null;
    target.tv_no_project = null;
    target.ll_no_project = null;
    target.tvFinish = null;
    target.rl_add_capital = null;

    // Each listener captures `target`, so it is detached before this binding drops its reference
    // to the view.
    tvNoProjectView.setOnClickListener(null);
    tvNoProjectView = null;
    tvFinishView.setOnClickListener(null);
    tvFinishView = null;
    ivDelMessageView.setOnClickListener(null);
    ivDelMessageView = null;

    // Runs last, so the base class clears its own bindings only after this level's have been
    // cleared.
    super.unbind();
  }
}
