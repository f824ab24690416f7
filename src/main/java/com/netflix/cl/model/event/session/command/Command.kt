package com.netflix.cl.model.event.session.command

import com.netflix.cl.model.event.session.Session

/**
 * A session that records a command the user issued (e.g. selecting a profile); it is usually
 * started and ended at once.
 */
abstract class Command : Session() {
    init {
        addContextType("Command")
    }
}
