/*
 * Binds AddTeamItem's eight view fields from the root view it is given and sends clicks on
 * et_year, iv_bac and tv_btu to the fragment's click method. unbind clears the fields, detaches
 * all three listeners and may run only once.
 */
package com.jalsalio.bestla.fragment;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jalsalio.bestla.R;

public class AddTeamItem_ViewBinding implements Unbinder {
  private AddTeamItem target;

  private View et_yearView;

  private View ivBacView;

  private View tvBtuView;

  /**
   * The root is passed in explicitly because a fragment has no window of its own; AddTeamItem
   * passes its freshly inflated mview through ButterKnife.bind.
   */
  public AddTeamItem_ViewBinding(final AddTeamItem target, View source) {
    this.target = target;

    View view;
    target.et_name = Utils.findRequiredViewAsType(source, R.id.et_name, "field 'et_name'", EditText.class);
    target.tv_name = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tv_name'", TextView.class);
    target.et_zhiwei = Utils.findRequiredViewAsType(source, R.id.et_zhiwei, "field 'et_zhiwei'", EditText.class);
    // et_year is both a field and a click target, so it is found once, kept for later detaching,
    // and then cast; castView throws if that view is not a TextView.
    view = Utils.findRequiredView(source, R.id.et_year, "field 'et_year' and method 'click'");
    target.et_year = Utils.castView(view, R.id.et_year, "field 'et_year'", TextView.class);
    et_yearView = view;
    // Every listener forwards to the same click method, whose switch on the view id picks the
    // branch; the debouncing drops repeat taps in the same frame.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    target.et_beijing = Utils.findRequiredViewAsType(source, R.id.et_beijing, "field 'et_beijing'", EditText.class);
    target.et_work = Utils.findRequiredViewAsType(source, R.id.et_work, "field 'et_work'", EditText.class);
    target.tv_size = Utils.findRequiredViewAsType(source, R.id.tv_size, "field 'tv_size'", TextView.class);
    target.tv_size2 = Utils.findRequiredViewAsType(source, R.id.tv_size2, "field 'tv_size2'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_bac, "method 'click'");
    ivBacView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_btu, "method 'click'");
    tvBtuView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
  }

  @Override
  public void unbind() {
    AddTeamItem target = this.target;
    // The guard makes a second unbind fail loudly instead of dereferencing null fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.et_name = null;
    target.tv_name = null;
    target.et_zhiwei = null;
    target.et_year = null;
    target.et_beijing = null;
    target.et_work = null;
    target.tv_size = null;
    target.tv_size2 = null;

    // Detaching the listeners removes the views' references to the fragment, so a view tree that
    // outlives it does not keep the fragment reachable.
    et_yearView.setOnClickListener(null);
    et_yearView = null;
    ivBacView.setOnClickListener(null);
    ivBacView = null;
    tvBtuView.setOnClickListener(null);
    tvBtuView = null;
  }
}
