package com.lanteza;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.Switch;

import org.robolectric.RuntimeEnvironment;

import com.greecefcu.imobile.R;
import com.lanteza.features.authentication.AuthenticationFragment;
import com.pridalia.coremodule.Session;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import standin.BankServer;

@RunWith(RobolectricTestRunner.class)
public class MainActivityStartTest {
    private BankServer mServer;

    @Before
    public void startServer() throws Exception {
        mServer = BankServer.start(Uri.parse(RuntimeEnvironment.getApplication()
                .getString(R.string.session_url)).getPort());
    }

    @After
    public void stopServer() {
        mServer.stop();
        Session.Companion.setSessionId(null);
    }

    private static void runUntil(java.util.function.BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 100 && !done.getAsBoolean(); i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    @Test
    public void startShowsTheLoginScreenAndOpensASession() throws Exception {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();

        assertTrue(activity.getApplication() instanceof ArchitectApplication);
        assertTrue(activity.getSupportFragmentManager().findFragmentById(R.id.rootLayout) instanceof AuthenticationFragment);
        assertEquals(View.VISIBLE, activity.findViewById(R.id.rootLayout).getVisibility());
        assertEquals(View.INVISIBLE, activity.findViewById(R.id.main_webview).getVisibility());

        // the login screen's pre-authentication opens a session on the server
        runUntil(() -> Session.Companion.getSessionId() != null);
        assertEquals(1, mServer.sessions.size());
        assertEquals(mServer.sessions.keySet().iterator().next(), Session.Companion.getSessionId());
    }

    @Test
    public void aRememberedUserIsShownByTheNameTheServerKnowsTheTokenBy() throws Exception {
        mServer.usernameTokens.put("token-1", "jsmith");
        MainApplication.saveUsernameToken("token-1");

        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        EditText username = activity.findViewById(R.id.UsernameTextBox);
        runUntil(() -> username.length() > 0);

        assertEquals("jsmith", username.getText().toString());
        assertFalse(username.isFocusable());
        assertTrue(((Switch) activity.findViewById(R.id.RememberMeSwitch)).isChecked());
    }

}
