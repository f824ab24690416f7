package com.netflix.games.social.ui.sheet.block

import com.netflix.cl.model.AppView
import com.netflix.games.social.db.SocialAction
import com.netflix.games.social.ui.models.PlayerModel
import com.netflix.mediaclient.ui.common.compose.ClEvent

/** Analytics events of the block confirmation sheet. */
sealed interface BlockClEvent : ClEvent {
    /** The sheet about [model] was shown on the screen [view], as the view [target]. */
    data class SheetShown(val model: PlayerModel, val view: AppView, val target: AppView) : BlockClEvent

    /** The button [targetId] of [action] on [model] was clicked on the screen [screenId]. */
    data class ActionClicked(
        val model: PlayerModel,
        val action: SocialAction,
        val screenId: AppView,
        val targetId: AppView,
    ) : BlockClEvent

    /** Cancel was clicked in the sheet about [model] on the screen [view], in the view [target]. */
    data class CancelClicked(val model: PlayerModel, val view: AppView, val target: AppView) : BlockClEvent

    /** The sheet about [model] was dismissed on the screen [view], in the view [target]. */
    data class SheetDismissed(val model: PlayerModel, val view: AppView, val target: AppView) : BlockClEvent
}
