package com.netflix.games.social.ui.events.relationship

import com.netflix.cl.model.AppView
import com.netflix.games.social.db.SocialAction
import com.netflix.games.social.ui.models.PlayerUiModel
import com.netflix.mediaclient.ui.common.compose.ClEvent

/** Analytics events of the manage-relationship sheet and its menu. */
sealed interface RelationshipClEvent : ClEvent {
    /** The sheet of [player] was shown on the screen [view], as the view [target]. */
    data class SheetShown(val player: PlayerUiModel, val view: AppView, val target: AppView) : RelationshipClEvent

    /** The [action] on [player] was selected on the screen [view], from the view [target]. */
    data class ActionSelected(
        val player: PlayerUiModel,
        val action: SocialAction,
        val view: AppView,
        val target: AppView,
    ) : RelationshipClEvent

    /** The sheet of [player] was dismissed on the screen [view], from the view [target]. */
    data class SheetDismissed(val player: PlayerUiModel, val view: AppView, val target: AppView) : RelationshipClEvent

    /** The user goes from the view [view] to the view [target]. */
    data class NavigateToView(val view: AppView, val target: AppView) : RelationshipClEvent

    /** A button ([target]) was clicked on the screen [view]. */
    data class ButtonClicked(val view: AppView, val target: AppView) : RelationshipClEvent
}
