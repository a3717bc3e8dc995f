/*
 * Stand-in for xUtils 2 (com.lidroid.xutils), written for this project's callers.
 */
package com.lidroid.xutils.db.sqlite;

import java.util.Arrays;
import java.util.List;
import java.util.regex.Pattern;

/**
 * One condition "column op value" for a WHERE clause. The value is passed as an SQL parameter;
 * the column must be a plain name and op one of = != <> < <= > >= LIKE.
 */
public class WhereBuilder {
    private static final Pattern NAME = Pattern.compile("[A-Za-z_][A-Za-z0-9_]*");
    private static final List<String> OPERATORS = Arrays.asList("=", "!=", "<>", "<", "<=", ">", ">=", "LIKE");

    private final String mSql;
    private final String[] mArgs;

    private WhereBuilder(String sql, String[] args) {
        mSql = sql;
        mArgs = args;
    }

    public static WhereBuilder b(String columnName, String op, Object value) {
        String operator = op == null ? "" : op.trim().toUpperCase();
        if (!OPERATORS.contains(operator)) {
            throw new IllegalArgumentException("unsupported operator: " + op);
        }
        String column = quoteName(columnName);
        if (value == null) {
            if (operator.equals("=")) {
                return new WhereBuilder(column + " IS NULL", new String[0]);
            }
            if (operator.equals("!=") || operator.equals("<>")) {
                return new WhereBuilder(column + " IS NOT NULL", new String[0]);
            }
            throw new IllegalArgumentException("null value with operator " + op);
        }
        if (value instanceof Boolean) {
            value = ((Boolean) value) ? 1 : 0;
        }
        return new WhereBuilder(column + " " + operator + " ?", new String[]{String.valueOf(value)});
    }

    /** The column name in double quotes, after checking it is a plain name. */
    public static String quoteName(String name) {
        if (name == null || !NAME.matcher(name).matches()) {
            throw new IllegalArgumentException("not a column name: " + name);
        }
        return "\"" + name + "\"";
    }

    public String getSql() {
        return mSql;
    }

    public String[] getArgs() {
        return mArgs.clone();
    }
}
