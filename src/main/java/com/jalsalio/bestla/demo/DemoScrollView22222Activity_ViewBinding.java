/*
 * Connects DemoScrollView22222Activity to its views. The constructor looks up the swipe layout and
 * the list by id, stores them in the activity's fields and routes clicks on the back control to
 * click. unbind reverses this by clearing the fields and the listener, and it can succeed only
 * once.
 */
package com.jalsalio.bestla.demo;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.aspsine.swipetoloadlayout.SwipeToLoadLayout2;
import com.jalsalio.bestla.R;

public class DemoScrollView22222Activity_ViewBinding implements Unbinder {
  private DemoScrollView22222Activity target;

  private View viewRlBack;

  @UiThread
  public DemoScrollView22222Activity_ViewBinding(DemoScrollView22222Activity target) {
    // The one-argument form searches the window's whole decor view, so it only works after the
    // activity's content has been set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public DemoScrollView22222Activity_ViewBinding(final DemoScrollView22222Activity target,
      View source) {
    this.target = target;

    View view;
    // Each lookup throws if the id is missing or the view has a different type. The quoted string
    // names the field in that error.
    target.swipeToLoadLayout = Utils.findRequiredViewAsType(source, R.id.swipeToLoadLayout, "field 'swipeToLoadLayout'", SwipeToLoadLayout2.class);
    target.rv_list = Utils.findRequiredViewAsType(source, R.id.rv_list, "field 'rv_list'", RecyclerView.class);

    view = Utils.findRequiredView(source, R.id.rl_back, "method 'click'");
    viewRlBack = view;
    // ButterKnife's debouncing listener ignores rapid repeat clicks before forwarding them to
    // click.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    DemoScrollView22222Activity target = this.target;
    // target is set to null on the first call, so a second call reaches this throw.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.swipeToLoadLayout = null;
    target.rv_list = null;

    // Removing the listener drops the view's reference to the anonymous class that holds the
    // activity.
    viewRlBack.setOnClickListener(null);
    viewRlBack = null;
  }
}
