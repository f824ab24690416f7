package com.netflix.cl.model

/**
 * CL values of PushCredentialsRequestedStatus, written into events by name.
 */
enum class PushCredentialsRequestedStatus {
    local,
    notFound,
    remote,
}
