package nz.co.mcom.toolkit.core;

import android.content.Context;
import android.content.SharedPreferences;
import android.util.Base64;

import java.security.SecureRandom;

import nz.co.mcom.toolkit.core.interfaces.EncrypterAdapter;

/**
 * The app's persistent key-value store. Values are kept in private preferences, encrypted with a
 * random key made on first use and kept in a preferences file of its own.
 */
public class MobilitiDataAdapter2 {

    private static final String PREFERENCES_NAME = "mobiliti_data";
    private static final String KEY_PREFERENCES_NAME = "mobiliti_data_key";
    private static final String KEY = "key";

    private final SharedPreferences mPreferences;
    private final EncrypterAdapter mEncrypterAdapter;
    private final String mKey;

    public MobilitiDataAdapter2(Context context, EncrypterAdapter encrypterAdapter) {
        mPreferences = context.getSharedPreferences(PREFERENCES_NAME, Context.MODE_PRIVATE);
        mEncrypterAdapter = encrypterAdapter;
        SharedPreferences keyPreferences = context.getSharedPreferences(KEY_PREFERENCES_NAME, Context.MODE_PRIVATE);
        String key = keyPreferences.getString(KEY, null);
        if (key == null) {
            byte[] keyBytes = new byte[32];
            new SecureRandom().nextBytes(keyBytes);
            key = Base64.encodeToString(keyBytes, Base64.NO_WRAP);
            keyPreferences.edit().putString(KEY, key).apply();
        }
        mKey = key;
    }

    /**
     * Stores the value; a null value removes the key.
     */
    public void set(String key, String value) {
        mPreferences.edit().putString(key, value == null ? null : mEncrypterAdapter.encrypt(mKey, value)).apply();
    }

    /**
     * Whether the stored value reads "true"; defaultValue when the key holds nothing.
     */
    public boolean get(String key, boolean defaultValue) {
        String stored = mPreferences.getString(key, null);
        return stored == null ? defaultValue : Boolean.parseBoolean(mEncrypterAdapter.decrypt(mKey, stored));
    }
}
