/*
 * Hosts the app's main screen, which holds a native login fragment, a main WebView showing the
 * portal, a second WebView for single sign-on pages and a tab ribbon built from the menus received
 * after login. Navigations in the main WebView pass through PortalWebViewClient. It stores the
 * lowercased URL in mLcURL and matches it against markers to start native features such as check
 * capture, location, fast balances, fingerprint enrollment, push registration and store reviews.
 * Results go back to the page through evaluateJavascript. Intents feed mActionableURL, which is
 * loaded after login. Handlers marked @Subscribe react to loading, login, logout and card hub
 * events.
 */
package com.lanteza;

import static android.view.WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.app.DownloadManager;
import android.content.ClipData;
import android.content.ContentResolver;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.drawable.ColorDrawable;
import android.location.Location;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.net.http.SslError;
import android.os.BaseBundle;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.os.Message;
import android.preference.PreferenceManager;
import android.provider.Settings;
import android.text.TextUtils;
import android.util.Base64;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.view.accessibility.AccessibilityEvent;
import android.webkit.ClientCertRequest;
import android.webkit.CookieManager;
import android.webkit.JsResult;
import android.webkit.SslErrorHandler;
import android.webkit.URLUtil;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;
import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.core.app.NotificationManagerCompat;
import androidx.core.content.FileProvider;
import androidx.core.view.WindowInsetsControllerCompat$1;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentTransaction;
import com.appdynamics.eumagent.runtime.AgentConfiguration;
import com.appdynamics.eumagent.runtime.Instrumentation;
import com.appdynamics.eumagent.runtime.InstrumentationCallbacks;
import com.pridalia.cardhub.CardHub;
import com.pridalia.cardhub.R;
import com.pridalia.coremodule.Session;
import com.pridalia.coremodule.common.ApplicationHandler;
import com.pridalia.coremodule.common.DialogController;
import com.pridalia.coremodule.events.HideLoadingEvent;
import com.pridalia.coremodule.events.ShowLoadingEvent;
import com.pridalia.coremodule.events.StartLogoutEvent;
import com.pridalia.coremodule.mobilitirestclient.MobilitiRestClientCallback;
import com.pridalia.coremodule.ui.AlertDialogManager;
import com.pridalia.coremodule.ui.PromptSubstitution;
import com.pridalia.coremodule.ui.fragment.ToolbarBaseFragment;
import com.pridalia.coremodule.ui.utils.FragmentManagerUtils;
import com.pridalia.coremodule.ui.utils.KeyboardUtils;
import com.pridalia.coremodule.utils.DynatraceEventConstants;
import com.pridalia.coremodule.utils.DynatraceUtils;
import com.pridalia.dps.mobile.sdk.bridge.controller.Bridge;
import com.pridalia.dps.mobile.sdk.bridge.model.Zelle;
import com.pridalia.dps.mobile.sdk.bridge.view.BridgeView;
import com.google.android.gms.common.GoogleApiAvailability;
import com.google.android.gms.security.ProviderInstaller;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.android.material.tabs.TabLayout;
import com.google.android.play.core.review.ReviewInfo;
import com.google.android.play.core.review.ReviewManager;
import com.google.android.play.core.review.ReviewManagerFactory;
import com.google.firebase.messaging.FirebaseMessaging;
import com.google.gson.GsonBuilder;
import com.lanlazo.misnap.misnapworkflow_UX2.MiSnapWorkflowActivity_UX2;
import com.lanteza.features.authentication.AuthenticationContract;
import com.lanteza.features.authentication.AuthenticationFragment;
import com.lanteza.features.authentication.NavigationMenuController;
import com.lanteza.features.authentication.services.TokenManager;
import com.lanteza.features.authentication.services.api.AuthenticationServiceApi;
import com.lanteza.features.authentication.services.events.OnLogin;
import com.lanteza.features.authentication.services.events.OnLogout;
import com.lanteza.features.authentication.services.models.NavigationMenu;
import com.lanteza.features.cardhub.CardHubState;
import com.lanteza.features.cardhub.HandleCardHubNotification;
import com.lanteza.features.challenge.ChallengePresenter;
import com.lanteza.features.contact.Contact;
import com.lanteza.features.contact.ContactsProvider;
import com.lanteza.features.fingerprint.FingerprintContract;
import com.lanteza.features.fingerprint.FingerprintPresenter;
import com.lanteza.features.fingerprint.utils.FingerprintUtils;
import com.lanteza.features.location.LocationController;
import com.lanteza.features.payrailz.PayrailzWebViewConnect;
import com.lanteza.features.preemptive.Preemptive;
import com.lanteza.features.preemptive.PreemptiveAction;
import com.lanteza.features.pushnotification.firebase.FirebaseContract;
import com.lanteza.features.pushnotification.firebase.services.FirebaseService;
import com.lanteza.features.pushnotification.firebase.services.models.RegistrationData;
import com.lanteza.features.rdc.CameraActivity;
import com.lanteza.features.rdc.ImageCaptureCompleteListener;
import com.lanteza.features.rdc.misnap.MiSnapUtils;
import com.lanteza.features.rdc.tasks.ImageProcessingTask;
import com.lanteza.features.rdc.vertifi.StartupActivity;
import com.lanteza.features.shared.SessionTimeoutTask;
import com.lanteza.features.sslpinning.SslPinningValidator;
import com.lanteza.utils.AccessUtils;
import com.lanteza.utils.AccessibilityUtils;
import com.lanteza.utils.AppStoreUtils;
import com.lanteza.utils.BitmapUtils;
import com.lanteza.utils.DateFormatUtils;
import com.lanteza.utils.PrefsUtils;
import com.lanteza.utils.RuntimePermissionUtils;
import com.lanteza.utils.ServiceApiManagerUtils;
import com.lanteza.view.Interaction;
import com.lanteza.view.Interactions;
import com.lanteza.view.NavigationMenuItem;
import com.lanteza.view.NavigationMenuMapper;
import com.lanteza.web.EvaluateJavaScriptAction;
import com.lanteza.web.PortalWebViewClientHandler;
import com.squareup.otto.Bus;
import com.squareup.otto.Subscribe;
import dagger.hilt.android.AndroidEntryPoint;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.security.InvalidKeyException;
import java.security.Key;
import java.security.KeyStore;
import java.security.KeyStoreException;
import java.security.NoSuchAlgorithmException;
import java.security.PrivateKey;
import java.security.Provider;
import java.security.Security;
import java.security.UnrecoverableKeyException;
import java.security.cert.Certificate;
import java.security.cert.CertificateException;
import java.security.cert.CertificateParsingException;
import java.security.cert.X509Certificate;
import java.security.spec.InvalidKeySpecException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Objects;
import java.util.Set;

import javax.crypto.BadPaddingException;
import javax.crypto.Cipher;
import javax.crypto.IllegalBlockSizeException;
import javax.crypto.NoSuchPaddingException;
import javax.crypto.spec.SecretKeySpec;
import javax.inject.Inject;

import kotlinx.coroutines.AwaitKt$1;

import nz.co.mcom.toolkit.core.MobilitiDataAdapter2;

import okhttp3.OkHttpClient;

import org.json.JSONException;
import org.json.JSONObject;

@AndroidEntryPoint
public class MainActivity extends Hilt_MainActivity implements ImageCaptureCompleteListener,
        FingerprintContract.View, ProviderInstaller.ProviderInstallListener, FirebaseContract.View,
        PayrailzWebViewConnect.Listener, SharedPreferences.OnSharedPreferenceChangeListener {
    static final String TAG = "MainActivity";

    /**
     * Root view, looked up in onCreate. getResources checks it for null because the framework can
     * ask for resources before setContentView has run. Calls that arrive before onCreate binds the
     * views therefore always get the base resources.
     */
    private View mView;
    /**
     * Container (R.id.fragment) that receives the CardHub and bridge fragments.
     * toggleNativePageVisibility hides it together with the main WebView whenever the native login
     * is shown.
     */
    private View mFragmentView;
    /**
     * Toolbar and close button of the SSO overlay. openSsoUrl makes them visible. The close
     * handler set in onCreate hides them again, together with mSsoWebView and the two title views.
     */
    private Toolbar _ssoWebViewToolbar;
    private TextView _ssoWebViewCloseButton;

    /**
     * Client certificate chain and key that SecureWebViewClient.onReceivedClientCertRequest
     * presents. Both start null and are filled on the first request by
     * loadCertificateAndPrivateKey. If the keystore entry is not a PrivateKey they stay null, and
     * loading is attempted again on the next request.
     */
    private X509Certificate[] mCertificates;
    private PrivateKey mPrivateKey;
    /**
     * Records navigation events: tab selections from the ribbon, and URL loads claimed by
     * mPortalWebViewClientHandler. Its shouldInterruptUserNavigation answer decides whether a
     * newly created CardHub fragment is shown over the page.
     */
    private final Interactions interactions = new Interactions();
    /**
     * Native login screen, placed in the root layout at startup. toggleNativePageVisibility clears
     * its credential each time the login becomes visible again.
     */
    @Inject
    AuthenticationFragment mAuthenticationFragment;

    /**
     * Shared HTTP client. It is handed to PrefsUtils.init, to every customizable setting lookup,
     * to ImageProcessingTask and to ContactsProvider.
     */
    @Inject
    OkHttpClient mOkHttpClient;

    @Inject
    SslPinningValidator mSslPinningValidator;

    /**
     * Receives the callbacks passed to its request methods. onRequestPermissionsResult hands it
     * every permission result, after the connector and the base class have seen it.
     */
    @Inject
    RuntimePermissionUtils mRuntimePermissionUtils;
    @Inject
    ServiceApiManagerUtils mServiceApiManagerUtils;

    @Inject
    FingerprintUtils mFingerprintUtils;

    @Inject
    LocationController mLocationController;

    @Inject
    CardHub mCardHub;
    @Inject
    NavigationMenuController mNavigationMenuController;

    @Inject
    ChallengePresenter mChallengePresenter;

    /**
     * Evaluates the launch intent in onCreate. Its pending action runs from onPageFinished once
     * the accounts summary or home page has loaded.
     */
    @Inject
    HandleCardHubNotification mHandleCardHubNotification;

    @Inject
    FirebaseContract.Presenter mFirebasePresenter;

    @Inject
    ApplicationHandler mApplicationHandler;

    /**
     * check() runs on every resume and again on every page start. The two onPreemptiveAction
     * methods handle the PreemptiveAction events.
     */
    @Inject
    Preemptive mPreemptive;
    /**
     * Gets the first look at each WebResourceRequest navigation in PortalWebViewClient. A true
     * answer consumes the load before the marker chain of the String overload runs.
     */
    @Inject
    PortalWebViewClientHandler mPortalWebViewClientHandler;

    @Inject
    DateFormatUtils mDateFormatUtils;

    /**
     * Creates nearly every dialog in this class. makeDialogUnCancelable and dismissActiveDialog
     * act on the dialog it currently holds.
     */
    @Inject
    AlertDialogManager mAlertDialogManager;

    @Inject
    Bus mBus;

    @Inject
    DialogController mDialogController;

    @Inject
    AuthenticationServiceApi authenticationServiceApi;

    @Inject
    TokenManager mTokenManager;

    /**
     * Key-value store, read with get(key, false) and written with set(key, value). onCreate,
     * onNewIntent, onRestart and onLogoutComplete use it to keep launch and logout flags over the
     * activity's life.
     */
    @Inject
    MobilitiDataAdapter2 mMobilitiDataAdapter2;

    @Inject
    AppStoreUtils mAppStoreUtils;

    /**
     * Assembles the WebView user agent in setupBrowser and is reset by onLogoutComplete.
     */
    @Inject
    Session mSession;

    @Inject
    AccessibilityUtils mAccessibilityUtils;

    @Inject
    PromptSubstitution mPromptSubstitution;

    @Inject
    MobilitiRestClientCallback mMobilitiRestClientCallback;

    /**
     * Uri of the temp photo file made for the camera intent offered in the file chooser. For
     * request code 2003, onActivityResult falls back to a thumbnail of it when the result carries
     * no data string and no clip data.
     */
    private Uri mCurrentPhotoPath;
    private WebView mMainWebView;
    /**
     * Null when fingerprint login is disabled by resource, when the service check fails, or when
     * the device is unsupported. enrollFingerprint and onStart check it for null before use.
     */
    private FingerprintContract.Presenter mFingerprintPresenter;
    /**
     * Deep-link or notification URL waiting to be opened. setActionableUrl sets it, and
     * onAuthenticationComplete loads it after login. onNewIntent loads it at once when a session
     * already exists.
     */
    private String mActionableURL;
    /**
     * Pending-redirect flag, raised by setActionableUrl for any non-null URL and cleared by
     * onAuthenticationComplete after its single load.
     */
    private boolean mActionableRedirect = false;
    /**
     * Set by loadWebPage. SecureWebViewClient shows the SSL error dialog when this is true or when
     * the main WebView is visible, so errors during a load started by native code are reported
     * even while the login covers the page.
     */
    private boolean mLoadingWebPage;

    private WebView mSsoWebView;
    /**
     * Callback of the file chooser currently open in the main WebView, with only one kept at a
     * time. setupFileChooser answers an older one with null before storing a new one. The result
     * for request code 2003 answers it and then clears it.
     */
    private ValueCallback mFilePathCallback;
    /**
     * Set when the Play Services error dialog (request code 1) returns. onPostResume consumes it:
     * it retries the provider install once and then clears the flag.
     */
    private boolean retryProviderInstall;
    private View mAppBar;
    /**
     * True while fingerprint enrollment has been asked for but not yet started. onStart uses it to
     * resume enrollment after the user returns from the system settings.
     * showNoEnrolledFingerprintError only prompts while it is set.
     */
    private boolean mEnrollFingerprint;
    private TabLayout mNavigationRibbon;
    /**
     * Menus after NavigationMenuMapper.prioritize. When the list is non-empty, onPageFinished
     * shows the ribbon. onLogoutComplete sets it back to null.
     */
    private List<NavigationMenu> mNavigationMenus;
    /**
     * Host of the session_url resource, set once in onCreate. Uri.getHost gives null if the
     * resource has no authority.
     */
    private String mDomainName;
    /**
     * Created in onCreate. It receives every permission result and activity result before this
     * class handles them, and it reaches the page through getWebView.
     */
    private PayrailzWebViewConnect mPayrailzWebviewConnect;
    private ImageView mFiName;
    private RelativeLayout mFiNameLayout;
    private boolean showDebugPopupMessages = true;

    /**
     * Guards displayNetworkLostDialog so that repeated network errors show only one dialog. It is
     * reset only in that dialog's button handler.
     */
    private boolean mErrorNetworkLostDialog;
    /**
     * Card hub address from resources. isOnCardhubPage tests it against the lowercased mLcURL, and
     * onPageFinished tests it against the lowercased page URL, so only a lowercase value can ever
     * match.
     */
    private String mCardHubURL;
    /**
     * Lowercased copy of the last URL passed to
     * PortalWebViewClient.shouldOverrideUrlLoading(WebView, String), which is the only place that
     * writes it. Plain loadUrl calls do not pass through that callback, so this value can lag
     * behind the page actually shown. It is null until the first intercepted navigation.
     */
    private String mLcURL;
    // a script for the card-hub page, held while that page loads
    private String mPendingCardHubScript;

	/**
	 * Builds the screen in a fixed order: launch flags into mMobilitiDataAdapter2, cookie and
	 * instrumentation setup, capture of any actionable URL, view binding, security provider
	 * install, the two WebViews, the SSO close handler, and the fingerprint and push presenters.
	 * Views must be bound before toggleNativePageVisibility and setupBrowser run, because both
	 * dereference the fields found here. Every Integer.parseInt("0") test evaluates to 0, so each
	 * ternary of that form yields its second operand and each such if takes the zero branch.
	 */
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Because the parse yields 0, the resource URL_CARDHUB is always read. getString goes
		// through the overridden getResources, where mView is still null at this point, so the
		// base resources answer.
		mCardHubURL = getString(Integer.parseInt("0") != 0 ? 1 : R.string.URL_CARDHUB);
		int seed;
		// This block runs only when the activity starts on top of an existing task. If the launch
		// intent has the expected category and action, the value of one string extra is stored in
		// mMobilitiDataAdapter2 under a key made by WindowInsetsControllerCompat$1.equals. When
		// that extra is absent, a fixed string is stored instead.
		if (!isTaskRoot()) {
			Intent intent = getIntent();
			// Each string argument is produced by WindowInsetsControllerCompat$1.equals from an
			// int and a second string. seed is fetched again before every call, and the ternary
			// passes "" whenever seed times the factor leaves no remainder modulo seed.
			seed = WindowInsetsControllerCompat$1.equals();
			String category = WindowInsetsControllerCompat$1.equals(1215,
					seed * 4 % seed == 0 ? "" : WindowInsetsControllerCompat$1.equals(12, ""));
			// getAction is checked for null before equals is called on it, so an intent without an
			// action skips the whole block.
			if (intent.hasCategory(category) && getIntent().getAction() != null) {
				String action = getIntent().getAction();
				seed = WindowInsetsControllerCompat$1.equals();
				if (action.equals(WindowInsetsControllerCompat$1.equals(48,
						seed * 3 % seed != 0 ? WindowInsetsControllerCompat$1.equals(92, "") : ""))) {
					seed = WindowInsetsControllerCompat$1.equals();
					// With the extra present, its value is copied. getStringExtra returns null
					// when the extra under that name is not a String, and that null is what gets
					// stored.
					if (getIntent().hasExtra(WindowInsetsControllerCompat$1.equals(73,
							seed * 2 % seed == 0 ? "" : AwaitKt$1.endsWith("", 66)))) {
						seed = WindowInsetsControllerCompat$1.equals();
						String dataKey = WindowInsetsControllerCompat$1.equals(3,
								seed * 3 % seed == 0 ? "" : WindowInsetsControllerCompat$1.equals(124, ""));
						Intent launchIntent = getIntent();
						seed = WindowInsetsControllerCompat$1.equals();
						mMobilitiDataAdapter2.set(dataKey,
								launchIntent.getStringExtra(WindowInsetsControllerCompat$1.equals(63,
										seed * 2 % seed != 0 ? WindowInsetsControllerCompat$1.equals(16, "") : "")));
					} else {
						seed = WindowInsetsControllerCompat$1.equals();
						String dataKey = WindowInsetsControllerCompat$1.equals(1045,
								seed * 2 % seed == 0 ? "" : AwaitKt$1.endsWith("", 55));
						seed = WindowInsetsControllerCompat$1.equals();
						mMobilitiDataAdapter2.set(dataKey,
								WindowInsetsControllerCompat$1.equals(152,
										seed * 5 % seed == 0 ? "" : WindowInsetsControllerCompat$1.equals(21, "")));
					}
				}
			}
		}
		// Registers this activity for changes in a named private preferences file;
		// onSharedPreferenceChanged reacts to only one key in it. onStart registers again and
		// onStop unregisters, so the listener is in place while the activity is visible.
		Context context = getContext();
		seed = WindowInsetsControllerCompat$1.equals();
		String prefsName = WindowInsetsControllerCompat$1.equals(76,
				seed * 3 % seed == 0 ? "" : WindowInsetsControllerCompat$1.equals(109, ""));
		SharedPreferences preferences = context.getSharedPreferences(prefsName, Context.MODE_PRIVATE);
		if(Integer.parseInt("0") == 0) {
			preferences.registerOnSharedPreferenceChangeListener(this);
		}
		// A fixed key and value pair is written to mMobilitiDataAdapter2 on every creation, before
		// any other code in this method reads the adapter.
		seed = WindowInsetsControllerCompat$1.equals();
		String adapterKey = WindowInsetsControllerCompat$1.equals(21,
				seed * 2 % seed == 0 ? "" : AwaitKt$1.endsWith("", 11));
		seed = WindowInsetsControllerCompat$1.equals();
		String adapterValue = WindowInsetsControllerCompat$1.equals(245,
				seed * 5 % seed == 0 ? "" : AwaitKt$1.endsWith("", 1));
		mMobilitiDataAdapter2.set(adapterKey, adapterValue);
		mDomainName = Uri.parse(getString(com.greecefcu.imobile.R.string.session_url)).getHost();
		// PrefsUtils receives the shared client before any customizable setting is read, such as
		// secure mode here and the capture vendor and video mode later.
		PrefsUtils.init(mOkHttpClient);
		// Session cookies left from an earlier process are dropped on every creation, so the
		// portal always starts without a session. Persistent cookies remain, and cookie acceptance
		// is switched on for the WebViews set up below.
		CookieManager cookieManager = CookieManager.getInstance();
		cookieManager.removeSessionCookies(null);
		if (Integer.parseInt("0") == 0) {
			cookieManager.setAcceptCookie(true);
		}
		// The instrumentation agent starts only when the eum resource is non-empty. Its app key
		// and its collector URL both come from resources, and the context passed is the
		// application context.
		if (getString(com.greecefcu.imobile.R.string.eum).length() > 0) {
			seed = WindowInsetsControllerCompat$1.equals();
			WindowInsetsControllerCompat$1.equals(6,
					seed * 5 % seed != 0 ? AwaitKt$1.endsWith("", 61) : "");
			Instrumentation.start(AgentConfiguration.builder().withAppKey(getString(com.greecefcu.imobile.R.string.eum)).withContext(getApplicationContext()).
					withInteractionCaptureMode(-1).withCollectorURL(getString(com.greecefcu.imobile.R.string.eum_collector_url)).build());
		} else {
			seed = WindowInsetsControllerCompat$1.equals();
			WindowInsetsControllerCompat$1.equals(55,
					seed * 5 % seed == 0 ? "" : AwaitKt$1.endsWith("", 115));
		}
		// A URL carried by the launch intent is stored in mActionableURL and marked as a pending
		// redirect. onAuthenticationComplete loads it once login succeeds.
		String url = getActionableUrlFromIntent(getIntent());
		if (url != null && !url.equals("")) {
			setActionableUrl(url);
		}
		// setContentView must run before the findViewById calls below. Each parse test yields 0,
		// so the real layout, toolbar and views are always used.
		setContentView(Integer.parseInt("0") != 0 ? 1 : com.greecefcu.imobile.R.layout.main_activity);
		setSupportActionBar(Integer.parseInt("0") != 0 ? null : (Toolbar) findViewById(com.greecefcu.imobile.R.id.toolbar));
		mMainWebView = Integer.parseInt("0") != 0 ? null: (WebView) findViewById(com.greecefcu.imobile.R.id.main_webview);
		mView = Integer.parseInt("0") != 0 ? null: findViewById(R.id.root);
		mAppBar = Integer.parseInt("0") != 0 ? null: findViewById(com.greecefcu.imobile.R.id.appbar);
		mFragmentView = Integer.parseInt("0") != 0 ? null : findViewById(com.greecefcu.imobile.R.id.fragment);
		mNavigationRibbon = Integer.parseInt("0") != 0 ? null: (TabLayout) findViewById(com.greecefcu.imobile.R.id.NavigationRibbon);
		// Updates the security provider in the background. The result arrives on
		// onProviderInstalled or onProviderInstallFailed, and this activity handles both.
		ProviderInstaller.installIfNeededAsync(Integer.parseInt("0") != 0 ? null: this, Integer.parseInt("0") != 0 ? null: this);
		// The screen starts with the native login visible. The main WebView and the fragment
		// container are hidden, and the ribbon stays gone until a portal page finishes loading.
		toggleNativePageVisibility(true);
		// Chooses the start page. If the default locale string starts with the built prefix, the
		// URL_LANGUAGE_SPANISH key is used, otherwise URL_LANGUAGE_ENGLISH.
		// MainApplication.getPageUrl then turns the key into the address loaded below.
		Locale locale = Integer.parseInt("0") != 0 ? null: Locale.getDefault();
		String language = Integer.parseInt("0") != 0 ? "" : locale.toString();
		seed = WindowInsetsControllerCompat$1.equals();
		String url_key = language.startsWith(WindowInsetsControllerCompat$1.equals(33,
				seed * 2 % seed == 0 ? "" : WindowInsetsControllerCompat$1.equals(43, "")))
				? getString(R.string.URL_LANGUAGE_SPANISH)
				: getString(R.string.URL_LANGUAGE_ENGLISH);
		// Created before the WebViews are configured. onRequestPermissionsResult and
		// onActivityResult hand every result to it first.
		mPayrailzWebviewConnect =Integer.parseInt("0") != 0 ? null: new PayrailzWebViewConnect(this);
		mPayrailzWebviewConnect.setup();
		String webViewUrl = MainApplication.getPageUrl(url_key);
		// The main WebView gets SecureWebViewClient, which adds SSL error and client certificate
		// handling to the URL routing of PortalWebViewClient. It loads the start page only if the
		// network is up.
		setupBrowser(Integer.parseInt("0") != 0
				? null
				: mMainWebView,
				webViewUrl,
				Integer.parseInt("0") != 0 ? null : new SecureWebViewClient());
		// The SSO WebView starts hidden, with a plain WebViewClient and no initial URL, so
		// setupBrowser loads nothing into it; openSsoUrl fills it and reveals it later.
		// setupBrowser stores the user agent in Session on each call, so the value from this
		// second call is the one left there.
		mSsoWebView = (WebView) findViewById(com.greecefcu.imobile.R.id.sso_webview);
		mSsoWebView.setVisibility(View.INVISIBLE);
		setupBrowser(Integer.parseInt("0") != 0
						? null
						: mSsoWebView,
				null,
				Integer.parseInt("0") != 0 ? null : new WebViewClient());
		// The close handler reverses openSsoUrl. It hides the SSO WebView, the two title views and
		// the toolbar, then issues a new load on the SSO WebView. onBackPressed triggers it
		// through performClick while the SSO view is visible.
		_ssoWebViewToolbar = (Toolbar) findViewById(com.greecefcu.imobile.R.id.sso_toolbar);
		mFiName = Integer.parseInt("0") != 0 ? null : (ImageView) findViewById(R.id.fi_name);
		mFiNameLayout = Integer.parseInt("0") != 0 ? null : (RelativeLayout) findViewById(R.id.layout_fi_name);
		_ssoWebViewToolbar.setVisibility(View.INVISIBLE);
		_ssoWebViewCloseButton = Integer.parseInt("0") != 0
				? null : (TextView) findViewById(com.greecefcu.imobile.R.id.button_sso_webview_close);
		_ssoWebViewCloseButton.setVisibility(Integer.parseInt("0") != 0 ? 1 : View.INVISIBLE);
			InstrumentationCallbacks.setOnClickListenerCalled(_ssoWebViewCloseButton, v -> {
				mSsoWebView.setVisibility(Integer.parseInt("0") != 0 ? 1 : View.INVISIBLE);
				_ssoWebViewCloseButton.setVisibility(View.INVISIBLE);
				mFiName.setVisibility(Integer.parseInt("0") != 0 ? 1 : View.INVISIBLE);
				mFiNameLayout.setVisibility(View.INVISIBLE);
				_ssoWebViewToolbar.setVisibility(View.INVISIBLE);
				InstrumentationCallbacks.loadUrlCalled(mSsoWebView);
				mSsoWebView.loadUrl("");
			});
		// FLAG_SECURE is added when the SecureModeEnabled customizable flag is on. The window
		// content then cannot be captured in screenshots or shown in the recent-apps preview.
		setSecureModeIfEnabled();
		// The presenter exists only when the feature resource is true and the fingerprint service
		// check passes. It is dropped again if the device is unsupported, so a null
		// mFingerprintPresenter marks the feature as off for the rest of the class.
		if (getResources().getBoolean(com.greecefcu.imobile.R.bool.fingerprintAuthenticationEnabled) &&
				mFingerprintUtils.checkFingerprintService()) {
			mFingerprintPresenter = new FingerprintPresenter(this, mServiceApiManagerUtils.getFingerprintServiceApi(),
					mMobilitiRestClientCallback, mTokenManager, mServiceApiManagerUtils.getChallengeServiceApi(),
					mChallengePresenter, mSession, mNavigationMenuController, mPreemptive);
			if (!mFingerprintPresenter.isDeviceSupported()) {
				mFingerprintPresenter = null;
			}
		}
		// The login fragment goes into the root layout before the network check, so the offline
		// dialog appears over the login screen.
		FragmentManagerUtils.replaceFragmentInRoot(getSupportFragmentManager(), Integer.parseInt("0") != 0 ? null : mAuthenticationFragment, null, false, false);
		// With no active network, the offline dialog is shown. setupBrowser also skipped loading
		// the start page in that case, so the main WebView stays blank until a later load.
		if (!isNetworkConnected()) {
			displayNetworkLostDialog(this);
		}
		// Enables messaging auto-init, hands this view to the push presenter and starts it. The
		// launch intent then goes to mHandleCardHubNotification, and any pending card hub action
		// it finds is run by onPageFinished later.
		FirebaseMessaging.getInstance().setAutoInitEnabled(true);
		mFirebasePresenter.onCreate(Integer.parseInt("0") != 0
				? null : this);
		mFirebasePresenter.onStart();
		mHandleCardHubNotification.evaluate(getIntent());

	}

    /**
     * Attempts to resolve the Play Services error by presenting a system dialog to the user.
     *
     * @param errorCode A code representing the error.
     */
    @Override
    public void onProviderInstallFailed(int errorCode, Intent intent) {
        // The error dialog uses request code 1. Its result reaches onActivityResult, which sets
        // retryProviderInstall so that onPostResume retries the install. Cancelling the dialog, or
        // an error the user cannot resolve, ends in onProviderInstallerNotAvailable, which does
        // nothing.
        GoogleApiAvailability availability = GoogleApiAvailability.getInstance();
        if (availability.isUserResolvableError(errorCode)) {
            // Recoverable error: show the error UI.
            availability.showErrorDialogFragment(this, errorCode, 1,
                    new DialogInterface.OnCancelListener() {
                        @Override
                        public void onCancel(DialogInterface dialogInterface) {
                            onProviderInstallerNotAvailable();
                        }
                    });
        } else {
            // Unrecoverable error.
            onProviderInstallerNotAvailable();
        }
    }

    /**
     * Runs after onResume, and so after any onActivityResult for the same return to the
     * foreground. A retry requested by the Play Services dialog therefore starts here exactly
     * once, and the flag is cleared whether or not a retry was made.
     */
    @Override
    protected void onPostResume() {
        super.onPostResume();
        if (retryProviderInstall) {
            ProviderInstaller.installIfNeededAsync(this, this);
        }
        retryProviderInstall = false;
    }

    /**
     * Resumes a fingerprint enrollment that waited while the user was in the system settings. It
     * then listens on a preferences file for as long as the activity is visible.
     */
    @Override
    public void onStart() {
        super.onStart();
        // The flag is cleared before onFingerprintEnrollmentStart, so a later onStart does not
        // start a second enrollment. If the presenter is missing or not ready, the flag stays set
        // and the next onStart tries again.
        if (mEnrollFingerprint && mFingerprintUtils.checkFingerprintService()) {
            if (mFingerprintPresenter != null && mFingerprintPresenter.isReady()) {
                mEnrollFingerprint = false;
                this.mFingerprintPresenter.onFingerprintEnrollmentStart();
            }
        }
        // The file name comes from AwaitKt$1.endsWith with 141 and a first argument chosen by the
        // seed test. Because the parse yields 0, the else branch always sets factor to 2 and
        // divisor to seed. onStop unregisters on a file named through a different call, so the two
        // names must be the same for the pair to balance.
        Context context = getContext();
        int seed;
        int factor;
        int divisor;
        if (Integer.parseInt("0") != 0) {
            seed = 1;
            factor = 1;
            divisor = 1;
        } else {
            seed = AwaitKt$1.endsWith();
            factor = 2;
            divisor = seed;
        }
        String encoded;
        if (seed * factor % divisor == 0) {
            encoded = "";
        } else {
            encoded = AwaitKt$1.endsWith("", 43);
        }
        // Listen for changes of the preferences file
        context.getSharedPreferences(Integer.parseInt("0") == 0 ? AwaitKt$1.endsWith(encoded, 141) : encoded, 0)
                .registerOnSharedPreferenceChangeListener(this);
    }

    /**
     * After the activity comes back from the stopped state, this forces a logout when one adapter
     * flag is false and a second is true while a session is authenticated. The loading overlay is
     * shown first, so the screen is blocked while handleLogout runs.
     */
    @Override
    public void onRestart() {
        super.onRestart();
        MobilitiDataAdapter2 adapter;
        int seed;
        if (Integer.parseInt("0") != 0) {
            adapter = null;
            seed = 1;
        } else {
            adapter = this.mMobilitiDataAdapter2;
            seed = AwaitKt$1.endsWith();
        }
        String encoded;
        if (seed * 5 % seed == 0) {
            encoded = "";
        } else {
            encoded = WindowInsetsControllerCompat$1.equals(46, "");
        }
        // get(key, false) defaults to false. A missing first key therefore counts as false and
        // lets the second check run, while a missing second key prevents the logout.
        if (!Boolean.valueOf(adapter.get(Integer.parseInt("0") == 0 ? AwaitKt$1.endsWith(encoded, -8) : encoded, false))) {
            MobilitiDataAdapter2 mMobilitiDataAdapter2 = this.mMobilitiDataAdapter2;
            int keySeed;
            int keyDivisor;
            int keyFactor;
            if (Integer.parseInt("0") != 0) {
                keySeed = 1;
                keyDivisor = 1;
                keyFactor = 1;
            } else {
                keySeed = AwaitKt$1.endsWith();
                keyFactor = 2;
                keyDivisor = keySeed;
            }
            String key;
            if (keySeed * keyFactor % keyDivisor == 0) {
                key = "";
            } else {
                key = AwaitKt$1.endsWith("", 20);
            }
            if (Boolean.valueOf(mMobilitiDataAdapter2.get(Integer.parseInt("0") == 0 ? AwaitKt$1.endsWith(key, 80) : key,
                    false)) && Session.Companion.isAuthenticated()) {
                onReceiveShowLoading(new ShowLoadingEvent());
                handleLogout(true);
            }
        }
    }

    /**
     * Removes the preferences listener added in onStart, then calls the base onStop.
     */
    @Override
    public void onStop() {
        int check = Integer.parseInt("0");
        int seed = 1;
        int base;
        int key;
        if (check != 0) {
            base = 1;
            key = 1;
        } else {
            base = WindowInsetsControllerCompat$1.equals();
            key = 63;
        }
        WindowInsetsControllerCompat$1.equals(key,
                base * 4 % base == 0 ? "" : WindowInsetsControllerCompat$1.equals(109, ""));
        int check1 = Integer.parseInt("0");
        MainActivity listener = null;
        int step;
        String number;
        MainActivity self;
        if (check1 != 0) {
            step = 13;
            number = "0";
            self = null;
        } else {
            // Trace of the file-name argument: the parse gives 0, so step is 8 and self is this.
            // step is non-zero, so divisor becomes 205 and dividend 919. The next parse is 0
            // again, so nameKey is 919 / 205, which integer division makes 4. modulus and seed
            // both take the value of WindowInsetsControllerCompat$1.equals().
            step = 8;
            number = "0";
            self = this;
        }
        Context context;
        int divisor;
        int dividend;
        if (step != 0) {
            context = self.getContext();
            divisor = 205;
            dividend = 919;
            number = "0";
        } else {
            dividend = 256;
            divisor = 256;
            context = null;
        }
        int modulus;
        int nameKey;
        if (Integer.parseInt(number) != 0) {
            modulus = 1;
            nameKey = 1;
        } else {
            nameKey = dividend / divisor;
            modulus = WindowInsetsControllerCompat$1.equals();
            seed = modulus;
        }
        String name = WindowInsetsControllerCompat$1.equals(nameKey,
                seed * 3 % modulus != 0 ? WindowInsetsControllerCompat$1.equals(108, "") : "");
        SharedPreferences preferences;
        if (Integer.parseInt("0") != 0) {
            preferences = null;
        } else {
            preferences = context.getSharedPreferences(name, 0);
            listener = this;
        }
        // listener was set to this in the else branch. Removal only takes effect if it is the same
        // object registered in onStart on a file with the same name.
        preferences.unregisterOnSharedPreferenceChangeListener(listener);
        super.onStop();
    }

    /**
     * Runs the preemptive check on every resume; onPageStarted runs it again for each page that
     * starts loading.
     */
    @Override
    public void onResume() {
        super.onResume();
        mPreemptive.check();
    }

    /**
     * Handles a new intent for the running activity. The base method runs first, then setIntent
     * replaces the stored intent so the later getIntent calls see the new one. An extra, or a
     * default value, is then saved in mMobilitiDataAdapter2, and an actionable URL is taken from
     * the intent.
     */
    @Override
    protected void onNewIntent(Intent intent) {
        int seed = AwaitKt$1.endsWith();
        String encoded = seed * 5 % seed == 0 ? ""
                : WindowInsetsControllerCompat$1.equals(65, "");
        int check = Integer.parseInt("0");
        int step = 14;
        String number = "0";
        int counter;
        String digits;
        if (check != 0) {
            counter = 15;
            digits = "0";
        } else {
            AwaitKt$1.endsWith(encoded, 6);
            counter = 14;
            digits = "0";
        }
        // Trace of the call order: counter starts at 14, so the first branch resets it to 0 and
        // sets activity to this. The next parse is 0, so superOnNewIntent runs and counter becomes
        // 12. counter is then non-zero, so setIntent runs. Without setIntent, getIntent would keep
        // returning the intent that first launched the activity.
        Intent current = null;
        MainActivity activity;
        if (counter != 0) {
            counter = 0;
            activity = this;
            digits = "0";
        } else {
            counter += 9;
            activity = null;
        }
        int check1 = Integer.parseInt(digits);
        int otherStep = 12;
        if (check1 != 0) {
            counter += 4;
        } else {
            activity.superOnNewIntent(intent);
            counter += 12;
            activity = this;
            digits = "0";
        }
        if (counter != 0) {
            activity.setIntent(intent);
            activity = this;
            digits = "0";
        }
        int check2 = Integer.parseInt(digits);
        int factor = 1;
        int base;
        int divisor;
        Intent newIntent;
        if (check2 != 0) {
            base = 1;
            divisor = 1;
            newIntent = null;
        } else {
            newIntent = activity.getIntent();
            base = AwaitKt$1.endsWith();
            divisor = base;
        }
        int multiplier = 2;
        // When the new intent carries the extra named here, its string value is stored under one
        // key. Otherwise a default value built by AwaitKt$1.endsWith is stored under another key.
        // Unlike the similar block in onCreate, this runs for every new intent, whether or not the
        // activity is the task root.
        if (newIntent.hasExtra(AwaitKt$1.endsWith(base * 2 % divisor == 0 ? ""
                : WindowInsetsControllerCompat$1.equals(75, ""), 209))) {
            // Store the value carried by the intent
            MobilitiDataAdapter2 mMobilitiDataAdapter2 = this.mMobilitiDataAdapter2;
            int keySeed;
            int keyDivisor;
            int keyFactor;
            if (Integer.parseInt("0") != 0) {
                keySeed = 1;
                keyDivisor = 1;
                keyFactor = 1;
            } else {
                keySeed = AwaitKt$1.endsWith();
                keyDivisor = keySeed;
                keyFactor = 2;
            }
            String key;
            if (keySeed * keyFactor % keyDivisor == 0) {
                key = "";
            } else {
                key = WindowInsetsControllerCompat$1.equals(8, "");
            }
            if (Integer.parseInt("0") != 0) {
                number = "0";
            } else {
                key = AwaitKt$1.endsWith(key, 63);
                step = 10;
            }
            if (step != 0) {
                current = getIntent();
                number = "0";
            }
            int valueDivisor;
            if (Integer.parseInt(number) != 0) {
                valueDivisor = 1;
                multiplier = 1;
            } else {
                factor = AwaitKt$1.endsWith();
                valueDivisor = factor;
            }
            String extraName;
            if (factor * multiplier % valueDivisor != 0) {
                extraName = WindowInsetsControllerCompat$1.equals(96, "");
            } else {
                extraName = "";
            }
            mMobilitiDataAdapter2.set(key,
                    current.getStringExtra(Integer.parseInt("0") == 0 ? AwaitKt$1.endsWith(extraName, 95) : extraName));
        } else {
            // No value in the intent: store the default one
            MobilitiDataAdapter2 mMobilitiDataAdapter2 = this.mMobilitiDataAdapter2;
            int keySeed;
            int keyDivisor;
            int keyFactor;
            if (Integer.parseInt("0") != 0) {
                keySeed = 1;
                keyDivisor = 1;
                keyFactor = 1;
            } else {
                keySeed = AwaitKt$1.endsWith();
                keyFactor = 3;
                keyDivisor = keySeed;
            }
            String key;
            if (keySeed * keyFactor % keyDivisor != 0) {
                key = WindowInsetsControllerCompat$1.equals(31, "");
            } else {
                key = "";
            }
            if (Integer.parseInt("0") == 0) {
                key = AwaitKt$1.endsWith(key, 6);
                otherStep = 11;
            }
            int valueDivisor;
            if (otherStep != 0) {
                factor = AwaitKt$1.endsWith();
                valueDivisor = factor;
            } else {
                valueDivisor = 1;
                multiplier = 1;
            }
            mMobilitiDataAdapter2.set(key,
                    AwaitKt$1.endsWith(factor * multiplier % valueDivisor != 0
                    ? AwaitKt$1.endsWith("",
                    95) : "", 6));
        }
        // A new actionable URL replaces any earlier one. With a session already open it is loaded
        // right away, unless it contains URL_MXIAV, or contains both URL_MXIAV_STATUS and
        // URL_MXIAV_USER, all compared in lower case. Without a session it waits for
        // onAuthenticationComplete.
        String actionableUrlFromIntent = getActionableUrlFromIntent(getIntent());
        if (actionableUrlFromIntent != null && actionableUrlFromIntent.length() > 0) {
            setActionableUrl(actionableUrlFromIntent);
            if (Session.Companion.isAuthenticated()) {
                String lowerUrl = this.mActionableURL.toLowerCase();
                if (!lowerUrl.contains(getApplication().getString(R.string.URL_MXIAV).toLowerCase())
                        && (!lowerUrl.contains(getApplication().getString(R.string.URL_MXIAV_STATUS).toLowerCase())
                        || !lowerUrl.contains(getApplication().getString(R.string.URL_MXIAV_USER).toLowerCase()))) {
                    InstrumentationCallbacks.loadUrlCalled(mMainWebView);
                    mMainWebView.loadUrl(mActionableURL);
                }
            }
        }
    }

    /**
     * Checks for an intent that will have the actionable URL,
     * either from a notification or from a URI.
     */
    private String getActionableUrlFromIntent(Intent intent) {
        // Returns null for a null intent or one without an action. The action alone decides which
        // helper supplies the URL: one built value selects getActionableUrlFromNotification, a
        // second selects getActionableUrlFromUri, and every other action leaves the result null.
        StringBuilder builder = null;
        String actionableUrl = null;
        if ((intent != null) && (intent.getAction() != null)) {
            StringBuilder log = new StringBuilder();
            int check = Integer.parseInt("0");
            int seed = 1;
            int base;
            int divisor;
            int factor;
            if (check != 0) {
                base = 1;
                divisor = 1;
                factor = 1;
            } else {
                base = AwaitKt$1.endsWith();
                factor = 3;
                divisor = base;
            }
            String text;
            if (base * factor % divisor == 0) {
                text = "";
            } else {
                text = AwaitKt$1.endsWith("", 82);
            }
            int check1 = Integer.parseInt("0");
            String digits = "0";
            int step = 6;
            String number;
            int counter;
            if (check1 != 0) {
                number = "0";
                counter = 6;
            } else {
                text = AwaitKt$1.endsWith(text, 86);
                number = "0";
                counter = 14;
            }
            int offset;
            if (counter != 0) {
                log.append(text);
                // With the parse at 0, counter is 14, so offset becomes 0 and then 8. The non-zero
                // offset makes action the intent's action string, and the equals tests below run
                // on it.
                text = intent.getAction();
                offset = 0;
                number = "0";
            } else {
                offset = counter + 9;
            }
            if (Integer.parseInt(number) != 0) {
                offset += 14;
                digits = number;
            } else {
                log.append(text);
                offset += 8;
            }
            String action;
            if (offset != 0) {
                action = intent.getAction();
                digits = "0";
            } else {
                action = null;
            }
            int check2 = Integer.parseInt(digits);
            int multiplier = 2;
            int actionSeed;
            int actionDivisor;
            int actionFactor;
            if (check2 != 0) {
                actionSeed = 1;
                actionDivisor = 1;
                actionFactor = 1;
            } else {
                actionSeed = AwaitKt$1.endsWith();
                actionDivisor = actionSeed;
                actionFactor = 2;
            }
            String actionKey = actionSeed * actionFactor % actionDivisor != 0
                    ? AwaitKt$1.endsWith("", 123)
                    : "";
            int notificationFactor = 4;

            // Application opened from a notification
            if (action.equals(AwaitKt$1.endsWith(actionKey, 4))) {
                actionableUrl = getActionableUrlFromNotification(intent);
                int next;
                if (Integer.parseInt("0") != 0) {
                    actionableUrl = null;
                    next = 6;
                } else {
                    builder = new StringBuilder();
                    next = 15;
                }
                int notificationDivisor;
                if (next != 0) {
                    seed = AwaitKt$1.endsWith();
                    notificationDivisor = seed;
                } else {
                    notificationDivisor = 1;
                    notificationFactor = 1;
                }
                String prefix;
                if (seed * notificationFactor % notificationDivisor != 0) {
                    prefix = WindowInsetsControllerCompat$1.equals(53,
                            "");
                } else {
                    prefix = "";
                }
                if (Integer.parseInt("0") == 0) {
                    prefix = AwaitKt$1.endsWith(prefix, 525);
                    step = 9;
                }
                if (step != 0) {
                    builder.append(prefix);
                    builder.append(actionableUrl);
                }
                builder.toString();
            } else {
                // Application opened from a link
                String currentAction = intent.getAction();
                int linkSeed;
                int linkDivisor;
                int linkFactor;
                if (Integer.parseInt("0") != 0) {
                    linkSeed = 1;
                    linkDivisor = 1;
                    linkFactor = 1;
                } else {
                    linkSeed = AwaitKt$1.endsWith();
                    linkFactor = 5;
                    linkDivisor = linkSeed;
                }
                if (currentAction.equals(AwaitKt$1.endsWith(linkSeed * linkFactor % linkDivisor != 0
                        ? WindowInsetsControllerCompat$1.equals(109,
                        "")
                        : "", 116))) {
                    actionableUrl = getActionableUrlFromUri(intent);
                    int next;
                    if (Integer.parseInt("0") != 0) {
                        next = 13;
                        actionableUrl = null;
                    } else {
                        builder = new StringBuilder();
                        next = 2;
                    }
                    int uriDivisor;
                    if (next != 0) {
                        seed = AwaitKt$1.endsWith();
                        uriDivisor = seed;
                    } else {
                        uriDivisor = 1;
                        multiplier = 1;
                    }
                    String prefix;
                    if (seed * multiplier % uriDivisor == 0) {
                        prefix = "";
                    } else {
                        prefix = AwaitKt$1.endsWith("", 20);
                    }
                    builder.append(Integer.parseInt("0") == 0 ? AwaitKt$1.endsWith(prefix, 4) : prefix).append(actionableUrl);
                }
            }
        }

        return actionableUrl;
    }

    /**
     * Builds the URL from a notification extra. The intent needs non-null extras and the built
     * key, and the string value must be non-blank after trimming. The result is the session URL in
     * lower case, then the trimmed value, then a suffix from AwaitKt$1.endsWith. For a session URL
     * S and an extra "  P  " it is lowercase(S) + "P" + suffix, and only S is lowercased.
     */
    private String getActionableUrlFromNotification(Intent intent) {
        String actionableUrl = null;
        if ((intent != null) && (intent.getExtras() != null)) {
            int seed = AwaitKt$1.endsWith();
            if (intent.hasExtra(AwaitKt$1.endsWith(seed * 5 % seed == 0 ? ""
                    : AwaitKt$1.endsWith("", 119), 665))) {
                BaseBundle extras = intent.getExtras();
                String digits = "0";
                int check = Integer.parseInt("0");
                int suffixSeed = 1;
                int base;
                int divisor;
                int factor;
                if (check != 0) {
                    base = 1;
                    divisor = 1;
                    factor = 1;
                } else {
                    base = AwaitKt$1.endsWith();
                    factor = 3;
                    divisor = base;
                }
                String urlKey = base * factor % divisor == 0 ? ""
                        : WindowInsetsControllerCompat$1.equals(21,
                        "");
                int step = 6;
                String url = extras.getString(AwaitKt$1.endsWith(urlKey, 6));
                if ((url != null) && (url.trim().length() > 0)) {
                    // Common URL settings
                    StringBuilder sb = new StringBuilder();
                    String number;
                    if (Integer.parseInt("0") != 0) {
                        number = "0";
                    } else {
                        actionableUrl = MainApplication.getSessionUrl().toLowerCase(Locale.US);
                        step = 11;
                        number = "0";
                    }
                    // step is 11 after the else branch, so sb first receives the lowercased
                    // session URL and actionableUrl is replaced by the trimmed extra. digits stays
                    // "0", so that trimmed value is appended next.
                    if (step != 0) {
                        sb.append(actionableUrl);
                        actionableUrl = url.trim();
                    } else {
                        digits = number;
                    }
                    if (Integer.parseInt(digits) == 0) {
                        sb.append(actionableUrl);
                        suffixSeed = AwaitKt$1.endsWith();
                    }
                    actionableUrl = sb.append(AwaitKt$1.endsWith(suffixSeed * 5 % suffixSeed != 0
                            ? WindowInsetsControllerCompat$1.equals(32,
                            "") : "", 1287)).toString();
                }
            }
        }
        return actionableUrl;
    }

    /**
     * Accepts the intent's data URI only when isSessionHost approves it. Any other deep link, or
     * an intent without data, yields null, so no redirect is scheduled.
     */
    private String getActionableUrlFromUri(Intent intent) {
        String actionableUrl = null;
        if (intent != null) {
            Uri deeplink = intent.getData();
            if (deeplink != null && isSessionHost(deeplink)) {
                actionableUrl = deeplink.toString();
            }
        }
        return actionableUrl;
    }

    /**
     * Compares scheme and host with those of the trimmed session URL, both ignoring case; path,
     * query and port are not compared. A null session URL, or a missing scheme or host on either
     * side, gives false. For example, a link with the session's scheme and host written in upper
     * case and a different path is accepted.
     */
    private boolean isSessionHost(Uri uri) {
        String sessionUrl = MainApplication.getSessionUrl();
        if (sessionUrl == null) {
            return false;
        }
        Uri session = Uri.parse(sessionUrl.trim());
        String scheme = uri.getScheme();
        String host = uri.getHost();
        String sessionHost = session.getHost();
        return scheme != null && host != null && sessionHost != null
                && scheme.equalsIgnoreCase(session.getScheme())
                && host.equalsIgnoreCase(sessionHost);
    }

    /**
     * Assigns the actionable URL and, when it is not null, marks a pending redirect.
     *
     * @param url Actionable URL.
     */
    private void setActionableUrl(String url) {
        // A null url clears mActionableURL but leaves mActionableRedirect as it was, which is why
        // onAuthenticationComplete also tests the URL for null. Only a non-null URL raises the
        // redirect flag.
        if (url != null) {
            StringBuilder sb = new StringBuilder();
            int step;
            int key;
            if (Integer.parseInt("0") != 0) {
                step = 14;
                key = 1;
            } else {
                key = 104;
                step = 13;
            }
            int base;
            int factor;
            int divisor;
            if (step != 0) {
                base = WindowInsetsControllerCompat$1.equals();
                factor = 3;
                divisor = base;
            } else {
                base = 1;
                divisor = 1;
                factor = 1;
            }
            String prefix = WindowInsetsControllerCompat$1.equals(key,
                    base * factor % divisor != 0 ? AwaitKt$1.endsWith("", 117)
                    : "");
            if (Integer.parseInt("0") == 0) {
                sb.append(prefix).append(url);
            }
            mActionableRedirect = true;
        }
        mActionableURL = url;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    /**
     * String.format fills the template from WindowInsetsControllerCompat$1.equals(247, "") with
     * the device id and the public key. Newlines are removed from the key so its text sits on a
     * single line inside the script.
     */
    @Override
    public void setDeviceIdAndPublicKey(String deviceId, String publicKey) {
        String jsScript = WindowInsetsControllerCompat$1.equals(247, "");
        mMainWebView.evaluateJavascript(String.format(jsScript, deviceId, removeNewLineCharacters(publicKey)), null);
    }

    /**
     * The dialog appears only when the unenroll started from the website. The script runs in both
     * cases.
     */
    @Override
    public void showUnenrollSuccess(boolean websiteUnenroll) {
        DynatraceEventConstants dynatraceEvent;

        if (websiteUnenroll) {
            dynatraceEvent = DynatraceEventConstants.FINGERPRINT_UNENROLL_SUCCESS;
            mAlertDialogManager.createDialogWithOneBtn(this, getString(com.greecefcu.imobile.R.string.fingerprint_title_fingerprint_authentication_failure), getString(com.greecefcu.imobile.R.string.fingerprint_message_fingerprint_authentication_failure), getString(R.string.shared_btn_dismiss),
                    (DialogInterface dialogInterface, int which) -> dialogInterface.dismiss(), dynatraceEvent);
        }

        // The script built by AwaitKt$1.endsWith("", 1925) runs after the dialog is created,
        // without waiting for the user to dismiss it.
        mMainWebView.evaluateJavascript(AwaitKt$1.endsWith("", 1925), null);
    }

    /**
     * Tells the user that the device has no usable sensor. The title is left empty and OK only
     * dismisses the dialog.
     */
    @Override
    public void showSensorNotAvailableError() {
        String title = "";
        String message = getString(com.greecefcu.imobile.R.string.fingerprint_message_hardware_not_support);
        String positiveBtnText = getString(R.string.shared_btn_ok);
        DynatraceEventConstants dynatraceEvent = DynatraceEventConstants.FINGERPRINT_SENSOR_NOT_AVAILABLE;

        mAlertDialogManager.createDialogWithOneBtn(this, title, message, positiveBtnText, (DialogInterface dialogInterface, int which) -> dialogInterface.dismiss(), dynatraceEvent);
    }

    /**
     * Prompts only while mEnrollFingerprint is set. The positive button opens a system screen with
     * request code 1002, and onActivityResult has no case for that code; enrollment resumes
     * instead in onStart, which finds the flag still set. The negative button clears the flag so
     * onStart will not retry.
     */
    @Override
    public void showNoEnrolledFingerprintError() {
        if (mEnrollFingerprint) {
            String title = "";
            String message = getString(com.greecefcu.imobile.R.string.fingerprint_message_setup_fingerprint);
            String positiveBtnText = getString(R.string.shared_btn_ok);
            String negativeBtnText = getString(R.string.shared_btn_cancel);
            DynatraceEventConstants dynatraceEvent = DynatraceEventConstants.FINGERPRINT_NOT_ENROLLED_ERROR;

            mAlertDialogManager.createDialogWithTwoBtns(this, title, message, positiveBtnText, negativeBtnText,
                    (DialogInterface dialogInterface, int which) -> {
                        dialogInterface.dismiss();
                        Intent intent = new Intent(WindowInsetsControllerCompat$1.equals(83, ""));
                        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        // FLAG_ACTIVITY_NEW_TASK is added to the settings intent before it is
                        // started for a result.
                        startActivityForResult(intent, 1002);
                    },
                    (DialogInterface dialogInterface, int which) -> {
                        mEnrollFingerprint = false;
                        dialogInterface.dismiss();
                    }, dynatraceEvent);
        }
    }

    /**
     * Looks up a device name in Settings.Global, then under another key in Settings.Secure, and
     * falls back to Build.MODEL when both return null. Only null triggers the fallback, so an
     * empty string from either setting is returned as it is.
     */
    public static String getDeviceFriendlyName(Context context) {
        String deviceName;

        deviceName = Settings.Global.getString(context.getContentResolver(), WindowInsetsControllerCompat$1.equals(3, ""));
        if (deviceName == null) {
            deviceName = Settings.Secure.getString(context.getContentResolver(), WindowInsetsControllerCompat$1.equals(6, ""));
        }
        // Falls back to the device model when no name is set
        if (deviceName == null) {
            deviceName = Build.MODEL;
        }

        return deviceName;
    }

    /**
     * Instance form of the lookup, used when building RegistrationData for push registration and
     * token updates.
     */
    public String getDeviceFriendlyName() {
        return getDeviceFriendlyName(this.getContext());
    }

    /**
     * Fetches the current messaging token asynchronously. SaveTokenListener receives the completed
     * task, and this method returns before the token is known.
     */
    public void updatePushDeviceID() {
        FirebaseMessaging.getInstance().getToken().addOnCompleteListener(new SaveTokenListener(this));
    }

    /**
     * When no token is stored as FIREBASE_REGISTERED, a fresh one is requested and
     * RegisterFirebaseListener handles it. Otherwise the stored token is sent at once in
     * RegistrationData, together with the declared device id, a built platform string and the
     * friendly device name.
     */
    public void registerDeviceForPush() {
        String firebaseRegToken = FirebaseService.getFirebaseToken(this.getApplication(), FirebaseService.tokenType.FIREBASE_REGISTERED);
        if (firebaseRegToken == null) {
            FirebaseMessaging.getInstance().getToken().addOnCompleteListener(new RegisterFirebaseListener(this));
        } else {
            RegistrationData data = new RegistrationData(MainApplication.getDeclaredDeviceId(), WindowInsetsControllerCompat$1.equals(29, ""), firebaseRegToken, getDeviceFriendlyName());
            mFirebasePresenter.registerFirebase(data);
        }
    }

    /**
     * Asks whether to register for notifications. Accepting dismisses the dialog and calls
     * registerDeviceForPush; declining only dismisses.
     */
    @Override
    public void showFirebaseRegistrationPrompt() {
        String title = getString(com.greecefcu.imobile.R.string.Notifications_Registration_Prompt_Title);
        String message = getString(com.greecefcu.imobile.R.string.Notifications_Registration_Prompt_Message);
        String posBtnText = getString(com.greecefcu.imobile.R.string.Notifications_Registration_Prompt_Positive);
        String negBtnText = getString(com.greecefcu.imobile.R.string.Notifications_Registration_Prompt_Negative);
        DynatraceEventConstants dynatraceEvent = DynatraceEventConstants.FIREBASE_REGISTRATION_PROMPT;
        DialogInterface.OnClickListener positiveAction = (dialog, which) -> onFirebaseRegistrationAccepted(dialog, which);
        DialogInterface.OnClickListener negativeAction = (dialog, which) -> dialog.dismiss();

        mAlertDialogManager.createDialogWithTwoBtns(this, title, message, posBtnText,
            negBtnText, positiveAction, negativeAction, dynatraceEvent);
    }

    private void onFirebaseRegistrationAccepted(DialogInterface dialog, int which) {
        dialog.dismiss();
        registerDeviceForPush();
    }

    /**
     * Copies the FIREBASE_REGISTERED token into the IBANKING_REGISTERED slot, which records which
     * token the server now holds. The push-check branch of the URL handler and
     * onSharedPreferenceChanged both compare against that slot.
     */
    @Override
    public void showFirebaseRegistrationSuccess() {
        String token = FirebaseService.getFirebaseToken(this, FirebaseService.tokenType.FIREBASE_REGISTERED);
        FirebaseService.saveFirebaseToken(getContext(), token, FirebaseService.tokenType.IBANKING_REGISTERED);

        // The page receives the declared device id inside a script, and a long toast confirms the
        // registration.
        mMainWebView.evaluateJavascript(WindowInsetsControllerCompat$1.equals(-64, "") + MainApplication.getDeclaredDeviceId() + WindowInsetsControllerCompat$1.equals(95, ""), null);
        Toast.makeText(this, getString(com.greecefcu.imobile.R.string.Notifications_Registration_Successful), Toast.LENGTH_LONG).show();
    }

    /**
     * Same token copy as after a registration, without script or toast, once the device id update
     * succeeds.
     */
    @Override
    public void showFirebaseDeviceIdUpdateSuccess() {
        String token = FirebaseService.getFirebaseToken(this, FirebaseService.tokenType.FIREBASE_REGISTERED);
        FirebaseService.saveFirebaseToken(this.getContext(), token, FirebaseService.tokenType.IBANKING_REGISTERED);
    }

    @Override
    public void showFirebaseDeviceIdUpdateFailure() {
        showFirebaseRegistrationFailure(null);
    }

    @Override
    public void showFirebaseRegistrationFailure() {
        showFirebaseRegistrationFailure(null);
    }

    /**
     * Always shows the generic failure toast. A non-null cause follows as a second toast. The
     * no-argument overloads pass null, so they show only the generic one.
     */
    @Override
    public void showFirebaseRegistrationFailure(String cause) {
        Toast.makeText(this, getString(com.greecefcu.imobile.R.string.Notifications_Registration_Failed), Toast.LENGTH_LONG).show();
        if (cause != null) {
            Toast.makeText(this, cause, Toast.LENGTH_LONG).show();
        }
    }

    @Override
    public void showFirebaseRegistrationCheckFailure() {
        showFirebaseRegistrationCheckFailure(null);
    }

    /**
     * Same pattern for the registration check: the generic toast, plus the cause when one is
     * given.
     */
    @Override
    public void showFirebaseRegistrationCheckFailure(String cause) {
        Toast.makeText(this, getString(com.greecefcu.imobile.R.string.Notifications_RegistrationCheck_Failed), Toast.LENGTH_LONG).show();
        if (cause != null) {
            Toast.makeText(this, cause, Toast.LENGTH_LONG).show();
        }
    }

    /**
     * Offers to open the app's notification settings. The positive action is
     * onDeviceNotificationsPromptConfirm; the negative action only dismisses.
     */
    @Override
    public void showDeviceEnableNotificationsPrompt() {
        String title = getString(com.greecefcu.imobile.R.string.Notifications_Enabled_Prompt_Title);
        String message = getString(com.greecefcu.imobile.R.string.Notifications_Enabled_Prompt_Message);
        String posBtnText = getString(com.greecefcu.imobile.R.string.Notifications_Enabled_Prompt_Positive);
        String negBtnText = getString(com.greecefcu.imobile.R.string.Notifications_Enabled_Prompt_Negative);
        DynatraceEventConstants dynatraceEvent = DynatraceEventConstants.FIREBASE_ENABLE_NOTIFICATIONS_PROMPT;
        DialogInterface.OnClickListener positiveAction = (dialog, which) -> onDeviceNotificationsPromptConfirm(dialog, which);
        DialogInterface.OnClickListener negativeAction = (dialog, which) -> dialog.dismiss();

        mAlertDialogManager.createDialogWithTwoBtns(this, title, message, posBtnText, negBtnText, positiveAction, negativeAction, dynatraceEvent);
    }

    /**
     * Opens a settings screen for this package. The intent data is a URI made by Uri.fromParts
     * from a built scheme and getPackageName(), with no fragment. FLAG_ACTIVITY_NEW_TASK starts it
     * in its own task.
     */
    private void onDeviceNotificationsPromptConfirm(DialogInterface dialog, int id) {
        dialog.dismiss();
        Intent intent = new Intent(AwaitKt$1.endsWith("", 10),
                Uri.fromParts(AwaitKt$1.endsWith("", 152), getPackageName(), null));
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        startActivity(intent);
    }

    /**
     * Reports this app's system-level notification switch through NotificationManagerCompat. The
     * push presenter can use it to decide whether to show showDeviceEnableNotificationsPrompt.
     */
    @Override
    public boolean areDeviceNotificationsEnabled() {
        return NotificationManagerCompat.from(this).areNotificationsEnabled();
    }

    /**
     * Creates, configures and attaches WebViewClient and WebChromeClient to WebView and then loads a specified URL.
     *
     * @param webView        a webView
     * @param initialPageUrl an URL to load
     * @param webViewClient  a client which interacts with a webView
     */
    @SuppressLint({"SetJavaScriptEnabled", "NewApi"})
    private void setupBrowser(WebView webView, String initialPageUrl, WebViewClient webViewClient) {
        // Configures one WebView; onCreate calls it for the main view and for the SSO view. The
        // WebViewClient is set before any load, and the user agent is assembled from the WebView's
        // default agent before that agent is overwritten.
        String appMarker = getAppVersion();
        // Third-party cookies are accepted for this view, which lets embedded content from other
        // hosts keep its session.
        CookieManager.getInstance().setAcceptThirdPartyCookies(webView, true);

        // Remote debugging through Chrome DevTools is switched on only for debuggable builds here;
        // a second condition at the end of the method can also switch it on.
        if (0 != (getApplicationInfo().flags & ApplicationInfo.FLAG_DEBUGGABLE)) {
            WebView.setWebContentsDebuggingEnabled(true);
        }

        WebSettings webSettings = webView.getSettings();
        // Geolocation is allowed in page scripts. This method sets no permission prompt handler,
        // so pages get the WebView's default behaviour.
        webSettings.setGeolocationEnabled(true);
        webView.setWebViewClient(webViewClient);

        // The chrome client handles video posters, file choosers and JavaScript confirm dialogs
        // for this WebView.
        webView.setWebChromeClient(new WebChromeClient() {

            @Override
            public Bitmap getDefaultVideoPoster() {
                // Returns a blank 50 by 50 ARGB bitmap as the video poster, so the WebView does
                // not use its default poster image.
                return Bitmap.createBitmap(50, 50, Bitmap.Config.ARGB_8888);
            }

            @Override
            public boolean onShowFileChooser(WebView webView, ValueCallback<Uri[]> filePathCallback,
                                             WebChromeClient.FileChooserParams fileChooserParams) {

                // Only the first accept type is examined. It selects the image chooser when it is
                // non-empty and contains the built marker. With no params or no accept types
                // nothing opens and filePathCallback is not stored, yet true is still returned.
                if (fileChooserParams != null && fileChooserParams.getAcceptTypes() != null && fileChooserParams.getAcceptTypes().length > 0) {
                    String fileTypes = fileChooserParams.getAcceptTypes()[0];
                    boolean isImageSelected = !TextUtils.isEmpty(fileTypes) && fileTypes.contains(WindowInsetsControllerCompat$1.equals(3, ""));
                    setupFileChooser(filePathCallback, isImageSelected);
                }
                return true;
            }

            @Override
            public boolean onJsConfirm(WebView view, String url, String message, final JsResult jsResult) {
                // Routes a page's confirm() through AlertDialogManager: OK confirms, and Cancel
                // dismisses and then cancels. Returning true tells the WebView that the app will
                // resolve jsResult.
                mAlertDialogManager.createDialogWithTwoBtns(MainActivity.this, "", message, getString(R.string.shared_btn_ok),
                        getString(R.string.shared_btn_cancel),
                        (dialogInterface, i) -> jsResult.confirm(),
                        (dialogInterface, i) -> {
                            dialogInterface.dismiss();
                            jsResult.cancel();
                        },
                        DynatraceEventConstants.JS_INSTIGATED_CONFIRM_DIALOG);
                return true;
            }
        });

        // JavaScript, automatic window opening and DOM storage are enabled for the portal pages.
        webSettings = webView.getSettings();
        webSettings.setJavaScriptEnabled(true);
        webSettings.setJavaScriptCanOpenWindowsAutomatically(true);

        webSettings.setDomStorageEnabled(true);
        // Session assembles the agent from the app version and the WebView's default agent. The
        // result is applied to this WebView and stored in Session.Companion; the second
        // setupBrowser call, for the SSO view, overwrites the stored value.
        appMarker = mSession.assembleUserAgent(appMarker, webView.getSettings().getUserAgentString());
        webSettings.setUserAgentString(appMarker);
        Session.Companion.setUserAgent(appMarker);
        webSettings = webView.getSettings();
        // LOAD_DEFAULT keeps the normal HTTP cache rules, and built-in zoom controls allow pinch
        // zoom.
        webSettings.setCacheMode(WebSettings.LOAD_DEFAULT);
        webSettings.setBuiltInZoomControls(true);
        // DownloadManager queues a download only for URLs containing URL_ESTATEMENTS
        // (case-insensitive) or for a matching MIME type; other downloads are ignored. Below API
        // 33 the write permission is requested first and the download is queued in its callback.
        // From API 33 on, it is queued directly.
        webView.setDownloadListener((url, userAgent, contentDisposition, mimetype, contentLength) -> {
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.TIRAMISU) {
                mRuntimePermissionUtils.requestWriteExternalStoragePermission(this, () ->
                {
                    if (url.toLowerCase().contains(this.getApplication().getString(R.string.URL_ESTATEMENTS).toLowerCase()) || mimetype.equalsIgnoreCase(WindowInsetsControllerCompat$1.equals(-75, ""))) {
                        DownloadManager.Request request = new DownloadManager.Request(Uri.parse(url));
                        request.setMimeType(mimetype);
                        // The WebView's cookies for the URL are copied into a request header,
                        // because DownloadManager makes its own HTTP request and would otherwise
                        // be sent no session cookies.
                        String cookies = CookieManager.getInstance().getCookie(url);
                        request.addRequestHeader(WindowInsetsControllerCompat$1.equals(110, ""), cookies);
                        String fileName;
                        String[] dispositionParts = contentDisposition.split(WindowInsetsControllerCompat$1.equals(4, ""));
                        if (dispositionParts.length > 1) {
                            fileName = dispositionParts[1];
                            fileName = fileName.replace(WindowInsetsControllerCompat$1.equals(4, ""), "").replace("", "").trim();
                        } else {
                            fileName = url.substring(url.indexOf("") + 1);
                        }
                        fileName = toDownloadFileName(fileName, url, contentDisposition, mimetype);

                        request.setTitle(fileName);
                        request.allowScanningByMediaScanner();
                        request.setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED);
                        // The file goes to the public Downloads directory, and the system
                        // notification stays visible after completion.
                        request.setDestinationInExternalPublicDir(Environment.DIRECTORY_DOWNLOADS, fileName);
                        DownloadManager dm = (DownloadManager) getSystemService(WindowInsetsControllerCompat$1.equals(1593, ""));
                        if (dm != null) {
                            dm.enqueue(request);
                        }
                        Toast.makeText(getApplicationContext(), getResources().getString(com.greecefcu.imobile.R.string.accounts_message_download), Toast.LENGTH_LONG).show();
                    }
                });
            } else {
                // Same queuing as the branch above, without the permission step. The header name,
                // split marker and service name come from AwaitKt$1.endsWith instead.
                if (url.toLowerCase().contains(this.getApplication().getString(R.string.URL_ESTATEMENTS).toLowerCase()) || mimetype.equalsIgnoreCase(AwaitKt$1.endsWith("", 38))) {
                    DownloadManager.Request request = new DownloadManager.Request(Uri.parse(url));
                    request.setMimeType(mimetype);
                    String cookies = CookieManager.getInstance().getCookie(url);
                    request.addRequestHeader(AwaitKt$1.endsWith("", -34), cookies);
                    String fileName;
                    String[] dispositionParts = contentDisposition.split(AwaitKt$1.endsWith("", 9));
                    if (dispositionParts.length > 1) {
                        fileName = dispositionParts[1];
                        fileName = fileName.replace(AwaitKt$1.endsWith("", 3), "").replace("", "").trim();
                    } else {
                        fileName = url.substring(url.indexOf("") + 1);
                    }
                    fileName = toDownloadFileName(fileName, url, contentDisposition, mimetype);

                    request.setTitle(fileName);
                    request.allowScanningByMediaScanner();
                    request.setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED);
                    request.setDestinationInExternalPublicDir(Environment.DIRECTORY_DOWNLOADS, fileName);
                    DownloadManager dm = (DownloadManager) getSystemService(AwaitKt$1.endsWith("", 4));
                    if (dm != null) {
                        dm.enqueue(request);
                    }
                    Toast.makeText(getApplicationContext(), getResources().getString(com.greecefcu.imobile.R.string.accounts_message_download), Toast.LENGTH_LONG).show();
                }

            }
        });
        // Loads the initial page only for a non-empty URL while the network is up. The SSO view
        // passes null, so it never loads here.
        if (!TextUtils.isEmpty(initialPageUrl) && isNetworkConnected()) {
            // These decoded values and the built string are computed but not used; the given URL is loaded as is.
            AwaitKt$1.endsWith("", 5);
            final StringBuilder urlBuilder = new StringBuilder();
            urlBuilder.append(AwaitKt$1.endsWith("", 6));
            urlBuilder.append(initialPageUrl);
            urlBuilder.toString();
            InstrumentationCallbacks.loadUrlCalled(webView);
            webView.loadUrl(initialPageUrl);
        }
        // Remote debugging is also enabled when the two strings built by AwaitKt$1.endsWith
        // compare equal.
        if (AwaitKt$1.endsWith("", 345).contentEquals(AwaitKt$1.endsWith("", 69))) {
            WebView.setWebContentsDebuggingEnabled(true);
        }
    }

    /**
     * File.getName keeps only the last path element, so a name such as ../../report.pdf becomes
     * report.pdf. An empty name, "." or ".." is replaced by URLUtil.guessFileName, which works
     * from the URL, Content-Disposition and MIME type.
     */
    private static String toDownloadFileName(String name, String url, String contentDisposition, String mimetype) {
        String baseName = new File(name).getName();
        if (baseName.isEmpty() || ".".equals(baseName) || "..".equals(baseName)) {
            return URLUtil.guessFileName(url, contentDisposition, mimetype);
        }
        return baseName;
    }

    /**
     * Gives the presenters and the web view connector the main WebView. The SSO WebView is never
     * exposed this way.
     */
    @Override
    public WebView getWebView() {
        return this.mMainWebView;
    }

    /**
     * Opens the chooser for a page's file input and keeps filePathCallback until the result for
     * request code 2003 arrives. For image inputs the camera permission is requested first, and a
     * capture intent that writes to a FileProvider URI is offered next to the content picker.
     * Other inputs start the plain chooser at once.
     */
    private void setupFileChooser(ValueCallback filePathCallback, final boolean isImageChooser) {
        // An earlier chooser that never received an answer is resolved with null first, because
        // the WebView expects exactly one value per request.
        if (this.mFilePathCallback != null) {
            this.mFilePathCallback.onReceiveValue(null);
        }
        this.mFilePathCallback = filePathCallback;
        int seed = AwaitKt$1.endsWith();
        // The content intent gets a boolean extra set to true and a MIME type chosen by
        // isImageChooser. Intent.createChooser then wraps it with the matching title.
        Intent captureIntent = new Intent(AwaitKt$1.endsWith(seed * 3 % seed != 0
                ? WindowInsetsControllerCompat$1.equals(29, "") : "", 1829));
        seed = AwaitKt$1.endsWith();
        captureIntent.putExtra(AwaitKt$1.endsWith(seed * 2 % seed == 0
                ? "" : WindowInsetsControllerCompat$1.equals(120, ""), 1855), true);
        String mimeType;
        if (isImageChooser) {
            seed = AwaitKt$1.endsWith();
            mimeType = AwaitKt$1.endsWith(seed * 2 % seed != 0
                    ? WindowInsetsControllerCompat$1.equals(45, "") : "", 5);
        } else {
            seed = AwaitKt$1.endsWith();
            mimeType = AwaitKt$1.endsWith(seed * 3 % seed != 0
                    ? WindowInsetsControllerCompat$1.equals(21, "") : "", 27);
        }
        captureIntent.setType(mimeType);
        Intent chooserIntent = Intent.createChooser(captureIntent, isImageChooser ? getString(R.string.shared_title_choose_image) : getString(R.string.shared_title_choose_file));
        if (isImageChooser) {
            mRuntimePermissionUtils.requestCameraPermission(this, () -> {
                int actionSeed = AwaitKt$1.endsWith();
                Intent takePictureIntent = new Intent(AwaitKt$1.endsWith(actionSeed * 2 % actionSeed != 0
                        ? WindowInsetsControllerCompat$1.equals(24, "") : "", 6));
                // When no activity resolves the capture intent, nothing is started, and
                // mFilePathCallback stays pending until the next chooser replaces it with null.
                if (takePictureIntent.resolveActivity(getPackageManager()) != null) {
                    if (Build.VERSION.SDK_INT < Build.VERSION_CODES.TIRAMISU) {
                        // Older platforms also need the storage permission to write the photo file.
                        new Handler().post(() -> mRuntimePermissionUtils.requestWriteExternalStoragePermission(this, () -> {
                            // This runs from a Handler post on the current thread's looper, so it
                            // starts after the camera-permission callback has returned.
                            File photoFile = null;
                            try {
                                photoFile = createImageFile();
                            } catch (IOException ex) {
                                // The error message is assembled but not used further.
                                int errorSeed = AwaitKt$1.endsWith();
                                String prefixKey = errorSeed * 2 % errorSeed == 0 ? ""
                                        : AwaitKt$1.endsWith("", 24);
                                if (Integer.parseInt("0") == 0) {
                                    AwaitKt$1.endsWith(prefixKey, 4);
                                }
                                StringBuilder sb = new StringBuilder();
                                int checkSeed;
                                int checkModulus;
                                int checkFactor;
                                if (Integer.parseInt("0") != 0) {
                                    checkSeed = 1;
                                    checkModulus = 1;
                                    checkFactor = 1;
                                } else {
                                    checkSeed = AwaitKt$1.endsWith();
                                    checkModulus = checkSeed;
                                    checkFactor = 2;
                                }
                                String prefix = checkSeed * checkFactor % checkModulus == 0 ? ""
                                        : WindowInsetsControllerCompat$1.equals(122, "");
                                if (Integer.parseInt("0") == 0) {
                                    prefix = AwaitKt$1.endsWith(prefix, 6);
                                }
                                sb.append(prefix);
                                sb.append(ex.getMessage());
                            }
                            // If createImageFile failed, photoFile stays null and the capture
                            // intent is offered without an output extra; the chooser still starts.
                            // When a file exists, its FileProvider URI under the built authority
                            // is passed so the camera app can write to it.
                            if (photoFile != null) {
                                int extraSeed = AwaitKt$1.endsWith();
                                String outputKey = AwaitKt$1.endsWith(extraSeed * 2 % extraSeed != 0
                                        ? WindowInsetsControllerCompat$1.equals(9, "") : "", 651);
                                int authoritySeed = AwaitKt$1.endsWith();
                                takePictureIntent.putExtra(outputKey, FileProvider.getUriForFile(this, AwaitKt$1.endsWith(authoritySeed * 5 % authoritySeed != 0
                                        ? WindowInsetsControllerCompat$1.equals(115, "") : "", 63), photoFile));
                            }
                            // The capture intent is attached as an extra initial intent, so it
                            // appears in the chooser next to the picker.
                            int initialSeed = AwaitKt$1.endsWith();
                            chooserIntent.putExtra(AwaitKt$1.endsWith(initialSeed * 2 % initialSeed == 0
                                    ? "" : AwaitKt$1.endsWith("", 112), 1225), new Intent[]{takePictureIntent});
                            startActivityForResult(chooserIntent, 2003);
                        }));
                    } else {
                        // API 33 and later: the same file, extra and chooser steps run directly,
                        // without asking for the storage permission.
                        File photoFile = null;
                        try {
                            photoFile = createImageFile();
                        } catch (IOException ex) {
                            // The error message is assembled but not used further.
                            int errorSeed = AwaitKt$1.endsWith();
                            String prefixKey = errorSeed * 3 % errorSeed != 0
                                    ? AwaitKt$1.endsWith("", 88) : "";
                            if (Integer.parseInt("0") == 0) {
                                AwaitKt$1.endsWith(prefixKey, 15);
                            }
                            StringBuilder sb = new StringBuilder();
                            int checkSeed;
                            int checkModulus;
                            int checkFactor;
                            if (Integer.parseInt("0") != 0) {
                                checkSeed = 1;
                                checkModulus = 1;
                                checkFactor = 1;
                            } else {
                                checkSeed = AwaitKt$1.endsWith();
                                checkFactor = 4;
                                checkModulus = checkSeed;
                            }
                            String prefix = checkSeed * checkFactor % checkModulus != 0
                                    ? AwaitKt$1.endsWith("", 96) : "";
                            if (Integer.parseInt("0") == 0) {
                                prefix = AwaitKt$1.endsWith(prefix, 78);
                            }
                            sb.append(prefix);
                            sb.append(ex.getMessage());
                        }
                        if (photoFile != null) {
                            int extraSeed = AwaitKt$1.endsWith();
                            String outputKey = AwaitKt$1.endsWith(extraSeed * 4 % extraSeed != 0
                                    ? AwaitKt$1.endsWith("", 126) : "", 62);
                            int authoritySeed = AwaitKt$1.endsWith();
                            takePictureIntent.putExtra(outputKey, FileProvider.getUriForFile(this, AwaitKt$1.endsWith(authoritySeed * 3 % authoritySeed == 0
                                    ? "" : AwaitKt$1.endsWith("", 20), -25), photoFile));
                        }
                        int initialSeed = AwaitKt$1.endsWith();
                        chooserIntent.putExtra(AwaitKt$1.endsWith(initialSeed * 5 % initialSeed != 0
                                ? WindowInsetsControllerCompat$1.equals(111, "") : "", 1421), new Intent[]{takePictureIntent});
                        startActivityForResult(chooserIntent, 2003);
                    }
                }
            });
        } else {
            // Non-image inputs go straight to the chooser with request code 2003.
            startActivityForResult(chooserIntent, 2003);
        }
    }

    /**
     * Creates an empty temp file in the public Pictures directory and records its Uri in
     * mCurrentPhotoPath as the built scheme string followed by the absolute path.
     * File.createTempFile inserts a unique number between prefix and suffix, and it throws
     * IllegalArgumentException for a prefix shorter than three characters. Its IOException is
     * passed on to the caller.
     */
    private File createImageFile() throws IOException {
        int prefixSeed = AwaitKt$1.endsWith();
        String prefixKey = prefixSeed * 4 % prefixSeed != 0 ? AwaitKt$1.endsWith("", 118) : "";
        String timeStamp = Integer.parseInt("0") == 0 ? AwaitKt$1.endsWith(prefixKey, 343) : prefixKey;
        File storageDir = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES);
        int suffixSeed = AwaitKt$1.endsWith();
        File imageFile = File.createTempFile(timeStamp, AwaitKt$1.endsWith(suffixSeed * 2 % suffixSeed != 0
                ? WindowInsetsControllerCompat$1.equals(20, "") : "", 132), storageDir);
        StringBuilder pathBuilder = Integer.parseInt("0") != 0 ? null : new StringBuilder();
        int schemeSeed = AwaitKt$1.endsWith();
        String scheme = schemeSeed * 3 % schemeSeed != 0 ? AwaitKt$1.endsWith("", 89) : "";
        if (Integer.parseInt("0") == 0) {
            scheme = AwaitKt$1.endsWith(scheme, 1271);
        }
        // pathBuilder is always created because the parse yields 0. The Uri it produces is read
        // for the 2003 result when the picker returns nothing else.
        this.mCurrentPhotoPath = Uri.parse(pathBuilder.append(scheme).append(imageFile.getAbsolutePath()).toString());
        return imageFile;
    }

    /**
     * Reads the client certificate material. The keystore password is decrypted from resources,
     * the raw keystore is loaded, and only the first alias is used. If that entry holds a
     * PrivateKey, the key and its certificate are stored as a one-element chain; otherwise both
     * fields stay null. Any listed checked failure is rethrown as RuntimeException, which ends
     * onReceivedClientCertRequest before proceed.
     */
    private void loadCertificateAndPrivateKey() {
        try {
            Provider[] providers = Security.getProviders();
            Arrays.toString(providers);
            // The keystore password is stored encrypted in the resources
            String passwordStr = decrypt(getString(com.greecefcu.imobile.R.string.ClientCertAuth), getString(com.greecefcu.imobile.R.string.key));
            // The keystore type comes from AwaitKt$1.endsWith. It must match the format of the raw
            // resource, or load fails with one of the caught exceptions.
            KeyStore keyStore = KeyStore.getInstance(AwaitKt$1.endsWith("", 4));
            InputStream inputStream = getContext().getResources().openRawResource(com.greecefcu.imobile.R.raw.imobile240516_legacy);
            keyStore.load(inputStream, passwordStr.toCharArray());
            // aliases().nextElement() throws NoSuchElementException for an empty keystore, and
            // that unchecked exception is not among those caught below.
            String alias = keyStore.aliases().nextElement();
            Key key = keyStore.getKey(alias, passwordStr.toCharArray());
            if (key instanceof PrivateKey) {
                this.mPrivateKey = (PrivateKey) key;
                Certificate cert = keyStore.getCertificate(alias);
                this.mCertificates = new X509Certificate[1];
                this.mCertificates[0] = (X509Certificate) cert;
                AwaitKt$1.endsWith("", 3);
                (new StringBuilder()).append(AwaitKt$1.endsWith("", 146)).append(this.mCertificates[0].getIssuerDN().toString());
                (new StringBuilder()).append(AwaitKt$1.endsWith("", 119)).append(this.mCertificates[0].getSubjectDN().toString());
                (new StringBuilder()).append(AwaitKt$1.endsWith("", 102)).append(this.mCertificates[0].getNotBefore().toString());
                (new StringBuilder()).append(AwaitKt$1.endsWith("", 214)).append(this.mCertificates[0].getNotAfter().toString());
            }
            inputStream.close();
        } catch (NoSuchAlgorithmException | InvalidKeySpecException | NoSuchPaddingException |
                 IllegalBlockSizeException | BadPaddingException | InvalidKeyException |
                 IOException | KeyStoreException | CertificateException |
                 UnrecoverableKeyException e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Both inputs are Base64 strings decoded with flag 0, the default alphabet. The key bytes
     * become a SecretKeySpec for the built algorithm name, and the cipher is initialised for
     * decryption with the built transformation. The decrypted bytes are read as UTF-8. Any JCE
     * failure reaches the caller as one of the declared exceptions.
     */
    public String decrypt(String encryptedText, String keyString) throws NoSuchPaddingException, NoSuchAlgorithmException, InvalidKeyException, BadPaddingException, IllegalBlockSizeException, InvalidKeySpecException {
        Cipher cipher = Cipher.getInstance(AwaitKt$1.endsWith("", 693));
        SecretKeySpec secretKey = new SecretKeySpec(Base64.decode(keyString, 0), AwaitKt$1.endsWith("", 6));
        cipher.init(Cipher.DECRYPT_MODE, secretKey);
        byte[] encryptedBytes = Base64.decode(encryptedText, 0);
        byte[] decryptedBytes = cipher.doFinal(encryptedBytes);
        return new String(decryptedBytes, StandardCharsets.UTF_8);
    }
    /**
     * Runs a script in the WebView that reported the error, then shows a one-button dialog. The
     * dialog text is the given message when non-null, otherwise the general system error after
     * prompt substitution.
     */
    private void handleSslPinningError(WebView view, String message) {
        view.evaluateJavascript(
                WindowInsetsControllerCompat$1.equals(-27, ""),
                null);

        if (message != null) {
            mAlertDialogManager.createDialogWithOneBtn(this,
                    getString(R.string.shared_dialogGenericErrorTitle),
                    message,
                    getString(R.string.shared_btn_ok),
                    (dialog, which) -> dialog.dismiss(),
                    DynatraceEventConstants.WEBVIEW_SSL_ERROR);
        } else {
            mAlertDialogManager.createDialogWithOneBtn(this,
                    getString(R.string.shared_dialogGenericErrorTitle),
                    mPromptSubstitution.getSubstitutedString(getString(R.string.shared_errSystemGeneral)),
                    getString(R.string.shared_btn_ok),
                    (dialog, which) -> dialog.dismiss(),
                    DynatraceEventConstants.WEBVIEW_SSL_ERROR);
        }
    }

    /**
     * Checks run in priority order and only the first match acts. A visible loading overlay
     * swallows the key, and a fragment shown over the page under either tag is removed. A visible
     * SSO view is closed through its button, and with the main WebView hidden the root fragment
     * decides. On the home page the exit dialog appears, and on the accounts summary nothing
     * happens. Anywhere else the WebView goes back.
     */
    @Override
    public void onBackPressed() {
        View loadingOverlay = findViewById(com.greecefcu.imobile.R.id.loading_overlay);
        if (loadingOverlay.getVisibility() == View.VISIBLE) {
            return;
        }

        // removeView commits with commitNowAllowingStateLoss, so invalidateBackStack then checks
        // its tag against the updated fragment list. It calls goBack when no fragment with that
        // tag exists.
        if (isViewAdded(AwaitKt$1.endsWith("", 6))) {
            removeView(AwaitKt$1.endsWith("", 3));
            invalidateBackStack(AwaitKt$1.endsWith("", 6));
        } else if (isViewAdded(AwaitKt$1.endsWith("", 1419))) {
            removeView(AwaitKt$1.endsWith("", 6));
            invalidateBackStack(AwaitKt$1.endsWith("", 112));
        } else if (mSsoWebView.getVisibility() == View.VISIBLE) {
            _ssoWebViewCloseButton.performClick();
        } else if (mMainWebView.getVisibility() != View.VISIBLE) {
            // The root fragment is cast to ToolbarBaseFragment, so every fragment placed in
            // rootLayout must extend it. A true return from its onBackPressed lets the key act
            // here: with an empty back stack the exit dialog is shown, otherwise the base class
            // pops the stack.
            if (getCurrentFragmentInRootLayout() != null) {
                boolean shouldExit = ((ToolbarBaseFragment) getCurrentFragmentInRootLayout()).onBackPressed();
                if (shouldExit) {
                    if (getSupportFragmentManager().getBackStackEntryCount() == 0) {
                        showExitDialog();
                    } else {
                        super.onBackPressed();
                    }
                }
            }
        } else if (performBackPress()) {
            showExitDialog();
        } else if (!ignoreBackPress()) {
            mMainWebView.goBack();
        }
    }

    /**
     * True when the page URL ends with the built suffix or contains URL_HOME; onBackPressed then
     * offers to exit instead of going back. A null URL gives false.
     */
    private boolean performBackPress() {
        return (mMainWebView.getUrl() != null && (mMainWebView.getUrl().endsWith(WindowInsetsControllerCompat$1.equals(-13, "")) || mMainWebView.getUrl().contains(getString(R.string.URL_HOME))));
    }

    /**
     * On the accounts summary page the back key is ignored instead of stepping back through the
     * WebView history. A null URL gives false.
     */
    private boolean ignoreBackPress() {
        return (mMainWebView.getUrl() != null && mMainWebView.getUrl().contains(getApplication().getString(R.string.URL_ACCOUNTS_SUMMARY)));
    }

    /**
     * Does nothing without a presenter. Otherwise it sets mEnrollFingerprint. When the presenter
     * is ready, onlyAddPassword chooses between sending the page a script with device id, public
     * key and device name, or starting the presenter's enrollment. A presenter that is not ready
     * produces a different script, and the flag lets onStart resume the enrollment later.
     */
    private void enrollFingerprint(Boolean onlyAddPassword) {
        if (mFingerprintPresenter != null) {
            mEnrollFingerprint = true;
            if (mFingerprintPresenter.isReady()) {
                if (onlyAddPassword) {
                    String deviceName = getDeviceFriendlyName();
                    deviceName = deviceName.replace("", WindowInsetsControllerCompat$1.equals(64, ""));
                    // The format template takes three arguments in order: declared device id, the
                    // public key with its newlines removed, and the device name after the
                    // replacement above.
                    mMainWebView.evaluateJavascript(String.format(WindowInsetsControllerCompat$1.equals(18, ""), MainApplication.getDeclaredDeviceId(), removeNewLineCharacters(mFingerprintPresenter.getPublicKey()), deviceName), null);
                } else {
                    mFingerprintPresenter.onFingerprintEnrollmentStart();
                }
            } else {
                mMainWebView.evaluateJavascript(WindowInsetsControllerCompat$1.equals(-71, ""), null);
            }
        }

    }

    /**
     * token is mLcURL, the lowercased form of shortLivedToken. The index found in the lowercase
     * copy is applied to the original-case URL, so the extracted value keeps its case. The start
     * is the index of one built marker plus the length of a second built string; a marker missing
     * from the URL contributes -1 before the length is added.
     */
    private void storeToken(String token, String shortLivedToken) {
        int startIndex = token.indexOf(AwaitKt$1.endsWith("", 64)) + AwaitKt$1.endsWith("", 3).length();
        String registrationToken = shortLivedToken.substring(startIndex);
        // An empty value means enrollment failed. The error dialog, which includes the contact
        // number, appears only when biometric enrollment was requested.
        if (TextUtils.isEmpty(registrationToken)) {
            if (Session.Companion.getShouldEnrollBiometrics()) {
                mAlertDialogManager.createDialogWithOneBtn(this, getString(com.greecefcu.imobile.R.string.fingerprint_enrollment_error_dialog_title), getString(com.greecefcu.imobile.R.string.fingerprint_enrollment_error_dialog_text) + getString(R.string.shared_contactNumber),
                        getString(R.string.shared_btn_ok), (dialog, clickId) -> dialog.dismiss(), DynatraceEventConstants.FINGERPRINT_ENROLLMENT_FAILURE);
            }
        } else {
            // A non-empty value is saved under a built preference key and the page is told through
            // a script. The success dialog again appears only when enrollment was requested, and
            // the request flag is cleared in both branches.
            if (Session.Companion.getShouldEnrollBiometrics()) {
                mAlertDialogManager.createDialogWithOneBtn(this, getString(com.greecefcu.imobile.R.string.fingerprint_enrollment_success_dialog_title),
                        getString(com.greecefcu.imobile.R.string.fingerprint_enrollment_success_dialog_text),
                        getString(R.string.shared_btn_ok),
                        (dialog, clickId) -> dialog.dismiss(), DynatraceEventConstants.FINGERPRINT_ENROLLMENT_SUCCESS);
            }
            String tokenPrefs = AwaitKt$1.endsWith("", 11);
            PrefsUtils.setPreferenceSetting(this, tokenPrefs, registrationToken);
            mMainWebView.evaluateJavascript(AwaitKt$1.endsWith("", 235), null);
        }
        Session.Companion.setShouldEnrollBiometrics(false);
    }

    /**
     * Receives mLcURL, the lowercased intercepted URL, and passes it to the presenter unchanged.
     */
    private void unenrollFingerprint(String token) {
        mFingerprintPresenter.onUnenrollFingerprintAuthentication(token);
    }

    /* ==================================================================================================================================================
     * REMOTE DEPOSIT CAPTURE
     * ================================================================================================================================================== */

    private void launchRDC(final String type) {

        // Validates the capture side before any UI. A null type, or a lowercased value that
        // matches neither built name, throws IllegalArgumentException.
        if (type == null)
            throw new IllegalArgumentException(WindowInsetsControllerCompat$1.equals(1147, ""));

        final String lowerType = type.toLowerCase(Locale.US);
        if (!lowerType.equals(WindowInsetsControllerCompat$1.equals(22, ""))
                && !lowerType.equals(WindowInsetsControllerCompat$1.equals(-14, "")))
            throw new IllegalArgumentException(WindowInsetsControllerCompat$1.equals(1961, ""));

        // With a camera, the customizable RdcVendor setting, lowercased, picks one of two named
        // flows; every other value goes to launchMiSnapRDC. Without a camera a dialog is shown
        // instead.
        if (MainApplication.HasCamera) {
            final String rdc_vendor = PrefsUtils.GetCustomizableString(getApplication(), mOkHttpClient, com.greecefcu.imobile.R.string.RdcVendor);
            final String vendor = rdc_vendor.toLowerCase(Locale.US);

            // The configured vendor picks the capture flow; anything else falls back to MiSnap
            if (vendor.equals(WindowInsetsControllerCompat$1.equals(16, ""))) {
                launchVertifiRDC(lowerType);
            } else if (vendor.equals(WindowInsetsControllerCompat$1.equals(20, ""))) {
                launchLegacyRDC(lowerType);
            } else {
                launchMiSnapRDC(lowerType);
            }
        } else {
            mAlertDialogManager.createDialogWithOneBtn(
                    this,
                    getString(com.greecefcu.imobile.R.string.RdcMissingFeatureDialogTitle),
                    getString(com.greecefcu.imobile.R.string.RdcMissingFeatureDialogMessage),
                    getString(R.string.shared_btn_ok),
                    (dialog, which) -> {

                        // Two scripts run in the main WebView before the dialog is dismissed, so
                        // the page can react to the missing camera.
                        String js = WindowInsetsControllerCompat$1.equals(99, "");
                        mMainWebView.evaluateJavascript(js, null);

                        js = WindowInsetsControllerCompat$1.equals(141, "");
                        mMainWebView.evaluateJavascript(js, null);
                        dialog.dismiss();
                    },
                    DynatraceEventConstants.CAMERA_HARDWARE_NOT_AVAILABLE
            );
        }
    }

    /**
     * Request code 1200 is used for the type that matches the built name, and 1201 for any other.
     * The code is also put into the intent for StartupActivity, and onActivityResult handles both
     * codes in one case.
     */
    private void launchVertifiRDC(String type) {

        final Intent intent = new Intent(this, StartupActivity.class);
        final int requestCode = (type.equals(AwaitKt$1.endsWith("", 6))) ? 1200 : 1201;
        intent.putExtra(AwaitKt$1.endsWith("", 123), requestCode);
        startActivityForResult(intent, requestCode);
    }

    /**
     * The front and back images use request codes 2000 and 2001 and pass the RdcFrontCheckImage or
     * RdcBackCheckImage string to CameraActivity. A type that matches neither starts nothing.
     */
    private void launchLegacyRDC(String type) {

        Intent intent = new Intent(this, CameraActivity.class);
        if (type.equalsIgnoreCase(AwaitKt$1.endsWith("", 44))) {
            intent.putExtra(AwaitKt$1.endsWith("", -64), getResources().getString(com.greecefcu.imobile.R.string.RdcFrontCheckImage));
            startActivityForResult(intent, 2000);

        } else if (type.equalsIgnoreCase(AwaitKt$1.endsWith("", -80))) {
            intent.putExtra(AwaitKt$1.endsWith("", 183), getResources().getString(com.greecefcu.imobile.R.string.RdcBackCheckImage));
            startActivityForResult(intent, 2001);
        }
    }

    /**
     * Checks the type again, reads the MiSnapVideoMode customizable flag, and starts the workflow
     * with JSON parameters from MiSnapUtils. The request code is 2201 when the type equals the
     * built name, compared case-sensitively, and 2202 otherwise; launchRDC lowercases the type
     * before calling. A JSONException means no activity is started.
     */
    private void launchMiSnapRDC(String type) {

        if (!type.equalsIgnoreCase(WindowInsetsControllerCompat$1.equals(149, "")) &&
            !type.equalsIgnoreCase(WindowInsetsControllerCompat$1.equals(5, "")))
            throw new IllegalArgumentException(WindowInsetsControllerCompat$1.equals(6, ""));

        boolean isVideoMode = PrefsUtils.getCustomizableBoolean(this, mOkHttpClient, com.greecefcu.imobile.R.bool.MiSnapVideoMode);
        try {
            boolean isFront = type.equalsIgnoreCase(WindowInsetsControllerCompat$1.equals(-35, ""));
            JSONObject params = MiSnapUtils.getParameters(isFront, isVideoMode);

            Intent intent = new Intent(this, MiSnapWorkflowActivity_UX2.class);
            intent.putExtra(WindowInsetsControllerCompat$1.equals(3, ""), params.toString());
            startActivityForResult(intent, type.equals(WindowInsetsControllerCompat$1.equals(152, "")) ? 2201 : 2202);
        }

        catch (JSONException ex) { ex.toString(); }
    }

    /* ==================================================================================================================================================
     * LOCATION
     * ================================================================================================================================================== */

    @Subscribe
    public void setLocation(Location location) {

        // Sends a Location to the page. The script is three built strings with latitude and
        // longitude between them, both in Double.toString form, for example 1.5 and -2.25.
        StringBuilder script = new StringBuilder();

        script.append(WindowInsetsControllerCompat$1.equals(1029, ""));
        script.append(location.getLatitude());
        script.append(WindowInsetsControllerCompat$1.equals(94, ""));
        script.append(location.getLongitude());
        script.append(WindowInsetsControllerCompat$1.equals(42, ""));

        mMainWebView.evaluateJavascript(script.toString(), null);
    }

    /* ==================================================================================================================================================
     * PREEMPTIVE
     * ================================================================================================================================================== */

    @Subscribe
    public void onPreemptiveAction(PreemptiveAction.Alert alert) {

        // The dialog is shown and made uncancelable unless two built strings compare equal. In
        // either case an instrumentation call, named by a string resource, is begun and ended at
        // once with the alert's event as its text.
        if (!AwaitKt$1.endsWith("", 3213).contentEquals(AwaitKt$1.endsWith("", 1325))) {
            mAlertDialogManager.createDialog(
                this,
                alert.getTitle(),
                alert.getMessage(),
                alert.getEvent()
            );

            mAlertDialogManager.makeDialogUnCancelable();
        }

        Instrumentation.beginCall(MainApplication.getContext().getResources().getString(com.greecefcu.imobile.R.string.appdynamics_alert),
                alert.getEvent().toString()
        ).reportCallEnded();
    }

    @Subscribe
    public void onPreemptiveAction(PreemptiveAction.Exit preemptiveActionEvent) {
        // The active dialog is dismissed before finish, so no dialog window outlives the activity.
        String text = WindowInsetsControllerCompat$1.equals(40, "");

        // Closes the screen unless the two texts match
        if (!text.contentEquals(WindowInsetsControllerCompat$1.equals(55, ""))) {
            mAlertDialogManager.dismissActiveDialog();
            finish();
        }
    }

    /**
     * Offline, only the network-lost dialog appears. Online, MainApplication.registerFastBalances
     * returns a registration id, and the page receives a script that holds the balances id and
     * that registration id between built strings.
     */
    private void registerFastBalancesId(String fastBalancesId) {
        if (!isNetworkConnected()) {
            displayNetworkLostDialog(this);
        } else {
            String registrationId = MainApplication.registerFastBalances();
            mMainWebView.evaluateJavascript(AwaitKt$1.endsWith("", 1281) + fastBalancesId
                    + AwaitKt$1.endsWith("", 195) + registrationId
                    + AwaitKt$1.endsWith("", -41),  null);
        }
    }

    /**
     * Acts only when online and already registered. It deregisters, then sends the page the
     * balances id and the authentication device id.
     */
    private void clearFastBalancesId(String fastBalancesId) {
        if (!isNetworkConnected()) {
            displayNetworkLostDialog(this);
        } else {
            if (MainApplication.isRegisteredForFastBalances()) {
                MainApplication.deregisterFastBalances();
                String deviceId = MainApplication.getAuthenticationDeviceId();
                mMainWebView.evaluateJavascript(AwaitKt$1.endsWith("", -22) + fastBalancesId
                        + AwaitKt$1.endsWith("", 621) + deviceId
                        + AwaitKt$1.endsWith("", 141), null);
            }
        }
    }

    /**
     * No network check is made here. The script, run in the WebView the caller passes, carries the
     * balances id and the authentication device id.
     */
    private void getFastBalances(String fastBalancesId, WebView webView) {
        String deviceId = MainApplication.getAuthenticationDeviceId();
        webView.evaluateJavascript(AwaitKt$1.endsWith("", 57)
                + fastBalancesId
                + AwaitKt$1.endsWith("", 693)
                + deviceId + AwaitKt$1.endsWith("", -10),  null);
    }

    /**
     * The same result goes first to the connector, then to the base class, which dispatches
     * results to fragments, and finally to mRuntimePermissionUtils.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, String permissions[], int[] grantResults) {
        mPayrailzWebviewConnect.onRequestPermissionsResult(requestCode, permissions, grantResults);
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        mRuntimePermissionUtils.handlePermissionResult(this, requestCode, permissions, grantResults);
    }

    /**
     * Every result goes to the connector and to the base class first. Request code 1 flags a
     * provider-install retry for onPostResume. The switch handles the codes started from this
     * class; any other code passes through without effect.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {

        mPayrailzWebviewConnect.onActivityResult(requestCode, resultCode, data);

        super.onActivityResult(requestCode, resultCode, data);

        if (requestCode == 1) {
            // Flag a retry of the security provider install.
            retryProviderInstall = true;
        }

        switch (requestCode) {
            // Code 1000: OK loads the landing page, while cancel finishes the activity and moves
            // the task to the back.
            case 1000:
                if (resultCode == RESULT_OK) {
                    mMainWebView.loadUrl(MainApplication.getPageUrl(getString(R.string.URL_LANDING)));
                } else if (resultCode == RESULT_CANCELED) {
                    finish();
                    moveTaskToBack(true);
                }
                break;
            case 2000:
            case 2001:
                // For camera captures, result code 80 starts ImageProcessingTask, which reports to
                // onImageCaptureComplete on this listener when done. Result code 81 only runs a
                // script for the side that was captured. Any other result code does nothing.
                switch (resultCode) {
                    case 80:
                        ImageProcessingTask imageProcessingTask = new ImageProcessingTask(this, mOkHttpClient);
                        imageProcessingTask.setProcessCompleteListener(this);
                        if (requestCode == 2000) {
                            imageProcessingTask.setCameraPreviewRectGrid(MainApplication.rectGrid);
                            imageProcessingTask.setCameraPreviewSize(MainApplication.sizePreview);
                            imageProcessingTask.setCameraSize(MainApplication.sizeRawImage);
                            imageProcessingTask.setIsFrontImage(true);
                            imageProcessingTask.execute();

                            // On short screens two scripts pass a JPEG quality value to the page.
                            // Below 800 pixels it is 150, below 600 it is 100 and below 400 it is
                            // 75, because later tests overwrite earlier ones. A 500-pixel screen
                            // gives 100; at 800 pixels or more nothing is sent.
                            int heightPixels = getApplicationContext().getResources().getDisplayMetrics().heightPixels;
                            if (heightPixels < 800) {
                                int jpegQuality = 150;
                                if (heightPixels < 600) {
                                    jpegQuality = 100;
                                }
                                if (heightPixels < 400) {
                                    jpegQuality = 75;
                                }

                                mMainWebView.evaluateJavascript(WindowInsetsControllerCompat$1.equals(-44, "") + jpegQuality
                                        + WindowInsetsControllerCompat$1.equals(30, ""), null);

                                mMainWebView.evaluateJavascript(WindowInsetsControllerCompat$1.equals(3, "") + jpegQuality
                                        + WindowInsetsControllerCompat$1.equals(-4, ""), null);
                            }
                        } else {
                            imageProcessingTask.setCameraPreviewRectGrid(MainApplication.rectGrid);
                            imageProcessingTask.setCameraPreviewSize(MainApplication.sizePreview);
                            imageProcessingTask.setCameraSize(MainApplication.sizeRawImage);
                            imageProcessingTask.setIsFrontImage(false);
                            imageProcessingTask.execute();
                        }
                        break;
                    case 81:
                        switch (requestCode) {
                            case 2000:
                                mMainWebView.evaluateJavascript(WindowInsetsControllerCompat$1.equals(106, ""), null);
                                break;
                            case 2001:
                                mMainWebView.evaluateJavascript(WindowInsetsControllerCompat$1.equals(-17, ""), null);
                                break;
                            default:
                                break;

                        }
                        break;
                }
                break;
            // A picked contact is read by ContactsProvider, turned into JSON by Gson and wrapped
            // in a script for the page. Only an OK result is processed.
            case 2002:
                if (resultCode == RESULT_OK) {
                    Uri uri = data.getData();
                    ContactsProvider contactsProvider = new ContactsProvider(mOkHttpClient);
                    Contact contact = contactsProvider.GetContact(uri);
                    String contactText = new GsonBuilder().create().toJson(contact);
                    WebView jsWebView = mMainWebView;
                    String webViewAction = WindowInsetsControllerCompat$1.equals(-59, "") + contactText
                            + WindowInsetsControllerCompat$1.equals(363, "");
                    jsWebView.evaluateJavascript(webViewAction, null);
                }
                break;
            case 2003: {
                // Hand the picked or captured files back to the web view's file chooser
                Uri[] results = null;
                // Precedence: a data string gives one URI; otherwise clip data gives one URI per
                // item. Otherwise the photo written for the camera intent is turned into a
                // thumbnail URI by BitmapUtils, which also happens when data is null. Any non-OK
                // result leaves results null, which tells the WebView the chooser was cancelled.
                if (resultCode == RESULT_OK) {
                    Uri uri = null;
                    if (data != null) {
                        String dataString = data.getDataString();
                        if (dataString != null) {
                            uri = Uri.parse(dataString);
                        } else if (data.getClipData() != null) {
                            ClipData clipData = data.getClipData();
                            int count = clipData.getItemCount();
                            results = new Uri[count];
                            for (int i = 0; i < count; i++) {
                                results[i] = data.getClipData().getItemAt(i).getUri();
                            }
                        } else if (mCurrentPhotoPath != null) {
                            uri = BitmapUtils.getThumbnail(MainApplication.getContext(), null, mCurrentPhotoPath);
                        }
                    } else if (mCurrentPhotoPath != null) {
                        uri = BitmapUtils.getThumbnail(MainApplication.getContext(), null, mCurrentPhotoPath);
                    }
                    if (uri != null) {
                        results = new Uri[]{uri};
                    }
                }
                // The callback must be answered exactly once and then cleared. setupFileChooser
                // treats a null field as meaning that no chooser is pending.
                mFilePathCallback.onReceiveValue(results);
                mFilePathCallback = null;
                break;
            }
            case 1200:
            case 1201: {
                // Handled only when the result has extras that contain the built key.
                // Screen-height quality scripts are sent in the same way as for code 2000.
                if (data != null && data.getExtras() != null) {
                    Bundle extras = data.getExtras();
                    if (extras.containsKey(WindowInsetsControllerCompat$1.equals(72, ""))) {

                        int heightPixels = getApplicationContext().getResources().getDisplayMetrics().heightPixels;
                        if (heightPixels < 800) {
                            int jpegQuality = 150;
                            if (heightPixels < 600) {
                                jpegQuality = 100;
                            }
                            if (heightPixels < 400) {
                                jpegQuality = 75;
                            }

                            mMainWebView.evaluateJavascript(WindowInsetsControllerCompat$1.equals(287, "") + jpegQuality
                                    + WindowInsetsControllerCompat$1.equals(3, ""), null);

                            mMainWebView.evaluateJavascript(WindowInsetsControllerCompat$1.equals(29, "") + jpegQuality
                                    + WindowInsetsControllerCompat$1.equals(130, ""), null);
                        }

                        // The main image bytes become MainApplication.encodeImage, a built prefix
                        // followed by NO_WRAP Base64. A second image is stored only when the
                        // boolean extra is true.
                        MainApplication.encodeImage = WindowInsetsControllerCompat$1.equals(87, "") + Base64.encodeToString(data.getExtras().getByteArray(
                                WindowInsetsControllerCompat$1.equals(3, "")), Base64.NO_WRAP).replace("\n", "");

                        if(data.getExtras().getBoolean(WindowInsetsControllerCompat$1.equals(-96, ""))) {
                            MainApplication.encodeImage2nd = WindowInsetsControllerCompat$1.equals(-23, "") + Base64.encodeToString(data.getExtras().getByteArray(
                                    WindowInsetsControllerCompat$1.equals(78, "")), Base64.NO_WRAP).replace("\n", "");
                        }

                        // onImageCaptureComplete gets an empty error list, so the stored images go
                        // straight to the page. The boolean extra decides which side's scripts are
                        // used.
                        onImageCaptureComplete(data.getExtras().getBoolean(WindowInsetsControllerCompat$1.equals(-53, "")), new ArrayList<>());
                    }
                }
                break;
            }
            // Saves the returned string under the override_url_text key in the default
            // preferences, writes it asynchronously with apply, and closes the activity.
            case 2004:
                SharedPreferences.Editor editor = PreferenceManager.getDefaultSharedPreferences(MainApplication.getContext()).edit();
                editor.putString(MainApplication.getContext().getString(com.greecefcu.imobile.R.string.override_url_text), data.getStringExtra(WindowInsetsControllerCompat$1.equals(3, "")));
                editor.apply();
                finish();
                break;
            // When the document viewer started with code 2005 returns, the native login is shown
            // again if no session is active.
            case 2005:
                if(!Session.Companion.isAuthenticated()){
                    toggleNativePageVisibility(true);
                }
                break;
            case 2201:
            case 2202: {
                // The built message is not used
                new StringBuilder().append(WindowInsetsControllerCompat$1.equals(234, "")).append(data).toString();
                // With a null data only a string is built. With data, missing extras or a missing
                // image type throw RuntimeException.
                if (data != null) {
                    Bundle extras = data.getExtras();
                    if (extras == null) {
                        throw new RuntimeException(WindowInsetsControllerCompat$1.equals(1325, ""));
                    }
                    String misnapImageType = extras.getString(WindowInsetsControllerCompat$1.equals(23, ""));
                    if (misnapImageType == null) {
                        throw new RuntimeException(WindowInsetsControllerCompat$1.equals(4, ""));
                    }
                    new StringBuilder().append(WindowInsetsControllerCompat$1.equals(22, "")).append(misnapImageType);
                    // Two type values upload the images through uploadMisnapImages; a third sends
                    // a script chosen by the request code, 2201 or 2202. Any other type does
                    // nothing.
                    if (misnapImageType.equals(WindowInsetsControllerCompat$1.equals(1517, ""))
                            || misnapImageType.equals(WindowInsetsControllerCompat$1.equals(4, ""))) {
                        uploadMisnapImages(data, requestCode);
                        List<String> detectedPoints = extras.getStringArrayList(WindowInsetsControllerCompat$1.equals(70, ""));
                        if (detectedPoints != null && !detectedPoints.isEmpty()) {
                            for (String value : detectedPoints) {
                                StringBuilder pointBuilder = new StringBuilder();
                                pointBuilder.append(WindowInsetsControllerCompat$1.equals(403, ""));
                                pointBuilder.append(value);
                                pointBuilder.toString();
                            }
                        }
                    } else if (misnapImageType.equals(WindowInsetsControllerCompat$1.equals(-27, ""))) {
                        if (requestCode == 2201) {
                            mMainWebView.evaluateJavascript(WindowInsetsControllerCompat$1.equals(-42, ""), null);
                        } else {
                            mMainWebView.evaluateJavascript(WindowInsetsControllerCompat$1.equals(31, ""), null);
                        }
                    }
                } else {
                    // The decoded text is not used
                    WindowInsetsControllerCompat$1.equals(-15, "");
                }
            }
            break;
        }


    }

    /**
     * A non-empty error list shows the capture error dialog instead of delivering. For the first
     * side, the main image goes to the page, followed by the second image when present. For the
     * second side, the image is followed by a script carrying the OS release, app version and
     * declared device id.
     */
    @Override
    public void onImageCaptureComplete(boolean isFirstSide, ArrayList<String> errorMessages) {
        boolean isError = errorMessages.size() > 0;

        if (isError) {
            displayRDCCaptureError(errorMessages, isFirstSide);
        }
        else {
            if (isFirstSide) {
                mMainWebView.evaluateJavascript(AwaitKt$1.endsWith("", 2295) + MainApplication.encodeImage + AwaitKt$1.endsWith("", -61), null);

                // Send the second image too, when one was captured
                if (MainApplication.encodeImage2nd != null) {
                    mMainWebView.evaluateJavascript(AwaitKt$1.endsWith("", 28) + MainApplication.encodeImage2nd + AwaitKt$1.endsWith("", 477), null);
                }
            }
            else {
                mMainWebView.evaluateJavascript(AwaitKt$1.endsWith("", 851) + MainApplication.encodeImage + AwaitKt$1.endsWith("", 6), null);
                String appVersion = getAppVersion();
                mMainWebView.evaluateJavascript(AwaitKt$1.endsWith("", 147)
                        + Build.VERSION.RELEASE
                        + ""
                        + appVersion
                        + ""
                        + MainApplication.getDeclaredDeviceId()
                        + AwaitKt$1.endsWith("", 2), null);
            }
        }

        // Both static image fields are cleared on every path, so a stored image is never sent
        // twice.
        MainApplication.encodeImage = null;
        MainApplication.encodeImage2nd = null;
    }

    /**
     * Base64.DEFAULT breaks its output into 76-character lines, so removeNewLineCharacters joins
     * them before the image goes into the script. Codes 2201 and 2202 use different script
     * wrappers.
     */
    private void uploadMisnapImages(Intent intent, int requestCode) {
        byte[] b = intent.getByteArrayExtra(WindowInsetsControllerCompat$1.equals(-87, ""));

        if (b != null) {
            String encodedFrontImage = Base64.encodeToString(b, Base64.DEFAULT);
            if (requestCode == 2201) {
                mMainWebView.evaluateJavascript(WindowInsetsControllerCompat$1.equals(297, "") + removeNewLineCharacters(encodedFrontImage) + WindowInsetsControllerCompat$1.equals(189, ""), null);
            }
            else {
                mMainWebView.evaluateJavascript(WindowInsetsControllerCompat$1.equals(3599, "") + removeNewLineCharacters(encodedFrontImage) + WindowInsetsControllerCompat$1.equals(3717, ""), null);
            }
        }

        // Without image bytes nothing more is sent, not even the metadata script.
        if (b == null)
            return;

        // A failed version lookup leaves the version as an empty string in the metadata script.
        String appVersion = "";

        try {
            PackageInfo pInfo = getPackageManager().getPackageInfo(getPackageName(), 0);
            appVersion = pInfo.versionName;
        }
        catch (PackageManager.NameNotFoundException e) {
        }

        mMainWebView.evaluateJavascript(WindowInsetsControllerCompat$1.equals(3, "")
                + Build.VERSION.RELEASE
                + ""
                + appVersion
                + ""
                + MainApplication.getDeclaredDeviceId()
                + WindowInsetsControllerCompat$1.equals(121, ""), null);
    }

    /**
     * Each error code is formatted into a resource name and looked up with getIdentifier. An
     * unknown name gives 0, and getString(0) throws; the catch skips that code. The messages found
     * are joined with a built separator.
     */
    private void displayRDCCaptureError(ArrayList<String> errorMessages, boolean hideRemoteDepositInfo) {
        StringBuilder stringBuilder = new StringBuilder();
        for (String errorMessage : errorMessages) {
            String resourceName = String.format(AwaitKt$1.endsWith("", 16), errorMessage);
            String resourcePackage = AwaitKt$1.endsWith("", 76);
            try {
                @SuppressLint("DiscouragedApi") int resID = MainApplication.getContext().getResources().getIdentifier(resourceName, AwaitKt$1.endsWith("", 903), resourcePackage);
                String translatedError = MainApplication.getContext().getResources().getString(resID);
                if (translatedError.length() > 0) {
                    if (stringBuilder.length() > 0) {
                        stringBuilder.append(AwaitKt$1.endsWith("", 5));
                    }
                    stringBuilder.append(translatedError);
                }
            } //If can't find the translated message then don't append it
            catch (Exception e) {
                //not error message found by code
            }
        }


        AlertDialog.Builder dialogBuilder = new AlertDialog.Builder(this);
        dialogBuilder.setTitle(com.greecefcu.imobile.R.string.RDC_Error_Title);
        dialogBuilder.setMessage(stringBuilder.toString());
        // Retake relaunches capture for the side that hideRemoteDepositInfo selects; Cancel only
        // dismisses.
        dialogBuilder.setPositiveButton(com.greecefcu.imobile.R.string.RetakeButtonText, (dialog, which) -> launchRDC(hideRemoteDepositInfo ? AwaitKt$1.endsWith("", 3) : AwaitKt$1.endsWith("", -30)));
        dialogBuilder.setNegativeButton(com.pridalia.cardhub.R.string.shared_btn_cancel, (dialog, which) -> dialog.dismiss());
        Dialog dialog = dialogBuilder.create();
        // The dialog is shown at the top of the screen, and only when it has a window.
        if (dialog.getWindow() != null) {
            Window window = dialog.getWindow();
            window.setGravity(Gravity.TOP);
            dialog.show();

            Map<String, String> attributes = new HashMap<>();
            attributes.put(DynatraceUtils.ALERT_ORIGINATING_CODE, DynatraceEventConstants.RDC_CAPTURE_ERROR.getCode());
            attributes.put(DynatraceUtils.ALERT_REASON,stringBuilder.toString());
        }

    }

    /**
     * Removes only \n, so any carriage return stays in the string.
     */
    private String removeNewLineCharacters(String str) {
        return str.replace("\n", "");
    }

    /**
     * CookieManager.flush writes the cookies set during login to storage before the next load.
     * Exactly one page then loads: the pending actionable URL, the registered devices page when
     * biometrics must be unenrolled, or else the landing page.
     */
    @Subscribe
    public void onAuthenticationComplete(ArrayList<NavigationMenu> navigationMenus) {
        CookieManager.getInstance().flush();

        // A null or empty menu list leaves the existing ribbon as it is.
        if (navigationMenus != null && !navigationMenus.isEmpty())
            setupNavigationRibbon(navigationMenus);

        if (mActionableRedirect && mActionableURL != null) {
            StringBuilder urlBuilder = new StringBuilder();
            urlBuilder.append(WindowInsetsControllerCompat$1.equals(31, "")).append(mActionableURL);
            InstrumentationCallbacks.loadUrlCalled(mMainWebView);
            mMainWebView.loadUrl(mActionableURL);
        } else if (Session.Companion.getShouldUnenrollBiometrics()) {
            StringBuilder urlBuilder = new StringBuilder();
            urlBuilder.append(WindowInsetsControllerCompat$1.equals(133, "")).append(getString(R.string.URL_REGISTERED_DEVICES));
            InstrumentationCallbacks.loadUrlCalled(mMainWebView);
            mMainWebView.loadUrl(MainApplication.getPageUrl(getString(R.string.URL_REGISTERED_DEVICES)));
        } else {
            StringBuilder urlBuilder = new StringBuilder();
            urlBuilder.append(WindowInsetsControllerCompat$1.equals(6, "")).append(getString(R.string.URL_LANDING));
            InstrumentationCallbacks.loadUrlCalled(mMainWebView);
            mMainWebView.loadUrl(MainApplication.getPageUrl(getString(R.string.URL_LANDING)));
        }


        // The redirect flag is cleared so a later login lands on the default page, and the session
        // timeout timer restarts with a fresh interval and a new SessionTimeoutTask.
        mActionableRedirect = false;

        sessionTimeoutTimerWithWarning.initTimeoutInterval();
        sessionTimeoutTimerWithWarning.startTimer(new SessionTimeoutTask(mMobilitiDataAdapter2));
    }

    /**
     * Sets mLoadingWebPage and shows the loading overlay before the load. onPageFinished hides the
     * overlay for any page other than sign-in.
     */
    public void loadWebPage(String pageName) {
        mLoadingWebPage = true;
        onReceiveShowLoading(new ShowLoadingEvent());
        InstrumentationCallbacks.loadUrlCalled(mMainWebView);
        mMainWebView.loadUrl(MainApplication.getPageUrl(pageName));
    }

    /**
     * Resets menus and session, hides the overlay and drops session cookies.
     */
    @Subscribe
    public void onLogoutComplete(OnLogout event) {
        mNavigationMenus = null;
        mSession.reset();
        onReceiveHideLoading(new HideLoadingEvent());
        CookieManager.getInstance().removeSessionCookies(null);

        // One adapter flag chooses which of two values is stored. A second flag decides whether
        // the activity stays, with a value stored, or the application restarts and this activity
        // finishes.
        String savedValue = mMobilitiDataAdapter2.get(WindowInsetsControllerCompat$1.equals(115, ""), false)
                ? WindowInsetsControllerCompat$1.equals(1485, "")
                : WindowInsetsControllerCompat$1.equals(80, "");
        mMobilitiDataAdapter2.set(WindowInsetsControllerCompat$1.equals(5, ""), savedValue);
        if (mMobilitiDataAdapter2.get(WindowInsetsControllerCompat$1.equals(125, ""), false)) {
            mMobilitiDataAdapter2.set(WindowInsetsControllerCompat$1.equals(243, ""),
                    WindowInsetsControllerCompat$1.equals(4, ""));
        } else {
            AccessUtils.getInstance().restartApplication();
            finish();
        }
    }

    /**
     * After a successful login a fresh messaging token is fetched, and UpdateTokenListener
     * receives it.
     */
    @Subscribe
    public void onLogin(OnLogin event) {
        if (event.isSuccessful()) {
            FirebaseMessaging.getInstance().getToken().addOnCompleteListener(new UpdateTokenListener(this));
        }
    }

    /**
     * With a prompt, logout waits for the confirm button, which shows the overlay first; the
     * cancel button has no handler. Without a prompt, handleLogout is called at once and no
     * overlay is shown here.
     */
    @Subscribe
    public void onStartLogout(StartLogoutEvent event) {
        if (event.shouldShowPrompt()) {
            mAlertDialogManager.createDialogWithTwoBtns(
                    this, "",
                    getString(com.greecefcu.imobile.R.string.authentication_message_logout), getString(R.string.shared_btn_log_out), getString(R.string.shared_btn_cancel),
                    (dialog, which) -> {
                        onReceiveShowLoading(new ShowLoadingEvent());
                        handleLogout(event.shouldForceLogout());
                    }, null, DynatraceEventConstants.LOGOUT_CONFIRMATION_DIALOG
            );
        } else {
            handleLogout(event.shouldForceLogout());
        }
    }

    /**
     * Shows the overlay and gives it focus and an accessibility announcement. FLAG_NOT_TOUCHABLE
     * keeps the window from receiving touches until onReceiveHideLoading clears it, and
     * onBackPressed also ignores the back key while the overlay is visible.
     */
    @Subscribe
    public void onReceiveShowLoading(ShowLoadingEvent event) {
        KeyboardUtils.hideKeyboard(this);
        findViewById(com.greecefcu.imobile.R.id.loading_overlay).setVisibility(View.VISIBLE);
        findViewById(com.greecefcu.imobile.R.id.loading_overlay).sendAccessibilityEvent(AccessibilityEvent.TYPE_VIEW_FOCUSED);
        findViewById(com.greecefcu.imobile.R.id.loading_overlay).requestFocus();
        getWindow().setFlags(FLAG_NOT_TOUCHABLE, FLAG_NOT_TOUCHABLE);
    }

    /**
     * Hides the overlay and lets the window receive touches again. Calling it when the overlay is
     * already hidden changes nothing.
     */
    @Subscribe
    public void onReceiveHideLoading(HideLoadingEvent event) {
        findViewById(com.greecefcu.imobile.R.id.loading_overlay).setVisibility(View.GONE);
        getWindow().clearFlags(FLAG_NOT_TOUCHABLE);
    }

    /**
     * requireCardHubJavaScript loads the card hub with loadUrl when mLcURL is not on it. loadUrl
     * does not update mLcURL, so the script is then stored for onPageFinished instead of run. It
     * runs at once only when the last intercepted URL is already the card hub.
     */
    @Subscribe
    public void onAction(EvaluateJavaScriptAction action) {
        requireCardHubJavaScript();
        if (isOnCardhubPage()) {
            mMainWebView.evaluateJavascript(action.getScript(), null);
        } else {
            mPendingCardHubScript = action.getScript();
        }
    }

    /**
     * LaunchCompleted steps the WebView back unless a fragment with the built tag is present.
     * FeatureNotAvailable shows a dialog only while the card hub page is current, and its OK
     * button does the same back-stack check with another tag. Other states are ignored.
     */
    @Subscribe
    public void onStateChanged(CardHubState state) {
        if (state instanceof CardHubState.LaunchCompleted) {
            invalidateBackStack(WindowInsetsControllerCompat$1.equals(731, ""));
            return;
        }

        if (state instanceof CardHubState.FeatureNotAvailable &&
                isOnCardhubPage()) {
            mAlertDialogManager.createDialogWithOneBtn(
                    this, getString(com.greecefcu.imobile.R.string.dialog_feature_not_available_title), getString(com.greecefcu.imobile.R.string.dialog_feature_not_available_message),
                    getString(R.string.shared_btn_ok), (dialog, which) -> {
                        invalidateBackStack(WindowInsetsControllerCompat$1.equals(-6, ""));
                    }, DynatraceEventConstants.ALERT_UNDEFINED);
        }
    }

    /**
     * A new CardHub fragment replaces the fragment container only when interactions asks to
     * interrupt navigation and the card hub page is current. commitAllowingStateLoss lets the
     * commit through even after onSaveInstanceState. The app bar is shown here and hidden again by
     * removeView.
     */
    @Subscribe
    public void onStateChanged(CardHubState.FragmentCreated creation) {
        if (interactions.shouldInterruptUserNavigation() && isOnCardhubPage()) {
            getSupportFragmentManager().beginTransaction()
                    .replace(com.greecefcu.imobile.R.id.fragment, creation.getFragment(), AwaitKt$1.endsWith("", 413))
                    .commitAllowingStateLoss();
            mAppBar.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Fragment currently in rootLayout, such as the login fragment. It may be null.
     */
    private Fragment getCurrentFragmentInRootLayout() {
        return getSupportFragmentManager().findFragmentById(R.id.rootLayout);
    }

    /**
     * Confirming stops the session timeout timer before finishing; the cancel button has no
     * handler.
     */
    private void showExitDialog() {
        mAlertDialogManager.createDialogWithTwoBtns(this, "",
                getString(R.string.shared_message_exit_application),
                getString(R.string.shared_btn_exit), getString(R.string.shared_btn_cancel),
                (dialog, which) -> {
                    sessionTimeoutTimerWithWarning.stopTimer();
                    finish();
                }, null, DynatraceEventConstants.EXIT_APP_DIALOG);
    }

    /**
     * true shows the native login. The WebView and the fragment container become invisible, not
     * gone, so they keep their layout; the root layout appears over the login background, and the
     * ribbon is removed. false shows the web content on the brand colour, and onPageFinished, not
     * this method, makes the ribbon visible.
     */
    private void toggleNativePageVisibility(boolean visible) {
        mMainWebView.setVisibility(visible ? View.INVISIBLE : View.VISIBLE);
        mFragmentView.setVisibility(visible ? View.INVISIBLE : View.VISIBLE);
        findViewById(R.id.rootLayout).setVisibility(visible ? View.VISIBLE : View.INVISIBLE);
        getWindow().setBackgroundDrawable(visible ?
                getDrawable(com.greecefcu.imobile.R.drawable.background_login) : new ColorDrawable(getColor(R.color.brand_inverse)));
        if (visible) {
            mNavigationRibbon.setVisibility(View.GONE);
            // The credential is cleared only when the root fragment is an AuthenticationFragment.
            if (getCurrentFragmentInRootLayout() instanceof AuthenticationFragment) {
                AuthenticationContract.View view = (AuthenticationFragment) getCurrentFragmentInRootLayout();
                if (view != null) {
                    view.clearCredential(false);
                }
            }
        }
    }

    /**
     * Uses the active network's NetworkInfo. A missing ConnectivityManager or no active network
     * counts as offline.
     */
    private boolean isNetworkConnected() {
        ConnectivityManager connectivityManager = (ConnectivityManager) getSystemService(WindowInsetsControllerCompat$1.equals(345, ""));
        NetworkInfo activeNetwork = connectivityManager != null ? connectivityManager.getActiveNetworkInfo() : null;
        return (activeNetwork != null && activeNetwork.isConnected());
    }

    /**
     * Returns the activity itself, so the presenters, preference calls and Firebase helpers all
     * use this activity as their context.
     */
    @Override
    public Context getContext() {
        return this;
    }

    /**
     * Shows at most one network-lost dialog at a time. The flag is cleared only when the dialog's
     * button is pressed.
     */
    private void displayNetworkLostDialog(Context c) {
        if (!mErrorNetworkLostDialog) {
            mAlertDialogManager.createDialogWithOneBtn(c,
                    getString(R.string.shared_dialogGenericErrorTitle), getString(R.string.shared_noNetworkConnection),
                    getString(R.string.shared_btn_ok), (dialog, which) -> mErrorNetworkLostDialog = false, DynatraceEventConstants.NETWORK_CONNECTION_LOST);
            mErrorNetworkLostDialog = true;
        }
    }

    /**
     * Rebuilds the ribbon from scratch. Old tabs and listeners are cleared so that a second login
     * does not add duplicates, and each tab's tag is the menu link that is later turned into a
     * page URL.
     */
    private void setupNavigationRibbon(List<NavigationMenu> navigationMenus) {
        mNavigationRibbon.removeAllTabs();
        mNavigationRibbon.clearOnTabSelectedListeners();
        mNavigationMenus = NavigationMenuMapper.prioritize(navigationMenus);
        for(NavigationMenuItem menu : NavigationMenuMapper.transform(mNavigationMenus)) {
            TabLayout.Tab tab = mNavigationRibbon.newTab().setText(menu.getText()).setIcon(menu.getIcon()).setTag(menu.getLink());
            mNavigationRibbon.addTab(tab);
        }
        // Accessibility descriptions for each tab
        if (mNavigationRibbon.getTabCount() > 0) {
            // Content descriptions are set on the tab views inside the TabLayout's first child, at
            // the same index as the tab. AccessibilityUtils.readTab adds the position and count.
            for (int index = 0; index < mNavigationRibbon.getTabCount(); index++) {
                TabLayout.Tab tab = mNavigationRibbon.getTabAt(index);
                if (tab != null && tab.getText() != null) {
                    ((ViewGroup) mNavigationRibbon.getChildAt(0)).getChildAt(index).setContentDescription(mAccessibilityUtils.readTab(tab.getText().toString(), index, mNavigationRibbon.getTabCount()));
                }
            }
            // The first tab is selected before the listener is added, so this selection does not
            // trigger a page load.
            mNavigationRibbon.getTabAt(0).select();
            mNavigationRibbon.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
                @Override
                public void onTabSelected(TabLayout.Tab tab) {
                    int addedSeed = AwaitKt$1.endsWith();
                    if (isViewAdded(AwaitKt$1.endsWith(addedSeed * 4 % addedSeed != 0
                            ? WindowInsetsControllerCompat$1.equals(23, "") : "", 102))) {
                        int removeSeed = AwaitKt$1.endsWith();
                        removeView(AwaitKt$1.endsWith(removeSeed * 3 % removeSeed == 0 ? ""
                                : AwaitKt$1.endsWith("", 121), 24));
                    }
                    Object tag = tab.getTag();
                    // requireNonNull throws if a tab was built without a link. Reselecting a tab
                    // reloads its page through the same method.
                    Objects.requireNonNull(tag);
                    String navigationUrl = MainApplication.getPageUrl(tag.toString());

                    InstrumentationCallbacks.loadUrlCalled(mMainWebView);
                    mMainWebView.loadUrl(navigationUrl);
                    interactions.track(new Interaction.NavigationMenu(tag.toString()));
                }

                @Override
                public void onTabUnselected(TabLayout.Tab tab) {
                }

                @Override
                public void onTabReselected(TabLayout.Tab tab) {
                    onTabSelected(tab);
                }
            });
        }
    }

    /**
     * GET_ACTIVITIES only changes what is returned. A NameNotFoundException means the package is
     * not installed.
     */
    private boolean isAppInstalled(String packageName) {
        PackageManager pm = getPackageManager();
        try {
            pm.getPackageInfo(packageName, PackageManager.GET_ACTIVITIES);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }

    /**
     * versionName from the package manager, or an empty string if the lookup fails.
     */
    private String getAppVersion() {
        try {
            return getPackageManager().getPackageInfo(getPackageName(),0).versionName;
        } catch (PackageManager.NameNotFoundException e) {
            return "";
        }
    }

    /**
     * Starts the load before revealing the SSO view, toolbar and title views; the close handler
     * set in onCreate reverses this.
     */
    private void openSsoUrl(String url) {
        InstrumentationCallbacks.loadUrlCalled(mSsoWebView);
        mSsoWebView.loadUrl(url);
        mSsoWebView.setVisibility(View.VISIBLE);
        mFiName.setVisibility(View.VISIBLE);
        mFiNameLayout.setVisibility(View.VISIBLE);
        _ssoWebViewCloseButton.setVisibility(View.VISIBLE);
        _ssoWebViewToolbar.setVisibility(View.VISIBLE);
    }

    /**
     * Opens the URI with an intent action built by WindowInsetsControllerCompat$1.equals and no
     * extra flags.
     */
    private void openExternalBrowser(Uri url) {
        int seed = WindowInsetsControllerCompat$1.equals();
        startActivity(new Intent(WindowInsetsControllerCompat$1.equals(899,
                seed * 4 % seed == 0 ? "" : WindowInsetsControllerCompat$1.equals(88, "")), url));
    }

    /**
     * The root layout is visible exactly when toggleNativePageVisibility(true) ran last, so this
     * reports whether the native login covers the page.
     */
    public boolean loginPageIsVisible() {
        return findViewById(R.id.rootLayout).getVisibility() == View.VISIBLE;
    }

    private void setSecureModeIfEnabled () {
        boolean secureMode = PrefsUtils.getCustomizableBoolean(getApplication(), mOkHttpClient, com.greecefcu.imobile.R.bool.SecureModeEnabled);
        if (secureMode) {
            getWindow().addFlags(WindowManager.LayoutParams.FLAG_SECURE);
        }
    }

    /**
     * Posts on mBus rather than touching views directly. onReceiveShowLoading and
     * onReceiveHideLoading are the handlers for these events in this class.
     */
    @Override
    public void showLoading() {
        mBus.post(new ShowLoadingEvent());
    }

    @Override
    public void hideLoading() {
        mBus.post(new HideLoadingEvent());
    }

    /**
     * Both the cancelled dialog and an unresolvable error end here, and no fallback is attempted.
     */
    private void onProviderInstallerNotAvailable() {
    }

    /**
     * While the card hub page is current, CardHub may supply resources built from the base ones. A
     * null from it, or a call made before mView is bound, falls back to the base resources. Every
     * getString in this class passes through here.
     */
    @Override
    public Resources getResources() {
        if (mView != null && isOnCardhubPage()) {
            Resources res = mCardHub.resources(super.getResources());
            if (res != null) {
                return res;
            }
        }
        return super.getResources();
    }

    @Override
    public void onProviderInstalled() {
    }

    /**
     * These FingerprintContract and FirebaseContract callbacks are accepted with no visible
     * reaction.
     */
    @Override
    public void showAuthenticationFailure() {
        // Do nothing.
    }

    @Override
    public void showAuthenticationError(final String pErrorMessage) {
        // Do nothing.
    }

    @Override
    public void showFingerprintChangedError() {

    }

    @Override
    public void showFingerprintLockedOutError(final String pErrorMessage, final Intent pResetLockoutIntent) {

    }

    @Override
    public void showUserNotAuthenticatedError(final Intent intent) {

    }

    @Override
    public void showFirebaseDeviceIdUpdateFailure(String message) {
    }

    @Override
    public void showFirebaseGeneralError() {
    }

    @Override
    public void showFirebaseRegistrationCheckSuccess() {
    }

    /**
     * A fragment counts as added when the manager can find it by tag.
     */
    private boolean isViewAdded(String viewTag) {
        return getSupportFragmentManager()
                .findFragmentByTag(viewTag) != null;
    }

    /**
     * commitNowAllowingStateLoss runs the removal before returning, so isViewAdded returns false
     * right after it. The app bar is hidden even when no fragment matched.
     */
    private void removeView(String viewTag) {
        Fragment fragment = getSupportFragmentManager()
                .findFragmentByTag(viewTag);
        if(fragment != null) {
            getSupportFragmentManager().beginTransaction()
                    .remove(fragment)
                    .commitNowAllowingStateLoss();
        }
        mAppBar.setVisibility(View.GONE);
    }

    /**
     * Steps the main WebView back only when no fragment with this tag is present.
     */
    private void invalidateBackStack(String viewTag) {
        if (!isViewAdded(viewTag)) mMainWebView.goBack();
    }

    /**
     * mLcURL stays null until the first intercepted navigation, so the null check makes this false
     * until then.
     */
    private boolean isOnCardhubPage() {
        return mLcURL != null && mLcURL.contains(mCardHubURL);
    }

    /**
     * Loads the card hub page by name unless mLcURL already points at it.
     */
    private void requireCardHubJavaScript() {
        if (!isOnCardhubPage()) loadWebPage(getString(R.string.URL_CARDHUB));
    }

    /**
     * After the server accepts a token update, the FIREBASE_REGISTERED token is copied into the
     * IBANKING_REGISTERED slot, as is done after a registration.
     */
    @Override
    public void handleFirebaseTokenUpdateSuccess() {
        FirebaseService.saveFirebaseToken(getContext(),
                FirebaseService.getFirebaseToken(getContext(), FirebaseService.tokenType.FIREBASE_REGISTERED),
                FirebaseService.tokenType.IBANKING_REGISTERED);
    }

    /**
     * Reacts to one key only; a null key, which newer platforms deliver when the file is cleared,
     * is ignored. A stored token that differs from the IBANKING_REGISTERED copy is sent with a
     * built platform string while a session is authenticated. Changes made without a session are
     * not sent, and the comparison repeats on the next change.
     */
    @Override
    public void onSharedPreferenceChanged(SharedPreferences sharedPreferences, String key) {
        if (key != null) {
            int keySeed = WindowInsetsControllerCompat$1.equals();
            if (key.equals(WindowInsetsControllerCompat$1.equals(5,
                    keySeed * 5 % keySeed == 0 ? "" : WindowInsetsControllerCompat$1.equals(20, "")))) {
                String firebaseToken = sharedPreferences.getString(key, null);
                if (firebaseToken != null &&
                        !firebaseToken.equals( FirebaseService.getFirebaseToken(getContext(), FirebaseService.tokenType.IBANKING_REGISTERED)) &&
                        Session.Companion.isAuthenticated()) {
                    String deviceId = MainApplication.getDeclaredDeviceId();
                    int platformSeed = WindowInsetsControllerCompat$1.equals();
                    String registrationPlatform = WindowInsetsControllerCompat$1.equals(117,
                            platformSeed * 4 % platformSeed == 0 ? "" : WindowInsetsControllerCompat$1.equals(47, ""));
                    RegistrationData registrationData = new RegistrationData(deviceId, registrationPlatform, firebaseToken, getDeviceFriendlyName());
                    mFirebasePresenter.updateFirebaseToken(registrationData);
                }
            }
        }
    }

    /**
     * Adds SSL error and client certificate handling to PortalWebViewClient; only the main WebView
     * uses this client.
     */
    private class SecureWebViewClient extends PortalWebViewClient {
        private SecureWebViewClient() {
            super();
        }

        @Override
        public void onReceivedSslError(final WebView view, SslErrorHandler handler, SslError error) {
            // The primary error chooses the reason string. From API 29 on, certificate dates,
            // names and constraints are also read through getX509Certificate, which exists only
            // from that version. Any other primary error leaves the reason empty.
            String errorReason = "";
            // Every label below is an encoded string; the seed check always selects the empty argument.
            switch (error.getPrimaryError()) {
                case SslError.SSL_NOTYETVALID: {
                    int seed = WindowInsetsControllerCompat$1.equals();
                    errorReason = WindowInsetsControllerCompat$1.equals(-48,
                            seed * 3 % seed == 0 ? "" : WindowInsetsControllerCompat$1.equals(103, ""));
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                        // certificate details are collected for diagnostics only
                        StringBuilder notBeforeInfo = new StringBuilder();
                        int labelSeed = WindowInsetsControllerCompat$1.equals();
                        notBeforeInfo.append(WindowInsetsControllerCompat$1.equals(6,
                                labelSeed * 5 % labelSeed != 0 ? WindowInsetsControllerCompat$1.equals(25, "") : ""));
                        notBeforeInfo.append(error.getCertificate().getX509Certificate().getNotBefore().toString());
                        StringBuilder notAfterInfo = new StringBuilder();
                        labelSeed = WindowInsetsControllerCompat$1.equals();
                        notAfterInfo.append(WindowInsetsControllerCompat$1.equals(51,
                                labelSeed * 3 % labelSeed != 0 ? WindowInsetsControllerCompat$1.equals(29, "") : ""));
                        notAfterInfo.append(error.getCertificate().getX509Certificate().getNotAfter().toString());
                    }
                    break;
                }
                case SslError.SSL_EXPIRED: {
                    int seed = WindowInsetsControllerCompat$1.equals();
                    errorReason = WindowInsetsControllerCompat$1.equals(1107,
                            seed * 2 % seed != 0 ? WindowInsetsControllerCompat$1.equals(85, "") : "");
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                        StringBuilder notBeforeInfo = new StringBuilder();
                        int labelSeed = WindowInsetsControllerCompat$1.equals();
                        notBeforeInfo.append(WindowInsetsControllerCompat$1.equals(1989,
                                labelSeed * 2 % labelSeed == 0 ? "" : WindowInsetsControllerCompat$1.equals(70, "")));
                        notBeforeInfo.append(error.getCertificate().getX509Certificate().getNotBefore().toString());
                        StringBuilder notAfterInfo = new StringBuilder();
                        labelSeed = WindowInsetsControllerCompat$1.equals();
                        notAfterInfo.append(WindowInsetsControllerCompat$1.equals(5,
                                labelSeed * 2 % labelSeed != 0 ? AwaitKt$1.endsWith("", 67) : ""));
                        notAfterInfo.append(error.getCertificate().getX509Certificate().getNotAfter().toString());
                    }
                    break;
                }
                case SslError.SSL_IDMISMATCH: {
                    int seed = WindowInsetsControllerCompat$1.equals();
                    errorReason = WindowInsetsControllerCompat$1.equals(129,
                            seed * 4 % seed != 0 ? WindowInsetsControllerCompat$1.equals(43, "") : "");
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                        try {
                            StringBuilder altNamesInfo = new StringBuilder();
                            int labelSeed = WindowInsetsControllerCompat$1.equals();
                            altNamesInfo.append(WindowInsetsControllerCompat$1.equals(49,
                                    labelSeed * 3 % labelSeed == 0 ? "" : AwaitKt$1.endsWith("", 69)));
                            altNamesInfo.append(String.valueOf(
                                    error.getCertificate().getX509Certificate().getSubjectAlternativeNames()));
                        } catch (CertificateParsingException e) {
                        }
                        StringBuilder issuerInfo = new StringBuilder();
                        int labelSeed = WindowInsetsControllerCompat$1.equals();
                        issuerInfo.append(WindowInsetsControllerCompat$1.equals(495,
                                labelSeed * 3 % labelSeed != 0 ? WindowInsetsControllerCompat$1.equals(5, "") : ""));
                        issuerInfo.append(error.getCertificate().getX509Certificate().getIssuerDN().toString());
                        StringBuilder subjectInfo = new StringBuilder();
                        labelSeed = WindowInsetsControllerCompat$1.equals();
                        subjectInfo.append(WindowInsetsControllerCompat$1.equals(6,
                                labelSeed * 3 % labelSeed == 0 ? "" : AwaitKt$1.endsWith("", 78)));
                        subjectInfo.append(error.getCertificate().getX509Certificate().getSubjectDN().toString());
                    }
                    break;
                }
                case SslError.SSL_UNTRUSTED: {
                    int seed = WindowInsetsControllerCompat$1.equals();
                    errorReason = WindowInsetsControllerCompat$1.equals(4,
                            seed * 2 % seed != 0 ? WindowInsetsControllerCompat$1.equals(80, "") : "");
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                        StringBuilder issuerInfo = new StringBuilder();
                        int labelSeed = WindowInsetsControllerCompat$1.equals();
                        issuerInfo.append(WindowInsetsControllerCompat$1.equals(38,
                                labelSeed * 4 % labelSeed == 0 ? "" : AwaitKt$1.endsWith("", 115)));
                        issuerInfo.append(error.getCertificate().getX509Certificate().getIssuerDN().toString());
                        StringBuilder subjectInfo = new StringBuilder();
                        labelSeed = WindowInsetsControllerCompat$1.equals();
                        subjectInfo.append(WindowInsetsControllerCompat$1.equals(1161,
                                labelSeed * 5 % labelSeed != 0 ? AwaitKt$1.endsWith("", 37) : ""));
                        subjectInfo.append(error.getCertificate().getX509Certificate().getSubjectDN().toString());
                        StringBuilder constraintsInfo = new StringBuilder();
                        labelSeed = WindowInsetsControllerCompat$1.equals();
                        constraintsInfo.append(WindowInsetsControllerCompat$1.equals(42,
                                labelSeed * 5 % labelSeed == 0 ? "" : AwaitKt$1.endsWith("", 16)));
                        constraintsInfo.append(error.getCertificate().getX509Certificate().getBasicConstraints());
                        constraintsInfo.toString();
                    }
                    break;
                }
                default:
                    break;
            }

            // The dialog appears only when a load started by native code is running or the main
            // WebView is visible. Errors while the login covers an idle WebView stay silent.
            if (!MainActivity.this.mLoadingWebPage && MainActivity.this.mMainWebView.getVisibility() != View.VISIBLE) {
            } else {
                MainActivity.this.handleSslPinningError(view, errorReason);
            }
            // handler.cancel always runs, so a page with a certificate error never loads.
            handler.cancel();
        }

        /**
         * Loads the key material on the first request, and again whenever either field is null,
         * then proceeds with the stored key and chain. A RuntimeException from loading ends this
         * callback before proceed is reached.
         */
        @Override
        public void onReceivedClientCertRequest(WebView view, ClientCertRequest request) {
            if (MainActivity.this.mCertificates == null || MainActivity.this.mPrivateKey == null) {
                MainActivity.this.loadCertificateAndPrivateKey();
            }
            String tag = MainActivity.TAG;
            StringBuilder builder = new StringBuilder();
            String guard = "0";
            int seed;
            int factor;
            int divisor;
            if (Integer.parseInt("0") != 0) {
                seed = 1;
                factor = 1;
                divisor = 1;
            } else {
                seed = AwaitKt$1.endsWith();
                factor = 5;
                divisor = seed;
            }
            String prefix;
            if (seed * factor % divisor == 0) {
                prefix = "";
            } else {
                prefix = WindowInsetsControllerCompat$1.equals(119, "");
            }
            int step;
            String stepGuard;
            if (Integer.parseInt("0") != 0) {
                step = 7;
                stepGuard = "0";
            } else {
                prefix = AwaitKt$1.endsWith(prefix, 649);
                step = 9;
                stepGuard = "0";
            }
            if (step != 0) {
                builder.append(prefix);
                prefix = view.getUrl();
            } else {
                guard = stepGuard;
            }
            if (Integer.parseInt(guard) == 0) {
                builder.append(prefix);
            }
            request.proceed(MainActivity.this.mPrivateKey, MainActivity.this.mCertificates);
        }
    }

    /**
     * Routes navigations in the main WebView. The WebResourceRequest overload gives
     * mPortalWebViewClientHandler the first chance, then through the base class falls back to the
     * String overload, which tests the URL against a long chain of markers. The page start, finish
     * and error callbacks manage the login overlay, timers, pending card hub work and cookies.
     */
    private class PortalWebViewClient extends WebViewClient {
        // When user clicks a linkable instance on the page

        @Override
        public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
            // A load claimed by the handler is recorded in interactions and consumed. Otherwise
            // the base implementation calls the String overload below with the request URL.
            if (MainActivity.this.mPortalWebViewClientHandler.shouldOverrideUrlLoading(request)) {
                MainActivity.this.interactions.track(new Interaction.OnLoad(request.getUrl()));
                return true;
            }
            return super.shouldOverrideUrlLoading(view, request);
        }

        /**
         * Tests run in a fixed order and the first match wins: query-parameter actions, external
         * links, an address-list link, check capture, location, fast balances, a call link,
         * contacts, another scheme, document paths, SSO links, fingerprint URLs,
         * feature-unavailable, logoff, the bridge, ratings, card wallet and push URLs. Returning
         * true stops the WebView from loading the URL. False is returned only at the end of the
         * push branch when nothing matched.
         */
        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            Uri uri = Uri.parse(url);
            String guard = "0";
            MainActivity activity;
            int step;
            String stepGuard;
            if (Integer.parseInt("0") != 0) {
                stepGuard = "0";
                activity = null;
                uri = null;
                step = 13;
            } else {
                activity = MainActivity.this;
                stepGuard = "0";
                step = 10;
            }
            String lowerUrl;
            int offset;
            if (step != 0) {
                lowerUrl = url.toLowerCase(Locale.US);
                stepGuard = "0";
                offset = 0;
            } else {
                offset = step + 14;
                lowerUrl = null;
            }
            int nextStep;
            if (Integer.parseInt(stepGuard) != 0) {
                nextStep = offset + 11;
            } else {
                // mLcURL is set here, before any test, so every branch below and later calls such
                // as isOnCardhubPage see the lowercased form of this URL. The original url is kept
                // for loads and intents that need its case.
                activity.mLcURL = lowerUrl;
                String tag = MainActivity.TAG;
                nextStep = offset + 15;
            }
            if (nextStep != 0) {
                String currentUrl = MainActivity.this.mLcURL;
            }
            // getQueryParameter throws UnsupportedOperationException on opaque URIs, so it and
            // getPath are read only for hierarchical ones. Other URIs get empty strings.
            boolean hierarchical = uri.isHierarchical();
            String emptyDefault = "";
            String queryParameter;
            if (hierarchical) {
                int seed = AwaitKt$1.endsWith();
                queryParameter = uri.getQueryParameter(AwaitKt$1.endsWith(seed * 4 % seed != 0
                        ? AwaitKt$1.endsWith("", 94) : "", -78));
            } else {
                queryParameter = "";
            }
            String path;
            if (uri.isHierarchical()) {
                path = uri.getPath();
            } else {
                path = "";
            }
            // The hashCode values narrow the parameter to two candidates, and equals confirms the
            // match. Action 0 opens the URL in the SSO view and action 1 in an external browser; a
            // value that matches neither continues with the later tests.
            if (!TextUtils.isEmpty(queryParameter)) {
                int hashCode = queryParameter.hashCode();
                int action;
                if (hashCode != -1820761141) {
                    if (hashCode == 104069805) {
                        int seed = AwaitKt$1.endsWith();
                        if (queryParameter.equals(AwaitKt$1.endsWith(seed * 2 % seed == 0 ? ""
                                : WindowInsetsControllerCompat$1.equals(106, ""),
                                2337))) {
                            action = 0;
                        } else {
                            action = -1;
                        }
                    } else {
                        action = -1;
                    }
                } else {
                    int seed = AwaitKt$1.endsWith();
                    if (queryParameter.equals(AwaitKt$1.endsWith(seed * 5 % seed != 0
                            ? WindowInsetsControllerCompat$1.equals(5, "") : "",
                            265))) {
                        action = 1;
                    } else {
                        action = -1;
                    }
                }
                if (action == 0) {
                    MainActivity.this.openSsoUrl(url);
                    return true;
                }
                if (action == 1) {
                    MainActivity.this.openExternalBrowser(uri);
                    return true;
                }
            }
            MainActivity externalOwner = MainActivity.this;
            int externalSeed;
            int externalDivisor;
            String externalUrl;
            if (Integer.parseInt("0") != 0) {
                externalSeed = 1;
                externalDivisor = 1;
                externalUrl = null;
            } else {
                externalUrl = externalOwner.mLcURL;
                externalSeed = AwaitKt$1.endsWith();
                externalDivisor = externalSeed;
            }
            // A matching external link first hides the loading overlay, so it does not stay up
            // while the URL leaves the app, then opens the original-case URI externally.
            if (externalUrl.contains(AwaitKt$1.endsWith(externalSeed * 2 % externalDivisor == 0 ? ""
                    : WindowInsetsControllerCompat$1.equals(78,
                    ""),
                    141))) {
                MainActivity hideOwner = MainActivity.this;
                int hideStep;
                HideLoadingEvent event;
                if (Integer.parseInt("0") != 0) {
                    hideStep = 10;
                    event = null;
                } else {
                    event = new HideLoadingEvent();
                    hideStep = 6;
                }
                if (hideStep != 0) {
                    hideOwner.onReceiveHideLoading(event);
                    hideOwner = MainActivity.this;
                }
                hideOwner.openExternalBrowser(uri);
                return true;
            }
            MainActivity mailOwner = MainActivity.this;
            int mailSeed;
            int mailDivisor;
            String mailUrl;
            if (Integer.parseInt("0") != 0) {
                mailSeed = 1;
                mailDivisor = 1;
                mailUrl = null;
            } else {
                mailUrl = mailOwner.mLcURL;
                mailSeed = AwaitKt$1.endsWith();
                mailDivisor = mailSeed;
            }
            if (mailUrl.startsWith(AwaitKt$1.endsWith(mailSeed * 2 % mailDivisor != 0 ? AwaitKt$1.endsWith("", 61) : "",
                    27))) {
                // Trace of the three lists: list starts as L1; the else branch makes addresses L1
                // and list L2; the next branch makes firstValues L2 and list L3. addresses,
                // firstValues and list are therefore three separate lists, later put into three
                // array extras.
                try {
                    List list = new ArrayList<>();
                    List addresses;
                    int listStep;
                    if (Integer.parseInt("0") != 0) {
                        addresses = null;
                        listStep = 9;
                    } else {
                        List nextList = new ArrayList<>();
                        addresses = list;
                        list = nextList;
                        listStep = 14;
                    }
                    List firstValues;
                    if (listStep != 0) {
                        List lastList = new ArrayList<>();
                        firstValues = list;
                        list = lastList;
                    } else {
                        firstValues = null;
                    }
                    // replaceFirst strips the leading prefix. The rest is split into parts:
                    // parts[0] holds the addresses and every later part holds a name/value pair.
                    // Only pairs of exactly two elements are used; two built names add entries
                    // from url.split to firstValues or list, and two keep the URL-decoded value as
                    // firstText or secondText.
                    int prefixSeed = AwaitKt$1.endsWith();
                    String stripped = url.replaceFirst(AwaitKt$1.endsWith(prefixSeed * 2 % prefixSeed != 0
                            ? WindowInsetsControllerCompat$1.equals(41, "") : "", 4), "");
                    String[] parts;
                    if (Integer.parseInt("0") != 0) {
                        parts = null;
                    } else {
                        parts = stripped.split("");
                    }
                    String firstText;
                    String secondText;
                    if (parts.length >= 2) {
                        addresses.addAll(Arrays.asList(parts[0].split("")));
                        firstText = null;
                        secondText = null;
                        for (int i = 1; i < parts.length; i++) {
                            String part = parts[i];
                            String[] pair;
                            if (Integer.parseInt("0") != 0) {
                                pair = null;
                            } else {
                                pair = part.split("");
                            }
                            if (pair.length == 2) {
                                String paramName = pair[0];
                                String paramValue = pair[1];
                                int charsetSeed = AwaitKt$1.endsWith();
                                String charset;
                                if (charsetSeed * 2 % charsetSeed != 0) {
                                    charset = AwaitKt$1.endsWith("", 87);
                                } else {
                                    charset = "";
                                }
                                // URLDecoder.decode turns + into a space and %XX escapes into
                                // characters, using the built charset name. An unknown charset
                                // name throws UnsupportedEncodingException, which is caught below.
                                String decodedValue = URLDecoder.decode(paramValue, AwaitKt$1.endsWith(charset, 255));
                                int nameSeed = AwaitKt$1.endsWith();
                                if (paramName.equals(AwaitKt$1.endsWith(nameSeed * 3 % nameSeed == 0 ? ""
                                        : WindowInsetsControllerCompat$1.equals(89, ""), 2))) {
                                    firstValues.addAll(Arrays.asList(url.split("")));
                                } else {
                                    int secondNameSeed = AwaitKt$1.endsWith();
                                    if (paramName.equals(AwaitKt$1.endsWith(secondNameSeed * 2 % secondNameSeed != 0
                                            ? WindowInsetsControllerCompat$1.equals(56,
                                            "") : "", 5))) {
                                        list.addAll(Arrays.asList(url.split("")));
                                    } else {
                                        int thirdNameSeed = AwaitKt$1.endsWith();
                                        if (paramName.equals(AwaitKt$1.endsWith(thirdNameSeed * 4 % thirdNameSeed == 0 ? ""
                                                : AwaitKt$1.endsWith("",
                                                72), -31))) {
                                            firstText = decodedValue;
                                        } else {
                                            int fourthNameSeed = AwaitKt$1.endsWith();
                                            if (paramName.equals(AwaitKt$1.endsWith(fourthNameSeed * 2 % fourthNameSeed != 0
                                                    ? WindowInsetsControllerCompat$1.equals(118, "")
                                                    : "", 3))) {
                                                secondText = decodedValue;
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    } else {
                        addresses.addAll(Arrays.asList(url.split("")));
                        firstText = null;
                        secondText = null;
                    }
                    // The intent gets a built action and data URI and the address array. Each
                    // optional extra is added only when it has content, and the intent is started
                    // from the WebView's context.
                    int actionSeed;
                    Intent intent = new Intent(AwaitKt$1.endsWith((actionSeed = AwaitKt$1.endsWith()) * 3 % actionSeed
                            != 0 ? AwaitKt$1.endsWith("", 101)
                            : "", 605));
                    int dataSeed = AwaitKt$1.endsWith();
                    intent.setData(Uri.parse(AwaitKt$1.endsWith(dataSeed * 3 % dataSeed == 0 ? ""
                            : AwaitKt$1.endsWith("", 64), 2295)));
                    int addressSeed = AwaitKt$1.endsWith();
                    intent.putExtra(AwaitKt$1.endsWith(addressSeed * 5 % addressSeed == 0
                            ? ""
                            : AwaitKt$1.endsWith("",
                            30), 77), (String[]) addresses.toArray(new String[addresses.size()]));
                    if (firstValues.size() > 0) {
                        int extraSeed = AwaitKt$1.endsWith();
                        intent.putExtra(AwaitKt$1.endsWith(extraSeed * 2 % extraSeed == 0
                                ? ""
                                : WindowInsetsControllerCompat$1.equals(43, ""), -46),
                                (String[]) firstValues.toArray(new String[firstValues.size()]));
                    }
                    if (list.size() > 0) {
                        int extraSeed = AwaitKt$1.endsWith();
                        intent.putExtra(AwaitKt$1.endsWith(extraSeed * 2 % extraSeed == 0
                                ? ""
                                : AwaitKt$1.endsWith("",
                                113), 42), (String[]) list.toArray(new String[list.size()]));
                    }
                    if (firstText != null) {
                        int extraSeed = AwaitKt$1.endsWith();
                        intent.putExtra(AwaitKt$1.endsWith(extraSeed * 3 % extraSeed != 0
                                ? WindowInsetsControllerCompat$1.equals(125, "")
                                : "", 6), firstText);
                    }
                    if (secondText != null) {
                        int extraSeed = AwaitKt$1.endsWith();
                        intent.putExtra(AwaitKt$1.endsWith(extraSeed * 4 % extraSeed != 0
                                ? WindowInsetsControllerCompat$1.equals(115, "")
                                : "", 6), secondText);
                    }
                    view.getContext().startActivity(intent);
                    return true;
                } catch (UnsupportedEncodingException e) {
                    String tag = MainActivity.TAG;
                    e.toString();
                }
            }
            MainActivity rdcOwner = MainActivity.this;
            String rdcUrl;
            int rdcSeed;
            int rdcDivisor;
            if (Integer.parseInt("0") != 0) {
                rdcUrl = null;
                rdcSeed = 1;
                rdcDivisor = 1;
            } else {
                rdcUrl = rdcOwner.mLcURL;
                rdcSeed = AwaitKt$1.endsWith();
                rdcDivisor = rdcSeed;
            }
            // Check capture needs two markers. The camera permission is requested, and launchRDC
            // runs in its callback with a query parameter read from the original-case uri. The
            // method returns true at once, before the permission is answered.
            if (rdcUrl.contains(AwaitKt$1.endsWith(rdcSeed * 2 % rdcDivisor != 0 ? WindowInsetsControllerCompat$1.equals(2, "")
                    : "", 84))) {
                MainActivity captureOwner = MainActivity.this;
                String captureUrl;
                int captureSeed;
                int captureDivisor;
                if (Integer.parseInt("0") != 0) {
                    captureUrl = null;
                    captureSeed = 1;
                    captureDivisor = 1;
                } else {
                    captureUrl = captureOwner.mLcURL;
                    captureSeed = AwaitKt$1.endsWith();
                    captureDivisor = captureSeed;
                }
                if (captureUrl.contains(AwaitKt$1.endsWith(captureSeed * 4 % captureDivisor != 0
                        ? AwaitKt$1.endsWith("", 74) : "",
                        113))) {
                    MainActivity permissionOwner = MainActivity.this;
                    MainActivity permissionActivity;
                    RuntimePermissionUtils utils;
                    if (Integer.parseInt("0") != 0) {
                        permissionActivity = null;
                        utils = null;
                    } else {
                        utils = permissionOwner.mRuntimePermissionUtils;
                        permissionActivity = MainActivity.this;
                    }
                    Uri rdcUri = uri;
                    utils.requestCameraPermission(permissionActivity, () -> {
                        MainActivity target = MainActivity.this;
                        int paramSeed = AwaitKt$1.endsWith();
                        target.launchRDC(rdcUri.getQueryParameter(AwaitKt$1.endsWith(paramSeed * 3 % paramSeed != 0
                                ? AwaitKt$1.endsWith("", 93) : "", 5)));
                    });
                    return true;
                }
            }
            MainActivity locationOwner = MainActivity.this;
            String locationUrl;
            int locationSeed;
            int locationDivisor;
            if (Integer.parseInt("0") != 0) {
                locationUrl = null;
                locationSeed = 1;
                locationDivisor = 1;
            } else {
                locationUrl = locationOwner.mLcURL;
                locationSeed = AwaitKt$1.endsWith();
                locationDivisor = locationSeed;
            }
            // Location needs two markers. Once the permission callback runs, location updates
            // start with this activity as the argument, and the URL is consumed at once.
            if (locationUrl.contains(AwaitKt$1.endsWith(locationSeed * 2 % locationDivisor == 0 ? ""
                    : WindowInsetsControllerCompat$1.equals(38, ""), -3))) {
                MainActivity trackingOwner = MainActivity.this;
                String trackingUrl;
                int trackingSeed;
                int trackingDivisor;
                if (Integer.parseInt("0") != 0) {
                    trackingUrl = null;
                    trackingSeed = 1;
                    trackingDivisor = 1;
                } else {
                    trackingUrl = trackingOwner.mLcURL;
                    trackingSeed = AwaitKt$1.endsWith();
                    trackingDivisor = trackingSeed;
                }
                if (trackingUrl.contains(AwaitKt$1.endsWith(trackingSeed * 4 % trackingDivisor == 0 ? ""
                        : AwaitKt$1.endsWith("", 83), 6))) {
                    MainActivity permissionOwner = MainActivity.this;
                    MainActivity permissionActivity;
                    RuntimePermissionUtils utils;
                    if (Integer.parseInt("0") != 0) {
                        permissionActivity = null;
                        utils = null;
                    } else {
                        utils = permissionOwner.mRuntimePermissionUtils;
                        permissionActivity = MainActivity.this;
                    }
                    utils.requestLocationPermission(permissionActivity, () -> {
                        mLocationController.startLocationUpdates(MainActivity.this);
                    });
                    return true;
                }
            }
            MainActivity balancesOwner = MainActivity.this;
            String balancesUrl;
            int balancesSeed;
            int balancesDivisor;
            if (Integer.parseInt("0") != 0) {
                balancesUrl = null;
                balancesSeed = 1;
                balancesDivisor = 1;
            } else {
                balancesUrl = balancesOwner.mLcURL;
                balancesSeed = AwaitKt$1.endsWith();
                balancesDivisor = balancesSeed;
            }
            // Any URL with the balances marker is consumed, and the id comes from a query
            // parameter. A register marker registers it, otherwise a clear marker clears it,
            // otherwise a fetch marker fetches balances, but only while the native login is
            // hidden.
            boolean balancesRequest = balancesUrl.contains(AwaitKt$1.endsWith(balancesSeed * 3 % balancesDivisor == 0 ? ""
                    : AwaitKt$1.endsWith("",
                    59), 6));
            int sharedStep = 8;
            if (balancesRequest) {
                int idSeed = AwaitKt$1.endsWith();
                String balanceId = uri.getQueryParameter(AwaitKt$1.endsWith(idSeed * 4 % idSeed != 0
                        ? WindowInsetsControllerCompat$1.equals(28, "")
                        : "", 285));
                MainActivity registerOwner;
                if (Integer.parseInt("0") != 0) {
                    balanceId = null;
                    registerOwner = null;
                } else {
                    registerOwner = MainActivity.this;
                    sharedStep = 4;
                }
                String registerUrl;
                int registerSeed;
                int registerDivisor;
                if (sharedStep != 0) {
                    registerUrl = registerOwner.mLcURL;
                    registerSeed = AwaitKt$1.endsWith();
                    registerDivisor = registerSeed;
                } else {
                    registerUrl = null;
                    registerSeed = 1;
                    registerDivisor = 1;
                }
                if (registerUrl.contains(AwaitKt$1.endsWith(registerSeed * 4 % registerDivisor == 0 ? ""
                        : WindowInsetsControllerCompat$1.equals(78, ""), 51))) {
                    MainActivity.this.registerFastBalancesId(balanceId);
                } else {
                    MainActivity clearOwner = MainActivity.this;
                    String clearUrl;
                    int clearSeed;
                    int clearDivisor;
                    if (Integer.parseInt("0") != 0) {
                        clearUrl = null;
                        clearSeed = 1;
                        clearDivisor = 1;
                    } else {
                        clearUrl = clearOwner.mLcURL;
                        clearSeed = AwaitKt$1.endsWith();
                        clearDivisor = clearSeed;
                    }
                    if (clearUrl.contains(AwaitKt$1.endsWith(clearSeed * 4 % clearDivisor == 0 ? ""
                            : WindowInsetsControllerCompat$1.equals(121, ""),
                            2))) {
                        MainActivity.this.clearFastBalancesId(balanceId);
                    } else {
                        MainActivity fetchOwner = MainActivity.this;
                        int fetchSeed;
                        int fetchDivisor;
                        String fetchUrl;
                        if (Integer.parseInt("0") != 0) {
                            fetchSeed = 1;
                            fetchDivisor = 1;
                            fetchUrl = null;
                        } else {
                            fetchUrl = fetchOwner.mLcURL;
                            fetchSeed = AwaitKt$1.endsWith();
                            fetchDivisor = fetchSeed;
                        }
                        if (fetchUrl.contains(AwaitKt$1.endsWith(fetchSeed * 3 % fetchDivisor == 0 ? ""
                                : WindowInsetsControllerCompat$1.equals(59, ""), 6))
                                && !MainActivity.this.loginPageIsVisible()) {
                            getFastBalances(balanceId, mMainWebView);
                        }
                    }
                }
                return true;
            }
            // This test uses the original url rather than mLcURL, so the prefix match is
            // case-sensitive. The call-permission utility receives the full URL, and like the
            // branches after it this one falls through to the final return true.
            int telSeed = AwaitKt$1.endsWith();
            if (url.startsWith(AwaitKt$1.endsWith(telSeed * 2 % telSeed != 0
                    ? WindowInsetsControllerCompat$1.equals(84, "") : "", 131))) {
                MainActivity callOwner = MainActivity.this;
                MainActivity callActivity;
                RuntimePermissionUtils utils;
                if (Integer.parseInt("0") != 0) {
                    callActivity = null;
                    utils = null;
                } else {
                    utils = callOwner.mRuntimePermissionUtils;
                    callActivity = MainActivity.this;
                }
                utils.requestCallPhonePermission(callActivity, url);
            } else {
                MainActivity contactsOwner = MainActivity.this;
                String contactsUrl;
                int contactsSeed;
                int contactsDivisor;
                if (Integer.parseInt("0") != 0) {
                    contactsUrl = null;
                    contactsSeed = 1;
                    contactsDivisor = 1;
                } else {
                    contactsUrl = contactsOwner.mLcURL;
                    contactsSeed = AwaitKt$1.endsWith();
                    contactsDivisor = contactsSeed;
                }
                // A contacts marker only requests the read-contacts permission;
                // RuntimePermissionUtils handles what follows.
                if (contactsUrl.contains(AwaitKt$1.endsWith(contactsSeed * 5 % contactsDivisor != 0
                        ? AwaitKt$1.endsWith("", 31) : "",
                        29))) {
                    mRuntimePermissionUtils.requestReadContactsPermission(MainActivity.this);
                } else {
                    // The intent data is built as prefix + firstValue + separator + secondValue,
                    // where secondValue falls back to firstValue when it is missing or empty. If
                    // no activity resolves that intent, a fallback intent with another built
                    // action and the original uri is started instead.
                    int schemeSeed = AwaitKt$1.endsWith();
                    if (url.startsWith(AwaitKt$1.endsWith(schemeSeed * 3 % schemeSeed == 0
                            ? ""
                            : WindowInsetsControllerCompat$1.equals(102, ""), -73))) {
                        String firstValue = uri.getQueryParameter("");
                        int secondSeed = AwaitKt$1.endsWith();
                        String secondValue = uri.getQueryParameter(AwaitKt$1.endsWith(secondSeed * 4 % secondSeed != 0
                                ? AwaitKt$1.endsWith("", 28) : "", 64));
                        if (secondValue == null || secondValue.isEmpty()) {
                            secondValue = firstValue;
                        }
                        int actionSeed;
                        Intent intent = new Intent(AwaitKt$1.endsWith((actionSeed = AwaitKt$1.endsWith()) * 3 % actionSeed
                                != 0
                                ? WindowInsetsControllerCompat$1.equals(65,
                                "")
                                : "", 189));
                        StringBuilder builder;
                        int builderStep;
                        if (Integer.parseInt("0") != 0) {
                            intent = null;
                            builder = null;
                            builderStep = 6;
                        } else {
                            builder = new StringBuilder();
                            builderStep = 4;
                        }
                        int prefixSeed;
                        int prefixDivisor;
                        int prefixFactor;
                        if (builderStep != 0) {
                            prefixSeed = AwaitKt$1.endsWith();
                            prefixDivisor = prefixSeed;
                            prefixFactor = 2;
                        } else {
                            prefixSeed = 1;
                            prefixDivisor = 1;
                            prefixFactor = 1;
                        }
                        String prefix;
                        if (prefixSeed * prefixFactor % prefixDivisor == 0) {
                            prefix = "";
                        } else {
                            prefix = WindowInsetsControllerCompat$1.equals(34, "");
                        }
                        String prefixGuard;
                        if (Integer.parseInt("0") != 0) {
                            prefixGuard = "0";
                            sharedStep = 14;
                        } else {
                            prefix = AwaitKt$1.endsWith(prefix, 5);
                            prefixGuard = "0";
                        }
                        if (sharedStep != 0) {
                            builder.append(prefix);
                            builder.append(firstValue);
                            prefixGuard = "0";
                        }
                        int separatorSeed;
                        int separatorDivisor;
                        int separatorFactor;
                        if (Integer.parseInt(prefixGuard) != 0) {
                            separatorSeed = 1;
                            separatorDivisor = 1;
                            separatorFactor = 1;
                        } else {
                            separatorSeed = AwaitKt$1.endsWith();
                            separatorDivisor = separatorSeed;
                            separatorFactor = 3;
                        }
                        String separator;
                        if (separatorSeed * separatorFactor % separatorDivisor != 0) {
                            separator = WindowInsetsControllerCompat$1.equals(49, "");
                        } else {
                            separator = "";
                        }
                        String separatorGuard;
                        int separatorStep;
                        if (Integer.parseInt("0") != 0) {
                            separatorGuard = "0";
                            separatorStep = 5;
                        } else {
                            separator = AwaitKt$1.endsWith(separator, 3591);
                            separatorGuard = "0";
                            separatorStep = 14;
                        }
                        if (separatorStep != 0) {
                            builder.append(separator);
                            builder.append(secondValue);
                        } else {
                            guard = separatorGuard;
                        }
                        if (Integer.parseInt(guard) == 0) {
                            intent.setData(Uri.parse(builder.toString()));
                        }
                        int fallbackSeed;
                        Intent launchIntent = intent.resolveActivity(MainActivity.this.getPackageManager()) == null
                                ? new Intent(AwaitKt$1.endsWith((fallbackSeed = AwaitKt$1.endsWith()) * 3 % fallbackSeed != 0
                                ? AwaitKt$1.endsWith("", 113) : "", 3843), uri)
                                : intent;
                        MainActivity.this.startActivity(launchIntent);
                    } else {
                        // Paths ending with the built suffix are opened by an external viewer with
                        // a built MIME type and request code 2005. Without a viewer, the URL is
                        // loaded in the main WebView behind a built prefix. Either way the load is
                        // consumed.
                        if (!TextUtils.isEmpty(path)) {
                            int suffixSeed = AwaitKt$1.endsWith();
                            if (path.endsWith(AwaitKt$1.endsWith(suffixSeed * 2 % suffixSeed == 0 ? ""
                                    : WindowInsetsControllerCompat$1.equals(21, ""), 323))) {
                                int viewSeed;
                                Intent intent = new Intent(AwaitKt$1.endsWith((viewSeed = AwaitKt$1.endsWith()) * 2
                                        % viewSeed != 0 ? AwaitKt$1.endsWith("", 59)
                                        : "", 5));
                                int typeSeed = AwaitKt$1.endsWith();
                                intent.setDataAndType(uri,
                                        AwaitKt$1.endsWith(typeSeed * 3 % typeSeed == 0 ? ""
                                        : AwaitKt$1.endsWith("",
                                        105), 305));
                                if (intent.resolveActivity(MainActivity.this.getPackageManager()) != null) {
                                    MainActivity.this.startActivityForResult(intent, 2005);
                                } else {
                                    // No app can open it, so load it in the main WebView instead
                                    MainActivity viewerOwner = MainActivity.this;
                                    WebView webView;
                                    StringBuilder builder;
                                    int loadStep;
                                    if (Integer.parseInt("0") != 0) {
                                        webView = null;
                                        builder = null;
                                        loadStep = 15;
                                    } else {
                                        webView = viewerOwner.mMainWebView;
                                        builder = new StringBuilder();
                                        loadStep = 6;
                                    }
                                    int loadSeed;
                                    int loadDivisor;
                                    int loadFactor;
                                    if (loadStep != 0) {
                                        loadSeed = AwaitKt$1.endsWith();
                                        loadDivisor = loadSeed;
                                        loadFactor = 4;
                                    } else {
                                        loadSeed = 1;
                                        loadDivisor = 1;
                                        loadFactor = 1;
                                    }
                                    String loadPrefix;
                                    if (loadSeed * loadFactor % loadDivisor == 0) {
                                        loadPrefix = "";
                                    } else {
                                        loadPrefix = AwaitKt$1.endsWith("",
                                                50);
                                    }
                                    String viewerUrl = builder.append(Integer.parseInt("0") == 0 ? AwaitKt$1.endsWith(loadPrefix, 3)
                                            : loadPrefix).append(url).toString();
                                    InstrumentationCallbacks.loadUrlCalled(webView);
                                    webView.loadUrl(viewerUrl);
                                }
                                return true;
                            }
                        }
                        // Two routes lead to the SSO view: an inner marker inside the SSO marker,
                        // or a URL with the built prefix that does not contain the lowercased
                        // session URL. Other URLs with the SSO marker go on to the fingerprint
                        // tests.
                        MainActivity ssoOwner = MainActivity.this;
                        String ssoUrl;
                        int ssoSeed;
                        int ssoDivisor;
                        if (Integer.parseInt("0") != 0) {
                            ssoUrl = null;
                            ssoSeed = 1;
                            ssoDivisor = 1;
                        } else {
                            ssoUrl = ssoOwner.mLcURL;
                            ssoSeed = AwaitKt$1.endsWith();
                            ssoDivisor = ssoSeed;
                        }
                        if (ssoUrl.contains(AwaitKt$1.endsWith(ssoSeed * 4 % ssoDivisor != 0
                                ? AwaitKt$1.endsWith("", 31) : "", 1015))) {
                            MainActivity directOwner = MainActivity.this;
                            String directUrl;
                            int directSeed;
                            int directDivisor;
                            if (Integer.parseInt("0") != 0) {
                                directUrl = null;
                                directSeed = 1;
                                directDivisor = 1;
                            } else {
                                directUrl = directOwner.mLcURL;
                                directSeed = AwaitKt$1.endsWith();
                                directDivisor = directSeed;
                            }
                            if (directUrl.contains(AwaitKt$1.endsWith(directSeed * 2 % directDivisor == 0 ? ""
                                    : WindowInsetsControllerCompat$1.equals(51, ""),
                                    174))) {
                                MainActivity.this.openSsoUrl(url);
                                return true;
                            }
                            MainActivity foreignOwner = MainActivity.this;
                            String foreignUrl;
                            int foreignSeed;
                            int foreignDivisor;
                            if (Integer.parseInt("0") != 0) {
                                foreignUrl = null;
                                foreignSeed = 1;
                                foreignDivisor = 1;
                            } else {
                                foreignUrl = foreignOwner.mLcURL;
                                foreignSeed = AwaitKt$1.endsWith();
                                foreignDivisor = foreignSeed;
                            }
                            if (foreignUrl.startsWith(AwaitKt$1.endsWith(foreignSeed * 4 % foreignDivisor != 0
                                    ? WindowInsetsControllerCompat$1.equals(17, "") : "", 15))
                                    && !MainActivity.this.mLcURL.contains(MainApplication.getSessionUrl()
                                    .toLowerCase(Locale.US))) {
                                MainActivity.this.openSsoUrl(url);
                                return true;
                            }
                        }
                        // Under the fingerprint marker the URL is always consumed. An enroll
                        // marker with a pending enrollment calls enrollFingerprint(TRUE). A second
                        // marker then calls enrollFingerprint(FALSE), otherwise a token marker
                        // stores the token, otherwise an unenroll marker unenrolls. The first test
                        // is separate from that chain, so one URL can trigger both it and one
                        // chained action.
                        MainActivity fingerprintOwner = MainActivity.this;
                        String fingerprintUrl;
                        int fingerprintSeed;
                        int fingerprintDivisor;
                        if (Integer.parseInt("0") != 0) {
                            fingerprintUrl = null;
                            fingerprintSeed = 1;
                            fingerprintDivisor = 1;
                        } else {
                            fingerprintUrl = fingerprintOwner.mLcURL;
                            fingerprintSeed = AwaitKt$1.endsWith();
                            fingerprintDivisor = fingerprintSeed;
                        }
                        if (fingerprintUrl.contains(AwaitKt$1.endsWith(fingerprintSeed * 4 % fingerprintDivisor != 0 ? AwaitKt$1.endsWith("", 86)
                                : "", 4))) {
                            MainActivity enrollOwner = MainActivity.this;
                            String enrollUrl;
                            int enrollSeed;
                            int enrollDivisor;
                            if (Integer.parseInt("0") != 0) {
                                enrollUrl = null;
                                enrollSeed = 1;
                                enrollDivisor = 1;
                            } else {
                                enrollUrl = enrollOwner.mLcURL;
                                enrollSeed = AwaitKt$1.endsWith();
                                enrollDivisor = enrollSeed;
                            }
                            if (enrollUrl.contains(AwaitKt$1.endsWith(enrollSeed * 5 % enrollDivisor == 0 ? ""
                                    : AwaitKt$1.endsWith("", 121), 1431))
                                    && Session.Companion.getShouldEnrollBiometrics()) {
                                MainActivity.this.enrollFingerprint(Boolean.TRUE);
                            }
                            MainActivity declineOwner = MainActivity.this;
                            String declineUrl;
                            int declineSeed;
                            int declineDivisor;
                            if (Integer.parseInt("0") != 0) {
                                declineUrl = null;
                                declineSeed = 1;
                                declineDivisor = 1;
                            } else {
                                declineUrl = declineOwner.mLcURL;
                                declineSeed = AwaitKt$1.endsWith();
                                declineDivisor = declineSeed;
                            }
                            if (declineUrl.contains(AwaitKt$1.endsWith(declineSeed * 5 % declineDivisor == 0 ? ""
                                    : WindowInsetsControllerCompat$1.equals(75, ""), 4))) {
                                MainActivity.this.enrollFingerprint(Boolean.FALSE);
                            } else {
                                MainActivity tokenOwner = MainActivity.this;
                                String tokenUrl;
                                int tokenSeed;
                                int tokenDivisor;
                                if (Integer.parseInt("0") != 0) {
                                    tokenUrl = null;
                                    tokenSeed = 1;
                                    tokenDivisor = 1;
                                } else {
                                    tokenUrl = tokenOwner.mLcURL;
                                    tokenSeed = AwaitKt$1.endsWith();
                                    tokenDivisor = tokenSeed;
                                }
                                if (tokenUrl.contains(AwaitKt$1.endsWith(tokenSeed * 3 % tokenDivisor == 0 ? ""
                                        : WindowInsetsControllerCompat$1.equals(120,
                                        ""), -34))) {
                                    storeToken(mLcURL, url);
                                } else {
                                    MainActivity unenrollOwner = MainActivity.this;
                                    int unenrollSeed;
                                    int unenrollDivisor;
                                    String unenrollUrl;
                                    if (Integer.parseInt("0") != 0) {
                                        unenrollSeed = 1;
                                        unenrollDivisor = 1;
                                        unenrollUrl = null;
                                    } else {
                                        unenrollUrl = unenrollOwner.mLcURL;
                                        unenrollSeed = AwaitKt$1.endsWith();
                                        unenrollDivisor = unenrollSeed;
                                    }
                                    if (unenrollUrl.contains(AwaitKt$1.endsWith(unenrollSeed * 2 % unenrollDivisor == 0 ? ""
                                            : WindowInsetsControllerCompat$1.equals(23, ""), 3))) {
                                        unenrollFingerprint(mLcURL);
                                    }
                                }
                            }
                            return true;
                        }
                        MainActivity unavailableOwner = MainActivity.this;
                        String unavailableUrl;
                        Activity unavailableActivity;
                        int unavailableStep;
                        if (Integer.parseInt("0") != 0) {
                            unavailableUrl = null;
                            unavailableActivity = null;
                            unavailableStep = 14;
                        } else {
                            unavailableUrl = unavailableOwner.mLcURL;
                            unavailableActivity = MainActivity.this;
                            unavailableStep = 13;
                        }
                        Context application;
                        int unavailableRes;
                        if (unavailableStep != 0) {
                            application = unavailableActivity.getApplication();
                            unavailableRes = R.string.URL_FEATURE_UNAVAILABLE;
                        } else {
                            application = null;
                            unavailableRes = 1;
                        }
                        // The feature-unavailable page triggers the dialog only while the main
                        // WebView is hidden; the dialog shows the substituted general error and
                        // the overlay is hidden. When the WebView is visible the URL goes on to
                        // the logoff tests.
                        if (unavailableUrl.contains(application.getString(unavailableRes).toLowerCase())
                                && MainActivity.this.mMainWebView.getVisibility() != View.VISIBLE) {
                            MainActivity dialogOwner = MainActivity.this;
                            AlertDialogManager manager;
                            MainActivity dialogActivity;
                            if (Integer.parseInt("0") != 0) {
                                manager = null;
                                dialogActivity = null;
                            } else {
                                manager = dialogOwner.mAlertDialogManager;
                                dialogActivity = MainActivity.this;
                            }
                            Context context = MainActivity.this;
                            String titleGuard;
                            String title;
                            PortalWebViewClient client;
                            // With the parse at 0, every step variable below is non-zero and every
                            // guard is "0". Title, substitution, message and event constant all
                            // come from the live branches before createDialogWithOneBtn runs.
                            int dialogStep;
                            if (Integer.parseInt("0") != 0) {
                                titleGuard = "0";
                                title = null;
                                client = null;
                                dialogStep = 4;
                            } else {
                                title = context.getString(R.string.shared_dialogGenericErrorTitle);
                                client = this;
                                titleGuard = "0";
                                dialogStep = 2;
                            }
                            PromptSubstitution substitution;
                            PortalWebViewClient messageClient;
                            int messageOffset;
                            if (dialogStep != 0) {
                                substitution = client.outerActivity().mPromptSubstitution;
                                messageClient = this;
                                titleGuard = "0";
                                messageOffset = 0;
                            } else {
                                messageOffset = dialogStep + 7;
                                substitution = null;
                                messageClient = null;
                            }
                            int messageStep;
                            Context messageContext;
                            int messageRes;
                            if (Integer.parseInt(titleGuard) != 0) {
                                messageStep = messageOffset + 6;
                                messageContext = null;
                                messageRes = 1;
                            } else {
                                messageContext = messageClient.outerActivity();
                                messageStep = messageOffset + 10;
                                messageRes = R.string.shared_errSystemGeneral;
                                titleGuard = "0";
                            }
                            String substitutedString;
                            DynatraceEventConstants constants;
                            if (messageStep != 0) {
                                substitutedString = substitution.getSubstitutedString(messageContext.getString(messageRes));
                                constants = DynatraceEventConstants.URL_UNAVAILABLE;
                            } else {
                                guard = titleGuard;
                                substitutedString = null;
                                constants = null;
                            }
                            MainActivity hideTarget;
                            if (Integer.parseInt(guard) != 0) {
                                hideTarget = null;
                            } else {
                                manager.createDialogWithOneBtn(dialogActivity, title, substitutedString, constants);
                                hideTarget = MainActivity.this;
                            }
                            hideTarget.onReceiveHideLoading(new HideLoadingEvent());
                        } else {
                            MainActivity logOffOwner = MainActivity.this;
                            String logOffUrl;
                            Activity logOffActivity;
                            int logOffStep;
                            if (Integer.parseInt("0") != 0) {
                                logOffUrl = null;
                                logOffActivity = null;
                                logOffStep = 11;
                            } else {
                                logOffUrl = logOffOwner.mLcURL;
                                logOffActivity = MainActivity.this;
                                logOffStep = 9;
                            }
                            Context logOffApplication;
                            int logOffRes;
                            if (logOffStep != 0) {
                                logOffApplication = logOffActivity.getApplication();
                                logOffRes = R.string.URL_LOG_OFF;
                            } else {
                                logOffApplication = null;
                                logOffRes = 1;
                            }
                            // The labelled block handles logoff. A URL with URL_LOG_OFF, or with
                            // the built marker, ends the session while the main WebView is
                            // visible: the network dialog appears when offline, onLogoutComplete
                            // runs when online. With the WebView hidden, or with neither marker,
                            // control leaves the block and the bridge test follows.
                            logOff: {
                                if (!logOffUrl.contains(logOffApplication.getString(logOffRes).toLowerCase())) {
                                    MainActivity altOwner = MainActivity.this;
                                    String altUrl;
                                    int altSeed;
                                    int altDivisor;
                                    if (Integer.parseInt("0") != 0) {
                                        altUrl = null;
                                        altSeed = 1;
                                        altDivisor = 1;
                                    } else {
                                        altUrl = altOwner.mLcURL;
                                        altSeed = AwaitKt$1.endsWith();
                                        altDivisor = altSeed;
                                    }
                                    if (!altUrl.contains(AwaitKt$1.endsWith(altSeed * 3 % altDivisor == 0 ? ""
                                            : AwaitKt$1.endsWith("",
                                            42), 4).toLowerCase())) {
                                        break logOff;
                                    }
                                }
                                if (MainActivity.this.mMainWebView.getVisibility() == View.VISIBLE) {
                                    if (!MainActivity.this.isNetworkConnected()) {
                                        displayNetworkLostDialog(MainActivity.this);
                                    } else {
                                        MainActivity.this.onLogoutComplete(new OnLogout());
                                    }
                                    return true;
                                }
                            }
                            MainActivity zelleOwner = MainActivity.this;
                            String zelleUrl;
                            Activity zelleActivity;
                            if (Integer.parseInt("0") != 0) {
                                zelleUrl = null;
                                zelleActivity = null;
                            } else {
                                zelleUrl = zelleOwner.mLcURL;
                                zelleActivity = MainActivity.this;
                            }
                            // A bridge URL is always consumed. Its SSO token and institution id
                            // are query parameters of mLcURL, named by resources. Only when both
                            // exist is the bridge built and its view placed in the fragment
                            // container.
                            if (zelleUrl.contains(zelleActivity.getApplication().getString(R.string.URL_ZELLE))) {
                                MainActivity zelleParser = MainActivity.this;
                                Uri zelleUri;
                                int parseStep;
                                if (Integer.parseInt("0") != 0) {
                                    zelleUri = null;
                                    parseStep = 11;
                                } else {
                                    zelleUri = Uri.parse(zelleParser.mLcURL);
                                    parseStep = 15;
                                }
                                String ssoToken;
                                if (parseStep != 0) {
                                    ssoToken = zelleUri.getQueryParameter(MainActivity.this.getApplication()
                                            .getString(R.string.URL_ZELLE_SSO));
                                } else {
                                    ssoToken = null;
                                }
                                String institutionId = zelleUri.getQueryParameter(MainActivity.this.getApplication()
                                        .getString(R.string.URL_ZELLE_INST_ID));
                                if (ssoToken != null && institutionId != null) {
                                    // Prompt texts per permission: the contacts map and the camera
                                    // map each receive a title and a message under built keys.
                                    // permissionPrompts then maps a built key to each of them for
                                    // the model passed to Bridge.
                                    HashMap contactPrompts = new HashMap<>();
                                    int contactTitleSeed = AwaitKt$1.endsWith();
                                    contactPrompts.put(AwaitKt$1.endsWith(contactTitleSeed * 4 % contactTitleSeed != 0
                                            ? AwaitKt$1.endsWith("", 20) : "", -56),
                                            MainActivity.this.getApplication()
                                            .getString(com.greecefcu.imobile.R.string.pdcontact_title));
                                    HashMap cameraPrompts = new HashMap<>();
                                    int cameraTitleSeed = AwaitKt$1.endsWith();
                                    cameraPrompts.put(AwaitKt$1.endsWith(cameraTitleSeed * 2 % cameraTitleSeed != 0
                                            ? AwaitKt$1.endsWith("", 114)
                                            : "", 74),
                                            MainActivity.this.getApplication()
                                            .getString(com.greecefcu.imobile.R.string.pdcamera_title));
                                    HashMap permissionPrompts = new HashMap<>();
                                    int contactMessageSeed = AwaitKt$1.endsWith();
                                    contactPrompts.put(AwaitKt$1.endsWith(contactMessageSeed * 4 % contactMessageSeed != 0
                                            ? AwaitKt$1.endsWith("", 70) : "", 1045),
                                            MainActivity.this.getApplication()
                                            .getString(com.greecefcu.imobile.R.string.pdcontact_message));
                                    int cameraMessageSeed = AwaitKt$1.endsWith();
                                    cameraPrompts.put(AwaitKt$1.endsWith(cameraMessageSeed * 3 % cameraMessageSeed == 0 ? ""
                                            : WindowInsetsControllerCompat$1.equals(110, ""), 4),
                                            MainActivity.this.getApplication()
                                            .getString(com.greecefcu.imobile.R.string.pdcamera_message));
                                    int contactKeySeed = AwaitKt$1.endsWith();
                                    permissionPrompts.put(AwaitKt$1.endsWith(contactKeySeed * 5 % contactKeySeed != 0
                                            ? AwaitKt$1.endsWith("", 7)
                                            : "", -2), contactPrompts);
                                    int cameraKeySeed = AwaitKt$1.endsWith();
                                    permissionPrompts.put(AwaitKt$1.endsWith(cameraKeySeed * 3 % cameraKeySeed != 0
                                            ? WindowInsetsControllerCompat$1.equals(108,
                                            "")
                                            : "", 2805), cameraPrompts);
                                    int partnerSeed;
                                    Zelle zelle;
                                    zelle = new Zelle(MainActivity.this.getString(R.string.app_name),
                                            MainActivity.this.getApplication().getString(R.string.url_zelle_base_url),
                                            institutionId,
                                            AwaitKt$1.endsWith((partnerSeed = AwaitKt$1.endsWith()) * 5 % partnerSeed != 0
                                            ? AwaitKt$1.endsWith("", 113)
                                            : "", 215), ssoToken, false, null, permissionPrompts, null);
                                    String bridgeGuard;
                                    Bridge bridge;
                                    int bridgeStep;
                                    if (Integer.parseInt("0") != 0) {
                                        bridgeGuard = "0";
                                        bridge = null;
                                        bridgeStep = 4;
                                    } else {
                                        // Bridge gets this activity and the model; its view() is
                                        // the fragment committed below with
                                        // commitAllowingStateLoss under a built tag.
                                        bridge = new Bridge(MainActivity.this, zelle);
                                        bridgeGuard = "0";
                                        bridgeStep = 2;
                                    }
                                    BridgeView bridgeView;
                                    if (bridgeStep != 0) {
                                        bridgeView = bridge.view();
                                    } else {
                                        guard = bridgeGuard;
                                        bridgeView = null;
                                    }
                                    FragmentActivity hostActivity;
                                    if (Integer.parseInt(guard) != 0) {
                                        bridgeView = null;
                                        hostActivity = null;
                                    } else {
                                        hostActivity = MainActivity.this;
                                    }
                                    FragmentTransaction transaction = hostActivity.getSupportFragmentManager()
                                            .beginTransaction();
                                    int fragmentTagSeed = AwaitKt$1.endsWith();
                                    transaction.replace(com.greecefcu.imobile.R.id.fragment, bridgeView,
                                            AwaitKt$1.endsWith(fragmentTagSeed * 4 % fragmentTagSeed == 0 ? ""
                                            : AwaitKt$1.endsWith("", 33), 5)).commitAllowingStateLoss();
                                }
                                return true;
                            }
                            MainActivity ratingsOwner = MainActivity.this;
                            String ratingsUrl;
                            Activity ratingsActivity;
                            if (Integer.parseInt("0") != 0) {
                                ratingsUrl = null;
                                ratingsActivity = null;
                            } else {
                                ratingsUrl = ratingsOwner.mLcURL;
                                ratingsActivity = MainActivity.this;
                            }
                            // A ratings URL goes on to the review flow below. Otherwise the card
                            // wallet and push branches are tried, and this path is the only one
                            // that can return false.
                            if (!ratingsUrl.contains(ratingsActivity.getApplication().getString(R.string.URL_IN_APP_RATINGS))) {
                                MainActivity walletOwner = MainActivity.this;
                                String walletUrl;
                                Activity walletActivity;
                                if (Integer.parseInt("0") != 0) {
                                    walletUrl = null;
                                    walletActivity = null;
                                } else {
                                    walletUrl = walletOwner.mLcURL;
                                    walletActivity = MainActivity.this;
                                }
                                if (walletUrl.contains(walletActivity.getApplication().getString(R.string.URL_CARD_WALLET))) {
                                    MainActivity settingOwner = MainActivity.this;
                                    String settingUrl;
                                    int settingCheckSeed;
                                    int settingCheckDivisor;
                                    if (Integer.parseInt("0") != 0) {
                                        settingUrl = null;
                                        settingCheckSeed = 1;
                                        settingCheckDivisor = 1;
                                    } else {
                                        settingUrl = settingOwner.mLcURL;
                                        settingCheckSeed = AwaitKt$1.endsWith();
                                        settingCheckDivisor = settingCheckSeed;
                                    }
                                    // A setting marker reads one Settings.Secure value and, when
                                    // it is non-empty, sends it to the page through a format
                                    // template with one argument.
                                    if (settingUrl.contains(AwaitKt$1.endsWith(settingCheckSeed * 3 % settingCheckDivisor == 0 ? ""
                                            : WindowInsetsControllerCompat$1.equals(53, ""), 95))) {
                                        // Hands a secure setting of the device back to the page
                                        Activity settingActivity = MainActivity.this;
                                        ContentResolver resolver;
                                        int settingSeed;
                                        if (Integer.parseInt("0") != 0) {
                                            resolver = null;
                                            settingSeed = 1;
                                        } else {
                                            resolver = settingActivity.getApplication().getContentResolver();
                                            settingSeed = AwaitKt$1.endsWith();
                                        }
                                        String settingName;
                                        if (settingSeed * 3 % settingSeed != 0) {
                                            settingName = WindowInsetsControllerCompat$1.equals(1, "");
                                        } else {
                                            settingName = "";
                                        }
                                        String secureSetting = Settings.Secure.getString(resolver,
                                                Integer.parseInt("0") == 0 ? AwaitKt$1.endsWith(settingName, 3) : settingName);
                                        if (!secureSetting.isEmpty()) {
                                            MainActivity scriptOwner = MainActivity.this;
                                            WebView webView;
                                            int scriptSeed;
                                            int scriptDivisor;
                                            if (Integer.parseInt("0") != 0) {
                                                webView = null;
                                                scriptSeed = 1;
                                                scriptDivisor = 1;
                                            } else {
                                                webView = scriptOwner.mMainWebView;
                                                scriptSeed = AwaitKt$1.endsWith();
                                                scriptDivisor = scriptSeed;
                                            }
                                            String script;
                                            if (scriptSeed * 5 % scriptDivisor == 0) {
                                                script = "";
                                            } else {
                                                script = WindowInsetsControllerCompat$1.equals(86,
                                                        "");
                                            }
                                            int scriptStep;
                                            if (Integer.parseInt("0") != 0) {
                                                scriptStep = 6;
                                            } else {
                                                script = AwaitKt$1.endsWith(script, 1323);
                                                scriptStep = 11;
                                            }
                                            Object[] args;
                                            Object[] formatArgs;
                                            if (scriptStep != 0) {
                                                args = new Object[1];
                                                formatArgs = args;
                                            } else {
                                                formatArgs = null;
                                                args = null;
                                            }
                                            // args and formatArgs are the same array, so filling
                                            // args[0] supplies the template's single argument.
                                            args[0] = secureSetting;
                                            webView.evaluateJavascript(String.format(script, formatArgs), null);
                                        }
                                    } else {
                                        String fallbackText = null;
                                        Context context = MainActivity.this;
                                        String launchGuard;
                                        int launchStep;
                                        PackageManager packageManager;
                                        Context packageContext;
                                        if (Integer.parseInt("0") != 0) {
                                            launchGuard = "0";
                                            launchStep = 7;
                                            packageManager = null;
                                            packageContext = null;
                                        } else {
                                            packageManager = context.getPackageManager();
                                            packageContext = MainActivity.this;
                                            launchStep = 8;
                                            launchGuard = "0";
                                        }
                                        String packageName;
                                        int packageOffset;
                                        if (launchStep != 0) {
                                            packageName = packageContext.getString(com.greecefcu.imobile.R.string.cardvaletsso_packagename);
                                            launchGuard = "0";
                                            packageOffset = 0;
                                        } else {
                                            packageOffset = launchStep + 6;
                                            packageName = null;
                                        }
                                        int intentStep;
                                        Intent intent;
                                        PortalWebViewClient client;
                                        if (Integer.parseInt(launchGuard) != 0) {
                                            intentStep = packageOffset + 8;
                                            intent = null;
                                            client = null;
                                        } else {
                                            intent = packageManager.getLaunchIntentForPackage(packageName);
                                            intentStep = packageOffset + 6;
                                            client = this;
                                        }
                                        MainActivity installOwner;
                                        Context installContext;
                                        if (intentStep != 0) {
                                            installOwner = client.outerActivity();
                                            installContext = MainActivity.this;
                                        } else {
                                            installOwner = null;
                                            installContext = null;
                                        }
                                        // The wallet app is launched only when it is installed,
                                        // has a launch intent, and the URL contains the payload
                                        // marker after index 0. Everything after the marker
                                        // becomes a string extra; a marker found at index 20 with
                                        // length 8 gives url.substring(28). NEW_TASK with
                                        // CLEAR_TASK starts that app in a fresh task. Otherwise a
                                        // dialog offers the download.
                                        if (installOwner.isAppInstalled(installContext.getString(com.greecefcu.imobile.R.string.cardvaletsso_packagename))
                                                && intent != null && url.indexOf(MainActivity.this.getApplication()
                                                .getString(R.string.URL_CARD_WALLET_PAYLOAD)) > 0) {
                                            // Pass everything after the payload marker on to the installed app
                                            int payloadIndex = url.indexOf(MainActivity.this.getApplication()
                                                    .getString(R.string.URL_CARD_WALLET_PAYLOAD));
                                            Context payloadContext;
                                            int payloadStep;
                                            if (Integer.parseInt("0") != 0) {
                                                payloadContext = null;
                                                payloadStep = 6;
                                            } else {
                                                payloadContext = MainActivity.this.getApplication();
                                                payloadStep = 3;
                                            }
                                            int payloadStart = payloadIndex + (payloadStep != 0
                                                    ? payloadContext.getString(R.string.URL_CARD_WALLET_PAYLOAD) : fallbackText)
                                                    .length();
                                            int extraSeed = AwaitKt$1.endsWith();
                                            intent.putExtra(AwaitKt$1.endsWith(extraSeed * 4 % extraSeed != 0
                                                    ? AwaitKt$1.endsWith("", 61) : "", 136),
                                                    url.substring(payloadStart));
                                            if (Integer.parseInt("0") == 0) {
                                                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                                            }
                                            MainActivity.this.startActivity(intent);
                                        } else {
                                            // App missing: offer to download it from the store
                                            String tag = MainActivity.TAG;
                                            int messageSeed = AwaitKt$1.endsWith();
                                            String logPrefix = messageSeed * 3 % messageSeed == 0
                                                    ? ""
                                                    : AwaitKt$1.endsWith("", 42);
                                            int dialogStep;
                                            String dialogGuard;
                                            if (Integer.parseInt("0") != 0) {
                                                dialogGuard = "0";
                                                dialogStep = 6;
                                            } else {
                                                AwaitKt$1.endsWith(logPrefix, 483);
                                                dialogStep = 12;
                                                dialogGuard = "0";
                                            }
                                            PortalWebViewClient managerClient;
                                            int managerOffset;
                                            if (dialogStep != 0) {
                                                managerClient = this;
                                                dialogGuard = "0";
                                                managerOffset = 0;
                                            } else {
                                                managerOffset = dialogStep + 12;
                                                managerClient = null;
                                            }
                                            int ownerStep;
                                            PortalWebViewClient ownerClient;
                                            AlertDialogManager dialogManager;
                                            if (Integer.parseInt(dialogGuard) != 0) {
                                                ownerStep = managerOffset + 15;
                                                ownerClient = null;
                                                dialogManager = null;
                                            } else {
                                                dialogManager = managerClient.outerActivity().mAlertDialogManager;
                                                ownerStep = managerOffset + 14;
                                                ownerClient = this;
                                                dialogGuard = "0";
                                            }
                                            Context titleContext;
                                            MainActivity dialogActivity;
                                            int titleOffset;
                                            if (ownerStep != 0) {
                                                dialogActivity = ownerClient.outerActivity();
                                                titleContext = MainActivity.this;
                                                dialogGuard = "0";
                                                titleOffset = 0;
                                            } else {
                                                titleOffset = ownerStep + 8;
                                                titleContext = null;
                                                dialogActivity = null;
                                            }
                                            int titleStep;
                                            String title;
                                            if (Integer.parseInt(dialogGuard) != 0) {
                                                titleStep = titleOffset + 7;
                                                title = null;
                                            } else {
                                                title = titleContext.getString(com.greecefcu.imobile.R.string.download_app_title);
                                                titleStep = titleOffset + 8;
                                                dialogGuard = "0";
                                            }
                                            int messageRes;
                                            int messageOffset;
                                            Context messageContext;
                                            if (titleStep != 0) {
                                                messageContext = MainActivity.this;
                                                messageRes = com.greecefcu.imobile.R.string.download_app_message;
                                                messageOffset = 0;
                                                dialogGuard = "0";
                                            } else {
                                                messageOffset = titleStep + 13;
                                                messageContext = null;
                                                messageRes = 1;
                                            }
                                            int buttonStep;
                                            PortalWebViewClient buttonClient;
                                            String message;
                                            if (Integer.parseInt(dialogGuard) != 0) {
                                                buttonStep = messageOffset + 5;
                                                buttonClient = null;
                                                message = null;
                                            } else {
                                                message = messageContext.getString(messageRes);
                                                buttonStep = messageOffset + 7;
                                                buttonClient = this;
                                                dialogGuard = "0";
                                            }
                                            Context buttonContext;
                                            int buttonRes;
                                            int laterOffset;
                                            if (buttonStep != 0) {
                                                buttonContext = buttonClient.outerActivity();
                                                buttonRes = com.greecefcu.imobile.R.string.dialog_download_button;
                                                laterOffset = 0;
                                            } else {
                                                laterOffset = buttonStep + 13;
                                                guard = dialogGuard;
                                                buttonContext = null;
                                                buttonRes = 1;
                                            }
                                            int laterStep;
                                            Context laterContext;
                                            String downloadLabel;
                                            if (Integer.parseInt(guard) != 0) {
                                                laterStep = laterOffset + 7;
                                                laterContext = null;
                                                downloadLabel = null;
                                            } else {
                                                downloadLabel = buttonContext.getString(buttonRes);
                                                laterContext = MainActivity.this;
                                                laterStep = laterOffset + 11;
                                            }
                                            // The download button opens the Play Store listing of
                                            // the package named by the cardvaletsso_packagename
                                            // resource; the later button only dismisses.
                                            dialogManager.createDialogWithTwoBtns(dialogActivity, title, message, downloadLabel,
                                                    laterStep != 0
                                                    ? laterContext.getString(com.greecefcu.imobile.R.string.dialog_download_later_button)
                                                    : fallbackText, (dialog, which) -> {
                                                dialog.dismiss();
                                                String storeGuard = "0";
                                                int parseInt = Integer.parseInt("0");
                                                Context packageSource = null;
                                                int storeStep;
                                                String storeStepGuard;
                                                AppStoreUtils appStoreUtils;
                                                if (parseInt != 0) {
                                                    storeStep = 4;
                                                    storeStepGuard = "0";
                                                    appStoreUtils = null;
                                                } else {
                                                    appStoreUtils = MainActivity.this.mAppStoreUtils;
                                                    storeStepGuard = "0";
                                                    storeStep = 8;
                                                }
                                                Context storeContext;
                                                if (storeStep != 0) {
                                                    storeContext = MainActivity.this.getContext();
                                                } else {
                                                    storeContext = null;
                                                    storeGuard = storeStepGuard;
                                                }
                                                int packageRes;
                                                if (Integer.parseInt(storeGuard) != 0) {
                                                    packageRes = 1;
                                                } else {
                                                    packageSource = MainActivity.this;
                                                    packageRes = com.greecefcu.imobile.R.string.cardvaletsso_packagename;
                                                }
                                                appStoreUtils.openGooglePlayStore(storeContext, packageSource.getString(packageRes));
                                            }, (dialog, which) -> dialog.dismiss(), DynatraceEventConstants.CARD_VALET_DIALOG);
                                        }
                                    }
                                    return true;
                                }
                                Activity pushActivity = null;
                                MainActivity pushOwner = MainActivity.this;
                                String pushUrl;
                                Activity pushBaseActivity;
                                if (Integer.parseInt("0") != 0) {
                                    pushUrl = null;
                                    pushBaseActivity = null;
                                } else {
                                    pushUrl = pushOwner.mLcURL;
                                    pushBaseActivity = MainActivity.this;
                                }
                                // Push URLs are always consumed. A check URL compares the stored
                                // registered token with the copy the server accepted: equal tokens
                                // start a server registration check, otherwise the registration
                                // prompt appears. A registration URL registers, and an update URL
                                // updates the device id only when the run type is NEW.
                                if (pushUrl.contains(pushBaseActivity.getApplication()
                                        .getString(R.string.URL_PUSH_NOTIFICATION_BASE))) {
                                    Activity tokenActivity = MainActivity.this;
                                    int tokenStep;
                                    String firebaseToken;
                                    String tokenGuard;
                                    if (Integer.parseInt("0") != 0) {
                                        tokenGuard = "0";
                                        tokenStep = 15;
                                        firebaseToken = null;
                                    } else {
                                        firebaseToken = FirebaseService.getFirebaseToken(tokenActivity.getApplication(),
                                                FirebaseService.tokenType.FIREBASE_REGISTERED);
                                        tokenStep = 7;
                                        tokenGuard = "0";
                                    }
                                    Activity bankingActivity;
                                    int bankingOffset;
                                    if (tokenStep != 0) {
                                        bankingActivity = MainActivity.this;
                                        tokenGuard = "0";
                                        bankingOffset = 0;
                                    } else {
                                        bankingOffset = tokenStep + 14;
                                        firebaseToken = null;
                                        bankingActivity = null;
                                    }
                                    int bankingStep;
                                    String bankingToken;
                                    if (Integer.parseInt(tokenGuard) != 0) {
                                        bankingStep = bankingOffset + 12;
                                        bankingToken = null;
                                    } else {
                                        bankingToken = FirebaseService.getFirebaseToken(bankingActivity.getApplication(),
                                                FirebaseService.tokenType.IBANKING_REGISTERED);
                                        bankingStep = bankingOffset + 7;
                                        tokenGuard = "0";
                                    }
                                    MainActivity checkOwner;
                                    if (bankingStep != 0) {
                                        checkOwner = MainActivity.this;
                                        tokenGuard = "0";
                                    } else {
                                        bankingToken = null;
                                        checkOwner = null;
                                    }
                                    String checkUrl;
                                    Activity checkActivity;
                                    if (Integer.parseInt(tokenGuard) != 0) {
                                        checkUrl = null;
                                        checkActivity = null;
                                    } else {
                                        checkUrl = checkOwner.mLcURL;
                                        checkActivity = MainActivity.this;
                                    }
                                    if (checkUrl.contains(checkActivity.getApplication()
                                            .getString(R.string.URL_PUSH_NOTIFICATION_CHECK_REGISTRATION))) {
                                        if (bankingToken != null && bankingToken.equals(firebaseToken)) {
                                            MainActivity.this.mFirebasePresenter.firebaseRegistrationCheck(MainApplication.getDeclaredDeviceId());
                                        } else {
                                            MainActivity.this.showFirebaseRegistrationPrompt();
                                        }
                                        return true;
                                    }
                                    MainActivity registerPushOwner = MainActivity.this;
                                    String registerPushUrl;
                                    Activity registerPushActivity;
                                    if (Integer.parseInt("0") != 0) {
                                        registerPushUrl = null;
                                        registerPushActivity = null;
                                    } else {
                                        registerPushUrl = registerPushOwner.mLcURL;
                                        registerPushActivity = MainActivity.this;
                                    }
                                    if (registerPushUrl.contains(registerPushActivity.getApplication()
                                            .getString(R.string.URL_PUSH_NOTIFICATION_REGISTRATION))) {
                                        MainActivity.this.registerDeviceForPush();
                                    } else {
                                        MainActivity updateOwner = MainActivity.this;
                                        String updateUrl;
                                        if (Integer.parseInt("0") != 0) {
                                            updateUrl = null;
                                        } else {
                                            updateUrl = updateOwner.mLcURL;
                                            pushActivity = MainActivity.this;
                                        }
                                        if (updateUrl.contains(pushActivity.getApplication()
                                                .getString(R.string.URL_PUSH_NOTIFICATION_UPDATE_ID))
                                                && MainApplication.RUN_TYPE == MainApplication.runType.NEW) {
                                            MainActivity.this.updatePushDeviceID();
                                        }
                                    }
                                    return true;
                                }
                                // Reached only when no marker matched. false lets the WebView load
                                // the URL itself.
                                return false;
                            }
                            MainActivity remindOwner = MainActivity.this;
                            String remindUrl;
                            Activity remindActivity;
                            if (Integer.parseInt("0") != 0) {
                                remindUrl = null;
                                remindActivity = null;
                            } else {
                                remindUrl = remindOwner.mLcURL;
                                remindActivity = MainActivity.this;
                            }
                            // The remind interval is the integer that follows the
                            // URL_REMIND_FREQUENCY marker. The marker index comes from mLcURL and
                            // is applied to url, which is the same text in different case. Text
                            // after the marker that is not a plain integer makes parseInt throw
                            // NumberFormatException.
                            if (remindUrl.contains(remindActivity.getApplication().getString(R.string.URL_REMIND_FREQUENCY))) {
                                // if the remind frequency has not been reached don't show the in app ratings dialog
                                MainActivity indexOwner = MainActivity.this;
                                String remindGuard;
                                String indexUrl;
                                Activity indexActivity;
                                int indexStep;
                                if (Integer.parseInt("0") != 0) {
                                    remindGuard = "0";
                                    indexUrl = null;
                                    indexActivity = null;
                                    indexStep = 14;
                                } else {
                                    indexUrl = indexOwner.mLcURL;
                                    indexActivity = MainActivity.this;
                                    remindGuard = "0";
                                    indexStep = 13;
                                }
                                Context indexApplication;
                                int indexRes;
                                int indexOffset;
                                if (indexStep != 0) {
                                    indexApplication = indexActivity.getApplication();
                                    indexRes = R.string.URL_REMIND_FREQUENCY;
                                    remindGuard = "0";
                                    indexOffset = 0;
                                } else {
                                    indexOffset = indexStep + 15;
                                    indexApplication = null;
                                    indexRes = 1;
                                }
                                int lengthStep;
                                int markerIndex;
                                PortalWebViewClient lengthClient;
                                if (Integer.parseInt(remindGuard) != 0) {
                                    lengthStep = indexOffset + 10;
                                    markerIndex = 1;
                                    lengthClient = null;
                                } else {
                                    markerIndex = indexUrl.indexOf(indexApplication.getString(indexRes));
                                    lengthStep = indexOffset + 5;
                                    lengthClient = this;
                                    remindGuard = "0";
                                }
                                int lengthRes;
                                int lengthOffset;
                                Context lengthApplication;
                                if (lengthStep != 0) {
                                    lengthApplication = lengthClient.outerActivity().getApplication();
                                    remindGuard = "0";
                                    lengthRes = R.string.URL_REMIND_FREQUENCY;
                                    lengthOffset = 0;
                                } else {
                                    lengthOffset = lengthStep + 4;
                                    lengthApplication = null;
                                    lengthRes = 1;
                                }
                                int substringStep;
                                int markerLength;
                                if (Integer.parseInt(remindGuard) != 0) {
                                    substringStep = lengthOffset + 8;
                                    markerLength = 1;
                                } else {
                                    markerLength = lengthApplication.getString(lengthRes).length();
                                    substringStep = lengthOffset + 4;
                                    remindGuard = "0";
                                }
                                String frequencyText;
                                int frequencyOffset;
                                if (substringStep != 0) {
                                    frequencyText = url.substring(markerIndex + markerLength);
                                    remindGuard = "0";
                                    frequencyOffset = 0;
                                } else {
                                    frequencyOffset = substringStep + 6;
                                    frequencyText = null;
                                }
                                int prefsStep;
                                int remindFreq;
                                PortalWebViewClient prefsClient;
                                if (Integer.parseInt(remindGuard) != 0) {
                                    prefsStep = frequencyOffset + 9;
                                    remindFreq = 1;
                                    prefsClient = null;
                                } else {
                                    remindFreq = Integer.parseInt(frequencyText);
                                    prefsStep = frequencyOffset + 11;
                                    prefsClient = this;
                                    remindGuard = "0";
                                }
                                MainActivity prefsActivity;
                                Context prefsContext;
                                int keyOffset;
                                if (prefsStep != 0) {
                                    prefsActivity = prefsClient.outerActivity();
                                    prefsContext = MainActivity.this;
                                    remindGuard = "0";
                                    keyOffset = 0;
                                } else {
                                    keyOffset = prefsStep + 14;
                                    prefsActivity = null;
                                    prefsContext = null;
                                }
                                int readStep;
                                String cancelDateKey;
                                if (Integer.parseInt(remindGuard) != 0) {
                                    readStep = keyOffset + 15;
                                    cancelDateKey = null;
                                } else {
                                    cancelDateKey = prefsContext.getString(com.greecefcu.imobile.R.string.app_rate_cancel_date);
                                    readStep = keyOffset + 7;
                                }
                                String preferenceSetting;
                                if (readStep != 0) {
                                    preferenceSetting = PrefsUtils.getPreferenceSetting(prefsActivity, cancelDateKey, "");
                                } else {
                                    preferenceSetting = null;
                                }
                                // With a stored cancel date, that date plus the interval in months
                                // is compared with now. While the result lies in the future the
                                // URL is consumed and no review is requested. Calendar.set
                                // normalises months, so month index 10 plus 3 rolls over to month
                                // index 1 of the following year.
                                if (!TextUtils.isEmpty(preferenceSetting)) {
                                    Date date = MainActivity.this.mDateFormatUtils.parse(preferenceSetting,
                                            DateFormatUtils.FULL_DATE_FORMAT);
                                    if (date != null) {
                                        Calendar calendar = Calendar.getInstance();
                                        String calendarGuard;
                                        int timeStep;
                                        if (Integer.parseInt("0") != 0) {
                                            calendarGuard = "0";
                                            timeStep = 8;
                                        } else {
                                            calendar.setTime(date);
                                            calendarGuard = "0";
                                            timeStep = 14;
                                        }
                                        int value;
                                        int yearOffset;
                                        if (timeStep != 0) {
                                            value = calendar.get(Calendar.YEAR);
                                            calendarGuard = "0";
                                            yearOffset = 0;
                                        } else {
                                            yearOffset = timeStep + 5;
                                            value = 1;
                                        }
                                        int monthStep;
                                        int year;
                                        if (Integer.parseInt(calendarGuard) != 0) {
                                            monthStep = yearOffset + 13;
                                            year = 1;
                                        } else {
                                            int monthValue = calendar.get(Calendar.MONTH);
                                            monthStep = yearOffset + 3;
                                            year = value;
                                            value = monthValue;
                                            calendarGuard = "0";
                                        }
                                        int month;
                                        int dayOffset;
                                        if (monthStep != 0) {
                                            int dayValue = calendar.get(Calendar.DAY_OF_MONTH);
                                            month = value;
                                            dayOffset = 0;
                                            value = dayValue;
                                            calendarGuard = "0";
                                        } else {
                                            dayOffset = monthStep + 5;
                                            month = 1;
                                        }
                                        int setStep;
                                        int day;
                                        if (Integer.parseInt(calendarGuard) != 0) {
                                            setStep = dayOffset + 4;
                                            remindFreq = 1;
                                            day = 1;
                                        } else {
                                            setStep = dayOffset + 9;
                                            calendarGuard = "0";
                                            day = value;
                                            value = month;
                                        }
                                        if (setStep != 0) {
                                            calendar.set(year, value + remindFreq, day);
                                            calendarGuard = "0";
                                        }
                                        if ((Integer.parseInt(calendarGuard) != 0 ? null : calendar.getTime())
                                                .compareTo(new Date()) > 0) {
                                            return true;
                                        }
                                    }
                                }
                            }
                            // A version already recorded as rated, compared with the current
                            // versionName ignoring case, also ends without a review.
                            MainActivity ratedOwner = MainActivity.this;
                            String ratedGuard;
                            int ratedStep;
                            Context ratedContext;
                            int ratedRes;
                            if (Integer.parseInt("0") != 0) {
                                ratedGuard = "0";
                                ratedStep = 10;
                                ratedContext = null;
                                ratedRes = 1;
                            } else {
                                ratedContext = MainActivity.this;
                                ratedRes = com.greecefcu.imobile.R.string.app_rate_version_rated;
                                ratedGuard = "0";
                                ratedStep = 7;
                            }
                            String ratedKey;
                            int ratedOffset;
                            if (ratedStep != 0) {
                                ratedKey = ratedContext.getString(ratedRes);
                                ratedGuard = "0";
                                ratedOffset = 0;
                            } else {
                                ratedOffset = ratedStep + 11;
                                ratedKey = null;
                                emptyDefault = null;
                            }
                            int versionStep;
                            String ratedVersion;
                            if (Integer.parseInt(ratedGuard) != 0) {
                                versionStep = ratedOffset + 12;
                                ratedVersion = null;
                            } else {
                                ratedVersion = PrefsUtils.getPreferenceSetting(ratedOwner, ratedKey, emptyDefault);
                                versionStep = ratedOffset + 7;
                            }
                            String appVersion = versionStep != 0 ? MainActivity.this.getAppVersion() : null;
                            if (!TextUtils.isEmpty(ratedVersion) && appVersion.equalsIgnoreCase(ratedVersion)) {
                                return true;
                            }
                            // The review flow is requested from Google Play. On success
                            // launchReviewFlow shows it; on failure the exception message is read
                            // and nothing else happens. The URL is consumed either way.
                            MainActivity reviewOwner = MainActivity.this;
                            ReviewManager manager;
                            Task request;
                            if (Integer.parseInt("0") != 0) {
                                manager = null;
                                request = null;
                            } else {
                                manager = ReviewManagerFactory.create(reviewOwner);
                                request = manager.requestReviewFlow();
                            }
                            ReviewManager reviewManager = manager;
                            request.addOnCompleteListener(task -> {
                                if (task.isSuccessful()) {
                                    // We got the ReviewInfo object
                                    Object result = task.getResult();
                                    Task flow;
                                    if (Integer.parseInt("0") != 0) {
                                        flow = null;
                                    } else {
                                        ReviewInfo info = (ReviewInfo) result;
                                        flow = reviewManager.launchReviewFlow(MainActivity.this, info);
                                    }
                                    flow.addOnCompleteListener(flowTask -> {
                                        // The flow has finished. The API does not indicate whether the user
                                        // reviewed or not, or even whether the review dialog was shown. Thus, no
                                        // matter the result, we continue our app flow.
                                    });
                                } else {
                                    // There was some problem, continue regardless of the result.
                                    String tag = MainActivity.TAG;
                                    task.getException().getMessage();
                                }
                            });
                        }
                    }
                }
            }
            return true;
        }

        /**
         * A sign-in URL while no session exists brings back the native login. The preemptive check
         * runs on every page start, and a built marker starts an instrumentation timer.
         */
        @Override
        public void onPageStarted(WebView view, String url, Bitmap favicon) {
            super.onPageStarted(view, url, favicon);

            if (url.toLowerCase().contains(getMainActivity().getApplication().getString(R.string.URL_SIGN_IN).toLowerCase())) {
                if(!Session.Companion.isAuthenticated()){
                    toggleNativePageVisibility(true);
                }
            }

            mPreemptive.check();
            if (url.toLowerCase().contains(WindowInsetsControllerCompat$1.equals(38, ""))) {
                WindowInsetsControllerCompat$1.equals(3, "");
                Instrumentation.startTimer(WindowInsetsControllerCompat$1.equals(-37, ""));
            }
        }

        /**
         * Every page that is not the sign-in page reveals the web content, shows the ribbon when
         * menus exist, and hides keyboard and overlay. The sign-in test compares the last path
         * segment ignoring case, so a URL without segments counts as not sign-in.
         */
        @Override
        public void onPageFinished(WebView view, String url) {
            InstrumentationCallbacks.onPageFinishedCalled(this, view, url);

            super.onPageFinished(view, url);

            Uri uri = Uri.parse(url);

            if (!getString(R.string.URL_SIGN_IN).equalsIgnoreCase(uri.getLastPathSegment())) {

                toggleNativePageVisibility(false);

                if (mNavigationMenus != null && !mNavigationMenus.isEmpty()) {
                    mNavigationRibbon.setVisibility(View.VISIBLE);
                }

                KeyboardUtils.hideKeyboard(MainActivity.this);
                onReceiveHideLoading(new HideLoadingEvent());
            }

            // Two built markers stop named instrumentation timers; the first marker stops six of
            // them.
            if (url.toLowerCase().contains(AwaitKt$1.endsWith("", 68))) {
                AwaitKt$1.endsWith("", 4);
                Instrumentation.stopTimer(AwaitKt$1.endsWith("", 29));
                Instrumentation.stopTimer(AwaitKt$1.endsWith("", 3));
                Instrumentation.stopTimer(AwaitKt$1.endsWith("", 85));
                Instrumentation.stopTimer(AwaitKt$1.endsWith("", 116));
                Instrumentation.stopTimer(AwaitKt$1.endsWith("", -12));
                Instrumentation.stopTimer(AwaitKt$1.endsWith("", 4));
            }

            if (url.toLowerCase().contains(AwaitKt$1.endsWith("", 129))) {
                AwaitKt$1.endsWith("", 475);
                Instrumentation.stopTimer(AwaitKt$1.endsWith("", 226));
            }

            // When the upper-cased URL contains the marker, the session URL becomes this URL
            // shortened by the length of a built trailing string. That relies on the marker
            // sitting at the end of the URL.
            if (url.toUpperCase().contains(AwaitKt$1.endsWith("", 100))) {
                // Keep the session url without the matched trailing part
                int end = url.length() - AwaitKt$1.endsWith("", 169).length();
                String lessTrailingSlash = url.substring(0, end);
                MainApplication.setSessionUrl(lessTrailingSlash);
            }

            // A pending card hub notification action runs only when the last path segment of the
            // finished page is the accounts summary or the home page.
            Set<String> ACCOUNT_SUMMARY_AND_HOME_URLS = new HashSet<>();
            ACCOUNT_SUMMARY_AND_HOME_URLS.add(getString(R.string.URL_ACCOUNTS_SUMMARY));
            ACCOUNT_SUMMARY_AND_HOME_URLS.add(getString(R.string.URL_HOME));

            if (mHandleCardHubNotification.hasPendingAction() && ACCOUNT_SUMMARY_AND_HOME_URLS.contains(uri.getLastPathSegment())) {
                mHandleCardHubNotification.executePendingAction();
            }

            // The pending card hub script runs once on the card hub page and is then cleared, so
            // later loads do not repeat it.
            if (mPendingCardHubScript != null && url.toLowerCase().contains(mCardHubURL)) {
                mMainWebView.evaluateJavascript(mPendingCardHubScript, null);
                mPendingCardHubScript = null;
            }

            // Cookies are written to storage after every page. The cookie text is gathered into
            // builders only when the current page has cookies.
            CookieManager.getInstance().flush();
            CookieManager cookieManager = CookieManager.getInstance();

            if (cookieManager.getCookie(mMainWebView.getUrl()) != null) {
                // Cookie details are assembled but not reported
                new StringBuilder().append(AwaitKt$1.endsWith("", 765)).append(mMainWebView.getUrl()).append(AwaitKt$1.endsWith("", -49)).append(CookieManager.getInstance().getCookie(getMainActivity().mMainWebView.getUrl()));
                new StringBuilder().append(AwaitKt$1.endsWith("", 1435)).append(CookieManager.getInstance().getCookie(MainApplication.getSessionUrl()));
            }
        }

        /**
         * view.getContext() is cast to Activity. The offline dialog is shown only while that
         * activity is not finishing and the network is down; other errors get only the base
         * handling.
         */
        @Override
        public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {

            final Context context = view.getContext();
            if (!((Activity) context).isFinishing()) {
                if (!isNetworkConnected()) {
                    // Network Lost.
                    displayNetworkLostDialog(context);
                }
            }
            super.onReceivedError(view, errorCode, description, failingUrl);
        }

        /**
         * This overload fires for subresources as well as for the main page, so any failed request
         * while offline can raise the dialog; the guard flag keeps it to one at a time.
         */
        @Override
        public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
            // Redirect to the deprecated overload
            onReceivedError(view, error.getErrorCode(), error.getDescription().toString(), request.getUrl().toString());
        }

        /**
         * The base WebViewClient answers with dontResend. Here a reload of a POST result always
         * repeats the submission without asking the user.
         */
        @Override
        public void onFormResubmission(WebView view, Message dontResend, Message resend) {
            // Always resend the form data
            resend.sendToTarget();
        }

        /**
         * outerActivity is an alias of getMainActivity; both return the enclosing activity.
         */
        private MainActivity getMainActivity() {
            return MainActivity.this;
        }

        private MainActivity outerActivity() { return getMainActivity(); }
    }

    /**
     * Lets onNewIntent reach the base implementation through a MainActivity reference.
     */
    private void superOnNewIntent(Intent intent) {
        super.onNewIntent(intent);
    }

    /**
     * Calls the base onActivityResult directly, without the handling in this class.
     */
    private void superOnActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }
}
