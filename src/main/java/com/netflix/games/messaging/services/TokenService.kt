package com.netflix.games.messaging.services

import com.netflix.games.Outcome
import com.netflix.games.messaging.notifications.NotificationEvent

/**
 * Token service for push notification tokens.
 */
interface TokenService {
    /**
     * Failure type for [TokenService].
     */
    sealed interface Fault {
        data class System(
            val throwable: Throwable,
        ) : Fault
    }

    /**
     * Request to register the given [token] as a valid endpoint to send push notifications to a client.
     */
    suspend fun register(token: String): Outcome<Unit, ApiError>

    /**
     * Revokes a [token] from the list of valid endpoints to send push notifications to a client.
     */
    suspend fun revoke(token: String): Outcome<Unit, ApiError>

    /**
     * Reports the [notificationEvent] for the given [token].
     */
    fun onEvent(notificationEvent: NotificationEvent, token: String): Any

    /**
     * Token service error.
     */
    sealed interface ApiError {
        /**
         * message may be null; statusCode is always present.
         */
        data class Network(
            val statusCode: Int,
            val message: String?,
        ) : ApiError

        object Unknown : ApiError {
            /**
             * Every Unknown instance counts as equal, not only this one reference.
             */
            override fun equals(other: Any?): Boolean = this === other || other is Unknown

            /**
             * A constant hash keeps hashing consistent with equals, since all Unknown values are
             * equal to each other.
             */
            override fun hashCode(): Int = -7224320

            override fun toString(): String = "getMetric"
        }

        data class System(
            val throwable: Throwable,
        ) : ApiError
    }
}
