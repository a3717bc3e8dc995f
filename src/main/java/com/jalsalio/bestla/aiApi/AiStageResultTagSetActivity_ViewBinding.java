/*
 * Binds the four view fields of AiStageResultTagSetActivity from a root view, which is the window
 * decor view when no root is given. It sends clicks on rl_back, rl_finish and tv_save to the
 * activity's single click method. Those three views are kept here so that unbind can detach their
 * listeners after nulling the fields. A second call to unbind throws.
 */
package com.jalsalio.bestla.aiApi;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jalsalio.bestla.R;
import com.jalsalio.bestla.main_focus.FilterLayout;

public class AiStageResultTagSetActivity_ViewBinding implements Unbinder {
    /**
     * This field is nulled by unbind, so it doubles as the check that the binding is still live.
     */
    private AiStageResultTagSetActivity target;

    /**
     * These views are not fields on the activity; they are kept only so their listeners can be
     * removed later.
     */
    private View viewRlBack;
    private View viewRlFinish;
    private View viewTvSave;

    public AiStageResultTagSetActivity_ViewBinding(AiStageResultTagSetActivity target) {
        // The decor view has these ids only after setContentView, so this constructor must run
        // after the layout is set.
        this(target, target.getWindow().getDecorView());
    }

    public AiStageResultTagSetActivity_ViewBinding(final AiStageResultTagSetActivity target, View source) {
        this.target = target;
        // A missing id or a view of the wrong type makes the lookup throw, with the quoted field
        // name in the message.
        target.tv_title_commond = Utils.findRequiredViewAsType(source, R.id.tv_title_commond, "field 'tv_title_commond'", TextView.class);
        target.mFilterLayoutLunci = Utils.findRequiredViewAsType(source, R.id.filter_layout_lunci, "field 'mFilterLayoutLunci'", FilterLayout.class);
        target.tv_content = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'tv_content'", TextView.class);
        target.tv_content_select = Utils.findRequiredViewAsType(source, R.id.tv_content_select, "field 'tv_content_select'", TextView.class);
        View view;
        view = Utils.findRequiredView(source, R.id.rl_back, "method 'click'");
        viewRlBack = view;
        // Each debounced listener forwards to target.click, which picks the action by view id. A
        // new clickable id needs both a listener here and a case there.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.click(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.rl_finish, "method 'click'");
        viewRlFinish = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.click(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_save, "method 'click'");
        viewTvSave = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.click(p0);
            }
        });
    }

    @Override
    public void unbind() {
        AiStageResultTagSetActivity target = this.target;
        // Guards against a second unbind, which would otherwise dereference views that were
        // already cleared.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tv_title_commond = null;
        target.mFilterLayoutLunci = null;
        target.tv_content = null;
        target.tv_content_select = null;

        // Detaching the listeners drops their captured reference to the activity.
        viewRlBack.setOnClickListener(null);
        viewRlBack = null;
        viewRlFinish.setOnClickListener(null);
        viewRlFinish = null;
        viewTvSave.setOnClickListener(null);
        viewTvSave = null;
    }
}
