/*
 * Stand-in for SmartTable (com.bin.david.form), written for this project's callers.
 */
package com.bin.david.form.data.format.draw;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;

/** Draws a drawable resource, chosen per cell, of a fixed size in the middle of the cell. */
public abstract class ImageResDrawFormat<T> implements IDrawFormat<T> {
    private final int mImageWidth;
    private final int mImageHeight;

    public ImageResDrawFormat(int imageWidth, int imageHeight) {
        mImageWidth = imageWidth;
        mImageHeight = imageHeight;
    }

    protected abstract Context getContext();

    /** The drawable for a cell: its value, the value's text and the row position; 0 for none. */
    protected abstract int getResourceID(T t, String value, int position);

    @Override
    public int measureWidth() {
        return mImageWidth;
    }

    @Override
    public int measureHeight() {
        return mImageHeight;
    }

    @Override
    public void draw(Canvas canvas, Rect rect, T value, String text, int position) {
        int resId = getResourceID(value, text, position);
        if (resId == 0) {
            return;
        }
        Drawable drawable = getContext().getResources().getDrawable(resId, getContext().getTheme());
        int left = rect.centerX() - mImageWidth / 2;
        int top = rect.centerY() - mImageHeight / 2;
        drawable.setBounds(left, top, left + mImageWidth, top + mImageHeight);
        drawable.draw(canvas);
    }
}
