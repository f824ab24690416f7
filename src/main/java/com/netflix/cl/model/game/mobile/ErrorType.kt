package com.netflix.cl.model.game.mobile

/**
 * CL values of ErrorType, written into events by name.
 */
enum class ErrorType {
    identity,
}
