package com.lanteza;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.TextView;

import com.greecefcu.imobile.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.FileOutputStream;

import standin.BankServer;

/**
 * The start command: runs the app as Android would, under Robolectric, with the stand-in bank
 * server on the address of the session_url string. It starts the manifest's launcher activity, lets
 * the main looper run, prints what the screen shows and saves it as target/start-screen.png. Given a
 * username (and a password), it first fills in the login form with them and presses Sign In.
 *
 * mvn -B test -Dtest=StartApp [-Dusername=jsmith -Dpassword=Summer2024!]
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class StartApp {

    @Test
    public void start() throws Exception {
        BankServer server = BankServer.start(Uri.parse(RuntimeEnvironment.getApplication()
                .getString(R.string.session_url)).getPort());
        try {
            Intent launcher = RuntimeEnvironment.getApplication().getPackageManager()
                    .getLaunchIntentForPackage(RuntimeEnvironment.getApplication().getPackageName());
            Class<? extends Activity> launcherClass = Class.forName(launcher.getComponent().getClassName())
                    .asSubclass(Activity.class);
            Activity activity = Robolectric.buildActivity(launcherClass, launcher).setup().get();
            runLooper();
            String username = System.getProperty("username");
            if (username != null) {
                // the login form, filled in as a user would: -Dusername=... -Dpassword=...
                ((EditText) activity.findViewById(R.id.UsernameTextBox)).setText(username);
                ((EditText) activity.findViewById(R.id.PasswordTextBox)).setText(System.getProperty("password", ""));
                activity.findViewById(R.id.LoginButton).performClick();
                runLooper();
            }
            System.out.println("Application: " + activity.getApplication().getClass().getName());
            System.out.println("Activity: " + activity.getClass().getName());
            System.out.println("Stand-in bank server: " + server.sessions.size() + " session(s) opened, signed in: "
                    + server.sessions.values().stream().filter(s -> s.user != null).map(s -> s.user.loginName).toList());
            System.out.println("Screen:");
            print(activity.getWindow().getDecorView(), "  ");
            Dialog dialog = ShadowDialog.getLatestDialog();
            if (dialog != null && dialog.isShowing()) {
                System.out.println("Dialog:");
                print(dialog.getWindow().getDecorView(), "  ");
            }
            File screenshot = new File("target/start-screen.png");
            save(activity, dialog != null && dialog.isShowing() ? dialog : null, screenshot);
            System.out.println("Screenshot: " + screenshot.getAbsolutePath());
        } finally {
            server.stop();
        }
    }

    private static void runLooper() throws InterruptedException {
        for (int i = 0; i < 40; i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    private static void print(View view, String indent) {
        if (view instanceof WebView) {
            String url = ((WebView) view).getUrl();
            System.out.println(indent + "[web view" + (view.getVisibility() == View.VISIBLE ? "" : ", hidden") + ": "
                    + (url != null ? url : "no page loaded") + "]");
            return;
        }
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof EditText) {
            CharSequence hint = ((EditText) view).getHint();
            System.out.println(indent + "[" + (hint != null ? hint : "text field") + ": " + ((EditText) view).getText() + "]");
        } else if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            String kind = view.isClickable() ? "button" : "text";
            System.out.println(indent + kind + ": " + ((TextView) view).getText());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                print(((ViewGroup) view).getChildAt(i), indent);
            }
        }
    }

    private static void save(Activity activity, Dialog dialog, File file) throws Exception {
        View screen = activity.getWindow().getDecorView();
        Bitmap bitmap = Bitmap.createBitmap(screen.getWidth(), screen.getHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        screen.draw(canvas);
        if (dialog != null) {
            View window = dialog.getWindow().getDecorView();
            canvas.translate((screen.getWidth() - window.getWidth()) / 2f, (screen.getHeight() - window.getHeight()) / 2f);
            window.draw(canvas);
        }
        file.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
    }
}
