/*
 * Drives a multi-step sign-in challenge: it decides from server responses whether a challenge is
 * needed, picks or auto-starts one, walks the user through its pages and sends the answers for
 * validation. Each server call is fire-and-forget through the challenge service API, and results
 * come back as events to the @Subscribe handlers, which update the view and shared state. That
 * state is the current challenge, question lists, answer maps, the question position and several
 * flags. onCreate must supply the view before any handler runs, and handlers only receive events
 * between onStart/onStartListeningRPCResponse and onStop/onStopListeningRPCResponse.
 */
package com.lanteza.features.challenge;

import androidx.core.view.WindowInsetsControllerCompat$1;

import com.pridalia.coremodule.Session;
import com.pridalia.coremodule.mobilitirestclient.MobilitiRestClientCallback;
import com.pridalia.coremodule.mobilitirestclient.MobilitiRestClientResponseEvent;
import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.lanteza.MainApplication;
import com.lanteza.features.authentication.NavigationMenuController;
import com.lanteza.features.authentication.services.TokenManager;
import com.lanteza.features.authentication.services.models.ApiPath;
import com.lanteza.features.authentication.services.models.LoginResponse;
import com.lanteza.features.challenge.services.events.OnChallengeCanceled;
import com.lanteza.features.challenge.services.events.OnChallengeFlowTerminated;
import com.lanteza.features.challenge.services.events.OnChallengeValidated;
import com.lanteza.features.challenge.services.events.OnKBAChallengeInitiated;
import com.lanteza.features.challenge.services.events.OnOOBChallengeInitiated;
import com.lanteza.features.challenge.services.events.OnOTPChallengeInitiated;
import com.lanteza.features.challenge.services.events.OnRPCChallengeInitiated;
import com.lanteza.features.challenge.services.events.OnSCQChallengeInitiated;
import com.lanteza.features.challenge.services.models.Answer;
import com.lanteza.features.challenge.services.models.Challenge;
import com.lanteza.features.challenge.services.models.ChallengeResponse;
import com.lanteza.features.challenge.services.models.KBAQuestion;
import com.lanteza.features.challenge.services.models.Question;
import com.lanteza.features.challenge.services.models.SCQAnswer;
import com.lanteza.features.challenge.services.models.SelectedKBAAnswer;
import com.lanteza.utils.ServiceApiManagerUtils;
import com.squareup.otto.Subscribe;

import java.net.ConnectException;
import java.net.HttpURLConnection;
import java.net.UnknownHostException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.net.ssl.SSLException;

import kotlinx.coroutines.AwaitKt$1;

public class ChallengePresenter implements ChallengeContract.Presenter {
    private final MobilitiRestClientCallback mCallback;
    private final ServiceApiManagerUtils mServiceApiManagerUtils;
    private final Session mSession;
    private final TokenManager mTokenManager;
    private final NavigationMenuController mNavigationMenuController;
    private final ChallengeResourceRepository mChallengeResourceRepository;
    private ChallengeContract.View mView;

    /**
     * Set true by onStopListeningRPCResponse; while true, onChallengeValidated drops events when
     * the current challenge's type equals one computed comparison value.
     */
    private boolean mIgnoreRPCResponse;
    /**
     * Set true after a successful cancel so that a following 401/500 error re-selection is treated
     * as not coming from an error; cleared whenever a challenge page or selection page is shown.
     */
    private boolean mIgnoreError;

    private Challenge mChallenge;
    private String mRPCQueryId;
    /**
     * Question lists and answer maps for the two question-based challenges; answers are keyed by
     * question id, so answering the same question again after stepping back replaces the earlier
     * answer instead of adding another.
     */
    private ArrayList<Question> mSCQQuestions;
    private Map<String, SCQAnswer> mSCQAnswerMap;
    private ArrayList<KBAQuestion> mKBAQuestions;
    private Map<String, SelectedKBAAnswer> mKBAAnswerMap;
    /**
     * Number of questions answered so far in the active list, also the index of the question to
     * show next; reset to 0 each time a question list arrives.
     */
    private int mCurrentQuestionPosition;

    /**
     * Cancel path from the last 202 response; handed to challenge pages only when the challenge
     * was auto-initiated, and always to the selection page.
     */
    private ApiPath mTerminateChallengePath;
    private boolean mAutoInitiated;
    /**
     * Kept only when an auto-initiated challenge was chosen from an error response, so the first
     * page of that challenge can receive it; cleared at the start of every selectChallenge.
     */
    private ChallengeResponse mChallengeResponse;

    public ChallengePresenter(ServiceApiManagerUtils serviceApiManagerUtils,
                              MobilitiRestClientCallback callback,
                              Session session,
                              TokenManager tokenManager,
                              NavigationMenuController navigationMenuController,
                              ChallengeResourceRepository challengeResourceRepository) {
        mCallback = callback;
        mServiceApiManagerUtils = serviceApiManagerUtils;

        mSession = session;
        mTokenManager = tokenManager;
        mNavigationMenuController = navigationMenuController;
        mChallengeResourceRepository = challengeResourceRepository;
    }

    @Override
    public void onCreate(ChallengeContract.View view) {
        // Every handler dereferences mView, so this must run before any request is issued.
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

    @Override
    public void onStartListeningRPCResponse() {
        // Re-subscribes and clears the ignore flag so validation events are handled again.
        onStart();
        mIgnoreRPCResponse = false;
    }

    @Override
    public void onStopListeningRPCResponse() {
        // Unsubscribes and also raises the ignore flag checked in onChallengeValidated.
        onStop();
        mIgnoreRPCResponse = true;
    }

    @Override
    @SuppressWarnings("ThrowableNotThrown")
    public boolean isChallengeRequired(MobilitiRestClientResponseEvent<? extends ChallengeResponse> callbackEvent) {
        // Only HTTP 202 means a challenge is required; the method then returns true even if the
        // body is null, in which case nothing else is done. Any other code returns false and
        // leaves handling to the caller.
        if (callbackEvent.getRawHttpResponse().code() == HttpURLConnection.HTTP_ACCEPTED) {
            if (callbackEvent.getResult() != null) {
                // One-shot session flags are checked in order, question collection first, then
                // token registration; each is cleared before the flow is ended, so the next 202
                // goes on to challenge selection.
                if (Session.Companion.isQuestionCollectionRequired()) {
                    Session.Companion.setQuestionCollectionRequired(false);
                    mView.hideLoading();
                    mView.terminateChallenge(mChallengeResourceRepository.questionCollectionErrorMessage());
                } else if (Session.Companion.isTokenRegistrationRequired()) {
                    Session.Companion.setTokenRegistrationRequired(false);
                    mView.hideLoading();
                    mView.terminateChallenge(callbackEvent.getResult().getErrorMessage());
                } else {
                    // Normal path: reset mIgnoreError so later error-driven selections are
                    // reported as errors, and remember the cancel path before selectChallenge uses
                    // it.
                    mIgnoreError = false;
                    mTerminateChallengePath = callbackEvent.getResult().getCancelChallengePath();
                    selectChallenge(callbackEvent.getResult(), false);
                }
            }

            return true;
        }

        return false;
    }

    @Override
    public boolean handleGenericError(MobilitiRestClientResponseEvent callbackEvent) {
        // Connection and DNS failures keep the user on the page with an inline error, while SSL
        // failures end the flow; returning true tells handleChallengeError to stop there.
        if (callbackEvent.getException() != null
                && (callbackEvent.getException() instanceof ConnectException
                || callbackEvent.getException() instanceof UnknownHostException)) {
            mView.hideLoading();
            mView.showOnPageError(callbackEvent.getErrorPrompt());
            return true;
        } else if (callbackEvent.getException() != null
                && callbackEvent.getException() instanceof SSLException) {
            mView.hideLoading();
            mView.terminateChallenge(callbackEvent.getErrorPrompt().getMessage());
            return true;
        }

        return false;
    }

    @Override
    public void handleChallengeError(MobilitiRestClientResponseEvent callbackEvent) {
        if (!handleGenericError(callbackEvent)) {
            // The error body is parsed as a ChallengeResponse; malformed JSON leaves it null,
            // which ends the flow with a null message.
            ChallengeResponse challengeResponse = null;
            try {
                challengeResponse = new Gson().fromJson(callbackEvent.getErrorResponseBody(),
                        ChallengeResponse.class);
            } catch (JsonSyntaxException ignored) {
            }

            if (challengeResponse != null) {
                // 401 or 500 while a challenge flow has started re-runs selection with fromError
                // true, otherwise the flow ends; 403 and 404 always end it. Any other status, e.g.
                // 400, makes no view call at all.
                switch (callbackEvent.getRawHttpResponse().code()) {
                    case HttpURLConnection.HTTP_UNAUTHORIZED:
                    case HttpURLConnection.HTTP_INTERNAL_ERROR:
                        if (Session.Companion.isChallengeFlowStarted()) {
                            selectChallenge(challengeResponse, true);
                        } else {
                            mView.hideLoading();
                            mView.terminateChallenge(challengeResponse.getErrorMessage());
                        }

                        break;
                    case HttpURLConnection.HTTP_FORBIDDEN:
                    case HttpURLConnection.HTTP_NOT_FOUND:
                        mView.hideLoading();
                        mView.terminateChallenge(challengeResponse.getErrorMessage());
                        break;
                }
            } else {
                mView.hideLoading();
                mView.terminateChallenge(null);
            }
        }
    }

    @Override
    @Subscribe
    public void onChallengeValidated(OnChallengeValidated callbackEvent) {
        // The type strings compared against here are computed at run time from AwaitKt$1.endsWith
        // and this key.
        int key = AwaitKt$1.endsWith();
        // The event is processed if there is no current challenge, if its type differs from the
        // computed value, or if RPC responses are not being ignored.
        if (mChallenge == null ||
                !mChallenge.getType().equals(AwaitKt$1.endsWith(key * 2 % key != 0
                        ? AwaitKt$1.endsWith("", 61) : "", 48))
                || !mIgnoreRPCResponse) {
            // On success: a pending question-collection flag ends the flow, an unauthenticated
            // session finishes the login, and an already authenticated session only hides the
            // loading indicator.
            if (callbackEvent.isSuccessful()) {
                if (Session.Companion.isQuestionCollectionRequired()) {
                    Session.Companion.setQuestionCollectionRequired(false);
                    mView.hideLoading();
                    mView.terminateChallenge(mChallengeResourceRepository.questionCollectionErrorMessage());
                } else if (!Session.Companion.isAuthenticated()) {
                    mView.showLoading();
                    completeLogin(callbackEvent.getResult());
                } else {
                    mView.hideLoading();
                }
            } else if (callbackEvent.getRawHttpResponse() != null
                    && callbackEvent.getRawHttpResponse().code() == HttpURLConnection.HTTP_ACCEPTED
                    && mChallenge.getType().equals(AwaitKt$1.endsWith(key * 5 % key != 0
                    ? AwaitKt$1.endsWith("", 16) : "", 6))) {
                validateRPCChallenge(mChallenge);
            } else {
                handleChallengeError(callbackEvent);
            }
        }
    }

    /**
     * Completes a sign-in that the server accepted, whether by password, by fingerprint or after a
     * challenge: later calls carry the session's token, a remembered user's username token is kept,
     * and the navigation menu that ends the sign-in is fetched.
     */
    public void completeLogin(LoginResponse loginResponse) {
        // The CSRF token and authenticated flag are set before the navigation menu request is
        // issued.
        mTokenManager.setCsrfToken(loginResponse.getAntiForgeryToken());
        Session.Companion.setAuthenticated(true);
        if (Session.Companion.isRememberMeSelected()){
            // The username token is stored only when remember-me was chosen.
            MainApplication.saveUsernameToken(loginResponse.getUsernameToken());
        }
        mNavigationMenuController.getNavigationMenu();
    }

    @Override
    @SuppressWarnings("unchecked")
    public void answerKBAQuestion(KBAQuestion question, Answer answer) {
        // Position is advanced before the answer is recorded. With 3 questions, answers move it to
        // 1 and 2 (next page shown), and the third makes it 3, equal to the size, which sends the
        // answers for validation.
        mCurrentQuestionPosition++;
        mKBAAnswerMap.put(question.getId(), new SelectedKBAAnswer(question.getId(), answer.getId()));
        if (mCurrentQuestionPosition < mKBAQuestions.size()) {
            // Follow-up pages pass a null response and false; only the first page, shown from
            // onKBAChallengeInitiated, gets the stored response and true.
            mView.showKBAChallengePage(mChallenge, mKBAQuestions.get(mCurrentQuestionPosition),
                    mAutoInitiated ? mTerminateChallengePath : null, null,
                    false);
        } else if (mCurrentQuestionPosition == mKBAQuestions.size()) {
            validateKBAChallenge(mChallenge, new ArrayList<>(mKBAAnswerMap.values()));
        }
    }

    @Override
    @SuppressWarnings("unchecked")
    public void answerSCQuestion(Question question, String answerId) {
        // Same stepping as answerKBAQuestion, over the SCQ list and answer map.
        mCurrentQuestionPosition++;
        mSCQAnswerMap.put(question.getId(), new SCQAnswer(question.getId(), answerId));
        if (mCurrentQuestionPosition < mSCQQuestions.size()) {
            mView.showSCQChallengePage(mChallenge, mSCQQuestions.get(mCurrentQuestionPosition),
                    mAutoInitiated ? mTerminateChallengePath : null, null,
                    false);
        } else if (mCurrentQuestionPosition == mSCQQuestions.size()) {
            validateSCQChallenge(mChallenge, new ArrayList<>(mSCQAnswerMap.values()));
        }
    }

    @Override
    public void updateQuestionPosition() {
        // Called when the user steps back; the position never goes below 0, so the first question
        // stays at index 0.
        if (mCurrentQuestionPosition > 0) {
            mCurrentQuestionPosition--;
        }
    }

    @Subscribe
    @SuppressWarnings("unchecked")
    public void onOOBChallengeInitiated(OnOOBChallengeInitiated callbackEvent) {
        // On success this only swaps to the out-of-band page; mChallenge and the flags are left
        // unchanged.
        if (callbackEvent.isSuccessful()) {
            mView.hideLoading();
            mView.showOOBChallengePage();
        } else {
            handleChallengeError(callbackEvent);
        }
    }

    @Subscribe
    @SuppressWarnings("unchecked")
    public void onRPCChallengeInitiated(OnRPCChallengeInitiated callbackEvent) {
        if (callbackEvent.isSuccessful()) {
            mView.hideLoading();
            // The query status id is kept for every later validateRPCChallenge call, including the
            // repeats triggered by 202 results.
            mRPCQueryId = callbackEvent.getResult().getQueryStatusId();
            mView.showRPCChallengePage(callbackEvent.getResult());
        } else {
            handleChallengeError(callbackEvent);
        }
    }

    @Subscribe
    @SuppressWarnings("unchecked")
    public void onKBAChallengeInitiated(OnKBAChallengeInitiated callbackEvent) {
        // Loading is hidden before checking the result, so the error path also starts with it
        // hidden.
        mView.hideLoading();
        if (callbackEvent.isSuccessful()) {
            mIgnoreError = false;

            // The first question is read at index 0, so an empty list throws here; the answer map
            // is recreated so answers from an earlier attempt are not resent.
            mKBAQuestions = callbackEvent.getResult();
            mCurrentQuestionPosition = 0;
            mKBAAnswerMap = new HashMap();
            mView.showKBAChallengePage(mChallenge, mKBAQuestions.get(mCurrentQuestionPosition),
                    mAutoInitiated ? mTerminateChallengePath : null,
                    mChallengeResponse, true);
        } else {
            handleChallengeError(callbackEvent);
        }
    }

    @Subscribe
    @SuppressWarnings("unchecked")
    public void onSCQChallengeInitiated(OnSCQChallengeInitiated callbackEvent) {
        mView.hideLoading();
        if (callbackEvent.isSuccessful()) {
            mIgnoreError = false;

            // Same setup as onKBAChallengeInitiated, for the SCQ list and answer map.
            mSCQQuestions = callbackEvent.getResult();

            mCurrentQuestionPosition = 0;
            mSCQAnswerMap = new HashMap();
            mView.showSCQChallengePage(mChallenge, mSCQQuestions.get(mCurrentQuestionPosition),
                    mAutoInitiated ? mTerminateChallengePath : null,
                    mChallengeResponse, true);
        } else {
            handleChallengeError(callbackEvent);
        }
    }

    @Subscribe
    @SuppressWarnings("unchecked")
    public void onOTPChallengeInitiated(OnOTPChallengeInitiated callbackEvent) {
        mView.hideLoading();
        if (callbackEvent.isSuccessful()) {
            mIgnoreError = false;

            // The OTP page is a single page, so no question state is reset; it gets the stored
            // response when the challenge was auto-initiated from an error.
            mView.showOTPChallengePage(mChallenge, mAutoInitiated ? mTerminateChallengePath : null,
                    mChallengeResponse);
        } else {
            handleChallengeError(callbackEvent);
        }
    }

    @Subscribe
    @SuppressWarnings("unchecked")
    public void onChallengeCanceled(OnChallengeCanceled callbackEvent) {
        if (callbackEvent.isSuccessful()) {
            // The cancel response carries the challenges to choose from again; mIgnoreError stays
            // true until a page is shown, so a 401/500 arriving meanwhile is not reported as an
            // error.
            mIgnoreError = true;
            selectChallenge(callbackEvent.getResult(), false);
        } else {
            handleChallengeError(callbackEvent);
        }
    }

    @Subscribe
    @SuppressWarnings("unchecked")
    public void onChallengeFlowTerminated(OnChallengeFlowTerminated callbackEvent) {
        // There is no success branch: every termination event goes through handleChallengeError.
        handleChallengeError(callbackEvent);
    }

    public void initiateChallenge(Challenge challenge) {
        mChallenge = challenge;

        String challengeType = mChallenge.getType();
        int key = AwaitKt$1.endsWith();
        if (challengeType.equals(AwaitKt$1.endsWith(key * 5 % key == 0 ? ""
                : AwaitKt$1.endsWith("", 6), -11))) {
            mServiceApiManagerUtils.getChallengeServiceApi().initiateKBAChallenge(
                    mChallenge.getInitiateChallengePath().getToken(),
                    mChallenge.getInitiateChallengePath().getPath());
        } else if (challengeType.equals(AwaitKt$1.endsWith(key * 4 % key == 0 ? ""
                : AwaitKt$1.endsWith("", 15), 30))) {
            mServiceApiManagerUtils.getChallengeServiceApi().initiateSCQChallenge(
                    mChallenge.getInitiateChallengePath().getToken(),
                    mChallenge.getInitiateChallengePath().getPath());
        } else if (challengeType.equals(AwaitKt$1.endsWith(key * 5 % key != 0
                ? AwaitKt$1.endsWith("", 91) : "", 5))) {
            mServiceApiManagerUtils.getChallengeServiceApi().initiateOTPChallenge(
                    mChallenge.getInitiateChallengePath().getToken(),
                    mChallenge.getInitiateChallengePath().getPath());
        }
    }

    /**
     * Each validate method stores the challenge and sends its validate path's token and path with
     * the payload; the outcome arrives in onChallengeValidated.
     */
    public void validateOOBChallenge(Challenge challenge,
                                     String validationCode) {
        mView.showLoading();
        mChallenge = challenge;

        mServiceApiManagerUtils.getChallengeServiceApi().validateOOBChallenge(
                mChallenge.getValidateChallengePath().getToken(),
                mChallenge.getValidateChallengePath().getPath(),
                validationCode);
    }

    /**
     * Unlike the other validate methods this does not show loading; onChallengeValidated also
     * calls it after each 202 result, reusing mRPCQueryId.
     */
    public void validateRPCChallenge(Challenge challenge) {
        mChallenge = challenge;

        mServiceApiManagerUtils.getChallengeServiceApi().validateRPCChallenge(
                mChallenge.getValidateChallengePath().getToken(),
                mChallenge.getValidateChallengePath().getPath(),
                mRPCQueryId);
    }

    private void validateKBAChallenge(Challenge challenge,
                                      List<SelectedKBAAnswer> selectedAnswers) {
        mView.showLoading();
        mChallenge = challenge;

        mServiceApiManagerUtils.getChallengeServiceApi().validateKBAChallenge(
                mChallenge.getValidateChallengePath().getToken(),
                mChallenge.getValidateChallengePath().getPath(),
                selectedAnswers);
    }

    private void validateSCQChallenge(Challenge challenge,
                                      List<SCQAnswer> selectedAnswers) {
        mView.showLoading();
        mChallenge = challenge;

        mServiceApiManagerUtils.getChallengeServiceApi().validateSCQChallenge(
                mChallenge.getValidateChallengePath().getToken(),
                mChallenge.getValidateChallengePath().getPath(),
                selectedAnswers);
    }

    public void validateOTPChallenge(Challenge challenge,
                                     String validationCode) {
        mView.showLoading();
        mChallenge = challenge;

        mServiceApiManagerUtils.getChallengeServiceApi().validateOTPChallenge(
                mChallenge.getValidateChallengePath().getToken(),
                mChallenge.getValidateChallengePath().getPath(),
                validationCode);
    }

    /**
     * Uses the given challenge's cancel path, not mChallenge; the result arrives in
     * onChallengeCanceled.
     */
    public void cancelChallenge(Challenge challenge) {
        mView.showLoading();
        mServiceApiManagerUtils.getChallengeServiceApi().cancelChallenge(
                challenge.getCancelChallengePath().getToken(),
                challenge.getCancelChallengePath().getPath()
        );
    }

    /**
     * Shows loading and sends the given path's token and path.
     */
    public void terminateChallengeFlow(ApiPath apiPath) {
        mView.showLoading();
        mServiceApiManagerUtils.getChallengeServiceApi()
                .terminateChallengeFlow(apiPath.getToken(), apiPath.getPath());
    }

    private void selectChallenge(ChallengeResponse challengeResponse, boolean fromError) {
        // Both per-selection values are reset first so a previous auto-initiation does not leak
        // into this one; fromError is dropped when the errors are being ignored.
        mChallengeResponse = null;
        mAutoInitiated = false;
        if (fromError && mIgnoreError) {
            fromError = false;
        }

        // Exactly one challenge is auto-started when its flag is set and its type equals one of
        // three computed values, otherwise the selection page is shown. More than one challenge
        // always shows the selection page. A null or empty list does nothing, and the loading
        // indicator is left as it was.
        if (challengeResponse.getChallenges() != null
                && challengeResponse.getChallenges().size() == 1) {
            Challenge challenge = challengeResponse.getChallenges().get(0);
            int key = WindowInsetsControllerCompat$1.equals();
            // Auto initiate challenge if flag is enabled
            if (challenge.getAutoInitiate()
                    && (challenge.getType().equals(WindowInsetsControllerCompat$1.equals(26,
                    key * 3 % key != 0 ? WindowInsetsControllerCompat$1.equals(55, "") : ""))
                    || challenge.getType().equals(WindowInsetsControllerCompat$1.equals(-56,
                    key * 3 % key == 0 ? "" : WindowInsetsControllerCompat$1.equals(5, "")))
                    || challenge.getType().equals(WindowInsetsControllerCompat$1.equals(1209,
                    key * 2 % key != 0 ? AwaitKt$1.endsWith("", 48) : "")))) {
                if (fromError) {
                    // The response is kept only when selection came from an error, so the first
                    // page of the auto-started challenge can receive it.
                    mChallengeResponse = challengeResponse;
                }

                mAutoInitiated = true;
                initiateChallenge(challenge);
            } else {
                mIgnoreError = false;
                mView.hideLoading();
                mView.showChallengeSelectionPage(challengeResponse, mTerminateChallengePath, fromError);
            }
        } else if (challengeResponse.getChallenges() != null
                && challengeResponse.getChallenges().size() > 1) {
            mIgnoreError = false;
            mView.hideLoading();
            mView.showChallengeSelectionPage(challengeResponse, mTerminateChallengePath, fromError);
        }
    }
}
