package com.lanteza.features.payrailz;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.provider.ContactsContract;
import android.webkit.JavascriptInterface;
import android.webkit.WebView;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import com.google.gson.GsonBuilder;
import com.lanteza.features.contact.ContactsProvider;

/**
 * Connects the bill-pay pages shown in the main web view with the activity. A page picks a payee
 * from the phone's contacts through the JavaScript interface PayrailzConnect: this asks for the
 * contacts permission and opens the contact picker, and the activity hands it every permission and
 * activity result before handling them itself. The page's callback then gets the contact as JSON,
 * or null when none was picked.
 */
public class PayrailzWebViewConnect {

    /** The activity that shows the bill-pay pages. */
    public interface Listener {
        WebView getWebView();
    }

    static final String JAVASCRIPT_INTERFACE = "PayrailzConnect";
    static final int REQUEST_READ_CONTACTS = 4001;
    static final int REQUEST_PICK_CONTACT = 4002;

    private final Listener mListener;
    private WebView mWebView;
    private String mCallback;

    public PayrailzWebViewConnect(Listener listener) {
        mListener = listener;
    }

    /** Called once the activity's web view exists. */
    public void setup() {
        mWebView = mListener.getWebView();
        mWebView.addJavascriptInterface(this, JAVASCRIPT_INTERFACE);
    }

    /** Called by the page, on the web view's own thread; callback names the page's function. */
    @JavascriptInterface
    public void pickContact(String callback) {
        mWebView.post(() -> {
            mCallback = callback;
            Activity activity = (Activity) mWebView.getContext();
            if (ContextCompat.checkSelfPermission(activity, Manifest.permission.READ_CONTACTS)
                    == PackageManager.PERMISSION_GRANTED) {
                openPicker(activity);
            } else {
                ActivityCompat.requestPermissions(activity, new String[]{Manifest.permission.READ_CONTACTS},
                        REQUEST_READ_CONTACTS);
            }
        });
    }

    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        if (requestCode != REQUEST_READ_CONTACTS || mCallback == null) {
            return;
        }
        if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            openPicker((Activity) mWebView.getContext());
        } else {
            answer("null");
        }
    }

    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (requestCode != REQUEST_PICK_CONTACT || mCallback == null) {
            return;
        }
        if (resultCode == Activity.RESULT_OK && data != null && data.getData() != null) {
            answer(new GsonBuilder().create().toJson(new ContactsProvider(null).GetContact(data.getData())));
        } else {
            answer("null");
        }
    }

    private void openPicker(Activity activity) {
        activity.startActivityForResult(new Intent(Intent.ACTION_PICK, ContactsContract.Contacts.CONTENT_URI),
                REQUEST_PICK_CONTACT);
    }

    private void answer(String json) {
        mWebView.evaluateJavascript(mCallback + "(" + json + ")", null);
        mCallback = null;
    }
}
