package com.netflix.games.social.metrics

import com.netflix.cl.model.event.discrete.DiscreteEvent
import com.netflix.cl.model.game.SocialDbRecord
import com.netflix.games.cl.ClLogger
import com.netflix.games.social.logging.toDbRecord
import com.netflix.games.social.ui.models.SocialPlayer
import com.netflix.mediaclient.service.NetflixPlatformProvider

// Hands on to ClLogger.logEvent
internal fun ClLogger.log(event: DiscreteEvent) = logEvent(event)

// Hands on to NetflixPlatformProvider.getGamePlaySessionId()
internal val NetflixPlatformProvider.gamePlaySessionId: String?
  get() = getGamePlaySessionId()

// Hands on to the CL mapper SocialPlayer.toDbRecord (WebViewMappers); the record describes this
// player, so it carries the player's id (profileUcid only names whose list the player is in)
internal fun SocialPlayer.toSocialDbRecord(profileUcid: String): SocialDbRecord = toDbRecord(id)

// Key of a player row: the player's id
internal fun SocialPlayer.playerKey(): String = id
