/*
 * Declares the game logging surface for sessions, discrete events and throwables; startSession
 * yields a nullable Long and endSession a Boolean.
 */
package com.netflix.games.cl

import com.netflix.cl.model.event.discrete.DiscreteEvent
import com.netflix.cl.model.event.session.Session
import com.netflix.cl.model.event.session.SessionEnded

interface ClLogger {
    fun logThrowable(toLog: Throwable)
    fun startSession(session: Session): Long?
    fun logEvent(event: DiscreteEvent)
    fun endSession(ended: SessionEnded): Boolean
}
