package com.netflix.cl.model

/**
 * CL values of PushNotificationsRegistrationType, written into events by name.
 */
enum class PushNotificationsRegistrationType {
    register,
    revoke,
}
