package com.netflix.cl.model.game.mobile

/**
 * CL values of AuthType, written into events by name.
 */
enum class AuthType {
    password,
    sso,
}
