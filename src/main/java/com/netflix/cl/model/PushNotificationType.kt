package com.netflix.cl.model

/**
 * CL values of PushNotificationType, written into events by name.
 */
enum class PushNotificationType {
    alert,
    badge,
    sound,
}
