package com.netflix.mediaclient.ui.menu.discoverylanding

import android.content.Context
import com.netflix.depp.impl.pinot.model.ServerElementEntityData
import com.netflix.depp.impl.pinot.model.ServerElementPageData
import com.netflix.depp.impl.pinot.model.ServerElementSectionData

/**
 * Receives what the player does on the discovery menu's screens; the menu fragment hands each
 * [Event] to its view models.
 */
fun interface DiscoveryMenuFragmentEventHandler {

    fun handleEvent(event: Event)

    sealed class Event {
        object OpenGameHandle : Event()
        object OpenProfileSelector : Event()
        object OpenAccountSetting : Event()
        object OpenCommunityGuidelines : Event()
        object OpenHelp : Event()
        object OpenSignOut : Event()
        object OpenAchievements : Event()
        object OpenFriends : Event()
        object OpenOnlineVisibility : Event()
        object OpenBlockedPlayers : Event()
        object OpenLicense : Event()
        object UpsellRegister : Event()
        object UpsellSignIn : Event()
        object UpsellSignUp : Event()

        /** The player pressed [game]; [context] opens what the entity's action names. */
        data class EntityClicked(val game: ServerElementEntityData, val context: Context) : Event()

        /** [game] came into view. */
        data class EntityImpression(val game: ServerElementEntityData) : Event()

        /** The player scrolled to the end of section [data]. */
        data class FetchMoreGamesForSection(val data: ServerElementSectionData) : Event()

        /** The player scrolled to the end of the page [data]. */
        data class FetchMoreSection(val data: ServerElementPageData.PageData) : Event()

        /** The player chose to go on playing, from the full button when [expanded]. */
        data class OpenContinueToPlay(val expanded: Boolean) : Event()

        /** The continue-to-play button came into view. */
        object OpenContinueToPlayImpression : Event()
    }
}
