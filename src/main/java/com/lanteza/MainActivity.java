package com.lanteza;

import android.content.SharedPreferences;
import android.net.Uri;
import android.view.View;
import android.webkit.ValueCallback;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.appcompat.widget.Toolbar;
import com.pridalia.cardhub.CardHub;
import com.pridalia.coremodule.Session;
import com.pridalia.coremodule.common.ApplicationHandler;
import com.pridalia.coremodule.common.DialogController;
import com.pridalia.coremodule.mobilitirestclient.MobilitiRestClientCallback;
import com.pridalia.coremodule.ui.AlertDialogManager;
import com.pridalia.coremodule.ui.PromptSubstitution;
import com.google.android.gms.security.ProviderInstaller;
import com.google.android.material.tabs.TabLayout;
import com.lanteza.features.authentication.AuthenticationFragment;
import com.lanteza.features.authentication.NavigationMenuController;
import com.lanteza.features.authentication.services.TokenManager;
import com.lanteza.features.authentication.services.api.AuthenticationServiceApi;
import com.lanteza.features.authentication.services.models.NavigationMenu;
import com.lanteza.features.cardhub.HandleCardHubNotification;
import com.lanteza.features.challenge.ChallengePresenter;
import com.lanteza.features.fingerprint.FingerprintContract;
import com.lanteza.features.fingerprint.utils.FingerprintUtils;
import com.lanteza.features.location.LocationController;
import com.lanteza.features.payrailz.PayrailzWebViewConnect;
import com.lanteza.features.preemptive.Preemptive;
import com.lanteza.features.pushnotification.firebase.FirebaseContract;
import com.lanteza.features.rdc.ImageCaptureCompleteListener;
import com.lanteza.features.sslpinning.SslPinningValidator;
import com.lanteza.utils.AccessibilityUtils;
import com.lanteza.utils.AppStoreUtils;
import com.lanteza.utils.DateFormatUtils;
import com.lanteza.utils.RuntimePermissionUtils;
import com.lanteza.utils.ServiceApiManagerUtils;
import com.lanteza.view.Interactions;
import com.lanteza.web.PortalWebViewClientHandler;
import com.squareup.otto.Bus;
import java.security.PrivateKey;
import java.security.cert.X509Certificate;
import java.util.List;

import nz.co.mcom.toolkit.core.MobilitiDataAdapter2;

import okhttp3.OkHttpClient;

/**
 * The ProviderInstaller listener receives the result of an asynchronous Google Play services
 * security-provider update. The SharedPreferences listener gets change callbacks only while this
 * instance is registered. Preferences hold such listeners weakly, so this activity itself must be
 * the registered object, not a short-lived wrapper.
 */
public class MainActivity extends Hilt_MainActivity implements ImageCaptureCompleteListener, FingerprintContract.View, ProviderInstaller.ProviderInstallListener, FirebaseContract.View,PayrailzWebViewConnect.Listener,
        SharedPreferences.OnSharedPreferenceChangeListener {
    /**
     * Eleven characters, within the 23-character limit that older Android releases enforce on log
     * tags.
     */
    static final String TAG = "MainActivity";

    private View mView;
    private View mFragmentView;
    private Toolbar _ssoWebViewToolbar;
    private TextView _ssoWebViewCloseButton;

    private X509Certificate[] mCertificates;
    private PrivateKey mPrivateKey;
    /**
     * Final and created with the activity, so it is never null. The collaborators below have no
     * initializer and stay null until assigned.
     */
    private final Interactions interactions = new Interactions();
    AuthenticationFragment mAuthenticationFragment;

    OkHttpClient mOkHttpClient;

    SslPinningValidator mSslPinningValidator;

    RuntimePermissionUtils mRuntimePermissionUtils;
    ServiceApiManagerUtils mServiceApiManagerUtils;

    FingerprintUtils mFingerprintUtils;

    LocationController mLocationController;

    CardHub mCardHub;
    NavigationMenuController mNavigationMenuController;

    ChallengePresenter mChallengePresenter;

    HandleCardHubNotification mHandleCardHubNotification;

    FirebaseContract.Presenter mFirebasePresenter;

    ApplicationHandler mApplicationHandler;

    Preemptive mPreemptive;
    PortalWebViewClientHandler mPortalWebViewClientHandler;

    DateFormatUtils mDateFormatUtils;

    AlertDialogManager mAlertDialogManager;

    Bus mBus;

    DialogController mDialogController;

    AuthenticationServiceApi authenticationServiceApi;

    TokenManager mTokenManager;

    MobilitiDataAdapter2 mMobilitiDataAdapter2;

    AppStoreUtils mAppStoreUtils;

    Session mSession;

    AccessibilityUtils mAccessibilityUtils;

    PromptSubstitution mPromptSubstitution;

    MobilitiRestClientCallback mMobilitiRestClientCallback;

    private Uri mCurrentPhotoPath;
    private WebView mMainWebView;
    private FingerprintContract.Presenter mFingerprintPresenter;
    private String mActionableURL;
    /**
     * Starts false, as do mLoadingWebPage, mEnrollFingerprint and the other uninitialised flags by
     * Java's default.
     */
    private boolean mActionableRedirect = false;
    private boolean mLoadingWebPage;

    private WebView mSsoWebView;
    private ValueCallback mFilePathCallback;
    private boolean retryProviderInstall;
    private View mAppBar;
    private boolean mEnrollFingerprint;
    private TabLayout mNavigationRibbon;
    private List<NavigationMenu> mNavigationMenus;
    private String mDomainName;
    private PayrailzWebViewConnect mPayrailzWebviewConnect;
    private ImageView mFiName;
    private RelativeLayout mFiNameLayout;
    /**
     * Starts true, unlike every other boolean flag here.
     */
    private boolean showDebugPopupMessages = true;

    private boolean mErrorNetworkLostDialog;
    private String mCardHubURL;
    private String mLcURL;

}
