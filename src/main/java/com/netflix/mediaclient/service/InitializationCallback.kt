package com.netflix.mediaclient.service

import com.netflix.mediaclient.android.app.Status

/**
 * Receives the end of an agent's initialization, successful or not, with its status.
 */
interface InitializationCallback {
    fun onInitCompleted(agent: Agent, status: Status)
}
