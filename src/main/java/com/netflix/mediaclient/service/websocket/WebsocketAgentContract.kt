/*
 * Declares what an agent that manages a websocket must offer, along with ConnectionStatus, which
 * holds its mutable connection state. startOpening sets OPENING and stamps startedAt.
 * markOpenedNow sets OPEN and stamps openedAt. startClosing sets CLOSING and clears the timing and
 * retry fields, and markClosed then finishes the close. Retries are counted by incrementRetry and
 * checked against maxRetryCount, and reset clears the count and enables the agent again.
 */
package com.netflix.mediaclient.service.websocket

import com.netflix.games.internal.Clock

/**
 * Contract for the agent component that manages a websocket connection.
 */
interface WebsocketAgentContract {

    /**
     * Whether the agent is enabled.
     */
    fun isEnabled(agentTag: String): Boolean

    fun record(newClient: WebsocketBridge?)

    fun currentStatus(): ConnectionState

    enum class ConnectionState {
        CLOSING, CLOSED, OPENING, OPEN, FAILED,
    }

    class ConnectionStatus(
        private var status: ConnectionState = ConnectionState.CLOSED,
        private val maxRetryCount: Int = 4,
    ) {

        private var openedAt: Long = 0L

        // Whether the last open or close was forced
        private var forced = false

        // Agent is enabled or disabled
        private var enabled = true
        private var startedAt: Long = Clock.currentTimeMillis()

        @Suppress("UnusedPrivateProperty")
        private var closeCount: Int = 0
        private var retryCount: Int = 0

        override fun toString(): String {
            return "Status(_connectionStatus=$status, maxRetryCount=$maxRetryCount)"
        }

        /**
         * Equality and hashCode compare only the state and maxRetryCount, so statuses that differ
         * in timestamps, retry counts or the enabled flag are still equal.
         */
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is ConnectionStatus) return false
            if (status != other.status) return false
            return maxRetryCount == other.maxRetryCount
        }

        override fun hashCode(): Int {
            return status.hashCode() * 31 + maxRetryCount.hashCode()
        }

        /**
         * CLOSING counts as closed, while FAILED counts as neither closed nor open or opening.
         */
        @Suppress("ComplexCondition")
        fun isClosed() = status == ConnectionState.CLOSED || status == ConnectionState.CLOSING

        fun isOpenOrOpening() = status == ConnectionState.OPEN || status == ConnectionState.OPENING

        fun isEnabled() = enabled

        // Elapsed time between opened and attempting to open
        fun elapsed(): Long = openedAt - startedAt
        fun isForced() = forced
        fun currentStatus() = status

        fun markClosed() {
            status = ConnectionState.CLOSED
            closeCount++
        }

        fun markFailed() {
            status = ConnectionState.FAILED
        }

        /**
         * Unlike markOpen, this stamps openedAt, which elapsed uses, and clears forced.
         */
        fun markOpenedNow() {
            status = ConnectionState.OPEN
            openedAt = Clock.currentTimeMillis()
            forced = false
        }

        fun markOpen() {
            status = ConnectionState.OPEN
        }

        fun startOpening(forceRetry: Boolean) {
            status = ConnectionState.OPENING
            startedAt = Clock.currentTimeMillis()
            this.forced = forceRetry
        }

        /**
         * Zeroing startedAt and openedAt makes elapsed return 0 until the next open cycle.
         */
        fun startClosing(forcedClose: Boolean, newEnabled: Boolean) {
            status = ConnectionState.CLOSING
            forced = forcedClose
            enabled = newEnabled
            retryCount = 0
            startedAt = 0
            openedAt = 0

            // keep closeCount as it is
        }

        fun incrementRetry() {
            retryCount++
        }

        fun reset() {
            retryCount = 0
            enabled = true
        }

        /**
         * With the default maxRetryCount of 4, the limit is reached on the fourth incrementRetry
         * after the last reset or startClosing.
         */
        fun isRetryLimitReached(): Boolean = retryCount >= maxRetryCount
    }
}
