package com.netflix.games.social

/**
 * The time source of the social service: `Timing.Clock.now()` hands on to the SDK clock
 * ([com.netflix.games.internal.Clock]), in milliseconds.
 */
internal object Timing {
    object Clock {
        fun now(): Long = com.netflix.games.internal.Clock.currentTimeMillis()
    }
}
