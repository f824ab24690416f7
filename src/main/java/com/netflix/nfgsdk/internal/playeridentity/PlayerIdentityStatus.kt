package com.netflix.nfgsdk.internal.playeridentity

/**
 * Outcome of a suggested (auto) handle request.
 */
enum class PlayerIdentityStatus {
    Ok,
    NoMoreSuggestHandlesError,
    ThrottledError,
    NetworkError,
    ServerInternalError,
    Unknown,
}
