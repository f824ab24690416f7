package com.netflix.games.social.ui.b

import com.netflix.mediaclient.service.NetflixPlatformProvider
import com.netflix.mediaclient.service.nrts.impl.NrtsAgent
import com.netflix.mediaclient.service.user.UserAgent

/**
 * Looks up the NRTS agent and collects its events.
 *
 * @param version the social UI agent
 * @param executor the user agent handed to the event collector
 */
internal suspend fun collectSystemMetrics(version: SocialUiAgentImpl, executor: UserAgent) {
    // The agent must be registered; a missing one fails here
    val metrics = NetflixPlatformProvider.netflixPlatformProperty
        ?.agentRegistry()
        ?.getAgent("NrtsAgent")!! as NrtsAgent

    // Suspends here while the events flow keeps emitting. Each event goes to one collector that
    // holds both the social UI agent and the user agent.
    metrics.events()
        .collect(ConnectionStatusCollector(version, executor))
}
