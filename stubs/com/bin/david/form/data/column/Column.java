/*
 * Stand-in for SmartTable (com.bin.david.form), written for this project's callers.
 */
package com.bin.david.form.data.column;

import android.graphics.Canvas;
import android.graphics.Rect;

import com.bin.david.form.data.format.draw.IDrawFormat;

import java.lang.reflect.Field;

/** A table column: its title and the name of the row objects' field it shows. */
public class Column<T> {
    private final String mColumnName;
    private final String mFieldName;
    private final IDrawFormat<T> mDrawFormat;

    public Column(String columnName, String fieldName) {
        this(columnName, fieldName, null);
    }

    public Column(String columnName, String fieldName, IDrawFormat<T> drawFormat) {
        mColumnName = columnName;
        mFieldName = fieldName;
        mDrawFormat = drawFormat;
    }

    /** Whether the column gets a sum in a count row; this table draws no count row. */
    public void setAutoCount(boolean autoCount) {
    }

    public String getColumnName() {
        return mColumnName == null ? "" : mColumnName;
    }

    public IDrawFormat<T> getDrawFormat() {
        return mDrawFormat;
    }

    /** The value of this column's field in a row object (searched up its superclasses), or null. */
    @SuppressWarnings("unchecked")
    public T getValue(Object row) {
        for (Class<?> c = row == null ? null : row.getClass(); c != null; c = c.getSuperclass()) {
            try {
                Field field = c.getDeclaredField(mFieldName);
                field.setAccessible(true);
                return (T) field.get(row);
            } catch (NoSuchFieldException e) {
                // look in the superclass
            } catch (IllegalAccessException e) {
                return null;
            }
        }
        return null;
    }

    /** The cell's text: its value as a string, empty for none. */
    public String getText(Object row) {
        T value = getValue(row);
        return value == null ? "" : String.valueOf(value);
    }

    /** Draws a cell with the draw format; a cell without value stays empty. */
    public void drawCell(Canvas canvas, Rect rect, Object row, int position) {
        T value = getValue(row);
        if (value != null) {
            mDrawFormat.draw(canvas, rect, value, String.valueOf(value), position);
        }
    }
}
