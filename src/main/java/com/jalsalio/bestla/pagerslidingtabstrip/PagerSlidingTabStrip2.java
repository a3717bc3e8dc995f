/*
 * Builds a row of TextView tabs inside a scrolling LinearLayout and paints an underline, an
 * indicator and optional dividers beneath it. setTabsContent fills titles and calls buildTabs,
 * which creates the views, styles them with updateTabStyles and scrolls to the selection once
 * layout has run. currentPosition and currentPositionOffset are the state shared by selection,
 * scrolling and onDraw; subclasses such as PagerSlidingTabStrip update them from pager events.
 * Style setters change a field and then either restyle the tabs or redraw.
 */
package com.jalsalio.bestla.pagerslidingtabstrip;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

/**
 * Horizontally scrolling row of text tabs with an indicator line under the selected one. The tabs
 * come from setTabsContent; a tap selects the tab and reports its position to the Listener.
 * reSetIndicatorPosition moves the selection without reporting it.
 */
public class PagerSlidingTabStrip2 extends HorizontalScrollView {

    /**
     * Lets the host supply tab views and hear about taps; a supplied view is still given its text,
     * padding, size and colour by the strip.
     */
    public interface Listener {
        /**
         * Returns the view for one tab, or null for the strip's own text view.
         */
        TextView createTextTab(Context context);

        void onClickTabListener(int currentPosition);
    }

    /**
     * Sole child of the scroll view; its children are the tabs, so getTabCount is its child count.
     */
    protected LinearLayout tabsContainer;
    protected final List<String> titles = new ArrayList<>();
    /**
     * Index of the selected tab; setTabsContent and reSetIndicatorPosition keep it inside the
     * current tabs.
     */
    protected int currentPosition = 0;
    /**
     * Fraction of the way from currentPosition to the next tab, while a pager is being dragged.
     */
    protected float currentPositionOffset = 0f;
    protected Listener listener;

    private final Paint rectPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint dividerPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    /**
     * Colours are ARGB ints; a divider alpha of 0, the default, turns dividers off in onDraw.
     */
    private int indicatorColor = 0xFF3B39FF;
    private int underlineColor = 0x1A000000;
    private int dividerColor = 0x00000000;
    private int textColor = 0xFF666666;
    private int selectedTextColor = 0xFF3B39FF;
    private int indicatorHeight;
    private int underlineHeight;
    private int dividerPadding;
    private int tabPadding;
    private int textSize;
    private int tabBackgroundResId = 0;
    private boolean shouldExpand = false;

    public PagerSlidingTabStrip2(Context context) {
        this(context, null);
    }

    public PagerSlidingTabStrip2(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public PagerSlidingTabStrip2(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        // Lets the tab row stretch to the strip's width when the tabs are narrower, which the
        // weights from setShouldExpand need.
        setFillViewport(true);
        setWillNotDraw(false);
        setHorizontalScrollBarEnabled(false);
        tabsContainer = new LinearLayout(context);
        tabsContainer.setOrientation(LinearLayout.HORIZONTAL);
        tabsContainer.setLayoutParams(new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        addView(tabsContainer);

        // Defaults are given in dp and sp and converted to px once, with the density at
        // construction time.
        indicatorHeight = dp(2);
        underlineHeight = dp(1);
        dividerPadding = dp(12);
        tabPadding = dp(12);
        textSize = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 14, getResources().getDisplayMetrics());
        dividerPaint.setStrokeWidth(dp(1));
    }

    /**
     * Converts dp to px and truncates: 1 dp at density 2.75 is 2.75 px and becomes 2.
     */
    private int dp(float value) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value, getResources().getDisplayMetrics());
    }

    /**
     * Replaces the tabs with one per title. The selection stays where it was when that tab still
     * exists, otherwise it goes back to the first tab.
     */
    public void setTabsContent(List<String> tabTitles) {
        titles.clear();
        if (tabTitles != null) {
            titles.addAll(tabTitles);
        }
        // A selection past the new last tab falls back to 0, e.g. index 4 when only 3 titles
        // remain.
        if (currentPosition >= titles.size()) {
            currentPosition = 0;
        }
        // The drag fraction belonged to the old tabs, so it is dropped.
        currentPositionOffset = 0f;
        buildTabs();
    }

    /**
     * Tabs built before the listener was set are rebuilt, so createTextTab applies to them too.
     */
    public void setListener(Listener listener) {
        this.listener = listener;
        if (!titles.isEmpty()) {
            buildTabs();
        }
    }

    protected void buildTabs() {
        // Every rebuild starts from scratch, so views supplied by the listener are created anew
        // each time.
        tabsContainer.removeAllViews();
        for (int i = 0; i < titles.size(); i++) {
            TextView tab = listener != null ? listener.createTextTab(getContext()) : null;
            // Null from the listener, or no listener at all, gives a centred single-line TextView.
            if (tab == null) {
                tab = new TextView(getContext());
                tab.setGravity(Gravity.CENTER);
                tab.setSingleLine();
            }
            tab.setText(titles.get(i));
            // Copied into a final local so each click handler keeps its own index.
            final int position = i;
            tab.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    onTabClick(position);
                }
            });
            tabsContainer.addView(tab, shouldExpand
                    ? new LinearLayout.LayoutParams(0, LayoutParams.MATCH_PARENT, 1f)
                    : new LinearLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT));
        }
        updateTabStyles();
        // Posted because tab positions and widths are only known after layout; scrolling right
        // away would use zeros.
        post(new Runnable() {
            @Override
            public void run() {
                scrollToChild(currentPosition, 0);
            }
        });
    }

    /**
     * Selects the tapped tab and reports it.
     */
    protected void onTabClick(int position) {
        reSetIndicatorPosition(position);
        if (listener != null) {
            listener.onClickTabListener(position);
        }
    }

    /**
     * Moves the selection to position without reporting it; out-of-range positions are ignored.
     */
    public void reSetIndicatorPosition(int position) {
        // Also guards the empty strip, where getTabCount is 0.
        if (position < 0 || position >= getTabCount()) {
            return;
        }
        currentPosition = position;
        currentPositionOffset = 0f;
        updateTabStyles();
        scrollToChild(position, 0);
        invalidate();
    }

    public int getTabCount() {
        return tabsContainer.getChildCount();
    }

    protected void updateTabStyles() {
        // Overwrites padding, text size and colour on every tab, including views from
        // createTextTab.
        for (int i = 0; i < getTabCount(); i++) {
            View v = tabsContainer.getChildAt(i);
            // 0 leaves the tab's own background untouched.
            if (tabBackgroundResId != 0) {
                v.setBackgroundResource(tabBackgroundResId);
            }
            v.setPadding(tabPadding, 0, tabPadding, 0);
            if (v instanceof TextView) {
                TextView tab = (TextView) v;
                tab.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize);
                tab.setTextColor(i == currentPosition ? selectedTextColor : textColor);
            }
        }
    }

    /**
     * Scrolls so the tab at position, shifted by offset px, sits centred: in a 1080 px strip, a
     * 200 px tab at left 900 gives 900 - (1080 - 200) / 2 = 460; negative results near the first
     * tabs become 0.
     */
    protected void scrollToChild(int position, int offset) {
        if (getTabCount() == 0 || position < 0 || position >= getTabCount()) {
            return;
        }
        View child = tabsContainer.getChildAt(position);
        // Keeps the selected tab near the middle of the strip.
        int newScrollX = child.getLeft() + offset - (getWidth() - child.getWidth()) / 2;
        scrollTo(Math.max(0, newScrollX), 0);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (isInEditMode() || getTabCount() == 0) {
            return;
        }
        final int height = getHeight();
        // The row can be wider than the strip when it scrolls, so the underline spans whichever is
        // wider.
        int width = Math.max(tabsContainer.getWidth(), getWidth());

        rectPaint.setColor(underlineColor);
        canvas.drawRect(0, height - underlineHeight, width, height, rectPaint);

        // Clamped so a position past the last tab still draws under the last one.
        View currentTab = tabsContainer.getChildAt(Math.min(currentPosition, getTabCount() - 1));
        float lineLeft = currentTab.getLeft();
        float lineRight = currentTab.getRight();
        // While dragging, each edge moves linearly towards the next tab: offset 0.25 from a tab
        // spanning 0-200 to one spanning 200-500 gives 50 to 275.
        if (currentPositionOffset > 0f && currentPosition < getTabCount() - 1) {
            View nextTab = tabsContainer.getChildAt(currentPosition + 1);
            lineLeft = currentPositionOffset * nextTab.getLeft() + (1f - currentPositionOffset) * lineLeft;
            lineRight = currentPositionOffset * nextTab.getRight() + (1f - currentPositionOffset) * lineRight;
        }
        rectPaint.setColor(indicatorColor);
        canvas.drawRect(lineLeft, height - indicatorHeight, lineRight, height, rectPaint);

        // The top byte is alpha, so fully transparent dividers are skipped; the last tab gets no
        // divider on its right.
        if ((dividerColor >>> 24) != 0) {
            dividerPaint.setColor(dividerColor);
            for (int i = 0; i < getTabCount() - 1; i++) {
                View tab = tabsContainer.getChildAt(i);
                canvas.drawLine(tab.getRight(), dividerPadding, tab.getRight(), height - dividerPadding, dividerPaint);
            }
        }
    }

    public void setIndicatorColor(int indicatorColor) {
        this.indicatorColor = indicatorColor;
        invalidate();
    }

    /**
     * Height in px.
     */
    public void setIndicatorHeight(int indicatorLineHeightPx) {
        this.indicatorHeight = indicatorLineHeightPx;
        invalidate();
    }

    public void setUnderlineColor(int underlineColor) {
        this.underlineColor = underlineColor;
        invalidate();
    }

    /**
     * Height in px.
     */
    public void setUnderlineHeight(int underlineHeightPx) {
        this.underlineHeight = underlineHeightPx;
        invalidate();
    }

    public void setDividerColor(int dividerColor) {
        this.dividerColor = dividerColor;
        invalidate();
    }

    /**
     * Size in px.
     */
    public void setTextSize(int textSizePx) {
        // Stored in px and applied with COMPLEX_UNIT_PX, unlike the sp default.
        this.textSize = textSizePx;
        updateTabStyles();
    }

    public void setTextColor(int textColor) {
        this.textColor = textColor;
        updateTabStyles();
    }

    public void setSelectedTextColor(int selectedTextColor) {
        this.selectedTextColor = selectedTextColor;
        updateTabStyles();
    }

    /**
     * 0 keeps the tabs' own background.
     */
    public void setTabBackground(int resId) {
        this.tabBackgroundResId = resId;
        updateTabStyles();
    }

    /**
     * Left and right padding of each tab in dp.
     */
    public void setTabPaddingLeftRight(int paddingDp) {
        // Unlike the other size setters, this one takes dp and converts it.
        this.tabPadding = dp(paddingDp);
        updateTabStyles();
    }

    /**
     * true shares the width equally between the tabs instead of sizing each to its text.
     */
    public void setShouldExpand(boolean shouldExpand) {
        // Updates the tabs already built, while buildTabs reads the field for later ones; true
        // gives each tab width 0 and weight 1.
        this.shouldExpand = shouldExpand;
        for (int i = 0; i < getTabCount(); i++) {
            tabsContainer.getChildAt(i).setLayoutParams(shouldExpand
                    ? new LinearLayout.LayoutParams(0, LayoutParams.MATCH_PARENT, 1f)
                    : new LinearLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT));
        }
    }
}
