package com.netflix.mediaclient.ui.auth.parentalgate

import com.netflix.mediaclient.service.NetflixPlatformProvider
import com.netflix.mediaclient.service.config.PlayerGateConfig
import com.netflix.mediaclient.service.config.PlayerGateLocation
import com.netflix.mediaclient.service.config.SdkConfigAgent

/**
 * Tells where the game's parental (player) gate is on, from the SDK config's player gate config.
 * With no platform, config agent or gate config, the gate is off everywhere.
 */
class PlayerGateConfigProvider private constructor() {
    fun config(): PlayerGateConfig? =
        NetflixPlatformProvider.netflixPlatformProperty
            ?.services()
            ?.getAgent(SdkConfigAgent::class.java)
            ?.getPlayerGateConfig()

    fun isLocationEnabled(location: PlayerGateLocation): Boolean =
        config()?.gateLocations?.contains(location) == true

    /**
     * Whether the game may show the gate through the public API (the API-initiated location).
     */
    fun isFeatureSupported(): Boolean = isLocationEnabled(PlayerGateLocation.API_INITIATED)

    companion object {
        @JvmStatic
        val playerGateConfigProvider = PlayerGateConfigProvider()
    }
}
