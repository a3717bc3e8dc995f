/*
 * Connects CreateFocusCommonThirdActivity's fields and click methods to views found in a given
 * view tree, and undoes that in unbind. Every lookup is a required one, so the layout must contain
 * each id used here. Clicks go through debouncing listeners. Each clickable view is kept in a
 * field so unbind can remove its listener.
 */
package com.jalsalio.bestla.main_focus;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jalsalio.bestla.R;

public class CreateFocusCommonThirdActivity_ViewBinding implements Unbinder {
  private CreateFocusCommonThirdActivity target;

  private View llNextStepView;

  private View tvPreStepView;

  private View rlBackView;

  private View btnSaveView;

  public CreateFocusCommonThirdActivity_ViewBinding(CreateFocusCommonThirdActivity target) {
    // Uses the window's decor view as the source, so it must be called after setContentView.
    this(target, target.getWindow().getDecorView());
  }

  public CreateFocusCommonThirdActivity_ViewBinding(final CreateFocusCommonThirdActivity target,
      View source) {
    this.target = target;

    View view;
    target.mRvIndustry = Utils.findRequiredViewAsType(source, R.id.rv_industry, "field 'mRvIndustry'", RecyclerView.class);
    target.mTvCount = Utils.findRequiredViewAsType(source, R.id.tv_count, "field 'mTvCount'", TextView.class);
    target.mLlCreateCommit = Utils.findRequiredViewAsType(source, R.id.ll_create_commit, "field 'mLlCreateCommit'", LinearLayout.class);
    // btn_save is both a field and a click target, so one lookup serves both the cast and the
    // listener.
    view = Utils.findRequiredView(source, R.id.btn_save, "field 'mBtnSave' and method 'OnClickSave'");
    target.mBtnSave = Utils.castView(view, R.id.btn_save, "field 'mBtnSave'", Button.class);
    btnSaveView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClickSave();
      }
    });
    target.mLlTitle = Utils.findRequiredViewAsType(source, R.id.title, "field 'mLlTitle'", LinearLayout.class);
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTvTitle'", TextView.class);
    // These three views are click targets only, so they get no field on the activity.
    view = Utils.findRequiredView(source, R.id.ll_next_step, "method 'onNextStepClick'");
    llNextStepView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onNextStepClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_pre_step, "method 'OnPreStepClick'");
    tvPreStepView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnPreStepClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_back, "method 'OnBackClick'");
    rlBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnBackClick();
      }
    });
  }

  @Override
  public void unbind() {
    CreateFocusCommonThirdActivity target = this.target;
    // A second unbind call fails here because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clears the activity's view fields so stale views can't be used after unbinding.
    target.mRvIndustry = null;
    target.mTvCount = null;
    target.mLlCreateCommit = null;
    target.mBtnSave = null;
    target.mLlTitle = null;
    target.mTvTitle = null;

    // Removes each listener so the views no longer hold the activity through the closures.
    btnSaveView.setOnClickListener(null);
    btnSaveView = null;
    llNextStepView.setOnClickListener(null);
    llNextStepView = null;
    tvPreStepView.setOnClickListener(null);
    tvPreStepView = null;
    rlBackView.setOnClickListener(null);
    rlBackView = null;
  }
}
