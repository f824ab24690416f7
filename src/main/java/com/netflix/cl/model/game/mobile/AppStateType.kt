package com.netflix.cl.model.game.mobile

/**
 * CL values of AppStateType, written into events by name.
 */
enum class AppStateType {
    backgrounded,
    foregrounded,
    none,
}
