package com.netflix.cl.model.game

/**
 * CL values of PresenceStatus, written into events by name.
 */
enum class PresenceStatus {
    notAvailable,
    online,
}
