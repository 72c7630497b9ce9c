/*
 * Sends one HTTPS request and returns either an ApiResponse or null. The base URL, endpoint
 * prefix, request method and header names come from WindowInsetsControllerCompat$1.equals. The
 * stored apiKey goes in a request header, and a non-null jsonString goes in a second header. Each
 * network step is bracketed by InstrumentationCallbacks hooks, and ConnectionHelper.configure runs
 * after connect. A 200 response gives parsed JSON plus one response header, a 204 gives only that
 * header, and any other status or caught failure gives null.
 */
package com.torrator.android.dyscan;

import androidx.core.view.WindowInsetsControllerCompat$1;

import com.appdynamics.eumagent.runtime.InstrumentationCallbacks;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.net.HttpURLConnection;
import java.net.URL;
import java.security.KeyManagementException;
import java.security.NoSuchAlgorithmException;

import javax.net.ssl.HttpsURLConnection;

import kotlinx.coroutines.AwaitKt$1;

import org.json.JSONException;
import org.json.JSONObject;

public final class ApiClient {
    /**
     * Sent unchanged as the value of a request header on every call; it is never validated here.
     */
    public final String apiKey;

    public ApiClient(String apiKey) {
        this.apiKey = apiKey;
    }

    /**
     * Returns null for any caught failure: building or opening the connection, connecting, reading
     * the status, JSON parsing, or a status other than 200 or 204.
     */
    public final ApiClient.ApiResponse sendRequest(String url, String jsonString) {
        ApiClient.ApiResponse result = null;
        int seed = WindowInsetsControllerCompat$1.equals();
        String end_point = WindowInsetsControllerCompat$1.equals(68,
                seed * 3 % seed == 0 ? "" : WindowInsetsControllerCompat$1.equals(51, "")) + url;
        seed = WindowInsetsControllerCompat$1.equals();
        String requestMethod = WindowInsetsControllerCompat$1.equals(61 * 29,
                seed * 2 % seed != 0 ? AwaitKt$1.endsWith("", 73) : "");
        seed = WindowInsetsControllerCompat$1.equals();
        String baseUrl = WindowInsetsControllerCompat$1.equals(528 / 152,
                seed * 5 % seed == 0 ? "" : AwaitKt$1.endsWith("", 4));

        try {
            HttpsURLConnection urlConnection;
            try {
                // A malformed URL throws MalformedURLException, which is an IOException, so the
                // catch below returns null before any connection is opened.
                URL requestURL = new URL(baseUrl + end_point);

                // The cast requires the combined URL to open an HTTPS connection; a
                // ClassCastException is not among the caught types and would propagate to the
                // caller.
                urlConnection = (HttpsURLConnection) requestURL.openConnection();

                urlConnection.setDoInput(true);

                // An unsupported method name throws ProtocolException, an IOException, which also
                // ends in the null return below.
                urlConnection.setRequestMethod(requestMethod);
                seed = WindowInsetsControllerCompat$1.equals();
                urlConnection.setRequestProperty(WindowInsetsControllerCompat$1.equals(4,
                        seed * 2 % seed != 0 ? AwaitKt$1.endsWith("", 21) : ""), apiKey);

                // If a jsonString is given, it is sent as an extra request header.
                if (jsonString != null) {
                    seed = WindowInsetsControllerCompat$1.equals();
                    urlConnection.setRequestProperty(WindowInsetsControllerCompat$1.equals(228,
                            seed * 2 % seed != 0 ? WindowInsetsControllerCompat$1.equals(115, "") : ""), jsonString);
                }
            } catch (IOException e) {
                return result;
            }

            try {
                // requestAboutToBeSent runs before connect, requestSent only after connect
                // succeeds, and networkError runs before the rethrow so the failure is recorded
                // before it is converted.
                InstrumentationCallbacks.requestAboutToBeSent(urlConnection);
                try {
                    urlConnection.connect();
                    InstrumentationCallbacks.requestSent(urlConnection);
                } catch (IOException e) {
                    InstrumentationCallbacks.networkError(urlConnection, e);
                    throw e;
                }
                // Runs only after a successful connect; an IOException from either step is turned
                // into ConnectionHelper.ConnectionException, which the outer multi-catch absorbs,
                // so the method returns null.
                ConnectionHelper.configure(ConnectionHelper.getInstance(), urlConnection);
            } catch (IOException e) {
                // The decoded values below are not used.
                seed = WindowInsetsControllerCompat$1.equals();
                WindowInsetsControllerCompat$1.equals(6,
                        seed * 4 % seed != 0 ? AwaitKt$1.endsWith("", 44) : "");
                seed = WindowInsetsControllerCompat$1.equals();
                WindowInsetsControllerCompat$1.equals(-67,
                        seed * 2 % seed == 0 ? "" : WindowInsetsControllerCompat$1.equals(42, ""));
                throw new ConnectionHelper.ConnectionException();
            }

            try {
                InstrumentationCallbacks.requestAboutToBeSent(urlConnection);
                int resCode;
                try {
                    // getResponseCode sends the request if needed and reads the status; an
                    // IOException is passed to networkError and then rethrown to the catch that
                    // returns null.
                    resCode = urlConnection.getResponseCode();
                    InstrumentationCallbacks.requestHarvestable(urlConnection);
                } catch (IOException e) {
                    InstrumentationCallbacks.networkError(urlConnection, e);
                    throw e;
                }
                if (resCode == HttpURLConnection.HTTP_OK) {
                    // The whole body is read into one string; if reading fails, readStream gives
                    // "" and new JSONObject("") throws JSONException, which the outer catch turns
                    // into null.
                    String str = readStream(InstrumentationCallbacks.getInputStream(urlConnection));
                    JSONObject responseJson = new JSONObject(str);
                    seed = WindowInsetsControllerCompat$1.equals();
                    String headerKey = WindowInsetsControllerCompat$1.equals(3,
                            seed * 2 % seed != 0 ? WindowInsetsControllerCompat$1.equals(1, "") : "");
                    InstrumentationCallbacks.requestAboutToBeSent(urlConnection);
                    // The header may be absent, giving a null headerValue; the response object is
                    // still returned.
                    String headerValue = urlConnection.getHeaderField(headerKey);
                    InstrumentationCallbacks.requestHarvestable(urlConnection);

                    return new ApiClient.ApiResponse(responseJson, headerValue);
                }
                if (resCode == HttpURLConnection.HTTP_NO_CONTENT) {
                    seed = WindowInsetsControllerCompat$1.equals();
                    String headerKey = WindowInsetsControllerCompat$1.equals(62,
                            seed * 3 % seed != 0 ? WindowInsetsControllerCompat$1.equals(74, "") : "");
                    InstrumentationCallbacks.requestAboutToBeSent(urlConnection);
                    String headerValue = urlConnection.getHeaderField(headerKey);
                    InstrumentationCallbacks.requestHarvestable(urlConnection);
                    // For 204 the json field is null, so callers must check json before using it.
                    result = new ApiClient.ApiResponse(null, headerValue);
                }
                // Any status other than 200 or 204 (for example 401 or 500) leaves result null.
                return result;
            } catch (IOException e) {
                return result;
            }

        } catch (ConnectionHelper.ConnectionException | JSONException | KeyManagementException
                | NoSuchAlgorithmException ce) {
            // Failures are reported as a null result.
        }

        return result;
    }


    /**
     * Reads every line and appends "\n" after each one, so "a\r\nb" becomes "a\nb\n" and any
     * non-empty result ends with a newline. On IOException the text read so far is discarded and
     * "" is returned; the reader is closed only on the success path.
     */
    public static String readStream(InputStream is) {
        try {
            StringBuilder sb = new StringBuilder();
            BufferedReader r = new BufferedReader(new InputStreamReader(is, DeviceUtils.getUtf8Charset()));

            String line;

            while ( (line = r.readLine()) != null) {
                sb.append(line).append("\n");
            }

            r.close();
            return sb.toString();

        } catch (IOException e) {
            return "";
        }
    }


    /**
     * Pairs the parsed body with one response header; json is null for a 204 response and header
     * is null when the server did not send it.
     */
    public static final class ApiResponse {
        public final JSONObject json;
        public final String header;

        public ApiResponse(JSONObject json, String header) {
            this.json = json;
            this.header = header;
        }
    }
}
