package com.lanteza.features.pushnotification.firebase;

import com.lanteza.features.pushnotification.firebase.services.api.PushServiceApi;
import com.lanteza.features.pushnotification.firebase.services.events.OnFirebaseRegister;
import com.lanteza.features.pushnotification.firebase.services.events.OnFirebaseRegistrationCheck;
import com.lanteza.features.pushnotification.firebase.services.events.OnFirebaseUpdateDeviceID;
import com.lanteza.features.pushnotification.firebase.services.events.OnFirebaseUpdateToken;
import com.lanteza.features.pushnotification.firebase.services.models.RegistrationData;
import com.pridalia.coremodule.mobilitirestclient.ErrorPrompt;
import com.pridalia.coremodule.mobilitirestclient.MobilitiRestClientCallback;
import com.pridalia.coremodule.mobilitirestclient.MobilitiRestClientResponseEvent;
import com.squareup.otto.Subscribe;

import java.net.HttpURLConnection;

/**
 * Registers the device for push notifications with the bank's server and keeps its registration
 * up to date.
 */
public class FirebasePresenter implements FirebaseContract.Presenter {
    private final PushServiceApi mPushServiceApi;
    private final MobilitiRestClientCallback mCallback;
    private FirebaseContract.View mView;

    public FirebasePresenter(PushServiceApi pushServiceApi, MobilitiRestClientCallback callback) {
        mPushServiceApi = pushServiceApi;
        mCallback = callback;
    }

    @Override
    public void onCreate(FirebaseContract.View view) {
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
    public void registerFirebase(RegistrationData registrationData) {
        mPushServiceApi.register(registrationData);
    }

    @Subscribe
    @Override
    public void onFirebaseRegistered(OnFirebaseRegister data) {
        if (data.isSuccessful()) {
            mView.showFirebaseRegistrationSuccess();
            if (!mView.areDeviceNotificationsEnabled()) {
                mView.showDeviceEnableNotificationsPrompt();
            }
        } else {
            mView.showFirebaseRegistrationFailure(message(data));
        }
    }

    @Override
    public void firebaseRegistrationCheck(String device) {
        mPushServiceApi.checkRegistration(device);
    }

    /** An unknown device is offered registration. */
    @Subscribe
    @Override
    public void onFirebaseRegistrationChecked(OnFirebaseRegistrationCheck data) {
        if (data.isSuccessful()) {
            mView.showFirebaseRegistrationCheckSuccess();
        } else if (data.getRawHttpResponse() != null
                && data.getRawHttpResponse().code() == HttpURLConnection.HTTP_NOT_FOUND) {
            mView.showFirebaseRegistrationPrompt();
        } else {
            mView.showFirebaseRegistrationCheckFailure(message(data));
        }
    }

    @Subscribe
    @Override
    public void onFirebaseDeviceIdUpdated(OnFirebaseUpdateDeviceID data) {
        if (data.isSuccessful()) {
            mView.showFirebaseDeviceIdUpdateSuccess();
        } else {
            mView.showFirebaseDeviceIdUpdateFailure(message(data));
        }
    }

    @Override
    public void updateFirebaseDeviceID(RegistrationData registrationData) {
        mPushServiceApi.updateDeviceID(registrationData);
    }

    @Subscribe
    @Override
    public void onFirebaseUpdateToken(OnFirebaseUpdateToken data) {
        if (data.isSuccessful()) {
            mView.handleFirebaseTokenUpdateSuccess();
        } else {
            mView.showFirebaseGeneralError();
        }
    }

    @Override
    public void updateFirebaseToken(RegistrationData registrationData) {
        mPushServiceApi.updateToken(registrationData);
    }

    private static String message(MobilitiRestClientResponseEvent<?> event) {
        ErrorPrompt errorPrompt = event.getErrorPrompt();
        return errorPrompt != null ? errorPrompt.getMessage() : null;
    }
}
