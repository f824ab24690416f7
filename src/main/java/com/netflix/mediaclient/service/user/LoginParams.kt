/*
 * Sealed login parameter types, each carrying an auth type, a retry count and a starting retry
 * delay. The base class keeps the constructor's retry values privately and exposes them through
 * open properties. NativeLoginParams overrides those properties with its own constructor values
 * and passes the same numbers up, so both agree. FakeLoginParams passes a null auth type and
 * zeros, replaces the retry properties with mutable ones, and carries a preset LoginResponse.
 */
package com.netflix.mediaclient.service.user

import com.netflix.cl.model.game.mobile.AuthType
import com.netflix.mediaclient.service.user.login.LoginResponse

sealed class LoginParams constructor(
    val authType: AuthType?,
    private val initialMaxRetries: Int,
    private val initialRetryDelay: Long
) {

    /**
     * Login parameters with required credentials:
     * email (id) and password.
     *
     *
     * Optional values:
     * isSmartLockLogin -> flag. Default false
     * countryCode -> country code, default null
     */
    data class NativeLoginParams constructor(
        val id: String,
        val password: String,
        val countryCode: String? = null,
        private val countryIsoCode: String? = null,
        private val isSmartLockLogin: Boolean = false,
        val recaptchaResponseTime: Int = 0,
        val recaptchaResponseToken: String? = null,
        val recaptchaError: String? = null,
        val profileIconSize: SquareImageSize? = SquareImageSize.SIZE_320,
        val autoProfileSelect: Boolean = false,
        val autoSetHandle: Boolean = false,
        override val maxRetries: Int = 1,
        override val retryDelayStartMilliseconds: Long = 200
    ) : LoginParams(AuthType.password, maxRetries, retryDelayStartMilliseconds)

    /**
     * Read these open properties rather than the private fields, since subclasses override them.
     */
    open val maxRetries: Int
        get() = initialMaxRetries

    open val retryDelayStartMilliseconds: Long
        get() = initialRetryDelay

    class FakeLoginParams protected constructor() : LoginParams(null, 0, 0) {
        /**
         * Mutable overrides start at 0 and can change without touching the zeros held by the base
         * class.
         */
        override var maxRetries: Int = 0
        override var retryDelayStartMilliseconds: Long = 0
        /**
         * Must be set before equals, hashCode or toString runs, or reading it throws.
         */
        lateinit var response: LoginResponse

        /**
         * Equality ignores authType, which is always null for this class.
         */
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is FakeLoginParams) return false
            if (maxRetries != other.maxRetries) return false
            if (retryDelayStartMilliseconds != other.retryDelayStartMilliseconds) return false
            return response == other.response
        }

        /**
         * Uses the same three fields as equals, so equal instances hash alike; for example, 2
         * retries and 0 delay give (2*31+0)*31 = 1922 plus the response hash.
         */
        override fun hashCode(): Int =
            (maxRetries.hashCode() * 31 + retryDelayStartMilliseconds.hashCode()) * 31 + response.hashCode()

        override fun toString(): String =
            "FakeLoginParams(maxRetries=$maxRetries, retryDelayStartMilliseconds=$retryDelayStartMilliseconds, response=$response)"
    }
}
