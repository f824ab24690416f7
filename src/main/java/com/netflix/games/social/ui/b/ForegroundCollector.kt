package com.netflix.games.social.ui.b

import com.netflix.mediaclient.Log
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.launch

/**
 * The [FlowCollector] that listens for app foreground events and refreshes
 * the social data.
 *
 * @param unityScope the scope the refresh jobs are launched in
 * @param agent the social UI agent to refresh
 */
internal class ForegroundCollector(
        private val unityScope: CoroutineScope,
        private val agent: SocialUiAgentImpl
) : FlowCollector<Boolean> {

    /**
     * Every emitted value triggers a refresh, false included.
     */
    override suspend fun emit(value: Boolean) {
        onForeground(value)
    }

    suspend fun onForeground(inForeground: Boolean) {
        Log.d("nf_socialUiAgentImpl", "App is in foreground - refresh social")
        // Both jobs start without being awaited and run in no fixed order. The second one uses the
        // scope's own dispatcher.
        unityScope.launch(agent.dispatcher) {
            agent.refreshSocial()
        }
        unityScope.launch {
            agent.refresh("appForeground")
        }
    }
}
