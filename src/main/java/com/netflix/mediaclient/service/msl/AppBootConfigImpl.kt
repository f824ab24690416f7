package com.netflix.mediaclient.service.msl

import android.content.Context
import com.netflix.mediaclient.service.deviceauth.ApiEndpointRegistry
import com.netflix.mediaclient.service.deviceauth.DeviceAuthMode
import com.netflix.msl.client.appboot.AppBootConfig
import com.netflix.msl.client.appboot.MslBootKeys

class AppBootConfigImpl(private val context: Context): AppBootConfig {

    /**
     * Re-read on every access, so a change of device auth mode applies to the next key lookup.
     */
    private val isTest: Boolean
        get() = ApiEndpointRegistry.getDeviceAuthMode(context) === DeviceAuthMode.TEST

    /**
     * Builds new boot keys on each read, choosing the test or production ECC key from the current
     * auth mode.
     */
    override val mslBootKeys: MslBootKeys
        get() = MslBootKeys(MslConstants.getMslAppBootEccKey(isTest))

    override val numberOfRetriesOnFailure: Int
        get() = APPBOOT_NUM_RETRIES

    override val delayOnAppBootRetriesInMs: Int
        get() = APPBOOT_RETRY_DELAY_MS

    val isAppbootOverHttpsSupported: Boolean
        get() = true

    override val isAppbootOverHttpSupported: Boolean
        get() = false

    companion object {

        private const val APPBOOT_NUM_RETRIES = 3
        private const val APPBOOT_RETRY_DELAY_MS = 1000
    }
}
