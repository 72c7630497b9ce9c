/*
 * Handles the result of a Firebase Cloud Messaging token request for MainActivity. If the request
 * fails, it returns without calling back into the activity. If it succeeds, it saves the token
 * locally as FIREBASE_REGISTERED and wraps it in a RegistrationData with the declared device ID
 * and the device's friendly name. It sends that data through the activity's presenter as a
 * device-ID update rather than a new registration.
 */
package com.lanteza;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.lanteza.features.pushnotification.firebase.services.FirebaseService;
import com.lanteza.features.pushnotification.firebase.services.models.RegistrationData;

import kotlinx.coroutines.AwaitKt$1;

// Firebase device registration listener
class SaveTokenListener implements OnCompleteListener<String> {

    SaveTokenListener(MainActivity activity) {
        mainActivity = activity;
    }

    final MainActivity mainActivity;

    @Override
    public void onComplete(Task<String> task) {
        if (!task.isSuccessful()) {
            int seed = AwaitKt$1.endsWith();
            String message = seed * 4 % seed != 0 ? AwaitKt$1.endsWith("", 45) : "";
            if (Integer.parseInt("0") == 0) {
                AwaitKt$1.endsWith(message, 108);
            }
            task.getException();
            // Unlike RegisterFirebaseListener, this failure path does not call
            // showFirebaseRegistrationFailure.
            return;
        }

        // Get new FCM registration token
        String result = task.getResult();
        String token = null;
        SaveTokenListener listener = null;
        // Integer.parseInt("0") is 0, so this branch always runs and always sets the token and the
        // listener.
        if (Integer.parseInt("0") == 0) {
            token = result;
            listener = this;
        }

        //Do local save.
        FirebaseService.saveFirebaseToken(listener.mainActivity.getContext(), token, FirebaseService.tokenType.FIREBASE_REGISTERED);

        //Create new Firebase Models
        int seed;
        RegistrationData registrationData = new RegistrationData(MainApplication.getDeclaredDeviceId(),
                AwaitKt$1.endsWith((seed = AwaitKt$1.endsWith()) * 3 % seed != 0 ? AwaitKt$1.endsWith("", 109) : "", 3),
                token, mainActivity.getDeviceFriendlyName());

        //Send Firebase details to server.
        MainActivity activity = Integer.parseInt("0") == 0 ? mainActivity : null;
        // Apart from the second RegistrationData argument, this presenter call is the only
        // difference from RegisterFirebaseListener's success path.
        activity.mFirebasePresenter.updateFirebaseDeviceID(registrationData);
    }
}
