/*
 * Tests the social view models over a repository that answers by method name. The friends list
 * merges incoming invites with friends and orders the friends by the game sort key. The search
 * view model checks a submitted handle against the current profile before it calls the repository.
 * The last test renders a bottom sheet without its close button and collects every content
 * description in the Compose semantics tree.
 */
package com.netflix.games.social.ui

import android.os.Looper
import android.view.ViewGroup
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.ui.node.RootForTest
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import com.netflix.cl.model.AppView
import com.netflix.games.social.db.SocialRelationship
import com.netflix.games.social.ui.e.DiffViewModel
import com.netflix.games.social.ui.components.sheet.bottomsheet.SocialsBottomSheet
import com.netflix.games.social.ui.e.SearchViewModel
import com.netflix.games.social.ui.models.Availability
import com.netflix.games.social.ui.models.SocialPlayer
import com.netflix.games.social.ui.screens.addfriends.SearchEvents
import com.netflix.graphql.callIdlingMainLooper
import com.netflix.graphql.standIn
import com.netflix.mediaclient.StatusCode
import com.netflix.mediaclient.servicemgr.interface_.user.UserProfile
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flowOf
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * Social screens through their view models over a social repository that answers by method name: the
 * friends list (DiffViewModel) lists the friend requests first, then the friends, those playing the running game
 * first; the find friends search (SearchViewModel) refuses the player's own handle without asking the server.
 */
@RunWith(RobolectricTestRunner::class)
class SocialScreensTest {

    /**
     * Records every argument passed to searchProfile; it must stay empty when a search is refused.
     */
    private val searched = mutableListOf<Any?>()

    /**
     * Each player's id also serves as its handle. gameId becomes presenceAppId, the field that the
     * sort key is compared against.
     */
    private fun player(id: String, gameId: Int? = null) =
        SocialPlayer(id, id, status = Availability.Available, socialRelationship = SocialRelationship.CONNECTED, presenceAppId = gameId)

    private val profile = standIn<UserProfile> { name, _ -> if (name == "getFullHandle") "Ana#1234" else null }

    /**
     * The sort key 7 equals the presenceAppId of "cid", so "cid" counts as playing this game and
     * should rank above "bea".
     */
    private val repo = standIn<SocialRepo> { name, args ->
        when (name) {
            "observeFriends" -> flowOf(listOf(player("bea"), player("cid", gameId = 7)))
            "observeIncomingInvites" -> flowOf(listOf(player("dan")))
            "fetchFriendSortKey" -> 7
            "currentProfile" -> profile
            "searchProfile" -> searched.add(args[0])
            else -> null
        }
    }

    @Test
    fun friendRequestsComeFirstThenFriendsPlayingThisGame() {
        val viewModel = DiffViewModel(repo, AppView.gameSocialFriendsList)
        val rows = callIdlingMainLooper { viewModel.friendItems.first() }
        // The incoming invite "dan" comes first, then "cid" with a matching presence, then "bea".
        assertEquals(listOf("dan", "cid", "bea"), rows.map { it.friend.id })
    }

    @Test
    fun searchingForTheOwnHandleIsRefused() {
        val viewModel = SearchViewModel(repo, AppView.gameSocialFindFriends)
        // The handle is submitted in lower case while the profile's is mixed case, so the refusal
        // shows that this match ignores letter case.
        viewModel.eventHandler.onUiEvent(SearchEvents.SearchSubmitted("ana#1234"))
        // The cast fails the test unless validity is Invalid.
        val state = viewModel.validity.value as ValidationState.Invalid
        assertEquals(StatusCode.SOCIAL_INTERNAL_PLAYER_CANNOT_SEARCH_FOR_SELF.intValue(), state.error.code)
        // An empty list shows that searchProfile was never called.
        assertEquals(emptyList<Any?>(), searched)
    }

    /** A social sheet asked not to show its close button draws none. */
    @Test
    fun aSheetWithoutItsCloseButtonDrawsNone() {
        val screen = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        screen.setContent { SocialsBottomSheet(SocialsContent.Empty, {}, onClose = {}, showClose = false) }
        shadowOf(Looper.getMainLooper()).idle()
        // The root is reached through the first child of the content view and then its first
        // child, cast to RootForTest.
        val root = (screen.findViewById<ViewGroup>(android.R.id.content).getChildAt(0) as ViewGroup).getChildAt(0) as RootForTest
        // Gathers content descriptions depth-first over the unmerged tree; a node without one adds
        // nothing.
        fun labels(node: SemanticsNode): List<String> =
            node.config.getOrElse(SemanticsProperties.ContentDescription) { emptyList() } + node.children.flatMap(::labels)
        // An empty result means no node in the sheet carries any content description.
        assertEquals(emptyList<String>(), labels(root.semanticsOwner.unmergedRootSemanticsNode))
    }
}
