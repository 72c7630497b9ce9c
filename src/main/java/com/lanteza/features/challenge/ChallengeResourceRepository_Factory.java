/*
 * Supplies a ChallengeResourceRepository built from the single Context given at construction.
 * Every get() call constructs a new repository with that same Context.
 */
package com.lanteza.features.challenge;

import android.content.Context;

import javax.inject.Provider;

public final class ChallengeResourceRepository_Factory implements Provider<ChallengeResourceRepository>{
    @Override
    public ChallengeResourceRepository get()  {
        return newInstance(context);
    }

    private final Context context;

    public ChallengeResourceRepository_Factory(Context context) {
        this.context = context;
    }

    /**
     * Static, so generated code can create a repository without a factory instance.
     */
    public static ChallengeResourceRepository newInstance(Context context) {
        return new ChallengeResourceRepository(context);
    }
}
