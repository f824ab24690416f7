package com.netflix.mediaclient.ui.impl

import com.netflix.cl.Logger
import com.netflix.cl.model.AppView
import com.netflix.cl.model.CommandValue
import com.netflix.cl.model.event.discrete.Selected
import com.netflix.cl.model.event.discrete.game.mobile.ApiStartMobile
import com.netflix.cl.model.event.discrete.game.mobile.SignedOut
import com.netflix.games.internal.Clock
import com.netflix.mediaclient.service.NetflixPlatformProvider
import com.netflix.mediaclient.service.user.UserAgent

/**
 * Client logging of the SDK UI's access button and its menu.
 */
interface SdkUICL {
    /** The game called the public showNetflixAccessButton API. */
    fun logShowNetflixAccessButtonApi()

    /** The game called the public hideNetflixAccessButton API. */
    fun logHideNetflixAccessButtonApi()

    /** The player closed the menu opened from the access button. */
    fun logNetflixAccessMenuClosed()

    /** The player signed out from that menu. */
    fun logNetflixAccessSignOut()
}

/**
 * Logs the access button's events through the client logger: the API calls as ApiStartMobile
 * events (with the game's id and SDK type), the menu's close as a Selected close command on the
 * game menu, the sign-out as a user-initiated SignedOut.
 */
object SdkUICLImpl : SdkUICL {
    override fun logShowNetflixAccessButtonApi() {
        logApiStart("showNetflixAccessButton")
    }

    override fun logHideNetflixAccessButtonApi() {
        logApiStart("hideNetflixAccessButton")
    }

    override fun logNetflixAccessMenuClosed() {
        Logger.logEvent(Selected(AppView.netflixGameMenu, null, CommandValue.CloseCommand))
    }

    override fun logNetflixAccessSignOut() {
        Logger.logEvent(SignedOut(UserAgent.LogoutReason.UserInitiated.reasonName))
    }

    private fun logApiStart(apiName: String) {
        Logger.logEvent(
            ApiStartMobile(
                apiName,
                NetflixPlatformProvider.getNetflixPlatform()?.identifier(),
                NetflixPlatformProvider.getGameSdkType(),
                Clock.currentTimeMillis(),
            )
        )
    }
}
