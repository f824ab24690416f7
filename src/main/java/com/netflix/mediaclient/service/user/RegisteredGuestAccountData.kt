package com.netflix.mediaclient.service.user

/**
 * Data of a "Registered Guest Account".
 *
 */
data class RegisteredGuestAccountData(
    /**
     * Flag indicating if the registration process is ongoing or done
     */
    val isInRegistrationProcess: Boolean = false
)
