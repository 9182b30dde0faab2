/*
 * Stand-in for LitePal's LitePalSupport: save inserts the model as a new row (and sets its id
 * field), update writes its fields into the row with the given id.
 */
package org.litepal.crud;

import android.database.sqlite.SQLiteDatabase;

import java.lang.reflect.Field;

import org.litepal.LitePal;

public class LitePalSupport {

    public boolean save() {
        try {
            SQLiteDatabase db = LitePal.db(getClass());
            long rowId = db.insert(LitePal.tableName(getClass()), null, LitePal.toValues(this));
            Field id = LitePal.idField(getClass());
            if (rowId != -1 && id != null) {
                LitePal.setNumber(id, this, rowId);
            }
            return rowId != -1;
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
        }
    }

    public int update(long id) {
        try {
            return LitePal.db(getClass()).update(LitePal.tableName(getClass()),
                    LitePal.toValues(this), "id = ?", new String[]{String.valueOf(id)});
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
        }
    }
}
