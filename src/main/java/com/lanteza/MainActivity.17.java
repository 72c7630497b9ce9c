package com.lanteza;

import android.app.Activity;
import android.content.ContentResolver;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.provider.Settings;
import android.text.TextUtils;
import android.view.View;
import android.webkit.ClientCertRequest;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import androidx.core.view.WindowInsetsControllerCompat$1;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentTransaction;
import com.appdynamics.eumagent.runtime.InstrumentationCallbacks;
import com.pridalia.cardhub.R;
import com.pridalia.coremodule.Session;
import com.pridalia.coremodule.events.HideLoadingEvent;
import com.pridalia.coremodule.ui.AlertDialogManager;
import com.pridalia.coremodule.ui.PromptSubstitution;
import com.pridalia.coremodule.utils.DynatraceEventConstants;
import com.pridalia.dps.mobile.sdk.bridge.controller.Bridge;
import com.pridalia.dps.mobile.sdk.bridge.model.Zelle;
import com.pridalia.dps.mobile.sdk.bridge.view.BridgeView;
import com.google.android.gms.security.ProviderInstaller;
import com.google.android.gms.tasks.Task;
import com.google.android.play.core.review.ReviewInfo;
import com.google.android.play.core.review.ReviewManager;
import com.google.android.play.core.review.ReviewManagerFactory;
import com.lanteza.features.authentication.services.events.OnLogout;
import com.lanteza.features.fingerprint.FingerprintContract;
import com.lanteza.features.location.LocationController;
import com.lanteza.features.payrailz.PayrailzWebViewConnect;
import com.lanteza.features.pushnotification.firebase.FirebaseContract;
import com.lanteza.features.pushnotification.firebase.services.FirebaseService;
import com.lanteza.features.rdc.ImageCaptureCompleteListener;
import com.lanteza.utils.AppStoreUtils;
import com.lanteza.utils.DateFormatUtils;
import com.lanteza.utils.PrefsUtils;
import com.lanteza.utils.RuntimePermissionUtils;
import com.lanteza.view.Interaction;
import com.lanteza.view.Interactions;
import com.lanteza.web.PortalWebViewClientHandler;
import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;
import java.security.PrivateKey;
import java.security.cert.X509Certificate;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;

import kotlinx.coroutines.AwaitKt$1;

public class MainActivity extends Hilt_MainActivity implements ImageCaptureCompleteListener,
        FingerprintContract.View, ProviderInstaller.ProviderInstallListener, FirebaseContract.View,
        PayrailzWebViewConnect.Listener, SharedPreferences.OnSharedPreferenceChangeListener {
    static final String TAG = MainActivity.class.getSimpleName();
    AlertDialogManager mAlertDialogManager;
    AppStoreUtils mAppStoreUtils;
    private X509Certificate[] mCertificates;
    DateFormatUtils mDateFormatUtils;
    FirebaseContract.Presenter mFirebasePresenter;
    private String mLcURL;
    LocationController mLocationController;
    private WebView mMainWebView;
    PortalWebViewClientHandler mPortalWebViewClientHandler;
    private PrivateKey mPrivateKey;
    PromptSubstitution mPromptSubstitution;
    RuntimePermissionUtils mRuntimePermissionUtils;
    private final Interactions interactions = new Interactions();

    private class SecureWebViewClient extends PortalWebViewClient {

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

    private class PortalWebViewClient extends WebViewClient {
        // When user clicks a linkable instance on the page

        @Override
        public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
            if (MainActivity.this.mPortalWebViewClientHandler.shouldOverrideUrlLoading(request)) {
                MainActivity.this.interactions.track(new Interaction.OnLoad(request.getUrl()));
                return true;
            }
            return super.shouldOverrideUrlLoading(view, request);
        }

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
                activity.mLcURL = lowerUrl;
                String tag = MainActivity.TAG;
                nextStep = offset + 15;
            }
            if (nextStep != 0) {
                String currentUrl = MainActivity.this.mLcURL;
            }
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
                        MainActivity target = MainActivity.this;
                        target.mLocationController.startLocationUpdates(target);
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
                            MainActivity fetchTarget = MainActivity.this;
                            fetchTarget.getFastBalances(balanceId, fetchTarget.mMainWebView);
                        }
                    }
                }
                return true;
            }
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
                if (contactsUrl.contains(AwaitKt$1.endsWith(contactsSeed * 5 % contactsDivisor != 0
                        ? AwaitKt$1.endsWith("", 31) : "",
                        29))) {
                    MainActivity contactsTarget = MainActivity.this;
                    contactsTarget.mRuntimePermissionUtils.requestReadContactsPermission(contactsTarget);
                } else {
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
                                    MainActivity tokenTarget = MainActivity.this;
                                    tokenTarget.storeToken(tokenTarget.mLcURL, url);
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
                                        MainActivity unenrollTarget = MainActivity.this;
                                        unenrollTarget.unenrollFingerprint(unenrollTarget.mLcURL);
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
                                        MainActivity dialogTarget = MainActivity.this;
                                        dialogTarget.displayNetworkLostDialog(dialogTarget);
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
                                        if (installOwner.isAppInstalled(installContext.getString(com.greecefcu.imobile.R.string.cardvaletsso_packagename))
                                                && intent != null && url.indexOf(MainActivity.this.getApplication()
                                                .getString(R.string.URL_CARD_WALLET_PAYLOAD)) > 0) {
                                            // Pass everything after the payload marker on to the installed app
                                            int indexOf = url.indexOf(MainActivity.this.getApplication()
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
                                            int payloadStart = indexOf + (payloadStep != 0
                                                    ? payloadContext.getString(R.string.URL_CARD_WALLET_PAYLOAD) : fallbackText)
                                                    .length();
                                            int extraSeed = AwaitKt$1.endsWith();
                                            intent.putExtra(AwaitKt$1.endsWith(extraSeed * 4 % extraSeed != 0
                                                    ? AwaitKt$1.endsWith("", 61) : "", 136),
                                                    url.substring(payloadStart));
                                            if (Integer.parseInt("0") == 0) {
                                                intent.setFlags(268468224);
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
                                if (!TextUtils.isEmpty(preferenceSetting)) {
                                    Date date = MainActivity.this.mDateFormatUtils.parse(preferenceSetting,
                                            DateFormatUtils.FULL_DATE_FORMAT);
                                    if (date != null) {
                                        Calendar instance = Calendar.getInstance();
                                        String calendarGuard;
                                        int timeStep;
                                        if (Integer.parseInt("0") != 0) {
                                            calendarGuard = "0";
                                            timeStep = 8;
                                        } else {
                                            instance.setTime(date);
                                            calendarGuard = "0";
                                            timeStep = 14;
                                        }
                                        int value;
                                        int yearOffset;
                                        if (timeStep != 0) {
                                            value = instance.get(1);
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
                                            int monthValue = instance.get(2);
                                            monthStep = yearOffset + 3;
                                            year = value;
                                            value = monthValue;
                                            calendarGuard = "0";
                                        }
                                        int month;
                                        int dayOffset;
                                        if (monthStep != 0) {
                                            int dayValue = instance.get(5);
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
                                            instance.set(year, value + remindFreq, day);
                                            calendarGuard = "0";
                                        }
                                        if ((Integer.parseInt(calendarGuard) != 0 ? null : instance.getTime())
                                                .compareTo(new Date()) > 0) {
                                            return true;
                                        }
                                    }
                                }
                            }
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
    }
}
