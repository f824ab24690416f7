package com.netflix.cl.util

import com.netflix.cl.model.event.session.Session
import com.netflix.cl.model.event.session.SessionEnded

/**
 * Told by Logger when a session starts and when it ends (ended, canceled or failed).
 */
interface SessionListener {
    fun onStartSession(session: Session)

    fun onEndSession(session: Session, sessionEnded: SessionEnded)
}
