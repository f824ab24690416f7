package com.netflix.games.logging

import com.netflix.mediaclient.Log

/**
 * The SDK's [Logger]: lines go to com.netflix.mediaclient.Log, so they follow its on/off switch
 * (the manifest flag com.netflix.nfgsdk.ngpDisableLogs).
 */
open class SdkLogger : Logger {
    override fun log(tag: String, message: String) {
        Log.debug(tag, message)
    }

    override fun info(tag: String, message: String) {
        Log.info(tag, message)
    }

    override fun error(tag: String, message: String, throwable: Throwable?) {
        if (throwable != null) {
            Log.error(tag, message, throwable)
        } else {
            Log.error(tag, message)
        }
    }
}
