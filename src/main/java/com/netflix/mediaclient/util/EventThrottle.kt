package com.netflix.mediaclient.util

import android.os.SystemClock

/**
 * Lets an event through at most once per [windowMs]: an attempt within [windowMs] of the last
 * allowed one is throttled.
 */
class EventThrottle(private val windowMs: Long) {
    private var lastAllowedMs: Long? = null

    /**
     * True when this attempt comes too soon and must be skipped; otherwise the attempt is
     * allowed and starts a new window.
     */
    @Synchronized
    fun shouldThrottle(): Boolean {
        val now = SystemClock.elapsedRealtime()
        val last = lastAllowedMs
        if (last != null && now - last < windowMs) {
            return true
        }
        lastAllowedMs = now
        return false
    }
}
