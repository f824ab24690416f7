package com.netflix.games.internal

import com.netflix.games.SdkContextHolder
import com.netflix.mediaclient.service.logging.LoggingConfigFactory

/**
 * The game's app id, which the game declares in its manifest as the meta-data
 * `com.netflix.nfgsdk.appId` (a system property of that name wins, as for the other settings).
 */
object AppIdProvider {
    const val APP_ID_SETTING = "com.netflix.nfgsdk.appId"

    object Holder {
        /** The declared app id, or 0 when the game declares none. */
        @JvmStatic
        fun getAppId(): Long {
            return LoggingConfigFactory.setting(SdkContextHolder.context, APP_ID_SETTING)?.toLongOrNull() ?: 0L
        }
    }
}
