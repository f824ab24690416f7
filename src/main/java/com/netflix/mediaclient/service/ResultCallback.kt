package com.netflix.mediaclient.service

// Removes the waiting listener from the platform when invoked
internal class ResultCallback(
    private val platform: NetflixPlatformImpl,
    private val listener: AgentReadyCallback,
) : (Throwable?) -> Unit {

    /**
     * The error is ignored; the listener is removed whether the work succeeded or failed.
     */
    override fun invoke(error: Throwable?) {
        platform.removeListener(listener)
    }
}
