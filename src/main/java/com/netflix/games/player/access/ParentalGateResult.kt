package com.netflix.games.player.access

/**
 * Outcome of the parental gate modal: the player passed the birth-year check, or the gate failed
 * or was cancelled.
 */
enum class ParentalGateResult {
    Passed,
    Failed,
}
