/*
 * Describes an event as a target element plus an enum event type; RendererContext hands
 * ViewEvent-typed events to its system callback and ActionEvent-typed ones to its interaction
 * callback. Equality and hashing use both fields together.
 */
package com.netflix.depp.api

import com.apollographql.apollo.api.Fragment

class UiEvent<T : Fragment.Data, U : ServerElement<T>, R : Enum<*>>(
        val target: U,
        val eventType: R
) {

    enum class ViewEvent {
        ScrollToEnd, Impression
    }

    enum class ActionEvent {
        Click, Play
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // Type arguments are erased at runtime, so any UiEvent passes this check and only target
        // and eventType decide equality.
        if (other !is UiEvent<*, *, *>) return false
        if (target != other.target) return false
        if (eventType != other.eventType) return false
        return true
    }

    override fun hashCode(): Int {
        var result = target.hashCode()
        result = 31 * result + eventType.hashCode()
        return result
    }

    override fun toString(): String {
        return "UiEvent(target=$target, eventType=$eventType)"
    }
}
