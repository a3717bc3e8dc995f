/*
 * Chooses one of two key-figure tables for the GVC analysis grid by the type given at
 * construction. The choice is fixed for the adapter's life, since type is final.
 */
package com.jalsalio.bestla.utils.banner;

import android.content.Context;

import com.jalsalio.bestla.R;
import com.jalsalio.bestla.main_market.bean.EventAnalysisV1Bean;

import java.util.List;

/**
 * Key figures of the GVC analysis screen; type 1 shows the institution and fund figures, type 2
 * the investment figures.
 */
public class BannerAnalysisGVCAdapter extends AnalysisFigureAdapter {
    private static final Object[][] TABLE_1 = {
            {R.string.机构数, "vc_count"}, {R.string.CVC数, "cvc_count"},
            {R.string.基金数, "fund_count"}, {R.string.基金规模, "fund_scale"},
            {R.string.LP数, "lp_count"}};
    private static final Object[][] TABLE_2 = {
            {R.string.投资事件数, "event_count"}, {R.string.投资金额, "event_amount"},
            {R.string.投后企业数, "stock_count"}, {R.string.IPO数, "ipo_count"},
            {R.string.并购事件数, "merge_acquire_count"}};

    private final int type;

    public BannerAnalysisGVCAdapter(Context context, List<EventAnalysisV1Bean> data, int type) {
        super(context, data);
        this.type = type;
    }

    @Override
    protected Object[][] getTable() {
        // Only 2 selects the five investment figures. 1 and any other value give the five
        // institution and fund figures.
        return type == 2 ? TABLE_2 : TABLE_1;
    }
}
