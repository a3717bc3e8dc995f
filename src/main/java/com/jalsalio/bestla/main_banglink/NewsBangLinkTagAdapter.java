package com.jalsalio.bestla.main_banglink;

import android.content.Context;

import com.jalsalio.bestla.bean.NewItemBean;
import com.jalsalio.bestla.main_investment.adapter.NewsForProjectAdapter;

import java.util.List;

/**
 * News of the "Bang Link" tag, in the default news rows of NewsForProjectAdapter.
 */
public class NewsBangLinkTagAdapter extends NewsForProjectAdapter {

    public NewsBangLinkTagAdapter(Context context, List<NewItemBean> data) {
        super(context, data);
    }
}
