/*
 * Connects CommonProblemActivity to its layout with ButterKnife. The constructor looks up each
 * view by id, stores the three text views in the activity's fields and gives rl_back and
 * btn_feedback a debounced click listener. unbind() reverses this. The binding holds the activity
 * and the two clicked views until unbind() runs.
 */
package com.jalsalio.bestla.main_user.activity;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jalsalio.bestla.R;

/**
 * Binds the views of CommonProblemActivity into its 3 fields and routes the clicks of 2 views to
 * onViewClicked(). unbind() undoes both and may run only once.
 */
public class CommonProblemActivity_ViewBinding implements Unbinder {
  private CommonProblemActivity target;

  private View rlBackView;

  private View btnFeedbackView;

  @UiThread
  public CommonProblemActivity_ViewBinding(CommonProblemActivity target) {
    // Searches the whole window from its decor view, so this must run after setContentView();
    // otherwise findRequiredView throws IllegalStateException naming the missing field or method.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CommonProblemActivity_ViewBinding(final CommonProblemActivity target, View source) {
    this.target = target;

    View view;
    target.tvTitleCommond = Utils.findRequiredViewAsType(source, R.id.tv_title_commond, "field 'tvTitleCommond'", TextView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvContent = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'tvContent'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rl_back, "method 'onViewClicked'");
    rlBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_feedback, "method 'onViewClicked'");
    btnFeedbackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    CommonProblemActivity target = this.target;
    // A null target means unbind() already ran, so a second call throws instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitleCommond = null;
    target.tvTitle = null;
    target.tvContent = null;

    // Removing the listeners drops the anonymous classes that captured the activity, so a view
    // that outlives it no longer calls into it.
    rlBackView.setOnClickListener(null);
    rlBackView = null;
    btnFeedbackView.setOnClickListener(null);
    btnFeedbackView = null;
  }
}
