package com.netflix.games.social.ui.events.player

import com.netflix.cl.model.AppView
import com.netflix.games.social.db.SocialAction
import com.netflix.games.social.ui.models.PlayerProfile
import com.netflix.mediaclient.ui.common.compose.ClEvent

/** Analytics events of a player row. */
sealed interface PlayerClEvent : ClEvent {
    /** The button [target] of the [action] on [profile] was clicked on the screen [view]. */
    data class ActionClicked(
        val profile: PlayerProfile,
        val action: SocialAction,
        val view: AppView,
        val target: AppView,
    ) : PlayerClEvent
}
