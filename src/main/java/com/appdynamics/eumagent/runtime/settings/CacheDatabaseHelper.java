package com.appdynamics.eumagent.runtime.settings;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import java.util.Map;

/**
 * The agent's key/value store on SQLite: flags, numbers and texts in one table, by key.
 */
public final class CacheDatabaseHelper extends SQLiteOpenHelper {
    public CacheDatabaseHelper(Context context) {
        super(context, "eum_store.db", null, 1);
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        db.execSQL("CREATE TABLE store (key TEXT PRIMARY KEY, value)");
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        db.execSQL("DROP TABLE IF EXISTS store");
        onCreate(db);
    }

    /**
     * Writes the row's value for the key, replacing an earlier one. Every value lives in this helper's
     * one table; the row's entry that is not the key itself is the value.
     */
    public void upsert(SQLiteDatabase db, String table, ContentValues row, String keyColumn, String key) {
        ContentValues values = new ContentValues();
        values.put("key", key);
        values.putNull("value");
        for (Map.Entry<String, Object> entry : row.valueSet()) {
            Object value = entry.getValue();
            if (value == null || !value.equals(key)) {
                if (value instanceof Boolean) {
                    values.put("value", (Boolean) value);
                } else if (value instanceof Long) {
                    values.put("value", (Long) value);
                } else if (value != null) {
                    values.put("value", value.toString());
                }
            }
        }
        db.insertWithOnConflict("store", null, values, SQLiteDatabase.CONFLICT_REPLACE);
    }

    private static Cursor read(SQLiteDatabase db, String key) {
        return db.rawQuery("SELECT value FROM store WHERE key = ?", new String[]{key});
    }

    public static Boolean readBoolean(SQLiteDatabase db, String key) {
        Long value = readLong(db, key);
        return value != null ? value != 0L : null;
    }

    public static Long readLong(SQLiteDatabase db, String key) {
        Cursor cursor = read(db, key);
        try {
            return cursor.moveToFirst() && !cursor.isNull(0) ? cursor.getLong(0) : null;
        } finally {
            cursor.close();
        }
    }

    public static String readString(SQLiteDatabase db, String key) {
        Cursor cursor = read(db, key);
        try {
            return cursor.moveToFirst() ? cursor.getString(0) : null;
        } finally {
            cursor.close();
        }
    }
}
