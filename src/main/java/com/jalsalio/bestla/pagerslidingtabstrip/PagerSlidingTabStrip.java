package com.jalsalio.bestla.pagerslidingtabstrip;

import android.content.Context;
import android.util.AttributeSet;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import java.util.ArrayList;
import java.util.List;

/**
 * Tab strip over a ViewPager: one tab per page titled by the adapter's getPageTitle. Tapping a tab
 * switches the page, and swiping the pager moves the indicator along.
 */
public class PagerSlidingTabStrip extends PagerSlidingTabStrip2 {

    private ViewPager pager;
    private ViewPager.OnPageChangeListener delegatePageListener;
    private final ViewPager.OnPageChangeListener pageListener = new ViewPager.OnPageChangeListener() {
        @Override
        public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            if (position >= 0 && position < getTabCount()) {
                currentPosition = position;
                currentPositionOffset = positionOffset;
                int offset = (int) (positionOffset * tabsContainer.getChildAt(position).getWidth());
                scrollToChild(position, offset);
                invalidate();
            }
            if (delegatePageListener != null) {
                delegatePageListener.onPageScrolled(position, positionOffset, positionOffsetPixels);
            }
        }

        @Override
        public void onPageSelected(int position) {
            currentPosition = position;
            currentPositionOffset = 0f;
            updateTabStyles();
            invalidate();
            if (delegatePageListener != null) {
                delegatePageListener.onPageSelected(position);
            }
        }

        @Override
        public void onPageScrollStateChanged(int state) {
            if (state == ViewPager.SCROLL_STATE_IDLE && pager != null) {
                reSetIndicatorPosition(pager.getCurrentItem());
            }
            if (delegatePageListener != null) {
                delegatePageListener.onPageScrollStateChanged(state);
            }
        }
    };

    public PagerSlidingTabStrip(Context context) {
        super(context);
    }

    public PagerSlidingTabStrip(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public PagerSlidingTabStrip(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    /**
     * The pager must already have its adapter. The tabs are rebuilt from the adapter's titles and
     * the selection follows the pager's current page.
     */
    public void setViewPager(ViewPager pager) {
        if (this.pager != null) {
            this.pager.removeOnPageChangeListener(pageListener);
        }
        this.pager = pager;
        if (pager.getAdapter() == null) {
            throw new IllegalStateException("ViewPager does not have adapter instance.");
        }
        pager.addOnPageChangeListener(pageListener);
        currentPosition = pager.getCurrentItem();
        notifyDataSetChanged();
    }

    /**
     * Receives the pager's page events after the strip has handled them.
     */
    public void setOnPageChangeListener(ViewPager.OnPageChangeListener listener) {
        this.delegatePageListener = listener;
    }

    /**
     * Rebuilds the tabs from the pager adapter's titles.
     */
    public void notifyDataSetChanged() {
        if (pager == null || pager.getAdapter() == null) {
            return;
        }
        PagerAdapter adapter = pager.getAdapter();
        List<String> pageTitles = new ArrayList<>();
        for (int i = 0; i < adapter.getCount(); i++) {
            CharSequence title = adapter.getPageTitle(i);
            pageTitles.add(title == null ? "" : title.toString());
        }
        setTabsContent(pageTitles);
    }

    /**
     * Rebuilds the tabs from the given titles, e.g. before the pager's adapter is replaced.
     */
    public void notifyDataSetChanged(List<String> pageTitles) {
        setTabsContent(pageTitles);
    }

    @Override
    protected void onTabClick(int position) {
        if (pager != null) {
            pager.setCurrentItem(position);
        } else {
            super.onTabClick(position);
        }
    }
}
