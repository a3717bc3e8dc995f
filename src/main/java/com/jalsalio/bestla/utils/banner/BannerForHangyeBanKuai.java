/*
 * Shows groups of industry plates as looping banner pages. setData copies the groups and stores
 * plateType; the inherited start() then calls createPage for each page, which builds a
 * three-column RecyclerView grid with a HangyeBanKuaiAdapter holding that group and the stored
 * plateType. A new plateType reaches the grids only when start() builds them again.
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
 * Industry plate banner: each page is one group of plates in a three-column HangyeBanKuaiAdapter
 * grid; plateType is the market type the plates open with (null for all).
 */
public class BannerForHangyeBanKuai extends LoopBanner<BannerForHangyeBanKuai> {

    private final List<List<PlateListBean>> data = new ArrayList<>();
    /**
     * Passed unchanged to every page's adapter; null is accepted and forwarded as is.
     */
    private String plateType;

    public BannerForHangyeBanKuai(Context context) {
        super(context);
    }

    public BannerForHangyeBanKuai(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public BannerForHangyeBanKuai(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public BannerForHangyeBanKuai setData(List<List<PlateListBean>> data, String plateType) {
        this.data.clear();
        if (data != null) {
            this.data.addAll(data);
        }
        this.plateType = plateType;
        return this;
    }

    @Override
    protected int getRealCount() {
        return data.size();
    }

    @Override
    protected View createPage(int realIndex) {
        RecyclerView recyclerView = new RecyclerView(context);
        recyclerView.setNestedScrollingEnabled(false);
        recyclerView.setLayoutManager(new GridLayoutManager(context, 3));
        recyclerView.setAdapter(new HangyeBanKuaiAdapter(context, data.get(realIndex), plateType));
        return recyclerView;
    }
}
