/*
 * Pairs a Status with an optional payload so one value carries both the outcome and the result.
 * The companion factories build either an OK status holding the data, or a failure status with the
 * given code, message and optional cause and a null payload. Equality and hashing compare both
 * fields by value, so two results match when their statuses and their data are equal.
 */
package com.netflix.games.internal

import com.netflix.mediaclient.StatusCode
import com.netflix.mediaclient.android.app.NetflixStatus
import com.netflix.mediaclient.android.app.Status

public class NetflixStatusWithData<T> public constructor(
    public val status: Status,
    public val data: T?,
) {
    public companion object {
        public fun <T> success(data: T?): NetflixStatusWithData<T> = NetflixStatusWithData(
            status = NetflixStatus(StatusCode.OK),
            data = data,
        )

        public fun <T> failure(statusCode: StatusCode, message: String? = null): NetflixStatusWithData<T> = NetflixStatusWithData(
            status = NetflixStatus(statusCode).also {
                it.setMessage(message)
            },
            data = null,
        )

        public fun <T> failureWithCause(statusCode: StatusCode, message: String?, cause: Throwable?): NetflixStatusWithData<T> = NetflixStatusWithData(
            status = NetflixStatus(statusCode).also {
                it.setMessage(message)
                it.setCause(cause)
            },
            data = null,
        )
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is NetflixStatusWithData<*>) return false
        if (status != other.status) return false
        if (data != other.data) return false

        return true
    }

    override fun hashCode(): Int {
        var result = status.hashCode()
        // Uses a 31-multiplier combine; a null payload contributes 0, which fits equals treating
        // two null payloads as equal.
        result = 31 * result + (data?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String = "NetflixStatusWithData(status=$status, data=$data)"
}
