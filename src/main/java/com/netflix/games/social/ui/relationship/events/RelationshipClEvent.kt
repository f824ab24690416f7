package com.netflix.games.social.ui.relationship.events

import com.netflix.cl.model.AppView
import com.netflix.mediaclient.ui.common.compose.ClEvent

/** The manage-relationship menu's names for the sheet's CL events ([com.netflix.games.social.ui.events.relationship.RelationshipClEvent]). */
object RelationshipClEvent {
    /** A button ([target]) was clicked on the screen [view]. */
    fun ButtonClicked(view: AppView, target: AppView): ClEvent =
        com.netflix.games.social.ui.events.relationship.RelationshipClEvent.ButtonClicked(view, target)
}
