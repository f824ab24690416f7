package com.netflix.mediaclient.service.logging

import android.content.Context
import android.content.pm.PackageManager

/**
 * Builds the client logging settings from the host's configuration. The endpoint is read, first
 * match wins, from:
 * 1. the system property or manifest meta-data `com.netflix.nfgsdk.loggingUrl` (the full URL);
 * 2. the system property or manifest meta-data `com.netflix.nfgsdk.backendUrl` (the backend's base
 *    URL), to which the logging path `/log/androidgame/cl/2` is added.
 * With neither set, the endpoint is null and client logging is off.
 */
object LoggingConfigFactory {
    const val LOGGING_URL_KEY = "com.netflix.nfgsdk.loggingUrl"
    const val BACKEND_URL_KEY = "com.netflix.nfgsdk.backendUrl"
    const val LOGGING_PATH = "/log/androidgame/cl/2"

    @JvmStatic
    fun create(context: Context?): LoggerPlatform? {
        context ?: return null
        val loggingUrl = setting(context, LOGGING_URL_KEY)
        val endpoint = loggingUrl ?: setting(context, BACKEND_URL_KEY)?.let { it.trimEnd('/') + LOGGING_PATH }
        return LoggerPlatform(endpoint)
    }

    /** The SDK setting [key]: a system property of that name, else the app's meta-data; null when unset. */
    @JvmStatic
    fun setting(context: Context, key: String): String? {
        System.getProperty(key)?.takeIf { it.isNotBlank() }?.let { return it.trim() }
        return try {
            val info = context.packageManager.getApplicationInfo(context.packageName, PackageManager.GET_META_DATA)
            info.metaData?.get(key)?.toString()?.takeIf { it.isNotBlank() }?.trim()
        } catch (e: PackageManager.NameNotFoundException) {
            null
        }
    }
}
