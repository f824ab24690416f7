package com.netflix.games.social.ui.events.invites

import com.netflix.cl.model.AppView
import com.netflix.games.social.db.SocialAction
import com.netflix.games.social.ui.models.FriendInvite
import com.netflix.mediaclient.ui.common.compose.ClEvent

/** Analytics events of an incoming invite row. */
sealed interface InviteClEvent : ClEvent {
    /** The button [target] of the [action] on [invite] was clicked on the screen [view]. */
    data class ActionClicked(
        val invite: FriendInvite,
        val action: SocialAction,
        val view: AppView,
        val target: AppView,
    ) : InviteClEvent
}
