package com.lanteza.features.challenge.services.models;

import androidx.core.view.WindowInsetsControllerCompat$1;

import com.google.gson.annotations.SerializedName;
import com.lanteza.features.authentication.services.models.ApiPath;

import java.io.Serializable;
import java.util.ArrayList;

import kotlinx.coroutines.AwaitKt$1;

/**
 * Describes one verification method as Gson parses it from JSON: its type, display texts,
 * code-entry rules, the API paths to initiate, validate and cancel it, phone numbers, and a
 * provider id. Callers compare getType against the TYPE_ constants. After parsing, only the type
 * and the initiate path can be replaced. isInRSAFlow checks the provider id case-insensitively
 * against a name built at runtime. The class is Serializable, so every field type it holds must be
 * Serializable too.
 */
public class Challenge implements Serializable {

    public static final String TYPE_OTP = "Token";
    public static final String TYPE_SCQ = "SecurityQuestions";
    public static final String TYPE_PHONE_CALL = "PhoneCall";
    public static final String TYPE_RPC = "ReversePhoneCall";
    public static final String TYPE_KBA = "";
    public static final String TYPE_SMS = "Sms";

    public static final String RESPONSE_CHALLENGE_LIST = "challengeList";
    public static final String RESPONSE_CHALLENGE = "challenge";

    private static final String PROVIDER_RSA = "RSA";

    /**
     * Gson leaves this 0 when the JSON omits codeLength.
     */
    @SerializedName("codeLength")
    private int mCodeLength;

    /**
     * Defaults to false when autoInitiate is absent.
     */
    @SerializedName("autoInitiate")
    private boolean mAutoInitiate;

    @SerializedName("type")
    private String mType;

    @SerializedName("title")
    private String mTitle;

    @SerializedName("description")
    private String mDescription;

    @SerializedName("instructions")
    private String mInstructions;

    /**
     * Each ApiPath stays null when its key is missing from the JSON, so callers must check before
     * using it.
     */
    @SerializedName("initiateChallengeAt")
    private ApiPath mInitiateChallengePath;

    @SerializedName("validateChallengeAt")
    private ApiPath mValidateChallengePath;

    @SerializedName("cancelMethodAt")
    private ApiPath mCancelChallengePath;

    @SerializedName("codeLabel")
    private String mCodeLabel;

    /**
     * Null, not empty, when the JSON has no phoneNumbers entry.
     */
    @SerializedName("phoneNumbers")
    private ArrayList<PhoneNumber> mPhoneNumbers;

    /**
     * Read only by isInRSAFlow; a null value makes that method return false.
     */
    @SerializedName("providerId")
    private String mProviderId;

    @SerializedName("validCodeChars")
    private String mValidCodeChars;

    public int getCodeLength() {
        return mCodeLength;
    }

    public boolean getAutoInitiate() {
        return mAutoInitiate;
    }

    public String getType() {
        return mType;
    }

    public void setType (String type) {
        mType = type;
    }

    public String getTitle() {
        return mTitle;
    }

    public String getDescription() {
        return mDescription;
    }

    public String getInstructions() {
        return mInstructions;
    }

    public ArrayList<PhoneNumber> getPhoneNumbers() {
        return mPhoneNumbers;
    }

    public ApiPath getInitiateChallengePath() {
        return mInitiateChallengePath;
    }

    public void setInitiateChallengePath(ApiPath initiateChallengePath) {
        mInitiateChallengePath = initiateChallengePath;
    }

    public ApiPath getValidateChallengePath() {
        return mValidateChallengePath;
    }

    public ApiPath getCancelChallengePath() {
        return mCancelChallengePath;
    }

    /**
     * Returns true only when providerId is non-null and equals the runtime-built name, ignoring
     * case.
     */
    public boolean isInRSAFlow() {
        String providerId = mProviderId;
        if (providerId != null) {
            // The provider name is decoded at runtime
            int base;
            int divisor;
            int factor;
            if (Integer.parseInt("0") != 0) {
                base = 1;
                divisor = 1;
                factor = 1;
            } else {
                base = AwaitKt$1.endsWith();
                factor = 5;
                divisor = base;
            }
            // With divisor equal to base and factor 5, base 2 gives 10 % 2 = 0, so the literal is
            // passed to the helper. A zero base throws ArithmeticException.
            if (providerId.equalsIgnoreCase(AwaitKt$1.endsWith(base * factor % divisor != 0
                    ? WindowInsetsControllerCompat$1.equals(103, "") : "", 55))) {
                return true;
            }
        }
        return false;
    }

}
