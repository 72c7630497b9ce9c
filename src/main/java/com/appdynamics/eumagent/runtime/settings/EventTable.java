package com.appdynamics.eumagent.runtime.settings;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import java.io.StringWriter;
import java.util.ArrayList;
import java.util.List;

/**
 * The database of beacons waiting for upload: one table per buffer, rows of (id, json) in arrival order.
 */
public final class EventTable extends SQLiteOpenHelper {
    private final String[] tables;

    public EventTable(Context context, String... tables) {
        super(context, "eum_events.db", null, 1);
        this.tables = tables;
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        for (String table : tables) {
            create(db, table);
        }
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        for (String table : tables) {
            recreate(db, table);
        }
    }

    private static void create(SQLiteDatabase db, String table) {
        db.execSQL("CREATE TABLE IF NOT EXISTS " + table + " (id INTEGER PRIMARY KEY AUTOINCREMENT, json TEXT NOT NULL)");
    }

    /**
     * The newest rows, at most count of them, oldest first.
     */
    public static List<StoredEntry> load(SQLiteDatabase db, String table, int count, StoredEntry.EventMapper mapper) {
        List<StoredEntry> entries = new ArrayList<StoredEntry>();
        if (count <= 0) {
            return entries;
        }
        Cursor cursor = db.rawQuery("SELECT id, json FROM " + table + " WHERE id IN (SELECT id FROM " + table
                + " ORDER BY id DESC LIMIT ?) ORDER BY id", new String[]{Integer.toString(count)});
        try {
            while (cursor.moveToNext()) {
                entries.add(mapper.map(cursor.getLong(0), cursor.getString(1)));
            }
        } finally {
            cursor.close();
        }
        return entries;
    }

    public static void recreate(SQLiteDatabase db, String table) {
        db.execSQL("DROP TABLE IF EXISTS " + table);
        create(db, table);
    }

    /**
     * Moves a beacon out of memory into the table; true when a row was written.
     */
    public static boolean insert(SQLiteDatabase db, String table, BeaconEvent event) {
        StringWriter json = new StringWriter();
        event.writeTo(json);
        ContentValues row = new ContentValues();
        row.put("json", json.toString());
        return db.insert(table, null, row) != -1L;
    }

    /**
     * Keeps the newest limit rows of the table and deletes the older ones.
     */
    public static void trimToNewest(SQLiteDatabase db, String table, int limit) {
        db.delete(table, "id NOT IN (SELECT id FROM " + table + " ORDER BY id DESC LIMIT ?)", new String[]{Integer.toString(limit)});
    }

    /**
     * Deletes every row of the table.
     */
    public static void clear(SQLiteDatabase db, String table) {
        db.delete(table, null, null);
    }
}
