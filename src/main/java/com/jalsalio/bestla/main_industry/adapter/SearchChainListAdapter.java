package com.jalsalio.bestla.main_industry.adapter;

import android.content.Context;

import com.jalsalio.bestla.main_market.bean.ChainListBean;

import java.util.List;

/**
 * 搜索结果里的产业图谱: the chain rows of ChainListAdapter with the keyword highlighted in the
 * names.
 */
public class SearchChainListAdapter extends ChainListAdapter {

    public SearchChainListAdapter(Context context, List<ChainListBean> data, String searchStr) {
        super(context, data, searchStr);
    }

    /**
     * Rows bound after this call highlight the new keyword.
     */
    public void refreshSearchStr(String searchStr) {
        this.mSearchStr = searchStr;
    }
}
