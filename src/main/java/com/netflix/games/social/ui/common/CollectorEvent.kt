/*
 * Defines a sealed set of events: seven singleton events, each with a fixed name from toString,
 * plus ShowAlert carrying a WebViewAlert and Error carrying a code and an ErrorType. Because the
 * class is sealed, a when over an event can cover every case without an else branch.
 */
package com.netflix.games.social.ui.common

import com.netflix.games.social.ui.webview.WebViewAlert

sealed class CollectorEvent {
    /**
     * Overriding toString makes the event print as its short name, such as "toString", rather than
     * as the object's own name.
     */
    data object ToStringEvent: CollectorEvent() {
        override fun toString(): String {
            return "toString"
        }
    }
    data object EqualsEvent: CollectorEvent() {
        override fun toString(): String {
            return "equals"
        }
    }
    data object GetMetricsEvent: CollectorEvent() {
        override fun toString(): String {
            return "getMetrics"
        }
    }
    data object PutMetricEvent: CollectorEvent() {
        override fun toString(): String {
            return "putMetric"
        }
    }
    data object SetEvent: CollectorEvent() {
        override fun toString(): String {
            return "set"
        }
    }
    data object DiffEvent: CollectorEvent() {
        override fun toString(): String {
            return "diff"
        }
    }
    data object CompositeMetricsEvent: CollectorEvent() {
        override fun toString(): String {
            return "CompositeMetrics"
        }
    }

    data class ShowAlert(
        val alertObject: WebViewAlert
    ): CollectorEvent()

    /**
     * Error pairs a numeric code with its ErrorType category.
     */
    data class Error(
        val errorCode: Int,
        val errorType: ErrorType
    ): CollectorEvent()
}
