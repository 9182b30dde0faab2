/*
 * Stand-in for LitePal (org.litepal), which no registry serves: the calls this app makes, over a
 * real SQLite store. Each model class gets a table named after it, with a column for each of its
 * int, long and String fields; a field called id is the row id.
 */
package org.litepal;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

public final class LitePal {

    private static SQLiteDatabase database;
    private static final Set<Class<?>> createdTables = new HashSet<>();

    private LitePal() {
    }

    public static synchronized void initialize(Context context) {
        // The database name is fixed here and no mapping list is read, unlike LitePal, which takes
        // its name, version and mapped classes from litepal.xml.
        database = context.openOrCreateDatabase("litepal.db", Context.MODE_PRIVATE, null);
        createdTables.clear();
    }

    public static FluentQuery where(String... conditions) {
        return new FluentQuery().where(conditions);
    }

    public static FluentQuery order(String column) {
        return new FluentQuery().order(column);
    }

    public static <T> List<T> findAll(Class<T> modelClass) {
        return new FluentQuery().find(modelClass);
    }

    public static int deleteAll(Class<?> modelClass, String... conditions) {
        String where = conditions.length > 0 ? conditions[0] : null;
        String[] args = conditions.length > 1 ? Arrays.copyOfRange(conditions, 1, conditions.length) : null;
        return db(modelClass).delete(tableName(modelClass), where, args);
    }

    public static synchronized SQLiteDatabase db(Class<?> modelClass) {
        if (database == null) {
            throw new IllegalStateException("LitePal.initialize was not called");
        }
        if (createdTables.add(modelClass)) {
            StringBuilder sql = new StringBuilder("create table if not exists ")
                    .append(tableName(modelClass)).append(" (id integer primary key autoincrement");
            for (Field field : columns(modelClass)) {
                sql.append(", ").append(field.getName())
                        .append(field.getType() == String.class ? " text" : " integer");
            }
            // Tables are made on first use and never altered afterwards, whereas LitePal upgrades
            // the schema when the configured version goes up.
            database.execSQL(sql.append(")").toString());
        }
        return database;
    }

    public static String tableName(Class<?> modelClass) {
        return modelClass.getSimpleName().toLowerCase();
    }

    // The helpers below are shared with LitePalSupport.

    /** The stored fields of the class, the id field left out. */
    static List<Field> columns(Class<?> modelClass) {
        List<Field> fields = new ArrayList<>();
        for (Field field : modelClass.getDeclaredFields()) {
            Class<?> type = field.getType();
            // Only int, long and String fields are stored in this stub, while LitePal also maps
            // boolean, float, double, Date and other types.
            boolean stored = type == int.class || type == long.class || type == String.class;
            if (stored && !Modifier.isStatic(field.getModifiers()) && !isId(field)) {
                field.setAccessible(true);
                fields.add(field);
            }
        }
        return fields;
    }

    public static Field idField(Class<?> modelClass) {
        for (Field field : modelClass.getDeclaredFields()) {
            if (isId(field) && !Modifier.isStatic(field.getModifiers())) {
                field.setAccessible(true);
                return field;
            }
        }
        return null;
    }

    private static boolean isId(Field field) {
        return field.getName().equalsIgnoreCase("id")
                && (field.getType() == long.class || field.getType() == int.class);
    }

    public static ContentValues toValues(Object model) throws IllegalAccessException {
        ContentValues values = new ContentValues();
        for (Field field : columns(model.getClass())) {
            Object value = field.get(model);
            if (value == null) {
                values.putNull(field.getName());
            } else if (value instanceof String) {
                values.put(field.getName(), (String) value);
            } else {
                values.put(field.getName(), ((Number) value).longValue());
            }
        }
        return values;
    }

    static <T> T fromCursor(Class<T> modelClass, Cursor cursor) throws ReflectiveOperationException {
        T model = modelClass.getDeclaredConstructor().newInstance();
        Field id = idField(modelClass);
        if (id != null) {
            setNumber(id, model, cursor.getLong(cursor.getColumnIndexOrThrow("id")));
        }
        for (Field field : columns(modelClass)) {
            int index = cursor.getColumnIndexOrThrow(field.getName());
            if (field.getType() == String.class) {
                field.set(model, cursor.getString(index));
            } else {
                setNumber(field, model, cursor.getLong(index));
            }
        }
        return model;
    }

    public static void setNumber(Field field, Object model, long value) throws IllegalAccessException {
        if (field.getType() == int.class) {
            field.setInt(model, (int) value);
        } else {
            field.setLong(model, value);
        }
    }
}
