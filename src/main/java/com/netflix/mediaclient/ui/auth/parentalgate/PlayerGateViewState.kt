package com.netflix.mediaclient.ui.auth.parentalgate

import com.netflix.hawkins.consumer.component.input.HawkinsInputPinCodeValidation

/**
 * State holder for the player gate.
 */
data class PlayerGateViewState(
    private val maximumGateFailures: Int,
    val birthYear: String,
    val birthYearValidation: HawkinsInputPinCodeValidation = HawkinsInputPinCodeValidation.Default,
    val failedAttempts: Int = 0
) {
    /**
     * Attempts left before [maximumGateFailures] is reached.
     */
    val remainingAttempts: Int
        get() = maximumGateFailures - failedAttempts
}
