package com.lanteza;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.BaseBundle;
import android.webkit.WebView;
import androidx.core.view.WindowInsetsControllerCompat$1;
import com.appdynamics.eumagent.runtime.InstrumentationCallbacks;
import com.pridalia.cardhub.R;
import com.pridalia.coremodule.Session;
import com.pridalia.coremodule.events.ShowLoadingEvent;
import com.google.android.gms.common.GoogleApiAvailability;
import com.google.android.gms.security.ProviderInstaller;
import com.lanteza.features.fingerprint.FingerprintContract;
import com.lanteza.features.fingerprint.utils.FingerprintUtils;
import com.lanteza.features.payrailz.PayrailzWebViewConnect;
import com.lanteza.features.preemptive.Preemptive;
import com.lanteza.features.pushnotification.firebase.FirebaseContract;
import com.lanteza.features.rdc.ImageCaptureCompleteListener;
import java.util.Locale;

import kotlinx.coroutines.AwaitKt$1;

import nz.co.mcom.toolkit.core.MobilitiDataAdapter2;

public class MainActivity extends Hilt_MainActivity implements ImageCaptureCompleteListener,
        FingerprintContract.View,
        ProviderInstaller.ProviderInstallListener,
        FirebaseContract.View,
        PayrailzWebViewConnect.Listener,
        SharedPreferences.OnSharedPreferenceChangeListener {

    private String mActionableURL;
    private boolean mEnrollFingerprint;
    private FingerprintContract.Presenter mFingerprintPresenter;
    FingerprintUtils mFingerprintUtils;
    private WebView mMainWebView;
    MobilitiDataAdapter2 mMobilitiDataAdapter2;
    Preemptive mPreemptive;
    private boolean retryProviderInstall;
    private boolean mActionableRedirect = false;

    /**
     * Attempts to resolve the Play Services error by presenting a system dialog to the user.
     *
     * @param errorCode A code representing the error.
     */
    @Override
    public void onProviderInstallFailed(int errorCode, Intent intent) {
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

    @Override
    protected void onPostResume() {
        super.onPostResume();
        if (retryProviderInstall) {
            ProviderInstaller.installIfNeededAsync(this, this);
        }
        retryProviderInstall = false;
    }

    @Override
    public void onStart() {
        super.onStart();
        if (mEnrollFingerprint && mFingerprintUtils.checkFingerprintService()) {
            FingerprintContract.Presenter mFingerprintPresenter = this.mFingerprintPresenter;
            if (mFingerprintPresenter != null && mFingerprintPresenter.isReady()) {
                mEnrollFingerprint = false;
                this.mFingerprintPresenter.onFingerprintEnrollmentStart();
            }
        }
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
        preferences.unregisterOnSharedPreferenceChangeListener(listener);
        super.onStop();
    }

    @Override
    public void onResume() {
        super.onResume();
        mPreemptive.check();
    }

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
            activity.super$onNewIntent(intent);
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
        String actionableUrlFromIntent = getActionableUrlFromIntent(getIntent());
        if (actionableUrlFromIntent != null && actionableUrlFromIntent.length() > 0) {
            setActionableUrl(actionableUrlFromIntent);
            if (Session.Companion.isAuthenticated()) {
                String lowerUrl = this.mActionableURL.toLowerCase();
                if (!lowerUrl.contains(getApplication().getString(R.string.URL_MXIAV).toLowerCase())
                        && (!lowerUrl.contains(getApplication().getString(R.string.URL_MXIAV_STATUS).toLowerCase())
                        || !lowerUrl.contains(getApplication().getString(R.string.URL_MXIAV_USER).toLowerCase()))) {
                    WebView mMainWebView = this.mMainWebView;
                    String mActionableURL = this.mActionableURL;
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

}
