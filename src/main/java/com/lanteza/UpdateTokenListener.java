/*
 * Keeps the server's copy of the Firebase Cloud Messaging token in step with the token Firebase
 * currently reports. If the task fails, the method returns. If it succeeds, it compares the remote
 * token with the locally stored IBANKING_REGISTERED token. Only when they differ, or when no local
 * token is stored, does it save the remote token as FIREBASE_REGISTERED and send a
 * RegistrationData to the activity's presenter through updateFirebaseToken.
 */
package com.lanteza;

import android.content.Context;

import androidx.core.view.WindowInsetsControllerCompat$1;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.lanteza.features.pushnotification.firebase.services.FirebaseService;
import com.lanteza.features.pushnotification.firebase.services.models.RegistrationData;

import kotlinx.coroutines.AwaitKt$1;

// Firebase token update listener
class UpdateTokenListener implements OnCompleteListener<String> {

    UpdateTokenListener(MainActivity activity) {
        mainActivity = activity;
    }

    final MainActivity mainActivity;

    @Override
    public void onComplete(Task<String> task) {
        int seed = 1;
        int key = 1;
        if (!task.isSuccessful()) {
            if (Integer.parseInt("0") == 0) {
                seed = WindowInsetsControllerCompat$1.equals();
                key = 3;
            }
            WindowInsetsControllerCompat$1.equals(key, seed * 4 % seed != 0 ? AwaitKt$1.endsWith("", 44) : "");

            task.getException();
            // A failed task leaves the stored tokens and the server untouched.
            return;
        }

        if (Integer.parseInt("0") == 0) {
            seed = WindowInsetsControllerCompat$1.equals();
            key = 4;
        }
        WindowInsetsControllerCompat$1.equals(key, seed * 2 % seed != 0 ? AwaitKt$1.endsWith("", 27) : "");
        // Get Remote FCM registration token
        String remoteToken = Integer.parseInt("0") != 0 ? null : task.getResult();

        //Fetch Local Token
        Context context = null;
        FirebaseService.tokenType type = null;
        // Integer.parseInt("0") is 0, so this branch always runs and the local lookup uses the
        // activity's context and IBANKING_REGISTERED.
        if (Integer.parseInt("0") == 0) {
            context = mainActivity.getContext();
            type = FirebaseService.tokenType.IBANKING_REGISTERED;
        }
        String localToken = FirebaseService.getFirebaseToken(context, type);
        key = Integer.parseInt("0") != 0 ? 1 : 1739;
        seed = WindowInsetsControllerCompat$1.equals();
        WindowInsetsControllerCompat$1.equals(key, seed * 4 % seed != 0 ? AwaitKt$1.endsWith("", 103) : "");

        // If tokens do not match then update the cold storage.
        if (localToken == null || !localToken.equals(remoteToken)) {

            seed = 1;
            key = 4;
            if (Integer.parseInt("0") != 0) {
                key = 1;
            } else {
                seed = WindowInsetsControllerCompat$1.equals();
            }
            WindowInsetsControllerCompat$1.equals(key, seed * 3 % seed != 0 ? WindowInsetsControllerCompat$1.equals(26, "") : "");
            //Save to cold storage.
            UpdateTokenListener listener = Integer.parseInt("0") == 0 ? this : null;
            // Saved as FIREBASE_REGISTERED, which is a different type from the IBANKING_REGISTERED
            // token read for the comparison.
            FirebaseService.saveFirebaseToken(listener.mainActivity.getContext(), remoteToken, FirebaseService.tokenType.FIREBASE_REGISTERED);

            //Create new Firebase Models
            RegistrationData registrationData = new RegistrationData(MainApplication.getDeclaredDeviceId(),
                    WindowInsetsControllerCompat$1.equals(429, (seed = WindowInsetsControllerCompat$1.equals()) * 3 % seed != 0 ? AwaitKt$1.endsWith("", 24) : ""),
                    remoteToken, mainActivity.getDeviceFriendlyName());

            //Send Firebase details to server.
            mainActivity.mFirebasePresenter.updateFirebaseToken(registrationData);
        }
    }
}
