/*
 * Wires a SettingsActivity to its layout. The constructor looks up each required view under the
 * source root and stores it in the activity's package-visible fields. Clickable views get a
 * debounced listener that forwards to the activity's single startNewPage(View) handler, which must
 * tell the views apart by their id. Views that only take clicks, such as the back, update-check
 * and agreement rows, are kept only in this binder's private View fields so their listeners can be
 * removed later. unbind() reverses all of this and may run only once; it dereferences every stored
 * view, so construction must have completed.
 */
package com.jalsalio.bestla.main_user.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jalsalio.bestla.R;

public class SettingsActivity_ViewBinding implements Unbinder {
    /**
     * Activity whose fields are filled and later cleared; unbind() sets this to null, which is how
     * a second unbind() call is detected.
     */
    private SettingsActivity target;

    /**
     * Each of these holds a clicked view only so unbind() can detach its listener; the activity
     * keeps its own reference only for views it also declares as fields.
     */
    private View view7f090db3;
    private View view7f09009d;
    private View view7f0906cc;
    private View view7f09076b;
    private View view7f090583;
    private View view7f090693;
    private View view7f09088c;

    /**
     * Binds against the window's decor view, so every id is searched in the whole window; it must
     * run after setContentView, or the required lookups fail.
     */
    public SettingsActivity_ViewBinding(SettingsActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    /**
     * Every findRequiredView or findRequiredViewAsType call throws if the id is absent under
     * source, and castView throws if the view has another type; the quoted description names the
     * field or method in that error. If a lookup fails partway through, the fields assigned before
     * it stay assigned.
     */
    public SettingsActivity_ViewBinding(final SettingsActivity target, View source) {
        this.target = target;

        target.tv_title_commond = Utils.findRequiredViewAsType(source, R.id.tv_title_commond, "field 'tv_title_commond'", TextView.class);
        target.tv_user_id = Utils.findRequiredViewAsType(source, R.id.tv_user_id, "field 'tv_user_id'", TextView.class);
        // tv_setting_cache is both a field and a click target, so it is looked up once as a plain
        // View, then cast for the field and kept uncast for listener removal.
        View view = Utils.findRequiredView(source, R.id.tv_setting_cache, "field 'tv_setting_cache' and method 'startNewPage'");
        target.tv_setting_cache = Utils.castView(view, R.id.tv_setting_cache, "field 'tv_setting_cache'", TextView.class);
        view7f090db3 = view;
        // DebouncingOnClickListener ignores further clicks until its re-enable post runs on the
        // main thread, so a quick double tap reaches startNewPage only once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // p0 is the clicked view itself, so startNewPage can switch on its id.
                target.startNewPage(p0);
            }
        });
        target.tv_phone = Utils.findRequiredViewAsType(source, R.id.tv_phone, "field 'tv_phone'", TextView.class);
        target.tv_psw_status = Utils.findRequiredViewAsType(source, R.id.tv_psw_status, "field 'tv_psw_status'", TextView.class);
        View view2 = Utils.findRequiredView(source, R.id.bt_log_out, "field 'bt_log_out' and method 'startNewPage'");
        target.bt_log_out = Utils.castView(view2, R.id.bt_log_out, "field 'bt_log_out'", TextView.class);
        view7f09009d = view2;
        view2.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.startNewPage(p0);
            }
        });
        target.tv_setting_cache_ok = Utils.findRequiredViewAsType(source, R.id.tv_setting_cache_ok, "field 'tv_setting_cache_ok'", TextView.class);
        target.ll_revise_setting = Utils.findRequiredViewAsType(source, R.id.ll_revise_setting, "field 'll_revise_setting'", LinearLayout.class);
        View view3 = Utils.findRequiredView(source, R.id.ll_phone, "field 'll_phone' and method 'startNewPage'");
        target.ll_phone = Utils.castView(view3, R.id.ll_phone, "field 'll_phone'", LinearLayout.class);
        view7f0906cc = view3;
        view3.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.startNewPage(p0);
            }
        });
        target.ll_phone_w = Utils.findRequiredViewAsType(source, R.id.ll_phone_w, "field 'll_phone_w'", LinearLayout.class);
        // The field tv_versin_code is bound to the id tv_setting_version_code; the two names
        // differ, so renaming either side must keep this pairing.
        target.tv_versin_code = Utils.findRequiredViewAsType(source, R.id.tv_setting_version_code, "field 'tv_versin_code'", TextView.class);
        View view4 = Utils.findRequiredView(source, R.id.ll_zhanghao, "field 'll_zhanghao' and method 'startNewPage'");
        target.ll_zhanghao = Utils.castView(view4, R.id.ll_zhanghao, "field 'll_zhanghao'", LinearLayout.class);
        view7f09076b = view4;
        view4.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.startNewPage(p0);
            }
        });
        View view5 = Utils.findRequiredView(source, R.id.ll_about_zhuxiao, "field 'll_about_zhuxiao' and method 'startNewPage'");
        target.ll_about_zhuxiao = Utils.castView(view5, R.id.ll_about_zhuxiao, "field 'll_about_zhuxiao'", LinearLayout.class);
        view7f090583 = view5;
        view5.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.startNewPage(p0);
            }
        });
        target.tv_languger = Utils.findRequiredViewAsType(source, R.id.tv_languger, "field 'tv_languger'", TextView.class);
        View view6 = Utils.findRequiredView(source, R.id.ll_language, "field 'll_language' and method 'startNewPage'");
        target.ll_language = Utils.castView(view6, R.id.ll_language, "field 'll_language'", LinearLayout.class);
        view7f090693 = view6;
        view6.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.startNewPage(p0);
            }
        });
        // switch_tuisong, switch_tuisong_app and iv_anhei get no listener here; the rows
        // rl_tuisong_xitong, rl_tuisong_xitong_app and ll_anhei below receive the clicks.
        target.switch_tuisong = Utils.findRequiredViewAsType(source, R.id.switch_tuisong, "field 'switch_tuisong'", ImageView.class);
        target.switch_tuisong_app = Utils.findRequiredViewAsType(source, R.id.switch_tuisong_app, "field 'switch_tuisong_app'", ImageView.class);
        target.iv_anhei = Utils.findRequiredViewAsType(source, R.id.iv_anhei, "field 'iv_anhei'", ImageView.class);
        // From here on, the local variable view is reused for click-only targets: nothing is
        // assigned into the activity, and only the binder keeps the reference.
        view = Utils.findRequiredView(source, R.id.rl_back, "method 'startNewPage'");
        view7f09088c = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.startNewPage(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_revise_detail, "method 'startNewPage'");
        view7f0906f6 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.startNewPage(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_check_updata, "method 'startNewPage'");
        view7f0905d7 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.startNewPage(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_about_mianze, "method 'startNewPage'");
        view7f090580 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.startNewPage(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_about_yinsi, "method 'startNewPage'");
        view7f090581 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.startNewPage(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_about_yonghuxieyi, "method 'startNewPage'");
        view7f090582 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.startNewPage(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.rl_tuisong_xitong, "method 'startNewPage'");
        view7f0908ef = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.startNewPage(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.rl_tuisong_xitong_app, "method 'startNewPage'");
        view7f0908f0 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.startNewPage(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_anhei, "method 'startNewPage'");
        view7f09059f = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.startNewPage(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_beian, "method 'startNewPage'");
        view7f090acd = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.startNewPage(p0);
            }
        });
    }

    @Override
    public void unbind() {
        // Reads target into a local first. this.target is nulled before the fields are reset, so a
        // repeated call hits the null check and throws IllegalStateException.
        SettingsActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Clearing the activity's fields drops its references to the view hierarchy after
        // unbinding.
        target.tv_title_commond = null;
        target.tv_user_id = null;
        target.tv_setting_cache = null;
        target.tv_phone = null;
        target.tv_psw_status = null;
        target.bt_log_out = null;
        target.tv_setting_cache_ok = null;
        target.ll_revise_setting = null;
        target.ll_phone = null;
        target.ll_phone_w = null;
        target.tv_versin_code = null;
        target.ll_zhanghao = null;
        target.ll_about_zhuxiao = null;
        target.tv_languger = null;
        target.ll_language = null;
        target.switch_tuisong = null;
        target.switch_tuisong_app = null;
        target.iv_anhei = null;

        // Each listener is removed before its reference is dropped, because the anonymous listener
        // captures target and would otherwise keep the activity reachable from the view.
        view7f090db3.setOnClickListener(null);
        view7f090db3 = null;
        view7f09009d.setOnClickListener(null);
        view7f09009d = null;
        view7f0906cc.setOnClickListener(null);
        view7f0906cc = null;
        view7f09076b.setOnClickListener(null);
        view7f09076b = null;
        view7f090583.setOnClickListener(null);
        view7f090583 = null;
        view7f090693.setOnClickListener(null);
        view7f090693 = null;
        view7f09088c.setOnClickListener(null);
        view7f09088c = null;
        view7f0906f6.setOnClickListener(null);
        view7f0906f6 = null;
        view7f0905d7.setOnClickListener(null);
        view7f0905d7 = null;
        view7f090580.setOnClickListener(null);
        view7f090580 = null;
        view7f090581.setOnClickListener(null);
        view7f090581 = null;
        view7f090582.setOnClickListener(null);
        view7f090582 = null;
        view7f0908ef.setOnClickListener(null);
        view7f0908ef = null;
        view7f0908f0.setOnClickListener(null);
        view7f0908f0 = null;
        view7f09059f.setOnClickListener(null);
        view7f09059f = null;
        view7f090acd.setOnClickListener(null);
        view7f090acd = null;
    }

    /**
     * The remaining click-only view references, used the same way as the fields above; where they
     * are declared has no effect on when they are assigned.
     */
    private View view7f0906f6;
    private View view7f0905d7;
    private View view7f090580;
    private View view7f090581;
    private View view7f090582;
    private View view7f0908ef;
    private View view7f0908f0;
    private View view7f09059f;
    private View view7f090acd;
}
