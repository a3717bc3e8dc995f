/*
 * Wires the activity's view fields and click handlers to its layout. The constructor looks up each
 * required view by id and stores it in the matching activity field. It then attaches a debounced
 * click listener that calls the activity's handler method. unbind reverses all of this: it clears
 * the fields, removes the listeners, and drops the reference to the activity. After that, any
 * further unbind call throws.
 */
package com.jalsalio.bestla.main_focus;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jalsalio.bestla.R;

public class CreateFocusChanYeFirstActivity_ViewBinding implements Unbinder {
  private CreateFocusChanYeFirstActivity target;

  /**
   * Views that only carry click listeners are kept here, so that unbind can detach their listeners
   * later.
   */
  private View llSaveView;

  private View llNextStepView;

  private View tvPreStepView;

  private View rlBackView;

  /**
   * Uses the window's decor view as the root, so every id is looked up across the whole activity
   * layout.
   */
  public CreateFocusChanYeFirstActivity_ViewBinding(CreateFocusChanYeFirstActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public CreateFocusChanYeFirstActivity_ViewBinding(final CreateFocusChanYeFirstActivity target,
      View source) {
    this.target = target;

    View view;
    target.mRvTupu = Utils.findRequiredViewAsType(source, R.id.rv_tupu, "field 'mRvTupu'", RecyclerView.class);
    target.mRvSaidao = Utils.findRequiredViewAsType(source, R.id.rv_saidao, "field 'mRvSaidao'", RecyclerView.class);
    // ll_save is both a field and a click target. It is looked up once, then cast for the field,
    // and the same view gets the listener.
    view = Utils.findRequiredView(source, R.id.ll_save, "field 'mLlSave' and method 'onSaveClick'");
    target.mLlSave = Utils.castView(view, R.id.ll_save, "field 'mLlSave'", LinearLayout.class);
    llSaveView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onSaveClick();
      }
    });
    target.mLlNext = Utils.findRequiredViewAsType(source, R.id.ll_next, "field 'mLlNext'", LinearLayout.class);
    target.mLlTitle = Utils.findRequiredViewAsType(source, R.id.ll_title, "field 'mLlTitle'", LinearLayout.class);
    target.mTvStep = Utils.findRequiredViewAsType(source, R.id.tv_step, "field 'mTvStep'", TextView.class);
    target.mTvCount = Utils.findRequiredViewAsType(source, R.id.tv_count, "field 'mTvCount'", TextView.class);
    // ll_next_step has no field, only a click handler. The clicked view is passed on so that
    // click(View) can switch on its id.
    view = Utils.findRequiredView(source, R.id.ll_next_step, "method 'click'");
    llNextStepView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_pre_step, "method 'onPreStepClick'");
    tvPreStepView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onPreStepClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_back, "method 'onBackClick'");
    rlBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBackClick();
      }
    });
  }

  @Override
  public void unbind() {
    CreateFocusChanYeFirstActivity target = this.target;
    // Clearing target first turns a second unbind into an IllegalStateException, not a silent
    // repeat.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRvTupu = null;
    target.mRvSaidao = null;
    target.mLlSave = null;
    target.mLlNext = null;
    target.mLlTitle = null;
    target.mTvStep = null;
    target.mTvCount = null;

    // Removing each listener drops the listener's reference to the activity, which the binding set
    // up in the constructor.
    llSaveView.setOnClickListener(null);
    llSaveView = null;
    llNextStepView.setOnClickListener(null);
    llNextStepView = null;
    tvPreStepView.setOnClickListener(null);
    tvPreStepView = null;
    rlBackView.setOnClickListener(null);
    rlBackView = null;
  }
}
