package com.netflix.mediaclient.service

import com.netflix.mediaclient.android.app.StatusConstants
import com.netflix.mediaclient.android.app.Status
import kotlin.coroutines.resume
import kotlinx.coroutines.suspendCancellableCoroutine

// Suspends until the agent reports ready or failed and resumes with the matching status.
suspend fun <T : Agent> awaitAgentReady(agent: T): Status = suspendCancellableCoroutine {
  // A continuation may resume only once, so the agent must report either ready or failed, never
  // both.
  agent.addListener(object : AgentReadyListener<Agent> {
    override fun onReady(readyAgent: Agent) {
      // Any ready report maps to OK, and readyAgent is not checked.
      it.resume(com.netflix.mediaclient.android.app.StatusConstants.OK)
    }

    override fun onFailed() {
      it.resume(com.netflix.mediaclient.android.app.StatusConstants.NGP_PLATFORM_NOT_CREATED)
    }
  })
}
