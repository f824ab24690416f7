package com.netflix.mediaclient.service

/**
 * Told once whether an agent finished its initialization: [onReady] with the agent when it
 * succeeded, [onFailed] when it failed.
 */
interface AgentReadyListener<T> {
    fun onReady(agent: T)

    fun onFailed()
}
