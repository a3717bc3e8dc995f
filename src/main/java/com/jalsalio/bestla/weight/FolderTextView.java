package com.jalsalio.bestla.weight;

import android.content.Context;
import android.text.Layout;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.StaticLayout;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.util.AttributeSet;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.content.ContextCompat;

import com.jalsalio.bestla.R;

/**
 * TextView that folds long text to setFoldLine lines, ending in "...展开". A tap on folded text
 * shows all of it followed by "收起", and another tap folds it again. Text that fits is shown
 * as it is and taps do nothing.
 */
public class FolderTextView extends AppCompatTextView {
    private static final String ELLIPSIS = "...";
    /**
     * Set by setText, which TextView's constructor already calls, so it has no initializer that
     * would overwrite the layout's text.
     */
    private CharSequence mFullText;
    private int mFoldLine = Integer.MAX_VALUE;
    private boolean isExpanded = false;
    private boolean isFoldable = false;
    private boolean isInnerSet = false;

    public FolderTextView(Context context) {
        super(context);
        init();
    }

    public FolderTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public FolderTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (isFoldable) {
                    isExpanded = !isExpanded;
                    requestLayout();
                }
            }
        });
    }

    /**
     * Number of lines shown while folded.
     */
    public void setFoldLine(int foldLine) {
        mFoldLine = foldLine;
        requestLayout();
    }

    @Override
    public void setText(CharSequence text, BufferType type) {
        if (!isInnerSet) {
            mFullText = text == null ? "" : text;
            isExpanded = false;
        }
        super.setText(text, type);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = MeasureSpec.getSize(widthMeasureSpec) - getPaddingLeft() - getPaddingRight();
        if (width > 0 && mFullText != null) {
            CharSequence shown = buildText(width);
            if (!TextUtils.equals(shown, getText())) {
                isInnerSet = true;
                setText(shown);
                isInnerSet = false;
            }
        }
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    private int lineCount(CharSequence text, int width) {
        return new StaticLayout(text, getPaint(), width, Layout.Alignment.ALIGN_NORMAL,
                getLineSpacingMultiplier(), getLineSpacingExtra(), getIncludeFontPadding()).getLineCount();
    }

    private CharSequence withTail(CharSequence text, int tailRes) {
        String tail = getContext().getString(tailRes);
        SpannableStringBuilder builder = new SpannableStringBuilder(text).append(tail);
        builder.setSpan(new ForegroundColorSpan(ContextCompat.getColor(getContext(), R.color.color_3b39ff)),
                builder.length() - tail.length(), builder.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        return builder;
    }

    private CharSequence buildText(int width) {
        isFoldable = lineCount(mFullText, width) > mFoldLine;
        if (!isFoldable) {
            return mFullText;
        }
        if (isExpanded) {
            return withTail(mFullText, R.string.收起);
        }
        // Starts from the end of the last folded line and cuts characters off until the text, the
        // dots and the tail fit in mFoldLine lines.
        int end = new StaticLayout(mFullText, getPaint(), width, Layout.Alignment.ALIGN_NORMAL,
                getLineSpacingMultiplier(), getLineSpacingExtra(), getIncludeFontPadding()).getLineEnd(mFoldLine - 1);
        CharSequence folded = withTail(TextUtils.concat(mFullText.subSequence(0, end), ELLIPSIS), R.string.展开);
        while (end > 0 && lineCount(folded, width) > mFoldLine) {
            end--;
            folded = withTail(TextUtils.concat(mFullText.subSequence(0, end), ELLIPSIS), R.string.展开);
        }
        return folded;
    }
}
