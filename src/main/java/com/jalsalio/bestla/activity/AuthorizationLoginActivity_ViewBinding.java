/*
 * Connects AuthorizationLoginActivity to its layout. The constructor looks up tv_authorization
 * under a root view, stores it in the activity's field and sends its clicks to onClick(). unbind()
 * clears the field and the listener, and uses target to tell whether the binding is still live.
 */
package com.jalsalio.bestla.activity;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jalsalio.bestla.R;

/**
 * Binds the views of AuthorizationLoginActivity into its field and routes the click of one view to
 * onClick(). unbind() undoes both and may run only once.
 */
public class AuthorizationLoginActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind(), which is how a second unbind() call is detected.
   */
  private AuthorizationLoginActivity target;

  private View tvAuthorizationView;

  @UiThread
  public AuthorizationLoginActivity_ViewBinding(AuthorizationLoginActivity target) {
    // The window's decor view is the root, so the id is searched across the whole activity layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AuthorizationLoginActivity_ViewBinding(final AuthorizationLoginActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.tv_authorization, "field 'tv_authorization' and method 'onClick'");
    target.tv_authorization = Utils.castView(view, R.id.tv_authorization, "field 'tv_authorization'", TextView.class);
    tvAuthorizationView = view;
    // The debouncing listener drops further clicks until the main thread has run its re-enable
    // step, so a quick double tap reaches onClick() once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    AuthorizationLoginActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_authorization = null;

    tvAuthorizationView.setOnClickListener(null);
    tvAuthorizationView = null;
  }
}
