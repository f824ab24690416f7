/*
 * Models the outcome of a token request as either a Success holding a token and nonce, or a
 * Failure holding a status code.
 */
package com.netflix.mediaclient.service.websocket.token

import com.netflix.mediaclient.StatusCode

sealed interface GwatResult {
    val statusCode: StatusCode
    val nonce: String?
    val gwat: String?

    data class Success(override val gwat: String, override val nonce: String) : GwatResult {
        override val statusCode = StatusCode.OK
    }

    data class Failure(
        override val statusCode: StatusCode,
        private val errorMessage: String?
    ) : GwatResult {
        /**
         * A failure never carries a token or a nonce.
         */
        override val nonce: String? = null
        override val gwat: String? = null
    }
}
