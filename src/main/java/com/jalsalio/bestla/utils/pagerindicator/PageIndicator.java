package com.jalsalio.bestla.utils.pagerindicator;

import androidx.viewpager.widget.ViewPager;

/**
 * A PageIndicator is responsible to show an visual indicator on the total views
 * number and the current visible view.
 */
public interface PageIndicator extends ViewPager.OnPageChangeListener {
    /**
     * Binds the indicator to the pager, whose adapter supplies the page count.
     */
    void setViewPager(ViewPager view);

    /**
     * Same binding, but starting at initialPosition.
     */
    void setViewPager(ViewPager view, int initialPosition);

    /**
     * Call after the adapter's pages change so the indicator redraws.
     */
    void notifyDataSetChanged();

    /**
     * Set the current page of both the ViewPager and indicator.
     * <p/>
     * This <strong>must</strong> be used if you need to set the page before the
     * views are drawn on screen (e.g., default start page).
     */
    void setCurrentItem(int item);

    /**
     * Set a page change listener which will receive forwarded events.
     */
    void setOnPageChangeListener(ViewPager.OnPageChangeListener listener);
}
