/*
 * Connects OpenOthersFileActivity to its layout. It finds thirteen views by id and stores each one
 * in the matching activity field. Clicks on both the send button and the back area go to the same
 * startWindow method, which therefore has to tell them apart by view id. The two clickable views
 * are kept only so unbind can detach their listeners. unbind also nulls every bound field and
 * throws if it runs a second time.
 */
package com.jalsalio.bestla.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jalsalio.bestla.R;

public class OpenOthersFileActivity_ViewBinding implements Unbinder {
    private OpenOthersFileActivity target;

    /**
     * Kept for unbind, which removes the click listener from this view.
     */
    private View btSendView;

    private View rlBackView;

    public OpenOthersFileActivity_ViewBinding(OpenOthersFileActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public OpenOthersFileActivity_ViewBinding(final OpenOthersFileActivity target, View source) {
        this.target = target;

        View view;
        // The send button is both a field and a click target, so a single lookup serves both, and
        // castView then checks that it is a TextView.
        view = Utils.findRequiredView(source, R.id.bt_send, "field 'bt_send' and method 'startWindow'");
        target.bt_send = Utils.castView(view, R.id.bt_send, "field 'bt_send'", TextView.class);
        btSendView = view;
        // The debouncing listener makes taps in quick succession reach startWindow only once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.startWindow(p0);
            }
        });
        // Each of these lookups throws, naming the field, if its id is absent from the layout or
        // the view has the wrong type, so the layout must contain all of them.
        target.tv_size = Utils.findRequiredViewAsType(source, R.id.tv_size, "field 'tv_size'", TextView.class);
        target.tv_name = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tv_name'", TextView.class);
        target.ll_procuss = Utils.findRequiredViewAsType(source, R.id.ll_procuss, "field 'll_procuss'", LinearLayout.class);
        target.tv_process_size = Utils.findRequiredViewAsType(source, R.id.tv_process_size, "field 'tv_process_size'", TextView.class);
        target.tv_enter1 = Utils.findRequiredViewAsType(source, R.id.tv_enter1, "field 'tv_enter1'", TextView.class);
        target.tv_enter2 = Utils.findRequiredViewAsType(source, R.id.tv_enter2, "field 'tv_enter2'", TextView.class);
        target.tv_process_faild = Utils.findRequiredViewAsType(source, R.id.tv_process_faild, "field 'tv_process_faild'", TextView.class);
        target.pb = Utils.findRequiredViewAsType(source, R.id.pb, "field 'pb'", ProgressBar.class);
        target.iv_pdf = Utils.findRequiredViewAsType(source, R.id.iv_pdf, "field 'iv_pdf'", ImageView.class);
        target.tv_title_commond = Utils.findRequiredViewAsType(source, R.id.tv_title_commond, "field 'tv_title_commond'", TextView.class);
        target.ll_select_box = Utils.findRequiredViewAsType(source, R.id.ll_select_box, "field 'll_select_box'", LinearLayout.class);
        target.rl_share = Utils.findRequiredViewAsType(source, R.id.rl_share, "field 'rl_share'", RelativeLayout.class);

        // The back area shares startWindow with the send button instead of having its own handler.
        view = Utils.findRequiredView(source, R.id.rl_back, "method 'startWindow'");
        rlBackView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.startWindow(p0);
            }
        });
    }

    @Override
    public void unbind() {
        OpenOthersFileActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.bt_send = null;
        target.tv_size = null;
        target.tv_name = null;
        target.ll_procuss = null;
        target.tv_process_size = null;
        target.tv_enter1 = null;
        target.tv_enter2 = null;
        target.tv_process_faild = null;
        target.pb = null;
        target.iv_pdf = null;
        target.tv_title_commond = null;
        target.ll_select_box = null;
        target.rl_share = null;

        // Both listeners are cleared before the view references are dropped, because nothing could
        // reach them afterwards.
        btSendView.setOnClickListener(null);
        btSendView = null;

        rlBackView.setOnClickListener(null);
        rlBackView = null;
    }
}
