/*
 * Attaches EditIntroduceFormActivity to its layout with ButterKnife. tvTitleCommond, tvFinish,
 * tvSize and etContent go into the activity's fields. The rl_back and rl_finish rows both call
 * onViewClicked(), which must tell them apart by view id. unbind() nulls those fields and detaches
 * both listeners.
 */
package com.jalsalio.bestla.main_user.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jalsalio.bestla.R;

/**
 * Binds the views of EditIntroduceFormActivity into its 4 fields and routes the clicks of 2 views
 * to onViewClicked(). unbind() undoes both and may run only once.
 */
public class EditIntroduceFormActivity_ViewBinding implements Unbinder {
  private EditIntroduceFormActivity target;

  private View rlBackView;

  private View rlFinishView;

  @UiThread
  public EditIntroduceFormActivity_ViewBinding(EditIntroduceFormActivity target) {
    // Uses the window's decor view as the search root, which only holds the layout's views once
    // setContentView() has run.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public EditIntroduceFormActivity_ViewBinding(final EditIntroduceFormActivity target, View source) {
    this.target = target;

    View view;
    target.tvTitleCommond = Utils.findRequiredViewAsType(source, R.id.tv_title_commond, "field 'tvTitleCommond'", TextView.class);
    target.tvFinish = Utils.findRequiredViewAsType(source, R.id.tv_finish, "field 'tvFinish'", TextView.class);
    target.tvSize = Utils.findRequiredViewAsType(source, R.id.tv_size, "field 'tvSize'", TextView.class);
    // etContent must be an EditText (or subclass) in the layout; findRequiredViewAsType throws
    // IllegalStateException if the view has another type.
    target.etContent = Utils.findRequiredViewAsType(source, R.id.et_content, "field 'etContent'", EditText.class);
    view = Utils.findRequiredView(source, R.id.rl_back, "method 'onViewClicked'");
    rlBackView = view;
    // DebouncingOnClickListener drops a click on any debounced view that arrives before the main
    // thread runs the re-enable posted by the previous click, so a quick double tap calls
    // onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_finish, "method 'onViewClicked'");
    rlFinishView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    EditIntroduceFormActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields so that a repeat call hits the guard above and throws.
    this.target = null;

    target.tvTitleCommond = null;
    target.tvFinish = null;
    target.tvSize = null;
    target.etContent = null;

    rlBackView.setOnClickListener(null);
    rlBackView = null;
    rlFinishView.setOnClickListener(null);
    rlFinishView = null;
  }
}
