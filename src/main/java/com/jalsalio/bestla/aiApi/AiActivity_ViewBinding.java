/*
 * Connects AiActivity's annotated fields and its click handler to views under a root view, and
 * undoes this in unbind. Every listed view must exist in the hierarchy or the lookup throws. The
 * four clickable views all forward to the single target.click, which tells them apart by id.
 * unbind clears both the activity's fields and the listeners, and it can run only once.
 */
package com.jalsalio.bestla.aiApi;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jalsalio.bestla.R;
import com.youth.banner.Banner;

public class AiActivity_ViewBinding implements Unbinder {
  private AiActivity target;

  private View tvStartStageView;

  private View tvRightTitleView;

  private View ivZhinanView;

  private View llLiaojieView;

  /**
   * Uses the window's decor view as the root, so setContentView must already have run.
   */
  public AiActivity_ViewBinding(AiActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public AiActivity_ViewBinding(final AiActivity target, View source) {
    this.target = target;

    View view;
    // The description string names both the field and the method, for the error message if the
    // view is missing.
    view = Utils.findRequiredView(source, R.id.tv_start_stage, "field 'tv_start_stage' and method 'click'");
    target.tv_start_stage = Utils.castView(view, R.id.tv_start_stage, "field 'tv_start_stage'", TextView.class);
    tvStartStageView = view;
    // DebouncingOnClickListener filters rapid repeat taps before they reach click.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    target.banner = Utils.findRequiredViewAsType(source, R.id.banner, "field 'banner'", Banner.class);
    target.indicatorContainer = Utils.findRequiredViewAsType(source, R.id.custom_indicator, "field 'indicatorContainer'", LinearLayout.class);
    // This view has no field in the activity; it is kept in tvRightTitleView only so that unbind
    // can remove its listener.
    view = Utils.findRequiredView(source, R.id.tv_right_title, "method 'click'");
    tvRightTitleView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_zhinan, "method 'click'");
    ivZhinanView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_liaojie, "method 'click'");
    llLiaojieView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
  }

  @Override
  public void unbind() {
    AiActivity target = this.target;
    // target is set to null on the first call, so a second unbind throws instead of clearing
    // again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_start_stage = null;
    target.banner = null;
    target.indicatorContainer = null;

    tvStartStageView.setOnClickListener(null);
    tvStartStageView = null;
    tvRightTitleView.setOnClickListener(null);
    tvRightTitleView = null;
    ivZhinanView.setOnClickListener(null);
    ivZhinanView = null;
    llLiaojieView.setOnClickListener(null);
    llLiaojieView = null;
  }
}
