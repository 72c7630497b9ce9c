package com.lanteza.features.cardhub;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.google.firebase.messaging.RemoteMessage;
import com.greecefcu.imobile.R;
import com.lanteza.AppUnderTest;
import com.lanteza.MainActivity;
import com.lanteza.MainApplication;
import com.lanteza.features.pushnotification.firebase.services.FirebaseService;
import com.pridalia.cardhub.CardHubFragment;
import com.pridalia.cardhub.CardHubNotifications;
import com.pridalia.coremodule.Session;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.experimental.LazyApplication;
import org.robolectric.shadows.ShadowDialog;

import java.util.Map;

import standin.BankServer;
import standin.ShadowFirebaseInstanceId;

@RunWith(RobolectricTestRunner.class)
public class CardHubTest {
    /** A card-hub link as the code now tells one: its scheme and authority are hidden, so blank. */
    private static final String LINK = ":///cards/lock";

    private BankServer mServer;

    @After
    public void stopServer() {
        AppUnderTest.stop(mServer);
    }

    private static WebResourceRequest request(String url) {
        return new WebResourceRequest() {
            @Override public Uri getUrl() { return Uri.parse(url); }
            @Override public boolean isForMainFrame() { return true; }
            @Override public boolean isRedirect() { return false; }
            @Override public boolean hasGesture() { return true; }
            @Override public String getMethod() { return "GET"; }
            @Override public Map<String, String> getRequestHeaders() { return Map.of(); }
        };
    }

    /** The user is on the portal's card-hub page and follows a card-hub link there. */
    private MainActivity followLinkOnCardHubPage() throws Exception {
        mServer = AppUnderTest.startServer();
        MainActivity activity = AppUnderTest.start(new Intent(Intent.ACTION_MAIN));
        WebView webView = activity.findViewById(R.id.main_webview);
        WebViewClient client = shadowOf(webView).getWebViewClient();
        client.shouldOverrideUrlLoading(webView, MainApplication.getPageUrl(activity.getString(R.string.URL_CARDHUB)));
        assertTrue(client.shouldOverrideUrlLoading(webView, request(LINK)));
        AppUnderTest.settle();
        return activity;
    }

    @Test
    public void aCardHubLinkOpensTheCardHubScreen() throws Exception {
        MainActivity activity = followLinkOnCardHubPage();

        Fragment fragment = activity.getSupportFragmentManager().findFragmentById(R.id.fragment);
        assertTrue(fragment instanceof CardHubFragment);
        assertEquals(LINK, ((TextView) fragment.getView()).getText().toString());
    }

    @Test
    @LazyApplication(LazyApplication.LazyLoad.ON)
    public void withoutItsTokenTheCardHubIsNotAvailable() throws Exception {
        ShadowFirebaseInstanceId.makeUnreachable();

        MainActivity activity = followLinkOnCardHubPage();

        assertNull(activity.getSupportFragmentManager().findFragmentById(R.id.fragment));
        assertTrue(ShadowDialog.getShownDialogs().stream().anyMatch(dialog -> dialog.isShowing()
                && activity.getString(R.string.dialog_feature_not_available_message).equals(
                ((TextView) dialog.findViewById(android.R.id.message)).getText().toString())));
    }

    @Test
    public void aCardHubMessageBecomesANotificationThatOpensTheCardHubPage() throws Exception {
        mServer = AppUnderTest.startServer();
        Session.Companion.setAuthenticated(true);
        FirebaseService service = Robolectric.buildService(FirebaseService.class).create().get();
        service.onMessageReceived(new RemoteMessage.Builder("bank").addData(CardHubNotifications.KEY_ACTION, LINK).build());
        NotificationManager notifications = RuntimeEnvironment.getApplication().getSystemService(NotificationManager.class);
        Notification notification = shadowOf(notifications).getAllNotifications().get(0);
        Intent tap = shadowOf(notification.contentIntent).getSavedIntent();
        Session.Companion.setAuthenticated(false);

        // the user taps it, signs in, and the landing page loads
        MainActivity activity = AppUnderTest.start(tap);
        AppUnderTest.signIn(activity);
        WebView webView = activity.findViewById(R.id.main_webview);
        shadowOf(webView).getWebViewClient().onPageFinished(webView,
                MainApplication.getPageUrl(activity.getString(R.string.URL_ACCOUNTS_SUMMARY)));

        assertTrue(shadowOf(webView).getLastLoadedUrl().endsWith("/" + activity.getString(R.string.URL_CARDHUB)));
        // the card-hub page follows the link once it has loaded
        assertFalse(String.valueOf(shadowOf(webView).getLastEvaluatedJavascript()).replace("\\/", "/").contains(LINK));
        shadowOf(webView).getWebViewClient().onPageFinished(webView, shadowOf(webView).getLastLoadedUrl());
        assertTrue(shadowOf(webView).getLastEvaluatedJavascript().replace("\\/", "/").contains(LINK));
    }

    @Test
    public void aCardHubMessageWhileSignedOutWaitsForTheLandingPage() throws Exception {
        mServer = AppUnderTest.startServer();
        MainActivity activity = AppUnderTest.start(new Intent(Intent.ACTION_MAIN));
        Robolectric.buildService(FirebaseService.class).create().get()
                .onMessageReceived(new RemoteMessage.Builder("bank").addData(CardHubNotifications.KEY_ACTION, LINK).build());
        NotificationManager notifications = activity.getSystemService(NotificationManager.class);
        assertTrue(shadowOf(notifications).getAllNotifications().isEmpty());

        AppUnderTest.signIn(activity);
        WebView webView = activity.findViewById(R.id.main_webview);
        shadowOf(webView).getWebViewClient().onPageFinished(webView,
                MainApplication.getPageUrl(activity.getString(R.string.URL_ACCOUNTS_SUMMARY)));

        assertEquals(1, shadowOf(notifications).getAllNotifications().size());
    }
}
