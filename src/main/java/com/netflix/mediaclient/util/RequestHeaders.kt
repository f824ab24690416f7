/*
 * Fills a caller-supplied mutable header map with device, app and client-context values.
 * buildHeaders returns that same map, so calls can be chained. buildHeaders writes its
 * request-specific headers first and then calls addCommonHeaders. Because of that order, a common
 * header overwrites any same-named entry already in the map.
 */
package com.netflix.mediaclient.util

import android.content.Context
import com.netflix.mediaclient.service.NetflixPlatformProvider
import com.netflix.mediaclient.service.PlatformClientContextHolder
import com.netflix.nfgsdk.internal.PlatformClientContext

/**
 * Static methods for constructing request headers.
 */
object RequestHeaders {
    /**
     * Adds the headers common to all requests.
     *
     * @param context
     * @param headers A mutable map of headers e.g. HashMap
     */
    @JvmStatic
    fun addCommonHeaders(context: Context, headers: MutableMap<String, String?>) {
        // The app-version and SDK-version headers here and the context app-version header in
        // buildHeaders all carry the same fixed string.
        headers["X-Netflix.appVer"] = "1.10.1"
        headers["X-Netflix.androidApi"] = DeviceInfo.getOsVersion()
        // The same tablet-or-phone test also feeds the context form-factor header in buildHeaders.
        headers["X-Netflix.deviceFormFactor"] =
                if (DeviceTypeUtils.isTablet(context)) "tablet" else "phone"
        headers["X-Netflix.ngpSdkVer"] = "1.10.1"
        headers["X-Netflix.deviceMemoryLevel"] =
                DeviceInfo.getMemoryLevel()
    }

    /**
     * Builds a map of headers to include
     *
     * @param context
     * @param acceptLanguage
     * @param esnPrefix
     * @param headers A mutable map of headers e.g. HashMap
     */
    @JvmStatic
    fun buildHeaders(
            context: Context,
            headers: MutableMap<String, String?>,
            esnPrefix: String?,
            acceptLanguage: String?
    ): MutableMap<String, String?> {
        val formFactor =
                if (DeviceTypeUtils.isTablet(context)) "tablet" else "phone"
        val platform = NetflixPlatformProvider.getNetflixPlatform()
        // Falls back to "gamingSdk" when the platform or its client type is null.
        val clientType = platform?.getClientType() ?: "gamingSdk"
        val clientContext: PlatformClientContext? = PlatformClientContextHolder.getClientContext()
        // Null when no client context is held, in which case the subGameId header is not written.
        val subGameId: Int? = clientContext?.getValidity()

        // A null esnPrefix is stored as a null value rather than skipped, unlike subGameId and
        // accept-language.
        headers["X-Netflix.esnPrefix"] = esnPrefix
        headers["X-Netflix.clientType"] = clientType
        subGameId?.let { headers["X-Netflix.subGameId"] = subGameId.toString() }
        headers["X-Netflix.gameAppVer"] = AppInfo.getVersionName(context)
        headers["X-Netflix.gameBuildVer"] = AppInfo.getLongVersionCodeString(context)

        if (acceptLanguage != null) {
            headers["accept-language"] = acceptLanguage
        }
        headers["x-netflix.context.ui-flavor"] = "android_ngp"
        headers["x-netflix.context.os-version"] =
                DeviceInfo.getOsVersion()
        headers["x-netflix.context.app-version"] = "1.10.1"
        headers["x-netflix.context.form-factor"] = formFactor
        addCommonHeaders(context, headers)

        return headers
    }
}
