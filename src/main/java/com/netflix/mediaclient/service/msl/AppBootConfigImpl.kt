/*
 * Supplies the MSL client's app-boot settings. The boot keys depend on whether the device-auth
 * mode is TEST. Retries use a fixed count and delay, and boot over plain HTTP is reported as
 * unsupported.
 */
package com.netflix.mediaclient.service.msl

import android.content.Context
import com.netflix.mediaclient.service.deviceauth.ApiEndpointRegistry
import com.netflix.mediaclient.service.deviceauth.DeviceAuthMode
import com.netflix.msl.client.provider.AppBootConfig
import com.netflix.msl.client.provider.KeyHolder

class AppBootConfigImpl(private val context: Context): AppBootConfig {

    /**
     * Re-read on every access rather than cached, so a mode change affects the next getMslBootKeys
     * call.
     */
    private val isTest: Boolean
        get() = ApiEndpointRegistry.getDeviceAuthMode(context) === DeviceAuthMode.TEST

    override fun getMslBootKeys(): KeyHolder =
        KeyHolder(MslConstants.getMslAppBootEccKey(isTest))

    override fun getNumberOfRetriesOnFailure(): Int =
        APPBOOT_NUM_RETRIES

    override fun getDelayOnAppBootRetriesInMs(): Int =
        APPBOOT_RETRY_DELAY_MS

    val isAppbootOverHttpsSupported: Boolean
        get() = true

    override fun isAppbootOverHttpSupported(): Boolean =
        false

    companion object {

        /**
         * The MSL client reads these through getNumberOfRetriesOnFailure and
         * getDelayOnAppBootRetriesInMs; the delay is in milliseconds.
         */
        private const val APPBOOT_NUM_RETRIES = 3
        private const val APPBOOT_RETRY_DELAY_MS = 1000
    }
}
