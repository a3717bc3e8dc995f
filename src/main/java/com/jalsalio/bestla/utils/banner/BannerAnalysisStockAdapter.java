/*
 * Supplies the stock market figure table to AnalysisFigureAdapter through getTable; everything
 * else comes from the parent class.
 */
package com.jalsalio.bestla.utils.banner;

import android.content.Context;

import com.jalsalio.bestla.R;
import com.jalsalio.bestla.main_market.bean.EventAnalysisV1Bean;

import java.util.List;

/**
 * Key figures of the stock market analysis screen.
 */
public class BannerAnalysisStockAdapter extends AnalysisFigureAdapter {
    /**
     * Six rows, each a label string resource id followed by a bean property name, in the same
     * shape as the tables in BannerAnalysisProject.
     */
    private static final Object[][] TABLE = {
            {R.string.上市公司数, "listed_company_count"}, {R.string.IPO数, "ipo_count"},
            {R.string.总市值, "mv_amount_display"}, {R.string.流通市值, "flow_mv_display"},
            {R.string.募资金额, "raised_funds"}, {R.string.市盈率, "pe_lyr"}};

    public BannerAnalysisStockAdapter(Context context, List<EventAnalysisV1Bean> data) {
        super(context, data);
    }

    @Override
    protected Object[][] getTable() {
        return TABLE;
    }
}
