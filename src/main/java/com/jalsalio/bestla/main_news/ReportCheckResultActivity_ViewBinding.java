/*
 * Binds the activity's views by id into its fields and attaches click listeners to four views,
 * each forwarding the clicked view to startNewPage. The first constructor uses the window's decor
 * view as the root to search; the second does the lookups and keeps each clickable view in a field
 * so unbind can detach its listener later. unbind clears the view fields and listeners and may run
 * only once per binding.
 */
package com.jalsalio.bestla.main_news;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jalsalio.bestla.R;
import com.jalsalio.bestla.utils.CalculateHeightScrollView;

public class ReportCheckResultActivity_ViewBinding implements Unbinder {
  /**
   * Activity being bound; unbind sets it to null, which is how a second unbind is detected.
   */
  private ReportCheckResultActivity target;

  /**
   * Each of the four View fields keeps one clickable view so unbind can clear its listener.
   */
  private View view7f09088c;

  private View view7f0906b0;

  private View view7f0906c3;

  private View view7f090d32;

  public ReportCheckResultActivity_ViewBinding(ReportCheckResultActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public ReportCheckResultActivity_ViewBinding(final ReportCheckResultActivity target, View source) {
    this.target = target;

    View view;
    // Each required lookup fails when the id is missing from source or the view has another type;
    // the string names the field for that error.
    target.tvTitleCommond = Utils.findRequiredViewAsType(source, R.id.tv_title_commond, "field 'tvTitleCommond'", TextView.class);
    target.rv_price = Utils.findRequiredViewAsType(source, R.id.rv_price, "field 'rv_price'", RecyclerView.class);
    target.rl_top = Utils.findRequiredViewAsType(source, R.id.rl_top, "field 'rl_top'", RelativeLayout.class);
    target.rl_top_alpha = Utils.findRequiredViewAsType(source, R.id.rl_top_alpha, "field 'rl_top_alpha'", RelativeLayout.class);
    target.tv_total_credits = Utils.findRequiredViewAsType(source, R.id.tv_total_credits, "field 'tv_total_credits'", TextView.class);
    target.tv_total_credits_des = Utils.findRequiredViewAsType(source, R.id.tv_total_credits_des, "field 'tv_total_credits_des'", TextView.class);
    target.ns_read = Utils.findRequiredViewAsType(source, R.id.ns_read, "field 'ns_read'", CalculateHeightScrollView.class);
    target.tv_coupon_price = Utils.findRequiredViewAsType(source, R.id.tv_coupon_price, "field 'tv_coupon_price'", TextView.class);
    // ll_my_jifen is both a bound field and a click target, so it is looked up once, cast to
    // LinearLayout, and then given a listener.
    view = Utils.findRequiredView(source, R.id.ll_my_jifen, "field 'll_my_jifen' and method 'startNewPage'");
    target.ll_my_jifen = Utils.castView(view, R.id.ll_my_jifen, "field 'll_my_jifen'", LinearLayout.class);
    view7f0906b0 = view;
    // DebouncingOnClickListener filters rapid repeated clicks before forwarding to startNewPage.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.startNewPage(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_back, "method 'startNewPage'");
    view7f09088c = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.startNewPage(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_pre_step, "method 'startNewPage'");
    view7f090d32 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.startNewPage(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_next_step, "method 'startNewPage'");
    view7f0906c3 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.startNewPage(p0);
      }
    });
  }

  @Override
  public void unbind() {
    ReportCheckResultActivity target = this.target;
    // Throws on a second call, since the first call already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitleCommond = null;
    target.rv_price = null;
    target.rl_top = null;
    target.rl_top_alpha = null;
    target.tv_total_credits = null;
    target.tv_total_credits_des = null;
    target.ns_read = null;
    target.tv_coupon_price = null;
    target.ll_my_jifen = null;

    // Listeners are removed before the references are dropped, so the views no longer hold
    // callbacks into the activity.
    view7f0906b0.setOnClickListener(null);
    view7f0906b0 = null;
    view7f09088c.setOnClickListener(null);
    view7f09088c = null;
    view7f090d32.setOnClickListener(null);
    view7f090d32 = null;
    view7f0906c3.setOnClickListener(null);
    view7f0906c3 = null;
  }
}
