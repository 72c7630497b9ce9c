package com.lanteza.features.pushnotification.firebase;

import android.content.Context;

import com.pridalia.coremodule.BaseContract;
import com.lanteza.features.pushnotification.firebase.services.events.OnFirebaseRegister;
import com.lanteza.features.pushnotification.firebase.services.events.OnFirebaseRegistrationCheck;
import com.lanteza.features.pushnotification.firebase.services.events.OnFirebaseUpdateDeviceID;
import com.lanteza.features.pushnotification.firebase.services.events.OnFirebaseUpdateToken;
import com.lanteza.features.pushnotification.firebase.services.models.RegistrationData;

/**
 * The contract between the Firebase view and presenter
 */
public interface FirebaseContract {

    /**
     * Interface fields are compile-time constants inlined into callers. Code compiled against an
     * earlier value keeps the old text until it is rebuilt.
     */
    String IBANKING_TOKEN = "RegisteredFirebaseToken";
    String FIREBASE_TOKEN = "FirebaseToken";

    /**
     * A View interface for how the presenter communicates with the View layer.
     */
    interface View extends BaseContract.BaseView {

        Context getContext();

        boolean areDeviceNotificationsEnabled();

        void showDeviceEnableNotificationsPrompt();

        void showFirebaseRegistrationPrompt();

        void showFirebaseGeneralError();

        void showFirebaseRegistrationSuccess();

        /**
         * * Show error message
         */
        void showFirebaseRegistrationFailure();

        /**
         * Each failure has one overload without arguments and one taking a message.
         * Implementations must handle both.
         */
        void showFirebaseRegistrationFailure(String message);

        void showFirebaseRegistrationCheckSuccess();

        /**
         * * Show error message
         */
        void showFirebaseRegistrationCheckFailure();

        void showFirebaseRegistrationCheckFailure(String message);

        void showFirebaseDeviceIdUpdateSuccess();

        /**
         * * Show error message
         */
        void showFirebaseDeviceIdUpdateFailure();

        void showFirebaseDeviceIdUpdateFailure(String message);

        /**
         * Token update is the only operation with a success hook but no failure hook on the View.
         */
        void handleFirebaseTokenUpdateSuccess();
    }

    /**
     * Represents a presenter for Firebase which handles the Firebase registration operations.
     */
    interface Presenter {
        /**
         * The LifeCycle onCreate
         *
         * @param view the view to bind the presenter to and start communication with
         */
        void onCreate(View view);

        /**
         * The LifeCycle onStart
         */
        void onStart();

        /**
         * The LifeCycle onStop
         */
        void onStop();

        /**
         * Start the firebase registration process
         */
        void registerFirebase(RegistrationData registrationData);

        /**
         * Handles the response of the firebase registration in case of success/failure and displays
         * the proper UI after the response.
         *
         * @param data {@link OnFirebaseRegister} returned by the api
         */
        void onFirebaseRegistered(OnFirebaseRegister data);

        /**
         * The outcome is delivered as OnFirebaseRegistrationCheck through
         * onFirebaseRegistrationChecked, not returned.
         */
        void firebaseRegistrationCheck(String device);

        /**
         * Handles the response of the firebase registration check in case of success/failure and displays
         * the proper UI after the response.
         *
         * @param data {@link OnFirebaseRegistrationCheck} returned by the api
         */
        void onFirebaseRegistrationChecked(OnFirebaseRegistrationCheck data);

        /**
         * @param data {@link OnFirebaseUpdateDeviceID} returned by the api
         */
        void onFirebaseDeviceIdUpdated(OnFirebaseUpdateDeviceID data);

        /**
         * This takes the same RegistrationData type as registerFirebase. The outcome arrives as
         * OnFirebaseUpdateDeviceID through onFirebaseDeviceIdUpdated.
         */
        void updateFirebaseDeviceID(RegistrationData registrationData);

        void onFirebaseUpdateToken(OnFirebaseUpdateToken data);

        /**
         * The outcome arrives as OnFirebaseUpdateToken through onFirebaseUpdateToken.
         */
        void updateFirebaseToken(RegistrationData registrationData);

    }

}
