package com.netflix.depp.api

import com.netflix.mediaclient.Log

/**
 * Carries the inspection flag and the two event callbacks. Each default callback passes a
 * description of the unhandled event to Log.putMetric. onSystemEvent is suspending, so it must be
 * called from a coroutine.
 */
class RendererContext(

    /**
     * Whether we are in inspection mode.
     */
    val isInspectionMode: Boolean = false,

    /**
     * User interactions like clicking.
     * Use the [UiEvent.ActionEvent] values to tell the interactions apart.
     */
    val onUserInteraction: (UiEvent<*, ServerElement<*>, UiEvent.ActionEvent>) -> Unit = {
        Log.putMetric("Pinot", "Unhandled User Interaction: $it")
    },

    /**
     * System related events like impressions or scrolling to the end.
     * Use the [UiEvent.ViewEvent] values to tell the events apart.
     */
    val onSystemEvent: suspend (UiEvent<*, ServerElement<*>, UiEvent.ViewEvent>) -> Unit = {
        Log.putMetric("Pinot", "Unhandled System Event: $it")
    }
) {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is RendererContext) return false
        if (isInspectionMode != other.isInspectionMode) return false
        // Handlers are compared by their own equals, so separately created lambdas make otherwise
        // identical instances unequal.
        if (onUserInteraction != other.onUserInteraction) return false
        if (onSystemEvent != other.onSystemEvent) return false
        return true
    }

    override fun hashCode(): Int {
        var result = isInspectionMode.hashCode()
        // Uses the same fields as equals, keeping equal instances' hashes equal.
        result = 31 * result + onUserInteraction.hashCode()
        result = 31 * result + onSystemEvent.hashCode()
        return result
    }

    override fun toString(): String {
        return "RendererContext(isInspectionMode=$isInspectionMode, onUserInteraction=$onUserInteraction, onSystemEvent=$onSystemEvent)"
    }
}
