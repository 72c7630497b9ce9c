package com.appdynamics.eumagent.runtime.settings;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import androidx.core.view.WindowInsetsControllerCompat$1;

import com.appdynamics.eumagent.runtime.logging.ADLog;

import java.util.ArrayList;
import java.util.List;

import kotlinx.coroutines.AwaitKt$1;

/**
 * SQLiteOpenHelper at schema version 1 that creates the event tables, rebuilds them on upgrade and
 * reads stored events back as StoredEntry objects. onCreate and onUpgrade each run two SQL
 * statements, and onUpgrade then calls onCreate.
 */
@Deprecated
public final class EventDbHelper extends SQLiteOpenHelper {
    public EventDbHelper(Context context) {
        // A null CursorFactory selects the default cursors.
        super(context, AwaitKt$1.endsWith("", 93), null, 1);
    }

    @Override public final void onCreate(SQLiteDatabase db) {
        db.execSQL(WindowInsetsControllerCompat$1.equals(517, ""));
        db.execSQL(WindowInsetsControllerCompat$1.equals(16, ""));
    }

    /**
     * The version numbers are ignored, so every upgrade runs the same statements and then reruns
     * onCreate.
     */
    @Override public final void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        db.execSQL(WindowInsetsControllerCompat$1.equals(175, ""));
        db.execSQL(WindowInsetsControllerCompat$1.equals(70, ""));
        onCreate(db);
    }

    @Deprecated
    static List<StoredEntry> loadEntries(SQLiteDatabase db) {
        List<StoredEntry> entryList = new ArrayList<StoredEntry>();
        // The seventh argument is the orderBy clause, which sets the order of the returned
        // entries.
        Cursor cursor = db.query(WindowInsetsControllerCompat$1.equals(83, ""), null, null, null, null, null, WindowInsetsControllerCompat$1.equals(176, ""), null);
        try {
            // On an empty result, moveToFirst leaves the cursor after the last row, so the loop is
            // skipped and an empty list is returned.
            for (cursor.moveToFirst(); !cursor.isAfterLast(); cursor.moveToNext()) {
                // Column 0 is read as the entry id and column 1 as its event JSON.
                long id = cursor.getLong(0); String eventJSON = cursor.getString(1);
                entryList.add(new StoredEntry(id, eventJSON));
            }
        } catch (IllegalStateException e) {
            ADLog.logAgentError(WindowInsetsControllerCompat$1.equals(1, ""), e);
        } finally {
            cursor.close();
        }
        return entryList;
    }
}
