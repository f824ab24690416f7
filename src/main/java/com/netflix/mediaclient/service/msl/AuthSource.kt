package com.netflix.mediaclient.service.msl

/**
 * How the user the MSL layer authenticates as got its credentials.
 */
enum class AuthSource {
    /** The player logged in (password, SSO or sign-up). */
    login,
}
