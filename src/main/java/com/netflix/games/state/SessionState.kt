package com.netflix.games.state

import java.util.concurrent.atomic.AtomicBoolean

/**
 * Whether this app session has started its achievements: it starts once the first list from the
 * backend has been stored, and a new process begins unstarted. Until then every achievements
 * event is logged as a first-time one.
 */
class SessionState {
    private val started = AtomicBoolean(false)

    fun isStarted(): Boolean = started.get()

    /**
     * Marks the session started; later calls change nothing.
     */
    fun markStarted() {
        started.set(true)
    }
}
