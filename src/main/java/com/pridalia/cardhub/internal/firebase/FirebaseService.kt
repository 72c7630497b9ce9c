/*
 * Asks Firebase for the instance token and passes it to a callback, asking again a limited number
 * of times if a request fails.
 */
package com.pridalia.cardhub.internal.firebase

import com.google.firebase.iid.FirebaseInstanceId

internal class FirebaseService(private val firebase: FirebaseInstanceId) {
    class ParseException : RuntimeException()

    private companion object {
        const val MAX_FETCH = 3
    }

    /**
     * With the default of 3, a request that keeps failing is made four times (3, 2, 1, 0), then
     * stops without ever calling function.
     */
    fun fetchToken(maxFetchTries: Int = MAX_FETCH, function: (String) -> Unit) {
        firebase.instanceId.addOnSuccessListener { result ->
            function(result.token)
        }.addOnFailureListener {
            // Retry until the remaining attempts are used up
            if (maxFetchTries > 0) {
                fetchToken(maxFetchTries - 1, function)
            }
        }
    }
}
