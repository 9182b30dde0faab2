/*
 * Stand-in for LitePal's FluentQuery: a where clause with its arguments and an order, run as one
 * SQLite query.
 */
package org.litepal;

import android.database.Cursor;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Only where and order are kept in this stub, while LitePal's FluentQuery also offers select,
 * limit and offset.
 */
public class FluentQuery {

    private String where;
    private String[] whereArgs;
    private String orderBy;

    FluentQuery() {
    }

    public FluentQuery where(String... conditions) {
        where = conditions.length > 0 ? conditions[0] : null;
        whereArgs = conditions.length > 1 ? Arrays.copyOfRange(conditions, 1, conditions.length) : null;
        return this;
    }

    public FluentQuery order(String column) {
        orderBy = column;
        return this;
    }

    public <T> List<T> find(Class<T> modelClass) {
        List<T> result = new ArrayList<>();
        try (Cursor cursor = LitePal.db(modelClass).query(LitePal.tableName(modelClass), null,
                where, whereArgs, null, null, orderBy)) {
            while (cursor.moveToNext()) {
                result.add(LitePal.fromCursor(modelClass, cursor));
            }
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("Cannot read " + modelClass.getName(), e);
        }
        return result;
    }
}
