package com.netflix.games.cl

import com.netflix.cl.Logger
import com.netflix.cl.model.event.discrete.DiscreteEvent
import com.netflix.cl.model.event.session.Session
import com.netflix.cl.model.event.session.SessionEnded
import com.netflix.mediaclient.service.logging.ExceptionLogger

class ClLoggerImpl : ClLogger {

    /**
     * Throwables go to ExceptionLogger (as handled exceptions) rather than the Logger used by the
     * other methods.
     */
    override fun logThrowable(toLog: Throwable) {
        ExceptionLogger.logHandledException(toLog)
    }

    /**
     * Results from Logger are passed back unchanged.
     */
    override fun startSession(session: Session): Long? = (Logger.startSession(session))

    override fun logEvent(event: DiscreteEvent) {
        (Logger.logEvent(event))
    }

    override fun endSession(ended: SessionEnded): Boolean = (Logger.endSession(ended))
}
