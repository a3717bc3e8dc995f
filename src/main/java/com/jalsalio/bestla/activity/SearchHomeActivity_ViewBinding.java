/*
 * Wires SearchHomeActivity's views and click handlers from a root view. Five views are looked up
 * by id and stored in the activity's fields. Four views get click listeners that forward to the
 * activity's @OnClick methods. The clickable views are kept in fields so unbind can detach their
 * listeners and drop every reference.
 */
package com.jalsalio.bestla.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jalsalio.bestla.R;

public class SearchHomeActivity_ViewBinding implements Unbinder {
  private SearchHomeActivity target;

  private View delMessageView;

  private View searchAiView;

  private View searchBtuView;

  private View newBackView;

  /**
   * Uses the window's decor view as the root, so lookups cover the whole activity layout.
   */
  public SearchHomeActivity_ViewBinding(SearchHomeActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public SearchHomeActivity_ViewBinding(final SearchHomeActivity target, View source) {
    this.target = target;

    View view;
    // findRequired* throws if the id is missing or the view has the wrong type; the description
    // string names the field or method in that error.
    target.mEtSearch = Utils.findRequiredViewAsType(source, R.id.et_search, "field 'mEtSearch'", EditText.class);
    view = Utils.findRequiredView(source, R.id.iv_del_message, "field 'mIvDelMessage' and method 'onDelMessageClicked'");
    target.mIvDelMessage = Utils.castView(view, R.id.iv_del_message, "field 'mIvDelMessage'", ImageView.class);
    delMessageView = view;
    // DebouncingOnClickListener drops clicks that land before the main loop has handled the
    // previous one, so a quick double tap runs the handler once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onDelMessageClicked();
      }
    });
    target.ll_empty_layout = Utils.findRequiredViewAsType(source, R.id.ll_empty_layout, "field 'll_empty_layout'", LinearLayout.class);
    target.rv_search = Utils.findRequiredViewAsType(source, R.id.rv_search, "field 'rv_search'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.iv_search_ai, "field 'iv_search_ai' and method 'oniv_search_aiClicked'");
    target.iv_search_ai = Utils.castView(view, R.id.iv_search_ai, "field 'iv_search_ai'", ImageView.class);
    searchAiView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.oniv_search_aiClicked();
      }
    });
    // Binds a listener only; the activity keeps no field for this view.
    view = Utils.findRequiredView(source, R.id.tv_search_btu, "method 'onSearchClicked'");
    searchBtuView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onSearchClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_new_back, "method 'onCancelSearchClick'");
    newBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onCancelSearchClick();
      }
    });
  }

  @Override
  public void unbind() {
    SearchHomeActivity target = this.target;
    // A second unbind call throws instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mEtSearch = null;
    target.mIvDelMessage = null;
    target.ll_empty_layout = null;
    target.rv_search = null;
    target.iv_search_ai = null;

    // Removing the listeners stops these views from holding the activity after unbind.
    delMessageView.setOnClickListener(null);
    delMessageView = null;
    searchAiView.setOnClickListener(null);
    searchAiView = null;
    searchBtuView.setOnClickListener(null);
    searchBtuView = null;
    newBackView.setOnClickListener(null);
    newBackView = null;
  }
}
