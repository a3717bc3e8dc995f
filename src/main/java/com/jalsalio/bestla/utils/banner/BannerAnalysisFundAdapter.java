/*
 * Supplies the four-row table for the fund analysis grid: fund count, fund scale, fund manager
 * count and LP count. Each row pairs a string resource with the bean property holding the figure.
 */
package com.jalsalio.bestla.utils.banner;

import android.content.Context;

import com.jalsalio.bestla.R;
import com.jalsalio.bestla.main_market.bean.EventAnalysisV1Bean;

import java.util.List;

/**
 * Key figures of the fund analysis screen.
 */
public class BannerAnalysisFundAdapter extends AnalysisFigureAdapter {
    private static final Object[][] TABLE = {
            {R.string.基金数, "fund_count"}, {R.string.基金规模, "fund_scale"},
            {R.string.基金管理人数, "fund_manager_count"}, {R.string.LP数, "lp_count"}};

    public BannerAnalysisFundAdapter(Context context, List<EventAnalysisV1Bean> data) {
        super(context, data);
    }

    @Override
    protected Object[][] getTable() {
        return TABLE;
    }
}
