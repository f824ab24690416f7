package com.netflix.cl.model.game

/**
 * CL values of PlayerStatus, written into events by name.
 */
enum class PlayerStatus {
    notFound,
    ok,
    unavailable,
}
