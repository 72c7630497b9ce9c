package com.lanteza.features.challenge;

import android.content.Context;

import com.greecefcu.imobile.R;

/**
 * The texts of the challenge flow that come from the app's resources.
 */
public class ChallengeResourceRepository {
    private final Context mContext;

    public ChallengeResourceRepository(Context context) {
        mContext = context;
    }

    /** Shown when the server asks for security questions that the app cannot collect. */
    public String questionCollectionErrorMessage() {
        return mContext.getString(R.string.securenow_question_collection_error);
    }
}
