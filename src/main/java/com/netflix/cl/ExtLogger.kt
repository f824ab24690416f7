package com.netflix.cl

/**
 * Shortcuts over Logger for "exclusive" actions: actions of which at most one of a type is
 * expected to be open (e.g. "Navigate").
 */
object ExtLogger {
    /**
     * Ends the most recent open session of the given type. Returns false when none is open.
     */
    fun endExclusiveAction(type: String): Boolean {
        val session = Logger.getExclusiveSession(type) ?: return false
        return Logger.endSession(session.id)
    }
}
