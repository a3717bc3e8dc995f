package com.jalsalio.bestla.main_industry.adapter;

import android.content.Context;

import com.jalsalio.bestla.main_market.bean.HomeTrackListBean;

import java.util.List;

/**
 * 搜索结果里的赛道: the track rows of TrackListAdapter with the keyword highlighted in the names.
 */
public class SearchTrackListAdapter extends TrackListAdapter {

    public SearchTrackListAdapter(Context context, List<HomeTrackListBean> data, String searchStr) {
        super(context, data, searchStr);
    }

    /**
     * Rows bound after this call highlight the new keyword.
     */
    public void refreshSearchStr(String searchStr) {
        this.mSearchStr = searchStr;
    }
}
