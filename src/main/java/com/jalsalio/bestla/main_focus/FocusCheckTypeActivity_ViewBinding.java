/*
 * Binds FocusCheckTypeActivity's title and its two choice rows, and routes clicks on those rows
 * and on rl_back to the activity's click method through DebouncingOnClickListener. Each clicked
 * view is kept in a field so unbind can remove its listener. unbind clears the activity's fields
 * and these listeners, and throws IllegalStateException if it runs twice.
 */
package com.jalsalio.bestla.main_focus;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jalsalio.bestla.R;

public class FocusCheckTypeActivity_ViewBinding implements Unbinder {
  private FocusCheckTypeActivity target;

  private View view7f0905d6;

  private View view7f0905d5;

  private View view7f09088c;

  @UiThread
  public FocusCheckTypeActivity_ViewBinding(FocusCheckTypeActivity target) {
    // Uses the window's decor view as the root, so the content view must be set before binding, as
    // onCreate does before ButterKnife.bind.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public FocusCheckTypeActivity_ViewBinding(final FocusCheckTypeActivity target, View source) {
    this.target = target;

    View view;
    target.tvTitleCommond = Utils.findRequiredViewAsType(source, R.id.tv_title_commond, "field 'tvTitleCommond'", TextView.class);
    // The lookup and the cast are separate steps because the same view also receives a click
    // listener below.
    view = Utils.findRequiredView(source, R.id.ll_check_hangye, "field 'll_check_hangye' and method 'click'");
    target.ll_check_hangye = Utils.castView(view, R.id.ll_check_hangye, "field 'll_check_hangye'", LinearLayout.class);
    view7f0905d6 = view;
    // DebouncingOnClickListener filters out quick repeat clicks before it calls the activity's
    // click.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_check_changye, "field 'll_check_changye' and method 'click'");
    target.ll_check_changye = Utils.castView(view, R.id.ll_check_changye, "field 'll_check_changye'", LinearLayout.class);
    view7f0905d5 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    // rl_back has no field in the activity; the view is kept only so unbind can remove its
    // listener.
    view = Utils.findRequiredView(source, R.id.rl_back, "method 'click'");
    view7f09088c = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
  }

  @Override
  public void unbind() {
    FocusCheckTypeActivity target = this.target;
    // Stops a second unbind, since target is cleared on the line below.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitleCommond = null;
    target.ll_check_hangye = null;
    target.ll_check_changye = null;

    // Removing the listeners drops their references to the activity through target.
    view7f0905d6.setOnClickListener(null);
    view7f0905d6 = null;
    view7f0905d5.setOnClickListener(null);
    view7f0905d5 = null;
    view7f09088c.setOnClickListener(null);
    view7f09088c = null;
  }
}
