package com.jalsalio.bestla.utils.flow;

import android.content.Context;

import com.jalsalio.bestla.R;

/**
 * Tags of the detail header (GatherDetailActivity), drawn with their own tag layout.
 */
public class LineTagGatherAdapter extends LineTagAdapter {

    public LineTagGatherAdapter(Context context) {
        super(context);
    }

    @Override
    protected int getItemLayoutRes() {
        return R.layout.item_line_tag_gather;
    }
}
