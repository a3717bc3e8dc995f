/*
 * Connects DemoScrollViewActivity to its layout. The constructor resolves five views by id into
 * the activity's fields and attaches debounced click listeners to three controls, each forwarding
 * to click. unbind clears those fields, detaches the three listeners and drops the target, so a
 * second call throws.
 */
package com.jalsalio.bestla.demo;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.aspsine.swipetoloadlayout.SwipeToLoadLayout2;
import com.jalsalio.bestla.R;
import com.jalsalio.bestla.utils.banner.Banner;

public class DemoScrollViewActivity_ViewBinding implements Unbinder {
  private DemoScrollViewActivity target;

  private View viewRlBack;

  private View viewTvLookDetail;

  private View viewTvReportMore;

  @UiThread
  public DemoScrollViewActivity_ViewBinding(DemoScrollViewActivity target) {
    // Searches the window's decor view, so it is valid only after setContentView, as onCreate does
    // before binding.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public DemoScrollViewActivity_ViewBinding(final DemoScrollViewActivity target, View source) {
    this.target = target;

    View view;
    // Each lookup throws if the id is missing from the layout or the view has a different type.
    // The quoted string names the field in that error.
    target.swipeToLoadLayout = Utils.findRequiredViewAsType(source, R.id.swipeToLoadLayout, "field 'swipeToLoadLayout'", SwipeToLoadLayout2.class);
    target.rv_list = Utils.findRequiredViewAsType(source, R.id.rv_list, "field 'rv_list'", RecyclerView.class);
    target.rv_bestla = Utils.findRequiredViewAsType(source, R.id.rv_bestla, "field 'rv_bestla'", RecyclerView.class);
    target.bannerNew = Utils.findRequiredViewAsType(source, R.id.banner_view, "field 'bannerNew'", Banner.class);
    target.ll_banner_layout = Utils.findRequiredViewAsType(source, R.id.ll_banner_layout, "field 'll_banner_layout'", LinearLayout.class);

    view = Utils.findRequiredView(source, R.id.rl_back, "method 'click'");
    // The three clickable views are kept in fields only so that unbind can remove their listeners.
    viewRlBack = view;
    // ButterKnife's debouncing listener ignores rapid repeat clicks before forwarding them to
    // click.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    // This view forwards to the same click method as the back control, and so does tv_report_more
    // below.
    view = Utils.findRequiredView(source, R.id.tv_look_detail, "method 'click'");
    viewTvLookDetail = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_report_more, "method 'click'");
    viewTvReportMore = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    DemoScrollViewActivity target = this.target;
    // target is set to null on the first call, so any later call reaches this throw.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.swipeToLoadLayout = null;
    target.rv_list = null;
    target.rv_bestla = null;
    target.bannerNew = null;
    target.ll_banner_layout = null;

    // Removing each listener drops the view's reference to the anonymous class that holds the
    // activity.
    viewRlBack.setOnClickListener(null);
    viewRlBack = null;
    viewTvLookDetail.setOnClickListener(null);
    viewTvLookDetail = null;
    viewTvReportMore.setOnClickListener(null);
    viewTvReportMore = null;
  }
}
