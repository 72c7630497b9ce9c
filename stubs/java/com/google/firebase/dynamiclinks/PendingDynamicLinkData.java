package com.google.firebase.dynamiclinks;

import android.net.Uri;

/**
 * Stand-in for Firebase Dynamic Links' link data (see FirebaseDynamicLinks): the deep link.
 */
public class PendingDynamicLinkData {
    private final Uri mLink;

    public PendingDynamicLinkData(Uri link) {
        mLink = link;
    }

    public Uri getLink() {
        return mLink;
    }
}
