package com.netflix.games.logging

/**
 * Where the SDK's feature classes write their log lines (see [Loggable]). [SdkLogger] writes them
 * to the SDK log.
 */
interface Logger {
    /** A debug line. */
    fun log(tag: String, message: String)

    fun info(tag: String, message: String)

    fun error(tag: String, message: String, throwable: Throwable?)
}
