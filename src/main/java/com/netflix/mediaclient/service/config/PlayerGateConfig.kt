/*
 * Player gate settings: gate locations, allowed failures, age gate.
 */
package com.netflix.mediaclient.service.config

data class PlayerGateConfig(
    val gateLocations: List<PlayerGateLocation>,
    val maximumGateFailures: Int,
    val playerAgeGate: PlayerAgeGate
)
