/*
 * Connects SearchActivity's annotated fields and click handlers to views in its layout. The
 * constructor looks up the search box, the clear icon and the search button, requiring each to
 * exist. It then attaches debouncing click listeners to the clear icon and the back button, which
 * call onDelMessageClicked and onCancelSearchClick. unbind reverses this and can succeed only
 * once.
 */
package com.jalsalio.bestla.search;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jalsalio.bestla.R;

public class SearchActivity_ViewBinding implements Unbinder {
  private SearchActivity target;

  private View viewIvDelMessage;

  private View viewIvNewBack;

  public SearchActivity_ViewBinding(SearchActivity target) {
    // Without an explicit root, views are looked up under the window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  public SearchActivity_ViewBinding(final SearchActivity target, View source) {
    this.target = target;

    View view;
    target.etSearch = Utils.findRequiredViewAsType(source, R.id.et_search, "field 'etSearch'", EditText.class);
    view = Utils.findRequiredView(source, R.id.iv_del_message, "field 'mIvDelMessage' and method 'onDelMessageClicked'");
    target.mIvDelMessage = Utils.castView(view, R.id.iv_del_message, "field 'mIvDelMessage'", ImageView.class);
    viewIvDelMessage = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onDelMessageClicked();
      }
    });
    target.tv_search_btu = Utils.findRequiredViewAsType(source, R.id.tv_search_btu, "field 'tv_search_btu'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_new_back, "method 'onCancelSearchClick'");
    // The back view is kept only so that unbind can detach its listener; the activity has no field
    // for it.
    viewIvNewBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onCancelSearchClick();
      }
    });
  }

  @Override
  public void unbind() {
    SearchActivity target = this.target;
    // target is cleared on the first call, so a second unbind throws instead of touching a
    // released activity.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.etSearch = null;
    target.mIvDelMessage = null;
    target.tv_search_btu = null;

    viewIvDelMessage.setOnClickListener(null);
    viewIvDelMessage = null;
    viewIvNewBack.setOnClickListener(null);
    viewIvNewBack = null;
  }
}
