package com.lanteza.features.challenge;

import com.lanteza.features.authentication.services.models.ApiPath;
import com.lanteza.features.challenge.services.events.OnChallengeValidated;
import com.lanteza.features.challenge.services.models.Answer;
import com.lanteza.features.challenge.services.models.Challenge;
import com.lanteza.features.challenge.services.models.ChallengeResponse;
import com.lanteza.features.challenge.services.models.KBAQuestion;
import com.lanteza.features.challenge.services.models.Question;
import com.lanteza.features.challenge.services.models.ReversePhoneCallResponse;
import com.pridalia.coremodule.BaseContract;
import com.pridalia.coremodule.mobilitirestclient.ErrorPrompt;
import com.pridalia.coremodule.mobilitirestclient.MobilitiRestClientResponseEvent;

/**
 * The step-up challenge flow: its pages and the presenter that leads the user through them.
 */
public interface ChallengeContract {

    interface View extends BaseContract.BaseView {
        void showChallengeSelectionPage(ChallengeResponse response, ApiPath terminateChallenge, boolean fromUnknownDevice);

        void showKBAChallengePage(Challenge challenge, KBAQuestion question, ApiPath terminateChallenge,
                                  ChallengeResponse response, boolean isFirstQuestion);

        void showSCQChallengePage(Challenge challenge, Question question, ApiPath terminateChallenge,
                                  ChallengeResponse response, boolean isFirstQuestion);

        void showOTPChallengePage(Challenge challenge, ApiPath terminateChallenge, ChallengeResponse response);

        /** The code page of an out-of-band challenge; only the phone-selection page shows it. */
        default void showOOBChallengePage() {
        }

        /** The code page of a reverse phone call; only the phone-selection page shows it. */
        default void showRPCChallengePage(ReversePhoneCallResponse response) {
        }

        void showOnPageError(ErrorPrompt errorPrompt);

        void returnToChallengeSelectionPage();

        void terminateChallenge(String errorMessage);
    }

    interface Presenter {
        void onCreate(View view);

        void onStart();

        void onStop();

        void onStartListeningRPCResponse();

        void onStopListeningRPCResponse();

        boolean isChallengeRequired(MobilitiRestClientResponseEvent<? extends ChallengeResponse> callbackEvent);

        boolean handleGenericError(MobilitiRestClientResponseEvent callbackEvent);

        void handleChallengeError(MobilitiRestClientResponseEvent callbackEvent);

        void onChallengeValidated(OnChallengeValidated callbackEvent);

        void answerKBAQuestion(KBAQuestion question, Answer answer);

        void answerSCQuestion(Question question, String answerId);

        void updateQuestionPosition();
    }
}
