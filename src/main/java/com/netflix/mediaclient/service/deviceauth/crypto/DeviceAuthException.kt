package com.netflix.mediaclient.service.deviceauth.crypto

/**
 * Exception indicating some issue with device auth.
 *
 */
class DeviceAuthException : Throwable {
    /**
     * Extends Throwable directly, so catching Exception will not catch it.
     */
    constructor(message: String) : super(message)
    constructor(message: String, cause: Throwable) : super(message, cause)
}
