/*
 * Keeps the position as a float scroll offset in pixels, where item i sits at i times the row
 * height; the drawn rows, getCurrentItem and snapping all derive from it. Touch moves the offset
 * directly, a fast release hands it to an OverScroller fling, and computeScroll then chains into
 * settle, which animates to the nearest row, and finishSettle, which snaps exactly and notifies.
 * setCurrentItem jumps without animation and never calls the listener. Non-cyclic offsets are
 * clamped to the list; cyclic ones run freely and are reduced modulo the item count.
 */
package com.jalsalio.bestla.utils.timepick.lib;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.VelocityTracker;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.OverScroller;

import com.jalsalio.bestla.utils.timepick.listener.OnItemSelectedListener;

import java.util.ArrayList;
import java.util.List;

/**
 * Vertical wheel of text items: drag or fling it, it settles on the nearest item, which is drawn
 * in the middle band and reported to the OnItemSelectedListener. Cyclic wheels wrap around. The
 * row height is the text height times lineSpacingMultiplier, read when the wheel is laid out, so
 * it applies to every wheel shown after it is set.
 */
public class WheelView extends View {

    /**
     * Static, so every wheel in the process shares it; values below 1 are treated as 1.
     */
    public static float lineSpacingMultiplier = 1.6f;

    /**
     * Rows the measured height holds; drawing adds one partial row beyond each edge.
     */
    private static final int VISIBLE_ITEMS = 7;

    private final Paint paintCenter = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint paintOuter = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint paintLine = new Paint();
    private final OverScroller scroller;
    private final int minFlingVelocity;
    private VelocityTracker velocityTracker;
    private List<?> items = new ArrayList<>();
    private boolean cyclic;
    private String label;
    /**
     * Centre-row offset in pixels, item index times row height; on a cyclic wheel it may be
     * negative or past the list until a settle.
     */
    private float scrollY;
    private float lastTouchY;
    /**
     * DRAGGING follows the finger; FLINGING and SETTLING tell computeScroll which step comes next
     * once the scroller stops.
     */
    private static final int IDLE = 0, DRAGGING = 1, FLINGING = 2, SETTLING = 3;
    private int state = IDLE;
    /**
     * Index last reported or set; finishSettle calls the listener only when the settled item
     * differs from it.
     */
    private int lastReported = -1;
    private OnItemSelectedListener onItemSelectedListener;

    public WheelView(Context context) {
        this(context, null);
    }

    public WheelView(Context context, AttributeSet attrs) {
        super(context, attrs);
        float textSize = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 17, getResources().getDisplayMetrics());
        paintCenter.setTextSize(textSize);
        paintCenter.setColor(0xff2a2a2a);
        paintCenter.setTextAlign(Paint.Align.CENTER);
        paintOuter.setTextSize(textSize);
        paintOuter.setColor(0xffa8a8a8);
        paintOuter.setTextAlign(Paint.Align.CENTER);
        paintLine.setColor(Color.LTGRAY);
        scroller = new OverScroller(context);
        minFlingVelocity = ViewConfiguration.get(context).getScaledMinimumFlingVelocity();
    }

    public void setItems(List<?> items) {
        this.items = items != null ? items : new ArrayList<>();
        // Resets to item 0 without calling the listener.
        setCurrentItem(0);
    }

    public int getItemsCount() {
        return items.size();
    }

    public void setCyclic(boolean cyclic) {
        this.cyclic = cyclic;
        invalidate();
    }

    /** Text drawn after the centre item, e.g. a unit. */
    public void setLabel(String label) {
        this.label = label;
        invalidate();
    }

    public void setOnItemSelectedListener(OnItemSelectedListener listener) {
        this.onItemSelectedListener = listener;
    }

    public void setCurrentItem(int index) {
        scroller.forceFinished(true);
        state = IDLE;
        int n = items.size();
        // Out-of-range indexes are clamped even on a cyclic wheel; 15 with 12 items gives 11.
        index = n == 0 ? 0 : Math.max(0, Math.min(index, n - 1));
        scrollY = index * itemHeight();
        lastReported = index;
        invalidate();
    }

    public int getCurrentItem() {
        int n = items.size();
        if (n == 0) {
            return 0;
        }
        float h = itemHeight();
        // Rounds to the nearest row, so an offset of 2.6 rows reads as item 3 even mid-scroll.
        int index = Math.round(scrollY / h);
        // Cyclic indexes wrap with a non-negative modulo: -1 with 12 items gives 11, and 13 gives
        // 1.
        return cyclic ? ((index % n) + n) % n : Math.max(0, Math.min(index, n - 1));
    }

    /**
     * Last computed row height; 0 until the first call.
     */
    private float rowHeight;

    /** The row height now; when the shared line spacing changed since, the scroll keeps its item. */
    private float itemHeight() {
        Paint.FontMetrics fm = paintCenter.getFontMetrics();
        // The row height is at least 1 px, so divisions by it never divide by zero.
        float h = Math.max(1f, (fm.descent - fm.ascent) * Math.max(1f, lineSpacingMultiplier));
        if (rowHeight > 0 && h != rowHeight) {
            // Rescales the offset so the same item stays centred; rows growing from 40 to 50 turn
            // offset 80 (item 2) into 100.
            scrollY = scrollY * h / rowHeight;
        }
        rowHeight = h;
        return h;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Asks for seven rows of height; resolveSize lets the parent's spec override it.
        int height = (int) Math.ceil(itemHeight() * VISIBLE_ITEMS);
        setMeasuredDimension(getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec), resolveSize(height, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        int n = items.size();
        if (n == 0) {
            return;
        }
        float h = itemHeight();
        float centerY = getHeight() / 2f;
        float centerX = getWidth() / 2f;
        // These two lines frame the centre band, one row high.
        canvas.drawLine(0, centerY - h / 2, getWidth(), centerY - h / 2, paintLine);
        canvas.drawLine(0, centerY + h / 2, getWidth(), centerY + h / 2, paintLine);
        // first is the centred item when fraction is 0; fraction shifts every row up by the part
        // of a row already scrolled.
        int first = (int) Math.floor(scrollY / h);
        float fraction = scrollY - first * h;
        Paint.FontMetrics fm = paintCenter.getFontMetrics();
        // Offset from a row's centre to its text baseline, so the text sits vertically centred on
        // y.
        float baseline = -(fm.ascent + fm.descent) / 2;
        // k runs from -4 to 4, nine rows, so partly visible rows at both edges are drawn while
        // scrolling.
        for (int k = -VISIBLE_ITEMS / 2 - 1; k <= VISIBLE_ITEMS / 2 + 1; k++) {
            int index = first + k;
            // Non-cyclic wheels leave blank rows before the first item and after the last.
            if (!cyclic && (index < 0 || index >= n)) {
                continue;
            }
            Object item = items.get(((index % n) + n) % n);
            float y = centerY + k * h - fraction;
            // Only a row whose centre lies within half a row of the middle uses the dark paint and
            // gets the label.
            boolean center = Math.abs(y - centerY) < h / 2;
            String text = String.valueOf(item);
            if (center && label != null) {
                text = text + label;
            }
            canvas.drawText(text, centerX, y + baseline, center ? paintCenter : paintOuter);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (velocityTracker == null) {
            velocityTracker = VelocityTracker.obtain();
        }
        velocityTracker.addMovement(event);
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                scroller.forceFinished(true);
                state = DRAGGING;
                lastTouchY = event.getY();
                // Keeps a scrolling parent from taking over the vertical drag.
                getParent().requestDisallowInterceptTouchEvent(true);
                return true;
            case MotionEvent.ACTION_MOVE:
                // Dragging up raises the offset and shows later items.
                scrollY = clamp(scrollY + lastTouchY - event.getY());
                lastTouchY = event.getY();
                invalidate();
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                velocityTracker.computeCurrentVelocity(1000);
                // computeCurrentVelocity(1000) makes this pixels per second.
                int velocity = (int) velocityTracker.getYVelocity();
                velocityTracker.recycle();
                velocityTracker = null;
                if (Math.abs(velocity) > minFlingVelocity) {
                    // Cyclic flings are bounded only by half the int range each way; non-cyclic
                    // flings stop at the first and last item.
                    int min = cyclic ? Integer.MIN_VALUE / 2 : 0;
                    int max = cyclic ? Integer.MAX_VALUE / 2 : (int) maxScroll();
                    // Negated because the offset moves opposite to the finger.
                    scroller.fling(0, (int) scrollY, 0, -velocity, 0, 0, min, max);
                    state = FLINGING;
                    invalidate();
                } else {
                    settle();
                }
                return true;
            default:
                return true;
        }
    }

    @Override
    public void computeScroll() {
        // While the scroller runs, its position drives the offset; once it stops, a fling is
        // followed by a snap, and a snap by finishSettle.
        if (scroller.computeScrollOffset()) {
            scrollY = scroller.getCurrY();
            invalidate();
        } else if (state == FLINGING) {
            settle();
        } else if (state == SETTLING) {
            finishSettle();
        }
    }

    /** Scrolls to the nearest item, then reports it. */
    private void settle() {
        float h = itemHeight();
        float target = clamp(Math.round(scrollY / h) * h);
        // Under one pixel away, the animation is skipped; the scroller works in whole pixels,
        // truncated by the int casts.
        if (Math.abs(target - scrollY) >= 1) {
            state = SETTLING;
            scroller.startScroll(0, (int) scrollY, 0, (int) (target - scrollY), 200);
            invalidate();
        } else {
            finishSettle();
        }
    }

    private void finishSettle() {
        float h = itemHeight();
        // Snaps exactly, removing any pixel fraction left by the integer scroller.
        scrollY = clamp(Math.round(scrollY / h) * h);
        state = IDLE;
        int current = getCurrentItem();
        if (cyclic) {
            // Brings a cyclic offset back into rows 0 to n-1 so it does not grow without limit; an
            // offset at row -1 with 12 items becomes row 11.
            scrollY = current * h;
        }
        if (current != lastReported) {
            lastReported = current;
            if (onItemSelectedListener != null) {
                onItemSelectedListener.onItemSelected(current);
            }
        }
        invalidate();
    }

    private float maxScroll() {
        // Zero for an empty or one-item list.
        return Math.max(0, (items.size() - 1) * itemHeight());
    }

    private float clamp(float y) {
        // Cyclic offsets are never clamped.
        return cyclic ? y : Math.max(0, Math.min(y, maxScroll()));
    }
}
