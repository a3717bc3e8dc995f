/*
 * Finds the title TextView of NewsMoreLpListActivity by id after the base binding has bound its
 * own views, and clears it again on unbind.
 */
package com.jalsalio.bestla.main_investment.activity;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.internal.Utils;

import com.jalsalio.bestla.R;
import com.jalsalio.bestla.base.BaseRefreshActivity_ViewBinding;

public class NewsMoreLpListActivity_ViewBinding extends BaseRefreshActivity_ViewBinding {
    private NewsMoreLpListActivity target;

    @UiThread
    public NewsMoreLpListActivity_ViewBinding(NewsMoreLpListActivity target) {
        // The window's decor view is the search root, so the activity's content view must already
        // be set when this runs.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public NewsMoreLpListActivity_ViewBinding(NewsMoreLpListActivity target, View source) {
        super(target, source);

        this.target = target;

        target.tvTitleCommond = Utils.findRequiredViewAsType(source, R.id.tv_title_commond, "field 'tvTitleCommond'", TextView.class);
    }

    @Override
    public void unbind() {
        NewsMoreLpListActivity target = this.target;
        // target is cleared on the first call, so a second unbind throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvTitleCommond = null;

        // The superclass unbinds last, after this class has cleared its own field.
        super.unbind();
    }
}
