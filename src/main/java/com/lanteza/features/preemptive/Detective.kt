package com.lanteza.features.preemptive

/**
 * Detects rooted, hooked, debugged, tampered or emulated devices.
 */
interface Detective {

    /**
     * Checks if this device is rooted.
     *
     * @return `true` if is rooted, `false` otherwise.
     */
    fun isRooted(): Boolean

    /**
     * Checks if this device is hooked.
     *
     * @return `true` if is hooked, `false` otherwise.
     */
    fun isHooked(): Boolean

    /**
     * Checks if this device is debugged.
     *
     * @return `true` if is debugged, `false` otherwise.
     */
    fun isDebugged(): Boolean

    /**
     * Checks if this device is tampered.
     *
     * @return `true` if is tampered, `false` otherwise.
     */
    fun isTampered(): Boolean

    /**
     * Checks if this device is emulated.
     *
     * @return `true` if is emulated, `false` otherwise.
     */
    fun isEmulated(): Boolean
}
