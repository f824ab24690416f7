/*
 * Lays out the social overview: the profile summary, the friends preview and the friend-requests
 * preview, all fed by SocialOverviewViewModel. An error dialog appears when the view model's error
 * state is visible. Inside BoxWithConstraints the available width is checked once. Past the
 * threshold, each of the three sections gets the same maximum-width cap. The sections share one
 * composition-bound coroutine scope, the event handlers and the action states.
 */
package com.netflix.games.social.ui.screens

import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.widthIn
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.lifecycle.compose.collectAsStateWithLifecycle

import com.netflix.games.social.SocialConfig
import com.netflix.games.social.ui.components.common.ErrorDialog
import com.netflix.games.social.ui.components.common.ShowError
import com.netflix.games.social.ui.components.overview.FriendRequestsPreviewSection
import com.netflix.games.social.ui.components.overview.FriendsPreviewSection
import com.netflix.games.social.ui.components.overview.ProfileSummary
import com.netflix.games.social.ui.viewmodel.SocialOverviewViewModel
import com.netflix.mediaclient.ui.common.compose.BaseUiEvent
import com.netflix.mediaclient.ui.common.compose.UiEventHandler
import com.netflix.mediaclient.ui.common.compose.overWidthThreshold
import com.netflix.mediaclient.ui.common.compose.width_narrowed_bottom_sheet_content
import com.netflix.mediaclient.util.withTestTag

/**
 * Reads state.value at the moment of dismissal, not at composition, so the CloseErrorDialog event
 * carries the error type that is current when the user dismisses.
 */
private fun onErrorDismissed(uiEventHandler: UiEventHandler, state: State<ShowError>) {
    uiEventHandler.onUiEvent(BaseUiEvent.CloseErrorDialog(state.value.errorType))
}

@Composable
fun SocialOverviewScreen(
    viewModel: SocialOverviewViewModel,
    modifier: Modifier = Modifier,
    options: SocialConfig.Options? = null
) {
    // The scope is tied to this composition and is cancelled when the screen leaves it; the three
    // sections launch their work in it.
    val scope = rememberCoroutineScope()
    val uiEventHandler = viewModel.uiEventHandler
    val clEventHandler = viewModel.clEventHandler
    val appView = viewModel.appView
    // These are kept as State objects rather than values. Their .value reads happen inside the box
    // content and the dismiss callback instead of at this level.
    val profileState = viewModel.profileState.collectAsStateWithLifecycle()
    val friendsState = viewModel.friendsState.collectAsStateWithLifecycle()
    val friendRequestsState = viewModel.friendRequestsState.collectAsStateWithLifecycle()
    val showErrorState = viewModel.showError.collectAsStateWithLifecycle()
    // When overWidth is true, each section gets widthIn(max =
    // width_narrowed_bottom_sheet_content); otherwise it gets a plain Modifier and uses the full
    // width. actionStates is collected inside the content, and its one value is shared by all
    // three sections.
    BoxWithConstraints(modifier = modifier.fillMaxSize(), content = {
        val overWidth = overWidthThreshold(this)
        val actionStates = viewModel.actionStates.collectAsStateWithLifecycle()
        ProfileSummary(
            profileState.value,
            uiEventHandler,
            clEventHandler,
            appView,
            actionStates.value,
            scope,
            if (overWidth) Modifier.widthIn(max = width_narrowed_bottom_sheet_content) else Modifier
        )
        FriendsPreviewSection(
            friendsState.value,
            uiEventHandler,
            clEventHandler,
            actionStates.value,
            scope,
            if (overWidth) Modifier.widthIn(max = width_narrowed_bottom_sheet_content) else Modifier,
            options
        )
        FriendRequestsPreviewSection(
            friendRequestsState.value,
            uiEventHandler,
            clEventHandler,
            actionStates.value,
            scope,
            if (overWidth) Modifier.widthIn(max = width_narrowed_bottom_sheet_content) else Modifier,
            options
        )
    })
    // The dialog is composed after the box, only while isVisible is true. Its modifier builds on
    // the caller's modifier, not the fillMaxSize one, and adds the test tag.
    if (showErrorState.value.isVisible) {
        val dialogModifier = withTestTag(modifier, "test_tag_in_game_error_dialog")
        val messageRes = showErrorState.value.messageRes
        ErrorDialog(onDismissClick = {
            onErrorDismissed(uiEventHandler, showErrorState)
        }, modifier = dialogModifier, errorRes = messageRes)
    }
}
