/*
 * Shows groups of plates as looping banner pages. setData copies the groups, and the inherited
 * start() then builds one page per group through createPage: a three-column RecyclerView grid
 * whose BanKuaiAdapter gets that group's list. Changes made by setData show only after start()
 * builds the pages again.
 */
package com.jalsalio.bestla.utils.banner;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.jalsalio.bestla.main_market.bean.PlateListBean;

import java.util.ArrayList;
import java.util.List;

/**
 * District plate banner: each page is one group of plates in a three-column BanKuaiAdapter grid.
 */
public class BannerForBanKuai extends LoopBanner<BannerForBanKuai> {

    /**
     * The outer list is owned here; each inner list is handed as is to one page's adapter.
     */
    private final List<List<PlateListBean>> data = new ArrayList<>();

    public BannerForBanKuai(Context context) {
        super(context);
    }

    public BannerForBanKuai(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public BannerForBanKuai(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public BannerForBanKuai setData(List<List<PlateListBean>> data) {
        this.data.clear();
        if (data != null) {
            this.data.addAll(data);
        }
        return this;
    }

    @Override
    protected int getRealCount() {
        return data.size();
    }

    @Override
    protected View createPage(int realIndex) {
        RecyclerView recyclerView = new RecyclerView(context);
        // Keeps the grid out of nested scrolling with an enclosing scrolling parent.
        recyclerView.setNestedScrollingEnabled(false);
        recyclerView.setLayoutManager(new GridLayoutManager(context, 3));
        recyclerView.setAdapter(new BanKuaiAdapter(context, data.get(realIndex)));
        return recyclerView;
    }
}
