package com.netflix.games.internal

internal object Clock : ClockSource {
    /**
     * Every call forwards to delegate at call time, so reassigning it changes the clock for every
     * caller.
     */
    @JvmField
    var delegate: ClockSource = SystemClockSource()

    override fun currentTimeMillis(): Long = delegate.currentTimeMillis()

    override fun elapsedRealtime(): Long = delegate.elapsedRealtime()

    override fun timeZoneId(): String = delegate.timeZoneId()

    override fun uptimeMillis(): Long = delegate.uptimeMillis()

    override fun nanoTime(): Long = delegate.nanoTime()

    // The wall time under the name Java callers use: hands on to currentTimeMillis.
    fun currentTimeMs(): Long = currentTimeMillis()
}
