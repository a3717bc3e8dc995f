/*
 * Connects AiStageActivity to its layout under a root view. Four views are cast into the
 * activity's fields, and three clickable views are kept here with listeners that all call click().
 * unbind() reverses both and throws if it is called a second time.
 */
package com.jalsalio.bestla.aiApi;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jalsalio.bestla.R;

/**
 * Binds AiStageActivity's four fields and routes rl_back, tv_start_stage and tv_record to click().
 */
public class AiStageActivity_ViewBinding implements Unbinder {
  private AiStageActivity target;

  /**
   * The three click views are kept only so that unbind() can detach their listeners; the activity
   * has no fields for them.
   */
  private View rlBackView;

  private View tvStartStageView;

  private View tvRecordView;

  public AiStageActivity_ViewBinding(AiStageActivity target) {
    // Uses the window's decor view as the root, so ids are found anywhere in the activity's
    // layout.
    this(target, target.getWindow().getDecorView());
  }

  public AiStageActivity_ViewBinding(final AiStageActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if an id is missing or the view has another type, so a layout
    // change fails here, at bind time.
    target.tv_title_commond = Utils.findRequiredViewAsType(source, R.id.tv_title_commond, "field 'tv_title_commond'", TextView.class);
    target.tv_des = Utils.findRequiredViewAsType(source, R.id.tv_des, "field 'tv_des'", TextView.class);
    target.et_search = Utils.findRequiredViewAsType(source, R.id.et_search, "field 'et_search'", EditText.class);
    target.tv_remain_number = Utils.findRequiredViewAsType(source, R.id.tv_remain_number, "field 'tv_remain_number'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rl_back, "method 'click'");
    rlBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_start_stage, "method 'click'");
    tvStartStageView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_record, "method 'click'");
    tvRecordView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
  }

  @Override
  public void unbind() {
    AiStageActivity target = this.target;
    // target doubles as the bound flag: it is null only after a first unbind().
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_title_commond = null;
    target.tv_des = null;
    target.et_search = null;
    target.tv_remain_number = null;

    rlBackView.setOnClickListener(null);
    rlBackView = null;
    tvStartStageView.setOnClickListener(null);
    tvStartStageView = null;
    tvRecordView.setOnClickListener(null);
    tvRecordView = null;
  }
}
