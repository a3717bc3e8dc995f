/*
 * Connects TrackDetailActivity's annotated view fields and its onViewClicked handler to the
 * laid-out views. The constructor finds each required view by id, casts it to the field's type and
 * assigns it, then attaches debouncing click listeners to three views that forward to
 * onViewClicked. unbind reverses this by nulling the fields and detaching the listeners, and can
 * run only once.
 */
package com.jalsalio.bestla.main_industry.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jalsalio.bestla.R;
import com.jalsalio.bestla.pagerslidingtabstrip.MyViewPagerWebView;
import com.jalsalio.bestla.pagerslidingtabstrip.PagerSlidingTabStrip;
import com.google.android.material.appbar.AppBarLayout;

public class TrackDetailActivity_ViewBinding implements Unbinder {
    /**
     * Set to null by unbind, which is how a second unbind is detected.
     */
    private TrackDetailActivity target;

    /**
     * The clickable views are kept so unbind can detach their listeners.
     */
    private View viewTvFocus;
    private View viewRlBack;
    private View viewRlFinish;

    /**
     * Searches the window's decor view, so the content view must already be set; onCreate binds
     * right after setContentView.
     */
    public TrackDetailActivity_ViewBinding(TrackDetailActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public TrackDetailActivity_ViewBinding(final TrackDetailActivity target, View source) {
        this.target = target;

        // Throws if the id is missing or the view has another type; the description string names
        // the field in that error.
        target.indicator = Utils.findRequiredViewAsType(source, R.id.indicator, "field 'indicator'", PagerSlidingTabStrip.class);
        target.mViewPager = Utils.findRequiredViewAsType(source, R.id.viewpager, "field 'mViewPager'", MyViewPagerWebView.class);
        target.ll_root = Utils.findRequiredViewAsType(source, R.id.ll_root, "field 'll_root'", RelativeLayout.class);
        target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
        target.tv_jianjie_content = Utils.findRequiredViewAsType(source, R.id.tv_jianjie_content, "field 'tv_jianjie_content'", TextView.class);
        target.rlGif = Utils.findRequiredViewAsType(source, R.id.rl_gif, "field 'rlGif'", RelativeLayout.class);
        target.ivShare = Utils.findRequiredViewAsType(source, R.id.iv_share, "field 'ivShare'", ImageView.class);
        target.iv_top_track_detail = Utils.findRequiredViewAsType(source, R.id.iv_top_track_detail, "field 'iv_top_track_detail'", ImageView.class);
        target.ivTrackTop = Utils.findRequiredViewAsType(source, R.id.iv_track_top, "field 'ivTrackTop'", ImageView.class);
        target.rl_top = Utils.findRequiredViewAsType(source, R.id.rl_top, "field 'rl_top'", RelativeLayout.class);
        target.appBarLayout = Utils.findRequiredViewAsType(source, R.id.appbar_layout, "field 'appBarLayout'", AppBarLayout.class);
        target.tvTitleCommond = Utils.findRequiredViewAsType(source, R.id.tv_title_commond, "field 'tvTitleCommond'", TextView.class);

        View view;
        view = Utils.findRequiredView(source, R.id.tv_focus, "method 'onViewClicked'");
        viewTvFocus = view;
        // The debouncing listener keeps rapid repeat taps from calling onViewClicked more than
        // once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.rl_back, "method 'onViewClicked'");
        viewRlBack = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.rl_finish, "method 'onViewClicked'");
        viewRlFinish = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    public void unbind() {
        TrackDetailActivity target = this.target;
        // A second unbind throws, because target was cleared by the first.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.indicator = null;
        target.mViewPager = null;
        target.ll_root = null;
        target.tv_title = null;
        target.tv_jianjie_content = null;
        target.rlGif = null;
        target.ivShare = null;
        target.iv_top_track_detail = null;
        target.ivTrackTop = null;
        target.rl_top = null;
        target.appBarLayout = null;
        target.tvTitleCommond = null;

        // Detaching the listeners stops these views from calling into the activity after unbind.
        viewTvFocus.setOnClickListener(null);
        viewTvFocus = null;
        viewRlBack.setOnClickListener(null);
        viewRlBack = null;
        viewRlFinish.setOnClickListener(null);
        viewRlFinish = null;
    }
}
