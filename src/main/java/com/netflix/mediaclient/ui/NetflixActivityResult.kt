package com.netflix.mediaclient.ui

import com.netflix.games.player.access.ParentalGateResult

/**
 * How a NetflixActivity ended, sent to whoever waits on its session key
 * (see [NetflixActivityResultHolder]).
 */
sealed class NetflixActivityResult {
    /** The activity's UI flow ended. */
    object EndUiFlow : NetflixActivityResult()

    /** The activity finished without setting a result. */
    object EndWithMissingResult : NetflixActivityResult()

    /** The parental gate ended, passed or failed. */
    data class EndParentalGate(val result: ParentalGateResult) : NetflixActivityResult()
}
