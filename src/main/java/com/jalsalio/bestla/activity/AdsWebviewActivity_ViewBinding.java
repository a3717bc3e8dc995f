/*
 * Binds AdsWebviewActivity's view fields to its layout and forwards taps on six views to the
 * activity's onClick. The constructor finds each id under a root view and assigns the typed view
 * to the activity. For every view that gets a listener, it also remembers the view privately.
 * unbind removes those listeners through the remembered views and nulls the activity's fields. The
 * binding has to be made after setContentView, and a second unbind call throws.
 */
package com.jalsalio.bestla.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jalsalio.bestla.R;
import com.jalsalio.bestla.base.BaseWebView;

public class AdsWebviewActivity_ViewBinding implements Unbinder {
    /**
     * Non-null from construction until unbind; unbind relies on the null to reject a repeated
     * call.
     */
    private AdsWebviewActivity target;

    /**
     * Each of these holds one view that has a click listener, and unbind is the only place it is
     * read, to take the listener off again.
     */
    private View view7f09047c;
    private View view7f09051b;
    private View view7f09048a;
    private View view7f09045c;
    private View view7f090d21;
    private View view7f0908e7;

    /**
     * Searches from the window's decor view, so each bound id must be somewhere in the activity's
     * content.
     */
    public AdsWebviewActivity_ViewBinding(AdsWebviewActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    /**
     * Every lookup fails with an exception when the id is absent or the view is of another class,
     * so all fourteen views must be in the layout; the quoted text only labels that error.
     */
    public AdsWebviewActivity_ViewBinding(final AdsWebviewActivity target, View source) {
        this.target = target;

        target.tv_title_commond = Utils.findRequiredViewAsType(source, R.id.tv_title_commond, "field 'tv_title_commond'", TextView.class);
        target.rl_back = Utils.findRequiredViewAsType(source, R.id.rl_back, "field 'rl_back'", RelativeLayout.class);
        target.rl_content_root = Utils.findRequiredViewAsType(source, R.id.rl_content_root, "field 'rl_content_root'", RelativeLayout.class);
        target.rl_share_detail = Utils.findRequiredViewAsType(source, R.id.rl_share_detail, "field 'rl_share_detail'", RelativeLayout.class);
        View view = Utils.findRequiredView(source, R.id.iv_close_webview, "field 'iv_close_webview' and method 'onClick'");
        target.iv_close_webview = Utils.castView(view, R.id.iv_close_webview, "field 'iv_close_webview'", ImageView.class);
        view7f09047c = view;
        // Repeated taps are dropped while an earlier click is still being delivered. Every
        // listener here calls the one onClick, which distinguishes the source by its id.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_share, "field 'iv_share' and method 'onClick'");
        target.iv_share = Utils.castView(view, R.id.iv_share, "field 'iv_share'", ImageView.class);
        view7f09051b = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_download_image, "field 'iv_download_image' and method 'onClick'");
        target.iv_download_image = Utils.castView(view, R.id.iv_download_image, "field 'iv_download_image'", ImageView.class);
        view7f09048a = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_back, "field 'iv_back' and method 'onClick'");
        target.iv_back = Utils.castView(view, R.id.iv_back, "field 'iv_back'", ImageView.class);
        view7f09045c = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.rl_back_layout = Utils.findRequiredViewAsType(source, R.id.rl_back_layout, "field 'rl_back_layout'", RelativeLayout.class);
        // The field name does not match the id: pb_webview comes from pb_webview2.
        target.pb_webview = Utils.findRequiredViewAsType(source, R.id.pb_webview2, "field 'pb_webview'", ProgressBar.class);
        // Cast to BaseWebView, so the layout must use that class for the slogan id.
        target.slogan = Utils.findRequiredViewAsType(source, R.id.slogan, "field 'slogan'", BaseWebView.class);
        view = Utils.findRequiredView(source, R.id.tv_pc_web, "field 'tvPcWeb' and method 'onClick'");
        target.tvPcWeb = Utils.castView(view, R.id.tv_pc_web, "field 'tvPcWeb'", TextView.class);
        view7f090d21 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.rl_tishi, "field 'rl_tishi' and method 'onClick'");
        target.rl_tishi = Utils.castView(view, R.id.rl_tishi, "field 'rl_tishi'", RelativeLayout.class);
        view7f0908e7 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.rl_top = Utils.findRequiredViewAsType(source, R.id.rl_top, "field 'rl_top'", RelativeLayout.class);
    }

    @Override
    public void unbind() {
        AdsWebviewActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Nulling this.target before the rest means a repeated call hits the exception above
        // rather than clearing the views twice.
        this.target = null;

        target.tv_title_commond = null;
        target.rl_back = null;
        target.rl_content_root = null;
        target.rl_share_detail = null;
        target.iv_close_webview = null;
        target.iv_share = null;
        target.iv_download_image = null;
        target.iv_back = null;
        target.rl_back_layout = null;
        target.pb_webview = null;
        target.slogan = null;
        target.tvPcWeb = null;
        target.rl_tishi = null;
        target.rl_top = null;

        // Detaching each listener drops the anonymous object that references the activity; the
        // view field is then nulled so it no longer holds the view.
        view7f09047c.setOnClickListener(null);
        view7f09047c = null;
        view7f09051b.setOnClickListener(null);
        view7f09051b = null;
        view7f09048a.setOnClickListener(null);
        view7f09048a = null;
        view7f09045c.setOnClickListener(null);
        view7f09045c = null;
        view7f090d21.setOnClickListener(null);
        view7f090d21 = null;
        view7f0908e7.setOnClickListener(null);
        view7f0908e7 = null;
    }
}
