/*
 * Keeps session state in volatile companion fields, so all Session instances share the same
 * values; reset clears the login and biometric flags.
 */
package com.pridalia.coremodule

open class Session {

    /**
     * Appends the fixed parts, the version and the country in that order, and returns the text
     * without storing it in userAgent.
     */
    fun assembleUserAgent(version: String, country: String = ""): String {
        return StringBuilder().apply {
            append("")
            append(version)
            append("")
            append(country)
        }.toString()
    }

    /**
     * userAgent and both timeout values are not touched here, so they keep their values after a
     * reset.
     */
    fun reset() {
        sessionId = null
        isAuthenticated = false
        isChallengeFlowStarted = false
        isTokenRegistrationRequired = false
        isQuestionCollectionRequired = false
        isRememberMeSelected = false
        shouldUnenrollBiometrics = false
        shouldEnrollBiometrics = false
    }

    companion object {
        /**
         * Volatile makes each write visible to reads on other threads, but a group of flags is not
         * changed as one unit.
         */
        @Volatile
        var isAuthenticated = false

        @Volatile
        var isChallengeFlowStarted = false

        @Volatile
        var isTokenRegistrationRequired = false

        @Volatile
        var isQuestionCollectionRequired = false

        @Volatile
        var sessionId: String? = null

        @Volatile
        var userAgent: String? = null

        @Volatile
        var sessionTimeoutInMillis: Int = 0

        @Volatile
        var sessionTimeoutWarningGracePeriodInMillis: Int = 0

        @Volatile
        var isRememberMeSelected: Boolean = false

        @Volatile
        var shouldUnenrollBiometrics: Boolean = false

        @Volatile
        var shouldEnrollBiometrics: Boolean = false
    }
}
