package com.netflix.games.social.ui.e

import androidx.lifecycle.viewModelScope
import com.netflix.cl.model.AppView
import com.netflix.games.social.logging.DefaultScreenLogger
import com.netflix.games.social.logging.ScreenLogger
import com.netflix.games.social.ui.SocialRepo
import com.netflix.games.social.ui.components.section.FriendSection
import com.netflix.games.social.ui.components.section.FriendSectionType
import com.netflix.games.social.ui.models.FriendListItem
import com.netflix.games.social.ui.models.Profile
import com.netflix.nfgsdk.R
import kotlinx.collections.immutable.PersistentList
import kotlinx.collections.immutable.persistentListOf
import kotlinx.collections.immutable.toImmutableList
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.withContext

open class DiffViewModel private constructor(
    private val repo: SocialRepo,
    appViewType: AppView,
    diffsMetric: ScreenLogger = DefaultScreenLogger()
) : SocialScreenViewModel(repo, appViewType, diffsMetric) {

    /**
     * Sharing keeps the invite subscription alive for five seconds after the last collector
     * leaves. The null start value is dropped, so nothing is emitted before the repo delivers a
     * list.
     */
    private val sortedDiffs: Flow<List<Profile>> =
        SortedDiffsFlow(
            repo.observeIncomingInvites()
                .stateIn(viewModelScope, SharingStarted.WhileSubscribed(5000), null)
                .filterNotNull()
        )

    // Friends are sorted with a comparator built from the repo's sort key.
    private val filteredDiffs: Flow<List<Profile>> = flow {
        // The sort key is read once per collection, so a key change applies only when this flow is
        // collected again.
        val metrics = ProfileComparator(repo.fetchFriendSortKey())
        val metricFlow = repo.observeFriends()
            .stateIn(viewModelScope, SharingStarted.WhileSubscribed(5000), null)
            .filterNotNull()
        emitAll(FilterFlow(metricFlow, metrics))
    }

    /**
     * Emits only after both invites and friends have produced a list, then again whenever either
     * changes. The invites section always comes first.
     */
    private val sections: Flow<PersistentList<FriendSection>> =
        combine(sortedDiffs, filteredDiffs) { incoming, coIncoming ->
            persistentListOf(
                FriendSection(
                    FriendSectionType.IncomingInvite,
                    R.string.social_friends_screen_friend_requests_section_header,
                    false,
                    incoming.map { FriendListItem.Invite(it) }.toImmutableList()
                ),
                FriendSection(
                    FriendSectionType.MyFriend,
                    R.string.social_friends_screen_my_friends_section_header,
                    true,
                    coIncoming.map { FriendListItem.Friend(it) }.toImmutableList()
                )
            )
        }

    val friendSections: Flow<PersistentList<FriendSection>> = sections

    // True only when neither fetch reported an error.
    final override suspend fun refresh(): Boolean = withContext(Dispatchers.IO) {
        // Both fetches run concurrently. awaitAll rethrows if either one throws, rather than the
        // fold returning false.
        val diffs = async { repo.fetchFriends() }
        val metrics = async { repo.fetchIncomingInvites() }
        awaitAll(diffs, metrics).fold(true) { success, result -> success && result.error == null }
    }

    companion object
}
