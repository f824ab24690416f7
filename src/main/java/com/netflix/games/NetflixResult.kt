package com.netflix.games

/**
 * Result of an SDK call as a game receives it through a [Callback]: [data] on success, or an
 * [error] carrying one of the SDK's error codes (see `com.netflix.games.errors.ErrorCodes`) on
 * failure. A result built by [withData] has no error; one built by [withError] has no data.
 */
data class NetflixResult<T>(val data: T?, val error: Error?) {

    companion object {
        /** A successful result holding [data]. */
        @JvmStatic
        fun <T> withData(data: T): NetflixResult<T> = NetflixResult(data, null)

        /** A failed result holding [error]. */
        @JvmStatic
        fun <T> withError(error: Error): NetflixResult<T> = NetflixResult(null, error)

        /** A failed result with an [Error] built from [errorCode] and [errorMessage]. */
        @JvmStatic
        @JvmOverloads
        fun <T> withError(errorCode: Int, errorMessage: String? = null): NetflixResult<T> =
            NetflixResult(null, Error(errorCode, errorMessage))
    }
}
