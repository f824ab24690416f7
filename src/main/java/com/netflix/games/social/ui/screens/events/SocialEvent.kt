/*
 * Defines a closed set of social events that implement ClEvent, each an immutable data class
 * holding the player, action, section and AppView values its handler needs. Since the interface is
 * sealed, a `when` over it can be exhaustive, so any new case must be handled there.
 */
package com.netflix.games.social.ui.screens.events

import com.netflix.cl.model.AppView
import com.netflix.games.social.db.SocialAction
import com.netflix.games.social.ui.components.section.SectionType
import com.netflix.games.social.ui.models.SocialPlayer
import com.netflix.mediaclient.ui.common.compose.ClEvent

sealed interface SocialEvent : ClEvent {
    data class SocialSelected(val parentView: AppView?, val appView: AppView) : SocialEvent
    data class SocialPlayerCardPresented(val socialPlayer: SocialPlayer, val parentView: AppView, val appView: AppView) : SocialEvent
    data class SocialPlayerRowPresented(val socialPlayer: SocialPlayer, val appView: AppView, val sectionType: SectionType, val row: Int) : SocialEvent
    /**
     * parentView is nullable only here and in SocialSelected; every other case requires one.
     */
    data class SocialActionSelected(val socialPlayer: SocialPlayer, val socialAction: SocialAction, val parentView: AppView?, val appView: AppView) : SocialEvent
    data class SocialActionSelectedCancelled(val socialPlayer: SocialPlayer, val parentView: AppView, val appView: AppView) : SocialEvent
    data class SocialActionSelectedClosed(val socialPlayer: SocialPlayer, val parentView: AppView, val appView: AppView) : SocialEvent
}
