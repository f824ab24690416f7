package com.netflix.cl.model.event.session.action

import com.netflix.cl.model.event.session.Session

/**
 * A session started by a user action (navigate, edit profile, validate input ...); it ends when
 * the action completes, or with ActionFailed.
 */
abstract class Action : Session() {
    init {
        addContextType("Action")
    }
}
