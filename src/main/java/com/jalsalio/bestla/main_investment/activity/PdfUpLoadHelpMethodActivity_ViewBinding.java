/*
 * Connects PdfUpLoadHelpMethodActivity to its layout. It fills tv_file_path, rl_top and
 * rl_top_alpha. Clicks on the two upload-method views and rl_back go to
 * on_ll_upload_method_weixing, on_ll_upload_method_file and onFinishClick through debounced
 * listeners. Each clicked view is kept so that unbind can remove its listener.
 */
package com.jalsalio.bestla.main_investment.activity;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jalsalio.bestla.R;

public class PdfUpLoadHelpMethodActivity_ViewBinding implements Unbinder {
  private PdfUpLoadHelpMethodActivity target;

  private View viewLlUploadMethodWeixing;
  private View viewLlUploadMethodFile;
  private View viewRlBack;

  public PdfUpLoadHelpMethodActivity_ViewBinding(PdfUpLoadHelpMethodActivity target) {
    // The search root is the window's decor view, so the content view must be set before binding.
    this(target, target.getWindow().getDecorView());
  }

  public PdfUpLoadHelpMethodActivity_ViewBinding(final PdfUpLoadHelpMethodActivity target,
      View source) {
    this.target = target;

    // findRequiredViewAsType fails with the given description if the id is absent or the view is
    // of another type.
    target.tv_file_path = Utils.findRequiredViewAsType(source, R.id.tv_file_path, "field 'tv_file_path'", TextView.class);
    target.rl_top = Utils.findRequiredViewAsType(source, R.id.rl_top, "field 'rl_top'", RelativeLayout.class);
    target.rl_top_alpha = Utils.findRequiredViewAsType(source, R.id.rl_top_alpha, "field 'rl_top_alpha'", RelativeLayout.class);
    View view;
    // The local view is reused for each click target in turn, and each one is also saved in its
    // own field for unbind.
    view = Utils.findRequiredView(source, R.id.ll_upload_method_weixing, "method 'on_ll_upload_method_weixing'");
    viewLlUploadMethodWeixing = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.on_ll_upload_method_weixing();
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_upload_method_file, "method 'on_ll_upload_method_file'");
    viewLlUploadMethodFile = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.on_ll_upload_method_file();
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_back, "method 'onFinishClick'");
    viewRlBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onFinishClick();
      }
    });
  }

  @Override
  public void unbind() {
    PdfUpLoadHelpMethodActivity target = this.target;
    // Calling unbind twice throws; the fields are cleared only on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_file_path = null;
    target.rl_top = null;
    target.rl_top_alpha = null;

    // Listeners are detached before the saved views are dropped, since each listener holds the
    // activity.
    viewLlUploadMethodWeixing.setOnClickListener(null);
    viewLlUploadMethodWeixing = null;
    viewLlUploadMethodFile.setOnClickListener(null);
    viewLlUploadMethodFile = null;
    viewRlBack.setOnClickListener(null);
    viewRlBack = null;
  }
}
