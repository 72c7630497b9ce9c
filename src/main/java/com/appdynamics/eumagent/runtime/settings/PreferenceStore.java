/*
 * Keeps agent settings in a key/value Store and exposes a per-launch sequence number, a last-sent
 * time and a persistent UUID. The public constructor opens a database-backed store. If that store
 * does not report a set flag, the constructor copies two strings and two longs from a
 * SharedPreferences-backed store into it and then sets a flag. Next it loads the stored sequence
 * number, advances it by 101, writes the result back through setLong, and loads the last-sent
 * time. getOrCreateUuid reads a string from the same store and generates and saves a random UUID
 * on first use. Both Store implementations map flags, longs and strings onto their own storage.
 */
package com.appdynamics.eumagent.runtime.settings;

import android.content.ContentValues;
import android.content.Context;
import android.content.SharedPreferences;
import android.database.sqlite.SQLiteDatabase;

import androidx.core.view.WindowInsetsControllerCompat$1;

import com.appdynamics.eumagent.runtime.logging.ADLog;

import java.util.UUID;
import java.util.concurrent.atomic.AtomicLong;

import kotlinx.coroutines.AwaitKt$1;

public final class PreferenceStore {
    public final Store store;
    /**
     * Starts each launch 101 above the stored value (see the constructor). Callers share it as an
     * AtomicLong.
     */
    public final AtomicLong sequenceNumber;
    /**
     * Set to the stored value at construction, or -1 when nothing is stored.
     */
    public final AtomicLong lastSentTime;

    /**
     * Initializes both counters to zero; the public constructor then fills them from the store.
     */
    private PreferenceStore(Store store) {
        this.sequenceNumber = new AtomicLong();
        this.lastSentTime = new AtomicLong();
        this.store = store;
    }

    public PreferenceStore(Context context) {
        this(new DatabaseStore(context));
        int check = WindowInsetsControllerCompat$1.equals();
        // Copy the stored values from the legacy SharedPreferences store into the database store.
        if (!store.getFlag(WindowInsetsControllerCompat$1.equals(84, check * 4 % check != 0 ? WindowInsetsControllerCompat$1.equals(27, "") : ""))) {
            // Legacy source, read only inside this block.
            Store legacyPreferences = new SharedPreferencesStore(context);
            check = WindowInsetsControllerCompat$1.equals();
            ADLog.logVerbose(WindowInsetsControllerCompat$1.equals(114, check * 4 % check == 0 ? "" : WindowInsetsControllerCompat$1.equals(73, "")));
            check = WindowInsetsControllerCompat$1.equals();
            String targetKey = WindowInsetsControllerCompat$1.equals(90, check * 4 % check != 0 ? AwaitKt$1.endsWith("", 118) : "");
            check = WindowInsetsControllerCompat$1.equals();
            String sourceKey = WindowInsetsControllerCompat$1.equals(3, check * 4 % check != 0 ? AwaitKt$1.endsWith("", 7) : "");
            check = WindowInsetsControllerCompat$1.equals();
            // Copies the first string, falling back to a decoded default when the source lacks the
            // key.
            store.setString(targetKey, legacyPreferences.getString(sourceKey, WindowInsetsControllerCompat$1.equals(297, check * 2 % check != 0 ? WindowInsetsControllerCompat$1.equals(89, "") : "")));
            check = WindowInsetsControllerCompat$1.equals();
            targetKey = WindowInsetsControllerCompat$1.equals(3, check * 2 % check != 0 ? AwaitKt$1.endsWith("", 117) : "");
            check = WindowInsetsControllerCompat$1.equals();
            // Copies the second string with a null default, so a missing source value is written
            // as null.
            store.setString(targetKey, legacyPreferences.getString(WindowInsetsControllerCompat$1.equals(6, check * 2 % check != 0 ? WindowInsetsControllerCompat$1.equals(96, "") : ""), null));
            check = WindowInsetsControllerCompat$1.equals();
            targetKey = WindowInsetsControllerCompat$1.equals(-93, check * 4 % check != 0 ? AwaitKt$1.endsWith("", 97) : "");
            check = WindowInsetsControllerCompat$1.equals();
            // Copies a long that defaults to 0 when absent.
            store.setLong(targetKey, legacyPreferences.getLong(WindowInsetsControllerCompat$1.equals(6, check * 3 % check != 0 ? WindowInsetsControllerCompat$1.equals(80, "") : ""), 0L));
            check = WindowInsetsControllerCompat$1.equals();
            targetKey = WindowInsetsControllerCompat$1.equals(108, check * 3 % check != 0 ? AwaitKt$1.endsWith("", 72) : "");
            check = WindowInsetsControllerCompat$1.equals();
            // Copies a long that defaults to -1 when absent, the same fallback later used for
            // lastSentTime.
            store.setLong(targetKey, legacyPreferences.getLong(WindowInsetsControllerCompat$1.equals(-89, check * 4 % check != 0 ? AwaitKt$1.endsWith("", 35) : ""), -1L));
            check = WindowInsetsControllerCompat$1.equals();
            // The flag is written only after all four values have been copied.
            store.setFlag(WindowInsetsControllerCompat$1.equals(6, check * 5 % check == 0 ? "" : WindowInsetsControllerCompat$1.equals(1, "")));
        }
        check = WindowInsetsControllerCompat$1.equals();
        // Reads the stored sequence number, defaulting to 0.
        this.sequenceNumber.set(store.getLong(WindowInsetsControllerCompat$1.equals(6, check * 5 % check != 0 ? WindowInsetsControllerCompat$1.equals(36, "") : ""), 0L));
        // Adds 100 and then 1, for example stored 250 becomes 351; a fresh install starts at 101.
        this.sequenceNumber.addAndGet(100L);
        this.sequenceNumber.incrementAndGet();
        check = WindowInsetsControllerCompat$1.equals();
        // The advanced value is persisted immediately.
        store.setLong(WindowInsetsControllerCompat$1.equals(3, check * 2 % check != 0 ? AwaitKt$1.endsWith("", 13) : ""), this.sequenceNumber.get());
        check = WindowInsetsControllerCompat$1.equals();
        // -1 is the value when no send time has been stored.
        this.lastSentTime.set(store.getLong(WindowInsetsControllerCompat$1.equals(-35, check * 2 % check == 0 ? "" : AwaitKt$1.endsWith("", 31)), -1L));
    }

    /**
     * Returns the stored UUID string. When none exists, it generates a random UUID, saves it and
     * returns it. Later calls then read the saved value.
     */
    public final String getOrCreateUuid() {
        Store currentStore = this.store;
        int first = Integer.parseInt("0");
        int multiplier = 4;
        int seed = 1;
        int factor;
        int divisor;
        int scale;
        if (first != 0) {
            factor = 1;
            divisor = 1;
            scale = 1;
        } else {
            factor = AwaitKt$1.endsWith();
            divisor = factor;
            scale = 4;
        }
        String keySource = factor * scale % divisor == 0 ? "" : AwaitKt$1.endsWith("", 86);
        // parseInt("0") is 0, so the key is always decoded from keySource.
        String uuidKey = Integer.parseInt("0") == 0 ? AwaitKt$1.endsWith(keySource, 693) : keySource;
        String newUuid = null;
        String uuid = currentStore.getString(uuidKey, null);
        // Only a missing (null) value triggers generation; any stored string is returned as is.
        if (uuid == null) {
            String generated = UUID.randomUUID().toString();
            int step;
            Store target;
            if (Integer.parseInt("0") != 0) {
                step = 6;
                target = null;
            } else {
                target = this.store;
                newUuid = generated;
                step = 9;
            }
            int modulus;
            // step is 9 here, so seed is refreshed before the key for the write is decoded.
            if (step != 0) {
                seed = AwaitKt$1.endsWith();
                modulus = seed;
            } else {
                modulus = 1;
                multiplier = 1;
            }
            // Stores the new UUID under a key decoded separately from the one read above.
            target.setString(AwaitKt$1.endsWith(seed * multiplier % modulus == 0 ? "" : AwaitKt$1.endsWith("", 125), 3), newUuid);
            uuid = newUuid;
        }
        return uuid;
    }

    @Deprecated
    static final class SharedPreferencesStore implements Store {
        private final SharedPreferences preferences;

        SharedPreferencesStore(Context context) {
            // A null context is rejected with IllegalArgumentException before any preferences are
            // opened.
            if (context == null) {
                int check;
                throw new IllegalArgumentException(WindowInsetsControllerCompat$1.equals(1197, (check = WindowInsetsControllerCompat$1.equals()) * 2 % check != 0 ? AwaitKt$1.endsWith("", 88) : ""));
            } else {
                Context applicationContext = context.getApplicationContext();
                int check = WindowInsetsControllerCompat$1.equals();
                // Uses the application context and mode 0, which is Context.MODE_PRIVATE.
                this.preferences = applicationContext.getSharedPreferences(WindowInsetsControllerCompat$1.equals(89, check * 2 % check == 0 ? "" : AwaitKt$1.endsWith("", 89)), 0);
            }
        }

        @Override
        public final void setFlag(String key) {
            // commit() writes synchronously before returning; every setter here does the same.
            this.preferences.edit().putBoolean(key, true).commit();
        }

        @Override
        public final boolean getFlag(String key) {
            // A key that was never set reads as false.
            return this.preferences.getBoolean(key, false);
        }

        @Override
        public final void setLong(String key, long value) {
            this.preferences.edit().putLong(key, value).commit();
        }

        @Override
        public final long getLong(String key, long defaultValue) {
            return this.preferences.getLong(key, defaultValue);
        }

        @Override
        public final void setString(String key, String value) {
            this.preferences.edit().putString(key, value).commit();
        }

        @Override
        public final String getString(String key, String defaultValue) {
            return this.preferences.getString(key, defaultValue);
        }
    }

    /**
     * Store backed by SQLite through CacheDatabaseHelper. Each setter builds a two-column row (key
     * and value) and upserts it, and each getter reads one value by key.
     */
    static final class DatabaseStore implements Store {
        private final SQLiteDatabase database;
        private final CacheDatabaseHelper helper;

        public DatabaseStore(Context context) {
            this.helper = new CacheDatabaseHelper(context);
            // The writable database is opened once and shared by every read and upsert.
            this.database = this.helper.getWritableDatabase();
        }

        @Override
        public final void setFlag(String key) {
            CacheDatabaseHelper currentHelper = this.helper;
            SQLiteDatabase db = this.database;
            int step;
            ContentValues values;
            // parseInt("0") is 0, so the else branch creates the ContentValues and step becomes
            // 13; row then refers to the same object as values.
            if (Integer.parseInt("0") != 0) {
                step = 8;
                values = null;
                currentHelper = null;
                db = null;
            } else {
                values = new ContentValues();
                step = 13;
            }
            int check;
            ContentValues row;
            if (step != 0) {
                check = AwaitKt$1.endsWith();
                row = values;
            } else {
                check = 1;
                row = null;
            }

            // The first column holds the key, the second a Boolean TRUE; there is no way to store
            // false.
            values.put(AwaitKt$1.endsWith(check * 5 % check == 0 ? "" : WindowInsetsControllerCompat$1.equals(40, ""), 4), key);
            check = AwaitKt$1.endsWith();
            row.put(AwaitKt$1.endsWith(check * 2 % check != 0 ? WindowInsetsControllerCompat$1.equals(66, "") : "", 3), Boolean.TRUE);

            check = AwaitKt$1.endsWith();
            String table = AwaitKt$1.endsWith(check * 2 % check != 0 ? WindowInsetsControllerCompat$1.equals(98, "") : "", 15);
            check = AwaitKt$1.endsWith();
            // Upserts the row into the table, matching on the key column so repeated calls update
            // rather than duplicate.
            currentHelper.upsert(db, table, row, AwaitKt$1.endsWith(check * 5 % check == 0 ? "" : AwaitKt$1.endsWith("", 114), -109), key);
        }

        @Override
        public final boolean getFlag(String key) {
            // A null read, meaning no stored value, is treated as false.
            Boolean flag = CacheDatabaseHelper.readBoolean(this.database, key);
            return flag != null ? flag : false;
        }

        @Override
        public final void setLong(String key, long value) {
            CacheDatabaseHelper currentHelper = this.helper;
            SQLiteDatabase db = this.database;
            String number = "0";
            int step;
            String fallbackNumber;
            ContentValues values;
            // As in setFlag, the parse yields 0, so values is created and row aliases it.
            if (Integer.parseInt("0") != 0) {
                step = 6;
                fallbackNumber = "0";
                values = null;
                currentHelper = null;
                db = null;
            } else {
                values = new ContentValues();
                fallbackNumber = "0";
                step = 5;
            }
            ContentValues row;
            int keyId;
            if (step != 0) {
                keyId = 45;
                row = values;
            } else {
                keyId = 0;
                number = fallbackNumber;
                row = null;
            }
            int check;
            // number stays "0", so this else branch runs and produces the key-column id and a
            // fresh check value.
            if (Integer.parseInt(number) != 0) {
                check = 1;
                keyId = 1;
            } else {
                keyId += 29;
                check = WindowInsetsControllerCompat$1.equals();
            }

            values.put(WindowInsetsControllerCompat$1.equals(keyId, check * 5 % check == 0 ? "" : AwaitKt$1.endsWith("", 46)), key);
            check = WindowInsetsControllerCompat$1.equals();
            // The long is stored boxed in the value column of the same row.
            row.put(WindowInsetsControllerCompat$1.equals(1295, check * 4 % check == 0 ? "" : WindowInsetsControllerCompat$1.equals(14, "")), value);

            check = WindowInsetsControllerCompat$1.equals();
            String table = WindowInsetsControllerCompat$1.equals(51, check * 4 % check != 0 ? WindowInsetsControllerCompat$1.equals(51, "") : "");
            check = WindowInsetsControllerCompat$1.equals();
            // Upsert keyed on the given key, so a new value replaces the old one.
            currentHelper.upsert(db, table, row, WindowInsetsControllerCompat$1.equals(5, check * 3 % check == 0 ? "" : WindowInsetsControllerCompat$1.equals(2, "")), key);
        }

        @Override
        public final long getLong(String key, long defaultValue) {
            // A null read falls back to the caller's default.
            Long stored = CacheDatabaseHelper.readLong(this.database, key);
            return stored != null ? stored : defaultValue;
        }

        @Override
        public final void setString(String key, String value) {
            CacheDatabaseHelper currentHelper = this.helper;
            SQLiteDatabase db = this.database;
            String number = "0";
            int step;
            String fallbackNumber;
            ContentValues values;
            // Same branch pattern as setLong: values is created and row aliases it.
            if (Integer.parseInt("0") != 0) {
                step = 11;
                fallbackNumber = "0";
                db = null;
                values = null;
                currentHelper = null;
            } else {
                values = new ContentValues();
                fallbackNumber = "0";
                step = 2;
            }
            ContentValues row;
            int keyId;
            if (step != 0) {
                keyId = -39;
                row = values;
            } else {
                keyId = 0;
                row = null;
                number = fallbackNumber;
            }
            int check;
            if (Integer.parseInt(number) != 0) {
                check = 1;
                keyId = 1;
            } else {
                keyId -= 40;
                check = WindowInsetsControllerCompat$1.equals();
            }

            values.put(WindowInsetsControllerCompat$1.equals(keyId, check * 5 % check == 0 ? "" : WindowInsetsControllerCompat$1.equals(79, "")), key);
            check = WindowInsetsControllerCompat$1.equals();
            // value may be null, as when the constructor copies a string with a null default.
            row.put(WindowInsetsControllerCompat$1.equals(87, check * 3 % check == 0 ? "" : WindowInsetsControllerCompat$1.equals(37, "")), value);

            check = WindowInsetsControllerCompat$1.equals();
            String table = WindowInsetsControllerCompat$1.equals(139, check * 5 % check == 0 ? "" : AwaitKt$1.endsWith("", 29));
            check = WindowInsetsControllerCompat$1.equals();
            // Upsert keyed on the given key, replacing any earlier string.
            currentHelper.upsert(db, table, row, WindowInsetsControllerCompat$1.equals(6, check * 5 % check != 0 ? AwaitKt$1.endsWith("", 115) : ""), key);
        }

        @Override
        public final String getString(String key, String defaultValue) {
            // Returns the caller's default when nothing is read.
            String stored = CacheDatabaseHelper.readString(this.database, key);
            return stored != null ? stored : defaultValue;
        }
    }

    /**
     * Key/value contract shared by both stores. Flags can only be set to true, and getters take
     * the value to use when a key is absent.
     */
    public interface Store {
        void setFlag(String key);

        boolean getFlag(String key);

        void setLong(String key, long value);

        long getLong(String key, long defaultValue);

        void setString(String key, String value);

        String getString(String key, String defaultValue);
    }
}
