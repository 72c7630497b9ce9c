package com.pridalia.cardhub.internal;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * What the card hub keeps between starts: the messaging token it registered.
 */
public class CardHubRepository {
    private static final String PREFERENCES_NAME = "cardhub";
    private static final String KEY_TOKEN = "token";

    private final SharedPreferences mPreferences;

    public CardHubRepository(Context context) {
        mPreferences = context.getSharedPreferences(PREFERENCES_NAME, Context.MODE_PRIVATE);
    }

    public String getToken() {
        return mPreferences.getString(KEY_TOKEN, null);
    }

    public void setToken(String token) {
        mPreferences.edit().putString(KEY_TOKEN, token).apply();
    }
}
