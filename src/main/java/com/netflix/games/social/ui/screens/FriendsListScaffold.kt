/*
 * Lays out the friends list with no state of its own: every value comes in as a parameter, and
 * every user action leaves as a UiEvent through onUiEvent. The body picks one state in a fixed
 * order. isLoading comes first; otherwise, when hasMoreContent is false, the header slot is shown.
 * Anything else gets a lazy list. The list splits models by type into requests and friends,
 * keeping each group's order, and puts the content slot first. actionStates maps a player id to
 * whether an action is in flight, and it is read only to disable the accept button.
 */
package com.netflix.games.social.ui.screens

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.BoxWithConstraintsScope
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.LinearProgressIndicator
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.netflix.cl.model.AppView
import com.netflix.games.social.ui.components.common.ErrorDialog
import com.netflix.games.social.ui.components.common.PresenceIndicator
import com.netflix.games.social.ui.components.common.ShowError
import com.netflix.games.social.ui.models.FriendListItem
import com.netflix.games.social.ui.models.SocialPlayer
import com.netflix.games.social.ui.viewmodel.events.FriendsUiEvent
import com.netflix.hawkins.consumer.component.button.HawkinsButton
import com.netflix.hawkins.consumer.component.button.HawkinsButtonSize
import com.netflix.hawkins.consumer.component.text.HawkinsText
import com.netflix.hawkins.consumer.tokens.color.PrimaryTextColor
import com.netflix.hawkins.consumer.tokens.color.SecondaryTextColor
import com.netflix.hawkins.consumer.tokens.typography.BodyTypography
import com.netflix.hawkins.consumer.tokens.typography.HeadingTypography
import com.netflix.mediaclient.servicemgr.interface_.user.UserProfile
import com.netflix.mediaclient.ui.common.compose.BaseUiEvent
import com.netflix.mediaclient.ui.common.compose.ClEventHandler
import com.netflix.mediaclient.ui.common.compose.LoadingScreen
import com.netflix.mediaclient.ui.common.compose.UiEventHandler
import com.netflix.mediaclient.util.withTestTag
import com.netflix.nfgsdk.R
import kotlinx.collections.immutable.ImmutableList

/**
 * The friends list screen's frame: a top bar with back navigation and [headerText], then the
 * loading screen, the [header] slot (the empty state) while there is nothing to list, or the rows
 * ([models]: friend requests, then friends, each under its section header) below the [content]
 * slot. A refresh shows a progress bar; [showError] shows the error dialog.
 */
@Composable
internal fun FriendsListScaffold(
    headerText: String,
    isLoading: Boolean,
    isRefreshing: Boolean,
    showError: ShowError,
    hasMoreContent: Boolean,
    models: ImmutableList<FriendListItem>,
    onUiEvent: UiEventHandler,
    onClEvent: ClEventHandler,
    view: AppView,
    profile: UserProfile?,
    friends: List<SocialPlayer>,
    friendRequests: List<SocialPlayer>,
    actionStates: Map<String, Boolean>,
    modifier: Modifier = Modifier,
    testTag: String,
    content: @Composable (BoxWithConstraintsScope) -> Unit,
    header: @Composable (BoxScope, Modifier) -> Unit,
) {
    // The test tag covers the whole column, top bar included.
    Column(modifier = withTestTag(modifier.fillMaxSize(), testTag)) {
        Row(verticalAlignment = Alignment.CenterVertically) {
            // The arrow only sends NavigationBack; what back does is up to the handler.
            IconButton(onClick = { onUiEvent.onUiEvent(BaseUiEvent.NavigationBack) }) {
                Icon(
                    imageVector = Icons.AutoMirrored.Filled.ArrowBack,
                    contentDescription = stringResource(id = R.string.back_arrow_content_description),
                )
            }
            HawkinsText(text = headerText, color = PrimaryTextColor, style = HeadingTypography, maxLines = 1)
        }
        // The progress bar sits between the top bar and the body and can show together with any
        // body state, even the loading screen.
        if (isRefreshing) {
            LinearProgressIndicator(modifier = Modifier.fillMaxWidth())
        }
        Box(modifier = Modifier.fillMaxSize()) {
            // Order matters here. With isLoading true and hasMoreContent false, the loading screen
            // shows, not the header.
            when {
                isLoading -> LoadingScreen()
                // The header receives the Box's scope so it can align itself, along with an
                // unmodified Modifier.
                !hasMoreContent -> header(this, Modifier)
                else -> BoxWithConstraints(modifier = Modifier.fillMaxSize().padding(horizontal = 12.dp)) {
                    // Captured here because inside the LazyColumn's item lambdas this is the item
                    // scope, not the BoxWithConstraints scope that content needs.
                    val scope = this
                    // For models [Friend A, Invite B, Friend C, Invite D], invites is [B, D] and
                    // myFriends is [A, C]. Models of any other FriendListItem type are not listed.
                    val invites = models.filterIsInstance<FriendListItem.Invite>()
                    val myFriends = models.filterIsInstance<FriendListItem.Friend>()
                    LazyColumn(modifier = Modifier.fillMaxSize()) {
                        // The content slot scrolls with the list as its first item, above both
                        // sections.
                        item { content(scope) }
                        if (invites.isNotEmpty()) {
                            item { SectionHeader(R.string.social_friends_screen_friend_requests_section_header) }
                            // The prefixes keep keys unique across the two sections. The same
                            // player id in both an invite and a friend item would otherwise give a
                            // duplicate key, and the LazyColumn would throw.
                            items(invites, key = { "invite_" + it.friend.id }) { item ->
                                FriendRow(item, onUiEvent, actionStates[item.friend.id] == true)
                            }
                        }
                        // Each section header is emitted only when its section has rows, so an
                        // empty section leaves no heading.
                        if (myFriends.isNotEmpty()) {
                            item { SectionHeader(R.string.social_friends_screen_my_friends_section_header) }
                            items(myFriends, key = { "friend_" + it.friend.id }) { item ->
                                FriendRow(item, onUiEvent, actionStates[item.friend.id] == true)
                            }
                        }
                    }
                }
            }
        }
    }
    // Composed outside the column, so the dialog can appear over the loading screen, the header or
    // the list alike.
    if (showError.showError) {
        ErrorDialog(
            onDismiss = { onUiEvent.onUiEvent(BaseUiEvent.CloseErrorDialog(showError.uiEventOnClose)) },
            errorCode = showError.errorCode,
        )
    }
}

/**
 * A section title taken from a string resource id, drawn in the secondary text colour.
 */
@Composable
private fun SectionHeader(headerRes: Int) {
    HawkinsText(
        text = stringResource(id = headerRes),
        color = SecondaryTextColor,
        style = BodyTypography,
        modifier = Modifier.padding(vertical = 8.dp),
    )
}

/**
 * A row: presence, display name and handle; a friend request also offers to accept it, disabled
 * while an action on that player is in flight.
 */
@Composable
private fun FriendRow(item: FriendListItem, onUiEvent: UiEventHandler, actionInFlight: Boolean) {
    // Both row types carry a friend, so the presence and name lines are the same for requests and
    // friends.
    val friend = item.friend
    Row(
        modifier = Modifier.fillMaxWidth().padding(vertical = 4.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        PresenceIndicator(friend.presence)
        Column(modifier = Modifier.weight(1f).padding(horizontal = 8.dp)) {
            HawkinsText(text = friend.displayName, color = PrimaryTextColor, style = BodyTypography, maxLines = 1)
            // For displayName "Sam", a handleName of "Sam" shows one line and "sam_01" shows a
            // second line. A null handleName also shows one line.
            friend.handleName?.takeIf { it != friend.displayName }?.let {
                HawkinsText(text = it, color = SecondaryTextColor, style = BodyTypography, maxLines = 1)
            }
        }
        // Only a request gets a button, and accepting sends that player's id. Friend rows have no
        // action.
        if (item is FriendListItem.Invite) {
            // An id missing from actionStates reads as false, so the button stays enabled until an
            // entry for that id is true.
            HawkinsButton(
                text = stringResource(id = R.string.social_accept_request_cta),
                onClick = { onUiEvent.onUiEvent(FriendsUiEvent.AcceptInviteClicked(friend.id)) },
                size = HawkinsButtonSize.Small,
                enabled = !actionInFlight,
            )
        }
    }
}
