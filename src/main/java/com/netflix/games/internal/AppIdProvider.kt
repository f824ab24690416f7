package com.netflix.games.internal

import android.content.pm.PackageManager
import com.netflix.games.SdkContextHolder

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
            System.getProperty(APP_ID_SETTING)?.trim()?.toLongOrNull()?.let { return it }
            val context = SdkContextHolder.context
            val metaData = context.packageManager
                .getApplicationInfo(context.packageName, PackageManager.GET_META_DATA)
                .metaData
            return metaData?.get(APP_ID_SETTING)?.toString()?.trim()?.toLongOrNull() ?: 0L
        }
    }
}
