/*
 * Binds the views of SummitMeetingListYearActivity from the window's decor view and routes taps on
 * the back button and the pinned card to the activity's click method. The card is bound both as a
 * field and as a click source. The back button is only a click source, so the activity has no
 * field for it. unbind nulls every bound field and removes both listeners, so this object no
 * longer holds the activity's views.
 */
package com.jalsalio.bestla.main_user.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jalsalio.bestla.R;

public class SummitMeetingListYearActivity_ViewBinding implements Unbinder {
  private SummitMeetingListYearActivity target;

  /**
   * Both clicked views are kept so unbind can detach their listeners after the activity fields are
   * cleared.
   */
  private View clTopView;

  private View rlBackView;

  public SummitMeetingListYearActivity_ViewBinding(SummitMeetingListYearActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public SummitMeetingListYearActivity_ViewBinding(final SummitMeetingListYearActivity target,
      View source) {
    this.target = target;

    target.tvTitleCommond = Utils.findRequiredViewAsType(source, R.id.tv_title_commond, "field 'tvTitleCommond'", TextView.class);
    target.rlGif = Utils.findRequiredViewAsType(source, R.id.rl_gif, "field 'rlGif'", RelativeLayout.class);
    target.rlErrorPage = Utils.findRequiredViewAsType(source, R.id.rl_error_page, "field 'rlErrorPage'", RelativeLayout.class);
    target.rv_history_list = Utils.findRequiredViewAsType(source, R.id.rv_history_list, "field 'rv_history_list'", RecyclerView.class);
    target.iv_thumb_bg = Utils.findRequiredViewAsType(source, R.id.iv_thumb_bg, "field 'iv_thumb_bg'", ImageView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.cl_top, "field 'cl_top' and method 'click'");
    target.cl_top = Utils.castView(view, R.id.cl_top, "field 'cl_top'", ConstraintLayout.class);
    clTopView = view;
    // The debouncing listener drops further taps until the current one has been handled, then
    // passes the view to click, which switches on its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    target.tv_name = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tv_name'", TextView.class);
    target.tv_total = Utils.findRequiredViewAsType(source, R.id.tv_total, "field 'tv_total'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rl_back, "method 'click'");
    rlBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
  }

  @Override
  public void unbind() {
    SummitMeetingListYearActivity target = this.target;
    // Calling unbind twice throws, because target is nulled on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitleCommond = null;
    target.rlGif = null;
    target.rlErrorPage = null;
    target.rv_history_list = null;
    target.iv_thumb_bg = null;
    target.cl_top = null;
    target.tv_title = null;
    target.tv_name = null;
    target.tv_total = null;

    clTopView.setOnClickListener(null);
    clTopView = null;
    rlBackView.setOnClickListener(null);
    rlBackView = null;
  }
}
