package com.lanteza;

import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.widget.EditText;

import com.greecefcu.imobile.R;
import com.pridalia.coremodule.Session;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.io.IOException;
import java.util.function.BooleanSupplier;

import standin.BankServer;

/** The app started as Android starts it, with the stand-in bank server, for the job tests. */
public final class AppUnderTest {
    private AppUnderTest() {
    }

    public static BankServer startServer() throws IOException {
        return BankServer.start(Uri.parse(RuntimeEnvironment.getApplication().getString(R.string.session_url)).getPort());
    }

    /** Starts the launcher activity with the intent and waits for its pre-authenticated session. */
    public static MainActivity start(Intent intent) throws InterruptedException {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class, intent).setup().get();
        runUntil(() -> Session.Companion.getSessionId() != null);
        return activity;
    }

    /** The seeded customer signs in on the login screen. */
    public static void signIn(MainActivity activity) throws InterruptedException {
        ((EditText) activity.findViewById(R.id.UsernameTextBox)).setText("jsmith");
        ((EditText) activity.findViewById(R.id.PasswordTextBox)).setText("Summer2024!");
        activity.findViewById(R.id.LoginButton).performClick();
        runUntil(() -> Session.Companion.isAuthenticated());
    }

    public static void runUntil(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 200 && !done.getAsBoolean(); i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Lets the server's answers and the main looper's work run for a while. */
    public static void settle() throws InterruptedException {
        for (int i = 0; i < 20; i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    public static void stop(BankServer server) {
        server.stop();
        new Session().reset();
    }
}
