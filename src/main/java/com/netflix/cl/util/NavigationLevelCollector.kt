package com.netflix.cl.util

import com.netflix.cl.Logger
import com.netflix.cl.model.event.session.NavigationLevel
import com.netflix.cl.model.event.session.Session
import com.netflix.cl.model.event.session.SessionEnded

/**
 * Keeps the navigation levels (screens) that are open, in the order they were started, so that
 * the current level is known at any time.
 */
object NavigationLevelCollector : SessionListener {
    private val levels = ArrayList<NavigationLevel>()
    private var listening = false

    /**
     * Registers the collector with Logger; later calls do nothing.
     */
    @JvmStatic
    fun initListener() {
        synchronized(this) {
            if (listening) return
            listening = true
        }
        Logger.addSessionListeners(this)
    }

    /** The most recently started navigation level that has not ended, or null. */
    @JvmStatic
    fun getCurrentNavigationLevel(): NavigationLevel? = synchronized(this) { levels.lastOrNull() }

    override fun onStartSession(session: Session) {
        if (session is NavigationLevel) {
            synchronized(this) { levels.add(session) }
        }
    }

    override fun onEndSession(session: Session, sessionEnded: SessionEnded) {
        if (session is NavigationLevel) {
            synchronized(this) { levels.remove(session) }
        }
    }
}
