/*
 * Sends collector traffic over one HttpURLConnection that getConnection creates on first use and
 * configures with the superclass's timeouts, request method and headers. The stream and status
 * methods all reuse that connection. A request body has to be fetched with getOutputStream before
 * getInputStream or getResponseCode, because those calls connect, and doOutput cannot change
 * afterwards. Checked exceptions pass through sneakyThrow unchanged.
 */
package com.appdynamics.eumagent.runtime.settings;

import com.appdynamics.eumagent.runtime.CollectorChannel;

import java.net.HttpURLConnection;

public final class HttpCollectorChannel extends CollectorChannel {
    /**
     * Null until the first getConnection call and never cleared in this class.
     */
    private HttpURLConnection connection;

    /**
     * Synchronized so that two threads cannot both see null and open separate connections.
     */
    private synchronized java.net.HttpURLConnection getConnection() {
        try {
            if (this.connection == null) {
                java.net.HttpURLConnection httpURLConnection = (java.net.HttpURLConnection) getURL().openConnection();
                this.connection = httpURLConnection;
                httpURLConnection.setReadTimeout(getReadTimeout());
                this.connection.setConnectTimeout(getConnectTimeout());
                this.connection.setRequestMethod(getRequestMethod());
                // Copy every configured header value onto the connection.
                for (java.util.Map.Entry<String, java.util.List<String>> entry : getRequestProperties().entrySet()) {
                    for (String value : entry.getValue()) {
                        this.connection.addRequestProperty(entry.getKey(), value);
                    }
                }
            }
            return this.connection;
        } catch (Throwable e) {
            throw sneakyThrow(e);
        }
    }

    @Override
    public final java.io.OutputStream getOutputStream() {
        try {
            java.net.URLConnection conn = getConnection();
            // HttpURLConnection rejects getOutputStream with a ProtocolException unless doOutput
            // is true.
            conn.setDoOutput(true);
            return conn.getOutputStream();
        } catch (Throwable e) {
            throw sneakyThrow(e);
        }
    }

    @Override
    public final java.io.InputStream getInputStream() {
        try {
            return getConnection().getInputStream();
        } catch (Throwable e) {
            throw sneakyThrow(e);
        }
    }

    @Override
    public final int getResponseCode() {
        try {
            // Connects if needed and blocks until the status line is read; it gives -1 when the
            // response is not valid HTTP.
            return getConnection().getResponseCode();
        } catch (Throwable e) {
            throw sneakyThrow(e);
        }
    }

    // Rethrows any throwable, checked or not, without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased, so the original throwable is thrown as it is; the
        // RuntimeException return type only lets callers write throw sneakyThrow(e).
        throw (T) thrown;
    }
}
