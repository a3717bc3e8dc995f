package com.jalsalio.bestla.main_focus.adapter;

import android.content.Context;

import com.jalsalio.bestla.main_focus.bean.FocusNewsListItemBean;

import java.util.List;

/**
 * News of an investment organization: the rows of FocusNewsAdapter, without a search keyword.
 */
public class FocusNewsCapitalAdapter extends FocusNewsAdapter {

    public FocusNewsCapitalAdapter(Context context, List<FocusNewsListItemBean> data, int resourcePage) {
        super(context, data, null, resourcePage);
    }
}
