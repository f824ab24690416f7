package com.netflix.cl.model.game

/**
 * CL values of SlotStatus, written into events by name.
 */
enum class SlotStatus {
    conflict,
    local,
    remote,
}
