/*
 * Connects an EventAnalysisSaveActivity to its layout. It finds the title, save area, image,
 * analysis title, content view and grid by id in a source view and assigns them to the activity's
 * fields. It then sends clicks on rl_back, rl_finish and tv_save_image to the activity's click
 * method through DebouncingOnClickListener, which ignores a repeat click until its re-enable has
 * run on the main thread. unbind reverses all of this and may be called only once.
 */
package com.jalsalio.bestla.main_market.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jalsalio.bestla.R;

public class EventAnalysisSaveActivity_ViewBinding implements Unbinder {
  private EventAnalysisSaveActivity target;

  /**
   * These three views have no field in the activity, so the binder keeps them to detach their
   * listeners in unbind.
   */
  private View rlBackView;
  private View rlFinishView;
  private View tvSaveImageView;

  public EventAnalysisSaveActivity_ViewBinding(EventAnalysisSaveActivity target) {
    // Looks up ids in the whole window; the activity calls ButterKnife.bind right after
    // setContentView, so the layout is already in place.
    this(target, target.getWindow().getDecorView());
  }

  public EventAnalysisSaveActivity_ViewBinding(final EventAnalysisSaveActivity target,
      View source) {
    this.target = target;

    View view;
    target.tvTitleCommond = Utils.findRequiredViewAsType(source, R.id.tv_title_commond, "field 'tvTitleCommond'", TextView.class);
    target.ll_save_image = Utils.findRequiredViewAsType(source, R.id.ll_save_image, "field 'll_save_image'", LinearLayout.class);
    target.iv_image = Utils.findRequiredViewAsType(source, R.id.iv_image, "field 'iv_image'", ImageView.class);
    target.tv_analysis_title = Utils.findRequiredViewAsType(source, R.id.tv_analysis_title, "field 'tv_analysis_title'", TextView.class);
    target.rl_content_view = Utils.findRequiredViewAsType(source, R.id.rl_content_view, "field 'rl_content_view'", RelativeLayout.class);
    target.rv_area_jinrong = Utils.findRequiredViewAsType(source, R.id.rv_area_jinrong, "field 'rv_area_jinrong'", RecyclerView.class);
    // findRequiredView throws with this "method 'click'" text when the id is missing from the
    // layout.
    view = Utils.findRequiredView(source, R.id.rl_back, "method 'click'");
    rlBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    // All three listeners call the same click method, whose switch on the view id chooses the
    // action.
    view = Utils.findRequiredView(source, R.id.rl_finish, "method 'click'");
    rlFinishView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_save_image, "method 'click'");
    tvSaveImageView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
  }

  @Override
  public void unbind() {
    EventAnalysisSaveActivity target = this.target;
    // target is nulled below, so a second unbind fails here instead of touching the views again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitleCommond = null;
    target.ll_save_image = null;
    target.iv_image = null;
    target.tv_analysis_title = null;
    target.rl_content_view = null;
    target.rv_area_jinrong = null;

    // The anonymous listeners capture the activity, so they are removed to stop the views from
    // keeping it reachable.
    rlBackView.setOnClickListener(null);
    rlBackView = null;
    rlFinishView.setOnClickListener(null);
    rlFinishView = null;
    tvSaveImageView.setOnClickListener(null);
    tvSaveImageView = null;
  }
}
