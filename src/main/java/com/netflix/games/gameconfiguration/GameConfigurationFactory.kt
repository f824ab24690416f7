/*
 * Builds the public game configuration API by wrapping a GameConfigurationService, made from the
 * config agent, network state and logger, in GameConfigurationClientImpl.
 */
package com.netflix.games.gameconfiguration

import com.netflix.mediaclient.service.config.SdkConfigAgent
import com.netflix.games.gameconfiguration.client.GameConfigurationClientImpl
import com.netflix.games.logging.Logger
import com.netflix.games.network.NetworkState

object GameConfigurationFactory {

    /**
     * JvmStatic lets Java callers write GameConfigurationFactory.create(...) without going through
     * INSTANCE.
     */
    @JvmStatic
    fun create(
        sdkConfigAgent: SdkConfigAgent,
        networkState: NetworkState,
        baseMetrics: Logger
    ): GameConfigurationApi = GameConfigurationClientImpl(
        GameConfigurationService(sdkConfigAgent, networkState, baseMetrics),
        baseMetrics
    )
}
