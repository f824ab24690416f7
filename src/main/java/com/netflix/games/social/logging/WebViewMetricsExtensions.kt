package com.netflix.games.social.logging

import com.netflix.cl.model.event.discrete.DiscreteEvent
import com.netflix.cl.model.event.session.SessionEnded
import com.netflix.cl.model.game.GameSdkType
import com.netflix.games.cl.ClLogger
import com.netflix.mediaclient.service.NetflixPlatformProvider

// Property names used by WebViewMetrics; hand on to the provider's getters.
internal val NetflixPlatformProvider.gamePlaySessionId: String? get() = getGamePlaySessionId()
internal val NetflixPlatformProvider.gameSdkType: GameSdkType? get() = getGameSdkType()

// "discrete" logs a discrete CL event; a SessionEnded closes its session.
internal fun ClLogger.discrete(event: DiscreteEvent) = logEvent(event)
internal fun ClLogger.discrete(event: SessionEnded) { endSession(event) }
