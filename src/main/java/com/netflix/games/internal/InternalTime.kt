package com.netflix.games.internal

/** The SDK's time sources under the name their callers import; [Clock] is the wall and system clock. */
internal object InternalTime {
    // Hands on to the SDK clock, which follows Clock.delegate.
    val Clock: ClockSource
        get() = com.netflix.games.internal.Clock
}
