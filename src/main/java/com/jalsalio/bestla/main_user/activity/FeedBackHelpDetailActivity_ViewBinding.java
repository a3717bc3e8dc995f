/*
 * Binds FeedBackHelpDetailActivity fields to views found by ID under a source view, and wires
 * rl_finish, rl_back and ll_submit to forward clicks to the activity's onClick. unbind reverses
 * this exactly once: it nulls the activity's view fields, detaches the three listeners and throws
 * if it is called again.
 */
package com.jalsalio.bestla.main_user.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jalsalio.bestla.R;
import com.jalsalio.bestla.weight.MyWebView;

public class FeedBackHelpDetailActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which then serves as the "already cleared" marker.
   */
  private FeedBackHelpDetailActivity target;

  /**
   * This and the two view fields below are kept only so that unbind can detach their listeners.
   */
  private View rlFinishView;

  private View rlBackView;

  private View llSubmitView;

  public FeedBackHelpDetailActivity_ViewBinding(FeedBackHelpDetailActivity target) {
    // By default the window decor view is searched, so setContentView must come before binding, as
    // in the activity's onCreate.
    this(target, target.getWindow().getDecorView());
  }

  public FeedBackHelpDetailActivity_ViewBinding(final FeedBackHelpDetailActivity target,
      View source) {
    this.target = target;

    target.tvTitleCommomd = Utils.findRequiredViewAsType(source, R.id.tv_title_commond, "field 'tvTitleCommomd'", TextView.class);
    // findRequiredView throws if the ID is missing. The description string is used in that error,
    // and here it names both the field and the handler.
    View view = Utils.findRequiredView(source, R.id.rl_finish, "field 'rl_finish' and method 'onClick'");
    target.rl_finish = Utils.castView(view, R.id.rl_finish, "field 'rl_finish'", RelativeLayout.class);
    rlFinishView = view;
    // The debouncing listener drops rapid repeated clicks before forwarding to the handler.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.rv_commone_other = Utils.findRequiredViewAsType(source, R.id.rv_commone_other, "field 'rv_commone_other'", RecyclerView.class);
    target.webview_zixun = Utils.findRequiredViewAsType(source, R.id.webview_zixun1, "field 'webview_zixun'", MyWebView.class);
    target.ll_commone_other = Utils.findRequiredViewAsType(source, R.id.ll_commone_other, "field 'll_commone_other'", LinearLayout.class);
    target.tv_question = Utils.findRequiredViewAsType(source, R.id.tv_question, "field 'tv_question'", TextView.class);
    target.tv_time_for_display = Utils.findRequiredViewAsType(source, R.id.tv_time_for_display, "field 'tv_time_for_display'", TextView.class);
    // rl_back and ll_submit have no fields and get only a click handler.
    view = Utils.findRequiredView(source, R.id.rl_back, "method 'onClick'");
    rlBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_submit, "method 'onClick'");
    llSubmitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    FeedBackHelpDetailActivity target = this.target;
    // A second unbind call fails here instead of passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitleCommomd = null;
    target.rl_finish = null;
    target.rv_commone_other = null;
    target.webview_zixun = null;
    target.ll_commone_other = null;
    target.tv_question = null;
    target.tv_time_for_display = null;

    // Listeners are removed so the views no longer reference the activity.
    rlFinishView.setOnClickListener(null);
    rlFinishView = null;
    rlBackView.setOnClickListener(null);
    rlBackView = null;
    llSubmitView.setOnClickListener(null);
    llSubmitView = null;
  }
}
