/*
 * Drives the login screen. It handles the username and password form, Remember Me, biometric
 * login, the Fast Balances drawer, and the links and footer views. The authentication presenter is
 * attached in onCreateView and runs pre-authentication, then calls back into the View methods
 * here, such as showRememberedUser, showLoginFailure and generateDeviceInfo. The fingerprint
 * presenter is optional and stays null when the feature is off or the device is unsupported, so
 * every use of it is null-checked. The dialog reference, the lockout flag and the username field's
 * focusability are shared across the lifecycle callbacks. The username field's focusability
 * doubles as the remembered-user marker.
 */
package com.lanteza.features.authentication;

import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.Button;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.Switch;
import android.widget.TextView;

import androidx.core.view.GravityCompat;
import androidx.core.view.WindowInsetsControllerCompat$1;
import androidx.drawerlayout.widget.DrawerLayout;

import com.appdynamics.eumagent.runtime.InstrumentationCallbacks;
import com.pridalia.coremodule.Session;
import com.pridalia.coremodule.mobilitirestclient.ErrorPrompt;
import com.pridalia.coremodule.mobilitirestclient.MobilitiRestClientCallback;
import com.pridalia.coremodule.utils.DynatraceEventConstants;
import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.android.material.textfield.TextInputLayout;
import com.google.firebase.dynamiclinks.FirebaseDynamicLinks;
import com.google.firebase.dynamiclinks.PendingDynamicLinkData;
import com.greecefcu.imobile.R;
import com.lanteza.MainActivity;
import com.lanteza.features.accounts.services.models.Account;
import com.lanteza.features.authentication.services.TokenManager;
import com.lanteza.features.authentication.services.models.ApiPath;
import com.lanteza.features.challenge.services.GenerateDeviceInfoTask;
import com.lanteza.features.challenge.services.models.Challenge;
import com.lanteza.features.challenge.services.models.ChallengeResponse;
import com.lanteza.features.challenge.services.models.KBAQuestion;
import com.lanteza.features.challenge.services.models.Question;
import com.lanteza.features.fastbalance.FastBalanceContract;
import com.lanteza.features.fastbalance.FastBalancesAdapter;
import com.lanteza.features.fingerprint.FingerprintAuthenticationDialog;
import com.lanteza.features.fingerprint.FingerprintContract;
import com.lanteza.features.fingerprint.FingerprintPresenter;
import com.lanteza.features.fingerprint.utils.FingerprintUtils;
import com.lanteza.features.preemptive.Preemptive;
import com.lanteza.features.preemptive.PreemptiveAction;
import com.lanteza.utils.AccessibilityUtils;
import com.lanteza.utils.AppStoreUtils;
import com.lanteza.utils.PrefsUtils;
import com.lanteza.utils.RuntimePermissionUtils;
import com.lanteza.utils.ServiceApiManagerUtils;
import com.squareup.otto.Subscribe;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import javax.inject.Inject;

import kotlinx.coroutines.AwaitKt$1;

import nz.co.mcom.toolkit.core.MobilitiDataAdapter2;

import okhttp3.OkHttpClient;

/**
 * The Fragment for handling user authentication.
 */
public class AuthenticationFragment extends Hilt_AuthenticationFragment
        implements
        AuthenticationContract.View,
        FastBalanceContract.View,
        FingerprintContract.View,
        FingerprintAuthenticationDialog.OnFingerprintDialogDismissListener,
        GenerateDeviceInfoTask.OnDeviceInfoGeneratedListener {

    /**
     * Used as the fragment tag when the fingerprint dialog is shown.
     */
    static final String TAG = "";

    //region Class Variables
    private boolean mFingerprintLockedout;
    @Inject
    AuthenticationContract.Presenter mAuthenticationPresenter;
    /**
     * Not injected: onCreateView builds it, and it stays null when fingerprint login is disabled
     * by resource, the service check fails or the device is unsupported; each caller must
     * null-check it.
     */
    FingerprintContract.Presenter mFingerprintPresenter;
    @Inject
    FastBalanceContract.Presenter mFastBalancePresenter;
    @Inject
    MobilitiRestClientCallback mMobilitiRestClientCallback;
    @Inject
    OkHttpClient mOkHttpClient;
    @Inject
    TokenManager mTokenManager;
    @Inject
    RuntimePermissionUtils mRuntimePermissionUtils;
    @Inject
    Session mSession;
    /**
     * Bound in initFingerprintSwitch and hidden or restored by toggleFingerprintSettingVisibility
     * together with the other login controls.
     */
    Switch mFingerprintSwitch;
    @Inject
    ServiceApiManagerUtils mServiceApiManagerUtils;
    @Inject
    FingerprintUtils mFingerprintUtils;
    @Inject
    AccessibilityUtils mAccessibilityUtils;
    @Inject
    Preemptive mPreemptive;
    @Inject
    AppStoreUtils appStoreUtils;
    @Inject
    NavigationMenuController mNavigationMenuController;
    private View mView;
    private TextInputLayout mUsernameLayout;
    private EditText mUsername;
    private TextInputLayout mPasswordLayout;
    private EditText mPassword;
    private Button mLoginButton;
    private DrawerLayout mDrawerLayout;
    private ListView mFastBalancesList;
    private TextView mFastBalancesInstruction;
    private View mFastBalancesInstructionContainer;
    private View mFingerprintButton;
    /**
     * Key-value store read with a false default for the session-timeout and popup-suppression
     * flags in onStart and shouldShowFingerprintPopup, and written when one of those flags is
     * acted on.
     */
    @Inject
    MobilitiDataAdapter2 sMobilitiDataAdapter;
    /**
     * Reflects the user's Remember Me choice, while the username field's focusability records
     * whether a remembered username is actually shown; the two are kept in step by
     * showRememberedUser and clearCredential.
     */
    private Switch mRememberMeSwitch;
    /**
     * At most one fingerprint dialog exists at a time: startFingerprintValidation creates it only
     * while this is null, and stopFingerprintValidation, onPause and onFingerprintDialogDismiss
     * set it back to null.
     */
    private FingerprintAuthenticationDialog mFingerprintDialog;
    /**
     * Gates the fingerprint switch listener so that turning the switch on asks the presenter to
     * register only once after each off; it starts true once the listener is attached.
     */
    boolean mShowBiometricDialog;
    //endregion

    //region Fragment LifeCycle
    @Override
    public void onCreate(Bundle savedInstanceState) {
        // When restored from saved state, pre-authentication is requested here, and onCreateView
        // requests it again after attaching the view to the presenter.
        super.onCreate(savedInstanceState);

        if (savedInstanceState != null) {
            // Re-run pre-authentication when restored from saved state
            mAuthenticationPresenter.preAuthenticate();
        }
    }

    /**
     * Inflates the layout and decides whether biometric login exists for this instance before
     * onViewCreated wires the views, because initFingerprintSwitch and initFingerprintLogin both
     * branch on whether mFingerprintPresenter is null.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        mView = inflater.inflate(R.layout.fragment_authentication, container, false);

        // Both the build-time resource flag and the runtime fingerprint service check must pass
        // before a presenter is even constructed.
        if (getResources().getBoolean(R.bool.fingerprintAuthenticationEnabled)) {
            if (mFingerprintUtils.checkFingerprintService()) {
                mFingerprintPresenter = new FingerprintPresenter(this, mServiceApiManagerUtils.getFingerprintServiceApi(),
                                                                 mMobilitiRestClientCallback, mTokenManager,
                                                                 mServiceApiManagerUtils.getChallengeServiceApi(),
                                                                 mChallengePresenter, mSession, mNavigationMenuController, mPreemptive);
                // A constructed presenter is dropped again when the device is not supported, so a
                // non-null presenter always means usable hardware.
                if (!mFingerprintPresenter.isDeviceSupported()) {
                    mFingerprintPresenter = null;
                }
            }
        }

        // The view must be attached before preAuthenticate, because a successful pre-auth calls
        // back into handlePreAuthenticationSuccessful on this fragment.
        mAuthenticationPresenter.onCreate(this);
        mAuthenticationPresenter.preAuthenticate();

        return mView;
    }

    /**
     * The init order matters: initLoginButton runs before initUsername and initPassword because
     * their text watchers enable mLoginButton, and all views are bound before the session is
     * reset.
     */
    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        initLogo();
        initLoginButton();
        initFingerprintSwitch();
        initFastBalances();
        initFingerprintLogin();
        initRememberMe();
        initLinks();
        initLocation();
        initPhoneCall();
        initRegisterNewUser();
        initUsername();
        initPassword();
        initVersion();
        initCopyright();
        initPrivacy();
        initFDIC();

        // Reset session to inactive
        mSession.reset();
    }

    /**
     * Subscribes the presenters for the visible period, to be undone in onStop, then clears the
     * password and any errors while keeping a remembered username.
     */
    @Override
    public void onStart() {
        super.onStart();

        mAuthenticationPresenter.onStart();
        mFastBalancePresenter.onStart();
        if (mFingerprintPresenter != null) {
            mFingerprintPresenter.onStartSubscribe();
        }

        // Passing false keeps a remembered username; only the password and field errors are
        // cleared.
        clearCredential(false);

        // Show the session timeout dialog when the stored flags call for it.
        int firstSeed = WindowInsetsControllerCompat$1.equals();
        // The timeout dialog is shown only when the first stored flag is false and the second is
        // true; both default to false when absent.
        if (!Boolean.valueOf(sMobilitiDataAdapter.get(WindowInsetsControllerCompat$1.equals(165,
                firstSeed * 2 % firstSeed != 0 ? WindowInsetsControllerCompat$1.equals(44, "") : ""), false))) {
            int secondSeed = WindowInsetsControllerCompat$1.equals();
            if (Boolean.valueOf(sMobilitiDataAdapter.get(WindowInsetsControllerCompat$1.equals(5,
                    secondSeed * 5 % secondSeed == 0 ? "" : WindowInsetsControllerCompat$1.equals(40, "")), false))) {
                int keySeed = WindowInsetsControllerCompat$1.equals();
                String key = WindowInsetsControllerCompat$1.equals(63,
                        keySeed * 2 % keySeed == 0 ? "" : WindowInsetsControllerCompat$1.equals(42, ""));
                int valueSeed = WindowInsetsControllerCompat$1.equals();
                String value = WindowInsetsControllerCompat$1.equals(55,
                        valueSeed * 2 % valueSeed != 0 ? WindowInsetsControllerCompat$1.equals(77, "") : "");
                // Writes a value under a looked-up key before the dialog appears; the dialog is
                // created with the forced-logout event constant.
                sMobilitiDataAdapter.set(key, value);
                mAlertDialogManager.createDialogWithOneBtn(getActivity(), getString(R.string.authentication_title_session_timeout),
                                                           getString(R.string.authentication_message_session_timeout),
                                                           getString(com.pridalia.cardhub.R.string.shared_btn_ok), (dialog, which) -> {
                            dialog.dismiss();
                            // Show Login popup if needed.
                            if (shouldShowFingerprintPopup(false) && mFingerprintPresenter != null) {
                                // Passes false so an alert dialog count does not block the prompt;
                                // the timeout dialog has just been dismissed at this point.
                                mFingerprintPresenter.onFingerprintButtonClick();
                            }
                        }, DynatraceEventConstants.FORCED_LOGOUT);
            }
        }
    }

    /**
     * A still-visible fingerprint dialog is reset and listening is restarted, unless a lockout is
     * in progress; dynamic links are then checked when the fragment has an activity.
     */
    @Override
    public void onResume() {
        super.onResume();

        // During the 30-second lockout set by showFingerprintLockedOutError, listening is not
        // restarted, so the locked-out error message stays shown.
        if (!mFingerprintLockedout) {
            if (mFingerprintDialog != null && mFingerprintDialog.getDialog() != null && mFingerprintDialog.getDialog().isShowing()) {
                mFingerprintDialog.resetFingerprintDialog();
                if (mFingerprintPresenter != null) {
                    mFingerprintPresenter.onStart();
                }
            }
        }
        // handleDynamicLinks dereferences the activity directly, so it is called only while one is
        // attached.
        if (getActivity() != null) {
            handleDynamicLinks();
        }
    }

    /**
     * The popup is shown only when shouldShowFingerprintPopup(true) passes; that check also
     * respects alert dialogs already on screen, because it is called with true here.
     */
    @Override
    public void handlePreAuthenticationSuccessful() {
        // Preauth has been completed so fingerprint authentication popup can be presented to user (if conditions are met).
        if (shouldShowFingerprintPopup(true)) {
            if (mFingerprintPresenter != null) {
                mFingerprintPresenter.onFingerprintButtonClick();
            }
        }
    }

    /**
     * Runtime notification permission only exists from Android 13 (TIRAMISU), so older versions
     * make no request.
     */
    @Override
    public void requestPostNotificationPermission() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            mRuntimePermissionUtils.requestNotificationPermission(this);
        }
    }

    /**
     * Reads the dynamic link carried by the activity's intent; both listeners are bound to the
     * activity, so they are not delivered after it stops.
     */
    void handleDynamicLinks() {
        Intent intent = getActivity().getIntent();
        // Show the Fast Balances tutorial when the dynamic link matches.
        FirebaseDynamicLinks
                .getInstance()
                .getDynamicLink(intent)
                .addOnSuccessListener(getActivity(), new OnSuccessListener<PendingDynamicLinkData>() {
                    @Override
                    public void onSuccess(PendingDynamicLinkData pendingDynamicLinkData) {
                        // A null result means the intent carried no dynamic link, so nothing is
                        // done.
                        if (pendingDynamicLinkData == null) { return; }
                        Uri deepLink = pendingDynamicLinkData.getLink();
                        // Lower-casing with Locale.US makes the substring match case-insensitive
                        // and independent of the device language.
                        String link = deepLink.toString().toLowerCase(Locale.US);
                        int linkSeed = AwaitKt$1.endsWith();
                        if (link.contains(AwaitKt$1.endsWith(linkSeed * 2 % linkSeed != 0
                                ? AwaitKt$1.endsWith("", 92) : "", 66))) {
                            showFastBalancesTutorial();
                            // After a match, the intent's action is cleared once the tutorial is
                            // shown.
                            intent.setAction(null);
                        }
                    }
                }).addOnFailureListener(getActivity(), new OnFailureListener() {
            @Override
            public void onFailure(Exception e) {
                int failureSeed = WindowInsetsControllerCompat$1.equals();
                WindowInsetsControllerCompat$1.equals(5,
                        failureSeed * 4 % failureSeed == 0 ? "" : AwaitKt$1.endsWith("", 25));
            }
        });
    }

    /**
     * Shows the remembered username and marks Remember Me as selected.
     *
     * @param username
     *         the username to show
     */
    @Override
    public void showRememberedUser(String username) {
        mUsername.setText(username);
        // Making the field non-focusable is what marks the username as remembered;
        // usernameIsRemembered reads it back, and touching the field then opens the switch-user
        // dialog instead of editing it.
        mUsername.setFocusable(false);
        mRememberMeSwitch.setChecked(true);
    }

    /**
     * Identifies the Remember Me status.
     *
     * @return true if the username is remembered
     */
    @Override
    public boolean usernameIsRemembered() {
        // Reads the marker set by showRememberedUser and cleared by clearCredential, not the
        // switch, so it can differ from rememberMeIsSelected while the switch is being toggled.
        return !mUsername.isFocusable();
    }

    /**
     * Determines if the fingerprint authentication popup can be shown.
     *
     * @param onStart
     *         true to suppress the popup while alert dialogs are showing
     *
     * @return true if the fingerprint authentication popup can be shown
     */
    private boolean shouldShowFingerprintPopup(boolean onStart) {
        // Nothing is shown while a session is authenticated or the login page is hidden; the cast
        // requires the fragment to be hosted by MainActivity.
        if (!Session.Companion.isAuthenticated() && ((MainActivity) getActivity()).loginPageIsVisible()) {
            int tokenSeed = WindowInsetsControllerCompat$1.equals();
            // The stored token defaults to empty; an empty token means no biometric registration,
            // which makes the final check return false.
            String existingFingerprintRegistrationAuthToken = PrefsUtils.getPreferenceSetting(mView.getContext(),
                    WindowInsetsControllerCompat$1.equals(-86,
                            tokenSeed * 5 % tokenSeed == 0 ? "" : WindowInsetsControllerCompat$1.equals(77, "")),
                    "");
            // Only callers passing true are blocked by dialogs already on screen, so the pre-auth
            // path never stacks the prompt over an alert.
            if (onStart && mAlertDialogManager.hasAlertDialogs()) {
                return false;
            }
            int alertSeed = WindowInsetsControllerCompat$1.equals();
            // If the first stored flag is set, the prompt is suppressed without changing any
            // stored value.
            if (Boolean.valueOf(sMobilitiDataAdapter.get(WindowInsetsControllerCompat$1.equals(625,
                    alertSeed * 3 % alertSeed != 0 ? AwaitKt$1.endsWith("", 51) : ""), false))) {
                return false;
            }
            int flagSeed = WindowInsetsControllerCompat$1.equals();
            // If this second flag is set, a value is written under a looked-up key and the prompt
            // is suppressed this time.
            if (Boolean.valueOf(sMobilitiDataAdapter.get(WindowInsetsControllerCompat$1.equals(4,
                    flagSeed * 4 % flagSeed != 0 ? WindowInsetsControllerCompat$1.equals(34, "") : ""), false))) {
                int keySeed = WindowInsetsControllerCompat$1.equals();
                String key = WindowInsetsControllerCompat$1.equals(45,
                        keySeed * 3 % keySeed == 0 ? "" : WindowInsetsControllerCompat$1.equals(58, ""));
                int valueSeed = WindowInsetsControllerCompat$1.equals();
                sMobilitiDataAdapter.set(key, WindowInsetsControllerCompat$1.equals(86,
                        valueSeed * 2 % valueSeed != 0 ? AwaitKt$1.endsWith("", 39) : ""));
                return false;
            }
            // Reached only after every suppression check passes: true requires both a saved
            // registration token and an existing presenter.
            if (!existingFingerprintRegistrationAuthToken.isEmpty() && mFingerprintPresenter != null) {
                return true;
            }
        }

        return false;
    }

    /**
     * Stops fingerprint listening and discards the dialog before the fragment pauses; onResume can
     * only restart listening for a dialog created after this point.
     */
    @Override
    public void onPause() {
        if (mFingerprintPresenter != null) {
            mFingerprintPresenter.onStop();
        }
        if (mFingerprintDialog != null) {
            mFingerprintDialog.dismiss();
            mFingerprintDialog = null;
        }

        super.onPause();
    }

    /**
     * Pairs with onStart: both presenters unsubscribe, and the fingerprint presenter only when it
     * exists.
     */
    @Override
    public void onStop() {
        super.onStop();

        mAuthenticationPresenter.onStop();
        mFastBalancePresenter.onStop();
        if (mFingerprintPresenter != null) {
            mFingerprintPresenter.onStopSubscribe();
        }
    }
    //endregion

    //region login error handling
    /**
     * Displays error for empty username.
     */
    @Override
    public void showInvalidUsernameError() {
        mUsernameLayout.setError(getString(R.string.authentication_error_invalid_username));
    }

    /**
     * Displays error for empty password.
     */
    @Override
    public void showInvalidPasswordError() {
        mPasswordLayout.setError(getString(R.string.authentication_error_invalid_password));
    }

    /**
     * Shared by the failure paths: clears the password but keeps a remembered username, moves
     * focus back to the username field and marks the session inactive again.
     */
    private void resetLoginState() {
        clearCredential(false);
        mUsername.requestFocus();
        // Reset session to inactive
        mSession.reset();
    }

    /**
     * Handles login failure by displaying an error with <code>title</code> and
     * <code>message</code>.
     *
     * @param title
     *         the title of the error
     * @param message
     *         the details of the error
     */
    @Override
    public void showLoginFailure(String title, String message) {
        // The login state is reset before the dialog is built, so the form is already clear when
        // the user dismisses the error.
        resetLoginState();
        mAlertDialogManager.createDialogWithOneBtn(getActivity(), title, message, DynatraceEventConstants.LOGIN_FAILURE);
    }

    /**
     * Displays general error.
     */
    @Override
    public void showGeneralError() {
        // Routes through showLoginFailure, so the form and session are reset as well; the generic
        // message first passes through prompt substitution.
        showLoginFailure(getString(com.pridalia.cardhub.R.string.shared_dialogGenericErrorTitle),
                         mPromptSubstitution.getSubstitutedString(getString(com.pridalia.cardhub.R.string.shared_errSystemGeneral)));
    }

    /**
     * Displays iBanking system maintenance error.
     */
    @Override
    public void showiBankingError() {
        // Unlike showLoginFailure, this leaves the entered credentials and session untouched; it
        // passes null for the button text and its listener.
        mAlertDialogManager.createDialogWithOneBtn(getActivity(),
                                                   getString(com.pridalia.cardhub.R.string.shared_dialogGenericErrorTitle),
                                                   getString(com.pridalia.cardhub.R.string.shared_erriBankingMaintenance),
                                                   null, null, DynatraceEventConstants.IBANKING_MAINTENANCE_FAILURE);
    }

    /**
     * Displays min OS error, if user attempts to login using Android version less than the min OS
     * version.
     *
     * @param message
     *         the error message
     */
    @Override
    public void showMinSupportedOSError(String message) {
        // Resets the form and closes both the fingerprint dialog and any active alert, so the OS
        // error is the only dialog left.
        resetLoginState();
        dismissFingerprintDialog();
        mAlertDialogManager.dismissActiveDialog();
        String title = getString(R.string.authentication_title_os_not_supported);
        int titleSeed = WindowInsetsControllerCompat$1.equals();
        // The title and message each have a looked-up placeholder replaced by looked-up text;
        // title.replace and message.replace return new strings and leave the inputs unchanged.
        String titlePlaceholder = WindowInsetsControllerCompat$1.equals(2385,
                titleSeed * 4 % titleSeed == 0 ? "" : AwaitKt$1.endsWith("", 98));
        int titleReplacementSeed = WindowInsetsControllerCompat$1.equals();
        title = title.replace(titlePlaceholder, WindowInsetsControllerCompat$1.equals(196,
                titleReplacementSeed * 2 % titleReplacementSeed != 0 ? WindowInsetsControllerCompat$1.equals(78, "") : ""));
        int messageSeed = WindowInsetsControllerCompat$1.equals();
        String messagePlaceholder = WindowInsetsControllerCompat$1.equals(17,
                messageSeed * 4 % messageSeed != 0 ? AwaitKt$1.endsWith("", 125) : "");
        int messageReplacementSeed = WindowInsetsControllerCompat$1.equals();
        String messageText = message.replace(messagePlaceholder, WindowInsetsControllerCompat$1.equals(4,
                messageReplacementSeed * 3 % messageReplacementSeed != 0 ? AwaitKt$1.endsWith("", 24) : ""));
        // Receives both the raw resource title and message and the substituted title and
        // messageText, together with the minimum-OS event constant.
        mAlertDialogManager.createDialogWithOneBtn(getActivity(),
                                                   getString(R.string.authentication_title_os_not_supported),
                                                   message, null, null, title,
                                                   messageText, DynatraceEventConstants.FORCE_UPGRADE_MIN_OS_ERROR);
    }

    /**
     * Event-bus handler for alert actions; it stops listening and closes any fingerprint dialog,
     * so no fingerprint prompt stays up while the alert is shown.
     */
    @Subscribe
    public void onPreemptiveAction(PreemptiveAction.Alert alertAction) {
        stopFingerprintValidation();
        dismissFingerprintDialog();
    }

    /**
     * Displays min App version error, if user attempts to login using app version less than the min
     * App version. User should be able to go to Google Play Store to get the min version of App.
     *
     * @param message
     *         the error message
     */
    @Override
    public void showMinSupportedAppError(String message) {
        resetLoginState();
        dismissFingerprintDialog();
        // Resets the form and closes the fingerprint dialog, then shows a dialog whose positive
        // button offers the update.
        mAlertDialogManager.createDialogWithOneBtn(
                getActivity(),
                getString(R.string.authentication_title_new_version_available),
                message, getString(R.string.authentication_btn_update),
                null, DynatraceEventConstants.FORCE_UPGRADE_MIN_APP_ERROR);
        // The no-dismiss listener keeps the dialog open after the store page is launched, so the
        // user cannot continue without updating.
        mAlertDialogManager.setPositiveButtonNoDismissClickListener(DynatraceEventConstants.FORCE_UPGRADE_MIN_APP_ERROR,
                view -> appStoreUtils.openGooglePlayStore(getContext(), getActivity().getPackageName()));
    }

    /**
     * Returns false when the press was consumed by closing the drawer or the instruction view, and
     * true only when neither was open, so the host may exit.
     */
    @Override
    public boolean onBackPressed() {
        // If navigation drawer is open then close the drawer
        if (mDrawerLayout != null && mDrawerLayout.isDrawerOpen(GravityCompat.START)) {
            mDrawerLayout.closeDrawers();
            return false; //don't exit
        }
        // If instruction view is open then hide instruction view
        if (mView.findViewById(R.id.CancelInstructionButton).getVisibility() == View.VISIBLE) {
            // Besides hiding the instructions, this restores the login controls that
            // showNoEnrolledFingerprintError may have hidden.
            toggleInstructionVisibility(false);
            toggleFingerprintSettingVisibility(false);
            return false;
        }
        // Else exit
        return true;
    }
    //endregion

    //region Fast Balances
    @Override
    public void showFastBalancesTutorial() {
        // Lock navigation drawer, such that user cannot swipe to open the drawer without clicking on
        // Fast Balances
        mDrawerLayout.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED);
        // Show instructions
        ((TextView) mView.findViewById(R.id.InstructionTitle))
                .setText(R.string.fastbalance_title_fast_balance_instruction);
        ((TextView) mView.findViewById(R.id.InstructionText))
                .setText(R.string.fastbalance_message_fast_balance_instruction);
        // Swiping is locked so that the drawer can only be opened through the Fast Balances
        // button; the content description lets screen readers announce the instruction text.
        mView.findViewById(R.id.InstructionText)
                .setContentDescription(mAccessibilityUtils.readInstruction(
                        getString(R.string.fastbalance_message_fast_balance_instruction)));
        // The cancel button becomes visible with the instructions, and onBackPressed later uses
        // its visibility to know that the instructions are open.
        toggleInstructionVisibility(true);
    }

    /**
     * Builds a fresh adapter for each result and swaps the list in for the instruction container;
     * openDrawer works even though the drawer is locked closed against user swipes.
     */
    @Override
    public void showFastBalancesList(List<Account> userAccounts) {
        FastBalancesAdapter fastBalancesAdapter = new FastBalancesAdapter(getContext(), userAccounts, getLayoutInflater());
        fastBalancesAdapter.setAccessibilityUtils(mAccessibilityUtils);
        mFastBalancesList.setAdapter(fastBalancesAdapter);
        mFastBalancesList.setVisibility(View.VISIBLE);
        mFastBalancesInstructionContainer.setVisibility(View.GONE);
        // Open navigation drawer
        mDrawerLayout.openDrawer(GravityCompat.START);
    }

    @Override
    public void showFastBalancesError(ErrorPrompt error) {
        // A null error falls back to the substituted generic system message; otherwise the
        // server-provided message is shown inside the drawer.
        String instruction = error == null ?
                mPromptSubstitution.getSubstitutedString(getString(com.pridalia.cardhub.R.string.shared_errSystemGeneral)) :
                error.getMessage();
        mFastBalancesInstruction.setText(instruction);
        mFastBalancesInstructionContainer.setVisibility(View.VISIBLE);
        mFastBalancesList.setVisibility(View.GONE);
        // Open navigation drawer
        mDrawerLayout.openDrawer(GravityCompat.START);
    }

    /**
     * Shows the default instruction in the drawer when the user has not chosen any accounts for
     * Fast Balances.
     */
    @Override
    public void showNoChosenFastBalances() {
        mFastBalancesInstruction.setText(R.string.fastbalance_widget_fast_balance_default_instruction);
        mFastBalancesInstructionContainer.setVisibility(View.VISIBLE);
        mFastBalancesList.setVisibility(View.GONE);
        // Open navigation drawer
        mDrawerLayout.openDrawer(GravityCompat.START);
    }
    //endregion

    //region Fingerprint Login
    @Override
    public void showFingerprintEnrollmentTutorial() {
        ((TextView) mView.findViewById(R.id.InstructionTitle))
                .setText(R.string.fingerprint_title_instruction);
        ((TextView) mView.findViewById(R.id.InstructionText))
                .setText(R.string.fingerprint_message_instruction);
        // Reuses the shared instruction views with fingerprint text; only the instruction area is
        // toggled, so the login form stays visible.
        mView.findViewById(R.id.InstructionText)
                .setContentDescription(mAccessibilityUtils.readInstruction(getString(R.string.fingerprint_message_instruction)));
        toggleInstructionVisibility(true);
    }

    /**
     * Displays the fingerprint authentication input dialog.
     */
    @Override
    public void startFingerprintValidation() {
        // A second call while a dialog reference exists does nothing, which keeps a single dialog
        // registered as the dismiss listener target.
        if (mFingerprintDialog == null) {
            mFingerprintDialog = new FingerprintAuthenticationDialog();
            mFingerprintDialog.setOnFingerprintDialogDismissListener(this);
            if (getActivity() != null) {
                mFingerprintDialog.show(getActivity().getFragmentManager(), TAG);
            }
        }
    }

    /**
     * Dismisses and forgets the dialog, then stops listening; after this,
     * startFingerprintValidation can create a new dialog.
     */
    @Override
    public void stopFingerprintValidation() {
        if (mFingerprintDialog != null) {
            mFingerprintDialog.dismiss();
            mFingerprintDialog = null;
        }
        // Stop listening for fingerprints
        if (mFingerprintPresenter != null) {
            mFingerprintPresenter.onStop();
        }
    }

    /**
     * Displays a fingerprint sensor not available error
     */
    @Override
    public void showSensorNotAvailableError() {
        // The error dialog has an empty title and an OK button that only dismisses it.
        mAlertDialogManager.createDialogWithOneBtn(getActivity(), "",
                                                   getString(R.string.fingerprint_message_hardware_not_support),
                                                   getString(com.pridalia.cardhub.R.string.shared_btn_ok), (dialog, which) -> dialog.dismiss(),
                                                   DynatraceEventConstants.FINGERPRINT_SENSOR_NOT_AVAILABLE);
    }

    /**
     * Displays no fingerprint enrolled error
     */
    @Override
    public void showNoEnrolledFingerprintError() {
        ((TextView) mView.findViewById(R.id.InstructionTitle))
                .setText(R.string.fingerprint_title_instruction);
        ((TextView) mView.findViewById(R.id.InstructionText))
                .setText(R.string.fingerprint_message_fingerprint_setting_instruction);
        // Also hides the login form and shows the fingerprint settings button; back or cancel
        // restores both through onBackPressed.
        toggleInstructionVisibility(true);
        toggleFingerprintSettingVisibility(true);
    }

    /**
     * Displays fingerprint has changed error
     */
    @Override
    public void showFingerprintChangedError() {
        // Informational only: the OK button just dismisses, and no fingerprint state is changed
        // here.
        mAlertDialogManager.createDialogWithOneBtn(getActivity(),
                                                   getString(com.pridalia.cardhub.R.string.shared_title_dialog_attention),
                                                   getString(R.string.fingerprint_message_fingerprint_changed),
                                                   getString(com.pridalia.cardhub.R.string.shared_btn_ok),
                                                   (dialog, which) -> dialog.dismiss(), DynatraceEventConstants.FINGERPRINT_CHANGED_ERROR);
    }

    /**
     * Starts the given intent for a result so the user can authenticate.
     *
     * @param intent
     *         the intent to start
     */
    @Override
    public void showUserNotAuthenticatedError(Intent intent) {
        // The request code 1003 is matched in onActivityResult, which restarts fingerprint
        // listening when the user returns.
        startActivityForResult(intent, 1003);
    }

    /**
     * Displays an authentication error returned from the fingerprint dialog
     *
     * @param error
     *         the error message to display
     */
    @Override
    public void showAuthenticationError(String error) {
        // Errors that arrive after the dialog was dismissed or never shown are dropped silently.
        if (mFingerprintDialog != null) {
            mFingerprintDialog.showFingerprintError(error);
        }
    }

    /**
     * Displays an authentication failed returned from the fingerprint dialog
     */
    @Override
    public void showAuthenticationFailure() {
        // Shows the retry message inside the dialog, which stays open for another attempt.
        if (mFingerprintDialog != null) {
            mFingerprintDialog.showFingerprintError(getString(R.string.fingerprint_message_try_again));
        }
    }

    /**
     * Displays the too many failed attempts error and marks fingerprint as locked out for 30 seconds.
     *
     * @param errorCause
     *         the cause of the error
     * @param intent
     *         the intent supplied with the lock out
     */
    @Override
    public void showFingerprintLockedOutError(String errorCause, Intent intent) {
        // Shows the too-many-attempts message inside the dialog when one exists.
        if (mFingerprintDialog != null) {
            mFingerprintDialog.showFingerprintError(getString(R.string.fingerprint_message_too_many_failed_attempts));
        }
        // Clear the lock out flag after 30 seconds
        mFingerprintLockedout = true;
        // The Handler is bound to the calling thread's looper, and 30000L ms is 30 s; until it
        // fires, onResume skips resetting the dialog and restarting listening.
        new Handler().postDelayed(() -> mFingerprintLockedout = false, 30000L);
    }

    /**
     * Any result for request 1003 restarts listening, whatever the result code; other request
     * codes are ignored.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        final int REQUEST_CODE_FINGERPRINT_ENROLLMENT = 1003;
        if (requestCode == REQUEST_CODE_FINGERPRINT_ENROLLMENT) {
            if (mFingerprintPresenter != null) {
                mFingerprintPresenter.onStart();
            }
        }
    }

    /**
     * Handle fingerprint dialog dismiss event
     */
    @Override
    public void onFingerprintDialogDismiss() {
        // Called when the dialog goes away; clearing the reference lets startFingerprintValidation
        // create a new one, and listening is stopped.
        mFingerprintDialog = null;
        if (mFingerprintPresenter != null) {
            mFingerprintPresenter.onStop();
        }
    }
    //endregion

    //region GenerateDeviceInfoTask.OnDeviceInfoGeneratedListener Implementation
    @Override
    public void generateDeviceInfo(boolean isChallenge) {
        // requireActivity throws when the fragment is not attached; the generated values come back
        // through onDeviceInfoGenerated.
        new GenerateDeviceInfoTask(this, requireActivity(), isChallenge).execute();
    }

    @Override
    public void onDeviceInfoGenerated(String deviceFingerprint, String certificateFingerprint,
                                      boolean onFingerprintDialog) {
        // An empty or null device fingerprint is not forwarded to either presenter.
        if (!TextUtils.isEmpty(deviceFingerprint)) {
            if (onFingerprintDialog) {
                if (mFingerprintPresenter != null) {
                    mFingerprintPresenter.onDeviceInfoGenerated(deviceFingerprint, certificateFingerprint);
                }
            } else {
                mAuthenticationPresenter.onDeviceInfoGenerated(deviceFingerprint, certificateFingerprint);
            }
        }
    }
    //endregion

    //region Challenge Requests Implementation
    @Override
    public void terminateChallenge(String message) {
        // After the base class ends the challenge, the password is cleared while a remembered
        // username is kept, and the session is marked inactive.
        super.terminateChallenge(message);

        clearCredential(false);

        // Reset session to inactive
        mSession.reset();
    }

    @Override
    public void showChallengeSelectionPage(ChallengeResponse challengeResponse, ApiPath apiPath,
                                           boolean onFingerprintDialog) {
        // Always forwards false for onFingerprintDialog, whatever the caller passed.
        super.showChallengeSelectionPage(challengeResponse, apiPath, false);
    }

    @Override
    public void showKBAChallengePage(Challenge challenge, KBAQuestion question, ApiPath apiPath,
                                     ChallengeResponse challengeResponse, boolean onFingerprintDialog) {
        // Forwards null in place of the received challenge response, while keeping the
        // onFingerprintDialog flag.
        super.showKBAChallengePage(challenge, question, apiPath, null, onFingerprintDialog);
    }

    @Override
    public void showSCQChallengePage(Challenge challenge, Question question, ApiPath apiPath,
                                     ChallengeResponse challengeResponse, boolean onFingerprintDialog) {
        super.showSCQChallengePage(challenge, question, apiPath, null, onFingerprintDialog);
    }

    @Override
    public void showOTPChallengePage(Challenge challenge, ApiPath apiPath, ChallengeResponse challengeResponse) {
        // Forwards null in place of the received challenge response.
        super.showOTPChallengePage(challenge, apiPath, null);
    }

    @Override
    public boolean rememberMeIsSelected() {
        // Reports the switch position, which the presenter reads separately from
        // usernameIsRemembered.
        return mRememberMeSwitch.isChecked();
    }
    //endregion

    //region initializes
    private void initLogo() {
        // The logo's accessibility description is the app name followed by a looked-up suffix.
        ImageView imageView = (ImageView) mView.findViewById(R.id.BankLogo);
        String appName = getString(com.pridalia.cardhub.R.string.app_name);
        int logoSeed = WindowInsetsControllerCompat$1.equals();
        imageView.setContentDescription(appName
                                                + WindowInsetsControllerCompat$1.equals(-33,
                                                          logoSeed * 4 % logoSeed != 0 ?
                                                                  WindowInsetsControllerCompat$1.equals(39, "") :
                                                                  ""));
    }

    private void initLoginButton() {
        mLoginButton = (Button) mView.findViewById(R.id.LoginButton);
        mLoginButton.setEnabled(false);
        // The button starts disabled, and the username and password watchers enable it only while
        // both fields are non-empty.
        InstrumentationCallbacks.setOnClickListenerCalled(mLoginButton, view -> {
            mAuthenticationPresenter.onLoginButtonClicked(mUsername.getText().toString(),
                                                          mPassword.getText().toString());
            // The password is cleared right after its value is passed to the presenter; any
            // exception from setText is caught and ignored.
            try {
                mPassword.setText("");
            } catch (Exception ex) {
                if (ex.getMessage() != null) {
                    ex.getMessage();
                }
            }
        });
    }

    private void initFastBalances() {
        // The Fast Balances presenter is attached here, before onStart subscribes it.
        mFastBalancePresenter.onCreate(this);
        // The cancel button shares the back-press logic, so both close the instructions the same
        // way.
        InstrumentationCallbacks.setOnClickListenerCalled(mView.findViewById(R.id.CancelInstructionButton),
                                                          view -> onBackPressed());
        mFastBalancesList = (ListView) mView.findViewById(R.id.FastBalanceList);
        mFastBalancesInstructionContainer = mView.findViewById(R.id.error_no_fast_balances);
        mFastBalancesInstruction = (TextView) mView.findViewById(R.id.tv_no_fast_balances);
        mDrawerLayout = (DrawerLayout) mView.findViewById(R.id.Drawer);
        // Locked closed so users cannot swipe it open; it opens only through the showFastBalances
        // methods after the button click.
        mDrawerLayout.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED);
        View fastBalanceButton = mView.findViewById(R.id.FastBalanceButton);
        fastBalanceButton.setAccessibilityDelegate(mAccessibilityUtils.getButtonDelegate());
        InstrumentationCallbacks.setOnClickListenerCalled(fastBalanceButton,
                                                          view -> mFastBalancePresenter.onFastBalancesButtonClicked());
    }

    /**
     * The footer and the instruction views are always shown opposite each other.
     */
    private void toggleInstructionVisibility(boolean isVisible) {
        mView.findViewById(R.id.Footer).setVisibility(isVisible ? View.GONE : View.VISIBLE);
        mView.findViewById(R.id.CancelInstructionButton).setVisibility(isVisible ? View.VISIBLE : View.GONE);
        mView.findViewById(R.id.InstructionText).setVisibility(isVisible ? View.VISIBLE : View.GONE);
        mView.findViewById(R.id.InstructionTitle).setVisibility(isVisible ? View.VISIBLE : View.GONE);
    }

    /**
     * When true, hides every login control and shows only the fingerprint settings button; false
     * restores them all.
     */
    private void toggleFingerprintSettingVisibility(boolean isVisible) {
        mFingerprintSwitch.setVisibility(isVisible ? View.GONE : View.VISIBLE);
        mRememberMeSwitch.setVisibility(isVisible ? View.GONE : View.VISIBLE);
        mLoginButton.setVisibility(isVisible ? View.GONE : View.VISIBLE);
        mUsernameLayout.setVisibility(isVisible ? View.GONE : View.VISIBLE);
        mPasswordLayout.setVisibility(isVisible ? View.GONE : View.VISIBLE);
        mFingerprintButton.setVisibility(isVisible ? View.GONE : View.VISIBLE);
        mView.findViewById(R.id.FingerprintSettingButton).setVisibility(isVisible ? View.VISIBLE : View.GONE);
    }

    private void initFingerprintLogin() {
        mFingerprintButton = mView.findViewById(R.id.ButtonFingerprint);
        // The fingerprint button is shown and wired only when a presenter exists, so its click
        // handler can use the presenter without a null check.
        if (mFingerprintPresenter != null) {
            mFingerprintButton.setAccessibilityDelegate(mAccessibilityUtils.getButtonDelegate());
            mFingerprintButton.setVisibility(View.VISIBLE);
            InstrumentationCallbacks.setOnClickListenerCalled(mFingerprintButton,
                                                              v -> mFingerprintPresenter.onFingerprintButtonClick());
        } else {
            mFingerprintButton.setVisibility(View.GONE);
        }

        View fingerprintSettingButton = mView.findViewById(R.id.FingerprintSettingButton);
        InstrumentationCallbacks.setOnClickListenerCalled(fingerprintSettingButton, v -> {
            int intentSeed = AwaitKt$1.endsWith();
            // The settings intent's action comes from a looked-up string; FLAG_ACTIVITY_NEW_TASK
            // starts it in its own task.
            Intent intent = new Intent(AwaitKt$1.endsWith(intentSeed * 2 % intentSeed == 0
                    ? ""
                    : WindowInsetsControllerCompat$1.equals(39, ""), 13));
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            startActivity(intent);
        });
    }

    private void initRememberMe() {
        mRememberMeSwitch = (Switch) mView.findViewById(R.id.RememberMeSwitch);
        // Only unchecking while a remembered username is displayed asks for confirmation;
        // cancelling re-checks the switch through handleCancelUserChangeAction.
        mRememberMeSwitch.setOnCheckedChangeListener((buttonView, isChecked) -> {
            if (!isChecked && usernameIsRemembered()) {
                handleChangeUserAction();
            }
        });
    }

    private void initFingerprintSwitch() {
        // The switch stays in its layout default visibility when there is no presenter.
        mFingerprintSwitch = (Switch) mView.findViewById(R.id.EnableBiometricLoginSwitch);
        if (mFingerprintPresenter != null) {
            mFingerprintSwitch.setVisibility(View.VISIBLE);
            // The switch is pre-checked before the listener is attached, so this restore does not
            // trigger a new registration.
            if (hasBiometricRegistrationAuthToken()) {
                mFingerprintSwitch.setChecked(true);
            }

            // Trace: switch off then on, with the flag true, registers and sets the flag false;
            // turning it off clears the stored token and sets the flag true, so the next on
            // registers again.
            mFingerprintSwitch.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                    if (isChecked) {
                        if (mShowBiometricDialog) {
                            if (mFingerprintPresenter != null) {
                                mFingerprintPresenter.onFingerprintSwitchClick(isChecked);
                            }
                        }
                        // Cleared after any check, so a later checked event without an off in
                        // between does not register again.
                        mShowBiometricDialog = false;
                    } else {
                        clearBiometricRegistrationAuthToken();
                        // turned on again, the switch registers again
                        mShowBiometricDialog = true;
                    }

                }
            });

            // Set only after the listener is attached, so the first user toggle from off to on
            // registers.
            mShowBiometricDialog = true;
        }
    }

    /**
     * A registration exists exactly when the preference under the looked-up key is non-empty; a
     * missing preference defaults to empty, which gives false.
     */
    final boolean hasBiometricRegistrationAuthToken() {
        int tokenSeed = WindowInsetsControllerCompat$1.equals();
        String existingFingerprintRegistrationAuthToken = PrefsUtils.getPreferenceSetting(
                mView.getContext(),
                WindowInsetsControllerCompat$1.equals(2915,
                        tokenSeed * 5 % tokenSeed != 0 ? AwaitKt$1.endsWith("", 82) : ""),
                "");
        return existingFingerprintRegistrationAuthToken.length() > 0 ? true : false;
    }

    /**
     * Sets up the forgot password, forgot user ID and enrolment links, hiding those that are
     * configured to be hidden.
     */
    private void initLinks() {
        // Each flag is read through PrefsUtils with the HTTP client; each of the four links is
        // then either hidden or wired to open its URL in the app's web view.
        boolean hideForgotPassword = PrefsUtils.getCustomizableBoolean(mView.getContext(),
                                                                       mOkHttpClient, R.bool.hideForgotPassword);
        boolean hideForgotUserId = PrefsUtils.getCustomizableBoolean(mView.getContext(),
                                                                     mOkHttpClient, R.bool.hideForgotUserId);
        boolean hideEnrollPersonal = PrefsUtils.getCustomizableBoolean(mView.getContext(),
                                                                       mOkHttpClient, R.bool.hideEnrollPersonal);
        boolean hideEnrollBusiness = PrefsUtils.getCustomizableBoolean(mView.getContext(),
                                                                       mOkHttpClient, R.bool.hideEnrollBusiness);
        if (hideForgotPassword) {
            hideView(mView.findViewById(R.id.tv_forgot_password));
        } else {
            setupOnClickListenerForPage(mView.findViewById(R.id.tv_forgot_password),
                                        getString(com.pridalia.cardhub.R.string.URL_FORGOT_PASSWORD));
        }
        if (hideForgotUserId) {
            hideView(mView.findViewById(R.id.tv_forgot_userid));
        } else {
            setupOnClickListenerForPage(mView.findViewById(R.id.tv_forgot_userid),
                                        getString(com.pridalia.cardhub.R.string.URL_FORGOT_USERNAME));
        }
        if (hideEnrollPersonal) {
            hideView(mView.findViewById(R.id.tv_enroll_personal));
        } else {
            setupOnClickListenerForPage(mView.findViewById(R.id.tv_enroll_personal),
                                        getString(com.pridalia.cardhub.R.string.URL_ENROLL_PERSONAL));
        }
        if (hideEnrollBusiness) {
            hideView(mView.findViewById(R.id.tv_enroll_business));
        } else {
            setupOnClickListenerForPage(mView.findViewById(R.id.tv_enroll_business),
                                        getString(com.pridalia.cardhub.R.string.URL_ENROLL_BUSINESS));
        }
    }

    private void hideView(View view) {
        view.setVisibility(View.GONE);
    }

    /**
     * The URL is captured when the listener is created; the activity is checked at click time
     * because the fragment may have been detached by then.
     */
    private void setupOnClickListenerForPage(View view, final String pageUrl) {
        InstrumentationCallbacks.setOnClickListenerCalled(view, v -> {
            if (getActivity() != null) {
                ((MainActivity) getActivity()).loadWebPage(pageUrl);
            }
        });
    }

    /**
     * Opens the location URL in the app's web page; a click with no attached activity is ignored.
     */
    private void initLocation() {
        View atmBranchSearchButton = mView.findViewById(R.id.ButtonAtmBranchSearch);
        atmBranchSearchButton.setAccessibilityDelegate(mAccessibilityUtils.getButtonDelegate());
        InstrumentationCallbacks.setOnClickListenerCalled(atmBranchSearchButton, view -> {
            if (getActivity() != null) {
                ((MainActivity) getActivity())
                        .loadWebPage(mView.getContext().getString(com.pridalia.cardhub.R.string.URL_LOCATION));
            }
        });
    }

    /**
     * Despite the name, the contact button opens the contact URL as a web page rather than
     * dialling.
     */
    private void initPhoneCall() {
        InstrumentationCallbacks.setOnClickListenerCalled(mView.findViewById(R.id.ButtonContactUs), view -> {
            if (getActivity() != null) {
                ((MainActivity) getActivity()).loadWebPage(getString(com.pridalia.cardhub.R.string.URL_CONTACT_US));
            }
        });
    }

    /**
     * Opens the account-opening URL when an activity is attached; the accessibility delegate makes
     * it read as a button.
     */
    private void initRegisterNewUser() {
        View enrolButton = mView.findViewById(R.id.ButtonEnrol);
        enrolButton.setAccessibilityDelegate(mAccessibilityUtils.getButtonDelegate());
        InstrumentationCallbacks.setOnClickListenerCalled(enrolButton, view -> {
            if (getActivity() != null) {
                ((MainActivity) getActivity()).loadWebPage(getString(com.pridalia.cardhub.R.string.URL_OPEN_ACCOUNT));
            }
        });
    }

    private void initUsername() {
        mUsername = (EditText) mView.findViewById(R.id.UsernameTextBox);
        mUsernameLayout = (TextInputLayout) mView.findViewById(R.id.UsernameLayout);

        // Focusing the field clears its error, so an error from the last submit disappears once
        // the user returns to it.
        InstrumentationCallbacks.setOnFocusChangeListenerCalled(mUsername, (view, hasFocus) -> {
            if (hasFocus) {
                mUsernameLayout.setError(null);
            }
        });

        mUsername.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // The same rule runs in the password watcher, so the button tracks both fields
                // whichever one changes.
                mLoginButton.setEnabled(!TextUtils.isEmpty(mUsername.getText())
                                                && !TextUtils.isEmpty(mPassword.getText()));
            }
        });

        // On ACTION_UP over a remembered, non-focusable username, the switch-user dialog opens and
        // the touch is consumed; in every other case normal handling continues.
        mUsername.setOnTouchListener((view, event) -> {
            if (event.getAction() == MotionEvent.ACTION_UP &&
                usernameIsRemembered()) {
                handleChangeUserAction();
                return true;
            }
            return false;
        });
    }

    private void initPassword() {
        mPassword = (EditText) mView.findViewById(R.id.PasswordTextBox);
        mPasswordLayout = (TextInputLayout) mView.findViewById(R.id.PasswordLayout);

        InstrumentationCallbacks.setOnFocusChangeListenerCalled(mPassword, (view, hasFocus) -> {
            if (hasFocus) {
                mPasswordLayout.setError(null);
            }
            // The show-password toggle appears only while the password field has focus.
            mPasswordLayout.setPasswordVisibilityToggleEnabled(hasFocus);
        });

        mPassword.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                mLoginButton.setEnabled(!TextUtils.isEmpty(mUsername.getText())
                                                && !TextUtils.isEmpty(mPassword.getText()));
            }
        });

        // Submits on the IME Go action or a hardware Enter key and consumes the event; any other
        // editor action is passed on.
        mPassword.setOnEditorActionListener((v, actionId, event) -> {
            if (actionId != EditorInfo.IME_ACTION_GO
                && (event == null || event.getKeyCode() != KeyEvent.KEYCODE_ENTER)) {
                return false;
            }
            mAuthenticationPresenter.onLoginButtonClicked(mUsername.getText().toString(),
                                                          mPassword.getText().toString());
            return true;
        });
    }

    private void initVersion() {
        TextView versionView = (TextView) mView.findViewById(R.id.tv_version);
        try {
            if (getActivity() != null) {
                // The version name comes from the package's own info; any exception leaves the
                // label unchanged.
                PackageManager packageManager = getActivity().getPackageManager();
                versionView.setText(getString(R.string.authentication_label_version,
                                              packageManager.getPackageInfo(getActivity().getPackageName(), 0).versionName));
            }
        } catch (Exception ex) {
            int errorSeed = AwaitKt$1.endsWith();
            AwaitKt$1.endsWith(errorSeed * 3 % errorSeed == 0 ? "" : WindowInsetsControllerCompat$1.equals(113, ""), 38);
        }
    }

    private void initCopyright() {
        TextView copyrightView = (TextView) mView.findViewById(R.id.tv_copyright);
        try {
            if (getActivity() != null) {
                int formatSeed = WindowInsetsControllerCompat$1.equals();
                // Formats the current time with a looked-up pattern using the default locale.
                String timestamp = new SimpleDateFormat(WindowInsetsControllerCompat$1.equals(1763,
                        formatSeed * 2 % formatSeed == 0 ? "" : AwaitKt$1.endsWith("", 5))).format(new Date());
                // Takes the first four characters as the year, so the pattern must begin with a
                // four-digit year; a shorter result throws and is caught below, leaving the label
                // unchanged.
                String year = timestamp.substring(0, 4);
                String copyright = this.getString(R.string.authentication_copyright,
                                                  getString(R.string.copyright_symbol),
                                                  year,
                                                  getString(com.pridalia.cardhub.R.string.shared_FIName));
                copyrightView.setText(copyright);
            }
        } catch (Exception ex) {
            int errorSeed = WindowInsetsControllerCompat$1.equals();
            WindowInsetsControllerCompat$1.equals(54, errorSeed * 3 % errorSeed == 0 ? "" : AwaitKt$1.endsWith("", 115));
        }
    }

    private void initPrivacy() {
        InstrumentationCallbacks.setOnClickListenerCalled(mView.findViewById(R.id.tv_privacy), v -> {
            if (getActivity() != null) {
                ((MainActivity) getActivity()).loadWebPage(getString(com.pridalia.cardhub.R.string.URL_PRIVACY_POLICY));
            }
        });
    }

    /**
     * The container is hidden unless the customizable showFDIC flag is true.
     */
    private void initFDIC() {
        if (!PrefsUtils.getCustomizableBoolean(mView.getContext(),
                                               mOkHttpClient,
                                               R.bool.showFDIC)) {
            mView.findViewById(R.id.FDICContainer).setVisibility(View.GONE);
        }
    }

    /**
     * Asks before forgetting a remembered username; the cancel path re-checks the Remember Me
     * switch.
     */
    private void handleChangeUserAction() {
        mAlertDialogManager.createDialogWithTwoBtns(getContext(),
                                                    getString(R.string.authentication_title_switch_user),
                                                    getString(R.string.authentication_message_switch_user),
                                                    getString(R.string.authentication_btn_switch_user),
                                                    getString(com.pridalia.cardhub.R.string.shared_btn_cancel),
                                                    (dialog, which) -> {
                                                        // Clears the stored username token, then clears the
                                                        // fields, then clears the stored selection. Inside
                                                        // clearCredential, focusability is restored before
                                                        // the switch is unchecked, so the switch listener
                                                        // sees no remembered user and does not reopen this
                                                        // dialog.
                                                        mAuthenticationPresenter.clearUsernameToken();
                                                        clearCredential(true);
                                                        mAuthenticationPresenter.clearRememberMeSelection();
                                                    },
                                                    this::handleCancelUserChangeAction, DynatraceEventConstants.REMEMBER_ME_CHANGE_USER);
    }

    /**
     * Re-checking the switch fires its listener with true, which does nothing, so the remembered
     * state is left intact.
     */
    private void handleCancelUserChangeAction(DialogInterface dialog, int which) {
        mRememberMeSwitch.setChecked(true);
    }

    /**
     * Closes only the underlying dialog window; the field and presenter listening are left to the
     * dismiss callback or to stopFingerprintValidation.
     */
    private void dismissFingerprintDialog() {
        if (mFingerprintDialog != null && mFingerprintDialog.getDialog() != null) {
            mFingerprintDialog.getDialog()
                    .dismiss();
        }
    }

    /**
     * Clears field errors and the password; the username is cleared and made editable again only
     * when forced or when it is not remembered.
     */
    @Override
    public void clearCredential(boolean removeRememberMeState) {
        // Does nothing until all four input views are bound by onViewCreated.
        if (mUsernameLayout != null && mPasswordLayout != null && mUsername != null && mPassword != null) {
            // With false and a remembered user, the username and the switch stay as they are; with
            // true, the field is emptied, made focusable again and the switch is unchecked.
            if (removeRememberMeState || !usernameIsRemembered()) {
                mUsername.setText("");
                mUsername.setFocusableInTouchMode(true);
                mUsername.setFocusable(true);
                mRememberMeSwitch.setChecked(false);
            }
            mUsernameLayout.setError(null);
            mPasswordLayout.setError(null);
            mPassword.setText("");
        }
    }
}
