/*
 * Connects FeedBackSearchListActivity to its layout. The superclass binding runs first, then four
 * views are looked up into the activity's fields, and two click targets are routed to the
 * activity's handler methods. unbind undoes this in reverse: it clears the fields and listeners,
 * then calls the superclass unbind.
 */
package com.jalsalio.bestla.main_user.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jalsalio.bestla.R;
import com.jalsalio.bestla.base.BaseRefreshActivity_ViewBinding;

public class FeedBackSearchListActivity_ViewBinding extends BaseRefreshActivity_ViewBinding {
    private FeedBackSearchListActivity target;

    private View viewDelMessage;
    private View viewSubmit;

    @UiThread
    public FeedBackSearchListActivity_ViewBinding(FeedBackSearchListActivity target) {
        // Uses the window's decor view as the root in which all ids are searched.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public FeedBackSearchListActivity_ViewBinding(final FeedBackSearchListActivity target, View source) {
        // Runs first, so the base class's views are bound before this class's views.
        super(target, source);

        this.target = target;

        // findRequiredViewAsType throws if the id is absent from the layout or if the view has a
        // different type.
        target.tvTitleCommond = Utils.findRequiredViewAsType(source, R.id.tv_title_commond, "field 'tvTitleCommond'", TextView.class);
        target.etSearch = Utils.findRequiredViewAsType(source, R.id.et_search, "field 'etSearch'", EditText.class);
        target.rl_add_capital = Utils.findRequiredViewAsType(source, R.id.rl_add_capital, "field 'rl_add_capital'", RelativeLayout.class);
        target.tv_result = Utils.findRequiredViewAsType(source, R.id.tv_result, "field 'tv_result'", TextView.class);

        viewDelMessage = Utils.findRequiredView(source, R.id.iv_del_message, "method 'onDelMessageClicked'");

        // DebouncingOnClickListener ignores a click that follows another one too quickly.
        viewDelMessage.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onDelMessageClicked();
            }
        });

        viewSubmit = Utils.findRequiredView(source, R.id.ll_submit, "method 'feedBackClicked'");

        viewSubmit.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.feedBackClicked();
            }
        });
    }

    @Override
    public void unbind() {
        FeedBackSearchListActivity target = this.target;

        // A second unbind throws, because target was cleared by the first call.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }

        this.target = null;

        target.tvTitleCommond = null;
        target.etSearch = null;
        target.rl_add_capital = null;
        target.tv_result = null;

        // Removing the listeners lets the views stop referencing the activity through their
        // anonymous classes.
        viewDelMessage.setOnClickListener(null);
        viewDelMessage = null;

        viewSubmit.setOnClickListener(null);
        viewSubmit = null;

        // The superclass unbind is called last, after this class's own bindings are cleared.
        super.unbind();
    }
}
