package com.netflix.games.social.ui.b

import com.netflix.mediaclient.service.network.status.ConnectionStatus
import com.netflix.mediaclient.service.nrts.api.ConnectionState
import com.netflix.mediaclient.service.nrts.impl.NrtsAgent
import com.netflix.mediaclient.service.user.UserAgent
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

/** The NRTS connection as the agent follows it: an open socket is [ConnectionStatus.Connected]. */
internal fun NrtsAgent.events(): Flow<ConnectionStatus> =
    connectionState().map {
        if (it is ConnectionState.Open) ConnectionStatus.Connected else ConnectionStatus.Disconnected
    }

// Property name for UserAgent.isCurrentProfileActivated().
internal val UserAgent.isCurrentProfileActivated: Boolean
    get() = isCurrentProfileActivated()

/**
 * Subscribes the social topics again after the connection came back: the old subscriptions
 * went with the socket.
 */
internal fun SocialSubscriptionHandler.refresh() {
    unsubscribe()
    subscribe("reconnect")
}
