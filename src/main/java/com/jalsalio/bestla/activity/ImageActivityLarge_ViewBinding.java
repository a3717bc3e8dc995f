/*
 * Connects ImageActivityLarge to its layout. The constructor finds the title text view and the
 * image view by id and stores them in the activity's fields, and it routes clicks on the back area
 * to startNewPage. unbind undoes all of this and may run only once.
 */
package com.jalsalio.bestla.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jalsalio.bestla.R;

public class ImageActivityLarge_ViewBinding implements Unbinder {
    private ImageActivityLarge target;

    private View rlBackView;

    public ImageActivityLarge_ViewBinding(ImageActivityLarge target) {
        // Searches from the window's decor view, so it must run after setContentView.
        this(target, target.getWindow().getDecorView());
    }

    public ImageActivityLarge_ViewBinding(final ImageActivityLarge target, View source) {
        this.target = target;

        target.tvTitleCommond = Utils.findRequiredViewAsType(source, R.id.tv_title_commond, "field 'tvTitleCommond'", TextView.class);
        target.imageView = Utils.findRequiredViewAsType(source, R.id.imageView, "field 'imageView'", ImageView.class);

        View view;
        view = Utils.findRequiredView(source, R.id.rl_back, "method 'startNewPage'");
        rlBackView = view;
        // The debouncing listener makes taps in quick succession reach startNewPage only once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.startNewPage(p0);
            }
        });
    }

    @Override
    public void unbind() {
        ImageActivityLarge target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvTitleCommond = null;
        target.imageView = null;

        // Removing the listener drops the view's reference, through the anonymous class, to the
        // activity.
        rlBackView.setOnClickListener(null);
        rlBackView = null;
    }
}
