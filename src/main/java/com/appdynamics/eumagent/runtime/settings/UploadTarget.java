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
    final TimeMark start;

    /**
     * The second time mark.
     */
    final TimeMark end;

    /**
     * Construct an instance of the class.
     *
     * @param url the upload url.
     * @param start the start time mark.
     * @param end the end time mark.
     */
    UploadTarget(String url, TimeMark start, TimeMark end) {
        this.url = url;
        this.start = start;
        this.end = end;
    }
}
