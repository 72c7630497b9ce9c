package com.lanteza.features.preemptive

import com.pridalia.coremodule.utils.DynatraceEventConstants

/**
 * PreemptiveAction identifies the possible preemptive actions.
 */
internal sealed class PreemptiveAction {

    /**
     * Exit means that the app should exit immediately.
     */
    object Exit : PreemptiveAction()

    /**
     * Alert means that the app should show an alert.
     */
    data class Alert(
        val title: String,
        val message: String,
        val event: DynatraceEventConstants
    ) : PreemptiveAction()
}
