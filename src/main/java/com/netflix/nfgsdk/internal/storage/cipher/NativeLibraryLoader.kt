/*
 * Loads the sqlcipher native library, using a flag to skip repeat loads.
 */
package com.netflix.nfgsdk.internal.storage.cipher

object NativeLibraryLoader {
    @JvmField
    var loaded = false

    @JvmStatic
    fun ensureLoaded() {
        if (!loaded) {
            System.loadLibrary("sqlcipher")
            loaded = true
        }
    }
}
