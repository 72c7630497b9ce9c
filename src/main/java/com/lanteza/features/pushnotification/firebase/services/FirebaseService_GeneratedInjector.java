/*
 * Declares one hook through which a FirebaseService instance gets its injected members.
 */
package com.lanteza.features.pushnotification.firebase.services;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public interface FirebaseService_GeneratedInjector {
  void injectFirebaseService(FirebaseService firebaseService);
}
