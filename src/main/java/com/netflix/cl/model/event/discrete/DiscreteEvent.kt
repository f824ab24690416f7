package com.netflix.cl.model.event.discrete

import com.netflix.cl.model.event.Event

/**
 * An event that happens at one point in time (as opposed to a session, which has a start and an
 * end). Logged through Logger.logEvent.
 */
open class DiscreteEvent : Event() {
    init {
        addContextType("DiscreteEvent")
    }
}
