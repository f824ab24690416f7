package com.netflix.games.social.ui.relationship.events

import com.netflix.games.social.db.SocialAction
import com.netflix.mediaclient.ui.common.compose.UiEvent

/** The manage-relationship menu's names for the sheet's UI events ([com.netflix.games.social.ui.events.relationship.RelationshipUiEvent]). */
object RelationshipUiEvent {
    /** The [action] on the player [label] has completed and its success badge was tapped. */
    fun ActionCompleted(label: String, action: SocialAction): UiEvent =
        com.netflix.games.social.ui.events.relationship.RelationshipUiEvent.ActionCompleted(label, action)
}
