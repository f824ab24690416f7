package com.netflix.cl.model.game

/**
 * CL values of NotificationSource, written into events by name.
 */
enum class NotificationSource {
    sdk,
}
