package com.netflix.mediaclient.util.stack

import com.netflix.mediaclient.Log
import com.netflix.mediaclient.service.NetflixPlatformProvider

/**
 * Readies the SDK for a change of API stack (the `api_stack_preference` that EndpointUtils reads on every call).
 */
object StackSwitch {
    private const val TAG = "nf_StackSwitch"

    /**
     * Call once before a different stack is stored. A platform already running talks to the old stack with the
     * device keys and user tokens it got there, so it is released: its agents stop, and the new stack applies
     * from the next platform start. Before any platform exists (the start-up test params) there is nothing to do.
     */
    @JvmStatic
    fun prepare() {
        val platform = NetflixPlatformProvider.getNetflixPlatform() ?: return
        Log.d(TAG, "API stack changes: releasing the running platform")
        platform.release()
    }
}
