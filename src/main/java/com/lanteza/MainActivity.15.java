package com.lanteza;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.content.res.Resources;
import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.appcompat.widget.Toolbar;
import androidx.core.view.WindowInsetsControllerCompat$1;
import androidx.fragment.app.Fragment;
import com.appdynamics.eumagent.runtime.InstrumentationCallbacks;
import com.pridalia.cardhub.CardHub;
import com.pridalia.cardhub.R;
import com.pridalia.coremodule.Session;
import com.pridalia.coremodule.events.HideLoadingEvent;
import com.pridalia.coremodule.events.ShowLoadingEvent;
import com.pridalia.coremodule.ui.AlertDialogManager;
import com.pridalia.coremodule.utils.DynatraceEventConstants;
import com.google.android.gms.security.ProviderInstaller;
import com.google.android.material.tabs.TabLayout;
import com.lanteza.features.authentication.services.models.NavigationMenu;
import com.lanteza.features.fingerprint.FingerprintContract;
import com.lanteza.features.payrailz.PayrailzWebViewConnect;
import com.lanteza.features.pushnotification.firebase.FirebaseContract;
import com.lanteza.features.pushnotification.firebase.services.FirebaseService;
import com.lanteza.features.pushnotification.firebase.services.models.RegistrationData;
import com.lanteza.features.rdc.ImageCaptureCompleteListener;
import com.lanteza.utils.AccessibilityUtils;
import com.lanteza.utils.PrefsUtils;
import com.lanteza.view.Interaction;
import com.lanteza.view.Interactions;
import com.lanteza.view.NavigationMenuItem;
import com.lanteza.view.NavigationMenuMapper;
import com.squareup.otto.Bus;
import java.util.List;
import java.util.Objects;

import kotlinx.coroutines.AwaitKt$1;

import okhttp3.OkHttpClient;

public class MainActivity extends Hilt_MainActivity implements ImageCaptureCompleteListener,
        FingerprintContract.View, ProviderInstaller.ProviderInstallListener,
        FirebaseContract.View, PayrailzWebViewConnect.Listener, SharedPreferences.OnSharedPreferenceChangeListener {

    private final Interactions interactions = new Interactions();

    @Override
    public Context getContext() {
        return this;
    }

    AccessibilityUtils mAccessibilityUtils;
    AlertDialogManager mAlertDialogManager;
    Bus mBus;
    CardHub mCardHub;
    FirebaseContract.Presenter mFirebasePresenter;
    OkHttpClient mOkHttpClient;
    private Toolbar _ssoWebViewToolbar;
    private TextView _ssoWebViewCloseButton;
    private View mAppBar;
    private TabLayout mNavigationRibbon;
    private List<NavigationMenu> mNavigationMenus;
    private WebView mMainWebView;
    private WebView mSsoWebView;
    private ImageView mFiName;
    private RelativeLayout mFiNameLayout;
    private boolean mErrorNetworkLostDialog;

    private void displayNetworkLostDialog(Context c) {
        if (!mErrorNetworkLostDialog) {
            mAlertDialogManager.createDialogWithOneBtn(c,
                    getString(R.string.shared_dialogGenericErrorTitle), getString(R.string.shared_noNetworkConnection),
                    getString(R.string.shared_btn_ok), (dialog, which) -> mErrorNetworkLostDialog = false, DynatraceEventConstants.NETWORK_CONNECTION_LOST);
            mErrorNetworkLostDialog = true;
        }
    }

    private void setupNavigationRibbon(List<NavigationMenu> navigationMenus) {
        mNavigationRibbon.removeAllTabs();
        mNavigationMenus = NavigationMenuMapper.prioritize(navigationMenus);
        for(NavigationMenuItem menu : NavigationMenuMapper.transform(mNavigationMenus)) {
            TabLayout.Tab tab = mNavigationRibbon.newTab().setText(menu.getText()).setIcon(menu.getIcon()).setTag(menu.getLink());
            mNavigationRibbon.addTab(tab);
        }
        // Accessibility descriptions for each tab
        if (mNavigationRibbon.getTabCount() > 0) {
            for (int index = 0; index < mNavigationRibbon.getTabCount(); index++) {
                TabLayout.Tab tab = mNavigationRibbon.getTabAt(index);
                if (tab != null && tab.getText() != null) {
                    ((ViewGroup) mNavigationRibbon.getChildAt(0)).getChildAt(index).setContentDescription(mAccessibilityUtils.readTab(tab.getText().toString(), index, mNavigationRibbon.getTabCount()));
                }
            }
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

    private boolean isAppInstalled(String packageName) {
        PackageManager pm = getPackageManager();
        try {
            pm.getPackageInfo(packageName, PackageManager.GET_ACTIVITIES);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }

    private String getAppVersion() {
        try {
            return getPackageManager().getPackageInfo(getPackageName(),0).versionName;
        } catch (PackageManager.NameNotFoundException e) {
            return "";
        }
    }

    private void openSsoUrl(String url) {
        InstrumentationCallbacks.loadUrlCalled(mSsoWebView);
        mSsoWebView.loadUrl(url);
        mSsoWebView.setVisibility(View.VISIBLE);
        mFiName.setVisibility(View.VISIBLE);
        mFiNameLayout.setVisibility(View.VISIBLE);
        _ssoWebViewCloseButton.setVisibility(View.VISIBLE);
        _ssoWebViewToolbar.setVisibility(View.VISIBLE);
    }

    private void openExternalBrowser(Uri url) {
        int seed = WindowInsetsControllerCompat$1.equals();
        startActivity(new Intent(WindowInsetsControllerCompat$1.equals(899,
                seed * 4 % seed == 0 ? "" : WindowInsetsControllerCompat$1.equals(88, "")), url));
    }

    public boolean loginPageIsVisible() {
        return findViewById(R.id.rootLayout).getVisibility() == View.VISIBLE;
    }

    private void setSecureModeIfEnabled () {
        boolean secureMode = PrefsUtils.getCustomizableBoolean(getApplication(), mOkHttpClient, com.greecefcu.imobile.R.bool.SecureModeEnabled);
        if (secureMode) {
            getWindow().addFlags(WindowManager.LayoutParams.FLAG_SECURE);
        }
    }

    @Override
    public void showLoading() {
        mBus.post(new ShowLoadingEvent());
    }

    @Override
    public void hideLoading() {
        mBus.post(new HideLoadingEvent());
    }

    private class SecureWebViewClient extends PortalWebViewClient {
        private SecureWebViewClient() {
            super();
        }
    }

    private void onProviderInstallerNotAvailable() {
    }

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
    public void showUserNotAuthenticatedError(final Intent pSign_in_intent) {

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

    private boolean isViewAdded(String viewTag) {
        return getSupportFragmentManager()
                .findFragmentByTag(viewTag) != null;
    }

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

    private void invalidateBackStack(String viewTag) {
        if (!isViewAdded(viewTag)) mMainWebView.goBack();
    }

    private String mLcURL;
    private String mCardHubURL;
    private View mView;

    private boolean isOnCardhubPage() {
        return mLcURL != null && mLcURL.contains(mCardHubURL);
    }

    private void requireCardHubJavaScript() {
        if (!isOnCardhubPage()) loadWebPage(getString(R.string.URL_CARDHUB));
    }

    @Override
    public void handleFirebaseTokenUpdateSuccess() {
        FirebaseService.saveFirebaseToken(getContext(),
                FirebaseService.getFirebaseToken(getContext(), FirebaseService.tokenType.FIREBASE_REGISTERED),
                FirebaseService.tokenType.IBANKING_REGISTERED);
    }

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
}
