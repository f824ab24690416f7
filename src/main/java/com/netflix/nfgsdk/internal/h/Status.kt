package com.netflix.nfgsdk.internal.h

/**
 * Status code of the auto-login token fetch
 */
enum class Status {
    //endpoint success
    Ok,

    //unknown error
    Unknown,

    //Networking problem like broken access to service.
    NetworkError,

    //server returned an error
    ServerInternalError,

    //server reported that it is unavailable.
    ServerUnavailableError
}
