/*
 * Ties CreateSubscribeHangYeFirstActivity's fields and click methods to its layout. It resolves
 * the industry RecyclerView, the count TextView and the title TextView by id. It also attaches
 * debounced listeners to three clickable views, forwarding to onNextStepClick, OnPreStepClick and
 * OnBackClick. The views holding listeners are kept in fields so unbind can clear them and release
 * the activity.
 */
package com.jalsalio.bestla.main_focus;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jalsalio.bestla.R;

public class CreateSubscribeHangYeFirstActivity_ViewBinding implements Unbinder {
  private CreateSubscribeHangYeFirstActivity target;

  /**
   * Keeps the next-step view bound under ll_next_step so its listener can be cleared later.
   */
  private View view2131297987;

  private View view2131299634;

  private View view2131298444;

  public CreateSubscribeHangYeFirstActivity_ViewBinding(CreateSubscribeHangYeFirstActivity target) {
    // Uses the window's decor view as the search root, covering the activity's entire layout.
    this(target, target.getWindow().getDecorView());
  }

  public CreateSubscribeHangYeFirstActivity_ViewBinding(final CreateSubscribeHangYeFirstActivity target,
      View source) {
    this.target = target;

    View view;
    // A missing or wrongly typed view makes this throw at bind time, not later at use; the string
    // labels the field in the message.
    target.mRvIndustry = Utils.findRequiredViewAsType(source, R.id.rv_industry, "field 'mRvIndustry'", RecyclerView.class);
    target.mTvCount = Utils.findRequiredViewAsType(source, R.id.tv_count, "field 'mTvCount'", TextView.class);
    target.tv_page_title = Utils.findRequiredViewAsType(source, R.id.tv_page_title, "field 'tv_page_title'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_next_step, "method 'onNextStepClick'");
    view2131297987 = view;
    // The shared debouncing ignores a tap that comes in while another debounced tap is in
    // progress, which keeps the next screen from opening twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The clicked view is forwarded, matching onNextStepClick's View parameter; the other two
        // handlers take no argument.
        target.onNextStepClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_pre_step, "method 'OnPreStepClick'");
    view2131299634 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnPreStepClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_back, "method 'OnBackClick'");
    view2131298444 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnBackClick();
      }
    });
  }

  @Override
  public void unbind() {
    CreateSubscribeHangYeFirstActivity target = this.target;
    // Bindings can be cleared once; a repeated call finds target null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRvIndustry = null;
    target.mTvCount = null;
    target.tv_page_title = null;

    // Detaching the listeners removes the last references the bound views hold to the activity.
    view2131297987.setOnClickListener(null);
    view2131297987 = null;
    view2131299634.setOnClickListener(null);
    view2131299634 = null;
    view2131298444.setOnClickListener(null);
    view2131298444 = null;
  }
}
