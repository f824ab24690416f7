package com.netflix.games.social.ui.b

import com.netflix.mediaclient.Log
import com.netflix.mediaclient.service.network.status.ConnectionStatus
import com.netflix.mediaclient.service.user.UserAgent
import kotlinx.coroutines.flow.FlowCollector

/**
 * Tracks connection status changes; when the connection comes back and the current profile is activated,
 * the session is refreshed.
 */
internal class ConnectionStatusCollector(private val owner: SocialUiAgentImpl, private val agent: UserAgent) : FlowCollector<ConnectionStatus> {
    override suspend fun emit(value: ConnectionStatus) {
        Log.d("nf_socialUiAgentImpl", "listenToConnectionStatus: $value")
        when (value) {
            is ConnectionStatus.Connected -> {
                // Set before the refresh so isConnected is already true while the session
                // refreshes.
                owner.isConnected = true
                // Refresh only with an activated profile; a reconnect before activation just
                // records the connected state.
                if (agent.isCurrentProfileActivated) {
                    owner.sessionManager.refresh()
                }
            }
            is ConnectionStatus.Disconnected -> {
                owner.isConnected = false
            }
        }
    }
}
