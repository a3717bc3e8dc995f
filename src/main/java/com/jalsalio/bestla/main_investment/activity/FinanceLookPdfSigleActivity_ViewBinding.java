/*
 * Connects a PDF-viewing activity to its layout: the constructor looks up each required view under
 * a root view, stores it in the activity's field, and attaches debounced listeners that forward
 * clicks to the activity's click method. unbind reverses all of this. The activity must have set
 * its content view before the one-argument constructor runs. unbind may run once for each
 * construction.
 */
package com.jalsalio.bestla.main_investment.activity;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.github.barteksc.pdfviewer.PDFView;
import com.jalsalio.bestla.R;

/**
 * Binds the views of FinanceLookPdfSigleActivity into its 23 fields and routes the clicks of 2
 * views to click(). unbind() undoes both and may run only once.
 */
public class FinanceLookPdfSigleActivity_ViewBinding implements Unbinder {
  /**
   * Activity being bound. unbind sets it to null, and that null is how a second unbind call is
   * detected.
   */
  private FinanceLookPdfSigleActivity target;

  /**
   * Kept only so unbind can detach the click listener placed on the back view.
   */
  private View rlBackView;

  /**
   * Held for the same reason as rlBackView, but for the finish view.
   */
  private View rlFinishView;

  @UiThread
  public FinanceLookPdfSigleActivity_ViewBinding(FinanceLookPdfSigleActivity target) {
    // Uses the window's decor view as the search root, so every id is looked up across the whole
    // window. The content view must already be in place, or the required lookups fail.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public FinanceLookPdfSigleActivity_ViewBinding(final FinanceLookPdfSigleActivity target, View source) {
    this.target = target;

    View view;
    // ButterKnife's findRequiredViewAsType throws IllegalStateException when the id is absent or
    // the view is not the given type. The quoted text names the field in that message.
    target.ivNewBack = Utils.findRequiredViewAsType(source, R.id.iv_new_back, "field 'ivNewBack'", ImageView.class);
    // The view is fetched once, untyped, so the same reference can be cast into the field and also
    // kept for the listener.
    view = Utils.findRequiredView(source, R.id.rl_back, "field 'rlBack' and method 'click'");
    target.rlBack = Utils.castView(view, R.id.rl_back, "field 'rlBack'", RelativeLayout.class);
    rlBackView = view;
    // DebouncingOnClickListener drops further clicks until its re-enable task runs on the main
    // thread. The anonymous listener captures target, so it keeps the activity reachable while it
    // is attached.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The back and finish views both call the same click(View), so the activity must tell them
        // apart from the view it is passed.
        target.click(p0);
      }
    });
    target.tvTitleCommond = Utils.findRequiredViewAsType(source, R.id.tv_title_commond, "field 'tvTitleCommond'", TextView.class);
    target.tvRightText = Utils.findRequiredViewAsType(source, R.id.tv_right_text, "field 'tvRightText'", TextView.class);
    target.ivShareDetail = Utils.findRequiredViewAsType(source, R.id.iv_share_detail, "field 'ivShareDetail'", ImageView.class);
    target.ivShare = Utils.findRequiredViewAsType(source, R.id.iv_share, "field 'ivShare'", ImageView.class);
    target.ivCollect = Utils.findRequiredViewAsType(source, R.id.iv_collect, "field 'ivCollect'", ImageView.class);
    target.ivShareZhuanti = Utils.findRequiredViewAsType(source, R.id.iv_share_zhuanti, "field 'ivShareZhuanti'", ImageView.class);
    target.ivFavor = Utils.findRequiredViewAsType(source, R.id.iv_favor, "field 'ivFavor'", ImageView.class);
    target.tvEmpty = Utils.findRequiredViewAsType(source, R.id.tv_empty, "field 'tvEmpty'", TextView.class);
    target.tvFinish = Utils.findRequiredViewAsType(source, R.id.tv_finish, "field 'tvFinish'", TextView.class);
    target.ivSetting = Utils.findRequiredViewAsType(source, R.id.iv_setting, "field 'ivSetting'", ImageView.class);
    target.ivFilter = Utils.findRequiredViewAsType(source, R.id.iv_filter, "field 'ivFilter'", ImageView.class);
    // Bound as a plain View with no cast, so any view type with this id is accepted.
    target.vvv = Utils.findRequiredView(source, R.id.vvv, "field 'vvv'");
    target.ivShareDetail2 = Utils.findRequiredViewAsType(source, R.id.iv_share_detail2, "field 'ivShareDetail2'", ImageView.class);
    target.tvGuanzhu2 = Utils.findRequiredViewAsType(source, R.id.tv_guanzhu2, "field 'tvGuanzhu2'", CheckBox.class);
    target.rlShareCollect = Utils.findRequiredViewAsType(source, R.id.rl_share_collect, "field 'rlShareCollect'", RelativeLayout.class);
    target.ivSearch = Utils.findRequiredViewAsType(source, R.id.iv_search, "field 'ivSearch'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.rl_finish, "field 'rlFinish' and method 'click'");
    target.rlFinish = Utils.castView(view, R.id.rl_finish, "field 'rlFinish'", RelativeLayout.class);
    rlFinishView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    target.rlBackLayout = Utils.findRequiredViewAsType(source, R.id.rl_back_layout, "field 'rlBackLayout'", RelativeLayout.class);
    target.pbWebview = Utils.findRequiredViewAsType(source, R.id.pb_webview, "field 'pbWebview'", ProgressBar.class);
    target.llTitle = Utils.findRequiredViewAsType(source, R.id.ll_title, "field 'llTitle'", LinearLayout.class);
    target.pdfView = Utils.findRequiredViewAsType(source, R.id.pdfView, "field 'pdfView'", PDFView.class);
  }

  @Override
  public void unbind() {
    FinanceLookPdfSigleActivity target = this.target;
    // A second call finds target already null and throws instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields, so even if a later step here fails, the binding is still marked
    // as used.
    this.target = null;

    // After this, any access to these fields in the activity sees null.
    target.ivNewBack = null;
    target.rlBack = null;
    target.tvTitleCommond = null;
    target.tvRightText = null;
    target.ivShareDetail = null;
    target.ivShare = null;
    target.ivCollect = null;
    target.ivShareZhuanti = null;
    target.ivFavor = null;
    target.tvEmpty = null;
    target.tvFinish = null;
    target.ivSetting = null;
    target.ivFilter = null;
    target.vvv = null;
    target.ivShareDetail2 = null;
    target.tvGuanzhu2 = null;
    target.rlShareCollect = null;
    target.ivSearch = null;
    target.rlFinish = null;
    target.rlBackLayout = null;
    target.pbWebview = null;
    target.llTitle = null;
    target.pdfView = null;

    // Removing the listener breaks the link from the view back to the activity that the anonymous
    // listener held.
    rlBackView.setOnClickListener(null);
    rlBackView = null;
    rlFinishView.setOnClickListener(null);
    rlFinishView = null;
  }
}
