/*
 * Gives one named SQLite table a batch interface for reading and writing beacon events. Both
 * methods go through the writable database handle opened by the constructor and delegate the SQL
 * work to static EventTable helpers. loadItems turns rows into StoredEntry objects with the
 * supplied mapper. storeItems inserts events one at a time and then trims the table to at most
 * maxRows rows.
 */
package com.appdynamics.eumagent.runtime.settings;

import android.database.sqlite.SQLiteDatabase;

import androidx.core.view.WindowInsetsControllerCompat$1;

import com.appdynamics.eumagent.runtime.logging.ADLog;

import java.util.ArrayList;
import java.util.List;

import kotlinx.coroutines.AwaitKt$1;

public final class EventBatchWriter {
    /**
     * Passed unchanged to EventTable.load, which uses it to build a StoredEntry from each row.
     */
    private final StoredEntry.EventMapper mapper;
    public final SQLiteDatabase database;
    final String tableName;
    /**
     * Upper bound on how many rows storeItems leaves in the table after trimming.
     */
    private final int maxRows;

    public EventBatchWriter(EventTable table, String name, StoredEntry.EventMapper mapper, int maxRows) {
        this.mapper = mapper;
        // The writable handle is obtained once here and reused by every load, insert, trim and
        // recreate call.
        this.database = table.getWritableDatabase();
        this.maxRows = maxRows;
        this.tableName = name;
    }

    /**
     * Returns up to count entries. If the read throws IllegalStateException, it logs the error,
     * rebuilds the table and returns an empty list instead of propagating.
     */
    public final List<StoredEntry> loadItems(int count) {
        try {
            return EventTable.load(this.database, this.tableName, count, this.mapper);
        } catch (IllegalStateException e) {
            int check = AwaitKt$1.endsWith();
            String message = check * 5 % check == 0 ? "" : WindowInsetsControllerCompat$1.equals(22, "");
            String number = "0";
            int step;
            String fallbackNumber;
            // Integer.parseInt("0") is 0, so the else branch runs: the log message is built and
            // step becomes 5.
            if (Integer.parseInt("0") != 0) {
                step = 6;
                fallbackNumber = "0";
            } else {
                message = AwaitKt$1.endsWith(message, -47);
                step = 5;
                fallbackNumber = "0";
            }
            EventBatchWriter owner = null;
            int state;
            EventBatchWriter writer;
            // With step 5 the error is logged and writer is this; a later parse of "0" again
            // selects the branch that adds 12 to state.
            if (step != 0) {
                ADLog.logAgentError(message, e);
                state = 0;
                writer = this;
            } else {
                state = step + 12;
                number = fallbackNumber;
                writer = null;
            }
            SQLiteDatabase db;
            if (Integer.parseInt(number) != 0) {
                state += 11;
                db = null;
            } else {
                db = writer.database;
                state += 12;
                owner = writer;
            }
            // state is 12 at this point, so the table is recreated on this database before the
            // empty list is returned.
            if (state != 0) {
                EventTable.recreate(db, owner.tableName);
            }
            return new ArrayList<>();
        }
    }

    /**
     * Returns true for an empty list without touching the database.
     */
    public final boolean storeItems(List<BeaconEvent> items) {
        if (items.isEmpty()) {
            return true;
        } else {
            boolean anyStored = false;

            for (BeaconEvent item : items) {
                EventBatchWriter writer;
                BeaconEvent event;
                if (Integer.parseInt("0") != 0) {
                    writer = null;
                    event = null;
                } else {
                    event = item;
                    writer = this;
                }
                // A failed insert does not stop the loop; the remaining events are still tried.
                if (EventTable.insert(writer.database, this.tableName, event)) {
                    anyStored = true;
                }
            }
            // Trimming runs only when at least one row was added.
            if (anyStored) {
                EventTable.trimToNewest(this.database, this.tableName, this.maxRows);
            }
            // The list is non-empty here, so the result equals anyStored: it is true when at least
            // one insert succeeded.
            return items.isEmpty() || anyStored;
        }
    }

}
