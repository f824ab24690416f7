package com.netflix.games.logging

/**
 * A class that logs under its own tag and draws the trace ids of its operations from its own
 * [LogIdProvider].
 */
interface TaggedLogger {
    fun logTag(): String

    fun logIdProvider(): LogIdProvider
}
