/*
 * Connects MarketBangDanFragment's four view fields to views found by id in the inflated layout
 * and clears them again on unbind. Each lookup is required, so a missing id or a view of the wrong
 * type fails with a message naming the field.
 */
package com.jalsalio.bestla.main_market.fragment;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.jalsalio.bestla.R;
import com.jalsalio.bestla.pagerslidingtabstrip.PagerSlidingTabStrip;
import com.jalsalio.bestla.utils.banner.BannerForBangDan;
import com.google.android.material.appbar.AppBarLayout;

public class MarketBangDanFragment_ViewBinding implements Unbinder {
    private MarketBangDanFragment target;

    public MarketBangDanFragment_ViewBinding(MarketBangDanFragment target, View source) {
        this.target = target;

        target.bannerView = Utils.findRequiredViewAsType(source, R.id.banner_view, "field 'bannerView'", BannerForBangDan.class);
        target.indicator = Utils.findRequiredViewAsType(source, R.id.indicator, "field 'indicator'", PagerSlidingTabStrip.class);
        target.mViewPager = Utils.findRequiredViewAsType(source, R.id.pager, "field 'mViewPager'", ViewPager.class);
        target.appBarLayout = Utils.findRequiredViewAsType(source, R.id.appbar_layout, "field 'appBarLayout'", AppBarLayout.class);
    }

    @Override
    public void unbind() {
        MarketBangDanFragment target = this.target;
        // A second unbind throws because target is set to null on the first call; nulling the
        // fields drops the fragment's references to its old views.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.bannerView = null;
        target.indicator = null;
        target.mViewPager = null;
        target.appBarLayout = null;
    }
}
