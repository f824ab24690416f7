/*
 * Builds the friends list screen: FriendsListScreen reads every state flow from
 * FriendsListViewModel and hands the values, along with the view model's UI and CL event handlers,
 * to FriendsListScaffold. It passes two slot lambdas. The content slot draws the add-friends
 * button, sized by the available width. The header slot draws the centered retry content. A button
 * tap first sends a UI event and then a CL button-click event tagged with the screen's AppView.
 */
package com.netflix.games.social.ui.screens

import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.BoxWithConstraintsScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.lifecycle.compose.collectAsStateWithLifecycle

import com.netflix.cl.model.AppView
import com.netflix.games.social.db.SocialRelationship
import com.netflix.games.social.ui.components.friends.FriendsSection
import com.netflix.games.social.ui.components.friends.FriendsSectionType
import com.netflix.games.social.ui.components.friends.empty.EmptyFriendsContent
import com.netflix.games.social.ui.models.FriendListItem
import com.netflix.games.social.ui.models.FriendModel
import com.netflix.games.social.ui.models.Presence
import com.netflix.games.social.ui.viewmodel.FriendsListViewModel
import com.netflix.games.social.ui.viewmodel.events.FriendsClEvent
import com.netflix.games.social.ui.viewmodel.events.FriendsUiEvent
import com.netflix.hawkins.consumer.component.button.HawkinsButton
import com.netflix.hawkins.consumer.component.button.HawkinsButtonSize
import com.netflix.hawkins.consumer.component.button.HawkinsButtonType
import com.netflix.hawkins.consumer.icons.PersonAddIcon
import com.netflix.mediaclient.ui.common.compose.ClEventHandler
import com.netflix.mediaclient.ui.common.compose.UiEventHandler
import com.netflix.mediaclient.ui.common.compose.overWidthThreshold
import com.netflix.mediaclient.util.withTestTag
import com.netflix.nfgsdk.R

import kotlinx.collections.immutable.persistentListOf

/**
 * Sends the UI event before the CL event, so any navigation or action starts before the click is
 * logged; the CL event pairs the screen's view with AppView.addFriendsButton as the clicked
 * element.
 */
private fun onAddFriendsClicked(uiEventHandler: UiEventHandler, clEventHandler: ClEventHandler, view: AppView) {
    uiEventHandler.onUiEvent(FriendsUiEvent.AddFriendsClicked)
    clEventHandler.onClEvent(FriendsClEvent.ButtonClicked(view, AppView.addFriendsButton))
}

@Composable
private fun AddFriendsButton(
    uiEventHandler: UiEventHandler,
    clEventHandler: ClEventHandler,
    view: AppView,
    scope: BoxWithConstraintsScope
) {
    // overWidthThreshold reads the box constraints; on wide layouts the vertical padding shrinks
    // from 20.dp to 10.dp.
    val overWidth = overWidthThreshold(scope)

    // The tag is applied on top of full width and padding, so UI tests find the button by
    // "test_tag_add_friends_button" at any width.
    val buttonModifier = withTestTag(
        Modifier
            .fillMaxWidth()
            .padding(vertical = if (overWidth) 10.dp else 20.dp),
        "test_tag_add_friends_button"
    )

    // The secondary, large button with the person-add icon routes its click through
    // onAddFriendsClicked, so both events fire on each tap.
    HawkinsButton(
        type = HawkinsButtonType.Secondary,
        text = stringResource(R.string.social_friends_screen_add_friends_cta_button),
        onClick = { onAddFriendsClicked(uiEventHandler, clEventHandler, view) },
        icon = PersonAddIcon,
        modifier = buttonModifier,
        size = HawkinsButtonSize.Large
    )
}

/**
 * Each flow is collected with the lifecycle, so collection stops while the owner is below the
 * started state.
 */
@Composable
fun FriendsListScreen(viewModel: FriendsListViewModel, modifier: Modifier = Modifier) {
    val uiEventHandler = viewModel.uiEventHandler
    val clEventHandler = viewModel.clEventHandler
    val appView = viewModel.appView
    // Each state is read with .value here, so any change to any of them recomposes this whole
    // function and rebuilds the scaffold call.
    val isLoading = viewModel.isLoading.collectAsStateWithLifecycle().value
    val isRefreshing = viewModel.isRefreshing.collectAsStateWithLifecycle().value
    val showError = viewModel.showError.collectAsStateWithLifecycle().value
    val hasMoreContent = viewModel.hasMoreContent.collectAsStateWithLifecycle().value
    val profile = viewModel.profileState.collectAsStateWithLifecycle().value
    val friends = viewModel.friendsState.collectAsStateWithLifecycle().value
    val friendRequests = viewModel.friendRequestsState.collectAsStateWithLifecycle().value
    val actionStates = viewModel.actionStates.collectAsStateWithLifecycle().value
    // friendItems needs an explicit initial value; until it emits, the scaffold receives an empty
    // persistent list.
    val friendItems = viewModel.friendItems
        .collectAsStateWithLifecycle(initialValue = persistentListOf())
        .value

    // The content lambda returns Unit explicitly to match its slot type. The header lambda gets
    // the scaffold's box scope and modifier, which onRetryButton needs for alignment.
    FriendsListScaffold(
        headerText = stringResource(R.string.social_friends_screen_title),
        isLoading = isLoading,
        isRefreshing = isRefreshing,
        showError = showError,
        hasMoreContent = hasMoreContent,
        models = friendItems,
        onUiEvent = uiEventHandler,
        onClEvent = clEventHandler,
        view = appView,
        profile = profile,
        friends = friends,
        friendRequests = friendRequests,
        actionStates = actionStates,
        modifier = modifier,
        testTag = "test_tag_friends_list_screen",
        content = { scope: BoxWithConstraintsScope ->
            AddFriendsButton(uiEventHandler, clEventHandler, appView, scope)
            Unit
        },
        header = { boxScope: BoxScope, contentModifier: Modifier ->
            onRetryButton(uiEventHandler, boxScope, contentModifier)
        }
    )
}

/**
 * align is an extension on BoxScope, so it is reached through with(scope). The padding is added
 * after alignment, keeping a 12.dp horizontal gap on both sides of the centered content.
 */
@Composable
private fun onRetryButton(uiEventHandler: UiEventHandler, scope: BoxScope, modifier: Modifier) {
    val contentModifier = with(scope) { modifier.align(Alignment.Center) }.padding(horizontal = 12.dp)
    EmptyFriendsContent(
        onRetry = { onRetry(uiEventHandler) },
        modifier = contentModifier
    )
}

private fun onRetry(uiEventHandler: UiEventHandler) {
    uiEventHandler.onUiEvent(FriendsUiEvent.AddFriendsClicked)
}

// Sample section lists; not referenced in this file.
private val previewFriendSections = listOf(
    FriendsSection(
        FriendsSectionType.MyFriend,
        R.string.social_friends_screen_my_friends_section_header,
        items = persistentListOf(
            FriendListItem.Friend(
                FriendModel(
                    id = "1",
                    displayName = "name",
                    handleName = "handle",
                    presence = Presence.Away,
                    avatars = emptyList(),
                    relationship = SocialRelationship.CONNECTED
                )
            )
        )
    )
)

private val previewEmptyFriendSections = listOf(
    FriendsSection(FriendsSectionType.MyFriend, R.string.social_friends_screen_my_friends_section_header, items = persistentListOf())
)
