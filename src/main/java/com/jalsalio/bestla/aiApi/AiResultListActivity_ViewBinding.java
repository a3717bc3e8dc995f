/*
 * Connects AiResultListActivity's fields and click handling to the inflated layout. The
 * constructor finds each required view by id, casts it, and stores it into the matching activity
 * field. It also attaches debouncing listeners to four views that all forward to the activity's
 * click method. unbind reverses this by clearing the fields and listeners, and it may run only
 * once.
 */
package com.jalsalio.bestla.aiApi;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jalsalio.bestla.R;
import com.jalsalio.bestla.weight.MarketFilterView;

public class AiResultListActivity_ViewBinding implements Unbinder {
    /**
     * Set to null by unbind; a null value marks the bindings as already cleared.
     */
    private AiResultListActivity target;

    /**
     * These four views are kept only so unbind can detach their listeners; rl_back and ll_search
     * have no field on the activity.
     */
    private View viewBack;
    private View viewTitleLeft;
    private View viewTitleRight;
    private View viewSearch;

    public AiResultListActivity_ViewBinding(AiResultListActivity target) {
        // Searches from the window's decor view, so it must be called after the activity has set
        // its content view.
        this(target, target.getWindow().getDecorView());
    }

    public AiResultListActivity_ViewBinding(final AiResultListActivity target, View source) {
        this.target = target;

        // findRequiredViewAsType throws if the id is absent or the view has another type, and the
        // error names the field from the description string.
        target.tvTitleCommond = Utils.findRequiredViewAsType(source, R.id.tv_title_commond, "field 'tvTitleCommond'", TextView.class);
        target.recycler_view = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recycler_view'", RecyclerView.class);
        target.ll_title = Utils.findRequiredViewAsType(source, R.id.ll_title, "field 'll_title'", LinearLayout.class);

        // The view is found once and then cast, because the same instance is both stored in a
        // field and given a click listener.
        View tv_title_left = Utils.findRequiredView(source, R.id.tv_title_left, "field 'tv_title_left' and method 'click'");
        target.tv_title_left = Utils.castView(tv_title_left, R.id.tv_title_left, "field 'tv_title_left'", TextView.class);
        viewTitleLeft = tv_title_left;
        // DebouncingOnClickListener ignores a click that arrives before the previous debounced
        // click has been released, so a rapid double tap calls click once.
        tv_title_left.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.click(p0);
            }
        });

        View tv_title_right = Utils.findRequiredView(source, R.id.tv_title_right, "field 'tv_title_right' and method 'click'");
        target.tv_title_right = Utils.castView(tv_title_right, R.id.tv_title_right, "field 'tv_title_right'", TextView.class);
        viewTitleRight = tv_title_right;
        tv_title_right.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.click(p0);
            }
        });

        target.rv_tag_list = Utils.findRequiredViewAsType(source, R.id.rv_tag_list, "field 'rv_tag_list'", RecyclerView.class);
        target.tv_tag_name = Utils.findRequiredViewAsType(source, R.id.tv_tag_name, "field 'tv_tag_name'", TextView.class);
        target.mMarketFilterView = Utils.findRequiredViewAsType(source, R.id.market_filter_view, "field 'mMarketFilterView'", MarketFilterView.class);
        target.tv_count = Utils.findRequiredViewAsType(source, R.id.tv_count, "field 'tv_count'", TextView.class);
        target.ll_loading = Utils.findRequiredViewAsType(source, R.id.ll_loading, "field 'll_loading'", LinearLayout.class);
        target.tv_des1 = Utils.findRequiredViewAsType(source, R.id.tv_des1, "field 'tv_des1'", TextView.class);
        target.tv_des2 = Utils.findRequiredViewAsType(source, R.id.tv_des2, "field 'tv_des2'", TextView.class);
        target.rv_tag_list_scenario = Utils.findRequiredViewAsType(source, R.id.rv_tag_list_scenario, "field 'rv_tag_list_scenario'", RecyclerView.class);
        target.ivCircle1 = Utils.findRequiredViewAsType(source, R.id.iv_cicle_1, "field 'ivCircle1'", ImageView.class);
        target.ivCircle2 = Utils.findRequiredViewAsType(source, R.id.iv_cicle_2, "field 'ivCircle2'", ImageView.class);
        target.ivCircle3 = Utils.findRequiredViewAsType(source, R.id.iv_cicle_3, "field 'ivCircle3'", ImageView.class);

        View view;
        // Only a listener is attached here, since the activity declares no field for the back
        // button.
        view = Utils.findRequiredView(source, R.id.rl_back, "method 'click'");
        viewBack = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.click(p0);
            }
        });

        view = Utils.findRequiredView(source, R.id.ll_search, "method 'click'");
        viewSearch = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.click(p0);
            }
        });

    }

    @Override
    public void unbind() {
        AiResultListActivity target = this.target;
        // A second unbind throws instead of silently doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvTitleCommond = null;
        target.recycler_view = null;
        target.ll_title = null;

        target.tv_title_left = null;
        target.tv_title_right = null;
        target.rv_tag_list = null;
        target.tv_tag_name = null;
        target.mMarketFilterView = null;
        target.tv_count = null;
        target.ll_loading = null;
        target.tv_des1 = null;
        target.tv_des2 = null;
        target.rv_tag_list_scenario = null;
        target.ivCircle1 = null;
        target.ivCircle2 = null;
        target.ivCircle3 = null;


        // Detaching the listeners drops the anonymous classes that reference the activity, so the
        // views no longer keep it reachable.
        viewTitleLeft.setOnClickListener(null);
        viewTitleLeft = null;
        viewTitleRight.setOnClickListener(null);
        viewTitleRight = null;
        viewBack.setOnClickListener(null);
        viewBack = null;
        viewSearch.setOnClickListener(null);
        viewSearch = null;
    }
}
