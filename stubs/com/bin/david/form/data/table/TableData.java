/*
 * Stand-in for SmartTable (com.bin.david.form), written for this project's callers.
 */
package com.bin.david.form.data.table;

import com.bin.david.form.data.column.Column;

import java.util.ArrayList;
import java.util.List;

/** The rows (objects of T) and the columns of a table. */
public class TableData<T> {
    private final String mTableName;
    private final List<T> mRows;
    private final List<Column> mColumns;

    public TableData(String tableName, List<T> t, List<Column> columns) {
        mTableName = tableName;
        mRows = t == null ? new ArrayList<T>() : t;
        mColumns = columns == null ? new ArrayList<Column>() : columns;
    }

    /** Whether a count row is shown; this table draws no count row. */
    public void setShowCount(boolean showCount) {
    }

    public List<T> getT() {
        return mRows;
    }

    public List<Column> getColumns() {
        return mColumns;
    }
}
