package com.netflix.mediaclient.service.user

/**
 * Data of a "Registered Guest Account".
 *
 */
data class SystemMetricsLogger(
    /**
     * Flag indicating if the registration process is ongoing or done
     */
    val isInRegistrationProcess: Boolean = false
) {
    /**
     * The text uses the RegisteredGuestAccountData name, which is what SystemMetrics log lines
     * show.
     */
    override fun toString(): String = "RegisteredGuestAccountData(isInRegistrationProcess=$isInRegistrationProcess)"
}
