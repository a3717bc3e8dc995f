/*
 * Connects ImageActivity to its layout. It finds four views by id (title text, title bar, web view
 * and background image) and writes them into the activity's fields, then routes back-area clicks
 * to startNewPage. unbind clears those fields and the listener, and a second call throws.
 */
package com.jalsalio.bestla.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jalsalio.bestla.R;
import com.jalsalio.bestla.weight.MyWebView;

public class ImageActivity_ViewBinding implements Unbinder {
    private ImageActivity target;

    private View rlBackView;

    public ImageActivity_ViewBinding(ImageActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public ImageActivity_ViewBinding(final ImageActivity target, View source) {
        this.target = target;

        // Each required lookup throws if the id is missing or the view has another type, and the
        // message names the field.
        target.tvTitleCommond = Utils.findRequiredViewAsType(source, R.id.tv_title_commond, "field 'tvTitleCommond'", TextView.class);
        target.ll_title = Utils.findRequiredViewAsType(source, R.id.ll_title, "field 'll_title'", LinearLayout.class);
        target.webview_zixun = Utils.findRequiredViewAsType(source, R.id.webview_zixun1, "field 'webview_zixun'", MyWebView.class);
        target.iv_bg = Utils.findRequiredViewAsType(source, R.id.iv_bg, "field 'iv_bg'", ImageView.class);

        View view;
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
        ImageActivity target = this.target;
        // Nulling target first marks the binding as spent, so a second unbind fails fast instead
        // of touching fields that are already cleared.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvTitleCommond = null;
        target.ll_title = null;
        target.webview_zixun = null;
        target.iv_bg = null;

        // Detaching the listener drops the view's reference, through the anonymous class, to the
        // activity.
        rlBackView.setOnClickListener(null);
        rlBackView = null;
    }
}
