package com.netflix.mediaclient

/**
 * One line to log, filled in step by step: an optional [tag] that wins over the caller's own tag,
 * the [message] and the [throwable] whose stack trace goes with it.
 */
class LogEntry {
    var tag: String? = null
    var message: String? = null
    var throwable: Throwable? = null
}
