/*
 * Stand-in for xUtils 2 (com.lidroid.xutils), written for this project's callers.
 */
package com.lidroid.xutils.db.sqlite;

/** A query on the table of one bean class: an optional condition and sort column. */
public class Selector {
    private final Class<?> mEntityType;
    private WhereBuilder mWhere;
    private String mOrderBy;

    private Selector(Class<?> entityType) {
        mEntityType = entityType;
    }

    public static Selector from(Class<?> entityType) {
        return new Selector(entityType);
    }

    public Selector where(String columnName, String op, Object value) {
        mWhere = WhereBuilder.b(columnName, op, value);
        return this;
    }

    /** Sorts ascending by the column. */
    public Selector orderBy(String columnName) {
        mOrderBy = WhereBuilder.quoteName(columnName);
        return this;
    }

    public Class<?> getEntityType() {
        return mEntityType;
    }

    /** The condition, or null for all rows. */
    public WhereBuilder getWhere() {
        return mWhere;
    }

    /** The quoted sort column, or null. */
    public String getOrderBy() {
        return mOrderBy;
    }
}
