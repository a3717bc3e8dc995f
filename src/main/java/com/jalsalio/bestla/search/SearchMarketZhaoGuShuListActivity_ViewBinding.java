/*
 * Binds this search activity's views by id on top of what the base refresh binding already binds,
 * and routes debounced clicks on the delete icon to onDelMessageClicked. The constructor binds the
 * views and unbind releases them.
 */
package com.jalsalio.bestla.search;

import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jalsalio.bestla.R;
import com.jalsalio.bestla.base.BaseRefreshActivity_ViewBinding;

public class SearchMarketZhaoGuShuListActivity_ViewBinding extends BaseRefreshActivity_ViewBinding {
    private SearchMarketZhaoGuShuListActivity target;

    /**
     * Holds the delete-icon view so that unbind can detach its listener.
     */
    private View view7f090485;

    public SearchMarketZhaoGuShuListActivity_ViewBinding(SearchMarketZhaoGuShuListActivity target) {
        // The window's decor view is the lookup root, so the content view must be set before this
        // runs.
        this(target, target.getWindow().getDecorView());
    }

    public SearchMarketZhaoGuShuListActivity_ViewBinding(final SearchMarketZhaoGuShuListActivity target, View source) {
        // The base bindings are made first here and released last in unbind.
        super(target, source);

        this.target = target;

        // The lookup throws if the id is absent or the view has another type; the text names the
        // field in that error.
        target.tvTitleCommond = Utils.findRequiredViewAsType(source, R.id.tv_title_commond, "field 'tvTitleCommond'", TextView.class);
        target.etSearch = Utils.findRequiredViewAsType(source, R.id.et_search, "field 'etSearch'", EditText.class);
        target.rl_add_capital = Utils.findRequiredViewAsType(source, R.id.rl_add_capital, "field 'rl_add_capital'", RelativeLayout.class);

        View view;
        view = Utils.findRequiredView(source, R.id.iv_del_message, "method 'onDelMessageClicked'");
        view7f090485 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onDelMessageClicked();
            }
        });
    }

    @Override
    public void unbind() {
        SearchMarketZhaoGuShuListActivity target = this.target;
        // Because target was nulled on the first call, a second unbind fails loudly.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.tvTitleCommond = null;
        target.etSearch = null;
        target.rl_add_capital = null;

        // Removing the listener drops its hold on the activity.
        view7f090485.setOnClickListener(null);
        view7f090485 = null;

        super.unbind();
    }
}
