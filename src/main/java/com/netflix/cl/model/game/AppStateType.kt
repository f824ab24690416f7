package com.netflix.cl.model.game

/**
 * CL values of AppStateType, written into events by name.
 */
enum class AppStateType {
    backgrounded,
    foregrounded,
}
