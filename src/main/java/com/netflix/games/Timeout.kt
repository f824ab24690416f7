package com.netflix.games

import kotlin.time.Duration.Companion.seconds

/**
 * Helper class to manage timeout value in one place.
 */
internal object Timeout {
    @JvmStatic
    val duration = 10.seconds
}
