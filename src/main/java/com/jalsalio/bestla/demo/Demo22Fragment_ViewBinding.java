/*
 * Looks up the switch_weituo view in the source, casts it to ImageView and stores it in the
 * fragment's field. It also keeps its own reference to the view so that unbind can detach the
 * click listener.
 */
package com.jalsalio.bestla.demo;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.UiThread;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jalsalio.bestla.R;
import com.jalsalio.bestla.base.BaseScrollViewFragment_ViewBinding;

/**
 * Binds the views of Demo22Fragment into its field and routes the click of one view to
 * onViewClicked(). The base binding of BaseScrollViewFragment runs first and its unbind last.
 */
public class Demo22Fragment_ViewBinding extends BaseScrollViewFragment_ViewBinding {
  private Demo22Fragment target;

  private View switchWeituoView;

  @UiThread
  public Demo22Fragment_ViewBinding(final Demo22Fragment target, View source) {
    super(target, source);

    this.target = target;

    View view;
    // findRequiredView throws when the id is absent from the layout. The text names the field and
    // the method in that error message.
    view = Utils.findRequiredView(source, R.id.switch_weituo, "field 'switch_weituo' and method 'onViewClicked'");
    target.switch_weituo = Utils.castView(view, R.id.switch_weituo, "field 'switch_weituo'", ImageView.class);
    switchWeituoView = view;
    // DebouncingOnClickListener drops clicks that arrive before its internal reset runs, so a
    // rapid double tap calls onViewClicked only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    Demo22Fragment target = this.target;
    // A second call to unbind throws here instead of failing later on fields that are already
    // null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.switch_weituo = null;

    // Removes the listener so the view no longer holds the anonymous class that captures target.
    switchWeituoView.setOnClickListener(null);
    switchWeituoView = null;

    // The base unbind runs last, after this class has cleared its own fields, the reverse of the
    // constructor where super runs first.
    super.unbind();
  }
}
