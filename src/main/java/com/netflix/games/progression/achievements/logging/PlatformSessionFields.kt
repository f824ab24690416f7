package com.netflix.games.progression.achievements.logging

import com.netflix.cl.model.game.GameSdkType
import com.netflix.mediaclient.service.NetflixPlatformProvider

/*
 * The achievements events read the game-play session id and the SDK type as properties of
 * NetflixPlatformProvider; these hand on to its functions getGamePlaySessionId() and
 * getGameSdkType().
 */

internal val NetflixPlatformProvider.gamePlaySessionId: String?
    get() = getGamePlaySessionId()

internal val NetflixPlatformProvider.gameSdkType: GameSdkType
    get() = getGameSdkType()
