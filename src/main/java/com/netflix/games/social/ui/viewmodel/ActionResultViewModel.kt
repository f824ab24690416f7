/*
 * Extends the shared social action view model so that any action, UI action or UI request
 * completing with enabled set to true is exposed as one completion signal. Each override runs the
 * parent's handling first, then moves the flow from null to Unit.
 */
package com.netflix.games.social.ui.viewmodel

import com.netflix.cl.model.AppView
import com.netflix.games.social.logging.DefaultSocialLogger
import com.netflix.games.social.logging.SocialLogger
import com.netflix.games.social.ui.SocialRepo
import com.netflix.games.social.ui.viewmodel.events.ActionEvent
import com.netflix.mediaclient.ui.common.compose.UiEvent
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update

public class ActionResultViewModel(
    repo: SocialRepo,
    view: AppView,
    metric: SocialLogger = DefaultSocialLogger(),
) : SocialActionViewModel(repo, view, metric) {
    companion object

    // Set to Unit once any action completes successfully.
    private val changes = MutableStateFlow<Unit?>(null)

    public fun actionCompletions(): StateFlow<Unit?> = changes.asStateFlow()

    override fun onUiActionCompleted(
        enabled: Boolean,
        event: UiEvent,
    ) {
        super.onUiActionCompleted(enabled, event)
        if (enabled) {
            // The empty lambda returns Unit. StateFlow skips equal values, so only the first
            // completion reaches collectors and later ones emit nothing.
            changes.update { }
        }
    }

    override fun onActionCompleted(
        enabled: Boolean,
        event: ActionEvent,
    ) {
        super.onActionCompleted(enabled, event)
        if (enabled) {
            changes.update { }
        }
    }

    override fun onUiRequestCompleted(
        enabled: Boolean,
        event: UiEvent,
    ) {
        super.onUiRequestCompleted(enabled, event)
        if (enabled) {
            changes.update { }
        }
    }

    /**
     * There is nothing to fetch, so loading always reports success.
     */
    override suspend fun load(): Boolean = true
}
