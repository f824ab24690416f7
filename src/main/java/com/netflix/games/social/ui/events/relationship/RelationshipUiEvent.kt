package com.netflix.games.social.ui.events.relationship

import com.netflix.cl.model.AppView
import com.netflix.games.social.db.SocialAction
import com.netflix.games.social.ui.models.PlayerUiModel
import com.netflix.mediaclient.ui.common.compose.UiEvent

/** UI events of the manage-relationship sheet and its menu. */
sealed interface RelationshipUiEvent : UiEvent {
    /** Send a friend request to [playerId]. */
    data class SendInvite(val playerId: String) : RelationshipUiEvent

    /** Accept the friend request of [playerId]. */
    data class AcceptInvite(val playerId: String) : RelationshipUiEvent

    /** Decline the friend request of [playerId]. */
    data class DeclineInvite(val playerId: String) : RelationshipUiEvent

    /** Unblock [playerId]. */
    data class Unblock(val playerId: String) : RelationshipUiEvent

    /** Remove [playerId] from the friends. */
    data class RemoveFriend(val playerId: String) : RelationshipUiEvent

    /** Go on to block [player], from the screen [view]. */
    data class Block(val player: PlayerUiModel, val view: AppView) : RelationshipUiEvent

    /** Go on to report [player], from the screen [view]. */
    data class Report(val player: PlayerUiModel, val view: AppView) : RelationshipUiEvent

    /** The [action] on [playerId] has completed and the sheet closes. */
    data class ActionCompleted(val playerId: String, val action: SocialAction) : RelationshipUiEvent
}
