package com.netflix.games.messaging.core

import com.netflix.games.messaging.services.TokenService

/**
 * The push messaging client the notifications setup hands out: the [TokenService] that registers
 * and revokes push tokens, with the ways its initialization can fail.
 */
interface PushClient : TokenService {
    sealed interface ClientPushInitializationError {
        /** No answer came in time; [exception] is the timeout, if one was thrown. */
        data class TimedOut(val exception: Throwable?) : ClientPushInitializationError

        /** The call ended without a response. */
        object NoResponse : ClientPushInitializationError

        /** The server refused: [error] is its status code, [errorMessage] its message, if any. */
        data class ServerError(val error: Int, val errorMessage: String?) : ClientPushInitializationError
    }
}
