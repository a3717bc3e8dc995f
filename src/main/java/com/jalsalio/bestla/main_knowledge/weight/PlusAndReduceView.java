/*
 * Inflates a three-part layout into itself and keeps an int counter. The minus control lowers the
 * counter and the plus control raises it, and the count text is redrawn after each change. Callers
 * read the value through getCurrentCount.
 */
package com.jalsalio.bestla.main_knowledge.weight;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.jalsalio.bestla.R;

/**
 * A count with a minus and a plus button. The count starts at 1 and never goes below 1.
 */
public class PlusAndReduceView extends LinearLayout {

    private int mCurrentCount = 1;
    private TextView tv_count;

    public PlusAndReduceView(Context context) {
        this(context, null);
    }

    public PlusAndReduceView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public PlusAndReduceView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Inflating with this view as the root adds the children to it, so the findViewById calls
        // below can reach them. A layout that lacks any of the three ids ends in a
        // NullPointerException in this constructor.
        LayoutInflater.from(context).inflate(R.layout.view_plus_and_reduce, this);
        tv_count = findViewById(R.id.tv_count);
        findViewById(R.id.tv_reduce).setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // At 1 a minus click changes nothing and skips the redraw.
                if (mCurrentCount > 1) {
                    mCurrentCount--;
                    showCount();
                }
            }
        });
        findViewById(R.id.tv_plus).setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                mCurrentCount++;
                showCount();
            }
        });
        showCount();
    }

    private void showCount() {
        tv_count.setText(String.valueOf(mCurrentCount));
    }

    public int getCurrentCount() {
        return mCurrentCount;
    }
}
