/*
 * Views are found under the given source, or under the window's decor view for the one-argument
 * form, and stored into the activity's fields. rl_back and rl_finish are also click targets, both
 * sending their clicks to click() through debounced listeners and both kept here so unbind() can
 * detach them. The remaining views, from the title bar's icons to the PDF viewer, are bound as
 * fields only, with no listener set by this class.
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
 * Binds the views of FinanceLookPdfActivity into its 23 fields and routes the clicks of 2 views to
 * click(). unbind() undoes both and may run only once.
 */
public class FinanceLookPdfActivity_ViewBinding implements Unbinder {
  private FinanceLookPdfActivity target;

  private View rlBackView;

  private View rlFinishView;

  @UiThread
  public FinanceLookPdfActivity_ViewBinding(FinanceLookPdfActivity target) {
    // The decor view covers the whole window, so setContentView must have run before this.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public FinanceLookPdfActivity_ViewBinding(final FinanceLookPdfActivity target, View source) {
    this.target = target;

    View view;
    // Found once for both uses: cast into rlBack, then held in rlBackView for unbind().
    view = Utils.findRequiredView(source, R.id.rl_back, "field 'rlBack' and method 'click'");
    target.rlBack = Utils.castView(view, R.id.rl_back, "field 'rlBack'", RelativeLayout.class);
    rlBackView = view;
    // A click that comes before the previous one has cleared is dropped, so a double tap reaches
    // click() once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    target.tvTitleCommond = Utils.findRequiredViewAsType(source, R.id.tv_title_commond, "field 'tvTitleCommond'", TextView.class);
    // tvGuanzhu2 is bound as a CheckBox; the view behind tv_guanzhu2 must be one, or the typed
    // lookup fails.
    target.tvGuanzhu2 = Utils.findRequiredViewAsType(source, R.id.tv_guanzhu2, "field 'tvGuanzhu2'", CheckBox.class);
    target.ivCollect = Utils.findRequiredViewAsType(source, R.id.iv_collect, "field 'ivCollect'", ImageView.class);
    target.ivShare = Utils.findRequiredViewAsType(source, R.id.iv_share, "field 'ivShare'", ImageView.class);
    target.rlShareCollect = Utils.findRequiredViewAsType(source, R.id.rl_share_collect, "field 'rlShareCollect'", RelativeLayout.class);
    target.pbWebview = Utils.findRequiredViewAsType(source, R.id.pb_webview, "field 'pbWebview'", ProgressBar.class);
    // pdfView is the PDFView from the barteksc library; loading a document into it is left to the
    // activity.
    target.pdfView = Utils.findRequiredViewAsType(source, R.id.pdfView, "field 'pdfView'", PDFView.class);
    // tvFinish gets no listener; only rl_finish below does.
    target.tvFinish = Utils.findRequiredViewAsType(source, R.id.tv_finish, "field 'tvFinish'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rl_finish, "field 'rlFinish' and method 'click'");
    target.rlFinish = Utils.castView(view, R.id.rl_finish, "field 'rlFinish'", RelativeLayout.class);
    rlFinishView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    target.ivSearch = Utils.findRequiredViewAsType(source, R.id.iv_search, "field 'ivSearch'", ImageView.class);
    target.ivShareDetail = Utils.findRequiredViewAsType(source, R.id.iv_share_detail, "field 'ivShareDetail'", ImageView.class);
    target.ivShareDetail2 = Utils.findRequiredViewAsType(source, R.id.iv_share_detail2, "field 'ivShareDetail2'", ImageView.class);
    target.ivNewBack = Utils.findRequiredViewAsType(source, R.id.iv_new_back, "field 'ivNewBack'", ImageView.class);
    target.ivSetting = Utils.findRequiredViewAsType(source, R.id.iv_setting, "field 'ivSetting'", ImageView.class);
    target.ivFilter = Utils.findRequiredViewAsType(source, R.id.iv_filter, "field 'ivFilter'", ImageView.class);
    target.tvEmpty = Utils.findRequiredViewAsType(source, R.id.tv_empty, "field 'tvEmpty'", TextView.class);
    target.ivFavor = Utils.findRequiredViewAsType(source, R.id.iv_favor, "field 'ivFavor'", ImageView.class);
    target.ivShareZhuanti = Utils.findRequiredViewAsType(source, R.id.iv_share_zhuanti, "field 'ivShareZhuanti'", ImageView.class);
    // vvv is looked up untyped, so its field takes a plain View.
    target.vvv = Utils.findRequiredView(source, R.id.vvv, "field 'vvv'");
    target.tvRightText = Utils.findRequiredViewAsType(source, R.id.tv_right_text, "field 'tvRightText'", TextView.class);
    target.rlBackLayout = Utils.findRequiredViewAsType(source, R.id.rl_back_layout, "field 'rlBackLayout'", RelativeLayout.class);
    target.llTitle = Utils.findRequiredViewAsType(source, R.id.ll_title, "field 'llTitle'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    FinanceLookPdfActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes a second unbind() throw at the check above instead of touching
    // null fields.
    this.target = null;

    // Fields go back to null in the order they were bound, so a new field needs a line here as
    // well as in the constructor.
    target.rlBack = null;
    target.tvTitleCommond = null;
    target.tvGuanzhu2 = null;
    target.ivCollect = null;
    target.ivShare = null;
    target.rlShareCollect = null;
    target.pbWebview = null;
    target.pdfView = null;
    target.tvFinish = null;
    target.rlFinish = null;
    target.ivSearch = null;
    target.ivShareDetail = null;
    target.ivShareDetail2 = null;
    target.ivNewBack = null;
    target.ivSetting = null;
    target.ivFilter = null;
    target.tvEmpty = null;
    target.ivFavor = null;
    target.ivShareZhuanti = null;
    target.vvv = null;
    target.tvRightText = null;
    target.rlBackLayout = null;
    target.llTitle = null;

    // The two click views are detached after the fields; rlBackView and rlFinishView still point
    // at the same objects as rlBack and rlFinish, which were just nulled in the activity only.
    rlBackView.setOnClickListener(null);
    rlBackView = null;
    rlFinishView.setOnClickListener(null);
    rlFinishView = null;
  }
}
