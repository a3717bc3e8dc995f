/*
 * Connects OpenUploadFileActivity's seven view fields to views found by id, and sends clicks on
 * the upload button and the back area to the activity's two handlers. The upload button is both a
 * field and a click source, so it is looked up once and then cast. unbind nulls every field and
 * removes both click listeners. Because target is cleared first, a second unbind fails at once.
 */
package com.jalsalio.bestla.main_investment.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jalsalio.bestla.R;

public class OpenUploadFileActivity_ViewBinding implements Unbinder {
    private OpenUploadFileActivity target;

    /**
     * Both views are kept only so unbind can detach their listeners.
     */
    private View btUploadFileView;
    private View rlBackView;

    @UiThread
    public OpenUploadFileActivity_ViewBinding(OpenUploadFileActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public OpenUploadFileActivity_ViewBinding(final OpenUploadFileActivity target, View source) {
        this.target = target;

        View view;
        // Looked up once as a plain View, so the same instance gets the listener and is cast to
        // TextView for the field; the error text names both uses.
        view = Utils.findRequiredView(source, R.id.bt_upload_file, "field 'bt_upload_file' and method 'onClick_bt_upload_file'");
        target.bt_upload_file = Utils.castView(view, R.id.bt_upload_file, "field 'bt_upload_file'", TextView.class);
        btUploadFileView = view;
        // The debouncing listener drops rapid repeat taps before calling the upload handler.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick_bt_upload_file();
            }
        });
        target.tv_title_commond = Utils.findRequiredViewAsType(source, R.id.tv_title_commond, "field 'tv_title_commond'", TextView.class);
        target.ll_process = Utils.findRequiredViewAsType(source, R.id.ll_process, "field 'll_process'", LinearLayout.class);
        target.tv_file_name = Utils.findRequiredViewAsType(source, R.id.tv_file_name, "field 'tv_file_name'", TextView.class);
        target.tv_file_size = Utils.findRequiredViewAsType(source, R.id.tv_file_size, "field 'tv_file_size'", TextView.class);
        target.progress_par = Utils.findRequiredViewAsType(source, R.id.progress_par, "field 'progress_par'", ProgressBar.class);
        target.tv_file_process = Utils.findRequiredViewAsType(source, R.id.tv_file_process, "field 'tv_file_process'", TextView.class);
        // The back area only needs a click handler, so it stays a plain View with no field.
        view = Utils.findRequiredView(source, R.id.rl_back, "method 'ontv_rl_rl_back'");
        rlBackView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.ontv_rl_rl_back();
            }
        });
    }

    @Override
    public void unbind() {
        OpenUploadFileActivity target = this.target;
        // A repeated unbind throws because target was nulled the first time.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.bt_upload_file = null;
        target.tv_title_commond = null;
        target.ll_process = null;
        target.tv_file_name = null;
        target.tv_file_size = null;
        target.progress_par = null;
        target.tv_file_process = null;

        // Detaching the listeners stops both views from holding the activity through the anonymous
        // listeners.
        btUploadFileView.setOnClickListener(null);
        btUploadFileView = null;
        rlBackView.setOnClickListener(null);
        rlBackView = null;
    }
}
