/*
 * Handles the result of an asynchronous Firebase Cloud Messaging token request for MainActivity.
 * If the request fails, it asks the activity to show a registration failure and stops. If it
 * succeeds, it stores the token locally as FIREBASE_REGISTERED and builds a RegistrationData from
 * the declared device ID, the token and the device's friendly name. It then passes that data to
 * the activity's Firebase presenter to register with the server.
 */
package com.lanteza;

import androidx.core.view.WindowInsetsControllerCompat$1;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.lanteza.features.pushnotification.firebase.services.FirebaseService;
import com.lanteza.features.pushnotification.firebase.services.models.RegistrationData;

import kotlinx.coroutines.AwaitKt$1;

// Firebase registration listener
class RegisterFirebaseListener implements OnCompleteListener<String> {

    RegisterFirebaseListener(MainActivity activity) {
        mainActivity = activity;
    }

    /**
     * The activity supplies the context, the device name and the presenter, and it receives the
     * failure callback.
     */
    final MainActivity mainActivity;

    @Override
    public void onComplete(Task<String> task) {
        if (!task.isSuccessful()) {
            int seed = 1;
            int key = 1;
            if (Integer.parseInt("0") == 0) {
                seed = WindowInsetsControllerCompat$1.equals();
                key = 4;
            }
            WindowInsetsControllerCompat$1.equals(key, seed * 5 % seed != 0 ? WindowInsetsControllerCompat$1.equals(30, "") : "");

            if (Integer.parseInt("0") == 0) {
                task.getException();
            }
            // A failed request ends here, so no token is saved and no server call is made.
            mainActivity.showFirebaseRegistrationFailure();
            return;
        }

        // Get new FCM registration token
        String result = task.getResult();
        String token = null;
        RegisterFirebaseListener listener = null;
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
                WindowInsetsControllerCompat$1.equals(13, (seed = WindowInsetsControllerCompat$1.equals()) * 2 % seed == 0 ? "" : AwaitKt$1.endsWith("", 106)),
                token, mainActivity.getDeviceFriendlyName());

        //Send Firebase details to server.
        MainActivity activity = Integer.parseInt("0") == 0 ? mainActivity : null;
        // The local save is requested before this server registration call.
        activity.mFirebasePresenter.registerFirebase(registrationData);
    }
}
