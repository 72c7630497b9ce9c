package com.lanteza.features.challenge.services.api;

import com.lanteza.features.challenge.services.events.OnChallengeCanceled;
import com.lanteza.features.challenge.services.events.OnChallengeFlowTerminated;
import com.lanteza.features.challenge.services.events.OnChallengeValidated;
import com.lanteza.features.challenge.services.events.OnKBAChallengeInitiated;
import com.lanteza.features.challenge.services.events.OnOOBChallengeInitiated;
import com.lanteza.features.challenge.services.events.OnOTPChallengeInitiated;
import com.lanteza.features.challenge.services.events.OnRPCChallengeInitiated;
import com.lanteza.features.challenge.services.events.OnSCQChallengeInitiated;
import com.lanteza.features.challenge.services.models.SCQAnswer;
import com.lanteza.features.challenge.services.models.SelectedKBAAnswer;
import com.pridalia.restclient.http.Body;
import com.pridalia.restclient.http.POST;
import com.pridalia.restclient.http.Path;
import com.pridalia.restclient.http.Query;
import com.pridalia.restclient.http.ResponseEvent;

import java.util.List;

/**
 * The step-up challenge calls. The server hands out each call's path (sent as it is, slashes and
 * all) and token with the challenge (ApiPath).
 */
//CHECKSTYLE.OFF:InterfaceIsType
public interface ChallengeServiceApi {

    String CHALLENGE_PATH = "/{path}";

    @POST(CHALLENGE_PATH)
    @ResponseEvent(OnKBAChallengeInitiated.class)
    void initiateKBAChallenge(@Query("token") String token, @Path(value = "path", encoded = true) String path);

    @POST(CHALLENGE_PATH)
    @ResponseEvent(OnSCQChallengeInitiated.class)
    void initiateSCQChallenge(@Query("token") String token, @Path(value = "path", encoded = true) String path);

    @POST(CHALLENGE_PATH)
    @ResponseEvent(OnOTPChallengeInitiated.class)
    void initiateOTPChallenge(@Query("token") String token, @Path(value = "path", encoded = true) String path);

    @POST(CHALLENGE_PATH)
    @ResponseEvent(OnOOBChallengeInitiated.class)
    void initiateOOBChallenge(@Query("token") String token, @Path(value = "path", encoded = true) String path,
                              @Body String phoneName);

    @POST(CHALLENGE_PATH)
    @ResponseEvent(OnRPCChallengeInitiated.class)
    void initiateRPCChallenge(@Query("token") String token, @Path(value = "path", encoded = true) String path,
                              @Body String phoneName);

    @POST(CHALLENGE_PATH)
    @ResponseEvent(OnChallengeValidated.class)
    void validateKBAChallenge(@Query("token") String token, @Path(value = "path", encoded = true) String path,
                              @Body List<SelectedKBAAnswer> answers);

    @POST(CHALLENGE_PATH)
    @ResponseEvent(OnChallengeValidated.class)
    void validateSCQChallenge(@Query("token") String token, @Path(value = "path", encoded = true) String path,
                              @Body List<SCQAnswer> answers);

    @POST(CHALLENGE_PATH)
    @ResponseEvent(OnChallengeValidated.class)
    void validateOTPChallenge(@Query("token") String token, @Path(value = "path", encoded = true) String path,
                              @Body String code);

    @POST(CHALLENGE_PATH)
    @ResponseEvent(OnChallengeValidated.class)
    void validateOOBChallenge(@Query("token") String token, @Path(value = "path", encoded = true) String path,
                              @Body String code);

    @POST(CHALLENGE_PATH)
    @ResponseEvent(OnChallengeValidated.class)
    void validateRPCChallenge(@Query("token") String token, @Path(value = "path", encoded = true) String path,
                              @Body String queryId);

    @POST(CHALLENGE_PATH)
    @ResponseEvent(OnChallengeCanceled.class)
    void cancelChallenge(@Query("token") String token, @Path(value = "path", encoded = true) String path);

    @POST(CHALLENGE_PATH)
    @ResponseEvent(OnChallengeFlowTerminated.class)
    void terminateChallengeFlow(@Query("token") String token, @Path(value = "path", encoded = true) String path);
}
//CHECKSTYLE.ON:InterfaceIsType
