/*
 * Binds OnlyPlayVideoActivity's title, player and title-bar views by id and sends clicks on the
 * back area to the activity's onclick method. unbind reverses this: it clears the three view
 * fields and detaches the back click listener, and it can run only once.
 */
package com.jalsalio.bestla.main_investment.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jalsalio.bestla.R;
import com.jalsalio.bestla.main_knowledge.video2.BDVideoView;

public class OnlyPlayVideoActivity_ViewBinding implements Unbinder {
    private OnlyPlayVideoActivity target;

    /**
     * Kept so unbind can remove the click listener it installs.
     */
    private View rlBackView;

    @UiThread
    public OnlyPlayVideoActivity_ViewBinding(OnlyPlayVideoActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public OnlyPlayVideoActivity_ViewBinding(final OnlyPlayVideoActivity target, View source) {
        this.target = target;

        View view;
        target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title_commond, "field 'mTvTitle'", TextView.class);
        target.videoView = Utils.findRequiredViewAsType(source, R.id.vv_base_video_activity, "field 'videoView'", BDVideoView.class);
        target.ll_title = Utils.findRequiredViewAsType(source, R.id.ll_title, "field 'll_title'", LinearLayout.class);
        view = Utils.findRequiredView(source, R.id.rl_back, "method 'onclick'");
        rlBackView = view;
        // The debouncing listener drops rapid repeat clicks and passes the clicked view on, so
        // onclick can switch on its id.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onclick(p0);
            }
        });
    }

    @Override
    public void unbind() {
        OnlyPlayVideoActivity target = this.target;
        // A repeated unbind throws because target was nulled the first time.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mTvTitle = null;
        target.videoView = null;
        target.ll_title = null;

        // Removing the listener stops the view from holding the activity through the anonymous
        // listener.
        rlBackView.setOnClickListener(null);
        rlBackView = null;
    }
}
