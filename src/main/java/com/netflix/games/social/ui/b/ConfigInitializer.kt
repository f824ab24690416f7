/*
 * Builds an InitConfig from the optional analytics settings, the platform long animation time and
 * the game-play session id, logs it, and sends it to the agent's web view.
 */
package com.netflix.games.social.ui.b

import com.netflix.games.social.ui.webview.InitConfig
import com.netflix.mediaclient.Log
import com.netflix.mediaclient.service.NetflixPlatformProvider
import com.netflix.nfgsdk.internal.graphql.data.GamesAnalyticsConfig

class ConfigInitializer(private val settings: GamesAnalyticsConfig.Settings?, private val agent: SocialUiAgent) {

    suspend fun initialize() {
        // Null settings yield a null id and null details instead of failing.
        val initConfig = InitConfig(
            settings?.id,
            settings?.details?.value,
            agent.context.resources.getInteger(android.R.integer.config_longAnimTime),
            emptyList(),
            NetflixPlatformProvider.getGamePlaySessionId()
        )
        Log.d("nf_socialUiAgentImpl", "initConfig: $initConfig")
        agent.webView?.sendInitConfig(initConfig)
    }
}
