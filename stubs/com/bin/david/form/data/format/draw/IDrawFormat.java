/*
 * Stand-in for SmartTable (com.bin.david.form), written for this project's callers.
 */
package com.bin.david.form.data.format.draw;

import android.graphics.Canvas;
import android.graphics.Rect;

/** Draws the content of a cell instead of its text. */
public interface IDrawFormat<T> {
    int measureWidth();

    int measureHeight();

    void draw(Canvas canvas, Rect rect, T value, String text, int position);
}
