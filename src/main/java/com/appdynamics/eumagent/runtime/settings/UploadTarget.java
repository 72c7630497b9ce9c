package com.appdynamics.eumagent.runtime.settings;

/**
 * Groups the upload url with two time marks.
 */
public final class UploadTarget {
    /**
     * The stored upload url.
     */
    final String url;

    /**
     * The first time mark.
     */
    final TimeMark primaryDelegate;

    /**
     * The second time mark.
     */
    final TimeMark secondaryDelegate;

    /**
     * Construct an instance of the class.
     *
     * @param url the upload url.
     * @param primaryDelegate the primary marker delegate.
     * @param secondaryDelegate the secondary marker delegate.
     */
    UploadTarget(String url, TimeMark primaryDelegate, TimeMark secondaryDelegate) {
        this.url = url;
        this.primaryDelegate = primaryDelegate;
        this.secondaryDelegate = secondaryDelegate;
    }
}
