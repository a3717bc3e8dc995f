/*
 * The constructor must receive a source view containing btn_search that is a SearchLayout. Its
 * listener is a DebouncingOnClickListener, which drops a quick repeated tap instead of calling
 * click twice.
 */
package com.jalsalio.bestla.main_investment_new;

import android.view.View;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jalsalio.bestla.R;
import com.jalsalio.bestla.weight.SearchLayout;

/**
 * Binds the views of CapitalListDefaultFragment into its field and routes the click of one view to
 * click(). unbind() undoes both and may run only once.
 */
public class CapitalListDefaultFragment_ViewBinding implements Unbinder {
  private CapitalListDefaultFragment target;

  private View btnSearchView;

  @UiThread
  public CapitalListDefaultFragment_ViewBinding(final CapitalListDefaultFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws when source has no view with this id.
    view = Utils.findRequiredView(source, R.id.btn_search, "field 'btn_search' and method 'click'");
    target.btn_search = Utils.castView(view, R.id.btn_search, "field 'btn_search'", SearchLayout.class);
    btnSearchView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
  }

  @Override
  public void unbind() {
    CapitalListDefaultFragment target = this.target;
    // A second call throws IllegalStateException here, because the first call set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.btn_search = null;

    // The view is kept in btnSearchView only so that its listener can be removed here.
    btnSearchView.setOnClickListener(null);
    btnSearchView = null;
  }
}
