package com.netflix.cl.model.event.discrete

/**
 * A discrete event that is tracked through a tracking payload of its own (for example the push
 * notification's tracking info), on top of the common CL fields.
 */
abstract class DiscreteEventTracked : DiscreteEvent() {
    init {
        addContextType("DiscreteEventTracked")
    }
}
