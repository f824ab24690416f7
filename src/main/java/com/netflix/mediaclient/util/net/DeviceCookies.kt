package com.netflix.mediaclient.util.net

import java.net.CookieHandler
import java.net.CookieManager

/**
 * Device cookies the server has set, read from the process's default cookie store (the one
 * HttpURLConnection-based requests fill).
 */
object DeviceCookies {
    private const val NFVDID = "nfvdid"

    /**
     * The unexpired nfvdid (device id) cookie's value; null when no cookie store is installed or
     * the server has not set it.
     */
    @JvmStatic
    fun getNfvdid(): String? {
        val manager = CookieHandler.getDefault() as? CookieManager ?: return null
        return manager.cookieStore.cookies
            .firstOrNull { it.name == NFVDID && !it.hasExpired() }
            ?.value
    }
}
