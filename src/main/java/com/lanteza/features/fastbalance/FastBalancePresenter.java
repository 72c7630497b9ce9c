/*
 * Drives the fast-balance screen: a button click either shows a tutorial or starts a balance
 * request, and results arrive later as events handled by the @Subscribe methods. If no session id
 * exists, or a request fails with HTTP 401, the session and its session cookies are cleared and
 * pre-authentication is retried; its completion event then starts a new balance request. A
 * one-shot flag stops a 401 from looping retries. onCreate must set the view before any handler
 * runs, and handlers are registered only between onStart and onStop.
 */
package com.lanteza.features.fastbalance;

import android.webkit.CookieManager;

import com.pridalia.coremodule.Session;
import com.pridalia.coremodule.mobilitirestclient.MobilitiRestClientCallback;
import com.lanteza.MainApplication;
import com.lanteza.features.accounts.services.models.Account;
import com.lanteza.features.authentication.services.events.OnRetryPreAuthenticate;
import com.lanteza.features.authentication.services.models.PreAuthenticationRequest;
import com.lanteza.features.fastbalance.services.events.OnGetFastBalances;
import com.lanteza.utils.ServiceApiManagerUtils;
import com.squareup.otto.Subscribe;

import java.net.HttpURLConnection;
import java.util.List;

import javax.inject.Inject;

public class FastBalancePresenter implements FastBalanceContract.Presenter {

    private FastBalanceContract.View mView;

    private MobilitiRestClientCallback mCallback;
    private Session mSession;
    private ServiceApiManagerUtils mServiceApiManagerUtils;
    /**
     * Set once a 401 has triggered a retry and reset on every click, so each click allows at most
     * one 401-driven retry.
     */
    private boolean mPreAuthenticationRetried;

    @Inject
    public FastBalancePresenter(MobilitiRestClientCallback callback, Session session, ServiceApiManagerUtils serviceApiManagerUtils) {
        mCallback = callback;
        mSession = session;
        mServiceApiManagerUtils = serviceApiManagerUtils;
    }

    @Override
    public void onCreate(FastBalanceContract.View view) {
        mView = view;
    }

    @Override
    public void onStart() {
        mCallback.subscribe(this);
    }

    @Override
    public void onStop() {
        mCallback.unsubscribe(this);
    }

    @Subscribe
    @Override
    public void onGetFastBalances(OnGetFastBalances getFastBalancesEvent) {
        List<Account> fastBalances = getFastBalancesEvent.getResult();
        // A null list is treated like a failed call, so both go through the 401 check.
        if(fastBalances == null || !getFastBalancesEvent.isSuccessful()) {
            // Example: the first 401 after a click sets the flag and retries; if the repeated
            // request also returns 401, the flag is already true and the error is shown instead.
            if(getFastBalancesEvent.getRawHttpResponse().code() == HttpURLConnection.HTTP_UNAUTHORIZED && !mPreAuthenticationRetried) {
                mPreAuthenticationRetried = true;
                retryPreAuthentication();
            } else {
                mView.showFastBalancesError(getFastBalancesEvent.getErrorPrompt());
            }
        } else if(fastBalances.size() > 0) {
            mView.showFastBalancesList(fastBalances);
        } else {
            mView.showNoChosenFastBalances();
        }
        // Runs on every outcome, including the branch that has just started a retry.
        mView.hideLoading();
    }

    @Override
    public void onFastBalancesButtonClicked() {
        if(MainApplication.isRegisteredForFastBalances()) {
            mView.showLoading();
            mPreAuthenticationRetried = false;
            if(hasPreAuthenticatedSession()) {
                mServiceApiManagerUtils.getFastBalanceServiceApi().getFastBalances();
            } else {
                retryPreAuthentication();
            }
        } else {
            mView.showFastBalancesTutorial();
        }
    }

    private boolean hasPreAuthenticatedSession() {
        return Session.Companion.getSessionId() != null;
    }

    private void retryPreAuthentication() {
        // The request is sent from the cookie-removal callback, so the old session cookies are
        // gone before pre-authentication goes out.
        mSession.reset();
        CookieManager.getInstance().removeSessionCookies(value -> {
            mServiceApiManagerUtils.getAuthenticationServiceApi().preAuthenticateRetry(new PreAuthenticationRequest(MainApplication.getAuthenticationDeviceId(), MainApplication.getUsernameToken()));
        });
    }


    @Subscribe
    @Override
    public void onPreAuthenticateRetryCompletion(OnRetryPreAuthenticate retryPreAuthenticateEvent) {
        // A missing user agent after a successful retry counts as failure, and the error view gets
        // a null prompt here.
        if(retryPreAuthenticateEvent.isSuccessful() && Session.Companion.getUserAgent() != null) {
            mServiceApiManagerUtils.getFastBalanceServiceApi().getFastBalances();
        } else {
            mView.showFastBalancesError(null);
            mView.hideLoading();
        }
    }
}
