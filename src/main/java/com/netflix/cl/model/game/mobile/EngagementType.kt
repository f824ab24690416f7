package com.netflix.cl.model.game.mobile

/**
 * CL values of EngagementType, written into events by name.
 */
enum class EngagementType {
    active,
    inactive,
}
