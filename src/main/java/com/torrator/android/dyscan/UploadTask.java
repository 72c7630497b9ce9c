/*
 * Runs one HTTPS exchange with the scan service off the main thread and acts on the reply.
 * doInBackground opens a connection from the mode and endpoint fields and hands it to
 * configureConnection. For one mode that method only prepares a read; for the other it builds the
 * report with reportState, connects, records the pin check, writes params as the body and
 * reassigns mode. The response code then routes the parsed body to handleSuccess (200) or
 * handleError (400), and either handler can start a follow-up UploadTask and shut the DyScanView
 * down with failure code 2. The params object is the state these steps share; key and value
 * strings come from the WindowInsetsControllerCompat$1.equals and AwaitKt$1.endsWith helpers
 * rather than from literals.
 */
package com.torrator.android.dyscan;

import android.content.ContentResolver;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Rect;
import android.net.TrafficStats;
import android.os.AsyncTask;
import android.os.Build;
import android.os.SystemClock;
import android.provider.Settings;

import androidx.core.view.WindowInsetsControllerCompat$1;

import com.appdynamics.eumagent.runtime.InstrumentationCallbacks;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.URL;
import java.util.Objects;

import javax.net.ssl.HttpsURLConnection;

import kotlinx.coroutines.AwaitKt$1;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * AsyncTask with no parameter, progress or result values: callers start it with execute(), and all
 * network and parsing work runs in doInBackground. Each instance owns its own params, so a
 * follow-up task built by a handler starts from an empty body and does not see this task's report.
 */
public final class UploadTask extends AsyncTask<Void, Void, Void> {
    /**
     * Set to true at the start of reportState; configureConnection tests it so it calls
     * reportState only when the report has not yet been gathered on this task.
     */
    public boolean prepared = false;
    /**
     * Declared as ScanMarker, but the constructor and every method that reads view state cast it
     * to DyScanView, so another ScanMarker implementation fails with ClassCastException as soon as
     * the task is constructed.
     */
    public final ScanMarker scanView;
    /**
     * Read once in the constructor with Settings.Secure.getString through the view's resolver, so
     * it can be null when the setting is absent; reportState places it between a derived prefix
     * and suffix to form the device description.
     */
    public final String secureValue;
    /**
     * Copied from the view at construction; reportState subtracts it from
     * SystemClock.elapsedRealtime(), so the view's start time has to be on that same clock for the
     * elapsed value to be meaningful.
     */
    public final long startTime;
    /**
     * Not final: openConnection2, configureConnection and handleSuccess each compare it with a
     * derived string to choose the URL, the request setup and the success handling, and the
     * body-writing branch of configureConnection overwrites it, so handleSuccess sees the new
     * value on that path.
     */
    public String mode;
    /**
     * Report body under construction: reportState, the pin check in configureConnection and the
     * handlers of a parent task put entries into it, and configureConnection serializes its json
     * as the request body.
     */
    public final JsonParams params;
    /**
     * Taken from the view at construction; openConnection2 appends it to a derived prefix for one
     * mode, and reportState records it in the report.
     */
    public final String endpoint;
    /**
     * May be null; reportState writes its fields only when it is present, and follow-up tasks
     * receive this same instance.
     */
    public final ScanSettings settings;
    /**
     * Nullable; when present, reportState writes its average, minimum, maximum, orientation array
     * and magnetic history.
     */
    public final OrientationTracker orientationTracker;
    /**
     * Nullable; when present, reportState writes its current, average, minimum and maximum values.
     */
    public final LightSensorListener lightListener;
    public final SettingsHelper settingsHelper;
    public final SingletonHolder holder;
    /**
     * reportState calls fillReport with this task's params so the collector can add its own
     * entries to the report.
     */
    public final DeviceInfoCollector deviceInfoCollector;

    /**
     * Picks between two URLs: when mode equals the string the helper returns for keyBase, the URL
     * is a derived prefix followed by endpoint; otherwise it is a single derived URL with no
     * endpoint. URL.openConnection does not connect, so doInBackground passes the result to
     * configureConnection first. The cast requires the URL to yield an HttpsURLConnection; any
     * other connection type throws ClassCastException, which doInBackground does not catch.
     */
    public final HttpsURLConnection openConnection2() throws IOException {
        String currentMode = mode;
        // Integer.parseInt("0") evaluates to 0, so the else branch runs and sets keyBase to -9 and
        // step to 15; the same parseInt("0") guard recurs throughout this class and in each case
        // the branch for a zero value is the one taken.
        int guard = Integer.parseInt("0");
        int seed = 1;
        int step;
        int keyBase;
        if (guard != 0) {
            step = 9;
            keyBase = 1;
        } else {
            keyBase = -9;
            step = 15;
        }
        int factor;
        int divisor;
        // step is 15, so seed comes from the helper and serves as both multiplier base and
        // divisor; the test below then asks whether seed*3 leaves a remainder when divided by
        // seed, and its outcome only chooses the helper's second argument.
        if (step != 0) {
            seed = WindowInsetsControllerCompat$1.equals();
            factor = 3;
            divisor = seed;
        } else {
            factor = 1;
            divisor = 1;
        }
        int hostSeed;
        int fallbackSeed;
        // Each key helper takes an index and a string; here the string is either empty or another
        // helper result, chosen by the divisibility test, and the same shape is used for every
        // derived string in this class.
        return (HttpsURLConnection) (currentMode.equals(WindowInsetsControllerCompat$1.equals(keyBase,
                seed * factor % divisor != 0 ? WindowInsetsControllerCompat$1.equals(117, "")
                : ""))
                ? new URL(new StringBuilder(WindowInsetsControllerCompat$1.equals(4,
                (hostSeed = WindowInsetsControllerCompat$1.equals()) * 5 % hostSeed == 0 ? ""
                : WindowInsetsControllerCompat$1.equals(113, ""))).append(endpoint).toString())
                : new URL(WindowInsetsControllerCompat$1.equals(116,
                (fallbackSeed = WindowInsetsControllerCompat$1.equals()) * 3 % fallbackSeed != 0
                ? AwaitKt$1.endsWith("", 43) : "")))
                .openConnection();
    }

    /**
     * Handles the parsed body of a 400 reply. Nothing changes unless the object has the first
     * derived key and the value under the second key equals a derived string; then a follow-up
     * UploadTask is started with two preset entries and this task's view is paused, destroyed and
     * told of failure 2. The has check and the get use keys built with different indexes (27 and
     * 4), so get can still throw JSONException, which doInBackground catches and logs.
     */
    public final void handleError(JSONObject object) throws JSONException {
        Objects.toString(object);
        int keySeed = AwaitKt$1.endsWith();
        if (object.has(AwaitKt$1.endsWith(keySeed * 3 % keySeed == 0 ? ""
                : WindowInsetsControllerCompat$1.equals(106, ""), 27))) {
            int codeSeed = AwaitKt$1.endsWith();
            // equals is called with a String, so a number or boolean stored under this key never
            // matches and the view is left running.
            Object code = object.get(AwaitKt$1.endsWith(codeSeed * 2 % codeSeed == 0 ? ""
                    : AwaitKt$1.endsWith("", 89), 4));
            String pendingFlag = "0";
            // guard is 0, so seed comes from the helper, divisor equals seed and multiplier is 3;
            // these only shape the argument for the index -108 string compared below.
            int guard = Integer.parseInt("0");
            int factor = 3;
            int seed;
            int divisor;
            int multiplier;
            if (guard != 0) {
                seed = 1;
                divisor = 1;
                multiplier = 1;
            } else {
                seed = AwaitKt$1.endsWith();
                divisor = seed;
                multiplier = 3;
            }
            // A match on the string for index -108 is the only case in this method that starts a
            // follow-up request and tears the view down.
            if (code.equals(AwaitKt$1.endsWith(seed * multiplier % divisor == 0 ? ""
                    : AwaitKt$1.endsWith("", 119), -108))) {
                ScanMarker marker = this.scanView;
                int retryGuard = Integer.parseInt("0");
                DyScanView view = null;
                ScanSettings retrySettings;
                OrientationTracker retryOrientation;
                if (retryGuard != 0) {
                    retrySettings = null;
                    retryOrientation = null;
                } else {
                    // The follow-up shares this task's settings, orientation tracker and light
                    // listener, so if it builds a report it reads the same sensor and settings
                    // state.
                    retrySettings = settings;
                    retryOrientation = orientationTracker;
                }
                LightSensorListener retryLight = this.lightListener;
                // A fresh JsonParams keeps the follow-up body apart from this task's params;
                // before execute it holds only the two entries put below.
                JsonParams retryParams = new JsonParams();
                SettingsHelper helper = SettingsHelper.getInstance();
                SingletonHolder singleton = SingletonHolder.getInstance();
                DeviceInfoCollector collector = DeviceInfoCollector.getInstance();
                int modeSeed;
                UploadTask retryTask;
                // The follow-up's mode comes from index 21, and it decides in the new task's
                // configureConnection whether a report is built; its constructor also rereads the
                // resolver, start time and endpoint from the same view before the view is
                // destroyed below.
                retryTask = new UploadTask(marker,
                        AwaitKt$1.endsWith((modeSeed = AwaitKt$1.endsWith()) * 3 % modeSeed != 0
                        ? WindowInsetsControllerCompat$1.equals(26, "") : "",
                        21), retrySettings, retryOrientation, retryLight, retryParams, helper, singleton, collector);
                int stepSeed;
                int stepDivisor;
                JsonParams retryTaskParams;
                if (Integer.parseInt("0") != 0) {
                    stepSeed = 1;
                    stepDivisor = 1;
                    retryTaskParams = null;
                } else {
                    // retryTaskParams points at the follow-up's params on this path, and stepSeed
                    // doubles as its own divisor for the key test that follows.
                    retryTaskParams = retryTask.params;
                    stepSeed = AwaitKt$1.endsWith();
                    stepDivisor = stepSeed;
                }
                String flagKey;
                if (stepSeed * 5 % stepDivisor != 0) {
                    flagKey = WindowInsetsControllerCompat$1.equals(75, "");
                } else {
                    flagKey = "";
                }
                int keyGuard = Integer.parseInt("0");
                String emptyFlag = "0";
                String pending;
                int putStage;
                if (keyGuard != 0) {
                    pending = "0";
                    putStage = 12;
                } else {
                    // The flag key is finished with index 34 and putStage becomes 10, so the
                    // putBoolean below runs and pending stays "0".
                    flagKey = AwaitKt$1.endsWith(flagKey, 34);
                    putStage = 10;
                    pending = "0";
                }
                int offset = 0;
                JsonParams retryJson;
                if (putStage != 0) {
                    // Writes false under the flag key in the follow-up's params, then switches
                    // retryJson to the same params for the second entry.
                    retryTaskParams.putBoolean(flagKey, false);
                    retryJson = retryTask.params;
                    pending = "0";
                } else {
                    retryJson = null;
                }
                int typeSeed;
                if (Integer.parseInt(pending) != 0) {
                    factor = 1;
                    typeSeed = 1;
                } else {
                    // pending is "0", so typeSeed comes from the helper while factor keeps the
                    // value 3 set at the top of the method.
                    typeSeed = AwaitKt$1.endsWith();
                }
                String typeKey;
                if (typeSeed * factor % typeSeed == 0) {
                    typeKey = "";
                } else {
                    typeKey = WindowInsetsControllerCompat$1.equals(10, "");
                }
                int typeStage;
                if (Integer.parseInt("0") != 0) {
                    typeStage = 13;
                } else {
                    // The type key is finished with index 23 and typeStage 11 makes the value seed
                    // come from the helper with factor 5.
                    typeKey = AwaitKt$1.endsWith(typeKey, 23);
                    typeStage = 11;
                }
                int valueSeed;
                int valueDivisor;
                int valueFactor;
                if (typeStage != 0) {
                    valueSeed = AwaitKt$1.endsWith();
                    valueDivisor = valueSeed;
                    valueFactor = 5;
                } else {
                    valueSeed = 1;
                    valueDivisor = 1;
                    valueFactor = 1;
                }
                String valueKey;
                if (valueSeed * valueFactor % valueDivisor == 0) {
                    valueKey = "";
                } else {
                    valueKey = AwaitKt$1.endsWith("", 92);
                }
                String pendingValue;
                int valueStage;
                if (Integer.parseInt("0") != 0) {
                    pendingValue = "0";
                    valueStage = 9;
                } else {
                    // The value string is finished with index -12 and valueStage becomes 12, so
                    // the putString below runs.
                    valueKey = AwaitKt$1.endsWith(valueKey, -12);
                    valueStage = 12;
                    pendingValue = "0";
                }
                Void[] args;
                if (valueStage != 0) {
                    // Stores the index -12 string under the index 23 key, then prepares an empty
                    // Void array for execute; offset stays 0.
                    retryJson.putString(typeKey, valueKey);
                    args = new Void[0];
                    pendingValue = "0";
                } else {
                    offset = valueStage + 12;
                    args = null;
                }
                int finalStage;
                ScanMarker failedMarker;
                if (Integer.parseInt(pendingValue) != 0) {
                    finalStage = offset + 5;
                    emptyFlag = pendingValue;
                    failedMarker = null;
                } else {
                    // The follow-up is started before this view is paused and destroyed, so its
                    // construction above has already captured the view data it needs; failedMarker
                    // is then this task's own view.
                    retryTask.execute(args);
                    failedMarker = this.scanView;
                    // finalStage is 0 + 9 = 9, non-zero, so view is set to the cast scan view in
                    // the next step.
                    finalStage = offset + 9;
                }
                if (finalStage != 0) {
                    view = (DyScanView) failedMarker;
                } else {
                    pendingFlag = emptyFlag;
                }
                DyScanView failedView;
                DyScanView stoppedView = failedView = view;
                // pendingFlag is still "0", so the view is marked finishing and paused before
                // onDestroy, and callback.onFailure(2) is the last call; handleSuccess reports the
                // same code 2 on its failure path.
                if (Integer.parseInt(pendingFlag) == 0) {
                    stoppedView.finishing = true;
                    view.onPause();
                }
                failedView.onDestroy();
                failedView.callback.onFailure(2);
            }
        }
    }

    /**
     * Runs the whole exchange and returns null on every path, so results reach the app only
     * through the handlers' side effects. Replies other than 200 and 400 are logged with their
     * code and otherwise ignored. JSONException, IOException and
     * ConnectionHelper.ConnectionException are caught and logged together; other runtime
     * exceptions go up to AsyncTask.
     */
    @Override
    public final Void doInBackground(Void... voids) {
        int seed;
        if (Integer.parseInt("0") != 0) {
            seed = 1;
        } else {
            seed = AwaitKt$1.endsWith();
        }
        String statusKey;
        if (seed * 2 % seed != 0) {
            statusKey = AwaitKt$1.endsWith("", 102);
        } else {
            statusKey = "";
        }
        // The status key is finished with index 179 here; it is only the text placed in front of
        // the response code in the debug log.
        if (Integer.parseInt("0") == 0) {
            statusKey = AwaitKt$1.endsWith(statusKey, 179);
        }
        // Tags this thread's network traffic for TrafficStats using the thread id cast to int, so
        // bytes from this request are attributed to that tag.
        TrafficStats.setThreadStatsTag((int) Thread.currentThread().getId());
        try {
            HttpsURLConnection connection = openConnection2();
            // configureConnection must come before getResponseCode: on the body path it connects,
            // checks pins, writes params and reassigns mode, and it can throw ConnectionException,
            // which skips straight to the catch below.
            configureConnection(connection);
            InstrumentationCallbacks.requestAboutToBeSent(connection);
            int responseCode;
            try {
                // getResponseCode sends the request if it has not been sent and blocks for the
                // status; the instrumentation callbacks wrap it so a failure is reported as a
                // network error before being rethrown to the outer catch.
                responseCode = connection.getResponseCode();
                InstrumentationCallbacks.requestHarvestable(connection);
            } catch (IOException e) {
                InstrumentationCallbacks.networkError(connection, e);
                throw e;
            }
            DebugLog.log(new StringBuilder(statusKey).append(responseCode).toString());
            String body = "";
            // A 200 body is read line by line as UTF-8 with "\n" appended to each line, so a
            // one-line body {"a":1} becomes {"a":1} plus a newline, which JSONObject parses the
            // same. An empty body makes new JSONObject("") throw JSONException, which the outer
            // catch logs.
            if (responseCode == 200) {
                InputStream inputStream = InstrumentationCallbacks.getInputStream(connection);
                BufferedReader reader = new BufferedReader(new InputStreamReader(inputStream, DeviceUtils.getUtf8Charset()));
                while (true) {
                    String line = reader.readLine();
                    if (line == null) {
                        break;
                    }
                    body = body.concat(line.concat("\n"));
                }
                reader.close();
                handleSuccess(new JSONObject(body));
                return null;
            }
            // A 400 body comes from the error stream, since HttpURLConnection throws from
            // getInputStream for error codes; it is read the same way and given to handleError.
            if (responseCode == 400) {
                InputStream errorStream = InstrumentationCallbacks.getErrorStream(connection);
                BufferedReader reader = new BufferedReader(new InputStreamReader(errorStream, DeviceUtils.getUtf8Charset()));
                while (true) {
                    String line = reader.readLine();
                    if (line == null) {
                        break;
                    }
                    body = body.concat(line.concat("\n"));
                }
                reader.close();
                handleError(new JSONObject(body));
                return null;
            }
        } catch (JSONException | IOException | ConnectionHelper.ConnectionException e) {
            int errorSeed = AwaitKt$1.endsWith();
            DebugLog.logError(AwaitKt$1.endsWith(errorSeed * 3 % errorSeed != 0
                    ? WindowInsetsControllerCompat$1.equals(126, "")
                    : "", 2537), e);
        }
        return null;
    }

    /**
     * Handles the parsed body of a 200 reply. The object is examined only when mode equals the
     * string for index -92; on the body-sending path mode was reassigned by configureConnection,
     * so it is that new value that is tested. A missing flag key counts as false, and a false flag
     * starts a follow-up UploadTask and pauses, destroys and fails the view with code 2 in the
     * same order as handleError.
     */
    public final void handleSuccess(JSONObject object) throws JSONException {
        Objects.toString(object);
        String pendingFlag = "0";
        int guard = Integer.parseInt("0");
        int stage = 11;
        int offset = 0;
        DyScanView scanView = null;
        int modeStage;
        int modeKey;
        String currentMode;
        if (guard != 0) {
            modeStage = 11;
            modeKey = 0;
            currentMode = null;
        } else {
            // guard is 0, so currentMode is the mode field, modeKey starts at -62 and modeStage is
            // 6.
            currentMode = mode;
            modeKey = -62;
            modeStage = 6;
        }
        int modeSeed;
        if (modeStage != 0) {
            // modeStage is non-zero, so 30 is subtracted and the index passed below is -62 - 30 =
            // -92.
            modeKey -= 30;
            modeSeed = WindowInsetsControllerCompat$1.equals();
        } else {
            modeKey = 1;
            modeSeed = 1;
        }
        if (currentMode.equals(WindowInsetsControllerCompat$1.equals(modeKey,
                modeSeed * 2 % modeSeed == 0 ? ""
                : AwaitKt$1.endsWith("", 93)))) {
            int flagSeed = WindowInsetsControllerCompat$1.equals();
            int flagCheck = flagSeed * 3 % flagSeed;
            String emptyKey = "";
            boolean flagValue;
            // The presence test and the read both use index 5, so the get runs only for a key that
            // exists.
            if (object.has(WindowInsetsControllerCompat$1.equals(5,
                    flagCheck == 0 ? "" : AwaitKt$1.endsWith("", 107)))) {
                int valueSeed = WindowInsetsControllerCompat$1.equals();
                // The cast to Boolean throws ClassCastException when the stored value is not a
                // JSON boolean, and doInBackground's catch does not cover that type.
                flagValue = (Boolean) object.get(WindowInsetsControllerCompat$1.equals(5,
                        valueSeed * 5 % valueSeed != 0 ? AwaitKt$1.endsWith("", 6) : emptyKey));
            } else {
                // A missing key is treated as false, which leads to the follow-up and teardown
                // below.
                flagValue = false;
            }
            // A true flag ends handling here, leaving the view running.
            if (!flagValue) {
                ScanMarker marker = this.scanView;
                ScanSettings retrySettings;
                OrientationTracker retryOrientation;
                if (Integer.parseInt("0") != 0) {
                    retrySettings = null;
                    retryOrientation = null;
                } else {
                    // The follow-up again shares this task's settings, orientation tracker and
                    // light listener.
                    retrySettings = settings;
                    retryOrientation = orientationTracker;
                }
                LightSensorListener retryLight = this.lightListener;
                JsonParams retryParams = new JsonParams();
                SettingsHelper helper = SettingsHelper.getInstance();
                SingletonHolder singleton = SingletonHolder.getInstance();
                DeviceInfoCollector collector = DeviceInfoCollector.getInstance();
                int retryModeSeed;
                UploadTask retryTask;
                // Here the follow-up's mode comes from index 75 instead of handleError's index 21;
                // it gets a fresh JsonParams and the shared helper instances.
                retryTask = new UploadTask(marker,
                        WindowInsetsControllerCompat$1.equals(75,
                        (retryModeSeed = WindowInsetsControllerCompat$1.equals()) * 4 % retryModeSeed != 0
                        ? WindowInsetsControllerCompat$1.equals(45, "")
                        : ""), retrySettings, retryOrientation, retryLight, retryParams, helper, singleton, collector);
                int keyBase;
                int keyOffset;
                JsonParams retryTaskParams;
                if (Integer.parseInt("0") != 0) {
                    keyBase = 0;
                    keyOffset = 0;
                    retryTaskParams = null;
                } else {
                    retryTaskParams = retryTask.params;
                    keyBase = -13;
                    keyOffset = -4;
                }
                // keyBase -13 minus keyOffset -4 gives -9 as the index of the flag key.
                int flagKeyIndex = keyBase - keyOffset;
                int flagKeySeed = WindowInsetsControllerCompat$1.equals();
                String flagKey = WindowInsetsControllerCompat$1.equals(flagKeyIndex,
                        flagKeySeed * 5 % flagKeySeed != 0
                        ? WindowInsetsControllerCompat$1.equals(63, "")
                        : "");
                int putGuard = Integer.parseInt("0");
                String emptyPending = "0";
                int putStage;
                String pending;
                JsonParams retryJson;
                if (putGuard != 0) {
                    putStage = 13;
                    pending = "0";
                    retryJson = null;
                } else {
                    // Writes false under the flag key in the follow-up's params; putStage becomes
                    // 4, so the next branch sets typeKeyIndex to 36.
                    retryTaskParams.putBoolean(flagKey, false);
                    retryJson = retryTask.params;
                    pending = "0";
                    putStage = 4;
                }
                int typeKeyIndex;
                if (putStage != 0) {
                    typeKeyIndex = 36;
                    pending = "0";
                } else {
                    typeKeyIndex = 1;
                }
                int typeSeed;
                int typeDivisor;
                int typeFactor;
                if (Integer.parseInt(pending) != 0) {
                    typeSeed = 1;
                    typeDivisor = 1;
                    typeFactor = 1;
                } else {
                    // pending is "0", so the type key test uses the helper seed with factor 3.
                    typeSeed = WindowInsetsControllerCompat$1.equals();
                    typeDivisor = typeSeed;
                    typeFactor = 3;
                }
                String typeKey = WindowInsetsControllerCompat$1.equals(typeKeyIndex,
                        typeSeed * typeFactor % typeDivisor != 0
                        ? WindowInsetsControllerCompat$1.equals(56, "")
                        : "");
                int valueStage;
                int valueKeyIndex;
                if (Integer.parseInt("0") != 0) {
                    valueStage = 14;
                    valueKeyIndex = 1;
                } else {
                    // The value string uses index 1457, and valueStage 3 makes the helper seed
                    // drive its argument test.
                    valueKeyIndex = 1457;
                    valueStage = 3;
                }
                int valueSeed;
                int valueFactor;
                int valueDivisor;
                if (valueStage != 0) {
                    valueSeed = WindowInsetsControllerCompat$1.equals();
                    valueFactor = 3;
                    valueDivisor = valueSeed;
                } else {
                    valueSeed = 1;
                    valueDivisor = 1;
                    valueFactor = 1;
                }
                String valueKey = WindowInsetsControllerCompat$1.equals(valueKeyIndex,
                        valueSeed * valueFactor % valueDivisor != 0
                        ? WindowInsetsControllerCompat$1.equals(19, "")
                        : "");
                Void[] args;
                if (Integer.parseInt("0") != 0) {
                    emptyPending = "0";
                    args = null;
                } else {
                    // Stores the index 1457 string under the index 36 key, makes an empty Void
                    // array and sets stage to 12, so execute runs in the next branch.
                    retryJson.putString(typeKey, valueKey);
                    args = new Void[0];
                    stage = 12;
                }
                ScanMarker failedMarker;
                if (stage != 0) {
                    retryTask.execute(args);
                    failedMarker = this.scanView;
                } else {
                    offset = stage + 5;
                    failedMarker = null;
                    pendingFlag = emptyPending;
                }
                // pendingFlag is "0", so scanView gets the cast view and offset becomes 0 + 4 = 4;
                // a non-zero offset then marks the view finishing and pauses it before onDestroy
                // and onFailure(2).
                if (Integer.parseInt(pendingFlag) != 0) {
                    offset += 8;
                } else {
                    scanView = (DyScanView) failedMarker;
                    offset += 4;
                }
                DyScanView failedView;
                DyScanView stoppedView = failedView = scanView;
                if (offset != 0) {
                    scanView.finishing = true;
                    stoppedView.onPause();
                }
                failedView.onDestroy();
                failedView.callback.onFailure(2);
            }
        }
    }

    /**
     * Collects the report into params before the body is written. It records elapsed time,
     * endpoint, session and result flags, an id from SettingsHelper.getAndroidId, flash and
     * rotation state, a nested object of view configuration, OS, device and power details, and
     * then settings, orientation and light data when those objects exist. In the EU build it ends
     * by removing 13 top-level keys from params. It dereferences the view's getActivity() result,
     * so the view must have an activity when this runs.
     */
    public final void reportState() {
        String outerPending = "0";
        int guard = Integer.parseInt("0");
        String emptyPending = "0";
        int stage;
        UploadTask self;
        UploadTask preparedTask;
        UploadTask settingTask;
        UploadTask flashTask;
        String pending;
        UploadTask resultTask;
        if (guard != 0) {
            pending = "0";
            stage = 4;
            self = null;
            preparedTask = null;
            resultTask = null;
            settingTask = null;
            flashTask = null;
        } else {
            // guard is 0, so every local task variable refers to this and stage is 6; the many
            // aliases all write into the same params.
            self = this;
            preparedTask = self;
            resultTask = preparedTask;
            settingTask = resultTask;
            flashTask = settingTask;
            pending = "0";
            stage = 6;
        }
        UploadTask elapsedTask;
        int offset;
        if (stage != 0) {
            // prepared is set before any entry is written, so if a later step throws,
            // configureConnection still will not call reportState again on this task.
            preparedTask.prepared = true;
            pending = "0";
            elapsedTask = self;
            offset = 0;
        } else {
            offset = stage + 11;
            elapsedTask = null;
        }
        int elapsedStage;
        long startedAt;
        long now;
        if (Integer.parseInt(pending) != 0) {
            elapsedStage = offset + 5;
            startedAt = 0L;
            now = 0L;
        } else {
            // Example: a start time of 120000 ms and now at 125500 ms give 5500, stored as an int;
            // the cast keeps the exact value for differences below about 24 days (2^31 ms).
            now = SystemClock.elapsedRealtime();
            startedAt = startTime;
            elapsedStage = offset + 4;
            pending = "0";
        }
        JsonParams elapsedParams;
        long elapsed;
        if (elapsedStage != 0) {
            elapsedParams = elapsedTask.params;
            pending = "0";
            elapsed = now - startedAt;
        } else {
            elapsed = 0L;
            elapsedParams = null;
        }
        int elapsedMillis;
        int elapsedSeed;
        if (Integer.parseInt(pending) != 0) {
            elapsedMillis = 1;
            elapsedSeed = 1;
        } else {
            elapsedMillis = (int) elapsed;
            elapsedSeed = AwaitKt$1.endsWith();
        }
        String elapsedKey;
        if (elapsedSeed * 4 % elapsedSeed != 0) {
            elapsedKey = WindowInsetsControllerCompat$1.equals(115, "");
        } else {
            elapsedKey = "";
        }
        String endpointPending;
        int elapsedPutStage;
        if (Integer.parseInt("0") != 0) {
            endpointPending = "0";
            elapsedPutStage = 13;
        } else {
            // The elapsed key is finished with index -3 and elapsedPutStage becomes 12, so the
            // putInt runs.
            elapsedKey = AwaitKt$1.endsWith(elapsedKey, -3);
            endpointPending = "0";
            elapsedPutStage = 12;
        }
        JsonParams endpointParams;
        if (elapsedPutStage != 0) {
            elapsedParams.putInt(elapsedKey, elapsedMillis);
            endpointParams = preparedTask.params;
            endpointPending = "0";
        } else {
            endpointParams = null;
        }
        String endpointValue;
        int endpointSeed;
        if (Integer.parseInt(endpointPending) != 0) {
            endpointValue = null;
            endpointSeed = 1;
        } else {
            endpointValue = endpoint;
            endpointSeed = AwaitKt$1.endsWith();
        }
        String endpointKey;
        if (endpointSeed * 4 % endpointSeed == 0) {
            endpointKey = "";
        } else {
            endpointKey = AwaitKt$1.endsWith("", 85);
        }
        int endpointGuard = Integer.parseInt("0");
        int indexNine = 9;
        String sessionPending;
        int endpointPutStage;
        if (endpointGuard != 0) {
            sessionPending = "0";
            endpointPutStage = 9;
        } else {
            // The endpoint string is stored under the key finished with index 531.
            endpointKey = AwaitKt$1.endsWith(endpointKey, 531);
            sessionPending = "0";
            endpointPutStage = 12;
        }
        JsonParams sessionParams;
        int sessionOffset;
        if (endpointPutStage != 0) {
            endpointParams.putString(endpointKey, endpointValue);
            sessionParams = self.params;
            sessionPending = "0";
            sessionOffset = 0;
        } else {
            sessionOffset = endpointPutStage + 13;
            sessionParams = null;
        }
        int sessionStage;
        DyScanView sessionView;
        if (Integer.parseInt(sessionPending) != 0) {
            sessionStage = sessionOffset + 7;
            sessionView = null;
        } else {
            // sessionStage is 0 + 5 = 5, so sessionId is read from the view and stored under the
            // key finished with index 4.
            sessionView = (DyScanView) this.scanView;
            sessionStage = sessionOffset + 5;
        }
        String sessionId;
        int sessionSeed;
        int sessionDivisor;
        if (sessionStage != 0) {
            sessionId = sessionView.sessionId;
            sessionSeed = AwaitKt$1.endsWith();
            sessionDivisor = sessionSeed;
        } else {
            sessionId = null;
            sessionSeed = 1;
            sessionDivisor = 1;
        }
        String sessionKey;
        if (sessionSeed * 3 % sessionDivisor != 0) {
            sessionKey = AwaitKt$1.endsWith("", 50);
        } else {
            sessionKey = "";
        }
        String resultPending;
        int sessionPutStage;
        if (Integer.parseInt("0") != 0) {
            resultPending = "0";
            sessionPutStage = 15;
        } else {
            sessionKey = AwaitKt$1.endsWith(sessionKey, 4);
            resultPending = "0";
            sessionPutStage = 11;
        }
        JsonParams resultParams;
        int resultOffset;
        if (sessionPutStage != 0) {
            sessionParams.putString(sessionKey, sessionId);
            resultParams = resultTask.params;
            resultPending = "0";
            resultOffset = 0;
        } else {
            resultOffset = sessionPutStage + 4;
            resultParams = null;
        }
        int resultStage;
        DyScanView resultView;
        if (Integer.parseInt(resultPending) != 0) {
            resultStage = resultOffset + 8;
            resultView = null;
        } else {
            resultView = (DyScanView) this.scanView;
            resultStage = resultOffset + 11;
        }
        boolean succeeded;
        int resultSeed;
        int resultDivisor;
        if (resultStage != 0) {
            // The view's scanSucceeded value is stored under the key finished with index 30.
            succeeded = resultView.scanSucceeded;
            resultSeed = AwaitKt$1.endsWith();
            resultDivisor = resultSeed;
        } else {
            resultSeed = 1;
            succeeded = false;
            resultDivisor = 1;
        }
        String resultKey;
        if (resultSeed * 2 % resultDivisor == 0) {
            resultKey = "";
        } else {
            resultKey = AwaitKt$1.endsWith("", 68);
        }
        String settingPending;
        int resultPutStage;
        if (Integer.parseInt("0") != 0) {
            settingPending = "0";
            resultPutStage = 15;
        } else {
            resultKey = AwaitKt$1.endsWith(resultKey, 30);
            settingPending = "0";
            resultPutStage = 8;
        }
        JsonParams settingParams;
        int settingOffset;
        if (resultPutStage != 0) {
            resultParams.putBoolean(resultKey, succeeded);
            settingParams = settingTask.params;
            settingPending = "0";
            settingOffset = 0;
        } else {
            settingOffset = resultPutStage + 15;
            settingParams = null;
        }
        int settingStage;
        UploadTask settingOwner;
        if (Integer.parseInt(settingPending) != 0) {
            settingStage = settingOffset + 14;
            settingOwner = null;
        } else {
            settingStage = settingOffset + 9;
            // settingStage is 9, so settingView is the cast view and settingStep becomes 15, which
            // lets the id lookup below run.
            settingOwner = this;
            settingPending = "0";
        }
        DyScanView settingView;
        int settingStep;
        if (settingStage != 0) {
            settingView = (DyScanView) settingOwner.scanView;
            settingPending = "0";
            settingStep = 0;
        } else {
            settingStep = settingStage + 10;
            settingView = null;
        }
        ContentResolver resolver;
        if (Integer.parseInt(settingPending) != 0) {
            settingStep += 11;
            resolver = null;
        } else {
            // The resolver comes from the view's activity and is passed to
            // SettingsHelper.getAndroidId; the result is stored under the key finished with index
            // 18.
            resolver = settingView.getActivity().getContentResolver();
            settingStep += 15;
        }
        String settingValue;
        int settingSeed;
        if (settingStep != 0) {
            settingValue = SettingsHelper.getAndroidId(resolver);
            settingSeed = AwaitKt$1.endsWith();
        } else {
            settingValue = null;
            settingSeed = 1;
        }
        String settingKey;
        if (settingSeed * 3 % settingSeed == 0) {
            settingKey = "";
        } else {
            settingKey = AwaitKt$1.endsWith("",
                    86);
        }
        settingParams.putString(Integer.parseInt("0") == 0 ? AwaitKt$1.endsWith(settingKey, 18) : settingKey, settingValue);
        JsonParams flashParams = flashTask.params;
        DyScanView flashView;
        int flashStage;
        if (Integer.parseInt("0") != 0) {
            flashView = null;
            flashStage = 12;
        } else {
            flashView = (DyScanView) this.scanView;
            flashStage = 5;
        }
        boolean flashAvailable;
        int flashSeed;
        int flashDivisor;
        if (flashStage != 0) {
            // flashAvailable, flashOn and rotated are copied from the view in turn, with keys
            // finished with indexes 5, 1755 and 11.
            flashAvailable = flashView.flashAvailable;
            flashSeed = AwaitKt$1.endsWith();
            flashDivisor = flashSeed;
        } else {
            flashSeed = 1;
            flashAvailable = false;
            flashDivisor = 1;
        }
        String flashKey;
        if (flashSeed * 3 % flashDivisor == 0) {
            flashKey = "";
        } else {
            flashKey = WindowInsetsControllerCompat$1.equals(63, "");
        }
        String flashOnPending;
        int flashPutStage;
        if (Integer.parseInt("0") != 0) {
            flashOnPending = "0";
            flashPutStage = 15;
        } else {
            flashKey = AwaitKt$1.endsWith(flashKey, 5);
            flashOnPending = "0";
            flashPutStage = 4;
        }
        JsonParams flashOnParams;
        int flashOnOffset;
        if (flashPutStage != 0) {
            flashParams.putBoolean(flashKey, flashAvailable);
            flashOnParams = params;
            flashOnPending = "0";
            flashOnOffset = 0;
        } else {
            flashOnOffset = flashPutStage + 5;
            flashOnParams = null;
        }
        int flashOnStage;
        DyScanView flashOnView;
        if (Integer.parseInt(flashOnPending) != 0) {
            flashOnStage = flashOnOffset + 7;
            flashOnView = null;
        } else {
            flashOnView = (DyScanView) this.scanView;
            flashOnStage = flashOnOffset + 9;
        }
        boolean flashOn;
        int flashOnSeed;
        int flashOnDivisor;
        if (flashOnStage != 0) {
            flashOn = flashOnView.flashOn;
            flashOnSeed = AwaitKt$1.endsWith();
            flashOnDivisor = flashOnSeed;
        } else {
            flashOnSeed = 1;
            flashOn = false;
            flashOnDivisor = 1;
        }
        String flashOnKey;
        if (flashOnSeed * 4 % flashOnDivisor != 0) {
            flashOnKey = AwaitKt$1.endsWith("", 98);
        } else {
            flashOnKey = "";
        }
        String rotatedPending;
        int flashOnPutStage;
        if (Integer.parseInt("0") != 0) {
            rotatedPending = "0";
            flashOnPutStage = 14;
        } else {
            flashOnKey = AwaitKt$1.endsWith(flashOnKey, 1755);
            rotatedPending = "0";
            flashOnPutStage = 2;
        }
        JsonParams rotatedParams;
        int rotatedOffset;
        if (flashOnPutStage != 0) {
            flashOnParams.putBoolean(flashOnKey, flashOn);
            rotatedParams = params;
            rotatedPending = "0";
            rotatedOffset = 0;
        } else {
            rotatedOffset = flashOnPutStage + 13;
            rotatedParams = null;
        }
        int rotatedStage;
        DyScanView rotatedView;
        if (Integer.parseInt(rotatedPending) != 0) {
            rotatedStage = rotatedOffset + 12;
            rotatedView = null;
        } else {
            rotatedView = (DyScanView) this.scanView;
            rotatedStage = rotatedOffset + 8;
        }
        boolean rotated;
        int rotatedSeed;
        int rotatedDivisor;
        if (rotatedStage != 0) {
            rotated = rotatedView.rotated;
            rotatedSeed = AwaitKt$1.endsWith();
            rotatedDivisor = rotatedSeed;
        } else {
            rotatedSeed = 1;
            rotated = false;
            rotatedDivisor = 1;
        }
        rotatedParams.putBoolean(AwaitKt$1.endsWith(rotatedSeed * 3 % rotatedDivisor != 0
                ? AwaitKt$1.endsWith("", 94) : "", 11), rotated);
        // view configuration, stored as a nested object
        JsonParams config = new JsonParams();
        // Each view setting below is read straight from the cast view, colors pass through
        // toHexColor, and the value is put into config under a key from the helper; none of these
        // values are checked here.
        String configId = ((DyScanView) this.scanView).configId;
        int configIdSeed = AwaitKt$1.endsWith();
        config.putString(AwaitKt$1.endsWith(configIdSeed * 4 % configIdSeed != 0
                ? WindowInsetsControllerCompat$1.equals(14, "")
                : "", 147), configId);
        String cornerColor = toHexColor(((DyScanView) this.scanView).cornerColor);
        int cornerColorSeed = AwaitKt$1.endsWith();
        config.putString(AwaitKt$1.endsWith(cornerColorSeed * 4 % cornerColorSeed != 0 ? AwaitKt$1.endsWith("", 82)
                : "", 3), cornerColor);
        // offsetX and offsetY are boxed into a two-element array, so the derived pattern receives
        // offsetX first and offsetY second.
        Object[] offsets = new Object[2];
        DyScanView offsetView = (DyScanView) this.scanView;
        offsets[0] = offsetView.offsetX;
        offsets[1] = offsetView.offsetY;
        int offsetFormatSeed = AwaitKt$1.endsWith();
        String offsetText = String.format(AwaitKt$1.endsWith(offsetFormatSeed * 2 % offsetFormatSeed != 0
                ? AwaitKt$1.endsWith("", 18) : "", -6), offsets);
        int offsetSeed = AwaitKt$1.endsWith();
        config.putString(AwaitKt$1.endsWith(offsetSeed * 4 % offsetSeed != 0
                ? WindowInsetsControllerCompat$1.equals(102, "") : "", 4), offsetText);
        boolean showCorners = ((DyScanView) this.scanView).showCorners;
        int showCornersSeed = AwaitKt$1.endsWith();
        config.putBoolean(AwaitKt$1.endsWith(showCornersSeed * 5 % showCornersSeed != 0 ? WindowInsetsControllerCompat$1.equals(21, "")
                : "", 4), showCorners);
        String helperText = ((DyScanView) this.scanView).helperText;
        int helperTextSeed = AwaitKt$1.endsWith();
        config.putString(AwaitKt$1.endsWith(helperTextSeed * 2 % helperTextSeed != 0
                ? WindowInsetsControllerCompat$1.equals(29, "")
                : "", 3), helperText);
        boolean showHelperText = ((DyScanView) this.scanView).showHelperText;
        int showHelperTextSeed = AwaitKt$1.endsWith();
        config.putBoolean(AwaitKt$1.endsWith(showHelperTextSeed * 4 % showHelperTextSeed != 0
                ? WindowInsetsControllerCompat$1.equals(62,
                "")
                : "", 41), showHelperText);
        // Opacity is a double, so it goes straight into the underlying JSONObject; JSONObject.put
        // rejects NaN and infinite doubles with JSONException, and putError then records the
        // failure under the same key instead of aborting the report.
        int opacitySeed = AwaitKt$1.endsWith();
        String opacityKey = AwaitKt$1.endsWith(opacitySeed * 5 % opacitySeed != 0
                ? AwaitKt$1.endsWith("", 79) : "", 5);
        double backgroundOpacity = ((DyScanView) this.scanView).backgroundOpacity;
        try {
            config.json.put(opacityKey, backgroundOpacity);
        } catch (JSONException e) {
            config.putError(opacityKey, e);
        }
        // Colors lose their top byte in toHexColor, e.g. 0xFF336699 and 0x80336699 reach the
        // pattern as the same 0x336699.
        String backgroundColor = toHexColor(((DyScanView) this.scanView).backgroundColor);
        int backgroundColorSeed = AwaitKt$1.endsWith();
        config.putString(AwaitKt$1.endsWith(backgroundColorSeed * 5 % backgroundColorSeed == 0 ? ""
                : AwaitKt$1.endsWith("", 124), 3), backgroundColor);
        String helperTextColor = toHexColor(((DyScanView) this.scanView).helperTextColor);
        int helperTextColorSeed = AwaitKt$1.endsWith();
        config.putString(AwaitKt$1.endsWith(helperTextColorSeed * 5 % helperTextColorSeed == 0 ? ""
                : WindowInsetsControllerCompat$1.equals(47, ""), 58), helperTextColor);
        String borderColor = toHexColor(((DyScanView) this.scanView).borderColor);
        int borderColorSeed = AwaitKt$1.endsWith();
        config.putString(AwaitKt$1.endsWith(borderColorSeed * 5 % borderColorSeed != 0
                ? WindowInsetsControllerCompat$1.equals(126, "")
                : "", 69), borderColor);
        String textColor = toHexColor(((DyScanView) this.scanView).textColor);
        int textColorSeed = AwaitKt$1.endsWith();
        config.putString(AwaitKt$1.endsWith(textColorSeed * 5 % textColorSeed == 0 ? ""
                : AwaitKt$1.endsWith("", 11), 5), textColor);
        // helperTextSize and helperTextPosition are ints written with putInt, while the flags
        // around them use putBoolean.
        int helperTextSize = ((DyScanView) this.scanView).helperTextSize;
        int helperTextSizeSeed = AwaitKt$1.endsWith();
        config.putInt(AwaitKt$1.endsWith(helperTextSizeSeed * 3 % helperTextSizeSeed == 0 ? ""
                : AwaitKt$1.endsWith("", 75), 16), helperTextSize);
        boolean vibrate = ((DyScanView) this.scanView).vibrate;
        int vibrateSeed = AwaitKt$1.endsWith();
        config.putBoolean(AwaitKt$1.endsWith(vibrateSeed * 4 % vibrateSeed == 0 ? ""
                : WindowInsetsControllerCompat$1.equals(44, ""), -94), vibrate);
        boolean showLogo = ((DyScanView) this.scanView).showLogo;
        int showLogoSeed = AwaitKt$1.endsWith();
        config.putBoolean(AwaitKt$1.endsWith(showLogoSeed * 3 % showLogoSeed == 0 ? ""
                : AwaitKt$1.endsWith("", 17), 5), showLogo);
        String fontFamily = ((DyScanView) this.scanView).fontFamily;
        int fontFamilySeed = AwaitKt$1.endsWith();
        config.putString(AwaitKt$1.endsWith(fontFamilySeed * 3 % fontFamilySeed != 0
                ? AwaitKt$1.endsWith("", 72) : "", -85),
                fontFamily);
        boolean showRotateButton = ((DyScanView) this.scanView).showRotateButton;
        int showRotateButtonSeed = AwaitKt$1.endsWith();
        config.putBoolean(AwaitKt$1.endsWith(showRotateButtonSeed * 3 % showRotateButtonSeed != 0
                ? WindowInsetsControllerCompat$1.equals(126, "")
                : "", -27), showRotateButton);
        boolean allowManualEntry = ((DyScanView) this.scanView).allowManualEntry;
        int allowManualEntrySeed = AwaitKt$1.endsWith();
        config.putBoolean(AwaitKt$1.endsWith(allowManualEntrySeed * 3 % allowManualEntrySeed != 0
                ? WindowInsetsControllerCompat$1.equals(122, "") : "",
                1935), allowManualEntry);
        String languageCode = ((DyScanView) this.scanView).languageCode;
        int languageCodeSeed = AwaitKt$1.endsWith();
        config.putString(AwaitKt$1.endsWith(languageCodeSeed * 5 % languageCodeSeed != 0
                ? WindowInsetsControllerCompat$1.equals(26, "") : "", 3363),
                languageCode);
        int helperTextPosition = ((DyScanView) this.scanView).helperTextPosition;
        int helperTextPositionSeed = AwaitKt$1.endsWith();
        config.putInt(AwaitKt$1.endsWith(helperTextPositionSeed * 5 % helperTextPositionSeed == 0 ? ""
                : AwaitKt$1.endsWith("", 20), -51), helperTextPosition);
        boolean showFlashButton = ((DyScanView) this.scanView).showFlashButton;
        int showFlashButtonSeed = AwaitKt$1.endsWith();
        config.putBoolean(AwaitKt$1.endsWith(showFlashButtonSeed * 4 % showFlashButtonSeed == 0 ? ""
                : AwaitKt$1.endsWith("", 46), 105), showFlashButton);
        boolean showOverlay = ((DyScanView) this.scanView).showOverlay;
        int showOverlaySeed = AwaitKt$1.endsWith();
        config.putBoolean(AwaitKt$1.endsWith(showOverlaySeed * 4 % showOverlaySeed != 0
                ? AwaitKt$1.endsWith("", 107) : "", 21), showOverlay);
        String overlayColor = toHexColor(((DyScanView) this.scanView).overlayColor);
        int overlayColorSeed = AwaitKt$1.endsWith();
        config.putString(AwaitKt$1.endsWith(overlayColorSeed * 5 % overlayColorSeed != 0
                ? WindowInsetsControllerCompat$1.equals(85, "")
                : "", 4), overlayColor);
        int overlayOpacitySeed = AwaitKt$1.endsWith();
        String overlayOpacityKey = AwaitKt$1.endsWith(overlayOpacitySeed * 2 % overlayOpacitySeed != 0 ? AwaitKt$1.endsWith("", 88)
                : "", 127);
        double overlayOpacity = ((DyScanView) this.scanView).overlayOpacity;
        try {
            // overlayOpacity uses the same direct put with putError fallback as backgroundOpacity.
            config.json.put(overlayOpacityKey, overlayOpacity);
        } catch (JSONException e) {
            config.putError(overlayOpacityKey, e);
        }
        String titleText = ((DyScanView) this.scanView).titleText;
        int titleTextSeed = AwaitKt$1.endsWith();
        config.putString(AwaitKt$1.endsWith(titleTextSeed * 4 % titleTextSeed != 0
                ? WindowInsetsControllerCompat$1.equals(47, "")
                : "", 605), titleText);
        String subtitleText = ((DyScanView) this.scanView).subtitleText;
        int subtitleTextSeed = AwaitKt$1.endsWith();
        config.putString(AwaitKt$1.endsWith(subtitleTextSeed * 3 % subtitleTextSeed != 0
                ? WindowInsetsControllerCompat$1.equals(83, "")
                : "", 95), subtitleText);
        boolean showTitle = ((DyScanView) this.scanView).showTitle;
        int showTitleSeed = AwaitKt$1.endsWith();
        config.putBoolean(AwaitKt$1.endsWith(showTitleSeed * 3 % showTitleSeed != 0
                ? WindowInsetsControllerCompat$1.equals(17, "")
                : "", 903), showTitle);
        boolean mirrorPreview = ((DyScanView) this.scanView).mirrorPreview;
        int mirrorPreviewSeed = AwaitKt$1.endsWith();
        config.putBoolean(AwaitKt$1.endsWith(mirrorPreviewSeed * 2 % mirrorPreviewSeed == 0 ? ""
                : WindowInsetsControllerCompat$1.equals(71,
                ""),
                47), mirrorPreview);
        // On the path taken, configJson and configErrors both refer to params, so the nested
        // object or its error lands in the top-level report.
        int configStage;
        JsonParams configJson;
        JsonParams configErrors;
        if (Integer.parseInt("0") != 0) {
            configStage = 14;
            configErrors = null;
            configJson = null;
        } else {
            configErrors = params;
            configJson = configErrors;
            configStage = 8;
        }
        int configKeySeed;
        int configKeyDivisor;
        if (configStage != 0) {
            configKeySeed = AwaitKt$1.endsWith();
            configKeyDivisor = configKeySeed;
        } else {
            configKeyDivisor = 1;
            configErrors = null;
            configKeySeed = 1;
        }
        String configKey;
        if (configKeyDivisor * 5 % configKeySeed != 0) {
            configKey = WindowInsetsControllerCompat$1.equals(112, "");
        } else {
            configKey = "";
        }
        String configObjectKey = Integer.parseInt("0") == 0 ? AwaitKt$1.endsWith(configKey, 41) : configKey;
        try {
            // The config JSONObject itself is stored under the key finished with index 41, which
            // makes every config entry a nested field of the report.
            configJson.json.put(configObjectKey, config.json);
        } catch (JSONException e) {
            configErrors.putError(configObjectKey, e);
        }
        int collectStage;
        DeviceInfoCollector collector;
        UploadTask collectTask;
        if (Integer.parseInt("0") != 0) {
            collectStage = 9;
            collector = null;
            collectTask = null;
        } else {
            collector = this.deviceInfoCollector;
            collectTask = this;
            collectStage = 15;
        }
        String osVersion;
        if (collectStage != 0) {
            // fillReport writes into this task's params before the EU removal loop at the end, so
            // that loop can also drop keys it added.
            collector.fillReport(collectTask.params);
            osVersion = Build.VERSION.RELEASE;
        } else {
            osVersion = null;
        }
        String secure = this.secureValue;
        int prefixSeed;
        // The description is a derived prefix, then secureValue, then a derived suffix; a null
        // secureValue becomes the text "null" because StringBuilder.append(String) writes that for
        // null.
        StringBuilder deviceBuilder = new StringBuilder(AwaitKt$1.endsWith((prefixSeed = AwaitKt$1.endsWith()) * 5
                % prefixSeed == 0 ? ""
                : AwaitKt$1.endsWith("", 41), 225)).append(secure);
        int suffixSeed;
        int suffixFactor;
        int suffixDivisor;
        if (Integer.parseInt("0") != 0) {
            suffixSeed = 1;
            suffixFactor = 1;
            suffixDivisor = 1;
        } else {
            suffixSeed = AwaitKt$1.endsWith();
            suffixDivisor = suffixSeed;
            suffixFactor = 3;
        }
        String suffixKey;
        if (suffixSeed * suffixFactor % suffixDivisor == 0) {
            suffixKey = "";
        } else {
            suffixKey = WindowInsetsControllerCompat$1.equals(52, "");
        }
        String deviceDescription = deviceBuilder.append(Integer.parseInt("0") == 0 ? AwaitKt$1.endsWith(suffixKey, 5) : suffixKey).toString();
        String model;
        int modelSeed;
        if (Integer.parseInt("0") != 0) {
            model = null;
            modelSeed = 1;
        } else {
            model = Build.MODEL;
            modelSeed = AwaitKt$1.endsWith();
        }
        String chargeState;
        if (modelSeed * 3 % modelSeed != 0) {
            chargeState = WindowInsetsControllerCompat$1.equals(68,
                    "");
        } else {
            chargeState = "";
        }
        // chargeState starts as the string finished with index 70 and keeps it unless a status
        // value below replaces it.
        if (Integer.parseInt("0") == 0) {
            chargeState = AwaitKt$1.endsWith(chargeState, 70);
        }
        int filterSeed;
        IntentFilter filter = new IntentFilter(AwaitKt$1.endsWith((filterSeed = AwaitKt$1.endsWith()) * 2 % filterSeed
                == 0 ? ""
                : AwaitKt$1.endsWith("", 10),
                -55));
        // registerReceiver with a null receiver registers nothing and returns the current sticky
        // Intent for the filter's action, or null when there is none, which leaves the level at
        // 0.0 and the default state.
        Intent batteryStatus = (Integer.parseInt("0") != 0 ? null : ((DyScanView) this.scanView).getActivity())
                .registerReceiver(null, filter);
        double batteryLevel;
        if (batteryStatus != null) {
            int levelSeed = AwaitKt$1.endsWith();
            // Missing extras default to -1, so with both missing the ratio is -1 / -1 = 1.0; level
            // 45 and scale 100 give 0.45. A scale of 0 gives Infinity (or NaN for level 0), which
            // JSONObject.put rejects and putError records.
            int level = batteryStatus.getIntExtra(AwaitKt$1.endsWith(levelSeed * 5 % levelSeed != 0
                    ? AwaitKt$1.endsWith("", 91) : "", 28),
                    -1);
            int scaleSeed = AwaitKt$1.endsWith();
            batteryLevel = (double) level / batteryStatus.getIntExtra(AwaitKt$1.endsWith(scaleSeed * 5 % scaleSeed != 0
                    ? AwaitKt$1.endsWith("", 69) : "", 27), -1);
            int statusSeed = AwaitKt$1.endsWith();
            int status = batteryStatus.getIntExtra(AwaitKt$1.endsWith(statusSeed * 5 % statusSeed == 0 ? ""
                    : WindowInsetsControllerCompat$1.equals(73,
                    ""),
                    4), -1);
            // Status 2, status 5, and status 3 or 4 each select a different derived string; any
            // other value, including the -1 default, keeps the index 70 default.
            if (status == 2) {
                int stateSeed = AwaitKt$1.endsWith();
                chargeState = AwaitKt$1.endsWith(stateSeed * 5 % stateSeed != 0
                        ? AwaitKt$1.endsWith("", 98) : "", 1215);
            } else if (status == 5) {
                int stateSeed = AwaitKt$1.endsWith();
                chargeState = AwaitKt$1.endsWith(stateSeed * 3 % stateSeed != 0
                        ? AwaitKt$1.endsWith("", 86) : "", -17);
            } else if (status == 3 || status == 4) {
                int stateSeed = AwaitKt$1.endsWith();
                chargeState = AwaitKt$1.endsWith(stateSeed * 2 % stateSeed == 0 ? ""
                        : AwaitKt$1.endsWith("", 104), 51);
            }
        } else {
            batteryLevel = 0.0;
        }
        JsonParams versionParams;
        int versionSeed;
        UploadTask versionTask;
        if (Integer.parseInt("0") != 0) {
            versionParams = null;
            versionSeed = 1;
            versionTask = null;
        } else {
            versionParams = params;
            versionSeed = AwaitKt$1.endsWith();
            versionTask = this;
        }
        String versionKey;
        if (versionSeed * 5 % versionSeed != 0) {
            versionKey = AwaitKt$1.endsWith("", 44);
        } else {
            versionKey = "";
        }
        String descriptionPending;
        int versionStage;
        if (Integer.parseInt("0") != 0) {
            descriptionPending = "0";
            versionStage = 15;
        } else {
            versionKey = AwaitKt$1.endsWith(versionKey, 131);
            descriptionPending = "0";
            versionStage = 13;
        }
        JsonParams descriptionParams;
        if (versionStage != 0) {
            // The OS release string, the device description, the model, the level and the charge
            // state are written in that order, each under a key from the helper.
            versionParams.putString(versionKey, osVersion);
            descriptionParams = versionTask.params;
            descriptionPending = "0";
        } else {
            descriptionParams = null;
        }
        int descriptionSeed;
        int descriptionFactor;
        int descriptionDivisor;
        if (Integer.parseInt(descriptionPending) != 0) {
            descriptionSeed = 1;
            descriptionFactor = 1;
            descriptionDivisor = 1;
        } else {
            descriptionSeed = AwaitKt$1.endsWith();
            descriptionDivisor = descriptionSeed;
            descriptionFactor = 4;
        }
        String descriptionKey;
        if (descriptionSeed * descriptionFactor % descriptionDivisor == 0) {
            descriptionKey = "";
        } else {
            descriptionKey = WindowInsetsControllerCompat$1.equals(106, "");
        }
        String modelPending;
        int descriptionStage;
        if (Integer.parseInt("0") != 0) {
            modelPending = "0";
            descriptionStage = 10;
        } else {
            descriptionKey = AwaitKt$1.endsWith(descriptionKey, 3477);
            modelPending = "0";
            descriptionStage = 8;
        }
        JsonParams modelParams;
        if (descriptionStage != 0) {
            descriptionParams.putString(descriptionKey, deviceDescription);
            modelParams = params;
            modelPending = "0";
        } else {
            modelParams = null;
        }
        int modelKeySeed;
        int modelFactor;
        int modelDivisor;
        if (Integer.parseInt(modelPending) != 0) {
            modelKeySeed = 1;
            modelFactor = 1;
            modelDivisor = 1;
        } else {
            modelKeySeed = AwaitKt$1.endsWith();
            modelDivisor = modelKeySeed;
            modelFactor = 3;
        }
        String modelKey;
        if (modelKeySeed * modelFactor % modelDivisor != 0) {
            modelKey = AwaitKt$1.endsWith("", 105);
        } else {
            modelKey = "";
        }
        String levelPending;
        int modelStage;
        if (Integer.parseInt("0") != 0) {
            levelPending = "0";
            modelStage = 11;
        } else {
            modelKey = AwaitKt$1.endsWith(modelKey, -42);
            levelPending = "0";
            modelStage = 15;
        }
        JsonParams levelParams;
        int levelOffset;
        if (modelStage != 0) {
            modelParams.putString(modelKey, model);
            levelParams = params;
            levelPending = "0";
            levelOffset = 0;
        } else {
            levelOffset = modelStage + 9;
            levelParams = null;
        }
        int levelStage;
        JsonParams levelErrors;
        if (Integer.parseInt(levelPending) != 0) {
            levelStage = levelOffset + 10;
            levelErrors = null;
        } else {
            levelStage = levelOffset + 13;
            levelErrors = levelParams;
        }
        int levelKeySeed;
        int levelDivisor;
        int levelFactor;
        if (levelStage != 0) {
            levelKeySeed = AwaitKt$1.endsWith();
            levelDivisor = levelKeySeed;
            levelFactor = 2;
        } else {
            levelKeySeed = 1;
            levelFactor = 1;
            levelDivisor = 1;
        }
        String levelKey = AwaitKt$1.endsWith(levelKeySeed * levelFactor % levelDivisor != 0
                ? WindowInsetsControllerCompat$1.equals(75, "") : "", 3);
        try {
            // The level goes in as a double through json.put so that a NaN or infinite ratio is
            // caught and recorded with putError rather than thrown.
            levelParams.json.put(levelKey, batteryLevel);
        } catch (JSONException e) {
            levelErrors.putError(levelKey, e);
        }
        JsonParams chargeParams;
        int chargeSeed;
        int chargeDivisor;
        if (Integer.parseInt("0") != 0) {
            chargeParams = null;
            chargeSeed = 1;
            chargeDivisor = 1;
        } else {
            chargeParams = params;
            chargeSeed = AwaitKt$1.endsWith();
            chargeDivisor = chargeSeed;
        }
        String chargeKey;
        if (chargeSeed * 5 % chargeDivisor != 0) {
            chargeKey = WindowInsetsControllerCompat$1.equals(80, "");
        } else {
            chargeKey = "";
        }
        chargeParams.putString(Integer.parseInt("0") == 0 ? AwaitKt$1.endsWith(chargeKey, 3) : chargeKey, chargeState);
        ScanSettings currentSettings = this.settings;
        int indexTwo;
        // Settings fields are written only when a ScanSettings was supplied; indexTwo is set to 2
        // on every branch because the EU block later uses it as an array index.
        if (currentSettings != null) {
            String labelPending;
            int labelStage;
            UploadTask primaryTask;
            UploadTask secondaryTask;
            UploadTask enabledTask;
            UploadTask countTask;
            UploadTask tagTask;
            UploadTask flagTask;
            if (Integer.parseInt("0") != 0) {
                labelPending = "0";
                labelStage = 14;
                primaryTask = null;
                secondaryTask = null;
                enabledTask = null;
                countTask = null;
                flagTask = null;
                tagTask = null;
            } else {
                primaryTask = this;
                secondaryTask = primaryTask;
                enabledTask = secondaryTask;
                countTask = enabledTask;
                flagTask = countTask;
                tagTask = flagTask;
                labelPending = "0";
                labelStage = 4;
            }
            JsonParams labelParams;
            String label;
            UploadTask visibleTask;
            if (labelStage != 0) {
                labelParams = secondaryTask.params;
                // label, visible, scale, text, enabled, count, tag, flag and points are each read
                // from the same settings object and written in that order.
                label = currentSettings.label;
                labelPending = "0";
                visibleTask = primaryTask;
            } else {
                label = null;
                labelParams = null;
                visibleTask = null;
            }
            int labelSeed;
            int labelFactor;
            int labelDivisor;
            if (Integer.parseInt(labelPending) != 0) {
                labelSeed = 1;
                labelFactor = 1;
                labelDivisor = 1;
            } else {
                labelSeed = AwaitKt$1.endsWith();
                labelFactor = 5;
                labelDivisor = labelSeed;
            }
            String labelKey;
            if (labelSeed * labelFactor % labelDivisor == 0) {
                labelKey = "";
            } else {
                labelKey = WindowInsetsControllerCompat$1.equals(21, "");
            }
            String visiblePending;
            int labelPutStage;
            if (Integer.parseInt("0") != 0) {
                visiblePending = "0";
                labelPutStage = 10;
            } else {
                labelKey = AwaitKt$1.endsWith(labelKey, 77);
                visiblePending = "0";
                labelPutStage = 6;
            }
            int visibleOffset;
            if (labelPutStage != 0) {
                labelParams.putString(labelKey, label);
                visiblePending = "0";
                visibleOffset = 0;
            } else {
                visibleOffset = labelPutStage + 7;
            }
            int visibleStage;
            JsonParams visibleParams;
            ScanSettings visibleSettings;
            if (Integer.parseInt(visiblePending) != 0) {
                visibleStage = visibleOffset + 10;
                visibleParams = null;
                visibleSettings = null;
            } else {
                visibleParams = visibleTask.params;
                visibleSettings = this.settings;
                visibleStage = visibleOffset + 9;
            }
            boolean visible;
            int visibleSeed;
            int visibleDivisor;
            if (visibleStage != 0) {
                visible = visibleSettings.visible;
                visibleSeed = AwaitKt$1.endsWith();
                visibleDivisor = visibleSeed;
            } else {
                visible = false;
                visibleSeed = 1;
                visibleDivisor = 1;
            }
            String visibleKey;
            if (visibleSeed * 4 % visibleDivisor == 0) {
                visibleKey = "";
            } else {
                visibleKey = AwaitKt$1.endsWith("", 77);
            }
            String scalePending;
            int visiblePutStage;
            if (Integer.parseInt("0") != 0) {
                scalePending = "0";
                visiblePutStage = 9;
            } else {
                visibleKey = AwaitKt$1.endsWith(visibleKey, -75);
                scalePending = "0";
                visiblePutStage = 13;
            }
            JsonParams scaleParams;
            int scaleOffset;
            if (visiblePutStage != 0) {
                visibleParams.putBoolean(visibleKey, visible);
                scaleParams = secondaryTask.params;
                scalePending = "0";
                scaleOffset = 0;
            } else {
                scaleOffset = visiblePutStage + 10;
                scaleParams = null;
            }
            int scaleStage;
            Float scale;
            if (Integer.parseInt(scalePending) != 0) {
                scaleStage = scaleOffset + 12;
                scale = null;
            } else {
                scale = this.settings.scale;
                scaleStage = scaleOffset + 14;
            }
            int scaleSeed;
            int scaleDivisor;
            int scaleFactor;
            if (scaleStage != 0) {
                scaleSeed = AwaitKt$1.endsWith();
                scaleDivisor = scaleSeed;
                scaleFactor = 4;
            } else {
                scaleSeed = 1;
                scaleFactor = 1;
                scaleDivisor = 1;
            }
            String scaleKey;
            if (scaleSeed * scaleFactor % scaleDivisor != 0) {
                scaleKey = AwaitKt$1.endsWith("", 14);
            } else {
                scaleKey = "";
            }
            String textPending;
            int scalePutStage;
            if (Integer.parseInt("0") != 0) {
                textPending = "0";
                scalePutStage = 11;
            } else {
                scaleKey = AwaitKt$1.endsWith(scaleKey, -68);
                textPending = "0";
                scalePutStage = 3;
            }
            JsonParams textParams;
            int textOffset;
            if (scalePutStage != 0) {
                // scale and count are boxed types passed through putObject, so a null Float or
                // Integer is handed on as null instead of being unboxed.
                scaleParams.putObject(scaleKey, scale);
                textParams = primaryTask.params;
                textPending = "0";
                textOffset = 0;
            } else {
                textOffset = scalePutStage + 10;
                textParams = null;
            }
            int textStage;
            String text;
            if (Integer.parseInt(textPending) != 0) {
                textStage = textOffset + 7;
                text = null;
            } else {
                text = this.settings.text;
                textStage = textOffset + 7;
            }
            int textSeed;
            int textDivisor;
            int textFactor;
            if (textStage != 0) {
                textSeed = AwaitKt$1.endsWith();
                textDivisor = textSeed;
                textFactor = 5;
            } else {
                textSeed = 1;
                textFactor = 1;
                textDivisor = 1;
            }
            String textKey;
            if (textSeed * textFactor % textDivisor == 0) {
                textKey = "";
            } else {
                textKey = WindowInsetsControllerCompat$1.equals(101, "");
            }
            textParams.putString(Integer.parseInt("0") == 0 ? AwaitKt$1.endsWith(textKey, 87) : textKey, text);
            JsonParams enabledParams = enabledTask.params;
            int enabledStage;
            boolean enabled;
            if (Integer.parseInt("0") != 0) {
                enabledStage = 12;
                enabled = false;
            } else {
                enabled = this.settings.enabled;
                enabledStage = 13;
            }
            int enabledSeed;
            int enabledDivisor;
            int enabledFactor;
            if (enabledStage != 0) {
                enabledSeed = AwaitKt$1.endsWith();
                enabledDivisor = enabledSeed;
                enabledFactor = 5;
            } else {
                enabledSeed = 1;
                enabledFactor = 1;
                enabledDivisor = 1;
            }
            String enabledKey;
            if (enabledSeed * enabledFactor % enabledDivisor != 0) {
                enabledKey = AwaitKt$1.endsWith("", 86);
            } else {
                enabledKey = "";
            }
            String countPending;
            int enabledPutStage;
            if (Integer.parseInt("0") != 0) {
                countPending = "0";
                enabledPutStage = 6;
            } else {
                enabledKey = AwaitKt$1.endsWith(enabledKey, 525);
                countPending = "0";
                enabledPutStage = 11;
            }
            JsonParams countParams;
            int countOffset;
            if (enabledPutStage != 0) {
                enabledParams.putBoolean(enabledKey, enabled);
                countParams = countTask.params;
                countPending = "0";
                countOffset = 0;
            } else {
                countOffset = enabledPutStage + 11;
                countParams = null;
            }
            int countStage;
            Integer count;
            if (Integer.parseInt(countPending) != 0) {
                countStage = countOffset + 7;
                count = null;
            } else {
                count = this.settings.count;
                countStage = countOffset + 2;
            }
            int countSeed;
            int countDivisor;
            int countFactor;
            if (countStage != 0) {
                countSeed = AwaitKt$1.endsWith();
                countDivisor = countSeed;
                countFactor = 2;
            } else {
                countSeed = 1;
                countFactor = 1;
                countDivisor = 1;
            }
            String countKey;
            if (countSeed * countFactor % countDivisor == 0) {
                countKey = "";
            } else {
                countKey = WindowInsetsControllerCompat$1.equals(47, "");
            }
            String tagPending;
            int countPutStage;
            if (Integer.parseInt("0") != 0) {
                tagPending = "0";
                countPutStage = 14;
            } else {
                countKey = AwaitKt$1.endsWith(countKey, -12);
                tagPending = "0";
                countPutStage = 13;
            }
            JsonParams tagParams;
            int tagOffset;
            if (countPutStage != 0) {
                countParams.putObject(countKey, count);
                tagParams = tagTask.params;
                tagPending = "0";
                tagOffset = 0;
            } else {
                tagOffset = countPutStage + 5;
                tagParams = null;
            }
            int tagStage;
            String tag;
            if (Integer.parseInt(tagPending) != 0) {
                tagStage = tagOffset + 11;
                tag = null;
            } else {
                tag = this.settings.tag;
                tagStage = tagOffset + 9;
            }
            int tagSeed;
            int tagDivisor;
            int tagFactor;
            if (tagStage != 0) {
                tagSeed = AwaitKt$1.endsWith();
                tagDivisor = tagSeed;
                tagFactor = 4;
            } else {
                tagSeed = 1;
                tagFactor = 1;
                tagDivisor = 1;
            }
            String tagKey;
            if (tagSeed * tagFactor % tagDivisor == 0) {
                tagKey = "";
            } else {
                tagKey = WindowInsetsControllerCompat$1.equals(56, "");
            }
            tagParams.putString(Integer.parseInt("0") == 0 ? AwaitKt$1.endsWith(tagKey, 1519) : tagKey, tag);
            JsonParams flagParams = flagTask.params;
            boolean flag = Integer.parseInt("0") != 0 ? false : this.settings.flag;
            int flagSeed = AwaitKt$1.endsWith();
            String flagKey;
            if (flagSeed * 5 % flagSeed == 0) {
                flagKey = "";
            } else {
                flagKey = WindowInsetsControllerCompat$1.equals(107, "");
            }
            String pointsPending;
            int flagStage;
            if (Integer.parseInt("0") != 0) {
                pointsPending = "0";
                flagStage = 5;
            } else {
                flagKey = AwaitKt$1.endsWith(flagKey, 139);
                pointsPending = "0";
                flagStage = 3;
            }
            JsonParams pointsParams;
            int pointsOffset;
            if (flagStage != 0) {
                // The flag goes under the key finished with index 139, then points under the index
                // 1325 key via putArray.
                flagParams.putBoolean(flagKey, flag);
                pointsParams = params;
                pointsPending = "0";
                pointsOffset = 0;
            } else {
                pointsOffset = flagStage + 7;
                pointsParams = null;
            }
            int pointsStage;
            int[] points;
            if (Integer.parseInt(pointsPending) != 0) {
                pointsStage = pointsOffset + 8;
                points = null;
            } else {
                points = this.settings.points;
                pointsStage = pointsOffset + 7;
            }
            int pointsSeed;
            int pointsDivisor;
            int pointsFactor;
            if (pointsStage != 0) {
                pointsSeed = AwaitKt$1.endsWith();
                pointsDivisor = pointsSeed;
                pointsFactor = 3;
            } else {
                pointsSeed = 1;
                pointsFactor = 1;
                pointsDivisor = 1;
            }
            String pointsKey;
            if (pointsSeed * pointsFactor % pointsDivisor == 0) {
                pointsKey = "";
            } else {
                pointsKey = WindowInsetsControllerCompat$1.equals(39, "");
            }
            int pointsPutStage;
            if (Integer.parseInt("0") != 0) {
                pointsPutStage = 4;
            } else {
                pointsKey = AwaitKt$1.endsWith(pointsKey, 1325);
                pointsPutStage = 6;
            }
            ScanSettings boundsSettings;
            if (pointsPutStage != 0) {
                pointsParams.putArray(pointsKey, points);
                boundsSettings = this.settings;
            } else {
                boundsSettings = null;
            }
            // bounds is optional: when it is null no rectangle entry is written and indexTwo is
            // still set to 2.
            Rect bounds = boundsSettings.bounds;
            if (bounds != null) {
                int[] corners;
                int[] cornerValues;
                if (Integer.parseInt("0") != 0) {
                    corners = null;
                    cornerValues = null;
                } else {
                    cornerValues = new int[4];
                    corners = cornerValues;
                }
                // The rectangle is flattened to left, top, right, bottom, e.g. Rect(10, 20, 110,
                // 220) becomes [10, 20, 110, 220] under the key finished with index 2173.
                cornerValues[0] = bounds.left;
                cornerValues[1] = bounds.top;
                int right = bounds.right;
                indexTwo = 2;
                cornerValues[2] = right;
                int bottom = bounds.bottom;
                int boundsStage;
                if (Integer.parseInt("0") != 0) {
                    boundsStage = 10;
                } else {
                    corners[3] = bottom;
                    boundsStage = 13;
                }
                int boundsSeed;
                JsonParams boundsParams;
                int boundsDivisor;
                if (boundsStage != 0) {
                    boundsParams = params;
                    boundsSeed = AwaitKt$1.endsWith();
                    boundsDivisor = boundsSeed;
                } else {
                    boundsDivisor = 1;
                    boundsSeed = 1;
                    boundsParams = null;
                }
                boundsParams.putArray(AwaitKt$1.endsWith(boundsSeed * 5 % boundsDivisor == 0 ? ""
                        : AwaitKt$1.endsWith("", 72), 2173), cornerValues);
            } else {
                indexTwo = 2;
            }
        } else {
            indexTwo = 2;
        }
        OrientationTracker tracker = this.orientationTracker;
        if (tracker != null) {
            JsonParams averageParams = params;
            int samples = tracker.sampleCount;
            // The average is the magnitude sum divided by the sample count, or null when no
            // samples were counted so no division happens; e.g. a sum of 30 over 3 samples gives
            // 10.
            Float average = samples != 0 ? Float.valueOf(tracker.magnitudeSum / samples) : null;
            int averageSeed = AwaitKt$1.endsWith();
            averageParams.putObject(AwaitKt$1.endsWith(averageSeed * 2 % averageSeed != 0
                    ? WindowInsetsControllerCompat$1.equals(87, "") : "", 231),
                    average);
            OrientationTracker minSource;
            int minStage;
            JsonParams minParams;
            if (Integer.parseInt("0") != 0) {
                minSource = null;
                minStage = 12;
                minParams = null;
            } else {
                minParams = params;
                minSource = this.orientationTracker;
                minStage = 11;
            }
            int minSeed;
            Float minValue;
            int minDivisor;
            if (minStage != 0) {
                // minMagnitude and maxMagnitude are Float objects written with putObject, null
                // included.
                minValue = minSource.minMagnitude;
                minSeed = AwaitKt$1.endsWith();
                minDivisor = minSeed;
            } else {
                minDivisor = 1;
                minSeed = 1;
                minValue = null;
            }
            String minKey;
            if (minSeed * 4 % minDivisor != 0) {
                minKey = AwaitKt$1.endsWith("", 94);
            } else {
                minKey = "";
            }
            minParams.putObject(Integer.parseInt("0") == 0 ? AwaitKt$1.endsWith(minKey, 91) : minKey, minValue);
            JsonParams maxParams = params;
            int maxStage;
            Float maxValue;
            if (Integer.parseInt("0") != 0) {
                maxStage = 7;
                maxValue = null;
            } else {
                maxValue = this.orientationTracker.maxMagnitude;
                maxStage = 2;
            }
            int maxSeed;
            int maxDivisor;
            int maxFactor;
            if (maxStage != 0) {
                maxSeed = AwaitKt$1.endsWith();
                maxDivisor = maxSeed;
                maxFactor = 2;
            } else {
                maxFactor = 1;
                maxSeed = 1;
                maxDivisor = 1;
            }
            String maxKey;
            if (maxSeed * maxFactor % maxDivisor == 0) {
                maxKey = "";
            } else {
                maxKey = WindowInsetsControllerCompat$1.equals(121, "");
            }
            String valuesPending;
            int maxPutStage;
            if (Integer.parseInt("0") != 0) {
                valuesPending = "0";
                maxPutStage = 8;
            } else {
                maxKey = AwaitKt$1.endsWith(maxKey, 6);
                valuesPending = "0";
                maxPutStage = 5;
            }
            JsonParams valuesParams;
            int valuesOffset;
            if (maxPutStage != 0) {
                maxParams.putObject(maxKey, maxValue);
                valuesParams = params;
                valuesPending = "0";
                valuesOffset = 0;
            } else {
                valuesOffset = maxPutStage + 14;
                valuesParams = null;
            }
            int valuesStage;
            float[] values;
            if (Integer.parseInt(valuesPending) != 0) {
                valuesStage = valuesOffset + 9;
                values = null;
            } else {
                // getOrientation() supplies the float array written under the key finished with
                // index 68.
                values = this.orientationTracker.getOrientation();
                valuesStage = valuesOffset + 14;
            }
            int valuesSeed;
            int valuesDivisor;
            int valuesFactor;
            if (valuesStage != 0) {
                valuesSeed = AwaitKt$1.endsWith();
                valuesDivisor = valuesSeed;
                valuesFactor = 2;
            } else {
                valuesFactor = 1;
                valuesSeed = 1;
                valuesDivisor = 1;
            }
            String valuesKey;
            if (valuesSeed * valuesFactor % valuesDivisor == 0) {
                valuesKey = "";
            } else {
                valuesKey = AwaitKt$1.endsWith("", 24);
            }
            String historyPending;
            int valuesPutStage;
            if (Integer.parseInt("0") != 0) {
                historyPending = "0";
                valuesPutStage = 9;
            } else {
                valuesKey = AwaitKt$1.endsWith(valuesKey, 68);
                historyPending = "0";
                valuesPutStage = 11;
            }
            JsonParams historyParams;
            if (valuesPutStage != 0) {
                valuesParams.putArray(valuesKey, values);
                historyParams = params;
                historyPending = "0";
            } else {
                historyParams = null;
            }
            int historyDivisor;
            int historySeed;
            if (Integer.parseInt(historyPending) != 0) {
                historyDivisor = 1;
                historySeed = 1;
                historyParams = null;
            } else {
                historySeed = AwaitKt$1.endsWith();
                historyDivisor = historySeed;
            }
            String historyKeyText;
            if (historySeed * 5 % historyDivisor == 0) {
                historyKeyText = "";
            } else {
                historyKeyText = WindowInsetsControllerCompat$1.equals(23, "");
            }
            String historyKey = Integer.parseInt("0") == 0 ? AwaitKt$1.endsWith(historyKeyText, 165) : historyKeyText;
            OrientationTracker historyTracker = this.orientationTracker;
            // Magnetic history is passed only when hasMagnetic is true; otherwise null is handed
            // to putArray for that key.
            historyParams.putArray(historyKey, !historyTracker.hasMagnetic ? null : historyTracker.magneticValues);
        }
        LightSensorListener light = this.lightListener;
        int indexEight;
        if (light != null) {
            Float lightValue;
            JsonParams lightParams;
            int lightStage;
            if (Integer.parseInt("0") != 0) {
                lightValue = null;
                lightParams = null;
                lightStage = 7;
            } else {
                lightParams = params;
                // Light data follows the tracker's pattern: the current value first, then offset
                // divided by sampleCount as the average, then the minimum and maximum.
                lightValue = light.currentValue;
                lightStage = 4;
            }
            int lightSeed;
            int lightDivisor;
            int lightFactor;
            if (lightStage != 0) {
                lightSeed = AwaitKt$1.endsWith();
                lightDivisor = lightSeed;
                lightFactor = 3;
            } else {
                lightSeed = 1;
                lightFactor = 1;
                lightDivisor = 1;
            }
            String lightKey;
            if (lightSeed * lightFactor % lightDivisor != 0) {
                lightKey = WindowInsetsControllerCompat$1.equals(58, "");
            } else {
                lightKey = "";
            }
            String averagePending;
            int lightPutStage;
            if (Integer.parseInt("0") != 0) {
                averagePending = "0";
                lightPutStage = 12;
            } else {
                lightKey = AwaitKt$1.endsWith(lightKey, 1035);
                averagePending = "0";
                lightPutStage = 11;
            }
            JsonParams lightAverageParams;
            if (lightPutStage != 0) {
                lightParams.putObject(lightKey, lightValue);
                lightAverageParams = params;
                averagePending = "0";
            } else {
                lightAverageParams = null;
            }
            LightSensorListener averageSource;
            LightSensorListener averageLight;
            if (Integer.parseInt(averagePending) != 0) {
                averageSource = null;
                averageLight = null;
                lightAverageParams = null;
            } else {
                averageLight = this.lightListener;
                averageSource = averageLight;
            }
            int lightSamples = averageSource.sampleCount;
            // With zero samples the average is null rather than a division; e.g. an offset of 300
            // over 4 samples gives 75.
            Float lightAverage = lightSamples != 0 ? Float.valueOf(averageLight.offset / lightSamples) : null;
            int lightAverageSeed = AwaitKt$1.endsWith();
            lightAverageParams.putObject(AwaitKt$1.endsWith(lightAverageSeed * 4 % lightAverageSeed == 0 ? ""
                    : WindowInsetsControllerCompat$1.equals(115, ""), 1475), lightAverage);
            LightSensorListener minLight;
            int lightMinStage;
            JsonParams lightMinParams;
            if (Integer.parseInt("0") != 0) {
                minLight = null;
                lightMinStage = 5;
                lightMinParams = null;
            } else {
                lightMinParams = params;
                minLight = this.lightListener;
                lightMinStage = 12;
            }
            int lightMinSeed;
            Float lightMin;
            int lightMinDivisor;
            if (lightMinStage != 0) {
                lightMin = minLight.minValue;
                lightMinSeed = AwaitKt$1.endsWith();
                lightMinDivisor = lightMinSeed;
            } else {
                lightMinDivisor = 1;
                lightMinSeed = 1;
                lightMin = null;
            }
            String lightMinKey;
            if (lightMinSeed * 4 % lightMinDivisor != 0) {
                lightMinKey = WindowInsetsControllerCompat$1.equals(84, "");
            } else {
                lightMinKey = "";
            }
            String lightMaxPending;
            int lightMinPutStage;
            if (Integer.parseInt("0") != 0) {
                lightMaxPending = "0";
                lightMinPutStage = 11;
            } else {
                lightMinKey = AwaitKt$1.endsWith(lightMinKey, 143);
                lightMaxPending = "0";
                lightMinPutStage = 15;
            }
            JsonParams lightMaxParams;
            int lightMaxOffset;
            if (lightMinPutStage != 0) {
                lightMinParams.putObject(lightMinKey, lightMin);
                lightMaxParams = params;
                lightMaxPending = "0";
                lightMaxOffset = 0;
            } else {
                lightMaxOffset = lightMinPutStage + 11;
                lightMaxParams = null;
            }
            int lightMaxStage;
            Float lightMax;
            if (Integer.parseInt(lightMaxPending) != 0) {
                lightMaxStage = lightMaxOffset + 5;
                lightMax = null;
                // indexEight is set to 8 on every path, because the EU block uses it as the slot
                // for the ninth key.
                indexEight = 8;
            } else {
                lightMax = this.lightListener.maxValue;
                indexEight = 8;
                lightMaxStage = lightMaxOffset + 8;
            }
            int lightMaxSeed;
            int lightMaxDivisor;
            int lightMaxFactor;
            if (lightMaxStage != 0) {
                lightMaxSeed = AwaitKt$1.endsWith();
                lightMaxDivisor = lightMaxSeed;
                lightMaxFactor = 5;
            } else {
                lightMaxSeed = 1;
                lightMaxFactor = 1;
                lightMaxDivisor = 1;
            }
            lightMaxParams.putObject(AwaitKt$1.endsWith(lightMaxSeed * lightMaxFactor % lightMaxDivisor == 0 ? ""
                    : AwaitKt$1.endsWith("", 94), 6), lightMax);
        } else {
            indexEight = 8;
        }
        // In the EU build a 13-slot array is filled with key strings and each key is then removed
        // from params, so those entries never reach the request body. On the path taken, every
        // firstKeys through removalKeys local refers to the same keys array, so each slot written
        // below is read by the loop.
        if (DyScan.isEuVersion()) {
            String euPending;
            int euStage;
            int keyCount;
            String[] keys;
            String[] twelfthKeys;
            if (Integer.parseInt("0") != 0) {
                euPending = "0";
                euStage = 10;
                keyCount = 1;
                keys = null;
                twelfthKeys = null;
            } else {
                euStage = 13;
                // keyCount 13 equals the array length and bounds the removal loop, so all 13 slots
                // are filled before the loop reads them.
                keys = new String[13];
                twelfthKeys = keys;
                keyCount = 13;
                euPending = "0";
            }
            String[] seventhKeys;
            String[] ninthKeys;
            String[] eleventhKeys;
            String[] sixthKeys;
            String[] eighthKeys;
            String[] tenthKeys;
            int tenthStage;
            int euOffset;
            if (euStage != 0) {
                euPending = "0";
                seventhKeys = keys;
                ninthKeys = seventhKeys;
                eleventhKeys = ninthKeys;
                euOffset = 0;
                sixthKeys = twelfthKeys;
                eighthKeys = sixthKeys;
                tenthKeys = eighthKeys;
                tenthStage = 14;
            } else {
                tenthStage = 14;
                euOffset = euStage + 14;
                seventhKeys = null;
                sixthKeys = null;
                eighthKeys = null;
                ninthKeys = null;
                tenthKeys = null;
                eleventhKeys = null;
            }
            String[] firstKeys;
            String[] secondKeys;
            String[] thirdKeys;
            String[] fourthKeys;
            String[] fifthKeys;
            String[] removalKeys;
            if (Integer.parseInt(euPending) != 0) {
                euOffset += 6;
                removalKeys = null;
                firstKeys = null;
                secondKeys = null;
                thirdKeys = null;
                fourthKeys = null;
                fifthKeys = null;
            } else {
                // euPending is "0", so euOffset becomes 15 and removalKeys is the same array as
                // the others; the non-zero offset then selects slot 0 for the first key.
                euOffset += 15;
                thirdKeys = seventhKeys;
                fifthKeys = thirdKeys;
                removalKeys = sixthKeys;
                secondKeys = removalKeys;
                fourthKeys = secondKeys;
                firstKeys = fifthKeys;
            }
            int firstIndex;
            int firstSeed;
            if (euOffset != 0) {
                firstSeed = AwaitKt$1.endsWith();
                firstIndex = 0;
            } else {
                firstSeed = 1;
                removalKeys = null;
                firstIndex = 1;
            }
            String firstKey;
            if (firstSeed * 4 % firstSeed != 0) {
                firstKey = WindowInsetsControllerCompat$1.equals(6, "");
            } else {
                firstKey = "";
            }
            int firstStage;
            if (Integer.parseInt("0") != 0) {
                firstStage = 15;
            } else {
                firstKey = AwaitKt$1.endsWith(firstKey, 29);
                firstStage = 9;
            }
            int secondSeed;
            if (firstStage != 0) {
                // Slots are filled in order 0 to 12; slots 2, 8 and 9 use indexTwo, indexEight and
                // indexNine, set earlier in this method to 2, 8 and 9.
                firstKeys[firstIndex] = firstKey;
                secondSeed = AwaitKt$1.endsWith();
            } else {
                secondSeed = 1;
            }
            String secondKey;
            if (secondSeed * 2 % secondSeed != 0) {
                secondKey = AwaitKt$1.endsWith("", 43);
            } else {
                secondKey = "";
            }
            int secondStage;
            int eleventhStage;
            if (Integer.parseInt("0") != 0) {
                secondStage = 14;
                eleventhStage = 5;
            } else {
                eleventhStage = 5;
                secondKey = AwaitKt$1.endsWith(secondKey, 5);
                secondStage = 11;
            }
            int lastMultiplier;
            int thirdSeed;
            if (secondStage != 0) {
                lastMultiplier = 1;
                secondKeys[1] = secondKey;
                thirdSeed = AwaitKt$1.endsWith();
            } else {
                lastMultiplier = 1;
                thirdSeed = 1;
                indexTwo = 1;
            }
            String thirdKey;
            if (thirdSeed * 3 % thirdSeed == 0) {
                thirdKey = "";
            } else {
                thirdKey = WindowInsetsControllerCompat$1.equals(101, "");
            }
            int thirdStage;
            if (Integer.parseInt("0") != 0) {
                thirdStage = 5;
            } else {
                thirdKey = AwaitKt$1.endsWith(thirdKey, 19);
                thirdStage = 9;
            }
            int fourthSeed;
            int indexThree;
            if (thirdStage != 0) {
                thirdKeys[indexTwo] = thirdKey;
                fourthSeed = AwaitKt$1.endsWith();
                indexThree = 3;
            } else {
                fourthSeed = 1;
                indexThree = 1;
            }
            String fourthKey;
            if (fourthSeed * 3 % fourthSeed != 0) {
                fourthKey = WindowInsetsControllerCompat$1.equals(74, "");
            } else {
                fourthKey = "";
            }
            int fourthStage;
            if (Integer.parseInt("0") != 0) {
                fourthStage = 14;
            } else {
                fourthKey = AwaitKt$1.endsWith(fourthKey, 4);
                fourthStage = 3;
            }
            int fifthSeed;
            int indexFour;
            if (fourthStage != 0) {
                fourthKeys[indexThree] = fourthKey;
                fifthSeed = AwaitKt$1.endsWith();
                indexFour = 4;
            } else {
                fifthSeed = 1;
                indexFour = 1;
            }
            String fifthKey;
            if (fifthSeed * 4 % fifthSeed != 0) {
                fifthKey = WindowInsetsControllerCompat$1.equals(25, "");
            } else {
                fifthKey = "";
            }
            int fifthStage;
            if (Integer.parseInt("0") != 0) {
                fifthStage = 10;
            } else {
                fifthKey = AwaitKt$1.endsWith(fifthKey, 6);
                fifthStage = 3;
            }
            int sixthSeed;
            int indexFive;
            if (fifthStage != 0) {
                fifthKeys[indexFour] = fifthKey;
                sixthSeed = AwaitKt$1.endsWith();
                indexFive = 5;
            } else {
                sixthSeed = 1;
                indexFive = 1;
            }
            String sixthKey;
            if (sixthSeed * 5 % sixthSeed != 0) {
                sixthKey = WindowInsetsControllerCompat$1.equals(59, "");
            } else {
                sixthKey = "";
            }
            int sixthStage;
            if (Integer.parseInt("0") != 0) {
                sixthStage = 10;
            } else {
                sixthKey = AwaitKt$1.endsWith(sixthKey, 83);
                sixthStage = 14;
            }
            int seventhSeed;
            int indexSix;
            if (sixthStage != 0) {
                sixthKeys[indexFive] = sixthKey;
                seventhSeed = AwaitKt$1.endsWith();
                indexSix = 6;
            } else {
                seventhSeed = 1;
                indexSix = 0;
            }
            String seventhKey;
            if (seventhSeed * 2 % seventhSeed != 0) {
                seventhKey = WindowInsetsControllerCompat$1.equals(12, "");
            } else {
                seventhKey = "";
            }
            // The seventh key goes to slot 6 and the eighth to the literal slot 7.
            seventhKeys[indexSix] = Integer.parseInt("0") == 0 ? AwaitKt$1.endsWith(seventhKey, 45) : seventhKey;
            int eighthSeed = AwaitKt$1.endsWith();
            String eighthKey;
            if (eighthSeed * 4 % eighthSeed == 0) {
                eighthKey = "";
            } else {
                eighthKey = WindowInsetsControllerCompat$1.equals(39, "");
            }
            int eighthStage;
            if (Integer.parseInt("0") != 0) {
                eighthStage = 14;
            } else {
                eighthKey = AwaitKt$1.endsWith(eighthKey, 159);
                eighthStage = 11;
            }
            int ninthSeed;
            if (eighthStage != 0) {
                eighthKeys[7] = eighthKey;
                ninthSeed = AwaitKt$1.endsWith();
            } else {
                ninthSeed = 1;
                indexEight = 0;
            }
            String ninthKey;
            if (ninthSeed * 4 % ninthSeed != 0) {
                ninthKey = WindowInsetsControllerCompat$1.equals(25, "");
            } else {
                ninthKey = "";
            }
            int ninthStage;
            if (Integer.parseInt("0") != 0) {
                ninthStage = 11;
            } else {
                ninthKey = AwaitKt$1.endsWith(ninthKey, 99);
                ninthStage = 10;
            }
            int tenthSeed;
            if (ninthStage != 0) {
                ninthKeys[indexEight] = ninthKey;
                tenthSeed = AwaitKt$1.endsWith();
            } else {
                tenthSeed = 1;
                indexNine = 0;
            }
            String tenthKey;
            if (tenthSeed * 3 % tenthSeed != 0) {
                tenthKey = AwaitKt$1.endsWith("", 107);
            } else {
                tenthKey = "";
            }
            if (Integer.parseInt("0") == 0) {
                tenthKey = AwaitKt$1.endsWith(tenthKey, 115);
                tenthStage = 4;
            }
            int eleventhSeed;
            int indexTen;
            if (tenthStage != 0) {
                tenthKeys[indexNine] = tenthKey;
                eleventhSeed = AwaitKt$1.endsWith();
                indexTen = 10;
            } else {
                eleventhSeed = 1;
                indexTen = 0;
            }
            String eleventhKey;
            if (eleventhSeed * 5 % eleventhSeed == 0) {
                eleventhKey = "";
            } else {
                eleventhKey = AwaitKt$1.endsWith("", 123);
            }
            if (Integer.parseInt("0") != 0) {
                eleventhStage = 15;
            } else {
                eleventhKey = AwaitKt$1.endsWith(eleventhKey, 315);
            }
            int twelfthSeed;
            int indexEleven;
            if (eleventhStage != 0) {
                eleventhKeys[indexTen] = eleventhKey;
                twelfthSeed = AwaitKt$1.endsWith();
                indexEleven = 11;
            } else {
                twelfthSeed = 1;
                indexEleven = 0;
            }
            String twelfthKey;
            if (twelfthSeed * 5 % twelfthSeed != 0) {
                twelfthKey = AwaitKt$1.endsWith("", 32);
            } else {
                twelfthKey = "";
            }
            int twelfthStage;
            if (Integer.parseInt("0") != 0) {
                emptyPending = "0";
                twelfthStage = 11;
            } else {
                twelfthKey = AwaitKt$1.endsWith(twelfthKey, 143);
                twelfthStage = 15;
            }
            int indexTwelve;
            if (twelfthStage != 0) {
                twelfthKeys[indexEleven] = twelfthKey;
                indexTwelve = 12;
            } else {
                outerPending = emptyPending;
                indexTwelve = 0;
            }
            int lastSeed;
            int lastFactor;
            if (Integer.parseInt(outerPending) != 0) {
                lastSeed = 1;
                lastFactor = 1;
            } else {
                lastSeed = AwaitKt$1.endsWith();
                lastMultiplier = lastSeed;
                lastFactor = 4;
            }
            // The last key fills slot 12; lastMultiplier was just set to lastSeed, so the test
            // compares lastSeed*4 with lastSeed.
            keys[indexTwelve] = AwaitKt$1.endsWith(lastMultiplier * lastFactor % lastSeed != 0
                    ? AwaitKt$1.endsWith("", 6) : "", 3);
            // the EU build drops these keys from the report
            for (int index = 0; index < keyCount; index++) {
                // JSONObject.remove leaves the object unchanged for a key that was never set, and
                // only top-level keys are affected, so entries inside the nested config object
                // stay.
                String key = removalKeys[index];
                params.json.remove(key);
            }
        }
    }

    /**
     * Prepares the connection according to mode. If mode equals the string for index 5, it only
     * enables input and sets the request method from index 6. Otherwise it builds the report when
     * needed, enables input and output, sets a header and the method, connects, stores the pin
     * check results in params, writes params as the body and reassigns mode. An IOException during
     * connect or the pin check is turned into a ConnectionHelper.ConnectionException.
     */
    public final void configureConnection(HttpsURLConnection connection) throws ConnectionHelper.ConnectionException, IOException {
        String currentMode = mode;
        String pendingFlag = "0";
        int guard = Integer.parseInt("0");
        int stage = 8;
        int seed = 1;
        int modeStage;
        int modeKey;
        if (guard != 0) {
            modeStage = 5;
            modeKey = 1;
        } else {
            // guard is 0, so modeKey is 5 and the mode test uses the helper seed with factor 3.
            modeStage = 8;
            modeKey = 5;
        }
        int factor = 3;
        int modeSeed;
        int modeDivisor;
        int modeFactor;
        if (modeStage != 0) {
            modeSeed = WindowInsetsControllerCompat$1.equals();
            modeDivisor = modeSeed;
            modeFactor = 3;
        } else {
            modeSeed = 1;
            modeDivisor = 1;
            modeFactor = 1;
        }
        if (currentMode.equals(WindowInsetsControllerCompat$1.equals(modeKey,
                modeSeed * modeFactor % modeDivisor != 0 ? AwaitKt$1.endsWith("", 15) : ""))) {
            connection.setDoInput(true);
            int methodSeed = WindowInsetsControllerCompat$1.equals();
            connection.setRequestMethod(WindowInsetsControllerCompat$1.equals(6,
                    methodSeed * 3 % methodSeed == 0 ? ""
                    : WindowInsetsControllerCompat$1.equals(123, "")));
        } else {
            // reportState runs before the header and connect steps, so all report entries are in
            // params before the pin results are added; its EU removal therefore happens before the
            // pin entry exists and cannot remove it.
            if (!prepared) {
                reportState();
            }
            connection.setDoInput(true);
            connection.setDoOutput(true);
            int headerSeed = WindowInsetsControllerCompat$1.equals();
            String headerName = WindowInsetsControllerCompat$1.equals(50,
                    headerSeed * 3 % headerSeed != 0 ? WindowInsetsControllerCompat$1.equals(104, "")
                    : "");
            int headerValueSeed = WindowInsetsControllerCompat$1.equals();
            // The header name comes from index 50 and its value from index 5 of the same helper;
            // the method string for this branch also comes from index 5.
            connection.setRequestProperty(headerName,
                    WindowInsetsControllerCompat$1.equals(5,
                    headerValueSeed * 4 % headerValueSeed != 0 ? AwaitKt$1.endsWith("", 96) : ""));
            int postSeed = WindowInsetsControllerCompat$1.equals();
            connection.setRequestMethod(WindowInsetsControllerCompat$1.equals(5,
                    postSeed * 2 % postSeed != 0 ? AwaitKt$1.endsWith("", 104) : ""));
            JsonParams pinParams = params;
            try {
                InstrumentationCallbacks.requestAboutToBeSent(connection);
                try {
                    // connect() is called explicitly so the pin check can look at the open
                    // connection before any body is sent.
                    connection.connect();
                    InstrumentationCallbacks.requestSent(connection);
                } catch (IOException e) {
                    InstrumentationCallbacks.networkError(connection, e);
                    throw e;
                }
                // checkPins compares the open connection with getPins() and returns a boolean
                // array, which is stored in params and so is serialized into the body written
                // below.
                boolean[] pinResults = ConnectionHelper.checkPins(ConnectionHelper.getPins(), connection);
                if (pinParams != null) {
                    int pinKeySeed = WindowInsetsControllerCompat$1.equals();
                    pinParams.putArray(WindowInsetsControllerCompat$1.equals(-89,
                            pinKeySeed * 2 % pinKeySeed == 0 ? ""
                            : WindowInsetsControllerCompat$1.equals(16, "")), pinResults);
                }
            } catch (IOException e) {
                // Any IOException from connect or the pin check ends in a new
                // ConnectionHelper.ConnectionException, which doInBackground logs with its shared
                // message.
                int errorSeed;
                int errorKey;
                if (Integer.parseInt("0") != 0) {
                    errorSeed = 1;
                    errorKey = 1;
                } else {
                    errorSeed = WindowInsetsControllerCompat$1.equals();
                    errorKey = 3;
                }
                WindowInsetsControllerCompat$1.equals(errorKey,
                        errorSeed * 3 % errorSeed != 0
                        ? WindowInsetsControllerCompat$1.equals(34, "") : "");
                int detailKey;
                if (Integer.parseInt("0") != 0) {
                    stage = 10;
                    detailKey = 1;
                } else {
                    detailKey = 3;
                }
                int detailDivisor;
                if (stage != 0) {
                    seed = WindowInsetsControllerCompat$1.equals();
                    detailDivisor = seed;
                } else {
                    detailDivisor = 1;
                    factor = 1;
                }
                WindowInsetsControllerCompat$1.equals(detailKey,
                        seed * factor % detailDivisor != 0 ? AwaitKt$1.endsWith("", 36) : "");
                Integer.parseInt("0");
                throw new ConnectionHelper.ConnectionException();
            }
            InstrumentationCallbacks.requestAboutToBeSent(connection);
            OutputStream outputStream;
            try {
                // The output stream is taken from the already connected connection; writing and
                // closing it sends the body, and doInBackground reads the response afterwards.
                outputStream = connection.getOutputStream();
                InstrumentationCallbacks.requestSent(connection);
            } catch (IOException e) {
                InstrumentationCallbacks.networkError(connection, e);
                throw e;
            }
            int writeGuard = Integer.parseInt("0");
            String writePending = "0";
            byte[] body = null;
            int writeStage;
            String jsonPending;
            JSONObject json;
            if (writeGuard != 0) {
                writeStage = 14;
                jsonPending = "0";
                json = null;
            } else {
                // writeGuard is 0, so json is params.json, writeStage is 11 and the serialization
                // below runs.
                json = params.json;
                jsonPending = "0";
                writeStage = 11;
            }
            int modeIndex = 0;
            JsonParams bodyParams;
            int writeOffset;
            if (writeStage != 0) {
                json.toString();
                bodyParams = params;
                jsonPending = "0";
                writeOffset = 0;
            } else {
                writeOffset = writeStage + 8;
                bodyParams = null;
            }
            if (Integer.parseInt(jsonPending) != 0) {
                writeOffset += 9;
                writePending = jsonPending;
            } else {
                // The body is params.json serialized with toString and encoded with
                // String.getBytes() in the platform default charset, which is UTF-8 on Android.
                body = bodyParams.json.toString().getBytes();
                writeOffset += 5;
            }
            if (writeOffset != 0) {
                outputStream.write(body);
                outputStream.close();
                // writeOffset is 0 + 5 = 5, so the body is written and modeIndex becomes 49; the
                // new mode index is then 49 * 7 = 343.
                modeIndex = 49;
            } else {
                pendingFlag = writePending;
            }
            int modeKeyIndex;
            if (Integer.parseInt(pendingFlag) != 0) {
                modeKeyIndex = 1;
            } else {
                seed = WindowInsetsControllerCompat$1.equals();
                modeKeyIndex = modeIndex * 7;
            }
            // mode is reassigned after the body is sent; handleSuccess compares this new value, so
            // changing the index here changes which replies can trigger the follow-up.
            mode = WindowInsetsControllerCompat$1.equals(modeKeyIndex,
                    seed * 4 % seed == 0 ? ""
                    : WindowInsetsControllerCompat$1.equals(30, ""));
        }
    }

    /**
     * Convenience constructor that supplies a fresh JsonParams and the shared SettingsHelper,
     * SingletonHolder and DeviceInfoCollector instances.
     */
    public UploadTask(ScanMarker scanView, String mode, ScanSettings settings, OrientationTracker orientationTracker, LightSensorListener lightListener) {
        this(scanView, mode, settings, orientationTracker, lightListener, new JsonParams(), SettingsHelper.getInstance(), SingletonHolder.getInstance(), DeviceInfoCollector.getInstance());
    }

    /**
     * Casts scanView to DyScanView and reads its resolver, start time and endpoint at construction
     * time, so the view must be set up before a task is created. Settings.Secure.getString returns
     * null when the setting is missing, which later shows in the device description as "null".
     */
    public UploadTask(ScanMarker scanView, String mode, ScanSettings settings, OrientationTracker orientationTracker, LightSensorListener lightListener, JsonParams params, SettingsHelper settingsHelper, SingletonHolder holder, DeviceInfoCollector deviceInfoCollector) {
        this.scanView = scanView;
        DyScanView view = (DyScanView) scanView;
        ContentResolver resolver = view.getResolver();
        int secureSeed = AwaitKt$1.endsWith();
        secureValue = Settings.Secure.getString(resolver,
                AwaitKt$1.endsWith(secureSeed * 4 % secureSeed == 0 ? ""
                : WindowInsetsControllerCompat$1.equals(36, ""), 99));
        startTime = view.getStartTime();
        this.mode = mode;
        this.params = params;
        endpoint = view.getEndpoint();
        this.settings = settings;
        this.orientationTracker = orientationTracker;
        this.lightListener = lightListener;
        this.settingsHelper = settingsHelper;
        this.holder = holder;
        this.deviceInfoCollector = deviceInfoCollector;
    }

    // formats the lower 24 bits of a color value
    public static String toHexColor(int color) {
        // guard is 0, so formatArgs aliases args and stage is 3; the mask then clears the top byte
        // and stage drops to 0, the next branch boxes the masked value and sets stage to 5, and
        // keyIndex becomes 7 + 51 = 58 for the format pattern.
        int seed = 1;
        Object[] args = new Object[1];
        String pending = "0";
        int guard = Integer.parseInt("0");
        Integer boxed = null;
        String emptyPending = "0";
        int stage;
        String stagePending;
        Object[] formatArgs;
        if (guard != 0) {
            stage = 4;
            color = 1;
            stagePending = "0";
            formatArgs = null;
        } else {
            formatArgs = args;
            stagePending = "0";
            stage = 3;
        }
        int keyBase = 0;
        if (stage != 0) {
            // e.g. 0xFF336699 and 0x00336699 both become 0x336699 = 3368601, so transparency never
            // reaches the output.
            color &= 0xffffff;
            stagePending = "0";
            stage = 0;
        } else {
            stage += 10;
        }
        if (Integer.parseInt(stagePending) != 0) {
            stage += 11;
            emptyPending = stagePending;
        } else {
            boxed = color;
            stage += 5;
            // color is reused as the array index 0 once its value has been boxed, so args[0] holds
            // the masked value.
            color = 0;
        }
        int keyOffset;
        if (stage != 0) {
            args[color] = boxed;
            keyBase = 7;
            keyOffset = 51;
        } else {
            pending = emptyPending;
            keyOffset = 0;
        }
        int keyIndex;
        if (Integer.parseInt(pending) != 0) {
            keyIndex = 1;
        } else {
            seed = WindowInsetsControllerCompat$1.equals();
            keyIndex = keyBase + keyOffset;
        }
        // The pattern from index 58 receives the one masked Integer as its only argument.
        return String.format(WindowInsetsControllerCompat$1.equals(keyIndex,
                seed * 3 % seed == 0 ? "" : AwaitKt$1.endsWith("", 125)), formatArgs);
    }

    /**
     * Shared instance passed to every UploadTask built through the short constructor or by the
     * handlers.
     */
    public static final class SingletonHolder {
        public static SingletonHolder instance;

        /**
         * Checks instance, then checks again while holding the class lock before creating it, so
         * calls made after creation skip the lock and concurrent first calls create the object
         * only once.
         */
        public static SingletonHolder getInstance() {
            if (instance == null) {
                synchronized (SingletonHolder.class) {
                    if (instance == null) {
                        instance = new SingletonHolder();
                    }
                }
            }
            return instance;
        }
    }

    /**
     * Plain holder for the optional values reportState copies into the report; any field may be
     * left at its default.
     */
    public static final class ScanSettings {
        public String label;
        public boolean visible;
        /**
         * Boxed so an unset scale stays null and is written as null with putObject.
         */
        public Float scale;
        public String text;
        /**
         * Flattened by reportState into left, top, right, bottom; null skips that entry.
         */
        public Rect bounds;
        public boolean enabled;
        /**
         * Boxed like scale, so an unset count is written as null.
         */
        public Integer count;
        public String tag;
        public boolean flag;
        /**
         * Written as an array with putArray under its own key.
         */
        public int[] points;
    }
}
