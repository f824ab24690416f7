package com.netflix.cl.model.event.discrete

/**
 * CL event AppHeartbeat; it carries no fields of its own.
 */
class AppHeartbeat : DiscreteEvent() {
    init {
        addContextType("AppHeartbeat")
    }
}
