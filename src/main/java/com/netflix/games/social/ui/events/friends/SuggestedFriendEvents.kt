package com.netflix.games.social.ui.events.friends

import com.netflix.cl.model.AppView
import com.netflix.games.social.db.SocialAction
import com.netflix.games.social.ui.models.FriendState
import com.netflix.mediaclient.ui.common.compose.ClEvent

/** Analytics events of a suggested friend row. */
sealed interface SuggestedFriendEvents : ClEvent {
    /** The button [elementName] of [socialAction] on [friendState] was clicked on the screen [pageName]. */
    data class InviteClicked(
        val friendState: FriendState,
        val socialAction: SocialAction,
        val pageName: AppView,
        val elementName: AppView,
    ) : SuggestedFriendEvents
}
