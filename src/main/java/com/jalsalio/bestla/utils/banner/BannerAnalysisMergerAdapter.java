/*
 * Supplies the five-row table for the merger analysis grid: merger count, merger amount, disclosed
 * event count, company count and listed company count. Each row pairs a string resource with its
 * bean property.
 */
package com.jalsalio.bestla.utils.banner;

import android.content.Context;

import com.jalsalio.bestla.R;
import com.jalsalio.bestla.main_market.bean.EventAnalysisV1Bean;

import java.util.List;

/**
 * Key figures of the merger analysis screen.
 */
public class BannerAnalysisMergerAdapter extends AnalysisFigureAdapter {
    private static final Object[][] TABLE = {
            {R.string.并购事件数, "merge_acquire_count"}, {R.string.并购金额, "amount_display"},
            {R.string.披露事件数, "disclosed_event_count"}, {R.string.企业数, "company_count"},
            {R.string.上市公司数, "listed_company_count"}};

    public BannerAnalysisMergerAdapter(Context context, List<EventAnalysisV1Bean> data) {
        super(context, data);
    }

    @Override
    protected Object[][] getTable() {
        return TABLE;
    }
}
