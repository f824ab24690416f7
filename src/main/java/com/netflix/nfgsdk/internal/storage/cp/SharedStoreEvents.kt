package com.netflix.nfgsdk.internal.storage.cp

import com.netflix.mediaclient.Log

/**
 * This app's side of the device ID mutex of the shared NGP store. While this app sets up its own
 * device ID, [NgpContentProvider] answers the "deviceidmutex" store with the recorded message, so
 * that the other apps wait for the device ID instead of creating one of their own.
 */
object SharedStoreEvents {

    @Volatile
    private var mutexMessage: String? = null

    /**
     * Takes the device ID mutex for this app; the message is what the other apps read while it is held.
     */
    @JvmStatic
    fun record(message: String) {
        Log.i("nf_sharedStoreEvents", message)
        mutexMessage = message
    }

    /**
     * The device ID is known now: the mutex is released.
     */
    @JvmStatic
    fun onDeviceIdChanged() {
        Log.i("nf_sharedStoreEvents", "deviceId changed, mutex released (was held: ${mutexMessage != null})")
        mutexMessage = null
    }

    /**
     * The message of the held mutex, or null when this app does not hold it.
     */
    @JvmStatic
    fun mutexMessage(): String? = mutexMessage
}
