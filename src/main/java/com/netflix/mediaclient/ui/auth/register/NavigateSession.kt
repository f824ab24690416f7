package com.netflix.mediaclient.ui.auth.register

import com.netflix.cl.Logger

/**
 * Ends the client-logging session that a previous screen's button left open for the screen now
 * shown ([NextButtonSessionIdHolder]), and clears the holder so it is not ended twice. Does nothing
 * when none is open.
 */
internal fun endNavigateSession() {
    NextButtonSessionIdHolder.sessionId?.let { Logger.endSession(it) }
    NextButtonSessionIdHolder.sessionId = null
}
