/*
 * Stand-in for xUtils 2 (com.lidroid.xutils), written for this project's callers.
 * Stores beans in an SQLite database of the app: one table per bean class (its full name with
 * dots turned into underscores), one column per field of a plain type (numbers, booleans,
 * strings, chars, byte arrays); fields of other types are not stored. Rows have no key of
 * their own: deleteAll removes the rows whose columns all equal the given bean's fields.
 * Values always go to SQLite as parameters.
 */
package com.lidroid.xutils;

import android.content.Context;
import android.database.Cursor;
import android.database.DatabaseUtils;
import android.database.SQLException;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteStatement;

import com.lidroid.xutils.db.sqlite.Selector;
import com.lidroid.xutils.db.sqlite.WhereBuilder;
import com.lidroid.xutils.exception.DbException;

import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class DbUtils {
    /** Open databases by file path, so every create() of one file shares a connection. */
    private static final Map<String, DbUtils> DATABASES = new HashMap<>();
    private static final Map<Class<?>, List<Field>> COLUMNS = new HashMap<>();

    private final SQLiteDatabase mDatabase;

    private DbUtils(SQLiteDatabase database) {
        mDatabase = database;
    }

    public static DbUtils create(Context context, String dbName) {
        synchronized (DATABASES) {
            String path = context.getDatabasePath(dbName).getPath();
            DbUtils db = DATABASES.get(path);
            if (db == null || !db.mDatabase.isOpen()) {
                db = new DbUtils(context.openOrCreateDatabase(dbName, Context.MODE_PRIVATE, null));
                DATABASES.put(path, db);
            }
            return db;
        }
    }

    public SQLiteDatabase getDatabase() {
        return mDatabase;
    }

    private static String tableName(Class<?> type) {
        // The '$' of a nested class also becomes '_' here, while xUtils replaces only the dots, so
        // a nested bean's table name differs from the one xUtils would use.
        return "\"" + type.getName().replace('.', '_').replace('$', '_') + "\"";
    }

    private static String sqlType(Class<?> type) {
        if (type == int.class || type == Integer.class || type == long.class || type == Long.class
                || type == short.class || type == Short.class || type == byte.class || type == Byte.class
                || type == boolean.class || type == Boolean.class) {
            return "INTEGER";
        }
        if (type == float.class || type == Float.class || type == double.class || type == Double.class) {
            return "REAL";
        }
        if (type == String.class || type == char.class || type == Character.class) {
            return "TEXT";
        }
        // Any other type gives null and the field is not stored; xUtils also stores java.util.Date
        // and java.sql.Date fields through its column converters.
        return type == byte[].class ? "BLOB" : null;
    }

    /** The stored fields of a bean class, its superclasses included. */
    private static List<Field> columns(Class<?> type) {
        synchronized (COLUMNS) {
            List<Field> fields = COLUMNS.get(type);
            if (fields == null) {
                fields = new ArrayList<>();
                for (Class<?> c = type; c != null && c != Object.class; c = c.getSuperclass()) {
                    for (Field field : c.getDeclaredFields()) {
                        int modifiers = field.getModifiers();
                        // Column names are the field names, and annotations such as xUtils'
                        // @Column and @Transient are not read; a Java transient field is skipped
                        // here, which xUtils would still store.
                        if (!Modifier.isStatic(modifiers) && !Modifier.isTransient(modifiers)
                                && !field.isSynthetic() && sqlType(field.getType()) != null) {
                            field.setAccessible(true);
                            fields.add(field);
                        }
                    }
                }
                COLUMNS.put(type, fields);
            }
            return fields;
        }
    }

    private static Object read(Field field, Object entity) throws DbException {
        try {
            Object value = field.get(entity);
            if (value instanceof Boolean) {
                return ((Boolean) value) ? 1L : 0L;
            }
            return value instanceof Character ? String.valueOf(value) : value;
        } catch (IllegalAccessException e) {
            throw new DbException(e);
        }
    }

    private void createTableIfNotExist(Class<?> type) throws DbException {
        StringBuilder sql = new StringBuilder("CREATE TABLE IF NOT EXISTS ").append(tableName(type)).append(" (");
        List<Field> fields = columns(type);
        if (fields.isEmpty()) {
            throw new DbException(type.getName() + " has no field to store");
        }
        for (int i = 0; i < fields.size(); i++) {
            sql.append(i == 0 ? "" : ", ").append(WhereBuilder.quoteName(fields.get(i).getName()))
                    .append(' ').append(sqlType(fields.get(i).getType()));
        }
        execute(sql.append(')').toString());
    }

    private void execute(String sql) throws DbException {
        try {
            mDatabase.execSQL(sql);
        } catch (SQLException e) {
            throw new DbException(e);
        }
    }

    public boolean tableIsExist(Class<?> entityType) throws DbException {
        String name = entityType.getName().replace('.', '_').replace('$', '_');
        try {
            return DatabaseUtils.longForQuery(mDatabase,
                    "SELECT COUNT(*) FROM sqlite_master WHERE type = 'table' AND name = ?", new String[]{name}) > 0;
        } catch (SQLException e) {
            throw new DbException(e);
        }
    }

    public long count(Class<?> entityType) throws DbException {
        if (!tableIsExist(entityType)) {
            return 0;
        }
        try {
            return DatabaseUtils.longForQuery(mDatabase, "SELECT COUNT(*) FROM " + tableName(entityType), null);
        } catch (SQLException e) {
            throw new DbException(e);
        }
    }

    public void save(Object entity) throws DbException {
        Class<?> type = entity.getClass();
        createTableIfNotExist(type);
        List<Field> fields = columns(type);
        StringBuilder names = new StringBuilder();
        StringBuilder marks = new StringBuilder();
        for (int i = 0; i < fields.size(); i++) {
            names.append(i == 0 ? "" : ", ").append(WhereBuilder.quoteName(fields.get(i).getName()));
            marks.append(i == 0 ? "?" : ", ?");
        }
        execute("INSERT INTO " + tableName(type) + " (" + names + ") VALUES (" + marks + ")", fields, entity);
    }

    /** Runs a statement whose parameters are the stored fields of the entity, in order. */
    private void execute(String sql, List<Field> fields, Object entity) throws DbException {
        try {
            SQLiteStatement statement = mDatabase.compileStatement(sql);
            try {
                for (int i = 0; i < fields.size(); i++) {
                    Object value = read(fields.get(i), entity);
                    if (value == null) {
                        statement.bindNull(i + 1);
                    } else if (value instanceof byte[]) {
                        statement.bindBlob(i + 1, (byte[]) value);
                    } else if (value instanceof Float || value instanceof Double) {
                        statement.bindDouble(i + 1, ((Number) value).doubleValue());
                    } else if (value instanceof Number) {
                        statement.bindLong(i + 1, ((Number) value).longValue());
                    } else {
                        statement.bindString(i + 1, String.valueOf(value));
                    }
                }
                statement.execute();
            } finally {
                statement.close();
            }
        } catch (SQLException e) {
            throw new DbException(e);
        }
    }

    public void saveAll(List<?> entities) throws DbException {
        if (entities == null || entities.isEmpty()) {
            return;
        }
        mDatabase.beginTransaction();
        try {
            for (Object entity : entities) {
                save(entity);
            }
            mDatabase.setTransactionSuccessful();
        } finally {
            mDatabase.endTransaction();
        }
    }

    public <T> List<T> findAll(Class<T> entityType) throws DbException {
        return findAll(Selector.from(entityType));
    }

    public <T> List<T> findAll(Selector selector) throws DbException {
        return query(selector, null);
    }

    public <T> T findFirst(Selector selector) throws DbException {
        List<T> list = query(selector, 1);
        return list.isEmpty() ? null : list.get(0);
    }

    @SuppressWarnings("unchecked")
    private <T> List<T> query(Selector selector, Integer limit) throws DbException {
        Class<T> type = (Class<T>) selector.getEntityType();
        List<T> result = new ArrayList<>();
        if (!tableIsExist(type)) {
            // A missing table gives an empty list here, where xUtils' findAll and findFirst return
            // null.
            return result;
        }
        StringBuilder sql = new StringBuilder("SELECT * FROM ").append(tableName(type));
        WhereBuilder where = selector.getWhere();
        if (where != null) {
            sql.append(" WHERE ").append(where.getSql());
        }
        if (selector.getOrderBy() != null) {
            sql.append(" ORDER BY ").append(selector.getOrderBy());
        }
        if (limit != null) {
            sql.append(" LIMIT ").append(limit.intValue());
        }
        Cursor cursor = null;
        try {
            cursor = mDatabase.rawQuery(sql.toString(), where == null ? null : where.getArgs());
            Constructor<T> constructor = type.getDeclaredConstructor();
            constructor.setAccessible(true);
            while (cursor.moveToNext()) {
                T entity = constructor.newInstance();
                for (Field field : columns(type)) {
                    int index = cursor.getColumnIndex(field.getName());
                    if (index >= 0 && !cursor.isNull(index)) {
                        // The value is written straight into the field; xUtils calls the bean's
                        // matching setter when there is one.
                        field.set(entity, value(cursor, index, field.getType()));
                    }
                }
                result.add(entity);
            }
            return result;
        } catch (SQLException | ReflectiveOperationException e) {
            throw new DbException(e);
        } finally {
            if (cursor != null) {
                cursor.close();
            }
        }
    }

    private static Object value(Cursor cursor, int index, Class<?> type) {
        if (type == int.class || type == Integer.class) {
            return cursor.getInt(index);
        } else if (type == long.class || type == Long.class) {
            return cursor.getLong(index);
        } else if (type == short.class || type == Short.class) {
            return cursor.getShort(index);
        } else if (type == byte.class || type == Byte.class) {
            return (byte) cursor.getInt(index);
        } else if (type == boolean.class || type == Boolean.class) {
            return cursor.getInt(index) != 0;
        } else if (type == float.class || type == Float.class) {
            return cursor.getFloat(index);
        } else if (type == double.class || type == Double.class) {
            return cursor.getDouble(index);
        } else if (type == char.class || type == Character.class) {
            String s = cursor.getString(index);
            return s.isEmpty() ? '\0' : s.charAt(0);
        } else if (type == byte[].class) {
            return cursor.getBlob(index);
        }
        return cursor.getString(index);
    }

    public void delete(Class<?> entityType, WhereBuilder whereBuilder) throws DbException {
        if (!tableIsExist(entityType)) {
            return;
        }
        try {
            mDatabase.delete(tableName(entityType), whereBuilder == null ? null : whereBuilder.getSql(),
                    whereBuilder == null ? null : whereBuilder.getArgs());
        } catch (SQLException e) {
            throw new DbException(e);
        }
    }

    /** Deletes, for each bean, the rows whose columns all equal its fields. */
    public void deleteAll(List<?> entities) throws DbException {
        if (entities == null || entities.isEmpty()) {
            return;
        }
        mDatabase.beginTransaction();
        try {
            for (Object entity : entities) {
                Class<?> type = entity.getClass();
                if (!tableIsExist(type)) {
                    continue;
                }
                List<Field> fields = columns(type);
                StringBuilder sql = new StringBuilder("DELETE FROM ").append(tableName(type)).append(" WHERE ");
                for (int i = 0; i < fields.size(); i++) {
                    // Every column is matched with IS, so a null field matches a null column;
                    // xUtils deletes by the id column alone.
                    sql.append(i == 0 ? "" : " AND ").append(WhereBuilder.quoteName(fields.get(i).getName())).append(" IS ?");
                }
                execute(sql.toString(), fields, entity);
            }
            mDatabase.setTransactionSuccessful();
        } finally {
            mDatabase.endTransaction();
        }
    }
}
