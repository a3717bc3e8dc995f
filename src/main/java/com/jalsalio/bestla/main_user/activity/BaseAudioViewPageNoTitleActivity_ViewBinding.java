/*
 * Connects the title area of BaseAudioViewPageNoTitleActivity. The constructor puts the title
 * text, title container, divider and left empty area into the activity's fields. It then gives the
 * left area and the back button debounced listeners that call two separate no-argument handlers.
 * The one-argument constructor searches the activity's window.
 */
package com.jalsalio.bestla.main_user.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jalsalio.bestla.R;

/**
 * Binds the views of BaseAudioViewPageNoTitleActivity into its 4 fields and routes the clicks of 2
 * views to onViewClicked() and onViewClicked_Rl_view_left(). unbind() undoes both and may run only
 * once.
 */
public class BaseAudioViewPageNoTitleActivity_ViewBinding implements Unbinder {
  private BaseAudioViewPageNoTitleActivity target;

  private View rlViewLeftEmptyView;

  private View rlBackView;

  @UiThread
  public BaseAudioViewPageNoTitleActivity_ViewBinding(BaseAudioViewPageNoTitleActivity target) {
    // Searches the whole decor view, so the activity's content must be set first; otherwise the
    // required lookups throw.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BaseAudioViewPageNoTitleActivity_ViewBinding(final BaseAudioViewPageNoTitleActivity target, View source) {
    this.target = target;

    View view;
    target.tvTitleCommond = Utils.findRequiredViewAsType(source, R.id.tv_title_commond, "field 'tvTitleCommond'", TextView.class);
    target.llTitle = Utils.findRequiredViewAsType(source, R.id.ll_title, "field 'llTitle'", LinearLayout.class);
    target.viewLine = Utils.findRequiredView(source, R.id.view_line, "field 'viewLine'");
    // rl_view_left_empty is both a field and a click source, so one lookup feeds the cast, the
    // kept reference and the listener.
    view = Utils.findRequiredView(source, R.id.rl_view_left_empty, "field 'rl_view_left_empty' and method 'onViewClicked_Rl_view_left'");
    target.rl_view_left_empty = Utils.castView(view, R.id.rl_view_left_empty, "field 'rl_view_left_empty'", RelativeLayout.class);
    rlViewLeftEmptyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The handler takes no argument, so the tapped view p0 is not passed on.
        target.onViewClicked_Rl_view_left();
      }
    });
    // rl_back only forwards clicks and gets no activity field.
    view = Utils.findRequiredView(source, R.id.rl_back, "method 'onViewClicked'");
    rlBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
  }

  @Override
  public void unbind() {
    // The local copy lets the activity's fields be cleared after this.target is nulled; a repeat
    // call throws because target is already null.
    BaseAudioViewPageNoTitleActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitleCommond = null;
    target.llTitle = null;
    target.viewLine = null;
    target.rl_view_left_empty = null;

    rlViewLeftEmptyView.setOnClickListener(null);
    rlViewLeftEmptyView = null;
    rlBackView.setOnClickListener(null);
    rlBackView = null;
  }
}
