package com.netflix.mediaclient.service.user.initialization

/**
 * One way of bringing the user agent's state up at start, chosen by what is known of the last
 * user; it reports the end through the [InitializationCallback].
 */
interface InitializationHandler {
    fun initialize(callback: InitializationCallback)
}
