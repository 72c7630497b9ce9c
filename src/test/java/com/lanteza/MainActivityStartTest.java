package com.lanteza;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.net.Uri;
import android.os.Looper;
import android.view.View;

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
    }

    @Test
    public void startShowsTheLoginScreenOverTheLandingPage() throws Exception {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();

        assertTrue(activity.getApplication() instanceof ArchitectApplication);
        assertTrue(activity.getSupportFragmentManager().findFragmentById(R.id.rootLayout) instanceof AuthenticationFragment);
        assertEquals(View.VISIBLE, activity.findViewById(R.id.rootLayout).getVisibility());
        assertEquals(View.INVISIBLE, activity.findViewById(R.id.main_webview).getVisibility());

        // the login screen's pre-authentication opens a session on the server
        for (int i = 0; i < 100 && Session.Companion.getSessionId() == null; i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertEquals(1, mServer.sessions.size());
        assertEquals(mServer.sessions.keySet().iterator().next(), Session.Companion.getSessionId());
    }
}
