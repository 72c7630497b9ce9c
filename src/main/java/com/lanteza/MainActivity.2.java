package com.lanteza;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.webkit.CookieManager;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.core.view.WindowInsetsControllerCompat$1;

import com.appdynamics.eumagent.runtime.AgentConfiguration;
import com.appdynamics.eumagent.runtime.Instrumentation;
import com.appdynamics.eumagent.runtime.InstrumentationCallbacks;
import com.pridalia.cardhub.R;
import com.pridalia.coremodule.Session;
import com.pridalia.coremodule.mobilitirestclient.MobilitiRestClientCallback;
import com.pridalia.coremodule.ui.utils.FragmentManagerUtils;
import com.google.android.gms.security.ProviderInstaller;
import com.google.android.material.tabs.TabLayout;
import com.google.firebase.messaging.FirebaseMessaging;
import com.lanteza.features.authentication.AuthenticationFragment;
import com.lanteza.features.authentication.NavigationMenuController;
import com.lanteza.features.authentication.services.TokenManager;
import com.lanteza.features.cardhub.HandleCardHubNotification;
import com.lanteza.features.challenge.ChallengePresenter;
import com.lanteza.features.fingerprint.FingerprintContract;
import com.lanteza.features.fingerprint.FingerprintPresenter;
import com.lanteza.features.fingerprint.utils.FingerprintUtils;
import com.lanteza.features.payrailz.PayrailzWebViewConnect;
import com.lanteza.features.preemptive.Preemptive;
import com.lanteza.features.pushnotification.firebase.FirebaseContract;
import com.lanteza.features.rdc.ImageCaptureCompleteListener;
import com.lanteza.utils.PrefsUtils;
import com.lanteza.utils.ServiceApiManagerUtils;
import java.util.Locale;

import javax.inject.Inject;

import kotlinx.coroutines.AwaitKt$1;

import nz.co.mcom.toolkit.core.MobilitiDataAdapter2;

import okhttp3.OkHttpClient;

public class MainActivity extends Hilt_MainActivity implements ImageCaptureCompleteListener,  FingerprintContract.View, ProviderInstaller.ProviderInstallListener,
		FirebaseContract.View, PayrailzWebViewConnect.Listener, SharedPreferences.OnSharedPreferenceChangeListener {

	@Inject
	Session mSession;

	@Inject
	MobilitiDataAdapter2 mMobilitiDataAdapter2;

	@Inject
	NavigationMenuController mNavigationMenuController;

	@Inject
	MobilitiRestClientCallback mMobilitiRestClientCallback;

	@Inject
	FingerprintUtils mFingerprintUtils;

	@Inject
	ChallengePresenter mChallengePresenter;

	@Inject
	TokenManager mTokenManager;

	@Inject
	ServiceApiManagerUtils mServiceApiManagerUtils;

	@Inject
	FirebaseContract.Presenter mFirebasePresenter;

	@Inject
	AuthenticationFragment mAuthenticationFragment;

	@Inject
	OkHttpClient mOkHttpClient;

	@Inject
	Preemptive mPreemptive;

	@Inject
	HandleCardHubNotification mHandleCardHubNotification;

	private View mFragmentView;
	private TabLayout mNavigationRibbon;
	private FingerprintContract.Presenter mFingerprintPresenter;
	private WebView mSsoWebView;
	private WebView mMainWebView;
	private String mDomainName;
	private String mCardHubURL;
	private TextView _ssoWebViewCloseButton;
	private Toolbar _ssoWebViewToolbar;

	private PayrailzWebViewConnect mPayrailzWebviewConnect;
	private ImageView mFiName;
	private RelativeLayout mFiNameLayout;
	private View mView;
	private View mAppBar;


	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		mCardHubURL = getString(Integer.parseInt("0") != 0 ? 1 : R.string.URL_CARDHUB);
		int seed;
		if (!isTaskRoot()) {
			Intent intent = getIntent();
			seed = WindowInsetsControllerCompat$1.equals();
			String category = WindowInsetsControllerCompat$1.equals(1215,
					seed * 4 % seed == 0 ? "" : WindowInsetsControllerCompat$1.equals(12, ""));
			if (intent.hasCategory(category) && getIntent().getAction() != null) {
				String action = getIntent().getAction();
				seed = WindowInsetsControllerCompat$1.equals();
				if (action.equals(WindowInsetsControllerCompat$1.equals(48,
						seed * 3 % seed != 0 ? WindowInsetsControllerCompat$1.equals(92, "") : ""))) {
					seed = WindowInsetsControllerCompat$1.equals();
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
		Context context = getContext();
		seed = WindowInsetsControllerCompat$1.equals();
		String prefsName = WindowInsetsControllerCompat$1.equals(76,
				seed * 3 % seed == 0 ? "" : WindowInsetsControllerCompat$1.equals(109, ""));
		SharedPreferences preferences = context.getSharedPreferences(prefsName, Context.MODE_PRIVATE);
		if(Integer.parseInt("0") == 0) {
			preferences.registerOnSharedPreferenceChangeListener((prefs, key) -> onSharedPreferenceChanged(prefs, key));
		}
		seed = WindowInsetsControllerCompat$1.equals();
		String adapterKey = WindowInsetsControllerCompat$1.equals(21,
				seed * 2 % seed == 0 ? "" : AwaitKt$1.endsWith("", 11));
		seed = WindowInsetsControllerCompat$1.equals();
		String adapterValue = WindowInsetsControllerCompat$1.equals(245,
				seed * 5 % seed == 0 ? "" : AwaitKt$1.endsWith("", 1));
		mMobilitiDataAdapter2.set(adapterKey, adapterValue);
		mDomainName = Uri.parse(getString(com.greecefcu.imobile.R.string.session_url)).getHost();
		PrefsUtils.init(mOkHttpClient);
		CookieManager cookieManager = CookieManager.getInstance();
		cookieManager.removeSessionCookies(null);
		if (Integer.parseInt("0") == 0) {
			cookieManager.setAcceptCookie(true);
		}
		if (getString(com.greecefcu.imobile.R.string.eum).length() > 0) {
			seed = WindowInsetsControllerCompat$1.equals();
			WindowInsetsControllerCompat$1.equals(6,
					seed * 5 % seed != 0 ? AwaitKt$1.endsWith("", 61) : "");
			Instrumentation.start(AgentConfiguration.builder().withAppKey(getString(com.greecefcu.imobile.R.string.eum)).withContext(getApplicationContext()).
					withInteractionCaptureMode(-1).build());
		} else {
			seed = WindowInsetsControllerCompat$1.equals();
			WindowInsetsControllerCompat$1.equals(55,
					seed * 5 % seed == 0 ? "" : AwaitKt$1.endsWith("", 115));
		}
		String url = getActionableUrlFromIntent(getIntent());
		if (url != null && !url.equals("")) {
			setActionableUrl(url);
		}
		setContentView(Integer.parseInt("0") != 0 ? 1 : com.greecefcu.imobile.R.layout.main_activity);
		setSupportActionBar(Integer.parseInt("0") != 0 ? null : (Toolbar) findViewById(com.greecefcu.imobile.R.id.toolbar));
		mMainWebView = Integer.parseInt("0") != 0 ? null: (WebView) findViewById(com.greecefcu.imobile.R.id.main_webview);
		mView = Integer.parseInt("0") != 0 ? null: findViewById(R.id.root);
		mAppBar = Integer.parseInt("0") != 0 ? null: findViewById(com.greecefcu.imobile.R.id.appbar);
		mFragmentView = Integer.parseInt("0") != 0 ? null : findViewById(com.greecefcu.imobile.R.id.fragment);
		mNavigationRibbon = Integer.parseInt("0") != 0 ? null: (TabLayout) findViewById(com.greecefcu.imobile.R.id.NavigationRibbon);
		ProviderInstaller.installIfNeededAsync(Integer.parseInt("0") != 0 ? null: this, Integer.parseInt("0") != 0 ? null: this);
		toggleNativePageVisibility(true);
		Locale locale = Integer.parseInt("0") != 0 ? null: Locale.getDefault();
		String language = Integer.parseInt("0") != 0 ? "" : locale.toString();
		seed = WindowInsetsControllerCompat$1.equals();
		String url_key = language.startsWith(WindowInsetsControllerCompat$1.equals(33,
				seed * 2 % seed == 0 ? "" : WindowInsetsControllerCompat$1.equals(43, "")))
				? getString(R.string.URL_LANGUAGE_SPANISH)
				: getString(R.string.URL_LANGUAGE_ENGLISH);
		mPayrailzWebviewConnect =Integer.parseInt("0") != 0 ? null: new PayrailzWebViewConnect(this);
		mPayrailzWebviewConnect.setup();
		String webViewUrl = MainApplication.getPageUrl(url_key);
		setupBrowser(Integer.parseInt("0") != 0
				? null
				: mMainWebView,
				webViewUrl,
				Integer.parseInt("0") != 0 ? null : new SecureWebViewClient());
		mSsoWebView = (WebView) findViewById(com.greecefcu.imobile.R.id.sso_webview);
		mSsoWebView.setVisibility(View.INVISIBLE);
		setupBrowser(Integer.parseInt("0") != 0
						? null
						: mSsoWebView,
				null,
				Integer.parseInt("0") != 0 ? null : new WebViewClient());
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
		setSecureModeIfEnabled();
		if (getResources().getBoolean(com.greecefcu.imobile.R.bool.fingerprintAuthenticationEnabled) &&
				mFingerprintUtils.checkFingerprintService()) {
			mFingerprintPresenter = new FingerprintPresenter(this, mServiceApiManagerUtils.getFingerprintServiceApi(),
					mMobilitiRestClientCallback, mTokenManager, mServiceApiManagerUtils.getChallengeServiceApi(),
					mChallengePresenter, mSession, mNavigationMenuController, mPreemptive);
			if (!mFingerprintPresenter.isDeviceSupported()) {
				mFingerprintPresenter = null;
			}
		}
		FragmentManagerUtils.replaceFragmentInRoot(getSupportFragmentManager(), Integer.parseInt("0") != 0 ? null : mAuthenticationFragment, null, false, false);
		if (!isNetworkConnected()) {
			displayNetworkLostDialog(this);
		}
		FirebaseMessaging instance = FirebaseMessaging.getInstance();
		instance.setAutoInitEnabled(true);
		mFirebasePresenter.onCreate(Integer.parseInt("0") != 0
				? null : this);
		mFirebasePresenter.onStart();
		mHandleCardHubNotification.evaluate(getIntent());

	}

}
