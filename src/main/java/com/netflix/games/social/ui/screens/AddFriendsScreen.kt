/*
 * Builds the add-friends screen by reading state from AddFriendsViewModel and passing the current
 * values into the shared SocialPlayerListScreen. Each flow is collected with lifecycle awareness,
 * so the screen recomposes when any of them emits while the lifecycle is active. The view model's
 * suggested-friends section becomes the only list section once it is non-null. The
 * suggested-friends content is drawn through the headerContent slot, with vertical padding chosen
 * by screen width.
 */
package com.netflix.games.social.ui.screens

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.netflix.games.social.db.SocialRelationship
import com.netflix.games.social.ui.components.friends.SuggestedFriendsContent
import com.netflix.games.social.ui.components.section.FriendSection
import com.netflix.games.social.ui.components.section.FriendSectionType
import com.netflix.games.social.ui.models.PlayerModel
import com.netflix.games.social.ui.models.PresenceStatus
import com.netflix.games.social.ui.models.items.PlayerItem
import com.netflix.games.social.ui.viewmodel.AddFriendsViewModel
import com.netflix.mediaclient.ui.common.compose.overWidthThreshold
import com.netflix.nfgsdk.R
import kotlinx.collections.immutable.persistentListOf

// Sample suggested-friends section.
private val suggestedFriendsSection = listOf(
    FriendSection(
        id = FriendSectionType.SuggestedFriend,
        headerText = R.string.social_add_friends_screen_suggested_friends_section_header,
        state = persistentListOf(
            PlayerItem(
                PlayerModel(
                    "1",
                    "name",
                    "handle",
                    PresenceStatus.Away,
                    emptyList(),
                    SocialRelationship.NONE,
                ),
            ),
        ),
    ),
)

/**
 * The view model is the single source of state here, and the caller's modifier is forwarded
 * unchanged to SocialPlayerListScreen.
 */
@Composable
fun AddFriendsScreen(
    viewModel: AddFriendsViewModel,
    modifier: Modifier = Modifier,
) {
    // The handlers and appView are plain properties, not flows, so they are read as they stand at
    // each recomposition and passed straight through.
    val uiEventHandler = viewModel.uiEventHandler
    val clEventHandler = viewModel.clEventHandler
    val appView = viewModel.appView
    val isLoading = viewModel.isLoading.collectAsStateWithLifecycle()
    val isEmpty = viewModel.isEmpty.collectAsStateWithLifecycle()
    val isRefreshing = viewModel.isRefreshing.collectAsStateWithLifecycle()
    val showError = viewModel.showError.collectAsStateWithLifecycle()
    val requestState = viewModel.requestState.collectAsStateWithLifecycle()
    val primaryActionState = viewModel.primaryActionState.collectAsStateWithLifecycle()
    val secondaryActionState = viewModel.secondaryActionState.collectAsStateWithLifecycle()
    val relationshipStates = viewModel.relationshipStates.collectAsStateWithLifecycle()
    // Unlike the other collections, this one needs an explicit initialValue, and null stands for
    // no section yet, which gives an empty section list below until the flow emits.
    val suggestedSection = viewModel.suggestedFriendsSection.collectAsStateWithLifecycle(initialValue = null)
    val suggestedFriendsState = viewModel.suggestedFriendsState.collectAsStateWithLifecycle()

    // The suggested friends section is shown only once it is available.
    val sections = suggestedSection.value?.let { persistentListOf(it) } ?: persistentListOf()

    // Every argument before showTopBar is positional, so its order must match the parameter list.
    // Swapping two values of the same type, such as the loading and refreshing flags, would
    // compile but feed the wrong state.
    SocialPlayerListScreen(
        stringResource(R.string.social_add_friends_screen_title),
        isLoading.value,
        isRefreshing.value,
        showError.value,
        isEmpty.value,
        sections,
        uiEventHandler,
        clEventHandler,
        appView,
        requestState.value,
        primaryActionState.value,
        secondaryActionState.value,
        relationshipStates.value,
        modifier,
        "test_tag_add_friends_screen",
        showTopBar = true,
        headerContent = {
            val isOverWidthThreshold = overWidthThreshold()
            val sectionModifier = Modifier
                .padding(
                    vertical = if (isOverWidthThreshold) {
                        // Wide layouts over the width threshold get 10.dp above and below the
                        // suggested-friends content, and narrower ones get 20.dp.
                        10.dp
                    } else {
                        20.dp
                    },
                )
                .fillMaxWidth()

            SuggestedFriendsContent(
                eventHandler = uiEventHandler,
                suggestedFriendsModel = suggestedFriendsState.value,
                modifier = sectionModifier,
            )
        },
    )
}
