package com.lanteza.features.payrailz;

import android.content.Intent;
import android.webkit.WebView;

/**
 * Connects the bill-pay pages shown in the main web view with the activity: the activity hands it
 * every activity and permission result before handling them itself.
 */
public class PayrailzWebViewConnect {

    /** The activity that shows the bill-pay pages. */
    public interface Listener {
        WebView getWebView();
    }

    private final Listener mListener;
    private WebView mWebView;

    public PayrailzWebViewConnect(Listener listener) {
        mListener = listener;
    }

    /** Called once the activity's web view exists. */
    public void setup() {
        mWebView = mListener.getWebView();
    }

    /** The bill-pay pages start no activity of their own, so no result is theirs. */
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
    }

    /** The bill-pay pages ask for no permission of their own, so no result is theirs. */
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
    }
}
