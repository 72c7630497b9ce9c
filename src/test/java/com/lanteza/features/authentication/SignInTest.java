package com.lanteza.features.authentication;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.Switch;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.google.android.material.tabs.TabLayout;
import com.google.android.material.textfield.TextInputLayout;
import com.greecefcu.imobile.R;
import com.lanteza.AppUnderTest;
import com.lanteza.MainActivity;
import com.lanteza.MainApplication;
import com.lanteza.features.fastbalance.services.api.FastBalanceServiceApi;
import com.pridalia.coremodule.Session;
import com.sun.net.httpserver.HttpServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.util.ReflectionHelpers;

import java.nio.charset.StandardCharsets;
import java.time.Duration;
import java.util.concurrent.atomic.AtomicInteger;

import standin.BankServer;
import standin.SignInDesk;

/** The sign-in jobs, each from the app's start through its screens, against the stand-in bank server. */
@RunWith(RobolectricTestRunner.class)
public class SignInTest {
    private BankServer mServer;
    private MainActivity mActivity;

    @Before
    public void startServer() throws Exception {
        mServer = AppUnderTest.startServer();
    }

    @After
    public void stopServer() {
        if (mServer != null) {
            mServer.stop();
        }
        new Session().reset();
    }


    /** Starts the app and waits for the login screen's session. */
    private void start() throws InterruptedException {
        mActivity = Robolectric.buildActivity(MainActivity.class).setup().get();
        AppUnderTest.runUntil(() -> Session.Companion.getSessionId() != null);
    }

    private void enter(int field, String text) {
        ((EditText) mActivity.findViewById(field)).setText(text);
    }

    /** Fills in the login form and presses Sign In. */
    private void submit(String username, String password) {
        enter(R.id.UsernameTextBox, username);
        enter(R.id.PasswordTextBox, password);
        mActivity.findViewById(R.id.LoginButton).performClick();
    }

    private void signIn(String username, String password) throws InterruptedException {
        start();
        submit(username, password);
    }

    private BankServer.BankSession serverSession() {
        return mServer.sessions.get(Session.Companion.getSessionId());
    }

    private void signInAndWaitForTheTabs() throws InterruptedException {
        signIn("jsmith", "Summer2024!");
        TabLayout tabs = mActivity.findViewById(R.id.NavigationRibbon);
        AppUnderTest.runUntil(() -> tabs.getTabCount() > 0);
    }

    /** The text of a view of the newest dialog, or "" when it has none. */
    private static String dialogText(int id) {
        Dialog dialog = ShadowDialog.getLatestDialog();
        View view = dialog != null ? dialog.findViewById(id) : null;
        return view instanceof TextView ? ((TextView) view).getText().toString() : "";
    }

    private static AlertDialog dialogWhen(int id, String text) throws InterruptedException {
        AppUnderTest.runUntil(() -> text.equals(dialogText(id)));
        return (AlertDialog) ShadowDialog.getLatestDialog();
    }

    private WebView webView() {
        return mActivity.findViewById(R.id.main_webview);
    }

    @Test
    public void preAuthenticationSendsTheDeviceAndItsFingerprint() throws Exception {
        start();

        BankServer.BankSession session = serverSession();
        assertEquals(MainApplication.getDeclaredDeviceId(), session.deviceId);
        assertTrue(session.deviceFingerprint.length() > 0);
    }

    @Test
    public void signInLeadsThroughTheMenuToTheTabsAndTheLandingPage() throws Exception {
        signInAndWaitForTheTabs();

        assertEquals("jsmith", serverSession().user.loginName);
        TabLayout tabs = mActivity.findViewById(R.id.NavigationRibbon);
        assertEquals(mServer.signInDesk.menus.size(), tabs.getTabCount());
        assertEquals("Accounts", tabs.getTabAt(0).getText().toString());
        String landing = MainApplication.getPageUrl(mActivity.getString(R.string.URL_LANDING));
        assertEquals(landing, shadowOf(webView()).getLastLoadedUrl());

        // once the landing page has loaded, it shows with the tabs
        shadowOf(webView()).getWebViewClient().onPageFinished(webView(), landing);
        assertEquals(View.VISIBLE, webView().getVisibility());
        assertEquals(View.VISIBLE, tabs.getVisibility());
    }

    @Test
    public void choosingATabLoadsItsPage() throws Exception {
        signInAndWaitForTheTabs();

        ((TabLayout) mActivity.findViewById(R.id.NavigationRibbon)).getTabAt(1).select();

        assertEquals(MainApplication.getPageUrl("Transfers"), shadowOf(webView()).getLastLoadedUrl());
    }

    @Test
    public void aWrongPasswordGivesTheLoginFailure() throws Exception {
        signIn("jsmith", "Winter2024!");
        dialogWhen(androidx.appcompat.R.id.alertTitle, "Sign In Failed");

        assertEquals("The username or password you entered is incorrect. Please try again.", dialogText(android.R.id.message));
        assertNull(mServer.sessions.values().iterator().next().user);
        assertFalse(Session.Companion.isAuthenticated());
        assertEquals("", ((EditText) mActivity.findViewById(R.id.PasswordTextBox)).getText().toString());
    }

    @Test
    public void anEmptyFieldGivesTheInvalidUsernameOrPasswordMessage() throws Exception {
        start();
        EditText password = mActivity.findViewById(R.id.PasswordTextBox);

        enter(R.id.PasswordTextBox, "Summer2024!");
        password.onEditorAction(EditorInfo.IME_ACTION_GO);
        assertEquals(mActivity.getString(R.string.authentication_error_invalid_username),
                ((TextInputLayout) mActivity.findViewById(R.id.UsernameLayout)).getError().toString());

        enter(R.id.UsernameTextBox, "jsmith");
        enter(R.id.PasswordTextBox, "");
        password.onEditorAction(EditorInfo.IME_ACTION_GO);
        assertEquals(mActivity.getString(R.string.authentication_error_invalid_password),
                ((TextInputLayout) mActivity.findViewById(R.id.PasswordLayout)).getError().toString());
        assertNull(serverSession().user);
    }

    @Test
    public void theServersMinimumVersionsGiveTheUpgradePrompts() throws Exception {
        mServer.signInDesk.minimumAppVersion = "99.0";
        signIn("jsmith", "Summer2024!");
        String newVersion = mActivity.getString(R.string.authentication_title_new_version_available);
        AlertDialog dialog = dialogWhen(androidx.appcompat.R.id.alertTitle, newVersion);
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        Intent store = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals("market://details?id=" + mActivity.getPackageName(), store.getDataString());

        // the web view's user agent names Android 4 under Robolectric
        mServer.signInDesk.minimumAppVersion = null;
        mServer.signInDesk.minimumAndroidVersion = 5;
        submit("jsmith", "Summer2024!");
        String osTitle = mActivity.getString(R.string.authentication_title_os_not_supported);
        dialogWhen(androidx.appcompat.R.id.alertTitle, osTitle);
        assertTrue(dialogText(android.R.id.message).startsWith("This version of Android"));
        assertFalse(Session.Companion.isAuthenticated());
    }

    @Test
    public void aRememberedUserSignsInWithThePasswordAlone() throws Exception {
        mServer.usernameTokens.put("token-1", "jsmith");
        MainApplication.saveUsernameToken("token-1");
        start();
        AppUnderTest.runUntil(() -> ((EditText) mActivity.findViewById(R.id.UsernameTextBox)).length() > 0);
        assertTrue(((Switch) mActivity.findViewById(R.id.RememberMeSwitch)).isChecked());

        enter(R.id.PasswordTextBox, "Summer2024!");
        mActivity.findViewById(R.id.LoginButton).performClick();
        AppUnderTest.runUntil(() -> Session.Companion.isAuthenticated());
        AppUnderTest.runUntil(() -> !"token-1".equals(MainApplication.getUsernameToken()));

        assertEquals("jsmith", serverSession().user.loginName);
        assertEquals("jsmith", mServer.usernameTokens.get(MainApplication.getUsernameToken()));
    }

    @Test
    public void aSignInWithNoAnswerSaysThereIsNoNetwork() throws Exception {
        start();
        mServer.stop();
        mServer = null;
        submit("jsmith", "Summer2024!");
        String noNetwork = mActivity.getString(com.pridalia.cardhub.R.string.shared_noNetworkConnection);
        AlertDialog dialog = dialogWhen(android.R.id.message, noNetwork);

        assertTrue(dialog.isShowing());
        assertFalse(Session.Companion.isAuthenticated());
    }

    /** The app restarts to its login screen, and the server's session is gone. */
    private void assertSignedOut(BankServer.BankSession session) throws InterruptedException {
        AppUnderTest.runUntil(mActivity::isFinishing);
        assertTrue(mActivity.isFinishing());
        assertFalse(mServer.sessions.containsKey(session.id));
        assertFalse(Session.Companion.isAuthenticated());
        Intent restart = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), restart.getComponent().getClassName());
    }

    @Test
    public void theToolbarMenuLogsOutAfterAsking() throws Exception {
        signInAndWaitForTheTabs();
        BankServer.BankSession session = serverSession();

        shadowOf(mActivity).clickMenuItem(com.pridalia.coremodule.R.id.menu_logout);
        AlertDialog confirmation = dialogWhen(android.R.id.message, mActivity.getString(R.string.authentication_message_logout));
        confirmation.getButton(DialogInterface.BUTTON_POSITIVE).performClick();

        assertSignedOut(session);
    }

    @Test
    public void theTimeoutWarningKeepsTheSessionWhenAsked() throws Exception {
        signInAndWaitForTheTabs();
        BankServer.BankSession session = serverSession();

        int timeout = Session.Companion.getSessionTimeoutInMillis();
        int gracePeriod = Session.Companion.getSessionTimeoutWarningGracePeriodInMillis();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(timeout - gracePeriod));
        AlertDialog warning = dialogWhen(android.R.id.message,
                mActivity.getString(R.string.authentication_message_session_timeout_warning));
        session.expiresAt = System.currentTimeMillis() + 60_000;
        warning.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        AppUnderTest.runUntil(() -> session.expiresAt > System.currentTimeMillis() + timeout / 2);

        assertTrue(session.expiresAt > System.currentTimeMillis() + timeout / 2);
        // the timer starts again: the old deadline passes and the user stays signed in
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(gracePeriod));
        assertFalse(mActivity.isFinishing());
        assertTrue(mServer.sessions.containsKey(session.id));
    }

    @Test
    public void anUnansweredTimeoutWarningSignsOut() throws Exception {
        signInAndWaitForTheTabs();
        BankServer.BankSession session = serverSession();

        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(Session.Companion.getSessionTimeoutInMillis()));

        assertSignedOut(session);
    }

    @Test
    public void fastBalancesShowTheDevicesAccountsAfterPreAuthenticatingAgain() throws Exception {
        MainApplication.registerFastBalances();
        SignInDesk desk = mServer.signInDesk;
        desk.fastBalances.put(MainApplication.getDeclaredDeviceId(), desk.accounts.get("jsmith"));
        start();
        // the server has forgotten the login screen's session: the app opens another
        mServer.sessions.clear();

        mActivity.findViewById(R.id.FastBalanceButton).performClick();
        ListView list = mActivity.findViewById(R.id.FastBalanceList);
        AppUnderTest.runUntil(() -> list.getAdapter() != null);

        assertEquals(1, mServer.sessions.size());
        assertEquals(3, list.getAdapter().getCount());
        assertEquals(View.VISIBLE, list.getVisibility());
        ViewGroup row = (ViewGroup) list.getAdapter().getView(0, null, list);
        assertEquals("Everyday Checking", ((TextView) row.findViewById(R.id.tv_account_name)).getText().toString());
        assertEquals("$1,520.75", ((TextView) row.findViewById(R.id.tv_available_balance)).getText().toString());
        // the row, reused for the card, shows its ledger balance and no current balance of the checking
        list.getAdapter().getView(2, row, list);
        assertEquals("$500.00", ((TextView) row.findViewById(R.id.tv_available_balance)).getText().toString());
        assertEquals("", ((TextView) row.findViewById(R.id.tv_current_balance)).getText().toString());
    }

    @Test
    public void fastBalancesTheServerKeepsRefusingShowTheErrorAfterOneRetry() throws Exception {
        MainApplication.registerFastBalances();
        AtomicInteger fetches = new AtomicInteger();
        HttpServer http = ReflectionHelpers.getField(mServer, "mServer");
        http.removeContext(FastBalanceServiceApi.FAST_BALANCES_PATH);
        http.createContext(FastBalanceServiceApi.FAST_BALANCES_PATH, exchange -> {
            fetches.incrementAndGet();
            byte[] refusal = "{\"code\":401}".getBytes(StandardCharsets.UTF_8);
            exchange.sendResponseHeaders(401, refusal.length);
            exchange.getResponseBody().write(refusal);
            exchange.close();
        });
        start();

        mActivity.findViewById(R.id.FastBalanceButton).performClick();
        View error = mActivity.findViewById(R.id.error_no_fast_balances);
        AppUnderTest.runUntil(() -> error.getVisibility() == View.VISIBLE);

        assertEquals(View.VISIBLE, error.getVisibility());
        assertEquals(2, fetches.get());
    }

    @Test
    public void anUnregisteredDeviceIsShownHowToChooseFastBalances() throws Exception {
        start();

        mActivity.findViewById(R.id.FastBalanceButton).performClick();

        TextView title = mActivity.findViewById(R.id.InstructionTitle);
        assertEquals(View.VISIBLE, title.getVisibility());
        assertEquals(mActivity.getString(R.string.fastbalance_title_fast_balance_instruction), title.getText().toString());
        assertNotNull(serverSession());
    }
}
