/*
 * Extends the base refresh binding for PlateDetailListActivity. The base constructor binds the
 * shared views first; this class then binds the title, the filter view and the sector checkbox,
 * with checkbox clicks sent to click. unbind clears these three fields and the checkbox listener
 * before handing over to the base unbind.
 */
package com.jalsalio.bestla.main_market.activity;

import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jalsalio.bestla.R;
import com.jalsalio.bestla.base.BaseRefreshActivity_ViewBinding;
import com.jalsalio.bestla.weight.MarketFilterView;

public class PlateDetailListActivity_ViewBinding extends BaseRefreshActivity_ViewBinding {
    private PlateDetailListActivity target;

    private View view7f090bf3;

    public PlateDetailListActivity_ViewBinding(PlateDetailListActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public PlateDetailListActivity_ViewBinding(final PlateDetailListActivity target, View source) {
        super(target, source);

        this.target = target;

        View view;
        target.tvTitleCommond = Utils.findRequiredViewAsType(source, R.id.tv_title_commond, "field 'tvTitleCommond'", TextView.class);
        target.mMarketFilterView = Utils.findRequiredViewAsType(source, R.id.market_filter_view, "field 'mMarketFilterView'", MarketFilterView.class);
        // The checkbox is looked up once as a View, so the same instance serves both as the field,
        // after a cast to CheckBox, and as the click source.
        view = Utils.findRequiredView(source, R.id.tv_event_sector, "field 'tv_event_sector' and method 'click'");
        target.tv_event_sector = Utils.castView(view, R.id.tv_event_sector, "field 'tv_event_sector'", CheckBox.class);
        view7f090bf3 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.click(p0);
            }
        });
    }

    @Override
    public void unbind() {
        PlateDetailListActivity target = this.target;
        // A repeat call throws here, before super.unbind runs, so the base bindings are also
        // released only once.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.tvTitleCommond = null;
        target.mMarketFilterView = null;
        target.tv_event_sector = null;

        view7f090bf3.setOnClickListener(null);
        view7f090bf3 = null;

        // Called last, so the base class clears its own fields only after this subclass has
        // finished with its own.
        super.unbind();
    }
}
