package com.netflix.mediaclient.util

import java.security.MessageDigest

/**
 * Turns an identifier (a player id ...) into a one-way digest, so reports can tell two values
 * apart without holding the value itself.
 */
object Scrubber {

    /**
     * The lowercase hex SHA-256 of [value]'s UTF-8 bytes; the same input always gives the same
     * 64 characters.
     */
    @JvmStatic
    fun scrub(value: String): String =
        MessageDigest.getInstance("SHA-256")
            .digest(value.toByteArray(Charsets.UTF_8))
            .joinToString("") { "%02x".format(it) }
}
