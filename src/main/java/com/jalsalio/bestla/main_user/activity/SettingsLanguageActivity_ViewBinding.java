/*
 * Connects SettingsLanguageActivity to its layout. tv_title_commond is only looked up, while
 * tv_zh, tv_en and the back row rl_back each get a debounced listener that calls
 * startNewPage(View) with the clicked view. The three click targets are also kept in this binder's
 * own fields so unbind() can detach them. unbind() clears the activity's fields and the listeners,
 * and throws if it is run a second time.
 */
package com.jalsalio.bestla.main_user.activity;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jalsalio.bestla.R;

public class SettingsLanguageActivity_ViewBinding implements Unbinder {
    private SettingsLanguageActivity target;

    private View view7f090ea0;
    private View view7f090be3;
    private View view7f09088c;

    public SettingsLanguageActivity_ViewBinding(SettingsLanguageActivity target) {
        // Binds against the whole window's decor view, so it must run after the content view is
        // set.
        this(target, target.getWindow().getDecorView());
    }

    public SettingsLanguageActivity_ViewBinding(final SettingsLanguageActivity target, View source) {
        this.target = target;

        target.tv_title_commond = Utils.findRequiredViewAsType(source, R.id.tv_title_commond, "field 'tv_title_commond'", TextView.class);
        // A missing id, or a view that is not a TextView, throws here, naming the field in the
        // message.
        View view = Utils.findRequiredView(source, R.id.tv_zh, "field 'tv_zh' and method 'startNewPage'");
        target.tv_zh = Utils.castView(view, R.id.tv_zh, "field 'tv_zh'", TextView.class);
        view7f090ea0 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.startNewPage(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_en, "field 'tv_en' and method 'startNewPage'");
        target.tv_en = Utils.castView(view, R.id.tv_en, "field 'tv_en'", TextView.class);
        view7f090be3 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.startNewPage(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.rl_back, "method 'startNewPage'");
        view7f09088c = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.startNewPage(p0);
            }
        });
    }

    @Override
    public void unbind() {
        SettingsLanguageActivity target = this.target;
        // Nulling target first makes a repeated unbind() fail with IllegalStateException instead
        // of dereferencing views that were already cleared.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tv_title_commond = null;
        target.tv_zh = null;
        target.tv_en = null;

        // The listeners capture target, so removing them stops the views from keeping the activity
        // reachable.
        view7f090ea0.setOnClickListener(null);
        view7f090ea0 = null;
        view7f090be3.setOnClickListener(null);
        view7f090be3 = null;
        view7f09088c.setOnClickListener(null);
        view7f09088c = null;
    }
}
