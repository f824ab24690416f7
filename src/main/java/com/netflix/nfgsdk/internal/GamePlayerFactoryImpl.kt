/*
 * Builds the game player through the factory interface: create passes its eight arguments,
 * unchanged and in the same order, to a new GamePlayerImpl and returns it typed as GamePlayer, so
 * callers depend only on that interface.
 */
package com.netflix.nfgsdk.internal

import com.netflix.games.cl.ClLogger
import com.netflix.games.player.access.GamePlayerImpl
import com.netflix.games.ui.UiSettings
import com.netflix.mediaclient.service.NetflixPlatform
import com.netflix.mediaclient.service.user.ConfigParams
import com.netflix.mediaclient.service.user.UserAgent
import com.netflix.nfgsdk.internal.nonmember.NonMemberState

internal class GamePlayerFactoryImpl : GamePlayerFactory {
    /**
     * Each call constructs a fresh instance; nothing is cached or shared between calls.
     */
    override fun create(
        context: GameAppContext,
        platform: NetflixPlatform,
        userAgent: UserAgent,
        clLogger: ClLogger,
        configParams: ConfigParams,
        nonMember: NonMemberState,
        appVersion: String,
        uiSettings: UiSettings,
    ): GamePlayer =
        GamePlayerImpl(
            context,
            platform,
            userAgent,
            clLogger,
            configParams,
            nonMember,
            appVersion,
            uiSettings,
        )
}
