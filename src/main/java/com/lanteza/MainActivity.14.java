package com.lanteza;

import static android.view.WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE;

import android.content.SharedPreferences;
import android.graphics.drawable.ColorDrawable;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.view.View;
import android.view.accessibility.AccessibilityEvent;
import android.webkit.CookieManager;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.core.view.WindowInsetsControllerCompat$1;
import androidx.fragment.app.Fragment;
import com.pridalia.cardhub.R;
import com.pridalia.coremodule.Session;
import com.pridalia.coremodule.events.HideLoadingEvent;
import com.pridalia.coremodule.events.ShowLoadingEvent;
import com.pridalia.coremodule.events.StartLogoutEvent;
import com.pridalia.coremodule.ui.AlertDialogManager;
import com.pridalia.coremodule.ui.utils.KeyboardUtils;
import com.pridalia.coremodule.utils.DynatraceEventConstants;
import com.google.android.gms.security.ProviderInstaller;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.android.material.tabs.TabLayout;
import com.google.firebase.messaging.FirebaseMessaging;
import com.lanteza.features.authentication.AuthenticationContract;
import com.lanteza.features.authentication.AuthenticationFragment;
import com.lanteza.features.authentication.services.events.OnLogin;
import com.lanteza.features.authentication.services.events.OnLogout;
import com.lanteza.features.authentication.services.models.NavigationMenu;
import com.lanteza.features.cardhub.CardHubState;
import com.lanteza.features.fingerprint.FingerprintContract;
import com.lanteza.features.payrailz.PayrailzWebViewConnect;
import com.lanteza.features.pushnotification.firebase.FirebaseContract;
import com.lanteza.features.rdc.ImageCaptureCompleteListener;
import com.lanteza.utils.AccessUtils;
import com.lanteza.view.Interactions;
import com.lanteza.web.EvaluateJavaScriptAction;
import com.squareup.otto.Subscribe;
import java.util.List;

import javax.inject.Inject;

import kotlinx.coroutines.AwaitKt$1;

import nz.co.mcom.toolkit.core.MobilitiDataAdapter2;

public class MainActivity extends Hilt_MainActivity implements ImageCaptureCompleteListener,
        FingerprintContract.View, ProviderInstaller.ProviderInstallListener, FirebaseContract.View,
        PayrailzWebViewConnect.Listener, SharedPreferences.OnSharedPreferenceChangeListener {

    @Inject
    Session mSession;
    @Inject
    AlertDialogManager mAlertDialogManager;
    @Inject
    MobilitiDataAdapter2 mMobilitiDataAdapter2;

    private final Interactions interactions = new Interactions();
    private List<NavigationMenu> mNavigationMenus;
    private TabLayout mNavigationRibbon;
    private WebView mMainWebView;
    private View mFragmentView;
    private View mAppBar;

    @Subscribe
    public void onLogoutComplete(OnLogout event) {
        mNavigationMenus = null;
        mSession.reset();
        onReceiveHideLoading(new HideLoadingEvent());
        CookieManager.getInstance().removeSessionCookies(null);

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

    @Subscribe
    public void onLogin(OnLogin event) {
        if (event.isSuccessful()) {
            FirebaseMessaging.getInstance().getToken().addOnCompleteListener(new OnCompleteListener<String>() {
                @Override
                public void onComplete(@NonNull Task<String> task) {

                }
            });
        }
    }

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

    @Subscribe
    public void onReceiveShowLoading(ShowLoadingEvent event) {
        KeyboardUtils.hideKeyboard(this);
        findViewById(com.greecefcu.imobile.R.id.loading_overlay).setVisibility(View.VISIBLE);
        findViewById(com.greecefcu.imobile.R.id.loading_overlay).sendAccessibilityEvent(AccessibilityEvent.TYPE_VIEW_FOCUSED);
        findViewById(com.greecefcu.imobile.R.id.loading_overlay).requestFocus();
        getWindow().setFlags(FLAG_NOT_TOUCHABLE, FLAG_NOT_TOUCHABLE);
    }

    @Subscribe
    public void onReceiveHideLoading(HideLoadingEvent event) {
        findViewById(com.greecefcu.imobile.R.id.loading_overlay).setVisibility(View.GONE);
        getWindow().clearFlags(FLAG_NOT_TOUCHABLE);
    }

    @Subscribe
    public void onAction(EvaluateJavaScriptAction action) {
        requireCardHubJavaScript();
        mMainWebView.evaluateJavascript(action.getScript(), null);
    }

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

    @Subscribe
    public void onStateChanged(CardHubState.FragmentCreated creation) {
        if (interactions.shouldInterruptUserNavigation() && isOnCardhubPage()) {
            getSupportFragmentManager().beginTransaction()
                    .replace(com.greecefcu.imobile.R.id.fragment, creation.getFragment(), AwaitKt$1.endsWith("", 413))
                    .commitAllowingStateLoss();
            mAppBar.setVisibility(View.VISIBLE);
        }
    }

    private Fragment getCurrentFragmentInRootLayout() {
        return getSupportFragmentManager().findFragmentById(R.id.rootLayout);
    }

    private void showExitDialog() {
        mAlertDialogManager.createDialogWithTwoBtns(this, "",
                getString(R.string.shared_message_exit_application),
                getString(R.string.shared_btn_exit), getString(R.string.shared_btn_cancel),
                (dialog, which) -> {
                    sessionTimeoutTimerWithWarning.stopTimer();
                    finish();
                }, null, DynatraceEventConstants.EXIT_APP_DIALOG);
    }

    private void toggleNativePageVisibility(boolean visible) {
        mMainWebView.setVisibility(visible ? View.INVISIBLE : View.VISIBLE);
        mFragmentView.setVisibility(visible ? View.INVISIBLE : View.VISIBLE);
        findViewById(R.id.rootLayout).setVisibility(visible ? View.VISIBLE : View.INVISIBLE);
        getWindow().setBackgroundDrawable(visible ?
                getDrawable(2131231435) : new ColorDrawable(getColor(R.color.brand_inverse)));
        if (visible) {
            mNavigationRibbon.setVisibility(View.GONE);
            if (getCurrentFragmentInRootLayout() instanceof AuthenticationFragment) {
                AuthenticationContract.View view = (AuthenticationFragment) getCurrentFragmentInRootLayout();
                if (view != null) {
                    view.clearCredential(false);
                }
            }
        }
    }

    private boolean isNetworkConnected() {
        ConnectivityManager connectivityManager = (ConnectivityManager) getSystemService(WindowInsetsControllerCompat$1.equals(345, ""));
        NetworkInfo activeNetwork = connectivityManager != null ? connectivityManager.getActiveNetworkInfo() : null;
        return (activeNetwork != null && activeNetwork.isConnected());
    }
}
