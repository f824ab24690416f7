package com.netflix.nfgsdk.internal.playeridentity

/**
 * Outcome of a handle availability check or a set-handle call: Ok, one of the server's handle
 * errors (each with an alert), or a failure to reach or read the server.
 */
enum class HandleResultStatus {
    Ok,
    ValidationError,
    ModerationError,
    UnavailableError,
    ServerInternalError,
    ServerUnavailableError,
    NetworkError,
    Unknown,
}
