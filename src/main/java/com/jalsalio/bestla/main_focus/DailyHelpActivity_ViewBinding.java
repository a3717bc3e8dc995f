/*
 * Connects a DailyHelpActivity to its layout. The constructor finds each required view by id,
 * casts it, and stores it in the activity's fields. Four views get click handlers that all call
 * the activity's startNewPage. Those four views are also kept in fields here so that unbind can
 * later remove their listeners. unbind clears the activity's view fields and the listeners, and it
 * may run only once per binding object.
 */
package com.jalsalio.bestla.main_focus;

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
import com.jalsalio.bestla.utils.AutoResizeHeightImageView;
import com.jalsalio.bestla.utils.CalculateHeightScrollView;
import com.jalsalio.bestla.weight.focus.RectangleRadioButtonView;

public class DailyHelpActivity_ViewBinding implements Unbinder {
  /**
   * The activity whose fields are filled in. unbind sets this to null, and that null is how a
   * second unbind call is detected.
   */
  private DailyHelpActivity target;

  /**
   * These four fields are kept only so unbind can reach each clickable view and remove its
   * listener; they are not used for anything else.
   */
  private View aivBg1View;
  private View aivBg2View;
  private View ivSubscribeBtuView;
  private View rlBackView;

  /**
   * Uses the window's decor view as the search root, so the layout must already be set, or the
   * required lookups below will throw.
   */
  public DailyHelpActivity_ViewBinding(DailyHelpActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public DailyHelpActivity_ViewBinding(final DailyHelpActivity target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws if the id is missing or the view is of another class. The quoted
    // text names the field in that error message.
    target.tvTitleCommond = Utils.findRequiredViewAsType(source, R.id.tv_title_commond, "field 'tvTitleCommond'", TextView.class);
    target.rlGif = Utils.findRequiredViewAsType(source, R.id.rl_gif, "field 'rlGif'", RelativeLayout.class);
    target.rv_price = Utils.findRequiredViewAsType(source, R.id.rv_price, "field 'rv_price'", RecyclerView.class);
    target.rl_top = Utils.findRequiredViewAsType(source, R.id.rl_top, "field 'rl_top'", RelativeLayout.class);
    target.rl_top_alpha = Utils.findRequiredViewAsType(source, R.id.rl_top_alpha, "field 'rl_top_alpha'", RelativeLayout.class);
    target.ll_first = Utils.findRequiredViewAsType(source, R.id.ll_first, "field 'll_first'", LinearLayout.class);
    target.ns_read = Utils.findRequiredViewAsType(source, R.id.ns_read, "field 'ns_read'", CalculateHeightScrollView.class);
    target.rb_tupu_image = Utils.findRequiredViewAsType(source, R.id.rb_tupu_image, "field 'rb_tupu_image'", RectangleRadioButtonView.class);
    // A view that is both a field and a click target is found once without a type, then cast. This
    // way the stored field and the listener share the same instance.
    view = Utils.findRequiredView(source, R.id.aiv_bg1, "field 'aiv_bg1' and method 'startNewPage'");
    target.aiv_bg1 = Utils.castView(view, R.id.aiv_bg1, "field 'aiv_bg1'", AutoResizeHeightImageView.class);
    aivBg1View = view;
    // The debouncing listener ignores extra clicks that arrive before the previous click has been
    // processed, so a quick double tap calls startNewPage only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The clicked view is passed on because all four click targets share this one method, and
        // the view argument is the only thing that tells them apart.
        target.startNewPage(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.aiv_bg2, "field 'aiv_bg2' and method 'startNewPage'");
    target.aiv_bg2 = Utils.castView(view, R.id.aiv_bg2, "field 'aiv_bg2'", AutoResizeHeightImageView.class);
    aivBg2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.startNewPage(p0);
      }
    });
    target.tv_top_des = Utils.findRequiredViewAsType(source, R.id.tv_top_des, "field 'tv_top_des'", TextView.class);
    target.iv_back = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'iv_back'", ImageView.class);
    target.iv_back_white = Utils.findRequiredViewAsType(source, R.id.iv_back_white, "field 'iv_back_white'", ImageView.class);
    target.ll_more_sub = Utils.findRequiredViewAsType(source, R.id.ll_more_sub, "field 'll_more_sub'", LinearLayout.class);
    target.tv_name_first = Utils.findRequiredViewAsType(source, R.id.tv_name_first, "field 'tv_name_first'", TextView.class);
    target.tv_name_des = Utils.findRequiredViewAsType(source, R.id.tv_name_des, "field 'tv_name_des'", TextView.class);
    target.iv_daily_bg = Utils.findRequiredViewAsType(source, R.id.iv_daily_bg, "field 'iv_daily_bg'", AutoResizeHeightImageView.class);
    view = Utils.findRequiredView(source, R.id.iv_subscribe_btu, "field 'iv_subscribe_btu' and method 'startNewPage'");
    target.iv_subscribe_btu = Utils.castView(view, R.id.iv_subscribe_btu, "field 'iv_subscribe_btu'", ImageView.class);
    ivSubscribeBtuView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.startNewPage(p0);
      }
    });
    // rl_back has no field in the activity. It is looked up only to attach the listener, so unbind
    // only has to detach it.
    view = Utils.findRequiredView(source, R.id.rl_back, "method 'startNewPage'");
    rlBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.startNewPage(p0);
      }
    });
  }

  @Override
  public void unbind() {
    DailyHelpActivity target = this.target;
    // Guards against a second unbind. target is cleared right away so the next call sees null and
    // throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Dropping these references means the activity no longer holds its views once bindings are
    // cleared.
    target.tvTitleCommond = null;
    target.rlGif = null;
    target.rv_price = null;
    target.rl_top = null;
    target.rl_top_alpha = null;
    target.ll_first = null;
    target.ns_read = null;
    target.rb_tupu_image = null;
    target.aiv_bg1 = null;
    target.aiv_bg2 = null;
    target.tv_top_des = null;
    target.iv_back = null;
    target.iv_back_white = null;
    target.ll_more_sub = null;
    target.tv_name_first = null;
    target.tv_name_des = null;
    target.iv_daily_bg = null;
    target.iv_subscribe_btu = null;

    // Listeners are removed explicitly because each anonymous listener captures the activity. If
    // only the field were cleared, the view would still hold a reference to the activity through
    // its listener.
    aivBg1View.setOnClickListener(null);
    aivBg1View = null;
    aivBg2View.setOnClickListener(null);
    aivBg2View = null;
    ivSubscribeBtuView.setOnClickListener(null);
    ivSubscribeBtuView = null;
    rlBackView.setOnClickListener(null);
    rlBackView = null;
  }
}
