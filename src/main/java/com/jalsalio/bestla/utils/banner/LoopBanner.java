/*
 * Runs a looping pager for subclasses that supply an item count and per-item views. Callers chain
 * setters, then call start(). start() reads getRealCount, builds every page view up front (two
 * extra copies when there is more than one item), builds the dots, installs the adapter and this
 * as page listener, moves to the first real page and schedules the auto-play task. After that,
 * onPageSelected moves the dots and records currentItem, onPageScrollStateChanged swaps a copy
 * page for its real page, the task advances currentItem, and touches pause it. releaseBanner
 * cancels every pending post.
 */
package com.jalsalio.bestla.utils.banner;

import android.content.Context;
import android.util.AttributeSet;
import android.util.Log;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.jalsalio.bestla.R;
import com.jalsalio.bestla.utils.DeviceInfoUtil;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

/**
 * Paging shared by the banners of this package: a looping pager (one copy page at each end, as in
 * BannerForReceiveList), dot indicator, auto play and page taps. Subclasses say how many items
 * there are and build the view of one item. Setters return the subclass so calls can be chained;
 * changes take effect on the next start().
 */
public abstract class LoopBanner<B extends LoopBanner<B>> extends FrameLayout implements ViewPager.OnPageChangeListener {

    /**
     * Kept for subclasses, which build their page views with it.
     */
    protected final Context context;
    protected final BannerViewPager viewPager;
    protected final LinearLayout indicator;
    /**
     * Posts the auto-play task; cleared by start() and releaseBanner().
     */
    private final WeakHandler handler = new WeakHandler();
    /**
     * Every page view, built once by start(): count + 2 entries with more than one item, one entry
     * with a single item, none when empty.
     */
    private final List<View> pages = new ArrayList<>();
    /**
     * One dot per item, filled only when the indicator is shown.
     */
    private final List<ImageView> indicators = new ArrayList<>();
    /**
     * Item count from the last start(); every position calculation and the auto-play task read it.
     */
    protected int count;
    /**
     * Pager position last selected or requested; both onPageSelected and the auto-play task write
     * it.
     */
    private int currentItem;
    /**
     * Pager position whose dot is marked selected, so onPageSelected can clear that dot.
     */
    private int lastPosition = 1;
    /**
     * Milliseconds between auto-play steps, and before rotation resumes after a touch.
     */
    private int delayTime = 5000;
    private boolean isAutoPlay = true;
    /**
     * In dp; converted to pixels in start().
     */
    private int pageMargin;
    /**
     * Subclasses may set it to false before start() so that no dots are built.
     */
    protected boolean showIndicator = true;
    private OnBannerListener listener;

    public LoopBanner(Context context) {
        this(context, null);
    }

    public LoopBanner(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public LoopBanner(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = context;
        viewPager = new BannerViewPager(context);
        // The pager fills the frame; the indicator, added after it, is drawn over its bottom edge
        // with a 6dp margin.
        addView(viewPager, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        indicator = new LinearLayout(context);
        indicator.setGravity(Gravity.CENTER);
        LayoutParams lp = new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT, Gravity.BOTTOM);
        lp.bottomMargin = DeviceInfoUtil.dp2px(context, 6);
        addView(indicator, lp);
        try {
            // Replaces the pager's private scroller so page changes animate for a fixed time.
            Field field = ViewPager.class.getDeclaredField("mScroller");
            field.setAccessible(true);
            BannerScroller scroller = new BannerScroller(context);
            scroller.setDuration(800);
            // If the field is not found or cannot be set, the error is logged and the pager keeps
            // its own scroller.
            field.set(viewPager, scroller);
        } catch (Exception e) {
            Log.e("banner", String.valueOf(e.getMessage()));
        }
    }

    @SuppressWarnings("unchecked")
    protected B self() {
        // The unchecked cast holds because each banner passes its own class as B, so setters chain
        // into subclass methods.
        return (B) this;
    }

    /** Number of items, read by start(). */
    protected abstract int getRealCount();

    /** A new view showing item realIndex; called once per page, copies included. */
    protected abstract View createPage(int realIndex);

    /** Tap on the page of item realIndex; tells the OnBannerListener. */
    protected void onPageClick(int realIndex) {
        if (listener != null) {
            listener.OnBannerClick(realIndex);
        }
    }

    /** Called when the item at realIndex becomes the current page. */
    protected void onRealPageSelected(int realIndex) {
    }

    public B setDelayTime(int delayTime) {
        // Read each time the task is posted, so a change applies from the next posting.
        this.delayTime = delayTime;
        return self();
    }

    /** Gap between pages in dp. */
    public B setPagemargin(int pagemargin) {
        this.pageMargin = pagemargin;
        return self();
    }

    public B isAutoPlay(boolean isAutoPlay) {
        this.isAutoPlay = isAutoPlay;
        return self();
    }

    public B setOnBannerListener(OnBannerListener listener) {
        this.listener = listener;
        return self();
    }

    public B start() {
        // Drops any pending step so the old task cannot advance the pager while pages are rebuilt.
        handler.removeCallbacksAndMessages(null);
        // With 3 items, pages are built for items 2, 0, 1, 2, 0.
        count = getRealCount();
        pages.clear();
        if (count == 1) {
            pages.add(createPage(0));
        } else if (count > 1) {
            // Page 0 repeats the last item and page count + 1 the first, so swiping wraps.
            pages.add(createPage(count - 1));
            for (int i = 0; i < count; i++) {
                pages.add(createPage(i));
            }
            pages.add(createPage(0));
        }
        createIndicator();
        // Removing before adding keeps this banner registered only once across repeated start()
        // calls.
        viewPager.removeOnPageChangeListener(this);
        viewPager.addOnPageChangeListener(this);
        viewPager.setAdapter(new BannerPagerAdapter());
        // Asks the pager to keep all pages alive, since each view exists only once in pages and is
        // reused.
        viewPager.setOffscreenPageLimit(Math.max(1, pages.size()));
        viewPager.setPageMargin(DeviceInfoUtil.dp2px(context, pageMargin));
        // Swiping is off for zero or one item; the looping positions need at least two.
        viewPager.setScrollable(count > 1);
        // Page 1 holds the first real item when copies exist; page 0 otherwise.
        currentItem = count > 1 ? 1 : 0;
        lastPosition = currentItem;
        viewPager.setCurrentItem(currentItem, false);
        if (count > 0) {
            // Reports item 0 to subclasses as the starting item.
            onRealPageSelected(0);
        }
        if (isAutoPlay) {
            startAutoPlay();
        }
        return self();
    }

    public void releaseBanner() {
        // Removes every pending post, which stops auto play until start() runs again.
        handler.removeCallbacksAndMessages(null);
    }

    private void startAutoPlay() {
        // Removing first keeps a single pending step, however often this is called.
        handler.removeCallbacks(task);
        handler.postDelayed(task, delayTime);
    }

    private final Runnable task = new Runnable() {
        @Override
        public void run() {
            // Stops without rescheduling when auto play is turned off or there are fewer than two
            // items.
            if (count > 1 && isAutoPlay) {
                // With 3 items, pages go 1, 2, 3, 4; from 4 (the copy of item 0) or from 0, the
                // next value is 1.
                currentItem = currentItem % (count + 1) + 1;
                if (currentItem == 1) {
                    // Page 1 shows the same item as page 4, so the jump is instant and the task
                    // runs again at once to animate on to page 2.
                    viewPager.setCurrentItem(currentItem, false);
                    handler.post(task);
                } else {
                    viewPager.setCurrentItem(currentItem);
                    handler.postDelayed(task, delayTime);
                }
            }
        }
    };

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // Rotation pauses while a finger is down and resumes a full delay after release.
        if (isAutoPlay && count > 1) {
            int action = ev.getAction();
            if (action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL
                    || action == MotionEvent.ACTION_OUTSIDE) {
                startAutoPlay();
            } else if (action == MotionEvent.ACTION_DOWN) {
                handler.removeCallbacks(task);
            }
        }
        return super.dispatchTouchEvent(ev);
    }

    private void createIndicator() {
        indicators.clear();
        indicator.removeAllViews();
        // No dots for one item or none, or when hidden; onPageSelected then skips the dot update.
        if (!showIndicator || count <= 1) {
            return;
        }
        int margin = DeviceInfoUtil.dp2px(context, 3);
        for (int i = 0; i < count; i++) {
            ImageView dot = new ImageView(context);
            // Dot 0 starts selected to match the first page that start() shows.
            dot.setImageResource(i == 0 ? R.drawable.lunbo_selected : R.drawable.lunbo_selected_no);
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
            params.leftMargin = margin;
            params.rightMargin = margin;
            indicators.add(dot);
            indicator.addView(dot, params);
        }
    }

    /** Item index shown on a pager page: with 3 items, page 0 → 2, pages 1..3 → 0..2, page 4 → 0. */
    private int toRealPosition(int position) {
        if (count <= 1) {
            return 0;
        }
        // Java's % keeps the sign, so page 0 gives -1, which becomes count - 1 below.
        int real = (position - 1) % count;
        return real < 0 ? real + count : real;
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
    }

    @Override
    public void onPageSelected(int position) {
        currentItem = position;
        // An empty banner has no items to map.
        if (count <= 0) {
            return;
        }
        // Dots are changed only when they were built, which needs the indicator shown and more
        // than one item.
        if (indicators.size() == count) {
            indicators.get(toRealPosition(lastPosition)).setImageResource(R.drawable.lunbo_selected_no);
            indicators.get(toRealPosition(position)).setImageResource(R.drawable.lunbo_selected);
        }
        lastPosition = position;
        // Subclasses get the item index, so a copy page and its real page report the same item.
        onRealPageSelected(toRealPosition(position));
    }

    @Override
    public void onPageScrollStateChanged(int state) {
        // On a copy page the pager jumps, without animation, to the real page of the same item.
        if (count > 1 && (state == ViewPager.SCROLL_STATE_IDLE || state == ViewPager.SCROLL_STATE_DRAGGING)) {
            // With 3 items, page 0 jumps to page 3 and page 4 to page 1; each pair shows the same
            // item. Checking at DRAGGING as well lets a swipe that starts on a copy page continue
            // from the real one.
            if (currentItem == 0) {
                viewPager.setCurrentItem(count, false);
            } else if (currentItem == count + 1) {
                viewPager.setCurrentItem(1, false);
            }
        }
    }

    private class BannerPagerAdapter extends PagerAdapter {

        @Override
        public int getCount() {
            // count + 2 pages when looping, so the pager treats the copies as ordinary pages.
            return pages.size();
        }

        @Override
        public boolean isViewFromObject(View view, Object object) {
            // instantiateItem returns the view itself as the key.
            return view == object;
        }

        @Override
        public Object instantiateItem(ViewGroup container, final int position) {
            View view = pages.get(position);
            // A page view still attached from an earlier instantiateItem is not added twice.
            if (view.getParent() == null) {
                container.addView(view);
            }
            view.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Copies and real pages map to the same item, so taps report the item index
                    // rather than the pager position.
                    onPageClick(toRealPosition(position));
                }
            });
            return view;
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            // Only detaches the view; it stays in pages and is added back by a later
            // instantiateItem.
            container.removeView((View) object);
        }
    }
}
