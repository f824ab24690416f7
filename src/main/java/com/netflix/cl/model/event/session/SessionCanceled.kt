package com.netflix.cl.model.event.session

/**
 * Ends a session that was abandoned rather than completed.
 */
class SessionCanceled(sessionId: Long?) : SessionEnded(sessionId) {
    constructor(session: Session?) : this(session?.id)

    init {
        addContextType("SessionCanceled")
    }
}
