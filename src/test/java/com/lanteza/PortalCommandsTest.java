package com.lanteza;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.location.Location;
import android.location.LocationManager;
import android.net.Uri;
import android.net.http.SslCertificate;
import android.net.http.SslError;
import android.os.Looper;
import android.preference.PreferenceManager;
import android.provider.ContactsContract.CommonDataKinds.Email;
import android.provider.ContactsContract.CommonDataKinds.Phone;
import android.view.View;
import android.view.WindowManager;
import android.webkit.ClientCertRequest;
import android.webkit.JsResult;
import android.webkit.SslErrorHandler;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.greecefcu.imobile.R;
import com.lanteza.features.authentication.services.models.NavigationMenu;
import com.lanteza.features.payrailz.PayrailzWebViewConnect;
import com.lanteza.features.preemptive.Preemptive;
import com.lanteza.features.preemptive.PreemptiveAction;
import com.lanteza.features.preemptive.internal.Detector;
import com.pridalia.coremodule.Session;
import com.squareup.otto.Subscribe;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowBuild;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.security.Principal;
import java.security.PrivateKey;
import java.security.cert.X509Certificate;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.List;
import java.util.Map;
import java.util.Timer;

import standin.BankServer;

/**
 * The portal's commands as the web view hands them to MainActivity's clients: the app is started as
 * Android starts it, with the stand-in bank server running. The portal's command markers are hidden
 * (blank), so the branch each of them now takes is what is checked.
 */
@RunWith(RobolectricTestRunner.class)
public class PortalCommandsTest {
    private static final String SESSION_URL = "http://127.0.0.1:47613";
    private BankServer mServer;
    private ActivityController<MainActivity> mController;
    private MainActivity mActivity;
    private WebView mWebView;

    @Before
    public void startServer() throws Exception {
        mServer = AppUnderTest.startServer();
    }

    @After
    public void stopServer() {
        mServer.stop();
        Session.Companion.setSessionId(null);
        Session.Companion.setAuthenticated(false);
    }

    private MainActivity start(Intent intent) {
        mController = Robolectric.buildActivity(MainActivity.class, intent).setup();
        mActivity = mController.get();
        mWebView = mActivity.findViewById(R.id.main_webview);
        // the login screen's pre-authentication answers on another thread; its prompts come with it
        try {
            AppUnderTest.runUntil(() -> Session.Companion.getSessionId() != null);
        } catch (InterruptedException e) {
            throw new AssertionError(e);
        }
        answerPermissions(false);
        shadowOf(mActivity).clearNextStartedActivities();
        return mActivity;
    }

    private MainActivity start() {
        return start(null);
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    private WebViewClient client() {
        return shadowOf(mWebView).getWebViewClient();
    }

    private WebChromeClient chromeClient() {
        return shadowOf(mWebView).getWebChromeClient();
    }

    /** The portal page has loaded: the web view replaces the native login page. */
    private void showPortal() {
        client().onPageFinished(mWebView, SESSION_URL + "/es/AccountsSummary");
    }

    private static WebResourceRequest request(String url) {
        return new WebResourceRequest() {
            public Uri getUrl() { return Uri.parse(url); }
            public boolean isForMainFrame() { return true; }
            public boolean isRedirect() { return false; }
            public boolean hasGesture() { return true; }
            public String getMethod() { return "GET"; }
            public Map<String, String> getRequestHeaders() { return null; }
        };
    }

    /** The showing app dialog with this title and message, or null. */
    private static AlertDialog dialog(String title, String message) {
        for (Dialog shown : ShadowDialog.getShownDialogs()) {
            if (shown instanceof AlertDialog && shown.isShowing()
                    && text(shown, androidx.appcompat.R.id.alertTitle).equals(title)
                    && text(shown, android.R.id.message).equals(message)) {
                return (AlertDialog) shown;
            }
        }
        return null;
    }

    private static String text(Dialog dialog, int id) {
        TextView view = dialog.findViewById(id);
        return view == null ? "" : view.getText().toString();
    }

    private String string(int id) {
        return mActivity.getString(id);
    }

    private static void grant(String... permissions) {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(permissions);
    }

    /** The user answers the permission prompts the app has shown. */
    private void answerPermissions(boolean granted) {
        List<ShadowActivity.IntentForResult> prompts = new ArrayList<>();
        for (ShadowActivity.IntentForResult started; (started = shadowOf(mActivity).getNextStartedActivityForResult()) != null; ) {
            prompts.add(started);
        }
        for (ShadowActivity.IntentForResult asked : prompts) {
            if (PackageManager.ACTION_REQUEST_PERMISSIONS.equals(asked.intent.getAction())) {
                String[] names = asked.intent.getStringArrayExtra(PackageManager.EXTRA_REQUEST_PERMISSIONS_NAMES);
                int[] results = new int[names.length];
                Arrays.fill(results, granted ? PackageManager.PERMISSION_GRANTED : PackageManager.PERMISSION_DENIED);
                if (granted) {
                    grant(names);
                }
                shadowOf(mActivity).receiveResult(asked.intent, Activity.RESULT_OK, new Intent()
                        .putExtra(PackageManager.EXTRA_REQUEST_PERMISSIONS_NAMES, names)
                        .putExtra(PackageManager.EXTRA_REQUEST_PERMISSIONS_RESULTS, results));
            }
        }
    }

    @Test
    public void aPortalLinkOpensTheExternalBrowser() {
        start();
        mActivity.showLoading();
        idle();
        // Every command marker is blank, so the first check (the external-browser marker) takes every
        // link: mail, phone, location, contacts, deposit, wallet, ratings, log-off and SSO links alike.
        for (String link : new String[]{SESSION_URL + "/es/Locations?track=1", "tel:5550100"}) {
            assertTrue(client().shouldOverrideUrlLoading(mWebView, request(link)));
            Intent browser = shadowOf(mActivity).getNextStartedActivity();
            assertEquals(Uri.parse(link), browser.getData());
        }
        assertEquals(View.GONE, mActivity.findViewById(R.id.loading_overlay).getVisibility());
    }

    @Test
    public void theSsoCloseButtonHidesTheSsoPageAndEmptiesIt() {
        start();
        WebView sso = mActivity.findViewById(R.id.sso_webview);

        mActivity.findViewById(R.id.button_sso_webview_close).performClick();

        assertEquals(View.INVISIBLE, sso.getVisibility());
        assertEquals(View.INVISIBLE, mActivity.findViewById(R.id.sso_toolbar).getVisibility());
        assertEquals(View.INVISIBLE, mActivity.findViewById(R.id.button_sso_webview_close).getVisibility());
        assertEquals("", shadowOf(sso).getLastLoadedUrl());
    }

    @Test
    public void anEStatementDownloadIsAnnouncedAndOtherFilesAreLeft() {
        start();
        String statement = SESSION_URL + "/es/" + string(R.string.URL_ESTATEMENTS) + "/2024-05.pdf";

        shadowOf(mWebView).getDownloadListener().onDownloadStart(SESSION_URL + "/es/Report.csv", "agent", "",
                "text/csv", 10);
        assertNull(ShadowToast.getLatestToast());
        shadowOf(mWebView).getDownloadListener().onDownloadStart(statement, "agent", "", "application/pdf", 10);

        assertEquals(string(R.string.accounts_message_download), ShadowToast.getTextOfLatestToast());
        // The DownloadManager is asked for by a hidden (blank) service name, so no request is queued.
        assertEquals(0, shadowOf(mActivity.getSystemService(android.app.DownloadManager.class)).getRequestCount());
    }

    private static WebChromeClient.FileChooserParams accepting(String type) {
        return new WebChromeClient.FileChooserParams() {
            public int getMode() { return MODE_OPEN; }
            public String[] getAcceptTypes() { return new String[]{type}; }
            public boolean isCaptureEnabled() { return false; }
            public CharSequence getTitle() { return null; }
            public String getFilenameHint() { return null; }
            public Intent createIntent() { return null; }
        };
    }

    @Test
    public void aChosenFileGoesToThePageAndAPhotoIsNotTaken() {
        start();
        List<Uri[]> answers = new ArrayList<>();
        ValueCallback<Uri[]> page = answers::add;

        assertTrue(chromeClient().onShowFileChooser(mWebView, page, accepting("")));
        ShadowActivity.IntentForResult chooser = shadowOf(mActivity).getNextStartedActivityForResult();
        assertEquals(Intent.ACTION_CHOOSER, chooser.intent.getAction());
        assertEquals(2003, chooser.requestCode);
        Uri file = Uri.parse("content://com.android.providers.downloads.documents/document/12");
        shadowOf(mActivity).receiveResult(chooser.intent, Activity.RESULT_OK, new Intent().setData(file));
        assertEquals(1, answers.size());
        assertEquals(file, answers.get(0)[0]);

        // An input with an accept type asks for the camera; the capture action is hidden (blank), so no
        // camera app answers it and nothing starts.
        shadowOf(mActivity).clearNextStartedActivities();
        grant(Manifest.permission.CAMERA);
        assertTrue(chromeClient().onShowFileChooser(mWebView, page, accepting("image/*")));
        idle();
        assertNull(shadowOf(mActivity).getNextStartedActivity());
    }

    @Test
    public void aJsConfirmAsksTheUserAndAnswersThePage() {
        start();
        boolean[] answer = new boolean[2];
        JsResult result = new JsResult(done -> {
            answer[0] = true;
            answer[1] = done.getResult();
        });

        assertTrue(chromeClient().onJsConfirm(mWebView, SESSION_URL, "Delete this payee?", result));
        AlertDialog confirm = dialog("", "Delete this payee?");
        confirm.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle();

        assertTrue(answer[0]);
        assertTrue(answer[1]);
    }

    /** The phone's contacts: Ann, with a mobile number and a home address. */
    public static class Contacts extends ContentProvider {
        static final Uri ANN = Uri.parse("content://com.android.contacts/contacts/7");

        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] args, String sort) {
            MatrixCursor cursor = new MatrixCursor(projection);
            if (uri.equals(ANN)) {
                cursor.addRow(new Object[]{"7", "Ann"});
            } else if (uri.equals(Phone.CONTENT_URI) && args[0].equals("7")) {
                cursor.addRow(new Object[]{"5550101", Phone.TYPE_MOBILE, null});
            } else if (uri.equals(Email.CONTENT_URI) && args[0].equals("7")) {
                cursor.addRow(new Object[]{"ann@example.com", Email.TYPE_HOME, null});
            }
            return cursor;
        }

        public boolean onCreate() { return true; }
        public String getType(Uri uri) { return null; }
        public Uri insert(Uri uri, ContentValues values) { return null; }
        public int delete(Uri uri, String selection, String[] args) { return 0; }
        public int update(Uri uri, ContentValues values, String selection, String[] args) { return 0; }
    }

    private static final String ANN_JSON = "{\"name\":\"Ann\",\"phones\":[{\"label\":\"Mobile\",\"value\":\"5550101\"}],"
            + "\"emails\":[{\"label\":\"Home\",\"value\":\"ann@example.com\"}]}";

    @Test
    public void aPickedContactGoesToThePageAsJson() {
        Robolectric.buildContentProvider(Contacts.class).create("com.android.contacts");
        start();
        grant(Manifest.permission.READ_CONTACTS);

        mActivity.mRuntimePermissionUtils.requestReadContactsPermission(mActivity);
        ShadowActivity.IntentForResult picker = shadowOf(mActivity).getNextStartedActivityForResult();
        assertEquals(Intent.ACTION_PICK, picker.intent.getAction());
        shadowOf(mActivity).receiveResult(picker.intent, Activity.RESULT_OK, new Intent().setData(Contacts.ANN));

        assertEquals(ANN_JSON, shadowOf(mWebView).getLastEvaluatedJavascript());
    }

    @Test
    public void theBillPayPagePicksAPayeeThroughThePermissionAndThePicker() {
        Robolectric.buildContentProvider(Contacts.class).create("com.android.contacts");
        start();
        PayrailzWebViewConnect connect = (PayrailzWebViewConnect) shadowOf(mWebView).getJavascriptInterface("PayrailzConnect");

        connect.pickContact("payee");
        idle();
        answerPermissions(false);
        assertEquals("payee(null)", shadowOf(mWebView).getLastEvaluatedJavascript());

        connect.pickContact("payee");
        idle();
        assertEquals(Manifest.permission.READ_CONTACTS, shadowOf(mActivity).getLastRequestedPermission().requestedPermissions[0]);
        answerPermissions(true);
        ShadowActivity.IntentForResult picker = shadowOf(mActivity).getNextStartedActivityForResult();
        shadowOf(mActivity).receiveResult(picker.intent, Activity.RESULT_OK, new Intent().setData(Contacts.ANN));

        assertEquals("payee(" + ANN_JSON + ")", shadowOf(mWebView).getLastEvaluatedJavascript());
    }

    @Test
    public void theLocationGoesToThePageOrTheUserIsToldItIsOff() {
        start();
        grant(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
        LocationManager locations = mActivity.getSystemService(LocationManager.class);
        shadowOf(locations).setProviderEnabled(LocationManager.GPS_PROVIDER, false);
        shadowOf(locations).setProviderEnabled(LocationManager.NETWORK_PROVIDER, false);
        shadowOf(locations).setProviderEnabled(LocationManager.PASSIVE_PROVIDER, false);

        mActivity.mLocationController.startLocationUpdates(mActivity);
        assertNotNull(dialog(string(R.string.location_title_unavailable), string(R.string.location_message_unavailable)));

        shadowOf(locations).setProviderEnabled(LocationManager.GPS_PROVIDER, true);
        mActivity.mLocationController.startLocationUpdates(mActivity);
        Location here = new Location(LocationManager.GPS_PROVIDER);
        here.setLatitude(40.75);
        here.setLongitude(-73.5);
        shadowOf(locations).simulateLocation(here);
        idle();

        assertEquals("40.75-73.5", shadowOf(mWebView).getLastEvaluatedJavascript());
    }

    @Test
    public void theNetworkLostDialogShowsOnceUntilItsOkIsPressed() {
        start();
        String title = string(com.pridalia.cardhub.R.string.shared_dialogGenericErrorTitle);
        String message = string(com.pridalia.cardhub.R.string.shared_noNetworkConnection);
        // The connectivity service is asked for by a hidden (blank) name, so the app never sees a network.
        AlertDialog lost = dialog(title, message);
        assertNotNull(lost);

        lost.dismiss();
        client().onReceivedError(mWebView, WebViewClient.ERROR_CONNECT, "refused", SESSION_URL);
        assertNull(dialog(title, message));

        lost.show();
        lost.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle();
        client().onReceivedError(mWebView, WebViewClient.ERROR_CONNECT, "refused", SESSION_URL);
        assertNotNull(dialog(title, message));
    }

    @Test
    public void aTlsErrorOverThePortalIsShownAndTheClientCertificateCannotBeGiven() {
        start();
        boolean[] cancelled = new boolean[1];
        SslErrorHandler handler = new SslErrorHandler() {
            @Override
            public void cancel() {
                cancelled[0] = true;
            }
        };
        SslError error = new SslError(SslError.SSL_DATE_INVALID,
                new SslCertificate("portal", "bank", new Date(), new Date()), SESSION_URL);
        String title = string(com.pridalia.cardhub.R.string.shared_dialogGenericErrorTitle);

        client().onReceivedSslError(mWebView, handler, error);
        assertTrue(cancelled[0]);
        assertNull(dialog(title, ""));

        showPortal();
        client().onReceivedSslError(mWebView, handler, error);
        // The reasons are hidden (blank), so the dialog says nothing more than its title.
        assertNotNull(dialog(title, ""));

        // The key store's password is opened with a hidden (blank) cipher name: the request fails there.
        boolean[] proceeded = new boolean[1];
        ClientCertRequest certRequest = new ClientCertRequest() {
            public String[] getKeyTypes() { return null; }
            public Principal[] getPrincipals() { return null; }
            public String getHost() { return "127.0.0.1"; }
            public int getPort() { return 47613; }
            public void proceed(PrivateKey key, X509Certificate[] chain) { proceeded[0] = true; }
            public void ignore() { }
            public void cancel() { }
        };
        RuntimeException failed = assertThrows(RuntimeException.class,
                () -> client().onReceivedClientCertRequest(mWebView, certRequest));
        assertTrue(failed.getCause() instanceof java.security.NoSuchAlgorithmException);
        assertFalse(proceeded[0]);
    }

    private static int playServicesDialogs(MainActivity activity) {
        int count = 0;
        for (androidx.fragment.app.Fragment fragment : activity.getSupportFragmentManager().getFragments()) {
            if ("GooglePlayServicesErrorDialog".equals(fragment.getTag())) {
                count++;
            }
        }
        return count;
    }

    @Test
    public void theSecurityProviderUpdateIsRetriedAfterPlayServicesWasResolved() throws Exception {
        start();
        for (int i = 0; i < 40 && playServicesDialogs(mActivity) == 0; i++) {
            Thread.sleep(50);
            idle();
        }
        // Robolectric has no Play services: the install fails and Play's resolution dialog shows.
        assertEquals(1, playServicesDialogs(mActivity));

        mActivity.onActivityResult(1, Activity.RESULT_CANCELED, null);
        mController.pause().resume();
        for (int i = 0; i < 40 && playServicesDialogs(mActivity) == 1; i++) {
            Thread.sleep(50);
            idle();
        }

        assertEquals(2, playServicesDialogs(mActivity));
    }

    /** Records what the device checks post on the app's bus. */
    public static class Checks {
        final List<Object> actions = new ArrayList<>();

        @Subscribe
        public void on(PreemptiveAction.Alert alert) {
            actions.add(alert);
        }

        @Subscribe
        public void on(PreemptiveAction.Exit exit) {
            actions.add(exit);
        }
    }

    @Test
    public void theDeviceIsCheckedOnResumeAndOnEveryPage() throws Exception {
        start();
        Checks checks = new Checks();
        mActivity.mBus.register(checks);
        Thread.sleep(100);
        idle();
        assertEquals(0, checks.actions.size());
        ShadowBuild.setFingerprint("generic/sdk_gphone/emulator");

        mController.pause().resume();
        for (int i = 0; i < 40 && checks.actions.isEmpty(); i++) {
            Thread.sleep(50);
            idle();
        }
        assertEquals(1, checks.actions.size());
        PreemptiveAction.Alert alert = (PreemptiveAction.Alert) checks.actions.get(0);
        assertEquals(string(R.string.preemptive_alert_title), alert.getTitle());
        // The activity shows the alert only when two hidden (blank) texts differ: they never do.
        assertNull(dialog(alert.getTitle(), alert.getMessage()));

        client().onPageStarted(mWebView, SESSION_URL + "/es/Home", null);
        for (int i = 0; i < 40 && checks.actions.size() == 1; i++) {
            Thread.sleep(50);
            idle();
        }
        assertEquals(2, checks.actions.size());
    }

    @Test
    public void aDebuggerOnAReleaseBuildEndsTheAppBeforeAnyAlert() throws Exception {
        start();
        Checks checks = new Checks();
        mActivity.mBus.register(checks);
        Detector debugged = new Detector(mActivity, false) {
            @Override
            public boolean isDebugged() {
                return true;
            }

            @Override
            public boolean isRooted() {
                return true;
            }
        };

        new Preemptive(mActivity, mActivity.mBus, new Timer(), debugged).check();
        for (int i = 0; i < 40 && checks.actions.isEmpty(); i++) {
            Thread.sleep(50);
            idle();
        }

        assertEquals(Arrays.asList(PreemptiveAction.Exit.INSTANCE), checks.actions);
        // The activity closes only when two hidden (blank) texts differ: they never do.
        assertFalse(mActivity.isFinishing());
    }

    @Test
    public void theSecureSettingKeepsTheScreenOutOfScreenshots() {
        int secure = WindowManager.LayoutParams.FLAG_SECURE;
        assertEquals(0, start().getWindow().getAttributes().flags & secure);
        mController.destroy();

        PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication()).edit()
                .putString("SecureModeEnabled", "true").commit();
        assertEquals(secure, start().getWindow().getAttributes().flags & secure);
    }

    /**
     * The intent of a notification tap whose actionable URL the app reads. The action and the extra's
     * name it compares with are hidden (blank), so only such an intent carries one; a launcher or deep
     * link (VIEW) intent never does.
     */
    private static Intent notificationTap(String path) {
        return new Intent("").setClass(RuntimeEnvironment.getApplication(), MainActivity.class).putExtra("", path);
    }

    @Test
    public void anActionableUrlOpensAfterLoginOrAtOnceWhenSignedIn() {
        start(new Intent(Intent.ACTION_VIEW, Uri.parse(SESSION_URL + "/es/Transfers"))
                .setClass(RuntimeEnvironment.getApplication(), MainActivity.class));
        mActivity.mBus.post(new ArrayList<NavigationMenu>());
        assertEquals(SESSION_URL + "/" + string(R.string.URL_LANDING), shadowOf(mWebView).getLastLoadedUrl());
        mController.destroy();

        start(notificationTap("/es/Transfers"));
        assertNull(shadowOf(mWebView).getLastLoadedUrl());
        mActivity.mBus.post(new ArrayList<NavigationMenu>());
        assertEquals(SESSION_URL + "/es/Transfers", shadowOf(mWebView).getLastLoadedUrl());

        Session.Companion.setAuthenticated(true);
        mController.newIntent(notificationTap("/es/BillPay"));
        assertEquals(SESSION_URL + "/es/BillPay", shadowOf(mWebView).getLastLoadedUrl());
    }

    @Test
    public void backOnTheLoginPageOrTheAccountsSummaryOffersToExit() {
        start();
        String exit = string(com.pridalia.cardhub.R.string.shared_message_exit_application);

        mActivity.showLoading();
        idle();
        mActivity.onBackPressed();
        assertNull(dialog("", exit));
        mActivity.hideLoading();
        idle();

        mActivity.onBackPressed();
        AlertDialog offer = dialog("", exit);
        offer.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        idle();
        assertFalse(mActivity.isFinishing());

        mActivity.loadWebPage(string(R.string.URL_ACCOUNTS_SUMMARY));
        showPortal();
        mActivity.onBackPressed();
        dialog("", exit).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle();
        assertTrue(mActivity.isFinishing());
    }
}
