/*
 * Connects CardDuiHunaSucessActivity to its layout. Eight views are looked up by id and assigned
 * to the activity's fields. Five views (rl_back, tv_duihuan, tv_daily_see, tv_report,
 * tv_daily_chain) get debounced click listeners that all forward to startNewPage. None of the five
 * click targets is stored on the activity; each is kept in a private field here only so unbind can
 * detach it. unbind reverses construction once: it nulls the target reference first, so a repeated
 * call throws.
 */
package com.jalsalio.bestla.main_user.activity;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jalsalio.bestla.R;
import com.jalsalio.bestla.utils.CalculateHeightScrollView;

public class CardDuiHunaSucessActivity_ViewBinding implements Unbinder {
  /**
   * Cleared by unbind; a null value here marks the bindings as already released.
   */
  private CardDuiHunaSucessActivity target;

  /**
   * These five fields exist only so that unbind can reach the views whose listeners it must
   * remove.
   */
  private View view7f09088c;

  private View view7f090bcb;

  private View view7f090b74;

  private View view7f090d7c;

  private View view7f090b73;

  public CardDuiHunaSucessActivity_ViewBinding(CardDuiHunaSucessActivity target) {
    // Uses the window's decor view as the search root, so the activity's content must already be
    // set.
    this(target, target.getWindow().getDecorView());
  }

  public CardDuiHunaSucessActivity_ViewBinding(final CardDuiHunaSucessActivity target, View source) {
    this.target = target;

    View view;
    // A missing id or a view of the wrong type throws, with the quoted field name in the message.
    target.tvTitleCommond = Utils.findRequiredViewAsType(source, R.id.tv_title_commond, "field 'tvTitleCommond'", TextView.class);
    target.rlGif = Utils.findRequiredViewAsType(source, R.id.rl_gif, "field 'rlGif'", RelativeLayout.class);
    target.rl_top = Utils.findRequiredViewAsType(source, R.id.rl_top, "field 'rl_top'", RelativeLayout.class);
    target.rl_top_alpha = Utils.findRequiredViewAsType(source, R.id.rl_top_alpha, "field 'rl_top_alpha'", RelativeLayout.class);
    target.tv_crides_num = Utils.findRequiredViewAsType(source, R.id.tv_crides_num, "field 'tv_crides_num'", TextView.class);
    target.tv_crides_no = Utils.findRequiredViewAsType(source, R.id.tv_crides_no, "field 'tv_crides_no'", TextView.class);
    target.tv_crides_time = Utils.findRequiredViewAsType(source, R.id.tv_crides_time, "field 'tv_crides_time'", TextView.class);
    target.ns_read = Utils.findRequiredViewAsType(source, R.id.ns_read, "field 'ns_read'", CalculateHeightScrollView.class);
    // Click targets are fetched as plain Views, because the activity needs no field for them, only
    // the startNewPage callback.
    view = Utils.findRequiredView(source, R.id.rl_back, "method 'startNewPage'");
    view7f09088c = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.startNewPage(p0);
      }
    });
    // tv_duihuan gets no field in this activity, unlike its use in CardDuiHunaActivity; only its
    // click is bound.
    view = Utils.findRequiredView(source, R.id.tv_duihuan, "method 'startNewPage'");
    view7f090bcb = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.startNewPage(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_daily_see, "method 'startNewPage'");
    view7f090b74 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.startNewPage(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_report, "method 'startNewPage'");
    view7f090d7c = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.startNewPage(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_daily_chain, "method 'startNewPage'");
    view7f090b73 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.startNewPage(p0);
      }
    });
  }

  @Override
  public void unbind() {
    CardDuiHunaSucessActivity target = this.target;
    // Reading and clearing target first means a second unbind fails before it touches any view.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitleCommond = null;
    target.rlGif = null;
    target.rl_top = null;
    target.rl_top_alpha = null;
    target.tv_crides_num = null;
    target.tv_crides_no = null;
    target.tv_crides_time = null;
    target.ns_read = null;

    // Each listener is removed before its reference is dropped, so the views no longer hold the
    // activity.
    view7f09088c.setOnClickListener(null);
    view7f09088c = null;
    view7f090bcb.setOnClickListener(null);
    view7f090bcb = null;
    view7f090b74.setOnClickListener(null);
    view7f090b74 = null;
    view7f090d7c.setOnClickListener(null);
    view7f090d7c = null;
    view7f090b73.setOnClickListener(null);
    view7f090b73 = null;
  }
}
